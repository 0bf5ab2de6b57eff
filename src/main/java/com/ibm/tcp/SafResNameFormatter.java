/*
 * Validates a SAF resource name typed by the user and returns it in normalized form: parse trims
 * and uppercases the input, then checks in order the length, the reserved keyword list through
 * checkForKeyword, the first character and the remaining characters, throwing
 * IllegalUserDataException with a localized message at the first failure. For example " my-res1 "
 * returns "MY-RES1", while "port" fails the keyword check as "PORT".
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class SafResNameFormatter extends DataFormatter
{
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of Sample Vendor\n"+
      "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
      "US Government Users Restricted Rights -\n"+
      "Use, duplication or disclosure restricted by\n"+
      "GSA ADP Schedule Contract with Sample Vendor.\n";


  public Object parse(String inputSource) throws IllegalUserDataException
  {
    // Can have up to 8 chars
    final int resNameLength = 8;
    char currentChar;
    // Uppercasing before any check makes both the keyword match and the returned value independent
    // of the case the user typed, so "shutdown" is rejected exactly like "SHUTDOWN".
    String source = inputSource.trim().toUpperCase();

    // make sure not blank or greater than 8
    if(source.length() < 1 || source.length() > resNameLength) {
      throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
    }

    // check for reserved keyword
    checkForKeyword(source);

    // 1st character is a letter or national character.
    // If first character is a DBCS character, it will show up as a
    // national character.
    currentChar = source.charAt(0);
    if(!Character.isLetter(currentChar) && !Character.isNational(currentChar)){
      throw new IllegalUserDataException(NLS.getString("SAF_RESNAME_1"));
    }

    // Rest of the characters can be letters, digits, national characters or dash (-)
    for(int index=1; index < source.length(); ++index) {
      currentChar = source.charAt(index);
      // The dash is allowed only from the second position on; "-ABC" has already failed on its
      // first character above.
      if(!Character.isLetterOrDigit(currentChar) && !Character.isNational(currentChar) && currentChar != '-')
        throw new IllegalUserDataException(NLS.getString("SAF_RESNAME_1"));
    }  // end-for

    return(source);
  }  // end-parse()


  /**
   * Matches source exactly and case-sensitively against the list, so callers outside parse must
   * uppercase the name first; the message inserts the offending name.
   */
  public static void checkForKeyword(String source)
    throws IllegalUserDataException
  {
    final String[] keywords =
    {
      "BEGINV",   "BEGINVT",   "BEGINVTA",
      "CONSIST",  "CONSISTE",
      "DATASET",  "DATASETP",
      "ETHEROR",  "ETHEROR8",
      "EXTERNAL",
      "FILE",
      "FROM",     "FROM1",     "FROM18",    "FROM182",   "FROM1822",
      "INCL",     "INCLU",     "INCLUD",    "INCLUDE",   "INTERNAL",
      "IO-",      "IO-H",      "IO-HA",     "IO-HAN",    "IO-HAND",
      "IO-HANDL", "IOH",       "IOHA",      "IOHAN",     "IOHAND",
      "IOHANDL",  "IOHANDLE",
      "IP-D",     "IP-DO",     "IP-DOW",    "IP-DOWN",
      "IP-R",     "IP-RE",     "IP-REQ",    "IP-REQU",   "IP-REQUE",
      "IP-REQUES",
      "IP-U",     "IP-UP",
      "IPD",      "IPDO",      "IPDOW",     "IPDOWN",
      "IPR",      "IPRE",      "IPREQ",     "IPREQU",    "IPREQUE",
      "IPREQUES",
      "IPU",      "IPUP",
      "NOP",      "NOPR",      "NOPRO",     "NOPROC",    "NOPROCE",
      "NOPROCES",
      "PARSE-T",
      "PORT",
      "ROUND-TR", "ROUNDTR",   "ROUNDTRI",
      "SHUT",     "SHUTD",     "SHUTDO",    "SHUTDOW",   "SHUTDOWN",
      "STATUS-I", "STATUS-O",  "STATUSI",   "STATUSIN",
      "STATUSO",  "STATUSOU",
      "TCP-D",    "TCP-DO",    "TCP-DOW",   "TCP-DOWN",
      "TCP-RE",   "TCP-REQ",   "TCP-REQU",
      "TCP-U",    "TCP-UP",
      "TCPD",     "TCPDO",     "TCPDOW",    "TCPDOWN",
      "TCPREQ",   "TCPREQU",   "TCPREQUE",
      "TCPU",     "TCPUP",
      "TO-1822",  "TO1822"
    };  // end-keywords


    // Do linear search.
    for(int index=0; index < keywords.length; ++index)
    {
      if(source.equals(keywords[index])) {
        throw new IllegalUserDataException(NLS.getString("RESERVED_KEYWORD", new String[] {source}));
      }
    } // end-for

  }
}
