/*
 * Validates the FTP server settings entered on the main panel and, when the user completes the
 * task, writes them into the selected server row of the FTP configuration data. actionPerformed
 * reads the FTP, configuration and TN3270 beans from the task manager's data objects and keeps
 * them in the three private fields for the rest of the call. On COMPLETE it runs, in order: field
 * checks, name-uniqueness checks against clients, other servers and SOCKS entries, and
 * port-conflict checks through the Naming object. It then updates port reservations, fills the row
 * column by column and rebuilds the servers summary table. Every failed check shows a message,
 * selects the offending tab and throws IllegalUserDataException, so later steps do not run.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/** FTP_PS_Main_Handler updates the data table with the information 
    selected in the UIMacro for the FTP_PS_Main macro file **/     
public class FTP_PS_Main_Handler implements TaskActionListener
{
   private static final String cvCopyRight =
      "\nLicensed Materials - Property of Examplesoft" +
      "\n5694-A01  (C) Copyright Examplesoft 2001, 2006" +
      "\nAll Rights Reserved" +
      "\nUS Government Users Restricted Rights -" +
      "\nUse, duplication or disclosure restricted by" +
      "\nGSA ADP Schedule Contract with Examplesoft." +
      "\n";

   /**
    * Class tag passed to Logfile.entering and Logfile.exiting so trace entries from this handler
    * can be told apart.
    */
   private static final String CLASS = "FTP: FTP_PS_Main_Handler";


   /**
    * actionPerformed initializes the beans and puts the data into a
    * data table if complete is set
    * @param event records if the complete button was selected
    */
   public void actionPerformed( TaskActionEvent event )
   {
      // Row cells hold their flags as the text "TRUE" or "FALSE", not as booleans, so these two
      // strings are what gets stored.
      String TRUE = "TRUE";
      String FALSE = "FALSE";
      final String METHOD = "actionPerformed";
      UserTaskManager utm = (UserTaskManager)  event.getSource();
      String command = event.getActionCommand();
      // The untrimmed command is logged, so the trace shows any dotted prefix the framework added.
      Logfile.entering(CLASS, METHOD, command );
      // Only the part after the last dot is compared below; for example "X.COMPLETE" becomes
      // "COMPLETE", and a command with no dot is kept as is.
      int index = command.lastIndexOf(".");
      if ( index != -1 ) 
      {	
          command = command.substring(index+1);
      }
      // The TcpipMain index constants pick each bean out of the shared data-object array; the
      // casts assume that array is laid out in that order.
      Object [] dataBeans = utm.getDataObjects();
      ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];
      cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
      tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
      
