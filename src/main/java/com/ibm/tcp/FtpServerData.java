/*
 * Holds the table of FTP server rows together with the column layout of a row. Each row is an
 * Object[] indexed by the int constants below, and a second set of constants gives default cell
 * values as Strings. createNewFtpServerRow builds a row with starting values. Four of its cells
 * are DataTables, which are also kept in this object's fields, so the row and the fields refer to
 * the same tables. FtpProcConfig.build reads rows laid out by these column indexes.
 */
package com.ibm.tcp;

public class FtpServerData {
  private static final String cvCopyRight =
	"\nLicensed Materials - Property of IBM"+
    "\n5694-A01  (C) Copyright IBM Corp. 2001, " + "2006" +
    "\nAll Rights Reserved"+
    "\nUS Government Users Restricted Rights -"+
    "\nUse, duplication or disclosure restricted by"+
    "\nGSA ADP Schedule Contract with the IBM Corp.\n";

  /**
   * Package-visible table of server rows, read and replaced through getServerInfo and
   * setServerInfo.
   */
  DataTable serverInfo = null;
  /**
   * Replaced with a new table on each createNewFtpServerRow call and also stored in that row.
   * After a second call this field no longer refers to the first row's table.
   */
  DataTable ciphersuites = null;
  DataTable volumes = null;
  DataTable loadDbcs = null;
  DataTable unassignedCipherSuite = null;

  /**
   * Only stored and returned by its accessor pair; createNewFtpServerRow does not set it.
   */
  private Object[] newServerInfo_Row;

  /**
   * Column indexes run 0 to 132 with no gaps. ftpServerNumOfCols (133) is the row length, so a new
   * column needs an index below it, a bump of the count, and a value in createNewFtpServerRow.
   */
  public static final int
  		accessErrorMsgs = 0,
  		adminEmailAddress = 1,
  		anonymous = 2,
		anonUserID = 3,
		anonPassword = 4,
  		anonymousFileAccess = 5,
  		anonymousFileTypeJes = 6,
  		anonymousFileTypeSeq = 7,
  		anonymousFileTypeSql = 8,
  		anonymousFtpLogging = 9,
  		anonymousHfsDirMode = 10,
  		anonymousHfsFileMode = 11,
  		anonymousHfsInfo = 12,
  		anonymousLevel = 13,
		anonymousLoginMsg = 14,
  		anonymousMvsInfo = 15,
		asaTrans = 16,
		autoLog = 17,
		autoMount = 18,
		autoRecall = 19,
		autoTapeMount = 20,
		banner = 21,
		blksize = 22,
		bufNo = 23,
		ccxlate = 24,
		chkptint = 25,
		ciphersuite = 26,
		condDisp = 27,
		configName = 28,
		ctrlconn = 29,
		dataclass = 30,
		dataTimeout = 31,
		db2 = 32,
		db2plan = 33,
		dcbdsn = 34,
		dconntime = 35,
		debugAcc = 36,
		debugOnSite = 37,
		directory = 38,
		directoryMode = 39,
		dumpOnSite = 40,
		emailAddrCheck = 41,
		encoding = 42,
		extensionsTls = 43,
		extensionsGssApi = 44, 
		extensionsUtf8 = 45, 
		extensionsSize = 46, 
		extensionsMdtm = 47, 
		extensionsRestStream = 48, 
        fileType = 49,
		ftpKeepAlive = 50,
		ftpLogging = 51,
		hfsInfo = 52,
		inactive = 53,
		ispfStats = 54,
		jesEntryLimit = 55,
		jesInterfaceLevel = 56,
		jesLrecl = 57,
		jesPutGetTO = 58,
		jesRecfm = 59,
		keyring = 60,
		listSubdir = 61,
		loadDbcsTables = 62,
		loginMsg = 63,
		lrecl = 64,
		mbdataconn = 65,
		mgmtclass = 66,
		migrateVol = 67,
		mvsInfo = 68,
		mvsUrlKey = 69,
		pasvDataPortLow = 70,
		pasvDataPortHigh = 71,
		pdstype = 72,
		portCommand = 73,
		portCommandIpaddr = 74,
		portCommandPort = 75,
		portNumber = 76,
		primary = 77,
		procName = 78,
		quotesOverride = 79,
		rdw = 80,
		recfm = 81,
		replySecurityLevel = 82,
		retpd = 83,
		sbdataconn = 84,
		sbsub = 85,
		sbsubChar = 86, 
		secondary = 87,
		secure_ctrlconn = 88,
		secure_dataconn = 89,
		secure_ftp = 90,  
		secure_login = 91,
		secure_pbsz = 92,
		secure_password = 93,
		smf118 = 94,
		smf119 = 95,
		smfAppe118 = 96,
		smfAppe119 = 97,
		smfDel118 = 98,
		smfDel119 =99,
		smfExit = 100,
		smfJes118 = 101,
		smfJes119 = 102,
		smfLogn118 = 103,
		smfLogn119 = 104,
		smfRen118 = 105,
		smfRen119 = 106,
		smfRetr118 = 107,
		smfRetr119 = 108,
		smfSql118 = 109,
		smfSql119 = 110,
		smfStor118 = 111,
		smfStor119 = 112,
		spaceType = 113,
		spread = 114,
		sqlcol = 115,
		startDirectory = 116,
		storclass = 117,
		tlsExport = 118,
		tlsTimeout = 119,
		trailingBlanks = 120,
		truncate = 121,
		ucount = 122,
		ucsHostCS = 123,
		ucsSub = 124,
		ucsTrunc = 125,
		umask = 126,
		unassignedCiphers = 127,
		unitname = 128,
		vcount = 129,
		volume = 130,
		wrapRecord = 131,
		wrTapeFastIO = 132,
		ftpServerNumOfCols = 133;

