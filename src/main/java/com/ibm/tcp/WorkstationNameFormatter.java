/*
 * Validates a workstation name. It trims the text, rejects a result that is empty or longer than 8
 * characters, checks each character, and returns the trimmed text with its case unchanged.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class WorkstationNameFormatter extends DataFormatter
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";  

  public Object parse(String aString) throws IllegalUserDataException 
  {
    String workString = aString.trim();
    int length = workString.length();
    if(length < 1)
    {//###SUPPRESS010
      throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_1"));
    }
    if(length > 8)
    {//###SUPPRESS010
      throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
    }

    for(int i = 0; i < length; i++)
    {
      char tempChar = workString.charAt(i);
      // A character that is not a letter or digit is still accepted when Character.isPrintable
      // passes; otherwise INPUT_ERROR_3 is raised, a different key from the INPUT_ERROR_1 used for
      // an empty name.
      if(!Character.isLetterOrDigit(tempChar))
      {
        if(!Character.isPrintable(tempChar))
        {//###SUPPRESS010
          throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_3"));
        }
      }
    }
    return workString;
  }
}
