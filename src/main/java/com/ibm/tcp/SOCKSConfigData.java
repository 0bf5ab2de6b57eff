package com.ibm.tcp;

/******************************************************************************/
/*                                                                            */
/*                                                                            */
/* This class contains methods to get and set the SOCKS client               */
/* configuration information.                                                 */
/*                                                                            */
/******************************************************************************/

public class SOCKSConfigData {

    private static final String cvCopyRight =
      "\nLicensed Materials - Property of Sample Vendor\n"+
        "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
        "US Government Users Restricted Rights -\n"+
        "Use, duplication or disclosure restricted by\n"+
        "GSA ADP Schedule Contract with Sample Vendor.\n";

    // SOCKS server information table
    DataTable SOCKSInfo = null;
    /**
     * Holds the statements table made by the most recent createNewSOCKSInfoRow call, and each call
     * replaces it with a fresh empty table.
     */
    DataTable ConfigStatements = null;

    // New SOCKS client server table row
    private Object[] newSOCKSInfo_Row;

    // Temporary table to hold updates to the SOCKS info table.
    private DataTable tempSOCKSInfo;   // Holds unsaved changes to table.
    /**
     * Public while tempSOCKSInfo is private, so callers can reach this table directly as well as
     * through its getter and setter.
     */
    public DataTable tempConfigStatements;


    //SOCKS configuration table column names
    public static final int configName	= 0;
    public static final int configStatements	= 1;
    /**
     * Width of a SOCKSInfo row; it must stay one past the highest column index above.
     */
    public static final int SOCKSInfoNumOfCols	= 2;


    // Table column names for whole cfg
    public static final int ftpAddress          = 0;
    public static final int ftpSubnetMask       = 1;
    public static final int socksAddress        = 2;
    public static final int socksD              = 3;
    /**
     * Width of a statements row, used both for new rows and for the column count of new statements
     * tables.
     */
    public static final int configStatementsNumOfCols  = 4;

 
    //-----------------------------------------------------------------------------
    // Method: getSOCKSInfo
    //
    // Description:
    //         Get the SOCKS client server table
    //
    // Parameters: None
    //
    // Returns:
    //         table	SOCKS client server data
    //
    //-----------------------------------------------------------------------------

    public DataTable getSOCKSInfo()
    {
        // Returns the stored reference itself, so changes made through it reach this object's
        // table.
        return(SOCKSInfo);
    }

    //-----------------------------------------------------------------------------
    // Method: setSOCKSInfo
    //
    // Description:
    //               Load SOCKS client data
    //
    // Parameters:
    //
    // Type         parameter name          direction   description
    // ----         --------------          ---------   -----------
    // DataTable    socksInfo               in          SOCKS client server data
    //
    // Returns:
    //          None
    //
    //-----------------------------------------------------------------------------

    public void setSOCKSInfo(DataTable socksInfo)
    {
        // Stores the caller's table by reference; null is accepted and later returned as is.
        SOCKSInfo = socksInfo;
    }


    //-----------------------------------------------------------------------------
    // Method: getNewSOCKSInfo_Row
    //
    // Description:
    //         Get the new client-server row
    //
    // Parameters: None
    //
    // Returns:
    //         newSOCKSInfo_Row	 Elements (Objects) in server row
    //
    //-----------------------------------------------------------------------------
    public Object[] getNewSOCKSInfo_Row()
    {
        // Null until setNewSOCKSInfo_Row has been called.
        return(newSOCKSInfo_Row);
    }

    //-----------------------------------------------------------------------------
    // Method: setNewSOCKSInfo_Row
    //
    // Description:
    //         Load a new client-server row
    //
    // Parameters:
    //
    // Type                parameter name               direction   description
    // ----                --------------               ---------   -----------
    // Object[]            newSOCKSInfo_Row             in          SOCKS client data
    //
    // Returns:
    //          None
    //
    //-----------------------------------------------------------------------------

    public void setNewSOCKSInfo_Row(Object[] newSOCKSInfo_Row)
    {
        this.newSOCKSInfo_Row = newSOCKSInfo_Row;
    }


