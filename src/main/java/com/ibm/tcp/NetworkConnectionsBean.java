package com.ibm.tcp;

import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.Vector;

public class NetworkConnectionsBean implements DataBean
{

	private final static String cvCopyRight = "\nLicensed Materials - Property of Northwind Systems" + "\n5694-A01  (C) Copyright Northwind Systems 2001, 2006" + "\nAll Rights Reserved"
			+ "\nUS Government Users Restricted Rights -" + "\nUse, duplication or disclosure restricted by" + "\nGSA ADP Schedule Contract with Northwind Systems." + "\n";

	/**
	 * This is static, so every instance of this bean shares one flag. load() on any instance
	 * clears it for all of them.
	 */
	private static boolean inSVCLink = false;

	private String[] routing;

	// routers table
	private DataDbTable drt;

	private int routerIndex = -1;
	private int[] routers;
	private String router;
	private String internetAddrTemplate;
	private String subnetMaskTemplate;

	UserTaskManager psNetconnectUtm;

	// devices (top level) table
	private DataDbTable nct = null;
	private int deviceIndex;
	private boolean m_bThisDeviceAdd = false;
	private Vector tempDevices;
	private int[] devices;
	private String[] types;
	private String[] links;

	private ItemDescriptor[] devicesList;
	ItemDescriptor[] linksList;

	// device types for add devices
	private int[] deviceTypesSelection;
	private String deviceName;
	private String deviceNumber;
	private String pName;
	private String luName;
	private String hostName;
	private String wsName;
	private String addDevice;

	UserTaskManager pDevicesUtm;

	private DataDbTable deviceTypes;

	// device links table
	private DataDbTable dlt = null;
	private int linkIndex;
	private int[] deviceLinks;
	private Vector tempLinks;
	private String linkName;
	private String linkNumber;
	private String linkIPAddr;
	private String linkSubnetMask;
	private String protocol;
	private String linkLisChoice;
	private String[] readWrite;
	private String pvcName;

	UserTaskManager pDevicePanelUtm;
	UserTaskManager deviceLinksUtm;

	// link neighbors table
	private DataDbTable nat = null;
	private int neighIndex;
	private int[] neighbors;
	private Vector tempNeighbors;
	private String neighborAddr;
	private String[] designatedRouter;

	UserTaskManager pNeighborParentUtm;
	UserTaskManager pNeighborUtm;

	// link translations table
	private DataDbTable tat = null;
	private int transIndex;
	private int[] translations;
	private String[] physicalAddresses;
	private Vector tempTranslations;
	private String transIPAddr;
	private String transPhysAddr;
	private String transProtocol;

	private String[] atmLinkChoice;
	private String[] arpSrvPathChoice;
	private String previousPanel;
	private String previousLinkChoice;

	UserTaskManager pTranslationParentUtm;
	UserTaskManager translationUtm;
	UserTaskManager wAtmUtm;
	UserTaskManager pAtmArpDefUtm;
	UserTaskManager psAtmSvcLinkUtm;

	// arp servers table
	private DataDbTable ast = null;
	private int arpIndex;
	private int[] arpServers;
	private String selectedArpServerName;
	private Vector tempArpServers;
	private Vector semiTempArpSrvs;
	private String arpSrvName;
	private String oldArpSrvName;
	private String arpIPAddr;
	private String arpPVCName;
	private String arpNSAP;
	private ValueDescriptor[] arpChoices;

	// lises table
	private DataDbTable lst = null;
	private int lisIndex;
	private int[] lises;
	private String selectedLisName;
	private Vector tempLises;
	private Vector semiTempLises;
	private String lisName;
	private String oldLisName;
	private String lisSubnetValue;
	private String lisSubnetMask;
	private ValueDescriptor[] lisChoices;

	// configuration data holding the user input
	private ConfigDataBean cdb;

	private boolean m_bMain_NetworkConnections_Active;
	private boolean m_bLevel2_NetworkConnections_Active;
	private boolean m_bLevel3_NetworkConnections_Active;

	/**
	 * Constructor for the NetworkConnectionsBean object
	 * 
	 */
	public NetworkConnectionsBean(ConfigDataBean configdb)
	{
		cdb = configdb;
	}

	/**
	 * Gets the psNetconnectUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The psNetconnectUtm value
	 */
	public UserTaskManager getPsNetconnectUtm()
	{
		return psNetconnectUtm;
	}

	/**
	 * Sets the psNetconnectUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new psNetconnectUtm value
	 */
	public void setPsNetconnectUtm(UserTaskManager u)
	{
		psNetconnectUtm = u;
	}

	/**
	 * Gets the pDevicePanelUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The pDevicePanelUtm value
	 */
	public UserTaskManager getPDevicePanelUtm()
	{
		return pDevicePanelUtm;
	}

	/**
	 * Sets the pDevicePanelUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new pDevicePanelUtm value
	 */
	public void setPDevicePanelUtm(UserTaskManager u)
	{
		pDevicePanelUtm = u;
	}

	/**
	 * Gets the psAtmSvcLinkUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The psAtmSvcLinkUtm value
	 */
	public UserTaskManager getPsAtmSvcLinkUtm()
	{
		return psAtmSvcLinkUtm;
	}

	/**
	 * Sets the psAtmSvcLinkUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new psAtmSvcLinkUtm value
	 */
	public void setPsAtmSvcLinkUtm(UserTaskManager u)
	{
		psAtmSvcLinkUtm = u;
	}

	/**
	 * Gets the inSVCLink attribute of the NetworkConnectionsBean object
	 * 
	 * @return The inSVCLink value
	 */
	public boolean getInSVCLink()
	{
		return inSVCLink;
	}

	/**
	 * Sets the inSVCLink attribute of the NetworkConnectionsBean object
	 * 
	 * @param b
	 *            The new inSVCLink value
	 */
	public void setInSVCLink(boolean b)
	{
		inSVCLink = b;
	}

	// routing section

	/**
	 * Gets the routing attribute of the NetworkConnectionsBean object
	 * 
	 * @return The routing value
	 */
	public String[] getRoutingSelection()
	{
		return routing;
	}

	/**
	 * Sets the routing attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new routing value
	 */
	public void setRoutingSelection(String[] s)
	{
		// The first element is uppercased in place, so the caller's array is changed too. An empty
		// array throws here. The array is stored by reference, not copied.
		s[0] = s[0].toUpperCase();
		routing = s;
		// Edit and Remove are only adjusted for the RB_DEF choice when a task manager is attached.
		// drt must already exist, meaning load() has run, or this throws. routers is read without
		// a null check, so a routers selection must have been set before drt holds any rows.
		if ((routing[0].endsWith("RB_DEF")) && (psNetconnectUtm != null))
		{
			// An empty routers table always disables Edit and Remove, whatever the selection
			// holds.
			if (drt.getSize() == 0)
			{
				psNetconnectUtm.setEnabled("P_ROUTING.B_EDIT", false);
				psNetconnectUtm.setEnabled("P_ROUTING.B_REMOVE", false);
			}
			else
			{
				if (routers.length == 0)
				{
					Logfile.info("HERE!!!");
					psNetconnectUtm.setEnabled("P_ROUTING.B_EDIT", false);
					psNetconnectUtm.setEnabled("P_ROUTING.B_REMOVE", false);
				}
				else
				{
					Logfile.info("NOHERE!!!");
					psNetconnectUtm.setEnabled("P_ROUTING.B_EDIT", true);
					psNetconnectUtm.setEnabled("P_ROUTING.B_REMOVE", true);
				}
			}
		}
	}

	/**
	 * Gets the router attribute of the NetworkConnectionsBean object
	 * 
	 * @return The router value
	 */
	public String getRouter()
	{
		return router;
	}

	/**
	 * Sets the router attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new router value
	 */
	public void setRouter(String s)
	{
		router = s.toUpperCase();
	}

	private ColumnDescriptor RoutersStructure[] = new ColumnDescriptor[0];

	/**
	 * Gets the routersTable attribute of the NetworkConnectionsBean object
	 * 
	 * @return The routersTable value
	 */
	public DataDbTable getRoutersTable()
	{
		return drt;
	}

	/**
	 * Sets the routersTable attribute of the NetworkConnectionsBean object
	 * 
	 * @param table
	 *            The new routersTable value
	 */
	public void setRoutersTable(DataDbTable table)
	{
		// Rows are copied into the existing drt; the passed table is not kept. drt must have been
		// created by load() first. Passing drt itself would clear it before the copy and leave it
		// empty.
		drt.clearTable();
		Logfile.info("in settrouterstable," + " table size = " + table.getSize());
		for (int i = 0; i < table.getSize(); i++)
		{
			drt.addRow(table.getRow(i));
		}
	}

	/**
	 * Gets the routersSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The routersSelection value
	 */
	public int[] getRoutersSelection()
	{
		return routers;
	}

	/**
	 * Sets the routersSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param select
	 *            The new routersSelection value
	 */
	public void setRoutersSelection(int[] select)
	{
		Logfile.info("in ncb:setroutersseleciton");
		// Edit and Remove stay enabled only while at least one row is selected. Without a task
		// manager, only the selection is stored. A null array throws when a manager is attached.
		if (psNetconnectUtm != null)
		{
			if (select.length > 0)
			{
				psNetconnectUtm.setEnabled("P_ROUTING.B_EDIT", true);
				psNetconnectUtm.setEnabled("P_ROUTING.B_REMOVE", true);
			}
			else
			{
				psNetconnectUtm.setEnabled("P_ROUTING.B_EDIT", false);
				psNetconnectUtm.setEnabled("P_ROUTING.B_REMOVE", false);
			}
		}
		routers = select;
	}

	/**
	 * Gets the routersRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @return The routersRowAt value
	 */
	public ItemDescriptor[] getRoutersRowAt(int index)
	{
		return (ItemDescriptor[]) drt.getRow(index);
	}

	/**
	 * Sets the routersRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @param items
	 *            The row items
	 */
	public void setRoutersRowAt(int index, ItemDescriptor[] items) throws IllegalUserDataException
	{}

	/**
	 * Gets the routersRowCount attribute of the NetworkConnectionsBean object
	 * 
	 * @return The routersRowCount value
	 */
	public int getRoutersRowCount()
	{
		return drt.getSize();
	}

