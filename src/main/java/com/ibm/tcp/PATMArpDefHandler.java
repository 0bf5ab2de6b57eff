/*
 * Validates and stores one ARP server entry when the user completes the ARP server definition
 * page. The entry's name must be unique among the working ARP server list, and a path choice must
 * be made. Renaming the server, or using an SVC address outside a linked LIS's subnet, needs the
 * user's confirmation, and the affected LISs are then detached. Each rejection marks the field
 * invalid and throws IllegalUserDataException. Otherwise the entry and its row in the servers
 * table are added or updated, and the wizard's table is refreshed.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class   : PATMArpDefHandler
 * <p/>
 * Purpose : Handle actionPerformed for PATMArpDef page.
 * <p/>
 * Notes   : None
 * <p/>
 */
public class PATMArpDefHandler implements TaskActionListener {

    private final static String cvCopyRight = "\n" +
            "Licensed Materials - Property of Example\n" +
            "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
            "All Rights Reserved\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with the Example Corp.\n";

    /**
     * Class name used for logging
     */
    private final static String CLASS = "TCPIP: PATMArpDefHandler";

    /**
     * Both beans are fetched again from the task manager on every action, so these fields hold
     * only the beans of the latest call.
     */
    private NetworkConnectionsBean ncb;
    private ConfigDataBean cdb;

