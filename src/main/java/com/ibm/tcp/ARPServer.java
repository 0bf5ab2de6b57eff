package com.ibm.tcp;

/**
 * Container for the settings of an ARP server: name, path choice,
 * PVC name, IP address and NSAP address.
 */
public class ARPServer implements Cloneable {

// -----------------------------------------------------------------------------
//                Class level constants
// -----------------------------------------------------------------------------
  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

// -----------------------------------------------------------------------------
//                Instance level fields
// -----------------------------------------------------------------------------
  private boolean buildable = false;

  /**
   * Five settings, all starting as empty strings so that the getters and toFormattedString never
   * yield null unless a setter is passed null.
   */
  private String arpSrvName    = "";
  private String arpSrvPathChoice    = "";
  private String pvcName    = "";
  private String ipAddress  = "";
  private String nsap       = "";
  /**
   * Count of the string settings above; it is static and not final, so it must be kept in step by
   * hand if a setting is added.
   */
  private static int fields = 5;

  /**
   * Returns the number of fields of an ARP server.
   */
  public static int getFields() {
    return fields;
  } // end getFields()

  /** Get arp server */
  public String getArpSrvName() {
    return arpSrvName;
  }
 
  /** Set arp server */
  public void setArpSrvName(String s) {
    arpSrvName = s;
  }

  /** Get arp server path choice */
  public String getArpSrvPathChoice() {
    return arpSrvPathChoice;
  }
 
  /** Set arp server path choice */
  public void setArpSrvPathChoice(String s) {
    arpSrvPathChoice = s;
  }
  /** Get PVC name */
  public String getPVCName() {
    return pvcName;
  }
 
  /** Set PVC name */
  public void setPVCName(String s) {
    pvcName = s;
  }

  /** Get IP address */
  public String getIPAddr() {
    return ipAddress;
  }
 
  /** Set IP address */
  public void setIPAddr(String s) {
    ipAddress = s;
  }

  /**
   * Gets the NSAP address.
   */
  public String getNSAP() { return nsap; }

  /**
   * Sets the NSAP address.
   */
  public void setNSAP(String n) {
    nsap = n;
  } // end setNSAP()


// -----------------------------------------------------------------------------
//                        Public methods
// -----------------------------------------------------------------------------

  
  /**
   * Clone an object.
   */
  public Object clone() {
    Object o = null;
    try {
      // Shallow copy. The fields are all Strings, which are immutable, so the clone and the
      // original share no state that either could change.
      o = super.clone();
    }
    catch(CloneNotSupportedException cnse) {
      // Cannot normally occur because this class implements Cloneable; if it did, clone would
      // return null.
      cnse.printStackTrace();
    }
    return o;
  } // end clone()


  /**
   * Returns a String containing the fields of this ARP server, one
   * setting per line.
   *
   *@param  tabCount  the number of indentation levels (two blanks each)
   *@return  the lines (each ending with crlf)
   */
  public String toFormattedString(int tabCount) {
    String s = "";
    String line = "";
    int tabs = tabCount;

      s = s + makeLine(tabs,"arpServer=" + arpSrvName);
      // Only the arpServer line sits at tabCount; the following lines are indented one level
      // deeper. With tabCount 1, the first line starts with two blanks and the rest start with
      // four.
      tabs++;  
      s = s + makeLine(tabs,"pathChoice=" + arpSrvPathChoice);

      s = s + makeLine(tabs,"pvcName=" + pvcName);

      // The IP address and the NSAP address share one line, separated by a comma, as physAddress.
      s = s + makeLine(tabs,"ipAddress=" + ipAddress + "," + "physAddress=" + nsap);

    return s;

  } // end toFormattedString()


  

  /* Little utility routines for toFormattedString() */

  private String makeLine(int tabs, String s) {
    String r = "";
    // Two blanks per level; zero or a negative count gives no indentation.
    for (int i=0;i<tabs;i++) r = r + "  ";
    r = r + s;
    r = r + "\r\n";
    return r;
  }

  /**
   * Print the ARPServer fields on one line.
   *
   *@param  tabCount  the number of indentation levels to prepend
   */
  public void print(int tabCount) {
    // The order is name, path choice, PVC, IP, NSAP, comma-separated with no labels.
    println(tabCount,"arp server: " + arpSrvName + "," + arpSrvPathChoice + "," + pvcName + "," + ipAddress + "," + nsap);
  }

  /**
   * Prints a line with indentation.
   */
  private void println(int tabs, String s) {
    for (int i=0;i<tabs;i++) System.out.print("  ");
    System.out.println(s);
  }

} // end class
