/*
 * Builds a JButton that handles its own mouse events and can carry an arbitrary user object.
 * Entering or clicking clears the model's armed state. When focus checking is off and a renderer
 * is set, entering and leaving turn the renderer's focus-lost processing off and back on.
 */
package com.ibm.aui.swing;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JButton;

class SrJButton
    extends JButton
    implements MouseListener
{
    boolean m_focusChecking = true;
    SrSwingRenderer m_renderer = null;
    Object m_userobject = null;

    public SrJButton()
    {
        super();
        addMouseListener(this);
        // With a 300 ms multi-click threshold, a press within 300 ms of the last action event
        // makes no new action.
        if(SrUtility.isJDK14)
            setMultiClickThreshhold(300);
    }
    public SrJButton(String text)
    {
        super(text);
        addMouseListener(this);
        if(SrUtility.isJDK14)
            setMultiClickThreshhold(300);
    }

    public SrJButton(String text, Icon icon) {
        super(text, icon);
        addMouseListener(this);
        if(SrUtility.isJDK14)
            setMultiClickThreshhold(300);
    }

    public SrJButton(Icon icon) {
        super(icon);
        addMouseListener(this);
        if(SrUtility.isJDK14)
            setMultiClickThreshhold(300);
    }

    public void setFocusChecking(boolean check)
    {
        m_focusChecking = check;
    }
    public boolean isFocusChecking()
    {
        return m_focusChecking;
    }
    public void setRenderer(SrSwingRenderer renderer)
    {
        m_renderer = renderer;
    }
    public SrSwingRenderer getRenderer()
    {
        return m_renderer;
    }
    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    /**
     * The renderer call is made only when focus checking is off and a renderer has been set. It is
     * turned back on in mouseExited.
     */
    public void mouseEntered(MouseEvent e)
    {
        if(!m_focusChecking && m_renderer!=null)
        {
            m_renderer.setFocusLostProcessing(false);
        }
        getModel().setArmed(false);
        getGraphics();
    }

    public void mouseExited(MouseEvent e)
    {
        if(!m_focusChecking && m_renderer!=null)
        {
            m_renderer.setFocusLostProcessing(true);
        }
        getGraphics();
    }

    /**
     * Clearing armed and repainting after a click keeps the button from staying drawn in its armed
     * look.
     */
    public void mouseClicked(MouseEvent e)
    {
        getModel().setArmed(false);
        repaint();
    }


    public Object getUserObject()
    {
        return m_userobject;
    }
    public void setUserObject(Object userobject)
    {
        m_userobject = userobject;
    }

   private static String getCopyright() {
      return "(C)Copyright Example Vendor 2000-2006";
   }
}
