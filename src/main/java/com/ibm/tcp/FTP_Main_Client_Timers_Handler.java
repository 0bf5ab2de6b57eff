/*
 * Opens the client data-connection timers popup when the action command ends in B_DCTIMERS, as a
 * child task that shares the parent's data beans. Before the popup is shown, each timeout text
 * field and its seconds label are enabled or disabled to follow the matching flag in the shared
 * FtpBean.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_Main_Client_Timers_Handler implements TaskActionListener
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
   * Tag passed to Logfile so trace lines name this handler.
   */
  private static final String CLASS = "FTP: FTP_Main_Client_Timers_Handler";

  private FtpBean ftpb;

  public void actionPerformed(TaskActionEvent event)
  {
    String METHOD = "actionPerformed";

    // get references
    UserTaskManager utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering( CLASS, METHOD, command );
    // Drops any panel prefix, e.g. "X.B_DCTIMERS" becomes "B_DCTIMERS".
    int index = command.lastIndexOf(".");
    if (index != -1)
    {
      command = command.substring(index + 1);
    }
    Object[] dataBeans = utm.getDataObjects();
    // The FtpBean is read from the fixed TcpipMain.FTPB slot on every event.
    ftpb = (FtpBean)(dataBeans[TcpipMain.FTPB]);

    if (command.equals("B_DCTIMERS"))
    {
        //----------------------------------------------------------------
        //--- create a new UserTaskManager for the timers popup
        //----------------------------------------------------------------
        UserTaskManager newUtm = null;
        try
        {
          newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
                             "FTP_Main_Client_Timers_Popup",
                                       dataBeans,
                                       null,
                                       utm);
        }
        catch (TaskManagerException t)
        {
                t.printStackTrace();
        }
        catch (Throwable t)
        {
                t.printStackTrace();
        }
        // The data-connection timeout flag sets TF_DATACTTIME and its seconds label together, so
        // the two always share one state.
        if( ftpb.isDataCtTimeoutEnabled() )
        {
          newUtm.setEnabled("TF_DATACTTIME",true);
          newUtm.setEnabled("LB_DATACTTIME_SECONDS",true);
        }
        else
        {
          newUtm.setEnabled("TF_DATACTTIME",false);
          newUtm.setEnabled("LB_DATACTTIME_SECONDS",false);
        }
        // The DConn flag likewise sets TF_DCONNTIME and LB_CONNTIME_SECONDS together.
        if( ftpb.isClientDConnTimeEnabled() )
        {
          newUtm.setEnabled("TF_DCONNTIME",true);
          newUtm.setEnabled("LB_CONNTIME_SECONDS",true);
        }
        else
        {
          newUtm.setEnabled("TF_DCONNTIME",false);
          newUtm.setEnabled("LB_CONNTIME_SECONDS",false);
        }

        //---------------------------------------------------------------------
        //---------------- Invoke the UTM ---------------------------
        //---------------------------------------------------------------------
        try
        {
          // A failure while showing the popup is printed, and the exit is still logged.
          newUtm.invoke();
        }
        catch (Throwable e)
        {
          e.printStackTrace();
        }
    }
    Logfile.exiting( CLASS, METHOD );
  }
}