      if ( command.equals("COMPLETE") )
      {
         // gets data from beans
         FtpServerData ftpsData = ftpb.getFtpServerData();
         // Server and client tables come from the same FTP bean; both are scanned below for name
         // clashes before anything is written.
         DataTable serverInfo = ftpsData.getServerInfo();

         FtpClientData ftpcData = ftpb.getFtpClientData();
         DataTable clientInfo = ftpcData.getClientInfo();
         

         // x is the index of the server row being edited; its row is read now, while it still
         // holds the previous values that the port checks compare against.
         int x = ftpb.getServersTableIndex();
         Object [] row = serverInfo.getRow(x);
         //Makes sure there is a RACFname given if tls is enabled
         if (ftpb.isTlsEnabled())
         {
             // With TLS on, at least one keyring source is required; only when both the RACF name
             // and the HFS name are empty is the commit rejected.
             if (ftpb.getRacfName().equals("") && ftpb.getHfsName().equals(""))
             {
                // Selecting the basic tab before the message brings the user to the fields that
                // need fixing.
                utm.setSelected( "FTP_Main_Basic", true  ); 
                TaskMessage errMsg = new TaskMessage(
                            utm, NLS.getString("NO_KEYRING" ), NLS.getString("ERROR" ),
                            1, null, null );
                // The message is shown first, then the exception stops the method so no bean value
                // reaches the row.
                errMsg.invoke();
                throw new IllegalUserDataException();
             }
         }
         
         //Make sure that the lower range is smaller than the upper range
         String upperRange = ftpb.getUpperPort();
         // The data port range must be given as both bounds or neither; these two strings drive
         // the three checks that follow.
         String lowerRange = ftpb.getLowerPort();
         
         if (!upperRange.equals(""))
         {
             // An upper bound without a lower one, for example upper "1030" and lower "", marks
             // the lower field invalid.
             if(lowerRange.equals(""))
             {
                 utm.setSelected( "FTP_Main_Basic", true  );
                 utm.setValid("FTP_Main_Basic.TF_LOWERRANGE", false);
                 TaskMessage errMsg = new TaskMessage(
                            utm, NLS.getString("PRE_REFRESH_VERIFY_MESSAGE"),
                            NLS.getString("ERROR" ), 
                            1, null, null );
                 errMsg.invoke();
                 throw new IllegalUserDataException(); 
             }
             else
             {
                 // Both bounds are non-empty here, so they are parsed as decimal ints for the
                 // ordering check.
                 int low = Integer.parseInt(lowerRange);
                 int high = Integer.parseInt(upperRange);
                 
                 // Only a strictly reversed range fails: 2000 to 1500 is rejected, while 1500 to
                 // 1500 is allowed.
                 if(low > high)
                 {
                    utm.setSelected( "FTP_Main_Basic", true  );
                    utm.setValid("FTP_Main_Basic.TF_LOWERRANGE", false);
                    TaskMessage errMsg = new TaskMessage(
                               utm, NLS.getString("DEVLURANGE_3"),
                               NLS.getString("ERROR" ),
                               1, null, null );
                    errMsg.invoke();  
                    throw new IllegalUserDataException();
                 }
                 
                 
             }
         }//if upperRange not empty
         else if(!lowerRange.equals(""))//upperRange is empty but lowerRange has data
         {
             // A lower bound without an upper one marks the upper field invalid instead.
             utm.setSelected( "FTP_Main_Basic", true  );
             utm.setValid("FTP_Main_Basic.TF_UPPERRANGE", false);
             TaskMessage errMsg = new TaskMessage(
                        utm, NLS.getString("PRE_REFRESH_VERIFY_MESSAGE"),
                        NLS.getString("ERROR" ), 
                        1, null, null );
             errMsg.invoke();
             throw new IllegalUserDataException();  
         }
         
         //check to see that the config has not already been used by an ftp client
         //or server or socks
         String newConfig = ftpb.getConfigName();
         // The new member names are compared case-sensitively with String.equals against every
         // other user of a member name in the loops below.
         String newProc = ftpb.getProcName();
         
         // Column 13 of each client row holds the name the config member is checked against; any
         // match rejects the commit with the config field marked.
         for ( int i = 0; i< clientInfo.getSize(); i++ )
         {//for
           Object [] tempRow = clientInfo.getRow(i);
           if(newConfig.equals((String)tempRow[13]))
           {
             utm.setSelected( "FTP_Main_Basic", true  );
             utm.setValid("FTP_Main_Basic.TF_CONFIGFILE", false);
             TaskMessage errMsg = new TaskMessage(
                        utm, NLS.getString("DUPLICATE_MEMBER" ),
                        NLS.getString("ERROR" ),
                        1, null, null );
             errMsg.invoke();
             throw new IllegalUserDataException();
           }
         }//for
         
         // Row x is skipped because it is the server being edited and still holds its own previous
         // names. Columns 28 and 78 are where this method later stores the config name and proc
         // name, so a new config name may match neither of them in any other server.
         for (int i = 0; i < serverInfo.getSize(); i++ )
         {//for
             if (x != i)
             {
                 Object [] tempRow = serverInfo.getRow(i);
                 if((newConfig.equals((String)tempRow[28]))
                     || newConfig.equals((String)tempRow[78])) 
                 {
                    utm.setSelected( "FTP_Main_Basic", true  );
                    utm.setValid("FTP_Main_Basic.TF_CONFIGFILE", false);
                    TaskMessage errMsg = new TaskMessage(
                               utm, NLS.getString("DUPLICATE_MEMBER" ),
                               NLS.getString("ERROR" ),
                               1, null, null );
                    errMsg.invoke();
                    throw new IllegalUserDataException(); 
               
                 }
             }//if x
         }//for

         SOCKSConfigData SOCKSData = ftpb.getSOCKSConfigData();
         DataTable SOCKSInfo = SOCKSData.getSOCKSInfo();

         // SOCKS entries keep their member name in column 0; a config name already used there is
         // rejected as a duplicate.
         for(int i=0; i<SOCKSInfo.getSize(); i++)
         {//for
           Object [] tempRow = SOCKSInfo.getRow(i);
           if(newConfig.equals((String)tempRow[0]))
           {
             utm.setSelected( "FTP_Main_Basic", true  );
             utm.setValid("FTP_Main_Basic.TF_CONFIGFILE", false);  
             TaskMessage errMsg = new TaskMessage(
                        utm, NLS.getString("DUPLICATE_MEMBER" ),
                        NLS.getString("ERROR" ),
                        1, null, null );
             errMsg.invoke();
             throw new IllegalUserDataException();
           }
         }//for
         

         // The start procedure name gets the same client-table check, this time marking the
         // procedure field.
         for(int i=0; i< clientInfo.getSize(); i++)
         {//for
           Object [] tempRow = clientInfo.getRow(i);
           if(newProc.equals((String)tempRow[13]))
           {
             utm.setSelected( "FTP_Main_Basic", true  );
             utm.setValid("FTP_Main_Basic.TF_STARTPROC", false);
             TaskMessage errMsg = new TaskMessage(
                        utm, NLS.getString("DUPLICATE_MEMBER" ),
                        NLS.getString("ERROR" ),
                        1, null, null );
             errMsg.invoke();
             throw new IllegalUserDataException();
           }
         }//for

         
         // Against other servers, a procedure-name clash uses the DUPLICATE_FTPSERVER message
         // rather than DUPLICATE_MEMBER.
         for(int i=0; i<serverInfo.getSize(); i++)
         {//for
           if(x != i) //if the procedure name is the same only for the server
           {//then take care of it
            Object [] tempRow = serverInfo.getRow(i); 
                   
            if((newProc.equals((String)tempRow[28])) 
                 || newProc.equals((String)tempRow[78]))
            {
              utm.setSelected( "FTP_Main_Basic", true  );
              utm.setValid("FTP_Main_Basic.TF_STARTPROC", false);
              TaskMessage errMsg = new TaskMessage(
                         utm, 
                         NLS.getString(
                            "DUPLICATE_FTPSERVER" ),
                         NLS.getString(
                         "ERROR" ), 
                         1, null, null );
              errMsg.invoke();
              throw new IllegalUserDataException();
            }
           }//if x =!i
         }//for
         
         // Procedure names also may not match a SOCKS member name.
         for (int i=0; i< SOCKSInfo.getSize(); i++)
         {//for
            Object [] tempRow = SOCKSInfo.getRow(i);
            if(newProc.equals((String)tempRow[0]))
            {
              utm.setSelected( "FTP_Main_Basic", true  );
              utm.setValid("FTP_Main_Basic.TF_STARTPROC", false);
              TaskMessage errMsg = new TaskMessage(
                         utm, NLS.getString("DUPLICATE_MEMBER" ),
                         NLS.getString("ERROR" ),
                         1, null, null );
              errMsg.invoke();
              throw new IllegalUserDataException();
            }
         }//for
        
       
         // Within one server, the config member and the procedure may not share a name.
         if (newConfig.equals(newProc))
         {
             utm.setSelected( "FTP_Main_Basic", true  );
             utm.setValid("FTP_Main_Basic.TF_STARTPROC", false);
             TaskMessage errMsg = new TaskMessage(
                        utm, NLS.getString("DUPLICATE_FTPSERVER" ),
                        NLS.getString("ERROR" ),
                        1, null, null );
             errMsg.invoke();
             throw new IllegalUserDataException();
         }
         
         
         //If smf is enabled, make sure at least one smfType is set
         if (ftpb.isSmfEnable())
         {
            // Element 0 of the SMF selection is matched by the suffix of the chosen radio button.
            // In "log all" mode at least one of record type 118 or 119 must be ticked.
            if (ftpb.getSmfSelection()[0].endsWith("RB_LOGALL_GROUP"))
            {
                if(!ftpb.isAllType118() && !ftpb.isAllType119())
                {
                    utm.setSelected("FTP_Main_Logging", true);
                    utm.setValid( "FTP_Main_Logging.CB_T118", false );
                    TaskMessage errMsg = new TaskMessage(
                            utm, NLS.getString("SPECIFY_SMFTYPE" ),
                            NLS.getString("ERROR" ), 
                            1, null, null );
                    errMsg.invoke();
                    throw new IllegalUserDataException();    
                }
            }//if allevents
            else if (ftpb.getSmfSelection()[0].endsWith("RB_LOGSELECTED"))
            {
                // In "log selected" mode at least one of the six events must be ticked; this
                // message marks no field, it only selects the logging tab.
                if(!ftpb.isAPPEND() && !ftpb.isDELETE()
                    && !ftpb.isLogonFailures() && !ftpb.isRENAME()
                    && !ftpb.isRETRIEVE() && !ftpb.isSTORE() )
                {
                    utm.setSelected("FTP_Main_Logging", true  );
                    TaskMessage errMsg = new TaskMessage( utm,
                           NLS.getString("SELECTSMFEVENT" ),
                           NLS.getString("ERROR" ),
                           1, null, null );
                    errMsg.invoke();
                    throw new IllegalUserDataException();    
                }
            }// ifspecify event

         }//if smf enabled


         /****** Check for port conflicts ******/

         Naming n = cdb.getUserInput().getNaming();

         // Naming, taken from the configuration bean's user input, holds the port reservations
         // that the conflict checks query and the updates below change.
         String procName = ftpb.getProcName();
         String portNumber = ftpb.getControlPort();
         String dataPortLow = ftpb.getLowerPort() ;
         String dataPortHigh = ftpb.getUpperPort() ;
         Tn3270Data tnData = tnb.getTn3270Data();
         DataTable tnPorts = tnData.getPortInfo();

         // These old values come from the row before it is overwritten further down; the port
         // reservation updates depend on reading them first.
         String oldProcName = (String) row[78] ;
         String oldPortNumber = (String) row[76] ;
         String oldDataPortLow = (String) row[70];
         String oldDataPortHigh = (String) row[71];

         // portConflict, when set, holds a type string at 0, a message key at 1, a String[] of
         // fill-ins at 2 and an int[] at 3, as read in the conflict handling below.
         Vector portConflict = new Vector();
         boolean dataPortRangeChanged = false;
         boolean dataPortRangeConflict = false;
         boolean dataPortRangeUsed = false;
         boolean controlPortConflict = false;
         boolean controlPortChanged = false;
         boolean dataPortConflict = false;
         boolean procNameChanged = false;
         String errorType = "";
         String bindAddress = "";
         // Clearing the bind address held in the bean ensures that an empty value after the popup
         // means no address was entered in this call.
         ftpb.setBindPopup("");
         String[] fillins = { "", "" };
         int serversUsingDataPort = 0;

         // Names shorter than eight characters get "1" appended, and old and new are padded the
         // same way so the rename comparison stays consistent. For example "FTPD" becomes "FTPD1",
         // while "FTPDSERV" is left as is. The padded form is what is passed to Naming.
         if(procName.length() < 8)
         {
           procName = procName + "1";
         }

         if(oldProcName.length() < 8)
         {
           oldProcName = oldProcName + "1";
         }

         // A changed control port triggers a conflict lookup, the release of the old reservation
         // and the addition of the new one.
         if(portNumber.equals(oldPortNumber))
         {
            controlPortChanged = false;
         }
         else
         {
            controlPortChanged = true;
         }

         // A renamed procedure on an unchanged port still needs its reservation moved to the new
         // name, which is done after the port updates.
         if (procName.equals(oldProcName))
         {
            procNameChanged = false;
         }
         else
         {
            procNameChanged = true;
         }

         // The range counts as used only when both bounds are non-empty; the earlier checks
         // already ensured both or neither.
         if (!( dataPortHigh.equals("")  || dataPortLow.equals("") ) )
         {
           dataPortRangeUsed = true;
         }

         // Any difference in either bound counts as a change, including clearing a range that was
         // set before.
         if (oldDataPortLow.equals(dataPortLow) &&
         oldDataPortHigh.equals(dataPortHigh))
         {
           dataPortRangeChanged = false;
         }
         else
         {
           dataPortRangeChanged = true;
         }


           // The range is checked only when both bounds exist, because it parses them as ints.
           if (dataPortRangeUsed)
           {

             // Both the control port p and p minus 1 must lie outside the data range. The code
             // treats p minus 1 as the data port when it releases an old control port. For
             // example, control port 1500 with range 1024 to 1499 fails because 1499 is in range;
             // port 21 with range 10 to 20 fails because 20 is in range.
             if (
                 (
                     ( Integer.parseInt(dataPortLow) <= Integer.parseInt( portNumber ) )
                   && ( Integer.parseInt(dataPortHigh) >= Integer.parseInt( portNumber) )
                 )
                 ||
                 (
                     ( Integer.parseInt(dataPortLow) <= (Integer.parseInt( portNumber ) - 1 ) )
                   && ( Integer.parseInt(dataPortHigh) >= (Integer.parseInt(portNumber) -1) )
                 )
                )
             {
              utm.setSelected( "FTP_Main_Basic", true  );
              utm.setValid("FTP_Main_Basic.TF_CONTROLPORT", false);
              TaskMessage errMsg = new TaskMessage(
                        utm, NLS.getString("FTP_PORT_IN_RANGE" ),
                        NLS.getString("ERROR" ), 
                        1, null, null );
              errMsg.invoke();  
              throw new IllegalUserDataException();    
             }
          }  /**** end of port range check ****/


        // The conflict lookup and the port scan run only when the control port changed; otherwise
        // errorType stays empty unless the range check sets it.
        if (controlPortChanged)
        {
            // A null result means Naming found no conflict for the padded procedure name and the
            // empty bind address on the new port; row x is passed so the lookup can tell this
            // server apart from the others.
            portConflict = n.getFtpPortConflicts(
                   Integer.parseInt(portNumber), procName, bindAddress,
                   serverInfo, tnPorts, x );
            if (portConflict == null)
            {
               controlPortConflict = false;
            }
            else
            {
               controlPortConflict = true;
               errorType = (String) portConflict.elementAt(0);
            }

            // Column 76 holds each server's control port, and row x still holds the old one. A
            // count of exactly one therefore means no other server shares the old port. A match on
            // the new port means another server already uses it, so its data port is already
            // reserved.
            for ( int i = 0; i< serverInfo.getSize(); i++ )
            {
              String tempPort = (String) serverInfo.getCell(
                                76, i);
              if (tempPort.equals(oldPortNumber))
              {
                serversUsingDataPort++;
              }

              if (tempPort.equals(portNumber))
              {
                dataPortConflict = true;
              }
            }
        } /*** end of port number check ****/

        // Only a used range that changed is looked up, under the type "AUTHPORT"; a cleared range
        // skips the lookup and goes straight to the update below.
        if (dataPortRangeChanged && dataPortRangeUsed)
        {
            // keep an earlier control port conflict if the range is free
            Vector rangeConflict = n.getFtpPortRangeConflicts(
                     Integer.parseInt(dataPortLow),
                     Integer.parseInt(dataPortHigh), "AUTHPORT",
                     serverInfo, tnPorts, x );
            if (rangeConflict == null)
            {
               dataPortRangeConflict = false;
            }
            else
            {
               dataPortRangeConflict = true;
               portConflict = rangeConflict;
               errorType = (String) portConflict.elementAt(0);
            }
        }


            // errorType is non-empty only when one of the lookups returned a conflict, so this
            // block handles either the control-port or the range result.
            if (!errorType.equals(""))
            {
               String errorComponent = "";
               String[] options = null;
               Logfile.info("size of vector = " + portConflict.size());
               String errorMessage =  (String) portConflict.elementAt(1);
               String[] params = (String[]) portConflict.elementAt(2);
               int[] spots = (int []) portConflict.elementAt(3);
               // errorComponent names the field to mark invalid if the commit is refused; it stays
               // empty when neither flag is set.
               if (controlPortConflict )
               {
                  errorComponent = "TF_CONTROLPORT";
               }
               else if (dataPortRangeConflict)
               {
                  errorComponent = "TF_LOWERRANGE";
               }
               // Only FTP and GENERIC conflicts offer yes/no choices. Any other type gets null
               // options, which forces the rejection below whatever the user answers.
               if (errorType.equals("FTP") || errorType.equals("GENERIC"))
               {
                  options = DetailMessage.YES_NO_OPT;
               }
               // The message text comes from the conflict vector's key and fill-in parameters;
               // spots is passed along with them.
               DetailMessage infoMsg = new DetailMessage( utm, dataBeans,
                                       errorMessage, params,
                                       NLS.getString("INFORMATION"),
                                       spots,
					   1,
					   options, null);
               infoMsg.invoke();
               // The user's answer is read from the configuration bean after the dialog returns.
               if (cdb.getMsgResult() == DetailMessage.YES_RESULT )
               {
               // Accepting a GENERIC conflict clears both conflict flags, so the reservation
               // updates below go ahead as if there were no conflict.
               if (errorType.equals("GENERIC"))
               {
                 controlPortConflict = false;
                 dataPortRangeConflict = false;
               }
               else if (errorType.equals("FTP"))
               {
                 // Accepting an FTP conflict opens the bind-address popup as a child task of this
                 // one, with FTP_Bind_Popup_Handler listening for its cancel and commit.
                 UserTaskManager newUtm = null;
                 try
                 {
                   newUtm = new UserTaskManager(
                         "com.ibm.tcp.FTPServer", "FTP_Bind_Popup",
                         dataBeans, null, utm );
                 }
                 catch (TaskManagerException t)
                 {
                   t.printStackTrace();
                 }
                 catch (Throwable t)
                 {
                   t.printStackTrace();
                 }
                 FTP_Bind_Popup_Handler ph = new FTP_Bind_Popup_Handler();
                 newUtm.addCancelListener( ph );
                 newUtm.addCommitListener( ph );
                 // The popup's handler reaches the parent task manager through the bean, so this
                 // must be set before invoke.
                 ftpb.setFtpBindPopupParentUtm(utm);
                 try
                 {
                   newUtm.invoke();
                 }
                 catch (Throwable e)
                 {
                   e.printStackTrace();
                 }
                 // A non-empty bind address resolves the control-port conflict. dataPortConflict
                 // is set so that the data port, already reserved by the other server, is not
                 // added again.
                 bindAddress = ftpb.getBindPopup();
                 if ( !bindAddress.equals("") )
                 {
                   controlPortConflict = false;
                   dataPortConflict = true;
                 }
                 else
                 {
                   // With no address entered, the result is reset to "no", which makes the check
                   // below reject the commit.
                   cdb.setMsgResult(IpTools.NO_RESULT);
                 }
               }
            }
            // The commit is refused unless the user answered yes and choices were offered. The
            // field named by errorComponent is marked and the basic tab is selected.
            if (cdb.getMsgResult() != IpTools.YES_RESULT || options == null )
            {
               utm.setSelected( "FTP_Main_Basic", true  );
               utm.setValid(
                "FTP_Main_Basic." + errorComponent, false );
               throw new IllegalUserDataException();
            }
         }   /*** end of code for checking conflicts ****/

         // The old control port is released under the old padded name and the new one is added
         // with any bind address from the popup.
         if (controlPortChanged && !controlPortConflict)
         {
            n.deleteFtpPort(Integer.parseInt(oldPortNumber), oldProcName);
            n.addFtpControlPort(portNumber, procName, bindAddress );
            // The old data port, one below the old control port, is released under "*" only when
            // this server was the last user of the old control port.
            if (serversUsingDataPort == 1)
            {
               n.deleteFtpPort(
                Integer.parseInt(oldPortNumber) - 1, "*");
            }
            // The new data port is added only when no other server already uses the new control
            // port and no bind address was accepted for it.
            if ( !dataPortConflict )
            {
                 n.addFtpDataPort( portNumber );
            }

         }

         // Passing -1 for both bounds tells updateFtpPortRange that the range was cleared;
         // otherwise the parsed bounds are passed with the row index x.
         if (dataPortRangeChanged && !dataPortRangeConflict)
         {
            int updateLowPort = -1;
            int updateHighPort = -1;
            if (dataPortRangeUsed)
            {
               updateLowPort = Integer.parseInt(dataPortLow);
               updateHighPort = Integer.parseInt(dataPortHigh);
            }
            n.updateFtpPortRange(serverInfo, x, updateLowPort, updateHighPort);
         }

         // When only the name changed, the same port number is released under the old name and
         // re-added under the new one.
         if ( procNameChanged && !controlPortChanged )
         {
             n.deleteFtpPort(Integer.parseInt(portNumber), oldProcName );
             n.addFtpControlPort( portNumber, procName, bindAddress );
         }
      
         
         // puts data into a datatable
          // sets TLS_ENABLE to true if tls is selected, otherwise false
         ftpb.setSecurityParms(row, ftpb.isTlsEnabled(), ftpb.isKerberosEnabled());
         
         
         //access errors will be sent to syslog daemon
         if(ftpb.isAccessErrorMsgs())
         {
            // Column 0 stores the inverse of the access-error option. Column 36 can be TRUE only
            // when access errors are on and access debugging is enabled.
            row[0] = FALSE;
            if (ftpb.isDebugAccEnabled())
            {
                row[36] = TRUE;
            }
            else
            {
                row[36] = FALSE;
            }
         }
         else
         {
            row[0] = TRUE;
            row[36] = FALSE;
         }
         
         if (ftpb.isReplySecurityLevel())
         {
           // Reply security level is stored as "1" or "0".
           row[82] = "1";
         }
         else
         {
           row[82] = "0";
         }

         //if site command debug is enabled
         if(ftpb.isDebugOnSite())
         {
            row[37] = TRUE;
         }
         else
         {
            row[37] = FALSE;
         }
      
         //if dump on site slash is enabled
         if(ftpb.isDumpOnSite())
         {
            row[40] = TRUE;
         }
         else
         {
            row[40] = FALSE;
         }
         
         // When PORT commands are accepted, columns 74 and 75 take restrictions from the two check
         // boxes; rejecting PORT sets both columns to UNRESTRICTED.
         if(ftpb.getPortCommandSelection()[0].endsWith("RB_YES"))
         {
            //the port command provides parameters
            row[73] = "ACCEPT";
            
            if(ftpb.isPortIpAddr())
            {
                row[74] = "NOREDIRECT";
            }
            else
            {
                row[74] = "UNRESTRICTED";
            }
            
            //check to see if the low ports should be unrestricted, or not ?
            if(ftpb.isPortPort())
            {
                row[75] = "NOLOWPORTS";
            }
            else
            {
                row[75] = "UNRESTRICTED";
            }
            
         }
         else
         {
            row[73] = "REJECT";
            row[74] = "UNRESTRICTED";
            row[75] = "UNRESTRICTED";
         }
         

         // Text fields are copied from the bean as entered, with no further checks.
         row[21] = ftpb.getBanner();
         row[63] = ftpb.getLoginMsg();
         row[14] = ftpb.getAnonymousLoginMsg();
         row[1] = ftpb.getAdminEmailAddress();
   
         row[68] = ftpb.getMvsInfo();
         row[15] = ftpb.getAnonMvsInfo();
         row[52] = ftpb.getHfsInfo();
         row[12] = ftpb.getAnonHfsInfo();
         
         // These overwrite the old port, range and name values read earlier, which is why the
         // conflict handling had to run before this point.
         row[76] = ftpb.getControlPort();
         row[70] = ftpb.getLowerPort() ;
         row[71] = ftpb.getUpperPort() ;
         row[28] = ftpb.getConfigName();
         row[78] = ftpb.getProcName();
         
      
         // Any start-directory choice other than the HFS button is stored as MVS.
         if(ftpb.getStartDirSelection()[0].endsWith("RB_STARTHFS"))
         {
            row[116] = "HFS";
         }
         else
         {
            row[116] = "MVS";
         }
         
         if ( ftpb.isAutoLog() )
         {
            row[17] = TRUE;
         }
         else
         {
            row[17] = FALSE;
         }
      Logfile.info("in FTPPsMainHanlder, jes interface level = " +
      ftpb.getJesInterfaceLevelSelection()[0]);
      // The user-ID JES level stores level "1" with a fixed entry limit of "200". Any other choice
      // stores level "2" with the limit entered by the user.
      if (ftpb.getJesInterfaceLevelSelection()[0].endsWith("RB_JES_USERID"))
      {
         row[56] = "1";
         row[55] = "200";
         
      }
      else
      {
         row[56] = "2";                    
         row[55] = ftpb.getJesEntryLimit();
      }
      row[57] = ftpb.getJesLRecL();
      row[58] = ftpb.getJesPutGetTO(); 
      row[59] = ftpb.getProfileJesRecfm();
      
      //there are currently no available yes checkboxes that relate to any
      // smf logging on the ftpServer Side if smf logging is disabled
      if(!ftpb.isSmfEnable())
      {
        // With SMF off, all event and type columns are blanked and the exit, JES and SQL flags are
        // stored as FALSE.
        row[94] = "";
        row[95] = "";
        row[96] = "";
        row[97] = "";
        row[98] = "";
        row[99] = "";
        row[103] = "";
        row[104] = "";
        row[105] = "";
        row[106] = "";
        row[107] = "";
        row[108] = "";
        row[111] = "";
        row[112] = "";
        row[100] = FALSE;
        row[101] = FALSE;
        row[102] = FALSE;
        row[109] = FALSE;
        row[110] = FALSE;
     }//if !smfEnable
     else
     {
        // In "log all" mode column 94 gets "STD" for type 118 and column 95 gets "TYPE119" for
        // type 119; the per-event columns are blanked.
        if(ftpb.getSmfSelection()[0].endsWith("RB_LOGALL_GROUP"))
        {
            if(ftpb.isAllType118())
            {
               row[94] = "STD";
            }
            else
            {
               row[94] = "";
            }

            if(ftpb.isAllType119())
            {
               row[95] = "TYPE119";
            }
            else
            {
               row[95] = "";
            }
            row[96] = "";
            row[97] = "";
            row[98] = "";
            row[99] = "";
            row[103] = "";
            row[104] = "";
            row[105] = "";
            row[106] = "";
            row[107] = "";
            row[108] = "";
            row[111] = "";
            row[112] = "";
       
        }
        else//logEvents selected
        {
            // Any SMF choice other than "log all" is handled here as selected events, and the "log
            // all" columns 94 and 95 are blanked.
            row[94] = "";
            row[95] = "";
            // Each event uses a pair of columns: the first holds the type 118 subtype, and the
            // second holds "TYPE119". The pairs are APPEND 96/97, DELETE 98/99, logon failures
            // 103/104, RENAME 105/106, RETRIEVE 107/108 and STORE 111/112. For example, DELETE
            // ticked with type 118 and an empty subtype gives row[98] = "STD". An unticked event
            // blanks both of its columns.
            if(ftpb.isAPPEND())
            {    
               if(ftpb.isAPPEND_T118())
               {    
                  if(ftpb.getAPPEND_Subtype().equals(""))
                  {    
                     row[96] = "STD";    
                  }    
                  else 
                  {    
                     row[96] 
                        = ftpb.getAPPEND_Subtype();    
                  }    
                  
               }   
               else    
               {    
                  row[96] = "";    
               }    
               
               if(ftpb.isAPPEND_T119())    
               {    
                  row[97] = "TYPE119";
               }    
               else    
               {    
                  row[97] = "";    
               }    
               
            }    
            else     
            {    
               row[96] = "";    
               row[97] = "";    
            }    
            if(ftpb.isDELETE())
            {    
               if(ftpb.isDELETE_T118())
               {    
                  if(ftpb.getDELETE_Subtype().equals(""))
                  {    
                     row[98] = "STD";    
                  }    
                  else    
                  {    
                     row[98] 
                        = ftpb.getDELETE_Subtype();    
                  }    
                  
               }    
               else    
               {    
                  row[98] = "";    
               }    
               
               if(ftpb.isDELETE_T119())    
               {    
                  row[99] = "TYPE119";
               }    
               else    
               {    
                  row[99] = "";    
               }                       
            }    
            else    
            {    
               row[98] = "";  
               row[99] = "";
            }    
            if(ftpb.isLogonFailures())
            {    
               if(ftpb.isLogonFailures_T118())
               {    
                  if(ftpb.getLogonFailures_Subtype().equals(""))
                  {    
                     row[103] = "STD";    
                  }    
                  else    
                  {    
                     row[103] 
                        = ftpb.getLogonFailures_Subtype();    
                  }    
               }    
               else    
               {    
                  row[103] = "";
               }    
               
               if(ftpb.isLogonFailures_T119())    
               {    
                  row[104] = "TYPE119";    
               }    
               else    
               {    
                  row[104] = "";    
               }   
            }    
            else    
            {    
               row[103] = "";    
               row[104] = "";  
            }    
            if(ftpb.isRENAME())
            {    
               if(ftpb.isRENAME_T118())
               {    
                  if(ftpb.getRENAME_Subtype().equals(""))
                  {    
                     row[105] = "STD";    
                  }
                  else    
                  {    
                     row[105] 
                        = ftpb.getRENAME_Subtype();    
                  }    
               }
               else    
               {    
                  row[105] = "";    
               }    
               
               if(ftpb.isRENAME_T119())    
               {    
                  row[106] = "TYPE119";    
               }    
               else    
               {    
                  row[106] = "";    
               }                      
            }    
            else    
            {   
               row[105] = "";    
               row[106] = "";  
            }    
            if(ftpb.isRETRIEVE())
            {    
               if(ftpb.isRETRIEVE_T118())
               {    
                  if(ftpb.getRETRIEVE_Subtype().equals(""))
                  {    
                     row[107] = "STD";    
                  }    
                  else    
                  {    
                     row[107] 
                          = ftpb.getRETRIEVE_Subtype();    
                  }    
               }    
               else    
               {    
                  row[107] = "";    
               }    
               if(ftpb.isRETRIEVE_T119())    
               {    
                  row[108] = "TYPE119";      
               }    
               else    
               {    
                  row[108] = "";    
               }    
                  
                  
            }    
            else    
            {    
               row[107] = "";    
               row[108] = "";  
            }    
            if(ftpb.isSTORE())
            {    
               if(ftpb.isSTORE_T118())
               {    
                  if(ftpb.getSTORE_Subtype().equals(""))
                  {    
                     row[111] = "STD";
                  }
                  else    
                  {    
                     row[111] 
                          = ftpb.getSTORE_Subtype();    
                  }
               }    
               else    
               {    
                  row[111] = "";    
               }    
               if(ftpb.isSTORE_T119())    
               {    
                  row[112] = "TYPE119";    
                  
               }    
               else    
               {    
                  row[112] = "";    
               }    
                 
            }    
            else    
            {    
               row[111] = "";    
               row[112] = "";  
            }    
        }//else
     }//else smfEnable

      // The exit, JES and SQL flags are set only when SMF is on; the disabled branch above already
      // stored FALSE for them. JES and SQL each set two columns to the same value.
      if(ftpb.isSmfEnable())
      {
        if(ftpb.isCallSmfExit())
        {
          row[100] = TRUE;
        }
        else
          row[100] = FALSE;

        if(ftpb.isSmfJes())
        {
           row[101] = TRUE;
           row[102] = TRUE;
        }
        else
        {
           row[101] = FALSE;
           row[102] = FALSE;
        }
        if(ftpb.isSmfSql())
        {
           row[109] = TRUE;
           row[110] = TRUE;
        }
        else
        {
           row[109] = FALSE;
           row[110] = FALSE;
        }
      }//if smfEnable
      
      if(ftpb.isSyslogRealIDs())
      {
        row[51] = TRUE;
      }
      else
      {
        row[51] = FALSE;
      }
      if(ftpb.isSyslogAnonIDs())
      {
        row[9] = TRUE;
      }
      else
      {
        row[9] = FALSE;
      }

      
      // An empty DB2 subsystem or plan name is replaced by a fixed default before storing.
      if(ftpb.getDb2().equals(""))
      {
        row[32] = "DB2";
      }
      else
      {
        row[32] = ftpb.getDb2();
      }

      if(ftpb.getDb2Plan().equals(""))
      {
        row[33] = "EZAFTPMQ";
      }
      else
      {      
        row[33] = ftpb.getDb2Plan();
      }

      
      if(ftpb.isSpreadEnabled())
      {
        row[114] = TRUE;
      }
      else
      {
        row[114] = FALSE;
      }


      // Column names are stored as NAMES, ANY or LABELS, depending on the radio button and, when
      // the first button is not chosen, the no-labels sub-choice.
      if(ftpb.getSqlColsSelection()[0].endsWith("RB_NAMES"))
      {
        row[115] = "NAMES";
      }
      else
      {
        if(ftpb.getSqlNoLabelsSelection()[0].endsWith("RB_COLUMN_NAME"))
        {
          row[115] = "ANY";
        }
        else
        {
          row[115] = "LABELS";
        }
      }
      
      // Each timer stored here is written as "0" when its check box is off, whatever value remains
      // in the bean.
      if(ftpb.isInactiveEnabled())
      {
        row[53] = ftpb.getInactive();
      }
      else
      {
        row[53] = "0";
      }   
      
      if(ftpb.isFtpKeepAliveEnabled())
      {
        row[50] = ftpb.getFtpKeepAlive();
      }
      else
      {
        row[50] = "0";
      }    
      
      if(ftpb.isDataTimeoutEnabled())
      {
        row[31] = ftpb.getDataTimeOut();
      }
      else
      {
        row[31] = "0";
      }    
      
      if(ftpb.isDConnTimeEnabled())
      {
        row[35] = ftpb.getDConnTime();
      }
      else
      {
        row[35] = "0";
      }    
      
      if(ftpb.isChkPtIntEnabled())
      {
        row[25] = ftpb.getChkPtInt();
      }
      else
      {
        row[25] = "0";
      }

      // Column 24 holds a user-defined table, 29 a named translation and 45 the UTF-8 flag. Each
      // choice fills all three; if no suffix matches, the row keeps its previous values.
      if(ftpb.getControlTranslationSelection()[0].endsWith("RB_DEFAULT"))
      {
        row[24] = "";
        row[29] = "";
        row[45] = FALSE;
      }
      else if(ftpb.getControlTranslationSelection()[0]
                       .endsWith("RB_STANDARD"))
      {
        row[24] = "";
        row[29] 
              = "FTP_STANDARD_TABLE";
        row[45] = FALSE;;
      }
      else if(ftpb.getControlTranslationSelection()[0]
                       .endsWith("RB_ISO8859"))
      {
        // ISO 8859 with UTF-8 sets only the UTF-8 flag; without UTF-8 it stores "7BIT" as the
        // translation.
        if(ftpb.isUtf8Enabled())
        {
           row[24] = "";
           row[29] = "";
           row[45] = TRUE;
        }
        else
        {
           row[24] = "";
           row[29] = "7BIT";
           row[45] = FALSE;
        }
    
      }
      else if(ftpb.getControlTranslationSelection()[0]
                          .endsWith("RB_USERDEFINED"))
      {
        row[24] = ftpb.getControlUserTable();
        row[29] = "";
        row[45] = FALSE;;
      }
      else if(ftpb.getControlTranslationSelection()[0]
               .endsWith("RB_ICONV"))
      {
        row[24] = "";
        row[29] = ftpb.getControlIconv();
        row[45] = FALSE;;
      }
      
      
      // Column 84 holds the single-byte data translation and column 85 holds "NA" unless iconv is
      // chosen.
      if(ftpb.getDataSingleSelection()[0].endsWith("RB_DEFAULT"))
      {
        row[84] = "";
        row[85] = "NA";
      }
      else if(ftpb.getDataSingleSelection()[0]
                       .endsWith("RB_STANDARD"))
      {
        row[85] = "NA";
        row[84] = 
                  "FTP_STANDARD_TABLE"; 
      }
      else if(ftpb.getDataSingleSelection()[0]
                       .endsWith("RB_USERDEFINED"))
      {
        row[84] = ftpb.getDataSingleUserDefined();
        row[85] = "NA";
       
      }
      else if(ftpb.getDataSingleSelection()[0]
                       .endsWith("RB_ICONV"))
      {
        // The iconv pair is stored as "(host,net)", for example "(H,N)"; column 85 then records
        // whether the replace sub-option was chosen.
        row[84] 
                  = "(" +ftpb.getDataSingleIconvHost() + "," + 
                        ftpb.getDataSingleIconvNet() + ")";
        
        if(ftpb.getSingleSubSelection()[0]
          .endsWith("RB_REPLACE"))
        {
          row[85] = TRUE;
        }
        else
        {
          row[85] = FALSE;
        }
      }
      

      if(ftpb.getHfsCondDispSelection()[0].endsWith("RB_DELETE"))
      {
        row[27] = "DELETE";
      }
      else
      {
        row[27] = "CATLG";
      }


      if(ftpb.getListSubDirSelection()[0].endsWith("RB_SPAN"))
      {
        row[61] = TRUE;
      }
      else
      {
        row[61] = FALSE;
      }
      
      if ( ftpb.isExtMdtmEnabled())
      {
          row[47] = TRUE;
      }
      else
      {
          row[47] = FALSE;
      }
      // The REST stream flag in column 48 can be TRUE only when extended SIZE is on.
      if ( ftpb.isExtSizeEnabled())
      {
          row[46] = TRUE;
          if ( ftpb.isExtRest_StreamEnabled() )
          {
              row[48] = TRUE;
          }
          else
          {
              row[48] = FALSE;
          }
      }
      else
      {
          row[46] = FALSE;
          row[48] = FALSE;
      }
      
      Logfile.info("umaskowner = " + ftpb.getUmaskOwner() +
                    ftpb.getUmaskGroup() + ftpb.getUmaskGeneral());
      // Each of owner, group and general adds one digit: read-only 2, read-write 0, write-only 4,
      // none 7. For example read-write, read-only, none gives "027". A value matching none of the
      // localized labels adds no digit, so the string can be shorter than three.
      String umask = "";
      String [] maskrow =
      {
         ftpb.getUmaskOwner(), ftpb.getUmaskGroup(), ftpb.getUmaskGeneral() 
      };
      
      String mask;
      for ( int i=0; i<maskrow.length;i++)
      {
          mask = maskrow[i];
          // The comparison is against localized labels from NLS, so the bean is expected to hold
          // the displayed text for each choice.
          if ( mask.equals(NLS.getString("READONLY")))
          {
              umask = umask + "2";
          }
          else if ( mask.equals(NLS.getString("READWRITE")))
          {
              umask = umask + "0";
          }
          else if ( mask.equals(NLS.getString("WRITEONLY")))
          {
              umask = umask + "4";
          }
          else if ( mask.equals(NLS.getString("RWNONE")))
          {
              umask = umask + "7";
          }
      }
      
      row[126] = umask;
      
      
      // This runs after the single-byte data translation above: an empty host keeps column 84,
      // and single-byte encoding replaces it with the host and net pair.
      if ( ftpb.getMultiDataHost().equals("")) //using dbcstab translations
      {
        // An empty multibyte host clears column 65 and forces SBCS. Multibyte encoding stores the
        // pair in column 65 and leaves column 84 as set above.
        row[65] = "";
        row[42] = "SBCS";
      }
      else if(ftpb.getEncodingSelection()[0].endsWith("RB_SINGLE"))
      {
        row[42] = "SBCS";
        row[84] =
           "(" +ftpb.getMultiDataHost() + "," + 
           ftpb.getMultiDataNet() + ")";
        
      }
      else //multibyte is selected
      {
        row[42] = "MBCS";
        row[65] = 
           "(" +ftpb.getMultiDataHost() + "," + 
           ftpb.getMultiDataNet() + ")";
        
      }
      // Column 62 holds a nested table that is emptied and then refilled with one row for each
      // enabled DBCS table, in this fixed order; with none enabled it stays empty.
      DataTable dbcsTable = (DataTable) row[62] ;
      dbcsTable.clearTable();
      if ( ftpb.isBig5Enabled() )
      {
          dbcsTable.addRow( new String[]{ "BIG5" } );
      }
      if ( ftpb.isEucKanjiEnabled() )
      {
          dbcsTable.addRow( new String[]{ "EUCKANJI" } );
      }
      if ( ftpb.isHangeulEnabled() )
      {
          dbcsTable.addRow( new String[]{ "HANGEUL" } );
      }
      if ( ftpb.isJis78KjEnabled() )
      {
          dbcsTable.addRow( new String[]{ "JIS78KJ" } );
      }
      if ( ftpb.isJis83KjEnabled() )
      {
          dbcsTable.addRow( new String[]{ "JIS83KJ" } );
      }
      if ( ftpb.isKsc5601Enabled() )
      {
          dbcsTable.addRow( new String[]{ "KSC5601" } );
      }
      if ( ftpb.isSChineseEnabled() )
      {
          dbcsTable.addRow( new String[]{ "SCHINESE" } );
      }
      if ( ftpb.isSJisKanjiEnabled() )
      {
          dbcsTable.addRow( new String[]{ "SJISKANJI" } );
      }
      if ( ftpb.isTChineseEnabled() )
      {
          dbcsTable.addRow( new String[]{ "TCHINESE" } );
      }
     
      if(ftpb.getAutoMountSelection()[0].endsWith("RB_PERMIT"))
      {
        row[18] = TRUE;
      }
      else
      {
        row[18] = FALSE;
      }
      if(ftpb.getAutoTapeMountSelection()[0].endsWith("RB_PERMITTAPE"))
      {
        row[20] = TRUE;
      }
      else
      {
        row[20] = FALSE;
      }
      row[69] = ftpb.getBrowserToken();
      
      if(ftpb.getMvsCondDispSelection()[0].endsWith("RB_KEEP"))
      {
        row[27] = "CATLG";
       
      }
      else
      {
        row[27] = "DELETE";
      }
      if(ftpb.getTrailingBlanksSelection()[0]
               .endsWith("RB_MAINTAIN"))
      {
        row[120] = TRUE;
      }
      else
      {
        row[120] = FALSE;
      }
      // Truncate and wrap each set one of columns 121 and 131 and clear the other. END clears
      // both, and any other choice leaves them unchanged.
      if(ftpb.getWrapRecordSelection()[0]
                 .endsWith("RB_TRUNCATE"))
      {
        row[131] = FALSE;
        row[121] = TRUE;
      }
      else if(ftpb.getWrapRecordSelection()[0]
                     .endsWith("RB_WRAP"))
      {
        row[121] = FALSE;
        row[131] = TRUE;
      }
      else if(ftpb.getWrapRecordSelection()[0]
                     .endsWith("RB_END"))
      {
        row[121] = FALSE;
        row[131] = FALSE;
      }
      
      if(ftpb.getRdwSelection()[0].endsWith("RB_RETAIN"))
      {
        row[80] = TRUE;
      }
      else
      {
        row[80] = FALSE;
      }
      
      if(ftpb.getAsaTransSelection()[0].endsWith("RB_CONVERT"))
      {
        row[16] = TRUE;
      }
      else
      {
        row[16] = FALSE;
      }
      
      if(ftpb.getWRTapeFastIOSelection()[0].endsWith("RB_BSAM"))
      {
        row[132] = TRUE;
      }
      else
      {
        row[132] = FALSE;
      }
      
      if(ftpb.getDirectoryModeSelection()[0].endsWith("RB_LLQ"))
      {
        row[39] = TRUE;
      }
      else
      {
        row[39] = FALSE;
      }
      
      row[67] = ftpb.getMirgrateVol();
      
      
      if(ftpb.getAutoRecallSelection()[0].endsWith("RB_PERMIT"))
      {
        row[19] = TRUE;
      }
      else
      {
        row[19] = FALSE;
      }
      
      if(ftpb.isUseDcbdsnEnabled())
      {
        row[34] = ftpb.getDcbDsn();
      }
      else
      {
        row[34] = "";
      }
      
      // volumesSet records whether the storage-class branch has already decided the volume
      // columns, which decides whether the panel's volume list is copied at the end.
      boolean volumesSet = false;
      if(ftpb.isUseSmsEnabled())
      {
        if( ftpb.getDataClass().equals(""))
        {
          row[30] = "";
        }
        else
        {
          row[30] = ftpb.getDataClass();
        }
        if ( ftpb.getMgmtClass().equals("") )
        {
          row[66] = "";
        }
        else
        {
          row[66] = ftpb.getMgmtClass();
        }
        if ( ftpb.getStorageClass().equals("") )
        {
          row[117] = "";
        }
        else
        {
          // A storage class takes over volume handling: the volume table and the unit name and
          // unit count columns are cleared, and column 129 is set to "59".
          row[117] = ftpb.getStorageClass();
          DataTable volumes = 
          (DataTable) row[130];
          volumes.clearTable();
          // This fixed value replaces any volume count the user entered while a storage class is
          // given.
          row[129] = "59";
          row[128] = "";
          row[122] = "";
          volumesSet = true;
        }
      }
      else
      {
        row[30] = "";
        row[66] = "";
        row[117] = "";
      }
      
      if(ftpb.getUseBlksizeFromSelection()[0]
              .endsWith("RB_BLKSIZE_Specify"))
      {
        row[22] = ftpb.getBlockSize();
      }
      else
      {
        row[22] = "";
      }
      
      if(ftpb.getUseLreclFromSelection()[0].endsWith("RB_LRECL_Specify"))
      {
        row[64] = ftpb.getLrecl();
      }
      else
      {
        row[64] = "";
      }
      
      if(ftpb.getUseRecfmFromSelection()[0].endsWith("RB_RECFM_Specify"))
      {
        row[81] = ftpb.getProfileRecFm();
       
      }
      else
      {
        row[81] = "";
      }
      
      if(ftpb.getUseRetpdFromSelection()[0].endsWith("RB_RETPD_Specify"))
      {
        if (ftpb.getRetpdSelection()[0].endsWith("RB_RETPDValue_None"))
        {
          row[83] = "NA";
        }
        else
        {
          row[83] = ftpb.getRetpdDays();
        }
        
      }
      else
      {
        row[83] = "";
      }
      
      if(ftpb.getUseSpacetypeFromSelection()[0]
                 .endsWith("RB_SPACETYPE_Specify"))
      {
        row[113] 
              = ftpb.getProfileSpaceType();
        row[77] = ftpb.getPrimary();
        row[87] = ftpb.getSecondary();
        
      }
      else
      {
        row[113] = "TRACK";
        row[77] = "";
        row[87] = "";
      }
      
      if(ftpb.getUseDirectoryFromSelection()[0]
                 .endsWith("RB_DIRECTORY_Specify"))
      {
        row[38] = ftpb.getDirectory();
      }
      else
      {
        row[38] = "";
      }
      
      if(ftpb.getUseNametypeFromSelection()[0]
                .endsWith("RB_PDSType_Specify"))
      {
        if(ftpb.getPdsTypeSelection()[0].endsWith("RB_PDSType_PDS"))
        {
          row[72] = "PDS";
           
        }
        else
        {
          row[72] = "PDSE";
        }
        
      }
      else
      {
        row[72] = "";
      }
      
      // Without a storage class, the volume columns are rebuilt from the panel settings.
      if (!volumesSet)
      {
        DataTable volumes = 
        (DataTable) row[130];
        volumes.clearTable();
      
        DataDbTable panelTable = ftpb.getVolumesTable();
      // copy all the rows from the panel table to the real table
        for (int i=0; i < panelTable.getSize(); i++) 
        {
          // Only column 0 of each panel row is copied, one single-cell row per volume, in panel
          // order.
          volumes.addRow(new String[] {
                  (String) panelTable.getCellValue(0, i) });
        }
        // The volume count from the bean is stored, and unit name and unit count are stored only
        // when their "specify" buttons are chosen, otherwise blank.
        row[129] = ftpb.getVcount();
        if(ftpb.getUnitNameChoiceSelection()[0]
                   .endsWith("RB_UNITNAME_Specify"))
        {
           row[128] = ftpb.getUnitName();
        }
        else
        {
           row[128] = "";
        }
         
        if(ftpb.getUcountChoiceSelection()[0].endsWith( "RB_UCOUNT_Specify" ) )
        {
           row[122] = ftpb.getUcount();
        }
        else
        {
           row[122] = "";
        }
       
      }
     
      //row is updated-----------------------
      serverInfo.setRow(row, x);
      // The row is written back at index x just before this, and the configuration is marked
      // changed so the edit is treated as unsaved data.
      cdb.setDataChanged(true);
      
      
      //update the table on the mainpanel with new information
        DataDbTable serversTable = ftpb.getServersTable();
        // The summary table is rebuilt from the whole server table, one row per server in table
        // order, so it picks up this server's new name and port.
        serversTable.clearTable();
        for (int i = 0; i < serverInfo.getSize(); i++)
        {//for
          Object [] r = serverInfo.getRow( i );
          String tls;
          // Columns 43 and 44 give the TLS and Kerberos cells. This method does not assign them
          // directly; for the edited row they hold whatever setSecurityParms stored, and they are
          // shown as localized YES or NO.
          if ( ((String)r[43] ).equals("TRUE") )
          {
             tls = NLS.getString("YES" );
          }
          else
          {
             tls = NLS.getString("NO" );
          }
          String kerb;
          if ( ((String)r[44]).equals("TRUE") )
          {
             kerb = NLS.getString("YES" );
          }
          else
          {
             kerb = NLS.getString("NO" );
          }
  
          // Each summary row shows procedure name (column 78), control port (column 76), TLS and
          // Kerberos.
          serversTable.addRow( new String[] {
                  (String) r[78], 
                  (String) r[76], 
                  tls, kerb  }   );
        } //for
         // The summary belongs to the servers panel, whose own task manager is kept in the bean,
         // so its element is refreshed through that manager rather than through utm.
         UserTaskManager u = ftpb.getFtpServersUtm();
         u.refreshElement("TA_SERVERS" );
      }
      else if ( command.equals("CANCEL" ) )
      {
         // Cancel only shows the warning; no bean values are written to the row.
         IpTools.doCancelWarning(utm);

      }
       // Exit is logged for COMPLETE, CANCEL and any other command, but not when a check throws
       // IllegalUserDataException.
       Logfile.exiting(CLASS, METHOD );
   } 
   /**
    * These three bean fields are reassigned from the data objects at the start of each
    * actionPerformed call and are read only within that call.
    */
   private ConfigDataBean cdb;
   private Tn3270Bean tnb;
   private FtpBean ftpb;

}
