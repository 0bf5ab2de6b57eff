/*
 * Holds the list of configuration file paths that ConfigDataBean writes to and reads back from its
 * saved list file by Java serialization; ConfigDataBean takes the first entry as the current
 * configuration file.
 */
package com.ibm.tcp;

import java.io.Serializable;
import java.util.Vector;

public class CustomerConfigurationFiles 
  implements Serializable
{
  private static final String cvCopyRight =
     "\nLicensed Materials - Property of Examplesoft\n"
    +"5694-A01  (C) Copyright Examplesoft Inc. 2001, 2006\n"
    +"All Rights Reserved\n"
    +"US Government Users Restricted Rights -\n"
    +"Use, duplication or disclosure restricted by\n"
    +"GSA ADP Schedule Contract with the Examplesoft Inc.\n";
  //----------------------------------------------------------------------
  
  //The current and other paths of configuration files
  //Must be serializable for persistence
  public Vector vector;
  
  //----------------------------------------------------------------------
  public CustomerConfigurationFiles()
  {
    // A new instance starts with an empty list rather than null.
    vector = new Vector();
  }//constructor()
  
}//class
