// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

/** The failure a script raises itself; its message is the script's own text. */
public class UserDefinedException extends ComponentFailedException {

    public UserDefinedException(String message, int code, RuntimeThrowException thrower) {
        super(message, null);
    }
}
