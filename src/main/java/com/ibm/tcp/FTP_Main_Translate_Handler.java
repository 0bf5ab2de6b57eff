package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Handles the three translate buttons on the main page. Each opens a child popup that shares the
 * same bean array and is parented to the current task manager.
 */
public class FTP_Main_Translate_Handler
    implements TaskActionListener {

  private static final String cvCopyRight =
      "\n" +
      "Licensed Materials - Property of IBM\n" +
      "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n" +
      "All Rights Reserved\n" +
      "US Government Users Restricted Rights -\n" +
      "Use, duplication or disclosure restricted by\n" +
      "GSA ADP Schedule Contract with the IBM Corp.\n";

  private static final String CLASS = "FTP:FTP_Main_Translate_Handler";

  private com.ibm.tcp.FtpBean ftpb;

  public void actionPerformed(TaskActionEvent inEvent) {
    String METHOD = "actionPerformed";

    // the event source is the UserTaskManager
    UserTaskManager utm = (UserTaskManager) inEvent.getSource();
    String action = inEvent.getActionCommand();
    Logfile.entering(CLASS, METHOD, action) ;

    // First, get just the action command
    int i = action.lastIndexOf(".");
    if (i != -1) {
      action = action.substring(i + 1);
    }

    // read in the Beans
    Object[] dsb = utm.getDataObjects();
    // The FtpBean is expected at index 7 of the shared array; a shorter array or another type
    // there throws before any popup opens.
    ftpb = (com.ibm.tcp.FtpBean) dsb[TcpipMain.FTPB];

    // Matching is exact and case sensitive on the suffix after the last dot; unknown commands do
    // nothing but log.
    if (action.equals("B_CONTROL")) {

      UserTaskManager newUtm = null;
      try {

        // create a UTM
        newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
                                     "FTP_Main_Translate_Control_Popup",
                                     dsb, // array of beans
                                     null, // alphaManager
                                     utm); // parent UserTaskManager
      }

      // if the UTM could not be created
      catch (TaskManagerException t) {
        t.printStackTrace();
      }
      // if something else occured, just log the error
      catch (Throwable t) {
        t.printStackTrace();
      }

      // intercept the commit & Cancel actions
      FTP_Main_Translate_Control_Popup_Handler ph = new FTP_Main_Translate_Control_Popup_Handler();
      // If construction failed above, newUtm is still null here and this throws
      // NullPointerException, because the catches only print.
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);

      // When the bean is not in server mode, the user table label and formatter change before the
      // popup is shown, so these must run before invoke.
      if (! ftpb.isServer()) {
        newUtm.setValue("LB_USERTABLE", NLS.getString("CCTRANS_Text"));
        JobNameFormatter jn = new JobNameFormatter();
        newUtm.setFormatter("TF_USERTABLE", jn, true);
      }

      // display the UTM
      try {
        newUtm.invoke();
      }
      catch (Throwable e) {
        e.printStackTrace();
      }

    }

    else if (action.equals("B_DATASINGLE")) {

      UserTaskManager newUtm = null;
      try {

        // create a UTM
        newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
                                     "FTP_Main_Translate_DataSingle_Popup",
                                     dsb, // array of beans
                                     null, // alphaManager
                                     utm); // parent UserTaskManager
      }

      // if the UTM could not be created
      catch (TaskManagerException t) {
        t.printStackTrace();
      }
      // if something else occured, just log the error
      catch (Throwable t) {
        t.printStackTrace();
      }

      // intercept the commit & Cancel actions
      FTP_Main_Translate_DataSingle_Popup_Handler ph = new FTP_Main_Translate_DataSingle_Popup_Handler();
      // If construction failed above, newUtm is still null here and this throws
      // NullPointerException.
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);

      // display the UTM
      try {
        newUtm.invoke();
      }
      catch (Throwable e) {
        e.printStackTrace();
      }
    }

    else if (action.equals("B_DATAMULTI")) {

      // save user choice defaults 
      ftpb.setSavedMultiDataNet(ftpb.getMultiDataNet());
      // The current multi-byte choices are copied into the saved fields before the popup opens, so
      // the popup's handler has the earlier values to compare against or restore. This must stay
      // ahead of invoke.
      ftpb.setSavedMultiDataHost(ftpb.getMultiDataHost());
      ftpb.setSavedEncodingSelection(ftpb.getEncodingSelection());
      ftpb.setSavedBig5Enabled(ftpb.isBig5Enabled());
      ftpb.setSavedEucKanjiEnabled(ftpb.isEucKanjiEnabled());
      ftpb.setSavedHangeulEnabled(ftpb.isHangeulEnabled());
      ftpb.setSavedJis78KjEnabled(ftpb.isJis78KjEnabled());
      ftpb.setSavedJis83KjEnabled(ftpb.isJis83KjEnabled());
      ftpb.setSavedKsc5601Enabled(ftpb.isKsc5601Enabled());
      ftpb.setSavedSChineseEnabled(ftpb.isSChineseEnabled());
      ftpb.setSavedSJisKanjiEnabled(ftpb.isSJisKanjiEnabled());
      ftpb.setSavedTChineseEnabled(ftpb.isTChineseEnabled());
      UserTaskManager newUtm = null;
      try {

        // create a UTM
        newUtm = new UserTaskManager("com.ibm.tcp.FTPServer",
                                     "FTP_PS_Main_Translate_Multi",
                                     dsb, // array of beans
                                     null, // alphaManager
                                     utm); // parent UserTaskManager
      }

      // if the UTM could not be created
      catch (TaskManagerException t) {
        t.printStackTrace();
      }
      // if something else occured, just log the error
      catch (Throwable t) {
        t.printStackTrace();
      }

      // intercept the commit & Cancel actions
      FTP_PS_Main_Translate_Multi_Handler ph = new FTP_PS_Main_Translate_Multi_Handler();
      // If construction failed above, newUtm is still null here and this throws
      // NullPointerException.
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);

      // display the UTM
      try {
        newUtm.invoke();
      }
      catch (Throwable e) {
        e.printStackTrace();
      }
    }
    // Exit is logged only on normal return; an exception from a null newUtm skips it.
    Logfile.exiting(CLASS, METHOD) ;

  }
}
