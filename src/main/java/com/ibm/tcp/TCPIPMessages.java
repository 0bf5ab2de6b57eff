/*
 * Supplies the text of TCP/IP configuration messages as a java.util.ListResourceBundle. The keys
 * are a message id plus a part suffix. Each public id constant is an eight-character code. The
 * contents table pairs keys made of an id, one space and a three-letter suffix (TYP, FRM, TXT,
 * XPL, SYS or USR) with a severity word, a legend of argument positions, the short message, an
 * explanation, the system action and the user response. A part is found only when its key matches
 * a row exactly, so an id constant and its rows in contents must change together. getContents
 * hands the table to ListResourceBundle, which copies it into its lookup map on first access.
 * Several long explanation and response texts are package-private constants, so that the
 * save-anyway and report forms of a message share one copy.
 */
package com.ibm.tcp;

import java.util.ListResourceBundle;

/**
 * The class name has no locale suffix, so ResourceBundle.getBundle uses this class as the base
 * bundle and falls back to it when no locale-specific class of the same base name is found. Only
 * getContents is supplied here; handleGetObject and getKeys come from ListResourceBundle and read
 * the table that getContents returns. A lookup for a key absent from the table, with no parent
 * bundle to consult, ends in MissingResourceException.
 */
public class TCPIPMessages extends ListResourceBundle
{
    /**
     * Private notice text held as a class constant. It is not a row of contents, so no key lookup
     * through the bundle can return it. Editing it has no effect on any message.
     */
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of Example Systems\n5694-A01  (C) Copyright Example Systems 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Example Systems.\n";

    /**
     * Message ids are compile-time String constants, so classes that use them get the value copied
     * in when they themselves are compiled. After changing a code here, those classes must be
     * recompiled or they keep looking up the old key. Because the id is constant, ROUTERS_MISSING
     * + " TYP" folds at compile time to "ACY00001 TYP". This ERROR message has no FRM row, so a
     * getString for "ACY00001 FRM" throws MissingResourceException.
     */
    public static final String ROUTERS_MISSING = "ACY00001";
    /**
     * INFORMATION save-anyway prompt whose XPL and USR rows are the shared defaultRoutersXPL and
     * defaultRoutersUSR. Its single argument {0} is the list of routers without a matching link.
     * That list is printed after a blank line at the end of the explanation.
     */
    public static final String DEFAULT_ROUTE = "ACY00002";
    /**
     * INFORMATION save-anyway prompt whose XPL and USR rows come from OSPF_NEIGHBOR_MAIN_XPL and
     * OSPF_NEIGHBOR_MAIN_USR. The report form ACY00085 uses the same two constants, so editing
     * either one changes both dialogs. {0} is the list of incomplete neighbor definitions.
     */
    public static final String OSPF_NEIGHBOR_MAIN = "ACY00003";
    /**
     * ERROR variant for the device panel. It reuses OSPF_NEIGHBOR_MAIN_XPL for its explanation but
     * has its own literal USR text, so a change to OSPF_NEIGHBOR_MAIN_USR does not reach this
     * message. Its SYS row says control returns to the device panel rather than offering Yes or
     * No.
     */
    public static final String OSPF_NEIGHBOR_DEVICE = "ACY00004";
    /**
     * INFORMATION save-anyway prompt for SVC links without a LIS. XPL and USR come from
     * LIS_MISSING_XPL and LIS_MISSING_USR, which the report form ACY00086 shares. {0} is the link
     * list appended after the explanation.
     */
    public static final String LIS_MISSING = "ACY00005";
    /**
     * INFORMATION save-anyway prompt for ARP servers whose PVC name matches no PVC link. XPL and
     * USR come from PVC_MISSING_XPL and PVC_MISSING_USR, also used by ACY00087. {0} is the list of
     * servers and their PVC names.
     */
    public static final String PVC_MISSING = "ACY00006";
    /**
     * INFORMATION confirmation before deleting a referenced ARP server. The TXT is wrapped in
     * <html> with a <br> line break. The XPL ends with a "LIS name" heading, a dashed rule and
     * then {0}, so a newline-separated list of names lines up under that heading.
     */
    public static final String ARPSRV_DELETION = "ACY00007";
    /**
     * INFORMATION confirmation for an ARP server address change. It has the same heading-then-{0}
     * layout as ACY00007, and {0} lists the LISes the new address no longer fits. Its TXT is plain
     * text with no <html> wrapper.
     */
    public static final String ARPSRV_ADDR_CHANGE = "ACY00008";
    /**
     * INFORMATION confirmation before deleting a referenced LIS. The TXT uses <html> and <br>. The
     * XPL places {0}, the referencing ATM links, after a blank line, without the heading used by
     * the ARP server messages.
     */
    public static final String LIS_DELETION = "ACY00009";
    /**
     * INFORMATION confirmation when switching to PVC-only connections. {0} in the XPL is the list
     * of SVC links that would be deleted. The remaining rows take no arguments.
     */
    public static final String CHANGE_TO_PVC_ONLY = "ACY00010";
    /**
     * Two-argument confirmation: the XPL lists PVC links at {0}, and the USR lists ARP servers at
     * {1}. If these patterns go through java.text.MessageFormat and only one argument is passed,
     * the {1} in USR is left as literal text.
     */
    public static final String CHANGE_TO_SVC_ONLY = "ACY00011";
    /**
     * ERROR with three arguments, all used in the XPL: the ARP server name, its IP address and the
     * LIS subnet value. Under MessageFormat the pattern ''{0}'' prints the name between single
     * apostrophes, and ''s prints as an apostrophe. For example, arguments SRV1, addr1 and net1
     * give "The ARP server you selected, 'SRV1', is defined with an IP address of addr1, and the
     * LIS's subnet value is net1."
     */
    public static final String LIS_ARPSRV_MISMATCH = "ACY00012";
    /**
     * INFORMATION notice whose TXT and XPL both take the dataset name as {0}. For example, {0} = X
     * gives "Successfully created X.". The XPL adds that nothing is created in simulate mode.
     */
    public static final String PDS_CREATED = "ACY00013";
    /**
     * Counterpart of ACY00013 for undo processing, with the same single dataset-name argument. Its
     * TXT has the same shape, so {0} = X gives "Successfully deleted X.".
     */
    public static final String PDS_DELETED = "ACY00014";
    /**
     * Two-argument notice: {0} is the member and {1} is the dataset. For example, M and P give
     * "Successfully wrote M to P". Unlike ACY00013, this TXT has no closing period.
     */
    public static final String MEMBER_WRITTEN = "ACY00018";
    /**
     * INFORMATION confirmation for renaming a referenced ARP server. It uses the same LIS name
     * heading and dashed rule before {0} as ACY00007 and ACY00008. Its TXT is plain text.
     */
    public static final String CHANGING_ARPSRV_NAME = "ACY00020";
    /**
     * INFORMATION confirmation for renaming a referenced LIS. The TXT is HTML with a <br>, and the
     * XPL lists the referencing ATM links at {0}. The SYS text spells LIS''s, which MessageFormat
     * renders as LIS's.
     */
    public static final String CHANGING_LIS_NAME = "ACY00021";
    /**
     * INFORMATION notice with an empty FRM row and no placeholders in any part, so it needs no
     * arguments. Its TXT is HTML with one <br> break. Its USR points the user back to the LIS
     * panel.
     */
    public static final String SVC_NO_LISES = "ACY00022";
    /**
     * INFORMATION message from undo processing. The XPL appends the dataset name at {0} after a
     * blank line, and SYS reports that the undo is complete.
     */
    public static final String PDS_NOT_DELETED_1 = "ACY00024";
    /**
     * INFORMATION undo summary whose XPL appends the deleted dataset names at {0}. The TXT needs
     * no argument. It notes that in simulate mode nothing was actually deleted.
     */
    public static final String DATASETS_DELETED = "ACY00025";
    /**
     * INFORMATION message with five arguments, in the order LU group, its LU count, printer group,
     * its LU count and client id. The XPL uses all five; the USR uses only {4}. For example, G1,
     * 4, P1, 3 and C1 give "In client identifier C1, the LU group named G1 contains 4 LUs and the
     * printer group P1 now contains 3 LUs."
     */
    public static final String PRINT_ASSOCIATION_REMOVED = "ACY00026";
    /**
     * ERROR with no FRM row and no placeholders, so its parts can be shown without formatting
     * arguments. Its SYS returns control to the TN3270 panels.
     */
    public static final String PORT_NO_CONNECTIVITY = "ACY00027";
    /**
     * INFORMATION confirmation with no FRM row and no placeholders. The TXT is HTML whose
     * sentences are split by <br> tags. The SYS describes both the Yes and the No outcome.
     */
    public static final String KEYRING_MISMATCH = "ACY00028";
    /**
     * INFORMATION message with two arguments. The group type {0} appears in both TXT and XPL; the
     * other group's name {1} appears only in XPL. For example, "terminal group" and TG2 make the
     * XPL end "already defined in terminal group named TG2."
     */
    public static final String CLIENTID_IN_ANOTHER_GROUP = "ACY00029";
    /**
     * INFORMATION override prompt in which the port number {0} appears in TXT, XPL, SYS and USR.
     * The list of conflicting reservations {1} appears only in the XPL, after a blank line. The
     * TXT is HTML.
     */
    public static final String TN_PORT_CONFLICTS = "ACY00030";
    /**
     * INFORMATION undo message with the same argument layout as ACY00024. Its XPL gives "not found
     * or not cataloged" as the reason, followed by the dataset name at {0}.
     */
    public static final String PDS_NOT_DELETED_3 = "ACY00033";
    /**
     * First of the port-reservation ERROR messages. All of them (ACY00036 to ACY00042 and
     * ACY00068) take four arguments: the first exploiter, its reservation, the second exploiter
     * and its reservation. Their TXT lays these out as labelled lines with tabs and newlines. This
     * one covers a single port inside another reservation's range, so its labels read "Port or
     * port range".
     */
    public static final String INVALID_PR_OVERLAP_PORT = "ACY00036";
    /**
     * Same four-argument layout as ACY00036, but both reservation labels read "Port range". The
     * XPL describes two overlapping ranges.
     */
    public static final String INVALID_PR_OVERLAP_RANGE = "ACY00037";
    /**
     * Same four-argument layout, with labels reading "Port". The XPL names a clash on one UDP
     * port. Its SYS and USR match the other reservation errors word for word.
     */
    public static final String INVALID_PR_UDP = "ACY00038";
    /**
     * Same four-argument layout. The XPL describes one reservation blocking a TCP port that the
     * other tries to reserve.
     */
    public static final String INVALID_PR_RESERVED = "ACY00039";
    /**
     * Same four-argument layout. The XPL describes two applications reserving one TCP port while
     * binding the same IP address.
     */
    public static final String INVALID_PR_SAME_BIND = "ACY00040";
    /**
     * Same four-argument layout. The XPL describes a port reserved for the Telnet 3270 server,
     * with neither conflicting reservation giving a bind address.
     */
    public static final String INVALID_PR_TN_NO_BIND = "ACY00041";
    /**
     * Same four-argument layout. The XPL describes a port reserved for the Telnet 3270 server that
     * one of the reservations tries to share.
     */
    public static final String INVALID_PR_TN_SHAREPORT = "ACY00042";
    /**
     * INFORMATION notice with the data set name at {0}, used in both TXT and XPL. The SYS says
     * processing continues, and the XPL mentions simulate mode.
     */
    public static final String TCPIP_PDS_CREATED = "ACY00047";
    /**
     * Deletion counterpart of ACY00047, with the same single name argument and the same SYS and
     * USR texts.
     */
    public static final String TCPIP_PDS_DELETED = "ACY00048";
    /**
     * INFORMATION notice for a new member. {0} in the TXT follows the word "member". For example,
     * M1 gives "Successfully created member M1.".
     */
    public static final String TCPIP_PDS_MEMBER_CREATED = "ACY00049";
    /**
     * Two-argument copy notice: {0} is the source and {1} is the target, in both TXT and XPL. The
     * TXT has no closing period. For example, A and B give "Successfully copied A to B".
     */
    public static final String TCPIP_PDS_MEMBER_COPIED = "ACY00050";
    /**
     * INFORMATION message with one name argument, used in TXT and XPL. The XPL covers both a
     * missing data set and a failed delete, and the SYS says processing continues.
     */
    public static final String TCPIP_PDS_NOT_DELETED = "ACY00053";
    /**
     * Same argument layout as ACY00053. Its XPL gives a missing required member as the reason the
     * delete did not happen.
     */
    public static final String TCPIP_PDS_NOT_DELETED_MEMBER_MISSING = "ACY00054";
    /**
     * INFORMATION notice with an empty FRM row and no placeholders. Every part can be shown as
     * stored.
     */
    public static final String TCPIP_COMMIT_REQUEST_CREATED = "ACY00055";
    /**
     * INFORMATION notice with an empty FRM row and no placeholders. The XPL says no data set was
     * specified for refresh.
     */
    public static final String TCPIP_NO_REFRESH = "ACY00056";
    /**
     * INFORMATION result with two arguments, used only in the XPL: {0} is the profile data set and
     * {1} is the ports data set. The TXT itself takes no arguments.
     */
    public static final String TCPIP_PROFILE_SUCCESS = "ACY00057";
    /**
     * ERROR counterpart of ACY00057 with the same two XPL arguments. Unlike most of the messages
     * before it, its SYS says processing stops. The USR names two ways out, in the pre-refresh
     * dialog or in the profile's INCLUDE statement.
     */
    public static final String TCPIP_PROFILE_ERROR = "ACY00058";
    /**
     * ERROR whose TXT takes the volume serial as {0}. Its FRM, XPL, SYS and USR rows hold empty
     * strings, so looking them up returns "" rather than throwing MissingResourceException.
     */
    public static final String TCPIP_VOLSER_NOT_ONLINE = "ACY00059";
    /**
     * INFORMATION line of three arguments, dataset {0}, member {1} and volume {2}. For example, D,
     * M and V give "Dataset: D(M) on V". The XPL, SYS and USR rows are empty strings.
     */
    public static final String TCPIP_DATASET_INFO_1 = "ACY00060";
    /**
     * Two-argument form of ACY00060 without the volume. For example, D and M give "Dataset: D(M)".
     */
    public static final String TCPIP_DATASET_INFO_2 = "ACY00061";
    /**
     * Three-argument form of ACY00060 without the "Dataset: " prefix. For example, D, M and V give
     * "D(M) on V".
     */
    public static final String TCPIP_DATASET_INFO_3 = "ACY00062";
    /**
     * The TXT uses only {0} and {2}. It can take the same three arguments as ACY00062 and drop the
     * second. For example, D, M and V give "D on V".
     */
    public static final String TCPIP_DATASET_INFO_4 = "ACY00063";
    /**
     * ERROR with a fixed TXT and no placeholders. Its remaining parts are empty strings.
     */
    public static final String IOEXCEPTION_OCCURRED = "ACY00064";
    /**
     * ERROR whose TXT takes the name of what failed to open as {0}. For example, D gives "The
     * opening of D failed". Its other parts are empty strings.
     */
    public static final String DATASET_OPEN_FAILED = "ACY00065";
    
