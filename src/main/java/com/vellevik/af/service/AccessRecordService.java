/*
 * Declares the same set of operations as the comment service, for access records: reads by
 * identifier, filtered and paged listing, counting, and single and bulk writes, each able to fail
 * with BaseException. Records carry far more fields, so the field-based create and update take
 * long positional argument lists.
 */
package com.vellevik.af.service;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

public interface AccessRecordService
{
    AccessRecord getAccessRecord(String guid) throws BaseException;
    /**
     * Returns one named field as Object, leaving the cast to the caller.
     */
    Object getAccessRecord(String guid, String field) throws BaseException;
    List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException;
    List<AccessRecord> getAllAccessRecords() throws BaseException;
    List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException;
    List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Key variants return identifier strings rather than records; the forward cursor appears only
     * on the longest overloads.
     */
    List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Filter, ordering, parameter declaration and values are passed as separate strings and a
     * value list; this four-argument form leaves grouping, uniqueness, offset and count out.
     */
    List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counting takes the same filter, parameter and value arguments as the find methods plus an
     * aggregate string.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Twenty-five positional arguments, mostly strings, with no guid or creation and modification
     * times; since neighbouring strings such as customField1 to customField5 share a type, a
     * shifted argument still compiles and lands in the wrong field.
     */
    String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException;
    String createAccessRecord(AccessRecord bean) throws BaseException;
    AccessRecord constructAccessRecord(AccessRecord bean) throws BaseException;
    /**
     * Same arguments as the field-based create, with the guid of the record to change placed
     * first.
     */
    Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException;
    Boolean updateAccessRecord(AccessRecord bean) throws BaseException;
    AccessRecord refreshAccessRecord(AccessRecord bean) throws BaseException;
    Boolean deleteAccessRecord(String guid) throws BaseException;
    Boolean deleteAccessRecord(AccessRecord bean) throws BaseException;
    /**
     * Bulk delete selects by filter, parameters and values and returns a Long; bulk create below
     * takes a list and returns an Integer.
     */
    Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException;
    Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException;
}
