/*
 * Handles the buttons of a TN3270 link-name popup: it strips any qualifier from the action command
 * and takes the shared beans from the task manager's data objects. B_SHOW opens a Show Links task
 * whose table lists every link of every configured device. COMPLETE checks the entered name for
 * duplicates in the links table and in LINKGROUP client-ID lists, then adds or replaces the row
 * and refreshes the parent panel. CANCEL changes nothing.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Linkname_Popup_Handler implements TaskActionListener {
	private static final String cvCopyRight = "\n" +
		"Licensed Materials - Property of Example Corp\n" +
		"5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
		"All Rights Reserved\n" +
		"US Government Users Restricted Rights -\n" +
		"Use, duplication or disclosure restricted by\n" +
		"GSA ADP Schedule Contract with the Example Corp.\n";
	private static final String CLASS = "TN3270: TN_Linkname_Popup_Handler";
	/**
	 * Reassigned from the task manager's data objects at the start of every event, so they always
	 * hold the beans of the event being handled.
	 */
	private Tn3270Bean tnb;
	private ConfigDataBean cdb;

	public TN_Linkname_Popup_Handler() {
		super();
	}

	public void actionPerformed(TaskActionEvent event) {
		final String METHOD = "actionPerformed";
		//Get the UserTaskManager object.
		UserTaskManager utm = (UserTaskManager) event.getSource();
		String command = event.getActionCommand();
		Logfile.entering(CLASS, METHOD, command);
		// Commands may be qualified names; keep only the last segment.
		int ind = command.lastIndexOf(".");
		if (ind != -1) {
			command = command.substring(ind + 1);
		}
		Object[] dataBeans = utm.getDataObjects();
		tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
		cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];

		if (command.equals("B_SHOW")) {
			UserTaskManager newUtm = null;
			try {
				// The child task shares the same data beans and takes the current manager as its
				// parent; if creation fails the method logs its exit and returns without opening
				// anything.
				newUtm = new UserTaskManager(
					"com.ibm.tcp.TN3270",
					"TN_Show_Links",
					dataBeans,
					null,
					utm);
			} catch (TaskManagerException tme) {
				tme.printStackTrace();
				Logfile.exiting(CLASS, METHOD);
				return;
			}
			// One handler instance receives both the cancel and the commit events of the new task.
			TN_Show_Links_Handler ph =
				new TN_Show_Links_Handler();
			// The task was created above, so newUtm is set here.
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);
			tnb.setTnShowLinksParentUtm(utm);
			//Clear the Table
			DataDbTable panelTable = tnb.getShowLinksTable();
			panelTable.clearTable();
			// The selection is reset with the table so no old index points into the rebuilt rows.
			tnb.setShowLinksSelection(new int[] {});
			tnb.setTnShowLinksParentUtm(utm);
			// Build table from the links of each device.
			// Loop thru major table
			DataTable deviceTable =
				cdb.getUserInput().getDataDevices();
			// Column 8 of each device row holds that device's own link table; a device with two
			// links adds two rows, each pairing link columns 0 and 3 with device columns 1 and 0.
			for (int i = 0; i < deviceTable.getSize(); i++) {
				DataTable linkTable =
					(DataTable) deviceTable.getCell(8, i);
				for (int j = 0; j < linkTable.getSize(); j++) {
					panelTable.addRow(
						new String[] {
							(String) linkTable.getCell(0, j),
							(String) linkTable.getCell(3, j),
							(String) deviceTable.getCell(1, i),
							(String) deviceTable.getCell(0, i), });
				}
			}
			try {
				// Any failure while showing the task is printed, and the method still logs its
				// exit.
				newUtm.invoke();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		} else if (command.equals("COMPLETE")) {
			// An index of -1 marks a new entry; otherwise the edited row is skipped, so keeping an
			// unchanged name is not a duplicate.
			int index = tnb.getClientGroupIndex();
			DataDbTable table = tnb.getLinksTable();
			// Check the link name against the other entries in the table
			String s = tnb.getLinknamePopup();
			for (int i = 0; i < table.getSize(); i++) {
				if (i != index
					&& s.equalsIgnoreCase(
						((ItemDescriptor) table.getCell(0, i)).getTitle())) {
					utm.setValid("TF_LINKNAME", false);
					TaskMessage errMsg = new TaskMessage(
							utm, NLS.getString("CIDGROUP_DUP_LINKNAME"), NLS.getString("ERROR"),
							1, null, null);
					errMsg.invoke();
					// Marking the field invalid and throwing stops the completion, so nothing
					// below runs.
					throw new IllegalUserDataException();
				}
			}
			// Scan the table for a duplicate entry (LINKGROUP)
			Tn3270Data tnData = tnb.getTn3270Data();
			// Client Group table
			DataTable idsTable =
				tnData.getTemp_PortInfo_ClientIds_Table();
			int idsIndex = tnb.getClientIdsIndex();
			Object[] idsRow = null;
			Object[] listRow = null;
			for (int i = 0; i < idsTable.getSize(); i++) {
				idsRow = idsTable.getRow(i);
				// Only LINKGROUP rows other than the one being edited are checked; column 2 holds
				// the group's name list, which is compared case-sensitively, unlike the check
				// above.
				if (((idsIndex != i) && (((String) idsRow[0])
					.equals("LINKGROUP")))) {
					DataTable idsList =
						(DataTable) idsRow[2];
					for (int j = 0; j < idsList.getSize(); j++) {
						listRow = idsList.getRow(j);
						if (((String) idsList.getCell(0, j)).equals(s)) {
							// The message names the group kind and the group's name from column 1.
							String[] params = { NLS.getString("LINKNAME_GROUP"), (String) idsRow[1]};
							utm.setValid("TF_LINKNAME", false);
							DetailMessage errMsg = new DetailMessage(
									utm, dataBeans, "ACY00029", params, NLS.getString("ERROR"), 
									new int[] { IpTools.TXT, IpTools.XPL }, 1, null, null);							
							errMsg.invoke();
							throw new IllegalUserDataException();
						}
					}
				}
			}
			if (index == -1) {
				// A new name is appended and selected; with three rows already present, the
				// selection becomes {3}.
				table.addRow(new String[] { s });
				tnb.setLinksSelection(
					new int[] { table.getSize() - 1 });
			} else {
				table.setRow(new String[] { s }, index);
			}
			UserTaskManager u = tnb.getTnDestLinknameUtm();
			// The parent popup's links area is refreshed so it shows the added or renamed entry.
			u.refreshElement("TN_Dest_Linkname.TA_LINKS");
		} else if (command.equals("CANCEL")) {
		} // do nothing
		// CANCEL and any unrecognised command reach here with no changes.
		Logfile.exiting(CLASS, METHOD);
	}
}
