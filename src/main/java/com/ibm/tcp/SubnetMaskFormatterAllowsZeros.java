package com.ibm.tcp;

import com.ibm.ui.framework.DataFormatter;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.StringTokenizer;

public class SubnetMaskFormatterAllowsZeros extends DataFormatter {
   private static final String cvCopyRight =
    "\nLicensed Materials - Property of Sample Vendor\n"+
    "5694-A01  (C) Copyright Sample Vendor 2001, 2006\nAll Rights Reserved\n"+
    "US Government Users Restricted Rights -\n"+
    "Use, duplication or disclosure restricted by\n"+
    "GSA ADP Schedule Contract with Sample Vendor.\n";
  
   private static final int ERROR  = -1;
   private static final int NEED_1 = 0;
   private static final int EITHER = 1;
   private static final int NEED_0 = 2;
  
   public Object parse(String inputSource) throws IllegalUserDataException {
      IPv4AddressFormatter iaf;
      StringTokenizer      st;
      String               source;
      
      
      Logfile.info("in subnetmaskformatallowzeros.parse");
      
      source = inputSource.trim();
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
      
      
      // Strip leading zeros from each octet
      st = new StringTokenizer(source, ".");
      String newSource = "";
      while(st.hasMoreElements()) {
      	  String token = (String)st.nextElement();
        // Each leading '0' is removed while more than one character remains; k-- keeps the index
        // at 0 as the token shrinks, so "000" becomes "0" and "010" becomes "10".
        for(int k=0; k < (token.length()-1); k++) {
           if ((token.substring(k,k+1)).equals("0")) {
               token = token.substring(k+1);
               k--;
           }
           else break;
        }
        newSource = newSource+token+".";
      }//end while
      // Drops the single trailing dot added after the last octet.
      source = newSource.substring(0, newSource.length()-1);

      st = new StringTokenizer(source, ".");
      boolean check_mask = !source.equals("0.0.0.0");
      
      if (check_mask) {
       
      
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
               // A nonzero octet below 128 has fewer than 8 binary digits and fails here; so does
               // any nonzero octet after a 0 bit, as in 255.0.255.0.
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
      }//end if check_mask
      return(source);
   } // end-parse
   
} //end-class
