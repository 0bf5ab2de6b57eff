/*
 * Handles the client ID panel that maps an LU, LU group, printer or printer group. The two
 * new-group buttons clear the group fields in the shared Tn3270Bean and open the
 * TN_ClientID_LU_Group panel as a child task, with TN_ClientID_LU_Group_Handler for commit and
 * cancel. They record both task managers in the bean and fill the panel before invoking it,
 * differing only in the default type and which radio button is enabled. COMPLETE builds a type and
 * name from the selected object kind and rejects a missing group or a name already mapped in the
 * same terminal or printer family. It then adds the row to the current client ID and a leaf to the
 * client ID tree.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 *  Class TN_ClientID_LU_Type_Handler - maps an LU or printer object to the current client ID
 */
public class TN_ClientID_LU_Type_Handler implements TaskActionListener{

	private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
	private static final String CLASS = "TN3270: TN_CLientID_LU_Type_Handler";
	/**
	 * Set from the task manager's data objects on every event.
	 */
	private Tn3270Bean tnb;

	public void actionPerformed(TaskActionEvent event)
	{
		final String METHOD = "actionPerformed";
		UserTaskManager utm = (UserTaskManager)event.getSource();
		String command = event.getActionCommand();
		Logfile.entering(CLASS,METHOD,command);
		// For example, "Panel.COMPLETE" becomes "COMPLETE"; a command without a dot is kept whole.
		int index = command.lastIndexOf(".");
		if (index != -1)
			command = command.substring(index + 1);

		Object[] dataBeans = utm.getDataObjects();
		tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];
		Tn3270Data tnData = tnb.getTn3270Data();

		if(command.equals("B_NEW_LU_GROUP")){
			// Clear a few things
			tnb.setGroupsTableIndex(-1);
			// Replaces the current LU objects row with a new one, so the group panel starts from
			// an empty row.
			tnData.setCurrent_PortInfo_LuObjects_Row(tnData.newPortInfo_LuObjectsRow());
			tnb.setLuGroupTypeSelection(new String[] {"RB_LU_TERMINAL"});
			tnb.setLuGroupName("");
			tnb.getLusTable().clearTable();

			// Invoke the add panel
			UserTaskManager newUtm = null;
			try
			{
				// The calling manager is passed as parent; if construction throws, the exception
				// is only printed.
				newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_ClientID_LU_Group", dataBeans, null, utm);
			}
			catch (TaskManagerException tme)
			{
				tme.printStackTrace();
			}

			// Hide the advanced button
			newUtm.setShown("B_ADVANCED", false);

			// enable / disable some things
			newUtm.setEnabled("RB_LU_TERMINAL",true);
			// A new terminal group can only be of terminal type, so the printer option is
			// disabled.
			newUtm.setEnabled("RB_LU_PRINTER",false);

			// Listener
			TN_ClientID_LU_Group_Handler ph = new TN_ClientID_LU_Group_Handler();
			// One handler instance receives both the commit and the cancel of the group panel.
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);

			// register the UserTaskManager
			tnb.setTnClientIDLuGroupUtm(newUtm);
			// Both the group panel's manager and the panel that opened it are kept in the bean
			// alongside the shared data.
			tnb.setTnClientIDLuGroupParentUtm(utm);
			tnb.getLuGroupNamesTable();
			int gindex = tnb.getGroupsTableIndex();

