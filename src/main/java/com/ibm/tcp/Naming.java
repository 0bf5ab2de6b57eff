/*
 * Holds a host's TCP/IP naming settings and keeps two shared port reservation tables, one of
 * single-port rows and one of port-range rows, which every port method reads or edits. Telnet and
 * FTP reservations are added by methods that first delete conflicting TCP entries held by other
 * job names. The get...Conflicts methods run similar matching without deleting anything and report
 * what would be displaced. Single-port rows are inserted in sorted order by insertPortReservation,
 * and updateFtpPortRange rebuilds FTP port ranges as merged AUTHPORT range reservations.
 */
package com.ibm.tcp;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Single-port rows are read through the PortReservationTable.port* column indexes and range rows
 * through the pr* indexes. All cells are strings, parsed with Integer.parseInt where numbers are
 * needed, so a non-numeric port cell throws NumberFormatException. A range covers first port
 * through first port plus count minus one, so first 4000 with count 10 covers 4000 to 4009.
 */
public class Naming
{
   private static final String cvCopyRight = "\n" +
"Licensed Materials - Property of Acme Systems\n" +
"5694-A01  (C) Copyright Acme Systems 2001, 2006\n" +
"All Rights Reserved\n" +
"US Government Users Restricted Rights -\n" +
"Use, duplication or disclosure restricted by\n" +
"GSA ADP Schedule Contract with the Acme Systems.\n";

	private boolean	   ftpControlPortDelete;
	private boolean	   ftpDataPortDelete;
	private boolean    ftpPortDelete;

   private String	   pdsName;
   private String	   volSer;
   private String	   jobName;
   private String     hostName;
	private String	   domainName;
   private String	   dsprefix;
   /**
    * Paired with dataNameServers; setNameServers replaces both together.
    */
   private DataDbTable   nameServers;
   private DataTable   	dataNameServers;
   /**
    * Single-port reservation rows; the table object is created once and kept, and its contents are
    * replaced in place.
    */
   private DataTable	   ports;
   /**
    * Port-range reservation rows, kept as one object in the same way as ports.
    */
   private DataTable   	portRanges;
   private boolean    restrictTcp;
   private boolean    restrictUdp;
   private String[]	   routing;
   /**
    * Paired with dataRouters; setRouters replaces both together.
    */
   private DataDbTable	   routers;
   private DataTable   	dataRouters;
   private String	   ipTemplate;
   private String	   smTemplate;

   /**
    * Starts with empty strings, empty tables, no routing selections and both TCP and UDP
    * restriction flags set to true.
    */
   public Naming()
   {
      ftpControlPortDelete = false;
      ftpDataPortDelete	= false;
      ftpPortDelete 		= false; //general port

      pdsName				= "";
      volSer=jobName = "";
		hostName				= domainName = "";
      dsprefix				= "";

      nameServers			 = new DataDbTable("NameServers", 1);
		dataNameServers = new DataTable(1);
      ports					 = new DataTable(PortReservationTable.numPortFields);
      portRanges			 = new DataTable(PortReservationTable.numPrFields);

      restrictTcp			 = true;
      restrictUdp			 = true;

      routing				 = new String[0];
      routers				 = new DataDbTable("Routers", 1);
		dataRouters		 = new DataTable(1);

      ipTemplate			 = "";
      smTemplate          = "";
   }

   public String getPDSName()                     { return pdsName; }
   public void setPDSName(String s)               { pdsName = s; }
   public String getVolSer()                      { return volSer; }
   public void setVolSer(String s)                { volSer = s; }
   public String getJobName()                     { return jobName; }
   public void setJobName(String s)               { jobName = s; }
   public String getHostName()	                  { return hostName; }
   public void setHostName(String name)	          { hostName = name; }
	public String getDomainName()						        { return domainName; }
	public void setDomainName(String name)		        { domainName = name; }
   public String getDSPrefix()                    { return dsprefix; }
   public void setDSPrefix(String s)              { dsprefix = s; }
   public DataDbTable getNameServers()	             { return nameServers; }
	public DataTable getDataNameServers()			        { return dataNameServers; }
   /**
    * Stores the given table and builds dataNameServers from it each time, so the two fields stay
    * paired.
    */
   public void setNameServers(DataDbTable table)  { nameServers = table;
																	 dataNameServers = new DataTable(table); }
   public DataTable getPorts()					 { return ports; }
   /**
    * Clears the existing ports object and re-adds each row of the argument, so a reference
    * obtained earlier from getPorts sees the new rows. The argument's rows are added in their
    * given order, without the sorting that insertPortReservation applies.
    */
   public void setPorts(DataTable table)          { ports.clearTable();
                                                    for (int i = 0; i < table.getSize(); i++ )
                                                    {
                                                        ports.addRow(table.getRow(i));
                                                    }
                                                }
   public DataTable getPortRanges()					 { return portRanges; }
   /**
    * Same in-place replacement as setPorts, applied to the range table.
    */
   public void setPortRanges(DataTable table)     { portRanges.clearTable();
                                                    for (int i = 0; i < table.getSize(); i++ )
                                                    {
                                                        portRanges.addRow(table.getRow(i));
                                                    }
                                                  }
   public boolean getRestrictTcp()                { return restrictTcp; }
   public void setRestrictTcp(boolean b)          { restrictTcp = b; }
   public boolean getRestrictUdp()                { return restrictUdp; }
   public void setRestrictUdp(boolean b)          { restrictUdp = b; }
   public String[] getRoutingSelection()          { return routing; }
   /**
    * The array itself is stored and later returned, so both references share later changes to its
    * elements.
    */
   public void setRoutingSelection(String s[])    { routing = s; }
   public DataDbTable getRouters()                   { return routers; }
	public DataTable getDataRouters()				       { return dataRouters; }
   /**
    * Stores the given table and rebuilds dataRouters from it, as setNameServers does for name
    * servers.
    */
   public void setRouters(DataDbTable table)         { routers = table;
																		dataRouters = new DataTable(table); }
   public String getIPTemplate()                  { return ipTemplate; }
   public void setIPTemplate(String s)            { ipTemplate = s; }
   public String getSMTemplate()                  { return smTemplate; }
   public void setSMTemplate(String s)            { smTemplate = s; }

