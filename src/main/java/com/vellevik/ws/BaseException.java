package com.vellevik.ws;

/**
 * The checked exception that every service method throws.
 */
public class BaseException extends Exception
{
    /**
     * The fixed serial version keeps serialized instances readable while the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    public BaseException(String message)
    {
        super(message);
    }
}
