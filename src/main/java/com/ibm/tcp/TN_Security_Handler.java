/*
 * Handles the buttons of the Security step for a TN3270 port. Each event takes the command text
 * after its last dot and reloads the TN3270 and config beans from the task manager's shared data
 * objects. On COMPLETE, if another port in the port table is a secure port and the key ring
 * location or ring name differs from the last recorded one, it asks for confirmation and throws
 * IllegalUserDataException unless the answer is yes. It then records the chosen location and name
 * as the new baseline. B_CIPHERS and B_ADVANCED open child panels: the bean first stores each
 * child's task manager and copies of the settings that child edits.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class TN_Security_Handler
implements TaskActionListener {
    
    /**
     * DESCRIPTION
     * 
     * This class provides the functionality for the "Security" step 
     * of the configuration of TN3270 Manage ports task.
     *
     */
    
    private static final String cvCopyRight = 
        "\nLicensed Materials - Property of Acme Systems\n" + 
        "5694-A01  (C) Copyright Acme Systems 2001, 2006\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the Acme Systems.\n";
    /**
     * Class tag passed to every Logfile entering, exiting and warning call.
     */
    private static final String CLASS = "TN3270: TN_Security_Handler";
    
    /**
     * Both bean fields are reassigned at the start of every event, so they always hold the beans
     * of the task manager that raised the latest event.
     */
    private Tn3270Bean    tnb;
    private ConfigDataBean cdb;   
    
    public void actionPerformed(final TaskActionEvent evt) {
        final String METHOD = "actionPerformed";
        String command;

        UserTaskManager utm;
        utm = (UserTaskManager) evt.getSource();
        command = evt.getActionCommand();
        // A command such as "TN_Security.COMPLETE" becomes "COMPLETE", and a command with no dot
        // is used as it is.
        int index = command.lastIndexOf(".");
        if (index != -1) 
            command = command.substring(index + 1);
        //get the ConfigDataBean
        Logfile.entering(CLASS, METHOD, command);
        Object[] dataBeans = utm.getDataObjects();
        // The TcpipMain index constants pick each bean out of the same data array that is handed
        // on to the child panels below, so every panel works on the same bean objects.
        tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
        cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
        if (command.equals("COMPLETE")) {
            //if there is at least one other secure port 
            //and key ring location changes, 
            //ask the user for confirmation
            Tn3270Data tnData = tnb.getTn3270Data();
            DataTable portInfoTable = tnData.getPortInfo();
            boolean foundSecurePort = false;
            // The row of the port being edited is skipped, so only other ports can make a key ring
            // change need confirmation.
            int portTableIndex = tnb.getPortsTableIndex();
            // Column 0 of each port row holds the port kind, and the loop stops at the first other
            // row whose kind is "SECUREPORT".
            for (int i = 0; i < portInfoTable.getSize(); i++)
                if ((i != portTableIndex) && 
                    (((String)portInfoTable.getCell(0, i)).equals("SECUREPORT"))) {
                    foundSecurePort = true;
                    break;
                }
            // The radio selections are kept as arrays, and only element 0 is read here and later
            // compared with the previous selection.
            String newKeyRingLocation = tnb.getKeyRingLocationSelection()[0];
            if (foundSecurePort == true) {
                String currentKeyRing = tnb.getPrevKeyRingLocationSelection()[0];
                String currentName = tnb.getPrevRingName();
                boolean foundError = false;
                // A change of location, such as "RB_RACF" to "RB_HFS", always needs confirmation,
                // whatever the ring names are.
                if (!newKeyRingLocation.equals(currentKeyRing))
                    foundError = true;
                else if (newKeyRingLocation.equals("RB_RACF")) {
                    // With the same location, only a different ring name for that location needs
                    // confirmation. A location other than RACF or HFS with no change never does.
                    if (!currentName.equals(tnb.getRacfName()))
                        foundError = true;
                    else {
                        tnb.setPrevKeyRingLocationSelection(new String[]{newKeyRingLocation});
                        tnb.setPrevRingName(tnb.getRacfName());
                    }
                } else if (newKeyRingLocation.equals("RB_HFS")) {
                    if (!currentName.equals(tnb.getHfsName()))
                        foundError = true;
                    else {
                        tnb.setPrevKeyRingLocationSelection(new String[]{newKeyRingLocation});
                        tnb.setPrevRingName(tnb.getHfsName());
                    }
                }
                if (foundError) {
                    DetailMessage infoMsg;
                    // The yes/no prompt for message ACY00028 does not return the answer. It is
                    // read afterwards from the config bean's message result.
                    infoMsg = new DetailMessage(utm,
                                                dataBeans,
                                                "ACY00028",
                                                null,
                                                NLS.getString("INFORMATION"),
                                                new int[]{DetailMessage.XPL},
                                                4,
                                                DetailMessage.YES_NO_OPT,
                                                null);
                    infoMsg.invoke();
                
                    // Any answer other than yes throws at once, so the baseline update below and
                    // the exit log are skipped.
                    if (cdb.getMsgResult() != DetailMessage.YES_RESULT)
                        throw new IllegalUserDataException();
                }
            }
            // This is reached when no other secure port exists, when nothing changed, or when the
            // user said yes. Its result is the baseline for the next COMPLETE. For a location
            // other than RACF or HFS, the previous ring name is left as it was.
            tnb.setPrevKeyRingLocationSelection(new String[]{newKeyRingLocation});
            if (newKeyRingLocation.equals("RB_RACF"))
                tnb.setPrevRingName(tnb.getRacfName());
            else if (newKeyRingLocation.equals("RB_HFS"))
                tnb.setPrevRingName(tnb.getHfsName());                
        } else if (command.equals("CANCEL")) {
            // We don't need to do anything here
        } else if (command.equals("B_CIPHERS")) {
            UserTaskManager newUtm = null;
            try {
                // The ciphers panel is created as a child of this task manager and shares the same
                // data beans.
                newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_Ciphers", dataBeans, null, utm);
            } catch (TaskManagerException tme) {
                //new UTM creation failed.
                tme.printStackTrace();
            }
            // A single handler instance receives both the cancel and the commit events of the
            // child panel.
            TN_Ciphers_Handler ph = new TN_Ciphers_Handler();
            newUtm.addCancelListener(ph);
            newUtm.addCommitListener(ph);
            tnb.setTnCiphersUtm(newUtm);
            //save these values so the user could undo the changes later
            //if they change their mind later
            tnb.setSavedCipherSelectSelection(tnb.getCipherSelectSelection());
            tnb.setSavedCipherExportSelection(tnb.getCipherExportSelection());
            // When export ciphers are chosen ("RB_YES"), the five stronger cipher check boxes are
            // disabled before the panel opens.
            if (tnb.getCipherExportSelection()[0].equals("RB_YES")) {
                //if export cipher selection rb is selected, 
                //the stronger ciphers are not selectable.
                newUtm.setEnabled("CH_3DES_SHA", false);
                newUtm.setEnabled("CH_AES256_SHA", false);
                newUtm.setEnabled("CH_AES128_SHA", false);
                newUtm.setEnabled("CH_RC4_SHA", false);
                newUtm.setEnabled("CH_RC4_MD5", false);					 
            } 
            // The cipher group is refreshed after the enable changes so that it shows the new
            // state.
            newUtm.refreshElement("BG_CIPHERSELECT");
            try {
            	// Failures while the child panel runs are only printed, so control returns here
            	// and the exit is still logged.
            	newUtm.invoke();
            } catch (Throwable e){
            	e.printStackTrace();
            }
        } else if (command.equals("B_ADVANCED")) {
            UserTaskManager newUtm = null;
            try {
                newUtm = new UserTaskManager("com.ibm.tcp.TN3270", "TN_Security_Advanced", dataBeans, null, utm);
            } catch (TaskManagerException tme) {
                //Error handling, new UTM creation failed.
                tme.printStackTrace();
            }
            // The RACF ID box is enabled only when certificate authentication is on. Express logon
            // also needs RACF ID: cert auth off disables both, cert auth on with RACF ID off
            // enables only RACF ID, and both on enables both.
            if (tnb.isEnableCertAuth()) {
                newUtm.setEnabled("CH_RACFID", true);
                if (tnb.isRacfId()) {
                    newUtm.setEnabled("CH_EXPRESSLOGON", true);
                } else
                    newUtm.setEnabled("CH_EXPRESSLOGON", false);
            } else {
                newUtm.setEnabled("CH_RACFID", false);
                newUtm.setEnabled("CH_EXPRESSLOGON", false);
            }
            TN_Security_Advanced_Handler ph = new TN_Security_Advanced_Handler();
            newUtm.addCancelListener(ph);
            newUtm.addCommitListener(ph);
            
            tnb.setTnSecurityAdvancedUtm(newUtm);
            //save these values so the user could undo the changes later
            //if they change their mind later
            tnb.setSavedEnableCertAuth(tnb.isEnableCertAuth());
            tnb.setSavedRacfId(tnb.isRacfId());
            try {
                newUtm.invoke();
            } catch (Throwable e){
                e.printStackTrace();
            }
        
        }
        Logfile.exiting(CLASS, METHOD);
    } // actionPerformed
}
