/*
 * Holds one access record on the service side as a mutable object behind the AccessRecord
 * interface. Each getter returns its field and each setter stores its argument as given, with no
 * validation, copying or defaults, so null passes through and means unset. The two list fields and
 * the referrer info are kept by reference, so the bean and the caller share those objects.
 */
package com.vellevik.af.bean;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.ReferrerInfoStruct;

import java.util.List;

/**
 * Service-side access record.
 */
public class AccessRecordBean implements AccessRecord
{
    /**
     * Identifier of the record; this class neither generates nor checks it.
     */
    private String guid;
    private String appId;
    private String targetType;
    private String targetAction;
    private String targetGuid;
    /**
     * Stored as the very list the caller passed, so later changes to that list show through
     * getAttributes; if the caller passed an immutable list such as one from List.of, an add on
     * the returned list throws.
     */
    private List<String> attributes;
    private String hostname;
    private String requestUrl;
    private String queryString;
    /**
     * The five custom fields are independent strings with no meaning assigned in this class.
     */
    private String customField1;
    private String customField2;
    private String customField3;
    private String customField4;
    private String customField5;
    private String privacyType;
    /**
     * Boolean wrappers, so isIncognito and isMarkedUnread may return null; using them directly in
     * an if condition unboxes and throws NullPointerException when unset.
     */
    private Boolean incognito;
    private Boolean markedUnread;
    private String visitor;
    private String userAgent;
    private String ipAddress;
    /**
     * Kept apart from referrerInfo, which has its own referer; setting one leaves the other
     * unchanged.
     */
    private String referer;
    private String country;
    /**
     * Typed by the ReferrerInfoStruct interface, so any implementation can be stored,
     * ReferrerInfoStructBean among them; it stays null unless set.
     */
    private ReferrerInfoStruct referrerInfo;
    /**
     * Same sharing as attributes: the caller's list is stored and returned as is.
     */
    private List<String> extras;
    /**
     * Stored as given; nothing here checks that the first access time is not after the last.
     */
    private Long firstAccessTime;
    private Long lastAccessTime;
    /**
     * Creation and modification times have public setters, so this class does not guard them
     * against change by callers.
     */
    private Long createdTime;
    private Long modifiedTime;

    @Override
    public String getGuid()
    {
        return guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    public String getAppId()
    {
        return appId;
    }

    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @Override
    public String getTargetType()
    {
        return targetType;
    }

    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    @Override
    public String getTargetAction()
    {
        return targetAction;
    }

    public void setTargetAction(String targetAction)
    {
        this.targetAction = targetAction;
    }

    @Override
    public String getTargetGuid()
    {
        return targetGuid;
    }

    public void setTargetGuid(String targetGuid)
    {
        this.targetGuid = targetGuid;
    }

    @Override
    public List<String> getAttributes()
    {
        return attributes;
    }

    public void setAttributes(List<String> attributes)
    {
        this.attributes = attributes;
    }

    @Override
    public String getHostname()
    {
        return hostname;
    }

    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @Override
    public String getRequestUrl()
    {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl)
    {
        this.requestUrl = requestUrl;
    }

    @Override
    public String getQueryString()
    {
        return queryString;
    }

    public void setQueryString(String queryString)
    {
        this.queryString = queryString;
    }

    @Override
    public String getCustomField1()
    {
        return customField1;
    }

    public void setCustomField1(String customField1)
    {
        this.customField1 = customField1;
    }

    @Override
    public String getCustomField2()
    {
        return customField2;
    }

    public void setCustomField2(String customField2)
    {
        this.customField2 = customField2;
    }

    @Override
    public String getCustomField3()
    {
        return customField3;
    }

    public void setCustomField3(String customField3)
    {
        this.customField3 = customField3;
    }

    @Override
    public String getCustomField4()
    {
        return customField4;
    }

    public void setCustomField4(String customField4)
    {
        this.customField4 = customField4;
    }

    @Override
    public String getCustomField5()
    {
        return customField5;
    }

    public void setCustomField5(String customField5)
    {
        this.customField5 = customField5;
    }

    @Override
    public String getPrivacyType()
    {
        return privacyType;
    }

    public void setPrivacyType(String privacyType)
    {
        this.privacyType = privacyType;
    }

    @Override
    public Boolean isIncognito()
    {
        return incognito;
    }

    public void setIncognito(Boolean incognito)
    {
        this.incognito = incognito;
    }

    @Override
    public Boolean isMarkedUnread()
    {
        return markedUnread;
    }

    public void setMarkedUnread(Boolean markedUnread)
    {
        this.markedUnread = markedUnread;
    }

    @Override
    public String getVisitor()
    {
        return visitor;
    }

    public void setVisitor(String visitor)
    {
        this.visitor = visitor;
    }

    @Override
    public String getUserAgent()
    {
        return userAgent;
    }

    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getReferer()
    {
        return referer;
    }

    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    public String getCountry()
    {
        return country;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        return referrerInfo;
    }

    /**
     * Replaces the whole referrer object rather than copying its fields, so passing null clears
     * it.
     */
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    @Override
    public List<String> getExtras()
    {
        return extras;
    }

    public void setExtras(List<String> extras)
    {
        this.extras = extras;
    }

    @Override
    public Long getFirstAccessTime()
    {
        return firstAccessTime;
    }

    public void setFirstAccessTime(Long firstAccessTime)
    {
        this.firstAccessTime = firstAccessTime;
    }

    @Override
    public Long getLastAccessTime()
    {
        return lastAccessTime;
    }

    public void setLastAccessTime(Long lastAccessTime)
    {
        this.lastAccessTime = lastAccessTime;
    }

    @Override
    public Long getCreatedTime()
    {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    public Long getModifiedTime()
    {
        return modifiedTime;
    }

    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }
}
