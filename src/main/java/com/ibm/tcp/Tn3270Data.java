package com.ibm.tcp;

public class Tn3270Data
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Example Vendor.\n";


    /**
     * The temp and temp2 tables and the current_*_Row arrays are plain holders read and written
     * through the pojo-bound getters and setters below.
     */
    DataTable portInfo = null;
    DataTable globalParms = null;
    DataTable temp_PortInfo_LuObjects_Table = null;
    DataTable temp2_PortInfo_LuObjects_Table = null;
    DataTable temp_PortInfo_MappedClientIds_Table = null;
    DataTable temp2_PortInfo_MappedClientIds_Table = null;
    DataTable temp_PortInfo_ClientIds_Table = null;

    /**
     * These constants are the column numbers for the global parameters table
     */
    public static final int    parmsName         = 0;
    /**
     * These indexes address rows from newGlobalParms_Row, which has 51 cells (0 to 50). The
     * port-parameter rows from newPortInfo_PortParms_Row use the same indexes but have only 50
     * cells, so tnStartMethod exists only in the global row.
     */
    public static final int    deviceTypes       = 1;
    public static final int    scanInterval      = 2;
    public static final int    timeMark          = 3;
    public static final int    inactive          = 4;
    public static final int    prtInactive       = 5;
    public static final int    keepInactive      = 6;
    public static final int    sslTimeOut        = 7;
    public static final int    maxReceive        = 8;
    public static final int    maxReqSess        = 9;
    public static final int    maxVtamSendQ      = 10;
    public static final int    luSessionPend     = 11;
    public static final int    msg07             = 12;
    public static final int    luTakeOver        = 13;
    public static final int    takeoverTime      = 14;
    public static final int    keepOnTmReset     = 15;
    public static final int    debugLevel        = 16;
    public static final int    debugFile         = 17;
    public static final int    tn3270E           = 18;
    public static final int    hostnameDisplay   = 19;
    public static final int    oldSolicitor      = 20;
    public static final int    singleAttn        = 21;
    public static final int    simClientLu       = 22;
    public static final int    snaExt            = 23;
    public static final int    wlm               = 24;
    public static final int    wlmList           = 25;
    public static final int    smfInit118        = 26;
    public static final int    smfTerm118        = 27;
    public static final int    smfInit119        = 28;
    public static final int    smfTerm119        = 29;
    public static final int    connType          = 30;
    public static final int    encryption        = 31;
    public static final int    clientAuth        = 32;
    public static final int    expressLogon      = 33;
    public static final int    keyringFileType   = 34;
    public static final int    keyringName       = 35;
    public static final int    crlLdapServer     = 36;
    public static final int    crlLdapPort       = 37;
    public static final int    binaryLinemode    = 38;
    public static final int    disableSGA        = 39;
    public static final int    dbcsTransform     = 40;
    public static final int    dbcsTrace         = 41;
    public static final int    codePage          = 42;
    public static final int    codePageAscii     = 43;
    public static final int    codePageEbcdic    = 44;
    public static final int    fullDataTrace     = 45;
    public static final int    dropAssocPrinter  = 46;
    public static final int    keepLu            = 47;
    public static final int    keepLuSeconds     = 48;
    public static final int    sslExport         = 49;
    public static final int    tnStartMethod     = 50;


     Object current_PortInfo_Row[];

    /**
     * These constants are the column numbers for the current row in the portinfo table
     */
    public static final int    portType              = 0;
    /**
     * portNumber cells must hold numeric strings, because instancesOfPort parses every one of
     * them.
     */
    public static final int    portNumber            = 1;
    public static final int    portLink              = 2;
    public static final int    portParms             = 3;
    public static final int    MappedClientIds       = 4;
    public static final int    AllowAppl             = 5;
    public static final int    RestrictAppl          = 6;
    public static final int    ClientIds             = 7;
    public static final int    ApplObjects           = 8;
    public static final int    LuObjects             = 9;
    public static final int    ParmGroupObjects      = 10;

     /**
      * The indexes idType, idName and idList address the 3-cell rows made by
      * newPortInfo_ClientIds_Row.
      */
     Object current_PortInfo_ClientIds_Row[];

    /**
     * These constants are the column numbers for the current row in the portinfo ClientIds table
     */
    public static final int    idType          = 0;
    public static final int    idName          = 1;
    public static final int    idList          = 2;

     Object current_PortInfo_MappedClientIds_Row[];

    /**
     * These constants are the column numbers for the current row in the portinfo MappedClientIds table
     */
    public static final int    mappedType           = 0;
    /**
     * mappedApplObjects and mappedLuObjects hold nested DataTables, not strings. See
     * newPortInfo_MappedClientIds_Row.
     */
    public static final int    mappedName           = 1;
    public static final int    mappedApplObjects    = 2;
    public static final int    mappedLuObjects      = 3;
    public static final int    mappedParmGroupObjects  = 4;

     Object current_PortInfo_LuObjects_Row[];

    /**
     * These constants are the column numbers for the current row in the portinfo LuObjects table
     */
    public static final int    luObjName           = 0;
    /**
     * luObjList holds a nested 4-column DataTable, and capacityWarning and exit default to "NO".
     */
    public static final int    luObjType           = 1;
    public static final int    luObjList           = 2;
    public static final int    capacityWarning     = 3;
    public static final int    capacityLimit       = 4;
    public static final int    exit                = 5;
    public static final int    maxLus              = 6;

    /**
     * These constants are the column numbers for the current row in the portinfo MappedClientIds ApplObjects table
     */
    public static final int    mappedApplType        = 0;
    /**
     * These indexes address the 6-cell String rows from
     * newPortInfo_MappedClientIds_ApplObjects_Row.
     */
    public static final int    mappedApplName        = 1;
    public static final int    mappedApplFirstOnly   = 2;
    public static final int    mappedApplLogAppl     = 3;
    public static final int    mappedApplDefOnly     = 4;
    public static final int    mappedApplInterTcp    = 5;

    /**
     * These constants are the column numbers for the current row in the portinfo MappedClientIds LuObjects table
     */
    public static final int    mappedLuType        = 0;
    /**
     * These indexes address the 10-cell String rows from
     * newPortInfo_MappedClientIds_LuObjects_Row.
     */
    public static final int    mappedLuName        = 1;
    public static final int    mappedLuSpecificOnly= 2;
    public static final int    mappedLuDefAppl     = 3;
    public static final int    mappedLuFirstOnly   = 4;
    public static final int    mappedLuLogAppl     = 5;
    public static final int    mappedLuDefOnly     = 6;
    public static final int    mappedLuKeepOnly    = 7;
    public static final int    mappedLuAssocPrinter= 8;
    public static final int    mappedLuParmGroup   = 9;


    public Tn3270Data()
    {

   }

	/* Getters and Setters */

	/**
 	* <pre>
	 * Method to return the Tn3270 Ports data table.
	 *
	 * @return com.ibm.tcp.DataTable    
	 * @binding      pojo
	 * </pre>
	 */
    public DataTable getPortInfo()
    {
        return portInfo;
    }

    /**
	 * <pre>
	 * Method to set the Tn3270 Ports data table.
	 *
	 * @param <code>DataTable</code> portInfo
	 * @binding      pojo
	 * </pre>
	 */
    public void setPortInfo(DataTable portInfo)
    {
        this.portInfo = portInfo;
    }

    /**
	 * <pre>
	 * Method to return the globalParms data table.
	 *
	 * @return com.ibm.tcp.DataTable   
	 * 
	 * @binding      pojo
	 * </pre>
	 */
    public DataTable getGlobalParms()
    {
        return globalParms;
    }

    /**
	 * <pre>
	 * Method to set the globalParms data table.
	 *
	 * @param <code>DataTable</code> globalParms
	 * @binding      pojo
	 * </pre>
	 */
    public void setGlobalParms(DataTable globalParms)
    {
        this.globalParms = globalParms;
    }

    /**
	 * <pre>
	 * Method to return the current_PortInfo_Row.  Contents of the current table row.
	 *
	 * @return java.lang.Object[]   
	 * 
	 * @binding      pojo
	 * </pre>
	 */
    public Object[] getCurrent_PortInfo_Row()
    {
        return current_PortInfo_Row;
    }
    /**
	 * <pre>
	 * Method to set the current_PortInfo_Row.
	 *
	 * @param <code>java.lang.Object[]</code> current_PortInfo_Row
	 * @binding      pojo
	 * </pre>
	 */
    public void setCurrent_PortInfo_Row(Object current_PortInfo_Row[])
    {
        this.current_PortInfo_Row = current_PortInfo_Row;
    }
    /**
	 * <pre>
	 * Method to return the current_PortInfo_ClientIds_Row.  Contents of the current table row.
	 *
	 * @return java.lang.Object[]   
	 * 
	 * @binding      pojo
	 * </pre>
	 */
    public Object[] getCurrent_PortInfo_ClientIds_Row()
    {
        return current_PortInfo_ClientIds_Row;
    }
    /**
	 * <pre>
	 * Method to set the current_PortInfo_ClientIds_Row.
	 *
	 * @param <code>java.lang.Object[]</code> current_PortInfo_ClientIds_Row
	 * @binding      pojo
	 * </pre>
	 */
    public void setCurrent_PortInfo_ClientIds_Row(Object current_PortInfo_ClientIds_Row[])
    {
        this.current_PortInfo_ClientIds_Row = current_PortInfo_ClientIds_Row;
    }
    /**
	 * <pre>
	 * Method to return the current_PortInfo_MappedClientIds_Row.  Contents of the current table row.
	 *
	 * @return java.lang.Object[]   
	 * 
	 * @binding      pojo
	 * </pre>
	 */
    public Object[] getCurrent_PortInfo_MappedClientIds_Row()
    {
        return current_PortInfo_MappedClientIds_Row;
    }
    /**
	 * <pre>
	 * Method to set the current_PortInfo_MappedClientIds_Row.
	 *
	 * @param <code>java.lang.Object[]</code> current_PortInfo_MappedClientIds_Row
	 * @binding      pojo
	 * </pre>
	 */
    public void setCurrent_PortInfo_MappedClientIds_Row(Object current_PortInfo_MappedClientIds_Row[])
    {
        this.current_PortInfo_MappedClientIds_Row = current_PortInfo_MappedClientIds_Row;
    }
    /**
	 * <pre>
	 * Method to return the current_PortInfo_LuObjects_Row.  Contents of the current table row.
	 *
	 * @return java.lang.Object[]   
	 * 
	 * @binding      pojo
	 * </pre>
	 */
    public Object[] getCurrent_PortInfo_LuObjects_Row()
    {
        return current_PortInfo_LuObjects_Row;
    }
    /**
	 * <pre>
	 * Method to set the current_PortInfo_LuObjects_Row.
	 *
	 * @param <code>java.lang.Object[]</code> current_PortInfo_LuObjects_Row
	 * @binding      pojo
	 * </pre>
	 */
    public void setCurrent_PortInfo_LuObjects_Row(Object current_PortInfo_LuObjects_Row[])
    {
        this.current_PortInfo_LuObjects_Row= current_PortInfo_LuObjects_Row;
    }
    /**
	 * <pre>
	 * Method to return the temp_PortInfo_LuObjects_Table data table.
	 *
	 * @return com.ibm.tcp.DataTable   
	 * 
	 * @binding      pojo
	 * </pre>
	 */
    public DataTable getTemp_PortInfo_LuObjects_Table()
    {
        return temp_PortInfo_LuObjects_Table;
    }
    /**
	 * <pre>
	 * Method to set the temp_PortInfo_LuObjects_Table data table.
	 *
	 * @param <code>DataTable</code> temp_PortInfo_LuObjects_Table
	 * @binding      pojo
	 * </pre>
	 */
    public void setTemp_PortInfo_LuObjects_Table(DataTable temp_PortInfo_LuObjects_Table)
    {
        this.temp_PortInfo_LuObjects_Table= temp_PortInfo_LuObjects_Table;
    }
    /**
	 * <pre>
	 * Method to return the temp2_PortInfo_LuObjects_Table data table.
	 *
	 * @return com.ibm.tcp.DataTable   
	 * 
	 * @binding      pojo
	 * </pre>
	 */
    public DataTable getTemp2_PortInfo_LuObjects_Table()
    {
        return temp2_PortInfo_LuObjects_Table;
    }
    /**
	 * <pre>
	 * Method to set the temp2_PortInfo_LuObjects_Table data table.
	 *
	 * @param <code>DataTable</code> temp2_PortInfo_LuObjects_Table
	 * @binding      pojo
	 * </pre>
	 */
    public void setTemp2_PortInfo_LuObjects_Table(DataTable temp2_PortInfo_LuObjects_Table)
    {
        this.temp2_PortInfo_LuObjects_Table= temp2_PortInfo_LuObjects_Table;
    }
    /**
	 * <pre>
	 * Method to return the temp_PortInfo_ClientIds_Table data table.
	 *
	 * @return com.ibm.tcp.DataTable   
	 * 
	 * @binding      pojo
	 * </pre>
	 */
    public DataTable getTemp_PortInfo_ClientIds_Table()
    {
        return temp_PortInfo_ClientIds_Table;
    }
    /**
	 * <pre>
	 * Method to set the temp_PortInfo_ClientIds_Table data table.
	 *
	 * @param <code>DataTable</code> temp_PortInfo_ClientIds_Table
	 * @binding      pojo
	 * </pre>
	 */
    public void setTemp_PortInfo_ClientIds_Table(DataTable temp_PortInfo_ClientIds_Table)
    {
        this.temp_PortInfo_ClientIds_Table= temp_PortInfo_ClientIds_Table;
    }
    /**
	 * <pre>
	 * Method to return the temp_PortInfo_MappedClientIds_Table data table.
	 *
	 * @return com.ibm.tcp.DataTable   
	 * 
	 * @binding      pojo
	 * </pre>
	 */
    public DataTable getTemp_PortInfo_MappedClientIds_Table()
    {
        return temp_PortInfo_MappedClientIds_Table;
    }
    /**
	 * <pre>
	 * Method to set the temp_PortInfo_MappedClientIds_Table data table.
	 *
	 * @param <code>DataTable</code> temp_PortInfo_MappedClientIds_Table
	 * @binding      pojo
	 * </pre>
	 */
    public void setTemp_PortInfo_MappedClientIds_Table(DataTable temp_PortInfo_MappedClientIds_Table)
    {
        this.temp_PortInfo_MappedClientIds_Table= temp_PortInfo_MappedClientIds_Table;
    }
    /**
	 * <pre>
	 * Method to return the temp2_PortInfo_MappedClientIds_Table data table.
	 *
	 * @return com.ibm.tcp.DataTable   
	 * 
	 * @binding      pojo
	 * </pre>
	 */
    public DataTable getTemp2_PortInfo_MappedClientIds_Table()
    {
        return temp2_PortInfo_MappedClientIds_Table;
    }
    /**
	 * <pre>
	 * Method to set the temp2_PortInfo_MappedClientIds_Table data table.
	 *
	 * @param <code>DataTable</code> temp2_PortInfo_MappedClientIds_Table
	 * @binding      pojo
	 * </pre>
	 */
    public void setTemp2_PortInfo_MappedClientIds_Table(DataTable temp2_PortInfo_MappedClientIds_Table)
    {
        this.temp2_PortInfo_MappedClientIds_Table= temp2_PortInfo_MappedClientIds_Table;
    }

	 /* Row maintenance methods */

    public Object[] newPortInfo_Row(){

		// There are 11 cells, one per index from portType to ParmGroupObjects. Each nested table's
		// column count matches the row factory used for it: portParms 50, mappedClientIds 5,
		// luObjects 7 and clientIds 3.
		Object[] portInfoRow = new Object[11];
		portInfoRow[0] = "";
		portInfoRow[1] = "";
		portInfoRow[2] = "";
		DataTable portParms = new DataTable(50);
		DataTable mappedClientIds = new DataTable(5);
		DataTable 	allowAppl  = new DataTable(6);
		DataTable 	luObjects = new DataTable(7);
	DataTable clientIds = new DataTable(3);

		portInfoRow[3] = portParms;
		portInfoRow[4] = mappedClientIds;
		 // AllowAppl starts with one default "*" entry, so a new port never has an empty allow
		 // list.
		 allowAppl.addRow(new String []  {"*","NO","NO","NONE","", "" });
	 	portInfoRow[5] = allowAppl;

		// The cells are filled out of index order, but every one of the 11 cells is set before the
		// row is returned.
		portInfoRow[9] = luObjects;
		portInfoRow[7] = clientIds;
		portInfoRow[6] = "";  //RestrictAppl
		portInfoRow[8] = "";  //ApplObjects
		portInfoRow[10] = "";  //ParmGroupObjects


		return portInfoRow;

		 }


    public Object[] newPortInfo_LuObjectsRow(){

		// There are 7 cells, matching luObjName to maxLus. Cell 2 is a nested table rather than a
		// string.
		Object[] luRow = new Object[7];
   luRow[0] = "";
   luRow[1] = "";

		DataTable luObjList = new DataTable(4);
   luRow[2] = luObjList;
  luRow[3] = "NO";
  luRow[4] = "";
  luRow[5] = "NO";
  luRow[6] = "";

		return luRow;
	}

       public Object[] newPortInfo_MappedClientIds_Row(){

 		Object[] portInfo_MappedClientIds_Row = new Object[5];
    portInfo_MappedClientIds_Row[0] =  "";
    portInfo_MappedClientIds_Row[1] =  "";

	// The column counts 6 and 10 match the row widths of the ApplObjects and LuObjects row
	// factories below.
	DataTable mappedApplObjects= new DataTable(6);
 	DataTable mappedLuObjects= new DataTable(10);
 	portInfo_MappedClientIds_Row[2]=mappedApplObjects ;
 	portInfo_MappedClientIds_Row[3]=mappedLuObjects;
    portInfo_MappedClientIds_Row[4] =  "";

    	return portInfo_MappedClientIds_Row; 
		}   

  public Object[] newPortInfo_ClientIds_Row(){
      Object[] portInfo_ClientIds_Row = new Object[3];
    portInfo_ClientIds_Row[0] =  "";
    portInfo_ClientIds_Row[1] =  "";
		// The idList table has 3 columns, which is the same width as the ClientIds row itself.
		DataTable idList = new DataTable(3);
		portInfo_ClientIds_Row[2] = idList;

return portInfo_ClientIds_Row;
}

  public String[] newPortInfo_MappedClientIds_ApplObjects_Row(){
    String[] applRow= new String[6];

    // All 6 cells are non-null: the flag columns default to "NO" and the rest to an empty string.
    applRow[0]="";//  			mappedApplType
    applRow[1]="";//  			mappedApplName
    applRow[2]="NO"  ;//         mappedApplFirstOnly
    applRow[3]="NO"  ;//        mappedApplLogAppl
    applRow[4]= "NO" ;//       mappedApplDefOnly
    applRow[5]= ""   ;//         mappedApplInterTcp

    return applRow; 
}

  public String[] newPortInfo_MappedClientIds_LuObjects_Row(){
     // All 10 cells are non-null: the flag columns default to "NO" and the rest to an empty
     // string.
     String[] luRow= new String[10];
    luRow[0]="";//   mappedLuType
    luRow[1]="";//             mappedLuName
    luRow[2]="NO";//          mappedLuSpecificOnly
    luRow[3]="";//             mappedLuDefAppl
    luRow[4]="NO" ;//           mappedLuFirstOnly
    luRow[5]= "NO";//             mappedLuLogAppl
    luRow[6]="NO" ;//           mappedLuDefOnly
    luRow[7]= "NO";//             mappedLuKeepOnly
    luRow[8]=""  ;//             mappedLuAssocPrinter
    luRow[9]=""  ;//      		  mappedLuParmGroup

    return luRow; 
}



  public Object[] newGlobalParms_Row(){

		  DataTable deviceTypes = null;
		  DataTable    encryption = null;
			deviceTypes = new DataTable(3);
			encryption = new DataTable(1);


			   // There are 51 cells, indexed by the global-parameter constants. Columns 1 and 31
			   // are nested tables, and all other cells are string defaults. Numeric settings are
			   // kept as strings, for example "1800" at scanInterval and "65536" at maxReceive.
			   Object[] row = new Object[51];
   row[0] = "TELNETGLOBALS";
   row[1] = deviceTypes;
   row[2] = "1800";
   row[3] = "10800";
   row[4] = "0";
   row[5] = "0";
   row[6] = "0";
   row[7] = "5";
   row[8] = "65536";
   row[9] = "20";
   row[10] = "50";
   row[11] = "NOLUSESSIONPEND";
   row[12] = "NOMSG07";
   row[13] = "NOTKO";
   row[14] = "5";
   row[15] = "NOKEEPONTMRESET";
   row[16] = "EXCEPTION";
   row[17] = "CONSOLE";
   row[18] = "TN3270E";
   row[19] = "NO";
   row[20] = "NOOLDSOLICITOR";
   row[21] = "NOSINGLEATTN";
   row[22] = "NOSIMCLIENTLU";
   row[23] = "SNAEXT";
   row[24] = "";
   // In the global row, wlmList is an empty string, whereas the port row holds a one-column table
   // at this index.
   row[25] = "";              //wlmlist
   row[26] = "0";
   row[27] = "0";
   row[28] = "TYPE119";
   row[29] = "TYPE119";
   row[30] = "NOSECUREPORTS";
   row[31] = encryption;
   row[32] = "";
   row[33] = "";
   row[34] = "";
   row[35] = "";
   row[36] = "";
   row[37] = "";
   row[38] = "NOBINARYLINEMODE";
   row[39] = "SGA";
   row[40] = "";
   row[41] = "";
   row[42] = "YES";
   row[43] = "ISO8859-1";
   row[44] = "IBM-1047";
   row[45] = "NOFULLDATATRACE";
   row[46] = "NO";
   row[47] = "NO";
   row[48] = "0";
   row[49] = "OFF";
   row[50] = "RB_STARTWITHSTACK";


			return row;
		}


  public Object[] newPortInfo_PortParms_Row(){

		  DataTable deviceTypes = null;
		  DataTable    encryption = null;
			DataTable    wlmList = null;
			deviceTypes = new DataTable(3);
			encryption = new DataTable(1);
			wlmList = new DataTable(1);


				// There are 50 cells, one fewer than the global row. Many cells default to
				// "INHERIT" or are left blank, where the global row has concrete defaults. Columns
				// 1, 25 and 31 are nested tables.
				Object[] row = new Object[50];
   row[0] = "TELNETPARMS";
   row[1] = deviceTypes;
   row[2] = "";
   row[3] = "";
   row[4] = "";
   row[5] = "";
   row[6] = "";
   row[7] = "";
   row[8] = "";
   row[9] = "";
   row[10] = "";
   row[11] = "INHERIT";
   row[12] = "INHERIT";
   row[13] = "INHERIT";
   row[14] = "5";
   row[15] = "NOKEEPONTMRESET";
   row[16] = "INHERIT";
   row[17] = "INHERIT";
   row[18] = "INHERIT";
   row[19] = "INHERIT";
   row[20] = "INHERIT";
   row[21] = "INHERIT";
   row[22] = "INHERIT";
   row[23] = "INHERIT";
   row[24] = "NO";
   row[25] = wlmList;         //wlmlist
   row[26] = "";
   row[27] = "";
   row[28] = "INHERIT";
   row[29] = "INHERIT";
   row[30] = "INHERIT";
   row[31] = encryption;
   row[32] = "INHERIT";
   row[33] = "INHERIT";
   row[34] = "";
   row[35] = "";
   row[36] = "";
   row[37] = "";
   row[38] = "INHERIT";
   row[39] = "INHERIT";
   row[40] = "NODBCSTRANSFORM";
   row[41] = "NODBCSTRACE";
   row[42] = "INHERIT";
    row[43] = "";
   row[44] = "";
   row[45] = "INHERIT";
   row[46] = "INHERIT";
   row[47] = "INHERIT";
   row[48] = "0";
   row[49] = "OFF";
			return row;
		}



/**
 * portInfo must already be set. Each portNumber cell is parsed as an int, so a null or non-numeric
 * cell throws. An empty table returns 0.
 */
public int instancesOfPort(int port) {
	
 	int count=0;
		for (int row = 0; row < portInfo.getSize(); row++)        
			if (port == new Integer((String) portInfo.getCell(portNumber, row)))
		count++;
	return count;
}


}
