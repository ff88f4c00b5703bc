// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's part in short: ScriptRunner <ScriptClass> [name=value ...] runs that script with
 * those inputs on the settings in runtime.properties, prints its result and exits 0, or prints
 * the failure and exits 1.
 */
public final class ScriptRunner {

    public static void main(String[] args) throws Exception {
        Map<String, String> inputs = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            inputs.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        RuntimeScript script = (RuntimeScript) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        try {
            System.out.println("result: " + script.run(new RuntimeContext(), inputs));
        } catch (Exception e) {
            System.out.println("failed: " + e.getMessage());
            System.exit(1);
        }
        System.exit(0);
    }
}
