/*
 * Holds one port reservation: either a single port in num or a range in min and max, as chosen by
 * single, plus protocol, jobname, owner, comment and per-reservation options. Besides plain
 * accessors it offers a list sort order, equality checks of differing breadth, and validity and
 * overlap tests. It renders as a reservation statement in two ways: toInvalidString writes every
 * set option in full, while toString drops options that do not apply and uses shortened keywords.
 */
package com.ibm.tcp;

  /**
 *
 * This class represents a port reservation.
 */
public class PortReservation {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of IBM"+
    "\n5694-A01  (C) Copyright IBM Corp. 2001, 2006"+
    "\nAll Rights Reserved"+
    "\nUS Government Users Restricted Rights -"+
    "\nUse, duplication or disclosure restricted by"+
    "\nGSA ADP Schedule Contract with the IBM Corp.\n";

  private static final boolean DEBUG = false;
  private boolean single = true;
  /**
   * -1 marks a port that has not been given; PortReservationBean shows -1 as an empty field.
   */
  private int num = -1;
  private int min = -1;
  private int max = -1;
  private String protocol = "TCP";
  private String jobname = "";
  private String comment = "";
  private String owner = "TCPIP-REFRESH";
  private boolean noAutoLog = false;
  private String bindIpAddr = "";
  private String safResName = "";
  private boolean sharePort = false;
  private boolean noDelayAcks = false;
  private boolean optMss = false;

  public PortReservation() {
  }

  public boolean isSingle() {
    return single;
  }

  public void setSingle(boolean single) {
    this.single = single;
  }

  public int getNum() {
    return num;
  }

  public void setNum(int num) {
    this.num = num;
  }

  public int getMin() {
    return min;
  }

  public void setMin(int min) {
    this.min = min;
  }

  public int getMax() {
    return max;
  }

  public void setMax(int max) {
    this.max = max;
  }

  public String getProtocol() {
    return protocol;
  }

  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  public String getJobname() {
    return jobname;
  }

