/*
 * Keeps the state behind FTP server, FTP client and SOCKS configuration panels and wizards, and
 * turns the security choices made there into cells of configuration rows. load builds the server,
 * client and SOCKS data objects from the ConfigDataBean's directory tables and creates the list
 * tables that the row getters read, so it must run before those getters or the wizard
 * initializers. Setters for selections and flags also enable, disable or refresh controls through
 * any attached UserTaskManager. setCipherExportSelection keeps the cipher list box and
 * chosen-cipher table in step, and setSecurityParms and setClientSecurityParms read all of it to
 * fill one row.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

/**
 * Serves the panel framework through get, set and is accessors named after panel elements. Each
 * list panel is backed by a DataDbTable and served by RowAt, RowCount, RowStatus and RowStructure
 * accessors. Many fields come with a Saved copy, and the cipher fields also with a Saved2 copy.
 * This class only stores and returns those copies and moves no values between a field and its
 * copy.
 */
public class FtpBean implements DataBean {
    /**
     * Text written into cells 43 and 44 of a server row by setSecurityParms, depending on whether
     * TLS and Kerberos are on.
     */
    private static final String TRUE = "TRUE";
    private static final String FALSE = "FALSE";

    /**
     * Both beans are kept for later calls. load registers the new server, client and SOCKS data
     * with the ConfigDataBean and reads its directory data. setSocksConfigFilesSelection reads the
     * library name from the BasicSettingsBean. Neither bean should be null by the time those
     * methods run.
     */
    public FtpBean(ConfigDataBean bean, BasicSettingsBean bbean) {
        cdb = bean;
        bsb = bbean;
    }

    /**
     * Resets every server-wizard field to its starting value before the wizard is shown. It reads
     * serversTable when started from the new button, and it always reads ciphersTable, so load
     * must have run first. The TLS setters it calls also update the cipher panel's buttons and
     * list box when that panel's manager is attached.
     */
    public void initializeWizardBeans() {
        // default proc name, config name and port are only offered when no
        // server exists yet or when the wizard was not started from the new
        // button; otherwise they start blank
        if (m_bFromNewButton) {
            if (serversTable.getSize() == 0) {
                setWizardProcName("FTPD");
                setWizardConfigName("FTPSDATA");
            } else {
                setWizardProcName("");
                setWizardConfigName("");
            }
        } else {
            setWizardProcName("FTPD");
            setWizardConfigName("FTPSDATA");
        }
        // The default port follows the same rule as the names above. With m_bFromNewButton true
        // and, say, two servers already in the table, the field starts as an empty string. With no
        // servers, or when the wizard was not started from the new button, it starts as "21".
        if (m_bFromNewButton) {
            if (serversTable.getSize() == 0) {
                setWizardPortNumber("21");
            } else {
                setWizardPortNumber("");
            }
        } else {
            setWizardPortNumber("21");
        }
        // Both protocol flags start off. With both off, setSecurityParms ignores the client-auth,
        // data and control choices reset below and writes its fixed no-security values instead.
        setWizardTlsEnabled(false);
        setWizardKerbEnabled(false);
        setKeyRingLocationSelection(new String[] { "RB_HFS" });
        setRacfName("");
        setHfsName("");
        // setCipherSelectSelection re-applies the current cipher table selection to the move and
        // remove buttons. setCipherExportSelection may rewrite the list box if the cipher panel is
        // open and the export choice changes. The list box is rebuilt by initializeCiphersCB right
        // after, which replaces any such rewrite.
        setCipherSelectSelection(new String[] { "RB_CIPHERDEFAULTS" });
        setCipherExportSelection(new String[] { "RB_NO" });
        // The chosen-cipher table is emptied before the list box is refilled with all eight
        // entries, so a previous run of the wizard leaves no custom cipher order behind.
        getCiphersTable().clearTable();
        initializeCiphersCB();
        // "100" is also the timeout that setSecurityParms and setClientSecurityParms write when
        // TLS is off.
        setTlsTimeOut("100");
        setSecurityRequired(false);
        setClientAuthEnabled(false);
        setRacfId(false);
        setSecurePassword(false);
        // Both protection choices start at their clear ids. setSecurityParms reads them by suffix,
        // so if a protocol is turned on later without changing them, RB_CONTROL_CLEAR and
        // RB_D_CLEAR still map to CLEAR.
        setControlSecuritySelection(new String[] { "RB_CONTROL_CLEAR" });
        setDataSecuritySelection(new String[] { "RB_D_CLEAR" });
        setWizardStartDirSelection(new String[] { "RB_WD_MVS" });
        setWizardAnonSupportSelection(new String[] { "RB_Anonymous_No" });
        setWizardLoggingSelection(new String[] { "RB_Logging_No" });
        setBindPopup("");
    }

    /**
     * Resets the client-wizard fields in the same way as the server version. The default
     * configuration name is offered unless the wizard came from the new button while clients
     * already exist. The client-auth, RacfId and secure-password flags are not reset here;
     * setClientSecurityParms does not read them.
     */
    public void initializeClientWizardBeans() {
        if (m_bFromNewButton) {
            // Reads clientsTable, so load or setClientsTable must have run before this is called
            // with m_bFromNewButton set.
            if (clientsTable.getSize() == 0) {
                setWizardClientConfigName("FTPCDATA");
            } else {
                setWizardClientConfigName("");
            }
        } else {
            setWizardClientConfigName("FTPCDATA");
        }
        setFtpClientWizardSecure_YesNoSelection(new String[] { "RB_NO" });
        setWizardClientSecuritySelection(new String[] { "RB_TLS" });
        setKeyRingLocationSelection(new String[] { "RB_HFS" });
        setRacfName("");
        setHfsName("");
        setCipherSelectSelection(new String[] { "RB_CIPHERDEFAULTS" });
        setCipherExportSelection(new String[] { "RB_NO" });
        // As in the server wizard, the chosen-cipher table is cleared before the list box is
        // refilled with the eight defaults. Both steps need ciphersTable from load.
        getCiphersTable().clearTable();
        initializeCiphersCB();
        setTlsTimeOut("100");
        setSecurityRequired(false);
        setControlSecuritySelection(new String[] { "RB_CONTROL_CLEAR" });
        setDataSecuritySelection(new String[] { "RB_D_CLEAR" });
    }

    /**
     * Fills the cipher list box with the eight known ciphers, named "0" to "7" in display order,
     * and makes the first one the current choice. setCipherExportSelection expects three
     * particular ciphers at the head of this list when it removes them. setSecurityParms maps
     * these same localized titles back to cipher keywords.
     */
    public void initializeCiphersCB() {
        ValueDescriptor[] ciphers = new ValueDescriptor[8]; // 8 definitions
        ciphers[0] =
            new ValueDescriptor("0", NLS.getString("CIPHER_3DES_SHA"));
        // "Cryptography with DES Block Cipher (triple encrypt) using SHA for
        // message digest - 168 bit key"
        ciphers[1] =
            new ValueDescriptor("1", NLS.getString("CIPHER_RC4_SHA"));
        // "Cryptography for data using the RC4 Stream Cipher encryption algorithm
        // and 128-bit key, SHA for message digest"
        ciphers[2] =
            new ValueDescriptor("2", NLS.getString("CIPHER_RC4_128_MD5"));
        // "Cryptography for data using the RC4 Stream Cipher algorithm and 128-bit
        // key size, MD5 for message digest"
        ciphers[3] =
            new ValueDescriptor("3", NLS.getString("CIPHER_RC4_40_MD5"));
        // "Cryptography for data using the RC4 Stream Cipher algorithm and 40-bit
        // key size, MD5 for message digest"
        ciphers[4] =
            new ValueDescriptor("4", NLS.getString("CIPHER_RC2_MD5"));
        // "Cryptography for data using the RC2 Block Cipher algorithm and 40-bit
        // key size, MD5 for message digest"
        ciphers[5] =
            new ValueDescriptor("5", NLS.getString("CIPHER_DES_SHA"));
        // "Cryptography with Data Encryption Standard (DES) Block Cipher with
        // 56-bit key and SHA for message digest"
        ciphers[6] =
            new ValueDescriptor("6", NLS.getString("CIPHER_NULL_SHA"));
        // "Support for SSL handshake only, no data encryption or certificates;
        // SHA for message digest"
        ciphers[7] =
            new ValueDescriptor("7", NLS.getString("CIPHER_NULL_MD5"));
        // "Support for SSL handshake only, no data encryption or certificates;
        // MD5 for message digest"
        setCiphersCBList(ciphers);
        // setCiphersCBVD sets both the descriptor and its title string, so getCiphersCB and
        // getCiphersCBVD agree afterwards.
        setCiphersCBVD(ciphers[0]);

    }
    private boolean m_bFromNewButton = false; // need to track if user clicked new
                                              // button on main server panel

    public boolean isFromNewButton() {
        return m_bFromNewButton;
    }

    public void setFromNewButton(boolean b) {
        m_bFromNewButton = b;
    }
    // server, client and SOCKS data
    private FtpServerData ftpsData;
    private FtpClientData ftpcData;
    private SOCKSConfigData SOCKSData;

    /**
     * These three getters return null until load has run. load also passes the same objects to the
     * ConfigDataBean.
     */
    public FtpServerData getFtpServerData() {
        return ftpsData;
    }

    public FtpClientData getFtpClientData() {
        return ftpcData;
    }

    public SOCKSConfigData getSOCKSConfigData() {
        return SOCKSData;
    }
    /**
     * Plain state flags and strings for the panel handlers. Apart from the control-updating
     * setters below, nothing here checks their values.
     */
    private boolean m_bThisInMainWizard;
    private boolean m_bStartDirWarningIssued;
    private boolean m_bFTP_PS_Main_HandlerActive = false;
    private boolean m_bLevel2_FTP_Active = false;
    private boolean m_bServer;
    private String m_sBindPopup;
    private boolean m_bFTP_Clients_HandlerActive = false;
    /**
     * Row index and table for the client list. clientsTable is created in load with three columns;
     * getClientsTLSList reads column 1 and getClientsKerbList reads column 2.
     */
    private int clientsTableIndex;
    private DataDbTable clientsTable;
    private String[] m_sTableClientConfig;
    private String[] m_sTableClientTLS;
    private String[] m_sTableClientKerb;
    private String m_scopyNewClientConfig;
    private String m_scopyNewPort;
    private String m_scopyNewConfig;
    private String m_scopyNewProc;
    /**
     * Working security choices edited on the panels and read by setSecurityParms and
     * setClientSecurityParms. The Saved fields that follow are stored copies with their own
     * accessors.
     */
    private boolean m_bSecurityRequired = false;
    private boolean m_bClientAuthEnabled = false;
    private boolean m_bRacfId = false;
    private boolean m_bSecurePassword = false;
    private String[] m_sControlSecurity;
    private String[] m_sDataSecurity;
    private boolean m_bSavedSecurityRequired = false;
    private boolean m_bSavedClientAuthEnabled = false;
    private boolean m_bSavedRacfId = false;
    private boolean m_bSavedSecurePassword = false;
    private String[] m_sSavedControlSecurity;
    private String[] m_sSavedDataSecurity;
    private String m_sAnonSupport = "";
    private String m_sAnonRestrict = "";
    private String m_sAnonUid = "";
    private String m_sAnonPw = "";
    private String m_sAnonEmail = "";
    private String m_sAnonUserId = "";
    private String m_sAnonPassWord = "";
    private String[] m_sPortCommand;
    private boolean m_bAccessErrorMsgs;
    private boolean m_bDebugAccEnabled;
    private boolean m_bReplySecurityLevel;
    private boolean m_bDebugOnSite;
    private boolean m_bDumpOnSite;
    private boolean m_bPortIpAddr;
    private boolean m_bPortPort;
    private String m_sBanner;
    private String m_sLoginMsg;
    private String m_sAnonymousLoginMsg;
    private String m_sAdminEmailAddress;
    private String m_sMvsInfo;
    private String m_sAnonMvsInfo;
    private String m_sHfsInfo;
    private String m_sAnonHfsInfo;
    private boolean m_bTlsEnabled;
    private boolean m_bKerberosEnabled;
    private String m_sControlPort;
    private String m_sLowerPort;
    private String m_sUpperPort;
    private String m_sConfigName;
    private String m_sProcName;
    private String[] m_sStartDir;
    private boolean m_bAutoLog;
    private String[] m_sDataPorts;
    private String[] m_sNetRcLevel;
    private String m_sClientConfigName;
    private String[] m_sClientSecurity;
    private String[] m_sClientSecure_YesNo;
    private String[] m_sChkPtIntGroup;
    private String m_sClientChkPtInt;
    private String[] m_sChkptPrefix;
    private String[] m_sRestGet;
    private String[] m_sClientErrCodes;
    private boolean m_bLogClientErr;
    private String[] m_sSocksConfig;
    private String m_sSocksConfigFile;
    /**
     * Back the SOCKS configuration file list. m_sSocksConfigFiles holds the selected row indexes,
     * and setSocksConfigSelection re-applies it.
     */
    private int socksConfigFilesIndex;
    private DataDbTable socksConfigFilesTable;
    private int[] m_sSocksConfigFiles;
    private boolean m_bClientFtpKeepAliveEnabled;
    private String m_sClientFtpKeepAlive;
    private boolean m_bMyOpenTimeEnabled;
    private String m_sMyOpenTime;
    private boolean m_bInactTimeEnabled;
    private String m_sInactTime;
    private boolean m_bClientCConnTimeEnabled;
    private String m_sClientCConnTime;
    private boolean m_bDataCtTimeoutEnabled;
    private String m_sDataCtTime;
    private boolean m_bClientDConnTimeEnabled;
    private String m_sClientDConnTime;
    private String[] m_sJesInterfaceLevel;
    private String m_sJesEntryLimit;
    private String m_sJesLRecL;
    private String m_sJesPutGetTO;
    private String m_sJesRecfm;
    private ValueDescriptor[] m_cdJesRecfm;
    /**
     * Package-private, unlike its neighbours, so code in the same package can read it directly.
     */
    boolean m_bSmfEnable;

    private String[] m_sSmf;
    /**
     * Logging options from the logging popup. Each action (APPEND, DELETE, logon failures, RENAME,
     * RETRIEVE, STORE) has an on flag, _T118 and _T119 flags, a subtype string, and Saved copies
     * of the flags.
     */
    private boolean m_bAllType118 = false;
    private boolean m_bAllType119 = false;
    private boolean m_bCallSmfExit = false;
    private boolean m_bSmfJes = false;
    private boolean m_bSmfSql = false;
    private boolean m_bSyslogRealIDs = false;
    private boolean m_bSyslogAnonIDs = false;
    private boolean m_bAPPENDs = false;
    private boolean m_bAPPEND_T118 = false;
    private boolean m_bSavedAPPEND_T118;
    private boolean m_bAPPEND_T119 = false;
    private boolean m_bSavedAPPEND_T119;
    private boolean m_bDELETE = false;
    private boolean m_bDELETE_T118 = false;
    private boolean m_bSavedDELETE_T118;
    private boolean m_bDELETE_T119 = false;
    private boolean m_bSavedDELETE_T119;
    private boolean m_bLogonFailures = false;
    private boolean m_bLogonFailures_T118 = false;
    private boolean m_bSavedLogonFailures_T118;
    private boolean m_bLogonFailures_T119 = false;
    private boolean m_bSavedLogonFailures_T119;
    private boolean m_bRENAME = false;
    private boolean m_bRENAME_T118 = false;
    private boolean m_bSavedRENAME_T118;
    private boolean m_bRENAME_T119 = false;
    private boolean m_bSavedRENAME_T119;
    private boolean m_bRETRIEVE = false;
    private boolean m_bRETRIEVE_T118 = false;
    private boolean m_bSavedRETRIEVE_T118;
    private boolean m_bRETRIEVE_T119 = false;
    private boolean m_bSavedRETRIEVE_T119;
    private boolean m_bSTORE = false;
    private boolean m_bSTORE_T118 = false;
    private boolean m_bSavedSTORE_T118;
    private boolean m_bSTORE_T119 = false;
    private boolean m_bSavedSTORE_T119;
    /**
     * Subtype strings start empty rather than null, so their getters return "" until a value is
     * set.
     */
    private String m_sAPPEND_Subtype = "";
    private String m_sDELETE_Subtype = "";
    private String m_sLogonFailures_Subtype = "";
    private String m_sRENAME_Subtype = "";
    private String m_sRETRIEVE_Subtype = "";
    private String m_sSTORE_Subtype = "";
    private boolean m_bSavedAPPENDs;
    private boolean m_bSavedDELETE;
    private boolean m_bSavedLogonFailures;
    private boolean m_bSavedRENAME;
    private boolean m_bSavedRETRIEVE;
    private boolean m_bSavedSTORE;
    private String m_sDb2;
    private String m_sDb2Plan;
    private String[] m_sSqlCols;
    private String[] m_sSqlNoLabels;
    private boolean m_bSpreadEnabled;
    private boolean m_bFileTypeSql;
    private boolean m_bInactiveEnabled;
    private boolean m_bFtpKeepAliveEnabled;
    private boolean m_bDataTimeoutEnabled;
    private boolean m_bDConnTimeEnabled;
    private boolean m_bChkPtIntEnabled;
    private String m_sInactive;
    private String m_sFtpKeepAlive;
    private String m_sDataTimeOut;
    private String m_sDConnTime;
    private String m_sChkPtInt;
    private boolean m_bUtf8Enabled;
    private String[] m_sControlTranslation;
    private String m_sControlUserTable;
    private String m_sControlIconv;
    private String[] m_sDataSingle;
    private String[] m_sSingleSub;
    private String m_sDataSingleUserDefined;
    private String m_sDataSingleIconvNet;
    private String m_sDataSingleIconvHost;
    private String m_sAnonAccess;
    private String m_sDataOwner;
    private ValueDescriptor[] m_cdDataOwner;
    private String m_sDataGroup;
    private ValueDescriptor[] m_cdDataGroup;
    private String m_sDataGeneral;
    private ValueDescriptor[] m_cdDataGeneral;
    private String m_sFileOwner;
    private ValueDescriptor[] m_cdFileOwner;
    private String m_sFileGroup;
    private ValueDescriptor[] m_cdFileGroup;
    private String m_sFileGeneral;
    private ValueDescriptor[] m_cdFileGeneral;
    private String m_sSavedAnonAccess;
    private String m_sSavedDataOwner;
    private String m_sSavedDataGroup;
    private String m_sSavedDataGeneral;
    private String m_sSavedFileOwner;
    private String m_sSavedFileGroup;
    private String m_sSavedFileGeneral;
    private boolean m_bAnonSeq;
    private boolean m_bAnonSql;
    private boolean m_bAnonJes;
    private boolean m_bSavedAnonSeq;
    private boolean m_bSavedAnonSql;
    private boolean m_bSavedAnonJes;
    private String[] m_sHfsCondDisp;
    private String[] m_sListSubDir;
    private String[] m_sSavedListSubDir;
    private boolean m_bExtMdtmEnabled;
    private boolean m_bExtSizeEnabled;
    private boolean m_bExtRest_StreamEnabled;
    private boolean m_bSavedExtMdtmEnabled;
    private boolean m_bSavedExtSizeEnabled;
    private boolean m_bSavedExtRest_StreamEnabled;
    private String m_sUmaskGroup;
    private ValueDescriptor[] m_cdUmaskGroup;
    private String m_sUmaskOwner;
    private ValueDescriptor[] m_cdUmaskOwner;
    private String m_sUmaskGeneral;
    private ValueDescriptor[] m_cdUmaskGeneral;
    private String m_sSavedUmaskGroup;
    private String m_sSavedUmaskOwner;
    private String m_sSavedUmaskGeneral;
    private String m_sUMASK;
    private String m_sMultiDataNet;
    private String m_sMultiDataHost;
    private String[] m_sEncoding;
    private String m_sSavedMultiDataNet;
    private String m_sSavedMultiDataHost;
    private String[] m_sSavedEncoding;
    private boolean m_bBig5Enabled;
    private boolean m_bEucKanjiEnabled;
    private boolean m_bHangeulEnabled;
    private boolean m_bJis78KjEnabled;
    private boolean m_bJis83KjEnabled;
    private boolean m_bKsc5601Enabled;
    private boolean m_bSChineseEnabled;
    private boolean m_bSJisKanjiEnabled;
    private boolean m_bTChineseEnabled;
    private boolean m_bSavedBig5Enabled;
    private boolean m_bSavedEucKanjiEnabled;
    private boolean m_bSavedHangeulEnabled;
    private boolean m_bSavedJis78KjEnabled;
    private boolean m_bSavedJis83KjEnabled;
    private boolean m_bSavedKsc5601Enabled;
    private boolean m_bSavedSChineseEnabled;
    private boolean m_bSavedSJisKanjiEnabled;
    private boolean m_bSavedTChineseEnabled;
    private String[] m_sAutoMount;
    private String[] m_sAutoTapeMount;
    private String[] m_sSavedAutoMount;
    private String[] m_sSavedAutoTapeMount;
    private String m_sBrowserToken;
    private String m_sSavedBrowserToken;
    private String[] m_sWrapRecord;
    private String[] m_sTrailingBlanks;
    private String[] m_sMvsCondDisp;
    private String[] m_sSavedWrapRecord;
    private String[] m_sSavedTrailingBlanks;
    private String[] m_sSavedCondDisp;
    private String[] m_sRdw;
    private String[] m_sAsaTrans;
    private String[] m_sWRTapeFastIO;
    private String[] m_sDirectoryMode;
    private String[] m_sSavedRdw;
    private String[] m_sSavedAsaTrans;
    private String[] m_sSavedWRTapeFastIO;
    private String[] m_sSavedDirectoryMode;
    private String m_sMirgrateVol;
    private String[] m_sAutoRecall;
    private String m_sSavedMirgrateVol;
    private String[] m_sSavedAutoRecall;
    private boolean m_bFTP_Servers_HandlerActive = false;
    /**
     * Server list table, created in load with four columns. getTableProcList reads column 0,
     * getTablePortList column 1, getTableTLSList column 2 and getTableKerbList column 3.
     * initializeWizardBeans checks its size to choose default names.
     */
    private DataDbTable serversTable;
    private int serversTableIndex;
    private String[] m_sTableProc;
    private String[] m_sTablePort;
    private String[] m_sTableTLS;
    private String[] m_sTableKerb;
    private String m_sSocksMember;
    private int socksConfigIndex;
    private DataDbTable socksConfigAddrTable;