	/**
	 * Gets the routersRowStatus attribute of the NetworkConnectionsBean object
	 * 
	 * @return The routersRowStatus value
	 */
	public int getRoutersRowStatus()
	{
		return 3;
	}

	/**
	 * Gets the routersRowStructure attribute of the NetworkConnectionsBean object
	 * 
	 * @return The routersRowStructure value
	 */
	public ColumnDescriptor[] getRoutersRowStructure()
	{
		return RoutersStructure;
	}

	// router configuration section

	/**
	 * Gets the routerIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @return The routerIndex value
	 */
	public int getRouterIndex()
	{
		return routerIndex;
	}

	/**
	 * Sets the routerIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @param i
	 *            The new routerIndex value
	 */
	public void setRouterIndex(int i)
	{
		routerIndex = i;
	}

	/**
	 * Gets the internetAddrTemplate attribute of the NetworkConnectionsBean object
	 * 
	 * @return The internetAddrTemplate value
	 */
	public String getInternetAddrTemplate()
	{
		return internetAddrTemplate;
	}

	/**
	 * Sets the internetAddrTemplate attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new internetAddrTemplate value
	 */
	public void setInternetAddrTemplate(String s)
	{
		internetAddrTemplate = s;
	}

	/**
	 * Gets the subnetMaskTemplate attribute of the NetworkConnectionsBean object
	 * 
	 * @return The subnetMaskTemplate value
	 */
	public String getSubnetMaskTemplate()
	{
		return subnetMaskTemplate;
	}

	/**
	 * Sets the subnetMaskTemplate attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new subnetMaskTemplate value
	 */
	public void setSubnetMaskTemplate(String s)
	{
		subnetMaskTemplate = s;
	}

	// devices section

	/**
	 * Gets the pDevicesUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The pDevicesUtm value
	 */
	public UserTaskManager getPDevicesUtm()
	{
		return pDevicesUtm;
	}

	/**
	 * Sets the pDevicesUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new pDevicesUtm value
	 */
	public void setPDevicesUtm(UserTaskManager u)
	{
		pDevicesUtm = u;
	}

	private ColumnDescriptor DevicesStructure[] = new ColumnDescriptor[0];

	/**
	 * Gets the devicesTable attribute of the NetworkConnectionsBean object
	 * 
	 * @return The devicesTable value
	 */
	public DataDbTable getDevicesTable()
	{
		return nct;
	}

	/**
	 * Gets the deviceIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceIndex value
	 */
	public int getDeviceIndex()
	{
		return deviceIndex;
	}

	/**
	 * Sets the deviceIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @param i
	 *            The new deviceIndex value
	 */
	public void setDeviceIndex(int i)
	{
		deviceIndex = i;
	}

	/**
	 * Gets the thisDeviceAdd attribute of the NetworkConnectionsBean object
	 * 
	 * @return The thisDeviceAdd value
	 */
	public boolean isThisDeviceAdd()
	{
		return m_bThisDeviceAdd;
	}

	/**
	 * Sets the thisDeviceAdd attribute of the NetworkConnectionsBean object
	 * 
	 * @param b
	 *            The new thisDeviceAdd value
	 */
	public void setThisDeviceAdd(boolean b)
	{
		m_bThisDeviceAdd = b;
	}

	/**
	 * Gets the tempDevices attribute of the NetworkConnectionsBean object
	 * 
	 * @return The tempDevices value
	 */
	public Vector getTempDevices()
	{
		return tempDevices;
	}

	/**
	 * Sets the tempDevices attribute of the NetworkConnectionsBean object
	 * 
	 * @param v
	 *            The new tempDevices value
	 */
	public void setTempDevices(Vector v)
	{
		tempDevices = v;
	}

	/**
	 * Gets the devicesSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The devicesSelection value
	 */
	public int[] getDevicesSelection()
	{
		return devices;
	}

	/**
	 * Sets the devicesSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param select
	 *            The new devicesSelection value
	 */
	public void setDevicesSelection(int[] select)
	{
		if (psNetconnectUtm != null)
		{
			if (select.length > 0)
			{
				psNetconnectUtm.setEnabled("P_DEVICES.B_EDIT", true);
				psNetconnectUtm.setEnabled("P_DEVICES.B_REMOVE", true);
			}
			else
			{
				psNetconnectUtm.setEnabled("P_DEVICES.B_EDIT", false);
				psNetconnectUtm.setEnabled("P_DEVICES.B_REMOVE", false);
			}
		}
		devices = select;
	}

	/**
	 * Gets the devicesRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @return The devicesRowAt value
	 */
	public ItemDescriptor[] getDevicesRowAt(int index)
	{
		return (ItemDescriptor[]) nct.getRow(index);
	}

	/**
	 * Sets the devicesRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @param items
	 *            The row items
	 */
	public void setDevicesRowAt(int index, ItemDescriptor[] items) throws IllegalUserDataException
	{}

	/**
	 * Gets the devicesRowCount attribute of the NetworkConnectionsBean object
	 * 
	 * @return The devicesRowCount value
	 */
	public int getDevicesRowCount()
	{
		return nct.getSize();
	}

	/**
	 * Gets the devicesRowStatus attribute of the NetworkConnectionsBean object
	 * 
	 * @return The devicesRowStatus value
	 */
	public int getDevicesRowStatus()
	{
		return 3;
	}

	/**
	 * Gets the devicesRowStructure attribute of the NetworkConnectionsBean object
	 * 
	 * @return The devicesRowStructure value
	 */
	public ColumnDescriptor[] getDevicesRowStructure()
	{
		return DevicesStructure;
	}

	/**
	 * Gets the typesList attribute of the NetworkConnectionsBean object
	 * 
	 * @return The typesList value
	 */
	public ItemDescriptor[] getTypesList()
	{
		return nct.getColumnList(1);
	}

	/**
	 * Gets the linksList attribute of the NetworkConnectionsBean object
	 * 
	 * @return The linksList value
	 */
	public ItemDescriptor[] getLinksList()
	{
		return nct.getColumnList(2);
	}

	private ColumnDescriptor DeviceTypesStructure[] = new ColumnDescriptor[0];

	/**
	 * Gets the deviceTypesTable attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceTypesTable value
	 */
	public DataDbTable getDeviceTypesTable()
	{
		return deviceTypes;
	}

	/**
	 * Sets the deviceTypesTable attribute of the NetworkConnectionsBean object
	 * 
	 * @param t
	 *            The new deviceTypesTable value
	 */
	public void setDeviceTypesTable(DataDbTable t)
	{
		deviceTypes = t;
	}

	/**
	 * Gets the deviceTypesSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceTypesSelection value
	 */
	public int[] getDeviceTypesSelection()
	{
		return deviceTypesSelection;
	}

	/**
	 * Sets the deviceTypesSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param items
	 *            The new deviceTypesSelection value
	 */
	public void setDeviceTypesSelection(int[] items)
	{
		deviceTypesSelection = items;
	}

	/**
	 * Gets the deviceTypesRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @return The deviceTypesRowAt value
	 */
	public ItemDescriptor[] getDeviceTypesRowAt(int index)
	{
		return (ItemDescriptor[]) deviceTypes.getRow(index);
	}

	/**
	 * Sets the deviceTypesRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @param items
	 *            The row items
	 */
	public void setDeviceTypesRowAt(int index, ItemDescriptor[] items) throws IllegalUserDataException
	{}

	/**
	 * Gets the deviceTypesRowCount attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceTypesRowCount value
	 */
	public int getDeviceTypesRowCount()
	{
		return deviceTypes.getSize();
	}

	/**
	 * Gets the deviceTypesRowStatus attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceTypesRowStatus value
	 */
	public int getDeviceTypesRowStatus()
	{
		return 3;
	}

	/**
	 * Gets the deviceTypesRowStructure attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceTypesRowStructure value
	 */
	public ColumnDescriptor[] getDeviceTypesRowStructure()
	{
		return DeviceTypesStructure;
	}

	/**
	 * Gets the deviceName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceName value
	 */
	public String getDeviceName()
	{
		return deviceName;
	}

	/**
	 * Sets the deviceName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new deviceName value
	 */
	public void setDeviceName(String s)
	{
		deviceName = s.toUpperCase();
	}

	/**
	 * Gets the deviceNumber attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceNumber value
	 */
	public String getDeviceNumber()
	{
		return deviceNumber;
	}

	/**
	 * Sets the deviceNumber attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new deviceNumber value
	 */
	public void setDeviceNumber(String s)
	{
		deviceNumber = s.toUpperCase();
	}

	/**
	 * Gets the pName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The pName value
	 */
	public String getPName()
	{
		return pName;
	}

	/**
	 * Sets the pName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new pName value
	 */
	public void setPName(String s)
	{
		pName = s.toUpperCase();
	}

	/**
	 * Gets the lUName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lUName value
	 */
	public String getLUName()
	{
		return luName;
	}

	/**
	 * Sets the lUName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new lUName value
	 */
	public void setLUName(String s)
	{
		luName = s.toUpperCase();
	}

	/**
	 * Gets the hostName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The hostName value
	 */
	public String getHostName()
	{
		return hostName;
	}

	/**
	 * Sets the hostName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new hostName value
	 */
	public void setHostName(String s)
	{
		hostName = s.toUpperCase();
	}

	/**
	 * Gets the wsName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The wsName value
	 */
	public String getWsName()
	{
		return wsName;
	}

	/**
	 * Sets the wsName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new wsName value
	 */
	public void setWsName(String s)
	{
		wsName = s.toUpperCase();
	}

	/**
	 * Gets the addDevice attribute of the NetworkConnectionsBean object
	 * 
	 * @return The addDevice value
	 */
	public String getAddDevice()
	{
		return addDevice;
	}

	/**
	 * Sets the addDevice attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new addDevice value
	 */
	public void setAddDevice(String s)
	{
		addDevice = s;
	}

	/**
	 * Gets the deviceLinksUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceLinksUtm value
	 */
	public UserTaskManager getDeviceLinksUtm()
	{
		return deviceLinksUtm;
	}

	/**
	 * Sets the deviceLinksUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new deviceLinksUtm value
	 */
	public void setDeviceLinksUtm(UserTaskManager u)
	{
		deviceLinksUtm = u;
	}

