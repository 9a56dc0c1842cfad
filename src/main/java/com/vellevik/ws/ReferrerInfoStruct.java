/*
 * Read-only view of a referrer: its referring address and note.
 */
package com.vellevik.ws;

public interface ReferrerInfoStruct
{
    String getReferer();
    String getNote();
}
