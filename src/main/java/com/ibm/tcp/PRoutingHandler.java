/*
 * Drives the routers page. Add and Edit open the P_ROUTER task with the same data objects and
 * attach a PRouterHandler to it. Remove deletes the selected router row in place. Before opening
 * the dialog, the code primes the shared NetworkConnectionsBean with the router index (-1 for a
 * new router, the row number for an edit) and the starting router text; PRouterHandler reads both
 * back on completion. Edit and Remove need exactly one selected row and otherwise show the
 * SELECTROUTER error.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class PRoutingHandler implements TaskActionListener {

    private static final String cvCopyRight =
        "\n" +
        "Licensed Materials - Property of Example\n" +
        "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the Example Corp.\n";

    private static final String CLASS = "TCPIP: PRoutingHandler";
    /**
     * actionPerformed keeps utm and dataBeans in fields because doEditRouter reads them to build
     * the dialog task, so they must be set before doEditRouter runs.
     */
    private UserTaskManager utm;
    private Object[] dataBeans;
    private NetworkConnectionsBean ncb;

    public void actionPerformed(TaskActionEvent event) {
        String METHOD = "actionPerformed";

        utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        int index = command.lastIndexOf(".");
        if (index != -1) {
            // Reduce action command to just the command part
            command = command.substring(index+1);
        }

        dataBeans = utm.getDataObjects();
        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];

        // Take action on command
        if (command.equalsIgnoreCase("B_ADD")) {
            // add router
            ncb.setRouterIndex(-1);
            ncb.setRouter("");

            UserTaskManager newUtm = null;
            try {
                // The dialog task receives this page's data objects and this task manager, so both
                // tasks work on the same beans.
                newUtm = new UserTaskManager(
                    "com.ibm.tcp.TCPIP", "P_ROUTER", dataBeans, null, utm);
            } catch (TaskManagerException t) {
                t.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }

            PRouterHandler ph = new PRouterHandler();
            // One handler instance serves both commit and cancel, and tells them apart by the
            // COMPLETE and CANCEL commands.
            newUtm.addCommitListener(ph);
            newUtm.addCancelListener(ph);

            //start P_ROUTER task
            try {
                newUtm.invoke();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (command.equalsIgnoreCase("B_EDIT")) {
            int[] selected = ncb.getRoutersSelection();
            // Zero selected rows and several selected rows both fall through to the error message.
            if (selected.length == 1) {
                doEditRouter(selected[0]);
            } else {
                TaskMessage errMsg = new TaskMessage(utm,
                    NLS.getString("SELECTROUTER"),
                    NLS.getString("ERROR"),
                    1,
                    null, null);
                errMsg.invoke();
            }
        } else if (command.equalsIgnoreCase("B_REMOVE")) {
            DataDbTable table = ncb.getRoutersTable();

            int[] selected = ncb.getRoutersSelection();
            if (selected.length == 1) {
                int x = selected[0];
                String s = (String)table.getCellValue(0, x);

                String notes = " removing router " + x + ", " + s;
                Logfile.info(CLASS, METHOD, notes);

                // After the delete, the selection is kept in range. An emptied table gets no
                // selection. Removing the last row moves the selection up one: with 3 rows and row
                // 2 removed, the size is 2 and row 1 is selected. Removing an inner row leaves the
                // same index, which now names the row that followed.
                table.deleteRow(x);
                // update selection
                if (table.getSize() == 0) {
                    ncb.setRoutersSelection(new int[0]);
                } else if (x == table.getSize()) {
                    ncb.setRoutersSelection(new int[] { x - 1 });
                }

                // refresh routers list
                utm.refreshElement("P_ROUTING.TA_ROUTERS");
            } else {
                TaskMessage errMsg = new TaskMessage(utm,
                    NLS.getString("SELECTROUTER"),
                    NLS.getString("ERROR"),
                    1,
                    null, null);
                errMsg.invoke();
            }
        }

        Logfile.exiting(CLASS, METHOD);
    }

    /**
     * Prepares the bean for editing row x by setting the index and prefilling the router text from
     * column 0, then opens P_ROUTER the same way as Add.
     */
    private void doEditRouter(int x) {
        String METHOD = "doEditRouter";

        ncb.setRouterIndex(x);
        DataDbTable table = ncb.getRoutersTable();

        String s = (String)table.getCellValue(0, x);
        ncb.setRouter(s);

        String notes = " editing router " + x + ", " + s;
        Logfile.info(CLASS, METHOD, notes);

        UserTaskManager newUtm = null;
        try {
            newUtm = new UserTaskManager(
                "com.ibm.tcp.TCPIP", "P_ROUTER", dataBeans, null, utm);
        } catch (TaskManagerException t) {
            t.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        PRouterHandler ph = new PRouterHandler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);
        // Stores this page's task manager in the bean; PRouterHandler refreshes the routers list
        // through it after a change.
        ncb.setPsNetconnectUtm(utm);

        // start P_ROUTER task
        try {
            newUtm.invoke();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
