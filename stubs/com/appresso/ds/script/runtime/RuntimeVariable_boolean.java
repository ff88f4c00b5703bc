// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

public class RuntimeVariable_boolean extends RuntimeVariable {

    public RuntimeVariable_boolean(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    String normalize(String text) {
        if (!text.equals("true") && !text.equals("false")) {
            throw new IllegalArgumentException(name + " takes true or false, not " + text);
        }
        return text;
    }
}
