/*
 * An iterator over a SnapshotStateSet that reads one element ahead: next holds the upcoming
 * element and current holds the one last returned. It stores the set's modification count and
 * checks it against the set on each next and remove call, to detect changes made by other means.
 * Its own remove re-reads the count, so iteration can continue afterwards. hasNext relies on next
 * being non-null, so a null element ends iteration.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Iterator;

public final class SnapshotStateSetIterator implements Iterator, MutableEntryIterator {
  public static final int $stable = 8;
  public Object current;
  public final Iterator<Object> iterator;
  public int modification;
  public Object next;
  public final SnapshotStateSet<Object> set;

  public SnapshotStateSetIterator(SnapshotStateSet<Object> snapshotStateSet, Iterator<Object> it) {
    this.set = snapshotStateSet;
    this.iterator = it;
    // The count is taken before any element is read, so only later changes are detected.
    this.modification = SnapshotUtils.getModification(snapshotStateSet);
    // next is still null at this point, so current starts as null and a remove before the first
    // next fails.
    this.current = this.next;
    // Fetches the first element ahead of time; an empty source leaves next null, so hasNext is
    // false.
    this.next = it.hasNext() ? it.next() : null;
  }

  public final Object getCurrent() {
    return this.current;
  }

  public final Iterator<Object> getIterator() {
    return this.iterator;
  }

  public final int getModification() {
    return this.modification;
  }

  public final Object getNext() {
    return this.next;
  }

  public final SnapshotStateSet<Object> getSet() {
    return this.set;
  }

  @Override
  public boolean hasNext() {
    // null doubles as the end marker, so a null element in the set looks like the end of
    // iteration.
    return this.next != null;
  }

  @Override // java.util.Iterator
  public Object next() {
    // The set was changed outside this iterator.
    if (SnapshotUtils.getModification(this.set) != this.modification) {
      Logger3.throwConcurrentModification();
      return null;
    }
    // Example: over a, b the constructor preloads a. The first call returns a and preloads b; the
    // second returns b and leaves next null.
    this.current = this.next;
    Iterator<Object> it = this.iterator;
    this.next = it.hasNext() ? it.next() : null;
    Object obj = this.current;
    if (obj != null) {
      return obj;
    }
    // Reached when next was already null, that is, when next is called after the last element.
    Checks.throwIllegalState();
    return null;
  }

  @Override
  public void remove() {
    SnapshotStateSet<Object> snapshotStateSet = this.set;
    if (SnapshotUtils.getModification(snapshotStateSet) != this.modification) {
      Logger3.throwConcurrentModification();
      return;
    }
    Object obj = this.current;
    if (obj == null) {
      Checks.throwIllegalState();
      return;
    }
    snapshotStateSet.remove(obj);
    // Clearing current makes a second remove without an intervening next fail.
    this.current = null;
    // The count is re-read after this iterator's own removal, so the next check still matches.
    this.modification = SnapshotUtils.getModification(snapshotStateSet);
  }

  public final void setCurrent(Object obj) {
    this.current = obj;
  }

  public final void setModification(int i) {
    this.modification = i;
  }

  public final void setNext(Object obj) {
    this.next = obj;
  }
}
