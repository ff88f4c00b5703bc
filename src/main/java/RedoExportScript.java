/*
 * Runs a two-step job on a script runtime: it first calls an export procedure inside a try/catch
 * block, then, if a boolean flag holds, calls a deletion procedure. Seven runtime variables get
 * literal defaults in init, and setInputData can override them with caller values. The call
 * components read these variables through toString when they build their input maps. A
 * ComponentFailedException from the export step triggers the variable mapper, and the branch step
 * runs after the try/catch whatever its outcome.
 */
import com.appresso.ds.script.runtime.RuntimeBranch;
import com.appresso.ds.script.runtime.RuntimeContext;
import com.appresso.ds.script.runtime.RuntimeScriptCall;
import com.appresso.ds.script.runtime.RuntimeTryCatchFinally;
import com.appresso.ds.script.runtime.RuntimeVariableProcessing;
import com.appresso.ds.script.runtime.RuntimeVariable_boolean;
import com.appresso.ds.script.runtime.RuntimeVariable_int;
import com.appresso.ds.script.runtime.RuntimeVariable_string;

public final class RedoExportScript extends com.appresso.ds.script.runtime.RuntimeScript {


  /**
   * Each variable and component takes the owning script, an id string and a display name; the
   * display name is also the key used for input data and call arguments.
   */
  private RuntimeVariable_string dataDir
    = new RuntimeVariable_string(this, "tk0000a2m05130pip1l57f16hu85", "data_dir");
  private RuntimeVariable_string execDir
    = new RuntimeVariable_string(this, "g60000a2m05130pip174ilq2hu85", "exec_dir");
  private RuntimeVariable_string mapDir
    = new RuntimeVariable_string(this, "c40000a2m05130pip1l68tbshu85", "map_dir");
  private RuntimeVariable_boolean dataClean
    = new RuntimeVariable_boolean(this, "ro0000a2m05130pip1p5v5vshu85", "data_clean");
  /**
   * exportEnabled is the branch condition tested in evaluateCondition; setInputData reads no key
   * for it, so input data cannot override it.
   */
  private RuntimeVariable_boolean exportEnabled
    = new RuntimeVariable_boolean(this, "fs0000a2m05130pip16b1egghu8b","エクスポート真偽値");
  /**
   * retentionDays is typed int but is initialised from the text "7", and it reaches the delete
   * call as a string via toString.
   */
  private RuntimeVariable_int retentionDays
    = new RuntimeVariable_int(this, "cs0000a2m05130pip1l2ue7ahu85","保存期間（日）");
  private RuntimeVariable_string schemaName
    = new RuntimeVariable_string(this, "pm0000a2m05130pip1d5gq7ehu85", "schema_name");
  /**
   * tryCatch wraps only the export call and its catch handler, not the branch that follows.
   */
  private RuntimeTryCatchFinally tryCatch
    = new RuntimeTryCatchFinally(this, "ke00007g3kl22g9ue1tedbkshu84","try_catch");
  private RuntimeScriptCall redoExportCall
    = new RuntimeScriptCall(this, "v000007g3kl22g9ue14uaeiahu84", "データエクスポート/◆RedoDatasExport◆");
  private RuntimeVariableProcessing variableMapper
    = new RuntimeVariableProcessing(this, "vs00007g3kl22g9ue19g28v4hu84", "variable");
  private RuntimeBranch branch
    = new RuntimeBranch(this, "k20000a2m05130pip1ab1evshu8b", "if");
  private RuntimeScriptCall deleteCall
    = new RuntimeScriptCall(this, "ae00007g3kl22g9ue10u175khu84", "データ削除/◆再実行用データ削除◆");


  /**
   * Registers each of the seven variables and five components with the base script.
   */
  public RedoExportScript() throws java.lang.Exception {
    addVariable(dataDir);
    addVariable(execDir);
    addVariable(mapDir);
    addVariable(dataClean);
    addVariable(exportEnabled);
    addVariable(retentionDays);
    addVariable(schemaName);
    addComponent(tryCatch);
    addComponent(redoExportCall);
    addComponent(variableMapper);
    addComponent(branch);
    addComponent(deleteCall);
  }


