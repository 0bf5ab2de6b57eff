package com.ibm.aui.swing;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.UIManager;

// A subclass of JComboBox that sets the editor background correctly.

public class SrJComboBox extends JComboBox {
    
    /**
     * Color that indicates the editor is disabled.
     */
    static Color m_disabledBackgroundColor;
    static {
        // Both colors are read once, when the class loads, so a later look and feel change does
        // not update them.
        m_disabledBackgroundColor =
            UIManager.getColor("Panel.background");
    }
    
    /**
     * Color that indicates the editor is enabled.
     */
    static Color m_enabledBackgroundColor;
    static {
        m_enabledBackgroundColor =
            UIManager.getColor("TextField.background");
    }
    
    public SrJComboBox(ComboBoxModel aModel) {
        super(aModel);
    }
    
    public SrJComboBox(Object[] items) {
        super(items);
    }
    
    public SrJComboBox(Vector items) {
        super(items);
    }
    
    public SrJComboBox() {
        super();
    }
    
    /**
     * Called by awt, and others internally.
     *
     * @param temp - true if the focus change is a temporary thing, such as
     * from a menu being brought up, or another window being shown
     * above and later to be discarded.
     */
    public boolean requestFocus(boolean temp) {
        // Temporary focus changes, such as a menu opening, go to the combo box itself.
        if(temp) {
            return super.requestFocus(temp);
        }
        
        // An editable combo box passes permanent focus to its editor so typing goes straight into
        // the text field.
        if(isEditable()) {
            // Delegate focus to the editor component.
            return getEditor().getEditorComponent().requestFocusInWindow();
        }
        return super.requestFocus(temp);
    }
    
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        // The editor shows the panel color when disabled and the text field color when enabled,
        // even for a combo box that is not editable.
        getEditor().getEditorComponent().setBackground(
            b ? m_enabledBackgroundColor : m_disabledBackgroundColor);
    }


   private static String getCopyright() {
      return "(C)Copyright Example Vendor 2000-2006";
   }
}
