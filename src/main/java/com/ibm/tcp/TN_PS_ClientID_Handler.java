/*
 * Handles completion of the client identifier properties notebook. On a COMPLETE command it reads
 * the chosen identifier kind and the single or group choice from the Tn3270Bean. It rejects
 * duplicate names, empty groups and identifiers without mappings by showing an error message and
 * throwing IllegalUserDataException. Otherwise it writes the edited row into the temporary client
 * ids and mapped client ids tables, rebuilds the client identifiers tree, selects the edited node
 * and refreshes the tree element. The utm and tnb fields are set at the start of each
 * actionPerformed call and read by the private helpers, so those helpers depend on that call
 * having run first.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * Event handler for the client identifier properties notebook completion.
 */

public class TN_PS_ClientID_Handler implements TaskActionListener
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n" ;
  /**
   * Class name passed to Logfile.entering and Logfile.exiting so the log entries of this handler
   * can be told apart.
   */
  private static final String CLASS = "TN3270: TN_PS_ClientID_Handler" ;


  /**
   * Task manager that raised the current event, stored so checkClientIdGroup and checkForMappings
   * can show their error messages against the same panel.
   */
  private UserTaskManager utm ;
  /**
   * Data bean holding the notebook's selections and tables, taken from the task manager's data
   * objects on every event.
   */
  private Tn3270Bean tnb ;

  public TN_PS_ClientID_Handler()
  {
  }

  /**
   * The action to be taken for the clientId properties notebook.
   */

  public void actionPerformed(TaskActionEvent event)
  {
    String METHOD = "actionPerformed" ;

    // The event source must be a UserTaskManager; the cast fails for any other source before
    // anything is logged.
    utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();

    Logfile.entering(CLASS, METHOD, command);

    // Keeps only the text after the last dot, so a qualified command such as "PANEL.COMPLETE"
    // becomes "COMPLETE"; a command with no dot is used as it stands.
    int ind = command.lastIndexOf(".");
    if (ind != -1)
      command = command.substring(ind+1);

    Object[] dataBeans = utm.getDataObjects();
    // TcpipMain.TN3270B is the slot of the Tn3270Bean in the task manager's data objects array.
    tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];
    Tn3270Data tnData = tnb.getTn3270Data();

    if (command.equals("COMPLETE"))
    {
      // The first entry of the client id type selection picks the branch below; any value other
      // than the four names tested falls through to the link branch.
      String idType = ((tnb.getClientIdTypeSelection())[0]);
      boolean single = true;
      String clientIdType = null, clientIdName=null, clientIdTypeName="",
      clientIdTypeTitle="";

      // Captured as text because it becomes the name of the tree node selected at the end,
      // matching loadTree, which names each client id node with its row index.
      String clientIdIndex = ""+tnb.getMappedClientIdsIndex();

      if (idType.equalsIgnoreCase("RB_USERID"))
      {
        // The sub-selection decides between a single identifier and a named group, which fixes
        // both the stored type keyword and the name used in the duplicate check.
        single = ((tnb.getUserIdTypeSelection())[0].equalsIgnoreCase("RB_USERID"));
        clientIdType = (single)?"USER_ID":"USERGROUP" ;
        clientIdName = (single)?tnb.getUserId():tnb.getUserIdGroupName();
        clientIdTypeName = (single)?NLS.getString("USERID"):NLS.getString("USERID_GROUP");
      }
      else if (idType.equalsIgnoreCase("RB_HOSTNAME"))
      {
        single = ((tnb.getHostnameTypeSelection())[0].equalsIgnoreCase("RB_HOSTNAME"));
        clientIdType = (single)?"HOSTNAME":"HNGROUP";
        clientIdName = (single)?tnb.getHostname():tnb.getHostnameGroupName();
        clientIdTypeName = (single)?NLS.getString("HOSTNAME"):
        NLS.getString("HOSTNAME_GROUP");
      }
      else if (idType.equalsIgnoreCase("RB_IPADDR"))
      {
        single = ((tnb.getIpAddrTypeSelection())[0].equalsIgnoreCase("RB_IPADDR"));
        clientIdType = (single)?"CLIENT_IP_ADDR":"IPGROUP";
        clientIdName = (single)?tnb.getIpAddr():tnb.getIpAddrGroupName();
        clientIdTypeName = (single)?NLS.getString("IPADDRESS"):
        NLS.getString("IPADDRESS_GROUP");
      }
      else if (idType.equalsIgnoreCase("RB_DESTADDR"))
      {
        // Unlike the other kinds, this test is a case-sensitive suffix match on "RB_DEST_ADDR".
        single = ((tnb.getDestAddrTypeSelection())[0].endsWith("RB_DEST_ADDR"));
        clientIdType = (single)?"DEST_IP_ADDR":"DESTIPGROUP";
        clientIdName = (single)?tnb.getDestIpAddr():tnb.getDestIpAddrGroupName();
        clientIdTypeName = (single)?NLS.getString("DESTIPADDRESS"):
        NLS.getString("DESTADDRESS_GROUP");
      }
      else
      {
        single = ((tnb.getLinkTypeSelection())[0].equalsIgnoreCase("RB_LINK"));
        clientIdType = (single)?"LINK":"LINKGROUP";
        clientIdName = (single)?tnb.getLinkname():tnb.getLinkGroupName();
        clientIdTypeName = (single)?NLS.getString("DESTLINK"):NLS.getString("LINKNAME_GROUP");
      }
      // Builds the same display title that loadTree gives the client id node, so the node
      // descriptor set as selection below carries the title shown in the tree.
      clientIdTypeTitle = NLS.getString("NODE_DTYPE", new String[]{clientIdTypeName,clientIdName});

      // Check for duplicate client ids or names
      int index = tnb.getMappedClientIdsIndex() ;
      // Mapped client ids rows hold the type keyword in column 0 and the identifier or group name
      // in column 1.
      DataTable mcids = tnData.getTemp2_PortInfo_MappedClientIds_Table() ;
      boolean error = false;
      for (int i=0; i<mcids.getSize(); i++)
      {
        // The row being edited is skipped, so saving an identifier under its current name is not
        // reported as a duplicate of itself.
        if (i != index)
          if (clientIdType.endsWith("GROUP"))
          {
            // Group names must be unique across every group kind: a USERGROUP named G1 clashes
            // with an existing IPGROUP named G1. Names are compared ignoring case.
            if ((((String) mcids.getCell(0, i)).endsWith("GROUP")))
            {
              if ((((String) mcids.getCell(1, i)).equalsIgnoreCase(clientIdName)))
              {
                // Before the message is shown, the second child element of the data group is
                // passed to setSelected with false; checkForMappings does the same, while
                // checkClientIdGroup uses the first element.
                String[] names = utm.getChildElementNames(utm.m_dataGroup);
                utm.setSelected(names[1], false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("DUPLICATE_CLIENTID_GROUPNAME"),
                                                     NLS.getString("ERROR"),1,null,null);
                errMsg.invoke();
                // Throwing stops the completion before any table is written, so the tables keep
                // their earlier contents.
                throw new IllegalUserDataException();
              }
            }
          }
          else
            if ((((String) mcids.getCell(0, i)).equals(clientIdType)))
            {
              if ((((String) mcids.getCell(1, i)).equalsIgnoreCase(clientIdName)))
              {
                String[] names = utm.getChildElementNames(utm.m_dataGroup);
                utm.setSelected(names[1], false);
                TaskMessage errMsg = new TaskMessage(utm,
                                                     NLS.getString("DUPLICATE_CLIENTID"),
                                                     NLS.getString("ERROR"),1,null,null);
                errMsg.invoke();
                throw new IllegalUserDataException();
              }
            }
      }


      // Get the mapped client ID row being edited
      Object[] mappedRow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
      // Mapped rows are laid out as type, name, application table and LU table, in that order;
      // loadTree reads the same columns.
      DataTable luObjects = (DataTable)mappedRow[3];
      DataTable applObjects = (DataTable)mappedRow[2];
      // Check that mappings exist for this clientId
      checkForMappings(luObjects, applObjects);

      // Set row to be updated in temp client ids table
      Object[] clientIdsRow = tnData.getCurrent_PortInfo_ClientIds_Row();
      // Nested member table of the client ids row, filled only for groups.
      DataTable list=null;

      // This second dispatch compares idType case-sensitively and tests the sub-selection by
      // suffix, and the link branch below is reached only for RB_DESTNAME.
      if (idType.equals("RB_USERID"))
      {
        if ((tnb.getUserIdTypeSelection())[0].endsWith("RB_USERID"))
        {
          // RB_SINGLE
          clientIdsRow[0] = "USER_ID";
          // Both rows receive the same type and name so the client ids table and the mapped client
          // ids table describe the same identifier.
          mappedRow[0] = "USER_ID";
          clientIdsRow[1] = tnb.getUserId();
          mappedRow[1] = tnb.getUserId();
        }
        else
        {
          // RB_GROUP
          DataDbTable panelTable = tnb.getUserIdsTable();
          // A group must have at least one member before anything is written; checkClientIdGroup
          // throws otherwise.
          checkClientIdGroup(panelTable);
          clientIdsRow[0] = "USERGROUP";
          mappedRow[0] = "USERGROUP";
          clientIdsRow[1] = tnb.getUserIdGroupName();
          mappedRow[1] = tnb.getUserIdGroupName();
          // Column 2 of the client ids row is the nested member table; it is cleared and refilled
          // from the panel so removed members do not linger.
          list = (DataTable)clientIdsRow[2];
          list.clearTable();

          // Add user ids to nested table
          for (int i=0; i<panelTable.getSize(); i++)
          {
            // Each member row has three columns; user ids, hostnames and links fill only the first
            // and pad the rest with empty strings.
            list.addRow(new String[]{((ItemDescriptor)panelTable.getCell(0, i)).getTitle(),"",""});
          }
        }
      }
      else if (idType.equals("RB_HOSTNAME"))
      {
        if ((tnb.getHostnameTypeSelection())[0].endsWith("RB_HOSTNAME"))
        {
          // RB_SINGLE
          clientIdsRow[0] = "HOSTNAME";
          mappedRow[0] = "HOSTNAME";
          clientIdsRow[1] = tnb.getHostname();
          mappedRow[1] = tnb.getHostname();
        }
        else
        {
          // RB_GROUP
          DataDbTable panelTable = tnb.getHostnamesTable();
          checkClientIdGroup(panelTable);
          clientIdsRow[0] = "HNGROUP";
          mappedRow[0] = "HNGROUP";
          clientIdsRow[1] = tnb.getHostnameGroupName();
          mappedRow[1] = tnb.getHostnameGroupName();
          list = (DataTable)clientIdsRow[2];
          list.clearTable();

          // Add hostnames to nested table
          for (int i=0; i<panelTable.getSize(); i++)
          {
            list.addRow(new String[]{((ItemDescriptor)panelTable.getCell(0, i)).getTitle(),"",""});
          }
        }
      }
      else if (idType.equals("RB_IPADDR"))
      {
        if ((tnb.getIpAddrTypeSelection())[0].endsWith("RB_IPADDR"))
        {
          // RB_SINGLE
          clientIdsRow[0] = "CLIENT_IP_ADDR";
          mappedRow[0] = "CLIENT_IP_ADDR";
          clientIdsRow[1] = tnb.getIpAddr();
          mappedRow[1] = tnb.getIpAddr();
        }
        else
        {
          // RB_GROUP
          DataDbTable panelTable = tnb.getIpAddrsTable();
          checkClientIdGroup(panelTable);
          clientIdsRow[0] = "IPGROUP";
          mappedRow[0] = "IPGROUP";
          clientIdsRow[1] = tnb.getIpAddrGroupName();
          mappedRow[1] = tnb.getIpAddrGroupName();
          list = (DataTable)clientIdsRow[2];
          list.clearTable();

          // Add IP addresses and subnets to nested table
          for (int i=0; i<panelTable.getSize(); i++)
          {
            if ((((ItemDescriptor)panelTable.getCell(1, i)).getTitle()).
                equals(""))
            {
              list.addRow(new String[]
                          {"SINGLE", ((ItemDescriptor)panelTable.getCell(0,
                                                                         i)).
                           getTitle(), ""});
            }
            else
            {
              list.addRow(new String[]
                          {"SUBNET", ((ItemDescriptor)panelTable.getCell(0,
                                                                         i)).
                           getTitle(),
                           ((ItemDescriptor)panelTable.getCell(1, i)).getTitle()});
            }
          }
        }
      }
      else if (idType.equals("RB_DESTADDR"))
      {
        if ((tnb.getDestAddrTypeSelection())[0].endsWith("RB_DEST_ADDR"))
        {
          // RB_SINGLE
          clientIdsRow[0] = "DEST_IP_ADDR";
          mappedRow[0] = "DEST_IP_ADDR";
          clientIdsRow[1] = tnb.getDestIpAddr();
          mappedRow[1] = tnb.getDestIpAddr();
        }
        else
        {
          // RB_GROUP
          DataDbTable panelTable = tnb.getDestIpAddrsTable();
          checkClientIdGroup(panelTable);
          clientIdsRow[0] = "DESTIPGROUP";
          mappedRow[0] = "DESTIPGROUP";
          clientIdsRow[1] = tnb.getDestIpAddrGroupName();
          mappedRow[1] = tnb.getDestIpAddrGroupName();
          list = (DataTable)clientIdsRow[2];
          list.clearTable();

          // Add destination IP addresses and subnets to nested table
          for (int i=0; i<panelTable.getSize(); i++)
          {
            // Same SINGLE or SUBNET rule as for client IP groups, applied to destination
            // addresses.
            if ((((ItemDescriptor)panelTable.getCell(1, i)).getTitle()).
                equals(""))
            {
              list.addRow(new String[]
                          {"SINGLE", ((ItemDescriptor)panelTable.getCell(0,
                                                                         i)).
                           getTitle(), ""});
            }
            else
            {
              list.addRow(new String[]
                          {"SUBNET", ((ItemDescriptor)panelTable.getCell(0,
                                                                         i)).
                           getTitle(),
                           ((ItemDescriptor)panelTable.getCell(1, i)).getTitle()});
            }
          }
        }
      }
      else if (idType.equals("RB_DESTNAME"))
      {
        // Only an idType of exactly RB_DESTNAME reaches this branch; any other value leaves both
        // rows unchanged here, though they are still written back below.
        if ((tnb.getLinkTypeSelection())[0].endsWith("RB_LINK"))
        {
          // RB_SINGLE
          clientIdsRow[0] = "LINK";
          mappedRow[0] = "LINK";
          clientIdsRow[1] = tnb.getLinkname();
          mappedRow[1] = tnb.getLinkname();
        }
        else
        {
          // RB_GROUP
          DataDbTable panelTable = tnb.getLinksTable();
          checkClientIdGroup(panelTable);
          clientIdsRow[0] = "LINKGROUP";
          mappedRow[0] = "LINKGROUP";
          clientIdsRow[1] = tnb.getLinkGroupName();
          mappedRow[1] = tnb.getLinkGroupName();
          list = (DataTable)clientIdsRow[2];
          list.clearTable();

          // Add links to nested table
          for (int i=0; i<panelTable.getSize(); i++)
          {
            list.addRow(new String[]{((ItemDescriptor)panelTable.getCell(0, i)).getTitle(),"",""});
          }
        }
      }

      // Update table row
      DataTable tempTable = tnData.getTemp_PortInfo_ClientIds_Table();

      // The client ids row and the mapped row are written back at their own indexes, which the
      // bean tracks separately.
      tempTable.setRow(clientIdsRow, tnb.getClientIdsIndex());
      tempTable = tnData.getTemp2_PortInfo_MappedClientIds_Table();
      tempTable.setRow(mappedRow, tnb.getMappedClientIdsIndex());
      // The Temp2 mapped client ids and LU tables are set as the Temp tables; loadTree reads the
      // Temp mapped table, so this must come before the tree is rebuilt.
      tnData.setTemp_PortInfo_MappedClientIds_Table(tnData.getTemp2_PortInfo_MappedClientIds_Table());
      tnData.setTemp_PortInfo_LuObjects_Table(tnData.getTemp2_PortInfo_LuObjects_Table());


      // Rebuild the tree and select the updated client id
      loadTree();

      // Node name is the edited row index, matching the name loadTree gives that client id node.
      NodeDescriptor n = new NodeDescriptor(clientIdIndex, clientIdTypeTitle);
      tnb.setClientIdsTreeSelection(new NodeDescriptor[]{n});

      UserTaskManager u = tnb.getTnClientIDsUtm();
      // Refreshes the client ids tree element on the notebook's owning task manager so the rebuilt
      // tree and selection are displayed.
      u.refreshElement("TN_ClientIDs.T_CLIENTIDS");

    }
    else if (command.equals("CANCEL"))
    {
    }


    // Reached for COMPLETE, CANCEL and any other command, but not when a check throws.
    Logfile.exiting(CLASS, METHOD);

  }

  /**
   * Rejects a group with no members: shows the empty group message against the first child element
   * of the data group and throws IllegalUserDataException.
   */
  private void checkClientIdGroup(DataDbTable groupMembers) throws
      IllegalUserDataException
  {
    if (groupMembers.getSize() == 0)
    {
      String[] names = utm.getChildElementNames(utm.m_dataGroup);
      utm.setSelected(names[0], false);
      TaskMessage errMsg = new TaskMessage(utm,
                                           NLS.getString("EMPTY_GROUP"),
                                           NLS.getString("ERROR"), 1, null, null);
      errMsg.invoke();
      throw new IllegalUserDataException();
    }

  }


  /**
   * Passes when either table has at least one row; e.g. no LUs and two applications is accepted,
   * while both tables empty raises the no mappings error.
   */
  private void checkForMappings(DataTable luObjects, DataTable applObjects)
      throws
      IllegalUserDataException
  {
    if (!(luObjects.getSize() > 0 || applObjects.getSize() > 0))
    {
      String[] names = utm.getChildElementNames(utm.m_dataGroup);
      utm.setSelected(names[1], false);
      TaskMessage errMsg = new TaskMessage(utm,
                                           NLS.getString("CID_NO_MAPPINGS"),
                                           NLS.getString("ERROR"), 1, null, null);
      errMsg.invoke();
      throw new IllegalUserDataException();
    }

  }

  /**
   * Rebuilds the client identifiers tree.
   */

  private void loadTree()
  {

    // Builds a fresh tree from the Temp mapped client ids table: a root node, one node per client
    // id, five category nodes under each, and leaves for applications and LUs.
    DbTree tree = new DbTree();
    NodeDescriptor f_root = new NodeDescriptor("root",
                                               NLS.getString("CLIENT_IDENTIFIERS"));
    tree.setRoot(f_root);
    // The root is asked to expand so the client id nodes are visible once the tree is set.
    f_root.setExpandRequested(true);

    Tn3270Data tnData = tnb.getTn3270Data();

    // One vector of mapped client id row indexes per client id type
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


    // Sort the mapped client ids table row indexes by type
    DataTable mappedIdsTable = tnData.getTemp_PortInfo_MappedClientIds_Table();
    // Buckets row indexes by type keyword, ignoring case; a row whose type matches none of the ten
    // keywords, including NULL, gets no bucket and is left out of the tree.
    for (int i=0; i<mappedIdsTable.getSize(); i++)
    {
      Object[] cidrow = mappedIdsTable.getRow(i);
      String type = (String)cidrow[0];

      Vector v = (type.equalsIgnoreCase("USER_ID"))?uidVector:
          (type.equalsIgnoreCase("USERGROUP"))?uidgVector:
          (type.equalsIgnoreCase("HOSTNAME"))?hnVector:
          (type.equalsIgnoreCase("HNGROUP"))?hngVector:
          (type.equalsIgnoreCase("CLIENT_IP_ADDR"))?ipaVector:
          (type.equalsIgnoreCase("IPGROUP"))?ipagVector:
          (type.equalsIgnoreCase("DEST_IP_ADDR"))?dipaVector:
          (type.equalsIgnoreCase("DESTIPGROUP"))?dipagVector:
          (type.equalsIgnoreCase("LINK"))?lnVector:
          (type.equalsIgnoreCase("LINKGROUP"))?lngVector:null ;
      if (v!=null)
        v.addElement(new Integer(i));

    }

    // Put vectors in order to be added to tree

    Vector priorities = new Vector();
    // Concatenation order fixes the tree order: user ids, hostnames, client IPs, user groups,
    // hostname groups, IP groups, destination IPs, links, destination IP groups, link groups.
    // Example: rows [IPGROUP, USER_ID, HOSTNAME] give the order 1, 2, 0.
    for (int i=0; i<uidVector.size(); i++)
      priorities.addElement(uidVector.elementAt(i));
    for (int i=0; i<hnVector.size(); i++)
      priorities.addElement(hnVector.elementAt(i));
    for (int i=0; i<ipaVector.size(); i++)
      priorities.addElement(ipaVector.elementAt(i));
    for (int i=0; i<uidgVector.size(); i++)
      priorities.addElement(uidgVector.elementAt(i));
    for (int i=0; i<hngVector.size(); i++)
      priorities.addElement(hngVector.elementAt(i));
    for (int i=0; i<ipagVector.size(); i++)
      priorities.addElement(ipagVector.elementAt(i));
    for (int i=0; i<dipaVector.size(); i++)
      priorities.addElement(dipaVector.elementAt(i));
    for (int i=0; i<lnVector.size(); i++)
      priorities.addElement(lnVector.elementAt(i));
    for (int i=0; i<dipagVector.size(); i++)
      priorities.addElement(dipagVector.elementAt(i));
    for (int i=0; i<lngVector.size(); i++)
      priorities.addElement(lngVector.elementAt(i));

    // Row index of the current selection
    int selectionIndex = -1;

    // For each client id create the sub nodes for the client id and add
    // to tree
    // Example :
    //  - Client Identifiers
    //      - <type>: <name>
    //          - terminal applications
    //          - line mode applications
    //          - printer applications
    //          - terminal LUs
    //          - printer LUs

    for (int i=0; i<priorities.size(); i++)
    {
      // x is the row index in the mapped table, not the position in the tree.
      int x = ((Integer)priorities.elementAt(i)).intValue();

      // Check if selection exists
      if (x == tnb.getMappedClientIdsIndex())
        selectionIndex = x;

      // Row columns are read as type, name, application table, LU table.
      Object[] cidrow = mappedIdsTable.getRow(x);
      String type = (String)cidrow[0];
      String name = (String)cidrow[1];
      DataTable applObjects = (DataTable)cidrow[2];
      DataTable luObjects = (DataTable)cidrow[3];
      String dtype = "";
      // Maps the type keyword to its translated display name for the client id node title.
      if (type.equalsIgnoreCase("USER_ID"))
        dtype = NLS.getString("USERID");
      else if (type.equalsIgnoreCase("USERGROUP"))
        dtype = NLS.getString("USERID_GROUP");
      else if (type.equalsIgnoreCase("HOSTNAME"))
        dtype = NLS.getString("HOSTNAME");
      else if (type.equalsIgnoreCase("HNGROUP"))
        dtype = NLS.getString("HOSTNAME_GROUP");
      else if (type.equalsIgnoreCase("CLIENT_IP_ADDR"))
        dtype = NLS.getString("IPADDRESS");
      else if (type.equalsIgnoreCase("IPGROUP"))
        dtype = NLS.getString("IPADDRESS_GROUP");
      else if (type.equalsIgnoreCase("DEST_IP_ADDR"))
        dtype = NLS.getString("DESTIPADDRESS");
      else if (type.equalsIgnoreCase("DESTIPGROUP"))
        dtype = NLS.getString("DESTADDRESS_GROUP");
      else if (type.equalsIgnoreCase("LINK"))
        dtype = NLS.getString("DESTLINK");
      else if (type.equalsIgnoreCase("LINKGROUP"))
        dtype = NLS.getString("LINKNAME_GROUP");
      else if (type.equalsIgnoreCase("NULL"))
        continue ;
      else
        System.out.println("type="+type);


      // Add Client Identifier node
      NodeDescriptor f_cid = new NodeDescriptor(""+x, NLS.getString("NODE_DTYPE", new String[]{dtype,name}));
      // Client id node is named by its row index so actionPerformed can select it by the same
      // name.
      tree.addChild(f_root, f_cid);

      // Add application and LU category nodes
      NodeDescriptor f_atlus = new NodeDescriptor("appls_terminal"+x, NLS.getString("NODE_TERMINAL_APP"));
      // Category names carry the row index, so each client id's categories have distinct names and
      // the child lookups below find the right one.
      tree.addChild(f_cid, f_atlus);

      NodeDescriptor f_alms = new NodeDescriptor("appls_linemode"+x, NLS.getString("NODE_LINEMODE_APP"));
      tree.addChild(f_cid, f_alms);

      NodeDescriptor f_aprs = new NodeDescriptor("appls_printer"+x, NLS.getString("NODE_PRINTER_APP"));
      tree.addChild(f_cid, f_aprs);

      NodeDescriptor f_tlus = new NodeDescriptor("lus_terminal"+x, NLS.getString("NODE_TERMINAL_LUS"));
      tree.addChild(f_cid, f_tlus);

      NodeDescriptor f_prlus = new NodeDescriptor("lus_printer"+x, NLS.getString("NODE_PRINTER_LUS"));
      tree.addChild(f_cid, f_prlus);

      // Loop through application name, type rows for this clientId
      // add to tree appropriately
      String a_type, a_name;

      // Application rows hold a kind in column 0 and a name in column 1; DEFAULTAPPL and USSTCP go
      // under terminal applications, LINEMODEAPPL under line mode, PRTDEFAULTAPPL under printer
      // applications.
      for (int j=0; j<applObjects.getSize(); j++)
      {
        a_type = (String) applObjects.getCell(0,j);
        a_name = (String) applObjects.getCell(1,j);
        NodeDescriptor parent = null, newNode;
        String nodeName = null;
        String nodeTitle = null;

        // The first two kinds are matched ignoring case, the last two case-sensitively.
        if (a_type.equalsIgnoreCase("DEFAULTAPPL"))
        {
          parent = f_atlus;
          // Leaf names combine category, kind and application name, e.g.
          // appls_terminal.default.APP1.
          nodeName = "appls_terminal.default"+"."+a_name;
          nodeTitle = a_name;
        }
        else if (a_type.equalsIgnoreCase("USSTCP"))
        {
          parent = f_atlus;
          nodeName = "appls_terminal.usstcp"+"."+a_name;
          // USSTCP entries get a formatted title wrapping the name rather than the bare name.
          nodeTitle = NLS.getString("NODE_USSTCP", new String[]{a_name});
        }
        else if (a_type.equals("LINEMODEAPPL"))
        {
          parent = f_alms;
          nodeName = "appls_linemode"+"."+a_name;
          nodeTitle = a_name;
        }
        else if (a_type.equals("PRTDEFAULTAPPL"))
        {
          parent = f_aprs;
          nodeName = "appls_printer"+"."+a_name;
          nodeTitle = a_name;
        }

        newNode = new NodeDescriptor(nodeName, nodeTitle);
        newNode.setLeaf(true);
        tree.addChild(parent, newNode);
      }

      // Add SubNodes to Terminal and Printer LUs:

      for (int j=0; j<luObjects.getSize(); j++)
      {
        String lu_type = (String) luObjects.getCell(0,j);
        String lu_name = (String) luObjects.getCell(1,j);
        NodeDescriptor parent = null, newNode;
        String nodeName = null;
        String nodeTitle = null;

        // LU and LUGROUP rows go under terminal LUs, PRINTER and PRTGROUP rows under printer LUs,
        // with ".single." or ".group." in the leaf name.
        if (lu_type.equalsIgnoreCase("LU"))
        {
          parent = f_tlus;
          nodeName = "lus_terminal"+".single."+lu_name;
          nodeTitle = NLS.getString("NODE_SINGLE_LU", new String[] {lu_name});
        }
        else if (lu_type.equalsIgnoreCase("LUGROUP"))
        {
          parent = f_tlus;
          nodeName = "lus_terminal"+".group."+lu_name;
          nodeTitle = NLS.getString("NODE_LUGROUP", new String[]{lu_name});
        }
        else if (lu_type.equals("PRINTER"))
        {
          parent = f_prlus;
          nodeName = "lus_printer"+".single."+lu_name;
          nodeTitle = NLS.getString("NODE_PRINTER", new String[]{lu_name});
        }
        else if (lu_type.equals("PRTGROUP"))
        {
          parent = f_prlus;
          nodeName = "lus_printer"+".group."+lu_name;
          nodeTitle = NLS.getString("NODE_PRTGROUP", new String[]{lu_name});
        }

        newNode = new NodeDescriptor(nodeName, nodeTitle);

        // Logs each LU leaf name as it is added.
        Logfile.info("nodename = "+nodeName);
        newNode.setLeaf(true);
        tree.addChild(parent, newNode);
      }

      // If no subnodes for a category node, add a default entry

      if (tree.getTreeChildren(f_atlus.getName()).length == 0)
      {
        // A category left empty gets one placeholder leaf so the node still shows a meaningful
        // entry; placeholder names do not include the row index, so every client id uses the same
        // names.
        NodeDescriptor d_atlus = new
                                 NodeDescriptor("appls_terminal_default",
                                                NLS.getString("DEFAULT_SOL_PANEL"));
        d_atlus.setLeaf(true);
        tree.addChild(f_atlus, d_atlus);
      }

      if (tree.getTreeChildren(f_alms.getName()).length == 0)
      {
        NodeDescriptor d_alms = new
                                NodeDescriptor("appls_linemode_default",
                                               NLS.getString("DEFAULT_SOL_PANEL"));
        d_alms.setLeaf(true);
        tree.addChild(f_alms, d_alms);
      }

      // The printer applications placeholder uses a different message from the terminal and line
      // mode ones.
      if (tree.getTreeChildren(f_aprs.getName()).length == 0)
      {
        NodeDescriptor d_aprs = new
                                NodeDescriptor("appls_printer_default", NLS.getString("NONE_APP_INITIATE"));
        d_aprs.setLeaf(true);
        tree.addChild(f_aprs, d_aprs);
      }

      if (tree.getTreeChildren(f_tlus.getName()).length == 0)
      {
        // Terminal and printer LU categories share the same unassigned message for their
        // placeholders.
        NodeDescriptor d_tlus = new
                                NodeDescriptor("lus_terminal_default",NLS.getString("NONE_ASSIGNED"));
        d_tlus.setLeaf(true);
        tree.addChild(f_tlus, d_tlus);
      }

      if (tree.getTreeChildren(f_prlus.getName()).length == 0)
      {
        NodeDescriptor d_prlus = new
                                 NodeDescriptor("lus_printer_default", NLS.getString("NONE_ASSIGNED"));
        d_prlus.setLeaf(true);
        tree.addChild(f_prlus, d_prlus);
      }



    }

    // Set tree
    tnb.setClientIdsTree(tree);

  }

}
