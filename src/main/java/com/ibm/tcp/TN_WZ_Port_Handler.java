package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class TN_WZ_Port_Handler
	implements TaskActionListener {
  //-----------------------------------------------
  // Constants
  //-----------------------------------------------
  private static final String cvCopyRight =
		"\nLicensed Materials - Property of Acme Systems\n5694-A01  (C) Copyright Acme Systems 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Acme Systems.\n";

	private static final String CLASS = "TN3270: TN_WZ_Port_Handler";
	
	private ConfigDataBean cdb;
	private Tn3270Bean tnb;

  //-------------------------------------------------
  // Methods for the class
  //-------------------------------------------------
  public TN_WZ_Port_Handler() {
  }

  public void actionPerformed(TaskActionEvent event) {
  	final String METHOD = "actionPerformed";
  	
    //---------------------------------------------
    // The arguments for an ActionEvent are:
    // source  - the task manager
    // actionCommand - the command
    //---------------------------------------------

    //---------------------------------------------
    // Local Variables:
    //---------------------------------------------
    int             index = -1;
    String          command;
    Object[]        dataBeans;

    // Get the task manager for the panel
  	UserTaskManager utm = (UserTaskManager)event.getSource();
    String action = event.getActionCommand();
    Logfile.entering(CLASS, METHOD,action);

    //---------------------------------------------
    // Strip the prefix from the command.
    //---------------------------------------------
    command = action;
    // Only the text after the last dot is kept, so "x.y.COMPLETE" becomes "COMPLETE"; a command
    // with no dot is used as it is.
    index    = command.lastIndexOf(".");

    if (index != -1) {
      command = command.substring(index+1);
    }

    //---------------------------------------------
    // Get the data objects
    //---------------------------------------------
    dataBeans = utm.getDataObjects();
    
    // The data objects are read by fixed position: index 6 must hold the Tn3270Bean and index 1
    // the ConfigDataBean, or these casts throw ClassCastException.
    tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];	// Tn3270Bean
    cdb = (ConfigDataBean)dataBeans[TcpipMain.CONFIGB];	// ConfigDataBean
    
    Tn3270Data tnData = tnb.getTn3270Data();

	if (command.equals("COMPLETE")) {
	  //---------------------------------------------
	  // Complete clicked
	  //---------------------------------------------
	  boolean hasDefaultAppls = false;
	  boolean firstPortDef = false;
	  
	  // Get the necessary DataBeans and rows
	  DataTable gpTable = tnData.getGlobalParms();
	  DataTable pTable = tnData.getPortInfo();
	  Object[] portParmsRow = tnData.newPortInfo_PortParms_Row();
	  Object[] globalParmsRow = gpTable.getRow(0);
	  Object[] portInfoRow = tnData.getCurrent_PortInfo_Row();
	  
	  // add TN3270E entry to WLM ApplicationNames for specific ports
	  DataTable wlmList = (DataTable)portParmsRow[25];
	  // Each port's parameter row gets a WLM application name entry of TN3270E, whether or not
	  // this is the first port.
	  wlmList.addRow(new String[] {"TN3270E"});
	  
	  // Complete the row entries for the 3270 Device Table
	  DataTable portDevTypes = (DataTable)portParmsRow[1];
	  DataDbTable panelDevTypes = tnb.getDeviceTypeTable();
	  
	  // add an empty row for each entry in the panel device type table
	  int i = 0;
	  for(i=0; i<panelDevTypes.getSize(); i++) {
		// One blank three-column row is added per panel device type, so that row i here lines up
		// with row i of the panel table in the loop further down.
		portDevTypes.addRow(new String[] {"","",""});
	  }
	  
	  // see if this is the first port defined
	  if (tnb.getPortsTable().getSize() == 0) {
		// This must be checked before the new port is added to the ports panel table, which is
		// cleared and rebuilt at the end of this branch.
		firstPortDef = true;
	  }
		
	  // if the scan interval is greater than the timing mark interval,
	  // set the scan interval to the timing mark interval
	  String timingMarkInterval = tnb.getTimingMarkInterval();
	  // Both values are parsed as integers, so a blank or non-numeric entry throws
	  // NumberFormatException before any row is changed. Example: scan 120 and timing mark 60
	  // makes the scan interval 60.
	  if (Integer.parseInt(tnb.getScanInterval()) > Integer.parseInt(timingMarkInterval)) {
		tnb.setScanInterval(timingMarkInterval);
	  }
		
	  // get specific port type
	  if (tnb.isPortType() == false) {
		portInfoRow[0] = "PORT";
	  } else {
		portInfoRow[0] = "SECUREPORT";
	  }
	  
	  // get port number
	  portInfoRow[1] = tnb.getPortNumber();

	  // get link association
	  portInfoRow[2] = tnb.getLinkAssociation();
	  
	  // get Security parameters
	  if (tnb.isPortType() == true) {
		tnb.setSecurityParms(portParmsRow);
	  }

	  // WLM is written on the port row only
	  portParmsRow[24] = tnb.getWlmSelection()[0].endsWith("RB_WLM_YES") ? "YES" : "NO";
	  
	  // see if this is the first port being defined
	  if (firstPortDef == true) {
		// The first port sets the global defaults for SMF, TKO, intervals and device types. Later
		// ports only write a value where it differs from the global one, and otherwise use INHERIT
		// or an empty string.
		if (tnb.getSmfSelection()[0].endsWith("RB_SMF_YES")) {
		  globalParmsRow[28] = "TYPE119";
		  globalParmsRow[29] = "TYPE119";
		  globalParmsRow[26] = "0";
		  globalParmsRow[27] = "0";
		} else {
		  globalParmsRow[28] = "NOTYPE119";
		  globalParmsRow[29] = "NOTYPE119";
		  globalParmsRow[26] = "0";
		  globalParmsRow[27] = "0";
		}
		if (tnb.getReuseSelection()[0].endsWith("RB_REUSE_YES")) {
		  globalParmsRow[13] = "TKOSPECLU";
		} else {
		  globalParmsRow[13] = "NOTKO";
		}
		globalParmsRow[3] = timingMarkInterval;
		globalParmsRow[2] = tnb.getScanInterval();
		if (tnb.getInactivityTimerSelection()[0].endsWith("RB_YES")) {
		  globalParmsRow[4] = tnb.getInactivityInterval();
		} else {
		  globalParmsRow[4] = "0";
		}
		// enter values for Global Parms Device Table
		DataTable devTypes = (DataTable)globalParmsRow[1];
		DataDbTable table = tnb.getDeviceTypeTable();
		for(i=0; i<table.getSize(); i++) {
		  String[] row = new String[3];
		  row[0] = (String)table.getCellValue(0,i);
		  row[1] = (String)table.getCellValue(1,i);
		  row[2] = (String)table.getCellValue(2,i);
		  devTypes.addRow(row);
		}
	  } else {
		// SMF processing
		if (tnb.getSmfSelection()[0].endsWith("RB_SMF_YES")) {
		  // INHERIT is used only when the global setting already matches the choice; otherwise the
		  // port states its own value and resets columns 26 and 27 to "0".
		  if (globalParmsRow[28].equals("TYPE119")) {
		    portParmsRow[28] = "INHERIT";
		    portParmsRow[29] = "INHERIT";
		  } else {
		    // must specify SMF Type 119 at port level
		    portParmsRow[28] = "TYPE119";
		    portParmsRow[29] = "TYPE119";
		    portParmsRow[26] = "0";
		    portParmsRow[27] = "0";
		  }
		} else {
		  // must specify NOTYPE119 at port level
		  if (globalParmsRow[28].equals("NOTYPE119")) {
		    portParmsRow[28] = "INHERIT";
		    portParmsRow[29] = "INHERIT";
		  } else {
		    portParmsRow[28] = "NOTYPE119";
		    portParmsRow[29] = "NOTYPE119";
		    portParmsRow[26] = "0";
		    portParmsRow[27] = "0";
		  }
		}
			
		// reuse LU name for SNA TKO sessions processing
		if (tnb.getReuseSelection()[0].endsWith("RB_REUSE_YES")) {
		  // must specify TKOSPECLU
		  if (globalParmsRow[13].equals("TKOSPECLU")) {
		    portParmsRow[13] = "INHERIT";
		  } else {
		    portParmsRow[13] = "TKOSPECLU";
		  }
		} else {
		  // LU name reuse not allowed
		  if (globalParmsRow[13].equals("NOTKO")) {
		    portParmsRow[13] = "INHERIT";
		  } else {
		    portParmsRow[13] = "NOTKO";
		  }
		}
			
		// Timing Mark processing
		// check to see if different from global
		timingMarkInterval = tnb.getTimingMarkInterval();
		if (timingMarkInterval.equals((String)globalParmsRow[3])) {
		  // An empty string means the port takes the global value. Example: global 600 and port
		  // 600 gives "", while port 300 gives "300".
		  portParmsRow[3] = "";
		} else {
		  portParmsRow[3] = timingMarkInterval;
		}
			
		// Scanning Interval processing
		// check to see if different from global
		String scanInterval = tnb.getScanInterval();
		if (scanInterval.equals((String)globalParmsRow[2])) {
		  portParmsRow[2] = "";
		} else {
		  portParmsRow[2] = scanInterval;
		}
			
		// Inactivity Timer Interval processing
		if (tnb.getInactivityTimerSelection()[0].endsWith("RB_YES")) {
		  // Timer used
		  if (globalParmsRow[4].equals(tnb.getInactivityInterval())) {
		    portParmsRow[4] = "";
		  } else {
		    portParmsRow[4] = tnb.getInactivityInterval();
		  }
		} else {
		  // Timer not used
		  if (globalParmsRow[4].equals("0")) {
		    portParmsRow[4] = "";
		  } else {
		    portParmsRow[4] = "0";
		  }
		}
			
		// Check for Device Type table entries
		DataTable globalDevTypes = (DataTable)globalParmsRow[1];

    	Logfile.info("ha1");
		for(i=0; i<panelDevTypes.getSize(); i++) {
		  String pr0 = (String)panelDevTypes.getCellValue(0,i);
		  String pr1 = (String)panelDevTypes.getCellValue(1,i);
		  String pr2 = (String)panelDevTypes.getCellValue(2,i);
		  // This reads global device-type row i, so the global table needs at least as many rows
		  // as the panel table. It was filled from that same panel table when the first port was
		  // defined.
		  Object[] globalRow = globalDevTypes.getRow(i);
		  Object[] portRow = portDevTypes.getRow(i);
		  	  	    	  
	      // A 3287-1 printer has no printer column value, so it is never compared with the global
	      // value.
	      if (pr0.equals("IBM-3287-1")) {
	      	// leave printer column blank (NONE)
	      } else {
  	      	if (pr1.equals(globalRow[1])) {
    	  	  portRow[1] = "";
          	} else {
          	  // The device type name is written only when a value differs from the global one, so
          	  // rows that match the global table keep an empty name.
          	  portRow[0] = pr0;
              portRow[1] = pr1;
        	}
   	      }
   	          	      
          // These device types have no specific terminal value, so the column is left blank.
          if((pr0.equals("IBM-3277")) || (pr0.equals("LINEMODE")) || (pr0.equals("TRANSFORM"))) {
          	// leave specific terminal column blank (NONE)
          } else {
   	        if (pr2.equals(globalRow[2])) {
	          portRow[2] = "";
	        } else {
	          portRow[0] = pr0;
	          portRow[2] = pr2;
	        }
   	      }
		}
	  }
	  
	  DataTable portParms = (DataTable)portInfoRow[3];
	  // The port parameter row is added only after all the SMF, TKO, interval and device-type
	  // columns above are set.
	  portParms.addRow(portParmsRow);
	  
	  // get objects row
	  DataTable luTable = tnData.getTemp_PortInfo_LuObjects_Table();
	  DataDbTable table = tnb.getDefaultGenericTerminalsTable();
	  // An LU object row is added only when its table has entries, so an empty table adds no
	  // DEFAULTLUS row.
	  if (table.getSize() > 0) {
		// default generic terminals
		Object[] luRow = tnData.newPortInfo_LuObjectsRow();
		luRow[0] = "";
		luRow[1] = "DEFAULTLUS";
		String t = "";
		String low = "";
		String high = "";
		DataTable luObjList = (DataTable)luRow[2];
		for(i=0; i<table.getSize(); i++) {
		  t = ((String)table.getCellValue(0,i));
		  if (t.indexOf(":") == -1) {
		    luObjList.addRow(new String[] {"SINGLE",t,"",""});
		  } else {
		    // A range entry is split at its first space and at its colon: the low value ends at
		    // the first space, and the high value starts three characters after the colon. This
		    // assumes one space between the colon and the high value, as in "LOW : HIGH"; an entry
		    // with a colon but no space throws StringIndexOutOfBoundsException.
		    low = t.substring(0,t.indexOf(" "));
		    high = t.substring((t.indexOf(":")+3), t.length());
		    luObjList.addRow(new String[] {"RANGE",low,high,""});
		  }
		}
		luTable.addRow(luRow);
	  } 
	  table = tnb.getDefaultSpecificTerminalsTable();
	  if (table.getSize() > 0) {
		// default specific terminals
		Object[] luRow = tnData.newPortInfo_LuObjectsRow();
		luRow[0] = "";
		luRow[1] = "DEFAULTLUSSPEC";
		String t = "";
		String low = "";
		String high = "";
		DataTable luObjList = (DataTable)luRow[2];
		for (i = 0; i < table.getSize(); i++) {
		  t = ((String)table.getCellValue(0, i));
		  if (t.indexOf(":") == -1) {
		    luObjList.addRow(new String[] {"SINGLE",t,"",""});
		  } else {
		    low = t.substring(0,t.indexOf(" "));
		    high = t.substring((t.indexOf(":")+3), t.length());
		    luObjList.addRow(new String[] {"RANGE",low,high,""});
		  }
		}
		luTable.addRow(luRow);
	  } 
	  table = tnb.getDefaultGenericPrintersTable();
	  if (table.getSize() > 0) {
		// default generic printers
		Object[] luRow = tnData.newPortInfo_LuObjectsRow();
		luRow[0] = "";
		luRow[1] = "DEFAULTPRT";
		String t = "";
		String low = "";
		String high = "";
		DataTable luObjList = (DataTable)luRow[2];
		for(i=0; i<table.getSize(); i++) {
		  t = ((String)table.getCellValue(0,i));
		  if (t.indexOf(":") == -1) {
		    luObjList.addRow(new String[] {"SINGLE",t,"",""});
		  } else {
		    low = t.substring(0,t.indexOf(" "));
		    high = t.substring((t.indexOf(":")+3), t.length());
		    luObjList.addRow(new String[] {"RANGE",low,high,""});
		  }
		}
		luTable.addRow(luRow);
	  }
	  table = tnb.getDefaultSpecificPrintersTable();
	  if (table.getSize() > 0) {
		// default specific printers
		Object[] luRow = tnData.newPortInfo_LuObjectsRow();
	    luRow[0] = "";
	    luRow[1] = "DEFAULTPRTSPEC";
	    String t = "";
	    String low = "";
	    String high = "";
	    DataTable luObjList = (DataTable)luRow[2];
	    for (i = 0; i < table.getSize(); i++) {
	   	  t = ((String)table.getCellValue(0, i));
		  if (t.indexOf(":") == -1) {
		    luObjList.addRow(new String[] {"SINGLE", t, "", ""});
		  } else {
		    low = t.substring(0, t.indexOf(" "));
		    high = t.substring((t.indexOf(":") + 3), t.length());
		    luObjList.addRow(new String[] {"RANGE", low, high, ""});
		  }
	    }
	    luTable.addRow(luRow);
	  }
	  
	  ////////////////////////////////////////////////////////
	  //  column 4 and 5 columns processing
	  ////////////////////////////////////////////////////////
	  
	  // check for invalid entry of "NULL" for clientId
	  DataTable tempMapped = tnData.getTemp_PortInfo_MappedClientIds_Table();
	    for (i = 0; i < tempMapped.getSize(); i++) {
	  	  // Only the first row with the client ID "NULL" is removed. The row index shifts when a
	  	  // row is deleted, so the loop stops after one deletion.
	  	  if (((String)tempMapped.getCell(0, i)).equals("NULL")) {
	  	    tempMapped.deleteRow(i);
	  	    break;
	  	  }
	    }
	    
	  // user can defer entering the client IDs
	  portInfoRow[4] = tnData.getTemp_PortInfo_MappedClientIds_Table();

	  // see if column 5 ApplObjects needed
	  hasDefaultAppls = false;
	  
	  Object[] mappedClientIds = tnData.newPortInfo_MappedClientIds_Row();
	  // The "NULL" client ID row holds the default application objects. It is added below only if
	  // at least one application was chosen.
	  mappedClientIds[0] = "NULL";
	  DataTable mappedApplTable = (DataTable)mappedClientIds[2];
	  
	  String appType = tnb.getFullscreenApplTypeSelection()[0];
	  if (appType.endsWith("RB_APPL")) {
		hasDefaultAppls = true;
		Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
	    applRow[0] = "DEFAULTAPPL";
	    applRow[1] = tnb.getFullscreenAppl();
	    mappedApplTable.addRow(applRow);
	  } else {
		if (appType.endsWith("RB_USS")) {
		  hasDefaultAppls = true;
		  Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
		  applRow[0] = "USSTCP";
		  applRow[1] = tnb.getFullscreenUssTable();
	      mappedApplTable.addRow(applRow);
		} else {
	      // none selected
		}
	  }
	    
	  String lineMode = tnb.getLinemodeAppl();
	  if (!lineMode.equals("")) {
		hasDefaultAppls = true;
		Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
		applRow[0] = "LINEMODEAPPL";
		applRow[1] = lineMode;
		mappedApplTable.addRow(applRow);
	  }
	    
	  String prtAppl = tnb.getDefaultPrinterAppl();
	  if (!prtAppl.equals("")) {
		hasDefaultAppls = true;
		Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
		applRow[0] = "PRTDEFAULTAPPL";
		applRow[1] = prtAppl;
		mappedApplTable.addRow(applRow);
	  }
	  if (hasDefaultAppls == true) {
		DataTable mappedTable = (DataTable)portInfoRow[4];
		// The table in column 4 is the same temp mapped table that had its "NULL" row removed
		// above, so at most one "NULL" row is added back here.
		mappedTable.addRow(mappedClientIds);
	  }
	  // add ClientId table to column 7
	  portInfoRow[7] = tnData.getTemp_PortInfo_ClientIds_Table();

	  // add Objects table to column 9
	  portInfoRow[9] = tnData.getTemp_PortInfo_LuObjects_Table();
	    
	  // add the portInfoRow
	  pTable.addRow(portInfoRow);
	  
	  //---------------------------------------------
	  // Add port number to Naming if this is its only instance
	  //---------------------------------------------
	  int portNumber = Integer.parseInt(tnb.getPortNumber());
	  if (tnData.instancesOfPort(portNumber) == 1) {
		cdb.getUserInput().getNaming().addTelnetPort(portNumber);
	  }
	  
	  //---------------------------------------------
	  //  Set the data as changed
	  //---------------------------------------------
	  cdb.setDataChanged(true);
	  
	  // reposition the selection on the last row in ports table
	  tnb.setPortsSelection(new int[] {pTable.getSize()-1});
	  DataDbTable panelTable = tnb.getPortsTable();
	  // The panel table is cleared and rebuilt from all the PortInfo rows, so it matches the data
	  // bean, including the new port.
	  panelTable.clearTable();
	  
	  DataTable portInfoTable =  tnData.getPortInfo();
	  int nports = portInfoTable.getSize();
	  for (i = 0; i < nports; i++) {
  	  	// Get the data for the next row
  	    Object[] row = portInfoTable.getRow(i);
  	    
  	    // Now use the row to build the next port table row
  	    String portType = null;
  	    // The security column shows "NO" for PORT and "YES" for any other type, such as
  	    // SECUREPORT.
  	    if (((String)row[0]).equals("PORT")) {
  	      portType = NLS.getString("NO");
	    } else {
	      portType = NLS.getString("YES");
	    }
  	    
  	    // add the row
  	    panelTable.addRow(new String[] {(String)row[1], portType, (String)row[2]});
  	  }  
	  // enable the report button on the ports task
  	  UserTaskManager u = tnb.getTnPortsUtm();
	  // The report button stays enabled only while at least one port exists.
	  u.setEnabled("B_REPORT",(nports > 0));
	  u.refreshElement("TA_PORTS");
	  
	  // enable the two start radio buttons
	  u.setEnabled("RB_STARTWITHSTACK", true);
	  u.setEnabled("RB_STARTWITHPROC", true);
	} else if (command.equals("CANCEL")) {
		//---------------------------------------------
		// Cancel clicked
		//---------------------------------------------
			  
		// Show the cancel warning
		IpTools.doCancelWarning(utm);
			
		// Clear the current port from data bean
		tnData.setCurrent_PortInfo_Row(null);
	}
	
	Logfile.exiting(CLASS, METHOD);
  }
}
