/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import java.util.logging.Logger;

/**
 * The logger of the Swing renderer.
 */
public class SwingLogger
{
    private static final Logger s_logger = Logger.getLogger("com.ibm.aui.swing");

    /**
     * @return the logger shared by the classes of this package
     */
    public static Logger getLogger()
    {
        return s_logger;
    }
}
