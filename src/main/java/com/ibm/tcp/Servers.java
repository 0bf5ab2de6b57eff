package com.ibm.tcp;

/**
 * Holds which servers are selected as the strings "true" or "false", both defaulting to "false";
 * ServersBean reads them through getFTP and getTelnet3270 and treats only the exact string "true"
 * as selected.
 */
public class Servers
{
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Sample Vendor\n"+
      "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
      "US Government Users Restricted Rights -\n"+
      "Use, duplication or disclosure restricted by\n"+
      "GSA ADP Schedule Contract with Sample Vendor.\n";

  private boolean buildable = true;
  private String ftp = "false";
  private String telnet3270 = "false";
  
  
  public String getFTP()                 { return ftp; }
  public void   setFTP(String value)     { ftp = value; }

  public String getTelnet3270()          { return telnet3270; }
  public void   setTelnet3270(String value)  { telnet3270 = value; }

}