	// link section

	private ColumnDescriptor DeviceLinksStructure[] = new ColumnDescriptor[0];

	/**
	 * Gets the deviceLinksTable attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceLinksTable value
	 */
	public DataDbTable getDeviceLinksTable()
	{
		return dlt;
	}

	/**
	 * Gets the linkIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @return The linkIndex value
	 */
	public int getLinkIndex()
	{
		return linkIndex;
	}

	/**
	 * Sets the linkIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @param i
	 *            The new linkIndex value
	 */
	public void setLinkIndex(int i)
	{
		linkIndex = i;
	}

	/**
	 * Gets the tempLinks attribute of the NetworkConnectionsBean object
	 * 
	 * @return The tempLinks value
	 */
	public Vector getTempLinks()
	{
		return tempLinks;
	}

	/**
	 * Sets the tempLinks attribute of the NetworkConnectionsBean object
	 * 
	 * @param v
	 *            The new tempLinks value
	 */
	public void setTempLinks(Vector v)
	{
		// Each element is cloned into a new vector, so panel edits do not reach the caller's links
		// until they are written back. Every element must be a Link or the cast fails.
		tempLinks = new Vector();
		Link l;
		for (int i = 0; i < v.size(); i++)
		{
			l = (Link) v.elementAt(i);
			tempLinks.addElement(l.clone());
		}
	}

	/**
	 * Gets the deviceLinksSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceLinksSelection value
	 */
	public int[] getDeviceLinksSelection()
	{
		return deviceLinks;
	}

	/**
	 * Sets the deviceLinksSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param items
	 *            The new deviceLinksSelection value
	 */
	public void setDeviceLinksSelection(int[] items)
	{
		String u;
		if (deviceLinksUtm != null)
		{
			// The same selection handler serves two panels. Under the W_ATM data group, the
			// controls are qualified as P_ATMWIZLINKS.B_EDIT; otherwise the bare name B_EDIT is
			// used.
			u = deviceLinksUtm.m_dataGroup;
			Logfile.info("setdevicelinkselection, u = " + u);

			if (u.equals("W_ATM"))
			{
				u = "P_ATMWIZLINKS.";
			}
			else
			{
				u = "";
			}
			if (items.length > 0)
			{
				deviceLinksUtm.setEnabled(u + "B_EDIT", true);
				deviceLinksUtm.setEnabled(u + "B_REMOVE", true);
			}
			else
			{
				deviceLinksUtm.setEnabled(u + "B_EDIT", false);
				deviceLinksUtm.setEnabled(u + "B_REMOVE", false);
			}
		}
		deviceLinks = items;
	}

	/**
	 * Gets the deviceLinksRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @return The deviceLinksRowAt value
	 */
	public ItemDescriptor[] getDeviceLinksRowAt(int index)
	{
		return (ItemDescriptor[]) dlt.getRow(index);
	}

	/**
	 * Sets the deviceLinksRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @param items
	 *            The row items
	 */
	public void setDeviceLinksRowAt(int index, ItemDescriptor[] items) throws IllegalUserDataException
	{}

	/**
	 * Gets the deviceLinksRowCount attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceLinksRowCount value
	 */
	public int getDeviceLinksRowCount()
	{
		return dlt.getSize();
	}

	/**
	 * Gets the deviceLinksRowStatus attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceLinksRowStatus value
	 */
	public int getDeviceLinksRowStatus()
	{
		return 3;
	}

	/**
	 * Gets the deviceLinksRowStructure attribute of the NetworkConnectionsBean object
	 * 
	 * @return The deviceLinksRowStructure value
	 */
	public ColumnDescriptor[] getDeviceLinksRowStructure()
	{
		return DeviceLinksStructure;
	}

	/**
	 * Gets the linkName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The linkName value
	 */
	public String getLinkName()
	{
		return linkName;
	}

	/**
	 * Sets the linkName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new linkName value
	 */
	public void setLinkName(String s)
	{
		linkName = s.toUpperCase();
	}

	/**
	 * Gets the linkNumber attribute of the NetworkConnectionsBean object
	 * 
	 * @return The linkNumber value
	 */
	public String getLinkNumber()
	{
		return linkNumber;
	}

	/**
	 * Sets the linkNumber attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new linkNumber value
	 */
	public void setLinkNumber(String s)
	{
		linkNumber = s.toUpperCase();
	}

	/**
	 * Gets the linkIPAddr attribute of the NetworkConnectionsBean object
	 * 
	 * @return The linkIPAddr value
	 */
	public String getLinkIPAddr()
	{
		return linkIPAddr;
	}

	/**
	 * Sets the linkIPAddr attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new linkIPAddr value
	 */
	public void setLinkIPAddr(String s)
	{
		linkIPAddr = s.toUpperCase();
	}

	/**
	 * Gets the linkSubnetMask attribute of the NetworkConnectionsBean object
	 * 
	 * @return The linkSubnetMask value
	 */
	public String getLinkSubnetMask()
	{
		return linkSubnetMask;
	}

	/**
	 * Sets the linkSubnetMask attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new linkSubnetMask value
	 */
	public void setLinkSubnetMask(String s)
	{
		linkSubnetMask = s.toUpperCase();
	}

	/**
	 * Gets the linkProtocol attribute of the NetworkConnectionsBean object
	 * 
	 * @return The linkProtocol value
	 */
	public String getLinkProtocol()
	{
		return protocol;
	}

	/**
	 * Sets the linkProtocol attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new linkProtocol value
	 */
	public void setLinkProtocol(String s)
	{
		protocol = s;
	}

	/**
	 * Gets the profileLinkProtocol attribute of the NetworkConnectionsBean object
	 * 
	 * @return The profileLinkProtocol value
	 */
	public String getProfileLinkProtocol()
	{
		// This maps the localized protocol label to a fixed profile keyword. All three Ethernet
		// variants collapse to ETHERNET. Any unmatched label returns an empty string. protocol
		// must not be null, so load() or setLinkProtocol must have run.
		if (protocol.equals(NLS.getString("Ethernet")) || protocol.equals(NLS.getString("IEEE802_3")) ||
				protocol.equals(NLS.getString("Ethernet_IEEE802_3")))
		{
			return "ETHERNET";
		}
		else
		if (protocol.equals(NLS.getString("IBMTR")))
		{
			return "IBMTR";
		}
		else
		if (protocol.equals(NLS.getString("FDDI")))
		{
			return "FDDI";
		}
		else
		{
			return "";
		}
	}

	/**
	 * Gets the linkLisChoice attribute of the NetworkConnectionsBean object
	 * 
	 * @return The linkLisChoice value
	 */
	public String getLinkLisChoice()
	{
		return linkLisChoice;
	}

	/**
	 * Sets the linkLisChoice attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new linkLisChoice value
	 */
	public void setLinkLisChoice(String s)
	{
		linkLisChoice = s.toUpperCase();
	}

	/**
	 * Gets the readWriteSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The readWriteSelection value
	 */
	public String[] getReadWriteSelection()
	{
		return readWrite;
	}

	/**
	 * Sets the readWriteSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new readWriteSelection value
	 */
	public void setReadWriteSelection(String[] s)
	{
		s[0] = s[0].toUpperCase();
		readWrite = s;
	}

	/**
	 * Gets the pVCName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The pVCName value
	 */
	public String getPVCName()
	{
		return pvcName;
	}

	/**
	 * Sets the pVCName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new pVCName value
	 */
	public void setPVCName(String s)
	{
		pvcName = s.toUpperCase();
	}

	/**
	 * Gets the pNeighborParentUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The pNeighborParentUtm value
	 */
	public UserTaskManager getPNeighborParentUtm()
	{
		return pNeighborParentUtm;
	}

	/**
	 * Sets the pNeighborParentUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new pNeighborParentUtm value
	 */
	public void setPNeighborParentUtm(UserTaskManager u)
	{
		pNeighborParentUtm = u;
	}

	/**
	 * Gets the pNeighborUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The pNeighborUtm value
	 */
	public UserTaskManager getPNeighborUtm()
	{
		return pNeighborUtm;
	}

	/**
	 * Sets the pNeighborUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new pNeighborUtm value
	 */
	public void setPNeighborUtm(UserTaskManager u)
	{
		pNeighborUtm = u;
	}

	// neighbors section

	private ColumnDescriptor NeighborsStructure[] = new ColumnDescriptor[0];

	/**
	 * Gets the neighborsTable attribute of the NetworkConnectionsBean object
	 * 
	 * @return The neighborsTable value
	 */
	public DataDbTable getNeighborsTable()
	{
		return nat;
	}

	/**
	 * Gets the neighborIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @return The neighborIndex value
	 */
	public int getNeighborIndex()
	{
		return neighIndex;
	}

	/**
	 * Sets the neighborIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @param i
	 *            The new neighborIndex value
	 */
	public void setNeighborIndex(int i)
	{
		neighIndex = i;
	}

	/**
	 * Gets the tempNeighbors attribute of the NetworkConnectionsBean object
	 * 
	 * @return The tempNeighbors value
	 */
	public Vector getTempNeighbors()
	{
		return tempNeighbors;
	}

	/**
	 * Sets the tempNeighbors attribute of the NetworkConnectionsBean object
	 * 
	 * @param v
	 *            The new tempNeighbors value
	 */
	public void setTempNeighbors(Vector v)
	{
		// The neighbors are cloned so the panel works on copies. The same applies to translations,
		// ARP servers and LISes below.
		tempNeighbors = new Vector();
		Neighbor n;
		for (int i = 0; i < v.size(); i++)
		{
			n = (Neighbor) v.elementAt(i);
			tempNeighbors.addElement(n.clone());
		}
	}

	/**
	 * Gets the neighborsSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The neighborsSelection value
	 */
	public int[] getNeighborsSelection()
	{
		return neighbors;
	}

