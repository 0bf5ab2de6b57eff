/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

/**
 * A group (a panel, property sheet or wizard) or one panel of it. Its initial binding is the name
 * of the group or panel that the data it shows belongs to.
 */
public class CmDataGroupElement extends CmDataElement
{
    public CmDataGroupElement(String tagName, String name)
    {
        super(tagName, name);
    }

    public String getInitialBinding()
    {
        return getName();
    }
}
