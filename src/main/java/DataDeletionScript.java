/*
 * Computes a cutoff timestamp by moving the current time back by a retention period in days, then
 * runs two statements through the db2udb_adapter's execute_update_query operation on the "CVDB 接続"
 * connection resource. The first statement deletes ST_DD_REDO_DATAS rows tied to old, deletable
 * log items, and the second clears the redo and deletable flags on old ST_DD_LOG_ITEM rows. The
 * constructor registers two variables and three components with the RuntimeScript base, and init
 * seeds the variables and hands the variable mapper its settings. setInputData may override the
 * retention before executeMainProcedure runs the mapper, the delete and the update in that fixed
 * order. Both SQL texts are built at call time from the current deleteDate.
 */
import com.appresso.ds.script.runtime.RuntimeContext;
import com.appresso.ds.script.runtime.RuntimeDataProcessingCall;
import com.appresso.ds.script.runtime.RuntimeScript;
import com.appresso.ds.script.runtime.RuntimeVariableProcessing;
import com.appresso.ds.script.runtime.RuntimeVariable_int;
import com.appresso.ds.script.runtime.RuntimeVariable_string;

import java.util.HashMap;
import java.util.Map;

public final class DataDeletionScript extends RuntimeScript {

    /**
     * Holds the cutoff timestamp text; only the mapper writes it, and both SQL builders splice it
     * between quotes.
     */
    private RuntimeVariable_string  deleteDate;
    /**
     * Retention period in days; its label is also the key setInputData reads from caller input.
     */
    private RuntimeVariable_int		retentionDays;
    /**
     * Variable mapper component that derives deleteDate from retentionDays.
     */
    private RuntimeVariableProcessing deleteDateSetting;
    /**
     * Component for the DELETE on redo data; it is executed in process_redoDataDelete.
     */
    private RuntimeDataProcessingCall redoDataDelete;
    /**
     * Component for the UPDATE of detail log flags; it is executed in
     * process_detailLogRedoFlagChange.
     */
    private RuntimeDataProcessingCall detailLogRedoFlagChange;

    /**
     * Each variable and component is built with a fixed id and a display label and then registered
     * with the base class through addVariable or addComponent.
     */
    public DataDeletionScript() throws Exception {

        deleteDate = new RuntimeVariable_string(this, "ai0000c2lh51309ivc4f3v7ehruh", "削除日付");
        addVariable(deleteDate);

        retentionDays = new RuntimeVariable_int(this, "ma0000c2lh51309ivcgf3v6shruh", "保存期間（日）");
        addVariable(retentionDays);

        deleteDateSetting = new RuntimeVariableProcessing(this, "le0000c2lh51309ivc0f3uj0hruh", "削除日設定");
        addComponent(deleteDateSetting);

        redoDataDelete = new RuntimeDataProcessingCall(this, "pg0000c2lh51309ivc0f3tvihruh", "再実行用データ削除");
        addComponent(redoDataDelete);
        
        detailLogRedoFlagChange = new RuntimeDataProcessingCall(this,"q80000s2lv5130diqmevrl5chrum", "詳細ログ再実行フラグの変更");
        addComponent(detailLogRedoFlagChange);
    }

    /**
     * Variables are initialised before the mapper, so retentionDays already holds its default when
     * the mapper settings are applied.
     */
    public void init(RuntimeContext context) throws Exception {
        deleteDate.init(getStringFor_deleteDate_init(context));
        retentionDays.init(getStringFor_retentionDays_init(context));
        init_deleteDateSetting(context);
    }

    /**
     * Returns an empty initial value for deleteDate; execute_mainProcedure runs the mapper before
     * either query reads it.
     */
    private String getStringFor_deleteDate_init(RuntimeContext context)
        throws Exception {
        StringBuilder builder = new StringBuilder();

        return builder.toString();
    }

    /**
     * Default retention of 7 days, used whenever caller input supplies no value.
     */
    private String getStringFor_retentionDays_init(RuntimeContext context)
        throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("7");

