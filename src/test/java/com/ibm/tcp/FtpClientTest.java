package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

public class FtpClientTest
{
    @After
    public void tearDown() throws Exception
    {
        Ui.closeAll();
    }

    /** FTP Client, Customize: the wizard with its defaults (FTPCDATA, no security); returns the clients list. */
    private static Window firstClient(Window menu) throws Exception
    {
        Ui.customize(menu, 4);
        Window wizard = Ui.window("FTP_WZ_Client");
        for (int i = 0; i < 3; i++)
            Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        page(wizard, "FTP_Wizard_Client_Finish");
        Ui.press(wizard, "FTP_WZ_Client.B_FINISH");
        return Ui.window("FTP_Clients");
    }

    /** Add of the clients list: the wizard up to its security page with this name. */
    private static Window addClient(Window clients, String config) throws Exception
    {
        Ui.press(clients, "FTP_Clients.B_ADD");
        Window wizard = Ui.window("FTP_WZ_Client");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        page(wizard, "FTP_Wizard_Client_Names");
        Ui.type(wizard, "FTP_Wizard_Client_Names.TF_CONFIG", config);
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        return wizard;
    }

    @Test
    public void customizeRunsTheWizardFirstAndTheClientsListAfter() throws Exception
    {
        Window menu = Ui.start();
        Ui.customize(menu, 4);
        Window wizard = Ui.window("FTP_WZ_Client");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        Ui.type(wizard, "FTP_Wizard_Client_Names.TF_CONFIG", "FTPCTLS");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        page(wizard, "FTP_Wizard_Client_Security");
        Ui.press(wizard, "FTP_Wizard_Client_Security.RB_YES");
        Ui.press(wizard, "FTP_Wizard_Client_Security.RB_TLS");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        page(wizard, "FTP_TLS");
        Ui.type(wizard, "FTP_TLS.TF_HFSNAME", "/etc/ftp/client.kdb");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        page(wizard, "FTP_Kerberos_TLS");
        assertFalse(showing(wizard, "FTP_Kerberos_TLS.RB_D_SAFE"));
        Ui.press(wizard, "FTP_Kerberos_TLS.RB_D_PRIVATE");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        page(wizard, "FTP_Wizard_Client_Finish");
        Ui.press(wizard, "FTP_WZ_Client.B_FINISH");

        Window clients = Ui.window("FTP_Clients");
        assertEquals("FTPCTLS Yes No", row(clients, "FTP_Clients.TA_CLIENTS", 0));
        Ui.select(clients, "FTP_Clients.TA_CLIENTS", 0);
        Ui.press(clients, "FTP_Clients.B_REPORT");
        Window report = Ui.window("FTP_ReportClientConfig");
        String data = Ui.text(report, "FTP_ReportClientConfig.TA_CONFIGURATION");
        for (String line : new String[] {"SECURE_MECHANISM TLS", "SECURE_DATACONN PRIVATE", "KEYRING /etc/ftp/client.kdb"})
            assertTrue(line + " in\n" + data, hasLine(data, line));
        Ui.press(report, "FTP_ReportClientConfig.B_CLOSE");
        Ui.closed(report);
        Ui.press(clients, "FTP_Clients.B_OK");
        Ui.closed(clients);

        Ui.customize(menu, 4);
        clients = Ui.window("FTP_Clients");
        assertEquals(1, rows(clients, "FTP_Clients.TA_CLIENTS"));
    }

    @Test
    public void kerberosInTheWizardReachesTheKerberosPage() throws Exception
    {
        Window clients = firstClient(Ui.start());
        Window wizard = addClient(clients, "FTPCKERB");
        page(wizard, "FTP_Wizard_Client_Security");
        Ui.press(wizard, "FTP_Wizard_Client_Security.RB_YES");
        Ui.press(wizard, "FTP_Wizard_Client_Security.RB_KERBEROS");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        page(wizard, "FTP_Kerberos_TLS");
        assertTrue(showing(wizard, "FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE"));
        assertTrue(showing(wizard, "FTP_Kerberos_TLS.RB_D_SAFE"));
        assertFalse(showing(wizard, "FTP_Kerberos_TLS.CH_ENABLECERTAUTH"));
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        page(wizard, "FTP_Wizard_Client_Finish");
        Ui.press(wizard, "FTP_WZ_Client.B_FINISH");
        Ui.closed(wizard);
        assertEquals("FTPCKERB No Yes", row(clients, "FTP_Clients.TA_CLIENTS", 1));
    }

