/*
 * Handles the finish or cancel action of the dialog that adds or edits an MPCIPA device and its
 * single link. actionPerformed strips any dotted prefix from the command and takes the shared
 * NetworkConnectionsBean from the task manager's data objects. On COMPLETE it checks the address,
 * mask, device name and link name, and compares them against every other device in the temporary
 * device vector. It then writes a Device and Link back into that vector and into the devices
 * table. A failed check marks the field invalid, shows an error message and throws
 * IllegalUserDataException, which leaves the device vector and table untouched. Every call that
 * does not throw ends by refreshing the devices table on the parent task manager held in the bean.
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
 * Keeps only the bean reference, which is reassigned at the start of each event, so nothing
 * carries over from one call to the next.
 */
public class PMPCIPAHandler implements TaskActionListener
{
    private static final String cvCopyRight =
    "\n" +
    "Licensed Materials - Property of Example Corp\n" +
    "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with the Example Corp.\n";

    /**
     * Tag passed to Logfile.entering and Logfile.exiting so that log lines name this handler.
     */
    private static final String CLASS = "TCPIP: PMPCIPAHandler";

    /**
     * Set from the task manager's data objects on every event before any other use.
     */
    private NetworkConnectionsBean ncb;

    public void actionPerformed (TaskActionEvent event)
    {
        final String METHOD = "actionPerformed";
        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();


        Logfile.entering (CLASS, METHOD, command);
        // Keeps only the part after the last dot, so a command such as "P_X.COMPLETE" becomes
        // "COMPLETE"; a command with no dot is used as it stands.
        int index = command.lastIndexOf(".");
        if (index != -1)
        {
            command = command.substring(index+1);
        }

        Object[] dataBeans = utm.getDataObjects();
        // The bean sits at slot TcpipMain.NETCONB of the data objects array, which other dialogs
        // share.
        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];

        Vector devices = ncb.getTempDevices();
        // A device index of -1 means a new device is being added; any other value is the position
        // of the device being edited, used both in the device vector and as the row in the devices
        // table.
        int deviceIndex = ncb.getDeviceIndex();


