/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.Renderer;
import com.ibm.aui.shared.CmDataElement;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

/**
 * Verifier of a DATE or TIME field: the text must be a date (or a time, for a TIME element) in
 * the short form of the default locale, or empty, before the element's formatter checks it.
 */
public class SrDateTimeVerifier extends SrStringVerifier
{
    public SrDateTimeVerifier(CmDataElement element, Renderer renderer)
    {
        super(element, renderer);
    }

    /**
     * @return true when the element is a TIME element
     */
    boolean isTime()
    {
        return m_wde != null && "TIME".equalsIgnoreCase(m_wde.getTagName());
    }

    /**
     * Accepts an empty text or a text the short date (or time) format parses completely.
     */
    String checkType(String text)
    {
        String t = text.trim();
        if (t.length() == 0)
        {
            return null;
        }
        DateFormat format = isTime() ? DateFormat.getTimeInstance(DateFormat.SHORT)
                                     : DateFormat.getDateInstance(DateFormat.SHORT);
        format.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        if (format.parse(t, pos) != null && pos.getIndex() == t.length())
        {
            return null;
        }
        String message = isTime() ? "Enter a valid time" : "Enter a valid date";
        if (format instanceof SimpleDateFormat)
        {
            message = message + " (" + ((SimpleDateFormat) format).toPattern() + ")";
        }
        return message + ".";
    }
}
