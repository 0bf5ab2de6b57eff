package com.ibm.tcp;

import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * This class is a DataBean for the configuration file core.
 */
public class ConfigDataBean
	implements DataBean
{

  //----------------------------------------------------------------------
  private static final String cvCopyRight =
     "\nLicensed Materials - Property of Examplesoft\n"
    +"5694-A01  (C) Copyright Examplesoft Inc. 2001, 2006\n"
    +"All Rights Reserved\n"
    +"US Government Users Restricted Rights -\n"
    +"Use, duplication or disclosure restricted by\n"
    +"GSA ADP Schedule Contract with the Examplesoft Inc.\n";
  //----------------------------------------------------------------------
  // DATA MEMBERS
  //----------------------------------------------------------------------

  //Name of calling class
  private static final String CLASS = "ConfigDataBean";

  //Default values for panel fields
  private static final String DEF_PDSNAME = "TCPIP.CONFIG";
  private static final String DEF_JOBNAME = "TCPIP";
  private static final String DEF_DSPREFIX = "TCPIP";

  //Path of the configuration data file used when no list of
  //configuration files can be read.
  public static final String DEFAULT_CONFIG_FILE =
    "." + File.separator + "files" + File.separator + "saveData";

  //A vector of Strings with the path names of configuration files.
  //The first entry is the current configuration file.
  public static Vector allConfigurationFiles = null;

  //The path name of the current configuration file.
  //If you save, you would save to this currentConfigurationFile.
  public static String currentConfigurationFile = "";

  private DataDirectory ivDirData = null;
  private DataDirectory ivDefData = null;
  private Tn3270Data tnData = null;
  private FtpServerData ftpsData = null;
  private FtpClientData ftpcData = null;
  private SOCKSConfigData SOCKSData = null;

  /** true if task menu items can be made active */
  private boolean m_bTaskMenuActive = false;
  
  private File saveDirectory;
  private boolean dataChanged = false;

  //contains all the data for the core fields
  private WizardData userInput;


  /**
   * Constructor
   */
  public ConfigDataBean()
  {
    this.ivDirData = new DataDirectory();
    this.ivDefData = new DataDirectory();
    this.userInput = new WizardData();
  }


  /**------------------------------------------------------------
   * NAME: getDirData
   * PARAMETERS: None
   * RETURN: DataDirectory
   *
   * This method returns the data directory in this data bean.
   *
   **/
  public DataDirectory getDirData()
  {
    return ivDirData;
  }


  /**------------------------------------------------------------
   * NAME: getUserInput
   * PARAMETERS: None
   * RETURN: WizardData
   *
   * This method returns the user input in this data bean.
   **/
  public WizardData getUserInput()
  {
    return userInput;
  }


  public boolean getDataChanged()
  {
    return dataChanged;
  }

  public void setDataChanged(boolean changed)
  {
    dataChanged = changed;
  }

  public void setTn3270Data(Tn3270Data data)
  {
    tnData = data;
  }

  public void setFtpServerData(FtpServerData data)
  {
    ftpsData = data;
  }

  public void setFtpClientData(FtpClientData data)
  {
    ftpcData = data;
  }

  public void setSOCKSConfigData(SOCKSConfigData data)
  {
    SOCKSData = data;
  }

  /**
   * Returns true if task menu items can be made active.
   */
  public boolean isTaskMenuActive() { return m_bTaskMenuActive; }

  /**
   * Sets the flag for menu items.
   * @param b true if task menu items can be made active.
   */
  public void setTaskMenuActive(boolean b) { m_bTaskMenuActive = b; }

  /**
   * Returns the location of the files directory
   */
  public File getSaveDirectory()
  {
    return saveDirectory;
  }

  /**
   * Sets the location of the files directory
   */
  public void setSaveDirectory(File f)
  {
    saveDirectory = f;
  }

  /**--------------------------------------------------------------------
   * NAME: load
   * PARAMETERS: None
   * RETURN: None
   *
   * This method reads the list of configuration files, loads the data
   * directory from the current configuration file and puts its values,
   * or defaults where missing, into the user input. ivDefData is taken
   * from the PortReservationTable class.
   **/
  public void load()
  {
	final String METHOD = "load";
	
    //data that will be loaded into the user interface
	Naming n = userInput.getNaming();
	Servers s = userInput.getServers();

	Logfile.entering(CLASS, METHOD);

    String file = "." + File.separator + "files" + 
      File.separator + "CC1X4.sav";
    try
    {      
      ObjectInputStream in = 
        new ObjectInputStream(new FileInputStream(file));
      CustomerConfigurationFiles customerConfigurationFiles =
        (CustomerConfigurationFiles)in.readObject();
      // The list file holds a CustomerConfigurationFiles object; an empty vector makes get(0)
      // throw, which drops into the catch and falls back to the default file.
      allConfigurationFiles = customerConfigurationFiles.vector;
      currentConfigurationFile = (String)allConfigurationFiles.get(0);

      Logfile.info(CLASS, METHOD, 
        ", successfully read in CustomerConfigurationFiles" + 
        "currentConfigurationFile=" + currentConfigurationFile);
    }
    catch(Exception e)
    {
      Logfile.warn(CLASS, METHOD, 
        ", Error reading CustomerConfigurationFiles from " + 
        file.toString());
      Logfile.warning(e.toString());
      // Any failure here, including a missing file, a wrong class or an empty list, leaves a
      // one-entry list whose first entry is DEFAULT_CONFIG_FILE, so currentConfigurationFile is
      // never left empty.
      currentConfigurationFile = DEFAULT_CONFIG_FILE;
      allConfigurationFiles = new Vector();
      allConfigurationFiles.add(currentConfigurationFile);
    }
    
    //Load the current configuration file; keep the empty directory if it cannot be read
    try
    {
      // The stream is not closed on either path.
      ObjectInputStream in = 
        new ObjectInputStream(new FileInputStream(currentConfigurationFile));
      
      BackingStore backingStore = (BackingStore)in.readObject();
      // Only the first element of configDataDir is used; saveToBackingStore always writes exactly
      // one element.
      ivDirData = (DataDirectory)backingStore.configDataDir.elementAt(0);
    }
    catch(Exception e)
    {
    }
    
	//Set up default data directory for the port tables
	ivDefData = PortReservationTable.getPortTableDefaults();
	
	//-------------------------------------------------------
    //Naming data
    //-------------------------------------------------------
	// PDS Name
    String str = ivDirData.getString("tcpDataModel.basic.pdsname");
    // A missing key gets the panel default; an empty stored string is kept as is, and save turns
    // it back into the default.
    n.setPDSName((str == null) ?
    		DEF_PDSNAME : str);

    //Volume Serial #
    String strv = ivDirData.getString("tcpDataModel.basic.volser");
    n.setVolSer((strv == null) ? "" : strv);

    //Jobname
    String strj = ivDirData.getString("tcpDataModel.basic.jobname");
    n.setJobName((strj == null) ? DEF_JOBNAME : strj);

	//Host name
    String strh = ivDirData.getString("tcpDataModel.basic.hostname");
    n.setHostName((strh == null) ? "" : strh);

    //Domain name
    String strd = ivDirData.getString("tcpDataModel.basic.domainname");
    n.setDomainName((strd == null) ? "" : strd);

    //Dataset prefix
    String strds = ivDirData.getString("tcpDataModel.basic.dsprefix");
    n.setDSPrefix((strds == null) ? DEF_DSPREFIX : strds);

	//Name servers
    DataTable ns =
      ivDirData.getTable("tcpDataModel.basic.nameservers");
    // Both branches build a new table; the first construction is replaced whenever ns is not null.
    DataDbTable nstable = new DataDbTable("nameservers",1);
    if (ns == null)
    {
      nstable = new DataDbTable("nameservers",1);
    }
    else
    {
      nstable = new DataDbTable(ns,"nameservers");
    }
    n.setNameServers(nstable);

    //port information
    DataTable ct =
      ivDirData.getTable("tcpDataModel.basic.ports");
    DataTable table = new DataTable();
    if (ct == null)
    {
      // With no saved ports the defaults table is passed on as is, not copied, so edits through
      // Naming reach that object.
      table =	ivDefData.getTable("PortReservations.P.PortStatements");
    }
    else
    {
      // A stored table is copied so that edits through Naming do not change ivDirData until the
      // next save.
      table = new DataTable(ct);
    }
    n.setPorts(table);

    //Port Range information
    DataTable ctr =
      ivDirData.getTable("tcpDataModel.basic.portranges");
    DataTable tabler;
    if (ctr == null)
    {
      tabler = ivDefData.getTable(
        "PortReservations.PR.PortRangeStatements");
    }
    else
    {
      tabler = new DataTable(ctr);
    }
    n.setPortRanges(tabler);

    //Restrict TCP ports
    String strrt =
      ivDirData.getString("tcpDataModel.basic.restricttcp");
    // A missing key counts as true; any stored value other than "true" counts as false.
    n.setRestrictTcp((strrt == null || strrt.equals("true") ));

    //Restrict UDP ports
    String stru =
      ivDirData.getString("tcpDataModel.basic.restrictudp");
    n.setRestrictUdp((stru == null || stru.equals("true")));

	//Radio buttons routing pages
    String strr = ivDirData.getString("tcpDataModel.basic.routing");
    // The routing selection is held as a one-element array; save reads only index 0.
    n.setRoutingSelection((strr == null) ? 
      new String[]{"RB_DIRECTONLY"} : 
      new String[]{strr});
      

	//Dynamic routing
    DataTable ctrt = ivDirData.getTable("tcpDataModel.basic.routers");
    
	DataDbTable tablert;
    if (ctrt == null)
    {
      tablert = new DataDbTable("Routers",1);
    }
    else
    {
      tablert = new DataDbTable(ctrt,"Routers");
    }
    n.setRouters(tablert);

	//Wildcard Templates
	String stri = ivDirData.getString("tcpDataModel.basic.iptemplate");
    n.setIPTemplate((stri == null) ? "" : stri);
    String strs = ivDirData.getString("tcpDataModel.basic.smtemplate");
    n.setSMTemplate((strs == null) ? "" : strs);

    //-------------------------------------------------------
    //Net Connection Data
    //-------------------------------------------------------
    DataTable ctd =
      ivDirData.getTable("tcpDataModel.netconnections.devices");
    DataTable tabled;
    if (ctd == null)
    {
      tabled = new DataTable(Device.getFields());
    }
    else
    {
      tabled = new DataTable(ctd);
    }
    this.userInput.setDevices(tabled);

    DataTable cta =
      ivDirData.getTable("tcpDataModel.netconnections.arpservers");
    DataTable tablea;
    if (cta == null)
    {
      tablea = new DataTable(ARPServer.getFields());
    }
    else
    {
      tablea = new DataTable(cta);
    }
    this.userInput.setARPServer(tablea);

    DataTable ctal =
      ivDirData.getTable("tcpDataModel.netconnections.lis");
    DataTable tableal;
    if (ctal == null)
    {
      tableal = new DataTable(LIS.getFields());
    }
    else
    {
      tableal = new DataTable(ctal);
    }
    this.userInput.setLis(tableal);

    //-------------------------------------------------------
    //Server Data
    //-------------------------------------------------------
    String strfs = ivDirData.getString("tcpDataModel.servers.ftp");
    // Server flags are kept as the strings "true"/"false", not booleans; a missing key means
    // "false".
    s.setFTP((strfs == null) ? "false" : strfs);

    String strt = ivDirData.getString("tcpDataModel.servers.telnet3270");
    s.setTelnet3270((strt == null) ? "false" : strt);    
    
    //Set the save directory to the files directory
    saveDirectory = new File("." + File.separator + "files");
  }


  /**--------------------------------------------------------------------
   * NAME: getCapabilities
   * PARAMETERS: None
   * RETURN: Capabilities
   **/
  public Capabilities getCapabilities() { return null; }


  /**--------------------------------------------------------------------
   * NAME: verifyChanges
   * PARAMETERS: None
   * RETURN: None
   *
   * This method does nothing at this time.
   **/
  public void verifyChanges() throws IllegalUserDataException {}


  /**--------------------------------------------------------------------
   * NAME: save
   * PARAMETERS: None
   * RETURN: None
   *
   * This method does nothing; data is saved by saveToBackingStore.
   **/
  public void save()
  {
  }



  /**--------------------------------------------------------------------
   * NAME: saveToBackingStore
   * PARAMETERS: boolean writeToBackingStore
   * RETURN: DataDirectory
   *
   * This method saves the list of configuration files, copies all of the
   * data from the user input into the data directory and, if
   * writeToBackingStore is true, writes it to the current configuration
   * file.
   **/
  public DataDirectory saveToBackingStore(boolean writeToBackingStore)
  {
    // This builds the data directory from the user input and the four setter-supplied data
    // objects. With writeToBackingStore false the result is returned without touching the
    // configuration file, but the file list is still written.
    final String METHOD = "saveToBackingStore";

    Naming n = this.userInput.getNaming();
    DataTable d = this.userInput.getDataDevices();
    DataTable arp = this.userInput.getDataARPServer();
    DataTable lis = this.userInput.getDataLis();
    Servers s = this.userInput.getServers();
    
    //Safety check
    if (null != ivDirData)
    {
      //-------------------------------------------------------
      //Customer Configuration Files Data
      //-------------------------------------------------------
      saveCustomerConfigurationFilesToBackingStore();
  
      //-------------------------------------------------------
      //Naming data
      //-------------------------------------------------------
  
      // PDS Name
      String str = n.getPDSName();
      // An empty name is stored as the default, the reverse of the null check in load. getPDSName,
      // getJobName and getDSPrefix must not return null.
      ivDirData.setString("tcpDataModel.basic.pdsname",
                          (str.equals("")) ? DEF_PDSNAME : str);
  
  
      //Volume Serial #
      ivDirData.setString("tcpDataModel.basic.volser",
                          n.getVolSer());
  
  
      //Jobname
      str = n.getJobName();
      ivDirData.setString("tcpDataModel.basic.jobname",
                          (str.equals("")) ? DEF_JOBNAME : str);
  
  
      //Host name
      ivDirData.setString("tcpDataModel.basic.hostname",
                          n.getHostName());
  
      //Domain name
      ivDirData.setString("tcpDataModel.basic.domainname",
                          n.getDomainName());
  
      //Dataset prefix
      str = n.getDSPrefix();
      ivDirData.setString("tcpDataModel.basic.dsprefix",
                          (str.equals("")) ? DEF_DSPREFIX : str);
  
      //Name servers
      ivDirData.setTable("tcpDataModel.basic.nameservers",
                         n.getDataNameServers());
      
  
      //port information
      ivDirData.setTable("tcpDataModel.basic.ports",
                         n.getPorts());
  
      //Port Range information
      ivDirData.setTable("tcpDataModel.basic.portranges",
                         n.getPortRanges());
  
      //Restrict TCP ports
      ivDirData.setString("tcpDataModel.basic.restricttcp",
                          ((n.getRestrictTcp()) ? "true" : "false"));
  
      //Restrict UDP ports
      ivDirData.setString("tcpDataModel.basic.restrictudp",
                          ((n.getRestrictUdp()) ? "true" : "false"));
  
      //Radio buttons routing pages
      ivDirData.setString("tcpDataModel.basic.routing",
                          n.getRoutingSelection()[0]);
  
      //Dynamic routing
      ivDirData.setTable("tcpDataModel.basic.routers",n.getDataRouters());
  
      //Wildcard Templates
      ivDirData.setString("tcpDataModel.basic.iptemplate",n.getIPTemplate());
      ivDirData.setString("tcpDataModel.basic.smtemplate",n.getSMTemplate());
  
      //-------------------------------------------------------
      //Net Connection Data
      //-------------------------------------------------------
      ivDirData.setTable("tcpDataModel.netconnections.devices", d);
      ivDirData.setTable("tcpDataModel.netconnections.arpservers", arp);
      ivDirData.setTable("tcpDataModel.netconnections.lis", lis);
  
      //-------------------------------------------------------
      //Server Data
      //-------------------------------------------------------
      
      Logfile.info("saving, string of FTP  = " + s.getFTP());
      ivDirData.setString("tcpDataModel.servers.ftp",s.getFTP());
      Logfile.info("saving, string of telnet3270  = " + s.getTelnet3270());
      ivDirData.setString("tcpDataModel.servers.telnet3270",s.getTelnet3270());
  
      //-------------------------------------------------------
      //Tn3270
      //-------------------------------------------------------
      Logfile.info("saving, size of tnData.getPortInfo = " + tnData.getPortInfo().getSize());
      ivDirData.setTable("tcpDataModel.tn3270.port_info", 
        tnData.getPortInfo());
      Logfile.info("saving, size of tnData.getGlobalParms = " + tnData.getGlobalParms().getSize());
      ivDirData.setTable("tcpDataModel.tn3270.global_parms", 
        tnData.getGlobalParms());
      
      //-------------------------------------------------------
      // FTP
      //-------------------------------------------------------
      Logfile.info("saving, size of ftpdata.getServerInfo = " + ftpsData.getServerInfo().getSize());
      ivDirData.setTable("tcpDataModel.ftp.serverInfo", ftpsData.getServerInfo());
      
      Logfile.info("saving, size of ftpdata.getClientInfo = " + ftpcData.getClientInfo().getSize());
      ivDirData.setTable("tcpDataModel.ftp.clientInfo", ftpcData.getClientInfo());
  
      Logfile.info("saving, size of ftpdata.SOCKSInfo = " + SOCKSData.getSOCKSInfo().getSize());
      ivDirData.setTable("tcpDataModel.ftp.SOCKSInfo", SOCKSData.getSOCKSInfo());
      Logfile.info("after saving");
  
      //Write the data directory to the current configuration file
      if (writeToBackingStore)
      {
        // The write goes to whichever file load chose, which may be DEFAULT_CONFIG_FILE.
        String file = currentConfigurationFile;
        try
        {
          ObjectOutputStream out = 
            new ObjectOutputStream(new FileOutputStream(file));
          BackingStore backingStore = new BackingStore();
          // A one-element vector keeps the format that load reads with elementAt(0).
          Vector v = new Vector();
          v.addElement(ivDirData);
          backingStore.configDataDir = v;
          out.writeObject(backingStore);
          out.close();
        }
        catch(Exception e)
        {
          Logfile.warn(CLASS, METHOD, 
            " IO error trying to save " + file.toString());
          // Write errors are logged and not rethrown; callers cannot tell a failed write, and the
          // in-memory directory is still returned.
          e.printStackTrace();
        }
      }
    }   
    // When ivDirData is null nothing is saved and null is returned.
    return ivDirData;
  }


  /**--------------------------------------------------------------------
   * NAME: saveCustomerConfigurationFilesToBackingStore
   * PARAMETERS: None
   * RETURN: int
   *
   * Writes the list of configuration files to disk. Returns 0 on
   * success and -1 on error.
   **/
  public int saveCustomerConfigurationFilesToBackingStore()
  {
    final String METHOD = "saveCustomerConfigurationFilesToBackingStore"; 
    Logfile.entering(CLASS, METHOD);

    // This path must match the one load reads the file list from.
    String file = "." + File.separator + "files" + 
      File.separator + "CC1X4.sav";
    try
    {
      ObjectOutputStream out = 
        new ObjectOutputStream(new FileOutputStream(file));
      CustomerConfigurationFiles customerConfigurationFiles = 
        new CustomerConfigurationFiles();
      // The list is shared, not copied; if load has not run this writes null as the vector.
      customerConfigurationFiles.vector = allConfigurationFiles;
      out.writeObject(customerConfigurationFiles);
      out.close();
    }
    catch(Exception e)
    {
      Logfile.warn(CLASS, METHOD, 
        " IO error trying to save " + file.toString());
      // On error the exiting log entry is skipped.
      return -1;
    }
    Logfile.exiting(CLASS, METHOD);
    return 0;    
  }//saveCustomerConfigurationFilesToBackingStore()

  /**
   * The result of a message dialog; -1 until set.
   */
  int result = -1;
  public int getMsgResult()
  {
  	return result;
  }
  public void setMsgResult(int value)
  {
    result = value;
  }
}
