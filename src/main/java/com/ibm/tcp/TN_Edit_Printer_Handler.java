/*
 * Handles the Complete and Cancel actions of the client ID printer edit task. On COMPLETE with a
 * changed name, it scans the mapped LU table of the current port. It rejects the edit if the new
 * name is already used by a PRINTER or PRTGROUP row; otherwise it renames the old PRINTER row. It
 * then replaces the old tree node with a leaf whose title is a localized string built from the new
 * name, selects it and refreshes the client ID objects element.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Handler class for Client Id Printer edits.
 */

public class TN_Edit_Printer_Handler implements TaskActionListener
{
    private static final String CLASS = "TN3270: TN_Edit_Printer_Handler";

    /**
     * Reassigned from the task's data objects on every event.
     */
    private Tn3270Bean tnb;

    public void actionPerformed(TaskActionEvent event)
    {
        String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager) event.getSource();
        String command = event.getActionCommand();
        Logfile.entering(CLASS, METHOD, command);

        // Trims a qualified command to its last segment, so "X.CANCEL" becomes "CANCEL".
        int index = command.lastIndexOf(".");
        if (index != -1)
        {
            command = command.substring(index + 1);
        }

        Object[] dataBeans = utm.getDataObjects();
        tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

        if (command.equals("COMPLETE"))
        {
            String prevName = tnb.getPreviousMappedName();
            String currName = tnb.getEditPrinter();
            if (!prevName.equals(currName))
            {
                // Need to update current mapped client id objects
                Tn3270Data tnData = tnb.getTn3270Data();
                Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();

                // Element 3 of the mapped client ID row is the mapped LU table: column 0 is the
                // type and column 1 the name.
                DataTable mappedLuObjects = (DataTable)cidrow[3];

                boolean duplicate = false;
                int location = -1;

                for (int i = 0; i < mappedLuObjects.getSize(); i++)
                {
                    Object[] mluo = mappedLuObjects.getRow(i);
                    String l_type = (String) mluo[0];
                    String l_name = (String) mluo[1];
                    // Both printers and printer groups count, and case is ignored: renaming to
                    // "prt1" is rejected if a PRTGROUP row named "PRT1" exists. The row being
                    // renamed is not excluded, so a new name that differs from the old one only in
                    // case is also flagged.
                    if (((l_type.equals("PRINTER")) || (l_type.equals("PRTGROUP")))
                        && (l_name.equalsIgnoreCase(currName)))
                    {
                        duplicate = true;
                    }
                    // No break, so location ends at the last PRINTER row whose name equals the old
                    // name ignoring case.
                    if ((l_type.equals("PRINTER")) && (l_name.equalsIgnoreCase(prevName)))
                    {
                        location = i;
                    }
                }
                if (duplicate)
                {
                    // The printer field is marked invalid and an error message is shown. The throw
                    // then ends the handler before the table or the tree is changed.
                    utm.setValid("TF_EDIT_PRINTER", false);
                    TaskMessage errMsg = new TaskMessage(utm,
                            NLS.getString("CIDMAPPING_DUP_PRT"),
                        NLS.getString("ERROR"), 1, null, null);
                    errMsg.invoke();
                    throw new IllegalUserDataException();
                }

                mappedLuObjects.setCell(currName, 1, location);
            }

            DbTree tree = tnb.getNewClientIdTree();
            String nodeName = tnb.getNodePrefixName() + currName;
            // The bean's title prefix is used as the message key, and the new name is its single
            // insert.
            String nodeTitle = NLS.getString(tnb.getNodePrefixTitle(), new String[] {currName});
            NodeDescriptor child = new NodeDescriptor(nodeName, nodeTitle);

            // move to the new child
            NodeDescriptor[] clist = tree.getTreeChildren(tree.getRoot().getName());
            NodeDescriptor p = clist[tnb.getNodeParentIndex()];
            NodeDescriptor[] r = tree.getTreeChildren(p.getName());
            // The loop does not stop at a match, so every child with the old node name is replaced
            // by the same new node.
            for (int i = 0; i < r.length; i++)
            {
                NodeDescriptor nd = r[i];
                String ndName = nd.getName();
                // The match uses the prefix plus the old name as typed, case-sensitive, though the
                // table match above ignores case.
                if (ndName.equals(tnb.getNodePrefixName() + prevName))
                {
                    child.setLeaf(true);
                    tree.setChild(i, p.getName(), child);
                }
            }

            tnb.setNewClientIdTreeSelection(new NodeDescriptor[]{child});
            UserTaskManager u = tnb.getTnClientIDObjectsUtm();
            u.refreshElement("TN_ClientID_Objects.T_CLIENTID");
        }
        else if (command.equals("CANCEL"))
        {
            // No need to do anything specific - task just ends
        }

        Logfile.exiting(CLASS, METHOD);
}
}
