/*
 * Carries one access comment between the web client and the web services as a plain mutable
 * object. It implements no interface, so it cannot be handed to AccessCommentService directly; its
 * fields mirror AccessCommentBean one for one and must be copied across. Getters and setters store
 * and return values unchanged, null included.
 */
package com.vellevik.fe.bean;

/**
 * Access comment as the web client sees it.
 */
public class AccessCommentJsBean
{
    /**
     * The example never sets it before creating a comment; the identifier comes back from
     * createAccessComment instead.
     */
    private String guid;
    /**
     * Holds the identifier string of the record the comment belongs to; the example sets it to a
     * value returned by createAccessRecord.
     */
    private String accessRecord;
    private String extraInfo;
    private Integer marker;
    private String reason;
    private Integer preUserRating;
    /**
     * Integer, so an unset rating stays null; the example sets 5 and nothing here checks the
     * range.
     */
    private Integer postUserRating;
    private Integer preSiteRating;
    private Integer postSiteRating;
    private String preComment;
    private String postComment;
    private Long exitTime;
    /**
     * The timestamp fields have public setters, but the example never sets them.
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

    public String getAccessRecord()
    {
        return accessRecord;
    }

    public void setAccessRecord(String accessRecord)
    {
        this.accessRecord = accessRecord;
    }

    public String getExtraInfo()
    {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    public Integer getMarker()
    {
        return marker;
    }

    public void setMarker(Integer marker)
    {
        this.marker = marker;
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public Integer getPreUserRating()
    {
        return preUserRating;
    }

    public void setPreUserRating(Integer preUserRating)
    {
        this.preUserRating = preUserRating;
    }

    public Integer getPostUserRating()
    {
        return postUserRating;
    }

    public void setPostUserRating(Integer postUserRating)
    {
        this.postUserRating = postUserRating;
    }

    public Integer getPreSiteRating()
    {
        return preSiteRating;
    }

    public void setPreSiteRating(Integer preSiteRating)
    {
        this.preSiteRating = preSiteRating;
    }

    public Integer getPostSiteRating()
    {
        return postSiteRating;
    }

    public void setPostSiteRating(Integer postSiteRating)
    {
        this.postSiteRating = postSiteRating;
    }

    public String getPreComment()
    {
        return preComment;
    }

    public void setPreComment(String preComment)
    {
        this.preComment = preComment;
    }

    public String getPostComment()
    {
        return postComment;
    }

    public void setPostComment(String postComment)
    {
        this.postComment = postComment;
    }

    public Long getExitTime()
    {
        return exitTime;
    }

    public void setExitTime(Long exitTime)
    {
        this.exitTime = exitTime;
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
