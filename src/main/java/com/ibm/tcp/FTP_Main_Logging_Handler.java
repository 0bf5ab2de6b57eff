/*
 * Opens the SMF event list popup when the logging panel's event-list button is pressed. It builds
 * a child task manager over the shared data beans and registers FTP_Main_Logging_Popup_Handler for
 * both commit and cancel. It then enables or disables each event's type checkboxes and subtype
 * fields from the FtpBean flags. Next the bean records the popup's manager, and the eighteen event
 * and type flags are snapshotted into Saved fields, which the popup handler copies back on CANCEL.
 * Only after this setup does invoke() display the popup.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Description:
 *     Logging panel - opens the event list popup
 */
public class FTP_Main_Logging_Handler implements TaskActionListener {
  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
  private static final String CLASS = "FTP: FTP_Main_Logging_Handler";

  /**
   * Reassigned from the event's data beans on each call; no value is carried over between actions.
   */
  private FtpBean ftpb;

  /**
   * Perform the user action.
   * @param event The user event that is activating task action.
   *
   * @see com.ibm.ui.framework.TaskActionListener#actionPerformed(com.ibm.ui.framework.TaskActionEvent)
   */
  public void actionPerformed(TaskActionEvent event){
    String METHOD = "actionPerformed";
    UserTaskManager utm = (UserTaskManager)event.getSource();
    String command = event.getActionCommand();

    Logfile.entering(CLASS, METHOD, command);

    // if full element name is being passd, just get the basic part
    int index = command.lastIndexOf(".");
    // Cuts a qualified command down to the text after its last dot; a command with no dot is
    // compared as it is.
    if (index != -1) {
      command = command.substring(index + 1);
    }

    Object [] dataBeans = utm.getDataObjects();
    // Same shared-array slot the popup reads from, so the popup edits this bean directly.
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB]; // ftp data bean


