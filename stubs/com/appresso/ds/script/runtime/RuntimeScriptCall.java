// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import java.util.Map;

/** Calls another script by its path. */
public class RuntimeScriptCall extends RuntimeComponent {

    public RuntimeScriptCall(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    public void execute(String folder, String scriptPath, Map inputData, RuntimeContext context) {
        throw new UnsupportedOperationException("calling a script is not in the stand-in yet");
    }
}
