/*
 * Launches an export batch and then keeps a history file of run timestamps, running a fixed
 * sequence of runtime components. The main procedure first stores the current time in the
 * timestamp variable and starts the batch with arguments built from the script variables. It then
 * checks whether the history file exists; when it is missing, it creates the file and turns
 * data_clean off. When data_clean is true, it reads the timestamps in the history, calls a
 * separate delete script once per loop pass, and then rewrites the history with this run's
 * timestamp. Otherwise it appends this run's timestamp. The variable fields are the only state the
 * components share, so each step depends on earlier steps having set them.
 */
import com.appresso.ds.script.runtime.ComponentFailedException;
import com.appresso.ds.script.runtime.RuntimeBranch;
import com.appresso.ds.script.runtime.RuntimeContext;
import com.appresso.ds.script.runtime.RuntimeDataProcessingCall;
import com.appresso.ds.script.runtime.RuntimeForeachDataProcessingCall;
import com.appresso.ds.script.runtime.RuntimeLaunch;
import com.appresso.ds.script.runtime.RuntimeScript;
import com.appresso.ds.script.runtime.RuntimeScriptCall;
import com.appresso.ds.script.runtime.RuntimeVariableProcessing;
import com.appresso.ds.script.runtime.RuntimeVariable_boolean;
import com.appresso.ds.script.runtime.RuntimeVariable_string;
import com.appresso.ds.script.variable.Value;

import java.util.HashMap;
import java.util.Map;

/**
 * Each RuntimeVariable field is built with this script as owner, an ID, and the name that inputs
 * and mapper settings use. Each component field is built with an ID and a label, and the code here
 * never reassigns any of them. execTimeSet fills timestamp, which feeds the export arguments and
 * both history-writing mappers. assignData fills deleteTimestamp once per loop row, and only the
 * delete script call reads it. dataClean chooses the path taken after the history check.
 */
public final class LogExportScript extends RuntimeScript {

	
	// Variable:簡単型値
    // mapDir [map_dir]
	private RuntimeVariable_string mapDir = new RuntimeVariable_string(this, "p800007g3kl22g9ue18rhmv6hu84", "map_dir");

    // execDir [exec_dir]
    private RuntimeVariable_string execDir = new RuntimeVariable_string(this, "p200007g3kl22g9ue1arhmm2hu84", "exec_dir");

    // msgDirName [msgdirname]
    private RuntimeVariable_string msgDirName = new RuntimeVariable_string(this, "ii00007g3kl22g9ue16rhmqshu84", "msgdirname");

    // lobDataFileName [lobdatafilename]
    private RuntimeVariable_string lobDataFileName = new RuntimeVariable_string(this, "oq00007g3kl22g9ue10rhmushu84", "lobdatafilename");

    // schemaName [schema_name]
    private RuntimeVariable_string schemaName = new RuntimeVariable_string(this, "fk00007g3kl22g9ue1krhmschu84", "schema_name");

    // dataClean [data_clean]
    private RuntimeVariable_boolean dataClean = new RuntimeVariable_boolean(this, "dm00007g3kl22g9ue1irhmoehu84", "data_clean");

    // dataDir [data_dir]
    private RuntimeVariable_string dataDir = new RuntimeVariable_string(this, "bo00007g3kl22g9ue16rhmtchu84", "data_dir");

    // lobDataDirName [logdatadirname]
    private RuntimeVariable_string lobDataDirName = new RuntimeVariable_string(this, "hc00007g3kl22g9ue1erhmn6hu84", "logdatadirname");

    // timestamp [timestamp]
    private RuntimeVariable_string timestamp = new RuntimeVariable_string(this, "f000007g3kl22g9ue1grhmrahu84", "timestamp");

    // deleteTimestamp [deletetimesatamp]
    private RuntimeVariable_string deleteTimestamp = new RuntimeVariable_string(this, "c400007g3kl22g9ue1grhmp0hu84", "deletetimesatamp");

    // Processing:変数の処理
    //現在日時設定 [実行日時セット]
    private RuntimeVariableProcessing execTimeSet = new RuntimeVariableProcessing(this, "lc00007g3kl22g9ue10rhmfahu84", "実行日時セット");

    // Launch:外部プログラム起動
    //export [exportバッチ起動]
    private RuntimeLaunch exportBatchLaunch = new RuntimeLaunch(this, "fe00007g3kl22g9ue16rhlsshu84", "exportバッチ起動");

    // DataProcessingCall
    //実行履歴ファイル存在確認
    private RuntimeDataProcessingCall historyFileCheck = new RuntimeDataProcessingCall(this, "k800007g3kl22g9ue1erhmaqhu84", "履歴ファイル存在確認");

    // Branch:条件分岐
    //条件分岐 [実行履歴存在確認]
    private RuntimeBranch historyExistBranch = new RuntimeBranch(this, "vk00007g3kl22g9ue1srhmj2hu84", "実行履歴存在確認");

    // DataProcessingCall
    //createLogFile [createlogfile]
    private RuntimeDataProcessingCall createLogFileCall = new RuntimeDataProcessingCall(this, "se00007g3kl22g9ue16rhmb8hu84", "createlogfile");

    // Processing:変数の処理
    //削除無しセット[旧データ削除無しに]
    private RuntimeVariableProcessing noDeleteSet = new RuntimeVariableProcessing(this, "p600007g3kl22g9ue1irhmdqhu84", "旧データ削除無しに");

    // Branch:条件分岐
    //削除確認 [旧データ削除確認]
    private RuntimeBranch deleteCheckBranch = new RuntimeBranch(this, "p200007g3kl22g9ue14rhmcihu84", "旧データ削除確認");

    // DataProcessingCall
    //履歴読込 [実行履歴読取]
    private RuntimeDataProcessingCall readHistory = new RuntimeDataProcessingCall(this, "lo00007g3kl22g9ue1srhmgihu84", "実行履歴読取");

    // ForeachDataProcessingCall
    //foreachUserComponent [削除用ループ]
    private RuntimeForeachDataProcessingCall deleteLoop = new RuntimeForeachDataProcessingCall(this, "gg00007g3kl22g9ue1mrhme2hu84", "削除用ループ");

    // Processing:変数の処理
    //データを代入 [代入]
    private RuntimeVariableProcessing assignData = new RuntimeVariableProcessing(this, "kc00007g3kl22g9ue1krhlqshu84", "代入");

    // ScriptCall
    //ファイル削除 [ファイル削除]
    private RuntimeScriptCall deleteFilesCall = new RuntimeScriptCall(this, "dk00007g3kl22g9ue16rhmlqhu84", "ファイル削除");

    // Processing:変数の処理
    //出力データセット
    private RuntimeVariableProcessing outputDataSet = new RuntimeVariableProcessing(this, "ia00007g3kl22g9ue10rhm9ahu84", "出力データセット");

    // DataProcessingCall
    //履歴置換　[履歴置換]
    private RuntimeDataProcessingCall replaceHistory = new RuntimeDataProcessingCall(this, "eg00007g3kl22g9ue16rhmkahu84", "履歴置換");

    // Processing:変数の処理
    //追記データセット [追記データセット]
    private RuntimeVariableProcessing appendDataSet = new RuntimeVariableProcessing(this, "cq00007g3kl22g9ue1arhm8shu84", "追記データセット");

    // DataProcessingCall
    //履歴追記 [履歴追記]
    private RuntimeDataProcessingCall appendHistory = new RuntimeDataProcessingCall(this, "j200007g3kl22g9ue1irhlt4hu84", "履歴追記");

    /**
     * Registers the variables and components with the base class and configures nothing. Variable
     * values and mapper settings are applied only in init, and adapter, launch and script-call
     * settings are built only when each process_ method runs. A new variable or component field
     * needs an add call here as well as its own init or process step.
     */
    public LogExportScript() throws Exception
    {
    	// All ten variables are registered, including timestamp and deleteTimestamp. setInputData
    	// never reads those two, so only the variable-processing components fill them.
    	addVariable(mapDir);
    	addVariable(execDir);
    	addVariable(msgDirName);
    	addVariable(lobDataFileName);
    	addVariable(schemaName);
    	addVariable(dataClean);
    	addVariable(dataDir);
    	addVariable(lobDataDirName);
    	addVariable(timestamp);
    	addVariable(deleteTimestamp);

    	// Fifteen components are registered: five variable-processing steps, five adapter calls,
    	// two branches, one foreach loop, one launch and one script call. The two branches have no
    	// process_ method and are driven directly from execute_mainProcedure through start,
    	// evaluation and completed.
    	addComponent(execTimeSet);
        addComponent(exportBatchLaunch);
    	addComponent(historyFileCheck);
        addComponent(historyExistBranch);
        addComponent(createLogFileCall);
        addComponent(noDeleteSet);
        addComponent(deleteCheckBranch);
        addComponent(readHistory);
        addComponent(deleteLoop);
        addComponent(assignData);
        addComponent(deleteFilesCall);
        addComponent(outputDataSet);
    	addComponent(replaceHistory);
    	addComponent(appendDataSet);
    	addComponent(appendHistory);
    }

