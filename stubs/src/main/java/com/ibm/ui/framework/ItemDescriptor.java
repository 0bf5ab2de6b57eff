/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

/** One cell of a table or one item of a list: a name and the title shown. */
public class ItemDescriptor
{
    private String m_name;
    private String m_title;

    public ItemDescriptor(String name, String title)
    {
        m_name = name;
        m_title = title;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getTitle()
    {
        return m_title;
    }

    public void setTitle(String title)
    {
        m_title = title;
    }

    public String toString()
    {
        return m_title;
    }
}
