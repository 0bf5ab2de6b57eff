/*
 * Handles the panel that lists links. On COMPLETE or a double-click (DCLICK), it takes the first
 * selected row of the links table and copies the row's link name (column 0) or IP address (column
 * 1) into the bean. The bean field it uses depends on the data group of the parent task manager
 * that opened the list, and for the client ID panels also on the bean's show-link parent value.
 * After the copy it refreshes the matching field on the parent and disposes this list's task
 * manager.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * 
 * DESCRIPTION
 *
 * This class provides function for the show links panel, TN_Show_Links.
 *
 */


public class TN_Show_Links_Handler
implements TaskActionListener {

    private static final String cvCopyRight =
        "\nLicensed Materials - Property of Acme Systems\n" +
        "5694-A01  (C) Copyright Acme Systems 2001, 2006\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the Acme Systems.\n";
    private static final String CLASS = "TN3270: TN_Show_Links_Handler";
    /**
     * Kept in a field so doAssociateLink can dispose the task manager that raised the event.
     */
    private UserTaskManager utm;
    private Tn3270Bean tnb;

    /**
     * Set by a DCLICK event and not cleared anywhere in this class, so it stays true for later
     * events on the same handler.
     */
    private boolean doubleClicked = false;

    public void actionPerformed(final TaskActionEvent evt) {
        final String METHOD = "actionPerformed";
        utm = (UserTaskManager) evt.getSource();
        String command = evt.getActionCommand();
        Logfile.entering(CLASS, METHOD, command);
        int index = command.lastIndexOf(".");
        if (index != -1)
            command = command.substring(index + 1);
        
        Object[] dataBeans = utm.getDataObjects();
        tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
        
        if (command.equals("COMPLETE") || command.equals("DCLICK")) {

            if (command.equals("DCLICK"))
                doubleClicked = true;
       
            int[] sel = tnb.getShowLinksSelection();
            // With an empty selection nothing is copied and the list stays open. With several
            // selected rows, only the first is used.
            if (sel.length > 0) {
                int x = sel[0];
                doAssociateLink(x);
            } 
        } else if (command.equals("CANCEL")) {
        }
       
        Logfile.exiting(CLASS, METHOD);
    }
 
    private void doAssociateLink(int x) {

        final String METHOD = "doAssociateLink";
 
        // The chosen row index is recorded in the bean before any field is copied.
        tnb.setLuIndex(x); 
        DataDbTable table = tnb.getShowLinksTable();
	// Column 0 of the links table holds the link name and column 1 the IP address.
	String ln = (String) table.getCellValue(0, x);
	String ip = (String) table.getCellValue(1, x);

	String notes=" associating link index"+x+", "+ln+"  "+ip;
        Logfile.info(CLASS, METHOD, notes);
	
	UserTaskManager parent = tnb.getTnShowLinksParentUtm();
        String pName = parent.m_dataGroup;
        Logfile.info("parent = " + pName);
 
        // On the client ID panels, the show-link parent value decides whether the link name or the
        // IP address is copied.
        if (pName.equalsIgnoreCase("TN_WZ_ClientID")  ||
	    pName.equalsIgnoreCase("TN_PS_ClientID")) {

            String s =  tnb.getShowLinkParent();
            if (s.equalsIgnoreCase("TN_Dest_Linkname")) {
                tnb.setLinkname(ln);
                parent.refreshElement(s + ".TF_LINK");
            } else if (s.equalsIgnoreCase("TN_Dest_IpAddr")) {
                tnb.setDestIpAddr(ip);
                parent.refreshElement(s + ".TF_IPADDR");
            }
        }


	// The data group names tested in these branches are all different, so at most one branch
	// updates the parent.
	if (pName.equalsIgnoreCase("TN_WZ_Port") ||
	    pName.equalsIgnoreCase("TN_PS_Port")) {
	    tnb.setLinkAssociation(ln);
	    parent.refreshElement("TN_Port_Information.TF_LINK_ASSOCIATION");
	}
	
	if (pName.equalsIgnoreCase("TN_Port_Copy")) {
	    tnb.setNewLinkAssociation(ln);
	    parent.refreshElement("TF_TARGET_LINK");
	}
	else if (pName.equalsIgnoreCase("TN_IpAddr_Popup")) {

	    // The IP address is copied only when the address type radio choice ends in "RB_IPADDR".
	    // Otherwise a double-click returns before dispose, while COMPLETE goes on to dispose
	    // without copying.
	    if (tnb.getIpAddrTypePopupSelection()[0].endsWith("RB_IPADDR")) {
		tnb.setIpAddrPopup(ip);
		parent.refreshElement("TF_IPADDR");
	    } else  {
		if (doubleClicked)
		    return;
	    } 
	}
	else if (pName.equalsIgnoreCase("TN_Linkname_Popup")) {
	    tnb.setLinknamePopup(ln);
	    parent.refreshElement("TF_LINKNAME");
	}

	
        // The list's own task manager is disposed only after any parent field was updated and
        // refreshed.
        utm.dispose();
    }
}
