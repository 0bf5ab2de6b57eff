package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class VcountFormatter extends DataFormatter
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n";  

  /**
   * @return an Object which is the validated and cleaned up String object.
   * @param aString the object to be formatted. Formatter assumes this is a String object.
   * @throws IllegalUserDataException if user input is not valid and the reason is its fault, not ours.
   **/
  public Object parse(String aString) throws IllegalUserDataException 
  {
    // The field is optional. Blank or whitespace-only input yields the default "59" instead of an
    // error.
    String workString = aString.trim();
    if(workString.equals(""))
    {
      //empty input defaults to 59. This input is not required
      return "59";
    } 
    try
    {
      // The number is parsed only to check it. Non-numeric text and values outside 1 to 255 both
      // raise the same VCOUNT_1 error.
      int vc = Integer.parseInt(workString);
      if(vc < 1 || vc > 255)
      {//###SUPPRESS010
        throw new IllegalUserDataException(NLS.getString("VCOUNT_1"));
      }
    } 
    catch(NumberFormatException nfe)
    {
      throw new IllegalUserDataException(NLS.getString("VCOUNT_1"));
    }
    // The trimmed text is returned as typed, not re-rendered from vc, so "007" comes back as
    // "007".
    return workString;
  }
}