        return builder.toString();
    }

    public long getCompilerTimestamp() {
        return 1233564394550L;
    }

    public int getCompilerMajorVersion() {
        return 1;
    }

    public int getCompilerMinorVersion() {
        return 8051217;
    }

    public String getMainProcedureID() {
        return "u40000c2lh51309ivcif3ui2hruh";
    }

    public int getMainProcedureTXAttribute() {
        return 2;
    }

    /**
     * Reports false to the runtime for resuming after a failed run.
     */
    public boolean resumeProcessingAfterFailure() {
        return false;
    }

    /**
     * Only the retention key is read; a null map, a missing key or a null value leaves the default
     * of 7 in place.
     */
    protected void setInputData(Map inputData) throws Exception {

        if (inputData != null) {
            Object value = null;

            value = inputData.get("保存期間（日）");
            if (value != null) {
                // Passes the inherited context field, not a method parameter, since this method
                // takes none.
                retentionDays.setValue(value, context);
            }

        }

    }

    protected int executeMainProcedure() throws Exception {
        return execute_mainProcedure();
    }

    /**
     * The order matters: both SQL builders read deleteDate, so the mapper must run first. The
     * UPDATE sets DI_DELETABLE to 0, and the DELETE's subquery only matches items with
     * DI_DELETABLE=1, so running the update first would shrink what gets deleted.
     */
    private int execute_mainProcedure() throws Exception {
        process_deleteDateSetting(context);

        process_redoDataDelete(context);

        process_detailLogRedoFlagChange(context);

        // Returns 0 whatever the steps did; failures go to each component's failed handler instead
        // of the return value.
        return 0;
    }

    private void init_deleteDateSetting(RuntimeContext context)
        throws Exception {
        deleteDateSetting.init(getStringFor_init_deleteDateSetting_arg_0(context));
    }

    // Variable mapper settings: delete date = now minus retention days, formatted as yyyy-MM-dd HH:mm:ss
    private String getStringFor_init_deleteDateSetting_arg_0(RuntimeContext context) throws Exception {
        // The text uses properties-file syntax: "#" lines are comments, and \= and \: escape
        // separators inside values.
        StringBuilder builder = new StringBuilder();
        builder.append("#");
        builder.append(LINE_SEPARATOR);
        builder.append("#Thu Jan 29 13:51:46 JST 2009");
        builder.append(LINE_SEPARATOR);
        builder.append("GRID_SIZE=0");
        builder.append(LINE_SEPARATOR);
        builder.append("TEST_DATA=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\r\\n<testData>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <outputVariables/>\\r\\n</testData>\\r\\n");
        builder.append(LINE_SEPARATOR);
        // The mapper expression computes minus(0, retention), which is -7 with the default, and
        // calcDate applies that offset to now(). It then formats the result as yyyy-MM-dd
        // HH:mm:ss. That fixed-width, largest-unit-first format makes string order match time
        // order for the '<' comparisons in the queries.
        builder.append("VARIABLES_MAPPER_INFORMATION=variables(setVariable(String,\\u524A\\u9664\\u65E5\\u4ED8,iso8601ToCustom(calcDate(now(),minus(numberConstant(0),getVariable(int,\\u4FDD\\u5B58\\u671F\\u9593\\uFF08\\u65E5\\uFF09))),yyyy-MM-dd HH\\:mm\\:ss)))");
        builder.append(LINE_SEPARATOR);
        // One XML value is split across several appends, some in the middle of a word, so these
        // pieces must stay together and in order.
        builder.append("MAPPING_DOCUMENT_2=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\n<mapping type\\=\"variable\" version\\=\"2.3\"><outputVariables><outputVariable name\\=\"\\u524A\\u9664\\u65E5\\u4ED8\" type\\=\"String\"><links><logic class\\=\"com.appresso.ds.mapper.model.ExtendedFunctionIcon$I");
        builder.append("so8601ToCustomIcon\" comment\\=\"yyyy-MM-dd HH\\:mm\\:ss\" id\\=\"ke000042k45130vitfquupvohrok\" type\\=\"String\" x\\=\"183\" y\\=\"195\"><field name\\=\"format\" value\\=\"yyyy-MM-dd HH\\:mm\\:ss\"/><links><logic class\\=\"com.appresso.ds.mapper.model.ExtendedFunctionIcon$CalcDateI");
        builder.append("con\" comment\\=\"\" id\\=\"se000042k45130vitf1d17tkhrok\" type\\=\"String\" x\\=\"196\" y\\=\"58\"><links><logic class\\=\"com.appresso.ds.mapper.model.ExtendedFunctionIcon$NowIcon\" comment\\=\"\\u73FE\\u5728\\u65E5\\u6642\" id\\=\"rq000042k45130vitfa7vajehroj\" type\\=\"String\" x\\=\"6");
        builder.append("5\" y\\=\"9\"/><logic class\\=\"com.appresso.ds.mapper.model.CalculationIcon$MinusIcon\" comment\\=\"\" id\\=\"ja000042k45130vitf8s2d38hroj\" type\\=\"String\" x\\=\"93\" y\\=\"182\"><links><logic class\\=\"com.appresso.ds.mapper.model.ConstantIcon$NumberConstantIcon\" comment\\=\"0");
        builder.append("\" id\\=\"lg000042k45130vitf2s8b2chroj\" type\\=\"String\" x\\=\"21\" y\\=\"140\"><field name\\=\"constant\" value\\=\"0\"/></logic><variable id\\=\"sg000042k45130vitf27mb4ohroj\" name\\=\"\\u4FDD\\u5B58\\u671F\\u9593\\uFF08\\u65E5\\uFF09\" type\\=\"int\"/></links></logic></links></logic></");
        builder.append("links></logic></links></outputVariable></outputVariables></mapping>");
        builder.append(LINE_SEPARATOR);
        builder.append("MAPPING_DOCUMENT=");
        builder.append(LINE_SEPARATOR);
        builder.append("TYPE=variableMapper");

        return builder.toString();
    }
    
    /**
     * Every step follows the same lifecycle: start, then execute, then succeeded. Any Throwable,
     * including one from start, is passed to failed together with the context.
     */
    private void process_deleteDateSetting(RuntimeContext context)
        throws Exception {
        try {
            deleteDateSetting.start(context);
            deleteDateSetting.execute(context);
            deleteDateSetting.succeeded(context);
        } catch (Throwable t) {
            deleteDateSetting.failed(context, t);
        }
    }

    private void process_redoDataDelete(RuntimeContext context)
        throws Exception {
        try {
            redoDataDelete.start(context);
            // Adapter and operation names pick the update-query operation; the strings are rebuilt
            // on every run.
            String adapterName = getStringFor_process_redoDataDelete_arg_0(context);
            String operationName = getStringFor_process_redoDataDelete_arg_1(context);
            Map inputVariables = new HashMap();
            // The connection is passed both as an input variable and as a "resource"-typed
            // property that carries the same name.
            inputVariables.put("CONNECTION", getStringFor_process_redoDataDelete_arg_2_0(context));
            Map inputProperties = new HashMap();
            inputProperties.put("CONNECTION::type", getStringFor_process_redoDataDelete_arg_3_0(context));
            inputProperties.put("CONNECTION::value", getStringFor_process_redoDataDelete_arg_3_1(context));
            inputProperties.put("WIZARD::value", getStringFor_process_redoDataDelete_arg_3_2(context));
            // Zero parameter rows with table type and name/type columns; the SQL has no
            // placeholders, so no parameters are needed.
            inputProperties.put("TYPE_TABLE::rows", getStringFor_process_redoDataDelete_arg_3_3(context));
            inputProperties.put("TYPE_TABLE::type", getStringFor_process_redoDataDelete_arg_3_4(context));
            inputProperties.put("TYPE_TABLE::columns", getStringFor_process_redoDataDelete_arg_3_5(context));
            inputProperties.put("WIZARD::type", getStringFor_process_redoDataDelete_arg_3_6(context));
            // An empty data map, since the statement's values are all embedded in the SQL text.
            HashMap inputData = new HashMap();
            redoDataDelete.execute(adapterName, operationName, inputVariables, inputProperties, inputData, context);
            redoDataDelete.succeeded(context);
        } catch (Throwable t) {
            redoDataDelete.failed(context, t);
        }
    }

    private String getStringFor_process_redoDataDelete_arg_0(RuntimeContext context) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("db2udb_adapter");

        return builder.toString();
    }

    private String getStringFor_process_redoDataDelete_arg_1(RuntimeContext context) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("execute_update_query");

        return builder.toString();
    }

    private String getStringFor_process_redoDataDelete_arg_2_0(RuntimeContext context) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("CVDB 接続");

        return builder.toString();
    }

    private String getStringFor_process_redoDataDelete_arg_3_0(RuntimeContext context) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("resource");

        return builder.toString();
    }

    private String getStringFor_process_redoDataDelete_arg_3_1(RuntimeContext context) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("CVDB 接続");

        return builder.toString();
    }

    /**
     * Builds the DELETE, which matches rows by joining exec id and item id with '_' so that one IN
     * list can compare the composite key.
     */
    private String getStringFor_process_redoDataDelete_arg_3_2(RuntimeContext context) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ST_DD_REDO_DATAS ");
        builder.append(LINE_SEPARATOR);
        builder.append("WHERE DR_DL_EXECID||'_'||DR_DI_ID IN ( ");
        builder.append(LINE_SEPARATOR);
        builder.append("\tselect DL_EXECID||'_'||DI_ID from ST_DD_LOG INNER JOIN ST_DD_LOG_ITEM ");
        builder.append(LINE_SEPARATOR);
        builder.append("\t\tON (DL_EXECID=DI_DL_EXECID ");
        builder.append(LINE_SEPARATOR);
        // The parent log must be marked for redo and deletable, and its DL_ITMP must be older than
        // the cutoff.
        builder.append("\t\t\tAND DL_REDO=1 AND DL_DELETABLE=1 AND DL_ITMP < '");
        // deleteDate is spliced in as text between quotes, so it has to keep the mapper's exact
        // format for the comparison.
        builder.append(deleteDate.toString());
        builder.append("' ");
        builder.append(LINE_SEPARATOR);
        // The item itself must be deletable and have a status code starting with '2' or '5'.
        builder.append("\t\t\tAND DI_DELETABLE=1 AND (DI_STATUS_CD LIKE '2%' OR DI_STATUS_CD LIKE '5%')))");

        return builder.toString();
    }

    private String getStringFor_process_redoDataDelete_arg_3_3(RuntimeContext context) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("0");

        return builder.toString();
    }

    private String getStringFor_process_redoDataDelete_arg_3_4(RuntimeContext context) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("table");

        return builder.toString();
    }

    private String getStringFor_process_redoDataDelete_arg_3_5(RuntimeContext context) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("NAME_COLUMN::TYPE_COLUMN");

        return builder.toString();
    }

    private String getStringFor_process_redoDataDelete_arg_3_6(RuntimeContext context) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append("simple");

        return builder.toString();
    }

    /**
     * Runs after the redo data delete and follows the same start, execute and succeeded pattern
     * with the same adapter, operation and connection.
     */
    private void process_detailLogRedoFlagChange(RuntimeContext context)
    throws Exception {
    try {
        detailLogRedoFlagChange.start(context);
        String adapterName = getStringFor_process_detailLogRedoFlagChange_arg_0(context);
        String operationName = getStringFor_process_detailLogRedoFlagChange_arg_1(context);
        Map inputVariables = new HashMap();
        inputVariables.put("CONNECTION", getStringFor_process_detailLogRedoFlagChange_arg_2_0(context));
        Map inputProperties = new HashMap();
        inputProperties.put("CONNECTION::type", getStringFor_process_detailLogRedoFlagChange_arg_3_0(context));
        inputProperties.put("CONNECTION::value", getStringFor_process_detailLogRedoFlagChange_arg_3_1(context));
        inputProperties.put("WIZARD::value", getStringFor_process_detailLogRedoFlagChange_arg_3_2(context));
        inputProperties.put("TYPE_TABLE::rows", getStringFor_process_detailLogRedoFlagChange_arg_3_3(context));
        inputProperties.put("TYPE_TABLE::type", getStringFor_process_detailLogRedoFlagChange_arg_3_4(context));
        inputProperties.put("TYPE_TABLE::columns", getStringFor_process_detailLogRedoFlagChange_arg_3_5(context));
        inputProperties.put("WIZARD::type", getStringFor_process_detailLogRedoFlagChange_arg_3_6(context));
        HashMap inputData = new HashMap();
        detailLogRedoFlagChange.execute(adapterName, operationName, inputVariables, inputProperties, inputData, context);
        detailLogRedoFlagChange.succeeded(context);
    } catch (Throwable t) {
        detailLogRedoFlagChange.failed(context, t);
    }
}

    private String getStringFor_process_detailLogRedoFlagChange_arg_0(RuntimeContext context) throws Exception {
    StringBuilder builder = new StringBuilder();
    builder.append("db2udb_adapter");

    return builder.toString();
}

    private String getStringFor_process_detailLogRedoFlagChange_arg_1(RuntimeContext context) throws Exception {
    StringBuilder builder = new StringBuilder();
    builder.append("execute_update_query");

    return builder.toString();
}

    private String getStringFor_process_detailLogRedoFlagChange_arg_2_0(RuntimeContext context) throws Exception {
    StringBuilder builder = new StringBuilder();
    builder.append("CVDB 接続");

    return builder.toString();
}

    private String getStringFor_process_detailLogRedoFlagChange_arg_3_0(RuntimeContext context) throws Exception {
    StringBuilder builder = new StringBuilder();
    builder.append("resource");

    return builder.toString();
}

    private String getStringFor_process_detailLogRedoFlagChange_arg_3_1(RuntimeContext context) throws Exception {
    StringBuilder builder = new StringBuilder();
    builder.append("CVDB 接続");

    return builder.toString();
}

    /**
     * Builds the UPDATE, which clears both DI_ITEM_REDO and DI_DELETABLE on every schema-qualified
     * log item older than the cutoff, without checking status or the parent log.
     */
    private String getStringFor_process_detailLogRedoFlagChange_arg_3_2(RuntimeContext context) throws Exception {
    StringBuilder builder = new StringBuilder();
    builder.append("UPDATE DBADMIN.ST_DD_LOG_ITEM");
    builder.append(LINE_SEPARATOR);
    builder.append("SET");
    builder.append(LINE_SEPARATOR);
    builder.append("\tDI_ITEM_REDO = 0,");
    builder.append(LINE_SEPARATOR);
    builder.append("\tDI_DELETABLE = 0");
    builder.append(LINE_SEPARATOR);
    builder.append("WHERE");
    builder.append(LINE_SEPARATOR);
    // The cutoff here is compared with the item's own DI_ITMP, unlike the DELETE, which tests the
    // parent log's DL_ITMP.
    builder.append("\tDBADMIN.ST_DD_LOG_ITEM.DI_ITMP < '");
    builder.append(deleteDate.toString());
    builder.append("'");

    return builder.toString();
}

    private String getStringFor_process_detailLogRedoFlagChange_arg_3_3(RuntimeContext context) throws Exception {
    StringBuilder builder = new StringBuilder();
    builder.append("0");

    return builder.toString();
}

    private String getStringFor_process_detailLogRedoFlagChange_arg_3_4(RuntimeContext context) throws Exception {
    StringBuilder builder = new StringBuilder();
    builder.append("table");

    return builder.toString();
}

    private String getStringFor_process_detailLogRedoFlagChange_arg_3_5(RuntimeContext context) throws Exception {
    StringBuilder builder = new StringBuilder();
    builder.append("NAME_COLUMN::TYPE_COLUMN");

    return builder.toString();
}

    private String getStringFor_process_detailLogRedoFlagChange_arg_3_6(RuntimeContext context) throws Exception {
    StringBuilder builder = new StringBuilder();
    builder.append("simple");

    return builder.toString();
}

    /**
     * Returns a new empty map on each call, so the script produces no result data.
     */
    protected Map getResultData() {
        return new HashMap();
    }

}
