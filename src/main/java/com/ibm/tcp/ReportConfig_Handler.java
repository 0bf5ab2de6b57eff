/*
 * Responds to the Save and Print buttons of the report panels. Whichever report panel is selected
 * decides which report is used. Save writes the panel's displayed configuration text to a file the
 * user picks. It asks before overwriting and remembers the directory for next time. Print rebuilds
 * every report from the backing store, takes the one for the selected panel and sends it to the
 * printer. A Japanese default locale uses the AWT PrintJob path; other locales use PrinterJob.
 */
package com.ibm.tcp;

import com.ibm.aui.swing.SrSwingRenderer;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.JobAttributes;
import java.awt.PageAttributes;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JFileChooser;

public class ReportConfig_Handler implements TaskActionListener
{
  private static final String cvCopyRight =
      "\nLicensed Materials - Property of Example Corp" +
      "\n5694-A01  (C) Copyright Example Corp. 2001, 2006" +
      "\nAll Rights Reserved" +
      "\nUS Government Users Restricted Rights -" +
      "\nUse, duplication or disclosure restricted by" +
      "\nGSA ADP Schedule Contract with the Example Corp." +
      "\n";

  private final static String CLASS = "TCPIP: ReportConfig_Handler";

  /**
   * Replaced from the task's data objects at every action. It supplies and records the directory
   * of the last successful save.
   */
  private ConfigDataBean cdb;

