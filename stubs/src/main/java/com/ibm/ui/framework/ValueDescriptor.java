/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

/** One choice of a combo box: a name and the title shown. */
public class ValueDescriptor extends ItemDescriptor
{
    public ValueDescriptor(String name, String title)
    {
        super(name, title);
    }
}
