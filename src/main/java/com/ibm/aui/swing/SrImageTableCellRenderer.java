/*
 * Renders one table cell as an icon-only label whose image comes from the cell value's image
 * element, with hint text as tooltip. Colours follow the table's selection colours, or the colours
 * last set on the renderer, or the table's own colours. A single instance is returned for every
 * cell, so each call must reset icon, colours, alignment and border. Painting is skipped while the
 * large-table scrolling flag is set.
 */
package com.ibm.aui.swing;

import com.ibm.aui.shared.CmDataElement;
import com.ibm.aui.shared.CmImageElement;
import com.ibm.aui.shared.CmTableElement;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.util.MissingResourceException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;

class SrImageTableCellRenderer extends JLabel implements SrLargeTableCellRenderer
{
    private Border m_noFocusBorder;
    private Border m_focusBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
    /**
     * Last colours given through setForeground and setBackground. Null means the table's colours
     * are used for unselected cells.
     */
    private Color  m_unselectedForeground;
    private Color  m_unselectedBackground;
    private SrSwingRenderer m_renderer;
    private SrSwingDataDefinition m_sdd;
    private int defaultAlignment;
    /**
     * Set through the SrLargeTableCellRenderer interface and checked by paint.
     */
    private boolean m_largeTableCurrentlyScrolling = false;

    public SrImageTableCellRenderer(int alignment, SrSwingRenderer renderer)
    {
        m_renderer = renderer;
        m_sdd = renderer.m_sdd;
        setOpaque(true);
        m_noFocusBorder = BorderFactory.createEmptyBorder(1,2,1,2);
        setBorder(m_noFocusBorder);
        defaultAlignment = alignment;
    }

    /**
     * Selection painting goes to super.setForeground, so only colours set from outside are
     * remembered here and survive a selected cell.
     */
    public void setForeground(Color c)
    {
        super.setForeground(c);
        m_unselectedForeground = c;
    }

    public void setBackground(Color c)
    {
        super.setBackground(c);
        m_unselectedBackground = c;
    }

    /**
     * Clearing the remembered colours after a look-and-feel change makes unselected cells fall
     * back to the table's colours.
     */
    public void updateUI() {
        super.updateUI();
        setForeground(null);
        setBackground(null);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        String tableName = table.getName();
        // A table with no name gets no new icon or tooltip, so this shared label keeps the ones
        // from the previous cell. Otherwise the value must be an SrItemDescriptorSw whose data
        // element is a CmImageElement, or the casts throw ClassCastException.
        if (tableName != null) {
            CmTableElement tableElement = (CmTableElement) m_sdd.getElement(tableName);
            CmDataElement wde = ((SrItemDescriptorSw)value).getDataElement();
            ImageIcon img = null;
            try {
                img = SrSystemResourceFinder.getImageResource(((CmImageElement) wde).getSrc(), m_renderer.getClassLoader());
            }
            catch(MissingResourceException e) {
                SwingLogger.getLogger().severe(e.getMessage());
                img = new ImageIcon(AuimlConstants.BROKEN_IMAGE);
            }
            setIcon(img);
            setToolTipText(wde.getHintText());
        }
        if (isSelected) {
            super.setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        }
        else {
            super.setForeground(m_unselectedForeground != null ?
                                m_unselectedForeground : table.getForeground());
            super.setBackground(m_unselectedBackground != null ?
                                m_unselectedBackground : table.getBackground());
        }
        boolean isEnabled = true;
        // Alignment is recomputed only for SrItemDescriptorSw values, from the constructor's
        // alignment and the cell's data element. Other values keep the alignment left from the
        // last cell.
        if (value instanceof SrItemDescriptorSw) {
            if (!table.isEnabled()) isEnabled = false;
            else
                isEnabled = ((SrItemDescriptorSw)value).isEnabled();
            // Get default alignment.
            setHorizontalAlignment(SrTableItemCellRenderer.getDefaultAlignment(defaultAlignment, ((SrItemDescriptorSw)value).getDataElement()));
                
        }


        // The focus border comes from the look and feel when the renderer is built. Otherwise the
        // empty border set in the constructor is used.
        if (hasFocus) {
            setBorder(m_focusBorder);
        }
        else {
            setBorder(m_noFocusBorder);
        }
        return this;
    }
   

   public void setLargeTableCurrentlyScrolling(boolean largeTableScrolling) {
      m_largeTableCurrentlyScrolling = largeTableScrolling;   
   }
   public boolean isLargeTableCurrentlyScrolling() {
     return m_largeTableCurrentlyScrolling;  
   }

   /**
    * While the flag is true nothing is drawn, so cells stay blank until the flag is cleared and
    * the table repaints.
    */
   public void paint(Graphics g) {   
      if (!m_largeTableCurrentlyScrolling) {
          super.paint(g);
      }      
   }
   

   private static String getCopyright() {
      return "(C)Copyright Example Vendor 2000-2006";
   }
}
