package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**    
<DL>
<DT>Title:      <DD>DataFormatter for DB2 subsystem ID
</DL>
*/

public class Db2SubsystemFormatter extends DataFormatter {
	private static final String cvCopyRight = "\nLicensed Materials - Property of Sample Vendor" + 
											  "\n5694-A01  (C) Copyright Sample Vendor Inc. 2001, 2006" + 
											  "\nAll Rights Reserved" + 
											  "\nUS Government Users Restricted Rights -" + 
											  "\nUse, duplication or disclosure restricted by" +
											  "\nGSA ADP Schedule Contract with the Sample Vendor Inc.\n";

	/**
	 * Returns the data object being formatted.
	 *
	 * @param   source	data to be formatted
	 * @return  Object
	 * @exception IllegalUserDataException if the data entered is not compatible for this data type.
	 *
	 */
	@Override
	public Object parse(String source) throws IllegalUserDataException {
	  	// A subsystem ID holds at most 4 characters.
	  	final int maxLength = 4;
	  	source = source.trim().toUpperCase();
	  	// Input that is empty or all blanks gives the default "DB2".
	  	if (source.length() < 1)
	  		return "DB2";
	  	if (source.length() > maxLength)
	  		throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH", new String[] {Integer.toString(maxLength)}));
		char c;
		c = source.charAt(0);
		// The first character must be a letter or a national character. The rest may also be
		// digits.
		if (Character.isLetter(c) || Character.isNational(c) ) {
			for (int i = 1; i < source.length(); i++) {
				c = source.charAt(i);
				if (!Character.isLetterOrDigit(c) && !Character.isNational(c))
					throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_6"));
			}
		} else {
			throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_5"));
		}
		return source;
	}
}