    private String[] m_sSOCKS_FTPServerAddr;

    private String[] m_sSOCKSAccess;
    private String[] m_sFTPServerAddress;
    private String m_sSingleFTPServer;
    private String m_sSubnetIPAddr;
    private String m_sSOCKSSubnet;
    private String[] m_sSOCKSAccessMethod;
    private String m_sSOCKSAddr;
    private String[] m_sSOCKSProtocol;
    private boolean m_bFTP_TLS_Handler_Active = false;
    private String[] m_sKeyRingLocation;
    private String m_sRacfName = "";
    private String m_sHfsName = "";

    private String[] m_sSavedKeyRingLocation;
    private String m_sSavedRacfName = "";
    private String m_sSavedHfsName = "";
    private String m_sTlsTimeOut;
    private String m_sSavedTlsTimeOut;
    private boolean m_bFTP_TLS_Ciphers_HandlerActive = false;
    /**
     * Set on every setCipherExportSelection call to whether the new choice differs from the stored
     * one. The list rewrite only happens when it is true.
     */
    private boolean CipherExportChanged = false;
    private String[] m_sCipherSelect;
    /**
     * Starts as a one-element array so the first setCipherExportSelection call can read index 0
     * without a null check. For example, a first call with RB_NO compares against "" and so counts
     * as a change.
     */
    private String[] m_sCipherExport = { "" };
    /**
     * Chosen-cipher table: one column of localized titles. It is created in load, replaced by
     * setCiphersTable and cleared by both wizard initializers. setSecurityParms translates its
     * rows into cipher keywords.
     */
    private DataDbTable ciphersTable;
    private int[] m_sCiphers;
    private String[] m_sSavedCipherSelect;
    /**
     * Second saved copies of the cipher state, kept beside the first Saved copies. This class only
     * stores and returns them.
     */
    private String[] m_sSaved2CipherSelect;
    private DataDbTable savedCiphersTable;
    private DataDbTable saved2CiphersTable;
    private String[] m_sSavedCipherExport;
    private String[] m_sSaved2CipherExport;
    private int[] m_sSavedCiphers;
    /**
     * Title of the current list-box choice. vdCiphersCB holds the matching descriptor, and
     * setCiphersCB and setCiphersCBVD each try to keep the two aligned.
     */
    private String m_oCiphersCB;
    private ValueDescriptor[] m_cdCiphersCB;
    private ValueDescriptor[] m_cdSavedCiphersCB;
    private ValueDescriptor[] m_cdSaved2CiphersCB;
    private String m_sVolumePopup;
    /**
     * These two start as one-element arrays, like m_sWizardStartDir below, so index 0 can be read
     * before the wizard initializer sets them.
     */
    private String[] m_sWizardAnonSupport = { "" };
    private String m_sWizardClientConfigName;
    private String[] m_sFtpClientWizardSecure_YesNo;
    private String[] m_sWizardClientSecurity;
    private String m_sWizardProcName = "";
    private String m_sWizardConfigName = "";
    private String[] m_sWizardLogging;
    private String m_sWizardPortNumber = "";
    private boolean m_bWizardTlsEnabled = false;
    private boolean m_bWizardKerbEnabled = false;
    private String[] m_sWizardStartDir = { "" };
    private boolean m_bPreviousDcbEnabled;
    private boolean m_bPreviousDataClass;
    private boolean m_bPreviousMgmtClass;
    private boolean m_bUseDcbdsnEnabled;
    private boolean m_bUseSmsEnabled;
    private String m_sDcbDsn;
    private String m_sDataClass;
    private String m_sMgmtClass;
    private String m_sStorageClass;
    private boolean m_bSavedPreviousDcbEnabled;
    private boolean m_bSavedPreviousDataClass;
    private boolean m_bSavedPreviousMgmtClass;
    private boolean m_bSavedUseDcbdsnEnabled;
    private boolean m_bSavedUseSmsEnabled;
    private String m_sSavedDcbDsn;
    private String m_sSavedDataClass;
    private String m_sSavedMgmtClass;
    private String m_sSavedStorageClass;
    private String[] m_sUseBlksizeFrom;
    private String[] m_sUseLreclFrom;
    private String[] m_sUseRecfmFrom;
    private String[] m_sUseRetpdFrom;
    private String[] m_sRetpd;
    private String m_sLrecl;
    private String m_sBlockSize;
    private String m_sRetpdDays;
    private String m_sRecFm;
    private ValueDescriptor[] m_cdRecFm;
    private String[] m_sSavedUseBlksizeFrom;
    private String[] m_sSavedUseLreclFrom;
    private String[] m_sSavedUseRecfmFrom;
    private String[] m_sSavedUseRetpdFrom;
    private String[] m_sSavedRetpd;
    private String m_sSavedLrecl;
    private String m_sSavedBlockSize;
    private String m_sSavedRetpdDays;
    private String m_sSavedRecFm;
    private String m_sSpaceType;
    private ValueDescriptor[] m_cdSpaceType;
    private String[] m_sUseSpacetypeFrom;
    private String m_sPrimary;
    private String m_sSecondary;
    private String m_sDirectory;
    private String[] m_sUseDirectoryFrom;
    private String[] m_sUseNametypeFrom;
    private String[] m_sPdsType;
    private String m_sSavedSpaceType;
    private String[] m_sSavedUseSpacetypeFrom;
    private String m_sSavedPrimary;
    private String m_sSavedSecondary;
    private String m_sSavedDirectory;
    private String[] m_sSavedUseDirectoryFrom;
    private String[] m_sSavedUseNametypeFrom;
    private String[] m_sSavedPdsType;
    private DataDbTable volumesTable;
    private int volumesIndex;
    private int[] m_sVolumes;
    private String m_sVcount;
    private String m_sUnitName;
    private String m_sUcount;
    private String[] m_sUnitNameSelection;
    private String[] m_sUcountSelection;
    private DataDbTable savedVolumesTable;
    private int[] m_sSavedVolumes;
    /**
     * The UserTaskManager fields are null until a handler attaches its panel. Each setter here
     * that updates controls first checks its manager for null; when it is null, the setter only
     * stores the value.
     */
    UserTaskManager ftpTaskManager = null;
    UserTaskManager ftpPsHfsUtm;
    UserTaskManager ftpPsClientMainUtm;
    /**
     * Set only by the constructor. Each run of load gives it new server, client and SOCKS data
     * objects.
     */
    private ConfigDataBean cdb;
    private BasicSettingsBean bsb = null;
    private String ftpReportClientConfigParent;

    public UserTaskManager getFtpTaskManager() {
        return ftpTaskManager;
    }

    public void setFtpTaskManager(UserTaskManager u) {
        ftpTaskManager = u;
    }

    public UserTaskManager getFtpPsHfsUtm() {
        return ftpPsHfsUtm;
    }

    public void setFtpPsHfsUtm(UserTaskManager u) {
        ftpPsHfsUtm = u;
    }

    public UserTaskManager getFtpPsClientMainUtm() {
        return ftpPsClientMainUtm;
    }

    public void setFtpPsClientMainUtm(UserTaskManager u) {
        ftpPsClientMainUtm = u;
    }

    public boolean isServer() {
        return m_bServer;
    }

    public void setServer(boolean b) {
        m_bServer = b;
    }

    public boolean isThisInMainWizard() {
        return m_bThisInMainWizard;
    }

    public void setThisInMainWizard(boolean b) {
        m_bThisInMainWizard = b;
    }

    public boolean isStartDirWarningIssued() {
        return m_bStartDirWarningIssued;
    }

    public void setStartDirWarningIssued(boolean b) {
        m_bStartDirWarningIssued = b;
    }

    UserTaskManager bindPopupParentUtm = null;

    public String getBindPopup() {
        return m_sBindPopup;
    }

    public void setBindPopup(String s) {
        m_sBindPopup = s;
    }

    public UserTaskManager getFtpBindPopupParentUtm() {
        return bindPopupParentUtm;
    }

    public void setFtpBindPopupParentUtm(UserTaskManager u) {
        bindPopupParentUtm = u;
    }
    UserTaskManager ftpClientsUtm;

    public UserTaskManager getFtpClientsUtm() {
        return ftpClientsUtm;
    }

    public void setFtpClientsUtm(UserTaskManager u) {
        ftpClientsUtm = u;
    }

    public boolean isFTP_Clients_HandlerActive() {
        return m_bFTP_Clients_HandlerActive;
    }

    public void setFTP_Clients_HandlerActive(boolean b) {
        m_bFTP_Clients_HandlerActive = b;
    }

    public int getClientsTableIndex() {
        return clientsTableIndex;
    }

    public void setClientsTableIndex(int i) {
        clientsTableIndex = i;
    }

    public DataDbTable getClientsTable() {
        return clientsTable;
    }

    public void setClientsTable(DataDbTable t) {
        clientsTable = t;
    }
    /**
     * Empty until the client list reports a selection, whereas ServersSelection starts as {0}.
     */
    int[] ClientsSelection = new int[0];

    public int[] getClientsSelection() {
        return ClientsSelection;
    }

    /**
     * Stores the selected client rows. When the client list panel is attached, edit, copy, remove
     * and report are enabled only while at least one row is selected. An empty array disables all
     * four. A null array fails on length when the manager is attached.
     */
    public void setClientsSelection(int[] select) {
        // See if we need to enable the buttons.
        if (ftpClientsUtm != null) {
            if (select.length > 0) {

                ftpClientsUtm.setEnabled("B_EDIT", true);
                ftpClientsUtm.setEnabled("B_COPY", true);
                ftpClientsUtm.setEnabled("B_REMOVE", true);
                ftpClientsUtm.setEnabled("B_REPORT", true);
            } else {

                ftpClientsUtm.setEnabled("B_EDIT", false);
                ftpClientsUtm.setEnabled("B_COPY", false);
                ftpClientsUtm.setEnabled("B_REMOVE", false);
                ftpClientsUtm.setEnabled("B_REPORT", false);
            }

        }

        ClientsSelection = select;
    }

    public ItemDescriptor[] getClientsTLSList() {
        return clientsTable.getColumnList(1);
    }

    public ItemDescriptor[] getClientsKerbList() {
        return clientsTable.getColumnList(2);
    }

    public ItemDescriptor[] getClientsRowAt(int index) {
        return (ItemDescriptor[]) clientsTable.getRow(index);

    }

    public void setClientsRowAt(int index, ItemDescriptor[] items)
        throws IllegalUserDataException {
    }

    public int getClientsRowCount() {

        return clientsTable.getSize();
    }

    public int getClientsRowStatus() {

        return 3;
    }
    private ColumnDescriptor[] ClientsStructure = new ColumnDescriptor[0];

    public ColumnDescriptor[] getClientsRowStructure() {

        return ClientsStructure;
    }
    UserTaskManager ftpMainClientRestartUtm;

    public String getcopyNewClientConfig() {
        return m_scopyNewClientConfig;
    }

    public void setcopyNewClientConfig(String s) {
        m_scopyNewClientConfig = s;
    }

    public String getcopyNewPort() {
        return m_scopyNewPort;
    }

    public void setcopyNewPort(String s) {
        m_scopyNewPort = s;
    }

    public String getcopyNewConfig() {
        return m_scopyNewConfig;
    }

    public void setcopyNewConfig(String s) {
        m_scopyNewConfig = s;
    }

    public String getcopyNewProc() {
        return m_scopyNewProc;
    }

    public void setcopyNewProc(String s) {
        m_scopyNewProc = s;
    }

    public boolean isSecurityRequired() {
        return m_bSecurityRequired;
    }

    public void setSecurityRequired(boolean b) {

        m_bSecurityRequired = b;
    }

    public boolean isClientAuthEnabled() {
        return m_bClientAuthEnabled;
    }

    public void setClientAuthEnabled(boolean b) {

        m_bClientAuthEnabled = b;
    }

    public boolean isRacfId() {
        return m_bRacfId;
    }

    public void setRacfId(boolean b) {
        m_bRacfId = b;
    }

    public boolean isSecurePassword() {
        return m_bSecurePassword;
    }

    public void setSecurePassword(boolean b) {
        m_bSecurePassword = b;
    }

    public String[] getControlSecuritySelection() {

        return m_sControlSecurity;
    }

    public void setControlSecuritySelection(String[] s) {
        m_sControlSecurity = s;
    }

    public String[] getDataSecuritySelection() {
        return m_sDataSecurity;
    }

    public void setDataSecuritySelection(String[] s) {
        m_sDataSecurity = s;

    }

    public boolean isSavedSecurityRequired() {
        return m_bSavedSecurityRequired;
    }

    public void setSavedSecurityRequired(boolean b) {
        m_bSavedSecurityRequired = b;
    }

    public boolean isSavedClientAuthEnabled() {
        return m_bSavedClientAuthEnabled;
    }

    public void setSavedClientAuthEnabled(boolean b) {
        m_bSavedClientAuthEnabled = b;
    }

    public boolean isSavedRacfId() {
        return m_bSavedRacfId;
    }

    public void setSavedRacfId(boolean b) {
        m_bSavedRacfId = b;
    }

    public boolean getSavedSecurePassword() {
        return m_bSavedSecurePassword;
    }

    public void setSavedSecurePassword(boolean b) {
        m_bSavedSecurePassword = b;
    }

    public String[] getSavedControlSecurity() {

        return m_sSavedControlSecurity;
    }

    public void setSavedControlSecurity(String[] s) {
        m_sSavedControlSecurity = s;
    }

    public String[] getSavedDataSecurity() {
        return m_sSavedDataSecurity;
    }

    public void setSavedDataSecurity(String[] s) {
        m_sSavedDataSecurity = s;

    }

    public String[] getPortCommandSelection() {
        return m_sPortCommand;
    }

