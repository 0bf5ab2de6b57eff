/*
 * Renders a vector of text rows as printed pages through the AWT Printable callback, wrapping any
 * row wider than the imageable width onto extra lines. The constructor sets an initial page count
 * and a start row for each page, assuming numRowsOnAPage rows per page. print reads the start row
 * for the requested page and draws until the row budget or the page height runs out. It then
 * records where the next page begins in pageStartRows, and adds a page to totalNumPages if rows
 * remain. japanesePrint follows the same path with a fixed 12-point Arial font, wrapping by summed
 * character widths and drawing with plain Graphics calls.
 */
package com.ibm.tcp;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.font.TextMeasurer;
import java.awt.geom.Point2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Vector;

/**
 * <p>Provides the output for printing on a page
 */
public class IpPrintReport
    implements Printable
{
    /**
     * Number of pages computed in the constructor and extended by print() when rows overflow;
     * print() reports any page index at or beyond it as absent.
     */
    private int totalNumPages;
    /**
     * Public, static and mutable, so all instances share it. The constructor reads it to count
     * pages and place page starts, and both print methods read it again as the per-page row
     * budget.
     */
    public static double numRowsOnAPage = 40.0; // number of rows of text to
                                                // print on each page

    private static final String CLASS = "IpPrintReport";

    /**
     * Kept as a double so the page-count division in the constructor is not truncated before
     * Math.ceil.
     */
    private double rowsToPrint = 0; // rows to be printed on the page
    private Vector printData = null; // data to be printed
    /**
     * Holds each page's first row index as a decimal String, and the print methods parse it back
     * with Integer.parseInt.
     */
    private Vector pageStartRows = new Vector(); // the row each page starts at
                                                  // - page number is key.

    /**
     * Initialize IpPrintReport
     * 
     * @param printRows table values to be displayed on page
     */
    public IpPrintReport(Vector printRows)
    {
        printData = printRows;
        rowsToPrint = printData.size();
        // For example, 100 rows give ceil(100 / 40.0) = 3 pages, with start rows "0", "40" and
        // "80".
        totalNumPages = (int) Math.ceil(rowsToPrint / numRowsOnAPage);
        for (int i = 0; i < totalNumPages; i++)
        {
            pageStartRows.addElement(Integer.toString(i
                * (int) numRowsOnAPage));
        }
    }

    /**
     * This method prints the pages for the display.
     * 
     * @param g the <code>Graphics</code> context in which to paint
     * @param pageFormat the size and orientation of the page being drawn
     * @param pageIndex the zero based index of the page to be drawn
     * @return PAGE EXISTS or NO SUCH PAGE
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    {
        System.out.println("Entered IpPrintReport.print");
        // Only the page count is checked, and it may have grown during an earlier call for the
        // page before this one.
        if (pageIndex >= totalNumPages)
        {
            return NO_SUCH_PAGE;
        }
        boolean printDone = false;
        double pageHeight = pageFormat.getImageableHeight();
        float wrappingWidth = (float) pageFormat.getImageableWidth();
        int rowsPrinted = 
            Integer.parseInt((String) pageStartRows.elementAt(pageIndex));
        int rowsOnCurrentPage = (int) numRowsOnAPage;
        Graphics2D g2d = (Graphics2D) g;
        AttributedString mStyledText;
        // Moves the origin to the imageable area, so later coordinates start at 0,0 inside the
        // margins.
        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        g2d.setPaint(Color.black);
        int rowHeight = g2d.getFontMetrics().getHeight();
        // The widest glyph advance is kept back from the usable width as a margin when deciding
        // whether a row must wrap.
        int charWidth = g2d.getFontMetrics().getMaxAdvance();

        Point2D.Float pen = new Point2D.Float();
        // The pen starts one row height down because TextLayout.draw places text by its baseline.
        pen.y += (float) rowHeight;

        AttributedCharacterIterator charIterator;
        for (int i = 0; i < rowsOnCurrentPage; i++)
        {
            // Rows ran out within this page's budget, so no start row is recorded for a following
            // page.
            if (rowsPrinted >= rowsToPrint)
            {
                printDone = true;
            }
            // Stops drawing once the pen passes the imageable height, even if budget remains;
            // rowsPrinted then marks where the next page begins.
            if (rowsPrinted < rowsToPrint && pen.y < pageHeight)
            {
                String mText = (String) printData.elementAt(rowsPrinted);
                mStyledText = new AttributedString(mText);
                charIterator = mStyledText.getIterator();
                int startChar = 0;
                int lastChar = -1;
                int stringLength = mText.length();
                TextMeasurer tm = new TextMeasurer(charIterator, g2d
                    .getFontRenderContext());
                TextLayout layout = new TextLayout(charIterator, g2d
                    .getFontRenderContext());

                if (layout.getAdvance() >= (pageFormat.getImageableWidth() - charWidth))
                {
                    // getLineBreakIndex returns the index of the first character that no longer
                    // fits in the width, measured from the given start; pen.x is still 0 here.
                    lastChar = tm.getLineBreakIndex((int) pen.x,
                        (float) (pageFormat.getImageableWidth() - charWidth));
                    while ((layout.getAdvance() >= (pageFormat
                        .getImageableWidth() - charWidth)))
                    {
                        String firstLine = mText.substring(startChar, lastChar);
                        // If the break covers the whole remaining text, nothing is left to split,
                        // so the loop ends instead of repeating.
                        if (mText.length() == firstLine.length())
                        {
                            break;
                        }
                        mStyledText = new AttributedString(firstLine);
                        charIterator = mStyledText.getIterator();
                        layout = new TextLayout(
                            charIterator,
                            g2d.getFontRenderContext());
                        layout.draw(g2d, pen.x, pen.y);
                        pen.y += (float) rowHeight;
                        // The rest of the row becomes the new text, so startChar can stay 0 on
                        // every pass.
                        mText = mText.substring(lastChar, stringLength);
                        mStyledText = new AttributedString(mText);
                        charIterator = mStyledText.getIterator();
                        tm = new TextMeasurer(charIterator, g2d
                            .getFontRenderContext());
                        stringLength = mText.length();
                        layout = new TextLayout(charIterator, g2d
                            .getFontRenderContext());
                        lastChar = tm.getLineBreakIndex(0,
                            (float) (pageFormat.getImageableWidth() - charWidth));
                        // Each extra wrapped line uses up one row of this page's budget, so fewer
                        // data rows fit.
                        rowsOnCurrentPage--;
                    }
                    layout.draw(g2d, pen.x, pen.y);
                } else
                {
                    layout.draw(g2d, pen.x, pen.y);
                }
                // Moves past the last piece of the row, whether or not it wrapped.
                pen.y += (float) rowHeight;
                
                rowsPrinted++;
            }
        }

        if (!printDone)
        {
            // insertElementAt puts the next page's start at pageIndex + 1 and shifts any entry
            // already there, including ones set by the constructor, one place later.
            pageStartRows.insertElementAt(Integer.toString(rowsPrinted),
                pageIndex + 1);
            // Adds one page when rows remain and the current count would stop at this page.
            if (rowsPrinted < rowsToPrint && pageIndex + 1 >= totalNumPages)
            {
                totalNumPages = pageIndex + 2;
            }
        }
        System.out.println("Leaving IpPrintReport.print");
        return PAGE_EXISTS;
    }

    /**
     * This method prints Japanese characters for the display.
     * 
     * @param g the <code>Graphics</code> context in which to paint
     * @param pageFormat the size and orientation of the page being drawn
     * @param pageIndex the zero based index of the page to be drawn
     */
    public void japanesePrint(Graphics g, PageFormat pageFormat, int pageIndex)
    {
        System.out.println("Entered IpPrintReport.japanesePrint");
        // The font is fixed at 12-point Arial, and the wrap widths below are measured with its
        // metrics.
        Font arial = new Font("Arial", Font.PLAIN, 12);
        g.setFont(arial);
        boolean printDone = false;
        double pageHeight = pageFormat.getImageableHeight();
        double pageWidth = pageFormat.getImageableWidth();
        int rowsPrinted = Integer.parseInt((String) pageStartRows
            .elementAt(pageIndex));
        int rowsOnCurrentPage = (int) numRowsOnAPage;

        int rowHeight = g.getFontMetrics().getHeight();
        g.translate((int) pageFormat.getImageableX(), (int) pageFormat
            .getImageableY());

        Point2D.Float pen = new Point2D.Float();
        pen.y += (float) rowHeight;

        for (int i = 0; i < rowsOnCurrentPage; i++)
        {
            if (rowsPrinted >= rowsToPrint)
            {
                printDone = true;
            }
            if (rowsPrinted < rowsToPrint && pen.y < pageHeight)
            {
                // Rows are trimmed here, unlike in print, so leading and trailing blanks never
                // take up width.
                String mText = ((String) printData.elementAt(rowsPrinted))
                    .trim();
                int stringLength = mText.length();

                FontMetrics fm = g.getFontMetrics(arial);
                int stringWidth = fm.stringWidth(mText);
                int stringSize;
                int breakPoint = stringLength;

                while (stringWidth > pageWidth)
                {
                    StringBuffer buf = new StringBuffer(mText);
                    stringSize = 0;
                    for (int j = 0; j < stringLength; j++)
                    {
                        // Adds character widths one at a time; breakPoint becomes the index of the
                        // first character that pushes the total past the page width.
                        stringSize += fm.charWidth(buf.charAt(j));
                        if (stringSize > pageWidth)
                        {
                            breakPoint = j;
                            break;
                        }
                    }
                    g.drawString(mText.substring(0, breakPoint), (int) pen.x,
                        (int) pen.y);
                    // The leftover text is measured again, and the loop repeats until it fits on
                    // one line.
                    mText = mText.substring(breakPoint, mText.length());
                    stringWidth = fm.stringWidth(mText);
                    pen.y += (float) rowHeight;
                }
                g.drawString(mText, (int) pen.x, (int) pen.y);

                pen.y += (float) rowHeight;
                rowsPrinted++;
            }

        }

        if (!printDone)
        {
            // Unlike print, this method does not shorten the row budget for wrapped lines and
            // leaves totalNumPages unchanged.
            pageStartRows.insertElementAt(Integer.toString(rowsPrinted),
                pageIndex + 1);
        }
        System.out.println("Leaving IpPrintReport.japanesePrint");
    }
}
