/*
 * Drives the FTP server dialogs end to end: each test starts the program, runs the server wizard
 * from the menu and then works on the servers list, its edit sheet, its copy and remove dialogs
 * and its report. firstServer finishes a wizard that keeps all its defaults and returns the list.
 * addServer opens another wizard from Add, types both names and presses Next, and the caller then
 * checks for the port page or a refusal. Report text is read back and saved to files, and the task
 * menu's port report is checked against the ports of two servers.
 */
package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class FtpServerTest
{
    /**
     * JUnit wraps every test with this rule, and tests such as aReservedPortIsRefused end with a
     * wizard still open.
     */
    @Rule public final TestRule windows = Ui.closesWindows();

    /** FTP Server, Customize: the wizard with its defaults (FTPD, FTPSDATA, port 21); returns the servers list. */
    private static Window firstServer(Window menu) throws Exception
    {
        Window wizard = Ui.customize(menu, 3, "FTP_WZ");
        // Five Next presses reach the logging page without typing anything; waiting for that page
        // makes sure Finish is pressed there and not earlier.
        for (int i = 0; i < 5; i++)
            Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.page(wizard, "FTP_Wizard_Logging");
        Ui.press(wizard, "FTP_WZ.B_FINISH");
        // After Finish, the servers list window takes over, with the new server as its only row.
        return Ui.window("FTP_Servers");
    }

    /** Add of the servers list: the wizard up to its port page with these names. */
    private static Window addServer(Window servers, String proc, String config) throws Exception
    {
        Window wizard = Ui.open(servers, "FTP_Servers.B_ADD", "FTP_WZ");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        // The name fields are typed only once the names page is up.
        Ui.page(wizard, "FTP_Wizard_Names");
        Ui.type(wizard, "FTP_Wizard_Names.TF_PROC_Name", proc);
        Ui.type(wizard, "FTP_Wizard_Names.TF_CONFIG", config);
        // This Next checks the names: a procedure or member name already in use brings up a
        // message here instead of the port page.
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        return wizard;
    }

    /** Add of the servers list: FTPD2 with FTPSDAT2 on port 2121, the rest by default. */
    private static void addSecondServer(Window servers) throws Exception
    {
        Window wizard = addServer(servers, "FTPD2", "FTPSDAT2");
        Ui.page(wizard, "FTP_Wizard_Port");
        Ui.type(wizard, "FTP_Wizard_Port.TF_PORT", "2121");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        // Finish is pressed on the start-directory page, before the later pages, so those keep
        // their defaults; closeWith expects the wizard to close.
        Ui.page(wizard, "FTP_Wizard_StartDir");
        Ui.closeWith(wizard, "FTP_WZ.B_FINISH");
    }

    /** Selects the first server of the list and presses the button. */
    private static void pressOnFirstServer(Window servers, String button) throws Exception
    {
        // Row 0 is the server that firstServer saved.
        Ui.select(servers, "FTP_Servers.TA_SERVERS", 0);
        Ui.press(servers, button);
    }

    @Test
    public void customizeRunsTheWizardFirstAndTheServersListAfter() throws Exception
    {
        Window menu = Ui.start();
        // The wizard is run by hand so this test can set the names, port 2021, and both TLS and
        // Kerberos, which add the TLS and Kerberos_TLS pages after the port page.
        Window wizard = Ui.customize(menu, 3, "FTP_WZ");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.type(wizard, "FTP_Wizard_Names.TF_PROC_Name", "FTPSRV");
        Ui.type(wizard, "FTP_Wizard_Names.TF_CONFIG", "FTPCONF");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.page(wizard, "FTP_Wizard_Port");
        Ui.type(wizard, "FTP_Wizard_Port.TF_PORT", "2021");
        Ui.press(wizard, "FTP_Wizard_Port.CH_TLS");
        Ui.press(wizard, "FTP_Wizard_Port.CH_KERBEROS");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        // TLS comes first and asks for the key ring path, and the shared Kerberos_TLS page
        // follows.
        Ui.page(wizard, "FTP_TLS");
        Ui.type(wizard, "FTP_TLS.TF_HFSNAME", "/etc/ftp/key.kdb");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.page(wizard, "FTP_Kerberos_TLS");
        Ui.press(wizard, "FTP_Kerberos_TLS.RB_D_PRIVATE");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.page(wizard, "FTP_Wizard_StartDir");
        // RB_WD_HFS and RB_Anonymous_Yes are checked later as the STARTDIRECTORY HFS and ANONYMOUS
        // report lines.
        Ui.press(wizard, "FTP_Wizard_StartDir.RB_WD_HFS");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.page(wizard, "FTP_Wizard_Anonymous");
        Ui.press(wizard, "FTP_Wizard_Anonymous.RB_Anonymous_Yes");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.page(wizard, "FTP_Wizard_Logging");
        Ui.press(wizard, "FTP_WZ.B_FINISH");

        Window servers = Ui.window("FTP_Servers");
        // The row gives the procedure name, the port, and Yes for each of TLS and Kerberos.
        assertEquals("FTPSRV 2021 Yes Yes", Ui.row(servers, "FTP_Servers.TA_SERVERS", 0));
        pressOnFirstServer(servers, "FTP_Servers.B_REPORT");
        String data = Ui.text(Ui.window("FTP_PS_Report"), "FTP_ReportConfig.TA_CONFIGURATION");
        assertTrue(data, data.contains("KEYRING /etc/ftp/key.kdb"));
        assertTrue(data, data.contains("SECURE_DATACONN PRIVATE"));
        assertTrue(data, data.contains("STARTDIRECTORY HFS"));
        // ANONYMOUS is checked as a line of its own, not just as text somewhere in the report.
        assertTrue(data, Ui.hasLine(data, "ANONYMOUS"));
        Ui.press(Ui.window("FTP_PS_Report"), "FTP_ReportConfig.B_CLOSE");
        Ui.closeWith(servers, "FTP_Servers.B_OK");

        // With one server on file, customizing again opens the list directly, which shows that the
        // server was kept.
        servers = Ui.customize(menu, 3, "FTP_Servers");
        assertEquals(1, Ui.rows(servers, "FTP_Servers.TA_SERVERS"));
    }

    @Test
    public void editOnSeveralTabsGoesIntoFtpData() throws Exception
    {
        Window servers = firstServer(Ui.start());
        pressOnFirstServer(servers, "FTP_Servers.B_EDIT");
        Window sheet = Ui.window("FTP_PS_Main");
        // Fields on several tabs are set in one pass, and each one lands in the configuration text
        // of the report.
        Ui.press(sheet, "FTP_Main_Timers.CH_FTPKEEPALIVE");
        Ui.type(sheet, "FTP_Main_Timers.TF_FTPKEEPALIVE", "600");
        Ui.press(sheet, "FTP_Main_Logging.CH_SMF");
        Ui.press(sheet, "FTP_Main_Logging.CB_T118");

        Window control = Ui.open(sheet, "FTP_Main_Translate.B_CONTROL", "FTP_Main_Translate_Control_Popup");
        // The user-defined control table FTP.XLATE shows up twice: as CCXLATE MSYS in the data
        // text and as _FTPXLATE_MSYS=FTP.XLATE in the procedure text.
        Ui.press(control, "FTP_Main_Translate_Control_Popup.RB_USERDEFINED");
        Ui.type(control, "FTP_Main_Translate_Control_Popup.TF_USERTABLE", "FTP.XLATE");
        Ui.closeWith(control, "FTP_Main_Translate_Control_Popup.B_OK");
        Window dataTable = Ui.open(sheet, "FTP_Main_Translate.B_DATASINGLE", "FTP_Main_Translate_DataSingle_Popup");
        Ui.press(dataTable, "FTP_Main_Translate_DataSingle_Popup.RB_STANDARD");
        Ui.closeWith(dataTable, "FTP_Main_Translate_DataSingle_Popup.B_OK");

        // The MVS data set wizard sets LRECL 80, RECFM FB and BLKSIZE 800 on page 2, and adds
        // volume VOL001 on page 4.
        Window dataSets = Ui.open(sheet, "FTP_Main_File_Parms.B_NEWMVS", "FTP_WZ_MVS_DataSets");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        Ui.page(dataSets, "FTP_WZ_MVS_DataSets2");
        Ui.type(dataSets, "FTP_WZ_MVS_DataSets2.TF_LRECL", "80");
        Ui.choose(dataSets, "FTP_WZ_MVS_DataSets2.CB_RECFM", "FB - Fixed Block");
        Ui.type(dataSets, "FTP_WZ_MVS_DataSets2.TF_BLKSIZE", "800");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        // Two Next presses pass page 3 unchanged.
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        Ui.page(dataSets, "FTP_WZ_MVS_DataSets4");
        Window volume = Ui.open(dataSets, "FTP_WZ_MVS_DataSets4.B_ADD", "FTP_Volume_Popup");
        Ui.type(volume, "FTP_Volume_Popup.TF_VOLUME", "VOL001");
        Ui.closeWith(volume, "FTP_Volume_Popup.B_OK");
        Ui.closeWith(dataSets, "FTP_WZ_MVS_DataSets.B_FINISH");
        // A banner path containing a blank is refused when OK is pressed: the message is the NLS
        // text HFSFILENAME_CHARACTER, and the sheet stays open so the field can be corrected.
        Ui.type(sheet, "FTP_Main_Banners.TF_BANNER", "/etc/ftp banner.txt");
        Ui.press(sheet, "FTP_PS_Main.B_OK");
        assertEquals(NLS.getString("HFSFILENAME_CHARACTER"), Ui.answer("OK"));
        assertTrue(Ui.stillShowing(sheet));
        // With a valid name the sheet closes; reopening it and pressing OK without changes must
        // keep every value.
        Ui.type(sheet, "FTP_Main_Banners.TF_BANNER", "FTP.BANNER");
        Ui.closeWith(sheet, "FTP_PS_Main.B_OK");
        pressOnFirstServer(servers, "FTP_Servers.B_EDIT");
        Ui.closeWith(Ui.window("FTP_PS_Main"), "FTP_PS_Main.B_OK");

        pressOnFirstServer(servers, "FTP_Servers.B_REPORT");
        Window report = Ui.window("FTP_PS_Report");
        // Each setting made above appears as one report line, and BANNER shows the corrected
        // FTP.BANNER, not the refused path.
        Ui.assertLines(Ui.text(report, "FTP_ReportConfig.TA_CONFIGURATION"), "BANNER FTP.BANNER", "FTPKEEPALIVE 600",
                       "SMF STD", "SMF TYPE119", "CCXLATE MSYS", "SBDATACONN FTP_STANDARD_TABLE", "LRECL 80", "RECFM FB",
                       "BLKSIZE 800", "VOLUME VOL001");
        assertTrue(Ui.text(report, "FTP_ReportProc.TA_CONFIGURATION").contains("_FTPXLATE_MSYS=FTP.XLATE"));
    }

    @Test
    public void copyAddsTheServerUnderNewNames() throws Exception
    {
        Window servers = firstServer(Ui.start());
        pressOnFirstServer(servers, "FTP_Servers.B_COPY");
        Window copy = Ui.window("FTP_CopyServer");
        // The dialog labels the source member, FTPSDATA, which is the first server's
        // configuration.
        assertEquals("FTPSDATA", Ui.label(copy, "FTP_CopyServer.LV_SOURCECONFIG"));
        Ui.type(copy, "FTP_CopyServer.TF_NEWPROC", "FTPD3");
        Ui.type(copy, "FTP_CopyServer.TF_NEWCONFIG", "FTPSDAT3");
        // The copy needs its own procedure, member and port, and its row at index 1 shows FTPD3 on
        // 2021 with No in both security columns.
        Ui.type(copy, "FTP_CopyServer.TF_NEWPORT", "2021");
        Ui.closeWith(copy, "FTP_CopyServer.B_OK");

        assertEquals(2, Ui.rows(servers, "FTP_Servers.TA_SERVERS"));
        assertEquals("FTPD3 2021 No No", Ui.row(servers, "FTP_Servers.TA_SERVERS", 1));
    }

    @Test
    public void removeTakesTheServerOutOfTheList() throws Exception
    {
        Window servers = firstServer(Ui.start());
        pressOnFirstServer(servers, "FTP_Servers.B_REMOVE");
        // Remove asks first, and Yes confirms.
        Ui.answer("Yes");
        // The test waits until the list is empty instead of checking once, then expects Edit to be
        // disabled with no server left.
        Ui.waitFor(Ui.rowCount(servers, "FTP_Servers.TA_SERVERS", 0));
        assertFalse(Ui.enabled(servers, "FTP_Servers.B_EDIT"));
    }

    @Test
    public void reportShowsFtpDataAndTheProcedureAndSaveWritesThem() throws Exception
    {
        Window servers = firstServer(Ui.start());
        pressOnFirstServer(servers, "FTP_Servers.B_REPORT");
        Window report = Ui.window("FTP_PS_Report");
        String data = Ui.text(report, "FTP_ReportConfig.TA_CONFIGURATION");
        String proc = Ui.text(report, "FTP_ReportProc.TA_CONFIGURATION");
        // A default server's configuration text opens with a ; *** comment header, names its
        // member FTPSDATA, has an AUTOMOUNT TRUE line and leaves out WRAPRECORD.
        assertTrue(data, data.startsWith("; ***") && data.contains("; FTPSDATA") && Ui.hasLine(data, "AUTOMOUNT TRUE"));
        assertFalse(data, data.contains("WRAPRECORD"));
        // The procedure text must hold the PROC statement for FTPD, port 21, and a DD for member
        // FTPSDATA with DISP=SHR.
        assertTrue(proc, proc.contains("//FTPD PROC MODULE='FTPD',PARMS=''") && proc.contains("PORT 21')")
                         && proc.contains("(FTPSDATA),DISP=SHR"));

        File dataFile = new File("FTPSDATA-report.txt");
        File procFile = new File("FTPD-report.txt");
        Ui.save(report, "FTP_ReportConfig.B_SAVE", dataFile);
        Ui.save(report, "FTP_ReportProc.B_SAVE", procFile);
        // The data file ends with one line separator added, while the procedure file must equal
        // its text exactly.
        assertEquals(data + System.lineSeparator(), Ui.read(dataFile));
        assertEquals(proc, Ui.read(procFile));
    }

    @Test
    public void taskMenuReportReservesTheServersPorts() throws Exception
    {
        Window menu = Ui.start();
        Window servers = firstServer(menu);
        // A second server on port 2121 gives the port report two more lines to check.
        addSecondServer(servers);
        assertEquals(2, Ui.rows(servers, "FTP_Servers.TA_SERVERS"));
        assertEquals("FTPD2 2121 No No", Ui.row(servers, "FTP_Servers.TA_SERVERS", 1));
        Ui.closeWith(servers, "FTP_Servers.B_OK");

        // Each server reserves its control port and the port one below it: 21 and 20 for the first
        // server, 2121 and 2120 for the second, with * in place of a name on the lower port.
        String ports = Ui.text(Ui.report(menu), "P_ReportPorts.TA_CONFIGURATION");
        for (String line : new String[] {"21 TCP FTPD1", "20 TCP *", "2121 TCP FTPD21", "2120 TCP *"})
            assertTrue(line + " in\n" + ports, ports.contains(line));
    }

    /** Add after the first server with these names: the message refuses them and the names page stays. */
    private static void assertAddRefused(String proc, String config, String message) throws Exception
    {
        // Each call starts a fresh program with one first server, so the names are checked only
        // against FTPD and FTPSDATA.
        Window wizard = addServer(firstServer(Ui.start()), proc, config);
        assertEquals(message, Ui.answer("OK"));
        Ui.page(wizard, "FTP_Wizard_Names");
    }

    @Test
    public void aConfigurationNameInUseIsRefused() throws Exception
    {
        // FTPSDATA belongs to the first server and FTPD2 is free, so the member message is the one
        // expected.
        assertAddRefused("FTPD2", "FTPSDATA", "This member name is already defined or reserved.");
    }

    @Test
    public void aProcedureNameInUseIsRefused() throws Exception
    {
        // FTPD belongs to the first server and FTPSDAT2 is free, so the procedure message is the
        // one expected.
        assertAddRefused("FTPD", "FTPSDAT2", "This start procedure name is already defined or reserved.");
    }

    @Test
    public void aReservedPortIsRefused() throws Exception
    {
        Window servers = firstServer(Ui.start());
        Window wizard = addServer(servers, "FTPD2", "FTPSDAT2");
        Ui.page(wizard, "FTP_Wizard_Port");
        // Port 22 takes 21, the first server's control port, as its data port.
        Ui.type(wizard, "FTP_Wizard_Port.TF_PORT", "22");
        // Next brings up a detail message whose explanation names the conflicting entry; after it
        // is closed with Yes, the wizard is still on the port page.
        Window message = Ui.open(wizard, "FTP_WZ.B_NEXT", "P_DETAILMSG");
        assertTrue(Ui.text(message, "P_DETAILMSG.TA_EXPLANATION").contains("21 TCP FTPD1"));
        Ui.closeWith(message, "P_DETAILMSG.B_YES");
        Ui.page(wizard, "FTP_Wizard_Port");
    }

    @Test
    public void tlsAndKerberosLeadToTheirPages() throws Exception
    {
        // Two Next presses from the start reach the port page with the default names.
        Window wizard = Ui.customize(Ui.start(), 3, "FTP_WZ");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.page(wizard, "FTP_Wizard_Port");
        // Kerberos alone skips the TLS page, and its Kerberos_TLS page shows the
        // control-connection Safe option but not CH_PW.
        Ui.press(wizard, "FTP_Wizard_Port.CH_KERBEROS");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.page(wizard, "FTP_Kerberos_TLS");
        assertTrue(Ui.showing(wizard, "FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE"));
        assertFalse(Ui.showing(wizard, "FTP_Kerberos_TLS.CH_PW"));

        Ui.press(wizard, "FTP_WZ.B_BACK");
        Ui.page(wizard, "FTP_Wizard_Port");
        // After Back, the Kerberos box is still checked, so pressing it again clears it; with TLS
        // alone, the key ring page comes first, and the Kerberos_TLS page then shows CH_PW and
        // hides the Kerberos option.
        Ui.press(wizard, "FTP_Wizard_Port.CH_TLS");
        Ui.press(wizard, "FTP_Wizard_Port.CH_KERBEROS");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.page(wizard, "FTP_TLS");
        Ui.type(wizard, "FTP_TLS.TF_HFSNAME", "/etc/ftp/key.kdb");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.page(wizard, "FTP_Kerberos_TLS");
        assertFalse(Ui.showing(wizard, "FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE"));
        assertTrue(Ui.showing(wizard, "FTP_Kerberos_TLS.CH_PW"));
        // Inside the wizard, this page shows no OK button of its own.
        assertFalse(Ui.showing(wizard, "FTP_Kerberos_TLS.B_OK"));
    }

    @Test
    public void aBlockSizeTheFormatterRefusesKeepsThePageOpen() throws Exception
    {
        Window servers = firstServer(Ui.start());
        pressOnFirstServer(servers, "FTP_Servers.B_EDIT");
        Window sheet = Ui.window("FTP_PS_Main");
        Window dataSets = Ui.open(sheet, "FTP_Main_File_Parms.B_NEWMVS", "FTP_WZ_MVS_DataSets");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        Ui.page(dataSets, "FTP_WZ_MVS_DataSets2");

        // 40000 is above the accepted range of 1 to 32760, so Next is refused with this message
        // and the wizard stays on page 2.
        Ui.type(dataSets, "FTP_WZ_MVS_DataSets2.TF_BLKSIZE", "40000");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        assertEquals("Input must be a number 1 to 32760.", Ui.answer("OK"));
        Ui.page(dataSets, "FTP_WZ_MVS_DataSets2");
    }
}
