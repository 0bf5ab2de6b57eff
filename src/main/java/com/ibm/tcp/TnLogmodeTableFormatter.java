/*
 * Checks and normalizes a logmode table name. The input is logged, trimmed and upper-cased. The
 * name must be 1 to 8 characters long, start with a letter or national character, and use only
 * letters, digits or national characters. It is passed to KeyWord_8Chars.checkForKeyword before it
 * is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class TnLogmodeTableFormatter extends DataFormatter {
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
        Logfile.info("in TnLogmodeTableFormatter, source = " + source);
        source = source.trim().toUpperCase();
        int len = source.length();
        if (len < 1) throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_1"));

        if (len > 8) throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
        char c = source.charAt(0);
        if (!Character.isLetter(c) && !Character.isNational(c)) { throw new IllegalUserDataException(
                NLS.getString("INPUT_ERROR_5")); }
        // Starts at 1 because the first character was already checked. Unlike the group-name
        // formatters, there is no printable fallback here, so "AB C" fails with LOGMODE_TABLE_1.
        for (int i = 1; i < len; i++) {
            c = source.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isNational(c))
                throw new IllegalUserDataException(NLS.getString("LOGMODE_TABLE_1"));
        }
        KeyWord_8Chars.checkForKeyword(source);
        return source;
    }
}
