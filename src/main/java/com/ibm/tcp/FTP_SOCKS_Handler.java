/*
 * Handles the SOCKS configuration panels for FTP: "COMPLETE" and "CANCEL" finish or drop one SOCKS
 * configuration member, while the button commands add, edit, remove and reorder the address rules
 * inside it. Every event stores the task manager, the data-object array and the FtpBean in fields,
 * which doEditEntry then reuses. The rules are held in two tables, the displayed address table and
 * a config-statements table; each remove and move changes both at the same index. The SOCKS
 * config-files index picks the statements table: -1 means a new member whose statements sit in
 * slot 1 of the new-row object, otherwise the temporary statements table is used. Add and edit
 * preset popup values in the bean, then open a popup task whose commit and cancel go to
 * FTP_SOCKS_Popup_Handler.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_SOCKS_Handler implements TaskActionListener {
private static final String cvCopyRight = "\nLicensed Materials - Property of Sample Vendor\n5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Sample Vendor.\n";
	
	private static final   String    CLASS = "FTP: FTP_SOCKS_Handler";
	
	/**
	 * These fields are set at the start of each actionPerformed call; doEditEntry reads them, so
	 * it relies on that call having run first.
	 */
	private UserTaskManager utm;
	private Object[] dataBeans;
	private FtpBean ftpb;
