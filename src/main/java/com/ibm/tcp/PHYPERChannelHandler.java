/*
 * Handles button and completion commands from the HYPERchannel device page of a TCP/IP
 * configuration task. Each call to actionPerformed reloads the calling task manager and the shared
 * data beans, then dispatches on the last segment of the command. The add, edit and remove buttons
 * for translations and neighbors either open child P_TRANSLATION or P_NEIGHBOR panels or delete
 * table rows. COMPLETE validates the link fields and writes a Device with one NBMA Link into the
 * device list. The edit helpers read the fields that actionPerformed sets, so they work only when
 * called from it.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Between events the only state is the four fields below, and every actionPerformed call
 * overwrites them before use.
 */
public class PHYPERChannelHandler implements TaskActionListener {
    private static final String CLASS = "TCPIP: PHYPERChannelHandler";
    /**
     * Task manager that raised the current event; child panels are opened with it as their parent.
     */
    private UserTaskManager utm;
    /**
     * Data objects of that task, indexed by TcpipMain constants, and passed unchanged to every
     * child panel so that parent and child share the same beans.
     */
    private Object[] dataBeans;
    private NavigationBean nb;
    private NetworkConnectionsBean ncb;

    public void actionPerformed(TaskActionEvent e) {
        String METHOD = "actionPerformed";
        utm = (UserTaskManager) e.getSource();
        String command = e.getActionCommand();
        Logfile.entering(CLASS, METHOD, command);
        // Commands may arrive with dot-separated prefixes, and only the text after the last dot is
        // compared, so a.b.B_ADDTRANS matches B_ADDTRANS; a command with no dot is used as it is.
        int index = command.lastIndexOf(".");
        if (index != -1)
            command = command.substring(index + 1);
        dataBeans = utm.getDataObjects();
        nb = (NavigationBean) dataBeans[TcpipMain.NAVIGB];
        ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];
        nb.setFromDevicePage(false);
        // These are the bean's working vectors, and the remove branches delete from them in step
        // with the table rows, so row i of a table and element i of its vector must describe the
        // same item.
        Vector devices = ncb.getTempDevices();
        // deviceIndex is -1 when a new device is being created, otherwise the position in devices
        // of the device being edited; COMPLETE relies on it in both the duplicate check and the
        // save.
        int deviceIndex = ncb.getDeviceIndex();
        Vector trans = ncb.getTempTranslations();
        Vector neighs = ncb.getTempNeighbors();

