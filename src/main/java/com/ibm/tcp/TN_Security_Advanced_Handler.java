/*
 * Handles commit and cancel for an advanced security panel. On cancel, it copies the saved
 * certificate-authentication and RACF id values back into the shared Tn3270Bean, which undoes
 * edits made on the panel. On commit, it leaves the bean's current values in place, so the edits
 * are kept.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Security_Advanced_Handler implements TaskActionListener {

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

    private static final String CLASS = "TN3270: TN_Security_Advanced_Handler";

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


		if ( command.equals( "COMPLETE" ) ) {
			// nothing to do on commit
		}

		else if ( command.equals( "CANCEL" ) ) {
			// restore the saved values
			tnb.setEnableCertAuth( tnb.isSavedEnableCertAuth() );
			tnb.setRacfId( tnb.isSavedRacfId() );
		}

        Logfile.exiting(CLASS, METHOD);
	}

}
