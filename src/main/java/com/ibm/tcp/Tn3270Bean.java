/*
 * Keeps the data behind the TN3270 configuration panels and wizards, and turns panel choices into
 * parameter rows. load() builds a new Tn3270Data from the directory data held by the
 * ConfigDataBean, upgrading a 50-slot global row to 51 slots, then creates empty panel tables and
 * trees and calls initialize() to reset the form fields. Panels then read and write fields through
 * paired getters and setters. Many selection setters also switch buttons through a
 * UserTaskManager, but only once that manager has been registered. verifyChanges() validates and
 * upper-cases the logmode table, and setSecurityParms() writes the security choices into the
 * global row or one port row.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

/**
 * Each table-backed panel follows the same member pattern: a DataDbTable created in load(), an
 * int[] selection that is an empty array after load(), an empty ColumnDescriptor[] structure, and
 * RowAt and RowCount accessors that read the table. Selection setters assign the passed array as
 * their last step, after any setEnabled calls, so the getter returns exactly what the panel passed
 * in, including an empty array for no selection.
 */
public class Tn3270Bean implements DataBean {

  /* @varDefinition CLASS - used in logfile
     *@
     */
  private static final String CLASS = "Tn3270Bean";

  /* @varDefinition deviceTypeTable - Used for Logmodes panel
     *@
     */
  private DataDbTable deviceTypeTable;

  /* @varDefinition portsTable - Used for Ports panel
     *@
     */
  private DataDbTable portsTable;

  /* @varDefinition defaultGenericTerminalsTable - Used for Default Generic Terminals panel
     *@
     */
  private DataDbTable defaultGenericTerminalsTable;

  /* @varDefinition defaultSpecificTerminalsTable - Used for Specific Terminals panel
     *@
     */
  private DataDbTable defaultSpecificTerminalsTable;

  /* @varDefinition defaultGenericPrintersTable- Used for Default Generic Printers panel
     *@
     */
  private DataDbTable defaultGenericPrintersTable;

  /* @varDefinition defaultSpecificPrintersTable- Used for Default Specific Printers panel
     *@
     */
  private DataDbTable defaultSpecificPrintersTable;

  /* @varDefinition defaultLusTable - Used for Default LUs panel
     *@
     */
  private DataDbTable defaultLusTable;

  /* @varDefinition userIdsTable - Used for User Ids panel
     *@
     */
  private DataDbTable userIdsTable;

  /* @varDefinition hostnamesTable - Used for Host Names panel
     *@
     */
  private DataDbTable hostnamesTable;

  /* @varDefinition ipAddrsTable - Used for IP Addresses panel
     *@
     */
  private DataDbTable ipAddrsTable;

  /* @varDefinition destIpAddrsTable - Used for Dest IP Addresses panel
     *@
     */
  private DataDbTable destIpAddrsTable;

  /* @varDefinition linksTable - Used for Linknames panel
     *@
     */
  private DataDbTable linksTable;

  /* @varDefinition portsTableIndex - remember where to go back to after popup
     *@
     */
  private int portsTableIndex;

  /* @varDefinition clientGroupIndex - remember where to go back to after popup
     *@
     */
  private int clientGroupIndex;

  /* @varDefinition clientIdsTree - the client ids in tree structure
     *@
     */
  private DbTree clientIdsTree;

  /* @varDefinition newClientIdTree - the client id tree for new ids tree
     *@
     */
  private DbTree newClientIdTree;

  /* @varDefinition luIndex - remember where to go back to after popup
     *@
     */
  private int luIndex;

  /* @varDefinition Generic - used to determine if we're updating the specific or generic table
     *@
     */
  private boolean Generic;

  /* @varDefinition fromAssign - used by ClientId window - tells if we were called from the client id table or the assign
     *luGroups window
     *@
     */
  private boolean fromAssign;

  /* @varDefinition clientIdsIndex - the index of the currently selected node in the tree
     *@
     */
  private int clientIdsIndex;

  /* @varDefinition mappedClientIdsIndex - the index of the node in the mapped tree that was edited or created
     *@
     */
  private int mappedClientIdsIndex;

  /* @varDefinition tnPSPortUtm - task manager of the logmodes panel
     *@
     */
  private UserTaskManager tnPSPortUtm;

  /* @varDefinition  m_sApplObjectType - application object type
   *@
   */
  private String[] m_sApplObjectType;

  /* @varDefinition m_sApplNameLu - application name
   *@
   */
  private String m_sApplNameLu;

  /* @varDefinition m_sApplNamePrinters - application name for printers
   *@
   */
  private String m_sApplNamePrinters;

  /* @varDefinition m_sApplNameLinemode - application name for linemode */
  private String m_sApplNameLinemode;

  /* @varDefinition tnCiphersUtm - used on ciphers task
  *@
  */
  private UserTaskManager tnCiphersUtm;

  /* variables for "export" area of Class Ciphers task
  *@
  */
  private String[] m_sSavedCipherSelect;
  private String[] m_sSavedCipherExport;

  /**
   * Only the first element of this array and of m_sCipherExport is read, by
   * setCipherSelectSelection, setCipherExportSelection and setSecurityParms. initialize() resets
   * neither, so both stay null until their setters run, and each must hold at least one element
   * before setSecurityParms is called.
   */
  private String[] m_sCipherSelect;
  private String[] m_sCipherExport;

  /* variables for "requested" area of Ciphers task
   *@
   */
  private boolean m_bSsl3DesSha;
  /**
   * Together with m_bSsl3DesSha above, these flags pick the ciphers of a custom list in
   * setSecurityParms. 3DES, AES256, AES128, RC4_SHA and RC4_MD5 count only when the export choice
   * is RB_NO, while RC4_MD5_EX, RC2_MD5_EX, DES_SHA, NULL_SHA and NULL_MD5 are added whenever they
   * are set.
   */
  private boolean m_bSslAes256Sha;
  private boolean m_bSslAes128Sha;
  private boolean m_bSslDesSha;
  private boolean m_bSslRc2Md5Ex;
  private boolean m_bSslRc4Sha;
  private boolean m_bSslRc4Md5;
  private boolean m_bSslRc4Md5Ex;
  private boolean m_bSslNullSha;
  private boolean m_bSslNullMd5;

  /**
   * setHostnameTypeSelection tests the first element for the suffix RB_HOSTNAME_GROUP; any other
   * value leaves the hostname Edit and Remove buttons off.
   */
  private String[] m_sHostnameType;
  private String m_sHostname;
  private String m_sHostnameGroupName;
  private String[] m_sHostnames;
  private ItemDescriptor[] m_idHostnames;

  private String m_sSingleHostname;

  private String[] m_sIpAddrType;
  private String m_sIpAddr;
  private String m_sIpAddrGroupName;
  /**
   * Despite the m_s prefix, this is an int[] of selected row indices in ipAddrsTable.
   * setIpAddrTypeSelection reads its length to decide whether Edit and Remove can be on for a
   * group.
   */
  private int[] m_sIpAddrs;
  private String[] m_sIpAddrsSubnet;
  private ItemDescriptor[] m_idIpAddrs;

  private String m_sSingleUserId;
  private String[] m_sUserIdType;
  private String m_sUserId;
  private String m_sUserIdGroupName;
  private String[] m_sUserIds;
  private ItemDescriptor[] m_idUserIds;
  private DataDbTable lusTable;

  private String m_sLuGroupName;
  private String[] m_sLuGroupType;
  /**
   * Selected row indices in lusTable; setLusSelection looks only at the first index when choosing
   * which move buttons to enable.
   */
  private int[] m_sLus;

  private String[] m_sObjectType;
  private String m_sLuName;
  private String m_ocbLuGroupName;
  /**
   * Rebuilt by setcbLuGroupNameList(DataTable) from the LUGROUP rows of a group table;
   * m_ocbLuGroupName holds the current choice from this list.
   */
  private ValueDescriptor[] m_cdcbLuGroupName;

  private String m_sPrinterName;
  private String m_oPrinterGroupName;
  /**
   * Rebuilt by setPrinterGroupNameList(DataTable) from the PRTGROUP rows, with m_oPrinterGroupName
   * as the current choice.
   */
  private ValueDescriptor[] m_cdPrinterGroupName;

  /**
   * Name of the node whose children getNewClientIdTreeChildren returns. Null, as set by
   * initialize(), means the top level, which is answered with the root alone.
   */
  private String newClientIdTreeParent;


  private NodeDescriptor[] newClientIdTreeNodes;

  private boolean expandClientIdTree;

  private int groupsTableIndex;

  private int luObjectIndex;

  private String previousLuGroupName;

  private DataDbTable groupsTable;
  // search task
  private String[] m_sGroupName;
  private String[] m_sGroupType;
  private String[] m_sObjectNames;
  private ItemDescriptor[] m_idObjectNames;

  private String[] m_sObjectTypes;
  private ItemDescriptor[] m_idObjectTypes;

  private String[] m_sApplNames;
  private ItemDescriptor[] m_idApplNames;

  private String[] m_sApplTypes;
  private ItemDescriptor[] m_idApplTypes;

  private String[] m_sLuNames;
  private ItemDescriptor[] m_idLuNames;

  private String[] m_sLuTypes;
  private ItemDescriptor[] m_idLuTypes;

  private String[] m_sClientIdType;

  /**
   * Plays the same role for clientIdsTree that newClientIdTreeParent plays for the new client id
   * tree.
   */
  private String clientIdsTreeParent;

  private String[] clientIdsTreeNodes;

  private String[] m_sClientIdApplType;
  private String m_sClientIdApplRoute;
  private String m_sClientIdPrinterAppl;
  private String m_sClientIdDefAppl;
  private String m_sClientIdUssTable;
  private String m_sClientIdLinemodeAppl;

  private String[] m_sApplRouteType;
  private String m_sDefFullscreenAppl;
  private String m_sDefFullscreenUssTable;
  private String m_sDefLinemodeAppl;

  private ItemDescriptor[] m_idDefaultLus;

  private String[] m_sDestAddrType;
  private String m_sDestIpAddr;
  private String m_sDestIpAddrGroupName;
  /**
   * Selected row indices in destIpAddrsTable, read by setDestAddrTypeSelection when it decides the
   * state of the destination Edit and Remove buttons.
   */
  private int[] m_sDestIpAddrs;
  private String[] m_sDestIpAddrsSubnet;

  private String[] m_sLinkType;
  private String m_sLinkname;
  private String m_sLinkGroupName;
  /**
   * Selected row indices in linksTable, read by setLinkTypeSelection in the same way.
   */
  private int[] m_sLinks;
  private ItemDescriptor[] m_idLinks;

  private String editDefAppl;
  private String previousMappedName;

  private String editLinemode;
  private String editPrinter;
  private String editPrtDefAppl;
  private String editTerminalLu;
  private String editUss;

  private String[] m_sSmf;
  private String[] m_sWlm;
  private String[] m_sReuse;

  private String[] m_sIpAddrTypePopup;
  private String m_sIpAddrPopup;
  private String m_sSubnetValue;
  private String m_sSubnetMask;
  private String m_sLinknamePopup;

  private String m_sDeviceTypes[];
  private ItemDescriptor[] m_idDeviceTypes;

  private String m_sTn3270Logmodes[];
  private ItemDescriptor[] m_idTn3270Logmodes;

  private String m_sTn3270ELogmodes[];
  private ItemDescriptor[] m_idTn3270ELogmodes;

  private String m_sLuType;

  private String m_sIndividualLuName;

  private String m_sFixedBase;
  private String m_sLowRange;
  private String m_sHighRange;

  private String newPortNumber;
  private String lvcopiedPort;

  private String m_sLVcopiedLink;
  private String m_sNewLinkAssociation;

  /**
   * A boolean despite the m_s prefix; isPortType and setPortType only store and return it.
   */
  private boolean m_sPortType;
  private String m_sPortNumber;
  private String m_sLinkAssociation;

  private String[] m_sTnStartMethod;

  private String[] m_sPortNumbers;
  private ItemDescriptor[] m_idPortNumbers;

  private String[] m_sPortTypes;
  private ItemDescriptor[] m_idPortTypes;

  private String[] m_sPortLinks;
  private ItemDescriptor[] m_idPortLinks;

  private String[] m_sDefaultGenericPrinters;
  private ItemDescriptor[] m_idDefaultGenericPrinters;

  private String[] m_sDefaultSpecificPrinters;
  private ItemDescriptor[] m_idDefaultSpecificPrinters;

  private String m_sDefaultPrinterAppl;

  private String[] m_sKeyRingLocation;
  private String m_sRacfName;
  private String m_sHfsName;

  /**
   * A second key ring choice and ring name kept beside the current ones. This class only stores
   * and returns them, and setSecurityParms reads only the current fields.
   */
  private String[] m_sPrevKeyRingLocation;
  private String m_sPrevRingName;

  /* @varDefinition tnSecurityAdvancedUtm - task manager of the advanced security panel
  *@
  */
  private UserTaskManager tnSecurityAdvancedUtm;

  /* @varDefinition  m_sSavedEnableCertAuth - the starting value of Enable Certificate Authentication
   *@
   */
  private boolean m_sSavedEnableCertAuth;

  /* @varDefinition  m_sSavedRacfId - the starting value of RACF ID
   *@
   */
  private boolean m_sSavedRacfId;

  /**
   * setSecurityParms reads the first element. A value ending in RB_SSL maps to SECURE and one
   * ending in RB_CLIENT maps to ANY; any other value leaves slot 30 of the row being written
   * unchanged.
   */
  private String[] m_sSslProtoType;
  private boolean m_sEnableExpress;
  private boolean m_sEnableCertAuth;
  private boolean m_sRacfId;

  /* @varDefinition  m_sConfiguration -user configuration
   *@
   */
  private String m_sConfiguration;

  /* @varDefinition  m_sTnStartProc -job name from wizard basic
    *@
    */
  private String m_sTnStartProc;


  /* @varDefinition showLinkTable - Used for viewing Show Links
     *@
     */
  private DataDbTable showLinksTable;

  private String[] m_sShowLinkName;
  private String[] m_sShowIpAddress;
  private String[] m_sShowDevName;
  private String[] m_sShowDevType;

  private String[] m_sFullscreenApplType;
  private String[] m_sDefaultGenericTerminals;
  private ItemDescriptor[] m_idDefaultGenericTerminals;

  private String[] m_sDefaultSpecificTerminals;
  private ItemDescriptor[] m_idDefaultSpecificTerminals;

