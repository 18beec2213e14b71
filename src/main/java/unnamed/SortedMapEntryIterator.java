/*
 * Iterates a SortedEntryMap's entries in two phases. The indexed entryList is read by position
 * first, then overflowEntries is read through an entry iterator created on first use. remove()
 * deletes from whichever phase produced the last returned entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class SortedMapEntryIterator implements Iterator {
  public final SortedEntryMap map;
  public int position = -1;
  public boolean modified;
  public Iterator entryIterator;

  public SortedMapEntryIterator(SortedEntryMap map) {
    this.map = map;
  }

  public final Iterator lazyEntryIterator() {
    if (entryIterator == null) {
      entryIterator = map.overflowEntries.entrySet().iterator();
    }
    return entryIterator;
  }

  @Override
  public boolean hasNext() {
    return (position + 1 < map.entryList.size())
        || (!map.overflowEntries.isEmpty() && lazyEntryIterator().hasNext());
  }

  @Override
  public Map.Entry<Comparable<Object>, Object> next() {
    modified = true;
    position++;
    if (position < map.entryList.size()) {
      return (Map.Entry) map.entryList.get(position);
    } else {
      return (Map.Entry) lazyEntryIterator().next();
    }
  }

  @Override
  public void remove() {
    // modified is cleared after each removal, so a second remove() without a next() in between
    // fails.
    if (!modified) {
      StateChecks.fail("remove() was called before next()");
      return;
    }
    modified = false;
    map.checkMutable();
    if (position < map.entryList.size()) {
      // The post-decrement removes the current index and steps position back by one. Since next()
      // increments first, it revisits the same index: removing at 2 leaves position 1, and next()
      // reads index 2 again.
      map.removeAt(position--);
    } else {
      lazyEntryIterator().remove();
    }
  }
}
