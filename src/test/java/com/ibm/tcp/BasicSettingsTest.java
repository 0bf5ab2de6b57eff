/*
 * Drives the basic settings property sheet from the task menu and checks the results through
 * assertions: a refused job name, refused port entries, and settings that survive OK, a save and a
 * restart. customize and addNameServer are shared helpers that ReportTest also calls to set a
 * host, a domain, a PDS and one name server. customize takes the task menu window, and it ends by
 * confirming the sheet, so it leaves no sheet open. addNameServer needs a sheet that already shows
 * the page holding the DNS Add button.
 */
package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.JTabbedPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class BasicSettingsTest
{
    @Rule public final TestRule windows = Ui.closesWindows();

    /** Fills the naming page, adds a name server from the next page and presses OK there. */
    static void customize(Window menu, String host, String nameServer) throws Exception
    {
        // The index follows the row order that TaskMenuTest expects: 0 is Basic Settings, 1
        // Network Connections and 2 Telnet3270.
        final Window sheet = Ui.customize(menu, 0, "PS_BASICS");
        Ui.type(sheet, "P_BasicSettings.TF_HOSTNAME", host);
        Ui.type(sheet, "P_BasicSettings.TF_DOMAINNAME", "example.com");
        // The PDS name is typed in lower case and read back later as SYS1.TCPPARMS, so this input
        // also checks that the sheet upper-cases it.
        Ui.type(sheet, "P_BasicSettings.TF_PDSNAME", "sys1.tcpparms");
        Ui.edt(new Callable<Object>()
        {
            public Object call()
            {
                // Tab 1 holds the DNS page whose P_DNS.B_ADD button addNameServer presses next;
                // the tab switch is a Swing call, so it is made inside the Callable passed to
                // Ui.edt.
                Ui.get(sheet, "PS_BASICS", JTabbedPane.class).setSelectedIndex(1);
                return null;
            }
        });
        addNameServer(sheet, nameServer);
        // OK on the sheet is what keeps the values; the third test reopens the sheet and finds
        // them there.
        Ui.closeWith(sheet, "PS_BASICS.B_OK");
    }

    static void addNameServer(Window sheet, String address) throws Exception
    {
        Window dialog = Ui.open(sheet, "P_DNS.B_ADD", "P_DNSADDRESS");
        Ui.type(dialog, "P_DNSADDRESS.TF_IPADDR", address);
        Ui.closeWith(dialog, "P_DNSADDRESS.B_OK");
    }

    @Test
    public void aRefusedFieldKeepsTheSheetOpen() throws Exception
    {
        Window sheet = Ui.customize(Ui.start(), 0, "PS_BASICS");
        // 1TCPIP begins with a digit, and the test expects the sheet to refuse it with the
        // JOBNAME_1 text.
        Ui.type(sheet, "P_BasicSettings.TF_JOBNAME", "1TCPIP");
        Ui.press(sheet, "PS_BASICS.B_OK");
        assertEquals(NLS.getString("JOBNAME_1"), Ui.answer("OK"));
        // A refused field must leave the sheet showing, so the user can correct it without
        // retyping the others.
        assertTrue(Ui.stillShowing(sheet));
    }

    /** The port list refuses a new INTCLIEN or AUTHPORT entry and a comment over 40 characters. */
    @Test
    public void thePortListRefusesTheEntriesOfOtherTasksAndLongComments() throws Exception
    {
        Window sheet = Ui.customize(Ui.start(), 0, "PS_BASICS");
        Window port = Ui.open(sheet, "P_PORTS.B_ADD", "P_PORT_BASIC");
        Ui.type(port, "P_PORT_BASIC.TF_PORTNUM", "5555");
        // Each row holds a job name, a comment, and the NLS key of the refusal expected for that
        // row. The third comment has 41 characters, one more than 40.
        String[][] refused = { { "INTCLIEN", "", "PORT_JOBNAME_TELNET" }, { "AUTHPORT", "", "PORT_JOBNAME_AUTHPORT" },
            { "MYJOB", "12345678901234567890123456789012345678901", "PORT_COMMENT_LENGTH_40" } };
        for (String[] entry : refused)
        {
            // Both fields are retyped on each pass, so the empty comments of the first two rows
            // leave only the job name to be refused.
            Ui.type(port, "P_PORT_BASIC.TF_JOBNAME", entry[0]);
            Ui.type(port, "P_PORT_BASIC.TF_COMMENT", entry[1]);
            Ui.press(port, "P_PORT_BASIC.B_OK");
            assertEquals(NLS.getString(entry[2]), Ui.answer("OK"));
            assertTrue(entry[0], Ui.stillShowing(port));
        }
        // With exactly 40 characters and the job name MYJOB still typed, OK closes the entry, so
        // the limit of 40 is inclusive.
        Ui.type(port, "P_PORT_BASIC.TF_COMMENT", "1234567890123456789012345678901234567890");
        Ui.closeWith(port, "P_PORT_BASIC.B_OK");
    }

    /**
     * OK keeps the basic settings; OK on the task menu saves the work to ./files and exits; the next
     * start loads it back. The exit is turned into an exception for this test only.
     */
    @Test
    public void okKeepsTheBasicSettingsAndCompleteSavesThemForTheNextStart() throws Exception
    {
        Window menu = Ui.start();
        customize(menu, "mvs1", "9.1.2.3");

        Window sheet = Ui.customize(menu, 0, "PS_BASICS");
        assertEquals("mvs1", Ui.text(sheet, "P_BasicSettings.TF_HOSTNAME"));
        assertEquals("example.com", Ui.text(sheet, "P_BasicSettings.TF_DOMAINNAME"));
        assertEquals("SYS1.TCPPARMS", Ui.text(sheet, "P_BasicSettings.TF_PDSNAME"));
        // Exactly one row is expected: reopening the sheet must not add the name server a second
        // time.
        assertEquals(1, Ui.rows(sheet, "P_DNS.TA_DNS"));
        assertEquals("9.1.2.3", Ui.cell(sheet, "P_DNS.TA_DNS", 0, 0));
        Ui.closeWith(sheet, "PS_BASICS.B_OK");
        Ui.complete(menu);

        // Calling main again stands for the next start. The task menu is looked up by its name
        // because main returns no window.
        TcpipMain.main(new String[0]);
        sheet = Ui.customize(Ui.window("P_TASKMENU"), 0, "PS_BASICS");
        assertEquals("mvs1", Ui.text(sheet, "P_BasicSettings.TF_HOSTNAME"));
        assertEquals("9.1.2.3", Ui.cell(sheet, "P_DNS.TA_DNS", 0, 0));
    }
}
