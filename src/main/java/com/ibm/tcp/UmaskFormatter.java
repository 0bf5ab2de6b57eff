/*
 * Checks that a umask is exactly three characters, each a single octal digit from 0 to 7. For
 * example, "022" passes, while "08" fails on length and "078" fails on range. Every failure raises
 * UMASK_1, and the trimmed string is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class UmaskFormatter extends DataFormatter {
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
        source = source.trim();
        // verify that the string is composed of a necessary range of characters
        int n;
        // The length test comes first, so each one-character substring parsed below is guaranteed
        // to exist.
        if (source.length() != 3)
            throw new IllegalUserDataException(NLS.getString("UMASK_1"));
        for (int i = 0; i < source.length(); i++) {
            try {
                // Parsing one character at a time means a sign such as the '-' in "7-1" cannot
                // parse on its own and is rejected.
                n = Integer.parseInt(source.substring(i, i + 1));
            }
            // if we're not numeric....exception
            catch (NumberFormatException nfe) {
                throw new IllegalUserDataException(NLS.getString("UMASK_1"));
            }

            // ensure in range
            if (n < 0 || n > 7) throw new IllegalUserDataException(NLS.getString("UMASK_1"));
        }
        return source;
    }
}
