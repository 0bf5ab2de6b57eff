/*
 * Handles Complete and Cancel on the network connections panel, using the NetworkConnectionsBean
 * and the ConfigDataBean from the task manager's data objects. On Complete it checks
 * routing-specific completeness. Under OSPF it lists the neighbors of nonbroadcast (NBMA) devices
 * that have no neighbor type and asks whether to continue. Under default routing it insists on at
 * least one router. It then saves the panel's working devices, links, neighbors, translations, ARP
 * servers, LISes and routers into the wizard's user input as nested DataTables. Cancel hands off
 * to IpTools.doCancelWarning. saveData reads the bean fields, so it works only after
 * actionPerformed has assigned them for the current event.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * This class listens for events from the network connections panel
 */
public class PNetConnectHandler implements TaskActionListener {
    /**
     * Debug ID string
     */
    private static final String CLASS  = "TCPIP: PNetConnectHandler";

    /**
     * Configuration bean that holds the wizard's user input and the answer read back after the
     * yes/no message.
     */
    private ConfigDataBean cdb;

    /**
     * Network connections data bean
     */
    private NetworkConnectionsBean ncb;

    /**
     * Handles the action events for this panel. Complete validates
     * the configuration and saves it, Cancel button causes the cancel
     * warning panel to display if data was entered
     * @param event  Event that triggered this method
     */
    public void actionPerformed (TaskActionEvent event) {
        String METHOD = "actionPerformed";
        String command;
        UserTaskManager utm = (UserTaskManager)event.getSource();
        command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        // Strip any qualifier prefix from the command
        int index = command.lastIndexOf(".");
        // Only the text after the last dot is kept, and unlike the dialog handlers the comparisons
        // below are case-sensitive.
        if (index != -1)
            command = command.substring(index+1);

        Object[] dataBeans = utm.getDataObjects();
        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];
        cdb = (ConfigDataBean)dataBeans[TcpipMain.CONFIGB];

        Vector devices = ncb.getTempDevices();
        // The first element of the routing selection is matched by suffix: RB_OSPF triggers the
        // neighbor check, RB_DEF the router check, and any other value skips validation.
        String routing = ncb.getRoutingSelection()[0];
        DataDbTable routers = ncb.getRoutersTable();

        // If complete selected
        if (command.equals("COMPLETE")) {
            // The changed flag is set before validation, so it stays set even when Complete is
            // rejected.
            cdb.setDataChanged(true);
            /*
             * Check neighbor config if: Nonbroadcast device type
             *  exists and G_ROUTING is OSPF.
             */
            if (routing.endsWith("RB_OSPF")) {
                // Collects one localized DEVICE_LINK_NEIGHBOR entry, filled with device name, link
                // name and neighbor address, for each neighbor whose first designated-router
                // selection is empty.
                String param = "";

                for (int i=0; i<devices.size(); i++) {
                    Device d = (Device)(devices.elementAt(i));
                    String dtype = d.getDeviceType();
                    String dname = d.getDeviceName();

                    Vector links = d.getLinks();
                    // Only links of NBMA device types are examined; neighbors on other devices are
                    // ignored.
                    if (Device.isNBMA(dtype)) {
                        for (int j=0; j<links.size(); j++) {
                            Link l = (Link)(links.elementAt(j));
                            String lname = l.getLinkName();

                            Vector neighbors = l.getNeighbors();
                            for (int k=0; k<neighbors.size(); k++) {
                                Neighbor n = (Neighbor)(neighbors.elementAt(k));
                                String nip = n.getNeighborAddr();
                                String ndr = n.getDesignatedRouterSelection()[0];

                                if (ndr.equals("")) {
                                    String fillins[] = {dname, lname, nip};
                                    param = param +
                                        NLS.getString("DEVICE_LINK_NEIGHBOR", fillins);
                                }
                            }
                        }
                    }
                }

                // The message appears only if at least one incomplete neighbor was found. A yes
                // answer falls through to saving, and any other answer aborts with an exception.
                if (!param.equals("")) {
                    String[] params = {param};
                    DetailMessage infoMsg = new DetailMessage(utm, dataBeans,
                        "ACY00003", params, NLS.getString("INCOMPLETE_CONFIG"),
                        new int[]{DetailMessage.XPL}, 4,
                        DetailMessage.YES_NO_OPT, null);
                    infoMsg.invoke();

                    if (cdb.getMsgResult() != DetailMessage.YES_RESULT) {
                        throw new IllegalUserDataException();
                    }
                }
            }
            /*
             * check a router is specified if default
             *  routing is selected.
             */
            else if (routing.endsWith("RB_DEF") &&
                     routers.getSize() == 0) {
                // Default routing with an empty router table gets an informational message with no
                // choice, and the save is always refused.
                DetailMessage infoMsg = new DetailMessage(utm, dataBeans,
                    "ACY00001", null, NLS.getString("INCOMPLETE_CONFIG"),
                    null, 4, null, null);
                infoMsg.invoke();
                throw new IllegalUserDataException();
            }

            // Reached only when validation passed or the user accepted the incomplete OSPF
            // neighbor configuration.
            saveData();
        }

