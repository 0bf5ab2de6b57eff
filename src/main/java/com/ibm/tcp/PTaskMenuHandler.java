/*
 * Handles the button commands of the TCP/IP configuration start panel by reducing each command to
 * its last dotted segment and branching on it. A Customize press opens a subtask for the selected
 * menu entry. A Report press validates the data and shows a report task. Complete validates, saves
 * and exits, and Cancel exits. Each subtask launch follows the same sequence: prepare the shared
 * data bean (refill its display table, reset selections, set button enablement), create a child
 * UserTaskManager that receives the shared bean array and the menu manager as parent, attach one
 * handler as both commit and cancel listener, then invoke it. The bean and manager fields are
 * reloaded at the start of every actionPerformed call, so doTask, completenessCheck and the other
 * helpers read whatever that call stored.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.StringTokenizer;
import java.util.Vector;

/** The class whose sole purpose is to bring up the selected menu's subtask.<p>
  *
  * @see com.ibm.tcp.TcpDataConfig
  * 
  */

public class PTaskMenuHandler implements TaskActionListener
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of Example Corp.\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
                
    // fields used by diagnostics - tracing, logging, javadoc
    private static final String CLASS = "TCPIP: PTaskMenuHandler";
    
    // task manager associated with this handler
    private UserTaskManager utm;
    
    // local variables
    // navigation bean needed to find out task choice
    private NavigationBean nb;
    /**
     * cdb supplies the user's wizard input, saves it to the backing store, and holds the answer of
     * the last DetailMessage, which completenessCheck reads back after each dialog.
     */
    private ConfigDataBean cdb;
    private BasicSettingsBean bsb;
    private NetworkConnectionsBean ncb;
    private Tn3270Bean tnb;
    private FtpBean ftpb;
    private PortReservationBean prb;
    /**
     * The whole array returned by the task manager's getDataObjects; it is handed unchanged to
     * every child UserTaskManager, state machine and DetailMessage created here, so subtasks and
     * dialogs work on the same bean instances as this handler.
     */
    private Object[] dataBeans;
    
    // booleans needed for completeness check
    boolean complete = true;

    /**
     * Positions match the case labels in doTask, so taskNames[x] names the task being opened;
     * within this class the array is read only to build the log text in doTask.
     */
    private static final String[] taskNames = 
    {"Basic Settings", "Network Connections", "Telnet3270", "FTP Server", "FTP Client"};

    
    /** 
      * Takes the action (a button press) & brings up a subtask ("task") as per the 
      * user's menu selection.<p>
      *
      * @param event The TaskActionEvent which has the information about the button
      *              that initiated this action.
      */

    public void actionPerformed(TaskActionEvent event)
    {
        // METHOD is used by diagnostics - tracing, logging, javadoc
        final String METHOD = "actionPerformed";

        // The event source is cast to UserTaskManager, so this listener must be registered on a
        // task manager; it is kept in utm because doTask passes it as the parent of every subtask
        // and completenessCheck uses it to own its dialogs.
        utm = (UserTaskManager) event.getSource();
        String command = event.getActionCommand();
        Logfile.entering(CLASS, METHOD, command);

        // Keeps only the text after the last dot, so a qualified command such as
        // "P_Start.B_CUSTOMIZE" becomes "B_CUSTOMIZE"; a command with no dot passes through
        // unchanged.
        int index = command.lastIndexOf(".");
        if (index != -1)
            command = command.substring(index+1);

        // get references to all the beans backing the panels
        dataBeans = utm.getDataObjects();
        // Each cast relies on the TcpipMain index constants matching the order in which the beans
        // were registered with the task manager; a mismatch fails here with a ClassCastException.
        nb = (NavigationBean)dataBeans[TcpipMain.NAVIGB];
        cdb = (ConfigDataBean)dataBeans[TcpipMain.CONFIGB];
        bsb = (BasicSettingsBean)dataBeans[TcpipMain.BASSETB];
        ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];
        tnb = (Tn3270Bean)dataBeans[TcpipMain.TN3270B];
        ftpb = (FtpBean)dataBeans[TcpipMain.FTPB];
        prb = (PortReservationBean)dataBeans[TcpipMain.PORTRESB];

        // This is the only command compared without regard to case; Report, Complete and Cancel
        // must match exactly.
        if (command.equalsIgnoreCase("B_CUSTOMIZE"))  // Customize button on start panel
        {
            // The navigation bean gives the chosen menu rows as indices; only the first index is
            // acted on.
            int[] selected = nb.getTaskSelection();
            // With nothing selected an error message is shown and the method returns before any
            // subtask is created.
            if (selected.length == 0)
            {
                TaskMessage errMsg = new TaskMessage(utm,
                    NLS.getString("SELECTTASK"),
                    NLS.getString("ERROR"), 
                    1, null, null);
                errMsg.invoke();
                return;
            }

            // The selected index is passed as the task number, so row 0 opens Basic Settings, row
            // 3 FTP Server, and so on in taskNames order.
            doTask(selected[0]);
        }
        else if (command.equals("B_REPORT"))      // Report button
        {
            // In report mode completenessCheck returns false when the user answers anything but
            // yes to one of its warnings, and then no report is built.
            if (completenessCheck(false))      // returns 'true' unless the user declines to proceed
            {
                // Set only when RIP is not the chosen routing but UDP port 520 is still reserved,
                // so the report can mark that port line instead of listing it as active.
                boolean commentRipPort = false;   // rip port needs to be commented out? Initially, no.
                WizardData ui = cdb.getUserInput();
                Naming n = ui.getNaming();
                // Only the first entry of the routing radio selection matters; choosing RIP
                // guarantees a UDP 520 reservation for OMPROUTE exists before the data is saved
                // and the profile built.
                String routing = n.getRoutingSelection()[0];
                if (routing.endsWith("RB_RIP"))
                    n.ensurePortReservation(520, "UDP", "OMPROUTE", "RIP Routing", "");
                else if (n.portIsReserved(520, "UDP"))
                    commentRipPort = true;

                // The user's input is written out first because both report builders below read
                // from the returned DataDirectory, not from the beans.
                DataDirectory ivDirData = cdb.saveToBackingStore(false);

                Vector tcpDataVector = null;
                Vector[] returnVector = null;
                try{
                    // The configuration summary lines come from TcpDataConfig; the profile builder
                    // below supplies the other report sections.
                    tcpDataVector = TcpDataConfig.build(ivDirData);

                    ProfileTcpConfig profileTcpConfig = new ProfileTcpConfig();
                    // build returns an array of Vectors addressed by the ProfileTcpConfig index
                    // constants; the profile section is used unconditionally below, while the
                    // ports, TN3270, start-procedure and OMPROUTE sections may be null.
                    returnVector = profileTcpConfig.build(ivDirData, false);
                  }
                  catch (Exception ce) {
                    ce.printStackTrace();
                  }

                Vector profileVector = returnVector[ProfileTcpConfig.profileIndex];
                Vector portsVector = returnVector[ProfileTcpConfig.portsIndex]; // may be null
                Vector tn3270Vector = returnVector[ProfileTcpConfig.tn3270Index];// may be null
                Vector tn3270StartProcVector = returnVector[ProfileTcpConfig.tn3270StartProcIndex];// may be null
                Vector omprouteVector = returnVector[ProfileTcpConfig.omprouteIndex]; // may be null


                UserTaskManager newUtm = null;
                try
                {
                    // The report task gets the shared beans and the menu manager as parent so that
                    // it can show the text placed into it with setValue before invoke.
                    newUtm = new UserTaskManager(
                        "com.ibm.tcp.TCPIP", 
                        "PS_Report", dataBeans, null, utm);
                }
                catch (TaskManagerException t)
                {
                    t.printStackTrace();
                }
                catch (Throwable t)
                {
                    t.printStackTrace();
                }
                // One handler instance serves both commit and cancel for the report task.
                FTP_PS_Report_Handler ph = new FTP_PS_Report_Handler();
                newUtm.addCommitListener(ph);
                newUtm.addCancelListener(ph);

                String tableString;

                // copy the config data info into the task group UTM
                tableString = "";

                // Build up output text string with all of the messages
                for (int i=0; i < tcpDataVector.size(); i++) {
                   // Every vector element is followed by CRLF, so elements "A" and "B" yield
                   // "A\r\nB\r\n" in the text area.
                   tableString = tableString + (String)tcpDataVector.elementAt(i) + "\r\n";
                }

               // Values are addressed as panel name, a dot, then component name; each report panel
               // has its own TA_CONFIGURATION text area.
               newUtm.setValue("P_ReportData.TA_CONFIGURATION", tableString);

               // copy the profile data into the task group UTM
               tableString = "";

               // Build up output text string with all of the profile entries
               for (int i=0; i < profileVector.size(); i++) {
                 tableString = tableString + (String)profileVector.elementAt(i) + "\r\n";
               }

               newUtm.setValue("P_ReportProfile.TA_CONFIGURATION", tableString);

                // copy the port reservation info into the task group UTM
                if (portsVector != null)
                {
                    tableString = "";

                    // Build up output text string with all of the messages
                    for (int i=0; i < portsVector.size(); i++) {
                       String s = (String)portsVector.elementAt(i);
                       // When commentRipPort is set, any port line containing "RIP Routing" is
                       // prefixed with "; ", so a line "X RIP Routing" is shown as "; X RIP
                       // Routing"; other lines are copied as they are.
                       if (s.indexOf("RIP Routing") != -1 && commentRipPort)
                           s = "; " + s;
                       tableString = tableString + s + "\r\n";
                    }
                    newUtm.setValue("P_ReportPorts.TA_CONFIGURATION", tableString);
                } else {
                    // A null ports section hides its whole panel instead of showing an empty text
                    // area.
                    newUtm.setShown("P_ReportPorts", false);
                }


                // copy the tn3270 info into the task group UTM
                if (tn3270Vector != null) {

                    tableString = "";

                    for (int i=0; i < tn3270Vector.size(); i++) {
                       tableString = tableString + (String)tn3270Vector.elementAt(i) + "\r\n";
                    }

                    newUtm.setValue("P_ReportTn3270.TA_CONFIGURATION", tableString);

                    // The start-procedure text is filled only inside the TN3270 branch, so with no
                    // TN3270 data both TN3270 panels are hidden together.
                    if (tn3270StartProcVector != null)
                    {
                        tableString = "";

                        for (int i=0; i < tn3270StartProcVector.size(); i++) {
                          tableString = tableString + (String)tn3270StartProcVector.elementAt(i) + "\r\n";
                        }

                        newUtm.setValue("P_ReportTn3270StartProc.TA_CONFIGURATION", tableString);
                    } else {
                        newUtm.setShown("P_ReportTn3270StartProc", false);
                    }
                } else {
                  newUtm.setShown("P_ReportTn3270", false);
                  newUtm.setShown("P_ReportTn3270StartProc", false);
                }


                // copy the omproute info into the task group UTM
                if (omprouteVector != null) {

                    tableString = "";

                    for (int i=0; i < omprouteVector.size(); i++) {
                       tableString = tableString + (String)omprouteVector.elementAt(i) + "\r\n";
                    }

                    newUtm.setValue("P_ReportOmproute.TA_CONFIGURATION", tableString);
                } else {
                  newUtm.setShown("P_ReportOmproute", false);
                }

                try
                {
                    // Failures while showing the report are printed and swallowed, so the menu
                    // stays up.
                    newUtm.invoke();
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
            }
        }
        else if (command.equals("COMPLETE"))      // Complete button
        {
            // In save mode completenessCheck either returns true or throws
            // IllegalUserDataException when the user declines a warning; the exception leaves this
            // method, skipping the save and exit below, so the return value needs no test.
            completenessCheck(true);
            WizardData ui = cdb.getUserInput();
            Naming n = ui.getNaming();
            // The same RIP port reservation as in the report path is made so that the saved data
            // includes it; there is no comment-out case here.
            String routing = n.getRoutingSelection()[0];
            if (routing.endsWith("RB_RIP"))
                n.ensurePortReservation(520, "UDP", "OMPROUTE", "RIP Routing", "");

            // The data is saved before the manager is disposed, and System.exit(0) then ends the
            // whole JVM, not just this panel.
            cdb.saveToBackingStore(true);
            utm.dispose();
            System.exit(0);
        }
        else if (command.equals("CANCEL"))     // Cancel button
        {
            // The warning is shown only when the data has changed; whatever the warning does, the
            // code then disposes the manager and exits the JVM.
            if (cdb.getDataChanged())
                IpTools.doCancelWarning(utm);
            utm.dispose();
            System.exit(0);
        }
    } // end of actionPerformed method 

    /**
     * Opens the subtask for menu row x, with cases 0 to 4 following taskNames order. Every case
     * prepares its bean before creating the child UserTaskManager, so the panels show the refilled
     * tables and reset selections when invoke displays them. The FTP cases choose between a
     * creation wizard and a list task depending on whether any server or client rows exist.
     */
    private void doTask(int x)
    {
        // METHOD is used by diagnostics - tracing, logging, javadoc
        final String METHOD = "doTask";
        // taskNames[x] is read before the switch, so the log line names the task being opened.
        String notes = "customizing task " + x + ", " + taskNames[x];
        Logfile.entering(CLASS, METHOD, notes);

        switch (x)
        {
            case 0:     // Basic Settings
                // The bean is initialized before its task manager exists, so the panels read its
                // refreshed state when the manager is built.
                bsb.initialize();
            
                UserTaskManager newUtm = null;
                try
                {
                    newUtm = new UserTaskManager(
                        "com.ibm.tcp.TCPIP", 
                        "PS_BASICS", dataBeans, null, utm);
                }
                catch (TaskManagerException t)
                {
                    t.printStackTrace();
                }
                catch (Throwable t)
                {
                    t.printStackTrace();
                }
                PBasicSettingsHandler pbsh = new PBasicSettingsHandler();
                newUtm.addCommitListener(pbsh);
                newUtm.addCancelListener(pbsh);

                // The basic-settings and port-reservation beans keep the new manager so their own
                // code can act on the PS_BASICS panels later.
                bsb.setPsBasicsUtm(newUtm);
                prb.setPortBasicParentUtm(newUtm);

                //
                // set the enablement of buttons
                //
                DataDbTable nst = bsb.getNameServersTable();
                // The DNS index is reset to -1 along with the empty name-server selection set
                // below, so no server is treated as the one being edited.
                bsb.setDNSIndex(-1);
                // Add stays enabled while the name-server table has fewer than 16 rows: with 15
                // rows it is enabled, with 16 it is disabled.
                boolean enable = nst.getSize() < 16;
                newUtm.setEnabled("P_DNS.B_ADD", enable);
                // Edit and Remove start disabled on both the DNS and ports panels because both
                // selections are emptied just below.
                newUtm.setEnabled("P_DNS.B_EDIT", false);
                newUtm.setEnabled("P_DNS.B_REMOVE", false);
                newUtm.setEnabled("P_PORTS.B_EDIT", false);
                newUtm.setEnabled("P_PORTS.B_REMOVE", false);

                bsb.setPortsSelection(new int[0]);
                bsb.setNameServersSelection(new int[0]);

                try
                {
                    newUtm.invoke();
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
                break;
            case 1:     // Network Connections
                // ncb's initialize runs before the task manager is created, as in the Basic
                // Settings case.
                ncb.initialize();
                
                newUtm = null;
                try
                {
                    newUtm = new UserTaskManager(
                        "com.ibm.tcp.TCPIP", 
                        "PS_NETCONNECT", dataBeans, null, utm);
                }
                catch (TaskManagerException t)
                {
                    t.printStackTrace();
                }
                catch (Throwable t)
                {
                    t.printStackTrace();
                }
                
                PNetConnectHandler pnch = new PNetConnectHandler();
                newUtm.addCommitListener(pnch);
                newUtm.addCancelListener(pnch);

                // The network-connections bean keeps its task manager so its handler can reach the
                // PS_NETCONNECT panels.
                ncb.setPsNetconnectUtm(newUtm);
                
                // Rebuilds the devices display table from the bean's temporary device list.
                initializePDevices();   // init devices panel

                //
                // set the defaults for the selections, etc.
                //
                ncb.setRoutersSelection(new int[0]);

                // This runs after initializePDevices, so the empty selection set here replaces the
                // last-row selection that method makes when a device add is pending.
                ncb.setDevicesSelection(new int[0]);
                
                try
                {
                    newUtm.invoke();
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
                break;
                
                case 2:     // Telnet3270
                    // The start method shown on the panel is taken from column 50 of the first row
                    // of the global TN3270 parameters and wrapped as a one-element selection.
                    Tn3270Data tnData = tnb.getTn3270Data();
                    DataTable tnGlobals = tnData.getGlobalParms();
                    Object[] globalRow = tnGlobals.getRow(0);

                    tnb.setTnStartMethodSelection(new String[] {(String) globalRow[50]});

                    DataTable tnPorts = tnData.getPortInfo();
                    // No port table or an empty one counts as basic, which opens the TN_Start_Here
                    // task; otherwise the TN_Ports task opens with its ports table filled.
                    boolean basic = tnPorts == null || tnPorts.getSize() == 0;
                
                    newUtm = null;
                    try
                    {    
                        if (basic) {
                            newUtm = new UserTaskManager(
                                        "com.ibm.tcp.TN3270",
                                        "TN_Start_Here", dataBeans, null, utm);
                        } else {
                            newUtm = new UserTaskManager(
                                        "com.ibm.tcp.TN3270",
                                        "TN_Ports", dataBeans, null, utm);
                          }
                     }
                     catch (TaskManagerException t)
                     {
                          t.printStackTrace();
                     }
                     catch (Throwable t)
                     {
                          t.printStackTrace();
                          t.getLocalizedMessage();
                          t.getMessage();
                     }

                     // The handler type follows the same basic flag as the task chosen above, and
                     // only the ports task needs its display table and selection prepared by
                     // initializeTn3270Bean.
                     if (basic)
                       {
                         TN_Start_Here_Handler ph = new TN_Start_Here_Handler();
                         newUtm.addCommitListener(ph);
                         newUtm.addCancelListener(ph);
                       } else {
                         TN_Ports_Handler ph = new TN_Ports_Handler();
                         newUtm.addCommitListener(ph);
                         newUtm.addCancelListener(ph);
                         initializeTn3270Bean(newUtm);
                       }

                     // The bean receives the menu's task manager, not the new one, so TN3270 code
                     // can refer back to the menu.
                     tnb.setTaskMenuUtm(utm); // back pointer to the task menu

                     try
                     {
                          newUtm.invoke();
                     }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
                break;
            case 3:     // FTP Server
                // The FTP bean is shared by server and client tasks, so these flags mark this
                // launch as server mode from the main wizard and not from a New button.
                ftpb.setFromNewButton(false);
                ftpb.setThisInMainWizard(true);
                ftpb.setServer(true);
                    
                FtpServerData ftpsData = ftpb.getFtpServerData();
                DataTable serverInfo = ftpsData.getServerInfo();
            
                // With no server rows the creation wizard is opened; otherwise control falls
                // through to the servers list below.
                boolean noServerDefined = serverInfo.getSize() == 0;
                // The row count is written to standard output as a trace.
                System.out.println("serverInfo #rows=" + serverInfo.getSize());
            
                if (noServerDefined)
                {
                    // ensure empty

                    ftpsData.setNewServerInfo_Row(ftpsData.createNewFtpServerRow());
                    // Empties the servers display table and resets the wizard beans so the wizard
                    // starts from the new blank row just set on the server data.
                    ftpb.getServersTable().clearTable();
                    ftpb.initializeWizardBeans();

                    newUtm = null;
                    try
                    {
                        newUtm = new UserTaskManager(
                            "com.ibm.tcp.FTPServer", 
                            "FTP_WZ", dataBeans, null, utm);
                    }
                    catch (TaskManagerException t)
                    {
                        t.printStackTrace();
                    }
                    catch (Throwable t)
                    {
                        t.printStackTrace();
                    }
                
                    FTP_WZ_Handler ftpwh = new FTP_WZ_Handler();
                    newUtm.addCommitListener(ftpwh);
                    newUtm.addCancelListener(ftpwh);
                
                    // The state machine works on the same bean array; it is attached to the
                    // manager and then told which manager it drives.
                    FTP_WZ_StateMachine wsm = new FTP_WZ_StateMachine(dataBeans);
                    newUtm.setStateMachine(wsm);
                    wsm.setUtm(newUtm);
            
                    // The FTP bean keeps the menu's task manager as its FTP task manager, not the
                    // wizard's.
                    ftpb.setFtpTaskManager(utm);
                
                    // replace built-in title on LV_PDS with NLS title
                    newUtm.setCaptionText("FTP_Wizard_Names.LV_PDS", NLS.getString("DEFINED_PDS"));
                
                    // update title on the TLS panel to reflect servers
                    String currTitle = newUtm.getCaptionText("FTP_TLS");
                    // The NLS server-title text is put in front of the panel's current caption;
                    // with a prefix "P" and a caption "C" the new caption is "PC".
                    String newTitle = NLS.getString("FTP_WIZARD_SERVER_TITLE") + currTitle;
                    newUtm.setCaptionText("FTP_TLS", newTitle);

                    // update title on the Kerberos TLS panel to reflect servers
                    currTitle = newUtm.getCaptionText("FTP_Kerberos_TLS"); 
                    newTitle = NLS.getString("FTP_WIZARD_SERVER_TITLE") + currTitle;
                    newUtm.setCaptionText("FTP_Kerberos_TLS", newTitle);

                    newUtm.setEnabled("FTP_Kerberos_TLS.CH_RACFID", false);  // disable MVS RACF Host ID
                    newUtm.setEnabled("FTP_Kerberos_TLS.CH_PW", false);      // disable MVS RACF host pw
                
                    try
                    {
                        newUtm.invoke();
                    }
                    catch (Throwable e)
                    {
                        e.printStackTrace();
                    }
                    // This break ends the case inside the wizard branch, so the servers-list code
                    // below runs only when servers exist.
                    break;
                }
            
                // The servers display table is cleared before refilling so repeated launches do
                // not add duplicate rows.
                DataDbTable serversTable = ftpb.getServersTable();
                serversTable.clearTable();
            
                ftpsData = ftpb.getFtpServerData();
                serverInfo = ftpsData.getServerInfo();

                for (int i=0; i<serverInfo.getSize(); ++i)
                {
                    String tls;
                    String kerb;
                    Object[] row = serverInfo.getRow(i);
                
                    // Columns 43 and 44 of a server row are compared exactly with "TRUE" to choose
                    // the YES or NO text; any other value, including "true", shows NO.
                    if (((String)row[43]).equals("TRUE"))
                        tls = NLS.getString("YES");
                    else
                        tls = NLS.getString("NO");

                    if (((String)row[44]).equals("TRUE"))
                        kerb = NLS.getString("YES");
                    else
                        kerb = NLS.getString("NO");

                    // Display columns are server-row columns 78 and 76, then the TLS and Kerberos
                    // texts, in that order.
                    serversTable.addRow(new String[]
                        {
                            (String)row[78],
                            (String)row[76],
                            tls,
                            kerb
                        });
                }
            
                newUtm = null;
                try
                {
                    newUtm = new UserTaskManager(
                        "com.ibm.tcp.FTPServer", 
                        "FTP_Servers", dataBeans, null, utm);
                }
                catch (TaskManagerException t)
                {
                    t.printStackTrace();
                }
                catch (Throwable t)
                {
                    t.printStackTrace();
                }
            
                FTP_Servers_Handler ph = new FTP_Servers_Handler();
                newUtm.addCommitListener(ph);
                newUtm.addCancelListener(ph);
        
                // The FTP bean keeps the servers-list manager, and the selection is emptied so no
                // server is preselected.
                ftpb.setFtpServersUtm(newUtm);
            
                ftpb.setServersSelection(new int[0]);
            
                try
                {
                    newUtm.invoke();
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
                break;
            
            case 4:     // FTP Client
                // Same flags as the server case except setServer(false), marking the shared FTP
                // bean as being in client mode.
                ftpb.setFromNewButton(false);
                ftpb.setThisInMainWizard(true);
                ftpb.setServer(false);

                FtpClientData ftpcData = ftpb.getFtpClientData();
                DataTable clientInfo = ftpcData.getClientInfo();
            
                // As with servers, no client rows leads to the client wizard and otherwise to the
                // clients list.
                boolean noClientDefined = clientInfo.getSize() == 0;
                System.out.println("clientInfo #rows=" + clientInfo.getSize());
            
                if (noClientDefined)
                {
                    // ensure empty

                    ftpcData.setNewClientInfo_Row(ftpcData.createNewFtpClientRow());
                    ftpb.getClientsTable().clearTable();
                    // Empties the clients display table and resets the client wizard beans to
                    // match the new blank client row.
                    ftpb.initializeClientWizardBeans();

                    newUtm = null;
                    try
                    {
                        newUtm = new UserTaskManager(
                            "com.ibm.tcp.FTPServer", 
                            "FTP_WZ_Client", dataBeans, null, utm);
                    }
                    catch (TaskManagerException t)
                    {
                        t.printStackTrace();
                    }
                    catch (Throwable t)
                    {
                        t.printStackTrace();
                    }
                
                    FTP_WZ_Client_Handler ftpwh = new FTP_WZ_Client_Handler();
                    newUtm.addCommitListener(ftpwh);
                    newUtm.addCancelListener(ftpwh);
                
                    // Wiring mirrors the server wizard: the state machine shares the bean array,
                    // is set on the manager and then given that manager.
                    FTP_WZ_Client_StateMachine wsm = new FTP_WZ_Client_StateMachine(dataBeans);
                    newUtm.setStateMachine(wsm);
                    wsm.setUtm(newUtm);
                    // The FTP bean again keeps the menu's task manager, not the client wizard's.
                    ftpb.setFtpTaskManager(utm);
                
                    // replace built-in title on LV_PDS with NLS title
                    newUtm.setCaptionText("FTP_Wizard_Client_Names.LV_PDS", NLS.getString("DEFINED_PDS_CLIENT"));
                
                    try
                    {
                        newUtm.invoke();
                    }
                    catch (Throwable e)
                    {
                        e.printStackTrace();
                    }
                    // Ends the case so the clients-list code runs only when clients exist.
                    break;
                }

                newUtm = null;
                try
                {
                    newUtm = new UserTaskManager(
                        "com.ibm.tcp.FTPServer", 
                        "FTP_Clients", dataBeans, null, utm);
                }
                catch (TaskManagerException t)
                {
                    t.printStackTrace();
                }
                catch (Throwable t)
                {
                    t.printStackTrace();
                }
            
                FTP_Clients_Handler fch = new FTP_Clients_Handler();
                newUtm.addCommitListener(fch);
                newUtm.addCancelListener(fch);
        
                ftpb.setFtpClientsUtm(newUtm);
            
                // disable edit, copy, remove and report buttons; set selection to none
                newUtm.setEnabled("B_EDIT", false);
                // These buttons depend on a selected client, and the selection is set empty
                // further down before the task is shown.
                newUtm.setEnabled("B_COPY", false);
                newUtm.setEnabled("B_REMOVE", false);
                newUtm.setEnabled("B_REPORT", false);

                // The clients display table is cleared and rebuilt from the client data on every
                // launch.
                DataDbTable clientsTable = ftpb.getClientsTable();
                clientsTable.clearTable();

                ftpcData = ftpb.getFtpClientData();
                clientInfo = ftpcData.getClientInfo();

                for (int i=0; i<clientInfo.getSize(); ++i)
                {
                    String tlsStr = NLS.getString("NO");
                    String kerbStr = NLS.getString("NO");
                    Object[] crow = clientInfo.getRow(i);   // security mechanism decides the TLS/Kerberos columns
                    // A value of "TLS" in column 55 shows YES for TLS, "GSSAPI" shows YES for
                    // Kerberos, and any other value leaves both columns at NO.
                    if (((String)crow[55]).equals("TLS"))
                        tlsStr = NLS.getString("YES");
                    else if (((String)crow[55]).equals("GSSAPI"))
                        kerbStr = NLS.getString("YES");

                    // Each display row holds client-row column 13 followed by the TLS and Kerberos
                    // texts.
                    clientsTable.addRow(new String[]
                        {
                          (String)crow[13],
                          tlsStr,
                          kerbStr
                        });
                }
                // An empty selection matches the disabled Edit, Copy, Remove and Report buttons.
                ftpb.setClientsSelection(new int[0]);
            
                try
                {
                    newUtm.invoke();
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
                break;

            default:
                new Exception("Task "+ x +" does not exist.");
        }
    }

    /**
     * Fills the devices display table from the network-connections bean's temporary devices, one
     * row per device with name, localized type and link count. When the bean says a device was
     * just added, the newest row is selected and the flag is cleared so the selection happens
     * once.
     */
    private void initializePDevices()
    {
        // METHOD is used by diagnostics - tracing, logging, javadoc
        final String METHOD = "initializePDevices";
    
        // The device index is reset to -1 along with the rebuilt table.
        ncb.setDeviceIndex(-1);

        Vector devices = ncb.getTempDevices();
        DataDbTable table = ncb.getDevicesTable();
        table.clearTable();
        
        int numDevices = devices.size();
        // Prints the count with a plural ending: 1 gives "1 device", 3 gives "3 devices".
        System.out.println(numDevices + " " + 
            "device" + (numDevices == 1 ? "" : "s"));
            
        for (int i=0; i<numDevices; ++i)
        {
            Device d = (Device) devices.elementAt(i);

            String type = d.getDeviceType();
            // A device type that none of the branches below recognizes keeps an empty type column.
            String name = "";   // java NLS

            if (type.equals("LCS or OSA"))
                name = NLS.getString("LCSOSA");
            else if (type.equals("SNA LU 0"))
                name = NLS.getString("SNALU0");
            else if (type.equals("SNA LU 6.2"))
                name = NLS.getString("SNALU62");
            else if (type.equals("X.25 NPSI"))
                name = NLS.getString("X25NPSI");
            else if (type.equals("VIPA"))
                name = NLS.getString("VIPA");
            else if (type.equals("MPCPTP"))
                name = NLS.getString("MPCPTP");
            else if (type.equals("MPCOSA"))
                name = NLS.getString("MPCOSA");
            else if (type.equals("MPCIPA"))
                name = NLS.getString("MPCIPA");
            else if (type.equals("HYPERchannel"))
                name = NLS.getString("HYPERchannel");
            else if (type.equals("CLAW"))
                name = NLS.getString("CLAW");
            else if (type.equals("CDLC"))
                name = NLS.getString("CDLC");
            else if (type.equals("CTC"))
                name = NLS.getString("CTC");
            else if (type.equals("ATM"))
                name = NLS.getString("ATM");

            String[] row = 
            {
                d.getDeviceName(),
                name,
                Integer.toString(d.getLinks().size()),
            };
            table.addRow(row);
        }
        // A pending add selects the last row, so with 4 rows the selection becomes {3}, and the
        // flag is then cleared.
        if (ncb.isThisDeviceAdd())
        {
            ncb.setThisDeviceAdd(false);
            int numEntries = table.getSize();
            ncb.setDevicesSelection(new int[] {numEntries-1});
        }
    }

    /**
     * Rebuilds the TN3270 ports display table from the port info rows, points the bean at the
     * ports task manager, clears the selection and sets Report button visibility from the row
     * count.
     */
    private void initializeTn3270Bean(UserTaskManager newutm)
    {
        // METHOD is used by diagnostics - tracing, logging, javadoc
        final String METHOD = "initializeTn3270Bean";
        Logfile.entering(CLASS, METHOD);

        DataDbTable panelTable = tnb.getPortsTable();
        panelTable.clearTable();

        Tn3270Data tnData = tnb.getTn3270Data();
        DataTable portInfoTable = tnData.getPortInfo();
    
        int nports = portInfoTable.getSize();
        for (int i=0; i<nports; ++i)
        {
            Object[] row = portInfoTable.getRow(i);
            String portType = null;
            // Column 0 equal to "PORT" shows NO in the type column; any other value shows YES.
            if (((String)row[0]).equals("PORT"))
               portType = NLS.getString("NO");
            else
               portType = NLS.getString("YES");
        
            // Display columns are port-row column 1, the YES or NO text, then port-row column 2.
            panelTable.addRow(new String[] 
                {
                    (String)row[1],
                    portType,
                    (String)row[2],
                });
        }
        // The bean keeps the ports task manager so its handler can update these panels.
        tnb.setTnPortsUtm(newutm);

        tnb.setPortsSelection(new int[0]);
        // With zero port rows the Report button is hidden; one or more rows show it.
        newutm.setShown("B_REPORT", nports > 0);  // show report btn only when data exists
    }

    /** 
     * Returns the number of ATM links in the system.
     */

    private int getNumOfATMLinks()
    {
        // Adds up the sizes of the link tables (column 8) of devices whose type in column 0 is
        // "ATM"; two ATM devices with 2 and 3 links give 5, and with no ATM devices the result is
        // 0.
        WizardData ui = cdb.getUserInput();
        DataTable devices = ui.getDataDevices();
        
        int total = 0;
        for (int i=0; i<devices.getSize(); i++)
        {
            String type = (String) devices.getCell(0, i);
            if (type.equals("ATM"))
            {
                DataTable dlinks = (DataTable) devices.getCell(8, i);
                total += dlinks.getSize();
            }
        }
        return total;
    }
    
    /** 
     * Returns the index of the LIS, given the LIS name. 
     */

    private int getLisIndex(String name)
    {
        // Scans column 0 of the LIS table in order and returns the first row whose name equals the
        // argument exactly, so with duplicate names the lowest index wins; -1 means no match.
        WizardData ui = cdb.getUserInput();
        DataDbTable lises = ui.getLis();
        
        for (int i=0; i<lises.getSize(); i++)
        {
            String lname = (String) lises.getCellValue(0, i);
            if (lname.equals(name))
            {
                return i;
            }
        }
        return -1;
    }

    /** 
     * Returns the index of the ARP Server, given the ARP Server name. 
     */

    private int getArpIndex(String name)
    {
        // Same linear scan as getLisIndex over the ARP server table: first exact name match,
        // otherwise -1.
        WizardData ui = cdb.getUserInput();
        DataDbTable arps = ui.getARPServer();
        
        for (int i=0; i<arps.getSize(); i++)
        {
            String aname = (String) arps.getCellValue(0, i);
            if (aname.equals(name))
            {
                return i;
            }
        }
        return -1;
    }

 
    /** 
     * Returns whether an ATM PVC link with the given name exists. 
     */

    private boolean pvcLinkExists(String name)
    {
        // Only links of ATM devices are searched; a link matches when column 9 is "PVC" and column
        // 8 equals the name, and the search stops at the first match.
        WizardData ui = cdb.getUserInput();
        DataTable devices = ui.getDataDevices();
        
        for (int i=0; i<devices.getSize(); i++)
        {
            String type = (String) devices.getCell(0, i);
            if (type.equals("ATM"))
            {
                DataTable dlinks = (DataTable) devices.getCell(8, i);
                for (int k=0; k<dlinks.getSize(); k++)
                {
                    String ltype = (String) dlinks.getCell(9, k);
                    String pvcname = (String) dlinks.getCell(8, k);
                    if (ltype.equals("PVC"))
                    {
                        if (pvcname.equals(name))
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** 
     * Checks the completeness of the data entered by the user: that every
     * default router is reachable through a defined link, that every NBMA
     * neighbor has its DR eligibility specified, that every SVC link has an
     * LIS, and that an ARP Server reached through a PVC has that PVC defined.
     * <p>
     *
     * @param isSave - indicates if the save button (done) was pressed or just 
     *                 report.  If done, the messages are in the form of saveable errors.
     * @return boolean  - false if a check failed and the user chose not to proceed,
     *                    true otherwise.
     *
     */

    private boolean completenessCheck(boolean isSave)
    {
        // The checks run in fixed order and each shows its own dialog; a declined dialog stops the
        // method at once, so later checks are skipped. The default-router check runs only for
        // RB_DEF routing and the NBMA check only for RB_OSPF, while the SVC LIS check and the ARP
        // PVC check run for every routing choice.
        Logfile.info("incompleteness check");

        String msgNum = null;
    
        boolean proceed = true;

        WizardData ui = cdb.getUserInput();
        DataDbTable dummy = null;
        DataTable devices = ui.getDataDevices();
    
        /////////////////////////////////////////////////////////////////
        // every default router must be reachable through a device link
        /////////////////////////////////////////////////////////////////
        Naming n = ui.getNaming();
        // The routing choice is read once here and decides which of the first two checks apply.
        String routing = n.getRoutingSelection()[0];
        if (routing.endsWith("RB_DEF"))
        {
            // Routers with no matching link are gathered here, one name per line, to form the
            // dialog parameter.
            String unmatched = "";
            DataDbTable routers = n.getRouters();
            for (int i = 0; i < routers.getSize(); i++)
            {
                String router = (String)routers.getCellValue(0, i);
                boolean found = false;
                for (int j=0; j < devices.getSize(); j++)
                {
                    Object[] device = devices.getRow(j);
                    String dtype = (String)device[0];     // device type
                
                    // VIPA devices are skipped, so a router counts as reachable only through links
                    // of other device types.
                    if (dtype.equals("VIPA"))
                        continue;  // ignore vipas

                    DataTable links = (DataTable)device[8];     // device links
                    // For non-PTP devices the router must lie in the subnet of at least one link;
                    // PTP devices are checked against their neighbor address in the else branch.
                    if (!Device.isPTP(dtype)) // raw PTP devices double as links so need to handle separately
                    {
                        for (int k=0; k < links.getSize(); k++)
                        {
                            Object[] link = links.getRow(k);
                            String lip = (String)link[3];     // link IP address
                            String lsm = (String)link[4];     // link subnet mask

                            StringTokenizer stdr = new StringTokenizer(router,".");
                            int[] drnums = new int[4];
                            StringTokenizer stip = new StringTokenizer(lip,".");
                            int[] ipnums = new int[4];
                            StringTokenizer stsm = new StringTokenizer(lsm,".");
                            int[] smnums = new int[4];
                            for (int m=0; m<4; m++)
                            {
                                drnums[m]=Integer.parseInt(stdr.nextToken());
                                ipnums[m]=Integer.parseInt(stip.nextToken());
                                smnums[m]=Integer.parseInt(stsm.nextToken());
                            }
            
                            if( ((drnums[0] & smnums[0]) == (ipnums[0] & smnums[0])) &&
                                ((drnums[1] & smnums[1]) == (ipnums[1] & smnums[1])) &&
                                ((drnums[2] & smnums[2]) == (ipnums[2] & smnums[2])) &&
                                ((drnums[3] & smnums[3]) == (ipnums[3] & smnums[3])) )
                            {
            
                                found = true;
                                break;
                            }
                        }
                    }
                    else // handle PTP separately
                    {
                        // A PTP device uses its first link's neighbor table (link column 10), and
                        // only the first neighbor's IP is compared, as text, with the router
                        // address.
                        DataTable neighbors = (DataTable)links.getRow(0)[10];
                        String neighborIP =
                            (String) neighbors.getRow(0)[0];
                        
                        if (neighborIP.equals(router))
                        {
                            found = true;
                            break;     // break out of loop through the device
                        }
                    }
                    if (found)
                        break;  // no sense in looking for it on yet another device
                }
                if (!found)
                    unmatched += router + "\n";
            }
            // An empty list means every router was placed on some link.
            boolean routersOnLinkSubnets = unmatched.equals("");
            if (!routersOnLinkSubnets)
            {
                String[] params = { unmatched };
                // Save mode and report mode use different message IDs for the same finding.
                if (isSave) msgNum="ACY00002";
                else msgNum = "ACY00084";
                // The dialog owns no return value; its answer is read from cdb.getMsgResult()
                // right after invoke.
                DetailMessage infoMsg = new DetailMessage(utm, dataBeans, msgNum, params,
                        NLS.getString("INCOMPLETE_CONFIG"),
                        new int[] { DetailMessage.XPL }, 4, 
                                    DetailMessage.YES_NO_OPT, null);
                infoMsg.invoke();
                // The else belongs to the inner if, so a non-yes answer throws in save mode and
                // returns false in report mode; a yes lets the checks continue.
                if (cdb.getMsgResult() != DetailMessage.YES_RESULT)
                    if (isSave) throw new IllegalUserDataException();
                    else return false;
            }
            // complete is only ever combined with &= and is never set back to true in this class,
            // so once a check fails it stays false for the life of this handler.
            complete &= routersOnLinkSubnets;
        }
    
        /////////////////////////////////////////////////////////////////
        // every NBMA neighbor must have its DR eligibility specified
        /////////////////////////////////////////////////////////////////
        if (routing.endsWith("RB_OSPF"))
        {
            // param collects one formatted DEVICE_LINK_NEIGHBOR entry per neighbor whose DR
            // eligibility (neighbor column 1) is empty, naming device, link and neighbor IP.
            String param = "";

            for (int i=0; i < devices.getSize(); i++)
            {
                Object[] device = devices.getRow(i);
                String dtype = (String)device[0];
                String dname = (String)device[1];
                DataTable links = (DataTable)device[8];
                // Only devices that Device.isNBMA accepts are inspected; their links' neighbor
                // tables sit in link column 10.
                if (Device.isNBMA(dtype))
                {
                    for (int j=0; j<links.getSize(); j++)
                    {
                        Object[] link = links.getRow(j);
                        String lname = (String)link[0];
                        DataTable neighbors = (DataTable)link[10];
                        for (int k=0; k<neighbors.getSize(); k++)
                        {
                            Object[] neighbor = neighbors.getRow(k);
                            String nip = (String)neighbor[0];
                            String ndr = (String)neighbor[1];
                            if (ndr.equals(""))
                            {
                                String[] fillins = {dname, lname, nip};
                                param += NLS.getString("DEVICE_LINK_NEIGHBOR", fillins);
                            }
                        }
                    }                           
                }
            }
            boolean neighborsHaveDrEligibility = param.equals("");
            if (!neighborsHaveDrEligibility)
            {
                if (isSave) msgNum = "ACY00003";
                else msgNum = "ACY00085";
                String[] params = { param };
                DetailMessage infoMsg = new DetailMessage(utm, dataBeans, msgNum,  
                                    params, 
                                    NLS.getString("INCOMPLETE_CONFIG"),
                                    new int[] { DetailMessage.XPL },
                                    4, 
                                    DetailMessage.YES_NO_OPT, null);
                infoMsg.invoke();
                if (cdb.getMsgResult() != DetailMessage.YES_RESULT)
                    if (isSave) throw new IllegalUserDataException();
                    else return false;
            }
            complete &= neighborsHaveDrEligibility;
        }

        /////////////////////////////////////////////////////////////////
        // check SVC link has associated lis
        /////////////////////////////////////////////////////////////////
        int liscount = 0;
        // This SVC check runs whatever routing was chosen.
        int len = devices.getSize();
        String errormsg = "";
        for (int b=0; b<len; b++)  // look for ANY ATM devices
        {
            Object[] device = devices.getRow(b);
            String type = (String)device[0];
            String name = (String)device[1];
            DataTable dlinks = (DataTable)device[8];
            if (type.equals("ATM"))
            {
                for (int i=0; i<dlinks.getSize(); i++)
                {
                    Object[] link = dlinks.getRow(i);
                    String linkname = (String)link[0];
                    String atmtype = (String)link[9];
                    String lischoice = (String)link[7];
                    // An SVC link with an empty LIS choice in column 7 is listed once by device
                    // and link name and counted.
                    if (atmtype.equals("SVC") && lischoice.equals(""))  // none specified
                    {
                        String[] fillins = {name, linkname};
                        errormsg += NLS.getString("DEVICE_AND_LINK", fillins);
                        liscount++;
                    }               
                }
            }
        }
        boolean svcLinksHaveLis = liscount == 0;
        if (!svcLinksHaveLis)
        {
            if (isSave) msgNum = "ACY00005";
            else msgNum = "ACY00086";

            String[] params = { errormsg };
    
            DetailMessage infoMsg = new DetailMessage(utm, dataBeans, msgNum, 
                                    params, 
                                    NLS.getString("INCOMPLETE_CONFIG"),
                                    new int[] { DetailMessage.XPL },
                                    4, 
                                    DetailMessage.YES_NO_OPT, null);
            infoMsg.invoke();
            if (cdb.getMsgResult() != DetailMessage.YES_RESULT)
                if (isSave) throw new IllegalUserDataException();
                else return false;
        }
        complete &= svcLinksHaveLis;

        /////////////////////////////////////////////////////////////////
        // check that ARP Servers reached through a PVC have that PVC defined
        /////////////////////////////////////////////////////////////////
Logfile.info("cc");
        // arpNames holds ARP server names already reported, so a server reached through several
        // SVC links is named once in errorMsg.
        String errorMsg = "";
        Vector arpNames = new Vector();
        for (int i=0; i<devices.getSize(); i++)  
        {
            Object[] d = devices.getRow(i);   
            DataTable links = (DataTable)d[8];
            for (int j=0; j<links.getSize(); j++)
            {
                Object[] l = links.getRow(j);
                String lisName = (String)l[7];
                String linkType =(String)l[9];
                // Only SVC links that name a LIS are followed: the LIS row gives the ARP server
                // name in column 3, the ARP server row gives the path in column 1 and, for
                // "RB_PVC", the PVC name in column 2.
                if (linkType.equals("SVC") && !lisName.equals(""))
                {
                    DataTable lises = ui.getDataLis();
                    // The size test skips the lookup when the LIS table is empty; the ARP server
                    // table gets the same test below.
                    if (lises.getSize() > 0)
                    { 
                        Object[] lis = lises.getRow(getLisIndex(lisName));
                        String arpName = (String)lis[3];
                        if (!arpName.equals(""))
                        {
                            DataTable arps = ui.getDataARPServer();
                            if (arps.getSize() > 0)
                            {
                                Object[] arp = arps.getRow(getArpIndex(arpName));
                                String path = (String)arp[1];
                                if (path.equals("RB_PVC"))
                                {
                                    String pvcName = (String)arp[2];
                                    // The PVC must exist as a PVC link on some ATM device; a
                                    // missing one is reported with the ARP server and PVC names.
                                    if (!pvcLinkExists(pvcName) && !arpNames.contains(arpName))
                                    {
                                        String[] fillins = {arpName, pvcName};
                                        errorMsg += NLS.getString("ARPSRV_PVC", fillins);
                                        arpNames.addElement(arpName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        boolean arpPvcsDefined = errorMsg.equals("");
        if (!arpPvcsDefined)
        {
            String[] params = { errorMsg };
            if (isSave) msgNum = "ACY00006";
            else msgNum = "ACY00087";
            DetailMessage infoMsg = new DetailMessage(utm, dataBeans, msgNum,  
                                    params, 
                                    NLS.getString("INCOMPLETE_CONFIG"),
                                    new int[] { DetailMessage.XPL },
                                    4, 
                                    DetailMessage.YES_NO_OPT, null);
            infoMsg.invoke();
            if (cdb.getMsgResult() != DetailMessage.YES_RESULT)
                if (isSave) throw new IllegalUserDataException();
                else return false;
        }
        complete &= arpPvcsDefined;

        // Reaching this line means no check failed or every warning was answered yes, so the
        // result is true.
        return true;
    }
}
