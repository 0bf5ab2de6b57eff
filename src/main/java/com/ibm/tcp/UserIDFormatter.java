/*
 * Validates a user ID typed into a form. It trims the text, requires 1 to 8 characters and allows
 * an asterisk only as the last character. Each character must then pass the letter-or-digit check
 * or Character.isTranslatable, and the trimmed string is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class UserIDFormatter extends DataFormatter
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";  

  public Object parse(String aString) throws IllegalUserDataException 
  {
    // Case is kept as typed. Trimming comes before the length limits, so blanks around the ID do
    // not count toward the 8 characters.
    aString = aString.trim();
    int length = aString.length();
    if(length < 1)
    {
      throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_1"));
    }
    if(length > 8)
    {
      throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
    }
    int asteriskPos = aString.indexOf('*');
    // indexOf gives the first asterisk, so this passes only with no asterisk or a single one at
    // the end: "AB*" passes, but "A*B" and "A**" fail.
    if (!((asteriskPos == length - 1) || (asteriskPos == -1)))
    {//###SUPPRESS010
      throw new IllegalUserDataException(NLS.getString("USERID_1"));
    }
    // All chars must be letters or numbers OR in the range the system can convert to letters or numbers.
    for (int i = 0; i < length; i++)
    {
      char c = aString.charAt(i);
      if (!Character.isLetterOrDigit(c) && !Character.isTranslatable(c))
      {//###SUPPRESS010
        throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_8"));
      }
    }
    return aString;
  }
}
