/*
 * Holds the settings of one network device and the Link objects under it, and renders them as
 * indented text. The setters fill the fields. toFormattedString returns every field as one string.
 * print writes only the fields that apply to the device type to standard output. Both methods
 * write the device header at the given level, put the detail lines one level deeper, and then pass
 * that deeper level to each Link so it renders its own lines.
 */
package com.ibm.tcp;

import java.util.Vector;

public class Device
{
  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";

  private boolean buildable = false;
  private String deviceType = "";     //ATM,CDLC,CLAW,CTC,HC,IBMTR,Loopback,MPCOSA,LU0,LU6.2,Ethernet,FDDI,PVC,SLIP,X.25
  private String deviceName = "";
  private String deviceNumber = "";
  private String pName = "";
  private String luName = "";        // for SNA LU0 Devices
  private String hostName = "";
  private String wsName = "";
  private String atmLinkChoice = "";
  /**
   * Each element must be a Link, because toFormattedString and print cast every element to Link
   * and any other type throws ClassCastException.
   */
  private Vector links = new Vector();     //Several Link objects
  private static int fields = 9;     //fields in a device table

  //static method to return fields
  public static int getFields()
  {
    return fields;
  }

  //get/set buildable boolean
  public boolean isBuildable()
  {
    return buildable;
  }
  public void setBuildable(boolean b)
  {
    buildable = b;
  }
  //get/set deviceType
  public String getDeviceType()
  {
    return deviceType;
  }
  public void setDeviceType(String s)
  {
    deviceType = s;
  }
  //get/set deviceName
  public String getDeviceName()
  {
    return deviceName;
  }
  public void setDeviceName(String s)
  {
    deviceName = s;
  }
  //get/set deviceNumber
  public String getDeviceNumber()
  {
    return deviceNumber;
  }
  public void setDeviceNumber(String s)
  {
    deviceNumber = s;
  }
  //get/set pName
  public String getPName()
  {
    return pName;
  }
  public void setPName(String s)
  {
    pName = s;
  }
  //get/set luName
  public String getLUName()
  {
    return luName;
  }
  public void setLUName(String s)
  {
    luName = s;
  }
  //get/set HostName
  public String getHostName()
  {
    return hostName;
  }
  public void setHostName(String s)
  {
    hostName = s;
  }
  //get/set wsName
  public String getWsName()
  {
    return wsName;
  }
  public void setWsName(String s)
  {
    wsName = s;
  }
  //get/set atmChoice
  public String getAtmLinkChoice()
  {
    return atmLinkChoice;
  }
  public void setAtmLinkChoice(String s)
  {
    atmLinkChoice = s;
  }
  //get/set links
  public Vector getLinks()
  {
    return links;
  }
  /**
   * Keeps the caller's vector itself, not a copy, so later changes the caller makes to it show up
   * in this device; a null vector makes both renderers throw on size().
   */
  public void setLinks(Vector v)
  {
    links = v;
  }

  //public static method to determine if device type is NBMA
  public static boolean isNBMA(String type)
  {
    boolean b = false;
    // Matching ignores case, so "atm" and "MpcOsa" both return true; a null type throws
    // NullPointerException.
    if (type.equalsIgnoreCase("ATM") ||
        type.equalsIgnoreCase("HYPERCHANNEL") ||
        type.equalsIgnoreCase("MPCOSA")
       )
    {
      b = true;
    }
    return b;
  }
  //public static method to determine if device type is PTP
  public static boolean isPTP(String type)
  {
    boolean b = false;
    // This list shares no entry with isNBMA, and a type such as "Ethernet" returns false from both
    // methods.
    if (type.equalsIgnoreCase("CDLC") ||
        type.equalsIgnoreCase("CLAW") ||
        type.equalsIgnoreCase("CTC") ||
        type.equalsIgnoreCase("SNA LU 0") ||
        type.equalsIgnoreCase("SNA LU 6.2") ||
        type.equalsIgnoreCase("X.25 NPSI")
       )
    {
      b = true;
    }
    return b;
  }

