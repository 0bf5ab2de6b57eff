package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * @see		TaskActionListener
 */
public class PCLAWHandler implements TaskActionListener
{

private static final String CLASS = "TCPIP: PCLAWHandler";

// Instance Variables
// ------------------------------
private NetworkConnectionsBean ncb;

/**
 * Runs when the CLAW page is completed or cancelled. It follows the same steps as the CDLC handler
 * and also stores the host and workstation names on the device. A failed check shows a message and
 * throws, so the refresh is skipped.
 */
public void actionPerformed(TaskActionEvent e)
{
	String METHOD = "actionPerformed";

	Vector                    links = new Vector();
	Vector                    neighbors = new Vector();
	Device                    d;
	Link                      l;
	Neighbor                  n;
	Link                      li;
	Device                    de;
	
	// Reference to the task manager that fired the event
	UserTaskManager utm = (UserTaskManager) e.getSource();

	// Retrieve the command
	String command = e.getActionCommand();
	Logfile.entering(CLASS, METHOD, command);

	// Strip off the prefix if necessary
	int index = command.lastIndexOf(".");
	// Only the text after the last dot is compared, so qualified and bare commands both match.
	if (index != -1)
		command = command.substring(index + 1);

	// Retrieve a reference to the base object
	Object objs[] = utm.getDataObjects();
	// The network connections bean is expected at slot 4 of the task's data objects.
	ncb = (NetworkConnectionsBean)objs[TcpipMain.NETCONB];

	// retrieve the vector of devices
	Vector devices = ncb.getTempDevices();

	// retrieve the current device index
	int deviceIndex = ncb.getDeviceIndex();

	if ( command.equalsIgnoreCase("COMPLETE") )
	{
		// validation

		// validate IP address
		String lnk = ncb.getLinkIPAddr();
		String dlnk = ncb.getNeighborAddr();
		IPv4AddressFormatter iaf = new IPv4AddressFormatter();
		try
		{
			iaf.parse(lnk);
		}
		catch (IllegalUserDataException iude)
		{
			// invalid IP address entry

			utm.setValid("TF_IPADDR", false);
			TaskMessage errMsg = new TaskMessage(utm, NLS.getString("InvalidIpV4Address"), NLS.getString("ERROR"), 1, null, null);
			errMsg.invoke();
			throw new IllegalUserDataException();
		}
		try
		{
			iaf.parse ( dlnk ) ;
		}
		catch ( IllegalUserDataException e_iude )
		{
			// invalid destination IP address entry

			utm.setValid("TF_DESTLINK", false);
			TaskMessage errMsg = new TaskMessage(utm, NLS.getString("InvalidIpV4Address"), NLS.getString("ERROR"), 1, null, null);
			errMsg.invoke();
			throw new IllegalUserDataException();
		}

		// validate the subnet mask.
		String sub = ncb.getLinkSubnetMask();
		SubnetMaskFormatter smf = new SubnetMaskFormatter ( ) ;
		try
		{
			// A blank mask must get through this parse for the fill-in below to run.
			smf.parse(sub);
		}
		catch ( IllegalUserDataException e_iude )
		{
			// invalid subnet mask

			utm.setValid("TF_SUBNETMASK", false);
			TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SUBMASK_1"), NLS.getString("ERROR"), 1, null, null);
			errMsg.invoke();
			throw new IllegalUserDataException();
		}

		// if subnet mask is blank, calculate it
		if (ncb.getLinkSubnetMask().equals("") )
		{
			String ipAddress = ncb.getLinkIPAddr();
			StringTokenizer st = new StringTokenizer(ipAddress, ".");
			int num = Integer.parseInt((String) st.nextElement());
			ncb.setLinkSubnetMask( (num<128)?"255.0.0.0":((num<192)?"255.255.0.0":"255.255.255.0"));
		}

		// validate device name
		String dname = ncb.getDeviceName();
		// Device and link names must be 1 to 16 characters long.
		if ( ((dname.length() < 1) || (dname.length() > 16)) )
		{
			utm.setValid("TF_DEVNAME", false);
			TaskMessage errMsg = new TaskMessage(utm, NLS.getString("INPUT_MAX_LENGTH_16"), NLS.getString("ERROR"), 1, null, null);
			errMsg.invoke();
			throw new IllegalUserDataException();
		}

		// validate link name
		String lname = ncb.getLinkName();
		if ( (lname.length() < 1) || (lname.length() > 16) )
		{
			utm.setValid("TF_LINKNAME", false);
			TaskMessage errMsg = new TaskMessage(utm, NLS.getString("INPUT_MAX_LENGTH_16"), NLS.getString("ERROR"), 1, null, null);
			errMsg.invoke();
			throw new IllegalUserDataException();
		}

		// check that the device name and link name are unique and link ipaddress is different
		// from all other devices
		// get link IP address
		String laddr = ncb.getLinkIPAddr();

		// Names clash ignoring case and addresses clash on an exact match. The selected device is
		// excluded, so an unchanged save passes.
		for (int i = 0; i < devices.size(); i++)
		{
			// don't compare against currently selected device
			if (i != deviceIndex)
			{
				de = (Device) devices.elementAt(i);
				links = de.getLinks();
				if (dname.equalsIgnoreCase(de.getDeviceName()))
				{
					utm.setValid("TF_DEVNAME", false);
					TaskMessage errMsg = new TaskMessage(utm, NLS.getString("DEVNAME_1"), NLS.getString("ERROR"), 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException();
				}
				for (int j = 0; j < links.size(); j++)
				{
					li = (Link) links.elementAt(j);
					if (lname.equalsIgnoreCase(li.getLinkName()))
					{
						utm.setValid("TF_LINKNAME", false);
						TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKNAME_1"), NLS.getString("ERROR"), 1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException();
					}
					if (laddr.equals(li.getIPAddress()))
					{
						utm.setValid("TF_IPADDR", false);
						TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKADDR_1"), NLS.getString("ERROR"), 1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException();
					}
				}
			}
		}

		d = new Device();
		l = new Link();
		n = new Neighbor();

		//retrieve devices table
		DataDbTable table = ncb.getDevicesTable();

		// Edit mode reuses the existing objects and relies on the first link and its first
		// neighbor existing.
		if (deviceIndex != -1)
		{
		       // repopulate device, link and neighbor object with existing values
			d = (Device) devices.elementAt(deviceIndex);
			l = (Link) d.getLinks().elementAt(0);
			n = (Neighbor) l.getNeighbors().elementAt(0);

		}

		// retrieve vector of links
		links = d.getLinks();
		// retrieve vector of neighbors
		neighbors = l.getNeighbors();


		d.setDeviceType("CLAW");
		d.setDeviceName(ncb.getDeviceName());
		d.setDeviceNumber(ncb.getDeviceNumber());
		// Host and workstation names are stored without any check.
		d.setHostName(ncb.getHostName());
		d.setWsName(ncb.getWsName());
		d.setBuildable(true);
		l.setLinkName(ncb.getLinkName());
		l.setLinkType("PTP");
		l.setIPAddress(ncb.getLinkIPAddr());
		l.setSubnetMask(ncb.getLinkSubnetMask());
		l.setBuildable(true);
		n.setNeighborAddr(ncb.getNeighborAddr());

		// Only a new device is appended. The order puts the link in place before the row's link
		// count is read.
		if (deviceIndex == -1)
		{
			neighbors.addElement(n);
			links.addElement(l);
			devices.addElement(d);
			String row[] =
			{
				d.getDeviceName(), NLS.getString("CLAW"), Integer.toString(d.getLinks().size())
			};
			table.addRow(row);
			// The appended row is selected by its index, which is the size minus 1.
			ncb.setDevicesSelection(new int[]
			{
				table.getSize() - 1
			});
		}
		else
		{
			// Columns are name, type label and link count.
			ItemDescriptor row[] = (ItemDescriptor[])table.getRow(deviceIndex);
			row[0].setTitle(d.getDeviceName());
			row[1].setTitle(NLS.getString("CLAW"));
			row[2].setTitle(Integer.toString(d.getLinks().size()));
			table.setRow(row, deviceIndex);
		}

	// end if COMPLETE
	}
	else if ( command.equalsIgnoreCase("CANCEL") )
	{
		// do nothing
	}

	// Refresh the devices table
	UserTaskManager u = ncb.getPsNetconnectUtm();
	// Every command that did not throw refreshes the devices panel, including CANCEL.
	u.refreshElement("P_DEVICES.TA_DEVICES");
	Logfile.exiting(CLASS, METHOD);

}
}
