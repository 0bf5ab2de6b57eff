package com.ibm.tcp;

public class Neighbor implements Cloneable {

    private final static String cvCopyRight = "\n" +
            "Licensed Materials - Property of Example\n" +
            "5694-A01  (C) Copyright Example Corp. 2001, 2006\n" +
            "All Rights Reserved\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with the Example Corp.\n";

    /**
     * number of visible fields available in the presentation object
     */
    private static int fields = 2;

    /**
     * address of the neighbor
     */
    private String neighborAddr = "";

    /**
     * is the neighbor designated router (eligible)
     */
    private String[] designatedRouter = {""};

    /**
     * Returns the number of visible fields in the presentation structure for the
     * UI.
     *
     * @return the number of visible fields in the presentation structure
     */
    public static int getFields() {
        return fields;
    }

    /**
     * Returns the neighbor address.
     *
     * @return the neighbor address
     */
    public String getNeighborAddr() {
        return neighborAddr;
    }

    /**
     * Sets the neighbor address.
     *
     * @param neighborAddr the neighbor address
     */
    public void setNeighborAddr(String neighborAddr) {
        this.neighborAddr = neighborAddr;
    }

    /**
     * Returns the designated router selection.
     *
     * @return the designated router selection
     */
    public String[] getDesignatedRouterSelection() {
        return designatedRouter;
    }

    /**
     * Sets the designated router selection.
     *
     * @param designatedRouter the designated router selection
     */
    public void setDesignatedRouterSelection(String[] designatedRouter) {
        this.designatedRouter = designatedRouter;
    }

    /**
     * Creates and returns a shallow copy of this object.
     *
     * @return a shallow copy of this object
     */
    public Object clone() {
        Object obj = null;
        try {
            // The copy is shallow, so a clone shares the designatedRouter array with the original;
            // a selection set in place on one shows in both.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Returns null only if cloning fails, which cannot happen while the class implements
        // Cloneable.
        return obj;
    }

    /**
     * Returns a string representation of the neighbor with indentation.
     *
     * @param indentLevel the indent level
     * @return a string representation of the neighbor
     */
    public String toFormattedString(int indentLevel) {
        String s = "";
        String line = "neighbor=" + neighborAddr + "(" + designatedRouterText() + ")";
        s += makeLine(indentLevel, line);
        return s;
    }

    /**
     * Returns the selected designated router value for display.
     *
     * @return the first selected value, or an empty string if there is none
     */
    private String designatedRouterText() {
        // Guards against a null or empty selection so the formatted output never throws on it.
        return (designatedRouter != null && designatedRouter.length > 0) ? designatedRouter[0] : "";
    }

    /**
     * Returns a string that is the input string indented by two spaces per
     * level and terminated by a line break.
     *
     * @param tabs the indent level
     * @param s    the input string
     * @return the indented input string
     */
    private String makeLine(int tabs, String s) {
        String r = "";
        for (int i = 0; i < tabs; i++) {
            // Two spaces per level, e.g. level 2 gives four leading spaces; zero or negative
            // levels give none.
            r = r + "  ";
        }
        r += s;
        // Lines end in CR LF regardless of platform.
        r += "\r\n";
        return r;
    }

    /**
     * Prints the neighbor.
     *
     * @param indentLevel the indent level
     * @see #println
     */
    public void print(int indentLevel) {
        String line = "neighbor " + neighborAddr + " (" + designatedRouterText() + ")";
        println(indentLevel, line);
    }

    /**
     * Prints a string to System.out.
     *
     * @param tabs the indent level
     * @param s    the string to print
     */
    private void println(int tabs, String s) {
        for (int i = 0; i < tabs; i++)
            System.out.print("  ");
        System.out.println(s);
    }

}
