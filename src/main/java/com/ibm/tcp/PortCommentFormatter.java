/*
 * Trims a port comment and returns it, accepting any length including empty, as long as each
 * character passes Character.isLetterOrDigit or Character.isTranslatable or is a blank.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

public class PortCommentFormatter extends DataFormatter {
    private final static String cvCopyRight =
    "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Example Vendor.\n";

    public Object parse (String source) throws IllegalUserDataException {
       source = source.trim ();
       int len = source.length ();

       for (int i = 0; i < len; i++) {
           char c = source.charAt (i);

           // The first character failing all three tests throws with the PORT_COMMENT_CHARS
           // message.
           if (!Character.isLetterOrDigit (c) && !Character.isTranslatable (c) && (c != ' ')) {
               throw new IllegalUserDataException (NLS.getString ("PORT_COMMENT_CHARS"));
           }
       }

       return (source);
   }

}
