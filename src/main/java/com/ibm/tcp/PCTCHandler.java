/*
 * Handles the COMPLETE and CANCEL actions of the CTC device dialog, reading its input from the
 * NetworkConnectionsBean that the dialog's task manager shares. COMPLETE validates the addresses,
 * mask, names, uniqueness and read/write choice. It then either builds a new Device holding one
 * Link and one Neighbor, or updates the device at the bean's device index, and mirrors the result
 * in the devices table. A device index of -1 means a new device is being added. Any failed check
 * throws before the model or table is touched; otherwise the devices table on the
 * network-connections task manager is refreshed.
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

/**
 * @see		TaskActionListener
 */
public class PCTCHandler implements TaskActionListener
{

private static final String CLASS = "TCPIP: PCTCHandler";

// Instance Variables
// ------------------------------
private NetworkConnectionsBean ncb;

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
	// lastIndexOf keeps only the text after the final dot, so "X.Y.COMPLETE" becomes "COMPLETE"; a
	// command without a dot is left unchanged.
	if (index != -1)
		command = command.substring(index + 1);

	// Retrieve a reference to the base object
	Object objs[] = utm.getDataObjects();
	// The field is reassigned on every event, so it always points at the bean of the task manager
	// that fired this event.
	ncb = (NetworkConnectionsBean)objs[TcpipMain.NETCONB];

	// retrieve the vector of devices
	Vector devices = ncb.getTempDevices();

	// retrieve the current device index
	int deviceIndex = ncb.getDeviceIndex();

	// A command that is neither COMPLETE nor CANCEL also skips to the table refresh at the end.
	if ( command.equalsIgnoreCase("COMPLETE") )
	{
		// validation

		// validate IP address
		String lnk = ncb.getLinkIPAddr();
		String dlnk = ncb.getNeighborAddr();
		IPv4AddressFormatter iaf = new IPv4AddressFormatter();
		// Each check below follows one pattern: mark the offending field invalid, show the
		// message, then throw IllegalUserDataException so that nothing after it runs.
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
			// invalid Neighbor IP address entry

			utm.setValid("TF_DESTLINK", false);
			TaskMessage errMsg = new TaskMessage(utm, NLS.getString("InvalidIpV4Address"), NLS.getString("ERROR"), 1, null, null);
			errMsg.invoke();
			throw new IllegalUserDataException();
		}

		// validate the subnet mask.
		String sub = ncb.getLinkSubnetMask();
		SubnetMaskFormatter smf = new SubnetMaskFormatter();
		try
		{
			smf.parse(sub);
		}
		catch (IllegalUserDataException iude)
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
		// Accepted lengths are 1 to 16 characters inclusive.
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

		// check that the device name and link name are unique and link IP address is different
		// from all other devices
		// get link IP address
		String laddr = ncb.getLinkIPAddr();
		// The device at deviceIndex is skipped, so editing a device never clashes with its own
		// name or address. Names are compared case-insensitively and IP addresses as exact
		// strings.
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

		// validate readable/writeable
		if ( ncb.getReadWriteSelection()[0].equals("") )
		{
			// Only the first selected read/write value is checked, and an empty string counts as
			// no choice. No field is marked invalid here; only the message is shown.
			TaskMessage errMsg = new TaskMessage(utm, NLS.getString("LINKRW"), NLS.getString("ERROR"), 1, null, null);
			errMsg.invoke();
			throw new IllegalUserDataException();
		}

		d = new Device();
		l = new Link();
		n = new Neighbor();

		//retrieve devices table
		DataDbTable table = ncb.getDevicesTable();

		if (deviceIndex != -1)
		{
		       // repopulate device, link and neighbor object with existing values
			d = (Device) devices.elementAt(deviceIndex);
			// Editing needs the device to hold at least one link and that link at least one
			// neighbor, because elementAt(0) throws on an empty Vector.
			l = (Link) d.getLinks().elementAt(0);
			n = (Neighbor) l.getNeighbors().elementAt(0);

		}

		// retrieve vector of links
		links = d.getLinks();
		// retrieve vector of neighbors
		neighbors = l.getNeighbors();

		// In edit mode these setters change the objects already held in the devices Vector, so no
		// re-insertion is needed.
		d.setDeviceType("CTC");
		d.setDeviceName(ncb.getDeviceName());
		d.setDeviceNumber(ncb.getDeviceNumber());
		d.setBuildable(true);
		l.setLinkName(ncb.getLinkName());
		l.setLinkType("PTP");
		l.setIPAddress(ncb.getLinkIPAddr());
		l.setSubnetMask(ncb.getLinkSubnetMask());
		l.setReadWrite(ncb.getReadWriteSelection()[0]);
		l.setBuildable(true);
		n.setNeighborAddr(ncb.getNeighborAddr());

		// A new device's third column is its link count, which is 1 here. Selecting
		// table.getSize() - 1 picks the row just added.
		if (deviceIndex == -1)
		{
			neighbors.addElement(n);
			links.addElement(l);
			devices.addElement(d);
			String row[] =
			{
				d.getDeviceName(), NLS.getString("CTC"), Integer.toString(d.getLinks().size())
			};

			table.addRow(row);
			ncb.setDevicesSelection(new int[]
			{
				table.getSize() - 1
			});
		}
		else
		{
			// The table row is found by deviceIndex, so table rows and the devices Vector must
			// stay in the same order.
			ItemDescriptor row[] = (ItemDescriptor[])table.getRow(deviceIndex);
			row[0].setTitle(d.getDeviceName());
			row[1].setTitle(NLS.getString("CTC"));
			row[2].setTitle(Integer.toString(d.getLinks().size()));
			table.setRow(row, deviceIndex);
		}

	}
	else if ( command.equalsIgnoreCase("CANCEL") )
	{
		// do nothing
	}

	// Refresh the devices table
	UserTaskManager u = ncb.getPsNetconnectUtm();
	// Reached after a successful COMPLETE, a CANCEL or any other command, but not when a
	// validation error has been thrown.
	u.refreshElement("P_DEVICES.TA_DEVICES");
	Logfile.exiting(CLASS, METHOD);
}
}
