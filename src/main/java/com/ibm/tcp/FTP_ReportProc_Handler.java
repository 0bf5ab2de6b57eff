/*
 * Saves or prints the FTP procedure report shown for the server that is selected first. Each
 * event's command is cut to the part after its last dot, and the three data beans are fetched
 * again from the task manager's data objects. Save writes the panel's configuration text area
 * through a file chooser and asks before overwriting a file. Print builds report rows for that
 * server and sends them through the AWT PrintJob path when the default locale language is "ja",
 * and through a PrinterJob with the report as its Printable otherwise. Write and print failures
 * are shown to the user as task messages.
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

public class FTP_ReportProc_Handler implements TaskActionListener {
private static final String cvCopyRight = "\nLicensed Materials - Property of Sample Vendor\n5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Sample Vendor.\n";
	
	private static final   String    CLASS = "FTP: FTP_ReportProc_Handler";
	
	/**
	 * These three beans are reassigned on every actionPerformed call from the task manager's
	 * data-object array and are only used within that call.
	 */
	private ConfigDataBean 	cdb;
	private BasicSettingsBean 	bsb;
	private FtpBean 		ftpb;
///////////////////////////////////////////////////////////////////////////////
//  actionPerformed
///////////////////////////////////////////////////////////////////////////////
	
	public void actionPerformed(TaskActionEvent evt) {
		final		String		METHOD = "actionPerformed";
		UserTaskManager utm;
		utm = (UserTaskManager) evt.getSource();
		
		String cmd = evt.getActionCommand();
		Logfile.entering(CLASS, METHOD, cmd);
		
		// A command such as "FTP_ReportProc.B_SAVE" becomes "B_SAVE"; a command with no dot is
		// compared unchanged.
		int ind = cmd.lastIndexOf(".");
		if (ind != -1) {
			cmd = cmd.substring(ind+1);
		}
		
		//-----------------
		// Get data beans
		//-----------------
		
		Object[] dataBeans = utm.getDataObjects();
		
		ftpb = (FtpBean) dataBeans[TcpipMain.FTPB];
		cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
		bsb = (BasicSettingsBean) dataBeans[TcpipMain.BASSETB];
		
		// Only the first selected server index is used, and it is the row read from the server
		// table for both save and print.
		int x = ftpb.getServersSelection()[0];
		FtpServerData ftpsData = ftpb.getFtpServerData();
		DataTable ftpServerInfo = ftpsData.getServerInfo();
		
		/////////////////
		// Save button //
		/////////////////
		
		if (cmd.equals("B_SAVE")) {
			
			// The default file name is the cell in column 78 of the selected server row plus
			// ".txt", e.g. "ABC" gives "ABC.txt"; a null cell would give "null.txt".
			String procName = (String)ftpServerInfo.getCell(78, x);
			File fileToSave = new File(procName +".txt");
			JFileChooser fc = new JFileChooser(fileToSave);
			// The chooser opens in the directory remembered from the last successful save.
			fc.setCurrentDirectory(cdb.getSaveDirectory());
			fc.setSelectedFile(fileToSave);
			fc.setMultiSelectionEnabled(false);
			fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
			SrSwingRenderer renderer = (SrSwingRenderer)utm.m_renderer;
			int rc = fc.showSaveDialog(renderer.getWindow());
			if (rc == JFileChooser.APPROVE_OPTION) {
				File file = fc.getSelectedFile();
				boolean doStore = true;
				// An existing file is overwritten only if the user answers Yes; any other answer
				// cancels the save.
				if (file.exists()) {
					TaskMessage errMsg =
						new TaskMessage(utm, NLS.getString("FILE_NAME_EXISTS"),
							NLS.getString("CONFIRMATION"),
							4,
							IpTools.YES_NO_OPT, null);
					if ((errMsg.invoke()) != IpTools.YES_RESULT) {
						doStore = false;
					}
				}
				if (doStore) {
					try {
						PrintWriter out = new PrintWriter(
										new BufferedWriter(
										new FileWriter(file)));
						// The saved text is the current value of the report text area, not a
						// rebuild from the beans.
						out.print(utm.getValue("FTP_ReportProc.TA_CONFIGURATION"));
						out.close();
						// The directory is remembered only when the write completed without an
						// IOException.
						cdb.setSaveDirectory(fc.getCurrentDirectory());
					} catch (IOException ioE) {
						String fillins[] = {file.toString(), ioE.toString()};
						TaskMessage errMsg = new TaskMessage(utm,
							NLS.getString("FILE_SAVE_ERROR", fillins),
							NLS.getString("ERROR"),
							1,
							null, null);
						errMsg.invoke();
					}
				}
			}
		////////////////
		// Print      //
		////////////////
		} else if (cmd.equals("B_PRINT")) {
			Vector ftpProcVector = FtpProcConfig.build(ftpServerInfo, bsb.getPDSName(), x);
			
			double dataSize = (double)ftpProcVector.size() ;
			double pageSize = IpPrintReport.numRowsOnAPage;
			// Dividing as doubles and rounding up counts a partly filled last page, e.g. 45 rows
			// at 20 per page gives ceil(2.25) = 3 pages, where integer division would give 2.
			int numberOfPages = (int) Math.ceil(dataSize/pageSize);
			IpPrintReport ipr = new IpPrintReport(ftpProcVector);
			
			// The "ja" path draws each page itself through japanesePrint, one Graphics per page;
			// other locales let PrinterJob drive the Printable.
			if (Locale.getDefault().getLanguage().equals("ja")) {
				JobAttributes ja = new JobAttributes();
				PageAttributes pa = new PageAttributes();
				ja.setDialog(JobAttributes.DialogType.COMMON);
				// getPrintJob returns null when the user cancels the dialog, and then nothing is
				// printed.
				PrintJob pj = Toolkit.getDefaultToolkit().getPrintJob(new Frame(), null, ja, pa);
				if (pj!=null) {
					try {
						for (int i=0; i<numberOfPages; i++)
						{
							Graphics pg = pj.getGraphics();
							if(pg != null)
							{
								ipr.japanesePrint(pg, new PageFormat(), i);
								// Disposing a page's Graphics completes that page on the AWT print
								// job.
								pg.dispose();
							}
						}
					} catch (Exception printException) {
						String fillins[] = { printException.toString()};
						TaskMessage errMsg = new TaskMessage(utm,
							NLS.getString("PRINTING_ERROR", fillins),
							NLS.getString("ERROR"),
							1,
							null, null);
						errMsg.invoke();
					}
					// end() is reached after the loop whether or not an exception was caught, so
					// the job is closed in both cases.
					pj.end();
				}
			} else {
				PrinterJob printerJob = PrinterJob.getPrinterJob();
				printerJob.setPrintable(ipr);
				// printDialog returns false when the user cancels, and then print is never called.
				if(printerJob.printDialog()!=false)
				{
					try {
						printerJob.print();
					} catch (PrinterException printException) {
						String fillins[] = { printException.toString()};
						TaskMessage errMsg = new TaskMessage(utm,
							NLS.getString("PRINTING_ERROR", fillins),
							NLS.getString("ERROR"),
							1,
							null, null);
						errMsg.invoke();
					}
				}
			}
		}
		Logfile.exiting(CLASS, METHOD);
	}
}
