/*
 * Implements AccessCommentService by forwarding every call to the one store held in each proxy
 * instance. Listing calls funnel through the nine-argument findAccessComments, the only place
 * store.find is called; key calls run the same query and hand the resulting comments to
 * store.keys. Field-based create and update first pack their arguments into an AccessCommentBean
 * through newAccessComment, then take the bean-based path.
 */
package com.vellevik.rf.proxy;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

/**
 * The program's own AccessCommentService: keeps the comments in memory and answers each call by
 * the rules of RecordStore. Shorter overloads fill the omitted arguments with null.
 */
public class AccessCommentServiceProxy implements AccessCommentService
{
    /**
     * Built with the AccessComment interface class and a constructor reference for
     * AccessCommentBean; the field is final, so a proxy keeps this one store for its whole life.
     */
    private final RecordStore<AccessComment> store = new RecordStore<AccessComment>(AccessComment.class, AccessCommentBean::new);

    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        return store.get(guid);
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        return store.get(guid, field);
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        return store.get(guids);
    }

    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        // Starts a chain of forwards: ordering, offset and count become null, then a null cursor
        // is added, then the nine-argument find receives null filter, parameters, values, grouping
        // and unique as well.
        return getAllAccessComments(null, null, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Listing everything is a find with no filter: filter, params, values, grouping and unique
        // are passed as null, while ordering, offset, count and cursor go through.
        return findAccessComments(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Fetches the full comments first and only then maps them to keys, so a key listing costs
        // the same query as a full listing.
        return store.keys(getAllAccessComments(ordering, offset, count, forwardCursor));
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example trace: findAccessComments(f, o, p, v) becomes the eight-argument call with
        // grouping, unique, offset and count null, then the nine-argument call with a null cursor.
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
        return store.find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Runs the nine-argument find with the same arguments, cursor included, and reduces its
        // result to keys.
        return store.keys(findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counting goes to store.count directly rather than through find.
        return store.count(filter, params, values, aggregate);
    }

    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // Passes null as the guid because the field-based create takes none; the bean then follows
        // the same path as a caller-built bean.
        return createAccessComment(newAccessComment(null, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime));
    }

    @Override
    public String createAccessComment(AccessComment bean) throws BaseException
    {
        // Returns whatever string store.create yields for the new comment.
        return store.create(bean);
    }

    @Override
    public AccessComment constructAccessComment(AccessComment bean) throws BaseException
    {
        return store.construct(bean);
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // Builds a bean from all twelve arguments, guid first; every field, null ones included, is
        // set on the bean before store.update sees it.
        return updateAccessComment(newAccessComment(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime));
    }

    @Override
    public Boolean updateAccessComment(AccessComment bean) throws BaseException
    {
        return store.update(bean);
    }

    @Override
    public AccessComment refreshAccessComment(AccessComment bean) throws BaseException
    {
        return store.refresh(bean);
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        // Deletion by guid and by bean go to separate store.delete overloads; the bean is not
        // reduced to its guid here.
        return store.delete(guid);
    }

    @Override
    public Boolean deleteAccessComment(AccessComment bean) throws BaseException
    {
        return store.delete(bean);
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        // The three-argument delete removes by filter and returns a Long from the store.
        return store.delete(filter, params, values);
    }

    @Override
    public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        return store.createAll(accessComments);
    }

    /**
     * Copies each argument into the matching setter of a new AccessCommentBean; createdTime and
     * modifiedTime are never set here and stay null.
     */
    private static AccessCommentBean newAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime)
    {
        AccessCommentBean bean = new AccessCommentBean();
        bean.setGuid(guid);
        bean.setAccessRecord(accessRecord);
        bean.setExtraInfo(extraInfo);
        bean.setMarker(marker);
        bean.setReason(reason);
        bean.setPreUserRating(preUserRating);
        bean.setPostUserRating(postUserRating);
        bean.setPreSiteRating(preSiteRating);
        bean.setPostSiteRating(postSiteRating);
        bean.setPreComment(preComment);
        bean.setPostComment(postComment);
        bean.setExitTime(exitTime);
        return bean;
    }
}
