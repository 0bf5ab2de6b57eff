/*
 * Validates the cipher panel when it is completed and restores the saved selections when it is
 * cancelled. The action command is cut to its last dot-separated part, and the shared Tn3270Bean
 * is fetched from the task manager's data objects. On COMPLETE with a custom cipher selection, at
 * least one permitted cipher must be checked; otherwise an error message is shown and
 * IllegalUserDataException is thrown.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 *  Class TN_Ciphers_Handler - handles the Complete and Cancel actions of the ciphers panel
 */
public class TN_Ciphers_Handler implements TaskActionListener
  {
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
    private static final String CLASS = "TN3270: TN_Ciphers_Handler";
    /**
     * Reassigned from the task manager's data objects on every event, so it only holds the bean of
     * the most recent event.
     */
    private Tn3270Bean tnb;

    public void actionPerformed(TaskActionEvent event)
      {
        final String METHOD = "actionPerformed";
        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();
        Logfile.entering(CLASS,METHOD,command);
        // Only the text after the last dot is compared, so "Panel.COMPLETE" becomes "COMPLETE"; a
        // command with no dot is used as it is.
        int index = command.lastIndexOf(".");
        if (index != -1)
          command = command.substring(index + 1);
        Object[] dataBeans = utm.getDataObjects();
        tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];
        if(command.equals("COMPLETE"))
	      {
            // Only a custom selection is checked; any other selection is accepted without looking
            // at the individual cipher flags.
            if (tnb.getCipherSelectSelection()[0].equals("RB_CIPHERCUSTOM"))
              {
               // With export set to RB_YES, only the five export-grade flags below count, and the
               // stronger ciphers are ignored even if they are selected.
               if (tnb.getCipherExportSelection()[0].equals("RB_YES"))
                { 
                 if(!(tnb.isSslDesSha() | tnb.isSslRc2Md5Ex() | tnb.isSslRc4Md5Ex() | tnb.isSslNullSha() | tnb.isSslNullMd5()))
                  {
                     // Marks the export checkbox invalid before the message is shown; the throw
                     // below also skips the logging and the exiting log call.
                     utm.setValid("CH_RC4_MD5_EX",false);
                     TaskMessage errMsg = new TaskMessage(utm,NLS.getString("SELECT_CIPHER"),NLS.getString("ERROR"),1,null,null);
                     errMsg.invoke();
                     throw new IllegalUserDataException();
                  }
                }
               else
                {
                   // Without export, any one of the ten cipher flags satisfies the rule.
                   if(!(tnb.isSsl3DesSha() | tnb.isSslAes256Sha() | tnb.isSslAes128Sha() | tnb.isSslDesSha() | tnb.isSslRc2Md5Ex() | tnb.isSslRc4Sha()| tnb.isSslRc4Md5() | tnb.isSslRc4Md5Ex() | tnb.isSslNullSha() | tnb.isSslNullMd5()))
                    {
                      utm.setValid("CH_3DES_SHA",false);
                      TaskMessage errMsg = new TaskMessage(utm,NLS.getString("SELECT_CIPHER"),NLS.getString("ERROR"),1,null,null);
                      errMsg.invoke();
                      throw new IllegalUserDataException();
                    }
                }
              }
            Logfile.info("cipher selection is = "+tnb.getCipherSelectSelection()[0] );
            Logfile.info("cipher export is = "+tnb.getCipherExportSelection()[0] );
            }
        else if(command.equals("CANCEL"))
          {
			 // Cancel copies the saved selections back, undoing edits made while the panel was
			 // open.
			 tnb.setCipherSelectSelection(tnb.getSavedCipherSelectSelection());
             tnb.setCipherExportSelection(tnb.getSavedCipherExportSelection());
          }
       Logfile.exiting(CLASS,METHOD);
      }
  }
