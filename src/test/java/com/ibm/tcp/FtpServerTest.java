package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JPanel;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

public class FtpServerTest
{
    @After
    public void tearDown() throws Exception
    {
        Ui.closeAll();
    }

    /** FTP Server, Customize: the wizard with its defaults (FTPD, FTPSDATA, port 21); returns the servers list. */
    private static Window firstServer(Window menu) throws Exception
    {
        Ui.customize(menu, 3);
        Window wizard = Ui.window("FTP_WZ");
        for (int i = 0; i < 5; i++)
            Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Wizard_Logging");
        Ui.press(wizard, "FTP_WZ.B_FINISH");
        return Ui.window("FTP_Servers");
    }

    /** Add of the servers list: the wizard up to its port page with these names. */
    private static Window addServer(Window servers, String proc, String config) throws Exception
    {
        Ui.press(servers, "FTP_Servers.B_ADD");
        Window wizard = Ui.window("FTP_WZ");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Wizard_Names");
        Ui.type(wizard, "FTP_Wizard_Names.TF_PROC_Name", proc);
        Ui.type(wizard, "FTP_Wizard_Names.TF_CONFIG", config);
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        return wizard;
    }

    @Test
    public void customizeRunsTheWizardFirstAndTheServersListAfter() throws Exception
    {
        Window menu = Ui.start();
        Ui.customize(menu, 3);
        Window wizard = Ui.window("FTP_WZ");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.type(wizard, "FTP_Wizard_Names.TF_PROC_Name", "FTPSRV");
        Ui.type(wizard, "FTP_Wizard_Names.TF_CONFIG", "FTPCONF");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Wizard_Port");
        Ui.type(wizard, "FTP_Wizard_Port.TF_PORT", "2021");
        Ui.press(wizard, "FTP_Wizard_Port.CH_TLS");
        Ui.press(wizard, "FTP_Wizard_Port.CH_KERBEROS");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_TLS");
        Ui.type(wizard, "FTP_TLS.TF_HFSNAME", "/etc/ftp/key.kdb");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Kerberos_TLS");
        Ui.press(wizard, "FTP_Kerberos_TLS.RB_D_PRIVATE");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Wizard_StartDir");
        Ui.press(wizard, "FTP_Wizard_StartDir.RB_WD_HFS");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Wizard_Logging");
        Ui.press(wizard, "FTP_WZ.B_FINISH");

        Window servers = Ui.window("FTP_Servers");
        assertEquals("FTPSRV 2021 Yes Yes", row(servers, "FTP_Servers.TA_SERVERS", 0));
        Ui.select(servers, "FTP_Servers.TA_SERVERS", 0);
        Ui.press(servers, "FTP_Servers.B_REPORT");
        String data = Ui.text(Ui.window("FTP_PS_Report"), "FTP_ReportConfig.TA_CONFIGURATION");
        assertTrue(data, data.contains("KEYRING /etc/ftp/key.kdb"));
        assertTrue(data, data.contains("SECURE_DATACONN PRIVATE"));
        assertTrue(data, data.contains("STARTDIRECTORY HFS"));
        Ui.press(Ui.window("FTP_PS_Report"), "FTP_ReportConfig.B_CLOSE");
        Ui.press(servers, "FTP_Servers.B_OK");
        Ui.closed(servers);

        Ui.customize(menu, 3);
        servers = Ui.window("FTP_Servers");
        assertEquals(1, rows(servers, "FTP_Servers.TA_SERVERS"));
    }

    @Test
    public void theWizardRecordsThatTheStackRunsAnFtpServer() throws Exception
    {
        Window menu = Ui.start();
        Window servers = firstServer(menu);
        Ui.press(servers, "FTP_Servers.B_OK");
        Ui.closed(servers);
        Ui.customize(menu, 1);
        Window network = Ui.window("PS_NETCONNECT");
        assertTrue(Ui.get(network, "P_SERVERS.CH_FTP", javax.swing.AbstractButton.class).isSelected());
    }

