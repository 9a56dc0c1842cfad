/*
 * Loads config.properties into one Properties object on the first getInstance call and answers
 * every key lookup from it, falling back to the caller's default when the key is absent.
 */
package com.vellevik.rf.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Settings read once from config.properties on the classpath. Without the file every lookup
 * gives its default.
 */
public class Config
{
    private static final Logger log = Logger.getLogger(Config.class.getName());

    private static final String CONFIG_FILE = "config.properties";

    private final Properties properties = new Properties();

    private Config()
    {
        // A missing resource yields a null stream and leaves properties empty; a read error is
        // only logged, so construction never fails on an IOException.
        try (InputStream in = Config.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
            if(in != null) {
                properties.load(in);
            }
        } catch(IOException ex) {
            log.warning("Cannot read " + CONFIG_FILE + ": " + ex.getMessage());
        }
    }

    // Initialization-on-demand holder.
    private static class ConfigHolder
    {
        /**
         * JVM class initialization runs this once, on first use of ConfigHolder, even when several
         * threads call getInstance at the same time.
         */
        private static final Config INSTANCE = new Config();
    }
    // Singleton method
    public static Config getInstance()
    {
        return ConfigHolder.INSTANCE;
    }

    public String getString(String key, String defaultValue)
    {
        return properties.getProperty(key, defaultValue);
    }
}