    /**
     * Stores the port-command radio choice. On the attack-prevention page it enables the two
     * port-command check boxes and their label only when s[0] ends with RB_YES. The suffix test
     * allows a prefix before the id. s needs at least one element whenever the main panel manager
     * is attached.
     */
    public void setPortCommandSelection(String[] s) {
        if (ftpPsMainUtm != null) {
            if (s[0].endsWith("RB_YES")) {
                ftpPsMainUtm.setEnabled("FTP_Main_AttackPrevention.CH_PORTCOMMANDIPADDR", true);
                ftpPsMainUtm.setEnabled("FTP_Main_AttackPrevention.CH_PORTCOMMANDPORT", true);
                ftpPsMainUtm.setEnabled("FTP_Main_AttackPrevention.LB_PORTCOMMANDYES", true);
            } else {
                ftpPsMainUtm.setEnabled("FTP_Main_AttackPrevention.CH_PORTCOMMANDIPADDR", false);
                ftpPsMainUtm.setEnabled("FTP_Main_AttackPrevention.CH_PORTCOMMANDPORT", false);
                ftpPsMainUtm.setEnabled("FTP_Main_AttackPrevention.LB_PORTCOMMANDYES", false);
            }
        }

        m_sPortCommand = s;
    }

    public boolean isAccessErrorMsgs() {
        return m_bAccessErrorMsgs;
    }

    public void setAccessErrorMsgs(boolean b) {
        m_bAccessErrorMsgs = b;
    }

    public boolean isDebugAccEnabled() {
        return m_bDebugAccEnabled;
    }

    public void setDebugAccEnabled(boolean b) {
        m_bDebugAccEnabled = b;
    }

    public boolean isReplySecurityLevel() {
        return m_bReplySecurityLevel;
    }

    public void setReplySecurityLevel(boolean b) {
        m_bReplySecurityLevel = b;
    }

    public boolean isDebugOnSite() {
        return m_bDebugOnSite;
    }

    public void setDebugOnSite(boolean b) {
        m_bDebugOnSite = b;
    }

    public boolean isDumpOnSite() {
        return m_bDumpOnSite;
    }

    public void setDumpOnSite(boolean b) {
        m_bDumpOnSite = b;
    }

    public boolean isPortIpAddr() {
        return m_bPortIpAddr;
    }

    public void setPortIpAddr(boolean b) {
        m_bPortIpAddr = b;
    }

    public boolean isPortPort() {
        return m_bPortPort;
    }

    public void setPortPort(boolean b) {
        m_bPortPort = b;
    }

    public String getBanner() {
        return m_sBanner;
    }

    public void setBanner(String s) {
        m_sBanner = s;
    }

    public String getLoginMsg() {
        return m_sLoginMsg;
    }

    public void setLoginMsg(String s) {
        m_sLoginMsg = s;
    }

    public String getAnonymousLoginMsg() {
        return m_sAnonymousLoginMsg;
    }

    public void setAnonymousLoginMsg(String s) {
        m_sAnonymousLoginMsg = s;
    }

    public String getAdminEmailAddress() {
        return m_sAdminEmailAddress;
    }

    public void setAdminEmailAddress(String s) {
        m_sAdminEmailAddress = s;
    }

    public String getMvsInfo() {
        return m_sMvsInfo;
    }

    public void setMvsInfo(String s) {
        m_sMvsInfo = s;
    }

    public String getAnonMvsInfo() {
        return m_sAnonMvsInfo;
    }

    public void setAnonMvsInfo(String s) {
        m_sAnonMvsInfo = s;
    }

    public String getHfsInfo() {
        return m_sHfsInfo;
    }

    public void setHfsInfo(String s) {
        m_sHfsInfo = s;
    }

    public String getAnonHfsInfo() {
        return m_sAnonHfsInfo;
    }

    public void setAnonHfsInfo(String s) {
        m_sAnonHfsInfo = s;
    }

    public boolean isTlsEnabled() {
        return m_bTlsEnabled;
    }

    /**
     * This setter and setKerberosEnabled each store their own flag, then enable the security
     * button when either protocol is on. The result therefore does not depend on which is called
     * last. For example, TLS false with Kerberos true leaves the button enabled.
     */
    public void setTlsEnabled(boolean b) {
        m_bTlsEnabled = b;
        if (ftpPsMainUtm != null) {
            ftpPsMainUtm.setEnabled("FTP_Main_Basic.B_SECURITY", m_bTlsEnabled | m_bKerberosEnabled);
        }
    }

    public boolean isKerberosEnabled() {
        return m_bKerberosEnabled;
    }

    public void setKerberosEnabled(boolean b) {
        m_bKerberosEnabled = b;
        if (ftpPsMainUtm != null) {
            ftpPsMainUtm.setEnabled("FTP_Main_Basic.B_SECURITY", m_bTlsEnabled | m_bKerberosEnabled);
        }
    }

    public String getControlPort() {
        return m_sControlPort;
    }

    public void setControlPort(String s) {
        m_sControlPort = s;
    }

    public String getLowerPort() {
        return m_sLowerPort;
    }

    public void setLowerPort(String s) {
        m_sLowerPort = s;
    }

    public String getUpperPort() {
        return m_sUpperPort;
    }

    public void setUpperPort(String s) {
        m_sUpperPort = s;
    }

    public String getConfigName() {
        return m_sConfigName;
    }

    public void setConfigName(String s) {
        m_sConfigName = s;
    }

    public String getProcName() {
        return m_sProcName;
    }

    public void setProcName(String s) {
        m_sProcName = s;
    }

    public String[] getStartDirSelection() {
        return m_sStartDir;
    }

    public void setStartDirSelection(String[] s) {
        m_sStartDir = s;
    }

    public boolean isAutoLog() {
        return m_bAutoLog;
    }

    public void setAutoLog(boolean b) {
        m_bAutoLog = b;
    }

    public String[] getDataPortsSelection() {
        return m_sDataPorts;
    }

    public void setDataPortsSelection(String[] s) {
        m_sDataPorts = s;
    }

    public String[] getNetRcLevelSelection() {
        return m_sNetRcLevel;
    }

    public void setNetRcLevelSelection(String[] s) {
        m_sNetRcLevel = s;
    }

    public String getClientConfigName() {
        return m_sClientConfigName;
    }

    public void setClientConfigName(String s) {
        m_sClientConfigName = s;
    }

    public String[] getClientSecuritySelection() {
        return m_sClientSecurity;
    }

    public void setClientSecuritySelection(String[] s) {
        m_sClientSecurity = s;
    }

    public String[] getClientSecure_YesNoSelection() {
        return m_sClientSecure_YesNo;
    }

    public void setClientSecure_YesNoSelection(String[] s) {
        m_sClientSecure_YesNo = s;
    }

    public UserTaskManager getFtpMainClientRestartUtm() {
        return ftpMainClientRestartUtm;
    }

    public void setFtpMainClientRestartUtm(UserTaskManager u) {
        ftpMainClientRestartUtm = u;
    }

    public String[] getChkPtIntGroupSelection() {
        return m_sChkPtIntGroup;
    }

    /**
     * Stores the checkpoint choice. It enables the checkpoint-prefix label and its three radio
     * buttons when this choice ends with RB_YES or the restart-get choice ends with RB_YESRESTGET.
     * It reads m_sRestGet[0], so the restart-get selection must already be set while the restart
     * panel manager is attached.
     */
    public void setChkPtIntGroupSelection(String[] s) {
        m_sChkPtIntGroup = s;
        boolean enable = false;
        if (ftpMainClientRestartUtm != null) {
            if (m_sChkPtIntGroup[0].endsWith("RB_YES") || m_sRestGet[0].endsWith("RB_YESRESTGET")) {
                enable = true;
            }
            ftpMainClientRestartUtm.setEnabled("LB_CHKPTPREFIX", enable);
            ftpMainClientRestartUtm.setEnabled("RB_LOCAL", enable);
            ftpMainClientRestartUtm.setEnabled("RB_USERID", enable);
            ftpMainClientRestartUtm.setEnabled("RB_HOME", enable);
        }
    }

    public String[] getRestGetSelection() {
        return m_sRestGet;
    }

    /**
     * Applies the same rule as setChkPtIntGroupSelection to the same four controls, so whichever
     * of the two changes last decides the state. For example, checkpoint RB_NO with restart-get
     * RB_YESRESTGET enables the prefix controls. m_sChkPtIntGroup must be set beforehand.
     */
    public void setRestGetSelection(String[] s) {
        m_sRestGet = s;
        boolean enable = false;
        if (ftpMainClientRestartUtm != null) {

            if (m_sChkPtIntGroup[0].endsWith("RB_YES") || m_sRestGet[0].endsWith("RB_YESRESTGET")) {
                enable = true;
            }
            ftpMainClientRestartUtm.setEnabled("LB_CHKPTPREFIX", enable);
            ftpMainClientRestartUtm.setEnabled("RB_LOCAL", enable);
            ftpMainClientRestartUtm.setEnabled("RB_USERID", enable);
            ftpMainClientRestartUtm.setEnabled("RB_HOME", enable);
        }
    }

    public String getClientChkPtInt() {
        return m_sClientChkPtInt;
    }

    public void setClientChkPtInt(String s) {
        m_sClientChkPtInt = s;
    }

    public String[] getChkptPrefixSelection() {
        return m_sChkptPrefix;
    }

    public void setChkptPrefixSelection(String[] s) {
        m_sChkptPrefix = s;

    }

    public String[] getClientErrCodesSelection() {
        return m_sClientErrCodes;
    }

    public void setClientErrCodesSelection(String[] s) {
        m_sClientErrCodes = s;

    }

    public boolean isLogClientErr() {
        return m_bLogClientErr;
    }

    public void setLogClientErr(boolean b) {
        m_bLogClientErr = b;
    }
    UserTaskManager ftpMainClientSocksUtm;

    public UserTaskManager getFtpMainClientSocksUtm() {
        return ftpMainClientSocksUtm;
    }

    public void setFtpMainClientSocksUtm(UserTaskManager u) {
        ftpMainClientSocksUtm = u;
    }

    public String[] getSocksConfigSelection() {
        return m_sSocksConfig;
    }

    /**
     * Before storing the new choice, re-applies the current file selection when the choice ends
     * with RB_USEMSYSSOCKS. This refreshes the file list buttons and caption. The check is on
     * ftpPsClientMainUtm, the same manager that setSocksConfigFilesSelection updates.
     */
    public void setSocksConfigSelection(String[] s) {
        // set the files table if they selected "use Mvs.System.Socks.Config"
        if (ftpPsClientMainUtm != null) {

            if (s[0].endsWith("RB_USEMSYSSOCKS")) {
                setSocksConfigFilesSelection(m_sSocksConfigFiles);
            }
        }
        m_sSocksConfig = s;
    }

    public String getSocksConfigFile() {
        return m_sSocksConfigFile;
    }

    public void setSocksConfigFile(String s) {
        m_sSocksConfigFile = s;
    }
    private ColumnDescriptor[] SocksConfigFilesStructure =
        new ColumnDescriptor[0];

    public DataDbTable getSocksConfigFilesTable() {
        return socksConfigFilesTable;
    }

    public int getSocksConfigFilesIndex() {
        return socksConfigFilesIndex;
    }

    public void setSocksConfigFilesIndex(int i) {
        socksConfigFilesIndex = i;
    }

    public int[] getSocksConfigFilesSelection() {

        return m_sSocksConfigFiles;
    }

    /**
     * Stores the selected rows of the SOCKS file list. When the client main panel is attached and
     * select is not null, a non-empty selection enables edit, delete and report and shows the
     * chosen member. An empty selection disables those buttons, clears the caption and shows the
     * LB_NONE label instead.
     */
    public void setSocksConfigFilesSelection(int[] select) {

        m_sSocksConfigFiles = select;
        if (ftpPsClientMainUtm != null && select != null) {
            if (select.length > 0) {
                ftpPsClientMainUtm.setEnabled("FTP_Main_Client_Socks.B_EDIT", true);
                ftpPsClientMainUtm.setEnabled("FTP_Main_Client_Socks.B_DELETE", true);
                ftpPsClientMainUtm.setEnabled("FTP_Main_Client_Socks.B_REPORT", true);
                // The caption is the library name from BasicSettingsBean followed by column 0 of
                // the first selected row in parentheses. For example, library LIB and member MEM
                // give "LIB(MEM)". Only select[0] is used, even when several rows are selected.
                String file = bsb.getPDSName() + "(" + socksConfigFilesTable.getCellValue(0, select[0]) + ")";
                ftpPsClientMainUtm.setCaptionText("FTP_Main_Client_Socks.LV_SOCKSFILE", file);
                ftpPsClientMainUtm.setShown("FTP_Main_Client_Socks.LB_NONE", false);
            } else {
                ftpPsClientMainUtm.setEnabled("FTP_Main_Client_Socks.B_EDIT", false);
                ftpPsClientMainUtm.setEnabled("FTP_Main_Client_Socks.B_DELETE", false);
                ftpPsClientMainUtm.setEnabled("FTP_Main_Client_Socks.B_REPORT", false);
                ftpPsClientMainUtm.setCaptionText("FTP_Main_Client_Socks.LV_SOCKSFILE", "");
                ftpPsClientMainUtm.setShown("FTP_Main_Client_Socks.LB_NONE", true);
            }
        }

    }

    /**
     * Returns null for an index at or past the end. The other RowAt getters pass any index
     * straight to their table.
     */
    public ItemDescriptor[] getSocksConfigFilesRowAt(int index) {
        if (index < socksConfigFilesTable.getSize()) {
            return (ItemDescriptor[]) socksConfigFilesTable.getRow(index);
        } else {
            return null;
        }

    }

    public void setSocksConfigFilesRowAt(int index, ItemDescriptor[] items)
        throws IllegalUserDataException {
    }

    public int getSocksConfigFilesRowCount() {
        return socksConfigFilesTable.getSize();
    }

    public int getSocksConfigFilesRowStatus() {

        return 3;
    }

    public ColumnDescriptor[] getSocksConfigFilesRowStructure() {
        return SocksConfigFilesStructure;
    }
    String[] clientFtpKeepAliveEnabled;

    public String[] getClientFtpKeepAliveEnabledSelection() {
        return clientFtpKeepAliveEnabled;
    }

    public void setClientFtpKeepAliveEnabledSelection(String[] sel) {
        clientFtpKeepAliveEnabled = sel;
    }

    public String getClientFtpKeepAlive() {
        return m_sClientFtpKeepAlive;
    }

    public void setClientFtpKeepAlive(String s) {
        m_sClientFtpKeepAlive = s;
    }

    String[] myOpenTimeEnabled;

    public String[] getMyOpenTimeEnabledSelection() {
        return myOpenTimeEnabled;
    }

    public void setMyOpenTimeEnabledSelection(String[] sel) {
        myOpenTimeEnabled = sel;
    }

    public String getMyOpenTime() {
        return m_sMyOpenTime;
    }

    public void setMyOpenTime(String s) {
        m_sMyOpenTime = s;
    }

    String[] inactTimeEnabled;

    public String[] getInactTimeEnabledSelection() {
        return inactTimeEnabled;
    }

    public void setInactTimeEnabledSelection(String[] sel) {
        inactTimeEnabled = sel;
    }

    public String getInactTime() {
        return m_sInactTime;
    }

    public void setInactTime(String s) {
        m_sInactTime = s;
    }

    String[] clientCConnTimeEnabled;

    public String[] getClientCConnTimeEnabledSelection() {
        return clientCConnTimeEnabled;
    }

    public void setClientCConnTimeEnabledSelection(String[] sel) {
        clientCConnTimeEnabled = sel;
    }

    public String getClientCConnTime() {
        return m_sClientCConnTime;
    }

    public void setClientCConnTime(String s) {
        m_sClientCConnTime = s;
    }

    public boolean isDataCtTimeoutEnabled() {
        return m_bDataCtTimeoutEnabled;
    }

    public void setDataCtTimeoutEnabled(boolean b) {
        m_bDataCtTimeoutEnabled = b;
    }

    public String getDataCtTime() {
        return m_sDataCtTime;
    }

    public void setDataCtTime(String s) {
        m_sDataCtTime = s;
    }

    public boolean isClientDConnTimeEnabled() {
        return m_bClientDConnTimeEnabled;
    }

    public void setClientDConnTimeEnabled(boolean b) {
        m_bClientDConnTimeEnabled = b;
    }

    public String getClientDConnTime() {
        return m_sClientDConnTime;
    }

    public void setClientDConnTime(String s) {
        m_sClientDConnTime = s;
    }

    //checkboxes for interface level cb
    public String[] getJesInterfaceLevelSelection() {
        return m_sJesInterfaceLevel;
    }

    public void setJesInterfaceLevelSelection(String[] s) {
        m_sJesInterfaceLevel = s;
    }

    public String getJesEntryLimit() {
        return m_sJesEntryLimit;
    }

    public void setJesEntryLimit(String s) {
        m_sJesEntryLimit = s;
    }

    public String getJesLRecL() {
        return m_sJesLRecL;
    }

    public void setJesLRecL(String s) {
        m_sJesLRecL = s;
    }

    public String getJesPutGetTO() {
        return m_sJesPutGetTO;
    }

    public void setJesPutGetTO(String s) {
        m_sJesPutGetTO = s;
    }

    public String getJesRecfm() {
        return m_sJesRecfm;
    }

    public void setJesRecfm(String s) {

        m_sJesRecfm = s;
    }

    public ValueDescriptor[] getJesRecfmChoices() {
        return m_cdJesRecfm;
    }

    /**
     * Maps the displayed record format back to its keyword by comparing it with the localized
     * FIXED and VARIABLE texts. Any other text yields "*". m_sJesRecfm must not be null.
     */
    public String getProfileJesRecfm() {
        if (m_sJesRecfm.equals(NLS.getString("FIXED"))) {
            return "FIXED";
        } else if (m_sJesRecfm.equals(NLS.getString("VARIABLE"))) {
            return "VARIABLE";
        } else
            return "*";
    }

    public boolean isSmfEnable() {
        return m_bSmfEnable;
    }

    public void setSmfEnable(boolean b) {
        m_bSmfEnable = b;
    }
    //checkboxes for SMF records in smf level 2 cb
    public String[] getSmfSelection() {
        return m_sSmf;
    }

    public void setSmfSelection(String[] s) {
        m_sSmf = s;
    }

    public boolean isAllType118() {
        return m_bAllType118;
    }

    public void setAllType118(boolean b) {
        m_bAllType118 = b;
    }

    public boolean isAllType119() {
        return m_bAllType119;
    }

    public void setAllType119(boolean b) {
        m_bAllType119 = b;
    }

    public boolean isCallSmfExit() {
        return m_bCallSmfExit;
    }

