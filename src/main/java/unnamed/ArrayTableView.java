/*
 * Supplies elements by index to a bounded list iterator over an ArrayTable. Kind 0 returns the
 * table's cell at each index, and any other kind returns the value at that index.
 */
package unnamed;

import com.google.common.collect.ArrayTable;

// Indexed iterator over an ArrayTable's cells or values
public final class ArrayTableView extends BoundedListIterator2 {
    public final int arg;

    public final ArrayTable table;

    public ArrayTableView(ArrayTable arrayTable, int size, int kind) {
        this.arg = kind;
        this.table = arrayTable;
        super(size, 0);
    }

    @Override
    public final Object get(int i) {
        switch (this.arg) {
            case 0:
                return this.table.getCell(i);
            default:
                return this.table.getValue(i);
        }
    }
}
