/*
 * Handles the servers page's task actions. When the command ends in COMPLETE, it copies the FTP
 * and Telnet3270 flags from the ServersBean into the Servers object of the ConfigDataBean's user
 * input, and marks the configuration as changed. The beans are fetched from the task manager's
 * data objects on every event; CANCEL and any other command change nothing.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class PServersHandler implements TaskActionListener {
    private final static String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Example Vendor.\n";

    private final static String CLASS = "PServersHandler";
    private final static boolean DEBUG = false;

    private NavigationBean   nb;
    private ConfigDataBean   cdb;
    private ServersBean      sb;

    public void actionPerformed (TaskActionEvent event) {
        final String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager) event.getSource ();
        String command = event.getActionCommand ();
        // Only the text after the last dot is matched, so "X.Y.COMPLETE" becomes "COMPLETE"; a
        // command with no dot is used whole.
        int index = command.lastIndexOf(".");

        if (index != -1) {
            command = command.substring(index+1);
        }

        Object[] dataBeans = utm.getDataObjects ();
        nb = (NavigationBean) dataBeans[TcpipMain.NAVIGB];
        sb = (ServersBean) dataBeans[TcpipMain.SERVERB];
        cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];

        // Case-sensitive, unlike a plain-text match would suggest: only upper-case COMPLETE saves
        // the flags.
        if (command.equals ("COMPLETE")) {
            // Set whether or not either flag actually differs from the stored value.
            cdb.setDataChanged(true);
            Servers s = cdb.getUserInput().getServers();
            // FTP and Telnet3270 are stored as the string "true" or "false", not as a boolean.
            s.setFTP(sb.isFTP()? "true":"false");
            s.setTelnet3270(sb.isTelnet3270()? "true":"false");
        }
        else if (command.equals ("CANCEL")) {
        }
    }
}
