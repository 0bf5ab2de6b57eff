/*
 * Drives the name-server list on the DNS panel. B_ADD and B_EDIT prepare the BasicSettingsBean's
 * DNS index and name server, then open the P_DNSADDRESS dialog. That dialog shares this panel's
 * data-object array and has a new PDNSAddressHandler as both its commit and cancel listener.
 * B_REMOVE deletes the single selected row, repairs the selection and resets the ADD button
 * against the 16-entry limit. Each event reloads the utm, dataBeans and bsb fields, and
 * doEditNameServer reads those fields, so it runs only after actionPerformed has set them.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * A handler for the IP DNS Panel.
*/
public class PDNSHandler implements TaskActionListener {

  
  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme Systems\n" +
  "5694-A01  (C) Copyright Acme Systems 2001, 2006\n" +
  "All Rights Reserved\n" +
  "US Government Users Restricted Rights -\n" +
  "Use, duplication or disclosure restricted by\n" +
  "GSA ADP Schedule Contract with the Acme Systems.\n";
  
  private static final String CLASS="TCPIP: PDNSHandler";

  /**
   * Overwritten on every event and read by doEditNameServer, so the fields always describe the
   * panel that fired the latest action.
   */
  private UserTaskManager utm;
  private Object dataBeans[];
  private BasicSettingsBean bsb;
  
  /**
   * Invoked when a user interface action occurs.
   */
  public void actionPerformed(TaskActionEvent event) {

    String METHOD="actionPerformed";
    utm = (UserTaskManager)event.getSource();
    String command = event.getActionCommand();

    Logfile.entering(CLASS,METHOD,command);

    // Only the text after the last dot is compared against B_ADD, B_EDIT and B_REMOVE.
    int index = command.lastIndexOf(".");
    if (index != -1) {
          command = command.substring(index+1);
    }

    dataBeans = utm.getDataObjects();
    bsb = (BasicSettingsBean)dataBeans[TcpipMain.BASSETB];

    if (command.equalsIgnoreCase("B_ADD")) {
      // Index -1 tells PDNSAddressHandler to append a row, and the empty name starts the dialog
      // with a blank field.
      bsb.setDNSIndex(-1);
      bsb.setNameServer("");
      UserTaskManager newUtm = null;

      try {
        // The dialog is created with this panel's manager as parent and the same data-object
        // array, so it sees the values just set on bsb.
        newUtm = new UserTaskManager("com.ibm.tcp.TCPIP",
                             "P_DNSADDRESS",
                             dataBeans,
                             null,
                             utm);
      }
      catch (TaskManagerException t) {
        t.printStackTrace();
      }
      catch (Throwable t) {
        t.printStackTrace();
      }
      // One handler object serves both listeners and tells commit from cancel by the command text.
      PDNSAddressHandler ph = new PDNSAddressHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
      try {
        newUtm.invoke();
      } catch (Throwable e) {
        e.printStackTrace();
      }

    } else if (command.equalsIgnoreCase("B_EDIT")) {

      // Editing needs exactly one selected row; none or several shows the SELECTDNS message and
      // throws.
      int[] selected = bsb.getNameServersSelection();

      if (selected.length != 1) {
          TaskMessage errMsg = new TaskMessage(utm,
                                    NLS.getString("SELECTDNS"),
                                    NLS.getString("ERROR"),1,null,null);
          errMsg.invoke();
          throw new IllegalUserDataException();
      }

      doEditNameServer(selected[0]);

    } else if (command.equalsIgnoreCase("B_REMOVE")) {

      DataDbTable table = bsb.getNameServersTable();
      int[] selected = bsb.getNameServersSelection();

      if (selected.length != 1) {
          TaskMessage errMsg = new TaskMessage(utm,
                                    NLS.getString("SELECTDNS"),
                                    NLS.getString("ERROR"),1,null,null);
          errMsg.invoke();
          throw new IllegalUserDataException();
      }

      // After deleting row x, the selection moves to x-1 only when x was the last row. For
      // example, removing row 2 of 3 leaves 2 rows and selection {1}. Removing a middle row leaves
      // the selection at x, which is now the following row. An empty table clears the selection.
      int x = selected[0];
      String s = (String)table.getCellValue(0,x);
      String notes = " removing name server "+x+", "+s;
      Logfile.info(CLASS,METHOD,notes);
      table.deleteRow(x);
      if (table.getSize() == 0) {
          bsb.setNameServersSelection(new int[] {});
      }
      else if (x == table.getSize()) {
	    bsb.setNameServersSelection(new int[] {x-1});
	}


    // Disable the ADD button if there are already 16 entries

      UserTaskManager u = bsb.getPsBasicsUtm();
      // Drops any pending edit index so that a later commit of the address dialog is not tied to a
      // removed row.
      bsb.setDNSIndex(-1);

      // A removal can bring the count below 16 again, so the ADD button is re-evaluated here as
      // well as after a commit.
      boolean enable = (table.getSize() < 16);
      u.setEnabled("P_DNS.B_ADD",enable);

      u.refreshElement("P_DNS.TA_DNS");

    }

    Logfile.exiting(CLASS,METHOD);
  }

  /**
   * Records x as the DNS index and copies row x's value into the bean. This makes
   * PDNSAddressHandler overwrite that row and skip it in its duplicate check. The dialog is then
   * opened the same way as for an add.
   */
  private void doEditNameServer(int x) {

      String METHOD = "doEditNameServer";

      bsb.setDNSIndex(x);
      DataDbTable table = bsb.getNameServersTable();
      String s = (String)table.getCellValue(0,x);
      bsb.setNameServer(s);

      String notes = " editing name server "+x+", "+s;
      Logfile.info(CLASS,METHOD,notes);

      UserTaskManager newUtm = null;

      try {
        newUtm = new UserTaskManager("com.ibm.tcp.TCPIP",
                             "P_DNSADDRESS",
                             dataBeans,
                             null,
                             utm);
      }
      catch (TaskManagerException t) {
        t.printStackTrace();
      }
      catch (Throwable t) {
        t.printStackTrace();
      }
      PDNSAddressHandler ph = new PDNSAddressHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
      try {
        newUtm.invoke();
      } catch (Throwable e) {
        e.printStackTrace();
      }

   }
}
