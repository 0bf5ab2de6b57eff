package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

//*************************************************************************
//
//   Class:  BannerFormatter
//  
//   Description:
//
/**
 * A formatter that can parse and format banner file names.
 * The banner must be no longer than 73 characters after successive
 * slashes have been collapsed.
 *
 * @see DataFormatter
 */
public class BannerFormatter extends DataFormatter {
// -----------------------------------------------------------------------------
//                Class level constants
// -----------------------------------------------------------------------------

  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

  public BannerFormatter() {
    // nothing to do here
  }

  /**
   * Parses a banner name.
   *
   * An empty value is accepted. If the first character is a '/' the value
   * is parsed as an HFS file name, otherwise it is parsed as a data set name.
   *
   * @exception IllegalUserDataException if the input is not a proper file or data set name.
   * @see DatasetNameFormatter#parse(java.lang.String)
   * @see FtpHfsFilenameFormatter#parse(java.lang.String)
   */
  public Object parse(String source) throws IllegalUserDataException {
    int maxLength = 73;
    // Remove leading and trailing blanks.
    source = source.trim();

    if (source.length() > 0) {

      //---------------------------------------------------------------
      // Take out any second successive '/'.
      //---------------------------------------------------------------
      StringBuffer sb = new StringBuffer("");

      // True when the previous character was a slash; each later slash in a run is dropped.
      boolean slash = false;

      for (int i=0; i < source.length(); i++) {
        char c = source.charAt(i);

        // For example "/u//x///y" becomes "/u/x/y".
        if (!slash || c != '/') {
          sb.append(c);  // include the char
        }

        slash = (c == '/');
      }

      source = new String(sb);

      //---------------------------------------------------------------
      // Check the length.
      //---------------------------------------------------------------
      if (source.length() > maxLength) {
        throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH",
                                                         new String[] {Integer.toString(maxLength)}));
      }

      //---------------------------------------------------------------
      // Check for a '/'.
      //---------------------------------------------------------------
      char c = source.charAt(0);

      // charAt(0) is safe here because source is non-empty and collapsing never empties it.
      if (c == '/') {
        source = (String)(new FtpHfsFilenameFormatter()).parse(source);  // HFS file name
      } else {
        // Both branches replace source with the delegate formatter's result.
        source = (String)(new DatasetNameFormatter()).parse(source);  // DSN
      }
    }

    // Blank input is accepted and returned as "".
    return source;
  } // end parse()

}  // end BannerFormatter
