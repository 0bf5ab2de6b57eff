/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

/** One node of a tree: its name is the key the bean knows it by, its title is shown. */
public class NodeDescriptor extends ItemDescriptor
{
    private boolean m_leaf;
    private boolean m_expandRequested;

    public NodeDescriptor()
    {
        super(null, null);
    }

    public NodeDescriptor(String name, String title)
    {
        super(name, title);
    }

    public NodeDescriptor(String name, String title, String image, Object hint)
    {
        super(name, title);
    }

    public boolean isLeaf()
    {
        return m_leaf;
    }

    public void setLeaf(boolean leaf)
    {
        m_leaf = leaf;
    }

    public boolean isExpandRequested()
    {
        return m_expandRequested;
    }

    public void setExpandRequested(boolean expand)
    {
        m_expandRequested = expand;
    }
}
