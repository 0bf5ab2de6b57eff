/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.DataException;
import com.ibm.aui.Renderer;
import com.ibm.aui.shared.CmActionElement;
import com.ibm.aui.shared.CmDataElement;
import com.ibm.aui.shared.CmDataGroupElement;
import com.ibm.aui.shared.CmElement;
import com.ibm.aui.shared.CmSelectable;
import com.ibm.aui.shared.CmTableElement;
import com.ibm.aui.shared.CmTreeElement;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.TaskHelpEvent;
import com.ibm.ui.framework.TaskHelpListener;
import com.ibm.ui.framework.UserTaskManager;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Shows one group of a view definition in Swing and keeps its controls and the data beans in
 * step. The root task is a frame, a child task a modal dialog. A group of kind "panel" shows its
 * panels one under the other, a "sheet" shows them as tabs and a "wizard" one at a time with Back,
 * Next, Finish and Cancel. Every control is named PANEL.ELEMENT.
 */
public class SrSwingRenderer implements Renderer
{
    private static final Border INVALID_BORDER = BorderFactory.createLineBorder(Color.red, 2);

    public SrSwingDataDefinition m_sdd;
    public Vector m_rendererActionListeners = new Vector();

    private UserTaskManager m_utm;
    private CmDataGroupElement m_group;
    private String m_kind;
    private Window m_window;
    private JComponent m_body;
    private JTabbedPane m_tabs;
    private CardLayout m_cards;
    private JLabel m_pageTitle;
    private SrJButton m_back, m_next;
    private Vector m_pages = new Vector();          // CmDataGroupElement, in the definition's order
    private Hashtable m_pageComponents = new Hashtable();
    private Hashtable m_hiddenPages = new Hashtable();
    private int m_page = 0;
    private Stack m_history = new Stack();
    private StateMachine m_stateMachine;
    private Hashtable m_controls = new Hashtable(); // element name -> control
    private Hashtable m_rows = new Hashtable();     // element name -> component shown or hidden with it
    private Hashtable m_captions = new Hashtable(); // element name -> caption label
    private Hashtable m_formatters = new Hashtable();
    private Hashtable m_borders = new Hashtable();
    private Vector m_opened = new Vector();         // the selections read when the window opened
    private boolean m_focusLostProcessing = true;
    private boolean m_refreshing = false;
    private boolean m_vetoed = false;
    private boolean m_invoked = false;
    private boolean m_disposeOnTermination = true;

    public SrSwingRenderer(UserTaskManager utm, SrSwingDataDefinition sdd)
    {
        m_utm = utm;
        m_sdd = sdd;
        m_group = (CmDataGroupElement) sdd.getRootElement();
        m_kind = m_group.getAttribute("kind") == null ? "panel" : m_group.getAttribute("kind");
        m_rendererActionListeners.addElement(utm);
        onEdt(new Runnable() { public void run() { build(); } });
    }

