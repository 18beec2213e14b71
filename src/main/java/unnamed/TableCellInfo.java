/*
 * Reads the row and column integers from the accessibility action's argument bundle; Bundle.getInt
 * gives 0 when a key is missing.
 */
package unnamed;

public final class TableCellInfo extends BundleHolder {
    public int getColumn() {
        return this.bundle.getInt("android.view.accessibility.action.ARGUMENT_COLUMN_INT");
    }

    public int getRow() {
        return this.bundle.getInt("android.view.accessibility.action.ARGUMENT_ROW_INT");
    }
}
