package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.StringTokenizer;

/**
 * This formatter extends DataFormatter.
 * It is the Host Name: (Hostname of MVS system that this LUname belongs to
 *
 * 
 * The Host Name is the host name of the z/OS system for the current LU
 * Follow these rules: <br>
 * <ul>
 * <li>Optional<li>Maximum of 66 characters
 * <li>Consists of a series of words (alphanumeric characters or hyphens)
 * separated by periods
 * <li>Each word starts with an alphanumeric character and
 * contains no blanks
 * <li>Does not end with a period
 * </ul>
 *
 * This is what the ISPF TCPCONFIG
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
public class HostNameFormatter extends DataFormatter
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
        // A blank field is allowed, because all checks sit inside the length test below.
        source = source.trim();

        // at most 66 characters?

        if (source.length() > 0)
        {
          if( source.length() > 66 )
            throw new IllegalUserDataException(
                NLS.getString("HOSTNAME_1") );

        // verify each word legit?

	    StringTokenizer st = new StringTokenizer(source,".");

        // first char can only be LETTER or DIGIT

        while (st.hasMoreElements())
        {
          // Safe indexing, since StringTokenizer never returns an empty token.
          String  tok = (String) st.nextElement();
          // Character.isLetter and isDigit accept any Unicode letter or digit, not only A-Z, a-z
          // and 0-9.
          if (!Character.isLetter(tok.charAt(0)) &&
              !Character.isDigit(tok.charAt(0))) {
            // Host name words must start with alphanumeric character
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

            // Host name must consist only of alphanumeric characters, or hypens
            throw new IllegalUserDataException(NLS.getString("HOSTNAME_4"));
          }

        }

        // no blank words

        int last = -1;
        int next;
        // Detects ".a" and "a..b", which the tokenizer silently skips: the first period at index 0
        // equals last+1 when last is -1.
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
        }

        // An empty string is returned for blank input, otherwise the trimmed host name.
        return source;
    }


}
