/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

import java.util.EventListener;

/** Receives the commands of a task: COMPLETE, CANCEL, ACTIVATED, DCLICK and button commands. */
public interface TaskActionListener extends EventListener
{
    public void actionPerformed(TaskActionEvent event);
}
