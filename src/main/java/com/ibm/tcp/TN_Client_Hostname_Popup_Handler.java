package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Handler for Hostnames add/edit dialog.
 */
public class TN_Client_Hostname_Popup_Handler 
implements TaskActionListener
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM" +
        "\n5694-A01  (C) Copyright IBM Corp. 2001, 2006" +
        "\nAll Rights Reserved" +
        "\nUS Government Users Restricted Rights -" +
        "\nUse, duplication or disclosure restricted by" +
        "\nGSA ADP Schedule Contract with the IBM Corp." +
        "\n";

    private static final String CLASS = "TN3270: TN_Client_Hostname_Popup_Handler";

    /* Class members */
    private Tn3270Bean tnb;
    
    /**
     * Action event dispatcher.
     * 
     * @param event
     *            Object describing the event
     */
    public void actionPerformed(TaskActionEvent event)
    {
        final String METHOD = "actionPerformed";

        // get task manager and event command
        UserTaskManager utm = (UserTaskManager) event.getSource();
        String command = event.getActionCommand();
        Logfile.entering(CLASS, METHOD, command);

        // cmd is everything after last dot
        int ind = command.lastIndexOf(".");
        if (ind != -1)
            command = command.substring(ind + 1);

        Object[] dataBeans = utm.getDataObjects();

        // The bean slot must match the one used by TN_Client_Hostname_Handler, since the edit
        // index and value were stored there.
        tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

        if (command.equals("COMPLETE"))
        {
        	

            // get the current submitted row index
            int index = tnb.getClientGroupIndex();

            // get client Hostnames DataDbTable on this page, for checking for duplicates
            DataDbTable table = tnb.getHostnamesTable();

            // check page's Hostnames table for duplicate Hostname entry
            String s = tnb.getSingleHostname();
            // Within this page the duplicate test ignores case, so "HostA" clashes with "hosta".
            for (int i = 0; i < table.getSize(); i++)
            {
                // skip the row being edited
                if (i != index)
                {
                    // compare strings, ignore case
                    if (s.equalsIgnoreCase((String) table.getCellValue(0, i)))
                    {
                    	// client group hostname entry already in the table
                        utm.setValid("TF_HOSTNAME", false);
                        TaskMessage errMsg = new TaskMessage(utm, NLS.getString("CIDGROUP_DUP_HOSTNAME"),
                                                             NLS.getString("ERROR"),
                                                             1, null, null);
                        errMsg.invoke();
                        // Throwing stops the commit, so the popup stays open with the field marked
                        // invalid.
                        throw new IllegalUserDataException();
                    }
                }
            }
            
        	/* test for duplicate entry in the other hostname groups of the ClientIds table */
        	Tn3270Data tnData= tnb.getTn3270Data();
    	    DataTable idsTable= tnData.getTemp_PortInfo_ClientIds_Table();
    	    int idsIndex= tnb.getClientIdsIndex();
    	    
    	    Object[] idsRow= null;
    	    Object[] listRow= null;
 			String compareStr;
    	    
   	        // check the Client Ids table for duplicate Hostname entry
        	// loop through all client id rows
    		for (int i=0; i<idsTable.getSize(); i++)
    		{
    		    // only check hostname group rows that are different than the row being edited
    		    idsRow= idsTable.getRow(i);
        	    // Skips the client id row being edited, whose list is this page's table, and every
        	    // row not of type HNGROUP.
        	    if (idsIndex == i || !((String)idsRow[0]).equals("HNGROUP"))
        	        continue;
            	
            	// loop through list table	
        	    DataTable idsList= (DataTable)idsRow[2];
        	    for (int j=0; j<idsList.getSize(); j++)
        	    {
        		    listRow= idsList.getRow(j);
        		    compareStr= (String)idsList.getCell(0,j);  // hostname
            	    
            	    
        		    // Across other groups the match is case-sensitive, unlike the test on this
        		    // page.
        		    if (compareStr.equals(s))
        		    {
        				// The message names the group type and the clashing group's name from
        				// column 1 of its row.
        				String[] params= new String[] { 
        					NLS.getString("HOSTNAME_GROUP"), 
        				    (String)idsRow[1] };
        				
        			    // give error message
        				utm.setValid("TF_HOSTNAME", false);
        				DetailMessage errMsg = new DetailMessage
        				        (utm, dataBeans,
        				         "ACY00029",
        				         params,
        				         NLS.getString("ERROR"),
        				         new int[]{IpTools.TXT, IpTools.XPL},
        				         1, null, null);
        				// invoke the message 
        				errMsg.invoke();
        				// this exception stops the panel from being processed further
        				throw new IllegalUserDataException();
        		    }
        	    }
    		}// end for
        	    	    
            
            // add new entry to the table if -1 index
            if (index == -1)
            {
                table.addRow(new String[] { s });
                // The newly appended row becomes the selection, so a later Edit or Remove targets
                // it.
                tnb.setHostnamesSelection(new int[] { table.getSize() - 1 });
            }
            // otherwise just update the current selected row
            else
            	table.setRow(new String[] { s }, index);
            	
            // refresh hostnames table
    		// retrieve the saved utm of Client Hostname, so we can do panel refresh
    		UserTaskManager parent = tnb.getTnClientHostnameUtm();
    	    parent.refreshElement("TN_Client_Hostname.TA_HOSTNAMES");	               
        }
        else if (command.equals("CANCEL"))
        {


        }

        Logfile.exiting(CLASS, METHOD);
    }
}
