/*
 * Validates an upper-cased volume name of at most six characters, each passing the same letter,
 * digit or national test, and substitutes MIGRAT for a blank field.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class MigrateVolFormatter extends DataFormatter {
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
  // 1-6 characters (alphanumeric or national)
  // storage management volume, MIGRAT when empty
  //
  public Object parse( String source ) throws IllegalUserDataException {
    int maxLength = 6;
    source = source.trim().toUpperCase();  // ignore leading or trailing blanks
    // Blank input returns the default before any other test, so an empty field never raises an
    // error.
    if ( source.length() < 1 ) return "MIGRAT";
    //
    if ( source.length() > maxLength ) {
      // The limit is passed into the message, so "VOL0001" (7 characters) gives INPUT_MAX_LENGTH
      // with "6".
      throw new IllegalUserDataException(
        NLS.getString("INPUT_MAX_LENGTH",
        new String[] {Integer.toString(maxLength)}));
    }
    //
    for ( int i=0; i < source.length(); i++ ) {
      char c = source.charAt(i);
      if ( ! Character.isLetterOrDigit(c) && ! Character.isNational(c) ) {
        throw new IllegalUserDataException(
          NLS.getString("INPUT_ERROR_6") );
      }
    }
    return source;
  }// end parse method
}// end MigrateVolFormatter class