    /**
     * Sets each variable to its default string, then gives the five RuntimeVariableProcessing
     * components their mapper settings. These are the only components configured here; the others
     * receive their settings each time they execute. The boolean dataClean is also initialised
     * from a string.
     */
    public void init(RuntimeContext context) throws Exception
    {
    	/** XMLFW: 変数の初期化 */
    	mapDir.init(getStringFor_mapDir_init(context));
    	
    	/** XMLFW: 変数の初期化 */
        execDir.init(getStringFor_execDir_init(context));
    	
    	/** XMLFW: 変数の初期化 */
        msgDirName.init(getStringFor_msgDirName_init(context));
    	
    	/** XMLFW: 変数の初期化 */
        lobDataFileName.init(getStringFor_lobDataFileName_init(context));
    	
    	/** XMLFW: 変数の初期化 */
        schemaName.init(getStringFor_schemaName_init(context));
    	
    	/** XMLFW: 変数の初期化 */
        dataClean.init(getStringFor_dataClean_init(context));
    	
    	/** XMLFW: 変数の初期化 */
        dataDir.init(getStringFor_dataDir_init(context));
    	
    	/** XMLFW: 変数の初期化 */
        lobDataDirName.init(getStringFor_lobDataDirName_init(context));
    	
    	/** XMLFW: 変数の初期化 */
        timestamp.init(getStringFor_timestamp_init(context));
    	
    	/** XMLFW: 変数の初期化 */
    	deleteTimestamp.init(getStringFor_deleteTimestamp_init(context));

        /** XMLFW: アクティビティの初期化 */
    	init_execTimeSet(context);

        /** XMLFW: アクティビティの初期化 */
        init_noDeleteSet(context);

        /** XMLFW: アクティビティの初期化  */
        init_assignData(context);

        /** XMLFW: アクティビティの初期化  */
        init_outputDataSet(context);

    	/** XMLFW: アクティビティの初期化  */
        init_appendDataSet(context);
    }

    
    /**
     * Default for map_dir. Its only use is the data_map_dir argument of the delete script, and a
     * map_dir input replaces it in setInputData.
     */
    private String getStringFor_mapDir_init(RuntimeContext context)  throws Exception{
    	
    	final StringBuilder b = new StringBuilder();
        b.append("/home/root/LogExport");
        return b.toString();
    }
    
    /**
     * Default for exec_dir. It supplies both the batch path and the working directory of the
     * export launch, and an exec_dir input can replace it.
     */
    private String getStringFor_execDir_init(RuntimeContext context)  throws Exception{
    	
    	final StringBuilder b = new StringBuilder();
    	b.append("C:\\temp\\LogExport");
        return b.toString();
    }
    
    /**
     * Default for msgdirname. No input key sets this variable, so this value reaches both the
     * export launch and the delete script as written here.
     */
    private String getStringFor_msgDirName_init(RuntimeContext context)  throws Exception{
    	
    	final StringBuilder b = new StringBuilder();
    	b.append("msg");	
        return b.toString();
    }
    
    /**
     * Default for lobdatafilename. Like msgdirname it is never read from inputs, and it goes both
     * to the launch as argument "8" and to the delete script.
     */
    private String getStringFor_lobDataFileName_init(RuntimeContext context)  throws Exception{
    	
    	final StringBuilder b = new StringBuilder();
    	b.append("lobdata");
        return b.toString();
    }
    
    /**
     * Default for schema_name, passed as export argument "3". Arguments "2" and "1" carry their
     * own literal and do not follow this variable.
     */
    private String getStringFor_schemaName_init(RuntimeContext context)  throws Exception{
    
    	final StringBuilder b = new StringBuilder();
    	b.append("dbadmin");
        return b.toString();
    }
    
    /**
     * The boolean data_clean is initialised from this string, so the delete path is taken by
     * default. A data_clean input can turn it off, and so can noDeleteSet when the history file is
     * missing.
     */
    private String getStringFor_dataClean_init(RuntimeContext context)  throws Exception{
    	
    	final StringBuilder b = new StringBuilder();
    	b.append("true");
        return b.toString();
    }
    
    /**
     * Default for data_dir, sent as export argument "5" with a slash appended.
     */
    private String getStringFor_dataDir_init(RuntimeContext context)  throws Exception{
    	
	    final StringBuilder b = new StringBuilder();
	    b.append("C:\\temp\\LogExport");
	    return b.toString();
    }
    
    /**
     * Default for the variable named logdatadirname (field lobDataDirName). It goes to the launch
     * as argument "7" and to the delete script under the key logdatadirname.
     */
    private String getStringFor_lobDataDirName_init(RuntimeContext context)  throws Exception{
    	
	    final StringBuilder b = new StringBuilder();
	    b.append("LobDatas");
	    return b.toString();
    }
    
    /**
     * Appends nothing, so timestamp starts unfilled. execTimeSet assigns it as the first step of
     * the main procedure, before any component reads it.
     */
    private String getStringFor_timestamp_init(RuntimeContext context)  throws Exception{
    	
	    final StringBuilder b = new StringBuilder();
	    return b.toString();
    }

    /**
     * Also appends nothing. deleteTimestamp is assigned only by assignData inside the delete loop,
     * and only the delete script call reads it.
     */
    private String getStringFor_deleteTimestamp_init(RuntimeContext context)  throws Exception{
    	
	    final StringBuilder b = new StringBuilder();
	    return b.toString();
    }
    
    /**
     * Fixed identifying values returned to the runtime; nothing in this class reads them.
     */
    public long getCompilerTimestamp() { return 1233289208250L; }
    public int getCompilerMajorVersion() { return 1; }
    public int getCompilerMinorVersion() { return 8051217; }
    public String getMainProcedureID() { return "oo00007g3kl22g9ue1crhmi8hu84"; }

    public int getMainProcedureTXAttribute() { return 2; }

    /** Indicates whether to resume processing after the tree is in a failed state */
    public boolean resumeProcessingAfterFailure() { return false; }

    // Copies the given input values into the matching variables.
    protected void setInputData(Map inputs) throws Exception
    {
    	// A null map leaves every default from init in place. A key that is absent or maps to null
    	// leaves that one variable unchanged. Only map_dir, exec_dir, schema_name, data_clean and
    	// data_dir are read, so the other five variables cannot be set from inputs.
    	if (inputs != null) 
        {
	    	Object mapDirInput = null;
	    	// The lookup is assigned and tested in one expression, so get runs once per key. The
	    	// raw Object is handed to setValue together with this.context, a base-class field
	    	// rather than a parameter.
	    	if ((mapDirInput = inputs.get("map_dir")) != null) {
		        this.mapDir.setValue( mapDirInput, this.context);
	        }
	    	
	    	Object execDirInput = null;
	    	if ((execDirInput = inputs.get("exec_dir")) != null) {
		        this.execDir.setValue( execDirInput, this.context);
	        }
	    	
	    	Object schemaNameInput = null;
	    	if ((schemaNameInput = inputs.get("schema_name")) != null) {
		        this.schemaName.setValue( schemaNameInput, this.context);
	        }
	    	
	    	Object dataCleanInput = null;
	    	// data_clean is a boolean variable, so the kind of input object it is given depends on
	    	// what its setValue accepts. The value it ends up with later picks the delete path or
	    	// the append path.
	    	if ((dataCleanInput = inputs.get("data_clean")) != null) {
		        this.dataClean.setValue( dataCleanInput, this.context);
	        }
	    	
	    	Object dataDirInput = null;
	    	if ((dataDirInput = inputs.get("data_dir")) != null) {
		        this.dataDir.setValue( dataDirInput, this.context);
	        }
	    }
    }

