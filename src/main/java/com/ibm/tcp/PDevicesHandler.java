package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Listener for actions on the Network Connections Devices Table.
 * <p>
 * This class is responsible for instantiating the device type conversation when the user adds
 * a device and, if the user edits or deletes a device, directing the request to the data object.
 */
public class PDevicesHandler implements TaskActionListener {
private static final String cvCopyRight =
   "\nLicensed Materials - Property of Example Vendor" +
   "\n5694-A01  (C) Copyright Example Vendor 2001, 2006" +
   "\nAll Rights Reserved" +
   "\nUS Government Users Restricted Rights -" +
   "\nUse, duplication or disclosure restricted by" +
   "\nGSA ADP Schedule Contract with the Example Vendor.\n";

private static final String CLASS = "TCPIP: PDevicesHandler";
private UserTaskManager utm;
private Object[] dataBeans;
private NavigationBean nb;
private NetworkConnectionsBean ncb;

/**
 * The Network Connections Devices Table Handler.
 * 
 * @param event the TaskActionEvent coming from UTM panel.
 */
public void actionPerformed (TaskActionEvent event) {
   String METHOD = "actionPerformed";
   utm = (UserTaskManager) event.getSource();
   String command = event.getActionCommand();
   Logfile.entering (CLASS, METHOD);
   // Only the text after the last '.' is compared, so a qualified command like "P_DEVICES.B_ADD"
   // and a bare "B_ADD" both match; with no '.', the command is used whole.
   int index = command.lastIndexOf(".");
   if (index != -1)
      command = command.substring(index+1);
   dataBeans = utm.getDataObjects();
   // The data objects are read by position: slot 0 must hold the NavigationBean and slot 4 the
   // NetworkConnectionsBean, or these casts throw ClassCastException.
   nb = (NavigationBean) dataBeans[TcpipMain.NAVIGB];
   ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];
   // If the user clicked the "Add..." button we will instantiate the conversation to select a 
   // device type.
   if (command.equalsIgnoreCase("B_ADD")) {
      ncb.setThisDeviceAdd(true); // indicate adding a device
      UserTaskManager newUtm = null;
      try {
         newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_DEVICETYPE", dataBeans,
                                      null, utm);
      }
      catch (TaskManagerException t) {
         t.printStackTrace();
      }
      catch (Throwable t) {
         t.printStackTrace();
      }
      // If the UserTaskManager constructor failed above, newUtm is still null here and the
      // listener calls throw NullPointerException; the caught error is only printed.
      PDeviceTypeHandler ph = new PDeviceTypeHandler(); // commit listener for this conversation
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
      // Invoke the panel to display it over the tcpip page
      try {
         newUtm.invoke();
      }
      catch (Throwable e) {
         e.printStackTrace();
      }
   }

   // If the user clicks "View/Edit" we edit the selected htable row. 
   else if (command.equalsIgnoreCase("B_EDIT")) {
      int[] selected = ncb.getDevicesSelection(); // get the device index
      if (selected.length == 1)
         doEditDevice(selected[0]);
      else {
         TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SELECTDEV"), NLS.getString("ERROR"), 
                                              1, null, null);
         errMsg.invoke();
      }
   }

   // If the user clicks "Remove", remove from the display the one that the user selected.
   else if (command.equalsIgnoreCase("B_REMOVE")) {
      DataDbTable table = ncb.getDevicesTable();
      // Get the user's device selection (only one at a time for this button)
      int[] selected = ncb.getDevicesSelection();
      if (selected.length == 1) {
         // Remove it from the htable display.
         int sel = selected[0];
         // The table row and the temp device vector are removed at the same index, so both must
         // stay in the same order for rows to keep matching devices.
         table.deleteRow(sel);
         ncb.getTempDevices().removeElementAt(sel);
         // After a delete the selection is adjusted: an empty table clears it, and removing the
         // last row moves it up one (e.g. 3 rows, row 2 removed, size 2, selection becomes 1).
         // Otherwise the same index now points at the next row.
         if (table.getSize() == 0) {
            ncb.setDevicesSelection(new int[0]);
         }
         else if (sel == table.getSize()) {
            ncb.setDevicesSelection(new int[] {sel - 1});
         }
         // Refresh the display so it is guaranteed to be current.
         UserTaskManager u = ncb.getPsNetconnectUtm();
         u.refreshElement("P_DEVICES.TA_DEVICES");
      }
      else {
         TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SELECTDEV"), NLS.getString("ERROR"), 
                                              1, null, null);
         errMsg.invoke();
      }
   }
   Logfile.exiting (CLASS, METHOD);
}

/**
 * Method to edit/view an existing device. Set up the amount of panel that will be shown to the
 * user based on the device type that is to be configured.
 * 
 * @param x device index number.
 */
