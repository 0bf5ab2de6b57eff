/*
 * Completes or cancels the FTP client configuration wizard. On COMPLETE, the pending new-client
 * row in FtpClientData receives the wizard's name and security choices and is appended to the
 * client info table. That table row is then selected, the pending row is cleared, the displayed
 * clients table is rebuilt from all client rows, and the configuration is marked changed. If the
 * bean's from-new-button flag is false, a new Clients window is opened and the wizard is disposed;
 * otherwise only the open Clients window's table is refreshed. CANCEL shows the cancel warning and
 * drops the pending row.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_WZ_Client_Handler implements TaskActionListener {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\n"
      + "All Rights Reserved\n"
      + "US Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\n"
      + "GSA ADP Schedule Contract with the Example Vendor.\n";

  private static final String CLASS = "FTP: FTP_WZ_Client_Handler";

  private ConfigDataBean cdb;
  private FtpBean ftpb;

  public void actionPerformed(TaskActionEvent event) {

    final String METHOD = "actionPerformed";

    UserTaskManager utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS, METHOD, command);

    int index = command.lastIndexOf(".");
    if (index != -1)
      command = command.substring(index + 1);

    // Access to the data beans
    Object[] dataBeans = utm.getDataObjects();
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];
    cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];

    FtpClientData ftpcData = ftpb.getFtpClientData();

    if (command.equals("COMPLETE")) {

      DataTable clientInfo = ftpcData.getClientInfo();
      // The pending row is filled in place and then added, so it must already exist when COMPLETE
      // arrives.
      Object[] row = ftpcData.getNewClientInfo_Row();

      // client name
      row[13] = ftpb.getWizardClientConfigName();

      // Both flags stay false unless the secure answer ends with RB_YES; for example, RB_YES
      // together with RB_TLS gives tls true and kerb false.
      boolean tls = false;
      boolean kerb = false;
      if (ftpb.getFtpClientWizardSecure_YesNoSelection()[0].endsWith("RB_YES")) {
        tls = ftpb.getWizardClientSecuritySelection()[0].endsWith("RB_TLS");
        kerb = ftpb.getWizardClientSecuritySelection()[0].endsWith("RB_KERBEROS");
      }
      // Writes the security settings into the row before the row is added to the table.
      ftpb.setClientSecurityParms(row, tls, kerb);

      clientInfo.addRow(row);

      // select this client as current client
      ftpb.setClientsSelection(new int[] { clientInfo.getSize() - 1 });
      ftpcData.setNewClientInfo_Row(null);

      // rebuild table contents
      DataDbTable clientsTable = ftpb.getClientsTable();
      // Cleared and refilled from every client row, so the display lines up with clientInfo one
      // row at a time.
      clientsTable.clearTable();
      ftpcData = ftpb.getFtpClientData();
      clientInfo = ftpcData.getClientInfo();
      for (int i = 0; i < clientInfo.getSize(); i++) {
        String tlsStr = NLS.getString("NO");
        String kerbStr = NLS.getString("NO");
        Object[] crow = clientInfo.getRow(i);
        // "TLS" in column 55 gives YES for TLS, "GSSAPI" gives YES for Kerberos, and any other
        // value gives NO for both; the two are never both YES.
        if (((String) crow[55]).equals("TLS"))
          tlsStr = NLS.getString("YES");
        else {
          if (((String) crow[55]).equals("GSSAPI"))
            kerbStr = NLS.getString("YES");
        }

        // The cells are name, TLS, then Kerberos, matching the order of the table's columns.
        clientsTable.addRow(new String[] { (String) crow[13], tlsStr, kerbStr });
      }

      cdb.setDataChanged(true);

      // depending on flag, invoke Clients Window or refresh it
      if (ftpb.isFromNewButton() == false) {
        // Invoke Clients Panel
        UserTaskManager newUtm = null;
        try {
          // The parent is the bean's FTP task manager rather than the wizard, which is disposed
          // just below.
          newUtm = new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_Clients", dataBeans, null, ftpb.getFtpTaskManager());
        }
        catch (TaskManagerException t) {
          t.printStackTrace();
        }
        catch (Throwable t) {
          t.printStackTrace();
        }

        FTP_Clients_Handler ph = new FTP_Clients_Handler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);
        ftpb.setFtpClientsUtm(newUtm);
        // The wizard is disposed before the Clients window is invoked.
        utm.dispose();   // dispose the wizard
        try {
          newUtm.invoke();
        }
        catch (Throwable e) {
          e.printStackTrace();
        }
      }
      else {
        // refresh Clients table only
        // Started from the New button, the clients window is already open and only its table needs
        // a refresh.
        ftpb.getFtpClientsUtm().refreshElement("TA_CLIENTS");
      }

    }

    else if (command.equals("CANCEL")) {

      // The pending row is cleared after the warning returns.
      IpTools.doCancelWarning(utm);
      // cancel the new row
      ftpcData.setNewClientInfo_Row(null);
    }

    Logfile.exiting(CLASS, METHOD);
  }
}
