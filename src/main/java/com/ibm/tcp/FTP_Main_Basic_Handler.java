/*
 * Opens the security panel for the main FTP server settings when B_SECURITY is pressed. With TLS
 * enabled it shows the FTP_PS_TLS task: Kerberos control-protection choices are hidden unless
 * Kerberos is also on, the current TLS settings are stored in the bean's saved fields, the RACF ID
 * and password boxes follow client authentication, and OK, Cancel and Help are hidden. With only
 * Kerberos enabled it shows the FTP_Kerberos_TLS task, hides the password box and strips any
 * dotted prefix from the data security selection. With neither enabled nothing opens.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_Main_Basic_Handler implements TaskActionListener
  {

    private static final String cvCopyRight =
        "\n"
      + "Licensed Materials - Property of IBM"
      + "\n"
      + "5694-A01  (C) Copyright IBM Corp. 2001, 2006"
      + "\n"
      + "All Rights Reserved"
      + "\n"
      + "US Government Users Restricted Rights -"
      + "\n"
      + "Use, duplication or disclosure restricted by"
      + "\n"
      + "GSA ADP Schedule Contract with the IBM Corp."
      + "\n";
    private static final String CLASS = "FTP: FTP_Main_Basic_Handler";
    
    /**
     * Refreshed from the data beans on each event.
     */
    private FtpBean ftpb;

    public FTP_Main_Basic_Handler()
    {
    }

// ***********************************************
// ************* ACTION HANDLER ******************
// ***********************************************

    public void actionPerformed(TaskActionEvent event)
    {

      // ***********************************************
      // Remove the prefix that has been added by the UIF
      // ***********************************************
      String METHOD = "actionPerformed";

      UserTaskManager utm = (UserTaskManager) event.getSource();
      String command = event.getActionCommand();

      Logfile.entering(CLASS,METHOD,command);
      
      int index = command.lastIndexOf(".");

      if(index != -1) command = command.substring(index + 1);

      Object[] dataBeans = utm.getDataObjects();
      ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];
      
      if (command.equals("B_SECURITY"))
       {
         // TLS takes precedence; the Kerberos-only panel is used only when TLS is off.
         if (ftpb.isTlsEnabled())
           {
             UserTaskManager newUtm = null;
             try {
               newUtm =
                 new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_PS_TLS", dataBeans, null, utm);

             } catch (TaskManagerException t)
             {
               t.printStackTrace();
             } catch (Throwable t)
             {
               t.printStackTrace();
             }
            FTP_PS_TLS_Handler ph = new FTP_PS_TLS_Handler();
            newUtm.addCommitListener(ph);
            newUtm.addCancelListener(ph);
			// Element names here carry the FTP_Kerberos_TLS. prefix; with Kerberos off the
			// control-connection group and its radio buttons are hidden.
			if (!ftpb.isKerberosEnabled()) {
			  newUtm.setShown("FTP_Kerberos_TLS.GB_CONTROL", false);
			  newUtm.setShown("FTP_Kerberos_TLS.RB_CONTROL_CLEAR", false);
			  newUtm.setShown("FTP_Kerberos_TLS.RB_CONTROL_PRIVATE", false);
			  newUtm.setShown("FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE", false);
			}
            // Records each current TLS setting in its saved counterpart before the panel opens, so
            // the values from before the edit stay in the bean while the user changes them.
            ftpb.setSavedTlsTimeOut(ftpb.getTlsTimeOut());
            ftpb.setSavedCiphersTable(ftpb.getCiphersTable());
            ftpb.setSavedCiphersSelection(ftpb.getCiphersSelection());
            ftpb.setSavedCipherSelectSelection(ftpb.getCipherSelectSelection());
            ftpb.setSavedCipherExportSelection(ftpb.getCipherExportSelection());
            ftpb.setSavedCiphersCBChoices(ftpb.getCiphersCBList());
            ftpb.setSavedSecurityRequired(ftpb.isSecurityRequired());
            ftpb.setSavedClientAuthEnabled(ftpb.isClientAuthEnabled());
            ftpb.setSavedRacfId(ftpb.isRacfId());
            ftpb.setSavedSecurePassword(ftpb.isSecurePassword());
            ftpb.setSavedControlSecurity(ftpb.getControlSecuritySelection());
            ftpb.setSavedDataSecurity(ftpb.getDataSecuritySelection());
            ftpb.setSavedKeyRingLocation(ftpb.getKeyRingLocationSelection());
            ftpb.setSavedRacfName(ftpb.getRacfName());
            ftpb.setSavedHfsName(ftpb.getHfsName());
            // RACF ID and password options are usable only while client authentication is enabled.
            if (ftpb.isClientAuthEnabled()) {
            		newUtm.setEnabled("FTP_Kerberos_TLS.CH_RACFID", true);
    				newUtm.setEnabled("FTP_Kerberos_TLS.CH_PW", true);
    		} else {
    				newUtm.setEnabled("FTP_Kerberos_TLS.CH_RACFID", false);
    				newUtm.setEnabled("FTP_Kerberos_TLS.CH_PW", false);
    		}
            // OK, Cancel and Help are hidden on this panel.
            newUtm.setShown("FTP_Kerberos_TLS.B_OK", false);
            newUtm.setShown("FTP_Kerberos_TLS.B_CANCEL", false);
            newUtm.setShown("FTP_Kerberos_TLS.B_HELP", false);
            try {
              newUtm.invoke();
            } catch (Throwable e)
            {
              e.printStackTrace();
            }
           }
         else
           {
              if (ftpb.isKerberosEnabled())
                {
                  UserTaskManager newUtm = null;
                    try {
                      newUtm =
                        new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_Kerberos_TLS", dataBeans, null, utm);

                    } catch (TaskManagerException t)
                    {
                      t.printStackTrace();
                    } catch (Throwable t)
                    {
                      t.printStackTrace();
                    }
                   FTP_Kerberos_TLS_Handler ph = new FTP_Kerberos_TLS_Handler();
                   newUtm.addCommitListener(ph);
                   newUtm.addCancelListener(ph);
                   // In the Kerberos-only panel elements are addressed without the prefix; the
                   // password box is always hidden and RACF ID follows client authentication.
                   newUtm.setShown("CH_PW", false);
                   if (ftpb.isClientAuthEnabled())
                   		{
                   		  newUtm.setEnabled("CH_RACFID", true);
                   		}
                   	else
						{
						  newUtm.setEnabled("CH_RACFID", false);
						}
					// Only the first selection entry is read, so the array must not be empty; a
					// value such as "PANEL.RB_PRIVATE" is stored back as "RB_PRIVATE", and one
					// without a dot is left alone.
					String ds = ftpb.getDataSecuritySelection()[0];
					if (ds.indexOf(".") != -1) {
					  ftpb.setDataSecuritySelection(new String[] { ds.substring(ds.indexOf(".") + 1) });
					}
                   try {
                     newUtm.invoke();
                   } catch (Throwable e)
                   {
                     e.printStackTrace();
                   }
                 }
           }
       }
        Logfile.exiting(CLASS,METHOD);
    }
  }
