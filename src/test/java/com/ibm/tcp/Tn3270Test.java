package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

public class Tn3270Test
{
    @After
    public void tearDown() throws Exception
    {
        Ui.closeAll();
    }

    /** Runs the basic wizard from the task menu: one LU, the defaults, Finish; returns the ports list. */
    private static Window basicWizard(Window menu) throws Exception
    {
        Ui.customize(menu, 2);
        Ui.press(Ui.window("TN_Start_Here"), "TN_Start_Here.B_TN3270_BASIC");
        Window wizard = Ui.window("TN_WZ_Basic");
        Ui.press(wizard, "TN_WZ_Basic.B_NEXT");
        Ui.press(wizard, "TN_Default_LUs.B_ADD");
        Window lu = Ui.window("TN_LU_Entry");
        Ui.type(lu, "TN_LU_Entry.TF_LU", "TCPLU01");
        Ui.press(lu, "TN_LU_Entry.B_OK");
        Ui.waitFor(rows(wizard, "TN_Default_LUs.TA_DEFAULT_LUS", 1));
        Ui.press(wizard, "TN_WZ_Basic.B_NEXT");
        Ui.press(wizard, "TN_WZ_Basic.B_NEXT");
        Ui.press(wizard, "TN_WZ_Basic.B_NEXT");
        Ui.press(wizard, "TN_WZ_Basic.B_FINISH");
        return Ui.window("TN_Ports");
    }

    /**
     * Adds a port through the port wizard: secure with an HFS key ring, a terminal pool of LUs, a
     * printer, a client ID group by IP address, one by host name, and default applications.
     */
    private static void addPort(Window ports, String port) throws Exception
    {
        Ui.press(ports, "TN_Ports.B_ADD");
        Window wizard = Ui.window("TN_WZ_Port");
        Ui.type(wizard, "TN_Port_Information.TF_PORT", port);
        Ui.press(wizard, "TN_Port_Information.CH_SECURE");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.type(wizard, "TN_Security.TF_HFSNAME", "/etc/tn3270/key.kdb");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");

        Ui.press(wizard, "TN_Terminal_Pools.B_ADD_GENERIC");
        Window lu = Ui.window("TN_LU_Entry");
        Ui.press(lu, "TN_LU_Entry.RB_LU_RANGE");
        Ui.type(lu, "TN_LU_Entry.TF_FIXEDBASE", "TCPT");
        Ui.type(lu, "TN_LU_Entry.TF_LOWRANGE", "001");
        Ui.type(lu, "TN_LU_Entry.TF_HIGHRANGE", "099");
        Ui.press(lu, "TN_LU_Entry.B_OK");
        Ui.waitFor(rows(wizard, "TN_Terminal_Pools.TA_GENERIC_TERMINALS", 1));
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");

        Ui.press(wizard, "TN_Printer_Pools.B_ADD_GENERIC");
        lu = Ui.window("TN_LU_Entry");
        Ui.type(lu, "TN_LU_Entry.TF_LU", "TCPPRT01");
        Ui.press(lu, "TN_LU_Entry.B_OK");
        Ui.waitFor(rows(wizard, "TN_Printer_Pools.TA_GENERIC_PRINTERS", 1));
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");

        Ui.press(wizard, "TN_ClientIDs.B_NEW");
        Window cid = Ui.window("TN_WZ_ClientID");
        Ui.press(cid, "TN_WZ_ClientID.B_NEXT");
        Ui.type(cid, "TN_Client_IpAddr.TF_IPADDR_GROUP", "IPGRP1");
        Ui.press(cid, "TN_Client_IpAddr.B_ADD");
        Window ip = Ui.window("TN_IpAddr_Popup");
        Ui.type(ip, "TN_IpAddr_Popup.TF_IPADDR", "10.1.1.1");
        Ui.press(ip, "TN_IpAddr_Popup.B_OK");
        Ui.waitFor(rows(cid, "TN_Client_IpAddr.TA_IPADDRS", 1));
        Ui.press(cid, "TN_WZ_ClientID.B_NEXT");
        Ui.press(cid, "TN_ClientID_Objects.B_MAPLU");
        Window map = Ui.window("TN_ClientID_LU_Type");
        Ui.press(map, "TN_ClientID_LU_Type.RB_LU");
        Ui.type(map, "TN_ClientID_LU_Type.TF_LU", "TCPIP50");
        Ui.press(map, "TN_ClientID_LU_Type.B_OK");
        Ui.closed(map);
        Ui.press(cid, "TN_WZ_ClientID.B_FINISH");
        Ui.closed(cid);

        Ui.press(wizard, "TN_ClientIDs.B_NEW");
        cid = Ui.window("TN_WZ_ClientID");
        Ui.press(cid, "TN_ClientID_Type.RB_HOSTNAME");
        Ui.press(cid, "TN_WZ_ClientID.B_NEXT");
        Ui.type(cid, "TN_Client_Hostname.TF_HOSTNAME_GROUP", "HNGRP1");
        Ui.press(cid, "TN_Client_Hostname.B_ADD");
        Window host = Ui.window("TN_Client_Hostname_Popup");
        Ui.type(host, "TN_Client_Hostname_Popup.TF_HOSTNAME", "host1.example.com");
        Ui.press(host, "TN_Client_Hostname_Popup.B_OK");
        Ui.waitFor(rows(cid, "TN_Client_Hostname.TA_HOSTNAMES", 1));
        Ui.press(cid, "TN_WZ_ClientID.B_NEXT");
        Ui.press(cid, "TN_ClientID_Objects.B_MAPAPP");
        map = Ui.window("TN_ClientID_Apps");
        Ui.type(map, "TN_ClientID_Apps.TF_DEFAPPL", "TSO");
        Ui.press(map, "TN_ClientID_Apps.B_OK");
        Ui.closed(map);
        Ui.press(cid, "TN_WZ_ClientID.B_FINISH");
        Ui.closed(cid);

        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.press(wizard, "TN_Default_Appls.RB_APPL");
        Ui.type(wizard, "TN_Default_Appls.TF_FULLSCREENAPPL", "CICS1");
        Ui.type(wizard, "TN_Default_Appls.TF_LINEMODEAPPL", "TSO");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.press(wizard, "TN_WZ_Port.B_FINISH");
        Ui.closed(wizard);
    }

