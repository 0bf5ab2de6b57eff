/*
 * Builds the JCL start procedure for one FTP server as a Vector of String lines. It reads ccxlate,
 * configName, portNumber and procName from row rowIndex of the server table, using the
 * FtpServerData column indexes. The lines are a comment header, PROC and EXEC statements, and DD
 * statements that point at members of the partitioned data set pdsname.
 */
package com.ibm.tcp;

public class FtpProcConfig {

	private static final String cvCopyRight =
		"\nLicensed Materials - Property of IBM"+
		"\n5694-A01  (C) Copyright IBM Corp. 2001, " + "2006" +
		"\nAll Rights Reserved"+
		"\nUS Government Users Restricted Rights -"+
		"\nUse, duplication or disclosure restricted by"+
		"\nGSA ADP Schedule Contract with the IBM Corp.\n";
	/*
	 *   Method to construct the ftpProc
	 */
	public FtpProcConfig() {
	}


  /*
   *   Function to build the PROC
   */
  public static java.util.Vector build(DataTable ftpServerInfo, String pdsname, int rowIndex) {
	// Trace output to standard out, paired with the one before the return.
	System.out.println("Entering FtpProcConfig ");
	// getCell takes the column first and the row second. Each cell is cast to String, so all four
	// columns must hold Strings.
	String l_ccxlate = (String)ftpServerInfo.getCell(FtpServerData.ccxlate,rowIndex);
	String l_configName = (String)ftpServerInfo.getCell(FtpServerData.configName,rowIndex);
	String l_portNumber = (String)ftpServerInfo.getCell(FtpServerData.portNumber,rowIndex);
	String l_procName = (String)ftpServerInfo.getCell(FtpServerData.procName,rowIndex);

   	// Taken once, so the DATE CREATED header shows when the PROC was generated.
   	java.util.Date d = new java.util.Date();
	java.util.Vector ftpProc = new java.util.Vector();
	ftpProc.addElement("//*********************************************************************");

	ftpProc.addElement("//* "+l_procName);
	ftpProc.addElement("//*=============                                                       ");
	ftpProc.addElement("//*This file contains the start procedure for the FTP server.          ");
	ftpProc.addElement("//*                                                                    ");
	ftpProc.addElement("//*DATE CREATED = "+d.toString());
	ftpProc.addElement("//*                                                                    ");
	ftpProc.addElement("//*COPYRIGHT = NONE                                                    ");
	ftpProc.addElement("//*                                                                    ");
	ftpProc.addElement("//*********************************************************************");
	// MODULE defaults to FTPD and PARMS to empty; the EXEC below resolves &MODULE and &PARMS from
	// these symbolics.
	ftpProc.addElement("//"+l_procName+" PROC MODULE='FTPD',PARMS=''");
	ftpProc.addElement("//*********************************************************************");
   	ftpProc.addElement("//"+l_procName+" EXEC PGM=&MODULE,REGION=4096K,TIME=NOLIMIT,");
	ftpProc.addElement("// PARM=('POSIX(ON) ALL31(ON)',");
	// The ENVAR line is emitted only for a non-empty ccxlate. A null cell would throw
	// NullPointerException here.
	if (!l_ccxlate.equalsIgnoreCase(""))
		ftpProc.addElement("// 'ENVAR(\"_FTPXLATE_MSYS="+l_ccxlate+"\")',");
	// Closes the PARM list opened two statements earlier, whether or not the ENVAR line was added.
	ftpProc.addElement("// '/&PARMS PORT "+l_portNumber+"')");
	ftpProc.addElement("//*");
	// For example, pdsname "USER.PARMS" and configName "FTPSDATA" give "//SYSFTPD DD
	// DSN=USER.PARMS(FTPSDATA),DISP=SHR". SYSTCPD uses the fixed member TCPDATA of the same data
	// set.
	ftpProc.addElement("//SYSFTPD DD DSN="+pdsname+"("+l_configName+"),DISP=SHR");
	ftpProc.addElement("//SYSTCPD DD DSN="+pdsname+"(TCPDATA),DISP=SHR");
	ftpProc.addElement("//*");
	ftpProc.addElement("//CEEDUMP  DD SYSOUT=*");
	ftpProc.addElement("//*");
	ftpProc.addElement("//* END OF FILE");
	ftpProc.addElement("//*");

    ftpProc.trimToSize();
	System.out.println("Leaving FtpProcConfig ");
    return ftpProc;
  }
}
