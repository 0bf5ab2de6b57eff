/*
 * Builds the lines of the TCPIP.DATA file from a DataDirectory of customization data and returns
 * them in a Vector, one String per line, in file order. The single static method reads basic
 * values by dotted key and writes a commented header. It then writes the TCPIPJOBNAME, HOSTNAME,
 * DOMAINORIGIN, DATASETPREFIX and NSINTERADDR statements. Last, it scans the nested tables of the
 * FTP server and client for double-byte translation table names and appends one LOADDBCSTABLES
 * statement per distinct known name. No state is kept between calls; each call builds a new
 * Vector.
 */
package com.ibm.tcp;

import java.util.Date;
import java.util.Vector;

/**
  * The object encapsulates all the information needed to generate
  * the TCPIP.DATA file.
  */
public class TcpDataConfig {

  private static final String cvCopyRight = "\n" +
  "Licensed Materials - Property of Examplecorp\n" +
  "5694-A01  (C) Copyright Examplecorp Corp. 2001, 2006\n" +
  "All Rights Reserved\n" +
  "US Government Users Restricted Rights -\n" +
  "Use, duplication or disclosure restricted by\n" +
  "GSA ADP Schedule Contract with the Examplecorp Corp.\n";

  /**
   * This method takes the customization data and
   * builds the TCPIP.DATA file.
   * @return Vector
   */
  public static Vector build(DataDirectory tcpCustomizationData) {

    // Lines are appended strictly in the order they must appear in the file, so moving an
    // addElement call moves that text in the output.
    System.out.println("Entering TcpDataConfig ");

    // Holds the finished file; its element order is the line order and it is trimmed to size just
    // before being returned.
    Vector tcpipData = new Vector();

    // Only the dataset prefix gets a fallback when its key yields null, which matches the default
    // 'TCPIP' named in the comment text written below. An empty string is not replaced and gives a
    // bare "DATASETPREFIX ".
    String dsPrefix     = tcpCustomizationData.getString("tcpDataModel.basic.dsprefix");
    if (dsPrefix == null) dsPrefix = "TCPIP";
    // Hostname and domain name are compared with equals below, so a null from either key throws a
    // NullPointerException. A null job name is concatenated and appears as the text "null".
    String hostname     = tcpCustomizationData.getString("tcpDataModel.basic.hostname");
    String domainOrigin = tcpCustomizationData.getString("tcpDataModel.basic.domainname");
    String jobname      = tcpCustomizationData.getString("tcpDataModel.basic.jobname");
    // The name server table is dereferenced without a null check, so this key must resolve to a
    // table. The two FTP tables are null-checked and skipped when absent.
    DataTable nameServers = tcpCustomizationData.getTable("tcpDataModel.basic.nameservers");
    DataTable ftpServerInfo = tcpCustomizationData.getTable("tcpDataModel.ftp.serverInfo");
    DataTable ftpClientInfo = tcpCustomizationData.getTable("tcpDataModel.ftp.clientInfo");

    // Taken once per build and written through Date.toString into the DATE CREATED header line, so
    // every call stamps the time it ran.
    Date created = new Date();

    // Basic parameters
    tcpipData.addElement("; TCPIP.DATA                                                            ");
    tcpipData.addElement("; ==========                                                            ");
    tcpipData.addElement("; This file specifies configuration information required by TCP/IP      ");
    tcpipData.addElement("; client and server programs.                                           ");
    tcpipData.addElement(";                                                                       ");
    tcpipData.addElement("; DATE CREATED = " + created.toString()                                     );
    tcpipData.addElement(";                                                                       ");
    tcpipData.addElement("; COPYRIGHT = NONE                                                      ");
    tcpipData.addElement(";                                                                       ");
    tcpipData.addElement("; TCPIPJOBNAME statement                                                ");
    tcpipData.addElement("; ======================                                                ");
    tcpipData.addElement("; TCPIPJOBNAME specifies the name of the started procedure that was     ");
    tcpipData.addElement("; used to start the TCPIP address space.  TCPIP is the default.         ");
    tcpipData.addElement(";                                                                       ");
    tcpipData.addElement("TCPIPJOBNAME " + jobname                                                    );
    tcpipData.addElement(";                                                                       ");
    tcpipData.addElement("; HOSTNAME statement                                                    ");
    tcpipData.addElement("; ==================                                                    ");
    tcpipData.addElement("; HOSTNAME specifies the TCP host name of this system as it is known in ");
    tcpipData.addElement("; the IP network.                                                       ");
    tcpipData.addElement(";                                                                       ");
    // An empty hostname still writes the HOSTNAME keyword, but with no value and with an
    // explanatory note before it. A value such as "HOST1" gives the single line "HOSTNAME HOST1".
    if (hostname.equals("")) {
        tcpipData.addElement("; Since the HOSTNAME was not specified, the default HOSTNAME will be the");
        tcpipData.addElement("; node name specified in the IEFSSNxx PARMLIB member.                   ");
        tcpipData.addElement(";                                                                       ");
        tcpipData.addElement("HOSTNAME                                                                ");
    }
    else {
        tcpipData.addElement("HOSTNAME " + hostname                                                         );
    }
    tcpipData.addElement(";                                                                       ");
    tcpipData.addElement("; DOMAINORIGIN statement                                                ");
    tcpipData.addElement("; ======================                                                ");
    tcpipData.addElement("; DOMAINORIGIN specifies the domain origin that will be appended to host");
    tcpipData.addElement("; names passed to the resolver.                                         ");
    tcpipData.addElement(";                                                                       ");
    // Same pattern as HOSTNAME: an empty domain gives a bare DOMAINORIGIN keyword after a note,
    // otherwise the keyword is followed by the supplied value.
    if (domainOrigin.equals("")) {
        tcpipData.addElement("; No DOMAINORIGIN was supplied.  A fully qualified   ");
        tcpipData.addElement("; HOSTNAME will be required to resolve this HOSTNAME in the network.    ");
        tcpipData.addElement(";                                                                       ");
        tcpipData.addElement("DOMAINORIGIN                                                            ");
    }
    else {
        tcpipData.addElement("DOMAINORIGIN " + domainOrigin                                               );
    }
    tcpipData.addElement(";                                                                       ");

    // Advanced parameters
    tcpipData.addElement(";                                                                       ");
    tcpipData.addElement("; DATASETPREFIX statement                                               ");
    tcpipData.addElement("; =======================                                               ");
    tcpipData.addElement("; DATASETPREFIX is used to set the high level qualifier for dynamic     ");
    tcpipData.addElement("; allocation of datasets in TCP/IP.  The default value is 'TCPIP'.      ");
    tcpipData.addElement(";                                                                       ");
    tcpipData.addElement("DATASETPREFIX " + dsPrefix                                                  );
    tcpipData.addElement(";                                                                       ");
    tcpipData.addElement("; NSINTERADDR statement                                                 ");
    tcpipData.addElement("; =====================                                                 ");
    // Only the explanatory text depends on whether any name servers exist. With none, no
    // statements follow and the note says the site table is used.
    if (nameServers.getSize() > 0) {
        tcpipData.addElement("; NSINTERADDR specifies the IP address(es) of the name server(s) for    ");
        tcpipData.addElement("; this host.  Connections to the name servers will be attempted in the  ");
        tcpipData.addElement("; order they appear below.  There is a limit of 16 NSINTERADDR          ");
        tcpipData.addElement("; statements.                                                           ");
        tcpipData.addElement(";                                                                       ");
    }
    else {
        tcpipData.addElement("; No name servers were specified.                                       ");
        tcpipData.addElement("; The resolver will use the site table to search for all domain names.  ");
    }
    // Writes one NSINTERADDR statement for every row, taking the address from column 0 and keeping
    // row order, since that order is the connection order the text describes.
    for (int i=0; i<nameServers.getSize(); i++) {
        tcpipData.addElement("NSINTERADDR "+nameServers.getCell(0,i));
    }

	// These nine names are both the values matched in the FTP tables and the text written after
	// LOADDBCSTABLES. Each flag records whether its name was seen in either table.
	String BIG5        = "BIG5";
	String EUCKANJI    = "EUCKANJI";
	String HANGEUL     = "HANGEUL";
	String JIS78KJ     = "JIS78KJ";
	String JIS83KJ     = "JIS83KJ";
	String KSC5601     = "KSC5601";
	String SCHINESE    = "SCHINESE";
	String SJISKANJI   = "SJISKANJI";
	String TCHINESE    = "TCHINESE";
	boolean Big5       = false;
	boolean Euckanji   = false;
	boolean Hangeul    = false;
	boolean Jis78kj    = false;
	boolean Jis83kj    = false;
	boolean Ksc5601    = false;
	boolean Schinese   = false;
	boolean Sjiskanji  = false;
	boolean Tchinese   = false;

	//
	// go through the FTP server table and look if any translation tables
	// have been defined.  If so, then set the appropriate true
	// flag.
	//
	if (ftpServerInfo != null) {
	  // Column 62 of each FTP server row holds a nested table whose column 0 is a translation
	  // table name. Names outside the nine are ignored, and repeats only set the same flag again.
	  for (int i=0; i<ftpServerInfo.getSize(); i++) {
		  DataTable dbcsTable = (DataTable)ftpServerInfo.getCell(62,i);
		  for (int j=0; j<dbcsTable.getSize(); j++) {
		  	 String transTable = (String)dbcsTable.getCell(0,j);
		  	 if (transTable.equals(BIG5))
		  	 	Big5 = true;
		  	 else if (transTable.equals(EUCKANJI))
		  	 	Euckanji = true;
		  	 else if (transTable.equals(HANGEUL))
		  	 	Hangeul = true;
		  	 else if (transTable.equals(JIS78KJ))
		  	 	Jis78kj = true;
		  	 else if (transTable.equals(JIS83KJ))
		  	 	Jis83kj = true;
		  	 else if (transTable.equals(KSC5601))
		  	 	Ksc5601 = true;
		  	 else if (transTable.equals(SCHINESE))
		  	 	Schinese = true;
		  	 else if (transTable.equals(SJISKANJI))
		  	 	Sjiskanji = true;
		  	 else if (transTable.equals(TCHINESE))
		  	 	Tchinese = true;
		  }
	    }
	}

	//
	// go through the FTP client table and look if any translation tables
	// have been defined.  If so, then set the appropriate true
	// flag.
	//
	if (ftpClientInfo != null) {
	  // Client rows keep their nested table in column 33. The flags are the same ones the server
	  // loop set, so a name listed by both server and client still yields one statement.
	  for (int i=0; i<ftpClientInfo.getSize(); i++) {
		  DataTable dbcsTable = (DataTable)ftpClientInfo.getCell(33,i);
		  for (int j=0; j<dbcsTable.getSize(); j++) {
		  	 String transTable = (String)dbcsTable.getCell(0,j);
		  	 if (transTable.equals(BIG5))
		  	 	Big5 = true;
		  	 else if (transTable.equals(EUCKANJI))
		  	 	Euckanji = true;
		  	 else if (transTable.equals(HANGEUL))
		  	 	Hangeul = true;
		  	 else if (transTable.equals(JIS78KJ))
		  	 	Jis78kj = true;
		  	 else if (transTable.equals(JIS83KJ))
		  	 	Jis83kj = true;
		  	 else if (transTable.equals(KSC5601))
		  	 	Ksc5601 = true;
		  	 else if (transTable.equals(SCHINESE))
		  	 	Schinese = true;
		  	 else if (transTable.equals(SJISKANJI))
		  	 	Sjiskanji = true;
		  	 else if (transTable.equals(TCHINESE))
		  	 	Tchinese = true;
		  }
	    }
	}


    // The whole LOADDBCSTABLES section, comment block included, is written only when at least one
    // flag is set. For example, server SJISKANJI plus client BIG5 and SJISKANJI gives two
    // statements, BIG5 then SJISKANJI.
    if (Big5 || Euckanji || Hangeul || Jis78kj || Jis83kj ||
    	Ksc5601 || Schinese || Sjiskanji || Tchinese) {
	   // we will write the actual LOADDBCSTABLES statement only
	   // if one of our translation tables has been enabled.

       tcpipData.addElement(";                                                                       ");
       tcpipData.addElement("; LOADDBCSTABLES statement             ");
       tcpipData.addElement("; ========================             ");
       tcpipData.addElement("; LOADDBCSTABLES indicates to the FTP server and FTP client which DBDS");
       tcpipData.addElement("; translation tables should be loaded at initialization time.         ");
       tcpipData.addElement(";                                                                       ");

	   // Output follows this fixed order, not the order in which names appeared in the FTP tables.
	   if (Big5) 		tcpipData.addElement("LOADDBCSTABLES "+BIG5);
	   if (Euckanji) 	tcpipData.addElement("LOADDBCSTABLES "+EUCKANJI);
	   if (Hangeul)		tcpipData.addElement("LOADDBCSTABLES "+HANGEUL);
	   if (Jis78kj)		tcpipData.addElement("LOADDBCSTABLES "+JIS78KJ);
	   if (Jis83kj)		tcpipData.addElement("LOADDBCSTABLES "+JIS83KJ);
	   if (Ksc5601)		tcpipData.addElement("LOADDBCSTABLES "+KSC5601);
	   if (Schinese)	tcpipData.addElement("LOADDBCSTABLES "+SCHINESE);
	   if (Sjiskanji)	tcpipData.addElement("LOADDBCSTABLES "+SJISKANJI);
	   if (Tchinese)	tcpipData.addElement("LOADDBCSTABLES "+TCHINESE);
	}

    // The closing comment block is written every time, whether or not the LOADDBCSTABLES section
    // was present.
    tcpipData.addElement(";                                                                       ");
    tcpipData.addElement("; End of file.                                                          ");
    tcpipData.addElement(";                                                                       ");


    // Shrinks the Vector's capacity to its element count. The content and order of the lines are
    // unchanged.
    tcpipData.trimToSize();


    System.out.println("Leaving TcpDataConfig ");

    return tcpipData;
  }
}
