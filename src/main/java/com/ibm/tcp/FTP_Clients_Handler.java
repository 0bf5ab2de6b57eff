/*
 * Reacts to button commands on a panel that lists FTP client configurations, and loads a saved
 * client row into the shared FtpBean so that dialogs can show it. actionPerformed strips the
 * command to its last dot-separated part and dispatches: add opens a creation wizard on a fresh
 * row, edit and report first run initializeBeans on the selected row, copy opens a copy dialog
 * seeded with the row's config name, and remove deletes the row from both the data table and the
 * panel table. Each dialog is a child UserTaskManager built over the same data-bean array, so
 * beans filled here are what the child panels read. The handler keeps the current manager, beans
 * and client table in fields refreshed on each event, and initializeBeans leaves two SOCKS fields
 * that doEditEntry reads afterwards.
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
 * Each call to actionPerformed re-reads its manager and beans from the event, so the fields below
 * always refer to the panel that raised the latest event.
 */
public class FTP_Clients_Handler implements TaskActionListener
{
	private static final String cvCopyRight = "\n" +
	"Licensed Materials - Property of Example Vendor\n" +
	"5694-A01  (C) Copyright Example Vendor 2001, 2006\n" +
	"All Rights Reserved\n" +
	"US Government Users Restricted Rights -\n" +
	"Use, duplication or disclosure restricted by\n" +
	"GSA ADP Schedule Contract with the Example Vendor.\n" ;
	
	private static final String CLASS = "FTP: FTP_Clients_Handler" ;	
	/**
	 * Manager of the panel that raised the current event; it is also passed as the parent of each
	 * child dialog.
	 */
	private UserTaskManager utm ;
	/**
	 * Shared data beans, indexed by TcpipMain constants; the same array is handed to every child
	 * UserTaskManager.
	 */
	private Object[] dataBeans ;
	private BasicSettingsBean bsb ;
	private FtpBean ftpb ;
	/**
	 * Client data and its row table, fetched fresh for every command except COMPLETE and CANCEL,
	 * and fetched again by doEditEntry.
	 */
	private FtpClientData ftpcData ;
	private DataTable clientInfo ;
		
	/**
	 * Literal values compared against string cells of a client row; row cells hold flags as these
	 * words, not as booleans.
	 */
	private String TRUE = "TRUE" ;
	private String FALSE = "FALSE" ;
		
	/**
	 * Set by initializeBeans: true only when columns 57 and 58 of the row are both non-empty,
	 * while socksConfigFile always holds column 57. doEditEntry reads both after calling
	 * initializeBeans.
	 */
	private boolean socksConfigFileSelection ;
	private String socksConfigFile ;
	
