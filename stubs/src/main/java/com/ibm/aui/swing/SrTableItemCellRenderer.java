/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.shared.CmDataElement;
import com.ibm.aui.shared.CmImageElement;

import javax.swing.SwingConstants;

/**
 * Alignment rules of the table cells.
 */
public class SrTableItemCellRenderer
{
    /**
     * Returns the horizontal alignment of a cell. The column's alignment wins when it is one of
     * the SwingConstants LEFT, CENTER, RIGHT, LEADING or TRAILING (any other value, such as -1,
     * means the column sets none). Otherwise images are centered, numbers are right-aligned and
     * everything else starts at the leading edge.
     *
     * @param columnAlignment the alignment set for the column, or -1
     * @param element         the cell's data element, or null
     */
    public static int getDefaultAlignment(int columnAlignment, CmDataElement element)
    {
        switch (columnAlignment)
        {
            case SwingConstants.LEFT:
            case SwingConstants.CENTER:
            case SwingConstants.RIGHT:
            case SwingConstants.LEADING:
            case SwingConstants.TRAILING:
                return columnAlignment;
            default:
                break;
        }
        if (element instanceof CmImageElement)
        {
            return SwingConstants.CENTER;
        }
        if (element != null && "NUMBER".equalsIgnoreCase(element.getTagName()))
        {
            return SwingConstants.RIGHT;
        }
        return SwingConstants.LEADING;
    }
}
