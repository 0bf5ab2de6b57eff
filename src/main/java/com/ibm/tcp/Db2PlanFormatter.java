package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/*    
<DL>
<DT>Title:      <DD>DataFormatter for Db2Plan
</DL>
*/

public class Db2PlanFormatter extends DataFormatter {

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
	  	source = source.trim().toUpperCase();
	  	// Input that is empty or all blanks gives the default plan name instead of an error.
	  	if (source.length() < 1)
	  		return "EZAFTPMQ";
	  	// Length is checked after trimming, so at most 8 characters are allowed.
	  	if (source.length() > 8)
	  		throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
		char c;
		c = source.charAt(0);
		// The first character must be a letter, and the rest may be letters, digits or '_'. For
		// example, "PLAN_1" is accepted and "1PLAN" is rejected.
		if (Character.isLetter(c)) {
			for (int i = 1; i < source.length(); i++) {
				c = source.charAt(i);
				if (!Character.isLetterOrDigit(c) && !(c=='_'))
					throw new IllegalUserDataException(NLS.getString("DB2PLAN_2"));
			}    
		} else {
			throw new IllegalUserDataException(NLS.getString("DB2PLAN_1"));
		}
		return source;
	}
}
