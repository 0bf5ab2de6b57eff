/*
 * Drives page-to-page navigation of a four-step TN3270 wizard, checking the data in a Tn3270Bean
 * before the user may leave certain pages. The constructor takes the bean from the shared
 * data-bean array. setUtm must supply the UserTaskManager before getNextGroup reaches page 1 or 3,
 * because those pages show error dialogs and refresh elements through it. On page 3, getNextGroup
 * runs parse over each logmode cell. It stores valid names trimmed and upper-cased, and fills
 * cells that do not apply with the NA text.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

public class TN_WZ_Basic_StateMachine implements StateMachine {
  
    private final static String cvCopyRight =                                     
        "\nLicensed Materials - Property of Example Corp\n"+
        "5694-A01  (C) Copyright Example Corp. 2001, 2006\n"+
        "All Rights Reserved\n"+
        "US Government Users Restricted Rights -\n"+
        "Use, duplication or disclosure restricted by\n"+
        "GSA ADP Schedule Contract with the Example Corp.\n"; 
    private static final String CLASS = "TN_WZ_Basic_StateMachine";
    private static final boolean DEBUG = false;
    private UserTaskManager utm = null;
    private Tn3270Bean tnb;
    /*
     * Constructs object
     */
    public TN_WZ_Basic_StateMachine(Object[] dataBeans) {
        if(dataBeans != null){
            // dataBeans must hold a Tn3270Bean at index TcpipMain.TN3270B; with a null array tnb
            // stays null, and pages 1 and 3 of getNextGroup would then fail.
            tnb = (Tn3270Bean)(dataBeans[TcpipMain.TN3270B]);
        }
    }


    public void setButtonStates(int currentPage) {
    }


    /**
     * Returns 2 whatever page is passed.
     */
    public int getGroupPosition(int currentPage) {
        return 2;
    }

    /*
     * Required by interface StateMachine.
     */
    public int getNextGroup(int currentPage) {
        final String METHOD = "getNextGroup";
        Logfile.entering(CLASS,METHOD);

        int nextPage = 0;
        String errmsg = "";
        // Returning currentPage keeps the wizard on the same page; a page number outside 0-3
        // matches no case and yields 0.
        switch (currentPage) {
        case 0:
            nextPage = 1;
            break;
        case 1:
            DataDbTable displayTable = tnb.getDefaultLusTable();
            if(displayTable.getSize() == 0){
                TaskMessage errorMsg;
                errorMsg = new TaskMessage(utm,
                                           NLS.getString("EMPTY_GROUP"),
                                           NLS.getString("ERROR"),
                                           1,
                                           null,
                                           null);
                errorMsg.invoke();
                // Staying on page 1 after the dialog means the user cannot continue until the
                // default LUs table has at least one row.
                nextPage = currentPage;
            } else {
                nextPage = 2;
            }
            break;
        case 2:
            nextPage = 3;
            break;
        
        // Column 0 holds the device type, which decides whether columns 1 and 2 are checked. For
        // example, an IBM-3287-1 row gets NA in column 1 but still has column 2 parsed, while an
        // IBM-3277 row has column 1 parsed and column 2 set to NA.
        case 3:  //check for valid modes for all entries in Logmode table
            DataDbTable logmodeTable = tnb.getDeviceTypeTable();
            for(int i=0; i<logmodeTable.getSize(); i++){
                if(!logmodeTable.getCellValue(0,i).equals("IBM-3287-1")){
                    String entry = (String)logmodeTable.getCellValue(1,i);
                    // A cell already holding the NA text, in any case, skips parsing; errmsg then
                    // keeps its earlier value, which is empty because any earlier error has
                    // already returned.
                    if(!entry.equalsIgnoreCase(NLS.getString("NA")))
                        errmsg = parse(entry); //see if it's in error
                    if(errmsg.length() > 0){   //we have an error message
                        //select the entry with the error
                        tnb.setDeviceTypeSelection(new int[]{i});
                        TaskMessage errMsg;
                        errMsg = new TaskMessage(
                                       utm,
                                       errmsg,
                                       NLS.getString("ERROR"),
                                       1,
                                       null,
                                       null);
                        errMsg.invoke();
                        utm.refreshElement("TN_Logmodes.TA_LOGMODES");
                        return currentPage;
                    }
                    else{   //no errors
                        // The stored text matches what parse checked, so " mode1 " is saved as
                        // "MODE1".
                        entry = entry.trim().toUpperCase();
                        logmodeTable.setCellValue(entry,1,i);
                    }
                }
                else//IBM-3287-1 device type gets no value in column 1
                    logmodeTable.setCellValue(NLS.getString("NA"),1,i);
                if(!logmodeTable.getCellValue(0,i).equals("IBM-3277")&& 
                   !logmodeTable.getCellValue(0,i).equals("LINEMODE")&&
                   !logmodeTable.getCellValue(0,i).equals("TRANSFORM")){
                    String entry = (String)logmodeTable.getCellValue(2,i);
                    if(!entry.equalsIgnoreCase(NLS.getString("NA")))
                        errmsg = parse(entry); //see if it's in error
                    if(errmsg.length() > 0){   //we have an error message
                        //select the entry with the error
                        tnb.setDeviceTypeSelection(new int[]{i});
                        TaskMessage errMsg;
                        errMsg = new TaskMessage(
                                       utm,
                                       errmsg,
                                       NLS.getString("ERROR"),
                                       1,
                                       null,
                                       null);
                        errMsg.invoke();
                        utm.refreshElement("TN_Logmodes.TA_LOGMODES");
                        return currentPage;
                    }
                    else{   //no errors
                        entry = entry.trim().toUpperCase();
                        logmodeTable.setCellValue(entry,2,i);
                    }
                }
                else//IBM-3277, LINEMODE and TRANSFORM device types get no value in column 2
                    logmodeTable.setCellValue(NLS.getString("NA"),2,i);           
            }
            // The refresh shows the normalized names and NA fills before the wizard moves on to
            // page 4.
            utm.refreshElement("TN_Logmodes.TA_LOGMODES");
            nextPage = 4;
            break;
        }
        return nextPage;
    }

    

    public void setUtm(UserTaskManager utm) {
        this.utm = utm;

    }
    
    /*
     * This method is to verify TN_mode: modename format
     */
    public String parse(String source) throws IllegalUserDataException {
        Logfile.info("in TnLogmodeTableFormatter, source = " + source);
      
        // Because of the upper-casing, lower-case input is accepted, and length is counted after
        // trimming, so "  abc  " counts as 3.
        source = source.trim().toUpperCase();
        int len = source.length();
        
        // Blank input returns INPUT_ERROR_1; a 9-character name such as "LOGMODE12" returns the
        // 8-character limit message.
        if (len < 1) {
            return NLS.getString("INPUT_ERROR_1");
        } else if (len > 8) {
            return NLS.getString("INPUT_MAX_LENGTH_8");
        }

    // check first char for letter/national symbol
        char c = source.charAt(0);
        if ( !(Character.isLetter(c)) && !(Character.isNational(c))) {
            return NLS.getString("INPUT_ERROR_5");
        }
    
        // check other chars for national symbol/letter/number
        for (int i = 1; i < len; i++) {
            c = source.charAt(i);
            if ( !(Character.isLetterOrDigit(c)) && !(Character.isNational(c))) {
                return NLS.getString("LOGMODE_TABLE_1");
            }
        }
        
        // A name that passes the format checks is handed to KeyWord_8Chars.checkKeyword, and its
        // return becomes the result; getNextGroup treats any non-empty string as an error.
        return KeyWord_8Chars.checkKeyword(source);

    
   }
}
