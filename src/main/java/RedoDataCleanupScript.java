/**
 * Deletes the files tied to one timestamp under data_map_dir, in this order: the REDODATAS .ixf
 * file, the LobData files, the msg .log file and the log .txt file. All four run inside a
 * transaction and a try_catch block.
 */
public final class RedoDataCleanupScript
	extends com.appresso.ds.script.runtime.RuntimeScript
{
	//Variables
	private com.appresso.ds.script.runtime.RuntimeVariable_string timestamp;
	private com.appresso.ds.script.runtime.RuntimeVariable_string dataMapDir;
	/**
	 * Holds the LobData subdirectory name, which defaults to "LobDatas". Only the LobData path
	 * uses it.
	 */
	private com.appresso.ds.script.runtime.RuntimeVariable_string lobDataDirName;
	private com.appresso.ds.script.runtime.RuntimeVariable_string msgDirName;
	private com.appresso.ds.script.runtime.RuntimeVariable_string lobDataFileName;
	//Components
	private com.appresso.ds.script.runtime.RuntimeSubprocedure transactionBlock;
	private com.appresso.ds.script.runtime.RuntimeTryCatchFinally tryCatchBlock;
	private com.appresso.ds.script.runtime.RuntimeDataProcessingCall redoDatasDeleteCall;
	private com.appresso.ds.script.runtime.RuntimeDataProcessingCall lobDataDeleteCall;
	private com.appresso.ds.script.runtime.RuntimeDataProcessingCall msgFileDeleteCall;
	private com.appresso.ds.script.runtime.RuntimeDataProcessingCall logFileDeleteCall;
	private com.appresso.ds.script.runtime.RuntimeThrowException exceptionThrow;

	/**
	 * The second name given to each variable is the key setInputData reads. Each component is
	 * registered once here and driven from executeMainProcedureBody.
	 */
	public RedoDataCleanupScript()
		throws Exception
	{
		//Variables
		timestamp = new com.appresso.ds.script.runtime.RuntimeVariable_string(this,"sc00007g3kl22g9ue16rqq4qhu84","timestamp");
		dataMapDir = new com.appresso.ds.script.runtime.RuntimeVariable_string(this,"bk00007g3kl22g9ue18rqq7ihu84","data_map_dir");
		lobDataDirName = new com.appresso.ds.script.runtime.RuntimeVariable_string(this,"io00007g3kl22g9ue1crqq9khu84","logdatadirname");
		msgDirName = new com.appresso.ds.script.runtime.RuntimeVariable_string(this,"ki00007g3kl22g9ue1grqq5shu84","msgdirname");
		lobDataFileName = new com.appresso.ds.script.runtime.RuntimeVariable_string(this,"mi00007g3kl22g9ue1crqq84hu84","lobdatafilename");
		addVariable(timestamp);
		addVariable(dataMapDir);
		addVariable(lobDataDirName);
		addVariable(msgDirName);
		addVariable(lobDataFileName);
		//Components
		transactionBlock = new com.appresso.ds.script.runtime.RuntimeSubprocedure(this,"vc00007g3kl22g9ue12rqq28hu84","transaction");
		tryCatchBlock = new com.appresso.ds.script.runtime.RuntimeTryCatchFinally(this,"de00007g3kl22g9ue1arqpuchu84","try_catch");
		redoDatasDeleteCall = new com.appresso.ds.script.runtime.RuntimeDataProcessingCall(this,"p600007g3kl22g9ue16rqq10hu84","REDODATAS削除");
		lobDataDeleteCall = new com.appresso.ds.script.runtime.RuntimeDataProcessingCall(this,"i000007g3kl22g9ue1erqpqqhu84","LobDataファイル削除");
		msgFileDeleteCall = new com.appresso.ds.script.runtime.RuntimeDataProcessingCall(this,"m600007g3kl22g9ue1crqpsohu84","MSGファイル削除");
		logFileDeleteCall = new com.appresso.ds.script.runtime.RuntimeDataProcessingCall(this,"im00007g3kl22g9ue1krqq3khu84","LOGファイル削除");
		exceptionThrow = new com.appresso.ds.script.runtime.RuntimeThrowException(this,"va00007g3kl22g9ue12rqptghu84","exception");
		addComponent(transactionBlock);
		addComponent(tryCatchBlock);
		addComponent(redoDatasDeleteCall);
		addComponent(lobDataDeleteCall);
		addComponent(msgFileDeleteCall);
		addComponent(logFileDeleteCall);
		addComponent(exceptionThrow);
	}

	/**
	 * timestamp and data_map_dir start as empty text, and setInputData is the only code here that
	 * changes them. Every delete path is therefore built from whatever the caller supplies for
	 * those two.
	 */
	public void init(com.appresso.ds.script.runtime.RuntimeContext rctx)
		throws Exception
	{

		//Variables
		timestamp.init(getTimestampInit(rctx));
		dataMapDir.init(getDataMapDirInit(rctx));
		lobDataDirName.init(getLobDataDirNameInit(rctx));
		msgDirName.init(getMsgDirNameInit(rctx));
		lobDataFileName.init(getLobDataFileNameInit(rctx));
	}

	private String getTimestampInit(com.appresso.ds.script.runtime.RuntimeContext rctx)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		return buf.toString();
	}

	private String getDataMapDirInit(com.appresso.ds.script.runtime.RuntimeContext rctx)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		return buf.toString();
	}

	private String getLobDataDirNameInit(com.appresso.ds.script.runtime.RuntimeContext rctx)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("LobDatas");
		return buf.toString();
	}

	private String getMsgDirNameInit(com.appresso.ds.script.runtime.RuntimeContext rctx)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("msg");
		return buf.toString();
	}

	private String getLobDataFileNameInit(com.appresso.ds.script.runtime.RuntimeContext rctx)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("lobdata");
		return buf.toString();
	}

	public long getCompilerTimestamp(){

		return 1233289114718L;
	}

	public int getCompilerMajorVersion(){

		return 1;
	}

	public int getCompilerMinorVersion(){

		return 8051217;
	}

	public String getMainProcedureID(){

		return "io00007g3kl22g9ue1erqq00hu84";
	}

	public int getMainProcedureTXAttribute(){

		return 2;
	}

	public boolean resumeProcessingAfterFailure(){

		return false;
	}

	protected void setInputData(java.util.Map input)    
	throws Exception{

		// A null map leaves all five variables at their init values. A key that is missing or maps
		// to null also keeps its default, so a caller cannot clear a value through this map.
		if(input!=null){
		//#define original inputdata
		java.lang.Object value = null;
		//#set timestamp from original inputdata
		value = input.get("timestamp");
		// The keys are the lowercase variable names given in the constructor, for example
		// "data_map_dir".
		if(value!=null){
		timestamp.setValue(value,context);
		}
		//#set data_map_dir from original inputdata
		value = input.get("data_map_dir");
		if(value!=null){
		dataMapDir.setValue(value,context);
		}
		//#set logdatadirname from original inputdata
		value = input.get("logdatadirname");
		if(value!=null){
		lobDataDirName.setValue(value,context);
		}
		//#set msgdirname from original inputdata
		value = input.get("msgdirname");
		if(value!=null){
		msgDirName.setValue(value,context);
		}
		//#set lobdatafilename from original inputdata
		value = input.get("lobdatafilename");
		if(value!=null){
		lobDataFileName.setValue(value,context);
		}
		}
	}

	protected int executeMainProcedure()
		throws Exception
	{
		return executeMainProcedureBody();
	}

	private int executeMainProcedureBody()
		throws Exception
	{
		try {
			transactionBlock.start(
			4,
			context);
			try {
				tryCatchBlock.start(context);
				// The four deletes run in this fixed order inside one try. A
				// ComponentFailedException from any of them skips the rest, so a failed REDODATAS
				// delete leaves the LobData, msg and log files in place.
				try {
					//#call procedure "REDODATAS削除"
					processRedoDatasDelete(context);
					//#call procedure "LobDataファイル削除"
					processLobDataDelete(context);
					//#call procedure "MSGファイル削除"
					processMsgDelete(context);
					//#call procedure "LOGファイル削除"
					processLogDelete(context);
				} catch (com.appresso.ds.script.runtime.ComponentFailedException cf){
				// The failure is reported to tryCatchBlock before the UserDefinedException is
				// built. Its message still has a line for every step, even the ones that were
				// skipped.
				tryCatchBlock.caught(
				context,
				"sk00007g3kl22g9ue1krqqb2hu84",
				"catch",
				cf);
				//#throw 例外: exception
				throw new com.appresso.ds.script.runtime.UserDefinedException(
				getExceptionMessage(context),
				-1,
				exceptionThrow
				);
				}
				// Reached only when all four process calls returned normally.
				tryCatchBlock.succeeded(context);
			}
			catch (com.appresso.ds.script.runtime.ComponentFailedException cf){
			// The UserDefinedException thrown from the inner catch above lands in one of these two
			// handlers. It reaches tryCatchBlock here instead of leaving this method directly.
			tryCatchBlock
			.componentFailed(context,cf);
			}
			catch (Throwable cause){
			tryCatchBlock
			.failed(context,cause);
			}
			// Runs whenever the try_catch handlers return normally, so succeeded is called here
			// even after a handled delete failure.
			transactionBlock.succeeded(context);
		}
		catch (com.appresso.ds.script.runtime.ComponentFailedException cf){
		transactionBlock
		.componentFailed(context,cf);
		}
		catch (Throwable cause){
		transactionBlock
		.failed(context,cause);
		}
		// Every normal exit returns 0. A failure leaves this method only as an exception thrown
		// from a failed or componentFailed handler.
		return 0;
	}

	/**
	 * Every parameter goes into inputProperties as a "NAME::type" and "NAME::value" pair. All three
	 * types are "simple", and FILE_REMOVE_OPTION and EXIST_ON_ERROR are both "true".
	 */
	private void processRedoDatasDelete(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		// Every Throwable from building the arguments or from execute goes to failed. Whether the
		// sequence then stops depends on what failed throws.
		try{
		redoDatasDeleteCall.start(context);
		//#get arg0 for function "file_operation_adapter:delete_file" from "REDODATAS削除"
		String adapterName=getRedoDatasArg0(context);
		//#get arg1 for function "file_operation_adapter:delete_file" from "REDODATAS削除"
		String operationName=getRedoDatasArg1(context);
		// create map for param arg2 for function "file_operation_adapter:delete_file" from "REDODATAS削除"
		java.util.HashMap inputVariables=new java.util.HashMap();
		//#create map for args to function "file_operation_adapter:delete_file" from "REDODATAS削除"
		java.util.Map inputProperties=new java.util.HashMap();
		//#get value of "FILE_PATH" for function "file_operation_adapter:delete_file" from "REDODATAS削除"
		inputProperties.put("FILE_PATH::value",getRedoDatasArg3_0(context));
		//#get type of "FILE_REMOVE_OPTION" for function "file_operation_adapter:delete_file" from "REDODATAS削除"
		inputProperties.put("FILE_REMOVE_OPTION::type",getRedoDatasArg3_1(context));
		//#get value of "FILE_REMOVE_OPTION" for function "file_operation_adapter:delete_file" from "REDODATAS削除"
		inputProperties.put("FILE_REMOVE_OPTION::value",getRedoDatasArg3_2(context));
		//#get type of "FILE_PATH" for function "file_operation_adapter:delete_file" from "REDODATAS削除"
		inputProperties.put("FILE_PATH::type",getRedoDatasArg3_3(context));
		//#get type of "EXIST_ON_ERROR" for function "file_operation_adapter:delete_file" from "REDODATAS削除"
		inputProperties.put("EXIST_ON_ERROR::type",getRedoDatasArg3_4(context));
		//#get value of "EXIST_ON_ERROR" for function "file_operation_adapter:delete_file" from "REDODATAS削除"
		inputProperties.put("EXIST_ON_ERROR::value",getRedoDatasArg3_5(context));
		// create map for param arg4 for function "file_operation_adapter:delete_file" from "REDODATAS削除"
		java.util.HashMap inputData=new java.util.HashMap();
		// adapterName and operationName select file_operation_adapter:delete_file. inputProperties
		// carries the parameters, while inputVariables and inputData are passed empty.
		redoDatasDeleteCall.execute(adapterName,operationName,inputVariables,inputProperties,inputData,context);
		redoDatasDeleteCall.succeeded(context);
		}catch(Throwable cause){
		redoDatasDeleteCall.failed(context,cause);
		}
	}

	private String getRedoDatasArg0(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("file_operation_adapter");
		return buf.toString();
	}

	private String getRedoDatasArg1(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("delete_file");
		return buf.toString();
	}

	private String getRedoDatasArg3_0(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		// Example: data_map_dir "d" and timestamp "123" give "d/REDODATAS123.ixf". The timestamp
		// is joined directly after "REDODATAS" with no separator.
		buf.append(dataMapDir.toString());
		buf.append("/REDODATAS");
		buf.append(timestamp.toString());
		buf.append(".ixf");
		return buf.toString();
	}

	private String getRedoDatasArg3_1(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getRedoDatasArg3_2(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("true");
		return buf.toString();
	}

	private String getRedoDatasArg3_3(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getRedoDatasArg3_4(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getRedoDatasArg3_5(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("true");
		return buf.toString();
	}

	/**
	 * Same call shape and parameter values as processRedoDatasDelete; only FILE_PATH differs.
	 */
	private void processLobDataDelete(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		try{
		lobDataDeleteCall.start(context);
		//#get arg0 for function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		String adapterName=getLobDataArg0(context);
		//#get arg1 for function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		String operationName=getLobDataArg1(context);
		// create map for param arg2 for function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		java.util.HashMap inputVariables=new java.util.HashMap();
		//#create map for args to function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		java.util.Map inputProperties=new java.util.HashMap();
		//#get value of "FILE_PATH" for function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		inputProperties.put("FILE_PATH::value",getLobDataArg3_0(context));
		//#get type of "FILE_REMOVE_OPTION" for function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		inputProperties.put("FILE_REMOVE_OPTION::type",getLobDataArg3_1(context));
		//#get value of "FILE_REMOVE_OPTION" for function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		inputProperties.put("FILE_REMOVE_OPTION::value",getLobDataArg3_2(context));
		//#get type of "FILE_PATH" for function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		inputProperties.put("FILE_PATH::type",getLobDataArg3_3(context));
		//#get type of "EXIST_ON_ERROR" for function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		inputProperties.put("EXIST_ON_ERROR::type",getLobDataArg3_4(context));
		//#get value of "EXIST_ON_ERROR" for function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		inputProperties.put("EXIST_ON_ERROR::value",getLobDataArg3_5(context));
		// create map for param arg4 for function "file_operation_adapter:delete_file" from "LobDataファイル削除"
		java.util.HashMap inputData=new java.util.HashMap();
		lobDataDeleteCall.execute(adapterName,operationName,inputVariables,inputProperties,inputData,context);
		lobDataDeleteCall.succeeded(context);
		}catch(Throwable cause){
		lobDataDeleteCall.failed(context,cause);
		}
	}

	private String getLobDataArg0(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("file_operation_adapter");
		return buf.toString();
	}

	private String getLobDataArg1(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("delete_file");
		return buf.toString();
	}

	private String getLobDataArg3_0(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		// With data_map_dir "d", timestamp "123" and the default names, this gives
		// "d/LobDatas/lobdata123.*". The path ends in the literal ".*" rather than a fixed
		// extension.
		buf.append(dataMapDir.toString());
		buf.append("/");
		buf.append(lobDataDirName.toString());
		buf.append("/");
		buf.append(lobDataFileName.toString());
		buf.append(timestamp.toString());
		buf.append(".*");
		return buf.toString();
	}

	private String getLobDataArg3_1(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getLobDataArg3_2(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("true");
		return buf.toString();
	}

	private String getLobDataArg3_3(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getLobDataArg3_4(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getLobDataArg3_5(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("true");
		return buf.toString();
	}

	/**
	 * Same call shape and parameter values as processRedoDatasDelete; only FILE_PATH differs.
	 */
	private void processMsgDelete(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		try{
		msgFileDeleteCall.start(context);
		//#get arg0 for function "file_operation_adapter:delete_file" from "MSGファイル削除"
		String adapterName=getMsgArg0(context);
		//#get arg1 for function "file_operation_adapter:delete_file" from "MSGファイル削除"
		String operationName=getMsgArg1(context);
		// create map for param arg2 for function "file_operation_adapter:delete_file" from "MSGファイル削除"
		java.util.HashMap inputVariables=new java.util.HashMap();
		//#create map for args to function "file_operation_adapter:delete_file" from "MSGファイル削除"
		java.util.Map inputProperties=new java.util.HashMap();
		//#get value of "FILE_PATH" for function "file_operation_adapter:delete_file" from "MSGファイル削除"
		inputProperties.put("FILE_PATH::value",getMsgArg3_0(context));
		//#get type of "FILE_REMOVE_OPTION" for function "file_operation_adapter:delete_file" from "MSGファイル削除"
		inputProperties.put("FILE_REMOVE_OPTION::type",getMsgArg3_1(context));
		//#get value of "FILE_REMOVE_OPTION" for function "file_operation_adapter:delete_file" from "MSGファイル削除"
		inputProperties.put("FILE_REMOVE_OPTION::value",getMsgArg3_2(context));
		//#get type of "FILE_PATH" for function "file_operation_adapter:delete_file" from "MSGファイル削除"
		inputProperties.put("FILE_PATH::type",getMsgArg3_3(context));
		//#get type of "EXIST_ON_ERROR" for function "file_operation_adapter:delete_file" from "MSGファイル削除"
		inputProperties.put("EXIST_ON_ERROR::type",getMsgArg3_4(context));
		//#get value of "EXIST_ON_ERROR" for function "file_operation_adapter:delete_file" from "MSGファイル削除"
		inputProperties.put("EXIST_ON_ERROR::value",getMsgArg3_5(context));
		// create map for param arg4 for function "file_operation_adapter:delete_file" from "MSGファイル削除"
		java.util.HashMap inputData=new java.util.HashMap();
		msgFileDeleteCall.execute(adapterName,operationName,inputVariables,inputProperties,inputData,context);
		msgFileDeleteCall.succeeded(context);
		}catch(Throwable cause){
		msgFileDeleteCall.failed(context,cause);
		}
	}

	private String getMsgArg0(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("file_operation_adapter");
		return buf.toString();
	}

	private String getMsgArg1(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("delete_file");
		return buf.toString();
	}

	private String getMsgArg3_0(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		// With the same inputs this gives "d/msg/REDODATAS123.log". It shares the REDODATAS base
		// name but sits under the msg directory with ".log".
		buf.append(dataMapDir.toString());
		buf.append("/");
		buf.append(msgDirName.toString());
		buf.append("/REDODATAS");
		buf.append(timestamp.toString());
		buf.append(".log");
		return buf.toString();
	}

	private String getMsgArg3_1(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getMsgArg3_2(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("true");
		return buf.toString();
	}

	private String getMsgArg3_3(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getMsgArg3_4(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getMsgArg3_5(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("true");
		return buf.toString();
	}

	/**
	 * Same call shape and parameter values as processRedoDatasDelete; only FILE_PATH differs.
	 */
	private void processLogDelete(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		try{
		logFileDeleteCall.start(context);
		//#get arg0 for function "file_operation_adapter:delete_file" from "LOGファイル削除"
		String adapterName=getLogArg0(context);
		//#get arg1 for function "file_operation_adapter:delete_file" from "LOGファイル削除"
		String operationName=getLogArg1(context);
		// create map for param arg2 for function "file_operation_adapter:delete_file" from "LOGファイル削除"
		java.util.HashMap inputVariables=new java.util.HashMap();
		//#create map for args to function "file_operation_adapter:delete_file" from "LOGファイル削除"
		java.util.Map inputProperties=new java.util.HashMap();
		//#get value of "FILE_PATH" for function "file_operation_adapter:delete_file" from "LOGファイル削除"
		inputProperties.put("FILE_PATH::value",getLogArg3_0(context));
		//#get type of "FILE_REMOVE_OPTION" for function "file_operation_adapter:delete_file" from "LOGファイル削除"
		inputProperties.put("FILE_REMOVE_OPTION::type",getLogArg3_1(context));
		//#get value of "FILE_REMOVE_OPTION" for function "file_operation_adapter:delete_file" from "LOGファイル削除"
		inputProperties.put("FILE_REMOVE_OPTION::value",getLogArg3_2(context));
		//#get type of "FILE_PATH" for function "file_operation_adapter:delete_file" from "LOGファイル削除"
		inputProperties.put("FILE_PATH::type",getLogArg3_3(context));
		//#get type of "EXIST_ON_ERROR" for function "file_operation_adapter:delete_file" from "LOGファイル削除"
		inputProperties.put("EXIST_ON_ERROR::type",getLogArg3_4(context));
		//#get value of "EXIST_ON_ERROR" for function "file_operation_adapter:delete_file" from "LOGファイル削除"
		inputProperties.put("EXIST_ON_ERROR::value",getLogArg3_5(context));
		// create map for param arg4 for function "file_operation_adapter:delete_file" from "LOGファイル削除"
		java.util.HashMap inputData=new java.util.HashMap();
		logFileDeleteCall.execute(adapterName,operationName,inputVariables,inputProperties,inputData,context);
		logFileDeleteCall.succeeded(context);
		}catch(Throwable cause){
		logFileDeleteCall.failed(context,cause);
		}
	}

	private String getLogArg0(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("file_operation_adapter");
		return buf.toString();
	}

	private String getLogArg1(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("delete_file");
		return buf.toString();
	}

	private String getLogArg3_0(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		// With the same inputs this gives "d/log123.txt", placed directly in data_map_dir. The
		// "log" prefix is fixed text and does not come from logdatadirname.
		buf.append(dataMapDir.toString());
		buf.append("/log");
		buf.append(timestamp.toString());
		buf.append(".txt");
		return buf.toString();
	}

	private String getLogArg3_1(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getLogArg3_2(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("true");
		return buf.toString();
	}

	private String getLogArg3_3(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getLogArg3_4(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("simple");
		return buf.toString();
	}

	private String getLogArg3_5(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		StringBuilder buf = new StringBuilder();

		buf.append("true");
		return buf.toString();
	}

	private String getExceptionMessage(com.appresso.ds.script.runtime.RuntimeContext context)
		throws Exception
	{
		// Builds four lines in call order, each "label::error_type:detail", joined by
		// LINE_SEPARATOR with none after the last. Example: "MSGファイル削除::<type>:<message>".
		StringBuilder buf = new StringBuilder();

		buf.append("REDODATAS削除");
		buf.append("::");
		buf.append(redoDatasDeleteCall.getString("error_type"));
		buf.append(":");
		buf.append(redoDatasDeleteCall.getString("error_message"));
		buf.append(LINE_SEPARATOR);
		buf.append("LobDataファイル削除");
		buf.append("::");
		buf.append(lobDataDeleteCall.getString("error_type"));
		buf.append(":");
		buf.append(lobDataDeleteCall.getString("error_message"));
		buf.append(LINE_SEPARATOR);
		buf.append("MSGファイル削除");
		buf.append("::");
		buf.append(msgFileDeleteCall.getString("error_type"));
		buf.append(":");
		buf.append(msgFileDeleteCall.getString("error_message"));
		buf.append(LINE_SEPARATOR);
		buf.append("LOGファイル削除");
		buf.append("::");
		buf.append(logFileDeleteCall.getString("error_type"));
		buf.append(":");
		buf.append(logFileDeleteCall.getString("error_message"));
		return buf.toString();
	}

	/**
	 * Returns a new empty map on every call, so this script hands back no output values here.
	 */
	protected java.util.Map getResultData(){

		return new java.util.HashMap();
	}
}
