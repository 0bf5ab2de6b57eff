/*
 * Handles the button commands of a TN3270 LU group panel: adding, editing, removing and reordering
 * LU entries in the bean's LU list, opening the LU entry and advanced mapping dialogs, and on
 * COMPLETE checking the group, then writing it into the LU objects table. When an existing group
 * is edited, COMPLETE also renames the group in every mapped client ID and checks each printer
 * association's LU count against its terminal group. All state is shared through the Tn3270Bean
 * taken from the task manager's data objects. actionPerformed stores the task manager, data
 * objects and bean in fields, and the helper methods read those fields, so they only work after an
 * event has set them.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * One instance serves every command of the panel; the fields below are overwritten at the start of
 * each event.
 */
public class TN_ClientID_LU_Group_Handler implements TaskActionListener {
  private static final String cvCopyRight = "\n" +
                                "Licensed Materials - Property of IBM\n" +
                                "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n" +
                                "All Rights Reserved\n" +
                                "US Government Users Restricted Rights -\n" +
                                "Use, duplication or disclosure restricted by\n" +
                                "GSA ADP Schedule Contract with the IBM Corp.\n";

  /**
   * Source tag passed to every Logfile call in this class.
   */
  private static final String CLASS = "TN3270: TN_ClientID_LU_Group_Handler";
  /**
   * Task manager of the panel that raised the current event; also the owner of the error and
   * information messages shown by the helpers.
   */
  private UserTaskManager utm;
  /**
   * Data objects of the current task manager, handed unchanged to the child dialogs so they share
   * the same beans.
   */
  private Object[] dataBeans;
  /**
   * Bean holding the LU list, selections, group name and the Tn3270Data tables that every command
   * reads and writes.
   */
  private Tn3270Bean tnb;


