/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

/**
 * A value taken from choices: a combo box, a radio group or a table column with choices. An
 * enumeration of 0 would be free-form (the value may be typed); the views' choices are fixed, so
 * only the choices are allowed.
 */
public class CmEnumerationElement extends CmDataItemElement
{
    public CmEnumerationElement(String tagName, String name)
    {
        super(tagName, name);
    }

    public int getEnumeration()
    {
        return 1;
    }
}