    public void setCallSmfExit(boolean b) {

        m_bCallSmfExit = b;
    }

    public boolean isSmfJes() {
        return m_bSmfJes;
    }

    public void setSmfJes(boolean b) {
        m_bSmfJes = b;
    }

    public boolean isSmfSql() {
        return m_bSmfSql;
    }

    public void setSmfSql(boolean b) {

        m_bSmfSql = b;
    }

    public boolean isSyslogRealIDs() {
        return m_bSyslogRealIDs;
    }

    public void setSyslogRealIDs(boolean b) {

        m_bSyslogRealIDs = b;
    }

    public boolean isSyslogAnonIDs() {
        return m_bSyslogAnonIDs;
    }

    public void setSyslogAnonIDs(boolean b) {
        m_bSyslogAnonIDs = b;
    }
    UserTaskManager ftpMainLoggingPopupUtm = null;

    public UserTaskManager getFtpMainLoggingPopupUtm() {
        return ftpMainLoggingPopupUtm;
    }

    public void setFtpMainLoggingPopupUtm(UserTaskManager u) {
        ftpMainLoggingPopupUtm = u;
    }

    public boolean isAPPEND() {
        return m_bAPPENDs;
    }

    /**
     * Stores the APPEND flag. Only when it is turned on with the logging popup attached does it
     * refresh the CHK_APPEND_118 check box and set the subtype field and label to match
     * APPEND_T118. Turning APPEND off leaves the controls as they were. For example,
     * setAPPEND(true) with APPEND_T118 false disables TF_APPEND_118S.
     */
    public void setAPPEND(boolean b) {
        m_bAPPENDs = b;
        if (b && ftpMainLoggingPopupUtm != null) {

            ftpMainLoggingPopupUtm.refreshElement("CHK_APPEND_118");
            if (m_bAPPEND_T118) {
                ftpMainLoggingPopupUtm.setEnabled("TF_APPEND_118S", true);
                ftpMainLoggingPopupUtm.setEnabled("LB_APPEND_Subtype", true);
            } else {
                ftpMainLoggingPopupUtm.setEnabled("TF_APPEND_118S", false);
                ftpMainLoggingPopupUtm.setEnabled("LB_APPEND_Subtype", false);
            }
        }
    }

    public boolean isSavedAPPEND() {
        return m_bSavedAPPENDs;
    }

    public void setSavedAPPEND(boolean b) {
        m_bSavedAPPENDs = b;
    }

    public boolean isAPPEND_T118() {
        return m_bAPPEND_T118;
    }

    public void setAPPEND_T118(boolean b) {
        m_bAPPEND_T118 = b;
    }

    public boolean isSavedAPPEND_T118() {
        return m_bSavedAPPEND_T118;
    }

    public void setSavedAPPEND_T118(boolean b) {
        m_bSavedAPPEND_T118 = b;
    }

    public boolean isAPPEND_T119() {
        return m_bAPPEND_T119;
    }

    public void setAPPEND_T119(boolean b) {
        m_bAPPEND_T119 = b;
    }

    public boolean isSavedAPPEND_T119() {
        return m_bSavedAPPEND_T119;
    }

    public void setSavedAPPEND_T119(boolean b) {
        m_bSavedAPPEND_T119 = b;
    }

    public boolean isDELETE() {
        return m_bDELETE;
    }

    /**
     * Same pattern as setAPPEND for DELETE: when turned on, it refreshes the DELETE 118 check box
     * and sets the subtype field and label to match DELETE_T118.
     */
    public void setDELETE(boolean b) {
        m_bDELETE = b;
        if (b && ftpMainLoggingPopupUtm != null) {

            ftpMainLoggingPopupUtm.refreshElement("CHK_DELETE_118");

            if (m_bDELETE_T118) {
                ftpMainLoggingPopupUtm.setEnabled("TF_DELETE_118S", true);
                ftpMainLoggingPopupUtm.setEnabled("LB_DELETE_Subtype", true);
            } else {
                ftpMainLoggingPopupUtm.setEnabled("TF_DELETE_118S", false);
                ftpMainLoggingPopupUtm.setEnabled("LB_DELETE_Subtype", false);
            }
        }
    }

    public boolean isSavedDELETE() {
        return m_bSavedDELETE;
    }

    public void setSavedDELETE(boolean b) {
        m_bSavedDELETE = b;
    }

    public boolean isDELETE_T118() {
        return m_bDELETE_T118;
    }

    public void setDELETE_T118(boolean b) {
        m_bDELETE_T118 = b;
    }

    public boolean isSavedDELETE_T118() {
        return m_bSavedDELETE_T118;
    }

    public void setSavedDELETE_T118(boolean b) {
        m_bSavedDELETE_T118 = b;
    }

    public boolean isDELETE_T119() {
        return m_bDELETE_T119;
    }

    public void setDELETE_T119(boolean b) {
        m_bDELETE_T119 = b;
    }

    public boolean isSavedDELETE_T119() {
        return m_bSavedDELETE_T119;
    }

    public void setSavedDELETE_T119(boolean b) {
        m_bSavedDELETE_T119 = b;
    }

    public boolean isLogonFailures() {
        return m_bLogonFailures;
    }

    /**
     * Same pattern for logon failures; the subtype controls follow LogonFailures_T118 only when
     * the flag is turned on.
     */
    public void setLogonFailures(boolean b) {
        m_bLogonFailures = b;
        if (b && ftpMainLoggingPopupUtm != null) {
            ftpMainLoggingPopupUtm.refreshElement("CHK_Logons_118");

            if (m_bLogonFailures_T118) {
                ftpMainLoggingPopupUtm.setEnabled("TF_Logons_Subtype", true);
                ftpMainLoggingPopupUtm.setEnabled("LB_Logons_Subtype", true);
            } else {
                ftpMainLoggingPopupUtm.setEnabled("TF_Logons_Subtype", false);
                ftpMainLoggingPopupUtm.setEnabled("LB_Logons_Subtype", false);
            }
        }
    }

    public boolean isSavedLogonFailures() {
        return m_bSavedLogonFailures;
    }

    public void setSavedLogonFailures(boolean b) {
        m_bSavedLogonFailures = b;
    }

    public boolean isLogonFailures_T118() {
        return m_bLogonFailures_T118;
    }

    public void setLogonFailures_T118(boolean b) {
        m_bLogonFailures_T118 = b;
    }

    public boolean isSavedLogonFailures_T118() {
        return m_bSavedLogonFailures_T118;
    }

    public void setSavedLogonFailures_T118(boolean b) {
        m_bSavedLogonFailures_T118 = b;
    }

    public boolean isLogonFailures_T119() {
        return m_bLogonFailures_T119;
    }

    public void setLogonFailures_T119(boolean b) {
        m_bLogonFailures_T119 = b;
    }

    public boolean isSavedLogonFailures_T119() {
        return m_bSavedLogonFailures_T119;
    }

    public void setSavedLogonFailures_T119(boolean b) {
        m_bSavedLogonFailures_T119 = b;
    }

    public boolean isRENAME() {
        return m_bRENAME;
    }

    /**
     * Same pattern for RENAME, driven by RENAME_T118.
     */
    public void setRENAME(boolean b) {
        m_bRENAME = b;
        if (b && ftpMainLoggingPopupUtm != null) {
            ftpMainLoggingPopupUtm.refreshElement("CHK_RENAME_118");

            if (m_bRENAME_T118) {
                ftpMainLoggingPopupUtm.setEnabled("TF_RENAME_Subtype", true);
                ftpMainLoggingPopupUtm.setEnabled("LB_RENAME_Subtype", true);
            } else {
                ftpMainLoggingPopupUtm.setEnabled("TF_RENAME_Subtype", false);
                ftpMainLoggingPopupUtm.setEnabled("LB_RENAME_Subtype", false);
            }
        }
    }

    public boolean isSavedRENAME() {
        return m_bSavedRENAME;
    }

    public void setSavedRENAME(boolean b) {
        m_bSavedRENAME = b;
    }

    public boolean isRENAME_T118() {
        return m_bRENAME_T118;
    }

    public void setRENAME_T118(boolean b) {
        m_bRENAME_T118 = b;
    }

    public boolean isSavedRENAME_T118() {
        return m_bSavedRENAME_T118;
    }

    public void setSavedRENAME_T118(boolean b) {
        m_bSavedRENAME_T118 = b;
    }

    public boolean isRENAME_T119() {
        return m_bRENAME_T119;
    }

    public void setRENAME_T119(boolean b) {
        m_bRENAME_T119 = b;
    }

    public boolean isSavedRENAME_T119() {
        return m_bSavedRENAME_T119;
    }

    public void setSavedRENAME_T119(boolean b) {
        m_bSavedRENAME_T119 = b;
    }

    public boolean isRETRIEVE() {
        return m_bRETRIEVE;
    }

    /**
     * Same pattern for RETRIEVE, driven by RETRIEVE_T118.
     */
    public void setRETRIEVE(boolean b) {
        m_bRETRIEVE = b;
        if (b && ftpMainLoggingPopupUtm != null) {
            ftpMainLoggingPopupUtm.refreshElement("CHK_RETRIEVE_118");

            if (m_bRETRIEVE_T118) {

                ftpMainLoggingPopupUtm.setEnabled("TF_RETRIEVE_Subtype", true);
                ftpMainLoggingPopupUtm.setEnabled("LB_RETRIEVE_Subtype", true);
            } else {
                ftpMainLoggingPopupUtm.setEnabled("TF_RETRIEVE_Subtype", false);
                ftpMainLoggingPopupUtm.setEnabled("LB_RETRIEVE_Subtype", false);
            }
        }
    }

    public boolean isSavedRETRIEVE() {
        return m_bSavedRETRIEVE;
    }

    public void setSavedRETRIEVE(boolean b) {
        m_bSavedRETRIEVE = b;
    }

    public boolean isRETRIEVE_T118() {

        return m_bRETRIEVE_T118;
    }

    public void setRETRIEVE_T118(boolean b) {
        m_bRETRIEVE_T118 = b;
    }

    public boolean isSavedRETRIEVE_T118() {
        return m_bSavedRETRIEVE_T118;
    }

    public void setSavedRETRIEVE_T118(boolean b) {
        m_bSavedRETRIEVE_T118 = b;
    }

    public boolean isRETRIEVE_T119() {

        return m_bRETRIEVE_T119;
    }

    public void setRETRIEVE_T119(boolean b) {
        m_bRETRIEVE_T119 = b;
    }

    public boolean isSavedRETRIEVE_T119() {
        return m_bSavedRETRIEVE_T119;
    }

    public void setSavedRETRIEVE_T119(boolean b) {
        m_bSavedRETRIEVE_T119 = b;
    }

    public boolean isSTORE() {
        return m_bSTORE;
    }

    /**
     * Same pattern for STORE, driven by STORE_T118.
     */
    public void setSTORE(boolean b) {
        m_bSTORE = b;
        if (b && ftpMainLoggingPopupUtm != null) {
            ftpMainLoggingPopupUtm.refreshElement("CHK_STORE_118");

            if (m_bSTORE_T118) {

                ftpMainLoggingPopupUtm.setEnabled("TF_STORE_Subtype", true);
                ftpMainLoggingPopupUtm.setEnabled("LB_STORE_Subtype", true);
            } else {
                ftpMainLoggingPopupUtm.setEnabled("TF_STORE_Subtype", false);
                ftpMainLoggingPopupUtm.setEnabled("LB_STORE_Subtype", false);
            }
        }
    }

    public boolean isSavedSTORE() {
        return m_bSavedSTORE;
    }

    public void setSavedSTORE(boolean b) {
        m_bSavedSTORE = b;
    }

    public boolean isSTORE_T118() {
        return m_bSTORE_T118;
    }

    public void setSTORE_T118(boolean b) {
        m_bSTORE_T118 = b;
    }

    public boolean isSavedSTORE_T118() {
        return m_bSavedSTORE_T118;
    }

    public void setSavedSTORE_T118(boolean b) {
        m_bSavedSTORE_T118 = b;
    }

    public boolean isSTORE_T119() {
        return m_bSTORE_T119;
    }

    public void setSTORE_T119(boolean b) {
        m_bSTORE_T119 = b;
    }

    public boolean isSavedSTORE_T119() {
        return m_bSavedSTORE_T119;
    }

    public void setSavedSTORE_T119(boolean b) {
        m_bSavedSTORE_T119 = b;
    }

    public String getAPPEND_Subtype() {
        return m_sAPPEND_Subtype;
    }

    public void setAPPEND_Subtype(String s) {
        m_sAPPEND_Subtype = s;
    }

    public String getDELETE_Subtype() {
        return m_sDELETE_Subtype;
    }

    public void setDELETE_Subtype(String s) {
        m_sDELETE_Subtype = s;
    }

    public String getLogonFailures_Subtype() {
        return m_sLogonFailures_Subtype;
    }

    public void setLogonFailures_Subtype(String s) {
        m_sLogonFailures_Subtype = s;
    }

    public String getRENAME_Subtype() {
        return m_sRENAME_Subtype;
    }

    public void setRENAME_Subtype(String s) {
        m_sRENAME_Subtype = s;
    }

    public String getRETRIEVE_Subtype() {
        return m_sRETRIEVE_Subtype;
    }

    public void setRETRIEVE_Subtype(String s) {
        m_sRETRIEVE_Subtype = s;
    }

    public String getSTORE_Subtype() {
        return m_sSTORE_Subtype;
    }

    public void setSTORE_Subtype(String s) {
        m_sSTORE_Subtype = s;
    }

    public String getDb2() {
        return m_sDb2;
    }

    public void setDb2(String s) {
        m_sDb2 = s;
    }

    public String getDb2Plan() {
        return m_sDb2Plan;
    }

    public void setDb2Plan(String s) {
        m_sDb2Plan = s;
    }

    public String[] getSqlColsSelection() {
        return m_sSqlCols;
    }

    public void setSqlColsSelection(String[] s) {
        m_sSqlCols = s;
    }

    public String[] getSqlNoLabelsSelection() {
        return m_sSqlNoLabels;
    }

    public void setSqlNoLabelsSelection(String[] s) {
        m_sSqlNoLabels = s;
    }

    public boolean isSpreadEnabled() {

        return m_bSpreadEnabled;
    }

    public void setSpreadEnabled(boolean b) {
        m_bSpreadEnabled = b;
    }

    public boolean isFileTypeSql() {
        return m_bFileTypeSql;
    }

    public void setFileTypeSql(boolean b) {
        m_bFileTypeSql = b;
    }

    public boolean isInactiveEnabled() {
        return m_bInactiveEnabled;
    }

    /**
     * Stores the inactivity flag and enables the inactivity field and its seconds label only while
     * the flag is on. The keep-alive, data-timeout and connect-time setters below follow the same
     * rule for their own field and label.
     */
    public void setInactiveEnabled(boolean b) {
        m_bInactiveEnabled = b;
        if (ftpPsMainUtm != null) {
            if (b) {
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.TF_INACTIVE", true);
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.LB_INACTIVE_SECONDS", true);
            } else {
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.TF_INACTIVE", false);
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.LB_INACTIVE_SECONDS", false);
            }
        }
    }

    public boolean isFtpKeepAliveEnabled() {
        return m_bFtpKeepAliveEnabled;
    }

    public void setFtpKeepAliveEnabled(boolean b) {
        m_bFtpKeepAliveEnabled = b;
        if (ftpPsMainUtm != null) {
            if (b) {
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.TF_FTPKEEPALIVE", true);
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.LB_FTPKEEPALIVE_SECONDS", true);
            } else {
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.TF_FTPKEEPALIVE", false);
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.LB_FTPKEEPALIVE_SECONDS", false);
            }
        }
    }

    public boolean isDataTimeoutEnabled() {
        return m_bDataTimeoutEnabled;
    }

    public void setDataTimeoutEnabled(boolean b) {
        m_bDataTimeoutEnabled = b;
        if (ftpPsMainUtm != null) {
            if (b) {
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.TF_DATATIMEOUT", true);
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.LB_DATATIMEOUT_SECONDS", true);
            } else {
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.TF_DATATIMEOUT", false);
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.LB_DATATIMEOUT_SECONDS", false);
            }
        }
    }

    public boolean isDConnTimeEnabled() {
        return m_bDConnTimeEnabled;
    }

    public void setDConnTimeEnabled(boolean b) {
        m_bDConnTimeEnabled = b;
        if (ftpPsMainUtm != null) {
            if (b) {
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.TF_DCONNTIME", true);
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.LB_CONNTIME_SECONDS", true);
            } else {
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.TF_DCONNTIME", false);
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.LB_CONNTIME_SECONDS", false);
            }
        }
    }

    public boolean isChkPtIntEnabled() {
        return m_bChkPtIntEnabled;
    }

    /**
     * Unlike the other timer setters, this one toggles only the record-count field; no label is
     * involved.
     */
    public void setChkPtIntEnabled(boolean b) {
        m_bChkPtIntEnabled = b;
        if (ftpPsMainUtm != null) {
            if (b) {
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.TF_NUM_RECORDS", true);
            } else {
                ftpPsMainUtm.setEnabled("FTP_Main_Timers.TF_NUM_RECORDS", false);
            }
        }
    }

    public String getInactive() {
        return m_sInactive;
    }

    public void setInactive(String s) {
        m_sInactive = s;
    }

    public String getFtpKeepAlive() {
        return m_sFtpKeepAlive;
    }

    public void setFtpKeepAlive(String s) {
        m_sFtpKeepAlive = s;
    }

    public String getDataTimeOut() {
        return m_sDataTimeOut;
    }

    public void setDataTimeOut(String s) {
        m_sDataTimeOut = s;
    }

    public String getDConnTime() {
        return m_sDConnTime;
    }

    public void setDConnTime(String s) {
        m_sDConnTime = s;
    }

    public String getChkPtInt() {
        return m_sChkPtInt;
    }

    public void setChkPtInt(String s) {
        m_sChkPtInt = s;
    }

    public boolean isUtf8Enabled() {
        return m_bUtf8Enabled;
    }

    public void setUtf8Enabled(boolean b) {
        m_bUtf8Enabled = b;
    }

    public String[] getControlTranslationSelection() {
        return m_sControlTranslation;
    }

    public void setControlTranslationSelection(String[] s) {
        m_sControlTranslation = s;
    }

    public String getControlUserTable() {
        return m_sControlUserTable;
    }

