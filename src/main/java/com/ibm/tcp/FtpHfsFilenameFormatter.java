package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * This is called to insure input is in the proper format
 */
public class FtpHfsFilenameFormatter extends DataFormatter
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";

/**
 * Converts the string format (usually coming from data entry field)
 * to the object form
 * @param s java.lang.String the data to convert
 * @return java.lang.Object the object value of the string
 * @exception IllegalUserDataException An exception will be thrown if error in String
 */
public Object parse(String s) throws IllegalUserDataException
{
  // Leading and trailing blanks are removed before any check, so " /a " is accepted as "/a".
  s = s.trim();

  // remove consecutive slashes
  StringBuffer b = new StringBuffer("");
  // Collapses runs of slashes, so "//a///b" becomes "/a/b"; a lone "/" stays "/" and then fails
  // the end-slash check.
  boolean lastSlash = false;
  for ( int i = 0; i < s.length(); i++ )
  {
    char c = s.charAt(i);
    if ( !(lastSlash && c == '/') )
      b.append(c);
    lastSlash = (c == '/');
  }
  s = new String(b);

  // An empty or all-blank input throws StringIndexOutOfBoundsException here, not
  // IllegalUserDataException.
  char c = s.charAt(0);

  // slash at beginning?
  if ( c != '/' )
  {
    throw new IllegalUserDataException(NLS.getString("HFSFILENAME_BEGINSLASH"));
  }

  // valid characters?
  for ( int i = 1; i < s.length(); i++ )
  {
    c = s.charAt(i);
    // The first character is skipped because it is already known to be the slash.
    if ( Character.isLetterOrDigit(c) || Character.isTranslatable(c) )
      ;
    else
      throw new IllegalUserDataException(NLS.getString("HFSFILENAME_CHARACTER"));
  }

  // slash at end?
  if ( s.charAt(s.length() - 1) == '/' )
  {
    // A trailing slash is rejected, so the name must end in a file or directory component.
    throw new IllegalUserDataException(NLS.getString("HFSFILENAME_ENDSLASH"));
  }

  return s;
}
}
