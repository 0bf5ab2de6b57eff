/*
 * Decides the page order of the FTP client wizard for the UI framework's StateMachine. Page 0
 * leads to 1. Page 1 stays put if the entered name clashes with a client, server or SOCKS
 * configuration, and otherwise moves to 2. Page 2 configures the controls of the Kerberos/TLS page
 * and leads to 3 for TLS, 4 for Kerberos, or 5 when security is declined; page 3 leads to 4 and
 * page 4 to 5. setUtm must be called before page 2, and before any clash on page 1, because both
 * work through the stored task manager.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_WZ_Client_StateMachine implements StateMachine {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\n"
      + "All Rights Reserved\n"
      + "US Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\n"
      + "GSA ADP Schedule Contract with the Example Vendor.\n";

  private static final String CLASS = "FTP_WZ_Client_StateMachine";

  private FtpBean ftpb;
  private UserTaskManager utm;

  public FTP_WZ_Client_StateMachine(Object objects[]) {
    this.ftpb = (FtpBean) objects[TcpipMain.FTPB];
  }

  /**
   * Reports position 2 for every page, whatever currentPage is.
   */
  public int getGroupPosition(int currentPage) {
    return 2; // 3rd dot
  }

  public int getNextGroup(int currentPage) {
    FtpServerData ftpsData = ftpb.getFtpServerData();
    DataTable serverInfo = ftpsData.getServerInfo();
    FtpClientData ftpcData = ftpb.getFtpClientData();
    DataTable clientInfo = ftpcData.getClientInfo();

    switch (currentPage) {

    case 0:
      return 1; // Wizard expert
    case 1:
      // the new name must not be used by another client, server or SOCKS configuration
      String newConfig = ftpb.getWizardClientConfigName();
      // Exact, case-sensitive match against column 13, the column the client handler fills with
      // the client name.
      for (int i = 0; i < clientInfo.getSize(); i++) {
        Object[] tempRow = clientInfo.getRow(i);
	    if (newConfig.equals((String) tempRow[13])) {
	      utm.setValid("FTP_Wizard_Client_Names.TF_CONFIG", false);
          TaskMessage errMsg =
            new TaskMessage(utm, NLS.getString("DUPLICATE_MEMBER"), NLS.getString("ERROR"), 1, null, null);
          errMsg.invoke();
          // Returning the current page keeps the wizard on page 1, with the name field marked
          // invalid.
          return(currentPage);
        }
      }
      for (int i = 0; i < serverInfo.getSize(); i++) {
        Object[] row = serverInfo.getRow(i);
        // Columns 28 and 78 are where the server wizard stores the config name and the proc name,
        // so either one counts as a clash.
        if (newConfig.equals((String) row[28]) || newConfig.equals((String) row[78])) {
	      utm.setValid("FTP_Wizard_Client_Names.TF_CONFIG", false);
          TaskMessage errMsg =
            new TaskMessage(utm, NLS.getString("DUPLICATE_MEMBER"), NLS.getString("ERROR"), 1, null, null);
          errMsg.invoke();
          return(currentPage);
        }
      }
      SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
      DataTable SOCKSInfo = SOCKSData.getSOCKSInfo();
      // SOCKS entries are matched on column 0 only.
      for (int i = 0; i < SOCKSInfo.getSize(); i++) {
        Object[] tempRow = SOCKSInfo.getRow(i);
	    if (newConfig.equals((String) tempRow[0])) {
	      utm.setValid("FTP_Wizard_Client_Names.TF_CONFIG", false);
          TaskMessage errMsg =
            new TaskMessage(utm, NLS.getString("DUPLICATE_MEMBER"), NLS.getString("ERROR"), 1, null, null);
          errMsg.invoke();
          return(currentPage);
        }
      }
      return 2; // secure y/n?
    case 2:
      // reset buttons as they may have been changed down the road
      utm.setShown("FTP_Kerberos_TLS.B_OK", false);
      utm.setShown("FTP_Kerberos_TLS.B_CANCEL",false);
      utm.setShown("FTP_Kerberos_TLS.B_HELP", false);
      // Uses the same tests as the client handler, so the page chosen here matches the security
      // stored on COMPLETE.
      if (ftpb.getFtpClientWizardSecure_YesNoSelection()[0].endsWith("RB_YES")) {
          if (ftpb.getWizardClientSecuritySelection()[0].endsWith("RB_TLS"))
              {
	            // For TLS, the control-connection group and the client-authentication controls are
	            // hidden, along with the RB_D_SAFE choice.
	            utm.setShown("FTP_Kerberos_TLS.GB_CONTROL", false);
            	utm.setShown("FTP_Kerberos_TLS.RB_CONTROL_CLEAR", false);
            	utm.setShown("FTP_Kerberos_TLS.RB_CONTROL_PRIVATE", false);
            	utm.setShown("FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE", false);
            	utm.setShown("FTP_Kerberos_TLS.CH_PW", false);
            	utm.setShown("FTP_Kerberos_TLS.GB_CLIENTAUTH", false);
            	utm.setShown("FTP_Kerberos_TLS.CH_ENABLECERTAUTH", false);
            	utm.setShown("FTP_Kerberos_TLS.CH_RACFID", false);
            	utm.setShown("FTP_Kerberos_TLS.RB_D_SAFE", false);
            	utm.refreshElement("FTP_Kerberos_TLS.BG_DATACONTROL");
                // RB_D_SAFE is hidden for TLS, so a saved RB_D_SAFE selection is switched to
                // RB_D_PRIVATE.
                if (ftpb.getDataSecuritySelection()[0].endsWith("RB_D_SAFE"))
       	          ftpb.setDataSecuritySelection(new String[]{"RB_D_PRIVATE"});
            	// Refreshed again so that the group shows the changed selection.
            	utm.refreshElement("FTP_Kerberos_TLS.BG_DATACONTROL");
                return 3; //TLS specific
              }
          else
        	  {
        	    // For Kerberos, the control group and RB_D_SAFE are shown again, while the
        	    // password and client-authentication controls stay hidden.
        	    utm.setShown("FTP_Kerberos_TLS.GB_CONTROL", true);
              	utm.setShown("FTP_Kerberos_TLS.RB_CONTROL_CLEAR", true);
              	utm.setShown("FTP_Kerberos_TLS.RB_CONTROL_PRIVATE", true);
              	utm.setShown("FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE", true);
              	utm.setShown("FTP_Kerberos_TLS.RB_D_SAFE", true);
              	utm.setShown("FTP_Kerberos_TLS.CH_PW", false);
              	utm.setShown("FTP_Kerberos_TLS.GB_CLIENTAUTH", false);
              	utm.setShown("FTP_Kerberos_TLS.CH_ENABLECERTAUTH", false);
              	utm.setShown("FTP_Kerberos_TLS.CH_RACFID", false);
        	    return 4; // Kerberos specific
        	  }
      }
      // Reached when the secure answer does not end with RB_YES.
      return 5; // anything else
    case 3:
      return 4;
    case 4:
      return 5;
    }
    // Any page number other than 0 to 4 leads to page 0.
    return 0;
  }

  /**
   * Button states are never changed.
   */
  public void setButtonStates(int currentPage) {
  }

  public void setUtm(UserTaskManager u) {
    utm = u;
  }

}
