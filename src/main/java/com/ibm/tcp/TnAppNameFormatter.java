package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * The TnAppNameFormatter class
 */

public class TnAppNameFormatter
        extends DataFormatter
{private static final String cvCopyRight = "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Example Vendor.\n";

    /**
     * Parse the string to verify it is in correct format
     *
     * @param source   the string to be parsed
     * @return    a valid application name
     * @throws IllegalUserDataException if the string is invalid
     */

    public Object parse(String source) throws IllegalUserDataException
    {
        // remove leading and trailing blanks

        source = source.trim().toUpperCase();

        //----------------------------------------------------------------
        // an application name cannot exceed 17 characters
        //----------------------------------------------------------------

        int len = source.length();
        char c;
        int validLength = 0;
        // The 17-character limit is checked on the trimmed name. An empty name skips all further
        // checks and is returned as "".
        if (len > 17)
        {
            throw new IllegalUserDataException(NLS.getString("APPNAME_2"));
        }

        //----------------------------------------------------------------
        // the first character must be alphabetic or a national character
        //----------------------------------------------------------------

        if (len > 0)
        {
            // The first character gets the stricter letter-or-national check. The loop below
            // starts again at index 0 and applies the general rule to it.
            c = source.charAt(0);
            if (!Character.isLetter(c) && !Character.isNational(c))
            {
                throw new IllegalUserDataException(NLS.getString("APPNAME_1"));
            }
            //----------------------------------------------------------------
            // the other characters must be alphanumeric, national
            // characters or periods
            //----------------------------------------------------------------
            for (int i = 0; i < len; ++i)
            {
                c = source.charAt(i);

                // validLength counts the characters since the last period. For example,
                // "ABCDEFGHI.X" fails here with APPNAME_3 because 9 characters precede the period.
                if (c == '.')
                {
                    if (validLength > 8)
                    {
                        // max length in between periods is 8
                        throw new IllegalUserDataException(NLS.getString("APPNAME_3"));
                    }
                    validLength = 0;

                    // Looking one character ahead also rejects consecutive periods: in "A..B", the
                    // second period is not a letter, so the name fails with APPNAME_1.
                    if (i >= len - 1)
                    {
                        // cannot end with period
                        throw new IllegalUserDataException(NLS.getString("APPNAME_4"));
                    }
                    else
                    {
                        // see if first char after period is letter

                        c = source.charAt(i + 1);

                        if (!Character.isLetter(c) && !Character.isNational(c))
                        {
                            throw new IllegalUserDataException(NLS.getString("APPNAME_1"));
                        }
                    }
                }
                else if (!Character.isLetterOrDigit(c) && !Character.isNational(c))
                {
                    throw new IllegalUserDataException(NLS.getString("APPNAME_5"));
                }
                else
                {
                    validLength++;
                }
            }

            // The last segment has no closing period, so its length is checked after the loop. For
            // example, "A.BCDEFGHIJ" fails with APPNAME_2.
            if (validLength > 8)
            {
                // last field exceeds max length of 8

                throw new IllegalUserDataException(NLS.getString("APPNAME_2"));
            }

            // The keyword check runs only on non-empty names and receives the whole upper-cased
            // name.
            KeyWord_8Chars.checkForKeyword(source);

        }

        return source;
    }
}
