package com.ibm.tcp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Assert;
import org.junit.Assume;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/** Finds the program's windows and controls by name and works them as a user would. */
class Ui
{
    /** Starts the program as main does, with no saved work, and returns the task menu. */
    static Window start() throws Exception
    {
        // Saved work in ./files is deleted so each start begins empty. A missing directory lists
        // as null and is skipped.
        File files = new File("files");
        File[] saved = files.listFiles();
        for (int i = 0; saved != null && i < saved.length; i++)
            saved[i].delete();
        // main is called on the test thread. window then waits for the menu to show.
        TcpipMain.main(new String[0]);
        return window("P_TASKMENU");
    }

    /** Selects a task of the menu (0 Basic Settings ... 4 FTP Client) and presses Customize. */
    static void customize(final Window menu, final int task) throws Exception
    {
        edt(new Callable<Object>()
        {
            public Object call()
            {
                get(menu, "P_Start.TA_TASKS", JTable.class).setRowSelectionInterval(task, task);
                return null;
            }
        });
        // The click runs later, so a message Customize shows cannot block the test.
        click(get(menu, "P_Start.B_CUSTOMIZE", AbstractButton.class));
    }

    /** Selects a task of the menu, presses Customize and returns the window of that group. */
    static Window customize(Window menu, int task, String group) throws Exception
    {
        customize(menu, task);
        return window(group);
    }

    /** Presses Report on the task menu and returns the report window. */
    static Window report(Window menu) throws Exception
    {
        press(menu, "P_Start.B_REPORT");
        return window("PS_Report");
    }

    /** Types text into a field as a user would. */
    static void type(final Window window, final String name, final String text) throws Exception
    {
        edt(new Callable<Object>()
        {
            public Object call()
            {
                get(window, name, JTextComponent.class).setText(text);
                return null;
            }
        });
    }

    /** Clicks the named button of a window. */
    static void press(Window window, String name)
    {
        click(get(window, name, AbstractButton.class));
    }

    /** Clicks the named button of a window and returns the window of the group it opens, waiting up to 10 s. */
    static Window open(Window window, String button, String group) throws Exception
    {
        press(window, button);
        return window(group);
    }

    /** Clicks the named button of a window and waits up to 10 s until the window is closed. */
    static void closeWith(Window window, String button) throws Exception
    {
        press(window, button);
        closed(window);
    }

    /** @return the showing window of that name (a group name), waiting up to 10 s */
    static Window window(final String name) throws Exception
    {
        return waitFor(new Callable<Window>()
        {
            public Window call()
            {
                Window[] windows = Window.getWindows();
                // The search runs from the end of the list, so when two showing windows share a
                // name, the later one is returned.
                for (int i = windows.length - 1; i >= 0; i--)
                {
                    if (windows[i].isShowing() && name.equals(windows[i].getName()))
                        return windows[i];
                }
                return null;
            }
        });
    }

    /** @return the showing message dialog, waiting up to 10 s */
    static JOptionPane message() throws Exception
    {
        return waitFor(new Callable<JOptionPane>()
        {
            public JOptionPane call()
            {
                Window[] windows = Window.getWindows();
                for (int i = 0; i < windows.length; i++)
                {
                    // The first showing dialog that holds an option pane is returned.
                    if (windows[i] instanceof JDialog && windows[i].isShowing())
                    {
                        Component pane = find(windows[i], JOptionPane.class, null);
                        if (pane != null)
                            return (JOptionPane) pane;
                    }
                }
                return null;
            }
        });
    }

    /** Presses the option of the showing message dialog and returns its text. */
    static String answer(String option) throws Exception
    {
        JOptionPane pane = message();
        // valueOf covers a message that is not a String.
        String text = String.valueOf(pane.getMessage());
        // The option button is found by its caption, such as "OK" or "Yes".
        click((AbstractButton) findText(pane, option));
        return text;
    }

    @SuppressWarnings("unchecked")
    static <T extends Component> T get(Window window, String name, Class<T> type)
    {
        // The search is depth-first and returns the first match; a missing control fails the test
        // with its name.
        Component c = find(window, type, name);
        if (c == null)
            throw new AssertionError("No " + type.getSimpleName() + " " + name + " in " + window.getName());
        return (T) c;
    }

