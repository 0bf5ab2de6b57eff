package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * NSAPFormatter is used to format data entry
 * on admin utility GUI fields.
 */
public class NSAPFormatter extends DataFormatter {


    private final static String cvCopyRight = "\n" +
            "Licensed Materials - Property of Example\n" +
            "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
            "All Rights Reserved\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with the Example Corp.\n";

    public Object parse(String source, int len)
            throws IllegalUserDataException {

        // Trim the leading and trailing spaces
        // From here on the trimmed value is used, so the length check and the returned value both
        // ignore surrounding spaces.
        source = source.trim();

        // Validate the NSAP
        if (source.length() < 1) {
            throw new IllegalUserDataException(NLS.getString("NSAP_3"));
        } else if (source.length() != len) {
            // Any length other than len is rejected; the message chosen depends on whether a
            // 40-character address was expected.
            throw new IllegalUserDataException(
                    (len == 40) ? NLS.getString("NSAP_1") : NLS.getString("NSAP_2"));
        } else {
            for (int i = 0; i < len; i++) {
                // Upper-casing lets lower-case hex digits pass, while the returned string keeps
                // the case the user typed.
                char c = Character.toUpperCase(source.charAt(i));
                if (!(Character.isDigit(c) || (c >= 'A' && c <= 'F'))) {
                    throw new IllegalUserDataException(NLS.getString("NSAP_3"));
                }
            }
        }

        // Return the NSAP
        return source;
    }

    /**
     * Validates the source as a 40 character hexadecimal NSAP address.
     *
     * @param source The NSAP to validate
     * @return The source as given
     */
    public Object parse(String source) {
        // Only throws on invalid input; the untrimmed source is returned, not the trimmed value
        // the two-argument parse returns.
        parse(source, 40);
        return source;
    }
}
