/*
 * Drives page navigation for a multi-page MVS data set wizard: it decides which page follows the
 * current one and, when leaving the first page, which SMS and DCB source buttons on later pages
 * are enabled and selected. All wizard state lives in the FtpBean taken from the data bean array,
 * and page elements are enabled, validated and refreshed through the UserTaskManager given to
 * setUtm, which must be called before getNextGroup handles the first page. Leaving the first page
 * also stores the current DCB and class flags in the bean, so the next pass can tell which options
 * have just changed. The second page checks that record length, record format and block size
 * agree, and the third page caps the volumes table. A failed check shows an error message and
 * returns the current position, so the wizard stays on that page.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 *  Determines the order of the Datasets wizard
 */
public class FTP_WZ_MVS_DataSets_StateMachine implements StateMachine{
	private static final String cvCopyRight =
	          "\nLicensed Materials - Property of Example Corp\n" +
	          "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
	          "All Rights Reserved\n" +
	          "US Government Users Restricted Rights -\n" +
	          "Use, duplication or disclosure restricted by\n" +
	          "GSA ADP Schedule Contract with Example Corp.\n";

	private static final String CLASS = "FTP_WZ_MVS_DataSets_StateMachine";
	/**
	 * Shared data model that every page transition reads and writes; it is set once, in the
	 * constructor.
	 */
	private FtpBean ftpb;
	/**
	 * Stays null until setUtm is called, so any getNextGroup path that touches page elements
	 * depends on that call.
	 */
	private UserTaskManager utm;
	
	public FTP_WZ_MVS_DataSets_StateMachine(Object [] dataBeans){
		// The bean is found at the TcpipMain.FTPB index, and the cast throws ClassCastException if
		// that slot holds another type.
		ftpb = (FtpBean)dataBeans[TcpipMain.FTPB];
	}
	
	/**
	 *  Get the group position according to the state of the beans-data model 
	 */
	public int getGroupPosition(int Position){
		// Only position 2 can be remapped: with SMS on and a storage class such as "SC1" it
		// reports 3, while an empty storage class gives 2.
		if(Position == 2){
			if (ftpb.isUseSmsEnabled() && !ftpb.getStorageClass().equals(""))
	           return 3;
		}
		
		// Every other position, and position 2 without a storage class, maps to group 2.
		return 2;
	}
	
