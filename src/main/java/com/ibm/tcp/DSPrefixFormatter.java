package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.StringTokenizer;

/**
 * This is a formatter for the DSPrefix TextField.
 */
public class DSPrefixFormatter
	extends DataFormatter
{
  //----------------------------------------------------------------------
  private static final String cvCopyRight =
     "\nLicensed Materials - Property of Examplesoft\n"
    +"5694-A01  (C) Copyright Examplesoft Inc. 2001, 2006\n"
    +"All Rights Reserved\n"
    +"US Government Users Restricted Rights -\n"
    +"Use, duplication or disclosure restricted by\n"
    +"GSA ADP Schedule Contract with the Examplesoft Inc.\n";
  //----------------------------------------------------------------------

  /**------------------------------------------------------------
   * NAME: parse
   * PARAMETERS: String
   * RETURN: Object
   *
   * This method returns a String. If the String fails a test then
   * an IllegalUserDataException will be thrown.
   **/
  public Object parse(String source)
    throws IllegalUserDataException
  {
	// Leading and trailing blanks are dropped, and the trimmed text is what is returned; an empty
	// or blank value is accepted as "".
	source = source.trim();
    if (source.length() > 0)
    {
      // For example "SYS1.TCPIP" (10 chars) passes, and 27 chars or more fail, dots included.
      if (source.length() > 26)
        throw new IllegalUserDataException(NLS.getString("DSPREFIX_1"));

      // StringTokenizer skips empty tokens, so "A..B" and "A." pass this loop; the dot scan below
      // catches them.
      StringTokenizer st = new StringTokenizer(source, ".");

      //Test each token
      while (st.hasMoreElements())
      {
      	String tok = (String)st.nextElement();
      	//Tests for each character of the token
        //Meet the criteria: 1 - 8 characters in length
        //begin with a letter $ , @ , #
        //contain only A-Z  ,  0 - 9, - , $  ,  @  ,  #

        if(tok.length() < 1 || tok.length() > 8)
          throw new IllegalUserDataException(NLS.getString("DSPREFIX_3"));

        char c = tok.charAt(0);
      	// Character.isLetter accepts lower-case and non-ASCII letters too, so this check is wider
      	// than the A-Z in the rule above.
      	if(!(Character.isLetter(c) ||
      		 c == '$' ||
      		 c == '@' ||
      		 c == '#'))
      	  throw new IllegalUserDataException(NLS.getString("DSPREFIX_4"));

        for (int i = 1; i < tok.length(); i++)
        {
          c = tok.charAt(i);
        	if(!(Character.isLetter(c) ||
        		 Character.isDigit(c) ||
        		 c == '-' ||
        		 c == '$' ||
        		 c == '@' ||
        		 c == '#'))
        	  throw new IllegalUserDataException(NLS.getString("DSPREFIX_4"));
        }//for i
      }//next token

      //Reject empty qualifiers (consecutive dots)
      int last = -1;
      int next;
      // Two dots next to each other, or a leading dot (next == 0 while last == -1), mean an empty
      // qualifier.
      while((next = source.indexOf(".",last + 1)) != -1)
      {
      	if(last + 1 == next)
          throw new IllegalUserDataException(NLS.getString("DSPREFIX_2"));

      	last = next;
      }//while
      // A trailing dot leaves an empty last qualifier.
      if(source.lastIndexOf(".") + 1 == source.length())
        throw new IllegalUserDataException(NLS.getString("DSPREFIX_2"));
    }//if len
    return source;
  }


}//class
