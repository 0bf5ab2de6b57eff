/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import java.awt.Component;
import java.awt.event.FocusEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Clears the selection of a table when the focus leaves it.
 */
public class AuiClearTableSelectionListener
{
    /**
     * Clears the selection of the table the focus left (the table itself, or the table that
     * holds the component that lost the focus, such as a cell editor). Nothing is cleared when
     * the focus went to a component inside that same table, when the loss is temporary (another
     * window or a menu) and temporaryToo is false, or while the renderer has switched off its
     * focus-lost processing.
     *
     * @param event        the focus-lost event
     * @param temporaryToo true to clear on a temporary focus loss as well
     * @param renderer     the renderer of the panel, or null
     */
    public static void clearLostFocus(FocusEvent event, boolean temporaryToo, SrSwingRenderer renderer)
    {
        if (event == null || event.getID() != FocusEvent.FOCUS_LOST)
        {
            return;
        }
        if (event.isTemporary() && !temporaryToo)
        {
            return;
        }
        if (renderer != null && !renderer.isFocusLostProcessing())
        {
            return;
        }
        Component source = event.getComponent();
        if (source == null)
        {
            return;
        }
        JTable table = null;
        if (source instanceof JTable)
        {
            table = (JTable) source;
        }
        else
        {
            table = (JTable) SwingUtilities.getAncestorOfClass(JTable.class, source);
        }
        if (table == null)
        {
            return;
        }
        Component opposite = event.getOppositeComponent();
        if (opposite != null
            && (opposite == table || SwingUtilities.isDescendingFrom(opposite, table)))
        {
            return;
        }
        table.clearSelection();
    }
}
