/*
 * Action listener for the banners popup opened by FTP_Main_Banners_Handler, registered for both
 * commit and cancel. It strips the command down to the text after its last dot and logs entry and
 * exit; the COMPLETE and CANCEL branches perform no work, so nothing in the beans is changed here.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_Main_Banners_Popup_Handler implements TaskActionListener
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
    /**
     * Class tag used in the log entry and exit records.
     */
    private static final String CLASS = "FTP: FTP_Main_Banners_Popup_Handler";

    public FTP_Main_Banners_Popup_Handler()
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
      
      // For example "POPUP.COMPLETE" becomes "COMPLETE"; a command without a dot stays unchanged.
      int index = command.lastIndexOf(".");

      if (index != -1)
        command = command.substring(index + 1);

      if (command.equals("COMPLETE"))
        {

        }
      else if (command.equals("CANCEL"))
        {
        }
        Logfile.exiting(CLASS,METHOD);
    }
  }
