/*
 * Reacts to the routing page being activated by clearing the router selection in the shared
 * NetworkConnectionsBean, so no router row starts out selected. Every command is logged, but only
 * ACTIVATED changes anything.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class PRoutingActivator implements TaskActionListener {

    private static final String cvCopyRight =
        "\n" +
        "Licensed Materials - Property of Example\n" +
        "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the Example Corp.\n";

    private NetworkConnectionsBean ncb;

    public void actionPerformed(TaskActionEvent e) {
        UserTaskManager utm = (UserTaskManager)e.getSource();
        String command = e.getActionCommand();
        // The full command is logged before the prefix up to the last dot is stripped.
        Logfile.info(command);

        int index = command.lastIndexOf(".");
        if (index != -1)
            // Reduce action command to just the command part
            command = command.substring(index+1);

        Object[] dataBeans = utm.getDataObjects();
        // The bean sits in the TcpipMain.NETCONB slot of the task's data objects.
        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];

        if (command.equalsIgnoreCase("ACTIVATED")) {
            // make sure none of the routers were selected
            ncb.setRoutersSelection(new int[0]);
        }
    }
}
