/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

/** The columns of a table or tree: one child per model column. */
public class CmRowStructureElement extends CmElement
{
    public CmRowStructureElement(String name)
    {
        super("ROWSTRUCTURE", name);
    }

    public CmElement[] getChildElements()
    {
        CmElement[] elements = new CmElement[m_children.size()];
        m_children.copyInto(elements);
        return elements;
    }
}
