/*
 * Holds the wizard's state: a Naming, a Servers object, and two tables each for devices, LIS
 * entries and ARP servers, a named DataDbTable and a plain DataTable built from the same field
 * list. Each setter copies the given rows into the named table, then makes the plain-table field
 * refer to the caller's table. Getters hand out the live objects, not copies.
 */
package com.ibm.tcp;

/**
 * Container class for the wizard data.
 */
public class WizardData
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";

  Naming 				naming = new Naming();
  DataDbTable   devices  		= new DataDbTable("Devices", Device.getFields());
  DataTable				dataDevices	= new DataTable(Device.getFields());
  DataDbTable 	lis  					= new DataDbTable("Lis", LIS.getFields());
  DataTable				dataLis				= new DataTable(LIS.getFields());
  DataDbTable   arpServers  = new DataDbTable("ArpSrv", ARPServer.getFields());
  DataTable				dataArpServers= new DataTable(ARPServer.getFields());
  Servers        servers    = new Servers();


  public Naming getNaming()
  {return naming;}

  public DataDbTable getDevices()
  {return devices;}
  
  public DataTable getDataDevices() 
  {return dataDevices;}
  
  /**
   * The named table is cleared first, so afterward it holds exactly the rows of the argument. The
   * previous plain table is emptied before the field is pointed at the argument, so a caller still
   * holding it from getDataDevices sees no rows.
   */
  public void setDevices(DataTable _dataDevices) 
  {
  	devices.clearTable();
  	for(int i=0; i<_dataDevices.getSize(); i++) {
  		devices.addRow(_dataDevices.getRow(i));
  	}
  	dataDevices.clearTable();
  	dataDevices = _dataDevices;
  }

  public DataDbTable getLis()
  {return lis;}
  
  public DataTable getDataLis() 
  {return dataLis;}

  /**
   * Same steps as setDevices, applied to the LIS pair of tables.
   */
  public void setLis(DataTable _dataLis) 
  {
  	lis.clearTable();
  	for(int i=0; i<_dataLis.getSize();i++) {
  		lis.addRow(_dataLis.getRow(i));
  	}
  	dataLis.clearTable();
  	dataLis = _dataLis;
  }

  public DataDbTable getARPServer()
  {return arpServers;}

  public DataTable getDataARPServer() 
  {return dataArpServers;}

  /**
   * Same steps as setDevices, applied to the ARP server pair of tables.
   */
  public void setARPServer(DataTable _dataARPServer) {
  	arpServers.clearTable();
  	for(int i=0; i<_dataARPServer.getSize();i++) {
  		arpServers.addRow(_dataARPServer.getRow(i));
  	}
  	dataArpServers.clearTable();
  	dataArpServers = _dataARPServer;
  }

  public Servers getServers()
  {return servers;}
  

}
