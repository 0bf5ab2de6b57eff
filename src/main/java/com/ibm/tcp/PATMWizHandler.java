package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * Handles Complete and Cancel on the ATM device wizard, checking the links and then saving the
 * device into the temp device list and devices table.
 */
public class PATMWizHandler implements TaskActionListener {

  private static final String cvCopyRight =
	"\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n"
		+ "All Rights Reserved\n"
		+ "US Government Users Restricted Rights -\n"
		+ "Use, duplication or disclosure restricted by\n"
		+ "GSA ADP Schedule Contract with the IBM Corp.\n";

  private static final String CLASS = "TCPIP: PATMWizHandler";

  private UserTaskManager utm;
  private Object[] dataBeans;
  private ConfigDataBean cdb;
  private NetworkConnectionsBean ncb;

  private static final int NO_LINK_TYPE = -1;
  private static final int PVC_LINK_TYPE = 0;
  private static final int SVC_LINK_TYPE = 1;

  public void actionPerformed(TaskActionEvent event) {
	String METHOD = "actionPerformed";
	utm = (UserTaskManager) event.getSource();
	String command = event.getActionCommand();
	Logfile.entering(CLASS, METHOD);

	int index = command.lastIndexOf(".");
	if (index != -1) command = command.substring(index + 1);

	// Get the data beans
	dataBeans = utm.getDataObjects();
	// Bean positions in the data object array are fixed; index 4 must be a NetworkConnectionsBean
	// and index 1 a ConfigDataBean.
	ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];
	cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];

	// process the command
	if (command.equals("COMPLETE")) {
	  // The changed flag is set before the checks, so it stays set even when a check later rejects
	  // the Complete.
	  cdb.setDataChanged(true);
	  // There should be at least one active link.
	  DataDbTable table = ncb.getDeviceLinksTable();

	  if (table.getSize() == 0) {
		TaskMessage errMsg =
		  new TaskMessage(
			utm,
			NLS.getString("NEEDLINK_2"),
			NLS.getString("ERROR"),
			1,
			null,
			null);
		errMsg.invoke();
		// Throwing IllegalUserDataException stops the Complete so the wizard stays open for
		// corrections.
		throw new IllegalUserDataException();
	  }

	  // Route checks
	  checkNeighbors();

	  // LIS and ARP server checks apply only when the temp links hold at least one SVC link.
	  if (listLinksOfType("SVC").equals("") == false) {
		// check for matching LIS to svc link
		checkLISes();
		// check for matching ATM arp onto pvc link e.g. pvc name specified in arp ...
		// then need to make sure there is the corresponding pvc link to the arp server
		checkARPServers();
	  }

	  // Commit  
	  saveData();
	} else if (command.equals("CANCEL")) {
	  IpTools.doCancelWarning(utm);
	} // CANCEL

	// update the config page.
	UserTaskManager u = ncb.getPsNetconnectUtm();
	// The devices page is refreshed on every command, including Cancel and unknown commands.
	u.refreshElement("P_DEVICES.TA_DEVICES");

	Logfile.exiting(CLASS, METHOD);
  } // actionPerformed

  /**
   * Checks that the neighbors of the links have a designated
   * router selection when OSPF routing is selected.
   */
  private void checkNeighbors() {
	Vector lv = ncb.getTempLinks();
	// This array is never read; messages build up in errormsg instead.
	String error[][] = new String[lv.size()][2];
	int ncount = 0;
	String errormsg = "";

	// Check that any neighbors on active OSPF links have
	// their designated router selection set
	if (ncb.getRoutingSelection()[0].endsWith("RB_OSPF")) {
	  for (int k = 0; k < lv.size(); k++) {
		Link link = (Link) lv.elementAt(k);
		Vector nv = link.getNeighbors();
		if (nv.size() > 0) {
		  for (int j = 0; j < nv.size(); j++) {
			Neighbor n = (Neighbor) nv.elementAt(j);
			// An empty first element of the designated router selection counts as not set.
			if (n.getDesignatedRouterSelection()[0].equals("")) {
			  String[] params = { link.getLinkName(), n.getNeighborAddr()};
			  errormsg += NLS.getString("LINK_NEIGHBORS", params);
			  ncount++;
			}
		  }
		}
	  }
	}

	if (ncount > 0) {
	  String[] params = { errormsg};
	  // No option pane 
	  DetailMessage errMsg =
		new DetailMessage(
		  utm,
		  dataBeans,
		  "ACY00004",
		  params,
		  NLS.getString("INCOMPLETE_CONFIG"),
		  new int[] { IpTools.XPL },
		  1,
		  null,
		  null);
	  errMsg.invoke();
	  // Unlike the other checks, this one gives no option to continue.
	  throw new IllegalUserDataException();
	}
  } // checkNeighbors

  /**
   * Checks for ATM SVC links without a LIS and gives the user the option to continue
   */
  private void checkLISes() {
	int liscount = 0;
	String error = "";
	Vector links = ncb.getTempLinks();

	// get a list of ATM links that don't map to a LIS
	for (int i = 0; i < links.size(); i++) {
	  Link link = (Link) links.elementAt(i);
	  if (link.getAtmLinkType().equals("SVC")) {
		if (link.getLisChoice().equals("")) {
		  error += link.getLinkName() + "\n";
		  liscount++;
		}
	  }
	}

	// display the link names of ATM links that need LIS settings.
	// Give the user the opportunity to fix it or to continue anyway.
	if (liscount > 0) {
	  String[] params = { error };

	  DetailMessage infoMsg =
		new DetailMessage(
		  utm,
		  dataBeans,
		  "ACY00005",
		  params,
		  NLS.getString("INCOMPLETE_CONFIG"),
		  new int[] { DetailMessage.XPL },
		  4,
		  DetailMessage.YES_NO_OPT,
		  null);
	  infoMsg.invoke();
	  // Any answer other than Yes, including closing the dialog, keeps the wizard open.
	  if (cdb.getMsgResult() != DetailMessage.YES_RESULT)
		throw new IllegalUserDataException();
	}
  } // checkLISes

  /**
   * Checks that each ARP server reached over a PVC and used by
   * the LIS of an ATM SVC link has a matching PVC link, and gives
   * the user the option to continue.
   */
  private void checkARPServers() {
	String errorMsg = "";

	// ARP servers already reported
	Vector arpNames = new Vector();

	// Get the links, specifically the PVCs.
	Vector devices = ncb.getTempDevices();
	int deviceIndex = ncb.getDeviceIndex();
	Vector links;

	// Check each link for pvc names
	for (int i = 0; i <= devices.size(); i++) {
	  // The device being edited uses the links from the temp list
	  if (i == deviceIndex) {
		links = ncb.getTempLinks();
	  } else if (i == devices.size() && deviceIndex == -1) {
		// a new device, also uses the temp list
		links = ncb.getTempLinks();
	  } else if (i == devices.size() && deviceIndex != -1) {
		// outside of range
		break;
	  } else {
		Device d = (Device) devices.elementAt(i);
		if (d.getDeviceType().equals("ATM")) {
		  links = d.getLinks();
		} else {
		  continue;
		}
	  }
	  for (int j = 0; j < links.size(); j++) {
		// get the LIS for this SVC.  
		Link l = (Link) links.elementAt(j);
		String lisName = l.getLisChoice();
		if (l.getAtmLinkType().equals("SVC") && lisName.equals("") == false) {
		  // get the ARP server of this LIS
		  LIS lis = ncb.getLIS(lisName);
		  String arpName = lis.getArpSrvName();
		  if (arpName.equals("") == false) {
			// get the device path choice (SVC or PVC)
			ARPServer arp = ncb.getARP(arpName);
			String path = arp.getArpSrvPathChoice();
			// get the PVC name
			if (path.equals("RB_PVC")) {
			  String pvcName = arp.getPVCName();
			  // verify that a link with that name exists.
			  if (pvcLinkExists(pvcName) == false 
				  && arpNames.contains(arpName) == false ) {
				String[] params = {arpName, pvcName };
				errorMsg += NLS.getString("ARPSRV_PVC", params);
				arpNames.addElement(arpName);
			  }
			}
		  } // if arp specified 
		} // if linkType = SVC
	  } // for links loop 
	} // for device

	// send error message here

	if (errorMsg.equals("") ==false) {
	  String[] params = { errorMsg };

	  DetailMessage infoMsg =
		new DetailMessage(
		  utm,
		  dataBeans,
		  "ACY00006",
		  params,
		  NLS.getString("INCOMPLETE_CONFIG"),
		  new int[] { DetailMessage.XPL },
		  4,
		  DetailMessage.YES_NO_OPT,
		  null);
	  infoMsg.invoke();
	  if (cdb.getMsgResult() != DetailMessage.YES_RESULT)
		throw new IllegalUserDataException();
	} // if error
  } // checkARPServers

  /**
   * Returns one line per temp link of the given type, or an empty string when none match; callers
   * only test for empty.
   */
  private String listLinksOfType(String type) {
	String matches = "";
	Vector links = ncb.getTempLinks();
	for (int i = 0; i < links.size(); i++) {
	  Link l = (Link) links.elementAt(i);
	  String ltype = l.getAtmLinkType();
	  if (ltype.equals(type)) {
		matches += "LINK = " + l.getLinkName();
		// add padding
		matches += "     ";
		// Example line for type SVC: "LINK = L1     LIS = LIS1".
		if (type.equals("PVC")) {
		  matches += "PVC = " + l.getPVCName();
		} else {
		  matches += "LIS = " + l.getLisChoice();
		}
		matches += "\n";
	  } // link == type
	} // for
	return matches;
  } // listLinksOfType 

  /* 
   * Check for a PVC link in the other ATM devices and in the Links List
   */
  private boolean pvcLinkExists(String name) {
    int deviceIndex = ncb.getDeviceIndex();
	Vector devices = ncb.getTempDevices();
	Vector links = ncb.getTempLinks();

	// Look in all of the ATM devices
	for (int i = 0; i < devices.size(); i++) {
	  Device dev = (Device) devices.elementAt(i);
	  if (dev.getDeviceType().equals("ATM") && i != deviceIndex) {
		Vector dlinks = dev.getLinks();
		for (int k = 0; k < dlinks.size(); k++) {
		  Link link = (Link) dlinks.elementAt(k);
		  if (link.getAtmLinkType().equals("PVC")) {
			if (link.getPVCName().equals(name)) return true;
		  }
		} // for links
	  } // if ATM device
	} // for devices

	// Look in the Links List (this may also be in the above Devices array)
	for (int i = 0; i < links.size(); i++) {
	  Link l = (Link) links.elementAt(i);
	  // The temp list match does not check the link type, so any link with this PVC name counts.
	  if(l.getPVCName().equals(name)) return true;
	}

	return false;
  } // pvcLinkExists

  /**
   * A method that adds to the temp devices and adds an ATM device type to the table.
   */
  private void saveData() {
	// This is the collection of devices we will be adding to
	Vector devices = ncb.getTempDevices();
	int deviceIndex = ncb.getDeviceIndex();

	Device d;
	if (deviceIndex == -1) {
	  d = new Device();
	} else {
	  d = (Device) devices.elementAt(deviceIndex);
	}

	d.setDeviceType("ATM");
	d.setDeviceName(ncb.getDeviceName());
	d.setPName(ncb.getPName());
	d.setAtmLinkChoice(ncb.getAtmLinkChoiceSelection()[0]);
	// The device takes the temp links vector itself, so later changes through that vector show up
	// in the device.
	d.setLinks(ncb.getTempLinks());

	if (deviceIndex == -1) {
	  devices.addElement(d);
	}

	// Temp ARP servers and LISes are promoted only on Complete, so Cancel leaves the committed
	// lists as they were.
	ncb.setSemiTempArpSrvs(ncb.getTempArpServers());
	ncb.setSemiTempLises(ncb.getTempLises());

	// Update the table.
	DataDbTable table = ncb.getDevicesTable();
	if (deviceIndex == -1) {
	  String[] row = { d.getDeviceName(), NLS.getString("ATM"), Integer.toString(d.getLinks().size())};
	  table.addRow(row);
	  // A new row goes at the end, so the last index selects it.
	  ncb.setDevicesSelection(new int[] { table.getSize() - 1 }); // select the one just added
	} else {
	  // Rows in the table are ItemDescriptor arrays; an edited row is updated in place and then
	  // written back at the same index.
	  ItemDescriptor[] row = (ItemDescriptor[])table.getRow(deviceIndex);
	  row[0].setTitle(d.getDeviceName());
	  row[1].setTitle(NLS.getString("ATM"));
	  row[2].setTitle(Integer.toString(d.getLinks().size()));
	  table.setRow(row, deviceIndex); // update the modified row
	}


  } // saveData

} // PATMWizHandler
