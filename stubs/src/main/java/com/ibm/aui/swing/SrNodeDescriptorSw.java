/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import javax.swing.ImageIcon;

/**
 * Descriptor of a tree node: an item with, in addition, a title and an image for the expanded
 * state of a branch.
 */
public class SrNodeDescriptorSw extends SrItemDescriptorSw
{
    private String m_expandedTitle = null;
    private String m_expandedImageFile = null;

    /**
     * Creates an empty node descriptor.
     */
    public SrNodeDescriptorSw()
    {
        super();
    }

    /**
     * Creates a node descriptor with a name and a title.
     */
    public SrNodeDescriptorSw(String name, String title)
    {
        super(name, title);
    }

    /**
     * Creates a full node descriptor.
     *
     *@param name               Name (key) of the node
     *@param title              User visible title of the node
     *@param imageFile          Image of the node, or null
     *@param hintText           Hint text of the node, or null
     *@param expandedTitle      Title of the expanded branch, or null for the title
     *@param expandedImageFile  Image of the expanded branch, or null
     */
    public SrNodeDescriptorSw(String name,
                              String title,
                              String imageFile,
                              String hintText,
                              String expandedTitle,
                              String expandedImageFile)
    {
        super(name, title, (ImageIcon) null, imageFile, hintText);
        m_expandedTitle = expandedTitle;
        m_expandedImageFile = expandedImageFile;
    }

    /**
     * @return the title of the expanded branch; the title when none was set
     */
    public String getExpandedTitle()
    {
        if (m_expandedTitle == null)
        {
            return getTitle();
        }
        return m_expandedTitle;
    }

    /**
     * Sets the title of the expanded branch; null means the title.
     */
    public void setExpandedTitle(String expandedTitle)
    {
        m_expandedTitle = expandedTitle;
    }

    /**
     * @return the image of the expanded branch, or null (no fallback to the image file)
     */
    public String getExpandedImageFile()
    {
        return m_expandedImageFile;
    }

    /**
     * Sets the image of the expanded branch.
     */
    public void setExpandedImageFile(String expandedImageFile)
    {
        m_expandedImageFile = expandedImageFile;
    }
}
