package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class JesLreclFormatter
    extends DataFormatter
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

    /**
     * Parses the argument source string and returns formatted output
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
        // Upper-cased before checking, so the returned value is normalized.
        source = source.trim().toUpperCase();

        // A lone "*" is accepted as is; anything else must be an integer from 1 to 254 inclusive.
        if (!source.equals("*"))
        {
            // MUST be numeric (1 - 254)
            int n;
            try
            {
                n = Integer.parseInt(source);
            } catch (NumberFormatException nfe)
            {
                throw new IllegalUserDataException(NLS.getString(
                    "JES_LRECL_1"));
            }

            if (n < 1 || n > 254)
            {
                throw new IllegalUserDataException(NLS.getString(
                    "JES_LRECL_1"));
            }
        }

        return source;
    }
}
