/*
 * Validates a name and returns it trimmed. The name must be 1 to 8 characters and start with a
 * character passing Character.isLetterOrDigit or isNational. Every character must pass
 * isLetterOrDigit or isPrintable, and the name must not look like a hexadecimal number. Each
 * failed rule throws with its own message key.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class PVCNameFormatter extends DataFormatter {
    private final static String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Example Vendor.\n";

    public Object parse (String source) throws IllegalUserDataException {
        // Surrounding blanks count toward neither length limit, and the trimmed text is what is
        // returned; a null source throws NullPointerException here.
        source = source.trim ();

        int count = 0;
        int len = source.length ();

        if (len > 8) {
            throw new IllegalUserDataException (NLS.getString ("INPUT_MAX_LENGTH_8"));
        }

        if (len < 1) {
            throw new IllegalUserDataException (NLS.getString ("INPUT_ERROR_1"));
        }

        char c = source.charAt (0);

        if (!Character.isLetterOrDigit (c) && !Character.isNational (c)) {
            throw new IllegalUserDataException (NLS.getString ("INPUT_ERROR_2"));
        }

        // count the characters that could form a hexadecimal number
        for (int i = 0; i < source.length(); i++) {
            char d = source.charAt (i);

            // Only upper-case A to F count, so lower-case hex letters never do.
            if (Character.isDigit (d) || (d >= 'A') && (d <= 'F')) {
                count++;
            }

            if (!Character.isLetterOrDigit (d) && !Character.isPrintable (d)) {
                throw new IllegalUserDataException (NLS.getString ("INPUT_ERROR_3"));
            }
        }

        // Rejected only when it starts with a digit and every character counted: "1ABF" gives 4 of
        // 4 and fails, "1ABG" gives 3 of 4 and passes, and "ABCD" passes because it starts with a
        // letter.
        if (Character.isDigit (c) && (count == len)) {
            throw new IllegalUserDataException (NLS.getString ("INPUT_ERROR_4"));
        }

        return source;

    }

}
