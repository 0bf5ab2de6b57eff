/*
 * When the default application edit dialog completes, renames the DEFAULTAPPL entry in the current
 * port's mapped client id row and the matching node in the client id tree, then selects the new
 * node and refreshes the client id objects panel. The old name comes from the bean's previous
 * mapped name and the new one from the edited value. Cancel does nothing.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Edit_DefAppl_Handler implements TaskActionListener
{
   private final static String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";
   private final static String CLASS = "TN3270: TN_Edit_DefAppl_Handler";
   private Tn3270Bean tnb;

   public void actionPerformed(TaskActionEvent event)
   {
	final String METHOD = "actionPerformed";

	UserTaskManager utm = (UserTaskManager) event.getSource();
	String command = event.getActionCommand();
	Logfile.entering(CLASS, METHOD, command);
	int index = command.lastIndexOf(".");
	if (index != -1) command = command.substring(index + 1);
	Object[] dataBeans = utm.getDataObjects();
	tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

	if (command.equals("COMPLETE"))
	 {
	    String prevName = tnb.getPreviousMappedName();	// old default value
	    String currName = tnb.getEditDefAppl();			// changed value
	    // When the name is unchanged, the table is left alone, but the tree node is still rebuilt
	    // below.
	    if (!prevName.equals(currName))					// if old and changed names differ
	     {
		// replace the old default name with the new one

		Tn3270Data tnData = tnb.getTn3270Data();
		Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
		DataTable applObjects = (DataTable) cidrow[2];
		// Column 2 of the client id row holds a table of type and name rows. Only the first
		// DEFAULTAPPL row whose name equals the old name is replaced, and then the loop stops.
		for (int i = 0; i < applObjects.getSize(); i++)
		 {
		    Object[] appl = applObjects.getRow(i);
		    String a_type = (String) appl[0];
		    if (a_type.equals("DEFAULTAPPL"))
		     {
			String a_name = (String) appl[1];
			if (a_name.equals(prevName))			// found old default name in table
			 {
			    a_name = currName;
			    appl[1] = a_name;
			    applObjects.setRow(appl, i);		// set in table
			    break;
			 }
		    }
		 }
	     }

		// Update associated tree node.

	    DbTree tree = tnb.getNewClientIdTree();
	    // A node name is the bean's prefix followed by the application name; for example, prefix P
	    // and name APPL1 give PAPPL1.
	    String nodeName = new StringBuffer().append(tnb.getNodePrefixName()).append(currName).toString();
	    NodeDescriptor child = new NodeDescriptor(nodeName, currName);

		NodeDescriptor[] clist = tree.getTreeChildren((tree.getRoot()).getName());
		// The stored parent index picks one child of the root, and the renamed node is searched
		// for under that child.
		NodeDescriptor p = clist[tnb.getNodeParentIndex()];

		NodeDescriptor [] r = tree.getTreeChildren(p.getName());
		for (int i = 0; i < r.length; i++)
		 {
			NodeDescriptor nd = r[i];
			String ndName = nd.getName();
			// The child whose name is the prefixed old name is replaced by the new leaf node.
			if (ndName.equals(tnb.getNodePrefixName() + prevName))
			 {
			   child.setLeaf(true);
			   tree.setChild(i, p.getName(), child);
			 }
		}

		tnb.setNewClientIdTreeSelection(new NodeDescriptor[]{child});
		UserTaskManager u = tnb.getTnClientIDObjectsUtm();
		u.refreshElement("TN_ClientID_Objects.T_CLIENTID");
	 }
	else if (command.equals("CANCEL"))
	 {
		// user cancelled - no processing required
	 }

	Logfile.exiting(CLASS, METHOD);
   }
}