    @Test
    public void customizeRunsTheBasicWizardFirstAndThePortsListAfter() throws Exception
    {
        Window menu = Ui.start();
        Window ports = basicWizard(menu);
        assertEquals("23", cell(ports, "TN_Ports.TA_PORTS", 0, 0));
        Ui.press(ports, "TN_Ports.B_OK");

        Ui.customize(menu, 2);
        ports = Ui.window("TN_Ports");
        assertEquals(1, Ui.get(ports, "TN_Ports.TA_PORTS", JTable.class).getRowCount());
    }

    @Test
    public void aPortIsAddedEditedCopiedAndRemoved() throws Exception
    {
        Window ports = basicWizard(Ui.start());
        addPort(ports, "2023");
        assertEquals("2023", cell(ports, "TN_Ports.TA_PORTS", 1, 0));
        assertEquals("Yes", cell(ports, "TN_Ports.TA_PORTS", 1, 1));

        Ui.select(ports, "TN_Ports.TA_PORTS", 1);
        Ui.press(ports, "TN_Ports.B_EDIT");
        Window sheet = Ui.window("TN_PS_Port");
        assertEquals("2023", Ui.text(sheet, "TN_Port_Information.TF_PORT"));
        assertEquals(1, Ui.get(sheet, "TN_Terminal_Pools.TA_GENERIC_TERMINALS", JTable.class).getRowCount());
        Ui.type(sheet, "TN_Port_Information.TF_PORT", "2024");
        Ui.press(sheet, "TN_PS_Port.B_OK");
        Ui.closed(sheet);
        assertEquals("2024", cell(ports, "TN_Ports.TA_PORTS", 1, 0));

        Ui.press(ports, "TN_Ports.B_COPY");
        Window copy = Ui.window("TN_Port_Copy");
        Ui.type(copy, "TN_Port_Copy.TF_TARGET_PORT", "2025");
        Ui.press(copy, "TN_Port_Copy.B_OK");
        Ui.waitFor(rows(ports, "TN_Ports.TA_PORTS", 3));
        assertEquals("2025", cell(ports, "TN_Ports.TA_PORTS", 2, 0));

        Ui.select(ports, "TN_Ports.TA_PORTS", 1);
        Ui.press(ports, "TN_Ports.B_REMOVE");
        Ui.answer("Yes");
        Ui.waitFor(rows(ports, "TN_Ports.TA_PORTS", 2));
        assertEquals("2025", cell(ports, "TN_Ports.TA_PORTS", 1, 0));
    }