   /**
    * Parses p, so a non-numeric string throws before anything changes. TCP rows on p with a
    * different job name and the same bind address are deleted, as are ranges containing p. Then a
    * TCP row for jobName with that bind address is inserted.
    */
   public void addFtpControlPort(String p, String jobName, String bindAddress)
   {
      removeFtpPortConflicts(Integer.parseInt(p), jobName, bindAddress);
      insertPortReservation(Integer.parseInt(p), "TCP", jobName, "FTP Server", "", bindAddress);
   }

	/**
	 * p is the control port and the port one below it is reserved. For example "21" removes
	 * conflicts on 20 for job "*" with an empty bind address, then reserves TCP 20 for job "*"
	 * with the no-autolog flag set to "true".
	 */
	public void addFtpDataPort(String p)
   {
      removeFtpPortConflicts(Integer.parseInt(p) - 1, "*", "");
		insertPortReservation(Integer.parseInt(p) - 1, "TCP", "*", "FTP Server", "NOAUTOLOG", "");
	}

	/**
	 * Deletes only the first TCP row on p whose job name matches ftpJobName, ignoring case. Range
	 * rows are left untouched.
	 */
	public void deleteFtpPort(int p, String ftpJobName)
   {
		int ftpPort = 0;
		for (int i = 0; i < ports.getSize(); i++)
		{
			ftpPort = Integer.parseInt((String)ports.getCell(PortReservationTable.portNumber, i));
			String protocol = (String)ports.getCell(PortReservationTable.portProtocol, i);
			String jobname  = (String)ports.getCell(PortReservationTable.portJobname, i);

			if (p == ftpPort && protocol.equalsIgnoreCase("TCP") && jobname.equalsIgnoreCase(ftpJobName))
			{
				ports.deleteRow(i);
				break;
			}
		}
   }

	/**
	 * Reports whether any TCP row on p has exactly the given bind address, whatever its job name.
	 * The comparison is case-sensitive, and an empty bindAddress matches only rows with an empty
	 * address.
	 */
	public boolean getFtpPortBindConflicts(int p, String bindAddress)
	{
		int ftpPort = 0;
		boolean conflictExists = false;
		for (int i = 0; i < ports.getSize(); i++)
		{
			ftpPort = Integer.parseInt((String)ports.getCell(PortReservationTable.portNumber, i));
			String protocol = (String)ports.getCell(PortReservationTable.portProtocol, i);
			String bindaddr = (String)ports.getCell(PortReservationTable.portIpaddr, i);

			if (p == ftpPort && protocol.equalsIgnoreCase("TCP") && bindaddr.equals(bindAddress))
			   conflictExists = true;
		}
		return conflictExists;
	}

