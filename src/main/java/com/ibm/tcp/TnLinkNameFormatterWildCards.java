package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * Link name that may end in one '*' and may start with '?', '%' or '*'; a lone "*" is valid.
 */
public class TnLinkNameFormatterWildCards extends DataFormatter {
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

        // a '*' wildcard is only allowed as the last character
        int wildcard = source.indexOf('*');
        // Only the first '*' is located, so "A**" fails because its first '*' is not the last
        // character.
        if ((wildcard != (len - 1)) && (wildcard != -1))
            throw new IllegalUserDataException(NLS.getString("LINKNAME_3"));

        char c = source.charAt(0);

        // first character has to be a letter, national character, or digit, * ? or %.
        if (!Character.isLetterOrDigit(c) && !Character.isNational(c) && (c != '*') && (c != '?')
                && (c != '%')) { throw new IllegalUserDataException(NLS.getString("LINKNAME_4")); }

        // we need to count the number of hexadecimal digits we find so we can
        // verify the first digit isn't a number if it's a hex value.
        for (int i = 0; i < len; i++) {
            c = source.charAt(i);
            // Wildcards are not hex, so "1A*" escapes the all-hex rejection.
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

        // No reserved-word check is done for wildcard names.
        return source;
    }
}
