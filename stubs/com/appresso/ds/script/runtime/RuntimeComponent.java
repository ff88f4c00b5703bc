// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import com.appresso.ds.script.variable.Value;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/** Shared part of the components: outcome events, one log line each, and named outputs. */
public abstract class RuntimeComponent {

    final RuntimeScript script;
    final String name;
    final Map<String, Object> outputs = new HashMap<>();

    RuntimeComponent(RuntimeScript script, String id, String name) {
        this.script = script;
        this.name = name;
    }

    void log(String event) {
        System.out.println("[" + script.getClass().getSimpleName() + "] " + name + ": " + event);
    }

    public void start(RuntimeContext context) {
        log("start");
    }

    public void succeeded(RuntimeContext context) {
        log("succeeded");
    }

    public void completed(RuntimeContext context) {
        log("completed");
    }

    /** Records error_type, error_message and error_trace, then fails this component. */
    public void failed(RuntimeContext context, Throwable t) throws ComponentFailedException {
        StringWriter trace = new StringWriter();
        t.printStackTrace(new PrintWriter(trace));
        outputs.put("error_type", t.getClass().getName());
        outputs.put("error_message", t.getMessage());
        outputs.put("error_trace", trace.toString());
        log("failed: " + t);
        throw new ComponentFailedException(name + ": " + t, t);
    }

    /** A failure from inside this component goes on unchanged. */
    public void componentFailed(RuntimeContext context, ComponentFailedException e) throws ComponentFailedException {
        log("failed: " + e.getMessage());
        throw e;
    }

    public String getString(String key) {
        Object value = outputs.get(key);
        return value == null ? null : value.toString();
    }

    public Object getObject(String key) {
        return outputs.get(key);
    }

    public Value getValueObject(String key) {
        return (Value) outputs.get(key);
    }
}
