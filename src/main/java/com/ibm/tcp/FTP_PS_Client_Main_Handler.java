/*
 * Validates and saves the FTP client configuration being edited, or abandons the edit, when the
 * COMPLETE or CANCEL action arrives. On COMPLETE the handler takes the FtpBean and ConfigDataBean
 * from the task manager's data objects and reads the client row at the bean's clients-table index.
 * It first runs every check (keyring, duplicate member name, SOCKS file choice), and each failing
 * check shows a message and throws before any row cell is written. It then copies each panel
 * selection into fixed row columns, moves the pending SOCKS table into SOCKSInfo, stores the row
 * back, marks the configuration changed and updates and refreshes the one-line summary in the
 * clients list. On CANCEL it shows the cancel warning and drops the pending SOCKS table so those
 * edits are never copied into SOCKSInfo.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Response to COMPLETE and CANCEL actions on main client page
 */
public class FTP_PS_Client_Main_Handler implements TaskActionListener {

    private static final String cvCopyRight =
            "\nLicensed Materials - Property of Example Vendor\n" +
            "5694-A01  (C) Copyright Example Vendor 2001, 2006\n" +
            "All Rights Reserved\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with Example Vendor.\n";

    /**
     * Tag passed to Logfile.entering and Logfile.exiting so trace lines from this handler can be
     * told apart.
     */
    private static final String CLASS = "FTP: FTP_PS_Client_Main_Handler";
    /**
     * Reassigned from the task manager's data objects on every event, so it always refers to the
     * beans of the task that raised the current action.
     */
    private ConfigDataBean cdb;
    private FtpBean ftpb;

