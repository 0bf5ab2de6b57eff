package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * This formatter extends DataFormatter.
 * It is for the name of an iconv translation table.
 *
 * 
 * If an ISO 8859-1 iconv translation table is specified, no translation
 * is done. An ASCII iconv translation table must have lowercase letters.<br>
 * <br>
 * If you specify IBM-1047 as the ASCII table and another table of
 * characters as the EBCDIC table, the data is translated to either
 * ISO8859-1 or IBM-1047. IBM-1047 is the default.
 * \n\n
 *
 * This is what the ISPF TCPCONFIG
 * dialog says:
 *
 * \n\n
 *Valid characters include: <br>
 * <ul>
 * <li>A printable character, including space
 * </ul>
 *
 */
public class IconvFormatter extends DataFormatter
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";

    /**
     * Parses a user input table name to test for validity.
     * @param source   The table name to be tested.
     * @returns Object A String representation of the table name input.
     * @throws         An IllegalUserDataException if the data does not
     *                 match the specified format.  The IllegalUserDataException
     *                 constructor requires a text string describing the
     *                 exception.
     */
    public Object parse( String source )
        throws IllegalUserDataException
    {
        // The limit of 20 appears in the error text through INPUT_MAX_LENGTH.
        int maxLength = 20;
        source = source.trim();

        // A blank table name is allowed and returned as an empty string.
        if (source.length() > 0) 
        {
          // at most 20 characters?

          if ( source.length() > maxLength ){

            throw new IllegalUserDataException( 
                   NLS.getString("INPUT_MAX_LENGTH",
					new String [] {Integer.toString(maxLength) }
					) 
                                             );
          }             

          // has to be a printable char

          for (int i = 0; i < source.length(); i++)
          {
            char c = source.charAt(i);
            // Embedded blanks pass only if Character.isTranslatable accepts a space.
            if( Character.isLetterOrDigit(c)
                ||  Character.isTranslatable(c)
               )
              continue;

            // ICONV name can only have printable characters
            throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_8"));
          }

        }
        return source;
    }
}
