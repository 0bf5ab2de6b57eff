/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

/** A tree bound to a bean's tree attribute. */
public class CmTreeElement extends CmDataElement
{
    private CmRowStructureElement m_rowStructure;

    public CmTreeElement(String tagName, String name)
    {
        super(tagName, name);
        m_rowStructure = new CmRowStructureElement(name);
    }

    public CmRowStructureElement getRowStructure()
    {
        return m_rowStructure;
    }
}
