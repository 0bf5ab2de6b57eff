package com.ibm.tcp;

import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.util.UtResourceLoader;

/**
 * This class provides support for the pop-up detail messages.
 */
public class DetailMessage
{
  private static final String cvCopyRight =
  "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";

  /**
   * YES_RESULT and NO_RESULT are the indexes of the first and second button labels in YES_OPT and
   * YES_NO_OPT.
   */
  public static int YES_RESULT = 0;
  public static int NO_RESULT  = 1;
  /**
   * These labels are read through NLS once, when the class is loaded, so a later change of locale
   * does not change them.
   */
  public static String[] YES_OPT = {NLS.getString("YES")};
  public static String[] YES_NO_OPT = {NLS.getString("YES"),NLS.getString("NO")};

  private UtResourceLoader rl = new UtResourceLoader("com.ibm.tcp.TCPIPMessages");
  private UserTaskManager putm;               //Parent UTM.
  private Object []databeans;                 //Data beans. 
  private String messageKey = "";             //Resource key of the message.
  private String []msgparms;                  //Message parameters.
  private String title = "";                  //Title of message.
  private int []spots;                        //Parts to fill in with the parameters.
  private int type = 0;                       //Type of message.
  private String[]options;                    //Button labels.
  private String initButton = "";             //Button with initial focus.

  public static int TYP = 0;
  public static int TXT = 1;                 //Text of the message.
  public static int XPL = 2;                 //Explanation the message.
  public static int SYS = 3;                 //System action.
  public static int USR = 4;                 //User response.
  
  /**
   * Constructor.
   * @param parent The parent utm.
   * @param dataB  The data objects that must be passed in.
   * @param msgkey The resource key of the message.
   * @param mparms The parameters for the message.  Can be null.
   * @param mtitle The title of the pop-up.
   * @param mspots The parts (TXT, XPL, SYS, USR) to fill in with the
   *               parameters.  If null, none are filled in.
   * @param mtype  The type of message.
   * @param moptions The labels on the buttons.  null shows one button.
   * @param initial The label of the button with the initial focus.
   */
  public DetailMessage(UserTaskManager parent   ,
                       Object []dataB           ,
                       String msgkey            ,
                       String[] mparms          ,
                       String  mtitle           ,
                       int[] mspots             ,
                       int mtype                ,
                       String[] moptions        ,
                       String initial)
  {
    this.putm = parent;
    this.databeans = dataB;
    this.messageKey = msgkey;
    this.msgparms = mparms;
    this.title = mtitle;
    this.spots = mspots;
    this.type = mtype;
    this.options = moptions;
        this.initButton = initial;
  }

  /**
   * Builds the P_DETAILMSG pop-up, fills its caption, buttons and message parts, and shows it.
   * Failures while building or showing are printed and not rethrown.
   */
  public void invoke()
  {
    UserTaskManager newUtm = null;
    try
    {
      //Invoke the detail message pop-up.
      newUtm = new UserTaskManager(
            "com.ibm.tcp.TCPIP","P_DETAILMSG",databeans,null,putm);
    }
    catch(TaskManagerException t)
    {
      t.printStackTrace();
    }
    catch(Throwable t)
    {
      t.printStackTrace();
    }
    
    // If the pop-up could not be built, newUtm is still null here, and the next call throws
    // NullPointerException.
    PDetailMsgHandler pdmh = new PDetailMsgHandler();
    newUtm.addCommitListener(pdmh);
    newUtm.addCancelListener(pdmh);
    newUtm.setCaptionText("P_DETAILMSG",title);
    // With no options only B_YES is shown, labelled "OK". With one option B_NO is hidden, and
    // labels past the second are ignored.
    if (options == null)
    {
      newUtm.setCaptionText("B_YES","OK");
      newUtm.setShown("B_NO",false);
    }
    else
    {
      newUtm.setCaptionText("B_YES",options[0]);
      if (options.length > 1)
        newUtm.setCaptionText("B_NO",options[1]);
      else
        newUtm.setShown("B_NO",false);
    }

    //Find out which parts take the parameters.
    boolean txtf = false;
    boolean xplf = false;
    boolean sysf = false;
    boolean usrf = false;
    // Any value in spots other than TXT, XPL or SYS turns on the user response part, so TYP and
    // unknown numbers both act as USR.
    if (spots != null)
    {
      for (int i=0;i<spots.length;i++)
      {
        if (spots[i] == TXT)
          txtf = true;
        else if (spots[i] == XPL)
          xplf = true;
        else if (spots[i] == SYS)
          sysf = true;
        else
          usrf = true;
      }
    }

    //Get the strings from the resources.
    String text = (String)rl.getObject(messageKey + " TXT");
    if (txtf)
      text = rl.format(messageKey + " TXT",msgparms);
    String xpln = (String)rl.getObject(messageKey + " XPL");
    if (xplf)
      xpln = rl.format(messageKey + " XPL",msgparms);
    String syst = (String)rl.getObject(messageKey + " SYS");
    if (sysf)
      syst = rl.format(messageKey + " SYS",msgparms);
    String user = (String)rl.getObject(messageKey + " USR");
    if (usrf)
      user = rl.format(messageKey + " USR",msgparms);

    newUtm.setValue("L_MSG",text);
    // An empty explanation, system action or user response hides both its label and its text area
    // instead of showing a blank box. A missing resource (null) would throw here.
    if (xpln.length() > 0)
      newUtm.setValue("TA_EXPLANATION",xpln);
    else
    {
      newUtm.setShown("L_EXPLANATION",false);
      newUtm.setShown("TA_EXPLANATION",false);
    }
    if (syst.length() > 0)
      newUtm.setValue("TA_SYSTEMACT",syst);
    else
    {
      newUtm.setShown("L_SYSTEMACT",false);
      newUtm.setShown("TA_SYSTEMACT",false);
    }
    if (user.length() > 0)
      newUtm.setValue("TA_USERACT",user);
    else
    {
      newUtm.setShown("L_USERACT",false);
      newUtm.setShown("TA_USERACT",false);
    }
      
    try
    {
      newUtm.invoke();
    }
    catch(Throwable e)
    {
      e.printStackTrace();
    }
  }

}
