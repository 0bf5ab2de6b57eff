package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Vector;

/**
<p>
Handler class for P_ATMSVCTRANSLATIONS panel.
*/

public class PATMSVCTranslationsHandler implements TaskActionListener
{
   private static final String cvCopyRight =
      "\nLicensed Materials - Property of Acme\n" +
      "5694-A01  (C) Copyright Acme Corp. 2001, 2006\n" +
      "All Rights Reserved\n" +
      "US Government Users Restricted Rights -\n" +
      "Use, duplication or disclosure restricted by\n" +
      "GSA ADP Schedule Contract with the Acme Corp.\n";


   /////////////////////////////////////////////////////////////
   // Constants
   //
   /////////////////////////////////////////////////////////////

   // Class name constant, used for tracing.
   private static final String CLASS = "TCPIP: PATMSVCTranslationsHandler";


   /////////////////////////////////////////////////////////////
   // Data
   //
   /////////////////////////////////////////////////////////////

   private UserTaskManager utm;    // User task manager.
   private Object []       dataBeans;
   private NetworkConnectionsBean ncb;   // Network connection data.


   /************************************************************
   Handles the event that occurs when the user performs a
   pre-defined action.  The predefined actions for this
   class are B_ADD, B_EDIT and B_REMOVE.
   <p>
   @param event the action event to handle
   *************************************************************/
   public void actionPerformed(TaskActionEvent event)
   {
      final String METHOD  = "actionPerformed";

      // get data from beans
      utm    = (UserTaskManager) event.getSource();
      String command= event.getActionCommand();

      Logfile.entering(PATMSVCTranslationsHandler.CLASS,
                       METHOD,
                       command);

      // the command is set to the full property name that the button
      // or menu that initiated this event points to. the full property
      // name is filename_property. if it contains a "." then this
      // substring is the need-to-parse condition
      int index = command.lastIndexOf(".");
      if (index != -1)
         // chop off the panel.page portion of the property key name
         command = command.substring(index+1);

      dataBeans = utm.getDataObjects();


      // Index 4 of the data objects must be the network connections bean.
      ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];

      Vector translations = ncb.getTempTranslations();

      // command has the property key name - use it to dispatch
      if (command.equalsIgnoreCase ("B_ADD"))
      {
         UserTaskManager newUtm = null;
         try
         {
           newUtm = new UserTaskManager

              ("com.ibm.tcp.TCPIP",

               "P_ATMTRANSLATION",

               dataBeans,

               null, utm);
         }
         catch (TaskManagerException t)
         {
           t.printStackTrace();
         }
         catch (Throwable t)
         {
           t.printStackTrace();
         }


         // set parentUtm in beans so the add/edit panel can
         // bring up the message window against this panel
         ncb.setPTranslationParentUtm(utm);

         // transfer ownership of the new bean to beans
         ncb.setPTranslationUtm(newUtm);

         // set handler to add/edit PTRANSLATION
         PTranslationHandler ph = new PTranslationHandler();

         // let's register commit and cancel buttons to use it for their
         // actions
         newUtm.addCommitListener(ph);
         newUtm.addCancelListener(ph);


         // Translation index -1 marks an add, so the translation handler appends rather than
         // replacing an element.
         ncb.setTranslationIndex(-1);

         // A new translation starts from the address template with an empty physical address and
         // protocol NSAP.
         ncb.setTransIPAddr(ncb.getInternetAddrTemplate());
         ncb.setTransPhysAddr("");
         ncb.setTransProtocol("NSAP");

         // here we choose this panel
         try
         {
            newUtm.invoke();
         }
         catch(Throwable e)
         {
            e.printStackTrace();
         }
      }
      else if (command.equalsIgnoreCase ("B_EDIT"))
      {
         int [] selected = ncb.getTranslationsSelection();
         // Edit needs exactly one selected row; none or several gives an error message.
         if (selected.length == 1)
            // only eligible for selections of exactly ONE
            doEditTranslation(selected[0]);

         else
         {
            TaskMessage errMsg = new TaskMessage
             (utm, NLS.getString("SELECTTRANS"),
             NLS.getString("ERROR"),
             1, null, null);

            errMsg.invoke();
         }
      }

