// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

/** A variable or data mapper, driven by its settings text. */
public class RuntimeVariableProcessing extends RuntimeComponent {

    public RuntimeVariableProcessing(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    public void init(String settings) {
    }

    public void execute(RuntimeContext context) {
        throw new UnsupportedOperationException("the mapper is not in the stand-in yet");
    }
}