	public void actionPerformed(TaskActionEvent event) {
		
		final String METHOD = "actionPerformed" ;
		
		utm = (UserTaskManager) event.getSource() ;
		String command = event.getActionCommand();
		
		Logfile.entering(CLASS,METHOD,command) ;
		
		// Keeps only the text after the last dot, e.g. "FTP_Clients.B_ADD" becomes "B_ADD"; a
		// command with no dot is used as is.
		int index = command.lastIndexOf(".");						
		if (index != -1) command = command.substring(index + 1);
		
		dataBeans  = utm.getDataObjects() ;
		ftpb 	   = (FtpBean) dataBeans[TcpipMain.FTPB] ;		
		bsb 	   = (BasicSettingsBean) dataBeans[TcpipMain.BASSETB] ;		

		// COMPLETE and CANCEL only reach the exit log; nothing is read from the client table for
		// them.
		if(command.equals("COMPLETE") 	|| command.equals("CANCEL")){
			
			// don't do anything!
							
		} else {
			
			// Refreshed here so every branch below works on the current client table.
			ftpcData = ftpb.getFtpClientData() ;			
			clientInfo = ftpcData.getClientInfo() ;
			
			if(command.equals("B_ADD")) { // the ADD button
			
				// Flags the bean as serving a new client inside the main wizard; doEditEntry sets
				// the wizard flag back to false.
				ftpb.setFromNewButton(true);
				ftpb.setThisInMainWizard(true);
				
				// create a new client row
				ftpcData.setNewClientInfo_Row(ftpcData.createNewFtpClientRow());
				
				// Runs after the pending row is created; the new row is held by ftpcData and is
				// not added to clientInfo in this method.
				ftpb.initializeClientWizardBeans();
						
				UserTaskManager newUtm = null ;
				
				try{
					// The child wizard shares dataBeans and takes utm as its parent, so it works
					// on the same FtpBean this handler just prepared.
					newUtm = new UserTaskManager(
							"com.ibm.tcp.FTPServer",
							"FTP_WZ_Client",
							dataBeans,null,utm) ;
				}
				catch (TaskManagerException t){
					t.printStackTrace() ;
				} catch (Throwable t) {
					t.printStackTrace() ;
				}
				
				// One handler object listens for both commit and cancel of the wizard.
				FTP_WZ_Client_Handler ftpwh = new FTP_WZ_Client_Handler();
				newUtm.addCommitListener(ftpwh) ;
				newUtm.addCancelListener(ftpwh) ;
				newUtm.setNotifySelection("FTP_Kerberos_TLS.BG_DATACONTROL",true) ;
				
				// Attach a state machine to the wizard
				FTP_WZ_Client_StateMachine wsm = 
					new FTP_WZ_Client_StateMachine(dataBeans) ;
				// The state machine is built over the same beans and receives the new manager
				// through setUtm after being attached, not through its constructor.
				newUtm.setStateMachine(wsm) ;
				wsm.setUtm(newUtm);
				
				newUtm.setCaptionText("FTP_Wizard_Client_Names.LV_PDS",NLS.getString("DEFINED_PDS_CLIENT"));
							
				// Both security page titles are prefixed with the client-wizard title while
				// keeping their existing text.
				String currentTitle = newUtm.getCaptionText("FTP_TLS") ;
				newUtm.setCaptionText("FTP_TLS",
						NLS.getString("FTP_WIZARD_CLIENT_TITLE") + currentTitle) ;
				currentTitle = newUtm.getCaptionText("FTP_Kerberos_TLS") ;
				newUtm.setCaptionText("FTP_Kerberos_TLS",
						NLS.getString("FTP_WIZARD_CLIENT_TITLE") + currentTitle) ;
								
				// Records the list panel's manager in the bean before the wizard is invoked.
				ftpb.setFtpClientsUtm(utm);

				try {
					// Exceptions from the dialog are only printed; control continues to the exit
					// log.
					newUtm.invoke();
				} catch (Throwable t) {
					t.printStackTrace();
				}
				
			} else if(command.equals("B_EDIT")) {			
				
				// Edit does nothing when no row is selected; only the first selected index is
				// used.
				int[] selected = ftpb.getClientsSelection();
				
				if(selected.length > 0)
					doEditEntry(selected[0]);
					
			}  else if(command.equals("B_COPY")) { // the COPY button
				
				// Copies use the first selected row; column 13 is the client config name, the same
				// column initializeBeans passes to setClientConfigName.
				int 	x = ftpb.getClientsSelection()[0] ;
				Object[] row = clientInfo.getRow(x) ;
				
				ftpb.setClientsTableIndex(x);
				// Clears the target name so the copy dialog starts without a value left from an
				// earlier copy.
				ftpb.setcopyNewClientConfig("") ;
	
				UserTaskManager newUtm = null ; 
				
				try{
					newUtm = new UserTaskManager(
							"com.ibm.tcp.FTPServer",
							"FTP_CopyClient",
							dataBeans,
							null,
							utm) ;
				}
				catch (TaskManagerException t){
					t.printStackTrace() ;
				} catch (Throwable t) {
					t.printStackTrace() ;
				}
				
				FTP_CopyClient_Handler ph = new FTP_CopyClient_Handler(
						) ;
				newUtm.addCancelListener(ph) ;
				newUtm.addCommitListener(ph) ;
				ftpb.setFtpClientsUtm(utm);
				// Seeds the dialog with the source configuration name from the selected row.
				newUtm.setValue("LV_SOURCECONFIG",(String) row[13]);
				newUtm.setCaptionText("LV_MEMBER_INTRO",NLS.getString("DEFINED_PDS_CLIENT"));

				try {
					newUtm.invoke();
				} catch (Throwable t) {
					t.printStackTrace();
				}
				
			} else if (command.equals("B_REMOVE")) { 
				
				// Removal asks for confirmation first; any answer other than yes returns at once,
				// skipping the exit log.
				TaskMessage infoMsg = new TaskMessage(utm,	// parent
						NLS.getString("REMOVING_FTP_CLIENT"),	// caption
						NLS.getString("CONFIRM_DELETION"),	// message
						4,		
						IpTools.YES_NO_OPT, // options
						null); // exception



				if (infoMsg.invoke() != IpTools.YES_RESULT) {
					return;
				}
			
				DataDbTable panelTable = ftpb.getClientsTable() ;
				int 		x 	   = ftpb.getClientsSelection()[0] ;
				// Column 0 of the panel table holds the config name; it is read before deletion,
				// only for the log line.
				String 		config = (String) panelTable.getCellValue(0, x) ;

				String notes = " removing client " + x + ", Config name: " + config ;
				Logfile.info(CLASS,METHOD,notes) ;

				// The same index is deleted from the data table and the panel table, which keeps
				// their rows aligned by position; removing from only one would make later indexes
				// point at the wrong client.
				clientInfo.deleteRow(x);
				panelTable.deleteRow(x);
				
				// Keeps a usable selection after deletion. With three rows, deleting index 2
				// leaves size 2, so x equals the size and the selection moves to 1; deleting index
				// 0 leaves the selection at 0, which now names the former second row; deleting the
				// only row clears it.
				if (panelTable.getSize() == 0) {
					ftpb.setClientsSelection(new int[0]) ;		
				} else if (x == panelTable.getSize()) {
					ftpb.setClientsSelection(new int[]{x - 1}) ;
				}
								
				// Redraws the client list so the removed row disappears.
				utm.refreshElement("TA_CLIENTS");
					
			} else if (command.equals("B_REPORT")) {		
							
				DataDbTable table  = ftpb.getClientsTable() ;
				int 		x 	   = ftpb.getClientsSelection()[0] ;
				String 		config = (String) table.getCellValue(0, x) ;
				String		ftpDataString = "" ;
				Vector 		ftpDataVector  ;
				
				FtpClientData ftpcData = ftpb.getFtpClientData() ;
				
				// Builds the report lines for client x using the PDS name from the basic settings
				// bean; the loop joins the lines with CR LF into one text block.
				ftpDataVector = FtpDataClientConfig.build(ftpcData.getClientInfo(), x, bsb.getPDSName()) ;
												
				for (int i = 0; i < ftpDataVector.size(); i++) {
					ftpDataString += (String) ftpDataVector.elementAt(i) + "\r\n" ;
				}
				
				// Must run before the SOCKS check below: it sets the SOCKS file selection from the
				// client's saved file and refreshes the temporary SOCKS table that
				// FtpSocksConfig.build reads.
				initializeBeans(x);

				// A non-empty selection means the client's SOCKS file was matched in the panel
				// list, so the two-page report with a SOCKS page is opened; otherwise only the
				// client configuration page is shown.
				if (ftpb.getSocksConfigFilesSelection().length > 0) {	
				
					DataDbTable stable = ftpb.getSocksConfigFilesTable();
					int 		sx     = ftpb.getSocksConfigFilesSelection()[0] ;
					String 		sconfig = (String) stable.getCellValue(0, sx) ;

					SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
					String SOCKSDataString = "" ; 					
					Vector socksDataVector ;
						
					// Reads the temporary copy of the SOCKS table that initializeBeans just made,
					// at the selected index sx.
					socksDataVector = FtpSocksConfig.build(SOCKSData.getTemp_SOCKSInfo_Table(), sx) ;

					for (int j = 0; j < socksDataVector.size(); j++) {
						SOCKSDataString += (String) socksDataVector.elementAt(j) + "\r\n" ;
					}
					
					// Records FTP_Clients as the report's parent panel name in the bean.
					ftpb.setFtpReportClientConfigParent("FTP_Clients");
					
					UserTaskManager newUtm = null ; 
					
					try{
						newUtm = new UserTaskManager(
								"com.ibm.tcp.FTPServer",
								"FTP_PS_Client_Report",
								dataBeans,
								null,
								utm) ;
					}
					catch (TaskManagerException t){
						t.printStackTrace() ;
					} catch (Throwable t) {
						t.printStackTrace() ;
					}
					
					FTP_PS_Client_Report_Handler ph = new FTP_PS_Client_Report_Handler(
							) ;
					newUtm.addCancelListener(ph) ;
					newUtm.addCommitListener(ph) ;
										
					newUtm.setCaptionText("FTP_ReportClientConfig.LB_CONFIGURATION",
							NLS.getString("FTP_CLIENT_REPORT",new String [] {config})) ;

					newUtm.setValue("FTP_ReportClientConfig.TA_CONFIGURATION",
							ftpDataString) ;

					newUtm.setCaptionText("FTP_ReportClientSocks.LB_CONFIGURATION",
							NLS.getString("FTP_SOCKS_REPORT",new String [] {sconfig})) ;

					newUtm.setValue("FTP_ReportClientSocks.TA_CONFIGURATION",
							SOCKSDataString) ;

					// Hides the OK and Help buttons of the configuration page inside the two-page
					// report.
					newUtm.setShown("FTP_ReportClientConfig.B_OK",false) ;
					newUtm.setShown("FTP_ReportClientConfig.B_HELP",false) ;
					
					try {
						newUtm.invoke();
					} catch (Throwable t) {
						t.printStackTrace();
					}
				} else {
					
					// Single-page report: the caption and text area names carry no page prefix
					// here, unlike the two-page version.
					ftpb.setFtpReportClientConfigParent("FTP_Clients");
					
					UserTaskManager newUtm = null ; 
					
					try{
						newUtm = new UserTaskManager(
								"com.ibm.tcp.FTPServer",
								"FTP_ReportClientConfig",
								dataBeans,
								null,
								utm) ;
					}
					catch (TaskManagerException t){
						t.printStackTrace() ;
					} catch (Throwable t) {
						t.printStackTrace() ;
					}
																
					newUtm.setCaptionText("LB_CONFIGURATION",
						NLS.getString("FTP_CLIENT_REPORT",new String [] {config})) ;

					newUtm.setValue("TA_CONFIGURATION",
						ftpDataString) ;
				
					try {
						newUtm.invoke();
					} catch (Throwable t) {
						t.printStackTrace();
					}
				}
		}
			
		} // else

		// Reached after every branch except a declined removal.
		Logfile.exiting(CLASS,METHOD) ;

	} // actionPerformed
	
