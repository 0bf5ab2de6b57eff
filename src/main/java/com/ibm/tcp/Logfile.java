/*
 * Static logging helper: init picks one of five rotating trace files under ./logs, attaches a
 * FileHandler for it to one shared Logger and redirects System.out and System.err into the same
 * file. The other static methods forward to that Logger, so anything logged before init runs
 * reaches only the Logger's inherited handlers, not the trace file. Calling init a second time
 * picks another file and adds a second handler.
 */
package com.ibm.tcp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class Logfile {

	private static String TRACEFILE1 = "AssistantLog_1.trc";
	private static String TRACEFILE2 = "AssistantLog_2.trc";
	private static String TRACEFILE3 = "AssistantLog_3.trc";
	private static String TRACEFILE4 = "AssistantLog_4.trc";
	private static String TRACEFILE5 = "AssistantLog_5.trc"; 
	/**
	 * Set only by init; it stays null when the FileHandler cannot be opened, and then no handler
	 * is attached.
	 */
	private static FileHandler fh = null;
	private static Logger logger = Logger.getLogger("com.ibm.com");
	
	public static void init() {
		String fname = getLogName();
		try {
			// Opened before FileOutputStream, so both write to the same path; both append to
			// the file, and the handler and System.out/err then share it.
			fh = new FileHandler(fname, true);
			fh.setFormatter(new SimpleFormatter());
			FileOutputStream fos = new FileOutputStream(fname, true);
			PrintStream ps = new PrintStream(fos);
			System.setOut(ps);
			System.setErr(ps);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The handler is attached whenever it was opened, even if the later stream redirection
		// failed.
		if (fh != null) {
			logger.addHandler(fh);
		}
	}
	public static void log(Level level, String msg) {
		logger.log(level, msg);
	}
	public static void fine(String msg) {
		logger.fine(msg);
	}

	public static void info(String msg) {
		logger.info(msg);
	}

	public static void severe(String msg) {
		logger.severe(msg);
	}

	public static void warning(String msg) {
		logger.warning(msg);
	}

	public static void error(String msg) {
		logger.severe(msg);
	}

	public static void info(String source, String method, String msg) {
		logger.info(source+"."+method+":"+msg);
	}
	public static void warn(String source, String method, String msg) {
		logger.warning(source+"."+method+":"+msg);
	}
	/**
	 * entering and exiting both log at INFO with the same "source.method" text, so the log does
	 * not tell them apart; the three-argument form appends ": " and the parameter's string value.
	 */
	public static void entering(String source, String method) {
		logger.info(source+"."+method);
	}
	public static void entering(String source, String method, Object parm) {
		logger.info(source+"."+method+": "+parm);
	}
	public static void exiting(String source, String method) {
		logger.info(source+"."+method);
	}
	public static void logp(Level l, String s,String m,String msg) {
		logger.logp(l,s,m,msg);
	}
	
	// picks the first missing trace file, or when all five exist,
	// deletes and reuses the one following the most recently written
	private static String getLogName() {
		// The path is relative to the working directory; the logs directory is created when missing.
		String tFile, path;
		path = "." + File.separator 
			+ "logs" + File.separator;
		new File(path).mkdirs();
		File traceFile_1 = new File(path+TRACEFILE1);
		if (traceFile_1.exists()) {
			File traceFile_2 = new File(path+TRACEFILE2);
			if (traceFile_2.exists()) {
				File traceFile_3 = new File(path+TRACEFILE3);
				if (traceFile_3.exists()) {
					File traceFile_4 = new File(path+TRACEFILE4);
					if (traceFile_4.exists()) {
						File traceFile_5 = new File(path+TRACEFILE5);
						if (traceFile_5.exists()) {
							
							// Example: files written in order 1 to 5 leave 5 newest, so 5 is newer
							// than 1 and file 1 is deleted and reused; on the next run 1 is
							// newest, the first test fails, 1 is newer than 2, and file 2 is
							// reused. When all timestamps are equal every test fails and file 5 is
							// reused.
							if(traceFile_5.lastModified() > traceFile_1.lastModified()){
								traceFile_1.delete();
								tFile = path+TRACEFILE1;
							}
							else if(traceFile_1.lastModified() > traceFile_2.lastModified()){
								traceFile_2.delete();
								tFile = path+TRACEFILE2;
							}
							else if(traceFile_2.lastModified() > traceFile_3.lastModified()){
								traceFile_3.delete();
								tFile = path+TRACEFILE3;
							}
							else if(traceFile_3.lastModified() > traceFile_4.lastModified()){
								traceFile_4.delete();
								tFile = path+TRACEFILE4;
							}
							else{
								traceFile_5.delete();
								tFile = path+TRACEFILE5;
							}
						} else
							tFile = path+TRACEFILE5;							
					} else
						tFile = path+TRACEFILE4;
				} else
				   tFile = path+TRACEFILE3;
			} else
				tFile = path+TRACEFILE2;		
		} else
			tFile = path+TRACEFILE1;

		return tFile;
	}
}
