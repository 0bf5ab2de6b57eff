/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework.swing;

/** The Swing renderer's name for a refused value; it is the framework's exception. */
public class IllegalUserDataException extends com.ibm.ui.framework.IllegalUserDataException
{
    public IllegalUserDataException(String message)
    {
        super(message);
    }
}