  private String m_sFullscreenAppl;
  private String m_sFullscreenUssTable;
  private String m_sLinemodeAppl;

  private String[] m_sInactivityTimer;
  private String m_sTimingMarkInterval;
  private String m_sScanInterval;
  private String m_sInactivityInterval;

  private String m_sLinemode;
  /* @varDefinition m_sUssTableName - ussTable name for Printers, LU application id */
  private String m_sUssTableName;
  private String m_sExport;

  private String[] m_sClientIds;
  private ItemDescriptor[] m_idClientIds;
  private String[] m_sIdTypes;
  private ItemDescriptor[] m_idIdTypes;

  private String m_sAdvLUGPrinterGroups;
  private ValueDescriptor[] m_cdAdvLUGPrinterGroups;
  private String m_sAdvLUGroupNoMatch;
  private String m_sAdLuPrinter;

  /**
   * Replaced by a new object on every load() and shared with the ConfigDataBean, so both see the
   * same port and global tables.
   */
  private Tn3270Data tnData;
  private ConfigDataBean cdb;

  /**
   * Only stores the config bean. Every panel table and tree stays null until load() runs, so any
   * member that reads a table needs load() first.
   */
  public Tn3270Bean(ConfigDataBean cdb) {
    this.cdb = cdb;
  }


  /**
   * Order matters here. The Tn3270Data is created and handed to the config bean first. Port info
   * is loaded before global parms because the upgrade and the reset of the globals both test the
   * port count. Panel tables and trees are created next, and initialize() runs last to reset the
   * form fields.
   */
  public void load() {

    final String METHOD = "load";
    Logfile.entering(CLASS, METHOD, "loading tn3270Bean");


    tnData = new Tn3270Data();


    cdb.setTn3270Data(tnData);

    DataDirectory ivDirData = cdb.getDirData();

    Logfile.info("loading tn3270bean");

    //port info table
    DataTable portInfoSource = ivDirData.getTable("tcpDataModel.tn3270.port_info");
    DataTable portInfoTable;
    // A missing port info table becomes a new empty DataTable(11), so the getSize() checks below
    // return 0 instead of failing. A present one is passed to the DataTable constructor that takes
    // a source table.
    if (portInfoSource == null) {
      portInfoTable = new DataTable(11);
    }
    else {
      portInfoTable = new DataTable(portInfoSource);
    }
    tnData.setPortInfo(portInfoTable);

    //global parms table
    DataTable globalParmsSource = ivDirData.getTable(
        "tcpDataModel.tn3270.global_parms");
    DataTable globalParmsTable;
    // Without a source, a fresh table is made with the 51 that the new row layout uses; the port
    // count test further down then fills it with a default row.
    if (globalParmsSource == null) {
      //There is not one in the data directory
      globalParmsTable = new DataTable(51);
    }
    else {
      globalParmsTable = new DataTable(globalParmsSource);
      //check dataModel for startWithStack support
      Object[] globalRow = globalParmsTable.getRow(0);
      // A present global table must have a row 0. A row of exactly 50 slots is the old layout,
      // which lacks slot 50: with no ports it is dropped for a fresh table, otherwise it is
      // carried over. Example: an old row with two ports defined gives a new row from
      // newGlobalParms_Row, with slots 0 to 49 taken from the old row in order and slot 50 set to
      // "RB_STARTWITHSTACK". A row of any other length is kept as loaded.
      if (globalRow.length == 50) { //old
        if (tnData.getPortInfo().getSize() == 0) {
          //no ports - no startWithStack needed
          globalParmsTable = new DataTable(51);
        }else {
        //transfer globals to new data model
          DataTable newTable = new DataTable(51);
          // newGlobalParms_Row must return at least 51 slots, since slot 50 is written after the
          // copy loop.
          Object[] newRow = tnData.newGlobalParms_Row();
          for (int i = 0; i < globalRow.length; i++) {
            newRow[i] = globalRow[i];
          }
          newRow[50] = "RB_STARTWITHSTACK";
          newTable.addRow(newRow);
          globalParmsTable = newTable;
        }
      }
    }
    tnData.setGlobalParms(globalParmsTable);

    System.out.println(
        "global_parms " + portInfoSource);


    // With no ports, the global row is replaced by a default one even when a 51-slot table was
    // loaded, so the values read from the directory are dropped in that case.
    if (tnData.getPortInfo().getSize() == 0) {
      //initialize globals
      System.out.println("initializeGlobals called");
      initializeGlobalParms();
    }

    System.out.println("ivDirData " + ivDirData);

    // The second argument matches how many columns the code reads from each table. For example,
    // the logmode table uses cells 0 to 2, the ports table uses column lists 0 to 2, and the show
    // links table has four matching field arrays.
    deviceTypeTable = new DataDbTable("LogmodeTable", 3);
    portsTable = new DataDbTable("PortsTable", 3);
    defaultGenericTerminalsTable = new DataDbTable("DefaultGenericTerminalsTable", 1);
    defaultSpecificTerminalsTable = new DataDbTable("DefaultSpecificTerminalsTable", 1);
    defaultGenericPrintersTable = new DataDbTable("DefaultGenericPrintersTable", 1);
    defaultSpecificPrintersTable = new DataDbTable("DefaultSpecificPrintersTable", 1);
    defaultLusTable = new DataDbTable("DefaultLusTable", 1);
    userIdsTable = new DataDbTable("UsersIdsTable", 1);
    hostnamesTable = new DataDbTable("HostnamesTable", 1);
    ipAddrsTable = new DataDbTable("IpAddrsTable", 2);
    destIpAddrsTable = new DataDbTable("DestIpAddrsTable", 2);
    linksTable = new DataDbTable("LinksTable", 1);
    groupsTable = new DataDbTable("GroupsTable", 2);
    lusTable = new DataDbTable("LusTable", 1);

    //create clientIdsTree
    clientIdsTree = new DbTree();
    // Only the new client id tree gets a root here: an empty NodeDescriptor that
    // getNewClientIdTreeChildren returns at the top level. clientIdsTree gets no setRoot call
    // here, so whatever root it reports comes from a later setRoot or setClientIdsTree.
    newClientIdTree = new DbTree();
    newClientIdTree.setRoot(new NodeDescriptor());

    showLinksTable = new DataDbTable("ShowLinks", 4);

    // initialize() also sets tnPSPortUtm to null, so after a reload verifyChanges does nothing
    // until setTnPSPortUtm registers the logmodes panel again.
    initialize();
  }


  public Capabilities getCapabilities() {
    return null;
  }


  /* Validates and normalizes the logmode entries of the device type table
   */
  public void verifyChanges() {
    // Runs only when the logmodes panel manager is registered. Each row holds a device type in
    // column 0 and two logmode entries in columns 1 and 2. An entry the device type doesn't use is
    // overwritten with the localized NA text; any other entry is parsed by TnLogmodeTableFormatter
    // and stored trimmed and upper-cased. Column 0 must be a non-null String, since equals is
    // called on it.
    if (tnPSPortUtm != null) {
      TnLogmodeTableFormatter formatter = new TnLogmodeTableFormatter();
      DataDbTable logmodeTable = getDeviceTypeTable();
      for (int i = 0; i < logmodeTable.getSize(); i++) {
        String deviceType = (String) logmodeTable.getCellValue(0, i);
        // This is the one device type whose column 1 initializeDeviceTypesTable also fills with
        // NA. It is never parsed, and its column 1 is reset to the NA text whatever the user
        // typed.
        if (deviceType.equals("IBM-3287-1")) { //don't verify
          logmodeTable.setCellValue(NLS.getString("NA"), 1, i);
        }
        else {
          String entry = (String) logmodeTable.getCellValue(1, i);
          try {
            formatter.parse(entry);
          }
          catch (IllegalUserDataException iude) {
            // On the first entry that fails to parse, that row is selected through
            // setDeviceTypeSelection, the table element is refreshed and a new
            // IllegalUserDataException is thrown. The loop stops there: earlier rows are already
            // normalized and later rows stay unchecked.
            if (tnPSPortUtm != null) {

              setDeviceTypeSelection(new int[] {
                  i});
              tnPSPortUtm.refreshElement("TN_Logmodes.TA_LOGMODES");
              throw new IllegalUserDataException();
            }
          }
          // Reached only after a parse that threw nothing. The value written back is the trimmed,
          // upper-cased entry, not anything returned by the parse; for example " abc12 " is stored
          // as "ABC12".
          entry = entry.trim().toUpperCase();
          logmodeTable.setCellValue(entry, 1, i);
        }
        // Three device types, the same ones whose column 2 initializeDeviceTypesTable fills with
        // NA, have column 2 forced to the NA text instead of being parsed.
        if (deviceType.equals("IBM-3277") || deviceType.equals("LINEMODE") ||
            deviceType.equals("TRANSFORM")) {
          logmodeTable.setCellValue(NLS.getString("NA"), 2, i);
        }
        else {
          String entry = (String) logmodeTable.getCellValue(2, i);
          try {
            formatter.parse(entry);
          }
          catch (IllegalUserDataException iude) {
            if (tnPSPortUtm != null) {

              setDeviceTypeSelection(new int[] {
                  i});
              tnPSPortUtm.refreshElement("TN_Logmodes.TA_LOGMODES");
              throw new IllegalUserDataException();
            }
          }
          entry = entry.trim().toUpperCase();
          logmodeTable.setCellValue(entry, 2, i);
        }
      }
      // One refresh after the loop shows all normalized values together; the failure path
      // refreshes on its own before throwing.
      tnPSPortUtm.refreshElement("TN_Logmodes.TA_LOGMODES");
    }
  }


  public void save() {
  }


  /**
   * Leaves the global table with exactly one default row from newGlobalParms_Row. setSecurityParms
   * reads row 0, so this guarantees that row exists when no ports were loaded. getTn3270Data() and
   * tnData refer to the same object here.
   */
  public void initializeGlobalParms() {
    DataTable table = getTn3270Data().getGlobalParms();
    table.clearTable();
    Object[] row = tnData.newGlobalParms_Row();
    table.addRow(row);

    System.out.println("just created globals: " + table);
    return;
  }


  /**
   * Resets the form fields to empty strings, empty arrays or defaults. Fields not listed keep
   * whatever they held before, such as the cipher, key ring, SSL and certificate choices, the
   * index fields, and every registered task manager except tnPSPortUtm.
   */
  public void initialize() {
    System.out.println("<tnb:initialize>");


    m_sTnStartMethod = new String[0];

    m_sPortNumbers = new String[0];

    m_sPortTypes = new String[0];

    m_sPortLinks = new String[0];

    m_sSingleUserId = "";

    m_sApplObjectType = new String[0];
    m_sApplNameLu = "";
    m_sApplNamePrinters = "";
    m_sApplNameLinemode = "";
    m_sUssTableName = "";

    clientIdsTreeParent = null;

    clientIdsTreeNodes = new String[0];

    // -1 can never be a valid array index, unlike the default 0, which is a valid node index.
    clientIdsIndex = -1;

    newClientIdTreeParent = null;

    newClientIdTreeNodes = new NodeDescriptor[0];

    // The client id tree starts expanded: isExpandClientIdTree returns true until a panel calls
    // setExpandClientIdTree(false).
    expandClientIdTree = true;

    editDefAppl = "";

    editLinemode = "";
    editPrinter = "";
    editPrtDefAppl = "";
    editTerminalLu = "";
    editUss = "";
    m_sExport = "";

    m_sHostnameType = new String[0];
    m_sHostname = "";
    m_sHostnameGroupName = "";
    m_sHostnames = new String[0];
    m_idHostnames = new ItemDescriptor[0];

    m_sIpAddrType = new String[0];
    m_sIpAddr = "";
    m_sIpAddrGroupName = "";
    m_sIpAddrs = new int[0];
    m_idIpAddrs = new ItemDescriptor[0];

    m_sUserIdType = new String[0];
    m_sUserId = "";
    m_sUserIdGroupName = "";
    m_sUserIds = new String[0];
    m_idUserIds = new ItemDescriptor[0];

    m_sLuGroupName = "";
    m_sLuGroupType = new String[0];
    m_sLus = new int[0];

    m_sObjectType = new String[0];
    m_sLuName = "";
    m_ocbLuGroupName = "";
    m_cdcbLuGroupName = new ValueDescriptor[0];

    m_sPrinterName = "";
    m_oPrinterGroupName = "";
    m_cdPrinterGroupName = new ValueDescriptor[0];

    m_sObjectNames = new String[0];
    m_idObjectNames = new ItemDescriptor[0];

    m_sObjectTypes = new String[0];
    m_idObjectTypes = new ItemDescriptor[0];

    m_sApplNames = new String[0];
    m_idApplNames = new ItemDescriptor[0];

    m_sApplTypes = new String[0];
    m_idApplTypes = new ItemDescriptor[0];

    m_sLuNames = new String[0];
    m_idLuNames = new ItemDescriptor[0];

    m_sLuTypes = new String[0];
    m_idLuTypes = new ItemDescriptor[0];

    m_sClientIdType = new String[0];


    m_sClientIds = new String[0];
    m_idClientIds = new ItemDescriptor[0];
    m_sIdTypes = new String[0];
    m_idIdTypes = new ItemDescriptor[0];

    m_sFullscreenAppl = "";
    m_sFullscreenUssTable = "";
    m_sLinemodeAppl = "";

    m_idDefaultLus = new ItemDescriptor[0];

    m_sDestAddrType = new String[0];
    m_sDestIpAddrs = new int[0];

    m_sLinkType = new String[0];
    m_sLinkname = "";
    m_sLinkGroupName = "";
    m_sLinks = new int[0];
    m_idLinks = new ItemDescriptor[0];

    m_sSmf = new String[0];
    m_sWlm = new String[0];
    m_sReuse = new String[0];

    m_sSubnetValue = "";
    m_sSubnetMask = "";

    m_sDeviceTypes = new String[0];
    m_idDeviceTypes = new ItemDescriptor[0];

    m_sLuType = "";
    m_sIndividualLuName = "";
    m_sFixedBase = "";
    m_sLowRange = "";
    m_sHighRange = "";

    m_sDefaultGenericPrinters = new String[0];
    m_idDefaultGenericPrinters = new ItemDescriptor[0];

    m_sDefaultSpecificPrinters = new String[0];
    m_idDefaultSpecificPrinters = new ItemDescriptor[0];

    m_sDefaultPrinterAppl = "";

    // Unlike the other selections, this one starts with one empty-string element, so code reading
    // element 0 gets "" rather than an index error. luType starts the same way.
    m_sFullscreenApplType = new String[] {
        ""};
    m_sDefaultGenericTerminals = new String[0];
    m_idDefaultGenericTerminals = new ItemDescriptor[0];

    m_sDefaultSpecificTerminals = new String[0];
    m_idDefaultSpecificTerminals = new ItemDescriptor[0];

    // Set to null so verifyChanges stays inert until the logmodes panel registers its manager
    // again.
    tnPSPortUtm = null;
  }


