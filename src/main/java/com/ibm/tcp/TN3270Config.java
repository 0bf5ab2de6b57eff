/*
 * Turns two DataTable models into the lines of a TN3270 server profile, returned as a Vector with
 * one String element per output line, and separately builds the lines of a JCL started procedure
 * that points at that profile. build reads row 0 of the global table to write a TELNETGLOBALS
 * block. Then, for each port row in order, it writes a TELNETPARMS block and a BEGINVTAM to
 * ENDVTAM block, and it ends with a trailer. Every value is read by a fixed column index and cast
 * to String or to a nested DataTable, so that column layout is the contract between the caller and
 * this class. Most per-port values equal to INHERIT or to the empty string are left out of the
 * output. buildStartProc needs only a data set name and shares no state with build.
 */
package com.ibm.tcp;

import java.util.Date;
import java.util.Vector;

// ==========================================================================
// METHOD: public static Vector build(DataTable global_parms,
//                                    DataTable port_info,
//                                    String TcpIpJobname)
// ==========================================================================
// Build and return a Vector containing the contents of the
// TN3270 configuration file.
// ==========================================================================
// Parameters:
//   global_parms     - DataTable containing the global parms.
//   port_info        - DataTable containing one row per port with its
//                      parms, client ids, LU objects and allowed applications.
//   TcpIpJobname     - TCPIP jobname. Written as TCPIPJOBNAME when the global
//                      parms select starting with a proc.
//=========================================================================
public class TN3270Config {

	// ========= Static fields =========================
	private static final String cvCopyRight = "\n" +
		"Licensed Materials - Property of Example Corp\n" +
		"5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
		"All Rights Reserved\n" +
		"US Government Users Restricted Rights -\n" +
		"Use, duplication or disclosure restricted by\n" +
		"GSA ADP Schedule Contract with the Example Corp.\n";