	/**
	 * Sets the neighborsSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param items
	 *            The new neighborsSelection value
	 */
	public void setNeighborsSelection(int[] items)
	{
		String u;
		if (pNeighborParentUtm != null)
		{
			u = pNeighborParentUtm.m_dataGroup;
			String p = "";
			// The control names depend on the parent data group. P_HYPERCHANNEL gives a suffix, as
			// in "B_EDITNEIGHBOR". PS_ATMSVCLINK gives a prefix, as in "P_ATMSVCNEIGHBORS.B_EDIT".
			// Any other group uses plain "B_EDIT".
			if (u.equals("P_HYPERCHANNEL"))
			{
				u = "NEIGHBOR";
			}
			else if (u.equals("PS_ATMSVCLINK"))
			{
				p = "P_ATMSVCNEIGHBORS.";
				u = "";
			}
			else
			{
				u = "";
			}
			if (items.length > 0)
			{
				pNeighborParentUtm.setEnabled(p + "B_EDIT" + u, true);
				pNeighborParentUtm.setEnabled(p + "B_REMOVE" + u, true);
			}
			else
			{
				pNeighborParentUtm.setEnabled(p + "B_EDIT" + u, false);
				pNeighborParentUtm.setEnabled(p + "B_REMOVE" + u, false);
			}
		}
		neighbors = items;
	}

	/**
	 * Gets the neighborsRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @return The neighborsRowAt value
	 */
	public ItemDescriptor[] getNeighborsRowAt(int index)
	{
		return (ItemDescriptor[]) nat.getRow(index);
	}

	/**
	 * Sets the neighborsRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @param items
	 *            The row items
	 */
	public void setNeighborsRowAt(int index, ItemDescriptor[] items) throws IllegalUserDataException
	{}

	/**
	 * Gets the neighborsRowCount attribute of the NetworkConnectionsBean object
	 * 
	 * @return The neighborsRowCount value
	 */
	public int getNeighborsRowCount()
	{
		return nat.getSize();
	}

	/**
	 * Gets the neighborsRowStatus attribute of the NetworkConnectionsBean object
	 * 
	 * @return The neighborsRowStatus value
	 */
	public int getNeighborsRowStatus()
	{
		return 3;
	}

	/**
	 * Gets the neighborsRowStructure attribute of the NetworkConnectionsBean object
	 * 
	 * @return The neighborsRowStructure value
	 */
	public ColumnDescriptor[] getNeighborsRowStructure()
	{
		return NeighborsStructure;
	}

	/**
	 * Gets the neighborAddr attribute of the NetworkConnectionsBean object
	 * 
	 * @return The neighborAddr value
	 */
	public String getNeighborAddr()
	{
		return neighborAddr;
	}

	/**
	 * Sets the neighborAddr attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new neighborAddr value
	 */
	public void setNeighborAddr(String s)
	{
		neighborAddr = s.toUpperCase();
	}

	/**
	 * Gets the designatedRouterSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The designatedRouterSelection value
	 */
	public String[] getDesignatedRouterSelection()
	{
		return designatedRouter;
	}

	/**
	 * Sets the designatedRouterSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new designatedRouterSelection value
	 */
	public void setDesignatedRouterSelection(String[] s)
	{
		designatedRouter = s;
	}

	/**
	 * Gets the pTranslationUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The pTranslationUtm value
	 */
	public UserTaskManager getPTranslationUtm()
	{
		return translationUtm;
	}

	/**
	 * Sets the pTranslationUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new pTranslationUtm value
	 */
	public void setPTranslationUtm(UserTaskManager u)
	{
		translationUtm = u;
	}

	// translations section

	private ColumnDescriptor TranslationsStructure[] = new ColumnDescriptor[0];

	/**
	 * Gets the translationsTable attribute of the NetworkConnectionsBean object
	 * 
	 * @return The translationsTable value
	 */
	public DataDbTable getTranslationsTable()
	{
		return tat;
	}

	/**
	 * Gets the translationIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @return The translationIndex value
	 */
	public int getTranslationIndex()
	{
		return transIndex;
	}

	/**
	 * Sets the translationIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @param i
	 *            The new translationIndex value
	 */
	public void setTranslationIndex(int i)
	{
		transIndex = i;
	}

	/**
	 * Gets the tempTranslations attribute of the NetworkConnectionsBean object
	 * 
	 * @return The tempTranslations value
	 */
	public Vector getTempTranslations()
	{
		return tempTranslations;
	}

	/**
	 * Sets the tempTranslations attribute of the NetworkConnectionsBean object
	 * 
	 * @param v
	 *            The new tempTranslations value
	 */
	public void setTempTranslations(Vector v)
	{
		tempTranslations = new Vector();
		Translation t;
		for (int i = 0; i < v.size(); i++)
		{
			t = (Translation) v.elementAt(i);
			tempTranslations.addElement(t.clone());
		}
	}

	/**
	 * Gets the translationsSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The translationsSelection value
	 */
	public int[] getTranslationsSelection()
	{
		return translations;
	}

	/**
	 * Sets the translationsSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param items
	 *            The new translationsSelection value
	 */
	public void setTranslationsSelection(int[] items)
	{
		String u;
		if (pTranslationParentUtm != null)
		{
			u = pTranslationParentUtm.m_dataGroup;
			String p = "";
			// This follows the neighbors scheme. P_HYPERCHANNEL yields "B_EDITTRANS",
			// PS_ATMSVCLINK yields "P_ATMSVCTRANSLATIONS.B_EDIT", and other groups yield "B_EDIT".
			if (u.equals("P_HYPERCHANNEL"))
			{
				u = "TRANS";
			}
			else if (u.equals("PS_ATMSVCLINK"))
			{
				p = "P_ATMSVCTRANSLATIONS.";
				u = "";
			}
			else
			{
				u = "";
			}

			if (items.length > 0)
			{
				pTranslationParentUtm.setEnabled(p + "B_EDIT" + u, true);
				pTranslationParentUtm.setEnabled(p + "B_REMOVE" + u, true);
			}
			else
			{
				pTranslationParentUtm.setEnabled(p + "B_EDIT" + u, false);
				pTranslationParentUtm.setEnabled(p + "B_REMOVE" + u, false);
			}
		}
		translations = items;
	}

	/**
	 * Gets the translationsRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @return The translationsRowAt value
	 */
	public ItemDescriptor[] getTranslationsRowAt(int index)
	{
		return (ItemDescriptor[]) tat.getRow(index);
	}

	/**
	 * Sets the translationsRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @param items
	 *            The row items
	 */
	public void setTranslationsRowAt(int index, ItemDescriptor[] items) throws IllegalUserDataException
	{}

	/**
	 * Gets the translationsRowCount attribute of the NetworkConnectionsBean object
	 * 
	 * @return The translationsRowCount value
	 */
	public int getTranslationsRowCount()
	{
		return tat.getSize();
	}

	/**
	 * Gets the translationsRowStatus attribute of the NetworkConnectionsBean object
	 * 
	 * @return The translationsRowStatus value
	 */
	public int getTranslationsRowStatus()
	{
		return 3;
	}

	/**
	 * Gets the translationsRowStructure attribute of the NetworkConnectionsBean object
	 * 
	 * @return The translationsRowStructure value
	 */
	public ColumnDescriptor[] getTranslationsRowStructure()
	{
		return TranslationsStructure;
	}

	/**
	 * Gets the pTranslationParentUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The pTranslationParentUtm value
	 */
	public UserTaskManager getPTranslationParentUtm()
	{
		return pTranslationParentUtm;
	}

	/**
	 * Sets the pTranslationParentUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new pTranslationParentUtm value
	 */
	public void setPTranslationParentUtm(UserTaskManager u)
	{
		pTranslationParentUtm = u;
	}

	/**
	 * Gets the transIPAddr attribute of the NetworkConnectionsBean object
	 * 
	 * @return The transIPAddr value
	 */
	public String getTransIPAddr()
	{
		return transIPAddr;
	}

	/**
	 * Sets the transIPAddr attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new transIPAddr value
	 */
	public void setTransIPAddr(String s)
	{
		transIPAddr = s.toUpperCase();
	}

	/**
	 * Gets the transPhysAddr attribute of the NetworkConnectionsBean object
	 * 
	 * @return The transPhysAddr value
	 */
	public String getTransPhysAddr()
	{
		return transPhysAddr;
	}

	/**
	 * Sets the transPhysAddr attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new transPhysAddr value
	 */
	public void setTransPhysAddr(String s)
	{
		transPhysAddr = s.toUpperCase();
	}

	/**
	 * Gets the transProtocol attribute of the NetworkConnectionsBean object
	 * 
	 * @return The transProtocol value
	 */
	public String getTransProtocol()
	{
		return transProtocol;
	}

	/**
	 * Sets the transProtocol attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new transProtocol value
	 */
	public void setTransProtocol(String s)
	{
		transProtocol = s.toUpperCase();
	}

	/**
	 * Gets the atmLinkChoiceSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The atmLinkChoiceSelection value
	 */
	public String[] getAtmLinkChoiceSelection()
	{
		return atmLinkChoice;
	}

	/**
	 * Sets the atmLinkChoiceSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new atmLinkChoiceSelection value
	 */
	public void setAtmLinkChoiceSelection(String[] s)
	{
		s[0] = s[0].toUpperCase();
		atmLinkChoice = s;
	}

	/**
	 * Gets the arpSrvPathChoiceSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpSrvPathChoiceSelection value
	 */
	public String[] getArpSrvPathChoiceSelection()
	{
		return arpSrvPathChoice;
	}

	/**
	 * Sets the arpSrvPathChoiceSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new arpSrvPathChoiceSelection value
	 */
	public void setArpSrvPathChoiceSelection(String[] s)
	{
		s[0] = s[0].toUpperCase();
		arpSrvPathChoice = s;
	}

	/**
	 * Gets the previousPanel attribute of the NetworkConnectionsBean object
	 * 
	 * @return The previousPanel value
	 */
	public String getPreviousPanel()
	{
		return previousPanel;
	}

	/**
	 * Sets the previousPanel attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new previousPanel value
	 */
	public void setPreviousPanel(String s)
	{
		previousPanel = s.toUpperCase();
	}

	/**
	 * Gets the previousLinkChoice attribute of the NetworkConnectionsBean object
	 * 
	 * @return The previousLinkChoice value
	 */
	public String getPreviousLinkChoice()
	{
		return previousLinkChoice;
	}

	/**
	 * Sets the previousLinkChoice attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new previousLinkChoice value
	 */
	public void setPreviousLinkChoice(String s)
	{
		previousLinkChoice = s.toUpperCase();
	}

