package com.ibm.tcp;

import com.ibm.ui.framework.NodeDescriptor;

import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Implementation of Tree structure for Resource view tree used by the pages.
 * This structure takes the displayed values, and stores in the local structure.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DbTree {
	private static final String cvCopyRight = "\nLicensed Materials - Property of Sample Vendor" + 
											  "\n5694-A01  (C) Copyright Sample Vendor Inc. 2001, 2006" + 
											  "\nAll Rights Reserved" + 
											  "\nUS Government Users Restricted Rights -" + 
											  "\nUse, duplication or disclosure restricted by" +
											  "\nGSA ADP Schedule Contract with the Sample Vendor Inc.\n";

	// Local Data Members
	private NodeDescriptor			ivChildNodes[]; 				// List of child nodes  
	// Each key is a parent node's name, and each value is that parent's children in display order.
	// Node names must be unique, because they are the keys.
	private Hashtable				ivTree = new Hashtable(); 		// Tree from parent key, Vector of child nodes
	private NodeDescriptor			ivRoot = null;					// root node of the tree.
	// Increased before use, so the generated names are ID_1, ID_2, and so on.
	private int						ivIDCounter = 0; 				// Counter used for creating default node names.
	private boolean					ivOrdered = false; 				// Whether child nodes in addChild get added in order...


/**
 * Returns all children of a parent node in the tree.
 * @param parent The tree key of the parent node whose children to return.
 * @return the children of the tree in an array.
 */
public NodeDescriptor[] getTreeChildren(String parent) {
	
	// The returned array is new each time, but it is also kept in ivChildNodes and replaced on the
	// next call.
	Vector nodes = null;
	if (parent != null) {
	  nodes = (Vector) ivTree.get(parent);
	  if (nodes == null) {
	   	ivChildNodes = new NodeDescriptor[0];
	  } else {
	   	ivChildNodes = new NodeDescriptor[nodes.size()];
	   	nodes.copyInto(ivChildNodes);
	  }
	} else if (ivRoot != null) {
		ivChildNodes = new NodeDescriptor[1];
		ivChildNodes[0] = ivRoot;
	} else {
		ivChildNodes = new NodeDescriptor[0];
	}
	
	return ivChildNodes;
}
/**
 * Removes all the children of a parent node in the tree.
 * @param parent The tree key of the parent node whose children should be deleted.
 */
public void removeAllChildren(String parent) {
	if (parent == null) return;
	Vector nodes = (Vector) ivTree.get(parent);
	if (nodes == null) return;

	NodeDescriptor node;

	// This goes down depth first through every descendant's key and empties it. The emptied
	// vectors stay in the map.
	for (int i = 0; i < nodes.size(); i++) {
		node = (NodeDescriptor) nodes.elementAt(i);
		removeAllChildren(node.getName());
	}
	nodes.clear(); 
}
/**
 * Removes a child of a parent node in the tree.
 * @param parent The tree key of the parent node whose children should be deleted.
 * @param child The tree key of the child node that should be deleted
 */
public void removeChild(String parent, String child) {
	if (parent == null) return;
	Vector nodes = (Vector) ivTree.get(parent);
	if (nodes == null) return;

	NodeDescriptor node = null;

	for (int i = 0; i < nodes.size(); i++) {
		node = (NodeDescriptor) nodes.elementAt(i);
		if (node.getName().equals(child)) {
			// The child's whole subtree is emptied before the child leaves its parent.
			removeAllChildren(child);
			nodes.removeElementAt(i);
			return;
		}
	}
}
/**
 * Replaces the child at the given position of a parent node in the tree.
 * @param index position of the child to replace
 * @param parent The tree key of the parent node.
 * @param child The node to put at that position.
 */
public void setChild(int index, String parent, NodeDescriptor child) {
	if (parent == null) return;
	Vector nodes = (Vector) ivTree.get(parent);
	if (nodes == null) return;

	// index must be within range, or removeElementAt throws. The old child's subtree stays under
	// its own key.
	nodes.removeElementAt(index);
	nodes.insertElementAt(child,index);
}
/**
 * Removes a child of a parent node in the tree, leaving the child's own children in place.
 * @param parent The tree key of the parent node whose child should be removed.
 * @param child The tree key of the child node to remove.
 */
public void removeChildTemp(String parent, String child) {
	if (parent == null) return;
	Vector nodes = (Vector) ivTree.get(parent);
	if (nodes == null) return;

	NodeDescriptor node = null;

	for (int i = 0; i < nodes.size(); i++) {
		node = (NodeDescriptor) nodes.elementAt(i);
		if (node.getName().equals(child)) {
			// The child's own entry in ivTree stays, so its subtree can be attached again under
			// the same name.
			nodes.removeElementAt(i);
			return;
		}
	}
}
/**
 * Moves the children of the old parent key to the new parent key.
 * @param oldParent The key of the old Parent
 * @param newParent The key of the new Parent  
 */
public void updateParent(String oldParent, String newParent) {
	// If oldParent has no children, newParent gets an empty list. Any children already under
	// newParent are replaced.
	Vector children = (Vector) ivTree.get(oldParent);
	if (children == null) children = new Vector();
	ivTree.remove(oldParent);
	ivTree.put(newParent,children);
}
/**
 * Sets the root of the trree
 * @param root The NodeDescriptor to be root of the tree
 */
public void setRoot(NodeDescriptor root) {
	ivRoot = root;
}
/**
 * Returns the root of the trree
 * @return the root of the tree
 */
public NodeDescriptor getRoot() {
	return ivRoot;
}
/**
 * Adds a child to a parent node.
 * @param parent The parent node.
 * @param child The child node to be added.
 */
public void addChild(NodeDescriptor parent, NodeDescriptor child) {

	// The parent must not be null, and its name is the key for its children.
	Vector childNodes = (Vector) ivTree.get(parent.getName());
	if (childNodes == null) {
		childNodes = new Vector();
		ivTree.put(parent.getName(), childNodes);
	}

	if (ivOrdered) {
		if (childNodes.size() > 0) {
			String title,newTitle;
			newTitle = child.getTitle();
			for (int i = 0; i < childNodes.size(); i++) {
				title = ((NodeDescriptor) childNodes.elementAt(i)).getTitle();
				// The child goes before the first title that is equal or greater, ignoring case.
				// Adding "beta" to [Alpha, Gamma] gives [Alpha, beta, Gamma].
				if (newTitle.toLowerCase().compareTo(title.toLowerCase()) <= 0) {
					childNodes.insertElementAt(child, i);
					break;
				}
				// The new title is greater than all others, so the child goes last.
				if (i == childNodes.size() - 1) {
					childNodes.addElement(child);
					break;
				}
			}
		} else {
			childNodes.addElement(child);
		}
	} else {
		childNodes.addElement(child);
	}
}
/**
 * Adds a child to a parent node.
 * @param parent The parent node.
 * @param child The child node to be added.
 * @param atIndex index to insert
 */
public void addChild(NodeDescriptor parent, NodeDescriptor child, int atIndex) {
	Vector childNodes = (Vector) ivTree.get(parent.getName());
	if (childNodes == null) {
		childNodes = new Vector();
		ivTree.put(parent.getName(), childNodes);
	}
	// atIndex must be between 0 and the current child count, or add throws. This ignores
	// ivOrdered.
	childNodes.add(atIndex,child);
}
/**
 * Adds a child to a parent node.
 * @param parent The parent node.
 * @param text The action text for the node to be added.
 * @param image The image bundle name for the node to be added.
 * @param isLeaf Is the node to be added a leaf.
 */
public NodeDescriptor addChild(NodeDescriptor parent, String text, String image, boolean isLeaf) {

	ivIDCounter++;

	// The generated name becomes this node's key for any children it gets later.
	NodeDescriptor node = new NodeDescriptor("ID_" + ivIDCounter, text, image, null);
	node.setLeaf(isLeaf);
	addChild(parent,node);
	return node;
}
/**
 * Prints an indented tree out.
 */
public void print(PrintWriter output) {
	// The root must be set, or this throws NullPointerException.
	output.println(ivRoot.getTitle());
	printChildren(output,"   ",ivRoot);
}
/**
 * Private helper method for printing tree out.
 */
private void printChildren(PrintWriter output, String indent, NodeDescriptor parent) {
	NodeDescriptor children[] = getTreeChildren(parent.getName());
	NodeDescriptor node;
	
	for (int i = 0; i < children.length; i++) {
		node = children[i];
		output.println(indent + node.getTitle());
		// Only non-leaf nodes are expanded, and each level adds three spaces.
		if (node.isLeaf() == false) {
			printChildren(output,indent+"   ",node);
		}
	}
}
/**
 * Specifies that child nodes will be added in order.
 * @param ordered <b>true</b> if we wish child nodes to be added by <code>addChild(...)</code>in alphabetical order.
 */
public void setOrdered(boolean ordered) {
	// Affects only later calls to addChild(parent, child). Children already added are not
	// reordered.
	ivOrdered = ordered;
}
/**
 * Returns <b>true</b> if we have set that child nodes will be added in order.
 * @return <b>true</b> if we have set that child nodes will be added in order.
 */
public boolean isOrdered() {
	return ivOrdered;
}

}
