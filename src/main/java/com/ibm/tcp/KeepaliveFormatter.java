package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class KeepaliveFormatter
    extends DataFormatter
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

    /**
     * Parses the argument source string and returns formatted output
     * <p>
     * 
     * @param source -the formatted string to parse
     * @return Object outputted object
     * @exception IllegalUserDataException thrown for invalid data
     */
    public Object parse(
        String source)
        throws IllegalUserDataException
    {
        // Accepts integers from 60 to 86400 inclusive. The trimmed text is returned.
        source = source.trim();

        // MUST be numeric (60 - 86400)
        int n;
        try
        {
            n = Integer.parseInt(source);
        } catch (NumberFormatException nfe)
        {
            throw new IllegalUserDataException(NLS.getString("KEEPALIVE_1"));
        }

        if (!(n >= 60 && n <= 86400))
        {
            throw new IllegalUserDataException(NLS.getString("KEEPALIVE_1"));
        }

        return source;
    }
}