      else if (command.equalsIgnoreCase ("B_REMOVE"))
      {
         DataDbTable table = ncb.getTranslationsTable();
         int [] selected = ncb.getTranslationsSelection();

         if (selected.length == 1)
         {
            int sel = selected[0];

            // Trace the fact that we are about to remove a row.
            String s = (String)table.getCellValue(0, sel);
            String notes = " removing translation " + sel + ", " + s;
            Logfile.info(PATMSVCTranslationsHandler.CLASS,
                         METHOD,
                         notes);

            // The table row and vector element are removed at the same index to keep them aligned.
            table.deleteRow(sel);
            translations.removeElementAt(sel);
            // Empty table clears the selection; removing the last row selects the new last row;
            // otherwise the same index now points at the following row.
            if (table.getSize() == 0)
               // empty table
               ncb.setTranslationsSelection(new int [] {});
            else if (sel == table.getSize())
               // delete of the LAST element - make selection of the last
               // element
               ncb.setTranslationsSelection(new int [] {sel - 1});
            utm.refreshElement ("P_ATMSVCTRANSLATIONS.TA_TRANSLATIONS");
         }
         else
         {
            TaskMessage errMsg = new TaskMessage
             (utm, NLS.getString("SELECTTRANS"),
             NLS.getString("ERROR"),
             1, null, null);

            errMsg.invoke();
         }
      }
      Logfile.exiting(PATMSVCTranslationsHandler.CLASS, METHOD);
   }

   /**
    * Loads the chosen translation into the bean and opens the P_ATMTRANSLATION panel for editing.
    */
   private void doEditTranslation(int index)
   {
      final String METHOD  = "doEditTranslation";

      ncb.setTranslationIndex (index);

      DataDbTable table = ncb.getTranslationsTable();

      // Trace the fact that we are about to edit a row.
      String s = (String)table.getCellValue(0, index);
      String notes = " editing translation " + index + ", " + s;
      Logfile.info(PATMSVCTranslationsHandler.CLASS,
                   METHOD,
                   notes);

      UserTaskManager newUtm = null;
      try
      {
        newUtm = new UserTaskManager

           ("com.ibm.tcp.TCPIP",

            "P_ATMTRANSLATION",

            dataBeans,

            null, utm);
      }
      catch (TaskManagerException t)
      {
        t.printStackTrace();
      }
      catch (Throwable t)
      {
        t.printStackTrace();
      }

      // set parentUtm in beans so the add/edit panel can
      // bring up the message window against this panel
      ncb.setPTranslationParentUtm(utm);

      // transfer ownership of the new bean to beans
      ncb.setPTranslationUtm(newUtm);

      // set handler to add/edit PTRANSLATION
      PTranslationHandler ph = new PTranslationHandler();

      // let's register commit and cancel buttons to use it for their
      // actions
      newUtm.addCommitListener(ph);
      newUtm.addCancelListener(ph);

      // load the selected translation into the bean
      Vector translations = ncb.getTempTranslations();
      // This reads back the index set just above, so it equals the index argument.
      int translationIndex = ncb.getTranslationIndex();

      Translation t =
           (Translation) translations.elementAt(translationIndex);

      ncb.setTransIPAddr(t.getIPAddress());
      ncb.setTransPhysAddr(t.getPhysAddress());
      ncb.setTransProtocol(t.getProtocol());
      // The protocol is always NSAP when the dialog opens, since this overwrites the stored value
      // set on the line before.
      ncb.setTransProtocol("NSAP");

      // here we choose this panel
      try
      {
         newUtm.invoke();
      }
      catch(Throwable e)
      {
         e.printStackTrace();
      }
   }


}

// end of PATMSVCTranslationsHandler