	/**
	 * Gets the wAtmUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The wAtmUtm value
	 */
	public UserTaskManager getWAtmUtm()
	{
		return wAtmUtm;
	}

	/**
	 * Sets the wAtmUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new wAtmUtm value
	 */
	public void setWAtmUtm(UserTaskManager u)
	{
		wAtmUtm = u;
	}

	/**
	 * Gets the pAtmArpDefUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @return The pAtmArpDefUtm value
	 */
	public UserTaskManager getPAtmArpDefUtm()
	{
		return pAtmArpDefUtm;
	}

	/**
	 * Sets the pAtmArpDefUtm attribute of the NetworkConnectionsBean object
	 * 
	 * @param u
	 *            The new pAtmArpDefUtm value
	 */
	public void setPAtmArpDefUtm(UserTaskManager u)
	{
		pAtmArpDefUtm = u;
	}

	// ARP servers section

	private ColumnDescriptor ArpServersStructure[] = new ColumnDescriptor[0];

	/**
	 * Gets the arpServersTable attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpServersTable value
	 */
	public DataDbTable getArpServersTable()
	{
		return ast;
	}

	/**
	 * Gets the arpServerIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpServerIndex value
	 */
	public int getArpServerIndex()
	{
		return arpIndex;
	}

	/**
	 * Sets the arpServerIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @param i
	 *            The new arpServerIndex value
	 */
	public void setArpServerIndex(int i)
	{
		arpIndex = i;
	}

	/**
	 * Gets the tempArpServers attribute of the NetworkConnectionsBean object
	 * 
	 * @return The tempArpServers value
	 */
	public Vector getTempArpServers()
	{
		return tempArpServers;
	}

	/**
	 * Sets the tempArpServers attribute of the NetworkConnectionsBean object
	 * 
	 * @param v
	 *            The new tempArpServers value
	 */
	public void setTempArpServers(Vector v)
	{
		tempArpServers = new Vector();
		ARPServer a;
		for (int i = 0; i < v.size(); i++)
		{
			a = (ARPServer) v.elementAt(i);
			tempArpServers.addElement(a.clone());
		}
	}

	/**
	 * Gets the semiTempArpSrvs attribute of the NetworkConnectionsBean object
	 * 
	 * @return The semiTempArpSrvs value
	 */
	public Vector getSemiTempArpSrvs()
	{
		return semiTempArpSrvs;
	}

	/**
	 * Sets the semiTempArpSrvs attribute of the NetworkConnectionsBean object
	 * 
	 * @param v
	 *            The new semiTempArpSrvs value
	 */
	public void setSemiTempArpSrvs(Vector v)
	{
		// The semi-temp vector holds the ARP servers read from the user input. The ATM panel
		// copies it into tempArpServers each time it opens.
		semiTempArpSrvs = new Vector();
		ARPServer a;
		for (int i = 0; i < v.size(); i++)
		{
			a = (ARPServer) v.elementAt(i);
			semiTempArpSrvs.addElement(a.clone());
		}
	}

	/**
	 * Gets the arpServersSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpServersSelection value
	 */
	public int[] getArpServersSelection()
	{
		return arpServers;
	}

	/**
	 * Sets the arpServersSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param items
	 *            The new arpServersSelection value
	 */
	public void setArpServersSelection(int[] items)
	{
		if (wAtmUtm != null)
		{
			if (items.length > 0)
			{
				wAtmUtm.setEnabled("P_ATMWIZARP.B_EDIT", true);
				wAtmUtm.setEnabled("P_ATMWIZARP.B_REMOVE", true);
			}
			else
			{
				wAtmUtm.setEnabled("P_ATMWIZARP.B_EDIT", false);
				wAtmUtm.setEnabled("P_ATMWIZARP.B_REMOVE", false);
			}
		}
		arpServers = items;
	}

	/**
	 * Gets the arpServersRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @return The arpServersRowAt value
	 */
	public ItemDescriptor[] getArpServersRowAt(int index)
	{
		return (ItemDescriptor[]) ast.getRow(index);
	}

	/**
	 * Sets the arpServersRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @param items
	 *            The row items
	 */
	public void setArpServersRowAt(int index, ItemDescriptor[] items) throws IllegalUserDataException
	{}

	/**
	 * Gets the arpServersRowCount attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpServersRowCount value
	 */
	public int getArpServersRowCount()
	{
		return ast.getSize();
	}

	/**
	 * Gets the arpServersRowStatus attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpServersRowStatus value
	 */
	public int getArpServersRowStatus()
	{
		return 3;
	}

	/**
	 * Gets the arpServersRowStructure attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpServersRowStructure value
	 */
	public ColumnDescriptor[] getArpServersRowStructure()
	{
		return ArpServersStructure;
	}

	/**
	 * Gets the aRPServersList attribute of the NetworkConnectionsBean object
	 * 
	 * @return The aRPServersList value
	 */
	public ValueDescriptor[] getARPServersList()
	{
		return arpChoices;
	}

	/**
	 * Sets the aRPServersList attribute of the NetworkConnectionsBean object
	 * 
	 * @param vda
	 *            The new aRPServersList value
	 */
	public void setARPServersList(ValueDescriptor[] vda)
	{
		arpChoices = vda;
	}

	/**
	 * Gets the aRPServers attribute of the NetworkConnectionsBean object
	 * 
	 * @return The aRPServers value
	 */
	public String getARPServers()
	{
		return selectedArpServerName;
	}

	/**
	 * Sets the aRPServers attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new aRPServers value
	 */
	public void setARPServers(String s)
	{
		selectedArpServerName = s;
	}

	/**
	 * Gets the arpSrvName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpSrvName value
	 */
	public String getArpSrvName()
	{
		return arpSrvName;
	}

	/**
	 * Sets the arpSrvName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new arpSrvName value
	 */
	public void setArpSrvName(String s)
	{
		arpSrvName = s.toUpperCase();
	}

	/**
	 * Gets the oldArpSrvName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The oldArpSrvName value
	 */
	public String getOldArpSrvName()
	{
		return oldArpSrvName;
	}

	/**
	 * Sets the oldArpSrvName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new oldArpSrvName value
	 */
	public void setOldArpSrvName(String s)
	{
		oldArpSrvName = s.toUpperCase();
	}

	/**
	 * Gets the arpIPAddr attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpIPAddr value
	 */
	public String getArpIPAddr()
	{
		return arpIPAddr;
	}

	/**
	 * Sets the arpIPAddr attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new arpIPAddr value
	 */
	public void setArpIPAddr(String s)
	{
		arpIPAddr = s.toUpperCase();
	}

	/**
	 * Gets the arpPVCName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpPVCName value
	 */
	public String getArpPVCName()
	{
		return arpPVCName;
	}

	/**
	 * Sets the arpPVCName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new arpPVCName value
	 */
	public void setArpPVCName(String s)
	{
		arpPVCName = s.toUpperCase();
	}

	/**
	 * Gets the arpNSAP attribute of the NetworkConnectionsBean object
	 * 
	 * @return The arpNSAP value
	 */
	public String getArpNSAP()
	{
		return arpNSAP;
	}

	/**
	 * Sets the arpNSAP attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new arpNSAP value
	 */
	public void setArpNSAP(String s)
	{
		arpNSAP = s.toUpperCase();
	}

	/**
	 * Gets the ARP server with the given name, or a new one if none matches
	 * 
	 * @param s
	 *            The ARP server name
	 * @return The ARP value
	 */
	public ARPServer getARP(String s)
	{
		ARPServer a;
		// The lookup matches names exactly and is case-sensitive. When nothing matches, it returns
		// a fresh ARPServer that is not added to tempArpServers. Callers cannot tell a miss apart,
		// except by that server's fields.
		for (int i = 0; i < tempArpServers.size(); i++)
		{
			a = (ARPServer) tempArpServers.elementAt(i);
			if (a.getArpSrvName().equals(s))
			{
				return a;
			}
		}
		return new ARPServer();
	}

	// LISes section

	private ColumnDescriptor LisesStructure[] = new ColumnDescriptor[0];

	/**
	 * Gets the lisesTable attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lisesTable value
	 */
	public DataDbTable getLisesTable()
	{
		return lst;
	}

	/**
	 * Gets the lisIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lisIndex value
	 */
	public int getLisIndex()
	{
		return lisIndex;
	}

	/**
	 * Sets the lisIndex attribute of the NetworkConnectionsBean object
	 * 
	 * @param i
	 *            The new lisIndex value
	 */
	public void setLisIndex(int i)
	{
		lisIndex = i;
	}

	/**
	 * Gets the tempLises attribute of the NetworkConnectionsBean object
	 * 
	 * @return The tempLises value
	 */
	public Vector getTempLises()
	{
		return tempLises;
	}

	/**
	 * Sets the tempLises attribute of the NetworkConnectionsBean object
	 * 
	 * @param v
	 *            The new tempLises value
	 */
	public void setTempLises(Vector v)
	{
		tempLises = new Vector();
		LIS l;
		for (int i = 0; i < v.size(); i++)
		{
			l = (LIS) v.elementAt(i);
			tempLises.addElement(l.clone());
		}
	}

	/**
	 * Gets the semiTempLises attribute of the NetworkConnectionsBean object
	 * 
	 * @return The semiTempLises value
	 */
	public Vector getSemiTempLises()
	{
		return semiTempLises;
	}

	/**
	 * Sets the semiTempLises attribute of the NetworkConnectionsBean object
	 * 
	 * @param v
	 *            The new semiTempLises value
	 */
	public void setSemiTempLises(Vector v)
	{
		semiTempLises = new Vector();
		LIS l;
		for (int i = 0; i < v.size(); i++)
		{
			l = (LIS) v.elementAt(i);
			semiTempLises.addElement(l.clone());
		}
	}

	/**
	 * Gets the lisesSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lisesSelection value
	 */
	public int[] getLisesSelection()
	{
		return lises;
	}

	/**
	 * Sets the lisesSelection attribute of the NetworkConnectionsBean object
	 * 
	 * @param items
	 *            The new lisesSelection value
	 */
	public void setLisesSelection(int[] items)
	{
		if (wAtmUtm != null)
		{
			if (items.length > 0)
			{
				wAtmUtm.setEnabled("P_ATMWIZLIS.B_EDIT", true);
				wAtmUtm.setEnabled("P_ATMWIZLIS.B_REMOVE", true);
			}
			else
			{
				wAtmUtm.setEnabled("P_ATMWIZLIS.B_EDIT", false);
				wAtmUtm.setEnabled("P_ATMWIZLIS.B_REMOVE", false);
			}
		}
		lises = items;
	}

