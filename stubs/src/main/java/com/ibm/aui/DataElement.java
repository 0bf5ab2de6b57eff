/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui;

/** An element of a view definition that holds data. */
public interface DataElement
{
}
