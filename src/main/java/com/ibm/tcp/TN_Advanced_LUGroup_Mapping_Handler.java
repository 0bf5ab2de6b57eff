/*
 * Handles task actions for an advanced LU group mapping task: actionPerformed logs entry with the
 * raw command, reduces a qualified command to its last dot-separated segment, compares it with
 * COMPLETE and CANCEL, and logs exit.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Advanced_LUGroup_Mapping_Handler implements TaskActionListener {
   private static final String cvCopyRight =
    "\nLicensed Materials - Property of Sample Vendor\n"+
    "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
    "US Government Users Restricted Rights -\n"+
    "Use, duplication or disclosure restricted by\n"+
    "GSA ADP Schedule Contract with Sample Vendor.\n";

   private static final String CLASS = "TN3270: TN_Advanced_LUGroup_Mapping_Handler";
	
   public TN_Advanced_LUGroup_Mapping_Handler() {
   }
 
   public void actionPerformed(TaskActionEvent event) {
      final String METHOD = "actionPerformed";
      UserTaskManager utm = (UserTaskManager)event.getSource();
      
      String command = event.getActionCommand();
      Logfile.entering(CLASS, METHOD, command);
      
      // Extract the last part of the command string in case it is qualified as
      // <service>.<taskgroup>.<task...>.<command>
      int index = command.lastIndexOf(".");
      
      // For "SVC.GROUP.TASK.COMPLETE" the last dot gives "COMPLETE"; an unqualified command has no
      // dot, index is -1 and the text is left as is.
      if (index != -1)
         command = command.substring(index + 1);
      
      // Now, process the command...
      
      if (command.equals("COMPLETE")) {
      } else if (command.equals("CANCEL")) {
      }
      
      Logfile.exiting(CLASS, METHOD);
   }
}
