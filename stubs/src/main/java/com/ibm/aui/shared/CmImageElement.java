/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

/** A table column that shows an image, loaded from the class path. */
public class CmImageElement extends CmDataElement
{
    public CmImageElement(String tagName, String name)
    {
        super(tagName, name);
    }

    public String getSrc()
    {
        return getAttribute("src");
    }
}