    /** Runs r on the event dispatch thread and waits for it. */
    public static void onEdt(Runnable r)
    {
        if (SwingUtilities.isEventDispatchThread())
        {
            r.run();
            return;
        }
        try
        {
            SwingUtilities.invokeAndWait(r);
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    // ------------------------------------------------------------------ building

    private void build()
    {
        Vector children = m_group.getChildren();
        for (int i = 0; i < children.size(); i++)
        {
            if (children.elementAt(i) instanceof CmDataGroupElement)
                m_pages.addElement(children.elementAt(i));
        }
        if (m_kind.equals("sheet"))
        {
            m_tabs = new JTabbedPane();
            m_tabs.setName(m_group.getName());
            m_body = m_tabs;
        }
        else if (m_kind.equals("wizard"))
        {
            m_cards = new CardLayout();
            m_body = new JPanel(m_cards);
        }
        else
        {
            m_body = new JPanel();
            m_body.setLayout(new javax.swing.BoxLayout(m_body, javax.swing.BoxLayout.Y_AXIS));
        }
        for (int i = 0; i < m_pages.size(); i++)
        {
            CmDataGroupElement panel = (CmDataGroupElement) m_pages.elementAt(i);
            JPanel page = new JPanel(new GridBagLayout());
            page.setName(panel.getName());
            page.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            addChildren(panel, page);
            if (m_tabs != null)
            {
                JScrollPane pane = new JScrollPane(page);
                pane.setName(panel.getName());
                m_pageComponents.put(panel.getName(), pane);
            }
            m_controls.put(panel.getName(), page);
            if (m_kind.equals("wizard"))
                m_body.add(page, panel.getName());
            else if (m_kind.equals("panel"))
                m_body.add(page);
        }
        if (m_tabs != null)
        {
            layoutTabs();
            m_tabs.addChangeListener(new javax.swing.event.ChangeListener()
            {
                public void stateChanged(javax.swing.event.ChangeEvent e)
                {
                    if (m_invoked && !m_refreshing && m_tabs.getSelectedComponent() != null)
                        activate(m_tabs.getSelectedComponent().getName());
                }
            });
        }
    }

    private void layoutTabs()
    {
        boolean refreshing = m_refreshing;
        m_refreshing = true;
        Component selected = m_tabs.getSelectedComponent();
        m_tabs.removeAll();
        for (int i = 0; i < m_pages.size(); i++)
        {
            CmDataGroupElement panel = (CmDataGroupElement) m_pages.elementAt(i);
            if (m_hiddenPages.get(panel.getName()) == null)
                m_tabs.addTab(title(panel), (Component) m_pageComponents.get(panel.getName()));
        }
        if (selected != null && m_tabs.indexOfComponent(selected) >= 0)
            m_tabs.setSelectedComponent(selected);
        m_refreshing = refreshing;
    }

    private static String title(CmElement element)
    {
        String title = element.getAttribute("title");
        return title != null ? title : element.getName();
    }

    private static String caption(CmElement element)
    {
        return element.getAttribute("caption");
    }

    private static boolean flag(CmElement element, String attribute)
    {
        return "true".equals(element.getAttribute(attribute));
    }

    /** Lays the children of a panel, box or row out in a two-column grid. */
    private void addChildren(CmElement parent, JPanel container)
    {
        Vector children = parent.getChildren();
        JPanel buttons = null;
        int y = 0;
        for (int i = 0; i < children.size(); i++)
        {
            CmElement child = (CmElement) children.elementAt(i);
            String tag = child.getTagName();
            if (tag.equals("BUTTON"))
            {
                if (buttons == null)
                {
                    buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
                    container.add(buttons, constraints(0, y++, 2, false));
                }
                buttons.add(createButton((CmActionElement) child));
                continue;
            }
            buttons = null;
            JComponent row = captionRow(child, createControl(child));
            m_rows.put(child.getName(), row);
            boolean grow = tag.equals("TABLE") || tag.equals("TREE") || tag.equals("TEXTAREA");
            container.add(row, constraints(0, y++, 2, grow));
        }
        // Keeps the rows at the top of the panel.
        GridBagConstraints c = constraints(0, y, 2, false);
        c.weighty = 0.0001;
        container.add(new JPanel(), c);
    }

    /**
     * @return the control with its caption at its left (above a table, tree or text area),
     *         or the control alone where it shows its caption itself
     */
    private JComponent captionRow(CmElement child, JComponent control)
    {
        String tag = child.getTagName();
        if (caption(child) == null || tag.equals("CHECK") || tag.equals("RADIOS") || tag.equals("BOX")
            || tag.equals("ROW") || tag.equals("LABEL"))
            return outer(control);
        JLabel label = new JLabel(caption(child));
        label.setLabelFor(control);
        m_captions.put(child.getName(), label);
        JPanel row = new JPanel(new BorderLayout(8, 0));
        row.add(label, tag.equals("TABLE") || tag.equals("TREE") || tag.equals("TEXTAREA")
                ? BorderLayout.NORTH : BorderLayout.WEST);
        row.add(outer(control), BorderLayout.CENTER);
        return row;
    }

    private Hashtable m_scrolls = new Hashtable();

    private JComponent outer(JComponent control)
    {
        JComponent scroll = (JComponent) m_scrolls.get(control);
        return scroll != null ? scroll : control;
    }

    private static GridBagConstraints constraints(int x, int y, int width, boolean grow)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = width;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = grow ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        c.weighty = grow ? 1 : 0;
        c.insets = new Insets(2, 2, 2, 2);
        return c;
    }

    private SrJButton createButton(final CmActionElement element)
    {
        SrJButton button = new SrJButton(caption(element) != null ? caption(element) : element.getName());
        button.setName(element.getName());
        button.setRenderer(this);
        String action = element.getAttribute("action");
        if ("commit".equals(action))
            button.addActionListener(new SrCompleteListener(this));
        else if ("cancel".equals(action))
        {
            button.setFocusChecking(false);
            button.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    cancel();
                }
            });
        }
        else if ("help".equals(action))
        {
            button.setFocusChecking(false);
            button.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    help();
                }
            });
        }
        else
        {
            button.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    m_utm.fireCommand(element.getName(), handlerOf(element));
                }
            });
        }
        m_controls.put(element.getName(), button);
        m_rows.put(element.getName(), button);
        return button;
    }

    /** @return the handler class named for an element: its own, its panel's or its group's */
    private String handlerOf(CmElement element)
    {
        for (CmElement e = element; e != null; e = e.getParent())
        {
            if (e.getAttribute("handler") != null)
                return e.getAttribute("handler");
        }
        return null;
    }

    private JComponent createControl(final CmElement element)
    {
        String tag = element.getTagName();
        final String name = element.getName();
        JComponent control;
        if (tag.equals("TEXT"))
        {
            JTextField field = new JTextField();
            if (element.getAttribute("columns") != null)
                field.setColumns(Integer.parseInt(element.getAttribute("columns")));
            field.setEditable(!flag(element, "readonly"));
            watchValidity(field);
            control = field;
        }
        else if (tag.equals("TEXTAREA"))
        {
            JTextArea area = new JTextArea(element.getAttribute("rows") != null ? Integer.parseInt(element.getAttribute("rows")) : 5,
                                           element.getAttribute("columns") != null ? Integer.parseInt(element.getAttribute("columns")) : 40);
            area.setEditable(!flag(element, "readonly"));
            area.setLineWrap(flag(element, "wrap"));
            area.setWrapStyleWord(true);
            if (flag(element, "readonly"))
                area.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));
            watchValidity(area);
            control = area;
            m_scrolls.put(area, new JScrollPane(area));
        }
        else if (tag.equals("LABEL"))
        {
            control = new JLabel(caption(element) != null ? caption(element) : "");
        }
        else if (tag.equals("CHECK"))
        {
            JCheckBox box = new JCheckBox(caption(element));
            box.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    selectionChanged(element);
                }
            });
            control = box;
        }
        else if (tag.equals("RADIOS"))
        {
            JPanel panel = new JPanel(new GridBagLayout());
            if (caption(element) != null)
                panel.setBorder(BorderFactory.createTitledBorder(caption(element)));
            ButtonGroup group = new ButtonGroup();
            Vector radios = element.getChildren();
            CmElement owner = null;
            int y = 0;
            for (int i = 0; i < radios.size(); i++)
            {
                CmElement radio = (CmElement) radios.elementAt(i);
                if (!radio.getTagName().equals("RADIO"))
                {
                    JComponent row = captionRow(radio, createControl(radio));
                    m_rows.put(radio.getName(), row);
                    if (owner != null) // enabled only while the radio button above it is selected
                        owner.setAttribute("enables", (owner.getAttribute("enables") == null ? "" : owner.getAttribute("enables") + " ")
                                                      + radio.getName().substring(radio.getName().lastIndexOf('.') + 1));
                    GridBagConstraints c = constraints(0, y++, 2, false);
                    c.insets = new Insets(2, 24, 2, 2);
                    panel.add(row, c);
                    continue;
                }
                JRadioButton button = new JRadioButton(caption(radio));
                button.setName(radio.getName());
                group.add(button);
                owner = radio;
                button.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        selectionChanged(element);
                    }
                });
                m_controls.put(radio.getName(), button);
                m_rows.put(radio.getName(), button);
                panel.add(button, constraints(0, y++, 2, false));
            }
            control = panel;
        }
        else if (tag.equals("COMBO"))
        {
            SrJComboBox combo = new SrJComboBox();
            combo.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    selectionChanged(element);
                }
            });
            control = combo;
        }
        else if (tag.equals("TABLE"))
        {
            control = createTable((CmTableElement) element);
        }
        else if (tag.equals("TREE"))
        {
            control = createTree((CmTreeElement) element);
        }
        else // BOX or ROW
        {
            JPanel box = new JPanel(tag.equals("BOX") ? (java.awt.LayoutManager) new GridBagLayout()
                                                      : new FlowLayout(FlowLayout.LEFT, 4, 0));
            if (tag.equals("BOX"))
            {
                if (caption(element) != null)
                    box.setBorder(BorderFactory.createTitledBorder(caption(element)));
                addChildren(element, box);
            }
            else
            {
                Vector children = element.getChildren();
                for (int i = 0; i < children.size(); i++)
                {
                    CmElement child = (CmElement) children.elementAt(i);
                    if (child instanceof CmActionElement)
                    {
                        box.add(createButton((CmActionElement) child));
                        continue;
                    }
                    JComponent row = captionRow(child, createControl(child));
                    box.add(row);
                    m_rows.put(child.getName(), row);
                }
            }
            control = box;
        }
        control.setName(name);
        m_controls.put(name, control);
        if (element.getAttribute("formatter") != null)
            m_formatters.put(name, newInstance(element.getAttribute("formatter")));
        return control;
    }

    private void watchValidity(final JTextComponent field)
    {
        field.getDocument().addDocumentListener(new javax.swing.event.DocumentListener()
        {
            public void insertUpdate(javax.swing.event.DocumentEvent e) { clearInvalid(field); }
            public void removeUpdate(javax.swing.event.DocumentEvent e) { clearInvalid(field); }
            public void changedUpdate(javax.swing.event.DocumentEvent e) { }
        });
    }

    private void clearInvalid(JComponent control)
    {
        if (m_refreshing || !m_borders.containsKey(control))
            return;
        Object border = m_borders.remove(control);
        control.setBorder(border instanceof Border ? (Border) border : null);
    }

    // ---------------------------------------------------------------- tables and trees

    /** The rows of a bean's table attribute; every cell is an SrItemDescriptorSw over the bean's item. */
    private class BeanTableModel extends AbstractTableModel
    {
        CmTableElement m_element;
        CmElement[] m_columns;
        Vector m_rows = new Vector();

        BeanTableModel(CmTableElement element)
        {
            m_element = element;
            m_columns = element.getRowStructure().getChildElements();
        }

        void reload()
        {
            m_rows.removeAllElements();
            Object bean = bean(m_element);
            String attribute = m_element.getAttribute("attribute");
            if (bean != null && attribute != null)
            {
                int count = ((Integer) invoke(bean, "get" + attribute + "RowCount", new Object[0])).intValue();
                for (int r = 0; r < count; r++)
                {
                    ItemDescriptor[] items = (ItemDescriptor[]) invoke(bean, "get" + attribute + "RowAt", new Object[] { Integer.valueOf(r) });
                    SrItemDescriptorSw[] cells = new SrItemDescriptorSw[m_columns.length];
                    for (int c = 0; c < cells.length; c++)
                    {
                        ItemDescriptor item = items != null && c < items.length ? items[c] : null;
                        cells[c] = cell(m_columns[c], item);
                    }
                    m_rows.addElement(new Object[] { items, cells });
                }
            }
            fireTableDataChanged();
        }

        public int getRowCount()
        {
            return m_rows.size();
        }

        public int getColumnCount()
        {
            return m_columns.length;
        }

        public String getColumnName(int column)
        {
            return m_columns[column].getAttribute("title");
        }

        public Object getValueAt(int row, int column)
        {
            return ((SrItemDescriptorSw[]) ((Object[]) m_rows.elementAt(row))[1])[column];
        }

        public boolean isCellEditable(int row, int column)
        {
            return flag(m_columns[column], "editable");
        }

        public void setValueAt(Object value, int row, int column)
        {
            // An edited cell writes its title back into the bean's item and hands the row back.
            Object[] pair = (Object[]) m_rows.elementAt(row);
            ItemDescriptor[] items = (ItemDescriptor[]) pair[0];
            SrItemDescriptorSw cell = ((SrItemDescriptorSw[]) pair[1])[column];
            String title = value instanceof SrItemDescriptorSw ? ((SrItemDescriptorSw) value).getTitle() : String.valueOf(value);
            cell.setTitle(title);
            if (items != null && column < items.length && items[column] != null)
                items[column].setTitle(title);
            try
            {
                invoke(bean(m_element), "set" + m_element.getAttribute("attribute") + "RowAt",
                       new Object[] { Integer.valueOf(row), items });
            }
            catch (IllegalUserDataException e)
            {
                showError(e.getMessage());
            }
            fireTableCellUpdated(row, column);
        }
    }

    private SrItemDescriptorSw cell(CmElement column, ItemDescriptor item)
    {
        String name = item != null ? item.getName() : null;
        String title = item != null ? item.getTitle() : "";
        Vector choices = column.getChildren();
        SrChoiceDescriptor[] descriptors = new SrChoiceDescriptor[choices.size()];
        for (int i = 0; i < descriptors.length; i++)
        {
            CmElement choice = (CmElement) choices.elementAt(i);
            descriptors[i] = new SrChoiceDescriptor(choice.getAttribute("name"), caption(choice));
        }
        SrItemDescriptorSw cell = new SrItemDescriptorSw(name, title, null, null, null, false, descriptors, null, true);
        CmDataElement element = (CmDataElement) column;
        if (column instanceof com.ibm.aui.shared.CmImageElement)
        {
            // An image column shows the image the cell names.
            element = new com.ibm.aui.shared.CmImageElement(column.getTagName(), column.getName());
            element.setAttribute("src", title);
        }
        cell.setDataElement(element);
        return cell;
    }

    /** Describes a column of the definition: its title, width, and the renderer its cells need. */
    private static SrColumnDescriptor columnDescriptor(CmElement column)
    {
        SrColumnDescriptor descriptor = new SrColumnDescriptor();
        descriptor.m_name = column.getName();
        descriptor.m_title = column.getAttribute("title");
        descriptor.m_editable = flag(column, "editable");
        if (column.getAttribute("width") != null)
            descriptor.m_defaultWidth = Integer.parseInt(column.getAttribute("width"));
        if (column instanceof com.ibm.aui.shared.CmImageElement)
            descriptor.m_cellRenderer = "image";
        else if (column instanceof com.ibm.aui.shared.CmEnumerationElement)
            descriptor.m_cellRenderer = descriptor.m_cellEditor = "combo";
        return descriptor;
    }

    private JComponent createTable(final CmTableElement element)
    {
        final BeanTableModel model = new BeanTableModel(element);
        final SrJTable table = new SrJTable();
        table.setModel(model);
        table.setName(element.getName());
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setDefaultRenderer(Object.class, new javax.swing.table.DefaultTableCellRenderer()
        {
            public Component getTableCellRendererComponent(javax.swing.JTable t, Object value, boolean selected,
                                                           boolean focus, int row, int column)
            {
                String text = value instanceof SrItemDescriptorSw ? ((SrItemDescriptorSw) value).getTitle() : "";
                return super.getTableCellRendererComponent(t, text, selected, focus, row, column);
            }
        });
        CmElement[] columns = model.m_columns;
        for (int c = 0; c < columns.length; c++)
        {
            SrColumnDescriptor descriptor = columnDescriptor(columns[c]);
            TableColumn column = table.getColumnModel().getColumn(c);
            column.setHeaderValue(descriptor.m_title);
            if (descriptor.m_defaultWidth > 0)
                column.setPreferredWidth(descriptor.m_defaultWidth);
            if ("image".equals(descriptor.m_cellRenderer))
                column.setCellRenderer(new SrImageTableCellRenderer(javax.swing.SwingConstants.CENTER, this));
            else if ("combo".equals(descriptor.m_cellRenderer))
            {
                column.setCellRenderer(new SrComboBoxTableCellRenderer(javax.swing.SwingConstants.LEFT, this));
                column.setCellEditor(new SrComboBoxTableCellEditor(javax.swing.SwingConstants.LEFT, this));
            }
        }
        table.getSelectionModel().addListSelectionListener(new javax.swing.event.ListSelectionListener()
        {
            public void valueChanged(javax.swing.event.ListSelectionEvent e)
            {
                if (!e.getValueIsAdjusting())
                    selectionChanged(element);
            }
        });
        table.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && table.rowAtPoint(e.getPoint()) >= 0)
                    m_utm.fireCommand(panelOf(element).getName() + ".DCLICK", handlerOf(element));
            }
        });
        int rows = element.getAttribute("rows") != null ? Integer.parseInt(element.getAttribute("rows")) : 6;
        table.setPreferredScrollableViewportSize(new Dimension(450, rows * table.getRowHeight()));
        m_scrolls.put(table, new JScrollPane(table));
        return table;
    }

    /** The data element of one tree node: the bean's node, and whether its check box is checked. */
    private static class NodeElement extends CmDataElement implements CmSelectable
    {
        NodeDescriptor m_node;
        boolean m_checked;

        NodeElement(NodeDescriptor node)
        {
            super("NODE", node == null ? null : node.getName());
            m_node = node;
        }

        public boolean isSelected()
        {
            return m_checked;
        }
    }

    private static NodeDescriptor nodeOf(Object node)
    {
        Object element = node instanceof SrPanelTreeNode ? ((SrPanelTreeNode) node).m_dataElement : null;
        return element instanceof NodeElement ? ((NodeElement) element).m_node : null;
    }

    private JComponent createTree(final CmTreeElement element)
    {
        final JTree tree = new JTree(new DefaultTreeModel(new SrPanelTreeNode(new SrNodeDescriptorSw("", ""), new NodeElement(null))));
        tree.setRootVisible(true);
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.addTreeWillExpandListener(new TreeWillExpandListener()
        {
            public void treeWillExpand(TreeExpansionEvent e)
            {
                loadChildren(element, (SrPanelTreeNode) e.getPath().getLastPathComponent(), tree);
            }

            public void treeWillCollapse(TreeExpansionEvent e)
            {
            }
        });
        if (flag(element, "checkboxes"))
        {
            // A check box tree: its checked nodes are the bean's selection; a click on a node's
            // check box checks or unchecks it.
            tree.setCellRenderer(new SrCheckBoxTreeRenderer(tree, this));
            tree.addMouseListener(new MouseAdapter()
            {
                public void mousePressed(MouseEvent e)
                {
                    TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                    java.awt.Rectangle bounds = path == null ? null : tree.getPathBounds(path);
                    if (bounds == null || e.getX() > bounds.x + 20 || !tree.isEnabled())
                        return;
                    NodeElement node = (NodeElement) ((SrPanelTreeNode) path.getLastPathComponent()).m_dataElement;
                    node.m_checked = !node.m_checked;
                    tree.repaint();
                    selectionChanged(element);
                }
            });
        }
        else
        {
            tree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener()
            {
                public void valueChanged(javax.swing.event.TreeSelectionEvent e)
                {
                    selectionChanged(element);
                }
            });
        }
        m_scrolls.put(tree, new JScrollPane(tree));
        ((JScrollPane) m_scrolls.get(tree)).setPreferredSize(new Dimension(400, 200));
        return tree;
    }

    /** Asks the bean for the children of a node: setXTreeParent(name), then getXChildren(). */
    private void loadChildren(CmTreeElement element, SrPanelTreeNode node, JTree tree)
    {
        if (node.getChildCount() > 0 && nodeOf(node.getFirstChild()) != null)
            return;
        node.removeAllChildren();
        Object bean = bean(element);
        String attribute = element.getAttribute("attribute");
        NodeDescriptor parent = nodeOf(node);
        invoke(bean, "set" + attribute + "TreeParent", new Object[] { parent == null ? null : parent.getName() });
        NodeDescriptor[] children = (NodeDescriptor[]) invoke(bean, "get" + attribute + "Children", new Object[0]);
        for (int i = 0; children != null && i < children.length; i++)
            node.add(treeNode(children[i], (CmDataElement) node.m_dataElement));
        ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(node);
    }

    private SrPanelTreeNode treeNode(NodeDescriptor descriptor, CmDataElement parent)
    {
        NodeElement element = new NodeElement(descriptor);
        if (parent != null)
            parent.addChild(element);
        SrPanelTreeNode node = new SrPanelTreeNode(new SrNodeDescriptorSw(descriptor.getName(), descriptor.getTitle()), element);
        if (!descriptor.isLeaf())
            node.add(new SrPanelTreeNode(new SrNodeDescriptorSw("", "..."), new CmDataElement("NODE", null)));
        return node;
    }

    private void reloadTree(CmTreeElement element, JTree tree)
    {
        SrPanelTreeNode root = new SrPanelTreeNode(new SrNodeDescriptorSw("", ""), new NodeElement(null));
        loadChildren(element, root, tree);
        SrPanelTreeNode top = root.getChildCount() == 1 ? (SrPanelTreeNode) root.getFirstChild() : root;
        top.removeFromParent();
        tree.setModel(new DefaultTreeModel(top));
        expandRequested(element, top, tree);
        NodeDescriptor[] selection = (NodeDescriptor[]) invoke(bean(element), "get" + element.getAttribute("attribute") + "Selection", new Object[0]);
        for (int i = 0; selection != null && i < selection.length; i++)
            selectNode(element, tree, top, selection[i].getName());
    }

    private void expandRequested(CmTreeElement element, SrPanelTreeNode node, JTree tree)
    {
        NodeDescriptor descriptor = nodeOf(node);
        if ((descriptor != null && descriptor.isExpandRequested()) || node.isRoot())
        {
            loadChildren(element, node, tree);
            tree.expandPath(new TreePath(node.getPath()));
            for (int i = 0; i < node.getChildCount(); i++)
                expandRequested(element, (SrPanelTreeNode) node.getChildAt(i), tree);
        }
    }

    private void selectNode(CmTreeElement element, JTree tree, SrPanelTreeNode node, String name)
    {
        NodeDescriptor descriptor = nodeOf(node);
        if (descriptor != null && name != null && name.equals(descriptor.getName()))
        {
            if (flag(element, "checkboxes"))
                ((NodeElement) node.m_dataElement).m_checked = true;
            else
                tree.addSelectionPath(new TreePath(node.getPath()));
        }
        for (int i = 0; i < node.getChildCount(); i++)
            selectNode(element, tree, (SrPanelTreeNode) node.getChildAt(i), name);
    }

    /** @return the nodes checked in a check box tree, or selected in another tree */
    private Vector selectedNodes(CmTreeElement element, JTree tree, SrPanelTreeNode node, Vector nodes)
    {
        if (flag(element, "checkboxes") && nodeOf(node) != null && ((NodeElement) node.m_dataElement).m_checked)
            nodes.addElement(nodeOf(node));
        else if (!flag(element, "checkboxes") && nodeOf(node) != null && tree.isPathSelected(new TreePath(node.getPath())))
            nodes.addElement(nodeOf(node));
        for (int i = 0; i < node.getChildCount(); i++)
            selectedNodes(element, tree, (SrPanelTreeNode) node.getChildAt(i), nodes);
        return nodes;
    }

    // ------------------------------------------------------------------ beans

    /** @return the bean an element is bound to, by the class name its definition gives */
    private Object bean(CmElement element)
    {
        String name = element.getAttribute("bean");
        if (name == null)
            return null;
        Object[] beans = m_utm.getDataObjects();
        for (int i = 0; beans != null && i < beans.length; i++)
        {
            if (isBean(name, beans[i]))
                return beans[i];
        }
        throw new IllegalStateException("No bean " + name + " for " + element.getName());
    }

    /** True when the bean's class has the name a definition gives: the full or the simple name. */
    private static boolean isBean(String name, Object bean)
    {
        return name != null && bean != null && (bean.getClass().getName().equals(name) || bean.getClass().getSimpleName().equals(name));
    }

    /** @return the bean's public method of that name and number of arguments, or null when it has none */
    private static Method method(Object bean, String name, int arguments)
    {
        Method[] methods = bean.getClass().getMethods();
        for (int i = 0; i < methods.length; i++)
        {
            if (methods[i].getName().equals(name) && methods[i].getParameterTypes().length == arguments)
                return methods[i];
        }
        return null;
    }

    /** Calls a bean's method by name; an IllegalUserDataException it throws is passed on. */
    static Object invoke(Object bean, String name, Object[] arguments)
    {
        Method method = method(bean, name, arguments.length);
        if (method == null)
            throw new IllegalStateException(bean.getClass().getName() + " has no method " + name);
        try
        {
            return method.invoke(bean, arguments);
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a plain value: getX(), or isX() for a check box. */
    private static Object read(Object bean, String attribute)
    {
        if (method(bean, "get" + attribute, 0) != null)
            return invoke(bean, "get" + attribute, new Object[0]);
        return invoke(bean, "is" + attribute, new Object[0]);
    }

    static Object newInstance(String className)
    {
        try
        {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("Can't create " + className + ": " + e);
        }
    }

    // ---------------------------------------------------------------- values

    /** Shows the bean's value of an element (and of the elements inside it). */
    private void refresh(CmElement element)
    {
        boolean refreshing = m_refreshing;
        m_refreshing = true;
        try
        {
            show(element);
            applyEnables(element);
        }
        finally
        {
            m_refreshing = refreshing;
        }
    }

    private void show(CmElement element)
    {
        String tag = element.getTagName();
        Object control = m_controls.get(element.getName());
        Object bean = bean(element);
        String attribute = element.getAttribute("attribute");
        if (tag.equals("TABLE"))
        {
            SrJTable table = (SrJTable) control;
            ((BeanTableModel) table.getModel()).reload();
            // The rows take the height of their images, and the table keeps its number of rows in view.
            int height = table.getRowHeight();
            for (int c = 0; c < table.getColumnCount(); c++)
            {
                for (int r = 0; r < table.getRowCount() && ((BeanTableModel) table.getModel()).m_columns[c] instanceof com.ibm.aui.shared.CmImageElement; r++)
                    height = Math.max(height, table.prepareRenderer(table.getCellRenderer(r, c), r, c).getPreferredSize().height);
            }
            if (height != table.getRowHeight())
            {
                Dimension view = table.getPreferredScrollableViewportSize();
                table.setPreferredScrollableViewportSize(new Dimension(view.width, view.height / table.getRowHeight() * height));
                table.setRowHeight(height);
            }
            int[] selection = (int[]) invoke(bean, "get" + attribute + "Selection", new Object[0]);
            table.clearSelection();
            for (int i = 0; selection != null && i < selection.length; i++)
            {
                if (selection[i] >= 0 && selection[i] < table.getRowCount())
                    table.addRowSelectionInterval(selection[i], selection[i]);
            }
        }
        else if (tag.equals("TREE"))
            reloadTree((CmTreeElement) element, (JTree) control);
        else if (tag.equals("COMBO"))
            showCombo(element, (JComboBox) control, bean);
        else if (bean != null && attribute != null)
        {
            if (tag.equals("RADIOS"))
            {
                String[] selection = (String[]) read(bean, attribute + "Selection");
                String selected = selection != null && selection.length > 0 ? selection[0] : null;
                Vector radios = element.getChildren();
                for (int i = 0; i < radios.size(); i++)
                {
                    CmElement radio = (CmElement) radios.elementAt(i);
                    if (radio.getTagName().equals("RADIO"))
                        ((JRadioButton) m_controls.get(radio.getName())).setSelected(sameName(selected, radio.getName()));
                }
            }
            else if (tag.equals("CHECK"))
            {
                Object value = inGroup(bean, attribute) ? Boolean.valueOf(groupSelection(bean, attribute, element, true).size() > 0)
                                                        : read(bean, attribute);
                ((JCheckBox) control).setSelected(Boolean.TRUE.equals(value) || "true".equals(value));
            }
            else if (control instanceof JTextComponent || control instanceof JLabel)
                showText(control, read(bean, attribute));
        }
        Vector children = element.getChildren();
        if (!tag.equals("RADIO") && !tag.equals("TABLE") && !tag.equals("TREE"))
        {
            for (int i = 0; i < children.size(); i++)
            {
                CmElement child = (CmElement) children.elementAt(i);
                if (!child.getTagName().equals("RADIO") && !child.getTagName().equals("CHOICE"))
                    show(child);
            }
        }
    }

    /**
     * True when a check box's attribute is the selection of a check box group: the bean has
     * getXSelection/setXSelection (the names of the checked boxes) and no boolean setX.
     */
    private static boolean inGroup(Object bean, String attribute)
    {
        return method(bean, "set" + attribute, 1) == null && method(bean, "get" + attribute + "Selection", 0) != null;
    }

    /** @return the names in the group's selection that are (or, with mine false, are not) the check box's */
    private static Vector groupSelection(Object bean, String attribute, CmElement check, boolean mine)
    {
        String[] selection = (String[]) invoke(bean, "get" + attribute + "Selection", new Object[0]);
        Vector names = new Vector();
        for (int i = 0; selection != null && i < selection.length; i++)
        {
            if (sameName(selection[i], check.getName()) == mine)
                names.addElement(selection[i]);
        }
        return names;
    }

    /** Shows a value in a text component (from its start) or a label. */
    private static void showText(Object control, Object value)
    {
        String text = value == null ? "" : value.toString();
        if (control instanceof JTextComponent)
        {
            ((JTextComponent) control).setText(text);
            ((JTextComponent) control).setCaretPosition(0);
        }
        else if (control instanceof JLabel)
            ((JLabel) control).setText(text);
    }

    /** True when a selection value names the radio: its full name, or the name after the panel. */
    private static boolean sameName(String value, String qualified)
    {
        if (value == null)
            return false;
        String bare = qualified.substring(qualified.lastIndexOf('.') + 1);
        return value.equalsIgnoreCase(qualified) || value.equalsIgnoreCase(bare) || value.toUpperCase().endsWith("." + bare.toUpperCase());
    }

    private Vector choices(CmElement element, Object bean)
    {
        Vector choices = new Vector();
        String list = element.getAttribute("choices");
        if (bean != null && list != null)
        {
            Object[] values = (Object[]) invoke(bean, "get" + list, new Object[0]);
            for (int i = 0; values != null && i < values.length; i++)
            {
                String title = values[i] instanceof ItemDescriptor ? ((ItemDescriptor) values[i]).getTitle() : String.valueOf(values[i]);
                String name = values[i] instanceof ItemDescriptor ? ((ItemDescriptor) values[i]).getName() : title;
                choices.addElement(new SrChoiceDescriptor(name, title));
            }
        }
        Vector children = element.getChildren();
        for (int i = 0; i < children.size(); i++)
        {
            CmElement choice = (CmElement) children.elementAt(i);
            choices.addElement(new SrChoiceDescriptor(choice.getAttribute("name") != null ? choice.getAttribute("name") : caption(choice),
                                                      caption(choice)));
        }
        return choices;
    }

    private void showCombo(CmElement element, JComboBox combo, Object bean)
    {
        Vector choices = choices(element, bean);
        combo.setModel(new DefaultComboBoxModel(choices));
        String attribute = element.getAttribute("attribute");
        Object value = bean != null && attribute != null ? read(bean, attribute) : null;
        combo.setSelectedIndex(-1);
        for (int i = 0; i < choices.size(); i++)
        {
            if (value != null && value.toString().equals(((SrChoiceDescriptor) choices.elementAt(i)).getTitle()))
                combo.setSelectedIndex(i);
        }
    }

    /** Hands a changed selection (check box, radio, combo, table or tree) to the bean at once. */
    private void selectionChanged(CmElement element)
    {
        applyEnables(element);
        if (m_refreshing)
            return;
        try
        {
            storeSelection(element);
        }
        catch (IllegalUserDataException e)
        {
            showError(e.getMessage());
        }
    }

    private void storeSelection(CmElement element)
    {
        Object bean = bean(element);
        String attribute = element.getAttribute("attribute");
        if (bean == null || attribute == null)
            return;
        String tag = element.getTagName();
        Object control = m_controls.get(element.getName());
        if (tag.equals("CHECK") && inGroup(bean, attribute))
        {
            Vector names = groupSelection(bean, attribute, element, false);
            if (((JCheckBox) control).isSelected())
                names.addElement(element.getName().substring(element.getName().lastIndexOf('.') + 1));
            String[] selection = new String[names.size()];
            names.copyInto(selection);
            invoke(bean, "set" + attribute + "Selection", new Object[] { selection });
        }
        else if (tag.equals("CHECK"))
            invoke(bean, "set" + attribute, new Object[] { Boolean.valueOf(((JCheckBox) control).isSelected()) });
        else if (tag.equals("RADIOS"))
        {
            Vector radios = element.getChildren();
            for (int i = 0; i < radios.size(); i++)
            {
                CmElement radio = (CmElement) radios.elementAt(i);
                if (radio.getTagName().equals("RADIO") && ((JRadioButton) m_controls.get(radio.getName())).isSelected())
                {
                    String bare = radio.getName().substring(radio.getName().lastIndexOf('.') + 1);
                    invoke(bean, "set" + attribute + "Selection", new Object[] { new String[] { bare } });
                }
            }
        }
        else if (tag.equals("COMBO"))
        {
            Object item = ((JComboBox) control).getSelectedItem();
            if (item != null)
                invoke(bean, "set" + attribute, new Object[] { item.toString() });
        }
        else if (tag.equals("TABLE"))
            invoke(bean, "set" + attribute + "Selection", new Object[] { ((SrJTable) control).getSelectedRows() });
        else if (tag.equals("TREE"))
        {
            JTree tree = (JTree) control;
            Vector nodes = selectedNodes((CmTreeElement) element, tree, (SrPanelTreeNode) tree.getModel().getRoot(), new Vector());
            NodeDescriptor[] selection = new NodeDescriptor[nodes.size()];
            nodes.copyInto(selection);
            invoke(bean, "set" + attribute + "Selection", new Object[] { selection });
        }
    }

    /**
     * Checks a text field with its formatter and hands the formatted value to the bean; a refusal
     * is shown, marks the field and selects its page.
     * @throws SrDataException when the value is refused
     */
    private void storeValue(CmElement element) throws SrDataException
    {
        JTextComponent control = (JTextComponent) m_controls.get(element.getName());
        String attribute = element.getAttribute("attribute");
        Object bean = bean(element);
        if (bean == null || attribute == null || !control.isEnabled() || !isShowing(element.getName())
            || flag(element, "readonly"))
            return;
        try
        {
            Object value = control.getText();
            DataFormatter formatter = getFormatter(element.getName());
            if (formatter != null)
                value = formatter.parse((String) value);
            if (method(bean, "set" + attribute, 1).getParameterTypes()[0] == String.class && value != null)
                value = value.toString();
            invoke(bean, "set" + attribute, new Object[] { value });
        }
        catch (IllegalUserDataException e)
        {
            showError(e.getMessage());
            markInvalid(element.getName());
            selectPageOf(element);
            throw new SrDataException(element.getName());
        }
        clearInvalid(control);
    }

    /** Stores the text fields of an element and of the elements inside it. */
    private void storeValues(CmElement element, boolean selections) throws SrDataException
    {
        String tag = element.getTagName();
        if (tag.equals("TEXT") || tag.equals("TEXTAREA"))
            storeValue(element);
        else if (selections && (tag.equals("CHECK") || tag.equals("RADIOS") || tag.equals("COMBO")))
            storeSelection(element);
        Vector children = element.getChildren();
        for (int i = 0; i < children.size(); i++)
        {
            CmElement child = (CmElement) children.elementAt(i);
            if (!child.getTagName().equals("RADIO") && !child.getTagName().equals("CHOICE") && !tag.equals("TABLE"))
                storeValues(child, selections);
        }
    }

    /** @return the panels whose values a commit stores: the page shown in a wizard, all others elsewhere */
    private Vector activePanels()
    {
        Vector panels = new Vector();
        if (m_cards != null)
            panels.addElement(m_pages.elementAt(m_page));
        else
        {
            for (int i = 0; i < m_pages.size(); i++)
            {
                if (m_hiddenPages.get(((CmElement) m_pages.elementAt(i)).getName()) == null)
                    panels.addElement(m_pages.elementAt(i));
            }
        }
        return panels;
    }

    public void storeAllValues() throws DataException
    {
        final DataException[] failure = new DataException[1];
        onEdt(new Runnable()
        {
            public void run()
            {
                try
                {
                    Vector panels = activePanels();
                    for (int i = 0; i < panels.size(); i++)
                        storeValues((CmElement) panels.elementAt(i), false);
                }
                catch (DataException e)
                {
                    failure[0] = e;
                }
            }
        });
        if (failure[0] != null)
            throw failure[0];
    }

    /** Stores the fields of the panel that holds the element; throws when one is refused. */
    public void storeContainer(String name)
    {
        CmElement element = find(name);
        if (element == null)
            return;
        try
        {
            storeValues(panelOf(element), false);
        }
        catch (SrDataException e)
        {
            throw new IllegalUserDataException();
        }
    }

    public void notifySelectionChanged(CmElement root) throws DataException
    {
        Vector panels = activePanels();
        try
        {
            for (int i = 0; i < panels.size(); i++)
                storeSelections((CmElement) panels.elementAt(i));
        }
        catch (IllegalUserDataException e)
        {
            showError(e.getMessage());
            throw new SrDataException(root.getName());
        }
    }

    private void storeSelections(CmElement element)
    {
        String tag = element.getTagName();
        if (tag.equals("CHECK") || tag.equals("RADIOS") || tag.equals("COMBO"))
        {
            if (((JComponent) m_controls.get(element.getName())).isEnabled())
                storeSelection(element);
        }
        Vector children = element.getChildren();
        for (int i = 0; i < children.size() && !tag.equals("TABLE"); i++)
        {
            CmElement child = (CmElement) children.elementAt(i);
            if (!child.getTagName().equals("RADIO") && !child.getTagName().equals("CHOICE"))
                storeSelections(child);
        }
    }

    /** Asks the beans this group binds to for their verdict on the changes: a refusal vetoes the commit. */
    public void callRendererDataCompleteListeners(CmDataGroupElement group, String binding, Object ref)
    {
        m_vetoed = false;
        Object[] beans = m_utm.getDataObjects();
        for (int i = 0; beans != null && i < beans.length; i++)
        {
            if (beans[i] instanceof DataBean && binds(m_group, beans[i]))
            {
                try
                {
                    ((DataBean) beans[i]).verifyChanges();
                }
                catch (IllegalUserDataException e)
                {
                    showError(e.getMessage());
                    m_vetoed = true;
                    return;
                }
            }
        }
    }

    /** True when an element is bound to the bean, or holds one that is. */
    private static boolean binds(CmElement element, Object bean)
    {
        if (isBean(element.getAttribute("bean"), bean))
            return true;
        Vector children = element.getChildren();
        for (int i = 0; i < children.size(); i++)
        {
            if (binds((CmElement) children.elementAt(i), bean))
                return true;
        }
        return false;
    }

    /** Sends a commit to the task; the window closes unless a listener vetoes it. */
    public void callRendererActionListeners(CmActionElement action, String command, String binding, Object ref)
    {
        if (m_vetoed)
            return;
        for (int i = 0; i < m_rendererActionListeners.size(); i++)
        {
            if (!((UserTaskManager) m_rendererActionListeners.elementAt(i)).fireCommit(command))
                return;
        }
        terminate();
    }

    /** Closes the window at the end of the task, unless the task is to stay after it. */
    private void terminate()
    {
        if (m_disposeOnTermination)
            dispose();
    }

    private void cancel()
    {
        if (m_utm.fireCancel("CANCEL"))
        {
            restoreSelections();
            terminate();
        }
    }

    /**
     * Records the values of the check boxes, radio groups and combo boxes of an element (and of
     * the elements inside it) as the window opens: { bean, attribute, value }.
     */
    private void recordSelections(CmElement element)
    {
        String tag = element.getTagName();
        Object bean = bean(element);
        String attribute = element.getAttribute("attribute");
        if (bean != null && attribute != null && (tag.equals("CHECK") || tag.equals("RADIOS") || tag.equals("COMBO")))
        {
            if (tag.equals("RADIOS") || (tag.equals("CHECK") && inGroup(bean, attribute)))
                attribute = attribute + "Selection";
            Object value = read(bean, attribute);
            m_opened.addElement(new Object[] { bean, attribute, value instanceof Object[] ? ((Object[]) value).clone() : value });
        }
        Vector children = element.getChildren();
        for (int i = 0; i < children.size() && !tag.equals("TABLE"); i++)
            recordSelections((CmElement) children.elementAt(i));
    }

    /** Cancel sets the selections the window changed back to the values it read when it opened. */
    private void restoreSelections()
    {
        for (int i = 0; i < m_opened.size(); i++)
        {
            Object[] opened = (Object[]) m_opened.elementAt(i);
            if (!java.util.Objects.deepEquals(opened[2], read(opened[0], (String) opened[1])))
                invoke(opened[0], "set" + opened[1], new Object[] { opened[2] });
        }
    }

    private void help()
    {
        String listener = m_group.getAttribute("help");
        if (listener == null)
            return;
        String panel = m_pages.size() == 0 ? m_group.getName() : currentPanel();
        ((TaskHelpListener) newInstance(listener)).helpRequested(new TaskHelpEvent(m_utm, m_group.getName(), panel));
    }

    private String currentPanel()
    {
        if (m_cards != null)
            return ((CmElement) m_pages.elementAt(m_page)).getName();
        if (m_tabs != null && m_tabs.getSelectedComponent() != null)
            return m_tabs.getSelectedComponent().getName();
        return ((CmElement) m_pages.elementAt(0)).getName();
    }

    public DataFormatter getFormatter(String elementName)
    {
        return (DataFormatter) m_formatters.get(elementName);
    }

    public void setFormatter(String name, DataFormatter formatter)
    {
        CmElement element = find(name);
        if (element != null)
            m_formatters.put(element.getName(), formatter);
    }

    // ------------------------------------------------------------------ showing

    /** Builds the window and shows the group; a child task's dialog blocks until it is closed. */
    public void invoke(final Window owner, final boolean modal)
    {
        onEdt(new Runnable()
        {
            public void run()
            {
                createWindow(owner, modal);
                for (int i = 0; i < m_pages.size(); i++)
                    recordSelections((CmElement) m_pages.elementAt(i));
                refreshAll();
                m_invoked = true;
                if (m_cards != null)
                    showPage(0);
                else if (m_tabs != null)
                    activate(currentPanel());
                else
                {
                    for (int i = 0; i < m_pages.size(); i++)
                        activate(((CmElement) m_pages.elementAt(i)).getName());
                }
                m_window.pack();
                m_window.setLocationRelativeTo(owner);
                m_window.setVisible(true);
            }
        });
    }

    private void createWindow(Window owner, boolean modal)
    {
        JRootPane root;
        if (!modal)
        {
            JFrame frame = new JFrame(title(m_group));
            frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            root = frame.getRootPane();
            m_window = frame;
        }
        else
        {
            JDialog dialog = new JDialog(owner, title(m_group), java.awt.Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            root = dialog.getRootPane();
            m_window = dialog;
        }
        m_window.setName(m_group.getName());
        m_window.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                cancel();
            }
        });
        Container content = root.getContentPane();
        content.setLayout(new BorderLayout());
        if (m_cards != null)
        {
            m_pageTitle = new JLabel();
            m_pageTitle.setFont(m_pageTitle.getFont().deriveFont(java.awt.Font.BOLD, 14f));
            m_pageTitle.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
            content.add(m_pageTitle, BorderLayout.NORTH);
        }
        content.add(m_body, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        if (m_cards != null)
        {
            m_back = defaultButton("B_BACK", "< Back", null);
            m_next = defaultButton("B_NEXT", "Next >", null);
            m_back.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { back(); } });
            m_next.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { next(); } });
            buttons.add(m_back);
            buttons.add(m_next);
            buttons.add(defaultButton("B_FINISH", "Finish", "commit"));
            buttons.add(defaultButton("B_CANCEL", "Cancel", "cancel"));
        }
        else if (!hasCommitButton(m_group) && !"none".equals(m_group.getAttribute("buttons")))
        {
            buttons.add(defaultButton("B_OK", "OK", "commit"));
            buttons.add(defaultButton("B_CANCEL", "Cancel", "cancel"));
        }
        if (m_group.getAttribute("help") != null)
            buttons.add(defaultButton("B_HELP", "Help", "help"));
        if (buttons.getComponentCount() > 0)
            content.add(buttons, BorderLayout.SOUTH);
        root.registerKeyboardAction(new ActionListener() { public void actionPerformed(ActionEvent e) { help(); } },
                                    KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /** @return true when the element holds a commit button that is not hidden */
    private boolean hasCommitButton(CmElement element)
    {
        if (element instanceof CmActionElement && "commit".equals(element.getAttribute("action"))
            && (m_rows.get(element.getName()) == null || isShowing(element.getName())))
            return true;
        Vector children = element.getChildren();
        for (int i = 0; i < children.size(); i++)
        {
            if (hasCommitButton((CmElement) children.elementAt(i)))
                return true;
        }
        return false;
    }

    /** A button of the window itself, named GROUP.B_NAME. */
    private SrJButton defaultButton(String name, String caption, String action)
    {
        CmActionElement element = new CmActionElement("BUTTON", m_group.getName() + "." + name, m_group);
        element.setAttribute("caption", caption);
        if (action != null)
            element.setAttribute("action", action);
        m_sdd.addElement(element);
        SrJButton button = createButton(element);
        if (action == null) // Back and Next act on the window and send no command of their own.
            button.removeActionListener(button.getActionListeners()[0]);
        return button;
    }

    private void refreshAll()
    {
        for (int i = 0; i < m_pages.size(); i++)
            refresh((CmElement) m_pages.elementAt(i));
    }

    private void activate(String panelName)
    {
        CmElement panel = m_sdd.getElement(panelName);
        if (panel != null && panel.getAttribute("activator") != null)
            m_utm.fireCommand(panelName + ".ACTIVATED", panel.getAttribute("activator"));
    }

    // ---------------------------------------------------------------- wizard

    public void setStateMachine(StateMachine stateMachine)
    {
        m_stateMachine = stateMachine;
    }

    private void showPage(int index)
    {
        m_page = index;
        CmElement panel = (CmElement) m_pages.elementAt(index);
        m_cards.show(m_body, panel.getName());
        m_pageTitle.setText(title(panel));
        refresh(panel);
        m_back.setEnabled(!m_history.isEmpty());
        m_next.setEnabled(index < m_pages.size() - 1);
        activate(panel.getName());
        if (m_stateMachine != null)
            m_stateMachine.setButtonStates(index);
    }

    private void next()
    {
        try
        {
            storeValues((CmElement) m_pages.elementAt(m_page), true);
        }
        catch (SrDataException e)
        {
            return;
        }
        catch (IllegalUserDataException e)
        {
            showError(e.getMessage());
            return;
        }
        int next = m_stateMachine != null ? m_stateMachine.getNextGroup(m_page) : m_page + 1;
        if (next == m_page || next < 0 || next >= m_pages.size())
            return;
        m_history.push(Integer.valueOf(m_page));
        showPage(next);
    }

    private void back()
    {
        if (!m_history.isEmpty())
            showPage(((Integer) m_history.pop()).intValue());
    }

    // ----------------------------------------------------------- element state

    private CmElement find(String name)
    {
        CmElement element = m_sdd.findElement(name);
        if (element == null && name != null && name.equals(m_group.getName()))
            element = m_group;
        if (element == null)
            SwingLogger.getLogger().fine("No element " + name + " in group " + m_group.getName());
        return element;
    }

    private CmElement panelOf(CmElement element)
    {
        for (CmElement e = element; e != null; e = e.getParent())
        {
            if (e.getTagName().equals("PANEL"))
                return e;
        }
        return element;
    }

    private void selectPageOf(CmElement element)
    {
        CmElement panel = panelOf(element);
        if (m_tabs != null)
            selectTab(panel.getName());
        ((Component) m_controls.get(element.getName())).requestFocusInWindow();
    }

    private void selectTab(String panelName)
    {
        for (int i = 0; i < m_tabs.getTabCount(); i++)
        {
            if (panelName.equals(m_tabs.getComponentAt(i).getName()))
                m_tabs.setSelectedIndex(i);
        }
    }

    /** @return the controls of an element: a radio group's buttons, or the element's own control */
    private Vector controlsOf(CmElement element)
    {
        Vector controls = new Vector();
        Object control = m_controls.get(element.getName());
        if (control != null)
            controls.addElement(control);
        Vector children = element.getChildren();
        for (int i = 0; i < children.size(); i++)
            controls.addAll(controlsOf((CmElement) children.elementAt(i)));
        Object caption = m_captions.get(element.getName());
        if (caption != null)
            controls.addElement(caption);
        return controls;
    }

    public void setEnabled(final String name, final boolean enabled)
    {
        final CmElement element = find(name);
        if (element == null)
            return;
        onEdt(new Runnable()
        {
            public void run()
            {
                Vector controls = controlsOf(element);
                for (int i = 0; i < controls.size(); i++)
                {
                    Component c = (Component) controls.elementAt(i);
                    c.setEnabled(enabled);
                    if (m_scrolls.get(c) != null)
                        ((Component) m_scrolls.get(c)).setEnabled(enabled);
                }
                applyEnables(element);
            }
        });
    }

    /**
     * A check box or radio button may name, in its "enables" attribute, the elements that are
     * enabled only while it is selected and enabled itself; a radio group applies its buttons'.
     * A name is looked for in the panel of the button first.
     */
    private void applyEnables(CmElement element)
    {
        Object control = m_controls.get(element.getName());
        if (element.getAttribute("enables") != null && control instanceof javax.swing.AbstractButton)
        {
            boolean on = ((javax.swing.AbstractButton) control).isSelected() && ((Component) control).isEnabled();
            String[] names = element.getAttribute("enables").trim().split("\\s+");
            for (int j = 0; j < names.length; j++)
            {
                String local = panelOf(element).getName() + "." + names[j];
                setEnabled(m_sdd.getElement(local) != null ? local : names[j], on);
            }
        }
        Vector children = element.getChildren();
        for (int i = 0; i < children.size(); i++)
            applyEnables((CmElement) children.elementAt(i));
    }

    public boolean isEnabled(String name)
    {
        CmElement element = find(name);
        return element != null && ((Component) m_controls.get(element.getName())).isEnabled();
    }

    public void setShown(final String name, final boolean shown)
    {
        final CmElement element = find(name);
        if (element == null)
            return;
        onEdt(new Runnable()
        {
            public void run()
            {
                if (element.getTagName().equals("PANEL") && m_tabs != null)
                {
                    if (shown)
                        m_hiddenPages.remove(element.getName());
                    else
                        m_hiddenPages.put(element.getName(), element);
                    layoutTabs();
                    return;
                }
                Component row = (Component) m_rows.get(element.getName());
                if (row == null)
                    row = (Component) m_controls.get(element.getName());
                if (row != null)
                {
                    row.setVisible(shown);
                    if (row.getParent() != null)
                        row.getParent().revalidate();
                }
            }
        });
    }

    public boolean isShown(String name)
    {
        CmElement element = find(name);
        return element != null && isShowing(element.getName());
    }

    private boolean isShowing(String name)
    {
        if (m_hiddenPages.get(name) != null)
            return false;
        Component row = (Component) m_rows.get(name);
        if (row == null)
            row = (Component) m_controls.get(name);
        // A page of a sheet that is not the selected tab still counts as shown.
        for (Component c = row; c != null && c != m_body && (m_tabs == null || c.getParent() != m_tabs); c = c.getParent())
        {
            if (!c.isVisible())
                return false;
        }
        return true;
    }

    private void markInvalid(String name)
    {
        JComponent control = (JComponent) m_controls.get(name);
        if (m_borders.containsKey(control))
            return;
        m_borders.put(control, control.getBorder() != null ? (Object) control.getBorder() : "none");
        control.setBorder(INVALID_BORDER);
    }

    public void setValid(final String name, final boolean valid)
    {
        final CmElement element = find(name);
        if (element == null)
            return;
        onEdt(new Runnable()
        {
            public void run()
            {
                if (valid)
                    clearInvalid((JComponent) m_controls.get(element.getName()));
                else
                    markInvalid(element.getName());
            }
        });
    }

    public void setSelected(final String name, final boolean selected)
    {
        final CmElement element = find(name);
        if (element == null)
            return;
        onEdt(new Runnable()
        {
            public void run()
            {
                Object control = m_controls.get(element.getName());
                if (element.getTagName().equals("PANEL"))
                {
                    if (selected && m_tabs != null)
                        selectTab(element.getName());
                }
                else if (control instanceof JTextComponent && selected)
                {
                    ((JTextComponent) control).requestFocusInWindow();
                    ((JTextComponent) control).selectAll();
                }
                else if (control instanceof javax.swing.AbstractButton)
                {
                    ((javax.swing.AbstractButton) control).setSelected(selected);
                    applyEnables(element.getParent() != null && element.getTagName().equals("RADIO") ? element.getParent() : element);
                }
            }
        });
    }

    public boolean isSelected(String name)
    {
        CmElement element = find(name);
        if (element == null)
            return false;
        Object control = m_controls.get(element.getName());
        if (element.getTagName().equals("PANEL"))
        {
            if (m_tabs != null)
                return m_tabs.getSelectedComponent() != null && element.getName().equals(m_tabs.getSelectedComponent().getName());
            return m_cards == null || m_pages.indexOf(element) == m_page;
        }
        return control instanceof javax.swing.AbstractButton && ((javax.swing.AbstractButton) control).isSelected();
    }

    public void setCaptionText(final String name, final String text)
    {
        final CmElement element = find(name);
        if (element == null)
            return;
        onEdt(new Runnable()
        {
            public void run()
            {
                if (element == m_group || element.getName().equals(m_group.getName()))
                {
                    // A panel opened as a group of its own names the window too.
                    m_group.setAttribute("title", text);
                    element.setAttribute("title", text);
                    if (m_window instanceof Frame)
                        ((Frame) m_window).setTitle(text);
                    else if (m_window instanceof JDialog)
                        ((JDialog) m_window).setTitle(text);
                    return;
                }
                if (element.getTagName().equals("PANEL"))
                {
                    element.setAttribute("title", text);
                    if (m_tabs != null)
                        layoutTabs();
                    if (m_pageTitle != null && m_pages.indexOf(element) == m_page)
                        m_pageTitle.setText(text);
                    return;
                }
                element.setAttribute("caption", text);
                Object control = m_controls.get(element.getName());
                Object caption = m_captions.get(element.getName());
                if (caption != null)
                    ((JLabel) caption).setText(text);
                else if (control instanceof javax.swing.AbstractButton)
                    ((javax.swing.AbstractButton) control).setText(text);
                else if (control instanceof JLabel)
                    ((JLabel) control).setText(text);
                else if (control instanceof JComponent && ((JComponent) control).getBorder() instanceof javax.swing.border.TitledBorder)
                {
                    ((javax.swing.border.TitledBorder) ((JComponent) control).getBorder()).setTitle(text);
                    ((JComponent) control).repaint();
                }
            }
        });
    }

    public String getCaptionText(String name)
    {
        CmElement element = find(name);
        if (element == null)
            return null;
        if (element == m_group || element.getTagName().equals("PANEL"))
            return title(element);
        return caption(element);
    }

    public void setValue(final String name, final Object value)
    {
        final CmElement element = find(name);
        if (element == null)
            return;
        onEdt(new Runnable()
        {
            public void run()
            {
                showText(m_controls.get(element.getName()), value);
            }
        });
    }

    public Object getValue(String name)
    {
        CmElement element = find(name);
        Object control = element == null ? null : m_controls.get(element.getName());
        if (control instanceof JTextComponent)
            return ((JTextComponent) control).getText();
        if (control instanceof JLabel)
            return ((JLabel) control).getText();
        return null;
    }

    public void refreshElement(String name)
    {
        final CmElement element = find(name);
        if (element == null)
            return;
        onEdt(new Runnable() { public void run() { refresh(element); } });
    }

    public void refreshAllElements()
    {
        onEdt(new Runnable() { public void run() { refreshAll(); } });
    }

    /** @return the panel names of the group */
    public String[] getChildElementNames(String group)
    {
        String[] names = new String[m_pages.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = ((CmElement) m_pages.elementAt(i)).getName();
        return names;
    }

    public boolean isInvoked()
    {
        return m_invoked;
    }

    public void setDisposeOnTermination(boolean dispose)
    {
        m_disposeOnTermination = dispose;
    }

    private void showError(String message)
    {
        if (message == null)
            return;
        SrStringVerifier.putUpError(null, message, null, null, this, 0);
    }

    // ------------------------------------------------------------------ the rest

    public ClassLoader getClassLoader()
    {
        return SrSwingRenderer.class.getClassLoader();
    }

    public Window getWindow()
    {
        return m_window;
    }

    public void setFocusLostProcessing(boolean on)
    {
        m_focusLostProcessing = on;
    }

    public boolean isFocusLostProcessing()
    {
        return m_focusLostProcessing;
    }

    public void dispose()
    {
        onEdt(new Runnable()
        {
            public void run()
            {
                m_invoked = false;
                if (m_window != null)
                    m_window.dispose();
            }
        });
    }
}
