/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui;

/** Raised when the values of a view can't be stored. */
public class DataException extends Exception
{
    public DataException(String message)
    {
        super(message);
    }
}
