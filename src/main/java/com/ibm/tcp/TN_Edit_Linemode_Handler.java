/*
 * Handles the Complete and Cancel actions of the client ID line-mode application edit task. On
 * COMPLETE it renames the matching LINEMODEAPPL row in the current port's mapped client ID
 * application table. It then swaps the tree node for the old name with a leaf for the new name,
 * selects that leaf and refreshes the client ID objects element. CANCEL only passes through the
 * entry and exit logging.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Handler class for Client Id Linemode edits.
 */

public class TN_Edit_Linemode_Handler implements TaskActionListener
{
    private static final String CLASS = "TN3270: TN_Edit_Linemode_Handler";

    /**
     * Reassigned from the task's data objects on every event, so it holds the bean of the latest
     * call.
     */
    private Tn3270Bean tnb;

    public void actionPerformed(TaskActionEvent event)
    {
        String METHOD = "actionPerformed";

        UserTaskManager utm = (UserTaskManager) event.getSource();
        String command = event.getActionCommand();
        Logfile.entering(CLASS, METHOD, command);

        // Keeps only the text after the last dot, so "X.COMPLETE" compares as "COMPLETE"; a
        // command without a dot is used unchanged.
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
            String currName = tnb.getEditLinemode();
            // The table is left alone when the name is unchanged, but the tree node is still
            // rebuilt below.
            if (!prevName.equals(currName))
            {
                // Need to update current mapped client id objects
                Tn3270Data tnData = tnb.getTn3270Data();
                Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();

                // Element 2 of the mapped client ID row is the application table, whose column 0
                // holds the type and column 1 the name.
                DataTable applObjects = (DataTable)cidrow[2];
                for (int i = 0; i < applObjects.getSize(); i++)
                {
                    Object[] appl = applObjects.getRow(i);
                    String a_type = (String) appl[0];
                    if (a_type.equals("LINEMODEAPPL"))
                    {
                        String a_name = (String) appl[1];
                        // The match is exact and case-sensitive, and only the first LINEMODEAPPL
                        // row with the old name is renamed; if none matches, the table stays as it
                        // was.
                        if (a_name.equals(prevName))
                        {
                            applObjects.setCell(currName, 1, i);
                            break;
                        }
                    }
                }
            }

            DbTree tree = tnb.getNewClientIdTree();
            String nodeName = tnb.getNodePrefixName() + currName;
            NodeDescriptor child = new NodeDescriptor(nodeName, currName);

            // move to the new child
            NodeDescriptor[] clist = tree.getTreeChildren(tree.getRoot().getName());
            NodeDescriptor p = clist[tnb.getNodeParentIndex()];
            NodeDescriptor[] r = tree.getTreeChildren(p.getName());
            for (int i = 0; i < r.length; i++)
            {
                NodeDescriptor nd = r[i];
                String ndName = nd.getName();
                // Matches the full node name, so only the child for the old name is replaced.
                if (ndName.equals(tnb.getNodePrefixName() + prevName))
                {
                    child.setLeaf(true);
                    tree.setChild(i, p.getName(), child);
                    break;
                }
            }

            // The new node is selected even when no child matched the old name, and the refresh
            // goes through the task manager stored in the bean.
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
