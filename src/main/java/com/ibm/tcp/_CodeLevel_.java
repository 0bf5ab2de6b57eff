/*
 * Records the code level as constants. RELEASE and APAR refer to the Version 1 Release 8 and Base
 * strings, so other code can read the current level through those two names.
 */
package com.ibm.tcp;

public class _CodeLevel_
{
  private static final String cvCopyRight = "\nLicensed Materials - Property of IBM\n5694-A01  (C) Copyright IBM Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the IBM Corp.\n"; 

  public static final String V1R8_Version = "Version 1 Release 8";
  public static final String V1R8_APAR_Base = "Base";
  public static final String RELEASE = V1R8_Version;
  public static final String APAR = V1R8_APAR_Base;
}
