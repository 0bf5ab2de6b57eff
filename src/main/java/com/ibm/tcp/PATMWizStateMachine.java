/*
 * Decides which ATM wizard page follows the current one, reading and editing the shared
 * network-connections bean taken from the data-bean array. Leaving page 1 runs checks in order:
 * the device name must be unique, the name must be at most 8 characters, and the port name must be
 * unique. Any failed check keeps the wizard on page 1. When temporary links exist, linkMessage
 * asks whether to drop links that conflict with the chosen link type, and deleteLinks removes
 * them. The links table is then rebuilt, with stale LIS choices cleared. setUtm must be called
 * before getNextGroup, since every message and element update goes through the task manager.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 *  Controls flow of ATM Wizard pages
 **/

public class PATMWizStateMachine implements StateMachine {

    /**
     * For copyright notice 
     **/
    private static final String cvCopyRight = "\n"+
		"Licensed Materials - Property of Acme\n"+
		"5694-A01  (C) Copyright Acme Ltd. 2001, 2006\n"+
		"All Rights Reserved\n"+
		"US Government Users Restricted Rights -\n"+
		"Use, duplication or disclosure restricted by\n"+
		"GSA ADP Schedule Contract with the Acme Ltd.\n"; 

    /**
     *  Flag to indicate whether debugging is currently enabled.
     **/
    private final static boolean DEBUG = false;
    private NetworkConnectionsBean ncb;
    private ConfigDataBean cdb;
    /**
     * Null until setUtm is called.
     */
    private UserTaskManager utm;
    private Object[] dataBeans;
    /**
     * Return codes of linkMessage: NO_LINK_TYPE keeps the user on the page, PVC_LINK_TYPE and
     * SVC_LINK_TYPE name the link type deleteLinks removes, and MOVE_ON means nothing needs
     * deleting.
     */
    private final static int NO_LINK_TYPE = -1;
    private final static int PVC_LINK_TYPE = 0;
    private final static int SVC_LINK_TYPE = 1;
    private final static int MOVE_ON = 2;