    /**
     * ERROR whose TXT ends with the rejected name at {0} followed by a period. Its XPL, SYS and
     * USR are empty strings.
     */
    public static final String INVALID_GLOBAL_NAME = "ACY00067";
    /**
     * Last of the four-argument port-reservation errors, with labels reading "Port or port range".
     * Its XPL calls the pair duplicates for the same application, and its USR also allows removing
     * one of them.
     */
    public static final String INVALID_PR_DUPLICATE = "ACY00068";
    /**
     * INFORMATION confirmation with an empty FRM row and no placeholders. Its TXT and XPL are long
     * single-line texts without <html> or <br>.
     */
    public static final String START_DIRECTORY_MISMATCH = "ACY00070";
    /**
     * INFORMATION prompt whose FRM lists three arguments: control port {0}, data port {1} and
     * conflicts {2}. The TXT uses {0}, the XPL appends {2} after a blank line, and the SYS repeats
     * {0}. The TXT is HTML with <br> breaks.
     */
    public static final String PORT_CONFLICTS_WITH_FTP = "ACY00071";
    /**
     * In this message the TXT places ports at {0} and {1}, and the XPL places the conflicting
     * reservations at {2}. Its SYS and USR take no arguments.
     */
    public static final String PORT_CONFLICTS_WITH_TELNET = "ACY00072";
    /**
     * Override prompt: the TXT uses ports {0} and {1}, the XPL lists conflicts at {2} and then
     * asks a Yes or No question. The SYS and USR mention only port {0}.
     */
    public static final String PORT_CONFLICTS_WITH_OTHER = "ACY00073";
    /**
     * The TXT uses ports {0} and {1}; the XPL lists conflicts at {2}. The SYS and USR are fixed
     * texts that return control to the FTP panels.
     */
    public static final String PORTRANGE_CONFLICTS_WITH_ALL = "ACY00074";
    /**
     * Same argument positions as ACY00075: ports at {0} and {1} in TXT, conflicts at {2} in XPL.
     * The TXT is HTML.
     */
    public static final String PORT_CONFLICTS_WITH_OTHER_TELNET = "ACY00075";
    /**
     * Same argument positions as ACY00075, with the TXT naming both Telnet and FTP reservations.
     * The SYS and USR take no arguments.
     */
    public static final String PORT_CONFLICTS_WITH_OTHER_FTP = "ACY00076";
    /**
     * Same argument positions, with the XPL ending in an extra newline after the conflict list
     * {2}. The USR just asks for another port.
     */
    public static final String PORT_CONFLICTS_WITH_FTP_TELNET = "ACY00077";   
    /**
     * Range message with arguments range start {0}, range end {1} and conflicts {2}. The TXT uses
     * {0} and {1}; the XPL uses {2}. For example, 1000 and 1010 give "TCP ports 1000 through 1010
     * cannot be reserved".
     */
    public static final String PORT_CONFLICTS_WITH_FTP_DP = "ACY00078";
    /**
     * Same three range arguments as ACY00074. This version's TXT names another FTP server as the
     * holder of the ports.
     */
    public static final String PORTRANGE_CONFLICTS_WITH_FTP = "ACY00079";
    /**
     * Same three range arguments as ACY00074, naming a telnet 3270 server in the TXT. Its USR says
     * that server can be removed only through the Telnet 3270 task.
     */
    public static final String PORTRANGE_CONFLICTS_WITH_TELNET = "ACY00080";
    /**
     * Same three range arguments as ACY00074. Here the XPL ends with a Yes or No question, and the
     * SYS and USR describe both answers without using arguments.
     */
    public static final String PORTRANGE_CONFLICTS_WITH_OTHER = "ACY00081";
    /**
     * INFORMATION message whose port {0} appears in TXT and XPL, and whose conflicting
     * reservations {1} appear only in XPL. The TXT is HTML.
     */
    public static final String TN_PORT_CONFLICTS_FTP = "ACY00082";
    /**
     * Same two arguments as ACY00082. Its TXT and USR point to the advanced setup for any port
     * other than 23.
     */
    public static final String TN_PORT_BASIC_CONFLICTS_FTP = "ACY00083";

    /**
     * Report form of ACY00002. It reuses defaultRoutersXPL and defaultRoutersUSR, so its argument
     * {0} is again the router list. Only its TXT and SYS rows differ, asking whether to view the
     * incomplete configuration rather than save it.
     */
    public static final String DEFAULT_ROUTE_REPORT = "ACY00084";
    /**
     * Report form of ACY00003. It reuses OSPF_NEIGHBOR_MAIN_XPL and OSPF_NEIGHBOR_MAIN_USR with
     * the same neighbor-list argument {0}. Its TXT and SYS ask about viewing the configuration.
     */
    public static final String OSPF_NEIGHBOR_MAIN_REPORT = "ACY00085";
    /**
     * Report form of ACY00005. It shares LIS_MISSING_XPL and LIS_MISSING_USR, so {0} is again the
     * SVC link list.
     */
    public static final String LIS_MISSING_REPORT = "ACY00086";
    /**
     * Report form of ACY00006. It shares PVC_MISSING_XPL and PVC_MISSING_USR, so {0} is again the
     * list of ARP servers and PVC names.
     */
    public static final String PVC_MISSING_REPORT = "ACY00087";

