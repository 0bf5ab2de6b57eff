/*
 * Handles the buttons of the ATM PVC link panel: adding, editing and removing neighbors, and
 * validating and saving the link on COMPLETE. actionPerformed stores the task manager, data
 * objects and beans in fields on every event, and doEditNeighbor, which is called only from there,
 * relies on those fields. Add and edit both load the neighbor address and designated-router choice
 * into the shared bean, then open a child P_NEIGHBOR task manager whose commit and cancel go to a
 * PNeighborHandler. COMPLETE checks the address, mask, name, the uniqueness of name, address and
 * PVC name, and the OSPF neighbor roles, throwing IllegalUserDataException on the first failure;
 * otherwise it writes the link into the temporary list and the table.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.StringTokenizer;
import java.util.Vector;

public class PATMPVCHandler implements TaskActionListener {
	
	/**
	 * Copyright
	 */
	private static final String cvCopyRight = "\nLicensed Materials - Property of Sample Vendor\n5694-A01  (C) Copyright Sample Vendor Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Sample Vendor Corp.\n";
	/**
	 *  Class is important for logging.
	 */	
	private static final String CLASS = "TCPIP: PATMPVCHandler";
	
	/**
	 * Set at the start of each actionPerformed and read by doEditNeighbor, which therefore must
	 * run after them.
	 */
	private UserTaskManager utm;
	private Object[] dataBeans;
	private NavigationBean nb;
	private NetworkConnectionsBean ncb;
	
/**
 * Handles the actions of the ATM PVC link panel.
 */
