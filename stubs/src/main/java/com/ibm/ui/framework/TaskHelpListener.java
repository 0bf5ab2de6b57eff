/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

import java.util.EventListener;

/** Receives the help requests of a task. */
public interface TaskHelpListener extends EventListener
{
    public void helpRequested(TaskHelpEvent event);
}