    /**
     * Reduces the action command to its last dot-separated part and branches on it; commands other
     * than COMPLETE and CANCEL only produce the entry and exit log lines.
     */
    public void actionPerformed(TaskActionEvent event) {

        // Row cells hold strings, not Boolean objects, so flags are stored as the text TRUE or
        // FALSE.
        String TRUE = "TRUE";
        String FALSE = "FALSE";

        final String METHOD = "actionPerformed";

        // The event source is cast to UserTaskManager; it is used to show messages, mark fields
        // invalid and switch tabs.
        UserTaskManager utm = (UserTaskManager)event.getSource();
        String command = event.getActionCommand();

        Logfile.entering(CLASS, METHOD, command);

        // get short command
        int index = command.lastIndexOf(".");
        // A command such as a.b.COMPLETE becomes COMPLETE; a command with no dot is kept whole.
        if (index != -1)
            command = command.substring(index + 1);

        // The data objects array is indexed by the TcpipMain constants, so the beans must sit at
        // the FTPB and CONFIGB positions.
        Object[] dataBeans = utm.getDataObjects();
        ftpb = (FtpBean)dataBeans[TcpipMain.FTPB];
        cdb = (ConfigDataBean)dataBeans[TcpipMain.CONFIGB];

        if (command.equals("COMPLETE")) {

            FtpClientData ftpcData = ftpb.getFtpClientData();
            DataTable clientInfo = ftpcData.getClientInfo();

            FtpServerData ftpsData = ftpb.getFtpServerData();
            DataTable serverInfo = ftpsData.getServerInfo();

            // x selects the client being edited; the same index is used to read the row, to commit
            // it with setRow and to replace the summary line in the clients table.
            int x = ftpb.getClientsTableIndex();
            Object[] row = clientInfo.getRow(x);

            // Validate that a keyring has been entered, if secure is
            // TLS and secure=YES
            if (ftpb.getClientSecure_YesNoSelection()[0].endsWith("RB_YES")
                && ftpb.getClientSecuritySelection()[0].endsWith("RB_TLS")
                && ftpb.getRacfName().equals("")
                && ftpb.getHfsName().equals("")) {

                // Switching to the General tab shows the user the page that holds the keyring
                // fields before the error message appears.
                utm.setSelected("FTP_Main_Client_General", true);
                TaskMessage errMsg = new TaskMessage(utm, NLS.getString("NO_KEYRING"), NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
                // Throwing here stops the handler before any row cell is written, so the stored
                // client row keeps its previous values.
                throw new IllegalUserDataException();
            }

            // The member name must not match another client's column 13, a server's column 28 or
            // 78, or a SOCKS entry's column 0; the first match shows DUPLICATE_MEMBER and stops
            // the save.
            String newConfig = ftpb.getClientConfigName();

            // For dup members
            for (int i=0; i<clientInfo.getSize(); i++) {

                // The edited client's own row is skipped, so saving it again under an unchanged
                // name is not reported as a duplicate.
                if (x != i) {

                    Object[] tempRow = clientInfo.getRow(i);

                    if (newConfig.equals((String)tempRow[13])) {
                        utm.setValid("FTP_Main_Client_General.TF_CONFIGFILE", false);
                        TaskMessage errMsg = new TaskMessage(utm, NLS.getString("DUPLICATE_MEMBER"), NLS.getString("ERROR"), 1, null, null);
                        errMsg.invoke();
                        throw new IllegalUserDataException();
                    }
                }
            }

            // Server rows are all checked with no index skipped, because a client can never share
            // a row with a server.
            for (int i=0; i<serverInfo.getSize(); i++) {

                Object[] tempRow = serverInfo.getRow(i);

                if (newConfig.equals((String)tempRow[28])
                    || newConfig.equals((String)tempRow[78])) {
                    utm.setValid("FTP_Main_Client_General.TF_CONFIGFILE", false);
                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("DUPLICATE_MEMBER"), NLS.getString("ERROR"), 1, null, null);
                    errMsg.invoke();
                    throw new IllegalUserDataException();
                }
            }

            // Check the SOCKS config files as well
            SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
            // The comparison uses the saved SOCKSInfo table, not the pending temporary table that
            // is copied in later.
            DataTable SOCKSInfo = SOCKSData.getSOCKSInfo();
            for (int i=0; i<SOCKSInfo.getSize(); i++) {

                Object[] tempRow = SOCKSInfo.getRow(i);

                if (newConfig.equals((String)tempRow[0])) {
                    utm.setValid("FTP_Main_Client_General.TF_CONFIGFILE", false);
                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("DUPLICATE_MEMBER"), NLS.getString("ERROR"), 1, null, null);
                    errMsg.invoke();
                    throw new IllegalUserDataException();
                }
            }

            // When the system SOCKS option is chosen, at least one file must be selected; this
            // check makes the later read of sel[0] safe.
            if (ftpb.getSocksConfigSelection()[0].endsWith("RB_USEMSYSSOCKS")) {

                if (ftpb.getSocksConfigFilesSelection().length == 0) {

                    utm.setSelected("FTP_Main_Client_Socks", true);
                    TaskMessage errMsg = new TaskMessage(utm, NLS.getString("SELECTSOCKS"), NLS.getString("ERROR"), 1, null, null);
                    errMsg.invoke();
                    throw new IllegalUserDataException();
                }
            }

            /* ************************************************************ */
            /* Basic - Security options                                     */
            /* ************************************************************ */

            boolean tls = false;
            // Both flags stay false unless secure is YES, and at most one can be true because the
            // same selection cannot end with both RB_TLS and RB_KERBEROS.
            boolean kerb = false;
            if (ftpb.getClientSecure_YesNoSelection()[0].endsWith("RB_YES")) {
                tls = ftpb.getClientSecuritySelection()[0].endsWith("RB_TLS");
                kerb = ftpb.getClientSecuritySelection()[0].endsWith("RB_KERBEROS");
            }
            // The bean writes the security cells from the two flags; column 55 of the stored row
            // is later read back as TLS or GSSAPI for the summary line.
            ftpb.setClientSecurityParms(row, tls, kerb);

            /* ************************************************************ */
            /* Basic - Data ports                                           */
            /* ************************************************************ */

            if (ftpb.getDataPortsSelection()[0].endsWith("RB_EPSV")) {

                // EPSV sets both 28 and 24 to TRUE, firewall-friendly sets only 28, and any other
                // choice clears both.
                row[28] = TRUE;
                row[24] = TRUE;
            }
            else if (ftpb.getDataPortsSelection()[0].endsWith("RB_FWFRIENDLY")) {

                row[28] = TRUE;
                row[24] = FALSE;
            }
            else {

                row[28] = FALSE;
                row[24] = FALSE;
            }

            /* ************************************************************ */
            /* Advanced - General options                                   */
            /* ************************************************************ */

            if (ftpb.getNetRcLevelSelection()[0].endsWith("RB_NO"))
                row[40] = "1";
            else
                row[40] = "2";

            if (ftpb.getClientErrCodesSelection()[0].endsWith("RB_TRUE"))
                row[11] = TRUE;
            else
                row[11] = FALSE;

            // Column 13 holds the member name, the same column the duplicate check reads for other
            // clients.
            row[13] = ftpb.getClientConfigName();

            /* ************************************************************ */
            /* Advanced - Restart options                                   */
            /* ************************************************************ */

            if (ftpb.getChkPtIntGroupSelection()[0].endsWith("RB_YES"))
                row[9] = ftpb.getClientChkPtInt();
            else
                row[9] = "0";

            // Restart-get is stored as its own flag; together with the checkpoint choice it
            // decides whether the prefix choice below is used.
            if (ftpb.getRestGetSelection()[0].endsWith("RB_YESRESTGET"))
                row[46] = TRUE;
            else
                row[46] = FALSE;

            if ( !ftpb.getChkPtIntGroupSelection()[0].endsWith("RB_YES")
                 && !ftpb.getRestGetSelection()[0].endsWith("RB_YESRESTGET") )
                row[8] = "HOME";   // be sure to clear if disabled and last chosen before
            else {

                // The prefix choice applies only when checkpointing or restart-get is on, for
                // example checkpoint YES with RB_USERID stores USERID.
                if (ftpb.getChkptPrefixSelection()[0].endsWith("RB_HOME"))
                    row[8] = "HOME";
                else if (ftpb.getChkptPrefixSelection()[0].endsWith("RB_USERID"))
                    row[8] = "USERID";
                else
                    row[8] = "LOCAL";
            }

            /* ************************************************************ */
            /* Advanced - Extended codes and logging options                */
            /* ************************************************************ */

            if (ftpb.getClientErrCodesSelection()[0].endsWith("RB_TRUE"))
                row[11] = TRUE;
            else if (ftpb.getClientErrCodesSelection()[0].endsWith("RB_FALSE"))
                row[11] = FALSE;
            else
                row[11] = "EXTENDED";

            // The client error-logging checkbox maps directly to column 34.
            if (ftpb.isLogClientErr())
                row[34] = TRUE;
            else
                row[34] = FALSE;

            /* ************************************************************ */
            /* Socks options                                                */
            /* ************************************************************ */

            if (ftpb.getSocksConfigSelection()[0].endsWith("RB_NOSOCKS")) {
                // Column 57 holds the SOCKS file setting and column 58 the system file path; no
                // SOCKS clears both.
                row[57] = "";
                row[58] = "";
            } else if (ftpb.getSocksConfigSelection()[0].endsWith("RB_USEMYSOCKS")) {
                row[57] = ftpb.getSocksConfigFile();
                row[58] = "";  // be sure to clear
            } else {
                // use the mvs sys socks selected
                // grab the full path from popup hidden column
                DataDbTable t = ftpb.getSocksConfigFilesTable();
                int[] sel = ftpb.getSocksConfigFilesSelection();
                // The full path comes from column 0 of the selected row of the popup table, so a
                // path P is stored as (P) in 57 and as P in 58.
                row[57] = "(" + t.getCellValue(0, sel[0]) + ")";
                row[58] = (String)t.getCellValue(0, sel[0]);
            }

            // SOCKSInfo changes are being saved here also
            SOCKSData.setSOCKSInfo(SOCKSData.getTemp_SOCKSInfo_Table());

            /* ************************************************************ */
            /* Timers options                                               */
            /* ************************************************************ */

            Logfile.info("saving timers");

            // test compound here and set
            String[] fkasel = ftpb.getClientFtpKeepAliveEnabledSelection();
            // A null or empty checkbox selection means the timer is off and stores 0; a selection
            // ending with CH_FTPKEEPALIVE copies the entered value.
            if (fkasel != null && fkasel.length > 0) {
                if ( fkasel[0].endsWith("CH_FTPKEEPALIVE") ) {
                  row[27] = ftpb.getClientFtpKeepAlive();
                }
            } else {
                row[27] = "0";
            }

            // test compound here and set
            String[] motsel = ftpb.getMyOpenTimeEnabledSelection();
            // Same pattern as the keep-alive timer: no selection stores 0 in column 39 and a
            // CH_MYOPENTIME selection copies the entered time.
            if (motsel != null && motsel.length > 0) {
                if ( motsel[0].endsWith("CH_MYOPENTIME") ) {
                  row[39] = ftpb.getMyOpenTime();
                }
            } else {
                row[39] = "0";
            }

            // test compound here and set
            String[] itsel = ftpb.getInactTimeEnabledSelection();
            // Same pattern for the inactivity timer in column 29.
            if (itsel != null && itsel.length > 0) {
                if ( itsel[0].endsWith("CH_INACTIVE") ) {
                  row[29] = ftpb.getInactTime();
                }
            } else {
                row[29] = "0";
            }

            // test compound here and set
            String[] cctsel = ftpb.getClientCConnTimeEnabledSelection();
            // Same pattern for the connect timer in column 6, checked against CH_DCONNTIME.
            if (cctsel != null && cctsel.length > 0) {
                if ( cctsel[0].endsWith("CH_DCONNTIME") ) {
                  row[6] = ftpb.getClientCConnTime();
                }
            } else {
                row[6] = "0";
            }

            // These two timers use boolean getters instead of selection arrays, but disabled still
            // stores 0.
            if (ftpb.isDataCtTimeoutEnabled()) {
                row[16] = ftpb.getDataCtTime();
            } else {
                row[16] = "0";
            }

            if (ftpb.isClientDConnTimeEnabled()) {
                row[20] = ftpb.getClientDConnTime();
            } else {
                row[20] = "0";
            }

            /* ************************************************************ */
            /* SQL options                                                  */
            /* ************************************************************ */

            // use defaults when db2 fields are cleared
            if (ftpb.getDb2().equals("")) {
                // Clearing a DB2 field on the panel saves the defaults DB2 and EZAFTPMQ, so
                // columns 17 and 18 are never saved empty.
                row[17] = "DB2";
            }
            else {
                row[17] = ftpb.getDb2();
            }

            if (ftpb.getDb2Plan().equals("")) {
                row[18] = "EZAFTPMQ";
            }
            else {
                row[18] = ftpb.getDb2Plan();
            }

            if (ftpb.isSpreadEnabled())
                row[60] = TRUE;
            else
                row[60] = FALSE;

            // NAMES wins when the column selection asks for names; otherwise RB_COLUMN_NAME on the
            // no-labels choice gives ANY, and anything else gives LABELS.
            if (ftpb.getSqlColsSelection()[0].endsWith("RB_NAMES"))
                row[61] = "NAMES";
            else if (ftpb.getSqlNoLabelsSelection()[0].endsWith("RB_COLUMN_NAME"))
                row[61] = "ANY";
            else
                row[61] = "LABELS";

            // Column 26 records the file type, SQL when the SQL checkbox is set and SEQ otherwise.
            if (ftpb.isFileTypeSql())
                row[26] = "SQL";
            else
                row[26] = "SEQ";

            /* ************************************************************ */
            /* Translation options                                          */
            /* ************************************************************ */

            if (ftpb.getControlTranslationSelection()[0].endsWith("RB_DEFAULT")) {

                // Every control translation branch sets all three cells: 7 user table, 14 table
                // name or keyword, and 25 the UTF-8 flag; a selection matching no branch leaves
                // them as they were.
                row[7] = ""; // None
                row[14] = ""; // None
                row[25] = FALSE;
            }
            else if (ftpb.getControlTranslationSelection()[0].endsWith("RB_STANDARD")) {

                row[7] = "";
                row[14] = "FTP_STANDARD_TABLE";
                row[25] = FALSE;
            }
            else if (ftpb.getControlTranslationSelection()[0].endsWith("RB_ISO8859")) {
                /* Begin - UTF-8 is a disabler of ISO8859 */
                if (ftpb.isUtf8Enabled()) {

                    // With UTF-8 on, the ISO8859 choice stores no table and sets the UTF-8 flag;
                    // with it off, 7BIT goes in 14.
                    row[7] = "";
                    row[14] = "";
                    row[25] = TRUE;
                } else {

                    row[7] = "";
                    row[14] = "7BIT";
                    row[25] = FALSE;
                }
                /* End - UTF-8 is a disabler of ISO8859 */
            }
            else if (ftpb.getControlTranslationSelection()[0].endsWith("RB_USERDEFINED")) {

                row[7] = ftpb.getControlUserTable();
                row[14] = "";
                row[25] = FALSE;
            }
            else if (ftpb.getControlTranslationSelection()[0].endsWith("RB_ICONV")) {
                row[7] = "";
                // For iconv, column 14 takes the converter text entered on the panel instead of a
                // fixed keyword.
                row[14] = ftpb.getControlIconv();
                row[25] = FALSE;
            }

            // Column 48 holds the single-byte data table and column 49 the substitution flag,
            // which stays NA unless iconv is chosen.
            if (ftpb.getDataSingleSelection()[0].endsWith("RB_DEFAULT")) {
                row[48] = "";
                row[49] = "NA";
            }
            else if (ftpb.getDataSingleSelection()[0].endsWith("RB_STANDARD")) {
                row[49] = "NA";
                row[48] = "FTP_STANDARD_TABLE";
            }
            else if (ftpb.getDataSingleSelection()[0].endsWith("RB_USERDEFINED")) {
                row[48] = ftpb.getDataSingleUserDefined();
                row[49] = "NA";
            }
            else if (ftpb.getDataSingleSelection()[0].endsWith("RB_ICONV")) {
                // The host and network code pages are joined as a pair, so host A and network B
                // give (A,B).
                row[48] = "(" + ftpb.getDataSingleIconvHost() + "," + ftpb.getDataSingleIconvNet() + ")";
                if (ftpb.getSingleSubSelection()[0].endsWith("RB_REPLACE"))
                    row[49] = TRUE;
                else
                    row[49] = FALSE;
            }

            /* ************************************************************ */
            /* HFS options                                                  */
            /* ************************************************************ */

            if (ftpb.getHfsCondDispSelection()[0].endsWith("RB_DELETE"))
                row[12] = "DELETE"; // DELETE
            else
                row[12] = "CATLG"; // CATLG/KEEP

            // Column 32 records whether directory listings span subdirectories.
            if (ftpb.getListSubDirSelection()[0].endsWith("RB_SPAN"))
                row[32] = TRUE; // span all directories
            else
                row[32] = FALSE; // current directory only

            // build umask
            String umask = "";
            // One digit is built per class in the order owner, group, general; READONLY, READWRITE
            // and RWNONE give 207.
            String[] maskrow = {ftpb.getUmaskOwner(),
                                ftpb.getUmaskGroup(),
                                ftpb.getUmaskGeneral()};
            for (int i = 0; i < maskrow.length; i++) {
                String mask = maskrow[i];
                // Each label is compared with its localized text, and a value matching none adds
                // no digit, so the result can be shorter than three characters.
                if (mask.equals(NLS.getString("READONLY")))
                    umask = umask + "2";
                else if (mask.equals(NLS.getString("READWRITE")))
                    umask = umask + "0";
                else if (mask.equals(NLS.getString("WRITEONLY")))
                    umask = umask + "4";
                else if (mask.equals(NLS.getString("RWNONE")))
                    umask = umask + "7";
            }
            row[71] = umask;

            /* ************************************************************ */
            /* Multibyte options                                            */
            /* ************************************************************ */

            Logfile.info("!!!! encoding sel = " + ftpb.getEncodingSelection()[0]);

            // An empty host code page means no multibyte conversion: 36 is cleared, 48 keeps the
            // single-byte data translation and SBCS is used. Otherwise single-byte data goes in 48
            // and multibyte data goes in 36.
            if (ftpb.getMultiDataHost().equals("")) {
                row[36] = "";
                row[23] = "SBCS";
            }
            else if (ftpb.getEncodingSelection()[0].endsWith("RB_SINGLE")) {
                row[23] = "SBCS";
                // Writing 48 here replaces the translation value set earlier, so a single-byte
                // host and network pair takes precedence over the data translation choice.
                row[48] = "(" + ftpb.getMultiDataHost() + "," + ftpb.getMultiDataNet() + ")";
            }
            else {
                row[23] = "MBCS";
                row[36] = "(" + ftpb.getMultiDataHost() + "," + ftpb.getMultiDataNet() + ")";
            }

            // now box choice selections to table
            DataTable dbcsTable = (DataTable)row[33];
            // Column 33 holds a DataTable that is cleared and refilled in place, so the checked
            // DBCS names end up in the row itself, in the fixed order below.
            dbcsTable.clearTable();

            if (ftpb.isBig5Enabled())
                dbcsTable.addRow(new String[] {"BIG5"});

            if (ftpb.isEucKanjiEnabled())
                dbcsTable.addRow(new String[] {"EUCKANJI"});

            if (ftpb.isHangeulEnabled())
                dbcsTable.addRow(new String[] {"HANGEUL"});

            if (ftpb.isJis78KjEnabled())
                dbcsTable.addRow(new String[] {"JIS78KJ"});

            if (ftpb.isJis83KjEnabled())
                dbcsTable.addRow(new String[] {"JIS83KJ"});

            if (ftpb.isKsc5601Enabled())
                dbcsTable.addRow(new String[] {"KSC5601"});

            if (ftpb.isSChineseEnabled())
                dbcsTable.addRow(new String[] {"SCHINESE"});

            if (ftpb.isSJisKanjiEnabled())
                dbcsTable.addRow(new String[] {"SJISKANJI"});

            if (ftpb.isTChineseEnabled())
                dbcsTable.addRow(new String[] {"TCHINESE"});

            /* ************************************************************ */
            /* MVS Dynalloc options                                         */
            /* ************************************************************ */

            if (ftpb.getAutoMountSelection()[0].endsWith("RB_PERMIT"))
                row[1] = TRUE; // PERMIT
            else
                row[1] = FALSE; // DISALLOW

            // Tape mount, recall and the other MVS options below each map one radio choice to a
            // TRUE or FALSE cell.
            if (ftpb.getAutoTapeMountSelection()[0].endsWith("RB_PERMITTAPE"))
                row[3] = TRUE; // PERMIT
            else
                row[3] = FALSE; // DISALLOW

            if (ftpb.getMvsCondDispSelection()[0].endsWith("RB_KEEP"))
                row[12] = "CATLG"; // KEEP
            else
                row[12] = "DELETE"; // DELETE

            if (ftpb.getTrailingBlanksSelection()[0].endsWith("RB_MAINTAIN"))
                row[65] = TRUE; // MAINTAIN
            else
                row[65] = FALSE; // REMOVE

            // Truncate and wrap are stored in two columns that are never both TRUE; END clears
            // both, and no match leaves them unchanged.
            if (ftpb.getWrapRecordSelection()[0].endsWith("RB_TRUNCATE")) {
                row[76] = FALSE;
                row[66] = TRUE; // TRUNCATE (yes)
            } else if (ftpb.getWrapRecordSelection()[0].endsWith("RB_WRAP")) {
                row[66] = FALSE;
                row[76] = TRUE; // WRAP (yes)
            } else if (ftpb.getWrapRecordSelection()[0].endsWith("RB_END")) {
                row[66] = FALSE;
                row[76] = FALSE; // END (none)
            }

            if (ftpb.getRdwSelection()[0].endsWith("RB_RETAIN"))
                row[44] = TRUE; // RETAIN
            else
               row[44] = FALSE; // REMOVE

            if (ftpb.getAsaTransSelection()[0].endsWith("RB_CONVERT"))
                row[0] = TRUE; // CONVERT
            else
                row[0] = FALSE; // DISABLED

            if (ftpb.getWRTapeFastIOSelection()[0].endsWith("RB_BSAM"))
                row[77] = TRUE; // BSAM
            else
                row[77] = FALSE; // DISABLED

            if (ftpb.getDirectoryModeSelection()[0].endsWith("RB_LLQ"))
                row[22] = TRUE; // LLQ
            else
                row[22] = FALSE; // UNIQ

            // The migrate volume text is copied as entered.
            row[38] = ftpb.getMirgrateVol();

            if (ftpb.getAutoRecallSelection()[0].endsWith("RB_PERMIT"))
                row[2] = TRUE; // PERMIT
            else
                row[2] = FALSE; // DISALLOW

            // DCB DSN MVS tab handling
            if (ftpb.isUseDcbdsnEnabled())
                row[19] = ftpb.getDcbDsn(); // value
            else
                row[19] = "";  // disabled

            //init flag here cause we may need to reset it below
            boolean volumesSet = false;

            // With SMS on, the data and management classes are copied, and an empty field stays
            // empty.
            if (ftpb.isUseSmsEnabled()) {

                if (ftpb.getDataClass().equals(""))
                    row[15] = "";
                else
                    row[15] = ftpb.getDataClass();

                if (ftpb.getMgmtClass().equals(""))
                    row[37] = "";
                else
                    row[37] = ftpb.getMgmtClass();

                // storageclass
                if (ftpb.getStorageClass().equals("")) {

                    // use standard MVS processing
                    row[62] = "";
                }
                else {

                    // A storage class replaces explicit volume settings: volumes are cleared, the
                    // volume count is reset to 59, unit and unit count are emptied, and volumesSet
                    // stops the panel copy further down.
                    row[62] = ftpb.getStorageClass();
                    // wipe out other keywords
                    // volumes
                    DataTable volumes = (DataTable)row[75];
                    volumes.clearTable();
                    row[74] = "59"; // default
                    // unit name
                    row[73] = "";
                    // ucount
                    row[67] = "";

                    // tell handler we set these keywords
                    volumesSet = true;
                }
            }
            else {

                // With SMS off, all three class cells are cleared so no stale class is saved.
                row[15] = "";
                row[37] = "";
                row[62] = ""; // Sms storage class
            }

            // Each Specify choice copies the entered value; any other choice stores an empty cell,
            // meaning no value.
            if (ftpb.getUseBlksizeFromSelection()[0].endsWith("RB_BLKSIZE_Specify"))
                row[4] = ftpb.getBlockSize();
            else
                row[4] = "";

            if (ftpb.getUseLreclFromSelection()[0].endsWith("RB_LRECL_Specify"))
                row[35] = ftpb.getLrecl();
            else
                row[35] = "";

            if (ftpb.getUseRecfmFromSelection()[0].endsWith("RB_RECFM_Specify"))
                row[45] = ftpb.getProfileRecFm();
            else
                row[45] = "";

            if (ftpb.getUseRetpdFromSelection()[0].endsWith("RB_RETPD_Specify")) {

                // A specified retention period of None stores NA, which is kept distinct from the
                // empty string used when retention is not specified.
                if (ftpb.getRetpdSelection()[0].endsWith("RB_RETPDValue_None"))
                    row[47] = "NA";
                else
                    row[47] = ftpb.getRetpdDays();
            }
            else
                row[47] = "";

            if (ftpb.getUseSpacetypeFromSelection()[0].endsWith("RB_SPACETYPE_Specify")) {
                // Space type and primary and secondary amounts are saved together; without
                // Specify, TRACK is stored with empty amounts.
                row[59] = ftpb.getProfileSpaceType();
                row[42] = ftpb.getPrimary();
                row[51] = ftpb.getSecondary();
            }
            else {
                //force defaults to be saved
                row[59] = "TRACK";
                row[42] = "";
                row[51] = "";
            }

            if (ftpb.getUseDirectoryFromSelection()[0].endsWith("RB_DIRECTORY_Specify"))
                row[21] = ftpb.getDirectory(); // value
            else
                row[21] = ""; // none

            if (ftpb.getUseNametypeFromSelection()[0].endsWith("RB_PDSType_Specify")) {

                // Column 41 stores PDS or PDSE only when the name type is specified.
                if (ftpb.getPdsTypeSelection()[0].endsWith("RB_PDSType_PDS"))
                    row[41] = "PDS"; // conventional
                else
                    row[41] = "PDSE";
            }
            else
                row[41] = ""; // none

            // copy volumes and unit settings from the panel unless cleared above
            if (!volumesSet) {

                // The volume list is rebuilt from column 0 of each row in the panel table,
                // together with the count, unit name and unit count.
                DataTable volumes = (DataTable)row[75];
                volumes.clearTable();
                DataDbTable panelTable = ftpb.getVolumesTable();
                for (int i=0; i<panelTable.getSize(); i++)
                    volumes.addRow(new String[] {(String)panelTable.getCellValue(0,i)});
                row[74] = ftpb.getVcount();

                if (ftpb.getUnitNameChoiceSelection()[0].endsWith("RB_UNITNAME_Specify"))
                    row[73] = ftpb.getUnitName();
                else
                    row[73] = "";

                if (ftpb.getUcountChoiceSelection()[0].endsWith("RB_UCOUNT_Specify"))
                    row[67] = ftpb.getUcount();
                else {
                    row[67] = "";
                }
            }

            // Attempt commit data back to existing table and table dataStore vector
            clientInfo.setRow(row, x);
            // Setting the changed flag after the row is stored marks the configuration as
            // modified.
            cdb.setDataChanged(true);

            DataDbTable clientsTable = ftpb.getClientsTable();
            String tlsStr = NLS.getString("NO");
            String kerbStr = NLS.getString("NO");
            // The row is read back after the commit, and its column 55 value chooses the YES text
            // for TLS or for Kerberos (GSSAPI) in the summary.
            Object crow[] = clientInfo.getRow(x);
            if (((String)crow[55]).equals("TLS"))
                tlsStr = NLS.getString("YES");
            else if (((String)crow[55]).equals("GSSAPI"))
                kerbStr = NLS.getString("YES");
            // The summary line at index x is replaced with the member name and the TLS and
            // Kerberos yes/no texts.
            clientsTable.setRow(new String[] {(String)crow[13], tlsStr, kerbStr}, x);

            // refresh the clients list
            UserTaskManager u = ftpb.getFtpClientsUtm();
            // The clients list belongs to a different task manager, kept by the bean, so that
            // manager is asked to redraw TA_CLIENTS.
            u.refreshElement("TA_CLIENTS");

        } else if (command.equals("CANCEL")) {

            // After the cancel warning, the pending SOCKS table is discarded; COMPLETE would
            // otherwise have copied it into SOCKSInfo.
            IpTools.doCancelWarning(utm);

            SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
            SOCKSData.setTemp_SOCKSInfo_Table(null);
        }

        /* ************************************************************ */
        /* Finish                                                       */
        /* ************************************************************ */
        Logfile.exiting(CLASS, METHOD);
    }
}
