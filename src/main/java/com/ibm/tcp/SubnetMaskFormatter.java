/*
 * Validates a dotted IPv4 subnet mask: after IPv4AddressFormatter accepts the address shape, parse
 * walks each octet's bits through a small state machine that requires leading 1 bits followed only
 * by 0 bits, with at least one of each, and returns the trimmed input.
 */
package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.StringTokenizer;

public class SubnetMaskFormatter extends DataFormatter {
   private static final String cvCopyRight =
      "\nLicensed Materials - Property of Sample Vendor\n"+
      "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
      "US Government Users Restricted Rights -\n"+
      "Use, duplication or disclosure restricted by\n"+
      "GSA ADP Schedule Contract with Sample Vendor.\n";

  
   /**
    * NEED_1 means no bit seen yet, EITHER means only 1 bits so far, NEED_0 means a 0 bit has been
    * seen so only zeros may follow, and ERROR marks a rejected bit.
    */
   private static final int ERROR  = -1;
   private static final int NEED_1 = 0;
   private static final int EITHER = 1;
   private static final int NEED_0 = 2;
  
   public Object parse(String inputSource) throws IllegalUserDataException {
      IPv4AddressFormatter iaf;
      StringTokenizer      st;
      String               source = inputSource.trim();

      int      state = NEED_1;
      int      i;
      String   bits;
    
      iaf = new IPv4AddressFormatter();
      
      try{
         iaf.parse(source);
      }
      
      catch(IllegalUserDataException iude) {
         //This most likely failed because there were to many dots or too few
         throw new IllegalUserDataException(NLS.getString("SUBMASK_1"));
      }
       
      st = new StringTokenizer(source, ".");
      
      while(st.hasMoreElements()){
         //The original length is constant, but bits may have leading zeros truncated
         //if state is NEED_1 or EITHER
         i = Integer.parseInt((String)st.nextElement());
         bits = Integer.toBinaryString(i);
        
         if (bits.equals("0")){
            if (state == NEED_1) throw new IllegalUserDataException(NLS.getString("SUBMASK_2"));
            else state = NEED_0;
         }
         else {
            // toBinaryString drops leading zeros, so any nonzero octet below 128 gives fewer than
            // 8 digits and is rejected; 255 gives "11111111" and 254 gives "11111110", which ends
            // in NEED_0.
            if (state == NEED_0 || bits.length() != 8) throw new IllegalUserDataException(NLS.getString("SUBMASK_2"));
            for(int j = 0; j < 8; j++){
               switch(state){
                  case NEED_1 :
                     state = bits.charAt(j) == '1' ? EITHER : ERROR;
                     break;
               
                  case EITHER:
                     state = bits.charAt(j) == '1' ? EITHER : NEED_0;
                     break;
                  
                  case NEED_0:
                     state = bits.charAt(j) == '1' ? ERROR : NEED_0;
                     break;
               }
               if (state == ERROR) throw new IllegalUserDataException(NLS.getString("SUBMASK_2"));
            }
         }
      }
    
      //if there is a lonely 1 at the end
      if (state == EITHER) throw new IllegalUserDataException(NLS.getString("SUBMASK_2"));
      return(source);
   } // end-parse
   
} //end-class
