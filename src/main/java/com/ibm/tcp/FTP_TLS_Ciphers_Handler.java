/*
 * Drives the TLS Ciphers panel, whose state lives in the shared FtpBean: the ordered ciphers
 * table, its selection, and the combobox list of ciphers not yet in the table. Every action
 * reduces the command to the text after its last dot and reloads the bean from the task manager's
 * data objects before dispatching. COMPLETE requires a non-empty table when the custom cipher set
 * is chosen and otherwise empties the table, while CANCEL restores the bean's getSaved2 values.
 * B_ADD opens the ciphers popup, whose handler moves a combobox choice into the table; B_REMOVE
 * moves a table row back into the combobox list, and B_MOVEUP and B_MOVEDOWN swap adjacent rows.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

/**
 * This class processes the actions of the TLS Ciphers panel
 */
public class FTP_TLS_Ciphers_Handler implements TaskActionListener {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n" +
    "5694-A01  (C) Copyright Example Vendor 2001, 2006\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with the Example Vendor.\n";

  private static final String CLASS = "FTP: FTP_TLS_Ciphers_Handler";

  /**
   * Reassigned from the data objects on every event, so it holds the bean of the most recent
   * action only.
   */
  private FtpBean ftpb; //  Bean


public void actionPerformed(TaskActionEvent event)
  {
    String METHOD = "actionPerformed";
    UserTaskManager utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS, METHOD, command);

    // A qualified command such as x.B_ADD is reduced to B_ADD; a command without a dot is compared
    // as is.
    int index = command.lastIndexOf(".");

    if (index != -1)
    {
      command = command.substring(index + 1);
    }

    Object[] dataBeans = utm.getDataObjects();

    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

    if (command.equals("COMPLETE"))
    {
      // need to get ciphers table

      DataDbTable ciphers = ftpb.getCiphersTable();

      //**********************************************************************
      // error if no ciphers have been entered if the
      // custom option set is selected
      //**********************************************************************

      if (ftpb.getCipherSelectSelection()[0].endsWith("RB_CIPHERCUSTOM")) {

        // With the custom set chosen and an empty table, B_ADD is selected, an information message
        // is shown and IllegalUserDataException is thrown, so the COMPLETE handling stops here and
        // the bean's utm reference is left unchanged.
        if (ciphers.getSize() == 0)
        {

        utm.setSelected("B_ADD", true);
        TaskMessage infoMsg = new TaskMessage(utm, NLS.getString("SELECT_CIPHER"),
        NLS.getString("INFORMATION"), 2, null, null);

        infoMsg.invoke();

        throw new IllegalUserDataException();

         }


      } else
      {

          // For any other cipher set, a non-empty custom table is emptied and the combobox choices
          // are rebuilt by initializeCiphersCB; an already empty table skips both steps.
          if (ciphers.getSize() != 0)
          {
            ciphers.clearTable();
            ftpb.initializeCiphersCB();

          }

      }
      // set utm to null

      ftpb.setFtpTlsCiphersUtm(null);

    } else if (command.equals("CANCEL"))
    {

      // CANCEL drops the stored panel utm and then restores the table, combobox choices and radio
      // selections from the bean's getSaved2 values.
      ftpb.setFtpTlsCiphersUtm(null);

      ftpb.setCiphersTable(ftpb.getSaved2CiphersTable());
      ftpb.setCiphersCBList(ftpb.getSaved2CiphersCBChoices());

      ValueDescriptor[] tlist = ftpb.getSaved2CiphersCBChoices();

      // With no saved choices the combobox text becomes the empty string; otherwise it shows the
      // first saved choice's title.
      if (tlist.length > 0)
      {
         ftpb.setCiphersCB( ftpb.getSaved2CiphersCBChoices()[0].getTitle());
      } else
      {
        ftpb.setCiphersCB("");
      }
      ftpb.setCipherSelectSelection(ftpb.getSaved2CipherSelectSelection());
      ftpb.setCipherExportSelection(ftpb.getSaved2CipherExportSelection());

    } else if (command.equals("B_ADD"))
    {

      // create a NEW utm, and put it on top, with the ciphers popup.

      UserTaskManager newUtm = null;

      // The popup task manager is given the same dataBeans array, so the popup handler reads and
      // changes this same FtpBean.
      try {

            newUtm = new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_TLS_Ciphers_Popup",
                                                  dataBeans, null, utm);

      } catch (TaskManagerException  t)
        {
          t.printStackTrace();
        } catch (Throwable t)
        {
          t.printStackTrace();
        }


      // One handler instance serves both the cancel and the commit of the popup; it tells them
      // apart by the COMPLETE or CANCEL suffix of the command.
      FTP_TLS_Ciphers_Popup_Handler ph = new FTP_TLS_Ciphers_Popup_Handler();
      newUtm.addCancelListener(ph);
      newUtm.addCommitListener(ph);

      // ----------------- set temp utm into bean ---------------

      ftpb.setFtpTlsCiphersUtm(utm);

