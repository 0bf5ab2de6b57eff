/*
 * Parses RETPD entries, giving the framework back the trimmed text instead of the parsed number.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

// Checks that a RETPD value is a whole number from 0 to 9999.

public class RetpdFormatter extends DataFormatter
{
  private static final String cvCopyRight =
      "\nLicensed Materials - Property of Example Corp" +
      "\n5694-A01  (C) Copyright Example Corp. 2001, 2006" +
      "\nAll Rights Reserved" +
      "\nUS Government Users Restricted Rights -" +
      "\nUse, duplication or disclosure restricted by" +
      "\nGSA ADP Schedule Contract with the Example Corp." +
      "\n";

  public RetpdFormatter()
  {
  }

  public Object parse( String source ) throws IllegalUserDataException
  {
    // Trimming lets " 30 " pass. An empty or non-numeric string fails parseInt and gets the same
    // message as an out-of-range value.
    source = source.trim();

    int n;
    try
    { n = Integer.parseInt( source );
    }
    catch(NumberFormatException nfe)
    { throw new IllegalUserDataException( NLS.getString("RETPD_1"));  // Format is invalid.
    }
    if( n<0 || n>9999 )
    {  // Value is invalid.
        throw new IllegalUserDataException( NLS.getString("RETPD_1"));
    }

    // The trimmed text is returned as typed, so "0030" stays "0030".
    return source;
  }
}
