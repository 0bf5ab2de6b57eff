/*
 * Handles the buttons of the wizard's ATM links table: add an SVC link, add a PVC link, and edit
 * or remove the selected link. actionPerformed cuts the command down to its last dot-separated
 * part. It then takes the NetworkConnectionsBean and NavigationBean from the task manager's data
 * objects and keeps them, with that task manager, in fields that doEditLink reads afterwards. Add
 * and edit open a child UserTaskManager panel that gets the same data beans, load the bean's link
 * fields, rebuild the translations and neighbors tables from the bean's temporary vectors, and
 * show neighbor controls only for RIP or OSPF routing. Remove deletes the row from the table and
 * from the temporary links vector, then fixes the selection.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.Vector;

/**
*
* Handle the Wizard Links table for any ATM host link
*/

public class PATMWizLinksHandler implements TaskActionListener
{
   private static final String cvCopyRight = "\n" +
   "Licensed Materials - Property of Example Vendor\n" +
   "5694-A01  (C) Copyright Example Vendor Corp. 2001, 2006\n" +
   "All Rights Reserved\n" +
   "US Government Users Restricted Rights -\n" +
   "Use, duplication or disclosure restricted by\n" +
      "GSA ADP Schedule Contract with the Example Vendor Corp.\n";



   // CLASS is the name of the class for tracing
   private static final String CLASS = "TCPIP: PATMWizLinksHandler";


   /**
    * These are set again on every actionPerformed call, so they only hold state from the latest
    * event; doEditLink depends on them being set first.
    */
   private UserTaskManager utm;
   private Object[] dataBeans;
   private NavigationBean nb;
   private NetworkConnectionsBean ncb;


