package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/*    
<DL>
<DT>Title:      <DD>DataFormatter for Max Data Connection time
</DL>
*/

public class DconntimeFormatter extends DataFormatter {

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
	  	// Only blanks are trimmed. The value is checked as an int and returned as the trimmed
	  	// string, not as a number.
	  	source = source.trim();
	  	int n;
	  	try {
	  		n = Integer.parseInt(source);
	  	} catch (NumberFormatException nfe) {
	  		throw new IllegalUserDataException(NLS.getString("DCONNTIME_1"));
	  	}
	  	// The allowed range is 15 to 86400 inclusive. Both non-numeric and out-of-range input give
	  	// the same message.
	  	if (n < 15 || n > 86400) {
	  		throw new IllegalUserDataException(NLS.getString("DCONNTIME_1"));
	  	}
		return source;
	}
}
