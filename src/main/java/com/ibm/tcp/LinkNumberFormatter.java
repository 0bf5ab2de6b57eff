/*
 * Checks that a trimmed text field holds a non-negative decimal integer and returns the trimmed
 * text itself, not a number, so " 007 " comes back as "007".
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class LinkNumberFormatter extends DataFormatter {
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
  // a non-negative decimal number
  public Object parse( String source ) throws IllegalUserDataException {
    source = source.trim();  // ignore leading or trailing blanks
    if ( source.length() < 1 ) {
      throw new IllegalUserDataException(
        NLS.getString("LINKNUM_1"));
    }
    // Empty text, a negative value, text that is not a base-10 int and values beyond the int range
    // all end in the same LINKNUM_1 message; "-0" parses to 0 and passes.
    try {
      if ( Integer.parseInt( source, 10 ) < 0 ) {
        throw new IllegalUserDataException(
          NLS.getString("LINKNUM_1"));
      }
    }
    catch( NumberFormatException nfe ) {
      throw new IllegalUserDataException(
        NLS.getString("LINKNUM_1"));
    }
    return source;
  }// end parse method
}// end LinkNumberFormatter class
