package com.ibm.tcp;

import com.ibm.aui.swing.SrSwingRenderer;
import com.ibm.ui.framework.IllegalUserDataException;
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

/**
 * Handles the save and print buttons of the client report panel. The report source is chosen from
 * the parent panel name held in the FTP bean, either the clients list or the SOCKS config list.
 */
public class FTP_ReportClientConfig_Handler implements TaskActionListener
{
	private static final String cvCopyRight =
		  "\n"
		+ "Licensed Materials - Property of Example Corp\n"
		+ "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
		+ "All Rights Reserved\n"
		+ "US Government Users Restricted Rights -\n"
		+ "Use, duplication or disclosure restricted by\n"
		+ "GSA ADP Schedule Contract with the Example Corp.\n";

	private static final String CLASS = "FTP: FTP_ReportClientConfig_Handler";

	// data storage
	private ConfigDataBean cdb; // configuration bean
	private BasicSettingsBean bsb; //configuration bean
	private FtpBean ftpb; // main ftp bean

    public void actionPerformed(TaskActionEvent event)
	{
    	final String METHOD = "actionPerformed";

		UserTaskManager utm = (UserTaskManager) event.getSource();
        String command = event.getActionCommand();

		Logfile.entering(CLASS, METHOD, command);

		// Trim off any package prefix
		int index = command.lastIndexOf(".");
		if (index != -1) {
			command = command.substring(index + 1);
		}

		// get the data beans
		Object[] dataBeans = utm.getDataObjects();
		// Bean positions 7, 1 and 2 must match the order the task manager holds its data objects
		// in; a cast fails at once if that order changes.
		ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];
		cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
		bsb = (BasicSettingsBean) dataBeans[TcpipMain.BASSETB];

		// Only "FTP_Clients" and "FTP_Main_Client_Socks" are handled below. Any other parent
		// leaves the file null on save and the data vector null on print, and the print path then
		// fails on size().
		String parent = ftpb.getFtpReportClientConfigParent();

		if (command.equals("B_SAVE"))
		{
			/*******************************
			/ FIGURE OUT WHERE TO SAVE FILE
			/*******************************/
			File fileToSave = null;
			if(parent.equals("FTP_Clients"))
			{
				FtpClientData ftpcData = ftpb.getFtpClientData();
				DataTable ftpClientInfo = ftpcData.getClientInfo();
				// Only the first selected row is reported, so the selection must hold at least one
				// entry or this throws.
				int x = ftpb.getClientsSelection()[0];

				// figure out the configuration name
				String configName = (String)ftpClientInfo.getCell(13, x);
				// Column 13 of the client table is taken as the configuration name, and ".txt" is
				// added to form the suggested file name.
				fileToSave = new File(configName + ".txt");
			}
			else if(parent.equals("FTP_Main_Client_Socks"))
			{
				int x = ftpb.getSocksConfigFilesSelection()[0];
				SOCKSConfigData  SOCKSData = ftpb.getSOCKSConfigData();
				DataTable SOCKSInfo = SOCKSData.getTemp_SOCKSInfo_Table();
				// For SOCKS the name comes from column 0 of the temporary SOCKS table, not the
				// client table.
				String configName = (String)SOCKSInfo.getCell(0, x);
				fileToSave = new File(configName + ".txt");
			}			
			
			/*****************************************************************************
			/ CREATE A FILE CHOOSER INSTANCE THAT WILL ALLOW THE USER TO PICK A FILE
			/*****************************************************************************/
			JFileChooser fc = new JFileChooser(fileToSave); // passing the file will let the
															// file chooser know what we're planning to
															// save.
															
			fc.setCurrentDirectory(cdb.getSaveDirectory()); // set the directory
			// Setting the selected file after the directory puts the suggested name in the
			// chooser's name field inside the last used save directory.
			fc.setSelectedFile(fileToSave); 				// select our local file

			// make sure the chooser only allows one file for selection.
			fc.setMultiSelectionEnabled(false);
			// set the chooser so it can only select files
			fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
			// present the chooser to the user.
			SrSwingRenderer renderer = (SrSwingRenderer) utm.m_renderer;
			int rc = fc.showSaveDialog(renderer.getWindow());

			// user selected a file to save to.
			if (rc == JFileChooser.APPROVE_OPTION)
			{
				File file = fc.getSelectedFile();
				boolean doStore = true;

				/**************************************
				/ Confirm now, or it may be too late.
				/**************************************/
				if (file.exists())
				{
					TaskMessage errMsg = new TaskMessage(utm,
							NLS.getString("FILE_NAME_EXISTS"),
							NLS.getString("CONFIRMATION"),
							4,
							IpTools.YES_NO_OPT, null);
					// Anything other than an explicit yes, including closing the dialog, leaves
					// the existing file untouched.
					if (errMsg.invoke()
							!= IpTools.YES_RESULT) {
						doStore = false;
					}
				}

				/**************
				/ write the file
				/**************/
				if (doStore) {
					try
					{
						// choose the propper save type
						String p = "";
						// The prefix stays empty unless the data group is "FTP_PS_Client_Report",
						// so the key read below is then plain "TA_CONFIGURATION".
						if (utm.m_dataGroup.equals("FTP_PS_Client_Report"))
						{
							// Client general
							p = "FTP_ReportClientConfig.";
						}
		
						PrintWriter out = new PrintWriter(new BufferedWriter (new FileWriter(file)));
						out.println(utm.getValue(p + "TA_CONFIGURATION"));
						out.close();
						// The directory is remembered only after a successful write, so a failed
						// save keeps the earlier default.
						cdb.setSaveDirectory(fc.getCurrentDirectory());
					}
					catch (IOException ioE)
					{
						String[] fillins = {file.toString(),
								ioE.toString() };
						TaskMessage errMsg = new TaskMessage(utm,
								NLS.getString("FILE_SAVE_ERROR", fillins),
								NLS.getString("ERROR"),
								1, null, null);
						errMsg.invoke();
						// Thrown after the message so the framework treats the action as failed.
						throw new IllegalUserDataException();
					}
				}
			}
		}

