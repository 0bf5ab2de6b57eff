/*
 * Checks an optional name of up to 8 characters. The input is trimmed and uppercased, and an empty
 * result is returned as "" with no further checks. Otherwise the first character must pass
 * Character.isLetter or Character.isNational, and every character must pass isLetterOrDigit or
 * isNational. The name is then passed to KeyWord_8Chars.checkForKeyword, and any exception it
 * throws reaches the caller.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class FtpSmsNameFormatter extends DataFormatter {

	private static final String cvCopyRight =
	"\nLicensed Materials - Property of IBM"+
	"\n5694-A01  (C) Copyright IBM Corp. 2001, " + "2006" +
	"\nAll Rights Reserved"+
	"\nUS Government Users Restricted Rights -"+
	"\nUse, duplication or disclosure restricted by"+
	"\nGSA ADP Schedule Contract with the IBM Corp.\n";

  public FtpSmsNameFormatter() {
    super();
  }

	public Object parse(String source)
		throws IllegalUserDataException {

		int len;

		// Uppercasing before the checks means both the returned value and the keyword check see
		// the uppercased form.
		source = source.trim().toUpperCase();
		len = source.length();
		if (len > 0) {

			// Max Length = 8
			if (len > 8) {
				throw new IllegalUserDataException(
					NLS.getString("INPUT_MAX_LENGTH_8"));
			}

			char c = source.charAt(0);

			// First character of name must be alphabetic or national
			if (!Character.isLetter(c) && !Character.isNational(c)) {
				throw new IllegalUserDataException(
					NLS.getString("INPUT_ERROR_5"));
			}

			// The loop starts at 0, so the first character is tested again. A character that
			// passed the test above also passes this one.
			for (int i = 0; i < len; i++) {

				c = source.charAt(i);

				// All characters must be alphanumeric or national
				if (!Character.isLetterOrDigit(c)
					&& !Character.isNational(c)) {
						throw new IllegalUserDataException(
							NLS.getString("INPUT_ERROR_7"));
					}
			
			}
			// Runs only after the length and character checks pass, on the final uppercased
			// string.
			KeyWord_8Chars.checkForKeyword(source);
		}

		return source;
	}
}
