package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

//*************************************************************************
//
//   Class:  AllocationSizeFormatter
//  
//   Description:
//
/**
 * A formatter that can parse and format allocation size strings.
 * Ensures that the size fits within the valid range. Only integers
 * from 1 to 16777215 are valid.
 *
 * @see DataFormatter
 */
public class AllocationSizeFormatter extends DataFormatter {

// -----------------------------------------------------------------------------
//                Class level constants
// -----------------------------------------------------------------------------

  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

  public AllocationSizeFormatter() {
    // nothing to do here
  }

  /**
   * Parses allocation size values.
   *
   * @exception IllegalUserDataException if the input is not within the limits
   */
  public Object parse(String source) throws IllegalUserDataException {
    int n;

    source = source.trim();

    try {
      // parseInt accepts a leading sign; text outside int range also ends up in the same error
      // message.
      n = Integer.parseInt(source);
    } catch (NumberFormatException nfe) {
      throw new IllegalUserDataException(NLS.getString("ALLOCATION_SIZE_1"));
    }
    // 16777215 is 2^24 - 1, the largest value that fits in 24 bits.
    if (n < 1 || n > 16777215)
      throw new IllegalUserDataException(NLS.getString("ALLOCATION_SIZE_1"));

    // Returns the trimmed string, not the parsed Integer.
    return source;

  } // end parse()

}  // end AllocationSizeFormatter
