/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.Renderer;
import com.ibm.aui.shared.CmDataElement;

import java.math.BigInteger;

/**
 * Verifier of a NUMBER field: the text must be a whole number (or empty) before the element's
 * formatter checks it.
 */
public class SrNumberVerifier extends SrStringVerifier
{
    public SrNumberVerifier(CmDataElement element, Renderer renderer)
    {
        super(element, renderer);
    }

    /**
     * Accepts an empty text or an integer with an optional sign.
     */
    String checkType(String text)
    {
        String t = text.trim();
        if (t.length() == 0)
        {
            return null;
        }
        try
        {
            new BigInteger(t);
            return null;
        }
        catch (NumberFormatException e)
        {
            return "Enter a whole number.";
        }
    }
}
