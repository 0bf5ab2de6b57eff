package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

public class BasicSettingsTest
{
    @After
    public void tearDown() throws Exception
    {
        Ui.closeAll();
    }

    /** Fills the naming page, adds a name server from the next page and presses OK there. */
    static void customize(Window menu, String host, String nameServer) throws Exception
    {
        Ui.customize(menu, 0);
        final Window sheet = Ui.window("PS_BASICS");
        Ui.type(sheet, "P_BasicSettings.TF_HOSTNAME", host);
        Ui.type(sheet, "P_BasicSettings.TF_DOMAINNAME", "example.com");
        Ui.type(sheet, "P_BasicSettings.TF_PDSNAME", "sys1.tcpparms");
        Ui.edt(new Callable<Object>()
        {
            public Object call()
            {
                Ui.get(sheet, "PS_BASICS", JTabbedPane.class).setSelectedIndex(1);
                return null;
            }
        });
        addNameServer(sheet, nameServer);
        Ui.press(sheet, "PS_BASICS.B_OK");
        Ui.closed(sheet);
    }

    static void addNameServer(Window sheet, String address) throws Exception
    {
        Ui.press(sheet, "P_DNS.B_ADD");
        Window dialog = Ui.window("P_DNSADDRESS");
        Ui.type(dialog, "P_DNSADDRESS.TF_IPADDR", address);
        Ui.press(dialog, "P_DNSADDRESS.B_OK");
        Ui.closed(dialog);
    }

    @Test
    public void okKeepsTheBasicSettings() throws Exception
    {
        Window menu = Ui.start();
        customize(menu, "mvs1", "9.1.2.3");

        Ui.customize(menu, 0);
        Window sheet = Ui.window("PS_BASICS");
        assertEquals("mvs1", Ui.text(sheet, "P_BasicSettings.TF_HOSTNAME"));
        assertEquals("example.com", Ui.text(sheet, "P_BasicSettings.TF_DOMAINNAME"));
        assertEquals("SYS1.TCPPARMS", Ui.text(sheet, "P_BasicSettings.TF_PDSNAME"));
        JTable servers = Ui.get(sheet, "P_DNS.TA_DNS", JTable.class);
        assertEquals(1, servers.getRowCount());
        assertEquals("9.1.2.3", servers.getValueAt(0, 0).toString());
    }

    @Test
    public void aRefusedFieldKeepsTheSheetOpen() throws Exception
    {
        Window menu = Ui.start();
        Ui.customize(menu, 0);
        final Window sheet = Ui.window("PS_BASICS");
        Ui.type(sheet, "P_BasicSettings.TF_JOBNAME", "1TCPIP");
        Ui.press(sheet, "PS_BASICS.B_OK");
        assertEquals(NLS.getString("JOBNAME_1"), Ui.answer("OK"));
        Thread.sleep(300);
        assertTrue(Ui.edt(new Callable<Boolean>()
        {
            public Boolean call()
            {
                return Boolean.valueOf(sheet.isShowing());
            }
        }).booleanValue());
    }

    /**
     * OK on the task menu saves the work to ./files and exits; the next start loads it back. The
     * exit is turned into an exception for this test only.
     */
    @Test
    public void completeSavesAndTheNextStartLoadsIt() throws Exception
    {
        Window menu = Ui.start();
        customize(menu, "mvs2", "9.1.2.5");
        Ui.complete(menu);

        TcpipMain.main(new String[0]);
        menu = Ui.window("P_TASKMENU");
        Ui.customize(menu, 0);
        Window sheet = Ui.window("PS_BASICS");
        assertEquals("mvs2", Ui.text(sheet, "P_BasicSettings.TF_HOSTNAME"));
        assertEquals("9.1.2.5", Ui.get(sheet, "P_DNS.TA_DNS", JTable.class).getValueAt(0, 0).toString());
    }
}
