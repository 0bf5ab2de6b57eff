/*
 * Holds the values of a port reservation dialog as GUI strings, flags and radio-button keys, and
 * converts them to and from a PortReservation. setReservation copies a reservation into these
 * fields through syncBean, and getReservation builds a fresh PortReservation from them through
 * syncReservation. Both directions clear options that the option rules of PortReservation.isValid
 * would bar for the chosen type, protocol and jobname. The jobname-choice setter also enables or
 * disables the B_ADVANCED button, but only once portBasicUtm has been set.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.UserTaskManager;

  /**
 * PortReservationBean is used to hold Port Reservation data in GUI and UNSW key-value objects.
 *
 */
public class PortReservationBean implements DataBean {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of IBM"+
    "\n5694-A01  (C) Copyright IBM Corp. 2001, 2006"+
    "\nAll Rights Reserved"+
    "\nUS Government Users Restricted Rights -"+
    "\nUse, duplication or disclosure restricted by"+
    "\nGSA ADP Schedule Contract with the IBM Corp.\n";

  /**
   * The reservation last passed to setReservation or built by getReservation; getReservation
   * replaces it with a new object rather than changing the one passed in.
   */
  private PortReservation r;

  // prop-value pairs for GUI
  private String resOwner;
  /**
   * Single-element selection arrays holding keys such as RB_SINGLE or RB_RANGE; syncReservation
   * reads only element 0.
   */
  private String[] resType;
  private String portNum;
  private String portMin;
  private String portMax;
  private String[] resProtocol;
  private String[] resJobnameChoice;
  private String resJobname;
  private String resComment;
  private UserTaskManager portBasicParentUtm;
  private UserTaskManager portBasicUtm;
  private boolean noautolog;
  private boolean bind;
  private String bindIpAddr;
  private boolean saf;
  private String safResName;
  private boolean shareport;
  private boolean nodelayacks;
  private boolean optmss;

  public PortReservationBean() {
  }

  public String getResOwner() {
    return resOwner;
  }

  public void setResOwner(String resOwner) {
    this.resOwner = resOwner;
  }

  public String[] getResTypeSelection() {
    return resType;
  }

  public void setResTypeSelection(String[] resType) {
    this.resType = resType;
  }

  public String getPortNum() {
    return portNum;
  }

  public void setPortNum(String portNum) {
    this.portNum = portNum;
  }

  public String getPortMin() {
    return portMin;
  }

  public void setPortMin(String portMin) {
    this.portMin = portMin;
  }

  public String getPortMax() {
    return portMax;
  }

  public void setPortMax(String portMax) {
    this.portMax = portMax;
  }

  public String[] getResProtocolSelection() {
    return resProtocol;
  }

  public void setResProtocolSelection(String[] resProtocol) {
    this.resProtocol = resProtocol;
  }

  public String[] getResJobnameChoiceSelection() {
    return resJobnameChoice;
  }

  public void setResJobnameChoiceSelection(String[] resJobnameChoice) {
    // if RESERVED jobname is selected, disable Advanced button
    if ( (portBasicUtm != null) && (resJobnameChoice.length > 0) ) {
      if (resJobnameChoice[0].equals("RB_RESERVED"))
         portBasicUtm.setEnabled("B_ADVANCED", false);
      else
         portBasicUtm.setEnabled("B_ADVANCED", true);
    }
    this.resJobnameChoice = resJobnameChoice;
  }

  public String getResJobname() {
    return resJobname;
  }

  public void setResJobname(String resJobname) {
    // Stored uppercase so that syncReservation can test for INTCLIEN with a case-sensitive equals.
    this.resJobname = resJobname.toUpperCase();
  }

  public String getResComment() {
    return resComment;
  }

  public void setResComment(String resComment) {
    this.resComment = resComment;
  }

  public UserTaskManager getPortBasicParentUtm() {
    return portBasicParentUtm;
  }

  public void setPortBasicParentUtm(UserTaskManager utm) {
    portBasicParentUtm = utm;
  }

  public UserTaskManager getPortBasicUtm() {
    return portBasicUtm;
  }

  public void setPortBasicUtm(UserTaskManager utm) {
    portBasicUtm = utm;
  }

  public boolean isNoautolog() {
    return noautolog;
  }

  public void setNoautolog(boolean b) {
    noautolog = b;
  }

  public boolean isBind() {
    return bind;
  }

  public void setBind(boolean b) {
    bind = b;
  }

  public String getBindIpAddr() {
    return bindIpAddr;
  }

  public void setBindIpAddr(String s) {
    bindIpAddr = s;
  }

  public boolean isSaf() {
    return saf;
  }

  public void setSaf(boolean b) {
    saf = b;
  }

  public String getSafResName() {
    return safResName;
  }

  public void setSafResName(String s) {
    safResName = s.toUpperCase();
  }

  public boolean isShareport() {
    return shareport;
  }

  public void setShareport(boolean b) {
    shareport = b;
  }

  public boolean isNodelayacks() {
    return nodelayacks;
  }