	// =========================================================================
	// METHOD: public static Vector build(DataTable global_parms,
	//                                    DataTable port_info,
	//                                    String TcpIpJobname)
	// =========================================================================
	public static Vector build( DataTable global_parms,
								DataTable port_info,
								String TcpIpJobname ) {

		// Console trace for the start of the method; it pairs with the "Leaving" message printed
		// just before the return.
		System.out.println( "Entering TN3270Config " );

		// PROCESS GLOBAL PARMS DATA TABLE...
		int rowIndex = 0;

		//set Tab to 4 spaces
		String Tab = "    ";
		// Collects the output; the order of addElement calls is the order of lines in the finished
		// file. Every statement is added as a single String, and nothing is ever removed or
		// reordered.
		Vector TCPIP_Profile = new Vector();

		// Banner lines begin with a semicolon, the same form used for the section banners of each
		// port and for the trailer.
		TCPIP_Profile.addElement( ";============================================================" );
		TCPIP_Profile.addElement( "; TELNET GLOBALS SECTION                                     " );
		TCPIP_Profile.addElement( ";                                                            " );
		TCPIP_Profile.addElement( ";============================================================" );
		// Opens the global block that ENDTELNETGLOBALS closes. Every global statement below is
		// written between the two.
		TCPIP_Profile.addElement( "TELNETGLOBALS" );

		// All global values come from row rowIndex, which stays 0. Column 1 holds a nested table
		// of device types with type, logmode and elogmode in columns 0 to 2. Column 31 holds a
		// nested table of encryption names in column 0. A row with a different layout fails here
		// with a ClassCastException.
		DataTable device_types = (DataTable) global_parms.getCell( 1, rowIndex );
		DataTable GP_Encryption = (DataTable) global_parms.getCell( 31, rowIndex );
		// These selector strings are later compared with equalsIgnoreCase, so a null in any of
		// these cells raises a NullPointerException at the point where it is compared.
		String luTakeover = (String) global_parms.getCell( 13, rowIndex );
		String hostname = (String) global_parms.getCell( 19, rowIndex );
		String conntype = (String) global_parms.getCell( 30, rowIndex );
		// A keyring type of NONE suppresses the KEYRING statement. An empty CRL LDAP server
		// suppresses CRLLDAPSERVER.
		String keyringFiletype = (String) global_parms.getCell( 34, rowIndex );
		String crlldapserver = (String) global_parms.getCell( 36, rowIndex );
		String dropAssocPrinter = (String) global_parms.getCell( 46, rowIndex );
		String keeplu = (String) global_parms.getCell( 47, rowIndex );

		// The TCPIPJOBNAME statement is written only when the row has 51 columns
		// and the last one selects starting with a proc.
		Object[] globalParmsRow = global_parms.getRow( 0 );
		// TCPIPJOBNAME is written only when the row has exactly 51 columns and element 50 is
		// RB_STARTWITHPROC. The length test comes first so that the cast of element 50 happens
		// only when that element exists. A 50-column row therefore never writes the job name.
		boolean standAlone = false;
		// This is a case-sensitive equals, unlike the equalsIgnoreCase tests used everywhere else
		// in this method.
		if (globalParmsRow.length == 51 && ((String) globalParmsRow[50]).equals( "RB_STARTWITHPROC" )) {
			standAlone = true;
		}

		if (standAlone) {
			// When written, the job name line comes directly after TELNETGLOBALS and before any
			// device statement.
			TCPIP_Profile.addElement( Tab + "TCPIPJOBNAME " + TcpIpJobname );
		}

		// Writes one TELNETDEVICE line per row of the global device table, with no row skipped,
		// even when logmode or elogmode is empty.
		for (int i = 0; i < device_types.getSize(); i++ ) {
			String DT_type = (String) device_types.getCell( 0, i );
			String DT_logmode = (String) device_types.getCell( 1, i );
			String DT_elogmode = (String) device_types.getCell( 2, i );

			// For the three listed types, elogmode is replaced by a single space, so the line
			// reads type, space, logmode, space. Every other type gets a comma and a space before
			// its elogmode. Example: type X, logmode A, elogmode B gives "TELNETDEVICE X A, B".
			if ( (DT_type.equalsIgnoreCase( "IBM-3277" )) ||
			(DT_type.equalsIgnoreCase( "LINEMODE" )) ||
			(DT_type.equalsIgnoreCase( "TRANSFORM" )) ) {
				DT_elogmode=" ";
			} else {
				DT_elogmode=", "+DT_elogmode;
			}

			// special case for IBM-3287-1
			if ( DT_type.equalsIgnoreCase( "IBM-3287-1" ) ) {
				// For this printer type the logmode is blanked after the elogmode rewrite. With
				// elogmode B the line becomes the type, a space, then ", B".
				DT_logmode = "";
			}

			// After this loop, the statements for global columns 2 to 12 are written
			// unconditionally and unfiltered. Columns 11 and 12 are written verbatim as whole
			// statements, so those cells must already hold the complete keyword text.
			TCPIP_Profile.addElement( Tab + "TELNETDEVICE " + DT_type + " " + DT_logmode + DT_elogmode );
		}

		// SCANINTERVAL & TIMEMARK
		TCPIP_Profile.addElement( Tab + "SCANINTERVAL " + (String) global_parms.getCell( 2, rowIndex ) +
								" TIMEMARK " + (String) global_parms.getCell( 3, rowIndex ) );

		// INACTIVE
		TCPIP_Profile.addElement( Tab + "INACTIVE " + (String) global_parms.getCell( 4, rowIndex ) );

		// PRTINACTIVE
		TCPIP_Profile.addElement( Tab + "PRTINACTIVE " + (String) global_parms.getCell( 5, rowIndex ) );

		// KEEPINACTIVE
		TCPIP_Profile.addElement( Tab + "KEEPINACTIVE " + (String) global_parms.getCell( 6, rowIndex ) );

		// SSLTIMEOUT
		TCPIP_Profile.addElement( Tab + "SSLTIMEOUT " + (String) global_parms.getCell( 7, rowIndex ) );

		// MAXRECEIVE
		TCPIP_Profile.addElement( Tab + "MAXRECEIVE " + (String) global_parms.getCell( 8, rowIndex ) );

		// MAXREQSESS
		TCPIP_Profile.addElement( Tab + "MAXREQSESS " + (String) global_parms.getCell( 9, rowIndex ) );

		// MAXVTAMSENDQ
		TCPIP_Profile.addElement( Tab + "MAXVTAMSENDQ " + (String) global_parms.getCell( 10, rowIndex ) );

		// LUSESSIONPEND
		TCPIP_Profile.addElement( Tab + (String) global_parms.getCell( 11, rowIndex ) );

		// MSG07
		TCPIP_Profile.addElement( Tab + (String) global_parms.getCell( 12, rowIndex ) );
		
		// DROPASSOCPRINTER
		if (dropAssocPrinter.equalsIgnoreCase( "YES" )) {
			// A value of YES gives DROPASSOCPRINTER and NO gives NODROPASSOCPRINTER. Any other
			// value, including an empty one, writes neither.
			TCPIP_Profile.addElement( Tab + "DROPASSOCPRINTER" );
		} else if (dropAssocPrinter.equalsIgnoreCase( "NO" )) {
			TCPIP_Profile.addElement( Tab + "NODROPASSOCPRINTER" );
		}
		
		// KEEPLU
		if (keeplu.equalsIgnoreCase( "YES" )) {
			// The KEEPLU value in column 48 is read only when column 47 is YES.
			TCPIP_Profile.addElement( Tab + "KEEPLU " + (String) global_parms.getCell( 48, rowIndex ) );
		}

		// LU TAKEOVER STUFF
		if ( luTakeover.equalsIgnoreCase( "NOTKO" ) ) {
			// NOTKO is written alone. TKOSPECLU appends column 14, and TKOSPECLURECON appends
			// columns 14 and 15. Example: TKOSPECLURECON with 60 and 120 gives "TKOSPECLURECON 60
			// 120". Any other value writes no takeover statement.
			TCPIP_Profile.addElement( Tab + luTakeover );
		} else if ( luTakeover.equalsIgnoreCase( "TKOSPECLU" ) ) {
			TCPIP_Profile.addElement( Tab + luTakeover + " " + (String) global_parms.getCell( 14, rowIndex ) );
		} else if ( luTakeover.equalsIgnoreCase( "TKOSPECLURECON" ) ) {
			TCPIP_Profile.addElement( Tab + luTakeover + " " + (String) global_parms.getCell( 14, rowIndex ) + " " + (String) global_parms.getCell( 15, rowIndex ) );
		}

		// DEBUG
		TCPIP_Profile.addElement( Tab + "DEBUG " + (String) global_parms.getCell( 16, rowIndex ) + " " + (String) global_parms.getCell( 17, rowIndex ) );

		// TN3270E
		TCPIP_Profile.addElement( Tab + (String) global_parms.getCell( 18, rowIndex ) );

		// OLDSOLICITOR
		TCPIP_Profile.addElement( Tab + (String) global_parms.getCell( 20, rowIndex ) );

		// SINGLEATTN
		TCPIP_Profile.addElement( Tab + (String) global_parms.getCell( 21, rowIndex ) );

		// SIMCLIENTLU
		TCPIP_Profile.addElement( Tab + (String) global_parms.getCell( 22, rowIndex ) );

		// SNAEXT
		TCPIP_Profile.addElement( Tab + (String) global_parms.getCell( 23, rowIndex ) );

		// SMFINIT & SMFTERM
		TCPIP_Profile.addElement( Tab + "SMFINIT " + (String) global_parms.getCell( 26, rowIndex ) + " " +
										"SMFTERM " + (String) global_parms.getCell( 27, rowIndex ) );

		// A second SMFINIT/SMFTERM line is written from columns 28 and 29, after the one from
		// columns 26 and 27. Both lines are written for every call.
		TCPIP_Profile.addElement( Tab + "SMFINIT " + (String) global_parms.getCell( 28, rowIndex ) + " " +
										"SMFTERM " + (String) global_parms.getCell( 29, rowIndex ) );
		if (!conntype.equalsIgnoreCase( "NOSECUREPORTS" )) {
			// CONNTYPE
			TCPIP_Profile.addElement( Tab + "CONNTYPE " + conntype );

			// ENCRYPTION
			if ( GP_Encryption.getSize()>0 ) {
				// An empty encryption table writes no ENCRYPTION and ENDENCRYPTION pair at all,
				// rather than an empty pair.
				TCPIP_Profile.addElement( Tab + "ENCRYPTION" );

				for (int i = 0; i < GP_Encryption.getSize(); i++ ) {
					// Each name goes on its own line with a double indent and a trailing space.
					TCPIP_Profile.addElement( Tab + Tab + (String) GP_Encryption.getCell( 0, i ) + " " );
				}

				TCPIP_Profile.addElement( Tab + "ENDENCRYPTION" );
			}

			// CLIENTAUTH
			TCPIP_Profile.addElement( Tab + "CLIENTAUTH " + (String) global_parms.getCell( 32, rowIndex ) );

			// EXPRESSLOGON
			TCPIP_Profile.addElement( Tab + (String) global_parms.getCell( 33, rowIndex ) );

			// KEYRING
			if (!keyringFiletype.equalsIgnoreCase( "NONE" )) {
				// Writes the keyring type followed by the value from column 35 on one line.
				TCPIP_Profile.addElement( Tab + "KEYRING " + keyringFiletype + " " + (String) global_parms.getCell( 35, rowIndex ) );
			}

			// ldap server - crl only
			if (!crlldapserver.equalsIgnoreCase( "" )) {
				// The server, the value from column 37 and the closing keyword are all
				// concatenated onto one output line.
				TCPIP_Profile.addElement( Tab + "CRLLDAPSERVER " + crlldapserver + " " + (String) global_parms.getCell( 37, rowIndex ) + "ENDCRLLDAPSERVER" );
			}
		}

		// BINARYLINEMODE
		TCPIP_Profile.addElement( Tab + (String) global_parms.getCell( 38, rowIndex ) );

		// DISABLESGA
		TCPIP_Profile.addElement( Tab + (String) global_parms.getCell( 39, rowIndex ) );

		//Add END TELNETGLOBALS
		TCPIP_Profile.addElement( "ENDTELNETGLOBALS" );

		// PROCESS PORT_INFO DATA TABLE...
		for (int TpIndex = 0; TpIndex < port_info.getSize(); TpIndex++ ) {

			// Each port row produces its own TELNETPARMS block followed by its own BEGINVTAM
			// block. An empty port table leaves only the globals and the trailer.
			TCPIP_Profile.addElement( ";============================================================" );
			TCPIP_Profile.addElement( "; TELNETPARMS SECTION                                        " );
			TCPIP_Profile.addElement( ";                                                            " );
			TCPIP_Profile.addElement( ";============================================================" );
			TCPIP_Profile.addElement( "TELNETPARMS" );

			// Columns of a port row: 0 is the port type, 1 the port number, 2 the link, 3 a
			// one-row parameter table, 4 the mapped client ids, 5 the allowed applications, 7 the
			// client id groups and 9 the LU objects.
			String PortType = (String) port_info.getCell( 0, TpIndex );
			String PortNumber = (String) port_info.getCell( 1, TpIndex );
			String PortLink = (String) port_info.getCell( 2, TpIndex );

			// The port parameter table uses the same column numbering as the global table, so a
			// given index names the same setting at both levels.
			DataTable PortParms = (DataTable) port_info.getCell( 3, TpIndex );
			DataTable MappedClientIds = (DataTable) port_info.getCell( 4, TpIndex );
			DataTable AllowAppl = (DataTable) port_info.getCell( 5, TpIndex );
			DataTable ClientIds = (DataTable) port_info.getCell( 7, TpIndex );
			DataTable LuObjects = (DataTable) port_info.getCell( 9, TpIndex );

			// Port Parmstring building starts here...
			String pp_scaninterval = (String) PortParms.getCell( 2, 0 );
			// All per-port values are read from row 0 of PortParms.
			String pp_timemark = (String) PortParms.getCell( 3, 0 );
			String pp_inactive = (String) PortParms.getCell( 4, 0 );
			String pp_prtinactive = (String) PortParms.getCell( 5, 0 );
			String pp_keepinactive = (String) PortParms.getCell( 6, 0 );
			String pp_ssltimeout = (String) PortParms.getCell( 7, 0 );
			String pp_maxreceive = (String) PortParms.getCell( 8, 0 );
			String pp_maxreqsess = (String) PortParms.getCell( 9, 0 );
			String pp_maxvtamsendq = (String) PortParms.getCell( 10, 0 );
			String pp_lusessionpend = (String) PortParms.getCell( 11, 0 );
			String pp_msg07 = (String) PortParms.getCell( 12, 0 );
			// Compared later against the same three takeover keywords as the global value.
			String lutakeover = (String) PortParms.getCell( 13, 0 );
			String pp_debuglevel = (String) PortParms.getCell( 16, 0 );
			String pp_tn3270e = (String) PortParms.getCell( 18, 0 );
			// Combined later with the global hostname value in column 19 and with the presence of
			// an HNGROUP to decide whether the dummy host-name group is written.
			String pp_hostname = (String) PortParms.getCell( 19, 0 );
			String pp_oldsolictor = (String) PortParms.getCell( 20, 0 );
			String pp_singleattn = (String) PortParms.getCell( 21, 0 );
			String pp_simclientlu = (String) PortParms.getCell( 22, 0 );
			String pp_snaext = (String) PortParms.getCell( 23, 0 );
			// When this is YES, the nested cluster-name table in column 25 is written as a
			// WLMCLUSTERNAME block.
			String pp_wlm = (String) PortParms.getCell( 24, 0 );
			// Columns 28 and 29 act as the gates for the per-port SMFINIT and SMFTERM lines.
			String pp_smfinit119 = (String) PortParms.getCell( 28, 0 );
			String pp_smfterm119 = (String) PortParms.getCell( 29, 0 );
			
			// SECURE TNET PARMS
			String pp_conntype = (String) PortParms.getCell( 30, 0 );
			String pp_clientauth = (String) PortParms.getCell( 32, 0 );
			String pp_expresslogon = (String) PortParms.getCell( 33, 0 );
			String pp_keyringFtype = (String) PortParms.getCell( 34, 0 );
			String pp_binarylinemde = (String) PortParms.getCell( 38, 0 );
			String pp_disablesga = (String) PortParms.getCell( 39, 0 );
			String pp_dbcsTransform = (String) PortParms.getCell( 40, 0 );
			String pp_dbcsTrace = (String) PortParms.getCell( 41, 0 );
			// This cell only gates the CODEPAGE statement; the statement itself is written from
			// columns 43 and 44.
			String pp_codepage = (String) PortParms.getCell( 42, 0 );
			String pp_fulldatatrace = (String) PortParms.getCell( 45, 0 );
			String pp_dropassocprt = (String) PortParms.getCell( 46, 0 );
			String pp_keeplu = (String) PortParms.getCell( 47, 0 );
			
			// Only the first row of this table is tested for INHERIT before the whole list is
			// written.
			DataTable PP_Encryption = (DataTable) PortParms.getCell( 31, 0 );
			DataTable PP_device_types = (DataTable) PortParms.getCell( 1, 0 );

			// An empty link gives "type number". Otherwise ", link" is appended. Example: type
			// PORT, number 23, empty link gives "PORT 23". The PORT statement in BEGINVTAM follows
			// the same rule.
			if ( PortLink.equalsIgnoreCase( "" ) ) {
				TCPIP_Profile.addElement( Tab + PortType + " " + PortNumber );
			} else {
				TCPIP_Profile.addElement( Tab + PortType + " " + PortNumber + ", " + PortLink );
			}

			// Unlike the global loop, a row is skipped when both logmode and elogmode are empty.
			// The three-type rewrite is not applied here, and no separator is inserted between
			// logmode and elogmode.
			for ( int i = 0; i < PP_device_types.getSize(); i++ ) {
				String PP_DT_type = (String) PP_device_types.getCell( 0, i );
				String PP_DT_logmode = (String) PP_device_types.getCell( 1, i );
				String PP_DT_elogmode = (String) PP_device_types.getCell( 2, i );

				// A row with only one of the two modes set is still written.
				if ( PP_DT_logmode.equalsIgnoreCase( "" ) && PP_DT_elogmode.equalsIgnoreCase( "" ) ) {
					// do nothing;
				} else {
					TCPIP_Profile.addElement( Tab + "TELNETDEVICE " + PP_DT_type + " " +
										PP_DT_logmode +
										PP_DT_elogmode );
				}
			}

			// The timer and size settings treat an empty value as "not set" and omit the
			// statement. The keyword settings further down use INHERIT for the same purpose.
			if ( !pp_scaninterval.equalsIgnoreCase( "" ) ) {
				TCPIP_Profile.addElement( Tab + "SCANINTERVAL " + pp_scaninterval );
			}

			if ( !pp_timemark.equalsIgnoreCase( "" ) ) {
				TCPIP_Profile.addElement( Tab + "TIMEMARK " + pp_timemark );
			}

			if ( !pp_inactive.equalsIgnoreCase( "" ) ) {
				TCPIP_Profile.addElement( Tab + "INACTIVE " + pp_inactive );
			}

			if ( !pp_prtinactive.equalsIgnoreCase( "" ) ) {
				TCPIP_Profile.addElement( Tab + "PRTINACTIVE " + pp_prtinactive );
			}

			if ( !pp_keepinactive.equalsIgnoreCase( "" ) ) {
				TCPIP_Profile.addElement( Tab + "KEEPINACTIVE " + pp_keepinactive );
			}

			if ( !pp_ssltimeout.equalsIgnoreCase( "" ) ) {
				TCPIP_Profile.addElement( Tab + "SSLTIMEOUT " + pp_ssltimeout );
			}

			if ( !pp_maxreceive.equalsIgnoreCase( "" ) ) {
				TCPIP_Profile.addElement( Tab + "MAXRECEIVE " + pp_maxreceive );
			}

			if ( !pp_maxreqsess.equalsIgnoreCase( "" ) ) {
				TCPIP_Profile.addElement( Tab + "MAXREQSESS " + pp_maxreqsess );
			}

			if ( !pp_maxvtamsendq.equalsIgnoreCase( "" ) ) {
				TCPIP_Profile.addElement( Tab + "MAXVTAMSENDQ " + pp_maxvtamsendq );
			}

			// The session-pending and MSG07 values are whole statements, written verbatim unless
			// they are INHERIT.
			if ( !pp_lusessionpend.equalsIgnoreCase( "INHERIT" ) ) {
				TCPIP_Profile.addElement( Tab + pp_lusessionpend );
			}

			if ( !pp_msg07.equalsIgnoreCase( "INHERIT" ) ) {
				TCPIP_Profile.addElement( Tab + pp_msg07 );
			}

			// DROPASSOCPRINTER and NODROPASSOCPRINTER
			if (pp_dropassocprt.equalsIgnoreCase( "YES" )) {
				// Uses the same YES/NO mapping as the global statement. Any other value writes
				// nothing for this port.
				TCPIP_Profile.addElement( Tab + "DROPASSOCPRINTER" );
			} else if (pp_dropassocprt.equalsIgnoreCase( "NO" )) {
				TCPIP_Profile.addElement( Tab + "NODROPASSOCPRINTER" );
			}
			
			// KEEPLU
			if (pp_keeplu.equalsIgnoreCase( "YES" )) {
				// The value in column 48 is read only when column 47 is YES.
				TCPIP_Profile.addElement( Tab + "KEEPLU " + (String) PortParms.getCell( 48, 0 ) );
			}

			// LU TAKEOVER STUFF
			if ( lutakeover.equalsIgnoreCase( "NOTKO" ) ) {
				// Uses the same three-way takeover logic as the global block, reading columns 14
				// and 15 of the port table.
				TCPIP_Profile.addElement( Tab + lutakeover );
			} else if ( lutakeover.equalsIgnoreCase( "TKOSPECLU" ) ) {
				TCPIP_Profile.addElement( Tab + lutakeover + " " + (String) PortParms.getCell( 14, 0 ) );
			} else if ( lutakeover.equalsIgnoreCase( "TKOSPECLURECON" ) ) {
				TCPIP_Profile.addElement( Tab + lutakeover + " " + (String) PortParms.getCell( 14, 0 ) + " " + (String) PortParms.getCell( 15, 0 ) );
			}

			// DEBUG
			if ( !pp_debuglevel.equalsIgnoreCase( "INHERIT" ) ) {
				// Column 17 is appended after the debug level only when the level is not INHERIT.
				TCPIP_Profile.addElement( Tab + "DEBUG " + pp_debuglevel + " " + (String) PortParms.getCell( 17, 0 ) );
			}

			// Columns 18 and 20 to 23 are written verbatim unless INHERIT.
			if ( !pp_tn3270e.equalsIgnoreCase( "INHERIT" ) ) {
				TCPIP_Profile.addElement( Tab + pp_tn3270e );
			}

			if ( !pp_oldsolictor.equalsIgnoreCase( "INHERIT" ) ) {
				TCPIP_Profile.addElement( Tab + pp_oldsolictor );
			}

			if ( !pp_singleattn.equalsIgnoreCase( "INHERIT" ) ) {
				TCPIP_Profile.addElement( Tab + pp_singleattn );
			}

			if ( !pp_simclientlu.equalsIgnoreCase( "INHERIT" ) ) {
				TCPIP_Profile.addElement( Tab + pp_simclientlu );
			}

			if ( !pp_snaext.equalsIgnoreCase( "INHERIT" ) ) {
				TCPIP_Profile.addElement( Tab + pp_snaext );
			}

			// WORKLOAD MANAGER STUFF
			if (pp_wlm.equalsIgnoreCase( "YES" )) {
				// The block is written whenever column 24 is YES. With an empty list it is just
				// the opening and closing keywords.
				TCPIP_Profile.addElement( Tab + "WLMCLUSTERNAME" );
				DataTable wlmList = (DataTable) PortParms.getCell( 25, 0 );
				for ( int i = 0; i < wlmList.getSize(); i++ ) {
					// Each cluster name goes on its own line with a double indent and a trailing
					// space.
					TCPIP_Profile.addElement( Tab + Tab + (String) wlmList.getCell( 0, i ) + " " );
				}
				TCPIP_Profile.addElement( Tab + "ENDWLMCLUSTERNAME" );
			}

			// When column 28 is anything but INHERIT, two SMFINIT lines follow: one with column 26
			// and one with column 28. Column 26 on its own never produces output.
			if (!pp_smfinit119.equalsIgnoreCase( "INHERIT" )) {
				TCPIP_Profile.addElement(Tab + "SMFINIT " + (String) PortParms.getCell( 26, 0 ));
				TCPIP_Profile.addElement( Tab + "SMFINIT " + pp_smfinit119 );
			}

			// Column 29 gates SMFTERM in the same way, writing one line with column 27 and one
			// with column 29.
			if (!pp_smfterm119.equalsIgnoreCase( "INHERIT" )) {
				TCPIP_Profile.addElement(Tab + "SMFTERM " + (String) PortParms.getCell( 27, 0 ));
				TCPIP_Profile.addElement( Tab + "SMFTERM " + pp_smfterm119 );
			}
			
			// Compared case-insensitively. Ports of any other type never write CONNTYPE,
			// ENCRYPTION, CLIENTAUTH or EXPRESSLOGON, whatever those cells hold.
			if (PortType.equalsIgnoreCase( "SECUREPORT" )) {
				if (!pp_conntype.equalsIgnoreCase( "INHERIT" )) {
					TCPIP_Profile.addElement( Tab + "CONNTYPE " + pp_conntype );
				}

				// An empty table writes nothing. If row 0 is anything but INHERIT, every row is
				// written, including any later INHERIT rows.
				if ( PP_Encryption.getSize()>0 ) {
					String pp_en_type = (String) PP_Encryption.getCell( 0, 0 );
					if (!pp_en_type.equalsIgnoreCase( "INHERIT" )) {
						TCPIP_Profile.addElement( Tab + "ENCRYPTION " );

						for (int i = 0; i < PP_Encryption.getSize(); i++ ) {
							TCPIP_Profile.addElement( Tab + Tab + (String) PP_Encryption.getCell( 0, i ) + " " );
						}

						TCPIP_Profile.addElement( Tab + "ENDENCRYPTION" );
					}
				}

				if (!pp_clientauth.equalsIgnoreCase( "INHERIT" )) {
					TCPIP_Profile.addElement( Tab + "CLIENTAUTH " + pp_clientauth );
				}

				if (!pp_expresslogon.equalsIgnoreCase( "INHERIT" )) {
					TCPIP_Profile.addElement( Tab + pp_expresslogon );
				}
			}
			
			// The binary line mode and SGA values are written verbatim unless INHERIT.
			if (!pp_binarylinemde.equalsIgnoreCase( "INHERIT" )) {
				TCPIP_Profile.addElement( Tab + pp_binarylinemde );
			}

			if (!pp_disablesga.equalsIgnoreCase( "INHERIT" )) {
				TCPIP_Profile.addElement( Tab + pp_disablesga );
			}

			// DBCSTRANSFORM
			TCPIP_Profile.addElement( Tab + (String) PortParms.getCell( 40, rowIndex ) );

			// DBCSTRACE
			TCPIP_Profile.addElement( Tab + (String) PortParms.getCell( 41, rowIndex ) );

			// When this cell is not INHERIT, CODEPAGE is written with columns 43 and 44, separated
			// by a space.
			if (!pp_codepage.equalsIgnoreCase( "INHERIT" )) {
				TCPIP_Profile.addElement( Tab + "CODEPAGE " + (String) PortParms.getCell( 43, 0 ) + " " + (String) PortParms.getCell( 44, 0 ) );
			}

			// Written verbatim unless INHERIT.
			if ( !pp_fulldatatrace.equalsIgnoreCase( "INHERIT" ) ) {
				TCPIP_Profile.addElement( Tab + pp_fulldatatrace );
			}

			// Closes this port's TELNETPARMS block. The two DBCS statements just before it are
			// written for every port, even when their cells are empty.
			TCPIP_Profile.addElement( "ENDTELNETPARMS" );

			// Begin VTAM Statement Section Generation

			TCPIP_Profile.addElement( ";============================================================" );
			TCPIP_Profile.addElement( "; BEGINVTAM SECTION                                          " );
			TCPIP_Profile.addElement( ";                                                            " );
			TCPIP_Profile.addElement( ";============================================================" );
			// Opens this port's BEGINVTAM block, which is closed by ENDVTAM at the end of the loop
			// body.
			TCPIP_Profile.addElement( "BEGINVTAM" );

			// Port Statement

			if ( PortLink.equalsIgnoreCase( "" ) ) {
				// Uses the same link handling as the port statement in TELNETPARMS, so the two
				// stay consistent.
				TCPIP_Profile.addElement( Tab + "PORT " + PortNumber );
			} else {
				TCPIP_Profile.addElement( Tab + "PORT " + PortNumber + ", " + PortLink );
			}
  
			// The group banner is written only when at least one client id group exists.
			if ( ClientIds.getSize() > 0 ) {
				TCPIP_Profile.addElement( Tab + ";-----------------------------" );
				TCPIP_Profile.addElement( Tab + "; CLIENT ID GROUPS            " );
				TCPIP_Profile.addElement( Tab + ";-----------------------------" );
			}

			// Declared inside the port loop, so it starts at 'N' for every port. It becomes 'Y'
			// when any row of this port is an HNGROUP.
			char HnGroupFlag = 'N';
			for ( int i = 0; i < ClientIds.getSize(); i++ ) {
				// Group row columns: 0 is the group type, 1 the group name and 2 a member table. A
				// type matching none of the five keywords writes nothing.
				String Id_Type = (String) ClientIds.getCell( 0, i );
				String Id_Name = (String) ClientIds.getCell( 1, i );
				DataTable Id_Obj_List = (DataTable) ClientIds.getCell( 2, i );

				// USERGROUP, HNGROUP and LINKGROUP share one shape: a header with the name, one
				// double-indented line per member from column 0, then an end keyword with a
				// trailing space.
				if ( Id_Type.equalsIgnoreCase( "USERGROUP" ) ) {
					TCPIP_Profile.addElement( Tab + "USERGROUP " + Id_Name);
					for ( int j = 0; j < Id_Obj_List.getSize(); j++ ) {
						TCPIP_Profile.addElement( Tab + Tab + (String) Id_Obj_List.getCell( 0, j ) + " " );
					}
					TCPIP_Profile.addElement( Tab + "ENDUSERGROUP " );
				} else if ( Id_Type.equalsIgnoreCase( "HNGROUP" ) ) {
					HnGroupFlag = 'Y';
					TCPIP_Profile.addElement( Tab + "HNGROUP " + Id_Name );
					for (int j = 0; j < Id_Obj_List.getSize(); j++ ) {
						TCPIP_Profile.addElement( Tab + Tab + (String) Id_Obj_List.getCell( 0, j ) + " " );
					}
					TCPIP_Profile.addElement( Tab + "ENDHNGROUP " );
				} else if ( Id_Type.equalsIgnoreCase( "LINKGROUP" ) ) {
					TCPIP_Profile.addElement( Tab + "LINKGROUP " + Id_Name );
					for (int j = 0; j < Id_Obj_List.getSize(); j++ ) {
						TCPIP_Profile.addElement( Tab + Tab + (String) Id_Obj_List.getCell( 0, j ) + " " );
					}
					TCPIP_Profile.addElement( Tab + "ENDLINKGROUP " );
				} else if ( Id_Type.equalsIgnoreCase( "IPGROUP" ) ) {
					// For IP groups, a SINGLE member writes column 1 and a SUBNET member writes
					// column 2, a colon, then column 1. Example: x in column 1 and y in column 2
					// give "y:x". A member of any other type is skipped.
					TCPIP_Profile.addElement( Tab + "IPGROUP " + Id_Name );
					for ( int j = 0; j < Id_Obj_List.getSize(); j++ ) {
						String first_entry = (String) Id_Obj_List.getCell( 0, j );
						if ( first_entry.equalsIgnoreCase( "SINGLE" ) ) {
							TCPIP_Profile.addElement( Tab + Tab + (String) Id_Obj_List.getCell( 1, j ) + " " );
						} else if ( first_entry.equalsIgnoreCase( "SUBNET" ) ) {
							TCPIP_Profile.addElement( Tab + Tab + (String) Id_Obj_List.getCell( 2, j ) + ":" + (String) Id_Obj_List.getCell( 1, j ) + " " );
						}
					}
					TCPIP_Profile.addElement( Tab + "ENDIPGROUP " );
				} else if ( Id_Type.equalsIgnoreCase( "DESTIPGROUP" ) ) {
					// Destination IP groups use the same member rules as IP groups.
					TCPIP_Profile.addElement( Tab + "DESTIPGROUP " + Id_Name );
					for ( int j = 0; j < Id_Obj_List.getSize(); j++ ) {
						String first_entry = (String) Id_Obj_List.getCell( 0, j );
						if ( first_entry.equalsIgnoreCase( "SINGLE" ) ) {
							TCPIP_Profile.addElement( Tab + Tab + (String) Id_Obj_List.getCell( 1, j ) + " " );
						} else if ( first_entry.equalsIgnoreCase( "SUBNET" ) ) {
							TCPIP_Profile.addElement( Tab + Tab + (String) Id_Obj_List.getCell( 2, j ) + ":" + (String) Id_Obj_List.getCell( 1, j ) + " " );
						}
					}
					TCPIP_Profile.addElement( Tab + "ENDDESTIPGROUP " );
				}
			}

			// The dummy group is written only when this port has no HNGROUP, the port value is YES
			// or INHERIT, and the global value is YES. Example: with the port value INHERIT, the
			// global value YES and no host-name group, the line is written. Any HNGROUP row
			// suppresses it.
			if ( HnGroupFlag == 'N' && (pp_hostname.equalsIgnoreCase( "YES" ) || pp_hostname.equalsIgnoreCase( "INHERIT" )) && hostname.equalsIgnoreCase( "YES" )) {
				// The concatenation yields a single line that both opens and closes the dummy
				// group.
				TCPIP_Profile.addElement( Tab + "HNGROUP DUMMY.HOSTNAME." + "FOR.DISPLAYS ENDHNGROUP" );
			}

			// The LU group banner is written only when LU objects exist.
			if ( LuObjects.getSize() > 0 ) {
				TCPIP_Profile.addElement( Tab + ";-----------------------------" );
				TCPIP_Profile.addElement( Tab + "; LU GROUPS                   " );
				TCPIP_Profile.addElement( Tab + ";-----------------------------" );
			}

			// LU object columns: 0 is the name, 1 the type, 2 the member table, 3 the
			// capacity-warning flag, 4 its percentage, 5 the exit flag and 6 the exit name.
			for ( int i = 0; i < LuObjects.getSize(); i++ ) {
				DataTable LuObjList = (DataTable) LuObjects.getCell( 2, i );
				String LuObjType = (String) LuObjects.getCell( 1, i );
				String LuObjCapWarn = (String) LuObjects.getCell( 3, i );
				String LuObjExit = (String) LuObjects.getCell( 5, i );
				// If the type matches none of the six keywords, both strings stay empty, and the
				// header and end lines are written as just the indent.
				String LuMapping = "";
				String EndLuMapping = "";

				if ( LuObjType.equalsIgnoreCase( "LUGROUP" ) ) {
					LuMapping = "LUGROUP " + (String) LuObjects.getCell( 0, i );

					if ( LuObjCapWarn.equalsIgnoreCase( "YES" ) ) {
						// Example: LUGROUP G with the warning set to YES and 80, and the exit set
						// to YES with E, gives "LUGROUP G ,80% ,EXIT E ".
						LuMapping = LuMapping + " ," + (String) LuObjects.getCell( 4, i ) + "%";
					}

					if ( LuObjExit.equalsIgnoreCase( "YES" ) ) {
						LuMapping = LuMapping + " ,EXIT " + (String) LuObjects.getCell( 6, i ) + " ";
					}

					EndLuMapping = "ENDLUGROUP";
				} else if ( LuObjType.equalsIgnoreCase( "PRTGROUP" ) ) {
					LuMapping = "PRTGROUP " + (String) LuObjects.getCell( 0, i );

					if ( LuObjCapWarn.equalsIgnoreCase( "YES" ) ) {
						LuMapping = LuMapping + " ," + (String) LuObjects.getCell( 4, i ) + "%";
					}

					if ( LuObjExit.equalsIgnoreCase( "YES" ) ) {
						LuMapping = LuMapping + " ,EXIT " + (String) LuObjects.getCell( 6, i ) + " ";
					}

					EndLuMapping = "ENDPRTGROUP";
				} else if ( LuObjType.equalsIgnoreCase( "DEFAULTLUS" ) ) {
					// The four default kinds carry no name, capacity warning or exit.
					LuMapping = "DEFAULTLUS ";
					EndLuMapping = "ENDDEFAULTLUS";
				} else if ( LuObjType.equalsIgnoreCase( "DEFAULTLUSSPEC" ) ) {
					LuMapping = "DEFAULTLUSSPEC ";
					EndLuMapping = "ENDDEFAULTLUSSPEC";
				} else if ( LuObjType.equalsIgnoreCase( "DEFAULTPRT" ) ) {
					LuMapping = "DEFAULTPRT ";
					EndLuMapping = "ENDDEFAULTPRT";
				} else if ( LuObjType.equalsIgnoreCase( "DEFAULTPRTSPEC" ) ) {
					LuMapping = "DEFAULTPRTSPEC ";
					EndLuMapping = "ENDDEFAULTPRTSPEC";
				}

				TCPIP_Profile.addElement( Tab + LuMapping );

				// A SINGLE member writes column 1. RANGE writes column 1, "..", then column 2.
				// RANGE_MASK adds a further ".." and column 3. Each line ends with a space, and
				// any other member type is skipped.
				for ( int j = 0; j < LuObjList.getSize(); j++ ) {
					String entry_type = (String) LuObjList.getCell( 0, j );

					if ( entry_type.equalsIgnoreCase( "SINGLE" ) ) {
						TCPIP_Profile.addElement( Tab + Tab + (String) LuObjList.getCell( 1, j ) + " " );
					}

					if ( entry_type.equalsIgnoreCase( "RANGE" ) ) {
						TCPIP_Profile.addElement( Tab + Tab + (String) LuObjList.getCell( 1, j ) + ".." + (String) LuObjList.getCell( 2, j ) + " " );
					}

					if ( entry_type.equalsIgnoreCase( "RANGE_MASK" ) ) {
						TCPIP_Profile.addElement( Tab + Tab + (String) LuObjList.getCell( 1, j ) + ".." + (String) LuObjList.getCell( 2, j ) + ".." + (String) LuObjList.getCell( 3, j ) + " " );
					}
				}

				// Written even when the member table is empty.
				TCPIP_Profile.addElement( Tab + EndLuMapping );
			}

			// Application and LU mapping statements for each mapped client id
			for ( int i = 0; i < MappedClientIds.getSize(); i++ ) {
				// Mapped client id columns: 0 is the id type, 1 the id name, 2 the application
				// mapping table and 3 the LU mapping table.
				String MCI_type = (String) MappedClientIds.getCell( 0, i );
				String MCI_name = (String) MappedClientIds.getCell( 1, i );
				DataTable MCI_applObjects = (DataTable) MappedClientIds.getCell( 2, i );
				DataTable MCI_luObjects = (DataTable) MappedClientIds.getCell( 3, i );

				// The banner is written only when there are application mappings. An empty id name
				// is shown as NULL.
				if ( MCI_applObjects.getSize() > 0 ) {
					TCPIP_Profile.addElement( Tab + ";---------------------------------------------" );
					TCPIP_Profile.addElement( Tab + ";APPLICATION MAPPING STATEMENTS FOR CLIENT ID:" );

					if ( MCI_name.equals( "" ) ) {
						TCPIP_Profile.addElement( Tab + ";   NULL" );
					} else {
						TCPIP_Profile.addElement( Tab + ";   " + MCI_name );
					}

					TCPIP_Profile.addElement( Tab + ";---------------------------------------------" );
				}

				for ( int j = 0; j < MCI_applObjects.getSize(); j++ ) {
					String MCI_AO_type = (String) MCI_applObjects.getCell( 0, j );
					String MCI_AO_name = (String) MCI_applObjects.getCell( 1, j );
					String MCI_AO_firstonly = (String) MCI_applObjects.getCell( 2, j );
					String MCI_AO_logappl = (String) MCI_applObjects.getCell( 3, j );
					String MCI_AO_defonly = (String) MCI_applObjects.getCell( 4, j );
					String MCI_AO_intertcp = (String) MCI_applObjects.getCell( 5, j );
					// USER_ID gives " USERID, " and DEST_IP_ADDR gives " DESTIP, ". Any other type
					// gets a single space, so the id name follows the application name directly.
					String AO_client_identifier = " ";

					if ( MCI_type.equalsIgnoreCase( "USER_ID" ) ) {
						AO_client_identifier = " USERID, ";
					} else if ( MCI_type.equalsIgnoreCase( "DEST_IP_ADDR" ) ) {
						AO_client_identifier = " DESTIP, ";
					}

					String clientIdConfig = "";

					// Example: DEFAULTAPPL A1 for USER_ID U1 gives "DEFAULTAPPL A1 USERID, U1".
					// FIRSTONLY, the logappl value (unless it is NO) and DEFONLY are then appended
					// in that fixed order.
					if ( MCI_AO_type.equalsIgnoreCase( "DEFAULTAPPL" ) ||
						MCI_AO_type.equalsIgnoreCase( "PRTDEFAULTAPPL" ) ||
						MCI_AO_type.equalsIgnoreCase( "LINEMODEAPPL" ) ) {
						clientIdConfig = MCI_AO_type + " " + MCI_AO_name + AO_client_identifier + MCI_name;

						if ( MCI_AO_firstonly.equalsIgnoreCase( "YES" ) ) {
							clientIdConfig = clientIdConfig + " FIRSTONLY";
						}

						if ( !MCI_AO_logappl.equalsIgnoreCase( "NO" ) ) {
							clientIdConfig = clientIdConfig + " " + MCI_AO_logappl;
						}

						if ( MCI_AO_defonly.equalsIgnoreCase( "YES" ) ) {
							clientIdConfig = clientIdConfig + " DEFONLY";
						}

						TCPIP_Profile.addElement( Tab + clientIdConfig );
					} else if ( MCI_AO_type.equalsIgnoreCase( "USSTCP" ) ) {
						clientIdConfig = MCI_AO_type + " " + MCI_AO_name + AO_client_identifier + MCI_name;
						TCPIP_Profile.addElement( Tab + clientIdConfig );

						// A non-empty column 5 adds an INTERTCP line after the USSTCP line. It
						// uses the same id forms, but without the leading space.
						if ( !MCI_AO_intertcp.equalsIgnoreCase( "" ) ) {
							if ( MCI_type.equalsIgnoreCase( "USER_ID" ) ) {
								TCPIP_Profile.addElement( Tab + "INTERTCP " + MCI_AO_intertcp + " " + "USERID, " + MCI_name );
							} else if ( MCI_type.equalsIgnoreCase( "DEST_IP_ADDR" ) ) {
								TCPIP_Profile.addElement( Tab + "INTERTCP " + MCI_AO_intertcp + " " + "DESTIP, " + MCI_name );
							} else {
								TCPIP_Profile.addElement( Tab + "INTERTCP " + MCI_AO_intertcp + " " + MCI_name );
							}
						}
					}
				}

				// Same banner rule as the application mappings, driven by the LU mapping table.
				if ( MCI_luObjects.getSize() > 0 ) {
					TCPIP_Profile.addElement( Tab + ";---------------------------------------------" );
					TCPIP_Profile.addElement( Tab + ";LU MAPPING STATEMENTS FOR CLIENT ID:" );

					if ( MCI_name.equals( "" ) ) {
						TCPIP_Profile.addElement( Tab + ";   NULL" );
					} else {
						TCPIP_Profile.addElement( Tab + ";   " + MCI_name );
					}
					TCPIP_Profile.addElement( Tab + ";---------------------------------------------" );
				}

				for ( int j = 0; j < MCI_luObjects.getSize(); j++ ) {
					// LU mapping columns 0 to 9 are the type, name, specific flag, default
					// application, firstonly, logappl, defonly, keepopen flag, associated printer
					// and parameter group.
					String MCI_LuObj_type = (String) MCI_luObjects.getCell( 0, j );
					String MCI_LuObj_name = (String) MCI_luObjects.getCell( 1, j );
					String MCI_LuObj_specOnly = (String) MCI_luObjects.getCell( 2, j );
					String MCI_LuObj_defappl = (String) MCI_luObjects.getCell( 3, j );
					String MCI_LuObj_firstonly = (String) MCI_luObjects.getCell( 4, j );
					String MCI_LuObj_logappl = (String) MCI_luObjects.getCell( 5, j );
					String MCI_LuObj_defonly = (String) MCI_luObjects.getCell( 6, j );
					String MCI_LuObj_keeponly = (String) MCI_luObjects.getCell( 7, j );
					String MCI_LuObj_assocPrt = (String) MCI_luObjects.getCell( 8, j );
					String MCI_LuObj_parmGroup = (String) MCI_luObjects.getCell( 9, j );
					String MCI_LuObj_ClientType = " ";
					String MCI_LuObj_LuName = "";
					String MCI_LuObj_endStatementParms = "";

					if ( MCI_type.equalsIgnoreCase( "USER_ID" ) ) {
						MCI_LuObj_ClientType = " USERID, ";
					} else if ( MCI_type.equalsIgnoreCase( "DEST_IP_ADDR" ) ) {
						MCI_LuObj_ClientType = " DESTIP, ";
					}

					// The trailing parameters are built in a fixed order: SPECIFIC first, then the
					// DEFAPPL group, then the LU-specific options. FIRSTONLY, logappl and DEFONLY
					// are added only when a default application is present.
					if ( MCI_LuObj_specOnly.equalsIgnoreCase( "YES" ) ) {
						MCI_LuObj_endStatementParms = MCI_LuObj_endStatementParms + " SPECIFIC";
					}

					if ( !MCI_LuObj_defappl.equalsIgnoreCase( "" ) ) {
						MCI_LuObj_endStatementParms = MCI_LuObj_endStatementParms + " DEFAPPL " + MCI_LuObj_defappl;

						if ( MCI_LuObj_firstonly.equalsIgnoreCase( "YES" ) ) {
							MCI_LuObj_endStatementParms = MCI_LuObj_endStatementParms + " FIRSTONLY";
						}

						if ( !MCI_LuObj_logappl.equalsIgnoreCase( "NO" ) ) {
							MCI_LuObj_endStatementParms = MCI_LuObj_endStatementParms + " " + MCI_LuObj_logappl;
						}

						if ( MCI_LuObj_defonly.equalsIgnoreCase( "YES" ) ) {
							MCI_LuObj_endStatementParms = MCI_LuObj_endStatementParms + " DEFONLY";
						}
					}

					// LU and LUGROUP entries become LUMAP. They take PMAP with the parameter group
					// when it is non-empty, KEEPOPEN when column 7 is YES, and the associated
					// printer value verbatim.
					if ( MCI_LuObj_type.equalsIgnoreCase( "LU" ) ||
						MCI_LuObj_type.equalsIgnoreCase( "LUGROUP" ) ) {
						MCI_LuObj_LuName = "LUMAP ";

						if ( !MCI_LuObj_parmGroup.equalsIgnoreCase( "" ) ) {
							MCI_LuObj_endStatementParms = MCI_LuObj_endStatementParms + " PMAP " + MCI_LuObj_parmGroup;
						}

						if ( MCI_LuObj_keeponly.equalsIgnoreCase( "YES" ) ) {
							MCI_LuObj_endStatementParms = MCI_LuObj_endStatementParms + " KEEPOPEN";
						}

						if ( !MCI_LuObj_assocPrt.equalsIgnoreCase( "" ) ) {
							MCI_LuObj_endStatementParms = MCI_LuObj_endStatementParms + " " + MCI_LuObj_assocPrt;
						}
					} else if ( MCI_LuObj_type.equalsIgnoreCase( "PRINTER" ) ||
						MCI_LuObj_type.equalsIgnoreCase( "PRTGROUP" ) ) {
						// PRINTER and PRTGROUP entries become PRTMAP.
						MCI_LuObj_LuName = "PRTMAP ";

						if ( !MCI_LuObj_defappl.equalsIgnoreCase( "" ) && !MCI_LuObj_parmGroup.equalsIgnoreCase( "" ) ) {
							MCI_LuObj_endStatementParms = MCI_LuObj_endStatementParms + " PMAP " + MCI_LuObj_assocPrt;
						}
					}

					// Any other type leaves the keyword empty, but a line is still written.
					// Example: LU L1 for USER_ID U1, with SPECIFIC and KEEPOPEN, gives "LUMAP L1
					// USERID, U1  SPECIFIC KEEPOPEN" with two spaces, because the parameters
					// already start with one.
					TCPIP_Profile.addElement( Tab + MCI_LuObj_LuName + MCI_LuObj_name + MCI_LuObj_ClientType + MCI_name + " " + MCI_LuObj_endStatementParms );
				}
			}

			// The allow banner is written only when at least one application is listed.
			if ( AllowAppl.getSize() > 0 ) {
				TCPIP_Profile.addElement( Tab + ";-----------------------------" );
				TCPIP_Profile.addElement( Tab + ";ALLOW APPLICATION STATEMENTS " );
				TCPIP_Profile.addElement( Tab + ";-----------------------------" );
			}

			if ( AllowAppl.getSize() > 0 ) {
				for ( int i = 0; i < AllowAppl.getSize(); i++ ) {
					// Allowed application columns: 0 is the name, 1 disconnectable, 2 qsession, 3
					// the LU map type and 4 the LU group name. Column 5 is read only for LUS.
					String aa_appl_name = (String) AllowAppl.getCell( 0, i );
					String aa_disconnectable = (String) AllowAppl.getCell( 1, i );
					String aa_qsession = (String) AllowAppl.getCell( 2, i );
					String aa_lu_map_type = (String) AllowAppl.getCell( 3, i );
					String aa_lu_group_name = (String) AllowAppl.getCell( 4, i );
					// The name variable is reused to accumulate the full statement. Example: A1
					// with disconnectable YES and LUGROUP G gives "ALLOWAPPL A1 DISCONNECTABLE LUG
					// G".
					aa_appl_name = Tab + "ALLOWAPPL " + aa_appl_name;

					if ( aa_disconnectable.equalsIgnoreCase( "YES" ) ) {
						aa_appl_name = aa_appl_name + " DISCONNECTABLE";
					}

					if ( aa_qsession.equalsIgnoreCase( "YES" ) ) {
						aa_appl_name = aa_appl_name + " QSESSION";
					}

					if ( aa_lu_map_type.equalsIgnoreCase( "LUGROUP" ) ) {
						aa_appl_name = aa_appl_name + " LUG " + aa_lu_group_name;
					}

					TCPIP_Profile.addElement( aa_appl_name );

					// For LUS, each row of the nested table in column 5 adds a double-indented "LU
					// name" line after the ALLOWAPPL line.
					if ( aa_lu_map_type.equalsIgnoreCase( "LUS" ) ) {
						DataTable aa_lu_list = (DataTable) AllowAppl.getCell( 5, i );

						for ( int j = 0; j < aa_lu_list.getSize(); j++ ) {
							TCPIP_Profile.addElement( Tab + Tab + "LU " + (String) aa_lu_list.getCell( 0, j ) );
						}
					}
				}
			}

			// Closes this port's VTAM block before the next port row begins.
			TCPIP_Profile.addElement( "ENDVTAM" );
		}

		// The trailer is written once, after all ports.
		TCPIP_Profile.addElement( ";============================================================" );
		TCPIP_Profile.addElement( "; End of file " );
		TCPIP_Profile.addElement( ";============================================================" );
		// Releases spare capacity without changing the contents or their order.
		TCPIP_Profile.trimToSize();

		System.out.println( "Leaving TN3270Config " );

		// Returns the Vector built in this call. Nothing is held in static state between calls.
		return TCPIP_Profile;
	}
	// =========================================================================
	// METHOD: public static Vector buildStartProc( String dsName )
	// =========================================================================
	public static Vector buildStartProc( String dsName ) {

		// Console trace for the start of the method; it pairs with the "Leaving" message before
		// the return.
		System.out.println( "Entering TN3270Config.buildStartProc " );

		Vector startProc = new Vector();

		// The date is captured once, and its default toString text goes into the header comment.
		Date d = new Date();

		startProc.addElement( "//*******************************************************************" );
		startProc.addElement( "//*" );
		startProc.addElement( "//*This file contains the start procedure for the TN3270 server." );
		startProc.addElement( "//*" );
		startProc.addElement( "//*DATE CREATED = " + d.toString() );
		startProc.addElement( "//*" );
		startProc.addElement( "//*COPYRIGHT = NONE" );
		startProc.addElement( "//*" );
		startProc.addElement( "//*******************************************************************" );
		startProc.addElement( "//TN3270   PROC PARMS='CTRACE(CTIEZBTN)'" );
		startProc.addElement( "//*TN3270   PROC PARMS='TRC=TN'" );
		startProc.addElement( "//*******************************************************************" );
		startProc.addElement( "//*" );
		// &PARMS is replaced by the PROC's PARMS value when the procedure runs.
		startProc.addElement( "//TN3270   EXEC PGM=EZBTNINI,REGION=0M,PARM='&PARMS'" );
		startProc.addElement( "//*" );
		startProc.addElement( "//* The PARM= field is used for CTRACE() or TRC= setup only." );
		startProc.addElement( "//* No LE parms are passed to attached C processes." );
		startProc.addElement( "//*" );
		startProc.addElement( "//*******************************************************************" );
		startProc.addElement( "//*" );

		// add PROFILE DD to started proc
		String dsn = "DSN=" + dsName + "(TN3270)";
		// A DSN operand shorter than 49 characters stays on one line with DISP. Example: a
		// 30-character name gives 4+30+8=42, so one line. A 40-character name gives 52, so the
		// statement is split. At 48 characters the joined line is 70 characters long.
		if (dsn.length() < 49) {
			startProc.addElement( "//PROFILE  DD " + dsn + ",DISP=SHR" );
		} else {
			// split it up
			startProc.addElement( "//PROFILE  DD " + dsn + "," );
			// The trailing comma on the previous line continues the statement onto this // line.
			startProc.addElement( "//            DISP=SHR" );
		}
		// These explanatory comment lines are written whichever DD form was chosen.
		startProc.addElement( "//*     The PROFILE DD statement specifies the data set containing the" );
		startProc.addElement( "//*     Telnet configuration parameters.  The Example Corp TCP/IP Configuration" );
		startProc.addElement( "//*     Demo for z/OS created this file setting the data set as the" );
		startProc.addElement( "//*     PDSE specified within the GUI.  If the data set is located " );
		startProc.addElement( "//*     differently then the above data set specification must be " );
		startProc.addElement( "//*     corrected." );
		startProc.addElement( "//*     If the PROFILE DD statement is not supplied, Telnet will not" );
		startProc.addElement( "//*     start any ports.  There is no default data set.  An Obeyfile" );
		startProc.addElement( "//*     command can be used later to start a Telnet port." );
		startProc.addElement( "//*" );

		startProc.addElement( "//*******************************************************************" );
		startProc.addElement( "//* End of file " );
		startProc.addElement( "//*******************************************************************" );

		// Releases spare capacity without changing the contents.
		startProc.trimToSize();

		System.out.println( "Leaving TN3270Config.buildStartProc" );

		// Returns the lines in file order. No state is shared with build.
		return startProc;
	}

} // end of: public class TN3270Config
