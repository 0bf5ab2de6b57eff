/*
 * Holds the port and port-range reservations as one Vector of PortReservation and mirrors them
 * into the inherited DataDbTable rows as display text. The constructor reads a port table and a
 * range table, clears option flags that do not apply to the protocol or jobname, sorts, and
 * rebuilds the display rows. Add, update, delete and propagateShareport each change the Vector
 * first and then call syncDataDbTable, so display row i always shows entry i. getConflict checks a
 * candidate entry against the others and returns one of the CC_ codes. getPortTable and
 * getRangeTable write the Vector back out as two tables in the layout the constructor reads.
 */
package com.ibm.tcp;

import java.util.Vector;

/**
 * Extends DataDbTable so that its own rows are the display rows; getConflict passes this to
 * findRow, and syncDataDbTable clears and refills them.
 */
public class PortReservationTable extends DataDbTable
{
    private static final String copyRight =
    "\n" +
    "Licensed Materials - Property of Example Corp\n" +
    "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
    "All Rights Reserved\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with the Example Corp.\n";

    private static final String _CLASS = "PortReservationTable";

    public static final String COL_RESERVED = "";

    /**
     * Keys used with DataDirectory.setTable in getPortTableDefaults; the PORT_ and RANGE_ field
     * names are kept exactly as written.
     */
    public static final String PORT_TABLE_NAME = "PortReservations.P.PortStatements" ;
    
    // Port section 
    public static final String PORT_NUMBER = "PS.PortNumber";
    public static final String PORT_PROTOCOL = "PS.PortProtocol";
    public static final String PORT_JOBNAME = "PS.PortJobname";

    public static final String PORT_AUTOLOG = "PS.PortNOAUTOLOG";
    public static final String PORT_DELAY = "PS.PortDELAYACKS";
    public static final String PORT_OPTMSS = "PS.PortOPTMSS";
    public static final String PORT_SHAREPORT = "PS.PortSHAREPORT";
    public static final String PORT_BIND = "PS.PortIPAddr";
    public static final String PORT_SAF = "PS.PortSafResname";
    public static final String PORT_OWNER = "PS.PortComment.PortOwner";
    public static final String PORT_COMMENT = "PS.PortComment.PortDescription";

    // Port Range section
    public static final String RANGE_TABLE_NAME = "PortReservations.PR.PortRangeStatements";

    public static final String RANGE_MIN = "PRS.PortRangeFirstPort";
    public static final String RANGE_SIZE = "PRS.PortRangeNumberOfPorts";
    public static final String RANGE_PROTOCOL = "PRS.PortRangeProtocol";
    public static final String RANGE_JOBNAME = "PRS.PortRangeJobname";
    public static final String RANGE_AUTOLOG = "PRS.PortRangeNOAUTOLOG";
    public static final String RANGE_DELAY = "PRS.PortRangeDELAYACKS";
    public static final String RANGE_OPTMSS = "PRS.PortRangeOPTMSS";
    public static final String RANGE_SAF = "PRS.PortRangeSafResname";
    public static final String RANGE_OWNER = "PRS.PortRangeComment.PortRangeOwner";
    public static final String RANGE_COMMENT = "PRS.PortRangeComment.PortRangeDescription";

    // Reservation section - this contains both ports and port ranges
    public static final String RESERVATION_TABLE_NAME = "Reservations";

    /**
     * Column names of the display table; getConflict looks up an existing row by the Ports,
     * Protocol and Jobname columns.
     */
    public static final String RESERVATION_PORT = "Ports";
    public static final String RESERVATION_PROTOCOL = "Protocol";
    public static final String RESERVATION_JOBNAME = "Jobname";
    public static final String RESERVATION_PARAMETER = "Parameters";
    public static final String RESERVATION_OWNER = "Owner";

    /**
     * Owner marker carried by every default row. syncDataDbTable shows it, or an empty owner, as
     * TCPIP, and getConflict treats a matching row shown as TCPIP as no conflict.
     */
    public static final String TCPIP_REFRESH = "TCPIP-REFRESH";
    public static final String TCPIP = "TCPIP";

    // Conflict codes
    public static final int CC_NONE             = 0;
    /**
     * Values returned by getConflict: CC_NONE means the entry may be kept, and any other value
     * names the first rule it broke against some existing entry.
     */
    public static final int CC_OVERLAP_PORT     = 1;
    public static final int CC_OVERLAP_RANGE    = 2;
    public static final int CC_UDP              = 3;  // UDP ports cannot be shared
    public static final int CC_DUPLICATE        = 4;
    public static final int CC_RESERVED         = 5;
    public static final int CC_CANNOT_RESERVE   = 6;
    public static final int CC_SAME_BIND        = 7;  // Two reservations bind the same IP address
    public static final int CC_TN_NO_BIND       = 8;  // One or more reservation(s) are used by Telnet 3270 but neither has BIND
    public static final int CC_TN_SHAREPORT     = 9;  // Telnet 3270 reservation must not have SHAREPORT
    
