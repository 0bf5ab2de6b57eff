package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * Accepts a whole number from 1 to 99999999 and returns the trimmed text unchanged, so "007" stays
 * "007".
 */
public class TnTimerFormatter extends DataFormatter {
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

        // verify that the string is composed of digits

        double x = 0;
        try {
            // parseInt rejects signs other than a leading '-' or '+', decimals and anything beyond
            // int range, all of which end in TIMER_1.
            x = Integer.parseInt(source);
            // but also check the range

            if (x < 1 || x > 99999999) throw new Exception(); // we do this within the
                                                              // try/catch block so that the
                                                              // catch block can throw the
                                                              // correct error message

        }

        // all exceptions lead to the same error message
        catch (Exception e) {
            throw new IllegalUserDataException(NLS.getString("TIMER_1"));
        }

        return source;
    }
}
