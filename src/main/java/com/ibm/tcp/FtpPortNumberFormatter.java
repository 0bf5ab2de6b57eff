/*
 * Accepts a port entry only if, after trimming, it parses as an int from 1 to 65534, and returns
 * the trimmed text rather than a number.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class FtpPortNumberFormatter extends DataFormatter {

	private static final String cvCopyRight =
	"\nLicensed Materials - Property of IBM"+
	"\n5694-A01  (C) Copyright IBM Corp. 2001, " + "2006" +
	"\nAll Rights Reserved"+
	"\nUS Government Users Restricted Rights -"+
	"\nUse, duplication or disclosure restricted by"+
	"\nGSA ADP Schedule Contract with the IBM Corp.\n";

  public FtpPortNumberFormatter() {
    super();
  }

  public Object parse(String source) throws IllegalUserDataException {

  	   source = source.trim();

		   try {
         int x = Integer.parseInt(source);
         // Throwing a plain Exception sends out-of-range values to the same catch as
         // NumberFormatException, so "0", "65535" and "abc" all give FTP_PORTNUMBER_1.
         if ((x < 1) || (x > 65534)) throw new Exception();
		   }
		   catch (Exception e) {
         throw new IllegalUserDataException(NLS.getString("FTP_PORTNUMBER_1"));
       }
		 
       return source;
  }
}