	/**
	 * Go to next page
	 */
   public int getNextGroup(int Position){
      // These flags stay false when SMS is off, so the logic below treats SMS being off the same
      // as no classes being entered.
      boolean dataClass = false;
      boolean mgmtClass = false;

      boolean smsEnabled = ftpb.isUseSmsEnabled();
      boolean dcbEnabled = ftpb.isUseDcbdsnEnabled();

      switch (Position){
         case 0 :
        	System.out.println("in page 1 - ftpwzmvsdataset1");
            if (smsEnabled){
				// The three class fields are refreshed before their bean values are read below.
				utm.refreshElement("FTP_WZ_MVS_DataSets1.TF_DataClass");
				utm.refreshElement("FTP_WZ_MVS_DataSets1.TF_MgtClass");
				utm.refreshElement("FTP_WZ_MVS_DataSets1.TF_StorageClass");

				// With SMS on, at least one class is required; otherwise the data class field is
				// marked invalid and the wizard stays put. A storage class alone passes this check
				// but sets neither flag.
				if (ftpb.getDataClass().equals("") && ftpb.getMgmtClass().equals("") && ftpb.getStorageClass().equals("")){
					utm.setValid("FTP_WZ_MVS_DataSets1.TF_DataClass",false);
					TaskMessage errMsg = new TaskMessage(utm,NLS.getString("ENTER_SMSCLASS"),NLS.getString("ERROR"),1,null,null);
					errMsg.invoke();
					return Position;
				}
				else{
					if (!ftpb.getDataClass().equals(""))
						dataClass = true;
					if (!ftpb.getMgmtClass().equals(""))
						mgmtClass = true;
				}
			}

			// The DCB and SMS buttons for the same attribute are kept exclusive, so turning DCB on
			// disables every page-2 SMS counterpart.
			if (dcbEnabled){
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_BLKSIZE_DCB",true);
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_LRECL_DCB",true);
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RECFM_DCB",true);
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RETPD_DCB",true);

				//disable sms so the two cannot overlap
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_BLKSIZE_SMS",false);
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_LRECL_SMS",false);
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RECFM_SMS",false);
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RETPD_SMS",false);


			}
			else
			{

				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_BLKSIZE_DCB",false);
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_LRECL_DCB",false);
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RECFM_DCB",false);
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RETPD_DCB",false);

			}

			// A data class enables the page-3 SMS buttons, and it enables the page-2 SMS buttons
			// only when DCB is not already supplying those attributes.
			if (dataClass){
				utm.setEnabled("FTP_WZ_MVS_DataSets3.RB_SPACETYPE_SMS",true);
				utm.setEnabled("FTP_WZ_MVS_DataSets3.RB_DIRECTORY_SMS",true);
				utm.setEnabled("FTP_WZ_MVS_DataSets3.RB_PDSType_SMS",true);


				if(!dcbEnabled){
					utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_BLKSIZE_SMS",true);
					utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_LRECL_SMS",true);
					utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RECFM_SMS",true);
					utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RETPD_SMS",true);

				}
			}
			else
			{

				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_BLKSIZE_SMS",false);
				utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_LRECL_SMS",false);
		        utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RECFM_SMS",false);

			    utm.setEnabled("FTP_WZ_MVS_DataSets3.RB_SPACETYPE_SMS",false);
				utm.setEnabled("FTP_WZ_MVS_DataSets3.RB_DIRECTORY_SMS",false);
				utm.setEnabled("FTP_WZ_MVS_DataSets3.RB_PDSType_SMS",false);

				// Without a data class, a management class can still enable the SMS retention
				// period button, except when DCB is on.
				if (mgmtClass && !dcbEnabled)
					utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RETPD_SMS",true);
				else
					utm.setEnabled("FTP_WZ_MVS_DataSets2.RB_RETPD_SMS",false);

			}

            //no DCB and no SMS class: reset every selection to Specify

            if (!dcbEnabled && !dataClass && !mgmtClass){
               // Every attribute falls back to an explicit value. The previous flags are saved
               // here as well, because this branch returns before the save at the end.
               ftpb.setUseBlksizeFromSelection(new String[]{"RB_BLKSIZE_Specify"});
               ftpb.setUseLreclFromSelection(new String[]{"RB_LRECL_Specify"});
               ftpb.setUseRecfmFromSelection(new String[]{"RB_RECFM_Specify"});
               ftpb.setUseRetpdFromSelection(new String[]{"RB_RETPD_Specify"});

			   ftpb.setUseSpacetypeFromSelection(new String[]{"RB_SPACETYPE_Specify"});
			   ftpb.setUseDirectoryFromSelection(new String[]{"RB_DIRECTORY_Specify"});
			   ftpb.setUseNametypeFromSelection(new String[]{"RB_PDSType_Specify"});

			   utm.refreshElement("FTP_WZ_MVS_DataSets2.BG_BLKSIZE");
			   utm.refreshElement("FTP_WZ_MVS_DataSets2.BG_LRECL");
			   utm.refreshElement("FTP_WZ_MVS_DataSets2.BG_RECFM");
			   utm.refreshElement("FTP_WZ_MVS_DataSets2.BG_RETPD");
			   utm.refreshElement("FTP_WZ_MVS_DataSets2.BG_RETPDValue");
			   utm.refreshElement("FTP_WZ_MVS_DataSets3.RB_SPACETYPE_Specify");
			   utm.refreshElement("FTP_WZ_MVS_DataSets3.RB_DIRECTORY_Specify");
			   utm.refreshElement("FTP_WZ_MVS_DataSets3.RB_PDSType_Specify");

               ftpb.setPreviousDcbEnabled(dcbEnabled);
               ftpb.setPreviousDataClass(dataClass);
               ftpb.setPreviousMgmtClass(mgmtClass);
               return 1;
            }

            //only DCB in use: move the retention period selection from SMS to DCB
            if(!dataClass && !mgmtClass && dcbEnabled){
               // Each selection array holds the chosen button name in its first element, and that
               // element is matched by suffix.
               if (ftpb.getUseRetpdFromSelection()[0].endsWith("RB_RETPD_SMS")){
                  ftpb.setUseRetpdFromSelection(new String[]{"RB_RETPD_DCB"});
               }
            }

            if (dcbEnabled){
                // If DCB has just been switched on (previous flag false), all four page-2
                // attributes move to DCB. If DCB was already on, only the choices still pointing
                // at SMS move, and only when no data class now supplies them.
                if (!ftpb.isPreviousDcbEnabled()){
                	ftpb.setUseBlksizeFromSelection(new String[]{"RB_BLKSIZE_DCB"});
                    ftpb.setUseLreclFromSelection(new String[]{"RB_LRECL_DCB"});
                    ftpb.setUseRecfmFromSelection(new String[]{"RB_RECFM_DCB"});
                    ftpb.setUseRetpdFromSelection(new String[]{"RB_RETPD_DCB"});

                }
                else
                {
                	if (!dataClass){
                		if (ftpb.getUseBlksizeFromSelection()[0].endsWith("RB_BLKSIZE_SMS"))
                			ftpb.setUseBlksizeFromSelection(new String[]{"RB_BLKSIZE_DCB"});
                		if (ftpb.getUseLreclFromSelection()[0].endsWith("RB_LRECL_SMS"))
                			ftpb.setUseLreclFromSelection(new String[]{"RB_LRECL_DCB"});
                		if (ftpb.getUseRecfmFromSelection()[0].endsWith("RB_RECFM_SMS"))
                			ftpb.setUseRecfmFromSelection(new String[]{"RB_RECFM_DCB"});
                	}
                }
            }
            else{
                // DCB is off here. A data class takes over any choice that points at DCB, while a
                // management class alone offers no block size, LRECL or RECFM source, so those
                // reset to Specify.
                if(dataClass){
                   if (ftpb.getUseBlksizeFromSelection()[0].endsWith("RB_BLKSIZE_DCB"))
                      ftpb.setUseBlksizeFromSelection(new String[]{"RB_BLKSIZE_SMS"});
                   if (ftpb.getUseLreclFromSelection()[0].endsWith("RB_LRECL_DCB"))
                      ftpb.setUseLreclFromSelection(new String[]{"RB_LRECL_SMS"});
                   if (ftpb.getUseRecfmFromSelection()[0].endsWith("RB_RECFM_DCB"))
                      ftpb.setUseRecfmFromSelection(new String[]{"RB_RECFM_SMS"});
                }
				else if (mgmtClass){
					//Specify
					ftpb.setUseBlksizeFromSelection(new String[]{"RB_BLKSIZE_Specify"});
					ftpb.setUseLreclFromSelection(new String[]{"RB_LRECL_Specify"});
					ftpb.setUseRecfmFromSelection(new String[]{"RB_RECFM_Specify"});
				}

				// The retention period can come from either class, so a DCB choice switches to SMS
				// when either class is present.
				if ((dataClass || mgmtClass))
                   if (ftpb.getUseRetpdFromSelection()[0].endsWith("RB_RETPD_DCB"))
                      ftpb.setUseRetpdFromSelection(new String[]{"RB_RETPD_SMS"});

            }

			// A newly entered data class selects SMS for the three page-3 attributes, and for the
			// page-2 attributes unless DCB is on. A data class that was already present keeps the
			// user's earlier choices.
			if (dataClass && !ftpb.isPreviousDataClass()){
				ftpb.setUseSpacetypeFromSelection(new String[]{"RB_SPACETYPE_SMS"});
			    ftpb.setUseDirectoryFromSelection(new String[]{"RB_DIRECTORY_SMS"});
			    ftpb.setUseNametypeFromSelection(new String[]{"RB_PDSType_SMS"});


			    utm.refreshElement("FTP_WZ_MVS_DataSets3.RB_SPACETYPE_Specify");
			    utm.refreshElement("FTP_WZ_MVS_DataSets3.RB_DIRECTORY_Specify");
			    utm.refreshElement("FTP_WZ_MVS_DataSets3.RB_PDSType_Specify");
				if(!dcbEnabled){
					ftpb.setUseBlksizeFromSelection(new String[]{"RB_BLKSIZE_SMS"});
					ftpb.setUseLreclFromSelection(new String[]{"RB_LRECL_SMS"});
					ftpb.setUseRecfmFromSelection(new String[]{"RB_RECFM_SMS"});
					ftpb.setUseRetpdFromSelection(new String[]{"RB_RETPD_SMS"});

				}
			}

			// The page-3 SMS buttons were disabled above when there is no data class, so their
			// selections reset to Specify.
			if (!dataClass){
				ftpb.setUseSpacetypeFromSelection(new String[]{"RB_SPACETYPE_Specify"});
				ftpb.setUseDirectoryFromSelection(new String[]{"RB_DIRECTORY_Specify"});
				ftpb.setUseNametypeFromSelection(new String[]{"RB_PDSType_Specify"});

				utm.refreshElement("FTP_WZ_MVS_DataSets3.RB_SPACETYPE_Specify");
				utm.refreshElement("FTP_WZ_MVS_DataSets3.RB_DIRECTORY_Specify");
				utm.refreshElement("FTP_WZ_MVS_DataSets3.RB_PDSType_Specify");
			}

			//the SMS retention button is enabled by the management class alone,
			//so select it when that class has just been set
			if (!dataClass && !dcbEnabled && mgmtClass && !ftpb.isPreviousMgmtClass()){

				ftpb.setUseRetpdFromSelection(new String[]{"RB_RETPD_SMS"});
			}

			utm.refreshElement("FTP_WZ_MVS_DataSets2.BG_BLKSIZE");
			utm.refreshElement("FTP_WZ_MVS_DataSets2.BG_LRECL");
			utm.refreshElement("FTP_WZ_MVS_DataSets2.BG_RECFM");
			utm.refreshElement("FTP_WZ_MVS_DataSets2.BG_RETPD");

			utm.refreshElement("FTP_WZ_MVS_DataSets3.BG_SPACETYPE");
			utm.refreshElement("FTP_WZ_MVS_DataSets3.BG_DIRECTORY");
			utm.refreshElement("FTP_WZ_MVS_DataSets3.BG_PDSTYPE");
			// The flags are saved only after all the comparisons above have read the old values;
			// saving them earlier would make every class look unchanged.
			ftpb.setPreviousDcbEnabled(dcbEnabled);
            ftpb.setPreviousDataClass(dataClass);
            ftpb.setPreviousMgmtClass(mgmtClass);

			// The retention text field is disabled whenever retention comes from DCB or SMS, and
			// nothing here re-enables it.
			if(!ftpb.getUseRetpdFromSelection()[0].endsWith("RB_RETPD_Specify"))
				utm.setEnabled("FTP_WZ_MVS_DataSets2.TF_RETPD",false);

			return 1;
		// The checks in this case run only when both LRECL and RECFM are set to Specify.
		case 1 :

// validate the record format when LRECL and RECFM are both specified
			if (ftpb.getUseLreclFromSelection()[0].endsWith("RB_LRECL_Specify") && ftpb.getUseRecfmFromSelection()[0].endsWith("RB_RECFM_Specify")){

				String recFm = ftpb.getProfileRecFm();
				String lRecl = ftpb.getLrecl();
				String recFm1stChar = "";
				TaskMessage errMsg;

				// The checks below key on this first character, and an empty record format makes
				// substring throw.
				recFm1stChar = recFm.substring(0,1);
				//handle lrecl warnings - if 0 then must be Undefined
				if (lRecl.equals("0")){
					// For example, LRECL "0" with RECFM "FB" stops here, so the modulo check below
					// never divides by zero.
					if (!recFm1stChar.equals("U")){
						utm.setValid("FTP_WZ_MVS_DataSets2.TF_LRECL",false);
						errMsg = new TaskMessage(utm,NLS.getString("LRECL0_ERROR"),NLS.getString("ERROR"),1,null,null);
						errMsg.invoke();
						return Position;
					}
				}
				//handle lrecl warnings - if X then must be Undefined or VS
				else if (lRecl.equals("X")){
					// LRECL "X" passes with any format starting with U, or with a V format that
					// contains S such as "VBS"; "VB" is rejected.
					if (!recFm1stChar.equals("U") && (!(recFm1stChar.equals("V")&& recFm.indexOf("S")!=-1))){
						utm.setValid("FTP_WZ_MVS_DataSets2.TF_LRECL",false);
						errMsg = new TaskMessage(utm,NLS.getString("LRECLX_ERROR"),NLS.getString("ERROR"),1,null,null);
						errMsg.invoke();
						return Position;
					}
				}

				//LRECL CHECK
				//recfm == F       => lrecl == blksize
				//recfm == FB      => blksize must be multiple of lrecl
				if (ftpb.getUseBlksizeFromSelection()[0].endsWith("RB_BLKSIZE_Specify")){

					String blkSize = ftpb.getBlockSize();
					int int_blkSize = 0;
					int int_lRecl = 0x8000;


					// parseInt throws NumberFormatException when the block size is not numeric.
					int_blkSize = Integer.parseInt(blkSize);

					//X stands for the maximum record length
					if (!lRecl.equals("X"))
						int_lRecl = Integer.parseInt(lRecl);

					//if recfm = F, FS or their combos, then
					//LRECL MUST == BLKSIZE
					if (recFm.equals("F") || recFm.equals("FA") || recFm.equals("FM") || recFm.equals("FS") || recFm.equals("FSA") || recFm.equals("FSM")){
						// The comparison is on strings, so LRECL "80" with BLKSIZE "80" passes but
						// "080" against "80" fails.
						if(!lRecl.equals(blkSize)){
							utm.setValid("FTP_WZ_MVS_DataSets2.TF_LRECL",false);
							errMsg = new TaskMessage(utm,NLS.getString("RECFM_ERROR_1"),NLS.getString("ERROR"),1,null,null);
							errMsg.invoke();
							return Position;
						}
					}

					//if FB then BLKSIZE must be a multiple of LRECL
					if (recFm.equals("FB") || recFm.equals("FBA") || recFm.equals("FBM") || recFm.equals("FBS") || recFm.equals("FBSA") || recFm.equals("FBSM")){
						// With LRECL 80, a BLKSIZE of 27920 (349 records) passes, while 27900
						// (348.75 records) is rejected.
						if (!(int_blkSize%int_lRecl ==0)){
							utm.setValid("FTP_WZ_MVS_DataSets2.TF_LRECL",false);
							errMsg = new TaskMessage(utm,NLS.getString("RECFM_ERROR_2"),NLS.getString("ERROR"),1,null,null);
							errMsg.invoke();
							return Position;
						}
					}
					//if V then BLKSIZE must be at least LRECL + 4 bytes
					if (recFm.equals("V") || recFm.equals("VA") || recFm.equals("VB") || recFm.equals("VBA") || recFm.equals("VBM") || recFm.equals("VM")){
						//check correct length
						if (int_blkSize < int_lRecl+4){
							// Reached when the block is shorter than LRECL plus 4; for example,
							// LRECL 80 needs a BLKSIZE of at least 84, so 83 lands here.
							utm.setValid("FTP_WZ_MVS_DataSets2.TF_LRECL",false);
							errMsg = new TaskMessage(utm,NLS.getString("RECFM_ERROR_3"),NLS.getString("ERROR"),1,null,null);
							errMsg.invoke();
							return Position;
						}
					}
				}
			}
         	// This point is reached when either attribute is not Specify or every check passed,
         	// and the wizard moves on to page 2.
         	return 2;

		case 2 :
			//disable the add button once the volumes table holds 10 entries
			DataDbTable volumes = ftpb.getVolumesTable();
			// The test uses exact equality with 10, and the add button is only ever disabled here.
			if (volumes.getSize() == 10)
				utm.setEnabled("FTP_WZ_MVS_DataSets4.B_ADD",false);
			return 3;

      }

      // Any position outside 0 to 2 goes back to page 0.
      return 0;
   }

   /**
    * External utility to set the user task manager- used in checking values when moving between pages
    */
   public void setUtm(UserTaskManager utm){
   	// Must be called before getNextGroup, because the first-page branch uses this manager on every
   	// path.
   	this.utm = utm;
   }
   
   /**
    * Button enablement for this wizard is handled via the state machine. there
    * is no need to do it here
    */
   public void setButtonStates(int Position){
   }

}
