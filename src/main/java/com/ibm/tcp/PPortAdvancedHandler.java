package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * This class creates the EventListener for Port Advanced Dialog.
 */

public class PPortAdvancedHandler implements TaskActionListener {
    /**
     * Debug ID string
     */
    private static final String CLASS  = "TCPIP: PPortAdvancedHandler";

    /**
     * Handles the action events for the Port Advanced Dialog buttons.
     * Neither Complete nor Cancel needs any processing here.
     *
     *
     * @param event  Event that triggered this method
     */
    public void actionPerformed (TaskActionEvent event) {
        // Both commands are recognised but deliberately do nothing; only entry and exit are
        // logged.
        String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        int index = command.lastIndexOf(".");
        // Only the part after the last dot is compared, for example a qualified command ending in
        // ".COMPLETE" becomes "COMPLETE".
        if (index != -1)
            command = command.substring(index+1);

        /*
         * Complete or cancel was selected on the panel
         */

        // If complete selected
        if (command.equals("COMPLETE")) {
        }

        // If cancel selected
        else if (command.equals("CANCEL")) {
        }

        Logfile.exiting(CLASS, METHOD);
    }
}