  public void setNodelayacks(boolean b) {
    nodelayacks = b;
  }

  public boolean isOptmss() {
    return optmss;
  }

  public void setOptmss(boolean b) {
    optmss = b;
  }


  // a few methods to get reservation properties for UNSW side
  public PortReservation getReservation() {
    // sync r before returning
    syncReservation();
    return r;
  }

  // sync bean back to r
  private void syncReservation() {
    r = new PortReservation();
    // Expects resType, resProtocol and resJobnameChoice to hold at least one element, and the port
    // strings for the chosen type to hold integers, since Integer.parseInt throws
    // NumberFormatException on the empty string syncBean uses for an unset port.
    boolean single = resType[0].equals("RB_SINGLE");

    r.setSingle(single);
    r.setNum( single ? Integer.parseInt(portNum) : -1);
    r.setMin( single ? -1 : Integer.parseInt(portMin));
    r.setMax( single ? -1 : Integer.parseInt(portMax));

    // Drops the three-character RB_ prefix, so a selection of RB_TCP becomes protocol TCP; the TCP
    // test that follows is case-sensitive.
    String protocol = resProtocol[0].substring(3);
    r.setProtocol(protocol);
    boolean tcp = protocol.equals("TCP");
    boolean intclien = false;
    boolean reserved = false;

    if (resJobnameChoice[0].equals("RB_RESERVED")) {
      r.setJobname("RESERVED");
      reserved = true;
    } else {
      String jobname = resJobname;
      r.setJobname(jobname);
      intclien = jobname.equals("INTCLIEN");
    }

    r.setOwner(resOwner);
    r.setComment(resComment);
    // Each option is kept only where its condition allows; for example a range with bind checked
    // gets an empty BIND address, and a RESERVED jobname gets every option cleared.
    r.setNoautolog( !intclien && !reserved && noautolog );
    r.setBindIpAddr( single && !reserved && bind ? bindIpAddr : "" );
    r.setSafResName( !intclien && !reserved && saf  ? safResName : "" );
    r.setShareport( single && tcp && !intclien && !reserved && shareport );
    r.setNodelayacks( tcp && !reserved && nodelayacks );
    r.setOptmss( tcp && !intclien && !reserved && optmss );
  }

  // sync r to bean
  public void setReservation(PortReservation pr) {
    r = pr;
    syncBean();
  }

  // sync port reserv to bean
  private void syncBean() {
    boolean single = r.isSingle();
    resType = single ? new String[]{"RB_SINGLE"} : new String[]{"RB_RANGE"};

    if (single) {
      int num = r.getNum();
      // Unset ports (-1) are shown as empty fields, and the fields of the type not chosen are
      // emptied.
      portNum = (num == -1) ? "" : num + ""; // "" really means null
      portMin = "";
      portMax = "";
    } else {
      portNum = "";
      int min = r.getMin();
      portMin = (min == -1) ? "" : min + "";
      int max = r.getMax();
      portMax = (max == -1) ? "" : max + "";
    }

    String protocol = r.getProtocol();  // no blank at end
    boolean tcp = protocol.equals("TCP");
    // Rebuilds the radio key by adding RB_ back, the reverse of the substring in syncReservation.
    resProtocol = new String[]{"RB_" + protocol};

    String jobname = r.getJobname();
    boolean intclien = jobname.equalsIgnoreCase("INTCLIEN");
    boolean reserved = jobname.equalsIgnoreCase("RESERVED");
    Logfile.info("jobname = " + jobname + "    reserved = " + reserved);
    // RESERVED is shown through the radio choice with an empty jobname field; syncReservation
    // restores the literal jobname from that choice.
    if (reserved) {
       resJobnameChoice = new String[]{"RB_RESERVED"};
       resJobname = "";
    } else {
       resJobnameChoice = new String[]{"RB_JOBNAME"};
       resJobname = jobname;
    }

    resOwner = r.getOwner();
    resComment = r.getComment();
    noautolog = !intclien && !reserved && r.isNoautolog();
    // The bind and saf check boxes are derived from whether the address or name is non-empty, then
    // masked by the same conditions as in syncReservation.
    bind = single && !reserved && !r.getBindIpAddr().equals("");
    bindIpAddr = (single && !reserved) ? r.getBindIpAddr() : "";
    saf = !intclien && !reserved && !r.getSafResName().equals("");
    safResName = !intclien && !reserved ? r.getSafResName() : "";
    shareport = single && tcp && !intclien && !reserved && r.isShareport();
    nodelayacks = tcp && !reserved && r.isNodelayacks();
    optmss = tcp && !intclien && !reserved && r.isOptmss();
 }

  //-------------------------------------------//
  // Methods inherited from DataBean
  //-------------------------------------------//
  public void load() {
    // Replaces r with a default PortReservation; the GUI fields are left unchanged until
    // setReservation runs.
    initialize();
  }

  public void verifyChanges() throws IllegalUserDataException {
  }

  public void save() {
  }

  public void initialize() {
    r = new PortReservation();
  }

  public Capabilities getCapabilities() {
    return null;
  }

}
