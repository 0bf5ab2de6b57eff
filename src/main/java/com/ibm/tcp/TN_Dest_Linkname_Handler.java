/*
 * Handles add, edit, remove and show for the destination link name panel, using the Tn3270Bean and
 * configuration bean from the task manager's data objects. Add clears the link name field and sets
 * the client group index to -1. Edit loads the selected link name and its index. Both then open
 * TN_Linkname_Popup over the same beans after storing this task manager in the bean. Remove
 * deletes the selected row and moves the selection, and show rebuilds the show-links table from
 * every configured device's links before opening TN_Show_Links.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Dest_Linkname_Handler implements TaskActionListener {

   private final static String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";
   private final static String CLASS = "TN_Dest_Linkname_Handler";
   private UserTaskManager utm;
   private Object[] dataBeans;
   private Tn3270Bean tnb;
   private ConfigDataBean cdb;

   public void actionPerformed(TaskActionEvent event) {
	final String METHOD = "actionPerformed";

	utm = (UserTaskManager) event.getSource();
	String command = event.getActionCommand();
	Logfile.entering(CLASS, METHOD, command);
	int index = command.lastIndexOf(".");
	if (index != -1) command = command.substring(index + 1);
	dataBeans = utm.getDataObjects();
	tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
	cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
	// Commands are matched case-sensitively, after the qualifier before the last dot has been
	// removed.
	if (command.equals("B_ADD"))
	 {
	    tnb.setClientGroupIndex(-1);
	    tnb.setLinknamePopup("");

	    UserTaskManager newUtm = null;
	    try
	     {
		// Passing dataBeans lets the popup read and write the same Tn3270Bean that was filled
		// above.
		newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_Linkname_Popup", dataBeans, null, utm);
	     } catch (TaskManagerException tme)
	     {
		tme.printStackTrace();
	     }

	    TN_Linkname_Popup_Handler ph = new TN_Linkname_Popup_Handler();
	    newUtm.addCommitListener(ph);
	    newUtm.addCancelListener(ph);

	    tnb.setTnDestLinknameUtm(utm);
	    try { newUtm.invoke(); } catch (Throwable e) { e.printStackTrace(); }
	 }
	else if (command.equals("B_EDIT"))
	 {
	    int[] selected = tnb.getLinksSelection();
	    // With no selection the edit button does nothing, and with several selected rows only the
	    // first is used.
	    if (selected.length == 0) return;
	    doEditEntry(selected[0]);
	 }
	else if (command.equals("B_REMOVE"))
	 {
	    // Determine which entry has been selected by user.

	    DataDbTable table = tnb.getLinksTable();
	    int[] selected = tnb.getLinksSelection();
	    // Remove needs a row to be selected.
	    if (selected.length == 0) return;
	    int x = selected[0];
	    String id = (String) table.getCellValue(0, x);	// get linkname

	    String notes = new StringBuffer().append(" removing entry, index= ").append(x).append(", ").append(id).toString();
	    Logfile.info(CLASS, METHOD, notes);
	    table.deleteRow(x);

	    // Reset the table selection.

	    if (table.getSize() == 0)
	     {
		tnb.setLinksSelection(new int[]{});
	     }
	    else if (x == table.getSize())
	     {
		// When the removed row was the last one, for example row 2 of 3, x equals the new size 2
		// and the selection moves to row 1. Otherwise the existing selection index now names the
		// following row.
		tnb.setLinksSelection(new int[]{x - 1});
	     }
	    utm.refreshElement("TN_Dest_Linkname.TA_LINKS");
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
			tnb.setShowLinkParent("TN_Dest_Linkname");

			DataDbTable panelTable = tnb.getShowLinksTable();
			// Cleared first so that repeated shows do not duplicate rows.
			panelTable.clearTable();

			tnb.setShowLinksSelection(new int[0]);

			tnb.setTnShowLinksParentUtm(utm);

				//Writing the data to the showlinks dataBean


				DataTable deviceTable = cdb.getUserInput().getDataDevices();
				// Column 8 of each device row holds that device's link table. Each output row is
				// link columns 0 and 3, then device columns 1 and 0.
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

	// Storing the row index, rather than the -1 used by add, marks this as an edit in the shared
	// bean.
	tnb.setClientGroupIndex(x);
	DataDbTable table = tnb.getLinksTable();
	String id = (String) table.getCellValue(0, x);	// get linkname

	tnb.setLinknamePopup(id);	// default-populate with the linkname

	String notes = new StringBuffer().append(" editing LinksTable entry: index=").append(x).append(", ").append(id).toString();
	Logfile.info(CLASS, METHOD, notes);

	UserTaskManager newUtm = null;
	try
	 {
	    newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_Linkname_Popup", dataBeans, null, utm);
	 } catch (TaskManagerException tme)
	 {
	    tme.printStackTrace();
	 }

	TN_Linkname_Popup_Handler ph = new TN_Linkname_Popup_Handler();
	newUtm.addCommitListener(ph);
	newUtm.addCancelListener(ph);		// add commit and cancel handlers

	tnb.setTnDestLinknameUtm(utm);
	try { newUtm.invoke(); } catch (Throwable e) { e.printStackTrace(); }
   }
}
