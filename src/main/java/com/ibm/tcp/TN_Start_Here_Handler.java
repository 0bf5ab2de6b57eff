package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * Action Event Listener class for the TN_Start_Here panel.
 * This class checks port 23 for conflicts with other configured ports
 * and invokes the basic wizard panel set or the TN_Ports panel set,
 * depending on the user's selection.
 */
public class TN_Start_Here_Handler  implements TaskActionListener
{
	private final static String 
	  cvCopyRight = "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Vendor.\n";
	  
	private final static String CLASS = "TN3270: TN_Start_Here_Handler";
	private Object [] dataBeans;
    private ConfigDataBean cdb;
	private Tn3270Bean tnb;
	private FtpBean ftpb;

	public void actionPerformed(TaskActionEvent event) 
	{	
		final String METHOD = "actionPerformed";

	    // get the UserTaskManager from the event
        UserTaskManager utm = (UserTaskManager) event.getSource();

        // get the chosen actionCommand
        String command = event.getActionCommand();
        Logfile.entering(
             CLASS, METHOD, command);

        // Action commands may arrive qualified by a panel name. Only the text after the last dot
        // is compared, so "TN_Start_Here.B_TN3270_BASIC" is tested as "B_TN3270_BASIC". A command
        // with no dot is used whole.
        int index = command.lastIndexOf(".");
        if(index != -1)
        	command = command.substring(index + 1);

	    // get the dataBeans from the UserTaskManager
        dataBeans = utm.getDataObjects();
	    // The data objects array is positional: slot 6 holds the Tn3270Bean, slot 1 the
	    // ConfigDataBean and slot 7 the FtpBean. The other TN3270 handlers read the same slots.
	    tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
        cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
        ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

        if (command.equalsIgnoreCase("B_TN3270_BASIC"))
		{
	        Naming n = 
	            cdb.getUserInput().getNaming(); 
            
            FtpServerData ftpsData = ftpb.getFtpServerData();
            DataTable ftpTable = ftpsData.getServerInfo();
            
	        // check for telnet port conflicts
	        Vector v = n.getTelnetPortConflicts(23);
	        
	        // if there are conflicts:
	        if(v != null)
	        {
	        	// gather together the conflicting port ranges
	        	String[] fillins = { "23", "" };
	        	// Each conflicting entry goes on its own line of the second message fill-in.
	        	// Conflicts "A" and "B" give "A\nB\n", and fill-in one stays "23".
	        	for(int i = 0; i < v.size(); i++)
	        	{
	        		fillins[1] += (String) v.elementAt(i) + "\n";
	        	}
	        	
	        	// check if ftp server uses TCP Telnet's port
	        	boolean ftpConflict = false;
	            for (int i = 0; i < ftpTable.getSize(); i++)
	              {
	            	String ftpPort = (String) ftpTable.getCell(76, i);
	            	// In the FTP server table, column 76 holds the control port and columns 70 and
	            	// 71 the low and high ends of a port range.
	            	String tempPortLow = (String) ftpTable.getCell(70, i);
	            	String tempPortHigh = (String) ftpTable.getCell(71, i);
	              	// The FTP data connection uses the control port minus one, so a control port
	              	// of 24 also collides with telnet's port 23.
	              	String ftpDataPort = Integer.toString(Integer.parseInt(ftpPort) - 1); // ftp data connection port
	              	// A port cell must hold a number, since Integer.parseInt throws
	              	// NumberFormatException on empty or non-numeric text.
	              	if (Integer.parseInt(ftpPort) == 23 || Integer.parseInt(ftpDataPort) == 23) {
	            		ftpConflict = true;
	            	}
	            	else if (!tempPortLow.equals("") && !tempPortHigh.equals("")) // only check the range when both ends are set
	            	{
	            		// The range is inclusive at both ends. Low 20 with high 23 counts as a
	            		// conflict, and low 24 does not.
	            		int tempLowPort = Integer.parseInt(tempPortLow);
	              		int tempHighPort = Integer.parseInt(tempPortHigh);
	              		if ((23 >= tempLowPort) && (23 <= tempHighPort)) {
	              			ftpConflict = true;
	              		}
	              	}
	            }
	            
	            // alert the user of the conflicting port
	            if(ftpConflict)
	            {
	            	// display message and return
		            DetailMessage infoMsg = new DetailMessage(utm,
		                                         dataBeans, 
		                                         "ACY00082", //$NON-NLS-1$
		                                         fillins,
		                                         NLS.getString("INFORMATION"),
		                                         new int[] { 
		                                          IpTools.TXT, IpTools.XPL 
		                                         },
		                                         4, 
		                                         null,
		                                         null);
		            // An FTP conflict stops the action outright. The message has no yes/no option,
		            // and the basic wizard is not started.
		            infoMsg.invoke();
		            return;
	            }
	            
	            // display conflicting ports message and ask the user if 
	            // they want to continue
	            DetailMessage infoMsg = new DetailMessage(utm,
	                                         dataBeans, 
	                                         "ACY00030", 
	                                         fillins,
	                                         NLS.getString("INFORMATION"),
	                                         new int[] { 
		                                      IpTools.TXT, IpTools.XPL, IpTools.SYS, IpTools.USR 
	                                         },
	                                         4, 
	                                         DetailMessage.YES_NO_OPT,
	                                         null);
	            // Telnet-only conflicts just need confirmation. The user's answer is read back
	            // from the ConfigDataBean, and anything other than yes leaves this panel open.
	            infoMsg.invoke();

	            // user answered no...
	            if (cdb.getMsgResult() != DetailMessage.YES_RESULT)
	            	return;
	        }
        	
            // clear the re-usable lu group tables and selection interests
	        tnb.getDefaultLusTable().clearTable();
	        // Reset the wizard fields so that entries from an earlier basic run do not carry into
	        // this one.
	        tnb.setDefaultLusSelection(new int [] {});
	        
	        // initialize application to route incoming workloads to
	        tnb.setApplRouteTypeSelection(new String [] { "RB_SOLICITOR" });
	        tnb.setDefFullscreenAppl("");
	        tnb.setDefFullscreenUssTable("");
	        tnb.setDefLinemodeAppl("");
	        
	        // initialize the list of device types in the panel table
	        tnb.initializeDeviceTypesTable();
			
			// get current Task Menu
	        UserTaskManager tm = tnb.getTaskMenuUtm();
	        
	        // exit the start here panel
	        utm.dispose();

		    // start up the TN_WZ_Basic panel set
	        UserTaskManager newUtm = null;
			// The task menu is fetched before utm.dispose(), so the new panel set is parented to
			// the task menu rather than to the disposed start panel.
			try {
				newUtm = new UserTaskManager("com.ibm.tcp.TN3270",
				                    "TN_WZ_Basic", dataBeans, null, tm);
			}
		      catch (TaskManagerException t) {
		        t.printStackTrace();
		      }
			  catch (Throwable t) {
			    t.printStackTrace();
			  }
	        
			// set the WZ Basic Handler
		    TN_WZ_Basic_Handler twbh = new TN_WZ_Basic_Handler();
	        newUtm.addCommitListener(twbh);
	        newUtm.addCancelListener(twbh);
	        
	        // set the state machine
	        TN_WZ_Basic_StateMachine wsm = 
	                      new TN_WZ_Basic_StateMachine(dataBeans);
	        // The handler and state machine are attached before invoke, so the first wizard page
	        // already has them.
	        newUtm.setStateMachine(wsm);

	        // set the wzBasicUtm in the dataBean, give state machine
	        // access to "utm" element id
	        wsm.setUtm(newUtm);
	        // Store the wizard utm in the bean so the wizard handlers can reach it. It also serves
	        // as the parent for the LU entry panel.
	        tnb.setTnWzBasicUtm(newUtm);
	        tnb.setTnLuEntryParentUtm(newUtm);
	        
	        // invoke it
	        try 
            {
              newUtm.invoke();
            }
	        catch(Throwable e)
	        {
	        	e.printStackTrace();
	        }
		}
		else if (command.equalsIgnoreCase("B_TN3270_ADVANCED"))
		{	  
			// get current Task Menu
	        UserTaskManager tm = tnb.getTaskMenuUtm();
	        
	        // exit the start here panel
	        utm.dispose();
	        
            // invoke the TN_Ports panel 
	        UserTaskManager newUtm = null;
		      try
		      {
		        newUtm = new UserTaskManager( 
		                 "com.ibm.tcp.TN3270", 
		                 "TN_Ports", dataBeans, null, tm);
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
	        
	        // disable
	        newUtm.setEnabled("G_Start", false);
	        // These start controls stay off when the ports panel is reached from the start panel.
	        newUtm.setEnabled("RB_STARTWITHSTACK", false);
	        newUtm.setEnabled("RB_STARTWITHPROC", false);

	        // initialize the ports table in the panel
	        initializePorts(newUtm);
	        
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
		}
		Logfile.exiting(
					 CLASS, METHOD);
    }
	
	/**
	 * Rebuilds the TN_Ports panel table from the port info data, then sets button enablement from
	 * the row count. The TN_WZ_Basic completion path repeats the same build.
	 */
	private void initializePorts(UserTaskManager u)
	{
		final String METHOD = "initializePorts";
		Logfile.entering(CLASS, METHOD);
		
		// clear the panel table containing the ports
		DataDbTable panelTable = tnb.getPortsTable();
		panelTable.clearTable();
		
		// Obtain the main data objects
		Tn3270Data tnData = tnb.getTn3270Data();
		
		// get the port information table
		DataTable portInfoTable = tnData.getPortInfo();

		// set up the ports table in the panel
		int nports = portInfoTable.getSize();
		for(int i = 0; i < nports; i++)
		{
			// get port info row
			Object[] row = portInfoTable.getRow(i);
			
			// set identifier and add to panel table
			String portType = null;
			// A column 0 value of "PORT" marks an unsecured port, and any other value is shown as
			// secured. Column 1 is the port number and column 2 the comment.
			if(((String)row[0]).equals("PORT"))
			  portType = NLS.getString("NO"); // not secured
			else
			  portType = NLS.getString("YES"); // SECURED	
			panelTable.addRow(new String[] {
			    (String)row[1],    // port number
				portType,          // port type of insecure
				(String)row[2]     // port comment
			});
		}
		
		// modify enablement based on whether or not any ports exist
		u.setEnabled("B_REPORT", nports > 0);
		// Report, edit, copy and remove all act on an existing row, so they are enabled only when
		// nports > 0.
		u.setEnabled("B_EDIT", nports > 0);
		u.setEnabled("B_COPY", nports > 0);
		u.setEnabled("B_REMOVE", nports > 0);
		
		u.refreshContainer("TA_PORTS");		
	}
}
