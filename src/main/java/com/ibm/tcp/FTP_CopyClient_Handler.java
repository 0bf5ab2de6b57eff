/*
 * Handles the buttons of the copy-client pop-up. On COMPLETE it copies the selected FTP client
 * configuration under a new name. First the name is checked against the client names (column 13),
 * server columns 28 and 78, and SOCKS column 0. Any match marks TF_NEWCONFIG invalid, shows
 * DUPLICATE_MEMBER and throws IllegalUserDataException before anything is added. After the checks
 * it adds the copied data row, marks the configuration changed, appends a summary row to the
 * displayed clients table, selects that row and refreshes the clients list. CANCEL changes
 * nothing.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_CopyClient_Handler implements TaskActionListener
{
  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";
  private final static String CLASS="FTP: FTP_CopyClient_Handler";
  private ConfigDataBean cdb;
  private FtpBean ftpb;

  //Handle button actions.
  public void actionPerformed(TaskActionEvent event)
  {
    final String METHOD = "actionPerformed";
    UserTaskManager utm=(UserTaskManager)event.getSource();
    String command =  event.getActionCommand();
    Logfile.entering(CLASS,METHOD,command);

    /* The command string has been preceded with the name of the table
       entry.  Remove that from the command string. */
    int index = command.lastIndexOf(".");
    // Keeps only the text after the last dot, so "ROW1.COMPLETE" becomes "COMPLETE".
    if (index != -1)
      command = command.substring(index + 1);
    Object[]dataBeans = utm.getDataObjects();
    ftpb=(FtpBean)dataBeans[TcpipMain.FTPB];
    cdb=(ConfigDataBean)dataBeans[TcpipMain.CONFIGB];
    if (command.equals("COMPLETE"))
    {
      FtpClientData ftpcData=ftpb.getFtpClientData();
      DataTable clientInfo=ftpcData.getClientInfo();
      // x is the index of the client row being copied; it is used only once all duplicate checks
      // pass.
      int x=ftpb.getClientsTableIndex();
      String newConfig=ftpb.getcopyNewClientConfig();
      //check for duplicate name
      for (int i=0;i<clientInfo.getSize();i++)
      {
        Object []tempRow=clientInfo.getRow(i);
        // Names are compared with String.equals, so the match is exact and case-sensitive.
        if (newConfig.equals((String)tempRow[13]))
        {
          utm.setValid("TF_NEWCONFIG",false);
          TaskMessage errMsg=new
          TaskMessage(utm,
                      NLS.getString("DUPLICATE_MEMBER"),
                      NLS.getString("ERROR"),
                      1,
                      null,
                      null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }
      //also check the server and SOCKS pages for duplicate use of
      //config names
      FtpServerData ftpsData=ftpb.getFtpServerData();
      DataTable serverInfo=ftpsData.getServerInfo();
      for (int i=0;i<serverInfo.getSize();i++)
      {
        Object []row=serverInfo.getRow(i);
        // A server row clashes if either of its two name columns matches.
        if (newConfig.equals((String)row[28])||newConfig.equals((String)row[78]) )
        {
          utm.setValid("TF_NEWCONFIG",false);
          TaskMessage errMsg=new
          TaskMessage(utm,
                      NLS.getString("DUPLICATE_MEMBER"),
                      NLS.getString("ERROR"),
                      1,
                      null,
                      null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }
      // we must also check for duplicate SOCKS entries.
      SOCKSConfigData SOCKSData=ftpb.getSOCKSConfigData();
      DataTable SOCKSInfo=SOCKSData.getSOCKSInfo();
      for (int i=0;i<SOCKSInfo.getSize();i++)
      {
        Object []tempRow=SOCKSInfo.getRow(i);
        if (newConfig.equals((String)tempRow[0]))
        {
          utm.setValid("TF_NEWCONFIG",false);
          TaskMessage errMsg=new
          TaskMessage(utm,
                      NLS.getString("DUPLICATE_MEMBER"),
                      NLS.getString("ERROR"),
                      1,
                      null,
                      null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }

      // The new row is built from the selected row with IpTools.copyRow, and only column 13 is
      // then replaced by the new name.
      Object []newRow=IpTools.copyRow(clientInfo.getRow(x));
      //  fill in config name with new configuration.
      newRow[13]=newConfig;
      clientInfo.addRow(newRow);
      // Flags the configuration as having unsaved changes.
      cdb.setDataChanged(true);
      DataDbTable stable=ftpb.getClientsTable();
      String tls=NLS.getString("NO");
      String kerb=NLS.getString("NO");
      // Column 55 sets the summary flags: "TLS" puts YES in the tls column, "GSSAPI" puts YES in
      // the kerb column, and any other value leaves both NO.
      if (((String)newRow[55]).equals("TLS"))
      {
        tls=NLS.getString("YES");
      }
      else if (((String)newRow[55]).equals("GSSAPI"))
      {
        kerb=NLS.getString("YES");
      }
      String []row={newConfig,tls,kerb};
      stable.addRow(row);
      // Selects the appended display row; for example, a table of 3 rows has 4 after the add, so
      // the selection is {3}.
      ftpb.setClientsSelection(new int[]{stable.getSize()-1});
      UserTaskManager u=ftpb.getFtpClientsUtm();
      // Redraws TA_CLIENTS on the clients panel so the new row and its selection appear.
      u.refreshElement("TA_CLIENTS");
    }
    else if (command.equals("CANCEL"))
    {
    }
    Logfile.exiting(CLASS,METHOD);
  }
}
