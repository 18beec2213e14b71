/*
 * Implements a table cell's identity from three abstract accessors: subclasses supply the row key,
 * column key and value, and toString, hashCode and equals build on them.
 */
package unnamed;

public abstract class AbstractTableCell implements TableCell {

  public AbstractTableCell() {
  }

  // The parameter is not used.
  public AbstractTableCell(int ignored) {
  }

  @Override
  public abstract Object getColumnKey();

  @Override
  public abstract Object getRowKey();

  @Override
  public abstract Object getValue();

  @Override
  public String toString() {
    return "(" + this.getRowKey() + "," + this.getColumnKey() + ")=" + this.getValue();
  }

  @Override
  public int hashCode() {
    return ObjectsUtil.hashCode(this.getRowKey(), this.getColumnKey(), this.getValue());
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof TableCell) {
      TableCell other = (TableCell) obj;
      return ObjectsUtil.equal(this.getRowKey(), other.getRowKey()) &&
          ObjectsUtil.equal(this.getColumnKey(), other.getColumnKey()) &&
          ObjectsUtil.equal(this.getValue(), other.getValue());
    } else {
      return false;
    }
  }
}