  private UserTaskManager TaskMenuUtm = null;


  public UserTaskManager getTaskMenuUtm() {
    return (TaskMenuUtm);
  }


  public void setTaskMenuUtm(UserTaskManager u) {
    TaskMenuUtm = u;
  }


  private UserTaskManager tnWzBasicUtm = null;


  public UserTaskManager getTnWzBasicUtm() {
    return tnWzBasicUtm;
  }


  public void setTnWzBasicUtm(UserTaskManager utm) {
    tnWzBasicUtm = utm;
  }


  private UserTaskManager tnWzPortUtm = null;


  public UserTaskManager getTnWzPortUtm() {
    return tnWzPortUtm;
  }


  public void setTnWzPortUtm(UserTaskManager u) {
    tnWzPortUtm = u;
  }


  private UserTaskManager tnClientUserIdUtm = null;


  public UserTaskManager getTnClientUserIdUtm() {
    return tnClientUserIdUtm;
  }


  public void setTnClientUserIdUtm(UserTaskManager utm) {
    tnClientUserIdUtm = utm;
  }


  private UserTaskManager tnClientHostnameUtm = null;


  public UserTaskManager getTnClientHostnameUtm() {
    return tnClientHostnameUtm;
  }


  public void setTnClientHostnameUtm(UserTaskManager utm) {
    tnClientHostnameUtm = utm;
  }


  private UserTaskManager tnClientIpAddrUtm = null;


  public UserTaskManager getTnClientIpAddrUtm() {
    return tnClientIpAddrUtm;
  }


  public void setTnClientIpAddrUtm(UserTaskManager utm) {
    tnClientIpAddrUtm = utm;
  }


  private UserTaskManager tnDestIpAddrUtm = null;


  public UserTaskManager getTnDestIpAddrUtm() {
    return tnDestIpAddrUtm;
  }


  public void setTnDestIpAddrUtm(UserTaskManager utm) {
    tnDestIpAddrUtm = utm;
  }


  private UserTaskManager tnDestLinknameUtm = null;


  public UserTaskManager getTnDestLinknameUtm() {
    return tnDestLinknameUtm;
  }


  public void setTnDestLinknameUtm(UserTaskManager utm) {
    tnDestLinknameUtm = utm;
  }


  private UserTaskManager tnClientIDObjectsUtm = null;


  public UserTaskManager getTnClientIDObjectsUtm() {
    return tnClientIDObjectsUtm;
  }


  public void setTnClientIDObjectsUtm(UserTaskManager utm) {
    tnClientIDObjectsUtm = utm;
  }


  public void setTnPSPortUtm(UserTaskManager utm) {
    tnPSPortUtm = utm;
  }


  public Tn3270Data getTn3270Data() {
    return tnData;
  }


  public int getClientGroupIndex() {
    return clientGroupIndex;
  }


  public void setClientGroupIndex(int i) {
    clientGroupIndex = i;
  }


  public int getLuIndex() {
    return luIndex;
  }


  public void setLuIndex(int i) {
    luIndex = i;
  }


  public boolean isGeneric() {
    return Generic;
  }


  public void setGeneric(boolean b) {
    Generic = b;
  }


  public String getExport() {
    return m_sExport;
  }


  public boolean isFromAssign() {
    return fromAssign;
  }


  public void setFromAssign(boolean b) {
    fromAssign = b;
  }


  public int getClientIdsIndex() {
    return clientIdsIndex;
  }


  public void setClientIdsIndex(int i) {
    clientIdsIndex = i;
  }


  public int getMappedClientIdsIndex() {
    return mappedClientIdsIndex;
  }


  public void setMappedClientIdsIndex(int i) {
    mappedClientIdsIndex = i;
  }


  public String getAdLuPrinter() {
    return m_sAdLuPrinter;
  }


  public void setAdLuPrinter(String s) {
    m_sAdLuPrinter = s;
  }


  public String getAdvLUGroupNoMatch() {
    return m_sAdvLUGroupNoMatch;
  }


  public void setAdvLUGroupNoMatch(String s) {
    m_sAdvLUGroupNoMatch = s;
  }


  public String getAdvLUGPrinterGroups() {
    return m_sAdvLUGPrinterGroups;
  }


  public void setAdvLUGPrinterGroups(String s) {
    m_sAdvLUGPrinterGroups = s;
  }


  public ValueDescriptor[] getAdvLUGPrinterGroupsList() {
    return m_cdAdvLUGPrinterGroups;
  }


  public void setAdvLUGPrinterGroupsList(ValueDescriptor[] items) {
    m_cdAdvLUGPrinterGroups = items;
  }


  public String[] getApplObjectTypeSelection() {
    return m_sApplObjectType;
  }


  public void setApplObjectTypeSelection(String[] s) {
    m_sApplObjectType = s;
  }


  public String getApplNameLu() {
    return m_sApplNameLu;
  }


  public void setApplNameLu(String s) {
    m_sApplNameLu = s;
  }


  public String getApplNamePrinters() {
    return m_sApplNamePrinters;
  }


  public void setApplNamePrinters(String s) {
    m_sApplNamePrinters = s;
  }


  public String getApplNameLinemode() {
    return m_sApplNameLinemode;
  }


  public void setApplNameLinemode(String s) {
    m_sApplNameLinemode = s;
  }


  public String getUssTableName() {
    return m_sUssTableName;
  }


  public void setUssTableName(String s) {
    m_sUssTableName = s;
  }


  //  ciphers ------------------------------------>>

  public void setTnCiphersUtm(UserTaskManager utm) {
    tnCiphersUtm = utm;
  }


  public String[] getSavedCipherSelectSelection() {
    return m_sSavedCipherSelect;
  }


  public void setSavedCipherSelectSelection(String[] s) {
    m_sSavedCipherSelect = s;
  }


  public String[] getCipherSelectSelection() {
    return m_sCipherSelect;
  }


  /**
   * Stores the cipher choice. When the ciphers manager is registered and the new choice is exactly
   * "RB_CIPHERCUSTOM", the stored export choice is first passed back through
   * setCipherExportSelection, which reapplies the enabled state of the five export-limited
   * checkboxes. That path needs m_sCipherExport to hold at least one element.
   */
  public void setCipherSelectSelection(String[] s) {
    if (tnCiphersUtm != null) {
      if (s.length > 0) {
        if (s[0].equals("RB_CIPHERCUSTOM")) {
          setCipherExportSelection(m_sCipherExport);
        }
      }
    }
    m_sCipherSelect = s;
  }


  public String[] getSavedCipherExportSelection() {
    return m_sSavedCipherExport;
  }


  public void setSavedCipherExportSelection(String[] s) {
    m_sSavedCipherExport = s;
  }


  public String[] getCipherExportSelection() {
    return m_sCipherExport;
  }


  /**
   * When the ciphers manager is registered, s must have at least one element. Exactly "RB_YES"
   * disables the 3DES, RC4_SHA, RC4_MD5, AES256 and AES128 checkboxes, and any other value enables
   * them; these are the same five ciphers that setSecurityParms adds only when export is RB_NO.
   * The array is stored even when no manager is registered.
   */
  public void setCipherExportSelection(String[] s) {
    //set enabled to state consistent with export yes/no

    if (tnCiphersUtm != null) {
      if (s[0].equals("RB_YES")) {
        tnCiphersUtm.setEnabled("CH_3DES_SHA", false);
        tnCiphersUtm.setEnabled("CH_RC4_SHA", false);
        tnCiphersUtm.setEnabled("CH_RC4_MD5", false);
        tnCiphersUtm.setEnabled("CH_AES256_SHA", false);
        tnCiphersUtm.setEnabled("CH_AES128_SHA", false);
      }
      else {
        tnCiphersUtm.setEnabled("CH_3DES_SHA", true);
        tnCiphersUtm.setEnabled("CH_RC4_SHA", true);
        tnCiphersUtm.setEnabled("CH_RC4_MD5", true);
        tnCiphersUtm.setEnabled("CH_AES256_SHA", true);
        tnCiphersUtm.setEnabled("CH_AES128_SHA", true);
      }
    }
    m_sCipherExport = s;
  }


  public boolean isSsl3DesSha() {
    return m_bSsl3DesSha;
  }


  public void setSsl3DesSha(boolean b) {
    m_bSsl3DesSha = b;
  }


  /**
   * A String[] selection kept apart from the boolean m_bSsl3DesSha; setSecurityParms reads the
   * boolean through isSsl3DesSha, not this array.
   */
  String ssl3DesSha[];


  public String[] getSsl3DesShaSelection() {
    return ssl3DesSha;
  }


  public void setSsl3DesShaSelection(String[] sel) {
    ssl3DesSha = sel;

  }


  public boolean isSslAes256Sha() {
    return m_bSslAes256Sha;
  }


  public void setSslAes256Sha(boolean b) {
    m_bSslAes256Sha = b;
  }


  public boolean isSslAes128Sha() {
    return m_bSslAes128Sha;
  }


  public void setSslAes128Sha(boolean b) {
    m_bSslAes128Sha = b;
  }


  public boolean isSslDesSha() {
    return m_bSslDesSha;
  }


  public void setSslDesSha(boolean b) {
    m_bSslDesSha = b;
  }


  public boolean isSslRc2Md5Ex() {
    return m_bSslRc2Md5Ex;
  }


  public void setSslRc2Md5Ex(boolean b) {
    m_bSslRc2Md5Ex = b;
  }


  public boolean isSslRc4Sha() {
    return m_bSslRc4Sha;
  }


  public void setSslRc4Sha(boolean b) {
    m_bSslRc4Sha = b;
  }


  public boolean isSslRc4Md5() {
    return m_bSslRc4Md5;
  }


  public void setSslRc4Md5(boolean b) {
    m_bSslRc4Md5 = b;
  }


  public boolean isSslRc4Md5Ex() {
    return m_bSslRc4Md5Ex;
  }


  public void setSslRc4Md5Ex(boolean b) {
    m_bSslRc4Md5Ex = b;
  }


  public boolean isSslNullSha() {
    return m_bSslNullSha;
  }


  public void setSslNullSha(boolean b) {
    m_bSslNullSha = b;
  }


  public boolean isSslNullMd5() {
    return m_bSslNullMd5;
  }


  public void setSslNullMd5(boolean b) {
    m_bSslNullMd5 = b;
  }


  public String[] getHostnameTypeSelection() {
    return m_sHostnameType;
  }


  /**
   * Uses the client ids wizard manager and HostnamesSelection. Edit and Remove go on only when the
   * choice ends with RB_HOSTNAME_GROUP, the hostnames table has rows and a row is selected.
   * Example: group chosen, 3 rows, nothing selected gives both off. An empty array changes no
   * button, unlike the IP address, user id, destination and link variants, which switch both off.
   */
  public void setHostnameTypeSelection(String[] s) {
    if (tnWzPsClientIdsUtm != null) {
      if (s.length > 0) {
        if (s[0].endsWith("RB_HOSTNAME_GROUP")) {
          if ( (hostnamesTable.getSize() > 0) && (HostnamesSelection.length > 0)) {
            tnWzPsClientIdsUtm.setEnabled("TN_Client_Hostname.B_EDIT", true);
            tnWzPsClientIdsUtm.setEnabled("TN_Client_Hostname.B_REMOVE", true);
          }
          else {
            tnWzPsClientIdsUtm.setEnabled("TN_Client_Hostname.B_EDIT", false);
            tnWzPsClientIdsUtm.setEnabled("TN_Client_Hostname.B_REMOVE", false);
          }
        }
        else {
          tnWzPsClientIdsUtm.setEnabled("TN_Client_Hostname.B_EDIT", false);
          tnWzPsClientIdsUtm.setEnabled("TN_Client_Hostname.B_REMOVE", false);
        }
      }
    }
    m_sHostnameType = s;
  }


  public String getHostname() {
    return m_sHostname;
  }


  public void setHostname(String s) {
    m_sHostname = s;
  }


  public String getHostnameGroupName() {
    return m_sHostnameGroupName;
  }


  public void setHostnameGroupName(String s) {
    m_sHostnameGroupName = s;
  }


  /**
   * Starts as an empty array, not null, so the length test in setHostnameTypeSelection works
   * before any row has been selected.
   */
  private int[] HostnamesSelection = new int[0];
  private ColumnDescriptor[] HostnamesStructure = new ColumnDescriptor[0];


  public DataDbTable getHostnamesTable() {
    return hostnamesTable;
  }


  public int[] getHostnamesSelection() {
    return HostnamesSelection;
  }


  /**
   * Drives the hostname popup manager, not the wizard manager used by setHostnameTypeSelection.
   * Any non-empty selection switches Edit and Remove on, and an empty one switches them off.
   */
  public void setHostnamesSelection(int[] selected)throws IllegalUserDataException {
    if (tnClientHostnameUtm != null) {
      if (selected.length > 0) {
        tnClientHostnameUtm.setEnabled("TN_Client_Hostname.B_EDIT", true);
        tnClientHostnameUtm.setEnabled("TN_Client_Hostname.B_REMOVE", true);
      }
      else {
        tnClientHostnameUtm.setEnabled("TN_Client_Hostname.B_EDIT", false);
        tnClientHostnameUtm.setEnabled("TN_Client_Hostname.B_REMOVE", false);
      }
    }
    HostnamesSelection = selected;
  }


  public ItemDescriptor[] getHostnamesRowAt(int index) {
    return (ItemDescriptor[]) hostnamesTable.getRow(index);
  }


  public void setHostnamesRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getHostnamesRowCount() {
    return hostnamesTable.getSize();
  }


  /**
   * Every RowStatus accessor in this class returns the constant 3, whatever the row or the table
   * content.
   */
  public int getHostnamesRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getHostnamesRowStructure() {
    return HostnamesStructure;
  }


  public String getSingleHostname() {
    return m_sSingleHostname;
  }