  /**
   * Sets each variable from its literal default and loads the mapper's settings document.
   */
  public void init(RuntimeContext context) throws java.lang.Exception {
    this.dataDir.init(getDataDirInitValue(context));
    this.execDir.init(getExecDirInitValue(context));
    this.mapDir.init(getMapDirInitValue(context));
    this.dataClean.init(getDataCleanInitValue(context));
    this.exportEnabled.init(getExportEnabledInitValue(context));
    this.retentionDays.init(getRetentionDaysInitValue(context));
    this.schemaName.init(getSchemaNameInitValue(context));
    initVariableMapper(context);
  }


  private java.lang.String getDataDirInitValue(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    // The Java literal doubles its backslashes, so the stored value is the Windows path with
    // single separators; execDir gets the same path.
    buf.append("C:\\temp\\LogExport");
    return buf.toString() ;
  }


  private java.lang.String getExecDirInitValue(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append("C:\\temp\\LogExport");
    return buf.toString() ;
  }


  private java.lang.String getMapDirInitValue(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    // mapDir defaults to a Unix-style path while dataDir and execDir use a Windows path, so the
    // export call receives both styles.
    buf.append("/home/root/LogExport");
    return buf.toString() ;
  }


  private java.lang.String getDataCleanInitValue(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    // Boolean and int defaults are handed to init as text, like the string defaults.
    buf.append("true");
    return buf.toString() ;
  }


  private java.lang.String getExportEnabledInitValue(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append("true");
    return buf.toString() ;
  }


  private java.lang.String getRetentionDaysInitValue(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append("7");
    return buf.toString() ;
  }


  private java.lang.String getSchemaNameInitValue(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append("dbadmin");
    return buf.toString() ;
  }


  public long getCompilerTimestamp()
  {
    return 1233564108330L;
  }


  public int getCompilerMajorVersion()
  {
    return 1;
  }


  public int getCompilerMinorVersion()
  {
    return 8051217;
  }


  public java.lang.String getMainProcedureID()
  {
    return "a400007g3kl22g9ue1kstodihu84";
  }


  public int getMainProcedureTXAttribute()
  {
    return 2;
  }


  public boolean resumeProcessingAfterFailure()
  {
    return false;
  }


  /**
   * Copies caller values over the defaults key by key; a null map or a null entry leaves the
   * variable unchanged. Keys match the variables' display names, so retentionDays is read under
   * its Japanese label.
   */
  protected void setInputData(java.util.Map inputData) throws java.lang.Exception {
    if (inputData != null) {
      Object value = null;
      value = inputData.get("data_dir");
      if (value != null) {
        this.dataDir.setValue(value, this.context);
      }
      value = inputData.get("exec_dir");
      if (value != null) {
        this.execDir.setValue(value, this.context);
      }
      value = inputData.get("map_dir");
      if (value != null) {
        this.mapDir.setValue(value, this.context);
      }
      value = inputData.get("data_clean");
      if (value != null) {
        this.dataClean.setValue(value, this.context);
      }
      value = inputData.get("保存期間（日）");
      if (value != null) {
        this.retentionDays.setValue(value, this.context);
      }
      value = inputData.get("schema_name");
      if (value != null) {
        this.schemaName.setValue(value, this.context);
      }
    }
  }


  protected int executeMainProcedure() throws java.lang.Exception {
    return executeMain();
  }


