/*
 * Checks and stores the volume name entered in a popup of the MVS data sets wizard. On COMPLETE, a
 * name already held by another row of the bean's volumes table, compared ignoring case, raises a
 * duplicate error and an IllegalUserDataException. Otherwise the name is added as a new row when
 * the bean's volumes index is -1, or it replaces the row at that index. The wizard task manager
 * kept in the bean is then told to refresh its volumes element.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class FTP_Volume_Popup_Handler implements TaskActionListener {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\n"
      + "All Rights Reserved\n"
      + "US Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\n"
      + "GSA ADP Schedule Contract with the Example Vendor.\n";

  private static final String CLASS = "FTP: FTP_Volume_Popup_Handler";

  private FtpBean ftpb;

  public void actionPerformed(TaskActionEvent event) {

    final String METHOD = "actionPerformed";

    UserTaskManager utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS, METHOD, command);

    int ind = command.lastIndexOf(".");
    if (ind != -1)
      command = command.substring(ind + 1);

    // Access to the data beans
    Object[] dataBeans = utm.getDataObjects();
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

    if (command.equals("COMPLETE"))
      {
        // An index of -1 leads to the add branch below; any other value is the row that gets
        // overwritten.
        int index = ftpb.getVolumesIndex();
        DataDbTable table = ftpb.getVolumesTable();
        String s = ftpb.getVolumePopup();
        for (int i = 0; i < table.getSize(); i++) {
          // The row being edited is skipped, so an edit may keep its own name; changing row 2 from
          // "VOL1" to "vol1" passes.
          if (i != index) {
            // Only column 0 of each row is compared.
            if (s.equalsIgnoreCase((String) table.getCellValue(0, i))) {
              utm.setValid("TF_VOLUME", false);
              TaskMessage errMsg =
                new TaskMessage(utm, NLS.getString("DUPLICATE_VOLUME"), NLS.getString("ERROR"), 1, null, null);
              errMsg.invoke();
              // Thrown after the message is shown, so the add or replace and the refresh below
              // never run for a duplicate.
              throw new IllegalUserDataException();
            }
          }
        }
        if (index == -1) {
          table.addRow(new String[] { s });
          int numVolumes = table.getSize();
          // Selects the last row; with three volumes already present the size becomes 4 and index
          // 3 is selected.
          ftpb.setVolumesSelection(new int[] { numVolumes - 1 });
        }
        else {
          table.setRow(new String[] { s }, index);
        }
        ftpb.getFtpWzMvsDataSetsUtm().refreshElement("FTP_WZ_MVS_DataSets4.TA_Volumes");
      }

    else if (command.equals("CANCEL")) {
      // this is a quit function

    }

    Logfile.exiting(CLASS, METHOD);
  }
}
