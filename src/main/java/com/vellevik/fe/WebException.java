package com.vellevik.fe;

import com.vellevik.ws.BaseException;

/**
 * What the web services throw: the service's BaseException, kept as the cause.
 */
public class WebException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Accepts only a BaseException, and getCause gives it back.
     */
    public WebException(BaseException cause)
    {
        super(cause);
    }
}
