/*
 * Keeps the default consumer key and secret, read from two Config entries when the lazily created
 * single instance is first requested, and returns them through two getters.
 */
package com.vellevik.rf.auth;

import com.vellevik.rf.config.Config;

import java.util.logging.Logger;

public class ConsumerRegistry
{
    private static final Logger log = Logger.getLogger(ConsumerRegistry.class.getName());
    
    // Hard-coded config param names
    private static final String CONFIG_KEY_DEFAULT_CONSUMER_KEY = "ingressdbweb.oauth.consumerkey";
    private static final String CONFIG_KEY_DEFAULT_CONSUMER_SECRET = "ingressdbweb.oauth.consumersecret";
    
    /**
     * Both values are read once, while the single instance is built, with an empty string passed
     * as the default; later Config changes are not picked up.
     */
    private String defaultConsumerKey = Config.getInstance().getString(CONFIG_KEY_DEFAULT_CONSUMER_KEY, "");
    private String defaultConsumerSecret = Config.getInstance().getString(CONFIG_KEY_DEFAULT_CONSUMER_SECRET, "");


    private ConsumerRegistry()
    {
    }

    
    // Initialization-on-demand holder.
    private static class ConsumerRegistryHolder
    {
        /**
         * The JVM builds this when the holder class is first loaded inside getInstance, which
         * makes creation lazy and thread-safe without locks.
         */
        private static final ConsumerRegistry INSTANCE = new ConsumerRegistry();
    }
    // Singleton method
    public static ConsumerRegistry getInstance()
    {
        return ConsumerRegistryHolder.INSTANCE;
    }


    public String getDefaultConsumerKey()
    {
        return defaultConsumerKey;
    }

    public String getDefaultConsumerSecret()
    {
        return defaultConsumerSecret;
    }

    
}