  /**
   * Dispatches on the command name after its view prefix is removed. A command matching no branch
   * only logs entry and exit.
   */
  public void actionPerformed(TaskActionEvent event) {
    String METHOD = "actionPerformed";

    utm = (UserTaskManager) event.getSource();
    // commandName is command name qualified with a view name (ie. <view>.<command>)
    // Strip view name of command name.
    String command = event.getActionCommand();
    // strip the view name off of the command name.
    // this works on the assumption of one "." after the view name
    // and no more ".". ie. <view>.<command>
    Logfile.entering(CLASS, METHOD, command);

    // Only the text after the last dot is kept, so "view.B_ADD" becomes "B_ADD"; a command with no
    // dot is used as it is.
    int ind = command.lastIndexOf(".");
    if (ind != -1)
      command = command.substring(ind + 1);

    // Get the data from the utm
    dataBeans = utm.getDataObjects();
    // The Tn3270Bean sits at the fixed index TcpipMain.TN3270B of the data objects array.
    tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

    // Add resets the entry fields to a blank single LU. The LU index is set to -1, unlike the row
    // index that doEditEntry stores, so no existing row is marked as being edited.
    if (command.equals("B_ADD")) {
        tnb.setLuIndex(-1);
        tnb.setIndividualLuName("");
        tnb.setFixedBase("");
        tnb.setLowRange("");
        tnb.setHighRange("");
        tnb.setLuTypeSelection(new String [] {"RB_LU"});
        UserTaskManager newUtm = null;
        try {
          // The current task manager is passed as the parent of the LU entry dialog.
          newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_LU_Entry", dataBeans, null, utm);
        } catch (TaskManagerException tme) {
          tme.printStackTrace();
        }
        
        // One handler object receives both the cancel and the commit of the entry dialog.
        TN_LU_Entry_Handler ph = new TN_LU_Entry_Handler();
        newUtm.addCancelListener(ph);
        newUtm.addCommitListener(ph);
        // Records this panel's task manager and name so the entry handler can return its result to
        // this panel.
        tnb.setTnLuEntryParentUtm(utm);
        tnb.setTnLuEntryParent("TN_ClientID_LU_Group");
        try {
          newUtm.invoke();
        } catch (Throwable e) {
          e.printStackTrace();
        }
    }
    else if (command.equals("B_EDIT")) {
      // Only the first selected row is edited. An empty selection returns at once, before the exit
      // log.
      int[] selected = tnb.getLusSelection();
      if (selected.length == 0)		
        return;
      doEditEntry(selected[0]);
    }
    else if (command.equals("B_REMOVE")) {
      // Get the data from the matching table
      DataDbTable table = tnb.getLusTable();
      int[] selected = tnb.getLusSelection();
      if (selected.length == 0)
        return;
      int x = selected[0];
      // Column 0 of the LU list holds the displayed LU text and is read only for the log message.
      String id = (String) table.getCellValue(0, x);
      String notes = " removing entry " + x + ", " + id;
      Logfile.info(CLASS, METHOD, notes);
      // After the delete, the selection stays at the same position, or moves to the new last row.
      // Example: with 3 rows, deleting row 2 leaves 2 rows, x equals the size, so row 1 is
      // selected. Deleting row 0 selects row 0, which is now the former row 1. Deleting the only
      // row clears the selection.
      table.deleteRow(x);
      if (table.getSize() == 0)
        tnb.setLusSelection(new int[] {});
      else if (x == table.getSize())
        tnb.setLusSelection(new int[] { x - 1});
      else
        tnb.setLusSelection(new int[] { x });
      // The list element must be refreshed for the deleted row and the new selection to appear.
      utm.refreshElement("TA_LUS");
    }
    else if (command.equals("B_MOVEUP")) {
        DataDbTable table = tnb.getLusTable();
        int[] selected = tnb.getLusSelection();
        if (selected.length == 0)
          return;
        int x = selected[0];
        String id = (String) table.getCellValue(0, x);
        String notes = " moving UP entry " + x + ", " + id;
        Logfile.info(CLASS, METHOD, notes);
        // The top row cannot move up, so nothing changes. Otherwise rows x and x-1 swap and the
        // selection follows the moved row, e.g. x=2 swaps rows 1 and 2 and selects 1.
        if (x != 0) {
          ItemDescriptor [] rowToMoveUp = table.getTableRow(x);
          ItemDescriptor [] rowToMoveDown = table.getTableRow(x-1);
          table.setRow(rowToMoveUp, x-1);
          table.setRow(rowToMoveDown, x);
          tnb.setLusSelection(new int[] { x-1 });
          utm.refreshElement("TA_LUS");
        }
    }
    else if (command.equals("B_MOVEDOWN")) {
        DataDbTable table = tnb.getLusTable();
        int[] selected = tnb.getLusSelection();
        if (selected.length == 0)
          return;
        int x = selected[0];
        String id = (String) table.getCellValue(0, x);
        String notes = " moving DOWN entry " + x + ", " + id;
        Logfile.info(CLASS, METHOD, notes);
        // The last row cannot move down. Example: with 4 rows and x=3, x+1 equals the size and
        // nothing happens; with x=1, rows 1 and 2 swap and row 2 is selected.
        if (x+1 != table.getSize()) {
          ItemDescriptor [] rowToMoveUp = table.getTableRow(x+1);
          ItemDescriptor [] rowToMoveDown = table.getTableRow(x);
          table.setRow(rowToMoveDown, x+1);
          table.setRow(rowToMoveUp, x);
          tnb.setLusSelection(new int[] { x+1 });
          utm.refreshElement("TA_LUS");
        }
    }
    else if (command.equals("B_ADVANCED")) {
      UserTaskManager newUtm = null;
      try {
        // The advanced LU group mapping dialog shares the same data objects, so its handler works
        // on the same bean.
        newUtm = new UserTaskManager("com.ibm.tcp.TN3270",
                                     "TN_Advanced_LUGroup_Mapping",
                                     dataBeans,
                                     null,
                                     utm);
      } catch (TaskManagerException tme) {
        tme.printStackTrace();
      }
      TN_Advanced_LUGroup_Mapping_Handler ph = new TN_Advanced_LUGroup_Mapping_Handler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
      try {
        newUtm.invoke();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
    else if (command.equals("COMPLETE")) {
      // COMPLETE first rejects bad input by throwing IllegalUserDataException, before any table is
      // changed; only then does it write the group.
      Tn3270Data tnData = tnb.getTn3270Data();
      DataTable luObjects = tnData.getTemp2_PortInfo_LuObjects_Table();
      String groupName = tnb.getLuGroupName();
      String groupType = tnb.getLuGroupTypeSelection()[0];
      // The terminal radio button maps to the stored type LUGROUP and any other selection to
      // PRTGROUP. groupType is then replaced by its translated label, which is only used for the
      // display table of group names.
      String saveType = groupType.equals("RB_LU_TERMINAL") ? "LUGROUP" : "PRTGROUP";
      if (groupType.equals("RB_LU_TERMINAL")) groupType = NLS.getString("TERMINAL");
      else groupType = NLS.getString("PRINTER");
      // luObjIndex is the row of the edited group in the LU objects table. A group index of -1
      // means a new group is being added.
      int luObjIndex = tnb.getLuObjectIndex();
      int index = tnb.getGroupsTableIndex();
      for (int i = 0; i < luObjects.getSize(); i++) {
        // Make sure name is not a duplicate.
        if ( (index != -1) && (luObjIndex == i) ) continue;
        // A duplicate needs both the same name, ignoring case, and the same stored type, so a
        // terminal group and a printer group may share a name. The field is marked invalid and the
        // thrown exception stops the completion.
        if (groupName.equalsIgnoreCase(
                     (String)luObjects.getCell(0, i)) &&
            saveType.equalsIgnoreCase(
                     (String)luObjects.getCell(1, i))) {
          utm.setValid("TF_LU_GROUP", false);
          TaskMessage errMsg = new TaskMessage(utm, 
                                 NLS.getString("DUPLICATE_LUGROUP"),
                                 NLS.getString("ERROR"),
                                 1,
                                 null,
                                 null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }
      // setup luObject array before validating lu groups.
      Object[] row = tnData.getCurrent_PortInfo_LuObjects_Row();
      // Runs before row[1] is overwritten, so checkForSingleDuplicateName compares against the
      // group's type as it was before this edit.
      if (index != -1) { // editing from alias mapping main screen
        // validate ALL currently mapped Client Ids
        DataTable mappedIdsTable = tnData.getTemp2_PortInfo_MappedClientIds_Table();
        for (int k = 0; k < mappedIdsTable.getSize(); k++) {
          // skip check for client id we're actually working on
          if (tnb.getMappedClientIdsIndex() == k) {
            continue;
          }
          Object[] mappedIdRow = mappedIdsTable.getRow(k);
          checkForSingleDuplicateName(mappedIdRow);
        }
		checkForSingleDuplicateName(tnData
				.getCurrent_PortInfo_MappedClientIds_Row());

      }
      // The LU table inside the current row; it is rebuilt from the panel list below.
      DataTable luObjList = (DataTable) row[2];
      DataDbTable lusTable = tnb.getLusTable();
      int nlus = lusTable.getSize();
      // An empty list is rejected before the row is touched, so a failed completion leaves the
      // stored group as it was.
      if (nlus <= 0) {
        TaskMessage errMsg = new TaskMessage(utm, 
                               NLS.getString("EMPTY_GROUP"),
                               NLS.getString("ERROR"),
                               1,
                               null,
                               null);
        errMsg.invoke();
        throw new IllegalUserDataException();
      }
      // set basic info: name and group or lu
      row[0] = groupName;
      row[1] = saveType;
      // set all lus in group
      luObjList.clearTable();
      for (int i = 0; i < lusTable.getSize(); i++) {
        String t = (String)lusTable.getCellValue(0, i);
        int colon = t.indexOf(":");
        // Text without a colon is a single LU and is stored as it is. Text with a colon is a
        // range: the low name is everything before the first space and the high name starts three
        // characters after the colon. The fourth column is left empty in both cases.
        if (colon == -1) {
          luObjList.addRow(new String []{"SINGLE", t, "", ""});
        }
        else {
          String low = t.substring(0, t.indexOf(" "));
          String high = t.substring(colon+3, t.length());
          luObjList.addRow(new String []{"RANGE", low, high, ""});
        }
      }
      DataDbTable lugroupNamesTable = tnb.getLuGroupNamesTable();
      if (index != -1) { // editing from alias mapping main screen
        // Editing: the current row replaces the group's row in the LU objects table.
        luObjects.setRow(row, tnb.getLuObjectIndex());
        String prevName = tnb.getPreviousLuGroupName();
        DataTable mappedLuObjects = null;
        // Change mapped name to match new group name
        // of ALL currently mapped Client Ids
        DataTable mappedIdsTable = tnData.getTemp2_PortInfo_MappedClientIds_Table();
        // Renames the group in every other mapped client ID. Column 3 of a client ID row is its
        // table of mapped LU objects. Only the first entry with the saved type and the previous
        // name is renamed in each client ID.
        for (int k = 0; k < mappedIdsTable.getSize(); k++) {
          // skip setting client id we're actually working on
          if (tnb.getMappedClientIdsIndex() == k)
            continue;
          Object[] mappedIdRow = mappedIdsTable.getRow(k);
          mappedLuObjects = (DataTable)mappedIdRow[3];
          for (int j = 0; j < mappedLuObjects.getSize(); j++) {
            Object[] luo = mappedLuObjects.getRow(j);
            String l_type = (String)luo[0];
            if (l_type.equals((String)row[1])) {
              String l_name = (String)luo[1];
              if (l_name.equals(prevName)) {
                mappedLuObjects.setCell(groupName, 1, j);
                break;
              }
            }
          }
        }

        // this code sets the current client id prev group name.
		Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
        // Same rename for the current client ID. The position of the renamed entry and whether it
        // was found are kept for the printer association check below.
        mappedLuObjects = (DataTable)cidrow[3];
        int mappedIndex = 0;
        boolean groupIsMapped = false;
        for (int i = 0; i < mappedLuObjects.getSize(); i++) {
          Object[] luo = mappedLuObjects.getRow(i);
          String l_type = (String)luo[0];
          if (l_type.equals((String)row[1])) {
            String l_name = (String)luo[1];
            if (l_name.equals(prevName)) {
              mappedLuObjects.setCell(groupName, 1, i);
              // The printer association in column 8 is rewritten only when the advanced button is
              // shown. "No selection" from the bean means no printer group, so an empty string is stored.
              if (utm.isShown("B_ADVANCED")) {
                String assocPrt = "";
                // Example: if the bean returns the translated "no selection" text, column 8
                // becomes "" and no printer group is associated.
                if (!tnb.getAdvLUGPrinterGroups().equals(NLS.getString("NOSELECTION")))
                  assocPrt = tnb.getAdvLUGPrinterGroups();
                mappedLuObjects.setCell(assocPrt, 8, i);
              }
              groupIsMapped = true;
              mappedIndex = i;
              break;
            }
          }
        }

        // Branches on the type just saved in row[1]. For a printer group, its LU count is compared
        // with each terminal group that names it as its printer association.
        if ( ((String)row[1]).equals("PRTGROUP")) { // editing printer group
          // count number of Lus in this prt grp
          long numLusPrt =  IpTools.sizeOfLuGroup((DataTable)row[2]);
          // update all mapped client ids with new printer group
          for (int k = 0; k < mappedIdsTable.getSize(); k++) {
            // skip the client id we're actually working on
            if ( tnb.getMappedClientIdsIndex() == k) continue;
            Object[] mappedIdRow = mappedIdsTable.getRow(k);
            updatePrinterAssociation(mappedIdRow, numLusPrt);
          }
	      // handle current client id
          updatePrinterAssociation(tnData.getCurrent_PortInfo_MappedClientIds_Row(), numLusPrt);
        }
        else { // editing LU terminal group
          // For a terminal group, the entry with the previous group name in each other client ID
          // is looked up. If it has a printer association in column 8, the terminal group's new LU
          // count is compared with that printer group.
          long numLus =  IpTools.sizeOfLuGroup((DataTable)row[2]);
          // check the printer associations of all mapped client ids
          for (int k = 0; k < mappedIdsTable.getSize(); k++) {
            // skip the client id we're actually working on
            if ( tnb.getMappedClientIdsIndex() == k)  continue;
            Object[] mappedIdRow = mappedIdsTable.getRow(k);
            DataTable tempMappedLuObjects =
              (DataTable) mappedIdRow[3];
            for (int j = 0; j < tempMappedLuObjects.getSize(); j++) {
              Object[] luo = tempMappedLuObjects.getRow(j);
              String l_type = (String) luo[0];
              if (l_type.equals( (String) row[1])) {
                String l_name = (String) luo[1];
                if (l_name.equals(prevName)) {
                  if (!((String) tempMappedLuObjects.getCell(8, j)).equals("")) {
                    clearPrinterAssociationIfSizeDiffers(mappedIdRow, numLus, j);
                  }
                  break;
                }
              }
            }
          }

          // handle current client id
          if (groupIsMapped) {
            // Uses the index recorded during the rename, because the current entry's name already
            // holds the new group name.
            if (!((String)mappedLuObjects.getCell(8, mappedIndex)).equals("")) {
              clearPrinterAssociationIfSizeDiffers(tnData.getCurrent_PortInfo_MappedClientIds_Row(), numLus, mappedIndex);
            }
          }
        }
        // The display row of group names at the edited position gets the new name and the
        // translated type.
        lugroupNamesTable.setRow(new String [] {groupName, groupType}, tnb.getGroupsTableIndex());
      }
      else { // adding simple lugroup from group pull-down
        // Adding: the row is appended to both tables and the new last display row is selected,
        // e.g. 3 groups before the add select index 3.
        luObjects.addRow(row);
        lugroupNamesTable.addRow(new String [] {groupName, groupType});
        tnb.setLuGroupNamesSelection(new int [] {lugroupNamesTable.getSize()-1});
      }
      // When the panel was opened from the assign flow, that panel's list of LU groups is
      // refreshed as well.
      if (tnb.isFromAssign()) {
        UserTaskManager gp = tnb.getTnClientIDObjectsUtm();
        gp.refreshElement("TN_ClientID_Objects.TA_LUGROUPS");
      }
      // in all cases we must update combo box whether main screen changed or not
      if (saveType.equals("LUGROUP")) {
        tnb.setcbLuGroupNameList(luObjects);
        tnb.setcbLuGroupName(groupName);
      }
      else {
        tnb.setPrinterGroupNameList(luObjects);
        tnb.setPrinterGroupName(groupName);
      }
	  // Clears the LU list selection so the next time the panel opens, no row is preselected.
	  tnb.setLusSelection(new int[0]);

      // The parent task manager's data group shows which panel opened this one, and so which
      // elements need refreshing.
      UserTaskManager u = tnb.getTnClientIDLuGroupParentUtm();
      if (u.m_dataGroup.equals("TN_WZ_ClientID") ||
          u.m_dataGroup.equals("TN_PS_ClientID")) {
        // A non-null node title prefix means an existing client ID tree is being edited. The node
        // for the previously mapped name is replaced by one for the new name.
        if (tnb.getNodePrefixTitle() != null) { // editing mode - update tree
          DbTree tree = tnb.getNewClientIdTree();
          String prevName = tnb.getPreviousMappedName();
          String nodeName = tnb.getNodePrefixName() + groupName;
          String nodeTitle = NLS.getString(tnb.getNodePrefixTitle(),
                                 new String [] {groupName});
          NodeDescriptor child = new NodeDescriptor(nodeName, nodeTitle);
          // The parent folder is the root child at the stored parent index. The replacement keeps
          // the old node's position among that folder's children.
          NodeDescriptor[] clist = tree.getTreeChildren(tree.getRoot().getName());
          NodeDescriptor p = clist[tnb.getNodeParentIndex()];
          NodeDescriptor[] r = tree.getTreeChildren(p.getName());
          for (int i = 0; i < r.length; i++) {
             NodeDescriptor nd = r[i];
             String ndName = nd.getName();
             // The tree node whose name is the prefixed previous mapped name is replaced by a node
             // for the new group name, at the same child position. The replacement is then
             // selected.
             if (ndName.equals(tnb.getNodePrefixName() + prevName)) {
               child.setLeaf(true);
               tree.setChild(i, p.getName(), child);
             }
          }
          // The new node is selected whether or not a matching node was found.
          tnb.setNewClientIdTreeSelection(new NodeDescriptor [] {child});
        }
        u.refreshElement("TN_ClientID_Objects.TA_LUGROUPS");
        u.refreshElement("TN_ClientID_Objects.T_CLIENTID");
      }
      // When the LU type panel is the parent, all of its elements are refreshed.
      if (u.m_dataGroup.equals("TN_ClientID_LU_Type"))
        u.refreshAllElements();
    }
    else if (command.equals("CANCEL")) {
    	// Cancel only clears the LU list selection; no table is changed.
    	tnb.setLusSelection(new int [] {} );
    }
    Logfile.exiting(CLASS, METHOD);
  }

  /**
   * Stores the row index in the bean, opens the LU entry dialog as a child of this panel, and
   * fills the entry fields from that row through updateBean before the dialog is shown.
   */
  private void doEditEntry(int x) {
    String METHOD = "doEditEntry";
    tnb.setLuIndex(x);
    DataDbTable table = tnb.getLusTable();
    String id = (String) table.getCellValue(0, x);
    String notes = " editing lu " + x + ", " + id;
    Logfile.info(CLASS, METHOD, notes);
    UserTaskManager newUtm = null;
    try {
      newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_LU_Entry", dataBeans, null, utm);
    } catch (TaskManagerException tme) {
      tme.printStackTrace();
    }

    TN_LU_Entry_Handler ph = new TN_LU_Entry_Handler();
    newUtm.addCommitListener(ph);
    newUtm.addCancelListener(ph);
    tnb.setTnLuEntryParentUtm(utm);
    tnb.setTnLuEntryParent("TN_ClientID_LU_Group");
    // Must run after setLuIndex, since updateBean reads the row at the stored index.
    updateBean();
    try {
      newUtm.invoke();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * Rejects an edited group name if a client ID that maps this group also maps an entry with the
   * new name. Client IDs that do not map the group under its previous name and type are skipped.
   * The match is against entries of type LU for a terminal group and PRINTER for a printer group.
   */
  private void checkForSingleDuplicateName(Object[] mappedIdRow) {
    // check assigned cient ids and give user the error
    // we can only map ONE printer group or terminal group PER
    // ASSIGNED CLIENT ID!
    DataTable mappedLuObjects =
        (DataTable) mappedIdRow[3];
    String prevName = tnb.getPreviousLuGroupName();
    String groupName = tnb.getLuGroupName();
    String groupType = tnb.getLuGroupTypeSelection()[0];
    Tn3270Data tnData = tnb.getTn3270Data();
    // Type column of the current LU object row. It is read before COMPLETE overwrites it, so it is
    // the group's previous type.
    Object[] luObjectRow = tnData.
            getCurrent_PortInfo_LuObjects_Row();
    System.out.println("searching all mapped client ids");
    System.out.println("current client id " + mappedIdRow[1]);
    int i;
    // verify that the lugroup/prtgroup was mapped
    // earlier to this client id.
    for (i = 0; i < mappedLuObjects.getSize(); i++) {
      Object[] luo = mappedLuObjects.
          getRow(i);
      String l_type = (String) luo[0];
      if (l_type.equals((String) luObjectRow[1])) {
        String l_name = (String) luo[1];
        if (l_name.equals(prevName)) {
          break;
        }
      }
    }
    if (i < mappedLuObjects.getSize()) { // then found previous lugroup in mapped idRow - can proceed
    	// Any matching entry marks the field invalid, shows the error and throws, which stops
    	// COMPLETE before any table is changed.
    	for (int j = 0; j < mappedLuObjects.getSize(); j++) {
    		Object[] luo = mappedLuObjects.
    		getRow(j);
    		String l_type = (String) luo[0];
    		String l_name = (String) luo[1];
    		if (groupType.equals("RB_LU_TERMINAL")) {
    			if (l_type.equals("LU") &&
    				l_name.equals(groupName)) {
    					utm.setValid("TF_LU_GROUP", false);
    					TaskMessage errMsg = new TaskMessage(utm, NLS.getString(
    							"CIDMAPPING_DUP_TERM_EDIT"), NLS.getString("ERROR"),
    							1, null, null);
    					errMsg.invoke();
    					throw new com.ibm.ui.framework.IllegalUserDataException();
    			}
    		}
    		else {
    			if (l_type.equals("PRINTER") &&
    				l_name.equals(groupName)) {
    					utm.setValid("TF_LU_GROUP", false);
    					TaskMessage errMsg = new TaskMessage(utm, NLS.getString(
    							"CIDMAPPING_DUP_PRT_EDIT"), NLS.getString("ERROR"),
    							1, null, null);
    					errMsg.invoke();
    					throw new com.ibm.ui.framework.IllegalUserDataException();
    			}
    		}
    	}
    }
  }
  
  /*
   * update mapped client id prt grp. association to 
   * new prt group name if names
   * are associated
   */
  private void updatePrinterAssociation(Object[] mappedIdRow, long numLusPrt) {
    Tn3270Data tnData = tnb.getTn3270Data();
    DataTable mappedLuObjects =
        (DataTable) mappedIdRow[3];
    String prevName = tnb.getPreviousLuGroupName();
    DataTable luObjects = tnData.
                          getTemp2_PortInfo_LuObjects_Table();
    String groupName = tnb.getLuGroupName();
    for (int i = 0; i < mappedLuObjects.getSize(); i++) {
      System.out.println("  mappedLuObjects");
      System.out.println("  type " + mappedLuObjects.getCell(0, i));
      System.out.println("  assprt " + mappedLuObjects.getCell(8, i));
      System.out.println("  prevgroup " + prevName);
      if ( ((String) mappedLuObjects.getCell(8, i)).equals(prevName) &&
          ((String) mappedLuObjects.getCell(0, i)).equals("LUGROUP")) {
        mappedLuObjects.setCell(groupName, 8, i);
        System.out.println("assprt updated");
        System.out.println("new cell " + mappedLuObjects.getCell(8, i));
        Object [] tr = mappedLuObjects.getRow(i);
        System.out.println("from row " + tr[8]);
        // now check to see if the number of LUs in the printer group
        // match the number of Lus in the lu group
        // and if necessary emit an informational message
        String luGroupName = (String)mappedLuObjects.getCell(1, i);
        Logfile.info("luGroupname = " + luGroupName);
        for (int j = 0; j < luObjects.getSize(); j++) {
          if (luGroupName.equals( (String)luObjects.getCell(0, j)) &&
              ((String)luObjects.getCell(1, j)).equals("LUGROUP")){
            // Counts the LUs of the named terminal group as currently stored in the LU objects
            // table.
            long numLus = IpTools.sizeOfLuGroup((DataTable)luObjects.getCell(2,j));
            if (numLus != numLusPrt) {
              System.out.println("#prtLus=" + numLusPrt +
                                 "#LUs" + numLus);
              // Message parameters, in order: terminal group, its LU count, printer group, its LU
              // count, and the client ID from column 1 of the client ID row.
              String [] params = {luGroupName, "" + numLus, groupName, "" + numLusPrt, (String)mappedIdRow[1]};
              DetailMessage infoMsg = new DetailMessage(utm,
                   dataBeans,
                   "ACY00026", params,
                   NLS.getString("INFORMATION"),
                   new int [] {IpTools.XPL, IpTools.USR}, 2, null, null);
              infoMsg.invoke();
              // nullify the printer association
              mappedLuObjects.setCell("", 8, i);
              // Only the first LUGROUP row with that name is compared.
              break;
            }
          }
        }
        Logfile.info("lugroupname after = " + (String)mappedLuObjects.getCell(1, i) );
      }
    }
  }

  
  /*
   * check the printer group association of a mapped terminal group
   * and clear it if the number of LUs no longer matches.
   * The index of the mapped lu object is given explicitly upon this call.
   */
  private void clearPrinterAssociationIfSizeDiffers(Object[] mappedIdRow, long numLus,
                                         int mappedLuObjIndex) {
    Tn3270Data tnData = tnb.getTn3270Data();
    DataTable mappedLuObjects =(DataTable) mappedIdRow[3];
    DataTable luObjects = tnData.
                          getTemp2_PortInfo_LuObjects_Table();
    String groupName = tnb.getLuGroupName();
    String prtGroupName = (String)mappedLuObjects.getCell(8, mappedLuObjIndex);
    Logfile.info("associated printer group name: " + prtGroupName);
    for (int j = 0; j < luObjects.getSize(); j++) {
      Logfile.info("luObject row name " + (String)luObjects.getCell(0, j));
      Logfile.info("luObject row type " + (String)luObjects.getCell(1, j));
      // match if printer group name is found
      // && it's the right type
      // && the number of lus differs
      if (prtGroupName.equals( (String)luObjects.getCell(0, j)) &&
          ((String)luObjects.getCell(1, j)).equals("PRTGROUP")){
        long numLusPrt = IpTools.sizeOfLuGroup((DataTable)luObjects.getCell(2,j));
        if (numLus != numLusPrt) {
          System.out.println("#prtLus=" + numLusPrt +
                             "#LUs" + numLus);
          String [] params = {groupName, "" + numLus, prtGroupName, "" + numLusPrt, (String)mappedIdRow[1]};
          DetailMessage infoMsg = new DetailMessage(utm,
               dataBeans,
               "ACY00026", params,
               NLS.getString("INFORMATION"),
               new int [] {IpTools.XPL, IpTools.USR}, 2, null, null);
          infoMsg.invoke();
          // nullify the printer association
          mappedLuObjects.setCell("", 8, mappedLuObjIndex);
          // Returns after the first mismatch, since the association has already been cleared.
          return;
        }
      }
    }
  }


  
  /**
   * Fills the LU entry fields from the row at the bean's LU index, so the bean must be set and the
   * index must be a valid row. A colon marks a range; otherwise the text is a single LU name and
   * the range fields are cleared.
   */
  public void updateBean() {
    String METHOD = "initializeLuEntry";
    int x = tnb.getLuIndex();
    Logfile.entering(CLASS, METHOD, "updating " + x);
    DataDbTable table = tnb.getLusTable();
    String id = (String) table.getCellValue(0, x);
    int i = id.indexOf(":");
    if (i != -1) {
      tnb.setLuTypeSelection(new String [] {"RB_LU_RANGE"});
      // -- get individual lu name from table
      tnb.setIndividualLuName("");
      // -- get lu range from table
      String low = id.substring(0, id.indexOf(" "));
      // Same split as COMPLETE uses: the low name is the text before the first space and the high
      // name starts three characters after the colon.
      String high = id.substring(id.indexOf(":")+3, id.length());
      // extract the common base portion from the range
      for (i = 0; i < low.length(); i++) {
        char lowchar = low.charAt(i);
        char highchar = high.charAt(i);
        if (lowchar != highchar) {
          break;
        }
      }
      // extract the fixed base
      tnb.setFixedBase(low.substring(0, i));
      // extract the low range and high range
      tnb.setLowRange(low.substring(i, low.length()));
      tnb.setHighRange(high.substring(i, high.length()));
      return;
    }
    // -- otherwise it is an individual lu
    // -- get individual lu name from table
    tnb.setIndividualLuName(id);
    tnb.setLuTypeSelection(new String [] {"RB_LU"});
    tnb.setFixedBase("");
    tnb.setLowRange("");
    tnb.setHighRange("");
  }

  /**
   * Builds the client ID tree from the current mapped client ID row, with a root titled by the
   * client ID kind and name and five folders for applications and LUs. It fills the folders from
   * columns 2 and 3 of that row and gives each empty folder a placeholder leaf. It then stores the
   * tree in the bean and rebuilds the group names table from the group rows of the LU objects
   * table.
   */
  private void loadTree() {
    Tn3270Data tnData = tnb.getTn3270Data();

    String type_general = tnb.getClientIdTypeSelection()[0];
    String dtype = "";
    String dname = "";
    Logfile.info("type_general = " + type_general);
    // Each general type selects a pair of specific kinds, one single value and one group. If no
    // suffix matches, the root title is built from two empty strings.
    if (type_general.endsWith("RB_USERID")) {
      if (tnb.getUserIdTypeSelection()[0].endsWith("RB_USERID")) {
        dtype = NLS.getString("USERID");
        dname = tnb.getUserId();
      } else {
        dtype = NLS.getString("USERID_GROUP");
        dname = tnb.getUserIdGroupName();
      }
    } else if (type_general.endsWith("RB_HOSTNAME")) {
      if (tnb.getHostnameTypeSelection()[0].endsWith("RB_HOSTNAME")) {
        dtype = NLS.getString("HOSTNAME");
        dname = tnb.getHostname();
      } else {
        dtype = NLS.getString("HOSTNAME_GROUP");
        dname = tnb.getHostnameGroupName();
      }
    } else if (type_general.endsWith("RB_IPADDR")) {
      if (tnb.getIpAddrTypeSelection()[0].endsWith("RB_IPADDR")) {
        dtype = NLS.getString("IPADDRESS");
        dname = tnb.getIpAddr();
      } else {
        dtype = NLS.getString("IPADDRESS_GROUP");
        dname = tnb.getIpAddrGroupName();
      }
    } else if (type_general.endsWith("RB_DESTADDR")) {
      if (tnb.getDestAddrTypeSelection()[0].endsWith("RB_DEST_ADDR")) {
        dtype = NLS.getString("DESTIPADDRESS");
        dname = tnb.getDestIpAddr();
      } else {
        dtype = NLS.getString("DESTADDRESS_GROUP");
        dname = tnb.getDestIpAddrGroupName();
      }
    } else if (type_general.endsWith("RB_DESTNAME")) {
      if (tnb.getLinkTypeSelection()[0].endsWith("RB_LINK")) {
        dtype = NLS.getString("DESTLINK");
        dname = tnb.getLinkname();
      } else {
        dtype = NLS.getString("LINKNAME_GROUP");
        dname = tnb.getLinkGroupName();
      }
    }

	Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
    DataTable applObjects = (DataTable) cidrow[2];
    DataTable luObjects = (DataTable) cidrow[3];
    // -- build tree from server data
    DbTree tree = new DbTree();
    // --------- Root -----------------------------------------------
    Logfile.info("dtype = " + dtype + "    dname = " + dname);
    NodeDescriptor f_root = new NodeDescriptor("root", NLS.getString("NODE_DTYPE",
        new String [] {dtype, dname}));
    tree.setRoot(f_root);
    f_root.setExpandRequested(true);
    // --------- Folders ---------------------------------------------
    // -- appls folders
    NodeDescriptor f_atlus = new NodeDescriptor("appls_terminal", NLS.getString("NODE_TERMINAL_APP"));
    tree.addChild(f_root, f_atlus);
    f_atlus.setExpandRequested(true);
    // ---------- Linemode appls ------------------------------------
    NodeDescriptor f_alms = new NodeDescriptor("appls_linemode", NLS.getString("NODE_LINEMODE_APP"));
    tree.addChild(f_root, f_alms);
    f_alms.setExpandRequested(true);
    // --------- Printer appls
    NodeDescriptor f_aprs = new NodeDescriptor("appls_printer", NLS.getString("NODE_PRINTER_APP"));
    tree.addChild(f_root, f_aprs);
    f_aprs.setExpandRequested(true);
    // -- lu folders
    NodeDescriptor f_tlus = new NodeDescriptor("lus_terminal", NLS.getString("NODE_TERMINAL_LUS"));
    tree.addChild(f_root, f_tlus);
    f_tlus.setExpandRequested(true);
    // --------- Printer LUs
    NodeDescriptor f_prlus = new NodeDescriptor("lus_printer", NLS.getString("NODE_PRINTER_LUS"));
    tree.addChild(f_root, f_prlus);
    f_prlus.setExpandRequested(true);
    // --------- Items ------------------------------------------------
    boolean prtEnabled = true;
    boolean defEnabled = true;
    boolean ussEnabled = true;
    boolean lnmEnabled = true;
    // Applications come from column 2 of the client ID row: column 0 is the type and column 1 the
    // name. Node names are prefixed by their folder, e.g. "appls_terminal.default.X", so equal
    // names under different kinds stay distinct.
    for (int i = 0; i < applObjects.getSize(); i++) {
      String a_type = (String) applObjects.getCell(0, i);
      String a_name = (String) applObjects.getCell(1, i);
      NodeDescriptor parent = null;
      String nodeName = null;
      String nodeTitle = null;
      // The DEFAULTAPPL and USSTCP types are matched ignoring case; LINEMODEAPPL and
      // PRTDEFAULTAPPL must match exactly.
      if (a_type.equalsIgnoreCase("DEFAULTAPPL")) {
        parent = f_atlus;
        nodeName = "appls_terminal.default." + a_name;
        nodeTitle = a_name;
        defEnabled = false;
      } else if (a_type.equalsIgnoreCase("USSTCP")) {
        parent = f_atlus;
        nodeName = "appls_terminal.usstcp." + a_name;
        nodeTitle = NLS.getString("NODE_USSTCP", new String [] {a_name});
        ussEnabled = false;
      } else if (a_type.equals("LINEMODEAPPL")) {
        parent = f_alms;
        nodeName = "appls_linemode." + a_name;
        nodeTitle = a_name;
        lnmEnabled = false;
      } else if (a_type.equals("PRTDEFAULTAPPL")) {
        parent = f_aprs;
        nodeName = "appls_printer." + a_name;
        nodeTitle = a_name;
        prtEnabled = false;
      }
      NodeDescriptor newNode = new NodeDescriptor(nodeName, nodeTitle);
      newNode.setLeaf(true);
      tree.addChild(parent, newNode);
      newNode.setExpandRequested(true);
    }
    // -- single lus and lu groups
    for (int i = 0; i < luObjects.getSize(); i++) {
      Object[] luObjectRow = luObjects.getRow(i);
      String lu_type = (String) luObjectRow[0];
      String lu_name = (String) luObjectRow[1];
      NodeDescriptor parent = null;
      String nodeName = null;
      String nodeTitle = null;
      if (lu_type.equalsIgnoreCase("LU")) {
        parent = f_tlus;
        nodeName = "lus_terminal.single." + lu_name;
        nodeTitle = NLS.getString("NODE_SINGLE_LU", new String [] {lu_name});
      }
      else if (lu_type.equalsIgnoreCase("LUGROUP")) {
        parent = f_tlus;
        nodeName = "lus_terminal.group." + lu_name;
        nodeTitle = NLS.getString("NODE_LUGROUP", new String [] {lu_name});
      }
      else if (lu_type.equals("PRINTER")) {
        parent = f_prlus;
        nodeName = "lus_printer.single." + lu_name;
        nodeTitle = NLS.getString("NODE_PRINTER", new String [] {lu_name});
      }
      else if (lu_type.equals("PRTGROUP")) {
        parent = f_prlus;
        nodeName = "lus_printer.group." + lu_name;
        nodeTitle = NLS.getString("NODE_PRTGROUP", new String [] {lu_name});
      }
      NodeDescriptor newNode = new NodeDescriptor(nodeName, nodeTitle);
      newNode.setLeaf(true);
      tree.addChild(parent, newNode);
    }
    // -- add a default entry to every empty folder
    if (tree.getTreeChildren(f_atlus.getName()).length == 0) {
      NodeDescriptor d_atlus = new NodeDescriptor("appls_terminal_default",
                                                  NLS.getString("DEFAULT_SOL_PANEL"));
      d_atlus.setLeaf(true);
      tree.addChild(f_atlus, d_atlus);
    }
    if (tree.getTreeChildren(f_alms.getName()).length == 0) {
      NodeDescriptor d_alms = new NodeDescriptor("appls_linemode_default",
                                                 NLS.getString("DEFAULT_SOL_PANEL"));
      d_alms.setLeaf(true);
      tree.addChild(f_alms, d_alms);
    }
    if (tree.getTreeChildren(f_aprs.getName()).length == 0) {
      NodeDescriptor d_aprs = new NodeDescriptor("appls_printer_default",
                                                 NLS.getString("NONE_APP_INITIATE"));
      d_aprs.setLeaf(true);
      tree.addChild(f_aprs, d_aprs);
    }
    if (tree.getTreeChildren(f_tlus.getName()).length == 0) {
      NodeDescriptor d_tlus = new NodeDescriptor("lus_terminal_default",
                                                 NLS.getString("NONE_ASSIGNED"));
      d_tlus.setLeaf(true);
      tree.addChild(f_tlus, d_tlus);
    }
    if (tree.getTreeChildren(f_prlus.getName()).length == 0) {
      NodeDescriptor d_prlus = new NodeDescriptor("lus_printer_default",
                                                 NLS.getString("NONE_ASSIGNED"));
      d_prlus.setLeaf(true);
      tree.addChild(f_prlus, d_prlus);
    }

    tnb.setNewClientIdTree(tree);

    // Now update the LU group names table
    DataDbTable groupsTable = tnb.getLuGroupNamesTable();
    // The group names table is cleared and refilled from scratch, in the same name and
    // translated-type form that COMPLETE writes.
    groupsTable.clearTable();

    DataTable temp2lus = tnData.getTemp2_PortInfo_LuObjects_Table();
    for (int i = 0; i < temp2lus.getSize(); i++) {
      Object[] row = temp2lus.getRow(i);
      String gtype = (String) row[1];
      // Only LUGROUP and PRTGROUP rows are groups; single LU rows and any other types are skipped.
      if (!gtype.equals("LUGROUP") && !gtype.equals("PRTGROUP")) continue;
      gtype = gtype.equalsIgnoreCase("LUGROUP") ? NLS.getString("TERMINAL") : NLS.getString("PRINTER");
      groupsTable.addRow(new String [] {(String)row[0], gtype});
    }
  }
}