	/**
	 * Gets the lisesRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @return The lisesRowAt value
	 */
	public ItemDescriptor[] getLisesRowAt(int index)
	{
		return (ItemDescriptor[]) lst.getRow(index);
	}

	/**
	 * Sets the lisesRowAt attribute of the NetworkConnectionsBean object
	 * 
	 * @param index
	 *            The row index
	 * @param items
	 *            The row items
	 */
	public void setLisesRowAt(int index, ItemDescriptor[] items) throws IllegalUserDataException
	{}

	/**
	 * Gets the lisesRowCount attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lisesRowCount value
	 */
	public int getLisesRowCount()
	{
		return lst.getSize();
	}

	/**
	 * Gets the lisesRowStatus attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lisesRowStatus value
	 */
	public int getLisesRowStatus()
	{
		return 3;
	}

	/**
	 * Gets the lisesRowStructure attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lisesRowStructure value
	 */
	public ColumnDescriptor[] getLisesRowStructure()
	{
		return LisesStructure;
	}

	/**
	 * Gets the lISesList attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lISesList value
	 */
	public ValueDescriptor[] getLISesList()
	{
		return lisChoices;
	}

	/**
	 * Sets the lISesList attribute of the NetworkConnectionsBean object
	 * 
	 * @param vda
	 *            The new lISesList value
	 */
	public void setLISesList(ValueDescriptor[] vda)
	{
		lisChoices = vda;
	}

	/**
	 * Gets the lISes attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lISes value
	 */
	public String getLISes()
	{
		return selectedLisName;
	}

	/**
	 * Sets the lISes attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new lISes value
	 */
	public void setLISes(String s)
	{
		selectedLisName = s;
	}

	/**
	 * Gets the lisName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lisName value
	 */
	public String getLisName()
	{
		return lisName;
	}

	/**
	 * Sets the lisName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new lisName value
	 */
	public void setLisName(String s)
	{
		lisName = s.toUpperCase();
	}

	/**
	 * Gets the oldLisName attribute of the NetworkConnectionsBean object
	 * 
	 * @return The oldLisName value
	 */
	public String getOldLisName()
	{
		return oldLisName;
	}

	/**
	 * Sets the oldLisName attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new oldLisName value
	 */
	public void setOldLisName(String s)
	{
		oldLisName = s.toUpperCase();
	}

	/**
	 * Gets the lisSubnetValue attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lisSubnetValue value
	 */
	public String getLisSubnetValue()
	{
		return lisSubnetValue;
	}

	/**
	 * Sets the lisSubnetValue attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new lisSubnetValue value
	 */
	public void setLisSubnetValue(String s)
	{
		lisSubnetValue = s.toUpperCase();
	}

	/**
	 * Gets the lisSubnetMask attribute of the NetworkConnectionsBean object
	 * 
	 * @return The lisSubnetMask value
	 */
	public String getLisSubnetMask()
	{
		return lisSubnetMask;
	}

	/**
	 * Sets the lisSubnetMask attribute of the NetworkConnectionsBean object
	 * 
	 * @param s
	 *            The new lisSubnetMask value
	 */
	public void setLisSubnetMask(String s)
	{
		lisSubnetMask = s.toUpperCase();
	}

	/**
	 * Gets the LIS with the given name, or a new one if none matches
	 * 
	 * @param s
	 *            The LIS name
	 * @return The lIS value
	 */
	public LIS getLIS(String s)
	{
		LIS l;
		// The lookup matches names exactly. On a miss it returns a new LIS that is not stored in
		// tempLises.
		for (int k = 0; k < tempLises.size(); k++)
		{
			l = (LIS) tempLises.elementAt(k);
			if (l.getLisName().equals(s))
			{
				return l;
			}
		}
		return new LIS();
	}

