package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

//*************************************************************************
//
//   Class:  BlksizeFormatter
//  
//   Description:
//
/**
 * A formatter that can parse and format block size strings.
 * Ensures that the block size is greater than 0 and not greater
 * than 32760.
 *
 * @see DataFormatter
 */
public class BlksizeFormatter extends DataFormatter {
// -----------------------------------------------------------------------------
//                Constants
// -----------------------------------------------------------------------------

  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

  public BlksizeFormatter() {
    // nothing to do here
  }

  /**
   * Parses block size values.
   *
   * @exception IllegalUserDataException if the input is not within the limits
   */
  public Object parse(String source) throws IllegalUserDataException {
    int n;
    source = source.trim();
    try {
      n = Integer.parseInt(source);
    } catch (NumberFormatException nfe) {
      throw new IllegalUserDataException(NLS.getString("BLKSIZE_1"));
    }
    // Valid block sizes are 1 to 32760 inclusive.
    if (n < 1 || n > 32760)
      throw new IllegalUserDataException(NLS.getString("BLKSIZE_1"));

    // Returns the trimmed string, not the parsed number.
    return source;

  } // end parse()

}  // end BlksizeFormatter