  /**
   * Every path shown returns 0; outcomes are reported through the components' succeeded, failed
   * and completed calls instead.
   */
  private int executeMain() throws java.lang.Exception {
    try {
      this.tryCatch.start(this.context);
      try {
        // Only a ComponentFailedException escaping runRedoExport reaches the catch below;
        // runRedoExport itself catches every Throwable and hands it to the call's failed method.
        runRedoExport(this.context);
      } catch (com.appresso.ds.script.runtime.ComponentFailedException e) {
        this.tryCatch.caught(this.context, "pk00007g3kl22g9ue13eddmmhu84", "catch", e);
        // The catch handler runs the variable mapper, whose mapping document sets a boolean
        // variable to the constant false.
        runVariableMapper(this.context);
      }
      // succeeded is also reported after the catch handler ran, so a handled failure still ends
      // the block as a success.
      this.tryCatch.succeeded(this.context);
    } catch (com.appresso.ds.script.runtime.ComponentFailedException e) {
      this.tryCatch.componentFailed(this.context, e);
    } catch (java.lang.Throwable e) {
      this.tryCatch.failed(this.context, e);
    }
    // The branch runs after the try/catch whatever happened there, since neither outer catch
    // returns.
    try {
      this.branch.start(this.context);
      // When the condition is false, or its evaluation threw, the delete call is skipped.
      if (evaluateCondition(this.context)) {
        runDeleteCall(this.context);
      }
    } catch (com.appresso.ds.script.runtime.ComponentFailedException e) {
      this.branch.componentFailed(this.context, e);
      return 0;
    } catch (java.lang.Throwable e) {
      this.branch.failed(this.context, e);
      return 0;
    } finally {
      // completed runs on every exit, including the early returns in both catch blocks.
      this.branch.completed(this.context);
    }
    return 0;
  }


  /**
   * Builds a fresh input map on each call with five string arguments; retentionDays and
   * exportEnabled are not passed to the export procedure.
   */
  private void runRedoExport(RuntimeContext context) throws java.lang.Exception {
    try {
      this.redoExportCall.start(context);
      String folder = null;
      String procedurePath = getRedoExportProcedurePath(context);
      java.util.Map inputData = new java.util.HashMap();
      inputData.put("data_dir", getRedoExportDataDirArg(context));
      inputData.put("data_clean", getRedoExportDataCleanArg(context));
      inputData.put("map_dir", getRedoExportMapDirArg(context));
      inputData.put("exec_dir", getRedoExportExecDirArg(context));
      inputData.put("schema_name", getRedoExportSchemaNameArg(context));
      this.redoExportCall.execute(folder, procedurePath, inputData, context);
      this.redoExportCall.succeeded(context);
    } catch (java.lang.Throwable e) {
      this.redoExportCall.failed(context, e);
    }
  }


  private java.lang.String getRedoExportProcedurePath(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append("データエクスポート/◆RedoDatasExport◆");
    return buf.toString() ;
  }


  private java.lang.String getRedoExportDataDirArg(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    // Each argument getter copies the variable's toString into a new string; with the defaults,
    // this one yields the Windows path.
    buf.append(this.dataDir.toString());
    return buf.toString() ;
  }


  private java.lang.String getRedoExportDataCleanArg(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append(this.dataClean.toString());
    return buf.toString() ;
  }


  private java.lang.String getRedoExportMapDirArg(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append(this.mapDir.toString());
    return buf.toString() ;
  }


  private java.lang.String getRedoExportExecDirArg(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append(this.execDir.toString());
    return buf.toString() ;
  }


  private java.lang.String getRedoExportSchemaNameArg(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append(this.schemaName.toString());
    return buf.toString() ;
  }


  private void initVariableMapper(RuntimeContext context) throws java.lang.Exception {
    this.variableMapper.init(getVariableMapperDocument(context));
  }


