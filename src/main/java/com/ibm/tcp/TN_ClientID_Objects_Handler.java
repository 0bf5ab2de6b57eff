/*
 * Handles the buttons of the TN3270 client ID objects panel, where applications and LUs are mapped
 * to one client ID and LU groups are created, edited and deleted. actionPerformed reduces the
 * action command to its last dotted segment and branches on it. Most branches load defaults into
 * the shared Tn3270Bean, then build a child UserTaskManager over the same data beans with this
 * panel's manager as parent, attach a handler as both cancel and commit listener, and invoke it.
 * loadTree turns the current client ID's application mappings (row index 2) and LU mappings (row
 * index 3) into tree nodes whose dotted name prefixes encode the mapping kind, and
 * doEditClientIdObject and the remove branch parse those prefixes back. LU group definitions live
 * in the temporary LU objects table, and loadTree mirrors them into the group names table that the
 * edit and delete branches index.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

/**
 * One listener instance keeps the manager and beans of the latest event in fields, so the private
 * helpers reach them without parameters and must only run after actionPerformed has set them.
 */
public class TN_ClientID_Objects_Handler implements TaskActionListener {

  // Next are variables used for trace and error reporting.
  //
  private final static String CLASS = "TN3270: TN_ClientID_Objects_Handler";//$NON-NLS-1$

  /**
   * Manager of the panel that raised the latest event; it is reset on every actionPerformed,
   * passed as parent to each child panel, and used here to enable buttons and refresh elements.
   */
  private UserTaskManager utm;
  /**
   * Data objects of that manager, read by the TcpipMain index constants and handed unchanged to
   * every child manager, so child panels work on the same bean instances.
   */
  private Object[] dataBeans;
  private NavigationBean nb;
  /**
   * Shared TN3270 bean holding panel fields, selections, the mapping tree and the Tn3270Data
   * tables that every branch reads and writes.
   */
  private Tn3270Bean tnb;
  /**
   * Tells doEditLuGroup where the edit started: true from the mapping tree (B_EDITMAP), false from
   * the groups list (B_EDITGROUP). Tree edits hide the add, edit and remove buttons and may show
   * the advanced panel. The value persists between events, and B_NEWGROUP leaves it unchanged.
   */
  boolean editTree = false;
 