    /**
     * Entry point used by the base class. It only delegates, and the value it returns is whatever
     * execute_mainProcedure yields, which is 0 on every path that returns.
     */
    protected int executeMainProcedure() throws Exception
    {
       	return execute_mainProcedure();
    }
    /**
     * Runs the steps in this fixed order: set timestamp, launch the export, check the history
     * file, branch on its absence, then branch on data_clean. Each process_ method catches
     * Throwable and hands it to the component's failed method. If that returns normally, the next
     * step still runs.
     */
    private int execute_mainProcedure() throws Exception
    {

        // Must come first, because the export arguments and both history-writing mappers read
        // timestamp, which stays unfilled until this step assigns it.
        process_execTimeSet(context);
        
        // Runs before the history check, so the export happens whatever the history file holds and
        // whether or not old data is deleted afterwards.
        process_exportBatchLaunch(context);

        /** XMLFW: File存在確認、条件分岐*/
        process_historyFileCheck(context);
        // The branch is bracketed by start and completed. completed sits in finally, so it is
        // reported even when the condition or a step inside the branch throws.
        try {
            historyExistBranch.start(context);
            // True only when the existence check reported false. Creating the file and turning
            // data_clean off go together: with a freshly created history file, the run skips the
            // delete path and takes the append path, which writes this run's timestamp into the
            // new file.
            if (evaluate_historyFileMissing(context)) {

                /** XMLFW: ファイルを作成する*/
                process_createLogFileCall(context);
                
                /** XMLFW: 旧データ削除無しに*/
                process_noDeleteSet(context);
            }
        } catch (ComponentFailedException e) {
            // A ComponentFailedException from a step inside the branch is reported apart from any
            // other Throwable. Both are caught here, so the data_clean branch still follows if
            // these handlers return.
            historyExistBranch.componentFailed(context, e);
        } catch (Throwable e) {
            historyExistBranch.failed(context, e);
        } finally {
            historyExistBranch.completed(context);
        }
        
        // Unlike the first branch, a failure here ends the method: the catch blocks return 0,
        // after finally has called completed.
        try {
            deleteCheckBranch.start(context);
            // Tests data_clean for the delete path. When that test is false, the else-if tests the
            // inverse, so for a readable boolean exactly one path runs. If an evaluation throws,
            // it is reported and counts as false, so that path is skipped.
            if (evaluate_deleteRequested(context)) {

                /** XMLFW: 実行履歴読込*/
                process_readHistory(context);
                
                // The loop has its own try, so a failure while starting the loop, assigning or
                // deleting is reported to deleteLoop and completed is still called. If those
                // handlers return, outputDataSet and replaceHistory still run afterwards.
                // readHistory sits outside this try.
                try {
                    /** XMLFW: ループ*/
                    process_deleteLoop(context);
                    // process_deleteLoop hands the read rows to the loop once. The body repeats
                    // while evaluate returns true. Each pass assigns deleteTimestamp before
                    // calling the delete script, so these two calls must stay in this order.
                    while (deleteLoop.evaluate(context)) {

                        /** XMLFW: 代入*/
                        process_assignData(context);
                        
                        /** XMLFW: ファイル削除*/
                        process_deleteFilesCall(context);
                        
                        // Advances the loop once per pass, after the delete script has run for the
                        // current item.
                        deleteLoop.next(context);
                                            }
                } catch (ComponentFailedException e) {
                    // Loop failures are reported to deleteLoop rather than to deleteCheckBranch.
                    // The outer catch sees them only if these handlers throw.
                    deleteLoop.componentFailed(context, e);
                } catch (Throwable e) {
                    deleteLoop.failed(context, e);
                } finally {
                    deleteLoop.completed(context);
                }

                /** XMLFW: 出力データセット*/
                process_outputDataSet(context);
                
                /** XMLFW: 履歴置換*/
                process_replaceHistory(context);
                } else if (evaluate_deleteNotRequested(context)) {

                    /** XMLFW: 追記用データセット*/
                    process_appendDataSet(context);
                    
                    /** XMLFW: 履歴追記*/
                    process_appendHistory(context);
                }
        } catch (ComponentFailedException e) {
            // The return in catch runs after finally calls completed, and it yields 0, the same
            // value as the normal end. The failure is recorded through componentFailed or failed,
            // not through the result.
            deleteCheckBranch.componentFailed(context, e);
            return 0;

        } catch (Throwable e) {
            deleteCheckBranch.failed(context, e);
            return 0;

        } finally {
            deleteCheckBranch.completed(context);
        }
        
        // The result is 0 whichever path ran.
        return 0;
    }
    /**
     * Called from init. It passes the settings text to the component once, and execution later
     * needs only the context.
     */
    private void init_execTimeSet(RuntimeContext context) throws  Exception
    {
        this.execTimeSet.init(getStringFor_init_execTimeSet_arg_0(context));
    }

    // Builds the variable mapper settings for 実行日時セット.
    private String getStringFor_init_execTimeSet_arg_0(RuntimeContext context) throws  Exception
    {
		// Builds the settings as properties-style lines joined by LINE_SEPARATOR, which is
		// inherited from RuntimeScript: a comment header, then key=value entries, with = and line
		// breaks inside values written as escapes. Long values are split over several append calls
		// with no separator, so the pieces must join back exactly, even mid-word.
		final StringBuilder b = new StringBuilder();
        b.append("#");
        b.append(LINE_SEPARATOR);
        b.append("#Tue Jan 27 17:08:13 JST 2009");
        b.append(LINE_SEPARATOR);
        b.append("GRID_SIZE=0");
        b.append(LINE_SEPARATOR);
        // TEST_DATA holds empty sample documents and variable lists; nothing in this class reads
        // it.
        b.append("TEST_DATA=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\r\\n<testData>\\r\\n  <inputDocument0><\\![CDATA[]]></inputDocument0>\\r\\n  <inputDocument1><\\![CDATA[]]></inputDocument1>\\r\\n  <inputDocument2><\\![CDATA[]]></inputDocument2>\\r\\n  <inputDocument3><\\![CDATA[]]><");
        b.append("/inputDocument3>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <outputVariables/>\\r\\n</testData>\\r\\n");
        b.append(LINE_SEPARATOR);
        // This entry does the work. It sets the String variable timestamp to now() formatted with
        // the pattern yyyyMMddkkmmss, a 14-character value with no separators. MAPPING_DOCUMENT_2
        // below describes the same mapping as XML, so change the two together.
        b.append("VARIABLES_MAPPER_INFORMATION=variables(setVariable(String,timestamp,iso8601ToCustom(now(),yyyyMMddkkmmss)))");
        b.append(LINE_SEPARATOR);
        b.append("MAPPING_DOCUMENT_2=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\n<mapping type\\=\"variable\" version\\=\"2.3\"><outputVariables><outputVariable name\\=\"timestamp\" type\\=\"String\"><links><logic class\\=\"com.appresso.ds.mapper.model.ExtendedFunctionIcon$Iso8601ToCustomI");
        b.append("con\" comment\\=\"\" id\\=\"be0000i2lh5130l18tr09pomhtg1\" type\\=\"String\" x\\=\"119\" y\\=\"82\"><field name\\=\"format\" value\\=\"yyyyMMddkkmmss\"/><links><logic class\\=\"com.appresso.ds.mapper.model.ExtendedFunctionIcon$NowIcon\" comment\\=\"\" id\\=\"so0000i2lh5130l18t0vqsmchtg");
        b.append("1\" type\\=\"String\" x\\=\"50\" y\\=\"59\"/></links></logic></links></outputVariable></outputVariables></mapping>");
        b.append(LINE_SEPARATOR);
        b.append("MAPPING_DOCUMENT=");
        b.append(LINE_SEPARATOR);        
        // TYPE marks this as a variable mapper, whose output is variables rather than a document.
        b.append("TYPE=variableMapper");
        return b.toString();
    }
    
    /**
     * Follows the pattern of every process_ method here: start, execute, succeeded. Any Throwable,
     * Error included, is caught and handed to failed, so the method itself throws only if failed
     * does.
     */
    private void process_execTimeSet(RuntimeContext context) throws Exception
    {
        try {
        	execTimeSet.start(context);
        	execTimeSet.execute(context);

        	execTimeSet.succeeded(context);
        } catch (Throwable t) {
        	execTimeSet.failed(context, t);
        }
    }  
    
