/*
 * Handles the commands of the MVS data sets panel for the shared FtpBean. On COMPLETE it supplies
 * a default vcount of "59" when the value is empty. On CANCEL it calls the cancel warning and then
 * copies each saved setting back into its live setter, covering DCB and SMS flags, record
 * attributes, space, directory, name type, PDS type and the volumes table and selection. Every
 * command, recognised or not, ends by clearing the data-sets task manager stored in the bean.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 *
 * FTP_WZ_MVS_DataSets_Handler
 * 
 * Handler for the WZ_MVS_DataSets panel.
 * 
 */

public class FTP_WZ_MVS_DataSets_Handler
  implements TaskActionListener
{
  private final static String cvCopyRight =
    "\n"
      + "Licensed Materials - Property of IBM\n"
      + "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n"
      + "All Rights Reserved\n"
      + "US Government Users Restricted Rights -\n"
      + "Use, duplication or disclosure restricted by\n"
      + "GSA ADP Schedule Contract with the IBM Corp.\n";
  private static final String CLASS =
    "FTP: " + FTP_WZ_MVS_DataSets_Handler.class.getSimpleName();
  private FtpBean ftpb;

  // ============================================================================
  // METHODS
  // ============================================================================

  public void actionPerformed(TaskActionEvent event)
  {
    String METHOD = "actionPerformed";

    UserTaskManager utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS, METHOD, command);
    int index = command.lastIndexOf(".");
    if (index != -1)
      command = command.substring(index + 1);

    Object dataBeans[] = utm.getDataObjects();
    // TcpipMain.FTPB is the position of the FtpBean in the shared data-object array.
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

    // Only an empty string is replaced, and any other existing vcount is kept as it is.
    if (command.equals("COMPLETE"))
    {
      //    	 Set default vcount if necessary...
      if (ftpb.getVcount().equals(""))
        ftpb.setVcount("59");
    }
    else if (command.equals("CANCEL"))
    {

      IpTools.doCancelWarning(utm);

      /* Restore backed out changes: */
      ftpb.setPreviousDcbEnabled(ftpb.isSavedPreviousDcbEnabled());
      ftpb.setPreviousDataClass(ftpb.isSavedPreviousDataClass());
      ftpb.setPreviousMgmtClass(ftpb.isSavedPreviousMgmtClass());
      ftpb.setUseDcbdsnEnabled(ftpb.isSavedUseDcbdsnEnabled());
      ftpb.setUseSmsEnabled(ftpb.isSavedUseSmsEnabled());
      ftpb.setDcbDsn(ftpb.getSavedDcbDsn());
      ftpb.setDataClass(ftpb.getSavedDataClass());
      ftpb.setMgmtClass(ftpb.getSavedMgmtClass());
      ftpb.setStorageClass(ftpb.getSavedStorageClass());

      ftpb.setUseBlksizeFromSelection(ftpb.getSavedUseBlksizeFromSelection());
      ftpb.setUseLreclFromSelection(ftpb.getSavedUseLreclFromSelection());
      ftpb.setUseRecfmFromSelection(ftpb.getSavedUseRecfmFromSelection());
      ftpb.setUseRetpdFromSelection(ftpb.getSavedUseRetpdFromSelection());
      ftpb.setRetpdSelection(ftpb.getSavedRetpdSelection());
      ftpb.setLrecl(ftpb.getSavedLrecl());
      ftpb.setBlockSize(ftpb.getSavedBlockSize());
      ftpb.setRetpdDays(ftpb.getSavedRetpdDays());
      ftpb.setRecFm(ftpb.getSavedRecFm());

      ftpb.setUseSpacetypeFromSelection(ftpb.getSavedUseSpacetypeFromSelection());
      ftpb.setSpaceType(ftpb.getSavedSpaceType());
      ftpb.setPrimary(ftpb.getSavedPrimary());
      ftpb.setSecondary(ftpb.getSavedSecondary());

      ftpb.setUseDirectoryFromSelection(ftpb.getSavedUseDirectoryFromSelection());
      ftpb.setDirectory(ftpb.getSavedDirectory());

      ftpb.setUseNametypeFromSelection(ftpb.getSavedUseNametypeFromSelection());

      ftpb.setPdsTypeSelection(ftpb.getSavedPdsTypeSelection());

      // The table and its selection are restored together, so the selection refers to rows of the
      // restored table.
      ftpb.setVolumesTable(ftpb.getSavedVolumesTable());
      ftpb.setVolumesSelection(ftpb.getSavedVolumesSelection());
    }
    // This runs after every command, so the task manager reference that the volumes panel's Add
    // button stores does not outlive this action.
    ftpb.setFtpWzMvsDataSetsUtm(null);

    Logfile.exiting(CLASS, METHOD);
  }
}
