/*
 * Handles the New, Edit and Delete buttons of the TN3270 client identifier list and keeps its two
 * tree views in step with the client ID tables. Each action takes the shared Tn3270Bean from the
 * task manager's data objects and stores it in a field. Depending on the command, it then resets
 * the panel beans and opens the TN_WZ_ClientID wizard, loads one existing entry into the
 * TN_PS_ClientID panels, or removes a paired row from both client ID tables. Two private helpers
 * read that same field: loadTree rebuilds the list tree of every mapped client ID, and loadCTree
 * builds a one-entry preview tree from the panel beans. Client nodes in the list tree are named
 * with their mapped-table row index, which is how a selected node leads back to its rows.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * Receives task action events through TaskActionListener; the bean resolved by the latest event
 * stays in tnb, where the private tree builders read it.
 */
public class TN_ClientIDs_Handler implements TaskActionListener {
//---------------------------------------
private static final String cvCopyRight =
"\nLicensed Materials - Property of Example Corp\n" +
"5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
"All Rights Reserved\n" +
"US Government Users Restricted Rights -\n" +
"Use, duplication or disclosure restricted by\n" +
"GSA ADP Schedule Contract with the Example Corp.\n";

/**
 * Class tag passed to the Logfile entering, info and exiting calls so that log lines from this
 * handler can be told apart.
 */
private static final String CLASS = "TN3270: TN_ClientIDs_Handler";
/**
 * Set at the start of every actionPerformed call; loadTree and loadCTree read it, so they depend
 * on an action having run first.
 */
private Tn3270Bean tnb; // tn3270 bean

/**
 *  The actionPerformed method invokes the appropriate logic based on the input
 *  received from TaskEvent
 */
public void actionPerformed (TaskActionEvent event) {
//---------------------------------------

String METHOD = "actionPerformed";
// The event source is the task manager that owns the client IDs panel; it becomes the parent of
// any task opened here and is the target of refreshElement after a delete.
UserTaskManager utm = ( UserTaskManager ) event.getSource();

String command = event.getActionCommand();
Logfile.entering( CLASS, METHOD, command );

// A qualified command such as TN_ClientIDs.B_EDIT keeps only the text after the last dot and
// becomes B_EDIT; a command with no dot is used as it stands, and the comparisons below ignore
// case.
int index = command.lastIndexOf(".");
if (( index != -1)) {
       command = command.substring (index + 1);
}

// Get data objects and datatables

Object dataBeans[] = utm.getDataObjects();
// The bean sits at slot TcpipMain.TN3270B of the shared data objects; the same array is passed on
// to the new task managers and to the state machine, so they see this same bean.
tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];
// Tn3270Data holds the Temp, Temp2 and Current tables and rows that the branches below read and
// replace.
Tn3270Data tnData = tnb.getTn3270Data();

// New entry: both indices are reset, working tables are built, every panel bean is cleared, and
// the TN_WZ_ClientID task is opened.
if (command.equalsIgnoreCase("B_NEW")) {

    // -1 matches no row index, so the entry being added corresponds to no existing row in either
    // table; in loadTree it also lacks the -2 prefix, so it does not change the stored selection.
    tnb.setMappedClientIdsIndex(-1);
    tnb.setClientIdsIndex(-1);
    tnb.setExpandClientIdTree(true);

    // The Temp2 slots get new DataTable objects built from the Temp LU objects and mapped client
    // ID tables, giving the task its own table objects to work on.
    tnData.setTemp2_PortInfo_LuObjects_Table(
             new DataTable(tnData.getTemp_PortInfo_LuObjects_Table()));

    //   Create Temp MappedClientIds table to store intermediate changes.
    tnData.setTemp2_PortInfo_MappedClientIds_Table(new DataTable(
             tnData.getTemp_PortInfo_MappedClientIds_Table()));

    //   Creat the new row
    tnData.setCurrent_PortInfo_ClientIds_Row (tnData.newPortInfo_ClientIds_Row());

    // Fresh Current rows come from the Tn3270Data row factories, so the wizard starts from a blank
    // client ID and a blank mapped row.
    tnData.setCurrent_PortInfo_MappedClientIds_Row(tnData.newPortInfo_MappedClientIds_Row());
    // An empty int array clears a list selection; each panel's selection is reset the same way
    // below.
    tnb.setLuGroupNamesSelection(new int[0]);

    /***********************************************************
    * Initialize beans for Client ID panel.
    ************************************************************/
    tnb.setClientIdTypeSelection(new String[] {"RB_IPADDR"});

    // Initial values for clientID USERID panel -- type and table
    tnb.setUserIdTypeSelection(new String[] {"RB_USERID_GROUP"});
    tnb.setUserId("");
    tnb.setUserIdGroupName("");
    // Each panel's member table is cleared in place through the bean's getter rather than
    // replaced, and the same local variable is reused for the next panel.
    DataDbTable table = tnb.getUserIdsTable();
    table.clearTable();
    tnb.setUserIdsSelection(new int[0]);
    tnb.setSingleUserId("");

    // Initial values for clientID HOSTNAME panel -- type and table
    tnb.setHostnameTypeSelection(new String[] {"RB_HOSTNAME_GROUP"});
    tnb.setHostname("");
    tnb.setHostnameGroupName("");
    table = tnb.getHostnamesTable();
    table.clearTable();
    tnb.setHostnamesSelection(new int[0]);
    tnb.setSingleHostname("");

    // Initial values for clientID IPADDR panel -- type and table
    tnb.setIpAddrTypeSelection(new String[] {"RB_IPADDR_GROUP"});
    tnb.setIpAddr("");
    tnb.setIpAddrGroupName("");
    table = tnb.getIpAddrsTable();
    table.clearTable();
    tnb.setIpAddrsSelection(new int[0]);

    // Initial values for clientID DEST IPADDR panel -- type and table
    tnb.setDestAddrTypeSelection(new String[] {"RB_DEST_ADDR"});
    // The destination address panel starts on its single value RB_DEST_ADDR and the link panel on
    // RB_LINK, while the three client-side panels above start on their group values.
    tnb.setDestIpAddr("");
    tnb.setDestIpAddrGroupName("");
    table = tnb.getDestIpAddrsTable();
    table.clearTable();
    tnb.setDestIpAddrsSelection(new int[0]);

    // Initial values for clientID LINKNAME panel -- type and table
    tnb.setLinkTypeSelection(new String[] {"RB_LINK"});
    tnb.setLinkname("");
    tnb.setLinkGroupName("");
    table = tnb.getLinksTable();
    table.clearTable();
    tnb.setLinksSelection(new int[0]);

    // initial values for IPADDRESS popup
    tnb.setIpAddrTypePopupSelection(new String[] {"RB_IPADDR"});
    tnb.setIpAddrPopup("");

    // initial values pop ups
    tnb.setSubnetValue("");
    tnb.setSubnetMask("");
    tnb.setLinknamePopup("");

//  Invoke Client ID Wizard
    UserTaskManager newUtm = null;
    try {
        // The wizard runs as a child of utm over the same data bean array.
        newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_WZ_ClientID", dataBeans, null, utm);

    } catch( TaskManagerException t ) {
        t.printStackTrace();
    } catch( Throwable t ) {
        t.printStackTrace();
    }

    // Set up TN Client ID wizard Handler
    TN_WZ_ClientID_Handler twbh = new TN_WZ_ClientID_Handler();
    newUtm.addCommitListener(twbh);
    newUtm.addCancelListener(twbh);

    // Set up TN Client ID state machine
    TN_WZ_ClientID_StateMachine wsm = new TN_WZ_ClientID_StateMachine(dataBeans);
    newUtm.setStateMachine(wsm);
    wsm.setUtm(newUtm);

    //udpate the tnb to reflect which utm it is pointing to
    tnb.setTnClientIDsUtm(utm);
    tnb.setTnWzPsClientIdsUtm(newUtm);
    tnb.setTnClientHostnameUtm(newUtm);
    tnb.setTnIpAddrPopupParentUtm(newUtm);
    tnb.setTnClientUserIdUtm(newUtm);
    tnb.setIpAddrsSelection(new int[0]);
    tnb.setTnDestLinknameUtm(newUtm);

    // The USERID radio button stays enabled only when the bean reports a port type; otherwise it
    // is greyed out before the task appears.
    if (!tnb.isPortType()) {
        newUtm.setEnabled("TN_ClientID_Type.RB_USERID", false);
    }
    // Edit and Remove start disabled on every list panel because each list selection was just
    // emptied.
    newUtm.setEnabled("TN_Client_UserID.B_EDIT", false);
    newUtm.setEnabled("TN_Client_UserID.B_REMOVE", false);
    newUtm.setEnabled("TN_Client_Hostname.B_EDIT", false);
    newUtm.setEnabled("TN_Client_Hostname.B_REMOVE", false);
    newUtm.setEnabled("TN_Client_IpAddr.B_EDIT", false);
    newUtm.setEnabled("TN_Client_IpAddr.B_REMOVE", false);
    newUtm.setEnabled("TN_Dest_IpAddr.B_EDIT", false);
    newUtm.setEnabled("TN_Dest_IpAddr.B_REMOVE", false);
    newUtm.setEnabled("TN_Dest_Linkname.B_EDIT", false);
    newUtm.setEnabled("TN_Dest_Linkname.B_REMOVE", false);

    // invoke displays the task; any throwable is printed rather than passed to the caller.
    try {
        newUtm.invoke();
    } catch( Throwable e ) {
        e.printStackTrace();
    }

} else if (command.equalsIgnoreCase("B_EDIT")) {


    // Expand the client ID tree
    tnb.setExpandClientIdTree(true);

    // Determine the appropriate index to set this to
    NodeDescriptor selected[] = this.tnb.getClientIdsTreeSelection();
    // Edit: the first selected node's name is a mapped-table row index, because loadTree names
    // each client node with its row number, so a node named 4 leads to row 4.
    NodeDescriptor selectedNode = selected[0];
    int mappedIndex = Integer.parseInt(selectedNode.getName());

    // The Current mapped row is set from IpTools.copyRow of the table row rather than from the
    // table row itself.
    DataTable mappedTable = tnData.getTemp_PortInfo_MappedClientIds_Table();
    Object [] mappedRow = mappedTable.getRow(mappedIndex);
    tnData.setCurrent_PortInfo_MappedClientIds_Row(IpTools.copyRow(mappedRow));

    DataTable idsTable = tnData.getTemp_PortInfo_ClientIds_Table();
    int idIndex;
    Object [] clientIdsRow = null;
    String idType = null;
    String idName = null;
    // Column 0 holds the type code and column 1 the name in both the mapped and the client ID
    // tables; a client ID row matches when both values are equal, compared case-sensitively.
    String mappedType = (String) mappedRow[0];
    String mappedName = (String) mappedRow[1];
    // Linear search: on a match the loop breaks with idIndex at that row, and clientIdsRow, idType
    // and idName hold its values; here the Current client ID row is the table's own row object.
    for ( idIndex = 0; idIndex<idsTable.getSize(); idIndex++) {

      clientIdsRow = idsTable.getRow(idIndex);
      idType = (String) clientIdsRow[0];
      idName = (String) clientIdsRow[1];
      if (idType.equals(mappedType)) {

        if (idName.equals(mappedName)) {
          // we have a match
          tnData.setCurrent_PortInfo_ClientIds_Row(clientIdsRow);
          break;
        }
      }
    }


    // Both indices are stored so that other handlers can find the rows being edited: mappedIndex
    // is the tree node's number, and idIndex is the search result.
    tnb.setMappedClientIdsIndex(mappedIndex);
    tnb.setClientIdsIndex(idIndex);

    String notes = " editing ClientIdsTree entry: index=" + mappedIndex + ", " + idName + " " + idType;
    Logfile.info( CLASS, METHOD, notes );

    // Create Temp LuObjects and MappedClientIds tables to store intermediate changes.
    tnData.setTemp2_PortInfo_LuObjects_Table(new DataTable(tnData.getTemp_PortInfo_LuObjects_Table()));
    // Same Temp2 working tables as in the new-entry branch, built again from the current Temp
    // tables.
    tnData.setTemp2_PortInfo_MappedClientIds_Table(new DataTable(
             tnData.getTemp_PortInfo_MappedClientIds_Table()));

    /***********************************************************
    * Initialize beans for the client ID panels
    ************************************************************/
    // Invoke the client ID panels
    UserTaskManager newUtm = null;
    try {
        // Editing opens the TN_PS_ClientID task instead of the wizard, again as a child of utm
        // over the same data beans.
        newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_PS_ClientID", dataBeans, null, utm);

    } catch( TaskManagerException t ) {
        t.printStackTrace();
    } catch( Throwable t ) {
        t.printStackTrace();
    }

    // Set up client ID Handler
    TN_PS_ClientID_Handler ph = new TN_PS_ClientID_Handler();
    // One TN_PS_ClientID_Handler receives both the commit and the cancel events of this task.
    newUtm.addCommitListener(ph);
    newUtm.addCancelListener(ph);

    // Update the TNB

    tnb.setTnClientIDsUtm(utm);
    // Unlike the new-entry branch, TnClientIDObjectsUtm is also pointed at the new task here.
    tnb.setTnClientIDObjectsUtm(newUtm);
    tnb.setTnWzPsClientIdsUtm(newUtm);
    tnb.setTnClientHostnameUtm(newUtm);
    tnb.setTnIpAddrPopupParentUtm(newUtm);
    tnb.setTnClientUserIdUtm(newUtm);
    tnb.setTnDestLinknameUtm(newUtm);


    // All five ID panels are hidden first; the chain below picks the one panel that matches the
    // row's type, and only that panel is shown again after the chain.
    newUtm.setShown("TN_Client_UserID", false);
    newUtm.setShown("TN_Client_Hostname", false);
    newUtm.setShown("TN_Dest_Linkname", false);
    newUtm.setShown("TN_Client_IpAddr", false);
    newUtm.setShown("TN_Dest_IpAddr", false);

    // The preview tree's selection is emptied because loadCTree replaces that tree below.
    tnb.setNewClientIdTreeSelection(new NodeDescriptor[0]);


    tnb.setLuGroupNamesSelection(new int[0]);


     // Each type code maps to one panel, one top-level radio value and one value of that panel's
     // own single/group radio. Single types fill the name field and clear the member table; group
     // types fill the group name and copy members from column 2 of the client ID row.
     String idPanel = null;
     // USER_ID: the single user ID goes into the text field, and the group name and member table
     // are emptied.
     if (idType.equals("USER_ID")) {
         idPanel = "TN_Client_UserID";
         tnb.setClientIdTypeSelection(new String[]{"RB_USERID"});
         tnb.setUserIdTypeSelection(new String[]{"RB_USERID"});
         tnb.setUserId(idName);
         tnb.setUserIdGroupName("");
         DataDbTable panelTable = tnb.getUserIdsTable();
         panelTable.clearTable();
         tnb.setUserIdsSelection(new int[0]);


     } else if (idType.equals("USERGROUP")) {


         // USERGROUP: column 2 holds a table of members, and getCell(0, i) reads the first column
         // of member row i; each member becomes a one-column row in the panel table.
         idPanel = "TN_Client_UserID";
         tnb.setClientIdTypeSelection(new String[]{"RB_USERID"});
         tnb.setUserIdTypeSelection(new String[]{"RB_USERID_GROUP"});
         tnb.setUserId("");
         tnb.setUserIdGroupName(idName);

         DataDbTable panelTable = tnb.getUserIdsTable();
         panelTable.clearTable();

         DataTable table = (DataTable) clientIdsRow[2];
         for (int i = 0; i < table.getSize(); i++) {
             panelTable.addRow(new String[] {(String) table.getCell(0, i)});
         }
         tnb.setUserIdsSelection(new int[0]);



     } else if (idType.equals("HOSTNAME")) {


         // HOSTNAME and HNGROUP follow the user ID pattern, using the hostname fields and table.
         idPanel = "TN_Client_Hostname";
         tnb.setClientIdTypeSelection(new String[]{"RB_HOSTNAME"});
         tnb.setHostnameTypeSelection(new String[]{"RB_HOSTNAME"});
         tnb.setHostname(idName);
         tnb.setHostnameGroupName("");
         tnb.getHostnamesTable().clearTable();
         tnb.setHostnamesSelection(new int[0]);


    } else if (idType.equals("HNGROUP")) {


         idPanel = "TN_Client_Hostname";
         tnb.setClientIdTypeSelection(new String[]{"RB_HOSTNAME"});
         tnb.setHostnameTypeSelection(new String[]{"RB_HOSTNAME_GROUP"});
         tnb.setHostname("");
         tnb.setHostnameGroupName(idName);
         DataDbTable panelTable = tnb.getHostnamesTable();
         panelTable.clearTable();
         DataTable table = (DataTable) clientIdsRow[2];
         for (int i = 0; i < table.getSize(); i++) {
             panelTable.addRow(new String[] {(String) table.getCell(0, i)});
         }
         tnb.setHostnamesSelection(new int[0]);



    } else if (idType.equals("LINK")) {


         // Links use the top-level value RB_DESTNAME, which loadCTree checks to choose the link
         // fields for the preview title.
         idPanel = "TN_Dest_Linkname";
         tnb.setClientIdTypeSelection(new String[]{"RB_DESTNAME"});
         tnb.setLinkTypeSelection(new String[]{"RB_LINK"});
         tnb.setLinkname(idName);
         tnb.setLinkGroupName("");
         tnb.getLinksTable().clearTable();
         tnb.setLinksSelection(new int[0]);



    } else if (idType.equals("LINKGROUP")) {


         // LINKGROUP: members are copied from the first column exactly as for user ID groups.
         idPanel = "TN_Dest_Linkname";
         tnb.setClientIdTypeSelection(new String[]{"RB_DESTNAME"});
         tnb.setLinkTypeSelection(new String[]{"RB_LINK_GROUP"});
         tnb.setLinkname("");
         tnb.setLinkGroupName(idName);
         DataDbTable panelTable = tnb.getLinksTable();
         panelTable.clearTable();
         DataTable table = (DataTable) clientIdsRow[2];
         for (int i = 0; i < table.getSize(); i++) {
             panelTable.addRow(new String[] {(String) table.getCell(0, i)});
         }
         tnb.setLinksSelection(new int[0]);



    } else if (idType.equals("CLIENT_IP_ADDR")) {


         // CLIENT_IP_ADDR: the address goes into the text field, and the group name and address
         // table are cleared.
         idPanel = "TN_Client_IpAddr";
         tnb.setClientIdTypeSelection(new String[]{"RB_IPADDR"});
         tnb.setIpAddrTypeSelection(new String[]{"RB_IPADDR"});
         tnb.setIpAddr(idName);
         tnb.setIpAddrGroupName("");
         tnb.getIpAddrsTable().clearTable();
         tnb.setIpAddrsSelection(new int[0]);



    } else if (idType.equals("IPGROUP")) {

         // IP group member rows carry a kind in column 0: a SINGLE member becomes the pair (column
         // 1, empty), and any other kind becomes (column 1, column 2). For example, the row
         // (SINGLE, a) gives [a, ""] and the row (X, a, b) gives [a, b].
         idPanel = "TN_Client_IpAddr";
         tnb.setClientIdTypeSelection(new String[]{"RB_IPADDR"});
         tnb.setIpAddrTypeSelection(new String[]{"RB_IPADDR_GROUP"});
         tnb.setIpAddr("");
         tnb.setIpAddrGroupName(idName);
         DataDbTable panelTable = tnb.getIpAddrsTable();
         panelTable.clearTable();
         DataTable table = (DataTable) clientIdsRow[2];
         // Prints the member count to standard output before the copy.
         System.out.println("size = " + table.getSize());
         for (int i = 0; i < table.getSize(); i++) {

        if (table.getCell(0, i).equals("SINGLE")) {
               panelTable.addRow(new String[] {(String) table.getCell(1, i)
                                              , "" });
            } else {
           panelTable.addRow(new String[] {(String) table.getCell(1, i)
                                         , (String) table.getCell(2, i) });
            }

         }

         tnb.setIpAddrsSelection(new int[0]);


    } else if (idType.equals("DEST_IP_ADDR")) {

         // The destination single value is RB_DEST_ADDR with an underscore, while the group value
         // is RB_DESTADDR_GROUP; loadCTree tells them apart by the RB_DEST_ADDR suffix.
         idPanel = "TN_Dest_IpAddr";
         tnb.setClientIdTypeSelection(new String[]{"RB_DESTADDR"});
         tnb.setDestAddrTypeSelection(new String[]{"RB_DEST_ADDR"});
         tnb.setDestIpAddr(idName);
         tnb.setDestIpAddrGroupName("");
         tnb.getDestIpAddrsTable().clearTable();
         tnb.setDestIpAddrsSelection(new int[0]);



    } else if (idType.equals("DESTIPGROUP")) {

         // DESTIPGROUP copies members the same way as IPGROUP, into the destination address table.
         idPanel = "TN_Dest_IpAddr";
         tnb.setClientIdTypeSelection(new String[]{"RB_DESTADDR"});
         tnb.setDestAddrTypeSelection(new String[]{"RB_DESTADDR_GROUP"});
         tnb.setDestIpAddr("");
         tnb.setDestIpAddrGroupName(idName);
         DataDbTable panelTable = tnb.getDestIpAddrsTable();
         panelTable.clearTable();
         DataTable table = (DataTable) clientIdsRow[2];
         for (int i = 0; i < table.getSize(); i++) {

            if (table.getCell(0, i).equals("SINGLE")) {
                   panelTable.addRow(new String[] {(String) table.getCell(1, i)
                                                  , "" });
                } else {
                   panelTable.addRow(new String[] {(String) table.getCell(1, i)
                                                 , (String) table.getCell(2, i) });
                }
         }
         tnb.setDestIpAddrsSelection(new int[0]);


    }

    // Only the chosen panel is shown again, so the task displays one ID panel for the entry being
    // edited.
    newUtm.setShown(idPanel, true);
    // update the tree
    loadCTree();


    // loadCTree has just built the preview tree from the beans set above, so the tree is ready
    // before invoke displays the task.
    try {
        newUtm.invoke();
    } catch( Throwable e ) {
        e.printStackTrace();
    }

} else if (command.equalsIgnoreCase("B_DELETE")) {

    // Create confirmation pop-up
    TaskMessage infoMsg = new TaskMessage (utm,NLS.getString("DELETE_WARNING"),
                               NLS.getString("CONFIRM_DELETION"),
                               4,
                               IpTools.YES_NO_OPT,
                               null);
    // The confirmation box returns the user's choice; any result other than IpTools.YES_RESULT
    // returns at once and leaves both tables unchanged.
    int r =infoMsg.invoke();
    if (r != IpTools.YES_RESULT) {
        return;
    }

      // Determine the appropriate index to set this to

        NodeDescriptor selected[] = this.tnb.getClientIdsTreeSelection();
        // Same lookup as in the edit branch: the node name gives the mapped row, and a
        // type-and-name search gives the client ID row.
        NodeDescriptor selectedNode = selected[0];
        int mappedIndex = Integer.parseInt(selectedNode.getName());

        DataTable mappedTable = tnData.getTemp_PortInfo_MappedClientIds_Table();
        Object [] mappedRow = mappedTable.getRow(mappedIndex);
        tnData.setCurrent_PortInfo_MappedClientIds_Row(IpTools.copyRow(mappedRow));

        DataTable idsTable = tnData.getTemp_PortInfo_ClientIds_Table();
        int idIndex;
        Object [] clientIdsRow = null;
        String idType = null;
        String idName = null;
        String mappedType = (String) mappedRow[0];
        String mappedName = (String) mappedRow[1];

        for ( idIndex = 0; idIndex<idsTable.getSize(); idIndex++) {

          clientIdsRow = idsTable.getRow(idIndex);
          idType = (String) clientIdsRow[0];
          idName = (String) clientIdsRow[1];
          // Logs each comparison of the search, one line per client ID row examined.
          Logfile.info("mappedName = " + mappedName + "   idName = " + idName + "   idtype = " + idType + "   mappedType = " + mappedType + "   idIndex = " + idIndex);
          if (idType.equals(mappedType)) {

            if (idName.equals(mappedName)) {
              // we have a match
              tnData.setCurrent_PortInfo_ClientIds_Row(clientIdsRow);
              break;
            }
          }
        }


        String notes = " removing client id " + mappedIndex + ", " + idName + " " + idType;
        Logfile.info( CLASS, METHOD, notes );

        // The mapped row is removed by its tree index and the client ID row by the search index,
        // so the two tables stay paired. Rows after each deleted row move up one place, which is
        // why the preselection below decrements larger indices.
        mappedTable.deleteRow(mappedIndex);
        idsTable.deleteRow(idIndex);

        // find out which client id to preselect
        DbTree tree = tnb.getClientIdsTree();
        // The tree in the bean still holds the deleted entry, because loadTree has not run yet;
        // its root children are in display order, not row order.
        NodeDescriptor root = tree.getRoot();
        NodeDescriptor [] clientIds = tree.getTreeChildren(root.getName());
        // When the loop ends, i is the deleted node's position and prev is the name of the sibling
        // before it, or -1 when the deleted node came first.
        String prev = "-1";
        int i;
        for ( i = 0; i < clientIds.length; i++) {
          Logfile.info("child name = " + clientIds[i].getName() + "  child title = " + clientIds[i].getTitle());
          if (clientIds[i].getName().equals(selected[0].getName())) {
            break;
          }
          prev = clientIds[i].getName();
        }
        // the "-2" prefix tells loadTree which remaining client id to select
        if (clientIds.length == 1) {
            // A lone entry leaves nothing to select, so plain -2 tells loadTree to clear the
            // selection.
            tnb.setMappedClientIdsIndex( -2 );
        } else if ((i == 0) && (clientIds.length > 1)) {
          // First of several entries: the next sibling is chosen.
          int cn = Integer.parseInt(clientIds[i + 1].getName());
          // Rows below the deleted one move up after deleteRow, so an index larger than
          // mappedIndex is decremented to name the same client after the reload.
          if (cn > mappedIndex) {
            cn--;
          }
          // The choice is encoded by appending the row index to -2 and parsing the result, so cn 4
          // gives the string -24 and the int -24; loadTree turns it back into text and strips the
          // -2.
          tnb.setMappedClientIdsIndex(Integer.parseInt("-2" + cn));
        } else if (i == clientIds.length - 1) {  // last client id selected
            // Last entry of several: the previous sibling, whose name prev holds, is chosen.
            int cn = Integer.parseInt(prev);
          if (cn > mappedIndex) {
            cn--;
          }
          tnb.setMappedClientIdsIndex (Integer.parseInt("-2" + cn));

        } else {
            // Middle entry: the next sibling is chosen. For example, with siblings named 0, 3 and
            // 5 and row 3 deleted, i is 1 and the next name is 5, which exceeds 3 and becomes 4,
            // so the stored value is -24.
            int cn = Integer.parseInt(clientIds[i + 1].getName());
         if (cn > mappedIndex) {
           cn--;
         }
         tnb.setMappedClientIdsIndex(Integer.parseInt("-2" + cn));
        }


        // loadTree rebuilds the list tree from the shortened mapped table and applies the encoded
        // selection; refreshElement then redraws the tree element on the client IDs panel.
        loadTree();
        utm.refreshElement("TN_ClientIDs.T_CLIENTIDS");

}
Logfile.exiting(CLASS, METHOD);

}   //--- End of actionPerformed ---

