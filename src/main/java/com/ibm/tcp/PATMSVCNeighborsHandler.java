package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * <p>
 * Handler class for P_ATMSVCNEIGHBORS panel.
 */
public class PATMSVCNeighborsHandler implements TaskActionListener {
    private static final String cvCopyRight =
            "\nLicensed Materials - Property of Acme\n" +
                    "5694-A01  (C) Copyright Acme Corp. 2001, 2006\n" +
                    "All Rights Reserved\n" +
                    "US Government Users Restricted Rights -\n" +
                    "Use, duplication or disclosure restricted by\n" +
                    "GSA ADP Schedule Contract with the Acme Corp.\n";

    /////////////////////////////////////////////////////////////
    // Constants
    //
    /////////////////////////////////////////////////////////////

    // Class name constant, used for tracing.
    private static final String CLASS = "TCPIP: PATMSVCNeighborsHandler";

    /////////////////////////////////////////////////////////////
    // Data
    //
    /////////////////////////////////////////////////////////////

    private UserTaskManager utm;    // User task manager.
    private Object [] dataBeans;    // Data beans.
    private NetworkConnectionsBean ncb;  // Network connection data.


    /************************************************************
     Handles the event that occurs when the user performs a
     pre-defined action.  The predefined actions for this
     class are B_ADD, B_EDIT and B_REMOVE.
     <p>
     @param event the action event to handle
     *************************************************************/
    public void actionPerformed(TaskActionEvent event) {
        final String METHOD = "actionPerformed";

        // get data from beans
        utm = (UserTaskManager) event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(PATMSVCNeighborsHandler.CLASS,
                METHOD,
                command);

        // the command is set to the full property name that the button
        // or menu that initiated this event points to. the full property
        // name is filename_property. if it contains a "." then this
        // substring is the need-to-parse condition
        int index = command.lastIndexOf(".");
        if (index != -1)
            // chop off the panel.page portion of the property key name
            command = command.substring(index + 1);

        dataBeans = utm.getDataObjects();

        // Index 4 of the data objects must be the network connections bean, the same slot the link
        // handler reads.
        ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];

        // The previous panel is set to "SVC" on every action, before dispatch.
        ncb.setPreviousPanel("SVC");

        Vector neighbors = ncb.getTempNeighbors();

        // command has the property key name - use it to dispatch
        if (command.equalsIgnoreCase("B_ADD")) {
            UserTaskManager newUtm = null;
            try {
                // If construction fails the error is only printed and newUtm stays null, so the
                // listener calls below would then throw NullPointerException.
                newUtm = new UserTaskManager
                        ("com.ibm.tcp.TCPIP",
                                "P_NEIGHBOR",
                                dataBeans,
                                null, utm);
            } catch (TaskManagerException t) {
                t.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // set parentUtm in beans so the add/edit panel can
            // bring up the message window against this panel
            ncb.setPNeighborParentUtm(utm);

            // transfer ownership of the new bean to beans
            ncb.setPNeighborUtm(newUtm);

            // set handler to add/edit P_NEIGHBOR
            PNeighborHandler ph = new PNeighborHandler();

            // let's register commit and cancel buttons to use it for their
            // actions
            newUtm.addCommitListener(ph);
            newUtm.addCancelListener(ph);

            // Neighbor index -1 tells the neighbor handler that this is an add, not an edit.
            ncb.setNeighborIndex(-1);
            String routing = ncb.getRoutingSelection()[0];
            ncb.setNeighborAddr(ncb.getInternetAddrTemplate());
            // Under OSPF a new neighbor defaults to non-designated; otherwise the selection is an
            // empty string, which is the value the link handler's OSPF check treats as unset.
            if (routing.endsWith("RB_OSPF"))
                // designated router is not active unless ospf is used
                ncb.setDesignatedRouterSelection
                        (new String [] { "RB_NONDESIGNATED" });
            else
                ncb.setDesignatedRouterSelection (new String[] {""});


            // The router type controls are shown only for OSPF, matching the defaults chosen
            // above.
            boolean show = (routing.endsWith("RB_OSPF"));

            newUtm.setShown("L_TYPE", show);
            newUtm.setShown("RB_DESIGNATED", show);
            newUtm.setShown("RB_NONDESIGNATED", show);
            // here we choose this panel
            try
            {
               newUtm.invoke();
            }
            catch(Throwable e)
            {
               e.printStackTrace();
            }
        }

        else if (command.equalsIgnoreCase("B_EDIT")) {
            int[] selected = ncb.getNeighborsSelection();
            // Edit needs exactly one selected row; none or several gives an error message.
            if (selected.length == 1)
                // only eligible for selections of exactly ONE
                doEditNeighbor(selected[0]);
            else {
                TaskMessage errMsg = new TaskMessage
                        (utm, NLS.getString("SELECTNEIGH"),
                                NLS.getString("ERROR"),
                                1, null, null);

                errMsg.invoke();
            }
        } else if (command.equalsIgnoreCase("B_REMOVE")) {
            DataDbTable table = ncb.getNeighborsTable();
            int[] selected = ncb.getNeighborsSelection();
            if (selected.length == 1) {
                int sel = selected[0];
                // Trace the fact that we are about to remove a row.
                String s = (String) table.getCellValue(0, sel);
                String notes = " removing neighbor " + sel + ", " + s;
                Logfile.info(PATMSVCNeighborsHandler.CLASS,
                        METHOD,
                        notes);
                // The table row and the vector element are removed at the same index so both stay
                // aligned.
                table.deleteRow(sel);
                neighbors.removeElementAt(sel);
                // After removal the selection is cleared if the table is empty, moved back one if
                // the last row went, and otherwise left on the same index, which now holds the
                // next row.
                if (table.getSize() == 0)
                    // empty table
                    ncb.setNeighborsSelection(new int[0]);
                    // delete of the LAST element - make selection of the last
                    // element
                else if (sel == table.getSize())
                    ncb.setNeighborsSelection(new int[]{sel - 1});
                utm.refreshElement("P_ATMSVCNEIGHBORS.TA_NEIGHBORS");
            } else {
                TaskMessage errMsg = new TaskMessage
                        (utm, NLS.getString("SELECTNEIGH"),
                                NLS.getString("ERROR"),
                                1, null, null);

                errMsg.invoke();
            }
        }
        Logfile.exiting(PATMSVCNeighborsHandler.CLASS, METHOD);
    }

