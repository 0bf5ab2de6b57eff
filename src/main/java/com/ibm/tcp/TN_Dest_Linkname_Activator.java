/*
 * Each time the destination link name panel is activated, clears the link table selection in the
 * shared Tn3270Bean and redraws TN_Dest_Linkname.TA_LINKS, so the panel opens with no row
 * selected.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Dest_Linkname_Activator implements TaskActionListener
{
	private final static String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";
	private Tn3270Bean tnb;

	public void actionPerformed(TaskActionEvent e)
	{
		UserTaskManager utm = (UserTaskManager)e.getSource();
		String command = e.getActionCommand();
		Logfile.info(command);

		int index = command.lastIndexOf(".");
		if (index != -1) command = command.substring(index+1);

		Object [] dataBeans = utm.getDataObjects();
		tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

		// The comparison ignores case, and the command has already been cut to the text after its
		// last dot.
		if (command.equalsIgnoreCase("ACTIVATED"))
		{
			tnb.setLinksSelection(new int[0]);
			utm.refreshElement("TN_Dest_Linkname.TA_LINKS");
		}
	}
}