        if (command.equalsIgnoreCase("B_ADDTRANS")) {

            // Resetting the index before opening the panel sets an add apart from an edit, where
            // doEditTranslation stores the selected row instead.
            ncb.setTranslationIndex(-1);
            UserTaskManager newUtm = null;
            try {
                newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_TRANSLATION", dataBeans, null, utm);
            } catch (TaskManagerException t) {
                t.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // The child panel's handler works on ncb, so the parent manager is stored there rather
            // than passed to the handler directly.
            ncb.setPTranslationParentUtm(utm);
            PTranslationHandler ph = new PTranslationHandler();
            newUtm.addCommitListener(ph);
            newUtm.addCancelListener(ph);

            // Defaults for a new entry: the address starts from the bean's template, the physical
            // address is empty and the protocol is HCH.
            ncb.setTransIPAddr(ncb.getInternetAddrTemplate());
            ncb.setTransPhysAddr("");
            ncb.setTransProtocol("HCH");

            try {
                newUtm.invoke();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else if (command.equalsIgnoreCase("B_EDITTRANS")) {
            int[] selected = ncb.getTranslationsSelection();
            // Editing needs exactly one selected row; no selection or several selected rows show
            // the SELECTTRANS error instead.
            if (selected.length == 1) {
                doEditTranslation(selected[0]);
            } else {
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SELECTTRANS"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
            }

        } else if (command.equalsIgnoreCase("B_REMOVETRANS")) {
            DataDbTable table = ncb.getTranslationsTable();
            int[] selected = ncb.getTranslationsSelection();
            if (selected.length == 1) {
                int sel = selected[0];
                // Column 0 is read only for the log entry, before the row is deleted.
                String s = (String) table.getCellValue(0, sel);
                Logfile.info(CLASS, METHOD, sel + ", " + s);
                // The table row and the vector element are removed at the same index to keep the
                // two aligned.
                table.deleteRow(sel);
                trans.removeElementAt(sel);
                // After removing row 2 of three, the size is 2, equal to sel, so the selection
                // moves to row 1; after removing row 0 the selection stays 0, which now points at
                // the former row 1; an empty table clears the selection.
                if (table.getSize() == 0)
                    ncb.setTranslationsSelection(new int[0]);
                else {
                    if (sel == table.getSize())
                        ncb.setTranslationsSelection(new int[] { sel - 1 });
                }
                utm.refreshElement("TA_TRANSLATIONS");
            } else {
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SELECTTRANS"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
            }

        } else if (command.equalsIgnoreCase("B_ADDNEIGHBOR")) {

            ncb.setNeighborIndex(-1);
            UserTaskManager newUtm = null;
            try {
                newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_NEIGHBOR", dataBeans, null, utm);
            } catch (TaskManagerException t) {
                t.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // Unlike the translation panel, the neighbor panel's own manager is kept in ncb
            // alongside its parent.
            ncb.setPNeighborUtm(newUtm);
            ncb.setPNeighborParentUtm(utm);
            PNeighborHandler ph = new PNeighborHandler();
            newUtm.addCommitListener(ph);
            newUtm.addCancelListener(ph);

            // Only the first routing choice is examined, and a value ending in RB_OSPF turns on
            // the designated-router options.
            String routing = ncb.getRoutingSelection()[0];

            ncb.setNeighborAddr(ncb.getInternetAddrTemplate());
            // Under OSPF a new neighbor defaults to non-designated; otherwise its selection is an
            // empty string, which COMPLETE reports as incomplete if routing is OSPF.
            if (routing.endsWith("RB_OSPF"))
                ncb.setDesignatedRouterSelection(new String[] { "RB_NONDESIGNATED" });
            else
                ncb.setDesignatedRouterSelection(new String[] { "" });

            // The type label and both radio buttons stay hidden unless routing is OSPF.
            boolean show = routing.endsWith("RB_OSPF");
            newUtm.setShown("L_TYPE", show);
            newUtm.setShown("RB_DESIGNATED", show);
            newUtm.setShown("RB_NONDESIGNATED", show);

            try {
                newUtm.invoke();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else if (command.equalsIgnoreCase("B_EDITNEIGHBOR")) {
            int[] selected = ncb.getNeighborsSelection();
            if (selected.length == 1) {
                doEditNeighbor(selected[0]);
            } else {
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SELECTNEIGH"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
            }

        } else if (command.equalsIgnoreCase("B_REMOVENEIGHBOR")) {
            DataDbTable table = ncb.getNeighborsTable();
            int[] selected = ncb.getNeighborsSelection();
            if (selected.length == 1) {
                int sel = selected[0];
                String s = (String) table.getCellValue(0, sel);
                Logfile.info(CLASS, METHOD, sel + ", " + s);
                table.deleteRow(sel);
                neighs.removeElementAt(sel);
                if (table.getSize() == 0)
                    ncb.setNeighborsSelection(new int[0]);
                else {
                    if (sel == table.getSize())
                        ncb.setNeighborsSelection(new int[] { sel - 1 });
                }
                utm.refreshElement("TA_NEIGHBORS");
            } else {
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SELECTNEIGH"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
            }

        } else if (command.equalsIgnoreCase("COMPLETE")) {

            // Validation runs in a fixed order and stops at the first failure: IP address, subnet
            // mask, device name length, link name length, uniqueness against other devices, then
            // OSPF neighbor completeness. Each failure marks its field invalid, shows a message
            // and throws, so no Device or Link is changed.
            String lnk = ncb.getLinkIPAddr();
            IPv4AddressFormatter iaf = new IPv4AddressFormatter();
            try {
                iaf.parse(lnk);
            } catch (IllegalUserDataException iude) {
                utm.setValid("TF_IPADDR", false);
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("InvalidIpV4Address"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            String sub = ncb.getLinkSubnetMask();
            SubnetMaskFormatter smf = new SubnetMaskFormatter();
            try {
                smf.parse(sub);
            } catch (IllegalUserDataException iude) {
                utm.setValid("TF_SUBNETMASK", false);
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SUBMASK_1"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            ncb.getTranslationsTable();
            ncb.getNeighborsTable();

            if (ncb.getLinkSubnetMask().equals("")) {
                String ipAddress = ncb.getLinkIPAddr();
                StringTokenizer st = new StringTokenizer(ipAddress, ".");
                int num = Integer.parseInt((String) st.nextElement());
                ncb.setLinkSubnetMask(num < 128 ? "255.0.0.0" : num < 192 ? "255.255.0.0" : "255.255.255.0");
            }

            String dname = ncb.getDeviceName();
            // Both names must be 1 to 16 characters long, so an empty name and a 17-character name
            // are rejected alike.
            if (dname.length() < 1 || dname.length() > 16) {
                utm.setValid("TF_DEVNAME", false);
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("INPUT_MAX_LENGTH_16"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            String lname = ncb.getLinkName();
            if (lname.length() < 1 || lname.length() > 16) {
                utm.setValid("TF_LINKNAME", false);
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("INPUT_MAX_LENGTH_16"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            String laddr = ncb.getLinkIPAddr();
            // The device at deviceIndex is skipped so that an edited device does not clash with
            // its own saved name, links or address; with deviceIndex -1, every device is checked.
            for (int i = 0; i < devices.size(); i++) {
                if (i != deviceIndex) {
                    Device de = (Device) devices.elementAt(i);
                    Vector links = de.getLinks();
                    // Device names compare case-insensitively, so EthA and etha count as
                    // duplicates.
                    if (dname.equalsIgnoreCase(de.getDeviceName())) {
                        utm.setValid("TF_DEVNAME", false);
                        TaskMessage errMsg = new TaskMessage(utm, NLS.getString("DEVNAME_1"), NLS.getString("ERROR"), 1, null, null);
                        errMsg.invoke();
                        throw new IllegalUserDataException();
                    }

                    for (int j = 0; j < links.size(); j++) {
                        Link li = (Link) links.elementAt(j);
                        // Link names also compare case-insensitively, against every link of every
                        // other device.
                        if (lname.equalsIgnoreCase(li.getLinkName())) {
                            utm.setValid("TF_LINKNAME", false);
                            TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKNAME_1"), NLS.getString("ERROR"), 1, null, null);
                            errMsg.invoke();
                            throw new IllegalUserDataException();
                        }
                        // The link address must not equal, as text, the address of any link on
                        // another device.
                        if (laddr.equals(li.getIPAddress())) {
                            utm.setValid("TF_IPADDR", false);
                            TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKADDR_1"), NLS.getString("ERROR"), 1, null, null);
                            errMsg.invoke();
                            throw new IllegalUserDataException();
                        }
                    }
                }
            }

            String routing = ncb.getRoutingSelection()[0];
            // Each neighbor with an empty designated-router selection adds one LINK_NEIGHBORS line
            // to a combined text, so all incomplete neighbors are reported in a single detail
            // message instead of stopping at the first.
            if (routing.endsWith("RB_OSPF")) {
                boolean good = true;
                String param = "";
                for (int i = 0; i < neighs.size(); i++) {
                    Neighbor n = (Neighbor) neighs.elementAt(i);
                    if (n.getDesignatedRouterSelection()[0].equals("")) {
                        String[] fillins = { lname, n.getNeighborAddr() };
                        param += NLS.getString("LINK_NEIGHBORS", fillins);
                        good = false;
                    }
                }
                if (!good) {
                    String[] params = { param };
                    DetailMessage errMsg = new DetailMessage(utm, dataBeans, "ACY00004", params, NLS.getString("INCOMPLETE_CONFIG"), new int[] { IpTools.XPL }, 1, null, null);
                    errMsg.invoke();
                    throw new IllegalUserDataException();
                }
            }

            // A new device gets fresh Device and Link objects, while an edit updates the existing
            // device and its first link in place, so other holders of those objects see the
            // changes.
            Device d = new Device();
            Link l = new Link();
            DataDbTable dtable = ncb.getDevicesTable();
            if (deviceIndex != -1) {
                d = (Device) devices.elementAt(deviceIndex);
                l = (Link) d.getLinks().elementAt(0);
            }

            d.setDeviceType("HYPERchannel");
            d.setDeviceName(ncb.getDeviceName());
            d.setDeviceNumber(ncb.getDeviceNumber());
            d.setBuildable(true);

            l.setLinkType("NBMA");
            l.setLinkName(ncb.getLinkName());
            l.setIPAddress(ncb.getLinkIPAddr());
            l.setSubnetMask(ncb.getLinkSubnetMask());
            // The link takes the bean's working translation and neighbor vectors, the same objects
            // that the remove branches above edit.
            l.setTranslations(ncb.getTempTranslations());
            l.setNeighbors(ncb.getTempNeighbors());
            l.setBuildable(true);

            // A new device adds one row with three columns (name, translated type label and link
            // count, here 1), and the selection moves to that last row.
            if (deviceIndex == -1) {
                d.getLinks().addElement(l);
                devices.addElement(d);
                String[] row = new String[] { d.getDeviceName(), NLS.getString("HYPERchannel"), Integer.toString(d.getLinks().size()) };
                dtable.addRow(row);
                ncb.setDevicesSelection(new int[] { dtable.getSize() - 1 });
            } else {
                // An edit rewrites the titles of the existing row's three cells and stores the row
                // back at the same index.
                ItemDescriptor[] row = (ItemDescriptor[]) dtable.getRow(deviceIndex);
                row[0].setTitle(d.getDeviceName());
                row[1].setTitle(NLS.getString("HYPERchannel"));
                row[2].setTitle(Integer.toString(d.getLinks().size()));
                dtable.setRow(row, deviceIndex);
            }
            // The device list is on another panel whose manager is kept in ncb, so that panel is
            // refreshed rather than the current one.
            UserTaskManager u = ncb.getPsNetconnectUtm();
            u.refreshElement("P_DEVICES" + "." + "TA_DEVICES");

        } else if (command.equalsIgnoreCase("CANCEL")) {
        }

        // Reached only when no validation exception was thrown, so a rejected COMPLETE logs no
        // exit.
        Logfile.exiting(CLASS, METHOD);
    }

    /**
     * Opens the translation panel preloaded with translation x, a row from the current selection
     * that must be a valid index into both the table and the working translations vector. The
     * method stores x in the bean, then reads it back to pick the Translation whose IP address,
     * physical address and protocol are copied into the panel fields before the panel is invoked.
     */
    private void doEditTranslation(int x) {
        String METHOD = "doEditTranslation";
        ncb.setTranslationIndex(x);
        DataDbTable table = ncb.getTranslationsTable();
        String s = (String) table.getCellValue(0, x);
        String notes = " editing translation " + x + ", " + s;
        Logfile.info(CLASS, METHOD, notes);

        UserTaskManager newUtm = null;
        try {
            newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_TRANSLATION", dataBeans, null, utm);
        } catch (TaskManagerException t) {
            t.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        ncb.setPTranslationParentUtm(utm);
        PTranslationHandler ph = new PTranslationHandler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);

        Vector translations = ncb.getTempTranslations();
        int translationIndex = ncb.getTranslationIndex();
        Translation t = (Translation) translations.elementAt(translationIndex);

        ncb.setTransIPAddr(t.getIPAddress());
        ncb.setTransPhysAddr(t.getPhysAddress());
        ncb.setTransProtocol(t.getProtocol());

        try {
            newUtm.invoke();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Opens the neighbor panel preloaded with neighbor x, which must index both the neighbors
     * table and the working neighbors vector. The method stores x in the bean and registers the
     * panel and its parent there, then copies the neighbor's address and designated-router
     * selection into the bean. Under OSPF an empty selection is replaced by non-designated, and
     * the routing-specific controls are shown or hidden before the panel is invoked.
     */
    private void doEditNeighbor(int x) {
        String METHOD = "doEditNeighbor";
        ncb.setNeighborIndex(x);
        DataDbTable table = ncb.getNeighborsTable();
        String s = (String) table.getCellValue(0, x);
        String notes = " editing neighbor " + x + ", " + s;
        Logfile.info(CLASS, METHOD, notes);

        UserTaskManager newUtm = null;
        try {
            newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_NEIGHBOR", dataBeans, null, utm);
        } catch (TaskManagerException t) {
            t.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        ncb.setPNeighborUtm(newUtm);
        ncb.setPNeighborParentUtm(utm);
        PNeighborHandler ph = new PNeighborHandler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);

        String routing = ncb.getRoutingSelection()[0];

        Vector neighbors = ncb.getTempNeighbors();
        int neighborIndex = ncb.getNeighborIndex();
        Neighbor n = (Neighbor) neighbors.elementAt(neighborIndex);

        ncb.setNeighborAddr(n.getNeighborAddr());
        ncb.setDesignatedRouterSelection(n.getDesignatedRouterSelection());
        // The null and length checks guard the copied array before its first entry is tested, so
        // only a present but empty first entry is replaced.
        if (routing.endsWith("RB_OSPF") && (ncb.getDesignatedRouterSelection() != null && ncb.getDesignatedRouterSelection().length > 0 && (ncb.getDesignatedRouterSelection()[0].length() == 0)))
            ncb.setDesignatedRouterSelection(new String[] { "RB_NONDESIGNATED" });

        // As in the add path, the designated-router controls appear only when routing is OSPF.
        boolean show = routing.endsWith("RB_OSPF");
        newUtm.setShown("L_TYPE", show);
        newUtm.setShown("RB_DESIGNATED", show);
        newUtm.setShown("RB_NONDESIGNATED", show);

        try {
            newUtm.invoke();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
