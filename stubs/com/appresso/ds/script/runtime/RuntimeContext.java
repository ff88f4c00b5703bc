// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** One run's context: the host's settings (runtime.properties, overridden by system properties). */
public final class RuntimeContext {

    private final Properties settings;

    /** Loads src/main/resources/runtime.properties from the class path, read as UTF-8. */
    public RuntimeContext() throws Exception {
        settings = new Properties();
        try (InputStream in = RuntimeContext.class.getResourceAsStream("/runtime.properties")) {
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    RuntimeContext(RuntimeContext same) {
        settings = same.settings;
    }

    /** A system property of the same key wins over the file's entry. */
    String setting(String key) {
        return System.getProperty(key, settings.getProperty(key));
    }
}