public void actionPerformed (TaskActionEvent event)
{
	String METHOD = "actionPerformed";
	utm = (UserTaskManager)event.getSource();
	String command = event.getActionCommand();
	Logfile.entering(CLASS, METHOD, command);
		
		
	int index = command.lastIndexOf(".");
	if (index != -1)
		command = command.substring(index + 1);
		
	dataBeans = utm.getDataObjects();
   	ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];
   	nb = (NavigationBean)dataBeans[TcpipMain.NAVIGB];
   	// Before any command is handled, clears the from-device-page flag and records PVC as the
   	// previous panel in the shared beans.
   	nb.setFromDevicePage(false);

   	
   	ncb.setPreviousPanel("PVC");

	//
	// get the lnk that we are working on
	//
	ncb.setNeighborIndex(-1);
	Vector links = ncb.getTempLinks();
	int linkIndex = ncb.getLinkIndex();

	Vector neighbors = ncb.getTempNeighbors();
	if (command.equalsIgnoreCase("B_ADD")) {
			// add a neighbor, create a task manager that has the neighbor's panel
			//
			UserTaskManager newUtm= null;
			try {
				// The child task manager receives the same data objects and has this panel's
				// manager as its parent, so the neighbor panel works on the same beans.
				newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_NEIGHBOR", dataBeans, null, utm);
			} catch (TaskManagerException t) {
				t.printStackTrace();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			// set up the neighbor handler 
			ncb.setPNeighborParentUtm(utm);
			ncb.setPNeighborUtm(newUtm);
			PNeighborHandler ph = new PNeighborHandler();
			newUtm.addCommitListener (ph);
			newUtm.addCancelListener (ph);

	
			// Only the first selected routing entry matters. A value ending in RB_OSPF defaults
			// the new neighbor to nondesignated and shows the router-type controls; any other
			// value leaves the choice empty and hides them.
			String routing = ncb.getRoutingSelection()[0];
			//
			// add neighbor
			//
			ncb.setNeighborAddr(ncb.getInternetAddrTemplate());
			if (routing.endsWith("RB_OSPF") == true)
				ncb.setDesignatedRouterSelection( new String[] {"RB_NONDESIGNATED"} );
			else 
				ncb.setDesignatedRouterSelection(new String[] {""});
			
			boolean show = routing.endsWith("RB_OSPF");
			newUtm.setShown("L_TYPE", show);
			newUtm.setShown("RB_DESIGNATED", show);
			newUtm.setShown("RB_NONDESIGNATED", show);
			
			// bring up the neighbor panel
			try {
				newUtm.invoke();   
			} catch (Throwable e) {
				e.printStackTrace();
			}
			
			
	
		} else if (command.equalsIgnoreCase("B_EDIT")) {
			int selected[] = ncb.getNeighborsSelection();
			// Editing needs exactly one selected row; with none or with several, the SELECTNEIGH
			// message is shown instead.
			if (selected.length == 1) {
				doEditNeighbor(selected[0]);
			} else {
				TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SELECTNEIGH"), NLS.getString("ERROR"), 1, null, null);
				errMsg.invoke();
			}
	
		} else if (command.equalsIgnoreCase("B_REMOVE"))  {
			DataDbTable table = ncb.getNeighborsTable();
			int selected[] = ncb.getNeighborsSelection();
			if (selected.length == 1) {
			
				int sel = selected[0];
				// The first column of the row is read only for the log entry.
				String s = (String)table.getCellValue(0, sel);
				String notes = " removing neighbor " + sel +", "+s;
							
				Logfile.info(CLASS, METHOD, notes);

				// The table row and the neighbor vector entry are removed at the same index, which
				// keeps the two in step.
				table.deleteRow(selected[0]);
				neighbors.removeElementAt(selected[0]);
				// Fixes the selection after removal: an emptied table has no selection, and
				// removing the last row selects the one before it. For example, removing index 2
				// from three rows leaves size 2 and selects 1; otherwise the index stays and
				// points at the row that moved up.
				if (table.getSize() == 0)
					ncb.setNeighborsSelection(new int [0]);
				else if (selected[0] == table.getSize())
					ncb.setNeighborsSelection(new int[] { selected[0]-1 } );
				utm.refreshElement("TA_NEIGHBORS");
			} else { 
					TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SELECTNEIGH"), NLS.getString("ERROR"), 1, null, null);
					errMsg.invoke();
			}	
		} else if (command.equalsIgnoreCase("COMPLETE")) {
			// validate the IP addr
			//
						
			String lnk = ncb.getLinkIPAddr();
			IPv4AddressFormatter iaf = new IPv4AddressFormatter();
			
			try {
				iaf.parse(lnk);
			} catch (IllegalUserDataException iude)     {
				utm.setValid("TF_IPADDR", false);
				TaskMessage errMsg = new TaskMessage(utm, NLS.getString("InvalidIpV4Address"), NLS.getString("ERROR"), 1, null, null);
				errMsg.invoke();
				throw new IllegalUserDataException();
			}
			
			// validate the subnet mask
			//
			String sub = ncb.getLinkSubnetMask();
			SubnetMaskFormatter smf = new SubnetMaskFormatter();
			
			try {
				smf.parse(sub);
			} catch (IllegalUserDataException iude)     {
				utm.setValid("TF_SUBNETMASK", false);
				TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SUBMASK_1"), NLS.getString("ERROR"), 1, null, null);
				errMsg.invoke();
				throw new IllegalUserDataException();
			}
			if (ncb.getLinkSubnetMask().equals("")) {
				String ipAddress = ncb.getLinkIPAddr();
				StringTokenizer st = new StringTokenizer(ipAddress, ".");
				int num = Integer.parseInt((String)st.nextElement());
				ncb.setLinkSubnetMask((num<128) ? "255.0.0.0" : (num<192) ? "255.255.0.0" : "255.255.255.0");
			}
			
			// check the name
			//
			String lname = ncb.getLinkName();
			// Link names must be 1 to 16 characters long.
			if ( (lname.length() < 1) || (lname.length() > 16) ) {
				utm.setValid("TF_LINKNAME", false);
				TaskMessage errMsg = new TaskMessage(utm, NLS.getString("INPUT_MAX_LENGTH_16"), NLS.getString("ERROR"), 1, null, null);
				errMsg.invoke();
				throw new IllegalUserDataException();
			}
			
			// check the name and the IP address
			//
			String laddr = ncb.getLinkIPAddr();
			
			Vector devices = ncb.getTempDevices();
			int deviceIndex = ncb.getDeviceIndex();
			
			// Names are compared case-insensitively, and addresses exactly, against every link of
			// the other devices. The device at deviceIndex is skipped because its links are the
			// temporary list checked next.
			for (int i=0; i<devices.size(); i++) {
				// only test against existing data, not the one being edited
				//
				if (i!=deviceIndex) { 
					Device ds = (Device)devices.elementAt(i);
					Vector dlinks = ds.getLinks();
					for (int k=0; k<dlinks.size(); k++) {
						Link li = (Link)dlinks.elementAt(k);
						if (lname.equalsIgnoreCase(li.getLinkName())) {
							utm.setValid("TF_LINKNAME", false);
							TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKNAME_1"), NLS.getString("ERROR"), 1, null, null);
							errMsg.invoke();
							throw new IllegalUserDataException();
						}
						if (laddr.equals(li.getIPAddress())) {
							utm.setValid("TF_IPADDR", false);
							TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKADDR_1"), NLS.getString("ERROR"), 1, null, null);
							errMsg.invoke();
							throw new IllegalUserDataException();
						}
					}
				}
			}
			// The link at linkIndex is the one being edited, so it is skipped; when adding,
			// linkIndex is -1 and every link is checked.
			for (int b=0; b < links.size(); b++) {
				// if we are editing a link
				// only test against existing data, not the one being edited
				if (b!=linkIndex) { 
					Link tl = (Link)links.elementAt(b);
				
					if (lname.equalsIgnoreCase(tl.getLinkName())) {
						utm.setValid("TF_LINKNAME", false);
						TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKNAME_1"), NLS.getString("ERROR"), 1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException();
					}
					if (laddr.equals(tl.getIPAddress())) {
						utm.setValid("TF_IPADDR", false);
						TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKADDR_1"), NLS.getString("ERROR"), 1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException();
					}
				}
			}
			// check the PVC name
			//
			String pvcName = ncb.getPVCName();
			// check for same pvc names on different devices
			for (int i=0; i<devices.size(); i++) {
				if (i!=deviceIndex) {
					Device ds = (Device)devices.elementAt(i);
					// PVC names only have to be unique among the links of ATM devices, again
					// compared case-insensitively.
					if (ds.getDeviceType().equals("ATM")) {
						Vector dlinks = ds.getLinks(); 
						for (int k=0; k<dlinks.size(); k++) {
							Link li = (Link)dlinks.elementAt(k);
							if (pvcName.equalsIgnoreCase(li.getPVCName())) {
								utm.setValid("TF_PVCNAME", false);
								TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PVCNAME_1"), NLS.getString("ERROR"), 1, null, null);
								errMsg.invoke();
								throw new IllegalUserDataException();
							}	
						}	
					}	
				}
			}
			// check for same pvc names at this level
			//
			for (int b=0; b < links.size(); b++) {
				if (b!=linkIndex) { 
					Link tlink = (Link)links.elementAt(b);
					if (pvcName.equalsIgnoreCase(tlink.getPVCName()) ) {
						utm.setValid("TF_PVCNAME", false);
						TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PVCNAME_1"), NLS.getString("ERROR"), 1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException();
					}
				}	
			}	
				
			// test to verify that the neighbors routing is selected if the main routing is OSPF
			//
			String error = "";
			int ncount = 0;
			// Under OSPF routing every neighbor must have a designated-router choice. Each
			// neighbor whose first entry is empty is added to one combined message naming this
			// link and the neighbor address.
			if (ncb.getRoutingSelection()[0].endsWith("RB_OSPF")) {
				for (int d=0; d < neighbors.size(); d++) {
					Neighbor n = (Neighbor)neighbors.elementAt(d);
					if (n.getDesignatedRouterSelection()[0].equals("")) {
						String[] params = {ncb.getLinkName(), n.getNeighborAddr()};
						error = error + NLS.getString("LINK_NEIGHBORS", params);
						ncount += 1;
					}	
				}
			}	
	
			if (ncount > 0) {
				String[] params = { error };
				DetailMessage infoMsg = new DetailMessage(utm, dataBeans, "ACY00004", params, NLS.getString("INCOMPLETE_CONFIG"),
							  		new int[] { IpTools.XPL }, 1, null, null);
										infoMsg.invoke();
										throw new IllegalUserDataException();
			
				
			}
			
			// copy the temporary data to the main device
			//
			DataDbTable table = ncb.getDeviceLinksTable();
			Link l;
			// -1 creates a new link; otherwise the existing object at linkIndex is updated in
			// place.
			if (linkIndex==-1) {
				l = new Link();
			} else {
				l = (Link)links.elementAt(linkIndex);
			}
			l.setLinkType("NBMA");
			l.setAtmLinkType("PVC");
			l.setLinkName(ncb.getLinkName());
			l.setIPAddress(ncb.getLinkIPAddr());
			l.setSubnetMask(ncb.getLinkSubnetMask());
			l.setPVCName(ncb.getPVCName());
			// The link is given the bean's temporary neighbor list.
			l.setNeighbors(ncb.getTempNeighbors());
			if (linkIndex == -1) {
				links.addElement(l);
				table.addRow(new String[] {ncb.getLinkName()});
				// A new link's row is appended and then selected at the last index.
				ncb.setDeviceLinksSelection(new int[] {table.getSize()-1});
			} else {
				ItemDescriptor [] s = (ItemDescriptor [])table.getRow(linkIndex);
				s[0].setTitle(ncb.getLinkName());
				table.setRow(s, linkIndex);
			}
		} else if (command.equalsIgnoreCase("CANCEL")) {
			// do nothing
		}
						
		// Refreshes the links table of the wizard panel after every command that did not throw.
		UserTaskManager u = ncb.getWAtmUtm();
		u.refreshElement("P_ATMWIZLINKS.TA_LINKS");
		Logfile.exiting(CLASS, METHOD);
	}
	



