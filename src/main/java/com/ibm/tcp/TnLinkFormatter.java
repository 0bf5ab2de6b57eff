package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * Accepts either an IPv4 address or a link name. Empty input is allowed and returned as-is so that
 * a blank field can mean the default.
 */
public class TnLinkFormatter extends DataFormatter {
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

        //
        // first test to see if it looks like an IP address instead. If if looks
        // like this, do the check as an IP address.
        //
        if (source.indexOf(".") != -1) {
            // it appears to look like an IP address, hand-it-over to the IP address
            // formatter
            try {
                // Any text containing a period is treated only as an address, and every address
                // failure is reported as LINKNAME_2.
                new IPv4AddressFormatter().parse(source);
            } catch (IllegalUserDataException iude) {
                // this is an invalid IP address
                throw new IllegalUserDataException(NLS.getString("LINKNAME_2"));
            }
        }
        // if it doesn't look like an IP address at all, the user could be assuming
        // that for many fields, a null value means they just want to use the default.
        // We should allow for that here so we'll only do form validation on string
        // of length > 0.
        else if (len > 0) {
            // This can never be true inside the len > 0 branch.
            if (len < 1) throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_1"));
            if (len > 16) throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_16"));

            char c = source.charAt(0);
            // first character has to be a letter, national character, or digit.
            if (!Character.isLetterOrDigit(c) && !Character.isNational(c))
                throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_2"));

            // we need to count the number of hexadecimal digits we find so we can
            // verify the first digit isn't a number if it's a hex value.
            int count = 0;
            // Counts characters in 0-9 or A-F; since the text is upper-case, "0ABC" gives count 4,
            // equal to len.
            for (int i = 0; i < len; i++) {
                c = source.charAt(i);
                if (Character.isDigit(c) || (c >= 'A' && c <= 'F')) count++;
                // rest of string can be any printable character
                if (!Character.isLetterOrDigit(c) && !Character.isPrintable(c))
                    throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_3"));
            }
            // now, if everything was a hex digit, and the first char is a digit, kick it
            // out.
            // If the first char is a letter, we'll assume it isn't a hex and instead is
            // alphabetic. Ok since the rest of the characters were verified.
            if (Character.isDigit(source.charAt(0)) && (count == len))
                throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_4"));

            // check for reserved word
            KeyWord_16Chars.checkForKeyword(source);
        }

        return source;
    }
}
