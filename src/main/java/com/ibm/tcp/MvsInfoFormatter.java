/*
 * Validates an optional data set name with an optional parenthesized member, using a
 * character-by-character state machine. The trimmed, upper-cased text is first limited to 16
 * characters in all, counting dots and parentheses; the loop then moves the state field between
 * qualifier start, qualifier body, member start, member body and done, throwing on the first
 * character the current state does not accept. After the loop the final state decides whether the
 * name ended complete, and the upper-cased text is returned.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

//
//  MVS dataset name with optional member name in parentheses,
//  at most 16 characters in total
//
public class MvsInfoFormatter extends DataFormatter {
  private static final String cvCopyRight =
    "\nLicensed Materials - Property of IBM\n" +
    "5694-A01  (C) Copyright IBM Corp. 2001, 2006\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with the IBM Corp.\n";
  //
  private int state;
  /**
   * Values for the state field; parse resets state to INDEX_FIRST before scanning, so nothing from
   * an earlier call carries over.
   */
  private final int INDEX_FIRST = 0;
  private final int INDEX       = 1;
  private final int MEMBER_FIRST= 2;
  private final int MEMBER      = 3;
  private final int DONE        = 4;
  //-------------------------------------------------------
  // DataFormatter interface implementation
  //-------------------------------------------------------
  //
  public Object parse( String source ) throws IllegalUserDataException {
    source = source.trim().toUpperCase();  // ignore leading or trailing blanks
    // not required
    //
    int length = source.length();
    // Empty input skips every check and comes back as "", so the field is optional.
    if ( length > 0 ) {
      //
      // combined length of index and member must be <= 16
      //
      if ( length > 16 ) {
        throw new IllegalUserDataException(
          NLS.getString("INPUT_MAX_LENGTH_16"));
      }
      int index_length  = 0;
      int member_length = 0;
      //
      // each index qualifier is 1..8 characters
      //
      state = INDEX_FIRST;//allowable state transition are:
                          //index_first to index
                          //index to member_first
                          //index to index_first
                          //index to index
                          //member_first to member
                          //member to member
                          //member to done
      //
      for ( int i=0; i<length; i++ ) {
        char c = source.charAt(i);
        switch( state ) {
          case INDEX_FIRST:
            if ( i >= 16 ) {
              throw new IllegalUserDataException(
                NLS.getString("MVSDATASET_QNAME") );
            }
            // A qualifier must open with a letter or national character, so for example "A.1B"
            // fails on the '1' and "A..B" fails on the second dot.
            if ( Character.isLetter(c) || Character.isNational(c) ) {
              index_length = 1;
              state = INDEX;
            }
            else {
              throw new IllegalUserDataException(
                NLS.getString("MVSDATASET_INDEX") );
            }
            break;
          case INDEX:
            if ( c == '(' ) {
              member_length = 0;
              state = MEMBER_FIRST;
            }
            else if ( c == '.' ) {
              if ( i >= 16 ) {
              throw new IllegalUserDataException(
                NLS.getString("MVSDATASET_QNAME") );
              }
              index_length = 0;
              state = INDEX_FIRST;
            }
            else if ( index_length <= 7 ) {
              if ( i >= 16 ) {
                throw new IllegalUserDataException(
                  NLS.getString("MVSDATASET_QNAME") );
              }
              // Qualifiers accept '-' after their first character, while member names do not.
              if ( Character.isLetterOrDigit(c) ||
                   Character.isNational(c) ||
                   c == '-' ||
                   c == '{' ) {
                index_length++;
              }
              else {
                throw new IllegalUserDataException(
                  NLS.getString("MVSDATASET_INDEX") );
              }
            }
            else { // index qualifier already 8 characters
              throw new IllegalUserDataException(
                NLS.getString("MVSDATASET_INDEX")) ;
            }
            break;
          case MEMBER_FIRST:
            if ( Character.isLetter(c) ||
                 Character.isNational(c) ) {
              member_length = 1;
              state = MEMBER;
            }
            else {
              throw new IllegalUserDataException(
                NLS.getString("MVSDATASET_MEMBER") );
            }
            break;
          case MEMBER:
            // The ')' test precedes the length test, so an eight-character member such as
            // "A(ABCDEFGH)" is accepted.
            if ( c == ')' ) {
              state = DONE;
            }
            else if ( member_length <= 7 ) {
              if ( Character.isLetterOrDigit(c) ||
                   Character.isNational(c) ||
                   c == '{' ) {
                member_length++;
              }
              else {
                throw new IllegalUserDataException(
                  NLS.getString("MVSDATASET_MEMBER") );
              }
            }
            else { // member name already 8 characters
              throw new IllegalUserDataException(
                NLS.getString("MVSDATASET_MEMBER") );
            }
            break;
          case DONE:// characters after the closing parenthesis
            throw new IllegalUserDataException(
              NLS.getString("MVSDATASET_MEMBER") );
        }// end switch
      }// end for
      //
      // make sure the name did not end incomplete
      //
      if ( state == INDEX_FIRST ) {
        throw new IllegalUserDataException(
          NLS.getString("MVSDATASET_INDEX") );
      }
      else if ( state == MEMBER_FIRST ) {
        throw new IllegalUserDataException(
          NLS.getString("MVSDATASET_MEMBER") );
      }
      else if ( state == MEMBER ) {
        throw new IllegalUserDataException(
          NLS.getString("MVSDATASET_MEMBER") );
      }
    }
    // passed all tests
    return source;
  }// end parse method
}// end MvsInfoFormatter class