    @Test
    public void addPutsASecondClientInTheList() throws Exception
    {
        Window clients = firstClient(Ui.start());
        Window wizard = addClient(clients, "FTPCDAT2");
        page(wizard, "FTP_Wizard_Client_Security");
        Ui.press(wizard, "FTP_WZ_Client.B_NEXT");
        page(wizard, "FTP_Wizard_Client_Finish");
        Ui.press(wizard, "FTP_WZ_Client.B_FINISH");
        Ui.closed(wizard);

        assertEquals(2, rows(clients, "FTP_Clients.TA_CLIENTS"));
        assertEquals("FTPCDAT2 No No", row(clients, "FTP_Clients.TA_CLIENTS", 1));
    }

    /** Edit of the first client: timers, restart options and a SOCKS file with two SOCKS servers. */
    private static void editClient(Window clients) throws Exception
    {
        Ui.select(clients, "FTP_Clients.TA_CLIENTS", 0);
        Ui.press(clients, "FTP_Clients.B_EDIT");
        Window sheet = Ui.window("FTP_PS_Client_Main");
        Ui.press(sheet, "FTP_Main_Client_Timers.CH_FTPKEEPALIVE");
        Ui.type(sheet, "FTP_Main_Client_Timers.TF_FTPKEEPALIVE", "600");
        Ui.press(sheet, "FTP_Main_Client_Timers.CH_MYOPENTIME");
        Ui.type(sheet, "FTP_Main_Client_Timers.TF_INACTTIME", "900");

        Ui.press(sheet, "FTP_Main_Client_Restart.RB_NORESTGET");
        assertFalse(enabled(sheet, "FTP_Main_Client_Restart.RB_USERID"));
        Ui.press(sheet, "FTP_Main_Client_Restart.RB_YES");
        assertTrue(enabled(sheet, "FTP_Main_Client_Restart.RB_USERID"));
        Ui.type(sheet, "FTP_Main_Client_Restart.TF_CHKPTINT", "5000");
        Ui.press(sheet, "FTP_Main_Client_Restart.RB_YESRESTGET");
        Ui.press(sheet, "FTP_Main_Client_Restart.RB_USERID");

        Ui.press(sheet, "FTP_Main_Client_Socks.B_NEW");
        Window socks = Ui.window("FTP_SOCKS");
        Ui.type(socks, "FTP_SOCKS.TF_MEMBER", "SOCKSCFG");
        socksServer(socks, "RB_SINGLEFTPSERVER", "10.1.1.1", "10.9.9.9", "RB_SOCKV5");
        socksServer(socks, "RB_FTPSUBNET", "10.2.0.0", "10.9.9.8", "RB_SOCKV4");
        assertEquals(3, rows(socks, "FTP_SOCKS.TA_SOCKS"));
        Ui.press(socks, "FTP_SOCKS.B_OK");
        Ui.closed(socks);
        Ui.press(sheet, "FTP_Main_Client_Socks.RB_USEMSYSSOCKS");
        Ui.press(sheet, "FTP_PS_Client_Main.B_OK");
        Ui.closed(sheet);
    }

    /** Add of the SOCKS file: FTP servers reached through a SOCKS server. */
    private static void socksServer(Window socks, String which, String address, String socksServer, String version)
        throws Exception
    {
        Ui.press(socks, "FTP_SOCKS.B_ADD");
        Window popup = Ui.window("FTP_SOCKS_Popup");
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
        Ui.press(popup, "FTP_SOCKS_Popup." + version);
        Ui.press(popup, "FTP_SOCKS_Popup.B_OK");
        Ui.closed(popup);
    }

