// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

/** A condition branch: logs each condition's outcome. */
public class RuntimeBranch extends RuntimeComponent {

    public RuntimeBranch(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    public void evaluationSucceeded(RuntimeContext context, String id, String label, boolean result) {
        log(label + " = " + result);
    }

    public void evaluationFailed(RuntimeContext context, String id, String label, Throwable t) {
        log(label + " could not be evaluated: " + t);
    }
}
