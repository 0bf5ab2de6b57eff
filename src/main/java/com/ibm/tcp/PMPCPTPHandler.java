/*
 * Handles the Complete and Cancel buttons of the MPCPTP dialog, working on the
 * NetworkConnectionsBean shared through the task manager's data objects. On Complete it checks the
 * link IP address, subnet mask, device name and link name, and rejects a device name, link name or
 * link address already used by another device. It then either appends a new MPCPTP device with one
 * link or rewrites the device at the bean's device index, and mirrors the result into the devices
 * table. Each failed check marks the field invalid, shows an error and throws
 * IllegalUserDataException before any device or table row is touched. Otherwise, whatever the
 * command, it ends by refreshing the device table on the main network connections panel.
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
 * This class creates the EventListener for MPCPTP Dialog.
 */

public class PMPCPTPHandler implements TaskActionListener {
    /**
     * Debug ID string
     */
    private static final String CLASS  = "TCPIP: PMPCPTPHandler";

    /**
     * Network connections data bean
     */
    private NetworkConnectionsBean ncb;

    /**
     * Handles the action events for the MPCPTP Dialog buttons.
     * Basically consists of parsing the data, verifying it (error),
     * creating a data object to hold the same, and placing it in a
     * table.
     *
     *
     * @param event  Event that triggered this method
     */
    public void actionPerformed (TaskActionEvent event) {
        String METHOD = "actionPerformed";

        // The event source is the dialog's task manager, which supplies the data beans and
        // receives the field-validity marks and error messages.
        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        // Strip any qualifier prefix from the command
        int index = command.lastIndexOf(".");
        // Only the text after the last dot is compared, so "X.COMPLETE" and "COMPLETE" both select
        // the Complete branch.
        if (index != -1)
            command = command.substring(index+1);

        Object[] dataBeans = utm.getDataObjects();
        // The field is reassigned on every event, so it always holds the bean of the most recent
        // event.
        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];

        Vector devices = ncb.getTempDevices();
        // A device index of -1 means a new device is being added; any other value is the position
        // of the device being edited. It is used to skip that device in the duplicate checks and
        // to pick the device and table row to overwrite.
        int deviceIndex = ncb.getDeviceIndex();

        /*
         * Complete or cancel was selected on the panel
         */

