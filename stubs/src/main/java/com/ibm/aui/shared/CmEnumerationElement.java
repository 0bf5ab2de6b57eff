/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

/**
 * A value taken from choices: a combo box, a radio group or a table column with choices. An
 * enumeration of 0 is free-form (the value may be typed); any other value allows only the choices.
 */
public class CmEnumerationElement extends CmDataItemElement
{
    public CmEnumerationElement(String tagName, String name)
    {
        super(tagName, name);
    }

    public int getEnumeration()
    {
        return "true".equals(getAttribute("editable")) ? 0 : 1;
    }
}
