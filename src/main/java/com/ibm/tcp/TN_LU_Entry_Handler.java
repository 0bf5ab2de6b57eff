/*
 * Handles the LU entry popup, which adds or edits one LU entry in a list chosen by the panel that
 * opened it. An entry is either one LU name or a range built from a fixed base plus a low and high
 * suffix, shown as "BASELOW  :  BASEHIGH". For a range, the base, the suffixes, their order, the
 * total name length and the size of the range are checked in turn; the first failure marks a field
 * invalid, shows a message and throws. Then the target table is found, the entry is checked
 * against the table's other rows by rejectDuplicateEntry, the row is added or replaced and the
 * parent panel's list is refreshed.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * The fields are set at the start of each actionPerformed call and read by rejectDuplicateEntry,
 * so that method works only after they have been set.
 */
public class TN_LU_Entry_Handler implements TaskActionListener {

	private static final String cvCopyRight =   "\n" +
       "Licensed Materials - Property of Northwind\n" +
       "5694-A01  (C) Copyright Northwind Ltd. 2001, 2006\n" +
       "All Rights Reserved\n" +
       "US Government Users Restricted Rights -\n" +
       "Use, duplication or disclosure restricted by\n" +
       "GSA ADP Schedule Contract with the Northwind Ltd.\n";

	private static final String CLASS = "TN3270: TN_LU_Entry_Handler";

	private UserTaskManager utm;
	private Tn3270Bean tnb;
	
	/**
	 * Constructor
	 */
	public TN_LU_Entry_Handler() {
	}

