/*
 * Declares the operations on access comments that callers use without knowing the storage behind
 * them: reading by identifier, listing and filtering with optional paging, counting, and creating,
 * updating and deleting singly or in bulk. Each operation may fail with BaseException. The proxy
 * implementation in this program forwards each shorter overload to the longest with null for the
 * omitted arguments.
 */
package com.vellevik.af.service;

import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

public interface AccessCommentService
{
    AccessComment getAccessComment(String guid) throws BaseException;
    /**
     * Returns one field of a comment as Object, leaving the cast to the field's type to the
     * caller.
     */
    Object getAccessComment(String guid, String field) throws BaseException;
    List<AccessComment> getAccessComments(List<String> guids) throws BaseException;
    List<AccessComment> getAllAccessComments() throws BaseException;
    List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException;
    List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key variants return identifier strings instead of comment objects.
     */
    List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Filtering takes the filter text, an ordering, a parameter declaration and its values
     * separately; the longer forms add grouping, a unique flag, an offset, a count and finally a
     * forward cursor.
     */
    List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * The field-based create takes no guid or timestamps; its eleven arguments are positional and
     * several share a type, so a swapped pair such as preComment and postComment still compiles.
     */
    String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException;
    String createAccessComment(AccessComment bean) throws BaseException;
    AccessComment constructAccessComment(AccessComment bean) throws BaseException;
    /**
     * The field-based update takes the guid first, followed by the same arguments as the
     * field-based create.
     */
    Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException;
    Boolean updateAccessComment(AccessComment bean) throws BaseException;
    AccessComment refreshAccessComment(AccessComment bean) throws BaseException;
    Boolean deleteAccessComment(String guid) throws BaseException;
    Boolean deleteAccessComment(AccessComment bean) throws BaseException;
    Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException;
    Integer createAccessComments(List<AccessComment> accessComments) throws BaseException;
}
