/*
 * When the client hostname task is activated, clears the selection in the hostnames list held by
 * the shared Tn3270Bean and refreshes that list, so the panel opens with nothing selected; other
 * commands are only logged.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 *  Class TN_Client_Hostname_Activator - Task Activate Action registered with TN_Client_Hostname Task
 */
public class TN_Client_Hostname_Activator implements TaskActionListener
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
  /**
   * Taken from the task manager's data objects on each event, before the command is checked.
   */
  private Tn3270Bean tnb;
  public void actionPerformed(TaskActionEvent e)
  {
    UserTaskManager utm = (UserTaskManager)e.getSource();
    String command = e.getActionCommand();
    Logfile.info(command);
    // Only the part after the last dot is compared, ignoring case, so "Task.activated" also
    // matches.
    int index = command.lastIndexOf(".");
    if (index != -1)
      command = command.substring(index + 1);
    Object[] dataBeans = utm.getDataObjects();
    tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];
    if (command.equalsIgnoreCase("ACTIVATED"))
      {
        //Clear the selection in the hostnames list
    	  tnb.setHostnamesSelection(new int[] {});
    	  // The list is redrawn so the emptied selection shows at once.
    	  utm.refreshElement("TN_Client_Hostname.TA_HOSTNAMES");
      }
  }
}