    @Test
    public void addPutsASecondServerInTheList() throws Exception
    {
        Window servers = firstServer(Ui.start());
        Window wizard = addServer(servers, "FTPD2", "FTPSDAT2");
        page(wizard, "FTP_Wizard_Port");
        Ui.type(wizard, "FTP_Wizard_Port.TF_PORT", "2121");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Wizard_StartDir");
        Ui.press(wizard, "FTP_WZ.B_FINISH");
        Ui.closed(wizard);

        assertEquals(2, rows(servers, "FTP_Servers.TA_SERVERS"));
        assertEquals("FTPD2 2121 No No", row(servers, "FTP_Servers.TA_SERVERS", 1));
    }

    @Test
    public void editOnSeveralTabsGoesIntoFtpData() throws Exception
    {
        Window servers = firstServer(Ui.start());
        Ui.select(servers, "FTP_Servers.TA_SERVERS", 0);
        Ui.press(servers, "FTP_Servers.B_EDIT");
        Window sheet = Ui.window("FTP_PS_Main");
        Ui.type(sheet, "FTP_Main_Banners.TF_BANNER", "FTP.BANNER");
        Ui.press(sheet, "FTP_Main_Timers.CH_FTPKEEPALIVE");
        Ui.type(sheet, "FTP_Main_Timers.TF_FTPKEEPALIVE", "600");
        Ui.press(sheet, "FTP_Main_Logging.CH_SMF");
        Ui.press(sheet, "FTP_Main_Logging.RB_LOGALL_GROUP");
        Ui.press(sheet, "FTP_Main_Logging.CB_T118");

        Ui.press(sheet, "FTP_Main_Translate.B_CONTROL");
        Window control = Ui.window("FTP_Main_Translate_Control_Popup");
        Ui.press(control, "FTP_Main_Translate_Control_Popup.RB_USERDEFINED");
        Ui.type(control, "FTP_Main_Translate_Control_Popup.TF_USERTABLE", "FTP.XLATE");
        Ui.press(control, "FTP_Main_Translate_Control_Popup.B_OK");
        Ui.closed(control);

        Ui.press(sheet, "FTP_Main_File_Parms.B_NEWMVS");
        Window dataSets = Ui.window("FTP_WZ_MVS_DataSets");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        page(dataSets, "FTP_WZ_MVS_DataSets2");
        Ui.type(dataSets, "FTP_WZ_MVS_DataSets2.TF_LRECL", "80");
        Ui.choose(dataSets, "FTP_WZ_MVS_DataSets2.CB_RECFM", "FB - Fixed Block");
        Ui.type(dataSets, "FTP_WZ_MVS_DataSets2.TF_BLKSIZE", "800");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        page(dataSets, "FTP_WZ_MVS_DataSets4");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets4.B_ADD");
        Window volume = Ui.window("FTP_Volume_Popup");
        Ui.type(volume, "FTP_Volume_Popup.TF_VOLUME", "VOL001");
        Ui.press(volume, "FTP_Volume_Popup.B_OK");
        Ui.closed(volume);
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_FINISH");
        Ui.closed(dataSets);
        Ui.press(sheet, "FTP_PS_Main.B_OK");
        Ui.closed(sheet);

        Ui.select(servers, "FTP_Servers.TA_SERVERS", 0);
        Ui.press(servers, "FTP_Servers.B_REPORT");
        Window report = Ui.window("FTP_PS_Report");
        String data = Ui.text(report, "FTP_ReportConfig.TA_CONFIGURATION");
        for (String line : new String[] {"BANNER FTP.BANNER", "FTPKEEPALIVE 600", "SMF STD", "SMF TYPE119", "CCXLATE MSYS",
                                          "LRECL 80", "RECFM FB", "BLKSIZE 800", "VOLUME VOL001"})
            assertTrue(line + " in\n" + data, hasLine(data, line));
        assertTrue(Ui.text(report, "FTP_ReportProc.TA_CONFIGURATION").contains("_FTPXLATE_MSYS=FTP.XLATE"));
    }

