/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

import com.ibm.aui.DataElement;

/** An element that shows data: its hint text is the control's tool tip. */
public class CmDataElement extends CmElement implements DataElement
{
    public CmDataElement(String tagName, String name)
    {
        super(tagName, name);
    }

    public String getHintText()
    {
        return getAttribute("hint");
    }
}
