package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_PS_Report_Handler implements TaskActionListener {

   private static final String cvCopyRight =
   "\nLicensed Materials - Property of Example Corp\n"
   + "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
   + "All Rights Reserved\n"
   + "US Government Users Restricted Rights -\n"
   + "Use, duplication or disclosure restricted by\n"
   + "GSA ADP Schedule Contract with the Example Corp.\n";

   /**
    * The trace name is "FTP: FTP_PS_Report_Handler"; this handler does not read the FtpBean.
    */
   private static final String CLASS =
   "FTP: " +
   FTP_PS_Report_Handler.class.getName().
   substring(FTP_PS_Report_Handler.class.getName().lastIndexOf(".") + 1);

   /**
   ** This is the only method that need be implemented in a class that implements
   ** the TaskActionListener interface.  In the course of invoking this method,
   ** the event action command is retrieved to identify the command that was
   ** invoked.
   **/
   public void actionPerformed(TaskActionEvent event)
   {
       final String METHOD = "actionPerformed";

       UserTaskManager utm = (UserTaskManager) event.getSource();
       String command = event.getActionCommand();

       Logfile.entering(CLASS, METHOD, command);

       // Now extract the part of the action command that names the
       // actual command.
       int index = command.lastIndexOf(".");
       if (index != -1)
       {
           command = command.substring(index + 1);
       }

       // COMPLETE and CANCEL change nothing here; only B_CLOSE closes the report.
       if (command.equals("COMPLETE"))
       {
           // COMPLETE leaves the popup open.
       }
       else
       if (command.equals("CANCEL"))
       {
          // nothing to do on cancel
       }
       else
       if (command.equals("B_CLOSE"))
       {
          // This disposes of the manager that sent the event.
          utm.dispose();
       }
       Logfile.exiting(CLASS, METHOD);
   }
}
