/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import javax.swing.JTable;

/**
 * Table of the renderer. Its rows may be sorted, so a view row is mapped back to the row of the
 * model before the model is read.
 */
public class SrJTable extends JTable
{
    public SrJTable()
    {
        super();
    }

    /**
     * Maps a row of the view to the row of the model.
     *
     * @param viewRow the row as shown
     * @return the model row; a negative row is returned unchanged
     */
    public int getOriginalRowIndex(int viewRow)
    {
        if (viewRow < 0)
        {
            return viewRow;
        }
        return convertRowIndexToModel(viewRow);
    }
}
