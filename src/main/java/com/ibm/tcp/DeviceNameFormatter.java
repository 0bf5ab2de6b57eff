package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class DeviceNameFormatter extends DataFormatter
{
  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";

  public Object parse(String source) throws IllegalUserDataException 
  {
    // The returned name is trimmed and upper-cased, so the A to F test below catches lower-case
    // letters too.
    source = source.trim().toUpperCase();
    int count = 0;

    // this is required field  
    int len = source.length();
    if( len < 1 )    // If field is empty, this is an error...
    {
      // you must enter a value 
      throw new IllegalUserDataException(   NLS.getString("INPUT_ERROR_1"));      
    }
    char c = source.charAt(0);
    
		// first character must be alphanumeric or national  
    if(!(Character.isLetterOrDigit(c) || Character.isNational(c))) 
		{
			 // text must begin with a letter, digit, or special character
       throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_2"));      
		}
    // for subsequent characters
    for (int i = 0; i < source.length (); i++) 
		{
			// increment count for hexadecimal digits (0-9, A-F)  
      char d = source.charAt (i);
      if (Character.isDigit (d) || (d >= 'A' && d <= 'F'))
        ++count;
      
			// test if it is alphanumeric or printable (including special
			// characters)  
      if (!(Character.isLetterOrDigit (d) || Character.isPrintable (d))) 
      {
        // text must be composed of alphanumeric or special characters  
        throw new IllegalUserDataException(   NLS.getString("INPUT_ERROR_3"));      
      }
    }
    // names beginning with a digit must not be all hexadecimal digits  
    
		if (Character.isDigit (c) && count == len) 
		{
			// text is not valid
      throw new IllegalUserDataException(   NLS.getString("INPUT_ERROR_4"));      
		}
    return source;
  }
}
