package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

//*************************************************************************
//
//   Class:  ARPServerNameFormatter
//  
//   Description:
/**
 * A formatter that can parse and format ARP server name strings.
 * The name must be no longer than 16 characters, and must start with an
 * alphanumeric or national character (@ $ #). A name that starts with a
 * digit and consists only of hex digits is rejected.
 *
 * @see DataFormatter
 */
public class ARPServerNameFormatter extends DataFormatter {
// -----------------------------------------------------------------------------
//                Class level constants
// -----------------------------------------------------------------------------

  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

  public ARPServerNameFormatter() {
    // nothing to do here
  }

  /**
   * Parses an ARP server name and returns it in upper case.
   *
   * @exception IllegalUserDataException if the input is not a proper ARP server name.
   */
  public Object parse(String source) throws IllegalUserDataException {
    // Remove leading and trailing blanks, and convert to upper case.
    source = source.trim().toUpperCase();

    // Counts characters in 0-9 or A-F; compared with the length to detect names made only of hex
    // digits.
    int count = 0;  // number of hex digits in the name

    // Check for length
    int len = source.length();
    // Length is measured after trimming. A null source fails earlier with a NullPointerException.
    if (len > 16) {
      throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_16"));
    }
    if (len < 1) {
      throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_1"));
    }

    // First character must be an alphanumeric or national character.
    char c = source.charAt(0);
    // Character here resolves to this package's class, not java.lang.Character, so only ASCII
    // letters and digits count as alphanumeric.
    if (!Character.isLetterOrDigit(c) &&
        !Character.isNational(c))
      throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_2"));

    // The valid characters for an ARP server name are:
    // A-Z a-z 0-9 $ @ # - _ " ' ` < > ( ) [ ] { } \ ? : ~ * + & ! % / |
    // count the valid hex digits within the input string
    for (int i=0; i < len; i++) {
      char d = source.charAt(i);

      // Lowercase a-f needs no check because the source was already upper-cased. Characters in
      // neither group must pass isPrintable, so '.', ',', ';', '=' and embedded blanks are
      // rejected.
      if (Character.isDigit(d) || (d >= 'A' && d <= 'F')) {
        count++;
      }
      else if (!Character.isLetterOrDigit(d) &&
               !Character.isPrintable(d))
        throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_3"));
    }

    // A name starting with a digit must not consist of hex digits only.
    if (Character.isDigit(c) && count == len) {
      // For example "1A2B" is rejected, while "1G" and "A12" are accepted.
      throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_4"));
    }

    // Returns the trimmed, upper-cased text, not the caller's original string.
    return source;
  } // end parse()

}  // end ARPServerNameFormatter
