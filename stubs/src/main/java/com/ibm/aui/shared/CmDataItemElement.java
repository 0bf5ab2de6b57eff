/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

/**
 * A single value: a text field, text area, check box, label, list or a table column. A column's tag is
 * its data type (STRING, NUMBER, DATE or TIME).
 */
public class CmDataItemElement extends CmDataElement
{
    public CmDataItemElement(String tagName, String name)
    {
        super(tagName, name);
    }
}
