package com.ibm.tcp;

import java.io.Serializable;
import java.util.Vector;

//*****************************************************************
//
//  Class BackingStore
//
//  Serializable data object for preserving the state of
//  the configuration data.
//
//*****************************************************************

public class BackingStore implements Serializable {

//-----------------------------------------------------------------
//           Constants
//-----------------------------------------------------------------
  
  private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

//-----------------------------------------------------------------
//          Instance Data Members
//-----------------------------------------------------------------

  public Vector configDataDir     = new Vector();         // the data directory
  /**
   * Serializing this object requires DataDirectory and every element stored in configDataDir to be
   * Serializable as well.
   */
  public DataDirectory portDataDir = new DataDirectory(); // the port data directory

  // The APAR
  public String apar        = "Base";

}
