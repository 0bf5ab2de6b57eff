package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

//*************************************************************************
//
//   Class:  CheckPointFormatter
//  
//   Description:
//
/**
 * A formatter that can parse and format check point number strings.
 * Ensures that the value is a positive integer.
 *
 * @see DataFormatter
 */
public class CheckPointFormatter extends DataFormatter {
// -----------------------------------------------------------------------------
//                Class level constants
// -----------------------------------------------------------------------------

  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

  public CheckPointFormatter() {
    // nothing to do here
  }

  /**
   * Parses check point number values.
   *
   * @exception IllegalUserDataException if the input is not within the limits
   */
  public Object parse(String source) throws IllegalUserDataException {
    int n;
    source = source.trim();
    try {
      n = Integer.parseInt(source);
    } catch (NumberFormatException nfe) {
      throw new IllegalUserDataException(NLS.getString("CHECKPOINT_1"));
    }
    // Values above 2147483647 fail in parseInt and reach the same message in the catch block.
    if (n < 1 || n > Integer.MAX_VALUE)
      throw new IllegalUserDataException(NLS.getString("CHECKPOINT_1"));

    // Returns the trimmed string, not the parsed number.
    return source;

  } // end parse()

}  // end CheckPointFormatter