  /**
   * Index of the name column inside the nested volume table; cipherName plays the same role for
   * the cipher suite tables.
   */
  public static final int volumeName = 0;
  public static final int cipherName = 0;

  /**
   * Defaults are kept as Strings because row cells, including numeric ones, hold String values.
   */
  public static final String anonymousHfsDirModeDefault = "333";
  public static final String anonymousHfsFileModeDefault = "000";
  public static final String blksizeDefault = "6233";
  public static final String configNameDefault = "FTPSDATA";
  public static final String dataTimeoutDefault = "300";
  public static final String db2Default = "DB2";
  public static final String db2planDefault = "EZAFTPMQ";
  public static final String dconntimeDefault = "120";
  /**
   * 27 is binary 00011011, so this value is an 8-bit mask with bits 0, 1, 3 and 4 set.
   */
  public static final String directoryDefault = "27"; //00011011
  public static final String inactiveDefault = "300";
  public static final String jesEntryLimitDefault = "200";
  public static final String lreclDefault = "256";
  public static final String migrateVolDefault = "MIGRAT";
  /**
   * The configName, portNumber and procName defaults are not applied in createNewFtpServerRow,
   * which leaves those cells empty. A PROC built straight from a new row would therefore carry
   * empty names.
   */
  public static final String portNumberDefault = "21";
  public static final String primaryDefault = "1";
  public static final String procNameDefault = "FTPD";
  public static final String recfmDefault = "VB";
  public static final String secondaryDefault = "1";
  public static final String spaceTypeDefault = "TRACK";
  public static final String tlsTimeoutDefault = "100";
  public static final String vcountDefault = "59";

  /**
   * Returns the stored table itself, so changes made by the caller affect this object.
   */
  public DataTable getServerInfo() {
			return serverInfo;
	}
  public void setServerInfo(DataTable l_serverInfo) {
	      serverInfo = l_serverInfo;
  }

  /**
   *   Function that returns the Object[] for the new FtpServer row
   */
  public Object[] getNewServerInfo_Row() { return newServerInfo_Row; }

  /**
   *   Set the Object[] for the new FtpServer
   */
  public void setNewServerInfo_Row(Object[] newServerInfo)
  {
    // The array is kept by reference, not copied.
    this.newServerInfo_Row = newServerInfo;
  }

