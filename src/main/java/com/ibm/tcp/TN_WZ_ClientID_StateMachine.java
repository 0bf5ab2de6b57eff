package com.ibm.tcp;

import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TN_WZ_ClientID_StateMachine implements StateMachine
{
	private static final String cvCopyRight =
					"\nLicensed Materials - Property of Example Corp\n" +
					"5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
					"All Rights Reserved\n" +
					"US Government Users Restricted Rights -\n" +
					"Use, duplication or disclosure restricted by\n" +
					"GSA ADP Schedule Contract with the Example Corp.\n";

	private static final String CLASS = "TN3270: TN_WZ_ClientID_StateMachine";

	// This is the holder of all data items that will be passed to
	// all screens and tasks.
	private Tn3270Bean tnb;
	private UserTaskManager utm;


  /**
   * The Constructor.
   *
   * The constructor takes the Tn3270Bean from the data beans,
   * if any were passed in.
   *
   * @param dataBeans     An array of all of the bean objects passed in.
   */

	public TN_WZ_ClientID_StateMachine(Object[] dataBeans)
	{
		if ( dataBeans != null )
			{
				// The bean is taken from a fixed slot, so dataBeans must have at least seven
				// entries when not null. With null, tnb stays null and later methods throw.
				tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];
			} // if null
	}


  /**
   * Method getGroupPosition
   *
   * The group position is used to tell the framework what the
   * current position is that we are at in the wizard.
   * This tells certain characteristics to be turned on or off
   * in the wizard pane.
   *
   * @param currentPage - The current position in the wizard
   *
   * @return The defined group position to be used.
   */

  public int getGroupPosition(int currentPage)
  {
    // The same group position is returned for every page.
    return 2;
  }

  /**
   * Method getNextGroup
   *
   * The next group is used to tell the framework what the
   * next panel that will be displayed.  This method must
   * gather all information that the user entered on the
   * new client id, and validate that the information is
   * good before allowing the state to change.
   *
   * @param currentPage - The current position in the wizard
   *
   * @return A state of the next panel that will be displayed.
   */

  public int getNextGroup(int currentPage)
  {

		String idType = null;

		// Only the first entry of the selection array is used; a null or empty selection fails
		// here, before any page check.
		idType = tnb.getClientIdTypeSelection()[0];

/*
	From the client identifier type state (0), the next state is the one
	that gathers user data for the radio button selected (1 to 5).
	From those states, the data entered is validated, stored in the
	current client id rows, and the client id objects tree is set up
	for the objects state (6).
*/

    switch (currentPage)
    		{
      case 0 : // if currentPage = 0
      						// Only logs the edit button state; it does not affect which page is
      						// chosen.
      						if ( utm.isEnabled("TN_Client_IpAddr.B_EDIT") )
										Logfile.info("in wsm button edit is enabled");
									else
										Logfile.info("in wsm button edit is not enabled");

      							// Checks are done by suffix in this order; any selection not
      							// matching the first four falls through to page 5.
      							if(idType.endsWith("RB_USERID"))
      								return(1);
      							else
      							if(idType.endsWith("RB_HOSTNAME"))
      								return(2);
      							else
      							if(idType.endsWith("RB_IPADDR"))
      								return(3);
      							else
      							if(idType.endsWith("RB_DESTADDR"))
      								return(4);
      							else
      								return(5);
      // Pages 1 to 5 share one path: validate, store, then move to page 6.
      case 1 : // if currentPage = 1
      case 2 : // if currentPage = 2
      case 3 : // if currentPage = 3
      case 4 : // if currentPage = 4
      case 5 : // if currentPage = 5

			// Gather data entered by the user and
			// set up the client id.
			boolean single=true;
			String clientIdType = null;
			String clientIdName = null;

				      							if(idType.endsWith("RB_USERID"))
      											{
														single =
															tnb.getUserIdTypeSelection()[0].endsWith("RB_USERID");
														clientIdType = ( single ? "USER_ID" : "USERGROUP" );
														clientIdName =
															( single ? tnb.getUserId() :
																				 tnb.getUserIdGroupName() );
      											} // end RB_USERID

      							else
      							if(idType.endsWith("RB_HOSTNAME"))
      											{
														Logfile.info("hostnametype selection = "+
																									tnb.getHostnameTypeSelection()[0]);
														single =
															tnb.getHostnameTypeSelection()[0].endsWith("RB_HOSTNAME");
														clientIdType = ( single ? "HOSTNAME" : "HNGROUP" );
														clientIdName =
															( single ? tnb.getHostname() :
																				 tnb.getHostnameGroupName() );
      											} // end RB_HOSTNAME

      							else
      							if(idType.endsWith("RB_IPADDR"))
      											{
														single =
															tnb.getIpAddrTypeSelection()[0].endsWith("RB_IPADDR");
														clientIdType = ( single ? "CLIENT_IP_ADDR" : "IPGROUP" );
														clientIdName =
															( single ? tnb.getIpAddr() :
															 					 tnb.getIpAddrGroupName() );
      											} // end RB_IPADDR
      							else
      							if(idType.endsWith("RB_DESTADDR"))
      											{
														// This branch tests for "RB_DEST_ADDR" with an
														// underscore, unlike the "RB_DESTADDR" test on the
														// client id type; initializeTnClientIDObjects uses
														// the same spelling, so both must change together.
														single =
															tnb.getDestAddrTypeSelection()[0].endsWith("RB_DEST_ADDR");
														clientIdType = ( single ? "DEST_IP_ADDR" : "DESTIPGROUP" );
														clientIdName =
															( single ? tnb.getDestIpAddr() :
															 					 tnb.getDestIpAddrGroupName() );
      											} // end RB_DESTADDR
      							else
      											{
														// Any client id type not matched above lands here
														// and is treated as a link.
														// initializeTnClientIDObjects, in contrast, only
														// fills the link case when the type ends with
														// "RB_DESTNAME" and otherwise leaves dtype and dname
														// empty.
														single =
															tnb.getLinkTypeSelection()[0].endsWith("RB_LINK");
														clientIdType = ( single ? "LINK" : "LINKGROUP" );
														clientIdName =
															( single ? tnb.getLinkname() : tnb.getLinkGroupName() );
      											} // end RB_DESTNAME

      					Tn3270Data tnData = tnb.getTn3270Data();

								int index = tnb.getMappedClientIdsIndex();
								DataTable mcids =
										tnData.getTemp_PortInfo_MappedClientIds_Table();

								boolean error = false; // set as not an error

						// Check uniqueness.  All client ids must be distinct.
								// If the name is a group, then we know the name can
								// not match, but the objects within the group can
								// match.  We can not do the latter by the way we set
								// up the table.  If the type and name match
								// another mapped client ID, log an error and don't
								// allow this clientID to be created.
								for (int i=0; i < mcids.getSize(); i++)
								{
									// The row at the selected index is the client id being edited,
									// so it is not compared against itself.
									if (i != index) // skip if it is the selected item
									{
									// A new group is only compared against existing groups,
									// ignoring the exact group type, so a USERGROUP and an IPGROUP
									// with the same name (compared without case) are rejected as
									// duplicates.
									if(clientIdType.endsWith("GROUP"))
			          				{
											if(	// If both contain group in their type, we know that
												// at this point these are created clientIDs, and not
												// new potential values.
													((String)mcids.getCell(0,i)).endsWith("GROUP") &&
													((String)mcids.getCell(1,i)).equalsIgnoreCase(clientIdName) )
											{
												TaskMessage errorMsg = new TaskMessage(
													utm,
													NLS.getString("DUPLICATE_CLIENTID_GROUPNAME"),
													NLS.getString("ERROR"),
													1,
													null,
													null);

												errorMsg.invoke();
												// Returning the current page keeps the wizard on the
												// data panel after the error is shown.
												return currentPage;
											} // if equal names
			          				} // if GROUP
									else
											if(	// Same type and name as another mapped client ID.
													(((String)mcids.getCell(0,i)).equals(clientIdType) &&
													((String)mcids.getCell(1,i)).equalsIgnoreCase(clientIdName))
													)
										{
											TaskMessage errorMsg = new TaskMessage(
												utm,
												NLS.getString("DUPLICATE_CLIENTID"),
												NLS.getString("ERROR"),
												1,
												null,
												null);

											errorMsg.invoke();
											return currentPage;
										} // if equal names
									}
								} // end for all mappedclientids

			          	// A group id must name a non-empty group. The nested choice falls through
			          	// to the links table for any other type ending in GROUP.
			          	if (clientIdType.endsWith("GROUP") == true)
			          	{
									DataDbTable displayTable =
										(clientIdType.equals("USERGROUP") ? tnb.getUserIdsTable() :
												 (clientIdType.equals("HNGROUP") ? tnb.getHostnamesTable() :
												  (clientIdType.equals("IPGROUP") ? tnb.getIpAddrsTable() :
													 (clientIdType.equals("DESTIPGROUP") ? tnb.getDestIpAddrsTable() :
														tnb.getLinksTable())))); // Else it must equal LINKGROUP

			          		if (displayTable.getSize() == 0) // check empty group
			          		{
										TaskMessage errorMsg = new TaskMessage(
											utm,
											NLS.getString("EMPTY_GROUP"),
											NLS.getString("ERROR"),
											1,
											null,
											null);

										errorMsg.invoke();
										return currentPage;
			          		} // empty group
			          	} // if a group


								// Store the type and name in the current client id
								// and mapped client id rows.
										Object [] cidrow =
											tnData.getCurrent_PortInfo_ClientIds_Row();
										// The same type and name are written to both the client id
										// row and the mapped client id row so the two stay
										// consistent.
										cidrow[0] = clientIdType;
										cidrow[1] = clientIdName;

										Object [] mcidrow =
											tnData.getCurrent_PortInfo_MappedClientIds_Row();

										mcidrow[0] = clientIdType;
										mcidrow[1] = clientIdName;

										// Initialize all tree objects.
										initializeTnClientIDObjects();

										// Only reached when no duplicate or empty-group error was
										// raised; the tree must be built before the objects panel
										// is shown.
										return(6); // client id objects state
		// Any page outside 0 to 6 restarts the wizard at the first state.
		default : return(0); 	// first state
    } // case currentPage
  } // nextGroup


  /**
   * Method initializeTnClientIDObjects
   *
   * This method is called during the next screen execution.
   * It will create a DbTree object stored in the Tn3270Bean
   * object.  This tree displays all available
   * objects that can be resolved to the ClientId currently
   * selected in the table. (aka this screen)
   */

  public void initializeTnClientIDObjects()
	{
		Tn3270Data tnData = tnb.getTn3270Data();

		String type_general = tnb.getClientIdTypeSelection()[0];

		String dtype = "";
		String dname = "";

Logfile.info("typegeneral = "+type_general);

		// Set up type and name.
		if(type_general.endsWith("RB_USERID"))
		{
			if(tnb.getUserIdTypeSelection()[0].endsWith("RB_USERID"))
			{
						dtype = NLS.getString("USERID");
						dname = tnb.getUserId();
			} // end RB_USERID
			else
			{
						dtype = NLS.getString("USERID_GROUP");
						dname = tnb.getUserIdGroupName();
			} // end RB_USERIDGROUP
		} // end RB_USERID
		else
		if(type_general.endsWith("RB_HOSTNAME"))
		{
			if(tnb.getHostnameTypeSelection()[0].endsWith("RB_HOSTNAME"))
			{
						dtype = NLS.getString("HOSTNAME");
						dname = tnb.getHostname();
			} // end RB_HOSTNAME
			else
			{
						dtype = NLS.getString("HOSTNAME_GROUP");
						dname = tnb.getHostnameGroupName();
			} // end RB_HOSTNAMEGROUP
		} // end RB_HOSTNAME
		else
		if(type_general.endsWith("RB_IPADDR"))
		{
			if(tnb.getIpAddrTypeSelection()[0].endsWith("RB_IPADDR"))
			{
						dtype = NLS.getString("IPADDRESS");
						dname = tnb.getIpAddr();
			} // end RB_IPADDR
			else
			{
						dtype = NLS.getString("IPADDRESS_GROUP");
						dname = tnb.getIpAddrGroupName();
			} // end RB_IPADDRGROUP
		} // end RB_IPADDR
		else
		if(type_general.endsWith("RB_DESTADDR"))
		{
			if(tnb.getDestAddrTypeSelection()[0].endsWith("RB_DEST_ADDR"))
			{
						dtype = NLS.getString("DESTIPADDRESS");
						dname = tnb.getDestIpAddr();
			} // end RB_DEST_ADDR
			else
			{
						dtype = NLS.getString("DESTADDRESS_GROUP");
						dname = tnb.getDestIpAddrGroupName();
			} // end RB_DEST_ADDRGROUP
		} // end RB_DEST_ADDR
		else
		if(type_general.endsWith("RB_DESTNAME"))
		{
			if(tnb.getLinkTypeSelection()[0].endsWith("RB_LINK"))
			{
						dtype = NLS.getString("DESTLINK");
						dname = tnb.getLinkname();
			} // end RB_DESTNAME
			else
			{
						dtype = NLS.getString("LINKNAME_GROUP");
						dname = tnb.getLinkGroupName();
			} // end RB_DESTNAMEGROUP
		} // end RB_DESTNAME


		// Allow this state to add applications and LUs only.
		// We have to construct the tree by iterating over the
		// Application and LUs structures for this portnum.
		// These applications could have been mapped already.

				Object [] cidrow =
						tnData.getCurrent_PortInfo_MappedClientIds_Row();
				// Set the application and lu objects
				DataTable applObjects 	= (DataTable)cidrow[2];
				// Slots 2 and 3 of the mapped client id row must already hold the application and
				// LU tables.
				DataTable luObjects 		= (DataTable)cidrow[3];

				// these tables have already been set up.

		//*** Root Node Creation  *** //
				DbTree tree = new DbTree();

				// Use the type and name to set up the Node creation object
				// and request it's expansion.
				NodeDescriptor f_root = new NodeDescriptor("root",
										NLS.getString("NODE_DTYPE", new String[] { dtype,
																																		dname } ));

				tree.setRoot(f_root);      // the 'root' node is always added.
				f_root.setExpandRequested(true);


				//*** Appls Node Creation  *** //
				// Use the type and name to set up the Node creation object
				// and request it's expansion.

				// "TERMINAL APPLICATIONS"
				NodeDescriptor f_atlus = new NodeDescriptor("appls_terminal",
										NLS.getString("NODE_TERMINAL_APP"));
				tree.addChild(tree.getRoot(),f_atlus);
				f_atlus.setExpandRequested(true);

				// "LINEMODE BASED APPLICATIONS"
				NodeDescriptor f_alms = new NodeDescriptor("appls_linemode",
										NLS.getString("NODE_LINEMODE_APP"));
				tree.addChild(f_root,f_alms);
				f_alms.setExpandRequested(true);

				// "PRINTER BASED APPLICATIONS"
				NodeDescriptor f_aprs = new NodeDescriptor("appls_printer",
										NLS.getString("NODE_PRINTER_APP"));
				tree.addChild(f_root,f_aprs);
				f_aprs.setExpandRequested(true);

				// "TERMINAL LUS ASSIGNED"
				NodeDescriptor f_tlus = new NodeDescriptor("lus_terminal",
										NLS.getString("NODE_TERMINAL_LUS"));
				tree.addChild(f_root,f_tlus);
				f_tlus.setExpandRequested(true);

				// "PRINTER LUS ASSIGNED"
				NodeDescriptor f_prlus = new NodeDescriptor("lus_printer",
										NLS.getString("NODE_PRINTER_LUS"));
				tree.addChild(f_root,f_prlus);
				f_prlus.setExpandRequested(true);


				//*** Subsequent Appl Nodes Creation  *** //
		boolean prtEnabled = true;
		// Each flag turns false once an application of its type is mapped; together they decide
		// whether Map stays enabled.
		boolean defEnabled = true;
		boolean ussEnabled = true;
		boolean lnmEnabled = true;

		for (int i=0; i < applObjects.getSize(); i++)
		{
			Object[] applObjectRow = applObjects.getRow(i);
			String a_type = (String)applObjectRow[0];
			String a_name = (String)applObjectRow[1];
			NodeDescriptor  parent 	 = null;
			String 					nodeName = null;
			String 					nodeTitle = null;
			// app type key names must match with the tree names

		if (a_type.equalsIgnoreCase("DEFAULTAPPL"))
		{
		parent = f_atlus;
		nodeName = "appls_terminal.default."+a_name;
		nodeTitle = a_name;
		defEnabled = false;
		}
		else if (a_type.equalsIgnoreCase("USSTCP"))
		{
		parent = f_atlus;
		nodeName = "appls_terminal.usstcp."+a_name;
		nodeTitle = NLS.getString("NODE_USSTCP", new String[] {a_name});
		ussEnabled = false;
		}
		else if (a_type.equals("LINEMODEAPPL"))
		{
		parent = f_alms;
		nodeName = "appls_linemode."+a_name;
		nodeTitle = a_name;
		lnmEnabled = false;
		}
		else if (a_type.equals("PRTDEFAULTAPPL"))
		{
		parent = f_aprs;
		nodeName = "appls_printer."+a_name;
		nodeTitle = a_name;
		prtEnabled = false;
		}

					// The parent's name is appended after the child key, so a row name such as "X"
					// under appls_printer becomes "appls_printer.Xappls_printer". A row type
					// matching none of the four cases leaves parent null and throws here.
					NodeDescriptor newNode = new NodeDescriptor(nodeName+parent.getName(), nodeTitle);
					newNode.setLeaf(true);
					tree.addChild(parent, newNode);
					newNode.setExpandRequested(true);
		}



		// LUS
		for (int i=0; i < luObjects.getSize(); i++)
		{
			Object[] luObjectRow = luObjects.getRow(i);
			String lu_type = (String)luObjectRow[0];
			String lu_name = (String)luObjectRow[1];
			NodeDescriptor parent = null;
			String nodeName = null;
			String nodeTitle = null;

		if (lu_type.equalsIgnoreCase("LU"))
		{
			parent = f_tlus;
			nodeName = "lus_terminal.single."+lu_name;
			nodeTitle = NLS.getString("NODE_SINGLE_LU", new String[] {lu_name});
		}
		else if (lu_type.equalsIgnoreCase("LUGROUP"))
		{
			parent = f_tlus;
			nodeName = "lus_terminal.group."+lu_name;
			nodeTitle = NLS.getString("NODE_LUGROUP", new String[] {lu_name});
		}
		else if (lu_type.equals("PRINTER"))
		{
			parent = f_prlus;
			nodeName = "lus_printer.single."+lu_name;
			nodeTitle = NLS.getString("NODE_PRINTER", new String[] {lu_name});
		}
		else if (lu_type.equals("PRTGROUP"))
		{
			parent = f_prlus;
			nodeName = "lus_printer.group."+lu_name;
			nodeTitle = NLS.getString("NODE_PRTGROUP", new String[] {lu_name});
		}

				// Same naming as the application leaves: child key followed by the parent's name.
				// An LU type other than LU, LUGROUP, PRINTER or PRTGROUP leaves parent null and
				// throws here.
				NodeDescriptor newNode = new NodeDescriptor(nodeName+parent.getName(), nodeTitle);
				newNode.setLeaf(true);
				tree.addChild(parent, newNode);
		}

		// For each category without mapped objects,
		// add the default placeholder.
		// Also we need to set the tree to never be empty.

				if (tree.getTreeChildren(f_atlus.getName()).length == 0)
				{
					NodeDescriptor d_atlus = new NodeDescriptor("appls_terminal_default",
													NLS.getString("DEFAULT_SOL_PANEL"));
					d_atlus.setLeaf(true);
					tree.addChild(f_atlus,d_atlus);
				}
				if (tree.getTreeChildren(f_alms.getName()).length == 0)
				{
					NodeDescriptor d_alms = new NodeDescriptor("appls_linemode_default",
													NLS.getString("DEFAULT_SOL_PANEL"));
					d_alms.setLeaf(true);
					tree.addChild(f_alms,d_alms);
				}
				if (tree.getTreeChildren(f_aprs.getName()).length == 0)
				{
					NodeDescriptor d_aprs = new NodeDescriptor("appls_printer_default",
													NLS.getString("NONE_APP_INITIATE"));
					d_aprs.setLeaf(true);
					tree.addChild(f_aprs,d_aprs);
				}
				if (tree.getTreeChildren(f_tlus.getName()).length == 0)
				{

					NodeDescriptor d_tlus = new NodeDescriptor("lus_terminal_default",
													NLS.getString("NONE_ASSIGNED"));
					d_tlus.setLeaf(true);
					tree.addChild(f_tlus,d_tlus);
				}
				if (tree.getTreeChildren(f_prlus.getName()).length == 0)
				{
					NodeDescriptor d_prlus = new NodeDescriptor("lus_printer_default",
													NLS.getString("NONE_ASSIGNED"));
					d_prlus.setLeaf(true);
					tree.addChild(f_prlus,d_prlus);
				}

				// SET THE TREE IN THE BEAN
				tnb.setNewClientIdTree(tree);

		// The PortInfoLuObjects table, versus the Mapped ClientIDs
		// table, has a complete list of all LUS.

		// Set up the LuGroupNames table.
				DataDbTable groupsTable = tnb.getLuGroupNamesTable();
				// The table is emptied first so repeated calls do not duplicate group rows.
				groupsTable.clearTable();

		DataTable temp2lus =
			tnData.getTemp2_PortInfo_LuObjects_Table();

		for (int i=0; i < temp2lus.getSize(); i++)
		{
			// Column 0 holds the group name and column 1 the object type; only LUGROUP and
			// PRTGROUP rows are listed.
			Object [] row = temp2lus.getRow(i); // index 0 LU_GROUP

			String gtype = (String)row[1];
			if(gtype.equals("LUGROUP") || gtype.equals("PRTGROUP"))
				{
					gtype = (gtype.equalsIgnoreCase("LUGROUP") ?
								NLS.getString("TERMINAL") : NLS.getString("PRINTER"));

					groupsTable.addRow(
						new String[]{(String)row[0],gtype});
				}
		} // end for all rows

		// Edit and delete group buttons are only usable when at least one LU group exists.
		if(groupsTable.getSize() == 0)
		{
			// not applicable yet, no groups
			utm.setEnabled("TN_ClientID_Objects.B_EDITGROUP", false);
			utm.setEnabled("TN_ClientID_Objects.B_DELETEGROUP", false);
		}
		else
		{
			// we have some groups
			utm.setEnabled("TN_ClientID_Objects.B_EDITGROUP", true);
			utm.setEnabled("TN_ClientID_Objects.B_DELETEGROUP", true);
		}

		// This refresh is conditional; the one after the selection is cleared always runs.
		if( tnb.isExpandClientIdTree() )
		{
			utm.refreshElement("TN_ClientID_Objects.T_CLIENTID");
		}


		// Map stays enabled while some application type is still unmapped.
		utm.setEnabled("TN_ClientID_Objects.B_MAPAPP",
			(prtEnabled || defEnabled || ussEnabled || lnmEnabled));

		// Clear the tree selection; edit and remove need a selection.
		tnb.setNewClientIdTreeSelection(new NodeDescriptor[0]);
		utm.refreshElement("TN_ClientID_Objects.T_CLIENTID");
		utm.setEnabled("TN_ClientID_Objects.B_EDITMAP", false);
		utm.setEnabled("TN_ClientID_Objects.B_REMOVEMAP", false);
		utm.refreshElement("TN_ClientID_Objects.TA_LUGROUPS");
	} // initializeTnClientIDObjects

  /**
   * Method setButtonStates
   *
   * The setButtonStates does nothing for the TN_WZ_ClientID
   *
   * @param cp - The current panel being displayed
   */

  public void setButtonStates ( int cp )
	{
	}


  /**
   * Method setUtm
   *
   * Sets the class variable 'utm' to hold the utm passed in.
   *
   * @param u	the utm to save in this class
   *
   */

  public void setUtm (UserTaskManager u)
  {

      utm = u;

  } // setUtm

	  /**
	   * Expands the given path and then every descendant recursively, building each child's path
	   * by copying the parent path and appending the child. Depth of recursion equals tree depth.
	   */
	  private void expandSubtree(JTree tree, TreeModel model,
															TreePath needsToBeExpanded, Object node)
	{
		// Expand the node.
		tree.expandPath(needsToBeExpanded);

		// Loop through each subnode/ recursive call
		int subNodes = model.getChildCount(node);

		// if has some child
		if (subNodes > 0)
		{
	  	for (int i = 0; i < subNodes; i++)
	  	{
	    	Object subNode = model.getChild(node, i);

				// We need to build a new Treepath to add to the current one.
				Object [] oldPath = needsToBeExpanded.getPath();
				Object [] newPath = new Object [oldPath.length + 1];
				int l;
				for(l=0;l<oldPath.length; l++)
					newPath[l] = oldPath[l];
				newPath[l] = subNode;

	    	// call with new expansion request
	    	expandSubtree(tree, model,
	    			new TreePath(newPath), subNode);
	  	}
		}
	}



} // TN_WZ_ClientID_StateMachine
