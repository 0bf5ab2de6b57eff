/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

import com.ibm.aui.Renderer;
import com.ibm.aui.UserContext;
import com.ibm.aui.shared.CmElement;
import com.ibm.aui.swing.SrSwingDataDefinition;
import com.ibm.aui.swing.SrSwingRenderer;

import java.awt.Window;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A task: one group of a view definition, shown with the data beans it is given. The root task
 * opens a frame; a child task opens a modal dialog over its parent and invoke() returns when it is
 * closed. Elements are named PANEL.ELEMENT, or by their bare name within the group.
 */
public class UserTaskManager
{
    public String m_dataGroup;
    public Renderer m_renderer;

    private Object[] m_dataObjects;
    private UserTaskManager m_parent;
    private Vector m_commitListeners = new Vector();
    private Vector m_cancelListeners = new Vector();
    private Hashtable m_handlers = new Hashtable();

    /** The root task of a user's session. */
    public UserTaskManager(String auiml, String group, DataBean[] dataBeans, Object alphaManager, UserContext user)
        throws TaskManagerException
    {
        this(auiml, group, (Object[]) dataBeans, null);
    }

    /** A child task, shown over its parent. */
    public UserTaskManager(String auiml, String group, Object[] dataBeans, Object alphaManager, UserTaskManager parent)
        throws TaskManagerException
    {
        this(auiml, group, dataBeans, parent);
    }

    private UserTaskManager(String auiml, String group, Object[] dataBeans, UserTaskManager parent)
        throws TaskManagerException
    {
        m_dataGroup = group;
        m_dataObjects = dataBeans;
        m_parent = parent;
        SrSwingDataDefinition sdd;
        try
        {
            sdd = SrSwingDataDefinition.load(auiml, group, UserTaskManager.class.getClassLoader());
        }
        catch (Exception e)
        {
            throw new TaskManagerException("Can't read view definition " + auiml + ": " + e.getMessage());
        }
        if (sdd == null)
            throw new TaskManagerException("View definition " + auiml + " has no group " + group);
        m_renderer = new SrSwingRenderer(this, sdd);
        // A panel may name a listener class that receives the task's COMPLETE and CANCEL.
        for (int i = 0; i < sdd.getPanels().size(); i++)
        {
            String listener = ((CmElement) sdd.getPanels().elementAt(i)).getAttribute("listener");
            if (listener != null)
            {
                TaskActionListener handler = handler(listener);
                addCommitListener(handler);
                addCancelListener(handler);
            }
        }
    }

    private SrSwingRenderer renderer()
    {
        return (SrSwingRenderer) m_renderer;
    }

    /** @return the window of this task, or of the nearest parent that has one */
    public Window getWindow()
    {
        for (UserTaskManager utm = this; utm != null; utm = utm.m_parent)
        {
            if (utm.renderer().getWindow() != null && utm.renderer().isInvoked())
                return utm.renderer().getWindow();
        }
        return null;
    }

    public void invoke()
    {
        Window owner = m_parent == null ? null : m_parent.getWindow();
        renderer().invoke(owner, m_parent != null);
    }

    public boolean isInvoked()
    {
        return renderer().isInvoked();
    }

    public void dispose()
    {
        renderer().dispose();
    }

    public void setDisposeOnTermination(boolean dispose)
    {
        renderer().setDisposeOnTermination(dispose);
    }

    public Object[] getDataObjects()
    {
        return m_dataObjects;
    }

    public void addCommitListener(TaskActionListener listener)
    {
        m_commitListeners.addElement(listener);
    }

    public void addCancelListener(TaskActionListener listener)
    {
        m_cancelListeners.addElement(listener);
    }

    public void setStateMachine(StateMachine stateMachine)
    {
        renderer().setStateMachine(stateMachine);
    }

    public void setFormatter(String element, DataFormatter formatter, boolean check)
    {
        renderer().setFormatter(element, formatter);
    }

    /** Selections are handed to the bean as soon as they change, so this changes nothing. */
    public void setNotifySelection(String element, boolean notify)
    {
    }

    // ------------------------------------------------------------------ events

    /**
     * Sends a command to the handler class the view names for it: a commit or cancel listener of
     * that class when one is registered, else one instance of it for this task. With no class named,
     * the commit listeners receive it.
     */
    public void fireCommand(String command, String handlerClass)
    {
        Vector listeners = new Vector();
        if (handlerClass == null)
            listeners = m_commitListeners;
        else
            listeners.addElement(handler(handlerClass));
        send(command, listeners);
    }

    private TaskActionListener handler(String className)
    {
        Vector registered = new Vector(m_commitListeners);
        registered.addAll(m_cancelListeners);
        for (int i = 0; i < registered.size(); i++)
        {
            if (registered.elementAt(i).getClass().getName().equals(className))
                return (TaskActionListener) registered.elementAt(i);
        }
        TaskActionListener handler = (TaskActionListener) m_handlers.get(className);
        if (handler == null)
        {
            try
            {
                handler = (TaskActionListener) Class.forName(className).getDeclaredConstructor().newInstance();
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("Can't create handler " + className + ": " + e);
            }
            m_handlers.put(className, handler);
        }
        return handler;
    }

    /** @return false when a listener vetoed the command by throwing IllegalUserDataException */
    private boolean send(String command, Vector listeners)
    {
        Vector copy = new Vector(listeners);
        for (int i = 0; i < copy.size(); i++)
        {
            try
            {
                ((TaskActionListener) copy.elementAt(i)).actionPerformed(new TaskActionEvent(this, command));
            }
            catch (IllegalUserDataException e)
            {
                return false;
            }
        }
        return true;
    }

    /** Sends COMPLETE to the commit listeners. @return false when one vetoed it */
    public boolean fireCommit(String command)
    {
        return send(command, m_commitListeners);
    }

    /** Sends CANCEL to the cancel listeners. @return false when one vetoed it */
    public boolean fireCancel(String command)
    {
        return send(command, m_cancelListeners);
    }

    // ----------------------------------------------------------- element state

    public void setEnabled(String element, boolean enabled)
    {
        renderer().setEnabled(element, enabled);
    }

    public boolean isEnabled(String element)
    {
        return renderer().isEnabled(element);
    }

    public void setShown(String element, boolean shown)
    {
        renderer().setShown(element, shown);
    }

    public boolean isShown(String element)
    {
        return renderer().isShown(element);
    }

    public void setValid(String element, boolean valid)
    {
        renderer().setValid(element, valid);
    }

    public void setSelected(String element, boolean selected)
    {
        renderer().setSelected(element, selected);
    }

    public boolean isSelected(String element)
    {
        return renderer().isSelected(element);
    }

    public void setCaptionText(String element, String text)
    {
        renderer().setCaptionText(element, text);
    }

    public String getCaptionText(String element)
    {
        return renderer().getCaptionText(element);
    }

    public void setValue(String element, Object value)
    {
        renderer().setValue(element, value);
    }

    public Object getValue(String element)
    {
        return renderer().getValue(element);
    }

    public void refreshElement(String element)
    {
        renderer().refreshElement(element);
    }

    public void refreshContainer(String element)
    {
        renderer().refreshElement(element);
    }

    public void refreshAllElements()
    {
        renderer().refreshAllElements();
    }

    /** Stores the values of the panel holding the element; throws when one is refused. */
    public void storeContainer(String element) throws IllegalUserDataException
    {
        renderer().storeContainer(element);
    }

    public String[] getChildElementNames(String group)
    {
        return renderer().getChildElementNames(group);
    }
}
