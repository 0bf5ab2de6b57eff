/*
 * Presses Help on the task menu, then waits until any showing window holds a JHelp component. It
 * checks that the help model's current ID names the P_TASKMENU topic and that the current URL ends
 * with that topic's page.
 */
package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.util.concurrent.Callable;

import javax.help.JHelp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class HelpTest
{
    @Rule public final TestRule windows = Ui.closesWindows();

    @Test
    public void helpOnAPanelWithNoPageShowsItsGroupsPage() throws Exception
    {
        Window menu = Ui.start();
        Ui.press(menu, "P_TASKMENU.B_HELP");

        // Panel P_Start has no page of its own, so HelpBroker falls back to its group P_TASKMENU.
        JHelp help = (JHelp) Ui.waitFor(new Callable<Component>()
        {
            public Component call()
            {
                for (Window w : Window.getWindows())
                {
                    // The Callable returns null while no showing window holds a JHelp, and returns
                    // the first match it finds.
                    if (w.isShowing() && Ui.find(w, JHelp.class, null) != null)
                        return Ui.find(w, JHelp.class, null);
                }
                return null;
            }
        });
        assertEquals("com.ibm.tcp.default.TCPIP.P_TASKMENU", help.getModel().getCurrentID().id);
        // Only the end of the URL is compared, so the check holds wherever the help set is loaded
        // from.
        assertTrue(help.getModel().getCurrentURL().toString().endsWith("ezacimx/tcpip.html"));
    }
}
