/*
 * Handles the Show Configuration step buttons. It first builds a Vector of text lines: either the
 * TN3270 configuration from the global parameters and port table, labelled with the TCP/IP job
 * name (default "TCPIP"), or a start procedure for the configuration data set (default
 * "TCPIP.CONFIG"). It then saves those lines or prints them. Saving uses a file chooser that opens
 * in the directory kept in the config bean, asks before overwriting, and writes one line per
 * element. Printing works out a page count and uses the AWT PrintJob API when the default locale's
 * language is Japanese and PrinterJob otherwise. COMPLETE and CANCEL only log entry and exit.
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

public class TN_Show_Configuration_Handler
implements TaskActionListener {
    
    /**
     * DESCRIPTION
     * 
     * This class provides the functionality for the "Show Configuration" step 
     * of TN3270 Manage ports.
     *
     */
    
    private static final String cvCopyRight = 
        "\nLicensed Materials - Property of Acme Systems\n" + 
        "5694-A01  (C) Copyright Acme Systems 2001, 2006\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the Acme Systems.\n";
    /**
     * Class tag used in the log entries and in the chooser warning.
     */
    private static final String CLASS = "TN3270: TN_Show_Configuration_Handler";

    private ConfigDataBean cdb;   
    private Tn3270Bean tnb;
    private boolean doubleClicked = false;

    public void actionPerformed(final TaskActionEvent evt) {
        final String METHOD = "actionPerformed";
        UserTaskManager utm = (UserTaskManager) evt.getSource();        
        String command = evt.getActionCommand(); 
        
        Logfile.entering(CLASS, METHOD);
        // Only the text after the last dot of the command is compared, for example "X.B_SAVE"
        // becomes "B_SAVE".
        int index = command.lastIndexOf(".");
        if (index != -1) 
            command = command.substring(index + 1);
        Object[] dataBeans = utm.getDataObjects();
        tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];
        cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
        // The line Vector stays null for any other command. The save and print branches below
        // react only to the same four commands that fill it, so they always find it built.
        Vector v = null;
        Tn3270Data tnData = tnb.getTn3270Data();
        if (command.equals("B_SAVE") || command.equals("B_PRINT")) {
            WizardData userInput = cdb.getUserInput();
            Naming n = userInput.getNaming();
            String TcpIpJobName = n.getJobName();
            // A null or empty job name falls back to "TCPIP", so the generated configuration
            // always has a job name.
            if ((TcpIpJobName == null) || ((TcpIpJobName != null) && (TcpIpJobName.equals(""))))
                TcpIpJobName = "TCPIP";
            // Each Vector element is one output line, and each is cast to String when written.
            v = TN3270Config.build(tnData.getGlobalParms(), tnData.getPortInfo(), TcpIpJobName);
        } else if (command.equals("B_SAVE_StartProc") || command.equals("B_PRINT_StrartProc")) {
            WizardData userInput = cdb.getUserInput();
            Naming n = userInput.getNaming();
            String dsName = n.getPDSName();
            // A null or empty data set name falls back to "TCPIP.CONFIG" for the start procedure.
            if ((dsName == null) || ((dsName != null) && (dsName.equals(""))))
                dsName = "TCPIP.CONFIG";
            v = TN3270Config.buildStartProc(dsName);
        }    
        // COMPLETE and CANCEL skip all file and printer work.
        if (!command.equals("COMPLETE") && !command.equals("CANCEL")) {
            if (command.equals("B_SAVE") || command.equals("B_SAVE_StartProc")) {
                File fileToSave = null;
                // The suggested file name depends on the content: "TN3270.txt" for the
                // configuration and "TNSTART.txt" for the start procedure.
                if (command.equals("B_SAVE"))
                    fileToSave = new File("TN3270.txt");
                else
                    fileToSave = new File("TNSTART.txt");
                try {
                    JFileChooser fc = new JFileChooser();
                    // The chooser opens in the directory the config bean keeps, which is updated
                    // only after a successful write.
                    fc.setCurrentDirectory(cdb.getSaveDirectory());
                    fc.setMultiSelectionEnabled(false);
                    fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    fc.setSelectedFile(fileToSave);
                    
                    // The dialog uses the Swing renderer's window as its parent. A failed cast or
                    // any other Throwable in this block ends in the generic error message below.
                    SrSwingRenderer renderer = (SrSwingRenderer) utm.m_renderer;
                    int rc = fc.showSaveDialog(renderer.getWindow());
                    // If the dialog is cancelled or closed, nothing is written and the saved
                    // directory is unchanged.
                    if (rc == JFileChooser.APPROVE_OPTION) {
                    
                        File file = fc.getSelectedFile();
                        boolean doStore = true;
                        if (file.exists()) {
                            TaskMessage infoMsg;
                            infoMsg = new TaskMessage(utm,
                                                      NLS.getString("FILE_NAME_EXISTS"),
                                                      NLS.getString("CONFIRMATION"),
                                                      4,
                                                      IpTools.YES_NO_OPT,
                                                      null);
                            // Any answer other than yes to the overwrite question leaves the
                            // existing file alone.
                            int i = infoMsg.invoke();
                            if (i != IpTools.YES_RESULT) {
                                doStore = false;
                            }
                        
                        }
                    
                        if (doStore) {
                            try {
                                // FileWriter replaces the whole file, and println ends each line
                                // with the platform's line separator.
                                PrintWriter out =
                                    new PrintWriter(new BufferedWriter(new FileWriter(file)));
                                for (int i = 0; i < v.size(); i++) {
                                   String tnString =  (String) v.elementAt(i);
                                   out.println(tnString);
                                } //end for
                                // Closing flushes the buffered text. The directory is remembered
                                // only if every line was written without an IOException.
                                out.close();
                                cdb.setSaveDirectory(fc.getCurrentDirectory());
                            } //end try    
                            catch (IOException ioE) {
                                // The write failure goes to the console and to an error dialog,
                                // with the file path and the exception text as fill-ins.
                                System.out.println("IO error trying to save " +
                                                   file.toString() +
                                                   " to disk");
                                String[] fillins;
                                fillins = new String[] {file.toString(), ioE.toString()};
                                TaskMessage errMsg;
                                errMsg = new TaskMessage(utm,
                                                        NLS.getString("FILE_SAVE_ERROR", fillins),
                                                        NLS.getString("ERROR"),
                                                        1,
                                                        null,
                                                        null);
                                errMsg.invoke();
                                                                  
                            } //end catch
                        } //end if
                    } // end APPROVE_OPTION
                } // end of try for JFileChooser
                catch (Throwable e) {
                    // Failures outside the inner IOException handler are logged as warnings and
                    // shown as a generic file system error.
                    Logfile.warn(CLASS, METHOD, ", JFileChooser ERROR " + e.getMessage());
                    TaskMessage errorMsg;
                    errorMsg = new TaskMessage(utm,
                                               NLS.getString("FileSystemError"),
                                               NLS.getString("ERROR"),
                                               1,
                                               null,
                                               null);
                    errorMsg.invoke();        
                }                     
            }  else if (command.equals("B_PRINT") || command.equals("B_PRINT_StrartProc")) {
                double dataSize = v.size();
                double pageSize = IpPrintReport.numRowsOnAPage;
                // The division is done in double to avoid integer truncation. For example, 130
                // lines at 60 rows per page gives ceil(2.17) = 3 pages.
                int numberOfPages = (int) Math.ceil(dataSize/pageSize);
                IpPrintReport ipr = new IpPrintReport(v);
                //if the locale is Japanese, print using the PrintJob api
                if (Locale.getDefault().getLanguage().equals("ja")) {
                    JobAttributes ja = new JobAttributes();
                    PageAttributes pa = new PageAttributes();
                    ja.setDialog(JobAttributes.DialogType.COMMON);
                    // getPrintJob returns null when the user cancels the print dialog, and then
                    // nothing is printed.
                    PrintJob pj = Toolkit.getDefaultToolkit().getPrintJob(new Frame(),
                                                                         null,
                                                                         ja,
                                                                         pa);
                    if (pj != null)  {
                        try {
                            for (int i = 0; i < numberOfPages; i++) {
                                // Each getGraphics call starts the next page. Disposing it
                                // finishes that page, and the page index i tells the report which
                                // rows to draw.
                                Graphics pg = pj.getGraphics();                          
                                if (pg != null) {
                                    ipr.japanesePrint(pg, new PageFormat(), i);                          
                                    pg.dispose();
                                }
                            }
                        } catch (Exception printException) {
                                String[] fillins;
                                fillins = new String[]
                                {printException.toString()};
                                TaskMessage errorMsg;
                                errorMsg = new TaskMessage(utm,
                                                           NLS.getString("PRINTING_ERROR", fillins),
                                                           NLS.getString("ERROR"),
                                                           1, null, null);
                                errorMsg.invoke();                                              
                        }
                        // The job is ended after all pages are drawn, or after the error dialog if
                        // drawing failed.
                        pj.end();
                    }
                                            
                //else use PrinterJob
                } else {
                    // The report itself is the Printable. If printDialog returns false, the user
                    // cancelled and nothing is printed.
                    PrinterJob printerJob = PrinterJob.getPrinterJob();
                    printerJob.setPrintable(ipr);
                    if (printerJob.printDialog()) {
                        try { 
                            // A PrinterException is shown to the user with its text as the
                            // fill-in.
                            printerJob.print();
                        } catch (PrinterException printException) {
                            String[] fillins;
                            fillins = new String[]
                            {printException.toString()};
                            TaskMessage errorMsg;
                            errorMsg = new TaskMessage(utm,
                                                       NLS.getString("PRINTING_ERROR", fillins),
                                                       NLS.getString("ERROR"),
                                                       1,
                                                       null,
                                                       null);
                            errorMsg.invoke();                                              
                        } 
                    } 
                }   
            } 
        }
        Logfile.exiting(CLASS, METHOD);
    } 
}