        if (command.equalsIgnoreCase("COMPLETE"))
        {
            //First, validate contents
            String lnk = ncb.getLinkIPAddr();
            IPv4AddressFormatter iaf = new IPv4AddressFormatter ();
            try
            {
                // Only an IllegalUserDataException from parse is caught; it is reported against
                // TF_IPADDR and rethrown as a new exception, so nothing below runs.
                iaf.parse (lnk);
            }
            catch (IllegalUserDataException iude)
            {
                utm.setValid("TF_IPADDR", false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("InvalidIpV4Address"),
                                                     NLS.getString("ERROR"),
                                                     1,
                                                     null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }


            String sub = ncb.getLinkSubnetMask();
            SubnetMaskFormatter smf = new SubnetMaskFormatter ();
            try
            {
                // The empty-mask branch below is reached only if this formatter accepts an empty
                // string.
                smf.parse (sub);
            }
            catch (IllegalUserDataException iude)
            {
                utm.setValid("TF_SUBNETMASK", false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("SUBMASK_1"),
                                                     NLS.getString("ERROR"),
                                                     1,
                                                     null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            if (ncb.getLinkSubnetMask().equals(""))
            {
                String ipAddress = ncb.getLinkIPAddr();
                StringTokenizer st = new StringTokenizer(ipAddress, ".");
                int num = Integer.parseInt(st.nextToken());
                ncb.setLinkSubnetMask(  num < 128 ? "255.0.0.0" :
                                        num < 192 ? "255.255.0.0" :
                                        "255.255.255.0");
            }

            //validate device name
            String dname = ncb.getDeviceName();
            // Device names must be 1 to 8 characters; an empty name fails on the first test.
            if (dname.length()<1 || dname.length()>8)
            {
                utm.setValid("TF_DEVNAME", false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("INPUT_MAX_LENGTH_8"),
                                                     NLS.getString("ERROR"),
                                                     1,
                                                     null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }
            //validate link name
            String linkName = ncb.getLinkName();
            // Link names must be 1 to 16 characters.
            if (linkName.length()<1 || linkName.length()>16)
            {
                utm.setValid("TF_LINKNAME", false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("INPUT_MAX_LENGTH_16"),
                                                     NLS.getString("ERROR"),
                                                     1,
                                                     null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            //validate IP address
            String laddr = ncb.getLinkIPAddr();
            int i,j;
            // Skips the entry at deviceIndex, so that a device being edited is not reported as
            // clashing with its own name, link name or address.
            for (i=0;i<devices.size();i++)
            {
                if (i==deviceIndex)
                {
                    continue;
                }
                Device de = (Device)devices.elementAt(i);
                Vector links = de.getLinks();
                // Device and link names are compared case-insensitively; the first clash found
                // throws.
                if (dname.equalsIgnoreCase(de.getDeviceName()))
                {
                    utm.setValid("TF_DEVNAME", false);
                    TaskMessage errMsg = new TaskMessage(utm,
                                                         NLS.getString("DEVNAME_1"),
                                                         NLS.getString("ERROR"),
                                                         1,
                                                         null, null);
                    errMsg.invoke();
                    throw new IllegalUserDataException();
                }

                for (j=0;j<links.size();j++)
                {
                    Link li = (Link)links.elementAt(j);
                    if (linkName.equalsIgnoreCase(li.getLinkName()))
                    {
                        utm.setValid("TF_LINKNAME", false);
                        TaskMessage errMsg = new TaskMessage(utm,
                                                             NLS.getString("LINKNAME_1"),
                                                             NLS.getString("ERROR"),
                                                             1,
                                                             null, null);
                        errMsg.invoke();
                         throw new IllegalUserDataException();
                    }
                    // Addresses are compared as exact strings, so two spellings of the same
                    // address are not treated as equal.
                    if (laddr.equals(li.getIPAddress()))
                    {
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

            //all's well - update info the devices vector
            Device d = new Device();
            Link l = new Link();
            DataDbTable table = ncb.getDevicesTable();
            if (deviceIndex != -1)
            {
                //it's an edit, so get the current contents
                d = (Device)devices.elementAt(deviceIndex);
                // An edit assumes that the stored device has at least one link and updates only
                // the first one.
                l = (Link)d.getLinks().elementAt(0);
            }

            // The same fields are overwritten for both add and edit, so an edited device gets the
            // dialog's current values.
            d.setDeviceType("MPCIPA");
            d.setDeviceName(ncb.getDeviceName());
            d.setBuildable(true);
            l.setLinkType("NONE");
            l.setLinkName(ncb.getLinkName());
            l.setIPAddress(ncb.getLinkIPAddr());
            l.setSubnetMask(ncb.getLinkSubnetMask());
            l.setProtocol(ncb.getLinkProtocol());
            Logfile.info("link protocl = " + ncb.getLinkProtocol());
            l.setBuildable(true);
            if (deviceIndex == -1)
            {
                //it's an add
                d.getLinks().addElement(l);
                // The link count column holds the size of the link vector, which is 1 for a new
                // device.
                devices.addElement(d);
                String[] row = new String[3];
                row[0] = d.getDeviceName();
                row[1] = NLS.getString("MPCIPA");
                row[2] = Integer.toString(d.getLinks().size());
                table.addRow(row);
                // Selects the row just appended, which is always the last one.
                ncb.setDevicesSelection(new int[] {table.getSize()-1});
            }
            else
            {
                //it's an edit
                ItemDescriptor[] row = (ItemDescriptor[])table.getRow(deviceIndex);
                row[0].setTitle(d.getDeviceName());
                row[1].setTitle(NLS.getString("MPCIPA"));
                row[2].setTitle(Integer.toString(d.getLinks().size()));
                table.setRow(row,deviceIndex);
            }
        }
        else if (command.equalsIgnoreCase("CANCEL"))
        {
            //nothing
        }

        //back to P_DEVICES
        UserTaskManager u = (ncb.getPsNetconnectUtm());
        u.refreshElement("P_DEVICES.TA_DEVICES");
        Logfile.exiting (CLASS, METHOD);
    }
}
