package com.ibm.tcp;

import java.util.Vector;

/**
 * The Link class is used for defining a single network link.
 *
 * Logically a Link object contains:
 *
 *   linkName       the link name
 *   linkType       the link type
 *   linkNumber     the link number
 *   IPAddress      the internet protocol address
 *   Subnetmask     the subnet mask
 *   protocol       the internet protocol
 *   readWrite      the partner read/write ports
 *   lisChoice      the LIS choice
 *   pvcName        the PVC name
 *   atmLinkType    the ATM link type
 *   neighbors      a vector of zero or more Neighbor objects
 *   translations   a vector of zero or more Translation objects
 */
public class Link implements Cloneable {
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of IBM\n" +
    "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with the IBM Corp.\n";
  // instance variables
  private boolean buildable = false;
  private String  linkName = "";
  private String  linkType = "";
  private String  linkNumber = "";
  private String  ipAddress = "";
  private String  subnetMask = "";
  private String  protocol = "";
  private String  readWrite = "";
  private String  lisChoice = "";
  private String  pvcName = "";
  private String  atmLinkType = "";
  /**
   * Each Link starts with its own empty vectors; the setters replace them by reference rather than
   * copying.
   */
  private Vector  neighbors = new Vector();
  private Vector  translations = new Vector();
  /**
   * Must match the number of logical fields listed above (twelve); nothing in this class derives
   * it.
   */
  private static int fields = 12;

  public static int getFields() {
    return fields;
  }
  public boolean isBuildable() {
    return buildable;
  }
  public void setBuildable( boolean b ) {
    this.buildable = b;
  }
  public String getLinkName() {
    return this.linkName;
  }
  public void setLinkName( String s ) {
    this.linkName = s;
  }
  public String getLinkType() {
    return this.linkType;
  }
  public void setLinkType( String s ) {
    this.linkType = s;
  }
  public String getLinkNumber() {
    return this.linkNumber;
  }
  public void setLinkNumber( String s ) {
    this.linkNumber = s;
  }
  public String getIPAddress() {
    return this.ipAddress;
  }
  public void setIPAddress( String s ) {
    this.ipAddress = s;
  }
  public String getSubnetMask() {
    return this.subnetMask;
  }
  public void setSubnetMask( String s ) {
    this.subnetMask = s;
  }
  public String getProtocol() {
    return this.protocol;
  }
  public void setProtocol( String s ) {
    this.protocol = s;
  }
  public String getReadWrite() {
    return this.readWrite;
  }
  public void setReadWrite( String s ) {
    this.readWrite = s;
  }
  public String getLisChoice() {
    return this.lisChoice;
  }
  public void setLisChoice( String s ) {
    this.lisChoice = s;
  }
  public String getPVCName() {
    return this.pvcName;
  }
  public void setPVCName( String s ) {
    this.pvcName = s;
  }
  public String getAtmLinkType() {
    return this.atmLinkType;
  }
  public void setAtmLinkType( String s ) {
    this.atmLinkType = s;
  }
  public Vector getNeighbors() {
    return this.neighbors;
  }
  public void setNeighbors( Vector v ) {
    this.neighbors = v;
  }
  public Vector getTranslations() {
    return this.translations;
  }
  public void setTranslations( Vector v ) {
    this.translations = v;
  }

  /**
   * method to copy this Link object.
   * note: these fields are clones: neighbors, translations
   */
  public Object clone() {
    // If super.clone ever failed, clone would stay null and the next statement would throw a
    // NullPointerException.
    Link clone = null;
    try {
      clone = (Link)super.clone();
    }
    catch( CloneNotSupportedException cnse ) {
      cnse.printStackTrace();
    }
    // clone neighbors
    clone.neighbors = new Vector();
    for ( int i=0; i<this.neighbors.size(); i++ ) {
      // Elements are cast without a check, so any non-Neighbor element makes clone throw
      // ClassCastException.
      Neighbor n = (Neighbor)this.neighbors.elementAt(i);
      clone.neighbors.addElement( n.clone() );
    }
    // clone translations
    clone.translations = new Vector();
    for ( int i=0; i<this.translations.size(); i++ ) {
      Translation t = (Translation)this.translations.elementAt(i);
      clone.translations.addElement( t.clone() );
    }
    return clone;
  }

  /**
   * method to format this link as indented text lines.
   */
  public String toFormattedString( int x ) {
    String result = "";
    String line = "";
    int tabs = x;
    line = "link=" + linkName + "," +
           "type=" + linkType + "," +
           "number=" + linkNumber;
    result += makeLine( tabs, line );
    tabs++;// indent nested elements
    result += makeLine( tabs,
              "ipAddress=" + ipAddress + "," +
              "subnetMask=" + subnetMask );
    result += makeLine( tabs,
              "protocol=" + protocol + "," +
              "readWrite=" + readWrite );
    line = "lisChoice=" + lisChoice + "," +
           "pvcName=" + pvcName + "," +
           "atmLinkType=" + atmLinkType;
    result += makeLine( tabs, line );
    for ( int i=0; i<neighbors.size(); i++ ) {
      // Neighbors are always emitted before translations, so readers of this text can rely on that
      // order.
      result += ((Neighbor)neighbors.elementAt(i)).toFormattedString( tabs );
    }
    for ( int i=0; i<translations.size(); i++ ) {
      result += ((Translation)translations.elementAt(i)).toFormattedString( tabs );
    }
    return result;
  }
  private String makeLine( int tabs, String line ) {
    String result = "";
    for ( int i=0; i<tabs; i++ ) {
      result += "  ";
    }
    result += line;
    result += "\r\n";
    return result;
  }

  /**
   * method to print a simple dump to standard output.
   */
  public void print( int x ) {
    int tabs = x;
    String line = "link "+linkName+" "+"("+linkType+","+linkNumber+")";
    println( tabs, line );
    tabs++;
    println( tabs, "ipAddress="+ipAddress );
    println( tabs, "subnetMask="+subnetMask );
    println( tabs, "protocol="+protocol );
    println( tabs, "readWrite="+readWrite );
    println( tabs, "lisChoice="+lisChoice+","+
      "pvcName="+pvcName+","+
      "atmLinkType="+atmLinkType );
    // print neighbors
    for ( int j=0; j<neighbors.size(); j++ ) {
      ((Neighbor)neighbors.elementAt(j)).print( tabs );
    }
    // print translations
    for ( int k=0; k<translations.size(); k++ ) {
      ((Translation)translations.elementAt(k)).print( tabs );
    }
  }
  private void println( int tabs, String line ) {
    for ( int i=0; i<tabs; i++ ) {
      System.out.print( "  " );
    }
    System.out.println( line );
  }
}
