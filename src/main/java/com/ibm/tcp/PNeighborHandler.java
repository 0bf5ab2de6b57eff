package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * This class creates the EventListener for Neighbor Dialog.
 */

public class PNeighborHandler implements TaskActionListener {
    /**
     * Debug ID string
     */
    private static final String CLASS  = "TCPIP: PNeighborHandler";

    /**
     * Network connections data bean
     */
    private NetworkConnectionsBean ncb;

    /**
     * Handles the action events for the Neighbor Dialog buttons.
     * Basically consists of parsing the data, verifying it (error),
     * creating a data object to hold the same, and placing it in a
     * table.
     *
     *
     * @param event  Event that triggered this method
     */
    public void actionPerformed (TaskActionEvent event) {
        // The same handler serves both Complete and Cancel; the parent's neighbor table is
        // refreshed on every path.
        String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        int index = command.lastIndexOf(".");
        if (index != -1)
            command = command.substring(index+1);

        Object[] dataBeans = utm.getDataObjects();
        // The network connections bean is expected at slot 4 of the task's data objects.
        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];

        Vector neighbors = ncb.getTempNeighbors();
        // A neighbor index of -1 means a new neighbor is being added; otherwise it is the entry
        // being edited.
        int neighborIndex = ncb.getNeighborIndex();

        /*
         * Complete or cancel was selected on the dialog
         */

        // If complete selected
        if (command.equalsIgnoreCase ("COMPLETE")) {
            /*
             * Check for valid IP address and DR if needed
             */

            // Verify an IP Address has been entered
            String neighborAddr = ncb.getNeighborAddr();

            IPv4AddressFormatter iaf = new IPv4AddressFormatter();
            try {
                iaf.parse(neighborAddr);
            }
            catch (com.ibm.ui.framework.IllegalUserDataException iude) {
                utm.setValid("TF_ADDRESS", false);
                TaskMessage errMsg = new TaskMessage(utm,
                    NLS.getString("InvalidIpV4Address"),
                    NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();

                throw new IllegalUserDataException();
            }


            // Check if OSPF, then verify neighbor type selected
            if (ncb.getRoutingSelection()[0].endsWith("RB_OSPF")) {
                // Under OSPF a neighbor type must be chosen. An empty first selection entry counts
                // as none.
                if (ncb.getDesignatedRouterSelection()[0].equals("")) {
                    TaskMessage errMsg = new TaskMessage(utm,
                        NLS.getString("SELECTNEIGHTYPE"), NLS.getString("ERROR"),
                            1, null, null);
                    errMsg.invoke();
                    throw new IllegalUserDataException();
                }
            }

            /*
             * Create the neighbor object, or update the selected one.
             */
            Neighbor n = new Neighbor();
            DataDbTable ntable = ncb.getNeighborsTable();

            // When editing, the existing neighbor is updated in place and the new object is
            // dropped.
            if (neighborIndex != -1)
                n = (Neighbor)neighbors.elementAt(neighborIndex);

            n.setNeighborAddr(ncb.getNeighborAddr());
            // The selection array is stored as returned by the bean.
            n.setDesignatedRouterSelection(
                ncb.getDesignatedRouterSelection());


            if (neighborIndex == -1) {
                neighbors.addElement(n);
                ntable.addRow(new String[] {ncb.getNeighborAddr()});
                ncb.setNeighborsSelection(
                        new int[] {ntable.getSize()-1});
            } else {
                ItemDescriptor[] r = (ItemDescriptor[])ntable.getRow(neighborIndex);
                r[0].setTitle(ncb.getNeighborAddr());
                ntable.setRow(r, neighborIndex);
            }
        }

        // If cancel selected
        else if (command.equalsIgnoreCase ("CANCEL")) {
            // no cancel warning config
        }

        UserTaskManager parent = ncb.getPNeighborParentUtm();
        String p = "";
        // The element name is qualified with the panel prefix only when the parent is the ATM SVC
        // link group.
        if ((parent.m_dataGroup).equals("PS_ATMSVCLINK"))
            p = "P_ATMSVCNEIGHBORS.";
        parent.refreshElement(p + "TA_NEIGHBORS");

        Logfile.exiting(CLASS, METHOD);
    }
}
