/*
 * Map entry over one index of an IndexedMap: the key is read by index from the key set's list, and
 * value reads and writes go to the table's slot at that index.
 */
package unnamed;

public final class TableEntry extends BaseMapEntry {

    public final int index;
    public final IndexedMap table;

    public TableEntry(IndexedMap arrayTable, int i) {
        super(0);
        this.table = arrayTable;
        this.index = i;
    }

    @Override
    public final Object getKey() {
        return this.table.keyIndex.keySet().asList().get(this.index);
    }

    @Override
    public final Object getValue() {
        return this.table.getValueAt(this.index);
    }

    @Override
    public final Object setValue(Object obj) {
        return this.table.setValueAt(this.index, obj);
    }
}
