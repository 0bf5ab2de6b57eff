/*
 * Handles the actions of the client ID terminal LU edit task. B_ADVANCED opens the advanced LU
 * mapping task as a child task with the same data beans. COMPLETE checks the new LU name against
 * the current port's mapped LU table and rejects it if another LU or LUGROUP row uses it.
 * Otherwise it writes the new name and the bean's advanced printer value into the old LU row. It
 * then replaces the old tree node with a leaf for the new name, selects it and refreshes the
 * client ID objects element.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Handler class for Client Id Terminal Lu edits.
 */

public class TN_Edit_TerminalLu_Handler implements TaskActionListener
{
    private static final String CLASS = "TN3270: TN_Edit_TerminalLu_Handler";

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

        // Trims a qualified command to its last segment, for example "X.B_ADVANCED" to
        // "B_ADVANCED".
        int index = command.lastIndexOf(".");
        if (index != -1)
        {
            command = command.substring(index + 1);
        }

        Object[] dataBeans = utm.getDataObjects();
        tnb = (Tn3270Bean) dataBeans[TcpipMain.TN3270B];

        if (command.equals("B_ADVANCED"))
        {
            UserTaskManager newUtm = null;
            try {
                // The child task gets the same data objects and this task's manager as its owner,
                // so it works on the same beans.
                newUtm = new UserTaskManager("com.ibm.tcp.TN3270",
                                             "TN_Advanced_LU_Mapping",
                                             dataBeans,
                                             null,
                                             utm);
            } catch (TaskManagerException tme) {
                tme.printStackTrace();
            }
            // Specify action handler
            TN_Advanced_LU_Mapping_Handler  ph = new TN_Advanced_LU_Mapping_Handler ();
            // One handler instance serves as both the commit and the cancel listener of the child
            // task.
            newUtm.addCommitListener(ph);
            newUtm.addCancelListener(ph);

            try {
                newUtm.invoke();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("COMPLETE"))
        {
            // Unlike the other edits, this path has no unchanged-name check, so the table is
            // always rewritten and column 8 is always refreshed.
            String prevName = tnb.getPreviousMappedName();
            String currName = tnb.getEditTerminalLu();

            // Need to update current mapped client id objects
            Tn3270Data tnData = tnb.getTn3270Data();
            Object[] cidrow = tnData.getCurrent_PortInfo_MappedClientIds_Row();

            // Element 3 of the mapped client ID row is the mapped LU table: column 0 is the type
            // and column 1 the name.
            DataTable mappedLuObjects = (DataTable)cidrow[3];

            boolean duplicate = false;
            int location = -1;

            for (int i = 0; i < mappedLuObjects.getSize(); i++)
            {
                Object[] mluo = mappedLuObjects.getRow(i);
                String l_type = (String) mluo[0];
                String l_name = (String) mluo[1];

                // The else keeps the row being renamed from counting as a duplicate. With old
                // "LU01" and new "lu01", the LU row "LU01" only sets location and the edit is
                // accepted. An LUGROUP row named "LU01" would still be flagged.
                if ((l_type.equals("LU")) && (l_name.equalsIgnoreCase(prevName)))
                {
                    location = i;
                }
                else
                if (((l_type.equals("LU")) || (l_type.equals("LUGROUP")))
                    && (l_name.equalsIgnoreCase(currName)))
                {
                    duplicate = true;
                }
            }
            if (duplicate)
            {
                // The LU name field is marked invalid and an error message is shown. The throw
                // stops the handler before the table or the tree is touched.
                utm.setValid("TF_EDIT_LUNAME", false);
                TaskMessage errMsg = new TaskMessage(utm,
                        NLS.getString("CIDMAPPING_DUP_TERM"),
                    NLS.getString("ERROR"), 1, null, null);
                errMsg.invoke();
                throw new IllegalUserDataException();
            }

            mappedLuObjects.setCell(currName, 1, location);

            // Column 8 of the renamed row takes the advanced printer value held in the bean.
            mappedLuObjects.setCell(tnb.getAdLuPrinter(), 8, location);

            DbTree tree = tnb.getNewClientIdTree();
            String nodeName = tnb.getNodePrefixName() + currName;
            String nodeTitle = NLS.getString(tnb.getNodePrefixTitle(), new String[] {currName});
            NodeDescriptor child = new NodeDescriptor(nodeName, nodeTitle);

            // move to the new child
            NodeDescriptor[] clist = tree.getTreeChildren(tree.getRoot().getName());
            NodeDescriptor p = clist[tnb.getNodeParentIndex()];
            NodeDescriptor[] r = tree.getTreeChildren(p.getName());
            // The loop does not stop at a match, so every child with the old node name is
            // replaced.
            for (int i = 0; i < r.length; i++)
            {
                NodeDescriptor nd = r[i];
                String ndName = nd.getName();
                // The tree match compares the full node name built from the old name, case-sensitively.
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
