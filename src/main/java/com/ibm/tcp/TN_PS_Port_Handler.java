/*
 * Handles the complete command of a port definition panel. It first checks the panel: the logmode
 * entries, a port number and link association already used by another row, port-number conflicts
 * with other configured ports and FTP, and that the port has at least one LU. Each failed check
 * shows a message and throws IllegalUserDataException, so nothing is written. Once every check
 * passes, the panel values in the shared Tn3270Bean are copied into the current port-info row and
 * its port-parameters row, and the row is written back to the port tables. portHasConnectivity
 * reads the tnb field, so it only works after actionPerformed has set that field.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * Listens for task actions and keeps the data beans from the latest event in fields, so the helper
 * method can reach them.
 */
public class TN_PS_Port_Handler implements TaskActionListener
{
	private static final String cvCopyRight =
	"\nLicensed Materials - Property of Example Corp" +
	"\n5694-A01  (C) Copyright Example Corp. 2001, 2006" +
	"\nAll Rights Reserved" +
	"\nUS Government Users Restricted Rights -" +
	"\nUse, duplication or disclosure restricted by" +
	"\nGSA ADP Schedule Contract with the Example Corp.\n";

	/**
	 * Class name passed to the Logfile entering and exiting calls.
	 */
	private static final String CLASS = "TN3270: TN_PS_Port_Handler";

    /**
     * These three fields are set from the task manager's data objects on every event and are null
     * before the first event.
     */
    private ConfigDataBean cdb;
    private Tn3270Bean tnb;
    private FtpBean ftpb;

	public void actionPerformed(TaskActionEvent event)
	{
		// define local variables
		String METHOD = "actionPerformed";

		// The event source is cast to the task manager, so any other source makes this cast fail.
		UserTaskManager  utm = (UserTaskManager) event.getSource();
		String  command = event.getActionCommand();

		Logfile.entering(CLASS, METHOD, command);

		// Commands may arrive qualified with dots, and only the part after the last dot is
		// compared; for example 'X.COMPLETE' becomes 'COMPLETE', and a command with no dot is used
		// as it is.
		int index = command.lastIndexOf(".");
		if (index != -1) command = command.substring(index+1);

		// The data objects are indexed by TcpipMain constants, and each cast assumes its slot
		// holds the matching bean type.
		Object[] dataBeans = utm.getDataObjects();
		tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];
		cdb = (ConfigDataBean)dataBeans[TcpipMain.CONFIGB];
		ftpb = (FtpBean)dataBeans[TcpipMain.FTPB];

