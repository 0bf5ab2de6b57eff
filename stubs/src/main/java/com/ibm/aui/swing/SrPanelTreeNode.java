/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.DataElement;
import com.ibm.aui.shared.CmSelectable;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node of a tree shown by the renderer. Its user object is the node's descriptor
 * (an SrNodeDescriptorSw) and m_dataElement the data element the node shows.
 */
public class SrPanelTreeNode extends DefaultMutableTreeNode implements CmSelectable
{
    /**
     * The data element of this node; the tree renderer reads it directly.
     */
    public DataElement m_dataElement = null;

    private boolean m_selected = false;

    /**
     * Creates a node without user object or data element.
     */
    public SrPanelTreeNode()
    {
        super();
    }

    /**
     * Creates a node for a descriptor.
     */
    public SrPanelTreeNode(Object userObject)
    {
        super(userObject);
    }

    /**
     * Creates a node for a descriptor and the data element it shows.
     */
    public SrPanelTreeNode(Object userObject, DataElement dataElement)
    {
        super(userObject);
        m_dataElement = dataElement;
    }

    /**
     * @return true if the node is checked
     */
    public boolean isSelected()
    {
        return m_selected;
    }

    /**
     * Checks or unchecks the node.
     */
    public void setSelected(boolean selected)
    {
        m_selected = selected;
    }
}
