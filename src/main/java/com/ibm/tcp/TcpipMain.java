package com.ibm.tcp;

import com.ibm.aui.UserContext;
import com.ibm.aui.shared.CmUser;
import com.ibm.ui.application.ApplicationAdapter;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.logging.Level;

/**
 *  This class is TCPIP's main class.
 */





public class TcpipMain
    implements ApplicationAdapter
{
    /**
     * Static final data
     */
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Vendor\n5694-A01  (C) Copyright Example Vendor 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with Example Vendor.\n";

    public static final String PACKAGE = "com.ibm.tcp";
    public static final String tcpipAuimlFile = PACKAGE + ".TCPIP";
    public static final String ftpAuimlFile = PACKAGE + ".FTPServer";
    public static final String tn3270AuimlFile = PACKAGE + ".TN3270";
    public static final String buildFile = "AssistantGui.bl" ;
    public static final String runtimeDir   = "output/lib";

  /**
   * Beans and Behaviors in the main NavigationBean
   */
    protected String CLASS  = "TcpipMain";

    /**
     * These indexes match the order of the dataBeans array built in initialize, from NAVIGB = 0 to
     * FTPB = 7. INSTB = 8 has no bean in that array.
     */
    public static final int NAVIGB     = 0;
    public static final int CONFIGB    = 1;
    public static final int BASSETB    = 2;
    public static final int PORTRESB   = 3;
    public static final int NETCONB    = 4;
    public static final int SERVERB    = 5;
    public static final int TN3270B    = 6;
    public static final int FTPB       = 7;
    public static final int INSTB      = 8;

	/**
	 * Both flags start true, and the code shown only ever sets them to true.
	 */
	protected static boolean mainCalled = true;
	protected static boolean initCalled = true;

  /**
   * The user underwhich this session is running UTM.
   */
	private UserContext user = null;

  /**
   * This is the host objects main UTM actually sitting behind the GUI
   */
  protected UserTaskManager utm;
  protected DataBean dataBean;
  /**
   * Do logging/tracing first as a lot happens in the constructor
   */
	public TcpipMain() {
		// Logging is set up first so that the directory creation and build-file reads below can
		// already write to the log.
		Logfile.init();


	try {
		// Both directories are relative to the working directory. A failure here is only printed,
		// and construction continues without them.
		File logDir = new File("."+File.separator + "logs");
		if (!logDir.exists())
 		logDir.mkdir();
        File saveDir = new File("."+File.separator + "files");
            if (!saveDir.exists())
            saveDir.mkdir();
	    }

    catch (Exception e)
	    {
		e.printStackTrace();
        }
     
	  try
	    {
	        // The build identifiers are logged before the toolkit and build-file details, so they
	        // head each session's log.
	        Logfile.log(Level.INFO, "TcpipGui=Version 1 Release 8, APAR=Base");

		// getPackage returns null when no class of that package has been loaded by this class
		// loader. A manifest without a title also skips the toolkit version line.
		Package pkg = Package.getPackage("com.ibm.aui.shared");

        if (pkg != null && pkg.getSpecificationTitle() != null)
		{
		    String name = pkg.getSpecificationTitle();
	 	    String version = pkg.getSpecificationVersion();
	            String driver = pkg.getImplementationVersion();
	            String TOOLKIT_VERSION = name + " Version: " + version + " Build: " + driver;
	            Logfile.log(Level.INFO,TOOLKIT_VERSION);
		 }
		 
	    String line = "";
	    
	    // The build file is resolved as ./output/lib/AssistantGui.bl under the working directory,
	    // and each line is logged unchanged at INFO.
	    FileReader fr = new FileReader("."+File.separator + runtimeDir+File.separator + buildFile);
	    BufferedReader br = new  BufferedReader(fr); 
		 line = br.readLine();
		 while (line != null)
       {
	    
		 Logfile.log(Level.INFO,line);
		 line = br.readLine();
                 }
		 } catch (FileNotFoundException e)
		 {
                 // A missing build file is logged and printed, and the constructor still completes
                 // normally.
                 Logfile.log(Level.INFO,"Build file Assistant.bl not found");
		 e.printStackTrace();
                 }
		catch(IOException ioe){
		ioe.printStackTrace();
		}
	
	}

  /**
   * Kill this object
   */
  public void destroy(){
    // Only the user context is released; utm and its beans are left as they are.
    user = null;
  }

  /**
   * Set the user context/id
   * @param uc User Context This is from UserTaskManager to identify your user
   */
  public void setUserContext(UserContext uc){
    user = uc;
  }

  /**
   * Get the user context/id
   * @return The user context this is the user identifier group
   */
  public UserContext getUserContext(){
    return user;
  }

  /**
   * Initializer called after constructor
   */
  public void init() {
		
		initCalled = true;
		// init is the entry point after construction, and all bean and task-manager setup happens
		// in initialize.
		initialize();

     
  }
  
	public void initialize() {
	
	NLS nls = new NLS();
	/*
    * Create the Data Beans
	* NavigationBean is the main navigation data bean
	* The rest are context specific
    */
	Logfile.info("in tcpipmain initialize");
    // cdb is shared by most of the beans, so it must be built before them. FtpBean also takes bsb,
    // so bsb must be built before ftpb.
    NavigationBean     nb   = new NavigationBean(	      tcpipAuimlFile);
    ConfigDataBean     cdb  = new ConfigDataBean();
    BasicSettingsBean  bsb  = new BasicSettingsBean(                   cdb);
    PortReservationBean prb = new PortReservationBean();
    NetworkConnectionsBean  ncb = new NetworkConnectionsBean(cdb);
    ServersBean         sb  = new ServersBean(                         cdb);
    Tn3270Bean          tnb = new Tn3270Bean(                          cdb);
    FtpBean             ftpb= new FtpBean(                         cdb, bsb);

    /*
    * Load the Data Beans
    */
    nb.load();
    cdb.load();
    bsb.load();
    prb.load();
    ncb.load();
    sb.load();
    tnb.load();
    ftpb.load();

    /*
    * Instantiate the Object Model UTM with all the data beans
    */
    DataBean[] dataBeans = { nb, cdb, bsb, prb, ncb, sb , tnb, ftpb };
    
   // getUserContext must already be set at this point. createTaskManager returns null when the
   // task manager cannot be constructed.
   utm = createTaskManager(tcpipAuimlFile, "P_TASKMENU",dataBeans, getUserContext());
   if (utm == null) {
       return;
   }

   // One handler instance receives both commit and cancel events.
   PTaskMenuHandler tmh = new PTaskMenuHandler(); 

   utm.addCommitListener(tmh); 
   utm.addCancelListener(tmh);        
   utm.setDisposeOnTermination(true);
    try {
      // Any Throwable from invoke is printed and swallowed, so initialize always returns normally.
      utm.invoke();
    }
    catch(Throwable e){
        e.printStackTrace();
    }
 }
 
  /**
   * Generic utility to instantiate the UTM Object Model layer
   * @param auiml The auiml file for this Object Model
   * @param group the group (major flow) to start task with
   * @param dataBeans object/pojo data beans (data context shared between behavior classes)
   * @param userContext identify user
   * @return UserTaskManager Object Model layer, ready to invoke()
   */
		protected UserTaskManager createTaskManager(String auiml,String group,DataBean[] dataBeans, UserContext userContext) {
			// hook does nothing here, so these messages are discarded unless a subclass overrides
			// it.
			hook("createTaskManager loading " + auiml + ", " + group + ", " + dataBean );
			UserTaskManager utm = null;
			try {
					// Every exception is caught below, and utm stays null in that case.
					utm = new UserTaskManager(auiml, group, dataBeans, null, userContext);
			}
			catch(TaskManagerException t) {
					hook("createTaskManager exception" + t);
					t.printStackTrace();
			}
			catch(Throwable t){
         hook("createTaskManager exception" + t);
         t.printStackTrace();
      }
			return utm;
		}

  public void setUTM(UserTaskManager u){utm = u;}
  public UserTaskManager getUTM(){return utm;}

  public void showError(String clas, String auiml, String group, UserContext userContext, Throwable t){
  }

  void disclose(UserTaskManager u){
  }

  /**
   * Debug output hook; does nothing
   * @param msg Object to form message
   */
	protected void hook(Object msg){
  }

    /**
     *  Main method.
     */
	public static void main(String[] args)
	{
		mainCalled = true;
		// The user context is set between construction and init because initialize passes
		// getUserContext to the task manager.
		TcpipMain app = new TcpipMain();
		app.setUserContext(new CmUser());
		app.init();
    }
}
