/*
 * Handles the end of the router dialog. On COMPLETE it reads the router text from the shared
 * NetworkConnectionsBean and rejects it if another row of the routers table holds the same string.
 * Otherwise it appends the router or overwrites the row being edited. The bean's router index
 * picks the case, with -1 meaning add, and is set before the dialog opens. The routers list is
 * then refreshed through the task manager the bean keeps.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class PRouterHandler implements TaskActionListener {

    private static final String cvCopyRight =
        "\n" +
        "Licensed Materials - Property of Example\n" +
        "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the Example Corp.\n";

    private static final String CLASS = "TCPIP: PRouterHandler";
    /**
     * Set again from the event's data objects on each call, so it refers to the bean of the task
     * that fired the event.
     */
    private NetworkConnectionsBean ncb;

    public void actionPerformed(TaskActionEvent event) {
        String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        // Keeps only the text after the last dot, so a command such as X.COMPLETE becomes
        // COMPLETE. A command with no dot is used as it is.
        int ind = command.lastIndexOf(".");
        if (ind != -1) {
            // Reduce action command to just the command part
            command = command.substring(ind+1);
        }

        Object[] dataBeans = utm.getDataObjects();
        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];

        if (command.equalsIgnoreCase("COMPLETE")) {
            // get new router out of the bean
            String newRouter = ncb.getRouter();
            DataDbTable table = ncb.getRoutersTable();
            int index = ncb.getRouterIndex();

            // check for duplicate router
            for (int i = 0; i < table.getSize(); i++) {
                String oldRouter = (String)table.getCellValue(0, i);
                if ((i != index) && (oldRouter.equals(newRouter))) {
                    // duplicate router
                    utm.setValid("TF_IPADDR",false);
                    TaskMessage errMsg = new TaskMessage(utm,
                        NLS.getString("ROUTER_1"),
                        NLS.getString("ERROR"),
                        1,
                        null, null);
                    errMsg.invoke();
                    // Throwing right after the message stops the method before the table is
                    // touched.
                    throw new IllegalUserDataException();
                }
          }

            // add or update router in list
            if (index == -1) {
                // add router
                table.addRow(new String[] { newRouter });
                int numEntries = table.getSize();
                // The appended row is the last one, so with 3 rows before the add the size becomes
                // 4 and row 3 is selected.
                ncb.setRoutersSelection(new int[] {numEntries - 1});
            } else {
                // Edits go through the row's ItemDescriptor array: column 0's title is replaced
                // and the row is written back at the same index.
                ItemDescriptor[] r = (ItemDescriptor[])table.getRow(index);
                r[0].setTitle(newRouter);
                table.setRow(r, index);
            }

            UserTaskManager u = ncb.getPsNetconnectUtm();
            u.refreshElement("P_ROUTING.TA_ROUTERS");
        } else if (command.equalsIgnoreCase("CANCEL")) {
        }

        Logfile.exiting(CLASS, METHOD);
    }
}
