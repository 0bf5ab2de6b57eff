package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_PS_MVS_Conditional_Handler implements TaskActionListener {

   private static final String cvCopyRight =
   "\nLicensed Materials - Property of Example Corp\n"
   + "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
   + "All Rights Reserved\n"
   + "US Government Users Restricted Rights -\n"
   + "Use, duplication or disclosure restricted by\n"
   + "GSA ADP Schedule Contract with the Example Corp.\n";

   /**
    * The trace name is "FTP: FTP_PS_MVS_Conditional_Handler".
    */
   private static final String CLASS =
   "FTP: " +
   FTP_PS_MVS_Conditional_Handler.class.getName().
   substring(FTP_PS_MVS_Conditional_Handler.class.getName().lastIndexOf(".") + 1);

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

       // COMPLETE copies the MVS conditional disposition to the HFS page, the mirror of
       // FTP_PS_HFS_Handler.
       if (command.equals("COMPLETE"))
       {
          Logfile.info("mvs cond disp sel = "+ftpb.getMvsCondDispSelection()[0]);
          Logfile.info("saved cond disp sel = "+ftpb.getSavedCondDispSelection()[0]);
         // Set the conditional disposition variable based on the
         // selected radio button.
          if (ftpb.getMvsCondDispSelection()[0].endsWith("RB_KEEP"))
          {     
              // Only the first selection entry is read; anything not ending with "RB_KEEP" becomes
              // "RB_DELETE".
              ftpb.setHfsCondDispSelection(new String[]{"RB_KEEP"}); 
          }
          else
          {     
              ftpb.setHfsCondDispSelection(new String[]{"RB_DELETE"});
          }
          // The warning is shown when the new choice differs from the saved one; it does not stop
          // COMPLETE.
          if (!ftpb.getSavedCondDispSelection()[0].endsWith(
              ftpb.getMvsCondDispSelection()[0]))
          {
              // First select the MVS read/write page
              utm.setSelected("FTP_PS_MVS_Conditional_ReadWrite",true);
              // Issue popup warning about the changed conditional disposition
              TaskMessage errMsg = new TaskMessage(utm,
                                                   NLS.getString("CONDDISP_CHANGED"),
                                                   NLS.getString("WARNING"),
                                                   3,
                                                   null,null);
              errMsg.invoke();
          }
          // Default the migrate volume to MIGRAT when it is empty
          if (ftpb.getMirgrateVol().equals(""))
          {
              ftpb.setMirgrateVol("MIGRAT");
          }
      }
      else
      if (command.equals("CANCEL"))
      {
           // CANCEL restores every field on this page from its saved copy.
           ftpb.setMvsCondDispSelection(ftpb.getSavedCondDispSelection());
           ftpb.setAutoMountSelection(ftpb.getSavedAutoMountSelection());
           ftpb.setAutoTapeMountSelection(
                                 ftpb.getSavedAutoTapeMountSelection());
           ftpb.setBrowserToken(ftpb.getSavedBrowserToken());
           ftpb.setWrapRecordSelection(ftpb.getSavedWrapRecordSelection());
           ftpb.setTrailingBlanksSelection(
                                 ftpb.getSavedTrailingBlanksSelection());
           ftpb.setRdwSelection(ftpb.getSavedRdwSelection());
           ftpb.setAsaTransSelection(ftpb.getSavedAsaTransSelection());
           ftpb.setWRTapeFastIOSelection(ftpb.getSavedWRTapeFastIOSelection());
           ftpb.setDirectoryModeSelection(ftpb.getSavedDirectoryModeSelection());
           ftpb.setMirgrateVol(ftpb.getSavedMirgrateVol());
           ftpb.setAutoRecallSelection(ftpb.getSavedAutoRecallSelection());
      }
      Logfile.exiting(CLASS, METHOD);
   }
}