/**
 * Prepares and opens the neighbor panel for the neighbor at row x, which must be a valid index
 * into both the neighbors table and the temporary neighbor vector. It follows the add path, but
 * loads the existing address and designated-router choice into the bean.
 */
private void doEditNeighbor(int x)
{
	String METHOD = "doEditNeighbor";
	UserTaskManager newUtm= null;

	// edit panel
	//
	ncb.setNeighborIndex(x);
	ncb.setPreviousPanel("PVC");
	DataDbTable ntable = ncb.getNeighborsTable();
	String s = (String)ntable.getCellValue(0, x);
	String notes = " editing neighbor " + x +", "+s;
	
	Logfile.info(CLASS, METHOD, notes);
	try {
		newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_NEIGHBOR", dataBeans, null, utm);
	} catch (TaskManagerException t) {
		t.printStackTrace();
	} catch (Throwable t) {
		t.printStackTrace();
	}
	// set up the neighbor handler 
	ncb.setPNeighborParentUtm(utm);
	ncb.setPNeighborUtm(newUtm);
	PNeighborHandler ph = new PNeighborHandler();
	newUtm.addCommitListener (ph);
	newUtm.addCancelListener (ph);

			
	String routing = ncb.getRoutingSelection()[0];
	Vector neighbors = ncb.getTempNeighbors();
	Neighbor n = (Neighbor)neighbors.elementAt(x);
		
	ncb.setNeighborAddr(n.getNeighborAddr());
	ncb.setDesignatedRouterSelection(n.getDesignatedRouterSelection());
	// Under OSPF, an existing neighbor whose first choice is empty is shown as nondesignated,
	// matching the default for a new neighbor.
	if (routing.endsWith("RB_OSPF") && (ncb.getDesignatedRouterSelection() != null) && (ncb.getDesignatedRouterSelection().length > 0) && (ncb.getDesignatedRouterSelection()[0].length() == 0) )
		ncb.setDesignatedRouterSelection( new String[] {"RB_NONDESIGNATED"} );
		
	boolean show = routing.endsWith("RB_OSPF");
	newUtm.setShown("L_TYPE", show);
	newUtm.setShown("RB_DESIGNATED", show);
	newUtm.setShown("RB_NONDESIGNATED", show);
			
	// bring up the neighbor panel
	try {
		newUtm.invoke();   
	} catch (Throwable e) {
		e.printStackTrace();
	}
	

}

}
