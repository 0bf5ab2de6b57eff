/*
 * Holds the settings of one table or tree-table column in public, mutable fields that other code
 * reads and writes directly, each starting from the default shown. It is Serializable, and
 * toString returns the title, so any list or header that shows the descriptor as text shows its
 * title.
 */
package com.ibm.aui.swing;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Describes a column of a table or tree table.
 */
public class SrColumnDescriptor implements Serializable 
{    
    public String m_title        = null;          
    public String m_name         = null;          
    public boolean m_primaryColumn;
    public boolean m_editable    = false;
    public String m_alignment       	= null;          
    public String m_headerAlignment       	= null;          
    public int    m_defaultWidth    = 0;        
    public String m_cellRenderer    = null;          
    public String m_cellEditor      = null;          
    public String m_dataClass 		= null;
    public String m_attribute       = null;
    public Vector m_itemDescriptors = null;      // <ItemDescriptor>  
    public boolean m_treeColumn    = false;           
    public ImageIcon m_imageIcon   = null;    
    public String m_hintText = null;    
    public boolean m_searchable = true;
    public boolean m_sortable = true;
    public boolean m_filterable = true;
    /**
     * Starts at -1 and keeps that value until some other code assigns a view index.
     */
    public int m_viewIndex = -1;
	/**
	 * A fixed serialVersionUID lets stored instances be read back while the field layout stays
	 * compatible; changing it makes earlier serialized data unreadable.
	 */
	static final long serialVersionUID = 4452845003816439269L;
    
    public String toString() { 
        // Returns null when no title has been set.
        return m_title ; 
    }      
    /**
     * Copyright string
     */
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2006";
    }   

}