	/**
	 * Opens the edit dialog for client x: loads the row into the bean via initializeBeans, creates
	 * the FTP_PS_Client_Main task over the shared beans, registers it with the bean, and shows the
	 * saved SOCKS file name when it came from the list. x must be a valid row index of both the
	 * panel table and the client table.
	 */
	private void doEditEntry(int x) {
		
		final String METHOD = "doEditEntry";

		ftpb.setClientsTableIndex(x) ;
		
		DataDbTable table = ftpb.getClientsTable() ;
		
		// The first three panel columns are read only for the log line.
		String cn = (String) table.getCellValue(0, x) ;
		String tls = (String) table.getCellValue(1, x) ;
		String kerb = (String) table.getCellValue(2, x) ;
				
		String notes = " editing Client: index=" + x + ", config: " + cn + ", tls: " + tls
			+ ", kerb: " + kerb ;
		Logfile.info(CLASS,METHOD,notes) ;

		// Refreshed here so initializeBeans reads the current client table on this path.
		ftpcData = ftpb.getFtpClientData() ;			
		clientInfo = ftpcData.getClientInfo() ;
				
		clientInfo.getRow(x) ;	
		
		initializeBeans(x);
		
		// False marks that the bean is serving the edit dialog rather than the add wizard.
		ftpb.setThisInMainWizard(false);
				
		UserTaskManager newUtm = null ; 
				
		try{
			newUtm = new UserTaskManager(
						"com.ibm.tcp.FTPServer",
						"FTP_PS_Client_Main",
						dataBeans,
						null,
						utm) ;
		}
		catch (TaskManagerException t){
			t.printStackTrace() ;
		} catch (Throwable t) {
			t.printStackTrace() ;
		}
		
		FTP_PS_Client_Main_Handler ph = new FTP_PS_Client_Main_Handler(
				) ;
		newUtm.addCommitListener(ph) ;
		newUtm.addCancelListener(ph) ;
		// The same child manager is stored under two bean properties, and the list panel's manager
		// is stored too, all before the dialog opens.
		ftpb.setFtpPsClientMainUtm(newUtm);
		ftpb.setFtpMainClientRestartUtm(newUtm);
		ftpb.setFtpClientsUtm(utm);
		
		newUtm.setCaptionText("FTP_Main_Client_General.LV_MEMBER_INTRO",NLS.getString("DEFINED_PDS_CLIENT"));
		
		// Depends on initializeBeans having run above, since it sets both fields. The caption
		// joins the PDS name and the file name with no separator added here, and the none label is
		// hidden.
		if (socksConfigFileSelection) {		
			String file = bsb.getPDSName() + socksConfigFile;
			newUtm.setCaptionText("FTP_Main_Client_Socks.LV_SOCKSFILE",file) ;
			newUtm.setShown("FTP_Main_Client_Socks.LB_NONE",false) ;
		}

		try {
			newUtm.invoke();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	/**
	 * Copies client row x of clientInfo into the FtpBean properties the client panels display,
	 * turning stored strings into radio-button keys, check-box selections and field values. Each
	 * column is cast to String, or to DataTable for list columns, so a row must hold those types
	 * and no null where equals is called on a cell. Many choices fall back to a fixed default key
	 * or value when the column is empty or "0". It also sets the two SOCKS fields and replaces the
	 * temporary SOCKS table.
	 */
	private void initializeBeans(int x) {
		
		Object[] row = clientInfo.getRow(x);
		
		// Only the exact string "REQUIRED" turns security-required on.
		if (((String) row[54]).equals("REQUIRED")) {
			ftpb.setSecurityRequired(true);
		} else {
			ftpb.setSecurityRequired(false);
		}

		// A value other than NEVER, CLEAR, PRIVATE or SAFE leaves the data security selection as
		// the bean already held it.
		if (((String)row[53]).equals("NEVER")) {
			ftpb.setDataSecuritySelection(new String[]{"RB_D_NEVER"}) ;
		} else if (((String)row[53]).equals("CLEAR")) {
			ftpb.setDataSecuritySelection(new String[]{"RB_D_CLEAR"}) ;
		} else if (((String)row[53]).equals("PRIVATE")) {
			ftpb.setDataSecuritySelection(new String[]{"RB_D_PRIVATE"}) ;
		} else if (((String)row[53]).equals("SAFE")) {
			ftpb.setDataSecuritySelection(new String[]{"RB_D_SAFE"}) ;
		}

		// Likewise, a value other than CLEAR, PRIVATE or SAFE leaves the control security
		// selection unchanged.
		if (((String)row[52]).equals("CLEAR")) {
			ftpb.setControlSecuritySelection(new String[]{"RB_CONTROL_CLEAR"}) ;
		} else if (((String)row[52]).equals("PRIVATE")) {
			ftpb.setControlSecuritySelection(new String[]{"RB_CONTROL_PRIVATE"}) ;
		} else if (((String)row[52]).equals("SAFE")) {
			ftpb.setControlSecuritySelection(new String[]{"RB_KERBCONTROL_SAFE"});
		}

		// Column 24 wins over column 28: if both are TRUE, RB_EPSV is chosen.
		if (((String) row[24]).equals(TRUE)) {
			ftpb.setDataPortsSelection(new String[]{"RB_EPSV"}) ;
		} else if (((String) row[28]).equals(TRUE)) {
			ftpb.setDataPortsSelection(new String[]{"RB_FWFRIENDLY"}) ;		
		} else {
			ftpb.setDataPortsSelection(new String[]{"RB_DEFAULT"}) ;
		}

		// Only "1" maps to RB_NO; every other value, including empty, gives RB_YES.
		if (((String) row[40]).equals("1")) {
			ftpb.setNetRcLevelSelection(new String[]{"RB_NO"}) ;
		} else {
			ftpb.setNetRcLevelSelection(new String[]{"RB_YES"}) ;
		}
		
		ftpb.setClientConfigName((String) row[13]) ;
		
		// the security mechanism decides the button group on the main client panel
		if (((String) row[55]).equals("TLS")) {
			ftpb.setClientSecure_YesNoSelection(new String[]{"RB_YES"}) ;
			ftpb.setClientSecuritySelection(new String[]{"RB_TLS"}) ;
		} else if (((String) row[55]).equals("GSSAPI")) {	
			ftpb.setClientSecure_YesNoSelection(new String[]{"RB_YES"}) ;
			ftpb.setClientSecuritySelection(new String[]{"RB_KERBEROS"}) ;
		} else {
			// Any mechanism other than TLS or GSSAPI turns security off but still leaves RB_TLS as
			// the mechanism selection.
			ftpb.setClientSecure_YesNoSelection(new String[]{"RB_NO"}) ;
			ftpb.setClientSecuritySelection(new String[]{"RB_TLS"}) ;
		}
				
		// don't show checkpoint parms if nothing was set
		if (((String) row[9]).equals("0") && ((String) row[46]).equals("FALSE")) { 
			// With both checkpoint columns at their off values ("0" and "FALSE"), all four
			// checkpoint controls are reset to fixed defaults, including the interval field value.
			ftpb.setChkPtIntGroupSelection(new String[]{"RB_NO"}) ;
			ftpb.setClientChkPtInt("10000") ;
			ftpb.setChkptPrefixSelection(new String[]{"RB_HOME"}) ;
			ftpb.setRestGetSelection(new String[]{"RB_NORESTGET"}) ;
		} else { 
		
//			set values based on what is saved
			
			if (((String) row[9]).equals("0")) {
				// With interval "0" the field receives the default rather than 0; column 46 can
				// still be TRUE on this path.
				ftpb.setChkPtIntGroupSelection(new String[]{"RB_NO"}) ;
				ftpb.setClientChkPtInt("10000") ;
			} else {
				ftpb.setChkPtIntGroupSelection(new String[]{"RB_YES"}) ;
				ftpb.setClientChkPtInt((String) row[9]) ;			
			}
		
			if (((String)row[46]).equals(TRUE)) {
				ftpb.setRestGetSelection(new String[]{"RB_YESRESTGET"}) ;
			} else {
				ftpb.setRestGetSelection(new String[]{"RB_NORESTGET"}) ;
			}
		
			// HOME and USERID select their own buttons; any other value, including empty, selects
			// RB_LOCAL.
			if (((String) row[8]).equals("HOME")) {
				ftpb.setChkptPrefixSelection(new String[]{"RB_HOME"}) ;
			} else if (((String) row[8]).equals("USERID")) {
				ftpb.setChkptPrefixSelection(new String[]{"RB_USERID"}) ;
			} else {
				ftpb.setChkptPrefixSelection(new String[]{"RB_LOCAL"}) ;
			}
		}
			
		// Three-way choice: TRUE, FALSE, or anything else as RB_EXTENDED.
		if (((String) row[11]).equals(TRUE)) {
			ftpb.setClientErrCodesSelection(new String[]{"RB_TRUE"}) ;
		} else if (((String) row[11]).equals(FALSE)) {
			ftpb.setClientErrCodesSelection(new String[]{"RB_FALSE"}) ;
		} else {
			ftpb.setClientErrCodesSelection(new String[]{"RB_EXTENDED"}) ;
		}
		
		ftpb.setLogClientErr(((String) row[34]).equals(TRUE));
						
		SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData() ;
		DataTable socksTable = SOCKSData.getSOCKSInfo() ;
		DataDbTable panelTable = ftpb.getSocksConfigFilesTable() ;		
		
		// The SOCKS file list is rebuilt from column 0 of the SOCKS info table before the saved
		// name is matched against it below, so a matched index refers to this fresh list.
		panelTable.clearTable() ;		
		for (int i = 0; i < socksTable.getSize(); i++) {
			panelTable.addRow(new String [] {(String) socksTable.getCell(0,i)}) ;
		}	
		
		// Column 57 empty means no SOCKS file; column 57 and column 58 both set means a file
		// chosen from the list; column 57 set with column 58 empty means a typed file name passed
		// to setSocksConfigFile. The flag is reset to false first so a previous client's value
		// never carries over.
		socksConfigFile = (String) row[57] ;
		socksConfigFileSelection = false ;
				
		if (socksConfigFile.equals("")) {
			ftpb.setSocksConfigSelection(new String[] {"RB_NOSOCKS"}) ;
			ftpb.setSocksConfigFile("") ;
			ftpb.setSocksConfigFilesSelection(new int[0]); 
		} else if (!((String)row[58]).equals("")) {
			socksConfigFileSelection = true ;
			ftpb.setSocksConfigSelection(new String []{"RB_USEMSYSSOCKS"}) ;		
			ftpb.setSocksConfigFile("") ;

			// search through name list in panel to find matching index
			String scf = (String) row[58] ;
			int i ; 
						
			// When no panel entry matches the saved file name (compared without case), the loop
			// ends with i equal to the table size, and the selection is left empty.
			for (i = 0; i < panelTable.getSize(); i++) {
				String file = (String) panelTable.getCellValue(0,i) ;
				if (file.equalsIgnoreCase(scf)) {
				    break;	
				}
			}
			
			if (i < panelTable.getSize()) {
				ftpb.setSocksConfigFilesSelection(new int[]{i}); 
			} else {
				ftpb.setSocksConfigFilesSelection(new int[0]); 
			}
			
		} else {
			ftpb.setSocksConfigSelection(new String []{"RB_USEMYSOCKS"}) ;		
			ftpb.setSocksConfigFile(socksConfigFile) ;
			ftpb.setSocksConfigFilesSelection(new int[0]); 
		}
			
		// Replaces the temporary SOCKS table with a copy of the real one on each load; the report
		// path reads this copy.
		SOCKSData.setTemp_SOCKSInfo_Table(IpTools.copyTable(socksTable)) ;
		
		Logfile.info("keepalive sel = " + (String) row[27]) ;
		
		// For each timer below, "0" clears the check box (empty selection) and puts a fixed
		// default into the field; any other value checks the box and shows the stored value. E.g.
		// column 27 holding "300" checks CH_FTPKEEPALIVE and shows 300, while "0" shows 7200 with
		// the box cleared.
		if (((String) row[27]).equals("0")) {
			ftpb.setClientFtpKeepAliveEnabledSelection(new String[0]) ;
			ftpb.setClientFtpKeepAlive("7200") ;	
		} else {
			ftpb.setClientFtpKeepAliveEnabledSelection(new String[]{"CH_FTPKEEPALIVE"}) ;
			ftpb.setClientFtpKeepAlive((String) row[27]);	
		}
			
		if (((String)row[39]).equals("0")) {
			ftpb.setMyOpenTimeEnabledSelection(new String[0]) ;
			ftpb.setMyOpenTime("60");
		} else {
			ftpb.setMyOpenTimeEnabledSelection(new String[]{"CH_MYOPENTIME"}) ;
			ftpb.setMyOpenTime((String) row[39]);	
		}
			
		if (((String)row[29]).equals("0")) {
			ftpb.setInactTimeEnabledSelection(new String[0]) ;
			ftpb.setInactTime("120");
		} else {
			ftpb.setInactTimeEnabledSelection(new String[]{"CH_INACTIVE"}) ;
			ftpb.setInactTime((String) row[29]);	
		}
			
		if (((String)row[6]).equals("0")) {
			ftpb.setClientCConnTimeEnabledSelection(new String[0]) ;
			ftpb.setClientCConnTime("30");		
		} else {
			ftpb.setClientCConnTimeEnabledSelection(new String[]{"CH_DCONNTIME"}) ;
			ftpb.setClientCConnTime((String) row[6]);	
		}
		
		// These two timers use boolean enable flags instead of check-box selections but follow the
		// same "0" rule.
		if (((String) row[16]).equals("0")) {	
			ftpb.setDataCtTimeoutEnabled(false) ;
			ftpb.setDataCtTime("120");
		} else {	
			ftpb.setDataCtTimeoutEnabled(true) ;
			ftpb.setDataCtTime((String) row[16]);
		}
		
		if (((String) row[20]).equals("0")) {
			ftpb.setClientDConnTimeEnabled(false) ;	
			ftpb.setClientDConnTime("120");
		} else {	
			ftpb.setClientDConnTimeEnabled(true) ;
			ftpb.setClientDConnTime((String) row[20]);
		}
	
		ftpb.setDb2((String) row[17]) ; 
		ftpb.setDb2Plan((String) row[18]) ;

		// Only TRUE enables the spread flag.
		ftpb.setSpreadEnabled(((String) row[60]).equals(TRUE));  
		// NAMES selects RB_NAMES; ANY selects RB_LABELS with RB_COLUMN_NAME; any other value
		// selects RB_LABELS with RB_COLUMN_NUMBERS.
		if (((String) row[61]).equals("NAMES")) {
			ftpb.setSqlColsSelection(new String[]{"RB_NAMES"}) ;
			ftpb.setSqlNoLabelsSelection(new String[]{"RB_COLUMN_NAME"}) ;
			
		} else {
			ftpb.setSqlColsSelection(new String[]{"RB_LABELS"}) ;
			if (((String)row[61]).equals("ANY")) {
				ftpb.setSqlNoLabelsSelection(new String[]{"RB_COLUMN_NAME"}) ;	
			} else {
				ftpb.setSqlNoLabelsSelection(new String[]{"RB_COLUMN_NUMBERS"}) ;		
			}	
		}
		ftpb.setFileTypeSql(((String) row[26]).equals("SQL"));	
	
		// initialize to blank in case all condition fail to set table/ iconv
		ftpb.setControlUserTable("") ;
		ftpb.setControlIconv("");

		// Precedence: column 25 TRUE wins; otherwise a non-empty column 7 names a user table;
		// otherwise column 14 picks default, standard, 7BIT (shown as RB_ISO8859) or, for any
		// other text, an iconv name.
		if (((String) row[25]).equals(TRUE)) {
			ftpb.setControlTranslationSelection(new String[]{"RB_ISO8859"}) ;	
			ftpb.setUtf8Enabled(true);			
		} else {
			ftpb.setUtf8Enabled(false);	
			if (((String) row[7]).equals("")) {
				if (((String) row[14]).equals("")) {
					ftpb.setControlTranslationSelection(new String[]{"RB_DEFAULT"}) ;							
				} else if (((String) row[14]).equals("FTP_STANDARD_TABLE")) {
					ftpb.setControlTranslationSelection(new String[]{"RB_STANDARD"}) ;
				} else if (((String) row[14]).equals("7BIT")) {
					ftpb.setControlTranslationSelection(new String[]{"RB_ISO8859"}) ;
				} else {	
					ftpb.setControlTranslationSelection(new String[]{"RB_ICONV"}) ;
					ftpb.setControlIconv((String) row[14]);				
				}
			} else {	
				ftpb.setControlTranslationSelection(new String[]{"RB_USERDEFINED"}) ;						
				ftpb.setControlUserTable((String) row[7]) ;								
			}
		}
	
		// All three single-byte fields are blanked first so only the branch taken below leaves a
		// value.
		ftpb.setDataSingleUserDefined("");
		ftpb.setDataSingleIconvNet("");
		ftpb.setDataSingleIconvHost("");	
			
		// Column 48 takes one of these forms: empty, FTP_STANDARD_TABLE, "(host,net)", or any
		// other text as a user-defined table name.
		String sbdataconn = (String) row[48]; 
		
		if (sbdataconn.equals("")) {
			ftpb.setDataSingleSelection(new String[]{"RB_DEFAULT"}) ;	
		} else if (sbdataconn.equals("FTP_STANDARD_TABLE")) {
			ftpb.setDataSingleSelection(new String[]{"RB_STANDARD"}) ;	
		} else if (sbdataconn.substring(0,1).equals("(")) {
			ftpb.setDataSingleSelection(new String[]{"RB_ICONV"}) ;

			// Splits "(HOSTCP,NETCP)" at the first comma: host runs from index 1 up to the comma
			// ("HOSTCP"), net runs from after the comma to the first ')' following it ("NETCP").
			// The value must contain a comma and a closing parenthesis after it.
			int commaIndex = sbdataconn.indexOf(",") ;
			String iconvHost = sbdataconn.substring(1, commaIndex) ;
			int endparen = sbdataconn.indexOf(")", commaIndex) ;					
			String iconvNet = sbdataconn.substring(commaIndex + 1, endparen) ;

			ftpb.setDataSingleIconvNet(iconvNet);
			ftpb.setDataSingleIconvHost(iconvHost);
			
		} else {
			ftpb.setDataSingleSelection(new String[]{"RB_USERDEFINED"}) ;
			ftpb.setDataSingleUserDefined(sbdataconn) ;
		}
	
		// RB_END is the default; only TRUE in column 49 replaces it with RB_REPLACE.
		ftpb.setSingleSubSelection(new String[]{"RB_END"}) ;
		if (((String) row[49]).equals(TRUE)) {
			ftpb.setSingleSubSelection(new String[]{"RB_REPLACE"}) ;
		}
		
		// Only DELETE chooses RB_DELETE here; column 12 is read again below for the MVS
		// disposition, where only CATLG gives RB_KEEP.
		if (((String) row[12]).equals("DELETE")) {
			ftpb.setHfsCondDispSelection(new String[]{"RB_DELETE"}) ;
		} else {
			ftpb.setHfsCondDispSelection(new String[]{"RB_KEEP"}) ;
		}
			
		if (((String) row[32]).equals(TRUE)) {
			ftpb.setListSubDirSelection(new String[]{"RB_SPAN"}) ;
		} else {
			ftpb.setListSubDirSelection(new String[]{"RB_RESTRICT"}) ;
		}
		
		// Column 71 must hold at least three characters, one digit each for owner, group and
		// general. Digits 2, 0, 4 and 7 are replaced by localized labels; any other digit passes
		// through unchanged. E.g. "027" gives READWRITE, READONLY and RWNONE.
		String umask = (String) row[71];
		String umaskOwner = umask.substring(0,1) ;
		
		
		if (umaskOwner.equals("2")) {
			umaskOwner = NLS.getString("READONLY") ;
		} else if (umaskOwner.equals("0")) {
			umaskOwner = NLS.getString("READWRITE") ;
		} else if (umaskOwner.equals("4")) {
			umaskOwner = NLS.getString("WRITEONLY") ;
		} else if (umaskOwner.equals("7")) {
			umaskOwner = NLS.getString("RWNONE") ;
		}
		
		String umaskGroup = umask.substring(1,2);
		if (umaskGroup.equals("2")) {
			umaskGroup = NLS.getString("READONLY") ;
		} else if (umaskGroup.equals("0")) {
			umaskGroup = NLS.getString("READWRITE") ;
		} else if (umaskGroup.equals("4")) {
			umaskGroup = NLS.getString("WRITEONLY") ;
		} else if (umaskGroup.equals("7")) {
			umaskGroup = NLS.getString("RWNONE") ;
		}
		
		String umaskGeneral = umask.substring(2,3);
		if (umaskGeneral.equals("2")) {
			umaskGeneral = NLS.getString("READONLY") ;
		} else if (umaskGeneral.equals("0")) {
			umaskGeneral = NLS.getString("READWRITE") ;
		} else if (umaskGeneral.equals("4")) {
			umaskGeneral = NLS.getString("WRITEONLY") ;
		} else if (umaskGeneral.equals("7")) {
			umaskGeneral = NLS.getString("RWNONE") ;
		}
		
		ftpb.setUmaskGroup(umaskGroup) ;
		ftpb.setUmaskOwner(umaskOwner) ;	
		ftpb.setUmaskGeneral(umaskGeneral) ;
		
		
		// Column 36 holds the multibyte "(host,net)" string; column 23 decides which of the two
		// strings supplies the host and net names.
		String mbdataconn = (String) row[36];
		
		// if nothing saved, default to single byte - default button group; a single-byte table
		// without a "(host,net)" pair is not an encoding
		if (mbdataconn.equals("") && !sbdataconn.startsWith("(")) {
			ftpb.setMultiDataNet("");	
			ftpb.setMultiDataHost("");
			ftpb.setEncodingSelection(new String[]{"RB_SINGLE"}) ;
		} else {
			String names = "";
			
			// SBCS in column 23 takes the names from the single-byte string; any other value
			// selects RB_MULTI and parses the multibyte string, e.g. "(H,N)" sets host H and net
			// N.
			if (((String) row[23]).equals("SBCS")) {
				ftpb.setEncodingSelection(new String[]{"RB_SINGLE"}) ;
				names = sbdataconn ;				
			} else {
				ftpb.setEncodingSelection(new String[]{"RB_MULTI"}) ;										
				names = mbdataconn;
			}
			 
			// This parse assumes the selected string has the "(host,net)" form; when row[23] is
			// "SBCS" it reuses sbdataconn, which reaches here without that form only beside a
			// multibyte string, and then substring throws.
			int commaIndex = names.indexOf(",") ;
			String iconvHost = names.substring(1, commaIndex) ;
			int endparen = names.indexOf(")", commaIndex) ;					
			String iconvNet = names.substring(commaIndex + 1, endparen) ;
							
		
			ftpb.setMultiDataNet(iconvNet);	
			ftpb.setMultiDataHost(iconvHost);
		}
	
		// All nine language flags are cleared, then each name found in column 0 of the table in
		// column 33 turns its flag back on; unknown names are ignored and repeats have no further
		// effect.
		ftpb.setBig5Enabled(false);
		ftpb.setEucKanjiEnabled(false);
		ftpb.setHangeulEnabled(false);
		ftpb.setJis78KjEnabled(false);
		ftpb.setJis83KjEnabled(false);
		ftpb.setKsc5601Enabled(false);
		ftpb.setSChineseEnabled(false);
		ftpb.setSJisKanjiEnabled(false);
		ftpb.setTChineseEnabled(false);

		DataTable dbcsTable = (DataTable) row[33] ;
		for (int i=0; i< dbcsTable.getSize(); i++) {
			if (((String) dbcsTable.getCell(0, i)).equals("BIG5")) {
				ftpb.setBig5Enabled(true);
			}
			if (((String) dbcsTable.getCell(0, i)).equals("EUCKANJI")) {
					ftpb.setEucKanjiEnabled(true);
			}
			if (((String) dbcsTable.getCell(0, i)).equals("HANGEUL")) {
					ftpb.setHangeulEnabled(true);
			}
			if (((String) dbcsTable.getCell(0, i)).equals("JIS78KJ")) {
					ftpb.setJis78KjEnabled(true);
			}
			if (((String) dbcsTable.getCell(0, i)).equals("JIS83KJ")) {
					ftpb.setJis83KjEnabled(true);
			}
			if (((String) dbcsTable.getCell(0, i)).equals("KSC5601")) {
					ftpb.setKsc5601Enabled(true);
			}
			if (((String) dbcsTable.getCell(0, i)).equals("SCHINESE")) {
					ftpb.setSChineseEnabled(true);
			}
			if (((String) dbcsTable.getCell(0, i)).equals("SJISKANJI")) {
					ftpb.setSJisKanjiEnabled(true);
			}	
			if (((String) dbcsTable.getCell(0, i)).equals("TCHINESE")) {
					ftpb.setTChineseEnabled(true);
			}
		}
		
		// Columns 1 and 3 each map TRUE to a permit button and anything else to prevent; column 2
		// does the same for recall further down.
		if (((String) row[1]).equals(TRUE)) {
			ftpb.setAutoMountSelection(new String[]{"RB_PERMIT"}) ;
		} else {
			ftpb.setAutoMountSelection(new String[]{"RB_PREVENT"}) ;
		}
		if (((String) row[3]).equals(TRUE)) {
			ftpb.setAutoTapeMountSelection(new String[]{"RB_PERMITTAPE"}) ;
		} else {
			ftpb.setAutoTapeMountSelection(new String[]{"RB_PREVENTTAPE"}) ;
		}
		
		if (((String) row[12]).equals("CATLG")) {
			ftpb.setMvsCondDispSelection(new String[]{"RB_KEEP"}) ;
		} else {
			ftpb.setMvsCondDispSelection(new String[]{"RB_DELETE"}) ;
		}
			
		if (((String) row[65]).equals(TRUE)) {
			ftpb.setTrailingBlanksSelection(new String[]{"RB_MAINTAIN"}) ;
		} else {
			ftpb.setTrailingBlanksSelection(new String[]{"RB_REMOVE"}) ;
		}
		
		// Column 66 TRUE wins over column 76; with neither TRUE, RB_END is chosen.
		if (((String) row[66]).equals(TRUE)) {
			ftpb.setWrapRecordSelection(new String[]{"RB_TRUNCATE"}) ;
		} else if (((String) row[76]).equals(TRUE)) {
			ftpb.setWrapRecordSelection(new String[]{"RB_WRAP"}) ;
		} else {
			ftpb.setWrapRecordSelection(new String[]{"RB_END"}) ;
		}
		
		if (((String) row[44]).equals(TRUE)) {
			ftpb.setRdwSelection(new String[]{"RB_RETAIN"}) ;
		} else {
			ftpb.setRdwSelection(new String[]{"RB_DISCARD"}) ;
		}
	
		if (((String) row[0]).equals(TRUE)) {
			ftpb.setAsaTransSelection(new String[]{"RB_CONVERT"}) ;
		} else {
			ftpb.setAsaTransSelection(new String[]{"RB_NOCONVERT"}) ;
		}
		
		if (((String) row[77]).equals(TRUE)) {
			ftpb.setWRTapeFastIOSelection(new String[]{"RB_BSAM"}) ;
		} else {
			ftpb.setWRTapeFastIOSelection(new String[]{"RB_LE"}) ;
		}
		
		if (((String) row[22]).equals(TRUE)) {
			ftpb.setDirectoryModeSelection(new String[]{"RB_LLQ"}) ; 
		} else {
			ftpb.setDirectoryModeSelection(new String[]{"RB_ALL"}) ;
		}
	
		ftpb.setMirgrateVol((String) row[38]);

		if (((String) row[2]).equals(TRUE)) {
			ftpb.setAutoRecallSelection(new String[]{"RB_PERMIT"}) ;
		} else {
			ftpb.setAutoRecallSelection(new String[]{"RB_PREVENT"}) ;
		}

		String keyRing = (String) row[31];
		// An empty key-ring name or one starting with '/' selects RB_HFS and fills only the HFS
		// name; anything else selects RB_RACF and fills only that name. The empty test comes first
		// because substring(0,1) needs at least one character.
		if (keyRing.equals("") || keyRing.substring(0, 1).equals("/")) {
			ftpb.setKeyRingLocationSelection(new String[]{"RB_HFS"}) ;
			ftpb.setHfsName(keyRing) ;
			ftpb.setRacfName("") ;
		} else {
			ftpb.setKeyRingLocationSelection(new String[]{"RB_RACF"}) ;
			ftpb.setHfsName("") ;
			ftpb.setRacfName(keyRing) ;
		}
		ftpb.setTlsTimeOut((String) row[64]) ;
        ftpb.setCiphersCB(null) ;
		
		DataDbTable panelCiphers = ftpb.getCiphersTable();		
		// The cipher panel list is cleared before refilling so no entries from a previously loaded
		// client remain.
		panelCiphers.clearTable();
	
		// Column 63 is used directly as the export selection key.
		ftpb.setCipherExportSelection(new String [] {(String) row[63]}) ;		
		
//		ciphers are in row[10]
		DataTable ciphers = (DataTable) row[10] ;
		
//		set cipher table selection
		if (ciphers.getSize() == 0) {
			// An empty cipher table means defaults; otherwise each stored code is turned into its
			// localized display name and added to the panel list in stored order.
			ftpb.setCipherSelectSelection(new String[]{"RB_CIPHERDEFAULTS"}) ;
		} else {
			ftpb.setCipherSelectSelection(new String[]{"RB_CIPHERCUSTOM"}) ;
					
			String cipher = "" ;
			for (int i = 0; i < ciphers.getSize(); i++) {
				if (ciphers.getCell(0,i).equals("SSL_3DES_SHA")) {
					cipher = NLS.getString("CIPHER_3DES_SHA") ;
				} else if (ciphers.getCell(0,i).equals("SSL_RC4_SHA")) {
					cipher = NLS.getString("CIPHER_RC4_SHA") ;
				} else if (ciphers.getCell(0,i).equals("SSL_RC4_MD5")) {
					cipher = NLS.getString("CIPHER_RC4_128_MD5") ;
				} else if (ciphers.getCell(0,i).equals("SSL_RC4_MD5_EX")) {			
					cipher = NLS.getString("CIPHER_RC4_40_MD5") ;
				} else if (ciphers.getCell(0,i).equals("SSL_RC2_MD5_EX")) {	
					cipher = NLS.getString("CIPHER_RC2_MD5") ;
				} else if (ciphers.getCell(0,i).equals("SSL_DES_SHA")) {	
					cipher = NLS.getString("CIPHER_DES_SHA") ;							
				} else if (ciphers.getCell(0,i).equals("SSL_NULL_SHA")) {		
					cipher = NLS.getString("CIPHER_NULL_SHA") ;
				} else if (ciphers.getCell(0,i).equals("SSL_NULL_MD5")) {		
					cipher = NLS.getString("CIPHER_NULL_MD5") ;
				}					

				panelCiphers.addRow(new String[]{cipher});									
			}
		}
		
//		present unassigned cipher combobox values in accordance with the available ciphers table
		if (ciphers.getSize() == 0) {
			// The combo list of unchosen ciphers comes from the bean's own initial list when the
			// client uses defaults, or from column 72 when it has custom ciphers; each entry's key
			// is its index as a string, e.g. "0", "1".
			ftpb.initializeCiphersCB();
		} else {
			DataTable unassignedCiphers = (DataTable) row[72];
			int n = unassignedCiphers.getSize(); 
			ValueDescriptor[] ciphersCD = new ValueDescriptor[n];
			for (int i=0; i < n; i++){
				ciphersCD[i] = new ValueDescriptor(""+i,(String) unassignedCiphers.getCell(0, i));
			}
			ftpb.setCiphersCBList(ciphersCD);
		}
						
		// advanced mvs dataset properties
		ftpb.setPreviousDcbEnabled(false);
		// The previous-value flags are cleared first and set again below only from non-empty
		// columns; the data-sets wizard manager held in the bean is dropped too.
		ftpb.setPreviousDataClass(false);
		ftpb.setPreviousMgmtClass(false);
		ftpb.setFtpWzMvsDataSetsUtm(null) ;
				
		// A non-empty column 19 turns on both the previous-DCB and use-DCB flags;
		// isUseDcbdsnEnabled is read below, so this block must stay before the block-size, LRECL,
		// RECFM and retention settings.
		if (((String) row[19]).equals("")) { // dcb dsn
			ftpb.setPreviousDcbEnabled(false);
			ftpb.setUseDcbdsnEnabled(false);
			ftpb.setDcbDsn("");
		} else {
			ftpb.setPreviousDcbEnabled(true);
			ftpb.setUseDcbdsnEnabled(true);
			ftpb.setDcbDsn((String) row[19]);
		}
		
		ftpb.setDataClass((String) row[15]) ;
		ftpb.setMgmtClass((String) row[37]);
		ftpb.setStorageClass((String) row[62]);
		
		if (((String) row[15]).equals("") && 
				((String) row[37]).equals("") &&
				((String) row[62]).equals("")) { // if all sms fields are blank then assume it is not used
			ftpb.setUseSmsEnabled(false);
			ftpb.setPreviousDataClass(false);
			ftpb.setPreviousMgmtClass(false);
		} else {
			// With at least one SMS column set, each class's previous flag tracks whether its own
			// column is non-empty; column 62 only sets the storage class value and has no previous
			// flag here.
			ftpb.setUseSmsEnabled(true);
			
			if (((String) row[15]).equals("")) // data class
				ftpb.setPreviousDataClass(false);
			else
				ftpb.setPreviousDataClass(true);
			
			if (((String) row[37]).equals("")) // mgmt class
				ftpb.setPreviousMgmtClass(false);
			else
				ftpb.setPreviousMgmtClass(true);
		}

		// Each dataset attribute below follows the same order: a stored value selects Specify and
		// is shown; else, if DCB is in use, the DCB choice with a fixed default; else the SMS
		// choice with the same default.
		if (!((String) row[4]).equals("")) { // blocksize
			ftpb.setUseBlksizeFromSelection(new String[] { "RB_BLKSIZE_Specify" }) ;			
			ftpb.setBlockSize((String) row[4]);
		} else if (ftpb.isUseDcbdsnEnabled()) {
			ftpb.setUseBlksizeFromSelection(new String[] { "RB_BLKSIZE_DCB" }) ;
			ftpb.setBlockSize("6233");
		} else {
			ftpb.setUseBlksizeFromSelection(new String[] { "RB_BLKSIZE_SMS" }) ;
			ftpb.setBlockSize("6233");
		}
		
		if (!((String) row[35]).equals("")) { // lrecl
			ftpb.setUseLreclFromSelection(new String[] { "RB_LRECL_Specify" }) ;
			ftpb.setLrecl((String) row[35]);
		} else if (ftpb.isUseDcbdsnEnabled()) {
			ftpb.setUseLreclFromSelection(new String[] { "RB_LRECL_DCB" }) ;
			ftpb.setLrecl("256");
		} else {
			ftpb.setUseLreclFromSelection(new String[] { "RB_LRECL_SMS" }) ;
			ftpb.setLrecl("256");
		}
		
		if (!((String)row[45]).equals("")) { // recfm
			ftpb.setUseRecfmFromSelection(new String[] { "RB_RECFM_Specify" }) ;			
			// The stored RECFM code is passed through NLS.getString to get its display text, as is
			// the VB default.
			ftpb.setRecFm(NLS.getString((String) row[45]));
		} else if (ftpb.isUseDcbdsnEnabled()) {
			ftpb.setUseRecfmFromSelection(new String[] { "RB_RECFM_DCB" }) ;
			ftpb.setRecFm(NLS.getString("VB"));
		} else {
			ftpb.setUseRecfmFromSelection(new String[] { "RB_RECFM_SMS" }) ;
			ftpb.setRecFm(NLS.getString("VB"));
		}
		
		if (!((String)row[47]).equals("")) { // retpd
			ftpb.setUseRetpdFromSelection(new String[] { "RB_RETPD_Specify" }) ;			
			
			// "NA" means no retention period, shown as RB_RETPDValue_None with the days field at
			// "1"; any other text is taken as the number of days.
			if (((String)row[47]).equals("NA")) {
				ftpb.setRetpdSelection(new String[] { "RB_RETPDValue_None" }) ;
				ftpb.setRetpdDays("1");
			} else {
				ftpb.setRetpdSelection(new String[] { "RB_RETPDValue_Days" }) ;				
				ftpb.setRetpdDays((String) row[47]);
			}
		} else if (ftpb.isUseDcbdsnEnabled()) {
			ftpb.setUseRetpdFromSelection(new String[] { "RB_RETPD_DCB" }) ;
			ftpb.setRetpdSelection(new String[] { "RB_RETPDValue_None" });
			ftpb.setRetpdDays("1");
		} else {
			ftpb.setUseRetpdFromSelection(new String[] { "RB_RETPD_SMS" }) ;
			ftpb.setRetpdSelection(new String[] { "RB_RETPDValue_None" }) ;			
			ftpb.setRetpdDays("1");
		}
		
		// An empty primary amount selects SMS with fixed defaults; otherwise space type comes from
		// column 59 through NLS and secondary from column 51, whatever their contents.
		if (((String) row[42]).equals("")) { // primary
			ftpb.setUseSpacetypeFromSelection(new String[] { "RB_SPACETYPE_SMS" }) ;
			ftpb.setSpaceType(NLS.getString("TRACK"));	
			ftpb.setPrimary("1");
			ftpb.setSecondary("1");	
		} else {
			ftpb.setUseSpacetypeFromSelection(new String[] { "RB_SPACETYPE_Specify" }) ;
			ftpb.setSpaceType(NLS.getString((String) row[59]));
			ftpb.setPrimary((String) row[42]);
			ftpb.setSecondary((String) row[51]);
		}
		
		if (((String)row[21]).equals("")) { // directory
			ftpb.setUseDirectoryFromSelection(new String[] { "RB_DIRECTORY_SMS" }) ;
			ftpb.setDirectory("27");
		} else {
			ftpb.setUseDirectoryFromSelection(new String[] { "RB_DIRECTORY_Specify" }) ;
			ftpb.setDirectory((String) row[21]);
		}
		
		if (((String) row[41]).equals("")) {
			ftpb.setUseNametypeFromSelection(new String[] { "RB_PDSType_SMS" }) ;
			ftpb.setPdsTypeSelection(new String[]{"RB_PDSType_PDS"}) ;
		} else {
			ftpb.setUseNametypeFromSelection(new String[] { "RB_PDSType_Specify" }) ;
			// Any non-empty value other than PDS is shown as PDSE.
			if (((String) row[41]).equals("PDS")) {
				ftpb.setPdsTypeSelection(new String[]{"RB_PDSType_PDS"}) ;			
			} else { 
				ftpb.setPdsTypeSelection(new String[]{"RB_PDSType_PDSE"}) ;			
			}
		} 
		
		DataTable volumes = (DataTable) row[75] ;
		DataDbTable pTable = ftpb.getVolumesTable();
		// The volume list is rebuilt from column 75 and left with no selection.
		pTable.clearTable();
		
		for (int i=0; i<volumes.getSize(); i++) {
			pTable.addRow(new String[] {(String) volumes.getCell(0, i)});				
		}
		ftpb.setVolumesSelection(new int[0]);
		
		ftpb.setVcount((String) row[74]);
		
		// An empty unit name selects the default button and shows SYSDA as the value.
		if (((String) row[73]).equals("")) { // unit name
			ftpb.setUnitNameChoiceSelection(new String[]{"RB_DEFAULT"});	
			ftpb.setUnitName("SYSDA");	
		} else {
			ftpb.setUnitNameChoiceSelection(new String[]{"RB_UNITNAME_Specify"});
			ftpb.setUnitName((String) row[73]);			
		}
		
		// An empty unit count selects the default button and shows "1".
		if (((String) row[67]).equals("")) { // ucount
			ftpb.setUcount("1") ;
			ftpb.setUcountChoiceSelection(new String[]{"RB_UCOUNT_DEFAULT"});
		} else { 
			ftpb.setUcount((String) row[67]);
			ftpb.setUcountChoiceSelection(new String[]{"RB_UCOUNT_Specify"});			
		}
	}
}// FTP_Clients_Handler
