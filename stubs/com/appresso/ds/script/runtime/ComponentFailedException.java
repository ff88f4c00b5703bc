// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

/** A component's failure, carrying its cause. */
public class ComponentFailedException extends Exception {

    ComponentFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
