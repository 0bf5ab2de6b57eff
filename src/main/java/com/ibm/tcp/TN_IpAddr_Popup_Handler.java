/*
 * Handles the buttons on the IP address popup, which adds or edits one single address or one
 * subnet in a client or destination address group. The action command is cut to its last dotted
 * part and then chosen among B_SHOW, COMPLETE and CANCEL. B_SHOW fills the Show Links table from
 * the configured devices and opens that panel. COMPLETE reduces a subnet to its network address,
 * rejects it if it repeats an entry in this group or in another group of the same kind, writes the
 * row into the group table and refreshes the panel that opened the popup.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.StringTokenizer;

/**
 * Holds no state between events; the two bean fields are set again from the task manager's data
 * objects on each call.
 */
public class TN_IpAddr_Popup_Handler implements TaskActionListener {

	private static final String cvCopyRight =   "\n" +
       "Licensed Materials - Property of Northwind\n" +
       "5694-A01  (C) Copyright Northwind Ltd. 2001, 2006\n" +
       "All Rights Reserved\n" +
       "US Government Users Restricted Rights -\n" +
       "Use, duplication or disclosure restricted by\n" +
       "GSA ADP Schedule Contract with the Northwind Ltd.\n";

	private static final String CLASS = "TN3270: TN_IpAddr_Popup_Handler";
	
	private Tn3270Bean tnb;
	private ConfigDataBean cdb;


	/**
	 * Constructor. This class is used to handle event on the Set IP Address popup panels
	 *
	 */
	public TN_IpAddr_Popup_Handler() {

	}

