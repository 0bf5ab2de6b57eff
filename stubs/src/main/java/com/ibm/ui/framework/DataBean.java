/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.ui.framework;

/** A bean whose attributes the controls of a view are bound to. */
public interface DataBean
{
    public Capabilities getCapabilities();

    public void load();

    public void save();

    public void verifyChanges() throws IllegalUserDataException;
}
