/*
 * Checks templates by trying a series of zero-octet suffixes in turn with SubnetMaskFormatter. The
 * first suffix that gives an accepted mask ends the search, and the template is returned trimmed
 * and unpadded. Failures from the earlier tries are swallowed. Only when every form is rejected
 * does the method throw.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

// Checks a subnet mask template by padding it with zero octets and validating it as a subnet mask.

public class SMTemplateFormatter extends DataFormatter
{
  private static final String cvCopyRight =
      "\nLicensed Materials - Property of Example Corp" +
      "\n5694-A01  (C) Copyright Example Corp. 2001, 2006" +
      "\nAll Rights Reserved" +
      "\nUS Government Users Restricted Rights -" +
      "\nUse, duplication or disclosure restricted by" +
      "\nGSA ADP Schedule Contract with the Example Corp." +
      "\n";

  public SMTemplateFormatter()
  {
  }

  public Object parse( String source ) throws IllegalUserDataException
  {
    source = source.trim();

    SubnetMaskFormatter smf = new SubnetMaskFormatter();
    try
    { smf.parse( source+".0.0.0" );
      return source;
    }
    catch( IllegalUserDataException iude )
    {}
    try
    { smf.parse( source+"0.0.0" );
      return source;
    }
    catch( IllegalUserDataException iude )
    {}
    try
    { smf.parse( source+".0.0" );
      return source;
    }
    catch( IllegalUserDataException iude )
    {}
    try
    { smf.parse( source+"0.0" );
      return source;
    }
    catch( IllegalUserDataException iude )
    {}
    try
    { smf.parse( source+".0" );
      return source;
    }
    catch( IllegalUserDataException iude )
    {}
    try
    { smf.parse( source+"0" );
      return source;
    }
    catch( IllegalUserDataException iude )
    {}
    try
    { smf.parse( source );
      return source;
    }
    catch( IllegalUserDataException iude )
    {}

    // Reached only when the unpadded template and all six padded forms are rejected.
    throw new IllegalUserDataException( NLS.getString("SMDEF_1"));  // String is invalid.
  }
}
