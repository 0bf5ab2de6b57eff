/*
 * Handles the buttons of the FTP bind-address pop-up. On COMPLETE it checks the chosen port and
 * bind address together for a conflict before the parent panel is refreshed. The port is taken
 * from the FtpBean according to which parent panel opened the pop-up. A conflict marks TF_BIND
 * invalid, shows an error, and throws IllegalUserDataException to reject the input. CANCEL clears
 * the stored bind address.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_Bind_Popup_Handler implements TaskActionListener
{
  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";
  private final static String CLASS="FTP: FTP_Bind_Popup_Handler";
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
    // Keeps only the text after the last dot; for example "ROW1.COMPLETE" becomes "COMPLETE", and
    // a command with no dot is left as is.
    if (index != -1)
      command = command.substring(index + 1);
    Object[]dataBeans = utm.getDataObjects();
    // Both bean fields are reloaded from this pop-up's data objects on every event.
    ftpb=(FtpBean)dataBeans[TcpipMain.FTPB];
    cdb=(ConfigDataBean)dataBeans[TcpipMain.CONFIGB];
    UserTaskManager parentUtm=ftpb.getFtpBindPopupParentUtm();
    String parent=parentUtm.m_dataGroup;
    if (command.equals("COMPLETE"))
    {
      String bindAddress=ftpb.getBindPopup();
      Naming n=cdb.getUserInput().getNaming();
      String portNumber;
      // The parent's data group selects the port: FTP_PS_Main uses the control port,
      // FTP_CopyServer uses the copy's new port, and any other parent uses the wizard port.
      if (parent.equals("FTP_PS_Main"))
      {
        portNumber=ftpb.getControlPort();
      }
      else if (parent.equals("FTP_CopyServer"))
      {
        portNumber=ftpb.getcopyNewPort();
      }
      else
      {
        portNumber=ftpb.getWizardPortNumber();
      }
      // parseInt throws NumberFormatException, which is not caught here, if the chosen port text
      // is empty or not a decimal number.
      if (n.getFtpPortBindConflicts(Integer.parseInt(portNumber),
                                    bindAddress))
      {
        String []fillins=new String[]{portNumber};
        utm.setValid("TF_BIND",false);
        TaskMessage errMsg=new
        TaskMessage(utm,
                    NLS.getString("PORT_FTP_BIND_ERROR"),
                    NLS.getString("ERROR"),
                    1,
                    null,
                    null);
        errMsg.invoke();
        throw new IllegalUserDataException();
      }
      // The parent is refreshed only after the conflict check passes.
      parentUtm.refreshAllElements();
    }
    else if (command.equals("CANCEL"))
    {
      ftpb.setBindPopup("");
    }
    Logfile.exiting(CLASS,METHOD);
  }
}
