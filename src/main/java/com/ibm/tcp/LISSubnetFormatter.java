package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.StringTokenizer;

/**
 * LIS Subnet mask formatter
 *  
 */
public class LISSubnetFormatter
    extends DataFormatter
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";

    /**
     * Parses the LISSubnetFormatter argument source string and returns formatted
     * output
     * <p>
     * 
     * @param msk - the mask string to parse
     * @param val - the value string to parse
     * @return Object outputted object
     * @exception IllegalUserDataException thrown for invalid data
     */
    public Object parse(
        String msk,
        String val)
        throws IllegalUserDataException
    {
        StringTokenizer stm = new StringTokenizer(msk, ".");
        StringTokenizer stv = new StringTokenizer(val, ".");

        long mIP32 = 0;
        long vIP32 = 0;

        // pack the four octets of mask and value into 32-bit numbers
        for (int i = 0; i < 4; i++)
        {
            int mskTmp = Integer.parseInt(stm.nextToken());
            int valTmp = Integer.parseInt(stv.nextToken());

            mIP32 = (mIP32 << 8) + mskTmp;
            vIP32 = (vIP32 << 8) + valTmp;
        }

        if ( (~mIP32 & vIP32) != 0) // value has bits outside the mask
        {
            throw new IllegalUserDataException(NLS.getString("LISSUBNET_1"));
        }

        return "Good.";
    }
}
