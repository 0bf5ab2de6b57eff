/*
 * Draws table or tree-table cells holding an SrItemDescriptorSw as one JComboBox that is reused
 * for every cell. It takes the row structure from the data definition by the table's name, sets
 * editability from the column's enumeration element, and loads the descriptor's choices. Unlike
 * the editor, it writes the title it shows back into the descriptor, so rendering also sets the
 * cell value. Painting is skipped while the large-table scrolling flag is set.
 */
package com.ibm.aui.swing;

import com.ibm.aui.shared.CmElement;
import com.ibm.aui.shared.CmEnumerationElement;
import com.ibm.aui.shared.CmRowStructureElement;
import com.ibm.aui.shared.CmTableElement;
import com.ibm.aui.shared.CmTreeElement;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * <p>
 * SrComboBoxTableCellRenderer is a table cell renderer that shows the choices
 * of a cell in a combo box. The combo box is editable when the column's
 * enumeration allows free form entry.
 * </p>
 */
class SrComboBoxTableCellRenderer extends JComboBox implements SrLargeTableCellRenderer
{
	/**
	 * An empty border of 1 pixel above and below and 2 pixels left and right, used for cells
	 * without focus.
	 */
	private Border m_noFocusBorder;

	// Retrieve default border for focused cell
	private Border m_focusBorder =  UIManager.getBorder("Table.focusCellHighlightBorder") ;

    // The data definition of the rendered panel.
	private SrSwingDataDefinition m_sdd;

	// Handles performing column-specific alignment
	private int defaultAlignment;
	
	/**
	 * Set through the SrLargeTableCellRenderer methods; while it is true, paint draws nothing.
	 */
	private boolean m_largeTableCurrentlyScrolling = false;
	
	/**
	 * Constructor for SrComboBoxTableCellRenderer.
	 */
	public SrComboBoxTableCellRenderer(int alignment, SrSwingRenderer renderer)
	{
		super();
		setOpaque(true);
		
		
		m_noFocusBorder = BorderFactory.createEmptyBorder(1, 2, 1, 2);
        setBorder( m_noFocusBorder ) ;
	  	        
		m_sdd = renderer.m_sdd;
		defaultAlignment = alignment;
	}

	/*
	 * @see TableCellRenderer#getTableCellRendererComponent(JTable, Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column)
	{
		// For a null value, the combo is returned with whatever state the previous cell left on
		// it.
		if (value != null)
		{
			SrItemDescriptorSw valueDesc = (SrItemDescriptorSw) value ;
			
			String tableName = table.getName();
			
			if (tableName != null)
			{			
				CmEnumerationElement enumerationElement = null;
				CmRowStructureElement rowStructure = null;
				// The view column is mapped to the model column, and lowered by one for trees
				// below, to find the column's child element in the row structure.
				int modelColumn = table.getColumnModel().getColumn(column).getModelIndex();

				if (m_sdd.getElement(tableName) instanceof CmTableElement)
				{					
					CmTableElement tableElement = (CmTableElement) m_sdd.getElement(tableName);
					rowStructure = tableElement.getRowStructure();
				}
				else 
				{
					CmTreeElement treeElement = (CmTreeElement) m_sdd.getElement(tableName);
					rowStructure = treeElement.getRowStructure();
					
					// compensate for the tree causing an off-by-one error
					modelColumn--;
				}						
				
				if(rowStructure != null)
				{
					CmElement[] elements = rowStructure.getChildElements();
			        // The bounds check leaves enumerationElement null for a column past the last
			        // child; editability then stays as the previous cell set it.
			        if (elements != null && elements.length > 0 && (modelColumn<elements.length) )
						enumerationElement = (CmEnumerationElement)elements[modelColumn] ;			   										
				}
				
				if( enumerationElement != null )
				{				
					if ( enumerationElement.getEnumeration() == 0)
						setEditable(true);
					else
						setEditable(false);
				}																
				
				SrChoiceDescriptor[] cds = valueDesc.getChoiceDescriptors(); // SrChoiceDescriptor
				setModel(new DefaultComboBoxModel(cds));

				// reset the selected item
				boolean isAValidValueSelected = false;			
				
				SrChoiceDescriptor chd;
				for (int i = 0; i < cds.length; i++)
				{
					chd = cds[i];
					// The loop does not stop on a match, so among choices with equal titles the
					// last one is selected.
					if ( valueDesc != null && ((SrItemDescriptor) value).getTitle() != null  && 
						 (((SrItemDescriptor) value).getTitle().equals(chd.getTitle())) )
					{
						setSelectedIndex(i);
						isAValidValueSelected = true;
						valueDesc.setTitle(chd.getTitle()) ;
					}
				}
				
				// When no title matches, the shown value becomes the cell's value: with choices A
				// and B and title X, a fixed list shows A and the descriptor's title becomes A,
				// while an editable combo shows X as text.
				if (!isAValidValueSelected)
				{
					if (!isEditable())
					{
						if (cds != null && cds.length > 0)
                        {
							setSelectedIndex(0);
                            valueDesc.setTitle( cds[0].getTitle() ) ;
                        }
                    }
					else
					{
						String title = valueDesc.getTitle();
						setSelectedItem(null);
						((JTextField) getEditor().getEditorComponent()).setText(title);
						valueDesc.setTitle(title) ;
					}

				}			
			}
			((JTextField)getEditor().getEditorComponent() ).setHorizontalAlignment(
				SrTableItemCellRenderer.getDefaultAlignment(defaultAlignment, valueDesc.getDataElement())) ;
			
			setToolTipText(valueDesc.getHintText());
			// apply (or unapply) the disabled or normal property for the combo box
			if (!table.isEnabled())
				setEnabled(false);
			else
			{
				// A cell is enabled only if both the table and its descriptor are enabled.
				setEnabled(valueDesc.isEnabled());
			}

	        if (isSelected ) 
	        {
	            setForeground(table.getSelectionForeground());
	            setBackground(table.getSelectionBackground());
	            // The editor component is colored as well, because an editable combo shows its
	            // text field rather than the combo's own colors.
	            getEditor().getEditorComponent().setForeground(table.getSelectionForeground());
	            getEditor().getEditorComponent().setBackground(table.getSelectionBackground());	            
	        } 
	        else 
	        {
	            setForeground(null);
	            setBackground(null);
	            getEditor().getEditorComponent().setForeground(null);
	            getEditor().getEditorComponent().setBackground(null);	            
	        }
	        
			// Shows the table's focus border only on the cell that has focus, and the empty border
			// on all others.
			if (hasFocus)
			{
				setBorder(m_focusBorder);
			}
			else
			{
				setBorder(m_noFocusBorder);
			}
	        
		}
		return this;
	}


	/////////////////////////////////

	public void setLargeTableCurrentlyScrolling(boolean b)
	{
		m_largeTableCurrentlyScrolling = b;
	}
	
	/////////////////////////////////

	public boolean isLargeTableCurrentlyScrolling()
	{
		return m_largeTableCurrentlyScrolling;
	}

	/////////////////////////////////

	// Painting is skipped while a large table is scrolling.
	public void paint(Graphics g)
	{
		// Skipping super.paint leaves the cell undrawn while scrolling; the flag must be cleared
		// before the cell shows again.
		if (!m_largeTableCurrentlyScrolling)
		{
			super.paint(g);
		}
	}


    /**
     * Copyright string
     */
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2006";
    }
}
