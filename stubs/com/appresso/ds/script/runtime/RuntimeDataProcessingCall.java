// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Map;
import java.util.regex.Pattern;

/** Calls an adapter operation with NAME::value properties; its outputs are read from this component. */
public class RuntimeDataProcessingCall extends RuntimeComponent {

    public RuntimeDataProcessingCall(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    static String value(Map properties, String name) {
        return (String) properties.get(name + "::value");
    }

    public void execute(String adapter, String operation, Map variables, Map properties, Map inputData,
            RuntimeContext context) throws Exception {
        switch (adapter + ":" + operation) {
            case "file_operation_adapter:delete_file" -> deleteFile(properties);
            case "db2udb_adapter:execute_update_query" -> executeUpdate(properties, context);
            default -> throw new UnsupportedOperationException(adapter + ":" + operation + " is not in the stand-in yet");
        }
    }

    /** Deletes the files FILE_PATH names, '*' in the file name matching any text. */
    private void deleteFile(Map properties) throws Exception {
        File path = new File(value(properties, "FILE_PATH")).getAbsoluteFile();
        String pattern = Pattern.quote(path.getName()).replace("*", "\\E.*\\Q");
        File[] matches = path.getParentFile().listFiles(f -> f.isFile() && f.getName().matches(pattern));
        if ((matches == null || matches.length == 0) && Boolean.parseBoolean(value(properties, "EXIST_ON_ERROR"))) {
            throw new FileNotFoundException(path + " (no such file)");
        }
        for (File match : matches == null ? new File[0] : matches) {
            Files.delete(match.toPath());
        }
    }

    /** Runs WIZARD as one update on the connection CONNECTION names in the settings. */
    private void executeUpdate(Map properties, RuntimeContext context) throws Exception {
        String connection = "connection." + value(properties, "CONNECTION") + ".";
        try (Connection db = DriverManager.getConnection(context.setting(connection + "url"),
                context.setting(connection + "user"), context.setting(connection + "password"));
                Statement statement = db.createStatement()) {
            statement.executeUpdate(value(properties, "WIZARD"));
        }
    }
}
