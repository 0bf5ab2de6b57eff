/*
 * Validates and undoes the multibyte translation settings held in the shared FtpBean. On COMPLETE
 * the net and host character set tables must be filled in together. If exactly one is set, or both
 * are empty while the encoding selection ends with RB_MULTI, the iconv page is selected, an error
 * message is shown and IllegalUserDataException is thrown. On CANCEL each working value is
 * overwritten with its saved copy. Any other command only logs entry and exit.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_PS_Main_Translate_Multi_Handler implements TaskActionListener {

   private static final String cvCopyRight =
   "\nLicensed Materials - Property of Example Corp\n"
   + "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
   + "All Rights Reserved\n"
   + "US Government Users Restricted Rights -\n"
   + "Use, duplication or disclosure restricted by\n"
   + "GSA ADP Schedule Contract with the Example Corp.\n";

   /**
    * Fixed log tag passed to Logfile; unlike the other handlers it is a literal, not derived from
    * the class name.
    */
   private static final String CLASS = "FTP: FTP_PS_Main_Translate_Multis_Handler";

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
       // A command with no dot, such as "CANCEL", is used as it stands, while "X.Y.COMPLETE"
       // becomes "COMPLETE".
       if (index != -1)
       {
           command = command.substring(index + 1);
       }

       Object[] dataBeans = utm.getDataObjects();

       // The bean sits at index TcpipMain.FTPB of the task manager's data objects, so changes made
       // here are the ones other handlers read from that array.
       ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

       if (command.equals("COMPLETE"))
       {
          // An empty string counts as "not set"; a null value here would raise
          // NullPointerException instead.
          if (!ftpb.getMultiDataNet().equals(""))
          {
             if (ftpb.getMultiDataHost().equals(""))
             {
                // The page is selected before its field is marked invalid and the message shown,
                // so the user sees the field at fault.
                utm.setSelected("FTP_PS_Main_Translate_Multi_Iconv",true);
                utm.setValid("FTP_PS_Main_Translate_Multi_Iconv.TF_HOST_TABLE",
                             false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("MISSING_CHARSET"),
                                                     NLS.getString("ERROR"),
                                                     1,
                                                     null,null);
                errMsg.invoke();
                // Throwing ends the method here, so Logfile.exiting is not logged for a rejected
                // COMPLETE.
                throw new IllegalUserDataException();
             }
          }
          else
          {
             if (!ftpb.getMultiDataHost().equals(""))
             {
                utm.setSelected("FTP_PS_Main_Translate_Multi_Iconv",true);
                // Only the empty field is marked invalid: here the net table, since the host table
                // was filled in.
                utm.setValid("FTP_PS_Main_Translate_Multi_Iconv.TF_NET_TABLE",
                             false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("MISSING_CHARSET"),
                                                     NLS.getString("ERROR"),
                                                     1,
                                                     null,null);
                errMsg.invoke();
                throw new IllegalUserDataException();
             }
             else 
             if (ftpb.getEncodingSelection()[0].endsWith("RB_MULTI"))
             {
                 // With both tables empty, an encoding selection ending in RB_MULTI is rejected;
                 // no single field is marked invalid in this case.
                 utm.setSelected("FTP_PS_Main_Translate_Multi_Iconv",true);
                 TaskMessage errMsg = new TaskMessage(utm,
                                                      NLS.getString("MULTI_NOT_ALLOWED"),
                                                      NLS.getString("ERROR"),
                                                      1,
                                                      null,null);
                 errMsg.invoke();
                 throw new IllegalUserDataException();
             }
          }
      }
      else
      if (command.equals("CANCEL"))
      {
           // Restores the two tables, the encoding selection and the nine per-charset enabled
           // flags.
           ftpb.setMultiDataNet(ftpb.getSavedMultiDataNet());
           ftpb.setMultiDataHost(ftpb.getSavedMultiDataHost());
           ftpb.setEncodingSelection(ftpb.getSavedEncodingSelection());
           ftpb.setBig5Enabled(ftpb.isSavedBig5Enabled());
           ftpb.setEucKanjiEnabled(ftpb.isSavedEucKanjiEnabled());
           ftpb.setHangeulEnabled(ftpb.isSavedHangeulEnabled());
           ftpb.setJis78KjEnabled(ftpb.isSavedJis78KjEnabled());
           ftpb.setJis83KjEnabled(ftpb.isSavedJis83KjEnabled());
           ftpb.setKsc5601Enabled(ftpb.isSavedKsc5601Enabled());
           ftpb.setSChineseEnabled(ftpb.isSavedSChineseEnabled());
           ftpb.setSJisKanjiEnabled(ftpb.isSavedSJisKanjiEnabled());
           ftpb.setTChineseEnabled(ftpb.isSavedTChineseEnabled());
      }
      Logfile.exiting(CLASS, METHOD);
   }
}
