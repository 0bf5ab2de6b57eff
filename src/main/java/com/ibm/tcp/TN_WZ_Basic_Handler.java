package com.ibm.tcp;

import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Action Event Listener class for the TN_WZ_Basic panels.
 */
public class TN_WZ_Basic_Handler  implements TaskActionListener
{
	private final static String 
	  cvCopyRight = "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Vendor.\n";
	  
	private final static String CLASS = "TN3270: TN_WZ_Basic_Handler";
	private ConfigDataBean cdb;
	private Tn3270Bean tnb;

	public void actionPerformed(TaskActionEvent event) 
	{	
		final String METHOD = "actionPerformed";

	    // get the UserTaskManager from the event
        UserTaskManager utm = (UserTaskManager) event.getSource();

        // get the chosen actionCommand
        String command = event.getActionCommand();
        Logfile.entering(
             CLASS, METHOD, command);

        int index = command.lastIndexOf(".");
        if(index != -1)
        	command = command.substring(index + 1);
        
	    // get the dataBeans from the UserTaskManager
        Object [] dataBeans = utm.getDataObjects();
	    // Slot 6 of the data objects array is the Tn3270Bean and slot 1 the ConfigDataBean, the
	    // same slots the start handler uses.
	    tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
        cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];

        // if the complete button was selected
        if (command.equals("COMPLETE"))
        {
        	/*******************************************************************
        	 * modify the cdb's data to reflect the fields populated by the user
        	 *******************************************************************/
    	    cdb.setDataChanged(true);

            // get main data objects from the Bean
	        Tn3270Data tnData = tnb.getTn3270Data();
	        // The global parms table is assumed to have a row 0, whose column 1 later receives the
	        // device types.
	        DataTable gpTable = tnData.getGlobalParms();
	        DataTable pTable  = tnData.getPortInfo();
	        
	        // get the global parms row and create a new port info row
	        Object[] gpRow = gpTable.getRow(0);
	        // Completing the wizard creates exactly one unsecured port entry, for port 23, with an
	        // empty comment.
	        Object[] portInfoRow = tnData.newPortInfo_Row();
	        	        
	        // populate the port info row
	        portInfoRow[0] = "PORT";    // not secured
	        portInfoRow[1] = "23";
	        portInfoRow[2] = "";
	        
	        // populate the workload type list in the port parms row
	        Object[] portParmsRow = tnData.newPortInfo_PortParms_Row();	        
	        // In the port parms row, column 25 is the workload type list and column 1 the device
	        // type table. The port info row keeps port parms in column 3, the LU groups in column
	        // 9 and the mapped client ids in column 4.
	        DataTable wlmList = (DataTable)portParmsRow[25];
	        wlmList.addRow(new String[] { 
	        							"TN3270E"
	        							});
	        
	        // add a blank device type entry per panel device type
	        DataTable portDevTypes = (DataTable)portParmsRow[1];
	        DataDbTable panelDevTypes = tnb.getDeviceTypeTable();
	        // Add one blank device type row per panel device type, so the port's row count matches
	        // the global list built below.
	        for (int i = 0; i < panelDevTypes.getSize(); i++)
	        {
	          portDevTypes.addRow(new String[] { "", "", "" });
	        }	        
	        DataTable portParms = (DataTable)portInfoRow[3];
	        portParms.addRow(portParmsRow);
	        
	        // populate the reusable lu groups row
	        DataTable luTable = (DataTable)portInfoRow[9];
	        Object[] luRow = tnData.newPortInfo_LuObjectsRow();
	        luRow[0] = "";
	        luRow[1] = "DEFAULTLUS";
	        DataTable luObjList = (DataTable)luRow[2];
	        DataTable table = tnb.getDefaultLusTable();
            for(int i = 0; i < table.getSize(); i++)
            {
            	// LU titles use the same format as the terminal pools panel. A title without ":"
            	// is stored as SINGLE, and one with ":" as a RANGE split at the first space and
            	// three characters past the colon.
            	String t = ((ItemDescriptor)table.getCell(0, i)).getTitle();
            	if(t.indexOf(":") == -1)
            	{
            		luObjList.addRow(new String[] {
            				   "SINGLE",
            				   t,
            				   "",
            				   ""
            		});
            	}
            	else
            	{
            		String low = t.substring(0, t.indexOf(" "));
            		String high = t.substring(t.indexOf(":") + 3, t.length());
            		luObjList.addRow(new String[] {
         				   "RANGE",
         				   low,
         				   high,
         				   ""
            		});
            	}
            }
	        luTable.addRow(luRow);
	        
	        // set up the target applications associated with routing, populate the table
	        Object[] mappedClientIds = tnData.newPortInfo_MappedClientIds_Row();
	        mappedClientIds[0] = "NULL";
	        table = (DataTable)mappedClientIds[2];
	        
	        // determine application type, if there is one
	        String appType = tnb.getApplRouteTypeSelection()[0];
	        // The selection is matched by suffix, so qualified ids still match. RB_SOLICITOR adds
	        // no application row.
	        if(appType.endsWith("RB_OPEN_APPL"))
	        {
	        	// get the -default fullscreen application- field
	        	Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
	        	applRow[0] = "DEFAULTAPPL";
	        	applRow[1] = tnb.getDefFullscreenAppl();
	        	table.addRow(applRow);
	        }
	        else if(appType.endsWith("RB_USSMSG10"))
	        {
	        	// get the -default ussmsg10 application table- field
	        	Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
	        	applRow[0] = "USSTCP";
	        	applRow[1] = tnb.getDefFullscreenUssTable();
	        	table.addRow(applRow);
	        }
	        
	        // get the -default linemode application- field
	        String lineMode = tnb.getDefLinemodeAppl();
	        // An empty linemode field means no LINEMODEAPPL row is added.
	        if(!lineMode.equals(""))
	        {
	        	Object[] applRow = tnData.newPortInfo_MappedClientIds_ApplObjects_Row();
	        	applRow[0] = "LINEMODEAPPL";
	        	applRow[1] = lineMode;
	        	table.addRow(applRow);
	        }
	        
	        // add the mapped client ids row
	        table = (DataTable)portInfoRow[4];
	        // The mapped client row is attached only after its application table is complete.
	        table.addRow(mappedClientIds);
	        
	        // add the available row to the port info table
	        pTable.addRow(portInfoRow);
	        
	        // add the device types to the global parms row, use panel device types table
	        DataTable devTypes = (DataTable)gpRow[1];
	        DataDbTable panelTable = tnb.getDeviceTypeTable();
	        for (int i = 0; i < panelTable.getSize(); i++)
            {
            	String [] row = new String[3];
            	row[0] = (String) panelTable.getCellValue(0, i);
            	row[1] = (String) panelTable.getCellValue(1, i);
            	row[2] = (String) panelTable.getCellValue(2, i);
              devTypes.addRow(row);
            }
	        
	        
	        
	        /*************************************************************
	         * update the ports panel table to reflect the new port entry
	         *************************************************************/
            Naming n = 
                cdb.getUserInput().getNaming(); 
            // Register port 23 with the naming data, so later telnet conflict checks see it. The
            // first row of the ports table is selected.
            n.addTelnetPort(23);
            tnb.setPortsSelection(new int [] { 0 });
            
            // clear the panel table containing the ports
    		DataDbTable portsTable = tnb.getPortsTable();
    		portsTable.clearTable();
    		
    		// get the global port info table
    		DataTable portInfoTable = tnData.getPortInfo();

    		// set up the ports table in the panel
    		int nports = portInfoTable.getSize();
    		// Rebuild the ports table exactly as TN_Start_Here_Handler.initializePorts does, so it
    		// shows the new entry.
    		for(int i = 0; i < nports; i++)
    		{
    			// get port info row
    			Object[] row = portInfoTable.getRow(i);
    			
    			// set identifier and add to panel table
    			String portType = null;
    			if(((String)row[0]).equals("PORT"))
    			  portType = NLS.getString("NO"); // not secured
    			else
    			  portType = NLS.getString("YES"); // SECURED	
    			portsTable.addRow(new String[] {
    			    (String)row[1],    // port number
    				portType,          // port type of insecure
    				(String)row[2]     // port comment
    			});
    		}
	        
			// get current Task Menu
	        UserTaskManager taskmenu = tnb.getTaskMenuUtm();
	        
	        // exit the basic wiz panel
	        utm.dispose();
	        
            // invoke the TN_Ports panel 
	        UserTaskManager newUtm = null;
		      try
		      {
		        newUtm = new UserTaskManager( 
		                 "com.ibm.tcp.TN3270", 
		                 "TN_Ports", dataBeans, null, taskmenu);
		      }
		      catch (TaskManagerException t)
		      {
		        t.printStackTrace();
		      }
			  catch (Throwable t)
			  {
			    t.printStackTrace();
			  }
	        
			// set the Ports handler
		    TN_Ports_Handler tph = new TN_Ports_Handler();
	        newUtm.addCancelListener(tph);
	        newUtm.addCommitListener(tph);
	        // The ports utm is stored in the bean so the ports handlers can reach the panel.
	        tnb.setTnPortsUtm(newUtm);
	        
	        // invoke it
	        try 
            {
              newUtm.invoke();
            }
	        catch (Throwable e)
	        {
      	        e.printStackTrace();
	        }
        }
		else if (command.equals("CANCEL"))
        {
			// On cancel, the cancel warning is shown and no configuration data is changed.
			IpTools.doCancelWarning(utm);
		}
		
		Logfile.exiting(
					 CLASS, METHOD);
    }
}
