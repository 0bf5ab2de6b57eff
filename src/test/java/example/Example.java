/*
 * Serves a table of port rows and a two-level task tree with check boxes to a UserTaskManager, and
 * reports the checked tasks as text. The tree is asked for children only after setTasksTreeParent
 * has stored the parent. Checking nodes stores the new selection and refreshes LV_CHECKED so it
 * shows getChecked's text again.
 */
package example;

import com.ibm.aui.shared.CmUser;
import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.UserTaskManager;

/**
 * The README's example: shows a table with a column of choices and a column of images, and a
 * tree with check boxes, as the toolkit stand-in renders them with the renderer's Swing controls.
 */
public class Example implements DataBean
{
    /**
     * Each row holds three items in column order (port, protocol choice, image resource path), so
     * the table has 2 rows.
     */
    private ItemDescriptor[][] m_ports = {
        { new ItemDescriptor("p1", "21"), new ItemDescriptor("t1", "TCP"), new ItemDescriptor("i1", "javax/help/plaf/basic/images/Home.gif") },
        { new ItemDescriptor("p2", "520"), new ItemDescriptor("t2", "UDP"), new ItemDescriptor("i2", "javax/help/plaf/basic/images/Print.gif") } };
    private String m_parent;
    private NodeDescriptor[] m_checked = { new NodeDescriptor("ftp", "FTP Server") };
    private UserTaskManager m_utm;

    public int getPortsRowCount() { return m_ports.length; }
    public ItemDescriptor[] getPortsRowAt(int row) { return m_ports[row]; }
    /**
     * Edits and selection changes are dropped, so rows never change and no row reads as selected.
     */
    public void setPortsRowAt(int row, ItemDescriptor[] items) { }
    public int[] getPortsSelection() { return new int[0]; }
    public void setPortsSelection(int[] rows) { }

    public void setTasksTreeParent(String parent) { m_parent = parent; }

    public NodeDescriptor[] getTasksChildren()
    {
        // A null parent yields the single root node, "root" yields two leaf tasks, and any other
        // id yields none, so the tree stops at depth two.
        if (m_parent == null)
            return new NodeDescriptor[] { new NodeDescriptor("root", "Tasks") };
        if (!m_parent.equals("root"))
            return new NodeDescriptor[0];
        NodeDescriptor[] tasks = { new NodeDescriptor("basic", "Basic Settings"), new NodeDescriptor("ftp", "FTP Server") };
        for (int i = 0; i < tasks.length; i++)
            tasks[i].setLeaf(true);
        return tasks;
    }

    public NodeDescriptor[] getTasksSelection() { return m_checked; }

    public void setTasksSelection(NodeDescriptor[] checked)
    {
        m_checked = checked;
        // m_utm stays null until main assigns it, so the refresh runs only under a running task
        // manager.
        if (m_utm != null)
            m_utm.refreshElement("LV_CHECKED");
    }

    public String getChecked()
    {
        // With the initial selection this returns "Checked: FTP Server".
        String text = "Checked:";
        for (int i = 0; i < m_checked.length; i++)
            text += " " + m_checked[i].getTitle();
        return text;
    }

    public Capabilities getCapabilities() { return null; }
    public void load() { }
    public void save() { }
    public void verifyChanges() { }

    public static void main(String[] args) throws Exception
    {
        Example example = new Example();
        example.m_utm = new UserTaskManager("example.Example", "EXAMPLE", new DataBean[] { example }, null, new CmUser());
        example.m_utm.setDisposeOnTermination(true);
        example.m_utm.invoke();
    }
}
