// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

/** A try/catch block: a caught failure is handled and the run goes on. */
public class RuntimeTryCatchFinally extends RuntimeComponent {

    public RuntimeTryCatchFinally(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    public void caught(RuntimeContext context, String id, String label, ComponentFailedException e) {
        log(label + ": " + e.getMessage());
    }
}