	/**
	 * Resets the device panel fields for a new device of the selected type
	 */
	public void initDevicePanel()
	{
		// addDevice selects the branch. Any value not listed leaves every field unchanged, and a
		// null value throws. Text fields are cleared, and address fields are seeded from the IP
		// and subnet mask templates.
		String dname = getAddDevice();
		if (dname.equals("P_CDLC"))
		{
			setDeviceName("");
			setDeviceNumber("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());
			setNeighborAddr(getInternetAddrTemplate());
		}
		else if (dname.equals("P_CLAW"))
		{
			setDeviceName("");
			setDeviceNumber("");
			setHostName("");
			setWsName("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());
			setNeighborAddr(getInternetAddrTemplate());
		}
		else if (dname.equals("P_CTC"))
		{
			setDeviceName("");
			setDeviceNumber("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());
			// A new CTC device defaults to the read direction.
			setReadWriteSelection(new String[] {"RB_READ"});
			setNeighborAddr(getInternetAddrTemplate());
		}
		else if (dname.equals("P_HYPERCHANNEL"))
		{
			setDeviceName("");
			setDeviceNumber("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());

			// The temp vectors are reset before the tables are rebuilt, because the tables are
			// filled from them. For a new device, the loops below add no rows and just leave empty
			// tables.
			setTempTranslations(new Vector());
			setTempNeighbors(new Vector());

			// Setting an empty selection also disables Edit and Remove on the parent panel, when a
			// manager is attached.
			setNeighborsSelection(new int[0]);
			setTranslationsSelection(new int[0]);
			DataDbTable ttable = getTranslationsTable();
			ttable.clearTable();
			Vector trans = getTempTranslations();
			Translation t;
			int tsize = trans.size();
			for (int i = 0; i < tsize; i++)
			{
				t = (Translation) trans.elementAt(i);
				ttable.addRow(new String[] {t.getIPAddress(), t.getPhysAddress()});
			}
			DataDbTable ntable = getNeighborsTable();
			ntable.clearTable();
			Vector neighs = getTempNeighbors();
			Neighbor n;
			int nsize = neighs.size();
			for (int i = 0; i < nsize; i++)
			{
				n = (Neighbor) neighs.elementAt(i);
				ntable.addRow(new String[] {n.getNeighborAddr()});
			}
		}
		else if (dname.equals("P_LCSOSA"))
		{
			setDeviceName("");
			setDeviceNumber("");

			setTempLinks(new Vector());
			setDeviceLinksSelection(new int[0]);
			DataDbTable table = getDeviceLinksTable();
			table.clearTable();
			Vector links = getTempLinks();
			Link l;
			int lsize = links.size();
			for (int i = 0; i < lsize; i++)
			{
				l = (Link) links.elementAt(i);
				table.addRow(new String[] {l.getLinkName()});
			}
		}
		else if (dname.equals("P_MPCIPA"))
		{
			setDeviceName("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());
			// New MPC devices default to the localized Ethernet label. getProfileLinkProtocol maps
			// that label to ETHERNET.
			setLinkProtocol(NLS.getString("Ethernet"));
		}
		else if (dname.equals("P_MPCOSA"))
		{
			setDeviceName("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());
			setLinkProtocol(NLS.getString("Ethernet"));

			setTempNeighbors(new Vector());
			DataDbTable ntable = getNeighborsTable();
			ntable.clearTable();
			Vector neighbors = getTempNeighbors();
			Neighbor n;
			int nsize = neighbors.size();
			for (int i = 0; i < nsize; i++)
			{
				n = (Neighbor) neighbors.elementAt(i);
				ntable.addRow(new String[] {n.getNeighborAddr()});
			}
		}
		else if (dname.equals("P_MPCPTP"))
		{
			setDeviceName("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());
		}
		else if (dname.equals("P_SNALU0"))
		{
			setDeviceName("");
			setPName("");
			setLUName("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());
			setNeighborAddr(getInternetAddrTemplate());
		}
		else if (dname.equals("P_SNALU62"))
		{
			setDeviceName("");
			setPName("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());
			setNeighborAddr(getInternetAddrTemplate());
		}
		else if (dname.equals("P_VIPA"))
		{
			setDeviceName("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());
		}
		else if (dname.equals("P_X25NPSI"))
		{
			setDeviceName("");
			setPName("");
			setLinkName("");
			setLinkIPAddr(getInternetAddrTemplate());
			setLinkSubnetMask(getSubnetMaskTemplate());
			setNeighborAddr(getInternetAddrTemplate());
		}
		else if (dname.equals("W_ATM"))
		{
			setDeviceName("");
			setPName("");
			// A new ATM device starts with the RB_SVCPVC choice. The previous choice is set to
			// match, so it does not look like a change.
			setAtmLinkChoiceSelection(new String[] {"RB_SVCPVC"});
			setPreviousLinkChoice("RB_SVCPVC");
			// ATM starts from the ARP servers and LISes read from the user input. It gets a fresh,
			// empty list of links.
			setTempArpServers(getSemiTempArpSrvs());
			setTempLises(getSemiTempLises());
			setTempLinks(new Vector());
			setArpServersSelection(new int[0]);
			setLisesSelection(new int[0]);
			setDeviceLinksSelection(new int[0]);

			DataDbTable table = getArpServersTable();
			table.clearTable();
			Vector arpVector = getTempArpServers();
			ARPServer arp;
			for (int i = 0; i < arpVector.size(); i++)
			{
				arp = (ARPServer) arpVector.elementAt(i);
				table.addRow(new String[] {arp.getArpSrvName()});
			}
			Vector lises = getTempLises();
			Vector arps = getTempArpServers();
			DataDbTable ltable = getLisesTable();
			ltable.clearTable();
			boolean found;
			String arpChoice;
			LIS lis;
			// A LIS that names an ARP server no longer in the list has its ARP choice cleared to
			// "". This keeps each reference pointing at an existing server.
			for (int i = 0; i < lises.size(); i++)
			{
				lis = (LIS) lises.elementAt(i);
				ltable.addRow(new String[] {lis.getLisName()});
				found = false;
				arpChoice = lis.getArpSrvName();
				for (int j = 0; j < arps.size(); j++)
				{
					arp = (ARPServer) arps.elementAt(j);
					if (arpChoice.equals(arp.getArpSrvName()))
					{
						found = true;
					}
				}
				if (!found)
				{
					lis.setArpSrvName("");
				}
				lis.print(2);
			}
			DataDbTable lktable = getDeviceLinksTable();
			lktable.clearTable();
			Vector links = getTempLinks();
			Link l;
			for (int i = 0; i < links.size(); i++)
			{
				l = (Link) links.elementAt(i);
				lktable.addRow(new String[] {l.getLinkName()});
				// Only SVC links refer to a LIS. A LIS choice that no longer matches any LIS name
				// is cleared to "".
				if (l.getAtmLinkType().equals("SVC"))
				{
					found = false;
					String lisChoice = l.getLisChoice();
					for (int j = 0; j < lises.size(); j++)
					{
						lis = (LIS) lises.elementAt(j);
						if (lisChoice.equals(lis.getLisName()))
						{
							found = true;
						}
					}
					if (!found)
					{
						l.setLisChoice("");
					}
				}
			}
		}
	}

	/**
	 * Fills the device panel fields from the selected device
	 */
	public void updateDevicePanel()
	{
		// deviceIndex must point into tempDevices, or elementAt throws. Single-link device types
		// read link 0, and most of them also read neighbor 0. A device stored without those
		// entries throws here.
		String dname = getAddDevice();
		Vector devices = getTempDevices();
		int deviceIndex = getDeviceIndex();
		Device d = (Device) devices.elementAt(deviceIndex);
		if (dname.equals("P_CDLC"))
		{
			setDeviceName(d.getDeviceName());
			setDeviceNumber(d.getDeviceNumber());
			Link l = (Link) d.getLinks().elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());
			Neighbor n = (Neighbor) l.getNeighbors().elementAt(0);
			setNeighborAddr(n.getNeighborAddr());
		}
		else if (dname.equals("P_CLAW"))
		{
			setDeviceName(d.getDeviceName());
			setDeviceNumber(d.getDeviceNumber());
			setHostName(d.getHostName());
			setWsName(d.getWsName());
			Link l = (Link) d.getLinks().elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());
			Neighbor n = (Neighbor) l.getNeighbors().elementAt(0);
			setNeighborAddr(n.getNeighborAddr());
		}
		else if (dname.equals("P_CTC"))
		{
			setDeviceName(d.getDeviceName());
			setDeviceNumber(d.getDeviceNumber());
			Link l = (Link) d.getLinks().elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());
			setReadWriteSelection(new String[] {l.getReadWrite()});
			Neighbor n = (Neighbor) l.getNeighbors().elementAt(0);
			setNeighborAddr(n.getNeighborAddr());
		}
		else if (dname.equals("P_HYPERCHANNEL"))
		{
			setDeviceName(d.getDeviceName());
			setDeviceNumber(d.getDeviceNumber());
			Vector links = d.getLinks();
			Link l = (Link) links.elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());

			// The link's translations and neighbors are cloned into the temp vectors. Then the
			// tables are rebuilt from those copies, so table rows and vector elements share the
			// same order.
			setTempTranslations(l.getTranslations());
			setTempNeighbors(l.getNeighbors());

			setNeighborsSelection(new int[0]);
			setTranslationsSelection(new int[0]);
			DataDbTable ttable = getTranslationsTable();
			ttable.clearTable();
			Vector trans = getTempTranslations();
			Translation t;
			int tsize = trans.size();
			for (int i = 0; i < tsize; i++)
			{
				t = (Translation) trans.elementAt(i);
				ttable.addRow(new String[] {t.getIPAddress(), t.getPhysAddress()});
			}
			DataDbTable ntable = getNeighborsTable();
			ntable.clearTable();
			Vector neighs = getTempNeighbors();
			Neighbor n;
			int nsize = neighs.size();
			for (int i = 0; i < nsize; i++)
			{
				n = (Neighbor) neighs.elementAt(i);
				ntable.addRow(new String[] {n.getNeighborAddr()});
			}
		}
		else if (dname.equals("P_LCSOSA"))
		{
			setDeviceName(d.getDeviceName());
			setDeviceNumber(d.getDeviceNumber());

			setTempLinks(d.getLinks());
			setDeviceLinksSelection(new int[0]);
			DataDbTable table = getDeviceLinksTable();
			table.clearTable();
			Vector links = getTempLinks();
			Link l;
			int lsize = links.size();
			for (int i = 0; i < lsize; i++)
			{
				l = (Link) links.elementAt(i);
				table.addRow(new String[] {l.getLinkName()});
			}

			// The translation index is reset to -1 so no translation row counts as current after
			// switching devices.
			setTranslationIndex(-1);
		}
		else if (dname.equals("P_MPCIPA"))
		{
			setDeviceName(d.getDeviceName());
			Link l = (Link) d.getLinks().elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());
			setLinkProtocol(l.getProtocol());
		}
		else if (dname.equals("P_MPCOSA"))
		{
			setDeviceName(d.getDeviceName());
			Link l = (Link) d.getLinks().elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());
			setLinkProtocol(l.getProtocol());

			setTempNeighbors(l.getNeighbors());
			setNeighborsSelection(new int[0]);
			DataDbTable ntable = getNeighborsTable();
			ntable.clearTable();
			Vector neighbors = getTempNeighbors();
			Neighbor n;
			int nsize = neighbors.size();
			for (int i = 0; i < nsize; i++)
			{
				n = (Neighbor) neighbors.elementAt(i);
				ntable.addRow(new String[] {n.getNeighborAddr()});
			}
		}
		else if (dname.equals("P_MPCPTP"))
		{
			setDeviceName(d.getDeviceName());
			Link l = (Link) d.getLinks().elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());
		}
		else if (dname.equals("P_SNALU0"))
		{
			setDeviceName(d.getDeviceName());
			setPName(d.getPName());
			setLUName(d.getLUName());
			Link l = (Link) d.getLinks().elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());
			Neighbor n = (Neighbor) l.getNeighbors().elementAt(0);
			setNeighborAddr(n.getNeighborAddr());
		}
		else if (dname.equals("P_SNALU62"))
		{
			setDeviceName(d.getDeviceName());
			setPName(d.getPName());
			Link l = (Link) d.getLinks().elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());
			Neighbor n = (Neighbor) l.getNeighbors().elementAt(0);
			setNeighborAddr(n.getNeighborAddr());
		}
		else if (dname.equals("P_VIPA"))
		{
			setDeviceName(d.getDeviceName());
			Link l = (Link) d.getLinks().elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());
		}
		else if (dname.equals("P_X25NPSI"))
		{
			setDeviceName(d.getDeviceName());
			setPName(d.getPName());
			Link l = (Link) d.getLinks().elementAt(0);
			setLinkName(l.getLinkName());
			setLinkIPAddr(l.getIPAddress());
			setLinkSubnetMask(l.getSubnetMask());
			Neighbor n = (Neighbor) l.getNeighbors().elementAt(0);
			setNeighborAddr(n.getNeighborAddr());
		}
		else if (dname.equals("W_ATM"))
		{
			setDeviceName(d.getDeviceName());
			setPName(d.getPName());
			// The stored link choice becomes both the current selection and the previous choice.
			// This lets a later change of choice be detected against it.
			setAtmLinkChoiceSelection(new String[] {d.getAtmLinkChoice()});
			setPreviousLinkChoice(d.getAtmLinkChoice());

			// ARP servers and LISes come from the shared user-input lists, not from the device.
			// Only the links are taken from the device itself.
			setTempArpServers(getSemiTempArpSrvs());
			setTempLises(getSemiTempLises());
			setTempLinks(d.getLinks());

			setArpServersSelection(new int[0]);
			setLisesSelection(new int[0]);
			setDeviceLinksSelection(new int[0]);

			DataDbTable table = getArpServersTable();
			table.clearTable();
			Vector arpVector = getTempArpServers();
			ARPServer a;
			for (int i = 0; i < arpVector.size(); i++)
			{
				a = (ARPServer) arpVector.elementAt(i);
				table.addRow(new String[] {a.getArpSrvName()});
			}

			Vector lises = getTempLises();
			Vector arps = getTempArpServers();
			DataDbTable listable = getLisesTable();
			listable.clearTable();
			boolean found;
			String arpChoice;
			LIS lis;
			// This applies the same reconciliation as in initDevicePanel. Dangling ARP server
			// names on a LIS, and dangling LIS choices on SVC links, are cleared to "".
			for (int i = 0; i < lises.size(); i++)
			{
				lis = (LIS) lises.elementAt(i);
				listable.addRow(new String[] {lis.getLisName()});
				found = false;
				arpChoice = lis.getArpSrvName();
				for (int j = 0; j < arps.size(); j++)
				{
					a = (ARPServer) arps.elementAt(j);
					if (arpChoice.equals(a.getArpSrvName()))
					{
						found = true;
					}
				}
				if (!found)
				{
					lis.setArpSrvName("");
				}
				lis.print(2);
			}
			DataDbTable ltable = getDeviceLinksTable();
			ltable.clearTable();
			Vector links = getTempLinks();
			Link l;
			for (int i = 0; i < links.size(); i++)
			{
				l = (Link) links.elementAt(i);
				ltable.addRow(new String[] {l.getLinkName()});
				if (l.getAtmLinkType().equals("SVC"))
				{
					found = false;
					String lisChoice = l.getLisChoice();
					for (int j = 0; j < lises.size(); j++)
					{
						lis = (LIS) lises.elementAt(j);
						if (lisChoice.equals(lis.getLisName()))
						{
							found = true;
						}
					}
					if (!found)
					{
						l.setLisChoice("");
					}
				}
			}
		}
	}

