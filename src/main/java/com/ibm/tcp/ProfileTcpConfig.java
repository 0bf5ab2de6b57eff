/*
 * Turns a customization data directory into the text lines of a TCP/IP profile and its companion
 * members: the profile itself, a PORTS member, Telnet (TN3270) configuration, an optional Telnet
 * start procedure and an OMPROUTE routing file. build walks the device table and hands each row to
 * a per-type formatter. The formatters write DEVICE and LINK lines straight into the profile and
 * collect HOME, START, ROUTE, default-route and ARP-server lines in shared instance Vectors, which
 * build then splices into the profile in a fixed order. The routing choice decides whether routes
 * become a BEGINROUTES block or OMPROUTE interface entries. Cursor fields such as deviceType,
 * links, linkName, neighbors and translations are set by the caller before the helpers that read
 * them run. Nothing clears the Vectors between calls, so a second build on the same instance
 * appends to the first one's output.
 */
package com.ibm.tcp;

import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class ProfileTcpConfig {

  private static final String cvCopyRight = 
    "\nLicensed Materials - Property of Northwind\n" +
  "5694-A01  (C) Copyright Northwind Corp. 2001, 2006\n" + 
  "All Rights Reserved\n" +
  "US Government Users Restricted Rights -\n" +
  "Use, duplication or disclosure restricted by\n" +
  "GSA ADP Schedule Contract with the Northwind Corp.\n";

  private static final String CLASS                     = "ProfileTcpConfig";

  /**
   * Source of every table and string read here; assigned by build before any formatter or getter
   * runs.
   */
  private DataDirectory tcpCustomizationData = null;
  /**
   * Holds the isZos argument passed to build.
   */
  boolean zos = false;

  /**
   * HOME section body: build adds the "HOME" keyword when there is at least one device, then the
   * formatters add one padded "address linkname" line per link.
   */
  private Vector homeStmts     = new Vector();
  /**
   * "START device" lines from every formatter except VIPA, written near the end of the profile
   * after the includes.
   */
  private Vector startStmts    = new Vector();
  /**
   * "router linkname" pairs filled by PTP_link and non_PTP_link under RB_DEF; build turns each
   * pair into a ROUTE DEFAULT statement.
   */
  private Vector defaultRouteLinks = new Vector();
  /**
   * Static route block, opened with BEGINROUTES under RB_DIRECTONLY or RB_DEF; build copies it
   * into the profile only when route_found is set.
   */
  private Vector routes        = new Vector();
  /**
   * Main output, returned as element profileIndex of the array from build.
   */
  private Vector tcpipProfile  = new Vector();
  /**
   * ATMARPSV lines from format_ATM, held back so they come after every device block in the
   * profile.
   */
  private Vector arpServer_stmts = new Vector();

  /**
   * Device rows; by the getters below, column 0 is the type, 1 name, 2 number, 3 procedure name, 4
   * LU name, 5 host name, 6 workstation name, 7 ATM link type and 8 a nested link table.
   */
  private DataTable devices    = null;
  /**
   * Routing choice with any dotted prefix removed; compared against RB_DIRECTONLY, RB_DEF, RB_OSPF
   * and RB_RIP.
   */
  private String    routeType = null;

  /**
   * Stays null unless there is a device and routeType is neither RB_DIRECTONLY nor RB_DEF; the
   * OSPF, RIP and VIPA interface writers add to it.
   */
  private Vector    omproute   = null;

  /**
   * Filled by TN3270Config.build only when both Telnet tables are present and non-empty; otherwise
   * null in the result.
   */
  private Vector    Tn3270data       = null;
  /**
   * Member name placed in the profile's INCLUDE statement for the Telnet configuration.
   */
  private String    Tn3270member     = "TN3270";

  /**
   * Set only when the Telnet global parameters ask for a standalone start procedure.
   */
  private Vector    Tn3270StartProc  = null;

  /**
   * PORTS member lines, or null when there are no port or range rows.
   */
  private Vector    portsData        = null;
  /**
   * Member name used in the port reservation INCLUDE statement.
   */
  private String    portsMember      = "PORTS";

  /**
   * Set by PTP_link once it writes a neighbor route and by every non_PTP_link call; without it
   * build drops the whole routes Vector, BEGINROUTES included.
   */
  private boolean   route_found          = false;
  /**
   * True only for RB_DEF; makes the route writers match links against the default routers table.
   */
  private boolean   DefaultRouteRequired = false;

  /**
   * Type of the device being processed; getLinkProtocol, Broadcast_Routes and RIP_Routing branch
   * on it, so build sets it before calling a formatter.
   */
  private String deviceType       = null;

  /**
   * Current device's fields, overwritten by each formatter in turn.
   */
  private String deviceName        = null;
  private String deviceNum         = null;
  private String procName          = null;
  private String luName          = null;

  /**
   * Current device's link table; by the getters, column 0 is the link name, 2 number, 3 IP
   * address, 4 mask, 5 protocol, 6 adapter, 7 LIS, 8 PVC, 9 ATM link type, 10 neighbors and 11
   * translations.
   */
  private DataTable links        = null;
  /**
   * Name of the current link; translate and the route writers read it, so the formatter sets it
   * before calling them.
   */
  private String    linkName     = null;
  private String    linkType     = null;
  private String    linkNum      = null;
  private String    ipAddr       = null;
  private String    subnetMask   = null;
  private String    protocol     = null;
  private String    lis          = null; 
  private String    pvcName      = null; 
  private String    atmLinkType  = null; 
  /**
   * Neighbor rows for the current link: column 0 address, column 1 designated-router flag.
   */
  private DataTable neighbors    = null;
  /**
   * Translation rows for the current link: column 0 IP address, 1 protocol, 2 physical address.
   */
  private DataTable translations = null;

  /**
   * LIS rows reloaded by format_ATM: column 0 name, 1 subnet value, 2 subnet mask, 3 ARP server
   * name.
   */
  private DataTable atmLIStable = null;
  /**
   * ARP server rows reloaded by format_ATM: column 0 name, 1 type, 2 PVC name, 3 IP address, 4
   * NSAP.
   */
  private DataTable atmARPServers = null;

  /**
   * LIS names already written as ATMLIS, so a LIS shared by several ATM links or devices is
   * defined once.
   */
  Vector  local_lis_names = new Vector();
  /**
   * "lis arpserver" keys already turned into ATMARPSV lines, which keeps a server from being
   * written twice for the same LIS.
   */
  Vector  local_arp_names = new Vector();

  /**
   * Positions in the array returned by build; they match the order of returnVector.
   */
  public static final int profileIndex = 0;
  public static final int portsIndex = 1;
  public static final int tn3270Index = 2;
  public static final int omprouteIndex = 3;
  public static final int tn3270StartProcIndex = 4;

  /**
   * Builds every output and returns them in the index order above, with null for members that were
   * not produced. The device table, the routing string and the restricttcp and restrictudp strings
   * must all be present, because their size or value is read with no null check. The formatters
   * run before the routes, HOME, AUTOLOG, include and START sections are appended, since those
   * sections are assembled from what the formatters collect.
   */
  public Vector[] build ( DataDirectory customizationData , boolean isZos ) {
    final String METHOD = "build";

    System.out.println("Entering ProfileTcpConfig ");

    zos = isZos;
    tcpCustomizationData = customizationData;
    devices = tcpCustomizationData.getTable("tcpDataModel.netconnections.devices");

    routeType =  tcpCustomizationData.getString("tcpDataModel.basic.routing");

    // For example "routing.RB_RIP" becomes "RB_RIP"; a value with no dot is used unchanged.
    if (routeType.indexOf(".") != -1) {
      // keep only the part after the last dot
      routeType = routeType.substring(routeType.lastIndexOf(".") + 1);
    }

    DataTable Tn3270_PortInfo = tcpCustomizationData.getTable("tcpDataModel.tn3270.port_info");
    DataTable Tn3270_GlobalParms = tcpCustomizationData.getTable("tcpDataModel.tn3270.global_parms");

    // Dataset name used in the TN3270 and PORTS INCLUDE statements and for the Telnet start
    // procedure; it falls back to TCPIP.CONFIG when absent.
    String  includeDSN = tcpCustomizationData.getString("tcpDataModel.basic.pdsname");
    if ( includeDSN == null ) {
      includeDSN = "TCPIP.CONFIG";
    }

    DataTable portTable  = tcpCustomizationData.getTable("tcpDataModel.basic.ports");  

    DataTable rangeTable  = tcpCustomizationData.getTable("tcpDataModel.basic.portranges");  

    DataTable ftpServerInfo  = tcpCustomizationData.getTable("tcpDataModel.ftp.serverInfo");  

    String TcpIpJobName = tcpCustomizationData.getString("tcpDataModel.basic.jobname");
    
    // An absent or empty job name becomes TCPIP before it is passed to the Telnet builder.
    if ( (TcpIpJobName==null) || (TcpIpJobName.equals("")) ) {
      TcpIpJobName= "TCPIP";
    }

    // create profile.tcpip

    java.util.Date d = new java.util.Date( );

    // The header uses the single timestamp d, which the OMPROUTE header also uses, so both files
    // show the same creation time.
    tcpipProfile.addElement("; PROFILE.TCPIP                                                 " );
    tcpipProfile.addElement("; =============                                                 ");
    tcpipProfile.addElement("; This is your customized configuration file for TCPIP.         ");
    tcpipProfile.addElement(";                                                               ");
    tcpipProfile.addElement("; DATE CREATED = " + d.toString() );
    tcpipProfile.addElement(";                                                               ");
    tcpipProfile.addElement("; COPYRIGHT = NONE                                              ");
    tcpipProfile.addElement(";                                                               ");
    tcpipProfile.addElement(";===============================================================");
    tcpipProfile.addElement("; Hardware definitions                                          ");
    tcpipProfile.addElement(";===============================================================");
    tcpipProfile.addElement("; DEVICE                                                        ");
    tcpipProfile.addElement(";  Defines name (and sometimes device number) for various types ");
    tcpipProfile.addElement(";  of network devices                                           ");
    tcpipProfile.addElement("; LINK                                                          ");
    tcpipProfile.addElement(";  Defines a network interface to be associated with a          ");
    tcpipProfile.addElement(";  particular device                                            ");
    tcpipProfile.addElement(";                                                               ");

    // With no devices there is no HOME keyword, no BEGINROUTES line and no OMPROUTE file, so slot
    // omprouteIndex of the result stays null.
    if (devices.getSize() != 0) {
      homeStmts.addElement("HOME");

      // RB_DIRECTONLY and RB_DEF give static routes in the profile; every other value, RB_OSPF and
      // RB_RIP included, starts an OMPROUTE file.
      if ((routeType.equals("RB_DIRECTONLY"))|(routeType.equals("RB_DEF"))) {
        routes.addElement(";          ");
        routes.addElement("BEGINROUTES");
      }
      else {
        omproute = new Vector();
        omproute.addElement("; OMPROUTE                                                          ");
        omproute.addElement("; ========                                                          ");
        omproute.addElement("; This is your customized OMPROUTE configuration file for TCPIP.    ");
        omproute.addElement(";                                                                   ");
        omproute.addElement("; DATE CREATED = " + d.toString() );
        omproute.addElement(";                                                                   ");
        omproute.addElement("; COPYRIGHT = NONE                                                  ");
        omproute.addElement(";                                                                   ");
        omproute.addElement(";==================================================================");
        omproute.addElement("; Routing definitions                                               ");
        omproute.addElement(";==================================================================");
      }
    }

    if (routeType.equals("RB_DEF"))
      DefaultRouteRequired = true;

    deviceType = null;

    // deviceType is assigned before dispatch because the protocol mapping and the OSPF and RIP
    // writers read it during the formatter call.
    for (int i = 0; i < devices.getSize(); i++) {

      // Column 0 is compared case-insensitively against the fixed type labels below.
      deviceType = (String) devices.getCell(0, i);

      if ((deviceType.equalsIgnoreCase("ATM"))) {
        format_ATM(i);
      }

      else if ((deviceType.equalsIgnoreCase("CDLC"))) {
        format_CDLC(i);
      }

      else if ((deviceType.equalsIgnoreCase("CLAW"))) {
        format_CLAW(i);
      }
      
      else if ((deviceType.equalsIgnoreCase("CTC"))) {
        format_CTC(i);
      }
      
      else if ((deviceType.equalsIgnoreCase("HYPERchannel"))) {
        format_HYPERChannel(i);
      }
      
      else if ((deviceType.equalsIgnoreCase("LCS or OSA"))) {
        format_LCSOSA(i);
      }
      
      else if ((deviceType.equalsIgnoreCase("MPCIPA"))) {
        format_MPCIPA(i);
      }
      
      else if ((deviceType.equalsIgnoreCase("MPCOSA"))) {
        format_MPCOSA(i);
      }
      
      else if ((deviceType.equalsIgnoreCase("MPCPTP"))) {
        format_MPCPTP(i);
      }
      
      else if ((deviceType.equalsIgnoreCase("SNA LU 0"))) {
        format_SNALU0(i);
      }
      
      else if ((deviceType.equalsIgnoreCase("SNA LU 6.2"))) {
        format_SNALU62(i);
      }
      
      else if ((deviceType.equalsIgnoreCase("X.25 NPSI"))) {
        format_X25NPSI(i);
      }

      else if ((deviceType.equalsIgnoreCase("VIPA"))) {
        format_VIPA(i);
      }
      
      else {
        // An unrecognized type only gets a log entry; no DEVICE, HOME or START lines are produced
        // for it, though the separator below is still appended.
        Logfile.info("Device type is not recognized, deviceType = " + deviceType );
      }

      // Separator comment after each device block.
      tcpipProfile.addElement(";                                                                       ");
    }

    // ARP server statements go after every DEVICE, LINK and ATMLIS line written by the loop above.
    for (int i=0 ; i < arpServer_stmts.size() ; i++ ) {
      tcpipProfile.addElement( (String) arpServer_stmts.elementAt(i) );
    }

    if ((DefaultRouteRequired)&&(!defaultRouteLinks.isEmpty())) {
      Enumeration enumeration = defaultRouteLinks.elements();
      while (enumeration.hasMoreElements()) {
        routes.addElement("ROUTE DEFAULT " + enumeration.nextElement() + " "
                          + "MTU DEFAULTSIZE");
      }
    }

    // ENDROUTES is added only here, so the block is written whole or not at all.
    if (route_found) {
      routes.addElement("ENDROUTES");
      for (int i=0 ; i < routes.size() ; i++ ) {
        tcpipProfile.addElement( (String) routes.elementAt(i) );
      }
    }

    // homeStmts is non-empty exactly when there is at least one device, because the HOME keyword
    // was added then.
    if  ( !homeStmts.isEmpty() ) {
      tcpipProfile.addElement(";                                                            ");
      tcpipProfile.addElement(";===============================================================");
      tcpipProfile.addElement("; HOME addresses                                                ");
      tcpipProfile.addElement(";===============================================================");
      tcpipProfile.addElement("; HOME                                                          ");
      tcpipProfile.addElement(";  Provides the list of home IP addresses and associated link   ");
      tcpipProfile.addElement(";  names                                                        ");
      for (int i=0 ; i < homeStmts.size() ; i++ ) {
        tcpipProfile.addElement( (String) homeStmts.elementAt(i) );
      }
    }
    
    // The AUTOLOG block is assembled separately and dropped if nothing in it needs starting, so an
    // empty AUTOLOG/ENDAUTOLOG pair never reaches the profile.
    Vector autoLogStatements = new Vector();
    boolean foundAutoLog = false;
    
    autoLogStatements.addElement(";                                                               ");
    autoLogStatements.addElement(";===============================================================");
    autoLogStatements.addElement("; Application configuration                                     ");
    autoLogStatements.addElement(";===============================================================");
    autoLogStatements.addElement("; AUTOLOG                                                       ");
    autoLogStatements.addElement(";  Supplies TCP/IP with the procedure names to start and the    ");
    autoLogStatements.addElement(";  timeout value to use for a hung procedure during AUTOLOG.    ");
    autoLogStatements.addElement(";                                                               ");
    autoLogStatements.addElement("AUTOLOG 5                                                       ");
    
    // FTP
    if (ftpServerInfo != null) {
      // Column 17 is the autolog flag and must be exactly "TRUE"; column 78 holds the procedure
      // name.
      for (int i = 0 ; i < ftpServerInfo.getSize() ; i++) {
        String autoLog = (String) ftpServerInfo.getCell(17, i);
        
        if (autoLog.equals("TRUE")) {
          
          String procName = (String) ftpServerInfo.getCell(78, i);
          String jobName = procName;
          
          // A procedure name that is not exactly 8 characters gets "1" appended for its job name;
          // for example "FTPD" gives "FTPD JOBNAME FTPD1", while "FTPSERVE" is used unchanged for
          // both.
          if (procName.length() != 8) {
            jobName = procName + "1";
          }
          
          autoLogStatements.addElement("  " + procName + " JOBNAME " + jobName);
           
          foundAutoLog = true;
        }
      }
    }
    
    // OMPROUTE
    if ((routeType.equals("RB_RIP") | routeType.equals("RB_OSPF"))) {
      autoLogStatements.addElement("  OMPROUTE                                                                ");
      foundAutoLog = true;
    }
    
    // SNA and X.25 procedures
    for (int i = 0; i < devices.getSize(); i++) {
      deviceType = (String) devices.getCell(0, i);
      
      if (deviceType.equalsIgnoreCase("SNA LU 0") |
          deviceType.equalsIgnoreCase("SNA LU 6.2") |
          deviceType.equalsIgnoreCase("X.25 NPSI")) {
        autoLogStatements.addElement("  " + getPName(i));
        
        foundAutoLog = true;
      }
    }
    
    autoLogStatements.addElement("ENDAUTOLOG                                                              ");

    // Without any FTP, OMPROUTE or device procedure, the whole AUTOLOG block is discarded.
    if (foundAutoLog) {
      for (int i = 0 ; i < autoLogStatements.size(); i++ ) {
        tcpipProfile.addElement( (String) autoLogStatements.elementAt(i) );
      }
    }

    // Telnet output needs both tables present with at least one row each; otherwise Tn3270data and
    // Tn3270StartProc stay null.
    if ((Tn3270_PortInfo != null) && 
        (Tn3270_PortInfo.getSize() > 0) &&
        (Tn3270_GlobalParms != null) &&
        (Tn3270_GlobalParms.getSize() > 0) ) {
      Tn3270data = TN3270Config.build( Tn3270_GlobalParms , Tn3270_PortInfo , TcpIpJobName);

      // Only the first global-parameters row is read. Standalone mode needs exactly 51 columns
      // with column 50 equal to RB_STARTWITHPROC; any other row shape or value leads to the
      // INCLUDE path.
      Object[] globalParmsRow = Tn3270_GlobalParms.getRow( 0 );
      boolean standAlone = false;
      if ( globalParmsRow.length == 51 ) {
         if ( ((String)globalParmsRow[50]).equals("RB_STARTWITHPROC")) {
            standAlone = true;
         }
      }

      if ( standAlone ) {
         // In standalone mode a start procedure is built from the dataset name and the profile
         // gets no Telnet INCLUDE.
         Tn3270StartProc = TN3270Config.buildStartProc ( includeDSN );
      }
      else {
        tcpipProfile.addElement(";                                                               ");
        tcpipProfile.addElement(";===============================================================");
        tcpipProfile.addElement("; Include the Telnet configuration file                         ");
        tcpipProfile.addElement(";===============================================================");
        tcpipProfile.addElement(";                                                               ");
        tcpipProfile.addElement("INCLUDE "+includeDSN+"("+Tn3270member+")");
        tcpipProfile.addElement(";                                                               ");
      }

    }

    // port reservations
    if ((portTable != null) && (rangeTable != null) && (portTable.getSize() + rangeTable.getSize() > 0)) {
      portsData = PortsConfig.buildPortsFile(portTable, rangeTable); 
            
      tcpipProfile.addElement(";                                                               ");
      tcpipProfile.addElement(";===============================================================");
      tcpipProfile.addElement("; Include port reservations configuration file                  ");
      tcpipProfile.addElement(";===============================================================");
      tcpipProfile.addElement(";");
      tcpipProfile.addElement("INCLUDE "+includeDSN+"("+portsMember+")");
      tcpipProfile.addElement(";");
    }
    
    // restrict TCP
    if (tcpCustomizationData.getString("tcpDataModel.basic.restricttcp").equals("true")) {
      tcpipProfile.addElement("TCPCONFIG RESTRICTLOWPORTS");
    }
    
    // restrict UDP
    if (tcpCustomizationData.getString("tcpDataModel.basic.restrictudp").equals("true")) {
      tcpipProfile.addElement("UDPCONFIG RESTRICTLOWPORTS");
    }

    // START statements come last, after the devices, routes, HOME and includes they refer to.
    if  ( !startStmts.isEmpty() ) {
      tcpipProfile.addElement(";                                                               ");
      tcpipProfile.addElement("; START: Starts a device that is currently stopped              ");
      tcpipProfile.addElement(";                                                               ");
      for (int i=0 ; i < startStmts.size() ; i++ ) {
        tcpipProfile.addElement( (String) startStmts.elementAt(i) );
      }
    }

    tcpipProfile.addElement(";");
    tcpipProfile.addElement(";===============================================================");
    tcpipProfile.addElement("; End of file ");
    tcpipProfile.addElement(";===============================================================");

    // Frees spare capacity; the Vector is not appended to after this.
    tcpipProfile.trimToSize();

    if (omproute != null) {
      omproute.trimToSize();
    }


          System.out.println("Leaving ProfileTcpConfig ");

          // Prints the full contents of every output Vector to standard output.
          System.out.println("tcpipProfile: " + tcpipProfile);
          System.out.println("portsData: " + portsData);
          System.out.println("Tn3270data: " + Tn3270data);
          System.out.println("Tn3270StartProc: " + Tn3270StartProc);
          System.out.println("omproute: " + omproute);

          // Order must match profileIndex, portsIndex, tn3270Index, omprouteIndex and
          // tn3270StartProcIndex.
          Vector[] returnVector = {tcpipProfile, portsData, Tn3270data, omproute, Tn3270StartProc};
          return returnVector;

  } // end build



  /**
   * Writes one ATM device in two passes over its links. The first pass defines every named LIS and
   * its ARP servers once. The second writes DEVICE, then for each link its LINK, optional ATMPVC,
   * HOME entry, translations and routing. ATMLIS lines therefore come before the DEVICE line that
   * refers to them.
   */
  private void format_ATM(int i) {
    final String METHOD = "format_ATM";

    String deviceName = getDeviceName(i);
    String portName      = getPName(i);

    // Both ATM tables are re-read for every ATM device; the getATMARPSrv and getLISTable getters
    // read these fields.
    atmARPServers = tcpCustomizationData.getTable("tcpDataModel.netconnections.arpservers");
    atmLIStable = tcpCustomizationData.getTable("tcpDataModel.netconnections.lis");

    // START goes to the end-of-profile list, so it can be queued before any profile line is
    // written.
    startStmts.addElement("START " + deviceName);

    links = getLinkTable(i);

    for (int j = 0; j < links.getSize(); j++) {

      // An empty LIS name means the link is not part of a LIS, and the whole LIS and ARP lookup is
      // skipped for it.
      String lisName = getLisName(j);
      boolean matching_lis_found = false;
      if ( !lisName.equals("")) {
        boolean local_lis_found = false;
        // Checks LIS names already defined by earlier links or earlier ATM devices.
        for (int m=0 ; m<local_lis_names.size() ; m++ ) {
          if (((String)local_lis_names.elementAt(m)).equals( lisName ) ) {
            local_lis_found = true;
          }
        }
        // Every LIS table row is scanned for the name, so each matching row's ARP server is
        // considered.
        for (int l=0 ; l<atmLIStable.getSize() ; l++ ) {
          String tableLISName = getLISTableLISName(l);
          String arpSrvName;
          if ((lisName.equals(tableLISName))) {
            matching_lis_found = true;
            if ( !local_lis_found ) {
              local_lis_names.addElement( lisName );
              tcpipProfile.addElement("ATMLIS " + lisName + " " + getLISTableSubnetValue(l) + " " + getLISTableSubnetMask(l) );
            }

            arpSrvName = getLISTableArpSrvName(l);
            // An empty name or "None" means the LIS has no ARP server.
            if ( !arpSrvName.equals("") && !arpSrvName.equals("None") ) {
              boolean local_arp_found = false;
              // The key joins LIS and server, so one server used by two LISs gets an ATMARPSV line
              // for each.
              String lisArpSrvName = lisName + " " + arpSrvName;
              for (int k=0 ; k<local_arp_names.size() ; k++ ) {
                if (((String)local_arp_names.elementAt(k)).equals(lisArpSrvName)) {
                  local_arp_found = true;
                }
              }
              if ( !local_arp_found ) {
                local_arp_names.addElement( lisArpSrvName );

                for ( int m=0 ; m<atmARPServers.getSize() ; m++ ) {
                  String atmARPSrvName = getATMARPSrvName(m);
                  if (atmARPSrvName.equals(arpSrvName)) {
                    String atmARPIPaddr = getATMARPSrvIPAddr(m);
                    // A server with an IP address is written as an SVC statement with an NSAP
                    // continuation line; without one it is written as a PVC statement naming its
                    // PVC.
                    if ( !atmARPIPaddr.equals("") ) {
                      arpServer_stmts.addElement("ATMARPSV " + arpSrvName + " " + lisName + " SVC "  + atmARPIPaddr);
                      arpServer_stmts.addElement("   NSAP " + getATMARPSrvNSAP(m) );
                    }
                    else {
                      arpServer_stmts.addElement("ATMARPSV " + arpSrvName + " " + lisName + " PVC " + getATMARPSrvPVCName(m) );
                    }
                  }
                }
              }
            }
          } // if lis name matches table lis name
        } //for lis table entries
      } // if lis name not blank
    }

    // The DEVICE line follows the ATMLIS definitions written in the first pass.
    tcpipProfile.addElement("DEVICE " + deviceName + " " + "ATM" + " " + "PORTNAME " + portName);

    for (int j = 0; j < links.getSize(); j++) {

      String lisName = getLisName(j);
      // The linkName field is set per link because translate and the route writers read it.
      linkName    = getLinkName(j);

      if ( !lisName.equals("")) {
        tcpipProfile.addElement("LINK " + linkName + " " + "ATM "  + deviceName + " " + "LIS " + lisName );
      }
      else {
        tcpipProfile.addElement("LINK " + linkName + " " + "ATM "  + deviceName );
      }

      // ATMPVC is written only when the link's own ATM type, column 9, is exactly "PVC".
      linkType = getLinksATMLinkType(j);
      pvcName = getPVCName(j);
      if ( linkType.equals("PVC") ) {
        tcpipProfile.addElement("ATMPVC " +pvcName + " " + linkName );
      }

      String padded = getIPAddr(j);
      
      while (padded.length() < 15) {
        padded = padded + " ";
      }
      
      homeStmts.addElement( padded + " " + linkName);

      translate( j );

      // ATM counts as a non-point-to-point medium: static modes use the network route, OSPF uses a
      // non-broadcast interface and RIP lists neighbors.
      if (routeType.equals("RB_DEF")) {
        non_PTP_link( j );
      }
      else if   (routeType.equals("RB_OSPF")) {
        non_Broadcast_Routes( j );
      }
      else if   (routeType.equals("RB_RIP")) {
        RIP_Routing( j );
      }
      else {
        non_PTP_link( j );
      }
    }

  } // end format_ATM


  /**
   * Writes a CDLC device, using only link row 0 of its link table. As a point-to-point medium it
   * gets host routes to its neighbors in static modes and OSPF destination addresses.
   */
  private void format_CDLC(int i) {

    deviceName = getDeviceName(i);
    deviceNum  = getDeviceNum(i);

    links = getLinkTable(i);
    linkName   = getLinkName(0);
    ipAddr      = getIPAddr(0); 

    tcpipProfile.addElement("DEVICE " + deviceName + " " + "CDLC" + " " + deviceNum );
 
    // Link number is the fixed value 0.
    tcpipProfile.addElement("LINK " + linkName + " " + "CDLC" +  " " + "0" + " " + deviceName);

    startStmts.addElement("START " + deviceName);
    
    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    // RB_DEF and every other static value take PTP_link; RB_OSPF and RB_RIP write OMPROUTE entries
    // instead.
    if (routeType.equals("RB_DEF")) {
      PTP_link( 0 );
    }
    else if   (routeType.equals("RB_OSPF")) {
      Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      RIP_Routing( 0 );
    }
    else {
      PTP_link( 0 );
    }

  } // end format_CDLC


  /**
   * Writes a CLAW device from link row 0, taking host and workstation names from device columns 5
   * and 6.
   */
  private void format_CLAW(int i) {

    deviceName = getDeviceName(i);
    deviceNum  = getDeviceNum(i);

    String hostName;
    String wsName;
    hostName = getHostName(i);
    wsName      = getWSName(i);

    links      = getLinkTable(i);
    linkName   = getLinkName(0);
    ipAddr      = getIPAddr(0);

    // The DEVICE line ends with the fixed word NONE after the workstation name.
    tcpipProfile.addElement("DEVICE " + deviceName + " " + "CLAW" + " " + deviceNum + " " + hostName + " " + wsName + " " + "NONE");
 
    // The link type is written as IP with link number 0.
    tcpipProfile.addElement("LINK " + linkName + " "
                            + "IP" + " " + "0" + " "
                            + deviceName);

    startStmts.addElement("START " + deviceName);
    
    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    if (routeType.equals("RB_DEF")) {
      PTP_link( 0 );
    }
    else if   (routeType.equals("RB_OSPF")) {
      Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      RIP_Routing( 0 );
    }
    else {
      PTP_link( 0 );
    }

  } // end format_CLAW


  /**
   * Writes a CTC device from link row 0; the adapter column decides the LINK's read/write number.
   */
  private void format_CTC(int i) {

    deviceName    = getDeviceName(i);
    deviceNum     = getDeviceNum(i);

    links = getLinkTable(i);

    String adapterAddr;
    adapterAddr = getAdapterAddr(0);
    linkName    = getLinkName(0);
    ipAddr       = getIPAddr(0);

    tcpipProfile.addElement("DEVICE " + deviceName + " " +
                            "CTC " + deviceNum);

    // getAdapterAddr turns RB_READ into 0 and RB_WRITE into 1, for example "LINK CTC1 CTC 1
    // CTCDEV" for a write adapter.
    tcpipProfile.addElement("LINK " + linkName + " " + "CTC" + " " +
                            adapterAddr + " " + deviceName);
    startStmts.addElement("START " + deviceName);

    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    if (routeType.equals("RB_DEF")) {
      PTP_link( 0 );
    }
    else if   (routeType.equals("RB_OSPF")) {
      Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      RIP_Routing( 0 );
    }
    else {
      PTP_link( 0 );
    }

  } // end format_CTC


  /**
   * Writes a HYPERchannel device from link row 0, adding its TRANSLATE entries, and routes it as a
   * non-point-to-point medium.
   */
  private void format_HYPERChannel(int i) {

    deviceName = getDeviceName(i);
    deviceNum  = getDeviceNum(i);

    links = getLinkTable(i);
    linkName   = getLinkName(0);
    ipAddr      = getIPAddr(0); 

    tcpipProfile.addElement("DEVICE " + deviceName + " " + "HCH" + " " + deviceNum );

    tcpipProfile.addElement("LINK " + linkName + " " 
                            + "HCH" + " " + "0" + " " 
                            + deviceName);

    // Runs after the LINK line and after linkName is set, so each TRANSLATE entry names this link.
    translate( 0 );

    startStmts.addElement("START " + deviceName);

    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    if (routeType.equals("RB_DEF")) {
      non_PTP_link( 0 );
    }
    else if   (routeType.equals("RB_OSPF")) {
      non_Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      RIP_Routing( 0 );
    }
    else {
      non_PTP_link( 0 );
    }

  } // end format_HYPERChannel


  /**
   * Writes an LCS/OSA device with every link in its table, each carrying its own protocol keyword
   * and link number.
   */
  private void format_LCSOSA(int i) {

    deviceName = getDeviceName(i);
    deviceNum  = getDeviceNum(i);

    tcpipProfile.addElement("DEVICE " + deviceName + " " + "LCS" + " " + deviceNum );

    startStmts.addElement("START " + deviceName);

    links = getLinkTable(i);

    for (int j = 0; j < links.getSize(); j++) {

      linkName = getLinkName(j);

      // For example "LINK ETH1 ETHERNET 0 LCS1" when the stored protocol maps to ETHERNET.
      tcpipProfile.addElement("LINK " + linkName + " " 
                           + getLinkProtocol(j) + " " + getLinkNum(j) 
                           + " " + deviceName );

      String padded = getIPAddr(j);
      
      while (padded.length() < 15) {
        padded = padded + " ";
      }
      
      homeStmts.addElement( padded + " " + linkName);

      // Translations, HOME and routes are emitted per link, since this device can have several.
      translate( j );

      if (routeType.equals("RB_DEF")) {
        non_PTP_link( j );
      }
      else if   (routeType.equals("RB_OSPF")) {
        Broadcast_Routes( j );
      }
      else if   (routeType.equals("RB_RIP")) {
        RIP_Routing( j );
      }
      else {
        non_PTP_link( j );
      }
    }

  } // end format_LCSOSA


  /**
   * Writes an MPCIPA device from link row 0; the DEVICE line has no number, and getLinkProtocol
   * maps its protocol to IPAQENET or IPAQTR.
   */
  private void format_MPCIPA(int i) {

    deviceName = getDeviceName(i);
    deviceNum  = getDeviceNum(i);

    links   = getLinkTable(i);
    linkName = getLinkName(0);
    ipAddr   = getIPAddr(0); 

    tcpipProfile.addElement("DEVICE " + deviceName + " " + "MPCIPA" );
    tcpipProfile.addElement("LINK " + linkName + " " 
                            + getLinkProtocol(0) + " " + deviceName );

    startStmts.addElement("START " + deviceName);

    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    if (routeType.equals("RB_DEF")) {
      non_PTP_link( 0 );
    }
    else if   (routeType.equals("RB_OSPF")) {
      Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      RIP_Routing( 0 );
    }
    else {
      non_PTP_link( 0 );
    }

  } // end format_MPCIPA


  /**
   * Writes an MPCOSA device from link row 0, with getLinkProtocol mapping its protocol to OSAENET
   * or OSAFDDI and link number 0.
   */
  private void format_MPCOSA(int i) {

    deviceName = getDeviceName(i);
    deviceNum  = getDeviceNum(i);

    links      = getLinkTable(i);
    linkName   = getLinkName(0);
    ipAddr      = getIPAddr(0); 

    tcpipProfile.addElement("DEVICE " + deviceName + " " + "MPCOSA" );
    tcpipProfile.addElement("LINK " + linkName + " " + getLinkProtocol(0) 
                            + " " + "0" + " " + deviceName );

    startStmts.addElement("START " + deviceName);

    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    if (routeType.equals("RB_DEF")) {
      non_PTP_link( 0 );
    }
    else if   (routeType.equals("RB_OSPF")) {
      // MPCOSA uses a non-broadcast OSPF interface with designated-router neighbors.
      non_Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      RIP_Routing( 0 );
    }
    else {
      non_PTP_link( 0 );
    }

  } // end format_MPCOSA


  /**
   * Writes an MPCPTP device from link row 0, using the fixed type word MPCPTP on both DEVICE and
   * LINK.
   */
  private void format_MPCPTP(int i) {

    deviceName = getDeviceName(i);
    deviceNum  = getDeviceNum(i);
    
    links     = getLinkTable(i);
    linkName   = getLinkName(0);
    ipAddr      = getIPAddr(0); 

    tcpipProfile.addElement("DEVICE " + deviceName + " " + "MPCPTP" );
    tcpipProfile.addElement("LINK " + linkName + " "
                          + "MPCPTP" + " " + deviceName );

    startStmts.addElement("START " + deviceName);

    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    if (routeType.equals("RB_DEF")) {
      non_PTP_link( 0 );
    }
    else if   (routeType.equals("RB_OSPF")) {
      Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      RIP_Routing( 0 );
    }
    else {
      non_PTP_link( 0 );
    }

  } // end format_MPCPTP


  /**
   * Writes an SNA LU 0 device whose DEVICE line carries the LU name from column 4 and the
   * procedure name from column 3; the link is SAMEHOST 0, and routes are point-to-point.
   */
  private void format_SNALU0(int i) {

    deviceName = getDeviceName(i);
    deviceNum  = getDeviceNum(i);
    luName     = getLUName(i);
    procName   = getPName(i);
 
    links      = getLinkTable(i);

    String adapterAddr;
    adapterAddr = getAdapterAddr(0);
    linkName = getLinkName(0);
    ipAddr    = getIPAddr(0); 

    tcpipProfile.addElement("DEVICE " + deviceName + " " +
           "SNAIUCV" + " " + "SNALINK" + " " + luName + " " + procName);
    tcpipProfile.addElement("LINK " + linkName + " " + "SAMEHOST" + " " +
                            "0" + " " + deviceName );
    startStmts.addElement("START " + deviceName);

    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    if (routeType.equals("RB_DEF")) {
      PTP_link( 0 );
    }
    else if   (routeType.equals("RB_OSPF")) {
      Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      RIP_Routing( 0 );
    }
    else {
      PTP_link( 0 );
    }

  } // end format_SNALU0


  /**
   * Writes an SNA LU 6.2 device naming its procedure, with a SAMEHOST 0 link and point-to-point
   * routing.
   */
  private void format_SNALU62(int i) {

    deviceName = getDeviceName(i);
    deviceNum  = getDeviceNum(i);
    procName   = getPName(i);

    links   = getLinkTable(i);

    String adapterAddr;
    adapterAddr = getAdapterAddr(0);
    linkName = getLinkName(0);
    ipAddr    = getIPAddr(0); 

    tcpipProfile.addElement("DEVICE " + deviceName + " " + "SNALU62" + " " + procName);
    tcpipProfile.addElement("LINK " + linkName + " " + "SAMEHOST" + " " + "0"
                            + " " + deviceName );
    startStmts.addElement("START " + deviceName);

    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    if (routeType.equals("RB_DEF")) {
      PTP_link( 0 );
    }
    else if   (routeType.equals("RB_OSPF")) {
      Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      RIP_Routing( 0 );
    }
    else {
      PTP_link( 0 );
    }

  } // end format_SNALU62


  /**
   * Writes a virtual device with fixed device and link number 1. It has no START statement and,
   * under RB_DEF or RB_DIRECTONLY, no route at all.
   */
  private void format_VIPA(int i) {

    deviceName = getDeviceName(i);

    links   = getLinkTable(i);

    linkName = getLinkName(0);
    ipAddr    = getIPAddr(0);

    tcpipProfile.addElement("DEVICE " + deviceName + " " + "VIRTUAL" + " " + "1" );
    tcpipProfile.addElement("LINK " + linkName + " " + "VIRTUAL" + " " + "1" + " " + deviceName );

    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    // VIPA is not among the point-to-point types in Broadcast_Routes, so its OSPF entry gets no
    // DESTINATION_ADDR lines.
    if (routeType.equals("RB_OSPF")) {
      Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      // Under RIP a VIPA gets a plain INTERFACE entry with a fixed MTU of 65535 rather than a
      // RIP_INTERFACE; omproute is non-null here because RB_RIP is not a static mode and a device
      // exists.
      omproute.addElement("INTERFACE IP_ADDRESS = " + ipAddr );
      omproute.addElement("   NAME = " + linkName );
      omproute.addElement("   SUBNET_MASK = " + getMask(0) );
      omproute.addElement("   MTU = 65535" );
      omproute.addElement(";" );
    }

  } // end format_VIPA


  /**
   * Writes an X.25 NPSI device naming its procedure, with a SAMEHOST 0 link and point-to-point
   * routing.
   */
  private void format_X25NPSI(int i) {

    deviceName = getDeviceName(i);
    deviceNum  = getDeviceNum(i);
    procName   = getPName(i);

    links   = getLinkTable(i);

    String adapterAddr;
    adapterAddr = getAdapterAddr(0);
    linkName = getLinkName(0);
    ipAddr    = getIPAddr(0); 

    tcpipProfile.addElement("DEVICE " + deviceName + " " + "X25NPSI" + " " + procName);
    tcpipProfile.addElement("LINK " + linkName + " " + "SAMEHOST" + " " + "0"
                            + " " + deviceName );
    startStmts.addElement("START " + deviceName);

    String padded = ipAddr;
    
    while (padded.length() < 15) {
      padded = padded + " ";
    }
    
    homeStmts.addElement( padded + " " + linkName);

    if (routeType.equals("RB_DEF")) {
      PTP_link( 0 );
    }
    else if   (routeType.equals("RB_OSPF")) {
      Broadcast_Routes( 0 );
    }
    else if   (routeType.equals("RB_RIP")) {
      RIP_Routing( 0 );
    }
    else {
      PTP_link( 0 );
    }

  } // end format_X25NPSI


  private void PTP_link( int j ) {
    DataTable routers = getDefaultRouters();
    String router=null;
    String neighborAddr=null;

    neighbors = getNeighbors(j);

    for (int k = 0; k < neighbors.getSize(); k++) {

      neighborAddr = getNeighborAddr(k);

      routes.addElement("ROUTE " + neighborAddr + " " + "HOST = "
                        + linkName + " " + "MTU 65535");
      // A link with no neighbors adds nothing and leaves route_found unchanged.
      route_found = true;
      // The routers table may be absent, in which case no default pairs are recorded.
      if ((DefaultRouteRequired)&&(routers!=null)) {
        for (int r_index = 0; r_index<routers.getSize(); r_index++){
          router = (String)routers.getCell(0, r_index);
          if (router.equals(neighborAddr)) {
            defaultRouteLinks.addElement (router + " " + linkName);
          }
        }
      }
    }

  } // end PTP_link


  /**
   * Adds one network route for link row j and, under RB_DEF, pairs the link with every default
   * router on the same subnet. route_found is set even when that link's route is the only one.
   */
  private void non_PTP_link( int j ) {
    DataTable routers = getDefaultRouters();
    String router = null;

    String ipAddr    = getIPAddr(j);
    String mask = getMask(j);

    if ((DefaultRouteRequired)&&(routers!=null)) {
      for (int r_index = 0; r_index<routers.getSize(); r_index++){
        router = (String)routers.getCell(0, r_index);
        if (AND_with_Mask(ipAddr, mask).equals(AND_with_Mask(router, mask))) {
          defaultRouteLinks.addElement (router + " " + linkName);
        }
      }
    }

    // MTU by protocol keyword: 2048 for IBMTR or IPAQTR, 1500 for IPAQENET and 65535 otherwise,
    // which includes ETHERNET from LCS links.
    String proto = getLinkProtocol(j);
       if ((proto.equals("IBMTR")) | (proto.equals("IPAQTR"))) {
           routes.addElement("ROUTE " + AND_with_Mask(ipAddr, mask) + " " + mask + " " + "= "
                          + linkName + " " + "MTU 2048");
       }
       else if (proto.equals("IPAQENET")) {
           routes.addElement("ROUTE " + AND_with_Mask(ipAddr, mask) + " " + mask + " " + "= "
                          + linkName + " " + "MTU 1500");
       }
       else {
           routes.addElement("ROUTE " + AND_with_Mask(ipAddr, mask) + " " + mask + " " + "= "
                          + linkName + " " + "MTU 65535");
       }


    route_found = true;

  } // end non_PTP_link


  /**
   * Writes an OSPF interface entry for link row j. Point-to-point device types also list their
   * neighbors as destinations, and the MTU follows the same protocol mapping as the static routes.
   * omproute must be non-null, which holds whenever routeType is RB_OSPF and a device exists.
   */
  private void Broadcast_Routes(int j) {


    omproute.addElement("OSPF_INTERFACE IP_ADDRESS = " + getIPAddr(j) );
    omproute.addElement("   NAME = " + linkName );
    omproute.addElement("   SUBNET_MASK = " + getMask(j) );

    // These are the point-to-point device types; LCS, MPCIPA, MPCPTP and VIPA write no
    // destinations.
    if ((deviceType.equalsIgnoreCase("CTC")) |
        (deviceType.equalsIgnoreCase("CLAW"))| (deviceType.equalsIgnoreCase("CDLC")) |
        (deviceType.equalsIgnoreCase("SNA LU 0"))|
        (deviceType.equalsIgnoreCase("SNA LU 6.2"))|
        (deviceType.equalsIgnoreCase("X.25 NPSI"))) {
       neighbors = getNeighbors(j);

       for (int k = 0; k < neighbors.getSize(); k++) {
           String neighborAddr = getNeighborAddr(k);
            omproute.addElement("   DESTINATION_ADDR = " + neighborAddr );
       }
     }

    String proto = getLinkProtocol(j);
       if ((proto.equals("IBMTR")) | (proto.equals("IPAQTR"))) {
           omproute.addElement("   MTU = 2048");
       }
       else if (proto.equals("IPAQENET")) {
           omproute.addElement("   MTU = 1500");
       }
       else {
           omproute.addElement("   MTU = 65535");
       }

    omproute.addElement(";" );

  } // end Broadcast_Routes


  /**
   * Writes a non-broadcast OSPF interface with a fixed MTU of 65535 and one neighbor line per row,
   * marked by whether that neighbor is a designated router.
   */
  private void non_Broadcast_Routes(int j) {


    omproute.addElement("OSPF_INTERFACE IP_ADDRESS = " + getIPAddr(j) );
    omproute.addElement("   NAME = " + linkName );
    omproute.addElement("   SUBNET_MASK = " + getMask(j) );

    omproute.addElement("   NON_BROADCAST = YES");


    omproute.addElement("   MTU = 65535");

    neighbors = getNeighbors(j);

    for (int k = 0; k < neighbors.getSize(); k++) {

        String neighborAddr = getNeighborAddr(k);

        String designatedRouter = getDesignatedRouter(k);

        // Only the exact value RB_DESIGNATED gives DR_NEIGHBOR; any other value, empty included,
        // gives NO_DR_NEIGHBOR.
        if (designatedRouter.equals("RB_DESIGNATED")) {
            omproute.addElement("   DR_NEIGHBOR = " + neighborAddr );
        }
        else {
            omproute.addElement("   NO_DR_NEIGHBOR = " + neighborAddr );
        }
    }

    omproute.addElement(";" );

  } // end non_Broadcast_Routes


  /**
   * Writes a RIP interface entry for link row j with the protocol-based MTU, then its neighbors as
   * NEIGHBOR lines for broadcast-less media or DESTINATION_ADDR lines for point-to-point ones.
   */
  private void RIP_Routing(int j) {


    omproute.addElement("RIP_INTERFACE IP_ADDRESS = " + getIPAddr(j) );
    omproute.addElement("   NAME = " + linkName );
    omproute.addElement("   SUBNET_MASK = " + getMask(j) );

    String proto = getLinkProtocol(j);
       if ((proto.equals("IBMTR")) | (proto.equals("IPAQTR"))) {
           omproute.addElement("   MTU = 2048");
       }
       else if (proto.equals("IPAQENET")) {
           omproute.addElement("   MTU = 1500");
       }
       else {
           omproute.addElement("   MTU = 65535");
       }

       // Neighbors are loaded for every type, but LCS, MPCIPA and MPCPTP match neither branch and
       // get no neighbor lines.
       neighbors = getNeighbors(j);


    if ((deviceType.equalsIgnoreCase("ATM")) |
        (deviceType.equalsIgnoreCase("HYPERchannel")) |
        (deviceType.equalsIgnoreCase("MPCOSA"))) {
        for (int k = 0; k < neighbors.getSize(); k++) {
            String neighborAddr = getNeighborAddr(k);
            omproute.addElement("   NEIGHBOR = " + neighborAddr );
        }
    }
    else if ((deviceType.equalsIgnoreCase("CTC")) |
        (deviceType.equalsIgnoreCase("CLAW"))| (deviceType.equalsIgnoreCase("CDLC")) |
        (deviceType.equalsIgnoreCase("SNA LU 0"))|
        (deviceType.equalsIgnoreCase("SNA LU 6.2"))|
        (deviceType.equalsIgnoreCase("X.25 NPSI"))) {
        for (int k = 0; k < neighbors.getSize(); k++) {
                String neighborAddr = getNeighborAddr(k);
                omproute.addElement("   DESTINATION_ADDR = " + neighborAddr );
        }
    }

    omproute.addElement(";" );

  } // end RIP_Routing

  /**
   * Writes a four-line TRANSLATE statement (address, protocol, physical address, link name) for
   * each translation row of link j. linkName must already name that link.
   */
  private void translate(int j) {

    translations = getTranslations(j);
    for (int k = 0; k < translations.getSize(); k++) {
      tcpipProfile.addElement("TRANSLATE " + getTransIPAddr(k) );
      tcpipProfile.addElement("          " + getTransProtocol(k));
      tcpipProfile.addElement("          " + getTransPhysAddr(k));
      tcpipProfile.addElement("          " + linkName);
    }

  } // end translate


  private String getMask(int j) {

    String subnetMask = getSubnetMask(j);

    if (subnetMask.equals("")) {
      // derive the classful mask from the link's own address
      String linkAddr = getIPAddr(j);
      int highbyte = Integer.parseInt(linkAddr.substring(0,linkAddr.indexOf(".")));

      if (highbyte < 128) {
        subnetMask = "255.0.0.0";
      }
      else {
        if (highbyte < 192) {
          subnetMask = "255.255.0.0";
        }
        else {
          if (highbyte < 224) {
            subnetMask = "255.255.255.0";
          }
          else {
            subnetMask = "0.0.0.0";
          } // end <224
        } // end <192
      } // end <128
    }
    return subnetMask;

  } // end getMask


  private String AND_with_Mask(String ipAddress, String subnetMask) {

    StringTokenizer ipaddr = new StringTokenizer(ipAddress,".");
    StringTokenizer mask = new StringTokenizer(subnetMask,".");
    int ipInt;
    int maskInt;
    int[] tempaddr = new int[4];
    for (int addr_index = 0; addr_index<4; addr_index++) {
      ipInt = Integer.parseInt(ipaddr.nextToken());
      maskInt = Integer.parseInt(mask.nextToken());
      tempaddr[addr_index] =  (ipInt) & (maskInt);
    }

    // Each octet is rebuilt from its int value, so a stored "010" comes back as "10".
    return ""+tempaddr[0]+"."+tempaddr[1]+"."+tempaddr[2]+"."+tempaddr[3];
  }


  /**
   * Column 0 of this table holds router addresses; it can be absent, and both callers check for
   * null.
   */
  private DataTable getDefaultRouters() {
    final String METHOD = "getDefaultRouters";

    // Get the default routers from the profile
    return tcpCustomizationData.getTable("tcpDataModel.basic.routers");
  } // end getDefaultRouters



  private String getDeviceName(int i) {
    return (String) devices.getCell(1, i);
  }

  private String getDeviceNum(int i) {
    return (String) devices.getCell(2, i);
  }

  private String getPName(int i) {
    return (String) devices.getCell(3, i);
  }

  private String getLUName(int i) {
    return (String) devices.getCell(4, i);
  }

  private String getHostName(int i) {
    return (String) devices.getCell(5 , i);
  }

  private String getWSName(int i) {
    return (String) devices.getCell(6 , i);
  }

  private String getATMLinkType(int i) {
    return (String) devices.getCell(7 , i);
  }

  /**
   * Each device row carries its own nested link table in column 8; the link getters read whichever
   * table was last assigned to links.
   */
  private DataTable getLinkTable(int i) {
    return (DataTable) devices.getCell(8 , i);
  }

  private String getLinkName(int j) {
    return (String) links.getCell(0, j);
  }

  private String getLinkNum(int j) {
    return (String) links.getCell(2, j);
  }

  private String getIPAddr(int j) {
    return (String) links.getCell(3, j);

  }

  private String getSubnetMask(int j) {
    return (String) links.getCell(4, j);
  }

  /**
   * Maps the stored protocol label, compared case-insensitively against localized NLS strings, to
   * a profile keyword. MPCOSA and MPCIPA get their own keywords first; elsewhere the untranslated
   * word "Ethernet" is also accepted. Any label with no match is returned as stored.
   */
  private String getLinkProtocol(int j) {
    String protocol = (String) links.getCell(5, j);

    if (deviceType.equalsIgnoreCase("MPCOSA")) {
      if (protocol.equalsIgnoreCase(NLS.getString("Ethernet"))) {
        protocol = "OSAENET";
      } else if (protocol.equalsIgnoreCase(NLS.getString("FDDI"))) {
        protocol = "OSAFDDI";
      }
    } else if (deviceType.equalsIgnoreCase("MPCIPA")) {
      if (protocol.equalsIgnoreCase(NLS.getString("Ethernet"))) {
        protocol = "IPAQENET";
      } else if (protocol.equalsIgnoreCase(NLS.getString("IBMTR"))) {
        protocol = "IPAQTR";
      }
    } else if (protocol.equalsIgnoreCase(NLS.getString("Ethernet")) || protocol.equalsIgnoreCase("Ethernet")) {
      protocol = "ETHERNET";
    } else if (protocol.equalsIgnoreCase(NLS.getString("IEEE802_3"))) {
      protocol = "802.3";
    } else if (protocol.equalsIgnoreCase(NLS.getString("Ethernet_IEEE802_3"))) {
      protocol = "ETHEROR802.3";
    } else if (protocol.equalsIgnoreCase(NLS.getString("IBMTR"))) {
      protocol = "IBMTR";
    } else if (protocol.equalsIgnoreCase(NLS.getString("FDDI"))) {
      protocol = "FDDI";
    }

    return protocol;
  }


  /**
   * RB_READ and RB_WRITE become 0 and 1; any other stored value passes through unchanged.
   */
  private String getAdapterAddr(int j) {
    String adapter = (String) links.getCell(6, j);

    if (adapter.equals("RB_READ")) {
      adapter = "0";
    } else if (adapter.equals("RB_WRITE")) {
      adapter = "1";
    }

    return adapter;
  }


  private String getLisName(int j) {
    return (String) links.getCell(7, j);
  }

  private String getPVCName(int j) {
    return (String) links.getCell(8, j);
  }

  private String getLinksATMLinkType(int j) {
    return (String) links.getCell(9, j);
  }

  /**
   * Each link carries its own neighbors table in column 10; the caller assigns it to neighbors
   * before using the neighbor getters.
   */
  private DataTable getNeighbors(int j) {
    return  (DataTable)  links.getCell(10, j);
  }

  /**
   * Reads the neighbors field, not the link's column, so getNeighbors must be assigned first.
   */
  private String getNeighborAddr(int k) {
    return (String)neighbors.getCell(0, k);
  }

  private String getDesignatedRouter(int k) {
    return (String)neighbors.getCell(1, k);
  }

  /**
   * Each link's translations table sits in column 11; translate stores it in the translations
   * field before the getters below read it.
   */
  private DataTable getTranslations(int j) {
    return (DataTable) links.getCell(11, j);
  }

  private String getTransIPAddr(int k) {
    return (String) translations.getCell(0, k);
  }

  private String getTransProtocol(int k) {
    return (String) translations.getCell(1, k);
  }

  private String getTransPhysAddr(int k) {
    return (String) translations.getCell(2, k);
  }


  /**
   * These read atmARPServers, which format_ATM loads before using them.
   */
  private String getATMARPSrvName(int m) {
    return (String) atmARPServers.getCell(0, m);
  }

  private String getATMARPSrvType(int m) {
    return (String) atmARPServers.getCell(1, m);
  }

  private String getATMARPSrvPVCName(int m) {
    return (String) atmARPServers.getCell(2, m);
  }

  private String getATMARPSrvIPAddr(int m) {
    return (String) atmARPServers.getCell(3, m);
  }

  private String getATMARPSrvNSAP(int m) {
    return (String) atmARPServers.getCell(4, m);
  }


  /**
   * These read atmLIStable, which format_ATM loads before scanning it.
   */
  private String getLISTableLISName(int l) {
    return (String) atmLIStable.getCell(0, l);
  }

  private String getLISTableSubnetValue(int l) {
    return (String) atmLIStable.getCell(1, l);
  }

  private String getLISTableSubnetMask(int l) {
    return (String) atmLIStable.getCell(2, l);
  }

  private String getLISTableArpSrvName(int l) {
    return (String) atmLIStable.getCell(3, l);
  }

} // end class ProfileTcpConfig
