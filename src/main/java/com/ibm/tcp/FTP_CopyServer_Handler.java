/*
 * Validates and applies the COMPLETE action of a dialog that copies an existing FTP server entry
 * under a new port, configuration member and procedure name. The two names are checked against
 * every FTP client row (column 13), both name columns of every server row (28 and 78) and every
 * SOCKS row (column 0), and must differ from each other. A clash marks the field invalid, shows
 * DUPLICATE_MEMBER or DUPLICATE_FTPSERVER and throws IllegalUserDataException before anything is
 * changed. Port conflicts are then looked up through the Naming object and may be resolved by a
 * Yes answer or by a bind address from a popup. Finally the selected row is duplicated, appended
 * to the server data and summary tables, selected, and the servers list is refreshed.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

public class FTP_CopyServer_Handler implements TaskActionListener
{

  private static final String cvCopyRight =
    "\n" + "Licensed Materials - Property of IBM" + "\n" + "5694-A01  (C) Copyright IBM Corp. 2001, 2006" + "\n"
	+ "All Rights Reserved" + "\n" + "US Government Users Restricted Rights -" + "\n"
	+ "Use, duplication or disclosure restricted by" + "\n" + "GSA ADP Schedule Contract with the IBM Corp." + "\n";
  private static final String CLASS = "FTP: FTP_CopyServer_Handler";

  /**
   * Filled from the task manager's data objects on every event, so these only hold the beans of
   * the latest call.
   */
  private ConfigDataBean cdb;
  private Tn3270Bean tnb;
  private FtpBean ftpb;

  public FTP_CopyServer_Handler()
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

    Logfile.entering(CLASS, METHOD, command);

    // Keeps only the text after the last dot, e.g. "PANEL.COMPLETE" becomes "COMPLETE"; a command
    // without a dot is used unchanged.
    int index = command.lastIndexOf(".");

    if(index != -1)
    {
      command = command.substring(index + 1);
    }

    Object[] dataBeans = utm.getDataObjects();
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];
    cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
    tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

    if(command.equals("COMPLETE"))
    {
      FtpServerData ftpsData = ftpb.getFtpServerData();
      DataTable serverInfo = ftpsData.getServerInfo();
      FtpClientData ftpcData = ftpb.getFtpClientData();
      DataTable clientInfo = ftpcData.getClientInfo();

      // Index of the server row being copied; it is read again at the end as the source of the new
      // row.
      int x = ftpb.getServersTableIndex();
      String newPort = ftpb.getcopyNewPort();
      String newConfig = ftpb.getcopyNewConfig();
      String newProc = ftpb.getcopyNewProc();

      // First of six duplicate scans; each one stops the whole action at the first match, so no
      // port is registered and no row is added.
      for(int i = 0; i < clientInfo.getSize(); i++)
      {
        Object[] tempRow = clientInfo.getRow(i);
        if(newConfig.equals((String) tempRow[13]))
        {
          utm.setValid("TF_NEWCONFIG", false);
          TaskMessage errMsg =
            new TaskMessage(
              utm,
              NLS.getString("DUPLICATE_MEMBER"),
              NLS.getString("ERROR"),
              1,
              null,
              null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }

      // Server rows keep the configuration member in column 28 and the procedure name in column 78
      // (the new row is built the same way below), so both columns are checked.
      for(int i = 0; i < serverInfo.getSize(); i++)
      {
        Object[] row = serverInfo.getRow(i);

        if(newConfig.equals((String) row[28]) || newConfig.equals((String) row[78]))
        {
          utm.setValid("TF_NEWCONFIG", false);
          TaskMessage errMsg =
            new TaskMessage(
              utm,
              NLS.getString("DUPLICATE_MEMBER"),
              NLS.getString("ERROR"),
              1,
              null,
              null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }

      SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
      DataTable SOCKSInfo = SOCKSData.getSOCKSInfo();

      for(int i = 0; i < SOCKSInfo.getSize(); i++)
      {
        Object[] tempRow = SOCKSInfo.getRow(i);
        if(newConfig.equals((String) tempRow[0]))
        {
          utm.setValid("TF_NEWCONFIG", false);
          TaskMessage errMsg =
            new TaskMessage(
              utm,
              NLS.getString("DUPLICATE_MEMBER"),
              NLS.getString("ERROR"),
              1,
              null,
              null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }

      // The procedure name is checked against the same columns as the configuration member, so it
      // may not reuse any existing member or procedure name either.
      for(int i = 0; i < clientInfo.getSize(); i++)
      {
        Object[] tempRow = clientInfo.getRow(i);
        if(newProc.equals((String) tempRow[13]))
        {
          utm.setValid("TF_NEWPROC", false);
          TaskMessage errMsg =
            new TaskMessage(
              utm,
              NLS.getString("DUPLICATE_MEMBER"),
              NLS.getString("ERROR"),
              1,
              null,
              null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }

      for(int i = 0; i < serverInfo.getSize(); i++)
      {
        Object[] row = serverInfo.getRow(i);
        if(newProc.equals((String) row[28]) || newProc.equals((String) row[78]))
        {
          utm.setValid("TF_NEWPROC", false);
          TaskMessage errMsg =
            new TaskMessage(
              utm,
              NLS.getString("DUPLICATE_MEMBER"),
              NLS.getString("ERROR"),
              1,
              null,
              null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }

      for(int i = 0; i < SOCKSInfo.getSize(); i++)
      {
        Object[] tempRow = SOCKSInfo.getRow(i);
        if(newProc.equals((String) tempRow[0]))
        {
          utm.setValid("TF_NEWPROC", false);
          TaskMessage errMsg =
            new TaskMessage(
              utm,
              NLS.getString("DUPLICATE_MEMBER"),
              NLS.getString("ERROR"),
              1,
              null,
              null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }

      // Both names end up in the same server row, so they must differ from each other as well.
      if(newConfig.equals(newProc))
      {
        utm.setValid("TF_NEWPROC", false);
        TaskMessage errMsg = new TaskMessage(
            utm,
            NLS.getString("DUPLICATE_FTPSERVER"),
            NLS.getString("ERROR"),
            1,
            null,
            null);
        errMsg.invoke();
        throw new IllegalUserDataException();
      }

      Naming n = cdb.getUserInput().getNaming();
      String procName = newProc;
      String portNumber = newPort;

      Tn3270Data tnData = tnb.getTn3270Data();
      DataTable tnPorts = tnData.getPortInfo();
      Vector portConflict = new Vector();

      boolean controlPortConflict = false;
      boolean dataPortConflict = false;
      String bindAddress = "";
      // Clears any bind address left from an earlier popup, so the check after the popup only sees
      // an address chosen during this action.
      ftpb.setBindPopup("");
      String errorType = "";

      // Names shorter than 8 characters get a "1" appended for the port lookup and registration
      // only, e.g. "FTPDB" is checked as "FTPDB1"; the stored row keeps newProc. Integer.parseInt
      // throws NumberFormatException for a port that is not numeric.
      if(procName.length() < 8) procName = procName + "1";
      portConflict = n.getFtpPortConflicts(
          Integer.parseInt(portNumber),
          procName,
          bindAddress,
          serverInfo,
          tnPorts,
          -1);

      // A null Vector means no conflict; otherwise element 0 is the error type, 1 the message, 2
      // its parameters and 3 the spots passed to DetailMessage.
      if(portConflict == null) // no conflict
      {
        controlPortConflict = false;
      }
      else
      {
        controlPortConflict = true;
        errorType = (String) portConflict.elementAt(0);
      }

      if(!errorType.equals(""))
      {
        String[] options = null;
        String errorMessage = (String) portConflict.elementAt(1);
        String[] params = (String[]) portConflict.elementAt(2);
        int[] spots = (int[]) portConflict.elementAt(3);
        // Only FTP and GENERIC conflicts offer Yes/No; for any other type options stays null, so
        // the check below always rejects the port.
        if((errorType.equals("FTP")) || (errorType.equals("GENERIC"))) options = IpTools.YES_NO_OPT;
        DetailMessage infoMsg = new DetailMessage(
            utm,
            dataBeans,
            errorMessage,
            params,
            NLS.getString("INFORMATION"),
            spots,
            1,
            options,
            null);
        infoMsg.invoke();

        if(cdb.getMsgResult() == DetailMessage.YES_RESULT)
        {
          // A Yes on a GENERIC conflict simply accepts the shared port.
          if(errorType.equals("GENERIC")) controlPortConflict = false;
          else
          {
            if(errorType.equals("FTP"))
            {
              UserTaskManager newUtm = null;
              try
              {
                // Opens the bind popup with the same data beans; the popup's handler leaves its
                // result in the bean, read back through getBindPopup. Construction errors are only
                // printed.
                newUtm =
                  new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_Bind_Popup", dataBeans, null, utm);
              }
              catch(TaskManagerException t)
              {
                t.printStackTrace();
              }
              catch(Throwable t)
              {
                t.printStackTrace();
              }
              FTP_Bind_Popup_Handler ph = new FTP_Bind_Popup_Handler();
              newUtm.addCancelListener(ph);
              newUtm.addCommitListener(ph);
              ftpb.setFtpBindPopupParentUtm(utm);
              try
              {
                newUtm.invoke();
              }
              catch(Throwable e)
              {
                e.printStackTrace();
              }

              bindAddress = ftpb.getBindPopup();
              // With a bind address the control port is registered for that address, and
              // dataPortConflict stops a second data port from being added.
              if(!bindAddress.equals(""))
              {
                controlPortConflict = false;
                dataPortConflict = true;
              }
              else
              {
                // No bind address counts as No, so the check below refuses the copy.
                cdb.setMsgResult(IpTools.NO_RESULT);
              }
            }
          }
        }

        // The empty branch means the user may continue; every other outcome marks the port field
        // invalid and stops the copy.
        if((cdb.getMsgResult() == IpTools.YES_RESULT) && (options != null)) // user chose YES on a conflict that allows continuing
        {
        }
        else
        {
          utm.setValid("TF_NEWPORT", false);
          throw new IllegalUserDataException();
        }
      }

      if(!controlPortConflict) // no port conflict or user has chosen to continue
      {
        n.addFtpControlPort(portNumber, procName, bindAddress);
        boolean multipleFtpServers = false;

        // Column 76 holds the port (see newRow[76] below); the new row is not yet added here, so
        // only existing servers count. If one already uses this port, its data port is not added
        // again.
        for(int i = 0; i < serverInfo.getSize(); i++)
        {
          String ftpPort = (String) serverInfo.getCell(76, i);

          if(ftpPort.equals(portNumber)) multipleFtpServers = true;
        }

        if(!dataPortConflict && !multipleFtpServers) n.addFtpDataPort(portNumber);
      }

      // The new row starts from the selected server row, then takes the new port, member and
      // procedure name.
      Object[] newRow = IpTools.copyRow(serverInfo.getRow(x));
      newRow[76] = newPort;
      newRow[28] = newConfig;
      newRow[78] = newProc;
      serverInfo.addRow(newRow);
      // After the append the new row is the last one, so size minus one selects it.
      ftpb.setServersSelection(new int[] { serverInfo.getSize() - 1 });
      cdb.setDataChanged(true);
      DataDbTable stable = ftpb.getServersTable();
      String tls = NLS.getString("NO");
      String kerb = NLS.getString("NO");
      // Columns 43 and 44 are shown as YES only when they hold exactly "TRUE"; any other value
      // shows NO.
      if(((String) newRow[43]).equals("TRUE")) tls = NLS.getString("YES");
      if(((String) newRow[44]).equals("TRUE")) kerb = NLS.getString("YES");

      // Summary row order is procedure, port, TLS, Kerberos.
      String[] row = new String[4];
      row[0] = newProc;
      row[1] = newPort;
      row[2] = tls;
      row[3] = kerb;
      stable.addRow(row);
      // The servers list belongs to the servers panel's task manager, not this dialog's, so that
      // one is refreshed.
      UserTaskManager u = ftpb.getFtpServersUtm();
      u.refreshElement("TA_SERVERS");
    }
    else if(command.equals("CANCEL"))
    {
    }
      
    Logfile.exiting(CLASS, METHOD);
  }
}
