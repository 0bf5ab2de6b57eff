package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Event handler for the 'TCP/IP Port Reservations' dialog.
 */
public class PPortsHandler implements TaskActionListener
{

    private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";

    private static final String CLASS = "TCPIP: PPortsHandler";

    private UserTaskManager utm;
    private Object[] dataBeans; //the data group (i.e., data bean)
    private BasicSettingsBean bsb;
    private PortReservationBean prb;
    private FtpBean ftpb;

    /**
     * As required by the TaskActionListener interface, this method is called whenever
     * an event occurs in the corresponding "TCP/IP Port Reservations" dialog.
     *
     * @param  event  this event object is available to get the UserTaskManager that is associated with the
     *                user task, among other things
     */
    public void actionPerformed(TaskActionEvent event)
    {

        String METHOD = "actionPerformed";

        utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        //fully qualified action names must have prefixes stripped
        int index = command.lastIndexOf(".");

        if (index != -1)
        {
            command = command.substring(index + 1);
        }

        //extract the DataGroup objects associated with the dialog:
        dataBeans = utm.getDataObjects(); //the DataGroup objects...

        // Same fixed bean positions as in PPortBasicHandler: 2 basic settings, 3 port reservation,
        // 7 FTP data.
        bsb = (BasicSettingsBean)dataBeans[TcpipMain.BASSETB];
        prb = (PortReservationBean)dataBeans[TcpipMain.PORTRESB];
        ftpb = (FtpBean)dataBeans[TcpipMain.FTPB];

        if (command.equalsIgnoreCase("B_ADD"))
        {
            //indicate bean was added and not edited (otherwise the last index
            //that was edited is retained)
            bsb.setReservationIndex(-1);

            UserTaskManager newUtm = null;

            try
            {
                // On failure the exception is only printed and newUtm stays null, so the listener
                // calls below throw.
                newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_PORT_BASIC", dataBeans, null, utm);
            }
            catch (TaskManagerException t)
            {
                t.printStackTrace();
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }

            PPortBasicHandler ppbh = new PPortBasicHandler();

            newUtm.addCommitListener(ppbh);
            newUtm.addCancelListener(ppbh);

            // A fresh reservation is set before opening so the dialog shows defaults rather than
            // the last edited entry.
            prb.setReservation(new PortReservation()); //init default when adding
            // The parent manager is recorded so the basic dialog can pick its comment limit and
            // jobname rules from it.
            prb.setPortBasicParentUtm(utm);
            prb.setPortBasicUtm(newUtm);

            try
            {
                newUtm.invoke();
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equalsIgnoreCase("B_EDIT"))
        {
            //edit the selected entry in the table
            int[] selected = bsb.getPortsSelection();

            // Edit and remove act only when exactly one row is selected; zero or several rows do
            // nothing.
            if (selected.length == 1)
            {
                doEditReservation(selected[0]);
            }
        }
        else if (command.equalsIgnoreCase("B_REMOVE"))
        {
            PortReservationTable table = bsb.getPortResTable();
            DataDbTable ptable = bsb.getPortsTable();
            int[] selected = bsb.getPortsSelection();

            //verify selection
            if (selected.length == 1)
            {
                int x = selected[0];

                String s = (String)ptable.getCellValue(0, x);

                Logfile.info(CLASS, METHOD, "removing reservation " + x + ", " + s);

                //REMOVE RESERVATION
                PortReservation r = table.getPortReservation(x);

                String jobName = r.getJobname();
                String portNumber = Integer.toString(r.getNum());

                //check whether this reservation belongs to the FTP server,
                //i.e., has an entry in the FTP Server Data table
                FtpServerData ftpsData = ftpb.getFtpServerData();

                DataTable ftpTable = ftpsData.getServerInfo();

                boolean ftpServerReservation = false;
                boolean dataPort = false;

                // AUTHPORT reservations always count as FTP server reservations and cannot be
                // removed here.
                if (jobName.equals("AUTHPORT"))
                {
                    ftpServerReservation = true;
                }
                else if (jobName.equals("*"))
                {

                    // The data port, jobname "*", is listed one above in the FTP table, so port 20
                    // is checked as 21, ignoring the jobname.
                    portNumber = Integer.toString((Integer.parseInt(portNumber)) + 1);

                    dataPort = true; //compare w/o regard to jobname
                }

                for (int i = 0; i < ftpTable.getSize(); i++)
                {

                    String ftpServerPort = (String)ftpTable.getCell(76, i);
                    String ftpServerJobName = (String)ftpTable.getCell(78, i);

                    // Short server jobnames get a "1" appended to match reservation jobnames, so
                    // "FTPD" matches "FTPD1".
                    if ((ftpServerJobName.length() < 8) && (!(jobName.equals("*"))))
                    {

                        //need to add a 1 to compare with the differentiated jobnames that appear here
                        ftpServerJobName = ftpServerJobName + "1";
                    }

                    //dataPort jobname is a *
                    if ((ftpServerPort.equals(portNumber)) && ((dataPort) || (ftpServerJobName.equals(jobName))))
                    {
                        ftpServerReservation = true;
                    }
                }

                // TN3270 ports are checked before the FTP case, so such a row gets the Telnet
                // message even if it also matches FTP.
                if (table.isATn3270Port(x))
                {
                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_REMOVE_TELNET"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();
                }
                else if (ftpServerReservation)
                {
                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("PORT_REMOVE_FTP"), //error message ID
                    NLS.getString("ERROR"), 1, //style

                    null, null);

                    errMsg.invoke();
                }
                else
                {

                    // The prompt must come before deletion while row x still exists; answering no
                    // removes the row without propagating.
                    if (table.isLastShareport(x))
                    {
                        TaskMessage infoMsg = new TaskMessage(utm, NLS.getString("PROPAGATE_SHAREPORT"),
                                                              NLS.getString("INFORMATION"), 4, IpTools.YES_NO_OPT, null);

                        if (infoMsg.invoke() == IpTools.YES_RESULT)
                        {
                            table.propagateShareport(x);
                        }
                    }

                    table.deletePortReservation(x);

                    //default table to previous row in table
                    if (table.getSize() == 0)
                    {
                        //now we select no rows
                        table.setSelection(-1);

                        bsb.setPortsSelection(new int[]{});
                    }
                    else if (x == table.getSize())
                    {
                        table.setSelection(x - 1);

                        bsb.setPortsSelection(new int[]{x - 1});
                    }
                    else
                    {
                        table.setSelection(x);

                        bsb.setPortsSelection(new int[]{x});
                    }

                    bsb.setPortResTable(table);

                    UserTaskManager u = bsb.getPsBasicsUtm();
                    u.refreshElement("P_PORTS.TA_PORTS");
                }
            }
        }

        Logfile.exiting(CLASS, METHOD);
    }

