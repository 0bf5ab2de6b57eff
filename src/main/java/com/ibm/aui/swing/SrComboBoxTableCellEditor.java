/*
 * Edits a table or tree-table cell whose value is an SrItemDescriptorSw by offering that
 * descriptor's choices in one reused JComboBox. On each edit request it finds the table's element
 * in the data definition by the JTable's name, then the column's enumeration element in the row
 * structure, to decide whether free text is allowed. It then fills the combo, selects the current
 * title and attaches a verifier chosen by the cell data element's tag. The row, column, value and
 * table are stored per request, and stopCellEditing writes into the stored descriptor, so an edit
 * request must come first.
 */
package com.ibm.aui.swing;

import com.ibm.aui.shared.CmDataItemElement;
import com.ibm.aui.shared.CmElement;
import com.ibm.aui.shared.CmEnumerationElement;
import com.ibm.aui.shared.CmRowStructureElement;
import com.ibm.aui.shared.CmTableElement;
import com.ibm.aui.shared.CmTreeElement;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableModel;

/**
 * SrComboBoxTableCellEditor is a custom table cell editor to be used with a
 * combo box.
 */
public class SrComboBoxTableCellEditor extends DefaultCellEditor
{
	/**
	 * Applied to the combo at construction and again on every edit request.
	 */
	private Border m_focusBorder =
		UIManager.getBorder("Table.focusCellHighlightBorder");

	private Border m_noFocusBorder = BorderFactory.createEmptyBorder(1, 2, 1, 2);

	private int m_row = -1;
	private int m_column = -1;
	/**
	 * Descriptor of the cell being edited; stopCellEditing writes the edited title back into it.
	 */
	private SrItemDescriptorSw m_value;
	JTable m_table;
	
	SrSwingDataDefinition m_sdd;
	private SrSwingRenderer m_renderer;
	
	// Handles performing column-specific alignment
	private int defaultAlignment;

	JComboBox m_comboBox = null;

	/**
	 * Constructor SrComboBoxTableCellEditor
	 */
	public SrComboBoxTableCellEditor(int alignment, SrSwingRenderer renderer)
	{
		// DefaultCellEditor keeps the combo passed here and getComponent returns it, which the
		// cast below relies on.
		super(new JComboBox());
		m_comboBox = (JComboBox) getComponent();

		m_renderer = renderer;
		m_sdd = renderer.m_sdd;
		defaultAlignment = alignment;
		
        // Losing focus from the combo itself is handed to AuiClearTableSelectionListener; the text
        // editor inside an editable combo gets the same listener just below.
        m_comboBox.addFocusListener(
            new FocusAdapter() {
                public void focusLost(FocusEvent event)
                {
                        AuiClearTableSelectionListener.clearLostFocus(event, false, m_renderer);
                }
        });
		
		m_comboBox.setBorder(m_focusBorder) ;
		
		// Also react when the text component of the combo box loses focus.
		((JTextField) m_comboBox.getEditor().getEditorComponent()).addFocusListener(
            new FocusAdapter() {
                public void focusLost(FocusEvent event)
                {
                        AuiClearTableSelectionListener.clearLostFocus(event, false, m_renderer);
                }
        });
	}

