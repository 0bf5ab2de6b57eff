/*
 * Checks that a port number string, once trimmed, parses as an int from 1 to 65535, and returns
 * the trimmed string rather than the number; a parse failure and an out-of-range value both end in
 * the same PORTNUMBER_1 IllegalUserDataException.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

  /**
 * This class sets format for port numbers
 */
public class PortNumberFormatter extends DataFormatter {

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

    public Object parse(String input) throws IllegalUserDataException
    {
       String value = input.trim();
       int x = 0;

       try{
          x = Integer.parseInt(value);
          // Example: " 443 " returns "443", while "0", "65536" and "abc" all reach the catch
          // below.
          if (x < 1 || x > 65535)
             throw new Exception();

       } catch (Exception e){
          throw new IllegalUserDataException(NLS.getString("PORTNUMBER_1"));
       }
       return value;
    }

 }
