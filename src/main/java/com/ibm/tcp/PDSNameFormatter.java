package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.StringTokenizer;

/**
 * Validate the fields in the gui
 * 
 */
public class PDSNameFormatter extends DataFormatter {

  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme Systems\n" +
  "5694-A01  (C) Copyright Acme Systems 2001, 2006\n" +
  "All Rights Reserved\n" +
  "US Government Users Restricted Rights -\n" +
  "Use, duplication or disclosure restricted by\n" +
  "GSA ADP Schedule Contract with the Acme Systems.\n";
  

    public Object parse(String source)
    throws IllegalUserDataException {
      
        // Trim white space from source

        source = source.trim();

        // Length should be at least 1 character

        if (source.length() < 1) {
          throw new
           IllegalUserDataException(NLS.getString("PDSNAME_4"));
        }

        // The whole name may be at most 44 characters; 45 is rejected.
        if (source.length() > 44) {
          throw new
           IllegalUserDataException(NLS.getString("PDSNAME_1"));
        }

        // Check the parts of the dotted string

        StringTokenizer st = new StringTokenizer(source,".");
        while (st.hasMoreElements()) {
          String tok = (String)st.nextElement();
          // Each dot-separated part may be at most 8 characters.
          if (tok.length() > 8) {
            throw new
             IllegalUserDataException(NLS.getString("PDSNAME_3"));
          }

          // Tokens are never empty because the tokenizer skips empty pieces; those are caught by
          // the dot scan below.
          char c = tok.charAt(0);

		// First character must be a letter or national character...

		  if ((!Character.isLetter(c)) && (!Character.isNational(c))) {

      		    throw new
                     IllegalUserDataException(NLS.getString("PDSNAME_4"));
 		  }

		  // Subsequent characters must be a letter, a number, a national character, or a dash ...

          for (int i=1; i<tok.length(); i++) {
            c = tok.charAt(i);
            if ((!Character.isLetterOrDigit(c)) && 
		  (!Character.isNational(c)) && (!(c=='-'))) {
                 throw new
                   IllegalUserDataException(NLS.getString("PDSNAME_4"));
            }
          }
        }

        // A dotted string should not contain any empty pieces

        int last = -1;
        int next = -1;
        // Two adjacent dots, or a leading dot, give an empty piece; "A..B" fails when next equals
        // last plus one.
        while ((next = source.indexOf(".",last+1)) != -1) {
          if (last+1 == next) {
            throw new
             IllegalUserDataException(NLS.getString("PDSNAME_2"));
          }
          last = next;
        }
        // A trailing dot also leaves an empty last piece, so "A.B." is rejected.
        if (source.lastIndexOf(".")+1 == source.length()) {
            throw new
             IllegalUserDataException(NLS.getString("PDSNAME_2"));
        }
        return source;
    }
}