    @Test
    public void editSetsTimersRestartAndSocks() throws Exception
    {
        Window clients = firstClient(Ui.start());
        editClient(clients);

        Ui.select(clients, "FTP_Clients.TA_CLIENTS", 0);
        Ui.press(clients, "FTP_Clients.B_REPORT");
        String data = Ui.text(Ui.window("FTP_PS_Client_Report"), "FTP_ReportClientConfig.TA_CONFIGURATION");
        for (String line : new String[] {"FTPKEEPALIVE 600", "MYOPENTIME 0", "INACTTIME 900", "CHKPTINT 5000", "RESTGET TRUE",
                                          "CHKPTPREFIX USERID", "SOCKSCONFIGFILE TCPIP.CONFIG(SOCKSCFG)"})
            assertTrue(line + " in\n" + data, hasLine(data, line));
    }

    @Test
    public void reportShowsFtpDataAndTheSocksFileAndSaveWritesThem() throws Exception
    {
        Window clients = firstClient(Ui.start());
        editClient(clients);
        Ui.select(clients, "FTP_Clients.TA_CLIENTS", 0);
        Ui.press(clients, "FTP_Clients.B_REPORT");
        Window report = Ui.window("FTP_PS_Client_Report");
        String data = Ui.text(report, "FTP_ReportClientConfig.TA_CONFIGURATION");
        String socks = Ui.text(report, "FTP_ReportClientSocks.TA_CONFIGURATION");
        assertTrue(data, data.contains("; FTPCDATA"));
        for (String line : new String[] {"; SOCKSCFG", "SOCKD @=10.9.9.9 10.1.1.1 255.255.255.255",
                                          "SOCKD4 @=10.9.9.8 10.2.0.0 255.255.0.0", "DIRECT 0.0.0.0 0.0.0.0"})
            assertTrue(line + " in\n" + socks, hasLine(socks, line));
        assertTrue(socks.indexOf("10.1.1.1") < socks.indexOf("10.2.0.0") && socks.indexOf("10.2.0.0") < socks.indexOf("DIRECT"));

        File dataFile = new File("FTPCDATA-report.txt");
        File socksFile = new File("SOCKSCFG-report.txt");
        dataFile.delete();
        socksFile.delete();
        Ui.press(report, "FTP_ReportClientConfig.B_SAVE");
        Ui.saveTo(dataFile.getAbsoluteFile());
        Ui.waitFor(exists(dataFile));
        Ui.press(report, "FTP_ReportClientSocks.B_SAVE");
        Ui.saveTo(socksFile.getAbsoluteFile());
        Ui.waitFor(exists(socksFile));
        assertEquals(data + System.lineSeparator(), new String(Files.readAllBytes(dataFile.toPath()), "UTF-8"));
        assertEquals(socks + System.lineSeparator(), new String(Files.readAllBytes(socksFile.toPath()), "UTF-8"));
    }

    @Test
    public void copyAddsTheClientUnderANewName() throws Exception
    {
        Window clients = firstClient(Ui.start());
        Ui.select(clients, "FTP_Clients.TA_CLIENTS", 0);
        Ui.press(clients, "FTP_Clients.B_COPY");
        Window copy = Ui.window("FTP_CopyClient");
        Ui.type(copy, "FTP_CopyClient.TF_NEWCONFIG", "FTPCDAT3");
        Ui.press(copy, "FTP_CopyClient.B_OK");
        Ui.closed(copy);

        assertEquals(2, rows(clients, "FTP_Clients.TA_CLIENTS"));
        assertEquals("FTPCDAT3 No No", row(clients, "FTP_Clients.TA_CLIENTS", 1));
    }

    @Test
    public void removeTakesTheClientOutOfTheList() throws Exception
    {
        Window clients = firstClient(Ui.start());
        Ui.select(clients, "FTP_Clients.TA_CLIENTS", 0);
        Ui.press(clients, "FTP_Clients.B_REMOVE");
        Ui.answer("Yes");
        Ui.waitFor(rowCount(clients, "FTP_Clients.TA_CLIENTS", 0));
        assertFalse(enabled(clients, "FTP_Clients.B_EDIT"));
    }

