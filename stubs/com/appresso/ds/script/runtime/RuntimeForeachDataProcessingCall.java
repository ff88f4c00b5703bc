// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

/** A foreach loop over a table, one group of rows a pass. */
public class RuntimeForeachDataProcessingCall extends RuntimeDataProcessingCall {

    public RuntimeForeachDataProcessingCall(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    public boolean evaluate(RuntimeContext context) {
        throw new UnsupportedOperationException("the foreach loop is not in the stand-in yet");
    }

    public void next(RuntimeContext context) {
        throw new UnsupportedOperationException("the foreach loop is not in the stand-in yet");
    }
}
