/*
 * Handles the device-type selection panel. On COMPLETE exactly one list entry must be selected,
 * and its position picks a panel name from dnames. doNewDevice stores that choice and navigation
 * flags in the beans. It then either starts the ATM wizard through startATM, or creates the named
 * device panel, registers it in the NetworkConnectionsBean, attaches the matching handler through
 * setPanelHandler and adjusts controls through setPanelButtons. In both paths the selection
 * panel's manager is disposed before the new panel is invoked. The utm, dataBeans, nb and ncb
 * fields are set on each event and read by every helper.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Panel handler.
 * 
 */
public class PDeviceTypeHandler implements TaskActionListener {


  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme Systems\n" +
  "5694-A01  (C) Copyright Acme Systems 2001, 2006\n" +
  "All Rights Reserved\n" +
  "US Government Users Restricted Rights -\n" +
  "Use, duplication or disclosure restricted by\n" +
  "GSA ADP Schedule Contract with the Acme Systems.\n";
  
  private static final String CLASS="TCPIP: PDeviceTypeHandler";

  /**
   * Set on each event and read by doNewDevice, startATM and setPanelButtons, which take no bean
   * arguments.
   */
  private UserTaskManager utm;
  private Object dataBeans[];
  private NavigationBean nb;
  private NetworkConnectionsBean ncb;

  /**
   * The selected list position indexes this array directly, so its order must follow the rows of
   * the device-type list: selection {0} gives W_ATM and {11} gives P_VIPA. An index of 13 or more
   * throws ArrayIndexOutOfBoundsException. Each name also serves as the panel name passed to
   * UserTaskManager and is the key compared in setPanelButtons and setPanelHandler.
   */
  private static final String[] dnames = { "W_ATM",
					   "P_CDLC",
				       "P_CLAW",
				       "P_CTC",
				       "P_HYPERCHANNEL",
		                       "P_LCSOSA",
			               "P_MPCIPA",
			               "P_MPCOSA",
			               "P_MPCPTP",
			               "P_SNALU0",
			               "P_SNALU62",
			               "P_VIPA",
		                       "P_X25NPSI" };

  private static final boolean DEBUG = false;
  /**
   * Invoked when a user interface action occurs.
   */
  public void actionPerformed(TaskActionEvent event) {

      String METHOD="actionPerformed";
      utm = (UserTaskManager)event.getSource();
      String command = event.getActionCommand();

      Logfile.entering(CLASS,METHOD,command);

     int index = command.lastIndexOf(".");
     if (index != -1) {
           command = command.substring(index+1);
     }

      dataBeans = utm.getDataObjects();

     nb = (NavigationBean)dataBeans[TcpipMain.NAVIGB];
     ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];

     if (command.equalsIgnoreCase("COMPLETE")) {
       // Exactly one device type must be selected; none or several shows SELECTDEV and throws,
       // leaving this panel open.
       int[] selected = ncb.getDeviceTypesSelection();

       if (selected.length != 1) {
          TaskMessage errMsg = new TaskMessage(utm,
                                    NLS.getString("SELECTDEV"),
                                    NLS.getString("ERROR"),1,null,null);
          errMsg.invoke();
          throw new IllegalUserDataException();
       }

       doNewDevice(selected[0]);

     } else if (command.equalsIgnoreCase("CANCEL")) {
       // Cancel changes nothing in the beans.
       ;
     }

