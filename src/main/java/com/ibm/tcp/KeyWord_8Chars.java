package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;

/**
 * Keyword utilities.
 * 
 */
public class KeyWord_8Chars
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

    /**
     * Checks a list of reserved keywords, to see if they are used. If no match, then OK.
     * 
     * This keyword list is sorted, to allow for early return.
     * 
     * @param name Keyword string to be checked
     */
    public static void checkForKeyword(String name)
    {
        // The list must stay in ascending compareTo order for the early return below. Matching is
        // case-sensitive.
        String keyWords[] =
            { "ENDVTAM", "HNGROUP", "IPGROUP", "KEYRING", "LUGROUP", "LUMAP",
                    "MSG07", "PARMSMAP", "PORT", "PRTGROUP", "PRTMAP",
                    "USSTCP" };

        for (int i = 0; i < keyWords.length; i++)
        {
            // if past the potential location, return "no match"
            int compareValue = keyWords[i].compareTo(name);
            // The first keyword sorting after name means name cannot appear later in the list.
            if (compareValue > 0)
            {
                return;
            }
            // else we match
            else if (compareValue == 0)
            {
                throw new IllegalUserDataException(NLS.getString(
                        "RESERVED_KEYWORD",
                        new String[]
                        { name }));
            }
        } // end for loop
    }
    // end checkForKeyword

    /**
     * Checks a list of reserved keywords, to see if they are used. If no match, then OK.
     * 
     * This keyword list is sorted, to allow for early return.
     * 
     * @param name Keyword string to be checked
     */
    public static String checkKeyword(String name)
    {
        // Same list and order as checkForKeyword; the two must be kept identical.
        String keyWords[] =
            { "ENDVTAM", "HNGROUP", "IPGROUP", "KEYRING", "LUGROUP", "LUMAP",
                    "MSG07", "PARMSMAP", "PORT", "PRTGROUP", "PRTMAP",
                    "USSTCP" };

        // Returns the RESERVED_KEYWORD message instead of throwing, or an empty string when there
        // is no match.
        for (int i = 0; i < keyWords.length; i++)
        {
            // if past the potential location, return "no match"
            int compareValue = keyWords[i].compareTo(name);
            if (compareValue > 0)
            {
                return "";
            }
            // else we match
            else if (compareValue == 0)
            {
                return NLS.getString(
                        "RESERVED_KEYWORD",
                        new String[]
                        { name });
            }
        } // end for loop
        return "";
    }

}
