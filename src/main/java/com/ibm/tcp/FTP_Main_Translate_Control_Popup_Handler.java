/*
 * Handles the commit and cancel actions of the FTP_Main_Translate_Control_Popup task, which the
 * translate handler opens with this class as both listeners. Each event logs entry, reduces the
 * action command to its last segment, caches the FtpBean from the shared data objects, then logs
 * exit.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_Main_Translate_Control_Popup_Handler
    implements TaskActionListener {

  private static final String cvCopyRight =
      "\n" +
      "Licensed Materials - Property of IBM\n" +
      "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n" +
      "All Rights Reserved\n" +
      "US Government Users Restricted Rights -\n" +
      "Use, duplication or disclosure restricted by\n" +
      "GSA ADP Schedule Contract with the IBM Corp.\n";

  private static final String CLASS = "FTP: FTP_Main_Translate_Control_Popup_Handler";

  private String TRUE = "TRUE";

  private com.ibm.tcp.FtpBean ftpb;

  public void actionPerformed(TaskActionEvent inEvent) {
    String METHOD = "actionPerformed";

    // the event source is the UserTaskManager
    UserTaskManager utm = (UserTaskManager) inEvent.getSource();
    String action = inEvent.getActionCommand();
    Logfile.entering(CLASS, METHOD, action) ;

    // First, get just the action command
    int i = action.lastIndexOf(".");
    // With no dot lastIndexOf gives -1 and the command is kept whole; "a.b.COMPLETE" becomes
    // "COMPLETE".
    if (i != -1) {
      action = action.substring(i + 1);
    }

    // read in the Beans
    Object[] dsb = utm.getDataObjects();
    // Index TcpipMain.FTPB of the array the parent passed in must hold an FtpBean, or this cast
    // throws.
    ftpb = (com.ibm.tcp.FtpBean) dsb[TcpipMain.FTPB];

    if (action.equals("COMPLETE")) {
    }
    else if (action.equals("CANCEL")) {
    }
    Logfile.exiting(CLASS, METHOD) ;
  }
}