/**
 * Reads tnb and the Temp mapped client ID table, so it runs after actionPerformed has set the
 * field; the finished tree replaces the bean's previous tree.
 */
private void loadTree() {

//---------------------------------------
    /*
    *  Sub Method that builds the ClientIDs tree from the mapped client ids
    *  table and presets its selection.
    */

Logfile.info("in TN_ClientIDs_Handler.loadTree");

        UserTaskManager utm;

    // A new tree is built on each call rather than edited, so node names and positions follow the
    // table as it is now.
    DbTree tree = new DbTree();

    // root
    NodeDescriptor f_root = new NodeDescriptor( "root"
                                      ,NLS.getString("CLIENT_IDENTIFIERS"));
    // The root is named root and requests expansion so that the client entries are visible.
    tree.setRoot( f_root );
    f_root.setExpandRequested (true);

    Tn3270Data tnData = tnb.getTn3270Data();

    // Each vector collects, in table order, the row indices of one type code.
    Vector uidVector = new Vector();
    Vector hnVector = new Vector();
    Vector ipaVector = new Vector();
    Vector uidgVector = new Vector();
    Vector hngVector = new Vector();
    Vector ipagVector = new Vector();
    Vector dipaVector = new Vector();
    Vector lnVector = new Vector();
    Vector dipagVector = new Vector();
    Vector lngVector = new Vector();


    DataTable mappedIdsTable = tnData.getTemp_PortInfo_MappedClientIds_Table();

    // Type matching here ignores case; a row whose type is none of the ten codes goes into no
    // vector and so gets no node.
    for (int i = 0; i < mappedIdsTable.getSize(); i++) {

      Object[] cidrow = mappedIdsTable.getRow(i);
      String type = (String) cidrow[0];
      Vector v = null;
      if (type.equalsIgnoreCase("USER_ID")) {
        v = uidVector;
      } else if (type.equalsIgnoreCase("USERGROUP")) {
        v = uidgVector;
      } else if (type.equalsIgnoreCase("HOSTNAME")) {
          v = hnVector;
      } else if (type.equalsIgnoreCase("HNGROUP")) {
        v = hngVector;
      } else if (type.equalsIgnoreCase("CLIENT_IP_ADDR")) {
        v = ipaVector;
      } else if (type.equalsIgnoreCase("IPGROUP")) {
        v = ipagVector;
      } else if (type.equalsIgnoreCase("DEST_IP_ADDR")) {
        v = dipaVector;
      } else if (type.equalsIgnoreCase("DESTIPGROUP")) {
        v = dipagVector;
      } else if (type.equalsIgnoreCase("LINK")) {
        v = lnVector;
      } else if (type.equalsIgnoreCase("LINKGROUP")) {
        v = lngVector;
      }
      if (v != null) {
        v.addElement(new Integer(i));
      }
    }

    // Concatenating the vectors fixes the display order by type: user IDs, hostnames and client IP
    // addresses, then user ID groups, hostname groups and IP groups, then destination IP
    // addresses, links, destination IP groups and link groups. Within a type, rows keep table
    // order, so rows [IPGROUP, USER_ID, HOSTNAME] display as 1, 2, 0.
    Vector priorities = new Vector();

    for (int i = 0; i < uidVector.size(); i++) {
      priorities.addElement(uidVector.elementAt(i));
    }
    for (int i = 0; i < hnVector.size(); i++) {
      priorities.addElement(hnVector.elementAt(i));
    }
    for (int i = 0; i < ipaVector.size(); i++) {
      priorities.addElement(ipaVector.elementAt(i));
    }
    for (int i = 0; i < uidgVector.size(); i++) {
      priorities.addElement(uidgVector.elementAt(i));
    }
    for (int i = 0; i < hngVector.size(); i++) {
      priorities.addElement(hngVector.elementAt(i));
    }
    for (int i = 0; i < ipagVector.size(); i++) {
      priorities.addElement(ipagVector.elementAt(i));
    }
    for (int i = 0; i < dipaVector.size(); i++) {
      priorities.addElement(dipaVector.elementAt(i));
    }
    for (int i = 0; i < lnVector.size(); i++) {
      priorities.addElement(lnVector.elementAt(i));
    }
    for (int i = 0; i < dipagVector.size(); i++) {
      priorities.addElement(dipagVector.elementAt(i));
    }
    for (int i = 0; i < lngVector.size(); i++) {
      priorities.addElement(lngVector.elementAt(i));
    }


    int selectionIndex = -1;
    for (int i = 0; i < priorities.size(); i++) {
      int x = ((Integer)priorities.elementAt(i)).intValue();
      if (x == tnb.getMappedClientIdsIndex() ) {
        selectionIndex = x;

      }

      // Columns 2 and 3 of a mapped row are DataTables holding that client's application objects
      // and LU objects.
      Object[] cidrow = mappedIdsTable.getRow(x);
      String type = (String)cidrow[0];
      String name = (String)cidrow[1];
      DataTable applObjects = (DataTable)cidrow[2];
      DataTable luObjects = (DataTable)cidrow[3];

      // dtype is the translated type label shown in the client node's title.
      String dtype = "";
      if (type.equalsIgnoreCase("USER_ID")) {
        dtype = NLS.getString("USERID");
      } else if (type.equalsIgnoreCase("USERGROUP")) {
        dtype = NLS.getString("USERID_GROUP");
      } else if (type.equalsIgnoreCase("HOSTNAME")) {
          dtype = NLS.getString("HOSTNAME");
      } else if (type.equalsIgnoreCase("HNGROUP")) {
        dtype = NLS.getString("HOSTNAME_GROUP");
      } else if (type.equalsIgnoreCase("CLIENT_IP_ADDR")) {
        dtype = NLS.getString("IPADDRESS");
      } else if (type.equalsIgnoreCase("IPGROUP")) {
        dtype = NLS.getString("IPADDRESS_GROUP");
      } else if (type.equalsIgnoreCase("DEST_IP_ADDR")) {
        dtype = NLS.getString("DESTIPADDRESS");
      } else if (type.equalsIgnoreCase("DESTIPGROUP")) {
        dtype = NLS.getString("DESTADDRESS_GROUP");
      } else if (type.equalsIgnoreCase("LINK")) {
        dtype = NLS.getString("DESTLINK");
      } else if (type.equalsIgnoreCase("LINKGROUP")) {
        dtype = NLS.getString("LINKNAME_GROUP");
      } else if (type.equalsIgnoreCase("NULL")) {
        continue;
      } else {
        System.out.println("type=" + type);

      }




      // client id key, <type>:display of<name>
      NodeDescriptor f_cid   = new NodeDescriptor(x + ""
              ,NLS.getString("NODE_DTYPE"
                             , new String[] {dtype, name }));
      // The client node's name is the plain row index x, which the edit and delete branches parse
      // back with Integer.parseInt; its title fills NODE_DTYPE with the label and the name.
      tree.addChild(f_root, f_cid);


      // The category names end in x, so each client's five categories have distinct names and
      // getTreeChildren finds the right one below.
      NodeDescriptor f_atlus = new NodeDescriptor( "appls_terminal" + x,NLS.getString("NODE_TERMINAL_APP"));
      tree.addChild(f_cid, f_atlus );

      NodeDescriptor f_alms = new NodeDescriptor("appls_linemode" + x,NLS.getString("NODE_LINEMODE_APP"));
      tree.addChild( f_cid, f_alms );


      NodeDescriptor f_aprs = new NodeDescriptor("appls_printer" + x,NLS.getString("NODE_PRINTER_APP"));
      tree.addChild( f_cid, f_aprs );


      NodeDescriptor f_tlus = new NodeDescriptor("lus_terminal" + x,NLS.getString("NODE_TERMINAL_LUS"));
      tree.addChild( f_cid, f_tlus );


      NodeDescriptor f_prlus = new NodeDescriptor("lus_printer" + x,NLS.getString("NODE_PRINTER_LUS"));
      tree.addChild( f_cid, f_prlus );


    for (int j = 0; j < applObjects.getSize(); j++) {
      // Each application row is (type, name): DEFAULTAPPL and USSTCP go under terminal
      // applications, LINEMODEAPPL under line mode and PRTDEFAULTAPPL under printer; the first two
      // match ignoring case, the last two exactly.
      String a_type = (String) applObjects.getCell(0,j);
      String a_name = (String) applObjects.getCell(1,j);
      NodeDescriptor parent = null;
      String nodeName = null;
      String nodeTitle = null;
      if (a_type.equalsIgnoreCase( "DEFAULTAPPL")) {
        parent = f_atlus;
        nodeName = "appls_terminal.default." + a_name;
       nodeTitle = a_name;

      } else if (a_type.equalsIgnoreCase( "USSTCP")) {
        parent = f_atlus;
        nodeName = "appls_terminal.usstcp." + a_name;
          nodeTitle = NLS.getString("NODE_USSTCP", new String[] { a_name});
      } else if (a_type.equals("LINEMODEAPPL")) {
         parent = f_alms;
         nodeName = "appls_linemode." + a_name;
         nodeTitle = a_name;
      } else if (a_type.equals("PRTDEFAULTAPPL")) {
          parent = f_aprs;
          nodeName = "appls_printer." + a_name;
          nodeTitle = a_name;
      }

      // Each object becomes a leaf under its category, named by category, kind and object name,
      // for example appls_terminal.default.X.
      NodeDescriptor newNode = new NodeDescriptor(nodeName,nodeTitle);
      newNode.setLeaf(true);
      tree.addChild(parent,newNode);
    }

    for (int j = 0; j < luObjects.getSize(); j++) {
      // LU rows are (type, name): LU and LUGROUP, matched ignoring case, go under terminal LUs;
      // PRINTER and PRTGROUP, matched exactly, go under printer LUs, each titled through its own
      // NLS format key.
      String lu_type = (String) luObjects.getCell(0,j);
      String lu_name = (String) luObjects.getCell(1,j);
      NodeDescriptor parent = null;
      String nodeName = null;
      String nodeTitle = null;
      if (lu_type.equalsIgnoreCase("LU")) {
        parent = f_tlus;
        nodeName = "lus_terminal.single." + lu_name + "";
        nodeTitle = NLS.getString("NODE_SINGLE_LU"
                            , new String[] {lu_name });

      } else if (lu_type.equalsIgnoreCase("LUGROUP")) {
        parent = f_tlus;
        nodeName = "lus_terminal.group." + lu_name + "";
        nodeTitle = NLS.getString("NODE_LUGROUP"
                            , new String[] {lu_name });

      } else if (lu_type.equals("PRINTER")) {
        parent = f_prlus;
        nodeName = "lus_printer.single." + lu_name + "";
        nodeTitle = NLS.getString("NODE_PRINTER"
                            , new String[] {lu_name });

      } else if (lu_type.equals("PRTGROUP")) {
        parent = f_prlus;
        nodeName = "lus_printer.group." + lu_name + "";
        nodeTitle = NLS.getString("NODE_PRTGROUP"
                            , new String[] {lu_name });
      }

      NodeDescriptor newNode = new NodeDescriptor(nodeName,nodeTitle);
      newNode.setLeaf(true);
      tree.addChild(parent,newNode);
    }

    // Application Terminal
    if (tree.getTreeChildren(f_atlus.getName()).length == 0) {
        // A category left with no children after both loops gets one placeholder leaf:
        // DEFAULT_SOL_PANEL for terminal and line mode applications, NONE_APP_INITIATE for printer
        // applications and NONE_ASSIGNED for both LU categories.
        NodeDescriptor d_atlus = new NodeDescriptor( "appls_terminal_default",
              NLS.getString("DEFAULT_SOL_PANEL"));
        d_atlus.setLeaf(true);
        tree.addChild(f_atlus, d_atlus);
    }

    // Application Line Mode
    if (tree.getTreeChildren(f_alms.getName()).length == 0) {
        NodeDescriptor d_alms = new NodeDescriptor(
                       "appls_linemode_default", NLS.getString("DEFAULT_SOL_PANEL"));
        d_alms.setLeaf(true);
        tree.addChild(f_alms, d_alms);
    }

    // Application Printer
    if (tree.getTreeChildren(f_aprs.getName()).length == 0) {
        NodeDescriptor d_aprs = new NodeDescriptor( "appls_printer_default",
           NLS.getString("NONE_APP_INITIATE"));
        d_aprs.setLeaf(true);
        tree.addChild(f_aprs, d_aprs);
    }

    // Terminal LUs
    if (tree.getTreeChildren(f_tlus.getName()).length == 0) {
            NodeDescriptor d_tlus = new NodeDescriptor( "lus_terminal_default",
                  NLS.getString("NONE_ASSIGNED"));
            d_tlus.setLeaf(true);
            tree.addChild(f_tlus, d_tlus);
    }

    // Printer LUs
    if (tree.getTreeChildren(f_prlus.getName()).length == 0) {
            NodeDescriptor d_prlus = new NodeDescriptor( "lus_printer_default",
                  NLS.getString("NONE_ASSIGNED"));
            d_prlus.setLeaf(true);
            tree.addChild(f_prlus, d_prlus);
    }

    }


    // The new tree replaces the bean's list tree before the selection step, which searches this
    // new tree.
    tnb.setClientIdsTree(tree);
    utm = tnb.getTnClientIDsUtm();
    // Converted to text so the -2 prefix can be tested: -2 alone clears the selection, and -2
    // followed by digits selects the root child named by those digits, so -24 selects node 4. Any
    // other value, such as -1 or a plain row index, leaves the stored selection unchanged.
    String deleteString = tnb.getMappedClientIdsIndex() + "";
    if (tnb.getMappedClientIdsIndex() == -2) {
      tnb.setClientIdsTreeSelection(new NodeDescriptor [0]);
    } else if (deleteString.length() > 1 && deleteString.substring(0, 2).equals("-2")) {

              // The delete branch already shifted the encoded index for the removed row, so the
              // digits name a node in this rebuilt tree.
              NodeDescriptor kids [] = tree.getTreeChildren(f_root.getName());

              // spot becomes the position of the root child whose name equals the digits after the
              // prefix.
              int spot = -1;
              String s = deleteString.substring(2);

              for (int i = 0; i < kids.length; i++) {
                     NodeDescriptor nd = kids[i];
                  if (s.equals(kids[i].getName())) {
                      spot = i;
                  }
              }
              tnb.setClientIdsTreeSelection(new NodeDescriptor [] { kids [spot] });
    }

}
/**
 * Builds a one-client preview tree for the edit task from the panel beans and the Current mapped
 * row, then refills the LU group names table from the Temp2 LU objects.
 */
