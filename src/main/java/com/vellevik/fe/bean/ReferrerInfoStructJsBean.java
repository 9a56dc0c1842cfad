package com.vellevik.fe.bean;

/**
 * Referrer info of an access record as the web client sees it.
 */
public class ReferrerInfoStructJsBean
{
    /**
     * Both fields start null until set.
     */
    private String referer;
    private String note;

    public String getReferer()
    {
        return referer;
    }

    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }
}
