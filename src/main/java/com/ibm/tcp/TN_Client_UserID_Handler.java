package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Event handler for buttons in UserID section of Client page.
 */
public class TN_Client_UserID_Handler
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
    
    private static final String CLASS = "TN3270: TN_Client_UserID_Handler";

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
        
        // The bean at slot 6 is shared with the UserID popup handler, which reads the index and
        // value set here.
        tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

        if (command.equals("B_ADD"))
        {
            // set index for new entry (-1)
            tnb.setClientGroupIndex(-1);
            tnb.setSingleUserId("");

            // Call UserID Popup panel
            UserTaskManager newUtm = null;
            try
            {
                newUtm = new UserTaskManager("com.ibm.tcp.TN3270",
                                             "TN_Client_UserID_Popup",
                                             dataBeans, null, utm);
            }
            catch (TaskManagerException tme)
            {
                tme.printStackTrace();
            }

            // One listener instance handles both commit and cancel.
            TN_Client_UserID_Popup_Handler ph = new TN_Client_UserID_Popup_Handler();
            newUtm.addCommitListener(ph);
            newUtm.addCancelListener(ph);

            // save handle to this utm so the popup handler can refresh the UserID section after an add
            tnb.setTnClientUserIdUtm(utm);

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
            // get UserIdsTable selected entry (1 only)
            int[] selected = tnb.getUserIdsSelection();
            // Only the first selected index is edited.
            if (selected.length == 0)
            	// nothing selected, ignore it
                return;
            // Edit individual row
            doEditEntry(selected[0]);
        }
        else if (command.equals("B_REMOVE"))
        {
            // get UserIdsTable and selected entry (1 only)
            DataDbTable table = tnb.getUserIdsTable();
            int[] selected = tnb.getUserIdsSelection();
            if (selected.length == 0)
            	// nothing selected, ignore it
                return;
            int x = selected[0];

            // log
            String id = (String) table.getCellValue(0, x);
            String notes = " removing entry, index= " + x + ", " + id;
            Logfile.info(CLASS, METHOD, notes);
            
            // remove entry
            table.deleteRow(x);

            // remove selection if last entry or adjust as needed
            if (table.getSize() == 0)
            	// no more rows
                tnb.setUserIdsSelection(new int[0]);
            else if (x == table.getSize())
            	// last row, select new last
                tnb.setUserIdsSelection(new int[] { x - 1 });
            
            // refresh userid table
            utm.refreshElement("TN_Client_UserID.TA_USERIDS");
        }

        Logfile.exiting(CLASS, METHOD);
    }

    // ****************************************************************************
    // help methods
    // ****************************************************************************

    /**
     * Edit individual entries in the UserIdsTable.
     * 
     * @param x
     *            - index entry to edit
     */
    private void doEditEntry(int x)
    {
        // Prefills the popup with row x and records x as the edit index; x must be a valid row of
        // the UserIds table.
        final String METHOD = "doEditEntry";

        // set index for edit entry
        tnb.setClientGroupIndex(x);

        // get individual entry in UserIds table for editing
        DataDbTable table = tnb.getUserIdsTable();

        String id = (String) table.getCellValue(0, x);
        tnb.setSingleUserId(id);

        // log
        String notes = " editing UserIdsTable entry: index=" + x + ", " + id;
        Logfile.info(CLASS, METHOD, notes);
        
        // Call UserID Popup panel
        UserTaskManager newUtm = null;
        try
        {
            newUtm = new UserTaskManager("com.ibm.tcp.TN3270",
                                         "TN_Client_UserID_Popup",
                                         dataBeans, null, utm);
        }
        catch (TaskManagerException tme)
        {
            tme.printStackTrace();
        }

        TN_Client_UserID_Popup_Handler ph = new TN_Client_UserID_Popup_Handler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);

        // save handle to this utm so the popup handler can refresh the UserID section after an edit
        tnb.setTnClientUserIdUtm(utm);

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
