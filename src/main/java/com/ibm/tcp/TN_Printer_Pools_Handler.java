/*
 * Handles the buttons of a printer pools panel that holds two tables in the shared Tn3270Bean, one
 * of generic and one of specific default printers. The add buttons clear the bean's LU entry
 * fields and open a TN_LU_Entry child panel. The edit buttons load those fields from the first
 * selected row through doEditEntry, and the remove buttons delete that row and adjust the
 * selection. The event's task manager, data objects and bean are kept in fields so that
 * doEditEntry can use them. doEditEntry therefore works only after actionPerformed has set them,
 * and it relies on the generic flag set just before it is called.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Printer_Pools_Handler implements TaskActionListener {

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

    private static final String CLASS = "TN3270: TN_Printer_Pools_Handler";
    /**
     * These three fields are reassigned on every event and read later by doEditEntry.
     */
    private UserTaskManager utm;
    private Object[] dataBeans;
    private Tn3270Bean tnb;


	public void actionPerformed(TaskActionEvent event) {

		String METHOD = "actionPerformed";

		utm = (UserTaskManager) event.getSource();
		String command = event.getActionCommand();
        Logfile.entering(CLASS, METHOD,command);
		int index = command.lastIndexOf(".");

		if (index != -1)
			  command = command.substring(index + 1);

		dataBeans = utm.getDataObjects();
		tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

		UserTaskManager newUtm = null;

		if ( command.equals( "B_ADD_GENERIC" ) ) {
			// initialize the bean
			tnb.setLuIndex( -1 );
			tnb.setLuTypeSelection( new String[] { "RB_LU" } );
			tnb.setGeneric( true );
			tnb.setIndividualLuName( "" );
			tnb.setFixedBase("" );
			tnb.setLowRange( "" );
			tnb.setHighRange( "" );

			// invoke lu entry panel - add listeners
			try {
			    newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_LU_Entry", dataBeans, null, utm );
			} catch (TaskManagerException tme) {
				tme.printStackTrace();
			}
			TN_LU_Entry_Handler ph = new TN_LU_Entry_Handler();
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);

			// Records this panel's name and task manager in the bean before the child is shown, so
			// that they are available while the child panel is open.
			tnb.setTnLuEntryParent( "TN_Printer_Pools" );
			tnb.setTnPrinterPoolsUtm( utm );
			tnb.setTnLuEntryParentUtm( utm );

			// Display  the lu entry panel
			try {
				newUtm.invoke();
			}catch(Throwable e) {
				e.printStackTrace();
			}
		}

		else if ( command.equals( "B_EDIT_GENERIC" ) ) {
			// The generic flag must be set before doEditEntry runs, because doEditEntry reads it
			// to choose the table.
			tnb.setGeneric( true );
			int[] sel = tnb.getDefaultGenericPrintersSelection();
			if ( sel.length == 0 ) { // no selections
				return;
			}
			// Only the first selected row is edited, even when several rows are selected.
			doEditEntry( sel[0] );
		}

		else if ( command.equals( "B_REMOVE_GENERIC" ) ) {
			DataDbTable table = tnb.getDefaultGenericPrintersTable();
			int[] selected = tnb.getDefaultGenericPrintersSelection();
			// Nothing is removed when no row is selected.
			if ( selected.length == 0 ) { // no selections
				return;
			}
			int x = selected[0];
			String id = (String)table.getCellValue( 0, x );
			String notes = " removing entry, index= " + x + ", " + id;
			Logfile.info(CLASS, METHOD, notes);
			table.deleteRow(x);
			// Keeps the selection on a valid row. For example, with three rows and index 2
			// removed, the size becomes 2, which equals x, so the selection moves to 1. If index 0
			// is removed instead, the selection stays at 0, which now names the row that followed.
			if (table.getSize() == 0)
				tnb.setDefaultGenericPrintersSelection(new int[0]);
			else
				if ( x == table.getSize() ) {
					tnb.setDefaultGenericPrintersSelection( new int[] {x - 1} );
				}
			// The table element is refreshed so that the panel shows the row has gone.
			utm.refreshElement( "TN_Printer_Pools.TA_GENERIC_PRINTERS" );
		}

		else if (command.equals("B_ADD_SPECIFIC"))  {
			// invoke lu entry panel - add listeners

			tnb.setGeneric( false );
			// Resets the same fields as the generic add branch, but with the generic flag false,
			// so that the LU entry panel works on the specific table.
			tnb.setLuTypeSelection( new String[] { "RB_LU" } );
			tnb.setLuIndex( -1 );
			tnb.setIndividualLuName( "" );
			tnb.setFixedBase("" );
			tnb.setLowRange( "" );
			tnb.setHighRange( "" );

			try {
			    newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_LU_Entry", dataBeans, null, utm );
			} catch (TaskManagerException tme) {
				tme.printStackTrace();
			}
			TN_LU_Entry_Handler ph = new TN_LU_Entry_Handler();
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);

			//set this panel as the calling panel
			tnb.setTnLuEntryParent("TN_Printer_Pools");
			tnb.setTnPrinterPoolsUtm(utm);
			tnb.setTnLuEntryParentUtm(utm);


			// Display  the lu entry panel
			try {
				newUtm.invoke();
			}catch(Throwable e) {
				e.printStackTrace();
			}

		}

		else if ( command.equals( "B_EDIT_SPECIFIC" ) ) {
			tnb.setGeneric( false );
			int[] sel = tnb.getDefaultSpecificPrintersSelection();
			if ( sel.length == 0 ) { // no selections
				return;
			}
			doEditEntry( sel[ 0 ] );
		}

		else if ( command.equals( "B_REMOVE_SPECIFIC" ) ) {
			DataDbTable table = tnb.getDefaultSpecificPrintersTable();
			int[] selected = tnb.getDefaultSpecificPrintersSelection();
			if ( selected.length == 0 ) { // no selections
				return;
			}
			int x = selected[0];
			String id = (String)table.getCellValue( 0, x );
			String notes = " removing entry, index= " + x + ", " + id;
			Logfile.info(CLASS, METHOD, notes);
			table.deleteRow(x);
			if ( table.getSize() == 0 )
				tnb.setDefaultSpecificPrintersSelection( new int[0] );
			else
				if ( x == table.getSize() ) {
					// Works the same way as the generic removal: if the last row was deleted, the
					// selection steps back one row.
					tnb.setDefaultSpecificPrintersSelection( new int[] { x - 1 } );
				}
			utm.refreshElement( "TN_Printer_Pools.TA_SPECIFIC_PRINTERS" );
		}

        Logfile.exiting(CLASS, METHOD);
	}

	/**
	 * Loads the row at x from the generic or specific table, chosen by the bean's generic flag,
	 * into the bean's LU entry fields, then opens TN_LU_Entry as a child of the current panel. An
	 * identifier that contains a colon is treated as a range. Any other identifier is treated as a
	 * single LU name.
	 */
	private void doEditEntry( int x ) {
		String METHOD = "doEditEntry";

		tnb.setLuIndex( x );
		DataDbTable table = null;
		String tableName = null;

		if ( tnb.isGeneric() ) {
			table = tnb.getDefaultGenericPrintersTable();
			tableName = "DefaultGenericPrinters";
		}
		else {
			table = tnb.getDefaultSpecificPrintersTable();
			tableName = "DefaultSpecificPrinters";
		}

		// set lu name or ranges
		String id = (String)table.getCellValue( 0, x );
        String notes = " editing " + tableName + " entry: index=" + x + ", " + id;
		int i = id.indexOf( ":" );
		if ( i != -1 ) {
			tnb.setLuTypeSelection( new String[] {"RB_LU_RANGE"} );
			tnb.setIndividualLuName( "" );
			// The low end is the text before the first space, and the high end is the text from
			// three characters past the colon to the end of the string.
			String low = id.substring( 0, id.indexOf( " " ) );
			String high = id.substring( id.indexOf( ":" ) + 3 , id.length() );
			char lowchar, highchar;
			// The loop finds the length of the prefix shared by both ends. It reads high at every
			// index of low, so high must be at least as long as low.
			for ( i=0; i < low.length(); i++ ) {
				lowchar = low.charAt( i );
				highchar = high.charAt( i );
				if ( lowchar != highchar )
					break;
			}
			// For example, low "ABC01" and high "ABC09" stop the loop at i=4, which gives the
			// fixed base "ABC0", the low range "1" and the high range "9". If every character
			// matches, i reaches the end of low and both ranges are empty.
			tnb.setFixedBase( low.substring( 0, i ) );
			tnb.setLowRange( low.substring( i, low.length() ) );
			tnb.setHighRange( high.substring( i, high.length() ) );

		}
		else {
			// A single LU fills only the name field and clears the range fields, so that values
			// from an earlier range edit are not carried over.
			tnb.setIndividualLuName( id );
			tnb.setLuTypeSelection( new String[] {"RB_LU"} );
			tnb.setFixedBase( "" );
			tnb.setLowRange( "" );
			tnb.setHighRange( "" );
		}
		Logfile.info(CLASS, METHOD, notes);

		// invoke panel
		UserTaskManager newUtm = null;
		try {
    		newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_LU_Entry", dataBeans, null, utm );
		} catch (TaskManagerException tme) {
			tme.printStackTrace();
		}
		TN_LU_Entry_Handler ph = new TN_LU_Entry_Handler();
		newUtm.addCancelListener(ph);
		newUtm.addCommitListener(ph);

		//set this panel as the calling panel
		tnb.setTnLuEntryParent("TN_Printer_Pools");
		tnb.setTnPrinterPoolsUtm(utm);

		// Display  the panel
		try {
			newUtm.invoke();
		}catch(Throwable e) {
			e.printStackTrace();
		}
	}
}