    public void setControlUserTable(String s) {
        m_sControlUserTable = s;
    }

    public String getControlIconv() {
        return m_sControlIconv;
    }

    public void setControlIconv(String s) {
        m_sControlIconv = s;
    }

    public String[] getDataSingleSelection() {
        return m_sDataSingle;
    }

    public void setDataSingleSelection(String[] s) {
        m_sDataSingle = s;
    }

    public String[] getSingleSubSelection() {
        return m_sSingleSub;
    }

    public void setSingleSubSelection(String[] s) {
        m_sSingleSub = s;

    }

    public String getDataSingleUserDefined() {
        return m_sDataSingleUserDefined;
    }

    public void setDataSingleUserDefined(String s) {
        m_sDataSingleUserDefined = s;
    }

    public String getDataSingleIconvNet() {
        return m_sDataSingleIconvNet;
    }

    public void setDataSingleIconvNet(String s) {
        m_sDataSingleIconvNet = s;
    }

    public String getDataSingleIconvHost() {
        return m_sDataSingleIconvHost;
    }

    public void setDataSingleIconvHost(String s) {
        m_sDataSingleIconvHost = s;
    }

    public String[] getHfsCondDispSelection() {
        return m_sHfsCondDisp;
    }

    public void setHfsCondDispSelection(String[] s) {
        m_sHfsCondDisp = s;
    }

    public String[] getListSubDirSelection() {
        return m_sListSubDir;
    }

    public void setListSubDirSelection(String[] s) {
        m_sListSubDir = s;
    }

    public String[] getSavedListSubDirSelection() {
        return m_sSavedListSubDir;
    }

    public void setSavedListSubDirSelection(String[] s) {
        m_sSavedListSubDir = s;
    }

    public boolean isExtMdtmEnabled() {
        return m_bExtMdtmEnabled;
    }

    public void setExtMdtmEnabled(boolean b) {

        m_bExtMdtmEnabled = b;
    }

    public boolean isExtSizeEnabled() {
        return m_bExtSizeEnabled;
    }

    public void setExtSizeEnabled(boolean b) {

        m_bExtSizeEnabled = b;
    }

    public boolean isExtRest_StreamEnabled() {
        return m_bExtRest_StreamEnabled;
    }

    public void setExtRest_StreamEnabled(boolean b) {

        m_bExtRest_StreamEnabled = b;
    }

    public boolean isSavedExtMdtmEnabled() {
        return m_bSavedExtMdtmEnabled;
    }

    public void setSavedExtMdtmEnabled(boolean b) {

        m_bSavedExtMdtmEnabled = b;
    }

    public boolean isSavedExtSizeEnabled() {
        return m_bSavedExtSizeEnabled;
    }

    public void setSavedExtSizeEnabled(boolean b) {

        m_bSavedExtSizeEnabled = b;
    }

    public boolean isSavedExtRest_StreamEnabled() {
        return m_bSavedExtRest_StreamEnabled;
    }

    public void setSavedExtRest_StreamEnabled(boolean b) {

        m_bSavedExtRest_StreamEnabled = b;
    }

    public String getUmaskGroup() {
        return m_sUmaskGroup;
    }

    public void setUmaskGroup(String s) {
        m_sUmaskGroup = s;
    }

    public String getSavedUmaskGroup() {

        return m_sSavedUmaskGroup;
    }

    public void setSavedUmaskGroup(String s) {

        m_sSavedUmaskGroup = s;
    }

    public ValueDescriptor[] getUmaskGroupList() {
        return m_cdUmaskGroup;
    }

    public String getUmaskOwner() {
        return m_sUmaskOwner;
    }

    public void setUmaskOwner(String s) {
        m_sUmaskOwner = s;
    }

    public String getSavedUmaskOwner() {
        return m_sSavedUmaskOwner;
    }

    public void setSavedUmaskOwner(String s) {
        m_sSavedUmaskOwner = s;
    }

    public ValueDescriptor[] getUmaskOwnerList() {

        return m_cdUmaskOwner;
    }

    public String getUmaskGeneral() {
        return m_sUmaskGeneral;
    }

    public void setUmaskGeneral(String s) {
        m_sUmaskGeneral = s;
    }

    public String getSavedUmaskGeneral() {
        return m_sSavedUmaskGeneral;
    }

    public void setSavedUmaskGeneral(String s) {
        m_sSavedUmaskGeneral = s;
    }

    public ValueDescriptor[] getUmaskGeneralList() {

        return m_cdUmaskGeneral;
    }

    public String getUMASK() {
        return m_sUMASK;
    }

    public void setUMASK(String s) {
        m_sUMASK = s;
    }

    /**
     * Main property-sheet manager used by the port-command, security-button and timer setters. It
     * has a setter but no getter here.
     */
    UserTaskManager ftpPsMainUtm = null;

    public void setFtpPsMainUtm(UserTaskManager u) {
        ftpPsMainUtm = u;
    }

    public String getMultiDataNet() {
        return m_sMultiDataNet;
    }

    public void setMultiDataNet(String s) {
        m_sMultiDataNet = s;
    }

    public String getMultiDataHost() {
        return m_sMultiDataHost;
    }

    public void setMultiDataHost(String s) {
        m_sMultiDataHost = s;
    }

    public String[] getEncodingSelection() {
        return m_sEncoding;
    }

    public void setEncodingSelection(String[] s) {
        m_sEncoding = s;
    }

    public String getSavedMultiDataNet() {
        return m_sSavedMultiDataNet;
    }

    public void setSavedMultiDataNet(String s) {
        m_sSavedMultiDataNet = s;
    }

    public String getSavedMultiDataHost() {
        return m_sSavedMultiDataHost;
    }

    public void setSavedMultiDataHost(String s) {

        m_sSavedMultiDataHost = s;
    }

    public String[] getSavedEncodingSelection() {
        return m_sSavedEncoding;
    }

    public void setSavedEncodingSelection(String[] s) {
        m_sSavedEncoding = s;
    }

    public boolean isBig5Enabled() {
        return m_bBig5Enabled;
    }

    public void setBig5Enabled(boolean b) {
        m_bBig5Enabled = b;
    }

    public boolean isEucKanjiEnabled() {

        return m_bEucKanjiEnabled;
    }

    public void setEucKanjiEnabled(boolean b) {

        m_bEucKanjiEnabled = b;
    }

    public boolean isHangeulEnabled() {
        return m_bHangeulEnabled;
    }

    public void setHangeulEnabled(boolean b) {
        m_bHangeulEnabled = b;
    }

    public boolean isJis78KjEnabled() {

        return m_bJis78KjEnabled;
    }

    public void setJis78KjEnabled(boolean b) {

        m_bJis78KjEnabled = b;
    }

    public boolean isJis83KjEnabled() {

        return m_bJis83KjEnabled;
    }

    public void setJis83KjEnabled(boolean b) {

        m_bJis83KjEnabled = b;
    }

    public boolean isKsc5601Enabled() {
        return m_bKsc5601Enabled;
    }

    public void setKsc5601Enabled(boolean b) {
        m_bKsc5601Enabled = b;
    }

    public boolean isSChineseEnabled() {
        return m_bSChineseEnabled;
    }

    public void setSChineseEnabled(boolean b) {

        m_bSChineseEnabled = b;
    }

    public boolean isSJisKanjiEnabled() {
        return m_bSJisKanjiEnabled;
    }

    public void setSJisKanjiEnabled(boolean b) {

        m_bSJisKanjiEnabled = b;
    }

    public boolean isTChineseEnabled() {

        return m_bTChineseEnabled;
    }

    public void setTChineseEnabled(boolean b) {

        m_bTChineseEnabled = b;
    }

    public boolean isSavedBig5Enabled() {
        return m_bSavedBig5Enabled;
    }

    public void setSavedBig5Enabled(boolean b) {
        m_bSavedBig5Enabled = b;
    }

    public boolean isSavedEucKanjiEnabled() {
        return m_bSavedEucKanjiEnabled;
    }

    public void setSavedEucKanjiEnabled(boolean b) {

        m_bSavedEucKanjiEnabled = b;
    }

    public boolean isSavedHangeulEnabled() {

        return m_bSavedHangeulEnabled;
    }

    public void setSavedHangeulEnabled(boolean b) {

        m_bSavedHangeulEnabled = b;
    }

    public boolean isSavedJis78KjEnabled() {
        return m_bSavedJis78KjEnabled;
    }

    public void setSavedJis78KjEnabled(boolean b) {
        m_bSavedJis78KjEnabled = b;
    }

    public boolean isSavedJis83KjEnabled() {

        return m_bSavedJis83KjEnabled;
    }

    public void setSavedJis83KjEnabled(boolean b) {
        m_bSavedJis83KjEnabled = b;
    }

    public boolean isSavedKsc5601Enabled() {
        return m_bSavedKsc5601Enabled;
    }

    public void setSavedKsc5601Enabled(boolean b) {
        m_bSavedKsc5601Enabled = b;
    }

    public boolean isSavedSChineseEnabled() {
        return m_bSavedSChineseEnabled;
    }

    public void setSavedSChineseEnabled(boolean b) {
        m_bSavedSChineseEnabled = b;
    }

    public boolean isSavedSJisKanjiEnabled() {
        return m_bSavedSJisKanjiEnabled;
    }

    public void setSavedSJisKanjiEnabled(boolean b) {
        m_bSavedSJisKanjiEnabled = b;
    }

    public boolean isSavedTChineseEnabled() {

        return m_bSavedTChineseEnabled;
    }

    public void setSavedTChineseEnabled(boolean b) {
        m_bSavedTChineseEnabled = b;
    }

    public String[] getAutoMountSelection() {
        return m_sAutoMount;
    }

    public void setAutoMountSelection(String[] s) {
        m_sAutoMount = s;
    }

    public String[] getAutoTapeMountSelection() {
        return m_sAutoTapeMount;
    }

    public void setAutoTapeMountSelection(String[] s) {
        m_sAutoTapeMount = s;
    }

    public String[] getSavedAutoMountSelection() {
        return m_sSavedAutoMount;
    }

    public void setSavedAutoMountSelection(String[] s) {
        m_sSavedAutoMount = s;
    }

    public String[] getSavedAutoTapeMountSelection() {
        return m_sSavedAutoTapeMount;
    }

    public void setSavedAutoTapeMountSelection(String[] s) {
        m_sSavedAutoTapeMount = s;
    }

    public String getBrowserToken() {
        return m_sBrowserToken;
    }

    public void setBrowserToken(String s) {
        m_sBrowserToken = s;
    }

    public String getSavedBrowserToken() {
        return m_sSavedBrowserToken;
    }

    public void setSavedBrowserToken(String s) {
        m_sSavedBrowserToken = s;
    }

    public String[] getWrapRecordSelection() {
        return m_sWrapRecord;
    }

    public void setWrapRecordSelection(String[] s) {
        m_sWrapRecord = s;
    }

    public String[] getTrailingBlanksSelection() {
        return m_sTrailingBlanks;
    }

    public void setTrailingBlanksSelection(String[] s) {
        m_sTrailingBlanks = s;
    }

    public String[] getMvsCondDispSelection() {
        return m_sMvsCondDisp;
    }

    public void setMvsCondDispSelection(String[] s) {
        m_sMvsCondDisp = s;
    }

    public String[] getSavedCondDispSelection() {
        return m_sSavedCondDisp;
    }

    public void setSavedCondDispSelection(String[] s) {
        m_sSavedCondDisp = s;
    }

    public String[] getSavedWrapRecordSelection() {
        return m_sSavedWrapRecord;
    }

    public void setSavedWrapRecordSelection(String[] s) {
        m_sSavedWrapRecord = s;
    }

    public String[] getSavedTrailingBlanksSelection() {
        return m_sSavedTrailingBlanks;
    }

    public void setSavedTrailingBlanksSelection(String[] s) {
        m_sSavedTrailingBlanks = s;
    }

    public String[] getRdwSelection() {
        return m_sRdw;
    }

    public void setRdwSelection(String[] s) {

        m_sRdw = s;
    }

    public String[] getAsaTransSelection() {

        return m_sAsaTrans;
    }

    public void setAsaTransSelection(String[] s) {
        m_sAsaTrans = s;
    }

    public String[] getWRTapeFastIOSelection() {
        return m_sWRTapeFastIO;
    }

    public void setWRTapeFastIOSelection(String[] s) {
        m_sWRTapeFastIO = s;
    }

    public String[] getDirectoryModeSelection() {
        return m_sDirectoryMode;
    }

    public void setDirectoryModeSelection(String[] s) {
        m_sDirectoryMode = s;
    }

    public String[] getSavedRdwSelection() {
        return m_sSavedRdw;
    }

    public void setSavedRdwSelection(String[] s) {
        m_sSavedRdw = s;
    }

    public String[] getSavedAsaTransSelection() {
        return m_sSavedAsaTrans;
    }

    public void setSavedAsaTransSelection(String[] s) {
        m_sSavedAsaTrans = s;
    }

    public String[] getSavedWRTapeFastIOSelection() {
        return m_sSavedWRTapeFastIO;
    }

    public void setSavedWRTapeFastIOSelection(String[] s) {
        m_sSavedWRTapeFastIO = s;
    }

    public String[] getSavedDirectoryModeSelection() {
        return m_sSavedDirectoryMode;
    }

    public void setSavedDirectoryModeSelection(String[] s) {
        m_sSavedDirectoryMode = s;
    }

    public String getMirgrateVol() {
        return m_sMirgrateVol;
    }

    public void setMirgrateVol(String s) {

        m_sMirgrateVol = s;
    }

    public String[] getAutoRecallSelection() {
        return m_sAutoRecall;
    }

    public void setAutoRecallSelection(String[] s) {
        m_sAutoRecall = s;
    }

    public String getSavedMirgrateVol() {
        return m_sSavedMirgrateVol;
    }

    public void setSavedMirgrateVol(String s) {
        m_sSavedMirgrateVol = s;
    }

    public String[] getSavedAutoRecallSelection() {
        return m_sSavedAutoRecall;
    }

    public void setSavedAutoRecallSelection(String[] s) {
        m_sSavedAutoRecall = s;
    }

    public String getFtpReportClientConfigParent() {
        return ftpReportClientConfigParent;
    }

    public void setFtpReportClientConfigParent(String s) {
        ftpReportClientConfigParent = s;
    }
    public UserTaskManager ftpServersUtm = null;

    public UserTaskManager getFtpServersUtm() {
        return ftpServersUtm;
    }

    public void setFtpServersUtm(UserTaskManager u) {
        ftpServersUtm = u;
    }

    public boolean isFTP_Servers_HandlerActive() {
        return m_bFTP_Servers_HandlerActive;
    }

    public void setFTP_Servers_HandlerActive(boolean b) {
        m_bFTP_Servers_HandlerActive = b;
    }

    public int getServersTableIndex() {
        return serversTableIndex;
    }

    public void setServersTableIndex(int i) {
        serversTableIndex = i;
    }
    /**
     * Starts as {0}, a selection holding row 0, whereas ClientsSelection starts empty.
     */
    int[] ServersSelection = { 0 };

    public DataDbTable getServersTable() {

        return serversTable;
    }

    public int[] getServersSelection() {
        return ServersSelection;
    }

    /**
     * Applies the same button rule as setClientsSelection to the server list: edit, copy, remove
     * and report are enabled only while the selection is non-empty.
     */
    public void setServersSelection(int[] selected)
        throws IllegalUserDataException {

        if (ftpServersUtm != null) {
            // See if we need to enable the buttons.
            if (selected.length > 0) {

                ftpServersUtm.setEnabled("B_EDIT", true);
                ftpServersUtm.setEnabled("B_COPY", true);
                ftpServersUtm.setEnabled("B_REMOVE", true);
                ftpServersUtm.setEnabled("B_REPORT", true);
            } else {

                ftpServersUtm.setEnabled("B_EDIT", false);
                ftpServersUtm.setEnabled("B_COPY", false);
                ftpServersUtm.setEnabled("B_REMOVE", false);
                ftpServersUtm.setEnabled("B_REPORT", false);

            }
        }
        ServersSelection = selected;

    }

    public ItemDescriptor[] getTableProcList() {
        return serversTable.getColumnList(0);

    }

    public ItemDescriptor[] getTablePortList() {
        return serversTable.getColumnList(1);
    }

    public ItemDescriptor[] getTableTLSList() {
        return serversTable.getColumnList(2);
    }

    public ItemDescriptor[] getTableKerbList() {
        return serversTable.getColumnList(3);
    }

    public ItemDescriptor[] getServersRowAt(int index) {
        return (ItemDescriptor[]) serversTable.getRow(index);

    }

    public void setServersRowAt(int index, ItemDescriptor[] items)
        throws IllegalUserDataException {
    }

    public int getServersRowCount() {
        return serversTable.getSize();
    }

    public int getServersRowStatus() {
        return 3;
    }
    private ColumnDescriptor[] ServersStructure = new ColumnDescriptor[0];

    public ColumnDescriptor[] getServersRowStructure() {
        return ServersStructure;
    }
    UserTaskManager ftpSocksUtm;

    public UserTaskManager getFtpSocksUtm() {
        return ftpSocksUtm;
    }

    public void setFtpSocksUtm(UserTaskManager u) {
        ftpSocksUtm = u;
    }

    public String getSocksMember() {
        return m_sSocksMember;
    }

    public void setSocksMember(String s) {

        m_sSocksMember = s;
    }

    public int getSocksConfigTableIndex() {

        return socksConfigIndex;
    }

    public void setSocksConfigIndex(int i) {
        socksConfigIndex = i;
    }
    private int[] SocksConfigAddrSelection = new int[0];
    private ColumnDescriptor[] SocksStructure = new ColumnDescriptor[0];

    public DataDbTable getSocksConfigAddrTable() {

        return socksConfigAddrTable;
    }

    public void setSocksConfigAddrTable(DataDbTable t) {
        socksConfigAddrTable = t;
    }

    public int[] getSocksConfigAddrSelection() {
        return SocksConfigAddrSelection;
    }

