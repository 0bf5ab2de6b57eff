/*
 * Handles the push buttons of a panel that lists configured FTP servers, turning each command into
 * a child dialog or an in-place change to the server tables. actionPerformed strips any wizard
 * prefix from the command, pulls the shared data beans from the event's task manager, and then
 * dispatches on the command. Add seeds a new row and opens a wizard, Edit goes through
 * doEditEntry, Copy and Report open dialogs filled from the selected row, and Remove deletes the
 * row and its port reservations. doEditEntry relies on initializeBeans to copy the chosen server
 * row's columns into the FtpBean before the edit wizard is built, and then enables controls from
 * the flags just set. The selected index comes from the FtpBean and addresses both the panel table
 * and the server data table, so the two must stay row-aligned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.Vector;

/**
 * Registered as a task action listener; the bean fields below are re-read from the event's task
 * manager on every call, so nothing from an earlier button press is relied on.
 */
public class FTP_Servers_Handler implements TaskActionListener {
	private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
	/**
	 * Class tag passed as the first argument of every Logfile call in this class.
	 */
	private static final String CLASS = "FP: FTP_Servers_Handler";

	/**
	 * Task manager of the panel whose button raised the latest event; each child dialog is created
	 * with it as owner.
	 */
	private UserTaskManager utm;
	/**
	 * Shared bean array taken from the event's task manager and handed unchanged to every child
	 * task manager and to the Add wizard's state machine, so they all work on the same bean
	 * instances.
	 */
	private Object[] dataBeans;
	private ConfigDataBean cdb;
	private BasicSettingsBean bsb;
	private FtpBean ftpb;
	/**
	 * ftpsData and serverInfo are refreshed from the FtpBean for every command other than COMPLETE
	 * and CANCEL, and again in doEditEntry; initializeBeans reads serverInfo, so it must run only
	 * after one of those assignments.
	 */
	private FtpServerData ftpsData;
	private DataTable serverInfo;
	/**
	 * Column text is compared against these with equals, so the match is case-sensitive and "true"
	 * would not count as TRUE.
	 */
	private String TRUE = "TRUE";
	private String FALSE = "FALSE";