private void loadCTree() {

    Tn3270Data tnData = tnb.getTn3270Data();
    // The checks use endsWith on the radio values; because the group values carry a _GROUP suffix,
    // RB_USERID_GROUP does not end with RB_USERID and falls to the group branch.
    String type_general = tnb.getClientIdTypeSelection()[0];

    String dtype = "";
    String dname = "";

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
      // The single value here is RB_DEST_ADDR, while the top-level value is RB_DESTADDR;
      // RB_DESTADDR_GROUP does not end with RB_DEST_ADDR, so it selects the group fields.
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


    // The Current mapped row, set by the edit branch, supplies the application and LU tables in
    // its columns 2 and 3.
    Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
    DataTable applObjects = (DataTable)cidrow[2];
    DataTable luObjects = (DataTable)cidrow[3];


   // client id key, <type>:display of<name>



  DbTree tree = new DbTree();

  Logfile.info("dtype = " + dtype + "    dname = " + dname);
  // Here the client itself is the root, titled with the same NODE_DTYPE format that loadTree uses
  // for client nodes; the five categories below it have fixed names and each requests expansion.
  NodeDescriptor f_root = new NodeDescriptor("root",NLS.getString("NODE_DTYPE", new String[] {dtype, dname}));
  tree.setRoot(f_root);
  f_root.setExpandRequested (true);
   NodeDescriptor f_atlus = new NodeDescriptor("appls_terminal",NLS.getString("NODE_TERMINAL_APP"));
  tree.addChild( f_root, f_atlus );
  f_atlus.setExpandRequested (true);
  NodeDescriptor f_alms = new NodeDescriptor("appls_linemode",NLS.getString("NODE_LINEMODE_APP"));
  tree.addChild( f_root, f_alms );
  f_alms.setExpandRequested (true);
  NodeDescriptor f_aprs = new NodeDescriptor("appls_printer",NLS.getString("NODE_PRINTER_APP" ));
  tree.addChild( f_root, f_aprs );
  f_aprs.setExpandRequested (true);
  NodeDescriptor f_tlus = new NodeDescriptor("lus_terminal",NLS.getString("NODE_TERMINAL_LUS"));
  tree.addChild( f_root, f_tlus );
  f_tlus.setExpandRequested (true);
  NodeDescriptor f_prlus = new NodeDescriptor("lus_printer",NLS.getString("NODE_PRINTER_LUS"));
  tree.addChild( f_root, f_prlus );
  f_prlus.setExpandRequested (true);

  boolean prtEnabled = true;
  boolean defEnabled = true;
  boolean ussEnabled = true;
  boolean lnmEnabled = true;

  // Application rows are sorted into categories as in loadTree, but their columns are read through
  // getRow instead of getCell.
  for (int i = 0; i < applObjects.getSize(); i++) {
      Object []applObjectRow = applObjects.getRow(i);
      String a_type = (String) applObjectRow[0];
      String a_name = (String) applObjectRow[1];
      NodeDescriptor parent = null;
      String nodeName = null;
      String nodeTitle = null;
      if (a_type.equalsIgnoreCase( "DEFAULTAPPL")) {
          parent = f_atlus;
          nodeName = "appls_terminal.default." + a_name;
          nodeTitle = a_name;
          defEnabled = false;
      } else if (a_type.equalsIgnoreCase( "USSTCP")) {
          parent = f_atlus;
          nodeName = "appls_terminal.usstcp." + a_name;
          nodeTitle = NLS.getString("NODE_USSTCP", new String[] { a_name});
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

      // The leaf name is the object name followed by its category name, for example
      // appls_terminal.default.Xappls_terminal.
      NodeDescriptor newNode = new NodeDescriptor(nodeName + parent.getName(),nodeTitle);
      newNode.setLeaf(true);
      tree.addChild(parent,newNode);
      newNode.setExpandRequested(true);

  }


  // LU rows go to the terminal or printer LU category by the same type rules as in loadTree.
  for (int i = 0; i < luObjects.getSize(); i++) {
      Object [] luObjectRow = luObjects.getRow(i);
      String lu_type = (String) luObjectRow[0];
      String lu_name = (String) luObjectRow[1];
      NodeDescriptor parent = null;
      String nodeName = null;
      String nodeTitle = null;
      if (lu_type.equalsIgnoreCase("LU")) {
          parent = f_tlus;
          nodeName = "lus_terminal.single." + lu_name;
          nodeTitle = NLS.getString("NODE_SINGLE_LU"
                              , new String[] {lu_name });

      } else if (lu_type.equalsIgnoreCase("LUGROUP")) {
          parent = f_tlus;
          nodeName = "lus_terminal.group." + lu_name;
          nodeTitle = NLS.getString("NODE_LUGROUP"
                              , new String[] {lu_name });

      } else if (lu_type.equals("PRINTER")) {
          parent = f_prlus;
          nodeName = "lus_printer.single." + lu_name ;
          nodeTitle = NLS.getString("NODE_PRINTER"
                              , new String[] {lu_name });

      } else if (lu_type.equals("PRTGROUP")) {
          parent = f_prlus;
          nodeName = "lus_printer.group." + lu_name;
          nodeTitle = NLS.getString("NODE_PRTGROUP"
                              , new String[] {lu_name });
      }

      NodeDescriptor newNode = new NodeDescriptor(nodeName + parent.getName(),nodeTitle);
      newNode.setLeaf(true);
      tree.addChild(parent,newNode);
  }

  // Application Terminal
  if (tree.getTreeChildren(f_atlus.getName()).length == 0) {
      // Empty categories get the same placeholder leaves as in loadTree.
      NodeDescriptor d_atlus = new NodeDescriptor( "appls_terminal_default",
           NLS.getString("DEFAULT_SOL_PANEL"));
   d_atlus.setLeaf(true);
      tree.addChild(f_atlus, d_atlus);
  }

  // Application Line Mode
  if (tree.getTreeChildren(f_alms.getName()).length == 0) {
      NodeDescriptor d_alms = new NodeDescriptor( "appls_linemode_default",
         NLS.getString("DEFAULT_SOL_PANEL"));
      d_alms.setLeaf(true);
      tree.addChild(f_alms, d_alms);
  }

  // Application Printer
  if (tree.getTreeChildren(f_aprs.getName()).length == 0) {
      NodeDescriptor d_aprs = new NodeDescriptor( "appls_printer_default",
         NLS.getString("NONE_APP_INITIATE"));
      d_aprs.setLeaf(true);
      tree.addChild(f_aprs, d_aprs);
  }

  // Terminal LUs
  if (tree.getTreeChildren(f_tlus.getName()).length == 0) {
    NodeDescriptor d_tlus = new NodeDescriptor( "lus_terminal_default",
          NLS.getString("NONE_ASSIGNED"));
    d_tlus.setLeaf(true);
    tree.addChild(f_tlus, d_tlus);
  }

  // Printer LUs
  if (tree.getTreeChildren(f_prlus.getName()).length == 0) {
    NodeDescriptor d_prlus = new NodeDescriptor( "lus_printer_default",
          NLS.getString("NONE_ASSIGNED"));
    d_prlus.setLeaf(true);
    tree.addChild(f_prlus, d_prlus);
  }

  // Stored as the bean's new client ID tree, kept separate from the list tree that loadTree sets.
  tnb.setNewClientIdTree(tree);

  // The LU group names table is cleared and rebuilt from the Temp2 LU objects; in these rows
  // column 0 is the name and column 1 the type, unlike the per-client LU tables above, which hold
  // the type first.
  DataDbTable groupsTable = tnb.getLuGroupNamesTable();
  groupsTable.clearTable();
  DataTable temp2lus = tnData.getTemp2_PortInfo_LuObjects_Table();
  for (int i = 0; i < temp2lus.getSize(); i++) {
      Object row[] = temp2lus.getRow(i);
      String gtype = (String) row[1];
      // Only LUGROUP and PRTGROUP rows are listed, matched exactly, and the type is shown as the
      // translated TERMINAL or PRINTER label.
      if (gtype.equals("LUGROUP") || gtype.equals("PRTGROUP")) {
            gtype = (gtype.equalsIgnoreCase("LUGROUP"))? NLS.getString("TERMINAL"):NLS.getString("PRINTER");
            groupsTable.addRow(new String[] {(String)row[0], gtype});
      }
  }

}
   //--- End of class TN_ClientIDs_Handler ---
}