    /**
     * Stores the selected SOCKS address rows and sets the list buttons. The last row stays in
     * place: it can be neither moved nor removed, and the row above it cannot move down past it.
     * With four rows: row 0 allows only move-down, row 1 both moves, row 2 only move-up, and row 3
     * no move and no remove.
     */
    public void setSocksConfigAddrSelection(int[] s) {
        if (ftpSocksUtm != null) {
            // See if we need to enable the buttons.
            if (s.length > 0) {
                ftpSocksUtm.setEnabled("B_EDIT", true);
                ftpSocksUtm.setEnabled("B_REMOVE", true);
                // With more than one row, the outcome depends on where the selected row sits
                // relative to the last two rows.
                if (socksConfigAddrTable.getSize() > 1) {
                    if (s[0] == 0 && socksConfigAddrTable.getSize() > 2) {
                        ftpSocksUtm.setEnabled("B_MOVEUP", false);
                        ftpSocksUtm.setEnabled("B_MOVEDOWN", true);

                    }
                    else if (s[0] == socksConfigAddrTable.getSize() - 2) {
                        // This branch is reached for the second-to-last row, and also for row 0
                        // when there are exactly two rows. Move-up ends enabled only with more
                        // than two rows, so in the two-row case both moves are off.
                        ftpSocksUtm.setEnabled("B_MOVEUP", false);
                        if (socksConfigAddrTable.getSize() > 2) {
                            ftpSocksUtm.setEnabled("B_MOVEUP", true);
                        }
                        ftpSocksUtm.setEnabled("B_MOVEDOWN", false);

                    }
                    else if (s[0] == socksConfigAddrTable.getSize() - 1) {

                        // Last row: removal is disabled as well as both moves.
                        ftpSocksUtm.setEnabled("B_MOVEUP", false);
                        ftpSocksUtm.setEnabled("B_MOVEDOWN", false);
                        ftpSocksUtm.setEnabled("B_REMOVE", false);

                    }
                    else {
                        ftpSocksUtm.setEnabled("B_MOVEUP", true);
                        ftpSocksUtm.setEnabled("B_MOVEDOWN", true);

                    }

                } else if (socksConfigAddrTable.getSize() == 1) {
                    // A single row is also the last row, so it can be edited but not removed or
                    // moved.
                    ftpSocksUtm.setEnabled("B_REMOVE", false);
                    ftpSocksUtm.setEnabled("B_EDIT", true);

                    if (s[0] == 0) {
                        ftpSocksUtm.setEnabled("B_MOVEUP", false);
                        ftpSocksUtm.setEnabled("B_MOVEDOWN", false);
                    }
                } else {
                    ftpSocksUtm.setEnabled("B_MOVEUP", false);
                    ftpSocksUtm.setEnabled("B_MOVEDOWN", false);
                }
            } else {

                ftpSocksUtm.setEnabled("B_EDIT", false);
                ftpSocksUtm.setEnabled("B_REMOVE", false);
                ftpSocksUtm.setEnabled("B_MOVEUP", false);
                ftpSocksUtm.setEnabled("B_MOVEDOWN", false);

            }
        }
        SocksConfigAddrSelection = s;

    }

    public ItemDescriptor[] getSocksConfigAddrRowAt(int index) {
        return (ItemDescriptor[]) socksConfigAddrTable.getRow(index);

    }

    public void setSocksConfigAddrRowAt(int index, ItemDescriptor[] items)
        throws IllegalUserDataException {
    }

    public int getSocksConfigAddrRowCount() {

        return socksConfigAddrTable.getSize();
    }

    public int getSocksConfigAddrRowStatus() {

        return 3;
    }

    public ColumnDescriptor[] getSocksConfigAddrRowStructure() {

        return SocksStructure;
    }

    public String[] getFTPServerAddressSelection() {
        return m_sFTPServerAddress;
    }

    public void setFTPServerAddressSelection(String[] s) {
        m_sFTPServerAddress = s;

    }

    public String getSingleFTPServer() {

        return m_sSingleFTPServer;
    }

    public void setSingleFTPServer(String s) {

        m_sSingleFTPServer = s;
    }

    public String getSubnetIPAddr() {
        return m_sSubnetIPAddr;
    }

    public void setSubnetIPAddr(String s) {

        m_sSubnetIPAddr = s;
    }

    public String getSOCKSSubnet() {
        return m_sSOCKSSubnet;
    }

    public void setSOCKSSubnet(String s) {

        m_sSOCKSSubnet = s;
    }

    public String[] getSOCKSAccessMethodSelection() {

        return m_sSOCKSAccessMethod;
    }

    public void setSOCKSAccessMethodSelection(String[] s) {

        m_sSOCKSAccessMethod = s;

    }

    public String getSOCKSAddr() {
        return m_sSOCKSAddr;
    }

    public void setSOCKSAddr(String s) {
        m_sSOCKSAddr = s;
    }

    public String[] getSOCKSProtocolSelection() {
        return m_sSOCKSProtocol;
    }

    public void setSOCKSProtocolSelection(String[] s) {
        m_sSOCKSProtocol = s;
    }

    public boolean isFTP_TLS_Handler_Active() {
        return m_bFTP_TLS_Handler_Active;
    }

    public void setFTP_TLS_Handler_Active(boolean b) {
        m_bFTP_TLS_Handler_Active = b;
    }

    public String[] getKeyRingLocationSelection() {
        return m_sKeyRingLocation;
    }

    public void setKeyRingLocationSelection(String[] s) {
        m_sKeyRingLocation = s;

    }

    public String getRacfName() {
        return m_sRacfName;

    }

    public void setRacfName(String s) {

        m_sRacfName = s;
    }

    public String getHfsName() {
        return m_sHfsName;

    }

    public void setHfsName(String s) {

        m_sHfsName = s;
    }

    public String[] getSavedKeyRingLocation() {
        return m_sSavedKeyRingLocation;
    }

    public void setSavedKeyRingLocation(String[] s) {
        m_sSavedKeyRingLocation = s;

    }

    public String getSavedRacfName() {
        return m_sSavedRacfName;

    }

    public void setSavedRacfName(String s) {

        m_sSavedRacfName = s;
    }

    public String getSavedHfsName() {
        return m_sSavedHfsName;

    }

    public void setSavedHfsName(String s) {

        m_sSavedHfsName = s;
    }

    public String getTlsTimeOut() {

        return m_sTlsTimeOut;
    }

    public void setTlsTimeOut(String s) {

        m_sTlsTimeOut = s;

    }

    public String getSavedTlsTimeOut() {

        return m_sSavedTlsTimeOut;
    }

    public void setSavedTlsTimeOut(String s) {

        m_sSavedTlsTimeOut = s;

    }

    public boolean isFTP_TLS_Ciphers_HandlerActive() {
        return m_bFTP_TLS_Ciphers_HandlerActive;
    }

    public void setFTP_TLS_Ciphers_HandlerActive(boolean b) {
        m_bFTP_TLS_Ciphers_HandlerActive = b;
    }
    private UserTaskManager ftpTlsCiphersUtm;

    public void setFtpTlsCiphersUtm(UserTaskManager u) {
        ftpTlsCiphersUtm = u;
    }

    public UserTaskManager getFtpTlsCiphersUtm() {
        return ftpTlsCiphersUtm;
    }

    public String[] getCipherSelectSelection() {
        return m_sCipherSelect;
    }

    /**
     * Stores the defaults-or-custom choice and re-applies the current cipher selection to the
     * cipher panel buttons. The table itself is left unchanged.
     */
    public void setCipherSelectSelection(String[] s) {
        Logfile.info("in setCipherSelectSelection");
        m_sCipherSelect = s;
        setCiphersSelection(m_sCiphers);
    }

    public String[] getCipherExportSelection() {
        return m_sCipherExport;
    }

    /**
     * Stores the export choice. It rewrites the cipher lists only when the cipher panel manager is
     * attached, that panel is invoked, and the choice differs from the stored one. RB_YES takes
     * the 3DES_SHA, RC4_SHA and RC4_128_MD5 ciphers out of both the chosen table and the list box.
     * Any other choice puts those three back at the head of the list box. The new value is stored
     * last, so the change test always compares against the previous choice.
     */
    public void setCipherExportSelection(String[] s) {
        Logfile.info("s[0] = " + s[0] + "   cipherexport = "
            + m_sCipherExport[0]);
        if (!m_sCipherExport[0].equals(s[0])) {
            CipherExportChanged = true;
        } else {
            CipherExportChanged = false;
        }
        if (ftpTlsCiphersUtm != null) {
            Logfile.info("ftptlsciphersutm is not null");
            if (ftpTlsCiphersUtm.isInvoked()) {
                Logfile.info("utm is invoked");
            } else {
                Logfile.info("utm is not invoked");
            }
        }
        // All three conditions must hold. With the panel closed, only the stored choice changes
        // and both lists stay as they are.
        if (ftpTlsCiphersUtm != null
            && ftpTlsCiphersUtm.isInvoked()
            && CipherExportChanged) {
            // when export is selected, remove the export ciphers from the
            // table and the list box; otherwise put them back into the list box

            if (s[0].equals("RB_YES")) {
                // remove any of the 3 if theyre present
                boolean rowDeleted = false;
                // i advances only when no row was deleted, because deleteRow shifts later rows up.
                // For example, [3DES_SHA, DES_SHA, RC4_SHA] deletes row 0, keeps DES_SHA at i=0,
                // then deletes RC4_SHA at i=1, leaving [DES_SHA].
                int i = 0;
                while (i < ciphersTable.getSize()) {
                    if (ciphersTable.getCellValue(0, i)
                        .equals(NLS.getString("CIPHER_3DES_SHA"))
                        || ciphersTable
                            .getCellValue(0, i)
                            .equals(NLS.getString("CIPHER_RC4_SHA"))
                        || ciphersTable.getCellValue(0, i).equals(
                            NLS.getString("CIPHER_RC4_128_MD5"))) {
                        ciphersTable.deleteRow(i);
                        rowDeleted = true;
                    } else {
                        i++;
                    }
                }
                // The old selection may point at deleted rows, so it is cleared, which also
                // disables remove and both move buttons. A message then tells the user that
                // ciphers were removed.
                if (rowDeleted) {
                    setCiphersSelection(new int[0]);
                    TaskMessage errMsg;
                    errMsg =
                        new TaskMessage(
                            ftpTlsCiphersUtm,
                            NLS.getString("EXPORTSREMOVED"),
                            NLS.getString("ERROR"),
                            3,
                            null,
                            null);
                    errMsg.invoke();
                }
                Logfile.info("A");
                // Redraws the chosen-cipher table after the deletions.
                ftpTlsCiphersUtm.refreshElement("TA_CIPHERS");
                Logfile.info("B");
                int j = 0; // count of export ciphers at the head of the list box
                // Counts how many of the first three list-box entries are among the three ciphers.
                // With the list from initializeCiphersCB, all three match and j is 3.
                for (int k = 0; k < m_cdCiphersCB.length; k++) {
                    if (m_cdCiphersCB[k].getTitle().equals(
                        NLS.getString("CIPHER_3DES_SHA"))
                        || m_cdCiphersCB[k].getTitle().equals(
                            NLS.getString("CIPHER_RC4_SHA"))
                        || m_cdCiphersCB[k].getTitle().equals(
                            NLS.getString("CIPHER_RC4_128_MD5"))) {

                        j++;
                    }
                    if (k == 2) {
                        break;
                    } // only the first three entries are checked
                }
                // Drops the first j entries. For example, eight entries with j=3 give a five-entry
                // list copied from positions 3 to 7 and renamed "0" to "4", so names follow
                // display order. setName changes the descriptor objects themselves, which the old
                // array also references.
                if (j > 0) {
                    int len = m_cdCiphersCB.length;
                    ValueDescriptor[] ciphers = new ValueDescriptor[len - j];
                    if (ciphers.length > 0) {

                        System.arraycopy(m_cdCiphersCB, j, ciphers, 0, len - j);
                        // reset names of items so list is correctly ordered
                        for (int k = 0; k < ciphers.length; k++) {
                            ciphers[k].setName("" + k);

                        }
                    }
                    // The new array is installed even when empty, so the list box then shows
                    // nothing.
                    setCiphersCBList(ciphers);
                    if (ciphers.length > 0) {
                        setCiphersCB(ciphers[0].getTitle());
                    } else {
                        // With nothing left, there is no current choice and the add button is
                        // disabled.
                        setCiphersCB(null);
                        ftpTlsCiphersUtm.setEnabled("B_ADD", false);
                    }
                }
            }
            else {

                // put the 3 export ciphers back at the front
                int len = m_cdCiphersCB.length;
                // Rebuilds the list with the three ciphers as new descriptors named "0" to "2",
                // followed by the current entries renamed from "3" on. For example, a five-entry
                // list becomes eight. The first cipher becomes the current choice, and the add
                // button is enabled again, undoing the disable done when the list emptied.
                ValueDescriptor[] ciphers = new ValueDescriptor[len + 3];
                ciphers[0] =
                    new ValueDescriptor("0", NLS.getString("CIPHER_3DES_SHA"));
                ciphers[1] =
                    new ValueDescriptor("1", NLS.getString("CIPHER_RC4_SHA"));
                ciphers[2] =
                    new ValueDescriptor(
                        "2",
                        NLS.getString("CIPHER_RC4_128_MD5"));
                if (len > 0) {
                    System.arraycopy(m_cdCiphersCB, 0, ciphers, 3, len);
                    // reset names of items so list is correctly ordered
                    for (int k = 3; k < ciphers.length; k++) {
                        ciphers[k].setName("" + k);
                    }
                }
                setCiphersCBList(ciphers);
                setCiphersCB(ciphers[0].getTitle());
                ftpTlsCiphersUtm.setEnabled("B_ADD", true);

            }
        }
        m_sCipherExport = s;
    }

    public DataDbTable getCiphersTable() {

        return ciphersTable;
    }

    public void setCiphersTable(DataDbTable t) {

        // Stores a DataDbTable newly built from t, not the caller's table object itself. The Saved
        // and Saved2 cipher setters and setSavedVolumesTable do the same; setVolumesTable and
        // setClientsTable keep the passed table.
        ciphersTable = new DataDbTable(t);
    }

    public int[] getCiphersSelection() {

        return m_sCiphers;
    }

    /**
     * Stores the selected cipher rows and sets the cipher panel buttons. Remove needs a selection;
     * move-up is off on row 0, move-down is off on the last row, and a one-row table allows no
     * moves. With three rows: row 0 gives remove and move-down, row 1 all three, row 2 remove and
     * move-up. selected must not be null while the manager is attached.
     */
    public void setCiphersSelection(int[] selected)
        throws IllegalUserDataException {
        Logfile.info("in setCiphersSelection");
        if (ftpTlsCiphersUtm != null) {
            if (selected.length > 0) {
                ftpTlsCiphersUtm.setEnabled("B_REMOVE", true);
                if (ciphersTable.getSize() > 1) {
                    if (selected[0] == 0) {
                        ftpTlsCiphersUtm.setEnabled("B_MOVEUP", false);
                        ftpTlsCiphersUtm.setEnabled("B_MOVEDOWN", true);
                    } else if (selected[0] == ciphersTable.getSize() - 1) {
                        ftpTlsCiphersUtm.setEnabled("B_MOVEUP", true);
                        ftpTlsCiphersUtm.setEnabled("B_MOVEDOWN", false);
                    } else {
                        ftpTlsCiphersUtm.setEnabled("B_MOVEUP", true);
                        ftpTlsCiphersUtm.setEnabled("B_MOVEDOWN", true);
                    }
                } else {
                    ftpTlsCiphersUtm.setEnabled("B_MOVEUP", false);
                    ftpTlsCiphersUtm.setEnabled("B_MOVEDOWN", false);
                }
            } else {

                Logfile.info(
                    "trying to disable cipher buttons utm = "
                        + ftpTlsCiphersUtm.m_dataGroup);
                ftpTlsCiphersUtm.setEnabled("B_REMOVE", false);
                ftpTlsCiphersUtm.setEnabled("B_MOVEUP", false);
                ftpTlsCiphersUtm.setEnabled("B_MOVEDOWN", false);

            }

        } else {
            Logfile.info("ftptleciphersutm is null");
        }

        m_sCiphers = selected;

    }

    public ItemDescriptor[] getCiphersRowAt(int index) {

        return (ItemDescriptor[]) ciphersTable.getRow(index);
    }

    public void setCiphersRowAt(int index, ItemDescriptor[] items)
        throws IllegalUserDataException {
    }

    public int getCiphersRowCount() {
        return ciphersTable.getSize();

    }

    public int getCiphersRowStatus() {

        return 3;
    }
    private ColumnDescriptor[] CiphersStructure = new ColumnDescriptor[0];

    public ColumnDescriptor[] getCiphersRowStructure() {

        return CiphersStructure;
    }

    public String[] getSavedCipherSelectSelection() {
        return m_sSavedCipherSelect;
    }

    public void setSavedCipherSelectSelection(String[] s) {
        m_sSavedCipherSelect = s;
    }

    public String[] getSaved2CipherSelectSelection() {
        return m_sSaved2CipherSelect;
    }

    public void setSaved2CipherSelectSelection(String[] s) {
        m_sSaved2CipherSelect = s;
    }

    public DataDbTable getSavedCiphersTable() {

        return savedCiphersTable;
    }

    public void setSavedCiphersTable(DataDbTable t) {

        savedCiphersTable = new DataDbTable(t);
    }

    public DataDbTable getSaved2CiphersTable() {

        return saved2CiphersTable;
    }

    public void setSaved2CiphersTable(DataDbTable t) {
        saved2CiphersTable = new DataDbTable(t);
    }

    public String[] getSavedCipherExportSelection() {
        return m_sSavedCipherExport;
    }

    public void setSavedCipherExportSelection(String[] s) {
        m_sSavedCipherExport = s;
    }

    public String[] getSaved2CipherExportSelection() {
        return m_sSaved2CipherExport;
    }

    public void setSaved2CipherExportSelection(String[] s) {
        m_sSaved2CipherExport = s;
    }

    public int[] getSavedCiphersSelection() {
        return m_sSavedCiphers;
    }

    public void setSavedCiphersSelection(int[] select) {

        m_sSavedCiphers = select;
    }
    /**
     * Descriptor of the current list-box choice, kept alongside its title m_oCiphersCB.
     */
    ValueDescriptor vdCiphersCB;

    public String getCiphersCB() {
        return m_oCiphersCB;
    }

