/*
 * Responds to three buttons on the file-parameters panel by opening a child task manager over the
 * same shared data-bean array: the New MVS Files wizard, the advanced MVS conditional sheet, or
 * the HFS sheet. Before a child opens, the values it can edit are copied from the FtpBean into
 * matching Saved fields, so a cancel can put them back. Each child is created with the calling
 * manager as its parent. One handler instance is registered on the child for both commit and
 * cancel, element states are set from the bean, and invoke() then shows the child. Server or
 * client mode, read from the bean, decides which sections and labels appear.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Description:
 *     Advanced File Parameters panel
 *     New MVS Files
 *     Advanced (MVS) panel
 *     HFS panel
 */
public class FTP_Main_File_Parms_Handler implements TaskActionListener {
  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
  /**
   * CLASS and each method's METHOD name are passed to Logfile.entering and Logfile.exiting to tag
   * trace lines.
   */
  private static final String CLASS = "FTP: FTP_Main_File_Parms_Handler";

  /**
   * Reassigned from the event's data beans on every call, so it holds the bean of whichever
   * manager fired the latest action rather than state kept between calls.
   */
  private FtpBean ftpb;

  /**
   * Perform the user action.
   * @param event The user event that is activating task action.
   *
   * @see com.ibm.ui.framework.TaskActionListener#actionPerformed(com.ibm.ui.framework.TaskActionEvent)
   */
  public void actionPerformed(TaskActionEvent event){
    String METHOD = "actionPerformed";
    // The event source is the manager of the panel that fired the action; its data beans go to the
    // child, and it becomes the child's parent.
    UserTaskManager utm = (UserTaskManager)event.getSource();
    String command = event.getActionCommand();

    Logfile.entering(CLASS, METHOD, command);

    // if full element name is being passd, just get the basic part
    int index = command.lastIndexOf(".");
    // A qualified command is cut to the text after its last dot, e.g. "Panel.B_HFS" becomes
    // "B_HFS"; a command with no dot is used unchanged.
    if (index != -1) {
      command = command.substring(index + 1);
    }

    Object [] dataBeans = utm.getDataObjects();
    // The bean sits at a fixed slot of the shared array, and the same array is handed to the
    // child, so edits made in the child land in this same bean.
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB]; // ftp data bean


