package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.StringTokenizer;

/**
 * This formatter extends DataFormatter.
 * It is the Host Name: (Hostname of MVS system that this LUname belongs to
 *
 * 
 * The nameserver host name is not required to use a nameserver,
 * but if it is used, its name must be specified. Follow these rules:
 * <ul>
 * <li>Maximum 66 characters</li>
 * <li>Consists of a series of words (alphanumeric characters or hyphens) separated by periods</li>
 * <li>At least one period must be in the host name</li>
 * <li>Each word must start with an alphanumeric character and
 * contain no blanks</li>
 * <li>Does not end with a period</li>
 * </ul>
 *
 * This is what the ISPF EZAHOSTC
 * dialog says:
 *
 * \n\n
 * Valid characters include: <br>
 * <ul>
 * <li>Alphanumerics characters: A-Z, a-z, 0-9 (first character)
 * <li>Containing letters and characters which are SYSNAME characters
 * <li>Separated into additional words with a period
 * <li>Starting with alphanumeric characters (A-Z, a-z, 0-9)
 * <li>Consisting of alphanumeric characters (A-Z, a-z, 0-9) and hyphens (-)
 * </ul>
 *
 */
public class HostNameFormatterWithPeriod extends DataFormatter
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";

    /**
     * Parses a user input host name to test for validity.
     * @param source   The host name to be tested.
     * @returns Object A String representation of the host name input.
     * @throws         An IllegalUserDataException if the data does not
     *                 match the specified format.  The IllegalUserDataException
     *                 constructor requires a text string describing the
     *                 exception.
     */
    public Object parse( String source )
        throws IllegalUserDataException
    {
        // Unlike HostNameFormatter, a blank field here is rejected.
        source = source.trim();

        // at least one character 
	
        if( source.length() < 1 )
	  throw new IllegalUserDataException(
	                NLS.getString("HOSTNAME_4") );

        // at most 66 characters

        if( source.length() > 66 )
          throw new IllegalUserDataException(
            NLS.getString("HOSTNAME_1") );

        // at least one period

        if( source.indexOf(".") == -1 )
          throw new IllegalUserDataException(
            NLS.getString("HOSTNAME_6") );

        // verify each word legit?

	    StringTokenizer st = new StringTokenizer(source,".");
        // A name made only of periods, such as ".", gives no tokens and falls through to the
        // period checks below.
        while (st.hasMoreElements())
        {
          // StringTokenizer never returns an empty token, so charAt(0) cannot fail.
          String  tok = (String) st.nextElement();
          if (!Character.isLetter(tok.charAt(0)) &&
              !Character.isDigit(tok.charAt(0))) {
            // host name words must start with alphanumeric character
            throw new IllegalUserDataException(NLS.getString("HOSTNAME_4"));
          }

          // verify characters

          for (int i = 1; i < tok.length(); i++)
          {
            char c = tok.charAt(i);
            if( Character.isLetter(c)
                ||  Character.isDigit(c)
                ||  c == '-'
               )
              continue;

            // host name must consist only of alphanumeric characters, or hypens
            throw new IllegalUserDataException(NLS.getString("HOSTNAME_4"));
          }

        }

        // no blank words

        int last = -1;
        int next;
        // Catches a leading period or two adjacent periods, which the tokenizer skips over.
        while (true) {
          next = source.indexOf(".", last + 1);
          if (next == -1) {
              break;
            }
          else {
            if(next == last+1) {
              // Host names cannot have blanks in between periods
              throw new IllegalUserDataException(NLS.getString("HOSTNAME_2"));
            }
          }
          last = next;
        }

        // cannot end with a '.'

        if (source.lastIndexOf(".") + 1 == source.length() ) {
          // Host name cannot end with a period
          throw new IllegalUserDataException(NLS.getString("HOSTNAME_2"));
        }

        // A single-word name fails the period check above, so "host" is rejected while "host.a"
        // passes.
        return source;
    }


}
