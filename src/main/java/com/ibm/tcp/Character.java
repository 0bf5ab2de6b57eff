package com.ibm.tcp;

/**
 * Because this class shares the package, it shadows java.lang.Character for every class in
 * com.ibm.tcp.
 */
public class Character {
  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

  public Character() {
  }

  /** Return true if the character is an alpha.
   */
  public static boolean isLetter(char c) {
    boolean status = false;
    // ASCII only, so accented and other non-Latin letters return false.
    if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
      status = true;
    }
    return status;
  }

  /** Return true if the character is a number.
   */
  public static boolean isDigit(char c) {
    boolean status = false;
    if (c >= '0' && c <= '9') {
      status = true;
    }
    return status;
  }

  /** Return true if the character is an alpha or a number.
   */
  public static boolean isLetterOrDigit(char c) {
    boolean status = false;
    if ((c >= 'A' && c <= 'Z') ||
        (c >= 'a' && c <= 'z') ||
        (c >= '0' && c <= '9')) {
      status = true;
    }
    return status;
  }

  /** Return true if the character is national.
   */
  public static boolean isNational(char c) {
    boolean status = false;
    if (c == '$' || c == '@' || c == '#') {
      status = true;
    }
    return status;
  }

  /** Return true if the character is printable.
   */
  public static boolean isPrintable(char c) {
    boolean status = false;
    // Excludes '.', ',', ';', '=', the blank, and letters and digits; callers test those
    // separately.
    if (c == '<' || c == '>' || c == '(' || c == ')' ||
        c == '[' || c == ']' || c == '{' || c == '}' ||
        c == '\\'|| c == '~' || c == '|' || c == '+' ||
        c == '&' || c == '!' || c == '$' || c == '*' ||
        c == '-' || c == '/' || c == '%' || c == '_' ||
        c == '?' || c == '`' || c == ':' ||
        c == '#' || c == '@' || c == '"' || c == '\'') {
      status = true;
    }
    return status;
  }

  /** Return true if the character can be translated.
   */
  public static boolean isTranslatable(char c) {
    boolean status = false;
    // Same set as isPrintable plus ';', '.', ',' and '='.
    if (c == '<' || c == '>' || c == '(' || c == ')' ||
        c == '[' || c == ']' || c == '{' || c == '}' ||
        c == '\\'|| c == '~' || c == '|' || c == '+' ||
        c == '&' || c == '!' || c == '$' || c == '*' ||
        c == '-' || c == '/' || c == '%' || c == '_' ||
        c == '?' || c == '`' || c == ':' ||
        c == '#' || c == '@' || c == '"' || c == '\'' ||
        c == ';' || c == '.' || c == ',' || c == '=') {
      status = true;
    }
    return status;
  }

  /** Return upper case
   */
  public static char toUpperCase(char c) {
    // Delegates to java.lang.Character and so, unlike the tests above, covers all of Unicode.
    return java.lang.Character.toUpperCase(c);
  }
}  // end Character
