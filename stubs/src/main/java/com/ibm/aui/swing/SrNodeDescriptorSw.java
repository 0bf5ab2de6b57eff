/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

/**
 * Descriptor of a tree node: an item whose expanded branch shows the same title and the look and
 * feel's open icon.
 */
public class SrNodeDescriptorSw extends SrItemDescriptorSw
{
    /**
     * Creates a node descriptor with a name and a title.
     */
    public SrNodeDescriptorSw(String name, String title)
    {
        super(name, title);
    }

    /**
     * @return the title of the expanded branch: the node's title
     */
    public String getExpandedTitle()
    {
        return getTitle();
    }

    /**
     * @return the image of the expanded branch: none, so the open icon is shown
     */
    public String getExpandedImageFile()
    {
        return null;
    }
}
