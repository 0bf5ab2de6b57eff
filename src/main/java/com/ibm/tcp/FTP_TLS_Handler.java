/*
 * Handles button actions from the FTP TLS settings window. Each event shares one FtpBean, taken
 * from the task manager's data objects. B_CIPHERS and B_ADVANCED each open a child task manager
 * over the same data beans, with the current manager as parent and one handler registered for both
 * commit and cancel. Before the cipher window opens, the current cipher settings are copied into
 * the bean's Saved2 fields and the cipher selection is cleared. COMPLETE and CANCEL do nothing
 * here.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_TLS_Handler implements TaskActionListener {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\n"
      + "All Rights Reserved\n"
      + "US Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\n"
      + "GSA ADP Schedule Contract with the Example Vendor.\n";

  /**
   * Tag passed to Logfile.entering and Logfile.exiting so that log lines name this handler.
   */
  private static final String CLASS = "FTP: FTP_TLS_Handler";

  /**
   * Reassigned from the event's data objects on every call, so it always refers to the bean of the
   * latest event.
   */
  private FtpBean ftpb;

  public void actionPerformed(TaskActionEvent event) {

    final String METHOD = "actionPerformed";

    UserTaskManager utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS, METHOD, command);

    // Keeps only the text after the last dot, so a command such as "X.B_CIPHERS" becomes
    // "B_CIPHERS"; a command with no dot is left unchanged.
    int index = command.lastIndexOf(".");
    if (index != -1)
      command = command.substring(index + 1);

    // Access to the data beans
    Object[] dataBeans = utm.getDataObjects();
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

    if (command.equals("COMPLETE"))
      {

      }

    else if (command.equals("CANCEL"))
      {

      }

    else if (command.equals("B_CIPHERS"))
      {
        // invoke the child task manager FTP_TLS_Ciphers
        UserTaskManager newUtm = null;
        try {
          // The child is built from the same dataBeans array, so whatever the ciphers window edits
          // is this same FtpBean.
          newUtm = new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_TLS_Ciphers", dataBeans, null, utm);
        }
        catch (TaskManagerException t) {
          t.printStackTrace();
        }
        catch (Throwable t) {
          t.printStackTrace();
        }

        // The same handler object receives both the cancel and the commit events of the ciphers
        // window.
        FTP_TLS_Ciphers_Handler ph = new FTP_TLS_Ciphers_Handler();
        newUtm.addCancelListener(ph);
        newUtm.addCommitListener(ph);

        // save this reference in the bean
        ftpb.setFtpTlsCiphersUtm(newUtm);

        // save current cipher settings in bean for reversal on cancel
        ftpb.setSaved2CiphersTable(ftpb.getCiphersTable());
        ftpb.setSaved2CipherSelectSelection(ftpb.getCipherSelectSelection());
        ftpb.setSaved2CipherExportSelection(ftpb.getCipherExportSelection());
        ftpb.setSaved2CiphersCBChoices(ftpb.getCiphersCBList());
        // With no combo-box choices there is nothing to add, so B_ADD starts disabled.
        if (ftpb.getCiphersCBList().length == 0) {
          newUtm.setEnabled("B_ADD", false);
        }
        // An empty index array means no cipher row is selected when the window opens.
        ftpb.setCiphersSelection(new int[0]);

        // invoke the window
        try {
          // Runs last, after the listeners, the saved copies and the cleared selection are all in
          // place.
          newUtm.invoke();
        }
        catch (Throwable e) {
          e.printStackTrace();
        }

      }
    else if (command.equals("B_ADVANCED"))
      {
        // invoke the child task manager FTP_TLS_Advanced
        UserTaskManager newUtm = null;
        try {
          // Unlike the ciphers branch, no settings are saved in the bean before the advanced
          // window opens.
          newUtm = new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_TLS_Advanced", dataBeans, null, utm);
        }
        catch (TaskManagerException t) {
          t.printStackTrace();
        }
        catch (Throwable t) {
          t.printStackTrace();
        }

        // set commit and cancel listener
        FTP_TLS_Advanced_Handler ph = new FTP_TLS_Advanced_Handler();
        newUtm.addCancelListener(ph);
        newUtm.addCommitListener(ph);

        // invoke the window
        try {
          newUtm.invoke();
        }
        catch (Throwable e) {
          e.printStackTrace();
        }
      }

    // Logged for every command, including commands that match no branch.
    Logfile.exiting(CLASS, METHOD);
  }
}
