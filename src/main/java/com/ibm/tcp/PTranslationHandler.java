/*
 * Handles the buttons of the dialog that adds or edits an address translation entry. On COMPLETE
 * it first validates the translation IP address, but only for the W_ATM device type. It then
 * either appends a new Translation to the NetworkConnectionsBean's temporary vector and
 * translations table, or updates the entry at the bean's translation index in both. For every
 * command it clears the navigation bean's from-device-page flag and refreshes the parent page's
 * translations table, whose element path depends on that page's data group.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

public class PTranslationHandler implements TaskActionListener {
    private final static String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Example Vendor.\n";

    private final static String CLASS   = "TCPIP: PTranslationHandler";

    private NavigationBean         nb;
    private NetworkConnectionsBean ncb;

    public void actionPerformed (TaskActionEvent event) {
        final String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager) event.getSource ();
        String command = event.getActionCommand ();
        Logfile.entering (CLASS, METHOD, command);
        // The log entry above uses the full command; matching below uses only the text after the
        // last dot.
        int index = command.lastIndexOf(".");

        if (index != -1) {
            command = command.substring(index+1);
        }

        Object[] dataBeans = utm.getDataObjects ();
        nb = (NavigationBean) dataBeans[TcpipMain.NAVIGB];
        ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];
        Vector translations = ncb.getTempTranslations();
        // An index of -1 means a new entry; any other value indexes both the translations vector
        // and the translations table rows, which must stay in the same order.
        int translationIndex = ncb.getTranslationIndex();
        String name = ncb.getAddDevice();

        // Cleared for COMPLETE, CANCEL and any other command alike.
        nb.setFromDevicePage (false);

        if (command.equalsIgnoreCase ("COMPLETE")) {
            int len = 0;

            // Only W_ATM has its address checked; other device types go straight to storing the
            // entry.
            if (name.equals("W_ATM")) {
                len = 40;
                String    transIPAddr = ncb.getTransIPAddr ();
                IPv4AddressFormatter iaf = new IPv4AddressFormatter ();

                try {
                    iaf.parse (transIPAddr);
                } catch (IllegalUserDataException iude) {
                    // On a bad address the field is flagged, the error dialog is shown, and the
                    // throw aborts the action before the vector, table or parent page are touched.
                    utm.setValid("TF_IPADDR", false);
                    TaskMessage errMsg = new TaskMessage(utm,
                                                         NLS.getString("InvalidIpV4Address"),
                                                         NLS.getString("ERROR"),
                                                         1,
                                                         null, null);
                    errMsg.invoke();
                    throw new IllegalUserDataException();
                }
            }
            else if (name.equals("P_HYPERCHANNEL") || name.equals("P_LCSOSA")) {
                len = 12;
            }

            DataDbTable     ttable = ncb.getTranslationsTable();
            Translation    t = new Translation();
            if (translationIndex != -1) {
                // When editing, the existing Translation is changed in place, so the vector needs
                // no reinsertion.
                t = (Translation) translations.elementAt (translationIndex);
            }

            t.setIPAddress(ncb.getTransIPAddr());
            t.setPhysAddress(ncb.getTransPhysAddr());
            t.setProtocol(ncb.getTransProtocol());

            if (translationIndex == -1) { // we're adding a Translation, not editing one
                translations.addElement (t);

                // The row shows only IP and physical address; the protocol is kept only in the
                // Translation object.
                ttable.addRow (new String[] {ncb.getTransIPAddr(), ncb.getTransPhysAddr()});
                // Selects the row just appended: a table that had 3 rows now has 4, so index 3 is
                // selected.
                ncb.setTranslationsSelection (new int[] {ttable.getSize()-1});
            }
            else {
                // modify the table entry
                ItemDescriptor[] r = (ItemDescriptor[]) ttable.getRow (translationIndex);

                r[0].setTitle (ncb.getTransIPAddr());
                r[1].setTitle (ncb.getTransPhysAddr());
            }

        }
        else if (command.equalsIgnoreCase ("CANCEL")) {
        }

        UserTaskManager parent = ncb.getPTranslationParentUtm();
        String p="";

        // With a parent in the PS_ATMSVCLINK group the refreshed path becomes
        // "P_ATMSVCTRANSLATIONS.TA_TRANSLATIONS"; otherwise it is plain "TA_TRANSLATIONS".
        if (parent.m_dataGroup.equals("PS_ATMSVCLINK")) {
            p = "P_ATMSVCTRANSLATIONS.";
        }
        parent.refreshElement (p+"TA_TRANSLATIONS");
        Logfile.exiting (CLASS, METHOD);
    }
}
