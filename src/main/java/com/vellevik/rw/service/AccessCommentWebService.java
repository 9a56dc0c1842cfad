/*
 * Exposes an access-comment service to a web layer that works with AccessCommentJsBean objects
 * instead of AccessComment. Each public operation gets the service from getServiceProxy, delegates
 * to it, and converts results with convertAccessCommentToJsBean and inputs with
 * convertAccessCommentJsBeanToBean. Any BaseException from the service is rethrown as a
 * WebException, so callers deal with a single checked exception type. The only shared state is the
 * mService reference, which is filled from ServiceProxyFactory whenever it is null. Shorter
 * overloads pass null for every omitted argument and end in the overload with the most parameters.
 */
package com.vellevik.rw.service;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.fe.WebException;
import com.vellevik.fe.bean.AccessCommentJsBean;
import com.vellevik.rf.proxy.ServiceProxyFactory;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Stateless apart from the service reference, so one instance can serve any number of calls in
 * sequence; nothing here guards mService against concurrent reassignment.
 */
public class AccessCommentWebService
{
    private static final Logger log = Logger.getLogger(AccessCommentWebService.class.getName());

    /**
     * Target of every delegated call; it may be null after construction or a
     * setServiceProxy(null), in which case getServiceProxy looks it up again.
     */
    private AccessCommentService mService = null;

