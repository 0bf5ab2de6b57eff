/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.shared.CmDataElement;

/**
 * Helpers of the renderer.
 */
public class SrUtility
{
    /**
     * True when the Java runtime is 1.4 or later, which is always the case here.
     */
    public static boolean isJDK14 = true;

    /**
     * Returns the class loader to load the resources (images) of an element with.
     *
     * @param element the element, or null
     * @return the element's class loader, otherwise the thread's context loader, otherwise the
     *         loader of this class; never null
     */
    public static ClassLoader getClassLoaderFromCmDataElement(CmDataElement element)
    {
        ClassLoader loader = null;
        if (element != null)
        {
            loader = element.getClass().getClassLoader();
        }
        if (loader == null)
        {
            loader = Thread.currentThread().getContextClassLoader();
        }
        if (loader == null)
        {
            loader = SrUtility.class.getClassLoader();
        }
        if (loader == null)
        {
            loader = ClassLoader.getSystemClassLoader();
        }
        return loader;
    }
}