      // The panel utm is stored in the bean before invoke because the popup's COMPLETE handler
      // fetches it through getFtpTlsCiphersUtm to refresh TA_CIPHERS and to disable B_ADD when no
      // choices remain.
      try {

       newUtm.invoke();

      } catch (Throwable e)
        {
          e.printStackTrace();
        }

      //----------------------------------------------------------------------------------------
      //  Remove button - remove selected cipher from the ciphers list
      //----------------------------------------------------------------------------------------
    } else if (command.equals("B_REMOVE"))
    {
      // Only the first selected index is used; column 0 of that row holds the cipher name that is
      // logged and later returned to the combobox list.
      DataDbTable table = ftpb.getCiphersTable();
      int[] selected = ftpb.getCiphersSelection();
      int x = selected[0];
      String id = (String)table.getCellValue(0,x);
      String notes = new StringBuffer().
                         append(" removing entry ").append(x).
                         append(", ").append(id).
                         toString();

      Logfile.info(CLASS, METHOD, notes);

      //-----------------------------------------------------------------------------------------
      //  Delete selected row from ciphers table
      //-----------------------------------------------------------------------------------------
      table.deleteRow(x);

      //-----------------------------------------------------------------------------------------
      //  If no rows left in table set no selection otherwise set selection to closest index
      //-----------------------------------------------------------------------------------------
      if (table.getSize() == 0)
        {
            // An empty table leaves nothing selected. Example with three rows: deleting row 2
            // leaves size 2, so row 1 is selected; deleting row 0 keeps index 0, which now holds
            // the former row 1.
            ftpb.setCiphersSelection(new int[]{} );
          }
        else if (x == table.getSize())
          {
            //---------------------------------------------------------------------------------------
            //  If last row was deleted set selection to the last row remaining
            //---------------------------------------------------------------------------------------
            ftpb.setCiphersSelection(new int[]{x - 1});
          }
        else
          {
            //---------------------------------------------------------------------------------------
            //  Set selection to the row now in the selected row position
            //---------------------------------------------------------------------------------------
            ftpb.setCiphersSelection(new int[]{x});
          }

      //-----------------------------------------------------------------------------------------
      //  Refresh the table
      //-----------------------------------------------------------------------------------------
      utm.refreshElement("TA_CIPHERS");

      //-----------------------------------------------------------------------------------------
      //  Add the removed cipher back into ciphers combobox choice list preserving the order
      //-----------------------------------------------------------------------------------------
      ValueDescriptor [] oldCiphers = ftpb.getCiphersCBList();
      // The new list is one entry longer and is filled in a fixed order of eight cipher names.
      // Each pass checks the names in that order and writes either the next old choice, advancing
      // j, or the removed id, so the id lands at its place in the order. Example: old [3DES_SHA,
      // RC4_40_MD5] with id RC4_SHA gives 3DES_SHA, RC4_SHA, RC4_40_MD5.
      int oldSize  = oldCiphers.length;
      ValueDescriptor[] ciphers = new ValueDescriptor[oldSize+1];
      boolean  idAdded = false;
      int i = 0;
      int j = 0;

      while (j < oldSize)
      {
        if (oldCiphers[j].getTitle().equals(NLS.getString("CIPHER_3DES_SHA")))
          {
            ciphers[i] = new ValueDescriptor(i+"",NLS.getString("CIPHER_3DES_SHA"));
            j++;
          }
        else if (!idAdded && id.equals(NLS.getString("CIPHER_3DES_SHA")))
          {
            ciphers[i] = new ValueDescriptor(i+"",id);
            idAdded = true;
          }
        else if (oldCiphers[j].getTitle().equals(NLS.getString("CIPHER_RC4_SHA")))
          {
            ciphers[i] = new ValueDescriptor(i+"",NLS.getString("CIPHER_RC4_SHA"));
            j++;
          }
        else if (!idAdded && id.equals(NLS.getString("CIPHER_RC4_SHA")))
          {
            ciphers[i] = new ValueDescriptor(i+"",id);
            idAdded = true;
          }
        else if (oldCiphers[j].getTitle().equals(NLS.getString("CIPHER_RC4_128_MD5")))
          {
            ciphers[i] = new ValueDescriptor(i+"",NLS.getString("CIPHER_RC4_128_MD5"));
            j++;
          }
        else if (!idAdded && id.equals(NLS.getString("CIPHER_RC4_128_MD5")))
          {
            ciphers[i] = new ValueDescriptor(i+"",id);
            idAdded = true;
          }
        else if (oldCiphers[j].getTitle().equals(NLS.getString("CIPHER_RC4_40_MD5")))
          {
            ciphers[i] = new ValueDescriptor(i+"",NLS.getString("CIPHER_RC4_40_MD5"));
            j++;
          }
        else if (!idAdded && id.equals(NLS.getString("CIPHER_RC4_40_MD5")))
          {
            ciphers[i] = new ValueDescriptor(i+"",id);
            idAdded = true;
          }
        else if (oldCiphers[j].getTitle().equals(NLS.getString("CIPHER_RC2_MD5")))
          {
            ciphers[i] = new ValueDescriptor(i+"",NLS.getString("CIPHER_RC2_MD5"));
            j++;
          }
        else if (!idAdded && id.equals(NLS.getString("CIPHER_RC2_MD5")))
          {
            ciphers[i] = new ValueDescriptor(i+"",id);
            idAdded = true;
          }
        else if (oldCiphers[j].getTitle().equals(NLS.getString("CIPHER_DES_SHA")))
          {
            ciphers[i] = new ValueDescriptor(i+"",NLS.getString("CIPHER_DES_SHA"));
            j++;
          }
        else if (!idAdded && id.equals(NLS.getString("CIPHER_DES_SHA")))
          {
            ciphers[i] = new ValueDescriptor(i+"",id);
            idAdded = true;
          }
        else if (oldCiphers[j].getTitle().equals(NLS.getString("CIPHER_NULL_SHA")))
          {
            ciphers[i] = new ValueDescriptor(i+"",NLS.getString("CIPHER_NULL_SHA"));
            j++;
          }
        else if (!idAdded && id.equals(NLS.getString("CIPHER_NULL_SHA")))
          {
            ciphers[i] = new ValueDescriptor(i+"",id);
            idAdded = true;
          }
        else if (oldCiphers[j].getTitle().equals(NLS.getString("CIPHER_NULL_MD5")))
          {
            ciphers[i] = new ValueDescriptor(i+"",NLS.getString("CIPHER_NULL_MD5"));
            j++;
          }
        else if (!idAdded && id.equals(NLS.getString("CIPHER_NULL_MD5")))
          {
            ciphers[i] = new ValueDescriptor(i+"",id);
            idAdded = true;
          }

        // i counts written slots and advances on every pass, while j advances only when an old
        // choice is written.
        i++;
      }

      // If no pass wrote the id, its rank follows every old choice and it fills the final slot;
      // otherwise that slot already holds the last old choice and is rewritten with the same
      // title.
      if (!idAdded)
      {
        ciphers[oldSize]= new ValueDescriptor(oldSize+"",id);

      } else
      {
        ciphers[oldSize]= new ValueDescriptor(oldSize+"",oldCiphers[oldSize-1].getTitle());

      }

      //-----------------------------------------------------------------------------------------
      //  Set back ciphers combobox list, selected item and activate add pushbutton
      //-----------------------------------------------------------------------------------------
      ftpb.setCiphersCBList(ciphers);
      // Each entry's name is its index as a string, which the popup handler parses to find the
      // entry to drop. The list always has at least the returned cipher, so the first entry
      // becomes the current choice and B_ADD is enabled again.
      ftpb.setCiphersCBVD(ciphers[0]);
      if (ciphers.length > 0)
      {
        utm.setEnabled("B_ADD",true);
      }

      //----------------------------------------------------------------------------------------
      //  Move Up button - raise selected cipher up in list
      //----------------------------------------------------------------------------------------
    }
    else if (command.equals("B_MOVEUP"))
      {
        // Move up swaps the selected row with the one above and moves the selection with it; on
        // row 0 nothing changes and the table is not refreshed.
        DataDbTable table = ftpb.getCiphersTable();
        int[] selected = ftpb.getCiphersSelection();
        int x = selected[0];
        String id = (String)table.getCellValue(0,x);
        String notes = new StringBuffer().
                           append(" moving UP entry ").append(x).
                           append(", ").append(id).
                           toString();

        Logfile.info(CLASS, METHOD, notes);

        if (x != 0)
          {
            ItemDescriptor[] rowToMoveUp = table.getTableRow(x);
            ItemDescriptor[] rowToMoveDown = table.getTableRow(x - 1);
            table.setRow(rowToMoveUp, x - 1);
            table.setRow(rowToMoveDown, x);

            ftpb.setCiphersSelection(new int[]{x - 1});
            utm.refreshElement("TA_CIPHERS");
          }

        //----------------------------------------------------------------------------------------
        //  Move Down button - lower selected cipher down in list
        //----------------------------------------------------------------------------------------
    }
    else if (command.equals("B_MOVEDOWN"))
      {
        // Move down swaps the selected row with the one below; on the last row (x + 1 equals the
        // size) nothing changes.
        DataDbTable table = ftpb.getCiphersTable();
        int[] selected = ftpb.getCiphersSelection();
        int x = selected[0];
        String id = (String)table.getCellValue(0,x);
        String notes = new StringBuffer().
                           append(" moving DOWN entry ").append(x).
                           append(", ").append(id).
                           toString();

        Logfile.info(CLASS, METHOD, notes);

        if (x + 1 != table.getSize())
          {
            ItemDescriptor[] rowToMoveUp = table.getTableRow(x + 1);
            ItemDescriptor[] rowToMoveDown = table.getTableRow(x);
            table.setRow(rowToMoveDown, x + 1);
            table.setRow(rowToMoveUp, x);

            // The selection follows the moved row so repeated presses keep moving the same cipher.
            ftpb.setCiphersSelection(new int[]{x + 1});
            utm.refreshElement("TA_CIPHERS");
          }
      }

      // Reached by every command except a COMPLETE rejected by the empty-table check, whose
      // exception skips this exit log.
      Logfile.exiting(CLASS, METHOD);
  }
}