    public AccessCommentWebService()
    {
        // Delegates to the injecting constructor so both paths set mService the same way.
        this(ServiceProxyFactory.getInstance().getAccessCommentServiceProxy());
    }
    public AccessCommentWebService(AccessCommentService service) 
    {
        mService = service;
    }
    protected AccessCommentService getServiceProxy()
    {
        // A null reference is replaced on first use rather than failing, so passing null to the
        // constructor or setter just means "use the factory proxy".
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getAccessCommentServiceProxy();
        }
        return mService;
    }
    /**
     * Replaces the service for all later calls; null restores the lazy factory lookup.
     */
    protected void setServiceProxy(AccessCommentService service)
    {
        mService = service;
    }

    /**
     * If the service returns null for the guid, the converter also returns null, so callers get
     * null rather than an exception for that case.
     */
    public AccessCommentJsBean getAccessComment(String guid) throws WebException
    {
        AccessCommentJsBean jsBean = null;
        try { 
            AccessComment accessComment = getServiceProxy().getAccessComment(guid);
            jsBean = convertAccessCommentToJsBean(accessComment);
        } catch (BaseException ex) {
            // Only BaseException is wrapped; runtime exceptions from the service or the converters
            // pass through unchanged.
            throw new WebException(ex);
        }
        return jsBean;
    }

    /**
     * Returns whatever the service yields for the single field, unconverted, so its type depends
     * on the field requested.
     */
    public Object getAccessComment(String guid, String field) throws WebException
    {
        try { 
            return getServiceProxy().getAccessComment(guid, field);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Elements keep the service's order, and a null list from the service becomes an empty list,
     * never null; a null element would be converted to a null entry.
     */
    public List<AccessCommentJsBean> getAccessComments(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try { 
            List<AccessCommentJsBean> accessComments = new ArrayList<AccessCommentJsBean>();
            List<AccessComment> beans = getServiceProxy().getAccessComments(guids);
            if(beans != null) {
                for(AccessComment bean : beans) {
                    accessComments.add(convertAccessCommentToJsBean(bean));
                }
            }
            return accessComments;
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Equivalent to getAllAccessComments(null, null, null, null), leaving ordering, paging and
     * cursor to the service's handling of nulls.
     */
    public List<AccessCommentJsBean> getAllAccessComments() throws WebException 
    {
        return getAllAccessComments(null, null, null);
    }

    public List<AccessCommentJsBean> getAllAccessComments(String ordering, Long offset, Integer count) throws WebException 
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    /**
     * The forwardCursor object is handed to the service as is, so any state the service writes
     * into it is visible to the caller after the call.
     */
    public List<AccessCommentJsBean> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        try { 
            List<AccessCommentJsBean> accessComments = new ArrayList<AccessCommentJsBean>();
            List<AccessComment> beans = getServiceProxy().getAllAccessComments(ordering, offset, count, forwardCursor);
            if(beans != null) {
                for(AccessComment bean : beans) {
                    accessComments.add(convertAccessCommentToJsBean(bean));
                }
            }
            return accessComments;
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Unlike the bean-list methods, the key methods return the service's list directly, so a null
     * from the service reaches the caller as null.
     */
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws WebException 
    {
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        log.finer("BEGIN");

        try { 
            return getServiceProxy().getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Chains to the eight-argument form, which in turn adds a null cursor; grouping, unique,
     * offset, count and cursor all end up null.
     */
    public List<AccessCommentJsBean> findAccessComments(String filter, String ordering, String params, List<String> values) throws WebException
    {
        return findAccessComments(filter, ordering, params, values, null, null, null, null);
    }

    public List<AccessCommentJsBean> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Same conversion loop as getAllAccessComments: a null result list from the service becomes an
     * empty list.
     */
    public List<AccessCommentJsBean> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try { 
            List<AccessCommentJsBean> accessComments = new ArrayList<AccessCommentJsBean>();
            List<AccessComment> beans = getServiceProxy().findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(beans != null) {
                for(AccessComment bean : beans) {
                    accessComments.add(convertAccessCommentToJsBean(bean));
                }
            }
            return accessComments;
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException 
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        log.finer("BEGIN");

        try { 
            return getServiceProxy().findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * The filter, params, values and aggregate are passed through untouched; the meaning of each
     * is set by the service.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException 
    {
        try { 
            return getServiceProxy().getCount(filter, params, values, aggregate);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Returns the String the service produces for the new record, with all field values forwarded
     * in the same order.
     */
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws WebException
    {
        try { 
            return getServiceProxy().createAccessComment(accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * A null jsBean converts to a null bean, which is still passed to the service; the outcome for
     * null is the service's.
     */
    public String createAccessComment(AccessCommentJsBean jsBean) throws WebException
    {
        try { 
            AccessComment bean = convertAccessCommentJsBeanToBean(jsBean);
            return getServiceProxy().createAccessComment(bean);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Round trip: JS bean to bean, service call, then back to a JS bean, so the caller sees any
     * values the service filled in.
     */
    public AccessCommentJsBean constructAccessComment(AccessCommentJsBean jsBean) throws WebException
    {
        try { 
            AccessComment bean = convertAccessCommentJsBeanToBean(jsBean);
            bean = getServiceProxy().constructAccessComment(bean);
            return convertAccessCommentToJsBean(bean);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Returns the service's Boolean directly, which may be null if the service returns null.
     */
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws WebException
    {
        try { 
            return getServiceProxy().updateAccessComment(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    public Boolean updateAccessComment(AccessCommentJsBean jsBean) throws WebException
    {
        try { 
            AccessComment bean = convertAccessCommentJsBeanToBean(jsBean);
            return getServiceProxy().updateAccessComment(bean);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Same round trip as constructAccessComment; a null from the service comes back as a null JS
     * bean.
     */
    public AccessCommentJsBean refreshAccessComment(AccessCommentJsBean jsBean) throws WebException
    {
        try { 
            AccessComment bean = convertAccessCommentJsBeanToBean(jsBean);
            bean = getServiceProxy().refreshAccessComment(bean);
            return convertAccessCommentToJsBean(bean);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    public Boolean deleteAccessComment(String guid) throws WebException
    {
        try { 
            return getServiceProxy().deleteAccessComment(guid);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Converts the whole JS bean, so the service receives every field, not just the guid.
     */
    public Boolean deleteAccessComment(AccessCommentJsBean jsBean) throws WebException
    {
        try { 
            AccessComment bean = convertAccessCommentJsBeanToBean(jsBean);
            return getServiceProxy().deleteAccessComment(bean);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Returns the service's Long for the bulk delete without checking or converting it.
     */
    public Long deleteAccessComments(String filter, String params, List<String> values) throws WebException
    {
        try { 
            return getServiceProxy().deleteAccessComments(filter, params, values);
        } catch (BaseException ex) {
            throw new WebException(ex);
        }
    }


    /**
     * Copies all fourteen properties, including guid and the created and modified times; a
     * property added to either type must be added here and in the reverse converter, or it is lost
     * in the round trips above.
     */
    public static AccessCommentJsBean convertAccessCommentToJsBean(AccessComment bean)
    {
        AccessCommentJsBean jsBean = null;
        if(bean != null) {
            jsBean = new AccessCommentJsBean();
            jsBean.setGuid(bean.getGuid());
            jsBean.setAccessRecord(bean.getAccessRecord());
            jsBean.setExtraInfo(bean.getExtraInfo());
            jsBean.setMarker(bean.getMarker());
            jsBean.setReason(bean.getReason());
            jsBean.setPreUserRating(bean.getPreUserRating());
            jsBean.setPostUserRating(bean.getPostUserRating());
            jsBean.setPreSiteRating(bean.getPreSiteRating());
            jsBean.setPostSiteRating(bean.getPostSiteRating());
            jsBean.setPreComment(bean.getPreComment());
            jsBean.setPostComment(bean.getPostComment());
            jsBean.setExitTime(bean.getExitTime());
            jsBean.setCreatedTime(bean.getCreatedTime());
            jsBean.setModifiedTime(bean.getModifiedTime());
        }
        return jsBean;
    }

    /**
     * Builds a new AccessCommentBean and returns it as AccessComment, which compiles only because
     * AccessCommentBean is an AccessComment; null input gives null output, with the same fourteen
     * properties as the forward converter.
     */
    public static AccessComment convertAccessCommentJsBeanToBean(AccessCommentJsBean jsBean)
    {
        AccessCommentBean bean = null;
        if(jsBean != null) {
            bean = new AccessCommentBean();
            bean.setGuid(jsBean.getGuid());
            bean.setAccessRecord(jsBean.getAccessRecord());
            bean.setExtraInfo(jsBean.getExtraInfo());
            bean.setMarker(jsBean.getMarker());
            bean.setReason(jsBean.getReason());
            bean.setPreUserRating(jsBean.getPreUserRating());
            bean.setPostUserRating(jsBean.getPostUserRating());
            bean.setPreSiteRating(jsBean.getPreSiteRating());
            bean.setPostSiteRating(jsBean.getPostSiteRating());
            bean.setPreComment(jsBean.getPreComment());
            bean.setPostComment(jsBean.getPostComment());
            bean.setExitTime(jsBean.getExitTime());
            bean.setCreatedTime(jsBean.getCreatedTime());
            bean.setModifiedTime(jsBean.getModifiedTime());
        }
        return bean;
    }

}
