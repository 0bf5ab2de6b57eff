package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.StringTokenizer;

/**
 * This class processes the Complete and Cancel actions for the SOCKS Popup
 */
public class FTP_SOCKS_Popup_Handler implements TaskActionListener {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n" +
    "5694-A01  (C) Copyright Example Vendor 2001, 2006\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with the Example Vendor.\n";

  private static final String CLASS = "FTP: FTP_SOCKS_Popup_Handler";

  private FtpBean ftpb; // Bean

/**
 * Runs for Complete and Cancel on the SOCKS popup. On Complete it builds one entry from the
 * address selection, rejects it if it duplicates another row, then writes it to both the display
 * table and the config statements table.
 */
public void actionPerformed(TaskActionEvent event)
  {
    String METHOD = "actionPerformed";
    UserTaskManager utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS, METHOD, command);

    // Only the text after the last dot is used, so a qualified command such as "X.COMPLETE"
    // matches "COMPLETE"; a command with no dot is used whole.
    int ind = command.lastIndexOf(".");

    if (ind != -1)
    {
      command = command.substring(ind + 1);
    }

    Object[] dataBeans = utm.getDataObjects();

    // The FtpBean must be at slot 7 of the data objects; another type there makes the cast throw.
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

    if (command.equals("COMPLETE"))
    {

      int index = ftpb.getSocksConfigTableIndex();
      DataDbTable table = ftpb.getSocksConfigAddrTable();

      String s = "";
      String ftpAddress = "";
      String ftpSubnetMask = "";

      // check for "AllOtherFTPServers"
      if (index+1 == table.getSize())
      {
        s = NLS.getString("AllOtherFTPServers");
        ftpAddress = "0.0.0.0";
        ftpSubnetMask = "0.0.0.0";

      } else           // not allOtherFTP
      {
        // If user selects, single FTP server
        if ( ftpb.getFTPServerAddressSelection()[0].equals("RB_SINGLEFTPSERVER") )
        {
          s = ftpb.getSingleFTPServer(); // Single IP address.
          ftpAddress = s;
          ftpSubnetMask = "255.255.255.255";

        } else if ( ftpb.getFTPServerAddressSelection()[0].equals("RB_FTPSUBNET") )
        {
          // user wants subnet
          String sVal = ftpb.getSubnetIPAddr();  // Subnet IP address
          String sMask = ftpb.getSOCKSSubnet(); // Subnet Mask

          // if subnet mask = 255.255.255.255, treat as single IP address

          if ( sMask.equals("255.255.255.255"))
          {

            s = sVal;
            ftpAddress = sVal;
            ftpSubnetMask = sMask;

          } else if (sMask.equals("0.0.0.0"))
          {
            // just like allOtherFTPServers

            s = NLS.getString("AllOtherFTPServers");
            ftpAddress = "0.0.0.0";
            ftpSubnetMask = "0.0.0.0";

          } else  // not 255.255.255.255, not 0.0.0.0
          {

            // parse IP address and mask
            //  subnet is logical-AND of IP add and subnet mask

            StringTokenizer ipaddr = new StringTokenizer(sVal, ".");
            StringTokenizer mask = new StringTokenizer(sMask, ".");
            int[] tempaddr = new int[4];

            for (int addr_index = 0; addr_index < 4; addr_index++)
            {
              int ipInt = Integer.parseInt(ipaddr.nextToken());
              int maskInt = Integer.parseInt(mask.nextToken());

              tempaddr[addr_index] = ipInt & maskInt;
            }

            sVal = new StringBuffer().append(tempaddr[0]).append(".").append(tempaddr[1]).append(".").
                     append(tempaddr[2]).append(".").append(tempaddr[3]).toString();

            // subnet = 0.0.0.0?  just like allOtherFTPServers

            if (sVal.equals("0.0.0.0"))
            {
              s = NLS.getString("AllOtherFTPServers");
              ftpAddress = "0.0.0.0";
              ftpSubnetMask = "0.0.0.0";

            } else                        //subnet <> 0.0.0.0
            {

              s = new StringBuffer().append(sVal).append("  :  ").append(sMask).toString();
              ftpAddress = sVal;
              ftpSubnetMask = sMask;

            } //else subnet

          } //else not 255.255.255.255

        } //else subnet selected

      } // else not allOtherFTP

      // check to make sure the entry is not a duplicate

      for(int i = 0; i < table.getSize(); i++)
      {
        // Skipping the row being edited lets an unchanged entry be saved again; for a new entry
        // index is -1, so every row is checked.
        if (i == index)
        {
          // ignore: in case the user is editing the original entry
        } else if (s.equalsIgnoreCase((String)table.getCellValue(0,i)))
        {

          // The row was not added.
          // Text fields need to be made not valid
          // so the user has to reenter - otherwise, they could
          // directly press Complete without entering the fields

          if ( ftpb.getFTPServerAddressSelection()[0].equals("RB_SINGLEFTPSERVER") )
          {
            utm.setValid("TF_SINGLEADDR",false);
          } else if ( ftpb.getFTPServerAddressSelection()[0].equals("RB_FTPSUBNET") )
          {
            utm.setValid("TF_SUBNETADDR",false);
          } else
          {
            utm.setValid("RB_ALLFTPSERVERS",false);
          }

          TaskMessage errMsg = new
          TaskMessage(utm, NLS.getString("DUPLICATE_FTPSOCKS"),
            NLS.getString("ERROR"), 1, null, null);
          errMsg.invoke();
          // Throwing keeps the popup open, so neither table is changed.
          throw new IllegalUserDataException();
        }
      }

      // ------------ updates table if unique -------------------------------

      String access = "";

      if ( ftpb.getSOCKSAccessMethodSelection()[0].equals("RB_TOFTP"))
      {
        access = NLS.getString("DirectlyToFTPServer");
      } else
      {
        access = NLS.getString("UseSocksServer");
      }

      // get corresponding SOCKSConfigData object and add stanza to temp_configStatements table

      SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
      Object[] row = SOCKSData.createNewConfigStatementsRow();

      // ftpAddress and ftpSubnetMask both determined above

      row[0] = ftpAddress;
      row[1] = ftpSubnetMask;

      // Populate the access and remotesocks server fields

      if ( ftpb.getSOCKSAccessMethodSelection()[0].equals("RB_TOFTP"))
      {
        row[3] = "DIRECT";
        row[2] = ""; // ftp-server field is blank

      } else
      {
        if ( ftpb.getSOCKSProtocolSelection()[0].equals("RB_SOCKV5"))
        {
          // SOCKS version 5 maps to SOCKD and anything else to SOCKD4.
          row[3] = "SOCKD";
        } else
        {
          row[3] = "SOCKD4";
        }

        row[2] = ftpb.getSOCKSAddr();

      }

      DataTable SOCKSInfo = SOCKSData.getTemp_SOCKSInfo_Table();
      DataTable configStatementsTable;

      // A files index of -1 means this response file has no row yet, so statements go into the
      // table held in column 1 of a new SOCKS info row.
      if (ftpb.getSocksConfigFilesIndex() == -1)
      {
        // SOCKS response file is not in the table -- use a new SOCKS info row

        Object[] SOCKSInfoRow = SOCKSData.getNewSOCKSInfo_Row();
        configStatementsTable  = (DataTable)SOCKSInfoRow[1];
      } else
      {
        // get a handle for the existing one in the SOCKS table
        SOCKSInfo.getRow(ftpb.getSocksConfigFilesIndex());
        configStatementsTable = SOCKSData.getTemp_configStatements_Table();
      }

      // Index -1 means a new entry; any other value replaces the row at that index in both tables,
      // so the two tables must stay row-aligned.
      if (index == -1)
      {

        // -- add a new row to the Temp_ConfigStatements table
        // -- must add before the "allOtherFTPServers" row,
        // -- since it is guaranteed to be at the end of the list

        // --- save the last row
        int lastRowIndex = configStatementsTable.getSize() -1;
        // Assumes the statements table already ends with the wildcard row; an empty table gives
        // index -1 here.
        Object[] lastRow = configStatementsTable.getRow(lastRowIndex);

        //--- delete old row
        configStatementsTable.deleteRow(lastRowIndex);

        // ---- add new row
        configStatementsTable.addRow(row);

        // ---- add back lastRow with allOtherFTPServers
        configStatementsTable.addRow(lastRow);

        //-- add a new row to the table
        // -- must add before the "allOtherFTPServers" row,
        // -- since it is guaranteed to be at the end of the list

        // ---- save the last row
        lastRowIndex = table.getSize()-1;
        lastRow = table.getRow(lastRowIndex);

        //--- delete old row
        table.deleteRow(lastRowIndex);

        //--- add new row
        table.addRow(new String[] {s, access});
        // Size taken before the wildcard row is put back, so numEntries-1 is the new entry's
        // position.
        int numEntries = table.getSize(); // Save current number of entries in table.

        //--- add back lastRow with allOtherFTPServers
        table.addRow(lastRow);

        // Now, update the selection bean.
        // Need to know the selection index of the new entry.

        ftpb.setSocksConfigAddrSelection(new int[] {numEntries -1});
      } else
      {
        // --- user really wants to edit the row....
        Logfile.info(new StringBuffer().
        append("trying to edit socks index = ").append(index).toString());

        // also change in the Temp_ConfigStatements table
        configStatementsTable.setRow(row, index);
        table.setRow(new String[] {s,access}, index);
      }

      // The SOCKS panel's manager is refreshed, not the popup's own, so the main table shows the
      // change.

      // Manually redraw the table so it picks up the new selection

      ftpb.getFtpSocksUtm().refreshElement("TA_SOCKS");

    } else if (command.equals("CANCEL"))
    {

    }

    Logfile.exiting(CLASS,METHOD);

  } //end of actionPerformed


}
