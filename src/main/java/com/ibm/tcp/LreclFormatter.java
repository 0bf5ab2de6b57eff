/*
 * Validates a record-length field: after trimming and upper-casing, the text must be X or an int
 * from 0 through 32760, and the upper-cased text is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class LreclFormatter extends DataFormatter {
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
  // x or 0 to 32760
  public Object parse( String source ) throws IllegalUserDataException {
    source = source.trim().toUpperCase();
    // Lower-case x is accepted because the text was upper-cased first.
    if ( ! source.equals("X") ) {
      int n = 0;
      try {
        // Empty text also fails here, so a blank field gets LRECL_1, the same message as an
        // out-of-range value such as 32761.
        n = Integer.parseInt( source );
      }
      catch( NumberFormatException nfe ) {
        throw new IllegalUserDataException(
          NLS.getString("LRECL_1"));
      }
      if ( n < 0 || n > 32760 ) {
        throw new IllegalUserDataException(
          NLS.getString("LRECL_1"));
      }
    }
    return source;
  }// end parse method
}// end LreclFormatter class