   /**
    * Chooses the branch by the unqualified command name, compared ignoring case; a command
    * matching none of the four names only logs entry and exit.
    */
   public void actionPerformed (TaskActionEvent event)
   {
      String METHOD = "actionPerformed";

      utm = (UserTaskManager)event.getSource();
      String command = event.getActionCommand();

      Logfile.entering(CLASS, METHOD, command);
      // A qualified command such as "P_ATMWIZLINKS.B_EDIT" becomes "B_EDIT"; a command without a
      // dot is kept as it is.
      int index = command.lastIndexOf(".");

      if (index != -1)
      {
         command = command.substring(index + 1);
      }
      dataBeans = utm.getDataObjects();
      ncb = (NetworkConnectionsBean)dataBeans[TcpipMain.NETCONB];
      nb = (NavigationBean)dataBeans[TcpipMain.NAVIGB];
      nb.setFromDevicePage(true);

      nb.setFromLinkPage(true);

      // Link index -1 is used on the add paths; doEditLink replaces it with the row being edited.
      ncb.setLinkIndex(-1);
      ncb.getTempDevices();
      ncb.getDeviceIndex();
      // This vector is indexed in step with the device links table rows, which lets B_REMOVE
      // delete the same index from both.
      Vector links = ncb.getTempLinks();

      if (command.equalsIgnoreCase("B_ADDSVC"))
      {
         // An SVC link has to pick a LIS, so with no LISes an error message is shown and no panel
         // is opened.
         if (ncb.getTempLises().size() == 0)
         {

            TaskMessage errMsg = new TaskMessage(utm,
            NLS.getString("NOLISES"),
               NLS.getString("ERROR"), 1,
                  null, null);
            errMsg.invoke();
            return;
         }
         ncb.setLinkIndex(-1);
         ncb.setDeviceLinksUtm(utm);

         UserTaskManager newUtm = null;

         // create new UTM

         try
         {
            // The child panel gets the same data beans and this task manager as its parent;
            // construction failures are only printed.
            newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "PS_ATMSVCLINK",
                                         dataBeans, null, utm);
         }

         catch ( TaskManagerException t )
         {
            t.printStackTrace();
         }

         catch ( Throwable t )
         {
            t.printStackTrace();
         }


         // One handler instance receives both the commit and the cancel events of the new panel.
         PATMSVCLinkHandler paslh = new PATMSVCLinkHandler();
          newUtm.addCommitListener(paslh);
         newUtm.addCancelListener(paslh);


          // Records the new panel in the bean as the parent for the translation and neighbor
          // sub-dialogs opened from it.
          ncb.setInSVCLink(true);
         ncb.setPsAtmSvcLinkUtm(newUtm);
         ncb.setPTranslationParentUtm(newUtm);
         ncb.setPNeighborParentUtm(newUtm);
         ncb.setTranslationIndex(-1);

          // A new link starts with a blank name and the bean's template address and mask.
          ncb.setLinkName("");
         ncb.setLinkIPAddr(ncb.getInternetAddrTemplate());
         ncb.setLinkSubnetMask(ncb.getSubnetMaskTemplate());

          // Fresh empty vectors, so the new link starts with no translations or neighbors.
          ncb.setTempTranslations(new Vector<Translation>());
          ncb.setTempNeighbors(new Vector<Neighbor>());

          ncb.getLinkIndex();
          Vector lises = ncb.getTempLises();


          // Each choice is keyed by its position; for LISes A and B the list is ("0","A"),
          // ("1","B").
          ValueDescriptor[] vd = new ValueDescriptor[lises.size()];

          for (int i = 0; i < lises.size(); i++)
          {
              LIS lis = (LIS) lises.elementAt(i);
             vd[i] = new ValueDescriptor(Integer.toString(i),
                                         lis.getLisName());
         }

          ncb.setLISesList(vd);

          // Index 0 is present because the empty-LIS case returned above; the first LIS is the
          // default choice.
          LIS lis = (LIS)lises.elementAt(0);
          ncb.setLISes(lis.getLisName());

          ncb.setTranslationIndex(-1);

          nb.setFromDevicePage(false);

          // The translation vector was just replaced by an empty one, so on this path rebuilding
          // the table only clears it.
          DataDbTable table = ncb.getTranslationsTable();

          table.clearTable();
          Vector tv = ncb.getTempTranslations();

          Translation t;
          int tsize = tv.size();

          for (int i = 0; i < tsize; i++)
          {
              t = (Translation)tv.elementAt(i);
             table.addRow(new String[]
                { t.getIPAddress(), t.getPhysAddress()
                });
          }
          // An empty int array clears the table selection.
          ncb.setTranslationsSelection(new int[0]);


          Vector neighbors = ncb.getTempNeighbors();
          ncb.setNeighborIndex(-1);

          nb.setFromDevicePage(false);

          DataDbTable ntable = ncb.getNeighborsTable();

          ntable.clearTable();

          Neighbor n;
          int nsize = neighbors.size();

          for (int i = 0; i < nsize; i++)
          {
              n = (Neighbor)neighbors.elementAt(i);
             ntable.addRow(new String[]
                { n.getNeighborAddr()
                });
          }

          ncb.setNeighborsSelection(new int[0]);
          // Only the first routing selection is checked: a value ending in "RB_OSPF" gives show =
          // true, and any other value hides the neighbor controls.
          String routing = ncb.getRoutingSelection()[0];
          boolean show = routing.endsWith("RB_RIP")||
                         routing.endsWith("RB_OSPF");

            // In the SVC panel the neighbor elements are qualified by the P_ATMSVCNEIGHBORS page,
            // and the "no neighbors" label is shown only when the others are hidden.
            newUtm.setShown("P_ATMSVCNEIGHBORS.L_NONEIGHBORS", !show);
            newUtm.setShown("P_ATMSVCNEIGHBORS.L_NEIGHBORS", show);
            newUtm.setShown("P_ATMSVCNEIGHBORS.TA_NEIGHBORS", show);
            newUtm.setShown("P_ATMSVCNEIGHBORS.B_ADD", show);
            newUtm.setShown("P_ATMSVCNEIGHBORS.B_EDIT", show);
            newUtm.setShown("P_ATMSVCNEIGHBORS.B_REMOVE", show);

          try
         {
              // Opens the panel; any failure is printed and the handler carries on.
              newUtm.invoke();
          }
         catch(Throwable e)
         {
              e.printStackTrace();
          }

      }