    @Test
    public void aConfigurationNameInUseIsRefused() throws Exception
    {
        Window clients = firstClient(Ui.start());
        Window wizard = addClient(clients, "FTPCDATA");
        assertEquals("This member name is already defined or reserved.", Ui.answer("OK"));
        page(wizard, "FTP_Wizard_Client_Names");
    }

    @Test
    public void aSocksServerTheFormatterRefusesKeepsThePopupOpen() throws Exception
    {
        Window clients = firstClient(Ui.start());
        Ui.select(clients, "FTP_Clients.TA_CLIENTS", 0);
        Ui.press(clients, "FTP_Clients.B_EDIT");
        Window sheet = Ui.window("FTP_PS_Client_Main");
        Ui.press(sheet, "FTP_Main_Client_Socks.B_NEW");
        Window socks = Ui.window("FTP_SOCKS");
        Ui.press(socks, "FTP_SOCKS.B_ADD");
        Window popup = Ui.window("FTP_SOCKS_Popup");
        Ui.type(popup, "FTP_SOCKS_Popup.TF_SINGLEADDR", "10.1.1.1");
        Ui.press(popup, "FTP_SOCKS_Popup.RB_TOSOCKS");
        Ui.type(popup, "FTP_SOCKS_Popup.TF_SOCKSADDR", "10.9.9");
        Ui.press(popup, "FTP_SOCKS_Popup.B_OK");
        assertEquals("This is not a valid IP address.", Ui.answer("OK"));
        assertTrue(popup.isShowing());
        assertEquals(1, rows(socks, "FTP_SOCKS.TA_SOCKS"));
    }

    // ------------------------------------------------------------------ helpers

    /** Waits until the wizard shows the page of that panel. */
    private static void page(final Window wizard, final String panel) throws Exception
    {
        Ui.waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                Component page = Ui.find(wizard, JPanel.class, panel);
                return page != null && page.isShowing() ? Boolean.TRUE : null;
            }
        });
    }

    private static boolean showing(final Window window, final String name) throws Exception
    {
        return Ui.edt(new Callable<Boolean>()
        {
            public Boolean call()
            {
                return Ui.find(window, Component.class, name).isShowing();
            }
        });
    }

    private static boolean enabled(final Window window, final String name) throws Exception
    {
        return Ui.edt(new Callable<Boolean>()
        {
            public Boolean call()
            {
                return Ui.get(window, name, AbstractButton.class).isEnabled();
            }
        });
    }

    private static int rows(final Window window, final String table) throws Exception
    {
        return Ui.edt(new Callable<Integer>()
        {
            public Integer call()
            {
                return Ui.get(window, table, JTable.class).getRowCount();
            }
        });
    }

    /** @return the cells of a table row, separated by blanks */
    private static String row(final Window window, final String table, final int row) throws Exception
    {
        return Ui.edt(new Callable<String>()
        {
            public String call()
            {
                JTable t = Ui.get(window, table, JTable.class);
                StringBuilder text = new StringBuilder();
                for (int c = 0; c < t.getColumnCount(); c++)
                    text.append(c == 0 ? "" : " ").append(t.getValueAt(row, c));
                return text.toString();
            }
        });
    }

    private static Callable<Boolean> rowCount(final Window window, final String table, final int count)
    {
        return new Callable<Boolean>()
        {
            public Boolean call()
            {
                return Ui.get(window, table, JTable.class).getRowCount() == count ? Boolean.TRUE : null;
            }
        };
    }

    private static Callable<Boolean> exists(final File file)
    {
        return new Callable<Boolean>()
        {
            public Boolean call()
            {
                return file.length() > 0 ? Boolean.TRUE : null;
            }
        };
    }

    private static boolean hasLine(String text, String line)
    {
        return ("\r\n" + text).contains("\r\n" + line + "\r\n");
    }
}
