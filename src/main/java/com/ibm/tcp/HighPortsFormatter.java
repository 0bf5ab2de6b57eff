package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * This formatter extends DataFormatter.
 * It is for Firstpass and Lastpass of high ports
 *
 * 
 * The first port and last port reserved for client dynamic allocation. All
 * ports must be excluded from the range of ports defined by the USS LISTEN request
 * for FTP or Telnet.
 *
 *
 * This is what the ISPF TCPCONFIG
 * dialog says:
 *
 * \n\n
 * Valid range is 1024 - 65535
 *
 */
public class HighPortsFormatter extends DataFormatter
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";

    /**
     * Parses a user input port number to test for validity.
     * @param source   The port number to be tested.
     * @returns Object A String representation of the port number input.
     * @throws         An IllegalUserDataException if the data does not
     *                 match the specified format.  The IllegalUserDataException
     *                 constructor requires a text string describing the
     *                 exception.
     */
    public Object parse( String source )
        throws IllegalUserDataException
    {
        // Surrounding blanks are removed, so " 2000 " passes and is returned as "2000".
        source = source.trim();

        // An empty field is allowed and returned unchanged.
        if (source.length() > 0)
        {
          // can only be blank or 1024 - 65535

          int n;
          try
          {
            // Input outside the int range, or with letters or a decimal point, ends in the same
            // range message.
            n = Integer.parseInt(source);
          }
          catch( NumberFormatException nfe)
          {
            // Positive numeric range is 1024 - 65535
            throw new IllegalUserDataException(NLS.getString("FTP_HIGHPORTS_1") );
          }

          // Both ends are inclusive, so 1024 and 65535 are accepted and 1023 is rejected.
          if (n < 1024 ||
              n > 65535) {
            // Postive numeric range is 1024 - 65535
            throw new IllegalUserDataException(NLS.getString("FTP_HIGHPORTS_1") );
          }

        }

        // The trimmed string is returned, not the parsed number, so "01024" stays as typed.
        return source;
    }
}
