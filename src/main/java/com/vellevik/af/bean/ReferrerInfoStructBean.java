/*
 * Stores the referer and note strings and returns them unchanged, null included; an
 * AccessRecordBean holds an instance by reference through its referrerInfo field.
 */
package com.vellevik.af.bean;

import com.vellevik.ws.ReferrerInfoStruct;

/**
 * Service-side referrer info of an access record.
 */
public class ReferrerInfoStructBean implements ReferrerInfoStruct
{
    private String referer;
    private String note;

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
    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }
}
