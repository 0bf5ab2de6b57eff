/*
 * Presents the server selections of the configuration's user input as two booleans for the UI
 * framework: load and initialize copy the FTP and TN3270 flags from the Servers object reached
 * through the ConfigDataBean, and the setters change only these fields, since verifyChanges and
 * save have empty bodies.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.DataBean;

public class ServersBean implements DataBean
{
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Sample Vendor\n"+
      "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
      "US Government Users Restricted Rights -\n"+
      "Use, duplication or disclosure restricted by\n"+
      "GSA ADP Schedule Contract with Sample Vendor.\n";

  private boolean ftp;
  private boolean telnet3270;  
  private ConfigDataBean cdb;

  // constructor

  public ServersBean(ConfigDataBean cfgdb)
  {
    // Nothing is read at construction time; server flags are filled in only by load or
    // initialize.
    cdb  = cfgdb;
  }
  
  public void load() { initialize(); }
  /**
   * The string argument is ignored; both load forms reread the flags.
   */
  public void load(String str)
  {
    initialize();
  }
  
  public void initialize()
  {
    Servers s = cdb.getUserInput().getServers();
    // The comparison is exact, so "TRUE" or "yes" from Servers counts as not selected.
    ftp        = s.getFTP().equals("true");
    telnet3270 = s.getTelnet3270().equals("true");
  }
  
  public void verifyChanges() {}
  public void save()          {}

  public boolean isFTP() 			  { return ftp;}
  public void setFTP(boolean selected)	  { ftp = selected;}
  
  public boolean isTelnet3270() 		  { return telnet3270;}
  public void setTelnet3270(boolean selected)    { telnet3270 = selected;}

  public Capabilities getCapabilities() { return null; }

  /* end of class */
}