    // handles the edit of a neighbor item
    private void doEditNeighbor(int index) {
        final String METHOD = "doEditNeighbor";

        // The index is stored first so the neighbor handler knows which element it is editing.
        ncb.setNeighborIndex(index);

        ncb.setPreviousPanel("SVC");

        DataDbTable ntable = ncb.getNeighborsTable();

        // Trace the fact that we are about to edit a row.
        String s = (String) ntable.getCellValue(0, index);
        String notes = " editing neighbor " + index + ", " + s;
        Logfile.info(PATMSVCNeighborsHandler.CLASS,
                METHOD,
                notes);

        UserTaskManager newUtm = null;
        try {
            newUtm = new UserTaskManager
                    ("com.ibm.tcp.TCPIP",
                            "P_NEIGHBOR",
                            dataBeans,
                            null, utm);
        } catch (TaskManagerException t) {
            t.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // set parentUtm in beans so the add/edit panel can
        // bring up the message window against this panel
        ncb.setPNeighborParentUtm(utm);

        // transfer ownership of the new bean to beans
        ncb.setPNeighborUtm(newUtm);

        // set handler to add/edit P_NEIGHBOR
        PNeighborHandler ph = new PNeighborHandler();

        // let's register commit and cancel buttons to use it for their
        // actions
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);

        String routing = ncb.getRoutingSelection()[0];

        // set the data from the vector that saves these, NOT the table row
        Vector neighbors = ncb.getTempNeighbors();
        // Values are loaded from the neighbor vector rather than the table, which shows only the
        // first column.
        Neighbor n = (Neighbor) neighbors.elementAt(index);

        ncb.setNeighborAddr(n.getNeighborAddr());
        ncb.setDesignatedRouterSelection(n.getDesignatedRouterSelection());
        // An empty stored choice under OSPF, as saved while routing was not OSPF, is defaulted to
        // non-designated so the dialog opens with a valid selection.
        if (routing.endsWith("RB_OSPF") &&
                ncb.getDesignatedRouterSelection() != null &&
                ncb.getDesignatedRouterSelection().length > 0 &&
                ncb.getDesignatedRouterSelection()[0].length() == 0)
        {

            ncb.setDesignatedRouterSelection
                    (new String [] { "RB_NONDESIGNATED" });
        }

        boolean show = (routing.endsWith("RB_OSPF"));

        newUtm.setShown("L_TYPE", show);
        newUtm.setShown("RB_DESIGNATED", show);
        newUtm.setShown("RB_NONDESIGNATED", show);
        // here we choose this panel
        try
        {
           newUtm.invoke();
        }
        catch(Throwable e)
        {
           e.printStackTrace();
        }
    }
}

// end of PATMSVCNeighborsHandler