    @Test
    public void showConfigurationAndTheReportShowTheProfileAndStartProcedure() throws Exception
    {
        Window ports = basicWizard(Ui.start());
        addPort(ports, "2023");
        File saved = File.createTempFile("tn3270", ".txt");
        saved.delete();

        Ui.press(ports, "TN_Ports.B_REPORT");
        Window show = Ui.window("TN_Show_Configuration");
        String profile = Ui.text(show, "TN_Show_Configuration.TA_CONFIGURATION");
        assertProfile(profile);
        Ui.press(show, "TN_Show_Configuration.B_SAVE");
        Ui.saveTo(saved);
        Ui.waitFor(written(saved));
        assertEquals(profile, read(saved));
        Ui.press(show, "TN_Show_Configuration.B_CLOSE");
        Ui.closed(show);
        saved.delete();

        Ui.press(ports, "TN_Ports.RB_STARTWITHPROC");
        Ui.press(ports, "TN_Ports.B_REPORT");
        Window report = Ui.window("TN_PS_Report");
        assertProfile(Ui.text(report, "TN_Show_Configuration.TA_CONFIGURATION"));
        String proc = Ui.text(report, "TN_Show_StartProc.TA_STARTPROC");
        assertTrue(proc.contains("EXEC PGM=EZBTNINI"));
        assertTrue(proc.contains("DSN=TCPIP.CONFIG(TN3270)"));
        Ui.press(report, "TN_Show_StartProc.B_SAVE_StartProc");
        Ui.saveTo(saved);
        Ui.waitFor(written(saved));
        assertEquals(undated(proc), undated(read(saved)));
        saved.delete();
    }

    @Test
    public void reportFromTheTaskMenuShowsTheSameTn3270Pages() throws Exception
    {
        Window menu = Ui.start();
        Window ports = basicWizard(menu);
        addPort(ports, "2023");
        Ui.press(ports, "TN_Ports.RB_STARTWITHPROC");
        Ui.press(ports, "TN_Ports.B_REPORT");
        Window own = Ui.window("TN_PS_Report");
        String profile = Ui.text(own, "TN_Show_Configuration.TA_CONFIGURATION");
        String proc = Ui.text(own, "TN_Show_StartProc.TA_STARTPROC");
        Ui.press(own, "TN_PS_Report.B_OK");
        Ui.closed(own);
        Ui.press(ports, "TN_Ports.B_OK");
        Ui.closed(ports);

        Ui.press(menu, "P_Start.B_REPORT");
        Window report = Ui.window("PS_Report");
        assertEquals(profile, Ui.text(report, "P_ReportTn3270.TA_CONFIGURATION").replace("\r\n", "\n"));
        assertEquals(undated(proc), undated(Ui.text(report, "P_ReportTn3270StartProc.TA_CONFIGURATION").replace("\r\n", "\n")));
    }

    @Test
    public void aPortNumberUsedByAnotherPortOrServerIsRefused() throws Exception
    {
        Window ports = basicWizard(Ui.start());
        Ui.press(ports, "TN_Ports.B_ADD");
        Window wizard = Ui.window("TN_WZ_Port");

        Ui.type(wizard, "TN_Port_Information.TF_PORT", "23");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        assertEquals(NLS.getString("DUPLICATE_PORT"), Ui.answer("OK"));
        assertTrue(shown(wizard, "TN_Port_Information"));

        // Port 25 is reserved for SMTP; answering No keeps it from TN3270.
        Ui.type(wizard, "TN_Port_Information.TF_PORT", "25");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Window message = Ui.window("P_DETAILMSG");
        assertTrue(label(message, "P_DETAILMSG.L_MSG").contains("TCP port 25 is already reserved"));
        Ui.press(message, "P_DETAILMSG.B_NO");
        Ui.closed(message);
        assertTrue(shown(wizard, "TN_Port_Information"));
    }

    @Test
    public void aClientIdAlreadyInAnotherGroupIsRefused() throws Exception
    {
        Window ports = basicWizard(Ui.start());
        Ui.press(ports, "TN_Ports.B_ADD");
        Window wizard = Ui.window("TN_WZ_Port");
        Ui.type(wizard, "TN_Port_Information.TF_PORT", "2023");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");

        Window host = addHostToNewGroup(wizard, "HNGRP1");
        Ui.closed(host);
        Window cid = Ui.window("TN_WZ_ClientID");
        Ui.press(cid, "TN_WZ_ClientID.B_NEXT");
        Ui.press(cid, "TN_ClientID_Objects.B_MAPAPP");
        Window map = Ui.window("TN_ClientID_Apps");
        Ui.type(map, "TN_ClientID_Apps.TF_DEFAPPL", "TSO");
        Ui.press(map, "TN_ClientID_Apps.B_OK");
        Ui.closed(map);
        Ui.press(cid, "TN_WZ_ClientID.B_FINISH");
        Ui.closed(cid);

        host = addHostToNewGroup(wizard, "HNGRP2");
        Window message = Ui.window("P_DETAILMSG");
        assertTrue(label(message, "P_DETAILMSG.L_MSG").contains("already defined in another"));
        Ui.press(message, "P_DETAILMSG.B_YES");
        Ui.closed(message);
        assertTrue(host.isShowing());
        assertEquals(0, Ui.get(Ui.window("TN_WZ_ClientID"), "TN_Client_Hostname.TA_HOSTNAMES", JTable.class).getRowCount());
    }

