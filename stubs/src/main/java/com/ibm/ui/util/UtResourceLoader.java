/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Reads the strings of a resource bundle and fills in their {0}-style values. */
public class UtResourceLoader
{
    private ResourceBundle m_bundle;

    public UtResourceLoader(String bundleName)
    {
        m_bundle = ResourceBundle.getBundle(bundleName);
    }

    /** @return the bundle's object for key, or null when it has none */
    public Object getObject(String key)
    {
        try
        {
            return m_bundle.getObject(key);
        }
        catch (MissingResourceException e)
        {
            return null;
        }
    }

    /** @return the string for key with {0}, {1}, ... replaced by args, or null when it has none */
    public String format(String key, String[] args)
    {
        String text = (String) getObject(key);
        if (text == null)
            return text;
        for (int i = 0; i < args.length; i++)
            text = text.replace("{" + i + "}", String.valueOf(args[i]));
        return text;
    }
}
