/*
 * Handles the report configuration page's actions by reducing the action command to its last
 * dot-separated part. Only B_CLOSE has an effect, disposing of the task manager that raised the
 * event, and COMPLETE and CANCEL change nothing.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Response to CLOSE button on report configuration page
 */
public class FTP_PS_Client_Report_Handler implements TaskActionListener {

    private static final String cvCopyRight =
            "\nLicensed Materials - Property of Example Vendor\n" +
            "5694-A01  (C) Copyright Example Vendor 2001, 2006\n" +
            "All Rights Reserved\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with Example Vendor.\n";

    /**
     * Tag used in the entering and exiting log lines.
     */
    private static final String CLASS = "FTP: FTP_ReportConfig_Handler";

    public void actionPerformed(TaskActionEvent event) {

        final String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        // get short command
        int index = command.lastIndexOf(".");
        // A command with no dot is compared as it stands.
        if (index != -1)
            command = command.substring(index + 1);

        if (command.equals("COMPLETE")) {
            // Do nothing
        } else if (command.equals("CANCEL")) {
            // Do nothing
        } else if (command.equals("B_CLOSE")) {
            // Disposing of the event's task manager closes the report page.
            utm.dispose();
        }

        /* ************************************************************ */
        /* Finish                                                       */
        /* ************************************************************ */

        Logfile.exiting(CLASS, METHOD);
    }
}
