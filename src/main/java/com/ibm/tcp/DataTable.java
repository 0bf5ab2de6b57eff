package com.ibm.tcp;

import com.ibm.ui.framework.ItemDescriptor;

import java.io.Serializable;
import java.util.Vector;

/**
 * Implementation for table objects
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DataTable extends DInfoTable implements Serializable {
	private static final String cvCopyRight = "\nLicensed Materials - Property of Sample Vendor" + 
											  "\n5694-A01  (C) Copyright Sample Vendor Inc. 2001, 2006" + 
											  "\nAll Rights Reserved" + 
											  "\nUS Government Users Restricted Rights -" + 
											  "\nUse, duplication or disclosure restricted by" +
											  "\nGSA ADP Schedule Contract with the Sample Vendor Inc.\n";

/**
 * DataTable default constructor
 */
public DataTable() {
	// The vector must exist before clearTable runs.
	vTable = new Vector();
	vNumOfColumns = 0;
	clearTable();
}

// No vector is created here, so clearTable has to work on the vTable it inherits.
public DataTable(int numOfColumns) {
	vNumOfColumns = numOfColumns;
	clearTable();
}

/**
 * DataTable constructors takes the contents of the passed parameter
 * @param dt DataTable
 */
public DataTable(DataTable dt) {
	vNumOfColumns = dt.getColSize();
	// The vector returned by getTable is used directly, so the two tables may share their rows.
	vTable = dt.getTable();
}

/**
 * DataTable constructors takes copies contents of the passed parameter
 * @param dt DataDbTable
 */
public DataTable(DataDbTable dt) {
	// Each row is turned into its plain title values, which drops the cell names.
	vTable = new Vector();
	vNumOfColumns = dt.getColSize();
	for (int i=0;i < dt.getSize();i++) {
		ItemDescriptor row[] = dt.getTableRow(i);
		Object[] r = new Object[row.length];
		for (int j=0;j < row.length;j++)
			r[j] = row[j].getTitle();
		vTable.addElement(r);
	}
}

}
