/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.DataException;

/**
 * A data exception whose error has already been shown to the user, so callers stop without
 * logging or showing it again.
 */
public class SrDataException extends DataException
{
    public SrDataException(String message)
    {
        super(message);
    }
}