	/*
	 * @see TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent(
		JTable table,
		Object value,
		boolean isSelected,
		int row,
		int column)
	{
		m_row = row;
		m_column = column;
		// The cell value must be an SrItemDescriptorSw; any other type makes this cast throw
		// ClassCastException.
		m_value = (SrItemDescriptorSw) value;
		m_table = table;
	    m_comboBox.setBorder(m_focusBorder);
	    
		String tableName = table.getName();

		// The table's component name is the key into the data definition; an unnamed table skips
		// all of the setup below, so the combo keeps the choices left by the previous edit.
		if (tableName != null)
		{			
			CmRowStructureElement rowStructure = null;
			// Columns can be reordered in the view, so the view index is mapped to the model index
			// before the model is read.
			int modelColumn = table.getColumnModel().getColumn(column).getModelIndex();
			CmDataItemElement cellDataElement = null;
			int modelRow = row;
			if (table instanceof SrJTable)
			{
				// The model row is the original index under sorting in SrJTable. The lookup
				// below uses the model row and column.
				modelRow = ((SrJTable) table).getOriginalRowIndex(row);
			}
			TableModel model = table.getModel();
			
			// Reads the descriptor through the model row and column, so sorting and column moves
			// don't change which cell is looked up.
			SrItemDescriptorSw desc = (SrItemDescriptorSw) model.getValueAt(modelRow, modelColumn);
			if ((desc.getDataElement() != null) && (desc.getDataElement() instanceof CmDataItemElement))
				cellDataElement = (CmDataItemElement) desc.getDataElement();

			// Returning null gives no editor component for a cell whose descriptor has no
			// CmDataItemElement.
			if (cellDataElement == null)
				return null;

			if (m_sdd.getElement(tableName) instanceof CmTableElement)
			{				
				CmTableElement tableElement = (CmTableElement) m_sdd.getElement(tableName);
				rowStructure = tableElement.getRowStructure();
			}
			else 
			{
				// Any element that is not a CmTableElement is treated as a tree. The model column
				// is lowered by one to index the row structure's children, so model column 2 reads
				// child element 1.
				CmTreeElement treeElement = (CmTreeElement) m_sdd.getElement(tableName);
				rowStructure = treeElement.getRowStructure();
				
				// compensate for the tree causing an off-by-one error
				modelColumn--;
			}							

			SrChoiceDescriptor[] cds = m_value.getChoiceDescriptors();
			if(rowStructure != null)
			{
                CmElement[] elements = rowStructure.getChildElements();

                if (elements != null && elements.length > 0)
                {
                    // The child at this index is cast to CmEnumerationElement. An enumeration
                    // value of 0 makes the combo editable for free entry; any other value limits
                    // input to the listed choices.
                    CmEnumerationElement enumerationElement = (CmEnumerationElement) elements[modelColumn];
                    if ( enumerationElement.getEnumeration() == 0)
                        m_comboBox.setEditable(true);
                    else
                        m_comboBox.setEditable(false);
                }    
            }        
			// reset the choices
			m_comboBox.setModel(new DefaultComboBoxModel( (Object[]) cds));

			// reset the selected item
			boolean isAValidValueSelected = false;
			// Titles are compared by equals, and the loop does not stop on a match, so if two
			// choices share the title the later index ends up selected.
			for (int i = 0; i < cds.length; i++)
			{
				if (m_value != null
					&& m_value.getTitle() != null
					&& (m_value.getTitle().equals(cds[i].getTitle())))
				{
					m_comboBox.setSelectedIndex(i);
					isAValidValueSelected = true;
				}
			}
			
			// When nothing matches, a fixed list selects its first choice, while an editable combo
			// clears its selection and shows the cell's own title in the text field, so a free
			// value is kept.
			if (!isAValidValueSelected)
			{
				if (!m_comboBox.isEditable())
				{
					if (cds != null && cds.length > 0)
						m_comboBox.setSelectedIndex(0);
				}
				else
				{
					String title = m_value.getTitle();
					m_comboBox.setSelectedItem(null);
					((JTextField) m_comboBox.getEditor().getEditorComponent()).setText(title);
				}

			}

			JTextField jTextField = ((JTextField) m_comboBox.getEditor().getEditorComponent());
            // The tag is compared without case, so "Number" and "NUMBER" both get the number
            // verifier; DATE and TIME share one verifier.
            if ( cellDataElement.getTagName().equalsIgnoreCase("STRING") )
            {
                m_comboBox.setInputVerifier(new SrStringVerifier(cellDataElement, m_renderer));
            }
            else if ( cellDataElement.getTagName().equalsIgnoreCase("NUMBER") )
            {
                m_comboBox.setInputVerifier(new SrNumberVerifier(cellDataElement, m_renderer));            
            }
            else if (cellDataElement.getTagName().equalsIgnoreCase("DATE")
				|| cellDataElement.getTagName().equalsIgnoreCase("TIME"))
            {
                m_comboBox.setInputVerifier(new SrDateTimeVerifier(cellDataElement, m_renderer));            
            }
            // The text alignment comes from the column default given to the constructor together
            // with the cell's data element.
            jTextField.setHorizontalAlignment(SrTableItemCellRenderer.getDefaultAlignment(defaultAlignment, cellDataElement));
			// many editable combo boxes will be treated as regular input fields
			if (m_comboBox.isEditable())
			{
				// An editable combo also gets the verifier on its text field and is named after
				// the data element, so typed text is checked as well.
				if (cellDataElement.getTagName().equalsIgnoreCase("STRING"))
				{
					((JTextField) m_comboBox.getEditor().getEditorComponent())
						.setInputVerifier(new SrStringVerifier(cellDataElement, m_renderer));
					m_comboBox.getEditor().getEditorComponent().setName(cellDataElement.getName());
				}
				else if (cellDataElement.getTagName().equalsIgnoreCase("NUMBER"))
				{
					((JTextField) m_comboBox.getEditor().getEditorComponent())
						.setInputVerifier(new SrNumberVerifier(cellDataElement, m_renderer));
					m_comboBox.getEditor().getEditorComponent().setName(cellDataElement.getName());
				}
				else if (cellDataElement.getTagName().equalsIgnoreCase("DATE")
					|| cellDataElement.getTagName().equalsIgnoreCase("TIME"))
				{
					((JTextField) m_comboBox.getEditor().getEditorComponent())
						.setInputVerifier(new SrDateTimeVerifier(cellDataElement, m_renderer));
					m_comboBox.getEditor().getEditorComponent().setName(cellDataElement.getName());
				}
			}

		}

        if (isSelected ) 
        {
            m_comboBox.setForeground(table.getSelectionForeground());
            m_comboBox.setBackground(table.getSelectionBackground());
        } 
        else 
        {
            // A null color makes the combo take its color from its parent again rather than keep
            // the selection colors of an earlier cell.
            m_comboBox.setForeground(null);
            m_comboBox.setBackground(null);
        }	
		return m_comboBox;
	}

	/*
	 *  Stores the current editor value as the title of the item descriptor
	 *  before editing is stopped.
	 */
	public boolean stopCellEditing()
	{
        // The title is written before super.stopCellEditing, which notifies the editor's
        // listeners, so they see the updated descriptor. The cast holds because getCellEditorValue
        // only returns a String or null.
        m_value.setTitle((String) getCellEditorValue());
		return super.stopCellEditing();
	}
	/**
	 * Returns the value the editor currently contains. Is invoked once editing
	 * is stopped.
	 * 
	 * @return Object
	 */
	public Object getCellEditorValue()
	{
		// A fixed list reports the selected choice's title, or null if none is selected. An
		// editable combo reports the raw text in its editor field.
		if (!m_comboBox.isEditable())
		{
			SrChoiceDescriptor choice = (SrChoiceDescriptor) m_comboBox.getSelectedItem();
			if (choice != null)
				return choice.getTitle();
			else
				return null;
		}
		else
		{	
			
			return ((JTextField) m_comboBox.getEditor().getEditorComponent()).getText();			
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
