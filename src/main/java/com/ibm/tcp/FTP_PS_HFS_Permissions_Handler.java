package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_PS_HFS_Permissions_Handler implements TaskActionListener {

   private static final String cvCopyRight =
   "\nLicensed Materials - Property of Example Corp\n"
   + "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
   + "All Rights Reserved\n"
   + "US Government Users Restricted Rights -\n"
   + "Use, duplication or disclosure restricted by\n"
   + "GSA ADP Schedule Contract with the Example Corp.\n";

   /**
    * Same trace name rule as the other handlers, e.g. "FTP: FTP_PS_HFS_Permissions_Handler".
    */
   private static final String CLASS =
   "FTP: " +
   FTP_PS_HFS_Permissions_Handler.class.getName().
   substring(FTP_PS_HFS_Permissions_Handler.class.getName().lastIndexOf(".") + 1);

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

       UserTaskManager newUtm=null;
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

       // B_UMASK builds a three-digit umask string in the order owner, group, general and opens
       // the permissions popup on it.
       if (command.equals("B_UMASK"))
       {
         String umask="";
         // The digits for a translated label are READONLY 2, READWRITE 0, WRITEONLY 4, RWNONE 7,
         // e.g. read-write, read-only, none gives "027".
         String [] maskrow = {ftpb.getUmaskOwner(),
                              ftpb.getUmaskGroup(),
                              ftpb.getUmaskGeneral()};
         for(int i=0; i<maskrow.length; i++)
         {
                        
           String mask = maskrow[i]; 
           // A label that matches none of the four adds no digit, so the string can end up shorter
           // than three characters.
           if (mask.equals(NLS.getString("READONLY"))) 
           {
             umask = umask+"2";
           }
           else
           if (mask.equals(NLS.getString("READWRITE"))) 
           {
             umask = umask+"0";
           }
           else 
           if (mask.equals(NLS.getString("WRITEONLY"))) 
           {
             umask = umask+"4";
           }
           else
           if (mask.equals(NLS.getString("RWNONE"))) 
           {
             umask = umask+"7";
           }
         }
         // The popup reads this value back and expects it to be three characters long.
         ftpb.setUMASK(umask);

         try
         {
            // The popup gets the same dataBeans array, so it edits this same FtpBean.
            newUtm = new UserTaskManager("com.ibm.tcp.FTPServer", 
                                         "FTP_PS_HFS_Permissions_Popup", 
                                         dataBeans, 
                                         null,
                                         utm);
         }
         catch ( TaskManagerException t )
         {
           t.printStackTrace(); 
         }
         catch ( Throwable t )
         {
           t.printStackTrace(); 
         }
        // If the popup could not be built, newUtm is still null here and the next line throws
        // NullPointerException.
        FTP_PS_HFS_Permissions_Popup_Handler ph = new 
                  FTP_PS_HFS_Permissions_Popup_Handler();
         newUtm.addCommitListener(ph);
         newUtm.addCancelListener(ph);
         // The parent manager is stored in the bean so the popup handler can refresh this page's
         // combo boxes.
         ftpb.setFtpPsHfsUtm(utm);
         try
         {
           newUtm.invoke();
         }
         catch ( Throwable e )
         {
           e.printStackTrace();
         }                 
     }

     Logfile.exiting(CLASS, METHOD);
   }

}