      // The B_EDIT and B_REMOVE branches below are chained to this test, and every test compares
      // the same command, so at most one branch runs.
      if (command.equalsIgnoreCase("B_ADDPVC"))
      {


        UserTaskManager newUtm = null;

         // create new UTM

         try
        {
              newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_ATMPVC",
                                         dataBeans, null, utm);
         }

         catch ( TaskManagerException t )
         {
             t.printStackTrace();
         }

         catch ( Throwable t )
         {
             t.printStackTrace();
        }

          PATMPVCHandler ph = new PATMPVCHandler();
          newUtm.addCommitListener(ph);
          newUtm.addCancelListener(ph);

          // Unlike the SVC path, the translation vector is not replaced here, so the translations
          // table is rebuilt from whatever the bean currently holds.
          ncb.setLinkIndex(-1);
          ncb.setDeviceLinksUtm(utm);
          ncb.setPNeighborParentUtm(newUtm);
          ncb.setLinkName("");
          ncb.setLinkIPAddr(ncb.getInternetAddrTemplate());
          ncb.setLinkSubnetMask(ncb.getSubnetMaskTemplate());
          ncb.setPVCName("");
          ncb.setTempNeighbors(new Vector<Neighbor>());

          ncb.setTranslationIndex(-1);

          nb.setFromDevicePage(false);

          DataDbTable table = ncb.getTranslationsTable();

          table.clearTable();
          Vector tv = ncb.getTempTranslations();

          Translation t;
          int tsize = tv.size();

          for (int i = 0; i < tsize; i++)
          {
              t = (Translation)tv.elementAt(i);
             table.addRow(new String[]
                { t.getIPAddress(), t.getPhysAddress()
                });
          }


          Vector neighbors = ncb.getTempNeighbors();
          ncb.setNeighborIndex(-1);

          nb.setFromDevicePage(false);

          DataDbTable ntable = ncb.getNeighborsTable();

          ntable.clearTable();

          Neighbor n;
          int nsize = neighbors.size();

          for (int i = 0; i < nsize; i++)
          {
              n = (Neighbor)neighbors.elementAt(i);
             ntable.addRow(new String[]
                { n.getNeighborAddr()
                });
          }

          ncb.setNeighborsSelection(new int[0]);
          String routing = ncb.getRoutingSelection()[0];
          boolean show = routing.endsWith("RB_RIP")||
            routing.endsWith("RB_OSPF");

            // The PVC panel uses unqualified element names and has no "no neighbors" label to
            // toggle.
            newUtm.setShown("GB_NEIGHBORS", show);
            newUtm.setShown("L_NEIGHBORS", show);
            newUtm.setShown("TA_NEIGHBORS", show);
            newUtm.setShown("B_ADD", show);
            newUtm.setShown("B_EDIT", show);
            newUtm.setShown("B_REMOVE", show);

