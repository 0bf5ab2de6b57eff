/*
 * Receives the TLS Advanced popup's actions from the UI framework and reduces the command to its
 * last dotted part, but its COMPLETE and CANCEL branches are empty, so the only effect is entry
 * and exit logging.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * This class processes the Complete and Cancel actions for the TLS Advanced Popup
 */
public class FTP_TLS_Advanced_Handler implements TaskActionListener {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n" +
    "5694-A01  (C) Copyright Example Vendor 2001, 2006\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with the Example Vendor.\n";

  private static final String CLASS = "FTP: FTP_TLS_Advanced_Handler";

public void actionPerformed(TaskActionEvent event)
  {
    String METHOD = "actionPerformed";
    UserTaskManager utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS, METHOD, command);

    // Only the text after the last dot is compared, so a qualified command such as a.b.COMPLETE
    // still matches COMPLETE; a command with no dot is used unchanged.
    int index = command.lastIndexOf(".");

    if (index != -1)
    {
      command = command.substring(index + 1);
    }

    if (command.equals("COMPLETE"))
    {

    } else if (command.equals("CANCEL"))
    {

    }

    Logfile.exiting(CLASS,METHOD);

  }


}
