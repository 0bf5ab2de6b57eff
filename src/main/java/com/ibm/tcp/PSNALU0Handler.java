/*
 * Validates and saves the SNA LU 0 device dialog. On COMPLETE it checks the link IP address,
 * neighbor address and subnet mask, and fills in a default mask when none is given. It checks that
 * the device and link names are 1 to 16 characters and not used by another device, and that no
 * other device's link has the same address. It then builds a new Device with one Link and one
 * Neighbor and appends it to the bean's temporary device list and devices table, or updates the
 * device at the bean's device index in place.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.StringTokenizer;
import java.util.Vector;

public class PSNALU0Handler implements TaskActionListener {

    private static final String cvCopyRight =
        "\n" +
        "Licensed Materials - Property of Example\n" +
        "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the Example Corp.\n";

    private static final String CLASS = "SNALU0Handler";
    /**
     * Refilled from the event's data objects on each call.
     */
    private NetworkConnectionsBean ncb;

    public void actionPerformed(TaskActionEvent event) {
        String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        int index = command.lastIndexOf(".");
        if (index != -1)
            // Reduce action command to just the command part
            command = command.substring(index+1);

        Object[] dataBeans = utm.getDataObjects();
        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];

        // Take action on command
        Vector devices = ncb.getTempDevices();
        // -1 means a new device. Otherwise it is the edited device's position, used as the index
        // into both the device list and the devices table.
        int deviceIndex = ncb.getDeviceIndex();
        if (command.equalsIgnoreCase("COMPLETE")) {
            String lnk = ncb.getLinkIPAddr();
            String dlnk = ncb.getNeighborAddr();
            // IP Address
            IPv4AddressFormatter iaf = new IPv4AddressFormatter();
            // Every failed check follows one pattern: mark the matching field invalid, show the
            // message, and throw IllegalUserDataException. Nothing later in the method runs and no
            // device or table row is changed.
            try {
                iaf.parse(lnk);
            } catch (IllegalUserDataException iude) {
                utm.setValid("TF_IPADDR",false);
                TaskMessage errMsg = new TaskMessage(utm,
                    NLS.getString("InvalidIpV4Address"),
                    NLS.getString("ERROR"),
                    1,
                    null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
             }

             try {
                iaf.parse(dlnk);
             } catch (IllegalUserDataException iude) {
                 utm.setValid("TF_DESTLINK",false);
                 TaskMessage errMsg = new TaskMessage(utm,
                 NLS.getString("InvalidIpV4Address"),
                 NLS.getString("ERROR"),
                 1,
                 null, null);
                 errMsg.invoke();
                 throw new IllegalUserDataException();
             }
             String sub = ncb.getLinkSubnetMask();
             SubnetMaskFormatter smf = new SubnetMaskFormatter();
             try {
                 smf.parse(sub);
             } catch (IllegalUserDataException iude) {
                 utm.setValid("TF_SUBNETMASK",false);
                 TaskMessage errMsg = new TaskMessage(utm,
                 NLS.getString("SUBMASK_1"),
                 NLS.getString("ERROR"),
                 1,
                 null, null);
                 errMsg.invoke();
                 throw new IllegalUserDataException();
             }

            if (ncb.getLinkSubnetMask().equals("")) {
                String ipAddress = ncb.getLinkIPAddr();
                StringTokenizer st = new StringTokenizer(ipAddress,".");
                int num = Integer.parseInt((String)st.nextElement());
                ncb.setLinkSubnetMask((num<128) ? "255.0.0.0" : ((num<192) ? "255.255.0.0" : "255.255.255.0"));
            }

            //check device name, need to be not more than 16 chars.
            String dname = ncb.getDeviceName();
            // The same check rejects empty names and over-long ones, so only lengths 1 to 16 pass.
            if ((dname.length() < 1) ||  (dname.length() > 16)) {
                utm.setValid("TF_DEVNAME",false);
                TaskMessage errMsg = new TaskMessage(utm,
                NLS.getString("INPUT_MAX_LENGTH_16"),
                NLS.getString("ERROR"),
                1,
                null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }
            //check link name, need to be not more than 16 chars.
            String lname = ncb.getLinkName();
            if ((lname.length() < 1) || (lname.length() > 16)) {
                utm.setValid("TF_LINKNAME",false);
                TaskMessage errMsg = new TaskMessage(utm,
                NLS.getString("INPUT_MAX_LENGTH_16"),
                NLS.getString("ERROR"),
                1,
                null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }
            //check for duplicate device name, link name and link IP address
            String laddr = ncb.getLinkIPAddr();
            // The edited device is skipped so it may keep its own names and address. Device and
            // link names compare without regard to case, but link addresses must match exactly.
            // Every link of every other device is checked.
            for (int i=0;i<devices.size();i++) {
                if (i != deviceIndex) {
                    Device de = (Device)devices.elementAt(i);
                    Vector links = de.getLinks();
                    //check device name
                    if (dname.equalsIgnoreCase(de.getDeviceName())) {
                        utm.setValid("TF_DEVNAME",false);
                        TaskMessage errMsg = new TaskMessage(utm,
                        NLS.getString("DEVNAME_1"),
                        NLS.getString("ERROR"),
                        1,
                        null, null);
                        errMsg.invoke();
                        throw new IllegalUserDataException();
                    }
                    //check link name and link IP address
                    for (int j=0;j<links.size();j++) {
                        Link li = (Link)links.elementAt(j);
                        if (lname.equalsIgnoreCase(li.getLinkName())) {
                            utm.setValid("TF_LINKNAME",false);
                            TaskMessage errMsg = new TaskMessage(utm,
                            NLS.getString("LINKNAME_1"),
                            NLS.getString("ERROR"),
                            1,
                            null, null);
                            errMsg.invoke();
                            throw new IllegalUserDataException();
                        }
                        if (laddr.equals(li.getIPAddress())) {
                            utm.setValid("TF_IPADDR",false);
                            TaskMessage errMsg = new TaskMessage(utm,
                            NLS.getString("LINKADDR_1"),
                            NLS.getString("ERROR"),
                            1,
                            null, null);
                            errMsg.invoke();
                            throw new IllegalUserDataException();
                        }
                    }
                }
            }
            // Fresh objects are used for an add. For an edit they are replaced by the stored
            // device and its first link and first neighbor, so only those are rewritten.
            Device d = new Device();
            Link l = new Link();
            Neighbor n = new Neighbor();
            DataDbTable table = ncb.getDevicesTable();
            // edit
            if (deviceIndex != -1) {
                d = (Device)devices.elementAt(deviceIndex);
                l = (Link)d.getLinks().elementAt(0);
                n = (Neighbor)l.getNeighbors().elementAt(0);
            }
            // These vectors belong to d and l, so adding to them below nests the neighbor in the
            // link and the link in the device.
            Vector links = d.getLinks();
            Vector neighbors = l.getNeighbors();

            d.setDeviceType("SNA LU 0");
            d.setDeviceName(ncb.getDeviceName());
            d.setPName(ncb.getPName());
            d.setLUName(ncb.getLUName());
            d.setBuildable(true);
            l.setLinkName(ncb.getLinkName());
            l.setLinkType("PTP");
            l.setIPAddress(ncb.getLinkIPAddr());
            l.setSubnetMask(ncb.getLinkSubnetMask());
            l.setBuildable(true);
            n.setNeighborAddr(ncb.getNeighborAddr());
            // A new device goes to the end of both the list and the table and becomes the
            // selection, so with 2 rows already present the new row is 2.
            if (deviceIndex == -1) {
                //add
                neighbors.addElement(n);
                links.addElement(l);
                devices.addElement(d);
                String[] row = {d.getDeviceName(),NLS.getString("SNALU0"),Integer.toString(d.getLinks().size())};
                table.addRow(row);
                ncb.setDevicesSelection(new int[]{table.getSize()-1});
            } else {
                //edit
                ItemDescriptor[] row = (ItemDescriptor[])table.getRow(deviceIndex);
                row[0].setTitle(d.getDeviceName());
                row[1].setTitle(NLS.getString("SNALU0"));
                row[2].setTitle(Integer.toString(d.getLinks().size()));
                table.setRow(row, deviceIndex);
                //d is the stored device, so it was updated directly.
            }
        }
        else if (command.equalsIgnoreCase("CANCEL")) {
        }
        // Runs for any command that gets this far, CANCEL included, using the task manager stored
        // in the bean.
        UserTaskManager u = ncb.getPsNetconnectUtm();
        u.refreshElement("P_DEVICES.TA_DEVICES");
        Logfile.exiting(CLASS, METHOD);

    }
}
