package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * This formatter extends DataFormatter.
 * It is the field for displaying IP address used as LUName prefix
 * for an IP address template
 *
 * 
 * The LU name prefix can be a subnet address (consisting of 1, 2 or 3 octets),
 * an entire IP address, or a partial IP address.
 *
 *
 * This is what the ISPF TCPCONFIG
 * dialog says:
 *
 * Specify a dot notation IP address.
 * \n\n
 * Valid characters include: <br>
 * <ul>
 * <li>Alphanumeric characters: 0-9 and A-Z or digits 0-255, separated
 * by periods
 * </ul>
 *
 */
public class IPTemplateFormatter extends DataFormatter
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";

    /**
     * Parses a user input IP address template to test for validity.
     * The input is accepted if, completed with zero octets, it forms
     * a valid IPv4 address.
     * @param source   The template to be tested.
     * @returns Object A String representation of the template input.
     * @throws         An IllegalUserDataException if the data does not
     *                 match the specified format.  The IllegalUserDataException
     *                 constructor requires a text string describing the
     *                 exception.
     */
    public Object parse( String source )
        throws IllegalUserDataException
    {
        source = source.trim();
        // Blank input is returned unchanged, because IPv4AddressFormatter accepts an empty string.
        IPv4AddressFormatter iaf = new IPv4AddressFormatter(); 
        try {
          iaf.parse(source + ".0.0.0");
        }
        catch (IllegalUserDataException iude)
        {
          try {
            iaf.parse(source + "0.0.0");
          }
          catch (IllegalUserDataException iude2)
          {
            try {
              iaf.parse(source + ".0.0");
            }
            catch (IllegalUserDataException iude3)
            {
              try {
                iaf.parse(source + "0.0");
              }
              catch (IllegalUserDataException iude4)
              {
                try {
                  iaf.parse(source + ".0");
                }
                catch (IllegalUserDataException iude5)
                {
                  try { 
                    iaf.parse(source + "0");
                  }
                  catch (IllegalUserDataException iude6)
                  {
                    try {
                      // A full address is tried last, and it only succeeds when none of the padded
                      // forms did.
                      iaf.parse(source);
                    }
                    catch (IllegalUserDataException iude7)
                    {
                      // This must be an ip address
                      throw new IllegalUserDataException(NLS.getString("IPDEF_1"));
                    }
		  }
                }
              } 
            }
	  }
        }
        // The trimmed template is returned without the padding.
        return source;
    }
}
