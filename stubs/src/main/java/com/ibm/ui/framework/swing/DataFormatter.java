/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework.swing;

/** The Swing renderer's name for a field formatter; it is a framework formatter. */
public abstract class DataFormatter extends com.ibm.ui.framework.DataFormatter
{
    public DataFormatter()
    {
    }
}
