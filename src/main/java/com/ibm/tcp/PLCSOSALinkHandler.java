/*
 * Handles the buttons and the commit of the link page of an LCS or OSA device, using the same
 * shared NetworkConnectionsBean as PLCSOSAHandler. Add and Edit open the P_TRANSLATION page with a
 * PTranslationHandler listener, after loading the translation fields into the bean. Remove deletes
 * the selected translation from both the table and the temporary vector. COMPLETE validates the
 * link's IP address, subnet mask and name, checks that the name and the address are unique, and
 * then adds or replaces the link in the temporary links vector and the device links table. Finally
 * it refreshes the device page through the task manager that PLCSOSAHandler stored.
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

public class PLCSOSALinkHandler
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
	private final static String CLASS = "TCPIP: PLCSOSALinkHandler";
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
		if (index != -1)
			command = command.substring(index + 1);

		// get our networking connections bean
		dataBeans = utm.getDataObjects();
		nb = (NavigationBean) dataBeans[TcpipMain.NAVIGB]; // Navigation bean
		ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];
		nb.setFromLinkPage(false);

		Vector links = ncb.getTempLinks();
		int linkIndex = ncb.getLinkIndex();
		Vector translations = ncb.getTempTranslations();
		
		if (command.equalsIgnoreCase("B_ADD")) {
			// Clears the translation index for an add; doEditTranslation sets it to the selected
			// row instead.
			ncb.setTranslationIndex(-1);

			// Save off utm of this page in the NetworkConnectionsBean
			ncb.setPTranslationParentUtm(utm);

			UserTaskManager newUtm = null;
			try {
				newUtm = new UserTaskManager("com.ibm.tcp.TCPIP","P_TRANSLATION",dataBeans,null,utm);    			
			} catch (TaskManagerException t) {
				t.printStackTrace();
			} catch (Throwable t) {
				t.printStackTrace();
			}

			ncb.setPTranslationUtm(newUtm);
			PTranslationHandler ph = new PTranslationHandler();
			newUtm.addCommitListener(ph);
			newUtm.addCancelListener(ph);

			// initialize the translation fields to defaults
			ncb.setTransIPAddr(ncb.getInternetAddrTemplate());
			ncb.setTransPhysAddr("");
			ncb.setTransProtocol(ncb.getProfileLinkProtocol());
			try {
				newUtm.invoke();
			} catch (Throwable e) {
				e.printStackTrace();
			}

		}

		else if (command.equalsIgnoreCase("B_EDIT")) {
			int selected[] = ncb.getTranslationsSelection();
			// Exactly one translation must be selected. Otherwise the SELECTTRANS message is shown
			// and the exception rejects the action.
			if (selected.length != 1) {
				TaskMessage msg =
					new TaskMessage(
						utm, 
						NLS.getString("SELECTTRANS"),
						NLS.getString("ERROR"),
						1, 
						null, 
						null);
				msg.invoke();
				throw new IllegalUserDataException();
			}

			doEditTranslation(selected[0]);

		}

		else if (command.equalsIgnoreCase("B_REMOVE")) {
		 	DataDbTable table = ncb.getTranslationsTable();
			int selected[] = ncb.getTranslationsSelection();
			if (selected.length != 1) {
				TaskMessage msg = new TaskMessage(utm, NLS.getString("SELECTTRANS"), NLS.getString("ERROR"),1, null, null);
				msg.invoke();
				throw new IllegalUserDataException();
			}

			int sel = selected[0];
			String s = (String) table.getCellValue(0,sel);
			Logfile.info(CLASS,METHOD,"removing translation "+sel+", "+s);
			// The table rows and the translations vector share indexes, so both lose the same
			// position. The selection then moves to the previous row when the last row was
			// removed, and is cleared when the table is empty.
			table.deleteRow(sel);
			translations.removeElementAt(sel);
			if (table.getSize() == 0) ncb.setTranslationsSelection(new int[0]);
			else if ((sel) == table.getSize())ncb.setTranslationsSelection(new int[] { sel -1 });
			utm.refreshElement("TA_TRANSLATIONS");


		}

		/**
		 * Actually save off the link's data into the list of links
		 */
		else if (command.equalsIgnoreCase("COMPLETE")) {
		 	ncb.getTranslationsTable();

			// validate the ip addr
			String lnk = ncb.getLinkIPAddr();
			// The parse throws IllegalUserDataException on a malformed address. It is caught so
			// the field can be marked invalid and a message shown before the exception is thrown
			// again.
			IPv4AddressFormatter iaf = new IPv4AddressFormatter();
			try {
				iaf.parse(lnk);
			} catch (IllegalUserDataException iude) {
				utm.setValid("TF_IPADDR", false);
				TaskMessage msg = new TaskMessage(utm,NLS.getString("InvalidIpV4Address"),NLS.getString("ERROR"),1,null,null);
				msg.invoke();
				throw new IllegalUserDataException();
			}

			// validate the subnet mask
			String sub = ncb.getLinkSubnetMask();
			SubnetMaskFormatter smf = new SubnetMaskFormatter();
			try {
				smf.parse(sub);
			} catch (IllegalUserDataException iude) {
				utm.setValid("TF_SUBNETMASK", false);
				TaskMessage msg = new TaskMessage(utm,NLS.getString("SUBMASK_1"),NLS.getString("ERROR"),1,	null,null);
				msg.invoke();
				throw new IllegalUserDataException();
			}
			
			// if ipaddr exists and submask is blank, set to default
			if (ncb.getLinkSubnetMask().equals("")) {
				String ipAddress = ncb.getLinkIPAddr();
				StringTokenizer st = new StringTokenizer(ipAddress, ".");
				int num = Integer.parseInt((String) st.nextElement());
				if (num < 128)
					ncb.setLinkSubnetMask("255.0.0.0");
				else if (num < 192)
					ncb.setLinkSubnetMask("255.255.0.0");
				else
					ncb.setLinkSubnetMask("255.255.255.0");
			}

			// validate the link name
			// 	validate that the ip addr and link name are both unique among all devices	
			String lname = ncb.getLinkName();
			if ((lname.length()<1)||(lname.length()>16)){
				utm.setValid("TF_LINKNAME", false);
				TaskMessage msg = new TaskMessage(utm, NLS.getString("INPUT_MAX_LENGTH_16"), NLS.getString("ERROR"),1, null, null);
				msg.invoke();
				throw new IllegalUserDataException();
			}

			// get the link ip address
			String laddr = ncb.getLinkIPAddr();

			Vector devices = ncb.getTempDevices();
			int deviceIndex = ncb.getDeviceIndex();
			
			// The links of every other device are checked here. Names are compared
			// case-insensitively, and addresses by exact string match. The current device is
			// skipped because its links are the temporary links checked in the next loop.
			for (int i=0;i<devices.size();i++) {
				if (i==deviceIndex) continue;
				Device ds = (Device)devices.elementAt(i);
				Vector dlinks = ds.getLinks();
				for (int k=0;k<dlinks.size();k++) {
					Link li = (Link) dlinks.elementAt(k);
					if (lname.equalsIgnoreCase(li.getLinkName())){
						utm.setValid("TF_LINKNAME", false);
						TaskMessage msg = new TaskMessage(utm, NLS.getString("LINKNAME_1"), NLS.getString("ERROR"),1, null, null);
						msg.invoke();
						throw new IllegalUserDataException();
					}
					if (laddr.equals(li.getIPAddress())) {
						utm.setValid("TF_IPADDR", false);
						TaskMessage msg = new TaskMessage(utm, NLS.getString("LINKADDR_1"), NLS.getString("ERROR"),1, null, null);
						msg.invoke();
						throw new IllegalUserDataException();
					}
				}
			}
			// The link being edited is skipped so it never matches itself. For a new link the
			// index is -1, so no link is skipped.
			for (int b=0;b<links.size();b++) {
				if (b==linkIndex) continue;
				Link tl = (Link) links.elementAt(b);
				if (lname.equalsIgnoreCase(tl.getLinkName())) {
					utm.setValid("TF_LINKNAME", false);
					TaskMessage msg = new TaskMessage(utm, NLS.getString("LINKNAME_1"), NLS.getString("ERROR"),1, null, null);
					msg.invoke();
					throw new IllegalUserDataException();
				}
				if (laddr.equals(tl.getIPAddress())) {
					utm.setValid("TF_IPADDR", false);
					TaskMessage msg = new TaskMessage(utm, NLS.getString("LINKADDR_1"), NLS.getString("ERROR"),1, null, null);
					msg.invoke();
					throw new IllegalUserDataException();
					
				}
			}

			// create/edit
		 	DataDbTable ltable = ncb.getDeviceLinksTable();
			// A new Link is created for an add. For an edit, the existing object at linkIndex is
			// overwritten in place.
			Link link = new Link();
			// if editing, not adding
			if (linkIndex != -1) link = (Link)links.elementAt(linkIndex);
			link.setLinkType("NONE");
			link.setLinkName(ncb.getLinkName());
			link.setIPAddress(ncb.getLinkIPAddr());
			link.setSubnetMask(ncb.getLinkSubnetMask());
			link.setLinkNumber(ncb.getLinkNumber());
			link.setProtocol(ncb.getLinkProtocol());

			Vector ts = ncb.getTempTranslations();

			// fix protocols
			String protocol = ncb.getProfileLinkProtocol();
			// Normalizes each translation's protocol against the profile link protocol. Any of the
			// three Ethernet spellings becomes "ETHERNET". IBMTR or FDDI is copied as given. Any
			// other profile protocol leaves the translations unchanged.
			for (int i=0;i<ts.size();i++) {
				Translation t = (Translation) ts.elementAt(i);
				if (	(protocol.equalsIgnoreCase("ETHERNET")||
						protocol.equalsIgnoreCase("IEEE802_3")||
						protocol.equalsIgnoreCase("Ethernet_IEEE802_3"))
						&& !t.getProtocol().equalsIgnoreCase("ETHERNET"))
						t.setProtocol("ETHERNET");
				else if (protocol.equalsIgnoreCase("IBMTR") ||
						protocol.equalsIgnoreCase("FDDI")) {
					t.setProtocol(protocol);
				}
			}

			link.setTranslations(ts);
			link.setBuildable(true);

			// add or change
			if (linkIndex == -1) {
				links.addElement(link);
				// The device links table has a single column, the link name. The appended row
				// becomes the selection.
				ltable.addRow(new String[] { ncb.getLinkName() });

				ncb.setDeviceLinksSelection(new int[] { ltable.getSize()-1 });

			}
			else {
				ItemDescriptor[] r = (ItemDescriptor[])ltable.getRow(linkIndex);
				r[0].setTitle(ncb.getLinkName());
				ltable.setRow(r,linkIndex);
			}

			// This task manager belongs to the device page and was stored by PLCSOSAHandler before
			// it opened this page.
			UserTaskManager u = ncb.getDeviceLinksUtm();
			u.refreshElement("TA_LINKS");

		}
		else if (command.equalsIgnoreCase("B_CANCEL")) {
			// do nothing
		}

		Logfile.exiting(CLASS, METHOD);
	}

	/**
	 * Opens the translation page to edit the translation in the given row.
	 * @param x
	 */
	private void doEditTranslation(int x) {
		Logfile.info("in doEditTranslation, editing index = "+x);
		// The translation index tells the code below which translation to load into the edit
		// fields.
		ncb.setTranslationIndex(x);
		ncb.setAddDevice("P_LCSOSA");


	 	UserTaskManager newUtm = null;
		try {
			newUtm = new UserTaskManager("com.ibm.tcp.TCPIP","P_TRANSLATION",dataBeans,null,utm);    			
		} catch (TaskManagerException t) {
			t.printStackTrace();
		} catch (Throwable t) {
			t.printStackTrace();
		}



		ncb.setPTranslationParentUtm(utm);
		PTranslationHandler ph = new PTranslationHandler();
		newUtm.addCommitListener(ph);
		newUtm.addCancelListener(ph);

		Vector translations = ncb.getTempTranslations();
		int translationIndex = ncb.getTranslationIndex();
		// Copies the chosen translation's addresses into the bean's edit fields. The protocol
		// shown ends up as the profile link protocol, because that setter is called last.
		Translation t = (Translation) translations.elementAt(translationIndex);
		ncb.setTransIPAddr(t.getIPAddress());
		ncb.setTransPhysAddr(t.getPhysAddress());
		ncb.setTransProtocol(t.getProtocol());
		ncb.setTransProtocol(ncb.getProfileLinkProtocol());
		
		try {
			newUtm.invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}


}
