package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * Validates a unit name typed by the user and returns it normalised to upper case.
 */
public class UnitNameFormatter extends DataFormatter
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";  

  /**
   * @return an Object which is the validated and cleaned up String object.
   * @param aString the object to be formatted. Formatter assumes this is a String object.
   * @throws IllegalUserDataException if user input is not valid and the reason is its fault, not ours.
   **/
  public Object parse(String aString) throws IllegalUserDataException 
  {
    // Trimming comes before the length checks, so surrounding blanks never count toward the
    // 8-character limit and a blank-only entry is rejected as empty.
    String workString = aString.trim().toUpperCase();
    if(workString.length() < 1)
    {//###SUPPRESS010
      throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_3"));
    }

    if(workString.length() > 8)
    {//###SUPPRESS010
      throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
    }

    for(int i = 0; i < workString.length(); i++)
    {  
      char tempChar = workString.charAt(i);
      // Letters and digits are accepted outright; any other character must pass
      // Character.isPrintable, or the whole value is rejected.
      if(!Character.isLetterOrDigit(tempChar))
      {
        if(!Character.isPrintable(tempChar))
        {//###SUPPRESS010
          throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_3"));
        }
      }
    }
  
    // The value returned is the trimmed, upper-cased string, not the raw input.
    return workString;
  }
}
