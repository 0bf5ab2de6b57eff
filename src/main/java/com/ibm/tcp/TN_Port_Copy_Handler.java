package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * Listener for the copy-port panel. B_BROWSE fills and opens the Show_Links picker, and COMPLETE
 * validates the copied port before adding it to the ports tables.
 */
public class TN_Port_Copy_Handler implements TaskActionListener {

	private static final String cvCopyRight =
	"\n" +
	"Licensed Materials - Property of Example Vendor\n" +
	"5694-A01 " +
	" (C) Copyright Example Vendor " +
	"2001, 2006\n" +
	"All Rights Reserved\n" +
	"US Government Users Restricted Rights -\n" +
	"Use, duplication or disclosure restricted by\n" +
	"GSA ADP Schedule Contract with the Example Vendor.\n";

    private static final String CLASS = "TN3270: TN_Port_Copy_Handler";

	private ConfigDataBean cdb;
	private Tn3270Bean tnb;
	private FtpBean ftpb;


	public void actionPerformed(TaskActionEvent event) {

		String METHOD = "actionPerformed";

		UserTaskManager utm = (UserTaskManager) event.getSource();
		String command = event.getActionCommand();
        Logfile.entering(CLASS, METHOD,command);
		int index = command.lastIndexOf(".");

		if (index != -1)
			  command = command.substring(index + 1);

		Object[] dataBeans = utm.getDataObjects();
		// The bean positions are fixed: index 1 holds the ConfigDataBean, 6 the Tn3270Bean and 7
		// the FtpBean. A different data object order would break these casts.
		tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
		cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
		ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];


		if (command.equals("B_BROWSE"))
		{ // display Show_Links panel

			// invoke Show_Links panel - add listeners
			UserTaskManager newUtm = null;
			try {
			    newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_Show_Links", dataBeans, null, utm );
			} catch (TaskManagerException tme) {
				tme.printStackTrace();
			}
			// If the task manager constructor threw, newUtm is still null at this point and the
			// calls below throw NullPointerException.
			TN_Show_Links_Handler ph = new TN_Show_Links_Handler();
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);

			//set the parent utm in the parent dataBean
			tnb.setTnShowLinksParentUtm(newUtm);

			// get the show links table and clear it
			DataDbTable panelTable = tnb.getShowLinksTable();
			panelTable.clearTable();

			// clear the selection in the show links table
			tnb.setShowLinksSelection(new int[0]);

			// the utm passed to the wizard
			tnb.setTnShowLinksParentUtm(utm);

			// get the data devices table
			DataTable deviceTable = cdb.getUserInput().getDataDevices();

			// stuff the data devices table into the controller table
			for (int i = 0; i < deviceTable.getSize(); i++){
				// Column 8 of each device row holds a nested table of that device's links. Each
				// link becomes one picker row of link name, description, device name and
				// controller name.
				DataTable linkTable = (DataTable) deviceTable.getCell(8,i);
				for (int j = 0; j < linkTable.getSize(); j++){
					panelTable.addRow( new String[]{ (String) linkTable.getCell(0,j),  // logical link name
						(String) linkTable.getCell(3,j),  // description
						(String) deviceTable.getCell(1,i),  // devicename
						(String) deviceTable.getCell(0,i)  // controller name
						} );
				}
			}