    /**
     * Method Name   : actionPerformed
     * <p/>
     * Method Purpose: Called whenever the user presses an action.
     * <p/>
     * Method Input  : event - the event which caused this method
     * to be called.
     * <p/>
     * Method Output : None
     */
    public void actionPerformed(TaskActionEvent event) {

        String METHOD = "actionPerformed";

        // Log entering method
        UserTaskManager utm = (UserTaskManager) event.getSource();
        String command = event.getActionCommand();
        // The full command is logged before any qualifying prefix is stripped.
        Logfile.entering(CLASS, METHOD, command);

        // Get the command associated with the action
        int index = command.lastIndexOf(".");
        // Only the text after the last dot is kept, so a command such as a.b.COMPLETE becomes
        // COMPLETE, and a command without a dot is used as it is.
        if (index != -1) {
            command = command.substring(index + 1);
        }

        Object[] beans = utm.getDataObjects();
        // The data objects array is indexed by the TcpipMain constants, so the beans must have
        // been registered at those positions.
        ncb = (NetworkConnectionsBean) beans[TcpipMain.NETCONB];
        cdb = (ConfigDataBean) beans[TcpipMain.CONFIGB];

        Vector as = ncb.getTempArpServers();
        // The index of the server being edited in the working list; -1 means a new server is being
        // defined, as the save step below shows.
        int x = ncb.getArpServerIndex();

        // process input
        if (command.equalsIgnoreCase("COMPLETE")) {

            //check if arp server name conflicts with others
            String aname = ncb.getArpSrvName();
            for (int i = 0; i < as.size(); i++) {
                ARPServer a = (ARPServer) as.elementAt(i);
                // Names are compared ignoring case, and the entry at the edited index is skipped
                // so that keeping its own name is not a conflict.
                if (aname.equalsIgnoreCase(a.getArpSrvName()) && i != x) {
                    utm.setValid("TF_SERVERNAME", false);
                    TaskMessage errMsg = new TaskMessage(utm,
                            NLS.getString("ARPSRV_1"),
                            NLS.getString("ERROR"),
                            1,
                            null,
                            null);
                    errMsg.invoke();
                    // The message is shown first; the exception then stops the completion so the
                    // page stays open.
                    throw new IllegalUserDataException();
                }
            }

            //check that a path choice was made
            String choice = ncb.getArpSrvPathChoiceSelection()[0];
            // An empty first selection means no path radio button was chosen.
            if (choice.equals("")) {
                TaskMessage errMsg = new TaskMessage(utm,
                        NLS.getString("ARPSRV_2"),
                        NLS.getString("ERROR"),
                        1,
                        null,
                        null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            //if the arp server name was changed, confirm and detach the LIS's
            //that refer to the old name
            String oldArpSrvName = ncb.getOldArpSrvName();
            String name = ncb.getArpSrvName();
            Vector lises = ncb.getTempLises();
            String err = "";
            // An empty old name means nothing to rename, so no LIS check is done.
            if (!oldArpSrvName.equals("")) {
                for (int k = 0; k < lises.size(); k++) {
                    LIS lis = (LIS) lises.elementAt(k);
                    if (oldArpSrvName.equals(lis.getArpSrvName()) && !name.equals(oldArpSrvName)) {
                        err += lis.getLisName() + "\n";
                    }
                }

                if (!err.equals("")) {
                    DetailMessage infoMsg = new DetailMessage(utm, beans, "ACY00020", new String[]{err}, NLS.getString("CONFIRM_CHANGE"),
                            new int[]{DetailMessage.XPL}, 4, DetailMessage.YES_NO_OPT, null);
                    infoMsg.invoke();
                    // The Yes/No answer is read from the config bean after the message is invoked,
                    // so the dialog is expected to leave its result there.
                    if (cdb.getMsgResult() != DetailMessage.YES_RESULT) {
                        utm.setValid("TF_SERVERNAME", false);
                        throw new IllegalUserDataException();
                    } else {
                        for (int j = 0; j < lises.size(); j++) {
                            LIS lis = (LIS) lises.elementAt(j);
                            if (oldArpSrvName.equals(lis.getArpSrvName()) && !name.equals(oldArpSrvName)) {
                                // Only LISs that still name the old server are detached; the
                                // rename itself is applied to the server entry below.
                                lis.setArpSrvName("");
                            }
                        }
                    }
                }
            }

            // check if the Arp Srv IP address lies outside the subnets of the LIS's using it
            if (choice.equals("RB_SVC")) {
                String arpIpAddr = ncb.getArpIPAddr();
                IPv4AddressFormatter iaf = new IPv4AddressFormatter();
                try {
                    // The parsed value is discarded; the call only checks that the address is
                    // valid IPv4.
                    iaf.parse(arpIpAddr);
                } catch (IllegalUserDataException iude) {
                    utm.setValid("TF_IPADDR", false);
                    TaskMessage errMsg = new TaskMessage(utm,
                            NLS.getString("InvalidIpV4Address"),
                            NLS.getString("ERROR"),
                            1,
                            null,
                            null);
                    errMsg.invoke();
                    throw new IllegalUserDataException();
                }
                String error = "";
                int liscount = 0;
                Vector outside = new Vector();
                for (int i = 0; i < lises.size(); i++) {
                    LIS lis = (LIS) lises.elementAt(i);
                    // The check covers only LISs attached to the current name, compared ignoring
                    // case.
                    if (name.equalsIgnoreCase(lis.getArpSrvName())) {
                        String lsv = lis.getSubnetValue();
                        String lsm = lis.getSubnetMask();
                        String ipa = ncb.getArpIPAddr();
                        StringTokenizer stlsv = new StringTokenizer(lsv, ".");
                        StringTokenizer stlsm = new StringTokenizer(lsm, ".");
                        StringTokenizer stipa = new StringTokenizer(ipa, ".");
                        int[] svnums = new int[4];
                        int[] smnums = new int[4];
                        int[] ipnums = new int[4];
                        // Each dotted value is split into four octets. This expects exactly four
                        // numeric parts in the subnet value, mask and address.
                        for (int b = 0; b < 4; b++) {
                            svnums[b] = Integer.parseInt(stlsv.nextToken());
                            smnums[b] = Integer.parseInt(stlsm.nextToken());
                            ipnums[b] = Integer.parseInt(stipa.nextToken());
                        }

                        if ((ipnums[0] & smnums[0]) != svnums[0]
                                || (ipnums[1] & smnums[1]) != svnums[1]
                                || (ipnums[2] & smnums[2]) != svnums[2]
                                || (ipnums[3] & smnums[3]) != svnums[3]) {

                            liscount++;
                            outside.addElement(lis);
                            error += lis.getLisName() + "\n";
                        }
                    }
                }

                if (liscount > 0) {
                    DetailMessage deletionMsg =
                            new DetailMessage(utm, beans, "ACY00008", new String[]{error}, NLS.getString("CONFIRM_DELETION"),
                                    new int[]{DetailMessage.XPL}, 4, DetailMessage.YES_NO_OPT, null);
                    deletionMsg.invoke();
                    // Declining keeps all links and marks the address field invalid instead of
                    // saving.
                    if (cdb.getMsgResult() != DetailMessage.YES_RESULT) {
                        utm.setValid("TF_IPADDR", false);
                        throw new IllegalUserDataException();
                    } else {
                        for (int c = 0; c < outside.size(); c++) {
                            LIS lis = (LIS) outside.elementAt(c);
                            // Detaches only the LISs listed above, whose subnet excludes the
                            // address.
                            lis.setArpSrvName("");
                        }
                    }
                }
            }


            //save the new or modified arp server
            DataDbTable table = ncb.getArpServersTable();
            ARPServer a = new ARPServer();
            if (x != -1) {
                // When editing, the existing object in the working list is changed in place
                // instead of a new one being added.
                a = (ARPServer) as.elementAt(x);
            }
            a.setArpSrvName(ncb.getArpSrvName());
            a.setArpSrvPathChoice(ncb.getArpSrvPathChoiceSelection()[0]);
            // Only the fields of the chosen path are kept; the other path's fields are cleared so
            // no stale values remain.
            if (choice.equals("RB_PVC")) {
                a.setPVCName(ncb.getArpPVCName());
                a.setIPAddr("");
                a.setNSAP("");
            } else {
                a.setPVCName("");
                a.setIPAddr(ncb.getArpIPAddr());
                a.setNSAP(ncb.getArpNSAP());
            }

            if (x == -1) {
                as.addElement(a);
                table.addRow(new String[]{ncb.getArpSrvName()});
                // The new row is the last one, so size minus one selects it.
                ncb.setArpServersSelection(new int[]{table.getSize() - 1});
            } else {
                // The table row at x is assumed to match the list entry at x; only its first
                // column title is renamed.
                ItemDescriptor[] r = (ItemDescriptor[]) table.getRow(x);
                r[0].setTitle(ncb.getArpSrvName());
                table.setRow(r, x);
            }


        } else if (command.equalsIgnoreCase("CANCEL")) {

        }

        //refresh the arp server table on the wizard page
        UserTaskManager u = ncb.getWAtmUtm();
        // The refresh runs for every command that does not throw, including CANCEL, but is skipped
        // when validation rejects the input.
        u.refreshElement("P_ATMWIZARP.TA_ARPSERVERS");

        // Log exiting method
        Logfile.exiting(CLASS, METHOD);
    }
}
