/*
 * Checks an email address field. It trims the input, rejects anything longer than 62 characters,
 * then rejects any character that is neither a letter or digit nor accepted by
 * Character.isTranslatable. The trimmed text is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class EmailAddressFormatter extends DataFormatter
{
  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";
	
  public Object parse(String source) throws IllegalUserDataException
  {
    int maxLength = 62;
    source = source.trim();

    if (source.length() > maxLength)
    {
      // The limit of 62 is passed in as the message fill-in; spaces removed by the trim do not
      // count toward it.
      throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH",new String[]{Integer.toString(maxLength)}));
    }
    for (int i = 0; i < source.length(); i++)
    {
      char c = source.charAt(i);
      if (! (Character.isLetterOrDigit(c) || Character.isTranslatable(c)) )
      {
        throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_8"));
      }
    }
    return source;
  }
}