    /** Starts a new client ID group by host name and adds host1.example.com; returns the host pop-up. */
    private static Window addHostToNewGroup(Window portWizard, String group) throws Exception
    {
        Ui.press(portWizard, "TN_ClientIDs.B_NEW");
        Window cid = Ui.window("TN_WZ_ClientID");
        Ui.press(cid, "TN_ClientID_Type.RB_HOSTNAME");
        Ui.press(cid, "TN_WZ_ClientID.B_NEXT");
        Ui.type(cid, "TN_Client_Hostname.TF_HOSTNAME_GROUP", group);
        Ui.press(cid, "TN_Client_Hostname.B_ADD");
        Window host = Ui.window("TN_Client_Hostname_Popup");
        Ui.type(host, "TN_Client_Hostname_Popup.TF_HOSTNAME", "host1.example.com");
        Ui.press(host, "TN_Client_Hostname_Popup.B_OK");
        return host;
    }

    @Test
    public void anLuNameTheFormatterRefusesKeepsThePanelOpen() throws Exception
    {
        Ui.customize(Ui.start(), 2);
        Ui.press(Ui.window("TN_Start_Here"), "TN_Start_Here.B_TN3270_BASIC");
        Window wizard = Ui.window("TN_WZ_Basic");
        Ui.press(wizard, "TN_WZ_Basic.B_NEXT");
        Ui.press(wizard, "TN_Default_LUs.B_ADD");
        Window lu = Ui.window("TN_LU_Entry");
        Ui.type(lu, "TN_LU_Entry.TF_LU", "1LU");
        Ui.press(lu, "TN_LU_Entry.B_OK");
        assertEquals(NLS.getString("INPUT_ERROR_5"), Ui.answer("OK"));
        assertTrue(lu.isShowing());
        assertEquals(0, Ui.get(wizard, "TN_Default_LUs.TA_DEFAULT_LUS", JTable.class).getRowCount());
    }

    /** The profile names exactly the two ports, their LUs and client IDs. */
    private static void assertProfile(String profile)
    {
        assertEquals(2, count(profile, "ENDTELNETPARMS"));
        assertTrue(profile.contains("    PORT 23\n"));
        assertTrue(profile.contains("    SECUREPORT 2023\n"));
        assertTrue(profile.contains("KEYRING HFS /etc/tn3270/key.kdb"));
        assertTrue(profile.contains("TCPLU01"));
        assertTrue(profile.contains("TCPT001..TCPT099"));
        assertTrue(profile.contains("DEFAULTPRT \n        TCPPRT01"));
        assertTrue(profile.contains("IPGROUP IPGRP1\n        10.1.1.1"));
        assertTrue(profile.contains("HNGROUP HNGRP1\n        host1.example.com"));
        assertTrue(profile.contains("LUMAP TCPIP50 IPGRP1"));
        assertTrue(profile.contains("DEFAULTAPPL TSO HNGRP1"));
        assertTrue(profile.contains("DEFAULTAPPL CICS1"));
        assertTrue(profile.contains("LINEMODEAPPL TSO"));
    }

    private static int count(String text, String part)
    {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1))
            n++;
        return n;
    }

    /** The start procedure without its creation date, which changes with each build. */
    private static String undated(String proc)
    {
        return proc.replaceAll("DATE CREATED = [^\n]*", "");
    }

    private static String read(File file) throws Exception
    {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").replace(System.lineSeparator(), "\n");
    }

    private static java.util.concurrent.Callable<Boolean> written(final File file)
    {
        return new java.util.concurrent.Callable<Boolean>()
        {
            public Boolean call()
            {
                return file.length() > 0 ? Boolean.TRUE : null;
            }
        };
    }

    private static boolean shown(final Window window, final String panel) throws Exception
    {
        return Ui.edt(new java.util.concurrent.Callable<Boolean>()
        {
            public Boolean call()
            {
                return Boolean.valueOf(Ui.find(window, java.awt.Component.class, panel).isShowing());
            }
        }).booleanValue();
    }

    private static String label(final Window window, final String name) throws Exception
    {
        return Ui.edt(new java.util.concurrent.Callable<String>()
        {
            public String call()
            {
                return Ui.get(window, name, javax.swing.JLabel.class).getText();
            }
        });
    }

    private static String cell(final Window window, final String table, final int row, final int column) throws Exception
    {
        return Ui.edt(new java.util.concurrent.Callable<String>()
        {
            public String call()
            {
                return String.valueOf(Ui.get(window, table, JTable.class).getValueAt(row, column));
            }
        });
    }

    private static java.util.concurrent.Callable<Boolean> rows(final Window window, final String table, final int count)
    {
        return new java.util.concurrent.Callable<Boolean>()
        {
            public Boolean call()
            {
                return Ui.get(window, table, JTable.class).getRowCount() == count ? Boolean.TRUE : null;
            }
        };
    }
}
