// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

/** The component that stands for a script's own throw. */
public class RuntimeThrowException extends RuntimeComponent {

    public RuntimeThrowException(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }
}
