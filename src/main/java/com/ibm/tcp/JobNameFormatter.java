package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class JobNameFormatter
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
    public Object parse(String source)
        throws IllegalUserDataException
    {
        source = source.trim();

        // Must run before charAt(0), which would throw on an empty string.
        if (source.length() < 1)
        {
            throw new IllegalUserDataException(NLS.getString("JOBNAME_1"));
        }

        // Allows 1 to 8 characters. The first must pass Character.isLetter or
        // Character.isNational; later ones may also be digits or '-'.
        if (source.length() > 8)
        {
            throw new IllegalUserDataException(NLS.getString(
                "INPUT_MAX_LENGTH_8"));
        }

        char c = source.charAt(0);
        if (!(Character.isLetter(c) || Character.isNational(c)))
        {
            throw new IllegalUserDataException(NLS.getString("JOBNAME_1"));
        }

        //MUST be alphanum (A-Z, a-z, char # @ $, 0-9, dash)
        for (int i = 1; i < source.length(); i++)
        {
            c = source.charAt(i);
            if (!(Character.isLetterOrDigit(c) || Character.isNational(c)
                || c == '-'))
            {
                throw new IllegalUserDataException(NLS.getString("JOBNAME_1"));
            }
        }
        return source;
    }
}