  /**
   *  Initializes a new row with default values
   */
  public Object[] createNewFtpServerRow()
  {
    // Fresh tables are made each call so a new row does not share nested tables with rows created
    // earlier. They are also kept in the fields, which hold the latest row's tables.
    ciphersuites = new DataTable(1);
    volumes = new DataTable(1);
    loadDbcs = new DataTable(1);
    unassignedCipherSuite = new DataTable(1);
    // Sized by ftpServerNumOfCols so every column constant is a valid index. Each of the 133
    // columns is then given a value: four are DataTables, the rest Strings.
    Object[] newRow = new Object[FtpServerData.ftpServerNumOfCols];
    // Flag columns hold the text "TRUE" or "FALSE" rather than Boolean objects, matching the
    // String casts readers such as FtpProcConfig.build perform.
    newRow[FtpServerData.accessErrorMsgs] = "FALSE";
    newRow[FtpServerData.adminEmailAddress] = "";
    newRow[FtpServerData.anonUserID] = "";
    newRow[FtpServerData.anonPassword] = "";
    newRow[FtpServerData.anonymous] = "";
    newRow[FtpServerData.anonymousFileAccess] = "HFS";
    newRow[FtpServerData.anonymousFileTypeJes] = "FALSE";
    newRow[FtpServerData.anonymousFileTypeSeq] = "TRUE";
    newRow[FtpServerData.anonymousFileTypeSql] = "FALSE";
    newRow[FtpServerData.anonymousFtpLogging] = "FALSE";
    newRow[FtpServerData.anonymousHfsDirMode] = anonymousHfsDirModeDefault;
    newRow[FtpServerData.anonymousHfsFileMode] = anonymousHfsFileModeDefault;
    newRow[FtpServerData.anonymousHfsInfo] = "";
    newRow[FtpServerData.anonymousLevel] = "1";
    newRow[FtpServerData.anonymousMvsInfo] = "";
	newRow[FtpServerData.anonymousLoginMsg] = "";
    newRow[FtpServerData.asaTrans] = "FALSE";
    newRow[FtpServerData.autoLog] = "TRUE";
    newRow[FtpServerData.autoMount] = "TRUE";
	newRow[FtpServerData.autoRecall] = "TRUE";
    newRow[FtpServerData.autoTapeMount] = "TRUE";
    newRow[FtpServerData.banner] = "";
    newRow[FtpServerData.blksize] = blksizeDefault;
    newRow[FtpServerData.bufNo] = "5";
    // An empty ccxlate makes FtpProcConfig.build leave out the ENVAR line.
    newRow[FtpServerData.ccxlate] = "";
    newRow[FtpServerData.chkptint] = "0";
    // The same table object as the ciphersuites field, so edits through either are seen by both.
    newRow[FtpServerData.ciphersuite] = ciphersuites;
	newRow[FtpServerData.condDisp] = "CATLG";
    newRow[FtpServerData.configName] = "";
    newRow[FtpServerData.ctrlconn] = "";
    newRow[FtpServerData.dataclass] = "";
    newRow[FtpServerData.dataTimeout] = dataTimeoutDefault;
    newRow[FtpServerData.db2] = db2Default;
    newRow[FtpServerData.db2plan] = db2planDefault;
    newRow[FtpServerData.dcbdsn] = "";
    newRow[FtpServerData.dconntime] = dconntimeDefault;
    newRow[FtpServerData.debugAcc]=  "FALSE";
    newRow[FtpServerData.debugOnSite]=  "FALSE";
    newRow[FtpServerData.directory] = directoryDefault;
    newRow[FtpServerData.directoryMode] = "FALSE";
	newRow[FtpServerData.dumpOnSite] = "FALSE";
	// This column uses "NO" rather than the TRUE/FALSE text used by most flags.
	newRow[FtpServerData.emailAddrCheck] = "NO";
	newRow[FtpServerData.encoding] = "SBCS";
	newRow[FtpServerData.extensionsTls] = "FALSE";
	newRow[FtpServerData.extensionsGssApi] = "FALSE";
	newRow[FtpServerData.extensionsUtf8] = "FALSE";
	newRow[FtpServerData.extensionsSize] = "FALSE";
	newRow[FtpServerData.extensionsMdtm] = "TRUE";
	newRow[FtpServerData.extensionsRestStream] = "FALSE";
    newRow[FtpServerData.fileType] = "SEQ";
	newRow[FtpServerData.ftpKeepAlive] = "0";
	newRow[FtpServerData.ftpLogging] = "FALSE";
    newRow[FtpServerData.hfsInfo] = "";
    newRow[FtpServerData.inactive] = inactiveDefault;
	newRow[FtpServerData.ispfStats] = "TRUE";
    newRow[FtpServerData.jesEntryLimit] = jesEntryLimitDefault;
    newRow[FtpServerData.jesInterfaceLevel] = "1";
    newRow[FtpServerData.jesLrecl] = "80";
	newRow[FtpServerData.jesPutGetTO] = "600";
    newRow[FtpServerData.jesRecfm]= "FIXED";
    newRow[FtpServerData.keyring] = "";
    newRow[FtpServerData.listSubdir] = "TRUE";
    // Shares the loadDbcs table, like ciphersuite above.
    newRow[FtpServerData.loadDbcsTables] = loadDbcs;
    newRow[FtpServerData.loginMsg] = "";
    newRow[FtpServerData.lrecl] = lreclDefault;
	newRow[FtpServerData.mbdataconn] = "";
	newRow[FtpServerData.mgmtclass] = "";
    newRow[FtpServerData.migrateVol] = migrateVolDefault;
	newRow[FtpServerData.mvsInfo] = "";
	newRow[FtpServerData.mvsUrlKey] = "";
	newRow[FtpServerData.pasvDataPortLow] = "";
	newRow[FtpServerData.pasvDataPortHigh] = "";
    newRow[FtpServerData.pdstype] = "PDS";
	newRow[FtpServerData.portCommand] = "ACCEPT";
	newRow[FtpServerData.portCommandIpaddr] = "UNRESTRICTED";
	newRow[FtpServerData.portCommandPort] = "UNRESTRICTED";
	newRow[FtpServerData.portNumber] = "";
	newRow[FtpServerData.primary] = primaryDefault;
    newRow[FtpServerData.procName] = "";
    newRow[FtpServerData.quotesOverride] = "TRUE";
    newRow[FtpServerData.rdw] = "FALSE";
    newRow[FtpServerData.recfm] = recfmDefault;
    newRow[FtpServerData.replySecurityLevel] = "0";
	newRow[FtpServerData.retpd] = "";
	newRow[FtpServerData.sbdataconn] = "";
	newRow[FtpServerData.sbsub] = "FALSE";
    newRow[FtpServerData.sbsubChar] = "SPACE";
    newRow[FtpServerData.secondary] = secondaryDefault;
	newRow[FtpServerData.secure_ctrlconn] = "CLEAR";
	newRow[FtpServerData.secure_dataconn] = "CLEAR";
	newRow[FtpServerData.secure_ftp] = "ALLOWED";
	newRow[FtpServerData.secure_login] = "NO_CLIENT_AUTH";
	newRow[FtpServerData.secure_password] = "REQUIRED";
	newRow[FtpServerData.secure_pbsz] = "16384";
	newRow[FtpServerData.smf118] = "";
	newRow[FtpServerData.smf119] = "";
	newRow[FtpServerData.smfAppe118] = "";
	newRow[FtpServerData.smfAppe119] = "";
	newRow[FtpServerData.smfDel118] = "";
	newRow[FtpServerData.smfDel119] = "";
    // Some SMF columns start as "FALSE" and others as an empty string, so code reading them must
    // handle both forms.
    newRow[FtpServerData.smfExit] = "FALSE";
	newRow[FtpServerData.smfJes118] = "FALSE";
	newRow[FtpServerData.smfJes119] = "FALSE";
	newRow[FtpServerData.smfLogn118] = "";
	newRow[FtpServerData.smfLogn119] = "";
	newRow[FtpServerData.smfRen118] = "";
	newRow[FtpServerData.smfRen119] = "";
	newRow[FtpServerData.smfRetr118] = "";
	newRow[FtpServerData.smfRetr119] = "";
	newRow[FtpServerData.smfSql118] = "FALSE";
	newRow[FtpServerData.smfSql119] = "FALSE";
	newRow[FtpServerData.smfStor118] = "";
	newRow[FtpServerData.smfStor119] = "";

    newRow[FtpServerData.spaceType] = spaceTypeDefault;
	newRow[FtpServerData.spread] = "FALSE";
	newRow[FtpServerData.sqlcol] = "NAMES";
	newRow[FtpServerData.startDirectory] = "MVS";
	newRow[FtpServerData.storclass] = "";
	newRow[FtpServerData.tlsExport] = "RB_NO";
	newRow[FtpServerData.tlsTimeout] = "100";
    newRow[FtpServerData.trailingBlanks] = "TRUE";
    newRow[FtpServerData.truncate] = "TRUE";
	newRow[FtpServerData.ucount] = "";
	newRow[FtpServerData.ucsHostCS] = "";
	newRow[FtpServerData.ucsSub] = "FALSE";
	newRow[FtpServerData.ucsTrunc] = "FALSE";
	newRow[FtpServerData.umask] = "027";
    // Shares the unassignedCipherSuite table made at the top of this method.
    newRow[FtpServerData.unassignedCiphers] = unassignedCipherSuite;
	newRow[FtpServerData.unitname] = "";
    newRow[FtpServerData.vcount] = vcountDefault;
    // Shares the volumes table, whose name column is volumeName.
    newRow[FtpServerData.volume] = volumes;
	newRow[FtpServerData.wrapRecord] = "FALSE";
	newRow[FtpServerData.wrTapeFastIO] = "FALSE";
    return newRow;
  }


}
