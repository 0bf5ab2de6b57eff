/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import javax.swing.table.TableCellRenderer;

/**
 * A cell renderer of a large table: while the table scrolls fast the renderer is told so and may
 * skip painting.
 */
public interface SrLargeTableCellRenderer extends TableCellRenderer
{
    /**
     * Tells the renderer whether the table is currently scrolling.
     */
    public void setLargeTableCurrentlyScrolling(boolean scrolling);

    /**
     * @return true while the table is scrolling
     */
    public boolean isLargeTableCurrentlyScrolling();
}
