/*
 * Checks input through NSAPFormatter.parse with 12 as its second argument and returns the original
 * string unchanged, not trimmed or uppercased, so the delegate only validates.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;

public class ShortNSAPFormatter extends DataFormatter
{
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Sample Vendor\n"+
      "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
      "US Government Users Restricted Rights -\n"+
      "Use, duplication or disclosure restricted by\n"+
      "GSA ADP Schedule Contract with Sample Vendor.\n";


  public Object parse(String source)
  {
    NSAPFormatter n = new NSAPFormatter();
    n.parse(source, 12);
    return (source);
  }

}