  public void setSingleHostname(String s) {
    m_sSingleHostname = s;
  }


  public String[] getIpAddrTypeSelection() {
    return m_sIpAddrType;
  }


  /**
   * Same rule as the hostname variant, but on the IP address popup parent manager and m_sIpAddrs.
   * Edit and Remove are on only for a choice ending in RB_IPADDR_GROUP with a non-empty table and
   * a selected row. Example: group chosen, 2 rows, row 1 selected gives both on; choosing a single
   * address turns both off.
   */
  public void setIpAddrTypeSelection(String[] s) {
    if (tnIpaddrPopupParentUtm != null) {
      if (s.length > 0) {
        if (s[0].endsWith("RB_IPADDR_GROUP")) {
          if ( (ipAddrsTable.getSize() > 0) && (m_sIpAddrs.length > 0)) {
            tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_EDIT", true);
            tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_REMOVE", true);
          }
          else {
            tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_EDIT", false);
            tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_REMOVE", false);
          }
        }
        else {
          tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_EDIT", false);
          tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_REMOVE", false);
        }
      }
      else {
        tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_EDIT", false);
        tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_REMOVE", false);
      }
    }
    m_sIpAddrType = s;
  }


  public String getIpAddr() {
    return m_sIpAddr;
  }


  public void setIpAddr(String s) {
    m_sIpAddr = s;
  }


  public String getIpAddrGroupName() {
    return m_sIpAddrGroupName;
  }


  public void setIpAddrGroupName(String s) {
    m_sIpAddrGroupName = s;
  }


  private ColumnDescriptor[] IpAddrsStructure = new ColumnDescriptor[0];


  public DataDbTable getIpAddrsTable() {
    return ipAddrsTable;
  }


  public int[] getIpAddrsSelection() {
    return m_sIpAddrs;
  }


  /**
   * Shares the popup parent manager with setIpAddrTypeSelection. A non-empty selection enables
   * Edit and Remove without checking whether the group type is chosen.
   */
  public void setIpAddrsSelection(int[] selected)throws IllegalUserDataException {
    if (tnIpaddrPopupParentUtm != null) {
      if (selected.length > 0) {
        tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_EDIT", true);
        tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_REMOVE", true);
      }
      else {
        tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_EDIT", false);
        tnIpaddrPopupParentUtm.setEnabled("TN_Client_IpAddr.B_REMOVE", false);
      }
    }
    m_sIpAddrs = selected;
  }


  public ItemDescriptor[] getIpAddrsRowAt(int index) {
    return (ItemDescriptor[]) ipAddrsTable.getRow(index);
  }


  public void setIpAddrsRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getIpAddrsRowCount() {
    return ipAddrsTable.getSize();
  }


  public int getIpAddrsRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getIpAddrsRowStructure() {
    return IpAddrsStructure;
  }


  public String[] getUserIdTypeSelection() {
    return m_sUserIdType;
  }


  /**
   * Applies the same group rule on the user id manager, using UserIdsSelection: on only for
   * RB_USERID_GROUP with rows and a selection, off for any other or empty choice.
   */
  public void setUserIdTypeSelection(String[] s) {
    if (tnClientUserIdUtm != null) {
      if (s.length > 0) {
        if (s[0].endsWith("RB_USERID_GROUP")) {
          if ( (userIdsTable.getSize() > 0) && (UserIdsSelection.length > 0)) {
            tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_EDIT", true);
            tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_REMOVE", true);

          }
          else {
            tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_EDIT", false);
            tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_REMOVE", false);
          }
        }
        else {
          tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_EDIT", false);
          tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_REMOVE", false);
        }
      }
      else {
        tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_EDIT", false);
        tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_REMOVE", false);
      }
    }
    m_sUserIdType = s;
  }


  public String getUserId() {
    return m_sUserId;
  }


  public void setUserId(String s) {
    m_sUserId = s;
  }


  public String getUserIdGroupName() {
    return m_sUserIdGroupName;
  }


  public void setUserIdGroupName(String s) {
    m_sUserIdGroupName = s;
  }


  private int[] UserIdsSelection = new int[0];
  private ColumnDescriptor[] UserIdsStructure = new ColumnDescriptor[0];


  public DataDbTable getUserIdsTable() {
    return userIdsTable;
  }


  public int[] getUserIdsSelection() {
    return UserIdsSelection;
  }


  /**
   * A non-empty selection turns the user id Edit and Remove on and an empty one turns them off;
   * the type choice is not consulted here.
   */
  public void setUserIdsSelection(int[] selected)throws IllegalUserDataException {
    if (tnClientUserIdUtm != null) {
      if (selected.length > 0) {
        tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_EDIT", true);
        tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_REMOVE", true);

      }
      else {
        tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_EDIT", false);
        tnClientUserIdUtm.setEnabled("TN_Client_UserID.B_REMOVE", false);
      }
    }
    UserIdsSelection = selected;
  }


  public ItemDescriptor[] getUserIdsRowAt(int index) {
    return (ItemDescriptor[]) userIdsTable.getRow(index);
  }


  public void setUserIdsRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getUserIdsRowCount() {
    return userIdsTable.getSize();
  }


  public int getUserIdsRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getUserIdsRowStructure() {
    return UserIdsStructure;
  }


  public String getSingleUserId() {
    return m_sSingleUserId;
  }


  public void setSingleUserId(String s) {
    m_sSingleUserId = s;
  }


  public String[] getClientIdApplTypeSelection() {
    return m_sClientIdApplType;
  }


  public void setClientIdApplTypeSelection(String[] s) {
    m_sClientIdApplType = s;
  }


  public String getClientIdApplRoute() {
    return m_sClientIdApplRoute;
  }


  public void setClientIdApplRoute(String s) {
    m_sClientIdApplRoute = s;
  }


  public String getClientIdPrinterAppl() {
    return m_sClientIdPrinterAppl;
  }


  public void setClientIdPrinterAppl(String s) {
    m_sClientIdPrinterAppl = s;
  }


  public String getClientIdDefAppl() {
    return m_sClientIdDefAppl;
  }


  public void setClientIdDefAppl(String s) {
    m_sClientIdDefAppl = s;
  }


  public String getClientIdUssTable() {
    return m_sClientIdUssTable;
  }


  public void setClientIdUssTable(String s) {
    m_sClientIdUssTable = s;
  }


  public String getClientIdLinemodeAppl() {
    return m_sClientIdLinemodeAppl;
  }


  public void setClientIdLinemodeAppl(String s) {
    m_sClientIdLinemodeAppl = s;
  }


  /**
   * Package-visible counter that getTnClientIdAppsDisable and setTnClientIdAppsDisable only return
   * and store; nothing else in this class changes it.
   */
  int disableCnt = 0;


  public int getTnClientIdAppsDisable() {
    return disableCnt;
  }


  public void setTnClientIdAppsDisable(int i) {
    disableCnt = i;
  }


  private ColumnDescriptor[] LusStructure = new ColumnDescriptor[0];

  UserTaskManager tnClientIDLuGroupParentUtm;

  NodeDescriptor newClientIdTreeSelectedNode;

  int nodeParentIndex;
  String nodePrefixTitle;
  String nodePrefixName;

  UserTaskManager tnClientIDLuGroupUtm;


  public UserTaskManager getTnClientIDLuGroupUtm() {
    return tnClientIDLuGroupUtm;
  }


  public void setTnClientIDLuGroupUtm(UserTaskManager utm) {
    tnClientIDLuGroupUtm = utm;
  }


  //----------------------------------
  //parent of group window
  //----------------------------------
  public UserTaskManager getTnClientIDLuGroupParentUtm() {
    return tnClientIDLuGroupParentUtm;
  }


  public void setTnClientIDLuGroupParentUtm(UserTaskManager utm) {
    tnClientIDLuGroupParentUtm = utm;
  }


  //---------------------------------------
  //name of LU group
  //---------------------------------------
  public String getLuGroupName() {
    return m_sLuGroupName;
  }


  public void setLuGroupName(String s) {
    m_sLuGroupName = s;
  }


  //---------------------------------------
  //the LU entry type choice: Fixed, Individual, Range
  //---------------------------------------
  public String[] getLuGroupTypeSelection() {
    return m_sLuGroupType;
  }


  public void setLuGroupTypeSelection(String[] s) {
    m_sLuGroupType = s;
  }


  //table of Lus in this group
  public DataDbTable getLusTable() {
    return lusTable;
  }


  public int[] getLusSelection() {
    return m_sLus;
  }


  /**
   * Sets the LU group buttons. With a selection, Edit and Remove go on, and the move buttons
   * depend on the first selected index and the row count. Example with 5 rows: index 0 gives Move
   * up off and Move down on, index 4 gives up on and down off, and index 2 gives both on. A table
   * of 0 or 1 rows turns both move buttons off, and an empty selection turns all four off.
   */
  public void setLusSelection(int[] select) {
    if (tnClientIDLuGroupUtm != null) {
      if (select.length > 0) {
        tnClientIDLuGroupUtm.setEnabled("B_EDIT", true);
        tnClientIDLuGroupUtm.setEnabled("B_REMOVE", true);
        // Only the first index counts, so a multi-row selection such as {0, 3} is treated like
        // {0}.
        if (lusTable.getSize() > 1) {
          if (select[0] == 0) {
            tnClientIDLuGroupUtm.setEnabled("B_MOVEUP", false);
            tnClientIDLuGroupUtm.setEnabled("B_MOVEDOWN", true);
          }
          else if (select[0] == lusTable.getSize() - 1) {
            tnClientIDLuGroupUtm.setEnabled("B_MOVEUP", true);
            tnClientIDLuGroupUtm.setEnabled("B_MOVEDOWN", false);
          }
          else {
            tnClientIDLuGroupUtm.setEnabled("B_MOVEUP", true);
            tnClientIDLuGroupUtm.setEnabled("B_MOVEDOWN", true);
          }
        }
        else {
          tnClientIDLuGroupUtm.setEnabled("B_MOVEUP", false);
          tnClientIDLuGroupUtm.setEnabled("B_MOVEDOWN", false);
        }

      }
      else {
        tnClientIDLuGroupUtm.setEnabled("B_EDIT", false);
        tnClientIDLuGroupUtm.setEnabled("B_REMOVE", false);
        tnClientIDLuGroupUtm.setEnabled("B_MOVEUP", false);
        tnClientIDLuGroupUtm.setEnabled("B_MOVEDOWN", false);
      }
    }
    m_sLus = select;
  }


  public ItemDescriptor[] getLusRowAt(int index) {
    return (ItemDescriptor[]) lusTable.getRow(index);
  }


  public void setLusRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getLusRowCount() {
    return lusTable.getSize();
  }


  public int getLusRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getLusRowStructure() {
    return LusStructure;
  }


  public String[] getObjectTypeSelection() {
    return m_sObjectType;
  }


  public void setObjectTypeSelection(String[] s) {
    m_sObjectType = s;
  }


  public String getLuName() {
    return m_sLuName;
  }


  public void setLuName(String s) {
    m_sLuName = s;
  }


  public String getcbLuGroupName() {
    return m_ocbLuGroupName;
  }


  public void setcbLuGroupName(String o) {
    m_ocbLuGroupName = o;
  }


  public ValueDescriptor[] getcbLuGroupNameList() {
    return m_cdcbLuGroupName;
  }


  public void setcbLuGroupNameList(ValueDescriptor[] list) {
    m_cdcbLuGroupName = list;
  }


  /**
   * Makes two passes over the table. The first counts rows whose column 1 is "LUGROUP" to size the
   * array; the second fills it with descriptors built from the row index as a string and the
   * column 0 name. Example: rows (A, LUGROUP), (B, PRTGROUP), (C, LUGROUP) give two descriptors
   * built from ("0", A) and ("2", C). Column 1 of every row must be a non-null String.
   */
  public void setcbLuGroupNameList(DataTable items) {
    int count = 0;
    for (int i = 0; i < items.getSize(); i++) {
      if ( ( (String) items.getCell(1, i)).equals("LUGROUP")) {
        count++;
      }
    }
    m_cdcbLuGroupName = new ValueDescriptor[count];
    // The current choice is cleared before rebuilding, so a table without LU groups leaves it null
    // rather than pointing at a name from an earlier list.
    setcbLuGroupName(null);
    count = 0;
    for (int i = 0; i < items.getSize(); i++) {
      if ( ( (String) items.getCell(1, i)).equals("LUGROUP")) {
        m_cdcbLuGroupName[count] = new ValueDescriptor(Integer.toString(i),
            (String) items.getCell(0, i));
        count++;
      }
    }
    // With at least one group, the current choice becomes the title of the first descriptor in
    // table order.
    if (m_cdcbLuGroupName.length > 0) {
      m_ocbLuGroupName = m_cdcbLuGroupName[0].getTitle();
    }
  }


  public String getPrinterName() {
    return m_sPrinterName;
  }


  public void setPrinterName(String s) {
    m_sPrinterName = s;
  }


  public String getPrinterGroupName() {
    return m_oPrinterGroupName;
  }


  public void setPrinterGroupName(String o) {
    m_oPrinterGroupName = o;
  }


  public ValueDescriptor[] getPrinterGroupNameList() {
    return m_cdPrinterGroupName;
  }


  public void setPrinterGroupNameList(ValueDescriptor[] list) {
    m_cdPrinterGroupName = list;
  }


  /**
   * Same two-pass build as setcbLuGroupNameList, selecting rows whose column 1 is "PRTGROUP". The
   * current printer group is cleared first, then set from the first match's title when there is
   * one.
   */
  public void setPrinterGroupNameList(DataTable items) {
    int count = 0;
    for (int i = 0; i < items.getSize(); i++) {
      if ( ( (String) items.getCell(1, i)).equals("PRTGROUP")) {
        count++;
      }
    }
    m_cdPrinterGroupName = new ValueDescriptor[count];
    setPrinterGroupName(null);
    count = 0;
    for (int i = 0; i < items.getSize(); i++) {
      if ( ( (String) items.getCell(1, i)).equals("PRTGROUP")) {
        m_cdPrinterGroupName[count] = new ValueDescriptor(Integer.toString(i),
            (String) items.getCell(0, i));
        count++;
      }
    }
    if (m_cdPrinterGroupName.length > 0) {
      m_oPrinterGroupName = m_cdPrinterGroupName[0].getTitle();
    }
  }


  //----------------
  //client ids tree
  //----------------


  public DbTree getNewClientIdTree() {
    return newClientIdTree;
  }


