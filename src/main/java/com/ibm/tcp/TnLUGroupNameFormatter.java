/*
 * Checks and normalizes an LU group name. The input is logged, trimmed and upper-cased. The name
 * must then be 1 to 8 characters long, start with a letter or national character, and contain only
 * letters, digits or printable characters. It is passed to KeyWord_8Chars.checkForKeyword before
 * it is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class TnLUGroupNameFormatter extends DataFormatter {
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
        // Logging comes before the trim, so the log shows the raw input with any surrounding
        // blanks.
        Logfile.info("in TnLUGroupNameFormatter, source = " + source);
        source = source.trim().toUpperCase();
        int len = source.length();
        if (len < 1) throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_1"));

        if (len > 8) throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
        char c = source.charAt(0);
        if (!Character.isLetter(c) && !Character.isNational(c)) { throw new IllegalUserDataException(
                NLS.getString("INPUT_ERROR_5")); }
        // The loop starts at 0, so the first character is checked a second time, this time against
        // the looser letter-or-printable rule.
        for (int i = 0; i < len; i++) {
            c = source.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isPrintable(c)) // blanks are
                                                                            // printable
                throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_3"));
        }
        KeyWord_8Chars.checkForKeyword(source);
        return source;
    }
}
