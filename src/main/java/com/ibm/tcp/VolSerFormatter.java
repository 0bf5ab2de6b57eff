package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class VolSerFormatter extends DataFormatter
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";  

  /**
   * @return an Object which is the validated and cleaned up String object.
   * @param aString the object to be formatted. Formatter assumes this is a String object.
   * @throws IllegalUserDataException if user input is not valid and the reason is its fault, not ours.
   **/
  public Object parse(String aString) throws IllegalUserDataException 
  {
    // Blank input is allowed and returns "". Only non-empty values are checked for length and
    // characters.
    aString = aString.trim().toUpperCase();
    if(aString.length()>0)
    {
      // A volume serial is at most 6 characters after trimming.
      if(aString.length()>6) {//###SUPPRESS010
        throw new IllegalUserDataException(NLS.getString("VOLSER_1"));
      }
      for(int i=0;i<aString.length();i++) {
        char c = aString.charAt(i);
        // Characters that are neither letters nor digits must pass Character.isNational.
        if (!Character.isLetterOrDigit(c) && !Character.isNational(c)) {//###SUPPRESS010
          throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_6"));
        }
      }
    }
    return aString;
  }
}
