/*
 * Handles the buttons and the commit of the page that lists the links of one LCS or OSA device.
 * Every event reads the shared NavigationBean and NetworkConnectionsBean from the task manager's
 * data objects and works on the bean's working copies: the temporary devices and links vectors and
 * the device links table. Add and Edit open the P_LCSOSALINK page with a PLCSOSALinkHandler as its
 * commit and cancel listener, after loading the link fields into the bean and recording the link
 * index, where -1 means a new link. COMPLETE validates the device and stores it in the temporary
 * devices vector and the devices table.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

public class  PLCSOSAHandler 
implements TaskActionListener {

	// Copyright notice
	private static final String cvCopyRight =
		"\n"
			+ "Licensed Materials - Property of Example Corp\n"
			+ "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
			+ "All Rights Reserved\n"
			+ "US Government Users Restricted Rights -\n"
			+ "Use, duplication or disclosure restricted by\n"
			+ "GSA ADP Schedule Contract with the Example Corp.\n";
	private final static String CLASS = "TCPIP: PLCSOSAHandler";
	private UserTaskManager utm;
	private Object [] dataBeans;
	private NavigationBean nb;
	private NetworkConnectionsBean ncb;
 

	public void actionPerformed(TaskActionEvent event) {
		final String METHOD = "actionPerformed";

		utm = (UserTaskManager) event.getSource();
		String command = event.getActionCommand();
		Logfile.entering(CLASS, METHOD, command);
		
		// if the command contains the element name followed by the event name
		// then just pull out the event name part of the command
		int index = command.lastIndexOf(".");
		// Keeps only the part after the last dot, so "X.B_ADD" becomes "B_ADD", and a command
		// without a dot is left unchanged.
		if (index != -1) command = command.substring(index+1);

		// get our networking connections bean
		dataBeans = utm.getDataObjects();
		nb = (NavigationBean) dataBeans[TcpipMain.NAVIGB]; // Navigation bean
 		ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];
 		nb.setFromLinkPage(true);
 		nb.setFromDevicePage(false);
		Vector devices = ncb.getTempDevices();
		int deviceIndex = ncb.getDeviceIndex();
		Vector links = ncb.getTempLinks();
 		DataDbTable table = ncb.getDeviceLinksTable();

		if (command.equalsIgnoreCase("B_ADD")) {
			// A link index of -1 makes PLCSOSALinkHandler append a new link on COMPLETE instead of
			// replacing an existing one.
			ncb.setLinkIndex(-1);
		 	UserTaskManager newUtm = null;
		 	try {
				newUtm = new UserTaskManager("com.ibm.tcp.TCPIP","P_LCSOSALINK",dataBeans,null,utm);    			
			} catch (TaskManagerException t) {
				t.printStackTrace();
			} catch (Throwable t) {
				t.printStackTrace();
			}

			// Records the link page's task manager in the bean, so pages opened from the link page
			// can refer back to it.
			ncb.setPTranslationParentUtm(newUtm);
			PLCSOSALinkHandler ph = new PLCSOSALinkHandler();
			newUtm.addCommitListener(ph);
			newUtm.addCancelListener(ph);

			// Since we are adding, initialize some fields to reasonable defaults
			ncb.setLinkName("");
			ncb.setLinkIPAddr(ncb.getInternetAddrTemplate());
			ncb.setLinkSubnetMask(ncb.getSubnetMaskTemplate());
			ncb.setLinkNumber("");
			ncb.setLinkProtocol(NLS.getString("Ethernet"));
			// With a fresh empty translations vector, the loop below adds no rows, so the cleared
			// table starts empty for the new link.
			ncb.setTempTranslations(new Vector());
			ncb.setTranslationsSelection(new int[0]);
			DataDbTable ttable = ncb.getTranslationsTable();
			ttable.clearTable();
			// add the trans rows
			Vector trans = ncb.getTempTranslations();
			int tsize = trans.size();
			for (int i=0;i<tsize;i++) {
				Translation t = (Translation) trans.elementAt(i);
				String [] row = new String[] { t.getIPAddress(), t.getPhysAddress() };
				ttable.addRow(row);
			}
			ncb.setTranslationsSelection(new int[0]);
			ncb.setTranslationIndex(-1);
			// Save off utm of this page in the NetworkConnectionsBean
			ncb.setDeviceLinksUtm(utm);
			
			try {
				// Errors from opening the page are printed and not passed on, so the handler still
				// goes on to refresh and log its exit.
				newUtm.invoke();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		else if (command.equalsIgnoreCase("B_EDIT")) {
			int[] selected = ncb.getDeviceLinksSelection();
			// Exactly one row must be selected; an empty or multiple selection only shows the
			// SELECTLINK message.
			if (selected.length == 1) {
				doEditLink(selected[0]);
			}
			else {
				TaskMessage errMsg =
					new TaskMessage(utm, NLS.getString("SELECTLINK"), NLS.getString("ERROR"),1,null,null);
				errMsg.invoke();
			}
		}

		else if (command.equalsIgnoreCase("B_REMOVE")) {
			int[] selected = ncb.getDeviceLinksSelection();
			if (selected.length == 1) {
				int sel = selected[0];
				// Column 0 of the device links table holds the link name, which is used here only
				// for the log.
				String s = (String) table.getCellValue(0,sel);
				Logfile.info(CLASS,METHOD,"removing "+s);
				// Row indexes of the table and of the temporary links vector match, so both are
				// removed at the same position to keep them aligned.
				table.deleteRow(sel);
				links.removeElementAt(sel);
				// This keeps a valid selection. For example, removing row 2 of 3 leaves a size of
				// 2, which equals sel, so row 1 is selected. Removing an earlier row leaves sel
				// pointing at the row that moved up.
				if (table.getSize()==0) ncb.setDeviceLinksSelection(new int[0]);
				else if ((sel) == table.getSize()) ncb.setDeviceLinksSelection(new int[]{sel-1});

				utm.refreshElement("TA_LINKS");
			}
			else {
				TaskMessage errMsg =
					new TaskMessage(utm, NLS.getString("SELECTLINK"), NLS.getString("ERROR"),1,null,null);
				errMsg.invoke();
			}
		}

		else if (command.equalsIgnoreCase("COMPLETE")) {
			// validate that there's at least one link
			if (table.getSize()==0) {
				TaskMessage msg = new TaskMessage(utm,NLS.getString("NEEDLINK_1"),NLS.getString("ERROR"),1,null,null);
				msg.invoke();
				// The exception stops COMPLETE before any device data is written.
				throw new IllegalUserDataException();
			}

			// validate the device name
			String dname = ncb.getDeviceName();
			// The device name must be 1 to 16 characters long.
			if ((dname.length()<1)||(dname.length()>16)){
				utm.setValid("TF_DEVNAME", false);
				TaskMessage msg = new TaskMessage(utm, NLS.getString("INPUT_MAX_LENGTH_16"), NLS.getString("ERROR"),1, null, null);
				msg.invoke();
				throw new IllegalUserDataException();
			}

			// validate no two have the same name
			for (int i=0;i<devices.size();i++) {
				Device d = (Device)devices.elementAt(i);
				String name = d.getDeviceName();
				// The device being edited is skipped, so it never clashes with its own name. Names
				// are compared case-insensitively.
				if (i!=deviceIndex && dname.equalsIgnoreCase(name)){
					utm.setValid("TF_DEVNAME", false);
					TaskMessage msg = new TaskMessage(utm, NLS.getString("DEVNAME_1"),NLS.getString("ERROR"),1, null, null);
					msg.invoke();
					throw new IllegalUserDataException();
				}
			}

			// add or change
			Device d = new Device();
			DataDbTable dtable = ncb.getDevicesTable();
			if (deviceIndex != -1) {
				d = (Device)devices.elementAt(deviceIndex);
			}
			d.setDeviceType("LCS or OSA");
			d.setDeviceName(ncb.getDeviceName());
			d.setDeviceNumber(ncb.getDeviceNumber());
			d.setLinks(links);
			d.setBuildable(true);
			if (deviceIndex == -1) {
				devices.addElement(d);
				// A new row holds the name, the type label and the link count. The new last row is
				// then selected.
				String [] row = new String[] {d.getDeviceName(), NLS.getString("LCSOSA"), Integer.toString(d.getLinks().size())};
				dtable.addRow(row);
				ncb.setDevicesSelection(new int[] { dtable.getSize()-1 });
			}
			else {
				// When editing, the titles of the existing row's cells are rewritten, and the row
				// is then set back at the same index.
				ItemDescriptor [] row = (ItemDescriptor [])dtable.getRow(deviceIndex);
				row[0].setTitle(d.getDeviceName());
				row[1].setTitle(NLS.getString("LCSOSA"));
				row[2].setTitle(Integer.toString(d.getLinks().size()));
				dtable.setRow(row, deviceIndex);
			}

		}
		
		else if (command.equalsIgnoreCase("B_CANCEL")) {
			// Do nothing
		}
		
			// refresh the page
			UserTaskManager u = ncb.getPsNetconnectUtm();
			// This sits after the whole command chain, so it runs for every command that does not
			// throw, including B_CANCEL.
			u.refreshElement("P_DEVICES.TA_DEVICES");

		Logfile.exiting(CLASS, METHOD);
	}


	/**
	 * Opens the link page to edit the link in the given row.
	 * @param x
	 */
	private void doEditLink(int x) {
		String METHOD = "doeditlink";
		// Setting index x makes the link page's COMPLETE replace link x in the temporary links
		// vector instead of appending.
		ncb.setLinkIndex(x);
		nb.setFromLinkPage(true);
		DataDbTable linksTable = ncb.getDeviceLinksTable();
		String s = (String) linksTable.getCellValue(0,x);

		//TODO: what about changing the name of an ip address????
		// means need to check for uniqueness!!

		Logfile.info(CLASS,METHOD,"editing link "+s);
	 	UserTaskManager newUtm = null;
		try {
			newUtm = new UserTaskManager("com.ibm.tcp.TCPIP","P_LCSOSALINK",dataBeans,null,utm);    			
		} catch (TaskManagerException t) {
			t.printStackTrace();
		} catch (Throwable t) {
			t.printStackTrace();
		}

		ncb.setPTranslationParentUtm(newUtm);
		PLCSOSALinkHandler ph = new PLCSOSALinkHandler();
		newUtm.addCommitListener(ph);
		newUtm.addCancelListener(ph);

		Vector links = ncb.getTempLinks();
		int linkIndex = ncb.getLinkIndex();
	 	DataDbTable table = ncb.getTranslationsTable();
		table.clearTable();
		// The link index read back from the bean equals x, and it selects the link whose fields
		// are copied into the bean's edit fields.
		Link l = (Link) links.elementAt(linkIndex);
		ncb.setLinkName(l.getLinkName());
		ncb.setLinkIPAddr(l.getIPAddress());
		ncb.setLinkSubnetMask(l.getSubnetMask());
		ncb.setLinkNumber(l.getLinkNumber());
		ncb.setLinkProtocol(l.getProtocol());
		ncb.setTempTranslations(l.getTranslations());
		ncb.setTranslationsSelection(new int[0]);
		
		ncb.setDeviceLinksUtm(utm);

		// The table is rebuilt from the bean's temporary translations, one row per translation
		// holding its IP address and physical address.
		Vector tv = ncb.getTempTranslations();
		for (int i=0;i<tv.size();i++) {
			Translation t = (Translation) tv.elementAt(i);
			table.addRow(new String[] {t.getIPAddress(), t.getPhysAddress()});
		}
		ncb.setTranslationsSelection(new int[0]);
		
		try {
			newUtm.invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}


}
