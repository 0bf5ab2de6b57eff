package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * Handles the Add, Edit and Remove buttons of the ATM wizard ARP server page, keeping the ARP
 * servers table and the temp ARP server list in step by index.
 */
public class PATMWizArpHandler implements TaskActionListener {

  private static final String cvCopyRight =
	"\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n"
		+ "All Rights Reserved\n"
		+ "US Government Users Restricted Rights -\n"
		+ "Use, duplication or disclosure restricted by\n"
		+ "GSA ADP Schedule Contract with the IBM Corp.\n";

  private static final String CLASS = "TCPIP: PATMWizArpHandler";

  private UserTaskManager utm;
  private Object[] dataBeans;
  private NetworkConnectionsBean ncb;
  private ConfigDataBean cdb;

  public void actionPerformed(TaskActionEvent event) {
	String METHOD = "actionPerformed";
	utm = (UserTaskManager) event.getSource();
	String command = event.getActionCommand();
	Logfile.entering(CLASS, METHOD, command);

	// Keep only the part of the command after the last period.
	int index = command.lastIndexOf(".");
	if (index != -1) command = command.substring(index + 1);

	// Get the data beans
	dataBeans = utm.getDataObjects();
	// Bean positions in the data object array are fixed; index 4 must be a NetworkConnectionsBean
	// and index 1 a ConfigDataBean or the casts fail.
	ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];
	cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];

	Vector arpServers = ncb.getTempArpServers();

	if (command.equalsIgnoreCase("B_ADD")) {
	  // An index of -1 and an empty old name mark the ARP definition dialog as adding a new server
	  // rather than editing one.
	  ncb.setArpServerIndex(-1);
	  ncb.setOldArpSrvName("");

	  // Start the ARP Server wizard
	  UserTaskManager newUtm = null;
	  try {
		newUtm =
		  new UserTaskManager("com.ibm.tcp.TCPIP", "P_ATMARPDEF", dataBeans, null, utm);
	  } catch (TaskManagerException t) {
		t.printStackTrace();
	  } catch (Throwable t) {
		t.printStackTrace();
	  }

	  // Let the ARP Server wizard handle the data.
	  ncb.setPAtmArpDefUtm(newUtm);
	  PATMArpDefHandler ph = new PATMArpDefHandler();
	  // If creating the task manager failed, newUtm is still null here and this call throws.
	  newUtm.addCommitListener(ph);
	  newUtm.addCancelListener(ph);

	  // Reinitialize the beans
	  ncb.setArpSrvName("");
	  // Fields are reset after the dialog is built but before invoke, so the new dialog opens with
	  // empty values and an SVC path.
	  ncb.setArpSrvPathChoiceSelection(new String[] { "RB_SVC" });
	  ncb.setArpPVCName("");
	  ncb.setArpIPAddr(ncb.getInternetAddrTemplate());
	  ncb.setArpNSAP("");

	  // Hide the PVC controls when the links are SVC
	  boolean visible = true;
	  // Only the first element of the link choice selection is checked; an empty selection array
	  // would throw here.
	  if (ncb.getAtmLinkChoiceSelection()[0].endsWith("RB_SVC")) {
		newUtm.setShown("RB_PVC", !visible);
		newUtm.setShown("TF_PVCNAME", !visible);
	  }

	  try {
		newUtm.invoke();
	  } catch (Throwable e) {
		e.printStackTrace();
	  }
	} else if (command.equalsIgnoreCase("B_EDIT")) {
	  int[] selected = ncb.getArpServersSelection();
	  // Edit and remove work on exactly one row; no selection or several rows show the same error
	  // message.
	  if (selected.length == 1) {
		doEditArpServer(selected[0]);
	  } else {
		TaskMessage errMsg =
		  new TaskMessage(
			utm,
			NLS.getString("SELECTARP"),
			NLS.getString("ERROR"),
			1,
			null,
			null);
		errMsg.invoke();
	  }
	} else if (command.equalsIgnoreCase("B_REMOVE")) {
	  DataDbTable table = ncb.getArpServersTable();
	  int[] selected = ncb.getArpServersSelection();
	  if (selected.length == 1) {
		int sel = selected[0];

		// check the LISes for the ARP server before deleting it
		if (deleteARPServer(sel)) {
		  String s = (String) table.getCellValue(0, sel);
		  Logfile.info(
			CLASS,
			METHOD,
			" removing ARP server " + sel + ", " + s);
		  // Table row and vector element are removed at the same index, so both must stay in the
		  // same order.
		  table.deleteRow(sel);
		  arpServers.removeElementAt(sel);

		  if (table.getSize() == 0) {
			ncb.setArpServersSelection(new int[0]);
		  } else {
			// When the last row was removed, the selection moves up one; for example removing row
			// 2 of 3 leaves size 2 and selects row 1.
			if (sel == table.getSize()) {
			  ncb.setArpServersSelection(new int[] { sel - 1 });
			}
		  }
		  utm.refreshElement("P_ATMWIZARP.TA_ARPSERVERS");
		}
	  } else {
		TaskMessage errMsg =
		  new TaskMessage(
			utm,
			NLS.getString("SELECTARP"),
			NLS.getString("ERROR"),
			1,
			null,
			null);
		errMsg.invoke();
	  }
	}

	Logfile.exiting(CLASS, METHOD);
  }

  /**
   * Opens the ARP definition dialog filled from the server at position x, which must be valid in
   * both the table and the temp ARP server list.
   */
  private void doEditArpServer(int x) {
	String METHOD = "doEditArpServer";
	ncb.setArpServerIndex(x);
	DataDbTable arptable = ncb.getArpServersTable();
	String s = (String) arptable.getCellValue(0, x);
	Logfile.info(CLASS, METHOD, " editing " + s);
	// The old name is kept so the dialog can tell the server being edited from others with the
	// same name.
	ncb.setOldArpSrvName(s);

	// Launch the edit dialog
	UserTaskManager newUtm = null;
	try {
	  newUtm =
		new UserTaskManager("com.ibm.tcp.TCPIP", "P_ATMARPDEF", dataBeans, null, utm);
	} catch (TaskManagerException t) {
	  t.printStackTrace();
	} catch (Throwable t) {
	  t.printStackTrace();
	}

	// Let the ARP server wizard handle the data.
	PATMArpDefHandler ph = new PATMArpDefHandler();

	Vector arpServers = ncb.getTempArpServers();
	ARPServer a = (ARPServer) arpServers.elementAt(x);
	String choice = a.getArpSrvPathChoice();

	// Reinitialize the beans
	ncb.setArpSrvName(a.getArpSrvName());
	ncb.setArpSrvPathChoiceSelection(new String[] { choice });
	ncb.setArpPVCName(a.getPVCName());
	ncb.setArpIPAddr(a.getIPAddr());
	ncb.setArpNSAP(a.getNSAP());

	// Hide the PVC controls when the links are SVC
	boolean visible = true;
	if (ncb.getAtmLinkChoiceSelection()[0].endsWith("RB_SVC")) {
	  // PVC controls stay visible on SVC links if this server already uses a PVC path, so its
	  // setting can still be seen and changed.
	  if (choice.equals("RB_PVC") == false) {
		// keep them shown if the server already uses a PVC
		newUtm.setShown("RB_PVC", !visible);
		newUtm.setShown("TF_PVCNAME", !visible);
	  }
	}
	newUtm.addCommitListener(ph);
	newUtm.addCancelListener(ph);

	try {
	  newUtm.invoke();
	} catch (Throwable e) {
	  e.printStackTrace();
	}
  }

  /**
   * Asks the user to confirm removing an ARP server that is used
   * by LISes, and clears the ARP server from those LISes.
   * @param sel Which arp to remove.
   * @return true if the ARP server may be removed.
   */
  private boolean deleteARPServer(int sel) {
    Vector arps = ncb.getTempArpServers();
    Vector lises = ncb.getTempLises();
    ARPServer a = (ARPServer)arps.elementAt(sel);
    String arpName = a.getArpSrvName();
    int liscount = 0;
    boolean delete = true;

    // Get a list of lises mapped to this arp
    String error = "";
    // Matching is by exact ARP server name; a LIS with an empty ARP name never matches a named
    // server.
    for (int k=0; k<lises.size(); k++) {
      LIS lis = (LIS)lises.elementAt(k);
      String lname = lis.getLisName();
      String arpChoice = lis.getArpSrvName();
      if (arpChoice.equals(arpName)) {
        error += lname + "\n";
        liscount++;
      }
    }

    // ask the user if he really wants to remove the arp 
    if (liscount >0) {
      String[] params = { error };
      DetailMessage infoMsg =
        new DetailMessage(
          utm,
          dataBeans,
          "ACY00007",
          params,
          NLS.getString("CONFIRM_DELETION"),
          new int[] { DetailMessage.XPL },
          4,
          DetailMessage.YES_NO_OPT,
          null);
      infoMsg.invoke();
      // The answer is read back from the ConfigDataBean, which the message dialog sets.
      if (cdb.getMsgResult() != DetailMessage.YES_RESULT) {
        delete = false;
      }
    }

    // Clear the arp choice of the LISes that use this arp.
    if (delete) {
      for (int i=0; i<lises.size(); i++) {
        LIS l = (LIS)lises.elementAt(i);
        String arpChoice = l.getArpSrvName();
        if (arpChoice.equals(arpName)) {
          l.setArpSrvName("");
        }
      }
    }

    return delete;
  }
}
