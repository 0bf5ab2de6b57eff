/*
 * Validates and saves the LIS definition dialog of the ATM wizard when that dialog reports a
 * command. actionPerformed takes the network connections and config beans from the task manager.
 * On COMPLETE it runs its checks in order: subnet mask format, a unique LIS name, a subnet value
 * inside the mask, links that still refer to a renamed LIS, and an SVC ARP server address inside
 * the subnet. A failed check marks a field invalid, usually shows a message, and throws
 * IllegalUserDataException, so nothing is saved and the wizard table is not refreshed.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.StringTokenizer;
import java.util.Vector;

public class PATMLISDefHandler implements TaskActionListener {

	/**
	 * Copyright
	 */
	private static final String cvCopyRight = "\nLicensed Materials - Property of Sample Vendor\n5694-A01  (C) Copyright Sample Vendor Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Sample Vendor Corp.\n";
	/**
	 *  Class is important for logging.
	 */	
	private static final String CLASS = "TCPIP: PATMLISDefHandler";
	/**
	 * Reassigned from the task manager's data objects at the start of every event, so these fields
	 * hold the beans of the most recent call.
	 */
	private NetworkConnectionsBean ncb;
	private ConfigDataBean cdb;

	public void actionPerformed(TaskActionEvent event)
	{
		String METHOD = "actionPerformed";
		UserTaskManager utm = (UserTaskManager)event.getSource();
		String command = event.getActionCommand();
		
		Logfile.entering(CLASS, METHOD);
		// Action commands may carry a dot-separated prefix, and only the text after the last dot
		// is compared, so "PANEL.COMPLETE" becomes "COMPLETE".
		int ind = command.lastIndexOf(".");
		if (ind != -1)
			command = command.substring(ind + 1);
			
		Object dataBeans[] = utm.getDataObjects();
   	        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];
		cdb = (ConfigDataBean)dataBeans[TcpipMain.CONFIGB];
		Vector lises = ncb.getTempLises();
		// Index of the LIS being edited in the temporary list, or -1 when a new one is being
		// defined. It is used both to skip the entry itself in the name check and to choose
		// between adding and updating.
		int lisIndex = ncb.getLisIndex();
		if (command.equalsIgnoreCase("COMPLETE"))
			{
			
			// validate the subnet mask
			//
			String sub = ncb.getLisSubnetMask();
			SubnetMaskFormatter smf = new SubnetMaskFormatter();
			
			try {
				smf.parse(sub);
			} catch (IllegalUserDataException iude)     {
				utm.setValid("TF_SUBNETMASK", false);
				TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SUBMASK_1"), NLS.getString("ERROR"), 1, null, null);
				errMsg.invoke();
				throw new IllegalUserDataException();
			}
			
			// check the name
			//
			String lname = ncb.getLisName();
			// Names are compared case-insensitively, and the entry at lisIndex is skipped so an
			// edited LIS may keep its own name.
			for (int b=0; b < lises.size(); b++) {
				LIS l = (LIS)lises.elementAt(b);
				if (lname.equalsIgnoreCase(l.getLisName()) && b != lisIndex) {
					utm.setValid("TF_LISNAME", false);
					TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LISNAME_1"), NLS.getString("ERROR"), 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException();
				}
			}

			// check the subnet values, make sure value and mask match
			//			
			StringTokenizer stm = new StringTokenizer(ncb.getLisSubnetMask(), "."); 
			StringTokenizer stv = new StringTokenizer(ncb.getLisSubnetValue(), "."); 
			long mIP32 = 0; long vIP32 = 0;
			for (int i=0;i<4;i++) {
				int mskTmp = Integer.parseInt(stm.nextToken());
				int valTmp = Integer.parseInt(stv.nextToken());
				// shift accumulation one byte to the left
				mIP32 = mIP32 << 8;
				vIP32 = vIP32 << 8;
				// add next byte to lower 8 bits
				mIP32 += mskTmp;
				vIP32 += valTmp;
			}
			if ((~(mIP32) & vIP32) != 0) {
				utm.setValid("TF_SUBNETVALUE", false);
				TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LISSUBNET_1"), NLS.getString("ERROR"), 1, null, null);
				errMsg.invoke();
				throw new IllegalUserDataException();
			}
			
			
			// check all SVC links that use the old lis name
			//
			
			Vector devices = ncb.getTempDevices();
			String [][]error = new String [devices.size()][2];
			
			String atmerror = "";
			String lisName = ncb.getLisName();
			String oldLisName = ncb.getOldLisName();
			int linkCount = 0;
			int devIndex = ncb.getDeviceIndex();
			String errormsg = "";
			
			//only test if the name of the lis is changed
			if (!oldLisName.equals(""))
				{
				for (int i=0; i<devices.size(); i++) {
					// The device at devIndex is skipped because its links are read from the
					// temporary link list below, where they are reported under the bean's current
					// device name.
					if (i!=devIndex)
					{
						Device d = (Device)devices.elementAt(i);
						Vector links = d.getLinks();
						
						for (int j=0; j<links.size(); j++ ) {
							Link l = (Link)links.elementAt(j);
							if ((l.getAtmLinkType().equals("SVC")) && (l.getLisChoice().equals(oldLisName)) && (!lisName.equals(oldLisName))) {
								String fillins[] = { d.getDeviceName(), l.getLinkName() };
								errormsg = errormsg + NLS.getString("DEVICE_AND_LINK", fillins);
								linkCount = linkCount + 1;
							}
						}	
					}				
				}
				
				//create the message
				Vector links = ncb.getTempLinks();
				for (int k=0; k<links.size(); k++) {
					Link link = (Link)links.elementAt(k);
					if ((link.getAtmLinkType().equals("SVC")) && (link.getLisChoice().equals(oldLisName)) && (!lisName.equals(oldLisName)))  {
						String fillins[] = { ncb.getDeviceName(), link.getLinkName() };
						errormsg = errormsg + NLS.getString("DEVICE_AND_LINK", fillins);
						linkCount = linkCount + 1;
					}
				}
				
				// All matching links are listed in one yes/no message, and the answer is read back
				// from the config bean after invoke returns.
				if (linkCount > 0)
				{
					String[] params ={ errormsg };
					DetailMessage infoMsg = new DetailMessage(utm, dataBeans, "ACY00021", params, NLS.getString("CONFIRM_CHANGE"), new int[] { DetailMessage.XPL }, 4, DetailMessage.YES_NO_OPT, null); 
					infoMsg.invoke();					
							
					if (cdb.getMsgResult() == DetailMessage.YES_RESULT) {
						// On yes, the LIS choice is cleared on every link in the temporary list
						// and on the other devices whose choice equals the old name; unlike the
						// count, this step does not test for SVC.
						for (int t=0; t<links.size(); t++) {
							Link tl = (Link)links.elementAt(t);
							if (tl.getLisChoice().equals(oldLisName) && (!lisName.equals(oldLisName))) {
								tl.setLisChoice("");
							}
						}
						for (int g=0; g<devices.size(); g++) {
							Device dev = (Device)devices.elementAt(g);
							Vector lv = dev.getLinks();
							for (int h=0; h<lv.size(); h++) {
								Link li = (Link)lv.elementAt(h);
								if (li.getLisChoice().equals(oldLisName) && (!lisName.equals(oldLisName))) {
									li.setLisChoice("");
								}		
							}
						}
					} else {
						// On no, the rename is refused by marking the name field invalid and
						// aborting without a further message.
						utm.setValid("TF_LISNAME", false);
				       		
						throw new IllegalUserDataException();
					}
				} // if links use the old lis name
				
			}// Only test if the name of the lis is changed
			
			

			
			// check the LIS and the arp server value
			//			

			int index = -1;
			String selected = ncb.getARPServers();
			// Skipped when nothing is chosen or the "no ARP server" entry is selected, which
			// leaves index at -1 so the saved LIS gets an empty ARP server name.
			if (selected != null && !selected.equals(NLS.getString("NO_ARP_SERVER")))
			{	
				Vector asv = ncb.getTempArpServers();
				index = getArpIndex(asv, selected);
				ARPServer a = (ARPServer)asv.elementAt(index);
				boolean good = false;
				// Only an ARP server using the RB_SVC path must lie inside this LIS subnet.
				if (a.getArpSrvPathChoice().equals("RB_SVC")) {
					// the lisSubnetValue has to agree with this arp ipaddr
					//			
					String lsv = ncb.getLisSubnetValue();
					String lsm = ncb.getLisSubnetMask();
					String ipa = a.getIPAddr();
					StringTokenizer stlsv = new StringTokenizer(lsv, "."); 
					StringTokenizer stlsm = new StringTokenizer(lsm, "."); 
					StringTokenizer stipa = new StringTokenizer(ipa, "."); 
					// create int arrays of the actual number values
					int svnums[] = new int[4];
					int smnums[] = new int[4];
					int ipnums[] = new int[4];
					for (int b=0;b<4;b++) {
						svnums[b] = Integer.parseInt(stlsv.nextToken());
						smnums[b] = Integer.parseInt(stlsm.nextToken());
						ipnums[b] = Integer.parseInt(stipa.nextToken());
					}
					if ( (ipnums[0] & smnums[0]) == svnums[0] &&
					 (ipnums[1] & smnums[1]) == svnums[1] &&
					 (ipnums[2] & smnums[2]) == svnums[2] &&
					 (ipnums[3] & smnums[3]) == svnums[3] )
						good = true;

					if (!good) {
						String[] params = { a.getArpSrvName(), a.getIPAddr(), ncb.getLisSubnetValue() };
						DetailMessage infoMsg = new DetailMessage(utm, dataBeans, 
											  "ACY00012", params,
											  NLS.getString("IPADDRESS_MISMATCH"),
											  new int[] { IpTools.XPL }, 
											  3, 
											  null, null);
						infoMsg.invoke();
						throw new IllegalUserDataException();
					}
				}
			}
			
			// make a new lis object
			//
			DataDbTable table = ncb.getLisesTable();
			LIS l;
			if (lisIndex == -1) 
				l = new LIS();
			else
				l = (LIS)lises.elementAt(lisIndex); // edit an existing one
			l.setLisName(ncb.getLisName());
			l.setSubnetValue(ncb.getLisSubnetValue());
			l.setSubnetMask(ncb.getLisSubnetMask());
			if (index == -1) 
				l.setArpSrvName("");
			else {
				Vector av = ncb.getTempArpServers();
				ARPServer a = (ARPServer)av.elementAt(index);
				l.setArpSrvName(a.getArpSrvName());
			}
			
			// add or update the lis list
			//
			if (lisIndex == -1) {
				lises.addElement(l);
				table.addRow(new String [] { ncb.getLisName() });
				// The new row is last in the table, so it is selected at size minus one.
				ncb.setLisesSelection(new int[] { table.getSize()-1 });
				
			} else {
				ItemDescriptor [] r = (ItemDescriptor [])table.getRow(lisIndex);
				r[0].setTitle(ncb.getLisName());
				table.setRow(r, lisIndex);
			}
		} else if (command.equalsIgnoreCase("CANCEL")) {
			// do nothing
		}

		// Runs after COMPLETE, CANCEL or any other command, but not after a check has thrown.
		UserTaskManager u = ncb.getWAtmUtm();
		u.refreshElement("P_ATMWIZLIS.TA_LISES");
		Logfile.exiting(CLASS, METHOD);
	}
	
	/**
	 * Linear search for the first ARP server whose name equals the given one exactly, returning -1
	 * when none matches.
	 */
	private int getArpIndex (Vector asv, String name)
	{
		for (int i=0; i< asv.size(); i++) {
			ARPServer a = (ARPServer)asv.get(i);
			if (name.equals(a.getArpSrvName()))
				return i;
		}
		return -1;
	}

	
	
}
