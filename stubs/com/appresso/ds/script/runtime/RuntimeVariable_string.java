// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

public class RuntimeVariable_string extends RuntimeVariable {

    public RuntimeVariable_string(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    String normalize(String text) {
        return text;
    }
}
