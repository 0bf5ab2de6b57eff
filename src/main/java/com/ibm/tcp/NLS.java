package com.ibm.tcp;

import com.ibm.ui.util.UtResourceLoader;

import java.util.Locale;

/**
 * General purpose loader for obtaining NLS strings.
 */
public class NLS {


    private final static String cvCopyRight = "\n" +
            "Licensed Materials - Property of Example\n" +
            "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
            "All Rights Reserved\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with the Example Corp.\n";

    private final static String CLASS = "TCPIP: NLS";

    private static UtResourceLoader rl = null;

    /**
     * Constructor
     */
    public NLS() {

        Locale.getDefault();
        // The loader is held in a static field, so a NLS instance must be constructed before
        // either getString is called, and each new instance replaces the loader for all callers.
        rl = new UtResourceLoader("com.ibm.tcp.StringMessages");
    }

    /**
     * Get the String identified by key and return it
     *
     * @param key the key to the string to get
     * @return the string
     */
    public static String getString(String key) {
        String METHOD = "getString";
        Logfile.info(CLASS, METHOD, ", key='" + key + "'");

        // Returns whatever the loader holds for the key, cast to String; a non-String value fails
        // here with ClassCastException.
        return (String) rl.getObject(key);
    }

    /**
     * Get the String identified by key, filled in with the given values, and return it
     *
     * @param key the key to the string to get
     * @param sa  the fill-in values
     * @return the string
     */
    public static String getString(String key, String[] sa) {
        String METHOD = "getString";

        // Joins the fill-in values only for the log line, e.g. {"a","b"} logs as "a, b"; an empty
        // array logs as an empty string, and a null array throws before anything is logged.
        String fillins = "";
        if (sa.length > 0) {
            fillins = sa[0];
            for (int i = 1; i < sa.length; i++) {
                fillins += ", " + sa[i];
            }
        }

        Logfile.info(CLASS, METHOD, ", key='" + key + "', fillins='" + fillins + "'");
        return rl.format(key, sa);
    }
}
