/*
 * Accepts an SMF subtype as STD or a number from 1 to 255, with empty input defaulting to "STD";
 * the trimmed, uppercased text is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class SmfSubtypeFormatter extends DataFormatter
{
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Sample Vendor\n" +
      "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
      "US Government Users Restricted Rights -\n"+
      "Use, duplication or disclosure restricted by\n"+
      "GSA ADP Schedule Contract with Sample Vendor.\n";


  public Object parse(String inputSource) throws IllegalUserDataException
  {
    String source = inputSource.trim().toUpperCase();
  
    if (source.equals(""))
    {
      source = "STD";
    }
    else if (!source.equals("STD"))
    {
      int n;
      
      try
      {
        // Numbers keep the user's spelling, so "007" parses to 7, passes the range check and is
        // returned as "007"; text too large for an int fails here with the same message as a range
        // error.
        n = Integer.parseInt(source);
      }
      catch(NumberFormatException nfe)
      {
        throw new IllegalUserDataException(NLS.getString("SMFSUBTYPE_1"));
      }

      if (n < 1 || n > 255)
      {
        throw new IllegalUserDataException(NLS.getString("SMFSUBTYPE_1"));
      }
    }

    return(source);
  }
}
