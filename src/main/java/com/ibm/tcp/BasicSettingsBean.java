/*
 * Holds the basic TCP/IP settings (repository location, job, host and domain names, data set
 * prefix, name servers and port reservations) for a settings page, copying them out of the Naming
 * object of cdb's user input in initialize(). load() is the entry point and must run after the
 * constructor has supplied the ConfigDataBean, since initialize() reads through it. Port
 * reservations are turned into a four-column display table by fillPortTable(). The selection
 * setters switch the Edit and Remove buttons on psBasicsUtm on or off. verifyChanges() and save()
 * do nothing, so the values are only read here.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

//*************************************************************************
//
//   Class:  BasicSettingsBean
//
//   Description:
//          Stores basic data
/**
 * Stores basic naming data, name servers and port reservations.
 *
 * @see DataBean
 * @see ConfigDataBean
 */
public class BasicSettingsBean implements DataBean {

  // -----------------------------------------------------------------------------
  //                Class level constants
  // -----------------------------------------------------------------------------

  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

  /**
   * Class name
   */
  private static final String CLASS = "TCPIP: BasicSettingsBean";

  // -----------------------------------------------------------------------------
  //                Instance level fields
  // -----------------------------------------------------------------------------

  private ConfigDataBean cdb;

  // Basic page fields
  private String pdsName;
  private String volSer;
  private String jobName;
  private String hostName;
  private String domainName;
  private String dsPrefix;

  // Name Servers
  private String nameServer;

  UserTaskManager psBasicsUtm;
  public BasicSettingsBean(ConfigDataBean configdb) {
    cdb = configdb;
  }

  // Repository Location
  public String getPDSName() {
    return pdsName;
  }

  public void setPDSName(String s) {
    // The value is stored in upper case, so a null argument throws NullPointerException; the host
    // and domain name setters keep case as given.
    pdsName = s.toUpperCase();
  }

  public String getVolSer() {
    return volSer;
  }

  public void setVolSer(String s) {
    volSer = s.toUpperCase();
  }

  // Job Name
  public String getJobName() {
    return jobName;
  }

  public void setJobName(String s) {
    jobName = s.toUpperCase();
  }

  // Host  Name
  public String getHostName() {
    return hostName;
  }

  public void setHostName(String s) {
    hostName = s;
  }

  // Domain  Name
  public String getDomainName() {
    return domainName;
  }

  public void setDomainName(String s) {
    domainName = s;
  }

  // Data  Set Prefix
  public String getDSPrefix() {
    return dsPrefix;
  }

  public void setDSPrefix(String s) {
    dsPrefix = s.toUpperCase();
  }

  // Name Server
  public String getNameServer() {
    return nameServer;
  }

  public void setNameServer(String s) {
    nameServer = s.toUpperCase();
  }

  public UserTaskManager getPsBasicsUtm() {
    return psBasicsUtm;
  }

  public void setPsBasicsUtm(UserTaskManager u) {
    psBasicsUtm = u;
  }

  private ColumnDescriptor[] NameServersStructure = {
  };

  private DataDbTable nst;

  public DataDbTable getNameServersTable() {
    return nst;
  }

  public void setNameServersTable(DataDbTable table) {
    nst = table;
  }

  private int[] nameServersSelection;

  public int[] getNameServersSelection() {
    return nameServersSelection;
  }

  /**
   * The buttons are updated before the selection is stored: any non-empty array enables both P_DNS
   * Edit and Remove, and an empty array disables them. When no task manager is set, only the field
   * changes.
   */
  public void setNameServersSelection(int[] select) {

    if (psBasicsUtm != null) {
      if (select.length > 0) {
        psBasicsUtm.setEnabled("P_DNS.B_EDIT", true);
        psBasicsUtm.setEnabled("P_DNS.B_REMOVE", true);
      }
      else {
        psBasicsUtm.setEnabled("P_DNS.B_EDIT", false);
        psBasicsUtm.setEnabled("P_DNS.B_REMOVE", false);
      }
    }

    nameServersSelection = select;
  }