	/**
	 * Rebuilds every AUTHPORT range from the FTP server table. Row updatedRow takes startPort and
	 * endPort in place of its stored cells, and passing -1 for either drops that row's range. The
	 * collected ranges are sorted, merged when they overlap or touch, and each merged range is
	 * reserved again.
	 */
	public void updateFtpPortRange(DataTable ftpTable, int updatedRow, int startPort, int endPort)
	{
		DataTable ftpRanges = null;
		ftpRanges = new DataTable(2);

		//first, kill all AUTHPORT reservations
		for (int i = 0; i < portRanges.getSize(); i++)
		{
			// Deleting shifts later rows up one place; the i-- makes the loop re-examine the row
			// that moved into position i.
			String jobname = (String)portRanges.getCell(PortReservationTable.prJobname, i);
			if (jobname.equalsIgnoreCase("AUTHPORT"))
			{
				portRanges.deleteRow(i);
				i--;
			}
		}

		//next, compile all the ports we have from the ftp table (if a port range is "", skip it!)
		for (int i = 0; i < ftpTable.getSize(); i++)
		{
			Object[] row = new Object[2];

			// columns 70 and 71 hold the low and high end of the server's port range
			String lowPort  = (String)ftpTable.getCell(70, i);
			String highPort = (String)ftpTable.getCell(71, i);

			// Other rows need both range cells non-empty. The updated row is taken even when its
			// stored cells are empty, because its values come from the parameters.
			if ((!lowPort.equals("") && !highPort.equals("")) || i == updatedRow)
			{
				int tempLow  = 0;
				int tempHigh = 0;

				if (i == updatedRow)
				{
					tempLow  = startPort;
					tempHigh = endPort;
				}
				else
				{
					tempLow  = Integer.parseInt(lowPort);
					tempHigh = Integer.parseInt(highPort);
				}

				// -1 in either bound marks a range to leave out, for example when the updated
				// row's range has been removed.
				if (tempLow != -1 && tempHigh != -1)
				{
					row[0] = Integer.toString(tempLow);
					row[1] = Integer.toString(tempHigh);
					ftpRanges.addRow(row);
				}
			}
		}

		//bubble sort the table
		for (int i = 0; i < ftpRanges.getSize() - 1; i++)
		{
			for (int j = 0; j < ftpRanges.getSize() - i - 1; j++)
			{
				int temp1 = 0, temp2 = 0;
				// This is a bubble sort on the low port only; each swap moves both columns, so
				// low/high pairs stay together.
				int row1Low  = Integer.parseInt((String)ftpRanges.getCell(0, j));
				int row1High = Integer.parseInt((String)ftpRanges.getCell(1, j));
				int row2Low  = Integer.parseInt((String)ftpRanges.getCell(0, j + 1));
				int row2High = Integer.parseInt((String)ftpRanges.getCell(1, j + 1));

				if (row2Low < row1Low)
				{
					temp1 = row1Low;
					temp2 = row1High;
					ftpRanges.setCell( Integer.toString(row2Low), 0, j);
					ftpRanges.setCell( Integer.toString(row2High), 1, j);
					ftpRanges.setCell( Integer.toString(temp1), 0, j + 1);
					ftpRanges.setCell( Integer.toString(temp2), 1, j + 1);
				}
			}
		}

		//last but not least, run one more check thru the table to rearrange any overlapping rows
		//(overlapping: 600-800 700-900 =>  600-900)
		for (int i = 0; i < ftpRanges.getSize() - 1; i++)
		{
			int row1Low  = Integer.parseInt((String)ftpRanges.getCell(0, i));
			int row1High = Integer.parseInt((String)ftpRanges.getCell(1, i));
			int row2Low  = Integer.parseInt((String)ftpRanges.getCell(0, i + 1));
			int row2High = Integer.parseInt((String)ftpRanges.getCell(1, i + 1));

			// Because the list is sorted by low port, the next row overlaps or touches the current
			// one when it starts at most one past its high end. For example 600-800 then 700-900
			// becomes 600-900, and 600-800 then 801-850 becomes 600-850. The i-- re-checks the
			// widened row against the next one.
			if (row2Low <= row1High + 1)
			{
				if (row2High > row1High)
					ftpRanges.setCell( Integer.toString(row2High), 1, i);

				ftpRanges.deleteRow(i + 1);
				i--;
			}
		}

		for (int i = 0; i < ftpRanges.getSize(); i++)
		{
			int low  = Integer.parseInt((String)ftpRanges.getCell(0, i));
			int high = Integer.parseInt((String)ftpRanges.getCell(1, i));
			// Range reservations store a count, not an end. For example 600-900 gives 301 ports
			// starting at 600.
			String rangeSize = Integer.toString((high - low) + 1);

			// Each insert also deletes TCP reservations of other job names that fall inside the
			// new range, so a merged range can displace existing entries.
			insertPortRangeReservation(Integer.toString(low), rangeSize, "AUTHPORT", "", "FTP Server");
		}
	}

