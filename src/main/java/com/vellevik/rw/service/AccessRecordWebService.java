/*
 * Exposes access-record operations to a web or JavaScript layer by forwarding each call to an
 * AccessRecordService and translating between AccessRecord service objects and AccessRecordJsBean
 * objects. Every operation gets the service through getServiceProxy, calls the service method with
 * the same name, converts the result with the two static converters when a record is involved, and
 * rewraps a BaseException as a WebException. Overloads with fewer parameters pass null for the
 * missing ones and delegate to the overload with the most parameters. The service reference is the
 * only instance state; it is fetched from ServiceProxyFactory again whenever it is null. Nested
 * referrer info is converted by ReferrerInfoStructWebService in both directions.
 */
package com.vellevik.rw.service;

import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.fe.WebException;
import com.vellevik.fe.bean.AccessRecordJsBean;
import com.vellevik.fe.bean.ReferrerInfoStructJsBean;
import com.vellevik.rf.proxy.ServiceProxyFactory;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// Web-facing wrapper around AccessRecordService that converts between service beans and JS beans.
public class AccessRecordWebService
{
    /**
     * Shared by all instances and used only at FINER level to log "BEGIN" on entry to
     * getAccessRecords, getAllAccessRecordKeys and findAccessRecordKeys.
     */
    private static final Logger log = Logger.getLogger(AccessRecordWebService.class.getName());

    // Af service interface.
    private AccessRecordService mService = null;

    /**
     * Gets the service proxy from the ServiceProxyFactory singleton and hands it to the
     * one-argument constructor, so both constructors set the field in one place.
     */
    public AccessRecordWebService()
    {
        this(ServiceProxyFactory.getInstance().getAccessRecordServiceProxy());
    }
    /**
     * Accepts any service implementation, including null; a null service is not an error here,
     * because getServiceProxy asks the factory for a proxy on first use.
     */
    public AccessRecordWebService(AccessRecordService service)
    {
        mService = service;
    }

