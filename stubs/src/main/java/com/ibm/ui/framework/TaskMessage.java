/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

import java.awt.Component;
import javax.swing.JOptionPane;

/**
 * A modal message over a task's window. Style 1 is an error, 2 information, 3 a warning and 4 a
 * question; the options are the button labels (null gives a single OK).
 */
public class TaskMessage
{
    private UserTaskManager m_owner;
    private String m_message;
    private String m_title;
    private int m_style;
    private String[] m_options;

    public TaskMessage(UserTaskManager owner, String message, String title, int style, String[] options, Throwable exception)
    {
        m_owner = owner;
        m_message = message;
        m_title = title;
        m_style = style;
        m_options = options;
    }

    /** Shows the message and waits until it is closed. @return the index of the pressed option, -1 when closed */
    public int invoke()
    {
        Component parent = m_owner != null ? m_owner.getWindow() : null;
        String[] options = m_options != null ? m_options : new String[] { "OK" };
        return JOptionPane.showOptionDialog(parent, m_message, m_title, JOptionPane.DEFAULT_OPTION,
                                            m_style - 1, null, options, options[0]);
    }
}