    Logfile.exiting(CLASS,METHOD);
  }

  private void doNewDevice(int x) {

// Initialize device to blank

    ncb.setDeviceIndex(-1);
    // Together with the device index of -1, these flags mark the panel as opened for a new device
    // from the device page rather than from a link page.
    nb.setFromDevicePage(true);
    nb.setFromLinkPage(false);

    // The new panel's parent is the network-connections manager, not this panel's utm, because
    // this panel is disposed before the new one is shown.
    UserTaskManager u = ncb.getPsNetconnectUtm();

    String name = dnames[x];

    Logfile.info("adding new device = "+name);

    ncb.setAddDevice(name);

    // Only W_ATM takes the wizard path; each other name opens a panel of that name directly.
    if (name.equals("W_ATM")) {
	   startATM();
    } else {
           UserTaskManager newUtm = null;

           try {
             newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", 
                                       name,
                                       dataBeans,
                                       null,
                                       u);

           } catch (TaskManagerException t) {
              t.printStackTrace();
           } catch (Throwable t) {
              t.printStackTrace();
           }

           // The same manager is registered in all four bean roles before initDevicePanel runs, so
           // the bean refers to the new panel during initialization.
           ncb.setPDevicePanelUtm(newUtm);
           ncb.setDeviceLinksUtm(newUtm);
           ncb.setPNeighborParentUtm(newUtm);
           ncb.setPTranslationParentUtm(newUtm);

           ncb.initDevicePanel();

           // The handler is attached before controls are adjusted and before invoke, so the first
           // commit or cancel reaches it.
           setPanelHandler(newUtm);
           setPanelButtons(newUtm);

           // The selection panel is closed before the new panel is invoked.
           utm.dispose();

           try {
             newUtm.invoke();
           } catch (Throwable e) {
             e.printStackTrace();
           }
      }
  }

  /**
   * Builds the W_ATM wizard under the network-connections manager. The wizard gets a
   * PATMWizHandler for commit and cancel in place of the setPanelHandler lookup. It is registered
   * as the device panel, the device-links manager and the ATM manager, then passed to
   * setPanelButtons, whose W_ATM branch clears the ATM selections.
   */
  private void startATM() {

    UserTaskManager u = ncb.getPsNetconnectUtm();
    UserTaskManager newUtm = null;

    try {
        newUtm = new UserTaskManager("com.ibm.tcp.TCPIP",
                                       "W_ATM",
                                       dataBeans,
                                       null,
                                        u);

    } catch (TaskManagerException t) {
        t.printStackTrace();
    } catch (Throwable t) {
      t.printStackTrace();
    }

    PATMWizHandler pawh = new PATMWizHandler();
    newUtm.addCommitListener(pawh);
    newUtm.addCancelListener(pawh);

    ncb.setPDevicePanelUtm(newUtm);
    ncb.setDeviceLinksUtm(newUtm);
    ncb.setWAtmUtm(newUtm);
    ncb.initDevicePanel();

    setPanelButtons(newUtm);

// Connect with the state machine

    PATMWizStateMachine awsm = new PATMWizStateMachine(dataBeans);

    // The link goes both ways: the manager gets the state machine, and the state machine gets the
    // manager it drives.
    newUtm.setStateMachine(awsm);
    awsm.setUtm(newUtm);

    utm.dispose();

    try {
      newUtm.invoke();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  } 

  /**
   * The routing choice is the first element of the routing selection, so that selection must be
   * non-empty for every panel type. Neighbor controls are shown only when that choice ends with
   * RB_RIP or RB_OSPF; for example, "X.RB_OSPF" shows them. Each branch resets the list selections
   * of its panel to empty arrays.
   */
  private void setPanelButtons(UserTaskManager newUtm) {

          String name = newUtm.m_dataGroup;
          String routing = ncb.getRoutingSelection()[0];
          boolean show = routing.endsWith("RB_RIP") || routing.endsWith("RB_OSPF");

           if (name.equals("P_LCSOSA")) {
              ncb.setDeviceLinksSelection(new int[0]);
           } else if (name.equals("P_MPCOSA")) {

             newUtm.setShown("GB_NEIGHBORS",show);
             newUtm.setShown("L_NEIGHBORS",show);
             newUtm.setShown("TA_NEIGHBORS",show);
             newUtm.setShown("B_ADD",show);
             newUtm.setShown("B_EDIT",show);
             newUtm.setShown("B_REMOVE",show);

             ncb.setNeighborsSelection(new int[0]);

           } else if (name.equals("P_HYPERCHANNEL")) {

              newUtm.setShown("GB_NEIGHBORS",show);
              newUtm.setShown("L_NEIGHBORS",show);
              newUtm.setShown("TA_NEIGHBORS",show);
              newUtm.setShown("B_ADDNEIGHBOR",show);
              newUtm.setShown("B_EDITNEIGHBOR",show);
              newUtm.setShown("B_REMOVENEIGHBOR",show);

              ncb.setNeighborsSelection(new int[0]);
              ncb.setTranslationsSelection(new int[0]);

          } else if (name.equals("W_ATM")) {

              ncb.setArpServersSelection(new int[0]);
              ncb.setLisesSelection(new int[0]);
              ncb.setDeviceLinksSelection(new int[0]);

              // Compared exactly rather than by suffix. RB_PVC disables the SVC add button, RB_SVC
              // disables the PVC add button, and any other value leaves both enabled.
              String choice = ncb.getAtmLinkChoiceSelection()[0];

	      newUtm.setEnabled("P_ATMWIZLINKS.B_ADDSVC",
				!choice.equals("RB_PVC"));
	      newUtm.setEnabled("P_ATMWIZLINKS.B_ADDPVC",
				!choice.equals("RB_SVC"));
          }
  }

  /**
   * Each of the twelve non-ATM names gets its own new handler, registered as both commit and
   * cancel listener; any other name gets no handler.
   */
  private void setPanelHandler(UserTaskManager newUtm) {

          String METHOD="setPanelHandler";

          String pname = newUtm.m_dataGroup;
  
          if (pname.equals("P_CDLC")) {
              PCDLCHandler ph = new PCDLCHandler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_CLAW")) {
              PCLAWHandler ph = new PCLAWHandler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_CTC")) {
              PCTCHandler ph = new PCTCHandler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_HYPERCHANNEL")) {
              PHYPERChannelHandler ph = new PHYPERChannelHandler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_LCSOSA")) {
              PLCSOSAHandler ph = new PLCSOSAHandler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_MPCIPA")) {
              PMPCIPAHandler ph = new PMPCIPAHandler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_MPCOSA")) {
              PMPCOSAHandler ph = new PMPCOSAHandler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_MPCPTP")) {
              PMPCPTPHandler ph = new PMPCPTPHandler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_SNALU0")) {
              PSNALU0Handler ph = new PSNALU0Handler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_SNALU62")) {
              PSNALU62Handler ph = new PSNALU62Handler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_VIPA")) {
              PVIPAHandler ph = new PVIPAHandler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          } else if (pname.equals("P_X25NPSI")) {
              PX25NPSIHandler ph = new PX25NPSIHandler();
              newUtm.addCommitListener(ph);
              newUtm.addCancelListener(ph);
          }
  }
}
