package unnamed;

import com.google.common.collect.ArrayTable;

import java.util.Map;

/**
 * A view of a table as a map from row key to a map from column key to value.
 */
public final class ArrayTableRowMap extends MapViewBase<Object, Map<Object, Object>> {
  public ArrayTableRowMap(ArrayTable table) {
    // Keys and their indexes come from the table's row keys, so the set of rows is fixed.
    super(table.rowKeyToIndex);
    this.table = table;
  }

  public final ArrayTable table;

  /**
   * Rows cannot be added or replaced through this view; both writes throw.
   */
  public Map<Object, Object> put(Object key, Map<Object, Object> value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object getRowView(int index) {
    // Each call returns a new view of the row at index.
    return new ArrayTableRowView(table, index, 1);
  }

  @Override
  public final String getTypeName() {
    return "Row";
  }

  @Override
  public final Map<Object, Object> replaceValue(int index, Map<Object, Object> newValue) {
    throw new UnsupportedOperationException();
  }
}