    /**
     *  Constructor
     **/
    public PATMWizStateMachine(Object[] inDataBeans) {
	dataBeans = inDataBeans;
	// The TcpipMain index constants select the beans; a different type at either slot throws
	// ClassCastException here.
	ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];
	cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
    }


    /**
     *  Get button group position
     **/
    public int getGroupPosition(int currentPage) {
	// Returns 2 whatever the page.
	return 2;
    }

    /**
     *  Determine which state the wizard should transition to
     **/
    public int getNextGroup(int currentPage) {
	// Page 0 leads to 1 and page 2 to 3; pages 1 and 3 compute their successor; any other value
	// falls through to the final return of 0.
	switch (currentPage) {
	case 0: return 1;
	case 1: {
	    boolean stayd = false; // stay on same page
	    boolean stayp = false; // stay on same page
	    try {
		// foundTwin shows its own error message before throwing, so this catch only records the
		// outcome.
		foundTwin(1);
	    } catch (IllegalUserDataException iude) {
		stayd = true;
	    }
	    
	    if (stayd) {
		return 1;
	    }

	    boolean toolong = false;
	    try {
		// checkName only throws, so the message is shown here from the exception text.
		checkName();
	    } catch (IllegalUserDataException iude) {
		new TaskMessage(utm, iude.getMessage(), NLS.getString("ERROR"), 1, null, null).invoke();
		toolong = true;
	    }

	    if (toolong) {
		return 1;
	    }

	    try {
		foundTwin(2);
	    } catch (IllegalUserDataException iude) {
		stayp = true;
	    }

	    if (stayp) { 
		return 1;
	    } else {
		int result = NO_LINK_TYPE;
		// With no temporary links there is nothing to reconcile, so linkMessage is skipped.
		if (ncb.getTempLinks().size()>0) {
		    result = linkMessage();
		    
		    // NO_LINK_TYPE comes back when the user answers anything but yes, leaving them on page
		    // 1 to change the link choice.
		    if(result==NO_LINK_TYPE) {
			return 1; // stay on same page
		    } else {
			// deleteLinks ignores MOVE_ON, so in that case only the table rebuild below takes
			// effect.
			deleteLinks(result);
			DataDbTable ltable = ncb.getDeviceLinksTable();
			ltable.clearTable();
			Vector links = ncb.getTempLinks();
			Vector lises = ncb.getTempLises();
			for (int i = 0; i<links.size(); i++) {
			    Link l = (Link)links.elementAt(i);
			    ltable.addRow(new String[]{l.getLinkName()});
			    // An SVC link whose chosen LIS name matches no temporary LIS gets an empty choice,
			    // so later pages do not refer to an LIS that is gone.
			    if (l.getAtmLinkType().equals("SVC")) {
				boolean found = false;
				String lisChoice = l.getLisChoice();
				for (int j = 0; j<lises.size(); j++) {
				    LIS lis = (LIS)lises.elementAt(j);
				    if (lisChoice.equals(lis.getLisName())) {
					found = true;
				    }
				}
				if (found == false) {
				    l.setLisChoice("");
				}
			    }
			}
		    }
		}
		
		String choice = ncb.getAtmLinkChoiceSelection()[0];
		utm.refreshElement("P_ATMWIZLINKS.TA_LINKS");
		// Example: a choice ending in RB_PVC disables add-SVC and keeps add-PVC enabled, while one
		// ending in RB_SVCPVC matches neither suffix and leaves both buttons enabled.
		utm.setEnabled("P_ATMWIZLINKS.B_ADDSVC", !choice.endsWith("RB_PVC"));
		utm.setEnabled("P_ATMWIZLINKS.B_ADDPVC", !choice.endsWith("RB_SVC"));
		// A PVC-only choice skips pages 2 and 3.
		if ( ncb.getAtmLinkChoiceSelection()[0].endsWith("RB_PVC")) {
		    return 4;
		} else {
		    return 2;
		}
	    }
	}
	case 2: return 3;
	// Page 3 repeats page 1's table rebuild and LIS check without any validation, then always
	// moves to page 4.
	case 3: {
	    Vector lises = ncb.getTempLises();
	    DataDbTable table = ncb.getDeviceLinksTable();
	    table.clearTable();
	    Vector links = ncb.getTempLinks();
	    for (int i = 0; i<links.size(); i++) {
		Link l = (Link)links.elementAt(i);
		table.addRow(new String[]{l.getLinkName()});
		if (l.getAtmLinkType().equals("SVC")) {
		    boolean found = false;
		    String lisChoice = l.getLisChoice();
		    for (int j = 0; j<lises.size(); j++) {
			LIS lis = (LIS)lises.elementAt(j);
			if (lisChoice.equals(lis.getLisName())) {
			    found = true;
			}
		    }
		    if (found == false) {
			l.setLisChoice("");
		    }
		}
	    }
	    String choice = ncb.getAtmLinkChoiceSelection()[0];
	    utm.setEnabled("P_ATMWIZLINKS.B_ADDSVC", !choice.endsWith("RB_PVC"));
	    utm.setEnabled("P_ATMWIZLINKS.B_ADDPVC", !choice.endsWith("RB_SVC"));
	    return 4;
	}
	default:
	    break;
	}
	// Only here to trap not-so-obvious program errors
	return 0;    
    }

    /**
     *  Set button states
     **/
    public void setButtonStates(int currentPage) {
    }

    public void setUtm(UserTaskManager u) {
	utm = u;
    }
    
    /**
     * Compares the device name when which is 1, and the port name for any other value, against
     * every temporary device except the one at getDeviceIndex. The first match shows an error and
     * throws.
     */
    public void foundTwin(int which) throws IllegalUserDataException {
	Vector devices = ncb.getTempDevices();
	int devIndex = ncb.getDeviceIndex();
	String dname = ncb.getDeviceName();
	String pname = ncb.getPName();
	for (int i=0; i<devices.size(); i++) {
	    // Skipping devIndex stops the device being edited from matching itself.
	    if (i != devIndex) {
		Device d = (Device)devices.elementAt(i);
		if ( which == 1 ) {
		    if ( dname.equals( d.getDeviceName() )){
			TaskMessage errMsg = new TaskMessage(
							     utm, 
							     NLS.getString("DEVNAME_1"),
							     NLS.getString("ERROR"),
							     1, 
							     null, null);
			errMsg.invoke();  
			throw new IllegalUserDataException();
		    }
		} else {
		    if ( pname.equals( d.getPName() )){
			TaskMessage errMsg = new TaskMessage(
							     utm, 
							     NLS.getString("DEVPORTNAME_1"),
							     NLS.getString("ERROR"),
							     1, 
							     null, null);
			errMsg.invoke();  
			throw new IllegalUserDataException();
		    }
		}	
	    }
	}
    }
    
    public void checkName()  throws IllegalUserDataException {
	String dname = ncb.getDeviceName();
	
	// Example: "ATMDEV123" has 9 characters and throws; "ATMDEV12" passes.
	if ( dname.length() > 8 ) {
	    throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
	}

    }

    /**
     * Builds text lists of the current PVC and SVC links. It returns MOVE_ON without asking when
     * the choice is SVC with no PVCs, PVC with no SVCs, or both types. Otherwise it shows a yes/no
     * dialog listing the links to be dropped; a yes answer returns the type to delete.
     */
    private int linkMessage() {
	int deleteType = NO_LINK_TYPE;
	Vector links = ncb.getTempLinks();
	Vector arps  = ncb.getTempArpServers();
	String pvcs  = describeLinksOfType("PVC");
	String svcs  = describeLinksOfType("SVC");
	String arppvcs = "";
	String linkType = ncb.getAtmLinkChoiceSelection()[0];
	if ( (linkType.endsWith("RB_SVC") && pvcs.equals("")) ||
	     (linkType.endsWith("RB_PVC") && svcs.equals(""))  ||
	     (linkType.endsWith("RB_SVCPVC")) ) {
	    deleteType = MOVE_ON;
	} else if (linkType.endsWith("RB_SVC") && !pvcs.equals("")) {
	    // about to delete PVCs. See if associated with ARP servers
	    for(int p =0; p<links.size(); p++){
		Link link = (Link)links.elementAt(p);
		String pvcname = link.getPVCName();
		if (link.getAtmLinkType().equals("PVC")) {
		    for(int q =0; q<arps.size(); q++){
			ARPServer arp = (ARPServer)arps.elementAt(q);
			// Each ARP server whose PVC name matches a PVC link adds one formatted entry per
			// matching link.
			if (arp.getPVCName().equals(pvcname)) {
			    String[] params = 
				{arp.getArpSrvName(),pvcname};
			    arppvcs = arppvcs + 
				NLS.getString("ARPSRV_PVC",params);
			}
		    }
		}
	    }
	    // Falls back to a fixed text so the dialog always gets a second parameter.
	    if (arppvcs.equals("")) {
		arppvcs = NLS.getString("NO_ARP_PVC");
	    }

	    String[] params = {pvcs, arppvcs};
	    DetailMessage infoMsg = new DetailMessage(
						      utm,
						      dataBeans,
						      "ACY00011",
						      params,
						      NLS.getString("INCOMPLETE_CONFIG"),
						      new int[] {
							  DetailMessage.XPL,
							  DetailMessage.USR
						      },
						      4,
						      DetailMessage.YES_NO_OPT,
						      null);
	    infoMsg.invoke();  
	    // The dialog's answer is read back from the config bean once invoke returns.
	    if (cdb.getMsgResult() == DetailMessage.YES_RESULT) {
		deleteType = PVC_LINK_TYPE;
	    }
	} else if (linkType.endsWith("RB_PVC") && !svcs.equals("")) {
	    String[] params = {svcs};   
	    DetailMessage infoMsg = new DetailMessage(
						      utm,
						      dataBeans,
						      "ACY00010",
						      params,
						      NLS.getString("INCOMPLETE_CONFIG"),
						      new int[] {
							  DetailMessage.XPL
						      },
						      4,
						      DetailMessage.YES_NO_OPT,
						      null);
	    infoMsg.invoke();  
	    if (cdb.getMsgResult() == DetailMessage.YES_RESULT) {
		deleteType = SVC_LINK_TYPE;
	    }
	}
	return deleteType;
    }
    
    /**
     * Removes matching links in place from the shared temporary vector, so every later reader of
     * getTempLinks sees the shorter list; MOVE_ON and NO_LINK_TYPE change nothing.
     */
    private void deleteLinks(int deleteType) {
	Vector links = ncb.getTempLinks();
	int len = links.size();
	switch (deleteType) {
	case PVC_LINK_TYPE:
	    for (int i = 0; i<len; i++) {
		Link l = (Link)links.elementAt(i);
		if (l.getAtmLinkType().equals("PVC")) {
		    // Decrementing i re-examines the element that shifted into slot i, and len is
		    // refreshed. Example: with [PVC, PVC, SVC], removal at 0 checks slot 0 again, removes
		    // the second PVC and leaves [SVC].
		    links.removeElementAt(i--);
		    len = links.size();
		}
	    }
	    break;
	case SVC_LINK_TYPE:
	    for (int i = 0; i<len; i++) {
		Link l = (Link)links.elementAt(i);
		if (l.getAtmLinkType().equals("SVC")) {
		    links.removeElementAt(i--);
		    len = links.size();
		}
	    }
	    break;
	default:
	    break;
	}
    }

    /**
     * Appends one formatted entry per link of the given type, using the PVC name for "PVC" and the
     * LIS choice otherwise. An empty result means no link of that type, which linkMessage tests
     * for.
     */
    private String describeLinksOfType(String type) {
	String matches = "";
	Vector links = ncb.getTempLinks();
	for (int i = 0; i<links.size(); i++) {
	    Link l = (Link)links.elementAt(i);
	    String ltype = l.getAtmLinkType();
	    if (ltype.equals(type)) {
		if (type.equals("PVC")) {
		    String[] params = {l.getLinkName(),l.getPVCName()};
		    matches = matches + NLS.getString("LINK_PVC", params);
		} else {
		    String[] params = {l.getLinkName(),l.getLisChoice()};
		    matches = matches + NLS.getString("LINK_LIS", params);
		} 
	    }
	}
	return matches;
    }
}
