/*
 * Checks a host dataset name and returns it trimmed and uppercased. A small state machine walks
 * the text one character at a time: dot-separated qualifiers first, then an optional member name
 * in parentheses. Each qualifier and the member must start with a letter or national character and
 * be at most 8 characters long. Any rule broken throws IllegalUserDataException. For example,
 * "sys1.parmlib(abc)" passes as "SYS1.PARMLIB(ABC)".
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/*    
   <DL>
     <DT>Title:      <DD>DataFormatter for Host File Name
   </DL>
*/

public class DatasetNameFormatter extends DataFormatter {

	private static final String cvCopyRight = "\nLicensed Materials - Property of Sample Vendor" + 
											  "\n5694-A01  (C) Copyright Sample Vendor Inc. 2001, 2006" + 
											  "\nAll Rights Reserved" + 
											  "\nUS Government Users Restricted Rights -" + 
											  "\nUse, duplication or disclosure restricted by" +
											  "\nGSA ADP Schedule Contract with the Sample Vendor Inc.\n";

	/**
	 * Holds the current phase of parse and is reset at the start of every call; the constants
	 * below name the five phases.
	 */
	private int state;
	private final int INDEX_FIRST = 0;
	private final int INDEX = 1;
	private final int MEMBER_FIRST = 2;
	private final int MEMBER = 3;
	private final int DONE = 4;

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
	  	int length = source.length();
		if (length < 1) throw new IllegalUserDataException(NLS.getString("MVSDATASET_NOT_SPECIFIED"));
		char c;
		int index_length = 0, member_length =0, i = 0;
		state = INDEX_FIRST;
		while (i < length) {
		   // Because i is incremented before the checks, it is the 1-based position of c, so the i
		   // >= 45 checks keep the name before '(' to at most 44 characters.
		   c = source.charAt(i++);
		   switch (state) {
			 case INDEX_FIRST:
			    if (i >= 45) throw new IllegalUserDataException(NLS.getString("MVSDATASET_QNAME"));
			    if (!Character.isLetter(c) && !Character.isNational(c)) throw new IllegalUserDataException(NLS.getString("MVSDATASET_INDEX"));
			    index_length = 1;
			    state = INDEX;
			    break;
			 case INDEX:
			    if (c == '(') {
			       member_length=0;
			       state = MEMBER_FIRST;
			    } else if (c == '.') {
			    	if (i >= 45) throw new IllegalUserDataException(NLS.getString("MVSDATASET_QNAME"));
			       index_length = 0;
			       state = INDEX_FIRST;
			    } else if (index_length < 8) {
			    	   if (i >= 45) throw new IllegalUserDataException(NLS.getString("MVSDATASET_QNAME"));
			    	   if (!Character.isLetterOrDigit(c) && !Character.isNational(c) && !(c=='-') && !(c=='{')) throw new IllegalUserDataException(NLS.getString("MVSDATASET_INDEX"));
			    	   index_length++;
			    	} else {
			    		   throw new IllegalUserDataException(NLS.getString("MVSDATASET_INDEX"));
			    		}
			    break;
			 case MEMBER_FIRST:
			    if (!Character.isLetter(c) && !Character.isNational(c)) throw new IllegalUserDataException(NLS.getString("MVSDATASET_MEMBER"));
			    member_length = 1;
			    state = MEMBER;
			    break;
			 case MEMBER:
			    // After ')', any further character reaches DONE and is rejected.
			    if (c == ')') {
			       state = DONE;
			    } else if (member_length < 8) {
			       if (!Character.isLetterOrDigit(c) && !Character.isNational(c) && !(c=='{')) throw new IllegalUserDataException(NLS.getString("MVSDATASET_MEMBER"));
			       member_length++;
			    } else {
			    	throw new IllegalUserDataException(NLS.getString("MVSDATASET_MEMBER"));
			    }
			    break;
			 case DONE:
			    throw new IllegalUserDataException(NLS.getString("MVSDATASET_MEMBER"));
		  }
		}
		// A trailing '.' leaves INDEX_FIRST, and an unclosed '(' leaves MEMBER_FIRST or MEMBER;
		// only INDEX and DONE pass.
		if (state==INDEX_FIRST) throw new IllegalUserDataException(NLS.getString("MVSDATASET_INDEX"));
		if (state==MEMBER_FIRST) throw new IllegalUserDataException(NLS.getString("MVSDATASET_MEMBER"));
		if (state==MEMBER)  throw new IllegalUserDataException(NLS.getString("MVSDATASET_MEMBER"));
	   return source;
	}
}
