// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.variable;

/** A value a script can test as a condition. */
public interface Value {

    boolean booleanValue() throws Exception;
}
