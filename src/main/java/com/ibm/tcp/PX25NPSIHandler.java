/*
 * Handles the buttons of the dialog that adds or edits an X.25 NPSI device. On COMPLETE it
 * validates the link IP address, neighbor address, subnet mask, device name and link name, and
 * fills in a class-based mask when none was given. It rejects names or addresses already used by
 * another device in the NetworkConnectionsBean's temporary device vector. It then builds a Device
 * holding one Link holding one Neighbor, or updates the existing ones, and mirrors the change in
 * the devices table before refreshing that table on the network connections page.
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

/**
 * This class handles the user press on the COMPLETE button in the "add X.25 over NPSI device"
 * window
 */

public class PX25NPSIHandler implements TaskActionListener {
    private final static String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Example Vendor.\n";

    private final static String CLASS   = "TCPIP: PX25NPSIHandler";

    /**
     * Reassigned from the event's data objects on every call and used only within actionPerformed.
     */
    private NetworkConnectionsBean ncb;

    /**
     * This method validates the data entered by the user, and updates the Vector of devices in
     * the NetworkConnectionsBean accordingly
     *
     * @param event holds the source UserTaskManager and the button (command) which was pressed
     */
    public void actionPerformed (TaskActionEvent event) {
        final String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager)event.getSource ();
        String command = event.getActionCommand ();
        // The full command, prefix included, is logged before the prefix is stripped below.
        Logfile.entering (CLASS, METHOD, command);

        int index = command.lastIndexOf(".");

        if (index != -1) {
            command = command.substring(index+1);
        }

