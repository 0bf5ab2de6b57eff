package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_PS_TLS_Handler implements TaskActionListener {

   private static final String cvCopyRight =
   "\nLicensed Materials - Property of Example Corp\n"
   + "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
   + "All Rights Reserved\n"
   + "US Government Users Restricted Rights -\n"
   + "Use, duplication or disclosure restricted by\n"
   + "GSA ADP Schedule Contract with the Example Corp.\n";

   /**
    * The trace name is "FTP: FTP_PS_TLS_Handler".
    */
   private static final String CLASS =
   "FTP: " +
   FTP_PS_TLS_Handler.class.getName().
   substring(FTP_PS_TLS_Handler.class.getName().lastIndexOf(".") + 1);

   /** 
   ** The FtpBean object is taken from the data objects of the
   ** UserTaskManager that is the source of the TaskActionEvent.
   */
   private FtpBean ftpb;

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

       Object[] dataBeans = utm.getDataObjects();

       // The FtpBean is read from index 7 of the shared data objects.
       ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

       if (command.equals("COMPLETE"))
       {
            // no error checking 
       }
       else
       if (command.equals("CANCEL"))
       {
            // CANCEL restores every TLS field from the values saved when the notebook opened,
            // including the cipher table, its choices and the key ring location.
            ftpb.setTlsTimeOut(ftpb.getSavedTlsTimeOut());
            ftpb.setCiphersTable(ftpb.getSavedCiphersTable());
            ftpb.setCiphersSelection(ftpb.getSavedCiphersSelection());
            ftpb.setCipherSelectSelection(
                                  ftpb.getSavedCipherSelectSelection());
            ftpb.setCipherExportSelection(
                                  ftpb.getSavedCipherExportSelection());
            // The combo box list is restored from the saved choices, not from the saved selection.
            ftpb.setCiphersCBList(ftpb.getSavedCiphersCBChoices());
            ftpb.setSecurityRequired(ftpb.isSavedSecurityRequired());
            ftpb.setClientAuthEnabled(ftpb.isSavedClientAuthEnabled());
            ftpb.setRacfId(ftpb.isSavedRacfId());
            ftpb.setSecurePassword(ftpb.getSavedSecurePassword());
            ftpb.setControlSecuritySelection(
                                  ftpb.getSavedControlSecurity());
            ftpb.setDataSecuritySelection(ftpb.getSavedDataSecurity());
            ftpb.setKeyRingLocationSelection(ftpb.getSavedKeyRingLocation());
            ftpb.setRacfName(ftpb.getSavedRacfName());
            ftpb.setHfsName(ftpb.getSavedHfsName());
      }
      Logfile.exiting(CLASS, METHOD);
   }
}