    // All data is contained in this vector of PortReservation
    private Vector reservations = new Vector();

    /**
     * Starts at -1 and is set only when syncDataDbTable is given a non-null entry, as add and
     * update do; sort and deletePortReservation leave it unchanged.
     */
    private int tableSelection = -1;
    
    // Constructor
    public PortReservationTable(DataTable portTable, DataTable rangeTable)
    {
        // Each port row becomes a single-port entry and each range row a range entry. Cells are
        // cast to String and must be non-null; a port number that is not an integer makes parseInt
        // throw NumberFormatException.
        reservations.clear();
        Logfile.info("in portreservationtable - portTable size = " + (portTable != null ? portTable.getSize() : 0));
        if (portTable != null)
        {
            for(int i=0; i<portTable.getSize(); i++)
            {
                PortReservation r = new PortReservation();
                r.setSingle(true);
                String tmp = (String)portTable.getCell(portNumber, i);
                r.setNum(Integer.parseInt(tmp));

                String protocol = (String)portTable.getCell(portProtocol, i);
                r.setProtocol(protocol);
                // The TCP test gates NODELAYACKS, OPTMSS and SHAREPORT, so these are stored false
                // for any other protocol.
                boolean tcp = protocol.equalsIgnoreCase("TCP");

                String jobname = (String)portTable.getCell(portJobname, i);
                r.setJobname(jobname);
                // Exact-case jobname match here, while the range loop below ignores case.
                boolean intclien = jobname.equals("INTCLIEN"); 
                boolean reserved = jobname.equals("RESERVED"); 

                tmp = (String)portTable.getCell(portNoAutolog, i);
                // NOAUTOLOG is forced off for INTCLIEN and RESERVED jobs; otherwise the cell must
                // read "true" in any case.
                r.setNoautolog(!intclien && !reserved && tmp.equalsIgnoreCase("true"));

                tmp = (String)portTable.getCell(portDelayacks, i);
                // Accepts the four spellings NODELAYA through NODELAYACKS in any case;
                // getPortTable writes NODELAYACKS, so its output reads back to the same flag.
                boolean nodelayacks = tmp.equalsIgnoreCase("NODELAYA") || tmp.equalsIgnoreCase("NODELAYAC")
                    || tmp.equalsIgnoreCase("NODELAYACK") || tmp.equalsIgnoreCase("NODELAYACKS");
                r.setNodelayacks(tcp && !reserved && nodelayacks);


                tmp = (String)portTable.getCell(portOptmss, i);
                
                r.setOptmss(tcp && !intclien && !reserved && tmp.equalsIgnoreCase("true"));

                tmp = (String)portTable.getCell(portShareport, i);
                // Only single ports carry SHAREPORT; range entries never have it set here.
                r.setShareport(tcp && !intclien && !reserved && tmp.equalsIgnoreCase("true"));

                // RESERVED entries get an empty bind address, which getConflict and
                // syncDataDbTable treat as unbound.
                r.setBindIpAddr(reserved ? "" : (String)portTable.getCell(portIpaddr, i));

                // INTCLIEN and RESERVED entries keep no SAF resource name.
                r.setSafResName(intclien || reserved ? "" : (String)portTable.getCell(portSafResname, i));

                r.setOwner((String)portTable.getCell(portOwner, i)); 

                r.setComment((String)portTable.getCell(portDescription, i));

                reservations.addElement(r);
            }
        }
        

        if (rangeTable != null)
        {
            // Ranges are stored as first and last port rather than first port and count.
            for(int i=0; i<rangeTable.getSize(); i++)
            {
                PortReservation r = new PortReservation();
                r.setSingle(false);
                String tmp = (String)rangeTable.getCell(prFirstPort, i);
                int min = Integer.parseInt(tmp);
                r.setMin(min);

                tmp = (String)rangeTable.getCell(prNumOfPorts, i);
                int size = Integer.parseInt(tmp);
                // The last port is first plus count minus one; a first port of 5000 with 10 ports
                // gives max 5009, and getRangeTable turns that back into 10.
                r.setMax(min + size - 1);

                String protocol = (String)rangeTable.getCell(prProtocol, i);
                r.setProtocol(protocol);
                boolean tcp = protocol.equalsIgnoreCase("TCP");

                String jobname = (String)rangeTable.getCell(prJobname, i);
                r.setJobname(jobname);
                boolean intclien = jobname.equalsIgnoreCase("INTCLIEN");
                boolean reserved = jobname.equalsIgnoreCase("RESERVED");

                tmp = (String)rangeTable.getCell(prNoAutolog, i);
                r.setNoautolog(!intclien && !reserved && tmp.equalsIgnoreCase("true"));

                tmp = (String)rangeTable.getCell(prDelayacks, i);
                boolean nodelayacks = tmp.equalsIgnoreCase("NODELAYA") || tmp.equalsIgnoreCase("NODELAYAC")
                    || tmp.equalsIgnoreCase("NODELAYACK") || tmp.equalsIgnoreCase("NODELAYACKS");
                r.setNodelayacks(tcp && !reserved && nodelayacks);

                tmp = (String)rangeTable.getCell(prOptmss, i);
                r.setOptmss(tcp && !intclien && !reserved && tmp.equalsIgnoreCase("true"));

                r.setSafResName(intclien || reserved ? "" : (String)rangeTable.getCell(prSafResname, i));

                r.setOwner((String)rangeTable.getCell(prOwner, i));

                r.setComment((String)rangeTable.getCell(prDescription, i));

                reservations.addElement(r);
            }
        }

        // sort already rebuilds the display rows; the second rebuild passes null, so
        // tableSelection stays at -1 after construction.
        sort();
        syncDataDbTable(null);

        Logfile.info("end of constructor reservations vector = " + reservations.size());
    }
    
