package com.ibm.tcp;

import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;

import java.util.Hashtable;

/**
 * <p/>
 * Navigation bean holding the task list and the navigation state.
 */
public class NavigationBean implements DataBean {

    private final static String cvCopyRight = "\n" +
            "Licensed Materials - Property of Example\n" +
            "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
            "All Rights Reserved\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with the Example Corp.\n";

    private String auiml;
    private Hashtable managers;
    private String lastPanel;


    /**
     * Filled with fixed task titles by load; until load runs this and the descriptions selection
     * are null.
     */
    private String[] m_sTaskNames;
    private String[] m_sDescriptions;
    /**
     * One array serves as both the task names list and the descriptions list, so setting either
     * replaces both.
     */
    private ItemDescriptor[] ids;

    private boolean fromDevicePage;
    private boolean fromLinkPage;

    /**
     * The Task table model
     */
    private DataDbTable Task = new DataDbTable("TTALL", 2);

    /**
     * The row selection for the Task table
     */
    private int[] TaskSelection = new int[0];

    /**
     * The column structure for the Task table
     */
    private ColumnDescriptor[] TaskStructure = new ColumnDescriptor[0];

    /**
     * Get the Task table model
     *
     * @return the Task table model
     */
    public DataDbTable getTaskTable() {

        return Task;
    }

    /**
     * Get a row of the Task table data model
     *
     * @param index the row index
     * @return the row data
     */
    public ItemDescriptor[] getTaskRowAt(int index) {

        // The cast assumes every row stored in the table is an ItemDescriptor array.
        return (ItemDescriptor[]) Task.getRow(index);
    }

    /**
     * Set a row of the Task table data model
     *
     * @param row   the row data
     * @param index the row index
     */
    public void setTaskRowAt(int index, ItemDescriptor[] row)
            throws IllegalUserDataException {

    }

    /**
     * Get the row count of the Task table data model
     *
     * @return the row count
     */
    public int getTaskRowCount() {

        // Return the # of rows in the Task table
        return Task.getSize();
    }

    /**
     * Get the row selection of the Task table model
     *
     * @return the row selection
     */
    public int[] getTaskSelection() {

        return TaskSelection;
    }

    /**
     * Set the row selection of the Task table model
     *
     * @param indices the row selection indices
     */
    public void setTaskSelection(int[] indices) throws IllegalUserDataException {

        // The caller's array is kept as is, not copied, and is not checked against the row count.
        TaskSelection = indices;
    }

    /**
     * Get the controls's current row status
     *
     * @return The Task table row status
     */
    public int getTaskRowStatus() {

        // Always reports the same status regardless of selection or table contents.
        return 3;
    }

    /**
     * Return the control's current row structure
     *
     * @return The structure
     */
    public ColumnDescriptor[] getTaskRowStructure() {

        return TaskStructure;
    }

    public ItemDescriptor[] getTaskNamesList() {
        return ids;
    }

    public void setTaskNamesList(ItemDescriptor[] Ids) {

        ids = Ids;
    }

    public String[] getTaskNamesSelection() {
        return m_sTaskNames;
    }

    /**
     * <p/>
     * Set the selected task names
     *
     * @param newSelection the new selection
     */


    public void setTaskNamesSelection(String[] newSelection) {

        m_sTaskNames = newSelection;
    }

    public ItemDescriptor[] getDescriptionsList() {
        return ids;
    }

    /**
     * <p/>
     * Set the items of the descriptions list
     *
     * @param Ids the items to be set
     */


    public void setDescriptionsList(ItemDescriptor[] Ids) {

        ids = Ids;
    }

    public String[] getDescriptionsSelection() {
        return m_sDescriptions;
    }

    /**
     * <p/>
     * Set the selected descriptions
     *
     * @param newSelection the new selection
     */


    public void setDescriptionsSelection(String[] newSelection) {

        m_sDescriptions = newSelection;
    }

    /**
     * Constructs a NavigationBean
     *
     * @param auimlFile auiml file for the UTM page
     */
    public NavigationBean(String auimlFile) {

        auiml = auimlFile;
        // Managers are stored by name; Hashtable rejects null keys and null managers, and adding
        // an existing name replaces the earlier manager.
        managers = new Hashtable();
    }

    /**
     * Adds a manager to the manager table
     *
     * @param key     name of the manager to be added
     * @param manager associated manager
     */
    public void addManager(String key, Object manager) {

        managers.put(key, manager);
    }

    /**
     * Gets manager from the manager table
     *
     * @param key name of the manager to get
     * @return the manager associated to the given key
     */
    public Object getManager(String key) {

        return managers.get(key);
    }

    /**
     * Removes manager from the manager table
     *
     * @param key name of the manager to be removed
     */
    public void removeManager(String key) {

        managers.remove(key);
    }

    /**
     * indicate whether Navigation is called from devicepage
     *
     * @return boolean
     */
    public boolean isFromDevicePage() {

        return fromDevicePage;
    }

    /**
     * set the flag indicate whether Navigation is called from devicepage
     *
     * @param b
     */
    public void setFromDevicePage(boolean b) {

        fromDevicePage = b;

    }

    /**
     * indicate whether Navigation is called from linkpage
     *
     * @return boolean
     */
    public boolean isFromLinkPage() {

        return fromLinkPage;
    }

    /**
     * set the flag indicate whether Navigation is called from linkpage
     *
     * @param b
     */

    public void setFromLinkPage(boolean b) {

        fromLinkPage = b;
    }

    public String getLastPanel() {

        return lastPanel;
    }

    public void setLastPanel(String p) {

        lastPanel = p;
    }

    /**
     * Gets setup requirements for {@link DataBean}
     *
     * @return the capabilities of this <code>DataBean</code>
     * @see com.ibm.ui.framework.DataBean#getCapabilities
     */
    public Capabilities getCapabilities() {

        // Returns null, so callers must not rely on any capabilities from this bean.
        return null;
    }

    /**
     * Load the data into memory
     */
    public void load() {

        // Three empty slots, so the descriptions selection is non-null but every entry is null
        // after load.
        m_sDescriptions = new String[3];

        lastPanel = "";

        // Five fixed task titles in display order; load resets any previous selection and last
        // panel.
        m_sTaskNames = new String[5];

        m_sTaskNames[0] = "Basic Settings";
        m_sTaskNames[1] = "Network Connections";
        m_sTaskNames[2] = "Telnet3270";
        m_sTaskNames[3] = "FTP Server";
        m_sTaskNames[4] = "FTP Client";

        // The task table of the menu lists the tasks in the order PTaskMenuHandler.doTask numbers them.
        for (int i = 0; i < m_sTaskNames.length; i++)
            Task.addRow(new String[] {m_sTaskNames[i], ""});
    }

    /**
     * Save the data in memory to outside persistent storage.
     */
    public void save() {
    }

    /**
     * Verifies the changes for the data bean.
     *
     * @throws IllegalUserDataException error
     * @see com.ibm.ui.framework.DataBean#verifyChanges
     */
    public void verifyChanges() throws IllegalUserDataException {
    }
}
