/*
 * Handles the buttons of the MPCOSA device dialog, which also keeps a list of neighbors alongside
 * the device and link fields. B_ADD and B_EDIT open a child P_NEIGHBOR task manager that shares
 * the same data beans and uses a PNeighborHandler as its commit and cancel listener; the
 * designated-router controls there are shown only when OSPF routing is selected. B_REMOVE deletes
 * the selected neighbor from both the neighbors table and the temporary neighbor vector. COMPLETE
 * runs the same field and uniqueness checks as the MPCIPA handler, also requires each neighbor to
 * have a designated-router choice under OSPF, and then stores the device and link, including the
 * neighbor vector, in the temporary devices and the devices table. Every call that does not throw
 * ends by refreshing the devices table on the parent task manager.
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

public class PMPCOSAHandler implements TaskActionListener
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
     * Tag passed to the Logfile calls so that log lines name this handler.
     */
    private static final String CLASS = "TCPIP: PMPCOSAHandler";

    /**
     * These three fields are set at the start of each actionPerformed and then read by
     * doEditNeighbor, so that method works only when it is called during the same event.
     */
    private UserTaskManager utm;
    private Object[] dataBeans;
    private NetworkConnectionsBean ncb;

    public void actionPerformed (TaskActionEvent event)
    {
        final String METHOD = "actionPerformed";
        utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();


        Logfile.entering (CLASS, METHOD, command);
        // Keeps only the text after the last dot, for example "P_X.B_ADD" becomes "B_ADD".
        int index = command.lastIndexOf(".");
        if (index != -1)
        {
            command = command.substring(index+1);
        }

        dataBeans = utm.getDataObjects();
        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];

        Vector devices = ncb.getTempDevices();
        // -1 marks a new device; any other value indexes both the device vector and the devices
        // table.
        int deviceIndex = ncb.getDeviceIndex();
        Vector neighbors = ncb.getTempNeighbors();

        if (command.equalsIgnoreCase("B_ADD"))
        {
            //get back to P_NEIGHBOR
            ncb.setNeighborIndex(-1);
            // The parent task manager is stored in the bean before the child P_NEIGHBOR manager is
            // built with it as owner.
            ncb.setPNeighborParentUtm(utm);
            UserTaskManager newUtm = null;
            try
            {
                newUtm = new UserTaskManager("com.ibm.tcp.TCPIP",
                                             "P_NEIGHBOR",
                                             dataBeans,
                                             null,
                                             utm);
            }
            catch (TaskManagerException t)
            {
                t.printStackTrace();
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
            // The same PNeighborHandler instance receives both the commit and the cancel events of
            // the child manager.
            ncb.setPNeighborUtm(newUtm);
            PNeighborHandler ph = new PNeighborHandler();
            newUtm.addCommitListener(ph);
            newUtm.addCancelListener(ph);

            // Only the first routing selection is read; a suffix test on RB_OSPF matches qualified
            // names such as "P_X.RB_OSPF".
            String routing = ncb.getRoutingSelection()[0];
            // A new neighbor starts with the address template rather than an empty field.
            ncb.setNeighborAddr(ncb.getInternetAddrTemplate());
            // Under OSPF a new neighbor defaults to non-designated; otherwise the selection is set
            // to an empty string, the same value the COMPLETE check treats as no choice.
            if (routing.endsWith("RB_OSPF"))
            {
                ncb.setDesignatedRouterSelection(new String[] { "RB_NONDESIGNATED" });
            }
            else
            {
                ncb.setDesignatedRouterSelection(new String[] { "" });
            }
            //set visibility according to routing type
            boolean show = routing.endsWith("RB_OSPF");
            newUtm.setShown("L_TYPE", show);
            newUtm.setShown("RB_DESIGNATED", show);
            newUtm.setShown("RB_NONDESIGNATED", show);
            try
            {
                newUtm.invoke();
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equalsIgnoreCase("B_EDIT"))
        {
            int[] selected = ncb.getNeighborsSelection();
            // Editing needs exactly one selected row; no selection or several selected rows show
            // the SELECTNEIGH message instead.
            if (selected.length == 1)
            {
                //valid selection - get back to P_NEIGHBOR
                doEditNeighbor(selected[0]);
            }
            else
            {
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("SELECTNEIGH"),
                                                     NLS.getString("ERROR"),
                                                     1,
                                                     null, null);
                errMsg.invoke();
            }
        }
        else if (command.equalsIgnoreCase("B_REMOVE"))
        {
            DataDbTable ntable = ncb.getNeighborsTable();
            int[] selected = ncb.getNeighborsSelection();
            if (selected.length == 1)
            {
                int sel = selected[0];
                // Column 0 of the row is read only for the log line.
                String s = (String)ntable.getCellValue(0, sel);
                Logfile.info(CLASS, METHOD, "removing neighbor " + sel + ", " + s);
                // The row and the vector element are removed at the same index, which relies on
                // the table and the neighbor vector staying in step.
                ntable.deleteRow(sel);
                neighbors.removeElementAt(sel);
                // Adjusts the selection: with 3 rows, removing index 2 leaves size 2, equal to
                // sel, so index 1 is selected; removing index 1 leaves size 2, not equal to sel,
                // so the selection is left as it was and now falls on the row that followed.
                if (ntable.getSize() == 0)
                {
                    //nothing selected
                    ncb.setNeighborsSelection(new int[] {});
                }
                else if (sel == ntable.getSize())
                {
                    //last row was the one removed
                    ncb.setNeighborsSelection(new int[] {sel-1});
                }
                utm.refreshElement("TA_NEIGHBORS");
            }
            else
            {
                // The removal error uses the SELECTLINK message key.
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("SELECTLINK"),
                                                     NLS.getString("ERROR"),
                                                     1,
                                                     null, null);
                errMsg.invoke();
            }
        }
        else if (command.equalsIgnoreCase("COMPLETE"))
        {
            //First, validate contents
            String lnk = ncb.getLinkIPAddr();
            IPv4AddressFormatter iaf = new IPv4AddressFormatter ();
            try
            {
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
                // The nextElement result is cast to String; it returns the same token as
                // nextToken.
                int num = Integer.parseInt((String)st.nextElement());
                ncb.setLinkSubnetMask(  num < 128 ? "255.0.0.0" :
                                        num < 192 ? "255.255.0.0" :
                                        "255.255.255.0");
            }

            DataDbTable table = ncb.getNeighborsTable();
            int i,j;

            //validate device name
            String dname = ncb.getDeviceName();
            // Device names must be 1 to 8 characters.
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
            String lname = ncb.getLinkName();
            // Link names must be 1 to 16 characters.
            if (lname.length()<1 || lname.length()>16)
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
            System.out.println("deviceIndex = " + deviceIndex);
            // Skips deviceIndex so that an edited device does not clash with itself; names are
            // compared case-insensitively and addresses as exact strings.
            for (i=0;i<devices.size();i++)
            {
                if (i==deviceIndex)
                {
                    continue;
                }
                Device de = (Device)devices.elementAt(i);
                Vector links = de.getLinks();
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
                    if (lname.equalsIgnoreCase(li.getLinkName()))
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

            //validate OSPF
            String routing = ncb.getRoutingSelection()[0];
            // Under OSPF every neighbor is checked before failing, so all missing choices are
            // reported together rather than only the first.
            if (routing.endsWith("RB_OSPF"))
            {
                //make sure all neighbors have a designated router selection
                boolean good = true;
                String param = "";
                for (i=0;i<neighbors.size();i++)
                {
                    Neighbor n = (Neighbor)neighbors.elementAt(i);
                    // An empty first entry in a neighbor's selection counts as no
                    // designated-router choice; the code assumes the array has at least one entry.
                    if (n.getDesignatedRouterSelection()[0].equals(""))
                    {
                        String[] fillins = new String[2];
                        fillins[0] = lname;
                        fillins[1] = n.getNeighborAddr();
                        // Each neighbor that is missing a choice adds one LINK_NEIGHBORS text,
                        // filled with the link name and the neighbor address; for example, two
                        // such neighbors give two texts joined into one parameter.
                        param = param + NLS.getString("LINK_NEIGHBORS",fillins);
                        good = false;
                    }
                }
                if (!good)
                {
                    String[] params = new String[1];
                    params[0] = param;
                    // The joined text is the only parameter of detail message ACY00004, which is
                    // shown with the IpTools.XPL option.
                    DetailMessage errMsg = new DetailMessage(utm,
                                                             dataBeans,
                                                             "ACY00004",
                                                             params,
                                                             NLS.getString("INCOMPLETE_CONFIG"),
                                                             new int[] { IpTools.XPL },
                                                             1,
                                                             null, null);
                    errMsg.invoke();
                    throw new IllegalUserDataException();
                }
            }

            //all's well - update info the devices vector
            Device d = new Device();
            Link l = new Link();
            // From here on, table refers to the devices table, not the neighbors table.
            table = ncb.getDevicesTable();
            if (deviceIndex != -1)
            {
                //than it's an edit, so get the current info
                d = (Device)devices.elementAt(deviceIndex);
                // An edit updates only the first link of the stored device.
                l = (Link)d.getLinks().elementAt(0);
            }
            d.setDeviceType("MPCOSA");
            d.setDeviceName(ncb.getDeviceName());
            d.setBuildable(true);
            l.setLinkType("NONE");
            l.setLinkName(ncb.getLinkName());
            l.setIPAddress(ncb.getLinkIPAddr());
            l.setSubnetMask(ncb.getLinkSubnetMask());
            l.setProtocol(ncb.getLinkProtocol());
            // The link receives whatever getTempNeighbors returns, so the neighbor list the dialog
            // edited becomes part of the stored link.
            l.setNeighbors(ncb.getTempNeighbors());
            l.setBuildable(true);
            if (deviceIndex == -1)
            {
                //it's an add
                d.getLinks().addElement(l);
                devices.addElement(d);
                String[] row = new String[3];
                row[0] = d.getDeviceName();
                row[1] = NLS.getString("MPCOSA");
                row[2] = Integer.toString(d.getLinks().size());
                table.addRow(row);
                // Selects the newly appended last row of the devices table.
                ncb.setDevicesSelection(new int[] {table.getSize()-1});
            }
            else
            {
                //it's an edit
                ItemDescriptor[] row = (ItemDescriptor[])table.getRow(deviceIndex);
                row[0].setTitle(d.getDeviceName());
                row[1].setTitle(NLS.getString("MPCOSA"));
                row[2].setTitle(Integer.toString(d.getLinks().size()));
                table.setRow(row,deviceIndex);
            }
        }
        else if (command.equalsIgnoreCase("B_CANCEL"))
        {
            //nothing
        }

        //back to P_DEVICES
        UserTaskManager u = (ncb.getPsNetconnectUtm());
        u.refreshElement("P_DEVICES.TA_DEVICES");
        Logfile.exiting (CLASS, METHOD);
    }

    /**
     * x indexes both the neighbors table and the temporary neighbor vector. The method opens
     * P_NEIGHBOR like B_ADD does, but first loads the chosen neighbor's address and
     * designated-router selection into the bean and records x as the neighbor index.
     */
    private void doEditNeighbor(int x)
    {
        final String METHOD = "doeditneighbor";
        ncb.setNeighborIndex(x);
        DataDbTable table = ncb.getNeighborsTable();
        // The column 0 value is used only in the log text.
        String s = (String)table.getCellValue(0, x);
        String notes = " editing neighbor " + x + ", " + s;
        Logfile.info(CLASS, METHOD, notes);

        ncb.setPNeighborParentUtm(utm);
        UserTaskManager newUtm = null;
        try
        {
            newUtm = new UserTaskManager("com.ibm.tcp.TCPIP",
                                         "P_NEIGHBOR",
                                         dataBeans,
                                         null,
                                         utm);
        }
        catch (TaskManagerException t)
        {
            t.printStackTrace();
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
        ncb.setPNeighborUtm(newUtm);
        PNeighborHandler ph = new PNeighborHandler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);

        String routing = ncb.getRoutingSelection()[0];

        Vector neighbors = ncb.getTempNeighbors();
        Neighbor n = (Neighbor)neighbors.elementAt(x);
        // Copies the stored neighbor's values into the same bean fields that the add path seeds.
        ncb.setNeighborAddr(n.getNeighborAddr());
        ncb.setDesignatedRouterSelection(n.getDesignatedRouterSelection());
        // Under OSPF, a stored neighbor with an empty selection is given the non-designated
        // default, as a new neighbor would be; without OSPF, the stored selection is kept as it
        // is. The null and length checks keep the index 0 access in range.
        if (routing.endsWith("RB_OSPF") && (ncb.getDesignatedRouterSelection() != null &&
            ncb.getDesignatedRouterSelection().length > 0 &&
            ncb.getDesignatedRouterSelection()[0].length() == 0))
        {
            ncb.setDesignatedRouterSelection(new String[] { "RB_NONDESIGNATED" } );
        }

        //set visibility according to routing type
        boolean show = routing.endsWith("RB_OSPF");
        newUtm.setShown("L_TYPE", show);
        newUtm.setShown("RB_DESIGNATED", show);
        newUtm.setShown("RB_NONDESIGNATED", show);

        try
        {
            newUtm.invoke();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }
}
