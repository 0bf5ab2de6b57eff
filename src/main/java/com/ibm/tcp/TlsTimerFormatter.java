package com.ibm.tcp;

import com.ibm.ui.framework.swing.DataFormatter;
import com.ibm.ui.framework.swing.IllegalUserDataException;

/**
 * The TlsTimerFormatter class
 * This class verifies the value in the TLS (Transport Layer Security) Timeout field
 * is between 0 and 86,400 seconds.
 */

public class TlsTimerFormatter
    extends DataFormatter
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Example Vendor.\n";

    /**
     * Parse the string
     *
     * @param source   the string to be parsed
     * @return    a valid TLS Timeout value
     * @throws IllegalUserDataException if the string is invalid
     */

    public Object parse(String source) throws IllegalUserDataException
    {
        // remove leading and trailing blanks

        source = source.trim().toUpperCase();

        //----------------------------------------------------------------
        // parse source for an integer between 0 and 86400
        //----------------------------------------------------------------

        int n;
        try
        {
            // The input has already been trimmed and upper-cased. An empty or non-numeric string,
            // or one outside int range, ends up in the same error as a value out of range.
            // parseInt accepts a leading sign, so "+30" passes.
            n = Integer.parseInt(source);
        }
        catch (NumberFormatException nfe)
        {
            // not a numeric
            throw new IllegalUserDataException(NLS.getString("TLS_TIMER_1"));
        }

        // Both bounds are inclusive, so 0 and 86400 (one day in seconds) are both accepted.
        if (n < 0 || n > 86400)
        {
            // out of range
            throw new IllegalUserDataException(NLS.getString("TLS_TIMER_1"));
        }

        // The trimmed, upper-cased string is returned, not the parsed int. For example, "+30"
        // stays "+30".
        return source;
    }
}