		/******************************
		/ PRINT THE CURRENT DATA.
		/******************************/
		else if (command.equals("B_PRINT"))
		{
			Vector dataVector = null;
			
			if(parent.equals("FTP_Clients"))
			{
				FtpClientData ftpcData = ftpb.getFtpClientData();
				ftpcData.getClientInfo();
				int x = ftpb.getClientsSelection()[0];
				// The PDS name from the basic settings bean is passed into the client report rows.
				dataVector = FtpDataClientConfig.build(ftpcData.getClientInfo(),x, bsb.getPDSName());
			}
			else if(parent.equals("FTP_Main_Client_Socks"))
			{
				SOCKSConfigData  SOCKSData = ftpb.getSOCKSConfigData();
				DataTable SOCKSInfo = SOCKSData.getTemp_SOCKSInfo_Table();
				int x = ftpb.getSocksConfigFilesSelection()[0];				
				dataVector = FtpSocksConfig.build(SOCKSInfo, x);
			}

			// Determine the number of pages to print by dividing the number of
			// rows in the report by the number of rows that fit on a page.

			double dataSize = dataVector.size();
			double pageSize = IpPrintReport.numRowsOnAPage;
			// Rounds up so a partial last page still prints, for example 130 rows at 60 per page
			// gives 3 pages. With no rows the count is 0.
			int numberOfPages = (int) Math.ceil(dataSize / pageSize);

			// Create the report to print
			IpPrintReport ipr = new IpPrintReport(dataVector);

			// Here's where we determine the printing protocol the user is prefers
			// to invoke.  There are two such protocols - Japanese and everybody else.

			// If the locale language is Japanese ...
			if ((java.util.Locale.getDefault()).getLanguage().equals("ja"))
			{
				// Set up arguments for the Java AWT getPrintJob() method and invoke that method
				JobAttributes ja = new JobAttributes();
				PageAttributes pa = new PageAttributes();
				ja.setDialog(JobAttributes.DialogType.COMMON);
				// The Japanese locale uses the older AWT print job, drawing each page on its own
				// Graphics. A null job means the user cancelled.
				PrintJob pj = Toolkit.getDefaultToolkit().getPrintJob(
					new Frame(), null, ja, pa);

				// If the PrintJob object is not null, continue with the printing process
				if (pj != null)
				{
					try {
						// Pass each report page to the print routine
						for (int i = 0; i< numberOfPages; i++)  {
							Graphics pg = pj.getGraphics();
							if (pg != null) {
								ipr.japanesePrint(pg,new PageFormat(), i);
								// Each page graphics is disposed to send that page before the next
								// one is requested.
								pg.dispose();
								}
							}
					}  catch (Exception printException) {
						String[] fillins = {printException.toString()};
						TaskMessage errMsg = new TaskMessage(utm,
							NLS.getString("PRINTING_ERROR", fillins),
							NLS.getString("ERROR"),
							1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException();
						}
					// Ends the job only when every page drew without error; the exception path
					// throws before this line.
					pj.end();
					}
				}

			else // The following code is executed for all other languages except ja ...
				{

				// Obtain a PrinterJob object to print with
				PrinterJob printerJob = PrinterJob.getPrinterJob();

				printerJob.setPrintable(ipr);

				// Have user decide to go or no go
				if (printerJob.printDialog())
					{
					try
						{
					printerJob.print();  // Just ask for output!
						}
					catch (PrinterException printException)
						{
						String[] fillins = { printException.toString() };
						TaskMessage errMsg = new TaskMessage(utm,
							NLS.getString("PRINTING_ERROR", fillins),
							NLS.getString("ERROR"),
							1, null, null);
						errMsg.invoke();
						throw new IllegalUserDataException();
						}
					}
				}

			}

		Logfile.exiting(CLASS, METHOD);
    }

}
