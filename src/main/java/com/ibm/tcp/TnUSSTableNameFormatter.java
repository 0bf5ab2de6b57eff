/*
 * Checks and normalizes a USS table name. The input is logged, trimmed and upper-cased. The name
 * must be 1 to 8 characters long, start with a letter or national character, and contain only
 * letters, digits or national characters. It then goes through KeyWord_8Chars.checkForKeyword, and
 * the upper-cased value is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class TnUSSTableNameFormatter extends DataFormatter {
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
        Logfile.info("in TnUSSTableNameFormatter, source = " + source);
        source = source.trim().toUpperCase();
        int len = source.length();
        if (len < 1) throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_1"));

        if (len > 8) throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
        char c = source.charAt(0);
        if (!Character.isLetter(c) && !Character.isNational(c)) { throw new IllegalUserDataException(
                NLS.getString("INPUT_ERROR_5")); }
        // Starting at 0 rechecks the first character, which already passed the stricter
        // letter-or-national test, so it cannot fail here.
        for (int i = 0; i < len; i++) {
            c = source.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isNational(c)) // unlike group
                                                                           // names, blanks
                                                                           // are not allowed
                throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_7"));
        }
        // Runs only after every character check has passed, so a reserved-word check never sees a
        // malformed name.
        KeyWord_8Chars.checkForKeyword(source);
        return source;
    }
}
