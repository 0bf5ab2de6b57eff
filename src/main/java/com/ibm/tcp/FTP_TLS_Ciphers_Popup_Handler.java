package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

/**
 * This class processes the Complete and Cancel actions for the TLS Ciphers Popup
 */
public class FTP_TLS_Ciphers_Popup_Handler implements TaskActionListener {

  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n" +
    "5694-A01  (C) Copyright Example Vendor 2001, 2006\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with the Example Vendor.\n";

  private static final String CLASS = "FTP: FTP_TLS_Ciphers_Popup_Handler";

  private FtpBean ftpb; // Bean

/**
 * On Complete, adds the combobox cipher to the table, selects it on the parent panel and removes
 * it from the combobox choices.
 */
public void actionPerformed(TaskActionEvent event)
  {
    String METHOD = "actionPerformed";
    UserTaskManager utm = (UserTaskManager) event.getSource();
    String command = event.getActionCommand();
    Logfile.entering(CLASS, METHOD, command);

    int ind = command.lastIndexOf(".");

    if (ind != -1)
    {
      command = command.substring(ind + 1);
    }

    Object[] dataBeans = utm.getDataObjects();

    ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];

    if (command.equals("COMPLETE"))
    {
      // add the chosen cipher to the table, update the selection bean,
      // refresh the ciphers panel and remove the cipher from the combobox choices

      ValueDescriptor sel = ftpb.getCiphersCBVD();
      String cipher = ftpb.getCiphersCB();
      DataDbTable ct = ftpb.getCiphersTable();

      // ---- add new row -------------

      ct.addRow(new String[] {cipher});

      // ----------------- get back to main tls panel ------------

      UserTaskManager putm = ftpb.getFtpTlsCiphersUtm();

      // ----------------- set selection bean ---------------

      int numCiphers = ftpb.getCiphersTable().getSize();

      ftpb.setCiphersSelection(new int[] {numCiphers -1});

      // putm was set by the ciphers handler before this popup opened; if it is null this throws.
      putm.refreshElement("TA_CIPHERS");

      // ------------- remove selection from list ---

      ValueDescriptor[] oldCiphers = ftpb.getCiphersCBList();
      // The new list is one shorter; an empty old list gives a negative size and throws.
      ValueDescriptor[] ciphers = new ValueDescriptor[oldCiphers.length-1];

      // The value name is the index into the list, which holds only while names are renumbered
      // 0..n-1 after every change.
      int index = Integer.parseInt(sel.getName());

      // --- copy over all ciphers except the selected one ----

      if (index != 0)
      {
        // For example, with 4 choices and index 1, item 0 is copied first and then items 2 and 3
        // move to slots 1 and 2.
        System.arraycopy(oldCiphers,0,ciphers,0,index);
      }

      if (index != oldCiphers.length-1)
      {
        System.arraycopy(oldCiphers,index+1,ciphers,index,oldCiphers.length-index-1);
      }

      for (int i = 0; i < ciphers.length; i++)
      {
        // Renumbered so each name again equals its position for the next parseInt.
        ciphers[i].setName(""+i);
      }

      ftpb.setCiphersCBList(ciphers);

      if (ciphers.length > 0)
      {
          ftpb.setCiphersCBVD(ciphers[0]);

      } else
      {
        // No choices remain, so the value is cleared and B_ADD on the parent panel is disabled.
        ftpb.setCiphersCB(null);
        ftpb.setCiphersCBVD(null);
        putm.setEnabled("B_ADD",false);

      }

    } else if (command.equals("CANCEL"))
    {

    }

    Logfile.exiting(CLASS,METHOD);

  }


}
