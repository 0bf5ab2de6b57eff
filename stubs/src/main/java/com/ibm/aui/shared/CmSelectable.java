/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.shared;

/** An element that can be checked, such as a node of a tree with check boxes. */
public interface CmSelectable
{
    public boolean isSelected();
}
