/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

/** Drives a wizard: tells which page follows the one shown. */
public interface StateMachine
{
    public int getNextGroup(int currentPage);

    public int getGroupPosition(int currentPage);

    public void setButtonStates(int currentPage);

    public void setUtm(UserTaskManager utm);
}
