/*
 * Responds to the SOCKS client panel's ACTIVATED command, which is compared ignoring case after
 * any dotted prefix is dropped. When the first SOCKS configuration choice ends with
 * RB_USEMSYSSOCKS and no configuration-file row is selected, it disables the panel's Edit, Delete
 * and Report buttons.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_Main_Client_Socks_Activator implements TaskActionListener
{
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n"
      +
    "5694-A01  (C) Copyright Example Vendor 2001, 2006\n"
      +
    "All Rights Reserved\n"
      +
    "US Government Users Restricted Rights -\n"
      +
    "Use, duplication or disclosure restricted by\n"
      +
    "GSA ADP Schedule Contract with the Example Vendor.\n";
    
  /**
   * Refreshed from the task's data objects on each event.
   */
  private FtpBean ftpb; 
  
  public void actionPerformed(TaskActionEvent e)
  {
    UserTaskManager utm = (UserTaskManager)e.getSource();
    String command = e.getActionCommand();
    Logfile.info("FTP_Main_Client_Socks_Activator " + command);
    int index = command.lastIndexOf(".");
    if(index != -1)
    {
      command = command.substring(index + 1);
    } 
    
    Object[] dataBeans = utm.getDataObjects();
    ftpb= (FtpBean)dataBeans[TcpipMain.FTPB];
    //---------------------------------------------------------------------
    //--- if "Use MVS SOCKS" selected and the list is empty, 
    //--- disable edit, delete and report buttons
    //---------------------------------------------------------------------
    if (command.equalsIgnoreCase("ACTIVATED"))
    { 
      // Both conditions must hold; otherwise the buttons keep whatever state they have, since
      // nothing here enables them again.
      if ( ftpb.getSocksConfigSelection()[0].endsWith("RB_USEMSYSSOCKS")
           &&
           ftpb.getSocksConfigFilesSelection().length == 0
         )
      {
        utm.setEnabled("FTP_Main_Client_Socks.B_EDIT", false );
        utm.setEnabled("FTP_Main_Client_Socks.B_DELETE", false );
        utm.setEnabled("FTP_Main_Client_Socks.B_REPORT", false );
      }
    }
  }
}