	/**
	 * This method is called when the user presses a pushbutton.
	 */
	public void actionPerformed(TaskActionEvent event) {
		final String METHOD = "actionPerformed";
		String command = "";
		String notes = "";
		// The source is kept in the utm field because child dialogs below use it as their owner
		// and it is stored in the FtpBean through setFtpServersUtm.
		utm = (UserTaskManager) (event.getSource());
		command = event.getActionCommand();
		// The entry log records the raw command, before any wizard prefix is removed.
		Logfile.entering(CLASS, METHOD, command);

		// get the "key" for each command
		// the command will either be in format "WIZARD_KEY.CONTROLID", or just
		// "CONTROLID", depending on what got the interrupt
		int index = command.lastIndexOf("."); //$NON-NLS-1$
		// Only the part after the last dot is kept, so WIZARD_KEY.B_REMOVE becomes B_REMOVE; a
		// command without a dot is left as it is.
		if (index != -1) {
			command = command.substring(index + 1);
		}

		// The beans sit at fixed positions given by TcpipMain constants; a bean of another type at
		// one of those positions would fail the casts below.
		dataBeans = utm.getDataObjects();
		ftpb = (FtpBean) (dataBeans[TcpipMain.FTPB]);
		cdb = (ConfigDataBean) (dataBeans[TcpipMain.CONFIGB]);
		bsb = (BasicSettingsBean) (dataBeans[TcpipMain.BASSETB]);

		// if we are wrapping up, there is nothing to do
		if (command.equals("COMPLETE")
				|| command.equals("CANCEL")) {
		}
		// otherwise we have work to do
		else {
			// set up the ftp beans
			this.ftpsData = ftpb.getFtpServerData();
			// Re-read on each command so the branches below see the server data the FtpBean holds
			// at this moment.
			this.serverInfo = ftpsData.getServerInfo();

			// if this is an Add command, launch the FTP_WZ wizard
			if (command.equals("B_ADD")) {
				// Marks the coming wizard run as a new server started from the list, the opposite
				// of doEditEntry, which sets setThisInMainWizard to false.
				ftpb.setFromNewButton(true);
				ftpb.setThisInMainWizard(true); /*
												 * so others know where it is
												 * coming from
												 */
				ftpsData.setNewServerInfo_Row(ftpsData.createNewFtpServerRow());
				// The fresh server row is installed as the new-server row and the wizard beans are
				// initialized before the wizard task manager is built.
				ftpb.initializeWizardBeans();

				UserTaskManager newUtm = null;
				try {
					// The wizard is owned by this panel's task manager and shares the same data
					// bean array.
					newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
							"FTP_WZ", dataBeans, null, utm);
				} catch (TaskManagerException t) {
					t.printStackTrace();
				} catch (Throwable t) {
					t.printStackTrace();
				}

				// Set handler on new wizard
				FTP_WZ_Handler ftpwh = new FTP_WZ_Handler();
				// One handler object receives both the commit and the cancel of the wizard.
				newUtm.addCommitListener(ftpwh);
				newUtm.addCancelListener(ftpwh);

				// Set state machine on wizard
				FTP_WZ_StateMachine wsm = new FTP_WZ_StateMachine(dataBeans);
				// The state machine gets the shared beans at construction and the wizard's own
				// task manager afterwards, so setUtm follows the constructor and comes before
				// invoke.
				newUtm.setStateMachine(wsm);
				wsm.setUtm(newUtm);

				// Stores this list panel's task manager in the FtpBean so code reached from the
				// wizard can get back to it.
				ftpb.setFtpServersUtm(utm);

				// Update the lv_pds caption based on "edit" or "client"
				newUtm.setCaptionText("FTP_Wizard_Names.LV_PDS", NLS
						.getString("DEFINED_PDS_CLIENT"));

				// Update the TLS tab caption based on "edit" or "client"
				String currentTitle = newUtm.getCaptionText("FTP_TLS"); //$NON-NLS-1$
				// The current caption is read first so the server title text is put in front of it
				// rather than replacing it; the Kerberos page below is handled the same way.
				newUtm.setCaptionText("FTP_TLS", NLS
						.getString("FTP_WIZARD_SERVER_TITLE")
						+ currentTitle);

				// Update the Kerberos TLS tab caption based on "edit" or
				// "client"
				currentTitle = newUtm.getCaptionText("FTP_Kerberos_TLS"); //$NON-NLS-1$
				newUtm.setCaptionText("FTP_Kerberos_TLS", NLS
						.getString("FTP_WIZARD_SERVER_TITLE")
						+ currentTitle);

				// The RACF ID and password checkboxes on the Kerberos TLS page start disabled for
				// a new server.
				newUtm.setEnabled("FTP_Kerberos_TLS.CH_RACFID", false);
				newUtm.setEnabled("FTP_Kerberos_TLS.CH_PW", false);

				// Launch the new wizard
				try {
					// invoke runs last, after handlers, state machine and captions are in place;
					// any throwable is printed and the method goes on to its exit log.
					newUtm.invoke();
				} catch (Throwable e) {
					e.printStackTrace();
				}

				// If this is an Edit command, launch FTP_PS_Main
			} else if (command.equals("B_EDIT")) {
				// Only the first selected index is used; an empty selection skips the edit.
				int[] selected = ftpb.getServersSelection();
				if (selected.length > 0)
					/* this should always have some selection */
					doEditEntry(selected[0]);

				// If this is a Copy command, launch FTP_CopyServer
			} else if (command.equals("B_COPY")) {
				// Copy takes the first selected index directly, so at least one row must be
				// selected when B_COPY fires.
				int x = ftpb.getServersSelection()[0]; /*
														 * table index of the
														 * source row
														 */
				Object[] row = serverInfo.getRow(x);
				// The source index is recorded and the three copy fields are emptied so values
				// from an earlier copy dialog are not carried into this one.
				ftpb.setServersTableIndex(x);
				ftpb.setcopyNewPort("");
				ftpb.setcopyNewConfig("");
				ftpb.setcopyNewProc("");

				UserTaskManager newUtm = null;
				try {
					newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
							"FTP_CopyServer", dataBeans, null, utm);
				} catch (TaskManagerException t) {
					t.printStackTrace();
				} catch (Throwable t) {
					t.printStackTrace();
				}

				// Set handler on new dialog
				FTP_CopyServer_Handler ph = new FTP_CopyServer_Handler();
				newUtm.addCancelListener(ph);
				newUtm.addCommitListener(ph);
				// The source labels come from columns 76, 28 and 78 of the selected row, the same
				// columns initializeBeans passes to setControlPort, setConfigName and setProcName.
				newUtm.setValue("LV_SOURCE_PORT", (String) row[76]);
				newUtm.setValue("LV_SOURCECONFIG", (String) row[28]);
				newUtm.setValue("LV_SOURCEPROC", (String) row[78]);
				// Update the member intro caption
				newUtm.setCaptionText("LV_MEMBER_INTRO", NLS
						.getString("DEFINED_PDS"));

				ftpb.setFtpServersUtm(utm);

				// Launch the new dialog
				try {
					newUtm.invoke();
				} catch (Throwable e) {
					e.printStackTrace();
				}

				// If this is a Remove command, remove the selected server
			} else if (command.equals("B_REMOVE")) {
				// Confirm deletion
				TaskMessage infoMsg = new TaskMessage(utm, NLS
						.getString("REMOVING_FTP_SERVER"), NLS
						.getString("CONFIRM_DELETION"), 4,
						IpTools.YES_NO_OPT, null);
				// Any answer other than YES returns at once and leaves both tables untouched.
				if (infoMsg.invoke() != IpTools.YES_RESULT)
					return;
				DataDbTable panelTable = ftpb.getServersTable();
				int x = ftpb.getServersSelection()[0];
				String proc = (String) panelTable.getCellValue(0, x);
				// Proc name and control port come from columns 0 and 1 of the panel table; the
				// port must parse as an integer because it goes through Integer.parseInt when the
				// reservations are released.
				String port = (String) panelTable.getCellValue(1, x);

				// The naming object from the user input is where the port reservations for this
				// server are released.
				Naming n = cdb.getUserInput().getNaming();

				// These locals shadow the fields of the same names for the rest of the Remove
				// branch.
				FtpServerData ftpsData = ftpb.getFtpServerData();
				DataTable serverInfo = ftpsData.getServerInfo();
				String procName = proc;
				String dataPortLow = (String) serverInfo.getCell(70, x);
				String dataPortHigh = (String) serverInfo.getCell(71, x);
				// Counters for how many rows, this one included, share the control port and the
				// exact data port range.
				int serversUsingDataPort = 0;
				int serversUsingDataPortRange = 0;
				// Proc names shorter than eight characters get a trailing 1 before the control
				// port is released; FTPD becomes FTPD1, while an eight-character name is used as
				// is.
				if (procName.length() < 8)
					procName = procName + "1"; //$NON-NLS-1$

				/*
				 * Loop through the table to find the number of servers that are
				 * using the port and the data port range
				 */
				for (int i = 0; i < serverInfo.getSize(); i++) {
					// The counts include the row being removed, so a count of 1 means no other
					// server shares the value. The scan must finish before serverInfo.deleteRow,
					// which would drop the row from the table. The cells must hold non-null
					// strings because equals is called on them.
					String tempPort = (String) serverInfo.getCell(76, i);
					String tempPortLow = (String) serverInfo.getCell(70, i);
					String tempPortHigh = (String) serverInfo.getCell(71, i);

					// The reservation one below the control port (20 for port 21, reserved to any
					// proc) is released only when this is the sole server on that control port.
					if (tempPort.equals(port))
						serversUsingDataPort++;
					if ((tempPortLow.equals(dataPortLow))
							&& (tempPortHigh.equals(dataPortHigh)))
						serversUsingDataPortRange++;
				}

				// delete the control port
				n.deleteFtpPort(Integer.parseInt(port), procName);

				// delete the data port (control port - 1)
				if (serversUsingDataPort == 1)
					n.deleteFtpPort(Integer.parseInt(port) - 1, "*"); //$NON-NLS-1$

				// delete the data port range
				if (!dataPortLow.equals("") && !dataPortHigh.equals("")) { //$NON-NLS-1$ //$NON-NLS-2$
					// The range is released, by passing -1 for both bounds, only when both bounds
					// are non-empty and no other row has the same low and high pair.
					if ((serversUsingDataPortRange == 1))
						n.updateFtpPortRange(serverInfo, x, -1, -1);
				}

				// delete the row from the serverInfo table
				notes = " removing server " + x + ", Proc name: " + proc
						+ ", port: " + port;
				Logfile.info(CLASS, METHOD, notes);
				// Both tables lose row x at the same index, which keeps them aligned for later
				// selections.
				serverInfo.deleteRow(x);

				// delete the row from the panel table
				panelTable.deleteRow(x);
				// The selection is adjusted only when it would point past the end. With three rows
				// and x = 2, two remain and the selection becomes 1. With x = 0 it stays 0, now
				// naming the row that moved up.
				if (panelTable.getSize() == 0) {
					ftpb.setServersSelection(new int[0]);
				} else if (x == panelTable.getSize()) {
					ftpb.setServersSelection(new int[] { x - 1 });
				}
				// Redraws the server list so the removed row disappears.
				utm.refreshElement("TA_SERVERS"); //$NON-NLS-1$

				// If this is a Report command, launch FTP_PS_Report
			} else if (command.equals("B_REPORT")) {
				DataDbTable table = ftpb.getServersTable();
				// The report uses the first selected row; server name and port come from the panel
				// table and fill the dialog caption.
				int x = ftpb.getServersSelection()[0];
				String server = (String) table.getCellValue(0, x);
				String port = (String) table.getCellValue(1, x);

				// Launch PS_Report
				FtpServerData ftpsData = ftpb.getFtpServerData();
				// Each generated line is followed by CRLF, so three lines give a string ending in
				// the third CRLF pair; the proc text below is built the same way.
				Vector ftpDataVector = FtpDataConfig.build(ftpsData
						.getServerInfo(), x);
				String ftpDataString = "";
				for (int i = 0; i < ftpDataVector.size(); i++) {
					ftpDataString += (String) ftpDataVector.elementAt(i)
							+ "\r\n";
				}
				// The proc text also depends on the PDS name held by the basic settings bean.
				Vector ftpProcVector = FtpProcConfig.build(ftpsData
						.getServerInfo(), bsb.getPDSName(), x);
				String ftpProcString = "";
				for (int i = 0; i < ftpProcVector.size(); i++) {
					ftpProcString += (String) ftpProcVector.elementAt(i)
							+ "\r\n";
				}

				UserTaskManager newUtm = null;
				try {
					newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
							"FTP_PS_Report", dataBeans, null, utm);
				} catch (TaskManagerException t) {
					t.printStackTrace();
				} catch (Throwable t) {
					t.printStackTrace();
				}

				// Set handler on new dialog
				FTP_PS_Report_Handler ph = new FTP_PS_Report_Handler();
				newUtm.addCommitListener(ph);
				newUtm.addCancelListener(ph);
				newUtm
						.setCaptionText("FTP_PS_Report", NLS.getString("FTP_REPORT_TITLE", new String[] {server, port})); //$NON-NLS-1$ //$NON-NLS-2$
				// Both report pages use a text area with the same control id, told apart by their
				// page prefix.
				newUtm.setValue("FTP_ReportConfig.TA_CONFIGURATION", ftpDataString); //$NON-NLS-1$
				newUtm.setValue("FTP_ReportProc.TA_CONFIGURATION", ftpProcString); //$NON-NLS-1$

