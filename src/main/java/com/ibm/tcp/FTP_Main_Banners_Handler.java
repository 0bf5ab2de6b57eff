/*
 * Handles the banners button on the main FTP server panel. On B_DIR it builds the
 * FTP_Main_Banners_Popup task with the same data beans and the current task manager as parent,
 * attaches one FTP_Main_Banners_Popup_Handler as both commit and cancel listener, and invokes it.
 * Every other command is only logged.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_Main_Banners_Handler implements TaskActionListener
  {

    private static final String cvCopyRight =
        "\n"
      + "Licensed Materials - Property of IBM"
      + "\n"
      + "5694-A01  (C) Copyright IBM Corp. 2001, 2006"
      + "\n"
      + "All Rights Reserved"
      + "\n"
      + "US Government Users Restricted Rights -"
      + "\n"
      + "Use, duplication or disclosure restricted by"
      + "\n"
      + "GSA ADP Schedule Contract with the IBM Corp."
      + "\n";
    private static final String CLASS = "FTP: FTP_Main_Banners_Handler";

    /**
     * Refreshed from the data beans on each event.
     */
    private FtpBean ftpb;
    public FTP_Main_Banners_Handler()
    {
    }

// ***********************************************
// ************* ACTION HANDLER ******************
// ***********************************************

    public void actionPerformed(TaskActionEvent event)
    {

      // ***********************************************
      // Remove the prefix that has been added by the UIF
      // ***********************************************
      String METHOD = "actionPerformed";

      UserTaskManager utm = (UserTaskManager) event.getSource();
      String command = event.getActionCommand();
      
      Logfile.entering(CLASS,METHOD,command);
      
      int index = command.lastIndexOf(".");

      // Reduces a dotted command such as "PANEL.B_DIR" to "B_DIR".
      if(index != -1) command = command.substring(index + 1);

      Object[] dataBeans = utm.getDataObjects();
      ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];
      
      if (command.equals("B_DIR"))
        {
        UserTaskManager newUtm = null;
          try {
            // Passing the shared data beans lets the popup work on the same FtpBean as this panel;
            // creation errors are only printed.
            newUtm =
              new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_Main_Banners_Popup", dataBeans, null, utm);

          } catch (TaskManagerException t)
          {
            t.printStackTrace();
          } catch (Throwable t)
          {
            t.printStackTrace();
          }
         // The same handler instance receives both the commit and the cancel event.
         FTP_Main_Banners_Popup_Handler ph = new FTP_Main_Banners_Popup_Handler();
         newUtm.addCommitListener(ph);
         newUtm.addCancelListener(ph);
         try {
           // Errors thrown while the popup runs are printed and the method still logs its exit.
           newUtm.invoke();
         } catch (Throwable e)
         {
           e.printStackTrace();
         }
         	   
        
        }
        Logfile.exiting(CLASS,METHOD);
    }
  }