    // Matching is exact and case-sensitive; any command other than these three opens nothing and
    // goes straight to the exit log.
    if (command.equals("B_NEWMVS")) {
      // save away last config - in case cancel
        ftpb.setSavedPreviousDcbEnabled     (ftpb.isPreviousDcbEnabled());
        ftpb.setSavedPreviousDataClass      (ftpb.isPreviousDataClass());
        ftpb.setSavedPreviousMgmtClass      (ftpb.isPreviousMgmtClass());
        ftpb.setSavedUseDcbdsnEnabled       (ftpb.isUseDcbdsnEnabled());
        ftpb.setSavedUseSmsEnabled          (ftpb.isUseSmsEnabled());
        ftpb.setSavedDcbDsn                 (ftpb.getDcbDsn());
        ftpb.setSavedDataClass              (ftpb.getDataClass());
        ftpb.setSavedMgmtClass              (ftpb.getMgmtClass());
        ftpb.setSavedStorageClass           (ftpb.getStorageClass());
        ftpb.setSavedUseBlksizeFromSelection(ftpb.getUseBlksizeFromSelection());
        ftpb.setSavedUseLreclFromSelection  (ftpb.getUseLreclFromSelection());
        ftpb.setSavedUseRecfmFromSelection  (ftpb.getUseRecfmFromSelection());
        ftpb.setSavedUseRetpdFromSelection  (ftpb.getUseRetpdFromSelection());
        ftpb.setSavedRetpdSelection         (ftpb.getRetpdSelection());
        ftpb.setSavedLrecl                  (ftpb.getLrecl());
        ftpb.setSavedBlockSize              (ftpb.getBlockSize());
        ftpb.setSavedRetpdDays              (ftpb.getRetpdDays());
        ftpb.setSavedRecFm                  (ftpb.getRecFm());
        ftpb.setSavedUseSpacetypeFromSelection(ftpb.getUseSpacetypeFromSelection());
        ftpb.setSavedSpaceType              (ftpb.getSpaceType());
        ftpb.setSavedPrimary                (ftpb.getPrimary());
        ftpb.setSavedSecondary              (ftpb.getSecondary());
        ftpb.setSavedUseDirectoryFromSelection(ftpb.getUseDirectoryFromSelection());
        ftpb.setSavedDirectory              (ftpb.getDirectory());
        ftpb.setSavedUseNametypeFromSelection(ftpb.getUseNametypeFromSelection());
        ftpb.setSavedPdsTypeSelection       (ftpb.getPdsTypeSelection());
        ftpb.setSavedVolumesTable           (ftpb.getVolumesTable());
        ftpb.setSavedVolumesSelection       (ftpb.getVolumesSelection());

      // New MVS Files
      UserTaskManager newUtm = null;
      try {
        // The arguments name the resource holder and the panel to load, pass the shared data
        // beans, and make the current manager the wizard's parent.
        newUtm = new UserTaskManager (
          "com.ibm.tcp.FTPServer",
          "FTP_WZ_MVS_DataSets",
          dataBeans,
          null,
          utm); // parent utm
      } catch (TaskManagerException t) {
        t.printStackTrace(); // Handle the TaskManagerException
      } catch (Throwable t ) {
        t.printStackTrace();;
      }
      // register event handlers
      FTP_WZ_MVS_DataSets_Handler ftpwh = new FTP_WZ_MVS_DataSets_Handler();
      // The same handler object serves both commit and cancel of the wizard.
      newUtm.addCommitListener(ftpwh);
      newUtm.addCancelListener(ftpwh);
      // The state machine gets the shared beans and a back reference to the wizard's manager, and
      // that manager is also stored in the bean.
      FTP_WZ_MVS_DataSets_StateMachine wsm = new FTP_WZ_MVS_DataSets_StateMachine(dataBeans);
      newUtm.setStateMachine(wsm);
      wsm.setUtm(newUtm);
      ftpb.setFtpWzMvsDataSetsUtm (newUtm);

      // DCB DSN
      if (ftpb.isUseDcbdsnEnabled()) {
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.TF_DCBDSN", true);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.LB_DCBDSN", true);
      } else {
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.TF_DCBDSN", false);
           newUtm.setEnabled("FTP_WZ_MVS_DataSets1.LB_DCBDSN", false);
      }
      // Data Class / Mgmt Class / Storage Class
      if (ftpb.isUseSmsEnabled()) {
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.LB_DataClass", true);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.TF_DataClass", true);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.LB_MgtClass", true);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.TF_MgtClass", true);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.LB_StorageClass", true);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.TF_StorageClass", true);
      } else {
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.LB_DataClass", false);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.TF_DataClass", false);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.LB_MgtClass", false);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.TF_MgtClass", false);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.LB_StorageClass", false);
    	  newUtm.setEnabled("FTP_WZ_MVS_DataSets1.TF_StorageClass", false);
      }
      // clear/set storage info
      ftpb.setVolumesSelection(new int[] {}); // always make unselected

      // no message
      try {
        // A failure to show the wizard is printed, and the method still goes on to log its exit.
        newUtm.invoke();
      } catch ( Throwable e ) {
        e.printStackTrace();
      }
    } else if (command.equals("B_ADVANCED")) {
      // save away last config - in case cancel
      ftpb.setSavedCondDispSelection      (ftpb.getMvsCondDispSelection());
      ftpb.setSavedAutoMountSelection     (ftpb.getAutoMountSelection());
      ftpb.setSavedAutoTapeMountSelection (ftpb.getAutoTapeMountSelection());
      ftpb.setSavedBrowserToken           (ftpb.getBrowserToken());
      ftpb.setSavedWrapRecordSelection    (ftpb.getWrapRecordSelection());
      ftpb.setSavedTrailingBlanksSelection(ftpb.getTrailingBlanksSelection());
      ftpb.setSavedRdwSelection           (ftpb.getRdwSelection());
      ftpb.setSavedAsaTransSelection      (ftpb.getAsaTransSelection());
      ftpb.setSavedWRTapeFastIOSelection  (ftpb.getWRTapeFastIOSelection());
      ftpb.setSavedDirectoryModeSelection (ftpb.getDirectoryModeSelection());
      ftpb.setSavedMirgrateVol            (ftpb.getMirgrateVol());
      ftpb.setSavedAutoRecallSelection    (ftpb.getAutoRecallSelection());

    // Advanced
      UserTaskManager newUtm = null;
      try {
        newUtm = new UserTaskManager (
          "com.ibm.tcp.FTPServer",
          "FTP_PS_MVS_Conditional",
          dataBeans,
          null,
          utm); // parent utm
      } catch (TaskManagerException t) {
        t.printStackTrace(); // Handle the TaskManagerException
      } catch (Throwable t ) {
        t.printStackTrace();;
      }
      // register event handlers
      FTP_PS_MVS_Conditional_Handler ph = new FTP_PS_MVS_Conditional_Handler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);

      // FTP MVS PS Conditional Browser Settings
      if (!ftpb.isServer()) {
        // client - suppress the browser settings
        newUtm.setShown("FTP_PS_MVS_Conditional_Browser", false);
      }
      // no message
      try {
        newUtm.invoke();
      } catch ( Throwable e ) {
        e.printStackTrace();
      }
    } else if (command.equals("B_HFS") ){
      // save away last config - in case cancel
      ftpb.setSavedCondDispSelection      (ftpb.getHfsCondDispSelection());
      ftpb.setSavedUmaskGroup             (ftpb.getUmaskGroup());
      ftpb.setSavedUmaskOwner             (ftpb.getUmaskOwner());
      ftpb.setSavedUmaskGeneral           (ftpb.getUmaskGeneral());
      ftpb.setSavedListSubDirSelection    (ftpb.getListSubDirSelection());
      ftpb.setSavedExtMdtmEnabled         (ftpb.isExtMdtmEnabled());
      ftpb.setSavedExtSizeEnabled         (ftpb.isExtSizeEnabled());
      ftpb.setSavedExtRest_StreamEnabled  (ftpb.isExtRest_StreamEnabled());

      // HFS
        UserTaskManager newUtm = null;
        try {
          newUtm = new UserTaskManager (
            "com.ibm.tcp.FTPServer",
            "FTP_PS_HFS",
            dataBeans,
            null,
            utm); // parent utm
        } catch (TaskManagerException t) {
          t.printStackTrace(); // Handle the TaskManagerException
        } catch (Throwable t ) {
          t.printStackTrace();;
        }
        // register event handlers
        FTP_PS_HFS_Handler ph = new FTP_PS_HFS_Handler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);

      // Client mode hides the extensions section and replaces the subdirectory-listing label with
      // client text from NLS. Server mode instead ties the restart checkbox to the size-extension
      // flag, e.g. with size extension off the restart checkbox opens disabled.
      if (!ftpb.isServer()) {
        // client - suppress the extensions
        newUtm.setShown("FTP_PS_HFS_Extensions", false);

        // client specific label
        newUtm.setCaptionText ("FTP_PS_HFS_Access.LB_LISTSUBDIR",NLS.getString("Client_LISTSUBDIR"));
      } else {
        if (ftpb.isExtSizeEnabled()) {
          newUtm.setEnabled("FTP_PS_HFS_Extensions.CH_RESTART", true);
        } else {
          newUtm.setEnabled("FTP_PS_HFS_Extensions.CH_RESTART", false);
        }
      }

      // no message
      try {
        newUtm.invoke();
      } catch ( Throwable e ) {
        e.printStackTrace();
      }

    }
    // Reached after any branch, or when no branch matches, so the trace pairs this exit with the
    // entry logged above.
    Logfile.exiting(CLASS, METHOD);
  }

}
