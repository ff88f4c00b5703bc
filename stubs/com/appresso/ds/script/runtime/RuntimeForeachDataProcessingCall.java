// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/** foreach_filter:foreach: the input table cut into groups of division rows, one a pass. */
public class RuntimeForeachDataProcessingCall extends RuntimeDataProcessingCall {

    private List<List<String>> rows;
    private int division;
    private int first;

    public RuntimeForeachDataProcessingCall(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    public void execute(String adapter, String operation, Map variables, Map properties, Map inputData,
            RuntimeContext context) throws Exception {
        if (!(adapter + ":" + operation).equals("foreach_filter:foreach")) {
            super.execute(adapter, operation, variables, properties, inputData, context);
            return;
        }
        rows = rows((Document) inputData.get("main_data"));
        division = Integer.parseInt(value(properties, "division"));
        first = 0;
    }

    /** True while a group is current; the output main_data is that group. */
    public boolean evaluate(RuntimeContext context) throws Exception {
        if (first >= rows.size()) {
            return false;
        }
        outputs.put("main_data", table(rows.subList(first, Math.min(first + division, rows.size()))));
        return true;
    }

    public void next(RuntimeContext context) {
        first += division;
    }
}