  /**
   * Reports reservations that a TCP range startPort..endPort would displace and classifies them
   * against the FTP and Telnet server tables. x is the FTP table row being edited, or another
   * value when no row is being edited. The result is null when nothing conflicts. Otherwise it
   * holds, in order, the conflict type, a message id, a String[3] of start, end and the
   * conflicting lines joined by newlines, and an int[] of IpTools constants.
   */
  public Vector getFtpPortRangeConflicts(int startPort, int endPort, String rangeJobName, DataTable ftpTable, DataTable telnetTable, int x)
  {
		Vector v = new Vector();
		Vector returnVector = new Vector();

      int n = ports.getSize();
		String conflictType = "";
		String message = "";
		String protocol = "";
		String jobname = "";
		int[] spots = null;
      for (int i = 0; i < n; i++)
      {
			int num = Integer.parseInt((String)ports.getCell(PortReservationTable.portNumber, i));
			protocol = (String)ports.getCell(PortReservationTable.portProtocol, i);
			jobname  = (String)ports.getCell(PortReservationTable.portJobname, i);

			// Job names are compared here with equals, which is case-sensitive, while the range
			// loop below ignores case.
			if (num >= startPort && num <= endPort && !jobname.equals(rangeJobName) && protocol.equalsIgnoreCase("TCP"))
			{
				v.addElement(PortsConfig.portLine(ports, i));
			}
		}

      n = portRanges.getSize();
		for (int i = 0; i < n; i++)
		{
			int min = Integer.parseInt((String)portRanges.getCell(PortReservationTable.prFirstPort, i));
			int max = min - 1 + Integer.parseInt((String)portRanges.getCell(PortReservationTable.prNumOfPorts, i));
				protocol = (String)portRanges.getCell(PortReservationTable.prProtocol, i);
				jobname  = (String)portRanges.getCell(PortReservationTable.prJobname, i);

			// A range row conflicts when its first port or its last port lies inside the requested
			// range, or when it strictly encloses the requested range. For example 500-1000
			// against 600-700 matches by the third test.
			if (((startPort <= min && min <= endPort)        ||
				  (startPort <= max && max <= endPort)        ||
			     (startPort > min && endPort < max)) &&
				  protocol.equalsIgnoreCase("TCP")            &&
				  !jobname.equalsIgnoreCase(rangeJobName))
			{
				v.addElement(PortsConfig.portRangeLine(portRanges, i));
			}
		}

		if (v.size() > 0)
		{
			int j;
			boolean telnetConflict = false;
			boolean genericConflict = false;
			boolean ftpConflict = false;
			boolean ftpRangeConflict = false;
			boolean noConflict = false;

			for (j = 0; j < v.size(); j++)
			{
				String errorPort = (String)v.elementAt(j);
				StringTokenizer st = new StringTokenizer(errorPort);
				// Only the first whitespace-delimited token of each conflict line is compared with
				// port numbers below.
				errorPort = st.nextToken();
				boolean conflictFound = false;
				for (int i = 0; i < ftpTable.getSize(); i++)
				{
					// column 76 holds the control port, 70 and 71 the port range
					String ftpPort = (String)ftpTable.getCell(76, i);
					String tempPortLow  = (String)ftpTable.getCell(70, i);
					String tempPortHigh = (String)ftpTable.getCell(71, i);
					int tempLow  = 0;
					int tempHigh = 0;

					if (!tempPortLow.equals("") && !tempPortHigh.equals(""))
					{
						tempLow  = Integer.parseInt(tempPortLow);
						tempHigh = Integer.parseInt(tempPortHigh);
						// The server range counts as a conflict when either of its ends falls
						// inside the requested range. A match on row x still sets conflictFound,
						// which stops the line being counted as generic, but it does not set the
						// FTP flag.
						if ((tempLow >= startPort && tempLow <= endPort) || (tempHigh >= startPort && tempHigh <= endPort))
						{
							conflictFound = true;
							if (i != x)
								ftpRangeConflict = true;
						}
					}
					// Matches the server's control port, or the port one below it.
					if (ftpPort.equals(errorPort) || Integer.toString(Integer.parseInt(ftpPort) - 1).equals(errorPort))
					{
						conflictFound = true;
						if (i != x)
							ftpConflict = true;
					}
				}
				for (int i = 0; i < telnetTable.getSize(); i++)
				{
					// Column 1 of the Telnet table is compared with the port as a string.
					String telnetPort = (String)telnetTable.getCell(1, i);
					if (telnetPort.equals(errorPort))
					{
						telnetConflict = true;
						conflictFound = true;
					}
				}

				if (!conflictFound)
					genericConflict = true;
			}
			String[] fillins = {Integer.toString(startPort), Integer.toString(endPort), ""};

			for (int i = 0; i < v.size(); i++)
				fillins[2] += (String)v.elementAt(i) + "\n";

		   // Any two kinds of conflict together give "ALL". Otherwise the FTP kind is chosen
		   // before Telnet, and Telnet before generic.
		   if ((genericConflict == true  && telnetConflict == true && ftpConflict == true) ||
					 genericConflict == true  && telnetConflict == true                  ||
					 genericConflict == true  && ftpConflict    == true                  ||
					 telnetConflict  == true  && ftpConflict    == true)
			{
				conflictType = "ALL";
				message = "ACY00074";
				spots = new int[]{IpTools.TXT, IpTools.XPL};
			}
			else if (ftpConflict == true)
			{
				conflictType = "FTP_PR";
				message = "ACY00079";
				spots = new int[]{IpTools.TXT, IpTools.XPL};
			}
			else if (telnetConflict == true)
			{
				conflictType = "TELNET";
				message = "ACY00080";
				spots = new int[]{IpTools.TXT, IpTools.XPL};
			}
			else if (genericConflict == true)
			{
				conflictType = "GENERIC";
				message = "ACY00081";
				spots = new int[]{IpTools.TXT, IpTools.XPL};
			}
			else
			{
				noConflict = true;
			}

			if (noConflict == true)
				return null;

			returnVector.addElement(conflictType);
			returnVector.addElement(message);
			returnVector.addElement(fillins);
			returnVector.addElement(spots);

			return returnVector;
		}
		return null;
	}

   /**
    * Deletes TCP reservations of other job names that fall in rangeStart..rangeEnd. The while loop
    * advances only when nothing is deleted, because a deletion shifts the next row into position
    * i, and n is refreshed to the new size.
    */
   private void removeFtpPortRangeConflicts(int rangeStart, int rangeEnd, String ftpJobName)
   {
      int i = 0;
      int n = ports.getSize();

      while (i < n)
      {
			int num = Integer.parseInt((String)ports.getCell(PortReservationTable.portNumber, i));
			String protocol = (String)ports.getCell(PortReservationTable.portProtocol, i);
			String jobname  = (String)ports.getCell(PortReservationTable.portJobname, i);

         if ((rangeStart <= num && num <= rangeEnd)  &&
             protocol.equalsIgnoreCase("TCP")        &&
             !jobname.equalsIgnoreCase(ftpJobName))
         {
            ports.deleteRow(i);
            n = ports.getSize();
         }
         else
            i++;
      }

      i = 0;
      n = portRanges.getSize();

      while (i < n)
      {
			int min = Integer.parseInt((String)portRanges.getCell(PortReservationTable.prFirstPort, i));
			int max = min - 1 + Integer.parseInt((String)portRanges.getCell(PortReservationTable.prNumOfPorts, i));
			String protocol = (String)portRanges.getCell(PortReservationTable.prProtocol, i);
			String jobname  = (String)portRanges.getCell(PortReservationTable.prJobname, i);

         // Only ranges with an end inside the requested range are deleted. A range that strictly
         // encloses rangeStart..rangeEnd does not match this test.
         if ((rangeStart <= min && min <= rangeEnd  ||  rangeStart <= max && max <= rangeEnd) &&
             protocol.equalsIgnoreCase("TCP")	   &&
             !jobname.equalsIgnoreCase(ftpJobName))
         {
            portRanges.deleteRow(i);
            n = portRanges.getSize();
         }
         else
            i++;
      }
   }

