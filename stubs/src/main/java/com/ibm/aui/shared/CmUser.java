/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

import com.ibm.aui.UserContext;

/** The user context of a local session: the user who runs the program. */
public class CmUser implements UserContext
{
    public CmUser()
    {
    }
}
