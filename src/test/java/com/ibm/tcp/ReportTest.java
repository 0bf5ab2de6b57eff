/*
 * Checks the report windows and the printer output. Settings made through the BasicSettingsTest
 * helpers must appear in the data, profile and ports texts. Save must write the shown text to a
 * file, and a removed name server must leave the data text. IpPrintReport must spread rows that
 * wrap over more pages. The report tests first set state through the sheets and confirm them with
 * OK, then open the report; the print test calls IpPrintReport directly with no window.
 */
package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Vector;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class ReportTest
{
    @Rule public final TestRule windows = Ui.closesWindows();

    @Test
    public void reportShowsTheBasicSettings() throws Exception
    {
        Window menu = Ui.start();
        BasicSettingsTest.customize(menu, "mvs1", "9.1.2.3");
        Window sheet = Ui.customize(menu, 0, "PS_BASICS");
        Window port = Ui.open(sheet, "P_PORTS.B_ADD", "P_PORT_BASIC");
        Ui.type(port, "P_PORT_BASIC.TF_PORTNUM", "4000");
        Ui.type(port, "P_PORT_BASIC.TF_JOBNAME", "myjob");
        // Cancel on the advanced options leaves the reservation's options as they were.
        Window advanced = Ui.open(port, "P_PORT_BASIC.B_ADVANCED", "P_PORT_ADVANCED");
        Ui.press(advanced, "P_PORT_ADVANCED.CH_NOAUTOLOG");
        Ui.press(advanced, "P_PORT_ADVANCED.CH_OPTMSS");
        Ui.closeWith(advanced, "P_PORT_ADVANCED.B_CANCEL");
        Ui.closeWith(port, "P_PORT_BASIC.B_OK");
        // The new reservation is the last row. Its job name, typed as myjob, shows as MYJOB, and
        // the expected row text ends with a space.
        assertEquals("4000 TCP MYJOB ", Ui.row(sheet, "P_PORTS.TA_PORTS", Ui.rows(sheet, "P_PORTS.TA_PORTS") - 1));
        Ui.closeWith(sheet, "PS_BASICS.B_OK");

        Window report = Ui.report(menu);
        String data = Ui.text(report, "P_ReportData.TA_CONFIGURATION");
        assertTrue(data, data.contains("HOSTNAME mvs1\r\n"));
        assertTrue(data, data.contains("DOMAINORIGIN example.com\r\n"));
        assertTrue(data, data.contains("NSINTERADDR 9.1.2.3\r\n"));
        String profile = Ui.text(report, "P_ReportProfile.TA_CONFIGURATION");
        // A port reservation makes the profile include the PORTS member of the PDS set by
        // customize.
        assertTrue(profile, profile.contains("INCLUDE SYS1.TCPPARMS(PORTS)\r\n"));
        String ports = Ui.text(report, "P_ReportPorts.TA_CONFIGURATION");
        assertTrue(ports, ports.contains("4000 TCP MYJOB"));
        Ui.closeWith(report, "P_ReportData.B_CLOSE");
    }

    @Test
    public void saveWritesTheTextShown() throws Exception
    {
        // The file is deleted first, so the wait below cannot match content left by an earlier
        // run.
        final File file = new File("report-save.txt").getAbsoluteFile();
        file.delete();
        Window report = Ui.report(Ui.start());
        Ui.press(report, "P_ReportData.B_SAVE");
        // The chooser proposes TCPIPDATA.txt, and saveTo then supplies this file in its place.
        assertEquals("TCPIPDATA.txt", Ui.fileChooser().getSelectedFile().getName());
        final String data = Ui.text(report, "P_ReportData.TA_CONFIGURATION");
        Ui.saveTo(file);
        // The Callable returns null until the file exists with the same length as the shown text.
        // A file that is still being written is shorter, so only a complete one reaches the
        // comparison.
        String saved = Ui.waitFor(new Callable<String>()
        {
            public String call() throws Exception
            {
                // The bytes are decoded with the default charset, which is the one the comparison
                // assumes for the saved text.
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
        Window sheet = Ui.customize(menu, 0, "PS_BASICS");
        BasicSettingsTest.addNameServer(sheet, "9.1.2.4");
        Ui.select(sheet, "P_DNS.TA_DNS", 0);
        Ui.press(sheet, "P_DNS.B_REMOVE");
        Ui.closeWith(sheet, "PS_BASICS.B_OK");

        String data = Ui.text(Ui.report(menu), "P_ReportData.TA_CONFIGURATION");
        assertFalse(data, data.contains("NSINTERADDR 9.1.2.3"));
        assertTrue(data, data.contains("NSINTERADDR 9.1.2.4"));
    }

    /** Rows too long for the page take two lines each, so the 40 rows of one page print on two. */
    @Test
    public void printingGoesOnToAPageForTheRowsThatWrapped() throws Exception
    {
        Vector rows = new Vector();
        for (int i = 0; i < 40; i++)
            rows.add("PORT " + (4000 + i) + " TCP MYJOB NOAUTOLOG SHAREPORT BIND 192.168.100.100 ; a comment of forty characters.");
        IpPrintReport report = new IpPrintReport(rows);
        int pages = 0;
        // print is called with page indexes 0, 1, 2 and so on, each on a fresh image, until it
        // stops answering PAGE_EXISTS. pages then holds the number of pages that exist.
        while (report.print(new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB).createGraphics(), new PageFormat(), pages)
            == Printable.PAGE_EXISTS)
            pages++;
        assertEquals(2, pages);
    }
}