  public void setNewClientIdTree(DbTree tree) {
    newClientIdTree = tree;
  }


  /**
   * Answers with the children of the parent last set through setNewClientIdTreeTreeParent. Null
   * means the top level, answered with a one-element array holding the root created in load(); any
   * other name is looked up in the tree.
   */
  public NodeDescriptor[] getNewClientIdTreeChildren() {

    if (newClientIdTreeParent == null) {
      return new NodeDescriptor[] {
          newClientIdTree.getRoot()};
    }
    else {
      return newClientIdTree.getTreeChildren(newClientIdTreeParent);
    }
  }


  public void setNewClientIdTreeTreeParent(String name) {
    newClientIdTreeParent = name;
  }


  public NodeDescriptor getNewClientIdTreeSelectedNode() {
    return newClientIdTreeSelectedNode;
  }


  public void setNewClientIdTreeSelectedNode(NodeDescriptor node) {
    newClientIdTreeSelectedNode = node;
  }


  public NodeDescriptor[] getNewClientIdTreeSelection() {
    return newClientIdTreeNodes;
  }


  /**
   * Stores the selection of the new client id tree and, when its manager is registered, sets the
   * mapping buttons from the first node's title. The root and nodes whose title starts with one of
   * the localized category or placeholder texts get Edit and Remove off; any other node gets them
   * on. An empty selection turns both off. items must not be null when a manager is registered,
   * since its length is read.
   */
  public void setNewClientIdTreeSelection(NodeDescriptor[] items) {
    if (tnClientIDObjectsUtm != null) {
      if (items.length > 0) {
        String sel = items[0].getTitle();
        NodeDescriptor root = newClientIdTree.getRoot();
        // Titles are compared by prefix, so a category text followed by more text still counts as
        // a category; the root alone is matched on its full title.
        if (sel.equals(root.getTitle()) ||
            sel.startsWith(NLS.getString("NODE_TERMINAL_APP")) ||
            sel.startsWith(NLS.getString("NODE_LINEMODE_APP")) ||
            sel.startsWith(NLS.getString("NODE_PRINTER_APP")) ||
            sel.startsWith(NLS.getString("NODE_TERMINAL_LUS")) ||
            sel.startsWith(NLS.getString("NODE_PRINTER_LUS")) ||
            sel.startsWith(NLS.getString("DEFAULT_SOL_PANEL")) ||
            sel.startsWith(NLS.getString("NONE_APP_INITIATE")) ||
            sel.startsWith(NLS.getString("NONE_ASSIGNED"))) {
          tnClientIDObjectsUtm.setEnabled("TN_ClientID_Objects.B_EDITMAP", false);
          tnClientIDObjectsUtm.setEnabled("TN_ClientID_Objects.B_REMOVEMAP", false);
        }
        else {
          tnClientIDObjectsUtm.setEnabled("TN_ClientID_Objects.B_EDITMAP", true);
          tnClientIDObjectsUtm.setEnabled("TN_ClientID_Objects.B_REMOVEMAP", true);
        }
      }
      else {
        tnClientIDObjectsUtm.setEnabled("TN_ClientID_Objects.B_EDITMAP", false);
        tnClientIDObjectsUtm.setEnabled("TN_ClientID_Objects.B_REMOVEMAP", false);
      }
    }
    else {
      Logfile.info("tnClientIDObjectsUtm is null");
    }
    newClientIdTreeNodes = items;
  }


  public boolean isExpandClientIdTree() {
    return expandClientIdTree;
  }


  public void setExpandClientIdTree(boolean b) {
    expandClientIdTree = b;
  }


  public int getNodeParentIndex() {
    return nodeParentIndex;
  }


  public void setNodeParentIndex(int i) {
    nodeParentIndex = i;
  }


  public String getNodePrefixTitle() {
    return nodePrefixTitle;
  }


  public void setNodePrefixTitle(String s) {
    nodePrefixTitle = s;
  }


  public String getNodePrefixName() {
    return nodePrefixName;
  }


  public void setNodePrefixName(String s) {
    nodePrefixName = s;
  }


  public int getGroupsTableIndex() {
    return groupsTableIndex;
  }


  public void setGroupsTableIndex(int i) {
    groupsTableIndex = i;
  }


  public int getLuObjectIndex() {
    return luObjectIndex;
  }


  public void setLuObjectIndex(int i) {
    luObjectIndex = i;
  }


  public String getPreviousLuGroupName() {
    return previousLuGroupName;
  }


  public void setPreviousLuGroupName(String s) {
    previousLuGroupName = s;
  }


  private ColumnDescriptor[] LuGroupNamesStructure = new ColumnDescriptor[0];
  private int[] LuGroupNamesSelection = new int[0];

  UserTaskManager tnClientIdsUtm;
  UserTaskManager tnWzPsClientIdsUtm;

  private NodeDescriptor[] clientIdsTreeSelection;


  public DataDbTable getLuGroupNamesTable() {
    return groupsTable;
  }


  public ItemDescriptor[] getLuGroupNamesRowAt(int index) {
    return (ItemDescriptor[]) groupsTable.getRow(index);
  }


  public void setLuGroupNamesRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getLuGroupNamesRowCount() {
    return groupsTable.getSize();
  }


  public int[] getLuGroupNamesSelection() {
    return LuGroupNamesSelection;
  }


  /**
   * Uses the client ids wizard manager: any selected group row enables the group Edit and Delete
   * buttons, and no selection disables them.
   */
  public void setLuGroupNamesSelection(int[] select) {
    if (tnWzPsClientIdsUtm != null) {
      if (select.length > 0) {
        tnWzPsClientIdsUtm.setEnabled("TN_ClientID_Objects.B_EDITGROUP", true);
        tnWzPsClientIdsUtm.setEnabled("TN_ClientID_Objects.B_DELETEGROUP", true);
      }
      else {
        tnWzPsClientIdsUtm.setEnabled("TN_ClientID_Objects.B_EDITGROUP", false);
        tnWzPsClientIdsUtm.setEnabled("TN_ClientID_Objects.B_DELETEGROUP", false);
      }
    }
    LuGroupNamesSelection = select;
  }


  public int getLuGroupNamesRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getLuGroupNamesRowStructure() {
    return LuGroupNamesStructure;
  }


  public String[] getClientIdTypeSelection() {
    return m_sClientIdType;
  }


  public void setClientIdTypeSelection(String[] s) {
    m_sClientIdType = s;
  }


  public UserTaskManager getTnClientIDsUtm() {
    return tnClientIdsUtm;
  }


  public void setTnClientIDsUtm(UserTaskManager utm) {
    tnClientIdsUtm = utm;
  }


  public UserTaskManager getTnWzPsClientIdsUtm() {
    return tnWzPsClientIdsUtm;
  }


  public void setTnWzPsClientIdsUtm(UserTaskManager utm) {
    tnWzPsClientIdsUtm = utm;
  }


  public DbTree getClientIdsTree() {
    return clientIdsTree;
  }


  public void setClientIdsTree(DbTree tree) {
    clientIdsTree = tree;
  }


  /**
   * With no parent set, the top level is answered with a one-element array holding the root of
   * clientIdsTree; otherwise the children of the named node are returned.
   */
  public NodeDescriptor[] getClientIdsTreeChildren() {

    if (clientIdsTreeParent == null) {
      clientIdsTree.getRoot();
      return new NodeDescriptor[] {
          clientIdsTree.getRoot()};
    }
    else {
      return clientIdsTree.getTreeChildren(clientIdsTreeParent);
    }
  }


  public void setClientIdsTreeTreeParent(String name) {
    Logfile.info("in setClientsIdsParent");
    clientIdsTreeParent = name;
  }


  public NodeDescriptor[] getClientIdsTreeSelection() {
    return clientIdsTreeSelection;
  }


  /**
   * Null or empty input turns Edit and Delete off. Otherwise the buttons go on only when the first
   * node's title differs from the root's name and starts with one of six localized client id type
   * texts. Example: a title starting with the USERID text enables both, and a node with any other
   * title disables them. A null first element only logs and leaves the buttons as they were. The
   * array is stored in every case.
   */
  public void setClientIdsTreeSelection(NodeDescriptor[] items) {
    Logfile.info("in setClientsIdsTreeSelection");
    if (tnClientIdsUtm != null) {
      if (items != null && items.length > 0) {
        if (items[0] != null) {
          String sel = items[0].getTitle();
          NodeDescriptor root = clientIdsTree.getRoot();
          if (!sel.equals(root.getName()) &&
              (sel.startsWith(NLS.getString("IPADDRESS")) ||
              sel.startsWith(NLS.getString("HOSTNAME")) ||
              sel.startsWith(NLS.getString("HOSTNAME_GROUP")) ||
              sel.startsWith(NLS.getString("DESTIPADDRESS")) ||
              sel.startsWith(NLS.getString("DESTLINK")) ||
              sel.startsWith(NLS.getString("USERID")))) {
            tnClientIdsUtm.setEnabled("TN_ClientIDs.B_EDIT", true);
            tnClientIdsUtm.setEnabled("TN_ClientIDs.B_DELETE", true);
          }
          else {
            tnClientIdsUtm.setEnabled("TN_ClientIDs.B_EDIT", false);
            tnClientIdsUtm.setEnabled("TN_ClientIDs.B_DELETE", false);
          }
        }
        else {
          Logfile.info("items[0] is null");
        }
      }
      else {
        tnClientIdsUtm.setEnabled("TN_ClientIDs.B_EDIT", false);
        tnClientIdsUtm.setEnabled("TN_ClientIDs.B_DELETE", false);
      }
    }
    this.clientIdsTreeSelection = items;
  }


  public ItemDescriptor[] getClientIdsList() {
    return m_idClientIds;
  }


  public void setClientIdsList(ItemDescriptor[] items) {
    m_idClientIds = items;
  }


  public String[] getClientIdsSelection() {
    return m_sClientIds;
  }


  public void setClientIdsSelection(String[] select) {
    m_sClientIds = select;
  }


  public ItemDescriptor[] getIdTypesList() {
    return m_idIdTypes;
  }


  public void setIdTypesList(ItemDescriptor[] items) {
    m_idIdTypes = items;
  }


  public String[] getIdTypesSelection() {
    return m_sIdTypes;
  }


  public void setIdTypesSelection(String[] select) {
    m_sIdTypes = select;
  }


  public String[] getApplRouteTypeSelection() {
    return m_sApplRouteType;
  }


  public void setApplRouteTypeSelection(String[] s) {
    m_sApplRouteType = s;
  }


  public String getDefFullscreenAppl() {
    return m_sDefFullscreenAppl;
  }


  public void setDefFullscreenAppl(String s) {
    m_sDefFullscreenAppl = s;
  }


  public String getDefFullscreenUssTable() {
    return m_sDefFullscreenUssTable;
  }


  public void setDefFullscreenUssTable(String s) {
    m_sDefFullscreenUssTable = s;
  }


  public String getDefLinemodeAppl() {
    return m_sDefLinemodeAppl;
  }


  public void setDefLinemodeAppl(String s) {
    m_sDefLinemodeAppl = s;
  }


  private int[] DefaultLusSelection = new int[0];
  private ColumnDescriptor[] DefaultLusStructure = new ColumnDescriptor[0];


  public DataDbTable getDefaultLusTable() {
    return defaultLusTable;
  }


  public void setDefaultLusTable(DataDbTable t) {
    defaultLusTable = t;
  }


  public ItemDescriptor[] getDefaultLusRowAt(int index) {
    return (ItemDescriptor[]) defaultLusTable.getRow(index);
  }


  public void setDefaultLusRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getDefaultLusRowCount() {
    return defaultLusTable.getSize();
  }


  public int[] getDefaultLusSelection() {
    return DefaultLusSelection;
  }


  /**
   * The default LUs panel's buttons live on the basic wizard manager: a selection enables Edit and
   * Remove, and none disables them.
   */
  public void setDefaultLusSelection(int[] selected)throws
      IllegalUserDataException {
    if (tnWzBasicUtm != null) {
      if (selected.length > 0) {
        tnWzBasicUtm.setEnabled("TN_Default_LUs.B_EDIT", true);
        tnWzBasicUtm.setEnabled("TN_Default_LUs.B_REMOVE", true);
      }
      else {
        tnWzBasicUtm.setEnabled("TN_Default_LUs.B_EDIT", false);
        tnWzBasicUtm.setEnabled("TN_Default_LUs.B_REMOVE", false);
      }
    }
    DefaultLusSelection = selected;
  }


  public int getDefaultLusRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getDefaultLusRowStructure() {
    return DefaultLusStructure;
  }


  public String[] getDestAddrTypeSelection() {
    return m_sDestAddrType;
  }


  /**
   * Destination address variant of the group rule on the popup parent manager. Edit and Remove are
   * on only for a choice ending in RB_DESTADDR_GROUP with rows in destIpAddrsTable and a selected
   * row; any other or empty choice turns them off.
   */
  public void setDestAddrTypeSelection(String[] s) {
    if (tnIpaddrPopupParentUtm != null) {
      if (s.length > 0) {
        if (s[0].endsWith("RB_DESTADDR_GROUP")) {
          if ( (destIpAddrsTable.getSize() > 0) &&
              (m_sDestIpAddrs.length > 0)) {
            tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_EDIT", true);
            tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_REMOVE", true);
          }
          else {
            tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_EDIT", false);
            tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_REMOVE", false);
          }
        }
        else {
          tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_EDIT", false);
          tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_REMOVE", false);
        }
      }
      else {
        tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_EDIT", false);
        tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_REMOVE", false);
      }
    }
    m_sDestAddrType = s;
  }


  public String getDestIpAddr() {
    return m_sDestIpAddr;
  }


  public void setDestIpAddr(String s) {
    m_sDestIpAddr = s;
  }


  public String getDestIpAddrGroupName() {
    return m_sDestIpAddrGroupName;
  }


  public void setDestIpAddrGroupName(String s) {
    m_sDestIpAddrGroupName = s;
  }


  private ColumnDescriptor[] DestIpAddrsStructure = new ColumnDescriptor[0];


  public DataDbTable getDestIpAddrsTable() {
    return destIpAddrsTable;
  }


  public int[] getDestIpAddrsSelection() {
    return m_sDestIpAddrs;
  }


