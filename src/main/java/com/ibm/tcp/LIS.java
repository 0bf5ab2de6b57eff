/*
 * Holds the four string settings of one LIS entry (name, subnet value, subnet mask and ARP server
 * name) with getters and setters, plus text output for display or debugging. toFormattedString
 * builds an indented CRLF block, print writes one summary line to standard output, and clone makes
 * a field-by-field copy.
 */
package com.ibm.tcp;

public class LIS
    implements Cloneable
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

    //LIS field specifications represented as fields
    //Must not be static so we can clone objects
    private boolean buildable = false; // field is not buildable ever so set
                                       // this up to always be false

    private String lisName = "";

    private String subnetValue = "";

    private String subnetMask = "";

    private String arpSrvName = "";

    /**
     * Counts the four string settings; the value is static, so it is the same for every instance.
     */
    private static int fields = 4; // put in number of fields

    public static int getFields()
    {
        return fields;
    }

    public String getLisName()
    {
        return lisName;
    }

    public void setLisName(String string)
    {
        lisName = string;
    }

    public String getSubnetValue()
    {
        return subnetValue;
    }

    public void setSubnetValue(String string)
    {
        subnetValue = string;
    }

    public String getSubnetMask()
    {
        return subnetMask;
    }

    public void setSubnetMask(String string)
    {
        subnetMask = string;
    }

    public String getArpSrvName()
    {
        return arpSrvName;
    }

    public void setArpSrvName(String string)
    {
        arpSrvName = string;
    }

    /**
     * Since the class implements Cloneable, super.clone does not throw here; the copy shares the
     * same String references, which cannot be changed.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        } catch (CloneNotSupportedException cnse)
        {
            cnse.printStackTrace();
        }
        return o;
    }

    /**
     * x is the starting indent level: the lis line uses it, and the two following lines use x + 1.
     * For x = 1 the first line begins with two spaces and the others with four.
     */
    public String toFormattedString(int x)
    {
        String s = "";
        String line = "";

        int tabs = x;

        s += makeLine(tabs, "lis=" + lisName);
        tabs++;

        s += makeLine(tabs, "subnetValue=" + subnetValue + ","
            + "subnetMask=" + subnetMask);

        s += makeLine(tabs, "arpServer=" + arpSrvName);

        return s;
    }

    /**
     * Each indent level adds two spaces, and each line ends with CRLF.
     */
    private String makeLine(int tabs, String s)
    {
        String r = "";
        for (int i = 0; i < tabs; i++)
        {
            r += "  ";
        }
        r += s;
        r += "\r\n";
        return r;
    }

    /**
     * Writes all four values on one comma-separated line, indented by x levels of two spaces.
     */
    public void print(int x)
    {
        println(x, "LIS: " + lisName + "," + subnetValue + "," + subnetMask
            + "," + arpSrvName);
    }

    private void println(int tabs, String s)
    {
        for (int i = 0; i < tabs; i++)
        {
            System.out.print("  ");
        }
        System.out.println(s);
    }
}
