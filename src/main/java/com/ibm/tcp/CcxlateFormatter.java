package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

//*************************************************************************
//
//   Class:  CcxlateFormatter
//  
//   Description:
//
/**
 * A formatter that can parse and format CCXLATE dataset or path names.
 * May specify a data set name or HFS file name.  If specifying an HFS file
 * name, it must begin with a slash.
 * @see DataFormatter
 */

public class CcxlateFormatter extends DataFormatter {
  // -----------------------------------------------------------------------------
  //                Class level constants
  // -----------------------------------------------------------------------------

  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

  public CcxlateFormatter() {
    // Nothing to do here
  }

  /**
   * Parses a filename.
   *
   * @exception IllegalUserDataException if the input is empty, too long,
   *            or not a valid HFS file name or data set name.
   */
  public Object parse(String source) throws IllegalUserDataException {
    final int maxLength = 50;

    // Remove leading and trailing blanks.
    source = source.trim();

    // Unlike BannerFormatter, an empty value is rejected here.
    if (source.length() < 1) {
      //------------------------------------------------------------------------
      // This string is empty
      //------------------------------------------------------------------------
      throw new IllegalUserDataException(
          NLS.getString("HFSMVS_FILENAME_NOT_SPECIFIED"));
    }

    // The length of 50 is checked on the raw trimmed text, with no collapsing of slashes.
    if (source.length() > maxLength) {
      //------------------------------------------------------------------------
      // This string is too long.
      //------------------------------------------------------------------------
      throw new IllegalUserDataException(
          NLS.getString("INPUT_MAX_LENGTH",
                        new String[] {
                        Integer.toString(maxLength)}));
    }

    char c = source.charAt(0);

    // The HFS result is discarded, so a path is returned as entered after trimming. A data set
    // name is replaced by the formatter's result.
    if (c == '/') {
      (new FtpHfsFilenameFormatter()).parse(source); //HFS file name, validated only
    }
    else {
      source = (String) (new DatasetNameFormatter()).parse(source); //DSN
    }

    return source;
  } // end parse()

}  // end CcxlateFormatter