        // If complete selected
        if (command.equalsIgnoreCase ("COMPLETE")) {
            /*
             * Check for valid link address and subnet mask.
             *  A default subnet mask is used based on the class
             *      of network if one is not specified
             */
            String lnk = ncb.getLinkIPAddr();
            IPv4AddressFormatter iaf = new IPv4AddressFormatter();
            try {
                // Only the thrown exception matters here; the parsed value is discarded.
                iaf.parse(lnk);
            }
            catch (com.ibm.ui.framework.IllegalUserDataException iude) {
                // The field is flagged and the error shown before a fresh exception is thrown,
                // which ends the handler.
                utm.setValid("TF_IPADDR", false);
                TaskMessage errMsg = new TaskMessage(utm,
                    NLS.getString("InvalidIpV4Address"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            String sub = ncb.getLinkSubnetMask();
            SubnetMaskFormatter smf = new SubnetMaskFormatter();

            try {
                smf.parse(sub);
            }
            catch (com.ibm.ui.framework.IllegalUserDataException iude) {
                utm.setValid("TF_SUBNETMASK", false);
                TaskMessage errMsg = new TaskMessage(utm,
                    NLS.getString("SUBMASK_1"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }
            if (ncb.getLinkSubnetMask().equals("")) {
                String ipAddress = ncb.getLinkIPAddr();
                StringTokenizer st = new StringTokenizer(ipAddress,".");
                int num = Integer.parseInt(st.nextToken());
                // Class A
                if (num < 128)
                    ncb.setLinkSubnetMask("255.0.0.0");
                // Class B
                else if (num < 192)
                    ncb.setLinkSubnetMask("255.255.0.0");
                // Class C
                else
                    ncb.setLinkSubnetMask("255.255.255.0");
            }

            /*
             * Check valid names.
             */
            String dname = ncb.getDeviceName();
            // Device names must be 1 to 8 characters long, so an empty name is rejected.
            if (dname.length()<1 || dname.length()>8) {
                utm.setValid("TF_DEVNAME", false);
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("INPUT_MAX_LENGTH_8"), NLS.getString("ERROR"),
                                                     1, null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            String linkName = ncb.getLinkName();
            // Link names may be 1 to 16 characters long.
            if (linkName.length()<1 || linkName.length()>16) {
                utm.setValid("TF_LINKNAME", false);
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("INPUT_MAX_LENGTH_8"), NLS.getString("ERROR"),
                                                     1, null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            /*
             * Detect duplication of Device names, Link names and Link Addresses
             */
            String laddr = ncb.getLinkIPAddr();


            // Every other device is scanned, and the first conflict found aborts the handler.
            // Names are compared ignoring case, while link addresses must match as exact strings.
            for (int i=0 ; i < devices.size() ; i++) {
                // handles case where devices are being modified
                if (i != deviceIndex) {
                    Device de = (Device)(devices.elementAt(i));
                    Vector links = de.getLinks();
                    // The device name is checked before that device's links, so a device-name
                    // clash is reported ahead of any link clash on the same device.
                    if (dname.equalsIgnoreCase(de.getDeviceName())) {
                        utm.setValid("TF_DEVNAME", false);
                        TaskMessage errMsg = new TaskMessage(utm, NLS.getString("DEVNAME_1"), NLS.getString("ERROR"),
                                                             1, null, null);
                        errMsg.invoke();
                        throw new IllegalUserDataException();
                    }

                    for(int j=0 ; j<links.size() ; j++) {
                        Link li = (Link)(links.elementAt(j));
                        if (linkName.equalsIgnoreCase(li.getLinkName())) {
                            utm.setValid("TF_LINKNAME", false);
                            TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKNAME_1"), NLS.getString("ERROR"),
                                                                 1, null, null);
                            errMsg.invoke();
                            throw new IllegalUserDataException();
                        }
                        if (laddr.equals(li.getIPAddress())) {
                            utm.setValid("TF_IPADDR", false);
                            TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKADDR_1"),
                                                                 NLS.getString("ERROR"), 1, null, null);
                            errMsg.invoke();
                            throw new IllegalUserDataException();
                        }
                    }
                }
            }

            /*
             * Create the device object, or update the selected one.
             */
            Device d = new Device();
            // These fresh objects are used only when adding. When editing, they are replaced by
            // the existing device and its first link, so the setters below change those objects in
            // place.
            Link l = new Link();
            DataDbTable table = ncb.getDevicesTable();

            if (deviceIndex != -1) {
                d = (Device)(devices.elementAt(deviceIndex));
                l = (Link)(d.getLinks()).elementAt(0);
            }

            // These setters run in both the add and the edit case; the type, the link type and the
            // buildable flags are fixed for this dialog.
            d.setDeviceType("MPCPTP");
            d.setDeviceName(ncb.getDeviceName());
            d.setBuildable(true);

            l.setLinkType("NONE");
            l.setLinkName(ncb.getLinkName());
            l.setIPAddress(ncb.getLinkIPAddr());
            l.setSubnetMask(ncb.getLinkSubnetMask());
            l.setBuildable(true);

            // When adding, the link is attached before the row is built, so the link-count column
            // shows "1".
            if (deviceIndex == -1) {
                d.getLinks().addElement(l);
                devices.addElement(d);

                String row[] = {d.getDeviceName(), NLS.getString("MPCPTP"), Integer.toString((d.getLinks()).size()), };
                table.addRow(row);
                // After addRow the new row is last. With three existing rows, getSize() returns 4
                // and the selection becomes row 3.
                ncb.setDevicesSelection(new int[] {table.getSize()-1});
            }
            else {
                // The row at deviceIndex is retitled in place, which relies on table rows staying
                // in the same order as the devices vector.
                ItemDescriptor[] row = (ItemDescriptor[])table.getRow(deviceIndex);
                row[0].setTitle(d.getDeviceName());
                row[1].setTitle(NLS.getString("MPCPTP"));
                row[2].setTitle(Integer.toString((d.getLinks()).size()));
                table.setRow(row, deviceIndex);
            }
        }
        else if (command.equalsIgnoreCase ("CANCEL")) {
            // no cancel warning config
        }

        /*
         * Refresh the device table in the main panel
         */
        UserTaskManager u = ncb.getPsNetconnectUtm();
        // The refresh is reached for Cancel and for any unmatched command as well as for a
        // successful Complete.
        u.refreshElement("P_DEVICES.TA_DEVICES");


        Logfile.exiting(CLASS, METHOD);
    }
}
