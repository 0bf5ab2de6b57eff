/*
 * Finishes or cancels the wizard that adds a client identifier to a TN3270 port's mapping. On
 * COMPLETE it first requires at least one application or LU mapping. It then fills the current
 * client-ID row with a type keyword, a name and, for group types, a member list, all taken from
 * the bean's panel selections. It appends the current rows to the working tables and promotes the
 * second set of tables to the first set. Finally it rebuilds the client-identifier tree and
 * selects the new node in it. actionPerformed sets newClientIdTitle, loadTree sets the
 * selectedClientId fields, and actionPerformed reads those fields back to build the tree
 * selection.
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

public class TN_WZ_ClientID_Handler implements TaskActionListener{
    private final static String cvCopyRight ="\nLicensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\n";
    /**
     * Tag passed to Logfile.entering and Logfile.exiting, for example "TN3270:
     * TN_WZ_ClientID_Handler".
     */
    private static final String CLASS = "TN3270: " + TN_WZ_ClientID_Handler.class.getSimpleName();
	
	private UserTaskManager utm;
	private Tn3270Bean tnb;
	
	/**
	 * Written only by loadTree, and only when a tree node's title equals newClientIdTitle.
	 * Otherwise they keep the values from an earlier event, or stay null on first use.
	 */
	private String selectedClientIdName,selectedClientIdTitle;
	private String newClientIdName,newClientIdTitle;
	
	public void actionPerformed(TaskActionEvent event){

		final String METHOD = "actionPerformed";String action;int pos;
		
		// Must be assigned before checkForNoMappings runs, because that method uses utm as the
		// owner of its error message.
		utm = (UserTaskManager) event.getSource();
		
		action= event.getActionCommand();
		Logfile.entering(CLASS, METHOD, action);
	    // Only the text after the last dot is compared, so "TN_WZ_ClientID.COMPLETE" becomes
	    // "COMPLETE". A command with no dot is used unchanged.
	    pos=action.lastIndexOf(".");
	    if (pos != -1) {
	        action=action.substring(pos+1);
	      }
	    
	    
		Object[]dob=utm.getDataObjects();
    	tnb=(Tn3270Bean)dob[TcpipMain.TN3270B];
    	Tn3270Data tnData = tnb.getTn3270Data();
    	
	      
	    if(action.equals("COMPLETE")){

	        // In a mapped client-ID row, column 2 holds the application objects table and column 3
	        // holds the LU objects table.
	        Object[] cidrow=tnData.getCurrent_PortInfo_MappedClientIds_Row();
	        DataTable luObjects=(DataTable)cidrow[3];
	        DataTable applObjects=(DataTable)cidrow[2];
	        
	        // Throws when both tables are empty, so none of the steps below run. That includes the
	        // clearing of the current rows at the end, which means they keep the user's entries.
	        checkForNoMappings(luObjects,applObjects);
	        
	        DataTable tempTable;
			tempTable=tnData.getTemp_PortInfo_ClientIds_Table();

	        // Column 0 receives the type keyword and column 1 the single name or group name. For
	        // group types, column 2 holds the DataTable of group members.
	        Object[] clientIdsRow = tnData.getCurrent_PortInfo_ClientIds_Row();
	        
	        //type = USER_ID, USERGROUP, HOSTNAME, HNGROUP, CLIENT_IP_ADDR, IPGROUP, 
	        //       DEST_IP_ADDR, DESTIPGROUP, LINK, LINKGROUP,
	        String idType=tnb.getClientIdTypeSelection()[0];
	        DataTable list=null;
	        String clientIdTypeName="";
	        
	        // The outer test picks the identifier kind from the suffix of the first selected
	        // value. The inner test picks single versus group. If no suffix matches, clientIdsRow
	        // is left as it was and clientIdTypeName stays "".
	        if(idType.endsWith("RB_USERID")){
	        	if(tnb.getUserIdTypeSelection()[0].endsWith("RB_USERID")){
	        		clientIdsRow[0] = "USER_ID";
	        		clientIdsRow[1] = tnb.getUserId();
	        		clientIdTypeName=NLS.getString("USERID");
	        	} else {
	        		clientIdsRow[0] = "USERGROUP";
	        		clientIdsRow[1] = tnb.getUserIdGroupName();
	        		clientIdTypeName=NLS.getString("USERID_GROUP");
	        		
	        		// The existing member table is reused and emptied first, so the stored list
	        		// matches the panel exactly instead of adding to earlier members.
	        		list=(DataTable)clientIdsRow[2];
	        		list.clearTable();
	        		
	        		DataDbTable panelTable = tnb.getUserIdsTable(); 
	        		
					for(int i=0;i<panelTable.getSize();i++){
						// Each member becomes a three-column row with only the first column
						// filled, the same width as the SINGLE and SUBNET rows written for address
						// groups.
						list.addRow(new String[]{ ( (ItemDescriptor)panelTable.getCell(0,i)).getTitle(),"",""});
					}
	        	}
	        	
	        } else if(idType.endsWith("RB_HOSTNAME")) {
	        	if(tnb.getHostnameTypeSelection()[0].endsWith("RB_HOSTNAME")){
	        		clientIdsRow[0] = "HOSTNAME";
	        		clientIdsRow[1] = tnb.getHostname();
	        		clientIdTypeName=NLS.getString("HOSTNAME");
	        	} else {
	        		clientIdsRow[0] = "HNGROUP";
	        		clientIdsRow[1] = tnb.getHostnameGroupName();
	        		clientIdTypeName=NLS.getString("HOSTNAME_GROUP");
	        		
	        		list=(DataTable)clientIdsRow[2];
	        		list.clearTable();
	        		
	        		DataDbTable panelTable = tnb.getHostnamesTable(); 
					for(int i=0;i<panelTable.getSize();i++){
						list.addRow(new String[]{ ( (ItemDescriptor)panelTable.getCell(0,i)).getTitle(),"",""});
					}
	        	}
	        }  else if(idType.endsWith("RB_IPADDR")) {
	        	if(tnb.getIpAddrTypeSelection()[0].endsWith("RB_IPADDR")){
	        		clientIdsRow[0] = "CLIENT_IP_ADDR";
	        		clientIdsRow[1] = tnb.getIpAddr();
	        		clientIdTypeName=NLS.getString("IPADDRESS");
	        	} else {
	        		clientIdsRow[0] = "IPGROUP";
	        		clientIdsRow[1] = tnb.getIpAddrGroupName();
	        		clientIdTypeName=NLS.getString("IPADDRESS_GROUP");
	        		
	        		list=(DataTable)clientIdsRow[2];
	        		list.clearTable();
	        		
	        		DataDbTable panelTable = tnb.getIpAddrsTable(); 
					for(int i=0;i<panelTable.getSize();i++){
						if ( ( (ItemDescriptor)panelTable.getCell(1,i)).getTitle().equals("")){
							list.addRow(new String[]{"SINGLE", ( (ItemDescriptor)panelTable.getCell(0,i)).getTitle(),""});
						}else{
							list.addRow(new String[]{"SUBNET", ( (ItemDescriptor)panelTable.getCell(0,i)).getTitle(),( (ItemDescriptor)panelTable.getCell(1,i)).getTitle()});
						}
					}
	        	}
	        }  else if(idType.endsWith("RB_DESTADDR")) {
	        	if(tnb.getDestAddrTypeSelection()[0].endsWith("RB_DEST_ADDR")){
	        		clientIdsRow[0] = "DEST_IP_ADDR";
	        		clientIdsRow[1] = tnb.getDestIpAddr();
	        		clientIdTypeName=NLS.getString("DESTIPADDRESS");
	        	} else {
	        		clientIdsRow[0] = "DESTIPGROUP";
	        		clientIdsRow[1] = tnb.getDestIpAddrGroupName();
	        		clientIdTypeName=NLS.getString("DESTADDRESS_GROUP");
	        		
	        		list=(DataTable)clientIdsRow[2];
	        		list.clearTable();
	        		
	        		DataDbTable panelTable = tnb.getDestIpAddrsTable(); 
					for(int i=0;i<panelTable.getSize();i++){
						// Uses the same SINGLE and SUBNET split as the client-address group above,
						// applied to the destination address panel table.
						if ( ( (ItemDescriptor)panelTable.getCell(1,i)).getTitle().equals("")){
							list.addRow(new String[]{"SINGLE", ( (ItemDescriptor)panelTable.getCell(0,i)).getTitle(),""});
						}else{
							list.addRow(new String[]{"SUBNET", ( (ItemDescriptor)panelTable.getCell(0,i)).getTitle(),( (ItemDescriptor)panelTable.getCell(1,i)).getTitle()});
						}
					}
	        	}
	        }  else if(idType.endsWith("RB_DESTNAME")) {
	        	// The RB_DESTNAME choice is stored as a LINK or LINKGROUP identifier.
	        	if(tnb.getLinkTypeSelection()[0].endsWith("RB_LINK")){
	        		clientIdsRow[0] = "LINK";
	        		clientIdsRow[1] = tnb.getLinkname();
	        		clientIdTypeName=NLS.getString("DESTLINK");
	        	} else {
	        		clientIdsRow[0] = "LINKGROUP";
	        		clientIdsRow[1] = tnb.getLinkGroupName();
	        		clientIdTypeName=NLS.getString("LINKNAME_GROUP");
	        		
	        		list=(DataTable)clientIdsRow[2];
	        		list.clearTable();
	        		
	        		DataDbTable panelTable = tnb.getLinksTable(); 
					for(int i=0;i<panelTable.getSize();i++){
						list.addRow(new String[]{ ( (ItemDescriptor)panelTable.getCell(0,i)).getTitle(),"",""});
					}
	        	}
	        } 

	        
	        // Appends the current client-ID row, now filled in by the branch above, to the working
	        // client-ID table.
	        tempTable.addRow(tnData.getCurrent_PortInfo_ClientIds_Row());
	        
	        // The mapped row is collected in the second table set. The next steps promote that set
	        // so loadTree can read it.
	        tempTable=tnData.getTemp2_PortInfo_MappedClientIds_Table();
	        tempTable.addRow(tnData.getCurrent_PortInfo_MappedClientIds_Row());
	        
	        
	        // Must run before loadTree, which reads Temp_PortInfo_MappedClientIds_Table to build
	        // the tree.
	        tnData.setTemp_PortInfo_MappedClientIds_Table(
	          			   tnData.getTemp2_PortInfo_MappedClientIds_Table());
	        
	        tnData.setTemp_PortInfo_LuObjects_Table(
	          			   tnData.getTemp2_PortInfo_LuObjects_Table());
	        
		    // Built with the same NODE_DTYPE pattern and type labels that loadTree uses. loadTree
		    // can therefore recognise the new entry by an equal title, but only if the mapped
		    // row's type and name give the same text.
		    newClientIdTitle = NLS.getString("NODE_DTYPE",new String[] {clientIdTypeName,(String)clientIdsRow[1]});
		    loadTree();
			  
			  
			//Have client identifiers tree node selected.
		    NodeDescriptor n = new NodeDescriptor(selectedClientIdName,selectedClientIdTitle);
			// Uses the name and title that loadTree recorded when it found the node matching
			// newClientIdTitle.
			tnb.setClientIdsTreeSelection(new NodeDescriptor[] {n});
	
			UserTaskManager u=tnb.getTnClientIDsUtm();
			// Asks the client-identifiers page's task manager to redraw its tree element, so it
			// shows the tree that loadTree stored in the bean.
			u.refreshElement("TN_ClientIDs.T_CLIENTIDS");
			  

	    }else if(action.equals("CANCEL")){
	    	// After the warning, control still falls through to the clearing steps below.
	    	IpTools.doCancelWarning(utm);
	    }
	    // Runs for every action that gets this far, so the next wizard run starts without current
	    // rows or a second LU table.
	    tnData.setCurrent_PortInfo_ClientIds_Row(null);
	    tnData.setCurrent_PortInfo_MappedClientIds_Row(null);
	    tnData.setTemp2_PortInfo_LuObjects_Table(null);
	    Logfile.exiting(CLASS, METHOD);
	  }
	/**
	 * Stops completion when a client identifier would map to neither applications nor LUs. It
	 * shows an error message owned by utm, then throws IllegalUserDataException so the caller does
	 * not finish.
	 */
	private void checkForNoMappings(DataTable luObjects,DataTable applObjects)

    		throws IllegalUserDataException {

    		// A size of zero or less counts as empty. Only both tables being empty is rejected, so
    		// one non-empty table is enough.
    		if (luObjects.getSize() <= 0 && applObjects.getSize() <= 0) {

    			TaskMessage errMsg = new TaskMessage(utm,

    					NLS.getString("CID_NO_MAPPINGS"), NLS.getString("ERROR"),

    					1, null, null);

    			errMsg.invoke();

    			throw new IllegalUserDataException();

    		}

    	}
	  
	  
	  

	
	
	  /**
	   * Rebuilds the whole client-identifier tree from the working mapped-ID table and stores it
	   * in the bean. Each client ID gets five category folders, filled with application and LU
	   * leaves or with a placeholder.
	   */
	  private void loadTree(){

	        DbTree tree=new DbTree();
	        NodeDescriptor f_root=new NodeDescriptor("root",NLS.getString("CLIENT_IDENTIFIERS"));
	        tree.setRoot(f_root);
	        // The root starts expanded, so the client-ID nodes are visible at once.
	        f_root.setExpandRequested(true);//default expand to show child.
	        Tn3270Data tnData = tnb.getTn3270Data();
	        Vector uidVector=new Vector(); 
	        Vector hnVector=new Vector(); 
	        Vector ipaVector=new Vector(); 
	        Vector uidgVector=new Vector(); 
	        Vector hngVector=new Vector(); 
	        Vector ipagVector=new Vector(); 
	        Vector dipaVector=new Vector(); 
	        Vector lnVector=new Vector(); 
	        Vector dipagVector=new Vector(); 
	        Vector lngVector=new Vector(); 

	        DataTable mappedIdsTable=tnData.getTemp_PortInfo_MappedClientIds_Table();
	        // Sorts row indexes into one bucket per type, ignoring case. A type that matches no
	        // bucket, "NULL" among them, is never added and so never shown.
	        for(int i=0;i<mappedIdsTable.getSize();i++){
	            Object [] cidrow=mappedIdsTable.getRow(i);
	            String type=(String)cidrow[0];
	            Vector v=(
		           type.equalsIgnoreCase("USER_ID")?uidVector:
		           type.equalsIgnoreCase("USERGROUP")?uidgVector:
		           type.equalsIgnoreCase("HOSTNAME")?hnVector:
		           type.equalsIgnoreCase("HNGROUP")?hngVector:
		           type.equalsIgnoreCase("CLIENT_IP_ADDR")?ipaVector:
		           type.equalsIgnoreCase("IPGROUP")?ipagVector:
		           type.equalsIgnoreCase("DEST_IP_ADDR")?dipaVector:
		           type.equalsIgnoreCase("DESTIPGROUP")?dipagVector:
		           type.equalsIgnoreCase("LINK")?lnVector:
		           type.equalsIgnoreCase("LINKGROUP")?lngVector:
		           null);
	            if(v!=null)
	              v.addElement(new Integer(i));
	        }

	        // Sets the display order: user IDs, hostnames and client addresses, then their groups,
	        // then destination addresses, links, destination groups and link groups. Table order
	        // is kept within each bucket. For example, rows typed [IPGROUP, USER_ID, HOSTNAME]
	        // give priorities [1, 2, 0].
	        Vector priorities=new Vector();
	        for(int i=0;i<uidVector.size();i++)
	            priorities.addElement(uidVector.elementAt(i));
	        for(int i=0;i<hnVector.size();i++)
	            priorities.addElement(hnVector.elementAt(i));
	        for(int i=0;i<ipaVector.size();i++)
	            priorities.addElement(ipaVector.elementAt(i));
	        for(int i=0;i<uidgVector.size();i++)
	            priorities.addElement(uidgVector.elementAt(i));
	        for(int i=0;i<hngVector.size();i++)
	            priorities.addElement(hngVector.elementAt(i));
	        for(int i=0;i<ipagVector.size();i++)
	            priorities.addElement(ipagVector.elementAt(i));
	        for(int i=0;i<dipaVector.size();i++)
	            priorities.addElement(dipaVector.elementAt(i));
	        for(int i=0;i<lnVector.size();i++)
	            priorities.addElement(lnVector.elementAt(i));
	        for(int i=0;i<dipagVector.size();i++)
	            priorities.addElement(dipagVector.elementAt(i));
	        for(int i=0;i<lngVector.size();i++)
	            priorities.addElement(lngVector.elementAt(i));

	        int selectionIndex=-1;
	        for(int i=0;i<priorities.size();i++){
	            int x=((Integer)priorities.elementAt(i)).intValue();
	            if(x==tnb.getMappedClientIdsIndex())
	              selectionIndex=x;
	            // x is the original table index, not the display position. Node names built from
	            // it therefore stay tied to their table row whatever the display order.
	            Object [] cidrow=mappedIdsTable.getRow(x);
	            String type=(String)cidrow[0];
	            String name=(String)cidrow[1];
	            DataTable applObjects=(DataTable)cidrow[2];
	            DataTable luObjects=(DataTable)cidrow[3];


	            String dtype="";
	            if(type.equalsIgnoreCase("USER_ID"))
	              dtype=NLS.getString("USERID"); 
	            else if(type.equalsIgnoreCase("USERGROUP"))
	              dtype=NLS.getString("USERID_GROUP"); 
	            else if(type.equalsIgnoreCase("HOSTNAME"))
	              dtype=NLS.getString("HOSTNAME"); 
	            else if(type.equalsIgnoreCase("HNGROUP"))
	              dtype=NLS.getString("HOSTNAME_GROUP"); 
	            else if(type.equalsIgnoreCase("CLIENT_IP_ADDR"))
	              dtype=NLS.getString("IPADDRESS"); 
	            else if(type.equalsIgnoreCase("IPGROUP"))
	              dtype=NLS.getString("IPADDRESS_GROUP"); 
	            else if(type.equalsIgnoreCase("DEST_IP_ADDR"))
	              dtype=NLS.getString("DESTIPADDRESS"); 
	            else if(type.equalsIgnoreCase("DESTIPGROUP"))
	              dtype=NLS.getString("DESTADDRESS_GROUP"); 
	            else if(type.equalsIgnoreCase("LINK"))
	              dtype=NLS.getString("DESTLINK"); 
	            else if(type.equalsIgnoreCase("LINKGROUP"))
	              dtype=NLS.getString("LINKNAME_GROUP"); 
	            else if(type.equalsIgnoreCase("NULL")){
	              continue;
	            }else
	              System.out.println("type="+type);
	            String ntitle=NLS.getString("NODE_DTYPE",new String [] {dtype, name});
	            // The client-ID node's name is just its row index as text, for example "2".
	            NodeDescriptor f_cid=new NodeDescriptor(x+"",ntitle);
	            tree.addChild(f_root,f_cid);
	            // If several rows produce the same title, the last one in display order becomes
	            // the selection.
	            if(newClientIdTitle.equals(ntitle)){
	            	selectedClientIdName = x+"";
	            	selectedClientIdTitle = ntitle;
	            }
	            // The row index is added to each folder name, for example "appls_terminal2", so
	            // folders under different client IDs do not clash.
	            NodeDescriptor f_atlus=new NodeDescriptor("appls_terminal"+x,NLS.getString("NODE_TERMINAL_APP"));
	            tree.addChild(f_cid,f_atlus);
	            NodeDescriptor f_alms=new NodeDescriptor("appls_linemode"+x,NLS.getString("NODE_LINEMODE_APP"));
	            tree.addChild(f_cid,f_alms);
	            NodeDescriptor f_aprs=new NodeDescriptor("appls_printer"+x,NLS.getString("NODE_PRINTER_APP"));
	            tree.addChild(f_cid,f_aprs);


	            NodeDescriptor f_tlus=new NodeDescriptor("lus_terminal"+x,NLS.getString("NODE_TERMINAL_LUS"));
	            tree.addChild(f_cid,f_tlus);
	            NodeDescriptor f_prlus=new NodeDescriptor("lus_printer"+x,NLS.getString("NODE_PRINTER_LUS"));
	            tree.addChild(f_cid,f_prlus);


	            for(int j=0;j<applObjects.getSize();j++){
	                String a_type=(String)applObjects.getCell(0,j);
	                String a_name=(String)applObjects.getCell(1,j);
	                NodeDescriptor parent=null,newNode;
	                String nodeName=null;
	                String nodeTitle=null;
	                
	                // DEFAULTAPPL and USSTCP are compared ignoring case. LINEMODEAPPL and
	                // PRTDEFAULTAPPL must match exactly.
	                if(a_type.equalsIgnoreCase("DEFAULTAPPL")){
	                    parent=f_atlus;
	                    // Leaf names carry a category prefix, so the same application name under
	                    // different categories still gets distinct names.
	                    nodeName="appls_terminal.default."+a_name;
	                    nodeTitle=a_name;
	                }else if(a_type.equalsIgnoreCase("USSTCP")){
	                    parent=f_atlus;
	                    nodeName="appls_terminal.usstcp."+a_name;
	                    nodeTitle=NLS.getString("NODE_USSTCP",new String[] {a_name});
	                }else if(a_type.equals("LINEMODEAPPL")){
	                    parent=f_alms;
	                    nodeName="appls_linemode."+a_name;
	                    nodeTitle=a_name;

	                }else if(a_type.equals("PRTDEFAULTAPPL")){
	                    parent=f_aprs;
	                    nodeName="appls_printer."+a_name;
	                    nodeTitle=a_name;
	                }
	                newNode=new NodeDescriptor(nodeName,nodeTitle);
	                newNode.setLeaf(true);
	                tree.addChild(parent,newNode);
	            }

	            for(int j=0;j<luObjects.getSize();j++){
	                // In an LU row, column 0 holds the LU type and column 1 holds the LU or group
	                // name.
	                Object [] luObjectRow=luObjects.getRow(j);
	                String lu_type=(String) luObjectRow[0];
	                String lu_name=(String) luObjectRow[1];
	                NodeDescriptor parent=null,newNode;
	                String nodeName=null;
	                String nodeTitle=null;
	                
	                // LU and LUGROUP go under the terminal LU folder, ignoring case. PRINTER and
	                // PRTGROUP go under the printer folder and must match exactly.
	                if(lu_type.equalsIgnoreCase("LU")){
	                    parent=f_tlus;
	                    nodeName="lus_terminal.single."+lu_name;
	                    nodeTitle=NLS.getString("NODE_SINGLE_LU",new String[] {lu_name});
	                }else if(lu_type.equalsIgnoreCase("LUGROUP")){
	                    parent=f_tlus;
	                    nodeName="lus_terminal.group."+lu_name;
	                    nodeTitle=NLS.getString("NODE_LUGROUP",new String[] {lu_name});
	                }else if(lu_type.equals("PRINTER")){
	                    parent=f_prlus;
	                    nodeName="lus_printer.single."+lu_name;
	                    nodeTitle=NLS.getString("NODE_PRINTER",new String[] {lu_name});

	                }else if(lu_type.equals("PRTGROUP")){
	                    parent=f_prlus;
	                    nodeName="lus_printer.group."+lu_name;
	                    nodeTitle=NLS.getString("NODE_PRTGROUP",new String[] {lu_name});
	                }
	                newNode=new NodeDescriptor(nodeName,nodeTitle);
	                newNode.setLeaf(true);
	                tree.addChild(parent,newNode);

	            }

	            // A folder left empty gets one placeholder leaf. Terminal and line-mode
	            // application folders show DEFAULT_SOL_PANEL, the printer application folder shows
	            // NONE_APP_INITIATE, and the two LU folders show NONE_ASSIGNED.
	            if(tree.getTreeChildren(f_atlus.getName()).length==0){
	                NodeDescriptor d_atlus=new NodeDescriptor("appls_terminal_default",NLS.getString("DEFAULT_SOL_PANEL"));
	                d_atlus.setLeaf(true);
	                tree.addChild(f_atlus,d_atlus);
	            }
	            if(tree.getTreeChildren(f_alms.getName()).length==0){
	                NodeDescriptor d_alms=new NodeDescriptor("appls_linemode_default", NLS.getString("DEFAULT_SOL_PANEL"));
	                d_alms.setLeaf(true);
	                tree.addChild(f_alms,d_alms);
	            }
	            if(tree.getTreeChildren(f_aprs.getName()).length==0){
	                NodeDescriptor d_aprs=new NodeDescriptor("appls_printer_default",NLS.getString("NONE_APP_INITIATE"));
	                d_aprs.setLeaf(true);
	                tree.addChild(f_aprs,d_aprs);
	            }
	            if(tree.getTreeChildren(f_tlus.getName()).length==0){
	                NodeDescriptor d_tlus=new NodeDescriptor("lus_terminal_default",NLS.getString("NONE_ASSIGNED"));
	                d_tlus.setLeaf(true);
	                tree.addChild(f_tlus,d_tlus);
	            }
	            if(tree.getTreeChildren(f_prlus.getName()).length==0){
	                NodeDescriptor d_prlus=new NodeDescriptor("lus_printer_default", NLS.getString("NONE_ASSIGNED"));
	                d_prlus.setLeaf(true);
	                tree.addChild(f_prlus,d_prlus);
	            }
	        }
	        // Stores the finished tree in the bean. actionPerformed then sets the selection and
	        // refreshes the page that displays it.
	        tnb.setClientIdsTree(tree);
	    }
}
