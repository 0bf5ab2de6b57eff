package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class DeviceHostNameFormatter extends DataFormatter
{
  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";

  public Object parse(String source) throws IllegalUserDataException {
    // The value is trimmed and upper-cased before it is checked and returned, so the length limit
    // applies to the trimmed text.
    source = source.trim().toUpperCase();
    int len = source.length();
    // A trimmed name of 9 or more characters is rejected before the empty check.
    if(  len > 8 ) 
		{
			// this field must be no longer than 8 chars     
			throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8")); 
		}
 
    if( len < 1 )    // If field is empty, this is an error...
		{
			// you must enter a value 
			throw new IllegalUserDataException(   NLS.getString("INPUT_ERROR_1"));      
		}
    for( int i = 0; i < len; i++ )
    {
      char c = (source.charAt(i)) ;
			
			// text must be composed of alphanumeric or printable characters  
      if (!(Character.isLetterOrDigit(c) || Character.isPrintable (c))) 
      {
        throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_3"));      
          // text contains invalid characters  
      }
    }
    return source;
  }
}
