/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

/** A table bound to a bean's table attribute. */
public class CmTableElement extends CmDataElement
{
    private CmRowStructureElement m_rowStructure;

    public CmTableElement(String tagName, String name)
    {
        super(tagName, name);
        m_rowStructure = new CmRowStructureElement(name);
    }

    public CmRowStructureElement getRowStructure()
    {
        return m_rowStructure;
    }
}
