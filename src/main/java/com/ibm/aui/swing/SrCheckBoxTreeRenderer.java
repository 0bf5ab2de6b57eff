package com.ibm.aui.swing;

import com.ibm.aui.DataElement;
import com.ibm.aui.shared.CmDataElement;
import com.ibm.aui.shared.CmSelectable;

import java.awt.Component;
import java.awt.Graphics;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Tree cell renderer that draws each node as a check box panel with an icon
 * and text. A parent node whose selectable descendants are not all selected
 * is shown as partially selected.
 */
class SrCheckBoxTreeRenderer extends SrJCheckBoxPanel implements TreeCellRenderer
{
    private boolean m_bSelected;
    private boolean m_bHasFocus;
    private JTree   m_tree;
    private SrSwingRenderer m_renderer;
    private Vector  m_errorList = new Vector(); //<String>
    public SrCheckBoxTreeRenderer(JTree tree, SrSwingRenderer renderer)
    {
    	m_tree = tree;
        setOpaque(true);
        m_renderer = renderer;               
    }

    /**
     * Returns the component used for drawing the cell.  This method is
     * used to configure the renderer appropriately before drawing.
     *
     * @param tree      the JTree that is asking the renderer to draw.
     * @param value     the value of the cell to be rendered.  It is
     * 			up to the specific renderer to interpret and draw
     * 			the value.  i.e. if the value is the string "true",
     * 			it could be rendered as a string or it could be
     * 			rendered as a check box that is checked.  null is a
     * 			valid value.
     * @param selected  true if the cell is to be rendered with 
     *			selection highlighting.
     * @param expanded	true if the node is expanded.
     * @param leaf  	true if the node is a leaf node.
     * @param row	an integer specifying the display row, where
     *			0 is the first row in the display.
     * @param hasFocus	true if the cell has focus.
     * @return the component used to render the value
     */
    public Component getTreeCellRendererComponent(	JTree tree, Object value, 
    												boolean selected, 
    												boolean expanded, 
													boolean leaf, int row, 
													boolean hasFocus)
    {                                                
    	Icon icon = null;
        String text = null;
        
        SrNodeDescriptorSw nd = null ;
        boolean partialSelect = false ;

        if( value instanceof SrPanelTreeNode )
        {
        	//try to set the text and image
        	SrPanelTreeNode ptn = (SrPanelTreeNode) value;
        	        	
            // Get the text for the node.
            nd = (SrNodeDescriptorSw)ptn.getUserObject() ;
            
            // An expanded branch prefers its expanded title; a null expanded title falls back to
            // the plain title below.
            if((leaf == false) && (expanded == true))
            	text = nd.getExpandedTitle() ;
            
            if(text == null)
            	text = nd.getTitle() ;
                        
            String imageFile = null ;            
            
                        
            // Get the image for the node.
            if((leaf == false) && (expanded == true))
            	imageFile = nd.getExpandedImageFile() ;            	
            else
            	imageFile = nd.getImageFile() ;

            if (imageFile != null) 
            {
                // A missing image is replaced by the broken image icon so the row still draws with
                // a visible placeholder.
                try {
                    icon = SrSystemResourceFinder.getImageResource(imageFile, m_renderer.getClassLoader());
                } catch (MissingResourceException e) {
                    // Only log a missing image file once.
                    if (!m_errorList.contains(imageFile)) {
                        SwingLogger.getLogger().severe(e.getMessage());
                        m_errorList.addElement(imageFile);
                    }                
                    icon = new ImageIcon(AuimlConstants.BROKEN_IMAGE);
                }
            }
            
            // The check box state is taken from the data element only while the row has a path;
            // otherwise the state left over from the last drawn cell stays.
            TreePath treePath = tree.getPathForRow(row);

            if(treePath != null) 
            {
            	if(ptn.m_dataElement instanceof CmSelectable)
            	{
            		CmSelectable selectable = (CmSelectable)ptn.m_dataElement ;            		                        
                	this.setSelected(selectable.isSelected()) ;
            	}
            }            
            
            // Only a checked branch is tested for partial selection; an unchecked or leaf node is
            // never shown as partial.
            if(leaf == false && checkboxIsSelected()==true)
            {
                partialSelect = checkChildren(ptn.m_dataElement);
            }
            
            //tooltip
            if(((CmDataElement)ptn.m_dataElement).getHintText() != null)
            	this.setToolTipText(((CmDataElement)ptn.m_dataElement).getHintText());
            else
            	this.setToolTipText(tree.getToolTipText());
        }
        else 
        {
            text = tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus);        	
        	this.setToolTipText(tree.getToolTipText());
        }
        
		// Without a node icon, the look and feel's leaf, open or closed icon is used, chosen by
		// leaf first and then expansion.
		if (icon == null) {
			if (leaf) {
				icon = UIManager.getIcon("Tree.leafIcon");
			} else if (expanded) {
				icon = UIManager.getIcon("Tree.openIcon");
			} else {
				icon = UIManager.getIcon("Tree.closedIcon");
			}
		}
        
		setText(text);
		setIcon(icon);
        setFont(tree.getFont());        
        
        // Partial state is set on every call because this one component draws every row; a stale
        // true would leak onto the next row.
        setCheckboxPartial(partialSelect) ;
        
        if (selected) {
            setForeground(UIManager.getColor("Tree.selectionForeground"));
            setBackground(UIManager.getColor("Tree.selectionBackground"));
        } else {
            setForeground(UIManager.getColor("Tree.textForeground"));
            setBackground(UIManager.getColor("Tree.textBackground"));
        }
        // Kept for paint, which draws the focus rectangle after the component is returned.
        m_bHasFocus = hasFocus;  
                        
        // A disabled tree overrides the selection colours with the tree's own colours.
        setEnabled(tree.isEnabled());
        if (!tree.isEnabled()) {
            setForeground(tree.getForeground());
            setBackground(tree.getBackground());
        }        
        
        return this;
    } // getTreeCellRendererComponent
    
	////////////////////
	// checkChildren
	////////////////////
	// returns true if any selectable descendant is not selected
    private boolean checkChildren(DataElement elem)
    {
        DataElement[] children = m_renderer.m_sdd.getChildElements(elem);
        for(int i=0; i<children.length; i++)
        {
            if (children[i] != null && children[i] instanceof CmSelectable) 
            {
                if(!( (CmSelectable)children[i]).isSelected())
                {
                    return true;
                }        	
                if(checkChildren(children[i])) 
                {
                	return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Paints the value and, when the cell has focus, a focus rectangle.
     */
    public void paint(Graphics g) 
    {
        super.paint(g);
                
        if (m_bHasFocus) 
        {
            g.setColor(UIManager.getColor("Tree.selectionBorderColor"));
	        // Width and height less one keep the rectangle's right and bottom edges inside the
	        // component.
	        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
	    }
    }
}// SrCheckBoxTreeRenderer
