/*
 * Checks that the shared registry instance reports the expected default consumer key and secret
 * through its two getters.
 */
package com.vellevik.rf.auth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConsumerRegistryTest
{
    @Test
    public void readsConsumerFromConfig()
    {
        assertEquals("test-key", ConsumerRegistry.getInstance().getDefaultConsumerKey());
        assertEquals("test-secret", ConsumerRegistry.getInstance().getDefaultConsumerSecret());
    }
}
