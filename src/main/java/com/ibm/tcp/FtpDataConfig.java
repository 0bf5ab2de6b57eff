/*
 * Turns one row of a DataTable of FTP server settings into the lines of an FTP server
 * configuration member, returned as a Vector of Strings in output order. The one static build
 * method first reads each setting of the row into a local by fixed column index. It then appends a
 * comment header, followed by sections in a fixed order: anonymous, attack prevention, banners,
 * basic, DB2, HFS, JES, data set creation, transfer, security, logging, timers, codepage
 * conversion and an end marker. Most settings become a keyword followed by the value. Many are
 * written only when non-empty, or only when a related setting enables them. Two cells hold nested
 * DataTables whose entries become list-valued lines.
 */
package com.ibm.tcp;

import java.util.Date;
import java.util.Vector;

/**
 * This Class is used to help define the member used 
 * by the FTP Process ServerConfig Builder. A call to the static
 * method build() will construct the member.
 */

public class FtpDataConfig
{
   	
    private static final String cvCopyRight =
                        "\nLicensed Materials - Property of Example\n" +
                        "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
                        "All Rights Reserved\n" +
	          "US Government Users Restricted Rights -\n" +
             	  "Use, duplication or disclosure restricted by\n" +
             	  "GSA ADP Schedule Contract with the Example Corp.\n";

    /** 
     *  This method is used to create the FTP server config 
     *  member.  It returns a Vector containing each entry to
     *  be placed in the config member.
     * */