	//if user is just modifying range listings...still need to check for ftpcontrolport and ftpdataport conflicts...
	public Vector getFtpPortConflicts(int p, String ftpJobName, String bindAddress, DataTable ftpTable, DataTable telnetTable, int x)
	{
		Vector v = new Vector();
		Vector returnVector = new Vector();
		String conflictType = "";
		int portToCheck = p;
		int portRangeErrors = 0;
		int portRangeErrorsMin = -1;
		int serversUsingDataPort = 0;
		String message = "";
		int[] spots = null;
		boolean beingEdited = false;
		String editedPort = "";
		String editedProcName = "";

		if (x != -1)
		{
			// When a row is being edited, its own existing reservations must not count against it.
			// A procedure name shorter than eight characters gets a "1" appended before it is
			// compared with job names.
			beingEdited   = true;
			// column 76 holds the control port, 78 the server's procedure name
			editedPort = (String)ftpTable.getCell(76, x);
			editedProcName = (String)ftpTable.getCell(78, x);

			if (editedProcName.length() < 8)
				editedProcName = editedProcName + "1";

			// Counts the servers whose control port equals the edited one. The shared "*"
			// data-port row is skipped below only when the edited server is its sole user.
			for (int i = 0; i < ftpTable.getSize(); i++)
			{
				String tempPort = (String)ftpTable.getCell(76, i);
				if (tempPort.equals(editedPort))
					serversUsingDataPort++;
			}
		}

		// Pass 0 checks p against ftpJobName. Pass 1 checks p-1 against job "*", the owner that
		// addFtpDataPort gives data-port rows.
		for (int j = 0; j < 2; j++)
		{
			if (j == 1)
				ftpJobName = "*";

			for (int i = 0; i < ports.getSize(); i++)
			{
					int num = Integer.parseInt((String)ports.getCell(PortReservationTable.portNumber, i));
					String protocol = (String)ports.getCell(PortReservationTable.portProtocol, i);
					String jobname  = (String)ports.getCell(PortReservationTable.portJobname, i);
					String bindaddr = (String)ports.getCell(PortReservationTable.portIpaddr, i);

				if (portToCheck == num					&&
					 	protocol.equalsIgnoreCase("TCP")	&&
						!jobname.equalsIgnoreCase(ftpJobName) && bindaddr.equals(bindAddress))
					{
						// A break ends the single-port scan for this pass as soon as the edited
						// server's own control or data reservation is met, so later rows in that
						// pass are not examined.
						if (beingEdited == true && (num == Integer.parseInt(editedPort) && jobname.equalsIgnoreCase(editedProcName)))
							break;
						else if (beingEdited  == true && (num == Integer.parseInt(editedPort) - 1 && jobname.equalsIgnoreCase("*")
									&& serversUsingDataPort == 1))
							break;

						v.addElement(PortsConfig.portLine(ports, i));
					}
			}

			int n = portRanges.getSize();
			for (int i = 0; i < n; i++)
			{
				int min = Integer.parseInt((String)portRanges.getCell(PortReservationTable.prFirstPort, i));
				int max = min - 1 + Integer.parseInt((String)portRanges.getCell(PortReservationTable.prNumOfPorts, i));
				String protocol = (String)portRanges.getCell(PortReservationTable.prProtocol, i);
				String jobname  = (String)portRanges.getCell(PortReservationTable.prJobname, i);
				if (portToCheck >= min && portToCheck <= max && protocol.equalsIgnoreCase("TCP") &&
																	!jobname.equalsIgnoreCase(ftpJobName))
					{
					// When p and p-1 fall in the same range, both passes match it. Comparing with
					// the previous first port adds the line only once.
					if (portRangeErrorsMin != min)
						v.addElement(PortsConfig.portRangeLine(portRanges, i));
					portRangeErrors++;
					portRangeErrorsMin = min;
					}
			}
			portToCheck--;
		}

		if (v.size() > 0)
		{
			int j;
			boolean ftpControlConflict = false;
			boolean ftpDataConflict    = false;
			boolean telnetConflict     = false;
			boolean genericConflict    = false;
			boolean noConflict         = false;

			for (j = 0; j < v.size(); j++)
			{
				String errorPort = (String)v.elementAt(j);
				StringTokenizer st = new StringTokenizer(errorPort);
				errorPort = st.nextToken();
				boolean conflictFound = false;
				for (int i = 0; i < ftpTable.getSize(); i++)
				{
					String ftpPort = (String)ftpTable.getCell(76, i);
					String tempPortLow  = (String)ftpTable.getCell(70, i);
					String tempPortHigh = (String)ftpTable.getCell(71, i);
					int tempLowPort  = 0;
					int tempHighPort = 0;
					int ftpDataPort = Integer.parseInt(ftpPort) - 1;

					if (!tempPortLow.equals("") && !tempPortHigh.equals(""))
					{
						tempLowPort  = Integer.parseInt(tempPortLow);
						tempHighPort = Integer.parseInt(tempPortHigh);
						// The conflicting port lies inside this server's configured range.
						if (Integer.parseInt(errorPort) >= tempLowPort && Integer.parseInt(errorPort) <= tempHighPort)
						{
							conflictFound = true;
							if (i != x)
								ftpDataConflict = true;
						}
					}

					// A control conflict needs the line's port to be this server's control port
					// and also equal to p.
					if (ftpPort.equals(errorPort)&& errorPort.equals(Integer.toString(p)))
					{
						conflictFound = true;
						if (i != x)
							ftpControlConflict = true;
					}
					// True when the line's port is this server's data port, or when it is p-1 and
					// also this server's control port.
					if ((Integer.toString(ftpDataPort).equals(errorPort) ||
						   Integer.toString(p - 1).equals(errorPort))    &&
						  (Integer.toString(ftpDataPort).equals(errorPort)||
						   ftpPort.equals(errorPort)))
					{
						conflictFound = true;
						if (i != x)
							ftpDataConflict = true;
					}
				}
				for (int i = 0; i < telnetTable.getSize(); i++)
				{
					String telnetPort = (String)telnetTable.getCell(1, i);
					if (telnetPort.equals(errorPort))
					{
						telnetConflict = true;
						conflictFound = true;
					}
				}
				if (!conflictFound)
					genericConflict = true;
			}
			// Unlike the range check, fillins carry the control and data ports themselves.
			String[] fillins = {Integer.toString(p), Integer.toString(p - 1), ""};
			for (int i = 0; i < v.size(); i++)
				fillins[2] += (String)v.elementAt(i) + "\n";

		   // Combinations are tested first, in this order. The single kinds follow, control before
		   // data, data before Telnet, and Telnet before generic.
		   if (genericConflict == true  && telnetConflict == true)
		   {
			   conflictType = "GENERIC_TELNET";
				message = "ACY00075";
				spots = new int[]{IpTools.TXT, IpTools.XPL};
			}
			else if (genericConflict == true  && (ftpDataConflict == true || ftpControlConflict == true))
			{
				conflictType = "GENERIC_FTPDP";
				message = "ACY00076";
				spots = new int[]{IpTools.TXT, IpTools.XPL};
			}
			else if ((ftpControlConflict == true || ftpDataConflict == true) && telnetConflict == true)
			{
				conflictType = "FTP_TELNET";
				message = "ACY00077";
				spots = new int[]{IpTools.TXT, IpTools.XPL};
			}
			else if (ftpDataConflict    == true && ftpControlConflict    ==  true)
			{
				conflictType = "FTP_DP";
			message = "ACY00078";
			spots = new int[]{IpTools.TXT, IpTools.XPL};
			}
			else if    (ftpControlConflict == true)
			{
				conflictType = "FTP";
				message = "ACY00071";
				spots = new int[]{IpTools.TXT, IpTools.XPL, IpTools.SYS};
			}
			else if (ftpDataConflict ==    true)
			{
				conflictType = "FTP_DP";
			message = "ACY00078";
			spots = new int[]{IpTools.TXT, IpTools.XPL};
			}
			else if (telnetConflict  == true)
			{
				conflictType = "TELNET";
				message = "ACY00072";
				spots = new int[]{IpTools.TXT, IpTools.XPL};
			}
			else if (genericConflict == true)
			{
				conflictType = "GENERIC";
				message = "ACY00073";
				spots = new int[]{IpTools.TXT, IpTools.XPL, IpTools.SYS, IpTools.USR};
			}
			else
			{
				noConflict = true;
			}

			if (noConflict == true)
				return null;

			returnVector.addElement(conflictType);
			returnVector.addElement(message);
			returnVector.addElement(fillins);
			returnVector.addElement(spots);

			return returnVector;
		}
		return null;
	}

