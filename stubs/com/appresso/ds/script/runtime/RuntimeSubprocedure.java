// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

/** A transaction block; the transaction attribute means nothing here. */
public class RuntimeSubprocedure extends RuntimeComponent {

    public RuntimeSubprocedure(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    public void start(int txAttribute, RuntimeContext context) {
        start(context);
    }
}