          try
       {
              newUtm.invoke();
       }
         catch(Throwable e)
       {
              e.printStackTrace();
        }
      }

      else if (command.equalsIgnoreCase("B_EDIT"))
      {

         // Editing needs exactly one selected row; no selection or a multiple selection shows the
         // SELECTLINK error.
         int [] selected = ncb.getDeviceLinksSelection();

         if (selected.length == 1)
         {
            doEditLink(selected[0]);
         }
         else
         {
            TaskMessage errMsg = new TaskMessage(utm,
            NLS.getString("SELECTLINK"),
               NLS.getString("ERROR"), 1,
                  null, null);
            errMsg.invoke();
         }
      }
      else if (command.equalsIgnoreCase("B_REMOVE"))
      {
         DataDbTable table = ncb.getDeviceLinksTable();
         int [] selected = ncb.getDeviceLinksSelection();

         if (selected.length == 1)
         {
            int sel = selected[0];
            // The value in column 0 of the selected row is only used for the log message.
            String s = (String)table.getCellValue(0, sel);

            Logfile.info(CLASS, METHOD, " removing " + s);
             // The row and the vector element at the same index are removed together so table rows
             // and links stay aligned.
             table.deleteRow(sel);
            links.removeElementAt(sel);

              // When the last row is removed, the selection moves to the new last row: with 3 rows
              // and sel = 2, the size becomes 2 and row 1 is selected. When a middle row is
              // removed, the selection index is left as it was.
              if (table.getSize() == 0)
            {
                ncb.setDeviceLinksSelection(new int[0]);
            }
             else
            {
                if (sel == table.getSize())
                {
                   ncb.setDeviceLinksSelection(new int[]
                   {sel
                   -1});
                }
             }
            // Redraws the links table so the deletion shows.
            utm.refreshElement("P_ATMWIZLINKS.TA_LINKS");
         }
         else
         {
            TaskMessage errMsg = new TaskMessage(utm,
            NLS.getString("SELECTLINK"),
               NLS.getString("ERROR"), 1,
                  null, null);
            errMsg.invoke();
         }
      }
      Logfile.exiting(CLASS, METHOD);
   }


   /**
    * x is a row index into both the device links table and the temporary links vector, and it must
    * be in range for both. The method uses the utm, nb and ncb fields that actionPerformed set.
    */
   private void doEditLink(int x)
   {

       String METHOD = "doEditLink";

       // A non-negative link index marks an edit of an existing link, unlike the -1 used when
       // adding. The navigation flag set here is checked further down the SVC branch.
       ncb.setLinkIndex(x);
       nb.setFromDevicePage(true);

       Vector links = ncb.getTempLinks();
       Link l = (Link)links.elementAt(x);
      Vector lises = ncb.getTempLises();
      String type = l.getAtmLinkType();

      DataDbTable linktable = ncb.getDeviceLinksTable();
      String s = (String)linktable.getCellValue(0, x);

      Logfile.info(CLASS, METHOD, "editing " + s);

      ncb.setDeviceLinksUtm(utm);

      // Only the exact link type "PVC" opens the PVC panel; every other type, including different
      // case, opens the SVC panel.
      if (type.equals("PVC"))
      {

         UserTaskManager newUtm = null;


         try
        {
              newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "P_ATMPVC",
                                         dataBeans, null, utm);
         }

         catch ( TaskManagerException t )
         {
             t.printStackTrace();
         }

         catch ( Throwable t )
         {
             t.printStackTrace();
        }


        PATMPVCHandler ph = new PATMPVCHandler();
        newUtm.addCommitListener(ph);
        newUtm.addCancelListener(ph);

        ncb.setPNeighborParentUtm(newUtm);

        // Loads the bean's link fields from the selected Link so the panel shows its current
        // values.
        ncb.setLinkName(l.getLinkName());
        ncb.setLinkIPAddr(l.getIPAddress());
        ncb.setLinkSubnetMask(l.getSubnetMask());
        ncb.setPVCName(l.getPVCName());
        // The bean's neighbor vector is whatever the Link returns, and the neighbors table is
        // rebuilt from it.
        ncb.setTempNeighbors(l.getNeighbors());

          Vector neighbors = ncb.getTempNeighbors();
          ncb.setNeighborIndex(-1);

        nb.setFromDevicePage(false);

        DataDbTable ntable = ncb.getNeighborsTable();

          ntable.clearTable();

          Neighbor n;
          int nsize = neighbors.size();

          for (int i = 0; i < nsize; i++)
          {
            n = (Neighbor)neighbors.elementAt(i);
             ntable.addRow(new String[]
                { n.getNeighborAddr()
                });
          }

          ncb.setNeighborsSelection(new int[0]);
          String routing = ncb.getRoutingSelection()[0];
          boolean show = routing.endsWith("RB_RIP")||
            routing.endsWith("RB_OSPF");

            newUtm.setShown("GB_NEIGHBORS", show);
            newUtm.setShown("L_NEIGHBORS", show);
            newUtm.setShown("TA_NEIGHBORS", show);
            newUtm.setShown("B_ADD", show);
            newUtm.setShown("B_EDIT", show);
            newUtm.setShown("B_REMOVE", show);

          try
       {
              newUtm.invoke();
       }
         catch(Throwable e)
       {
              e.printStackTrace();
        }

      }
      else
      {

         UserTaskManager newUtm = null;

         // create new UTM

         try
        {
              newUtm = new UserTaskManager("com.ibm.tcp.TCPIP", "PS_ATMSVCLINK",
                                         dataBeans, null, utm);
         }

         catch ( TaskManagerException t )
         {
             t.printStackTrace();
         }

         catch ( Throwable t )
         {
             t.printStackTrace();
        }


        PATMSVCLinkHandler paslh = new PATMSVCLinkHandler();
         newUtm.addCommitListener(paslh);
        newUtm.addCancelListener(paslh);

        ncb.setPTranslationParentUtm(newUtm);
        ncb.setPNeighborParentUtm(newUtm);
        ncb.setInSVCLink(true);
        ncb.setPsAtmSvcLinkUtm(newUtm);
        ncb.setLinkName(l.getLinkName());
        ncb.setLinkIPAddr(l.getIPAddress());
        ncb.setLinkSubnetMask(l.getSubnetMask());


        // This is the link's saved LIS choice; it can be empty and then gets a default below.
        String lisName = l.getLisChoice();

        ncb.setTempTranslations(l.getTranslations());
        ncb.setTempNeighbors(l.getNeighbors());
         // The LIS choices are keyed by position, in the same way as on the add path.
         ValueDescriptor[] vd = new ValueDescriptor[lises.size()];

       for (int i = 0; i < lises.size(); i++)
       {
           LIS lis = (LIS) lises.elementAt(i);
          vd[i] = new ValueDescriptor(Integer.toString(i),
                                      lis.getLisName());
      }

       ncb.setLISesList(vd);

       // The flag was set true at the start of this method and is cleared just after this block.
       if (nb.isFromDevicePage())
       {
       // An empty choice falls back to the first LIS: with a blank choice and LISes [A, B] the
       // link gets A. With no LISes the empty name is passed on unchanged.
       if (lisName.length() == 0 && lises.size() > 0)
       {
          LIS lis = (LIS)lises.elementAt(0);
          lisName = lis.getLisName();
       }

       ncb.setLISes(lisName);
       }
       ncb.setTranslationIndex(-1);
       nb.setFromDevicePage(false);

       DataDbTable table = ncb.getTranslationsTable();

       table.clearTable();

       // For an existing SVC link the table shows the translations taken from the Link, with the
       // IP address and physical address in two columns.
       Vector tv = ncb.getTempTranslations();

       Translation t;
       int tsize = tv.size();

       for (int i = 0; i < tsize; i++)
       {
           t = (Translation)tv.elementAt(i);
          table.addRow(new String[]
             { t.getIPAddress(), t.getPhysAddress()
             });
       }
       ncb.setTranslationsSelection(new int[0]);

       Vector neighbors = ncb.getTempNeighbors();
       ncb.setNeighborIndex(-1);

       nb.setFromDevicePage(false);

       DataDbTable ntable = ncb.getNeighborsTable();

       ntable.clearTable();

       Neighbor n;
       int nsize = neighbors.size();

       for (int i = 0; i < nsize; i++)
       {
           n = (Neighbor)neighbors.elementAt(i);
          ntable.addRow(new String[]
             { n.getNeighborAddr()
             });
       }

       ncb.setNeighborsSelection(new int[0]);
       // The same routing test as on the add paths decides whether the qualified neighbor elements
       // are shown or the "no neighbors" label is shown instead.
       String routing = ncb.getRoutingSelection()[0];
       boolean show = routing.endsWith("RB_RIP")||
            routing.endsWith("RB_OSPF");

            newUtm.setShown("P_ATMSVCNEIGHBORS.L_NONEIGHBORS", !show);
            newUtm.setShown("P_ATMSVCNEIGHBORS.L_NEIGHBORS", show);
            newUtm.setShown("P_ATMSVCNEIGHBORS.TA_NEIGHBORS", show);
            newUtm.setShown("P_ATMSVCNEIGHBORS.B_ADD", show);
            newUtm.setShown("P_ATMSVCNEIGHBORS.B_EDIT", show);
            newUtm.setShown("P_ATMSVCNEIGHBORS.B_REMOVE", show);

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
}
