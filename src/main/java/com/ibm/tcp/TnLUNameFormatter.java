/*
 * Checks and normalizes an LU name that may contain '&'-prefixed keywords ended by a period. The
 * input is logged, trimmed and upper-cased. Ordinary characters must be letters, digits or
 * national characters. Each keyword, from the '&' through its '.', counts as one character toward
 * the limit of 8, and the result goes to KeyWord_8Chars.checkForKeyword.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class TnLUNameFormatter extends DataFormatter {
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
        Logfile.info("in TnLUNameFormatter, source = " + source);
        source = source.trim().toUpperCase();

        char c;
        int len = source.length();
        // Counts outer-loop passes rather than characters. In "AB&SYS.C", A and B count 1 and 2,
        // "&SYS." counts as 3 and C as 4, which stays under the limit of 8.
        int validCharCount = 0;
        if (len < 1) throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_5"));
        c = source.charAt(0);
        if (!Character.isLetter(c) && !Character.isNational(c) && c != '&') { throw new IllegalUserDataException(
                NLS.getString("INPUT_ERROR_5")); }
        for (int i = 0; i < len; i++) {
            validCharCount++; // any keywords will be one character at a time so a name
                              // would be 1,2 or 3
            c = source.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isNational(c) && c != '&')
                throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_7")); // bad
                                                                                    // char

            // user is starting a keyword....examine its contents
            if (c == '&') {
                // watchout for &. or & alone
                if (((i + 1) >= len) || (source.charAt(i + 1) == '.')) throw new IllegalUserDataException(
                        NLS.getString("DEVLUNAME_2"));

                // Moves i forward to the terminating '.', so the outer loop's i++ resumes just
                // after the keyword. Reaching the end of the string first, as in "&SYS", throws
                // DEVLUNAME_2.
                while (true) {
                    // ran off end of string?
                    if (++i >= len) throw new IllegalUserDataException(NLS.getString("DEVLUNAME_2"));
                    // verify the remainder of the word
                    c = source.charAt(i);
                    if (c == '.') break; // good termination of keyword
                }
            }
            // Checked on every pass, so the error is raised at the ninth counted item instead of
            // after the scan finishes.
            if (validCharCount > 8)
                throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
        }

        KeyWord_8Chars.checkForKeyword(source);
        return source;
    }
}