        else if (command.equals("CANCEL")) {
            IpTools.doCancelWarning(utm);
        }

        Logfile.exiting(CLASS, METHOD);
    }


    /**
     * Rebuilds every saved table from the bean's working vectors on each call, replacing what the
     * user input held before. Devices nest their link tables, and each link row nests its own
     * neighbor and translation tables.
     */
    private void saveData() {
        /*
         * Sync the current contents of all the tables in the
         *      network connections bean with the current structures put in place
         *      by the user using dialogs.  This method relates to the Router
         *      Table, Semi-TempLises, Semi-TempArpSrvs, and the device
         *      table contents.
         */

        WizardData ui = cdb.getUserInput();

        /*
         * Add what's been done so far which consists of the routing protocol
         * selection
         */
        Naming n = ui.getNaming();
        // The routing choice and the address and mask templates are copied into the naming data
        // first.
        n.setRoutingSelection(ncb.getRoutingSelection());
        n.setIPTemplate(ncb.getInternetAddrTemplate());
        n.setSMTemplate(ncb.getSubnetMaskTemplate());

        // The existing router table object is reused: it is cleared, refilled and set back on the
        // naming data.
        DataDbTable routerTable = n.getRouters();
        DataTable deviceTable = new DataTable(Device.getFields());
        DataTable linkTable = null;
        DataTable neighborTable = null;
        DataTable translationTable = null;
        DataTable arpSrvTable = new DataTable(ARPServer.getFields());
        DataTable lisTable = new DataTable(LIS.getFields());
        Vector dv = ncb.getTempDevices();

        /*
         * Copy any routers from the current router table
         */
        Object[] routerRow;

        routerTable.clearTable();

        DataDbTable ncbRouterTable = ncb.getRoutersTable();
        for (int i=0; i<ncbRouterTable.getSize(); i++) {
            routerRow = new Object[1];
            // Reads the cell at column 0 for each row i, so only the single router column is
            // copied.
            routerRow[0] = (String) (ncbRouterTable.getCellValue(0, i));
            routerTable.addRow( routerRow );
        }
        Logfile.info("routerTable size: " + routerTable.getSize());
        n.setRouters(routerTable);

        /*
         * Sync the current ARPServer vector with the ARPServer table
         *      in the bean.  Replace existing table
         */
        Vector arpsrvv = ncb.getSemiTempArpSrvs();

        arpSrvTable.clearTable();
        for (int i=0; i < arpsrvv.size(); i++) {
            Logfile.info("adding arpsrv to arpSrvTable");
            // Rows are sized by the ARPServer field count, and columns 0–4 are filled from the
            // server's getters.
            Object[] arpSrvRow = new Object[ARPServer.getFields()];

            ARPServer atmarp = (ARPServer)arpsrvv.elementAt(i);
            arpSrvRow[0] = atmarp.getArpSrvName();
            arpSrvRow[1] = atmarp.getArpSrvPathChoice();
            arpSrvRow[2] = atmarp.getPVCName();
            arpSrvRow[3] = atmarp.getIPAddr();
            arpSrvRow[4] = atmarp.getNSAP();

            arpSrvTable.addRow( arpSrvRow );
        }
        ui.setARPServer(arpSrvTable);

        /*
         * Sync the current LIS vector with the LIS table in the bean.
         *      Replace existing table
         */
        Vector lisv = ncb.getSemiTempLises();

        lisTable.clearTable();

        for (int i=0; i < lisv.size(); i++) {
            Logfile.info("adding lis to lisTable");
            // Columns 0–3 hold the LIS name, subnet value, subnet mask and ARP server name.
            Object[] lisRow = new Object[LIS.getFields()];

            LIS lis = (LIS)lisv.elementAt(i);
            lisRow[0] = lis.getLisName();
            lisRow[1] = lis.getSubnetValue();
            lisRow[2] = lis.getSubnetMask();
            lisRow[3] = lis.getArpSrvName();

            lisTable.addRow( lisRow );
        }
        ui.setLis(lisTable);

        deviceTable.clearTable();

        for (int i=0; i < dv.size(); i++) {
            Object[] deviceRow = new Object[Device.getFields()];
            Device dev = (Device)dv.elementAt(i);

            deviceRow[0] = dev.getDeviceType();
            deviceRow[1] = dev.getDeviceName();
            deviceRow[2] = dev.getDeviceNumber();
            deviceRow[3] = dev.getPName();
            deviceRow[4] = dev.getLUName();
            deviceRow[5] = dev.getHostName();
            deviceRow[6] = dev.getWsName();
            // Columns 0–7 carry the device's scalar values; column 8 receives the nested link
            // table below.
            deviceRow[7] = dev.getAtmLinkChoice();

            // Each device gets a new link table, so devices never share link rows.
            linkTable = new DataTable(Link.getFields());

            Vector lv = dev.getLinks();

            linkTable.clearTable();

            for (int j=0; j < lv.size(); j++) {

                Object[] linkRow = new Object[Link.getFields()];
                Link link = (Link)lv.elementAt(j);

                linkRow[0] = link.getLinkName();
                linkRow[1] = link.getLinkType();
                linkRow[2] = link.getLinkNumber();
                linkRow[3] = link.getIPAddress();
                linkRow[4] = link.getSubnetMask();
                linkRow[5] = link.getProtocol();
                linkRow[6] = link.getReadWrite();
                linkRow[7] = link.getLisChoice();
                linkRow[8] = link.getPVCName();
                // Columns 0–9 carry the link's scalar values; columns 10 and 11 receive the
                // neighbor and translation tables.
                linkRow[9] = link.getAtmLinkType();

                // Neighbor and translation tables are likewise created anew for each link.
                neighborTable =  new DataTable( Neighbor.getFields() );
                translationTable = new DataTable( Translation.getFields() );
                Vector nv = link.getNeighbors();

                neighborTable.clearTable();

                for (int k=0; k < nv.size(); k++) {

                    Object[] neighborRow = new Object[Neighbor.getFields()];
                    Neighbor neigh = (Neighbor)nv.elementAt(k);

                    neighborRow[0] = neigh.getNeighborAddr();
                    // Only the first element of the designated-router selection is saved.
                    neighborRow[1] = (neigh.getDesignatedRouterSelection())[0];

                    neighborTable.addRow(neighborRow);
                }

                linkRow[10] = neighborTable;

                Vector tv = link.getTranslations();
                translationTable.clearTable();

                for (int k=0; k < tv.size(); k++) {
                    Object[] translationRow = new Object[Translation.getFields()];
                    Translation trans = (Translation)tv.elementAt(k);

                    translationRow[0] = trans.getIPAddress();
                    translationRow[1] = trans.getProtocol();
                    translationRow[2] = trans.getPhysAddress();

                    translationTable.addRow( translationRow );
                }

                linkRow[11] = translationTable;

                linkTable.addRow( linkRow );
            }

            deviceRow[8] = linkTable;
            deviceTable.addRow(deviceRow);
        }

        // The rebuilt device table replaces the devices in the user input, completing the save.
        ui.setDevices(deviceTable);
    }
}
