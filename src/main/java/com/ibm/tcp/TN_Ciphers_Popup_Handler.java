/*
 * Receives the ciphers popup panel's actions and only logs entry and exit; it reads no data beans
 * and changes no state, whatever command arrives.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Handler for the ciphers popup panel.  
 */
public class TN_Ciphers_Popup_Handler implements TaskActionListener
  {	
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
    private static final String CLASS = "TN3270: TN_Ciphers_Popup_Handler";



    /**
     * Method to handle events raised by this panel.
     */
    public void actionPerformed(TaskActionEvent event){
        final String METHOD = "actionPerformed";
        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();
        Logfile.entering(CLASS,METHOD,command);
        // The command is cut to the part after its last dot, as in the other handlers, though the
        // check below does nothing with it.
        int index = command.lastIndexOf(".");
        if (index != -1)
            command = command.substring(index + 1);
        
        // COMPLETE and CANCEL are matched but need no work; other commands also fall through to
        // the exit log.
        if(command.equals("COMPLETE") || command.equals("CANCEL")){        
            //Nothing to do on commit or cancel.
        }
        
        Logfile.exiting(CLASS,METHOD);
    }

}
