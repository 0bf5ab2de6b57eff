/*
 * Rejects a name that exactly matches one of a fixed set of reserved keywords by throwing
 * IllegalUserDataException with the RESERVED_KEYWORD message. A match is found by binary search
 * over the alphabetically sorted list; any other name returns normally.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;

/**
 * Keyword utilities.
 * 
 */
public class KeyWord_16Chars
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

    /**
     * Checks a list of reserved keywords, to see if they are used. If no match, then OK.
     * 
     * The list of keywords are sorted.
     * 
     * @param name
     */
    public static void checkForKeyword(String name)
    {
        // The binary search only works while this array stays in String.compareTo order, so new
        // entries must be inserted in sorted position.
        String keyWords[] =
            { "ALLOWAPPL", "BEGINVTAM", "DEFAULTAPPL", "DEFAULTLUS",
                    "DEFAULTLUSSPEC", "DEFAULTPRT", "DEFAULTPRTSPEC",
                    "DESTIPGROUP", "ENDDEFAULTLUS", "ENDDEFAULTPRT",
                    "ENDDESTIPGROUP", "ENDHNGROUP", "ENDIPGROUP",
                    "ENDLINKGROUP", "ENDLUGROUP", "ENDPARMSGROUP",
                    "ENDPTRGROUP", "ENDTELNETGLOBALS", "ENDTELNETPARMS",
                    "ENDUSERGROUP", "ENDVTAM", "HNGROUP", "INTERPTCP",
                    "IPGROUP", "KEYRING", "LINEMODEAPPL", "LINKGROUP",
                    "LUGROUP", "LUMAP", "LUSESSIONPEND", "MSG07",
                    "PARMSGROUP", "PARMSMAP", "PORT", "PRTDEFAULTAPPL",
                    "PRTGROUP", "PRTMAP", "QUEUESESSION", "RESTRICTAPPL",
                    "TELNETDEVICE", "TELNETGLOBALS", "USERGROUP", "USSTCP" };

        /* perform binary search */
        int l = 0;
        // l and u are inclusive bounds of the part of the list still being searched.
        int u = keyWords.length - 1;

        for (;;)
        {
            // Picks the midpoint; for the 43 entries the first probe is index 21.
            int m = (l + u) / 2;
            int x = name.compareTo(keyWords[m]);

            if (x == 0)
            {
                throw new IllegalUserDataException(NLS.getString(
                        "RESERVED_KEYWORD",
                        new String[]
                        { name }));
            } else if (x < 0)
            {
                // When m equals l, nothing lies below m to search, so the name is not reserved.
                if (l != m)
                {
                    u = m - 1;
                } else
                {
                    return;
                }
            } else if (x > 0)
            {
                // When m equals u, nothing lies above m to search, so the search ends with no
                // match.
                if (u != m)
                {
                    l = m + 1;
                } else
                {
                    return;
                }
            }
        }
    }

    // end checkForKeyword
}
