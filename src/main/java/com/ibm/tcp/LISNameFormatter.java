package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class LISNameFormatter
    extends DataFormatter
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

    /**
     * Parses the LISNameFormatter argument source string and returns formatted output
     * <p>
     * 
     * @param source - the formatted string to parse
     * @return Object outputted object
     * @exception IllegalUserDataException thrown for invalid data
     */
    public Object parse(
        String source)
        throws IllegalUserDataException
    {
        source = source.trim();
        int count = 0;
        // Name must be 1 to 16 characters after trimming.
        int len = source.length();

        if (len < 1)
        {
            throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_1"));
        }

        if (len > 16)
        {
            throw new IllegalUserDataException(NLS.getString(
                "INPUT_MAX_LENGTH_16"));
        }

        //start with letter, digit or national char
        char c = source.charAt(0);
        if (!(Character.isLetterOrDigit(c) || Character.isNational(c)))
        {
            throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_2"));
        }

        //every char must be alphanumeric or printable; count hex digits
        for (int i = 0; i < source.length(); i++)
        {
            char d = source.charAt(i);
            // Counts characters that are digits or uppercase A to F. Lowercase letters are not
            // counted.
            if (Character.isDigit(d) || (d >= 'A' && d <= 'F'))
            {
                count++;
            }
            if (!(Character.isLetterOrDigit(d) || Character.isPrintable(d)))
            {
                throw new IllegalUserDataException(NLS.getString(
                    "INPUT_ERROR_3"));
            }
        }

        //if starts with digit
        if (Character.isDigit(c))
        {
            //if count was same as length
            if (count == len)
            {
                throw new IllegalUserDataException(NLS.getString(
                    "INPUT_ERROR_4"));
            }
        }
        return source;
    }

}
