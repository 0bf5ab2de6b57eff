package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Handler class for the Finish buttons on the Client Id wizards.
 */

public class TN_Finish_Handler implements TaskActionListener
{
    private static final String CLASS = "TN_Finish_Handler";

    public void actionPerformed(TaskActionEvent event)
    {
        String METHOD = "actionPerformed";

        // The source and command are read but not used, so this handler has no side effects.
        UserTaskManager utm = (UserTaskManager) event.getSource();
        String command = event.getActionCommand();

        //The task takes care of everything.
}
}