	public void actionPerformed(TaskActionEvent event) {
		String METHOD = "actionPerformed";
		// Cache some common variables/pointers
		UserTaskManager utm = (UserTaskManager) event.getSource();
		String command = event.getActionCommand();
		Logfile.entering(CLASS, METHOD, command);

		// A command such as "TN_IpAddr_Popup.COMPLETE" becomes "COMPLETE"; a command with no dot
		// is used as it is.
		int ind = command.lastIndexOf(".");
		if ( ind != -1 ) 
			command = command.substring(ind+1);
		
		Object[] dataBeans = utm.getDataObjects();
		tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
		cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
    DataDbTable table = null;
		
		if (command.equals("B_SHOW")) {
			//
			// Handle user clicking Show Links in the IP address popup
			//
			UserTaskManager newUtm = null;
			try {
				// The new task manager gets the same data beans and the current one as its parent.
				newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_Show_Links", dataBeans, null, utm);
			} catch (TaskManagerException tme) {
				tme.printStackTrace();
			}

			// Add the listener for Show Links panel
			TN_Show_Links_Handler ph = new TN_Show_Links_Handler();
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);

			String type = tnb.getIpAddrTypePopupSelection()[0];
			// The LB_SELECT element is shown only when the popup's type is a single address, not a
			// subnet.
			newUtm.setShown("LB_SELECT", type.equals("RB_IPADDR"));

			// The Show Links table is emptied and its selection reset before filling, so rows from
			// an earlier opening are not kept.
			tnb.setTnShowLinksParentUtm(utm);
			DataDbTable panelTable = tnb.getShowLinksTable();
			panelTable.clearTable();
			tnb.setShowLinksSelection(new int[0]);
			tnb.setTnShowLinksParentUtm(utm);
			DataTable deviceTable = cdb.getUserInput().getDataDevices();
			// Column 8 of each device row holds a nested table of links; one panel row is added
			// per link, from link columns 0 and 3 and device columns 1 and 0.
			for (int i = 0; i < deviceTable.getSize(); i++) {
				DataTable linkTable = (DataTable) deviceTable.getCell(8, i);
				for (int j = 0; j < linkTable.getSize(); j++) {
					panelTable.addRow(new String[] { (String) linkTable.getCell(0, j), 
					                                 (String) linkTable.getCell(3, j), 
					                                 (String) deviceTable.getCell(1, i),  
					                                 (String) deviceTable.getCell(0, i) });
				}
			}
		
			try {
				newUtm.invoke();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		
		} else if (command.equals("COMPLETE")) {

			// An index of -1 means a new row is being added; any other value is the row being
			// edited, which the checks below skip and the save replaces.
			int index = tnb.getClientGroupIndex();
		  String fromPanel = tnb.getTnIpAddrPopupParent();

		  // The opening panel decides whether the client or the destination address table is
		  // updated.
		  if ( fromPanel.equals("TN_Client_IpAddr") )
		    table = tnb.getIpAddrsTable();
		  else if ( fromPanel.equals("TN_Dest_IpAddr") ) 
		    table = tnb.getDestIpAddrsTable();
  
		  String ipType = tnb.getIpAddrTypePopupSelection()[0];
			String ipAddr = tnb.getIpAddrPopup();
			String sVal = tnb.getSubnetValue();
		  String sMask = tnb.getSubnetMask();
		  
		  if (ipType.equals("RB_IPSUBNET")) {
		  	StringTokenizer subnetTokens = new StringTokenizer(sVal,".");
		  	StringTokenizer mask = new StringTokenizer(sMask,".");
		  	int[] tempaddr = new int[4];
		  	int addr_index = 0;
        while (addr_index < 4) {
          int ipInt = Integer.parseInt(subnetTokens.nextToken());
          int maskInt = Integer.parseInt(mask.nextToken());
          tempaddr[addr_index] = ipInt & maskInt; 
          addr_index++;
        }
        sVal = new StringBuffer().append(tempaddr[0]).append(".").append(tempaddr[1]).append(".").append(tempaddr[2]).append(".").append(tempaddr[3]).toString(); 	
		  }
		  
		  //
		  // Verify uniqueness against the current group only
		  //
		  boolean duplicate = false;
		  String component="";
			// Single addresses match on column 0 with an empty column 1; subnets match on both the
			// reduced value and the mask, so the same value with a different mask is allowed.
			for (int i=0; i<table.getSize(); i++) {
				if (i == index) continue;
				if (ipType.equals("RB_IPADDR")) {
				  // for single ipaddresses, the subnetmask column is blank.
				  if (table.getCellValue(0, i).equals(ipAddr) && table.getCellValue(1, i).equals("")) {
				  	duplicate = true;
				  	component = "TF_IPADDR";
				  	break;
				  }
				} else if (ipType.equals("RB_IPSUBNET")) {
					// for subnets, look for matching ipaddr/subnetmask 
					if( (table.getCellValue(0, i).equals(sVal)) &&
							(table.getCellValue(1, i).equals(sMask)) ) {
						duplicate = true;
						component = "TF_SUBNET_VALUE";
						break;
					}
				} 
			}
			// The field in error is marked invalid and a message is shown before the exception
			// ends the action without saving.
			if (duplicate) {
			  utm.setValid(component, false);
        TaskMessage errMsg = new TaskMessage(utm,
                                             NLS.getString("CIDGROUP_DUP_IPADDR"),
                                             NLS.getString("ERROR"),
                                             1, null, null);
        errMsg.invoke();
			  throw new IllegalUserDataException(); 
			}
			
		  //
		  // Now that they were unique in the current table, verify they weren't found in
		  // another group
		  //
		  Tn3270Data tnData = tnb.getTn3270Data();
		  // Each row of this table is one group: column 0 its kind, column 1 its name, column 2 a
		  // nested table of entries with kind SINGLE or SUBNET, address and mask.
		  DataTable idsTable = tnData.getTemp_PortInfo_ClientIds_Table();
		  int idsIndex = tnb.getClientIdsIndex();
      Object[] idsRow = null;
      Object[] listRow = null;
	    System.out.println("idsIndex: " + idsIndex);
		  for (int i=0; i<idsTable.getSize(); i++) {
		    idsRow = idsTable.getRow(i);
		    // If looking at the current group, skip it.
		    if (idsIndex == i) continue;
		    // must be able to compare them. i.e. if coming in on the IP address panel, need the
		    // group names saved off in the table to be IPGROUPs. same for Dest address.
		    if ( (fromPanel.equals("TN_Client_IpAddr") && !((String) idsRow[0]).equals("IPGROUP")) ||
		         (fromPanel.equals("TN_Dest_IpAddr") && !((String) idsRow[0]).equals("DESTIPGROUP")) ) continue;
		    DataTable idsList = (DataTable)idsRow[2];
		    for (int j=0; j<idsList.getSize(); j++) {
		      listRow = idsList.getRow(j);
		      if ( (ipType.equals("RB_IPADDR") && ((String) idsList.getCell(0,j)).equals("SINGLE") && ((String) idsList.getCell(1,j)).equals(ipAddr)) || 
		           (ipType.equals("RB_IPSUBNET") && ((String) idsList.getCell(0,j)).equals("SUBNET") 
		                                         && ((String) idsList.getCell(1,j)).equals(sVal)
		                                         && ((String) idsList.getCell(2,j)).equals(sMask)) ) {
		        // found one
		        String groupTypeMsg = null;
		        if ( fromPanel.equals("TN_Client_IpAddr") )
		          groupTypeMsg = NLS.getString("IPADDRESS_GROUP");
		        else
		          groupTypeMsg = NLS.getString("DESTADDRESS_GROUP");
		        // The message text takes the group kind and the name of the group that already
		        // holds the address.
		        String[] params = { groupTypeMsg, (String) idsRow[1] };
				  	if (ipType.equals("RB_IPADDR"))
				  		utm.setSelected("TF_IPADDR", true);
				  	else 
				  	  utm.setSelected("TF_SUBNET_VALUE", true);
			  	
				  	if (ipType.equals("RB_IPADDR"))
				  		utm.setValid("TF_IPADDR", false);
				  	else 
				  	  utm.setValid("TF_SUBNET_VALUE", false);
				  	
            DetailMessage errMsg = new DetailMessage(utm,
                                                     dataBeans,
                                                     "ACY00029",
                                                     params,
                                                     NLS.getString("ERROR"),
                                                     new int[] { IpTools.TXT, IpTools.XPL },
                                                     1,
                                                     null,
                                                     null);
            errMsg.invoke();
            throw new IllegalUserDataException();
          }
		    }
		  }
		  

			// The reduced subnet value is stored back, so the bean holds what the table holds.
			tnb.setSubnetValue(sVal);
			String[] row;
			// Update the IP Address List
			if (ipType.equals("RB_IPADDR")) {
			  row = new String[]{ ipAddr, "" };
			} else {
				row = new String[]{ sVal, sMask };
			}
			// A new row is appended and selected at its index, size minus one; an edited row is
			// replaced in place.
			if (index == -1) {
				table.addRow(row);
			  if ( fromPanel.equals("TN_Client_IpAddr") ) {
				  tnb.setIpAddrsSelection(new int[]{table.getSize() - 1});
				} else if ( fromPanel.equals("TN_Dest_IpAddr") ) {
				  tnb.setDestIpAddrsSelection(new int[]{table.getSize() - 1});
				}
			} else {
			  table.setRow(row, index);
			}
			// The element refreshed matches the table that was written.
			UserTaskManager u = tnb.getTnIpAddrPopupParentUtm();

      // Refresh the page we came from
      if (fromPanel.equals("TN_Dest_IpAddr")) 
				u.refreshElement("TN_Dest_IpAddr.TA_DESTIPADDRS");
		  else 
		    u.refreshElement("TN_Client_IpAddr.TA_IPADDRS");

		} else if (command.equals("CANCEL")) {
		  // nothing to do here
		}

		Logfile.exiting(CLASS, METHOD);
	}
	
}