   /**
    * Deletes TCP single-port rows on p held by other job names with the same bind address, then
    * every TCP range containing p held by another job name. A whole range is removed even if only
    * one of its ports collides. Each while loop advances only when nothing is deleted.
    */
   private void removeFtpPortConflicts(int p, String ftpJobName, String bindAddress)
   {
      int i = 0;
      int n = ports.getSize();

      while (i < n)
      {
			int num = Integer.parseInt((String)ports.getCell(PortReservationTable.portNumber, i));
			String protocol  = (String)ports.getCell(PortReservationTable.portProtocol, i);
			String jobname   = (String)ports.getCell(PortReservationTable.portJobname, i);
			String shareport = (String)ports.getCell(PortReservationTable.portShareport, i);
			String bindaddr = (String)ports.getCell(PortReservationTable.portIpaddr, i);

			if (p == num && protocol.equalsIgnoreCase("TCP") && !jobname.equalsIgnoreCase(ftpJobName) && bindaddr.equals(bindAddress))
			{
				ports.deleteRow(i);
				n = ports.getSize();
			}
         else
            i++;
      }

      i = 0;
      n = portRanges.getSize();

      while (i < n)
      {
			int min = Integer.parseInt((String)portRanges.getCell(PortReservationTable.prFirstPort, i));
			int max = min - 1 + Integer.parseInt((String)portRanges.getCell(PortReservationTable.prNumOfPorts, i));
			String protocol = (String)portRanges.getCell(PortReservationTable.prProtocol, i);
			String jobname  = (String)portRanges.getCell(PortReservationTable.prJobname, i);

         if (p >= min && p <= max && protocol.equalsIgnoreCase("TCP") && !jobname.equalsIgnoreCase(ftpJobName))
         {
				portRanges.deleteRow(i);
				n = portRanges.getSize();
			}
         else
            i++;
      }
   }

