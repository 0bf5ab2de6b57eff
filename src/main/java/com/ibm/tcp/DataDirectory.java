package com.ibm.tcp;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implementation for DataDir objects
 */
public class DataDirectory implements Serializable {
	private static final String cvCopyRight = "\nLicensed Materials - Property of Sample Vendor" + 
											  "\n5694-A01  (C) Copyright Sample Vendor Inc. 2001, 2006" + 
											  "\nAll Rights Reserved" + 
											  "\nUS Government Users Restricted Rights -" + 
											  "\nUse, duplication or disclosure restricted by" +
											  "\nGSA ADP Schedule Contract with the Sample Vendor Inc.\n";

	/**
	 * The map holds both strings and tables under string keys. The typed getters cast whatever is
	 * stored.
	 */
	private HashMap directory=null;
	private String vDirName = "";

/**
 * DataDirectory default constructor
 */
public DataDirectory() {
	directory = new HashMap();
}

/**
 * DataDir constructor takes well formed DataDir as parameter.
 * This copies the map of the passed DataDir and constructs
 * the new object. 
 * @param d DataDir
 */
public DataDirectory(DataDirectory d) {
	// The new directory gets a shallow copy of the map, so it shares the same table objects with
	// d. vDirName is not copied.
	directory = (HashMap)d.getHashMap();
}

public Object getHashMap() {
	// clone() copies only the map. The keys and values are still the same objects.
	return directory.clone();
}

public void clearDirectory() {
	directory.clear();
}

public String getString(String key) {
	// Returns null for a missing key. It throws ClassCastException if the key holds a table.
	return (String)directory.get(key);
}

public void setString(String key, String value) {
	directory.put(key,value);
}

public DataTable getTable(String key) {
	// Throws ClassCastException if the key holds a string. A DataDbTable passes this cast because
	// it is a DataTable.
	return (DataTable)directory.get(key);
}

public void setTable(String key, DataTable table) {
	directory.put(key,table);
}

public DataDbTable getDbTable(String key) {
	return (DataDbTable)directory.get(key);
}

public void setDbTable(String key, DataDbTable table) {
	directory.put(key,table);
}

}