		// did the user say "complete"?
		if (command.equals("COMPLETE")) {
			new TnLogmodeTableFormatter();

			String portNumber = tnb.getPortNumber();
			String linkAssoc = tnb.getLinkAssociation();
			DataDbTable portsTable = tnb.getPortsTable();
			int tableIndex = tnb.getPortsTableIndex();
			Tn3270Data tnData = tnb.getTn3270Data();
			DataTable gpTable = tnData.getGlobalParms();
			DataTable pTable = tnData.getPortInfo();
			Object[] portInfoRow = tnData.getCurrent_PortInfo_Row();
			// Element 3 of the current port-info row is a nested table whose row 0 holds the
			// per-port parameters, which are replaced or edited below.
			DataTable pt = (DataTable)portInfoRow[3];
			Object[] portParmsRow = pt.getRow(0);
			Object[] globalParmsRow = gpTable.getRow(0);
			DataDbTable logmodeTable = tnb.getDeviceTypeTable();

			// Any non-empty parse result throws at once, so errmsg is still empty whenever an NA
			// entry skips parse.
			String errmsg = "";
			// Column 0 of each logmode row holds the device type, which decides whether columns 1
			// and 2 apply. A column that does not apply is forced to the localized NA text. A
			// valid entry is stored back trimmed and upper-cased, so ' abc ' becomes 'ABC'.
			for (int i=0; i<logmodeTable.getSize(); i++) {
				String c = (String)logmodeTable.getCellValue(0, i);
				if (!c.equals("IBM-3287-1")) {
					String entry = (String)logmodeTable.getCellValue(1, i);
					if (!entry.equalsIgnoreCase(NLS.getString("NA"))) {
						errmsg = parse(entry);
					}
					// On the first invalid entry, the row is selected and the parse message is
					// shown. The logmode panel is then refreshed before the exception stops the
					// whole completion.
					if (errmsg.length() > 0) {
						tnb.setDeviceTypeSelection(new int[]{i});
						TaskMessage errMsg = new TaskMessage( utm,
								errmsg,
								NLS.getString("ERROR"),
								1,
								null,
								null);
						errMsg.invoke();
						utm.refreshElement("TN_Logmodes.TA_LOGMODES");
						throw new com.ibm.ui.framework.IllegalUserDataException(); 
					}else {
						entry = entry.trim().toUpperCase();
						logmodeTable.setCellValue(entry, 1, i);
					}
				}else {
					logmodeTable.setCellValue(NLS.getString("NA"), 1, i);
				}

				// Column 2 is skipped for three device types, while column 1 was skipped for only
				// one.
				if (!c.equals("IBM-3277") && !c.equals("LINEMODE") && !c.equals("TRANSFORM")) {
					String entry = (String)logmodeTable.getCellValue(2, i);
					if (!entry.equalsIgnoreCase(NLS.getString("NA"))) {
						errmsg = parse(entry);
					}
					if (errmsg.length() > 0) {
						tnb.setDeviceTypeSelection(new int[]{i});
						TaskMessage errMsg = new TaskMessage( utm,
								errmsg,
								NLS.getString("ERROR"),
								1,
								null,
								null);
						errMsg.invoke();
						utm.refreshElement("TN_Logmodes.TA_LOGMODES");
						throw new com.ibm.ui.framework.IllegalUserDataException(); 
					}else {
						entry = entry.trim().toUpperCase();
						logmodeTable.setCellValue(entry, 2, i);
					}
				}else {
					logmodeTable.setCellValue(NLS.getString("NA"), 2, i);
				}
			}

			// A row other than the edited one (tableIndex) that has the same port number in column
			// 0 and the same link association in column 2 is a duplicate. In that case the first
			// child element of the data group is selected before the error is shown.
			for (int i=0; i<portsTable.getSize(); i++) {
				if ((tableIndex != i) &&
						(portNumber.equals((String)portsTable.getCellValue(0, i))) &&
						(linkAssoc.equals((String)portsTable.getCellValue(2, i)))) {
					String[] names = utm.getChildElementNames(utm.m_dataGroup);
					utm.setSelected(names[0],true);
					TaskMessage errMsg = new TaskMessage( utm,
							NLS.getString("DUPLICATE_PORT"),
							NLS.getString("ERROR"),
							1,
							null,
							null);
					errMsg.invoke();
					throw new com.ibm.ui.framework.IllegalUserDataException(); 
				}
			}

			// Both port numbers are parsed as int, so port text that is not numeric throws
			// NumberFormatException here. The conflict checks run only when the number has
			// changed.
			int oldPortNum = Integer.parseInt((String)portsTable.getCellValue(0, tableIndex));
			int portNum = Integer.parseInt(portNumber);
			FtpServerData ftpsData = ftpb.getFtpServerData();
			DataTable ftpTable = ftpsData.getServerInfo();
			Naming n = cdb.getUserInput().getNaming();
			if (oldPortNum != portNum) {
				// A null vector means there is no conflict. Otherwise each entry, followed by a
				// newline, is appended to the second fill-in of the message.
				Vector v = n.getTelnetPortConflicts(portNum);
				if (v != null) {
					String[] fillins = new String[]{portNumber, ""};
					for (int i=0; i<v.size(); i++)
						fillins[1] = fillins[1] + (String)v.elementAt(i) + "\n";

					// determine if there is a port conflict with FTP
					boolean ftpConflict = false;
					// Each FTP server row gives a port in column 76, which also blocks the port
					// one below it, and an optional range in columns 70 and 71. For example, FTP
					// port 21 conflicts with 21 and 20, and a range of 1024 to 1030 conflicts with
					// 1027. The range is ignored when either bound is empty.
					for (int i = 0; i < ftpTable.getSize(); i++) {
						String ftpPort = (String)ftpTable.getCell(76, i);
						String tempPortLow = (String)ftpTable.getCell(70, i);
						String tempPortHigh = (String)ftpTable.getCell(71, i);
						String ftpDataPort = Integer.toString(Integer.parseInt(ftpPort) - 1);
						if (ftpPort.equals(portNumber) || ftpDataPort.equals(portNumber))
							ftpConflict = true;
						else {
							if (!tempPortLow.equals("") && !tempPortHigh.equals("")) {
								int tempLowPort = Integer.parseInt(tempPortLow);
								int tempHighPort = Integer.parseInt(tempPortHigh);
								if (portNum >= tempLowPort && portNum <= tempHighPort)
									ftpConflict = true;
							}
						}
					}
					// An FTP conflict always rejects the input. A conflict with other configured
					// ports instead asks yes or no, and any answer other than a yes result read
					// from cdb rejects the input.
					if (ftpConflict) {
						DetailMessage infoMsg = new DetailMessage(
								utm,
								dataBeans,
								"ACY00082",
								fillins,
								NLS.getString("INFORMATION"),
								new int[]{IpTools.TXT,IpTools.XPL},
								4,
								null,
								null);
						infoMsg.invoke();
						throw new com.ibm.ui.framework.IllegalUserDataException(); 
					} else {
						DetailMessage infoMsg = new DetailMessage(
								utm,
								dataBeans,
								"ACY00030",
								fillins,
								NLS.getString("INFORMATION"),
								new int[]{IpTools.TXT,IpTools.XPL,IpTools.SYS,IpTools.USR},
								4,
								DetailMessage.YES_NO_OPT,
								null);
						infoMsg.invoke();
						if (cdb.getMsgResult() != DetailMessage.YES_RESULT) {
							throw new com.ibm.ui.framework.IllegalUserDataException(); 
						}
					}
				}
			}

			// verify that this port has connectivity...
			if (!portHasConnectivity()) {
				// Connectivity means at least one LU, either in the four default LU tables on the
				// panel or in a mapped client row.
				DetailMessage errMsg = new DetailMessage( utm,
						dataBeans,
						"ACY00027",
						null,
						NLS.getString("ERROR"),
						null,
						1,
						null,
						null);
				errMsg.invoke();
				throw new com.ibm.ui.framework.IllegalUserDataException(); 
			}

			// does this port have security set without additional info?
			if ( tnb.isPortType() &&
					tnb.getKeyRingLocationSelection()[0].endsWith("RB_HFS") &&
					tnb.getHfsName().equals("") ) {

				if (((String)globalParmsRow[30]).equals("NOSECUREPORTS")) {

					String[] names = utm.getChildElementNames(utm.m_dataGroup);
					utm.setSelected(names[0],true);
					TaskMessage errMsg = new TaskMessage( utm,
							NLS.getString("NO_KEYRING"),
							NLS.getString("ERROR"),
							1,
							null,
							null);
					errMsg.invoke();
					throw new com.ibm.ui.framework.IllegalUserDataException(); 
				}else if (((String)globalParmsRow[34]).equals("SAF")) {
					tnb.setKeyRingLocationSelection(new String[]{"RB_RACF"});
					tnb.setRacfName((String)globalParmsRow[35]);
				}else if (((String)globalParmsRow[34]).equals("HFS")) {
					tnb.setKeyRingLocationSelection( new String[]{"RB_HFS"} );
					tnb.setHfsName((String)globalParmsRow[35]);
				}
			}

			// Keeps the Naming registry of telnet ports in step. The old number is removed only
			// when exactly one port row uses it, and the new number is added only when no row uses
			// it yet. Both counts are taken before pTable is updated at the end of the method.
			if (oldPortNum != portNum) {
				if (tnData.instancesOfPort(oldPortNum) == 1)
					n.removeTelnetPort(oldPortNum);

				if (tnData.instancesOfPort(portNum) == 0)
					n.addTelnetPort(portNum);
			}


			//
			// verify that the scan and timing mark intervals are not in conflict
			//
			String timingMarkInterval = tnb.getTimingMarkInterval();
			// The scan interval is capped at the timing mark interval, so a scan of 120 with a
			// timing mark of 60 becomes 60. Both values must parse as integers.
			if (Integer.parseInt(tnb.getScanInterval()) > Integer.parseInt(timingMarkInterval))
				tnb.setScanInterval(timingMarkInterval);

			// secure or plain port?
			if (!tnb.isPortType())
				portInfoRow[0] = "PORT";
			else
				portInfoRow[0] = "SECUREPORT";

			portInfoRow[1] = tnb.getPortNumber();
			portInfoRow[2] = tnb.getLinkAssociation();

			// determine if any other port is a secure port
			boolean foundSecurePort = false;
			int portTableIndex = tnb.getPortsTableIndex();
			for (int i=0; i<pTable.getSize(); i++) {
				if ( i != portTableIndex ) {
					
					if (((String)pTable.getCell(0, i)).equals("SECUREPORT")) {
						foundSecurePort = true;
						break;
					}
				}
			}
			if (!foundSecurePort)
				globalParmsRow[30] = "NOSECUREPORTS";

			DataDbTable portPanelTable = tnb.getPortsTable();

			// With a single port, the panel values become the global parameters and a fresh
			// port-parameters row is built. With more ports, the global values stay and only the
			// differences are stored on the port row.
			if (portPanelTable.getSize() == 1) {
				// In both branches, columns 28 and 29 get the same keyword and columns 26 and 27
				// are reset to '0'.
				if (tnb.getSmfSelection()[0].endsWith("RB_SMF_YES")){
					globalParmsRow[28] = "TYPE119";
					globalParmsRow[29] = "TYPE119";
					globalParmsRow[26] = "0";
					globalParmsRow[27] = "0";   
				}else {
					globalParmsRow[28] = "NOTYPE119";
					globalParmsRow[29] = "NOTYPE119";
					globalParmsRow[26] = "0";
					globalParmsRow[27] = "0";
				}

				if (tnb.getReuseSelection()[0].endsWith("RB_REUSE_YES"))
					globalParmsRow[13] = "TKOSPECLU";
				else
					globalParmsRow[13] = "NOTKO";
					
				globalParmsRow[3] = timingMarkInterval;
				globalParmsRow[2] = tnb.getScanInterval();
				
				if (tnb.getInactivityTimerSelection()[0].endsWith("RB_YES"))
					globalParmsRow[4] = tnb.getInactivityInterval();
				else
					globalParmsRow[4] = "0";
					
				// Column 1 of the global row holds a nested device-type table, which is cleared
				// and rebuilt row by row from the three panel columns.
				DataTable devTypes = (DataTable)globalParmsRow[1];
				devTypes.clearTable();
				DataDbTable table = tnb.getDeviceTypeTable();
				for (int i=0; i<table.getSize(); i++) {
					String[] row = new String[3];
					row[0] = (String)table.getCellValue(0, i);
					row[1] = (String)table.getCellValue(1, i);
					row[2] = (String)table.getCellValue(2, i);
					devTypes.addRow(row);
				}

				// The fresh row gets a one-row table in column 25 and a device-type table of blank
				// rows, one per panel row. Later runs with several ports can then index it by the
				// same row number.
				portParmsRow = tnData.newPortInfo_PortParms_Row();
				((DataTable)portParmsRow[25]).addRow(new String[] {"TN3270E"});
				DataTable portDevTypes = (DataTable)portParmsRow[1];
				DataDbTable panelDevTypes = tnb.getDeviceTypeTable();
				for (int i=0; i<panelDevTypes.getSize(); i++) {
					portDevTypes.addRow( new String[]{"", "", ""} );
				}

				// Security parameters go into the new row before it replaces the contents of pt,
				// making it the new row 0.
				if ( tnb.isPortType() ) {
					tnb.setSecurityParms( portParmsRow );
				}
				pt.clearTable();
				pt.addRow(portParmsRow);
			}
			else {
				// Here portParmsRow is still row 0 of pt, so every assignment below edits the
				// stored row in place.
				if ( tnb.isPortType() ) {
					tnb.setSecurityParms( portParmsRow );
				}
				
				// When the SMF choice matches the global keyword in column 28, the port gets
				// INHERIT. Otherwise it carries its own keyword, with columns 26 and 27 reset to
				// '0'.
				if (tnb.getSmfSelection()[0].endsWith("RB_SMF_YES")){
					if (((String)globalParmsRow[28]).equals("TYPE119")){
						portParmsRow[28] = "INHERIT";
						portParmsRow[29] = "INHERIT";
					}else {
						portParmsRow[28] = "TYPE119";
						portParmsRow[29] = "TYPE119";
						portParmsRow[26] = "0";
						portParmsRow[27] = "0";   
					}
				}else{
					if (((String)globalParmsRow[28]).equals("NOTYPE119")) {
						portParmsRow[28] = "INHERIT";
						portParmsRow[29] = "INHERIT";
					}else {
						portParmsRow[28] = "NOTYPE119";
						portParmsRow[29] = "NOTYPE119";
						portParmsRow[26] = "0";
						portParmsRow[27] = "0";
					}
				}
				
				// Column 13 follows the same rule: INHERIT when it matches the global value,
				// otherwise the port's own keyword.
				if (tnb.getReuseSelection()[0].endsWith("RB_REUSE_YES")){
					if (((String)globalParmsRow[13]).equals("TKOSPECLU"))
						portParmsRow[13] = "INHERIT";
					else
						portParmsRow[13] = "TKOSPECLU";
				}else{
					if (((String)globalParmsRow[13]).equals("NOTKO"))
						portParmsRow[13] = "INHERIT";
					else
						portParmsRow[13] = "NOTKO";
				}

				// An interval equal to the global value is stored as an empty string, so a timing
				// mark of 60 with a global 60 stores ''.
				String scanInterval = tnb.getScanInterval();
				timingMarkInterval = tnb.getTimingMarkInterval();
				if (timingMarkInterval.equals((String)globalParmsRow[3]))
					portParmsRow[3] = "";
				else
					portParmsRow[3] = timingMarkInterval;

				scanInterval = tnb.getScanInterval();
				if (scanInterval.equals((String)globalParmsRow[2]))
					portParmsRow[2] = "";
				else
					portParmsRow[2] = scanInterval;

				String inactivityInterval = tnb.getInactivityInterval();
				// With the inactivity timer off the effective value is '0', which is compared with
				// the global value in the same way.
				if (tnb.getInactivityTimerSelection()[0].endsWith("RB_YES")) {
					if (((String)globalParmsRow[4]).equals(inactivityInterval))
						portParmsRow[4] = "";
					else
						portParmsRow[4] = inactivityInterval;
				}else {
					if (((String)globalParmsRow[4]).equals("0"))
						portParmsRow[4] = "";
					else
						portParmsRow[4] = "0";
				}

				DataTable globalDevTypes = (DataTable)globalParmsRow[1];
				DataTable portDevTypes = (DataTable)portParmsRow[1];
				DataDbTable panelDevTypes = tnb.getDeviceTypeTable();
				// Rows of the panel, global and port device-type tables are matched by index, so
				// all three need at least as many rows as the panel. A value equal to the global
				// one is cleared; a different value is written together with the device type in
				// column 0. Which columns apply follows the type rules of the validation loop.
				for (int i=0; i<panelDevTypes.getSize(); i++) {
					String pr0 = (String)panelDevTypes.getCellValue(0, i);
					String pr1 = (String)panelDevTypes.getCellValue(1, i);
					String pr2 = (String)panelDevTypes.getCellValue(2, i);
					Object[] globalRow = globalDevTypes.getRow(i);
					Object[] portRow = portDevTypes.getRow(i);
					if (!pr0.equals("IBM-3287-1")) {
						if (pr1.equals(globalRow[1]))
							portRow[1] = "";
						else {
							portRow[0] = pr0;
							portRow[1] = pr1;
						}
					}

					if (!pr0.equals("IBM-3277") && !pr0.equals("LINEMODE") && !pr0.equals("TRANSFORM")) {
						if (pr2.equals(globalRow[2]))
							portRow[2] = "";
						else {
							portRow[0] = pr0;
							portRow[2] = pr2;
						}
					}
				}
			}

			// WLM is written on the port row only
			portParmsRow[24] = tnb.getWlmSelection()[0].endsWith("RB_WLM_YES") ? "YES" : "NO";

			// Existing default LU entries are removed before the panel tables are added again. The
			// index advances only when no row was deleted, because deletion moves the next row to
			// the same index.
			DataTable luTable = tnData.getTemp_PortInfo_LuObjects_Table();
			for (int i=0; i<luTable.getSize();) {
				Object[] luRow = luTable.getRow(i);
				if (luRow[1].equals("DEFAULTLUS") || luRow[1].equals("DEFAULTLUSSPEC") ||
						luRow[1].equals("DEFAULTPRT") || luRow[1].equals("DEFAULTPRTSPEC"))
					luTable.deleteRow(i);
				else
					i++;
			}

			// Each non-empty default table becomes one LU-object row with a nested list. An entry
			// without ':' is a single name. Otherwise the low end is the text before the first
			// space, and the high end is everything from the third character after the first
			// colon.
			DataDbTable table = tnb.getDefaultGenericTerminalsTable();
			if (table.getSize() > 0) {
				Object[] luRow = tnData.newPortInfo_LuObjectsRow();
				luRow[0] = "";
				luRow[1] = "DEFAULTLUS";
				DataTable luObjList = (DataTable)luRow[2];
				for (int i=0; i<table.getSize(); i++) {
					String t = (String)table.getCellValue(0, i);
					if (t.indexOf(":") == -1) {
						luObjList.addRow( new String[]{"SINGLE", t, "", ""} );
					}
					else {
						String low = t.substring(0, t.indexOf(" "));
						String high = t.substring(t.indexOf(":") + 3, t.length());
						luObjList.addRow( new String[]{"RANGE", low, high, ""} );
					}
				}
				luTable.addRow(luRow);
			}

			// Same conversion for the default specific terminals, under the DEFAULTLUSSPEC
			// keyword.
			table = tnb.getDefaultSpecificTerminalsTable();
			if (table.getSize() > 0) {
				Object[] luRow = tnData.newPortInfo_LuObjectsRow();
				luRow[0] = "";
				luRow[1] = "DEFAULTLUSSPEC";
				DataTable luObjList = (DataTable)luRow[2];
				for (int i=0; i<table.getSize(); i++) {
					String t = (String)table.getCellValue(0, i);
					if (t.indexOf(":") == -1) {
						luObjList.addRow( new String[]{"SINGLE", t, "", ""} );
					}
					else {
						String low = t.substring(0, t.indexOf(" "));
						String high = t.substring(t.indexOf(":") + 3, t.length());
						luObjList.addRow( new String[]{"RANGE", low, high, ""} );
					}
				}
				luTable.addRow(luRow);
			}

			// Same conversion for the default generic printers, under the DEFAULTPRT keyword.
			table = tnb.getDefaultGenericPrintersTable();
			if (table.getSize() > 0) {
				Object[] luRow = tnData.newPortInfo_LuObjectsRow();
				luRow[0] = "";
				luRow[1] = "DEFAULTPRT";
				DataTable luObjList = (DataTable)luRow[2];
				for (int i=0; i<table.getSize(); i++) {
					String t = (String)table.getCellValue(0, i);
					if (t.indexOf(":") == -1) {
						luObjList.addRow( new String[]{"SINGLE", t, "", ""} );
					}
					else {
						String low = t.substring(0, t.indexOf(" "));
						String high = t.substring(t.indexOf(":") + 3, t.length());
						luObjList.addRow( new String[]{"RANGE", low, high, ""} );
					}
				}
				luTable.addRow(luRow);
			}

			// Same conversion for the default specific printers, under the DEFAULTPRTSPEC keyword.
			table = tnb.getDefaultSpecificPrintersTable();
			if (table.getSize() > 0) {
				Object[] luRow = tnData.newPortInfo_LuObjectsRow();
				luRow[0] = "";
				luRow[1] = "DEFAULTPRTSPEC";
				DataTable luObjList = (DataTable)luRow[2];
				for (int i=0; i<table.getSize(); i++) {
					String t = (String)table.getCellValue(0, i);
					if (t.indexOf(":") == -1) {
						luObjList.addRow( new String[]{"SINGLE", t, "", ""} );
					}
					else {
						String low = t.substring(0, t.indexOf(" "));
						String high = t.substring(t.indexOf(":") + 3, t.length());
						luObjList.addRow( new String[]{"RANGE", low, high, ""} );
					}
				}
				luTable.addRow(luRow);
			}

			// Only the first NULL row is deleted from the temporary mapped-client table, so that
			// row can be rebuilt below from the panel.
			DataTable tempMapped = tnData.getTemp_PortInfo_MappedClientIds_Table();
			for (int i=0; i<tempMapped.getSize(); i++) {
				if (((String)tempMapped.getCell(0, i)).equals("NULL")) {
					tempMapped.deleteRow(i);
					break;
				}
			}
			// Column 4 holds the table returned by this getter, and the NULL row below is added
			// through that reference.
			portInfoRow[4] = tnData.getTemp_PortInfo_MappedClientIds_Table();

			// need to add in NULL record?
			boolean needNull = false;
			// The NULL row is built up front but added only when at least one default application
			// is set: fullscreen APPL or USS, line mode, or printer.
			Object[] mappedClientIds = tnData.newPortInfo_MappedClientIds_Row();
			mappedClientIds[0] = "NULL";
			DataTable mappedApplTable = (DataTable)mappedClientIds[2];
			String appType = tnb.getFullscreenApplTypeSelection()[0];
			if ( appType.endsWith("RB_APPL") ) {
				needNull = true;
				Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
				applRow[0] = "DEFAULTAPPL";
				applRow[1] = tnb.getFullscreenAppl();
				mappedApplTable.addRow(applRow);
			}else if (appType.endsWith("RB_USS") ) {
				needNull = true;
				Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
				applRow[0] = "USSTCP";
				applRow[1] = tnb.getFullscreenUssTable();
				mappedApplTable.addRow(applRow);
			}

			String lineMode = tnb.getLinemodeAppl();
			if (!lineMode.equals("")) {
				needNull = true;
				Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
				applRow[0] = "LINEMODEAPPL";
				applRow[1] = lineMode;
				mappedApplTable.addRow(applRow);
			}

			String prtAppl = tnb.getDefaultPrinterAppl();
			if (!prtAppl.equals("")) {
				needNull = true;
				Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
				applRow[0] = "PRTDEFAULTAPPL";
				applRow[1] = prtAppl;
				mappedApplTable.addRow(applRow);
			}

			if (needNull) {
				DataTable mappedTable = (DataTable)portInfoRow[4];
				mappedTable.addRow(mappedClientIds);
			}
			// The client-ID and LU-object tables are attached. The finished row then replaces the
			// row at the port index, and the configuration is flagged as changed.
			portInfoRow[7] = tnData.getTemp_PortInfo_ClientIds_Table();
			portInfoRow[9] = tnData.getTemp_PortInfo_LuObjects_Table();
			int portIndex = tnb.getPortsTableIndex();
			pTable.setRow( portInfoRow, portIndex );
			cdb.setDataChanged( true );

			// The ports table shown to the user gets the number, a localized secure yes or no, and
			// the link association, and the ports task is then refreshed.
			DataDbTable portt = tnb.getPortsTable();
			String ptype = NLS.getString("NO");
			if (tnb.isPortType()) ptype = NLS.getString("YES");
			portt.setRow(new String[]{portNumber, ptype, linkAssoc}, portIndex);
			UserTaskManager u = tnb.getTnPortsUtm();
			u.refreshElement("TA_PORTS");
		} else if (command.equals("CANCEL")) {
		}