  /**
   * Any non-empty selection turns the destination Edit and Remove on, whatever the type choice; an
   * empty one turns them off.
   */
  public void setDestIpAddrsSelection(int[] select) {
    if (tnIpaddrPopupParentUtm != null) {
      if (select.length > 0) {
        tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_EDIT", true);
        tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_REMOVE", true);
      }
      else {
        tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_EDIT", false);
        tnIpaddrPopupParentUtm.setEnabled("TN_Dest_IpAddr.B_REMOVE", false);
      }
    }
    m_sDestIpAddrs = select;
  }


  public ItemDescriptor[] getDestIpAddrsRowAt(int index) {
    return (ItemDescriptor[]) destIpAddrsTable.getRow(index);
  }


  public void setDestIpAddrsRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getDestIpAddrsRowCount() {
    return destIpAddrsTable.getSize();
  }


  public int getDestIpAddrsRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getDestIpAddrsRowStructure() {
    return DestIpAddrsStructure;
  }


  public String[] getLinkTypeSelection() {
    return m_sLinkType;
  }


  /**
   * Link variant of the group rule on the link name manager, using linksTable and m_sLinks. The
   * "hit" log line is written only when both buttons are enabled.
   */
  public void setLinkTypeSelection(String[] s) {
    if (tnDestLinknameUtm != null) {
      if (s.length > 0) {
        if (s[0].endsWith("RB_LINK_GROUP")) {
          if ( (linksTable.getSize() > 0) && (m_sLinks.length > 0)) {
            Logfile.info("hit");
            tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_EDIT", true);
            tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_REMOVE", true);
          }
          else {
            tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_EDIT", false);
            tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_REMOVE", false);
          }
        }
        else {
          tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_EDIT", false);
          tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_REMOVE", false);
        }
      }
      else {
        tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_EDIT", false);
        tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_REMOVE", false);
      }
    }
    m_sLinkType = s;
  }


  public String getLinkname() {
    return m_sLinkname;
  }


  public void setLinkname(String s) {
    m_sLinkname = s;
  }


  public String getLinkGroupName() {
    return m_sLinkGroupName;
  }


  public void setLinkGroupName(String s) {
    m_sLinkGroupName = s;
  }


  private ColumnDescriptor[] LinksStructure = new ColumnDescriptor[0];
  UserTaskManager tnIpaddrPopupParentUtm;

  String tnIpAddrPopupParent;


  public DataDbTable getLinksTable() {
    return linksTable;
  }


  public int[] getLinksSelection() {
    return m_sLinks;
  }


  /**
   * Turns the link Edit and Remove on for any selection and off for none, without consulting the
   * link type choice.
   */
  public void setLinksSelection(int[] select) {
    if (tnDestLinknameUtm != null) {
      if (select.length > 0) {
        tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_EDIT", true);
        tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_REMOVE", true);
      }
      else {
        tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_EDIT", false);
        tnDestLinknameUtm.setEnabled("TN_Dest_Linkname.B_REMOVE", false);
      }
    }
    m_sLinks = select;
  }


  public ItemDescriptor[] getLinksRowAt(int index) {
    return (ItemDescriptor[]) linksTable.getRow(index);
  }


  public void setLinksRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getLinksRowCount() {
    return linksTable.getSize();
  }


  public int getLinksRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getLinksRowStructure() {
    return LinksStructure;
  }


  public String getEditDefAppl() {
    return editDefAppl;
  }


  public void setEditDefAppl(String s) {
    editDefAppl = s;
  }


  public String getPreviousMappedName() {
    return previousMappedName;
  }


  public void setPreviousMappedName(String s) {
    previousMappedName = s;
  }


  public String getEditLinemode() {
    return editLinemode;
  }


  public void setEditLinemode(String s) {
    editLinemode = s;
  }


  public String getEditPrinter() {
    return editPrinter;
  }


  public void setEditPrinter(String s) {
    editPrinter = s;
  }


  public String getEditPrtDefAppl() {
    return editPrtDefAppl;
  }


  public void setEditPrtDefAppl(String s) {
    editPrtDefAppl = s;
  }


  public String getEditTerminalLu() {
    return editTerminalLu;
  }


  public void setEditTerminalLu(String s) {
    editTerminalLu = s;
  }


  public String getEditUss() {
    return editUss;
  }


  public void setEditUss(String s) {
    editUss = s;
  }


  public String[] getSmfSelection() {
    return m_sSmf;
  }


  public void setSmfSelection(String[] sa) {
    m_sSmf = sa;
  }


  public String[] getWlmSelection() {
    return m_sWlm;
  }


  public void setWlmSelection(String[] sa) {
    m_sWlm = sa;
  }


  public String[] getReuseSelection() {
    return m_sReuse;
  }


  public void setReuseSelection(String[] sa) {
    m_sReuse = sa;
  }


  public UserTaskManager getTnIpAddrPopupParentUtm() {
    return tnIpaddrPopupParentUtm;
  }


  public void setTnIpAddrPopupParentUtm(UserTaskManager utm) {
    tnIpaddrPopupParentUtm = utm;
  }


  public String getTnIpAddrPopupParent() {
    return tnIpAddrPopupParent;
  }


  public void setTnIpAddrPopupParent(String p) {
    tnIpAddrPopupParent = p;
  }


  public String[] getIpAddrTypePopupSelection() {
    return m_sIpAddrTypePopup;
  }


  public void setIpAddrTypePopupSelection(String[] s) {
    m_sIpAddrTypePopup = s;
  }


  public String getIpAddrPopup() {
    return m_sIpAddrPopup;
  }


  public void setIpAddrPopup(String s) {
    m_sIpAddrPopup = s;
  }


  public String getSubnetValue() {
    return m_sSubnetValue;
  }


  public void setSubnetValue(String s) {
    m_sSubnetValue = s;
  }


  public String getSubnetMask() {
    return m_sSubnetMask;
  }


  public void setSubnetMask(String s) {
    m_sSubnetMask = s;
  }


  public String getLinknamePopup() {
    return m_sLinknamePopup;
  }


  public void setLinknamePopup(String s) {
    m_sLinknamePopup = s;
  }


  private int[] DeviceTypeSelection = new int[0];
  private ColumnDescriptor[] DeviceTypeStructure = new ColumnDescriptor[0];


  public DataDbTable getDeviceTypeTable() {
    return deviceTypeTable;
  }


  public ItemDescriptor[] getDeviceTypeRowAt(int index) {
    return (ItemDescriptor[]) deviceTypeTable.getRow(index);
  }


  public void setDeviceTypeRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getDeviceTypeRowCount() {
    return deviceTypeTable.getSize();
  }


  public int[] getDeviceTypeSelection() {
    return DeviceTypeSelection;
  }


  /**
   * Stores the selection without touching any button. verifyChanges calls it to point the logmodes
   * table at the row that failed to parse.
   */
  public void setDeviceTypeSelection(int[] selected)throws
      IllegalUserDataException {
    this.DeviceTypeSelection = selected;
  }


  public int getDeviceTypeRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getDeviceTypeRowStructure() {
    return DeviceTypeStructure;
  }


  private UserTaskManager tnLuEntryParentUtm;


  public UserTaskManager getTnLuEntryParentUtm() {
    return tnLuEntryParentUtm;
  }


  public void setTnLuEntryParentUtm(UserTaskManager utm) {
    this.tnLuEntryParentUtm = utm;
  }


  /**
   * The LU type selection accessors read this array, not m_sLuType, which initialize() resets
   * separately; it starts with one empty-string element.
   */
  String[] luType = {
      ""};

  String tnLuEntryParent;


  public String[] getLuTypeSelection() {
    return luType;
  }


  public void setLuTypeSelection(String[] sa) {
    luType = sa;
  }


  public String getIndividualLuName() {
    return m_sIndividualLuName;
  }


  public void setIndividualLuName(String s) {
    m_sIndividualLuName = s;
  }


  public String getFixedBase() {
    return m_sFixedBase;
  }


  public void setFixedBase(String s) {
    m_sFixedBase = s;
  }


  public String getLowRange() {
    return m_sLowRange;
  }


  public void setLowRange(String s) {
    m_sLowRange = s;
  }


  public String getHighRange() {
    return m_sHighRange;
  }


  public void setHighRange(String s) {
    m_sHighRange = s;
  }


  public String getTnLuEntryParent() {
    return tnLuEntryParent;
  }


  public void setTnLuEntryParent(String s) {
    tnLuEntryParent = s;
  }


  public String getNewPortNumber() {
    return newPortNumber;
  }


  public void setNewPortNumber(String s) {
    newPortNumber = s;
  }


  public String getLVcopiedPort() {
    return lvcopiedPort;
  }


  public void setLVcopiedPort(String s) {
    lvcopiedPort = s;
  }


  public String getLVcopiedLink() {
    return m_sLVcopiedLink;
  }


  public void setLVcopiedLink(String s) {
    m_sLVcopiedLink = s;
  }


  public String getNewLinkAssociation() {
    return m_sNewLinkAssociation;
  }


  public void setNewLinkAssociation(String s) {
    m_sNewLinkAssociation = s;
  }


  public boolean isPortType() {
    return m_sPortType;
  }


  public void setPortType(boolean b) {
    m_sPortType = b;
  }


  public String getPortNumber() {
    return m_sPortNumber;
  }


  public void setPortNumber(String s) {
    m_sPortNumber = s;
  }


  public String getLinkAssociation() {
    return m_sLinkAssociation;
  }


  public void setLinkAssociation(String s) {
    m_sLinkAssociation = s;
  }


  UserTaskManager tnPortsUtm;

  public UserTaskManager getTnPortsUtm() {
    return tnPortsUtm;
  }


  public void setTnPortsUtm(UserTaskManager utm) {
    tnPortsUtm = utm;
  }


  public String[] getTnStartMethodSelection() {
    return m_sTnStartMethod;
  }


  public void setTnStartMethodSelection(String[] sa) {
    m_sTnStartMethod = sa;
  }


  public int getPortsTableIndex() {
    return portsTableIndex;
  }


  public void setPortsTableIndex(int i) {
    portsTableIndex = i;
  }


  private int[] PortsSelection = new int[0];
  private ColumnDescriptor[] PortsStructure = new ColumnDescriptor[0];


  public DataDbTable getPortsTable() {
    return portsTable;
  }


  public ItemDescriptor[] getPortsRowAt(int index) {
    return (ItemDescriptor[]) portsTable.getRow(index);
  }


  public void setPortsRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getPortsRowCount() {
    return portsTable.getSize();
  }


  public int[] getPortsSelection() {
    return PortsSelection;
  }


  /**
   * Any selection enables the four port buttons (Edit, Copy, Remove, Report), and none disables
   * them; the number of selected rows is not checked.
   */
  public void setPortsSelection(int[] selected)throws IllegalUserDataException {
    if (tnPortsUtm != null) {
      if (selected.length > 0) {
        tnPortsUtm.setEnabled("B_EDIT", true);
        tnPortsUtm.setEnabled("B_COPY", true);
        tnPortsUtm.setEnabled("B_REMOVE", true);
        tnPortsUtm.setEnabled("B_REPORT", true);
      }
      else {
        tnPortsUtm.setEnabled("B_EDIT", false);
        tnPortsUtm.setEnabled("B_COPY", false);
        tnPortsUtm.setEnabled("B_REMOVE", false);
        tnPortsUtm.setEnabled("B_REPORT", false);
      }
    }
    this.PortsSelection = selected;
  }


  public int getPortsRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getPortsRowStructure() {
    return PortsStructure;
  }


  /**
   * The three list accessors map to columns 0, 1 and 2 of the ports table, matching the three
   * columns it was created with in load().
   */
  public ItemDescriptor[] getPortNumbersList() {
    return portsTable.getColumnList(0);
  }


  public void setPortNumbersList(ItemDescriptor[] items) {
    portsTable.setColumnList(0, items);
  }


  public ItemDescriptor[] getPortTypesList() {
    return portsTable.getColumnList(1);
  }


  public void setPortTypesList(ItemDescriptor[] items) {
    portsTable.setColumnList(1, items);
  }


  public ItemDescriptor[] getPortLinksList() {
    return portsTable.getColumnList(2);
  }


  public void setPortLinksList(ItemDescriptor[] items) {
    portsTable.setColumnList(2, items);
  }


  UserTaskManager tnPrinterPoolsUtm;

  public UserTaskManager getTnPrinterPoolsUtm() {
    return tnPrinterPoolsUtm;
  }


  public void setTnPrinterPoolsUtm(UserTaskManager utm) {
    tnPrinterPoolsUtm = utm;
  }


  private int[] DefaultGenericPrintersSelection = new int[0];
  private ColumnDescriptor[] DefaultGenericPrintersStructure = new ColumnDescriptor[0];


  public DataDbTable getDefaultGenericPrintersTable() {
    return defaultGenericPrintersTable;
  }


  public ItemDescriptor[] getDefaultGenericPrintersRowAt(int index) {
    return (ItemDescriptor[]) defaultGenericPrintersTable.getRow(index);
  }


  public void setDefaultGenericPrintersRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getDefaultGenericPrintersRowCount() {
    return defaultGenericPrintersTable.getSize();
  }


  public int[] getDefaultGenericPrintersSelection() {
    return DefaultGenericPrintersSelection;
  }


  /**
   * Generic printer rows drive the generic Edit and Remove buttons on the printer pools manager;
   * the specific printer setter below drives the specific pair on the same manager.
   */
  public void setDefaultGenericPrintersSelection(int[] selected)throws
      IllegalUserDataException {
    if (tnPrinterPoolsUtm != null) {
      if (selected.length > 0) {
        tnPrinterPoolsUtm.setEnabled("TN_Printer_Pools.B_EDIT_GENERIC", true);
        tnPrinterPoolsUtm.setEnabled("TN_Printer_Pools.B_REMOVE_GENERIC", true);
      }
      else {
        tnPrinterPoolsUtm.setEnabled("TN_Printer_Pools.B_EDIT_GENERIC", false);
        tnPrinterPoolsUtm.setEnabled("TN_Printer_Pools.B_REMOVE_GENERIC", false);
      }
    }
    this.DefaultGenericPrintersSelection = selected;
  }


  public int getDefaultGenericPrintersRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getDefaultGenericPrintersRowStructure() {
    return DefaultGenericPrintersStructure;
  }


  private int[] DefaultSpecificPrintersSelection = new int[0];
  private ColumnDescriptor[] DefaultSpecificPrintersStructure = new ColumnDescriptor[0];

  private UserTaskManager tnShowLinksParentUtm;
  private String showLinkParent;


