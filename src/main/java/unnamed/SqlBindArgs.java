package unnamed;

import java.util.ArrayList;
import java.util.List;

/** In-memory {@link SqlStatement} that keeps bind arguments by their 1-based index. */
public final class SqlBindArgs implements SqlStatement {
  public final ArrayList bindArgs;

  public SqlBindArgs() {
    bindArgs = new ArrayList();
  }

  /**
   * Index is 1-based; gaps are null-filled. Binding index 4 into an empty list adds four nulls,
   * then sets position 3.
   */
  public final void bindValue(int index, Object value) {
    int position = index - 1;
    // The loop adds nulls up to and including position, so set() below never goes out of range.
    if (position >= bindArgs.size()) {
      // add null for the position except for the last one since we'll set that.
      int current = bindArgs.size();
      if (current <= position) {
        while (true) {
          bindArgs.add(null);
          if (current == position) {
            break;
          }
          current++;
        }
      }
    }
    bindArgs.set(position, value);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    // Rejects a null blob with NullPointerException; bindNull is the way to store null.
    value.getClass();
    bindValue(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    bindValue(index, value);
  }

  @Override
  public void bindLong(int index, long value) {
    bindValue(index, value);
  }

  @Override
  public void bindNull(int index) {
    bindValue(index, null);
  }

  @Override
  public void bindString(int index, String value) {
    // A null string fails here instead of being stored.
    value.getClass();
    bindValue(index, value);
  }

  /**
   * Nothing to release; arguments stay until clearBindings.
   */
  @Override
  public void close() {}

  @Override
  public void clearBindings() {
    bindArgs.clear();
  }

  /** @return The cached bind arguments. */
  public final List<Object> getBindArgsCache$room_runtime() {
    return bindArgs;
  }
}