    // Return the port reservations vector
    // Caller must take care of synchronization
    // if the reservations are updated. 
    public Vector getPortReservations()
    {
        return reservations;
    }

    public void addPortReservation(PortReservation r)
    {
        // The new entry is appended, then sort moves it into order, and syncDataDbTable(r) finds
        // it by identity to record its final index as the selection.
        reservations.addElement(r);
        sort();
        syncDataDbTable(r);
        System.out.println("size of reservations after add = " + reservations.size());
    }
    
    public int deletePortReservation(int index)
    {
        // Vector throws ArrayIndexOutOfBoundsException for an index outside the entries. Removing
        // one element keeps the rest in sorted order, so only a rebuild is needed.
        reservations.removeElementAt(index);
        syncDataDbTable(null);

        return 0;
    }

    /**
     * Returns the index of the first row whose named columns all match the search row, ignoring
     * case, or -1 when nothing matches or any argument is null. searchRow is indexed by the column
     * positions the table reports, so it must use the table's column layout.
     */
    public static int findRow(DataTable table, String[] searchColumnNames, Object[] searchRow)
    {
        Object[] row = null;
        Object cell = null;
        Object searchCell = null;
        
        int searchHits = 0;
        
        if (table != null && searchColumnNames != null && searchRow != null)
        {
            for(int i=0; i<table.getSize(); i++)
            {
                row = table.getRow(i);
                searchHits = 0;
                for(int j=0; j<searchColumnNames.length; j++)
                {
                    int column = table.getColumnIndex(searchColumnNames[j]);
                    // A column that the table cannot name, or that lies past the end of either
                    // row, adds no hit, so a search naming such a column never matches any row.
                    if( column > -1 && (column <  row.length) && (column < searchRow.length) )
                    {
                        cell = row[column];
                        searchCell = searchRow[column];
                        // Cells are compared by toString with equalsIgnoreCase, so a cell holding
                        // "tcp" matches a search value of "TCP".
                        if( cell.toString().equalsIgnoreCase( searchCell.toString() ) )
                            searchHits++;
                    }
                }
                // Every named column must match; a single mismatch moves on to the next row.
                if (searchHits == searchColumnNames.length )
                    return i;
            }
        }
        return -1;
    }
    
    public int getConflict(PortReservation r)
    {
        String METHOD = "getConflict";
        String[] columnNames = { RESERVATION_PORT, RESERVATION_PROTOCOL, RESERVATION_JOBNAME };
        String[] row = createPortRow();

        // The key is built exactly as syncDataDbTable formats it, so a range 5000 to 5009 becomes
        // "5000 - 5009" and can match its own display row.
        row[portNumber] = r.isSingle() ? (r.getNum() + "") : (r.getMin() + " - " + r.getMax());
        
        row[portProtocol] = r.getProtocol();

        row[portJobname] = r.getJobname();
        
        // Display rows are built in Vector order, so the row index found here is also the entry's
        // Vector index.
        int index = findRow(this, columnNames, row);
        
        int rc = -1;
        
        // If this is a new row, check whether it conflicts with any other rows.
        if (index == -1)
        {            
            // Passing -1 means no entry is skipped, so the candidate is checked against every
            // stored entry.
            rc = getConflict(r, index);
        }
        else
        {
            // The owner cell holds the display owner, where an empty or TCPIP-REFRESH owner reads
            // TCPIP. An existing row with the same port, protocol and jobname counts as no
            // conflict when it has the caller's owner or TCPIP; otherwise it is a duplicate.
            String owner = (String)getCell(portOwner, index);
            if (owner.equalsIgnoreCase(r.getOwner()) || owner.equalsIgnoreCase(TCPIP))
            {
                rc = CC_NONE;
            }
            else
            {
                rc = CC_DUPLICATE; 
            }
        }
        
        return rc;
    }