   public static Vector build(DataTable ftpServerInfo,
                              int rowIndex)
        {
        // Expects rowIndex to name an existing row and each String cell tested below to be
        // non-null, because the tests call equalsIgnoreCase or equals on the value. An option is
        // left out by storing an empty string rather than null. The entry and exit messages go to
        // standard output, not into the returned lines.
        System.out.println("Entering FtpDataConfig ");
        
        /* Misc. variable definitions */ 

     	    DataTable volume=(DataTable)ftpServerInfo.getCell(130,rowIndex);
	    DataTable ciphersuite=(DataTable)ftpServerInfo.getCell(26,rowIndex);

           // Column indices are fixed positions in the row, so adding or reordering columns in the
           // table means changing these numbers. Each cast throws ClassCastException if a cell
           // holds something other than a String.
           String accessErrorMsgs=(String) ftpServerInfo.getCell(0,rowIndex);
           String adminEmailAddress=(String) ftpServerInfo.getCell(1,rowIndex);
           String anonymous=(String) ftpServerInfo.getCell(2,rowIndex);
           String anonUserID=(String) ftpServerInfo.getCell(3,rowIndex);
           String anonPassword=(String) ftpServerInfo.getCell(4,rowIndex);
           String anonymousFileAccess=(String) ftpServerInfo.getCell(5,rowIndex);
           String anonymousFileTypeJes=(String) ftpServerInfo.getCell(6,rowIndex);
           String anonymousFileTypeSeq=(String) ftpServerInfo.getCell(7,rowIndex);
           String anonymousFileTypeSql=(String) ftpServerInfo.getCell(8,rowIndex);
           String anonymousFtpLogging=(String) ftpServerInfo.getCell(9,rowIndex);
           String anonymousHfsDirMode=(String) ftpServerInfo.getCell(10,rowIndex);
           String anonymousHfsFileMode=(String) ftpServerInfo.getCell(11,rowIndex);
           String anonymousHfsInfo=(String) ftpServerInfo.getCell(12,rowIndex);
           String anonymousLevel=(String) ftpServerInfo.getCell(13,rowIndex);
           String anonymousLoginMsg=(String) ftpServerInfo.getCell(14,rowIndex);
           String anonymousMvsInfo=(String) ftpServerInfo.getCell(15,rowIndex);
           String asaTrans=(String) ftpServerInfo.getCell(16,rowIndex);
           String autoMount=(String) ftpServerInfo.getCell(18,rowIndex);
           String autoRecall=(String) ftpServerInfo.getCell(19,rowIndex);
           String autoTapeMount=(String) ftpServerInfo.getCell(20,rowIndex);
           String banner=(String) ftpServerInfo.getCell(21,rowIndex);
           String blksize=(String) ftpServerInfo.getCell(22,rowIndex);
           String bufNo=(String) ftpServerInfo.getCell(23,rowIndex);
           String ccxlate=(String) ftpServerInfo.getCell(24,rowIndex);
           String chkptint=(String) ftpServerInfo.getCell(25,rowIndex);
           String condDisp=(String) ftpServerInfo.getCell(27,rowIndex);
           String configName=(String) ftpServerInfo.getCell(28,rowIndex);
           String ctrlconn=(String) ftpServerInfo.getCell(29,rowIndex);
           String dataclass=(String) ftpServerInfo.getCell(30,rowIndex);
           String dataTimeout=(String) ftpServerInfo.getCell(31,rowIndex);
           String db2=(String) ftpServerInfo.getCell(32,rowIndex);
           String db2plan=(String) ftpServerInfo.getCell(33,rowIndex);
           String dcbdsn=(String) ftpServerInfo.getCell(34,rowIndex);
           String dconntime=(String) ftpServerInfo.getCell(35,rowIndex);
           String debugAcc=(String) ftpServerInfo.getCell(36,rowIndex);
           String debugOnSite=(String) ftpServerInfo.getCell(37,rowIndex);
           String directory=(String) ftpServerInfo.getCell(38,rowIndex);
           String directoryMode=(String) ftpServerInfo.getCell(39,rowIndex);
           String dumpOnSite=(String) ftpServerInfo.getCell(40,rowIndex);
           String emailAddrCheck=(String) ftpServerInfo.getCell(41,rowIndex);
           String encoding=(String) ftpServerInfo.getCell(42,rowIndex);
           String extensionsTls=(String) ftpServerInfo.getCell(43,rowIndex);
           String extensionsGssApi=(String) ftpServerInfo.getCell(44,rowIndex);
           String extensionsUtf8=(String) ftpServerInfo.getCell(45,rowIndex);
           String extensionsSize=(String) ftpServerInfo.getCell(46,rowIndex);
           String extensionsMdtm=(String) ftpServerInfo.getCell(47,rowIndex);
           String extensionsRestStream=(String) ftpServerInfo.getCell(48,rowIndex);
           String fileType=(String) ftpServerInfo.getCell(49,rowIndex);
           String ftpKeepAlive=(String) ftpServerInfo.getCell(50,rowIndex);
           String ftpLogging=(String) ftpServerInfo.getCell(51,rowIndex);
           String hfsInfo=(String) ftpServerInfo.getCell(52,rowIndex);
           String inactive=(String) ftpServerInfo.getCell(53,rowIndex);
           String ispfStats=(String) ftpServerInfo.getCell(54,rowIndex);
           String jesEntryLimit=(String) ftpServerInfo.getCell(55,rowIndex);
           String jesInterfaceLevel=(String) ftpServerInfo.getCell(56,rowIndex);
           String jesLrecl=(String) ftpServerInfo.getCell(57,rowIndex);
           String jesPutGetTO=(String) ftpServerInfo.getCell(58,rowIndex);
           String jesRecfm=(String) ftpServerInfo.getCell(59,rowIndex);
           String keyring=(String) ftpServerInfo.getCell(60,rowIndex);
           String listSubdir=(String) ftpServerInfo.getCell(61,rowIndex);
           String loginMsg=(String) ftpServerInfo.getCell(63,rowIndex);
           String lrecl=(String) ftpServerInfo.getCell(64,rowIndex);
           String mbdataconn=(String) ftpServerInfo.getCell(65,rowIndex);
           String mgmtclass=(String) ftpServerInfo.getCell(66,rowIndex);
           String migrateVol=(String) ftpServerInfo.getCell(67,rowIndex);
           String mvsInfo=(String) ftpServerInfo.getCell(68,rowIndex);
           String mvsUrlKey=(String) ftpServerInfo.getCell(69,rowIndex);
           String pasvDataPortLow=(String) ftpServerInfo.getCell(70,rowIndex);
           String pasvDataPortHigh=(String) ftpServerInfo.getCell(71,rowIndex);
           String pdstype=(String) ftpServerInfo.getCell(72,rowIndex);
           String portCommand=(String) ftpServerInfo.getCell(73,rowIndex);
           String portCommandIpaddr=(String) ftpServerInfo.getCell(74,rowIndex);
           String portCommandPort=(String) ftpServerInfo.getCell(75,rowIndex);
           String primary=(String) ftpServerInfo.getCell(77,rowIndex);
           String quotesOverride=(String) ftpServerInfo.getCell(79,rowIndex);
           String rdw=(String) ftpServerInfo.getCell(80,rowIndex);
           String recfm=(String) ftpServerInfo.getCell(81,rowIndex);
           String replySecurityLevel=(String) ftpServerInfo.getCell(82,rowIndex);
           String retpd=(String) ftpServerInfo.getCell(83,rowIndex);
           String sbdataconn=(String) ftpServerInfo.getCell(84,rowIndex);
           String sbsub=(String) ftpServerInfo.getCell(85,rowIndex);
           String sbsubChar=(String) ftpServerInfo.getCell(86,rowIndex);
           String secondary=(String) ftpServerInfo.getCell(87,rowIndex);
           String secure_ctrlconn=(String) ftpServerInfo.getCell(88,rowIndex);
           String secure_dataconn=(String) ftpServerInfo.getCell(89,rowIndex);
           String secure_ftp=(String) ftpServerInfo.getCell(90,rowIndex);
           String secure_login=(String) ftpServerInfo.getCell(91,rowIndex);
           // These two read columns 93 and 92 in that order; the index in each call, not the order
           // of these lines, decides which cell each value comes from.
           String secure_password=(String) ftpServerInfo.getCell(93,rowIndex);
           String secure_pbsz=(String) ftpServerInfo.getCell(92,rowIndex);
           String smf118=(String) ftpServerInfo.getCell(94,rowIndex);
           String smf119=(String) ftpServerInfo.getCell(95,rowIndex);
           String smfAppe118=(String) ftpServerInfo.getCell(96,rowIndex);
           String smfAppe119=(String) ftpServerInfo.getCell(97,rowIndex);
           String smfDel118=(String) ftpServerInfo.getCell(98,rowIndex);
           String smfDel119=(String) ftpServerInfo.getCell(99,rowIndex);
           String smfExit=(String) ftpServerInfo.getCell(100,rowIndex);
           String smfJes118=(String) ftpServerInfo.getCell(101,rowIndex);
           String smfJes119=(String) ftpServerInfo.getCell(102,rowIndex);
           String smfLogn118=(String) ftpServerInfo.getCell(103,rowIndex);
           String smfLogn119=(String) ftpServerInfo.getCell(104,rowIndex);
           String smfRen118=(String) ftpServerInfo.getCell(105,rowIndex);
           String smfRen119=(String) ftpServerInfo.getCell(106,rowIndex);
           String smfRetr118=(String) ftpServerInfo.getCell(107,rowIndex);
           String smfRetr119=(String) ftpServerInfo.getCell(108,rowIndex);
           String smfSql118=(String) ftpServerInfo.getCell(109,rowIndex);
           String smfSql119=(String) ftpServerInfo.getCell(110,rowIndex);
           String smfStor118=(String) ftpServerInfo.getCell(111,rowIndex);
           String smfStor119=(String) ftpServerInfo.getCell(112,rowIndex);
           String spaceType=(String) ftpServerInfo.getCell(113,rowIndex);
           String spread=(String) ftpServerInfo.getCell(114,rowIndex);
           String sqlcol=(String) ftpServerInfo.getCell(115,rowIndex);
           String startDirectory=(String) ftpServerInfo.getCell(116,rowIndex);
           String storclass=(String) ftpServerInfo.getCell(117,rowIndex);
           String tlsTimeout=(String) ftpServerInfo.getCell(119,rowIndex);
           String trailingBlanks=(String) ftpServerInfo.getCell(120,rowIndex);
           String truncate=(String) ftpServerInfo.getCell(121,rowIndex);
           String ucount=(String) ftpServerInfo.getCell(122,rowIndex);
           String ucsHostCS=(String) ftpServerInfo.getCell(123,rowIndex);
           String ucsSub=(String) ftpServerInfo.getCell(124,rowIndex);
           String ucsTrunc=(String) ftpServerInfo.getCell(125,rowIndex);
           String umask=(String) ftpServerInfo.getCell(126,rowIndex);
           String unitname=(String) ftpServerInfo.getCell(128,rowIndex);
           String vcount=(String) ftpServerInfo.getCell(129,rowIndex);
           String wrapRecord=(String) ftpServerInfo.getCell(131,rowIndex);
           String wrTapeFastIO=(String) ftpServerInfo.getCell(132,rowIndex);
	// Assigned only inside the volume block below, when the nested volume table has at least one
	// entry.
	String volumeList;

       // ftpData collects the finished lines. bannerTemp and loggingTemp buffer optional lines so
       // that their section headers are written only when at least one such line exists.
       Vector ftpData = new Vector();
       Vector bannerTemp = new Vector();
       Vector loggingTemp = new Vector();

       // The header records the time of this call, formatted by Date.toString, so two builds of
       // the same row differ at least in that line.
       Date d = new Date();
	ftpData.addElement("; *********************************************************************"); 
 	// The configuration name is placed in the header as given, with nothing added after it. Each
 	// header, section title and rule line starts with a semicolon.
 	ftpData.addElement("; "+configName+"");
	ftpData.addElement("; =============                                                        ");
	ftpData.addElement("; This file is used to specify the default parameters used by the      ");
	ftpData.addElement("; FTP server.                                                          ");
	ftpData.addElement(";                                                                      ");
	ftpData.addElement("; DATE CREATED = "+d.toString());
	ftpData.addElement(";                                                                      ");
	ftpData.addElement("; COPYRIGHT = NONE                                                     ");
	ftpData.addElement(";                                                                      ");
	ftpData.addElement("; *********************************************************************"); 


// The whole anonymous section, header included, is written only when the anonymous cell equals
// TRUE, ignoring case. Otherwise none of the anonymous keywords and no EMAILADDRCHECK line appear.
if (anonymous.equalsIgnoreCase("TRUE"))
	{
    	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; Anonymous support options                                  ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 
    // The password is tested first. With user u and password p the line is ANONYMOUS u/p; with
    // only user u it is ANONYMOUS u; with both empty it is a bare ANONYMOUS. A password with an
    // empty user ID gives ANONYMOUS /p.
    if (! anonPassword.equalsIgnoreCase(""))
   	  ftpData.addElement("ANONYMOUS "+anonUserID+"/"+anonPassword);
    else if (! anonUserID.equalsIgnoreCase(""))
	 ftpData.addElement("ANONYMOUS "+anonUserID);	
    else
	 ftpData.addElement("ANONYMOUS");	
	 ftpData.addElement("ANONYMOUSLEVEL "+anonymousLevel);
	// The file access, file type, HFS mode and email check keywords follow only when the level is
	// exactly the string 3. Any other level, such as 1 or 2, leaves them out while ANONYMOUSLEVEL
	// itself is still written.
	if (anonymousLevel.equalsIgnoreCase("3"))
	   {
	    ftpData.addElement("ANONYMOUSFILEACCESS "+anonymousFileAccess);
	    ftpData.addElement("ANONYMOUSFILETYPEJES "+anonymousFileTypeJes);
	    ftpData.addElement("ANONYMOUSFILETYPESEQ "+anonymousFileTypeSeq);
	    ftpData.addElement("ANONYMOUSFILETYPESQL "+anonymousFileTypeSql);
	    ftpData.addElement("ANONYMOUSHFSDIRMODE "+anonymousHfsDirMode);
	    ftpData.addElement("ANONYMOUSHFSFILEMODE "+anonymousHfsFileMode);
	    ftpData.addElement("EMAILADDRCHECK "+emailAddrCheck);
	   }
	 }


	 // This section is always written, whatever the anonymous setting, and its values are written
	 // as given.
	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; Attack prevention options                                  ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("DEBUGONSITE "+debugOnSite);
	 ftpData.addElement("DUMPONSITE "+dumpOnSite);
	 ftpData.addElement("PORTCOMMAND "+portCommand);
	 // The address and port keywords are written only when PORTCOMMAND is ACCEPT, ignoring case.
	 // For any other value both keywords are left out.
	 if (portCommand.equalsIgnoreCase("ACCEPT"))
	  {
	    ftpData.addElement("PORTCOMMANDIPADDR "+portCommandIpaddr);
	    ftpData.addElement("PORTCOMMANDPORT "+portCommandPort);
	  }
	 ftpData.addElement("ACCESSERRORMSGS "+accessErrorMsgs);
    	 ftpData.addElement("REPLYSECURITYLEVEL "+replySecurityLevel);
	 // DEBUG ACC is a fixed line with no value, added only when the flag reads TRUE.
	 if (debugAcc.equalsIgnoreCase("TRUE"))
	    ftpData.addElement("DEBUG ACC");
	 // Each message is buffered only when its cell is non-empty. The order of these tests is also
	 // the order in which the messages appear in the output.
	 if ( ! banner.equalsIgnoreCase(""))
	    bannerTemp.addElement("BANNER "+banner);
	 if ( ! loginMsg.equalsIgnoreCase(""))
	    bannerTemp.addElement("LOGINMSG "+loginMsg);
	 if ( ! hfsInfo.equalsIgnoreCase(""))
	    bannerTemp.addElement("HFSINFO "+hfsInfo);
	 if ( ! mvsInfo.equalsIgnoreCase(""))
	    bannerTemp.addElement("MVSINFO "+mvsInfo);
	 if ( ! adminEmailAddress.equalsIgnoreCase(""))
	    bannerTemp.addElement("ADMINEMAILADDRESS "+adminEmailAddress);
	 if ( ! anonymousLoginMsg.equalsIgnoreCase(""))
	    bannerTemp.addElement("ANONYMOUSLOGINMSG "+anonymousLoginMsg);
	 if ( ! anonymousHfsInfo.equalsIgnoreCase(""))
	    bannerTemp.addElement("ANONYMOUSHFSINFO "+anonymousHfsInfo);
	 if ( ! anonymousMvsInfo.equalsIgnoreCase(""))
	    bannerTemp.addElement("ANONYMOUSMVSINFO "+anonymousMvsInfo);
  	 // Trimming only shrinks the buffer's capacity and leaves its size, which the next test uses,
  	 // unchanged.
  	 bannerTemp.trimToSize();
	 // With no messages at all, the banner section and its header are skipped entirely.
	 if (bannerTemp.size() > 0) 
	   {
    	    ftpData.addElement(" ");
	    ftpData.addElement("; ---------------------------------------------------------------------");
	    ftpData.addElement("; Banners - welcome, login, and directory information messages. ");
	    ftpData.addElement("; ---------------------------------------------------------------------");
 	    for (int i=0; i < bannerTemp.size();i++) 
   		ftpData.addElement( (String) bannerTemp.elementAt(i));
	   }

	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; Basic server configuration options                         ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("FILETYPE "+fileType);
	 ftpData.addElement("STARTDIRECTORY "+startDirectory);
         // Both port bounds must be non-empty. With low 1000 and high 1010 the line reads
         // PASSIVEDATAPORTS (1000,1010). If either bound is empty the keyword is left out; the two
         // values are not compared or range-checked here.
         if (! pasvDataPortLow.equalsIgnoreCase("") &&
	     ! pasvDataPortHigh.equalsIgnoreCase(""))
             ftpData.addElement("PASSIVEDATAPORTS ("+pasvDataPortLow + ","+ pasvDataPortHigh+")");


	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; DB2 (SQL) interface options                                ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 // The DB2 values are written whatever they hold, so an empty cell produces the keyword with a
	 // trailing space and no value.
	 ftpData.addElement("DB2 "+db2);
	 ftpData.addElement("DB2PLAN "+db2plan);
	 ftpData.addElement("SPREAD "+spread);
	 ftpData.addElement("SQLCOL "+sqlcol);

	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; HFS file options                                           ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("UMASK "+umask);
	 ftpData.addElement("LISTSUBDIR "+listSubdir);
	// REST_STREAM depends on SIZE and is written only when both flags are TRUE. MDTM is tested on
	// its own and does not depend on either flag.
	if (extensionsSize.equalsIgnoreCase("TRUE"))
	   {
	     ftpData.addElement("EXTENSIONS SIZE");
	     if (extensionsRestStream.equalsIgnoreCase("TRUE"))
	       ftpData.addElement("EXTENSIONS REST_STREAM");
	   }
 	if (extensionsMdtm.equalsIgnoreCase("TRUE"))
	    ftpData.addElement("EXTENSIONS MDTM");

	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; JES interface options                                      ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	ftpData.addElement("JESINTERFACELEVEL "+jesInterfaceLevel);
	// JESENTRYLIMIT goes with interface level 2 only; any other level writes just the level line
	// and the three lines after it.
	if (jesInterfaceLevel.equalsIgnoreCase("2"))
	   ftpData.addElement("JESENTRYLIMIT "+jesEntryLimit);
	ftpData.addElement("JESLRECL "+jesLrecl);
	ftpData.addElement("JESPUTGETTO "+jesPutGetTO);
	ftpData.addElement("JESRECFM "+jesRecfm);

	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; MVS data set creation attributes                                     ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	// The four class and DCB keywords are dropped entirely when empty. The attributes that follow
	// work differently: they keep the keyword and drop only the value.
	if ( ! mgmtclass.equalsIgnoreCase(""))
	   ftpData.addElement("MGMTCLASS "+mgmtclass);
	if ( ! dataclass.equalsIgnoreCase(""))
	    ftpData.addElement("DATACLASS "+dataclass);
	if ( ! storclass.equalsIgnoreCase(""))
	    ftpData.addElement("STORCLASS "+storclass);
	if ( ! dcbdsn.equalsIgnoreCase(""))
	    ftpData.addElement("DCBDSN "+dcbdsn);
	// An empty value writes the bare keyword, so an empty LRECL gives LRECL on its own while 80
	// gives LRECL 80. The same pattern applies to BLKSIZE, RECFM, DIRECTORY, PRIMARY and SECONDARY
	// below.
	if (lrecl.equals(""))
           ftpData.addElement("LRECL");
	else
	    ftpData.addElement("LRECL "+lrecl);

	if (blksize.equalsIgnoreCase(""))
           ftpData.addElement("BLKSIZE");
	else
	    ftpData.addElement("BLKSIZE "+blksize);

	if (recfm.equalsIgnoreCase(""))
           ftpData.addElement("RECFM");
	else
	    ftpData.addElement("RECFM "+recfm);

	if (directory.equalsIgnoreCase(""))
           ftpData.addElement("DIRECTORY");
	else
	    ftpData.addElement("DIRECTORY "+directory);

	if (primary.equalsIgnoreCase(""))
           ftpData.addElement("PRIMARY");
	else
            ftpData.addElement("PRIMARY "+primary);

	if (secondary.equalsIgnoreCase(""))
           ftpData.addElement("SECONDARY");
	else
            ftpData.addElement("SECONDARY "+secondary);

	// SPACETYPE is written only when both the primary and the secondary amounts are present, and
	// it comes after both of those lines.
	if ( ! primary.equalsIgnoreCase("") &&
	     ! secondary.equalsIgnoreCase(""))
	  ftpData.addElement("SPACETYPE "+spaceType);


	// Entries are joined with commas. Two entries A and B give VOLUME (A,B); a single entry A
	// gives VOLUME A without parentheses; an empty table writes no VOLUME line.
	if (volume.getSize() > 0)
	  {
	    volumeList="";
	    for (int j=0; j < volume.getSize();j++)
	      {
	        if (j > 0)
                  volumeList=volumeList+",";
	        volumeList=volumeList+(String) volume.getCell(0,j);
	     }
             if (volume.getSize() > 1)
		 ftpData.addElement("VOLUME ("+volumeList+")");
	     else
		 ftpData.addElement("VOLUME "+volumeList);
          }

	 ftpData.addElement("VCOUNT "+vcount);

	if (! unitname.equalsIgnoreCase(""))
            ftpData.addElement("UNITNAME "+unitname);

	if (! ucount.equalsIgnoreCase(""))
            ftpData.addElement("UCOUNT "+ucount);

	// Both NA and an empty value, in any case, produce a bare RETPD. Any other value, such as 30,
	// gives RETPD 30.
	if (retpd.equalsIgnoreCase("NA") ||
	    retpd.equalsIgnoreCase(""))
           ftpData.addElement("RETPD");
	else
            ftpData.addElement("RETPD "+retpd);

	// As with the attributes above, an empty PDSTYPE still writes the keyword alone.
	if (pdstype.equalsIgnoreCase(""))
           ftpData.addElement("PDSTYPE");
	else
            ftpData.addElement("PDSTYPE "+pdstype);



	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; MVS data set transfer options                                 ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("ASATRANS "+asaTrans);
	 ftpData.addElement("AUTOMOUNT "+autoMount);
	 ftpData.addElement("AUTORECALL "+autoRecall);
	 ftpData.addElement("AUTOTAPEMOUNT "+autoTapeMount);
	 ftpData.addElement("CONDDISP "+condDisp);
	 ftpData.addElement("MIGRATEVOL "+migrateVol);
	// In this section MVSURLKEY is the only option left out when empty; the others are always
	// written with their value.
	if (! mvsUrlKey.equalsIgnoreCase(""))
	    ftpData.addElement("MVSURLKEY "+mvsUrlKey);
	 ftpData.addElement("QUOTESOVERRIDE "+quotesOverride);
	 ftpData.addElement("TRAILINGBLANKS "+trailingBlanks);
	 ftpData.addElement("TRUNCATE "+truncate);
	// WRAPRECORD is written only when TRUNCATE is FALSE. With TRUNCATE TRUE the wrap setting is
	// not emitted.
	if (truncate.equalsIgnoreCase("FALSE"))
	    ftpData.addElement("WRAPRECORD "+wrapRecord);
	 ftpData.addElement("WRTAPEFASTIO "+wrTapeFastIO);

	 ftpData.addElement("BUFNO "+bufNo);
	 ftpData.addElement("RDW "+rdw);

	 ftpData.addElement("DIRECTORYMODE "+directoryMode);
	 ftpData.addElement("ISPFSTATS "+ispfStats);

	// The security section exists only if the GSSAPI or TLS extension is enabled. With both off,
	// no SECURE_ keyword, KEYRING, TLSTIMEOUT or CIPHERSUITE line appears.
	if (extensionsGssApi.equalsIgnoreCase("TRUE") ||
             extensionsTls.equalsIgnoreCase("TRUE"))
	  {
   	   ftpData.addElement(" ");
	   ftpData.addElement("; ---------------------------------------------------------------------");
	   ftpData.addElement(";  Security options                                          ");
 	   ftpData.addElement("; ---------------------------------------------------------------------");
	   if (extensionsGssApi.equalsIgnoreCase("TRUE"))
           {
	      ftpData.addElement("EXTENSIONS AUTH_GSSAPI");
	      ftpData.addElement("SECURE_CTRLCONN "+secure_ctrlconn);
	   }
	   if (extensionsTls.equalsIgnoreCase("TRUE"))
           {
	     ftpData.addElement("EXTENSIONS AUTH_TLS");
	     ftpData.addElement("KEYRING "+keyring);
	     ftpData.addElement("TLSTIMEOUT "+tlsTimeout);
	     // One CIPHERSUITE line is written for each entry in the nested table, in table order. An
	     // empty table writes none.
	     if (ciphersuite.getSize() > 0)
	       for (int j=0; j < ciphersuite.getSize();j++)
		  ftpData.addElement("CIPHERSUITE "+
			 (String) ciphersuite.getCell(0,j));

	   }

	  // These four SECURE_ lines are shared by both mechanisms and follow the lines specific to
	  // each mechanism.
	  if (extensionsGssApi.equalsIgnoreCase("TRUE") ||
               extensionsTls.equalsIgnoreCase("TRUE"))
	    {
	     ftpData.addElement("SECURE_DATACONN "+secure_dataconn);
	     ftpData.addElement("SECURE_FTP "+secure_ftp);
	     ftpData.addElement("SECURE_LOGIN "+secure_login);
	     ftpData.addElement("SECURE_PBSZ "+secure_pbsz);
	    }
	  // Unlike most tests here, this compares secure_login case-sensitively. Only upper-case
	  // REQUIRED or VERIFY_USER adds SECURE_PASSWORD, and only when TLS is enabled.
	  if (extensionsTls.equalsIgnoreCase("TRUE") &&
	    ( secure_login.equals("REQUIRED") ||
   	    secure_login.equals("VERIFY_USER")))
  	       ftpData.addElement("SECURE_PASSWORD "+secure_password);
	  }

	// Each non-empty value adds a line. The 118 and 119 variants of one keyword can both appear,
	// giving two lines with the same keyword, for example SMF a and SMF b.
	if (! smf118.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMF "+smf118);
	if (! smf119.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMF "+smf119);
	if (! smfAppe118.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFAPPE "+smfAppe118);
	if (! smfAppe119.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFAPPE "+smfAppe119);
	if (! smfDel118.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFDEL "+smfDel118);
	if (! smfDel119.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFDEL "+smfDel119);
	if (! smfLogn118.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFLOGN "+smfLogn118);
	if (! smfLogn119.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFLOGN "+smfLogn119);
	if (! smfRen118.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFREN "+smfRen118);
	if (! smfRen119.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFREN "+smfRen119);
	if (! smfRetr118.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFRETR "+smfRetr118);
	if (! smfRetr119.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFRETR "+smfRetr119);
	if (! smfStor118.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFSTOR "+smfStor118);
	if (! smfStor119.equalsIgnoreCase(""))
	   loggingTemp.addElement("SMFSTOR "+smfStor119);

	// These entries are flags: only TRUE adds the fixed text. The 119 variants add a TYPE119
	// suffix rather than a value.
	if (smfExit.equalsIgnoreCase("TRUE"))
	   loggingTemp.addElement("SMFEXIT");
	if (smfJes118.equalsIgnoreCase("TRUE"))
	   loggingTemp.addElement("SMFJES");
	if (smfJes119.equalsIgnoreCase("TRUE"))
  	   loggingTemp.addElement("SMFJES TYPE119");
	if (smfSql118.equalsIgnoreCase("TRUE"))
  	   loggingTemp.addElement("SMFSQL");
	if (smfSql119.equalsIgnoreCase("TRUE"))
  	   loggingTemp.addElement("SMFSQL TYPE119");
	if (ftpLogging.equalsIgnoreCase("TRUE"))
  	   loggingTemp.addElement("FTPLOGGING TRUE");
	if (anonymousFtpLogging.equalsIgnoreCase("TRUE"))
  	   loggingTemp.addElement("ANONYMOUSFTPLOGGING TRUE");
	loggingTemp.trimToSize();

	// As with the banners, the logging header is written only when something was buffered.
	if (loggingTemp.size() > 0)
          {
    	    ftpData.addElement(" ");
	    ftpData.addElement("; ---------------------------------------------------------------------");
	    ftpData.addElement("; SMF recording and SYSLOGD activity logging                     ");
	    ftpData.addElement("; ---------------------------------------------------------------------");
 	    for (int i=0; i < loggingTemp.size();i++) 
	        ftpData.addElement( (String) loggingTemp.elementAt(i));
	  }


	 // Timer and interval values are written as given, with no range checks.
	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; Timers and intervals                                       ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("CHKPTINT "+chkptint);
	 ftpData.addElement("DATATIMEOUT "+dataTimeout);
	 ftpData.addElement("DCONNTIME "+dconntime);
	 ftpData.addElement("FTPKEEPALIVE "+ftpKeepAlive);
	 ftpData.addElement("INACTIVE "+inactive);


	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; Text codepage conversion options                           ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("ENCODING "+encoding);
	// For any non-empty cell, the line written is the fixed text CCXLATE MSYS; the cell's own text
	// does not appear in it.
	if (! ccxlate.equalsIgnoreCase(""))
 		   ftpData.addElement("CCXLATE MSYS");

	if (! ctrlconn.equalsIgnoreCase(""))
       		    ftpData.addElement("CTRLCONN "+ctrlconn);

	if (extensionsUtf8.equalsIgnoreCase("TRUE"))
         ftpData.addElement("EXTENSIONS UTF8");

	// The single-byte and multi-byte data connection options are each tied to the matching
	// ENCODING value, compared without regard to case. A value set for the other encoding is
	// dropped.
	if (! sbdataconn.equalsIgnoreCase("") && 
 	         encoding.equalsIgnoreCase("SBCS"))
                   ftpData.addElement("SBDATACONN "+sbdataconn);

	if (! mbdataconn.equalsIgnoreCase("") && 
 	          encoding.equalsIgnoreCase("MBCS"))
                   ftpData.addElement("MBDATACONN "+mbdataconn);

	// SBSUB and SBSUBCHAR are written as a pair when ENCODING is SBCS and SBSUB is not NA. Because
	// the test is against NA, an empty SBSUB still writes both lines.
	if (! sbsub.equalsIgnoreCase("NA") &&
    	      encoding.equalsIgnoreCase("SBCS"))
	      {
  	        ftpData.addElement("SBSUB "+sbsub);
		ftpData.addElement("SBSUBCHAR "+sbsubChar);
	      }


	// A non-empty host character set brings in all three UCS lines together, even when the
	// substitution or truncation values are empty.
	if (! ucsHostCS.equalsIgnoreCase(""))		{
  	        ftpData.addElement("UCSHOSTCS "+ucsHostCS);
                ftpData.addElement("UCSSUB "+ucsSub);
  	        ftpData.addElement("UCSTRUNC "+ucsTrunc);
 	     }
 
    	 // The end marker is always the last section, so callers can rely on the final lines being
    	 // this trailer.
    	 ftpData.addElement(" ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 ftpData.addElement("; End of file ");
	 ftpData.addElement("; ---------------------------------------------------------------------");
	 // The returned Vector holds only String elements, one per output line, with its capacity
	 // trimmed to its size.
	 ftpData.trimToSize();

        System.out.println("Leaving FtpDataConfig ");
	return(ftpData);

 }

}
