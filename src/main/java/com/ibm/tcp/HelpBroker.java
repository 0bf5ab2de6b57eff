package com.ibm.tcp;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.TaskHelpEvent;
import com.ibm.ui.framework.TaskHelpListener;
import com.ibm.ui.framework.TaskHelpViewer;
import com.ibm.ui.framework.UserTaskManager;

import javax.help.BadIDException;

/**
 * Registered as a TaskHelpListener, so help requests from the task manager arrive here.
 */
public
class HelpBroker implements TaskHelpListener {
	private String CLASS = "HelpBroker";
	private UserContext m_userContext = null;

    //---------------------------------------------------------------------
    // Overriden TaskHelpListener methods
    //---------------------------------------------------------------------

    /**
     * Listens for help requests via UserTaskManager.  Loads a helpset 
     * and displays the help requested.
     * <ul>
     * <li>getGroupName() selects the help scope: "TN3270" for groups
     * starting with "TN", "FTP" for groups starting with "FTP", and
     * "TCPIP" otherwise.
     * <li>getElementName() names the panel the help is requested for.
     * </ul>
     * If no help exists for the panel, help for the enclosing panel
     * group is shown instead.
     */
    public
    void helpRequested(TaskHelpEvent e) {
		String METHOD = "helpRequested";
        Logfile.entering(CLASS, METHOD, e.toString() + " " + e.getGroupName() + " " + e.getElementName());
		
		String deckShowing = null;
		// The event source is cast to UserTaskManager, so events from any other source throw
		// ClassCastException.
		UserTaskManager utm = (UserTaskManager) e.getSource();
        Logfile.info("e.getSource = " + e.getSource());

        String contextID;
        Logfile.info("log6");

        String visiblePanel = e.getElementName();
        // The element name is used as is, so a panel "ftp1" with group "FTP" yields the id
        // "com.ibm.tcp.default.FTP.ftp1".
        String panelName = visiblePanel;
        String helpset = "ezacimx.hs";
        boolean isSinglePanel = true;
        // The result of lastIndexOf is discarded, so this line has no effect.
        visiblePanel.lastIndexOf(".");
        
        panelName = "." + panelName;
        
        String scope = "TCPIP";
        
        // Only the prefix is tested, so a group such as "TNSERVER" also maps to the TN3270 scope.
        if (e.getGroupName().startsWith("TN")) {
        	scope = "TN3270";
        }
        else if (e.getGroupName().startsWith("FTP")) {
        	scope = "FTP";
        }
       
        contextID = "com.ibm.tcp.default." + scope + panelName;
      
        Logfile.info("Help id = " + contextID);

        TaskHelpViewer viewer = new TaskHelpViewer();
        try {
        	viewer.displayInformation(utm, contextID, helpset);
        } catch (BadIDException ex) {
        	try {
        		Logfile.info("Context help not found.  Will try panel help.");
        		
        		// If the element name holds two or more periods, p stays empty and the fallback id
        		// ends in a bare period.
        		String p = "";
        		panelName = e.getElementName();
        		
        	       if (panelName.indexOf(".") != -1 ) {
        	          	// A single period means "group.panel", and the text before it names the
        	          	// enclosing panel group.
        	          	if (panelName.lastIndexOf(".") == panelName.indexOf(".")) {
        	           	p = panelName.substring(0, panelName.indexOf("."));
        	        } 
        	       }
        	       else {
        	       	   // With no period in the element name, the group name itself is the fallback
        	       	   // help topic.
        	       	   p = e.getGroupName();
        	       }
        	       
        		contextID = "com.ibm.tcp.default." + scope + "." + p;
        		Logfile.info("Help id = " + contextID);
        		viewer.displayInformation(utm, contextID, helpset);
        	}
        	catch (Throwable exc) {
        		// helpset cannot be found
        	}
        }

		// Consumed on every path, including when neither help id is found.
		e.consume();
    }
}
