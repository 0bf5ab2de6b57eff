/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

/**
 * Describes the component whose error is being reported. The error display only passes it on;
 * null is allowed wherever it is taken.
 */
public class SrComponentDescriptor
{
}
