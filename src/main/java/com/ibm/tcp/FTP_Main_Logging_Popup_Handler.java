/*
 * Validates and rolls back the SMF event choices made in the logging event list popup. On COMPLETE
 * it requires at least one of six events to be selected, and for each selected event at least one
 * of its two record types, 118 or 119. The first check that fails marks an element invalid, shows
 * an error message and throws IllegalUserDataException. On CANCEL it copies the eighteen Saved
 * flags, recorded by FTP_Main_Logging_Handler before the popup opened, back into the live bean
 * fields. Any other command only logs its entry and exit.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Description:
 *     Logging event list popup - validates the selected SMF events and types
 */
public class FTP_Main_Logging_Popup_Handler implements TaskActionListener {
  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
  private static final String CLASS = "FTP: FTP_Main_Logging_Popup_Handler";

  /**
   * Reassigned from the event's data beans on each call.
   */
  private FtpBean ftpb;

  /**
   * Perform the user action.
   * @param event The user event that is activating task action.
   * @throws IllegalUserDataException
   *
   * @see com.ibm.ui.framework.TaskActionListener#actionPerformed(com.ibm.ui.framework.TaskActionEvent)
   */
  public void actionPerformed(TaskActionEvent event){
    String METHOD = "actionPerformed";
    // The popup's own manager; it is the target of setValid and the owner of the error messages.
    UserTaskManager utm = (UserTaskManager)event.getSource();
    String command = event.getActionCommand();

    Logfile.entering(CLASS, METHOD, command);

    // if full element name is being passd, just get the basic part
    int index = command.lastIndexOf(".");
    if (index != -1) {
      command = command.substring(index + 1);
    }

    Object [] dataBeans = utm.getDataObjects();
    // Same bean the logging handler snapshotted, so the Saved fields read on CANCEL are the ones
    // it wrote.
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB]; // ftp data bean


    // Checks run in the order APPEND, DELETE, logon failures, RENAME, RETRIEVE, STORE, and only
    // the first failure is reported.
    if (command.equals("COMPLETE")) {
      // The no-event error is flagged on the CHK_APPEND element and uses the SELECTSMFEVENT text.
      if (!ftpb.isAPPEND() &&
        !ftpb.isDELETE() &&
        !ftpb.isLogonFailures() &&
        !ftpb.isRENAME() &&
        !ftpb.isRETRIEVE() &&
        !ftpb.isSTORE()) {
        // none selected - treat as a single error
        utm.setValid("CHK_APPEND", false); // flag as error
        // The message takes the popup manager, a localized text and an ERROR title, and is shown
        // before the throw.
        TaskMessage errMsg = new TaskMessage(
          utm,
          NLS.getString("SELECTSMFEVENT"),
          NLS.getString("ERROR"),
          1,
          null,
          null);
        errMsg.invoke();
        // This exception is unchecked, since actionPerformed declares no throws clause; it leaves
        // the handler at once, so no later check runs.
        throw new IllegalUserDataException();
      }
      // at least one has value - now validate each in detail
      if (ftpb.isAPPEND()) {
        // neither of the two SMF types has been chosen
        if (!ftpb.isAPPEND_T118() && !ftpb.isAPPEND_T119()) {
          utm.setValid("CHK_APPEND_118", false); // flag as error
          TaskMessage errMsg = new TaskMessage(
            utm,
            NLS.getString("SPECIFY_SMFTYPE"),
            NLS.getString("ERROR"),
            1,
            null,
            null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }
      // DELETE follows the same rule and flags its type-118 checkbox.
      if (ftpb.isDELETE()) {
        if (!ftpb.isDELETE_T118() && !ftpb.isDELETE_T119()) {
          utm.setValid("CHK_DELETE_118", false); // flag as error
          TaskMessage errMsg = new TaskMessage(
            utm,
            NLS.getString("SPECIFY_SMFTYPE"),
            NLS.getString("ERROR"),
            1,
            null,
            null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }
      // For logon failures the same rule flags CHK_Logons_118.
      if (ftpb.isLogonFailures()) {
        if (!ftpb.isLogonFailures_T118() && !ftpb.isLogonFailures_T119()) {
          utm.setValid("CHK_Logons_118", false); // flag as error
          TaskMessage errMsg = new TaskMessage(
            utm,
            NLS.getString("SPECIFY_SMFTYPE"),
            NLS.getString("ERROR"),
            1,
            null,
            null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }
      if (ftpb.isRENAME()) {
        if (!ftpb.isRENAME_T118() && !ftpb.isRENAME_T119()) {
          utm.setValid("CHK_RENAME_118", false); // flag as error
          TaskMessage errMsg = new TaskMessage(
            utm,
            NLS.getString("SPECIFY_SMFTYPE"),
            NLS.getString("ERROR"),
            1,
            null,
            null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }
      if (ftpb.isRETRIEVE()) {
        if (!ftpb.isRETRIEVE_T118() && !ftpb.isRETRIEVE_T119()) {
          utm.setValid("CHK_RETRIEVE_118", false); // flag as error
          TaskMessage errMsg = new TaskMessage(
            utm,
            NLS.getString("SPECIFY_SMFTYPE"),
            NLS.getString("ERROR"),
            1,
            null,
            null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }
      if (ftpb.isSTORE()) {
        if (!ftpb.isSTORE_T118() && !ftpb.isSTORE_T119()) {
          utm.setValid("CHK_STORE_118", false); // flag as error
          TaskMessage errMsg = new TaskMessage(
            utm,
            NLS.getString("SPECIFY_SMFTYPE"),
            NLS.getString("ERROR"),
            1,
            null,
            null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }
    } else if (command.equals("CANCEL")) {
      // Restore any cancelable values
      ftpb.setAPPEND                (ftpb.isSavedAPPEND());
      ftpb.setDELETE                (ftpb.isSavedDELETE());
      ftpb.setLogonFailures         (ftpb.isSavedLogonFailures());
      ftpb.setRENAME                (ftpb.isSavedRENAME());
      ftpb.setRETRIEVE              (ftpb.isSavedRETRIEVE());
      ftpb.setSTORE                 (ftpb.isSavedSTORE());
      ftpb.setAPPEND_T118           (ftpb.isSavedAPPEND_T118());
      ftpb.setDELETE_T118           (ftpb.isSavedDELETE_T118());
      ftpb.setLogonFailures_T118    (ftpb.isSavedLogonFailures_T118());
      ftpb.setRENAME_T118           (ftpb.isSavedRENAME_T118());
      ftpb.setRETRIEVE_T118         (ftpb.isSavedRETRIEVE_T118());
      ftpb.setSTORE_T118            (ftpb.isSavedSTORE_T118());
      ftpb.setAPPEND_T119           (ftpb.isSavedAPPEND_T119());
      ftpb.setDELETE_T119           (ftpb.isSavedDELETE_T119());
      ftpb.setLogonFailures_T119    (ftpb.isSavedLogonFailures_T119());
      ftpb.setRENAME_T119           (ftpb.isSavedRENAME_T119());
      ftpb.setRETRIEVE_T119         (ftpb.isSavedRETRIEVE_T119());
      ftpb.setSTORE_T119            (ftpb.isSavedSTORE_T119());
    }

  	// Not reached when a validation error is thrown, so the trace then shows an entry with no
  	// matching exit.
  	Logfile.exiting(CLASS, METHOD);
  }
}
