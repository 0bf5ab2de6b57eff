/*
 * Base for tables kept as a Vector of Object arrays, one array per row. vTable starts null, so
 * clearTable or a subclass must set it before any row or size call, or those calls throw
 * NullPointerException.
 */
package com.ibm.tcp;

import java.io.Serializable;
import java.util.Vector;

/**
 * Base class for tables kept as a Vector of row arrays.
 */

public abstract class DInfoTable
	implements Serializable
{

  private static final String cvCopyRight =
     "\nLicensed Materials - Property of Examplesoft\n"
    +"5694-A01  (C) Copyright Examplesoft Inc. 2001, 2006\n"
    +"All Rights Reserved\n"
    +"US Government Users Restricted Rights -\n"
    +"Use, duplication or disclosure restricted by\n"
    +"GSA ADP Schedule Contract with the Examplesoft Inc.\n";

  protected Vector vTable = null;
  protected int vNumOfColumns = 0;

  /**
   * Constructor
   */
  public DInfoTable()
  {
  }



  public void clearTable()
  {
    vTable = new Vector();
  }

  public Vector getTable()
  {
    return vTable;
  }

  public Object getCell(int columnIndex, int rowIndex)
  {
    Object[] row = getRow(rowIndex);
    return row[columnIndex];
  }

  public void setCell(Object cell, int columnIndex, int rowIndex)
  {
    Object[] row = getRow(rowIndex);
    row[columnIndex] = cell;
    // The cell is written into the stored row, then setRow replaces that row with a shallow copy.
    setRow(row, rowIndex);
  }

  public Object[] getRow(int rowIndex)
  {
  	return (Object[])vTable.elementAt(rowIndex);
  }

  public void deleteRow(int rowIndex)
  {
    vTable.removeElementAt(rowIndex);
  }

  public void addRow(String[] newRow)
  {
    Object[] row = new Object[newRow.length];

    for (int i = 0; i < newRow.length; i++)
    {
      row[i] = newRow[i];
    }
    // String rows are copied into a new Object array, while the Object[] overloads store the
    // caller's array itself.
    vTable.add(row);
  }

  public void addRow(String[] newRow, int index)
  {
  	Object[] row = new Object[newRow.length];
  	
  	for (int i = 0; i < newRow.length; i++)
  	{
  	  row[i] = newRow[i];
  	}
  	vTable.add(index, row);
  }

  public void addRow(Object[] newRow)
  {
    vTable.add(newRow);
  }
  
  public void addRow(Object[] newRow, int index)
  {
  	vTable.add(index, newRow);
  }


  public void setRow(Object[] newRow, int rowIndex)
  {
    vTable.setElementAt(cloneRow(newRow), rowIndex);
  }

  public int getSize()
  {
  	return vTable.size();
  }

  public int getColSize()
  {
    return vNumOfColumns;
  }

  public Object[] cloneRow(Object[] row)
  {
  	
  	Object[] newRow = new Object[row.length];
  	
  	for (int i = 0; i < row.length; i++)
  	{
  	  newRow[i] = row[i];
  	}
  	return newRow;
  }

  public String[] getEmptyStringRow()
  {
    // The length comes from vNumOfColumns, which stays 0 unless a subclass sets it.
    return new String[getColSize()];
  }

  /**
   * Scans every cell of every row and returns the column of the first match, e.g. a row
   * {"Host","Port"} gives 1 for "Port"; -1 if nothing matches.
   */
  public int getColumnIndex(String columnName)
  {
  	for (int j = 0; j < vTable.size(); j++)
  	{
      Object[] row = (Object[])vTable.get(j);
      for (int k = 0; k < row.length; k++)
      {
      	String c = (String)row[k];
      	// A null cell here throws NullPointerException, and a non-String cell throws
      	// ClassCastException.
      	if (c.equals(columnName))
      	{
      	  return k;
      	}
      }
  	}
  	return -1;
  }//getColumnIndex

}//class
