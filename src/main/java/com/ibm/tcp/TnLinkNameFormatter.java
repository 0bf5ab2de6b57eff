package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * Link name rules without the address branch or the reserved-word check: 1 to 16 characters,
 * starting with a letter, national character or digit.
 */
public class TnLinkNameFormatter extends DataFormatter {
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

        int len = source.length();
        int count = 0;
        if (len < 1) throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_1"));
        if (len > 16) throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_16"));
        char c = source.charAt(0);

        // first character has to be a letter, national character, or digit.
        if (!Character.isLetterOrDigit(c) && !Character.isNational(c))
            throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_2"));

        // we need to count the number of hexadecimal digits we find so we can
        // verify the first digit isn't a number if it's a hex value.
        for (int i = 0; i < len; i++) {
            // The loop starts at 0, so the first character is counted in the hex total as well.
            c = source.charAt(i);
            if (Character.isDigit(c) || (c >= 'A' && c <= 'F')) count++;
            // rest of string can be any printable character
            if (!Character.isLetterOrDigit(c) && !Character.isPrintable(c))
                throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_3"));
        }
        // now, if everything was a hex digit, and the first char is a digit, kick it out.
        // If the first char is a letter, we'll assume it isn't a hex and instead is
        // alphabetic.
        //   Ok since the rest of the characters were verified.
        if (Character.isDigit(source.charAt(0)) && (count == len))
            throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_4"));

        // Returns the upper-cased, trimmed text.
        return source;
    }
}
