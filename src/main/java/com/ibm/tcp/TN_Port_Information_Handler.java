package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Listener for the port information panel; it opens the SSL security panel or the Show_Links
 * picker.
 */
public class TN_Port_Information_Handler implements TaskActionListener {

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

    private static final String CLASS = "TN3270: TN_Port_Information_Handler";

	private ConfigDataBean cdb;
	private Tn3270Bean tnb;


	public void actionPerformed(TaskActionEvent event) {

		String METHOD = "actionPerformed";

		UserTaskManager utm = (UserTaskManager) event.getSource();
		String command = event.getActionCommand();
        Logfile.entering(CLASS, METHOD,command);
		int index = command.lastIndexOf(".");

		if (index != -1)
			  command = command.substring(index + 1);

		Object[] dataBeans = utm.getDataObjects();
		tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
		cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];


		if (command.equals("B_SSL"))
		{ // display SSL Panel

			// invoke TN_Security panel - add listeners
			UserTaskManager newUtm = null;
			try {
			    newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_Security", dataBeans, null, utm );
			} catch (TaskManagerException dme) {
				dme.printStackTrace();
			}
			TN_Security_Handler ph = new TN_Security_Handler();
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);

			// An index of -1 means no port row is selected. In that case the security panel is
			// shown with its OK, Cancel and Help buttons hidden.
			if (tnb.getPortsTableIndex() == -1)
			{
				newUtm.setShown("B_OK", false);
				newUtm.setShown("B_CANCEL", false);
				newUtm.setShown("B_HELP", false);
			}

			// Display  the security panel
			if (newUtm == null)
				Logfile.info("TN_Security newUtm is null");
			// The null test above only logs. The invoke call still runs, and its exception is
			// caught and printed.
			try {
				newUtm.invoke();
			}catch(Throwable e) {
				e.printStackTrace();
			}

		}

		else if (command.equals("B_BROWSE")) {
			// display Show_Links panel

			// invoke Show_Links panel - add listeners
			UserTaskManager newUtm = null;
			try {
			    newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_Show_Links", dataBeans, null, utm );
			} catch (TaskManagerException tme) {
				tme.printStackTrace();
			}
			TN_Show_Links_Handler ph = new TN_Show_Links_Handler();
			newUtm.addCancelListener(ph);
			newUtm.addCommitListener(ph);

			// get the show links table and clear it
			DataDbTable panelTable = tnb.getShowLinksTable();
			panelTable.clearTable();

			// clear the selection in the show links table
			tnb.setShowLinksSelection(new int[0]);

			// the utm passed to the wizard
			tnb.setTnShowLinksParentUtm(utm);

			// get the data devices table
			DataTable deviceTable = cdb.getUserInput().getDataDevices();

			// stuff the data devices table into the controller table
			for (int i = 0; i < deviceTable.getSize(); i++){
				DataTable linkTable = (DataTable) deviceTable.getCell(8,i);
				for (int j = 0; j < linkTable.getSize(); j++){
					panelTable.addRow( new String[]{ (String) linkTable.getCell(0,j),  // logical link name
						(String) linkTable.getCell(3,j),  // description
						(String) deviceTable.getCell(1,i),  // devicename
						(String) deviceTable.getCell(0,i)  // controller name
						} );
				}
			}

			// Display  the Show links panel, the link names as selection
			newUtm.refreshContainer("TA_SHOWLINKS");
			try {
				newUtm.invoke();
			}catch(Throwable e) {
				e.printStackTrace();
			}
		}

        Logfile.exiting(CLASS, METHOD);
	}

}
