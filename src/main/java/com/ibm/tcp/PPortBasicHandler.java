package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Event handler for the 'Add Port Reservation' dialog, and the 'Edit Port Reservation' dialog(s)
 */
public class PPortBasicHandler implements TaskActionListener
{

    //constants
    private static final String CLASS = "TCPIP: PPortBasicHandler"; //for logging

    private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";

    private BasicSettingsBean bsb; //the data group (i.e., data bean)
    private PortReservationBean prb;
    private FtpBean ftpb;

    /**
     * As required by the TaskActionListener interface, this method is called whenever an event occurs in the
     * corresponding Port Reservation Basics dialog (either 'Add Port Reservation' or one of the 'Edit Port Reservation's.
     *
     * @param  event  this event object is available to get the UserTaskManager that is associated with the
     *                user task, among other things
     */
    public void actionPerformed(TaskActionEvent event)
    {

        String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        //fully qualified action names must have prefixes stripped
        int index = command.lastIndexOf(".");

        if (index != -1)
        {
            command = command.substring(index + 1);
        }

        //extract the DataGroup objects associated with the dialog:
        Object[] dataBeans = utm.getDataObjects(); //the DataGroup objects...

        // The bean positions in the data object array are fixed by the dialog definition; index 2
        // holds basic settings, 3 the port reservation and 7 the FTP data, and the same positions
        // are read in PPortsHandler.
        bsb = (BasicSettingsBean)dataBeans[TcpipMain.BASSETB];
        prb = (PortReservationBean)dataBeans[TcpipMain.PORTRESB];
        ftpb = (FtpBean)dataBeans[TcpipMain.FTPB];

        if (command.equalsIgnoreCase("B_ADVANCED"))
        {

            UserTaskManager newUtm = null;

            try
            {
                // If construction fails the exception is only printed, newUtm stays null and the
                // listener calls below throw a NullPointerException.
                newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_PORT_ADVANCED", dataBeans, null, utm);
            }
            catch (TaskManagerException t)
            {
                t.printStackTrace();
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }

            PPortAdvancedHandler ppah = new PPortAdvancedHandler();

            newUtm.addCommitListener(ppah);
            newUtm.addCancelListener(ppah);

            try
            {
                // Stores the dialog fields into the reservation bean so that jobname and port are
                // current before the FTP check; on invalid input the advanced dialog is never
                // shown.
                utm.storeContainer("TF_JOBNAME");
            }
            catch (IllegalUserDataException iude)
            {
                return;
            }

            String jobName = prb.getResJobname();
            String portNumber = prb.getPortNum();

            boolean ftpServerReservation = false;

            if (ftpb != null)
            {

                //we need to check if a port/jobname combination has a corresponding entry in
                //the FTP server table.
                //if it does - don't allow changes to that entry
                FtpServerData ftpsData = ftpb.getFtpServerData();

                DataTable ftpTable = ftpsData.getServerInfo();

                // A jobname of "*" marks the FTP data port, which the FTP server table lists one
                // above the reserved port, so port 20 is compared as 21; parseInt throws if the
                // port field is not numeric.
                if (jobName.equals("*"))
                {
                    //if we choose FTPDATAPORT, then increase the portNumber by 1
                    //so that the check will work below

                    portNumber = Integer.toString((Integer.parseInt(portNumber)) + 1);
                }

                for (int i = 0; i < ftpTable.getSize(); i++)
                {

                    String ftpServerPort = (String)ftpTable.getCell(76, i);
                    String ftpServerJobName = (String)ftpTable.getCell(78, i);

                    // Server table jobnames shorter than eight characters get a "1" appended to
                    // match the reservation jobname, so "FTPD" is compared as "FTPD1"; for the
                    // data port the jobname is ignored altogether.
                    if ((ftpServerJobName.length() < 8) && (!(jobName.equals("*"))))
                    {

                        //need to add a 1 to compare with the differentiated jobnames that appear here
                        ftpServerJobName = ftpServerJobName + "1";
                    }

                    if ((ftpServerPort.equals(portNumber)) &&
                        ((ftpServerJobName.equals(jobName)) || (jobName.equals("*"))))
                    {

                        ftpServerReservation = true;
                    }
                }
            }

            // The AUTHPORT range reservation allows no advanced options, so every control is
            // disabled and the caption explains why.
            if (jobName.equalsIgnoreCase("AUTHPORT") &&
                ((prb.getResTypeSelection()[0]).equals("RB_RANGE")))
            {

                //in the advanced dialog, no options are editable and the text says so

                newUtm.setEnabled("CH_NOAUTOLOG", false);
                newUtm.setEnabled("CH_BIND", false);
                newUtm.setEnabled("L_IPADDR", false);
                newUtm.setEnabled("TF_IPADDR", false);
                newUtm.setEnabled("CH_SAF", false);
                newUtm.setEnabled("L_RESNAME", false);
                newUtm.setEnabled("TF_RESNAME", false);
                newUtm.setEnabled("CH_SHAREPORT", false);
                newUtm.setEnabled("CH_NODELAYACKS", false);

                newUtm.setCaptionText("L_OPTIONS", NLS.getString("NO_OPTS_AUTHPORT"));
            }
            else if (ftpServerReservation)
            {
                //in the advanced dialog, shareport will be locked

                newUtm.setEnabled("CH_NOAUTOLOG", true);
                newUtm.setEnabled("CH_BIND", true);

                newUtm.setEnabled("CH_SAF", true);

                //even though it's tcp, you cannot set this when it's an FTP thing
                newUtm.setEnabled("CH_SHAREPORT", false);

                newUtm.setEnabled("CH_NODELAYACKS", true);
            }
            else
            {

                // INTCLIEN reservations never allow NOAUTOLOG or SAF, whatever else is set.
                boolean intclien = jobName.equalsIgnoreCase("INTCLIEN");

                newUtm.setEnabled("CH_NOAUTOLOG", !intclien);

                //we only want to allow BIND specification if it's a single port
                boolean single = (prb.getResTypeSelection()[0]).equals("RB_SINGLE");

                newUtm.setEnabled("CH_BIND", single);

                boolean bind = prb.isBind();

                // The address field is only usable when BIND is both allowed (single port) and
                // currently checked; the state is taken once when the dialog opens.
                newUtm.setEnabled("L_IPADDR", single && bind);
                newUtm.setEnabled("TF_IPADDR", single && bind);

                newUtm.setEnabled("CH_SAF", !intclien);

                boolean saf = prb.isSaf();

                newUtm.setEnabled("L_RESNAME", !intclien && saf);
                newUtm.setEnabled("TF_RESNAME", !intclien && saf);

                boolean tcp = (prb.getResProtocolSelection()[0]).equals("RB_TCP");

                newUtm.setEnabled("CH_SHAREPORT", single && tcp && !intclien); //only for a single tcp port not reserved for INTCLIEN

                newUtm.setEnabled("CH_NODELAYACKS", tcp); //only if tcp
            }

            try
            {
                newUtm.invoke();
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equals("COMPLETE"))
        {
            //button on second-level dialog ("Add Port Reservation" or
            //one of the "Edit Port Reservation..."

            // *******************
            // Step One:  Validity
            // *******************

            try
            {
                // Field values must be stored into the bean before any check below reads them; an
                // invalid field ends the handler without logging the exit.
                utm.storeContainer("TF_JOBNAME");
            }
            catch (IllegalUserDataException iude)
            {
                //invalid field data
                return;
            }

            if ((prb.getResTypeSelection()[0]).equals("RB_RANGE"))
            {

                // Only ranges are compared; parseInt throws NumberFormatException if either bound
                // is not numeric, and equal bounds are accepted.
                if (Integer.parseInt(prb.getPortMin()) > Integer.parseInt(prb.getPortMax()))
                {

                    utm.setValid("TF_PORTMIN", false);

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_MIN_MAX"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    // Throwing IllegalUserDataException after showing the message keeps the dialog
                    // open instead of committing it.
                    throw new IllegalUserDataException();
                }
            }

            // In order to find conflicts with the existing list of reservations
            // (or itself, if it is just being edited), we have to find its index
            // so that we may exclude the same index when looking for conflicts.
            // If it is added, this index will be -1
            int rindex = bsb.getReservationIndex();

            //the parent dialog determines the maximum comment length
            UserTaskManager parentUtm = prb.getPortBasicParentUtm();
            // The parent data group name decides both the comment limit and whether INTCLIEN or
            // AUTHPORT may be typed in.
            String parent = parentUtm.m_dataGroup; //name of the parent dialog's data group

            //a new INTCLIEN reservation cannot be entered from the port reservations list
            if ((prb.getResJobname()).equalsIgnoreCase("INTCLIEN"))
            {
                // A new INTCLIEN entry is refused only when the jobname field is editable, which
                // allows editing an existing one whose jobname is locked.
                if (parent.endsWith("PS_BASICS") && utm.isEnabled("TF_JOBNAME"))
                {
                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_JOBNAME_TELNET"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

                //if the jobname is INTCLIEN, assert that the protocol is TCP
                if ((prb.getResProtocolSelection()[0]).equalsIgnoreCase("RB_UDP"))
                {
                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_JOBNAME_TELNET_UDP"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

            }

            if ((prb.getResJobname()).equalsIgnoreCase("AUTHPORT"))
            {
                //if the jobname is AUTHPORT and the protocol is UDP, assert

                if ((prb.getResProtocolSelection()[0]).equalsIgnoreCase("RB_UDP"))
                {
                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_JOBNAME_AUTHPORT_UDP"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

                if (parent.endsWith("PS_BASICS") && utm.isEnabled("TF_JOBNAME"))
                {
                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_JOBNAME_AUTHPORT"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }
            }

            if (parent.endsWith("PS_BASICS"))
            {
                // From the port list the comment may hold at most 40 characters; from any other
                // parent dialog the limit is 130.
                if (prb.getResComment().length() > 40)
                {
                    utm.setValid("TF_COMMENT", false);

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_COMMENT_LENGTH_40"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

            }
            else
            {
                if (prb.getResComment().length() > 130)
                {
                    utm.setValid("TF_COMMENT", false);

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_COMMENT_LENGTH_130"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }
            }

            PortReservationTable prt = bsb.getPortResTable();
            // The returned table is not used here; the result is discarded.
            bsb.getPortsTable();
            PortReservation r = prb.getReservation();

            // The return code selects one error message below; any value other than 1 to 9 means
            // no conflict and the entry is saved.
            int rc = prt.getConflict(r, rindex);

            switch (rc)
            {

                case PortReservationTable.CC_OVERLAP_PORT:
                {

                    utm.setValid("TF_PORTNUM", false);

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_CONFLICT_OVERLAP_PORT"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

                case PortReservationTable.CC_OVERLAP_RANGE:
                {

                    utm.setValid("TF_PORTMIN", false);

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_CONFLICT_OVERLAP_RANGE"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

                case PortReservationTable.CC_UDP:
                {

                    utm.setValid("TF_PORTNUM", false);

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_CONFLICT_UDP"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

                case PortReservationTable.CC_DUPLICATE:
                {

                    utm.setValid("TF_JOBNAME", false);

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_CONFLICT_DUPLICATE"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

                case PortReservationTable.CC_RESERVED:
                {

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_CONFLICT_RESERVED"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

                case PortReservationTable.CC_CANNOT_RESERVE:
                {

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_CONFLICT_CANNOT_RESERVE"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

                case PortReservationTable.CC_SAME_BIND:
                {

                    String[] params = new String[] { prb.getBindIpAddr() };

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_CONFLICT_SAME_BIND", params), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

                // Case 8 shows its own message and then deliberately falls through to case 9, so
                // the user sees two errors and the dialog still stays open.
                case PortReservationTable.CC_TN_NO_BIND:
                {

                    String msg;

                    //this is going to display 2 errors: this one, and then
                    //the shareport error below

                    if ((prb.getResJobname()).equalsIgnoreCase("INTCLIEN"))
                    {
                        msg = "PORT_CONFLICT_TN_NO_BIND1";
                    }
                    else
                    {
                        msg = "PORT_CONFLICT_TN_NO_BIND";
                    }

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString(msg), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();
                }
                //falls through

                case PortReservationTable.CC_TN_SHAREPORT:
                {

                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_CONFLICT_TN_SHAREPORT"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();

                    throw new IllegalUserDataException();
                }

                default:
                { //no conflict
                    //if rindex = -1, it's new, otherwise it's an existing entry that
                    //needs replacement...

                    if (rindex == -1)
                    {
                        // New entries are appended; edited ones replace the row at rindex.
                        prt.addPortReservation(r);
                    }
                    else
                    {
                        prt.updatePortReservation(rindex, r);
                    }

                    bsb.setPortResTable(prt);

                    //select the row of the new or edited reservation
                    bsb.setPortsSelection(new int[] { this.getNewPortIndex(r) });

                    UserTaskManager u = bsb.getPsBasicsUtm();
                    u.refreshElement("P_PORTS.TA_PORTS");

                    //break out of the entire method now...
                    Logfile.exiting(CLASS, METHOD);
                    // Returns here so the success path logs its own exit, as every case above it
                    // ends by throwing.
                    return;
                }

            } // switch
        }
        else if (command.equals("CANCEL"))
        {
            //nothing to be done
        }

        Logfile.exiting(CLASS, METHOD);
    }

    /**
     * private method to return the new index after adding a table entry
     *
     */
    private int getNewPortIndex(PortReservation r)
    {

        int index = -1;

        String p = Integer.toString(r.getNum());

        String j = r.getJobname();

        if (!r.isSingle())
        {
            // Range rows are shown as "min - max", for example "1000 - 1010", so the search text
            // is built the same way.
            p = Integer.toString(r.getMin()) + " - " + Integer.toString(r.getMax());
        }

        DataDbTable t = bsb.getPortsTable();

        for (int i = 0; i < t.getSize(); i++)
        {

            String px = (String)t.getCellValue(0, i);
            String jx = (String)t.getCellValue(2, i);

            Logfile.info("p = " + px + "    edited port = " + p);
            Logfile.info("j = " + jx + "    edited jobname = " + j);

            if ((px.equals(p)) && (jx.equals(j)))
            {
                index = i;
                break;
            }
        }

        return index;
    }
}
