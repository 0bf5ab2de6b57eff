/*
 * Runs example.Example and checks its window by making Swing calls inside Callables. A combo box
 * editor in the table offers TCP and UDP and keeps the choice made. Each image cell renders an
 * icon with a non-zero width. A press on a tree row updates a label that lists the checked nodes.
 * The three Callables run in order and share only the window, so the UDP chosen in the first is
 * what the second reads back.
 */
package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** The README's example: the renderer's table and tree controls that no view of the program uses. */
public class ExampleTest
{
    @Rule public final TestRule windows = Ui.closesWindows();

    @Test
    public void theExampleOffersChoicesShowsImagesAndHandsOnCheckedNodes() throws Exception
    {
        example.Example.main(new String[0]);
        final Window window = Ui.window("EXAMPLE");
        String choices = Ui.edt(new Callable<String>()
        {
            public String call()
            {
                JTable table = Ui.get(window, "P_EXAMPLE.TA_PORTS", JTable.class);
                // Starting an edit on row 0, column 1 makes the table create its editor component,
                // which is then cast to JComboBox.
                table.editCellAt(0, 1);
                JComboBox combo = (JComboBox) table.getEditorComponent();
                String text = "";
                for (int i = 0; i < combo.getItemCount(); i++)
                    text += " " + combo.getItemAt(i);
                // Index 1 is UDP, given the item list " TCP UDP" asserted below.
                combo.setSelectedIndex(1);
                return text;
            }
        });
        assertEquals(" TCP UDP", choices);
        String shown = Ui.edt(new Callable<String>()
        {
            public String call()
            {
                JTable table = Ui.get(window, "P_EXAMPLE.TA_PORTS", JTable.class);
                for (int row = 0; row < table.getRowCount(); row++)
                {
                    // prepareRenderer returns the configured renderer component without painting
                    // it, so the icon of column 2 can be checked in each row.
                    JLabel image = (JLabel) table.prepareRenderer(table.getCellRenderer(row, 2), row, 2);
                    assertTrue("image of row " + row, image.getIcon() != null && image.getIcon().getIconWidth() > 0);
                }
                // Column 1 also renders as a JComboBox, and its selected item must show the UDP
                // set by the first Callable.
                return String.valueOf(((JComboBox) table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1)).getSelectedItem());
            }
        });
        assertEquals("UDP", shown);
        Ui.edt(new Callable<Object>()
        {
            public Object call()
            {
                JTree tree = Ui.get(window, "P_EXAMPLE.T_TASKS", JTree.class);
                // The press lands 5 pixels inside the bounds of row 1. The expected label then
                // lists Basic Settings before FTP Server, so the press checks the node in that
                // row.
                Rectangle basic = tree.getRowBounds(1);
                tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, basic.x + 5, basic.y + 5, 1, false));
                return null;
            }
        });
        assertEquals("Checked: Basic Settings FTP Server", Ui.label(window, "P_EXAMPLE.LV_CHECKED"));
    }
}
