/*
 * Holds -1 sentinels for an unknown row and an unknown column.
 */
package unnamed;

public final class CellPosition {
    public static final int UnknownColumn = -1;
    public static final int UnknownRow = -1;
    public static final CellPosition INSTANCE = new CellPosition();
}