private void doEditDevice(int x) {
   String METHOD = "doEditDevice";
   // The device index is stored before any panel is built, since the panel and its handlers read
   // the device from the bean.
   ncb.setDeviceIndex(x);
   // Set that we're working with a particular device in the panel (not from the links
   // page link).
   nb.setFromDevicePage(true);
   nb.setFromLinkPage(false);
   
   // Get the device type.
   DataDbTable table = ncb.getDevicesTable();
   // Column 0 of the devices table holds the device name and column 1 its type, both read as
   // Strings.
   String s = (String) table.getCellValue(0, x);
   String notes = " editing device " + x + ", " + s;
   Logfile.info(CLASS, METHOD, notes);
   String type = (String) table.getCellValue(1, x);
   // ATM is handled by a wizard.
   if (type.equals(NLS.getString("ATM"))) 
      editATM();
   else {
      // If no type matches, name stays "" and the UserTaskManager is built with an empty panel
      // name.
      String name = "";
      if (type.equals(NLS.getString("LCSOSA")))
         name = "P_LCSOSA";
      else if (type.equals(NLS.getString("SNALU0")))
         name = "P_SNALU0";
      else if (type.equals(NLS.getString("SNALU62")))
         name = "P_SNALU62";
      else if (type.equals(NLS.getString("X25NPSI")))
         name = "P_X25NPSI";
      else if (type.equals(NLS.getString("VIPA")))
         name = "P_VIPA";
      else if (type.equals(NLS.getString("MPCPTP")))
         name = "P_MPCPTP";
      else if (type.equals(NLS.getString("MPCOSA")))
         name = "P_MPCOSA";
      else if (type.equals(NLS.getString("MPCIPA")))
         name = "P_MPCIPA";
      else if (type.equals(NLS.getString("HYPERchannel")))
         name = "P_HYPERCHANNEL";
      else if (type.equals(NLS.getString("CLAW")))
         name = "P_CLAW";
      else if (type.equals(NLS.getString("CDLC")))
         name = "P_CDLC";
      else if (type.equals(NLS.getString("CTC")))
         name = "P_CTC";
      Logfile.info("editing device, type = " + type + "   name = " + name);
      // The add-device name also selects the panel for editing; setPanelHandler and
      // setPanelButtons branch on the same panel name through m_dataGroup.
      ncb.setAddDevice(name); // set it, even though it is editing, this one is still it
      UserTaskManager newUtm = null; // create the task manager
      try {
         newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", name, dataBeans, null, utm);
      }
      catch (TaskManagerException t) {
         t.printStackTrace();
      }
      catch (Throwable t) {
         t.printStackTrace();
      }
   
      // Register the new UTM with each user/manager of the device panel.
      ncb.setPDevicePanelUtm(newUtm);
      ncb.setDeviceLinksUtm(newUtm);
      ncb.setPNeighborParentUtm(newUtm);
      ncb.setPTranslationParentUtm(newUtm);
      ncb.updateDevicePanel();
      // Handlers and button states must be set before invoke(), which shows the panel.
      setPanelHandler(newUtm); // instantiate appropriate commit listener
      setPanelButtons(newUtm);
      try { // show the panel
         newUtm.invoke();
      }
      catch (Throwable e) {
         e.printStackTrace();
      }
   }
}

/**
 * Edit an ATM line, which requires ATM edit wizard.
 */
private void editATM() {
   ncb.setAddDevice("W_ATM");
   // The returned index is not used.
   ncb.getDeviceIndex();
   UserTaskManager newUtm = null;
   // Create the ATM edit wizard UTM.
   try {
      newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "W_ATM", dataBeans, null, utm);
   }
   catch (TaskManagerException t) {
      t.printStackTrace();
   }
   catch (Throwable t) {
      t.printStackTrace();
   }

   // The commit and cancel handler
   PATMWizHandler pawh = new PATMWizHandler(); 
   newUtm.addCommitListener(pawh);
   newUtm.addCancelListener(pawh);
   // The state machine and the UTM refer to each other: the UTM is given the machine, and the
   // machine is given the UTM.
   PATMWizStateMachine awsm = new PATMWizStateMachine(dataBeans);
   newUtm.setStateMachine(awsm);
   awsm.setUtm(newUtm);
   // Register the new UTM with each user/manager of the device panel.
   ncb.setPDevicePanelUtm(newUtm);
   ncb.setDeviceLinksUtm(newUtm);
   // Unlike other device panels, the ATM wizard also registers as the ATM UTM and has no neighbor
   // or translation parent.
   ncb.setWAtmUtm(newUtm);
   ncb.updateDevicePanel();
   setPanelButtons(newUtm);
   try {
      newUtm.invoke();
   }
   catch (Throwable e) {
      e.printStackTrace();
   }
}

