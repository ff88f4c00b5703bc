// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import java.util.Map;

/** Calls the script that the settings name for a path (script.<path>=<class>). */
public class RuntimeScriptCall extends RuntimeComponent {

    public RuntimeScriptCall(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    /** The callee runs with a new context on the same settings; its failure is this call's. */
    public void execute(String folder, String scriptPath, Map inputData, RuntimeContext context) throws Exception {
        String className = context.setting("script." + scriptPath);
        if (className == null) {
            throw new IllegalArgumentException("no script at the path " + scriptPath);
        }
        RuntimeScript callee = (RuntimeScript) Class.forName(className).getDeclaredConstructor().newInstance();
        callee.run(new RuntimeContext(context), inputData);
    }
}