    /**
     * Builds the command, nine keyed arguments and the working directory from current variable
     * values. It then starts the external program without hiding its window and without running it
     * as administrator.
     */
    private void process_exportBatchLaunch(RuntimeContext context) throws Exception
    {
        try {
        	exportBatchLaunch.start(context);
        	String command = getStringFor_process_exportBatchLaunch_arg_0(context);
        	// This is a raw HashMap with string keys "0" to "8". A HashMap keeps no insertion
        	// order, so only the key attached to each value matters, not the order of these put
        	// calls.
        	Map arguments = new HashMap();
        	// Keys map to sources as follows: "0", "1" and "2" are fixed literals, "3" is
        	// schemaName, "4" is timestamp, "5" is dataDir plus a slash, "6" is msgDirName, "7" is
        	// lobDataDirName and "8" is lobDataFileName. The suffixes of the getStringFor method
        	// names do not match the keys.
        	arguments.put( "3", getStringFor_process_exportBatchLaunch_arg_1_0(context));
        	arguments.put( "5", getStringFor_process_exportBatchLaunch_arg_1_1(context));
        	arguments.put( "7", getStringFor_process_exportBatchLaunch_arg_1_2(context));
        	// Keys "2" and "1" both get the same fixed literal as the schemaName default, not
        	// schemaName itself, so a schema_name input changes only key "3".
        	arguments.put( "2", getStringFor_process_exportBatchLaunch_arg_1_3(context));
        	arguments.put( "0", getStringFor_process_exportBatchLaunch_arg_1_4(context));
        	arguments.put( "4", getStringFor_process_exportBatchLaunch_arg_1_5(context));
        	arguments.put( "8", getStringFor_process_exportBatchLaunch_arg_1_6(context));
        	arguments.put( "6", getStringFor_process_exportBatchLaunch_arg_1_7(context));
        	arguments.put( "1", getStringFor_process_exportBatchLaunch_arg_1_8(context));
        	String workingDirectory = getStringFor_process_exportBatchLaunch_arg_2(context);
        	// Both flags are fixed false and go straight to execute.
        	boolean hideWindow = false;
        	boolean runAsAdministrator = false;
        	exportBatchLaunch.execute(command, arguments, workingDirectory, hideWindow, runAsAdministrator, context);

        	exportBatchLaunch.succeeded(context);
        } catch (Throwable t) {
        	exportBatchLaunch.failed(context, t);
        }
    }
    