    private void doEditReservation(int x)
    {

        String METHOD = "doEditReservation";

        //if editing, retain the index of the selected reservation
        //so that the edits, and table re-population, work
        bsb.setReservationIndex(x); //value of '-1' indicates new item

        //different than add -
        //still want to select the row when edit'd
        bsb.setPortsSelection(new int[]{x});

        PortReservationTable table = bsb.getPortResTable();

        DataDbTable ptable = bsb.getPortsTable();

        PortReservation pr = table.getPortReservation(x);

        String jobName = pr.getJobname();
        String portNumber = Integer.toString(pr.getNum());

        //AUTHPORT, INTCLIEN and FTP server reservations get their
        //port, protocol and jobname fields locked
        boolean intclien = (pr.getJobname()).equalsIgnoreCase("INTCLIEN");

        //check whether this reservation belongs to the FTP server,
        //i.e., has an entry in the FTP Server Data table
        FtpServerData ftpsData = ftpb.getFtpServerData();

        DataTable ftpTable = ftpsData.getServerInfo();

        boolean ftpServerReservation = false;
        boolean dataPort = false; //assume no

        // Unlike remove, the AUTHPORT test here ignores case.
        if (jobName.equalsIgnoreCase("AUTHPORT"))
        {
            ftpServerReservation = true;
        }
        else
        {

            if (jobName.equals("*"))
            {
                dataPort = true; //compare w/o regard to jobname
                portNumber = Integer.toString((Integer.parseInt(portNumber)) + 1);
            }

            for (int i = 0; i < ftpTable.getSize(); i++)
            {

                String ftpServerPort = (String)ftpTable.getCell(76, i);
                String ftpServerJobName = (String)ftpTable.getCell(78, i);

                if ((ftpServerJobName.length() < 8) && (!(jobName.equals("*"))))
                {

                    //need to add a 1 to compare with the differentiated jobnames that appear here
                    ftpServerJobName = ftpServerJobName + "1";
                }

                if ((ftpServerPort.equals(portNumber)) && ((dataPort) || (ftpServerJobName.equals(jobName))))
                {
                    ftpServerReservation = true;
                }
            }
        }

        //START EDIT RESERVATION
        String s = (String)ptable.getCellValue(0, x);

        Logfile.info("TCPIP: PPortsHandler", METHOD, "editing reservation " + x + ", port(s) " + s);

        UserTaskManager newUtm = null;

        try
        {
            newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_PORT_BASIC", dataBeans, null, utm);
        }
        catch (TaskManagerException t)
        {
            t.printStackTrace();
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }

        PPortBasicHandler ppbh = new PPortBasicHandler();

        newUtm.addCommitListener(ppbh);
        newUtm.addCancelListener(ppbh);

        prb.setPortBasicParentUtm(utm);
        prb.setPortBasicUtm(newUtm);

        prb.setReservation(pr);

        // Entries using a reserved jobname choice get no advanced dialog.
        if (prb.getResJobnameChoiceSelection()[0].equals("RB_RESERVED"))
        {
            newUtm.setEnabled("B_ADVANCED", false);
        }

        // INTCLIEN, AUTHPORT and FTP server entries keep their port, protocol and jobname locked;
        // with TF_JOBNAME disabled the basic dialog also skips its new-entry jobname checks.
        if ((intclien) || (ftpServerReservation))
        {

            newUtm.setEnabled("L_RESTYPE", false);
            newUtm.setEnabled("RB_SINGLE", false);
            newUtm.setEnabled("TF_PORTNUM", false);
            newUtm.setEnabled("RB_RANGE", false);
            newUtm.setEnabled("TF_PORTMIN", false);
            newUtm.setEnabled("TF_PORTMAX", false);
            newUtm.setEnabled("L_PROTOCOL", false);
            newUtm.setEnabled("RB_TCP", false);
            newUtm.setEnabled("RB_UDP", false);
            newUtm.setEnabled("L_JOBNAME", false);
            newUtm.setEnabled("RB_JOBNAME", false);
            newUtm.setEnabled("TF_JOBNAME", false);
            newUtm.setEnabled("RB_RESERVED", false);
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
}
