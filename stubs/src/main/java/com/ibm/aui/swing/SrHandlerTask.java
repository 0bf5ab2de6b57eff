/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

/**
 * A task to execute when an item is selected. Descriptors only carry these; the renderer that
 * runs them is outside this package slice.
 */
public class SrHandlerTask
{
}
