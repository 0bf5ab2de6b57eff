/*
 * Turns the port and port-range reservation tables into the text lines of a PORTS member, wrapped
 * in a comment banner. buildPortsFile asks portLine and portRangeLine for one statement per row
 * and then breaks any statement longer than 80 characters over two or three lines. portLine and
 * portRangeLine read cells by the column constants of PortReservationTable. They include an option
 * only when the protocol and jobname allow it. The result is a Vector of lines in file order, or
 * null when neither table has rows.
 */
package com.ibm.tcp;

import java.util.Vector;

public class PortsConfig
{
  private static final String cvCopyRight =
      "\nLicensed Materials - Property of Example Corp" +
      "\n5694-A01  (C) Copyright Example Corp. 2001, 2006" +
      "\nAll Rights Reserved" +
      "\nUS Government Users Restricted Rights -" +
      "\nUse, duplication or disclosure restricted by" +
      "\nGSA ADP Schedule Contract with the Example Corp." +
      "\n";

  /**
   * Banner line written above and below the title block and the closing "; End of file" line.
   */
  private static final String header =
          ";===============================================================";
  private static final String blank =
          "                                                                ";

  /**
   * Builds the member in this order: title banner, a PORT block if ports has rows, a PORTRANGE
   * block if ranges has rows, then the end banner. Both tables must be non-null, because getSize
   * is called on each.
   */
  public static Vector buildPortsFile(DataTable ports
                                ,DataTable ranges)
  {
    String tab = "  ";
    String tab16 = "                ";

    Vector portsMember = new Vector();

    portsMember.addElement( header );
    portsMember.addElement( "; Port reservations" );
    portsMember.addElement( header );
    portsMember.addElement( ";" );

    // Build port entries
    int p = ports.getSize();
    // The PORT keyword is written only when there is at least one port statement, so an empty
    // table leaves no bare keyword.
    if(p>0)
    {
      portsMember.addElement("PORT");
      for(int i=0; i<p; i++)
      {
        String s = portLine(ports,i);
        // For a long statement, the split point is the first keyword found in this order of
        // preference: SAF, BIND, SHAREPORT, NODELAYACKS, then the comment marker. It is not the
        // leftmost keyword in the line, so a line holding both BIND and SAF is split at SAF.
        if(s.length() > 80 )
        {
          int optionIndex = s.indexOf("SAF");
          if(optionIndex == -1)
          {
            optionIndex = s.indexOf("BIND");
            if(optionIndex == -1)
            {
              optionIndex = s.indexOf("SHAREPORT");
              if(optionIndex == -1)
              { optionIndex = s.indexOf("NODELAYACKS");
              }
            }
          }
          if(optionIndex == -1)
          {
            optionIndex = s.indexOf(";");
          }
          // optionIndex-1 drops the space before the keyword, so the first line ends at the last
          // character before it.
          String newLine = s.substring(0,optionIndex-1);
          portsMember.addElement( tab + newLine );
          newLine = s.substring(optionIndex);
          // A tail over 70 characters is split before its comment, so the options stay on the
          // first line and the comment goes to the second. A tail that is only a comment is
          // halved into two comment lines, and a tail with no comment is kept whole.
          int splitIndex = newLine.indexOf(";");
          if(splitIndex == 0) splitIndex = newLine.length()/2;
          // Example: a 90-character tail with ";" at index 9 becomes "SAF RES1 " on one line and
          // "; ..." on the next, both indented 16 spaces.
          if(newLine.length() > 70 && splitIndex > 0)
          { String nLine = newLine.substring(0,splitIndex);
            portsMember.addElement(tab16 + nLine);
            nLine = newLine.substring(splitIndex);
            // A comment-only tail that was halved starts its second half mid-text, so "; " is
            // added to keep that half a comment.
            portsMember.addElement(tab16 + (nLine.startsWith(";") ? "" : "; ") + nLine);
          }
          else
          {
            portsMember.addElement(tab16 + newLine );
          }
        }
        else
        {
          // Statements of 80 characters or fewer are written whole with a two-space indent.
          portsMember.addElement(tab + s);
        }
      }
    }

    // Build port range entries
    int r = ranges.getSize();
    if(r>0)
    {
      portsMember.addElement("PORTRANGE");
      for(int i=0; i<r; i++)
      {
        String s = portRangeLine(ranges,i);
        // Range statements have no BIND or SHAREPORT, so only SAF and NODELAYACKS are tried before
        // falling back to the comment marker.
        if(s.length() > 80 )
        {
          int optionIndex = s.indexOf("SAF");
          if(optionIndex == -1) { optionIndex = s.indexOf("NODELAYACKS"); }
          if(optionIndex == -1) { optionIndex = s.indexOf(";"); }
          String newLine = s.substring(0,optionIndex-1);
          portsMember.addElement(tab + newLine);
          newLine = s.substring(optionIndex);
          int splitIndex = newLine.indexOf(";");
          if(splitIndex == 0) splitIndex = newLine.length()/2;
          if(newLine.length() > 70 && splitIndex > 0)
          { String nLine = newLine.substring(0,splitIndex);
            portsMember.addElement(tab16 + nLine);
            nLine = newLine.substring(splitIndex);
            portsMember.addElement(tab16 + (nLine.startsWith(";") ? "" : "; ") + nLine);
          }
          else
          { portsMember.addElement(tab16 + newLine);
          }
        }
        else
        {
          portsMember.addElement(tab + s);
        }
      }
    }

    portsMember.addElement( header );
    portsMember.addElement( "; End of file" );
    portsMember.addElement( header );
    // The banners are built either way, but when both tables are empty the caller gets null
    // instead of a file with only banners.
    if(p+r>0) return portsMember;
    return null;
  }
  /**
   * Produces "number protocol jobname [options] [; description]" for one port row. Example: 23,
   * TCP, INTCLIEN, noautolog true, delayacks NODELAYACKS, optmss true, shareport true, empty
   * ipaddr and SAF, description Telnet gives "23 TCP INTCLIEN NODELAYACKS ; Telnet".
   */
  public static String portLine(DataTable ports
                               ,int index)
  {
    // Position k in this array names the column that port[indexes[k]] reads. The description is at
    // position 10, after the owner at position 9.
    int[] indexes = new int[] { PortReservationTable.portNumber
                               ,PortReservationTable.portProtocol
                               ,PortReservationTable.portJobname
                               ,PortReservationTable.portNoAutolog
                               ,PortReservationTable.portDelayacks
                               ,PortReservationTable.portOptmss
                               ,PortReservationTable.portShareport
                               ,PortReservationTable.portIpaddr
                               ,PortReservationTable.portSafResname
                               ,PortReservationTable.portOwner
                               ,PortReservationTable.portDescription  };

    // Every cell read below must be a String. A null in the protocol, jobname or any option cell
    // throws NullPointerException at the comparison.
    Object[] port = ports.getRow(index);

    String s = "";
    String tmp = null;
    s += (String)port[indexes[0]]; // number

    // protocol
    tmp = (String)port[indexes[1]];
    s += " "+tmp;
    // The tcp, intclien and reserved flags decide which options may appear. A RESERVED jobname
    // suppresses every option, and INTCLIEN suppresses all but NODELAYACKS and BIND.
    boolean tcp = tmp.equalsIgnoreCase("TCP");

    // jobname
    tmp = (String)port[indexes[2]];
    s += " "+tmp;
    boolean intclien = tmp.equalsIgnoreCase("INTCLIEN");
    boolean reserved = tmp.equalsIgnoreCase("RESERVED");

    // noautolog
    tmp = (String)port[indexes[3]];
    // Boolean options are stored as text, and only the exact lowercase "true" turns them on. The
    // delayacks cell instead holds the keyword itself and is compared ignoring case.
    if( !intclien && !reserved && tmp.equals("true")) s += " NOAUTOLOG";

    // delayacks
    tmp = (String)port[indexes[4]];
    if( tcp && !reserved && tmp.equalsIgnoreCase("NODELAYACKS")) s += " NODELAYACKS";

    // optmss
    tmp = (String)port[indexes[5]];
    if( tcp && !intclien && !reserved && tmp.equals("true")) s += " OPTMSS";

    // shareport
    tmp = (String)port[indexes[6]];
    if( tcp && !intclien && !reserved && tmp.equals("true")) s += " SHAREPORT";

    // ipaddr
    tmp = (String)port[indexes[7]];
    // BIND is written for any non-RESERVED jobname, including INTCLIEN.
    if( !reserved && !tmp.equals("")) s += " BIND "+tmp;

    // saf resname
    tmp = (String)port[indexes[8]];
    if( !intclien && !reserved && !tmp.equals("")) s += " SAF "+tmp;

    // description
    tmp = (String)port[indexes[10]];
    // The description follows " ; " so it becomes a trailing comment on the statement.
    if(!tmp.equals("")) s += " ; "+tmp;

    return s;
  }
  /**
   * Same layout as portLine, but it starts with the first port and the number of ports, and it has
   * no SHAREPORT or BIND options. Here the description is at position 9 of the index array.
   */
  public static String portRangeLine(DataTable ranges
                                    ,int index)
  {
    int[] indexes = new int[] { PortReservationTable.prFirstPort
                               ,PortReservationTable.prNumOfPorts
                               ,PortReservationTable.prProtocol
                               ,PortReservationTable.prJobname
                               ,PortReservationTable.prNoAutolog
                               ,PortReservationTable.prDelayacks
                               ,PortReservationTable.prOptmss
                               ,PortReservationTable.prSafResname
                               ,PortReservationTable.prOwner
                               ,PortReservationTable.prDescription };

    Object[] range = ranges.getRow(index);

    String s = "";
    String tmp = null;
    s += (String)range[indexes[0]]; // firstport
    s += " "+(String)range[indexes[1]]; // number of ports

    // protocol
    tmp = (String)range[indexes[2]];
    s += " "+tmp;
    boolean tcp = tmp.equalsIgnoreCase("TCP");

    // jobname
    tmp = (String)range[indexes[3]];
    s += " "+tmp;
    boolean intclien = tmp.equalsIgnoreCase("INTCLIEN");
    boolean reserved = tmp.equalsIgnoreCase("RESERVED");

    // NoAutoLog
    tmp = (String)range[indexes[4]];
    if( !intclien && !reserved && tmp.equals("true")) s += " NOAUTOLOG";

    // delayack
    tmp = (String)range[indexes[5]];
    if( tcp && !reserved && tmp.equalsIgnoreCase("NODELAYACKS")) s += " NODELAYACKS";

    // optmss
    tmp = (String)range[indexes[6]];
    // OPTMSS follows the same rule as for single ports: TCP only, and neither INTCLIEN nor
    // RESERVED.
    if( tcp && !intclien && !reserved && tmp.equals("true")) s += " OPTMSS";

    // saf resname
    tmp = (String)range[indexes[7]];
    if( !intclien && !reserved && !tmp.equals("")) s += " SAF "+tmp;

    // description
    tmp = (String)range[indexes[9]];
    if(!tmp.equals("")) s += " ; "+tmp;

    return s;
  }
}
