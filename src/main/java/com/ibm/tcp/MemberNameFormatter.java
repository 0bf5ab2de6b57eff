/*
 * Validates a member name: the text is trimmed and upper-cased, checked for length and characters,
 * then checked against the reserved names known to IpTools, and the upper-cased name is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

//
//  one to 8 characters
//
public class MemberNameFormatter extends DataFormatter {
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
  // one to 8 characters
  // alpha plus $,#,@ followed by
  // alpha plus $,#,@ plus { or 0123456789
  public Object parse( String source ) throws IllegalUserDataException {
    // Upper-casing happens before any test, so "mem1" is checked and returned as "MEM1".
    source = source.trim().toUpperCase();  // ignore leading or trailing blanks
    //
    if ( source.length() < 1 ) {
      throw new IllegalUserDataException(
        NLS.getString("INPUT_ERROR_5"));
    }
    // Length is tested before the characters, so a nine-character name gets INPUT_MAX_LENGTH_8
    // whatever it contains.
    if ( source.length() > 8 ) {
      throw new IllegalUserDataException(
        NLS.getString("INPUT_MAX_LENGTH_8"));
    }
    char c = source.charAt(0);
    if ( ! Character.isLetter(c) && ! Character.isNational(c) ) {
      throw new IllegalUserDataException(
        NLS.getString("INPUT_ERROR_5"));
    }
    // Starts at 1 because the first character was already checked by the stricter test above.
    for ( int i=1; i < source.length(); i++ ) {
      c = source.charAt(i);
      if ( ! Character.isLetterOrDigit(c) &&
           ! Character.isNational(c) && c != '{' ) {
        throw new IllegalUserDataException(
          NLS.getString("MEMBER_NAME_1") );
      }
    }
    // 0==allowed, anything else is a reserved name
    if( IpTools.isMemberNameAllowed( source ) != 0 ) {
      // Runs last, so only names that pass every syntax test reach the reserved-name lookup; the
      // message carries the upper-cased name.
      throw new IllegalUserDataException(
       NLS.getString("MEMBER_NAME_2",
       new String[] { source } ));
    }
    return source;
  }// end parse method
}// end MemberNameFormatter class
