/*
 * Checks a device number typed by the user: after trimming it must be one to four characters that
 * Integer.parseInt reads as base 16 and that fall in 0 to 65535. The trimmed text is returned as
 * typed, and its case is not changed.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class DeviceNumberFormatter extends DataFormatter
{
  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";

  public Object parse(String source) throws IllegalUserDataException 
  {
    source = source.trim();
    int n;

    //check the length
    if(source.length() < 1)
    {
      throw new IllegalUserDataException(NLS.getString("DEVNUM_2"));
    }

    if(source.length() > 4)
    {
      throw new IllegalUserDataException(NLS.getString("DEVNUM_1"));
    }
   
    // verify that it is hexadecimal
    try
    {
      // parseInt accepts a leading sign, so "-1" passes the length check, parses to -1, and is
      // rejected below with DEVNUM_3.
      n = Integer.parseInt(source,16);
    }
    catch (NumberFormatException nfe)
    {
      throw new IllegalUserDataException(NLS.getString("DEVNUM_2"));
    }
    
    if((n < 0) || (n > 65535))
    {
      //invalid value   
      throw new IllegalUserDataException(NLS.getString("DEVNUM_3"));
    }

    return source;
  }
}