  /**
   * Runs once per button press. The fields are refreshed from the event before any branch runs, so
   * every helper it calls works on this event's manager and beans. Commands that match no branch
   * only produce the entry and exit trace.
   */
  public void actionPerformed(TaskActionEvent event) {
    final String METHOD = "actionPerformed";//$NON-NLS-1$
    // The event source is expected to be a UserTaskManager; any other source type fails this cast.
    utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS, METHOD, command);
    // We just want to compare the last string after any period.
    //
    int ind = command.lastIndexOf(".");//$NON-NLS-1$
    if (ind != -1) {
      command = command.substring(ind + 1);
    }
    dataBeans = utm.getDataObjects();
    tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
    nb = (NavigationBean) dataBeans[TcpipMain.NAVIGB];
    //
    if (command.equals("B_MAPLU")) {
      tnb.setFromAssign(true);
      tnb.setTnClientIDObjectsUtm(utm);
      
      // The LU group radio is preselected, and the LU and printer name fields are cleared so no
      // earlier entry shows in the dialog.
      tnb.setObjectTypeSelection(new String[]{"RB_LU_GROUP"});//$NON-NLS-1$
      tnb.setLuName("");//$NON-NLS-1$
      tnb.setPrinterName("");//$NON-NLS-1$

      Tn3270Data tnData = tnb.getTn3270Data();
      // Both the LU group and printer group name lists are filled from the same temporary LU
      // objects table.
      DataTable temp2lus = tnData.getTemp2_PortInfo_LuObjects_Table();
      tnb.setcbLuGroupNameList(temp2lus);
      tnb.setPrinterGroupNameList(temp2lus);
      
      UserTaskManager newUtm = null;
      try {
        // If construction throws, only the trace is printed and newUtm stays null for the lines
        // below.
        newUtm = new UserTaskManager("com.ibm.tcp.TN3270",//$NON-NLS-1$
            "TN_ClientID_LU_Type", //$NON-NLS-1$
            dataBeans, 
            null, 
            utm);
      }catch(TaskManagerException tme) {
        tme.printStackTrace();
      }
      // The same handler instance serves both cancel and commit.
      TN_ClientID_LU_Type_Handler ph = new TN_ClientID_LU_Type_Handler();
      newUtm.addCancelListener(ph);
      newUtm.addCommitListener(ph);
      try {
        // Any Throwable from the child panel is printed and swallowed, so this panel keeps running
        // after a failure in the dialog.
        newUtm.invoke();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }else if (command.equals("B_MAPAPP")) {
      tnb.setClientIdApplTypeSelection(new String[]{"RB_APPLTYPE_TERM"});//$NON-NLS-1$
      tnb.setClientIdApplRoute("RB_APPLROUTE_APPLNAME");//$NON-NLS-1$
      tnb.setClientIdPrinterAppl("");//$NON-NLS-1$
      tnb.setClientIdDefAppl("");//$NON-NLS-1$
      tnb.setClientIdUssTable("");//$NON-NLS-1$
      tnb.setClientIdLinemodeAppl("");//$NON-NLS-1$

      tnb.setTnClientIDObjectsUtm(utm);
      
      UserTaskManager newUtm = null;
      try {
        newUtm = new UserTaskManager("com.ibm.tcp.TN3270",//$NON-NLS-1$
            "TN_ClientID_Apps", //$NON-NLS-1$
            dataBeans, 
            null, 
            utm);
      }catch(TaskManagerException tme) {
        tme.printStackTrace();
      }
      
      Tn3270Data tnData = tnb.getTn3270Data();
      // Current client ID mapping row; index 2 holds its application mapping table, with the
      // mapping type in column 0.
      Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
      DataTable applObjects = (DataTable)cidrow[2];
      boolean prtEnabled  = true;
      boolean defEnabled = true;
      boolean ussEnabled  = true;
      boolean lnmEnabled  = true;
      // Each of the four application types can be mapped once, so each type already present
      // disables its radio button and adds one to cnt. For example, with DEFAULTAPPL and USSTCP
      // mapped, cnt is 2 and the TERM and USS radios are disabled.
      int cnt = 0;
      for (int i = 0; i < applObjects.getSize(); i++) {
        String applType = (String)applObjects.getCell(0,i);
        Logfile.info("applType = "+applType);
        if (applType.equals("PRTDEFAULTAPPL")) { //$NON-NLS-1$
          newUtm.setEnabled("RB_APPLTYPE_PRINTER", false); //$NON-NLS-1$
          prtEnabled = false;
          cnt += 1;
        }else if (applType.equals("DEFAULTAPPL")) { //$NON-NLS-1$
          newUtm.setEnabled("RB_APPLTYPE_TERM", false); //$NON-NLS-1$
          defEnabled = false;
          cnt += 1;
        }else if (applType.equals("USSTCP")) { //$NON-NLS-1$
          newUtm.setEnabled("RB_APPLTYPE_USS", false); //$NON-NLS-1$
          ussEnabled = false;
          cnt += 1;
        }else if (applType.equals("LINEMODEAPPL")) { //$NON-NLS-1$
          newUtm.setEnabled("RB_APPLTYPE_LINEMODE", false); //$NON-NLS-1$
          lnmEnabled = false;
          cnt += 1;
        }
      }
      // The disabled count is handed to the bean before the panel opens.
      tnb.setTnClientIdAppsDisable(cnt);
      // Selects the first type still free, in the order terminal, printer, USS, linemode. In the
      // example above this lands on PRINTER; when all four are mapped, the chain ends at LINEMODE.
      tnb.setClientIdApplTypeSelection(
          defEnabled ? new String[]{"RB_APPLTYPE_TERM"} : //$NON-NLS-1$
            prtEnabled ? new String[]{"RB_APPLTYPE_PRINTER"} : //$NON-NLS-1$
              ussEnabled ? new String[]{"RB_APPLTYPE_USS"} : //$NON-NLS-1$
                new String[]{"RB_APPLTYPE_LINEMODE"}); //$NON-NLS-1$
      
      TN_ClientID_Apps_Handler ph = new TN_ClientID_Apps_Handler();
      newUtm.addCancelListener(ph);
      newUtm.addCommitListener(ph);
      try {
        newUtm.invoke();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }else if (command.equals("B_EDITMAP")) {//$NON-NLS-1$
      editTree = true;
      tnb.setFromAssign(false);
      NodeDescriptor[] selected = tnb.getNewClientIdTreeSelection();     
      if (selected.length == 1) {
        Logfile.info("selected tree item = "+selected[0].getTitle());
        String name = selected[0].getName();
        doEditClientIdObject(name);
      }
    }else if (command.equals("B_REMOVEMAP")) {
      NodeDescriptor[] selected = tnb.getNewClientIdTreeSelection();
      if (selected.length != 1) return;
      String node = selected[0].getName();
      String name = "";
      String type = "";
      // Selects the table below: application mappings at row index 2, LU mappings at row index 3.
      boolean isApplObject = false;
      if (node.startsWith("appls_terminal.default.")) { //$NON-NLS-1$
        isApplObject = true;
        name = node.substring("appls_terminal.default.".length(), node.length()); //$NON-NLS-1$
        type = "DEFAULTAPPL";  //$NON-NLS-1$
      }else if (node.startsWith("appls_terminal.usstcp.")) { //$NON-NLS-1$
        isApplObject = true;
        name = node.substring("appls_terminal.usstcp.".length(), node.length()); //$NON-NLS-1$
        type = "USSTCP"; //$NON-NLS-1$
      }else if (node.startsWith("appls_linemode.")) { //$NON-NLS-1$
        isApplObject = true;
        name = node.substring("appls_linemode.".length(), node.length()); //$NON-NLS-1$
        type = "LINEMODEAPPL"; //$NON-NLS-1$
      }else if (node.startsWith("appls_printer.")) { //$NON-NLS-1$
        isApplObject = true;
        name = node.substring("appls_printer.".length(), node.length()); //$NON-NLS-1$
        type = "PRTDEFAULTAPPL"; //$NON-NLS-1$
      }else if (node.startsWith("lus_terminal.single.")) { //$NON-NLS-1$
        name = node.substring("lus_terminal.single.".length(), node.length()); //$NON-NLS-1$
        type = "LU";  //$NON-NLS-1$
      }else if (node.startsWith("lus_terminal.group.")) { //$NON-NLS-1$
        name = node.substring("lus_terminal.group.".length(), node.length()); //$NON-NLS-1$
        type = "LUGROUP"; //$NON-NLS-1$
      }else if (node.startsWith("lus_printer.single.")) { //$NON-NLS-1$
        name = node.substring("lus_printer.single.".length(), node.length()); //$NON-NLS-1$
        type = "PRINTER"; //$NON-NLS-1$
      }else if (node.startsWith("lus_printer.group.")) { //$NON-NLS-1$
        name = node.substring("lus_printer.group.".length(), node.length()); //$NON-NLS-1$
        type = "PRTGROUP"; //$NON-NLS-1$
      }else {
        System.out.println(node);
      }
      
      Tn3270Data tnData = tnb.getTn3270Data();
      Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
      DataTable mappedObjects = null;
      if (isApplObject) {
        mappedObjects = (DataTable)cidrow[2];
      }else {
        mappedObjects = (DataTable)cidrow[3];
      }
      // Deletes the first row whose type and name both match. The break ends the loop right after
      // deleteRow, so the shifted row indexes are never used.
      for (int i = 0; i < mappedObjects.getSize(); i++) {
        String obj_type = (String)mappedObjects.getCell(0,i);
        if (obj_type.equals(type)) {
          String obj_name = (String)mappedObjects.getCell(1,i);
          if (obj_name.equals(name)) {
            Logfile.info("name = "+name+"  obj_name = "+obj_name);
            mappedObjects.deleteRow(i);
            break;
          }
        }
      }
      // The tree is rebuilt from the changed tables, and the selection is cleared because the
      // selected node no longer exists.
      loadTree();
      tnb.setNewClientIdTreeSelection(new NodeDescriptor[]{});
      // Removing an application mapping frees its type, so the map application button becomes
      // usable again.
      if (isApplObject) {
        utm.setEnabled("TN_ClientID_Objects.B_MAPAPP", true);//$NON-NLS-1$
      }
      utm.refreshElement("TN_ClientID_Objects.T_CLIENTID");//$NON-NLS-1$
      
    }else if (command.equals("B_NEWGROUP")) {//$NON-NLS-1$ 
      tnb.setFromAssign(false);
      tnb.setGroupsTableIndex(-1);
      Tn3270Data tnData = tnb.getTn3270Data();
      tnData.setCurrent_PortInfo_LuObjects_Row(tnData.newPortInfo_LuObjectsRow());
      tnb.setLuGroupTypeSelection(new String[]{"RB_LU_TERMINAL"});//$NON-NLS-1$
      tnb.setLuGroupName("");//$NON-NLS-1$
      tnb.getLusTable().clearTable();
      UserTaskManager newUtm = null;
      try {
        newUtm = new UserTaskManager("com.ibm.tcp.TN3270",//$NON-NLS-1$
            "TN_ClientID_LU_Group", //$NON-NLS-1$
            dataBeans, 
            null, 
            utm);
      }catch(TaskManagerException tme) {
        tme.printStackTrace();
      }
      TN_ClientID_LU_Group_Handler ph = new TN_ClientID_LU_Group_Handler();
      newUtm.addCancelListener(ph);
      newUtm.addCommitListener(ph);
      // Advanced settings are hidden, and edit, remove and move are disabled because the new
      // group's member list starts empty.
      newUtm.setShown("B_ADVANCED", false);//$NON-NLS-1$
      tnb.setTnClientIDObjectsUtm(utm);
      // The group handler can reach this panel's manager and the group panel's manager through
      // these bean references.
      tnb.setTnClientIDLuGroupParentUtm(utm);
      tnb.setTnClientIDLuGroupUtm(newUtm);

      newUtm.setEnabled("B_EDIT", false);//$NON-NLS-1$
      newUtm.setEnabled("B_REMOVE", false);//$NON-NLS-1$
      newUtm.setEnabled("B_MOVEUP", false);//$NON-NLS-1$
      newUtm.setEnabled("B_MOVEDOWN", false);//$NON-NLS-1$
      try {
        newUtm.invoke();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }else if (command.equals("B_EDITGROUP")) {//$NON-NLS-1$
      editTree = false;
      tnb.setFromAssign(false);
      int[] selected = tnb.getLuGroupNamesSelection();     
      if (selected.length == 0) return;
      doEditLuGroup(selected[0]);
    }else if (command.equals("B_DELETEGROUP")) {//$NON-NLS-1$
      TaskMessage infoMsg = new TaskMessage(utm,
                                  NLS.getString("DELETE_WARNING"),//$NON-NLS-1$
                                  NLS.getString("CONFIRM_DELETION"),//$NON-NLS-1$
                                  4,
                                  IpTools.YES_NO_OPT,
                                  null);
      int r = infoMsg.invoke();
      if(r != IpTools.YES_RESULT) return;
      int[] selected = tnb.getLuGroupNamesSelection();
      // Only the first selected group is deleted. When no group is selected, nothing happens.
      if (selected.length == 0) return;
      // Row x of the group names table holds the group name in column 0 and the localized type
      // title, TERMINAL or PRINTER, in column 1.
      int x = selected[0];
      DataDbTable table = tnb.getLuGroupNamesTable();
      String n = (String)table.getCellValue(0,x);
      String t = (String)table.getCellValue(1,x);
      String notes = " deleting lu group " + x + ", " + n;//$NON-NLS-1$
      Logfile.info(CLASS, METHOD, notes);

      Tn3270Data tnData = tnb.getTn3270Data();
      DataTable luObjects = tnData.getTemp2_PortInfo_LuObjects_Table();
      // The definition index must be found before the names row is deleted, because
      // indexOfLuGroupDefinition reads row x of the names table.
      int index = indexOfLuGroupDefinition(x);
      luObjects.deleteRow(index);
      table.deleteRow(x);
      System.out.println("luObjects.getSize(): " + table.getSize());
      // The selection is then moved. An empty list clears it. If the last row was deleted, it
      // moves to the new last row (3 rows, x = 2: size becomes 2 and the selection becomes 1).
      // Otherwise the index x now points to the row that followed.
      if(table.getSize() == 0)
        tnb.setLuGroupNamesSelection(new int[]{});
      else if(x == table.getSize())
        tnb.setLuGroupNamesSelection(new int[]{x-1});

      utm.refreshElement("TN_ClientID_Objects.TA_LUGROUPS");//$NON-NLS-1$
      // second, check mapped lu objects for removed lugroup
      Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
      DataTable mappedLuObjects = (DataTable)cidrow[3];
      for(int i=0; i<mappedLuObjects.getSize(); i++) {
        String ltype = (String)mappedLuObjects.getCell(0, i);
        String lname = (String)mappedLuObjects.getCell(1, i);
        if(n.equals(lname) && (!t.equals(NLS.getString("TERMINAL")) || ltype.equals("LUGROUP")) && (!t.equals(NLS.getString("PRINTER")) || ltype.equals("PRTGROUP"))) {
          mappedLuObjects.deleteRow(i);
          TaskMessage iMsg = new TaskMessage(utm, 
              NLS.getString("LUGROUP_MAPPING_REMOVED", new String[]{(String)cidrow[1]}),//$NON-NLS-1$
              NLS.getString("INFORMATION"),//$NON-NLS-1$
              2,
              null,
              null);
          iMsg.invoke();
          break;
        }
      }
      // check each mapped id to see if removed group was mapped to it
      DataTable mappedIdsTable = tnData.getTemp2_PortInfo_MappedClientIds_Table();
      for(int k=0; k<mappedIdsTable.getSize(); k++) {
        if(tnb.getMappedClientIdsIndex() != k) {
    			Object[] mappedIdRow = mappedIdsTable.getRow(k);
    			mappedLuObjects = (DataTable)mappedIdRow[3];
    			// for each mapped lu object
    			for(int i=0; i<mappedLuObjects.getSize(); i++) {
    				String ltype = (String)mappedLuObjects.getCell(0, i);
    				String lname = (String)mappedLuObjects.getCell(1, i);
    				if(n.equals(lname) && (!t.equals(NLS.getString("TERMINAL")) || ltype.equals("LUGROUP")) && (!t.equals(NLS.getString("PRINTER")) || ltype.equals("PRTGROUP"))) {
    					System.out.println("Removing lu group mapping...");
    					mappedLuObjects.deleteRow(i);
    					TaskMessage iMsg = new TaskMessage(utm, 
                  NLS.getString("LUGROUP_MAPPING_REMOVED", new String[]{(String)mappedIdRow[1]}),//$NON-NLS-1$
                  NLS.getString("INFORMATION"),//$NON-NLS-1$
                  2,
                  null,
                  null);
              iMsg.invoke();
    					break;
    				}
    			}
    		}
      }
      /* Next check printer association.
       * To do this, get the mappings for this client id
       * and look for a lu group of type LUGROUP whose
       * associated printer is the removed group. If you
       * find one, set the printer association to blank.
       * The same is done for the other client ids.
       */
      if(t.equals(NLS.getString("PRINTER"))) { //$NON-NLS-1$
        mappedLuObjects = (DataTable)cidrow[3];
        for (int i = 0; i < mappedLuObjects.getSize(); i++) {
          System.out.println( "  mappedLuObjects" );
          System.out.println( "  type " + (String)mappedLuObjects.getCell(0, i) );
          System.out.println( "  assprt " + (String)mappedLuObjects.getCell(8, i) );
          if ( ((String)mappedLuObjects.getCell(8, i)).equals(n)  &&
            ((String)mappedLuObjects.getCell(0, i)).equals("LUGROUP") ) {
            mappedLuObjects.setCell("", 8, i);
              TaskMessage iMsg = new TaskMessage(utm, 
                NLS.getString("PRINTER_ASSOC_REMOVED", //$NON-NLS-1$
                    new String[]{(String)mappedLuObjects.getCell(1, i), (String)cidrow[1]}),
                NLS.getString("INFORMATION"),//$NON-NLS-1$
                2,
                null,
                null);
              iMsg.invoke();
          }				  
        }
        for(int k=0; k<mappedIdsTable.getSize(); k++) {
          if(tnb.getMappedClientIdsIndex() != k) {
      			Object[] mappedIdRow = mappedIdsTable.getRow(k);
      			mappedLuObjects = (DataTable)mappedIdRow[3];
              for (int i = 0; i < mappedLuObjects.getSize(); i++) {
                System.out.println( "  mappedLuObjects" );
                System.out.println( "  type " + (String)mappedLuObjects.getCell(0, i) );
                System.out.println( "  assprt " + (String)mappedLuObjects.getCell(8, i) );
                if ( ((String)mappedLuObjects.getCell(8, i)).equals(n)  &&
                  ((String)mappedLuObjects.getCell(0, i)).equals("LUGROUP") ) {
                  mappedLuObjects.setCell("", 8, i);
                    TaskMessage iMsg = new TaskMessage(utm, 
                      NLS.getString("PRINTER_ASSOC_REMOVED", //$NON-NLS-1$
                          new String[]{(String)mappedLuObjects.getCell(1, i), (String)mappedIdRow[1]}),
                      NLS.getString("INFORMATION"),//$NON-NLS-1$
                      2,
                      null,
                      null);
                    iMsg.invoke();
                }				  
              }
      		}
        }     
      }
      // Rebuilds the tree after all table changes; loadTree also refills the group names table
      // from the remaining definitions.
      loadTree();
      utm.refreshElement("TN_ClientID_Objects.T_CLIENTID");//$NON-NLS-1$
    }
    Logfile.exiting(CLASS, METHOD);
  }
  
  /**
   * Opens the editor for one tree node. The node name's prefix decides the object name, the panel,
   * and the category index. LU group nodes go to doEditLuGroup, other nodes get their own edit
   * panel, and names matching no prefix open nothing.
   */
  private void doEditClientIdObject(String node) {
    String name = "";
    String type = "";
    boolean isLuGroup = false;     
    String nextPanel = "";
    int parentIndex = -1;
    String prefixTitle = "";
    
    Logfile.info("node starts with = "+node);
    if (node.startsWith("appls_terminal.default.")) { //$NON-NLS-1$
      name = node.substring("appls_terminal.default.".length(), node.length()); //$NON-NLS-1$
      nextPanel = "TN_Edit_DefAppl"; //$NON-NLS-1$
      // parentIndex follows the order in which loadTree adds the five category nodes under the
      // root: 0 terminal applications, 1 linemode, 2 printer applications, 3 terminal LUs, 4
      // printer LUs.
      parentIndex = 0;
    }else if (node.startsWith("appls_terminal.usstcp.")) { //$NON-NLS-1$
      name = node.substring("appls_terminal.usstcp.".length(), node.length()); //$NON-NLS-1$
      nextPanel = "TN_Edit_Uss"; //$NON-NLS-1$
      parentIndex = 0;
      // prefixTitle is the message key loadTree uses for this node's title. It stays empty for
      // default, linemode and printer applications, whose titles are the bare name.
      prefixTitle = "NODE_USSTCP"; //$NON-NLS-1$
    }else if (node.startsWith("appls_linemode.")) { //$NON-NLS-1$
      name = node.substring("appls_linemode.".length(), node.length()); //$NON-NLS-1$
      nextPanel = "TN_Edit_Linemode"; //$NON-NLS-1$
      parentIndex = 1;
    }else if (node.startsWith("appls_printer.")) { //$NON-NLS-1$
      name = node.substring("appls_printer.".length(), node.length()); //$NON-NLS-1$
      nextPanel = "TN_Edit_PrtDefAppl"; //$NON-NLS-1$
      parentIndex = 2;
    }else if (node.startsWith("lus_terminal.single.")) { //$NON-NLS-1$
      name = node.substring("lus_terminal.single.".length(), node.length()); //$NON-NLS-1$
      // The localized type title is used so it can be compared with column 1 of the group names
      // table, which loadTree fills with the same localized strings.
      type = NLS.getString("TERMINAL");  //$NON-NLS-1$
      nextPanel = "TN_Edit_TerminalLu"; //$NON-NLS-1$
      prefixTitle = "NODE_SINGLE_LU"; //$NON-NLS-1$
      parentIndex = 3; 
    }else if (node.startsWith("lus_terminal.group.")) { //$NON-NLS-1$
      isLuGroup = true;
      name = node.substring("lus_terminal.group.".length(), node.length()); //$NON-NLS-1$
      type = NLS.getString("TERMINAL");  //$NON-NLS-1$
      prefixTitle = "NODE_LUGROUP"; //$NON-NLS-1$
      parentIndex = 3; 
    }else if (node.startsWith("lus_printer.single.")) { //$NON-NLS-1$
      name = node.substring("lus_printer.single.".length(), node.length()); //$NON-NLS-1$
      type = NLS.getString("PRINTER");  //$NON-NLS-1$
      nextPanel = "TN_Edit_Printer"; //$NON-NLS-1$
      prefixTitle = "NODE_PRINTER"; //$NON-NLS-1$
      parentIndex = 4;
    }else if (node.startsWith("lus_printer.group.")) { //$NON-NLS-1$
      isLuGroup = true;
      name = node.substring("lus_printer.group.".length(), node.length()); //$NON-NLS-1$
      type = NLS.getString("PRINTER");  //$NON-NLS-1$
      prefixTitle = "NODE_PRTGROUP"; //$NON-NLS-1$
      parentIndex = 4; 
    }else {
      System.out.println(node);
    }
    // Looks up the group in the names table by name and localized type, and opens the group editor
    // for each matching row. The node prefix is the text through the last dot, for example
    // "lus_terminal.group." from "lus_terminal.group.GRP1".
    if (isLuGroup) {
      DataDbTable table = tnb.getLuGroupNamesTable();
      for (int i = 0; i < table.getSize(); i++) {
        if (name.equals((String)table.getCellValue(0, i)) && 
            type.equals((String)table.getCellValue(1, i))) {
          tnb.setPreviousMappedName(name);
          tnb.setNodePrefixName(node.substring(0, node.lastIndexOf(".") + 1));
          tnb.setNodeParentIndex(parentIndex);
          tnb.setNodePrefixTitle(prefixTitle);
          doEditLuGroup(i);
        }
      }
    }else if (nextPanel.length() > 0) {
      UserTaskManager newUtm = null;
      try {
        newUtm = new UserTaskManager("com.ibm.tcp.TN3270",//$NON-NLS-1$
            nextPanel, 
            dataBeans, 
            null, 
            utm);
      }catch(TaskManagerException tme) {
        tme.printStackTrace();
      }
      // An unrecognized node leaves nextPanel empty and opens nothing.
      TaskActionListener eh = null;
      // The panel name picks the handler and the bean setter that loads the object's name into the
      // panel.
      if (nextPanel.equals("TN_Edit_DefAppl")) { //$NON-NLS-1$
        eh = new TN_Edit_DefAppl_Handler();
        tnb.setEditDefAppl(name);
      }else if (nextPanel.equals("TN_Edit_Uss")) { //$NON-NLS-1$
        eh = new TN_Edit_Uss_Handler();
        tnb.setEditUss(name);
      }else if (nextPanel.equals("TN_Edit_Linemode")) { //$NON-NLS-1$
        eh = new TN_Edit_Linemode_Handler();
        tnb.setEditLinemode(name);
      }else if (nextPanel.equals("TN_Edit_PrtDefAppl")) { //$NON-NLS-1$
        eh = new TN_Edit_PrtDefAppl_Handler();
        tnb.setEditPrtDefAppl(name);
      }else if (nextPanel.equals("TN_Edit_TerminalLu")) { //$NON-NLS-1$
        eh = new TN_Edit_TerminalLu_Handler();
        // A terminal LU's associated printer is read from column 8 of the first LU mapping of type
        // LU with the same name in the current client ID.
        tnb.setEditTerminalLu(name);
        Tn3270Data tnData = tnb.getTn3270Data();
        Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
        DataTable luObjects = (DataTable)cidrow[3];
        for(int i=0; i<luObjects.getSize(); i++) {
          Object[] luo = luObjects.getRow(i);
          String l_type = (String)luo[0];
          if (l_type.equals("LU")) {
            String l_name = (String)luo[1];
            if(l_name.equals(name)) {
              System.out.println("setting assoc printer: "+(String)luObjects.getCell(8, i));
              tnb.setAdLuPrinter( (String)luObjects.getCell(8, i) );
              break;
            }
          }
        }
      }else if (nextPanel.equals("TN_Edit_Printer")) {
    	  eh = new TN_Edit_Printer_Handler();
    	  tnb.setEditPrinter(name);
      }
      // The name, category index, title key and node prefix are stored the same way as in the
      // group path above, before the panel opens.
      tnb.setPreviousMappedName(name);
      tnb.setNodeParentIndex(parentIndex);
      tnb.setNodePrefixTitle(prefixTitle);
      tnb.setNodePrefixName(node.substring(0, node.lastIndexOf(".") + 1));
      newUtm.addCancelListener(eh);
      newUtm.addCommitListener(eh);
      tnb.setTnClientIDObjectsUtm(utm);
      try {
        newUtm.invoke();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Opens the group panel for row x of the group names table. It finds the matching definition row
   * in the temporary LU objects table, makes it current, and loads its name, type and members into
   * the panel fields.
   */
  private void doEditLuGroup(int x) {
    final String METHOD = "doEditLuGroup";//$NON-NLS-1$
    tnb.setGroupsTableIndex(x);
    DataDbTable table = tnb.getLuGroupNamesTable();
    String s = (String)table.getCellValue(0,x);
    String notes = " editing lu group " + x + ", " + s;//$NON-NLS-1$
    Logfile.info(CLASS, METHOD, notes);
    int index = indexOfLuGroupDefinition(x);
    tnb.setLuObjectIndex(index);

    Tn3270Data tnData = tnb.getTn3270Data();
    DataTable luObjects = tnData.getTemp2_PortInfo_LuObjects_Table();
    Object[] portInfo_LuObject_Row = luObjects.getRow(index);
    tnData.setCurrent_PortInfo_LuObjects_Row(portInfo_LuObject_Row);

    UserTaskManager newUtm = null;
    try {
      newUtm = new UserTaskManager("com.ibm.tcp.TN3270",//$NON-NLS-1$
          "TN_ClientID_LU_Group", //$NON-NLS-1$
          dataBeans, 
          null, 
          utm);
    }catch(TaskManagerException tme) {
      tme.printStackTrace();
    }
    // Advanced settings stay hidden unless a terminal group is being edited from the tree.
    newUtm.setShown("B_ADVANCED", false);//$NON-NLS-1$
    if (editTree) {
    	// hide add, edit and remove buttons when edit from tree
    	newUtm.setShown("B_ADD", false);
    	newUtm.setShown("B_EDIT", false);
    	newUtm.setShown("B_REMOVE", false);
    	// Column 1 of the names table is read as an ItemDescriptor here, and its title is compared
    	// with the localized TERMINAL string.
    	String type = ((ItemDescriptor)table.getCell(1,x)).getTitle();
    	if (type.equals(NLS.getString("TERMINAL"))) {
    		newUtm.setShown("B_ADVANCED", true);
    		Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
    		DataTable mappedLusTable = (DataTable)cidrow[3];
    		String name = (String)portInfo_LuObject_Row[0];
    		Object[] mappedLuRow = null;
    		// Finds the LUGROUP mapping of this group in the current client ID's LU mappings; the
    		// loop stops at the first row whose name matches.
    		int i = 0; 
    		for (; i<mappedLusTable.getSize(); i++) {
          mappedLuRow = mappedLusTable.getRow(i);
        	String l_type = (String)mappedLuRow[0];
        	if (l_type.equals("LUGROUP")) {
        		String l_name = (String)mappedLuRow[1];
        		if (l_name.equals(name))
              break;
          }
        }
    		// Get associated printer
        String assocPrinter = (String)mappedLuRow[8];
        // determine size of lugroup
        long numLus = IpTools.sizeOfLuGroup((DataTable)portInfo_LuObject_Row[2]);
        // determine number of prtgroups w/same size		
        int p = 0;
        // The first pass only counts matching printer groups, so the list array can be sized
        // before it is filled.
        for (int i1 = 0; i1 < luObjects.getSize(); i1++) {
          if (((String)luObjects.getCell(1, i1)).equals("PRTGROUP") &&
          	  IpTools.sizeOfLuGroup((DataTable)luObjects.getCell(2, i1)) == numLus) {
          	p++;
          }
        }
        
        // fill the printer group list of the Advanced LU group panel
        ValueDescriptor[] pg = new ValueDescriptor[p+1];
        int selectIndex = -1;
        pg[0] = new ValueDescriptor(""+selectIndex, NLS.getString("NOSELECTION")); //$NON-NLS-1$
        p = 1;
        for (int i1 = 0; i1 < luObjects.getSize(); i1++) {
        	if (((String)luObjects.getCell(1, i1)).equals("PRTGROUP") &&
        		IpTools.sizeOfLuGroup((DataTable)luObjects.getCell(2, i1)) == numLus) {
        		pg[p] = new ValueDescriptor(Integer.toString(i1), (String)luObjects.getCell(0, i1));
        		p++;
        		if (assocPrinter.equals((String)luObjects.getCell(0, i1)))
        			selectIndex = i1;
        	}
        }

        tnb.setAdvLUGPrinterGroupsList(pg);
        // The current association is selected by printer group name, taken from the mapping's
        // column 8.
        tnb.setAdvLUGPrinterGroups(new String(assocPrinter));
        // p above 1 means at least one printer group of matching size exists; otherwise the panel
        // shows a no match message.
        if (p>1)
          tnb.setAdvLUGroupNoMatch("");
        else {
          tnb.setAdvLUGroupNoMatch(NLS.getString("NOASSOCPRINTERMATCH"));
        }
    	}
    }
     	
    TN_ClientID_LU_Group_Handler ph = new TN_ClientID_LU_Group_Handler();
    newUtm.addCancelListener(ph);
    newUtm.addCommitListener(ph);
    // The same three manager references as for a new group are stored, so the group panel's
    // handler setup matches both paths.
    tnb.setTnClientIDObjectsUtm(utm);
    tnb.setTnClientIDLuGroupParentUtm(utm);
    tnb.setTnClientIDLuGroupUtm(newUtm);
    // clear the lu selection
    tnb.setLusSelection(new int[]{});

    tnb.getLuGroupNamesTable();

    /* Set panel fields to those of the lu group from the list.
     */
    Object[] row = tnData.getCurrent_PortInfo_LuObjects_Row();
    String name = (String)row[0];

    tnb.setLuGroupName(name);

    String type = (String)row[1];
    // LUGROUP selects the terminal radio and any other type selects the printer radio. Only the
    // matching radio is enabled, so the group's kind cannot change while editing.
    tnb.setLuGroupTypeSelection(type.equalsIgnoreCase("LUGROUP") ?
    		new String[]{"RB_LU_TERMINAL"} : //$NON-NLS-1$
    	  new String[]{"RB_LU_PRINTER"}); //$NON-NLS-1$

    // The name is recorded as it was before any change made in the panel.
    tnb.setPreviousLuGroupName(name);

    boolean terminal = type.equalsIgnoreCase("LUGROUP");//$NON-NLS-1$

    newUtm.setEnabled("RB_LU_TERMINAL", terminal);//$NON-NLS-1$
    newUtm.setEnabled("RB_LU_PRINTER", !terminal);//$NON-NLS-1$

    DataDbTable lusTable = tnb.getLusTable();
    lusTable.clearTable();
    DataTable groupMembers = (DataTable)row[2];
    // A SINGLE member shows its column 1 value. Any other member shows columns 1 and 2 joined by "
    // :  ", so A and B become "A  :  B".
    for (int i = 0; i < groupMembers.getSize(); i++) {
      Object[] memberRow = groupMembers.getRow(i);
      String memberType = (String)memberRow[0];
      String entry = ""; //$NON-NLS-1$
      if (memberType.equalsIgnoreCase("SINGLE")) { //$NON-NLS-1$
        entry = (String)memberRow[1];
      }else {
        entry = ((String)memberRow[1] + "  :  " + (String)memberRow[2]); //$NON-NLS-1$
      }
      lusTable.addRow(new String[]{entry});
    }
        
    try {
      newUtm.invoke();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
  
  
  /**
   * Maps row x of the group names table to a row of the temporary LU objects table. The match is
   * the first row with the same name, a type not starting with DEFAULT, and a type fitting the
   * localized kind (LUGROUP for terminal, PRTGROUP for printer). If no row matches, the loop runs
   * to the end and the table size is returned.
   */
  private int indexOfLuGroupDefinition(int x) {
    DataDbTable table = tnb.getLuGroupNamesTable();
    String n = (String)table.getCellValue(0,x);
    String t = (String)table.getCellValue(1,x);
    Tn3270Data tnData = tnb.getTn3270Data();
    DataTable luObjects = tnData.getTemp2_PortInfo_LuObjects_Table();
    String tname = null;
    String ttype = null;
    int i = 0;
    for (i=0; i<luObjects.getSize(); i++) {
      tname = (String)luObjects.getCell(0, i);
      ttype = (String)luObjects.getCell(1, i);
      if(n.equals(tname) && !ttype.startsWith("DEFAULT") &&
         (!t.equalsIgnoreCase(NLS.getString("TERMINAL")) || ttype.equalsIgnoreCase("LUGROUP")) &&
         (!t.equalsIgnoreCase(NLS.getString("PRINTER")) || ttype.equalsIgnoreCase("PRTGROUP")))
        break;
      }
    return i;
  }
  
  /**
   * Rebuilds the mapping tree of the current client ID and the group names list. The root title
   * shows the client ID kind and name chosen by the radio selections, and every mapping becomes a
   * leaf under one of five category nodes.
   */
  private void loadTree() {
    Tn3270Data tnData = tnb.getTn3270Data();
    String type_general = tnb.getClientIdTypeSelection()[0];
    String dtype = "";
    String dname = "";
    Logfile.info("type_general = "+type_general);
    // Each general type has a single or group sub-selection, and both are compared by suffix, so a
    // value like "X.RB_USERID" still matches. A general type matching no branch leaves dtype and
    // dname empty.
    if(type_general.endsWith("RB_USERID")) { //$NON-NLS-1$
      if(tnb.getUserIdTypeSelection()[0].endsWith("RB_USERID")) { //$NON-NLS-1$
        dtype = NLS.getString("USERID"); //$NON-NLS-1$
        dname = tnb.getUserId();
      }else {
        dtype = NLS.getString("USERID_GROUP"); //$NON-NLS-1$
        dname = tnb.getUserIdGroupName();
      }
    }else if(type_general.endsWith("RB_HOSTNAME")) { //$NON-NLS-1$
      if(tnb.getHostnameTypeSelection()[0].endsWith("RB_HOSTNAME")) { //$NON-NLS-1$
        dtype = NLS.getString("HOSTNAME"); //$NON-NLS-1$
        dname = tnb.getHostname();
      }else {
        dtype = NLS.getString("HOSTNAME_GROUP"); //$NON-NLS-1$
        dname = tnb.getHostnameGroupName();
      }
    }else if(type_general.endsWith("RB_IPADDR")) { //$NON-NLS-1$
      if(tnb.getIpAddrTypeSelection()[0].endsWith("RB_IPADDR")) { //$NON-NLS-1$
        dtype = NLS.getString("IPADDRESS"); //$NON-NLS-1$
        dname = tnb.getIpAddr();
      }else {
        dtype = NLS.getString("IPADDRESS_GROUP"); //$NON-NLS-1$
        dname = tnb.getIpAddrGroupName();
      }
    }else if(type_general.endsWith("RB_DESTADDR")) { //$NON-NLS-1$
      if(tnb.getDestAddrTypeSelection()[0].endsWith("RB_DEST_ADDR")) { //$NON-NLS-1$
        dtype = NLS.getString("DESTIPADDRESS"); //$NON-NLS-1$
        dname = tnb.getDestIpAddr();
      }else {
        dtype = NLS.getString("DESTADDRESS_GROUP"); //$NON-NLS-1$
        dname = tnb.getDestIpAddrGroupName();
      }
    }else if(type_general.endsWith("RB_DESTNAME")) { //$NON-NLS-1$
      if(tnb.getLinkTypeSelection()[0].endsWith("RB_LINK")) { //$NON-NLS-1$
        dtype = NLS.getString("DESTLINK"); //$NON-NLS-1$
        dname = tnb.getLinkname();
      }else {
        dtype = NLS.getString("LINKNAME_GROUP"); //$NON-NLS-1$
        dname = tnb.getLinkGroupName();
      }
    }

    Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
    DataTable applObjects = (DataTable)cidrow[2];
    DataTable luObjects = (DataTable)cidrow[3];
    DbTree tree = new DbTree();
    Logfile.info("dtype = "+dtype+"    dname = "+dname);
    NodeDescriptor f_root = new NodeDescriptor("root", NLS.getString("NODE_DTYPE", new String[]{dtype, dname}));  //$NON-NLS-1$ //$NON-NLS-2$
    tree.setRoot(f_root);
    f_root.setExpandRequested(true);

    // The five categories are added in a fixed order that doEditClientIdObject's parentIndex
    // values follow; each is set to start expanded.
    NodeDescriptor f_atlus = new NodeDescriptor("appls_terminal",NLS.getString("NODE_TERMINAL_APP")); //$NON-NLS-1$ //$NON-NLS-2$
    tree.addChild(f_root, f_atlus);
    f_atlus.setExpandRequested(true);

    NodeDescriptor f_alms = new NodeDescriptor("appls_linemode",NLS.getString("NODE_LINEMODE_APP")); //$NON-NLS-1$ //$NON-NLS-2$
    tree.addChild(f_root, f_alms);
    f_alms.setExpandRequested(true);

    NodeDescriptor f_aprs = new NodeDescriptor("appls_printer",NLS.getString("NODE_PRINTER_APP")); //$NON-NLS-1$ //$NON-NLS-2$
    tree.addChild(f_root, f_aprs);
    f_aprs.setExpandRequested(true);

    NodeDescriptor f_tlus = new NodeDescriptor("lus_terminal",NLS.getString("NODE_TERMINAL_LUS")); //$NON-NLS-1$ //$NON-NLS-2$
    tree.addChild(f_root, f_tlus);
    f_tlus.setExpandRequested(true);

    NodeDescriptor f_prlus = new NodeDescriptor("lus_printer",NLS.getString("NODE_PRINTER_LUS"));  //$NON-NLS-1$ //$NON-NLS-2$
    tree.addChild(f_root, f_prlus);
    f_prlus.setExpandRequested(true);
    
    boolean prtEnabled  = true;
    boolean defEnabled = true;
    boolean ussEnabled  = true;
    boolean lnmEnabled  = true;
    // Each application mapping becomes a leaf whose name is a category prefix plus the mapped
    // name, which is the form the edit and remove branches parse. DEFAULTAPPL and USSTCP are
    // compared ignoring case, while LINEMODEAPPL and PRTDEFAULTAPPL must match exactly.
    for (int i = 0; i < applObjects.getSize(); i++) {
      String a_type = (String)applObjects.getCell(0,i);
      String a_name = (String)applObjects.getCell(1,i);
      NodeDescriptor parent = null;
      String nodeName = null;
      String nodeTitle = null;
      if (a_type.equalsIgnoreCase("DEFAULTAPPL")) { //$NON-NLS-1$
        parent = f_atlus;
        nodeName = "appls_terminal.default."+a_name; //$NON-NLS-1$
        nodeTitle = a_name;
        defEnabled = false;
      }else if (a_type.equalsIgnoreCase("USSTCP")) { //$NON-NLS-1$
        parent = f_atlus;
        nodeName = "appls_terminal.usstcp."+a_name; //$NON-NLS-1$
        nodeTitle = NLS.getString("NODE_USSTCP", new String[]{a_name}); //$NON-NLS-1$
        ussEnabled = false;
      }else if (a_type.equals("LINEMODEAPPL")) { //$NON-NLS-1$
        parent = f_alms;
        nodeName = "appls_linemode."+a_name; //$NON-NLS-1$
        nodeTitle = a_name;
        lnmEnabled = false;
      }else if (a_type.equals("PRTDEFAULTAPPL")) { //$NON-NLS-1$
        parent = f_aprs;
        nodeName = "appls_printer."+a_name; //$NON-NLS-1$
        nodeTitle = a_name;
        prtEnabled = false;
      }
      NodeDescriptor newNode = new NodeDescriptor(nodeName, nodeTitle);
      newNode.setLeaf(true);
      tree.addChild(parent, newNode);
      newNode.setExpandRequested(true);
    }

    // LU mappings become leaves the same way, under terminal LUs for LU and LUGROUP and under
    // printer LUs for PRINTER and PRTGROUP.
    for (int i = 0; i < luObjects.getSize(); i++) {
      Object[] luObjectRow = luObjects.getRow(i);
      String lu_type = (String)luObjectRow[0];
      String lu_name = (String)luObjectRow[1];
      NodeDescriptor parent = null;
      String nodeName = null;
      String nodeTitle = null;
      if (lu_type.equalsIgnoreCase("LU")) { //$NON-NLS-1$
        parent = f_tlus;
        nodeName = "lus_terminal.single."+lu_name; //$NON-NLS-1$
        nodeTitle = NLS.getString("NODE_SINGLE_LU", new String[]{lu_name}); //$NON-NLS-1$
      }else if (lu_type.equalsIgnoreCase("LUGROUP")) { //$NON-NLS-1$
        parent = f_tlus;
        nodeName = "lus_terminal.group."+lu_name; //$NON-NLS-1$
        nodeTitle  = NLS.getString("NODE_LUGROUP", new String[]{lu_name}); //$NON-NLS-1$
      }else if (lu_type.equals("PRINTER")) { //$NON-NLS-1$
        parent = f_prlus;
        nodeName = "lus_printer.single."+lu_name; //$NON-NLS-1$
        nodeTitle  = NLS.getString("NODE_PRINTER", new String[]{lu_name}); //$NON-NLS-1$
      }else if (lu_type.equals("PRTGROUP")) { //$NON-NLS-1$
        parent = f_prlus;
        nodeName = "lus_printer.group."+lu_name; //$NON-NLS-1$
        nodeTitle = NLS.getString("NODE_PRTGROUP", new String[]{lu_name}); //$NON-NLS-1$
      }
      NodeDescriptor newNode = new NodeDescriptor(nodeName, nodeTitle);
      newNode.setLeaf(true);
      tree.addChild(parent, newNode);
    }

    // An empty category gets one placeholder leaf. Its name uses underscores rather than the
    // dotted prefixes, so the edit and remove parsers match none of their prefixes on it.
    if (tree.getTreeChildren(f_atlus.getName()).length == 0) {
      NodeDescriptor d_atlus = new NodeDescriptor("appls_terminal_default",NLS.getString("DEFAULT_SOL_PANEL")); //$NON-NLS-1$ //$NON-NLS-2$
      d_atlus.setLeaf(true);
      tree.addChild(f_atlus, d_atlus);
    }
    
    if (tree.getTreeChildren(f_alms.getName()).length == 0) {
      NodeDescriptor d_alms = new NodeDescriptor("appls_linemode_default",NLS.getString("DEFAULT_SOL_PANEL")); //$NON-NLS-1$ //$NON-NLS-2$
      d_alms.setLeaf(true);
      tree.addChild(f_alms, d_alms);
    }
    
    if (tree.getTreeChildren(f_aprs.getName()).length == 0) {
      NodeDescriptor d_aprs = new NodeDescriptor("appls_printer_default",NLS.getString("NONE_APP_INITIATE")); //$NON-NLS-1$ //$NON-NLS-2$
      d_aprs.setLeaf(true);
      tree.addChild(f_aprs, d_aprs);
    }
      
    if (tree.getTreeChildren(f_tlus.getName()).length == 0) {
      NodeDescriptor d_tlus = new NodeDescriptor("lus_terminal_default",NLS.getString("NONE_ASSIGNED")); //$NON-NLS-1$ //$NON-NLS-2$
      d_tlus.setLeaf(true);
      tree.addChild(f_tlus, d_tlus);
    }
    
    if (tree.getTreeChildren(f_prlus.getName()).length == 0) {
      NodeDescriptor d_prlus = new NodeDescriptor("lus_printer_default",NLS.getString("NONE_ASSIGNED")); //$NON-NLS-1$ //$NON-NLS-2$
      d_prlus.setLeaf(true);
      tree.addChild(f_prlus, d_prlus);
    }
    
    // Only the bean's tree is replaced here; callers refresh the T_CLIENTID element to show it.
    tnb.setNewClientIdTree(tree);

    // The group list is rebuilt from the definitions, keeping only LUGROUP and PRTGROUP rows in
    // table order and showing their type as the localized TERMINAL or PRINTER title that the edit
    // and delete code compares against.
    DataDbTable groupsTable = tnb.getLuGroupNamesTable();
    groupsTable.clearTable();
    DataTable temp2lus = tnData.getTemp2_PortInfo_LuObjects_Table();
    for (int i = 0; i < temp2lus.getSize(); i++) {
      Object[] row = temp2lus.getRow(i);
      String gtype = (String)row[1];
      if(gtype.equals("LUGROUP") || gtype.equals("PRTGROUP")) { //$NON-NLS-1$ //$NON-NLS-2$
        gtype = gtype.equalsIgnoreCase("LUGROUP") ? NLS.getString("TERMINAL") :NLS.getString("PRINTER")  ;
        groupsTable.addRow(new String[]{(String)row[0], gtype});
      }
    }  
  }
}