			// Display  the Show links panel, the link names as selection
			try {
				newUtm.invoke();
			}catch(Throwable e) {
				e.printStackTrace();
			}
		}

		else if (command.equalsIgnoreCase("COMPLETE"))
		{
			DataDbTable portsTable = tnb.getPortsTable();
			tnb.getPortsTableIndex();
			String newPortNumber = tnb.getNewPortNumber();
			String newLinkAssoc = tnb.getNewLinkAssociation();

			// validate that Port number and link selected 	are not already in the table
			for (int i = 0; i< portsTable.getSize(); i++)
			{   // check if port number already exists in table
				// A row counts as a duplicate only when both the port number and the link
				// association match. The same port may appear again under a different link.
				if ( (newPortNumber.equals( (String) portsTable.getCellValue(0,i)) ) &&
					(newLinkAssoc.equals( (String) portsTable.getCellValue(2,i))  ) )
				{   // port number and link name association already exist
					utm.setValid("TF_TARGET_PORT", false);
					TaskMessage errMsg = new TaskMessage(utm, NLS.getString("DUPLICATE_PORT"), NLS.getString("ERROR"),
						1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException();
				}
			}

			//================================================
			// check FTP server for port number conflicts

			Naming n = cdb.getUserInput().getNaming();
			// This throws NumberFormatException if the new port is not numeric. Before this point
			// only the duplicate check has run.
			int newPortNum = Integer.parseInt(newPortNumber);

			// get the ftp server data table
			FtpServerData ftpsData = ftpb.getFtpServerData();
			DataTable ftpTable = ftpsData.getServerInfo();

			// A null result means no other resource uses the port, and the FTP and warning checks
			// are skipped.
			Vector v = n.getTelnetPortConflicts(newPortNum); // returns vector of resource names that use this port
			if (v != null) { // if there are conflicts, display error, warning, or INFO panel

				// Get all conflicting resource names for display
				String [] fillins = {newPortNumber, ""};
				for (int i=0; i < v.size(); i++) {
					// Each conflicting resource name is followed by a newline, so a result of
					// {"A","B"} gives the fill-in "A\nB\n".
					fillins[1] += (String) v.elementAt(i) + "\n";
				}

				// check if port is being used by ftp server
				boolean ftpConflict = false;
				for (int i=0; i < ftpTable.getSize();i++) {

					String ftpPort =(String) ftpTable.getCell(76, i);
					String tempPortLow = (String) ftpTable.getCell(70,i);
					String tempPortHigh = (String) ftpTable.getCell(71,i);
					// The port one below the FTP control port is also treated as taken. For
					// example, control port 21 blocks both 21 and 20.
					String ftpDataPort = Integer.toString( Integer.parseInt(ftpPort) -1);

					if ( ftpPort.equals(newPortNumber) || ftpDataPort.equals(newPortNumber)) {
						ftpConflict = true;
					}
					else if ( !tempPortLow.equals("") && !tempPortHigh.equals("")) {
						// check if port is in temporary passive mode port range
						int tempLowPort = Integer.parseInt(tempPortLow);
						int tempHighPort = Integer.parseInt(tempPortHigh);
						if ( (newPortNum >= tempLowPort) && (newPortNum <= tempHighPort )) {
							ftpConflict = true;
						}
					}
				}

				// An FTP clash is a hard stop, while any other conflict only warns and lets the
				// user answer Yes to go on.
				if (ftpConflict) {  // FTP server uses the same port - display error

					utm.setValid("TF_TARGET_PORT", false);  // return to panel
					DetailMessage infoMsg = new DetailMessage(utm, dataBeans,
						"ACY00082", fillins, NLS.getString("INFORMATION"),new int [] {IpTools.TXT,IpTools.XPL}, 4,null,null);
					infoMsg.invoke();
					throw new IllegalUserDataException();
				}

				else { // Display warning dialog, yes continues, no returns to panel
					utm.setValid("TF_TARGET_PORT", false);
                    DetailMessage infoMsg = new DetailMessage(utm, dataBeans,
   						"ACY00030", fillins, NLS.getString("INFORMATION"),new int [] {IpTools.TXT,IpTools.XPL,IpTools.SYS,IpTools.USR},4,DetailMessage.YES_NO_OPT,null);
					infoMsg.invoke();
					// The dialog's answer is read back from the ConfigDataBean rather than from
					// the message object.
					if ( cdb.getMsgResult() != DetailMessage.YES_RESULT) {
						throw new IllegalUserDataException();
					}
				}
			}

			//=================================================
			// Check ports in use in TN3270 data
			// call add telnet port logic if:
			//  newPort != oldport  AND newport is not already in tn3270 table

			Tn3270Data tnData = tnb.getTn3270Data();

			// The telnet port is registered only if it changes from the copied port and no other
			// TN3270 entry already uses it, so it is never registered twice.
			int oldPortNum = Integer.parseInt(tnb.getLVcopiedPort());
			if ( (oldPortNum != newPortNum) && (tnData.instancesOfPort(newPortNum) == 0) )
			{
				n.addTelnetPort( newPortNum);
			}

			//=================================================
			// OK - all data is valid
			cdb.setDataChanged(true);  // set dirty bit

			// update TN3270 Data bean table
			DataTable portInfoTable = tnData.getPortInfo();
			Object[] portInfoRow = portInfoTable.getRow( tnb.getPortsTableIndex() );
			//  copy all portInfo columns from copied row
			Object [] newPortInfoRow = IpTools.copyRow(portInfoRow);

			// change port number and link association for new copied entry
			newPortInfoRow[1] = newPortNumber;
			newPortInfoRow[2] = newLinkAssoc;

			portInfoTable.addRow( newPortInfoRow );

			// make sure new row is selected
			tnb.setPortsSelection( new int[]{ portInfoTable.getSize() - 1});

			// refresh the table in TN3270 bean
			DataDbTable ptable = tnb.getPortsTable();

	        	// The SSL column is copied from the source row as the localized YES or NO. Any
	        	// value other than NO becomes YES.
	        	String sec = (String)ptable.getCellValue( 1, tnb.getPortsTableIndex() );
	        	String newSec = NLS.getString("YES");
	        	if ( sec.equals( NLS.getString("NO") ) )
	        	    newSec = NLS.getString("NO");
		        String [] row = {newPortNumber, newSec, newLinkAssoc};
		        ptable.addRow(row);

			// refresh
			UserTaskManager u = tnb.getTnPortsUtm();
			u.refreshElement("TA_PORTS");
		}

		else if (command.equalsIgnoreCase("CANCEL"))
		{ //do nothing
		}
        Logfile.exiting(CLASS, METHOD);
	}
}
