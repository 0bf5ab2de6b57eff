/*
 * Handles the add, edit, remove and show buttons of the destination IP address panel, working on
 * the Tn3270Bean and configuration bean taken from the task manager's data objects. Add and edit
 * fill the bean's popup fields and client group index, then open TN_IpAddr_Popup over the same
 * data objects. Remove deletes the selected row and moves the selection. Show rebuilds the bean's
 * show-links table from the configured devices and opens TN_Show_Links.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Dest_IpAddr_Handler implements TaskActionListener
{
	private final static String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";
	private final static String CLASS = "TN2370: TN_DestIpAddr_Handler";
	private UserTaskManager utm;
	private Object[] dataBeans;
	private Tn3270Bean tnb;
	private ConfigDataBean cdb;

	/**
	 * The fields utm, dataBeans, tnb and cdb are set again on every event, so doEditEntry relies
	 * on actionPerformed having set them first.
	 */
	public void actionPerformed(TaskActionEvent event)
	{
		final String METHOD = "actionPerformed";
		utm = (UserTaskManager) event.getSource();
		String command = event.getActionCommand();
		Logfile.entering(CLASS, METHOD, command);
		int index = command.lastIndexOf(".");
		// Strips any qualifier up to the last dot, so TN_Dest_IpAddr.B_ADD becomes B_ADD.
		if (index != -1) command = command.substring(index+1);
		dataBeans = utm.getDataObjects();
		tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];
		cdb = (ConfigDataBean)dataBeans[TcpipMain.CONFIGB];

		if (command.equals("B_ADD"))
		{
			// Stores -1 in place of a row index, while editing stores the selected row's index, so
			// the shared bean tells an add apart from an edit.
			tnb.setClientGroupIndex(-1);
			tnb.setIpAddrTypePopupSelection(new String[] {"RB_IPADDR"});	//default
			tnb.setIpAddrPopup("");
			tnb.setSubnetValue("");
			tnb.setSubnetMask("");

			UserTaskManager newUtm = null;
			try
			{
				newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_IpAddr_Popup", dataBeans, null, utm); 	// use dataBeans
			}
			catch (TaskManagerException tme)
			{
				tme.printStackTrace();
			}

			TN_IpAddr_Popup_Handler ph = new TN_IpAddr_Popup_Handler();
			newUtm.addCommitListener(ph);
			newUtm.addCancelListener(ph);

			tnb.setTnIpAddrPopupParentUtm(utm);
			tnb.setTnIpAddrPopupParent("TN_Dest_IpAddr");
			try { newUtm.invoke(); } catch (Throwable e) { e.printStackTrace(); }
		}
		else if (command.equals("B_EDIT"))
		{
			int[] selected = tnb.getDestIpAddrsSelection();
			if (selected.length == 0) return;
			// With several rows selected, only the first is edited.
			doEditEntry(selected[0]);
		}
		else if (command.equals("B_REMOVE"))
		{
			// Determine which entry has been selected by user.

			DataDbTable table = tnb.getDestIpAddrsTable();
			int[] selected = tnb.getDestIpAddrsSelection();
			// Nothing is removed when no row is selected.
			if (selected.length == 0) return;
			int x = selected[0];
			String ip = (String) table.getCellValue(0, x);	// get ip address
			String sn = (String) table.getCellValue(1, x);	// get subnet number

			String notes = new StringBuffer().append(" removing entry, index= ").
				append(x).append(", ").append(ip).append(" ").append(sn).toString();

			Logfile.info(CLASS, METHOD, notes);
			table.deleteRow(x);

			// Reset the table selection.

			if (table.getSize() == 0)
			{
				tnb.setDestIpAddrsSelection(new int[] { });
			}
			else if (x == (table.getSize()))
			{
				// If the removed row was the last one, the selection moves up one. For example,
				// removing row 4 of 5 leaves 4 rows, so x equals the new size and row 3 is
				// selected. Otherwise the old index now points at the row that followed.
				tnb.setDestIpAddrsSelection(new int[]{x-1});
			}
			utm.refreshElement("TN_Dest_IpAddr.TA_DESTIPADDRS");
		}
		else if (command.equals("B_SHOW"))
		{
			UserTaskManager newUtm = null;
			try
			{
				newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_Show_Links", dataBeans,
						null, utm); 		// use dataBeans
			}
			catch (TaskManagerException tme)
			{
				tme.printStackTrace();
			}

			TN_Show_Links_Handler ph = new TN_Show_Links_Handler();
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);

			tnb.setTnShowLinksParentUtm(utm);
			tnb.setShowLinkParent("TN_Dest_IpAddr");

			// Emptied before filling so rows from an earlier show do not build up.
			DataDbTable panelTable = tnb.getShowLinksTable();
			panelTable.clearTable();

			tnb.setShowLinksSelection(new int[0]);

			tnb.setTnShowLinksParentUtm(utm);

				//Writing the data to the showlinks dataBean


				DataTable deviceTable = cdb.getUserInput().getDataDevices();
				// Each device row holds its link table in column 8. Every link adds one row made
				// of link columns 0 and 3, followed by device columns 1 and 0.
				for (int i = 0; i < deviceTable.getSize(); i++)
				{
						DataTable linkTable = (DataTable) deviceTable.getCell(8, i);
						for (int j = 0; j < linkTable.getSize(); j++)
						{
							panelTable.addRow(new String[] {
							(String)linkTable.getCell(0,j),
							(String)linkTable.getCell(3,j),
							(String)deviceTable.getCell(1,i),
							(String)deviceTable.getCell(0,i)});
						}
				}

			try { newUtm.invoke(); } catch (Throwable e) { e.printStackTrace(); }
		}

		Logfile.exiting(CLASS, METHOD);
	}

	private void doEditEntry(int x)
	{
		final String METHOD = "doEditEntry";
		tnb.setClientGroupIndex(x);
		DataDbTable table = tnb.getDestIpAddrsTable();
		String ip = (String) table.getCellValue(0, x);	// get ip address
		String sn = (String) table.getCellValue(1, x);	// get subnet number

		// An empty subnet column means a single address entry. Otherwise column 0 holds the subnet
		// value and column 1 its mask, and the subnet radio button is selected.
		if (sn.equals(""))
		{
			tnb.setIpAddrTypePopupSelection(new String[]{"RB_IPADDR"});
			tnb.setIpAddrPopup(ip);	// default-populate with the actual ip address
			tnb.setSubnetValue("");
			tnb.setSubnetMask("");
		}
		else
		{
			tnb.setIpAddrTypePopupSelection(new String[]{"RB_IPSUBNET"});
			tnb.setIpAddrPopup("");
			tnb.setSubnetValue(ip);
			tnb.setSubnetMask(sn);
		}

		String notes = new StringBuffer().append(" editing DestIpAddrsTable entry: index=").
				append(x).append(", ").append(ip).append(" ").append(sn).toString();

		Logfile.info(CLASS, METHOD, notes);

		UserTaskManager newUtm = null;
		try
		{
			newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_IpAddr_Popup", dataBeans,
					null, utm); 	// use dataBeans
		}
		catch (TaskManagerException tme)
		{
			tme.printStackTrace();
		}

		TN_IpAddr_Popup_Handler ph = new TN_IpAddr_Popup_Handler();
		newUtm.addCommitListener(ph);
		newUtm.addCancelListener(ph);

		// Stored before invoke so this panel's task manager and name are in the bean while the
		// popup runs.
		tnb.setTnIpAddrPopupParentUtm(utm);
		tnb.setTnIpAddrPopupParent("TN_Dest_IpAddr");
		try
		{
			newUtm.invoke();
		} catch (Throwable e){
			e.printStackTrace();
		}
	}
}
