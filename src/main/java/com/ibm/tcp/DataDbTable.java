package com.ibm.tcp;

import com.ibm.ui.framework.ItemDescriptor;

import java.io.Serializable;

/**
 * Implementation for DataDbTable objects
 * Table consists of a vector list of ItemDescripor List
 * The values in table can be edited. The table is viewed
 * as a sheet of data and hence the edit to the field is available
 * Each cell has a name associated with it. That name is <tableName_row_column.
 * This way, EH and display component can 
 * get and pass this structure around.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DataDbTable extends DataTable implements Serializable {
	private static final String cvCopyRight = "\nLicensed Materials - Property of Sample Vendor" + 
											  "\n5694-A01  (C) Copyright Sample Vendor Inc. 2001, 2006" + 
											  "\nAll Rights Reserved" + 
											  "\nUS Government Users Restricted Rights -" + 
											  "\nUse, duplication or disclosure restricted by" +
											  "\nGSA ADP Schedule Contract with the Sample Vendor Inc.\n";

	// The name is the prefix of every generated cell name, in the form tableName_row_column.
	private String vTableName = ""; // Name of the table

/**
 * DataDbTable default constructor
 */
public DataDbTable() {
	vNumOfColumns = 0;
	clearTable();
}

/**
 * Constructor that takes number of column for the table, and the table name parameter
 * @param tableName - Name of the table
 * @param numOfColumns - number of columns in the table
 */
public DataDbTable(String tableName, int numOfColumns) {
	// The table name has to be set before clearTable and any addRow, because addRow builds each
	// cell name from it.
	vTableName = tableName;
	vNumOfColumns = numOfColumns;
	clearTable();
}

/**
 * DataDbTable constructors takes copies contents of the passed parameter
 * @param table DataDbTable
 */
public DataDbTable(DataDbTable table) {
	// The superclass constructor has already created an empty vTable, so the rows are appended to
	// it here.
	vTableName = table.vTableName;
	vNumOfColumns = table.vNumOfColumns;
	// Each source row goes through addRow(Object[]), so every cell is rebuilt from its toString()
	// value and renamed for this table.
	for (int i=0;i < table.vTable.size();i++) {
		Object[] r = (Object[])table.vTable.get(i);
		addRow(r);
	}
}

/**
 * DataDbTable constructors takes copies contents of the passed parameter
 * and associates a table name with it
 * @param table DataTable
 * @param tname name of the table
 */
public DataDbTable(DataTable table,String tname) {
	// The name is set first so the copied rows get cell names under tname rather than the default
	// empty name.
	vTableName = tname;
	vNumOfColumns = table.vNumOfColumns;
	for (int i=0;i < table.vTable.size();i++) {
		Object[] r = (Object[])table.vTable.get(i);
		addRow(r);
	}
}

/**
 * Gets the value of a cell in this table
 * @param columnIndex int
 * @param rowIndex int
 */
public Object getCellValue(int columnIndex, int rowIndex) {
	// The row must hold ItemDescriptor cells, otherwise this cast throws ClassCastException. The
	// cell's value is kept as its title.
	ItemDescriptor row[] = (ItemDescriptor [])getRow(rowIndex);
	return row[columnIndex].getTitle();
}
/**
 * Sets the value of a cell in this table
 * @param v the new value
 * @param columnIndex int
 * @param rowIndex int
 */
public void setCellValue(String v, int columnIndex, int rowIndex) {
	// Only the title of the existing cell changes, so the cell keeps its name.
	ItemDescriptor row[] = (ItemDescriptor [])getRow(rowIndex);
	row[columnIndex].setTitle(v);
}

// Returns the stored array itself, so changes to it change the table.
public ItemDescriptor[] getTableRow(int rowIndex) {
	return (ItemDescriptor[])vTable.elementAt(rowIndex);
}

public String getTableName() {
	return vTableName;
}

// After the removal every remaining cell is renamed by its new 0-based position, so deleting row 0
// of three rows renames the last row from tableName_2_j to tableName_1_j. Exceptions, such as an
// index out of range, are discarded without any notice.
public void deleteRow(int rowIndex) {
	try {
		vTable.removeElementAt(rowIndex);
		for (int i=0;i < vTable.size();i++) {
			ItemDescriptor[] row = (ItemDescriptor[])vTable.elementAt(i);
			for (int j=0;j < row.length;j++)
				row[j].setName(vTableName+"_"+i+"_"+j);
		}
	} catch (Exception ex) { }
}

