/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui;

/** Shows a view definition and keeps its controls and data beans in step. */
public interface Renderer
{
    /** Stores and checks every value shown; throws when a value is refused. */
    public void storeAllValues() throws DataException;
}
