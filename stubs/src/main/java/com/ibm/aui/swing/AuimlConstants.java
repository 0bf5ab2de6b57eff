/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

/**
 * Constants of the renderer.
 */
public class AuimlConstants
{
    /**
     * Image shown in place of an image that can't be found. An ImageIcon made from a file that
     * doesn't exist is empty, so a missing placeholder draws nothing and does no harm.
     */
    public static final String BROKEN_IMAGE = "com/ibm/aui/swing/images/broken_image.gif";
}
