/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.shared.CmDataElement;

/**
 * Base of the descriptors of items and choices: a name (the key), a title shown to the user and
 * the data element the item belongs to.
 */
public class SrAbstractDescriptor
{
    private String m_name = null;
    private String m_title = null;
    private CmDataElement m_dataElement = null;

    /**
     * Creates an empty descriptor.
     */
    public SrAbstractDescriptor()
    {
    }

    /**
     * Creates a descriptor with a name and a title.
     */
    public SrAbstractDescriptor(String name, String title)
    {
        m_name = name;
        m_title = title;
    }

    /**
     * Creates a descriptor with a name, a title and the tasks to run on selection.
     */
    public SrAbstractDescriptor(String name, String title, SrHandlerTask[] handlerTasks)
    {
        m_name = name;
        m_title = title;
    }

    /**
     * @return the name (key) of the item
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * @return the title shown to the user
     */
    public String getTitle()
    {
        return m_title;
    }

    /**
     * Sets the title shown to the user.
     */
    public void setTitle(String title)
    {
        m_title = title;
    }

    /**
     * @return the data element of the item, or null when none was set
     */
    public CmDataElement getDataElement()
    {
        return m_dataElement;
    }

    /**
     * Sets the data element of the item (the cell's element for a table cell).
     */
    public void setDataElement(CmDataElement dataElement)
    {
        m_dataElement = dataElement;
    }

    /**
     * Returns the title, so that lists and combo boxes holding descriptors show it.
     */
    public String toString()
    {
        return m_title;
    }
}
