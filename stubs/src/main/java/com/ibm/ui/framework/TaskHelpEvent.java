/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

import java.util.EventObject;

/** A request for help on a panel of a group; its source is the task's UserTaskManager. */
public class TaskHelpEvent extends EventObject
{
    private String m_groupName;
    private String m_elementName;

    public TaskHelpEvent(UserTaskManager source, String groupName, String elementName)
    {
        super(source);
        m_groupName = groupName;
        m_elementName = elementName;
    }

    public String getGroupName()
    {
        return m_groupName;
    }

    public String getElementName()
    {
        return m_elementName;
    }

    public void consume()
    {
    }

    public String toString()
    {
        return "TaskHelpEvent[group=" + m_groupName + ",element=" + m_elementName + "]";
    }
}
