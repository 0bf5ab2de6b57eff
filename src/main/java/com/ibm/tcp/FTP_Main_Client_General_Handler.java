/*
 * Handles the client general panel's security button by opening a child task for the client
 * security choice held in the shared FtpBean. For a TLS choice it opens FTP_PS_TLS and registers
 * FTP_PS_TLS_Handler for commit and cancel. It also hides the Kerberos-only controls, the
 * client-authentication controls and the dialog buttons, turns a SAFE data-security choice into
 * PRIVATE, and copies the current TLS values into the bean's saved fields. For a Kerberos choice
 * it opens FTP_Kerberos_TLS with FTP_Kerberos_TLS_Handler and hides only the client-authentication
 * controls. Each child task gets the parent's data beans and the parent task manager as its owner.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_Main_Client_General_Handler implements TaskActionListener
{
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n"
      +
    "5694-A01  (C) Copyright Example Vendor 2001, 2006\n"
      +
    "All Rights Reserved\n"
      +
    "US Government Users Restricted Rights -\n"
      +
    "Use, duplication or disclosure restricted by\n"
      +
    "GSA ADP Schedule Contract with the Example Vendor.\n";

  /**
   * Tag passed to Logfile entering and exiting so trace lines name this handler.
   */
  private static final String CLASS = "FTP: FTP_Main_Client_General_Handler";

  /**
   * Re-read from the task's data objects on every event, so it always belongs to the task that
   * raised the latest event.
   */
  private FtpBean ftpb;

  public void actionPerformed(TaskActionEvent event)
  {
    String METHOD = "actionPerformed";

    // get references
    UserTaskManager utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering( CLASS, METHOD, command );
    // The action command may carry a panel prefix, e.g. "FTP_Main_Client_General.B_SECURITY";
    // keeping only the text after the last dot gives "B_SECURITY", and a command with no dot is
    // used as is.
    int index = command.lastIndexOf(".");
    if (index != -1)
    {
      command = command.substring(index + 1);
    }
    Object[] dataBeans = utm.getDataObjects();
    // The FtpBean sits at the fixed TcpipMain.FTPB slot of the shared data-object array; the same
    // array goes to the child task, so both panels work on one bean.
    ftpb = (FtpBean)(dataBeans[TcpipMain.FTPB]);

    if (command.equals("B_SECURITY"))
    {
      // Only the first element of the security selection is checked, by suffix, so a prefixed
      // radio name ending in RB_TLS still matches; a choice matching neither branch opens nothing.
      if ( (ftpb.getClientSecuritySelection())[0].endsWith("RB_TLS") )
      {
        UserTaskManager newUtm = null;
        try
        {
          newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
                                                "FTP_PS_TLS",
                                                 dataBeans,
                                                 null,
                                                 utm);
        }
        catch (TaskManagerException t)
        {
                t.printStackTrace();
        }
        catch (Throwable t)
        {
                t.printStackTrace();
        }
        // One handler instance serves both the commit and the cancel of the TLS panel.
        FTP_PS_TLS_Handler ph = new FTP_PS_TLS_Handler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);

        //--- hide the controls applicable to KERBEROS
        newUtm.setShown("FTP_Kerberos_TLS.GB_CONTROL", false);
        newUtm.setShown("FTP_Kerberos_TLS.RB_CONTROL_CLEAR", false);
        newUtm.setShown("FTP_Kerberos_TLS.RB_CONTROL_PRIVATE",false);
        newUtm.setShown("FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE", false);
        newUtm.setShown("FTP_Kerberos_TLS.RB_D_SAFE", false);

        //--- For data when switch to TLS, if selected SAFE change selection to PRIVATE
        String[] radioArray = ftpb.getDataSecuritySelection();
        // RB_D_SAFE was hidden just above, so a stored SAFE choice would point at an invisible
        // button; an exact {"RB_D_SAFE"} becomes {"RB_D_PRIVATE"}, and any other choice is kept.
        if( (radioArray[0].equals("RB_D_SAFE")) )
        {
          ftpb.setDataSecuritySelection(new String[]{"RB_D_PRIVATE"});
        }
        //--- hide all of the controls for the client authentication
        newUtm.setShown("FTP_Kerberos_TLS.GB_CLIENTAUTH", false);
        newUtm.setShown("FTP_Kerberos_TLS.CH_ENABLECERTAUTH", false);
        newUtm.setShown("FTP_Kerberos_TLS.CH_RACFID", false);
        newUtm.setShown("FTP_Kerberos_TLS.CH_PW", false);

        // These copies are taken before the panel opens and after the SAFE-to-PRIVATE change, so
        // the saved data security already holds the adjusted value.
        ftpb.setSavedTlsTimeOut          ( ftpb.getTlsTimeOut()          );
        ftpb.setSavedCiphersTable        ( ftpb.getCiphersTable()        );
        ftpb.setSavedCiphersSelection    ( ftpb.getCiphersSelection()    );
        ftpb.setSavedCipherSelectSelection ( ftpb.getCipherSelectSelection() );
        ftpb.setSavedCipherExportSelection ( ftpb.getCipherExportSelection() );
        ftpb.setSavedCiphersCBChoices    ( ftpb.getCiphersCBList()       );
        ftpb.setSavedSecurityRequired    ( ftpb.isSecurityRequired()     );
        ftpb.setSavedClientAuthEnabled   ( ftpb.isClientAuthEnabled()    );
        ftpb.setSavedRacfId              ( ftpb.isRacfId()               );
        ftpb.setSavedSecurePassword      ( ftpb.isSecurePassword()       );

        ftpb.setSavedControlSecurity     ( ftpb.getControlSecuritySelection() );
        ftpb.setSavedDataSecurity        ( ftpb.getDataSecuritySelection()    );
        ftpb.setSavedKeyRingLocation     ( ftpb.getKeyRingLocationSelection() );

        ftpb.setSavedRacfName            ( ftpb.getRacfName()            );
        ftpb.setSavedHfsName             ( ftpb.getHfsName()             );

        //--- turn off the buttons
        newUtm.setShown("FTP_Kerberos_TLS.B_OK", false);
        newUtm.setShown("FTP_Kerberos_TLS.B_CANCEL", false);
        newUtm.setShown("FTP_Kerberos_TLS.B_HELP", false);
        //-----------------------------------------------------------
        //---------------- Invoke the UTM ---------------------------
        //-----------------------------------------------------------
        try
        {
          // A failure while showing the panel is printed, and the method still goes on to log its
          // exit.
          newUtm.invoke();
        }
        catch (Throwable e)
        {
          e.printStackTrace();
        }
      }
      else if( (ftpb.getClientSecuritySelection())[0].endsWith("RB_KERBEROS"))
      {
        UserTaskManager newUtm = null;
        try
        {
          newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
                                       "FTP_Kerberos_TLS",
                                       dataBeans,
                                       null,
                                       utm);
        }
        catch (TaskManagerException t)
        {
             t.printStackTrace();
        }
        catch (Throwable t)
        {
             t.printStackTrace();
        }
        FTP_Kerberos_TLS_Handler ph = new FTP_Kerberos_TLS_Handler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);
        //--- hide all of the controls for the client authentication
        newUtm.setShown("CH_PW", false);

        newUtm.setShown("GB_CLIENTAUTH", false);
        newUtm.setShown("CH_ENABLECERTAUTH", false);
        newUtm.setShown("CH_RACFID", false);
        newUtm.setShown("CH_PW", false);

        //---------------- Invoke the UTM ---------------------------
        try
        {
          newUtm.invoke();
        }
        catch (Throwable e)
        {
          e.printStackTrace();
        }
      }
    }
    // Exit is logged for every command, including those that match no branch.
    Logfile.exiting( CLASS, METHOD );
  }
}