  public ItemDescriptor[] getNameServersRowAt(int index) {
    // Reads nst directly, so this fails until load() or setNameServersTable() has supplied a
    // table.
    return (ItemDescriptor[]) nst.getRow(index);
  }

  public void setNameServersRowAt(int index, ItemDescriptor[] items) throws IllegalUserDataException {
  }

  public int getNameServersRowCount() {
    return nst.getSize();
  }

  public int getNameServersRowStatus() {
    return 3;
  }

  public ColumnDescriptor[] getNameServersRowStructure() {
    return NameServersStructure;
  }

  /**
   * initialize() puts this back to -1 whenever the settings are reloaded.
   */
  private int dnsIndex = -1;

  public int getDNSIndex() {
    return dnsIndex;
  }

  public void setDNSIndex(int i) {
    dnsIndex = i;
  }

  private int reservationIndex;

  public int getReservationIndex() {
    return reservationIndex;
  }

  public void setReservationIndex(int i) {
    reservationIndex = i;
  }

  UserTaskManager pPortsUtm;

  public UserTaskManager getPPortsUtm() {
    return pPortsUtm;
  }

  public void setPPortsUtm(UserTaskManager u) {
    pPortsUtm = u;
  }

  private ColumnDescriptor[] PortsStructure = {
  };

  private PortReservationTable portTable;

  public PortReservationTable getPortResTable() {
    return portTable;
  }

  /**
   * The display table prt is rebuilt from the new reservations, so it replaces any table given
   * earlier to setPortsTable().
   */
  public void setPortResTable(PortReservationTable p) {
    portTable = p;
    prt = fillPortTable(p.getPortReservations());
  }

  private DataDbTable prt;

  public DataDbTable getPortsTable() {
    return prt;
  }

  public void setPortsTable(DataDbTable t) {
    prt = t;
  }

  private int[] portsSelection;

  public int[] getPortsSelection() {
    return portsSelection;
  }

  /**
   * Works like setNameServersSelection(), but toggles the P_PORTS buttons, also through
   * psBasicsUtm.
   */
  public void setPortsSelection(int[] select) {
    if (psBasicsUtm != null) {
      if (select.length > 0) {
        psBasicsUtm.setEnabled("P_PORTS.B_EDIT", true);
        psBasicsUtm.setEnabled("P_PORTS.B_REMOVE", true);
      }
      else {
        psBasicsUtm.setEnabled("P_PORTS.B_EDIT", false);
        psBasicsUtm.setEnabled("P_PORTS.B_REMOVE", false);
      }
    }

    portsSelection = select;
  }

  public ItemDescriptor[] getPortsRowAt(int index) {
    return (ItemDescriptor[]) prt.getRow(index);
  }

  public void setPortsRowAt(int index, ItemDescriptor[] items) throws IllegalUserDataException {
  }

  public int getPortsRowCount() {
    return prt.getSize();
  }

  public int getPortsRowStatus() {

    return 3;
  }

  public ColumnDescriptor[] getPortsRowStructure() {
    return PortsStructure;
  }

  private boolean restrictTcp;

  public boolean isRestrictTcp() {
    return restrictTcp;
  }

  public void setRestrictTcp(boolean b) {
    restrictTcp = b;
  }

  private boolean restrictUdp;

  public boolean isRestrictUdp() {
    return restrictUdp;
  }

  public void setRestrictUdp(boolean b) {
    restrictUdp = b;
  }

  public void load() {

    // initialize() then replaces this table with the one taken from the Naming data.
    nst = new DataDbTable("NameServers", 1);
    initialize();
  }

