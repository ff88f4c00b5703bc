// Stand-in for the script host's runtime: not the real server, only what the scripts call.
package com.appresso.ds.script.runtime;

import com.appresso.ds.script.variable.Value;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Calls an adapter operation with NAME::value properties; its outputs are read from this component.
 * A table (main_data) is a Document &lt;table&gt;&lt;row&gt;&lt;column&gt;text&lt;/column&gt;...&lt;/row&gt;...&lt;/table&gt;.
 */
public class RuntimeDataProcessingCall extends RuntimeComponent {

    public RuntimeDataProcessingCall(RuntimeScript script, String id, String name) {
        super(script, id, name);
    }

    static String value(Map properties, String name) {
        return (String) properties.get(name + "::value");
    }

    static Document table(List<List<String>> rows) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element table = (Element) document.appendChild(document.createElement("table"));
        for (List<String> columns : rows) {
            Element row = (Element) table.appendChild(document.createElement("row"));
            for (String column : columns) {
                row.appendChild(document.createElement("column")).setTextContent(column);
            }
        }
        return document;
    }

    static List<List<String>> rows(Document table) {
        List<List<String>> rows = new ArrayList<>();
        for (Node row = table.getDocumentElement().getFirstChild(); row != null; row = row.getNextSibling()) {
            List<String> columns = new ArrayList<>();
            for (Node column = row.getFirstChild(); column != null; column = column.getNextSibling()) {
                columns.add(column.getTextContent());
            }
            rows.add(columns);
        }
        return rows;
    }

    public void execute(String adapter, String operation, Map variables, Map properties, Map inputData,
            RuntimeContext context) throws Exception {
        switch (adapter + ":" + operation) {
            case "file_operation_adapter:check_exist_file" -> checkExistFile(properties);
            case "file_operation_adapter:new_file" -> newFile(properties);
            case "file_operation_adapter:delete_file" -> deleteFile(properties);
            case "csv_adapter:get_data" -> getData(properties);
            case "csv_adapter:put_data" -> putData(properties, inputData);
            case "db2udb_adapter:execute_update_query" -> executeUpdate(properties, context);
            default -> throw new UnsupportedOperationException(adapter + ":" + operation + " is not in the stand-in");
        }
    }

    /** The files in the folder of path whose names match its file name, where '*' matches any text. */
    private static File[] files(File path, boolean ignoreCase) {
        String name = Pattern.quote(path.getName()).replace("*", "\\E.*\\Q");
        Pattern pattern = Pattern.compile(name, ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        File[] files = path.getParentFile().listFiles(f -> f.isFile() && pattern.matcher(f.getName()).matches());
        return files == null ? new File[0] : files;
    }

    /** Output exist: whether FILE_PATH is there, its case ignored unless DISTINGUISH_CASE. */
    private void checkExistFile(Map properties) {
        File path = new File(value(properties, "FILE_PATH")).getAbsoluteFile();
        boolean exist = files(path, !Boolean.parseBoolean(value(properties, "DISTINGUISH_CASE"))).length > 0;
        outputs.put("exist", (Value) () -> exist);
    }

    /** An empty FILE_NAME in the folder FILE_DESTINATION_PATH, made if missing. */
    private void newFile(Map properties) throws Exception {
        Path folder = Files.createDirectories(Path.of(value(properties, "FILE_DESTINATION_PATH")));
        Files.createFile(folder.resolve(value(properties, "FILE_NAME")));
    }

    /** Deletes the files FILE_PATH names; with EXIST_ON_ERROR, none is a failure. */
    private void deleteFile(Map properties) throws Exception {
        File path = new File(value(properties, "FILE_PATH")).getAbsoluteFile();
        File[] matches = files(path, false);
        if (matches.length == 0 && Boolean.parseBoolean(value(properties, "EXIST_ON_ERROR"))) {
            throw new FileNotFoundException(path + " (no such file)");
        }
        for (File match : matches) {
            Files.delete(match.toPath());
        }
    }

    /** Output main_data: FILE_PATH's lines in CHARSET split at DELIMITER_CHAR. */
    private void getData(Map properties) throws Exception {
        List<String> lines = Files.readAllLines(Path.of(value(properties, "FILE_PATH")),
                Charset.forName(value(properties, "CHARSET")));
        if (Boolean.parseBoolean(value(properties, "SKIP_FIRST_LINE")) && !lines.isEmpty()) {
            lines = lines.subList(1, lines.size());
        }
        List<List<String>> rows = new ArrayList<>();
        for (String line : lines) {
            rows.add(List.of(line.split(Pattern.quote(value(properties, "DELIMITER_CHAR")), -1)));
        }
        outputs.put("main_data", table(rows));
    }

    /** Writes main_data to FILE_PATH in CHARSET, a line a row, unquoted; APPEND or replace. */
    private void putData(Map properties, Map inputData) throws Exception {
        StringBuilder text = new StringBuilder();
        for (List<String> row : rows((Document) inputData.get("main_data"))) {
            text.append(String.join(value(properties, "DELIMITER_CHAR"), row)).append(System.lineSeparator());
        }
        Files.writeString(Path.of(value(properties, "FILE_PATH")), text, Charset.forName(value(properties, "CHARSET")),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE, Boolean.parseBoolean(value(properties, "APPEND"))
                        ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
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
