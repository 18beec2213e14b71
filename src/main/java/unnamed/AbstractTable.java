/*
 * Skeletal two-key table: subclasses supply the row map, column map, row view, size and cell
 * iterator, and the remaining KeyedTable operations are built on those. Lookups, containment
 * checks and removals go through rowMap, and put writes through the row view for the row key. The
 * cell set and values collection are each created once on first use and then cached in transient
 * fields. Equality and hash code come from the cell set, so this table equals any KeyedTable whose
 * cell set equals its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractTable implements KeyedTable {

    /**
     * Filled on the first cellSet() call and reused afterwards; being transient it is null after
     * deserialization and gets rebuilt on the next call.
     */
    private transient Set<TableCell> cellSet;
    private transient Collection<Object> values;

    public AbstractTable() {}

    public abstract Iterator cellIterator();

    @Override
    public Set<TableCell> cellSet() {
        // The first call builds the view through createCellSet, which subclasses may override, and
        // every later call returns that same instance.
        Set set;
        Set set2 = this.cellSet;
        if (set2 != null) {
            set = set2;
        } else {
            set = createCellSet();
            this.cellSet = set;
        }
        return set;
    }

    @Override
    public void clear() {
        IteratorUtils.clear(cellSet().iterator());
    }

    @Override
    public abstract Map column(Object columnKey);

    @Override
    public Set<Object> columnKeySet() {
        return columnMap().keySet();
    }

    @Override
    public abstract Map<Object, Map<Object, Object>> columnMap();

    @Override
    public boolean contains(Object obj, Object obj2) {
        // When the row lookup gives null, the column is never checked and the answer is false.
        Map map = (Map) com.google.common.collect.e2.f(obj, rowMap());
        return map != null && com.google.common.collect.e2.e(obj2, map);
    }


    @Override
    public boolean containsColumn(Object obj) {
        return com.google.common.collect.e2.e(obj, columnMap());
    }

    @Override
    public boolean containsRow(Object obj) {
        return com.google.common.collect.e2.e(obj, rowMap());
    }

    @Override
    public boolean containsValue(Object obj) {
        // Scans each row's map in turn and stops at the first row holding the value, so cost grows
        // with the number of rows.
        Iterator it = rowMap().values().iterator();
        while (it.hasNext()) {
            if (((Map) it.next()).containsValue(obj)) {
                return true;
            }
        }
        return false;
    }

    public Set<TableCell> createCellSet() {
        return new TableCellSet(this);
    }

    public Collection<Object> createValues() {
        return new TableValues(this);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal; anything that is not a KeyedTable is never equal.
        if (obj != this) {
            if (obj instanceof KeyedTable) {
                return cellSet().equals(((KeyedTable) obj).cellSet());
            }
            return false;
        }
        return true;
    }

    @Override
    public Object get(Object rowKey, Object columnKey) {
        Map map = (Map) com.google.common.collect.e2.f(rowKey, rowMap());
        // A null row lookup returns null, so a cell holding null cannot be told apart from a
        // missing cell.
        if (map == null) {
            return null;
        }
        return com.google.common.collect.e2.f(columnKey, map);
    }

    @Override
    public int hashCode() {
        return cellSet().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Object put(Object rowKey, Object columnKey, Object value) {
        // Returns the row view's previous value for columnKey, so the map that row() returns must
        // support put.
        return row(rowKey).put(columnKey, value);
    }

    @Override
    public void putAll(KeyedTable table) {
        // Cells are copied one at a time through put, so a cell whose keys are already present
        // overwrites the existing value.
        for (TableCell cell : table.cellSet()) {
            put(cell.getRowKey(), cell.getColumnKey(), cell.getValue());
        }
    }

    @Override
    public Object remove(Object rowKey, Object columnKey) {
        Map map = (Map) com.google.common.collect.e2.f(rowKey, rowMap());
        if (map == null) {
            return null;
        }
        Preconditions4.checkNotNull(map);
        // A ClassCastException or NullPointerException from the row map's remove is reported as
        // null, the same result as an absent cell.
        try {
            return map.remove(columnKey);
        } catch (ClassCastException | NullPointerException unused) {
            return null;
        }
    }

    @Override
    public abstract Map row(Object rowKey);

    @Override
    public Set<Object> rowKeySet() {
        return rowMap().keySet();
    }

    @Override
    public abstract Map<Object, Map<Object, Object>> rowMap();

    @Override
    public abstract int size();

    @Override
    public String toString() {
        return rowMap().toString();
    }

    @Override
    public Collection<Object> values() {
        // Same lazy caching as cellSet, built through the overridable createValues.
        Collection<Object> collection = this.values;
        if (collection != null) {
            return collection;
        }
        Collection<Object> createValues = createValues();
        this.values = createValues;
        return createValues;
    }

    public Iterator<Object> valuesIterator() {
        return new AdCallEventType(0, cellSet().iterator());
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public AbstractTable(int i) {}
}
