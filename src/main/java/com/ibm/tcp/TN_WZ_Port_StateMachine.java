package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * Wizard page sequencer for defining a TN3270 port; getNextGroup validates the page being left and
 * returns the page to show next, or the same page to keep the user there.
 */
public class TN_WZ_Port_StateMachine implements StateMachine {

  private static final String cvCopyRight = "\n" +
  "Licensed Materials - Property of Examplecorp\n" +
  "5694-A01  (C) Copyright Examplecorp Corp. 2001, 2006\n" +
  "All Rights Reserved\n" +
  "US Government Users Restricted Rights -\n" +
  "Use, duplication or disclosure restricted by\n" +
  "GSA ADP Schedule Contract with the Examplecorp Corp.\n";

  static final private String CLASS = "TN3270: TN_WZ_Port_StateMachine";

  private ConfigDataBean cdb;
  private Tn3270Bean     tnb;
  private FtpBean        ftpb;
  private UserTaskManager      utm;
  private Object[]  dataBeans;

  /**
   * The bean array is read by fixed index: slot 1 is the config data, slot 6 the TN3270 bean, slot
   * 7 the FTP bean. A null array leaves every bean field null, so any later call to getNextGroup
   * would throw.
   */
  public TN_WZ_Port_StateMachine(Object[] databeans) {
      if (databeans != null) {
          dataBeans = databeans;
          tnb = (Tn3270Bean)databeans[TcpipMain.TN3270B];
          ftpb = (FtpBean)databeans[TcpipMain.FTPB];
          cdb = (ConfigDataBean)databeans[TcpipMain.CONFIGB];
      }
  }

  public int getGroupPosition(int currentPage) {
       return 2;
  }

