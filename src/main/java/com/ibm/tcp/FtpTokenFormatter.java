/*
 * Accepts a token of 1 to 70 characters after trimming. Each character must pass
 * Character.isLetterOrDigit or Character.isTranslatable, and the trimmed text is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class FtpTokenFormatter extends DataFormatter {

	private static final String cvCopyRight =
	"\nLicensed Materials - Property of IBM"+
	"\n5694-A01  (C) Copyright IBM Corp. 2001, " + "2006" +
	"\nAll Rights Reserved"+
	"\nUS Government Users Restricted Rights -"+
	"\nUse, duplication or disclosure restricted by"+
	"\nGSA ADP Schedule Contract with the IBM Corp.\n";

  public FtpTokenFormatter() {
    super();
  }

  public Object parse(String source) throws IllegalUserDataException {

  	   int maxLength = 70;
	   source = source.trim();
  	   // An empty entry and a bad character both report INPUT_ERROR_8, while too long an entry
  	   // reports INPUT_MAX_LENGTH with 70 filled in.
  	   if (source.length() < 1)
         throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_8"));
  	   if (source.length() > maxLength)
         throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH", new String[] {Integer.toString(maxLength)  }));

  	   // Every position is checked, including the first, unlike the HFS filename check, which
  	   // skips its leading slash.
  	   for (int i = 0; i < source.length(); i++) {
  	   	   char c = source.charAt(i);
  	   	   if (!Character.isLetterOrDigit(c)&& !Character.isTranslatable(c))
             throw new IllegalUserDataException(NLS.getString("INPUT_ERROR_8"));
  	   }

       return source;
  }
}
