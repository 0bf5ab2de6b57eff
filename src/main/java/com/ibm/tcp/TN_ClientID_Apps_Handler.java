/*
 * Adds an application mapping to the client ID being edited when its panel is completed. The
 * selected application type decides four things: the keyword written in a new six-column row, the
 * name taken from the bean, the tree node prefix, and which top-level branch of the client ID tree
 * receives the node. The row is appended to the current mapped client ID's application table. A
 * leaf node is then added to the tree, with a lone placeholder child removed first, and the
 * objects panel's tree is refreshed.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 *  Class TN_ClientID_Apps_Handler - maps an application to the current client ID on Complete
 */
public class TN_ClientID_Apps_Handler implements TaskActionListener{

    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
    private static final String CLASS = "TN3270: TN_ClientID_Apps_Handler";
    /**
     * Set from the task manager's data objects on each event.
     */
    private Tn3270Bean tnb;


/**
 * Method to handle events raised by this panel.
 */
public void actionPerformed(TaskActionEvent event){
  
    final String METHOD = "actionPerformed";
    UserTaskManager utm = (UserTaskManager)event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS,METHOD,command);
    int index = command.lastIndexOf(".");
    if (index != -1)
      command = command.substring(index + 1);
    
    Object[] dataBeans = utm.getDataObjects();
    tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];

    if(command.equals("COMPLETE")){
        
    	Tn3270Data tnData = tnb.getTn3270Data();
    	Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();
    	// Column 2 of the current mapped client ID row holds the table of mapped applications.
    	DataTable applObjects = (DataTable)cidrow[2];
    	
    	String applType = tnb.getClientIdApplTypeSelection()[0];
    	
    	// Columns 0 and 1 are filled by the branch below; the remaining four keep these fixed
    	// values.
    	String[] row = {null,null,"NO","NO","NO",""};
    	
    	String prefixName = "";
    	String name = "";
    	String nodeTitle = "";
    	int parentIndex = -1;
    	
    	// Printer maps under branch 2, default terminal and USS table under branch 0, and any
    	// other type falls back to line mode under branch 1.
    	if (applType.equalsIgnoreCase("RB_APPLTYPE_PRINTER")){
    		row[0] = "PRTDEFAULTAPPL";
    		name = row[1] = tnb.getClientIdPrinterAppl();
    		prefixName = "appls_printer.";
    		parentIndex = 2;
    	}
    	else if (applType.equalsIgnoreCase("RB_APPLTYPE_TERM")){
    		row[0] = "DEFAULTAPPL";
    		name = row[1] = tnb.getClientIdDefAppl();
    		prefixName = "appls_terminal.default.";
    		parentIndex = 0;
    	}
    	else if (applType.equalsIgnoreCase("RB_APPLTYPE_USS")){
    		row[0] = "USSTCP";
    		name = row[1] = tnb.getClientIdUssTable();
    		prefixName = "appls_terminal.usstcp.";
    		nodeTitle = "NODE_USSTCP";
    		parentIndex = 0;
    	}
    	else{
    		row[0] = "LINEMODEAPPL";
    		name = row[1] = tnb.getClientIdLinemodeAppl();
    		prefixName = "appls_linemode.";
    		parentIndex = 1;
    	}


    	applObjects.addRow(row);
    	
    	DbTree tree = tnb.getNewClientIdTree();
    	
    	// For example, prefix "appls_printer." and name "P1" give the node name
    	// "appls_printer.P1".
    	String nodeName = (new StringBuffer(prefixName)).append(name).toString();
    	
    	// Only the USS case sets a title key, which is formatted with the name; the other cases
    	// show the name itself.
    	if(nodeTitle.length() > 0){
    		nodeTitle = NLS.getString(nodeTitle, new String[] {name});
    	}
    	else{
    		nodeTitle = name;
    	}
    	
    	NodeDescriptor child = new NodeDescriptor(nodeName,nodeTitle);
    	// The root's children are taken in order, so parentIndex relies on the branches keeping
    	// their positions in the tree.
    	NodeDescriptor[] clist = tree.getTreeChildren(tree.getRoot().getName());
    	NodeDescriptor p = clist[parentIndex];
    	
    	NodeDescriptor[] r = tree.getTreeChildren(p.getName());
    	// A parent whose single child carries one of the two placeholder titles loses that child,
    	// so the new node does not sit beside a placeholder.
    	if(r.length == 1){
    		NodeDescriptor r1 = r[0];
    		if(r1.getTitle().equals(NLS.getString("DEFAULT_SOL_PANEL")) || r1.getTitle().equals(NLS.getString("NONE_APP_INITIATE"))){
    			tree.removeChild(p.getName(),r1.getName());
    		}
    	}
    	child.setLeaf(true);
    	tree.addChild(p,child);

    	// refresh the TREE
    	
    	UserTaskManager u = tnb.getTnClientIDObjectsUtm();
    	// Redraws the client ID tree on the objects panel so the new leaf appears.
    	u.refreshElement("TN_ClientID_Objects.T_CLIENTID");
    	
       	// Disables the map application button when getTnClientIdAppsDisable returns 3.
       	if(tnb.getTnClientIdAppsDisable() == 3){
    		u.setEnabled("TN_ClientID_Objects.B_MAPAPP",false);
    	}

    }
    else if(command.equals("CANCEL")){
    	//Nothing to do on cancel.
    }


    Logfile.exiting(CLASS,METHOD);
}

}