	public void actionPerformed(TaskActionEvent event) {
		String METHOD = "actionPerformed";

    // Cache some common variables/pointers

		utm = (UserTaskManager) event.getSource();
		String command = event.getActionCommand();
		Logfile.entering(CLASS, METHOD, command);

		// Keeps only the text after the last dot of the action command.
		int index = command.lastIndexOf(".");
		if ( index != -1 ) 
		  command = command.substring(index+1);
		
		Object[] dataBeans = utm.getDataObjects();
		tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
		
		if (command.equals("COMPLETE")) {
			String pName = tnb.getTnLuEntryParent();
			DataDbTable table = null;
			String entry = "";
			
			String[] type = tnb.getLuTypeSelection();
			// Any type other than a single LU is a range; the three parts are uppercased before
			// checks, and the uppercased values are what get saved.
			if (!type[0].equals("RB_LU")) {
				// validate user-specified naming scheme
				String base = (tnb.getFixedBase()).toUpperCase();
				String low = (tnb.getLowRange()).toUpperCase();
				String high = (tnb.getHighRange()).toUpperCase();
				// For example base "LU", low "001", high "099" gives the entry "LU001  :  LU099".
				entry = new StringBuffer().append(base).append(low).append("  :  ").append(base).append(high).toString();
				
				// begin base validations
				int len = base.length();
				// Counts name positions in the base; a whole "&...." symbol counts as one.
				int validCharCount = 0;
				
				if (len < 1) {
					utm.setValid("TF_FIXEDBASE", false);
					TaskMessage errMsg = new TaskMessage(utm,
					                                     NLS.getString("INPUT_ERROR_5"),
							                                 NLS.getString("ERROR"),
							                                 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException(); 
				}
				
				// The first character must be a letter or one of $, @, # or &; digits are allowed
				// only after it.
				char c = base.charAt(0);
				if (!Character.isLetter(c) && c != '$' && c != '@' && c != '#' && c != '&') {
					utm.setValid("TF_FIXEDBASE", false);
					TaskMessage errMsg = new TaskMessage(utm,
					                                     NLS.getString("INPUT_ERROR_5"),
							                                 NLS.getString("ERROR"),
							                                 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException(); 
				}
								
				// Each outer step counts one position and checks its character.
				for (int i=0; i<len; i++) {
					validCharCount++;
					c = base.charAt(i);
					if (!Character.isLetterOrDigit(c) && c != '$' && c != '@' && c != '#' && c != '&') {
						utm.setValid("TF_FIXEDBASE", false);
						TaskMessage errMsg = new TaskMessage(utm,
						                                     NLS.getString("DEVLUNAME_1"),
								                                 NLS.getString("ERROR"),
								                                 1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException(); 
					}
					
					// An ampersand starts a symbol that runs to the next '.'; it may not be last
					// or be followed directly by '.', and a missing '.' is an error. After the
					// break the loop's i++ moves past the '.', so "AB&X.C" counts four positions.
					if (c == '&') { // escape char: skip ahead to the '.' delimiter
						if (i+1 >= len || base.charAt(i+1) == '.') {
							utm.setValid("TF_FIXEDBASE", false);
							TaskMessage errMsg = new TaskMessage(utm,
							                                     NLS.getString("DEVLUNAME_2"),
									                                 NLS.getString("ERROR"),
									                                 1, null, null);
							errMsg.invoke();
							throw new IllegalUserDataException(); 
						}
						
						while(true) {
							if (++i >= len) {
								utm.setValid("TF_FIXEDBASE", false);
								TaskMessage errMsg = new TaskMessage(utm,
								                                     NLS.getString("DEVLUNAME_2"),
										                                 NLS.getString("ERROR"),
										                                 1, null, null);
								errMsg.invoke();
								throw new IllegalUserDataException(); 
							}
							
							if (base.charAt(i) == '.') /* if suffix found then continue to check valid char */
								break;
						}
					}
					
					// More than 7 counted positions in the base is rejected.
					if (validCharCount > 7) {
						utm.setValid("TF_FIXEDBASE", false);
						TaskMessage errMsg = new TaskMessage(utm,
						                                     NLS.getString("DEVLURANGE_5"),
								                                 NLS.getString("ERROR"),
								                                 1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException(); 
					}
				}

				// begin low/high range validations
				if (low.length() < 1) {
					utm.setValid("TF_LOWRANGE", false);
					TaskMessage errMsg = new TaskMessage(utm,
					                                     NLS.getString("DEVLURANGE_1"),
							                                 NLS.getString("ERROR"),
							                                 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException(); 
				}					
				if (high.length() < 1) {
					utm.setValid("TF_HIGHRANGE", false);
					TaskMessage errMsg = new TaskMessage(utm,
					                                     NLS.getString("DEVLURANGE_1"),
							                                 NLS.getString("ERROR"),
							                                 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException(); 
				}
				
				// The suffixes must have the same length so they can be compared character by
				// character.
				if (low.length() != high.length()) {
					utm.setValid("TF_LOWRANGE", false);
					TaskMessage errMsg = new TaskMessage(utm,
					                                     NLS.getString("DEVLURANGE_2"),
							                                 NLS.getString("ERROR"),
							                                 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException(); 
				}
				
				// The first character of the low suffix decides whether both suffixes must be all
				// digits or all letters.
				boolean isNumber = Character.isDigit(low.charAt(0)) ? true : false;
				if (!isNumber && !Character.isLetter(low.charAt(0))) {
					utm.setValid("TF_LOWRANGE", false);
					TaskMessage errMsg = new TaskMessage(utm,
					                                     NLS.getString("DEVLURANGE_1"),
							                                 NLS.getString("ERROR"),
							                                 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException(); 
				}
				
				for (int i=1; i<low.length(); i++) {
					if (isNumber) {
						if (!Character.isDigit(low.charAt(i))) {
							utm.setValid("TF_LOWRANGE", false);
							TaskMessage errMsg = new TaskMessage(utm,
							                                     NLS.getString("DEVLURANGE_1"),
									                                 NLS.getString("ERROR"),
									                                 1, null, null);
							errMsg.invoke();
							throw new IllegalUserDataException(); 
						}
					} else if (!Character.isLetter(low.charAt(i))) {
						utm.setValid("TF_LOWRANGE", false);
						TaskMessage errMsg = new TaskMessage(utm,
						                                     NLS.getString("DEVLURANGE_1"),
								                                 NLS.getString("ERROR"),
								                                 1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException(); 
					}
				}
				 
				// The high suffix is checked from its first character, since only the low suffix's
				// first character was checked above.
				for (int i=0; i<high.length(); i++) {
					if (isNumber) {
						if (!Character.isDigit(high.charAt(i))) {
							utm.setValid("TF_HIGHRANGE", false);
							TaskMessage errMsg = new TaskMessage(utm,
							                                     NLS.getString("DEVLURANGE_1"),
									                                 NLS.getString("ERROR"),
									                                 1, null, null);
							errMsg.invoke();
							throw new IllegalUserDataException(); 
						}
					} else if (!Character.isLetter(high.charAt(i))) {
						utm.setValid("TF_HIGHRANGE", false);
						TaskMessage errMsg = new TaskMessage(utm,
						                                     NLS.getString("DEVLURANGE_1"),
								                                 NLS.getString("ERROR"),
								                                 1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException(); 
					}
				}
								
				// A range whose ends are the same is rejected.
				if (low.equalsIgnoreCase(high)) {
					utm.setValid("TF_LOWRANGE", false);
					TaskMessage errMsg = new TaskMessage(utm,
					                                     NLS.getString("DEVLURANGE_3"),
							                                 NLS.getString("ERROR"),
							                                 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException(); 
				}
				
				// Compares the suffixes from the left; at the first differing place the low
				// character must be smaller. For "0099" to "0100" the first place is equal and the
				// second has 0 below 1, so it passes; "B" to "A" fails.
				for (int i=0; i<low.length(); i++) {
					char lowChar = low.charAt(i);
					char highChar = high.charAt(i);
					
					if (lowChar > highChar) {
						utm.setValid("TF_LOWRANGE", false);
						TaskMessage errMsg = new TaskMessage(utm,
						                                     NLS.getString("DEVLURANGE_3"),
								                                 NLS.getString("ERROR"),
								                                 1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException(); 
					}
					if (lowChar < highChar)
						break;
				}
				
				// Counted base positions plus the suffix length may be at most 8; for example a
				// base of 7 with a 2-character suffix gives 9 and is rejected.
				if (low.length() + validCharCount > 8) {
					utm.setValid("TF_FIXEDBASE", false);
					TaskMessage errMsg = new TaskMessage(utm,
					                                     NLS.getString("DEVLURANGE_4"),
							                                 NLS.getString("ERROR"),
							                                 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException(); 
				}
				
				// The number of names in the range, from IpTools, may not be more than 4294967295.
				double range = IpTools.sizeOfLuRange(low, high);
				if (range > 4.294967295e9)	{ // max unsigned 32-bit value 
					utm.setValid("TF_LOWRANGE", false);
					TaskMessage errMsg = new TaskMessage(utm,
					                                     NLS.getString("LU_RANGE_TOO_BIG"),
							                                 NLS.getString("ERROR"),
							                                 1, null, null);
					errMsg.invoke();
					throw new IllegalUserDataException(); 
				}
				
				//no errors below here
				tnb.setFixedBase(base);
				tnb.setLowRange(low);
				tnb.setHighRange(high);
			}	else { 
				// user specified a specific LU
				entry = tnb.getIndividualLuName();
			}
			// The basic wizard panel writes into the default LU list.
			if (pName.equalsIgnoreCase("TN_WZ_Basic")) {
				pName = "TN_Default_LUs";
			}

			// The table is chosen by the opening panel and, for terminal and printer pools, by the
			// generic flag; when adding, the selection is set to the current size, which becomes
			// the index of the new row.
			if (pName.equalsIgnoreCase("TN_Default_LUs")) {
				table = tnb.getDefaultLusTable();
				rejectDuplicateEntry(entry, table);
				if (tnb.getLuIndex() == -1) {
					tnb.setDefaultLusSelection(new int[]{table.getSize()});
				}
			} else if (pName.equalsIgnoreCase("TN_Terminal_Pools")) {
				table = tnb.isGeneric() ? tnb.getDefaultGenericTerminalsTable() : tnb.getDefaultSpecificTerminalsTable();

				rejectDuplicateEntry(entry, table);
				if (tnb.getLuIndex() == -1) {
					if (tnb.isGeneric()) {
						tnb.setDefaultGenericTerminalsSelection(new int[]{table.getSize()});
					} else {
						tnb.setDefaultSpecificTerminalsSelection(new int[]{table.getSize()});
					}
				}
			} else if (pName.equalsIgnoreCase("TN_Printer_Pools")) {
				table = tnb.isGeneric() ? tnb.getDefaultGenericPrintersTable() : tnb.getDefaultSpecificPrintersTable();

				rejectDuplicateEntry(entry, table);
				if (tnb.getLuIndex() == -1) {
					if (tnb.isGeneric()) {
						tnb.setDefaultGenericPrintersSelection(new int[]{table.getSize()});
					} else {
						tnb.setDefaultSpecificPrintersSelection(new int[]{table.getSize()});
					}
				}
			}	else if (pName.equalsIgnoreCase("TN_ClientID_LU_Group")) {
				table = tnb.getLusTable();
				rejectDuplicateEntry(entry, table);
				if (tnb.getLuIndex() == -1) {
					tnb.setLusSelection(new int[]{table.getSize()});
				}
			}
			// A luIndex of -1 appends the entry; otherwise the row at that index is replaced.
			if (tnb.getLuIndex() == -1) {
				table.addRow(new String[]{entry});
			} else {
				table.setRow(new String[]{entry}, tnb.getLuIndex());
			}
			if (pName.equalsIgnoreCase("TN_ClientID_LU_Group")) {
				// For an LU group the last row is selected after both an add and an edit.
				tnb.setLusSelection(new int[]{table.getSize()-1});
			}

      UserTaskManager parent = tnb.getTnLuEntryParentUtm();
      String parentname = parent.m_dataGroup;
      String refreshElem = "";
      // When the parent is a port panel, the refreshed list is the printer or terminal pool list
      // matching the generic flag; otherwise it is the default LU list or the unqualified TA_LUS
      // list.
      if (parentname.equals("TN_WZ_Port") || parentname.equals("TN_PS_Port")) {
        if (pName.equalsIgnoreCase("TN_Printer_Pools")) {
          if (tnb.isGeneric())
            refreshElem = pName + ".TA_GENERIC_PRINTERS";
          else
            refreshElem = pName + ".TA_SPECIFIC_PRINTERS";
        } else { // Terminal Pools
          if (tnb.isGeneric())
            refreshElem = pName + ".TA_GENERIC_TERMINALS";
          else 
            refreshElem = pName + ".TA_SPECIFIC_TERMINALS";
        }
      } else {
        if (pName.equals("TN_Default_LUs")) {
          refreshElem = pName + ".TA_DEFAULT_LUS";
        } else {
          refreshElem = "TA_LUS";
        }
      }
      parent.refreshElement(refreshElem);

			Logfile.info("TN3270: TN_LU_Entry_Handler", METHOD, "updated LU entry table");
		
		} else if (command.equals("CANCEL")) {
		  // nothing to do here
		}

		Logfile.exiting("TN3270: TN_LU_Entry_Handler", METHOD);
	}

	/**
	 * Determine if there already exists an entry exactly like the one
	 * which the user is adding.
	 * @param entry the entry built from the user's input on the panel.
	 */
	private void rejectDuplicateEntry(String entry, DataDbTable table) {
		String METHOD = "rejectDuplicateEntry";
		Logfile.entering(CLASS, METHOD);
	  int index = tnb.getLuIndex();
		for (int i=0; i<table.getSize(); i++) {
			if (index != -1 && index == i) continue;
			if (entry.equals((String)table.getCellValue(0,i))) {
        String lutype = tnb.getLuTypeSelection()[0];
        // The field marked invalid follows the entry type: the LU name for a single LU, the fixed
        // base for a range.
        if(lutype.equals("RB_LU"))
          utm.setValid("TF_LU", false);
        else
          utm.setValid("TF_FIXEDBASE", false);
				Logfile.info("found a duplicate");
        TaskMessage errMsg = new TaskMessage(utm,
                                             NLS.getString("DUPLICATE_LUENTRY"),
										                         NLS.getString("ERROR"),
										                         1, null, null);
        errMsg.invoke();    
			  throw new IllegalUserDataException();
			}
		}
	}
	
}
