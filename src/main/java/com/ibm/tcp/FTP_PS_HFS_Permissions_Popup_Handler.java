package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_PS_HFS_Permissions_Popup_Handler implements TaskActionListener {

   private static final String cvCopyRight =
   "\nLicensed Materials - Property of Example Corp\n"
   + "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
   + "All Rights Reserved\n"
   + "US Government Users Restricted Rights -\n"
   + "Use, duplication or disclosure restricted by\n"
   + "GSA ADP Schedule Contract with the Example Corp.\n";

   /**
    * The trace name is "FTP: FTP_PS_HFS_Permissions_Popup_Handler".
    */
   private static final String CLASS =
   "FTP: " +
   FTP_PS_HFS_Permissions_Popup_Handler.class.getName().
   substring(FTP_PS_HFS_Permissions_Popup_Handler.class.getName().lastIndexOf(".") + 1);

   /** 
   ** The FtpBean object is taken from the data objects of the
   ** UserTaskManager that is the source of the TaskActionEvent.
   */
   private FtpBean ftpb;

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

       ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

       // COMPLETE turns the three umask digits back into the owner, group and general labels.
       if (command.equals("COMPLETE"))
       {
           // Read in the current values.  The string is given as a three digit
           // integer string.
           String umask = ftpb.getUMASK();
  
           // Map the owner digit onto one of 0, 2, 4 or 7.
           String umaskOwner = umask.substring(0,1);
           // Each odd digit (execute bit set) is rounded down to the even value below it, so 1 to
           // 0, 3 to 2, 5 to 4, and 6 goes to 7. For example "137" becomes 0, 2, 7.
           if (umaskOwner.equals("1"))
           {
               umaskOwner = "0";
           }
           else
           if (umaskOwner.equals("3"))
           {
               umaskOwner = "2";
           }
           else
           if (umaskOwner.equals("5"))
           {
               umaskOwner = "4";
           }
           else
           if (umaskOwner.equals("6"))
           {
               umaskOwner = "7";
           }
           // Same for the group digit.
           String umaskGroup = umask.substring(1,2);
           if (umaskGroup.equals("1"))
           {
               umaskGroup = "0";
           }
           else
           if (umaskGroup.equals("3"))
           {
               umaskGroup = "2";
           }
           else
           if (umaskGroup.equals("5"))
           {
               umaskGroup = "4";
           }
           else
           if (umaskGroup.equals("6"))
           {
               umaskGroup = "7";
           }
           // Same for the general digit.
           String umaskGeneral = umask.substring(2,3);
           if (umaskGeneral.equals("1"))
           {
               umaskGeneral = "0";
           }
           else
           if (umaskGeneral.equals("3"))
           {
               umaskGeneral = "2";
           }
           else
           if (umaskGeneral.equals("5"))
           {
               umaskGeneral = "4";
           }
           else
           if (umaskGeneral.equals("6"))
           {
               umaskGeneral = "7";
           }
           // Translate the 0,2,4 and 7 into the string translation equivalent
           if (umaskOwner.equals("2"))
           {     umaskOwner = NLS.getString("READONLY");}
           else
           if (umaskOwner.equals("0"))
           {     umaskOwner = NLS.getString("READWRITE");}
           else
           if (umaskOwner.equals("4"))
           {     umaskOwner = NLS.getString("WRITEONLY");}
           else
           if (umaskOwner.equals("7"))
           {     umaskOwner = NLS.getString("RWNONE");}

           if (umaskGroup.equals("2"))
           {     umaskGroup = NLS.getString("READONLY");}
           else
           if (umaskGroup.equals("0"))
           {     umaskGroup = NLS.getString("READWRITE");}
           else
           if (umaskGroup.equals("4"))
           {     umaskGroup = NLS.getString("WRITEONLY");}
           else
           if (umaskGroup.equals("7"))
           {     umaskGroup = NLS.getString("RWNONE");}
          
           if (umaskGeneral.equals("2"))
           {     umaskGeneral = NLS.getString("READONLY");}
           else
           if (umaskGeneral.equals("0"))
           {     umaskGeneral = NLS.getString("READWRITE");}
           else
           if (umaskGeneral.equals("4"))
           {     umaskGeneral = NLS.getString("WRITEONLY");}
           else
           if (umaskGeneral.equals("7"))
           {     umaskGeneral = NLS.getString("RWNONE");}

           // Now that you have the values, set them back into the ftpb
           ftpb.setUmaskOwner(umaskOwner);
           ftpb.setUmaskGroup(umaskGroup);
           ftpb.setUmaskGeneral(umaskGeneral);
           // Now refresh the owner, group and general fields in the permissions page
           UserTaskManager u = ftpb.getFtpPsHfsUtm();
           u.refreshElement("FTP_PS_HFS_Permissions.CB_OWNER");
           u.refreshElement("FTP_PS_HFS_Permissions.CB_GROUP");
           u.refreshElement("FTP_PS_HFS_Permissions.CB_GENERAL");
        }
        else
        if (command.equals("CANCEL"))
        {
           // nothing to do on cancel
        }
        Logfile.exiting(CLASS, METHOD);
    }
}
