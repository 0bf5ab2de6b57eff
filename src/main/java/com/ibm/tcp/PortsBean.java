package com.ibm.tcp;

import com.ibm.ui.framework.Capabilities;

public class PortsBean extends BasicSettingsBean
{
  private final static String CLASS = "TCPIP: PortsBean";

  private static final String cvCopyRight =
      "\nLicensed Materials - Property of Example Corp" +
      "\n5694-A01  (C) Copyright Example Corp. 2001, 2006" +
      "\nAll Rights Reserved" +
      "\nUS Government Users Restricted Rights -" +
      "\nUse, duplication or disclosure restricted by" +
      "\nGSA ADP Schedule Contract with the Example Corp." +
      "\n";
  private DataDirectory ivDirData;
  private DataDirectory ivCopyDirData;
  private PortReservationTable ivTable;

  public PortsBean(DataDirectory d)
  {
    super(null);

    ivDirData = d;
    // Keeps a separate copy of the directory passed in, so the shared directory and the copy can
    // be told apart later.
    ivCopyDirData = new DataDirectory(ivDirData);
  }
  public Capabilities getCapabilities()
  {
    return null;
  }
  public boolean isDataAvailable()
  {
    // The bean has data when either the single-port table or the port-range table is present, and
    // has none only when both are missing.
    DataTable portTable = ivDirData.getTable("PortReservations.P.PortStatements");
    DataTable rangeTable = ivDirData.getTable("PortReservations.PR.PortRangeStatements");

    if(portTable == null && rangeTable == null) return false;
    return true;
  }
  public void load()
  {
    String METHOD = "load";

    DataTable portTable = ivDirData.getTable("PortReservations.P.PortStatements");
    DataTable rangeTable = ivDirData.getTable("PortReservations.PR.PortRangeStatements");

    if( portTable == null ) portTable = new DataTable();
    if( rangeTable == null ) rangeTable = new DataTable();

    // The reservation table is built from the directory contents, or from empty tables where they
    // are missing, and becomes the source that saveToDataDirectory writes back.
    ivTable = new PortReservationTable( portTable, rangeTable );
    setPortsTable( ivTable );
  }
  /**
   * Merges customer-owned rows from the refresh data into the current port table, keyed on port
   * number, protocol and jobname. Rows marked TCPIP-REFRESH, or with no owner, are skipped. A
   * matching row is overwritten and an unmatched row is appended.
   */
  public DataDirectory mergeCustomizeRefreshData( DataDirectory refreshData )
  {
    //Refresh code begin
    DataTable custPortTable = ivDirData.getTable( "PortReservations.P.PortStatements" );
    DataTable refPortTable = refreshData.getTable( "PortReservations.P.PortStatements" );
    if( custPortTable != null && refPortTable != null)
    {
      for(int i=0; i<refPortTable.getSize(); i++)
      {//iterate through all refreshdata ports
        Object[] row = refPortTable.getRow(i);
        //assume custom ports in refresh data if portcomment is not TCPIP-REFRESH
        String owner = (String)row[refPortTable.getColumnIndex("PS.PortComment.PortOwner")];
        if(owner != null && !owner.equalsIgnoreCase("TCPIP-REFRESH"))
        {//owner is customer
          String[] searchColumnNames = {"PS.PortNumber","PS.PortProtocol","PS.PortJobname"};
          int rowNumber = PortReservationTable.findRow(custPortTable,searchColumnNames,row);
          if(rowNumber!=-1)
          {//existing row
            custPortTable.setRow(row,rowNumber);
          }
          else
          {//new row
            custPortTable.addRow(row);
          }
        }
      }
      ivDirData.setTable( "PortReservations.P.PortStatements", custPortTable );
    }
    //Refresh code end

    return ivDirData;
  }
  /**
   * Resets each customer-owned row to the matching row in the old customize data, and removes
   * customer rows that the old data lacks. Rows owned by TCPIP-REFRESH are left alone.
   */
  public DataDirectory mergeCustomizeOldCustomizeData( DataDirectory oldCustData )
  {
    //Refresh code begin
    DataTable custPortTable = ivDirData.getTable( "PortReservations.P.PortStatements" );
    DataTable oldCustPortTable = oldCustData.getTable( "PortReservations.P.PortStatements" );
    if(custPortTable!=null)
    {
      // Walks backwards so that deleting row i does not shift the indexes of rows still to be
      // visited.
      for(int i=custPortTable.getSize()-1; i>-1; i--)
      {//iterate through all ports in customer UI
        Object[] row = custPortTable.getRow(i);
        //assume custom ports in customer data if portcomment is not TCPIP-REFRESH
        String owner = (String)row[custPortTable.getColumnIndex("PS.PortComment.PortOwner")];
        if(owner != null && !owner.equalsIgnoreCase("TCPIP-REFRESH"))
        {//owner is customer
          String[] searchColumnNames = {"PS.PortNumber","PS.PortProtocol","PS.PortJobname"};
          int rowNumber = PortReservationTable.findRow(oldCustPortTable,searchColumnNames,row);
          if(rowNumber!=-1)
          {//existing row
            row = oldCustPortTable.getRow(rowNumber);
            custPortTable.setRow(row, i);
          }
          else
          {//row not in old customize data
            custPortTable.deleteRow(i);
          }
        }
      }
      ivDirData.setTable( "PortReservations.P.PortStatements", custPortTable );
    }
    //Refresh code end

    return ivDirData;
  }
  public void save()
  {
  }
  public void saveToDataDirectory()
  {
    String METHOD = "saveToDataDirectory";
    Logfile.entering(CLASS,METHOD);

    // Both tables in the directory are replaced with the tables held by the reservation table.
    ivDirData.setTable( "PortReservations.P.PortStatements", ivTable.getPortTable() );
    ivDirData.setTable( "PortReservations.PR.PortRangeStatements", ivTable.getRangeTable() );

    Logfile.exiting(CLASS,METHOD);
  }
  public void verifyChanges()
  {
  }
}