   /**
    * Clears conflicts on p and then reserves TCP p for job INTCLIEN with no bind address and the
    * no-autolog flag "false".
    */
   public void addTelnetPort(int p)
   {
      removeTelnetPortConflicts(p);
      insertPortReservation(p, "TCP", "INTCLIEN", "Telnet Server", "", "");
   }

	/**
	 * Deletes only the first TCP row on p held by INTCLIEN. Range rows are not touched.
	 */
	public void removeTelnetPort(int p)
   {
      int i = 0;
      int n = ports.getSize();
		int telnetPort = 0;

		for (i = 0; i < n; i++)
		{
			telnetPort = Integer.parseInt((String)ports.getCell( PortReservationTable.portNumber, i));
			String protocol  = (String)ports.getCell(PortReservationTable.portProtocol, i);
			String jobname   = (String)ports.getCell(PortReservationTable.portJobname, i);

			if (p == telnetPort && protocol.equalsIgnoreCase("TCP") && jobname.equalsIgnoreCase("INTCLIEN"))
			{
				ports.deleteRow(i);
				break;
			}
		}
	}

   /**
    * Returns the lines that addTelnetPort would delete, or null rather than an empty Vector when
    * there are none. The same matching rules as removeTelnetPortConflicts apply.
    */
   public Vector getTelnetPortConflicts(int p)
   {
      Vector v = new Vector();
      int n = ports.getSize();

      for (int i = 0; i < n; i++)
      {
			Logfile.info("num = " + (String)ports.getCell(PortReservationTable.portNumber, i));
			int num = Integer.parseInt((String)ports.getCell(PortReservationTable.portNumber, i));
			String protocol = (String)ports.getCell(PortReservationTable.portProtocol, i);
			String jobname = (String)ports.getCell(PortReservationTable.portJobname, i);
			String shareport = (String)ports.getCell(PortReservationTable.portShareport, i);
			String bindaddr = (String)ports.getCell(PortReservationTable.portIpaddr, i);

			// Single-port rows conflict only when they are marked shareable or have no bind
			// address.
			if ((p == num) && protocol.equalsIgnoreCase("TCP") && !jobname.equalsIgnoreCase("INTCLIEN") &&
							(shareport.equalsIgnoreCase("true") || bindaddr.equals("")))
					v.addElement(PortsConfig.portLine(ports, i));
		}

      n = portRanges.getSize();
      for (int i = 0; i < n; i++)
      {
			int min = Integer.parseInt((String)portRanges.getCell(PortReservationTable.prFirstPort, i));
			int max = min - 1 + Integer.parseInt((String)portRanges.getCell(PortReservationTable.prNumOfPorts, i));
      	String protocol = (String)portRanges.getCell( PortReservationTable.prProtocol, i);
      	String jobname = (String)portRanges.getCell( PortReservationTable.prJobname, i);
			if (p >= min && p <= max && protocol.equalsIgnoreCase("TCP") && !jobname.equalsIgnoreCase("INTCLIEN"))
      	   v.addElement(PortsConfig.portRangeLine(portRanges, i));
      }

      if (v.size() > 0)
         return v;

      return null;
   }

   /**
    * Uses the same criteria as getTelnetPortConflicts, but deletes. Each loop advances only when
    * nothing is deleted, so shifted rows are not skipped.
    */
   private void removeTelnetPortConflicts(int p)
   {
      int i = 0;
      int n = ports.getSize();

      while (i < n)
      {
			int num = Integer.parseInt((String)ports.getCell(PortReservationTable.portNumber, i));
			String protocol  = (String)ports.getCell(PortReservationTable.portProtocol, i);
			String jobname   = (String)ports.getCell(PortReservationTable.portJobname, i);
			String shareport = (String)ports.getCell(PortReservationTable.portShareport, i);
			String bindaddr = (String)ports.getCell(PortReservationTable.portIpaddr, i);

			if (p == num && protocol.equalsIgnoreCase("TCP") && !jobname.equalsIgnoreCase("INTCLIEN")
					&& (shareport.equalsIgnoreCase("true") || bindaddr.equals("")))
			{
				ports.deleteRow(i);
				n = ports.getSize();
			}
         else
            i++;
      }

      i = 0;
      n = portRanges.getSize();

      while (i < n)
      {
			int min = Integer.parseInt((String)portRanges.getCell(PortReservationTable.prFirstPort, i));
			int max = min - 1 + Integer.parseInt((String)portRanges.getCell(PortReservationTable.prNumOfPorts, i));
			String protocol = (String)portRanges.getCell(PortReservationTable.prProtocol, i);
			String jobname  = (String)portRanges.getCell(PortReservationTable.prJobname, i);

			if (p >= min && p <= max && protocol.equalsIgnoreCase("TCP")
					&& !jobname.equalsIgnoreCase("INTCLIEN"))
			{
				portRanges.deleteRow(i);
				n = portRanges.getSize();
			}
         else
            i++;
      }
   }

