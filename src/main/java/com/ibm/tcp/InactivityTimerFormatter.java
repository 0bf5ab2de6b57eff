package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * This formatter extends DataFormatter.
 * is used for the inactivity timer of telnet and ftp server
 *
 * 
 * You can specify the number of seconds a client connection is idle
 * before the connection is terminated. The value must be between
 * 1 and 86400.
 * \n\n
 *
 * This is what the ISPF TCPCONFIG
 * dialog says:
 *
 * \n\n
 *Valid characters include: <br>
 * <ul>
 * <li>Alphanumeric: characters: 0-9
 * </ul>
 *
 */
public class InactivityTimerFormatter extends DataFormatter
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";

    /**
     * Parses a user input timer value to test for validity.
     * @param source   The timer value to be tested.
     * @returns Object A String representation of the timer value input.
     * @throws         An IllegalUserDataException if the data does not
     *                 match the specified format.  The IllegalUserDataException
     *                 constructor requires a text string describing the
     *                 exception.
     */
    public Object parse( String source )
        throws IllegalUserDataException
    {
        // There is no blank check, so an empty field fails parseInt and the field is required.
        source = source.trim();

        // valid range is 1 - 86400
        int n;
        try
        {
          n = Integer.parseInt(source);
        }
        catch( NumberFormatException nfe)
        {
          throw new IllegalUserDataException(
            NLS.getString("INACTIVE_TIMER_1"));
        }

        // Both ends are inclusive: 1 second up to 86400 seconds, which is 24 hours.
        if (n <1 || n > 86400)
        {
          throw new IllegalUserDataException(
            NLS.getString("INACTIVE_TIMER_1"));
        }

        // The trimmed text is returned as entered, so "060" is kept rather than becoming "60".
        return source;
    }
}
