/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

import java.util.EventObject;

/** A command of a task; its source is the UserTaskManager of the window it came from. */
public class TaskActionEvent extends EventObject
{
    private String m_actionCommand;

    public TaskActionEvent(UserTaskManager source, String actionCommand)
    {
        super(source);
        m_actionCommand = actionCommand;
    }

    public String getActionCommand()
    {
        return m_actionCommand;
    }
}
