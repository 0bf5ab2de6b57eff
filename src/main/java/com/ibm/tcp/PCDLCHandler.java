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
public class PCDLCHandler implements TaskActionListener
{

private static final String CLASS = "TCPIP: PCDLCHandler";

// Instance Variables
// ------------------------------
private NetworkConnectionsBean ncb;

/**
 * Runs when the CDLC page is completed or cancelled. On COMPLETE it checks the fields, then adds a
 * new device or updates the selected one, along with its first link and first neighbor. Any failed
 * check shows a message and throws IllegalUserDataException, so the devices table refresh at the
 * end is skipped.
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
	// Only the text after the last dot is compared, so both a qualified command such as
	// "X.COMPLETE" and a bare "COMPLETE" match.
	if (index != -1)
		command = command.substring(index + 1);

	// Retrieve a reference to the base object
	Object objs[] = utm.getDataObjects();
	// The network connections bean is expected at slot 4 of the task's data objects. The cast
	// fails if another type is there.
	ncb = (NetworkConnectionsBean)objs[TcpipMain.NETCONB];

	// retrieve the vector of devices
	Vector devices = ncb.getTempDevices();

	// retrieve the current device index
	int deviceIndex = ncb.getDeviceIndex();

	// Each check below stops at the first bad field and marks only that field invalid. Nothing is
	// saved until every check passes.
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
			// The blank case is handled after this parse, so the blank mask fill-in below depends
			// on this check letting it through.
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
		// Names must be 1 to 16 characters long. An empty name is rejected here rather than later.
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
		// Device and link names are compared ignoring case, while link addresses must match
		// exactly. The selected device is skipped, so saving it under its own name or address does
		// not count as a clash.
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

		// In edit mode the fresh objects are discarded and the existing ones are changed in place.
		// This expects the device to have at least one link and that link at least one neighbor,
		// otherwise elementAt throws.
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


		d.setDeviceType("CDLC");
		d.setDeviceName(ncb.getDeviceName());
		d.setDeviceNumber(ncb.getDeviceNumber());
		d.setBuildable(true);
		l.setLinkType("PTP");
		l.setLinkName(ncb.getLinkName());
		l.setIPAddress(ncb.getLinkIPAddr());
		l.setSubnetMask(ncb.getLinkSubnetMask());
		l.setBuildable(true);
		n.setNeighborAddr(ncb.getNeighborAddr());

		// Only a new device is linked into the model. Neighbor, link and device are added in that
		// order, so the link count in the row includes the new link.
		if (deviceIndex == -1)
		{
			neighbors.addElement(n);
			links.addElement(l);
			devices.addElement(d);
			String row[] =
			{
				d.getDeviceName(), NLS.getString("CDLC"), Integer.toString(d.getLinks().size())
			};
			table.addRow(row);
			// The new row is the last one, so it becomes the selection.
			ncb.setDevicesSelection(new int[]
			{
				table.getSize() - 1
			});
		}
		else
		{
			// The row holds name, type label and link count, the same order used when adding.
			ItemDescriptor row[] = (ItemDescriptor[])table.getRow(deviceIndex);
			row[0].setTitle(d.getDeviceName());
			row[1].setTitle(NLS.getString("CDLC"));
			row[2].setTitle(Integer.toString(d.getLinks().size()));
			table.setRow(row, deviceIndex);
		}
	// end if command.equalsIgnoreCase(COMPLETE)
	}
	else if ( command.equalsIgnoreCase("CANCEL") )
	{
		// do nothing
	}

	// Refresh the devices table
	UserTaskManager u = ncb.getPsNetconnectUtm();
	// This runs for COMPLETE, CANCEL and any other command that reached here without an exception.
	u.refreshElement("P_DEVICES.TA_DEVICES");
	Logfile.exiting(CLASS, METHOD);
}
}