    /**
     * Every operation reads the service through this method rather than the field, so a null set
     * by a constructor or setServiceProxy is replaced by a factory proxy and cached before the
     * call goes out.
     */
    protected AccessRecordService getServiceProxy()
    {
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getAccessRecordServiceProxy();
        }
        return mService;
    }
    /**
     * Swaps the service for all later calls on this instance; passing null makes the next call
     * fall back to the factory proxy.
     */
    protected void setServiceProxy(AccessRecordService service)
    {
        this.mService = service;
    }


    
    /**
     * Returns null when the service returns null, because convertAccessRecordToJsBean maps null to
     * null.
     */
    public AccessRecordJsBean getAccessRecord(String guid) throws WebException
    {
        try {
            AccessRecord accessRecord = getServiceProxy().getAccessRecord(guid);
            return convertAccessRecordToJsBean(accessRecord);
        } catch(BaseException ex) {
            // Only BaseException is wrapped; unchecked exceptions from the service or the
            // converters pass through unchanged.
            throw new WebException(ex);
        }
    }

    /**
     * Returns the service's value for one field as is, with no JS-bean conversion, so its runtime
     * type is whatever the service returns for that field.
     */
    public Object getAccessRecord(String guid, String field) throws WebException
    {
        try {
            return getServiceProxy().getAccessRecord(guid, field);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Converts each returned record in service order; a null entry in the service list becomes a
     * null entry in the result.
     */
    public List<AccessRecordJsBean> getAccessRecords(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<AccessRecordJsBean> jsBeans = new ArrayList<AccessRecordJsBean>();
            List<AccessRecord> accessRecords = getServiceProxy().getAccessRecords(guids);
            // A null list from the service yields an empty list rather than null, so callers can
            // iterate the result without a null check.
            if(accessRecords != null) {
                for(AccessRecord accessRecord : accessRecords) {
                    jsBeans.add(convertAccessRecordToJsBean(accessRecord));
                }
            }
            return jsBeans;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Passes null for ordering, offset, count and cursor, leaving their handling entirely to the
     * service.
     */
    public List<AccessRecordJsBean> getAllAccessRecords() throws WebException 
    {
        return getAllAccessRecords(null, null, null);
    }

    /**
     * Same as the four-argument form with a null forward cursor.
     */
    public List<AccessRecordJsBean> getAllAccessRecords(String ordering, Long offset, Integer count) throws WebException 
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    /**
     * Follows the same convert-or-empty pattern as getAccessRecords; the cursor object is handed
     * to the service as is.
     */
    public List<AccessRecordJsBean> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        try {
            List<AccessRecordJsBean> jsBeans = new ArrayList<AccessRecordJsBean>();
            List<AccessRecord> accessRecords = getServiceProxy().getAllAccessRecords(ordering, offset, count, forwardCursor);
            if(accessRecords != null) {
                for(AccessRecord accessRecord : accessRecords) {
                    jsBeans.add(convertAccessRecordToJsBean(accessRecord));
                }
            }
            return jsBeans;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Delegates with a null forward cursor.
     */
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws WebException 
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the record-list methods, the key list is returned without a null check, so a null
     * from the service reaches the caller as null.
     */
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        log.finer("BEGIN");

        try {
            return getServiceProxy().getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }


    /**
     * Passes null for grouping, unique, offset, count and cursor.
     */
    public List<AccessRecordJsBean> findAccessRecords(String filter, String ordering, String params, List<String> values) throws WebException 
    {
        return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Same as the full overload with a null forward cursor.
     */
    public List<AccessRecordJsBean> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException 
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * A null service list gives an empty list, and each record is converted to a JS bean in order.
     */
    public List<AccessRecordJsBean> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        try {
            List<AccessRecordJsBean> jsBeans = new ArrayList<AccessRecordJsBean>();
            List<AccessRecord> accessRecords = getServiceProxy().findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(accessRecords != null) {
                for(AccessRecord accessRecord : accessRecords) {
                    jsBeans.add(convertAccessRecordToJsBean(accessRecord));
                }
            }
            return jsBeans;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Delegates with a null forward cursor.
     */
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException 
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the service's key list directly, including null, with no conversion.
     */
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        log.finer("BEGIN");

        try {
            return getServiceProxy().findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Returns the service's Long as is; filter, params, values and aggregate are passed through
     * unchanged.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException 
    {
        try {
            return getServiceProxy().getCount(filter, params, values, aggregate);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }


    /**
     * Only referrerInfo is converted, from its JS bean to the service form, before the call; every
     * other argument goes through unchanged, and the String the service returns is passed back to
     * the caller.
     */
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStructJsBean referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws WebException    
    {
        try {
            return getServiceProxy().createAccessRecord(appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(referrerInfo), extras, firstAccessTime, lastAccessTime);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * A null jsBean converts to null, and that null is what the service receives.
     */
    public String createAccessRecord(AccessRecordJsBean jsBean) throws WebException    
    {
        try {
            AccessRecord accessRecord = convertAccessRecordJsBeanToBean(jsBean);
            return getServiceProxy().createAccessRecord(accessRecord);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Converts in both directions: the JS bean becomes a service bean, the service returns an
     * AccessRecord, and that record is converted back, so a null from the service gives null here.
     */
    public AccessRecordJsBean constructAccessRecord(AccessRecordJsBean jsBean) throws WebException
    {
        try {
            AccessRecord accessRecord = convertAccessRecordJsBeanToBean(jsBean);
            accessRecord = getServiceProxy().constructAccessRecord(accessRecord);
            return convertAccessRecordToJsBean(accessRecord);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }


    /**
     * Same argument handling as the field-wise createAccessRecord, with guid placed first; only
     * referrerInfo is converted.
     */
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStructJsBean referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws WebException 
    {
        try {
            return getServiceProxy().updateAccessRecord(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(referrerInfo), extras, firstAccessTime, lastAccessTime);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Sends the converted bean, including its guid and both timestamps, and returns the service's
     * Boolean unchanged.
     */
    public Boolean updateAccessRecord(AccessRecordJsBean jsBean) throws WebException 
    {
        try {
            AccessRecord accessRecord = convertAccessRecordJsBeanToBean(jsBean);
            return getServiceProxy().updateAccessRecord(accessRecord);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Round-trips like constructAccessRecord, so the caller gets the fields as the service
     * returned them and not as they were sent.
     */
    public AccessRecordJsBean refreshAccessRecord(AccessRecordJsBean jsBean) throws WebException
    {
        try {
            AccessRecord accessRecord = convertAccessRecordJsBeanToBean(jsBean);
            accessRecord = getServiceProxy().refreshAccessRecord(accessRecord);
            return convertAccessRecordToJsBean(accessRecord);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Returns the service's Boolean unchanged.
     */
    public Boolean deleteAccessRecord(String guid) throws WebException
    {
        try {
            return getServiceProxy().deleteAccessRecord(guid);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * The whole converted bean is sent, not just its guid.
     */
    public Boolean deleteAccessRecord(AccessRecordJsBean jsBean) throws WebException
    {
        try {
            AccessRecord accessRecord = convertAccessRecordJsBeanToBean(jsBean);
            return getServiceProxy().deleteAccessRecord(accessRecord);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Returns the service's Long unchanged; filter, params and values are passed through as given.
     */
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws WebException
    {
        try {
            return getServiceProxy().deleteAccessRecords(filter, params, values);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }


   /**
    * Returns null for null input; otherwise it builds a new JS bean and sets each field from the
    * record's getter. referrerInfo is converted through ReferrerInfoStructWebService, and
    * createdTime and modifiedTime are carried over as well. Any field added to AccessRecord must
    * be added here and in convertAccessRecordJsBeanToBean, or it is silently dropped in that
    * direction.
    */
   public static AccessRecordJsBean convertAccessRecordToJsBean(AccessRecord accessRecord)
   {
       AccessRecordJsBean jsBean = null;
       if(accessRecord != null) {
           jsBean = new AccessRecordJsBean();
           jsBean.setGuid(accessRecord.getGuid());
           jsBean.setAppId(accessRecord.getAppId());
           jsBean.setTargetType(accessRecord.getTargetType());
           jsBean.setTargetAction(accessRecord.getTargetAction());
           jsBean.setTargetGuid(accessRecord.getTargetGuid());
           jsBean.setAttributes(accessRecord.getAttributes());
           jsBean.setHostname(accessRecord.getHostname());
           jsBean.setRequestUrl(accessRecord.getRequestUrl());
           jsBean.setQueryString(accessRecord.getQueryString());
           jsBean.setCustomField1(accessRecord.getCustomField1());
           jsBean.setCustomField2(accessRecord.getCustomField2());
           jsBean.setCustomField3(accessRecord.getCustomField3());
           jsBean.setCustomField4(accessRecord.getCustomField4());
           jsBean.setCustomField5(accessRecord.getCustomField5());
           jsBean.setPrivacyType(accessRecord.getPrivacyType());
           jsBean.setIncognito(accessRecord.isIncognito());
           jsBean.setMarkedUnread(accessRecord.isMarkedUnread());
           jsBean.setVisitor(accessRecord.getVisitor());
           jsBean.setUserAgent(accessRecord.getUserAgent());
           jsBean.setIpAddress(accessRecord.getIpAddress());
           jsBean.setReferer(accessRecord.getReferer());
           jsBean.setCountry(accessRecord.getCountry());
           // The nested struct needs its own converter because the JS bean and the service record
           // use different types for it.
           jsBean.setReferrerInfo(ReferrerInfoStructWebService.convertReferrerInfoStructToJsBean(accessRecord.getReferrerInfo()));
           jsBean.setExtras(accessRecord.getExtras());
           jsBean.setFirstAccessTime(accessRecord.getFirstAccessTime());
           jsBean.setLastAccessTime(accessRecord.getLastAccessTime());
           jsBean.setCreatedTime(accessRecord.getCreatedTime());
           jsBean.setModifiedTime(accessRecord.getModifiedTime());
       }
       return jsBean;
   }

   /**
    * Mirrors convertAccessRecordToJsBean field for field: null in gives null out, otherwise it
    * builds an AccessRecordBean, fills each field from the JS bean's getter, and returns it as the
    * AccessRecord interface that the service methods take.
    */
   public static AccessRecord convertAccessRecordJsBeanToBean(AccessRecordJsBean jsBean)
   {
       AccessRecordBean accessRecord = null;
       if(jsBean != null) {
           accessRecord = new AccessRecordBean();
           accessRecord.setGuid(jsBean.getGuid());
           accessRecord.setAppId(jsBean.getAppId());
           accessRecord.setTargetType(jsBean.getTargetType());
           accessRecord.setTargetAction(jsBean.getTargetAction());
           accessRecord.setTargetGuid(jsBean.getTargetGuid());
           accessRecord.setAttributes(jsBean.getAttributes());
           accessRecord.setHostname(jsBean.getHostname());
           accessRecord.setRequestUrl(jsBean.getRequestUrl());
           accessRecord.setQueryString(jsBean.getQueryString());
           accessRecord.setCustomField1(jsBean.getCustomField1());
           accessRecord.setCustomField2(jsBean.getCustomField2());
           accessRecord.setCustomField3(jsBean.getCustomField3());
           accessRecord.setCustomField4(jsBean.getCustomField4());
           accessRecord.setCustomField5(jsBean.getCustomField5());
           accessRecord.setPrivacyType(jsBean.getPrivacyType());
           accessRecord.setIncognito(jsBean.isIncognito());
           accessRecord.setMarkedUnread(jsBean.isMarkedUnread());
           accessRecord.setVisitor(jsBean.getVisitor());
           accessRecord.setUserAgent(jsBean.getUserAgent());
           accessRecord.setIpAddress(jsBean.getIpAddress());
           accessRecord.setReferer(jsBean.getReferer());
           accessRecord.setCountry(jsBean.getCountry());
           // The nested referrer struct is converted back to the service type here, the reverse of
           // the conversion in convertAccessRecordToJsBean.
           accessRecord.setReferrerInfo(ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(jsBean.getReferrerInfo()));
           accessRecord.setExtras(jsBean.getExtras());
           accessRecord.setFirstAccessTime(jsBean.getFirstAccessTime());
           accessRecord.setLastAccessTime(jsBean.getLastAccessTime());
           accessRecord.setCreatedTime(jsBean.getCreatedTime());
           accessRecord.setModifiedTime(jsBean.getModifiedTime());
       }
       return accessRecord;
   }

}
