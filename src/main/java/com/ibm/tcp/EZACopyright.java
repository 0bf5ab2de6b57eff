package com.ibm.tcp;

public class EZACopyright
{
    /**
     * Constants shared by the package. Apar is empty and Version is fixed at "1.8.0".
     */
    public static final String         Apar       = "";
    public static final String Version    = "1.8.0";
    public static final String cvCopyRight =
        "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";

}