public void addRow(String[] newRow) {
	ItemDescriptor[] row = new ItemDescriptor[newRow.length];
	// Cells are named with size(), so the third row added to a two-row table gets tableName_2_0,
	// tableName_2_1, and so on.
	int spot = vTable.size();
	for (int i=0;i < newRow.length;i++)
		row[i] = new ItemDescriptor(vTableName+"_"+spot+"_"+i,newRow[i]);
	vTable.add(row);
}

public void addRow(String[] newRow, int index) {
	ItemDescriptor[] row = new ItemDescriptor[newRow.length];
	// The name uses size() even when the row is inserted at an earlier index, so the name does
	// not follow the row's position.
	int spot = vTable.size();
	for (int i=0;i < newRow.length;i++)
		row[i] = new ItemDescriptor(vTableName+"_"+spot+"_"+i,newRow[i]);
	vTable.add(index,row);
}

// The array is stored as passed, with no copy and no renaming.
public void addRow(ItemDescriptor[] newRow) {
	vTable.add(newRow);
}

public void addRow(ItemDescriptor[] newRow, int index) {
	vTable.add(index,newRow);
}

// Each element must be non-null, because its toString() becomes the cell title.
public void addRow(Object[] newRow) {
	ItemDescriptor[] row = new ItemDescriptor[newRow.length];
	int spot = vTable.size();
	for (int i=0;i < newRow.length;i++)
		row[i] = new ItemDescriptor(vTableName+"_"+spot+"_"+i,newRow[i].toString());
	vTable.add(row);
}

// A copy of the row is stored, so later changes to the caller's array do not reach the table.
public void setRow(ItemDescriptor[] newRow, int rowIndex) {
	vTable.setElementAt(cloneRow(newRow),rowIndex);
}

public void setRow(String[] newRow, int rowIndex) {
	ItemDescriptor[] row = new ItemDescriptor[newRow.length];
	// The new cells keep the names of the old row, so the old row must have at least as many cells
	// as newRow.
	ItemDescriptor[] oldrow = (ItemDescriptor[])vTable.elementAt(rowIndex);
	for (int i=0;i < newRow.length;i++)
		row[i] = new ItemDescriptor(oldrow[i].getName(),newRow[i]);
	vTable.setElementAt(cloneRow(row),rowIndex);
}

public void setRow(Object[] newRow, int rowIndex) {
	ItemDescriptor[] row = new ItemDescriptor[newRow.length];
	// This uses the row index itself, so row 2 gets tableName_2_i.
	int spot = rowIndex;
	for (int i=0;i < newRow.length;i++)
		if (newRow[i] instanceof String)
			row[i] = new ItemDescriptor(vTableName+"_"+spot+"_"+i,(String)newRow[i]);
		else
			row[i] = new ItemDescriptor(vTableName+"_"+spot+"_"+i,((ItemDescriptor)newRow[i]).getTitle());
	vTable.setElementAt(cloneRow(row),rowIndex);
}

public Object[] cloneRow(ItemDescriptor[] row) {
	ItemDescriptor[] newRow = new ItemDescriptor[row.length];
	for (int i=0;i < row.length;i++)
		newRow[i] = cloneCell(row[i]);
	return newRow;
}

public ItemDescriptor cloneCell(ItemDescriptor cell) {
	// The copy is shallow: it keeps only the name and the title.
	return new ItemDescriptor(cell.getName(),cell.getTitle());
}

public ItemDescriptor[] getColumnList(int index) {
	ItemDescriptor[] col = new ItemDescriptor[vTable.size()];
	for (int i=0;i < vTable.size();i++) {
		ItemDescriptor[] row = (ItemDescriptor[])vTable.elementAt(i);
		// The name uses the row count and the row index, not the column, so every cell of a
		// four-row column is named tableName_4_i.
		col[i] = new ItemDescriptor(vTableName+"_"+vTable.size()+"_"+i,row[index].getTitle());
	}
	return col;
}

public void setColumnList(int index, ItemDescriptor[] items) {
	// The loop runs over items, so items must not be longer than the table. The cells are stored
	// without copying or renaming.
	ItemDescriptor[] col = new ItemDescriptor[vTable.size()];
	for (int i=0;i < items.length;i++) {
		ItemDescriptor[] row = (ItemDescriptor[])vTable.elementAt(i);
		row[index] = items[i];
	}
}

}
