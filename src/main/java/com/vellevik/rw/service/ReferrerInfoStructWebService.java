package com.vellevik.rw.service;

import com.vellevik.af.bean.ReferrerInfoStructBean;
import com.vellevik.fe.bean.ReferrerInfoStructJsBean;
import com.vellevik.ws.ReferrerInfoStruct;

/**
 * Converts the referrer info nested in an access record between the service bean and the JS
 * bean. Null maps to null in both directions.
 */
public class ReferrerInfoStructWebService
{
    /**
     * Only referer and note are copied.
     */
    public static ReferrerInfoStructJsBean convertReferrerInfoStructToJsBean(ReferrerInfoStruct referrerInfoStruct)
    {
        ReferrerInfoStructJsBean jsBean = null;
        if(referrerInfoStruct != null) {
            jsBean = new ReferrerInfoStructJsBean();
            jsBean.setReferer(referrerInfoStruct.getReferer());
            jsBean.setNote(referrerInfoStruct.getNote());
        }
        return jsBean;
    }

    public static ReferrerInfoStruct convertReferrerInfoStructJsBeanToBean(ReferrerInfoStructJsBean jsBean)
    {
        ReferrerInfoStructBean referrerInfoStruct = null;
        if(jsBean != null) {
            // The service bean is returned as the ReferrerInfoStruct interface.
            referrerInfoStruct = new ReferrerInfoStructBean();
            referrerInfoStruct.setReferer(jsBean.getReferer());
            referrerInfoStruct.setNote(jsBean.getNote());
        }
        return referrerInfoStruct;
    }
}