/**
 * Since most all the UTMs are the same but have different button behavioral overrides, the
 * various buttons need to be set up for every utm depending on its type,
 * 
 * @param newUtm is the utm to be examined to determine its device type and enable
 *        and disable its buttons as it needs
 */
private void setPanelButtons(UserTaskManager newUtm) {
   String name = newUtm.m_dataGroup;
   // Only the first routing selection is checked; the neighbor controls are shown only when RIP or
   // OSPF routing is chosen.
   String routing = ncb.getRoutingSelection()[0];
   boolean show = routing.endsWith("RB_RIP") || routing.endsWith("RB_OSPF");
   if (name.equals("P_LCSOSA")) {
      // Selections are cleared so that edit and remove buttons on the new panel do not act on a
      // row left over from an earlier device.
      ncb.setDeviceLinksSelection(new int[0]);
   }
   else if (name.equals("P_MPCOSA")) {
      newUtm.setShown("GB_NEIGHBORS", show);
      newUtm.setShown("L_NEIGHBORS", show);
      newUtm.setShown("TA_NEIGHBORS", show);
      // MPCOSA uses plain B_ADD/B_EDIT/B_REMOVE names for its neighbor buttons, while HYPERchannel
      // uses the *NEIGHBOR names.
      newUtm.setShown("B_ADD", show);
      newUtm.setShown("B_EDIT", show);
      newUtm.setShown("B_REMOVE", show);
      ncb.setNeighborsSelection(new int[0]);
   }
   else if (name.equals("P_HYPERCHANNEL")) {
      newUtm.setShown("GB_NEIGHBORS", show);
      newUtm.setShown("L_NEIGHBORS", show);
      newUtm.setShown("TA_NEIGHBORS", show);
      newUtm.setShown("B_ADDNEIGHBOR", show);
      newUtm.setShown("B_EDITNEIGHBOR", show);
      newUtm.setShown("B_REMOVENEIGHBOR", show);
      ncb.setNeighborsSelection(new int[0]);
      ncb.setTranslationsSelection(new int[0]);
   }
   else if (name.equals("W_ATM")) {
      ncb.setArpServersSelection(new int[0]);
      ncb.setLisesSelection(new int[0]);
      ncb.setDeviceLinksSelection(new int[0]); 
      // The ADDSVC button is disabled when PVC is chosen and ADDPVC when SVC is chosen; any other
      // choice enables both.
      String choice = ncb.getAtmLinkChoiceSelection()[0]; 
      newUtm.setEnabled("P_ATMWIZLINKS.B_ADDSVC", !choice.endsWith("RB_PVC")); 
      newUtm.setEnabled("P_ATMWIZLINKS.B_ADDPVC", !choice.endsWith("RB_SVC")); 
   }
}
  
/**
 * Set the panel-appropriate commit and cancel handler to the device task manager.
 * 
 * @param newUtm the device task manager
 */
private void setPanelHandler(UserTaskManager newUtm) {
   String METHOD = "setPanelHandler";
   String pname = newUtm.m_dataGroup;
   // Each device panel gets its own handler as both commit and cancel listener. W_ATM is not
   // matched here because editATM adds its own wizard handler.
   if (pname.equals("P_CDLC")) {
      PCDLCHandler ph = new PCDLCHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }
   else if (pname.equals("P_CLAW")) {
      PCLAWHandler ph = new PCLAWHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }
   else if (pname.equals("P_CTC")) {
      PCTCHandler ph = new PCTCHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }
   else if (pname.equals("P_HYPERCHANNEL")) {
      PHYPERChannelHandler ph = new PHYPERChannelHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }
   else if (pname.equals("P_LCSOSA")) {
      PLCSOSAHandler ph = new PLCSOSAHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }
   else if (pname.equals("P_MPCIPA")) {
      PMPCIPAHandler ph = new PMPCIPAHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }
   else if (pname.equals("P_MPCOSA")) {
      PMPCOSAHandler ph = new PMPCOSAHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }
   else if (pname.equals("P_MPCPTP")) {
      PMPCPTPHandler ph = new PMPCPTPHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }
   else if (pname.equals("P_SNALU0")) {
      PSNALU0Handler ph = new PSNALU0Handler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }  
   else if (pname.equals("P_SNALU62")) {
      PSNALU62Handler ph = new PSNALU62Handler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }  
   else if (pname.equals("P_VIPA")) {
      PVIPAHandler ph = new PVIPAHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }  
   else if (pname.equals("P_X25NPSI")) {
      PX25NPSIHandler ph = new PX25NPSIHandler();
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);
   }
}
}
