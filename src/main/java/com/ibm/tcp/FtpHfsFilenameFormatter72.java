/*
 * Checks and normalizes an HFS path typed by the user. The input is trimmed and each run of
 * slashes is collapsed to one. The result must be 1 to 72 characters, start with '/', not end with
 * '/', and pass the Character checks after the first position. It is returned as a String, and
 * each rejection throws IllegalUserDataException with an NLS message.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class FtpHfsFilenameFormatter72 extends DataFormatter {

	private static final String cvCopyRight =
		"\nLicensed Materials - Property of IBM"
			+ "\n5694-A01  (C) Copyright IBM Corp. 2001, "
			+ "2006"
			+ "\nAll Rights Reserved"
			+ "\nUS Government Users Restricted Rights -"
			+ "\nUse, duplication or disclosure restricted by"
			+ "\nGSA ADP Schedule Contract with the IBM Corp.\n";

	public FtpHfsFilenameFormatter72() {
		super();
	}

	public Object parse(String source) throws IllegalUserDataException {
		// Trimming comes first so that leading blanks do not hide the required opening slash.
		source = source.trim();

		// Collapse repeated "/" into a single one
		StringBuffer sb = new StringBuffer("");
		char cur;
		// True when the last character appended was '/'; a following '/' is then dropped, so
		// "/usr///lib" becomes "/usr/lib".
		boolean slash = false;

		for (int i = 0; i < source.length(); i++) {
			cur = source.charAt(i);
			if (slash && cur == '/') {
				continue;
			}
			sb.append(cur);
			if (cur == '/') {
				slash = true;
			} else {
				slash = false;
			}
		}
		source = new String(sb);

		// The limit applies to the collapsed string, so a 75-character entry that loses 4 repeated
		// slashes (71 left) is accepted.
		int maxLength = 72;
		char c;
		int length = source.length();
		if (length < 1) {
			throw new IllegalUserDataException(
				NLS.getString("HFSFILENAME_NOT_SPECIFIED"));
		}
		if (length > maxLength)
			throw new IllegalUserDataException(
				NLS.getString(
					"INPUT_MAX_LENGTH",
					new String[] { Integer.toString(maxLength)}));
		c = source.charAt(0);
		if (c != '/')
			throw new IllegalUserDataException(
				NLS.getString("HFSFILENAME_BEGINSLASH"));
		// Index 0 is skipped because it is already known to be '/'; every later character, slashes
		// included, must pass one of the two checks.
		for (int i = 1; i < length; i++) {
			c = source.charAt(i);
			if (!Character.isLetterOrDigit(c)
				&& !Character.isTranslatable(c))
				throw new IllegalUserDataException(
					NLS.getString("HFSFILENAME_CHARACTER"));
		}
		// A lone "/" passes the earlier tests but is rejected here, since its first character is
		// also its last.
		c = source.charAt(length - 1);
		if (c == '/')
			throw new IllegalUserDataException(
				NLS.getString("HFSFILENAME_ENDSLASH"));

		return source;
	}
}
