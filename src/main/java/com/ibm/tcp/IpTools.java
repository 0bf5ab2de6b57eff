package com.ibm.tcp;

import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskMessage;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Utility methods for tables, LU ranges and member names.
 */
public class IpTools
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Example Corp\n5694-A01  (C) Copyright Example Corp. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Example Corp.\n";
    public static int TYP = 0;

    public static int TXT = 1;

    public static int XPL = 2;

    public static int SYS = 3;

    public static int USR = 4;

    public static String YES_NO_OPT[] =
    { NLS.getString("YES"), NLS.getString("NO") };

    /**
     * Index of the YES entry in YES_NO_OPT; NO_RESULT is the index of NO.
     */
    public static int YES_RESULT = 0;

    public static int NO_RESULT = 1;

    /**
     * Creates a copy of a <code>DataTable</code>.
     * 
     * @param table <code>DataTable</code> to be copied.
     * @return <code>DataTable</code> containing the same rows and columns
     *         as the one passed in. The rows are new arrays and nested
     *         <code>DataTables</code> are copied as well.
     */
    public static DataTable copyTable(DataTable table)
    {
        // Builds a new table with the same column count; each row goes through copyRow.
        int cols = table.getColSize();
        DataTable dst = null;

        dst = new DataTable(cols);
        for (int i = 0; i < table.getSize(); i++)
        {
            dst.addRow(copyRow(table.getRow(i)));
        }

        return dst;
    }

    /**
     * Creates a copy of a <code>DataTable</code> row. Each element of the
     * row might be an <code>ItemDescriptor</code>, a <code>String</code>, or
     * a <code>DataTable</code>.
     * 
     * @param row <code>Object</code>[] representing a <code>DataTable</code>
     *            row.
     * @return new <code>Object</code>[] holding the same
     *         <code>ItemDescriptors</code> and <code>Strings</code> and
     *         copies of nested <code>DataTables</code>.
     */
    public static Object[] copyRow(Object[] row)
    {
        // Arrays typed ItemDescriptor[] keep that array type in the copy. The descriptors
        // themselves are shared, not copied.
        if (row instanceof ItemDescriptor[])
        {
            ItemDescriptor[] rowC = new ItemDescriptor[row.length];
            for (int j = 0; j < row.length; j++)
            {
                rowC[j] = (ItemDescriptor) row[j];
            }
            return rowC;
        }
        Object[] rowC = new Object[row.length];
        for (int i = 0; i < row.length; i++)
        {
            // Null cells stay null in the copy.
            if (row[i] != null)
            {
                if (row[i] instanceof String || row[i] instanceof ItemDescriptor)
                {
                    rowC[i] = row[i];
                } else
                {
                    // Any non-null cell that is not a String or ItemDescriptor is cast to DataTable and deep-copied.
                    // Any other type would throw ClassCastException.
                    rowC[i] = copyTable((DataTable) row[i]);
                }
            }
        }

        return rowC;
    }

    /**
     * Displays a standard cancel warning. Upon return, the user will have
     * responded in some manner. If the user does not confirm the
     * cancellation, an <code>IllegalUserDataException</code> is thrown.
     */
    public static void doCancelWarning(UserTaskManager utm)
    {
        TaskMessage warnMsg = new TaskMessage(
                utm,
                NLS.getString("CANCEL"),
                NLS.getString("CONFIRM_CANCELLATION"),
                4,
                YES_NO_OPT,
                null);

        // Option 0 is YES. Any other result throws, so the caller's cancel does not proceed.
        if (warnMsg.invoke() != YES_RESULT)
        {
            throw new IllegalUserDataException();
        }
    }

    /**
     * The LU range parser. Returns the total number of LUs encoded in the
     * <code>DataTable</code>.
     * 
     * @param table the number of rows in which is the number of range entries,
     *          and the number of columns is fixed at 3.
     * @return the total count of all LUs in the range.
     */
    public static long sizeOfLuGroup(DataTable table)
    {
        String type;
        long size = 0;

        for (int i = 0; i < table.getSize(); i++)
        {
            // column 0 holds the type of rule for row i
            type = (String) table.getCell(0, i);
            // Rows whose type is neither SINGLE nor RANGE add nothing to the count.
            if (type.equals("SINGLE"))
            {
                size++;
            } else if (type.equals("RANGE"))
            {
                String lower = (String) table.getCell(1, i);
                String upper = (String) table.getCell(2, i);

                if (lower.equalsIgnoreCase(upper))
                {
                    size += 1;
                } else
                {
                    char[] lchrs = lower.toCharArray();
                    char[] uchrs = upper.toCharArray();

                    // Skips the common prefix; upper must be at least as long as lower. For
                    // example, LU001..LU010 leaves suffixes "01" and "10", giving 10 LUs.
                    int j = 0;
                    while (j < lchrs.length)
                    {
                        if (lchrs[j] != uchrs[j])
                        {
                            break;
                        }
                        j++;
                    }

                    // count only the differing suffix
                    size += sizeOfLuRange(lower.substring(j), upper
                        .substring(j));
                }
            }
        }
        return size;
    }

    /**
     * Returns the number of LUs in a LU range.
     * 
     * @param lower the value of the starting LU.
     * @param upper the value of the ending LU.
     * @return the number of LUs in this range.
     */
    public static double sizeOfLuRange(String lower, String upper)
    {
        double x, size = 0;
        try
        {
            // Numeric suffixes count inclusively, so "05".."12" gives 8.
            x = Integer.parseInt(upper) - Integer.parseInt(lower) + 1;
        } catch (Exception e)
        {
            // Non-numeric suffixes are read as base-26 letters, case-insensitive. For example,
            // "az".."bb" gives 1*26 + ('b'-'z') = 2, plus 1 = 3.
            char[] lowerChars = lower.toLowerCase().toCharArray();
            char[] upperChars = upper.toLowerCase().toCharArray();
            char l, u;
            for (int i = 0; i < lowerChars.length; i++)
            {
                l = lowerChars[i];
                u = upperChars[i];
                size *= 26; // 26 choices per character
                size += (u - l);
            }
            x = size + 1;
        }
        return x;
    }

    /**
     * Checks if member name is on list of reserved names.
     * 
     * @param name
     * @return 1 if match, 0 otherwise
     */
    public static int isMemberNameAllowed(String name)
    {
        // Returns 1 when name exactly matches a reserved name (case-sensitive), otherwise 0.
        String reservedList[] =
        { "PROFILE", "TCPDATA", "OMPROUTE", "TN3270", "PORTS", "TNSTART" };

        for (int i = 0; i < reservedList.length; i++)
        {
            if (reservedList[i].equals(name))
            {
                return 1; // found a match
            }
        }

        return 0; // no match, it is OK
    } // isMemberNameAllowed

}
