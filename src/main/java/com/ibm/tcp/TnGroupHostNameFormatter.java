package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.StringTokenizer;

/**
 * Validates a host name that may use '*' for a whole label and '**' only as the first label, for
 * example "**.ibm.com" or "a.*.net". The trimmed text is returned unchanged in case.
 */
public class TnGroupHostNameFormatter extends DataFormatter {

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
        source = source.trim();
        if (source.length() < 1) throw new IllegalUserDataException(NLS.getString("HOSTNAME_4"));
        if (source.length() > 66) throw new IllegalUserDataException(NLS.getString("HOSTNAME_1"));
        // A name must contain at least one period unless it is exactly "**"; a single label such
        // as "host" is rejected.
        if (source.indexOf(".") == -1 && !source.equals("**")) throw new IllegalUserDataException(
                NLS.getString("HOSTNAME_6"));

        String tok; // keeps track of the current token
        int tokenCount = 0; // keeps track of how many tokens have come so far

        // validate each token.
        StringTokenizer st = new StringTokenizer(source, ".");
        // StringTokenizer skips empty labels, so "a..b" and "a.b." pass this loop and are caught
        // by the period checks further down.
        while (st.hasMoreElements()) {
            tok = (String) st.nextElement();
            tokenCount++;

            // first check to see if the token is a wildcard. If all is OK, skip this token.
            if (tok.equals("*")) continue;

            // reject ** in the middle of an entry. Only valid on leftmost side of partial names
            if (tok.equals("**") && (tokenCount != 1)) throw new IllegalUserDataException(
                    NLS.getString("HOSTNAME_5"));

            // if the double-wildcard ** on leftmost side is OK, skip this token
            if (tok.equals("**")) continue;

            // the token has to start with a letter or digit; the remaining
            // characters may be letters, digits or hyphens
            if (!Character.isLetter(tok.charAt(0)) && !Character.isDigit(tok.charAt(0))) {
                throw new IllegalUserDataException(NLS.getString("HOSTNAME_4"));
            }

            // Index 0 was already checked, so the scan starts at 1; a hyphen may appear anywhere
            // after it, including at the end.
            for (int i = 1; i < tok.length(); i++) {
                char c = tok.charAt(i);
                if (!Character.isLetter(c) && !Character.isDigit(c) && c != '-') {
                    throw new IllegalUserDataException(NLS.getString("HOSTNAME_4"));
                }
            }
        }
        // make sure the user doesn't have a consecutive pair of periods or
        // a period at the end of the string.
        int last = -1;
        int next;
        // Walks each period in turn. A period at index 0 is also flagged here, because next equals
        // last + 1 when last is -1.
        while ((next = source.indexOf(".", last + 1)) != -1) {
            // make sure this doesn't mark two consecutive periods
            if (next == (last + 1)) throw new IllegalUserDataException(NLS.getString("HOSTNAME_2"));
            last = next;
        }
        // last check, make sure the last period isn't followed by nothing
        if ((source.lastIndexOf(".") + 1) == source.length())
            throw new IllegalUserDataException(NLS.getString("HOSTNAME_2"));

        return source;
    }

}