    /**
     * Stores the title and, when it is not null, looks for the list-box descriptor with the same
     * title and makes it current. A title not in the list, or null, leaves the previous descriptor
     * in place, so getCiphersCBVD can then differ from getCiphersCB.
     */
    public void setCiphersCB(String o) {

        m_oCiphersCB = o;
        if (o != null) {
            for (int i = 0; i < m_cdCiphersCB.length; i++) {
                if (m_cdCiphersCB[i].getTitle().equals(o)) {
                    vdCiphersCB = m_cdCiphersCB[i];
                    return;
                }
            }
        }
    }

    public ValueDescriptor getCiphersCBVD() {
        return vdCiphersCB;
    }

    /**
     * Reverse of setCiphersCB: stores the descriptor and copies its title. A null descriptor
     * leaves the old title.
     */
    public void setCiphersCBVD(ValueDescriptor v) {
        vdCiphersCB = v;
        if (v != null) {
            m_oCiphersCB = vdCiphersCB.getTitle();
        }
    }

    public ValueDescriptor[] getCiphersCBList() {
        return m_cdCiphersCB;
    }

    /**
     * Copies the array so later changes to the caller's array do not alter the list box; the
     * descriptors themselves are shared. The two Saved choice setters below copy the same way.
     */
    public void setCiphersCBList(ValueDescriptor[] items) {

        ValueDescriptor[] temp = new ValueDescriptor[items.length];
        for (int i = 0; i < items.length; i++) {
            temp[i] = items[i];
        }
        m_cdCiphersCB = temp;

    }

    public ValueDescriptor[] getSavedCiphersCBChoices() {

        return m_cdSavedCiphersCB;
    }

    public void setSavedCiphersCBChoices(ValueDescriptor[] items) {
        ValueDescriptor[] temp = new ValueDescriptor[items.length];
        for (int i = 0; i < items.length; i++) {
            temp[i] = items[i];
        }
        m_cdSavedCiphersCB = temp;

    }

    public ValueDescriptor[] getSaved2CiphersCBChoices() {
        return m_cdSaved2CiphersCB;
    }

    public void setSaved2CiphersCBChoices(ValueDescriptor[] items) {
        ValueDescriptor[] temp = new ValueDescriptor[items.length];
        for (int i = 0; i < items.length; i++) {
            temp[i] = items[i];
        }
        m_cdSaved2CiphersCB = temp;

    }

    public String getVolumePopup() {
        return m_sVolumePopup;
    }

    public void setVolumePopup(String s) {
        m_sVolumePopup = s;
    }

    public String[] getWizardAnonSupportSelection() {
        return m_sWizardAnonSupport;
    }

    public void setWizardAnonSupportSelection(String[] s) {
        m_sWizardAnonSupport = s;

    }

    public String getWizardClientConfigName() {
        return m_sWizardClientConfigName;
    }

    public void setWizardClientConfigName(String s) {

        m_sWizardClientConfigName = s;
    }

    public String[] getFtpClientWizardSecure_YesNoSelection() {
        return m_sFtpClientWizardSecure_YesNo;
    }

    public void setFtpClientWizardSecure_YesNoSelection(String[] s) {
        m_sFtpClientWizardSecure_YesNo = s;

    }

    public String[] getWizardClientSecuritySelection() {

        return m_sWizardClientSecurity;
    }

    public void setWizardClientSecuritySelection(String[] s) {

        m_sWizardClientSecurity = s;
    }

    public String[] getWizardLoggingSelection() {

        return m_sWizardLogging;
    }

    public void setWizardLoggingSelection(String[] s) {

        m_sWizardLogging = s;
    }

    public String getWizardProcName() {
        return m_sWizardProcName;
    }

    public void setWizardProcName(String s) {
        m_sWizardProcName = s;
    }

    public String getWizardConfigName() {
        return m_sWizardConfigName;
    }

    public void setWizardConfigName(String s) {
        m_sWizardConfigName = s;
    }

    public String getWizardPortNumber() {
        return m_sWizardPortNumber;
    }

    public void setWizardPortNumber(String s) {
        m_sWizardPortNumber = s;

    }

    public boolean isWizardTlsEnabled() {
        return m_bWizardTlsEnabled;
    }

    public void setWizardTlsEnabled(boolean b) {
        m_bWizardTlsEnabled = b;
    }

    public boolean isWizardKerbEnabled() {
        return m_bWizardKerbEnabled;
    }

    public void setWizardKerbEnabled(boolean b) {
        m_bWizardKerbEnabled = b;
    }

    public String[] getWizardStartDirSelection() {
        return m_sWizardStartDir;
    }

    public void setWizardStartDirSelection(String[] s) {
        m_sWizardStartDir = s;
    }

    public boolean isPreviousDcbEnabled() {
        return m_bPreviousDcbEnabled;
    }

    public void setPreviousDcbEnabled(boolean b) {
        m_bPreviousDcbEnabled = b;
    }

    public boolean isPreviousDataClass() {
        return m_bPreviousDataClass;
    }

    public void setPreviousDataClass(boolean b) {
        m_bPreviousDataClass = b;
    }

    public boolean isPreviousMgmtClass() {
        return m_bPreviousMgmtClass;
    }

    public void setPreviousMgmtClass(boolean b) {
        m_bPreviousMgmtClass = b;
    }

    public boolean isUseDcbdsnEnabled() {
        return m_bUseDcbdsnEnabled;
    }

    public void setUseDcbdsnEnabled(boolean b) {
        m_bUseDcbdsnEnabled = b;
    }

    public boolean isUseSmsEnabled() {
        return m_bUseSmsEnabled;
    }

    public void setUseSmsEnabled(boolean b) {
        m_bUseSmsEnabled = b;
    }

    public String getDcbDsn() {
        return m_sDcbDsn;
    }

    public void setDcbDsn(String s) {
        m_sDcbDsn = s;
    }

    public String getDataClass() {
        return m_sDataClass;
    }

    public void setDataClass(String s) {
        m_sDataClass = s;
    }

    public String getMgmtClass() {
        return m_sMgmtClass;
    }

    public void setMgmtClass(String s) {
        m_sMgmtClass = s;
    }

    public String getStorageClass() {
        return m_sStorageClass;
    }

    public void setStorageClass(String s) {
        m_sStorageClass = s;
    }

    public boolean isSavedPreviousDcbEnabled() {
        return m_bSavedPreviousDcbEnabled;
    }

    public void setSavedPreviousDcbEnabled(boolean b) {
        m_bSavedPreviousDcbEnabled = b;
    }

    public boolean isSavedPreviousDataClass() {
        return m_bSavedPreviousDataClass;
    }

    public void setSavedPreviousDataClass(boolean b) {
        m_bSavedPreviousDataClass = b;
    }

    public boolean isSavedPreviousMgmtClass() {
        return m_bSavedPreviousMgmtClass;
    }

    public void setSavedPreviousMgmtClass(boolean b) {
        m_bSavedPreviousMgmtClass = b;
    }

    public boolean isSavedUseDcbdsnEnabled() {
        return m_bSavedUseDcbdsnEnabled;
    }

    public void setSavedUseDcbdsnEnabled(boolean b) {
        m_bSavedUseDcbdsnEnabled = b;
    }

    public boolean isSavedUseSmsEnabled() {
        return m_bSavedUseSmsEnabled;
    }

    public void setSavedUseSmsEnabled(boolean b) {
        m_bSavedUseSmsEnabled = b;
    }

    public String getSavedDcbDsn() {
        return m_sSavedDcbDsn;
    }

    public void setSavedDcbDsn(String s) {
        m_sSavedDcbDsn = s;
    }

    public String getSavedDataClass() {
        return m_sSavedDataClass;
    }

    public void setSavedDataClass(String s) {
        m_sSavedDataClass = s;
    }

    public String getSavedMgmtClass() {
        return m_sSavedMgmtClass;
    }

    public void setSavedMgmtClass(String s) {
        m_sSavedMgmtClass = s;
    }

    public String getSavedStorageClass() {
        return m_sSavedStorageClass;
    }

    public void setSavedStorageClass(String s) {
        m_sSavedStorageClass = s;
    }

    public String[] getUseBlksizeFromSelection() {
        return m_sUseBlksizeFrom;
    }

    public void setUseBlksizeFromSelection(String[] s) {
        m_sUseBlksizeFrom = s;
    }

    public String[] getUseLreclFromSelection() {
        return m_sUseLreclFrom;
    }

    public void setUseLreclFromSelection(String[] s) {
        m_sUseLreclFrom = s;
    }

    public String[] getUseRecfmFromSelection() {
        return m_sUseRecfmFrom;
    }

    public void setUseRecfmFromSelection(String[] s) {
        m_sUseRecfmFrom = s;
    }

    public String[] getUseRetpdFromSelection() {
        return m_sUseRetpdFrom;
    }

    /**
     * Stores the retention-period source. On the data set wizard page, when the source ends with
     * RB_RETPD_Specify, it refreshes the days radio button. It then enables the days field and
     * label only if the retention choice ends with RB_RETPDValue_Days. Any other source leaves the
     * controls untouched. m_sRetpd must be set before this runs while the page manager is
     * attached.
     */
    public void setUseRetpdFromSelection(String[] s) {
        m_sUseRetpdFrom = s;
        if (ftpWzMvsDataSetsUtm != null) {
            if (m_sUseRetpdFrom[0].endsWith("RB_RETPD_Specify")) {

                ftpWzMvsDataSetsUtm.refreshElement("FTP_WZ_MVS_DataSets2.RB_RETPDValue_Days");
                if (m_sRetpd[0].endsWith("RB_RETPDValue_Days")) {
                    ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets2.TF_RETPD", true);
                    ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets2.LB_Days", true);
                } else {
                    ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets2.TF_RETPD", false);
                    ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets2.LB_Days", false);
                }

            }
        }
    }

    public String[] getRetpdSelection() {
        return m_sRetpd;
    }

    public void setRetpdSelection(String[] s) {
        m_sRetpd = s;

    }

    public String getLrecl() {
        return m_sLrecl;
    }

    public void setLrecl(String s) {

        m_sLrecl = s;
    }

    public String getBlockSize() {
        return m_sBlockSize;
    }

    public void setBlockSize(String s) {
        m_sBlockSize = s;
    }

    public String getRetpdDays() {

        return m_sRetpdDays;
    }

    public void setRetpdDays(String s) {
        m_sRetpdDays = s;

    }

    public String getRecFm() {
        return m_sRecFm;
    }

    public void setRecFm(String s) {
        m_sRecFm = s;
    }

    public ValueDescriptor[] getRecFmChoices() {

        return m_cdRecFm;

    }

    public String[] getSavedUseBlksizeFromSelection() {
        return m_sSavedUseBlksizeFrom;
    }

    public void setSavedUseBlksizeFromSelection(String[] s) {
        m_sSavedUseBlksizeFrom = s;
    }

    public String[] getSavedUseLreclFromSelection() {
        return m_sSavedUseLreclFrom;
    }

    public void setSavedUseLreclFromSelection(String[] s) {
        m_sSavedUseLreclFrom = s;
    }

    public String[] getSavedUseRecfmFromSelection() {
        return m_sSavedUseRecfmFrom;
    }

    public void setSavedUseRecfmFromSelection(String[] s) {
        m_sSavedUseRecfmFrom = s;
    }

    public String[] getSavedUseRetpdFromSelection() {
        return m_sSavedUseRetpdFrom;
    }

    public void setSavedUseRetpdFromSelection(String[] s) {
        m_sSavedUseRetpdFrom = s;
    }

    public String[] getSavedRetpdSelection() {
        return m_sSavedRetpd;
    }

    public void setSavedRetpdSelection(String[] s) {
        m_sSavedRetpd = s;
    }

    public String getSavedLrecl() {
        return m_sSavedLrecl;
    }

    public void setSavedLrecl(String s) {
        m_sSavedLrecl = s;
    }

    public String getSavedBlockSize() {
        return m_sSavedBlockSize;
    }

    public void setSavedBlockSize(String s) {
        m_sSavedBlockSize = s;
    }

    public String getSavedRetpdDays() {
        return m_sSavedRetpdDays;
    }

    public void setSavedRetpdDays(String s) {
        m_sSavedRetpdDays = s;
    }

    public String getSavedRecFm() {
        return m_sSavedRecFm;
    }

    public void setSavedRecFm(String s) {
        m_sSavedRecFm = s;
    }

    /**
     * Maps the displayed record format back to its keyword by comparing it in turn with the
     * localized text of 26 keywords; the first match wins. Anything else, including the localized
     * UM text, returns "UM". m_sRecFm must not be null.
     */
    public String getProfileRecFm() {
        if (m_sRecFm.equals(NLS.getString("VB"))) {
            return "VB";
        } else if (m_sRecFm.equals(NLS.getString("FB"))) {
            return "FB";
        } else if (m_sRecFm.equals(NLS.getString("U"))) {
            return "U";
        } else if (m_sRecFm.equals(NLS.getString("F"))) {
            return "F";
        } else if (m_sRecFm.equals(NLS.getString("V"))) {
            return "V";
        } else if (m_sRecFm.equals(NLS.getString("FM"))) {
            return "FM";
        } else if (m_sRecFm.equals(NLS.getString("FA"))) {
            return "FA";
        } else if (m_sRecFm.equals(NLS.getString("FS"))) {
            return "FS";
        } else if (m_sRecFm.equals(NLS.getString("FSA"))) {
            return "FSA";
        } else if (m_sRecFm.equals(NLS.getString("FSM"))) {
            return "FSM";
        } else if (m_sRecFm.equals(NLS.getString("FBM"))) {
            return "FBM";
        } else if (m_sRecFm.equals(NLS.getString("FBA"))) {
            return "FBA";
        } else if (m_sRecFm.equals(NLS.getString("FBS"))) {
            return "FBS";
        } else if (m_sRecFm.equals(NLS.getString("FBSM"))) {
            return "FBSM";
        } else if (m_sRecFm.equals(NLS.getString("FBSA"))) {
            return "FBSA";
        } else if (m_sRecFm.equals(NLS.getString("VM"))) {
            return "VM";
        } else if (m_sRecFm.equals(NLS.getString("VA"))) {
            return "VA";
        } else if (m_sRecFm.equals(NLS.getString("VS"))) {
            return "VS";
        } else if (m_sRecFm.equals(NLS.getString("VSM"))) {
            return "VSM";
        } else if (m_sRecFm.equals(NLS.getString("VSA"))) {
            return "VSA";
        } else if (m_sRecFm.equals(NLS.getString("VBM"))) {
            return "VBM";
        } else if (m_sRecFm.equals(NLS.getString("VBA"))) {
            return "VBA";
        } else if (m_sRecFm.equals(NLS.getString("VBS"))) {
            return "VBS";
        } else if (m_sRecFm.equals(NLS.getString("VBSA"))) {
            return "VBSA";
        } else if (m_sRecFm.equals(NLS.getString("VBSM"))) {
            return "VBSM";
        } else if (m_sRecFm.equals(NLS.getString("UA"))) {
            return "UA";
        } else
            return "UM";
    }

    public String[] getUseSpacetypeFromSelection() {
        return m_sUseSpacetypeFrom;
    }

    public void setUseSpacetypeFromSelection(String[] s) {
        m_sUseSpacetypeFrom = s;
    }

    public String getSpaceType() {
        return m_sSpaceType;
    }

    public void setSpaceType(String s) {
        m_sSpaceType = s;
    }

    public ValueDescriptor[] getSpaceTypeList() {
        return m_cdSpaceType;
    }

    public String getPrimary() {
        return m_sPrimary;
    }

    public void setPrimary(String s) {
        m_sPrimary = s;
    }

    public String getSecondary() {
        return m_sSecondary;
    }

    public void setSecondary(String s) {
        m_sSecondary = s;
    }

    public String[] getUseDirectoryFromSelection() {
        return m_sUseDirectoryFrom;
    }

    public void setUseDirectoryFromSelection(String[] s) {
        m_sUseDirectoryFrom = s;
    }

    public String getDirectory() {
        return m_sDirectory;
    }

    public void setDirectory(String s) {
        m_sDirectory = s;
    }

    public String[] getUseNametypeFromSelection() {
        return m_sUseNametypeFrom;
    }

    public void setUseNametypeFromSelection(String[] s) {
        m_sUseNametypeFrom = s;
    }

    public String[] getPdsTypeSelection() {
        return m_sPdsType;
    }

    public void setPdsTypeSelection(String[] s) {
        m_sPdsType = s;
    }

    public String[] getSavedUseSpacetypeFromSelection() {
        return m_sSavedUseSpacetypeFrom;
    }

    public void setSavedUseSpacetypeFromSelection(String[] s) {
        m_sSavedUseSpacetypeFrom = s;
    }

    public String getSavedSpaceType() {
        return m_sSavedSpaceType;
    }

    public void setSavedSpaceType(String s) {
        m_sSavedSpaceType = s;
    }

    public String getSavedPrimary() {
        return m_sSavedPrimary;
    }

    public void setSavedPrimary(String s) {
        m_sSavedPrimary = s;
    }

    public String getSavedSecondary() {
        return m_sSavedSecondary;
    }

    public void setSavedSecondary(String s) {
        m_sSavedSecondary = s;
    }

    public String[] getSavedUseDirectoryFromSelection() {
        return m_sSavedUseDirectoryFrom;
    }

    public void setSavedUseDirectoryFromSelection(String[] s) {
        m_sSavedUseDirectoryFrom = s;
    }

    public String getSavedDirectory() {

        return m_sSavedDirectory;

    }

    public void setSavedDirectory(String s) {
        m_sSavedDirectory = s;

    }

    public String[] getSavedUseNametypeFromSelection() {
        return m_sSavedUseNametypeFrom;
    }

    public void setSavedUseNametypeFromSelection(String[] s) {
        m_sSavedUseNametypeFrom = s;
    }

    public String[] getSavedPdsTypeSelection() {
        return m_sSavedPdsType;
    }

    public void setSavedPdsTypeSelection(String[] s) {
        m_sSavedPdsType = s;
    }

    /**
     * Same reverse mapping for the space unit. TRACK and BLOCK match their localized text, and
     * everything else is reported as CYLINDER.
     */
    public String getProfileSpaceType() {

        if (m_sSpaceType.equals(NLS.getString("TRACK"))) {
            return "TRACK";
        } else if (m_sSpaceType.equals(NLS.getString("BLOCK"))) {
            return "BLOCK";
        } else
            return "CYLINDER";
    }

