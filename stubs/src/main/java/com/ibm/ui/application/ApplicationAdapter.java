/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.application;

import com.ibm.aui.UserContext;

/** An application that the toolkit starts for a user. */
public interface ApplicationAdapter
{
    public void init();

    public void destroy();

    public void setUserContext(UserContext userContext);

    public UserContext getUserContext();
}
