/*
 * Checks and normalizes a group name typed by the user. parse trims and upper-cases the text, then
 * requires a length of 1 to 16, a letter or national character first, and only letters, digits or
 * printable characters after that. It then passes the name to KeyWord_16Chars.checkForKeyword and
 * returns the normalized string. Each failed check throws IllegalUserDataException with an NLS
 * message.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class TnGroupNameFormatter extends DataFormatter {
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
        // Trimming comes before the length test, so "  ab  " counts as 2 characters and is
        // returned as "AB"; a null source fails here with NullPointerException.
        source = source.trim().toUpperCase();
        int len = source.length();
        if (len < 1) throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_1"));

        if (len > 16) throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_16"));
        char c = source.charAt(0);
        if (!Character.isLetter(c) && !Character.isNational(c)) { throw new IllegalUserDataException(
                NLS.getString("INPUT_ERROR_5")); }
        for (int i = 0; i < len; i++) {
            c = source.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isPrintable(c)) // blanks are
                                                                            // printable
                throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_3"));
        }
        KeyWord_16Chars.checkForKeyword(source);
        return source;
    }
}
