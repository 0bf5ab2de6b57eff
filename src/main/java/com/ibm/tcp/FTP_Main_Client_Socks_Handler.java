/*
 * Handles the SOCKS client panel's New, Edit, Delete and Report buttons, working on the SOCKS
 * configuration list kept in the shared FtpBean and its SOCKSConfigData. New and Edit both fill
 * the bean's display address table and a statements table, then open the FTP_SOCKS child panel
 * with FTP_SOCKS_Handler on commit and cancel. New starts from a fresh row holding one catch-all
 * DIRECT statement, while Edit starts from the selected entry's statements. Delete removes the
 * selected row from both the display table and the temporary SOCKS info table at the same index.
 * Report formats the selected entry with FtpSocksConfig.build and shows the text in the
 * FTP_ReportClientConfig panel.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

public class FTP_Main_Client_Socks_Handler implements TaskActionListener
{
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n"
      +
    "5694-A01  (C) Copyright Example Vendor 2001, 2006\n"
      +
    "All Rights Reserved\n"
      +
    "US Government Users Restricted Rights -\n"
      +
    "Use, duplication or disclosure restricted by\n"
      +
    "GSA ADP Schedule Contract with the Example Vendor.\n";

  /**
   * Tag passed to Logfile so trace lines name this handler.
   */
  private static final String CLASS = "FTP: FTP_Main_Client_Socks_Handler";

  /**
   * Set at the start of each event and read by doEditEntry, which passes it as the child panel's
   * owner and stores it in the bean.
   */
  private UserTaskManager utm;
  /**
   * Shared data objects of the current task; passed unchanged to each child task so all panels
   * edit the same beans.
   */
  private Object[] dataBeans;
  /**
   * Supplies the PDS name shown in the child panel's caption.
   */
  private BasicSettingsBean bsb;

  private FtpBean ftpb;

  public void actionPerformed(TaskActionEvent event)
  {
    String METHOD = "actionPerformed";

    // get references
    utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering( CLASS, METHOD, command );
    // E.g. "FTP_Main_Client_Socks.B_NEW" becomes "B_NEW"; a command with no dot is used as is.
    int index = command.lastIndexOf(".");
    if (index != -1)
    {
      command = command.substring(index + 1);
    }

    dataBeans = utm.getDataObjects();
    ftpb = (FtpBean)(dataBeans[TcpipMain.FTPB]);
    bsb = (BasicSettingsBean)(dataBeans[TcpipMain.BASSETB]);

    if (command.equals("B_NEW"))
    {
      //--- set up the new entry in the SOCKSConfigData bean
      SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
      // The new entry is built as a separate row in SOCKSConfigData, not inside the temporary
      // table; index -1 and an empty member set it apart from Edit, which stores the row's real
      // index and member name.
      SOCKSData.setNewSOCKSInfo_Row( SOCKSData.createNewSOCKSInfoRow() );
      ftpb.setSocksConfigFilesIndex( -1 );
      ftpb.setSocksMember( "" );

      //--- the panel table starts with the "all other servers" entry only
      DataDbTable table = ftpb.getSocksConfigAddrTable();
      // The display table starts with a single catch-all row marked as direct access, matching the
      // one statement added below.
      table.clearTable();
      String allOther = NLS.getString( "AllOtherFTPServers" );
      String access   = NLS.getString( "DirectlyToFTPServer" );
      table.addRow( new String[] { allOther, access } );

      Object[] row = SOCKSData.createNewConfigStatementsRow();
      row[0] = "0.0.0.0";
      row[1] = "0.0.0.0";
      row[3] = "DIRECT";
      row[2] = "";
      Object[]  SOCKSInfoRow          = SOCKSData.getNewSOCKSInfo_Row();
      // Column 1 of the SOCKS info row holds that entry's statements table, and the catch-all
      // statement is appended to it.
      DataTable configStatementsTable = (DataTable) SOCKSInfoRow[1];
      configStatementsTable.addRow( row );

      // The address selection is cleared, so the child panel opens with no row chosen; its row
      // buttons are disabled below.
      ftpb.setSocksConfigAddrSelection(new int[0]);

      //-----------------------------------------------------------
      //---------------- Create new UTM ---------------------------
      //-----------------------------------------------------------
      UserTaskManager newUtm = null;
      try
      {
        newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
                                              "FTP_SOCKS",
                                              dataBeans,
                                               null,
                                               utm);
      }
      catch (TaskManagerException t)
      {
              t.printStackTrace();
      }
      catch (Throwable t)
      {
              t.printStackTrace();
      }

      //--- add Button Handlers
      FTP_SOCKS_Handler ph = new FTP_SOCKS_Handler();
      newUtm.addCancelListener(ph);
      newUtm.addCommitListener(ph);

      //--- Update the label of the view
      newUtm.setCaptionText( "LV_PDS",
              NLS.getString("DEFINED_PDS_SOCKS",
                  new String[]{bsb.getPDSName()}) );
      newUtm.setEnabled("B_EDIT", false);
      newUtm.setEnabled("B_REMOVE", false);
      newUtm.setEnabled("B_MOVEUP", false);
      newUtm.setEnabled("B_MOVEDOWN", false);
      //--- Save the UTMs in the FTP bean
      ftpb.setFtpSocksUtm(newUtm);
      ftpb.setFtpMainClientSocksUtm(utm);
      //---------------- Invoke the UTM ---------------------------
      try
      {
        newUtm.invoke();
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
    }
    else if (command.equals("B_EDIT"))
    {
      int[] selIntArray  = ftpb.getSocksConfigFilesSelection();
      // With no row selected nothing happens; with several, only the first is edited.
      if ( selIntArray.length > 0 )
      {
        //--- store this entry in the ftpb for use when
        //--- the editing panel for this SOCKS entry
        //--- is invoked.
        doEditEntry( selIntArray[0] );
      }
    }
    //---------------------------------------------------------------------
    //--- delete the entry that was selected
    //---------------------------------------------------------------------
    else if (command.equals("B_DELETE"))
    {
      DataDbTable table = ftpb.getSocksConfigFilesTable();
      // The first selected row index is deleted; column 0 of that row, the member name, is read
      // only for the log line.
      int x = ((ftpb.getSocksConfigFilesSelection())[0]);
      String id  = (String) table.getCellValue( 0, x );

      String notes = " removing entry " + x + ", " + id;
      Logfile.info( CLASS, METHOD, notes );

      //--- remove the entry from the display table
      table.deleteRow( x );

      //--- remove the entry from the temporary storage table in the SOCKSConfigData bean
      SOCKSConfigData SOCKSData     = ftpb.getSOCKSConfigData(); 
      DataTable       SOCKSDataTable= SOCKSData.getTemp_SOCKSInfo_Table();
      
      // Deleting the same index from both tables keeps display rows and SOCKS info rows aligned,
      // which Edit and Report depend on when they use one index for both.
      SOCKSDataTable.deleteRow(x);
      //---------------------------------------------------------------------
      //--- If there are no entries in the table left, clear the selection
      //---------------------------------------------------------------------
      if(table.getSize() == 0)
      {
        ftpb.setSocksConfigFilesSelection( new int[0] );
      }
      //---------------------------------------------------------------------
      //--- If the last row was deleted, select row - 1
      //---------------------------------------------------------------------
      else if( x  == table.getSize() )
      {
        ftpb.setSocksConfigFilesSelection(new int[]{x-1});
      }
      //--- update Socks Config PDS members TextArea
      utm.refreshElement("FTP_Main_Client_Socks.TA_SOCKSCONFIGMEMBERS");      

    }
    else if (command.equals("B_REPORT"))
    {

      //-------------------------------------------------------------
      //--- get the data from the menu table
      //-------------------------------------------------------------
      DataDbTable table = ftpb.getSocksConfigFilesTable();
      // Column 0 of the selected row is the member name, later used in the report caption.
      int x = ((ftpb.getSocksConfigFilesSelection())[0]);
      String config = (String) table.getCellValue( 0, x );
      //------------------------------------------------
      //--- translate the data and place into Vector.
      //--- Show it on the Report SOCKS Configuration Popup
      //------------------------------------------------
      SOCKSConfigData SOCKSData     = ftpb.getSOCKSConfigData();

      // The Vector elements are joined with CR LF after each one, so "a" and "b" give
      // "a\r\nb\r\n"; an empty Vector gives an empty report.
      Vector socksDataVector  = FtpSocksConfig.build(SOCKSData.getTemp_SOCKSInfo_Table(),x);
      String socksDataString = "";
      for(int i = 0; i< socksDataVector.size(); i++)
      {
        socksDataString += (String)socksDataVector.elementAt(i) + "\r\n";
      }
      
      // Records which panel opened the report.
      ftpb.setFtpReportClientConfigParent("FTP_Main_Client_Socks");
      //-----------------------------------------------------------
      //---------------- Create new UTM ---------------------------
      //-----------------------------------------------------------
      UserTaskManager newUtm = null;
      try
      {
        newUtm = new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_ReportClientConfig", dataBeans, null, utm);
      }
      catch (TaskManagerException t)
      {
              t.printStackTrace();
      }
      catch (Throwable t)
      {
              t.printStackTrace();
      }

      //--- Update the label of the view
      newUtm.setCaptionText( "LB_CONFIGURATION",
              NLS.getString("FTP_SOCKS_REPORT", new String[] { config }));
      newUtm.setValue("TA_CONFIGURATION", socksDataString);
      //-----------------------------------------------------------
      //---------------- Invoke the UTM ---------------------------
      //-----------------------------------------------------------
      try
      {
        newUtm.invoke();
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
    }
    Logfile.exiting( CLASS, METHOD );
  }

  /**
   * Loads the entry at index into the bean for the FTP_SOCKS panel and opens that panel. It
   * depends on actionPerformed having set ftpb, bsb, utm and dataBeans first. It records the index
   * and member name, rebuilds the display address table from the entry's statements, and sets the
   * temporary statements table from IpTools.copyTable. It then opens the child panel with the same
   * setup as New.
   */
  private void doEditEntry(int index)
  {
    String METHOD = "doEditEntry";

    //------------------------------------------------------
    //--- place the selected entry into an FTP Bean Object
    //--- for use in the POPUP
    //------------------------------------------------------
    //--- get the data from the menu table
    DataDbTable socksConfigFilesTable = ftpb.getSocksConfigFilesTable();
    int        x = index;

    String member =  (String) socksConfigFilesTable.getCellValue( 0, x );

    String notes = " editing entry: index=" + x + ", " + member;
    Logfile.info( CLASS, METHOD, notes );

    ftpb.setSocksConfigFilesIndex( x );

    SOCKSConfigData SOCKSData     = ftpb.getSOCKSConfigData(); 
    DataTable       SOCKSInfo     = SOCKSData.getTemp_SOCKSInfo_Table();
    // Column 1 of the SOCKS info row is the entry's statements table, and column 0 is its member
    // name.
    DataTable       configStatements= (DataTable) SOCKSInfo.getCell( 1, x );

    ftpb.setSocksMember( (String)SOCKSInfo.getCell( 0, x ) );
    //--- set the entries for this config file into the gui
    DataDbTable panelTable = ftpb.getSocksConfigAddrTable();
    panelTable.clearTable();

    // Each statement becomes one display row holding address text and access text.
    for ( int i=0; i<configStatements.getSize(); i++ )
    {
       String ipAddr  = (String)configStatements.getCell( 0, i );
       String subnet  = (String)configStatements.getCell( 1, i );
       //--- show the "all other servers" entry by name
       if(ipAddr.equals("0.0.0.0") && subnet.equals("0.0.0.0"))
       {
         ipAddr = NLS.getString( "AllOtherFTPServers" );
       }
       else  //--- display the entry
       {
         if (!subnet.equals("255.255.255.255"))
         {
           ipAddr = ipAddr + "  :  " + subnet;
         }
       }
       // Column 3 equal to "DIRECT" shows as direct access; every other value shows as using the
       // SOCKS server.
       String socks = (String)configStatements.getCell( 3, i );
       if(socks.equals("DIRECT"))
       {
         //--- don't use SOCKS Server
         socks = NLS.getString( "DirectlyToFTPServer" );
       }
       else
       {
         socks = NLS.getString( "UseSocksServer" );
       }

       panelTable.addRow( new String[] { ipAddr, socks } );
    }

    ftpb.setSocksConfigAddrSelection(new int[0]);
    // The temporary statements table is set from IpTools.copyTable of the entry's statements, not
    // from the entry's table itself.
    SOCKSData.setTemp_configStatements_Table( IpTools.copyTable(configStatements) );
    
    //-----------------------------------------------------------
    //---------------- Create new UTM ---------------------------
    //-----------------------------------------------------------
    UserTaskManager newUtm = null;
    try
    {
      newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
                                            "FTP_SOCKS",
                                            dataBeans,
                                             null,
                                             utm);
    }
    catch (TaskManagerException t)
    {
            t.printStackTrace();
    }
    catch (Throwable t)
    {
            t.printStackTrace();
    }

    //-------------------------------------------------------
    //--- add Button Handlers
    //-------------------------------------------------------
    FTP_SOCKS_Handler ph = new FTP_SOCKS_Handler();
    newUtm.addCancelListener(ph);
    newUtm.addCommitListener(ph);

    //--- Update the label of the view
    newUtm.setCaptionText( "LV_PDS",
            NLS.getString("DEFINED_PDS_SOCKS",
                new String[]{bsb.getPDSName()}) );
    // Same setup as New: the row buttons are disabled, and both task managers are stored in the
    // bean.
    newUtm.setEnabled("B_EDIT", false);
    newUtm.setEnabled("B_REMOVE", false);
    newUtm.setEnabled("B_MOVEUP", false);
    newUtm.setEnabled("B_MOVEDOWN", false);
    //--- Save the UTMs in the FTP bean
    ftpb.setFtpSocksUtm(newUtm);
    ftpb.setFtpMainClientSocksUtm(utm);
    //-------------------------------------------------------
    //---------------- Invoke the UTM -----------------------
    //-------------------------------------------------------
    try
    {
      newUtm.invoke();
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }
}
