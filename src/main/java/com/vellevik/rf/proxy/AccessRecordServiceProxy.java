/*
 * Every call is served by one RecordStore of AccessRecord copies, and each method makes exactly
 * one store call. Overloads delegate step by step to the widest form of each operation. So
 * getAllAccessRecords becomes findAccessRecords with no filter, and the key listings run the full
 * find and then reduce each record to its guid. The field-by-field create and update forms first
 * pack their arguments into a new AccessRecordBean through newAccessRecord. Each store method
 * locks the store, so one call here is one atomic step, but a sequence of calls is not.
 */
package com.vellevik.rf.proxy;

import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

/**
 * The program's own AccessRecordService: keeps the records in memory and answers each call by
 * the rules of RecordStore. Shorter overloads fill the omitted arguments with null.
 */
public class AccessRecordServiceProxy implements AccessRecordService
{
    /**
     * The factory supplies AccessRecordBean instances because the store copies each record into a
     * new bean and writes fields through the bean's setters, while AccessRecord itself has only
     * getters; the fields the store knows are exactly the getters of AccessRecord.
     */
    private final RecordStore<AccessRecord> store = new RecordStore<AccessRecord>(AccessRecord.class, AccessRecordBean::new);

    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        // Returns the stored object itself rather than a copy, or null when no record has the
        // guid.
        return store.get(guid);
    }

    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        // field is a property name such as appId, or incognito for isIncognito; an unknown name
        // throws BaseException even when the guid is absent, while a known field with an unknown
        // guid gives null.
        return store.get(guid, field);
    }

    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        // The result has one entry per guid, in the same order, with null where no record matches,
        // so its size equals guids.size().
        return store.get(guids);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        // No ordering, offset or count, so every record comes back in creation order.
        return getAllAccessRecords(null, null, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // With no filter, grouping or unique flag, the store only orders and pages.
        return findAccessRecords(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Paging happens on records before they are reduced to guids, so offset and count count
        // records, and a cursor advances just as it does for getAllAccessRecords.
        return store.keys(getAllAccessRecords(ordering, offset, count, forwardCursor));
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset and count are null, so every matching record is returned.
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
        // For example, filter "appId == a && firstAccessTime >= 100" with params "String a" and
        // values ["x"] keeps records whose appId is "x" and whose firstAccessTime is at least 100;
        // unique true then returns at most the first of them.
        return store.find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Keys follow the same order, grouping and paging as findAccessRecords with the same
        // arguments.
        return store.keys(findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // aggregate may be null or "count" in any case, and anything else throws; records are only
        // filtered, never ordered or grouped, for a count.
        return store.count(filter, params, values, aggregate);
    }

    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // guid is passed as null, so the store assigns a random UUID; there is no createdTime
        // argument, so the store sets it to now, and modifiedTime stays null.
        return createAccessRecord(newAccessRecord(null, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime));
    }

    @Override
    public String createAccessRecord(AccessRecord bean) throws BaseException
    {
        // Returns the guid under which the copy was stored; a guid already in use replaces that
        // record.
        return store.create(bean);
    }

    @Override
    public AccessRecord constructAccessRecord(AccessRecord bean) throws BaseException
    {
        // Unlike createAccessRecord, returns the stored copy with its guid and createdTime filled
        // in.
        return store.construct(bean);
    }

    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // Every field is replaced, so an argument passed as null clears that field; createdTime is
        // kept from the stored record and modifiedTime becomes now. Returns false, storing
        // nothing, when no record has the guid.
        return updateAccessRecord(newAccessRecord(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime));
    }

    @Override
    public Boolean updateAccessRecord(AccessRecord bean) throws BaseException
    {
        // A bean with a null guid matches no stored record, because create never stores under a
        // null key, so the result is false.
        return store.update(bean);
    }

    @Override
    public AccessRecord refreshAccessRecord(AccessRecord bean) throws BaseException
    {
        // Returns the newly stored copy, or null when no record has the bean's guid.
        return store.refresh(bean);
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        // True only when a record was actually removed.
        return store.delete(guid);
    }

    @Override
    public Boolean deleteAccessRecord(AccessRecord bean) throws BaseException
    {
        // Only the bean's guid is used; its other fields need not match the stored record.
        return store.delete(bean);
    }

    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        // Returns how many records matched and were removed; a null or blank filter removes every
        // record.
        return store.delete(filter, params, values);
    }

    @Override
    public Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException
    {
        // Records are created one at a time, so an exception partway leaves the earlier ones
        // stored; the result is list.size() even when some records replaced others with the same
        // guid.
        return store.createAll(accessRecords);
    }

    /**
     * createdTime and modifiedTime are left null so that the store fills them in.
     */
    private static AccessRecordBean newAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime)
    {
        AccessRecordBean bean = new AccessRecordBean();
        bean.setGuid(guid);
        bean.setAppId(appId);
        bean.setTargetType(targetType);
        bean.setTargetAction(targetAction);
        bean.setTargetGuid(targetGuid);
        bean.setAttributes(attributes);
        bean.setHostname(hostname);
        bean.setRequestUrl(requestUrl);
        bean.setQueryString(queryString);
        bean.setCustomField1(customField1);
        bean.setCustomField2(customField2);
        bean.setCustomField3(customField3);
        bean.setCustomField4(customField4);
        bean.setCustomField5(customField5);
        bean.setPrivacyType(privacyType);
        bean.setIncognito(incognito);
        bean.setMarkedUnread(markedUnread);
        bean.setVisitor(visitor);
        bean.setUserAgent(userAgent);
        bean.setIpAddress(ipAddress);
        bean.setReferer(referer);
        bean.setCountry(country);
        bean.setReferrerInfo(referrerInfo);
        bean.setExtras(extras);
        bean.setFirstAccessTime(firstAccessTime);
        bean.setLastAccessTime(lastAccessTime);
        return bean;
    }
}
