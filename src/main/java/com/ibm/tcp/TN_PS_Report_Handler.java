/*
 * Handles action events from a report panel: it logs entry with the raw command, strips the
 * command down to the text after its last dot, and logs exit. COMPLETE, CANCEL and B_CLOSE are
 * matched, but none of them changes any data.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class TN_PS_Report_Handler implements TaskActionListener {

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

    private static final String CLASS = "TN_PS_Report_Handler";

	public void actionPerformed(TaskActionEvent event) {
		String METHOD = "actionPerformed";

		UserTaskManager utm = (UserTaskManager) event.getSource();
		String command = event.getActionCommand();
        Logfile.entering(CLASS, METHOD,command);
		// If there is no dot, lastIndexOf gives -1 and the command stays whole; for example,
		// "PANEL.B_CLOSE" becomes "B_CLOSE".
		int index = command.lastIndexOf(".");
		if (index != -1)
			  command = command.substring(index + 1);
		if (command.equals("COMPLETE") || command.equals("CANCEL") || command.equals("B_CLOSE"))
		{ //do nothing- just closes panel
		}
        Logfile.exiting(CLASS, METHOD);
	}
}
