/*
 * Holds one access comment on the service side as a mutable object behind the AccessComment
 * interface. Each getter returns its field and each setter stores its argument with no check or
 * conversion, so any value, null included, passes through unchanged. All fields use wrapper types,
 * so null marks a value that was never set; the proxy's newAccessComment fills every field except
 * the two timestamps.
 */
package com.vellevik.af.bean;

import com.vellevik.ws.AccessComment;

/**
 * Service-side access comment.
 */
public class AccessCommentBean implements AccessComment
{
    /**
     * Null on a bean the proxy builds for a field-based create; the field-based update path sets
     * it from its guid argument.
     */
    private String guid;
    /**
     * Holds a record identifier as a plain string; nothing here checks that such a record exists.
     */
    private String accessRecord;
    private String extraInfo;
    private Integer marker;
    private String reason;
    private Integer preUserRating;
    /**
     * Ratings are Integer with no range check, so any number is stored as given; unboxing a null
     * rating into int throws NullPointerException.
     */
    private Integer postUserRating;
    private Integer preSiteRating;
    private Integer postSiteRating;
    private String preComment;
    private String postComment;
    private Long exitTime;
    /**
     * Neither timestamp is set by the proxy's newAccessComment, so beans built there carry null in
     * both.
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
    public String getAccessRecord()
    {
        return accessRecord;
    }

    public void setAccessRecord(String accessRecord)
    {
        this.accessRecord = accessRecord;
    }

    @Override
    public String getExtraInfo()
    {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    @Override
    public Integer getMarker()
    {
        return marker;
    }

    public void setMarker(Integer marker)
    {
        this.marker = marker;
    }

    @Override
    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    @Override
    public Integer getPreUserRating()
    {
        return preUserRating;
    }

    public void setPreUserRating(Integer preUserRating)
    {
        this.preUserRating = preUserRating;
    }

    @Override
    public Integer getPostUserRating()
    {
        return postUserRating;
    }

    public void setPostUserRating(Integer postUserRating)
    {
        this.postUserRating = postUserRating;
    }

    @Override
    public Integer getPreSiteRating()
    {
        return preSiteRating;
    }

    public void setPreSiteRating(Integer preSiteRating)
    {
        this.preSiteRating = preSiteRating;
    }

    @Override
    public Integer getPostSiteRating()
    {
        return postSiteRating;
    }

    public void setPostSiteRating(Integer postSiteRating)
    {
        this.postSiteRating = postSiteRating;
    }

    @Override
    public String getPreComment()
    {
        return preComment;
    }

    public void setPreComment(String preComment)
    {
        this.preComment = preComment;
    }

    @Override
    public String getPostComment()
    {
        return postComment;
    }

    public void setPostComment(String postComment)
    {
        this.postComment = postComment;
    }

    @Override
    public Long getExitTime()
    {
        return exitTime;
    }

    public void setExitTime(Long exitTime)
    {
        this.exitTime = exitTime;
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
