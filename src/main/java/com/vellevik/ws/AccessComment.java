/*
 * A read-only set of getters for a comment record; having getGuid and getCreatedTime lets
 * RecordStore, which reads fields through such getters, store it.
 */
package com.vellevik.ws;

public interface AccessComment
{
    String getGuid();
    String getAccessRecord();
    String getExtraInfo();
    Integer getMarker();
    String getReason();
    Integer getPreUserRating();
    Integer getPostUserRating();
    Integer getPreSiteRating();
    Integer getPostSiteRating();
    String getPreComment();
    String getPostComment();
    Long getExitTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
