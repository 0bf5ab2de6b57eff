package com.ibm.tcp;

/**
 * Holds one translation entry: an IP address, a protocol and a physical address, all non-null
 * empty strings by default.
 */
public class Translation implements Cloneable {
    //@formatter:off
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";
    //@formatter:on

    private boolean buildable = false;
    private String ipAddress = "";
    private String protocol = "";
    private String physAddress = "";
    /**
     * This is a static count, the same for every instance; it must match the number of data fields
     * if fields are added.
     */
    private static int fields = 3;

    // get the number of fields in the data class
    public static int getFields() {

        return fields;
    }

    public String getIPAddress() {
        return ipAddress;
    }

    public void setIPAddress(String s) {
        ipAddress = s;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String s) {
        protocol = s;
    }

    public String getPhysAddress() {
        return physAddress;
    }

    public void setPhysAddress(String s) {
        physAddress = s;
    }

    /**
     * create a copy which is an independent object, not just a reference to the original
     */
    public Object clone() {
        Object o = null;
        try {
            // A shallow copy; this is enough because the fields are Strings, which cannot be
            // changed in place.
            o = super.clone();
        } catch (CloneNotSupportedException cnse) {
            // Cannot happen because the class implements Cloneable; if it did, null would be
            // returned.
            cnse.printStackTrace();
        }
        return o;
    }

    /**
     * Returns a formatted line containing the translation.
     *
     * @param x - number of tabs the string is indented by.
     */
    public String toFormattedString(int x) {
        String line = "translation" + "=" + ipAddress + "->" + physAddress + "(" + protocol
                + ")";

        return makeLine(x, line);
    }

    /**
     * Create a line.
     */
    private String makeLine(int tabs, String s) {
        String r = "";
        // Each level adds two spaces, so tabs = 3 gives six spaces. A value of zero or below adds
        // none.
        for (int i = 0; i < tabs; i++)
            r += "  "; // indent by 2 spaces for each level
        r += s; // add in the string
        r += "\r\n"; // add in an end of line
        return r;
    }

    /**
     * print a string representation of this translation
     *
     * @param x - # of tabs to indent
     */
    public void print(int x) {
        // Writes to standard output, with a space before the protocol in parentheses.
        println(x, "translation " + ipAddress + "->" + physAddress + " (" + protocol + ")");
    }

    /**
     * Print with tabs
     */
    private void println(int tabs, String s) {
        for (int i = 0; i < tabs; i++)
            System.out.print("  "); // indent by 2 spaces for each level
        System.out.println(s);
    }
}
