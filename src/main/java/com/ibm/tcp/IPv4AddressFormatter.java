package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.StringTokenizer;

/**
 * This formatter extends DataFormatter.
 * It is for IPv4 addresses.
 *
 * 
 * An address consists of four decimal integers between 0 and 255,
 * inclusive, separated by periods.
 *
 *
 * This is what the ISPF TCPCONFIG
 * dialog says:
 *
 * \n\n
 * Valid characters include: <br>
 * <ul>
 * <li>Alphanumeric characters: 0-9
 * </ul>
 *
 */
public class IPv4AddressFormatter extends DataFormatter
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";

    /**
     * Parses a user input IP address to test for validity.
     * @param source   The IP address to be tested.
     * @returns Object A String representation of the IP address input.
     * @throws         An IllegalUserDataException if the data does not
     *                 match the specified format.  The IllegalUserDataException
     *                 constructor requires a text string describing the
     *                 exception.
     */
    public Object parse( String source )
        throws IllegalUserDataException
    {
        int maxLength = 15;

        source = source.trim();
        
        // Blank is accepted here, so callers that need a value must reject empty input themselves.
        if (source.length() == 0)
        { 
          return source;
        }
        
        if (source.length() > maxLength)
          throw new IllegalUserDataException( 
                   NLS.getString("INPUT_MAX_LENGTH",
					new String [] {Integer.toString(maxLength) }
					) 
                                             );

        // because they are separated by periods, they are split by a tokenizer

	    StringTokenizer st = new StringTokenizer(source,".");

        // First make sure that there are four tokens

        int numTokens = st.countTokens();
        // StringTokenizer drops empty fields, so "1..2.3.4" yields four tokens and is caught only
        // by the period scan below.
        if ( numTokens != 4 ) {
	    throw new IllegalUserDataException(NLS.getString("InvalidIpV4Address"));             
        }
        
        while (st.hasMoreElements())
        {
          String  token = (String) st.nextElement();

          int octetValue = 0;

          // Make sure we never have more than  3 digits

          if (token.length() > 3) {
	    // The limit of three digits rejects "0255", even though its value is in range.
	    throw new IllegalUserDataException(NLS.getString("InvalidIpV4Address"));             
          }

          // Verify it is a number
          try
          {
            // parseInt accepts a sign, so "+1" passes here and later checks.
            octetValue = Integer.parseInt(token);
          }
          catch( NumberFormatException nfe)
          {
           throw new IllegalUserDataException( NLS.getString("InvalidIpV4Address"));                
          }
           
          // make sure the value is between 0 and 255
    
          if (octetValue > 255 || octetValue < 0) {
	    throw new IllegalUserDataException(NLS.getString("InvalidIpV4Address"));             
          }
        }

        // no blank words

        int last = -1;
        int next = -1;
        // Rejects a leading period or two adjacent periods, which count correctly as four tokens.
        while (true) {
          next = source.indexOf(".", last + 1);
          if (next == -1) {
              break;
            }
          else {
            if(next == last + 1) {
              // Address words cannot have blanks in between periods
              throw new IllegalUserDataException(NLS.getString("InvalidIpV4Address"));             
            }
          }
          last = next;
        }

        // cannot end with a '.'

        if (source.lastIndexOf(".") + 1 == source.length() ) {
          // Address cannot end with a '.' 
          throw new IllegalUserDataException(NLS.getString("InvalidIpV4Address"));             
        }

        // The trimmed address is returned, keeping leading zeros such as "010".
        return source;
    }
}
