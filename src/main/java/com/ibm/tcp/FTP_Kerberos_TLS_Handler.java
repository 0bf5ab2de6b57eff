/*
 * Action listener for the Kerberos security panel; FTP_Main_Basic_Handler attaches it for both
 * commit and cancel when only Kerberos is enabled. It reduces the command to the text after its
 * last dot and logs entry and exit; the COMPLETE and CANCEL branches take no action, so the
 * panel's values are left as the panel set them.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_Kerberos_TLS_Handler implements TaskActionListener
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
     * Class tag written with each log entry and exit.
     */
    private static final String CLASS = "FTP: FTP_Kerberos_TLS_Handler";

    public FTP_Kerberos_TLS_Handler()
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

      // For example "PANEL.CANCEL" becomes "CANCEL"; without a dot the command is used as is.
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