    /**
     * Compares r with every entry except the one at index and returns the code for the first
     * conflicting pair in Vector order, or CC_NONE. Callers pass the entry's own index when
     * rechecking a stored entry, so it does not conflict with itself.
     */
    public int getConflict(PortReservation r, int index)
    {
        for(int i=0; i<reservations.size(); i++)
        {
            if (i == index)
                continue;

            PortReservation pr = (PortReservation)reservations.elementAt(i);
        
            // check if the ports/port ranges overlap
            boolean s1 = r.isSingle();
            boolean s2 = pr.isSingle();
        
            int m = r.getNum();
            int m1 = r.getMin();
            int m2 = r.getMax();
        
            int n = pr.getNum();
            int n1 = pr.getMin();
            int n2 = pr.getMax();
        
            String p1 = r.getProtocol();
            String p2 = pr.getProtocol();

            // if the protocol is different, there is no conflict for this pair of ports/port ranges.
            if (!p1.equalsIgnoreCase(p2))
                continue;
                
            boolean overlap = false;
            // Only two single ports with the same number reach the later rules. A single port
            // inside a range, or overlapping ranges, return at once; for example ranges 5000-5009
            // and 5005-5020 overlap because 5000 <= 5020 and 5009 >= 5005.
            if (s1 && s2 && m == n) 
                overlap = true;
            else
            {
                if (s1 && !s2 && (m >= n1 && m <= n2))
                    return CC_OVERLAP_PORT;
                else
                if (!s1 && s2 && (n >= m1 && n <= m2))
                    return CC_OVERLAP_RANGE;
                else
                if (!s1 && !s2 && (m1 <= n2  && m2 >= n1))
                    return CC_OVERLAP_RANGE;
            }

            if (!overlap)
            {
                // the ports/port ranges dont overlap, so there is no conflict for this pair of ports/port ranges.
                continue;
            }
        
            // Both protocols are equal at this point, so the UDP test covers both entries.
            if (p1.equalsIgnoreCase("UDP"))
            {
                // UDP ports cannot be shared
                return CC_UDP;
            }
            else
            { 
                String j1 = r.getJobname();
                String j2 = pr.getJobname();
                
                // Duplicate jobname
                if(j1.equalsIgnoreCase(j2))
                {
                    return CC_DUPLICATE;
                }
                                
                boolean tn1 = j1.equalsIgnoreCase("INTCLIEN");
                boolean tn2 = j2.equalsIgnoreCase("INTCLIEN");

                // An existing RESERVED entry is reported before a new RESERVED one, so the order
                // of these two checks decides which code comes back.
                if ( j2.equalsIgnoreCase("RESERVED") )
                {
                    return CC_RESERVED;
                }

                if ( j1.equalsIgnoreCase("RESERVED") )
                {
                    return CC_CANNOT_RESERVE;
                }

                String bip1 = r.getBindIpAddr();
                String bip2 = pr.getBindIpAddr();
                
                // An empty bind address counts as unbound; getBindIpAddr must not return null
                // here.
                boolean b1 = !bip1.equals("");
                boolean b2 = !bip2.equals("");
                
                // If both reservations are for the same IP address, they're not (generally) allowed
                if(b1 && b2 && bip1.equals(bip2))
                {
                    return CC_SAME_BIND;
                }

                // Applies when the new entry is INTCLIEN or when any TCP entry covering port m has
                // jobname INTCLIEN.
                if(tn1 || isUsedByTn3270(m))
                {
                    // Telnet 3270 was found - either add this reservation or the existing
                    // reservation is for Telnet 3270...

                    // Telnet 3270 requires at least one of the reservations to be bound
                    if(b1 || b2)
                    {
                        // Telnet 3270 cannot be defined with SHAREPORT or SHAREPORTWLM
                        boolean sp1 = r.isShareport();
                        boolean sp2 = pr.isShareport();
                    
                        if(sp1 || sp2)
                        {
                            // this is the conflict code shareport/shareport wlm with Telnet 3270
                            return CC_TN_SHAREPORT;
                        }
                    }
                    else
                    {
                        // no Bind IP address was supplied, and TCP/IP requires a Bind IP address
                        // for Telnet 3270
                        return CC_TN_NO_BIND;
                    }
                }
            }
        }
        return CC_NONE;
    }
    
