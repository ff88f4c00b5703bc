// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import java.util.HashMap;
import java.util.Map;

/** Base of a compiled script; run() is the host's entry. */
public abstract class RuntimeScript {

    public static final String LINE_SEPARATOR = System.lineSeparator();

    protected RuntimeContext context;

    private final Map<String, RuntimeVariable> variables = new HashMap<>();
    private final Map<String, RuntimeComponent> components = new HashMap<>();

    protected void addVariable(RuntimeVariable variable) {
        variables.put(variable.name, variable);
    }

    protected void addComponent(RuntimeComponent component) {
        components.put(component.name, component);
    }

    RuntimeVariable variable(String name) {
        RuntimeVariable variable = variables.get(name);
        if (variable == null) {
            throw new IllegalArgumentException("no variable " + name + " in " + getClass().getName());
        }
        return variable;
    }

    RuntimeComponent component(String name) {
        RuntimeComponent component = components.get(name);
        if (component == null) {
            throw new IllegalArgumentException("no component " + name + " in " + getClass().getName());
        }
        return component;
    }

    /** Runs the script once; a throw out of the main procedure is the script's failure. */
    public Map run(RuntimeContext context, Map inputData) throws Exception {
        this.context = context;
        init(context);
        setInputData(inputData);
        executeMainProcedure();
        return getResultData();
    }

    public abstract void init(RuntimeContext context) throws Exception;

    protected abstract void setInputData(Map inputData) throws Exception;

    protected abstract int executeMainProcedure() throws Exception;

    protected abstract Map getResultData();
}
