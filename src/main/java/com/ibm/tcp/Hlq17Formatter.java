package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.StringTokenizer;

/**
 * This formatter extends DataFormatter.
 * It is for a data set prefix of up to 17 characters.
 *
 * 
 * If you specify PREFIX, a default data set prefix is used to create
 * the file or data set names on the SACLDB DD statement. If a prefix
 * is not provided, the USER=parameter on the JOB statement is used
 * as a default. <br><br>
 * The prefix is limited to 17 characters. The following rules
 * apply:<br>
 * <ul>
 * <li>Separate high level qualifiers with a period
 * <li>Each qualifier has at most 8 characters
 * <li>Begin each qualifier with an alphabetic or national character
 * (A-Z, $, #, and @)
 * <li>May include alphanumeric characters, national characters and
 * hyphens
 * </ul>
 * \n\n
 *
 * This is what the ISPF TCPCONFIG
 * dialog says:
 *
 * \n\n
 * Valid characters include: <br>
 * <ul>
 * <li>Alphanumeric characters: A-Z 0-9
 * <li>Special characters: Hyphen (-); period (.)
 * </ul>
 *
 */
public class Hlq17Formatter extends DataFormatter
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";

    /**
     * Parses a user input data set prefix to test for validity.
     * @param source   The prefix to be tested.
     * @returns Object A String representation of the prefix input.
     * @throws         An IllegalUserDataException if the data does not
     *                 match the specified format.  The IllegalUserDataException
     *                 constructor requires a text string describing the
     *                 exception.
     */
    public Object parse( String source )
        throws IllegalUserDataException
    {
        // Upper-casing happens before any check, so lowercase input is accepted and returned in
        // capitals.
        source = source.trim().toUpperCase();

        // at most 17 characters?

	if ((source.length() < 1) ||
            (source.length() > 17)) {
          // DSPREFIX must be between 1 and 17 characters, inclusive
          throw new IllegalUserDataException(NLS.getString("HLQ17_LENGTH"));
	}


        // verify each word legit?

	    StringTokenizer st = new StringTokenizer(source,".");
        // StringTokenizer skips empty tokens, so "A..B" passes this loop and is rejected by the
        // period scan below.
        while (st.hasMoreElements())
        {
          String  tok = (String) st.nextElement();
          if (tok.length() > 8) {
            // DSPREFIX must be <= 8 characters
            throw new IllegalUserDataException(NLS.getString("DSPREFIX_3"));
          }
          // Safe because StringTokenizer never returns an empty token.
          char c = tok.charAt(0);

          if( Character.isLetter(c)
              ||  Character.isNational(c)
             )
            ;
          else
          {
            // DSPREFIX words must start with letter or national character
            throw new IllegalUserDataException(NLS.getString("HLQ17_CHARS"));
          }

          // verify characters

          for (int i = 1; i < tok.length(); i++)
          {
            // Character.isLetter and isDigit accept any Unicode letter or digit, not only A-Z and
            // 0-9.
            c = tok.charAt(i);
            if( Character.isLetter(c)
                ||  Character.isDigit(c)
                ||  Character.isNational(c)
                ||  c == '-'
               )
              continue;

            // DSPREFIX words must consist only of letters, digits, hypens, and national characters
            throw new IllegalUserDataException(NLS.getString("HLQ17_CHARS"));
          }

        }

        // no blank words

        int last = -1;
        int next;
        // Throws on two adjacent periods or a leading period, because last starts at -1 and a
        // period at index 0 equals last+1.
        while (true) {
          next = source.indexOf(".", last + 1);
          if (next == -1) {
              break;
            }
          else {
            if(last+1 == next) {
              // DSPREFIX words cannot have blanks in between periods
              throw new IllegalUserDataException(NLS.getString("HLQ17_PERIODS"));
            }
          }
          last = next;
        }

        // cannot end with a '.'

        if (source.lastIndexOf(".") + 1 == source.length() ) {
          // DSPREFIX cannot end with a period
          throw new IllegalUserDataException(NLS.getString("HLQ17_PERIODS"));
        }

        // The trimmed, upper-cased prefix is returned.
        return source;
    }


}
