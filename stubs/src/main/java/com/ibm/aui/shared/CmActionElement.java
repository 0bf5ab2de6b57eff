/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

/** A button. Its binding is the command it sends, qualified by its panel ("P_Start.B_REPORT"). */
public class CmActionElement extends CmElement
{
    private CmDataGroupElement m_owningDataGroup;

    public CmActionElement(String tagName, String name, CmDataGroupElement owner)
    {
        super(tagName, name);
        m_owningDataGroup = owner;
    }

    public CmDataGroupElement getOwningDataGroup()
    {
        return m_owningDataGroup;
    }

    public String getBinding()
    {
        return getName();
    }
}
