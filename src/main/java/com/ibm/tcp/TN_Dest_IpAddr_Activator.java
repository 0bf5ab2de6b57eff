/*
 * Responds to the destination IP address panel being activated: if the first selected destination
 * address type ends with RB_DESTADDR_GROUP, it clears the selection of the destination address
 * table in the shared Tn3270Bean and redraws that table, so no old row stays selected.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Dest_IpAddr_Activator implements TaskActionListener
{
	private final static String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";
	private Tn3270Bean tnb;

	public void actionPerformed(TaskActionEvent e)
	{
		UserTaskManager utm = (UserTaskManager)e.getSource();
		String command = e.getActionCommand();
		Logfile.info(command);

		int index = command.lastIndexOf(".");
		// Keeps only the text after the last dot, so a qualified command such as X.ACTIVATED is
		// compared as ACTIVATED.
		if (index != -1) command = command.substring(index+1);

		Object [] dataBeans = utm.getDataObjects();
		tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

		if (command.equalsIgnoreCase("ACTIVATED"))
		{
			String sel = tnb.getDestAddrTypeSelection()[0];
			if (sel.endsWith("RB_DESTADDR_GROUP"))
			{
				tnb.setDestIpAddrsSelection(new int[0]);
				utm.refreshElement("TN_Dest_IpAddr.TA_DESTIPADDRS");
			}
		}
	}
}
