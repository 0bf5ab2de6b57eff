/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

/**
 * Checks the text of a field and turns it into the value stored in the bean. Subclasses throw
 * IllegalUserDataException with the message to show for a refused text.
 */
public abstract class DataFormatter
{
    public DataFormatter()
    {
    }

    public Object parse(String source) throws IllegalUserDataException
    {
        return source;
    }
}