    //-----------------------------------------------------------------------------
    // Method: getTemp_SOCKSInfo_Table
    //
    // Description:
    //         Get the temporary SOCKSInfo table
    //
    // Parameters: None
    //
    // Returns:
    //         tempSOCKSInfo	Temporary table to hold new rows.
    //
    //-----------------------------------------------------------------------------
    public DataTable getTemp_SOCKSInfo_Table()
    {
        // Null until setTemp_SOCKSInfo_Table has been called; this table is kept apart from
        // SOCKSInfo.
        return(tempSOCKSInfo);
    }

    //-----------------------------------------------------------------------------
    // Method: setTemp_SOCKSInfo_Table
    //
    // Description:
    //         Load SOCKSInfo table with changes
    //
    // Parameters:
    //
    // Type         parameter name           direction   description
    // ----         --------------           ---------   -----------
    // DataTable    tempSOCKSInfo            in          Temporary table.
    //
    // Returns:
    //          None
    //
    //-----------------------------------------------------------------------------
    public void setTemp_SOCKSInfo_Table(DataTable tempSOCKSInfo)
    {
        this.tempSOCKSInfo = tempSOCKSInfo;
    }


    //-----------------------------------------------------------------------------
    // Method: getTemp_configStatements_Table
    //
    // Description:
    //         Get the temporary Config Statements table
    //
    // Parameters: None
    //
    // Returns:
    //         tempConfigStatements	Temporary table to hold new rows.
    //
    //-----------------------------------------------------------------------------

    public DataTable getTemp_configStatements_Table()
    {
        // Null until it is set, either through the setter or by direct assignment to the public
        // field.
        return(tempConfigStatements);
    }

    //-----------------------------------------------------------------------------
    // Method: setTemp_configStatements_Table
    //
    // Description:
    //         Load ConfigStatements table with changes
    //
    // Parameters:
    //
    // Type         parameter name           direction   description
    // ----         --------------           ---------   -----------
    // DataTable    tempConfigStatements     in          Temporary table.
    //
    // Returns:
    //          None
    //
    //-----------------------------------------------------------------------------

    public void setTemp_configStatements_Table(DataTable tempConfigStatements)
    {
        this.tempConfigStatements = tempConfigStatements;
    }


    //-----------------------------------------------------------------------------
    // Method: createNewSOCKSInfoRow
    //
    // Description:
    //         Create the SOCKS client server row
    //
    // Parameters: None
    //
    // Returns:
    //         newObjects	New row in SOCKS client data
    //
    //-----------------------------------------------------------------------------
    public Object[] createNewSOCKSInfoRow()
    {
       // Builds a row for the SOCKSInfo table; the second column nests a whole statements table
       // inside the row.
       Object[] newObjects  = new Object[SOCKSInfoNumOfCols];
       // Each new row gets its own empty table, which is also kept in ConfigStatements and
       // replaces any table stored there before.
       ConfigStatements = new DataTable(configStatementsNumOfCols);

       // The name starts as an empty string rather than null, so callers can compare it without a
       // null check.
       newObjects[configName]      	= "";   // configuration name
       newObjects[configStatements]	= ConfigStatements;
   
       return(newObjects);

    }

    
    //-----------------------------------------------------------------------------
    // Method: createNewConfigStatementsRow
    //
    // Description:
    //         Create a new configuration statements row
    //
    // Parameters: None
    //
    // Returns:
    //         newObjects	New row in SOCKS configuration statements
    //
    //-----------------------------------------------------------------------------
    public Object[] createNewConfigStatementsRow()
    {
       // Every cell starts as an empty string, so a new statements row never holds null.
       Object[] newObjects  = new Object[configStatementsNumOfCols];

       newObjects[ftpAddress]		    = "";   
       newObjects[ftpSubnetMask]	    = "";
       newObjects[socksAddress]         = ""; 
       newObjects[socksD]               = "";
       
       return(newObjects);

    }

}