  /**
   * Page order is 0 through 7; returning currentPage means validation failed or the user declined
   * to go on. An unknown page falls through to 0.
   */
  public int getNextGroup(int currentPage) {

     System.out.println("Entering TN3270: TN_WZ_Port_StateMachine");

     switch(currentPage) {
        case 0:

            // before we go to the next panel, check to be sure that
            // this port/link combination has not already been
            // specified.
            String portNumber = tnb.getPortNumber();
            String linkAssoc  = tnb.getLinkAssociation();

	    // A port is a duplicate only when both the port number (column 0) and the link association
	    // (column 2) match an existing row, so the same port may appear once per link.
	    DataDbTable table = tnb.getPortsTable();
            for (int i=0; i<table.getSize(); i++) {
              if (portNumber.equals((String)table.getCellValue(0,i)) &&
                  linkAssoc.equals((String)table.getCellValue(2,i))) {
                   TaskMessage errorMsg = new TaskMessage(
                         utm,
                         NLS.getString("DUPLICATE_PORT"),
                         NLS.getString("ERROR"),
                         1,
                         null,
                         null);
                   errorMsg.invoke();
                   return currentPage; // stay on the current panel
              }
            }

            // Check for port number conflicts with FTP parameters/ports

            FtpServerData ftpsData = ftpb.getFtpServerData();
            // FTP checks run only when FTP server data exists; without it any Telnet port number
            // is accepted here.
            if (ftpsData != null) {
              // only check for conflicts if the FTP server was configured
              DataTable ftpTable = ftpsData.getServerInfo();
              Naming n = cdb.getUserInput().getNaming();
              // The port number is parsed as an int, so a non-numeric value throws
              // NumberFormatException here rather than showing a message.
              Vector v = n.getTelnetPortConflicts(Integer.parseInt(portNumber));
              // A null vector means no conflicts were reported, and neither message below is
              // shown.
              if (v != null) {
                  String[] fillins = {portNumber,""};
                  for (int i=0; i<v.size(); i++) {
                        // Each conflict name is appended on its own line, e.g. two conflicts give
                        // "A\nB\n" as the second fill-in.
                        fillins[1] = fillins[1] + (String)v.elementAt(i) + "\n";
                  }
                  // the port conflicts with FTP if it matches an FTP server port,
                  // its data port, or lies within its low/high port range
                  boolean ftpConflict = false;
                  // The loop does not stop at the first hit; any one FTP server row that conflicts
                  // is enough to block the port.
                  for (int i=0; i<ftpTable.getSize(); i++) {
                    String ftpPort = (String)ftpTable.getCell(76,i);
                    String tempPortLow = (String)ftpTable.getCell(70,i);
                    String tempPortHigh = (String)ftpTable.getCell(71,i);
                    // The FTP data port is taken as the server port minus one, e.g. server port 21
                    // gives data port 20.
                    String ftpDataPort = Integer.toString(Integer.parseInt(ftpPort)-1);
                    if (ftpPort.equals(portNumber) || ftpDataPort.equals(portNumber)) {
                    	ftpConflict = true;
                    }
                    else if (!tempPortLow.equals("") && !tempPortHigh.equals("")) {
                    	int tempLowPort = Integer.parseInt(tempPortLow);
                    	int tempHighPort = Integer.parseInt(tempPortHigh);
                    	// Both bounds are inclusive: with a range 1024 to 1030, ports 1024 and
                    	// 1030 both conflict.
                    	if (Integer.parseInt(portNumber) >= tempLowPort && Integer.parseInt(portNumber) <= tempHighPort) {
                    		ftpConflict = true;
                    	}
                    }
                  }
                  // An FTP conflict is a hard stop; other reported conflicts only give a yes/no
                  // prompt below.
                  if (ftpConflict) {
                      // Do not allow defining Telnet port values that match FTP reserved port values
                      DetailMessage infoMsg = new DetailMessage( utm,
                                     dataBeans,
                                     "ACY00082",
                                     fillins,
                                     NLS.getString("INFORMATION"),
                                     new int[] {IpTools.TXT,IpTools.XPL},
                                     4,
                                     null,
                                     null);
                      infoMsg.invoke();
                      return currentPage;  // do not proceed, and return to panel
                  }
                  DetailMessage infoMsg = new DetailMessage( utm,
                                                             dataBeans,
                                                             "ACY00030",
                                                             fillins,
                                                             NLS.getString("INFORMATION"),
                                                             new int[] {IpTools.TXT,IpTools.XPL,IpTools.SYS,IpTools.USR},
                                                             4,
                                                             DetailMessage.YES_NO_OPT,
                                                             null);
                  infoMsg.invoke();
                  // The answer to the yes/no prompt is read back from the config bean after
                  // invoke, so the message must be invoked before this check.
                  if (cdb.getMsgResult() != DetailMessage.YES_RESULT)
                      return currentPage;  // do not proceed
              }
            }

            // Port type decides whether the key ring page (1) is shown or skipped straight to page
            // 2.
            if (tnb.isPortType())
                return 1;
            else
                return 2;

         case 1:

            /*
             * If the global parameters define a key ring location, the
             * key ring location selection must still match the previous
             * one; otherwise ask the user whether to proceed.
             */
            Object[] globalParmsRow = tnb.getTn3270Data().getGlobalParms().getRow(0);
            String keyRing = (String)globalParmsRow[30];
            // Only the first selected location is used.
            String location = tnb.getKeyRingLocationSelection()[0]; // only can be one selected

            if (keyRing.equals("NOSECUREPORTS") == false) {
                // if keyring present in global parms, compare the
                // selection and ring name with the previous ones

                String oldLocation = tnb.getPrevKeyRingLocationSelection()[0];
                String oldRingName = tnb.getPrevRingName(); // save off previous...
                boolean inError = false;

                // endsWith is used because the selection value ends in the radio button name, e.g.
                // "RB_RACF" or "RB_HFS".
                if (location.endsWith(oldLocation) == false) {
                    // location no longer is set on correctly
                    inError = true;
                }
                else {
                    // if location set to RB_RACF...
                    if (location.endsWith("RB_RACF")) {
                        // our last choice must be picking RB_RACF (oldRingName = tnb.getRacfName())
                        if (oldRingName.equals(tnb.getRacfName()) == false) {
                            // The location is unchanged but the RACF ring name differs from the
                            // one saved last time, so the user is asked to confirm.
                            inError = true;
                        }
                        else {
                            // everything ok...carry forward new selection and no need to prompt
                            tnb.setPrevKeyRingLocationSelection(new String[] {location});
                            tnb.setPrevRingName(tnb.getRacfName());
                        }
                    }
                    else {
                        // if location set to RB_HFS...
                        if (location.endsWith("RB_HFS")) {
                            // our last choice must be picking RB_HFS (oldRingName = tnb.getHfsName())
                            if (oldRingName.equals(tnb.getHfsName()) == false) {
                                inError = true;
                            }
                            else {
                                tnb.setPrevKeyRingLocationSelection(new String[] {location});
                                tnb.setPrevRingName(tnb.getHfsName());
                            }
                        }
                    }
                }

                // Declining keeps the user on the page and leaves the previous selection and ring
                // name unchanged.
                if (inError) {
                    DetailMessage infoMsg = new DetailMessage( utm, dataBeans,
                                                               "ACY00028", null,
                                                               NLS.getString("INFORMATION"),
                                                               new int[] {DetailMessage.XPL},
                                                               4,
                                                               DetailMessage.YES_NO_OPT, null);
                    infoMsg.invoke();
                    if (cdb.getMsgResult() != DetailMessage.YES_RESULT) {
                        return currentPage;  // stay on this panel
                    }
                }
            }

            // make note of the new key ring location selected (and its ring name)
            tnb.setPrevKeyRingLocationSelection(new String[] {location});
            if (location.endsWith("RB_RACF")) {
                tnb.setPrevRingName(tnb.getRacfName());
            }
            else {
                // if location set to RB_HFS...
                if (location.endsWith("RB_HFS")) {
                     tnb.setPrevRingName(tnb.getHfsName());
                }
            }
            return 2;

         case 2:
             return 3;

         case 3:
             return 4;


         // The user cannot leave this page until at least one default terminal, default printer or
         // mapped client ID with LUs exists.
         case 4:
            // check to be sure that at least one item has been defined for
            // this connectivity association
            if (portHasConnectivity() == false) {
                DetailMessage errMsg = new DetailMessage( utm,
                                                          dataBeans,
                                                          "ACY00027",
                                                          null,
                                                          NLS.getString("ERROR"),
                                                          null, 1, null, null);
                errMsg.invoke();
                return currentPage; // remain on this page
            }

            return 5;

         case 5:
                // make sure we have the right data in the logmode table
                // if the user overtypes data, make sure the data is correct
                // by means of parsing it.

                // if there are any errors - show the error message and stay on the current panel


                String errmsg = "";
				// Column 1 is the first logmode and column 2 the second; each cell is validated
				// and then stored trimmed and upper-cased.
				DataDbTable logmodeTable = tnb.getDeviceTypeTable();

                for (int i=0; i<logmodeTable.getSize(); i++) {
                        String deviceType = (String)logmodeTable.getCellValue(0,i);
                        // IBM-3287-1 never takes a first logmode; its cell is forced to the NA
                        // text instead.
                        if (!deviceType.equals("IBM-3287-1")) {
                            String entry = (String)logmodeTable.getCellValue(1,i);
                            // The NA text (any case) is not parsed, so errmsg keeps its earlier
                            // value, which is empty at that point since any error returns at once.
                            if (!entry.equalsIgnoreCase(NLS.getString("NA")))
                                errmsg = parse(entry);
                            if (errmsg.length()>0) {
                                // The failing row is selected so the user sees which entry to
                                // correct.
                                tnb.setDeviceTypeSelection(new int[] {i});
                                TaskMessage errMsg = new TaskMessage(  utm,
                                                                       errmsg,
                                                                       NLS.getString("ERROR"),
                                                                       1, null, null);
                                errMsg.invoke();
                                utm.refreshElement( "TN_Logmodes.TA_LOGMODES");
                                return currentPage; // remain on the current page
                            }
                            entry = entry.trim().toUpperCase();
                            logmodeTable.setCellValue(entry,1,i);
                        }
                        else {
                          // for IBM-3287-1, insert the NA value into the first logmode column
                          logmodeTable.setCellValue(NLS.getString("NA"),1,i);
                        }

                        // IBM-3277, LINEMODE and TRANSFORM never take a second logmode; their cell
                        // is forced to the NA text.
                        if (!deviceType.equals("IBM-3277") && !deviceType.equals("LINEMODE") && !deviceType.equals("TRANSFORM")) {
                            String entry = (String)logmodeTable.getCellValue(2,i);
                            if (!entry.equalsIgnoreCase(NLS.getString("NA")))
                                errmsg = parse(entry);
                            if (errmsg.length()>0) {
                                Logfile.info("error2");
                                tnb.setDeviceTypeSelection(new int[] {i});
                                TaskMessage errMsg = new TaskMessage(  utm,
                                                                       errmsg,
                                                                       NLS.getString("ERROR"),
                                                                       1, null, null);
                                errMsg.invoke();
                                utm.refreshElement( "TN_Logmodes.TA_LOGMODES");
                                return currentPage; // remain on the current page
                            }
                            entry = entry.trim().toUpperCase();
                            logmodeTable.setCellValue(entry,2,i);
                        }
                        else {
                          // for IBM-3277, LINEMODE and TRANSFORM, insert the NA value into the second logmode column
                          logmodeTable.setCellValue(NLS.getString("NA"),2,i);
                        }
                }
                // Refresh so the table shows the normalized values written back above.
                utm.refreshElement( "TN_Logmodes.TA_LOGMODES");

                return 6;

         case 6:
              return 7;

         default:
       }
       return 0;
  }