    @Test
    public void copyAddsTheServerUnderNewNames() throws Exception
    {
        Window servers = firstServer(Ui.start());
        Ui.select(servers, "FTP_Servers.TA_SERVERS", 0);
        Ui.press(servers, "FTP_Servers.B_COPY");
        Window copy = Ui.window("FTP_CopyServer");
        assertEquals("FTPSDATA", label(copy, "FTP_CopyServer.LV_SOURCECONFIG"));
        Ui.type(copy, "FTP_CopyServer.TF_NEWPROC", "FTPD3");
        Ui.type(copy, "FTP_CopyServer.TF_NEWCONFIG", "FTPSDAT3");
        Ui.type(copy, "FTP_CopyServer.TF_NEWPORT", "2021");
        Ui.press(copy, "FTP_CopyServer.B_OK");
        Ui.closed(copy);

        assertEquals(2, rows(servers, "FTP_Servers.TA_SERVERS"));
        assertEquals("FTPD3 2021 No No", row(servers, "FTP_Servers.TA_SERVERS", 1));
    }

    @Test
    public void removeTakesTheServerOutOfTheList() throws Exception
    {
        Window servers = firstServer(Ui.start());
        Ui.select(servers, "FTP_Servers.TA_SERVERS", 0);
        Ui.press(servers, "FTP_Servers.B_REMOVE");
        Ui.answer("Yes");
        Ui.waitFor(rowCount(servers, "FTP_Servers.TA_SERVERS", 0));
        assertFalse(Ui.get(servers, "FTP_Servers.B_EDIT", javax.swing.AbstractButton.class).isEnabled());
    }

    @Test
    public void reportShowsFtpDataAndTheProcedureAndSaveWritesThem() throws Exception
    {
        Window servers = firstServer(Ui.start());
        Ui.select(servers, "FTP_Servers.TA_SERVERS", 0);
        Ui.press(servers, "FTP_Servers.B_REPORT");
        Window report = Ui.window("FTP_PS_Report");
        String data = Ui.text(report, "FTP_ReportConfig.TA_CONFIGURATION");
        String proc = Ui.text(report, "FTP_ReportProc.TA_CONFIGURATION");
        assertTrue(data, data.startsWith("; ***") && data.contains("; FTPSDATA") && hasLine(data, "AUTOMOUNT TRUE"));
        assertTrue(proc, proc.contains("//FTPD PROC MODULE='FTPD',PARMS=''") && proc.contains("PORT 21')")
                         && proc.contains("(FTPSDATA),DISP=SHR"));

        File dataFile = new File("FTPSDATA-report.txt");
        File procFile = new File("FTPD-report.txt");
        dataFile.delete();
        procFile.delete();
        Ui.press(report, "FTP_ReportConfig.B_SAVE");
        Ui.saveTo(dataFile.getAbsoluteFile());
        Ui.waitFor(exists(dataFile));
        Ui.press(report, "FTP_ReportProc.B_SAVE");
        Ui.saveTo(procFile.getAbsoluteFile());
        Ui.waitFor(exists(procFile));
        assertEquals(data + System.lineSeparator(), new String(Files.readAllBytes(dataFile.toPath()), "UTF-8"));
        assertEquals(proc, new String(Files.readAllBytes(procFile.toPath()), "UTF-8"));
    }

    @Test
    public void taskMenuReportReservesTheServersPorts() throws Exception
    {
        Window menu = Ui.start();
        Window servers = firstServer(menu);
        Window wizard = addServer(servers, "FTPD2", "FTPSDAT2");
        Ui.type(wizard, "FTP_Wizard_Port.TF_PORT", "2121");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Wizard_StartDir");
        Ui.press(wizard, "FTP_WZ.B_FINISH");
        Ui.closed(wizard);
        Ui.press(servers, "FTP_Servers.B_OK");
        Ui.closed(servers);

        Ui.press(menu, "P_Start.B_REPORT");
        String ports = Ui.text(Ui.window("PS_Report"), "P_ReportPorts.TA_CONFIGURATION");
        for (String line : new String[] {"21 TCP FTPD1", "20 TCP *", "2121 TCP FTPD21", "2120 TCP *"})
            assertTrue(line + " in\n" + ports, ports.contains(line));
    }

    @Test
    public void aConfigurationNameInUseIsRefused() throws Exception
    {
        Window servers = firstServer(Ui.start());
        Window wizard = addServer(servers, "FTPD2", "FTPSDATA");
        assertEquals("This member name is already defined or reserved.", Ui.answer("OK"));
        page(wizard, "FTP_Wizard_Names");
    }

