/*
 * Supplies the English text for a configuration tool's user-facing messages as a Java resource
 * bundle: error texts for field validation, confirmation prompts, dialog titles and labels for
 * list and tree entries. The standard ResourceBundle machinery asks the class for its key/value
 * table through getContents and turns it into a lookup map on first use. Callers then fetch a
 * message by key with getString or getObject. The texts hold no logic of their own. Entries with
 * {0}, {1} placeholders come back unfilled and need a formatting step with arguments before
 * display.
 */
package com.ibm.tcp;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it is found by ResourceBundle.getBundle under its fully
 * qualified class name. Locale-specific variants follow the JDK naming convention of a _language
 * or _language_COUNTRY suffix, for example a class ending in _fr. Such a variant falls back to
 * this class for any key it does not define. A key missing here as well makes getString throw
 * MissingResourceException.
 */
public class StringMessages
  extends ListResourceBundle
{

  //
  // each row of this array contains two strings
  //   the first is the key to the resource bundle and
  //   the second is the actual string
  //
  public Object[][] getContents()
  {
    // Returns the same static array on every call, without making a copy. ListResourceBundle reads
    // it once, on the first lookup for a bundle instance, and copies each pair into a hash map.
    // Row order therefore has no effect on lookup: "AllOtherFTPServers" sits between
    // ALLOCATION_SIZE_1 and APPNAME_1 and is still found. If a key appeared twice, the later row
    // would overwrite the earlier one in that map. Lookup is case-sensitive, so "Ethernet" and
    // "ETHERNET" would be different keys.
    return contents;
  }

  /**
   * Each row must be exactly {String key, non-null value}. During loading, ListResourceBundle
   * casts the key to String and rejects a null key or value, so a malformed row surfaces as an
   * exception on the first message lookup rather than at class load. Some values are single
   * strings joined with + across several source lines. Some begin with <html> so that Swing
   * renders them as HTML. Others end in "\n" so that several formatted results can be appended
   * into one multi-line text. A value such as "Device={0}, Link={1} \n" yields one line per device
   * and link once its two arguments are filled in.
   */
  static final Object[][] contents = {
    { "ALLOCATION_SIZE_1", "Input must be a number 1 to 16777215." },
    {"AllOtherFTPServers","All other FTP servers" },
    { "APPNAME_1",
            "Application names must begin with $ # @ or an alphabetic character (A-Z)." },
    { "APPNAME_2",
                "Input must not exceed 17 characters ( a 1-8 character network ID followed by "
                         + "a 1-8 character application name, separated by a period )."
    },
    { "APPNAME_3",
            "Input must not exceed 8 characters for the network ID or the application name." },
    { "APPNAME_4", "A period must be followed by an application name." },
    { "APPNAME_5",
                "Input characters 2-7 must be "
                          + "one of the following: $, #, @, or an alphanumeric." },
    { "ARPSRV_1", "An ARP server with this name already exists." },
    { "ARPSRV_2", "Please select a link type." },
    { "ARPSRV_PVC", "ARP server={0}, PVC name={1} \n" },
    { "ATM", "ATM" },
    { "BLKSIZE_1", "Input must be a number 1 to 32760." },
    { "BLOCK", "Blocks" },
    { "CANCEL",
                "Cancelling will discard all the data "
                          + "that you have entered. "
                          + "Do you want to proceed?" },
    { "CANCELALL",
                "Cancelling will discard all the data "
                          + "that you have entered during this customization session. "
                          + "Do you want to proceed?" },
    { "CCTRANS_Text",
        "Enter low level MVS data set qualifier: (See Help for details)" },
    { "CDLC", "CDLC" },
    { "CHECKPOINT_1", "Input must be a number 1 to 2,147,483,647" },

    { "CIDGROUP_DUP_HOSTNAME", "This hostname is already defined in the group." },
    { "CIDGROUP_DUP_IPADDR", "This IP address or subnet is already defined in the group." },
    { "CIDGROUP_DUP_LINKNAME", "This linkname is already defined in the group." },
    { "CIDGROUP_DUP_USERID", "This user ID is already defined in the group." },
    { "CIDMAPPING_DUP_PRT", "A printer or printer group with this name has already been assigned." },
    { "CIDMAPPING_DUP_TERM", "A terminal or terminal group with this name has already been assigned." },
    { "CIDMAPPING_DUP_PRT_EDIT",
                "A printer with this name has already been assigned to client identifier {0}." },
    { "CIDMAPPING_DUP_TERM_EDIT",
                "A terminal with this name has already been assigned to client identifier {0}." },
    { "CIDMAPPING_NO_GROUP", "Create one or more LU groups, then select one to assign." },
    { "CID_NO_MAPPINGS",
                "Before saving this client ID definition you must assign at least "
                    + "one application, LU or LU group to the client ID." },

    { "CIPHER_3DES_SHA", "Triple DES encryption, SHA authentication" },
    { "CIPHER_RC4_SHA", "RC4 (128-bit) encryption, SHA authentication" },
    { "CIPHER_RC4_128_MD5", "RC4 (128-bit) encryption, MD5 authentication" },
    { "CIPHER_RC4_40_MD5", "RC4 (40-bit) encryption, MD5 authentication" },
    { "CIPHER_RC2_MD5", "RC2 (40-bit) encryption, MD5 authentication" },
    { "CIPHER_DES_SHA", "DES encryption, SHA authentication" },
    { "CIPHER_NULL_SHA", "No encryption, SHA authentication" },
    { "CIPHER_NULL_MD5", "No encryption, MD5 authentication" },
    { "CLAW", "CLAW" },
    { "CLIENT_IDENTIFIERS", "Client Identifiers" },
    { "Client_LISTSUBDIR",
        "<html>The mput command allows use of the wildcard (*) to work with multiple files."
                    + "<br>  The wildcard search can span subdirectories or only the current working directory.</html>" },
    { "CLOSE", "Close" },
    { "COMMITTED_PROFILE",
                "The commit undo task was performed after customization. "
                          + "Do you want to use the refreshed data? Click Yes to use "
                          + "the refreshed data. If you select Yes, any previously "
                          + "customized data will be lost. Click No to use the data "
                          + "from the last customization." },
    { "CONDDISP_CHANGED", "The Conditional Disposition(CONDDISP) parameter applies to both MVS data sets "
            + "and HFS files.  Your update will be applied to both the MVS data sets and the HFS files panels." },

    { "CONFIRM_CANCELLATION", "Confirm cancellation" },
    { "CONFIRM_CHANGE", "Confirm change" },
    { "CONFIRM_DELETION", "Confirm deletion" },
    { "CONFIRMATION", "Confirmation" },
    { "CTC", "CTC" },
    { "CYLINDER", "Cylinders" },

    { "DATA_MODEL_CONFLICT_COPY_CUSTOMIZE",
                "Are you sure you want to ignore the current refreshed or customized data for "
                          + "this customization? Click Yes to copy the customize data from the selected "
                          + "customization. Click No to use the current refreshed or customized data "
    + "instead." },
    { "DATA_MODEL_CONFLICT_NO_REFRESH_DATA",
                "No refresh data available, will use defaults instead." },
    { "DATA_MODEL_CONFLICT_TITLE", "Data Model Conflict" },

    { "DB2PLAN_1", "Input must begin with an alphabetic character." },
    { "DB2PLAN_2",
                "Input characters 2-7 must be alphanumeric or an underscore." },
    { "DCONNTIME_1", "Input must be a number 15 to 86400." },
    { "DEFAULT", "Default (See Help)" },
    { "DEFAULT_SOL_PANEL", "Default solicitor panel" },
    { "DEFINED_PDS", "Enter in the FTP start procedure name and the FTP configuration file name." },
    { "DEFINED_PDS_CLIENT", "Enter in the FTP start procedure name and the FTP configuration file name." },

    {"DEFINED_PDS_SOCKS","<html> An FTP SOCKS configuration file will be created as a member of <br>"
      + " partitioned data set \"{0}\".  This data set name was assigned in the Basic settings task.</html>" },

    { "DELETE_WARNING", "You have requested to delete the selected item.  Do you want to proceed?" },
    { "DESTADDRESS_GROUP", "Destination address group" },
    { "DESTIPADDRESS", "Destination address" },
    { "DESTLINK", "Destination link" },
    { "DEVHOSTNAME_1", "Input must not contain a blank or a ; (semicolon)." },

    { "DEVICE_AND_LINK", "Device={0}, Link={1} \n" },
    { "DEVICE_LINK_NEIGHBOR", "Device={0}, Link = {1}, Neighbor = {2} \n" },

    { "DEVLUNAME_1",
        "Input characters 2-7 must be one of the following:$, #, @, or an alphanumeric." },
    { "DEVLUNAME_2", "Invalid system symbolic." },
    { "DEVLURANGE_1",
                "Invalid range. "
                    + "Both lower and upper range must contain all numerics "
                    + "or all letters." },
    { "DEVLURANGE_2",
                "Invalid range. "
                    + "Both lower and upper range must contain the same number "
    + "of characters." },
    { "DEVLURANGE_3",
                "Invalid range. "
                    + "Lower range must be lower than upper range." },
    { "DEVLURANGE_4", "Base + range length cannot exceed 8 characters." },
    { "DEVLURANGE_5", "Base must not exceed 7 characters." },
    { "DEVNAME_1", "A device with this name already exists." },
    { "DEVNUM_1", "Input must not exceed 4 digits." },
    { "DEVNUM_2", "Input must be a valid hexadecimal integer." },
    { "DEVNUM_3", "Input must be between 0x0000 and 0xFFFF." },
    { "DEVPORTNAME_1", "An ATM device with this port name already exists." },
    { "DirectlyToFTPServer", "Directly to FTP Server" },
    { "DSPREFIX_1", "Input must not exceed 26 characters." },
    { "DSPREFIX_2",
        "Each period in input must appear between 2 tokens." },
    { "DSPREFIX_3", "Each token in input must not exceed 8 characters." },
    { "DSPREFIX_4",
                "Each token in input must begin with a letter or one of " + "$ # @ and "
                + "contain only letters, numbers, hyphens, and $ # @." },
    { "DUPLICATE_CLIENTID", "A client ID with this type and name has already been defined." },
    { "DUPLICATE_CLIENTID_GROUPNAME", "A client ID group with this name has already been defined." },
    { "DUPLICATE_FTPSERVER", "This start procedure name is already defined or reserved." },
    { "DUPLICATE_FTPSOCKS", "This FTP server address or subnet has already been defined for this "
            + "SOCKS configuration file." },
    { "DUPLICATE_LUENTRY", "This LU entry has already been defined." },
    { "DUPLICATE_LUGROUP", "An LU group with this type and name has already been defined." },
    { "DUPLICATE_MEMBER", "This member name is already defined or reserved." },
    { "DUPLICATE_PORT", "This port number and link association combination has already been defined." },
    { "DUPLICATE_VOLUME", "This volume has already been defined." },
    { "EMPTY_GROUP", "Please enter one or more entries for this group." },
    { "ENTER_SMSCLASS", "Please enter one or more SMS classes." },
    { "ERROR", "Error" },
    { "Ethernet", "Ethernet" },
    { "Ethernet_IEEE802_3", "Ethernet or IEEE 802.3" },
    { "EXPORTSREMOVED", "Ciphers with export restrictions were removed from the selected list." },
    { "F", "F - Fixed record length" },
    { "FA", "FA - See help" },
    { "FB", "FB - Fixed Block" },
    { "FBA", "FBA - See help" },
    { "FBM", "FBM - See help" },
    { "FBS", "FBS - See help" },
    { "FBSA", "FBSA - See help" },
    { "FBSM", "FBSM - See help" },
    { "FDDI", "FDDI" },
    { "FILE_NAME_EXISTS","File already exits. Do you want to replace it?"},
    { "FILE_SAVE_ERROR", "The file {0} could not be created. "
                + "The following error occurred: {1}" },
    { "FileSystemError", "An error occurred accessing the file system. Please retry this operation." },
    { "FIXED", "Fixed" },
    { "FM", "FM - See help" },
    { "FS", "FS - See help" },
    { "FSA", "FSA - See help" },
    { "FSM", "FSM - See help" },
    { "FTP_CLIENT_REPORT", "FTP client configuration file: {0}." },
    { "FTP_HIGHPORTS_1", "Input must be a number 1024 to 65535." },
    { "FTP_PORTNUMBER_1", "Input must be a number from 1 to 65534." },
    { "FTP_PORT_IN_RANGE", "The FTP control port and/or the FTP data port "
            + "(control port minus one) is in the data port range. This is not allowed. Please select "
            + "a different port for the control connection or change the data port range." },
    { "FTP_REPORT_TITLE", "Report for FTP Server: {0}, Using Port: {1}" },

    { "FTP_SAFKEYRING",
                "Key ring name must be 1 to 72 characters in length. "
                          + "It can contain only alphanumeric characters and any "
                          + "of the following characters:\n"
                          + " < ( + | & ! $ * ) - / % _ > ? ` : # @ ''' \" [ ] "
    + "\\ { } ~ . , =" },

    { "FTP_SOCKS_REPORT", "FTP SOCKS configuration file: {0}." },
    { "FTP_WIZARD_CLIENT_TITLE", "FTP Client Wizard: " },
    { "FTP_WIZARD_SERVER_TITLE", "FTP Server Wizard: " },

    { "HFSFILENAME_BEGINSLASH",
                "An HFS file name must begin with a " + "forward slash." },
    { "HFSFILENAME_CHARACTER",
                "HFS file name can contain only alphanumeric characters"
                          + " and any of the following characters:\n"
                          + "< ( ''' + | & ! $ * ) - / % _ > ? ` ; : # @ \" [ ] "
    + "\\ { } ~ . , =" },
    { "HFSFILENAME_ENDSLASH",
        "Input must not end with a forward slash." },
    { "HFSFILENAME_LENGTH", "HFS file name must not exceed 64 characters." },
    { "HFSFILENAME_NOT_SPECIFIED",
                "Please enter an HFS file name, consisting of an absolute path "
    + "from the HFS root directory to the key ring file." },
    { "HFSMVS_FILENAME_NOT_SPECIFIED",
        "Please enter either an HFS file name or an MVS data set name." },
    { "HFSFILENAME_TELNET_KEYRING",
                "HFS file name can contain only alphanumeric characters"
                          + " and any of the following characters:\n"
                          + "< ( ''' + | & ! $ * ) - / % _ > ? ` : # @ \" [ ] "
    + "\\ { } ~ . , =" },
    { "HLQ17_CHARS",
                "Each token in the high level qualifier must begin with a "
                         + "a letter or national character and "
                         + "contain only letters, digits, national characters, and hyphens." },
    { "HLQ17_LENGTH",
                "The high level qualifier must be 1 to 17 characters." },
    { "HLQ17_PERIODS",
                "Each period in the high level qualifier must appear " + "between two tokens." },
    { "HOSTNAME", "Hostname" },
    { "HOSTNAME_1", "Input must not exceed 66 characters." },
    { "HOSTNAME_2",
                "Each period in input must appear between 2 labels." },
    { "HOSTNAME_4",
                "Each label in input must begin with a letter or digit.  "
                          + "Subsequent characters must be letters, numbers, or hyphens." },
    { "HOSTNAME_5", "The ** wildcard can only be used in the leftmost position." },
    { "HOSTNAME_6", "The host name must be fully qualified." },
    { "HOSTNAME_GROUP", "Host name group" },
    { "HYPERchannel", "HYPERchannel" },
    { "IBMTR", "IBM Token Ring" },
    { "ICONV_1", "Input must not exceed 20 characters." },
    { "IEEE802_3", "IEEE 802.3" },
    { "INACTIVE_TIMER_1", "Input must be a number 1 to 86400." },
    { "INCOMPLETE",
        "Configuration is incomplete. Do you want to save anyway?" },
    { "INCOMPLETE_CONFIG", "Incomplete Configuration" },
    { "INFORMATION", "Information" },
    { "INPUT_MAX_LENGTH", "Input must not exceed {0} characters" },
    { "INPUT_MAX_LENGTH_8", "Input must not exceed 8 characters" },
    { "INPUT_MAX_LENGTH_16", "Input must not exceed 16 characters." },
    { "INPUT_ERROR_1",
        "Input must not contain any blanks" },
    { "INPUT_ERROR_2",
        "Input must begin with one of $ # @ or an alphanumeric." },
    { "INPUT_ERROR_3",
                "Each character in input must be alphanumeric or one of the following characters:\n"
    + " < ( + | & ! $ * ) - / % _ > ? ` : # @ ''' \" [ ] \\ { } ~" },
    { "INPUT_ERROR_4",
        "Input must not be a hexadecimal number." },
    { "INPUT_ERROR_5",
                "Input must begin with one of $ # @ or an alphabetic " + "character (A-Z)." },
    { "INPUT_ERROR_6",
        "Input must contain only letters, numbers, and $ # @." },
    { "INPUT_ERROR_7",
                "Input characters 2-7 must be "
                         + "one of the following:$, #, @, or an alphanumeric." },

    { "INPUT_ERROR_8",
                "Each character in input must be alphanumeric or one of the following characters:\n"
    + " < ( + | & ! $ * ) - / % _ > ? ` : # @ ''' \" [ ] \\ { } ~ ; . ',' =" },
    { "InvalidIpV4Address", "This is not a valid IP address." },
    { "IPADDRESS_GROUP", "IP address group" },
    { "IPADDRESS", "IP address" },
    { "IPADDRESS_MISMATCH", "IP Address Mismatch" },
    { "IPDEF_1",
        "Input must contain no more than four numbers from 0 to 255 separated by "
                    + "periods." },
    { "JES_ENTRY_1", "Input must be a number 1 to 1024." },
    { "JES_LRECL_1",
                "Input must be a number 1 to 254 or the * character." },
    { "JOBNAME_1",
        "Input must begin with a letter or one of $ # @ "
        + "and contain only letters, numbers, hyphens, and $ # @." },
    { "KEEPALIVE_1", "Input must be a number 60 to 86400." },
    { "LCSOSA", "LCS or OSA" },
    { "LINKADDR_1", "A link with this IP address already exists." },
    { "LINKNAME_1", "A link with this name already exists." },
    { "LINKNAME_2",
                "Input must be either an IP address or a string. IP addresses "
                          + "must be of the form A.B.C.D where A, B, C, and D are integers "
                          + "between 0 and 255. Strings cannot contain a period." },
    { "LINKNAME_3",
        "The * wildcard must be placed only at the end of the link name." },
    { "LINKNAME_4",
                "Input must begin with one of $ # @, " + "an alphanumeric, or a wildcard (%,?,*)." },
    { "LINKNAME_GROUP", "Destination link group" },
    { "LINKNUM_1", "Input must be a nonnegative decimal integer." },
    { "LINKRW", "Please select either read or write." },

    { "LINK_LIS", "Link = {0},  LIS = {1} \n" },
    { "LINK_NEIGHBORS", "Link = {0},  Neighbor = {1} \n" },
    { "LINK_PVC", "Link = {0},  PVC = {1} \n" },
    { "LISNAME_1", "A LIS with this name already exists." },
    { "LISSUBNET_1",
                "Subnet value does not agree with subnet mask. Any bit of subnet "
    + "mask that is 0 must also be 0 in subnet value." },
    { "LOAD", "Load customize data..." },
    { "LOGMODE_TABLE_1",
                "Input characters 2-7 must be "
                              + "one of the following:$, #, @, or an alphanumeric." },
    { "LRECL_1", "Input must be a number 0 to 32760 or the letter X." },
    { "LRECLX_ERROR", "If specifying a logical recorded length of X, the record "
                + "format must be undefined (U, UA, UM) or variable length "
                + "spanned (VS, VBS, VSA, VSM, VBSA, VBSM)." },
    { "LRECL0_ERROR", "If specifying a logical recorded length of 0, the record "
                + "format must be undefined (U, UA, UM)." },
    { "LUGROUP_MAPPING_REMOVED",
        "The group was assigned to client identifier {0}.  This assignment has been removed" },
    { "LU_RANGE_TOO_BIG",
        "The LU range cannot exceed 4294967295." },
    { "MEMBER_NAME_1",
                "Input must begin with a letter (A-Z) or national ($ # @) character and each "
                          + "subsequent character must be alphanumeric, national ($ # @) or '{'." },

    { "MEMBER_NAME_2", "{0} is a reserved name. "
                + "Please choose another name." },
    { "MISSING_CHARSET", "If one character set is specified, "
                               + "the other is also required." },
    { "MISSINGROUTER", "A neighbor is missing a router type." },
    { "MPCIPA", "MPCIPA" },
    { "MPCOSA", "MPCOSA" },
    { "MPCPTP", "MPCPTP" },
    { "MULTI_NOT_ALLOWED",
                              "The '''Use multi-byte translation''' specification is only valid when the "
                          + "network transfer and file system encoded character sets are entered." },
    { "MVSDATASET_INDEX",
                "Each index must not exceed 8 characters. It must begin with an "
                          + "alphabetic or national ($ # @) character, and each subsequent character "
    + "must be alphanumeric, national, - or '{'." },
    { "MVSDATASET_MEMBER",
                "Member name must be 1 to 8 characters and enclosed in parentheses. It must begin with an "
                          + "alphabetic or national ($ # @) character, and each subsequent character "
                          + "must be alphanumeric, national, or '{'." },
    { "MVSDATASET_NOT_SPECIFIED",
        "Please enter an MVS dataset name, consisting of a qualified name "
                    + "and an optional member name." },
    { "MVSDATASET_QNAME",
        "The qualified name must not exceed 44 characters. It consists "
    + "of one or more indexes separated by periods." },
    { "NA", "Not applicable" },
    { "NAMESERVER_1", "This name server is already defined." },
    { "NEEDLINK_1", "An LCS/OSA device must have at least one link." },
    { "NEEDLINK_2", "An ATM device must have at least one link." },
    { "NO", "No" },
    { "NOASSOCPRINTERMATCH",
        "No defined printer groups can be mapped. " +
        "The printer group must contain the same number of LUs " +
        "as the LU group." },
    { "NODE_DTYPE", "{0}: {1}" },
    { "NODE_LINEMODE_APP", "Application for linemode sessions" },
    { "NODE_LUGROUP", "LU group: {0}" },
    { "NODE_PRINTER", "Single printer: {0}" },
    { "NODE_PRINTER_APP", "Application for printers" },
    { "NODE_PRINTER_LUS", "Printer LUs" },
    { "NODE_PRTGROUP", "Printer group: {0}" },
    { "NODE_SINGLE_LU", "Single LU: {0}" },
    { "NODE_TERMINAL_APP", "Application for terminal LUs" },
    { "NODE_TERMINAL_LUS", "Terminal LUs" },
    { "NODE_USSTCP", "USS table: {0}" },
    { "NOLISES",
        "You have not defined any LISes. Please use the 'BACK' button to "
                    + "define one before creating a SVC link." },
    { "NONEIGHBORS",
        "Defining neighbor addresses is applicable only when the routing method " +
        "is RIP or OSPF." },
    { "NONEIGHBORS_TITLE", "No Neighbors" },
    { "NONE_APP_INITIATE", "None - application will initiate session" },
    { "NONE_ASSIGNED", "None assigned" },
    { "NOSELECTION", "No selection" },
    { "NOSURROGATE",
        "Your \"Prompt for a password?\" selection has been reset to \"Yes\".  The previous "
    + "selection of SURROGATE is only valid when placing restrictions on anonymous users." },
    { "NO_ARP_PVC",
        "No ATM ARP servers are referencing these PVCs" },
    { "NO_ARP_SERVER", "No ARP server." },
    { "NO_KEYRING", "A key ring file must be set on the Security settings panel" },
    { "NO_OPTS_AUTHPORT",
      "No advanced options are available when specifying AUTHPORT." },
    { "NSAP_1", "Input must contain exactly 40 digits." },
    { "NSAP_2", "Input must contain exactly 12 digits." },
    { "NSAP_3", "Input must contain only valid hexadecimal digits." },

    { "PDSNAME_1", "Input must not exceed 44 characters." },
    { "PDSNAME_2",
        "Each period in input must appear between 2 tokens." },
    { "PDSNAME_3", "Each token in input must not exceed 8 characters." },
    { "PDSNAME_4",
                "Each token in input must begin with a letter or one of " + "$ # @ and "
                + "contain only letters, numbers, hyphens, and $ # @." },
    { "PORT_COMMENT_LENGTH_40", "Input must not exceed 40 characters." },
    { "PORT_COMMENT_LENGTH_130", "Input must not exceed 130 characters." },

    { "PORT_COMMENT_CHARS",
        "Each character in input must be alphanumeric, a blank space or one of " +
        "the following characters:\n"
                    + "< ( + | & ! $ * ) - / % _ > ? ` : # @ ''' "
    + "\" [ ] \\ { } ~ , . = ;" },

    { "PORTNUMBER_1", "Input must be an integer from 1 to 65535." },
    { "PORT_CONFLICT_CANNOT_RESERVE",
                "This TCP port is reserved by another port reservation," +
        " so it can't be blocked." },
    { "PORT_CONFLICT_DUPLICATE",
        "This TCP port is already reserved with this same job name." },
    { "PORT_CONFLICT_OVERLAP_PORT",
        "A reservation for a range including this port already exists. " +
        "The port cannot appear in any new reservations." },
    { "PORT_CONFLICT_OVERLAP_RANGE",
        "A reservation for one or more ports included in this range already exists. " +
        "The current reservation cannot be saved." },
    { "PORT_CONFLICT_RESERVED",
                "A reservation for this TCP port already exists and has marked the port RESERVED." +
        " The port cannot appear in any new reservations." },
    { "PORT_CONFLICT_SAME_BIND",
                "This TCP port reservation is configured to bind to IP address {0}." +
          "  This same TCP port number has already been configured " +
                "with a "
                    + "different job name, but to bind to the same IP address.  This is not allowed." },
    { "PORT_CONFLICT_TN_NO_BIND",
                "This port is already reserved for TN3270 server and possibly other job names."
                          + "  You are not allowed to share this port with TN3270 unless you enable the "
                          + "Advanced Settings option '''Bind an IP address.'''" },
    { "PORT_CONFLICT_TN_NO_BIND1",
                "This port is already reserved for another job name.  TN3270 cannot share "
                          + "this port unless the Advanced Settings option '''Bind an IP "
                          + "address''' is enabled for TN3270 or for all other job names "
    + "reserving this port." },
    { "PORT_CONFLICT_TN_SHAREPORT",
                "This TCP port is reserved for the TN3270 server and other" +
        " applications, but the port is shared. " +
        "Port sharing is not allowed in conjunction with TN3270." },
    { "PORT_CONFLICT_UDP",
        "This UDP port is already reserved." },
    { "PORT_EDIT_NON_TCPIP",
                "You cannot edit this port reservation because its owner is not TCPIP." },
    { "PORT_FTP_BIND_ERROR",
        "Port {0} is already bound to the IP address entered. Please enter " +
        "a different IP address. "
    },
    { "PORT_JOBNAME_RESERVED",
                "RESERVED is not a valid jobname." },
    { "PORT_JOBNAME_AUTHPORT",
                "AUTHPORT is a reserved jobname and is defined only by using the FTP server task." },
    { "PORT_JOBNAME_AUTHPORT_UDP",
                "AUTHPORT is not a valid jobname for a UDP port reservation." },
    { "PORT_JOBNAME_TELNET",
                "INTCLIEN is not a valid jobname. To reserve a port for the TN3270 server you "
    + "must use the Telnet 3270 task." },
    { "PORT_JOBNAME_TELNET_UDP",
                "INTCLIEN is not a valid jobname for UDP ports." },
    { "PORT_MIN_MAX",
                "The lower value must not exceed the upper value." },
    { "PORT_REMOVE_NON_TCPIP",
        "You cannot remove this port reservation because its owner is not " +
        "TCPIP."
    },
    {"PORT_REMOVE_FTP","To remove a port reserved for the FTP server you must use the FTP"
      + " server task." },
    { "PORT_REMOVE_TELNET",
                "To remove a port reserved for the TN3270 server you must use the "
    + "Telnet 3270 task." },
    { "PRE_REFRESH_CANCEL",
                "Cancelling will discard all the data that you have entered. " +
          "Do you want to proceed? Click Yes to continue with the cancel request "
    + "and lose all changes. Click No to return to the dialog." },
    { "PRE_REFRESH_VERIFY_MESSAGE", "A non-blank entry is required." },
    { "PRE_REFRESH_VERIFY_TITLE", "Data Entry Error" },
    { "PRINTER", "Printer" },
    { "PRINTER_ASSOC_REMOVED",
                    "The printer group was associated with LU group {0} for client identifier {1}.  "
                    + "The association has been removed" },
    { "PRINTING_ERROR",
        "The following error occurred while trying to print: {0}" },
    { "PROGRESS_BAR_INIT_PANEL", "Init plugin panel..." },
    { "PROGRESS_BAR_LOAD_CUSTOMIZE_DATA", "Load customize data..." },
    { "PROGRESS_BAR_LOAD_REFRESH_DATA", "Load refresh data..." },
    { "PROPAGATE_SHAREPORT",
        "This TCP port is shared by multiple applications, but the reservation you are " +
        "removing is the only one that enables port sharing.  Do you want to continue " +
        "sharing this port after the reservation is removed?  Select Yes to continue " +
        "port sharing or No to end it." },
    { "PVCNAME_1", "A link with this PVC name already exists." },
    { "READ_DEFAULTS_ERROR",
        "Could not read defaults file." },
    { "READONLY", "(r - -) read only" },
    { "READWRITE", "(r w -) read / write" },
    {
            "RECFM_ERROR_1",
            "If the record format is fixed length and unblocked (F,FA,FM,FS,FSA,FSM), then the "
                      + "logical record length must equal the block size." },
    {
        "RECFM_ERROR_2",
        "If the record format is fixed length and blocked (FB,FBA,FBM,FBS,FBSA,FBSM) then the "
    + "blocksize must be a multiple of the logical record length." },
    { "RECFM_ERROR_3",
                "If the record format is variable length and not spanned (V,VA,VB,VBA,VBM,VM) then "
                + "the blocksize must be at least four larger than the logical record length." },
    { "REFESHED_PROFILE",
                "Data has been refreshed after customization. Do you want to use "
                          + "the refreshed data? Click Yes to use the refreshed data. If you select Yes, "
                          + "the previously customized data will be lost. Click No to use the data from "
                          + "the last customization." },
    {"REMOVING_FTP_CLIENT",
      "If you delete this FTP client, its configuration will be lost. Are you sure"
      + " you want to proceed?" },
    {"REMOVING_FTP_SERVER",
      "If you delete this FTP server, its configuration will be lost. Are you sure"
      + " you want to proceed?" },
    {"REMOVING_TN_PORT",
      "If you remove this port, its configuration will be lost. Are you sure"
      + " you want to proceed?" },
    { "RESERVED_KEYWORD", "{0} is a reserved configuration key word and cannot be used here." },
    { "RETPD_1", "Input must be a number 1 to 9999." },
    { "ROUTER_1", "This router is already defined." },
    { "RWNONE", "(- - -) none" },
    { "SAFKEYRING",
                "Key ring name must be 1 to 64 characters in length." +
                          " It can contain only alphanumeric characters and any of the " +
                          "following characters:\n"
                          + " < ( + | & ! $ * ) - / % _ > ? ` : # @ ''' \" [ ] "
    + "\\ { } ~ . , =" },
    { "SAF_RESNAME_1",
                "Input must begin with a letter (A-Z) or national character ($ # @) " +
                          "and contain only letters, numbers, hyphens, and $ # @." },
    { "SELECTLINK", "Please select a link." },
    { "SELECTARP", "Please select an ARP server." },
    { "SELECTTASK", "Please select a task." },
    { "SELECTDNS", "Please select a name server." },
    { "SELECTROUTER", "Please select a router." },
    { "SELECTDEV", "Please select a device." },
    { "SELECT_CIPHER", "Please select at least one cipher." },

    { "SELECTTRANS", "Please select a translation." },
    { "SELECTNEIGH", "Please select a neighbor." },
    { "SELECTNEIGHTYPE", "Please select a neighbor type." },
    { "SELECTLIS", "Please select a LIS." },
    { "SELECTSMFEVENT", "You must select at least one event." },
    { "SELECTSOCKS", "Please select a SOCKS configuration file." +
        "  Click the New... button to create a SOCKS configuration file." },

    { "SMDEF_1",
                "Input must be the beginning of a valid subnet mask." +
          " A valid subnet mask is an IP address whose 32-bit representation " +
                          "is a string of ones followed by a string of zeroes." },

    { "SMFSUBTYPE_1", "Subtype must be either STD or a number 1 - 255." },
    { "SNALU0", "SNA LU 0" },
    { "SNALU62", "SNA LU 6.2" },
    { "SPECIFY_SMFTYPE", "You must select at least one of type 118 or type 119." },
    { "SUBMASK_1",
                "Input must be of the form A.B.C.D where A, B, C, and D are " + "integers between 0 and 255." },
    { "SUBMASK_2",
                "Input is not valid." + " The 32-bit representation must be a " +
                          "string of ones followed by a string of zeroes." },
    { "TERMINAL", "Terminal" },
    { "TIMER_1", "Input must be an integer from 1 to 99999999." },
    { "TLS_TIMER_1", "Input must be a number 0 to 86400." },
    { "TRACK", "Tracks" },
    { "U", "U - Undefined record length" },
    { "UA", "UA - See help" },
    { "UCOUNT_1", "Input must be a number 1 to 59 or the letter P." },
    { "UM", "UM - See help" },
    { "UMASK_1", "Input must be 3 digits. Each digit must be a "+
        "number 0 to 7." },
    { "USERID", "User ID" },
    { "USERID_1",
                "The * wildcard must be placed only at the end of the user ID." },
    { "USERID_2",
        "Input must be one of $ # @, an alphanumeric, or a wildcard (%,?,*)." },
    { "USERID_GROUP", "User ID group" },

    { "UseSocksServer", "Use SOCKS Server" },

    { "V", "V - Variable record length" },
    { "VA", "VA - See help" },
    { "VARIABLE", "Variable" },
    { "VB", "VB - Variable Block" },
    { "VBA", "VBA - See help" },
    { "VBM", "VBM - See help" },
    { "VBS", "VBS - See help" },
    { "VBSA", "VBSA - See help" },
    { "VBSM", "VBSM - See help" },
    { "VCOUNT_1", "Input must be a number 1 to 255." },

    { "VIPA", "VIPA" },

    { "VM", "VM - See help" },
    { "VOLSER_1", "Input must not exceed 6 characters." },
    { "VS", "VS - See help" },
    { "VSA", "VSA - See help" },
    { "VSM", "VSM - See help" },
    { "WARNING", "Warning" },
    { "WRITEONLY", "(- w -) write only" },
    { "X25NPSI", "X.25 NPSI" },
    { "YES", "Yes" }

    };

}
