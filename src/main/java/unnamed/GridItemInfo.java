/*
 * Read-only view of where one grid item sits in a layout and how big it is, with -1 meaning an
 * unknown row or column.
 */
package unnamed;

public interface GridItemInfo {
    public static final int UnknownColumn = -1;

    public static final int UnknownRow = -1;

    public static final CellPosition Companion = CellPosition.INSTANCE;

    Object getContentType();

    int getIndex();

    Object getKey();

    long getOffset_nOcc_ac();

    int getRow();

    int getColumn();

    int getSpan();

    long getSize_YbymL2g();
}