				// Launch the new dialog
				try {
					newUtm.invoke();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
		Logfile.exiting(CLASS, METHOD);
	}

	/**
	 * Launch the ftp_psmain wizard (FTP).
	 * 
	 * @param x
	 *            index of the selected server row
	 */
	private void doEditEntry(int x) {
		final String METHOD = "doEditEntry";
		// For Edit, remember which row is being edited
		ftpb.setServersTableIndex(x);
		// The four panel cells are read only to build the log line below.
		DataDbTable table = ftpb.getServersTable();
		String pn = (String) table.getCellValue(0, x);
		String pt = (String) table.getCellValue(1, x);
		String tls = (String) table.getCellValue(2, x);
		String kerb = (String) table.getCellValue(3, x);

		String notes = " editing server: index=" + x + ", " + pn + " " + pt + " " + tls + "" + kerb;
		Logfile.info(CLASS, METHOD, notes);

		// Set up the ftp beans
		ftpsData = ftpb.getFtpServerData();
		// serverInfo is refreshed here because initializeBeans reads it, so this assignment must
		// come before that call.
		serverInfo = ftpsData.getServerInfo();
		serverInfo.getRow(x);

		// initialize the wizard's beans
		initializeBeans(x);

		// Marks the run as an edit from the list, the opposite of the Add branch, and clears the
		// start directory warning flag before the wizard opens.
		ftpb.setThisInMainWizard(false); /* so others know where it is coming from */
		ftpb.setStartDirWarningIssued(false);

		UserTaskManager newUtm = null;
		try {
			newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
					"FTP_PS_Main", dataBeans, null, utm);
		} catch (TaskManagerException t) {
			t.printStackTrace();
		} catch (Throwable t) {
			t.printStackTrace();
		}

		// Set handler on new wizard
		FTP_PS_Main_Handler ph = new FTP_PS_Main_Handler();
		newUtm.addCommitListener(ph);
		newUtm.addCancelListener(ph);

		// Both task managers are recorded in the FtpBean after construction: the edit wizard's own
		// and this list panel's.
		ftpb.setFtpPsMainUtm(newUtm);
		ftpb.setFtpServersUtm(utm);

		newUtm.setCaptionText("FTP_Main_Basic.LV_MEMBER_INTRO", NLS //$NON-NLS-1$
				.getString("DEFINED_PDS"));
		// The SQL file type group and its combo box are hidden in the edit wizard.
		newUtm.setShown("FTP_Main_SQL.GB_FILETYPE", false); //$NON-NLS-1$
		newUtm.setShown("FTP_Main_SQL.CB_FILETYPE", false); //$NON-NLS-1$
		// The enable states set from here on depend on flags that initializeBeans has just loaded
		// from the row, so that call must come first.
		if (ftpb.isAccessErrorMsgs())
			newUtm.setEnabled("FTP_Main_AttackPrevention.CH_LOG", true); //$NON-NLS-1$
		else
			newUtm.setEnabled("FTP_Main_AttackPrevention.CH_LOG", false); //$NON-NLS-1$ 

		// Set the MVS Timer controls
		if (ftpb.isInactiveEnabled()) {
			// A timer's text field and its seconds label are always enabled or disabled together;
			// a timer stored as 0 in the row reaches this point disabled.
			newUtm.setEnabled("FTP_Main_Timers.TF_INACTIVE", true); //$NON-NLS-1$
			newUtm
					.setEnabled("FTP_Main_Timers.LB_INACTIVE_SECONDS", true); //$NON-NLS-1$
		} else {
			newUtm.setEnabled("FTP_Main_Timers.TF_INACTIVE", false); //$NON-NLS-1$
			newUtm.setEnabled("FTP_Main_Timers.LB_INACTIVE_SECONDS", //$NON-NLS-1$
					false);
		}
		if (ftpb.isFtpKeepAliveEnabled()) {
			newUtm.setEnabled("FTP_Main_Timers.TF_FTPKEEPALIVE", true); //$NON-NLS-1$
			newUtm.setEnabled("FTP_Main_Timers.LB_FTPKEEPALIVE_SECONDS", //$NON-NLS-1$
					true);
		} else {
			newUtm.setEnabled("FTP_Main_Timers.TF_FTPKEEPALIVE", false); //$NON-NLS-1$
			newUtm.setEnabled("FTP_Main_Timers.LB_FTPKEEPALIVE_SECONDS", //$NON-NLS-1$
					false);
		}
		if (ftpb.isDataTimeoutEnabled()) {
			newUtm.setEnabled("FTP_Main_Timers.TF_DATATIMEOUT", true); //$NON-NLS-1$
			newUtm.setEnabled("FTP_Main_Timers.LB_DATATIMEOUT_SECONDS", //$NON-NLS-1$
					true);
		} else {
			newUtm.setEnabled("FTP_Main_Timers.TF_DATATIMEOUT", false); //$NON-NLS-1$
			newUtm.setEnabled("FTP_Main_Timers.LB_DATATIMEOUT_SECONDS", //$NON-NLS-1$
					false);
		}
		if (ftpb.isDConnTimeEnabled()) {
			newUtm.setEnabled("FTP_Main_Timers.TF_DCONNTIME", true); //$NON-NLS-1$
			newUtm.setEnabled("FTP_Main_Timers.LB_CONNTIME_SECONDS", true); //$NON-NLS-1$
		} else {
			newUtm.setEnabled("FTP_Main_Timers.TF_DCONNTIME", false); //$NON-NLS-1$
			newUtm.setEnabled("FTP_Main_Timers.LB_CONNTIME_SECONDS", //$NON-NLS-1$
					false);
		}
		if (ftpb.isChkPtIntEnabled()) {
			// The checkpoint interval has only a text field, with no seconds label to switch.
			newUtm.setEnabled("FTP_Main_Timers.TF_NUM_RECORDS", true); //$NON-NLS-1$
		} else {
			newUtm.setEnabled("FTP_Main_Timers.TF_NUM_RECORDS", false); //$NON-NLS-1$
		}

		// The security button is available when either TLS or Kerberos was turned on from the row.
		if (ftpb.isTlsEnabled() || ftpb.isKerberosEnabled())
			newUtm.setEnabled("FTP_Main_Basic.B_SECURITY", true); //$NON-NLS-1$
		else
			newUtm.setEnabled("FTP_Main_Basic.B_SECURITY", false);

