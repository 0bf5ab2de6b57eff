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
 * Handles the save and print buttons of the SOCKS report panel. Unlike the client handler, it
 * always reports the selected SOCKS config file.
 */
public class FTP_ReportClientSocks_Handler implements TaskActionListener
{
	private static final String cvCopyRight =
		  "\n"
		+ "Licensed Materials - Property of Example Corp\n"
		+ "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
		+ "All Rights Reserved\n"
		+ "US Government Users Restricted Rights -\n"
		+ "Use, duplication or disclosure restricted by\n"
		+ "GSA ADP Schedule Contract with the Example Corp.\n";

	/**
	 * This logging tag names FTP_ReportClientConfig_Handler, so log entries from this class carry
	 * that name.
	 */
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
		// Bean positions 7, 1 and 2 must match the order of the task manager's data objects.
		ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];
		cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
		bsb = (BasicSettingsBean) dataBeans[TcpipMain.BASSETB];

		// The parent value is read but not used; both actions always use the SOCKS table.
		ftpb.getFtpReportClientConfigParent();

		if (command.equals("B_SAVE"))
		{
			/*******************************
			/ FIGURE OUT WHERE TO SAVE FILE
			/*******************************/
			File fileToSave = null;			
			
			// Only the first selected SOCKS file is used, so an empty selection throws here.
			int x = ftpb.getSocksConfigFilesSelection()[0];
			SOCKSConfigData  SOCKSData = ftpb.getSOCKSConfigData();
			DataTable SOCKSInfo = SOCKSData.getTemp_SOCKSInfo_Table();
			// Column 0 of the temporary SOCKS table supplies the file name, with ".txt" added.
			String configName = (String)SOCKSInfo.getCell(0, x);
			fileToSave = new File(configName + ".txt");
			
			/*****************************************************************************
			/ CREATE A FILE CHOOSER INSTANCE THAT WILL ALLOW THE USER TO PICK A FILE
			/*****************************************************************************/
			JFileChooser fc = new JFileChooser(fileToSave); // passing the file will let the
															// file chooser know what we're planning to
															// save.
															
			fc.setCurrentDirectory(cdb.getSaveDirectory()); // set the directory
			// Selecting the file after setting the directory suggests the name inside the last
			// used save directory.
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
					// Only an explicit yes allows an existing file to be overwritten.
					if (errMsg.invoke()
							!= IpTools.YES_RESULT) {
						doStore = false;
					}
				}

				/**************
				/ write the file
				/**************/
				if (doStore)
				{
					try
					{
						PrintWriter out = new PrintWriter(
								new BufferedWriter (new FileWriter(file)));
						// The text comes from the TA_CONFIGURATION field of the
						// FTP_ReportClientSocks panel.
						out.println(utm.getValue("FTP_ReportClientSocks" + ".TA_CONFIGURATION"));
						out.close();
						// The save directory is updated only after the write succeeds.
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
			
			SOCKSConfigData  SOCKSData = ftpb.getSOCKSConfigData();
			DataTable SOCKSInfo = SOCKSData.getTemp_SOCKSInfo_Table();
			int x = ftpb.getSocksConfigFilesSelection()[0];			
			dataVector = FtpSocksConfig.build(SOCKSInfo, x);

			// Determine the number of pages to print by dividing the number of
			// rows in the report by the number of rows that fit on a page.
			
			double dataSize = dataVector.size();
			double pageSize = IpPrintReport.numRowsOnAPage;
			// Rounds up so a partial last page still prints, for example 61 rows at 60 per page
			// gives 2 pages.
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
				// A null print job means the user cancelled the common dialog, and nothing is
				// printed.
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
					// Ends the job only after all pages are drawn; on error the exception skips
					// this call.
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
