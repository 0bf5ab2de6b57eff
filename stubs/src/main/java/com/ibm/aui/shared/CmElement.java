/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

import java.util.Hashtable;
import java.util.Vector;

/**
 * One element of a view definition (.auiml), as it is read from its XML: a tag, a name, the
 * attributes and the child elements.
 */
public class CmElement
{
    protected String m_tagName;
    protected String m_name;
    protected Hashtable m_attributes = new Hashtable();
    protected Vector m_children = new Vector();
    protected CmElement m_parent;

    public CmElement(String tagName, String name)
    {
        m_tagName = tagName;
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public String getTagName()
    {
        return m_tagName;
    }

    /** @return the attribute's value, or null when the definition doesn't give it */
    public String getAttribute(String name)
    {
        return (String) m_attributes.get(name);
    }

    public void setAttribute(String name, String value)
    {
        m_attributes.put(name, value);
    }

    public void addChild(CmElement child)
    {
        child.m_parent = this;
        m_children.addElement(child);
    }

    /** @return the child elements, in the order of the definition */
    public Vector getChildren()
    {
        return m_children;
    }

    public CmElement getParent()
    {
        return m_parent;
    }
}
