package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * This class handles activation of the TLS Ciphers panel and the state of its B_ADD pushbutton
 */

public class FTP_TLS_Ciphers_Activator implements TaskActionListener
{

  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Vendor\n" +
                                       "5694-A01  (C) Copyright Example Vendor 2001, 2006\n" +
                                       "All Rights Reserved\n" +
                                       "US Government Users Restricted Rights -\n" +
                                       "Use, duplication or disclosure restricted by\n" +
                                       "GSA ADP Schedule Contract with the Example Vendor.\n";

   private FtpBean ftpb;      //  Bean

  /**
   * Activator of the TLS Ciphers panel; disables B_ADD when no ciphers remain to be added
   */
  public void actionPerformed(TaskActionEvent e)
  {

    UserTaskManager utm = (UserTaskManager) e.getSource();

    String command= e.getActionCommand();
    Logfile.info(command);

    int index = command.lastIndexOf(".");

    if (index != -1)
    {
        // Only the text after the last dot is kept, so a qualified event name still matches.
        command = command.substring(index+1);
    }

    Object [] dataBeans = utm.getDataObjects();

     //-----------------------------------------------------------------------------------------
     // Get a reference to the FtpBean
     //-----------------------------------------------------------------------------------------
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

    // Any other command is ignored; the match ignores case, unlike the other handlers.
    if (command.equalsIgnoreCase("ACTIVATED"))
      {
        //----------------------------------------------------------------------------------------
        //  Initialize Ciphers table selection
        //----------------------------------------------------------------------------------------

        ftpb.setCiphersSelection(new int[]{});

        // B_ADD is only turned off here, never on; re-enabling happens in the ciphers handler when
        // a cipher is removed.
        if (ftpb.getCiphersCBList().length == 0)
          {
            //------------------------------------------------------------------------------------
            //  There are no choices remaining in the ciphers combobox, turn off add pushbutton
            //------------------------------------------------------------------------------------
            utm.setEnabled("B_ADD",false);
          }

      }

} //end of actionPerformed

}
