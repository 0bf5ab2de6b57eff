package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class LinkNameFormatter extends DataFormatter {
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of IBM\n" +
    "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with the IBM Corp.\n";


  //------------------------------------------------------
  // DataFormatter interface implementation
  //------------------------------------------------------
  /**
   * A link name must not be empty, must start with an alphanumeric
   * or national character and must not look like a hex number.
   */
  public Object parse( String source ) throws IllegalUserDataException {
    // Unlike LUNameFormatter, this check has no upper length limit.
    source = source.trim();  // ignore leading or trailing blanks
    int count = 0;
    int len = source.length();
    if ( len < 1 ) {
      throw new IllegalUserDataException(
        NLS.getString("INPUT_ERROR_1"));
    }
    char c = source.charAt(0);
    if ( ! Character.isLetterOrDigit(c) && ! Character.isNational(c) ) {
      throw new IllegalUserDataException(
        NLS.getString("INPUT_ERROR_2"));
    }
    for ( int i=0; i < source.length(); i++ ) {
      char d = source.charAt(i);
      // Lowercase a-f also counts here, so "1abc" is rejected as hex-like, whereas LUNameFormatter
      // accepts it.
      if ( Character.isDigit(d) ||
           d >= 'A' && d <= 'F' ||
           d >= 'a' && d <= 'f' ) {
        count++;
      }
      if (!Character.isLetterOrDigit(d) && !Character.isPrintable(d) ) {
        throw new IllegalUserDataException(
          NLS.getString("INPUT_ERROR_3") );
      }
    }
    if ( Character.isDigit(c) && count == len ) {
      throw new IllegalUserDataException(
        NLS.getString("INPUT_ERROR_4") );
    }
    // The trimmed text is returned, not the original input.
    return source;
  }// end parse method
}// end LinkNameFormatter class
