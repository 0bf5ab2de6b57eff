package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_WZ_Handler implements TaskActionListener {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\n"
      + "All Rights Reserved\n"
      + "US Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\n"
      + "GSA ADP Schedule Contract with the Example Vendor.\n";

  private static final String CLASS = "FTP: FTP_WZ_Handler";

  private String TRUE = "TRUE";
  private String FALSE = "FALSE";
  private ConfigDataBean cdb;

  private FtpBean ftpb;

  /**
   * Completes the server wizard: fills the new server row, registers ports in naming, adds the row
   * and opens or refreshes the servers window.
   */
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

    FtpServerData ftpsData = ftpb.getFtpServerData();

    if (command.equals("COMPLETE")) {

      DataTable serverInfo = ftpsData.getServerInfo();
      Object[] row = ftpsData.getNewServerInfo_Row();

      // proc name
      row[78] = ftpb.getWizardProcName();
      // config name is supported field
      row[28] = ftpb.getWizardConfigName();
      // port is supported field
      row[76] = ftpb.getWizardPortNumber();

      // set attibutes tls and kerberos
      ftpb.setSecurityParms(row, ftpb.isWizardTlsEnabled(), ftpb.isWizardKerbEnabled());

      // set start directory type, HFS or MVS
      if (ftpb.getWizardStartDirSelection()[0].endsWith("RB_WD_HFS")) {
        row[116] = "HFS";
      }
      else {
        row[116] = "MVS";
      }

      // set logging on or off
      if (ftpb.getWizardLoggingSelection()[0].endsWith("RB_Logging_Yes")) {
        // Columns 51 and 9 are always set together from the single logging choice.
        row[51] = TRUE;
        row[9] = TRUE;
      }
      else {
        row[51] = FALSE;
        row[9] = FALSE;
      }

      // allow anonymous users or not
      row[2] = ftpb.getWizardAnonSupportSelection()[0].endsWith("RB_Anonymous_Yes") ? TRUE : FALSE;

      // add port to naming
      Naming n = cdb.getUserInput().getNaming();
      String procName = ftpb.getWizardProcName();
      String portNumber = ftpb.getWizardPortNumber();
      String bindAddress = ftpb.getBindPopup();

      boolean multipleFtpServers = false;
      // This check runs before the new row is added, so it finds only existing servers that
      // already use this port.
      for (int i = 0; i < serverInfo.getSize(); i++) {
        String ftpPort = (String) serverInfo.getCell(76, i);
        if (ftpPort.equals(portNumber)) {
          multipleFtpServers = true;
        }
      }

      // append '1' to proc names shorter than 8 characters
      if (procName.length() < 8) {
        // Names shorter than 8 characters get a "1" appended: "FTPD" is registered as "FTPD1",
        // while an 8-character name stays as it is.
        procName = procName + "1";
      }
      n.addFtpControlPort(portNumber, procName, bindAddress);

      // The data port is added only when there is no bind address and no other server already uses
      // this control port.
      if (bindAddress.equals("") && !multipleFtpServers)
        n.addFtpDataPort(portNumber);

      // add row to table
      serverInfo.addRow(row);

      // select this server as current server
      ftpb.setServersSelection(new int[] { serverInfo.getSize() - 1 });
      ftpsData.setNewServerInfo_Row(null);

      cdb.setDataChanged(true);
      // The main panel reference is cleared on both complete and cancel.
      ftpb.setFtpPsMainUtm(null);

      // rebuild table contents
      DataDbTable serversTable = ftpb.getServersTable();
      serversTable.clearTable();
      ftpsData = ftpb.getFtpServerData();
      serverInfo = ftpsData.getServerInfo();
      for (int i = 0; i < serverInfo.getSize(); i++) {
        String tls;
        String kerb;
        Object[] r = serverInfo.getRow(i);
        // Columns 43 and 44 hold the TLS and Kerberos flags as the strings "TRUE" or "FALSE".
        if (((String) r[43]).equals(TRUE))
          tls = NLS.getString("YES");
        else
          tls = NLS.getString("NO");

        if (((String) r[44]).equals(TRUE))
          kerb = NLS.getString("YES");
        else
          kerb = NLS.getString("NO");
        // when adding attributes to table, also adjust order in following line
        // procName, portNumber, tls, kerb
        serversTable.addRow(new String[] { (String) r[78], (String) r[76], tls, kerb });
      }

      // depending on flag, invoke Servers Window or refresh it
      if (ftpb.isFromNewButton() == false) {
        // Invoke Servers Panel
        UserTaskManager newUtm = null;
        try {
          // This window gets the FTP task manager as its parent, not the wizard, because the
          // wizard is disposed next.
          newUtm = new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_Servers", dataBeans, null, ftpb.getFtpTaskManager());
        }
        catch (TaskManagerException t) {
          t.printStackTrace();
        }
        catch (Throwable t) {
          t.printStackTrace();
        }

        FTP_Servers_Handler ph = new FTP_Servers_Handler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);
        // The reference is stored so a later wizard started with the New button can refresh this
        // window.
        ftpb.setFtpServersUtm(newUtm);
        utm.dispose(); // dispose the wizard
        try {
          newUtm.invoke();
        }
        catch (Throwable e) {
          e.printStackTrace();
        }

      }
      else {
        // refresh Servers table only
        ftpb.getFtpServersUtm().refreshElement("TA_SERVERS");
      }
    }

    else if (command.equals("CANCEL")) {

      IpTools.doCancelWarning(utm);

      // cancel the new row
      ftpsData.setNewServerInfo_Row(null);

      // reset FtpPsMainUtm
      ftpb.setFtpPsMainUtm(null);
    }

    Logfile.exiting(CLASS, METHOD);
  }
}
