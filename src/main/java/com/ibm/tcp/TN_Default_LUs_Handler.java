package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Handles the add, edit and remove buttons of the default LU list, opening the TN_LU_Entry panel
 * for add and edit.
 */
public class TN_Default_LUs_Handler implements TaskActionListener {
   private final static String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";
   private final static String CLASS = "TN3270: TN_Default_LUs_Handler";
   private UserTaskManager utm;
   private Object[] dataBeans;
   private Tn3270Bean tnb;

   public void actionPerformed(TaskActionEvent event) {
	final String METHOD = "actionPerformed";

	utm = (UserTaskManager) event.getSource();
	String command = event.getActionCommand();
	Logfile.entering(CLASS, METHOD, command);
	// Only the text after the last dot is compared, so "TN_Default_LUs.B_ADD" and "B_ADD" both
	// match.
	int index = command.lastIndexOf(".");
	if (index != -1) command = command.substring(index + 1);
	dataBeans = utm.getDataObjects();
	tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
	// The entry panel is told which data group opened it before any branch runs.
	tnb.setTnLuEntryParent(utm.m_dataGroup);

	if (command.equals("B_ADD"))
	  {
	     // An index of -1 marks the entry panel as adding a new row rather than editing one.
	     tnb.setLuIndex(-1);
	     tnb.setLuTypeSelection(new String[] { "RB_LU" });  // default value for radio button
	     tnb.setIndividualLuName("");
	     tnb.setFixedBase("");
	     tnb.setLowRange("");
	     tnb.setHighRange("");

	     UserTaskManager newUtm = null;
	     try
	      {
		 newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_LU_Entry", dataBeans, null, utm);	// use dataBeans
	      }
	      catch (TaskManagerException t)
	      {
		 t.printStackTrace();
	      }
	      catch (Throwable t)
	      {
		 t.printStackTrace();
	      }

	     // If the panel could not be built, newUtm is still null here and this call throws.
	     TN_LU_Entry_Handler ph = new TN_LU_Entry_Handler();
	     newUtm.addCancelListener(ph);
	     newUtm.addCommitListener(ph);

	     try { newUtm.invoke(); } catch (Throwable e) { e.printStackTrace(); }
	  }
	else if (command.equals("B_EDIT"))
	  {
	     int[] sel = tnb.getDefaultLusSelection();
	     // With nothing selected the edit button does nothing.
	     if (sel.length == 0) return;
	     doEditEntry(sel[0]);
	  }
	else if (command.equals("B_REMOVE"))
	  {
	     //determine which entry has been selected by user

	     DataDbTable table = (tnb.getDefaultLusTable());
	     int[] sel = tnb.getDefaultLusSelection();
	     // With nothing selected the remove button does nothing.
	     if (sel.length == 0) return;
	     int x = sel[0];
	     String id = (String) table.getCellValue(0, x);
	     String notes = new StringBuffer().append(" removing entry, index= ").append(x).append(", ").append(id).toString();
	     Logfile.info(CLASS, METHOD, notes);

	     table.deleteRow(x);

	     // reset the selection

	     if (table.getSize() == 0) tnb.setDefaultLusSelection(new int[] { });
	     else if (x == table.getSize()) tnb.setDefaultLusSelection(new int[] { x - 1 });
	     utm.refreshElement("TN_Default_LUs.TA_DEFAULT_LUS");
	  }

	Logfile.exiting(CLASS, METHOD);
   }

   private void doEditEntry(int x)
   {
	final String METHOD = "doEditEntry";

	// The entry panel reads this index to know which row it is changing.
	tnb.setLuIndex(x);

	DataDbTable table = tnb.getDefaultLusTable();
	String id = (String) table.getCellValue(0, x);        // use this value

	String notes = new StringBuffer().append(" editing DefaultLusTable entry: index=").append(x).append(", ").append(id).toString();
	Logfile.info(CLASS, METHOD, notes);

	// must pass dataBeans to use current tnb

	UserTaskManager newUtm = null;
	try
	 {
	    newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_LU_Entry", dataBeans, null, utm);	// use dataBeans
	 }
	 catch (TaskManagerException t)
	 {
	    t.printStackTrace();
	 }

	TN_LU_Entry_Handler ph = new TN_LU_Entry_Handler();
	newUtm.addCommitListener(ph);
	newUtm.addCancelListener(ph);

	// The bean must be filled before the panel is refreshed and shown, or it would show stale
	// values.
	updateBean();                     // add the data to the beans so the new values show in the edit panel

	newUtm.refreshAllElements();
	try { newUtm.invoke(); } catch (Throwable e) { e.printStackTrace(); }
   }

   /**
    * Splits the selected row into the bean fields; a row with ":" is a range, anything else a
    * single LU name.
    */
   public void updateBean()
   {
	final String METHOD = "initializeLuEntry";

	int x = tnb.getLuIndex();
	Logfile.entering(CLASS, METHOD, new StringBuffer().append("updating ").append(x).toString());

	DataDbTable table = tnb.getDefaultLusTable();
	String id = (String) table.getCellValue(0, x);        // use this value

	// Check if entry is an LU range or an individual LU name

	int i = id.indexOf(":");
	if (i != -1)
	{
	   tnb.setLuTypeSelection(new String[] { "RB_LU_RANGE" });
	   tnb.setIndividualLuName("");

	   // A range row is read as "low" up to the first blank and "high" from three characters past
	   // the colon.
	   String low = id.substring(0, id.indexOf(" "));    // get up to the blank
	   String high = id.substring(id.indexOf(":") + 3, id.length());   // get the rest, starting 3 chars past ":"

	   // find common leading chars in the 2 numbers

	   for (i = 0; i < low.length(); i++)
	   {
	     char lowchar = low.charAt(i);
	     char highchar = high.charAt(i);
	     if (lowchar != highchar) break;
	   }

	   // For example low "LU001" and high "LU099" give base "LU0", low "01" and high "99".
	   tnb.setFixedBase(low.substring(0, i));        // common leading digits
	   tnb.setLowRange(low.substring(i, low.length()));           // now the non common chars
	   tnb.setHighRange(high.substring(i, high.length()));
      }
	else     // the entry is a single value
	{
	   tnb.setIndividualLuName(id);
	   tnb.setLuTypeSelection(new String[] { "RB_LU" });
	   tnb.setFixedBase("");
	   tnb.setLowRange("");
	   tnb.setHighRange("");
	}
   }
}
