package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

// This class is responsible for handling the HFS notebook
public class FTP_PS_HFS_Handler implements TaskActionListener {

   private static final String cvCopyRight =
   "\nLicensed Materials - Property of Example Corp\n"
   + "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
   + "All Rights Reserved\n"
   + "US Government Users Restricted Rights -\n"
   + "Use, duplication or disclosure restricted by\n"
   + "GSA ADP Schedule Contract with the Example Corp.\n";

   /**
    * The trace name is "FTP: " plus the simple class name, e.g. "FTP: FTP_PS_HFS_Handler", taken
    * from after the last dot of the package name.
    */
   private static final String CLASS =
   "FTP: " +
   FTP_PS_HFS_Handler.class.getName().
   substring(FTP_PS_HFS_Handler.class.getName().lastIndexOf(".") + 1);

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

       // The event source is always cast to UserTaskManager; an event from any other source throws
       // ClassCastException.
       UserTaskManager utm = (UserTaskManager) event.getSource();
       String command = event.getActionCommand();

       Logfile.entering(CLASS, METHOD, command);

       // Now extract the part of the action command that names the
       // actual command.
       int index = command.lastIndexOf(".");
       // A command with no dot is used whole, e.g. "COMPLETE"; otherwise only the part after the
       // last dot is kept, so "X.Y.CANCEL" becomes "CANCEL".
       if (index != -1)
       {
           command = command.substring(index + 1);
       }

       Object[] dataBeans = utm.getDataObjects();

       // The FtpBean is expected at index 7 of the data objects shared by all pages of the
       // notebook; a different layout breaks every handler that reads it.
       ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

       // On COMPLETE the HFS choice is copied to the MVS choice so both pages hold the same
       // conditional disposition.
       if (command.equals("COMPLETE"))
       {
         // Set the conditional disposition variable based on the
         // selected radio button.
          if (ftpb.getHfsCondDispSelection()[0].endsWith("RB_KEEP"))
          {     
              // Any selection whose first entry does not end with "RB_KEEP" falls through to
              // "RB_DELETE"; only the first array entry is read.
              ftpb.setMvsCondDispSelection(new String[]{"RB_KEEP"}); 
          }
          else
          {     
              ftpb.setMvsCondDispSelection(new String[]{"RB_DELETE"});
          }
          // The warning shows only when the new value differs from the saved one; the comparison
          // is endsWith, so a saved value with a longer prefix still matches.
          if (!ftpb.getSavedCondDispSelection()[0].endsWith(
              ftpb.getMvsCondDispSelection()[0]))
          {
              // First select the HFS access page
              utm.setSelected("FTP_PS_HFS_Access",true);
              // Issue popup warning about the changed conditional disposition
              TaskMessage errMsg = new TaskMessage(utm,
                                                   NLS.getString("CONDDISP_CHANGED"),
                                                   NLS.getString("WARNING"),
                                                   3,
                                                   null,null);
              // The warning does not throw, so COMPLETE still goes ahead after it is shown.
              errMsg.invoke();
          }
      }
      else
      if (command.equals("CANCEL"))
      {
           // CANCEL puts each HFS field back to the value saved when the notebook opened,
           // including the conditional disposition.
           ftpb.setUmaskGroup(ftpb.getSavedUmaskGroup());
           ftpb.setUmaskOwner(ftpb.getSavedUmaskOwner());
           ftpb.setUmaskGeneral(ftpb.getSavedUmaskGeneral());
           ftpb.setListSubDirSelection(ftpb.getSavedListSubDirSelection());
           ftpb.setExtMdtmEnabled(ftpb.isSavedExtMdtmEnabled());
           ftpb.setExtSizeEnabled(ftpb.isSavedExtSizeEnabled());
           ftpb.setExtRest_StreamEnabled(
                                 ftpb.isSavedExtRest_StreamEnabled());
           ftpb.setHfsCondDispSelection(ftpb.getSavedCondDispSelection());
      }
      Logfile.exiting(CLASS, METHOD);
   }
}
