/*
 * Starts the program, checks that the task menu's table lists the five tasks in order, and checks
 * that Customize with no task selected yields the prompt "Please select a task."
 */
package com.ibm.tcp;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class TaskMenuTest
{
    @Rule public final TestRule windows = Ui.closesWindows();

    @Test
    public void startShowsTheFiveTasksAndCustomizeWantsOne() throws Exception
    {
        Window menu = Ui.start();
        String[] expected = {"Basic Settings", "Network Connections", "Telnet3270", "FTP Server", "FTP Client"};
        // The row count is checked first, so a missing task fails on the count rather than at a
        // later cell.
        assertEquals(expected.length, Ui.rows(menu, "P_Start.TA_TASKS"));
        for (int i = 0; i < expected.length; i++)
            assertEquals(expected[i], Ui.cell(menu, "P_Start.TA_TASKS", i, 0));

        Ui.press(menu, "P_Start.B_CUSTOMIZE");
        assertEquals("Please select a task.", Ui.answer("OK"));
    }
}
