/*
 * Handles button commands from a TN3270 ports panel: each command is cut to the text after its
 * last dot and dispatched to COMPLETE, B_ADD, B_EDIT, B_COPY, B_REMOVE or B_REPORT handling. Add
 * and edit fill the shared Tn3270Bean with global values and, for edit, the chosen port's
 * overrides, then open a child UserTaskManager that shares the same data objects and has its own
 * handler. Remove deletes a port and moves a lone remaining port's overrides up into the global
 * parameter row. The four instance fields are overwritten at the start of every actionPerformed
 * call and read by the private helpers, which run only from inside that call.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Arrays;
import java.util.Vector;

/**
 * Listener attached to the ports panel's task manager; it keeps nothing between events except the
 * fields that the next event overwrites.
 */
public class TN_Ports_Handler implements TaskActionListener {

    private static final String cvCopyRight = "\n" +
            "Licensed Materials - Property of Sample Vendor\n" +
            "5694-A01  (C) Copyright Sample Vendor 2001, 2006\n" +
            "All Rights Reserved\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with the Sample Vendor.\n";


    /**
     * Source name passed to every Logfile entering, info and exiting call made by this class.
     */
    private static final String CLASS = "TN3270: TN_Ports_Handler";


    /**
     * Task manager that raised the current event; it parents every child task manager opened here
     * and is the target of the enable and refresh calls in the remove branch.
     */
    private UserTaskManager utm;
    /**
     * Data objects of the current task manager, read by TcpipMain index and handed unchanged to
     * each child task manager so that all of them work on the same beans.
     */
    private Object[] wizardArray;
    /**
     * Configuration bean taken from the data objects; supplies the naming data (telnet ports, job
     * name, PDS name) and receives the data-changed flag after a removal.
     */
    private ConfigDataBean wizardBean;
    /**
     * TN3270 bean holding both the panel state shown in the wizards and the Tn3270Data model with
     * the global parameter row and the port info table.
     */
    private Tn3270Bean tnb;



//---------------------------------------------------------------------------------
    public void actionPerformed(TaskActionEvent e)
    {
        // Method name for the log calls; the B_COPY and B_REMOVE branches also pass it to
        // Logfile.info, so their entries are logged under actionPerformed.
        String METHOD = "actionPerformed";


        // The event source must be a UserTaskManager, otherwise the cast throws
        // ClassCastException; it is kept in utm for the helpers and child tasks.
        utm = (UserTaskManager)e.getSource();
        String element = e.getActionCommand();
        Logfile.entering(CLASS,METHOD,element);
        // A qualified command keeps only the part after its last dot, for example "TN_Ports.B_ADD"
        // becomes "B_ADD"; a command with no dot is compared as it stands.
        int index = element.lastIndexOf(".");
        if(index != -1)
        {
            element = element.substring(index+1);
        }

        // The beans are read again on every event rather than kept from an earlier one, so each
        // branch sees the objects currently attached to the task manager.
        wizardArray = utm.getDataObjects();
        tnb = (Tn3270Bean)(wizardArray[TcpipMain.TN3270B]);
        wizardBean = (ConfigDataBean)(wizardArray[TcpipMain.CONFIGB]);



        // COMPLETE and CANCEL share one branch; only COMPLETE does any work, and CANCEL goes
        // straight on to the exiting log call.
        if(element.equals("COMPLETE") || element.equals("CANCEL"))
        {
            if(element.equals("COMPLETE"))
            {
                Tn3270Data t3d = tnb.getTn3270Data();
                // The start method selection is stored only when at least one port entry exists;
                // with an empty port info table the global row is not touched.
                if(t3d.getPortInfo().getSize() != 0)
                {
                    DataTable globalTable = t3d.getGlobalParms();
                    Object[] gparms = globalTable.getRow(0);
                    String[] r = tnb.getTnStartMethodSelection();
                    // The first element of the start method radio selection is written into
                    // position 50 of global row 0; B_REPORT writes the same value before it builds
                    // the configuration.
                    gparms[50] = r[0];
                }
            }
        }
        else if(element.equals("B_ADD"))
        {
            // create new entry

			Tn3270Data t3d = tnb.getTn3270Data();

			//--------------
			// Initialize everything
			//--------------
            t3d.setCurrent_PortInfo_Row(t3d.newPortInfo_Row());


            // Fresh temporary tables replace any left by an earlier add or edit, so the new-port
            // wizard starts with no LU objects, mapped client ids or client ids; edit fills the
            // same three tables from the row's columns 9, 4 and 7 instead.
            t3d.setTemp_PortInfo_LuObjects_Table(new DataTable(7));
            t3d.setTemp_PortInfo_MappedClientIds_Table(new DataTable(5));
            t3d.setTemp_PortInfo_ClientIds_Table(new DataTable(3));

            // An index of -1 marks the wizard as working on a new port rather than an existing
            // row; the SSL button check further down reads this value.
            tnb.setPortsTableIndex(-1);


			//--------------
			// also initialize generic (i.e. Tn3270Bean) fields - not
			// related to an individual selected port change
			//--------------
			tnb.setPortType(false);
			// A new port starts as non-secure, the same state that initializeBean gives a row
			// whose type is PORT, and with no link association.
			tnb.setLinkAssociation("");


			DataDbTable panelTable = tnb.getPortsTable();
			// When no ports exist yet the global portion gets fixed starting values; otherwise the
			// new port is shown the current global values that it would inherit.
			if(panelTable.getSize() == 0)
			{
				//---------
				// global portion
				//---------

				// port number
				tnb.setPortNumber("23");

				// smf
				tnb.setSmfSelection(new String[]{"RB_SMF_YES"});

				// reuse lu
				tnb.setReuseSelection(new String[]{"RB_REUSE_NO"});

				// timing
				tnb.setTimingMarkInterval("10800");

				// scan
				tnb.setScanInterval("1800");

				// inactivity
				tnb.setInactivityTimerSelection(new String[]{"RB_NO"});
				// The interval is preset to 10800 even though inactivity starts off, so switching
				// inactivity on shows a value rather than a blank field.
				tnb.setInactivityInterval("10800");

				// device types
				tnb.initializeDeviceTypesTable();

			}
			else
			{
				//---------
				// global portion
				//---------

				// port number
				tnb.setPortNumber("");

				// global parms
				Object[] gparms = t3d.getGlobalParms().getRow(0);

				// smf
				String smf = (String)gparms[28];
				// Position 28 of the global row maps to the SMF radio: TYPE119 selects yes, any
				// other string selects no.
				if(smf.equals("TYPE119"))
				{
					tnb.setSmfSelection(new String[]{"RB_SMF_YES"});
				}
				else
				{
					tnb.setSmfSelection(new String[]{"RB_SMF_NO"});
				}

				// reuse
				String reuse = (String)gparms[13];
				// Position 13 maps to the reuse radio: TKOSPECLU selects yes, any other string
				// selects no.
				if(reuse.equals("TKOSPECLU"))
				{
					tnb.setReuseSelection(new String[]{"RB_REUSE_YES"});
				}
				else
				{
					tnb.setReuseSelection(new String[]{"RB_REUSE_NO"});
				}

				// timing
				tnb.setTimingMarkInterval((String)gparms[3]);

				// scan
				tnb.setScanInterval((String)gparms[2]);

				// inactivity
				String inact = (String)gparms[4];
				// A global inactivity value of "0" means the timer is off and the field shows the
				// 10800 default; any other string, for example "3600", turns the timer on with
				// that value.
				if(inact.equals("0"))
				{
					tnb.setInactivityTimerSelection(new String[]{"RB_NO"});
					tnb.setInactivityInterval("10800");
				}
				else
				{
					tnb.setInactivityTimerSelection(new String[]{"RB_YES"});
					tnb.setInactivityInterval(inact);
				}


				// device types
				DataTable devtable = (DataTable)gparms[1];

				// The device type panel table is emptied and then refilled row by row from the
				// global device type table held at position 1, so it mirrors the global rows in
				// order.
				DataDbTable dtpanelTable = tnb.getDeviceTypeTable();
				dtpanelTable.clearTable();

				for(int count=0; count< devtable.getSize(); count++)
				{
					dtpanelTable.addRow(devtable.getRow(count));
				}


			}


            // wlm
            tnb.setWlmSelection(new String[]{"RB_WLM_YES"});

            // security utms
            tnb.setTnSecurityAdvancedUtm(null);
            // The security sub-task managers are cleared so the security pages of this wizard
            // start without them.
            tnb.setTnCiphersUtm(null);

            // security keyring
            tnb.setKeyRingLocationSelection(new String[]{"RB_HFS"});
		    tnb.setRacfName("");
		    tnb.setHfsName("");


			// The global row is fetched again here because it is needed whether or not the ports
			// table was empty above.
			Object[] gparms = t3d.getGlobalParms().getRow(0);

			String security = (String)gparms[30];
			if(!security.equals("NOSECUREPORTS"))
			{

				// security keyring
				String keyringtype = (String)gparms[34];
				// Position 35 holds one ring name that goes to the RACF field for SAF and to the
				// HFS field for HFS, chosen by position 34.
				if(keyringtype.equals("SAF"))
				{
					tnb.setKeyRingLocationSelection(new String[]{"RB_RACF"});
				    tnb.setRacfName((String)gparms[35]);
				}
				else if(keyringtype.equals("HFS"))
				{
					tnb.setKeyRingLocationSelection(new String[]{"RB_HFS"});
				    tnb.setHfsName((String)gparms[35]);
				}

				// previous values
				tnb.setPrevRingName((String)gparms[35]);
				tnb.setPrevKeyRingLocationSelection(tnb.getKeyRingLocationSelection());


            	// enable cert auth
				String authtype = (String)gparms[32];
            	// NONE clears both cert auth and RACF id, SSLCERT sets cert auth only, SAFCERT
            	// sets both; any other value leaves the bean as it was.
            	if(authtype.equals("NONE"))
            	{
                	tnb.setEnableCertAuth(false);
                	tnb.setRacfId(false);
            	}
            	else if(authtype.equals("SSLCERT"))
            	{
                	tnb.setEnableCertAuth(true);
                	tnb.setRacfId(false);
            	}
            	else if(authtype.equals("SAFCERT"))
            	{
                	tnb.setEnableCertAuth(true);
                	tnb.setRacfId(true);
            	}

            	// secure protocol
				String securetype = (String)gparms[30];
            	// SECURE selects the RB_SSL protocol and ANY selects RB_CLIENT; other values leave
            	// the earlier selection in place.
            	if(securetype.equals("SECURE"))
            	{
               		tnb.setSslProtoTypeSelection(new String[]{"RB_SSL"});
            	}
            	else if(securetype.equals("ANY"))
            	{
               		tnb.setSslProtoTypeSelection(new String[]{"RB_CLIENT"});
            	}



            	// secure protocol
            	if(securetype.equals("SECURE"))
            	{
               		tnb.setSslProtoTypeSelection(new String[]{"RB_SSL"});
            	}
            	else if(securetype.equals("ANY"))
            	{
               		tnb.setSslProtoTypeSelection(new String[]{"RB_CLIENT"});
            	}


            	// enable express logon
            	if(((String)gparms[33]).equals("EXPRESSLOGON"))
            	{
                	tnb.setEnableExpress(true);
            	}
            	else
            	{
                	tnb.setEnableExpress(false);
            	}


            	// ciphers
				DataTable ciphertable = (DataTable)(gparms[31]);

				// initialize
				tnb.setCipherSelectSelection(new String[]{"RB_CIPHERCUSTOM"});
				tnb.setCipherExportSelection(new String[]{"RB_NO"});
				tnb.setSslAes128Sha(false);
				tnb.setSslAes256Sha(false);

                tnb.setSsl3DesSha(false);
                tnb.setSslDesSha(false);
                tnb.setSslRc2Md5Ex(false);
                tnb.setSslRc4Sha(false);
                tnb.setSslRc4Md5(false);
                tnb.setSslRc4Md5Ex(false);
                tnb.setSslNullSha(false);
                tnb.setSslNullMd5(false);


				// initialize selections and custom setting, based
				// on existence of cipher strings
            	for (int i=0; i<ciphertable.getSize(); i++)
            	{
                	// Column 0 of each cipher row is read: DEFAULT selects defaults, SSL_NULL_NULL
                	// selects no ciphers, and each named suite sets its flag. For example rows
                	// SSL_RC4_SHA and SSL_AES_128_SHA leave custom selected with those two flags
                	// true; a lone DEFAULT row gives defaults with every flag false.
                	if(((String)(ciphertable.getCell(0,i))).equals("DEFAULT"))
                	{
                    	tnb.setCipherSelectSelection(new String[]{"RB_CIPHERDEFAULTS"});
                	}

                	if(((String)(ciphertable.getCell(0,i))).equals("SSL_NULL_NULL"))
                	{
                    	tnb.setCipherSelectSelection(new String[]{"RB_NOCIPHERS"});
                	}
                	else if(((String)(ciphertable.getCell(0,i))).equals("SSL_NULL_MD5"))
                	{
                    	tnb.setSslNullMd5(true);
                	}
                	else if(((String)(ciphertable.getCell(0,i))).equals("SSL_NULL_SHA"))
                	{
                    	tnb.setSslNullSha(true);
                	}
                	else if(((String)(ciphertable.getCell(0,i))).equals("SSL_RC2_MD5_EX"))
                	{
                    	tnb.setSslRc2Md5Ex(true);
                	}
                	else if(((String)(ciphertable.getCell(0,i))).equals("SSL_RC4_MD5_EX"))
                	{
                    	tnb.setSslRc4Md5Ex(true);
                	}
                	else if(((String)(ciphertable.getCell(0,i))).equals("SSL_RC4_MD5"))
                	{
                    	tnb.setSslRc4Md5(true);
                	}
                	else if(((String)(ciphertable.getCell(0,i))).equals("SSL_RC4_SHA"))
                	{
                    	tnb.setSslRc4Sha(true);
                	}
                	else if(((String)(ciphertable.getCell(0,i))).equals("SSL_DES_SHA"))
                	{
                    	tnb.setSslDesSha(true);
                	}
                	else if(((String)(ciphertable.getCell(0,i))).equals("SSL_AES_128_SHA"))
                	{
                    	tnb.setSslAes128Sha(true);
                	}
                	else if(((String)(ciphertable.getCell(0,i))).equals("SSL_AES_256_SHA"))
                	{
                    	tnb.setSslAes256Sha(true);
                	}
                	else if(((String)(ciphertable.getCell(0,i))).equals("SSL_3DES_SHA"))
                	{
                    	tnb.setSsl3DesSha(true);
                	}

            	}
			}
			else
			{
				// initialize all security values to disable security

				tnb.setEnableCertAuth(false);
				// With no secure ports every security field is given its disabled value so that
				// nothing from an earlier port remains shown.
				tnb.setRacfId(false);

                tnb.setSslProtoTypeSelection(new String[]{"RB_SSL"});

                tnb.setEnableExpress(false);

            	tnb.setCipherSelectSelection(new String[]{"RB_CIPHERDEFAULTS"});
            	tnb.setSslAes128Sha(false);
            	tnb.setSslAes256Sha(false);

				tnb.setCipherExportSelection(new String[]{"RB_NO"});

                tnb.setSsl3DesSha(false);
                tnb.setSslDesSha(false);
                tnb.setSslRc2Md5Ex(false);
                tnb.setSslRc4Sha(false);
                tnb.setSslRc4Md5(false);
                tnb.setSslRc4Md5Ex(false);
                tnb.setSslNullSha(false);
                tnb.setSslNullMd5(false);

			}


            // get generic terminal table and clear 
            panelTable = tnb.getDefaultGenericTerminalsTable();
            // Both terminal pool tables are emptied and their selections cleared, so the new port
            // starts with no default terminal LUs.
            panelTable.clearTable();
			// clear selection
            tnb.setDefaultGenericTerminalsSelection(new int[0]);


            // get specific terminal table and clear 
            panelTable = tnb.getDefaultSpecificTerminalsTable();
            panelTable.clearTable();
			// clear selection
            tnb.setDefaultSpecificTerminalsSelection(new int[0]);


            // appl type
            tnb.setFullscreenApplTypeSelection(new String[]{"RB_SOLICITOR"});

            // set fullscreen appl and uss table fields to blank
            tnb.setFullscreenAppl("");
            tnb.setFullscreenUssTable("");

            // set linemode default appl to blank
            tnb.setLinemodeAppl("");
        

            // set panel table to blank
            panelTable = tnb.getDefaultGenericPrintersTable();
            // Printer pool tables are cleared the same way as the terminal tables, with empty
            // selections.
            panelTable.clearTable();
			// clear selection
            tnb.setDefaultGenericPrintersSelection(new int[0]);


            // set panel table to blank
            panelTable = tnb.getDefaultSpecificPrintersTable();
            panelTable.clearTable();
			// clear selection
            tnb.setDefaultSpecificPrintersSelection(new int[0]);


            // set default printer appl to blank
            tnb.setDefaultPrinterAppl("");


            // A child task manager for the TN_WZ_Port panel shares wizardArray and is parented to
            // utm; construction failures are only printed.
            UserTaskManager wtmE = null;

            try
            {
				wtmE = new UserTaskManager("com.ibm.tcp.TN3270","TN_WZ_Port",
										wizardArray,null,utm);


            }
            catch (TaskManagerException x)
            {
                x.printStackTrace();
            }
            catch (Throwable x)
            {
                x.printStackTrace();
            }



            // One handler object receives both the commit and the cancel of the wizard.
            TN_WZ_Port_Handler twbh = new TN_WZ_Port_Handler();
            wtmE.addCommitListener(twbh);
            wtmE.addCancelListener(twbh);

            // The state machine is given the shared data objects and, after being attached, a
            // reference back to its task manager, so both links exist before invoke.
            TN_WZ_Port_StateMachine wsm = new TN_WZ_Port_StateMachine(wizardArray);
            wtmE.setStateMachine(wsm);
            wsm.setUtm(wtmE);


            // The ports manager stays utm while the terminal pools, printer pools, LU entry parent
            // and client IDs managers all point at the new wizard, so dialogs opened from those
            // pages are parented to it.
            tnb.setTnPortsUtm(utm);
            tnb.setTnTerminalPoolsUtm(wtmE);
            tnb.setTnPrinterPoolsUtm(wtmE);
            tnb.setTnLuEntryParentUtm(wtmE);
            tnb.setTnClientIDsUtm(wtmE);


			// loadTree compares each mapped client id row index, which starts at 0, with this
			// value, so -3 matches no row and nothing is selected.
			tnb.setMappedClientIdsIndex(-3);


			// Edit and remove buttons on the client id and pool pages start disabled because
			// nothing is selected in those lists yet.
			wtmE.setEnabled("TN_ClientIDs.B_EDIT",false);
			wtmE.setEnabled("TN_ClientIDs.B_DELETE",false);


            wtmE.setEnabled("TN_Terminal_Pools.B_EDIT_GENERIC",false);
            wtmE.setEnabled("TN_Terminal_Pools.B_EDIT_SPECIFIC",false);
            wtmE.setEnabled("TN_Terminal_Pools.B_REMOVE_GENERIC",false);
            wtmE.setEnabled("TN_Terminal_Pools.B_REMOVE_SPECIFIC",false);

            wtmE.setEnabled("TN_Printer_Pools.B_EDIT_GENERIC",false);
            wtmE.setEnabled("TN_Printer_Pools.B_EDIT_SPECIFIC",false);
            wtmE.setEnabled("TN_Printer_Pools.B_REMOVE_GENERIC",false);
            wtmE.setEnabled("TN_Printer_Pools.B_REMOVE_SPECIFIC",false);




			// hide the SSL button for a new port
            if(tnb.getPortsTableIndex() == -1)
            {
				wtmE.setShown("TN_Port_Information.B_SSL",false);
            }


            // The security page's own OK, cancel and help buttons are hidden inside this wizard.
            wtmE.setShown("TN_Security.B_OK",false);
            wtmE.setShown("TN_Security.B_CANCEL",false);
            wtmE.setShown("TN_Security.B_HELP",false);




			// do this before invoking the utm
            initTree();
            tnb.setClientIdsTreeSelection(new NodeDescriptor[0]);


            try
            {
                // Invoking shows the wizard; any failure is printed and the method continues to
                // its exiting log call.
                wtmE.invoke();

            } catch (Throwable t)
            {
                t.printStackTrace();
            }


        }

        else if(element.equals("B_EDIT"))
        {
            // Only the first selected row is edited, for example a selection of {2, 4} edits row
            // 2.
            Logfile.info("command is B_Edit");
            int[] p = tnb.getPortsSelection();
            if(p.length == 0)
            {
				Logfile.info("portselection length is 0");
                // With no selection the method returns here, so the exiting log call is skipped on
                // this path.
                return;
            }

            doEditEntry(p[0]);
        }

        else if(element.equals("B_COPY"))
        {
            // Only the first selected row is copied; display column 0 holds the port number and
            // column 2 the link name.
            DataDbTable portsTable = tnb.getPortsTable();
            int[] p = tnb.getPortsSelection();

			int x = p[0];
			String id = (String)portsTable.getCellValue(0,x);

            String link = (String)portsTable.getCellValue(2,x);
            // A blank link is replaced by the localized NONE_ASSIGNED text before it is stored as
            // the copied link.
            if(link.equals(""))
            {
                link = NLS.getString("NONE_ASSIGNED");
            }

            // copy and edit this entry

String notes =  " copying entry, index= " + x + ", " + "" + id + "" + link;

Logfile.info(CLASS, METHOD, notes);


			// set copy vals
			tnb.setNewPortNumber("");
			tnb.setLVcopiedPort(id);
			tnb.setNewLinkAssociation("");
			tnb.setLVcopiedLink(link);


			// set port index
			tnb.setPortsTableIndex(x);


            UserTaskManager wtmE = null;

            try
            {
				// The copy panel is a separate task sharing the same data objects and parented to
				// utm.
				wtmE = new UserTaskManager("com.ibm.tcp.TN3270","TN_Port_Copy",
										wizardArray,null,utm);


            }
            catch (TaskManagerException X)
            {
                X.printStackTrace();
            }
            catch (Throwable X)
            {
                X.printStackTrace();
            }




			tnb.setTnPortsUtm(utm);

            // One handler object receives both commit and cancel of the copy task.
            TN_Port_Copy_Handler ph = new TN_Port_Copy_Handler();
            wtmE.addCommitListener(ph);
            wtmE.addCancelListener(ph);

            try
            {
                wtmE.invoke();

            } catch (Throwable t)
            {
                t.printStackTrace();
            }
        }

        else if(element.equals("B_REMOVE"))
        {
            DataDbTable portsTable = tnb.getPortsTable();
            int[] p = tnb.getPortsSelection();


			// Only the first selected row is removed; its port number comes from display column 0.
			int x = p[0];
			String id = (String)portsTable.getCellValue(0,x);


			// present confirmation dialog
			TaskMessage infoMsg = new TaskMessage( utm,
				NLS.getString("REMOVING_TN_PORT") ,
				NLS.getString("CONFIRM_DELETION") ,
				4 , IpTools.YES_NO_OPT, null);
			// Any answer other than YES_RESULT returns before anything is changed, so a declined
			// removal leaves both tables, the naming data and the selection untouched.
			int r = infoMsg.invoke();
			if (r != IpTools.YES_RESULT)
			{
				return;
			}




            // remove this entry
            
String notes =  " removing entry, index= " + x + ", " + "" + id + "";

Logfile.info(CLASS, METHOD, notes);


			// The model row at index x is removed; the display row with the same index is removed
			// later, so both tables must list ports in the same order.
			Tn3270Data t3d = tnb.getTn3270Data();


			DataTable portInfoTable = t3d.getPortInfo();

            portInfoTable.deleteRow(x);


            // The port number string is parsed as an int; a value that is not a decimal number
            // throws NumberFormatException.
            int id_int = Integer.parseInt(id);

            // The port is dropped from the naming data only when instancesOfPort reports no
            // remaining entries for it, so a number still used by another entry, for example a
            // second entry on port 23, stays registered.
            if(t3d.instancesOfPort(id_int) == 0)
            {
                wizardBean.getUserInput().getNaming().removeTelnetPort(id_int);
            }

            // if this was the table's last entry
            if(portInfoTable.getSize() == 0)
            {
				// initialize global parms
				tnb.initializeGlobalParms();

				utm.setEnabled("G_Start", false);
				utm.setEnabled("RB_STARTWITHSTACK", false);
				utm.setEnabled("RB_STARTWITHPROC", false);
            }

			// else not the table's last entry, so promote port specific
			// values of a remaining port to the global values.
			else
			{


				//--------
				// get security
				//--------
				int securecount = 0;
				// Rows whose column 0 is SECUREPORT are counted and the last one remembered; types
				// PORT, SECUREPORT, SECUREPORT give securecount 2 and lastSecurePortRow 2.
				int lastSecurePortRow = -1;

				// for each persisted port entry
				for(int count=0; count<portInfoTable.getSize(); count++)
				{
					// get security
					String se = (String)portInfoTable.getCell(0,count);
					if(se.equals("SECUREPORT"))
					{
						securecount++;
						lastSecurePortRow = count;
					}
				}



				// get global parms
				DataTable globalParms = t3d.getGlobalParms();

				// if no secure ports remain, set global security to NOSECUREPORTS
				if(securecount == 0)
				{
					globalParms.setCell("NOSECUREPORTS", 30, 0);
				}

				// get global fields
				Object[] gparmsRow = globalParms.getRow(0);


//------


				// if only one port remains, move its values to the global values
				if(portInfoTable.getSize() == 1)
				{
					// get current port's row independent portinfo table
					Object[] portInfoRow = portInfoTable.getRow(0);

					// get parms table
					DataTable parmsTable = (DataTable)(portInfoRow[3]);

					// get values
					Object[] parmsRow = parmsTable.getRow(0);


					//---------
					// smf
					//---------

					// if smf of current entry is not INHERIT
					if(!((String)parmsRow[28]).equals("INHERIT"))
					{
						// copy the values to global, then set
						// the current entry to INHERIT
						gparmsRow[28] = parmsRow[28];
						// When position 28 is not INHERIT, positions 26 to 29 are copied together
						// into the global row, but only 28 and 29 are set back to INHERIT on the
						// port.
						gparmsRow[29] = parmsRow[29];
						gparmsRow[26] = parmsRow[26];
						gparmsRow[27] = parmsRow[27];
						parmsRow[28] = "INHERIT";
						parmsRow[29] = "INHERIT";
					}



					//------
					// copy values
					//------

					if(!((String)parmsRow[13]).equals("INHERIT"))
					{
						gparmsRow[13] = parmsRow[13];
						parmsRow[13] = "INHERIT";
					}


					// Positions 3, 2 and 4 use a blank string rather than INHERIT to mean no
					// override, so only nonblank values are moved up and then blanked.
					if(!((String)parmsRow[3]).equals(""))
					{
						gparmsRow[3] = parmsRow[3];
						parmsRow[3] = "";
					}


					if(!((String)parmsRow[2]).equals(""))
					{
						gparmsRow[2] = parmsRow[2];
						parmsRow[2] = "";
					}


					if(!((String)parmsRow[4]).equals(""))
					{
						gparmsRow[4] = parmsRow[4];
						parmsRow[4] = "";
					}



					//------
					// copy devtypetable values
					//------

					// get global devtypetable
					DataTable globalDevtypeTable = (DataTable)(gparmsRow[1]);
					// get port devtypetable
					DataTable portDevtypeTable = (DataTable)(parmsRow[1]);
					// for each row
					for(int i=0; i < globalDevtypeTable.getSize(); i++)
					{
						// The port device type table is indexed by the global table's row numbers,
						// so both tables must hold the same rows in the same order; nonblank
						// columns 1 and 2 are moved up and blanked on the port.
						Object[] globaldevvals = globalDevtypeTable.getRow(i);
						Object[] portdevvals = portDevtypeTable.getRow(i);

						// value of column 1
						String c = (String)portdevvals[1];


							// if the value is not blank, then
							// 1. copy the value to the global row
							// 2. clear the value in the port row
							if(!c.equals(""))
							{
								globaldevvals[1] = portdevvals[1];
								portdevvals[1] = "";
							}

						// value of column 2
						c = (String)portdevvals[2];

							// if the value is not blank, then
							// 1. copy the value to the global row
							// 2. clear the value in the port row
							if(!c.equals(""))
							{
								globaldevvals[2] = portdevvals[2];
								portdevvals[2] = "";
							}


					}


				}




//----------
// copy security settings if only one secure port remains.
//----------

				if(securecount == 1)
				{
					// When exactly one secure port remains its security overrides are promoted,
					// whether or not other non-secure ports remain; the row is the one found in
					// the count loop.
					Object[] portInfoRow = portInfoTable.getRow(lastSecurePortRow);

					// get parms table
					DataTable parmsTable = (DataTable)(portInfoRow[3]);

					// get values
					Object[] parmsRow = parmsTable.getRow(0);

//--------

					if(!((String)parmsRow[32]).equals("INHERIT"))
					{
						// Positions 32, 30 and 33 are each moved up only when they are not
						// INHERIT, and then set to INHERIT on the port.
						gparmsRow[32] = parmsRow[32];
						parmsRow[32] = "INHERIT";
					}


					if(!((String)parmsRow[30]).equals("INHERIT"))
					{
						gparmsRow[30] = parmsRow[30];
						parmsRow[30] = "INHERIT";
					}


					if(!((String)parmsRow[33]).equals("INHERIT"))
					{
						gparmsRow[33] = parmsRow[33];
						parmsRow[33] = "INHERIT";
					}



//---------
// copy ciphers
//---------

					DataTable globalCtable = (DataTable)(gparmsRow[31]);
					// Only cell (0, 0) of the port cipher table is tested for INHERIT; when it
					// differs, the global cipher entry is set from IpTools.copyTable of the port
					// table before that table is cleared and given a single INHERIT row.
					DataTable parmsCtable = (DataTable)(parmsRow[31]);

					// if column 0 of current entry is not INHERIT
					if(!((String)parmsCtable.getCell(0,0)).equals("INHERIT"))
					{
						// copy the parms table to the global row
						gparmsRow[31] = IpTools.copyTable
							((DataTable)(parmsRow[31]));

						// clear the port row col 0
						parmsCtable.clearTable();

						// set parms row to inherit
						parmsCtable.addRow(new String[]{"INHERIT"});

					}

				}



			}


            // The configuration bean is flagged as changed only after the model and naming data
            // have been updated.
            wizardBean.setDataChanged(true);

            // remove the entry from the display
            DataDbTable ptable = tnb.getPortsTable();
            // The display row is deleted with the same index used for the model row.
            ptable.deleteRow(x);

            // reset selection to last entry
            if(portInfoTable.getSize() == 0)
            {
                // Selection follows the removal: none when the table is empty; the previous row
                // when the last row was removed, so removing index 2 of 3 selects {1}; otherwise
                // the selection index is left unchanged and now points at the row that followed.
                tnb.setPortsSelection(new int[0]);
            }
            else if(x == portInfoTable.getSize())
            {
                tnb.setPortsSelection(new int[]{x-1});
            }

            // Refreshing TA_PORTS redraws the ports list after the display table change.
            utm.refreshElement("TA_PORTS");
        }

        else if(element.equals("B_REPORT"))
        {
            Tn3270Data t3d = tnb.getTn3270Data();

            DataTable globalTable = t3d.getGlobalParms();
            Object[] gparms = globalTable.getRow(0);



    		// The start method is stored in the global row before building, so the generated
    		// configuration sees the current radio choice.
    		String[] r = tnb.getTnStartMethodSelection();

    		gparms[50] = r[0];


            // get TCPIP jobname
            WizardData wd = wizardBean.getUserInput();
            Naming n = wd.getNaming();


            String TcpIpJobName = n.getJobName();
            // A null or blank TCP/IP job name falls back to TCPIP.
            if((TcpIpJobName == null) || (TcpIpJobName.equals("")))
            {
                TcpIpJobName = "TCPIP";
            }


            // build the config
            Vector v = TN3270Config.build(t3d.getGlobalParms(),
                                          t3d.getPortInfo(),
                                          TcpIpJobName);

            // The lines returned by TN3270Config.build are joined with a newline after each one,
            // so ["A", "B"] becomes "A\nB\n" and an empty result gives an empty string.
            String s="";
            for(int i = 0; i<v.size(); i++)
            {
                s = s + (String)v.elementAt(i) + "\n";
            }

            tnb.setConfiguration(s);


            // Starting with the stack opens only the configuration display with a commit listener;
            // otherwise a start procedure is built as well and the report task opens with both
            // commit and cancel listeners.
            if(r[0].equals("RB_STARTWITHSTACK"))
            {

                UserTaskManager wtmT = null;

                try
                {
    				wtmT = new UserTaskManager("com.ibm.tcp.TN3270","TN_Show_Configuration",
    										wizardArray,null,utm);


                }
                catch (TaskManagerException x)
                {
                    x.printStackTrace();
                }
                catch (Throwable x)
                {
                    x.printStackTrace();
                }


                TN_Show_Configuration_Handler sch = new TN_Show_Configuration_Handler();
                wtmT.addCommitListener(sch);

                try
                {
                    wtmT.invoke();

                } catch (Throwable t)
                {
                    t.printStackTrace();
                }

            }
            else
            {
                String dsName = n.getPDSName();
                // A null or blank PDS name falls back to TCPIP.CONFIG before the start procedure
                // is built from it.
                if((dsName == null) || (dsName.equals("")))
                {
                    dsName = "TCPIP.CONFIG";
                }

                // build the start procedure
                v = TN3270Config.buildStartProc(dsName);

                s="";
                for(int i = 0; i<v.size(); i++)
                {
                    s = s + (String)v.elementAt(i) + "\n";
                }

                tnb.setTnStartProc(s);


                UserTaskManager wtmT = null;

                try
                {
    				wtmT = new UserTaskManager("com.ibm.tcp.TN3270","TN_PS_Report",
    										wizardArray,null,utm);


                }
                catch (TaskManagerException x)
                {
                    x.printStackTrace();
                }
                catch (Throwable x)
                {
                    x.printStackTrace();
                }


                TN_PS_Report_Handler psmh = new TN_PS_Report_Handler();
                wtmT.addCommitListener(psmh);
                wtmT.addCancelListener(psmh);

                // The close and help buttons of the show-configuration page are hidden inside the
                // report task.
                wtmT.setShown("TN_Show_Configuration.B_CLOSE",false);
                wtmT.setShown("TN_Show_Configuration.B_HELP",false);

                try
                {
                    wtmT.invoke();

                } catch (Throwable t)
                {
                    t.printStackTrace();
                }
            }


        }

        // Reached after every branch except the early returns in B_EDIT and B_REMOVE.
        Logfile.exiting(CLASS,METHOD);

    }

//---------------------------------------------------------------------------------
    private void doEditEntry(int x)
    {
        // Opens the TN_PS_Port task for display row x: it records x, copies the row's client id
        // tables into the temp tables, loads the bean through initializeBean, wires the child
        // manager and builds the client id tree; x must be a valid row in both the display table
        // and the port info table.
        String METHOD = "doEditEntry";




        tnb.setPortsTableIndex(x);
        DataDbTable portsTable = tnb.getPortsTable();
        // Display columns 0, 1 and 2 are read only to build the log message.
        String pn = (String)portsTable.getCellValue(0,x);
        String pt = (String)portsTable.getCellValue(1,x);
        String pl = (String)portsTable.getCellValue(2,x);

        String notes =  " editing port: index=" + x + ", " + "" + pn + " " + pt + " " + pl + "";

        Logfile.info(CLASS, METHOD, notes);




		Tn3270Data t3d = tnb.getTn3270Data();


		// copy lu objects, client ids and mapped client ids to the temp tables
		DataTable portInfoTable = t3d.getPortInfo();
		Object[] portInfoRow = portInfoTable.getRow(x);


		// Column 9 of the port row feeds the LU objects temp table, column 7 the client ids temp
		// table and column 4 the mapped client ids temp table, each set from IpTools.copyTable.
		DataTable cidtable = (DataTable)(portInfoRow[9]);
		t3d.setTemp_PortInfo_LuObjects_Table(IpTools.copyTable(cidtable));

		cidtable = (DataTable)(portInfoRow[7]);
		t3d.setTemp_PortInfo_ClientIds_Table
							(IpTools.copyTable(cidtable));

		cidtable = (DataTable)(portInfoRow[4]);
		t3d.setTemp_PortInfo_MappedClientIds_Table
							(IpTools.copyTable(cidtable));



        // initialize bean values for port entry
        initializeBean(x);



        UserTaskManager wtmE = null;

        try
        {
			wtmE = new UserTaskManager("com.ibm.tcp.TN3270","TN_PS_Port",
										wizardArray,null,utm);


        }
        catch (TaskManagerException a)
        {
            a.printStackTrace();
        }
        catch (Throwable a)
        {
            a.printStackTrace();
        }


        TN_PS_Port_Handler ph = new TN_PS_Port_Handler();
        wtmE.addCommitListener(ph);
        wtmE.addCancelListener(ph);


        // As in the add path, ports stay on utm while the other four managers point at the new
        // child task.
        tnb.setTnPortsUtm(utm);
        tnb.setTnTerminalPoolsUtm(wtmE);
        tnb.setTnPrinterPoolsUtm(wtmE);
        tnb.setTnLuEntryParentUtm(wtmE);
        tnb.setTnClientIDsUtm(wtmE);


		// clear selections
        tnb.setDefaultGenericTerminalsSelection(new int[0]);
        tnb.setDefaultSpecificTerminalsSelection(new int[0]);
        tnb.setDefaultGenericPrintersSelection(new int[0]);
        tnb.setDefaultSpecificPrintersSelection(new int[0]);
        tnb.setClientIdsTreeSelection(new NodeDescriptor[0]);



		// The SSL button is enabled only when initializeBean marked the port secure, that is, when
		// its type in column 0 is anything but PORT.
		if(tnb.isPortType())
		{
			wtmE.setEnabled("TN_Port_Information.B_SSL",true);
		}
		else
		{
			wtmE.setEnabled("TN_Port_Information.B_SSL",false);
		}



		// load tree node descriptors
		loadTree();


        try
        {
            wtmE.invoke();

        } catch (Throwable t)
        {
            t.printStackTrace();
        }

    }

/******************************************************************************************
* Loads the bean's port fields from the selected port entry and the global values
******************************************************************************************/
private void initializeBean(int index)
{

	// Global values are set first and the port's own nonblank or non-INHERIT values then overwrite
	// them, so the bean shows the effective setting for the port.
	Tn3270Data t3d = tnb.getTn3270Data();

	//
	// Port Data
	//

	DataTable portInfoTable = t3d.getPortInfo();

	Object[] portInfoRow = portInfoTable.getRow(index);
	// The selected port info row becomes the current row in the model.
	t3d.setCurrent_PortInfo_Row(portInfoRow);




    tnb.setPortNumber((String)portInfoRow[1]);

    
    // port type: PORT is a non-secure port
    if(((String)portInfoRow[0]).equals("PORT"))
    {
        // Column 0 equal to PORT marks a non-secure port; any other value, for example SECUREPORT,
        // marks it secure.
        tnb.setPortType(false);
    }
    else
    {
        tnb.setPortType(true);
    }


    // i.e. linkname
    tnb.setLinkAssociation((String)portInfoRow[2]);



    // panels

    // clear terminal tables
    tnb.getDefaultGenericTerminalsTable().clearTable();
    tnb.getDefaultSpecificTerminalsTable().clearTable();


    // clear printer tables
    tnb.getDefaultGenericPrintersTable().clearTable();
    tnb.getDefaultSpecificPrintersTable().clearTable();



    // set selections
    tnb.setDefaultGenericTerminalsSelection(new int[0]);
    tnb.setDefaultSpecificTerminalsSelection(new int[0]);
    tnb.setDefaultGenericPrintersSelection(new int[0]);
    tnb.setDefaultSpecificPrintersSelection(new int[0]);




    // for each lu entry (single, group, specific etc.) in current port's
    // terminal's default lu list, set field with correct table and row
    DataTable luobjects = (DataTable)(portInfoRow[9]);

    // Each LU object row names its kind in column 1 and holds a list table in column 2; each list
    // row is SINGLE (name in column 1) or RANGE (shown as "first  :  last", for example "LU001  :
    // LU010").
    for(int i=0; i< luobjects.getSize(); i++)
    {
        Object[] luobjrow = luobjects.getRow(i);

        // type of entry
        String type = (String)luobjrow[1];

        if(type.equals("DEFAULTLUS"))
        {
            DataDbTable gtpanelTable = tnb.getDefaultGenericTerminalsTable();


            // lu list
            DataTable dlist = (DataTable)(luobjrow[2]);

            for(int j=0; j<dlist.getSize(); j++)
            {
                String e = null;
                Object[] rowvals = dlist.getRow(j);

                // single or range
                if(((String)rowvals[0]).equals("SINGLE"))
                {
                    e = (String)rowvals[1];
                }
                else if(((String)rowvals[0]).equals("RANGE"))
                {
                    e = (String)rowvals[1] + "  :  " +
                        (String)rowvals[2];
                }

                gtpanelTable.addRow(new String[]{e});
            }
        }

        else if(type.equals("DEFAULTLUSSPEC"))
        {
            // Same conversion, filling the specific terminals table from DEFAULTLUSSPEC entries.
            DataDbTable stpanelTable = tnb.getDefaultSpecificTerminalsTable();


            // lu list
            DataTable dlist = (DataTable)(luobjrow[2]);

            for(int j=0; j<dlist.getSize(); j++)
            {
                String e = null;
                Object[] rowvals = dlist.getRow(j);

                // single or range
                if(((String)rowvals[0]).equals("SINGLE"))
                {
                    e = (String)rowvals[1];
                }
                else if(((String)rowvals[0]).equals("RANGE"))
                {
                    e = (String)rowvals[1] + "  :  " +
                        (String)rowvals[2];
                }

                stpanelTable.addRow(new String[]{e});
            }
        }

        else if(type.equals("DEFAULTPRT"))
        {
            // Same conversion, filling the generic printers table from DEFAULTPRT entries.
            DataDbTable gppanelTable = tnb.getDefaultGenericPrintersTable();


            // lu list
            DataTable dlist = (DataTable)(luobjrow[2]);

            for(int j=0; j<dlist.getSize(); j++)
            {
                String e = null;
                Object[] rowvals = dlist.getRow(j);

                // single or range
                if(((String)rowvals[0]).equals("SINGLE"))
                {
                    e = (String)rowvals[1];
                }
                else if(((String)rowvals[0]).equals("RANGE"))
                {
                    e = (String)rowvals[1] + "  :  " +
                        (String)rowvals[2];
                }

                gppanelTable.addRow(new String[]{e});
            }
        }

        else if(type.equals("DEFAULTPRTSPEC"))
        {
            // Same conversion, filling the specific printers table from DEFAULTPRTSPEC entries.
            DataDbTable sppanelTable = tnb.getDefaultSpecificPrintersTable();


            // lu list
            DataTable dlist = (DataTable)(luobjrow[2]);

            for(int j=0; j<dlist.getSize(); j++)
            {
                String e = null;
                Object[] rowvals = dlist.getRow(j);

                // single or range
                if(((String)rowvals[0]).equals("SINGLE"))
                {
                    e = (String)rowvals[1];
                }
                else if(((String)rowvals[0]).equals("RANGE"))
                {
                    e = (String)rowvals[1] + "  :  " +
                        (String)rowvals[2];
                }

                sppanelTable.addRow(new String[]{e});
            }
        }
    }

    // set selections
    tnb.setClientIdsTreeSelection(new NodeDescriptor[0]);

    // An index of -3 matches no mapped client id row, so loadTree starts with nothing selected.
    tnb.setMappedClientIdsIndex(-3);


    // appl type
    tnb.setFullscreenApplTypeSelection(new String[]{"RB_SOLICITOR"});

    // set fullscreen appl and uss table fields to blank
    tnb.setFullscreenAppl("");
    tnb.setFullscreenUssTable("");

    // set linemode default appl to blank
    tnb.setLinemodeAppl("");

    // set default printer appl to blank
    tnb.setDefaultPrinterAppl("");






    // Only mapped client id rows whose code is NULL carry port-wide default applications in column
    // 2; DEFAULTAPPL and USSTCP both set the fullscreen type, so whichever appears later in the
    // table wins.
    DataTable intftable = (DataTable)portInfoRow[4];



    for(int i=0; i< intftable.getSize(); i++)
    {
        Object[] arow = intftable.getRow(i);
        String code = (String)arow[0];


        if(code.equals("NULL"))
        {
            DataTable ap_table = (DataTable)arow[2];

            // the default appls are kept under the NULL entry
            for(int k=0; k < ap_table.getSize(); k++)
            {
                Object[] ap_row = ap_table.getRow(k);
                String type = (String)ap_row[0];

                if(type.equals("DEFAULTAPPL"))
                {
                    tnb.setFullscreenApplTypeSelection(new String[]{"RB_APPL"});
                    tnb.setFullscreenAppl((String)ap_row[1]);
                }

                if(type.equals("USSTCP"))
                {
                    tnb.setFullscreenApplTypeSelection(new String[]{"RB_USS"});
                    tnb.setFullscreenUssTable((String)ap_row[1]);
                }

                if(type.equals("LINEMODEAPPL"))
                {
                    tnb.setLinemodeAppl((String)ap_row[1]);
                }

                if(type.equals("PRTDEFAULTAPPL"))
                {
                    tnb.setDefaultPrinterAppl((String)ap_row[1]);
                }

            }

        }


    }



	//
	// Global Data
	//


	// get global parms row
	Object[] gparms = t3d.getGlobalParms().getRow(0);


	//------
	// global SMF
	//------
	String smf = (String)gparms[28];
	// The global SMF value is applied first; a port value other than INHERIT at position 28
	// replaces it below.
	if(smf.equals("TYPE119"))
	{
		tnb.setSmfSelection(new String[]{"RB_SMF_YES"});
	}
	else
	{
		tnb.setSmfSelection(new String[]{"RB_SMF_NO"});
	}


	//------
	// global REUSE
	//------
	String reuse = (String)gparms[13];
	if(reuse.equals("TKOSPECLU"))
	{
		tnb.setReuseSelection(new String[]{"RB_REUSE_YES"});
	}
	else
	{
		tnb.setReuseSelection(new String[]{"RB_REUSE_NO"});
	}


	// get port parms
	DataTable parmsTable = (DataTable)portInfoRow[3];
	// get port parms values
	Object[] parmsValues = parmsTable.getRow(0);


	//------
	// port SMF
	//------
	if(!((String)parmsValues[28]).equals("INHERIT"))
	{
		String smf2 = (String)parmsValues[28];
		if(smf2.equals("TYPE119"))
		{
			tnb.setSmfSelection(new String[]{"RB_SMF_YES"});
		}
		else
		{
			tnb.setSmfSelection(new String[]{"RB_SMF_NO"});
		}
	}

	//------
	// port WLM
	//------
	String wlm = (String)parmsValues[24];
	// WLM is read from the port only: YES selects yes and any other value, INHERIT included,
	// selects no.
	if(wlm.equals("YES"))
	{
		tnb.setWlmSelection(new String[]{"RB_WLM_YES"});
	}
	else
	{
		tnb.setWlmSelection(new String[]{"RB_WLM_NO"});
	}


	//------
	// port REUSE
	//------
	if(!((String)parmsValues[13]).equals("INHERIT"))
	{
		String reuse2 = (String)parmsValues[13];
		if(reuse2.equals("TKOSPECLU"))
		{
			tnb.setReuseSelection(new String[]{"RB_REUSE_YES"});
		}
		else
		{
			tnb.setReuseSelection(new String[]{"RB_REUSE_NO"});
		}
	}


	//------
	// global TIMING
	//------
	tnb.setTimingMarkInterval((String)gparms[3]);


	//------
	// global SCAN
	//------
	tnb.setScanInterval((String)gparms[2]);


	//------
	// global INACT
	//------
	String gi = (String)gparms[4];
	// A global inactivity of "0" turns the timer off with a blank interval; a blank that survives
	// the port check below is replaced with 10800.
	if(gi.equals("0"))
	{
		tnb.setInactivityTimerSelection(new String[]{"RB_NO"});
		tnb.setInactivityInterval("");
	}
	else
	{
		tnb.setInactivityTimerSelection(new String[]{"RB_YES"});
		tnb.setInactivityInterval(gi);
	}



	//------
	// port TIMING
	//------
	String timing = (String)parmsValues[3];
	// A blank port timing or scan value means the port inherits, so the global value set above
	// stays.
	if(!timing.equals(""))
	{
		tnb.setTimingMarkInterval(timing);
	}


	//------
	// port SCAN
	//------
	String scan = (String)parmsValues[2];
	if(!scan.equals(""))
	{
		tnb.setScanInterval(scan);
	}


	//------
	// port INACT
	//------
	String in = (String)parmsValues[4];
	if(!in.equals(""))
	{
		// A port value of "0" turns the timer off but keeps whatever interval the global step
		// left; any other nonblank value turns it on with that interval.
		if(in.equals("0"))
		{
			tnb.setInactivityTimerSelection(new String[]{"RB_NO"});
		}
		else
		{
			tnb.setInactivityTimerSelection(new String[]{"RB_YES"});
    		tnb.setInactivityInterval(in);
		}
	}



	// if inactivity interval is blank
	if(tnb.getInactivityInterval().equals("") &&
	// and inactivity selection is off
		Arrays.equals(tnb.getInactivityTimerSelection(), new String[]{"RB_NO"}))
	{
		// set inactivity to default
    	tnb.setInactivityInterval("10800");
	}




	//------
	// global device types
	//------
	DataTable devtable = (DataTable)gparms[1];



    // The panel table is rebuilt from the global device types; the port's nonblank column 1 and 2
    // cells then overwrite the same row and column, so port rows must line up with global rows.
    DataDbTable dtpanelTable = tnb.getDeviceTypeTable();
    dtpanelTable.clearTable();


    for(int count=0; count< devtable.getSize(); count++)
    {
        dtpanelTable.addRow(devtable.getRow((count)));
    }




	//------
	// port device types
	//------

	// get parms device types
	DataTable ports_devtable = (DataTable)parmsValues[1];

	// for each row
	for(int count=0; count< ports_devtable.getSize(); count++)
	{
		// get value of col 1
		String v = (String)ports_devtable.getCell(1,count);

		// if not blank, then set the panel table to correct row,column
		if(!v.equals(""))
		{
			dtpanelTable.setCellValue(v,1,count);
		}



		// get value of col 2
		String v2 = (String)ports_devtable.getCell(2,count);

		// if not blank, then set the panel table to correct row,column
		if(!v2.equals(""))
		{
			dtpanelTable.setCellValue(v2,2,count);
		}

	}


	//
	// Security Data
	//


    // clear the security sub-utms
    tnb.setTnSecurityAdvancedUtm(null);
    // Security sub-task managers are cleared so the port's security pages start without them.
    tnb.setTnCiphersUtm(null);



	String security = (String)gparms[30];


	// if no security
	if(security.equals("NOSECUREPORTS"))
	{
        // set these to default values
        tnb.setKeyRingLocationSelection(new String[]{"RB_HFS"});
	    tnb.setRacfName("");
	    tnb.setHfsName("");

        tnb.setEnableCertAuth(false);
        tnb.setRacfId(false);

        tnb.setSslProtoTypeSelection(new String[]{"RB_SSL"});

        tnb.setEnableExpress(false);

        tnb.setCipherSelectSelection(new String[]{"RB_CIPHERDEFAULTS"});
        tnb.setSslAes128Sha(false);
        tnb.setSslAes256Sha(false);

		tnb.setCipherExportSelection(new String[]{"RB_NO"});

        tnb.setSsl3DesSha(false);
        tnb.setSslDesSha(false);
        tnb.setSslRc2Md5Ex(false);
        tnb.setSslRc4Sha(false);
        tnb.setSslRc4Md5(false);
        tnb.setSslRc4Md5Ex(false);
        tnb.setSslNullSha(false);
        tnb.setSslNullMd5(false);
	}
	// secure ports exist
	else
	{
		// Names are blanked first, so only the field matching SAF or HFS shows the ring name;
		// previous values are recorded only in those two cases.
		tnb.setRacfName("");
		tnb.setHfsName("");

		// keyring
		String keyring = (String)gparms[34];
		if(keyring.equals("SAF"))
		{
			tnb.setKeyRingLocationSelection(new String[]{"RB_RACF"});
		    tnb.setRacfName((String)gparms[35]);

			// previous values
			tnb.setPrevRingName((String)gparms[35]);
			tnb.setPrevKeyRingLocationSelection(new String[]{"RB_RACF"});
		}
		else if(keyring.equals("HFS"))
		{
			tnb.setKeyRingLocationSelection(new String[]{"RB_HFS"});
		    tnb.setHfsName((String)gparms[35]);

			// previous values
			tnb.setPrevRingName((String)gparms[35]);
			tnb.setPrevKeyRingLocationSelection(new String[]{"RB_HFS"});
		}


		// The port's own security overrides are consulted only for a secure port; a non-secure
		// port always shows the global values.
		boolean secure = true;
		if(((String)portInfoRow[0]).equals("PORT"))
		{
			secure = false;
		}



        // enable cert auth
		if(secure && !((String)parmsValues[32]).equals("INHERIT"))
		{
			String authType = (String)parmsValues[32];

            if(authType.equals("NONE"))
            {
                tnb.setEnableCertAuth(false);
                tnb.setRacfId(false);
            }
            else if(authType.equals("SSLCERT"))
            {
                tnb.setEnableCertAuth(true);
                tnb.setRacfId(false);
            }
            else if(authType.equals("SAFCERT"))
            {
                tnb.setEnableCertAuth(true);
                tnb.setRacfId(true);
            }
		}
		// use the global value
		else
		{
            String authType = (String)gparms[32];
            if(authType.equals("NONE"))
            {
                tnb.setEnableCertAuth(false);
                tnb.setRacfId(false);
            }
            else if(authType.equals("SSLCERT"))
            {
                tnb.setEnableCertAuth(true);
                tnb.setRacfId(false);
            }
            else if(authType.equals("SAFCERT"))
            {
                tnb.setEnableCertAuth(true);
                tnb.setRacfId(true);
            }
		}





		// retrieve secure protocol
		if(secure && !((String)parmsValues[30]).equals("INHERIT"))
		{
			String sslproto = (String)parmsValues[30];
        	if(sslproto.equals("SECURE"))
        	{
               	tnb.setSslProtoTypeSelection(new String[]{"RB_SSL"});
        	}
        	else if(sslproto.equals("ANY"))
        	{
               	tnb.setSslProtoTypeSelection(new String[]{"RB_CLIENT"});
        	}
		}
		// use the global value
		else
		{
            String sslproto = (String)gparms[30];
            if(sslproto.equals("SECURE"))
            {
                tnb.setSslProtoTypeSelection(new String[]{"RB_SSL"});
            }
            else if(sslproto.equals("ANY"))
            {
                tnb.setSslProtoTypeSelection(new String[]{"RB_CLIENT"});
            }
		}





		// Express logon follows the same rule, and anything but EXPRESSLOGON disables it.
		if(secure && !((String)parmsValues[33]).equals("INHERIT"))
		{
			// enable express
			String express = (String)parmsValues[33];
			if(express.equals("EXPRESSLOGON"))
			{
				tnb.setEnableExpress(true);
			}
			else
			{
				tnb.setEnableExpress(false);
			}
		}
		// use the global value
		else
		{
        	if(((String)gparms[33]).equals("EXPRESSLOGON"))
        	{
            	tnb.setEnableExpress(true);
        	}
        	else
        	{
            	tnb.setEnableExpress(false);
        	}
		}



		// retrieve global ciphers
		DataTable globalCipherTable = (DataTable)(gparms[31]);
		// get port ciphers
		DataTable portCipherTable = (DataTable)(parmsValues[31]);

        // set cipher selection local to valid value
        tnb.setCipherSelectSelection(new String[]{"RB_CIPHERCUSTOM"});
        // Flags and selection are reset before the scan so that only ciphers present in the chosen
        // table are switched on.
        tnb.setSslAes128Sha(false);
        tnb.setSslAes256Sha(false);



        tnb.setSsl3DesSha(false);
        tnb.setSslDesSha(false);
        tnb.setSslRc2Md5Ex(false);
        tnb.setSslRc4Sha(false);
        tnb.setSslRc4Md5(false);
        tnb.setSslRc4Md5Ex(false);
        tnb.setSslNullSha(false);
        tnb.setSslNullMd5(false);

		if(secure && !((String)portCipherTable.getCell(0,0)).equals("INHERIT"))
		{
            for (int i=0; i<portCipherTable.getSize(); i++)
            {
                // Same mapping as the add path: DEFAULT gives defaults, SSL_NULL_NULL gives no
                // ciphers, and each named suite sets its own flag.
                if(((String)(portCipherTable.getCell(0,i))).equals("DEFAULT"))
                {
                    tnb.setCipherSelectSelection(new String[]{"RB_CIPHERDEFAULTS"});
                }

                if(((String)(portCipherTable.getCell(0,i))).equals("SSL_NULL_NULL"))
                {
                    tnb.setCipherSelectSelection(new String[]{"RB_NOCIPHERS"});
                }
                else if(((String)(portCipherTable.getCell(0,i))).equals("SSL_NULL_MD5"))
                {
                    tnb.setSslNullMd5(true);
                }
                else if(((String)(portCipherTable.getCell(0,i))).equals("SSL_NULL_SHA"))
                {
                    tnb.setSslNullSha(true);
                }
                else if(((String)(portCipherTable.getCell(0,i))).equals("SSL_RC2_MD5_EX"))
                {
                    tnb.setSslRc2Md5Ex(true);
                }
                else if(((String)(portCipherTable.getCell(0,i))).equals("SSL_RC4_MD5_EX"))
                {
                    tnb.setSslRc4Md5Ex(true);
                }
                else if(((String)(portCipherTable.getCell(0,i))).equals("SSL_RC4_MD5"))
                {
                    tnb.setSslRc4Md5(true);
                }
                else if(((String)(portCipherTable.getCell(0,i))).equals("SSL_RC4_SHA"))
                {
                    tnb.setSslRc4Sha(true);
                }
                else if(((String)(portCipherTable.getCell(0,i))).equals("SSL_AES_128_SHA"))
                {
                    tnb.setSslAes128Sha(true);
                }
                else if(((String)(portCipherTable.getCell(0,i))).equals("SSL_AES_256_SHA"))
                {
                    tnb.setSslAes256Sha(true);
                }
                else if(((String)(portCipherTable.getCell(0,i))).equals("SSL_DES_SHA"))
                {
                    tnb.setSslDesSha(true);
                }
                else if(((String)(portCipherTable.getCell(0,i))).equals("SSL_3DES_SHA"))
                {
                    tnb.setSsl3DesSha(true);
                }

            }

		}
		// use the global ciphers
		else
		{
            for (int i=0; i<globalCipherTable.getSize(); i++)
            {
                if(((String)(globalCipherTable.getCell(0,i))).equals("DEFAULT"))
                {
                    tnb.setCipherSelectSelection(new String[]{"RB_CIPHERDEFAULTS"});
                }

                if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_NULL_NULL"))
                {
                    tnb.setCipherSelectSelection(new String[]{"RB_NOCIPHERS"});
                }
                else if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_NULL_MD5"))
                {
                    tnb.setSslNullMd5(true);
                }
                else if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_NULL_SHA"))
                {
                    tnb.setSslNullSha(true);
                }
                else if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_RC2_MD5_EX"))
                {
                    tnb.setSslRc2Md5Ex(true);
                }
                else if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_RC4_MD5_EX"))
                {
                    tnb.setSslRc4Md5Ex(true);
                }
                else if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_RC4_MD5"))
                {
                    tnb.setSslRc4Md5(true);
                }
                else if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_RC4_SHA"))
                {
                    tnb.setSslRc4Sha(true);
                }
                else if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_AES_128_SHA"))
                {
                    tnb.setSslAes128Sha(true);
                }
                else if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_AES_256_SHA"))
                {
                    tnb.setSslAes256Sha(true);
                }
                else if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_DES_SHA"))
                {
                    tnb.setSslDesSha(true);
                }
                else if(((String)(globalCipherTable.getCell(0,i))).equals("SSL_3DES_SHA"))
                {
                    tnb.setSsl3DesSha(true);
                }

            }

		}


		// export is only set for a secure port
		if(secure && ((String)parmsValues[49]).equals("ON"))
		{
            tnb.setCipherExportSelection(new String[]{"RB_YES"});
		}
		else
		{
            tnb.setCipherExportSelection(new String[]{"RB_NO"});
		}

	}

	Logfile.info("ib - 11");



}


//-----------------------------------------------------------------------
private void initTree()
{

        // Builds a tree holding only a root labelled with the localized CLIENT_IDENTIFIERS text,
        // stores it in the bean and flags the root for expansion; the add path uses it because a
        // new port has no mapped client ids.
        DbTree tree = new DbTree();

        NodeDescriptor f_root = new NodeDescriptor("root", NLS.getString("CLIENT_IDENTIFIERS"));

        tree.setRoot(f_root);

        tnb.setClientIdsTree(tree);

        f_root.setExpandRequested(true);
}

//-----------------------------------------------------------------------
private void loadTree()
{

// Starts the same way as initTree and then adds one subtree per mapped client id from the temp
// table, so the caller must set that temp table first.
DbTree tree = new DbTree();

        NodeDescriptor f_root = new NodeDescriptor("root", NLS.getString("CLIENT_IDENTIFIERS"));

        tree.setRoot(f_root);

        tnb.setClientIdsTree(tree);

        f_root.setExpandRequested(true);




    Tn3270Data t3d = tnb.getTn3270Data();
	// One vector of row indexes per client id type, filled by a case-insensitive match on column
	// 0.
	Vector uidVector = new Vector();
	Vector hnVector = new Vector();
	Vector ipaVector = new Vector();
	Vector uidgVector = new Vector();
	Vector hngVector = new Vector();
	Vector ipagVector = new Vector();
	Vector dipaVector = new Vector();
	Vector lnVector = new Vector();
	Vector dipagVector = new Vector();
	Vector lngVector = new Vector();

	// sort the mapped client id row indexes by client id type
    DataTable mappedids = t3d.getTemp_PortInfo_MappedClientIds_Table();
    for(int i=0; i<mappedids.getSize(); i++)
    {

        Object[] cidrow = mappedids.getRow(i);
        String type = (String)(cidrow[0]);

		// A row whose type matches none of the ten strings, such as NULL, gets no vector and
		// therefore no node in the tree.
		Vector v = type.equalsIgnoreCase("USER_ID") ? uidVector :
					type.equalsIgnoreCase("USERGROUP") ? uidgVector :
					type.equalsIgnoreCase("HOSTNAME") ? hnVector :
					type.equalsIgnoreCase("HNGROUP") ? hngVector :
					type.equalsIgnoreCase("CLIENT_IP_ADDR") ? ipaVector :
					type.equalsIgnoreCase("IPGROUP") ? ipagVector :
					type.equalsIgnoreCase("DEST_IP_ADDR") ? dipaVector :
					type.equalsIgnoreCase("DESTIPGROUP") ? dipagVector :
					type.equalsIgnoreCase("LINK") ? lnVector :
					type.equalsIgnoreCase("LINKGROUP") ? lngVector : null;

		if(v != null)
		{
			v.addElement(new Integer(i));
		}
    }


	// Display order is user id, host name, client IP, user group, host-name group, IP group,
	// destination IP, link, destination IP group, link group, with table order inside each type;
	// rows IPGROUP(0), USER_ID(1), HOSTNAME(2) come out as 1, 2, 0.
	Vector priorities = new Vector();

	for(int i=0; i<uidVector.size(); i++)
	{
		priorities.addElement(uidVector.elementAt(i));
	}
	for(int i=0; i<hnVector.size(); i++)
	{
		priorities.addElement(hnVector.elementAt(i));
	}
	for(int i=0; i<ipaVector.size(); i++)
	{
		priorities.addElement(ipaVector.elementAt(i));
	}
	for(int i=0; i<uidgVector.size(); i++)
	{
		priorities.addElement(uidgVector.elementAt(i));
	}
	for(int i=0; i<hngVector.size(); i++)
	{
		priorities.addElement(hngVector.elementAt(i));
	}
	for(int i=0; i<ipagVector.size(); i++)
	{
		priorities.addElement(ipagVector.elementAt(i));
	}
	for(int i=0; i<dipaVector.size(); i++)
	{
		priorities.addElement(dipaVector.elementAt(i));
	}
	for(int i=0; i<lnVector.size(); i++)
	{
		priorities.addElement(lnVector.elementAt(i));
	}
	for(int i=0; i<dipagVector.size(); i++)
	{
		priorities.addElement(dipagVector.elementAt(i));
	}
	for(int i=0; i<lngVector.size(); i++)
	{
		priorities.addElement(lngVector.elementAt(i));
	}


// Records the row whose index equals the bean's mapped client ids index; the value -3 set by
// callers matches no row, so it stays -1.
int selectionIndex = -1;

	for(int i=0; i<priorities.size(); i++)
	{
		int x = ((Integer)priorities.elementAt(i)).intValue();

		// determine if this is the selection
		if(x == tnb.getMappedClientIdsIndex())
		{
			selectionIndex = x;
		}

    	Object[] cidrow = mappedids.getRow(x);
    	String type = (String)(cidrow[0]);
    	String name = (String)(cidrow[1]);
    	DataTable applObjects = (DataTable)(cidrow[2]);
    	DataTable luObjects = (DataTable)(cidrow[3]);



    	// The localized label for the type is combined with the client id name to form the node
    	// title.
    	String dtype = "";
    	if(type.equalsIgnoreCase("USER_ID"))
    	{
        	dtype = NLS.getString("USERID");
    	}
    	else if(type.equalsIgnoreCase("USERGROUP"))
    	{
        	dtype = NLS.getString("USERID_GROUP");
		}
    	else if(type.equalsIgnoreCase("HOSTNAME"))
    	{
        	dtype = NLS.getString("HOSTNAME");

    	}
    	else if(type.equalsIgnoreCase("HNGROUP"))
    	{
        	dtype = NLS.getString("HOSTNAME_GROUP");
    	}
    	else if(type.equalsIgnoreCase("CLIENT_IP_ADDR"))
    	{
        	dtype = NLS.getString("IPADDRESS");

    	}
    	else if(type.equalsIgnoreCase("IPGROUP"))
    	{
        	dtype = NLS.getString("IPADDRESS_GROUP");
    	}
    	else if(type.equalsIgnoreCase("DEST_IP_ADDR"))
    	{
        	dtype = NLS.getString("DESTIPADDRESS");

    	}
    	else if(type.equalsIgnoreCase("DESTIPGROUP"))
    	{
        	dtype = NLS.getString("DESTADDRESS_GROUP");
    	}
    	else if(type.equalsIgnoreCase("LINK"))
    	{
        	dtype = NLS.getString("DESTLINK");
    	}
    	else if(type.equalsIgnoreCase("LINKGROUP"))
    	{
        	dtype = NLS.getString("LINKNAME_GROUP");
    	}
		else if(type.equalsIgnoreCase("NULL"))
		{
			continue;
		}
    	else
    	{
System.out.println("type=" + type);
    	}


        // The client id node is named by its row index, and its five category children add that
        // index as a suffix, so row 3 gives "3", "appls_terminal3", "lus_printer3" and so on,
        // keeping names unique per client id.
        NodeDescriptor f_cid = new NodeDescriptor(x+"",NLS.getString("NODE_DTYPE",new String[]{dtype,name}));
        tree.addChild(f_root, f_cid);

        NodeDescriptor f_atlus = new NodeDescriptor("appls_terminal"+x, NLS.getString("NODE_TERMINAL_APP"));
        tree.addChild(f_cid, f_atlus);

        NodeDescriptor f_alms = new NodeDescriptor("appls_linemode"+x, NLS.getString("NODE_LINEMODE_APP"));
        tree.addChild(f_cid, f_alms);

//-----
        NodeDescriptor f_aprs = new NodeDescriptor("appls_printer"+x, NLS.getString("NODE_PRINTER_APP"));
        tree.addChild(f_cid, f_aprs);
//-----

        NodeDescriptor f_tlus = new NodeDescriptor("lus_terminal"+x, NLS.getString("NODE_TERMINAL_LUS"));
        tree.addChild(f_cid, f_tlus);

//-----
        NodeDescriptor f_prlus = new NodeDescriptor("lus_printer"+x, NLS.getString("NODE_PRINTER_LUS"));
        tree.addChild(f_cid, f_prlus);
//-----

    	for(int j=0; j<applObjects.getSize(); j++)
    	{
        	Object[] applObjectRow = applObjects.getRow(j);
        
        	String a_type = (String)applObjectRow[0];
        	String a_name = (String)applObjectRow[1];





        NodeDescriptor parent = null;
        String nodeName = null;
        String nodeTitle = null;


        // DEFAULTAPPL and USSTCP are matched ignoring case and go under terminal applications,
        // while LINEMODEAPPL and PRTDEFAULTAPPL must match exactly; a name APPL1 gives node
        // "appls_terminal.default.APPL1".
        if(a_type.equalsIgnoreCase("DEFAULTAPPL"))
        {
            parent = f_atlus;
            nodeName = "appls_terminal.default." + a_name;
            nodeTitle = a_name;
        }
        else if(a_type.equalsIgnoreCase("USSTCP"))
        {
            parent = f_atlus;
            nodeName = "appls_terminal.usstcp." + a_name;
            nodeTitle = NLS.getString("NODE_USSTCP",new String[]{a_name});
        }
        else if(a_type.equals("LINEMODEAPPL"))
        {
            parent = f_alms;
            nodeName = "appls_linemode." + a_name;
            nodeTitle = a_name;
        }
        else if(a_type.equals("PRTDEFAULTAPPL"))
        {
            parent = f_aprs;
            nodeName = "appls_printer." + a_name;
            nodeTitle = a_name;
        }




        NodeDescriptor newNode = new NodeDescriptor(nodeName, nodeTitle);
        newNode.setLeaf(true);


        tree.addChild(parent,newNode);
    	}


		for(int j=0; j<luObjects.getSize(); j++)
    	{
        	Object[] luObjectRow = luObjects.getRow(j);
        
        	String lu_type = (String)luObjectRow[0];
        	String lu_name = (String)luObjectRow[1];





        NodeDescriptor parent = null;
        String nodeName = null;
        String nodeTitle = null;

        // LU and LUGROUP are matched ignoring case and go under terminal LUs; PRINTER and PRTGROUP
        // must match exactly and go under printer LUs.
        if(lu_type.equalsIgnoreCase("LU"))
        {
            parent = f_tlus;
            nodeName = "lus_terminal.single." + lu_name;
            nodeTitle = NLS.getString("NODE_SINGLE_LU",new String[]{lu_name});
        }
        else if(lu_type.equalsIgnoreCase("LUGROUP"))
        {
            parent = f_tlus;
            nodeName = "lus_terminal.group." + lu_name;
            nodeTitle = NLS.getString("NODE_LUGROUP",new String[]{lu_name});
        }
        else if(lu_type.equals("PRINTER"))
        {
            parent = f_prlus;
            nodeName = "lus_printer.single." + lu_name;
            nodeTitle = NLS.getString("NODE_PRINTER",new String[]{lu_name});
        }
        else if(lu_type.equals("PRTGROUP"))
        {
            parent = f_prlus;
            nodeName = "lus_printer.group." + lu_name;
            nodeTitle = NLS.getString("NODE_PRTGROUP",new String[]{lu_name});
        }


        NodeDescriptor newNode = new NodeDescriptor(nodeName, nodeTitle);
        newNode.setLeaf(true);


        tree.addChild(parent,newNode);
    	}

        // Any category that received no children gets one placeholder leaf, looked up by the
        // category's node name: a default solicitor entry for terminal and linemode applications,
        // NONE_APP_INITIATE for printer applications and NONE_ASSIGNED for both LU categories.
        if(tree.getTreeChildren(f_atlus.getName()).length == 0)
        {
            NodeDescriptor d_atlus = new NodeDescriptor("appls_terminal_default", NLS.getString("DEFAULT_SOL_PANEL"));



            d_atlus.setLeaf(true);
            tree.addChild(f_atlus, d_atlus);
        }

        if(tree.getTreeChildren(f_alms.getName()).length == 0)
        {
            NodeDescriptor d_alms = new NodeDescriptor("appls_linemode_default", NLS.getString("DEFAULT_SOL_PANEL"));



            d_alms.setLeaf(true);
            tree.addChild(f_alms, d_alms);
        }


//-----
        if(tree.getTreeChildren(f_aprs.getName()).length == 0)
        {
            NodeDescriptor d_aprs = new NodeDescriptor("appls_printer_default",
									NLS.getString("NONE_APP_INITIATE"));



            d_aprs.setLeaf(true);
            tree.addChild(f_aprs, d_aprs);
        }
//-----


        if(tree.getTreeChildren(f_tlus.getName()).length == 0)
        {
            NodeDescriptor d_tlus = new NodeDescriptor("lus_terminal_default", NLS.getString("NONE_ASSIGNED"));



            d_tlus.setLeaf(true);
            tree.addChild(f_tlus, d_tlus);
        }

//-----
        if(tree.getTreeChildren(f_prlus.getName()).length == 0)
        {
            NodeDescriptor d_prlus = new NodeDescriptor("lus_printer_default", NLS.getString("NONE_ASSIGNED"));



            d_prlus.setLeaf(true);
            tree.addChild(f_prlus, d_prlus);
        }
//-----





	}



	// The tree is stored in the bean again after all nodes have been added, the same object that
	// was stored before the loop.
	tnb.setClientIdsTree(tree);

}

}
