package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

//
//  either an hfs file name (starting with '/') or a dataset name
//  optionally followed by a member name
//
public class LoginMsgFormatter extends DataFormatter {
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of IBM\n" +
    "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with the IBM Corp.\n";
  //-------------------------------------------------------
  // DataFormatter interface implementation
  //-------------------------------------------------------
  //
  // 71 or fewer characters in length
  // hfs name OR dataset name with optional member
  // empty input is accepted
  public Object parse( String source ) throws IllegalUserDataException {
    // The 71-character limit applies after trimming and slash collapsing, so "a//b" counts as 3
    // characters.
    int maxLength = 71;
    source = source.trim();  // ignore leading or trailing blanks
    //
    if ( source.length() > 0 ) {
      StringBuffer sb = new StringBuffer("");
      // eliminate duplicate slashes
      boolean slash = false;
      for ( int i=0; i<source.length(); i++ ) {
        char c = source.charAt(i);
        if ( slash && c=='/' ) {
          continue;
        }
        else {
          sb.append( c );
          // Only runs of consecutive slashes are collapsed, so "///x" becomes "/x".
          if ( c == '/' ) slash = true; else slash = false;
        }
      }// end for
      source = new String( sb );
      //
      if ( source.length() > maxLength ) {
        throw new IllegalUserDataException(
          NLS.getString("INPUT_MAX_LENGTH",
          new String[] { Integer.toString(maxLength) }));
      }
      char c = source.charAt(0);
      // The choice is made on the collapsed text; the delegate formatter may normalize it further
      // and its result is what gets returned.
      if ( c == '/') {
        source = (String)(new FtpHfsFilenameFormatter()).parse( source );
      }
      else {
        source = (String)(new DatasetNameFormatter()).parse( source );
      }
    }
    // Empty input is returned as an empty string, so this field is optional.
    return source;
  }// end parse method
}// end LoginMsgFormatter class