    public PortReservation getPortReservation(int index)
    {
        // Hands back the result of clone() on the stored entry instead of the entry, so the
        // caller's changes reach the table only through updatePortReservation.
        PortReservation r = (PortReservation)reservations.elementAt(index);
        return (PortReservation)r.clone();
    }


    // Get the entire table of ports
    public DataTable getPortTable()
    {
        // Writes only single-port entries, with flags as the text the constructor reads back:
        // "true" or "false", and NODELAYACKS or an empty cell. Slots that createPortRow leaves
        // unnamed stay null.
        DataTable ports = null;
        
        ports = new DataTable();
        
        for(int i=0; i<reservations.size(); i++)
        {
            PortReservation r = (PortReservation)reservations.elementAt(i);
            
            String protocol = r.getProtocol();
            
            if (r.isSingle())
            {
                String[] row = createPortRow();
                row[PortReservationTable.portNumber] = r.getNum() + "";
                row[PortReservationTable.portProtocol] = protocol;
                row[PortReservationTable.portJobname] = r.getJobname();
                row[PortReservationTable.portNoAutolog] = r.isNoautolog() ? "true" : "false";
                // Here the protocol must equal "TCP" exactly, while the constructor's test ignores
                // case.
                row[PortReservationTable.portDelayacks] = r.isNodelayacks() && protocol.equals("TCP") ? "NODELAYACKS" : "";
                row[PortReservationTable.portOptmss] = r.isOptmss() && protocol.equals("TCP") ? "true" : "false";
                row[PortReservationTable.portShareport] = r.isShareport() && protocol.equals("TCP") ? "true" : "false";
                row[PortReservationTable.portIpaddr] = r.getBindIpAddr();
                row[PortReservationTable.portSafResname] = r.getSafResName();
                row[PortReservationTable.portOwner] = r.getOwner();
                row[PortReservationTable.portDescription] = r.getComment();
                ports.addRow(row);
            }
        }
        return ports;
    }
    
    // Get the entire table of port ranges
    public DataTable getRangeTable()
    {
        DataTable ranges = null;
        
        ranges = new DataTable();
        
        for(int i=0; i<reservations.size(); i++)
        {
            PortReservation r = (PortReservation)reservations.elementAt(i);
            
            String protocol = r.getProtocol();
            
            if (!r.isSingle())
            {
                int min = r.getMin();
                int max = r.getMax();
                // Converts back to a count, for example 5000 to 5009 gives 5009 - 5000 + 1 = 10
                // ports.
                int size = max - min + 1;
                String[] row = createPrRow();
                row[PortReservationTable.prFirstPort] = min + "";
                row[PortReservationTable.prNumOfPorts] = size + "";
                row[PortReservationTable.prProtocol] = protocol;
                row[PortReservationTable.prJobname] = r.getJobname();
                row[PortReservationTable.prNoAutolog] = r.isNoautolog() ? "true" : "false";
                row[PortReservationTable.prDelayacks] = r.isNodelayacks() && protocol.equals("TCP") ? "NODELAYACKS" : "";
                row[PortReservationTable.prOptmss] = r.isOptmss() && protocol.equals("TCP") ? "true" : "false";
                row[PortReservationTable.prSafResname] = r.getSafResName();
                row[PortReservationTable.prOwner] = r.getOwner();
                row[PortReservationTable.prDescription] = r.getComment();
                ranges.addRow(row);
            }
        }

        return ranges;
    }

    public boolean isATcpipReservation(int index)
    {
        PortReservation r = (PortReservation)reservations.elementAt(index);
        
        // Only the TCPIP-REFRESH marker counts; an empty owner, though shown as TCPIP, returns
        // false.
        return r.getOwner().equalsIgnoreCase(TCPIP_REFRESH);
    }
    
    public boolean isATn3270Port(int index)
    {
        PortReservation r = (PortReservation)reservations.elementAt(index);
        
        // An entry counts as Telnet 3270 by its INTCLIEN jobname alone, in any case.
        return r.getJobname().equalsIgnoreCase("INTCLIEN");
    }
    
