/*
 * Handles the Complete and Cancel actions of the client ID printer default application edit task.
 * On COMPLETE with a changed name, it renames the first PRTDEFAULTAPPL row in the current port's
 * application table whose name exactly equals the old one. It then replaces the tree node for the
 * old name under the stored parent with a leaf titled by the bare new name. Finally it selects
 * that leaf and refreshes the client ID objects element.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Handler class for Client Id PrtDefAppl edits.
 */

public class TN_Edit_PrtDefAppl_Handler implements TaskActionListener
{
    private static final String CLASS = "TN3270: TN_Edit_PrtDefAppl_Handler";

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

        // Only the part after the last dot is compared, so a qualified command matches its short
        // form.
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
            String currName = tnb.getEditPrtDefAppl();
            // When the name is unchanged, the table is skipped but the tree node is still rebuilt
            // and selected.
            if (!prevName.equals(currName))
            {
                // Need to update current mapped client id objects
                Tn3270Data tnData = tnb.getTn3270Data();
                Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();

                // Element 2 of the mapped client ID row is the application table: column 0 is the
                // type and column 1 the name.
                DataTable applObjects = (DataTable)cidrow[2];
                for (int i = 0; i < applObjects.getSize(); i++)
                {
                    Object[] appl = applObjects.getRow(i);
                    String a_type = (String) appl[0];
                    if (a_type.equals("PRTDEFAULTAPPL"))
                    {
                        String a_name = (String) appl[1];
                        // The comparison is case-sensitive, so "appl1" does not match a stored
                        // "APPL1" and nothing is renamed.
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
            String nodeTitle = currName;
            NodeDescriptor child = new NodeDescriptor(nodeName, nodeTitle);

            // move to the new child
            NodeDescriptor[] clist = tree.getTreeChildren(tree.getRoot().getName());
            // The parent group is picked by its position among the root's children, as recorded in
            // the bean.
            NodeDescriptor p = clist[tnb.getNodeParentIndex()];
            NodeDescriptor[] r = tree.getTreeChildren(p.getName());
            for (int i = 0; i < r.length; i++)
            {
                NodeDescriptor nd = r[i];
                String ndName = nd.getName();
                // The child whose name is the prefixed old name is replaced by the new leaf node
                // at the same position.
                if (ndName.equals(tnb.getNodePrefixName() + prevName))
                {
                    child.setLeaf(true);
                    tree.setChild(i, p.getName(), child);
                }
            }

            // Selection and refresh happen whether or not a child node was replaced.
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
