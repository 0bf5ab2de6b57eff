/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

/** A task can't be built: its view definition or group is missing or unreadable. */
public class TaskManagerException extends Exception
{
    public TaskManagerException(String message)
    {
        super(message);
    }
}