    /**
     * Joins execDir and the batch name with a forward slash. With the default execDir this gives
     * C:\temp\LogExport/export_all.bat. The slash is always added, so an exec_dir input that
     * already ends in one yields two.
     */
    private String getStringFor_process_exportBatchLaunch_arg_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(execDir.toString());
        b.append("/export_all.bat");
        return b.toString();
	}

	/**
	 * Argument "3": the current schemaName, after any schema_name input.
	 */
	private String getStringFor_process_exportBatchLaunch_arg_1_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(schemaName.toString());
        return b.toString();
	}
	
	/**
	 * Argument "5": dataDir with a slash appended. For example, the default C:\temp\LogExport
	 * becomes C:\temp\LogExport/.
	 */
	private String getStringFor_process_exportBatchLaunch_arg_1_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(dataDir.toString());
        b.append("/");
        return b.toString();
	}
	
	/**
	 * Argument "7": the folder name held in lobDataDirName.
	 */
	private String getStringFor_process_exportBatchLaunch_arg_1_2(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(lobDataDirName.toString());
        return b.toString();
	}
	
	/**
	 * Argument "2": a fixed literal, not read from any variable.
	 */
	private String getStringFor_process_exportBatchLaunch_arg_1_3(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("dbadmin");
        return b.toString();
	}
	
	/**
	 * Argument "0": another fixed literal, also independent of the variables.
	 */
	private String getStringFor_process_exportBatchLaunch_arg_1_4(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("CVDB");
        return b.toString();
	}
	/**
	 * Argument "4": the timestamp that execTimeSet set. It is read at launch time, so it is this
	 * run's value.
	 */
	private String getStringFor_process_exportBatchLaunch_arg_1_5(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(timestamp.toString());
        return b.toString();
	}
	/**
	 * Argument "8": lobDataFileName, which is never overridden from inputs.
	 */
	private String getStringFor_process_exportBatchLaunch_arg_1_6(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(lobDataFileName.toString());
        return b.toString();
	}
	/**
	 * Argument "6": msgDirName, which is never overridden from inputs.
	 */
	private String getStringFor_process_exportBatchLaunch_arg_1_7(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(msgDirName.toString());
        return b.toString();
	}
	/**
	 * Argument "1": the same fixed literal as argument "2".
	 */
	private String getStringFor_process_exportBatchLaunch_arg_1_8(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("dbadmin");
        return b.toString();
	}
	
	/**
	 * Working directory: execDir plus a slash, the same folder the batch path is built from.
	 */
	private String getStringFor_process_exportBatchLaunch_arg_2(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(execDir.toString());
        b.append("/");
        return b.toString();
	}
	
    /**
     * Asks the file adapter whether the history file exists. The answer is not returned here;
     * evaluate_historyFileMissing reads it later from this component's exist value, so this call
     * must precede historyExistBranch.
     */
    private void process_historyFileCheck(RuntimeContext context) throws Exception
    {
        try {
        	historyFileCheck.start(context);
        	String adapterName = getStringFor_process_historyFileCheck_arg_0(context);
        	final String operationName = getStringFor_process_historyFileCheck_arg_1(context);
        	Map inputVariables = new HashMap();
        	final Map inputProperties = new HashMap();
        	// Each setting is sent as a ::value entry paired with a ::type entry of simple. Here
        	// they cover the file path and DISTINGUISH_CASE, set to false.
        	inputProperties.put( "FILE_PATH::value", getStringFor_process_historyFileCheck_arg_3_0(context));
        	inputProperties.put( "DISTINGUISH_CASE::value", getStringFor_process_historyFileCheck_arg_3_1(context));
        	inputProperties.put( "DISTINGUISH_CASE::type", getStringFor_process_historyFileCheck_arg_3_2(context));
        	inputProperties.put( "FILE_PATH::type", getStringFor_process_historyFileCheck_arg_3_3(context));
        	final Map inputData = new HashMap();
        	// inputVariables and inputData stay empty, because the check needs only the path given
        	// in its properties.
        	historyFileCheck.execute(adapterName, operationName, inputVariables, inputProperties, inputData, context);

        	historyFileCheck.succeeded(context);
        } catch (Throwable t) {
        	historyFileCheck.failed(context, t);
        }
    }
    
    /**
     * The adapter and operation names select what execute runs. createLogFileCall uses the same
     * adapter with the new_file operation.
     */
    private String getStringFor_process_historyFileCheck_arg_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("file_operation_adapter");
        return b.toString();
	}
    
    private String getStringFor_process_historyFileCheck_arg_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("check_exist_file");
        return b.toString();
	}
    
    /**
     * The history file path as a fixed literal. readHistory, replaceHistory and appendHistory
     * repeat the same literal, and createLogFileCall builds it from a folder and a name, so all
     * five must change together.
     */
    private String getStringFor_process_historyFileCheck_arg_3_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("/home/root/exporthistory.txt");
        return b.toString();
	}
    
    private String getStringFor_process_historyFileCheck_arg_3_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("false");
        return b.toString();
	}
    
    private String getStringFor_process_historyFileCheck_arg_3_2(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_historyFileCheck_arg_3_3(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    /**
     * Reads the exist value from historyFileCheck and inverts it, then reports the result to the
     * branch with the condition's ID and label. For example, exist true gives false, so creation
     * is skipped; exist false gives true.
     */
    private boolean evaluate_historyFileMissing(RuntimeContext context) {
        boolean result = false;
        try {
            // Must run after process_historyFileCheck, since the exist value comes from that call.
            final Value resultValue = this.historyFileCheck.getValueObject("exist");
            result = evaluate_impl_historyFileMissing(resultValue, context);

            historyExistBranch.evaluationSucceeded(context, "kk00007g3kl22g9ue1mrhn9shu84", "無い", result);
        } catch (Throwable t) {
            
            // Any Throwable, including one from getValueObject or booleanValue, makes the
            // condition false. In that case the file is not created and data_clean keeps its
            // current value.
            result = false;
            historyExistBranch.evaluationFailed(context, "kk00007g3kl22g9ue1mrhn9shu84", "無い", t);
        }
        return result;
    }

    // The method impl_historyFileMissing contains the logic for evaluation the branch condition
    private boolean evaluate_impl_historyFileMissing(Value value, RuntimeContext context) throws Exception
    {
    	// Compares with false instead of using !, with the same result: true exactly when the
    	// value's booleanValue is false.
    	return value.booleanValue() == false; 
    }
    
    /**
     * Creates the history file through the file adapter's new_file operation. The destination
     * folder and the file name are given as separate properties.
     */
    private void process_createLogFileCall(RuntimeContext context) throws Exception
    {
        try {
        	createLogFileCall.start(context);
        	String adapterName = getStringFor_process_createLogFileCall_arg_0(context);
        	final String operationName = getStringFor_process_createLogFileCall_arg_1(context);
        	Map inputVariables = new HashMap();
        	final Map inputProperties = new HashMap();
        	inputProperties.put( "FILE_DESTINATION_PATH::value", getStringFor_process_createLogFileCall_arg_3_0(context));
        	inputProperties.put( "FILE_DESTINATION_PATH::type", getStringFor_process_createLogFileCall_arg_3_1(context));
        	inputProperties.put( "FILE_NAME::type", getStringFor_process_createLogFileCall_arg_3_2(context));
        	inputProperties.put( "FILE_NAME::value", getStringFor_process_createLogFileCall_arg_3_3(context));
        	final Map inputData = new HashMap();
        	createLogFileCall.execute(adapterName, operationName, inputVariables, inputProperties, inputData, context);

        	createLogFileCall.succeeded(context);
        } catch (Throwable t) {
        	createLogFileCall.failed(context, t);
        }
    }
    
    private String getStringFor_process_createLogFileCall_arg_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("file_operation_adapter");
        return b.toString();
	}
    
    private String getStringFor_process_createLogFileCall_arg_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("new_file");
        return b.toString();
	}
    
    /**
     * Together, this folder and the name below form the path that the other history steps use as a
     * single literal.
     */
    private String getStringFor_process_createLogFileCall_arg_3_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("/home/root");
        return b.toString();
	}
    
    private String getStringFor_process_createLogFileCall_arg_3_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_createLogFileCall_arg_3_2(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_createLogFileCall_arg_3_3(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("exporthistory.txt");
        return b.toString();
	}
    
    /**
     * Called from init; it stores the settings below in noDeleteSet once.
     */
    private void init_noDeleteSet(RuntimeContext context) throws  Exception
    {
        this.noDeleteSet.init(getStringFor_init_noDeleteSet_arg_0(context));
    }
    
    /**
     * Uses the same settings format as execTimeSet. The working entry sets the boolean data_clean
     * from the single-line string constant false, so once this component runs, the delete branch
     * is not taken.
     */
    private String getStringFor_init_noDeleteSet_arg_0(RuntimeContext context) throws  Exception
    {
		final StringBuilder b = new StringBuilder();
        b.append("#");
        b.append(LINE_SEPARATOR);
        b.append("#Thu Jan 29 13:53:47 JST 2009");
        b.append(LINE_SEPARATOR);
        b.append("GRID_SIZE=0");
        b.append(LINE_SEPARATOR);
        b.append("TEST_DATA=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\r\\n<testData>\\r\\n  <inputDocument0><\\![CDATA[]]></inputDocument0>\\r\\n  <inputDocument1><\\![CDATA[]]></inputDocument1>\\r\\n  <inputDocument2><\\![CDATA[]]></inputDocument2>\\r\\n  <inputDocument3><\\![CDATA[]]><");
        b.append("/inputDocument3>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <outputVariables/>\\r\\n</testData>\\r\\n");
        b.append(LINE_SEPARATOR);
        b.append("VARIABLES_MAPPER_INFORMATION=variables(setVariable(boolean,data_clean,singleLineStringConstant(false)))");
        b.append(LINE_SEPARATOR);
        b.append("MAPPING_DOCUMENT_2=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\r\\n<mapping type\\=\"variable\" version\\=\"2.3\"><outputVariables><outputVariable name\\=\"data_clean\" type\\=\"boolean\"><links><logic class\\=\"com.appresso.ds.mapper.model.ConstantIcon$SingleLineStringCons");
        b.append("tantIcon\" comment\\=\"\" id\\=\"k40000g2lm5130h1aged5a9ohtjm\" type\\=\"String\" x\\=\"38\" y\\=\"83\"><field name\\=\"constant\" value\\=\"false\" /></logic></links></outputVariable></outputVariables></mapping>\\r\\n");
        b.append(LINE_SEPARATOR);
        b.append("MAPPING_DOCUMENT=");
        b.append(LINE_SEPARATOR);        
        b.append("TYPE=variableMapper");
        return b.toString();
    }
    
    /**
     * Runs only inside the missing-history branch, right after the file is created.
     */
    private void process_noDeleteSet(RuntimeContext context) throws Exception
    {
        try {
        	noDeleteSet.start(context);
        	noDeleteSet.execute(context);

        	noDeleteSet.succeeded(context);
        } catch (Throwable t) {
        	noDeleteSet.failed(context, t);
        }
    }
    
    /**
     * Tests data_clean through evaluate_impl_deleteRequested and reports the result under the
     * delete condition's ID. A Throwable yields false and is reported as an evaluation failure,
     * after which the else-if is still tried.
     */
    private boolean evaluate_deleteRequested(RuntimeContext context) {
        boolean result = false;
        try {
            // dataClean itself is passed as the Value. Its current state reflects the default, any
            // data_clean input, and noDeleteSet if that ran.
            result = evaluate_impl_deleteRequested(dataClean, context);
            deleteCheckBranch.evaluationSucceeded(context, "r000007g3kl22g9ue1erhneehu84", "削除", result);
        } catch (Throwable t) {
            result = false;
            deleteCheckBranch.evaluationFailed(context, "r000007g3kl22g9ue1erhneehu84", "削除", t);
        }
        return result;
    }
    
    private boolean evaluate_impl_deleteRequested(Value value, RuntimeContext context) throws Exception
    {
        
    	// Plain booleanValue of data_clean; true takes the delete path.
    	return value.booleanValue();
    }
    
    /**
     * Reads the history file with the CSV adapter's get_data operation. The resulting document is
     * what process_deleteLoop later takes from this component as main_data.
     */
    private void process_readHistory(RuntimeContext context) throws Exception
    {
        try {
        	readHistory.start(context);
        	String adapterName = getStringFor_process_readHistory_arg_0(context);
        	final String operationName = getStringFor_process_readHistory_arg_1(context);
        	Map inputVariables = new HashMap();
        	final Map inputProperties = new HashMap();
        	// The table is given one column, named timestamp through the row 0 column entry. The
        	// file is read as Shift_JIS, comma-delimited, without skipping a first line, so the
        	// first line counts as data like the rest.
        	inputProperties.put( "COLUMNS::columns", getStringFor_process_readHistory_arg_3_0(context));
        	inputProperties.put( "FILE_PATH::value", getStringFor_process_readHistory_arg_3_1(context));
        	inputProperties.put( "XMLFW_LARGEDATA::value", getStringFor_process_readHistory_arg_3_2(context));
        	inputProperties.put( "SKIP_FIRST_LINE::value", getStringFor_process_readHistory_arg_3_3(context));
        	inputProperties.put( "DELIMITER_CHAR::type", getStringFor_process_readHistory_arg_3_4(context));
        	inputProperties.put( "DELIMITER_CHAR::value", getStringFor_process_readHistory_arg_3_5(context));
        	inputProperties.put( "CHARSET::value", getStringFor_process_readHistory_arg_3_6(context));
        	inputProperties.put( "COLUMNS::rows", getStringFor_process_readHistory_arg_3_7(context));
        	inputProperties.put( "FILE_PATH::type", getStringFor_process_readHistory_arg_3_8(context));
        	inputProperties.put( "COLUMNS::type", getStringFor_process_readHistory_arg_3_9(context));
        	inputProperties.put( "CHARSET::type", getStringFor_process_readHistory_arg_3_10(context));
        	inputProperties.put( "SKIP_FIRST_LINE::type", getStringFor_process_readHistory_arg_3_11(context));
        	inputProperties.put( "COLUMNS::row::0::column::COLUMN_NAME", getStringFor_process_readHistory_arg_3_12(context));
        	inputProperties.put( "XMLFW_LARGEDATA::type", getStringFor_process_readHistory_arg_3_13(context));
        	final Map inputData = new HashMap();
        	readHistory.execute(adapterName, operationName, inputVariables, inputProperties, inputData, context);

        	readHistory.succeeded(context);
        } catch (Throwable t) {
        	readHistory.failed(context, t);
        }
    }
    
    /**
     * Read side of the CSV adapter; replaceHistory and appendHistory use the same adapter to
     * write.
     */
    private String getStringFor_process_readHistory_arg_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("csv_adapter");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("get_data");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("COLUMN_NAME");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("/home/root/exporthistory.txt");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_2(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("USE_SCRIPT_DEFAULT");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_3(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("false");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_4(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    /**
     * The delimiter and the charset below match those used by replaceHistory and appendHistory
     * when they write this file, so a change here must be made there too.
     */
    private String getStringFor_process_readHistory_arg_3_5(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(",");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_6(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("Shift_JIS");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_7(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("1");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_8(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    /**
     * COLUMNS::type table matches the table, row and column element path that assignData's mapping
     * reads.
     */
    private String getStringFor_process_readHistory_arg_3_9(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("table");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_10(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_11(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    /**
     * Names the single column timestamp. assignData reaches the value by element path, so this
     * name labels the column but does not appear in that path.
     */
    private String getStringFor_process_readHistory_arg_3_12(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("timestamp");
        return b.toString();
	}
    
    private String getStringFor_process_readHistory_arg_3_13(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    /**
     * Starts the loop and gives it its input. Unlike the other process_ methods it has no try,
     * succeeded or failed, because the caller's try around the loop reports failures and calls
     * completed. It must run once, before the first evaluate.
     */
    private void process_deleteLoop(RuntimeContext context) throws Exception
    {
        deleteLoop.start(context);
        String adapterName = getStringFor_process_deleteLoop_arg_0(context);
    	final String operationName = getStringFor_process_deleteLoop_arg_1(context);
    	Map inputVariables = new HashMap();
    	final Map inputProperties = new HashMap();
    	// separationPath's builder appends nothing, and division is the fixed string 1. Both are
    	// sent with type simple.
    	inputProperties.put( "separationPath::value", getStringFor_process_deleteLoop_arg_3_0(context));
    	inputProperties.put( "division::value", getStringFor_process_deleteLoop_arg_3_1(context));
    	inputProperties.put( "separationPath::type", getStringFor_process_deleteLoop_arg_3_2(context));
    	inputProperties.put( "division::type", getStringFor_process_deleteLoop_arg_3_3(context));
    	Map inputData = new HashMap();
        // The rows come from readHistory's main_data object as it stands after the read. If
        // readHistory failed, whatever getObject returns is passed on.
        inputData.put( "main_data", readHistory.getObject("main_data"));
        deleteLoop.execute(adapterName, operationName, inputVariables, inputProperties, inputData, context);
     }
    
    private String getStringFor_process_deleteLoop_arg_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("foreach_filter");
        return b.toString();
	}
    
    private String getStringFor_process_deleteLoop_arg_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("foreach");
        return b.toString();
	}
    
    private String getStringFor_process_deleteLoop_arg_3_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        return b.toString();
	}
    
    private String getStringFor_process_deleteLoop_arg_3_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("1");
        return b.toString();
	}
    
    private String getStringFor_process_deleteLoop_arg_3_2(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_deleteLoop_arg_3_3(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private void init_assignData(RuntimeContext context) throws  Exception
    {
        this.assignData.init(getStringFor_init_assignData_arg_0(context));
    }
    /**
     * Settings for the per-row assignment. The working entry sets the String variable
     * deletetimesatamp from the text at /table/row/column in the main_data of a loop input
     * document. That name is the one the deleteTimestamp field declares, so both must stay spelled
     * the same.
     */
    private String getStringFor_init_assignData_arg_0(RuntimeContext context) throws  Exception
    {
    	final StringBuilder b = new StringBuilder();
        b.append("#");
        b.append(LINE_SEPARATOR);
        b.append("#Thu Jan 29 13:53:47 JST 2009");
        b.append(LINE_SEPARATOR);
        b.append("GRID_SIZE=0");
        b.append(LINE_SEPARATOR);
        b.append("TEST_DATA=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\r\\n<testData>\\r\\n  <inputDocument0><\\![CDATA[]]></inputDocument0>\\r\\n  <inputDocument1><\\![CDATA[]]></inputDocument1>\\r\\n  <inputDocument2><\\![CDATA[]]></inputDocument2>\\r\\n  <inputDocument3><\\![CDATA[]]><");
        b.append("/inputDocument3>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <outputVariables/>\\r\\n</testData>\\r\\n");
        b.append(LINE_SEPARATOR);
        // The adapter name inside document(...) is written with escape sequences, and the same
        // escaped name appears again in the XML below, so edit both together.
        b.append("VARIABLES_MAPPER_INFORMATION=variables(setVariable(String,deletetimesatamp,document(\\u524A\\u9664\\u7528\\u30EB\\u30FC\\u30D7,main_data,/table/row/column/text(),String)))");
        b.append(LINE_SEPARATOR);
     	b.append("MAPPING_DOCUMENT_2=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\r\\n<mapping type\\=\"variable\" version\\=\"2.3\"><outputVariables><outputVariable name\\=\"deletetimesatamp\" type\\=\"String\"><links><ref id\\=\"q60000s2h65130t1adcjmm8ohtjf\" /></links></outputVariable></out");
        b.append("putVariables><inputs><adapter adapterName\\=\"\\u524A\\u9664\\u7528\\u30EB\\u30FC\\u30D7\" documentPropertyName\\=\"main_data\" schemaSynchronized\\=\"true\"><element comment\\=\"\" expanded\\=\"true\" id\\=\"bo0000s2h65130t1adsjmm6qhtjf\" predicate\\=\"\" qName\\=\"table\" type\\=\"Stri");
        b.append("ng\"><element comment\\=\"\" expanded\\=\"true\" id\\=\"g60000s2h65130t1admjmm70htjf\" predicate\\=\"\" qName\\=\"row\" type\\=\"String\"><element comment\\=\"timestamp\" expanded\\=\"false\" id\\=\"q60000s2h65130t1adcjmm8ohtjf\" predicate\\=\"\" qName\\=\"column\" type\\=\"String\" /></eleme");
        b.append("nt></element></adapter></inputs></mapping>\\r\\n");
        b.append(LINE_SEPARATOR);
        b.append("MAPPING_DOCUMENT=");
        b.append(LINE_SEPARATOR);        
        b.append("TYPE=variableMapper");
        return b.toString();
    }
    
    /**
     * Runs once per loop pass, before the delete script, so that call reads the current row's
     * value.
     */
    private void process_assignData(RuntimeContext context) throws Exception
    {
        try {
        	assignData.start(context);
        	assignData.execute(context);

        	assignData.succeeded(context);
        } catch (Throwable t) {
        	assignData.failed(context, t);
        }
    }
    
    /**
     * Calls another script by ID with five named string arguments, built fresh for each loop pass;
     * the called script's result is not read here.
     */
    private void process_deleteFilesCall(RuntimeContext context) throws Exception
    {
        try {
        	deleteFilesCall.start(context);
        	// folder is always null here; only scriptId identifies the script to execute.
        	String folder = null;
        	final String scriptId = getStringFor_process_deleteFilesCall_arg_1(context);
        	final Map arguments = new HashMap();
        	arguments.put( "lobdatafilename", getStringFor_process_deleteFilesCall_arg_2_0(context));
        	arguments.put( "data_map_dir", getStringFor_process_deleteFilesCall_arg_2_1(context));
        	arguments.put( "logdatadirname", getStringFor_process_deleteFilesCall_arg_2_2(context));
        	// The key timestamp carries deleteTimestamp, the history row's value, not this run's
        	// timestamp. The key data_map_dir carries mapDir. These keys are the called script's
        	// argument names and do not all match field or variable names here.
        	arguments.put( "timestamp", getStringFor_process_deleteFilesCall_arg_2_3(context));
        	arguments.put( "msgdirname", getStringFor_process_deleteFilesCall_arg_2_4(context));
        	deleteFilesCall.execute(folder, scriptId, arguments, context);

        	deleteFilesCall.succeeded(context);
        } catch (Throwable t) {
        	deleteFilesCall.failed(context, t);
        }
    }
    
    /**
     * The script ID includes a folder part before the slash.
     */
    private String getStringFor_process_deleteFilesCall_arg_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("データエクスポート/DeleteFiles");
        return b.toString();
	}
    
    private String getStringFor_process_deleteFilesCall_arg_2_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(lobDataFileName.toString());
        return b.toString();
	}
    
    /**
     * This is the only place in the class that reads mapDir.
     */
    private String getStringFor_process_deleteFilesCall_arg_2_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(mapDir.toString());
        return b.toString();
	}
    
    private String getStringFor_process_deleteFilesCall_arg_2_2(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(lobDataDirName.toString());
        return b.toString();
	}
    
    private String getStringFor_process_deleteFilesCall_arg_2_3(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(deleteTimestamp.toString());
        return b.toString();
	}
    
    private String getStringFor_process_deleteFilesCall_arg_2_4(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(msgDirName.toString());
        return b.toString();
	}
    
    private void init_outputDataSet(RuntimeContext context) throws  Exception
    {
        this.outputDataSet.init(getStringFor_init_outputDataSet_arg_0(context));
    }
    /**
     * Data-mapper settings with no variables set. The output document is a table holding one row
     * whose single column, labelled execdate, is linked to the timestamp variable, so it carries
     * this run's timestamp. replaceHistory takes this result as main_data.
     */
    private String getStringFor_init_outputDataSet_arg_0(RuntimeContext context) throws  Exception
    {
		final StringBuilder b = new StringBuilder();
        b.append("#");
        b.append(LINE_SEPARATOR);
        b.append("#Thu Jan 29 13:09:07 JST 2009");
        b.append(LINE_SEPARATOR);
        b.append("GRID_SIZE=0");
        b.append(LINE_SEPARATOR);
        b.append("TEST_DATA=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\r\\n<testData>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <outputVariables/>\\r\\n</testData>\\r\\n");
        b.append(LINE_SEPARATOR);
        b.append("VARIABLES_MAPPER_INFORMATION=variables()");
        b.append(LINE_SEPARATOR);
        // FAST_CONVERTER_INFORMATION reads the String variable timestamp, the same source as the
        // XML mapping below.
        b.append("FAST_CONVERTER_INFORMATION=no(value(String,getVariable(String,timestamp)))");
        b.append(LINE_SEPARATOR);
        b.append("MAPPING_DOCUMENT_2=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\n<mapping type\\=\"document\" version\\=\"2.3\"><output><element comment\\=\"\" expanded\\=\"true\" qName\\=\"table\" type\\=\"String\"><element comment\\=\"\" expanded\\=\"true\" qName\\=\"row\" type\\=\"String\"><element com");
        b.append("ment\\=\"execdate\" expanded\\=\"false\" qName\\=\"column\" type\\=\"String\"><links><null/><variable id\\=\"us0000s2h65130t1ad55f16shtjc\" name\\=\"timestamp\" type\\=\"String\"/></links></element></element></element></output></mapping>");
        b.append(LINE_SEPARATOR);
        b.append("MAPPING_DOCUMENT=");
        b.append(LINE_SEPARATOR);
        b.append("FAST_CONVERTER_NAME=expressionInput");
        b.append(LINE_SEPARATOR);
        // TYPE dataMapper means this component yields a document, read through getObject, rather
        // than assigning variables.
        b.append("TYPE=dataMapper");
        return b.toString();
    }
    
    /**
     * Runs after the delete loop completes and before replaceHistory, which needs its output.
     */
    private void process_outputDataSet(RuntimeContext context) throws Exception
    {
        try {
        	outputDataSet.start(context);
        	outputDataSet.execute(context);

        	outputDataSet.succeeded(context);
        } catch (Throwable t) {
        	outputDataSet.failed(context, t);
        }
    }
    
    /**
     * Writes outputDataSet's row to the history file with put_data. Its settings match
     * appendHistory's in every entry except APPEND, which is false here. After a delete run, the
     * file therefore holds only this run's timestamp instead of keeping the timestamps whose files
     * were just processed.
     */
    private void process_replaceHistory(RuntimeContext context) throws Exception
    {
    	try {
        	replaceHistory.start(context);
        	String adapterName = getStringFor_process_replaceHistory_arg_0(context);
        	final String operationName = getStringFor_process_replaceHistory_arg_1(context);
        	Map inputVariables = new HashMap();
        	final Map inputProperties = new HashMap();
        	// The column is written unquoted, and INSERT_FIRST_LINE is false, so no header line is
        	// added. This matches readHistory, which does not skip a first line.
        	inputProperties.put( "COLUMNS::row::0::column::COLUMN_QUOTED", getStringFor_process_replaceHistory_arg_3_0(context));
        	inputProperties.put( "OVER_WRITE_MODE::value", getStringFor_process_replaceHistory_arg_3_1(context));
        	inputProperties.put( "FILE_PATH::value", getStringFor_process_replaceHistory_arg_3_2(context));
        	inputProperties.put( "COLUMNS::columns", getStringFor_process_replaceHistory_arg_3_3(context));
        	inputProperties.put( "NEW_LINE::type", getStringFor_process_replaceHistory_arg_3_4(context));
        	inputProperties.put( "DELIMITER_CHAR::type", getStringFor_process_replaceHistory_arg_3_5(context));
        	inputProperties.put( "SUPPORTS_TX::value", getStringFor_process_replaceHistory_arg_3_6(context));
        	inputProperties.put( "DELIMITER_CHAR::value", getStringFor_process_replaceHistory_arg_3_7(context));
        	inputProperties.put( "SUPPORTS_TX::type", getStringFor_process_replaceHistory_arg_3_8(context));
        	inputProperties.put( "CHARSET::value", getStringFor_process_replaceHistory_arg_3_9(context));
        	inputProperties.put( "FILE_PATH::type", getStringFor_process_replaceHistory_arg_3_10(context));
        	inputProperties.put( "COLUMNS::rows", getStringFor_process_replaceHistory_arg_3_11(context));
        	inputProperties.put( "APPEND::type", getStringFor_process_replaceHistory_arg_3_12(context));
        	inputProperties.put( "APPEND::value", getStringFor_process_replaceHistory_arg_3_13(context));
        	inputProperties.put( "COLUMNS::type", getStringFor_process_replaceHistory_arg_3_14(context));
        	inputProperties.put( "INSERT_FIRST_LINE::type", getStringFor_process_replaceHistory_arg_3_15(context));
        	inputProperties.put( "CHARSET::type", getStringFor_process_replaceHistory_arg_3_16(context));
        	inputProperties.put( "INSERT_FIRST_LINE::value", getStringFor_process_replaceHistory_arg_3_17(context));
        	inputProperties.put( "COLUMNS::row::0::column::COLUMN_NAME", getStringFor_process_replaceHistory_arg_3_18(context));
        	inputProperties.put( "NEW_LINE::value", getStringFor_process_replaceHistory_arg_3_19(context));
        	inputProperties.put( "OVER_WRITE_MODE::type", getStringFor_process_replaceHistory_arg_3_20(context));
        	final Map inputData = new HashMap();
        	// main_data is taken from outputDataSet. If that step failed, this write receives
        	// whatever the component holds.
        	inputData.put("main_data", outputDataSet.getObject("main_data"));
        	replaceHistory.execute(adapterName, operationName, inputVariables, inputProperties, inputData, context);

        	replaceHistory.succeeded(context);
        } catch (Throwable t) {
        	replaceHistory.failed(context, t);
        }
    }
    
    /**
     * Same adapter as readHistory, used here through the put_data operation.
     */
    private String getStringFor_process_replaceHistory_arg_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("csv_adapter");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("put_data");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("false");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("true");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_2(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("/home/root/exporthistory.txt");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_3(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        // Declares two attributes per column definition, name and quoting, which the row 0 entries
        // then fill.
        b.append("COLUMN_NAME::COLUMN_QUOTED");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_4(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_5(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_6(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("false");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_7(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(",");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_8(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_9(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("Shift_JIS");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_10(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_11(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("1");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_12(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    /**
     * APPEND false; this is the one property value that differs from appendHistory.
     */
    private String getStringFor_process_replaceHistory_arg_3_13(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("false");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_14(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("table");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_15(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_16(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_17(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("false");
        return b.toString();
	}
    
    /**
     * The column is called execdate when written, but readHistory names it timestamp when reading.
     * With no header line written, the two names need not match.
     */
    private String getStringFor_process_replaceHistory_arg_3_18(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("execdate");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_19(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("AUTO");
        return b.toString();
	}
    
    private String getStringFor_process_replaceHistory_arg_3_20(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
    
    /**
     * Tested only when the delete condition was false. It evaluates the inverse of data_clean
     * under its own ID and label. If it throws, it reports the failure and returns false, and then
     * neither path runs.
     */
    private boolean evaluate_deleteNotRequested(RuntimeContext context) {
        boolean result = false;
        try {
            result = evaluate_impl_deleteNotRequested(dataClean, context);

            deleteCheckBranch.evaluationSucceeded(context, "tk00007g3kl22g9ue1irhn8khu84", "削除しない", result);
        } catch (Throwable t) {
            
            result = false;
            deleteCheckBranch.evaluationFailed(context, "tk00007g3kl22g9ue1irhn8khu84", "削除しない", t);
        }
        return result;
    }
    
    // The method impl_deleteNotRequested contains the logic for evaluation the branch condition
    private boolean evaluate_impl_deleteNotRequested(Value value, RuntimeContext context) throws Exception
    {
    	// True exactly when data_clean's booleanValue is false.
    	return value.booleanValue() == false; 
    }
    
    private void init_appendDataSet(RuntimeContext context) throws  Exception
    {
        this.appendDataSet.init(getStringFor_init_appendDataSet_arg_0(context));
    }
    /**
     * Identical to outputDataSet's settings, but given to a different component: one table row
     * whose execdate column is taken from timestamp.
     */
    private String getStringFor_init_appendDataSet_arg_0(RuntimeContext context) throws  Exception
    {
		final StringBuilder b = new StringBuilder();
        b.append("#");
        b.append(LINE_SEPARATOR);
        b.append("#Thu Jan 29 13:09:07 JST 2009");
        b.append(LINE_SEPARATOR);
        b.append("GRID_SIZE=0");
        b.append(LINE_SEPARATOR);
        b.append("TEST_DATA=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\r\\n<testData>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <inputVariables/>\\r\\n  <inputComponentProperties/>\\r\\n  <outputVariables/>\\r\\n</testData>\\r\\n");
        b.append(LINE_SEPARATOR);
        b.append("VARIABLES_MAPPER_INFORMATION=variables()");
        b.append(LINE_SEPARATOR);
        b.append("FAST_CONVERTER_INFORMATION=no(value(String,getVariable(String,timestamp)))");
        b.append(LINE_SEPARATOR);
        b.append("MAPPING_DOCUMENT_2=<?xml version\\=\"1.0\" encoding\\=\"UTF-8\"?>\\n<mapping type\\=\"document\" version\\=\"2.3\"><output><element comment\\=\"\" expanded\\=\"true\" qName\\=\"table\" type\\=\"String\"><element comment\\=\"\" expanded\\=\"true\" qName\\=\"row\" type\\=\"String\"><element com");
        b.append("ment\\=\"execdate\" expanded\\=\"false\" qName\\=\"column\" type\\=\"String\"><links><null/><variable id\\=\"us0000s2h65130t1ad55f16shtjc\" name\\=\"timestamp\" type\\=\"String\"/></links></element></element></element></output></mapping>");
        b.append(LINE_SEPARATOR);
        b.append("MAPPING_DOCUMENT=");
        b.append(LINE_SEPARATOR);
        b.append("FAST_CONVERTER_NAME=expressionInput");
        b.append(LINE_SEPARATOR);
        b.append("TYPE=dataMapper");
        return b.toString();
    }
    /**
     * Runs only on the append path, just before appendHistory reads its main_data.
     */
    private void process_appendDataSet(RuntimeContext context) throws Exception
    {
        try {
        	appendDataSet.start(context);
        	appendDataSet.execute(context);

        	appendDataSet.succeeded(context);
        } catch (Throwable t) {
        	appendDataSet.failed(context, t);
        }
    }
    
    /**
     * Performs the same put_data call as replaceHistory except that APPEND is true. This run's
     * timestamp is added as a new line, and the earlier timestamps stay in the file for a later
     * run with data_clean true.
     */
    private void process_appendHistory(RuntimeContext context) throws Exception
    {
    	try {
        	appendHistory.start(context);
        	String adapterName = getStringFor_process_appendHistory_arg_0(context);
        	final String operationName = getStringFor_process_appendHistory_arg_1(context);
        	Map inputVariables = new HashMap();
        	final Map inputProperties = new HashMap();
        	inputProperties.put( "COLUMNS::row::0::column::COLUMN_QUOTED", getStringFor_process_appendHistory_arg_3_0(context));
        	inputProperties.put( "OVER_WRITE_MODE::value", getStringFor_process_appendHistory_arg_3_1(context));
        	inputProperties.put( "FILE_PATH::value", getStringFor_process_appendHistory_arg_3_2(context));
        	inputProperties.put( "COLUMNS::columns", getStringFor_process_appendHistory_arg_3_3(context));
        	inputProperties.put( "NEW_LINE::type", getStringFor_process_appendHistory_arg_3_4(context));
        	inputProperties.put( "DELIMITER_CHAR::type", getStringFor_process_appendHistory_arg_3_5(context));
        	inputProperties.put( "SUPPORTS_TX::value", getStringFor_process_appendHistory_arg_3_6(context));
        	inputProperties.put( "DELIMITER_CHAR::value", getStringFor_process_appendHistory_arg_3_7(context));
        	inputProperties.put( "SUPPORTS_TX::type", getStringFor_process_appendHistory_arg_3_8(context));
        	inputProperties.put( "CHARSET::value", getStringFor_process_appendHistory_arg_3_9(context));
        	inputProperties.put( "FILE_PATH::type", getStringFor_process_appendHistory_arg_3_10(context));
        	inputProperties.put( "COLUMNS::rows", getStringFor_process_appendHistory_arg_3_11(context));
        	inputProperties.put( "APPEND::type", getStringFor_process_appendHistory_arg_3_12(context));
        	inputProperties.put( "APPEND::value", getStringFor_process_appendHistory_arg_3_13(context));
        	inputProperties.put( "COLUMNS::type", getStringFor_process_appendHistory_arg_3_14(context));
        	inputProperties.put( "INSERT_FIRST_LINE::type", getStringFor_process_appendHistory_arg_3_15(context));
        	inputProperties.put( "CHARSET::type", getStringFor_process_appendHistory_arg_3_16(context));
        	inputProperties.put( "INSERT_FIRST_LINE::value", getStringFor_process_appendHistory_arg_3_17(context));
        	inputProperties.put( "COLUMNS::row::0::column::COLUMN_NAME", getStringFor_process_appendHistory_arg_3_18(context));
        	inputProperties.put( "NEW_LINE::value", getStringFor_process_appendHistory_arg_3_19(context));
        	inputProperties.put( "OVER_WRITE_MODE::type", getStringFor_process_appendHistory_arg_3_20(context));
        	final Map inputData = new HashMap();
        	// Input comes from appendDataSet rather than outputDataSet, because only appendDataSet
        	// runs on this path.
        	inputData.put("main_data", appendDataSet.getObject("main_data"));
        	appendHistory.execute(adapterName, operationName, inputVariables, inputProperties, inputData, context);

        	appendHistory.succeeded(context);
        } catch (Throwable t) {
        	appendHistory.failed(context, t);
        }
    }

	/**
	 * Same CSV adapter and operation as replaceHistory; the property values differ only in APPEND.
	 */
	private String getStringFor_process_appendHistory_arg_0(RuntimeContext context) throws Exception{
		final StringBuilder b = new StringBuilder();
        b.append("csv_adapter");
        return b.toString();
	}
    
	private String getStringFor_process_appendHistory_arg_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("put_data");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_0(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("false");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_1(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("true");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_2(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("/home/root/exporthistory.txt");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_3(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("COLUMN_NAME::COLUMN_QUOTED");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_4(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_5(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_6(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("false");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_7(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append(",");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_8(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_9(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("Shift_JIS");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_10(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_11(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("1");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_12(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
	
	/**
	 * APPEND true; this is the one setting in which the two history writes differ.
	 */
	private String getStringFor_process_appendHistory_arg_3_13(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("true");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_14(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("table");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_15(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_16(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_17(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("false");
        return b.toString();
	}
	
	/**
	 * Written column name execdate, matching the column label in appendDataSet's mapping.
	 */
	private String getStringFor_process_appendHistory_arg_3_18(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("execdate");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_19(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("AUTO");
        return b.toString();
	}
	
	private String getStringFor_process_appendHistory_arg_3_20(RuntimeContext context) throws Exception {
		final StringBuilder b = new StringBuilder();
        b.append("simple");
        return b.toString();
	}
	
	// No result data is returned.
    protected Map getResultData() { return new HashMap();}
}
