/*
 * Handles the commit and cancel of the name-server address dialog. On a command ending in COMPLETE
 * it checks the name server held in the BasicSettingsBean against every row of the name-servers
 * table and rejects duplicates. It then appends the server as a new row when the bean's DNS index
 * is -1, or overwrites the row at that index otherwise. Afterwards it clears the index, enables
 * the ADD button only while fewer than 16 rows exist, and refreshes the list. PDNSHandler sets the
 * index and the server value before it opens this dialog.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * A handler for the IP Address Panel.
*/
public class PDNSAddressHandler implements TaskActionListener {

  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme Systems\n" +
  "5694-A01  (C) Copyright Acme Systems 2001, 2006\n" +
  "All Rights Reserved\n" +
  "US Government Users Restricted Rights -\n" +
  "Use, duplication or disclosure restricted by\n" +
  "GSA ADP Schedule Contract with the Acme Systems.\n";

  private static final String CLASS="TCPIP: PDNSAddressHandler";

  private BasicSettingsBean bsb = null;
  private NetworkConnectionsBean ncb = null;

  /**
   * Invoked when a user interface action occurs.
   */
  public void actionPerformed(TaskActionEvent event) {

    String METHOD="actionPerformed";
    UserTaskManager utm = (UserTaskManager)event.getSource();
    String command = event.getActionCommand();

    Logfile.entering(CLASS,METHOD,command);
    System.out.println(CLASS+METHOD+command);

    // Only the text after the last dot is compared, so a qualified command such as "X.COMPLETE"
    // matches the same as "COMPLETE"; a command with no dot is used whole.
    int ind = command.lastIndexOf(".");
    if (ind != -1) {
        command = command.substring(ind+1);
    }
    Object dataBeans[] = utm.getDataObjects();
    ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];
    bsb = (BasicSettingsBean)dataBeans[TcpipMain.BASSETB];

    if (command.equalsIgnoreCase("COMPLETE")) {

      // Check to ensure no duplicates

      String newServer = bsb.getNameServer();
      DataDbTable table = bsb.getNameServersTable();
      int index = bsb.getDNSIndex();

      // Column 0 holds the server string. The row at index is skipped so that saving an edited
      // entry unchanged is not a duplicate: with rows [a,b], index 1 and new value b, no error;
      // with index -1 and new value b, row 1 matches and the commit is refused.
      for (int i=0;i<table.getSize();i++) {
        String oldServer = (String)table.getCellValue(0,i);
        if ((oldServer.equals(newServer)) && (!(i == index))) {
          // Marks the field invalid, shows the error and throws, which stops the commit before the
          // table is changed.
          utm.setValid("TF_IPADDR",false);
          TaskMessage errMsg = new TaskMessage(utm,
                                                NLS.getString("NAMESERVER_1"),
                                                NLS.getString("ERROR"),1,null,null);
          errMsg.invoke();
          throw new IllegalUserDataException();
        }
      }

      // An index of -1 is the add case that PDNSHandler's B_ADD sets up; any other value is the
      // row being edited.
      if (index == -1) {
        // add new entry
        table.addRow(new String[] {newServer});
        int numEntries = table.getSize();
        // Selects the appended row; with 3 rows after the add, the selection becomes {2}.
        bsb.setNameServersSelection(new int[] {numEntries-1});
      } else {
        // update existing
        ItemDescriptor r[] = (ItemDescriptor[]) table.getRow(index);
        r[0].setTitle(newServer);
        table.setRow(r, index);
      }
  // Disable the ADD button if there are already 16 entries

      UserTaskManager u = bsb.getPsBasicsUtm();
      // Cleared after each commit; PDNSHandler sets it again before each open.
      bsb.setDNSIndex(-1);

      // 15 rows keep ADD enabled; 16 or more disable it.
      boolean enable = (table.getSize() < 16);
      u.setEnabled("P_DNS.B_ADD",enable);

      u.refreshElement("P_DNS.TA_DNS");

    } else if (command.equalsIgnoreCase("B_CANCEL")) {

// Nothing to do on cancel

    }

    Logfile.exiting(CLASS,METHOD);
  }

}
