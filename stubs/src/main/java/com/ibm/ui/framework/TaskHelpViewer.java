/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

import java.net.URL;

import javax.help.BadIDException;
import javax.help.HelpSet;
import javax.help.JHelp;
import javax.swing.JFrame;

/** Shows a page of a JavaHelp help set in a help window. */
public class TaskHelpViewer
{
    private static JFrame cvFrame;
    private static JHelp cvHelp;
    private static String cvHelpSetName;

    public TaskHelpViewer()
    {
    }

    /**
     * Opens the help set found on the class path at the page of helpId.
     * @throws BadIDException when the help set maps no such id
     */
    public void displayInformation(UserTaskManager owner, String helpId, String helpSetName) throws BadIDException
    {
        HelpSet helpSet;
        try
        {
            URL url = HelpSet.findHelpSet(TaskHelpViewer.class.getClassLoader(), helpSetName);
            if (url == null)
                throw new IllegalArgumentException("Help set " + helpSetName + " not found");
            helpSet = new HelpSet(TaskHelpViewer.class.getClassLoader(), url);
        }
        catch (javax.help.HelpSetException e)
        {
            throw new IllegalArgumentException("Help set " + helpSetName + " can't be read: " + e.getMessage());
        }
        if (!helpSet.getCombinedMap().isValidID(helpId, helpSet))
            throw new BadIDException("No help for " + helpId, helpSet.getCombinedMap(), helpId, helpSet);
        if (cvFrame == null || !helpSetName.equals(cvHelpSetName))
        {
            if (cvFrame != null)
                cvFrame.dispose();
            cvHelp = new JHelp(helpSet);
            cvFrame = new JFrame(helpSet.getTitle());
            cvFrame.setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            cvFrame.getContentPane().add(cvHelp);
            cvFrame.setSize(640, 480);
            cvHelpSetName = helpSetName;
        }
        cvHelp.setCurrentID(helpId);
        cvFrame.setVisible(true);
        cvFrame.toFront();
    }
}