  //public method to format the device and all related entities.
  public String toFormattedString(int x)
  {
    String s = "";
    String line = "";
    int tabs = x;
    // Header at the caller's level; for example x=1, name D1, type CTC and two links give "
    // device=D1,type=CTC,links=2" followed by CRLF.
    line = "device=" + deviceName +"," +
           "type=" + deviceType + "," +
           "links=" + links.size();
    s+=makeLine(tabs,line);
    System.out.println("s = " + s);
    // The detail lines and every Link subtree are nested one level below the header.
    tabs++;

    // All six attributes are written whatever the type; an unset one appears as, for example,
    // "luName=".
    line = "number=" + deviceNumber;
    s+=makeLine(tabs,line);
    line = "pName=" + pName;
    s+=makeLine(tabs,line);
    line = "luName=" + luName;
    s+=makeLine(tabs,line);
    line = "hostName=" + hostName;
    s+=makeLine(tabs,line);
    line = "wsName=" + wsName;
    s+=makeLine(tabs,line);
    line = "atmLinkChoice=" + atmLinkChoice;
    s+=makeLine(tabs,line);

    // Links are appended in vector order, each formatting its own subtree at the deeper level.
    for(int i=0;i<links.size();i++)
    {
      s+=((Link)links.elementAt(i)).toFormattedString(tabs);
    }

    return s;
  }

  //private method to make a line of the trace
  private String makeLine(int tabs,String s)
  {
    String r = "";
    // Two spaces per level, with CRLF added at the end; a level of zero or less gives no indent.
    for(int i=0;i<tabs;i++)
    {
      r+="  ";
    }
    r+=s;
    r+="\r\n";
    return r;
  }

  //public method to print the device and all related entities.
  public void print(int x)
  {
    int tabs = x;
    String line =
      "device " + deviceName + " (" + deviceType + ")";
    println(tabs,line);
    
    tabs++;
    // Unlike toFormattedString, only attributes that apply to the type are printed; for example,
    // CLAW prints deviceNumber, hostName and wsName, while ATM prints pName and atmLinkChoice.
    if(deviceType.equalsIgnoreCase("CDLC") ||
       deviceType.equalsIgnoreCase("CLAW") ||
       deviceType.equalsIgnoreCase("CTC") ||
       deviceType.equalsIgnoreCase("HYPERCHANNEL")
      )
    {
      line = "deviceNumber=" + deviceNumber;
      println(tabs,line);
    }
    if(deviceType.equalsIgnoreCase("ATM") ||
       deviceType.equalsIgnoreCase("SNA LU 0") ||
       deviceType.equalsIgnoreCase("SNA LU 6.2") ||
       deviceType.equalsIgnoreCase("X.25 NPSI")
      )
    {
      line = "pName=" + pName;
      println(tabs,line);
    }
    if(deviceType.equalsIgnoreCase("SNA LU 0"))
    {
      line = "luName=" + luName;
      println(tabs,line);
    }
    if(deviceType.equalsIgnoreCase("CLAW"))
    {
      line = "hostName=" + hostName;
      println(tabs,line);
    }
    if(deviceType.equalsIgnoreCase("CLAW"))
    {
      line = "wsName=" + wsName;
      println(tabs,line);
    }
    if(deviceType.equalsIgnoreCase("ATM"))
    {
      line = "atmLinkChoice=" + atmLinkChoice;
      println(tabs,line);
    }
    // Links print at the same level as this device's detail lines.
    for(int i=0;i<links.size();i++)
    {
      ((Link)links.elementAt(i)).print(tabs);
    }
  }

  //private method to print one line
  private void println(int tabs,String line)
  {
    // Indents by two spaces per level like makeLine, but println ends the line with the platform
    // line separator rather than CRLF.
    for(int i=0;i<tabs;i++)
    {
      System.out.print("  ");
    }
    System.out.println(line);
  }
}
