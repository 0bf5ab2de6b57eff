package com.ibm.tcp;

import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
 * This class controls the page flow of the FTP wizard.
 * The getNextGroup method takes the current page and figures out which page
 * to go to next.
 */
public class FTP_WZ_StateMachine implements StateMachine
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";

  private static final String CLASS =  "FTP_WZ_StateMachine";

  private ConfigDataBean cdb;
  private Tn3270Bean tnb;
  private FtpBean ftpb;
  private UserTaskManager utm;
  private Object[]  dataBeans;

  public FTP_WZ_StateMachine( Object[] db )
  {

    // A null array leaves every bean field null, so the first getNextGroup call fails with a
    // NullPointerException instead of at construction.
    if ( db != null ) 
    {    
      dataBeans = db;
      // The bean array is positional: index 7 must hold the FtpBean, 1 the ConfigDataBean and 6
      // the Tn3270Bean, or these casts throw ClassCastException.
      ftpb = (FtpBean)dataBeans[ TcpipMain.FTPB ];
      cdb = (ConfigDataBean)dataBeans[ TcpipMain.CONFIGB ];
      tnb = (Tn3270Bean)dataBeans[ TcpipMain.TN3270B ];

    }
    else
      System.out.println("cannot load bean to ftp statemachine" );
  }

  /**
   * Returns the position of a page in its group.
   * @param currentPage is the current panel number the wizard is on.
   * @return Always returns 2.
   */
  public int getGroupPosition( int currentPage )
  {
    // The result does not depend on currentPage.
    return 2;
  }

  /**
   * Determines the next page to show. Some pages are validated before the
   * wizard is allowed to move on; on a validation error the current page is
   * returned.
   * @param  currentPage  This is the current panel number the wizard is on.
   * @return Returns the next page to be shown.
   */
  public int getNextGroup( int currentPage )
  {
    // These tables are read on every call, even for pages that never use them, so ftpb must be set
    // before any page change.
    FtpServerData    ftpsData   = ftpb.getFtpServerData();
    DataTable        serverInfo = ftpsData.getServerInfo();
    FtpClientData    ftpcData   = ftpb.getFtpClientData();
    DataTable        clientInfo = ftpcData.getClientInfo();

    switch ( currentPage )
    {
    case 0:
      return 1;

    // A name clash on the names page leaves the wizard there: the field is marked invalid, a
    // message is shown and the current page is returned.
    case 1:    // names page: the config and proc names must be unique
      String newConfig = ftpb.getWizardConfigName();
      Object rowTemp[] = null;

      String newProc = ftpb.getWizardProcName();

      // check newConfig against the other client configs
	  for ( int i = 0 ; i < clientInfo.getSize(); i++ )
      {
       rowTemp = clientInfo.getRow(i);
       if ( newConfig.equals( (String) rowTemp[FtpClientData.configName] ) )
        {
        // Setting the component as invalid makes the OK button go disabled.
          utm.setValid( "FTP_Wizard_Names.TF_CONFIG", false);
          TaskMessage errMsg = new TaskMessage( utm, NLS.getString( "DUPLICATE_MEMBER" ),
                                                   NLS.getString( "ERROR" ),
                                                   1,
                                                   null, null );
          errMsg.invoke();
          return currentPage;
        }
      }

      // check newConfig against the server configs
      for( int i = 0; i < serverInfo.getSize(); i++ )
      { 
          Object[] row = serverInfo.getRow(i); 
          // Server rows are matched on two columns, 28 and 78; both are cast to String, so a
          // non-String value in either throws ClassCastException.
          if (newConfig.equals(((String)row[28]) ) ||
              newConfig.equals(((String)row[78])  ) )
          {
              utm.setValid( "FTP_Wizard_Names.TF_CONFIG", false );

              TaskMessage errMsg = new TaskMessage(utm, NLS.getString( "DUPLICATE_MEMBER" ), 
                                                   NLS.getString("ERROR"),
                                                   1, 
                                                   null, null);
              errMsg.invoke();
              return currentPage;                 
          }//if
      } //for

      // check newConfig against the SOCKS config names
      SOCKSConfigData  SOCKSData = ftpb.getSOCKSConfigData();
      DataTable        SOCKSInfo = SOCKSData.getSOCKSInfo();
      for( int i = 0; i < SOCKSInfo.getSize(); i++ )
      { 
          rowTemp = SOCKSInfo.getRow(i); 
          // SOCKS config names are read from column 0 of each SOCKS row.
          if (newConfig.equals(((String)rowTemp[0]) ))
          {
              utm.setValid( "FTP_Wizard_Names.TF_CONFIG", false );

              TaskMessage errMsg = new TaskMessage(utm, NLS.getString( "DUPLICATE_MEMBER" ), 
                                                   NLS.getString("ERROR"),
                                                   1, 
                                                   null, null);
              errMsg.invoke();
              return currentPage;                 
          }//if
      } //for

      // check newProc against the client configs
      for (int i = 0; i < clientInfo.getSize(); i++)
      {
        rowTemp = clientInfo.getRow(i);

        // The proc name is compared with the client config name column, not with a proc column, so
        // a proc may not reuse any client config name.
        if ( newProc.equals( (String) rowTemp[FtpClientData.configName] ) )
        {
          // setting the component as invalid makes the OK button go disabled.
          utm.setValid( "FTP_Wizard_Names.TF_PROC_Name", false );
          TaskMessage errMsg = new TaskMessage( utm, NLS.getString( "DUPLICATE_MEMBER" ), 
                                                NLS.getString("ERROR"), 
                                                1, 
                                                null, null);
          errMsg.invoke();
          return currentPage;
        }
      }

      // check newProc against the server configs
      for( int i = 0; i < serverInfo.getSize(); i++ )
      { 
          Object[] row = serverInfo.getRow(i); 
          if (newProc.equals(((String)row[28]) ) ||
              newProc.equals(((String)row[78])  ) )
          {
              utm.setValid( "FTP_Wizard_Names.TF_PROC_Name", false );

              // Only this clash uses the DUPLICATE_FTPSERVER message; every other clash on this
              // page reports DUPLICATE_MEMBER.
              TaskMessage errMsg = new TaskMessage(utm, NLS.getString( "DUPLICATE_FTPSERVER" ), 
                                                   NLS.getString("ERROR"),
                                                   1, 
                                                   null, null);
              errMsg.invoke();
              return currentPage;                 
          }//if
      } //for

      // check newProc against the SOCKS config names
      for( int i = 0; i < SOCKSInfo.getSize(); i++ )
      { 
          rowTemp = SOCKSInfo.getRow(i); 
          if (newProc.equals(((String)rowTemp[0]) ))
          {
              utm.setValid( "FTP_Wizard_Names.TF_PROC_Name", false );

              TaskMessage errMsg = new TaskMessage(utm, NLS.getString( "DUPLICATE_MEMBER" ), 
                                                   NLS.getString("ERROR"),
                                                   1, 
                                                   null, null);
              errMsg.invoke();
              return currentPage;                 
          }//if
      } //for

      // the config and proc names must differ from each other
      if ( newConfig.equals(newProc) ) 
      {
          utm.setValid( "FTP_Wizard_Names.TF_CONFIG", false );

          TaskMessage errMsg = new TaskMessage(utm, NLS.getString( "DUPLICATE_MEMBER" ), 
                                               NLS.getString("ERROR"),
                                               1, 
                                               null, null);
          errMsg.invoke();
          return currentPage;                 
      }//if

 	  return 2; 

 	case 2:    // port page: check the port for conflicts
               Naming n = (cdb.getUserInput()).getNaming() ;
								String procName = ftpb.getWizardProcName() ;
               String portNumber = ftpb.getWizardPortNumber() ;

               Tn3270Data tnData = tnb.getTn3270Data();
               DataTable  tnPorts = tnData.getPortInfo();

               Vector portConflict = new Vector();
               boolean controlPortConflict = false, dataPortConflict = false;

               String bindAddress = ftpb.getBindPopup();

               // type of the conflict reported by the naming check
               String errorType = "";
                 String[] options;
                 String errorMessage;
                 String[]  errorParams;
                 int[] spots;

               int userAction = -1;   // set only if the bind popup is shown
                 // Names shorter than 8 characters get "1" appended before the conflict check, so
                 // "FTPD" is checked as "FTPD1"; names of 8 or more are passed unchanged.
                 if ( procName.length() < 8 )
                   procName = procName + "1" ;

               // parseInt throws NumberFormatException on an empty or non-numeric port, so the
               // port field must hold digits before this page is left.
               portConflict = n.getFtpPortConflicts( Integer.parseInt(portNumber), procName, bindAddress, 
                                          serverInfo, tnPorts, -1 );

               // A null result means no conflict; otherwise element 0 is the conflict type, 1 the
               // message key, 2 its String[] parameters and 3 the int[] spots.
               if (portConflict == null )
                 controlPortConflict = false;
               else
               {
                  controlPortConflict = true;
                  errorType = (String) portConflict.elementAt(0);
               }

               // errorType stays "" when there is no conflict, so the message and the checks below
               // are skipped and the flow goes on to the security pages.
               if ( !errorType.equals("") )
               {
                  options = null;
                  errorMessage = (String) portConflict.elementAt(1) ;
                  errorParams = (String[]) portConflict.elementAt(2);
                  spots = (int[]) portConflict.elementAt(3);

                  // Only FTP and GENERIC conflicts offer YES/NO; any other type shows the message
                  // with null options and always keeps the wizard on this page.
                  if ((errorType.equals("FTP")) || errorType.equals("GENERIC"))
                     options = IpTools.YES_NO_OPT;

                  DetailMessage infoMsg =
                          new DetailMessage(utm, dataBeans, errorMessage, errorParams,
                          NLS.getString("INFORMATION"), spots, 1, options, null);

                  infoMsg.invoke();

                  // on YES for an FTP conflict let the user pick a bind address
                  if ((cdb.getMsgResult() == DetailMessage.YES_RESULT) &&
                            (errorType.equals("FTP"))) 
                  {
                    UserTaskManager newUtm = null;
		                try
		                {
		                  newUtm = new UserTaskManager("com.ibm.tcp.FTPServer", "FTP_Bind_Popup", dataBeans,
                                                 null, utm );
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
		                // If the constructor threw, newUtm is still null here and adding the
		                // listeners throws a NullPointerException.
		                newUtm.addCancelListener( ph );
		                newUtm.addCommitListener( ph );

                  // The popup handler can reach the wizard's task manager through the FtpBean.
                  ftpb.setFtpBindPopupParentUtm( utm );
                  
	                try{ newUtm.invoke();	 }
	                catch( Throwable e ){  e.printStackTrace();  }

                   // The bind address is read again because the popup may have changed it; an
                   // empty value means the user chose none.
                   bindAddress = ftpb.getBindPopup();

                 // no bind address chosen counts as NO
                 if ( bindAddress.equals("") )
                       userAction = IpTools.NO_RESULT;

                 }//endif

                // stay on this page unless the user answered YES to a yes/no message
                if ( ( cdb.getMsgResult() != IpTools.YES_RESULT ) || 
                          (options == null) || (userAction == IpTools.NO_RESULT) )
                     return currentPage;

              }//endMsgShow

		          // The security page's own OK, Cancel and Help buttons are hidden while it is
		          // shown inside the wizard.
		          utm.setShown(  "FTP_Kerberos_TLS.B_OK"  , false);
		          utm.setShown(  "FTP_Kerberos_TLS.B_CANCEL"  , false);
		          utm.setShown(  "FTP_Kerberos_TLS.B_HELP"  , false);

              // TLS goes to page 3; Kerberos alone skips to page 4; with neither the security
              // pages are skipped and the wizard goes to page 5.
              if (ftpb.isWizardTlsEnabled())        
              {
                 // With TLS alone the Kerberos control connection choices are hidden; with
                 // Kerberos as well they are shown.
                 if (!(ftpb.isWizardKerbEnabled()) )//tls but no kerberos
                 {
                    utm.setShown(  "FTP_Kerberos_TLS.GB_CONTROL"  , false);
                    utm.setShown(  "FTP_Kerberos_TLS.RB_CONTROL_CLEAR"  , false);
                    utm.setShown(  "FTP_Kerberos_TLS.RB_CONTROL_PRIVATE"  , false);
                    utm.setShown(  "FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE"  , false);
                 }
                 else
                 {//tls and kerberos
                    utm.setShown(  "FTP_Kerberos_TLS.GB_CONTROL"  , true);
                    utm.setShown(  "FTP_Kerberos_TLS.RB_CONTROL_CLEAR"  , true);
                    utm.setShown(  "FTP_Kerberos_TLS.RB_CONTROL_PRIVATE"  , true);
                    utm.setShown(  "FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE"  , true);
                 }
                 utm.setShown(  "FTP_Kerberos_TLS.CH_PW"  , true);

                 return 3;
              }
              else
              {
                  if (ftpb.isWizardKerbEnabled())
                  {//kerberos only
                     utm.setShown(  "FTP_Kerberos_TLS.GB_CONTROL"  , true);
                     utm.setShown(  "FTP_Kerberos_TLS.RB_CONTROL_CLEAR"  , true);
                     utm.setShown(  "FTP_Kerberos_TLS.RB_CONTROL_PRIVATE"  , true);
                     utm.setShown(  "FTP_Kerberos_TLS.RB_KERBCONTROL_SAFE"  , true);
                     // The CH_PW box is hidden for Kerberos alone and shown whenever TLS is
                     // enabled.
                     utm.setShown(  "FTP_Kerberos_TLS.CH_PW"  , false);
                     return 4;
                  }
              else //no security enabled
                  return 5;
             }

    case 3:
        return 4;

    case 4:
        return 5;

    case 5:
          // Leaving page 5 resets the start directory warning flag, so the warning can be issued
          // again on a later pass.
          ftpb.setStartDirWarningIssued( false );
          return 6;

    case 6:
    return 7;

    // Any page number without a case sends the wizard back to page 0.
    default:
       return 0;  
    }
  } 
  /**
   * Does nothing.
   * @param currentPage  This is the current panel number the wizard is on.
   */
  public void setButtonStates( int currentPage ) {  }
  
  /** 
   * Sets the task manager used by this state machine.
   */
  public void setUtm( UserTaskManager u ) 
  { 
    // utm must be set before getNextGroup reaches a validation step, since every error path uses
    // it.
    utm = u;  
  }

}
