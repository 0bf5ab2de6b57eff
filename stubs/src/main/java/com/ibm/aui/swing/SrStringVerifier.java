/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.Renderer;
import com.ibm.aui.shared.CmDataElement;
import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Verifier of a STRING field: the text is accepted unless the formatter of the element refuses
 * it. Base of the NUMBER and DATE/TIME verifiers, which add a type check first.
 */
public class SrStringVerifier extends SrCommonVerifier
{
    /**
     * The last text accepted by a plain (not forced) verify; the same text is not checked again.
     */
    private String m_lastAccepted = null;

    /**
     * Creates the verifier of an element's field.
     */
    public SrStringVerifier(CmDataElement element, Renderer renderer)
    {
        m_wde = element;
        m_renderer = renderer;
    }

    /**
     * Checks the input. While the combo popup is open, or while the renderer has switched off
     * its focus-lost processing, the input is accepted. Unless the check is forced, an empty or
     * unchanged text is accepted too. Otherwise the type check runs, then the element's
     * formatter; a refusal shows the error and returns false.
     */
    public boolean verify(JComponent input)
    {
        if (input == null)
        {
            return true;
        }
        if (isComboPopUp(input))
        {
            return true;
        }
        if (!m_force && m_renderer instanceof SrSwingRenderer
            && !((SrSwingRenderer) m_renderer).isFocusLostProcessing())
        {
            return true;
        }
        String text = getInputText(input);
        if (!m_force && (text.length() == 0 || text.equals(m_lastAccepted)))
        {
            return true;
        }
        String error = checkType(text);
        if (error != null)
        {
            putUpErrorMsg(getElementName(), error, input, null, m_renderer, 0);
            return false;
        }
        if (m_wde != null && m_renderer instanceof SrSwingRenderer)
        {
            DataFormatter formatter = ((SrSwingRenderer) m_renderer).getFormatter(m_wde.getName());
            if (formatter != null)
            {
                try
                {
                    formatter.parse(text);
                }
                catch (IllegalUserDataException e)
                {
                    putUpErrorMsg(getElementName(), e.getMessage(), input, null, m_renderer, 0);
                    return false;
                }
            }
        }
        m_lastAccepted = text;
        return true;
    }

    /**
     * Checks the type of a non-empty or forced text.
     *
     * @return null when the text is accepted, otherwise the message to show
     */
    String checkType(String text)
    {
        return null;
    }

    /**
     * @return the name of the element, or null
     */
    String getElementName()
    {
        return m_wde == null ? null : m_wde.getName();
    }

    /**
     * Returns the text of an input: a text component's text, an editable combo box's editor
     * item or a combo box's selected item, as a string; never null.
     */
    static String getInputText(JComponent input)
    {
        Object value = null;
        if (input instanceof JTextComponent)
        {
            value = ((JTextComponent) input).getText();
        }
        else if (input instanceof JComboBox)
        {
            JComboBox combo = (JComboBox) input;
            if (combo.isEditable() && combo.getEditor() != null)
            {
                value = combo.getEditor().getItem();
            }
            else
            {
                value = combo.getSelectedItem();
            }
        }
        if (value == null)
        {
            return "";
        }
        String text = value.toString();
        return text == null ? "" : text;
    }

    /**
     * Shows a validation error in a modal dialog and gives the focus back to the input.
     *
     * @param name       the name of the element in error (used when msg is null)
     * @param msg        the message to show
     * @param input      the component in error, or null
     * @param cd         the descriptor of the component, or null
     * @param renderer   the renderer, whose window parents the dialog when it is an SrSwingRenderer
     * @param titleInput the kind of title; 0 for the standard "Error" title
     */
    public static void putUpError(String name, String msg, JComponent input, SrComponentDescriptor cd,
                                  Renderer renderer, int titleInput)
    {
        String message = msg;
        if (message == null || message.length() == 0)
        {
            message = (name == null) ? "The value is not valid." : "The value of " + name + " is not valid.";
        }
        Component parent = null;
        if (renderer instanceof SrSwingRenderer)
        {
            parent = ((SrSwingRenderer) renderer).getWindow();
        }
        if (parent == null && input != null)
        {
            Window w = SwingUtilities.getWindowAncestor(input);
            parent = (w != null) ? (Component) w : (Component) input;
        }
        JOptionPane.showMessageDialog(parent, message, "Error", JOptionPane.ERROR_MESSAGE);
        if (input != null)
        {
            input.requestFocusInWindow();
        }
    }
}
