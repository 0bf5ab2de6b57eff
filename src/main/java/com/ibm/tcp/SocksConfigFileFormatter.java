/*
 * Validates the SOCKS configuration file name, trimmed, as either an HFS path beginning with "/"
 * or an MVS dataset name, with a 64-character limit checked before either format check.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class SocksConfigFileFormatter extends DataFormatter
{
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Sample Vendor\n"+
      "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
      "US Government Users Restricted Rights -\n"+
      "Use, duplication or disclosure restricted by\n"+
      "GSA ADP Schedule Contract with Sample Vendor.\n";


  public Object parse(String inputSource) throws IllegalUserDataException
  {
    final int fileNameLength = 64;
    String source = inputSource.trim();

    //////////////////////////////
    // check length for filename or dataset name
    //////////////////////////////
    if (source.length() < 1) {
      throw new IllegalUserDataException(NLS.getString("HFSMVS_FILENAME_NOT_SPECIFIED"));
    }
    else if(source.length() > fileNameLength) {
      // The limit itself is passed into the message, so changing fileNameLength keeps the text in
      // step.
      throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH", new String[] {Integer.toString(fileNameLength)}));
    }

    
    //////////////////////////////
    // check format 
    //////////////////////////////
    char currentChar = source.charAt(0);
    // A leading slash selects the HFS check, whose result is ignored so the trimmed input is
    // returned; any other first character goes to DatasetNameFormatter, whose returned string
    // becomes the result.
    if (currentChar == '/') {
      HfsFilenameFormatter f = new HfsFilenameFormatter();
      f.parse(source);
    }
    else {
      // Dataset names are verified pretty much the same way.
      source = (String)new DatasetNameFormatter().parse(source);
    }
      
    return(source);
  }  // end-parse()
}