  public void setJobname(String jobname) {
    this.jobname = jobname;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getOwner() {
    return owner;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public boolean isNoautolog() {
    return noAutoLog;
  }

  public void setNoautolog(boolean b) {
    noAutoLog = b;
  }

  public String getBindIpAddr() {
    return bindIpAddr;
  }

  public void setBindIpAddr(String s) {
    bindIpAddr = s;
  }

  public String getSafResName() {
    return safResName;
  }

  public void setSafResName(String s) {
    safResName = s;
  }

  public boolean isShareport() {
    return sharePort;
  }

  public void setShareport(boolean b) {
    sharePort = b;
  }

  public boolean isNodelayacks() {
    return noDelayAcks;
  }

  public void setNodelayacks(boolean b) {
    noDelayAcks = b;
  }

  public boolean isOptmss() {
    return optMss;
  }

  public void setOptmss(boolean b) {
    optMss = b;
  }

  /**
   * Builds a new instance through the setters, copying every field including owner and comment;
   * the String fields refer to the same immutable objects.
   */
  public Object clone() {
    PortReservation pr = new PortReservation();
    pr.setSingle(single);
    pr.setNum(num);
    pr.setMin(min);
    pr.setMax(max);
    pr.setProtocol(protocol);
    pr.setJobname(jobname);
    pr.setComment(comment);
    pr.setOwner(owner);
    pr.setNoautolog(noAutoLog);
    pr.setBindIpAddr(bindIpAddr);
    pr.setSafResName(safResName);
    pr.setShareport(sharePort);
    pr.setNodelayacks(noDelayAcks);
    pr.setOptmss(optMss);
    return pr;
  }


  // --------------------------------------------------------------------
  // Compare behavior is designed for displaying lists in sorted order.
  // Do NOT use it for testing if two Reservation objects are equal.
  // --------------------------------------------------------------------
  public static int compare(PortReservation res1, PortReservation res2) {
    // Orders by low port, then high port, where a single port counts as both; single 80 sorts
    // before range 80-90 on the high port, and before range 80-80 on the type test. Owner, comment
    // and options are ignored, so unequal reservations can return 0.
    boolean s1 = res1.isSingle();
    boolean s2 = res2.isSingle();

    // compare min. use num if reservation is single.
    int min1 = s1 ? res1.getNum() : res1.getMin();
    int min2 = s2 ? res2.getNum() : res2.getMin();

    if (min1 < min2)
      return -1;
    else if (min1 > min2)
      return 1;

    // compare max. use num if reservation is single.
    int max1 = s1 ? res1.getNum() : res1.getMax();
    int max2 = s2 ? res2.getNum() : res2.getMax();

    if (max1 < max2)
      return -1;
    else if (max1 > max2)
      return 1;

    // compare reservation type
    // Singles are less than ranges
    if (s1 && !s2)
      return -1;
    if (!s1 && s2)
      return 1;

    // Protocol, then jobname, break remaining ties without regard to case, each result mapped to
    // -1, 0 or 1.
    int val = 0;

    // compare protocol
    val = res1.getProtocol().compareToIgnoreCase(res2.getProtocol());
    if (val < 0)
      return -1;
    else if (val > 0)
      return 1;

    // compare jobname
    val = res1.getJobname().compareToIgnoreCase(
            res2.getJobname());
    if (val < 0)
      return -1;
    else if (val > 0)
      return 1;

    return 0;
  }

  /**
   * Compares every field except owner and comment, strings without regard to case; num, min and
   * max are all compared even where single leaves some of them unused by the other methods.
   */
  public boolean isIdenticalTo(PortReservation other) {
    return (isSingle() == other.isSingle()) &&
    (getNum() == other.getNum()) &&
    (getMin() == other.getMin()) &&
    (getMax() == other.getMax()) &&
    (getProtocol().equalsIgnoreCase(other.getProtocol())) &&
    (getJobname().equalsIgnoreCase(other.getJobname())) &&
    (isNoautolog() == other.isNoautolog()) &&
    (getBindIpAddr().equalsIgnoreCase(other.getBindIpAddr())) &&
    (getSafResName().equalsIgnoreCase(other.getSafResName())) &&
    (isShareport() == other.isShareport()) &&
    (isNodelayacks() == other.isNodelayacks()) &&
    (isOptmss() == other.isOptmss());
  }

  /**
   * INTCLIEN needs TCP and a range needs min not above max. NOAUTOLOG and SAF are barred for
   * INTCLIEN and RESERVED. BIND needs a single port that is not RESERVED. SHAREPORT needs a single
   * TCP port with neither special jobname. NODELAYACKS needs TCP and not RESERVED. OPTMSS needs
   * TCP and neither special jobname. For example, UDP with jobname INTCLIEN returns false.
   */
  public boolean isValid() {
    boolean tcp = protocol.equalsIgnoreCase("TCP");
    boolean intclien = jobname.equalsIgnoreCase("INTCLIEN");

    if (intclien && !tcp)
      return false;

    boolean reserved = jobname.equalsIgnoreCase("RESERVED");

    // check range
    if ( (min > max) && !single)   {
      return false;
    }
    if (noAutoLog && (intclien || reserved))
      return false;

    if (!bindIpAddr.equals("") && (!single || reserved))
      return false;

    if (!safResName.equals("") && (intclien || reserved))
      return false;

    if (sharePort && (!single || !tcp || intclien || reserved))
      return false;

    if (noDelayAcks && (!tcp || reserved))
      return false;

    if (optMss && (!tcp || intclien || reserved))
      return false;

    return true;
  }

  public boolean overlaps(PortReservation that) {
    boolean s1 = this.isSingle();
    boolean s2 = that.isSingle();

    // Unused coordinates are set to 0 and never read, since each test below checks s1 and s2
    // first.
    int m = s1 ? this.getNum() : 0;
    int m1 = s1 ? 0 : this.getMin();
    int m2 = s1 ? 0 : this.getMax();

    int n = s2 ? that.getNum() : 0;
    int n1 = s2 ? 0 : that.getMin();
    int n2 = s2 ? 0 : that.getMax();

    String p1 = this.getProtocol();
    String p2 = that.getProtocol();

    // Different protocols never overlap; otherwise the port intervals are tested inclusively, so
    // ranges 1-10 and 10-20 overlap at port 10, and single 100 overlaps range 90-110.
    if (!p1.equalsIgnoreCase(p2))
      return false;
    if (s1 && s2 && m != n)
      return false;
    if (s1 && !s2 && (m < n1 || m > n2))
      return false;
    if (!s1 && s2 && (n < m1 || n > m2))
      return false;
    if (!s1 && !s2 && (m1 > n2 || m2 < n1))
      return false;

    return true;
  }

  /**
   * Narrower than isIdenticalTo: only type, port fields, protocol and jobname count, so entries
   * differing just in options compare equal.
   */
  public boolean samePortsAndJobname(PortReservation that) {
    return (this.isSingle() == that.isSingle()) &&
      (this.getNum() == that.getNum()) &&
      (this.getMin() == that.getMin()) &&
      (this.getMax() == that.getMax()) &&
      (this.getProtocol().equalsIgnoreCase(that.getProtocol())) &&
      (this.getJobname().equalsIgnoreCase(that.getJobname()));
  }

  // Returns the reservation with every option set, in full keyword form,
  // without checking which options are valid for it
  public String toInvalidString() {
    String ret = "";

    // Example: single 23 TCP with jobname INTCLIEN and noAutoLog gives "23 TCP INTCLIEN NOAUTOLOG"
    // here, even though isValid rejects NOAUTOLOG for INTCLIEN.
    ret += single ? num + " " : min + "-" + max + " ";
    ret += protocol + " ";
    ret += jobname;

    ret += noAutoLog ? " NOAUTOLOG" : "";
    ret += noDelayAcks ? " NODELAYACKS" : "";
    ret += optMss ? " OPTMSS" : "";
    ret += sharePort ? " SHAREPORT" : "";
    if (!bindIpAddr.equals(""))
      ret += " BIND " + bindIpAddr;
    if (!safResName.equals(""))
      ret += " SAF " + safResName;
    if (!comment.equals(""))
      ret += " ; " + comment;

    return ret;
  }

  public String toString() {
    String ret = "";

    ret += single ? num + " " : min + "-" + max + " ";
    ret += protocol + " ";

    boolean tcp = protocol.equalsIgnoreCase("TCP");
    ret += jobname;
    boolean intclien = jobname.equalsIgnoreCase("INTCLIEN");
    boolean reserved = jobname.equalsIgnoreCase("RESERVED");

    // Options are written only where isValid would allow them, so the toInvalidString example
    // renders here as "23 TCP INTCLIEN"; a RESERVED jobname gets no options at all, only an
    // optional comment.
    if (!reserved) {
      if (!intclien)
        ret += noAutoLog ? " NOAUTOL" : "";

      if (tcp) {
        ret += noDelayAcks ? " NODELAYA" : "";

        if (!intclien) {
          ret += optMss ? " OPTMSS" : "";
          if (single)
            ret += sharePort ? " SHAREP" : "";
        }
      }

      if (single && !bindIpAddr.equals(""))
        ret += " BIND " + bindIpAddr;

      if (!intclien && !safResName.equals(""))
        ret += " SAF " + safResName;
    }

    if (!comment.equals(""))
      ret += " ; " + comment;

    return ret;
  }
}