    /**
     * Returns false when the entry has no SHAREPORT or when any other entry with the same port
     * number has SHAREPORT. Otherwise it returns true only if more than one other entry shares the
     * number; for port 8080 with two other plain 8080 entries the count is 2, giving true, and
     * with one other it is false.
     */
    public boolean isLastShareport(int index)
    {
        PortReservation r = (PortReservation)reservations.elementAt(index);

        if(!r.isShareport())
            return false;

        int num = r.getNum();
        int rescount = 0;

        for(int i=0; i<reservations.size(); i++)
        {
            if(i == index)
                continue;

            PortReservation pr = (PortReservation)reservations.elementAt(i);
            if(pr.getNum() == num)
            {
                if(pr.isShareport())
                {
                    return false;
                }
                else
                {
                    rescount++;
                }
            }
        }
        return rescount > 1;
    }

    /**
     * True when a TCP entry with jobname INTCLIEN covers port n, either as a single port equal to
     * n or as a range with min <= n <= max.
     */
    public boolean isUsedByTn3270(int n)
    {
        for(int i=0; i<reservations.size(); i++)
        {
            PortReservation r = (PortReservation)reservations.elementAt(i);

            boolean overlap = (r.getProtocol()).equalsIgnoreCase("TCP")
                            && ((r.isSingle() && (r.getNum() == n)) || (!r.isSingle() && (r.getMin() <= n) && (r.getMax() >= n)));

            if(overlap)
            {
                if((r.getJobname()).equalsIgnoreCase("INTCLIEN"))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Turns on SHAREPORT for every other entry that PortReservation.overlaps reports against the
     * entry at index. The entries are changed in place, so the display rows are rebuilt
     * afterwards; the order is not re-sorted.
     */
    public void propagateShareport(int index)
    {
        PortReservation r = (PortReservation)reservations.elementAt(index);
        
        for(int i=0; i<reservations.size(); i++)
        {
            if(i == index)
                continue;

            PortReservation pr = (PortReservation)reservations.elementAt(i);

            if(pr.overlaps(r))
            {
                pr.setShareport(true);
            }
        }
        syncDataDbTable(null);
    }

    /**
     * Exchange sort using PortReservation.compare, swapping whenever the earlier entry compares
     * greater. It makes about n*n/2 comparisons and then rebuilds the display rows.
     */
    public void sort()
    {
        for(int i=0; i<reservations.size(); i++)
        {
            for(int j=i+1; j<reservations.size(); j++)
            {
                PortReservation pri = (PortReservation)reservations.elementAt(i);
                PortReservation prj = (PortReservation)reservations.elementAt(j);
            
                if(PortReservation.compare(pri, prj) > 0)
                {
                    reservations.setElementAt(prj, i);
                    reservations.setElementAt(pri, j);
                }
            }
        }
        syncDataDbTable(null);
    }

    /**
     * Clears the display rows and adds one row per entry in Vector order, so row i always shows
     * entry i. When pr is given, the index of that same object, found by identity, becomes the
     * selection.
     */
    private void syncDataDbTable(PortReservation pr)
    {
        clearTable();
        for(int i=0; i<reservations.size(); i++)
        {
            PortReservation r = (PortReservation)reservations.elementAt(i);

            if((pr != null) && (pr == r))
                tableSelection = i;

            String[] row = createPortRow();

            boolean single = r.isSingle();
            // Ranges show as "min - max" in the port column, matching the key that getConflict
            // searches for.
            row[portNumber] = single ? (r.getNum() + "") : (r.getMin() + " - " + r.getMax());

            String protocol = r.getProtocol();
            boolean tcp = protocol.equalsIgnoreCase("TCP");
            
            row[portProtocol] = protocol;

            String jobname = r.getJobname();
            boolean intclien = jobname.equalsIgnoreCase("INTCLIEN");
            boolean reserved = jobname.equalsIgnoreCase("RESERVED");

            row[portJobname] = jobname;

            Vector specialParms = new Vector();
            // Option cells get short keywords only when the flag applies to this protocol and
            // jobname; all other cells keep the empty string from createPortRow.
            if(!intclien && !reserved && r.isNoautolog())
                row[portNoAutolog] = "NLAUTOL";

            if(tcp && !reserved && r.isNodelayacks())
                row[portDelayacks] = "NODELAYA";

            if(tcp && !intclien && !reserved && r.isOptmss())
                row[portOptmss] = "OPTMSS";

            // SHAREPORT and BIND are shown only for single ports.
            if(single && tcp && !intclien && !reserved && r.isShareport())
                row[portShareport] = "SHAREP";

            String tmp = r.getBindIpAddr();
            if(single && !reserved && !tmp.equals(""))
                row[portIpaddr] = "BIND " + tmp;

            tmp = r.getSafResName();
            if(!intclien && !reserved && !tmp.equals(""))
                row[portSafResname] =  "SAF " + tmp;

            String owner = r.getOwner();
            // An empty owner and the TCPIP-REFRESH marker both display as TCPIP.
            if(owner.equals("") || owner.equals(TCPIP_REFRESH))
                owner = "TCPIP";

            row[portOwner] = owner;

            this.addRow(row);
        }
        Logfile.info("size of porttable gui = " + this.getSize());
    }

    private void syncVector()
    {
    }

    /**
     * Replaces the entry at index, which must be in range, then re-sorts and selects r at its new
     * position; always returns 0.
     */
    public int updatePortReservation(int index, PortReservation r)
    {
        reservations.setElementAt(r, index);
        sort();
        syncDataDbTable(r);

        return 0;
    }
 
    /**
     * Row index of the last added or updated entry, or whatever setSelection stored.
     */
    public int getSelection()
    {
        return tableSelection;
    }
    public void setSelection(int i)
    {
        tableSelection = i;
    }

    // table column names
    // Port entries - these map to Port Statements in the dataset
    public static int portNumber = 0;
    /**
     * Positions in a numPortFields-long row, spaced three apart for most fields. Slots without a
     * name are left null by createPortRow, and the defaults fill them with empty strings,
     * including the last slot after portDescription.
     */
    public static int portProtocol = 3;
    public static int portJobname = 6;
    public static int portNoAutolog = 9;
    public static int portDelayacks = 12;
    public static int portOptmss = 15;
    public static int portShareport = 18;
    public static int portIpaddr = 21;
    public static int portSafResname = 24;
    public static int portOwner = 25;
    public static int portDescription = 26;
    public static int numPortFields = 28;

    // PortRange section - these map to PortRangeStatements in the dataset
    public static int prFirstPort = 0;
    /**
     * Positions in a numPrFields-long range row, laid out the same way as the port row but without
     * SHAREPORT or bind address fields.
     */
    public static int prNumOfPorts = 3;
    public static int prProtocol = 6;
    public static int prJobname = 9;
    public static int prNoAutolog = 12;
    public static int prDelayacks = 15;
    public static int prOptmss = 18;
    public static int prSafResname = 21;
    public static int prOwner = 22;
    public static int prDescription = 23;
    public static int numPrFields = 25;

    // when Ports and PortRanges are treated as the same
    public static int rangeMin = 0;
    /**
     * Contiguous positions 0 to 9 of a combined row; in this class they are used only by
     * createRangeRow.
     */
    public static int rangeSize = 1 ;
    public static int rangeProtocol = 2;
    public static int rangeJobname= 3;
    public static int rangeAutolog = 4;
    public static int rangeDelay = 5;
    public static int rangeOptmss = 6;
    public static int rangeSaf = 7;
    public static int rangeOwner = 8;
    public static int rangeComment = 9;
    public static int numRangeFields = 10;
    
    //static method to create a row of port reservation data
    public static String[] createPortRow()
    {
        // Only the named slots are set to ""; the unnamed slots stay null.
        String[] row = new String[numPortFields];
        row[portNumber] = "";
        row[portProtocol] = "";
        row[portJobname] = "";
        row[portNoAutolog] = "";
        row[portDelayacks] = "";
        row[portOptmss] = "";
        row[portShareport] = "";
        row[portIpaddr] = "";
        row[portSafResname] = "";
        row[portOwner] = "";
        row[portDescription] = "";

        return row;
    }
    // static method to create a row of port range data
    public static String[] createPrRow()
    {
        // As in createPortRow, only the named slots are set to "".
        String[] row = new String[numPrFields];
        row[prFirstPort] = "";
        row[prNumOfPorts] = "";
        row[prProtocol] = "";
        row[prJobname] = "";
        row[prNoAutolog] = "";
        row[prDelayacks] = "";
        row[prOptmss] = "";
        row[prSafResname] = "";
        row[prOwner] = "";
        row[prDescription] = "";

        return row;
    }
    // static method to create a row of combined port/port range data
    public static String[] createRangeRow()
    {
        // Every slot of the combined row is named, so all of them start as "".
        String[] row = new String[numRangeFields];
        row[rangeMin] = "";
        row[rangeSize] = "";
        row[rangeProtocol] = "";
        row[rangeJobname] = "";
        row[rangeAutolog] = "";
        row[rangeDelay] = "";
        row[rangeOptmss] = "";
        row[rangeSaf] = "";
        row[rangeOwner] = "";
        row[rangeComment] = "";

        return row;
    }

    /**
     * Builds the starting data: a port table of single-port rows in the numPortFields layout and
     * an empty range table with numPrFields columns, stored under the two table-name keys.
     */
    public static DataDirectory getPortTableDefaults()
    {
        DataDirectory dd = new DataDirectory();
        DataTable ports = new DataTable(numPortFields);
        DataTable portR = new DataTable(numPrFields);

        // Each default row fills all 28 slots: port at 0, protocol at 3, jobname at 6, "false" for
        // the flags at 9, 15 and 18, the TCPIP-REFRESH owner at 25 and the description at 26. This
        // makes isATcpipReservation true for every default entry.
        ports.addRow(new String[]{"7", "", "", "TCP", "", "", "MISCSERV",
            "", "", "false", "", "", "", "", "", "false", "",
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Miscellaneous Server - echo", ""});
        ports.addRow(new String[]{"7", "", "", "UDP", "", "", "MISCSERV",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Miscellaneous Server - echo", ""});
        ports.addRow(new String[]{"9", "", "", "TCP", "", "", "MISCSERV",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Miscellaneous Server - discard", ""});
        ports.addRow(new String[]{"9", "", "", "UDP", "", "", "MISCSERV",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Miscellaneous Server - discard", ""});
        ports.addRow(new String[]{"19", "", "", "TCP", "", "", "MISCSERV",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Miscellaneous Server - chargen", ""});
        ports.addRow(new String[]{"19", "", "", "UDP", "", "", "MISCSERV",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Miscellaneous Server - chargen", ""});
        ports.addRow(new String[]{"25", "", "", "TCP", "", "", "SMTP",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "SMTP Server", ""});
        ports.addRow(new String[]{"53", "", "", "TCP", "", "", "NAMED",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Domain Name Server", ""});
        ports.addRow(new String[]{"53", "", "", "UDP", "", "", "NAMED",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Domain Name Server", ""});
        ports.addRow(new String[]{"111", "", "", "TCP", "", "", "PORTMAP",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Portmap Server", ""});
        ports.addRow(new String[]{"111", "", "", "UDP", "", "", "PORTMAP",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Portmap Server", ""});
        ports.addRow(new String[]{"135", "", "", "UDP", "", "", "LLBD",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "NCS Location Broker", ""});
        ports.addRow(new String[]{"161", "", "", "UDP", "", "", "OSNMPD",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "SNMP Agent", ""});
        ports.addRow(new String[]{"162", "", "", "UDP", "", "", "SNMPQE",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "SNMP Query Engine", ""});
        ports.addRow(new String[]{"389", "", "", "TCP", "", "", "LDAPSRV",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "LDAP Server", ""});
        ports.addRow(new String[]{"443", "", "", "TCP", "", "", "HTTPS",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Secure HTTP (TLS/SSL)", ""});
        ports.addRow(new String[]{"443", "", "", "UDP", "", "", "HTTPS",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Secure HTTP (TLS/SSL)", ""});
        ports.addRow(new String[]{"512", "", "", "TCP", "", "", "RXSERVE",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Remote Execution Server", ""});
        ports.addRow(new String[]{"514", "", "", "TCP", "", "", "RXSERVE",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Remote Execution Server", ""});
        ports.addRow(new String[]{"515", "", "", "TCP", "", "", "LPSERVE",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "LPD Server", ""});
        ports.addRow(new String[]{"580", "", "", "UDP", "", "", "NCPROUT",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "NCPROUTE Server", ""});
        ports.addRow(new String[]{"750", "", "", "TCP", "", "", "MVSKERB",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Kerberos", ""});
        ports.addRow(new String[]{"750", "", "", "UDP", "", "", "MVSKERB",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Kerberos", ""});
        ports.addRow(new String[]{"751", "", "", "TCP", "", "", "ADM@SRV",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Kerberos Admin Server", ""});
        ports.addRow(new String[]{"751", "", "", "UDP", "", "", "ADM@SRV",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "Kerberos Admin Server", ""});
        ports.addRow(new String[]{"1933", "", "", "TCP", "", "", "ILMTSRVR",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "IBM LM MT Agent", ""});
        ports.addRow(new String[]{"1934", "", "", "TCP", "", "", "ILMTSRVR",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "IBM LM Appl Agent", ""});
        ports.addRow(new String[]{"3000", "", "", "TCP", "", "", "CICSTCP",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "CICS Socket", ""});
        ports.addRow(new String[]{"3389", "", "", "TCP", "", "", "MSYSLDAP",
            "", "", "false", "", "", "", "", "", "false", "", 
            "", "false", "", "", "", "", "", "", "TCPIP-REFRESH", "LDAP Server for msys for Setup", ""});

        // The constructor can take these tables back as its port and range tables, since they use
        // the column positions it reads.
        dd.setTable(PORT_TABLE_NAME, ports);
        dd.setTable(RANGE_TABLE_NAME, portR);

        return dd;
    }

}
