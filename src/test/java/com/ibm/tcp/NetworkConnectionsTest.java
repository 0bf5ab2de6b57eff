/*
 * Exercises the Network Connections sheet and checks the PROFILE text of the report. Devices of
 * several types are added through their panels or through the ATM wizard, and routing and servers
 * are set. The helpers build up state in order: netConnect opens the sheet, addDevice picks a type
 * row and returns the device window, fill types field pairs, and each add helper confirms its
 * window with OK so the device joins the sheet's list. profile reads the report only after the
 * sheet has been closed with OK, and devices and home turn that text into values the assertions
 * compare. The ATM helpers leave the wizard on a known page, so callers must follow the wizard's
 * page order.
 */
package com.ibm.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JCheckBox;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class NetworkConnectionsTest
{
    // Rows of P_DEVICETYPE, in the order NetworkConnectionsBean.initializeDeviceTypes adds them.
    static final int ATM = 0, CTC = 3, LCSOSA = 5, MPCPTP = 8, VIPA = 11;

    @Rule public final TestRule windows = Ui.closesWindows();

    static Window netConnect(Window menu) throws Exception
    {
        // Index 1 is the Network Connections row of the task menu.
        return Ui.customize(menu, 1, "PS_NETCONNECT");
    }

    /** Presses Add on the devices page, picks the type and returns the window it opens. */
    static Window addDevice(Window sheet, int type, String group) throws Exception
    {
        // The device window is looked up by its group name after OK on the type list, because OK
        // opens that window rather than returning it.
        Window types = Ui.open(sheet, "P_DEVICES.B_ADD", "P_DEVICETYPE");
        Ui.select(types, "P_DEVICETYPE.TA_DEVICETYPES", type);
        Ui.press(types, "P_DEVICETYPE.B_OK");
        return Ui.window(group);
    }

    /** Types name, value, name, value... into the fields of a panel. */
    static void fill(Window window, String panel, String... fields) throws Exception
    {
        // Fields come in name-value pairs, so an odd count throws ArrayIndexOutOfBoundsException
        // at the last name. For example, (ctc, "P_CTC", "TF_DEVNAME", "CTC1") types CTC1 into
        // P_CTC.TF_DEVNAME.
        for (int i = 0; i < fields.length; i += 2)
            Ui.type(window, panel + "." + fields[i], fields[i + 1]);
    }

    static void addCtc(Window sheet, String name, String ip, String destination) throws Exception
    {
        Window ctc = addDevice(sheet, CTC, "P_CTC");
        // The link name is the device name plus L, so CTC1 gives CTC1L, which the LINK, HOME and
        // ROUTE assertions expect. TF_DESTLINK is the far-end address that later appears in the
        // ROUTE line.
        fill(ctc, "P_CTC", "TF_DEVNAME", name, "TF_DEVNUM", "0E20", "TF_LINKNAME", name + "L",
             "TF_IPADDR", ip, "TF_SUBNETMASK", "255.255.255.0", "TF_DESTLINK", destination);
        Ui.closeWith(ctc, "P_CTC.B_OK");
    }

    static void addMpcptp(Window sheet, String name, String ip) throws Exception
    {
        Window ptp = addDevice(sheet, MPCPTP, "P_MPCPTP");
        fill(ptp, "P_MPCPTP", "TF_DEVNAME", name, "TF_LINKNAME", name + "L", "TF_IPADDR", ip,
             "TF_SUBNETMASK", "255.255.255.0");
        Ui.closeWith(ptp, "P_MPCPTP.B_OK");
    }

    static void addVipa(Window sheet, String name, String ip) throws Exception
    {
        Window vipa = addDevice(sheet, VIPA, "P_VIPA");
        fill(vipa, "P_VIPA", "TF_DEVNAME", name, "TF_LINKNAME", name + "L", "TF_IPADDR", ip,
             "TF_SUBNETMASK", "255.255.255.0");
        Ui.closeWith(vipa, "P_VIPA.B_OK");
    }

    static void addRouter(Window sheet, String address) throws Exception
    {
        Window router = Ui.open(sheet, "P_ROUTING.B_ADD", "P_ROUTER");
        Ui.type(router, "P_ROUTER.TF_IPADDR", address);
        Ui.closeWith(router, "P_ROUTER.B_OK");
    }

    /** @return the PROFILE of the report, after closing the report */
    static String profile(Window menu) throws Exception
    {
        // The report is read and then closed here, so later steps start again from the task menu
        // alone.
        Window report = Ui.report(menu);
        String profile = Ui.text(report, "P_ReportProfile.TA_CONFIGURATION");
        Ui.closeWith(report, "P_ReportData.B_CLOSE");
        return profile;
    }

    /** @return the DEVICE statements of a profile */
    static Vector<String> devices(String profile)
    {
        Vector<String> devices = new Vector<String>();
        // The profile ends its lines with CRLF. A line counts only if it starts with "DEVICE "
        // including the space, so LINK and other statements that merely contain a device name are
        // skipped.
        for (String line : profile.split("\r\n"))
        {
            if (line.startsWith("DEVICE "))
                devices.add(line);
        }
        return devices;
    }

    /** The HOME line of a link, as the profile pads it. */
    static String home(String ip, String link)
    {
        return String.format("%-15s %s\r\n", ip, link);
    }

    @Test
    public void devicesOfSeveralTypesReachTheProfile() throws Exception
    {
        Window menu = Ui.start();
        Window sheet = netConnect(menu);
        addCtc(sheet, "CTC1", "10.1.1.1", "10.1.1.2");
        addMpcptp(sheet, "PTP1", "10.3.3.1");
        addVipa(sheet, "VIPA1", "10.9.9.1");
        assertEquals(3, Ui.rows(sheet, "P_DEVICES.TA_DEVICES"));
        Ui.closeWith(sheet, "PS_NETCONNECT.B_OK");

        String profile = profile(menu);
        // The DEVICE lines keep the order in which the devices were added. CTC carries its device
        // number 0E20, and VIPA takes the VIRTUAL 1 form.
        assertEquals("[DEVICE CTC1 CTC 0E20, DEVICE PTP1 MPCPTP, DEVICE VIPA1 VIRTUAL 1]", devices(profile).toString());
        assertTrue(profile, profile.contains("LINK CTC1L CTC 0 CTC1\r\n"));
        assertTrue(profile, profile.contains("LINK PTP1L MPCPTP PTP1\r\n"));
        assertTrue(profile, profile.contains("LINK VIPA1L VIRTUAL 1 VIPA1\r\n"));
        // The three HOME lines are joined into one search string, so they must be adjacent and in
        // the order the devices were added.
        assertTrue(profile, profile.contains(home("10.1.1.1", "CTC1L") + home("10.3.3.1", "PTP1L") + home("10.9.9.1", "VIPA1L")));
        // Only the CTC has a destination address, so only it is expected to get a host route.
        assertTrue(profile, profile.contains("ROUTE 10.1.1.2 HOST = CTC1L MTU 65535\r\n"));
        // After START PTP1 comes ';' directly, so no START line for VIPA1 follows.
        assertTrue(profile, profile.contains("START CTC1\r\nSTART PTP1\r\n;"));
    }

    @Test
    public void anLcsOsaDeviceReachesTheProfileWithItsLink() throws Exception
    {
        Window menu = Ui.start();
        Window sheet = netConnect(menu);
        Window lcs = addDevice(sheet, LCSOSA, "P_LCSOSA");
        fill(lcs, "P_LCSOSA", "TF_DEVNAME", "LCS1", "TF_DEVNUM", "0E40");
        Window link = Ui.open(lcs, "P_LCSOSA.B_ADD", "P_LCSOSALINK");
        fill(link, "P_LCSOSALINK", "TF_LINKNAME", "LCSL1", "TF_LINKNUM", "0", "TF_IPADDR", "10.2.2.1",
             "TF_SUBNETMASK", "255.255.255.0");
        Window translation = Ui.open(link, "P_LCSOSALINK.B_ADD", "P_TRANSLATION");
        // The translation is added while the link still has its first protocol; the protocol is
        // chosen only after it.
        fill(translation, "P_TRANSLATION", "TF_IPADDR", "10.2.2.9", "TF_PHYSADDR", "02005E00AB01");
        Ui.closeWith(translation, "P_TRANSLATION.B_OK");
        // The translation follows the link's protocol.
        Ui.choose(link, "P_LCSOSALINK.CB_PROTOCOL", "IBM Token Ring");
        Ui.closeWith(link, "P_LCSOSALINK.B_OK");
        // The new link is row 0 of the device's link table before the device itself is confirmed.
        assertEquals("LCSL1", Ui.cell(lcs, "P_LCSOSA.TA_LINKS", 0, 0));
        Ui.closeWith(lcs, "P_LCSOSA.B_OK");
        Ui.closeWith(sheet, "PS_NETCONNECT.B_OK");

        String profile = profile(menu);
        assertEquals("[DEVICE LCS1 LCS 0E40]", devices(profile).toString());
        assertTrue(profile, profile.contains("LINK LCSL1 IBMTR 0 LCS1\r\n"));
        // TRANSLATE spans four lines, each continuation indented ten spaces: the address, the
        // protocol, the physical address and the link.
        assertTrue(profile, profile.contains("TRANSLATE 10.2.2.9\r\n          IBMTR\r\n          02005E00AB01\r\n          LCSL1\r\n"));
        assertTrue(profile, profile.contains(home("10.2.2.1", "LCSL1")));
    }

    @Test
    public void theAtmWizardAddsADeviceWithArpServerLisAndPvcLink() throws Exception
    {
        Window menu = Ui.start();
        Window sheet = netConnect(menu);
        Window wizard = atmWizardOnLisPage(sheet);
        addLis(wizard, "LIS1", "10.5.5.0", "255.255.255.0");
        // Next on the LIS page moves to the links page, where the PVC Add button is.
        Ui.press(wizard, "W_ATM.B_NEXT");
        Window pvc = Ui.open(wizard, "P_ATMWIZLINKS.B_ADDPVC", "P_ATMPVC");
        fill(pvc, "P_ATMPVC", "TF_LINKNAME", "ATML1", "TF_IPADDR", "10.5.5.1", "TF_SUBNETMASK", "255.255.255.0",
             "TF_PVCNAME", "PVC1");
        Ui.closeWith(pvc, "P_ATMPVC.B_OK");
        Ui.closeWith(wizard, "W_ATM.B_FINISH");
        Ui.closeWith(sheet, "PS_NETCONNECT.B_OK");

        String profile = profile(menu);
        // PORTNAME PORT1 comes from the device page, and the ARP server and the LIS add nothing to
        // the DEVICE line.
        assertEquals("[DEVICE ATM1 ATM PORTNAME PORT1]", devices(profile).toString());
        assertTrue(profile, profile.contains("LINK ATML1 ATM ATM1\r\nATMPVC PVC1 ATML1\r\n"));
        assertTrue(profile, profile.contains(home("10.5.5.1", "ATML1")));

        // The ARP server and the LIS are kept for the next edit of the device.
        sheet = netConnect(menu);
        // Row 0 is the only device, ATM1.
        Ui.select(sheet, "P_DEVICES.TA_DEVICES", 0);
        wizard = Ui.open(sheet, "P_DEVICES.B_EDIT", "W_ATM");
        // Two presses of Next pass the first page and the device page to reach the ARP page, the
        // same order atmWizardOnLisPage follows.
        Ui.press(wizard, "W_ATM.B_NEXT");
        Ui.press(wizard, "W_ATM.B_NEXT");
        assertEquals("ARP1", Ui.cell(wizard, "P_ATMWIZARP.TA_ARPSERVERS", 0, 0));
        Ui.press(wizard, "W_ATM.B_NEXT");
        assertEquals("LIS1", Ui.cell(wizard, "P_ATMWIZLIS.TA_LISES", 0, 0));
    }

    /** Adds an ATM device ATM1 with the SVC ARP server ARP1 (10.5.5.5); returns its wizard on the LIS page. */
    private static Window atmWizardOnLisPage(Window sheet) throws Exception
    {
        // addDevice returns the wizard on its first page, and each Next below moves one page on:
        // to the device page, the ARP page and then the LIS page.
        Window wizard = addDevice(sheet, ATM, "W_ATM");
        Ui.press(wizard, "W_ATM.B_NEXT");
        fill(wizard, "P_ATMWIZDEVICE", "TF_DEVNAME", "ATM1", "TF_PORTNAME", "PORT1");
        Ui.press(wizard, "W_ATM.B_NEXT");
        Window arp = Ui.open(wizard, "P_ATMWIZARP.B_ADD", "P_ATMARPDEF");
        fill(arp, "P_ATMARPDEF", "TF_SERVERNAME", "ARP1", "TF_IPADDR", "10.5.5.5",
             "TF_NSAP", "3999999999999900009999000000000000000001");
        Ui.closeWith(arp, "P_ATMARPDEF.B_OK");
        Ui.press(wizard, "W_ATM.B_NEXT");
        return wizard;
    }

    /** Adds a LIS served by ARP1 on the LIS page of the ATM wizard. */
    private static void addLis(Window wizard, String name, String subnet, String mask) throws Exception
    {
        Window lis = Ui.open(wizard, "P_ATMWIZLIS.B_ADD", "P_ATMLISDEF");
        fill(lis, "P_ATMLISDEF", "TF_LISNAME", name, "TF_SUBNETVALUE", subnet, "TF_SUBNETMASK", mask);
        // The combo box lists ARP servers by name, so ARP1 must already be defined on the ARP
        // page.
        Ui.choose(lis, "P_ATMLISDEF.CB_ARPSERVER", "ARP1");
        Ui.closeWith(lis, "P_ATMLISDEF.B_OK");
    }

    /** @return the ARP server that the LIS in that row of the LIS page names */
    private static String arpServerOfLis(Window wizard, int row) throws Exception
    {
        Ui.select(wizard, "P_ATMWIZLIS.TA_LISES", row);
        Window lis = Ui.open(wizard, "P_ATMWIZLIS.B_EDIT", "P_ATMLISDEF");
        // Cancel closes the LIS dialog without changing the LIS it was read from.
        String server = String.valueOf(Ui.get(lis, "P_ATMLISDEF.CB_ARPSERVER", javax.swing.JComboBox.class).getSelectedItem());
        Ui.closeWith(lis, "P_ATMLISDEF.B_CANCEL");
        return server;
    }

    /** A new ARP server address outside a LIS's subnet detaches that LIS only, once the user agrees. */
    @Test
    public void anArpServerAddressChangeDetachesOnlyTheLisesItLeaves() throws Exception
    {
        Window wizard = atmWizardOnLisPage(netConnect(Ui.start()));
        addLis(wizard, "LIS1", "10.5.5.0", "255.255.255.0");
        addLis(wizard, "LIS2", "10.5.0.0", "255.255.0.0");

        // Back from the LIS page returns to the ARP page.
        Ui.press(wizard, "W_ATM.B_BACK");
        Ui.select(wizard, "P_ATMWIZARP.TA_ARPSERVERS", 0);
        Window arp = Ui.open(wizard, "P_ATMWIZARP.B_EDIT", "P_ATMARPDEF");
        Ui.type(arp, "P_ATMARPDEF.TF_IPADDR", "10.5.6.6");
        Window message = Ui.open(arp, "P_ATMARPDEF.B_OK", "P_DETAILMSG");
        assertTrue(Ui.label(message, "P_DETAILMSG.L_MSG").contains("ARP server"));
        Ui.closeWith(message, "P_DETAILMSG.B_YES");
        // After Yes, the ARP dialog must close as well as the message.
        Ui.closed(arp);
        Ui.press(wizard, "W_ATM.B_NEXT");
        // Row 1 is LIS2, which keeps ARP1; row 0 is LIS1, which must no longer name it.
        assertEquals("ARP1", arpServerOfLis(wizard, 1));
        assertFalse("ARP1".equals(arpServerOfLis(wizard, 0)));
    }

    @Test
    public void editAndRemoveChangeTheDevicesReported() throws Exception
    {
        Window menu = Ui.start();
        Window sheet = netConnect(menu);
        addCtc(sheet, "CTC1", "10.1.1.1", "10.1.1.2");
        addVipa(sheet, "VIPA1", "10.9.9.1");
        Ui.select(sheet, "P_DEVICES.TA_DEVICES", 0);
        Window ctc = Ui.open(sheet, "P_DEVICES.B_EDIT", "P_CTC");
        assertEquals("CTC1", Ui.text(ctc, "P_CTC.TF_DEVNAME"));
        Ui.type(ctc, "P_CTC.TF_DEVNAME", "CTC2");
        // RB_WRITE turns the CTC mode in the LINK line from 0 to 1. The link name CTC1L stays the
        // same although the device is renamed to CTC2.
        Ui.press(ctc, "P_CTC.RB_WRITE");
        Ui.closeWith(ctc, "P_CTC.B_OK");
        // Row 1 is VIPA1, which follows the CTC, so removing it must drop every VIPA1 statement.
        Ui.select(sheet, "P_DEVICES.TA_DEVICES", 1);
        Ui.press(sheet, "P_DEVICES.B_REMOVE");
        Ui.closeWith(sheet, "PS_NETCONNECT.B_OK");

        String profile = profile(menu);
        assertEquals("[DEVICE CTC2 CTC 0E20]", devices(profile).toString());
        assertTrue(profile, profile.contains("LINK CTC1L CTC 1 CTC2\r\n"));
        assertFalse(profile, profile.contains("VIPA1"));
    }

    @Test
    public void defaultRoutingWritesADefaultRouteToEachRouter() throws Exception
    {
        Window menu = Ui.start();
        Window sheet = netConnect(menu);
        addCtc(sheet, "CTC1", "10.1.1.1", "10.1.1.2");
        addMpcptp(sheet, "PTP1", "10.3.3.1");
        Ui.press(sheet, "P_ROUTING.RB_DEF");
        addRouter(sheet, "10.1.1.2");
        addRouter(sheet, "10.3.3.254");
        Ui.closeWith(sheet, "PS_NETCONNECT.B_OK");

        String profile = profile(menu);
        assertTrue(profile, profile.contains("ROUTE DEFAULT 10.1.1.2 CTC1L MTU DEFAULTSIZE\r\n"
                                             + "ROUTE DEFAULT 10.3.3.254 PTP1L MTU DEFAULTSIZE\r\nENDROUTES\r\n"));
    }

    @Test
    public void ospfRoutingAddsTheOmprouteMember() throws Exception
    {
        Window menu = Ui.start();
        Window sheet = netConnect(menu);
        addMpcptp(sheet, "PTP1", "10.3.3.1");
        Ui.press(sheet, "P_ROUTING.RB_OSPF");
        Ui.closeWith(sheet, "PS_NETCONNECT.B_OK");

        Window report = Ui.report(menu);
        String omproute = Ui.text(report, "P_ReportOmproute.TA_CONFIGURATION");
        // With OSPF chosen, each link's address and name go to the OMPROUTE member, and the
        // PROFILE must have no BEGINROUTES block.
        assertTrue(omproute, omproute.contains("OSPF_INTERFACE IP_ADDRESS = 10.3.3.1\r\n   NAME = PTP1L\r\n"));
        String profile = Ui.text(report, "P_ReportProfile.TA_CONFIGURATION");
        assertFalse(profile, profile.contains("BEGINROUTES"));
    }

    @Test
    public void theServersPageRecordsItsServersForTheNextStart() throws Exception
    {
        Window menu = Ui.start();
        Window sheet = netConnect(menu);
        Ui.press(sheet, "P_SERVERS.CH_FTP");
        Ui.press(sheet, "P_SERVERS.CH_TELNET3270");
        Ui.closeWith(sheet, "PS_NETCONNECT.B_OK");
        Ui.complete(menu);

        // The restart must read back the server choices that complete saved.
        TcpipMain.main(new String[0]);
        sheet = netConnect(Ui.window("P_TASKMENU"));
        assertTrue(Ui.get(sheet, "P_SERVERS.CH_FTP", JCheckBox.class).isSelected());
        assertTrue(Ui.get(sheet, "P_SERVERS.CH_TELNET3270", JCheckBox.class).isSelected());
    }

    @Test
    public void aDuplicateDeviceNameIsRefused() throws Exception
    {
        Window sheet = netConnect(Ui.start());
        addCtc(sheet, "CTC1", "10.1.1.1", "10.1.1.2");
        Window ptp = addDevice(sheet, MPCPTP, "P_MPCPTP");
        // ctc1 differs from CTC1 only in case and is still expected to be refused, so device names
        // are compared without regard to case.
        fill(ptp, "P_MPCPTP", "TF_DEVNAME", "ctc1", "TF_LINKNAME", "PTPL", "TF_IPADDR", "10.3.3.1");
        Ui.press(ptp, "P_MPCPTP.B_OK");
        assertEquals(NLS.getString("DEVNAME_1"), Ui.answer("OK"));
        assertTrue(Ui.stillShowing(ptp));
        // The list still holds only the CTC, so the refused device was not added.
        assertEquals(1, Ui.rows(sheet, "P_DEVICES.TA_DEVICES"));
    }

    @Test
    public void aDeviceNameLongerThanItsTypeAllowsIsRefused() throws Exception
    {
        Window sheet = netConnect(Ui.start());
        Window ptp = addDevice(sheet, MPCPTP, "P_MPCPTP");
        // MPCPTPDEV has nine characters, and the test expects the INPUT_MAX_LENGTH_8 refusal.
        fill(ptp, "P_MPCPTP", "TF_DEVNAME", "MPCPTPDEV", "TF_LINKNAME", "PTPL", "TF_IPADDR", "10.3.3.1");
        Ui.press(ptp, "P_MPCPTP.B_OK");
        assertEquals(NLS.getString("INPUT_MAX_LENGTH_8"), Ui.answer("OK"));
        assertTrue(Ui.stillShowing(ptp));
        Ui.closeWith(ptp, "P_MPCPTP.B_CANCEL");

        Window wizard = addDevice(sheet, ATM, "W_ATM");
        Ui.press(wizard, "W_ATM.B_NEXT");
        // ATMDEVICE also has nine characters. Here the refusal comes at Next, and the wizard must
        // stay on the device page.
        fill(wizard, "P_ATMWIZDEVICE", "TF_DEVNAME", "ATMDEVICE", "TF_PORTNAME", "PORT1");
        Ui.press(wizard, "W_ATM.B_NEXT");
        assertEquals(NLS.getString("INPUT_MAX_LENGTH_8"), Ui.answer("OK"));
        assertTrue(Ui.showing(wizard, "P_ATMWIZDEVICE"));
    }

    @Test
    public void theWizardSkipsToTheLinksPageWhenOnlyPvcsAreChosen() throws Exception
    {
        Window sheet = netConnect(Ui.start());
        Window wizard = addDevice(sheet, ATM, "W_ATM");
        Ui.press(wizard, "W_ATM.B_NEXT");
        fill(wizard, "P_ATMWIZDEVICE", "TF_DEVNAME", "ATM1", "TF_PORTNAME", "PORT1");
        // With PVC only, Next jumps straight to the links page, where only the PVC Add button is
        // enabled, and Back returns straight to the device page.
        Ui.press(wizard, "P_ATMWIZDEVICE.RB_PVC");
        Ui.press(wizard, "W_ATM.B_NEXT");
        Ui.page(wizard, "P_ATMWIZLINKS");
        assertFalse(Ui.enabled(wizard, "P_ATMWIZLINKS.B_ADDSVC"));
        assertTrue(Ui.enabled(wizard, "P_ATMWIZLINKS.B_ADDPVC"));
        Ui.press(wizard, "W_ATM.B_BACK");
        assertTrue(Ui.showing(wizard, "P_ATMWIZDEVICE"));
    }

    @Test
    public void defaultRoutingWithNoRouterIsRefusedAtOk() throws Exception
    {
        Window sheet = netConnect(Ui.start());
        Ui.press(sheet, "P_ROUTING.RB_DEF");
        // Default routing with no router added makes OK open the ACY00001 message instead of
        // closing the sheet.
        Window message = Ui.open(sheet, "PS_NETCONNECT.B_OK", "P_DETAILMSG");
        assertEquals(ResourceBundle.getBundle("com.ibm.tcp.TCPIPMessages").getString("ACY00001 TXT"),
                     Ui.label(message, "P_DETAILMSG.L_MSG"));
        Ui.closeWith(message, "P_DETAILMSG.B_YES");
        // Even after Yes on the message, the sheet stays showing.
        assertTrue(Ui.stillShowing(sheet));
    }
}