	/**
	 * Resets all fields and tables and loads them from the user input
	 */
	public void load()
	{
		// load() resets every field, recreates every table and vector, and then reads the user
		// input again. The tables and vectors are created before initialize() runs. initialize()
		// copies routers into drt and clears the semi-temp and device vectors, so calling it on
		// null objects would throw.
		inSVCLink = false;
		router = "";
		deviceName = "";
		deviceNumber = "";
		pName = "";
		luName = "";
		hostName = "";
		wsName = "";
		linkName = "";
		linkNumber = "";
		linkIPAddr = "";
		linkSubnetMask = "";
		protocol = "";
		linkLisChoice = "";
		// Selection fields are one-element arrays rather than empty ones. The selection setters
		// uppercase s[0], so a zero-length array would throw.
		readWrite = new String[] {""};
		pvcName = "";
		neighborAddr = "";
		designatedRouter = new String[] {""};
		transIPAddr = "";
		transPhysAddr = "";
		transProtocol = "";
		atmLinkChoice = new String[] {""};
		arpSrvPathChoice = new String[] {""};
		previousPanel = "";
		previousLinkChoice = "";
		arpSrvName = "";
		oldArpSrvName = "";
		arpIPAddr = "";
		arpPVCName = "";
		arpNSAP = "";
		lisName = "";
		oldLisName = "";
		lisSubnetValue = "";
		lisSubnetMask = "";
		selectedArpServerName = "";
		selectedLisName = "";

		// The second argument is the column count. The devices table has 3 columns, so
		// getTypesList can read column 1 and getLinksList can read column 2. The translations
		// table has 2 columns, holding IP address and physical address.
		drt = new DataDbTable("Routers", 1);
		nct = new DataDbTable("Devices", 3);
		dlt = new DataDbTable("Links", 1);
		nat = new DataDbTable("Neighbors", 1);
		tat = new DataDbTable("Translations", 2);
		ast = new DataDbTable("ArpServers", 1);
		lst = new DataDbTable("Lises", 1);
		deviceTypes = new DataDbTable("DeviceTypes", 1);

		tempDevices = new Vector();
		tempLinks = new Vector();
		tempNeighbors = new Vector();
		tempTranslations = new Vector();
		tempArpServers = new Vector();
		semiTempArpSrvs = new Vector();
		tempLises = new Vector();
		semiTempLises = new Vector();

		// initialize() must run after the tables and vectors above exist. initializeDeviceTypes()
		// only needs deviceTypes, which is created just before.
		initialize();
		initializeDeviceTypes();
	}

	/**
	 * Fills the device types table
	 */
	public void initializeDeviceTypes()
	{
		// Rows are added in this fixed order, and selection indexes into deviceTypes follow it.
		// Reordering them changes which type an index picks.
		deviceTypes.clearTable();
		deviceTypes.addRow(new String[] {NLS.getString("ATM")});
		deviceTypes.addRow(new String[] {NLS.getString("CDLC")});
		deviceTypes.addRow(new String[] {NLS.getString("CLAW")});
		deviceTypes.addRow(new String[] {NLS.getString("CTC")});
		deviceTypes.addRow(new String[] {NLS.getString("HYPERchannel")});
		deviceTypes.addRow(new String[] {NLS.getString("LCSOSA")});
		deviceTypes.addRow(new String[] {NLS.getString("MPCIPA")});
		deviceTypes.addRow(new String[] {NLS.getString("MPCOSA")});
		deviceTypes.addRow(new String[] {NLS.getString("MPCPTP")});
		deviceTypes.addRow(new String[] {NLS.getString("SNALU0")});
		deviceTypes.addRow(new String[] {NLS.getString("SNALU62")});
		deviceTypes.addRow(new String[] {NLS.getString("VIPA")});
		deviceTypes.addRow(new String[] {NLS.getString("X25NPSI")});
	}

	/**
	 * Loads routing, ARP server, LIS and device data from the user input
	 */
	public void initialize()
	{
		// This reads the user input owned by cdb. Routing is taken by reference, and routers are
		// copied into drt.
		WizardData ui = cdb.getUserInput();

		Naming n = ui.getNaming();
		routing = n.getRoutingSelection();
		setRoutersTable(n.getRouters());
		internetAddrTemplate = n.getIPTemplate();
		subnetMaskTemplate = n.getSMTemplate();

		DataDbTable arpTable = ui.getARPServer();
		ARPServer a;
		semiTempArpSrvs.clear();
		// ARP server columns, in order: 0 name, 1 path choice, 2 PVC name, 3 IP address, 4 NSAP.
		for (int i = 0; i < arpTable.getSize(); i++)
		{
			a = new ARPServer();
			a.setArpSrvName((String) arpTable.getCellValue(0, i));
			a.setArpSrvPathChoice((String) arpTable.getCellValue(1, i));
			a.setPVCName((String) arpTable.getCellValue(2, i));
			a.setIPAddr((String) arpTable.getCellValue(3, i));
			a.setNSAP((String) arpTable.getCellValue(4, i));
			semiTempArpSrvs.addElement(a);
		}

		DataDbTable lisTable = ui.getLis();
		LIS l;
		semiTempLises.clear();
		// LIS columns, in order: 0 name, 1 subnet value, 2 subnet mask, 3 ARP server name.
		for (int i = 0; i < lisTable.getSize(); i++)
		{
			l = new LIS();
			l.setLisName((String) lisTable.getCellValue(0, i));
			l.setSubnetValue((String) lisTable.getCellValue(1, i));
			l.setSubnetMask((String) lisTable.getCellValue(2, i));
			l.setArpSrvName((String) lisTable.getCellValue(3, i));
			semiTempLises.addElement(l);
		}

		DataTable devTable = cdb.getUserInput().getDataDevices();
		Device d;
		Link l1;
		DataTable ct;

		tempDevices.clear();
		// Device columns 0 to 7 hold scalar fields. Column 8 is a nested table of links.
		for (int i = 0; i < devTable.getSize(); i++)
		{
			d = new Device();
			d.setDeviceType((String) devTable.getCell(0, i));
			d.setDeviceName((String) devTable.getCell(1, i));
			d.setDeviceNumber((String) devTable.getCell(2, i));
			d.setPName((String) devTable.getCell(3, i));
			d.setLUName((String) devTable.getCell(4, i));
			d.setHostName((String) devTable.getCell(5, i));
			d.setWsName((String) devTable.getCell(6, i));
			d.setAtmLinkChoice((String) devTable.getCell(7, i));

			ct = (DataTable) devTable.getCell(8, i);
			// Link columns 0 to 9 hold scalar fields. Column 10 is a nested neighbors table, and
			// column 11 is a nested translations table. Each cell is cast, so a wrong type throws
			// ClassCastException.
			for (int j = 0; j < ct.getSize(); j++)
			{
				l1 = new Link();
				l1.setLinkName((String) ct.getCell(0, j));
				l1.setLinkType((String) ct.getCell(1, j));
				l1.setLinkNumber((String) ct.getCell(2, j));
				l1.setIPAddress((String) ct.getCell(3, j));
				l1.setSubnetMask((String) ct.getCell(4, j));
				l1.setProtocol((String) ct.getCell(5, j));
				l1.setReadWrite((String) ct.getCell(6, j));
				l1.setLisChoice((String) ct.getCell(7, j));
				l1.setPVCName((String) ct.getCell(8, j));
				l1.setAtmLinkType((String) ct.getCell(9, j));

				DataTable ctn = (DataTable) ct.getCell(10, j);
				Neighbor neigh;
				for (int k = 0; k < ctn.getSize(); k++)
				{
					neigh = new Neighbor();
					neigh.setNeighborAddr((String) ctn.getCell(0, k));
					// The designated router value is wrapped as a one-element selection array.
					neigh.setDesignatedRouterSelection(new String[] {(String) ctn.getCell(1, k)});
					l1.getNeighbors().addElement(neigh);
				}

				DataTable ctt = (DataTable) ct.getCell(11, j);
				Translation trans;
				for (int k = 0; k < ctt.getSize(); k++)
				{
					trans = new Translation();
					trans.setIPAddress((String) ctt.getCell(0, k));
					// Translation columns are stored in this order: IP address, protocol, physical
					// address. The table of 2 columns shows only IP address and physical address.
					trans.setProtocol((String) ctt.getCell(1, k));
					trans.setPhysAddress((String) ctt.getCell(2, k));
					l1.getTranslations().addElement(trans);
				}

				d.getLinks().addElement(l1);
			}

			tempDevices.addElement(d);
		}
	}

	/**
	 * Gets the capabilities attribute of the NetworkConnectionsBean object
	 * 
	 * @return The capabilities value
	 */
	public Capabilities getCapabilities()
	{
		return null;
	}

	public void verifyChanges()
	{}

	/**
	 * Checks that the SVC link name is not too long and that its name and IP
	 * address are not used by another link
	 * 
	 * @exception IllegalUserDataException
	 *                If the link name is too long or the name or address is already in use
	 */
	public void verifyForSVCLink()
	{
		Logfile.info("in ncb, verifyForSVCLink");

		// Verify Length Of LinkName
		if (linkName.length() > 16)
		{
			throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_16"));
		}

		// Verify That LinkName And IPAddress Not Already In Use
		Device ds;
		Link tl;
		Link li;
		Vector dlinks;
		// The entry being edited is skipped: deviceIndex for devices and linkIndex for temp links.
		// An edit can therefore keep its own name and address. Names are compared without regard
		// to case, and IP addresses are compared exactly.
		for (int i = 0; i < tempDevices.size(); i++)
		{
			if (i != deviceIndex)
			{
				ds = (Device) tempDevices.elementAt(i);
				dlinks = ds.getLinks();
				for (int k = 0; k < dlinks.size(); k++)
				{
					li = (Link) dlinks.elementAt(k);
					// The name check runs before the address check, so a link clashing on both
					// reports the name error.
					if (linkName.equalsIgnoreCase(li.getLinkName()))
					{
						throw new IllegalUserDataException(NLS.getString("LINKNAME_1"));
					}
					if (linkIPAddr.equals(li.getIPAddress()))
					{
						throw new IllegalUserDataException(NLS.getString("LINKADDR_1"));
					}
				}
			}
		}
		// The links of the device being edited live in tempLinks, so they are checked here rather
		// than through tempDevices.
		for (int b = 0; b < tempLinks.size(); b++)
		{
			if (b != linkIndex)
			{
				tl = (Link) tempLinks.elementAt(b);
				if (linkName.equalsIgnoreCase(tl.getLinkName()))
				{
					throw new IllegalUserDataException(NLS.getString("LINKNAME_1"));
				}
				if (linkIPAddr.equals(tl.getIPAddress()))
				{
					throw new IllegalUserDataException(NLS.getString("LINKADDR_1"));
				}
			}
		}
	}

	public void save() {}
}
