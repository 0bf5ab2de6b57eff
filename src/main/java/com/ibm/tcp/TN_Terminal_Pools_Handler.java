package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Action Event Listener class for the TN_Terminal_Pools panel.
 * This class will process the user's button press for a selected
 * entry of the default generic terminals or default specific
 * terminals table. The possible button presses are add, edit, or remove,
 * for both generic and specific terminals.
 */
public class TN_Terminal_Pools_Handler  implements TaskActionListener
{
	private final static String 
	  cvCopyRight = "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Vendor.\n";
	  
	private final static String CLASS = "TN3270: TN_Terminal_Pools_Handler";
	private UserTaskManager utm;
	private Object [] dataBeans;
	private Tn3270Bean tnb;

	public void actionPerformed(TaskActionEvent event) 
	{	
		final String METHOD = "actionPerformed";

	    // get the UserTaskManager from the event
        utm = (UserTaskManager) event.getSource();
        // get the chosen actionCommand
        String command = event.getActionCommand();
        Logfile.entering(
             CLASS, METHOD, command);

        // Only the part of the command after the last dot is compared. A command with no dot is
        // used whole.
        int index = command.lastIndexOf(".");
        if(index != -1)
        	command = command.substring(index + 1);
        
	    // get the dataBeans from the UserTaskManager
        dataBeans = utm.getDataObjects();
	    // Slot 6 of the data objects array holds the Tn3270Bean.
	    tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

	    // if the add generic button is pressed--------------------------------------------------
	    if (command.equals("B_ADD_GENERIC"))
	    {  		   
            // set the state for a new adds of generic lus
	    	tnb.setLuIndex(-1);
	    	// An LU index of -1 marks a new entry. The entry panel opens as a single LU with the
	    	// name and range fields blank.
	    	tnb.setLuTypeSelection(new String [] { "RB_LU" });
	    	tnb.setGeneric(true);
            tnb.setIndividualLuName("");
            tnb.setFixedBase("");
            tnb.setLowRange("");
            tnb.setHighRange("");
	              
            // invoke the TN_LU_Entry panel 
	        UserTaskManager newUtm = null;
		      try
		      {
		        newUtm = new UserTaskManager( 
		                 "com.ibm.tcp.TN3270", 
		                 "TN_LU_Entry", dataBeans, null, utm);
		      }
		      catch (TaskManagerException tme)
		      {
		        tme.printStackTrace();
		      }
			
			// set the TN_LU_Entry Handler
		    TN_LU_Entry_Handler ph = new TN_LU_Entry_Handler();
	        newUtm.addCancelListener(ph);
	        newUtm.addCommitListener(ph);
	        // Record the parent panel name and utm so the LU entry handler can return to this
	        // panel and refresh its tables.
	        tnb.setTnLuEntryParent("TN_Terminal_Pools");
			tnb.setTnTerminalPoolsUtm(utm);
			tnb.setTnLuEntryParentUtm(utm);
	       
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
	    // if the edit generic button is pressed-------------------------------------------------
	    else if (command.equals("B_EDIT_GENERIC"))
        {
		    // edit the selected generic entry
		    tnb.setGeneric(true);
			// Only the first selected row is edited. An empty selection does nothing.
			int [] t2Sel = tnb.getDefaultGenericTerminalsSelection();
			
			// display the Edit Panel
			if(t2Sel.length > 0) 
				doEditEntry(t2Sel[0]);
		}
	    // if the remove generic button is pressed----------------------------------------------
	    else if (command.equals("B_REMOVE_GENERIC"))
        {
		    // get the default generic terminals table
		    DataDbTable table = 
		        tnb.getDefaultGenericTerminalsTable();
		    
		    // get selected item
		    int [] selected =
		        tnb.getDefaultGenericTerminalsSelection();

		    // get the selected row
		    int x = selected[0];
		    
		    // build the trace notes
		    String id = (String) table.getCellValue(0, x);   
		    // Precondition: a row is selected, because selected[0] is read without a length check.
		    String notes =
		       " removing entry, index= " + x + ", " + id;
			Logfile.info(CLASS, METHOD, notes);
		    
		    // remove the selected row, update the table's selection interest
		    table.deleteRow(x);
		    
		    // either clear or re-select the selected row
		    if(table.getSize() == 0)
		    	tnb.setDefaultGenericTerminalsSelection(new int [] {});
	    	else if(x == table.getSize())
		    	tnb.setDefaultGenericTerminalsSelection(new int [] { x - 1 });

		    // refresh the table
		    UserTaskManager u = tnb.getTnTerminalPoolsUtm();
		    // After row x is deleted, the selection stays at x, which now points at the following
		    // row. If x was the last row, the selection moves to x - 1: with three rows, deleting
		    // index 2 selects 1. Deleting the only row clears the selection.
		    u.refreshElement("TN_Terminal_Pools.TA_GENERIC_TERMINALS");
		}
	    // if the add specific button is pressed-------------------------------------------------
        else if (command.equals("B_ADD_SPECIFIC"))
        {
        	// set the state for a new adds of specific lus
	    	tnb.setLuIndex(-1);
	    	tnb.setLuTypeSelection(new String [] { "RB_LU" });
	        tnb.setGeneric(false);
            tnb.setIndividualLuName("");
            tnb.setFixedBase("");
            tnb.setLowRange("");
            tnb.setHighRange("");
	        
            // invoke the TN_LU_Entry panel 
	        UserTaskManager newUtm = null;
		      try
		      {
		        newUtm = new UserTaskManager( 
		                 "com.ibm.tcp.TN3270", 
		                 "TN_LU_Entry", dataBeans, null, utm);
		      }
		      catch (TaskManagerException tme)
		      {
		        tme.printStackTrace();
		      }
			
			// set the TN_LU_Entry Handler
		    TN_LU_Entry_Handler ph = new TN_LU_Entry_Handler();
	        newUtm.addCancelListener(ph);
	        newUtm.addCommitListener(ph);
	        tnb.setTnLuEntryParent("TN_Terminal_Pools");
			tnb.setTnTerminalPoolsUtm(utm);
			tnb.setTnLuEntryParentUtm(utm);
	       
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
	    // if the edit specific button is pressed---------------------------------------------
	    else if (command.equals("B_EDIT_SPECIFIC"))
        {
		    // edit the selected specific entry
			tnb.setGeneric(false);
			int [] t2Sel = tnb.getDefaultSpecificTerminalsSelection();

			// display the Edit Panel
			if(t2Sel.length > 0)
				doEditEntry(t2Sel[0]);
		}
	    // if the remove specific button is pressed---------------------------------------------
	    else if (command.equals("B_REMOVE_SPECIFIC"))
        {
		    // get the default specific terminals table
		    DataDbTable table = 
		        tnb.getDefaultSpecificTerminalsTable();
		    
		    // get selected item
		    int [] selected =
		        tnb.getDefaultSpecificTerminalsSelection();

		    // get the selected row
		    int x = selected[0];
		    
		    // build the trace notes
		    String id = (String) table.getCellValue(0, x);   
		    String notes =
		       " removing entry, index= " + x + ", " + id;
			// Precondition: a specific-terminal row is selected. The selection is then kept or
			// moved the same way as in the generic remove.
			Logfile.info(CLASS, METHOD, notes);
		    
		    // remove the selected row, update the table's selection interest
		    table.deleteRow(x);
		    
		    // either clear or re-select the selected row
		    if(table.getSize() == 0)
			    tnb.setDefaultSpecificTerminalsSelection(new int [] {});
	    	else if(x == table.getSize())
	    		tnb.setDefaultSpecificTerminalsSelection(new int [] { x - 1 });

		    // refresh the table
	    	UserTaskManager u = tnb.getTnTerminalPoolsUtm();
		    u.refreshElement("TN_Terminal_Pools.TA_SPECIFIC_TERMINALS");
		}
    Logfile.exiting(
		 CLASS, METHOD);
    }
	
	/**
	 * Opens TN_LU_Entry prefilled from row x. Whether x refers to the generic or the specific
	 * table is decided by isGeneric(), which callers set first.
	 */
	private void doEditEntry(int x)
	{
		final String METHOD = "doEditEntry";
		
		// indicate the x'th row to be edited
	    tnb.setLuIndex(x);
		
		// obtain a reference to the appropriate table
	    DataDbTable table = null;
	    String tableName = null;
	    if(tnb.isGeneric())
	    {
	    	table = tnb.getDefaultGenericTerminalsTable();
	    	tableName = "DefaultGenericTerminals";
	    }
        else
        {
        	table = tnb.getDefaultSpecificTerminalsTable();
        	tableName = "DefaultSpecificTerminals";
        }
	    
	    // build the trace notes
	    String id = (String) table.getCellValue(0, x);   
	    String notes =
	       " editing " + tableName + " entry: index=" + x + 
	       ", " + id;
        
	    // parse id to determine whether group or individual
	    int i = id.indexOf(":");
	    // A title containing ":" is a range. The low LU is the text before the first space, and
	    // the high LU starts three characters after the colon.
	    if(i != -1)
	    {
	    	tnb.setLuTypeSelection(new String [] { "RB_LU_RANGE" });
	        tnb.setIndividualLuName("");
	        
		    // get the low and high ranges
		    String low = id.substring(0, id.indexOf(" "));
		    String high = id.substring(id.indexOf(":") + 3, id.length());  
		    
		    // determine the common starting string
		    for(i = 0; i < low.length(); i++)
		    {
		    	// The fixed base is the common leading text of low and high. Low "TCP001" with
		    	// high "TCP099" gives base "TCP0", low "01" and high "99". The high name must be
		    	// at least as long as the low one.
		    	char lowchar = low.charAt(i);
		    	char highchar = high.charAt(i);
		    	if(lowchar != highchar)
		    		break;
		    }

		    // parse to set the starting string, low and high ranges
		    tnb.setFixedBase(low.substring(0, i));
		    tnb.setLowRange(low.substring(i, low.length()));
		    tnb.setHighRange(high.substring(i, high.length()));
	    }
	    else
	    {
	    	// A title with no colon is a single LU name, so the range fields are cleared.
	    	tnb.setIndividualLuName(id);
	    	tnb.setLuTypeSelection(new String [] { "RB_LU" });
	        tnb.setFixedBase("");
	        tnb.setLowRange("");
	        tnb.setHighRange("");	    	
	    }
	    
	    // trace
		Logfile.info(CLASS, METHOD, notes);
        
		// invoke the TN_LU_Entry panel 
	    UserTaskManager newUtm = null;
		try
		{
			newUtm = new UserTaskManager( 
        "com.ibm.tcp.TN3270", 
        "TN_LU_Entry", dataBeans, null, utm);
		    }
		catch (TaskManagerException tme)
		{
		    tme.printStackTrace();
		}
		
		// set the TN_LU_Entry Handler
		TN_LU_Entry_Handler ph = new TN_LU_Entry_Handler();
        // The LU entry handler returns to this panel through the parent name and utm set next.
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);
        tnb.setTnLuEntryParent("TN_Terminal_Pools");
		tnb.setTnTerminalPoolsUtm(utm);
		tnb.setTnLuEntryParentUtm(utm);
       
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
}
