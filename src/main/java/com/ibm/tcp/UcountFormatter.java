/*
 * Accepts either the letter P, in either case, or a whole number from 1 to 59. Any other value,
 * non-numeric or out of range, raises the same UCOUNT_1 message. The trimmed, upper-cased string
 * is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class UcountFormatter extends DataFormatter {

    //@formatter:off
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n" +
        "All Rights Reserved\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";
    //@formatter:on

    @Override
    public Object parse(String source) throws IllegalUserDataException {
        source = source.trim().toUpperCase();

        // "p" becomes "P" after upper-casing and skips the numeric checks.
        if (!source.equals("P")) {
            // now verify that it is composed of a necessary range of characters
            int n;
            try {
                // Integer.parseInt accepts a leading sign, so "-3" parses and is then rejected by
                // the range test, while "+5" is accepted and returned unchanged as "+5".
                n = Integer.parseInt(source);
            }
            // if we're not numeric....exception
            catch (NumberFormatException nfe) {
                throw new IllegalUserDataException(NLS.getString("UCOUNT_1"));
            }

            // ensure in range
            if (n < 1 || n > 59) throw new IllegalUserDataException(NLS.getString("UCOUNT_1"));
        }
        return source;
    }
}
