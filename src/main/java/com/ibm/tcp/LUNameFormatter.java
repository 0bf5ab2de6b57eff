package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class LUNameFormatter extends DataFormatter {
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
  //
  // 1..8 characters
  // first character alphanumeric or national
  // every character alphanumeric or printable
  // a name starting with a digit must contain at least
  //  one character outside 0-9 and A-F
  //
  public Object parse( String source ) throws IllegalUserDataException {
    // Every check below works on the trimmed text, so surrounding blanks never count toward the
    // 8-character limit.
    source = source.trim();  // ignore leading or trailing blanks
    int count = 0;
    int len = source.length();
    if ( len > 8 ) {
      throw new IllegalUserDataException(
        NLS.getString("INPUT_MAX_LENGTH_8"));
    }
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
      // Only uppercase A-F count here, so a lowercase name such as "1abc" is accepted even though
      // it reads as hexadecimal.
      if ( Character.isDigit(d) ||
           d >= 'A' && d <= 'F' ) {
        count++;
      }
      if (!Character.isLetterOrDigit(d) && !Character.isPrintable(d) ) {
        throw new IllegalUserDataException(
          NLS.getString("INPUT_ERROR_3") );
      }
    }
    // Rejects names like "12AB" that start with a digit and consist entirely of hex characters;
    // "1G" passes because G is outside the hex set.
    if ( Character.isDigit(c) && count == len ) {
      throw new IllegalUserDataException(
        NLS.getString("INPUT_ERROR_4") );
    }
    // The trimmed text is returned, not the original input.
    return source;
  }// end parse method
}// end LUNameFormatter class
