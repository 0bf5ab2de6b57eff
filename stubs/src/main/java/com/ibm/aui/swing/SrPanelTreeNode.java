/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.DataElement;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node of a tree shown by the renderer. Its user object is the node's descriptor
 * (an SrNodeDescriptorSw) and m_dataElement the data element the node shows.
 */
public class SrPanelTreeNode extends DefaultMutableTreeNode
{
    /**
     * The data element of this node; the tree renderer reads it directly.
     */
    public DataElement m_dataElement = null;

    /**
     * Creates a node for a descriptor and the data element it shows.
     */
    public SrPanelTreeNode(Object userObject, DataElement dataElement)
    {
        super(userObject);
        m_dataElement = dataElement;
    }
}
