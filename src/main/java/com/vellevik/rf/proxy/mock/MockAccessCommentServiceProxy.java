/*
 * Wraps another AccessCommentService and passes each call to it, returning its result and letting
 * its BaseException propagate. The class also extends AccessCommentServiceProxy and is abstract,
 * so a subclass supplies the instance and may override single operations. Shorter overloads of the
 * list, key and find queries fill the missing arguments with null and call the next longer
 * overload on this object. Only the longest form of each query reaches the wrapped service, so a
 * subclass overriding that form changes every shorter one too.
 */
package com.vellevik.rf.proxy.mock;

import com.vellevik.af.service.AccessCommentService;
import com.vellevik.rf.proxy.AccessCommentServiceProxy;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

/**
 * Abstract, so it is used only through a subclass, which inherits the forwarding for each method
 * it does not replace.
 */
public abstract class MockAccessCommentServiceProxy extends AccessCommentServiceProxy implements AccessCommentService
{
    private static final Logger log = Logger.getLogger(MockAccessCommentServiceProxy.class.getName());

    // Af service interface.
    private AccessCommentService decoratedProxy;

    public MockAccessCommentServiceProxy(AccessCommentService decoratedProxy)
    {
        this.decoratedProxy = decoratedProxy;
    }

    /**
     * Lets a subclass reach the wrapped service directly, bypassing its own overrides of the
     * methods below.
     */
    protected AccessCommentService getDecoratedServiceProxy()
    {
        return this.decoratedProxy;
    }

    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        return decoratedProxy.getAccessComment(guid);
    }
    
    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        // Returns a single field of the comment as a plain Object; which fields exist and their
        // types are up to the wrapped service.
        return decoratedProxy.getAccessComment(guid, field);
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        return decoratedProxy.getAccessComments(guids);
    }

    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
    	// Chain for the no-argument call: (null, null, null) here, then (null, null, null, null)
    	// in the next overload, which finally reaches decoratedProxy.
    	return getAllAccessComments(null, null, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
    	// Calls this object's own four-argument overload rather than decoratedProxy, so a subclass
    	// override of that overload is honoured here.
    	return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
	public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        return decoratedProxy.getAllAccessComments(ordering, offset, count, forwardCursor);
	}

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
    	// Adds a null cursor, leaving the four-argument key query as the single exit to the
    	// wrapped service.
    	return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
	public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        return decoratedProxy.getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
	}

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: a four-argument find becomes (filter, ordering, params, values, null, null,
        // null, null), then gains a null cursor in the nine-argument form before being forwarded.
        return findAccessComments(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
	public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        return decoratedProxy.findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
	}

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
	public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        return decoratedProxy.findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
	}

    @Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
	{
		// Counting has no shorter overload, so this call goes straight to the wrapped service.
		return decoratedProxy.getCount(filter, params, values, aggregate);
	}


    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // Arguments are passed in declaration order; several share the Integer or String type, so
        // a reordering would compile and silently swap values such as the four ratings.
        return decoratedProxy.createAccessComment(accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
    }

    @Override
    public String createAccessComment(AccessComment bean) throws BaseException
    {
        return decoratedProxy.createAccessComment(bean);
    }

    @Override
    public AccessComment constructAccessComment(AccessComment bean) throws BaseException
    {
        return decoratedProxy.constructAccessComment(bean);
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // The guid comes first and the other fields follow the create method's order; the Boolean
        // result is whatever the wrapped service reports.
        return decoratedProxy.updateAccessComment(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
    }

    @Override
    public Boolean updateAccessComment(AccessComment bean) throws BaseException
    {
        return decoratedProxy.updateAccessComment(bean);
    }

    @Override
	public AccessComment refreshAccessComment(AccessComment bean) throws BaseException
	{
        return decoratedProxy.refreshAccessComment(bean);
	}

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        // Deletion by guid and by bean are separate calls on the wrapped service; neither overload
        // calls the other here.
        return decoratedProxy.deleteAccessComment(guid);
    }

    @Override
    public Boolean deleteAccessComment(AccessComment bean) throws BaseException
    {
        return decoratedProxy.deleteAccessComment(bean);
    }

    @Override
	public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        // Filter-based delete; the Long returned is taken as is from the wrapped service.
        return decoratedProxy.deleteAccessComments(filter, params, values);
    }


    @Override
	public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        // Batch create; the Integer result comes from the wrapped service unchanged.
        return decoratedProxy.createAccessComments(accessComments);
    }



}