  private java.lang.String getVariableMapperDocument(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append("#");
    buf.append(LINE_SEPARATOR);
    buf.append("#Tue Jan 27 17:08:13 JST 2009");
    buf.append(LINE_SEPARATOR);
    buf.append("GRID_SIZE=0");
    buf.append(LINE_SEPARATOR);
    buf.append("TEST_DATA=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\r\\n<testData>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <outputVariables/>\\r\\n</testData>\\r\\n");
    buf.append(LINE_SEPARATOR);
    // The mapper's only rule assigns the boolean constant false to one boolean variable.
    buf.append("VARIABLES_MAPPER_INFORMATION=variables(setVariable(boolean,\\u30A8\\u30AF\\u30B9\\u30DD\\u30FC\\u30C8\\u771F\\u507D\\u5024,booleanConstant(false)))");
    buf.append(LINE_SEPARATOR);
    // The XML mapping is split across two appends with no separator between them, so they join
    // into a single value; the split falls inside a class name, and adding a separator there would
    // break that name.
    buf.append("MAPPING_DOCUMENT_2=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\n<mapping type\\=\"variable\" version\\=\"2.3\"><outputVariables><outputVariable name\\=\"\\u30A8\\u30AF\\u30B9\\u30DD\\u30FC\\u30C8\\u771F\\u507D\\u5024\" type\\=\"boolean\"><links><logic class\\=\"com.appresso.ds.mapp");
    buf.append("er.model.BooleanConstantIcon\" comment\\=\"\" id\\=\"g80000a2m05130pip1ab1ermhu8b\" type\\=\"String\" x\\=\"24\" y\\=\"148\"><field name\\=\"value\" value\\=\"false\"/></logic></links></outputVariable></outputVariables></mapping>");
    buf.append(LINE_SEPARATOR);
    // MAPPING_DOCUMENT is left empty; the mapping content sits in MAPPING_DOCUMENT_2.
    buf.append("MAPPING_DOCUMENT=");
    buf.append(LINE_SEPARATOR);
    buf.append("TYPE=variableMapper");
    return buf.toString() ;
  }


  /**
   * Reports start, then either succeeded or failed; a Throwable from execute goes to failed
   * instead of propagating directly.
   */
  private void runVariableMapper(RuntimeContext context) throws java.lang.Exception {
    try {
      this.variableMapper.start(context);
      this.variableMapper.execute(context);
      this.variableMapper.succeeded(context);
    } catch (java.lang.Throwable e) {
      this.variableMapper.failed(context, e);
    }
  }


  /**
   * Any Throwable during evaluation forces false and is reported through evaluationFailed, so a
   * bad flag value skips the delete step rather than aborting the branch.
   */
  private boolean evaluateCondition(RuntimeContext context) {
    boolean conditionValue = false;
    try {
      conditionValue = evaluateConditionValue(this.exportEnabled, context);
      this.branch.evaluationSucceeded(context, "c20000a2m05130pip1ab1f3khu8b", "condition", conditionValue);
    } catch (java.lang.Throwable e) {
      conditionValue = false;
      this.branch.evaluationFailed(context, "c20000a2m05130pip1ab1f3khu8b", "condition", e);
    }
    return conditionValue ;
  }


  /**
   * Reads the flag through the generic Value type; with the default "true", this returns true and
   * the delete call runs.
   */
  private boolean evaluateConditionValue(com.appresso.ds.script.variable.Value value, RuntimeContext context) throws java.lang.Exception {
    return value.booleanValue() ;
  }


  /**
   * Passes retentionDays under its display-name key; with the default value, the delete procedure
   * receives "7".
   */
  private void runDeleteCall(RuntimeContext context) throws java.lang.Exception {
    try {
      this.deleteCall.start(context);
      String folder = null;
      String procedurePath = getDeleteCallProcedurePath(context);
      java.util.Map inputData = new java.util.HashMap();
      inputData.put("保存期間（日）", getDeleteCallRetentionDaysArg(context));
      this.deleteCall.execute(folder, procedurePath, inputData, context);
      this.deleteCall.succeeded(context);
    } catch (java.lang.Throwable e) {
      this.deleteCall.failed(context, e);
    }
  }


  private java.lang.String getDeleteCallProcedurePath(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append("データ削除/◆再実行用データ削除◆");
    return buf.toString() ;
  }


  private java.lang.String getDeleteCallRetentionDaysArg(RuntimeContext context) throws java.lang.Exception {
    StringBuilder buf = new StringBuilder();
    buf.append(this.retentionDays.toString());
    return buf.toString() ;
  }


  /**
   * Returns a new empty map on each call, so the script hands back no output values.
   */
  protected java.util.Map getResultData() {
    return new java.util.HashMap();
  }
}