  public void actionPerformed( TaskActionEvent event )
  {
    String METHOD = "actionPerformed";

    UserTaskManager utm = (UserTaskManager)event.getSource();
    String command = event.getActionCommand();

    Logfile.entering(CLASS,METHOD,command);

    // Run command name from end of command (cut-off first part).
    int index = command.lastIndexOf( "." );
    // Example: a command "X.B_PRINT" becomes "B_PRINT". A command with no dot is used unchanged.
    if ( index != -1 )
    {
      command = command.substring( index+1 );
    }
    // Now get the data objects for this panel.
    Object[] dataBeans = utm.getDataObjects();
    cdb = (ConfigDataBean)dataBeans[TcpipMain.CONFIGB];  // TCPIP config data.

    if( command.equals( "B_SAVE" ) )
    {
      File fileToSave = null;
      String panelName = "";
      Vector DataVector = null;

    // Panels are checked in a fixed order and the first selected one wins. It supplies both the
    // text-area prefix and the default file name.
    if( utm.isSelected("P_ReportData") )
    {
      panelName = "P_ReportData";
      fileToSave = new File("TCPIPDATA.txt");
    }
    else if( utm.isSelected("P_ReportProfile") )
    {
      panelName = "P_ReportProfile";
      fileToSave = new File("PROFILETCPIP.txt");
    }
    else if( utm.isSelected("P_ReportPorts") )
    {
      panelName = "P_ReportPorts";
      fileToSave = new File("PORTS.txt");
    }
    else if( utm.isSelected("P_ReportTn3270") )
    {
      panelName = "P_ReportTn3270";
      fileToSave = new File("TN3270.txt");
    }
    else if( utm.isSelected("P_ReportTn3270StartProc") )
    {
      panelName = "P_ReportTn3270StartProc";
      fileToSave = new File("TNSTART.txt");
    }
    else if( utm.isSelected("P_ReportOmproute") )
    {
      panelName = "P_ReportOmproute";
      fileToSave = new File("OMPROUTE.txt");
    }


      JFileChooser fc = new JFileChooser();
      // The dialog opens in the directory of the last successful save, so repeated saves start
      // where the user left off.
      fc.setCurrentDirectory( cdb.getSaveDirectory() ); // set last directory where a file was saved
      fc.setMultiSelectionEnabled( false );
      fc.setFileSelectionMode( JFileChooser.FILES_ONLY );  // don't select directories
      fc.setSelectedFile( fileToSave );  // initialize file name selected with default

      SrSwingRenderer renderer = (SrSwingRenderer) utm.m_renderer;  // parent the file chooser on the AUI frame
      int rc = fc.showSaveDialog( renderer.getWindow() );             // open file select dialog

      if( rc == JFileChooser.APPROVE_OPTION )
      {
        File file = fc.getSelectedFile();

        // Check for file name existing.
        boolean doStore = true;  // default response
        // Any answer other than YES to the overwrite prompt cancels the save, and nothing is
        // written.
        if( file.exists() )
        {
          TaskMessage infoMsg = new TaskMessage( utm, NLS.getString("FILE_NAME_EXISTS"), NLS.getString("CONFIRMATION"),
                                                 4, IpTools.YES_NO_OPT, null );
          int i = infoMsg.invoke();
          if( i != IpTools.YES_RESULT )
          {
            doStore = false;
          }
        }

        if( doStore )
        {
          try
          {
            // FileWriter replaces the file's contents. The text is written exactly as shown in the
            // panel's TA_CONFIGURATION field.
            PrintWriter out = new PrintWriter( new BufferedWriter( new FileWriter( file ) ) );
            out.print( utm.getValue(panelName + ".TA_CONFIGURATION") );
            out.close();
            // The remembered directory changes only after the write and close succeed.
            cdb.setSaveDirectory( fc.getCurrentDirectory() );
          }
          catch( IOException ioE )
          {
            System.out.println( "IO error trying to save " + file.toString() + " to disk" );
            String[] fillins = { file.toString(), ioE.toString() };
            // The error dialog shows the file name and the exception text as fill-ins for
            // FILE_SAVE_ERROR.
            TaskMessage errMsg = new TaskMessage( utm, NLS.getString("FILE_SAVE_ERROR",fillins), NLS.getString("ERROR"),
                                                  1, null, null );
            errMsg.invoke();
          }
        }
      }
    }
    else if (command.equals("B_PRINT"))
    {

      // Update backing store to make sure data is all saved.
      DataDirectory ivDirData = cdb.saveToBackingStore( false );

      Vector tcpDataVector = null;
      Vector[] returnVector = null;

      // All reports are built on every print, whichever panel is selected. The data report comes
      // from TcpDataConfig, and the others are read from the array returned by ProfileTcpConfig by
      // its index constants.
      tcpDataVector = TcpDataConfig.build(ivDirData);

      ProfileTcpConfig profileTcpConfig = new ProfileTcpConfig();

      returnVector = profileTcpConfig.build(ivDirData, false);
      Vector DataVector = null;

      if( utm.isSelected("P_ReportData") )
      {
        DataVector = tcpDataVector;
      }
      else if( utm.isSelected("P_ReportProfile") )
      {
        DataVector = returnVector[ProfileTcpConfig.profileIndex];
      }
      else if( utm.isSelected("P_ReportPorts") )
      {
        DataVector = returnVector[ProfileTcpConfig.portsIndex];
      }
      else if( utm.isSelected("P_ReportTn3270") )
      {
        DataVector = returnVector[ProfileTcpConfig.tn3270Index];
      }
      else if( utm.isSelected("P_ReportTn3270StartProc") )
      {
        DataVector = returnVector[ProfileTcpConfig.tn3270StartProcIndex];
      }
      else if( utm.isSelected("P_ReportOmproute") )
      {
        DataVector = returnVector[ProfileTcpConfig.omprouteIndex];
      }

      //Determine how many pages we have
      double dataSize = DataVector.size();
      double pageSize = IpPrintReport.numRowsOnAPage;
      // The page count stays fractional, and the loop below runs while i is less than it, so a
      // partial last page still prints. Example: 130 rows at 60 rows a page gives 2.17, so pages
      // 0, 1 and 2 are drawn.
      double numberOfPages = (dataSize/pageSize);


      IpPrintReport ipr = new IpPrintReport(DataVector);

      // With a Japanese default locale, pages are drawn through an AWT PrintJob with the common
      // dialog. getPrintJob returns null when the user cancels, and then nothing prints.
      if( Locale.getDefault().getLanguage().equals( "ja" ))
      {
        JobAttributes ja = new JobAttributes();
        PageAttributes pa = new PageAttributes();
        ja.setDialog(JobAttributes.DialogType.COMMON);
        PrintJob pj = Toolkit.getDefaultToolkit().getPrintJob(new Frame(),null,ja,pa);
        if (pj != null)
        {
          try
          {
            for(int i=0;i<numberOfPages;i++)
            {
              // Each getGraphics call starts the next page, and dispose sends that page. Page i is
              // drawn by japanesePrint.
              Graphics pg = pj.getGraphics();
              if (pg != null)
              {
                ipr.japanesePrint(pg,new PageFormat(),i);
                pg.dispose();
              }
            }
          }
          catch(Exception printException)
          {
            String[] fillins = { printException.toString() };
            TaskMessage errorMsg = new TaskMessage( utm, NLS.getString("PRINTING_ERROR",fillins),
                                                    NLS.getString("ERROR"), 1, null, null );
            errorMsg.invoke();
          }
          // end is called once the loop finishes or an exception stops it, closing the job with
          // the pages already sent.
          pj.end();
        }
      }
      else
      {
        // Elsewhere, IpPrintReport is the Printable and the job does its own paging. If
        // printDialog returns false, the job is cancelled and nothing prints.
        PrinterJob printerJob = PrinterJob.getPrinterJob();

        printerJob.setPrintable(ipr);

        if (printerJob.printDialog())
        {
          try
          {
            printerJob.print();
          }
          catch(PrinterException printException)
          {
            String[] fillins = { printException.toString() };
            TaskMessage errorMsg = new TaskMessage( utm, NLS.getString("PRINTING_ERROR",fillins),
                                                    NLS.getString("ERROR"), 1, null, null );
            errorMsg.invoke();
          }
        }
      }
    }
    // Logged for every command, including ones that match neither button.
    Logfile.exiting(CLASS,METHOD);

  }
}
