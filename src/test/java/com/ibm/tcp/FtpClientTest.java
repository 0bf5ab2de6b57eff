/*
 * Drives the FTP client dialogs end to end through the Ui helpers: each test starts the program,
 * runs the client wizard from the menu and then works on the clients list that the wizard leaves
 * open. The private helpers run in a fixed order. firstClient finishes a wizard that keeps its
 * defaults and returns the list, and addClient takes a further wizard up to its security page.
 * editClient and socksServer fill in the edit sheet and its SOCKS popup. Checks read back list
 * rows, message texts and report text, and one test saves the report and compares the files.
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

public class FtpClientTest
{
    /**
     * JUnit applies this rule around every test, and several tests end with windows still open,
     * such as the wizard left on its names page after a refused name.
     */
    @Rule public final TestRule windows = Ui.closesWindows();

    /** FTP Client, Customize: the wizard with its defaults (FTPCDATA, no security); returns the clients list. */
    private static Window firstClient(Window menu) throws Exception
    {
        Window wizard = Ui.customize(menu, 4, "FTP_WZ_Client");
        // Three Next presses go from the first page to the finish page without typing anything, so
        // every value the wizard fills in is kept.
        for (int i = 0; i < 3; i++)
            Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        finish(wizard);
        // Once the first client is saved, the list window takes over from the wizard; callers rely
        // on it holding exactly one row, at index 0.
        return Ui.window("FTP_Clients");
    }

    /** Add of the clients list: the wizard up to its security page with this name. */
    private static Window addClient(Window clients, String config) throws Exception
    {
        // A later wizard opens from the list's Add button instead of from the menu.
        Window wizard = Ui.open(clients, "FTP_Clients.B_ADD", "FTP_WZ_Client");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        // The name field is typed only after the first Next has brought up the names page.
        Ui.page(wizard, "FTP_Wizard_Client_Names");
        Ui.type(wizard, "FTP_Wizard_Client_Names.TF_CONFIG", config);
        // This Next is where a name already in use is refused, so callers check for either the
        // security page or the refusal message.
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        return wizard;
    }

    /** Waits for the last page of the wizard and presses Finish. */
    private static void finish(Window wizard) throws Exception
    {
        Ui.page(wizard, "FTP_Wizard_Client_Finish");
        Ui.press(wizard, "FTP_WZ_Client.B_FINISH");
    }

    /** Selects the first client of the list and presses the button. */
    private static void pressOnFirstClient(Window clients, String button) throws Exception
    {
        // Row 0 is selected before the button is pressed; in every caller it is the client that
        // firstClient saved.
        Ui.select(clients, "FTP_Clients.TA_CLIENTS", 0);
        Ui.press(clients, button);
    }

    @Test
    public void customizeRunsTheWizardFirstAndTheClientsListAfter() throws Exception
    {
        Window menu = Ui.start();
        // The wizard is run by hand here so the client can be named FTPCTLS and given TLS
        // security, and the later pages depend on those choices.
        Window wizard = Ui.customize(menu, 4, "FTP_WZ_Client");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        Ui.type(wizard, "FTP_Wizard_Client_Names.TF_CONFIG", "FTPCTLS");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        Ui.page(wizard, "FTP_Wizard_Client_Security");
        // Yes opens the choice of mechanism, and choosing TLS makes Next lead to the key ring page
        // and then to the Kerberos_TLS page.
        Ui.press(wizard, "FTP_Wizard_Client_Security.RB_YES");
        Ui.press(wizard, "FTP_Wizard_Client_Security.RB_TLS");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        Ui.page(wizard, "FTP_TLS");
        Ui.type(wizard, "FTP_TLS.TF_HFSNAME", "/etc/ftp/client.kdb");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        Ui.page(wizard, "FTP_Kerberos_TLS");
        // With TLS chosen, the data-connection Safe option is hidden, while the Kerberos test
        // finds it shown; Private is picked here instead.
        assertFalse(Ui.showing(wizard, "FTP_Kerberos_TLS.RB_D_SAFE"));
        Ui.press(wizard, "FTP_Kerberos_TLS.RB_D_PRIVATE");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        finish(wizard);

        Window clients = Ui.window("FTP_Clients");
        // The row gives the name, then Yes for TLS and No for Kerberos, the reverse of the
        // FTPCKERB row.
        assertEquals("FTPCTLS Yes No", Ui.row(clients, "FTP_Clients.TA_CLIENTS", 0));
        pressOnFirstClient(clients, "FTP_Clients.B_REPORT");
        Window report = Ui.window("FTP_ReportClientConfig");
        // Each report line echoes a wizard choice: the mechanism, the Private data connection and
        // the key ring path typed on the TLS page.
        Ui.assertLines(Ui.text(report, "FTP_ReportClientConfig.TA_CONFIGURATION"),
                       "SECURE_MECHANISM TLS", "SECURE_DATACONN PRIVATE", "KEYRING /etc/ftp/client.kdb");
        Ui.closeWith(report, "FTP_ReportClientConfig.B_CLOSE");
        Ui.closeWith(clients, "FTP_Clients.B_OK");

        // With one client on file, customizing again opens the clients list directly instead of
        // the wizard, which shows that the client was kept.
        clients = Ui.customize(menu, 4, "FTP_Clients");
        assertEquals(1, Ui.rows(clients, "FTP_Clients.TA_CLIENTS"));
    }

    @Test
    public void kerberosInTheWizardReachesTheKerberosPage() throws Exception
    {
        Window clients = firstClient(Ui.start());
        Window wizard = addClient(clients, "FTPCKERB");
        Ui.page(wizard, "FTP_Wizard_Client_Security");
        Ui.press(wizard, "FTP_Wizard_Client_Security.RB_YES");
        // Kerberos skips the key ring page, so a single Next reaches the Kerberos_TLS page.
        Ui.press(wizard, "FTP_Wizard_Client_Security.RB_KERBEROS");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        Ui.page(wizard, "FTP_Kerberos_TLS");
        // For Kerberos, the control and data Safe options are shown and the certificate
        // authentication box is not.
        assertTrue(Ui.showing(wizard, "FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE"));
        assertTrue(Ui.showing(wizard, "FTP_Kerberos_TLS.RB_D_SAFE"));
        assertFalse(Ui.showing(wizard, "FTP_Kerberos_TLS.CH_ENABLECERTAUTH"));
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        finish(wizard);
        // Finishing an added client closes the wizard and appends its row after the first client,
        // at index 1.
        Ui.closed(wizard);
        assertEquals(2, Ui.rows(clients, "FTP_Clients.TA_CLIENTS"));
        assertEquals("FTPCKERB No Yes", Ui.row(clients, "FTP_Clients.TA_CLIENTS", 1));
    }

    /** Edit of the first client: timers, restart options, a SOCKS file with two SOCKS servers and the standard
     *  data table; then the client is edited once more and kept as it is. */
    private static void editClient(Window clients) throws Exception
    {
        pressOnFirstClient(clients, "FTP_Clients.B_EDIT");
        Window sheet = Ui.window("FTP_PS_Client_Main");
        // The keep-alive box is pressed before 600 goes into its field; CH_MYOPENTIME gets no
        // value of its own, and the report later shows MYOPENTIME 0 beside INACTTIME 900.
        Ui.press(sheet, "FTP_Main_Client_Timers.CH_FTPKEEPALIVE");
        Ui.type(sheet, "FTP_Main_Client_Timers.TF_FTPKEEPALIVE", "600");
        Ui.press(sheet, "FTP_Main_Client_Timers.CH_MYOPENTIME");
        Ui.type(sheet, "FTP_Main_Client_Timers.TF_INACTTIME", "900");

        Ui.press(sheet, "FTP_Main_Client_Restart.RB_NORESTGET");
        // The enabled checks pin down a dependency: after RB_NORESTGET the USERID choice is
        // disabled and RB_YES enables it, so USERID is pressed only after RB_YES.
        assertFalse(Ui.enabled(sheet, "FTP_Main_Client_Restart.RB_USERID"));
        Ui.press(sheet, "FTP_Main_Client_Restart.RB_YES");
        assertTrue(Ui.enabled(sheet, "FTP_Main_Client_Restart.RB_USERID"));
        // 5000 becomes CHKPTINT, and the next two presses give RESTGET TRUE and CHKPTPREFIX USERID
        // in the report.
        Ui.type(sheet, "FTP_Main_Client_Restart.TF_CHKPTINT", "5000");
        Ui.press(sheet, "FTP_Main_Client_Restart.RB_YESRESTGET");
        Ui.press(sheet, "FTP_Main_Client_Restart.RB_USERID");

        // New creates a SOCKS file named by the member field; the report refers to it as
        // TCPIP.CONFIG(SOCKSCFG) and heads the SOCKS text with ; SOCKSCFG.
        Window socks = Ui.open(sheet, "FTP_Main_Client_Socks.B_NEW", "FTP_SOCKS");
        Ui.type(socks, "FTP_SOCKS.TF_MEMBER", "SOCKSCFG");
        socksServer(socks, "RB_SINGLEFTPSERVER", "10.1.1.1", "10.9.9.9", "RB_SOCKV5");
        socksServer(socks, "RB_FTPSUBNET", "10.2.0.0", "10.9.9.8", "RB_SOCKV4");
        // The table holds one row before any add, so two adds give three; the refusal test counts
        // that same starting row.
        assertEquals(3, Ui.rows(socks, "FTP_SOCKS.TA_SOCKS"));
        Ui.closeWith(socks, "FTP_SOCKS.B_OK");
        Ui.press(sheet, "FTP_Main_Client_Socks.RB_USEMSYSSOCKS");
        Window dataTable = Ui.open(sheet, "FTP_Main_Translate.B_DATASINGLE", "FTP_Main_Translate_DataSingle_Popup");
        // The standard table choice appears in the report as SBDATACONN FTP_STANDARD_TABLE.
        Ui.press(dataTable, "FTP_Main_Translate_DataSingle_Popup.RB_STANDARD");
        Ui.closeWith(dataTable, "FTP_Main_Translate_DataSingle_Popup.B_OK");
        Ui.closeWith(sheet, "FTP_PS_Client_Main.B_OK");
        // Opening the sheet again and pressing OK without changes must leave every value above in
        // place, and the report test checks exactly that.
        pressOnFirstClient(clients, "FTP_Clients.B_EDIT");
        Ui.closeWith(Ui.window("FTP_PS_Client_Main"), "FTP_PS_Client_Main.B_OK");
    }

    /** Add of the SOCKS file: FTP servers reached through a SOCKS server. */
    private static void socksServer(Window socks, String which, String address, String socksServer, String version)
        throws Exception
    {
        Window popup = Ui.open(socks, "FTP_SOCKS.B_ADD", "FTP_SOCKS_Popup");
        Ui.press(popup, "FTP_SOCKS_Popup." + which);
        if (which.equals("RB_SINGLEFTPSERVER"))
            Ui.type(popup, "FTP_SOCKS_Popup.TF_SINGLEADDR", address);
        else
        {
            Ui.type(popup, "FTP_SOCKS_Popup.TF_SUBNETADDR", address);
            Ui.type(popup, "FTP_SOCKS_Popup.TF_SUBNETMASK", "255.255.0.0");
        }
        Ui.press(popup, "FTP_SOCKS_Popup.RB_TOSOCKS");
        Ui.type(popup, "FTP_SOCKS_Popup.TF_SOCKSADDR", socksServer);
        // The version decides the report keyword: RB_SOCKV5 gives SOCKD and RB_SOCKV4 gives
        // SOCKD4.
        Ui.press(popup, "FTP_SOCKS_Popup." + version);
        Ui.closeWith(popup, "FTP_SOCKS_Popup.B_OK");
    }

    @Test
    public void editSetsTimersRestartAndSocksAndTheReportShowsAndSavesThem() throws Exception
    {
        Window clients = firstClient(Ui.start());
        editClient(clients);
        pressOnFirstClient(clients, "FTP_Clients.B_REPORT");
        // Once a SOCKS file is set, Report opens a sheet with both the configuration text and the
        // SOCKS text, instead of the single report window of the first test.
        Window report = Ui.window("FTP_PS_Client_Report");
        String data = Ui.text(report, "FTP_ReportClientConfig.TA_CONFIGURATION");
        String socks = Ui.text(report, "FTP_ReportClientSocks.TA_CONFIGURATION");
        Ui.assertLines(data, "FTPKEEPALIVE 600", "MYOPENTIME 0", "INACTTIME 900", "CHKPTINT 5000", "RESTGET TRUE",
                       "CHKPTPREFIX USERID", "SOCKSCONFIGFILE TCPIP.CONFIG(SOCKSCFG)", "SBDATACONN FTP_STANDARD_TABLE");
        // Besides the listed lines, the data text carries a comment naming the FTPCDATA member.
        assertTrue(data, data.contains("; FTPCDATA"));
        Ui.assertLines(socks, "; SOCKSCFG", "SOCKD @=10.9.9.9 10.1.1.1 255.255.255.255",
                       "SOCKD4 @=10.9.9.8 10.2.0.0 255.255.0.0", "DIRECT 0.0.0.0 0.0.0.0");
        // The SOCKS entries must appear in the order they were added, with the DIRECT line after
        // both.
        assertTrue(socks.indexOf("10.1.1.1") < socks.indexOf("10.2.0.0") && socks.indexOf("10.2.0.0") < socks.indexOf("DIRECT"));

        // The files use fixed relative names, so they land in the working directory and a rerun
        // overwrites them.
        File dataFile = new File("FTPCDATA-report.txt");
        File socksFile = new File("SOCKSCFG-report.txt");
        Ui.save(report, "FTP_ReportClientConfig.B_SAVE", dataFile);
        Ui.save(report, "FTP_ReportClientSocks.B_SAVE", socksFile);
        // Each saved file equals the shown text with one line separator added at the end.
        assertEquals(data + System.lineSeparator(), Ui.read(dataFile));
        assertEquals(socks + System.lineSeparator(), Ui.read(socksFile));
    }

    @Test
    public void copyAddsTheClientUnderANewName() throws Exception
    {
        Window clients = firstClient(Ui.start());
        pressOnFirstClient(clients, "FTP_Clients.B_COPY");
        Window copy = Ui.window("FTP_CopyClient");
        // Copy asks only for the new member name, and the new row at index 1 reads No for both
        // security columns.
        Ui.type(copy, "FTP_CopyClient.TF_NEWCONFIG", "FTPCDAT3");
        Ui.closeWith(copy, "FTP_CopyClient.B_OK");

        assertEquals(2, Ui.rows(clients, "FTP_Clients.TA_CLIENTS"));
        assertEquals("FTPCDAT3 No No", Ui.row(clients, "FTP_Clients.TA_CLIENTS", 1));
    }

    @Test
    public void removeTakesTheClientOutOfTheList() throws Exception
    {
        Window clients = firstClient(Ui.start());
        pressOnFirstClient(clients, "FTP_Clients.B_REMOVE");
        // Remove asks for confirmation, and Yes lets it go ahead.
        Ui.answer("Yes");
        // The test waits until the list reaches zero rows instead of checking once, then expects
        // Edit to be disabled with no client left to select.
        Ui.waitFor(Ui.rowCount(clients, "FTP_Clients.TA_CLIENTS", 0));
        assertFalse(Ui.enabled(clients, "FTP_Clients.B_EDIT"));
    }

    @Test
    public void aConfigurationNameInUseIsRefused() throws Exception
    {
        Window clients = firstClient(Ui.start());
        Window wizard = addClient(clients, "FTPCDATA");
        // FTPCDATA already belongs to the first client, so Next brings up this message instead of
        // moving on; answer presses OK and returns the message text.
        assertEquals("This member name is already defined or reserved.", Ui.answer("OK"));
        Ui.page(wizard, "FTP_Wizard_Client_Names");
    }

    @Test
    public void aSocksServerTheFormatterRefusesKeepsThePopupOpen() throws Exception
    {
        Window clients = firstClient(Ui.start());
        pressOnFirstClient(clients, "FTP_Clients.B_EDIT");
        Window sheet = Ui.window("FTP_PS_Client_Main");
        Window socks = Ui.open(sheet, "FTP_Main_Client_Socks.B_NEW", "FTP_SOCKS");
        Window popup = Ui.open(socks, "FTP_SOCKS.B_ADD", "FTP_SOCKS_Popup");
        Ui.type(popup, "FTP_SOCKS_Popup.TF_SINGLEADDR", "10.1.1.1");
        Ui.press(popup, "FTP_SOCKS_Popup.RB_TOSOCKS");
        // 10.9.9 has only three parts, so it is refused as an IP address when OK is pressed.
        Ui.type(popup, "FTP_SOCKS_Popup.TF_SOCKSADDR", "10.9.9");
        Ui.press(popup, "FTP_SOCKS_Popup.B_OK");
        assertEquals("This is not a valid IP address.", Ui.answer("OK"));
        // The popup stays open and nothing is added, so the table still holds only its starting
        // row.
        assertTrue(popup.isShowing());
        assertEquals(1, Ui.rows(socks, "FTP_SOCKS.TA_SOCKS"));
    }
}
