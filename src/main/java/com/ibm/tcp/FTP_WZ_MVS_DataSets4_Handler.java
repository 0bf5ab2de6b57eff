/*
 * Handles the buttons of a panel that keeps a list of volumes in the volumes table of the shared
 * FtpBean. Add and edit open the same volume pop-up task on the shared data beans after loading
 * the bean's volumes index and pop-up value: -1 and an empty value for add, or the row index and
 * its first-column value for edit. Remove, move up and move down change the table directly for the
 * first selected row. They then reset the selection and refresh the table element. Each event
 * refreshes the utm, dataBeans and ftpb fields, and doEditEntry depends on actionPerformed having
 * set them.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

/**
 *
 * com.ibm.tcp.FTP_WZ_MVS_DataSets4_Handler.java
 * 
 * Handler for WZ_MVS_DataSets4 panel.
 * 
 * 
 */

public class FTP_WZ_MVS_DataSets4_Handler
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
    "FTP: " + FTP_WZ_MVS_DataSets4_Handler.class.getSimpleName();

  private UserTaskManager utm;
  private Object dataBeans[];
  private FtpBean ftpb;

  public void actionPerformed(TaskActionEvent event)
  {
    String METHOD = "actionPerformed";

    // The task manager that fired the event is kept in a field so doEditEntry can make it the
    // parent of the pop-up.
    utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS, METHOD, command);
    // Commands come qualified, for example "FTP_WZ_MVS_DataSets4.B_ADD", and keeping only the text
    // after the last dot gives "B_ADD". A command with no dot is used whole.
    int index = command.lastIndexOf(".");
    if (index != -1)
      command = command.substring(index + 1);

    dataBeans = utm.getDataObjects();
    // TcpipMain.FTPB is the position of the FtpBean in the shared data-object array.
    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

    if (command.equals("B_ADD"))
    {
      // clear pop-up data
      ftpb.setVolumesIndex(-1);
      ftpb.setVolumePopup("");

      // call the pop-up...
      UserTaskManager newUtm = null;
      try
      {
        // The pop-up gets the same dataBeans array, so it works on the same FtpBean, and this
        // panel's task manager is passed as its parent.
        newUtm =
          new UserTaskManager(
            "com.ibm.tcp.FTPServer",
            "FTP_Volume_Popup",
            dataBeans,
            null,
            utm);
      }
      catch (TaskManagerException t)
      {
        t.printStackTrace();
      }
      catch (Throwable t)
      {
        t.printStackTrace();
      }

      FTP_Volume_Popup_Handler ph = new FTP_Volume_Popup_Handler();
      newUtm.addCancelListener(ph);
      newUtm.addCommitListener(ph);
      // Only the add path records this panel's task manager in the bean, and doEditEntry does not.
      // The data-sets handler clears it again to null.
      ftpb.setFtpWzMvsDataSetsUtm(utm);
      try
      {
        newUtm.invoke();
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
    }
    else if (command.equals("B_EDIT"))
    {
      // Only the first selected row is edited, and with no selection the button does nothing.
      int[] selected = ftpb.getVolumesSelection();
      if (selected.length > 0)
        doEditEntry(selected[0]);
    }
    else if (command.equals("B_REMOVE") && ftpb.getVolumesSelection().length > 0)
    {
      DataDbTable table = ftpb.getVolumesTable();
      // B_REMOVE, B_MOVEUP and B_MOVEDOWN all read element 0 of the selection, so each needs at
      // least one selected row. With an empty selection the button does nothing.
      int x = ftpb.getVolumesSelection()[0];
      // The column 0 value is read here only for the log line.
      String id = (String) table.getCellValue(0, x);
      String notes = " removing entry " + x + ", " + id;
      Logfile.info(CLASS, METHOD, notes);
      table.deleteRow(x);
      // Choosing the selection after a delete: if the table is now empty, nothing is selected. If
      // the last row was deleted, for example x=3 leaving size 3, the new last row 2 is selected.
      // Otherwise row x stays selected, and it now holds the row that followed the deleted one.
      if (table.getSize() == 0)
        ftpb.setVolumesSelection(new int[0]);
      else if (x == table.getSize())
        ftpb.setVolumesSelection(new int[] { x - 1 });
      else
        ftpb.setVolumesSelection(new int[] { x });
      // Add is enabled again after any removal.
      utm.setEnabled("FTP_WZ_MVS_DataSets4.B_ADD", true);
      utm.refreshElement("FTP_WZ_MVS_DataSets4.TA_Volumes");
    }
    else if (command.equals("B_MOVEUP") && ftpb.getVolumesSelection().length > 0)
    {
      DataDbTable table = ftpb.getVolumesTable();
      int x = ftpb.getVolumesSelection()[0];
      String id = (String) table.getCellValue(0, x);
      String notes = " moving UP entry " + x + ", " + id;
      Logfile.info(CLASS, METHOD, notes);
      // Row 0 cannot move up, so in that case neither the table, the selection nor the display
      // changes.
      if (x != 0)
      {
        // Both rows are read before either setRow call, so neither is overwritten before it is
        // copied. For example, x=2 swaps rows 2 and 1 and moves the selection to 1.
        ItemDescriptor[] rowToMoveUp = table.getTableRow(x);
        ItemDescriptor[] rowToMoveDown = table.getTableRow(x - 1);
        table.setRow(rowToMoveUp, x - 1);
        table.setRow(rowToMoveDown, x);
        ftpb.setVolumesSelection(new int[] { x - 1 });
        utm.refreshElement("FTP_WZ_MVS_DataSets4.TA_Volumes");
      }
    }
    else if (command.equals("B_MOVEDOWN") && ftpb.getVolumesSelection().length > 0)
    {
      DataDbTable table = ftpb.getVolumesTable();
      int x = ftpb.getVolumesSelection()[0];
      String id = (String) table.getCellValue(0, x);
      String notes = " moving DOWN entry " + x + ", " + id;
      Logfile.info(CLASS, METHOD, notes);
      // The last row (x equal to size minus one, for example x=3 with size 4) cannot move down, so
      // it is left unchanged.
      if (x + 1 != table.getSize())
      {
        ItemDescriptor[] rowToMoveUp = table.getTableRow(x + 1);
        ItemDescriptor[] rowToMoveDown = table.getTableRow(x);
        table.setRow(rowToMoveDown, x + 1);
        table.setRow(rowToMoveUp, x);
        // The selection follows the moved row to its new index.
        ftpb.setVolumesSelection(new int[] { x + 1 });
        utm.refreshElement("FTP_WZ_MVS_DataSets4.TA_Volumes");
      }
    }
    Logfile.exiting(CLASS, METHOD);
    return;
  }

  // ============================================================================
  // METHODS
  // ============================================================================

  private void doEditEntry(int x)
  {
    // Loads row x's index and column 0 value into the bean and then opens the same volume pop-up
    // as Add, using the dataBeans, utm and ftpb that actionPerformed set.
    String METHOD = "doEditEntry";
    DataDbTable volumeTable = ftpb.getVolumesTable();
    String volume = (String) volumeTable.getCellValue(0, x);
    String notes = " editing entry: index=" + x + ", " + volume;
    Logfile.info(CLASS, METHOD, notes);
    ftpb.setVolumesIndex(x);
    ftpb.setVolumePopup(volume);
    UserTaskManager newUtm = null;
    try
    {
      newUtm =
        new UserTaskManager(
          "com.ibm.tcp.FTPServer",
          "FTP_Volume_Popup",
          dataBeans,
          null,
          utm);
    }
    catch (TaskManagerException t)
    {
      t.printStackTrace();
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
    FTP_Volume_Popup_Handler ph = new FTP_Volume_Popup_Handler();
    newUtm.addCancelListener(ph);
    newUtm.addCommitListener(ph);
    try
    {
      newUtm.invoke();
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
    return;
  }
}
