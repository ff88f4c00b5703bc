// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import java.io.StringReader;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

/**
 * A variable or data mapper. Its settings are java.util.Properties text; VARIABLES_MAPPER_INFORMATION
 * holds the expression that sets variables, and for TYPE=dataMapper FAST_CONVERTER_INFORMATION
 * holds the one row of the output table main_data. The other keys are the editor's.
 */
public class RuntimeVariableProcessing extends RuntimeComponent {

    private static final Pattern CALL = Pattern.compile("([A-Za-z0-9]+)\\((.*)\\)", Pattern.DOTALL);

    private final Properties settings = new Properties();

    public RuntimeVariableProcessing(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    public void init(String text) throws Exception {
        settings.load(new StringReader(text));
    }

    public void execute(RuntimeContext context) throws Exception {
        evaluate(settings.getProperty("VARIABLES_MAPPER_INFORMATION"), context);
        if ("dataMapper".equals(settings.getProperty("TYPE"))) {
            Matcher no = CALL.matcher(settings.getProperty("FAST_CONVERTER_INFORMATION"));
            no.matches();
            List<String> row = new ArrayList<>();
            for (String value : split(no.group(2))) {
                row.add(evaluate(value, context));
            }
            outputs.put("main_data", RuntimeDataProcessingCall.table(List.of(row)));
        }
    }

    /** An argument is a call name(arg,...) or literal text. */
    private String evaluate(String expression, RuntimeContext context) throws Exception {
        Matcher call = CALL.matcher(expression);
        if (!call.matches()) {
            return expression;
        }
        List<String> args = split(call.group(2));
        switch (call.group(1)) {
            case "variables":
                for (String arg : args) {
                    evaluate(arg, context);
                }
                return null;
            case "setVariable":
                script.variable(args.get(1)).setValue(evaluate(args.get(2), context), context);
                return null;
            case "getVariable":
                return script.variable(args.get(1)).toString();
            case "numberConstant", "singleLineStringConstant", "booleanConstant":
                return args.get(0);
            case "value":
                return evaluate(args.get(1), context);
            case "document":
                Document table = (Document) script.component(args.get(0)).getObject(args.get(1));
                return XPathFactory.newInstance().newXPath().evaluate(args.get(2), table);
            case "minus":
                return new BigDecimal(evaluate(args.get(0), context))
                        .subtract(new BigDecimal(evaluate(args.get(1), context))).toPlainString();
            case "now":
                return OffsetDateTime.now().toString();
            case "calcDate":
                return OffsetDateTime.parse(evaluate(args.get(0), context))
                        .plusDays(new BigDecimal(evaluate(args.get(1), context)).intValueExact()).toString();
            case "iso8601ToCustom":
                return new SimpleDateFormat(args.get(1))
                        .format(Date.from(OffsetDateTime.parse(evaluate(args.get(0), context)).toInstant()));
            default:
                throw new UnsupportedOperationException("mapper function " + call.group(1) + " is not in the stand-in");
        }
    }

    /** The arguments of a call, split at the commas outside nested parentheses. */
    private static List<String> split(String text) {
        List<String> args = new ArrayList<>();
        int depth = 0;
        int from = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                args.add(text.substring(from, i));
                from = i + 1;
            }
        }
        if (!text.isEmpty()) {
            args.add(text.substring(from));
        }
        return args;
    }
}
