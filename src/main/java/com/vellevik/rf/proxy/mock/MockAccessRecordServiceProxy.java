/*
 * Forwards each AccessRecordService method here to a wrapped implementation given to the
 * constructor, returning its result unchanged and letting any BaseException pass through. Being
 * abstract and a subclass of AccessRecordServiceProxy, it serves as a base whose subclasses
 * override only the operations they want to alter. The shorter overloads of the record and key
 * list and find queries pad missing arguments with null and call the longer overload on this
 * object. The longest form is therefore the one exit to the wrapped service for each query.
 */
package com.vellevik.rf.proxy.mock;

import com.vellevik.af.service.AccessRecordService;
import com.vellevik.rf.proxy.AccessRecordServiceProxy;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

/**
 * Only concrete subclasses can be created; each inherits the pass-through behaviour below for any
 * method it leaves alone.
 */
public abstract class MockAccessRecordServiceProxy extends AccessRecordServiceProxy implements AccessRecordService
{
    private static final Logger log = Logger.getLogger(MockAccessRecordServiceProxy.class.getName());

    // Af service interface.
    private AccessRecordService decoratedProxy;

    public MockAccessRecordServiceProxy(AccessRecordService decoratedProxy)
    {
        this.decoratedProxy = decoratedProxy;
    }

    /**
     * Gives subclasses the wrapped service so an override can call it directly and skip this
     * class's forwarding.
     */
    protected AccessRecordService getDecoratedServiceProxy()
    {
        return this.decoratedProxy;
    }

    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        return decoratedProxy.getAccessRecord(guid);
    }
    
    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        // Fetches one named field of a record as an Object; field names and value types are
        // defined by the wrapped service.
        return decoratedProxy.getAccessRecord(guid, field);
    }

    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        return decoratedProxy.getAccessRecords(guids);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
    	// Null ordering, offset and count are handed on rather than defaulted here; what they mean
    	// is left to the wrapped service.
    	return getAllAccessRecords(null, null, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
    	// Dispatches to this object's four-argument overload, not to decoratedProxy, so overriding
    	// that one method changes all three list calls.
    	return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
	public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        return decoratedProxy.getAllAccessRecords(ordering, offset, count, forwardCursor);
	}

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
    	// Mirrors the record list chain: a null cursor is added and the four-argument key query
    	// does the forwarding.
    	return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
	public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        return decoratedProxy.getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
	}

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Worked chain: (f, o, p, v) becomes (f, o, p, v, null, null, null, null), then the
        // nine-argument overload receives a trailing null cursor and forwards all nine.
        return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
	public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        return decoratedProxy.findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
	}

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	// Key searches follow the same padding, so overriding the nine-argument form covers this
    	// one as well.
    	return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
	public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        return decoratedProxy.findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
	}

    @Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
	{
		// Counting has a single overload and is forwarded directly.
		return decoratedProxy.getCount(filter, params, values, aggregate);
	}


    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // All 25 arguments go across in declaration order; most are String, including customField1
        // to customField5, so swapped positions would still compile and pass values to the wrong
        // parameters.
        return decoratedProxy.createAccessRecord(appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }

    @Override
    public String createAccessRecord(AccessRecord bean) throws BaseException
    {
        return decoratedProxy.createAccessRecord(bean);
    }

    @Override
    public AccessRecord constructAccessRecord(AccessRecord bean) throws BaseException
    {
        return decoratedProxy.constructAccessRecord(bean);
    }

    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // Takes the guid plus the same 25 fields as the create call, in the same order; the
        // Boolean result comes straight from the wrapped service.
        return decoratedProxy.updateAccessRecord(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }

    @Override
    public Boolean updateAccessRecord(AccessRecord bean) throws BaseException
    {
        return decoratedProxy.updateAccessRecord(bean);
    }

    @Override
	public AccessRecord refreshAccessRecord(AccessRecord bean) throws BaseException
	{
        return decoratedProxy.refreshAccessRecord(bean);
	}

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        // Deletion by guid and by bean are separate calls on the wrapped service; neither overload
        // routes through the other here.
        return decoratedProxy.deleteAccessRecord(guid);
    }

    @Override
    public Boolean deleteAccessRecord(AccessRecord bean) throws BaseException
    {
        return decoratedProxy.deleteAccessRecord(bean);
    }

    @Override
	public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        // Filter-based delete; the wrapped service's Long result is returned as is.
        return decoratedProxy.deleteAccessRecords(filter, params, values);
    }


    @Override
	public Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException
    {
        // Batch create; the wrapped service's Integer result is returned unchanged.
        return decoratedProxy.createAccessRecords(accessRecords);
    }



}
