/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

/**
 * Refuses a value the user entered, or vetoes the action a listener is handling: the window stays
 * open and the message, when there is one, is shown.
 */
public class IllegalUserDataException extends RuntimeException
{
    public IllegalUserDataException()
    {
        super();
    }

    public IllegalUserDataException(String message)
    {
        super(message);
    }
}
