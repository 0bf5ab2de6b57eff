/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

/** One column of a table row structure; the beans of this program give none, the views name them. */
public class ColumnDescriptor
{
}
