/*
 * Maps each map entry to its value. set writes a new value into the entry that source currently
 * points at, and checkState requires that entry to be non-null.
 */
package unnamed;

import java.util.Map;

public final class EntryValueView extends EntryMapping {
  public final LinkedEntry source;

  public EntryValueView(LinkedEntry entryStrategy, LinkedEntry source) {
    super(entryStrategy);
    this.source = source;
  }

  @Override
  public final Object transform(Object element) {
    return ((Map.Entry) element).getValue();
  }

  @Override
  public void set(Object item) {
    LinkedEntry linkedEntry = this.source;
    StateChecks.checkState(linkedEntry.current != null);
    linkedEntry.current.value = item;
  }
}