   /**
    * Checks whether a default generic terminal, default specific
    * terminal, default generic printer, default specific printer,
    * or a mapped client ID with LUs has been defined....basically
    * an indication that connectivity has been set up on this port.
    */
   private boolean portHasConnectivity() {
        // Any single non-empty source counts as connectivity.
        DataDbTable dgts = tnb.getDefaultGenericTerminalsTable();
        DataDbTable dsts = tnb.getDefaultSpecificTerminalsTable();
        DataDbTable dgps = tnb.getDefaultGenericPrintersTable();
        DataDbTable dsps = tnb.getDefaultSpecificPrintersTable();
		DataTable mids = tnb.getTn3270Data().getTemp_PortInfo_MappedClientIds_Table();
		boolean hasLus = false;
		for (int i=0; i<mids.getSize(); i++) {
		    // Column 3 of each mapped client ID row holds a nested table of its LUs; the scan
		    // stops at the first row that has any.
		    DataTable mappedLus = (DataTable)mids.getCell(3, i);
		    if (mappedLus.getSize()>0) {
			    hasLus = true;
			    break;
			}
		}
        if ((dgts.getSize()>0) ||
            (dsts.getSize()>0) ||
            (dgps.getSize()>0) ||
            (dsps.getSize()>0) ||
            (hasLus))
            return true;
        return false;
    }


