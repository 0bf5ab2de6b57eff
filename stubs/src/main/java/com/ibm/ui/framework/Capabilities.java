/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

/** What a bean allows on its attributes; the beans of this program give none. */
public class Capabilities
{
}
