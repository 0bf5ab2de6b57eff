/*
 * Records the user's answer in a confirmation window. A command ending in COMPLETE stores
 * YES_RESULT, and one ending in CANCEL stores NO_RESULT, in the ConfigDataBean found at
 * TcpipMain.CONFIGB in the window's data objects. Any other command leaves the stored result
 * unchanged.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Handle panel actions for the confirmation window.
 * 
 */
public class PDetailMsgHandler implements TaskActionListener {

  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme Systems\n" +
  "5694-A01  (C) Copyright Acme Systems 2001, 2006\n" +
  "All Rights Reserved\n" +
  "US Government Users Restricted Rights -\n" +
  "Use, duplication or disclosure restricted by\n" +
  "GSA ADP Schedule Contract with the Acme Systems.\n";
  
  private static final String CLASS="TCPIP: PDetailMsgHandler";
  
  private ConfigDataBean cdb;
  
  
  /**
   * Invoked when a user interface action occurs.
   */
  public void actionPerformed(TaskActionEvent event) {

    String METHOD="actionPerformed";
    UserTaskManager utm = (UserTaskManager)event.getSource();
    String command = event.getActionCommand();

    Logfile.entering(CLASS,METHOD,command);
   
    // Only the text after the last dot is compared, so qualified and bare commands behave alike.
    int index = command.lastIndexOf(".");
    if (index != -1) {
          command = command.substring(index+1);
    }
    
    Object[] dataBeans = utm.getDataObjects(); 
    
    // Fetched on each event, so the result always goes to the bean of the window that raised it.
    cdb = (ConfigDataBean)dataBeans[TcpipMain.CONFIGB];
    if (command.equalsIgnoreCase("COMPLETE")) {

        cdb.setMsgResult(DetailMessage.YES_RESULT);
     
    } else  if (command.equalsIgnoreCase("CANCEL")) {
        
        cdb.setMsgResult(DetailMessage.NO_RESULT);
    }
    

     Logfile.exiting(CLASS,METHOD);
  }
  
}
