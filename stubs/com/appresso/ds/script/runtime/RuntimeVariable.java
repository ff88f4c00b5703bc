// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import com.appresso.ds.script.variable.Value;

/** Shared part of the three variable types: a named value kept as text. */
public abstract class RuntimeVariable implements Value {

    final String name;
    private String text;

    RuntimeVariable(RuntimeScript script, String id, String name) {
        this.name = name;
    }

    /** The type's own check and form of a text; throws when the text is not of the type. */
    abstract String normalize(String text);

    public void init(String text) {
        this.text = normalize(text);
    }

    public void setValue(Object value, RuntimeContext context) {
        this.text = normalize(String.valueOf(value));
    }

    public boolean booleanValue() {
        return Boolean.parseBoolean(text);
    }

    public String toString() {
        return text;
    }
}