  public DataDbTable getDefaultSpecificPrintersTable() {
    return defaultSpecificPrintersTable;
  }


  public ItemDescriptor[] getDefaultSpecificPrintersRowAt(int index) {
    return (ItemDescriptor[]) defaultSpecificPrintersTable.getRow(index);
  }


  public void setDefaultSpecificPrintersRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getDefaultSpecificPrintersRowCount() {
    return defaultSpecificPrintersTable.getSize();
  }


  public int[] getDefaultSpecificPrintersSelection() {
    return DefaultSpecificPrintersSelection;
  }


  public void setDefaultSpecificPrintersSelection(int[] selected)throws
      IllegalUserDataException {
    if (tnPrinterPoolsUtm != null) {
      if (selected.length > 0) {
        tnPrinterPoolsUtm.setEnabled("TN_Printer_Pools.B_EDIT_SPECIFIC", true);
        tnPrinterPoolsUtm.setEnabled("TN_Printer_Pools.B_REMOVE_SPECIFIC", true);
      }
      else {
        tnPrinterPoolsUtm.setEnabled("TN_Printer_Pools.B_EDIT_SPECIFIC", false);
        tnPrinterPoolsUtm.setEnabled("TN_Printer_Pools.B_REMOVE_SPECIFIC", false);
      }
    }
    this.DefaultSpecificPrintersSelection = selected;
  }


  public int getDefaultSpecificPrintersRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getDefaultSpecificPrintersRowStructure() {
    return DefaultSpecificPrintersStructure;
  }


  public String getDefaultPrinterAppl() {
    return m_sDefaultPrinterAppl;
  }


  public void setDefaultPrinterAppl(String s) {
    m_sDefaultPrinterAppl = s;
  }


  public String[] getKeyRingLocationSelection() {
    return m_sKeyRingLocation;
  }


  public void setKeyRingLocationSelection(String[] s) {
    m_sKeyRingLocation = s;
  }


  public String getRacfName() {
    return m_sRacfName;
  }


  public void setRacfName(String s) {
    m_sRacfName = s;
  }


  public String getHfsName() {
    return m_sHfsName;
  }


  public void setHfsName(String s) {
    m_sHfsName = s;
  }


  public String[] getPrevKeyRingLocationSelection() {
    return m_sPrevKeyRingLocation;
  }


  public void setPrevKeyRingLocationSelection(String[] s) {
    m_sPrevKeyRingLocation = s;
  }


  public String getPrevRingName() {
    return m_sPrevRingName;
  }


  public void setPrevRingName(String s) {
    m_sPrevRingName = s;
  }


  public UserTaskManager getTnSecurityAdvancedUtm() {
    return tnSecurityAdvancedUtm;
  }


  public void setTnSecurityAdvancedUtm(UserTaskManager u) {
    tnSecurityAdvancedUtm = u;
  }


  public boolean isSavedEnableCertAuth() {
    return m_sSavedEnableCertAuth;
  }


  public void setSavedEnableCertAuth(boolean b) {
    m_sSavedEnableCertAuth = b;
  }


  public boolean isSavedRacfId() {
    return m_sSavedRacfId;
  }


  public void setSavedRacfId(boolean b) {
    m_sSavedRacfId = b;
  }


  public String[] getSslProtoTypeSelection() {
    return m_sSslProtoType;
  }


  public void setSslProtoTypeSelection(String[] s) {
    m_sSslProtoType = s;
  }


  public boolean isEnableCertAuth() {
    return m_sEnableCertAuth;
  }


  /**
   * Stores the flag first. Only turning it on touches the screen: the "CH_RACFID" element is
   * refreshed, and Express Logon is enabled when m_sRacfId is set and disabled otherwise. Turning
   * it off changes no widget state here.
   */
  public void setEnableCertAuth(boolean b) {
    m_sEnableCertAuth = b;
    if (b) {
      if (tnSecurityAdvancedUtm != null) {
        tnSecurityAdvancedUtm.refreshElement("CH_RACFID");
        if (m_sRacfId) { //RACF id is checked
          tnSecurityAdvancedUtm.setEnabled("CH_EXPRESSLOGON", true);
        }
        else {
          tnSecurityAdvancedUtm.setEnabled("CH_EXPRESSLOGON", false);
        }
      }
    }
  }


  public boolean isRacfId() {
    return m_sRacfId;
  }


  /**
   * Updates the Express Logon checkbox before storing the flag: setting it enables the checkbox
   * and clearing it disables it. This matches setEnableCertAuth and setSecurityParms, where
   * express logon also needs this flag.
   */
  public void setRacfId(boolean b) {
    if (tnSecurityAdvancedUtm != null) {
      if (b) { //checking RACF id
        tnSecurityAdvancedUtm.setEnabled("CH_EXPRESSLOGON", true);
      }
      else {
        tnSecurityAdvancedUtm.setEnabled("CH_EXPRESSLOGON", false);
      }
    }
    m_sRacfId = b;
  }


  public boolean isEnableExpress() {
    return m_sEnableExpress;
  }


  public void setEnableExpress(boolean b) {
    m_sEnableExpress = b;
  }


  public String getConfiguration() {
    return m_sConfiguration;
  }


  public void setConfiguration(String s) {
    m_sConfiguration = s;
  }


  public String getTnStartProc() {
    return m_sTnStartProc;
  }


  public void setTnStartProc(String s) {
    m_sTnStartProc = s;
  }


  public UserTaskManager getTnShowLinksParentUtm() {
    return tnShowLinksParentUtm;
  }


  public void setTnShowLinksParentUtm(UserTaskManager utm) {
    tnShowLinksParentUtm = utm;
  }


  public String getShowLinkParent() {
    return showLinkParent;
  }


  public void setShowLinkParent(String s) {
    showLinkParent = s;
  }


  private ColumnDescriptor[] ShowLinksStructure = new ColumnDescriptor[0];
  private int[] ShowLinksSelection = new int[0];
  private UserTaskManager tnTerminalPoolsUtm;


  public DataDbTable getShowLinksTable() {
    return showLinksTable;
  }


  public int[] getShowLinksSelection() {
    return ShowLinksSelection;
  }


  /**
   * Stores the show links selection only; no buttons depend on it.
   */
  public void setShowLinksSelection(int[] selected)throws
      IllegalUserDataException {
    this.ShowLinksSelection = selected;
  }


  public ItemDescriptor[] getShowLinksRowAt(int index) {
    return (ItemDescriptor[]) showLinksTable.getRow(index);
  }


  public void setShowLinksRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int getShowLinksRowCount() {
    return showLinksTable.getSize();
  }


  public int getShowLinksRowStatus() {
    return 3;
  }


  public ColumnDescriptor[] getShowLinksRowStructure() {
    return ShowLinksStructure;
  }


  private int[] DefaultGenericTerminalsSelection = new int[0];
  private ColumnDescriptor[] DefaultGenericTerminalsStructure = new ColumnDescriptor[0];


  public UserTaskManager getTnTerminalPoolsUtm() {
    return tnTerminalPoolsUtm;
  }


  public void setTnTerminalPoolsUtm(UserTaskManager utm) {
    tnTerminalPoolsUtm = utm;
  }


  public DataDbTable getDefaultGenericTerminalsTable() {
    return defaultGenericTerminalsTable;
  }


  public ItemDescriptor[] getDefaultGenericTerminalsRowAt(int index) {
    return (ItemDescriptor[]) defaultGenericTerminalsTable.getRow(index);
  }


  public void setDefaultGenericTerminalsRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int[] getDefaultGenericTerminalsSelection() {
    return DefaultGenericTerminalsSelection;
  }


  /**
   * Terminal pool variant: any selection enables the generic Edit and Remove on the terminal pools
   * manager, and none disables them.
   */
  public void setDefaultGenericTerminalsSelection(int[] selected)throws
      IllegalUserDataException {
    if (tnTerminalPoolsUtm != null) {
      if (selected.length > 0) {
        tnTerminalPoolsUtm.setEnabled("TN_Terminal_Pools.B_EDIT_GENERIC", true);
        tnTerminalPoolsUtm.setEnabled("TN_Terminal_Pools.B_REMOVE_GENERIC", true);
      }
      else {
        tnTerminalPoolsUtm.setEnabled("TN_Terminal_Pools.B_EDIT_GENERIC", false);
        tnTerminalPoolsUtm.setEnabled("TN_Terminal_Pools.B_REMOVE_GENERIC", false);
      }
    }
    this.DefaultGenericTerminalsSelection = selected;
  }


  public ColumnDescriptor[] getDefaultGenericTerminalsRowStructure() {
    return DefaultGenericTerminalsStructure;
  }


  public int getDefaultGenericTerminalsRowStatus() {
    return 3;
  }


  public int getDefaultGenericTerminalsRowCount() {
    return defaultGenericTerminalsTable.getSize();
  }


  private int[] DefaultSpecificTerminalsSelection = new int[0];
  private ColumnDescriptor[] DefaultSpecificTerminalsStructure = new ColumnDescriptor[0];


  public DataDbTable getDefaultSpecificTerminalsTable() {
    return defaultSpecificTerminalsTable;
  }


  public ItemDescriptor[] getDefaultSpecificTerminalsRowAt(int index) {
    return (ItemDescriptor[]) defaultSpecificTerminalsTable.getRow(index);
  }


  public void setDefaultSpecificTerminalsRowAt(int index, ItemDescriptor[] items)throws
      IllegalUserDataException {
  }


  public int[] getDefaultSpecificTerminalsSelection() {
    return DefaultSpecificTerminalsSelection;
  }


  /**
   * Same as the generic setter, but for the specific terminal Edit and Remove pair on the terminal
   * pools manager.
   */
  public void setDefaultSpecificTerminalsSelection(int[] selected)throws
      IllegalUserDataException {
    if (tnTerminalPoolsUtm != null) {
      if (selected.length > 0) {
        tnTerminalPoolsUtm.setEnabled("TN_Terminal_Pools.B_EDIT_SPECIFIC", true);
        tnTerminalPoolsUtm.setEnabled("TN_Terminal_Pools.B_REMOVE_SPECIFIC", true);
      }
      else {
        tnTerminalPoolsUtm.setEnabled("TN_Terminal_Pools.B_EDIT_SPECIFIC", false);
        tnTerminalPoolsUtm.setEnabled("TN_Terminal_Pools.B_REMOVE_SPECIFIC", false);
      }
    }
    this.DefaultSpecificTerminalsSelection = selected;
  }


  public ColumnDescriptor[] getDefaultSpecificTerminalsRowStructure() {
    return DefaultSpecificTerminalsStructure;
  }


  public int getDefaultSpecificTerminalsRowStatus() {
    return 3;
  }


  public int getDefaultSpecificTerminalsRowCount() {
    return defaultSpecificTerminalsTable.getSize();
  }


  public String[] getFullscreenApplTypeSelection() {
    return m_sFullscreenApplType;
  }


  public void setFullscreenApplTypeSelection(String[] s) {
    m_sFullscreenApplType = s;
  }


  public String getFullscreenAppl() {
    return m_sFullscreenAppl;
  }


  public void setFullscreenAppl(String s) {
    m_sFullscreenAppl = s;
  }


  public String getFullscreenUssTable() {
    return m_sFullscreenUssTable;
  }


  public void setFullscreenUssTable(String s) {
    m_sFullscreenUssTable = s;
  }


  public String getLinemodeAppl() {
    return m_sLinemodeAppl;
  }


  public void setLinemodeAppl(String s) {
    m_sLinemodeAppl = s;
  }


  public String[] getInactivityTimerSelection() {
    return m_sInactivityTimer;
  }


  public void setInactivityTimerSelection(String[] s) {
    m_sInactivityTimer = s;
  }


  public String getTimingMarkInterval() {
    return m_sTimingMarkInterval;
  }


  public void setTimingMarkInterval(String s) {
    m_sTimingMarkInterval = s;
  }


  public String getScanInterval() {
    return m_sScanInterval;
  }


  public void setScanInterval(String s) {
    m_sScanInterval = s;
  }


  public String getInactivityInterval() {
    return m_sInactivityInterval;
  }


  public void setInactivityInterval(String s) {
    m_sInactivityInterval = s;
  }


  /*Methods for debugging
   *@
   */

  public void printTree(DbTree tree) {
    // Walks the tree depth first from its root through printSubtree. A null tree, or one that
    // reports no root, is skipped.
    if (tree != null) {
      if (tree.getRoot() != null) {
        printSubtree(tree, tree.getRoot(), 0);
      }
    }
  }


  /**
   * Builds the text for one node: two spaces per level, then its name and title. Example: a node
   * named n2 titled Child at level 2 gives "    n2 Child". Non-leaf nodes recurse into the
   * children found by their name, one level deeper.
   */
  private void printSubtree(DbTree tree, NodeDescriptor node, int level) {
    String line = "";
    for (int i = 0; i < level; i++) {
      line += ("  ");
    }
    line += node.getName();
    line += " ";
    line += node.getTitle();
    if (!node.isLeaf()) {
      NodeDescriptor[] children = tree.getTreeChildren(node.getName());
      for (int i = 0; i < children.length; i++) {
        printSubtree(tree, children[i], level + 1);
      }
    }
  }