		try {
			newUtm.invoke();
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sets up the beans for the existing server's information.
	 * 
	 * @param x
	 *            index of the server row
	 */
	private void initializeBeans(int x) {
		System.out.println("in FTP_Servers_Handler.initializeBeans");

		// Every column read below is cast to String except 26, 62, 127 and 130, which hold
		// DataTable objects; a null or differently typed cell throws, so the row must be fully
		// populated.
		Object[] row = serverInfo.getRow(x);

		// set up ftpb default for secure ftp
		if (((String) row[90]).equals("REQUIRED"))
			ftpb.setSecurityRequired(true);
		else
			ftpb.setSecurityRequired(false);
		// Three cases: NO_CLIENT_AUTH turns off authentication, RACF ID and secure password;
		// REQUIRED turns authentication on without RACF ID; any other value turns both on. In the
		// last two, column 93 equal to REQUIRED sets secure password to false, anything else sets
		// it to true.
		if (((String) row[91]).equals("NO_CLIENT_AUTH")) {
			ftpb.setClientAuthEnabled(false);
			ftpb.setRacfId(false);
			ftpb.setSecurePassword(false);
		} else if (((String) row[91]).equals("REQUIRED")) {
			ftpb.setClientAuthEnabled(true);
			ftpb.setRacfId(false);
			if (((String) row[93]).equals("REQUIRED"))
				ftpb.setSecurePassword(false);
			else
				ftpb.setSecurePassword(true);
		} else {
			ftpb.setClientAuthEnabled(true);
			ftpb.setRacfId(true);
			if (((String) row[93]).equals("REQUIRED"))
				ftpb.setSecurePassword(false);
			else
				ftpb.setSecurePassword(true);
		}
		// A value other than NEVER, CLEAR, PRIVATE or SAFE leaves the data security selection as
		// it already stood in the bean; the control security chain below acts the same for values
		// other than its three.
		if (((String) row[89]).equals("NEVER"))
			ftpb.setDataSecuritySelection(new String[] { "RB_D_NEVER" });
		else if (((String) row[89]).equals("CLEAR"))
			ftpb.setDataSecuritySelection(new String[] { "RB_D_CLEAR" });
		else if (((String) row[89]).equals("PRIVATE"))
			ftpb.setDataSecuritySelection(new String[] { "RB_D_PRIVATE" });
		else if (((String) row[89]).equals("SAFE"))
			ftpb.setDataSecuritySelection(new String[] { "RB_D_SAFE" });
		if (((String) row[88]).equals("CLEAR"))
			ftpb
					.setControlSecuritySelection(new String[] { "RB_CONTROL_CLEAR" });
		else if (((String) row[88]).equals("PRIVATE"))
			ftpb
					.setControlSecuritySelection(new String[] { "RB_CONTROL_PRIVATE" });
		else if (((String) row[88]).equals("SAFE"))
			ftpb
					.setControlSecuritySelection(new String[] { "RB_KERBCONTROL_SAFE" });

		// The access error flag is the inverse of column 0: the text FALSE turns it on and any
		// other text turns it off.
		ftpb.setAccessErrorMsgs(((String) row[0]).equals(FALSE));
		ftpb.setDebugAccEnabled(((String) row[36]).equals(TRUE));

		// Only the exact text 1 turns the reply security level on.
		if (((String) row[82]).equals("1"))
			ftpb.setReplySecurityLevel(true);
		else
			ftpb.setReplySecurityLevel(false);

		ftpb.setDebugOnSite(((String) row[37]).equals(TRUE));
		ftpb.setDumpOnSite(((String) row[40]).equals(TRUE));

		// client commands and access
		if (((String) row[73]).equals("ACCEPT"))
			ftpb.setPortCommandSelection(new String[] { "RB_YES" });
		else
			ftpb.setPortCommandSelection(new String[] { "RB_NO" });
		// Each checkbox is on only for the exact text NOREDIRECT or NOLOWPORTS; any other value
		// turns it off.
		ftpb.setPortIpAddr(((String) row[74]).equals("NOREDIRECT"));
		ftpb.setPortPort(((String) row[75]).equals("NOLOWPORTS"));
		ftpb.setBanner((String) row[21]);
		ftpb.setLoginMsg((String) row[63]);
		ftpb.setAnonymousLoginMsg((String) row[14]);

		// server info fields: admin email address and default paths for mvs and
		// hfs
		ftpb.setAdminEmailAddress((String) row[1]);
		ftpb.setMvsInfo((String) row[68]);
		ftpb.setAnonMvsInfo((String) row[15]);
		ftpb.setHfsInfo((String) row[52]);
		ftpb.setAnonHfsInfo((String) row[12]);

		// port and config name
		ftpb.setControlPort((String) row[76]);
		ftpb.setLowerPort((String) row[70]);
		ftpb.setUpperPort((String) row[71]);
		ftpb.setConfigName((String) row[28]);
		// proc name
		ftpb.setProcName((String) row[78]);

		// extras settings
		if (((String) row[43]).equals(TRUE))
			ftpb.setTlsEnabled(true);
		else
			ftpb.setTlsEnabled(false);
		if (((String) row[44]).equals(TRUE))
			ftpb.setKerberosEnabled(true);
		else
			ftpb.setKerberosEnabled(false);

		// Only HFS picks the HFS start directory; any other value, empty included, picks MVS.
		if (((String) row[116]).equals("HFS"))
			ftpb.setStartDirSelection(new String[] { "RB_STARTHFS" });
		else
			ftpb.setStartDirSelection(new String[] { "RB_STARTMVS" });

		// syslog information
		ftpb.setAutoLog(((String) row[17]).equals(TRUE));

		// jes options
		if (((String) row[56]).equals("1"))
			ftpb.setJesInterfaceLevelSelection(new String[] { "RB_JES_USERID" });
		else
			ftpb
					.setJesInterfaceLevelSelection(new String[] { "RB_JESS_JESSPOOL" });
		// The three JES values are copied as text, with no check here on their range.
		ftpb.setJesEntryLimit((String) row[55]);
		ftpb.setJesLRecL((String) row[57]);
		ftpb.setJesPutGetTO((String) row[58]);
		// An asterisk is shown with the DEFAULT text; any other value is itself used as a key into
		// NLS for the shown record format.
		if (((String) row[59]).equals("*"))
			ftpb.setJesRecfm(NLS.getString("DEFAULT"));
		else
			ftpb.setJesRecfm(NLS.getString((String) row[59]));

		// Server SMF Logging options: ----------------------------------

		if ((((String) row[94]).equals("STD"))
				|| (((String) row[95]).equals("TYPE119"))) {
			// The all-types group applies when column 94 is STD or column 95 is TYPE119, and each
			// type flag then follows its own column: STD with an empty column 95 gives type 118 on
			// and type 119 off.
			ftpb.setSmfSelection(new String[] { "RB_LOGALL_GROUP" });
			ftpb.setSmfEnable(true);
			ftpb.setAllType119(((String) row[95]).equals("TYPE119"));
			ftpb.setAllType118(((String) row[94]).equals("STD"));
		}

		else if (((String) row[96]).equals("") && ((String) row[97]).equals("")
				&& ((String) row[98]).equals("")
				&& ((String) row[99]).equals("")
				&& ((String) row[103]).equals("")
				&& ((String) row[104]).equals("")
				&& ((String) row[105]).equals("")
				&& ((String) row[106]).equals("")
				&& ((String) row[107]).equals("")
				&& ((String) row[108]).equals("")
				&& ((String) row[111]).equals("")
				&& ((String) row[112]).equals("")) {
			// With no all-types value and all twelve per-command columns empty, the group choice
			// is kept but SMF is switched off and type 119 is preset on.
			ftpb.setSmfSelection(new String[] { "RB_LOGALL_GROUP" });
			ftpb.setSmfEnable(false);
			ftpb.setAllType118(false);
			ftpb.setAllType119(true);
		}

		else {
			// Any per-command value selects individual logging; the per-command flags themselves
			// are set in the blocks below.
			ftpb.setSmfSelection(new String[] { "RB_LOGSELECTED" });
			ftpb.setSmfEnable(true);
			ftpb.setAllType118(false);
			ftpb.setAllType119(true);
		}

		ftpb.setCallSmfExit(((String) row[100]).equals(TRUE));

		ftpb.setSmfJes(((String) row[101]).equals(TRUE));

		ftpb.setSmfSql(((String) row[109]).equals(TRUE));

		ftpb.setSyslogRealIDs(((String) row[51]).equals(TRUE));

		ftpb.setSyslogAnonIDs(((String) row[9]).equals(TRUE));
		// Drops any logging popup task manager held in the bean from an earlier run.
		ftpb.setFtpMainLoggingPopupUtm(null);

		// Each of the six command blocks follows one rule: both columns empty means the command is
		// off, subtype STD and type 119 preset on; otherwise it is on, type 118 is on with the
		// first column as subtype when that column is non-empty, and type 119 is on only for the
		// text TYPE119. APPEND with 96 empty and 97 TYPE119 gives type 118 off, subtype STD and
		// type 119 on.
		if (((String) row[96]).equals("") && ((String) row[97]).equals("")) {
			ftpb.setAPPEND(false);
			ftpb.setAPPEND_T118(false);
			ftpb.setAPPEND_Subtype("STD");
			ftpb.setAPPEND_T119(true);
		} else {
			ftpb.setAPPEND(true);

			if (((String) row[96]).equals("")) {
				ftpb.setAPPEND_T118(false);
				ftpb.setAPPEND_Subtype("STD");
			} else {
				ftpb.setAPPEND_T118(true);
				ftpb.setAPPEND_Subtype((String) row[96]);
			}

			ftpb.setAPPEND_T119(((String) row[97]).equals("TYPE119"));

		}

		// The DELETE command follows the same rule using columns 98 and 99.
		if (((String) row[98]).equals("") && ((String) row[99]).equals("")) {
			ftpb.setDELETE(false);
			ftpb.setDELETE_T118(false);
			ftpb.setDELETE_Subtype("STD");
			ftpb.setDELETE_T119(true);
		} else {
			ftpb.setDELETE(true);

			if (((String) row[98]).equals("")) {
				ftpb.setDELETE_T118(false);
				ftpb.setDELETE_Subtype("STD");
			} else {
				ftpb.setDELETE_T118(true);
				ftpb.setDELETE_Subtype((String) row[98]);
			}

			ftpb.setDELETE_T119(((String) row[99]).equals("TYPE119"));

		}

		// Logon failures use columns 103 and 104 under the same rule.
		if (((String) row[103]).equals("") && ((String) row[104]).equals("")) {
			ftpb.setLogonFailures(false);
			ftpb.setLogonFailures_T118(false);
			ftpb.setLogonFailures_Subtype("STD");
			ftpb.setLogonFailures_T119(true);
		} else {
			ftpb.setLogonFailures(true);

			if (((String) row[103]).equals("")) {
				ftpb.setLogonFailures_T118(false);
				ftpb.setLogonFailures_Subtype("STD");
			} else {
				ftpb.setLogonFailures_T118(true);
				ftpb.setLogonFailures_Subtype((String) row[103]);
			}

			ftpb.setLogonFailures_T119(((String) row[104]).equals("TYPE119"));

		}

		// RENAME uses columns 105 and 106 under the same rule.
		if (((String) row[105]).equals("") && ((String) row[106]).equals("")) {
			ftpb.setRENAME(false);
			ftpb.setRENAME_T118(false);
			ftpb.setRENAME_Subtype("STD");
			ftpb.setRENAME_T119(true);
		} else {
			ftpb.setRENAME(true);

			if (((String) row[105]).equals("")) {
				ftpb.setRENAME_T118(false);
				ftpb.setRENAME_Subtype("STD");
			} else {
				ftpb.setRENAME_T118(true);
				ftpb.setRENAME_Subtype((String) row[105]);
			}

			ftpb.setRENAME_T119(((String) row[106]).equals("TYPE119"));

		}

		// RETRIEVE uses columns 107 and 108 under the same rule.
		if (((String) row[107]).equals("") && ((String) row[108]).equals("")) {
			ftpb.setRETRIEVE(false);
			ftpb.setRETRIEVE_T118(false);
			ftpb.setRETRIEVE_Subtype("STD");
			ftpb.setRETRIEVE_T119(true);
		} else {
			ftpb.setRETRIEVE(true);

			if (((String) row[107]).equals("")) {
				ftpb.setRETRIEVE_T118(false);
				ftpb.setRETRIEVE_Subtype("STD");
			} else {
				ftpb.setRETRIEVE_T118(true);
				ftpb.setRETRIEVE_Subtype((String) row[107]);
			}

			ftpb.setRETRIEVE_T119(((String) row[108]).equals("TYPE119"));

		}

		// STORE uses columns 111 and 112 under the same rule.
		if (((String) row[111]).equals("") && ((String) row[112]).equals("")) {
			ftpb.setSTORE(false);
			ftpb.setSTORE_T118(false);
			ftpb.setSTORE_Subtype("STD");
			ftpb.setSTORE_T119(true);
		} else {
			ftpb.setSTORE(true);

			if (((String) row[111]).equals("")) {
				ftpb.setSTORE_T118(false);
				ftpb.setSTORE_Subtype("STD");
			} else {
				ftpb.setSTORE_T118(true);
				ftpb.setSTORE_Subtype((String) row[111]);
			}

			ftpb.setSTORE_T119(((String) row[112]).equals("TYPE119"));

		}

		// sql info
		ftpb.setDb2((String) row[32]);
		ftpb.setDb2Plan((String) row[33]);
		ftpb.setSpreadEnabled(((String) row[114]).equals(TRUE));
		// NAMES selects column names for both choices; any other value selects labels, with ANY
		// sending the no-label fallback to column names and everything else to column numbers.
		if (((String) row[115]).equals("NAMES")) {
			ftpb.setSqlColsSelection(new String[] { "RB_NAMES" });
			ftpb.setSqlNoLabelsSelection(new String[] { "RB_COLUMN_NAME" });
		} else {
			ftpb.setSqlColsSelection(new String[] { "RB_LABELS" });
			if (((String) row[115]).equals("ANY"))
				ftpb.setSqlNoLabelsSelection(new String[] { "RB_COLUMN_NAME" });
			else
				ftpb
						.setSqlNoLabelsSelection(new String[] { "RB_COLUMN_NUMBERS" });
		}

		// timers; a value of "0" means the timer is disabled
		if (((String) row[53]).equals("0")) {
			// A stored 0 disables the timer and puts a default in its field, 300 here; the
			// keep-alive, data timeout, connection time and checkpoint timers below use 7200, 300,
			// 120 and 10000.
			ftpb.setInactiveEnabled(false);
			ftpb.setInactive("300");
		} else {
			ftpb.setInactiveEnabled(true);
			ftpb.setInactive((String) row[53]);
		}
		if (((String) row[50]).equals("0")) {
			ftpb.setFtpKeepAliveEnabled(false);
			ftpb.setFtpKeepAlive("7200");
		} else {
			ftpb.setFtpKeepAliveEnabled(true);
			ftpb.setFtpKeepAlive((String) row[50]);
		}

		if (((String) row[31]).equals("0")) {
			ftpb.setDataTimeoutEnabled(false);
			ftpb.setDataTimeOut("300");
		} else {
			ftpb.setDataTimeoutEnabled(true);
			ftpb.setDataTimeOut((String) row[31]);
		}

		if (((String) row[35]).equals("0")) {
			ftpb.setDConnTimeEnabled(false);
			ftpb.setDConnTime("120");
		} else {
			ftpb.setDConnTimeEnabled(true);
			ftpb.setDConnTime((String) row[35]);
		}

		if (((String) row[25]).equals("0")) {
			ftpb.setChkPtIntEnabled(false);
			ftpb.setChkPtInt("10000");
		} else {
			ftpb.setChkPtIntEnabled(true);
			ftpb.setChkPtInt((String) row[25]);
		}

		// control connection data code page
		ftpb.setControlUserTable("");
		// Both fields are emptied first so only the branch taken below leaves a value in one of
		// them.
		ftpb.setControlIconv("");
		// TRUE in column 45 wins and gives ISO8859 with UTF-8. Otherwise a user table in column 24
		// wins, and only when it is empty does column 29 decide: empty gives default,
		// FTP_STANDARD_TABLE gives standard, 7BIT gives ISO8859, and anything else is kept as an
		// iconv name.
		if (((String) row[45]).equals(TRUE)) {
			ftpb.setControlTranslationSelection(new String[] { "RB_ISO8859" });
			ftpb.setUtf8Enabled(true);
		} else {
			ftpb.setUtf8Enabled(false);
			if (((String) row[24]).equals("")) {
				// there is no user-defined table
				// now look at iconv case:
				if (((String) row[29]).equals("")) {
					ftpb.setControlTranslationSelection(new String[] { "RB_DEFAULT" });
				} else if (((String) row[29])
						.equals("FTP_STANDARD_TABLE")) {
					ftpb.setControlTranslationSelection(new String[] { "RB_STANDARD" });
				} else if (((String) row[29]).equals("7BIT")) {
					ftpb.setControlTranslationSelection(new String[] { "RB_ISO8859" });
				} else { // should end up with ICONV
					ftpb.setControlTranslationSelection(new String[] { "RB_ICONV" });
					ftpb.setControlIconv((String) row[29]);
				}
			} else {
				ftpb
						.setControlTranslationSelection(new String[] { "RB_USERDEFINED" });
				ftpb.setControlUserTable((String) row[24]);
			}
		}

		// single byte data code page
		ftpb.setDataSingleUserDefined("");
		// The three single-byte fields are emptied first so only the branch chosen below refills
		// one of them.
		ftpb.setDataSingleIconvNet("");
		ftpb.setDataSingleIconvHost("");
		String sbdataconn = (String) row[84];
		// The empty test runs first, so substring(0, 1) is never called on an empty string.
		if (sbdataconn.equals("")) {
			ftpb.setDataSingleSelection(new String[] { "RB_DEFAULT" });
		} else if (sbdataconn.equals("FTP_STANDARD_TABLE")) {
			ftpb.setDataSingleSelection(new String[] { "RB_STANDARD" });
		} else if (sbdataconn.substring(0, 1).equals("(")) { // ICONV
			// A value starting with a parenthesis is read as (host,net): for (HOSTCP,NETCP) the
			// comma is at 7, host is characters 1 to 6 and net runs from 8 up to the closing
			// parenthesis at 13, giving HOSTCP and NETCP.
			ftpb.setDataSingleSelection(new String[] { "RB_ICONV" }); // iconv
			int commaIndex = sbdataconn.indexOf(",");
			String iconvHost = sbdataconn.substring(1, commaIndex);
			int endparen = sbdataconn.indexOf(")", commaIndex);
			String iconvNet = sbdataconn.substring(commaIndex + 1, endparen);
			
			ftpb.setDataSingleIconvNet(iconvNet);
			ftpb.setDataSingleIconvHost(iconvHost);
		} else {
			ftpb.setDataSingleSelection(new String[] { "RB_USERDEFINED" }); 
			ftpb.setDataSingleUserDefined(sbdataconn);
		}
		// RB_END is the default choice and is replaced only when column 85 is TRUE.
		ftpb.setSingleSubSelection(new String[] {"RB_END"});
		if (((String)row[85]).equals(TRUE)) 
			ftpb.setSingleSubSelection(new String[] {"RB_REPLACE"});
			
		// hfs conditional disposition
		if (((String) row[27]).equals("DELETE"))
			ftpb.setHfsCondDispSelection(new String[] { "RB_DELETE" });
		else
			ftpb.setHfsCondDispSelection(new String[] { "RB_KEEP" });
		// list sub dir
		if (((String) row[61]).equals(TRUE))
			ftpb.setListSubDirSelection(new String[] { "RB_SPAN" });
		else
			ftpb.setListSubDirSelection(new String[] { "RB_RESTRICT" });

		// extras part 2
		ftpb.setExtMdtmEnabled(((String) row[47]).equals(TRUE));
		ftpb.setExtSizeEnabled(((String) row[46]).equals(TRUE));
		ftpb.setExtRest_StreamEnabled(((String) row[48]).equals(TRUE));

		// umask panel
		String umask = (String) row[126];
		// The first three characters of column 126 are mapped digit by digit: 027 gives READWRITE
		// for owner, READONLY for group and RWNONE for general. Digits other than 0, 2, 4 and 7
		// are kept as the raw digit, and a value shorter than three characters makes substring
		// throw.
		String umaskOwner = umask.substring(0, 1);
		if (umaskOwner.equals("2")) {
			umaskOwner = NLS.getString("READONLY");
		} else if (umaskOwner.equals("0")) {
			umaskOwner = NLS.getString("READWRITE");
		} else if (umaskOwner.equals("4")) {
			umaskOwner = NLS.getString("WRITEONLY");
		} else if (umaskOwner.equals("7")) {
			umaskOwner = NLS.getString("RWNONE");
		}
		String umaskGroup = umask.substring(1, 2);
		if (umaskGroup.equals("2")) {
			umaskGroup = NLS.getString("READONLY");
		} else if (umaskGroup.equals("0")) {
			umaskGroup = NLS.getString("READWRITE");
		} else if (umaskGroup.equals("4")) {
			umaskGroup = NLS.getString("WRITEONLY");
		} else if (umaskGroup.equals("7")) {
			umaskGroup = NLS.getString("RWNONE");
		}
		String umaskGeneral = umask.substring(2, 3);
		if (umaskGeneral.equals("2")) {
			umaskGeneral = NLS.getString("READONLY");
		} else if (umaskGeneral.equals("0")) {
			umaskGeneral = NLS.getString("READWRITE");
		} else if (umaskGeneral.equals("4")) {
			umaskGeneral = NLS.getString("WRITEONLY");
		} else if (umaskGeneral.equals("7")) {
			umaskGeneral = NLS.getString("RWNONE");
		}
		ftpb.setUmaskOwner(umaskOwner);
		ftpb.setUmaskGroup(umaskGroup);
		ftpb.setUmaskGeneral(umaskGeneral);

		// encoding panel
		String mbdataconn = (String) row[65];
		// The multibyte host and net fields are cleared when the multibyte string is empty and the
		// single-byte one holds no "(host,net)" pair.
		if (mbdataconn.equals("") && !sbdataconn.startsWith("(")) {
			ftpb.setMultiDataNet("");
			ftpb.setMultiDataHost("");
			// With no multibyte string and no single-byte pair, single-byte encoding is chosen and
			// the pair fields are emptied.
			ftpb.setEncodingSelection(new String[] { "RB_SINGLE" });
		} else {
			String names = "";
			
			// Column 42 equal to SBCS parses the single-byte string; anything else parses the
			// multibyte string. The chosen string must hold a comma with a closing parenthesis
			// after it, or substring throws.
			if (((String) row[42]).equals("SBCS")) {
				ftpb.setEncodingSelection(new String[] { "RB_SINGLE" });
				names = sbdataconn;
			} else {
				ftpb.setEncodingSelection(new String[] { "RB_MULTI" });
				names = mbdataconn;
			}
		
			int commaIndex = names.indexOf(",");
			// The pair is split like the single-byte one above, skipping the opening character, so
			// (HOST,NET) gives HOST and NET.
			String iconvHost = names.substring(1, commaIndex);
			int endparen = names.indexOf(")", commaIndex);
			String iconvNet = names.substring(commaIndex + 1, endparen);
			
			ftpb.setMultiDataNet(iconvNet);
			ftpb.setMultiDataHost(iconvHost);
			
		}

		// get the data connection code page checkbox data
		// first, set all the bools to false
		ftpb.setBig5Enabled(false);
		// All nine flags are cleared before the scan so only names present in this row end up
		// true.
		ftpb.setEucKanjiEnabled(false);
		ftpb.setHangeulEnabled(false);
		ftpb.setJis78KjEnabled(false);
		ftpb.setJis83KjEnabled(false);
		ftpb.setKsc5601Enabled(false);
		ftpb.setSChineseEnabled(false);
		ftpb.setSJisKanjiEnabled(false);
		ftpb.setTChineseEnabled(false);
		// loop through the table and set bools true for found entries
		DataTable dbcsTable = (DataTable) row[62];
		// Matches on column 0 are exact and case-sensitive; unknown names are ignored and repeated
		// names set the same flag again.
		for (int i = 0; i < dbcsTable.getSize(); i++) {
			if (((String) dbcsTable.getCell(0, i)).equals("BIG5"))
				ftpb.setBig5Enabled(true);
			if (((String) dbcsTable.getCell(0, i)).equals("EUCKANJI"))
				ftpb.setEucKanjiEnabled(true);
			if (((String) dbcsTable.getCell(0, i)).equals("HANGEUL"))
				ftpb.setHangeulEnabled(true);
			if (((String) dbcsTable.getCell(0, i)).equals("JIS78KJ"))
				ftpb.setJis78KjEnabled(true);
			if (((String) dbcsTable.getCell(0, i)).equals("JIS83KJ"))
				ftpb.setJis83KjEnabled(true);
			if (((String) dbcsTable.getCell(0, i)).equals("KSC5601"))
				ftpb.setKsc5601Enabled(true);
			if (((String) dbcsTable.getCell(0, i)).equals("SCHINESE"))
				ftpb.setSChineseEnabled(true);
			if (((String) dbcsTable.getCell(0, i)).equals("SJISKANJI"))
				ftpb.setSJisKanjiEnabled(true);
			if (((String) dbcsTable.getCell(0, i)).equals("TCHINESE"))
				ftpb.setTChineseEnabled(true);
		}

		// installation defaults
		if (((String) row[18]).equals(TRUE))
			ftpb
					.setAutoMountSelection(new String[] { "RB_PERMIT" });
		else
			ftpb
					.setAutoMountSelection(new String[] { "RB_PREVENT" });
		if (((String) row[20]).equals(TRUE))
			ftpb
					.setAutoTapeMountSelection(new String[] { "RB_PERMITTAPE" });
		else
			ftpb
					.setAutoTapeMountSelection(new String[] { "RB_PREVENTTAPE" });

		ftpb.setBrowserToken((String) row[69]);
		// mvs model
		if (((String) row[27]).equals("CATLG"))
			ftpb.setMvsCondDispSelection(new String[] { "RB_KEEP" });
		else
			ftpb.setMvsCondDispSelection(new String[] { "RB_DELETE" });
		if (((String) row[120]).equals(TRUE))
			ftpb
					.setTrailingBlanksSelection(new String[] { "RB_MAINTAIN" });
		else
			ftpb.setTrailingBlanksSelection(new String[] { "RB_REMOVE" });
		// TRUE in column 121 wins over column 131; with neither, RB_END is chosen.
		if (((String) row[121]).equals(TRUE))
			ftpb.setWrapRecordSelection(new String[] { "RB_TRUNCATE" });
		else if (((String) row[131]).equals(TRUE))
			ftpb.setWrapRecordSelection(new String[] { "RB_WRAP" });
		else
			ftpb.setWrapRecordSelection(new String[] { "RB_END" });

		if (((String) row[80]).equals(TRUE))
			ftpb.setRdwSelection(new String[] { "RB_RETAIN" });
		else
			ftpb.setRdwSelection(new String[] { "RB_DISCARD" });

		if (((String) row[16]).equals(TRUE))
			ftpb.setAsaTransSelection(new String[] { "RB_CONVERT" });
		else
			ftpb.setAsaTransSelection(new String[] { "RB_NOCONVERT" });

		if (((String) row[132]).equals(TRUE))
			ftpb.setWRTapeFastIOSelection(new String[] { "RB_BSAM" });
		else
			ftpb.setWRTapeFastIOSelection(new String[] { "RB_LE" });

		if (((String) row[39]).equals(TRUE))
			ftpb.setDirectoryModeSelection(new String[] { "RB_LLQ" });
		else
			ftpb.setDirectoryModeSelection(new String[] { "RB_ALL" });

		ftpb.setMirgrateVol((String) row[67]);

		if (((String) row[19]).equals(TRUE))
			ftpb
					.setAutoRecallSelection(new String[] { "RB_PERMIT" });
		else
			ftpb
					.setAutoRecallSelection(new String[] { "RB_PREVENT" });

		// an empty key ring or one starting with "/" is an HFS key ring
		String keyRing = (String) row[60];
		// The empty test runs first so substring never sees an empty string; a value with a
		// leading slash goes to the HFS name and anything else to the RACF name, with the other
		// field emptied.
		if (keyRing.equals("") || (keyRing.substring(0, 1).equals("/"))) {
			ftpb.setKeyRingLocationSelection(new String[] { "RB_HFS" });
			ftpb.setHfsName(keyRing);
			ftpb.setRacfName("");
		} else {
			ftpb
					.setKeyRingLocationSelection(new String[] { "RB_RACF" });
			ftpb.setHfsName("");
			ftpb.setRacfName(keyRing);
		}

		// tls tab
		ftpb.setTlsTimeOut((String) row[119]);

		// available ciphers box
		ftpb.setCiphersCB(null);
		// The panel's cipher table is emptied before refilling so rows from a server edited
		// earlier do not remain.
		DataDbTable panelCiphers = ftpb.getCiphersTable();
		panelCiphers.clearTable();
		// The text of column 118 is used directly as the selected choice id.
		ftpb.setCipherExportSelection(new String[] { (String) row[118] });
		DataTable ciphers = (DataTable) row[26];
		if (ciphers.getSize() == 0)
			ftpb
					.setCipherSelectSelection(new String[] { "RB_CIPHERDEFAULTS" });
		else {
			ftpb.setCiphersSelection(new int[0]);
			ftpb.setCipherSelectSelection(new String[] { "RB_CIPHERCUSTOM" });

			String cipher = "";
			// Each known cipher name is turned into its display text and added as one panel row,
			// keeping the order of the row's table.
			for (int i = 0; i < ciphers.getSize(); i++) {
				if (ciphers.getCell(0, i).equals("SSL_3DES_SHA"))
					cipher = NLS.getString("CIPHER_3DES_SHA");
				else if (ciphers.getCell(0, i).equals("SSL_RC4_SHA"))
					cipher = NLS.getString("CIPHER_RC4_SHA");
				else if (ciphers.getCell(0, i).equals("SSL_RC4_MD5"))
					cipher = NLS.getString("CIPHER_RC4_128_MD5");
				else if (ciphers.getCell(0, i).equals("SSL_RC4_MD5_EX"))
					cipher = NLS.getString("CIPHER_RC4_40_MD5");
				else if (ciphers.getCell(0, i).equals("SSL_RC2_MD5_EX"))
					cipher = NLS.getString("CIPHER_RC2_MD5");
				else if (ciphers.getCell(0, i).equals("SSL_DES_SHA"))
					cipher = NLS.getString("CIPHER_DES_SHA");
				else if (ciphers.getCell(0, i).equals("SSL_NULL_SHA"))
					cipher = NLS.getString("CIPHER_NULL_SHA");
				else if (ciphers.getCell(0, i).equals("SSL_NULL_MD5"))
					cipher = NLS.getString("CIPHER_NULL_MD5");
				panelCiphers.addRow(new String[] { cipher });
			}
		}
		// initialize the available ciphers list
		if (ciphers.getSize() == 0)
			ftpb.initializeCiphersCB();
		else {
			// build the list from the ciphers that are not yet assigned
			DataTable unassignedCiphers = (DataTable) row[127];
			// Each unassigned cipher becomes a choice whose id is its index as text, so the first
			// is 0 and the second 1.
			int n = unassignedCiphers.getSize();
			ValueDescriptor[] ciphersCD = new ValueDescriptor[n];
			
			for (int i = 0; i < n; i++) {
				ciphersCD[i] = new ValueDescriptor("" + i, (String) unassignedCiphers
						.getCell(0, i));
			}
			ftpb.setCiphersCBList(ciphersCD);
		}

		// default data sets
		ftpb.setPreviousDcbEnabled(false);
		ftpb.setPreviousDataClass(false);
		ftpb.setPreviousMgmtClass(false);
		ftpb.setFtpWzMvsDataSetsUtm(null);

		// An empty DCB column turns off both DCB flags and empties the data set name; a filled one
		// turns both on and copies the name.
		if (((String) row[34]).equals("")) {
			// the DCB field is not filled in
			ftpb.setPreviousDcbEnabled(false);
			ftpb.setUseDcbdsnEnabled(false);
			ftpb.setDcbDsn("");
		} else {
			// the DCB field is filled in
			ftpb.setPreviousDcbEnabled(true);
			ftpb.setUseDcbdsnEnabled(true);
			ftpb.setDcbDsn((String) row[34]);
		}

		ftpb.setDataClass((String) row[30]);
		ftpb.setMgmtClass((String) row[66]);
		ftpb.setStorageClass((String) row[117]);
		// SMS is in use when any of the data, management or storage class columns is non-empty;
		// the data and management flags then follow their own columns.
		if (((String) row[30]).equals("") && ((String) row[66]).equals("")
				&& ((String) row[117]).equals("")) {
			// the SMS fields are not filled in
			ftpb.setUseSmsEnabled(false);
			ftpb.setPreviousDataClass(false);
			ftpb.setPreviousMgmtClass(false);
		} else {
			// the SMS fields are filled in
			ftpb.setUseSmsEnabled(true);
			if (((String) row[30]).equals(""))
				ftpb.setPreviousDataClass(false);
			else
				ftpb.setPreviousDataClass(true);
			if (((String) row[66]).equals(""))
				ftpb.setPreviousMgmtClass(false);
			else
				ftpb.setPreviousMgmtClass(true);
		}

		// blocksize
		if (!((String) row[22]).equals("")) {
			// These four blocks must follow the DCB block because they branch on
			// isUseDcbdsnEnabled, which it just set. A non-empty column is used as specified;
			// otherwise DCB is chosen when a DCB data set name exists, else SMS, and the field
			// gets a fallback such as 6233 for block size.
			ftpb
					.setUseBlksizeFromSelection(new String[] { "RB_BLKSIZE_Specify" });
			ftpb.setBlockSize((String) row[22]);
		} else if (ftpb.isUseDcbdsnEnabled()) {
			ftpb.setUseBlksizeFromSelection(new String[] { "RB_BLKSIZE_DCB" });
			ftpb.setBlockSize("6233");
		} else {
			ftpb.setUseBlksizeFromSelection(new String[] { "RB_BLKSIZE_SMS" });
			ftpb.setBlockSize("6233");
		}

		// lrecl
		if (!((String) row[64]).equals("")) {
			ftpb
					.setUseLreclFromSelection(new String[] { "RB_LRECL_Specify" });
			ftpb.setLrecl((String) row[64]);
		} else if (ftpb.isUseDcbdsnEnabled()) {
			ftpb.setUseLreclFromSelection(new String[] { "RB_LRECL_DCB" });
			ftpb.setLrecl("256");
		} else {
			ftpb.setUseLreclFromSelection(new String[] { "RB_LRECL_SMS" });
			ftpb.setLrecl("256");
		}

		// recfm
		if (!((String) row[81]).equals("")) {
			ftpb
					.setUseRecfmFromSelection(new String[] { "RB_RECFM_Specify" });
			// Column 81 is used as a key into NLS for the shown record format; VB is the fallback
			// key.
			ftpb.setRecFm(NLS.getString((String) row[81]));
		} else if (ftpb.isUseDcbdsnEnabled()) {
			ftpb.setUseRecfmFromSelection(new String[] { "RB_RECFM_DCB" });
			ftpb.setRecFm(NLS.getString("VB"));
		} else {
			ftpb.setUseRecfmFromSelection(new String[] { "RB_RECFM_SMS" });
			ftpb.setRecFm(NLS.getString("VB"));
		}

		// retpd
		if (!((String) row[83]).equals("")) {
			ftpb
					.setUseRetpdFromSelection(new String[] { "RB_RETPD_Specify" });
			// NA means no retention period; the days field then gets 1 as a placeholder.
			if (((String) row[83]).equals("NA")) {
				ftpb
						.setRetpdSelection(new String[] { "RB_RETPDValue_None" });
				ftpb.setRetpdDays("1");
			} else {
				ftpb
						.setRetpdSelection(new String[] { "RB_RETPDValue_Days" });
				ftpb.setRetpdDays((String) row[83]);
			}
		} else if (ftpb.isUseDcbdsnEnabled()) {
			ftpb.setUseRetpdFromSelection(new String[] { "RB_RETPD_DCB" });
			ftpb.setRetpdSelection(new String[] { "RB_RETPDValue_None" });
			ftpb.setRetpdDays("1");
		} else {
			ftpb.setUseRetpdFromSelection(new String[] { "RB_RETPD_SMS" });
			ftpb.setRetpdSelection(new String[] { "RB_RETPDValue_None" });
			ftpb.setRetpdDays("1");
		}

		// space type
		if (((String) row[77]).equals("")) {
			// The choice hinges on column 77, the primary amount; when it is set, the type comes
			// from column 113 and the secondary amount from column 87.
			ftpb.setUseSpacetypeFromSelection(new String[] { "RB_SPACETYPE_SMS" });
			// The following are the defaults
			ftpb.setSpaceType(NLS.getString("TRACK"));
			ftpb.setPrimary("1");
			ftpb.setSecondary("1");
		} else {
			ftpb
					.setUseSpacetypeFromSelection(new String[] { "RB_SPACETYPE_Specify" });
			ftpb.setSpaceType(NLS.getString((String) row[113]));
			ftpb.setPrimary((String) row[77]);
			ftpb.setSecondary((String) row[87]);
		}

		// directory size
		if (((String) row[38]).equals("")) {
			// An empty directory column selects SMS and puts 27 in the field.
			ftpb
					.setUseDirectoryFromSelection(new String[] { "RB_DIRECTORY_SMS" });
			ftpb.setDirectory("27");
		} else {
			ftpb
					.setUseDirectoryFromSelection(new String[] { "RB_DIRECTORY_Specify" });
			ftpb.setDirectory((String) row[38]);
		}

		// data set name type
		if (((String) row[72]).equals("")) {
			ftpb.setUseNametypeFromSelection(new String[] { "RB_PDSType_SMS" });
			ftpb
					.setPdsTypeSelection(new String[] { "RB_PDSType_PDS" });
		} else {
			ftpb
					.setUseNametypeFromSelection(new String[] { "RB_PDSType_Specify" });
			// Only the exact text PDS selects PDS; any other non-empty value selects PDSE.
			if (((String) row[72]).equals("PDS"))
				ftpb
						.setPdsTypeSelection(new String[] { "RB_PDSType_PDS" });
			else
				ftpb
						.setPdsTypeSelection(new String[] { "RB_PDSType_PDSE" });
		}

		// volumes and unit name
		DataTable volumes = (DataTable) row[130];
		DataDbTable panelTable = ftpb.getVolumesTable();
		// The panel's volume table is emptied before refilling from column 130, one row per
		// volume.
		panelTable.clearTable();
		for (int i = 0; i < volumes.getSize(); i++) {
			panelTable.addRow(new String[] { (String) volumes.getCell(0, i) });
		}
		// The volume selection is cleared so no index from an earlier server points into the new
		// list.
		ftpb.setVolumesSelection(new int[0]);
		ftpb.setVcount((String) row[129]);

		if (((String) row[128]).equals("")) {
			// An empty unit name column selects the default choice and puts SYSDA in the field.
			ftpb.setUnitNameChoiceSelection(new String[] { "RB_DEFAULT" });
			ftpb.setUnitName("SYSDA");
		} else {
			ftpb
					.setUnitNameChoiceSelection(new String[] { "RB_UNITNAME_Specify" });
			ftpb.setUnitName((String) row[128]);
		}

		if (((String) row[122]).equals("")) {
			// An empty unit count column selects the default choice with a count of 1.
			ftpb.setUcount("1");
			ftpb
					.setUcountChoiceSelection(new String[] { "RB_UCOUNT_DEFAULT" });
		} else {
			ftpb.setUcount((String) row[122]);
			ftpb
					.setUcountChoiceSelection(new String[] { "RB_UCOUNT_Specify" });
		}

	}

}
