/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui;

/** The user a session runs for. */
public interface UserContext
{
}
