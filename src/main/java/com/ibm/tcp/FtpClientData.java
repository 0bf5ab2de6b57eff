/*
 * Builds and holds the FTP client settings as a table whose rows are Object arrays, one per client
 * configuration. Each row has one cell per column index constant declared here, and most cells
 * hold strings, with booleans spelled "TRUE" or "FALSE". createNewFtpClientRow fills a fresh row
 * with default values and embeds four newly created sub-tables in it. It also stores those
 * sub-tables in this object's fields, so the fields always refer to the tables of the most
 * recently created row. The clientInfo table and a pending new row are only reached through their
 * getters and setters.
 */
package com.ibm.tcp;

/**
 * This class holds the FTP client configuration data used by the wizard
 * and other classes.
 */
public class FtpClientData
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";

  // This is a row that would be added to clientInfo
  private Object[] newClientInfo_Row;

  // This is a table where each record represents the settings for an ftp
  // client/procedure.
  DataTable clientInfo					= null;

  // These are tables that are part of the client info
  DataTable ciphersuites			    = null;
  /**
   * These sub-table fields stay null until createNewFtpClientRow first runs. Each later call
   * replaces them, while rows created earlier keep references to their own tables.
   */
  DataTable loadDbcs                    = null;
  DataTable volumes                     = null;
  DataTable unassignedCipherSuite       = null;


  // These define the columns of the clientInfo table
  public final static int asaTrans				= 0;
  public final static int autoMount				= 1;
  public final static int autoRecall			= 2;
  public final static int autoTapeMount			= 3;
  public final static int blksize				= 4;
  public final static int bufNo					= 5;
  public final static int cconntime				= 6;
  public final static int ccTrans				= 7;
  public final static int chkptPrefix			= 8;
  public final static int chkptint				= 9;
  public final static int ciphersuite			= 10;
  public final static int clientErrCodes		= 11;
  public final static int condDisp				= 12;
  /**
   * The wizard's names check in the state machine reads this column from every clientInfo row and
   * rejects a new config or proc name that equals it.
   */
  public final static int configName			= 13;
  public final static int ctrlconn				= 14;
  public final static int dataclass				= 15;
  public final static int dataCtTime			= 16;
  public final static int db2					= 17;
  public final static int db2plan				= 18;
  public final static int dcbdsn				= 19;
  public final static int dconntime				= 20;
  public final static int directory				= 21;
  public final static int directoryMode			= 22;
  public final static int encoding				= 23;
  public final static int epsv4					= 24;
  public final static int extensionsUtf8		= 25;
  public final static int fileType				= 26;
  public final static int ftpKeepAlive			= 27;
  public final static int fwFriendly			= 28;
  public final static int inactTime				= 29;
  public final static int ispfStats				= 30;
  public final static int keyring				= 31;
  public final static int listSubdir			= 32;
  public final static int loadDbcsTables		= 33;
  public final static int logClientErr			= 34;
  public final static int lrecl					= 35;
  public final static int mbdataconn			= 36;
  public final static int mgmtclass				= 37;
  public final static int migrateVol			= 38;
  public final static int myOpenTime			= 39;
  public final static int netRcLevel			= 40;
  public final static int pdstype				= 41;
  public final static int primary				= 42;
  public final static int quotesOverride		= 43;
  public final static int rdw					= 44;
  public final static int recfm					= 45;
  public final static int restGet				= 46;
  public final static int retpd					= 47;
  public final static int sbdataconn			= 48;
  public final static int sbsub					= 49;
  public final static int sbsubChar				= 50;
  public final static int secondary			    = 51;
  public final static int secure_ctrlconn		= 52;
  public final static int secure_dataconn		= 53;
  public final static int secure_ftp			= 54;
  public final static int secure_mechanism		= 55;
  public final static int secure_pbsz			= 56;
  public final static int socksConfigFile	    = 57;
  public final static int socksConfigFileSelection = 58;
  public final static int spaceType  			= 59;
  public final static int spread				= 60;
  public final static int sqlcol  				= 61;
  public final static int storclass				= 62;
  public final static int tlsExport				= 63;
  public final static int tlsTimeout			= 64;
  public final static int trailingBlanks		= 65;
  public final static int truncate				= 66;
  public final static int ucount				= 67;
  public final static int ucsHostCS				= 68;
  public final static int ucsSub				= 69;
  public final static int ucsTrunc				= 70;
  public final static int umask					= 71;
  public final static int unassignedCiphers	    = 72;
  public final static int unitname				= 73;
  public final static int vcount				= 74;
  public final static int volume				= 75;
  public final static int wrapRecord			= 76;
  public final static int wrTapeFastIO			= 77;

  /**
   * Equals the number of column constants, 0 through 77, and is the length of each new row. A new
   * column needs its own index below this value, and this value must be raised to match, or
   * storing to that index throws ArrayIndexOutOfBoundsException.
   */
  public final static int ftpClientNumOfCols	        = 78;


  // Columns of volumes table
  public final static int volumeName = 0;

  // Columns of ciphersuites table
  public final static int cipherName = 0;


  /**
   * Returns the stored table reference itself, or null if setClientInfo has not been called.
   */
  public DataTable getClientInfo() { return clientInfo; }
  public void setClientInfo( DataTable t ) { clientInfo = t; }

  /**
   * createNewFtpClientRow does not set this field. It holds only what a caller passes to
   * setNewClientInfo_Row.
   */
  public Object[] getNewClientInfo_Row() { return newClientInfo_Row; }
  public void setNewClientInfo_Row( Object[] o ) { newClientInfo_Row = o; }

  // Default values for the clientInfo columns, kept as strings.
  public final static String blksizeDefault        	= "6233";
  /**
   * createNewFtpClientRow does not use this default: a new row's configName cell starts as the
   * empty string.
   */
  public final static String configNameDefault     	= "FTPCDATA";  
  public final static String cconntimeDefault		= "30";
  public final static String dataCtTimeDefault		= "120";
  public final static String db2Default				= "DB2";
  public final static String db2planDefault			= "EZAFTPMQ";
  public final static String dconntimeDefault	 	= "120";  
  public final static String directoryDefault      	= "27";  
  public final static String inactTimeDefault	    = "120";
  public final static String lreclDefault			= "256";
  public final static String migrateVolDefault		= "MIGRAT";
  public final static String myOpenTimeDefault		= "60";
  public final static String primaryDefault        = "1";
  public final static String recfmDefault          = "VB";
  public final static String secondaryDefault		= "1";
  public final static String spaceTypeDefault		= "TRACK";
  public final static String tlsTimeoutDefault		= "100";
  public final static String vcountDefault 		    = "59";


  /*********************************************************************
   * This method creates a new row for the clientInfo table, with a
   * default value set for each column and new empty sub-tables.
   *********************************************************************
   */
   public Object[]  createNewFtpClientRow()
   {
     // Each call replaces all four sub-table fields with new tables. A row built by an earlier
     // call keeps the tables it was given, and they are no longer reachable through these fields.
     ciphersuites = new DataTable(1);
     loadDbcs = new DataTable(1); 
     volumes = new DataTable(1); 
     unassignedCipherSuite = new DataTable(1);

	 // Every index from 0 to 77 is assigned below, so no cell of a returned row is left null.
	 Object[] row = new Object[ ftpClientNumOfCols ];

     // Flags are stored as the strings "TRUE" and "FALSE" rather than Boolean objects. Code that
     // reads them must compare strings.
     row[ asaTrans ]			= "FALSE";         
     row[ autoMount ]			= "TRUE";      
     row[ autoRecall ]	        = "TRUE";   
     row[ autoTapeMount ]		= "FALSE";
     row[ blksize]  			= blksizeDefault;
     row[ bufNo ]				= "5";
     row[ cconntime ]			= cconntimeDefault;
     row[ ccTrans ]				= "";  
     row[ chkptPrefix ]			= "HOME";
     row[ chkptint ]			= "0";
     // This cell, and the cells for loadDbcsTables, unassignedCiphers and volume, hold DataTable
     // objects instead of strings. A reader has to cast each cell according to its column.
     row[ ciphersuite ]	        = ciphersuites;
     row[ clientErrCodes ]	    = "EXTENDED";
     row[ condDisp ]			= "CATLG";
     // Starts empty, so the caller must supply a name before the row can be told apart from other
     // configurations by configName.
     row[ configName ]			= "";
     row[ ctrlconn ]			= "";
     row[ dataclass ]			= "";
     row[ dataCtTime ]			= dataCtTimeDefault;
     row[ db2 ]				    = db2Default;  
     row[ db2plan ]				= db2planDefault;  
     row[ dcbdsn ]				= "";
     row[ dconntime ] 			= dconntimeDefault;  
     row[ directory ] 			= directoryDefault;  
     row[ directoryMode ]         = "FALSE";
     row[ encoding ]             = "SBCS";
     row[ epsv4 ]	            = "FALSE";
     row[ extensionsUtf8 ]		= "FALSE";
     row[ fileType ]			= "SEQ";
     row[ ftpKeepAlive ]		= "0";
     row[ fwFriendly ]			= "FALSE";
	 row[ inactTime ]			= inactTimeDefault;  
     row[ ispfStats ]			= "TRUE";      
     row[ keyring ]				= "";  
     row[ listSubdir ] 		    = "TRUE";  
     row[ loadDbcsTables ]		= loadDbcs;
     row[ logClientErr ]			= "FALSE";
     row[ lrecl]  				= lreclDefault;  
	 row[ mbdataconn ] 			= "";
	 row[ mgmtclass ] 			= "";
     row[ migrateVol ]			= migrateVolDefault;  
     row[ myOpenTime ]			= myOpenTimeDefault;
     row[ netRcLevel ]			= "1";
     row[ pdstype  ]			= "PDS";
     row[ primary ]				= primaryDefault;  
     row[ quotesOverride ]	    = "TRUE";
     row[ rdw ]					= "FALSE"; 
     row[ recfm]  				= recfmDefault ;  
	 row[ restGet ]				= "TRUE";
     row[ retpd ] 				= "";
	 row[ sbdataconn ]          = "";
     row[ sbsub ]				= "FALSE";  
     row[ sbsubChar	]			= "SPACE";
     row[ secondary ]			= secondaryDefault;	  
     row[ secure_ctrlconn ]     = "CLEAR";
     row[ secure_dataconn ]     = "CLEAR";
     row[ secure_ftp ]	        = "ALLOWED";
     row[ secure_mechanism ]    = "NONE";
     row[ secure_pbsz ]	        = "16384";
     row[ socksConfigFile ]     = "";  
     row[ socksConfigFileSelection ] = "";
     row[ spaceType ]			= spaceTypeDefault;  
     row[ spread ]				= "FALSE";
     row[ sqlcol ]              = "NAMES";                   
     row[ storclass ]			= ""  ;
     row[ tlsExport ]	        = "RB_NO"; 
     row[ tlsTimeout ]	        = tlsTimeoutDefault;  
     row[ trailingBlanks ]		= "TRUE";
     row[ truncate ] 			= "TRUE";
     row[ ucount ] 				= "";  
     row[ ucsHostCS ]			= "";
     row[ ucsSub ]				= "FALSE"; 
     row[ ucsTrunc ]			= "FALSE";
     // Kept as the string "027" so the leading zero is not lost, as it would be in an int value.
     row[ umask ]				= "027";
     row[ unassignedCiphers]	    = unassignedCipherSuite;
     row[ unitname ]			= "";  
     row[ vcount ]				= vcountDefault;
     row[ volume ] 				= volumes;  
     row[ wrapRecord ]			= "FALSE";
     row[ wrTapeFastIO ]		= "FALSE";   

     // The row is only returned and is not added to clientInfo. Adding it to that table is left to
     // the caller.
     return row;
   }
 }
