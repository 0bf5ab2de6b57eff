package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Test;

public class ReportTest
{
    @After
    public void tearDown() throws Exception
    {
        Ui.closeAll();
    }

    static Window report(Window menu) throws Exception
    {
        Ui.press(menu, "P_Start.B_REPORT");
        return Ui.window("PS_Report");
    }

    @Test
    public void reportShowsTheBasicSettings() throws Exception
    {
        Window menu = Ui.start();
        BasicSettingsTest.customize(menu, "mvs1", "9.1.2.3");
        Ui.customize(menu, 0);
        Window sheet = Ui.window("PS_BASICS");
        Ui.press(sheet, "P_PORTS.B_ADD");
        Window port = Ui.window("P_PORT_BASIC");
        Ui.type(port, "P_PORT_BASIC.TF_PORTNUM", "4000");
        Ui.type(port, "P_PORT_BASIC.TF_JOBNAME", "myjob");
        Ui.press(port, "P_PORT_BASIC.B_OK");
        Ui.closed(port);
        Ui.press(sheet, "PS_BASICS.B_OK");
        Ui.closed(sheet);

        Window report = report(menu);
        String data = Ui.text(report, "P_ReportData.TA_CONFIGURATION");
        assertTrue(data, data.contains("HOSTNAME mvs1\r\n"));
        assertTrue(data, data.contains("DOMAINORIGIN example.com\r\n"));
        assertTrue(data, data.contains("NSINTERADDR 9.1.2.3\r\n"));
        String profile = Ui.text(report, "P_ReportProfile.TA_CONFIGURATION");
        assertTrue(profile, profile.contains("INCLUDE SYS1.TCPPARMS(PORTS)\r\n"));
        String ports = Ui.text(report, "P_ReportPorts.TA_CONFIGURATION");
        assertTrue(ports, ports.contains("4000 TCP MYJOB"));
        Ui.press(report, "P_ReportData.B_CLOSE");
        Ui.closed(report);
    }

    @Test
    public void saveWritesTheTextShown() throws Exception
    {
        final File file = new File("report-save.txt").getAbsoluteFile();
        file.delete();
        Window report = report(Ui.start());
        Ui.press(report, "P_ReportData.B_SAVE");
        final JFileChooser chooser = Ui.waitFor(new Callable<JFileChooser>()
        {
            public JFileChooser call()
            {
                Window[] windows = Window.getWindows();
                for (int i = 0; i < windows.length; i++)
                {
                    if (windows[i].isShowing() && Ui.find(windows[i], JFileChooser.class, null) != null)
                        return (JFileChooser) Ui.find(windows[i], JFileChooser.class, null);
                }
                return null;
            }
        });
        assertEquals("TCPIPDATA.txt", chooser.getSelectedFile().getName());
        final String data = Ui.text(report, "P_ReportData.TA_CONFIGURATION");
        Ui.edt(new Callable<Object>()
        {
            public Object call()
            {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
                return null;
            }
        });
        String saved = Ui.waitFor(new Callable<String>()
        {
            public String call() throws Exception
            {
                String text = file.exists() ? new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()) : "";
                return text.length() == data.length() ? text : null;
            }
        });
        assertEquals(data, saved);
    }

    @Test
    public void aRemovedNameServerLeavesTheReport() throws Exception
    {
        Window menu = Ui.start();
        BasicSettingsTest.customize(menu, "mvs1", "9.1.2.3");
        Ui.customize(menu, 0);
        Window sheet = Ui.window("PS_BASICS");
        BasicSettingsTest.addNameServer(sheet, "9.1.2.4");
        Ui.select(sheet, "P_DNS.TA_DNS", 0);
        Ui.press(sheet, "P_DNS.B_REMOVE");
        Ui.press(sheet, "PS_BASICS.B_OK");
        Ui.closed(sheet);

        String data = Ui.text(report(menu), "P_ReportData.TA_CONFIGURATION");
        assertFalse(data, data.contains("NSINTERADDR 9.1.2.3"));
        assertTrue(data, data.contains("NSINTERADDR 9.1.2.4"));
    }
}
