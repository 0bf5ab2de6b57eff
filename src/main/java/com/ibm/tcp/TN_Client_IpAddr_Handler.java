package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Event handler for buttons in the IP Addresses section of the Clients
 * page.
 */
public class TN_Client_IpAddr_Handler 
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

    private static final String CLASS = "TN3270: TN_Client_IpAddr_Handler";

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

        // Slot 6 holds the Tn3270Bean that the popup handler also reads.
        tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

        if (command.equals("B_ADD"))
        {
        	
        	// set index for new entry (-1)
        	tnb.setClientGroupIndex(-1);
        	// A new entry always starts in single-address mode with every field blank.
        	tnb.setIpAddrTypePopupSelection(new String[] { "RB_IPADDR" });
        	tnb.setIpAddrPopup("");
        	tnb.setSubnetValue("");
        	tnb.setSubnetMask("");
        	
        	// Call IP Address and Subnet Popup panel
            UserTaskManager newUtm = null;
            try
            {
                // The IP popup is shared by several panels, so the parent manager and panel name
                // are recorded below for its handler.
                newUtm = new UserTaskManager("com.ibm.tcp.TN3270",
                                             "TN_IpAddr_Popup", 
                                             dataBeans, null, utm);
            }
            catch (TaskManagerException tme)
            {
                tme.printStackTrace();
            }

            TN_IpAddr_Popup_Handler ph = new TN_IpAddr_Popup_Handler();
            newUtm.addCommitListener(ph);
            newUtm.addCancelListener(ph);
            
            // save which parent panel the popup was called from
            tnb.setTnIpAddrPopupParentUtm(utm);
            // This name tells the popup handler which parent panel it must update and refresh.
            tnb.setTnIpAddrPopupParent("TN_Client_IpAddr");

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
            // get IpAddrsTable selected entry (1 only)
            int[] selected = tnb.getIpAddrsSelection();
            if (selected.length == 0)
            	// nothing selected, ignore it
                return;
            // Edit individual row
            doEditEntry(selected[0]);
        }
        else if (command.equals("B_REMOVE"))
        {
            // get IpAddrsTable and selected entry (1 only)
            DataDbTable table = tnb.getIpAddrsTable();
            int[] selected = tnb.getIpAddrsSelection();
            // Only the first selected row is removed.
            if (selected.length == 0)
            	// nothing selected, ignore it
                return;
            int x = selected[0];

            // log
            String ip = (String) table.getCellValue(0, x);
            // Column 1 holds the subnet mask; it is empty for a single address.
            String sn = (String) table.getCellValue(1, x);
            String notes = " removing entry, index= " + x + ", " + ip + " " + sn;
            Logfile.info(CLASS, METHOD, notes);

            // remove entry
            table.deleteRow(x);

            // remove selection if last entry or adjust as needed
            if (table.getSize() == 0)
            	// no more rows
                tnb.setIpAddrsSelection(new int[0]);
            else if (x == table.getSize())
            	// last row, select new last
                tnb.setIpAddrsSelection(new int[] { x - 1 });
            
            // refresh ip addresses table
            utm.refreshElement("TN_Client_IpAddr.TA_IPADDRS");
        }

        Logfile.exiting(CLASS, METHOD);
    }

    // ****************************************************************************
    // help methods
    // ****************************************************************************

    /**
     * Edit individual entries in the IpAddrsTable.
     * 
     * @param x
     *            - index entry to edit
     */
    private void doEditEntry(int x)
    {
        // Fills the popup from row x, choosing the mode by whether column 1 has a mask; x must be
        // a valid row of the IP table.
        final String METHOD = "doEditEntry";

        // set index for edit entry
        tnb.setClientGroupIndex(x);

        // get individual entry in IP addresses table, for editing
        DataDbTable table = tnb.getIpAddrsTable();

        String ip = (String) table.getCellValue(0, x);
        String sn = (String) table.getCellValue(1, x);

        // call panel in edit ipaddress mode, unless subnetmask specified
        if (sn.equals(""))
        {
        	tnb.setIpAddrTypePopupSelection(new String[] { "RB_IPADDR" });
        	tnb.setIpAddrPopup(ip);
        	tnb.setSubnetValue("");
        	tnb.setSubnetMask("");
        }
        else
        {
        	tnb.setIpAddrTypePopupSelection(new String[] { "RB_IPSUBNET" });
        	tnb.setIpAddrPopup("");
        	tnb.setSubnetValue(ip);
        	tnb.setSubnetMask(sn);
        }

        // log
        String notes = " editing IpAddrsTable entry: index=" + x + ", " + ip + " " + sn;
        Logfile.info(CLASS, METHOD, notes);
        
        // Call IP Address and Subnet Popup panel
        UserTaskManager newUtm = null;
        try
        {
            newUtm = new UserTaskManager("com.ibm.tcp.TN3270",
                                         "TN_IpAddr_Popup",
                                         dataBeans, null, utm);
        }
        catch (TaskManagerException tme)
        {
            tme.printStackTrace();
        }

        TN_IpAddr_Popup_Handler ph = new TN_IpAddr_Popup_Handler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);
        // The B_SHOW control is hidden when the popup is opened for an edit; it stays visible for
        // an add.
        newUtm.setShown("B_SHOW", false);
        
        // save which parent panel the popup was called from
        tnb.setTnIpAddrPopupParentUtm(utm);
        tnb.setTnIpAddrPopupParent("TN_Client_IpAddr");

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
