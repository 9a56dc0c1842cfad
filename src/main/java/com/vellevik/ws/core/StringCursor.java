package com.vellevik.ws.core;

/**
 * Forward cursor for the list and find calls. The service reads the position it holds and
 * stores the position after the last record that it returned.
 */
public class StringCursor
{
    /**
     * Null starts at the first record. Once the last record has been returned, further calls
     * return an empty list.
     */
    private String webSafeString;

    public String getWebSafeString()
    {
        return webSafeString;
    }

    public void setWebSafeString(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }
}