        Object[] dataBeans = utm.getDataObjects ();
        ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];
        Vector devices = ncb.getTempDevices();
        // An index of -1 means a new device; otherwise it indexes both the devices vector and the
        // devices table rows, which must stay in the same order.
        int deviceIndex = ncb.getDeviceIndex();

        // Matching ignores case; CANCEL and any other command skip straight to the refresh.
        if (command.equalsIgnoreCase ("COMPLETE")) {

            /**
             * Perform IPv4 address validation for link IP address and neighbor address
             */
            String    lnk = ncb.getLinkIPAddr ();
            String    dlnk = ncb.getNeighborAddr ();
            IPv4AddressFormatter iaf = new IPv4AddressFormatter ();

            try {
                iaf.parse (lnk);
            } catch (IllegalUserDataException iude) {
                // Each check flags its field, shows an error dialog and throws to abort the
                // action. Checks run in order, so only the first failure is reported, and nothing
                // in the devices vector or table has changed yet.
                utm.setValid("TF_IPADDR", false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("InvalidIpV4Address"),
        	                                         NLS.getString("ERROR"),
        	                                         1,
        	                                         null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            try {
                // The same formatter instance checks the neighbor address, which is flagged on its
                // own field.
                iaf.parse (dlnk);
            } catch (IllegalUserDataException iude) {
                utm.setValid("TF_DESTLINK", false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("InvalidIpV4Address"),
        	                                         NLS.getString("ERROR"),
        	                                         1,
        	                                         null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            /**
             * perform subnet mask validation
             */
            String    sub = ncb.getLinkSubnetMask ();
            SubnetMaskFormatter smf = new SubnetMaskFormatter ();

            try {
                // The default-mask step below is reached with an empty mask only if this parse
                // accepts an empty string.
                smf.parse (sub);
            } catch (IllegalUserDataException iude) {
                utm.setValid("TF_SUBNETMASK", false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("SUBMASK_1"),
        	                                         NLS.getString("ERROR"),
        	                                         1,
        	                                         null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            /**
             * Generate the link subnet mask based on its class, in case user didn't enter it
             * compute class
             */
            if (ncb.getLinkSubnetMask().equals("")) {
                String ipAddress = ncb.getLinkIPAddr();
                StringTokenizer st = new StringTokenizer(ipAddress, ".");
                int num = Integer.parseInt((String) st.nextElement());
                /* generate based on class */
                ncb.setLinkSubnetMask((num < 128) ? "255.0.0.0" : ((num < 192) ? "255.255.0.0" :
                                      "255.255.255.0"));
            }

            /**
             * device name validation - no length below 1 or above 16
             */
            String dname = ncb.getDeviceName();
            // Lengths are measured untrimmed, so leading or trailing blanks count toward the
            // 16-character limit.
            if (dname.length() < 1 || dname.length() > 16) {
                utm.setValid("TF_DEVNAME", false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("INPUT_MAX_LENGTH_16"),
        	                                         NLS.getString("ERROR"),
        	                                         1,
        	                                         null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            /**
             * Link name validation - no length below 1 or above 16
             */
            String lname = ncb.getLinkName();
            if (lname.length() < 1 || lname.length() > 16) {
                utm.setValid("TF_LINKNAME", false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("INPUT_MAX_LENGTH_16"),
        	                                         NLS.getString("ERROR"),
        	                                         1,
        	                                         null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            /**
             * Execute the more complicated (yet crucial) devices validation:
             * run through the devices vector, and check for existence of same device name, link
             * name or IP address.
             */
            String laddr = ncb.getLinkIPAddr();

            for (int i = 0; i < devices.size(); i++) {
                // Skipping its own index lets an edited device keep its current names and address;
                // for a new device the index is -1, so every device is checked.
                if (i != deviceIndex) {  // don't verify our own device!
                    Device de = (Device)devices.elementAt(i);
                    Vector links = de.getLinks();
                    // Device and link names clash regardless of case, so "npsi1" conflicts with
                    // "NPSI1".
                    if (dname.equalsIgnoreCase(de.getDeviceName())) {
                        utm.setValid("TF_DEVNAME", false);
                        TaskMessage errMsg = new TaskMessage(utm,
                                                             NLS.getString("DEVNAME_1"),
                	                                         NLS.getString("ERROR"),
                	                                         1,
                	                                         null, null);
                        errMsg.invoke();
                        throw new IllegalUserDataException();
                    }
                    for (int j = 0; j < links.size(); j++) {
                        Link li = (Link)links.elementAt(j);
                        if (lname.equalsIgnoreCase(li.getLinkName())) {
                            utm.setValid("TF_LINKNAME", false);
                            TaskMessage errMsg = new TaskMessage(utm,
                                                                 NLS.getString("LINKNAME_1"),
                        	                                     NLS.getString("ERROR"),
                        	                                     1,
                        	                                     null, null);
                            errMsg.invoke();
                            throw new IllegalUserDataException();
                        } else {
                            // Addresses are compared as exact strings, so only identical text
                            // counts as a duplicate.
                            if (laddr.equals(li.getIPAddress())) {
                                utm.setValid("TF_IPADDR", false);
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
            }

            /**
             * The X25NPSI device is valid - add it to the Devices table display if it's a new device,
             * otherwise update its entry, then add or update our temp Devices Vector.
             */
            Device d = new Device();
            Link l = new Link();
            Neighbor n = new Neighbor();
            DataDbTable table = ncb.getDevicesTable();

            // Editing takes the first link and its first neighbor, so the stored device must
            // already hold at least one of each; the fresh objects created above are then
            // discarded.
            if (deviceIndex != -1) { // editing an existing device entry
                d = (Device)devices.elementAt(deviceIndex);
                l = (Link)d.getLinks().elementAt(0);
                n = (Neighbor)l.getNeighbors().elementAt(0);
            }
            // Read after the objects are chosen, so a new device's own link and neighbor lists
            // receive the additions.
            Vector links = d.getLinks();
            Vector neighbors = l.getNeighbors();

            // The stored type string differs from the localized X25NPSI label shown in the table.
            d.setDeviceType("X.25 NPSI");
            d.setDeviceName(ncb.getDeviceName());
            d.setPName(ncb.getPName());
            d.setBuildable(true);
            l.setLinkName(ncb.getLinkName());
            l.setLinkType("PTP");
            l.setIPAddress(ncb.getLinkIPAddr());
            l.setSubnetMask(ncb.getLinkSubnetMask());
            l.setBuildable(true);
            // When editing, these setters change the objects already held in the devices vector,
            // so nothing is reinserted.
            n.setNeighborAddr(ncb.getNeighborAddr());

            if (deviceIndex == -1) { // we're adding a device, not editing one
                // Attached innermost first, giving the new device a link count of 1 in its table
                // row.
                neighbors.addElement(n);
                links.addElement(l);
                devices.addElement(d);
                String[] row = { d.getDeviceName(), NLS.getString("X25NPSI"),
                                 Integer.toString(d.getLinks().size()) };
                table.addRow (row);
                // The new row is the last one: with 5 rows after the add, index 4 is selected.
                ncb.setDevicesSelection (new int[] {table.getSize()-1});
            } else {
                // The row's titles are rewritten and stored back at the same index; the link count
                // is unchanged because an edit adds no link.
                ItemDescriptor[] row = (ItemDescriptor[])table.getRow(deviceIndex);
                row[0].setTitle (d.getDeviceName());
                row[1].setTitle (NLS.getString("X25NPSI"));
                row[2].setTitle (Integer.toString(d.getLinks().size()));
                table.setRow(row, deviceIndex); // modify the table entry
            }
        }
        else if (command.equalsIgnoreCase ("CANCEL")) {
        }

        /**
         * refresh the devices table of the network connections page,
         * always perform this, even if user pressed on cancel.
         */
        UserTaskManager u = ncb.getPsNetconnectUtm ();
        // A failed validation throws before this point, so neither the refresh nor the exiting log
        // happens then.
        u.refreshElement("P_DEVICES.TA_DEVICES");

        Logfile.exiting (CLASS, METHOD);
    }
}
