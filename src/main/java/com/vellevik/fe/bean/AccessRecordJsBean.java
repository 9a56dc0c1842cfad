/*
 * Carries one access record between the web client and the web services as a plain mutable object.
 * It implements no interface and its referrerInfo is the client-side ReferrerInfoStructJsBean, so
 * neither it nor its referrer info can be passed where AccessRecord or ReferrerInfoStruct is
 * expected; converting to service beans means copying each field. Accessors store and return
 * values unchanged, lists and the referrer object by reference.
 */
package com.vellevik.fe.bean;

import java.util.List;

/**
 * Access record as the web client sees it.
 */
public class AccessRecordJsBean
{
    private String guid;
    /**
     * Both records in the example set this to shop, the same value that makes up the value list
     * passed to its find and count calls.
     */
    private String appId;
    private String targetType;
    private String targetAction;
    private String targetGuid;
    /**
     * Kept by reference: a list from List.of stored here stays immutable when read back through
     * getAttributes.
     */
    private List<String> attributes;
    private String hostname;
    /**
     * The example changes this from /cart to /checkout on a fetched bean and sends that bean to
     * updateAccessRecord.
     */
    private String requestUrl;
    private String queryString;
    private String customField1;
    private String customField2;
    private String customField3;
    private String customField4;
    private String customField5;
    private String privacyType;
    /**
     * Boolean wrappers: isIncognito and isMarkedUnread return null when unset, and unboxing that
     * null into boolean throws NullPointerException.
     */
    private Boolean incognito;
    private Boolean markedUnread;
    private String visitor;
    private String userAgent;
    private String ipAddress;
    /**
     * Separate from referrerInfo's own referer field; setting either leaves the other as it was.
     */
    private String referer;
    private String country;
    /**
     * Null unless set; the example sets it only on its first record and checks for null before
     * reading the note.
     */
    private ReferrerInfoStructJsBean referrerInfo;
    /**
     * Shares the caller's list, like attributes.
     */
    private List<String> extras;
    /**
     * First and last access times are stored as given, with no ordering check between them.
     */
    private Long firstAccessTime;
    private Long lastAccessTime;
    /**
     * Creation and modification times are plain settable fields here; the example never sets them.
     */
    private Long createdTime;
    private Long modifiedTime;

    public String getGuid()
    {
        return guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String getAppId()
    {
        return appId;
    }

    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public String getTargetType()
    {
        return targetType;
    }

    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    public String getTargetAction()
    {
        return targetAction;
    }

    public void setTargetAction(String targetAction)
    {
        this.targetAction = targetAction;
    }

    public String getTargetGuid()
    {
        return targetGuid;
    }

    public void setTargetGuid(String targetGuid)
    {
        this.targetGuid = targetGuid;
    }

    public List<String> getAttributes()
    {
        return attributes;
    }

    public void setAttributes(List<String> attributes)
    {
        this.attributes = attributes;
    }

    public String getHostname()
    {
        return hostname;
    }

    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    public String getRequestUrl()
    {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl)
    {
        this.requestUrl = requestUrl;
    }

    public String getQueryString()
    {
        return queryString;
    }

    public void setQueryString(String queryString)
    {
        this.queryString = queryString;
    }

    public String getCustomField1()
    {
        return customField1;
    }

    public void setCustomField1(String customField1)
    {
        this.customField1 = customField1;
    }

    public String getCustomField2()
    {
        return customField2;
    }

    public void setCustomField2(String customField2)
    {
        this.customField2 = customField2;
    }

    public String getCustomField3()
    {
        return customField3;
    }

    public void setCustomField3(String customField3)
    {
        this.customField3 = customField3;
    }

    public String getCustomField4()
    {
        return customField4;
    }

    public void setCustomField4(String customField4)
    {
        this.customField4 = customField4;
    }

    public String getCustomField5()
    {
        return customField5;
    }

    public void setCustomField5(String customField5)
    {
        this.customField5 = customField5;
    }

    public String getPrivacyType()
    {
        return privacyType;
    }

    public void setPrivacyType(String privacyType)
    {
        this.privacyType = privacyType;
    }

    public Boolean isIncognito()
    {
        return incognito;
    }

    public void setIncognito(Boolean incognito)
    {
        this.incognito = incognito;
    }

    public Boolean isMarkedUnread()
    {
        return markedUnread;
    }

    public void setMarkedUnread(Boolean markedUnread)
    {
        this.markedUnread = markedUnread;
    }

    public String getVisitor()
    {
        return visitor;
    }

    public void setVisitor(String visitor)
    {
        this.visitor = visitor;
    }

    public String getUserAgent()
    {
        return userAgent;
    }

    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public String getReferer()
    {
        return referer;
    }

    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    public String getCountry()
    {
        return country;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public ReferrerInfoStructJsBean getReferrerInfo()
    {
        return referrerInfo;
    }

    /**
     * Stores the given object itself, so later setNote calls on it also change what
     * getReferrerInfo returns.
     */
    public void setReferrerInfo(ReferrerInfoStructJsBean referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    public List<String> getExtras()
    {
        return extras;
    }

    public void setExtras(List<String> extras)
    {
        this.extras = extras;
    }

    public Long getFirstAccessTime()
    {
        return firstAccessTime;
    }

    public void setFirstAccessTime(Long firstAccessTime)
    {
        this.firstAccessTime = firstAccessTime;
    }

    public Long getLastAccessTime()
    {
        return lastAccessTime;
    }

    public void setLastAccessTime(Long lastAccessTime)
    {
        this.lastAccessTime = lastAccessTime;
    }

    public Long getCreatedTime()
    {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    public Long getModifiedTime()
    {
        return modifiedTime;
    }

    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }
}