    // Only this command is handled; any other command opens nothing and just logs its exit.
    if (command.equals("B_EVENTLIST")) { // Event List: FTP_Main_Logging_Popup
      // make new utm
      UserTaskManager newUtm = null;
      try {
        // The arguments name the resource holder and the popup panel, pass the shared beans, and
        // make the logging panel's manager the parent.
        newUtm = new UserTaskManager (
          "com.ibm.tcp.FTPServer",
          "FTP_Main_Logging_Popup",
          dataBeans,
          null,
          utm); // parent utm
      } catch (TaskManagerException t) {
        t.printStackTrace(); // Handle the TaskManagerException
      } catch (Throwable t ) {
        t.printStackTrace();;
      }
      // register event handlers
      FTP_Main_Logging_Popup_Handler ftph = new FTP_Main_Logging_Popup_Handler();
      // One handler object gets both listeners; its COMPLETE branch validates the choices and its
      // CANCEL branch restores the Saved flags taken below.
      newUtm.addCommitListener(ftph);
      newUtm.addCancelListener(ftph);

      // refresh the elements that these hookeded elements enable
      newUtm.refreshElement("CHK_APPEND_118" );
      newUtm.refreshElement("CHK_APPEND"     );
      newUtm.refreshElement("CHK_DELETE_118" );
      newUtm.refreshElement("CHK_Logons_118" );
      newUtm.refreshElement("CHK_RENAME_118" );
      newUtm.refreshElement("CHK_RETRIEVE_118");
      newUtm.refreshElement("CHK_STORE_118"  );


      // APPEND
      if (ftpb.isAPPEND()) {
        newUtm.setEnabled("CHK_APPEND_118", true);
        newUtm.setEnabled("CHK_APPEND_119", true);
        if (ftpb.isAPPEND_T118()) {
          newUtm.setEnabled("TF_APPEND_118S", true);
          newUtm.setEnabled("LB_APPEND_Subtype", true);
        } else {
          newUtm.setEnabled("TF_APPEND_118S", false);
          newUtm.setEnabled("LB_APPEND_Subtype", false);
        }
      } else {
        newUtm.setEnabled("CHK_APPEND_118", false);
        newUtm.setEnabled("CHK_APPEND_119", false);
        newUtm.setEnabled("TF_APPEND_118S", false);
        newUtm.setEnabled("LB_APPEND_Subtype", false);
      }
      // DELETE
      if (ftpb.isDELETE()) {
        newUtm.setEnabled("CHK_DELETE_118", true);
        newUtm.setEnabled("CHK_DELETE_119", true);
        if (ftpb.isDELETE_T118()) {
          newUtm.setEnabled("TF_DELETE_118S", true);
          newUtm.setEnabled("LB_DELETE_Subtype", true);
        } else {
          newUtm.setEnabled("TF_DELETE_118S", false);
          newUtm.setEnabled("LB_DELETE_Subtype", false);
        }
      } else {
        newUtm.setEnabled("CHK_DELETE_118", false);
        newUtm.setEnabled("CHK_DELETE_119", false);
        newUtm.setEnabled("TF_DELETE_118S", false);
        newUtm.setEnabled("LB_DELETE_Subtype", false);
      }

      // Logon Failures
      if (ftpb.isLogonFailures()) {
        newUtm.setEnabled("CHK_Logons_118", true);
        newUtm.setEnabled("CHK_Logons_118s", true);
        if (ftpb.isLogonFailures_T118()) {
          newUtm.setEnabled("TF_Logons_Subtype", true);
          newUtm.setEnabled("LB_Logons_Subtype", true);
        } else {
          newUtm.setEnabled("TF_Logons_Subtype", false);
          newUtm.setEnabled("LB_Logons_Subtype", false);
        }
      } else {
        newUtm.setEnabled("CHK_Logons_118", false);
        newUtm.setEnabled("CHK_Logons_118s", false);
        newUtm.setEnabled("TF_Logons_Subtype", false);
        newUtm.setEnabled("LB_Logons_Subtype", false);
      }

      // RENAME
      if (ftpb.isRENAME()) {
        newUtm.setEnabled("CHK_RENAME_118", true);
        newUtm.setEnabled("CHK_RENAME_119", true);
        if (ftpb.isRENAME_T118()) {
          newUtm.setEnabled("TF_RENAME_Subtype", true);
          newUtm.setEnabled("LB_RENAME_Subtype", true);
        } else {
          newUtm.setEnabled("TF_RENAME_Subtype", false);
          newUtm.setEnabled("LB_RENAME_Subtype", false);
        }
      } else {
        newUtm.setEnabled("CHK_RENAME_118", false);
        newUtm.setEnabled("CHK_RENAME_119", false);
        newUtm.setEnabled("TF_RENAME_Subtype", false);
        newUtm.setEnabled("LB_RENAME_Subtype", false);
      }

      // RETRIEVE
      if (ftpb.isRETRIEVE()) {
        newUtm.setEnabled("CHK_RETRIEVE_118", true);
        newUtm.setEnabled("CHK_RETRIEVE_119", true);
        if (ftpb.isRETRIEVE_T118()) {
          newUtm.setEnabled("TF_RETRIEVE_Subtype", true);
          newUtm.setEnabled("LB_RETRIEVE_Subtype", true);
        } else {
          newUtm.setEnabled("TF_RETRIEVE_Subtype", false);
          newUtm.setEnabled("LB_RETRIEVE_Subtype", false);
        }
      } else {
        newUtm.setEnabled("CHK_RETRIEVE_118", false);
        newUtm.setEnabled("CHK_RETRIEVE_119", false);
        newUtm.setEnabled("TF_RETRIEVE_Subtype", false);
        newUtm.setEnabled("LB_RETRIEVE_Subtype", false);
      }

      // STORE
      if (ftpb.isSTORE()) {
        newUtm.setEnabled("CHK_STORE_118", true);
        newUtm.setEnabled("CHK_STORE_119", true);
        if (ftpb.isSTORE_T118()) {
          newUtm.setEnabled("TF_STORE_Subtype", true);
          newUtm.setEnabled("LB_STORE_Subtype", true);
        } else {
          newUtm.setEnabled("TF_STORE_Subtype", false);
          newUtm.setEnabled("LB_STORE_Subtype", false);
        }
      } else {
        newUtm.setEnabled("CHK_STORE_118", false);
        newUtm.setEnabled("CHK_STORE_119", false);
        newUtm.setEnabled("TF_STORE_Subtype", false);
        newUtm.setEnabled("LB_STORE_Subtype", false);
      }

      // tail of events - finish setup of UTM
      ftpb.setFtpMainLoggingPopupUtm(newUtm);

      // save away last settings in a cancelable manner
      ftpb.setSavedAPPEND           (ftpb.isAPPEND());
      ftpb.setSavedDELETE           (ftpb.isDELETE());
      ftpb.setSavedLogonFailures    (ftpb.isLogonFailures());
      ftpb.setSavedRENAME           (ftpb.isRENAME());
      ftpb.setSavedRETRIEVE         (ftpb.isRETRIEVE());
      ftpb.setSavedSTORE            (ftpb.isSTORE());
      ftpb.setSavedAPPEND_T118      (ftpb.isAPPEND_T118());
      ftpb.setSavedDELETE_T118      (ftpb.isDELETE_T118());
      ftpb.setSavedLogonFailures_T118(ftpb.isLogonFailures_T118());
      ftpb.setSavedRENAME_T118      (ftpb.isRENAME_T118());
      ftpb.setSavedRETRIEVE_T118    (ftpb.isRETRIEVE_T118());
      ftpb.setSavedSTORE_T118       (ftpb.isSTORE_T118());
      ftpb.setSavedAPPEND_T119       (ftpb.isAPPEND_T119());
      ftpb.setSavedDELETE_T119       (ftpb.isDELETE_T119());
      ftpb.setSavedLogonFailures_T119(ftpb.isLogonFailures_T119());
      ftpb.setSavedRENAME_T119       (ftpb.isRENAME_T119());
      ftpb.setSavedRETRIEVE_T119     (ftpb.isRETRIEVE_T119());
      ftpb.setSavedSTORE_T119        (ftpb.isSTORE_T119());

      try {
        // Showing the popup comes last; a failure is printed and the exit is still logged.
        newUtm.invoke();
      } catch ( Throwable e ) {
        e.printStackTrace();
      }
    }

  	// Logged whether or not the command matched.
  	Logfile.exiting(CLASS, METHOD);
  }
}
