/*
 * Runs when the user ID panel is activated. It clears the user ID table selection kept in the
 * shared Tn3270Bean and refreshes that table. As a result, Edit and Remove in
 * TN_Client_UserID_Handler, which read selection[0] and return on an empty array, do nothing until
 * the user picks a row.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Activator for UserID section of Client page.
 */
@SuppressWarnings("unused")
public class TN_Client_UserID_Activator 
implements TaskActionListener {

    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM" +
        "\n5694-A01  (C) Copyright IBM Corp. 2001, 2006" +
        "\nAll Rights Reserved" +
        "\nUS Government Users Restricted Rights -" +
        "\nUse, duplication or disclosure restricted by" +
        "\nGSA ADP Schedule Contract with the IBM Corp." +
        "\n";

    /* Class members */
    private Tn3270Bean tnb;

    /**
     * Action event dispatcher.
     * 
     * @param e
     *            Object describing the event
     */
    public void actionPerformed(TaskActionEvent e)
    {

        UserTaskManager utm = (UserTaskManager) e.getSource();
        String command = e.getActionCommand();
        Logfile.info(command);

        // cmd is everything after last dot
        int index = command.lastIndexOf(".");
        // A command such as "TN_Client_UserID.ACTIVATED" becomes "ACTIVATED"; one with no dot is
        // used whole.
        if (index != -1)
            command = command.substring(index + 1);

        Object[] dataBeans = utm.getDataObjects();

        tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

        if (command.equalsIgnoreCase("ACTIVATED"))
        {
        	// clear the table selection
        	tnb.setUserIdsSelection(new int[0]);
        	// Redraws the table so its display matches the now empty selection.
        	utm.refreshElement("TN_Client_UserID.TA_USERIDS");
        }
    }
}