    /**
     * Built from literal pieces, so it is a compile-time constant and its uses in contents carry
     * the same text. The doubled apostrophe is MessageFormat's escape for one apostrophe. A single
     * one there would begin a quoted section and keep the trailing {0} from being replaced. {0}
     * follows a blank line and receives the router list.
     */
    static final String defaultRoutersXPL =
                    "Some of the default routers you entered do not match any of your device "+
                    "links.  A default router''s IP address must either match the IP address of a "+
                    "device defined at the other end of a point-to-point (PTP) link or be located in "+
                    "the same subnet as a non-PTP link.  PTP links are those defined for CDLC, "+
                    "CLAW, CTC, SNA LU0, SNA LU62, and X.25 NPSI devices.  Following is a list of "+
                    "default routers for which there is no matching device link:\n\n{0}";
    /**
     * USR text shared by ACY00002 and ACY00084. It has no placeholders, but its apostrophes are
     * still doubled. A single apostrophe would open a quoted section in MessageFormat and be
     * dropped from the output.
     */
    static final String defaultRoutersUSR =
                    "For each default router listed above, you must either change the router''s IP "+
                    "address, change a link''s IP address, change the IP address of the device "+
                    "located at the other end of a PTP link or define a new link, in such a way "+
                    "that the router''s IP address adheres to the rules stated in the above "+
                    "explanation.";
    /**
     * Explanation shared by ACY00003, ACY00004 and ACY00085. Changing it changes all three
     * messages. {0} after the blank line receives the neighbor list.
     */
    static final String OSPF_NEIGHBOR_MAIN_XPL =
                    "OSPF routing is selected, but router neighbors are defined that do not "+
                    "specify a router type (designated or non-designated).  Following is a list of "+
                    "incomplete neighbor definitions:\n\n{0}";
    /**
     * Response text shared by ACY00003 and ACY00085 only, since ACY00004 carries its own USR text.
     * It has no placeholders.
     */
    static final String OSPF_NEIGHBOR_MAIN_USR =
                    "This incomplete state is likely the result of you switching to OSPF routing "+
                    "after defining the neighbors listed above.  To correct this you must edit each "+
                    "neighbor listed above and select a router type.  To edit a neighbor, edit the "+
                    "appropriate device and navigate to the corresponding link, if necessary.";
    /**
     * Explanation shared by ACY00005 and ACY00086. {0} after the blank line receives the SVC links
     * that have no LIS.
     */
    static final String LIS_MISSING_XPL =
                    "All ATM SVC links must be defined for connectivity to a specific Logical IP "+
                    "Subnet (LIS).  Following is a list of ATM SVC links that do not have a LIS "+
                    "defined:\n\n{0}";
    /**
     * Response text shared by ACY00005 and ACY00086. It has no placeholders.
     */
    static final String LIS_MISSING_USR =
                    "This incomplete state is likely the result of you deleting a LIS after "+
                    "defining one or more SVC links that reference the LIS.  To correct this you "+
                    "must edit each ATM SVC link listed above and select a LIS.";
    /**
     * Explanation shared by ACY00006 and ACY00087. {0} after the blank line receives the ARP
     * servers whose PVC names match no link.
     */
    static final String PVC_MISSING_XPL =
                    "ATM ARP servers have been defined for connectivity via a specific PVC.  "+
                    "However, no ATM PVC link is defined with the same PVC name.  Following is a "+
                    "list of ARP servers with undefined PVC names:\n\n{0}";
    /**
     * Response text shared by ACY00006 and ACY00087. It has no placeholders.
     */
    static final String PVC_MISSING_USR =
                    "To correct this you must define an ATM PVC link with the same PVC name as the "+
                    "one referenced by the ARP server definition.  Either update the ARP server "+
                    "definition, update an ATM PVC link definition, or add a new ATM PVC link such "+
                    "that the PVC names match between the link and the ARP server.";

    /**
     * Called by ListResourceBundle when the bundle is first loaded. It returns the static table
     * itself rather than a copy. ListResourceBundle copies each pair into its own map, so edits to
     * the array after that first load do not show up through an already loaded bundle.
     */
    public Object[][] getContents()
    {
      // Returns the same array object on every call. Its rows are key and value pairs that the
      // superclass reads as element 0 and element 1.
      return contents;
    }
  