		Logfile.exiting(CLASS, METHOD);

	} // actionPerformed(...)


	/**
	 * Checks one logmode name; callers treat a non-empty return as an error text. The input is
	 * trimmed and upper-cased and must have 1 to 8 characters. It must start with a letter or
	 * national character and continue with letters, digits or national characters, so 'AB 1' fails
	 * on the space. A name that passes goes to KeyWord_8Chars.checkKeyword, whose result is
	 * returned unchanged.
	 */
	public String parse(String source) 
	throws com.ibm.ui.framework.IllegalUserDataException
	{
		Logfile.info("in TnLogmodeTableFormatter, source = "+source);
		source = source.trim().toUpperCase();
		int len = source.length();
		if (len < 1) return NLS.getString("INPUT_ERROR_1");

		if (len > 8) return NLS.getString("INPUT_MAX_LENGTH_8");

		char c = source.charAt(0);
		if (!Character.isLetter(c) && !Character.isNational(c))
			return NLS.getString("INPUT_ERROR_5");

		for (int i=1; i<len; i++) {
			c = source.charAt(i);
			if (!Character.isLetterOrDigit(c) && !Character.isNational(c))
				return NLS.getString("LOGMODE_TABLE_1");
		}

		return KeyWord_8Chars.checkKeyword(source);
	}


	/**
	 * Determines whether the current port has connectivity, that is, at least
	 * one LU coded on the panel or at least one mapped LU in the port.
	 * @return boolean <code>true</code> if there is at least one LU defined
	 * 		for this port; <code>false</code> otherwise.
	 */
	private boolean portHasConnectivity() {
		DataDbTable dgts = tnb.getDefaultGenericTerminalsTable();
		DataDbTable dsts = tnb.getDefaultSpecificTerminalsTable();
		DataDbTable dgps = tnb.getDefaultGenericPrintersTable();
		DataDbTable dsps = tnb.getDefaultSpecificPrintersTable();

		DataTable mids = tnb.getTn3270Data().getTemp_PortInfo_MappedClientIds_Table();

		// Rows keyed NULL are skipped, and any other mapped client row whose LU list in column 3
		// is not empty counts as an LU.
		boolean hasLus = false;
		for (int i=0; i<mids.getSize(); i++) {
			if (!((String)mids.getCell(0, i)).equals("NULL")) {
				DataTable mappedLus = (DataTable)mids.getCell(3, i);
				if (mappedLus.getSize() > 0) {
					hasLus = true;
					break;
				}
			}
		}

		return (dgts.getSize() > 0 || dsts.getSize() > 0 ||
				dgps.getSize() > 0 || dsps.getSize() > 0 || hasLus);
	}

} // class
