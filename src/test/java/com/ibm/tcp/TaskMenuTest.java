package com.ibm.tcp;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

public class TaskMenuTest
{
    @After
    public void tearDown() throws Exception
    {
        Ui.closeAll();
    }

    @Test
    public void startShowsTheFiveTasksAndCustomizeWantsOne() throws Exception
    {
        Window menu = Ui.start();
        JTable tasks = Ui.get(menu, "P_Start.TA_TASKS", JTable.class);
        String[] expected = {"Basic Settings", "Network Connections", "Telnet3270", "FTP Server", "FTP Client"};
        assertEquals(expected.length, tasks.getRowCount());
        for (int i = 0; i < expected.length; i++)
            assertEquals(expected[i], tasks.getValueAt(i, 0).toString());

        Ui.press(menu, "P_Start.B_CUSTOMIZE");
        assertEquals("Please select a task.", Ui.answer("OK"));
    }
}