	/**
	 * rangeStart and rangeSize are decimal strings. For example "600" and "301" give rangeEnd 900,
	 * and conflicts in 600..900 held by other job names are removed before the row is appended.
	 * Range rows are appended without sorting. An empty noAutoLog stores "false" and any other
	 * value stores "true".
	 */
	public void insertPortRangeReservation(String rangeStart, String rangeSize, String jobName, String noAutoLog, String comment)
   {
		int rangeEnd = Integer.parseInt(rangeStart) + Integer.parseInt(rangeSize) - 1;
      removeFtpPortRangeConflicts(Integer.parseInt(rangeStart), rangeEnd, jobName);

      String row[] = PortReservationTable.createPrRow();

      if (noAutoLog.equals(""))
         noAutoLog = "false";
      else
         noAutoLog = "true";

      row[PortReservationTable.prFirstPort]    = rangeStart;
      row[PortReservationTable.prNumOfPorts]   = rangeSize;
      row[PortReservationTable.prProtocol]     = "TCP";
      row[PortReservationTable.prJobname]      = jobName;
      row[PortReservationTable.prNoAutolog]    = noAutoLog;
      row[PortReservationTable.prDelayacks]    = "";
      row[PortReservationTable.prOptmss]       = "false";
      row[PortReservationTable.prSafResname]   = "";
      row[PortReservationTable.prOwner] 	   = "TCPIP-REFRESH";
      row[PortReservationTable.prDescription]  = comment;

      portRanges.addRow(row);
   }

   public void insertPortReservation(int portnum, String protocol,
                                     String jobname, String comment, String noAutoLog, String bindAddress)
   {
      // Rebuilds the table from a copy so that the new row can be placed among the existing rows.
      DataTable existing    = IpTools.copyTable(ports);
      ports.clearTable();

      boolean written = false;
      // keeps going until the new row is written, even when the table was empty
      for (int i = 0; i < existing.getSize() || !written; i++)
      {
         // Before the new row is written, each existing row that sorts before it is copied across.
         // At the first row that does not sort before it, the new row is written instead.
         if (!written)
         {
            boolean copy = false;

            // The last existing row is never compared, and an empty table has none, so at that
            // point the new row is written unconditionally. With existing ports 10, 20, 30 and
            // portnum 40, the result is 10, 20, 40, 30.
            if (i + 1 >= existing.getSize())
            {
               copy = false;
            }
            else
            {
               int n = Integer.parseInt((String)existing.getCell(PortReservationTable.portNumber, i));
               String p = (String)existing.getCell( PortReservationTable.portProtocol, i);
               String j = (String)existing.getCell( PortReservationTable.portJobname, i);

               // The sort key is port number, then protocol, then job name, with both strings
               // compared ignoring case.
               copy = (n < portnum) ||
                      (n == portnum && p.compareToIgnoreCase(protocol) < 0) ||
                      (n == portnum && p.equalsIgnoreCase(protocol) && j.compareToIgnoreCase(jobname) < 0);
            }

            if (copy)
            {
               ports.addRow(existing.getRow(i));
            }
            else
            {
               String row[] = PortReservationTable.createPortRow();

               int indexes[] = {PortReservationTable.portNumber,
                                PortReservationTable.portProtocol,
                                PortReservationTable.portJobname,
                                PortReservationTable.portNoAutolog,
                                PortReservationTable.portDelayacks,
                                PortReservationTable.portOptmss,
                                PortReservationTable.portShareport,
                                PortReservationTable.portIpaddr,
                                PortReservationTable.portSafResname,
                                PortReservationTable.portOwner,
                                PortReservationTable.portDescription};

               row[indexes[0]]  = portnum + "";
               row[indexes[1]]  = protocol;
               row[indexes[2]]  = jobname;
               if (noAutoLog.equals(""))
                  row[indexes[3]]  = "false";
					else
						row[indexes[3]] = "true";
               row[indexes[4]]  = "";
               row[indexes[5]]  = "false";
               row[indexes[6]]  = "false";
               row[indexes[7]]  = bindAddress;
               row[indexes[8]]  = "";
					row[indexes[9]]  = "TCPIP-REFRESH";
               row[indexes[10]] = comment;

               ports.addRow(row);
               // The existing row at i has not been copied yet, so i is stepped back and the next
               // iteration copies it. The loop condition then ends after the last existing row.
               i--;
               written = true;
            }
         }
			else
         {
				ports.addRow(existing.getRow(i));
			}
		}
   }

   /**
    * Inserts only when no single-port row or range already covers the port for that protocol,
    * whatever its job name. No conflicts are removed, and the bind address is empty.
    */
   public void ensurePortReservation(int portnum, String protocol,
                                     String jobname, String comment, String noAutoLog)
   {
      if (!portIsReserved(portnum, protocol))
      {
         insertPortReservation(portnum, protocol, jobname, comment, noAutoLog, "");
      }
   }

   /**
    * Protocol is compared ignoring case. Both the single-port table and the range table are
    * consulted, with range ends computed as first port plus count minus one.
    */
   public boolean portIsReserved(int portnum, String protocol)
   {
      int n = ports.getSize();
      for (int i = 0; i < n; i++)
      {
			int num = Integer.parseInt((String)ports.getCell(PortReservationTable.portNumber, i));
			String p   = (String)ports.getCell( PortReservationTable.portProtocol, i);

         if (num == portnum && p.equalsIgnoreCase(protocol))
            return true;
      }

      n = portRanges.getSize();
      for (int i = 0; i < n; i++)
      {
			int min = Integer.parseInt((String)portRanges.getCell(PortReservationTable.prFirstPort, i));
			int max = min - 1 + Integer.parseInt((String)portRanges.getCell(PortReservationTable.prNumOfPorts, i));
			String p   = (String)portRanges.getCell( PortReservationTable.prProtocol, i);

         if (min <= portnum && max >= portnum && p.equalsIgnoreCase(protocol))
            return true;
		}

      return false;
   }
}
