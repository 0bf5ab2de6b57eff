package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

import java.util.StringTokenizer;
import java.util.Vector;

/**
<p>
Handler class for P_ATMSVCLINK panel.
*/

public class PATMSVCLinkHandler implements TaskActionListener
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
   private static final String CLASS = "TCPIP: PATMSVCLinkHandler";

   /////////////////////////////////////////////////////////////
   // Data
   //
   /////////////////////////////////////////////////////////////

   private NavigationBean nb;               // Navigation bean.
   private ConfigDataBean cdb;              // Context bean.
   private NetworkConnectionsBean ncb;      // Network connection data.


   /************************************************************
   Handles the event that occurs when the user performs a
   pre-defined action.  The predefined actions for this
   class are COMPLETE and CANCEL.
   <p>
   @param event the action event to handle
   <p>
   @exception IllegalUserDataException if the user input invalid
   *************************************************************/
   public void actionPerformed(TaskActionEvent event)
   {
      final String METHOD  = "actionPerformed";

      // get data from beans
      UserTaskManager utm    = (UserTaskManager) event.getSource();
      String          command= event.getActionCommand();

      Logfile.entering(PATMSVCLinkHandler.CLASS,
                       METHOD,
                       command);

      // the command is set to the full property name that the button
      // or menu that initiated this event points to. the full property
      // name is filename_property. if it contains a "." then this
      // substring is the need-to-parse condition
      int ind = command.lastIndexOf(".");
      // Only the text after the last dot is kept, so "P_ATMSVCLINK.COMPLETE" dispatches as
      // "COMPLETE"; a command without a dot is used unchanged.
      if (ind != -1)
         // chop off the panel.page portion of the property key name
         command = command.substring(ind+1);

      Object [] dataBeans = utm.getDataObjects();

      // The data objects are positional: index 0 is the navigation bean, 1 the config bean and 4
      // the network connections bean; a change in the order the panel is built with breaks these
      // casts.
      ncb = (NetworkConnectionsBean) dataBeans[TcpipMain.NETCONB];
      cdb = (ConfigDataBean) dataBeans[TcpipMain.CONFIGB];
      nb  = (NavigationBean) dataBeans[TcpipMain.NAVIGB];

      Vector links       = ncb.getTempLinks();

      // which one was selected for edit?
      int linkIndex     = ncb.getLinkIndex();

      if (command.equals("COMPLETE"))
      {
         // The config is marked changed before any validation, so it stays marked even when a
         // check below rejects the input.
         cdb.setDataChanged(true);

         // validate the format of the link IP address
         String lnk = ncb.getLinkIPAddr();
         IPv4AddressFormatter iaf = new IPv4AddressFormatter();
         try
         {
           // only verifies IPV4 address format
           iaf.parse(lnk);
         }
         catch(IllegalUserDataException iude)
         {
            // link addr not valid
            utm.setValid("P_ATMSVC.TF_IPADDR",false);

            TaskMessage errMsg = new TaskMessage
             (utm, NLS.getString("InvalidIpV4Address"),
             NLS.getString("ERROR"),
             1, null, null);

            errMsg.invoke();
            // Throwing rejects the commit so the panel stays open after the message is shown;
            // every validation failure below follows the same show-then-throw order.
            throw new IllegalUserDataException();
         }
         // validate the format of the subnet mask
         String sub = ncb.getLinkSubnetMask();
         SubnetMaskFormatter smf = new SubnetMaskFormatter();
         try
         {
           smf.parse(sub);
         }
         catch(IllegalUserDataException iude)
         {
            // Subnet Mask  not valid
            utm.setValid("P_ATMSVC.TF_SUBNETMASK",false);

            TaskMessage errMsg = new TaskMessage
             (utm, NLS.getString("SUBMASK_1"),
             NLS.getString("ERROR"),
             1, null, null);

            errMsg.invoke();
            throw new IllegalUserDataException();
         }

         // verify that the link name and address are unique across
         // the links of the other devices
         String lname = ncb.getLinkName();
         String laddr = ncb.getLinkIPAddr();
         Vector devices = ncb.getTempDevices();
         int deviceIndex = ncb.getDeviceIndex();
         // The device being edited is skipped here because its own links are checked in the next
         // loop against the temp links, which may hold unsaved edits.
         for (int i=0;i<devices.size();i++)
         {
            if (i!=deviceIndex)
            {
               Device ds = (Device) devices.elementAt(i);
               Vector dlinks = ds.getLinks();
               for (int k=0;k<dlinks.size();k++)
               {
                  Link li = (Link) dlinks.elementAt(k);
                  // Names compare without case but addresses compare exactly, and a name clash is
                  // reported in preference to an address clash on the same link.
                  if (lname.equalsIgnoreCase(li.getLinkName()))
                  {
                     utm.setValid("P_ATMSVC.TF_LINKNAME",false);

                     TaskMessage errMsg = new TaskMessage
                     (utm, NLS.getString("LINKNAME_1"),
                     NLS.getString("ERROR"),
                     1, null, null);

                     errMsg.invoke();
                     throw new IllegalUserDataException();
                  }
                  else if (laddr.equals(li.getIPAddress()))
                  {
                     utm.setValid("P_ATMSVC.TF_IPADDR",false);

                     TaskMessage errMsg = new TaskMessage
                     (utm, NLS.getString("LINKADDR_1"),
                     NLS.getString("ERROR"),
                     1, null, null);

                     errMsg.invoke();
                     throw new IllegalUserDataException();
                  }
               }
            }
         }

         // and across the other links of this device
         for (int b=0;b<links.size();b++)
         {
           Link tl = (Link) links.elementAt(b);
           if (lname.equalsIgnoreCase(tl.getLinkName()))
           {
              // The link at linkIndex is the one being edited, so matching itself is allowed; when
              // adding, linkIndex is -1 and every match is a clash.
              if (b!=linkIndex)
              {
                 utm.setValid("P_ATMSVC.TF_LINKNAME",false);

                 TaskMessage errMsg = new TaskMessage
                   (utm, NLS.getString("LINKNAME_1"),
                   NLS.getString("ERROR"),
                   1, null, null);

                 errMsg.invoke();
                 throw new IllegalUserDataException();
              }
           }
           else if (laddr.equals(tl.getIPAddress()))
           {
              if (b!=linkIndex)
              {
                 utm.setValid("P_ATMSVC.TF_IPADDR",false);

                 TaskMessage errMsg = new TaskMessage
                   (utm, NLS.getString("LINKADDR_1"),
                   NLS.getString("ERROR"),
                   1, null, null);

                 errMsg.invoke();
                 throw new IllegalUserDataException();
              }
           }
         }

         // with OSPF routing every neighbor needs a designated router selection
         Vector nv = ncb.getTempNeighbors();
         String error = "";
         int ncount = 0;
         // Only the first routing selection is read; neighbors are checked only when it ends with
         // RB_OSPF.
         if (ncb.getRoutingSelection()[0].endsWith("RB_OSPF"))
         {
            for (int m=0;m<nv.size();m++)
            {
               Neighbor n = (Neighbor) nv.elementAt(m);
               if (n.getDesignatedRouterSelection()[0].equals(""))
               {

                  String [] params =
                  {
                     ncb.getLinkName(),
                     n.getNeighborAddr()
                  };
                  // One message line is appended per neighbor lacking a designated router choice,
                  // so all of them are reported together rather than stopping at the first.
                  error += NLS.getString("LINK_NEIGHBORS",params);
                  ncount++;
               }
            }
         }

         if (ncount > 0)
         {
            // we have some neighbors not set properly
            UserTaskManager u = ncb.getPsAtmSvcLinkUtm();
            // Focus is moved to the neighbors page so the user lands where the missing choices
            // must be made.
            u.setSelected("P_ATMSVCNEIGHBORS",true);

            // message will warn about this problem - what to do
            String [] params = { error };
            DetailMessage errMsg = new DetailMessage
               (utm, dataBeans,
                "ACY00004",
                params,
                NLS.getString("INCOMPLETE_CONFIG"),
                new int [] { IpTools.XPL, },
                1, null, null);

            errMsg.invoke();
            throw new IllegalUserDataException();

         }

         // a mask was not entered, check for class types
         if (ncb.getLinkSubnetMask().equals(""))
         {
            String ipAddress = ncb.getLinkIPAddr();
            // take the first octet of the address
            StringTokenizer st = new StringTokenizer(ipAddress,".");
            int num = Integer.parseInt((String) st.nextElement());
            ncb.setLinkSubnetMask(num < 128 ? // CLASS A
                 "255.0.0.0" : num < 192 ?   // CLASS B
                 "255.255.0.0" : "255.255.255.0");
         }

         // index stays -1 when no LIS entries exist or the selected name is not found, and the
         // link then gets an empty LIS choice.
         int index = -1;
         // check to see that the lis names exist else the LIS
         // selection becomes NONE
         if (ncb.getTempLises().size() > 0)
         {
            String selected = ncb.getLISes();
            if (selected.equals(""))
            {
               // a selection from available LIS is needed if they are
               // defined - now notify and place focus on LIS panel
               UserTaskManager u = ncb.getPsAtmSvcLinkUtm();
               u.setSelected("P_ATMSVC",true);

               TaskMessage errMsg = new TaskMessage
                 (utm, NLS.getString("SELECTLIS"),
                 NLS.getString("INCOMPLETE_CONFIG"),
                 3, null, null);

               errMsg.invoke();
               throw new IllegalUserDataException();
            }
            // now find what item it is
            index = getLisIndex(ncb.getTempLises(),selected);
         }
         else
         {
            // user has not defined any lis clients, so set
            // lis to none and tell the user about it
            // via a message
            DetailMessage errMsg = new DetailMessage
             (utm, dataBeans,
             "ACY00022",
             null,
             NLS.getString("INCOMPLETE_CONFIG"),
             null,
             3, null, null);

             // This message is informational only; no exception follows, so the commit continues
             // with no LIS.
             errMsg.invoke();
         }


         DataDbTable ltable = ncb.getDeviceLinksTable();

         // create a new link only when it is not in edit mode
         Link l;
         // linkIndex -1 means add mode, so a new Link is built; otherwise the existing element is
         // updated in place.
         if (linkIndex == -1)
            l = new Link();
         else
            // get the edit data
            l = (Link) links.elementAt(linkIndex);

         l.setLinkName(ncb.getLinkName());
         l.setLinkType("NBMA");
         l.setAtmLinkType("SVC");
         l.setIPAddress(ncb.getLinkIPAddr());
         l.setSubnetMask(ncb.getLinkSubnetMask());

         Vector lises = ncb.getTempLises();
         if (index == -1)
         {
            l.setLisChoice("");
         }
         else
         {
            LIS lis = (LIS) lises.elementAt(index);
            l.setLisChoice(lis.getLisName());
         }

         // The link takes the temp translation and neighbor vectors as they are, not copies.
         l.setTranslations(ncb.getTempTranslations());

         l.setNeighbors(ncb.getTempNeighbors());

            if (linkIndex == -1)
            {
               // The vector and the table row are appended together so their indexes stay aligned,
               // and the new last row becomes the selection.
               links.addElement(l);
               ltable.addRow(new String [] {ncb.getLinkName()});
               ncb.setDeviceLinksSelection(new int [] {ltable.getSize()-1});
            }
            else
            {
               // In edit mode only the title cell of the existing row is renamed; the row position
               // is unchanged.
               ItemDescriptor r[] = (ItemDescriptor[]) ltable.getRow(linkIndex);
               r[0].setTitle(ncb.getLinkName());
               ltable.setRow(r,linkIndex);
            }
      }

      else if (command.equals("CANCEL"))
         // cancel requested
         IpTools.doCancelWarning(utm);

      // These flags are reset and the links table refreshed for CANCEL and for any other command,
      // but not when a validation above throws.
      nb.setFromDevicePage(false);

      ncb.setInSVCLink(false);

      // refresh the TA_LINKS table, as we want to reflect changes
      UserTaskManager u = ncb.getWAtmUtm();
      u.refreshElement("P_ATMWIZLINKS.TA_LINKS");
      Logfile.exiting(PATMSVCLinkHandler.CLASS, METHOD);
   }

   // gets the lis index based on the lis name given
   private int getLisIndex(Vector list, String lname)
   {
      // Names match exactly, unlike the case-blind link name check; the first match wins and -1
      // means not found.
      for (int i=0;i<list.size();i++)
      {
         LIS l = (LIS) list.get(i);
         if (l.getLisName().equals(lname))
            return i;
      }
      return -1;
   }
}