///////////////////////////////////////////////////////////////////////////////
//  actionPerformed
///////////////////////////////////////////////////////////////////////////////
	
	public void actionPerformed(TaskActionEvent evt) {
		final		String		METHOD = "actionPerformed";
		utm = (UserTaskManager) evt.getSource();
		
		String cmd = evt.getActionCommand();
		Logfile.entering(CLASS, METHOD, cmd);
		
		int ind = cmd.lastIndexOf(".");
		if (ind != -1) {
			cmd = cmd.substring(ind+1);
		}
		
		//-----------------
		// Get data beans
		//-----------------
		
		dataBeans = utm.getDataObjects();
		
		ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];
		
		if (cmd.equals("COMPLETE")) {
			// Index -1 marks a new member; any other value is the row being edited, which the
			// SOCKS-table duplicate check skips so that an unchanged name does not clash with
			// itself.
			int index = ftpb.getSocksConfigFilesIndex();
			String member = ftpb.getSocksMember();
			String newConfig = ftpb.getSocksMember();
			
			//-------------
			// FTPClient
			//-------------
			
			FtpClientData ftpcData = ftpb.getFtpClientData();
			DataTable clientInfo = ftpcData.getClientInfo();
			// A name already in column 13 of any client row is rejected: the field is marked
			// invalid, an error is shown, and IllegalUserDataException leaves the method before
			// anything is stored.
			for (int i=0; i<clientInfo.getSize(); ++i) {
				Object[] tempRow = clientInfo.getRow(i);
				if (newConfig.equals((String)tempRow[13])) {
					utm.setValid("TF_MEMBER", false);
					TaskMessage errMsg = new TaskMessage(utm,
						NLS.getString("DUPLICATE_MEMBER"), NLS.getString("ERROR"),
						1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException();
				}
			}
			
			//------------
			// FTPServer
			//------------
			
			FtpServerData ftpsData = ftpb.getFtpServerData();
			DataTable serverInfo = ftpsData.getServerInfo();
			for (int i=0; i<serverInfo.getSize(); ++i) {
				Object[] row = serverInfo.getRow(i);
				// Server rows are checked in two columns, 28 and 78, with the same rejection as
				// for client rows.
				if (newConfig.equals((String)row[28]) || newConfig.equals((String)row[78])) {
					utm.setValid("TF_MEMBER", false);
					TaskMessage errMsg = new TaskMessage(utm,
						NLS.getString("DUPLICATE_MEMBER"), NLS.getString("ERROR"),
						1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException();
				}
			}
			
			//--------
			// TCPSOCKS
			//--------
			
			SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
			DataTable SOCKSInfo = SOCKSData.getTemp_SOCKSInfo_Table();
			for (int i=0; i<SOCKSInfo.getSize(); ++i) {
				if (index != i) {
					Object[] tempRow = SOCKSInfo.getRow(i);
					if (newConfig.equals((String)tempRow[0])) {
						utm.setValid("TF_MEMBER", false);
						TaskMessage errMsg = new TaskMessage(utm,
							NLS.getString("DUPLICATE_MEMBER"), NLS.getString("ERROR"),
							1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException();
					}
				}
			}
			
			Object[] SOCKSInfoRow;
			DataTable configStatementsTable;
			
			// A new member uses a fresh row whose slot 1 already holds its statements table. An
			// existing member's row is taken from the SOCKS table, and its slot 1 is replaced by
			// the temporary statements table edited in the panel.
			if (ftpb.getSocksConfigFilesIndex() == -1) {
				SOCKSInfoRow = SOCKSData.getNewSOCKSInfo_Row();
				configStatementsTable = ((DataTable) (SOCKSInfoRow[1]));
			} else {
				SOCKSInfoRow = SOCKSInfo.getRow(ftpb.getSocksConfigFilesIndex());
				configStatementsTable = SOCKSData.getTemp_configStatements_Table();
				SOCKSInfoRow[1] = configStatementsTable;
			}
			
			SOCKSInfoRow[0] = member;
			
			DataDbTable table = ftpb.getSocksConfigFilesTable();
			
			// A new member is appended to both the SOCKS table and the member list, and the
			// selection moves to the last entry, e.g. 3 entries select {2}. An existing member
			// overwrites both tables at its own index.
			if (index == -1) {
				SOCKSInfo.addRow(SOCKSInfoRow);
				table.addRow(new String[] {member});
				int numEntries = table.getSize();
				ftpb.setSocksConfigFilesSelection(new int[] {numEntries-1});
			} else {
				SOCKSInfo.setRow(SOCKSInfoRow, index);
				table.setRow(new String[] {member}, index);
			}
			
			ftpb.getFtpMainClientSocksUtm().refreshElement("FTP_Main_Client_Socks.TA_SOCKSCONFIGMEMBERS");
		} else if(cmd.equals("CANCEL")) {
			SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
			// Cancel drops the pending new-member row.
			SOCKSData.setNewSOCKSInfo_Row(null);
		} else if (cmd.equals("B_ADD")) {
			// Index -1 marks the popup as adding a new rule; the defaults are single server,
			// direct access and SOCKS v5, with empty addresses.
			ftpb.setSocksConfigIndex(-1);
			ftpb.setFTPServerAddressSelection(new String[] {"RB_SINGLEFTPSERVER"});
			ftpb.setSingleFTPServer("");
			ftpb.setSubnetIPAddr("");
			ftpb.setSOCKSSubnet("");
			ftpb.setSOCKSAccessMethodSelection(new String[] {"RB_TOFTP"});
			ftpb.setSOCKSAddr("");
			ftpb.setSOCKSProtocolSelection(new String[] {"RB_SOCKV5"});
			//--------------------------
			// Create and invoke popup
			//--------------------------
			UserTaskManager newUtm = null;
			try {
				newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
					"FTP_SOCKS_Popup", dataBeans, null, utm);
			} catch (TaskManagerException  t) {
				t.printStackTrace();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			
			FTP_SOCKS_Popup_Handler ph = new FTP_SOCKS_Popup_Handler();
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);
			ftpb.setFtpSocksUtm(utm);
			try{
				newUtm.invoke();
			} catch (Throwable  e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("B_EDIT")) {
			int[] selected = ftpb.getSocksConfigAddrSelection();
			// Edit acts only when a row is selected, and uses the first selected row.
			if(selected.length > 0) {
				doEditEntry(selected[0]);
			}
		} else if (cmd.equals("B_REMOVE")) {
			DataDbTable table = ftpb.getSocksConfigAddrTable();
			int x = ftpb.getSocksConfigAddrSelection()[0];
			String ipAddr = (String) table. getCellValue(0, x);
			String access = (String) table. getCellValue(1, x);
			String notes = " removing entry " + x + ", " + ipAddr + " " + access;
			Logfile.info(CLASS, METHOD, notes);
			//
			// Do nothing for last entry (end of list).
			//
			if (x+1 != table.getSize()) {
				table.deleteRow(x);
				// After the delete the selection is empty for an empty table, or row 0 with Remove
				// disabled when one row is left; otherwise index x stays selected, which now holds
				// the row that followed the removed one.
				if (table.getSize() == 0) {
					ftpb.setSocksConfigAddrSelection(new int[0]);
				} else if (table.getSize() == 1) {
					ftpb.setSocksConfigAddrSelection(new int[] {0});
					utm.setEnabled("B_REMOVE",false);
				} else {
					if (x == table.getSize()) {
						ftpb.setSocksConfigAddrSelection(new int[] {x-1});
					} else {
						ftpb.setSocksConfigAddrSelection(new int[] {x});
					}
				}
				SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
				DataTable SOCKSInfo = SOCKSData.getTemp_SOCKSInfo_Table();
				DataTable configStatements;
				if (ftpb.getSocksConfigFilesIndex() == -1) {
					Object[] SOCKSInfoRow = SOCKSData.getNewSOCKSInfo_Row();
					configStatements = ((DataTable) (SOCKSInfoRow[1]));
				} else {
					configStatements = SOCKSData.getTemp_configStatements_Table();
				}
				// Deleting the same index from the statements table keeps it aligned with the
				// address table.
				configStatements.deleteRow(x);
				
				utm.refreshElement("TA_SOCKS");
				utm.refreshElement("B_REMOVE");
			}
		} else if (cmd.equals("B_MOVEUP")) {
			DataDbTable table = ftpb.getSocksConfigAddrTable();
			int x = ftpb.getSocksConfigAddrSelection()[0];
			String ipAddr = (String) table. getCellValue(0, x);
			String access = (String) table. getCellValue(1, x);
			String notes = " moving UP entry " + x + ", " + ipAddr + " " + access;
			Logfile.info(CLASS, METHOD, notes);
			//
			// Do nothing for top or bottom entry (end of list).
			//
			if (x != 0 && x+1 != table.getSize()) {
				
				ItemDescriptor[] rowToMoveUp = table.getTableRow(x);
				ItemDescriptor[] rowToMoveDown = table.getTableRow(x - 1);
				table.setRow(rowToMoveUp, x - 1);
				table.setRow(rowToMoveDown, x);
				ftpb.setSocksConfigAddrSelection(new int[] {x-1});
				utm.refreshElement("TA_SOCKS");
				
				SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
				DataTable SOCKSInfo = SOCKSData.getTemp_SOCKSInfo_Table();
				DataTable configStatements;
				if (ftpb.getSocksConfigFilesIndex() == -1) {
					Object[] SOCKSInfoRow = SOCKSData.getNewSOCKSInfo_Row();
					configStatements = ((DataTable) (SOCKSInfoRow[1]));
				} else {
					configStatements = SOCKSData.getTemp_configStatements_Table();
				}
				// The same two indexes are swapped in the statements table so that both tables
				// stay in the same order.
				Object[] rowMoveUp = configStatements.getRow(x);
				Object[] rowMoveDown = configStatements.getRow(x - 1);
				configStatements.setRow(rowMoveUp, x - 1);
				configStatements.setRow(rowMoveDown, x);
			}
		} else if (cmd.equals("B_MOVEDOWN")) {
			DataDbTable table = ftpb.getSocksConfigAddrTable();
			int x = ftpb.getSocksConfigAddrSelection()[0];
			String ipAddr = (String) table. getCellValue(0, x);
			String access = (String) table. getCellValue(1, x);
			String notes = " moving DOWN entry " + x + ", " + ipAddr + " " + access;
			Logfile.info(CLASS, METHOD, notes);
			//
			// Do nothing for the last two entries (end of list).
			//
			if (x+1 != table.getSize() && x+2 != table.getSize()) {
				
				ItemDescriptor[] rowToMoveUp = table.getTableRow(x + 1);
				ItemDescriptor[] rowToMoveDown = table.getTableRow(x);
				table.setRow(rowToMoveDown, x + 1);
				table.setRow(rowToMoveUp, x);
				ftpb.setSocksConfigAddrSelection(new int[] {x+1});
				utm.refreshElement("TA_SOCKS");
				
				SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
				DataTable SOCKSInfo = SOCKSData.getTemp_SOCKSInfo_Table();
				DataTable configStatements;
				if (ftpb.getSocksConfigFilesIndex() == -1) {
					Object[] SOCKSInfoRow = SOCKSData.getNewSOCKSInfo_Row();
					configStatements = ((DataTable) (SOCKSInfoRow[1]));
				} else {
					configStatements = SOCKSData.getTemp_configStatements_Table();
				}
				Object[] rowMoveUp = configStatements.getRow(x + 1);
				Object[] rowMoveDown = configStatements.getRow(x);
				configStatements.setRow(rowMoveDown, x + 1);
				configStatements.setRow(rowMoveUp, x);
			}
		}
		Logfile.exiting(CLASS, METHOD);
	}
	
	//--------------
	// doEditEntry
	//--------------
	
	private void doEditEntry(int x) {
		final		String		METHOD = "doEditEntry";
		
		DataDbTable table = ftpb.getSocksConfigAddrTable();
		String ipAddr = (String) table. getCellValue(0, x);
		String access = (String) table. getCellValue(1, x);
		String notes = " editing entry: index=" + x + ", " + ipAddr + " " + access;
		Logfile.info(CLASS, METHOD, notes);
		//
		// Set flag saying configStatements editing index.
		//
		ftpb.setSocksConfigIndex(x);
		SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
		DataTable SOCKSInfo = SOCKSData.getTemp_SOCKSInfo_Table();
		DataTable configStatements;
		if (ftpb.getSocksConfigFilesIndex() == -1) {
			Object[] SOCKSInfoRow = SOCKSData.getNewSOCKSInfo_Row();
			configStatements = ((DataTable) (SOCKSInfoRow[1]));
		} else {
			configStatements = SOCKSData.getTemp_configStatements_Table();
		}
		
		//--------------------------------------------
		// Fill in popup from current settings for row
		//--------------------------------------------
		
		ipAddr = (String)configStatements.getCell(0,x);
		String subnet = (String)configStatements.getCell(1,x);
		boolean forAll = false;
		if (ipAddr.equals("0.0.0.0") && subnet.equals("0.0.0.0")) {
			forAll = true;
		} else if(subnet.equals("255.255.255.255")) {
			ftpb.setFTPServerAddressSelection(new String[] {"RB_SINGLEFTPSERVER"});
			ftpb.setSingleFTPServer(ipAddr);
			ftpb.setSubnetIPAddr("");
			ftpb.setSOCKSSubnet("");
		} else {
			ftpb.setFTPServerAddressSelection(new String[] {"RB_FTPSUBNET"});
			ftpb.setSingleFTPServer("");
			ftpb.setSubnetIPAddr(ipAddr);
			ftpb.setSOCKSSubnet(subnet);
		}
		// Column 3 decides the access method: "DIRECT" means direct access with a blank SOCKS
		// address, "SOCKD" means SOCKS v5 using the column 2 address, and any other value means
		// SOCKS v4.
		if (((String)configStatements.getCell(3,x)).equals("DIRECT")) {
			ftpb.setSOCKSAccessMethodSelection(new String[] {"RB_TOFTP"});
			ftpb.setSOCKSAddr("");
			ftpb.setSOCKSProtocolSelection(new String[] {"RB_SOCKV5"});
		} else {
			ftpb.setSOCKSAccessMethodSelection(new String[] {"RB_TOSOCKS"});
			ftpb.setSOCKSAddr(((String)configStatements.getCell(2,x)));
			if (((String)configStatements.getCell(3,x)).equals("SOCKD")) {
				ftpb.setSOCKSProtocolSelection(new String[] {"RB_SOCKV5"});
			} else {
				ftpb.setSOCKSProtocolSelection(new String[] {"RB_SOCKV4"});
			}
		}
		
		//--------------------------
		// Create and invoke popup
		//--------------------------
		
		UserTaskManager newUtm = null;
		try {
			// The ForAll mode found above picks between the two popup panels; the bean values
			// preset above fill whichever one opens.
			if (forAll) {
				newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
					"FTP_SOCKS_Popup_ForAll", dataBeans, null, utm);
			} else {
				newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
					"FTP_SOCKS_Popup", dataBeans, null, utm);
			}
		} catch (TaskManagerException  t) {
			t.printStackTrace();
		} catch (Throwable t) {
			t.printStackTrace();
		}
		
		FTP_SOCKS_Popup_Handler ph = new FTP_SOCKS_Popup_Handler();
		newUtm.addCancelListener(ph);
		newUtm.addCommitListener(ph);
		ftpb.setFtpSocksUtm(utm);
		try{
			newUtm.invoke();
		} catch (Throwable  e) {
			e.printStackTrace();
		}
	}
}
