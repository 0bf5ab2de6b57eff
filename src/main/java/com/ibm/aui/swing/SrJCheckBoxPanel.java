/*
 * Builds a panel that pairs a checkbox with a separate label, left-aligned with no horizontal gap.
 * Text and icon go to the label, while selection and the checkbox icon go to the checkbox.
 * Opacity, tooltip, font, colours and enabled state are set on the panel and on both children. A
 * partial flag makes the inner checkbox paint pressed and armed, an in-between look that leaves
 * its selected state unchanged.
 */
package com.ibm.aui.swing;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class SrJCheckBoxPanel
    extends JPanel
{
    private JCheckBox m_checkbox;
    private JLabel m_label;

    /**
     * Read by the inner checkbox at every paint. Setting it does not repaint, so callers must
     * repaint to show the change.
     */
    private boolean partial = false;

    public SrJCheckBoxPanel()
    {
        m_checkbox = new SrJCheckBox(this);
        m_label = new JLabel();
        FlowLayout flowLayout = (FlowLayout)getLayout();
        flowLayout.setAlignment(FlowLayout.LEFT);
        flowLayout.setHgap(0);
        // A vertical gap of -1 places the row one pixel higher and makes the preferred height two
        // pixels smaller.
        flowLayout.setVgap(-1);
        add(m_checkbox);
        add(m_label);
    }
    /**
     * Keeps its owning panel so that paint can read the partial flag at the moment it draws.
     */
    static class SrJCheckBox extends JCheckBox {
        private final SrJCheckBoxPanel owner;
        SrJCheckBox( SrJCheckBoxPanel owner ) {
            this.owner =owner;
        }
        public void paint(Graphics g){
            // The real pressed and armed values are saved first and restored after painting. The
            // forced look then exists only during this paint call.
            boolean pressed = getModel().isPressed();
            boolean armed   = getModel().isArmed();
            if ( owner.partial ) {
                getModel().setPressed(true);
                getModel().setArmed(true);
            }
            super.paint(g);
            // Disarmed first: releasing an armed toggle would flip its selection and fire an action.
            getModel().setArmed(armed);
            getModel().setPressed(pressed);
        }
    }
    public void setText(String text)
    {
        m_label.setText(text);
    }

    public void setCheckboxPartial(boolean b){
        partial = b;
    }
    public void setSelected(boolean b)
    {
        m_checkbox.setSelected(b);
    }
    public boolean checkboxIsSelected()
    {
        return m_checkbox.isSelected();
    }
    public void setIcon(Icon icon)
    {
        m_label.setIcon(icon);
    }

    /**
     * The null checks are needed because the JPanel constructor can call these setters while
     * installing defaults, before the checkbox and label are created.
     */
    public void setOpaque(boolean isOpaque)
    {
        super.setOpaque(isOpaque);
        if(m_checkbox!=null && m_label!=null) {
            m_checkbox.setOpaque(isOpaque);
            m_label.setOpaque(isOpaque);
        }
    }
    public void setToolTipText(String text)
    {
        super.setToolTipText(text);
        if(m_checkbox!=null && m_label!=null) {
            m_checkbox.setToolTipText(text);
            m_label.setToolTipText(text);
        }
    }
    public void setFont(Font f)
    {
        super.setFont(f);
        if(m_checkbox!=null && m_label!=null) {
            m_checkbox.setFont(f);
            m_label.setFont(f);
        }
    }
    public void setForeground(Color c)
    {
        super.setForeground(c);
        if(m_checkbox!=null && m_label!=null) {
            m_checkbox.setForeground(c);
            m_label.setForeground(c);
        }
    }
    public void setBackground(Color c)
    {
        super.setBackground(c);
        if(m_checkbox!=null && m_label!=null) {
            m_checkbox.setBackground(c);
            m_label.setBackground(c);
        }
    }
    /**
     * Unlike the other setters this has no null check, so it relies on the constructor having
     * finished.
     */
    public void setEnabled(boolean val)
    {
        super.setEnabled(val);
        m_checkbox.setEnabled(val);
        m_label.setEnabled(val);
    }

    public void setCheckboxIcon(Icon icon)
    {
        m_checkbox.setIcon(icon);
    }


   private static String getCopyright() {
      return "(C)Copyright Example Vendor 2000-2006";
   }
}