    UserTaskManager ftpWzMvsDataSetsUtm;

    public UserTaskManager getFtpWzMvsDataSetsUtm() {
        return ftpWzMvsDataSetsUtm;
    }

    public void setFtpWzMvsDataSetsUtm(UserTaskManager u) {
        ftpWzMvsDataSetsUtm = u;
    }

    public DataDbTable getVolumesTable() {
        return volumesTable;
    }

    public void setVolumesTable(DataDbTable t) {
        volumesTable = t;
    }

    public DataDbTable getSavedVolumesTable() {
        return savedVolumesTable;
    }

    public void setSavedVolumesTable(DataDbTable t) {

        savedVolumesTable = new DataDbTable(t);
    }

    public int getVolumesIndex() {
        return volumesIndex;
    }

    public void setVolumesIndex(int i) {
        volumesIndex = i;
    }

    public int[] getVolumesSelection() {
        return m_sVolumes;
    }
    private ColumnDescriptor[] VolumesStructure = new ColumnDescriptor[0];

    /**
     * Stores the selected volume rows and sets the volume list buttons on the data set wizard
     * page. It uses the same rule as setCiphersSelection: edit and remove need a selection, row 0
     * cannot move up, the last row cannot move down, and a single row cannot move.
     */
    public void setVolumesSelection(int[] select) {
        if (ftpWzMvsDataSetsUtm != null) {
            if (select.length > 0) {
                ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_EDIT", true);
                ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_REMOVE", true);

            } else {

                ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_EDIT", false);
                ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_REMOVE", false);

            }

        }
        if (ftpWzMvsDataSetsUtm != null) {
            if (select.length > 0) {
                ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_EDIT", true);
                ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_REMOVE", true);

                // With two volumes, row 0 enables move-down only and row 1 move-up only.
                if (volumesTable.getSize() > 1) {
                    if (select[0] == 0) {

                        ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_MOVEUP", false);

                        ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_MOVEDOWN", true);
                    } else if (select[0] == volumesTable.getSize() - 1) {

                        ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_MOVEUP", true);
                        ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_MOVEDOWN", false);

                    } else {
                        ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_MOVEUP", true);
                        ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_MOVEDOWN", true);
                    }

                } else {
                    ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_MOVEUP", false);
                    ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_MOVEDOWN", false);

                }

            } else {
                ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_EDIT", false);
                ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_REMOVE", false);
                ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_MOVEUP", false);
                ftpWzMvsDataSetsUtm.setEnabled("FTP_WZ_MVS_DataSets4.B_MOVEDOWN", false);

            }

        }
        m_sVolumes = select;

    }

    public ItemDescriptor[] getVolumesRowAt(int index) {
        return (ItemDescriptor[]) volumesTable.getRow(index);

    }

    public void setVolumesRowAt(int index, ItemDescriptor[] items)
        throws IllegalUserDataException {
    }

    public int getVolumesRowCount() {

        return volumesTable.getSize();
    }

    public int getVolumesRowStatus() {
        return 3;
    }

    public ColumnDescriptor[] getVolumesRowStructure() {
        return VolumesStructure;
    }

    public int[] getSavedVolumesSelection() {
        return m_sSavedVolumes;
    }

    public void setSavedVolumesSelection(int[] select) {
        m_sSavedVolumes = select;
    }

    public String getVcount() {
        return m_sVcount;
    }

    public void setVcount(String s) {
        m_sVcount = s;
    }

    public String getUnitName() {
        return m_sUnitName;
    }

    public void setUnitName(String s) {
        m_sUnitName = s;
    }

    public String getUcount() {
        return m_sUcount;

    }

    public void setUcount(String s) {
        m_sUcount = s;
    }

    public String[] getUnitNameChoiceSelection() {
        return m_sUnitNameSelection;
    }

    public void setUnitNameChoiceSelection(String[] s) {
        m_sUnitNameSelection = s;
    }

    public String[] getUcountChoiceSelection() {
        return m_sUcountSelection;
    }

    public void setUcountChoiceSelection(String[] s) {
        m_sUcountSelection = s;
    }

    /**
     * Starts a fresh configuration. It creates new server, client and SOCKS data objects, gives
     * them to the ConfigDataBean, then fills each from the directory table under its key. Finally
     * it creates the six empty list tables the panels read, which is why the table getters and
     * wizard initializers need load first.
     */
    public void load() {
        System.out.println("in ftpbean.load");
        ftpsData = new FtpServerData();
        ftpcData = new FtpClientData();
        SOCKSData = new SOCKSConfigData();
        cdb.setFtpServerData(ftpsData);
        cdb.setFtpClientData(ftpcData);
        cdb.setSOCKSConfigData(SOCKSData);
        // The directory data supplies the three stored tables; a null result for a key is treated
        // as no stored table.
        DataDirectory ivDirData = cdb.getDirData();
        DataTable ldapTable = null;
        DataTable table = null;
        // a stored table with the wrong column count is replaced by an empty one
        ldapTable = ivDirData.getTable("tcpDataModel.ftp.serverInfo");
        // A stored table is used only if it has the expected column count. A missing table, or one
        // with another count, is replaced by an empty table of that width, and its rows are
        // dropped. For example, a stored server table with 130 columns is logged and replaced by
        // an empty 133-column table.
        if (ldapTable == null) {
            table = new DataTable(133);
        } else {
            table = new DataTable(ldapTable);
            if (table.getColSize() != 133) {
                System.out.println(
                    "LDAP FTP server table columns: " + table.getColSize());
                System.out.println("creating new table w/ 133 columns");
                table = new DataTable(133);
            }
        }
        if (table == null) {
            System.out.println("in ftpbean load, ftp server table is null");
        } else {
            System.out.println("ftp servertable is not null");
        }
        ftpsData.setServerInfo(table);
        // The client table gets the same column check, with an expected width of 78.
        ldapTable = ivDirData.getTable("tcpDataModel.ftp.clientInfo");
        if (ldapTable == null) {
            table = new DataTable(78);
        } else {
            table = new DataTable(ldapTable);
            if (table.getColSize() != 78) {
                System.out.println(
                    "LDAP FTP client table columns: " + table.getColSize());
                System.out.println("creating new table w/ 78 columns");
                table = new DataTable(78);
            }
        }
        ftpcData.setClientInfo(table);
        // The SOCKS table gets the same check, with an expected width of 2.
        ldapTable = ivDirData.getTable("tcpDataModel.ftp.SOCKSInfo");
        if (ldapTable == null) {
            table = new DataTable(2);
        } else {
            table = new DataTable(ldapTable);
            if (table.getColSize() != 2) {
                System.out.println(
                    "LDAP SOCKS config table columns: " + table.getColSize());
                System.out.println("creating new table w/ 2 columns");
                table = new DataTable(2);
            }
        }
        SOCKSData.setSOCKSInfo(table);

        // Column counts match the column getters: three for clients, four for servers, one each
        // for ciphers, volumes and SOCKS files, and two for SOCKS addresses.
        clientsTable = new DataDbTable("ClientsTable", 3);
        serversTable = new DataDbTable("ServersTable", 4);
        ciphersTable = new DataDbTable("CiphersTable", 1);
        volumesTable = new DataDbTable("Volumes", 1);
        socksConfigFilesTable = new DataDbTable("SocksConfigFiles", 1);
        socksConfigAddrTable = new DataDbTable("SocksConfig", 2);
    }

    // Returns the communication capabilities for this DataBean.
    public Capabilities getCapabilities() {
        return null;
    }

    // Verifies all changes to the DataBean for correctness.
    public void verifyChanges() {
    }

    // Stores all modified data in the DataBean in permanent storage.
    public void save() {
    }

    // Writes the security settings into a server row.
    public void setSecurityParms(Object[] row, boolean isTlsEnabled, boolean isKerbEnabled) {
        // Fills the security cells of a server row from the current panel state. Cells 26 and 127
        // must already hold DataTables; both are emptied first, so a repeated call does not add
        // rows twice. TLS on writes the flag, timeout, export choice and key ring name, plus the
        // cipher lists when custom ciphers are chosen. TLS off writes fixed defaults. Kerberos and
        // the protocol combination then decide the auth and protection cells.
        DataTable ciphers = (DataTable) row[26];
        ciphers.clearTable();
        DataTable unassignedCiphers = (DataTable) row[127];
        unassignedCiphers.clearTable();
        // Cell 43 gets the TRUE constant. The timeout text is stored as entered, without being
        // checked as a number.
        if (isTlsEnabled) {
            row[43] = TRUE;
            row[119] = getTlsTimeOut();
            row[118] = getCipherExportSelection()[0];
            // The key ring cell takes the RACF name when the location choice ends with RB_RACF,
            // and the HFS name for any other choice.
            if (getKeyRingLocationSelection()[0].endsWith("RB_RACF")) {
                row[60] = getRacfName();
            } else {
                row[60] = getHfsName();
            }
            Logfile.info("in setSecurityParms keyring is = " + (String) row[60]);
            // Only the exact id RB_CIPHERCUSTOM writes cipher lists. With the defaults choice,
            // both lists stay empty after the clears above.
            if (getCipherSelectSelection()[0].equals("RB_CIPHERCUSTOM")) {
                DataDbTable panelCiphers = getCiphersTable();
                // Each chosen title is translated to its cipher keyword by comparing it with the
                // localized titles from initializeCiphersCB. A title that matches none of the
                // eight still adds a row, holding "".
                for (int i = 0; i < panelCiphers.getSize(); i++) {
                    String cipher = "";
                    if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_3DES_SHA"))) {
                        cipher = "SSL_3DES_SHA";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_RC4_SHA"))) {
                        cipher = "SSL_RC4_SHA";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_RC4_128_MD5"))) {
                        cipher = "SSL_RC4_MD5";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_RC4_40_MD5"))) {
                        cipher = "SSL_RC4_MD5_EX";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_RC2_MD5"))) {
                        cipher = "SSL_RC2_MD5_EX";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_DES_SHA"))) {
                        cipher = "SSL_DES_SHA";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_NULL_SHA"))) {
                        cipher = "SSL_NULL_SHA";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_NULL_MD5"))) {
                        cipher = "SSL_NULL_MD5";
                    }
                    ciphers.addRow(new String[] { cipher });
                }
                // The unassigned cell gets the titles, not keywords, of every entry left in the
                // list box.
                ValueDescriptor[] oldCiphers = getCiphersCBList();
                for (int i = 0; i < oldCiphers.length; i++) {
                    unassignedCiphers.addRow(new String[] { oldCiphers[i].getTitle() });
                }
            }
        } else {
            // Without TLS, the flag, key ring, timeout, export and cell 93 are reset, so a row
            // that had TLS keeps no stale values.
            row[43] = FALSE;
            row[60] = "";
            row[119] = "100";
            row[93] = "REQUIRED";
            row[118] = "RB_NO";
        }
        // Without Kerberos, cell 88 is set to CLEAR here; it may be set again below.
        if (isKerbEnabled) {
            row[44] = TRUE;
        } else {
            row[44] = FALSE;
            row[88] = "CLEAR";
        }
        // With neither protocol, all five protection and auth cells get fixed values regardless of
        // the panel choices.
        if (!isTlsEnabled && !isKerbEnabled) {
            row[90] = "ALLOWED";
            row[91] = "NO_CLIENT_AUTH";
            row[93] = "REQUIRED";
            row[89] = "CLEAR";
            row[88] = "CLEAR";
        } else {
            // Cell 90 takes REQUIRED or ALLOWED from isSecurityRequired whenever at least one
            // protocol is on.
            if (isSecurityRequired()) {
                row[90] = "REQUIRED";
            } else {
                row[90] = "ALLOWED";
            }
            // Client authentication decides cells 91 and 93. Off gives NO_CLIENT_AUTH and
            // REQUIRED. On gives VERIFY_USER when isRacfId is true, else REQUIRED, and 93 becomes
            // OPTIONAL only with TLS on and secure password on. For example, TLS on, Kerberos off,
            // client auth on, RacfId off and secure password on give 91 REQUIRED, 93 OPTIONAL and
            // 88 CLEAR.
            if (isClientAuthEnabled()) {
                if (isRacfId()) {
                    row[91] = "VERIFY_USER";
                } else {
                    row[91] = "REQUIRED";
                }
                if (isTlsEnabled && isSecurePassword()) {
                    row[93] = "OPTIONAL";
                } else {
                    row[93] = "REQUIRED";
                }
            } else {
                row[91] = "NO_CLIENT_AUTH";
                row[93] = "REQUIRED";
            }
            // Data protection is read by suffix. A choice ending in none of the four suffixes
            // leaves cell 89 as it already was in the row.
            if (getDataSecuritySelection()[0].endsWith("RB_D_NEVER")) {
                row[89] = "NEVER";
            } else if (getDataSecuritySelection()[0].endsWith("RB_D_CLEAR")) {
                row[89] = "CLEAR";
            } else if (getDataSecuritySelection()[0].endsWith("RB_D_PRIVATE")) {
                row[89] = "PRIVATE";
            } else if (getDataSecuritySelection()[0].endsWith("RB_D_SAFE")) {
                row[89] = "SAFE";
            }
            // Control protection comes from the panel only with Kerberos; TLS alone always gives
            // CLEAR. Its SAFE case matches the RB_KERBCONTROL_SAFE suffix, whose prefix differs
            // from the other two ids.
            if (isKerbEnabled) {
                if (getControlSecuritySelection()[0].endsWith("RB_CONTROL_CLEAR")) {
                    row[88] = "CLEAR";
                } else if (getControlSecuritySelection()[0].endsWith("RB_CONTROL_PRIVATE")) {
                    row[88] = "PRIVATE";
                } else if (getControlSecuritySelection()[0].endsWith("RB_KERBCONTROL_SAFE")) {
                    row[88] = "SAFE";
                }
            } else {
                row[88] = "CLEAR";
            }
        }
    }

    // Writes the security settings into a client row.
    public void setClientSecurityParms(Object[] row, boolean isTlsEnabled, boolean isKerbEnabled) {
        // Client counterpart of setSecurityParms, writing to a client row's cells. Cells 10 and 72
        // must hold DataTables and are emptied first. No client-authentication cells are written,
        // so only the required flag, data protection and control protection follow the panel.
        DataTable ciphers = (DataTable) row[10];
        ciphers.clearTable();
        DataTable unassignedCiphers = (DataTable) row[72];
        unassignedCiphers.clearTable();
        // Cell 55 names the mechanism. It starts as NONE, is overwritten with TLS when TLS is on,
        // then with GSSAPI when Kerberos is on, so with both on it ends as GSSAPI.
        row[55] = "NONE";
        if (isTlsEnabled) {
            row[55] = "TLS";
            row[64] = getTlsTimeOut();
            row[63] = getCipherExportSelection()[0];
            if (getKeyRingLocationSelection()[0].endsWith("RB_RACF")) {
                row[31] = getRacfName();
            } else {
                row[31] = getHfsName();
            }
            // Here the custom-cipher test matches by suffix, not the exact match used for server
            // rows. The title-to-keyword translation is the same, and unknown titles also add "".
            if (getCipherSelectSelection()[0].endsWith("RB_CIPHERCUSTOM")) {
                DataDbTable panelCiphers = getCiphersTable();
                for (int i = 0; i < panelCiphers.getSize(); i++) {
                    String cipher = "";
                    if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_3DES_SHA"))) {
                        cipher = "SSL_3DES_SHA";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_RC4_SHA"))) {
                        cipher = "SSL_RC4_SHA";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_RC4_128_MD5"))) {
                        cipher = "SSL_RC4_MD5";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_RC4_40_MD5"))) {
                        cipher = "SSL_RC4_MD5_EX";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_RC2_MD5"))) {
                        cipher = "SSL_RC2_MD5_EX";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_DES_SHA"))) {
                        cipher = "SSL_DES_SHA";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_NULL_SHA"))) {
                        cipher = "SSL_NULL_SHA";
                    } else if (panelCiphers.getCellValue(0, i).equals(NLS.getString("CIPHER_NULL_MD5"))) {
                        cipher = "SSL_NULL_MD5";
                    }
                    ciphers.addRow(new String[] { cipher });
                }
                ValueDescriptor[] oldCiphers = getCiphersCBList();
                for (int i = 0; i < oldCiphers.length; i++) {
                    unassignedCiphers.addRow(new String[] { oldCiphers[i].getTitle() });
                }
            }
        } else {
            // Without TLS, the key ring, timeout and export cells are reset to the same defaults
            // used for a server row.
            row[31] = "";
            row[64] = "100";
            row[63] = "RB_NO";
        }
        // Without Kerberos, cell 52 is set to CLEAR here and may be set again below.
        if (isKerbEnabled) {
            row[55] = "GSSAPI";
        } else {
            row[52] = "CLEAR";
        }
        // With neither protocol, the security cells get fixed values. Otherwise cell 54 follows
        // isSecurityRequired, cell 53 the data choice suffix (unchanged if none matches), and cell
        // 52 the control choice with Kerberos or CLEAR without it.
        if (!isTlsEnabled && !isKerbEnabled) {
            row[54] = "ALLOWED";
            row[53] = "CLEAR";
            row[52] = "CLEAR";
        } else {
            if (isSecurityRequired()) {
                row[54] = "REQUIRED";
            } else {
                row[54] = "ALLOWED";
            }
            if (getDataSecuritySelection()[0].endsWith("RB_D_NEVER")) {
                row[53] = "NEVER";
            } else if (getDataSecuritySelection()[0].endsWith("RB_D_CLEAR")) {
                row[53] = "CLEAR";
            } else if (getDataSecuritySelection()[0].endsWith("RB_D_PRIVATE")) {
                row[53] = "PRIVATE";
            } else if (getDataSecuritySelection()[0].endsWith("RB_D_SAFE")) {
                row[53] = "SAFE";
            }
            if (isKerbEnabled) {
                if (getControlSecuritySelection()[0].endsWith("RB_CONTROL_CLEAR")) {
                    row[52] = "CLEAR";
                } else if (getControlSecuritySelection()[0].endsWith("RB_CONTROL_PRIVATE")) {
                    row[52] = "PRIVATE";
                } else if (getControlSecuritySelection()[0].endsWith("RB_KERBCONTROL_SAFE")) {
                    row[52] = "SAFE";
                }
            } else {
                row[52] = "CLEAR";
            }
        }
    }

}