    /**
     * Each row is a key and a String value; ListResourceBundle throws NullPointerException on load
     * if either is null. Rows for one id sit together in TYP, FRM, TXT, XPL, SYS, USR order, but
     * lookup is by key, so order does not affect results. When two rows share a key, the later row
     * replaces the earlier one in the loaded map without any error. Ids and shared texts are
     * constants, so every key and value here is fixed when the class is compiled.
     */
    static final Object[][] contents =
    {
        { ROUTERS_MISSING + " TYP", "ERROR" },
        { ROUTERS_MISSING + " TXT", "You selected default routing.  Please enter one or more " +
                                   "default routers on the General panel." },
        { ROUTERS_MISSING + " XPL", "If you choose to use default routing, you must define " +
                                    "one or more default routers." },
        { ROUTERS_MISSING + " SYS", "Control will be returned to the TCP/IP customization panels." },
        { ROUTERS_MISSING + " USR", "You must either define one or more default routers or use " +
                                    "another routing method (Direct routes only, RIP, or OSPF)." },
        
        { DEFAULT_ROUTE + " TYP", "INFORMATION" },
        { DEFAULT_ROUTE + " FRM", "0=routers" },
        { DEFAULT_ROUTE + " TXT", "Configuration is incomplete. Do you want to save anyway?" },
        { DEFAULT_ROUTE + " XPL", defaultRoutersXPL },
        { DEFAULT_ROUTE + " SYS", "If you select Yes, all data will be saved, the " +
                                   "configuration will be marked as incomplete, and you will exit " +
                                   "the TCP/IP customization panels.\nIf you select No, data will " +
                                   "not be saved, and control will be returned to the TCP/IP " +
                                   "customization panels." },
        { DEFAULT_ROUTE + " USR", defaultRoutersUSR },
        
        { OSPF_NEIGHBOR_MAIN + " TYP", "INFORMATION" },
        { OSPF_NEIGHBOR_MAIN + " FRM", "0=neighbors" },
        { OSPF_NEIGHBOR_MAIN + " TXT", "Configuration is incomplete. Do you want to save anyway?" },
        { OSPF_NEIGHBOR_MAIN + " XPL", OSPF_NEIGHBOR_MAIN_XPL },
        { OSPF_NEIGHBOR_MAIN + " SYS", "If you select Yes, all data will be saved, the " +
                                "configuration will be marked as incomplete, and you will exit " +
                                "the TCP/IP customization panels.\nIf you select No, data will " +
                                "not be saved, and control will be returned to the TCP/IP " +
                                "customization panels." },
        { OSPF_NEIGHBOR_MAIN + " USR", OSPF_NEIGHBOR_MAIN_USR },
        
        { OSPF_NEIGHBOR_DEVICE + " TYP", "ERROR" },
        { OSPF_NEIGHBOR_DEVICE + " FRM", "0=neighbors" },
        { OSPF_NEIGHBOR_DEVICE + " TXT", "Device configuration is incomplete." },
        { OSPF_NEIGHBOR_DEVICE + " XPL", OSPF_NEIGHBOR_MAIN_XPL },
        { OSPF_NEIGHBOR_DEVICE + " SYS", "Control will be returned to the TCP/IP device "+
                                         "customization panel." },
        { OSPF_NEIGHBOR_DEVICE + " USR", "This incomplete state is likely the result of you "+
                                         "switching to OSPF routing after defining the neighbors "+
                                         "listed above.  To correct this you need to edit each "+
                                         "neighbor listed above and select a router type." },
        
        { LIS_MISSING + " TYP", "INFORMATION" },
        { LIS_MISSING + " FRM", "0=SVCLinks" },
        { LIS_MISSING + " TXT", "Configuration is incomplete. Do you want to save anyway?" },
        { LIS_MISSING + " XPL", LIS_MISSING_XPL },
        { LIS_MISSING + " SYS", "If you select Yes, all data will be saved, the "+
                                "configuration will be marked as incomplete, and you will exit "+
                                "the current TCP/IP customization panel.\nIf you selecting No, "+
                                "control will be returned to the TCP/IP customization panel." },
        { LIS_MISSING + " USR", LIS_MISSING_USR },
        
        { PVC_MISSING + " TYP", "INFORMATION" },
        { PVC_MISSING + " FRM", "0=ARPsPVCs" },
        { PVC_MISSING + " TXT", "Configuration is incomplete. Do you want to save anyway?" },
        { PVC_MISSING + " XPL", PVC_MISSING_XPL },
        { PVC_MISSING + " SYS", "If you select Yes, all data will be saved, the "+
                                "configuration will be marked as incomplete, and you will exit "+
                                "the current TCP/IP customization panel.\nIf you select No, "+
                                "control will be returned to the TCP/IP customization panel." },
        { PVC_MISSING + " USR", PVC_MISSING_USR },
        
        { ARPSRV_DELETION + " TYP", "INFORMATION" },
        { ARPSRV_DELETION + " FRM", "0=LISes" },
        { ARPSRV_DELETION + " TXT", "<html>You are requesting the deletion of an ATM ARP " +
                                    "server that is currently referenced.<br>  Do you want to " +
                                    "proceed?</html>" },
        { ARPSRV_DELETION + " XPL", "You are requesting to delete an ATM ARP server that has " +
                                    "previously been selected to resolve specific LISes.  If " +
                                    "you proceed with this deletion the LISes will be marked " +
                                    "with no ARP server identified to handle ATM ARP " +
                                    "resolution.  Following is a list of LISes that are currently " +
                                    "resolved by the ATM ARP server you are deleting:\n\n" +
                                    "LIS name\n" +
                                    "----------------\n" +
                                    "{0}" },
        { ARPSRV_DELETION + " SYS", "If you select Yes, the ATM ARP server definition will " +
                                    "be deleted, the configuration may be marked as incomplete, "+
                                    "and control will be returned to the TCP/IP customization " +
                                    "panel.\n" +
                                    "If you select No, the ATM ARP server definition will not "+
                                    "change, and control will return to the TCP/IP customization "+
                                    "panel." },
        { ARPSRV_DELETION + " USR", "Proceeding with the deletion may leave your definitions "+
                                    "in an undesired incomplete state.  All LISes referencing "+
                                    "this ARP server will have their references removed and "+
                                    "will not have any ATM ARP server identified to handle ATM "+
                                    "ARP resolution.  You may want to edit each of these LISes "+
                                    "and select an ATM ARP server." },
        
        { ARPSRV_ADDR_CHANGE + " TYP", "INFORMATION" },
        { ARPSRV_ADDR_CHANGE + " FRM", "0=LISes" },
        { ARPSRV_ADDR_CHANGE + " TXT", "You are changing the IP address of an ATM ARP server "+
                                       "that is currently referenced.  Do you want to proceed?"},
        { ARPSRV_ADDR_CHANGE + " XPL", "You are changing the IP address of an ATM ARP server " +
                                    "that has been previously selected to resolve specific " +
                                    "LISes.  If an ARP server uses SVC connectivity, its IP " +
                                    "address must be contained in the subnet of each LIS it is " +
                                    "resolving.  You are making a change to the IP address of " +
                                    "an ARP server such that it is no longer contained in the " +
                                    "subnet of one or more LISes it is resolving.  If you " +
                                    "proceed with this change, the LIS(es) will be marked with " +
                                    "no ARP server identified to handle ATM ARP resolution. " +
                                    " Following is a list of LISes that are currently resolved " +
                                    "by the ATM ARP server you are changing and will no longer " +
                                    "be valid:\n\n" +
                                    "LIS name\n" +
                                    "----------------\n" +
                                    "{0}" },
        { ARPSRV_ADDR_CHANGE + " SYS", "If you select Yes, the ATM ARP server address will be " +
                                       "updated as specified, the configuration may be marked " +
                                       "as incomplete, and control will be returned to the " +
                                       "TCP/IP customization panel.\n" +
                                       "If you select No, the ATM ARP server address will not "+
                                       "change, and control will be returned to the TCP/IP "+
                                       "customization panel." },
        { ARPSRV_ADDR_CHANGE + " USR", "Proceeding with the address change may leave your "+
                                       "definitions in an undesired incomplete state.  All LISes "+
                                       "referencing this ARP server will have their references "+
                                       "removed and will not have any ATM ARP server identified "+
                                       "to handle ATM ARP resolution.  You may want to edit each "+
                                       "of these LISes and select an ATM ARP server." },
        
        { LIS_DELETION + " TYP", "INFORMATION" },
        { LIS_DELETION + " FRM", "0=ATMLinks" },
        { LIS_DELETION + " TXT", "<html>You are requesting the deletion of a Logical IP Subnet "+
                                 "(LIS) that is currently referenced. <br> Do you want to "+
                                 "proceed? </html>" },
        { LIS_DELETION + " XPL", "You are requesting to delete a LIS that is currently "+
                                 "referenced by already defined ATM links.  Proceeding with "+
                                 "this deletion will mark these links as having no LIS, and "+
                                 "the links will be left in an incomplete state.  Following "+
                                 "is a list of links that reference this LIS:\n\n{0}" },
        { LIS_DELETION + " SYS", "If you select Yes, the LIS will be deleted, the "+
                                 "configuration may be marked as incomplete, and control will "+
                                 "be returned to the TCP/IP customization panel.\n" +
                                 "If you select No, the LIS definition will not change, and "+
                                 "control will be returned to the TCP/IP customization panel." },
        { LIS_DELETION + " USR", "Proceeding with the deletion may leave your definitions in an "+
                                 "undesired incomplete state.  All links referencing this LIS "+
                                 "will be marked as incomplete.  To correct this you must edit "+
                                 "each of these links and select another LIS." },
        
        { CHANGE_TO_PVC_ONLY + " TYP", "INFORMATION" },
        { CHANGE_TO_PVC_ONLY + " FRM", "0=SVCLinks" },
        { CHANGE_TO_PVC_ONLY + " TXT", "Changing to PVC only connections will delete your " +
                                       "previously defined SVC connections.  Do you want to " +
                                       "proceed?" },
        { CHANGE_TO_PVC_ONLY + " XPL", "You are requesting to define only PVC connections.  " +
                                       "However, SVC links are already defined.  Proceeding " +
                                       "with this change will result in the deletion of the " +
                                       "SVC links.  Following is a list of the defined SVC " +
                                       "links:\n\n{0}" },
        { CHANGE_TO_PVC_ONLY + " SYS", "If you select Yes, all currently defined SVC links will " +
                                       "be deleted, and control will be returned to the " +
                                       "TCP/IP customization panel.\n" +
                                       "If you select No, the current connection type setting " +
                                       "will not change, and control will be returned to the " +
                                       "TCP/IP customization panel." },
        { CHANGE_TO_PVC_ONLY + " USR", "Proceeding with this change will result in the deletion " +
                                       "of all previously defined SVC links for this ATM " +
                                       "device.  This may leave LISes defined that are not " +
                                       "referenced by any ATM links, which may not be your " +
                                       "intention." },
        
        { CHANGE_TO_SVC_ONLY + " TYP", "INFORMATION" },
        { CHANGE_TO_SVC_ONLY + " FRM", "0=PVCLinks, 1=ARPSrvrs" },
        { CHANGE_TO_SVC_ONLY + " TXT", "<html>Changing to SVC only connections will delete your "+
                                       "previously defined PVC connections.<br>  Do you want to "+
                                       "proceed?</html>" },
        { CHANGE_TO_SVC_ONLY + " XPL", "You are requesting to define only SVC connections.  "+
                                       "However, PVC links are already defined.  Proceeding "+
                                       "with this change will result in the deletion of the "+
                                       "PVC links.  Following is a list of the defined PVC "+
                                       "links:\n\n{0}" },
        { CHANGE_TO_SVC_ONLY + " SYS", "If you select Yes, the currently defined PVC links will " +
                                       "be deleted, the configuration may be marked as " +
                                       "incomplete, and control will be returned to the " +
                                       "TCP/IP customization panel.\n" +
                                       "If you select No, the current connection type setting " +
                                       "will not change, and control will be returned to the " +
                                       "TCP/IP customization panel." },
        { CHANGE_TO_SVC_ONLY + " USR", "Proceeding with this change will result in the deletion " +
                                       "of all previously defined PVC links for this ATM " +
                                       "device.  It is possible that you already have an ATM " +
                                       "ARP server defined to use one of these PVC links.  If " +
                                       "so, the ATM ARP server definitions must be changed to " +
                                       "use a different link.  Following is a list of all ATM " +
                                       "ARP servers defined to use any of these PVC links:\n\n" +
                                       "{1}" },
        
        { LIS_ARPSRV_MISMATCH + " TYP", "ERROR" },
        { LIS_ARPSRV_MISMATCH + " FRM", "0=ARPSrvr, 1=IPAddr, 2=subVal" },
        { LIS_ARPSRV_MISMATCH + " TXT", "The ATM ARP server selected to resolve the LIS is not allowed." },
        { LIS_ARPSRV_MISMATCH + " XPL", "The ATM ARP server you selected is defined to use an SVC "+
                                        "connection.  Therefore, the ARP server''s IP address must "+
                                        "be in the same subnet as the LIS''s subnet value.  The ARP "+
                                        "server you selected, ''{0}'', is defined with an IP address "+
                                        "of {1}, and the LIS''s subnet value is {2}." },
        { LIS_ARPSRV_MISMATCH + " SYS", "Control will be returned to the TCP/IP customization panel." },
        { LIS_ARPSRV_MISMATCH + " USR", "Verify that the subnet value defined for this LIS is "+
                                        "correct and that the IP address defined for the ARP "+
                                        "server is correct." },
        
        { PDS_CREATED + " TYP", "INFORMATION" },
        { PDS_CREATED + " FRM", "0=name" },
        { PDS_CREATED + " TXT", "Successfully created {0}." },
        { PDS_CREATED + " XPL", "During product instantiation, the dataset {0} was created "+
                                "successfully.  In simulate mode, it was not created."},
        { PDS_CREATED + " SYS", "Processing continues." },
        { PDS_CREATED + " USR", "None." },
        
        { PDS_DELETED + " TYP", "INFORMATION" },
        { PDS_DELETED + " FRM", "0=name" },
        { PDS_DELETED + " TXT", "Successfully deleted {0}." },
        { PDS_DELETED + " XPL", "During undo product instantiation, the dataset {0} was "+
                                "deleted successfully.  In simulate mode, it was not deleted."},
        { PDS_DELETED + " SYS", "Processing continues." },
        { PDS_DELETED + " USR", "None." },
        
        { MEMBER_WRITTEN + " TYP", "INFORMATION" },
        { MEMBER_WRITTEN + " FRM", "0=member, 1=pdsName" },
        { MEMBER_WRITTEN + " TXT", "Successfully wrote {0} to {1}" },
        { MEMBER_WRITTEN + " XPL", "During product instantiation, {0} was written to dataset {1}.  "+
                                   "In simulate mode, no change occurred." },
        { MEMBER_WRITTEN + " SYS", "Processing continues." },
        { MEMBER_WRITTEN + " USR", "None." },
        
        { CHANGING_ARPSRV_NAME + " TYP", "INFORMATION" },
        { CHANGING_ARPSRV_NAME + " FRM", "0=LISes" },
        { CHANGING_ARPSRV_NAME + " TXT", "You are changing name of an ATM ARP server "+
                                         "that is currently referenced.  Do you want to proceed?"},
        { CHANGING_ARPSRV_NAME + " XPL", "You are changing the name of an ATM ARP server that "+
                                    "has been previously selected to resolve specific "+
                                    "LISes.  If you proceed with this change, the LIS(es) "+
                                    "will be marked with no ARP server identified to handle "+
                                    "ATM ARP resolution.  Following is a list of LISes "+
                                    "that are currently resolved by the ATM ARP server you "+
                                    "are changing and will no longer be valid:\n\n"+
                                    "LIS name\n"+
                                    "----------------\n"+
                                    "{0}" },
        { CHANGING_ARPSRV_NAME + " SYS", "If you select Yes, the ATM ARP server name will be "+
                                    "updated as specified, the configuration may be marked "+
                                    "as incomplete, and control will be returned to the "+
                                    "TCP/IP customization panel.\nIf you select No, the "+
                                    "ATM ARP server address will not change, and control will "+
                                    "be returned to the TCP/IP customization panel." },
        { CHANGING_ARPSRV_NAME + " USR", "Proceeding with this name change may leave your "+
                                    "definitions in an undesired incomplete state.  All "+
                                    "LISes referencing this ARP server will have their "+
                                    "references removed and will not have any ATM ARP "+
                                    "server identified to handle ATM ARP resolution.  You "+
                                    "may want to edit each of these LISes and select an "+
                                    "ATM ARP server." },
        
        { CHANGING_LIS_NAME + " TYP", "INFORMATION" },
        { CHANGING_LIS_NAME + " FRM", "0=ATMLinks" },
        { CHANGING_LIS_NAME + " TXT", "<html>You are requesting to change the name of a "+
                                 "Logical IP Subnet (LIS) that is currently referenced.<br>"+
                                 "  Do you want to proceed?</html>" },
        { CHANGING_LIS_NAME + " XPL", "You are requesting to change the name of a LIS that is "+
                                 "currently referenced by already defined ATM links.  "+
                                 "Proceeding with this deletion will mark these links as "+
                                 "having no LIS, and the links will be left in an incomplete "+
                                 "state.  Following is a list of links that reference this "+
                                 "LIS:\n\n{0}" },
        { CHANGING_LIS_NAME + " SYS", "If you select Yes, the LIS''s name will be changed, "+
                                 "the configuration may be marked as incomplete, and control "+
                                 "will be returned to the TCP/IP customization panel.\n"+
                                 "If you select No, the LIS definition will not change, and "+
                                 "control will be returned to the TCP/IP customization panel." },
        { CHANGING_LIS_NAME + " USR", "Proceeding with the name change may leave your "+
                                 "definitions in an undesired incomplete state.  All links "+
                                 "referencing this LIS will be marked as incomplete.  To "+
                                 "correct this you must edit each of these links and select "+
                                 "another LIS." },
        
        { SVC_NO_LISES + " TYP", "INFORMATION" },
        { SVC_NO_LISES + " FRM", "" },
        { SVC_NO_LISES + " TXT", "<html>This SVC link must reference a LIS.  The link will <br>"+
                                 " remain marked as incomplete.</html>" },
        { SVC_NO_LISES + " XPL", "SVC links must be defined to reference a LIS.  However, no "+
                                 "LISes are currently defined.  This incomplete state of the "+
                                 "link is likely the result of you deleting a LIS after "+
                                 "defining the link to reference it." },
        { SVC_NO_LISES + " SYS", "The configuration will remain marked as incomplete, and "+
                                 "control will be returned to the TCP/IP customization panels." },
        { SVC_NO_LISES + " USR", "To correct this you must return to the ATM Wizard: Logical IP "+
                                 "Subnets (LIS) customization panel to define at least one LIS "+
                                 "and re-edit this link to select a LIS." },

        { PDS_NOT_DELETED_1 + " TYP", "INFORMATION" },
        // Format entry for this message is keyed under ACY00031, not under its own id
        { "ACY00031 FRM", "0=datasetName" },
        { PDS_NOT_DELETED_1 + " TXT", "Dataset could not be deleted." },
        { PDS_NOT_DELETED_1 + " XPL", "During undo processing, the deletion attempt of following dataset failed.\n\n{0}" },
        { PDS_NOT_DELETED_1 + " SYS", "The undo operation is complete." },
        { PDS_NOT_DELETED_1 + " USR", "None." },

        { DATASETS_DELETED + " TYP", "INFORMATION" },
        { DATASETS_DELETED + " FRM", "0=datasetNames" },
        { DATASETS_DELETED + " TXT", "Some datasets were deleted.   If the Undo was in simulate mode the datasets were not actually deleted." },
        { DATASETS_DELETED + " XPL", "During undo processing, the following datasets were deleted:\n\n{0}" },
        { DATASETS_DELETED + " SYS", "The undo operation is complete." },
        { DATASETS_DELETED + " USR", "None." },

        { PRINT_ASSOCIATION_REMOVED + " TYP", "INFORMATION" },
        { PRINT_ASSOCIATION_REMOVED + " FRM", "0=LuGroup, 1=LuGroupLuCount, 2=PrinterGroup, 3=PrinterGroupLuCount, 4=ClientId" },
        { PRINT_ASSOCIATION_REMOVED + " TXT", "The printer association has been removed." },
        { PRINT_ASSOCIATION_REMOVED + " XPL", "A printer group can be associated with an LU group only if both groups contain " +
                                              "the same number of LUs.  In client identifier {4}, the LU group named {0} contains " +
                                              "{1} LUs and the printer group {2} now contains {3} LUs." },
        { PRINT_ASSOCIATION_REMOVED + " SYS", "The printer association has been removed." },
        { PRINT_ASSOCIATION_REMOVED + " USR", "If a printer association is desired, edit the LU group assignment of " +
                                              "client identifier {4} and reset the printer association." },

        { PORT_NO_CONNECTIVITY + " TYP", "ERROR" },
        { PORT_NO_CONNECTIVITY + " TXT", "This port has no connectivity." },
        { PORT_NO_CONNECTIVITY + " XPL", "This port cannot provide connectivity because no LUs have " +
                                              "been defined.  The default terminal and printer pools are " +
                                              "empty, and no client identifiers have been assigned LUs.   " +
                                              "If no LUs are defined, this TN3270 port is not usable and no " +
                                              "sessions can be established." },
        { PORT_NO_CONNECTIVITY + " SYS", "Control will be returned to the TN3270 customization panels."},
        { PORT_NO_CONNECTIVITY + " USR", "Either add an LU to one of the default terminal or printer " +
                                              "pools or define a client identifier and assign LUs to it." },

        
        { KEYRING_MISMATCH + " TYP", "INFORMATION" },
        { KEYRING_MISMATCH + " TXT", "<html>The key ring file you have chosen does not match the <br>"+
                                     " previously defined one.  If you proceed, all secure ports will use this <br>" +
                                     " new key ring file.  Do you want to proceed?</html>" },
        { KEYRING_MISMATCH + " XPL", "All secure ports must use the same key file type and name. " +
                                     "If you proceed all secure ports will be updated to use the " +
                                     "key ring you have just defined." },
        { KEYRING_MISMATCH + " SYS", "If you select Yes, all secure ports will be updated to use "+
                                     "the new key ring file.  If you select No, the key ring file " +
                                     "will not change  and control will return to the customization "+
                                     "panel." },
        { KEYRING_MISMATCH + " USR", "No additional action required." },
                                     
        { CLIENTID_IN_ANOTHER_GROUP + " TYP", "INFORMATION" },
        { CLIENTID_IN_ANOTHER_GROUP + " FRM", "0=GroupType, 1=OtherGroupName" },
        { CLIENTID_IN_ANOTHER_GROUP + " TXT", "This entry is already defined in another {0} " +
                                              "which is not allowed." },
        { CLIENTID_IN_ANOTHER_GROUP + " XPL", "An entry in a client id group cannot be defined in multiple client id " +
                                              "groups of the same type.  This entry is already defined in {0} named " +
                                              "{1}." },
        { CLIENTID_IN_ANOTHER_GROUP + " SYS", "Control will be returned to the TN3270 customization panels." },
        { CLIENTID_IN_ANOTHER_GROUP + " USR", "Either enter another entry for this group or delete the entry from " +
                                              "the other group before defining it for this group." },

        { TN_PORT_CONFLICTS + " TYP", "INFORMATION" },
        { TN_PORT_CONFLICTS + " FRM", "0=PortNumber, 1=Conflicts" },
        { TN_PORT_CONFLICTS + " TXT", "<html>TCP port {0} is already reserved for jobs other than " +
                                      "the TN3270 server.<br>  Do you want to override the existing " +
                                      "reservations?</html>" },
        { TN_PORT_CONFLICTS + " XPL", "Reserving port {0} for TN3270 is not currently allowed " +
                                      "because it would conflict with the following existing " +
                                      "reservations:\n\n{1}\n" + 
                                      "Do you want to remove these reservations?" },
        { TN_PORT_CONFLICTS + " SYS", "If you select Yes, the existing reservations will be removed and port {0} " +
                                      "will be reserved for the TN3270 server.  If you select No, control will be " +
                                      "returned to the TN3270 customization panels." },
        { TN_PORT_CONFLICTS + " USR", "Select Yes to remove the existing reservations and reserve port {0} for " +
                                      "TN3270.  Select No to keep the existing reservations and choose a different " +
                                      "port number.  If you select Yes, you may want to revisit the Port " +
                                      "Reservations panel to insure the settings continue to meet your needs.  " +
                                      "The Port Reservations panel is found within the Basic settings task." },        

        { PDS_NOT_DELETED_3 + " TYP", "INFORMATION" },
        { PDS_NOT_DELETED_3 + " FRM", "0=datasetName" },
        { PDS_NOT_DELETED_3 + " TXT", "Dataset could not be deleted." },
        { PDS_NOT_DELETED_3 + " XPL", "During undo processing, the following dataset could not be deleted because the dataset was not found or not cataloged.\n\n{0}" },
        { PDS_NOT_DELETED_3 + " SYS", "The undo operation is complete." },
        { PDS_NOT_DELETED_3 + " USR", "None." },

        { INVALID_PR_OVERLAP_PORT + " TYP", "ERROR" },
        { INVALID_PR_OVERLAP_PORT + " FRM", "0=exploiter1, 1=reservation1, 2=exploiter2, 3=reservation2" },
        { INVALID_PR_OVERLAP_PORT + " TXT", "The following port reservations conflict with each other:\n\n" +
                                            "First exploiter:\n" +
                                            "\t{0}\n" +
                                            "Port or port range:\n" +
                                            "\t{1}\n\n" +
                                            "Second exploiter:\n" +
                                            "\t{2}\n" +
                                            "Port or port range:\n" +
                                            "\t{3}\n" },
        { INVALID_PR_OVERLAP_PORT + " XPL", "One of the above reservations is for a single port, and the " +
                                            "other is for a port range containing the single port.  This " +
                                            "situation is a conflict and is rejected." },
        { INVALID_PR_OVERLAP_PORT + " SYS", "The refresh or update task fails." },
        { INVALID_PR_OVERLAP_PORT + " USR", "Change the conflicting port reservation, then run the refresh " +
                                            "or update task again." },

        { INVALID_PR_OVERLAP_RANGE + " TYP", "ERROR" },
        { INVALID_PR_OVERLAP_RANGE + " FRM", "0=exploiter1, 1=reservation1, 2=exploiter2, 3=reservation2" },
        { INVALID_PR_OVERLAP_RANGE + " TXT", "The following port reservations conflict with each other:\n\n" +
                                             "First exploiter:\n" +
                                             "\t{0}\n" +
                                             "Port range:\n" +
                                             "\t{1}\n\n" +
                                             "Second exploiter:\n" +
                                             "\t{2}\n" +
                                             "Port range:\n" +
                                             "\t{3}\n" },
        { INVALID_PR_OVERLAP_RANGE + " XPL", "The above reservations are for two overlapping port ranges.  " +
                                             "This situation is a conflict and is rejected." },
        { INVALID_PR_OVERLAP_RANGE + " SYS", "The refresh or update task fails." },
        { INVALID_PR_OVERLAP_RANGE + " USR", "Change the conflicting port reservation, then run the refresh " +
                                             "or update task again." },

        { INVALID_PR_UDP + " TYP", "ERROR" },
        { INVALID_PR_UDP + " FRM", "0=exploiter1, 1=reservation1, 2=exploiter2, 3=reservation2" },
        { INVALID_PR_UDP + " TXT", "The following port reservations conflict with each other:\n\n" +
                                   "First exploiter:\n" +
                                   "\t{0}\n" +
                                   "Port:\n" +
                                   "\t{1}\n\n" +
                                   "Second exploiter:\n" +
                                   "\t{2}\n" +
                                   "Port:\n" +
                                   "\t{3}\n" },
        { INVALID_PR_UDP + " XPL", "The above reservations are for the same UDP port.  " +
                                             "This situation is a conflict and is rejected." },
        { INVALID_PR_UDP + " SYS", "The refresh or update task fails." },
        { INVALID_PR_UDP + " USR", "Change the conflicting port reservation, then run the refresh " +
                                             "or update task again." },

        { INVALID_PR_RESERVED + " TYP", "ERROR" },
        { INVALID_PR_RESERVED + " FRM", "0=exploiter1, 1=reservation1, 2=exploiter2, 3=reservation2" },
        { INVALID_PR_RESERVED + " TXT", "The following port reservations conflict with each other:\n\n" +
                                        "First exploiter:\n" +
                                        "\t{0}\n" +
                                        "Port:\n" +
                                        "\t{1}\n\n" +
                                        "Second exploiter:\n" +
                                        "\t{2}\n" +
                                        "Port:\n" +
                                        "\t{3}\n" },
        { INVALID_PR_RESERVED + " XPL", "One of the above reservations is trying to block access to the TCP " +
                                        "port, and the other is trying to reserve the port.  " + 
                                        "This situation is a conflict and is rejected." },
        { INVALID_PR_RESERVED + " SYS", "The refresh or update task fails." },
        { INVALID_PR_RESERVED + " USR", "Change the conflicting port reservation, then run the refresh " +
                                        "or update task again." },

        { INVALID_PR_SAME_BIND + " TYP", "ERROR" },
        { INVALID_PR_SAME_BIND + " FRM", "0=exploiter1, 1=reservation1, 2=exploiter2, 3=reservation2" },
        { INVALID_PR_SAME_BIND + " TXT", "The following port reservations conflict with each other:\n\n" +
                                         "First exploiter:\n" +
                                         "\t{0}\n" +
                                         "Port:\n" +
                                         "\t{1}\n\n" +
                                         "Second exploiter:\n" +
                                         "\t{2}\n" +
                                         "Port:\n" +
                                         "\t{3}\n" },
        { INVALID_PR_SAME_BIND + " XPL", "The above reservations are trying to reserve the TCP port for two different " +
                                         "applications, but the applications are trying to bind to the same IP address.  " + 
                                         "This situation is a conflict and is rejected." },
        { INVALID_PR_SAME_BIND + " SYS", "The refresh or update task fails." },
        { INVALID_PR_SAME_BIND + " USR", "Change the conflicting port reservation, then run the refresh " +
                                         "or update task again." },

        { INVALID_PR_TN_NO_BIND + " TYP", "ERROR" },
        { INVALID_PR_TN_NO_BIND + " FRM", "0=exploiter1, 1=reservation1, 2=exploiter2, 3=reservation2" },
        { INVALID_PR_TN_NO_BIND + " TXT", "The following port reservations conflict with each other:\n\n" +
                                          "First exploiter:\n" +
                                          "\t{0}\n" +
                                          "Port:\n" +
                                          "\t{1}\n\n" +
                                          "Second exploiter:\n" +
                                          "\t{2}\n" +
                                          "Port:\n" +
                                          "\t{3}\n" },
        { INVALID_PR_TN_NO_BIND + " XPL", "The TCP port is reserved for the Telnet 3270 server, but the above " +
                                          "reservations are trying to reserve the port for other applications.  " + 
                                          "This is allowed only if all or all but one of the applications binds " +
                                          "to a unique IP address.  But neither one of the above reservations " +
                                          "specifies an address for its application to bind to.  " + 
                                          "This situation is a conflict and is rejected." },
        { INVALID_PR_TN_NO_BIND + " SYS", "The refresh or update task fails." },
        { INVALID_PR_TN_NO_BIND + " USR", "Change the conflicting port reservation, then run the refresh " +
                                          "or update task again." },

        { INVALID_PR_TN_SHAREPORT + " TYP", "ERROR" },
        { INVALID_PR_TN_SHAREPORT + " FRM", "0=exploiter1, 1=reservation1, 2=exploiter2, 3=reservation2" },
        { INVALID_PR_TN_SHAREPORT + " TXT", "The following port reservations conflict with each other:\n\n" +
                                            "First exploiter:\n" +
                                            "\t{0}\n" +
                                            "Port:\n" +
                                            "\t{1}\n\n" +
                                            "Second exploiter:\n" +
                                            "\t{2}\n" +
                                            "Port:\n" +
                                            "\t{3}\n" },
        { INVALID_PR_TN_SHAREPORT + " XPL", "The TCP port is reserved for the Telnet 3270 server, but one of the above " +
                                            "reservations is trying to share the port.  " + 
                                            "This situation is a conflict and is rejected." },
        { INVALID_PR_TN_SHAREPORT + " SYS", "The refresh or update task fails." },
        { INVALID_PR_TN_SHAREPORT + " USR", "Change the conflicting port reservation, then run the refresh " +
                                            "or update task again." },

        { TCPIP_PDS_CREATED + " TYP", "INFORMATION" },
        { TCPIP_PDS_CREATED + " FRM", "0=name" },
        { TCPIP_PDS_CREATED + " TXT", "Successfully created {0}." },
        { TCPIP_PDS_CREATED + " XPL", "The data set, {0}, was created successfully.  "+
                                      "In simulate mode, it was not created."},
        { TCPIP_PDS_CREATED + " SYS", "Processing continues." },
        { TCPIP_PDS_CREATED + " USR", "None." },

        { TCPIP_PDS_DELETED + " TYP", "INFORMATION" },
        { TCPIP_PDS_DELETED + " FRM", "0=name" },
        { TCPIP_PDS_DELETED + " TXT", "Successfully deleted {0}." },
        { TCPIP_PDS_DELETED + " XPL", "The data set, {0}, was deleted successfully.  "+
                                      "In simulate mode, it was not deleted."},
        { TCPIP_PDS_DELETED + " SYS", "Processing continues." },
        { TCPIP_PDS_DELETED + " USR", "None." },

        { TCPIP_PDS_MEMBER_CREATED + " TYP", "INFORMATION" },
        { TCPIP_PDS_MEMBER_CREATED + " FRM", "0=name" },
        { TCPIP_PDS_MEMBER_CREATED + " TXT", "Successfully created member {0}." },
        { TCPIP_PDS_MEMBER_CREATED + " XPL", "The data set member, {0}, was created successfully.  "+
                                             "In simulate mode, it was not created."},
        { TCPIP_PDS_MEMBER_CREATED + " SYS", "Processing continues." },
        { TCPIP_PDS_MEMBER_CREATED + " USR", "None." },

        { TCPIP_PDS_MEMBER_COPIED + " TYP", "INFORMATION" },
        { TCPIP_PDS_MEMBER_COPIED + " FRM", "0=source, 1=target" },
        { TCPIP_PDS_MEMBER_COPIED + " TXT", "Successfully copied {0} to {1}" },
        { TCPIP_PDS_MEMBER_COPIED + " XPL", "The contents of data set, {0}, were copied successfully to "+
                                            "data set, {1}.  In simulate mode, no copy occurred." },
        { TCPIP_PDS_MEMBER_COPIED + " SYS", "Processing continues." },
        { TCPIP_PDS_MEMBER_COPIED + " USR", "None." },

        { TCPIP_PDS_NOT_DELETED + " TYP", "INFORMATION" },
        { TCPIP_PDS_NOT_DELETED + " FRM", "0=name" },
        { TCPIP_PDS_NOT_DELETED + " TXT", "Data set, {0}, could not be deleted." },
        { TCPIP_PDS_NOT_DELETED + " XPL", "The data set, {0}, could not be deleted.  "+
                                          "Either the data set could not be found or the deletion failed."},
        { TCPIP_PDS_NOT_DELETED + " SYS", "Processing continues." },
        { TCPIP_PDS_NOT_DELETED + " USR", "If the data set still exists, it is now safe for you to delete it manually." },

        { TCPIP_PDS_NOT_DELETED_MEMBER_MISSING + " TYP", "INFORMATION" },
        { TCPIP_PDS_NOT_DELETED_MEMBER_MISSING + " FRM", "0=name" },
        { TCPIP_PDS_NOT_DELETED_MEMBER_MISSING + " TXT", "Data set, {0}, could not be deleted." },
        { TCPIP_PDS_NOT_DELETED_MEMBER_MISSING + " XPL", "The data set, {0}, could not be deleted "+
                                                         "because it does not contain a required member."},
        { TCPIP_PDS_NOT_DELETED_MEMBER_MISSING + " SYS", "Processing continues." },
        { TCPIP_PDS_NOT_DELETED_MEMBER_MISSING + " USR", "If the data set still exists, it is now safe for you to delete it manually." },

        { TCPIP_COMMIT_REQUEST_CREATED + " TYP", "INFORMATION" },
        { TCPIP_COMMIT_REQUEST_CREATED + " FRM", "" },
        { TCPIP_COMMIT_REQUEST_CREATED + " TXT", "Commit request created." },
        { TCPIP_COMMIT_REQUEST_CREATED + " XPL", "A commit request was successfully created.  "+
                                                 "In simulate mode, it was not created." },
        { TCPIP_COMMIT_REQUEST_CREATED + " SYS", "Processing continues." },
        { TCPIP_COMMIT_REQUEST_CREATED + " USR", "None." },

        { TCPIP_NO_REFRESH + " TYP", "INFORMATION" },
        { TCPIP_NO_REFRESH + " FRM", "" },
        { TCPIP_NO_REFRESH + " TXT", "Nothing to refresh." },
        { TCPIP_NO_REFRESH + " XPL", "There is no data set specified to refresh." },
        { TCPIP_NO_REFRESH + " SYS", "Processing continues." },
        { TCPIP_NO_REFRESH + " USR", "None." },

        { TCPIP_PROFILE_SUCCESS + " TYP", "INFORMATION" },
        { TCPIP_PROFILE_SUCCESS + " FRM", "0=profile, 1=ports" },
        { TCPIP_PROFILE_SUCCESS + " TXT", "TCPIP PROFILE check or update was successful." },
        { TCPIP_PROFILE_SUCCESS + " XPL", "TCPIP PROFILE data set, {0}, does contain the INCLUDE to the TCPIP PORTS data set {1}." },
        { TCPIP_PROFILE_SUCCESS + " SYS", "Processing continues." },
        { TCPIP_PROFILE_SUCCESS + " USR", "None." },

        { TCPIP_PROFILE_ERROR + " TYP", "ERROR" },
        { TCPIP_PROFILE_ERROR + " FRM", "0=profile, 1=ports" },
        { TCPIP_PROFILE_ERROR + " TXT", "TCPIP PROFILE check or update failed." },
        { TCPIP_PROFILE_ERROR + " XPL", "TCPIP PROFILE data set, {0}, does not contain the INCLUDE to "+
                                        "the TCPIP PORTS data set, {1}." },
        { TCPIP_PROFILE_ERROR + " SYS", "Processing stops." },
        { TCPIP_PROFILE_ERROR + " USR", "Specify a valid TCPIP PROFILE in the pre-refresh dialog "+
                                        "or add a valid INCLUDE statement into the PROFILE which "+
                                        "points to the specified PORTS data set." },
        
        { TCPIP_VOLSER_NOT_ONLINE + " TYP", "ERROR" },
        { TCPIP_VOLSER_NOT_ONLINE + " FRM", "" },
        { TCPIP_VOLSER_NOT_ONLINE + " TXT", "The volume {0} is not online" },
        { TCPIP_VOLSER_NOT_ONLINE + " XPL", "" },
        { TCPIP_VOLSER_NOT_ONLINE + " SYS", "" },
        { TCPIP_VOLSER_NOT_ONLINE + " USR", "" },
        
        { TCPIP_DATASET_INFO_1 + " TYP", "INFORMATION" },
        { TCPIP_DATASET_INFO_1 + " FRM", "" },
        { TCPIP_DATASET_INFO_1 + " TXT", "Dataset: {0}({1}) on {2}" },
        { TCPIP_DATASET_INFO_1 + " XPL", "" },
        { TCPIP_DATASET_INFO_1 + " SYS", "" },
        { TCPIP_DATASET_INFO_1 + " USR", "" },

        { TCPIP_DATASET_INFO_2 + " TYP", "INFORMATION" },
        { TCPIP_DATASET_INFO_2 + " FRM", "" },
        { TCPIP_DATASET_INFO_2 + " TXT", "Dataset: {0}({1})" },
        { TCPIP_DATASET_INFO_2 + " XPL", "" },
        { TCPIP_DATASET_INFO_2 + " SYS", "" },
        { TCPIP_DATASET_INFO_2 + " USR", "" },
        
        { TCPIP_DATASET_INFO_3 + " TYP", "INFORMATION" },
        { TCPIP_DATASET_INFO_3 + " FRM", "" },
        { TCPIP_DATASET_INFO_3 + " TXT", "{0}({1}) on {2}" },
        { TCPIP_DATASET_INFO_3 + " XPL", "" },
        { TCPIP_DATASET_INFO_3 + " SYS", "" },
        { TCPIP_DATASET_INFO_3 + " USR", "" },
        
        { TCPIP_DATASET_INFO_4 + " TYP", "INFORMATION" },
        { TCPIP_DATASET_INFO_4 + " FRM", "" },
        { TCPIP_DATASET_INFO_4 + " TXT", "{0} on {2}" },
        { TCPIP_DATASET_INFO_4 + " XPL", "" },
        { TCPIP_DATASET_INFO_4 + " SYS", "" },
        { TCPIP_DATASET_INFO_4 + " USR", "" },
        
        { IOEXCEPTION_OCCURRED + " TYP", "ERROR" },
        { IOEXCEPTION_OCCURRED + " FRM", "" },
        { IOEXCEPTION_OCCURRED + " TXT", "An IO exception occurred" },
        { IOEXCEPTION_OCCURRED + " XPL", "" },
        { IOEXCEPTION_OCCURRED + " SYS", "" },
        { IOEXCEPTION_OCCURRED + " USR", "" },
        
        { DATASET_OPEN_FAILED + " TYP", "ERROR" },
        { DATASET_OPEN_FAILED + " FRM", "" },
        { DATASET_OPEN_FAILED + " TXT", "The opening of {0} failed" },
        { DATASET_OPEN_FAILED + " XPL", "" },
        { DATASET_OPEN_FAILED + " SYS", "" },
        { DATASET_OPEN_FAILED + " USR", "" },

        { INVALID_GLOBAL_NAME + " TYP", "ERROR" },
        { INVALID_GLOBAL_NAME + " FRM", "" },
        { INVALID_GLOBAL_NAME + " TXT", "The Global Name is not valid: {0}." },
        { INVALID_GLOBAL_NAME + " XPL", "" },
        { INVALID_GLOBAL_NAME + " SYS", "" },
        { INVALID_GLOBAL_NAME + " USR", "" },
        
        { INVALID_PR_DUPLICATE + " TYP", "ERROR" },
        { INVALID_PR_DUPLICATE + " FRM", "0=exploiter1, 1=reservation1, 2=exploiter2, 3=reservation2" },
        { INVALID_PR_DUPLICATE + " TXT", "The following port reservations conflict with each other:\n\n" +
                                            "First exploiter:\n" +
                                            "\t{0}\n" +
                                            "Port or port range:\n" +
                                            "\t{1}\n\n" +
                                            "Second exploiter:\n" +
                                            "\t{2}\n" +
                                            "Port or port range:\n" +
                                            "\t{3}\n" },
        { INVALID_PR_DUPLICATE + " XPL", "The above reservations are duplicates because they request the same ports for the same application.  " +
                                            "This situation is a conflict and is rejected." },
        { INVALID_PR_DUPLICATE + " SYS", "The refresh or update task fails." },
        { INVALID_PR_DUPLICATE + " USR", "Change or remove one of the reservations, then run the refresh " +
                                            "or update task again." },
        { START_DIRECTORY_MISMATCH + " TYP", "INFORMATION" },
        { START_DIRECTORY_MISMATCH + " FRM", "" },
        { START_DIRECTORY_MISMATCH + " TXT", "The setting for the default working directory (STARTDIRECTORY) and the setting for the anonymous file access conflict.  If you proceed anonymous users will not be able to log in.  Do you want to proceed?" },
        { START_DIRECTORY_MISMATCH + " XPL", "You have specified to allow anonymous logins and set the ANONYMOUSLEVEL = 3.  Therefore, the anonymous file access setting must match the STARTDIRECTORY settings.  If STARTDIRECTORY is set to HFS and the anonymous file access is set to MVS data sets only, then anonymous clients will not be allowed"+
                                      "to log in.   Or if the STARTDIRECTORY is set to MVS and the anonymous file access is set to HFS files only, then anonymous clients will not be allowed to log in."},
        { START_DIRECTORY_MISMATCH + " SYS", "If you select Yes, you will proceed and the settings will remain in conflict.  If you select No, you will return to the panel." },
        { START_DIRECTORY_MISMATCH + " USR", "It is likely you will want to change your anonymous file access settings to avoid this conflict.   This setting is located on the Anonymous Logins: File Access and Permissions panel and is accessed by clicking the Restrictions... button on the Anonymous Login panel." },
        
        { PORT_CONFLICTS_WITH_FTP + " TYP", "INFORMATION" },
        { PORT_CONFLICTS_WITH_FTP + " FRM", "0=ControlPortNumber,1=DataPortNumber,2=Conflicts" },
        { PORT_CONFLICTS_WITH_FTP + " TXT", "<html>There is a conflict reserving the ports required by the FTP server.<br> The control connection port {0} conflicts with an existing FTP server <br> reservation. Do you want to bind this port to a specific IP address?</html>" },
        { PORT_CONFLICTS_WITH_FTP + " XPL", "Reserving the ports for the FTP server is not currently allowed because it would conflict with the following reservations:\n\n{2}" },
        { PORT_CONFLICTS_WITH_FTP + " SYS", "If you select Yes, you will be asked for an IP address to bind port {0} to. If you select No, control will be returned to the FTP customization panels." },
        { PORT_CONFLICTS_WITH_FTP + " USR", "Select Yes to bind this port to a specific IP address. Select No to choose a different port number." },

        { PORT_CONFLICTS_WITH_TELNET + " TYP", "INFORMATION" },
        { PORT_CONFLICTS_WITH_TELNET + " FRM", "0=PortNumber, 1=Conflicts" },
        { PORT_CONFLICTS_WITH_TELNET + " TXT", "<html>There is a conflict reserving the ports required by the FTP server. <br>The control connection port {0} or the data connection port {1} <br>conflict with an existing telnet 3270 reservation. <br>Reserving these ports is currently not allowed.</html>" },
        { PORT_CONFLICTS_WITH_TELNET + " XPL", "Reserving the ports for the FTP server is not currently allowed because it would conflict with the following reservations:\n\n{2}" },
        { PORT_CONFLICTS_WITH_TELNET + " SYS", "Control will be returned to the FTP customization panels." },
        { PORT_CONFLICTS_WITH_TELNET + " USR", "Select OK and choose a different port number. If you would like to remove the telnet server using the conflicting port you can only delete it using the Telnet 3270 task." },             

        { PORT_CONFLICTS_WITH_OTHER + " TYP", "INFORMATION" },
        { PORT_CONFLICTS_WITH_OTHER + " FRM", "0=PortNumber, 1=Conflicts" },
        { PORT_CONFLICTS_WITH_OTHER + " TXT", "<html>There is a conflict reserving the ports required by the FTP server. <br>The control connection port {0} and/or the data connection port {1} <br>conflict with reservations from jobs other than the FTP server.<br> Do you want to override the existing reservations? </html>" },
        { PORT_CONFLICTS_WITH_OTHER + " XPL", "Reserving the ports for the FTP server is not currently allowed because it would conflict with the following reservations:\n\n{2}" +
                                              "\nDo you want to remove these reservations?" },
        { PORT_CONFLICTS_WITH_OTHER + " SYS", "If you select Yes, the existing reservations will be removed and port {0} "+
                                     "will be reserved for the FTP server.  If you select No, control will be "+
                                     "returned to the FTP customization panels." },
        { PORT_CONFLICTS_WITH_OTHER + " USR", "Select Yes to remove the existing reservations and reserve port {0} for "+
                                     "FTP. Select No to keep the existing reservations and choose a different "+
                                     "port number.  If you select Yes, you may want to revisit the Port "+
                                     "Reservations panel to insure the settings continue to meet your needs.  "+
                                     "The Port Reservations panel is found within the Basic settings task." },

        { PORT_CONFLICTS_WITH_OTHER_TELNET + " TYP", "INFORMATION" },
        { PORT_CONFLICTS_WITH_OTHER_TELNET + " FRM", "0=PortNumber, 1=Conflicts" },
        { PORT_CONFLICTS_WITH_OTHER_TELNET + " TXT", "<html>There is a conflict reserving the ports required by the FTP server. <br>The control connection port {0} and/or the data connection port {1} <br>conflict with existing Telnet 3270 and non-FTP reservations. <br>Reserving these ports is currently not allowed.</html>" },
        { PORT_CONFLICTS_WITH_OTHER_TELNET + " XPL", "Reserving the ports for the FTP server is not currently allowed because it would conflict with the following reservations:\n\n{2}" },
        { PORT_CONFLICTS_WITH_OTHER_TELNET + " SYS", "Control will be returned to the FTP customization panels." },
        { PORT_CONFLICTS_WITH_OTHER_TELNET + " USR", "Select OK and choose a different port number." },

        { PORT_CONFLICTS_WITH_OTHER_FTP + " TYP", "INFORMATION" },
        { PORT_CONFLICTS_WITH_OTHER_FTP + " FRM", "0=PortNumber, 1=Conflicts" },
        { PORT_CONFLICTS_WITH_OTHER_FTP + " TXT", "<html>There is a conflict reserving the ports required by the FTP server. <br>The control connection port {0} and/or the data connection port {1} <br>conflict with existing FTP and non_FTP reservations. <br>Reserving these ports is currently not allowed.</html>" },
        { PORT_CONFLICTS_WITH_OTHER_FTP + " XPL", "Reserving the ports for the FTP is not currently allowed because it would conflict with the following reservations:\n\n{2}" },
        { PORT_CONFLICTS_WITH_OTHER_FTP + " SYS", "Control will be returned to the FTP customization panels." },
        { PORT_CONFLICTS_WITH_OTHER_FTP + " USR", "Select OK and choose a different port number." },  

        { PORT_CONFLICTS_WITH_FTP_TELNET + " TYP", "INFORMATION" },
        { PORT_CONFLICTS_WITH_FTP_TELNET + " FRM", "0=PortNumber, 1=Conflicts" },
        { PORT_CONFLICTS_WITH_FTP_TELNET + " TXT", "<html>There is a conflict reserving the ports required by the FTP server. <br>The control connection port {0} and/or the data connection port {1} <br>conflict with existing Telnet and FTP reservations. <br>Reserving these ports is currently not allowed.</html>" },
        { PORT_CONFLICTS_WITH_FTP_TELNET + " XPL", "Reserving the ports for the FTP is not currently allowed because it would conflict with the following reservations:\n\n{2}" },
        { PORT_CONFLICTS_WITH_FTP_TELNET + " SYS", "Control will be returned to the FTP customization panels." },
        { PORT_CONFLICTS_WITH_FTP_TELNET + " USR", "Select OK and choose a different port number." },
        
        { PORT_CONFLICTS_WITH_FTP_DP + " TYP", "INFORMATION" },
        { PORT_CONFLICTS_WITH_FTP_DP + " FRM", "0=PortNumber, 1=Conflicts" },
        { PORT_CONFLICTS_WITH_FTP_DP + " TXT", "<html>There is a conflict reserving the ports required by the FTP server. <br>The control connection port {0} and/or the data connection port {1} <br>conflict with existing FTP server reservations. <br>Reserving these ports is currently not allowed.</html>" },
        { PORT_CONFLICTS_WITH_FTP_DP + " XPL", "Reserving the ports for the FTP server is not currently allowed because it would conflict with the following reservations:\n\n{2}\n" },
        { PORT_CONFLICTS_WITH_FTP_DP + " SYS", "Control will be returned to the FTP customization panels." },
        { PORT_CONFLICTS_WITH_FTP_DP + " USR", "Select OK and choose a different port number." },
        
        { PORTRANGE_CONFLICTS_WITH_ALL + " TYP", "INFORMATION" },
        { PORTRANGE_CONFLICTS_WITH_ALL + " FRM", "0=PortRangeStart,1=PortRangeEnd,2=Conflicts" },
        { PORTRANGE_CONFLICTS_WITH_ALL + " TXT", "<html>TCP ports {0} through {1} cannot be reserved for the FTP server <br>because several ports in this range have already been reserved and <br> cannot be overwritten. Please select another range.</html>" },
        { PORTRANGE_CONFLICTS_WITH_ALL + " XPL", "Reserving the port range for FTP server is not currently allowed because it would conflict with the following existing reservations:\n\n{2}" },
        { PORTRANGE_CONFLICTS_WITH_ALL + " SYS", "Control will be returned to the FTP customization panels." },
        { PORTRANGE_CONFLICTS_WITH_ALL + " USR", "Select OK and enter a different port range." },
        
        { PORTRANGE_CONFLICTS_WITH_FTP + " TYP", "INFORMATION" },
        { PORTRANGE_CONFLICTS_WITH_FTP + " FRM", "0=PortRangeStart,1=PortRangeEnd,2=Conflicts" },
        { PORTRANGE_CONFLICTS_WITH_FTP + " TXT", "<html>TCP ports {0} through {1} cannot be reserved for the FTP server <br>because ports in this range are already reserved by another FTP server.<br> Please select a different range.</html>" },
        { PORTRANGE_CONFLICTS_WITH_FTP + " XPL", "Reserving the port range for the FTP server is not currently allowed because it would conflict with the following reservations:\n\n{2}\n" },
        { PORTRANGE_CONFLICTS_WITH_FTP + " SYS", "Control will be returned to the FTP customization panels." },
        { PORTRANGE_CONFLICTS_WITH_FTP + " USR", "Select OK and choose a different port range." },
        
        { PORTRANGE_CONFLICTS_WITH_TELNET + " TYP", "INFORMATION" },
        { PORTRANGE_CONFLICTS_WITH_TELNET + " FRM", "0=PortRangeStart,1=PortRangeEnd,2=Conflicts" },
        { PORTRANGE_CONFLICTS_WITH_TELNET + " TXT", "<html>TCP ports {0} through {1} cannot be reserved for the FTP server<br> because ports in this range are already reserved by a telnet 3270 server.<br> Please select a different range.</html>" },
        { PORTRANGE_CONFLICTS_WITH_TELNET + " XPL", "Reserving the port range for the FTP server is not currently allowed because it would conflict with the following reservations:\n\n{2}\n" },
        { PORTRANGE_CONFLICTS_WITH_TELNET + " SYS", "Control will be returned to the FTP customization panels." },
        { PORTRANGE_CONFLICTS_WITH_TELNET + " USR", "Select OK and choose a different port range. If you would like to remove the telnet server using the conflicting port you can only delete it using the Telnet 3270 task." },             

        { PORTRANGE_CONFLICTS_WITH_OTHER + " TYP", "INFORMATION" },
        { PORTRANGE_CONFLICTS_WITH_OTHER + " FRM", "0=PortRangeStart,1=PortRangeEnd,2=Conflicts" },
        { PORTRANGE_CONFLICTS_WITH_OTHER + " TXT", "<html>TCP ports {0} through {1} cannot be reserved for the FTP server <br>because ports in this range are already reserved by jobs other <br>than the FTP server. Do you want to override the existing reservations?</html>" },
        { PORTRANGE_CONFLICTS_WITH_OTHER + " XPL", "Reserving the port range for the FTP server is not currently allowed because it would conflict with the following reservations:\n\n{2}" +
                                                   "\nDo you want to remove these reservations?" },
        { PORTRANGE_CONFLICTS_WITH_OTHER + " SYS", "If you select Yes, the existing reservations will be removed and the port range will be "+
                                     "reserved for the FTP server.  If you select No, control will be "+
                                     "returned to the FTP customization panels." },
        { PORTRANGE_CONFLICTS_WITH_OTHER + " USR", "Select Yes to remove the existing reservations and reserve the port range for "+
                                     "FTP. Select No to keep the existing reservations and choose a different "+
                                     "port range. If you select Yes, you may want to revisit the Port "+
                                     "Reservations panel to insure the settings continue to meet your needs. "+
                                     "The Port Reservations panel is found within the Basic settings task." },        

        { TN_PORT_CONFLICTS_FTP + " TYP", "INFORMATION" },
        { TN_PORT_CONFLICTS_FTP + " FRM", "0=PortNumber, 1=Conflicts" },
        { TN_PORT_CONFLICTS_FTP + " TXT", "<html>TCP port {0} cannot currently be reserved for TN3270. This port is already reserved for an FTP server. <br>Please choose a different port.</html>" },
        { TN_PORT_CONFLICTS_FTP + " XPL", "Reserving port {0} for TN3270 is not currently allowed because it would conflict with the following existing reservations:\n\n{1}\n" },
        { TN_PORT_CONFLICTS_FTP + " SYS", "Control will be returned to the TN3270 customization panels." },
        { TN_PORT_CONFLICTS_FTP + " USR", "Select OK and choose a different port. If you would like to remove the FTP server using the conflicting port you can only delete it using the FTP server task." },
        
        { TN_PORT_BASIC_CONFLICTS_FTP + " TYP", "INFORMATION" },
        { TN_PORT_BASIC_CONFLICTS_FTP + " FRM", "0=PortNumber, 1=Conflicts" },
        { TN_PORT_BASIC_CONFLICTS_FTP + " TXT", "<html>TCP port {0} cannot currently be reserved for TN3270. <br> This port is already reserved for an FTP server. <br>In order to define a TN3270 server using a port other than port 23 <br>you must use the advanced setup. </html>" },
        { TN_PORT_BASIC_CONFLICTS_FTP + " XPL", "Reserving port {0} for TN3270 is not currently allowed because it would conflict with the following existing reservations:\n\n{1}\n" },
        { TN_PORT_BASIC_CONFLICTS_FTP + " SYS", "Control will be returned to the TN3270 customization panels." },
        { TN_PORT_BASIC_CONFLICTS_FTP + " USR", "Select OK and choose the advanced setup to enter a port other than port 23. If you would like to remove the FTP server using the conflicting port you can only delete it using the FTP server task." },

        { DEFAULT_ROUTE_REPORT + " TYP", "INFORMATION" },
        { DEFAULT_ROUTE_REPORT + " FRM", "0=routers" },
        { DEFAULT_ROUTE_REPORT + " TXT", "<html> Configuration is incomplete. <br> Do you want to view the incomplete configuration anyway?</html>" },
        { DEFAULT_ROUTE_REPORT + " XPL", defaultRoutersXPL },
        { DEFAULT_ROUTE_REPORT + " SYS", "If you select Yes, you will be shown the available configurations.  However, the configuration is incomplete, and will likely result in unreliable behavior if activated.\n" +
                                          "If you select No, control will be returned to the TCP/IP customization panels." },
        { DEFAULT_ROUTE_REPORT + " USR", defaultRoutersUSR },
        { OSPF_NEIGHBOR_MAIN_REPORT + " TYP", "INFORMATION" },
        { OSPF_NEIGHBOR_MAIN_REPORT + " FRM", "0=neighbors" },
        { OSPF_NEIGHBOR_MAIN_REPORT + " TXT", "<html>Configuration is incomplete. <br> Do you want to view the incomplete configuration anyway?<html>" },
        { OSPF_NEIGHBOR_MAIN_REPORT + " XPL", OSPF_NEIGHBOR_MAIN_XPL },
        { OSPF_NEIGHBOR_MAIN_REPORT + " SYS", "If you select Yes, you will be shown the available configurations.  However, the configuration is incomplete, and will likely result in unreliable behavior if activated.\n" +
                                        "If you select No, control will be returned to the TCP/IP customization panels." },
        { OSPF_NEIGHBOR_MAIN_REPORT + " USR", OSPF_NEIGHBOR_MAIN_USR },
                
        { LIS_MISSING_REPORT + " TYP", "INFORMATION" },
        { LIS_MISSING_REPORT + " FRM", "0=SVCLinks" },
        { LIS_MISSING_REPORT + " TXT", "<html>Configuration is incomplete. <br>Do you want to view the incomplete configuration anyway?</html>" },
        { LIS_MISSING_REPORT + " XPL", LIS_MISSING_XPL },
        { LIS_MISSING_REPORT + " SYS", "If you select Yes, you will be shown the available configurations.  However, the configuration is incomplete, and will likely result in unreliable behavior if activated.\n" +
                                "If you select No, control will be returned to the TCP/IP customization panels." },
        { LIS_MISSING_REPORT + " USR", LIS_MISSING_USR },
        
        { PVC_MISSING_REPORT + " TYP", "INFORMATION" },
        { PVC_MISSING_REPORT + " FRM", "0=ARPsPVCs" },
        { PVC_MISSING_REPORT + " TXT", "<html>Configuration is incomplete. <br> Do you want to view the incomplete configuration anyway?</html>" },
        { PVC_MISSING_REPORT + " XPL", PVC_MISSING_XPL },
        { PVC_MISSING_REPORT + " SYS", "If you select Yes, you will be shown the available configurations.  However, the configuration is incomplete, and will likely result in unreliable behavior if activated.\n" +
                                "If you select No, control will be returned to the TCP/IP customization panels." },
        { PVC_MISSING_REPORT + " USR", PVC_MISSING_USR },

    };
}
