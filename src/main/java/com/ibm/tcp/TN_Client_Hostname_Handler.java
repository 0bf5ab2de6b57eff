package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Event handler for buttons in Hostname section of Client page.
 */
public class TN_Client_Hostname_Handler 
implements TaskActionListener 
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM" +
        "\n5694-A01  (C) Copyright IBM Corp. 2001, 2006" +
        "\nAll Rights Reserved" +
        "\nUS Government Users Restricted Rights -" +
        "\nUse, duplication or disclosure restricted by" +
        "\nGSA ADP Schedule Contract with the IBM Corp." +
        "\n";

    private static final String CLASS = "TN3270: TN_Client_Hostname_Handler";

    /* Class members */
    private UserTaskManager utm;
    private Object[] dataBeans;
    private Tn3270Bean tnb;

    /**
     * Action event dispatcher.
     * 
     * @param event
     *            Object describing the event
     */
    public void actionPerformed(TaskActionEvent event)
    {
        final String METHOD = "actionPerformed";

        // get task manager/data beans and event command
        utm = (UserTaskManager) event.getSource();
        String command = event.getActionCommand();
        Logfile.entering(CLASS, METHOD, command);

        // cmd is everything after last dot
        int i = command.lastIndexOf(".");
        if (i != -1)
            command = command.substring(i + 1);

        dataBeans = utm.getDataObjects();

        // The bean at slot 6 of the data objects is taken to be the Tn3270Bean; every handler in
        // this page reads the same slot.
        tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

        // Commands other than B_ADD, B_EDIT and B_REMOVE fall through to the exit log with no
        // action.
        if (command.equals("B_ADD"))
        {
        	
        	// set index for new entry (-1)
            tnb.setClientGroupIndex(-1);
            tnb.setSingleHostname("");

            // Call Hostname Popup panel
            UserTaskManager newUtm = null;
            try
            {
                // The popup shares this page's data beans, so values it commits land in the same
                // Tn3270Bean.
                newUtm = new UserTaskManager("com.ibm.tcp.TN3270",
                                             "TN_Client_Hostname_Popup",
                                             dataBeans, null, utm);
            }
            catch (TaskManagerException tme)
            {
                tme.printStackTrace();
            }

            // One instance serves both commit and cancel; it tells them apart by the action
            // command.
            TN_Client_Hostname_Popup_Handler ph = new TN_Client_Hostname_Popup_Handler();
            newUtm.addCommitListener(ph);
            newUtm.addCancelListener(ph);
            
            // save handle to this utm so the popup handler can refresh the Hostnames section after an add
            tnb.setTnClientHostnameUtm(utm);

            try
            {
                newUtm.invoke();
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equals("B_EDIT"))
        {
            // get HostnamesTable selected entry (1 only)
            int[] selected = tnb.getHostnamesSelection();
            // Only the first selected index is used, even if several are selected.
            if (selected.length == 0)
            	// nothing selected, ignore it
                return;
            // Edit individual row
            doEditEntry(selected[0]);
        }
        else if (command.equals("B_REMOVE"))
        {
            // get HostnamesTable and selected entry (1 only)
            DataDbTable table = tnb.getHostnamesTable();
            int[] selected = tnb.getHostnamesSelection();
            // Only the first selected row is removed, even if several are selected.
            if (selected.length == 0)
            	// nothing selected, ignore it
                return;
            int x = selected[0];

            // log
            String id = (String) table.getCellValue(0, x);
            // Row x is read before deleteRow so the log can still name the removed value.
            String notes = " removing entry, index= " + x + ", " + id;
            Logfile.info(CLASS, METHOD, notes);

            // remove entry
            table.deleteRow(x);

            // remove selection if last entry or adjust as needed
            if (table.getSize() == 0)
            	// no more rows
                tnb.setHostnamesSelection(new int[0]);
            else if (x == table.getSize())
            	// last row, select new last
                tnb.setHostnamesSelection(new int[] { x - 1 });
            
            // refresh hostnames table
            utm.refreshElement("TN_Client_Hostname.TA_HOSTNAMES");
        }

        Logfile.exiting(CLASS, METHOD);
    }

    // ****************************************************************************
    // help methods
    // ****************************************************************************

    /**
     * Edit individual entries in the HostnamesTable.
     * 
     * @param x
     *            - index entry to edit
     */
    private void doEditEntry(int x)
    {
        // Sets the shared edit index and prefills the popup field from row x, then opens the
        // popup; x must be a valid row of the Hostnames table.
        final String METHOD = "doEditEntry";

        // set index for edit entry
        tnb.setClientGroupIndex(x);

        // get individual entry in Hostnames table for editing
        DataDbTable table = tnb.getHostnamesTable();

        String id = (String) table.getCellValue(0, x);
        tnb.setSingleHostname(id);

        // log
        String notes = " editing HostnamesTable entry: index=" + x + ", " + id;
        Logfile.info(CLASS, METHOD, notes);

        // Call Hostname Popup panel
        UserTaskManager newUtm = null;
        try
        {
            newUtm = new UserTaskManager("com.ibm.tcp.TN3270",
                                         "TN_Client_Hostname_Popup",
                                         dataBeans, null, utm);
        }
        catch (TaskManagerException tme)
        {
            tme.printStackTrace();
        }

        TN_Client_Hostname_Popup_Handler ph = new TN_Client_Hostname_Popup_Handler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);

        // save handle to this utm so the popup handler can refresh the Hostnames section after an edit
        tnb.setTnClientHostnameUtm(utm);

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
