/*
 * When its task reports ACTIVATED, disables five cipher check boxes if the first entry of the
 * TN3270 bean's cipher export selection ends with "RB_YES".
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Ciphers_Activator implements TaskActionListener {
   private static final String cvCopyRight =
    "\nLicensed Materials - Property of Sample Vendor\n"+
    "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
    "US Government Users Restricted Rights -\n"+
    "Use, duplication or disclosure restricted by\n"+
    "GSA ADP Schedule Contract with Sample Vendor.\n";
	
   private Tn3270Bean tnb;			
   public TN_Ciphers_Activator() {
   }
 
   public void actionPerformed(TaskActionEvent event) {
      UserTaskManager utm = (UserTaskManager)event.getSource();
      
      String command = event.getActionCommand();
      // Logs the command as received, before any qualifying prefix is removed.
      Logfile.info(command);
      // Extract the last part of the command string in case it is qualified as
      // <service>.<taskgroup>.<task...>.<command>
      int index = command.lastIndexOf(".");
      
      if (index != -1)
         command = command.substring(index + 1);
      
      Object[] dataBeans = utm.getDataObjects();
      // Looked up for every command, not just ACTIVATED, so the task's data objects must hold a
      // Tn3270Bean at index TcpipMain.TN3270B whenever this listener fires.
      tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];   
      // The match ignores case, unlike the TN mapping handlers, so "activated" also triggers the
      // check.
      if (command.equalsIgnoreCase("ACTIVATED")) {
         String[] sel = tnb.getCipherExportSelection();
         if ((sel[0]).endsWith("RB_YES")) {
            utm.setEnabled("CH_3DES_SHA",false);
            utm.setEnabled("CH_AES256_SHA",false);
            utm.setEnabled("CH_AES128_SHA",false);
            utm.setEnabled("CH_RC4_SHA",false);
            utm.setEnabled("CH_RC4_MD5",false);
         }
      }      
   }
}
