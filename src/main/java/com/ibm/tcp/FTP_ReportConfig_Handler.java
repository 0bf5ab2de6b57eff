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
 * Handles the save and print buttons of the FTP server configuration report, always for the first
 * selected server.
 */
public class FTP_ReportConfig_Handler implements TaskActionListener
{
	private static final String cvCopyRight =
		  "\n"
		+ "Licensed Materials - Property of Example Corp\n"
		+ "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"
		+ "All Rights Reserved\n"
		+ "US Government Users Restricted Rights -\n"
		+ "Use, duplication or disclosure restricted by\n"
		+ "GSA ADP Schedule Contract with the Example Corp.\n";

	private static final String CLASS = "FTP: FTP_ReportConfig_Handler";

	// data storage
	private ConfigDataBean cdb; // configuration bean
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
		// Bean positions 7 and 1 must match the order of the task manager's data objects.
		ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];
		cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];

		// get the FTP specific data bean and table.
		int x = ftpb.getServersSelection()[0];
		FtpServerData ftpsData = ftpb.getFtpServerData();
		DataTable ftpServerInfo = ftpsData.getServerInfo();

		if (command.equals("B_SAVE"))
		{
			/*******************************
			/ FIGURE OUT WHERE TO SAVE FILE
			/*******************************/
			// figure out the configuration name
			String configName = (String)ftpServerInfo.getCell(28, x);

			// pick a default name and create a new file for the chooser.
			File fileToSave = new File(configName + ".txt");

			/*****************************************************************************
			/ CREATE A FILE CHOOSER INSTANCE THAT WILL ALLOW THE USER TO PICK A FILE
			/*****************************************************************************/
			JFileChooser fc = new JFileChooser(fileToSave); // passing the file will let the
															// file chooser know what we're planning to
															// save.
															
			fc.setCurrentDirectory(cdb.getSaveDirectory()); // set the directory
			// Setting the selected file after the directory keeps the suggested name within the
			// remembered directory.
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
					// Any answer but yes cancels the write.
					if (errMsg.invoke()
							!= IpTools.YES_RESULT) {
						doStore = false;  // Don't go on and clobber the file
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
						// The text comes from the TA_CONFIGURATION field of the FTP_ReportConfig
						// panel.
						out.println(utm.getValue("FTP_ReportConfig" + ".TA_CONFIGURATION"));
						out.close();
						// Remembered only on success so a later save opens where this one was
						// written.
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
			Vector ftpDataVector = FtpDataConfig.build(ftpServerInfo, x);

			// Determine the number of pages to print by dividing the number of
			// rows in the report by the number of rows that fit on a page.
			double dataSize = ftpDataVector.size();
			double pageSize = IpPrintReport.numRowsOnAPage;
			// Rounds up to whole pages, for example 125 rows at 60 per page gives 3 pages; an
			// empty report gives 0.
			int numberOfPages = (int) Math.ceil(dataSize / pageSize);

			// Create the report to print
			IpPrintReport ipr = new IpPrintReport(ftpDataVector);

			// Here's where we determine the printing protocol the user is prefers
			// to invoke.  There are two such protocols - Japanese and everybody else.

			// If the locale language is Japanese ...
			if ((java.util.Locale.getDefault()).getLanguage().equals("ja"))
			{
				// Set up arguments for the Java AWT getPrintJob() method and invoke that method
				JobAttributes ja = new JobAttributes();
				PageAttributes pa = new PageAttributes();
				ja.setDialog(JobAttributes.DialogType.COMMON);
				// The Japanese locale uses the AWT print job path; a null result means the user
				// cancelled.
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
								// Disposing each page graphics sends that page before the next one
								// is requested.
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