  /**
   * Initialize from the naming data of the user input.
   */
  public void initialize() {
    final String METHOD = "initialize";

    Logfile.entering(CLASS, METHOD);

    // cdb comes only from the constructor; if it is null this line throws.
    Naming n = cdb.getUserInput().getNaming();

    pdsName = n.getPDSName();
    volSer = n.getVolSer();
    jobName = n.getJobName();
    hostName = n.getHostName();
    domainName = n.getDomainName();
    dsPrefix = n.getDSPrefix();
    setNameServersTable(n.getNameServers());
    // Passing an empty array here also disables the DNS Edit and Remove buttons when a task
    // manager is present.
    setNameServersSelection(new int[0]);
    dnsIndex = -1;
    nameServer = "";

    DataTable ports = n.getPorts();
    DataTable ranges = n.getPortRanges();

    // Single ports and port ranges are merged into one PortReservationTable, whose reservation
    // list feeds the display table.
    PortReservationTable p = new PortReservationTable(ports, ranges);
    portTable = p;

    prt = fillPortTable(p.getPortReservations());

    restrictTcp = n.getRestrictTcp();
    restrictUdp = n.getRestrictUdp();

  }

  private DataDbTable fillPortTable(Vector list) {

    DataDbTable table = new DataDbTable("", 1);

    for (int i = 0; i < list.size(); i++) {

      String[] row = new String[4];

      PortReservation r = (PortReservation) list.get(i);

      // Column 0: Number(s)
      row[0] = Integer.toString(r.getNum());
      // row[0] was first set from getNum(); for a range it is overwritten, e.g. min 5000 and max
      // 5010 give "5000 - 5010".
      if (!r.isSingle()) {  // Range of ports
        row[0] = Integer.toString(r.getMin()) + " - " + Integer.toString(r.getMax());
      }

      // Column 1: Protocol
      row[1] = r.getProtocol();

      // Column 2: Job Name
      row[2] = r.getJobname();

      // Column 3: Attributes
      // check for reserved and jobname = INTCLIEN
      boolean intclien = r.getJobname().equalsIgnoreCase("INTCLIEN");
      // Both job name tests ignore case; a RESERVED job skips the whole attribute block and gets
      // an empty column 3.
      boolean reserved = r.getJobname().equalsIgnoreCase("RESERVED");

      String s = "";  // user attributes string

      // Only check for attributes if not a reserved port; a jobname of
      // INTCLIEN skips some of them
      if (!reserved) {

        // System attributes:
        // Check for NO autologon
        if (!intclien)
          s += (r.isNoautolog() ? " NOAUTOL" : "");

        // NODELAYA, OPTMSS and SHAREP are only reported for TCP, so a UDP row can show at most
        // NOAUTOL, BIND and SAF.
        if (r.getProtocol().equalsIgnoreCase("TCP")) {
          // More system attributes:
          // Check for NODELAYACKS
          s += (r.isNodelayacks() ? " NODELAYA" : "");

          // For INTCLIEN only NODELAYA and BIND can appear; NOAUTOL, OPTMSS, SHAREP and SAF are
          // all left out.
          if (!intclien) {
            // Check for OPTMSS
            s += (r.isOptmss() ? " OPTMSS" : "");
            // Check for SHAREPORT
            if (r.isSingle())
              s += (r.isShareport() ? " SHAREP" : "");
          }
        }

        // Bind address applies to single ports only (either protocol)
        if (r.isSingle()) {
          // Check for user IP Address restriction:
          if (!r.getBindIpAddr().equals(""))
            s += " BIND " + r.getBindIpAddr();
        }

        // User attributes (any protocol):
        // check for jobname INTCLIEN
        if (!intclien) {
          // SAF Resource Name
          if (!r.getSafResName().equals(""))
            s += " SAF " + r.getSafResName();
        }


      }

      // Each attribute is appended with a leading blank, so a non-empty column starts with a
      // space, and an empty string means no attributes were set.
      row[3] = s;

      table.addRow(row);

    }  // end for each port reservation

    return table;

  }

  /**
   * Returns null, so this bean offers no capabilities to the framework.
   */
  public Capabilities getCapabilities() {
    return null;
  }

  public void verifyChanges() throws IllegalUserDataException {
    // nothing to do
    return;
  }

  public void save() {
    // nothing to do
  }

}  // end class BasicSettingsBean
