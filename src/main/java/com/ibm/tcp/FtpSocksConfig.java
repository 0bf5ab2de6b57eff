/*
 * Builds the text of an FTP SOCKS configuration file as a Vector of String lines. It reads row
 * rowIndex of SOCKSInfo: column 0 holds the configuration name and column 1 a nested DataTable of
 * statements. The output is a ';' comment header, one line per statement row in table order, and a
 * footer.
 */
package com.ibm.tcp;

public class FtpSocksConfig {

	private static final String cvCopyRight =
		"\nLicensed Materials - Property of IBM"+
		"\n5694-A01  (C) Copyright IBM Corp. 2001, " + "2006" +
		"\nAll Rights Reserved"+
		"\nUS Government Users Restricted Rights -"+
		"\nUse, duplication or disclosure restricted by"+
		"\nGSA ADP Schedule Contract with the IBM Corp.\n";
	/*
	 *   Method to construct the ftpSocksConfig
	 */
	public FtpSocksConfig() {
	}


  /*
   *   Function to build the Data
   */
  public static java.util.Vector build(DataTable SOCKSInfo, int rowIndex) {
	System.out.println("Entering FtpSocksConfig ");
	// getCell takes the column first and the row second, as in FtpProcConfig.build.
	String l_configName  = (String)SOCKSInfo.getCell(0,rowIndex);
	DataTable l_configStatements  = (DataTable)SOCKSInfo.getCell(1,rowIndex);
	java.util.Vector socksData = new java.util.Vector();
  	java.util.Date d = new java.util.Date();

	socksData.addElement("; *********************************************************************");
	socksData.addElement("; "+l_configName);
	socksData.addElement("; =============                                                        ");
	socksData.addElement("; This file is used to specify the parameters for the FTP SOCKS        ");
	socksData.addElement("; configuration file.                                                  ");
	socksData.addElement(";                                                                      ");
	socksData.addElement("; DATE CREATED = "+d.toString());
	socksData.addElement(";                                                                      ");
	socksData.addElement("; COPYRIGHT = NONE                                                     ");
	socksData.addElement(";                                                                      ");
	socksData.addElement("; *********************************************************************");
	socksData.addElement(" ");

	// Each statement row yields one line. Column 3 comes first, then "@=" and column 2 unless
	// column 3 is exactly "DIRECT", then columns 0 and 1. For example, "SOCKD", "sockhost", "A",
	// "B" in columns 3, 2, 0, 1 give "SOCKD @=sockhost A B", while "DIRECT" in column 3 gives
	// "DIRECT A B".
	for (int i= 0 ; i< l_configStatements.getSize(); i++){
		String s = (String)l_configStatements.getCell(3,i) + " ";
		// Column 3 must be non-null here, because equals is called on it.
		if ( !((String)l_configStatements.getCell(3,i)).equals("DIRECT") )
			s += "@=" + (String)l_configStatements.getCell(2,i) + " ";
		s += (String)l_configStatements.getCell(0,i) + " " + (String)l_configStatements.getCell(1,i);
		socksData.addElement(s);
	}
	// The blank line and dashed footer are added even when the statement table is empty.
	socksData.addElement(" ");
	socksData.addElement("; ---------------------------------------------------------------------");
	socksData.addElement("; End of file ");
	socksData.addElement("; ---------------------------------------------------------------------");

    socksData.trimToSize();
	System.out.println("Leaving FtpSocksConfig ");
    return socksData;
  }
}
