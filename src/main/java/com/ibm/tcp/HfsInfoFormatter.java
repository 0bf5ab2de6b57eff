package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * This formatter extends DataFormatter.
 * It is the HFS files info
 *
 * 
 * A TELNET user can specify its personal attributes in the file name 
 * that contains information customized for the specified user. A prefix 
 * of "/" is allowed but not required. 
 * The HFS file name is limited to 72 characters. 
 * The following characters are allowed: 
 * <ul>
 * <li>Alphanumeric characters: a-z, A-Z, 
 * and 0-9.</li>
 * <li>Translatable special characters</li>
 * </ul>
 *
 *
 * This is what the ISPF TCPCONFIG
 * dialog says:
 *
 * \n\n
 * Valid characters include: <br>
 * <ul>
 * <li>Alphanumeric characters: A-Z, a-z and 0-9
 * <li>Any special character allowed within a HFS file name
 * </ul>
 *
 */
public class HfsInfoFormatter extends DataFormatter
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";

    /**
     * Parses a user input file name to test for validity.
     * @param source   The file name to be tested.
     * @returns Object A String representation of the file name input.
     * @throws         An IllegalUserDataException if the data does not
     *                 match the specified format.  The IllegalUserDataException
     *                 constructor requires a text string describing the
     *                 exception.
     */
    public Object parse( String source )
        throws IllegalUserDataException
    {
        // first reduce consecutive slashes to 1 slash
        // (this is the same thing the GUI does)

        source = source.trim();
        // Slashes are collapsed before the length check, so only the reduced form counts toward
        // the 72 limit.
        StringBuffer sb = new StringBuffer("");
        boolean slash = false;

        int i;
        for( i = 0; i < source.length(); i++ )
        {
            char c = source.charAt(i);
            if( slash && c == '/' ) continue;
            sb.append(c);
            slash = (c == '/');
        }

        source = new String(sb);

        // at most 72 characters?

        int maxLength = 72;
        int length = source.length();

        // Empty input after trimming skips every check and is returned as an empty string.
        if ( length > 0 ) 
        {
          // The maximum is passed into the message so the text can show the number 72.
          if( length > maxLength )
            throw new IllegalUserDataException(
                NLS.getString("INPUT_MAX_LENGTH",
                              new String[] { Integer.toString(maxLength) }));

        // printable

        for( i=0; i<length; i++ )
        {
            char c = source.charAt(i);
            if( Character.isLetterOrDigit(c)
              ||  Character.isTranslatable(c)
            ) continue;

            throw new IllegalUserDataException(
                NLS.getString("HFSFILENAME_CHARACTER"));
        }

        // must not end with a slash

        if( source.charAt(length-1) == '/' )
            throw new IllegalUserDataException(
                NLS.getString("HFSFILENAME_ENDSLASH"));
        }

        // The result is trimmed, with runs of slashes reduced to one.
        return source;
    }
}
