// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import java.util.Map;

/** Launches an outside program. */
public class RuntimeLaunch extends RuntimeComponent {

    public RuntimeLaunch(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    public void execute(String command, Map arguments, String workingDirectory, boolean hideWindow,
            boolean runAsAdministrator, RuntimeContext context) {
        throw new UnsupportedOperationException("launching a program is not in the stand-in yet");
    }
}