  public void setButtonStates(int currentPage) {
  }

  public void setUtm(UserTaskManager u) {utm = u;}

    /**
     * Determine if source is a valid logmode table name.
     * @param source logmode table name to validate.
     * @return an error message, or an empty string if source is valid.
     **/
    public String parse( String source) throws IllegalUserDataException {

        char                c;
        int                 i, len;


        Logfile.info("in TnLogmodeTableFormatter, source = " + source);
        source = source.trim().toUpperCase();

        len = source.length();

        // MUST have 1-8 alpha_num chars
        if ((len < 1)) {
            return NLS.getString("INPUT_ERROR_1");
        }
        if (len > 8) {
            return NLS.getString("INPUT_MAX_LENGTH_8");
        }

        // First char must be national or alpha
        c = source.charAt(0);
        // A digit is not allowed as the first character; digits are allowed from the second
        // character on.
        if ((!Character.isLetter(c)) && (!Character.isNational(c))) {
            return NLS.getString("INPUT_ERROR_5");
        }

        // Other chars must be alpha_num
        for (i = 1; i < len; i++) {
              c = source.charAt(i);
              if ((!Character.isLetterOrDigit(c)) && (!Character.isNational(c))) {
                    return NLS.getString("LOGMODE_TABLE_1");
              }
        }
		// Check that the logmode table name is not a reserved keyword
          return KeyWord_8Chars.checkKeyword(source);
     }
}