  /*Methods for initializating tables
   *@
   */
  public void initializeDeviceTypesTable() {
    // Clears the logmode table and adds 21 fixed rows, each a device type plus two logmode
    // columns. The localized NA text appears in column 1 for one device type and in column 2 for
    // three, the same cells verifyChanges overwrites with NA and never parses.
    deviceTypeTable.clearTable();

    String[] row0 = {
        "IBM-3277",
        "D4B32782",
        NLS.getString("NA")};
    deviceTypeTable.addRow(row0);

    String[] row1 = {
        "IBM-3278-2-E",
        "NSX32702",
        "SNX32702"};
    deviceTypeTable.addRow(row1);

    String[] row2 = {
        "IBM-3278-2",
        "D4B32782",
        "SNX32702"};
    deviceTypeTable.addRow(row2);

    String[] row3 = {
        "IBM-3278-3-E",
        "NSX32702",
        "SNX32703"};
    deviceTypeTable.addRow(row3);

    String[] row4 = {
        "IBM-3278-3",
        "D4B32783",
        "SNX32703"};
    deviceTypeTable.addRow(row4);

    String[] row5 = {
        "IBM-3278-4-E",
        "NSX32702",
        "SNX32704"};
    deviceTypeTable.addRow(row5);

    String[] row6 = {
        "IBM-3278-4",
        "D4B32784",
        "SNX32704"};
    deviceTypeTable.addRow(row6);

    String[] row7 = {
        "IBM-3278-5-E",
        "NSX32702",
        "SNX32705"};
    deviceTypeTable.addRow(row7);

    String[] row8 = {
        "IBM-3278-5",
        "D4B32785",
        "SNX32705"};
    deviceTypeTable.addRow(row8);

    String[] row9 = {
        "IBM-3279-2-E",
        "NSX32702",
        "SNX32702"};
    deviceTypeTable.addRow(row9);

    String[] row10 = {
        "IBM-3279-2",
        "D4B32782",
        "SNX32702"};
    deviceTypeTable.addRow(row10);

    String[] row11 = {
        "IBM-3279-3-E",
        "NSX32702",
        "SNX32703"};
    deviceTypeTable.addRow(row11);

    String[] row12 = {
        "IBM-3279-3",
        "D4B32783",
        "SNX32703"};
    deviceTypeTable.addRow(row12);

    String[] row13 = {
        "IBM-3279-4-E",
        "NSX32702",
        "SNX32704"};
    deviceTypeTable.addRow(row13);

    String[] row14 = {
        "IBM-3279-4",
        "D4B32784",
        "SNX32704"};
    deviceTypeTable.addRow(row14);

    String[] row15 = {
        "IBM-3279-5-E",
        "NSX32702",
        "SNX32705"};
    deviceTypeTable.addRow(row15);

    String[] row16 = {
        "IBM-3279-5",
        "D4B32785",
        "SNX32705"};
    deviceTypeTable.addRow(row16);

    // The only row with NA in column 1, matching the device type that verifyChanges skips in that
    // column.
    String[] row17 = {
        "IBM-3287-1",
        NLS.getString("NA"),
        "D6328904"};
    deviceTypeTable.addRow(row17);

    String[] row18 = {
        "IBM-DYNAMIC",
        "D4C32XX3",
        "D4C32XX3"};
    deviceTypeTable.addRow(row18);

    String[] row19 = {
        "LINEMODE",
        "INTERACT",
        NLS.getString("NA")};
    deviceTypeTable.addRow(row19);

    String[] row20 = {
        "TRANSFORM",
        "D4B32782",
        NLS.getString("NA")};
    deviceTypeTable.addRow(row20);
  }


  /** Sets the security values in the global parms row or in the given port parms row
   */
  public void setSecurityParms(Object[] portParmsRow) {
    DataTable gpTable = tnData.getGlobalParms();
    Object[] globalParmsRow = gpTable.getRow(0);

    // The key ring choice lands in global slots 34 and 35 in both branches. A value ending in
    // RB_RACF stores "SAF" with getRacfName(), one ending in RB_HFS stores "HFS" with
    // getHfsName(), and any other value leaves both slots unchanged.
    String keyRingFileType = getKeyRingLocationSelection()[0];
    if (keyRingFileType.endsWith("RB_RACF")) {
      globalParmsRow[34] = "SAF";
      globalParmsRow[35] = getRacfName();
    }
    else if (keyRingFileType.endsWith("RB_HFS")) {
      globalParmsRow[34] = "HFS";
      globalParmsRow[35] = getHfsName();
    }

    // Export lands in port slot 49 in both branches: a value ending in RB_YES gives "ON", anything
    // else "OFF". The same export string gates five ciphers in the custom lists below.
    String export = getCipherExportSelection()[0];
    if (export.endsWith("RB_YES")) {
      portParmsRow[49] = "ON";
    }
    else {
      portParmsRow[49] = "OFF";
    }

    // The test reads slot 30 through gpTable.getCell(30, 0), while the writes below go through
    // globalParmsRow, the array returned by getRow(0).
    if ( ( (String) gpTable.getCell(30, 0)).equals("NOSECUREPORTS")) {
      System.out.println("setting security parms in globals");
      // Sets the certificate mode in global slot 32: "NONE" when certificate auth is off,
      // "SAFCERT" when it is on and isRacfId() is set, "SSLCERT" when it is on without it.
      if (isEnableCertAuth()) {
        if (isRacfId()) {
          globalParmsRow[32] = "SAFCERT";
        }
        else {
          globalParmsRow[32] = "SSLCERT";
        }
      }
      else {
        globalParmsRow[32] = "NONE";
      }

      String connType = getSslProtoTypeSelection()[0];
      if (connType.endsWith("RB_SSL")) {
        globalParmsRow[30] = "SECURE";
      }
      else if (connType.endsWith("RB_CLIENT")) {
        globalParmsRow[30] = "ANY";
      }

      //exp logon
      if ( ( (String) globalParmsRow[32]).equals("SAFCERT") &&
          isEnableExpress()) {
        globalParmsRow[33] = "EXPRESSLOGON";
      }
      else {
        globalParmsRow[33] = "NOEXPRESSLOGON";
      }
      //ciphers
      DataTable encryptTable = (DataTable) globalParmsRow[31];
      encryptTable.clearTable();
      if (getCipherSelectSelection()[0].endsWith("RB_CIPHERDEFAULTS")) {
        encryptTable.addRow(new String[] {
            "DEFAULT"});
      }
      else if (getCipherSelectSelection()[0].endsWith("RB_NOCIPHERS")) {
        encryptTable.addRow(new String[] {
            "SSL_NULL_NULL"});
      }
      else {
        // In this branch the export test uses endsWith("RB_NO"), so a value with a prefix before
        // RB_NO still admits the five export-limited ciphers.
        if (isSsl3DesSha() && export.endsWith("RB_NO")) {
          encryptTable.addRow(new String[] {
              "SSL_3DES_SHA"});
        }

        if (isSslAes256Sha() && export.endsWith("RB_NO")) {
          encryptTable.addRow(new String[] {
              "SSL_AES_256_SHA"});
        }

        if (isSslAes128Sha() && export.endsWith("RB_NO")) {
          encryptTable.addRow(new String[] {
              "SSL_AES_128_SHA"});
        }

        if (isSslRc4Sha() && export.endsWith("RB_NO")) {
          encryptTable.addRow(new String[] {
              "SSL_RC4_SHA"});
        }

        if (isSslRc4Md5() && export.endsWith("RB_NO")) {
          encryptTable.addRow(new String[] {
              "SSL_RC4_MD5"});
        }

        if (isSslRc4Md5Ex()) {
          encryptTable.addRow(new String[] {
              "SSL_RC4_MD5_EX"});
        }

        if (isSslRc2Md5Ex()) {
          encryptTable.addRow(new String[] {
              "SSL_RC2_MD5_EX"});
        }

        if (isSslDesSha()) {
          encryptTable.addRow(new String[] {
              "SSL_DES_SHA"});
        }

        if (isSslNullSha()) {
          encryptTable.addRow(new String[] {
              "SSL_NULL_SHA"});
        }

        if (isSslNullMd5()) {
          encryptTable.addRow(new String[] {
              "SSL_NULL_MD5"});
        }

      }

      //set secure ports in portparms to inherit
      DataTable portEncryptTable = (DataTable) portParmsRow[31];
      // With the settings in the globals, the port's cipher table is reduced to a single "INHERIT"
      // row; port slots 30, 32 and 33 are not written in this branch.
      portEncryptTable.clearTable();
      portEncryptTable.addRow(new String[] {
          "INHERIT"});
    }

    else { //set security parms in ports, not globals
      System.out.println("setting security parms in port parms");

      // Port branch: each port slot receives "INHERIT" when the wanted value equals what the
      // global row already holds, and the wanted value otherwise. Example: certificate auth on,
      // isRacfId() off and global slot 32 "SSLCERT" gives port slot 32 "INHERIT"; with global
      // "NONE" it gives "SSLCERT".
      if (isEnableCertAuth()) { //cert auth on
        if (isRacfId()) { //cert type is racf

          if ( ( (String) globalParmsRow[32]).equals("SAFCERT")) {
            portParmsRow[32] = "INHERIT";
          }

          else {
            portParmsRow[32] = "SAFCERT";
          }

        }
        else { //ssl cert auth
          if ( ( (String) globalParmsRow[32]).equals("SSLCERT")) {
            portParmsRow[32] = "INHERIT";
          }
          else {
            portParmsRow[32] = "SSLCERT";
          }

        }
      }
      else { //not cert auth
        if ( ( (String) globalParmsRow[32]).equals("NONE")) {
          portParmsRow[32] = "INHERIT";
        }
        else {
          portParmsRow[32] = "NONE";
        }
      }

      //secure ports
      String connType = getSslProtoTypeSelection()[0];
      // SSL type for the port: RB_SSL wants "SECURE" and RB_CLIENT wants "ANY", each written as
      // "INHERIT" when global slot 30 already holds it. Any other value leaves port slot 30
      // untouched.
      if (connType.endsWith("RB_SSL")) {
        if ( ( (String) globalParmsRow[30]).equals("SECURE")) {
          portParmsRow[30] = "INHERIT";
        }
        else {
          portParmsRow[30] = "SECURE";
        }
      }
      else if (connType.endsWith("RB_CLIENT")) {
        if ( ( (String) globalParmsRow[30]).equals("ANY")) { //is global any
          portParmsRow[30] = "INHERIT";
        }
        else {
          portParmsRow[30] = "ANY";
        }
      }

      //set expresslogon
      if (isEnableCertAuth() && isRacfId() && isEnableExpress()) {
        // Express logon is wanted only when certificate auth, isRacfId() and isEnableExpress() are
        // all on; otherwise the wanted value is "NOEXPRESSLOGON". Either value is compared with
        // global slot 33 and written as "INHERIT" on a match.
        if ( ( (String) globalParmsRow[33]).equals("EXPRESSLOGON")) { //is global exp
          portParmsRow[33] = "INHERIT";
        }
        else {
          portParmsRow[33] = "EXPRESSLOGON";
        }
      }
      else {
        if ( ( (String) globalParmsRow[33]).equals("NOEXPRESSLOGON")) {
          portParmsRow[33] = "INHERIT";
        }
        else {
          portParmsRow[33] = "NOEXPRESSLOGON";
        }
      }

      //set ciphers
      DataTable globalEncryptTable = (DataTable) globalParmsRow[31];
      DataTable portEncryptTable = (DataTable) portParmsRow[31];
      // The port cipher table is emptied first. Each path below either adds one row to it or, for
      // a differing custom list, replaces slot 31 with a new table.
      portEncryptTable.clearTable();

      // For defaults or no ciphers, only the first global row is compared, so the global table
      // needs at least one row. Example: a global first row "DEFAULT" with defaults chosen gives
      // "INHERIT", while a global custom list gives "DEFAULT".
      if (getCipherSelectSelection()[0].endsWith("RB_CIPHERDEFAULTS")) {
        if ( ( (String) globalEncryptTable.getCell(0, 0)).equals("DEFAULT")) {
          portEncryptTable.addRow(new String[] {
              "INHERIT"});
        }
        else {
          portEncryptTable.addRow(new String[] {
              "DEFAULT"});
        }
      }
      else if (getCipherSelectSelection()[0].endsWith("RB_NOCIPHERS")) {
        if ( ( (String) globalEncryptTable.getCell(0, 0)).equals(
            "SSL_NULL_NULL")) {
          portEncryptTable.addRow(new String[] {
              "INHERIT"});
        }
        else {
          portEncryptTable.addRow(new String[] {
              "SSL_NULL_NULL"});
        }
      }
      else {
        // A custom list is built in a separate table and compared against the global one. This
        // list uses the same cipher order as the global branch.
        DataTable tempEncryptTable = null;
        // The custom list is built in a new DataTable(1) so it can be compared with the global
        // list before deciding what to store. Here the export test uses equals("RB_NO"), so only
        // that exact value admits the five export-limited ciphers.
        tempEncryptTable = new DataTable(1);
        if (isSsl3DesSha() && export.equals("RB_NO")) {
          tempEncryptTable.addRow(new String[] {
              "SSL_3DES_SHA"});
        }

        if (isSslAes256Sha() && export.equals("RB_NO")) {
          tempEncryptTable.addRow(new String[] {
              "SSL_AES_256_SHA"});
        }

        if (isSslAes128Sha() && export.equals("RB_NO")) {
          tempEncryptTable.addRow(new String[] {
              "SSL_AES_128_SHA"});
        }

        if (isSslRc4Sha() && export.equals("RB_NO")) {
          tempEncryptTable.addRow(new String[] {
              "SSL_RC4_SHA"});
        }

        if (isSslRc4Md5() && export.equals("RB_NO")) {
          tempEncryptTable.addRow(new String[] {
              "SSL_RC4_MD5"});
        }

        if (isSslRc4Md5Ex()) {
          tempEncryptTable.addRow(new String[] {
              "SSL_RC4_MD5_EX"});
        }

        if (isSslRc2Md5Ex()) {
          tempEncryptTable.addRow(new String[] {
              "SSL_RC2_MD5_EX"});
        }

        if (isSslDesSha()) {
          tempEncryptTable.addRow(new String[] {
              "SSL_DES_SHA"});
        }

        if (isSslNullSha()) {
          tempEncryptTable.addRow(new String[] {
              "SSL_NULL_SHA"});
        }

        if (isSslNullMd5()) {
          tempEncryptTable.addRow(new String[] {
              "SSL_NULL_MD5"});
        }

        //check to see if temp matches global
        boolean foundDifference = false;
        // The lists match only with equal length and equal names at each position, so order
        // counts. Example: global [SSL_3DES_SHA, SSL_RC4_SHA] and port [SSL_3DES_SHA, SSL_RC4_SHA]
        // match, while port [SSL_3DES_SHA] differs by size.
        if (globalEncryptTable.getSize() == tempEncryptTable.getSize()) {
          for (int i = 0; i < globalEncryptTable.getSize(); i++) {
            if (!( (String) globalEncryptTable.getCell(0, i)).equals(
                (String) tempEncryptTable.getCell(0, i))) {
              foundDifference = true;
              break;
            }
          }

        }
        else {
          foundDifference = true;
        }
        // A differing list replaces port slot 31 with the new table, so the emptied table is no
        // longer referenced by the row. A match puts "INHERIT" into the emptied table instead.
        if (foundDifference) { //port is different from global
          portParmsRow[31] = tempEncryptTable;
        }
        else {
          portEncryptTable.addRow(new String[] {
              "INHERIT"});
        }

      }
    }

  }


}
