package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * This formatter extends DataFormatter.
 * It is the SSL HFS file name.
 *
 * 
 * The TELNET or FTP HFS
 * file name to be created.
 * The HFS file name is limited to 64 characters. 
 * The following characters are allowed: 
 * <ul>
 * <li>Alphanumeric characters: a-z, A-Z, 
 * and 0-9.</li>
 * <li>Special characters:`~ ! @ # $ % & * ( ) - _ + = [ ] { } \ | : . ' " , &lt; &gt; / ?</li>
 * </ul>
 *
 *
 * This is what the ISPF TCPCONFIG
 * dialog says:
 *
 * Specify the name of the HFS file to contain the FTP key ring.
 * \n\n
 * Valid characters include: <br>
 * Alphanumeric characters: A-Z and 0-9<br>
 * Any special character allowed within an HFS directory or
 * file name
 * <ul>
 * <li>Keywords (such as CERTAUTH or SITE) are not allowed (a left
 * angle bracket (<) followed by a character other than a blank)
 * <li>The first character must be a forward slash (/)
 * <li>The last character cannot be a forward slash
 * <li>Consecutive forward slashes are not allowed
 * </ul>
 *
 */
public class HfsFilenameFormatter extends DataFormatter
{
    private static final String cvCopyRight =
        "\nLicensed Materials - Property of IBM\n" +
        "5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with the IBM Corp.\n";

    /**
     * Parses a user input file name to test for validity.
     * @param source   The file name to be tested.
     * @returns Object A String representation of the file name input.
     * @throws         An IllegalUserDataException if the data does not
     *                 match the specified format.  The IllegalUserDataException
     *                 constructor requires a text string describing the
     *                 exception.
     */
    public Object parse( String source )
        throws IllegalUserDataException
    {
        // first reduce consecutive slashes to 1 slash
        // (this is the same thing the GUI does)

        source = source.trim();
        // Collapsing slashes before any check means "//a//b" is validated and returned as "/a/b".
        StringBuffer sb = new StringBuffer("");
        boolean slash = false;

        int i;
        for( i = 0; i < source.length(); i++ )
        {
            char c = source.charAt(i);
            if( slash && c == '/' ) continue;
            sb.append(c);
            // Only a slash that was kept sets the flag, so any run of slashes shrinks to exactly
            // one.
            slash = (c == '/');
        }

        source = new String(sb);

        // now TCP specific tests

        // at least one character?

        int length = source.length();
        // Whitespace-only input is empty once trimmed and is rejected here, so this field is
        // required.
        if( length < 1 )
            throw new IllegalUserDataException(
                NLS.getString("HFSFILENAME_NOT_SPECIFIED"));

        // first character must be a slash

        char ch = source.charAt(0);
        // The leading-slash test runs before the length test, so a long relative name reports the
        // slash error.
        if( ch != '/' )
            throw new IllegalUserDataException(
                NLS.getString("HFSFILENAME_BEGINSLASH") );

        // at most 64 characters?

        if( length > 64 )
            throw new IllegalUserDataException(
                NLS.getString("HFSFILENAME_LENGTH"));

        // alphanumeric, allowed specials

        for( i=0; i<length; i++ )
        {
            char c = source.charAt(i);
            // Character.isLetterOrDigit accepts any Unicode letter or digit, not only A-Z, a-z and
            // 0-9.
            if( Character.isLetterOrDigit(c)
            ||  c == '`'
            ||  c == '~'
            ||  c == '!'
            ||  c == '@'
            ||  c == '#'
            ||  c == '$'
            ||  c == '%'
            ||  c == '&'
            ||  c == '*'
            ||  c == '('
            ||  c == ')'
            ||  c == '-'
            ||  c == '_'
            ||  c == '='
            ||  c == '+'
            ||  c == '['
            ||  c == '{'
            ||  c == ']'
            ||  c == '}'
            ||  c == '\\'
            ||  c == '|'
            ||  c == ':'
            ||  c == '\''
            ||  c == '\"'
            ||  c == ','
            ||  c == '<'
            ||  c == '.'
            ||  c == '>'
            ||  c == '/'
            ||  c == '?'
            ) continue;

            // Blank, semicolon, caret and any other unlisted character reach this throw.
            throw new IllegalUserDataException(
                NLS.getString("HFSFILENAME_TELNET_KEYRING"));
        }

        // must not end with a slash

        if( source.charAt(length-1) == '/' )
            throw new IllegalUserDataException(
                NLS.getString("HFSFILENAME_ENDSLASH"));

        // must not be a keyword

        KeyWord_16Chars.checkForKeyword(source.toUpperCase());

        // The trimmed, slash-collapsed name is returned, not the text the user typed.
        return source;
    }
}