    @Test
    public void aProcedureNameInUseIsRefused() throws Exception
    {
        Window servers = firstServer(Ui.start());
        Window wizard = addServer(servers, "FTPD", "FTPSDAT2");
        assertEquals("This start procedure name is already defined or reserved.", Ui.answer("OK"));
        page(wizard, "FTP_Wizard_Names");
    }

    @Test
    public void aReservedPortIsRefused() throws Exception
    {
        Window servers = firstServer(Ui.start());
        Window wizard = addServer(servers, "FTPD2", "FTPSDAT2");
        page(wizard, "FTP_Wizard_Port");
        // Port 22 takes 21, the first server's control port, as its data port.
        Ui.type(wizard, "FTP_Wizard_Port.TF_PORT", "22");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Window message = Ui.window("P_DETAILMSG");
        assertTrue(Ui.text(message, "P_DETAILMSG.TA_EXPLANATION").contains("21 TCP FTPD1"));
        Ui.press(message, "P_DETAILMSG.B_YES");
        Ui.closed(message);
        page(wizard, "FTP_Wizard_Port");
    }

    @Test
    public void tlsAndKerberosLeadToTheirPages() throws Exception
    {
        Ui.customize(Ui.start(), 3);
        Window wizard = Ui.window("FTP_WZ");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Wizard_Port");
        Ui.press(wizard, "FTP_Wizard_Port.CH_KERBEROS");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Kerberos_TLS");
        assertTrue(showing(wizard, "FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE"));
        assertFalse(showing(wizard, "FTP_Kerberos_TLS.CH_PW"));

        Ui.press(wizard, "FTP_WZ.B_BACK");
        page(wizard, "FTP_Wizard_Port");
        Ui.press(wizard, "FTP_Wizard_Port.CH_TLS");
        Ui.press(wizard, "FTP_Wizard_Port.CH_KERBEROS");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_TLS");
        Ui.type(wizard, "FTP_TLS.TF_HFSNAME", "/etc/ftp/key.kdb");
        Ui.press(wizard, "FTP_WZ.B_NEXT");
        page(wizard, "FTP_Kerberos_TLS");
        assertFalse(showing(wizard, "FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE"));
        assertTrue(showing(wizard, "FTP_Kerberos_TLS.CH_PW"));
        assertFalse(showing(wizard, "FTP_Kerberos_TLS.B_OK"));
    }

    @Test
    public void aBlockSizeOrLreclTheFormatterRefusesKeepsThePageOpen() throws Exception
    {
        Window servers = firstServer(Ui.start());
        Ui.select(servers, "FTP_Servers.TA_SERVERS", 0);
        Ui.press(servers, "FTP_Servers.B_EDIT");
        Window sheet = Ui.window("FTP_PS_Main");
        Ui.press(sheet, "FTP_Main_File_Parms.B_NEWMVS");
        Window dataSets = Ui.window("FTP_WZ_MVS_DataSets");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        page(dataSets, "FTP_WZ_MVS_DataSets2");

        Ui.type(dataSets, "FTP_WZ_MVS_DataSets2.TF_BLKSIZE", "40000");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        assertEquals("Input must be a number 1 to 32760.", Ui.answer("OK"));
        page(dataSets, "FTP_WZ_MVS_DataSets2");

        Ui.type(dataSets, "FTP_WZ_MVS_DataSets2.TF_BLKSIZE", "800");
        Ui.type(dataSets, "FTP_WZ_MVS_DataSets2.TF_LRECL", "V");
        Ui.press(dataSets, "FTP_WZ_MVS_DataSets.B_NEXT");
        assertEquals("Input must be a number 0 to 32760 or the letter X.", Ui.answer("OK"));
        page(dataSets, "FTP_WZ_MVS_DataSets2");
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

    private static String label(final Window window, final String name) throws Exception
    {
        return Ui.edt(new Callable<String>()
        {
            public String call()
            {
                return Ui.get(window, name, javax.swing.JLabel.class).getText();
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
