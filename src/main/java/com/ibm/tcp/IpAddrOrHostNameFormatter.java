package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * This formatter is for refresh server from
 * Host Name Server Table if the Host name, domain name, of IP address is known
 *
 * 
 * The name or address of a server/node/host currently defined through
 * the host name server table. <br><br>
 *
 * This is what the ISPF HOSTALIASC
 * dialog says:
 * \n\n
 *Valid characters include: <br>
 * <ul>
 * <li>Host alias name
 * <li>Resolver help file name
 * <li>Nameserver host name
 * <li>Host domain name
 * <li>Host IP address
 * <li>Domain name
 * </ul>
 *
 */
public class IpAddrOrHostNameFormatter extends DataFormatter
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";

    /**
     * Parses a user input IP address or host name to test for validity.
     * @param source   The data be tested.
     * @returns Object A String representation of the input.
     * @throws         An IllegalUserDataException if the data does not
     *                 match the specified format.  The IllegalUserDataException
     *                 constructor requires a text string describing the
     *                 exception.
     */
    public Object parse( String source )
        throws IllegalUserDataException
    {
      // maximum of 39 characters

      int maxLength = 39;

      // Trimming here means the later formatters see the same string that was length-checked.
      source = source.trim();

      // blank is not allowed

      if (source.length() < 1 )
        throw new IllegalUserDataException(
          NLS.getString("PRE_REFRESH_VERIFY_MESSAGE"));

      // at most 39

      if (source.length() >  maxLength)
        throw new IllegalUserDataException(
          NLS.getString("INPUT_MAX_LENGTH",
                        new String[] { Integer.toString(maxLength )}));

      // legit IP Address?

      IPv4AddressFormatter iaf = new IPv4AddressFormatter(); 
      try {
        // IPv4AddressFormatter is tried first, and any input it rejects falls through to the
        // host-name rules.
        source = (String) iaf.parse(source);
      }
      catch ( IllegalUserDataException iude)
      {
        //not legit IP Address
        // test for legit host name

        HostNameFormatter hf = new HostNameFormatter(); 

        source = (String) hf.parse(source);
      }
      // The value returned is the one normalized by whichever formatter accepted it.
      return source;
    }
}
