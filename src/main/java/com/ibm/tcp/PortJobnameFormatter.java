/*
 * Validates and normalizes a port jobname typed by the user. parse trims and uppercases the input,
 * then rejects it through checkForKeyword if it matches a reserved keyword. It accepts "*"
 * unchanged and rejects the literal RESERVED. Otherwise it requires 1 to 8 characters: the first a
 * letter or national character, the rest letters, digits, national characters or '-'. Each
 * rejection is raised as IllegalUserDataException with an NLS message, and the accepted uppercase
 * string is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

  /**
   *
   * Data formatter for a port jobname.
   * A jobname must be 1-8 alphanumeric, national, or '-' characters.
   * It must start with a letter or national character.
   *
   */

public class PortJobnameFormatter extends DataFormatter {
    private static final String cvCopyRight =
    "\nLicensed Materials - Property of IBM"+
    "\n5694-A01  (C) Copyright IBM Corp. 2001, 2006"+
    "\nAll Rights Reserved"+
    "\nUS Government Users Restricted Rights -"+
    "\nUse, duplication or disclosure restricted by"+
    "\nGSA ADP Schedule Contract with the IBM Corp.\n";

    //-------------------------------------------//
    //-   Public methods inherited from          -//
    //-   DataFormatter                         -//
    //-------------------------------------------//
    public Object parse(String input) throws IllegalUserDataException {

      String value = input.trim().toUpperCase();

      // check for a keyword command
      checkForKeyword(value);
      // "*" is accepted as is
      if (value.equals("*")) {
        return value;
      }
      if (value.equalsIgnoreCase("RESERVED")) {
        throw new IllegalUserDataException(
            NLS.getString("PORT_JOBNAME_RESERVED"));
      }
      int len = value.length();
      char ch;
      //  blank field
      if (len < 1) {
        throw new IllegalUserDataException(NLS.getString("JOBNAME_1"));
      } else
      // input jobname is too long
      if (len > 8) {
        throw new IllegalUserDataException(NLS.getString("INPUT_MAX_LENGTH_8"));
      } else
      // don't start with a digit or '-'
      {
        ch = value.charAt(0);
        if ( (!Character.isLetter(ch)) && (!Character.isNational(ch))) {
          throw new IllegalUserDataException(NLS.getString("JOBNAME_1"));
        }
      }
      // check rest of value
      for (int i=1; i<len; i++) {
        ch = value.charAt(i);
        if ( (!Character.isLetterOrDigit(ch)) &&
             (!Character.isNational(ch)) &&
             (ch != '-') ) {
          throw new IllegalUserDataException(NLS.getString("JOBNAME_1"));
        }
      }

      return value;
    }

    // check for reserved keywords
    public static void checkForKeyword(String value)
      throws IllegalUserDataException {

      // Matches are exact and case-sensitive, so callers must pass a trimmed, uppercased value as
      // parse does; a match throws RESERVED_KEYWORD with the value as its message argument, and no
      // match returns normally.
      String[] keywords = {
        "BEGINV","BEGINVT","BEGINVTA","CONSIST","CONSISTE","DATASET",
        "DATASETP","ETHEROR","ETHEROR8","EXTERNAL","FILE","FROM",
        "FROM1","FROM18","FROM182","FROM1822","INCL","INCLU","INCLUD",
        "INCLUDE","INTERNAL","IO-","IO-H","IO-HA","IO-HAN","IO-HAND",
        "IO-HANDL","IOH","IOHA","IOHAN","IOHAND","IOHANDL","IOHANDLE",
        "IP-D","IP-DO","IP-DOW","IP-DOWN","IP-R","IP-RE","IP-REQ",
        "IP-REQU","IP-REQUE","IP-REQUES","IP-U","IP-UP","IPD","IPDO",
        "IPDOW","IPDOWN","IPR","IPRE","IPREQ","IPREQU","IPREQUE",
        "IPREQUES","IPU","IPUP","NOP","NOPR","NOPRO","NOPROC","NOPROCE",
        "NOPROCES","PARSE-T","PORT","ROUND-TR","ROUNDTR","ROUNDTRI",
        "SHUT","SHUTD","SHUTDO","SHUTDOW","SHUTDOWN","STATUS-I",
        "STATUS-O","STATUSI","STATUSIN","STATUSO","STATUSOU","TCP-D",
        "TCP-DO","TCP-DOW","TCP-DOWN","TCP-RE","TCP-REQ","TCP-REQU",
        "TCP-U","TCP-UP","TCPD","TCPDO","TCPDOW","TCPDOWN","TCPREQ",
        "TCPREQU","TCPREQUE","TCPU","TCPUP","TO-1822","TO1822"
      };

      for (int i=0; i<keywords.length; i++) {
        if (value.equals(keywords[i])) {
          String[] args = new String[1];
          args[0] = value;
          throw new IllegalUserDataException(NLS.getString("RESERVED_KEYWORD", args));
        }
      }
      return;
    }
}
