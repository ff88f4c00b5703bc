// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Runs a program with the arguments keyed "0", "1", ... in the working directory and waits. */
public class RuntimeLaunch extends RuntimeComponent {

    public RuntimeLaunch(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    /** Fails when the program cannot start or exits non-zero; the two flags mean nothing here. */
    public void execute(String command, Map arguments, String workingDirectory, boolean hideWindow,
            boolean runAsAdministrator, RuntimeContext context) throws Exception {
        List<String> line = new ArrayList<>(List.of(command));
        for (int i = 0; arguments.containsKey(String.valueOf(i)); i++) {
            line.add((String) arguments.get(String.valueOf(i)));
        }
        Process process = new ProcessBuilder(line).directory(new File(workingDirectory)).redirectErrorStream(true).start();
        process.getInputStream().transferTo(System.out);
        int exit = process.waitFor();
        if (exit != 0) {
            throw new IOException(command + " exited with " + exit);
        }
    }
}