    static Component find(Container root, Class<?> type, String name)
    {
        for (Component c : root.getComponents())
        {
            // A null name matches any component of the type.
            if (type.isInstance(c) && (name == null || name.equals(c.getName())))
                return c;
            if (c instanceof Container)
            {
                Component found = find((Container) c, type, name);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    static Component findText(Container root, String text)
    {
        for (Component c : root.getComponents())
        {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
                return c;
            if (c instanceof Container)
            {
                Component found = findText((Container) c, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Clicks a button later on the event thread, so that a dialog it opens doesn't block the test. */
    static void click(final AbstractButton button)
    {
        // doClick on the event thread doesn't return while a modal dialog it opened is showing.
        // invokeLater lets the test go on and answer that dialog.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                button.doClick();
            }
        });
    }

    /** Runs r on the event thread and waits for it. */
    static <T> T edt(final Callable<T> r) throws Exception
    {
        final AtomicReference<T> result = new AtomicReference<T>();
        // invokeAndWait must not be called from the event thread itself. An exception from r
        // reaches the caller wrapped.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    result.set(r.call());
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        return result.get();
    }

    /**
     * Only null means keep waiting, so probes must return null, never Boolean.FALSE. 200 tries 50
     * ms apart give about 10 s.
     */
    static <T> T waitFor(Callable<T> probe) throws Exception
    {
        for (int i = 0; i < 200; i++)
        {
            // Each probe runs on the event thread, so it reads Swing state the way the program
            // leaves it.
            T value = edt(probe);
            if (value != null)
                return value;
            Thread.sleep(50);
        }
        throw new AssertionError("Timed out");
    }

    /** Waits up to 10 s until the window is closed. */
    static void closed(final Window window) throws Exception
    {
        waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                return window.isShowing() ? null : Boolean.TRUE;
            }
        });
    }

    /** @return whether the window still shows 300 ms later, after a refusal that should keep it open */
    static boolean stillShowing(final Window window) throws Exception
    {
        // A refusal shows no sign to wait for, so this gives the window a fixed 300 ms to close.
        Thread.sleep(300);
        return edt(new Callable<Boolean>()
        {
            public Boolean call()
            {
                return Boolean.valueOf(window.isShowing());
            }
        }).booleanValue();
    }

    /** Waits up to 10 s until the wizard shows the page of that panel. */
    static void page(final Window wizard, final String panel) throws Exception
    {
        waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                Component page = find(wizard, JPanel.class, panel);
                // A page hidden behind another one in the wizard is found but not showing.
                return page != null && page.isShowing() ? Boolean.TRUE : null;
            }
        });
    }

    /** @return whether the named control or panel is showing */
    static boolean showing(final Window window, final String name) throws Exception
    {
        return edt(new Callable<Boolean>()
        {
            public Boolean call()
            {
                return Boolean.valueOf(get(window, name, Component.class).isShowing());
            }
        }).booleanValue();
    }

    /** @return whether the named button, check box or radio button is enabled */
    static boolean enabled(final Window window, final String name) throws Exception
    {
        return edt(new Callable<Boolean>()
        {
            public Boolean call()
            {
                return Boolean.valueOf(get(window, name, AbstractButton.class).isEnabled());
            }
        }).booleanValue();
    }

    /** Selects a row of the named table as a user's click would. */
    static void select(final Window window, final String name, final int row) throws Exception
    {
        edt(new Callable<Object>()
        {
            public Object call()
            {
                get(window, name, JTable.class).setRowSelectionInterval(row, row);
                return null;
            }
        });
    }

    /** @return the number of rows of the named table */
    static int rows(final Window window, final String table) throws Exception
    {
        return edt(new Callable<Integer>()
        {
            public Integer call()
            {
                return Integer.valueOf(get(window, table, JTable.class).getRowCount());
            }
        }).intValue();
    }

    /** @return a probe for waitFor that holds once the named table has that many rows */
    static Callable<Boolean> rowCount(final Window window, final String table, final int count)
    {
        return new Callable<Boolean>()
        {
            public Boolean call()
            {
                // This returns null rather than FALSE, as waitFor needs.
                return get(window, table, JTable.class).getRowCount() == count ? Boolean.TRUE : null;
            }
        };
    }

    /** @return the cells of a table row, separated by blanks */
    static String row(final Window window, final String table, final int row) throws Exception
    {
        return edt(new Callable<String>()
        {
            public String call()
            {
                JTable t = get(window, table, JTable.class);
                StringBuilder text = new StringBuilder();
                for (int c = 0; c < t.getColumnCount(); c++)
                    text.append(c == 0 ? "" : " ").append(t.getValueAt(row, c));
                return text.toString();
            }
        });
    }

    /** @return the text of one cell of the named table */
    static String cell(final Window window, final String table, final int row, final int column) throws Exception
    {
        return edt(new Callable<String>()
        {
            public String call()
            {
                return String.valueOf(get(window, table, JTable.class).getValueAt(row, column));
            }
        });
    }

    /** @return the text of the named field or text area */
    static String text(final Window window, final String name) throws Exception
    {
        return edt(new Callable<String>()
        {
            public String call()
            {
                return get(window, name, JTextComponent.class).getText();
            }
        });
    }

    /** @return the text of the named label */
    static String label(final Window window, final String name) throws Exception
    {
        return edt(new Callable<String>()
        {
            public String call()
            {
                return get(window, name, JLabel.class).getText();
            }
        });
    }

    /** @return whether the text, in lines ended by CR LF, holds that whole line */
    static boolean hasLine(String text, String line)
    {
        // Prefixing CR LF lets the first line match too. The last line matches only if it ends
        // with CR LF.
        return ("\r\n" + text).contains("\r\n" + line + "\r\n");
    }

    /** Asserts that the text holds each of the lines whole (see hasLine). */
    static void assertLines(String text, String... lines)
    {
        for (String line : lines)
            Assert.assertTrue(line + " in\n" + text, hasLine(text, line));
    }

    /** Picks the choice of the named combo box whose text is the caption, as a user would. */
    static void choose(final Window window, final String name, final String caption) throws Exception
    {
        edt(new Callable<Object>()
        {
            public Object call()
            {
                javax.swing.JComboBox combo = get(window, name, javax.swing.JComboBox.class);
                for (int i = 0; i < combo.getItemCount(); i++)
                {
                    // There is no break, so the last matching choice wins. With no match, the
                    // selection is left as it was.
                    if (caption.equals(String.valueOf(combo.getItemAt(i))))
                        combo.setSelectedIndex(i);
                }
                return null;
            }
        });
    }

    /** @return the showing file chooser, waiting up to 10 s */
    static javax.swing.JFileChooser fileChooser() throws Exception
    {
        return waitFor(new Callable<javax.swing.JFileChooser>()
        {
            public javax.swing.JFileChooser call()
            {
                Window[] windows = Window.getWindows();
                for (int i = 0; i < windows.length; i++)
                {
                    if (windows[i] instanceof JDialog && windows[i].isShowing())
                    {
                        Component found = find(windows[i], javax.swing.JFileChooser.class, null);
                        if (found != null)
                            return (javax.swing.JFileChooser) found;
                    }
                }
                return null;
            }
        });
    }

    /** Names the file in the showing file chooser and approves it, waiting up to 10 s for it. */
    static void saveTo(final File file) throws Exception
    {
        final javax.swing.JFileChooser chooser = fileChooser();
        // Approving runs later on the event thread while the chooser's modal dialog is up. This
        // returns before the file is written.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
    }

    /** Deletes the file, presses the Save button, saves to the file and waits up to 10 s until it is written. */
    static void save(Window window, String button, final File file) throws Exception
    {
        // Deleting first makes a non-zero length mean the file was just written.
        file.delete();
        press(window, button);
        saveTo(file.getAbsoluteFile());
        waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                // This holds once the file has any content, not once it is complete.
                return file.length() > 0 ? Boolean.TRUE : null;
            }
        });
    }

    /** @return the content of a file, read as UTF-8 */
    static String read(File file) throws Exception
    {
        // The file is always read as UTF-8, whatever the platform charset.
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /**
     * Presses OK on the task menu, which saves the work to ./files and exits; the exit is turned
     * into an exception while it runs. Skips the test on a JDK that refuses a SecurityManager.
     */
    static void complete(Window menu) throws Exception
    {
        // The status sits in an array so the anonymous class can set it. -1 means no exit yet.
        final int[] exit = { -1 };
        SecurityManager noExit = new SecurityManager()
        {
            // All other checks are allowed, so only exit is stopped.
            public void checkPermission(Permission p)
            {
            }

            public void checkPermission(Permission p, Object context)
            {
            }

            public void checkExit(int status)
            {
                exit[0] = status;
                // The exception stops System.exit, so the test JVM keeps running after the menu's
                // OK.
                throw new SecurityException("exit " + status);
            }
        };
        try
        {
            System.setSecurityManager(noExit);
        }
        catch (UnsupportedOperationException e)
        {
            // On a JDK that refuses to install a SecurityManager, the test is skipped rather than
            // failed.
            Assume.assumeNoException(e);
        }
        try
        {
            press(menu, "P_TASKMENU.B_OK");
            closed(menu);
            waitFor(new Callable<Boolean>()
            {
                public Boolean call()
                {
                    // Only status 0 ends the wait. Any other status times out.
                    return exit[0] == 0 ? Boolean.TRUE : null;
                }
            });
        }
        finally
        {
            // The manager is removed even on failure, so later code can exit normally.
            System.setSecurityManager(null);
        }
    }

    /** @return a rule (for a public @Rule field) that closes every window each test left, once it ends */
    static TestRule closesWindows()
    {
        return new TestRule()
        {
            public Statement apply(final Statement test, Description description)
            {
                return new Statement()
                {
                    public void evaluate() throws Throwable
                    {
                        try
                        {
                            test.evaluate();
                        }
                        finally
                        {
                            // finally closes the windows even when the test fails.
                            closeAll();
                        }
                    }
                };
            }
        };
    }

    /** Closes every window the test left. */
    static void closeAll() throws Exception
    {
        edt(new Callable<Object>()
        {
            public Object call()
            {
                // Hidden windows are disposed too, not only the showing ones.
                for (Window w : Window.getWindows())
                    w.dispose();
                return null;
            }
        });
    }
}