			// Index -1 resets the fields to an empty terminal group; any other index loads name,
			// type and members from the current LU objects row.
			if(gindex == -1){
				tnb.setLuGroupName("");
				tnb.setLuGroupTypeSelection(new String[] {"RB_LU_TERMINAL"});
				tnb.getLusTable().clearTable();
				tnb.setLusSelection(new int[] {});
			}
			else{
				// Get the object rows and extract the variable characteristics
				// out of it.  Set the information in the model beans.
				Object[] row = tnData.getCurrent_PortInfo_LuObjects_Row();
				String name = (String)row[0];   // name
				tnb.setLuGroupName(name);
				String type = (String)row[1];   // type (terminal or printer group)
				// A row type of LUGROUP selects the terminal option; any other value selects
				// printer.
				tnb.setLuGroupTypeSelection(type.equalsIgnoreCase("LUGROUP") ? new String[]{"RB_LU_TERMINAL"} : new String[]{"RB_LU_PRINTER"});

				// Save the group name as well
				tnb.setPreviousLuGroupName(name);

				// Enable/disable components based on the selection and
				// fill in the LU names or printer names as appropriate.
				boolean terminal = type.equalsIgnoreCase("LUGROUP");
				newUtm.setEnabled("RB_LU_TERMINAL",terminal);
				newUtm.setEnabled("RB_LU_PRINTER",!terminal);

				// Refresh the lu names table
				DataDbTable  lusTable = tnb.getLusTable();
				lusTable.clearTable();

				DataTable groupMembers = (DataTable)row[2];

				// Each member becomes one table line: a SINGLE member shows its name, and any
				// other member type shows columns 1 and 2 joined by "  :  ", so "A" and "B" give
				// "A  :  B".
				for(int i=0; i < groupMembers.getSize(); i++){
					Object[] memberRow = groupMembers.getRow(i);
					String memberType = (String)memberRow[0];

					String entry = "";

					if(memberType.equalsIgnoreCase("SINGLE")){
						entry = (String)memberRow[1];
					}
					else{
						entry = (String)memberRow[1] + "  :  " + (String) memberRow[2];
					}

					lusTable.addRow(new String[]{entry});
				}
			}
			// All elements are refreshed from the beans before the panel is shown.
			newUtm.refreshAllElements();
			try
			{
				// Errors from the panel are printed rather than passed on, so the handler still
				// reaches its exit log.
				newUtm.invoke();
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}

		}
		else if (command.equals("B_NEW_PRINTER_GROUP")){
			// Clear a few things
			tnb.setGroupsTableIndex(-1);
			// Same preparation as for a terminal group, but the type defaults to printer.
			tnData.setCurrent_PortInfo_LuObjects_Row(tnData.newPortInfo_LuObjectsRow());
			tnb.setLuGroupTypeSelection(new String[] {"RB_LU_PRINTER"});
			tnb.setLuGroupName("");
			tnb.getLusTable().clearTable();

			// Invoke the add panel
			UserTaskManager newUtm = null;
			try
			{
				newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_ClientID_LU_Group", dataBeans, null, utm);
			}
			catch (TaskManagerException tme)
			{
				tme.printStackTrace();
			}

			// Hide the advanced button
			newUtm.setShown("B_ADVANCED", false);

			// enable / disable some things
			newUtm.setEnabled("RB_LU_TERMINAL",false);
			// A new printer group can only be of printer type, so the terminal option is disabled.
			newUtm.setEnabled("RB_LU_PRINTER",true);

			// Listener
			TN_ClientID_LU_Group_Handler ph = new TN_ClientID_LU_Group_Handler();
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);

			// register the UserTaskManager
			tnb.setTnClientIDLuGroupUtm(newUtm);
			tnb.setTnClientIDLuGroupParentUtm(utm);
			tnb.getLuGroupNamesTable();
			int gindex = tnb.getGroupsTableIndex();

			// As in the terminal branch, -1 resets the fields, here to an empty printer group.
			if(gindex == -1){
				tnb.setLuGroupName("");
				tnb.setLuGroupTypeSelection(new String[] {"RB_LU_PRINTER"});
				tnb.getLusTable().clearTable();
				tnb.setLusSelection(new int[] {});
			}
			else{
				// Get the object rows and extract the variable characteristics
				// out of it.  Set the information in the model beans.
				Object[] row = tnData.getCurrent_PortInfo_LuObjects_Row();
				String name = (String)row[0];   // name
				tnb.setLuGroupName(name);
				String type = (String)row[1];   // type (terminal or printer group)
				// LUGROUP maps to terminal and anything else to printer, whichever button opened
				// the panel.
				tnb.setLuGroupTypeSelection(type.equalsIgnoreCase("LUGROUP") ? new String[]{"RB_LU_TERMINAL"} : new String[]{"RB_LU_PRINTER"});

				// Save the group name as well
				tnb.setPreviousLuGroupName(name);

				// Enable/disable components based on the selection and
				// fill in the LU names or printer names as appropriate.
				boolean terminal = type.equalsIgnoreCase("LUGROUP");
				newUtm.setEnabled("RB_LU_TERMINAL",terminal);
				newUtm.setEnabled("RB_LU_PRINTER",!terminal);

				// Refresh the lu names table
				DataDbTable  lusTable = tnb.getLusTable();
				lusTable.clearTable();

				DataTable groupMembers = (DataTable)row[2];

				// Same member formatting as the terminal branch: SINGLE shows the name, and other
				// types show a range joined by "  :  ".
				for(int i=0; i < groupMembers.getSize(); i++){
					Object[] memberRow = groupMembers.getRow(i);
					String memberType = (String)memberRow[0];

					String entry = "";

					if(memberType.equalsIgnoreCase("SINGLE")){
						entry = (String)memberRow[1];
					}
					else{
						entry = (String)memberRow[1] + "  :  " + (String) memberRow[2];
					}

					lusTable.addRow(new String[]{entry});
				}
			}
			newUtm.refreshAllElements();
			try
			{
				newUtm.invoke();
			}
			catch (Throwable e)
			{
				e.printStackTrace();
			}

		}
		else if(command.equals("COMPLETE")){

			Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
			// Column 3 of the current mapped client ID row holds the LU and printer objects
			// already mapped.
			DataTable mappedLuObjects = (DataTable)cidrow[3];

			// Fresh row whose columns 0 and 1 are set below from the selection.
			String[] luObjectRow = tnData.newPortInfo_MappedClientIds_LuObjects_Row();

			String otype = tnb.getObjectTypeSelection()[0];

			String type = "";
			String prefixName = "";
			String name = "";
			String nodeTitle = "";
			int parentIndex = -1;

			// Single LUs and LU groups go under tree branch 3, and printers and printer groups
			// under branch 4; any selection other than LU, LU group or printer is handled as a
			// printer group.
			if (otype.equals("RB_LU")){
				type = "LU";
				prefixName = "lus_terminal.single.";
				name = tnb.getLuName();
				nodeTitle = "NODE_SINGLE_LU";
				parentIndex = 3;
			}
			else if(otype.equals("RB_LU_GROUP")){
				type = "LUGROUP";
				String sel = tnb.getcbLuGroupName();
				// A group kind with no group chosen marks the combo box invalid, shows
				// CIDMAPPING_NO_GROUP and stops with IllegalUserDataException before anything is
				// added.
				if(sel == null){
					utm.setValid("CB_LU_GROUP",false);
					TaskMessage errMsg = new TaskMessage(utm,NLS.getString("CIDMAPPING_NO_GROUP"),NLS.getString("ERROR"),1,null,null);
					errMsg.invoke();
					throw new IllegalUserDataException();
				}
				prefixName = "lus_terminal.group.";
				name = sel;
				nodeTitle = "NODE_LUGROUP";
				parentIndex = 3;
			}
			else if(otype.equals("RB_PRINTER")){
				type = "PRINTER";
				prefixName = "lus_printer.single.";
				name = tnb.getPrinterName();
				nodeTitle = "NODE_PRINTER";
				parentIndex = 4;
			}
			else{
				type = "PRTGROUP";
				String sel = tnb.getPrinterGroupName();
				if(sel == null){
					utm.setValid("CB_PRINTER_GROUPS",false);
					TaskMessage errMsg = new TaskMessage(utm,NLS.getString("CIDMAPPING_NO_GROUP"),NLS.getString("ERROR"),1,null,null);
					errMsg.invoke();
					throw new IllegalUserDataException();
				}
				prefixName = "lus_printer.group.";
				name = sel;
				nodeTitle = "NODE_PRTGROUP";
				parentIndex = 4;
			}

			luObjectRow[0] = type;
			luObjectRow[1] = name;

			// Reject a terminal or printer object with a name already mapped to this client ID

			boolean terminal = type.startsWith("LU");
			boolean duplicate = false;
			// Names compare case-insensitively within one family: an existing LUGROUP "grp1"
			// blocks a new LU "GRP1", while a printer named "GRP1" is still accepted. The loop
			// goes through every row even after a match.
			for(int i = 0; i < mappedLuObjects.getSize(); i++){
				Object[] mluo = mappedLuObjects.getRow(i);
				String l_type = (String)mluo[0];
				String l_name = (String)mluo[1];
				if(l_name.equalsIgnoreCase(name)){
					if((terminal && l_type.startsWith("LU")) || (!terminal && l_type.startsWith("PR"))){
						duplicate = true;
					}
				}
			}

			if(duplicate){
				String message = null;
				String component = null;
				if(terminal){
					message = NLS.getString("CIDMAPPING_DUP_TERM");
					// The invalid mark goes to the field that supplied the name: the text field
					// for a single object, the combo box for a group.
					component = (type.equals("LU")) ? "TF_LU" : "CB_LU_GROUP";
				}
				else{
					message = NLS.getString("CIDMAPPING_DUP_PRT");
					component = (type.equals("PRINTER")) ? "TF_PRINTER" : "CB_PRINTER_GROUPS"; 
				}

				utm.setValid(component,false);
				TaskMessage errMsg = new TaskMessage(utm,message,NLS.getString("ERROR"),1,null,null);
				errMsg.invoke();
				throw new IllegalUserDataException();
			}

			// The row is appended only after validation passes, so a rejected mapping leaves the
			// table untouched.
			mappedLuObjects.addRow(luObjectRow);

			DbTree tree = tnb.getNewClientIdTree();

			String nodeName = (new StringBuffer(prefixName)).append(name).toString();

			// Every object kind has a title key here, formatted with the name, unlike the
			// applications handler, which uses the bare name for most types.
			nodeTitle = NLS.getString(nodeTitle, new String[] {name});

			NodeDescriptor child = new NodeDescriptor(nodeName,nodeTitle);
			NodeDescriptor[] clist = tree.getTreeChildren(tree.getRoot().getName());
			NodeDescriptor p = clist[parentIndex];

			NodeDescriptor[] r = tree.getTreeChildren(p.getName());
			// A lone NONE_ASSIGNED placeholder under the branch is removed before the real node is
			// added.
			if(r.length == 1){
				NodeDescriptor r1 = r[0];
				if(r1.getTitle().equals(NLS.getString("NONE_ASSIGNED"))){
					tree.removeChild(p.getName(),r1.getName());
				}
			}
			child.setLeaf(true);
			tree.addChild(p,child);

			// refresh the TREE

			UserTaskManager u = tnb.getTnClientIDObjectsUtm();
			// Redraws the tree on the objects panel so the new leaf appears.
			u.refreshElement("TN_ClientID_Objects.T_CLIENTID");

		}
		else if(command.equals("CANCEL")){
			//Nothing to do on cancel.
		}

		Logfile.exiting(CLASS,METHOD);
	}

}
