/*
 * Drives the TN3270 customization. The basic wizard must run first, and it yields the ports list;
 * ports are then added through the port wizard, edited, copied, removed and reported. The helpers
 * chain in order: startBasicWizard leaves the wizard on its default LUs page, basicWizard finishes
 * it with one LU and returns the ports list, and addPort walks every port wizard page from the
 * port information to the default applications. addHostToNewGroup and mapToTsoAndFinish split one
 * client ID wizard in two, so a test can inspect the host pop-up between them. Profiles are
 * checked through assertProfile, and start procedures are compared after undated removes their
 * creation date.
 */
package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class Tn3270Test
{
    @Rule public final TestRule windows = Ui.closesWindows();

    /** Runs the basic wizard from the task menu: one LU, the defaults, Finish; returns the ports list. */
    private static Window basicWizard(Window menu) throws Exception
    {
        Window wizard = startBasicWizard(menu);
        addLu(wizard, "TN_Default_LUs.B_ADD", "TCPLU01");
        // Next is pressed only once the LU table shows its one row.
        Ui.waitFor(Ui.rowCount(wizard, "TN_Default_LUs.TA_DEFAULT_LUS", 1));
        // Three presses of Next accept the defaults of the pages between the LU page and Finish.
        Ui.press(wizard, "TN_WZ_Basic.B_NEXT");
        Ui.press(wizard, "TN_WZ_Basic.B_NEXT");
        Ui.press(wizard, "TN_WZ_Basic.B_NEXT");
        Ui.press(wizard, "TN_WZ_Basic.B_FINISH");
        // Finish leaves the ports list, which holds port 23.
        return Ui.window("TN_Ports");
    }

    /** TN3270, Customize, Basic: the basic wizard on its default LUs page. */
    private static Window startBasicWizard(Window menu) throws Exception
    {
        // Index 2 is the Telnet3270 row. One Next moves past the wizard's first page to its
        // default LUs page.
        Window wizard = Ui.open(Ui.customize(menu, 2, "TN_Start_Here"), "TN_Start_Here.B_TN3270_BASIC", "TN_WZ_Basic");
        Ui.press(wizard, "TN_WZ_Basic.B_NEXT");
        return wizard;
    }

    /** Types the LU name into the LU pop-up that the button opens and presses OK; returns the pop-up. */
    private static Window addLu(Window window, String button, String lu) throws Exception
    {
        Window entry = Ui.open(window, button, "TN_LU_Entry");
        Ui.type(entry, "TN_LU_Entry.TF_LU", lu);
        Ui.press(entry, "TN_LU_Entry.B_OK");
        // The pop-up is returned because a refused name leaves it showing, as
        // anLuNameTheFormatterRefusesKeepsThePanelOpen checks.
        return entry;
    }

    /**
     * Adds a port through the port wizard: secure with an HFS key ring, a terminal pool of LUs, a
     * printer, a client ID group by IP address, one by host name, and default applications.
     */
    private static void addPort(Window ports, String port) throws Exception
    {
        Window wizard = Ui.open(ports, "TN_Ports.B_ADD", "TN_WZ_Port");
        Ui.type(wizard, "TN_Port_Information.TF_PORT", port);
        // A secure port is expected to show Yes in the second column of the ports list and
        // SECUREPORT in the profile.
        Ui.press(wizard, "TN_Port_Information.CH_SECURE");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.type(wizard, "TN_Security.TF_HFSNAME", "/etc/tn3270/key.kdb");
        Window ciphers = Ui.open(wizard, "TN_Security.B_CIPHERS", "TN_Ciphers");
        Ui.press(ciphers, "TN_Ciphers.RB_CIPHERCUSTOM");
        // With custom ciphers, only AES128 is checked here; later tests expect it checked and
        // AES256 unchecked.
        Ui.press(ciphers, "TN_Ciphers.CH_AES128_SHA");
        Ui.closeWith(ciphers, "TN_Ciphers.B_OK");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");

        Window lu = Ui.open(wizard, "TN_Terminal_Pools.B_ADD_GENERIC", "TN_LU_Entry");
        // The base TCPT with the range 001 to 099 must appear in the profile as the pool
        // TCPT001..TCPT099.
        Ui.press(lu, "TN_LU_Entry.RB_LU_RANGE");
        Ui.type(lu, "TN_LU_Entry.TF_FIXEDBASE", "TCPT");
        Ui.type(lu, "TN_LU_Entry.TF_LOWRANGE", "001");
        Ui.type(lu, "TN_LU_Entry.TF_HIGHRANGE", "099");
        Ui.press(lu, "TN_LU_Entry.B_OK");
        Ui.waitFor(Ui.rowCount(wizard, "TN_Terminal_Pools.TA_GENERIC_TERMINALS", 1));
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");

        addLu(wizard, "TN_Printer_Pools.B_ADD_GENERIC", "TCPPRT01");
        Ui.waitFor(Ui.rowCount(wizard, "TN_Printer_Pools.TA_GENERIC_PRINTERS", 1));
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");

        // No type button is pressed, unlike in addHostToNewGroup, so this group is by IP address.
        Window cid = Ui.open(wizard, "TN_ClientIDs.B_NEW", "TN_WZ_ClientID");
        Ui.press(cid, "TN_WZ_ClientID.B_NEXT");
        Ui.type(cid, "TN_Client_IpAddr.TF_IPADDR_GROUP", "IPGRP1");
        Window ip = Ui.open(cid, "TN_Client_IpAddr.B_ADD", "TN_IpAddr_Popup");
        Ui.type(ip, "TN_IpAddr_Popup.TF_IPADDR", "10.1.1.1");
        Ui.press(ip, "TN_IpAddr_Popup.B_OK");
        Ui.waitFor(Ui.rowCount(cid, "TN_Client_IpAddr.TA_IPADDRS", 1));
        Ui.press(cid, "TN_WZ_ClientID.B_NEXT");
        Window map = Ui.open(cid, "TN_ClientID_Objects.B_MAPLU", "TN_ClientID_LU_Type");
        Ui.press(map, "TN_ClientID_LU_Type.RB_LU");
        // Mapping TCPIP50 to IPGRP1 must yield LUMAP TCPIP50 IPGRP1.
        Ui.type(map, "TN_ClientID_LU_Type.TF_LU", "TCPIP50");
        Ui.closeWith(map, "TN_ClientID_LU_Type.B_OK");
        Ui.closeWith(cid, "TN_WZ_ClientID.B_FINISH");

        addHostToNewGroup(wizard, "HNGRP1");
        // The client ID wizard is still open on its host page, so it is looked up again by name
        // and finished only after the host row appears.
        cid = Ui.window("TN_WZ_ClientID");
        Ui.waitFor(Ui.rowCount(cid, "TN_Client_Hostname.TA_HOSTNAMES", 1));
        mapToTsoAndFinish(cid);

        // Two presses of Next pass pages kept at their defaults on the way to the default
        // applications.
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        // With RB_APPL chosen, the names typed are expected as DEFAULTAPPL CICS1 and LINEMODEAPPL
        // TSO.
        Ui.press(wizard, "TN_Default_Appls.RB_APPL");
        Ui.type(wizard, "TN_Default_Appls.TF_FULLSCREENAPPL", "CICS1");
        Ui.type(wizard, "TN_Default_Appls.TF_LINEMODEAPPL", "TSO");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.closeWith(wizard, "TN_WZ_Port.B_FINISH");
    }

    @Test
    public void customizeRunsTheBasicWizardFirstAndThePortsListAfter() throws Exception
    {
        Window menu = Ui.start();
        Window ports = basicWizard(menu);
        assertEquals("23", Ui.cell(ports, "TN_Ports.TA_PORTS", 0, 0));
        Ui.press(ports, "TN_Ports.B_OK");

        // A second Customize on the same row opens the ports list directly, still with its one
        // port.
        ports = Ui.customize(menu, 2, "TN_Ports");
        assertEquals(1, Ui.rows(ports, "TN_Ports.TA_PORTS"));
    }

    @Test
    public void aPortIsAddedEditedCopiedAndRemoved() throws Exception
    {
        Window ports = basicWizard(Ui.start());
        addPort(ports, "2023");
        assertEquals("2023", Ui.cell(ports, "TN_Ports.TA_PORTS", 1, 0));
        // Column 1 shows Yes for the secure port.
        assertEquals("Yes", Ui.cell(ports, "TN_Ports.TA_PORTS", 1, 1));

        Ui.select(ports, "TN_Ports.TA_PORTS", 1);
        Window sheet = Ui.open(ports, "TN_Ports.B_EDIT", "TN_PS_Port");
        assertEquals("2023", Ui.text(sheet, "TN_Port_Information.TF_PORT"));
        assertEquals(1, Ui.rows(sheet, "TN_Terminal_Pools.TA_GENERIC_TERMINALS"));
        // addPort never sets WLM, so the sheet is expected to show yes, and the profile to carry
        // WLMCLUSTERNAME.
        assertTrue(Ui.get(sheet, "TN_Port_Parms.RB_WLM_YES", AbstractButton.class).isSelected());
        Ui.type(sheet, "TN_Port_Information.TF_PORT", "2024");
        Ui.closeWith(sheet, "TN_PS_Port.B_OK");
        assertEquals("2024", Ui.cell(ports, "TN_Ports.TA_PORTS", 1, 0));

        Window copy = Ui.open(ports, "TN_Ports.B_COPY", "TN_Port_Copy");
        Ui.type(copy, "TN_Port_Copy.TF_TARGET_PORT", "2025");
        Ui.press(copy, "TN_Port_Copy.B_OK");
        // The copy is appended as row 2.
        Ui.waitFor(Ui.rowCount(ports, "TN_Ports.TA_PORTS", 3));
        assertEquals("2025", Ui.cell(ports, "TN_Ports.TA_PORTS", 2, 0));

        Ui.select(ports, "TN_Ports.TA_PORTS", 1);
        Ui.press(ports, "TN_Ports.B_REMOVE");
        // Removal asks for confirmation, and Yes deletes row 1, so 2025 moves up to row 1.
        Ui.answer("Yes");
        Ui.waitFor(Ui.rowCount(ports, "TN_Ports.TA_PORTS", 2));
        assertEquals("2025", Ui.cell(ports, "TN_Ports.TA_PORTS", 1, 0));

        // A new port starts with the ciphers of the first secure port.
        Window wizard = Ui.open(ports, "TN_Ports.B_ADD", "TN_WZ_Port");
        Window ciphers = Ui.open(wizard, "TN_Security.B_CIPHERS", "TN_Ciphers");
        assertTrue(Ui.get(ciphers, "TN_Ciphers.CH_AES128_SHA", AbstractButton.class).isSelected());
        assertFalse(Ui.get(ciphers, "TN_Ciphers.CH_AES256_SHA", AbstractButton.class).isSelected());
    }

    /** Opens the ciphers of the port in that row of the ports list through its property sheet. */
    private static Window portCiphers(Window ports, int row) throws Exception
    {
        Ui.select(ports, "TN_Ports.TA_PORTS", row);
        Window sheet = Ui.open(ports, "TN_Ports.B_EDIT", "TN_PS_Port");
        Window security = Ui.open(sheet, "TN_Port_Information.B_SSL", "TN_Security");
        return Ui.open(security, "TN_Security.B_CIPHERS", "TN_Ciphers");
    }

    /**
     * The name is given without the TN_Ciphers. prefix, for example CH_AES256_SHA.
     */
    private static boolean checked(Window ciphers, String name)
    {
        return Ui.get(ciphers, "TN_Ciphers." + name, AbstractButton.class).isSelected();
    }

    /** A port's own AES cipher reaches the profile, and each port or new port shows its own AES ciphers. */
    @Test
    public void eachPortKeepsItsOwnAesCiphers() throws Exception
    {
        Window ports = basicWizard(Ui.start());
        addPort(ports, "2023");
        Ui.select(ports, "TN_Ports.TA_PORTS", 1);
        Window copy = Ui.open(ports, "TN_Ports.B_COPY", "TN_Port_Copy");
        Ui.type(copy, "TN_Port_Copy.TF_TARGET_PORT", "2025");
        Ui.press(copy, "TN_Port_Copy.B_OK");
        Ui.waitFor(Ui.rowCount(ports, "TN_Ports.TA_PORTS", 3));

        // Row 2 is the copy, 2025, and only it gets AES256.
        Window ciphers = portCiphers(ports, 2);
        Ui.press(ciphers, "TN_Ciphers.CH_AES256_SHA");
        Ui.closeWith(ciphers, "TN_Ciphers.B_OK");
        // The windows close from the inside out: ciphers, security and then the property sheet.
        // The two outer ones are found by name because portCiphers returns only the ciphers
        // window.
        Ui.closeWith(Ui.window("TN_Security"), "TN_Security.B_OK");
        Ui.closeWith(Ui.window("TN_PS_Port"), "TN_PS_Port.B_OK");
        Window show = Ui.open(ports, "TN_Ports.B_REPORT", "TN_Show_Configuration");
        String profile = Ui.text(show, "TN_Show_Configuration.TA_CONFIGURATION");
        // The search starts at SECUREPORT 2025, so the cipher must appear after that port's
        // statement.
        assertTrue(profile, profile.substring(profile.indexOf("SECUREPORT 2025")).contains("SSL_AES_256_SHA"));
        Ui.closeWith(show, "TN_Show_Configuration.B_CLOSE");

        Window wizard = Ui.open(ports, "TN_Ports.B_ADD", "TN_WZ_Port");
        ciphers = Ui.open(wizard, "TN_Security.B_CIPHERS", "TN_Ciphers");
        // A new port starts from the first secure port's ciphers, not from the copy's, so AES256
        // stays unchecked.
        assertFalse(checked(ciphers, "CH_AES256_SHA"));
        Ui.closeWith(ciphers, "TN_Ciphers.B_CANCEL");
        // Cancelling the wizard asks for confirmation, and Yes must close it.
        Ui.press(wizard, "TN_WZ_Port.B_CANCEL");
        Ui.answer("Yes");
        Ui.closed(wizard);

        ciphers = portCiphers(ports, 2);
        // The copy keeps AES256 after a reopen, while port 2023 in row 1 still has only AES128.
        assertTrue(checked(ciphers, "CH_AES256_SHA"));
        Ui.closeWith(ciphers, "TN_Ciphers.B_CANCEL");
        Ui.closeWith(Ui.window("TN_Security"), "TN_Security.B_CANCEL");
        Ui.closeWith(Ui.window("TN_PS_Port"), "TN_PS_Port.B_CANCEL");
        ciphers = portCiphers(ports, 1);
        assertTrue(checked(ciphers, "CH_AES128_SHA"));
        assertFalse(checked(ciphers, "CH_AES256_SHA"));
    }

    @Test
    public void showConfigurationAndTheReportShowTheProfileAndStartProcedureAsTheTaskMenuDoes() throws Exception
    {
        Window menu = Ui.start();
        Window ports = basicWizard(menu);
        addPort(ports, "2023");
        // One temporary file serves both saves, and it is deleted after the second one.
        File saved = File.createTempFile("tn3270", ".txt");

        Window show = Ui.open(ports, "TN_Ports.B_REPORT", "TN_Show_Configuration");
        String profile = Ui.text(show, "TN_Show_Configuration.TA_CONFIGURATION");
        assertProfile(profile);
        Ui.save(show, "TN_Show_Configuration.B_SAVE", saved);
        // read turns the file's line ends into \n, so the saved file can match the text area.
        assertEquals(profile, read(saved));
        Ui.closeWith(show, "TN_Show_Configuration.B_CLOSE");

        // Choosing to start with a procedure makes the report button open a property sheet that
        // also shows the start procedure.
        Ui.press(ports, "TN_Ports.RB_STARTWITHPROC");
        Window own = Ui.open(ports, "TN_Ports.B_REPORT", "TN_PS_Report");
        profile = Ui.text(own, "TN_Show_Configuration.TA_CONFIGURATION");
        assertProfile(profile);
        String proc = Ui.text(own, "TN_Show_StartProc.TA_STARTPROC");
        assertTrue(proc.contains("EXEC PGM=EZBTNINI"));
        assertTrue(proc.contains("DSN=TCPIP.CONFIG(TN3270)"));
        Ui.save(own, "TN_Show_StartProc.B_SAVE_StartProc", saved);
        assertEquals(undated(proc), undated(read(saved)));
        saved.delete();
        Ui.closeWith(own, "TN_PS_Report.B_OK");
        Ui.closeWith(ports, "TN_Ports.B_OK");

        Window report = Ui.report(menu);
        // The task menu's report uses CRLF; after the replacement, it must equal the text shown
        // from the ports list.
        assertEquals(profile, Ui.text(report, "P_ReportTn3270.TA_CONFIGURATION").replace("\r\n", "\n"));
        assertEquals(undated(proc), undated(Ui.text(report, "P_ReportTn3270StartProc.TA_CONFIGURATION").replace("\r\n", "\n")));
    }

    @Test
    public void aPortNumberUsedByAnotherPortOrServerIsRefused() throws Exception
    {
        Window ports = basicWizard(Ui.start());
        Window wizard = Ui.open(ports, "TN_Ports.B_ADD", "TN_WZ_Port");

        // Port 23 already belongs to the basic wizard's port, so Next is expected to refuse it as
        // a duplicate and stay on the port page.
        Ui.type(wizard, "TN_Port_Information.TF_PORT", "23");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        assertEquals(NLS.getString("DUPLICATE_PORT"), Ui.answer("OK"));
        assertTrue(Ui.showing(wizard, "TN_Port_Information"));

        // Port 25 is reserved for SMTP; answering No keeps it from TN3270.
        Ui.type(wizard, "TN_Port_Information.TF_PORT", "25");
        Window message = Ui.open(wizard, "TN_WZ_Port.B_NEXT", "P_DETAILMSG");
        assertTrue(Ui.label(message, "P_DETAILMSG.L_MSG").contains("TCP port 25 is already reserved"));
        Ui.closeWith(message, "P_DETAILMSG.B_NO");
        assertTrue(Ui.showing(wizard, "TN_Port_Information"));
    }

    @Test
    public void aClientIdAlreadyInAnotherGroupIsRefused() throws Exception
    {
        Window ports = basicWizard(Ui.start());
        Window wizard = Ui.open(ports, "TN_Ports.B_ADD", "TN_WZ_Port");
        Ui.type(wizard, "TN_Port_Information.TF_PORT", "2023");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");
        Ui.press(wizard, "TN_WZ_Port.B_NEXT");

        // In the first group, the host pop-up closes once its OK is accepted.
        Ui.closed(addHostToNewGroup(wizard, "HNGRP1"));
        mapToTsoAndFinish(Ui.window("TN_WZ_ClientID"));

        // The same host in a second group brings up a message. Even after Yes, the pop-up stays
        // showing and the new group's host table stays empty.
        Window host = addHostToNewGroup(wizard, "HNGRP2");
        Window message = Ui.window("P_DETAILMSG");
        assertTrue(Ui.label(message, "P_DETAILMSG.L_MSG").contains("already defined in another"));
        Ui.closeWith(message, "P_DETAILMSG.B_YES");
        assertTrue(host.isShowing());
        assertEquals(0, Ui.rows(Ui.window("TN_WZ_ClientID"), "TN_Client_Hostname.TA_HOSTNAMES"));
    }

    /** Starts a new client ID group by host name and adds host1.example.com; returns the host pop-up. */
    private static Window addHostToNewGroup(Window portWizard, String group) throws Exception
    {
        Window cid = Ui.open(portWizard, "TN_ClientIDs.B_NEW", "TN_WZ_ClientID");
        // Choosing host name makes the host page come next instead of the IP address page.
        Ui.press(cid, "TN_ClientID_Type.RB_HOSTNAME");
        Ui.press(cid, "TN_WZ_ClientID.B_NEXT");
        Ui.type(cid, "TN_Client_Hostname.TF_HOSTNAME_GROUP", group);
        Window host = Ui.open(cid, "TN_Client_Hostname.B_ADD", "TN_Client_Hostname_Popup");
        Ui.type(host, "TN_Client_Hostname_Popup.TF_HOSTNAME", "host1.example.com");
        Ui.press(host, "TN_Client_Hostname_Popup.B_OK");
        return host;
    }

    /** Maps the client ID group to the default application TSO and finishes its wizard. */
    private static void mapToTsoAndFinish(Window cid) throws Exception
    {
        Ui.press(cid, "TN_WZ_ClientID.B_NEXT");
        Window map = Ui.open(cid, "TN_ClientID_Objects.B_MAPAPP", "TN_ClientID_Apps");
        Ui.type(map, "TN_ClientID_Apps.TF_DEFAPPL", "TSO");
        Ui.closeWith(map, "TN_ClientID_Apps.B_OK");
        Ui.closeWith(cid, "TN_WZ_ClientID.B_FINISH");
    }

    @Test
    public void anLuNameTheFormatterRefusesKeepsThePanelOpen() throws Exception
    {
        Window wizard = startBasicWizard(Ui.start());
        // 1LU starts with a digit, and the test expects the INPUT_ERROR_5 refusal.
        Window lu = addLu(wizard, "TN_Default_LUs.B_ADD", "1LU");
        assertEquals(NLS.getString("INPUT_ERROR_5"), Ui.answer("OK"));
        assertTrue(lu.isShowing());
        assertEquals(0, Ui.rows(wizard, "TN_Default_LUs.TA_DEFAULT_LUS"));
    }

    /** The profile names exactly the two ports, their LUs and client IDs. */
    private static void assertProfile(String profile)
    {
        // Two ENDTELNETPARMS are expected, one for each of the two ports, 23 and 2023.
        assertEquals(2, count(profile, "ENDTELNETPARMS"));
        assertTrue(profile.contains("    PORT 23\n"));
        assertTrue(profile.contains("    SECUREPORT 2023\n"));
        assertTrue(profile.contains("KEYRING HFS /etc/tn3270/key.kdb"));
        assertTrue(profile.contains("TCPLU01"));
        assertTrue(profile.contains("TCPT001..TCPT099"));
        // The expected texts use \n and eight-space indents, and the space after DEFAULTPRT is
        // part of the expected text.
        assertTrue(profile.contains("DEFAULTPRT \n        TCPPRT01"));
        assertTrue(profile.contains("IPGROUP IPGRP1\n        10.1.1.1"));
        assertTrue(profile.contains("HNGROUP HNGRP1\n        host1.example.com"));
        assertTrue(profile.contains("LUMAP TCPIP50 IPGRP1"));
        assertTrue(profile.contains("DEFAULTAPPL TSO HNGRP1"));
        assertTrue(profile.contains("DEFAULTAPPL CICS1"));
        assertTrue(profile.contains("LINEMODEAPPL TSO"));
        assertTrue(profile, profile.contains("WLMCLUSTERNAME\n        TN3270E"));
    }

    private static int count(String text, String part)
    {
        int n = 0;
        // Each search resumes one character past the start of the last match, so overlapping
        // matches count: "aaa" holds "aa" twice.
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1))
            n++;
        return n;
    }

    /** The start procedure without its creation date, which changes with each build. */
    private static String undated(String proc)
    {
        return proc.replaceAll("DATE CREATED = [^\n]*", "");
    }

    /** @return the text of the file with its line ends as the program shows them (\n) */
    private static String read(File file) throws Exception
    {
        // System.lineSeparator() is \r\n on Windows and \n elsewhere, so the result uses \n on
        // either platform.
        return Ui.read(file).replace(System.lineSeparator(), "\n");
    }
}
