/*
 * Hash-chain entry whose key is held weakly and registered with the given queue; it stores a
 * precomputed hash and the next chain entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class WeakEntry extends WeakReference implements HashEntry {

  public final int hash;

  public final HashEntry next;

  public WeakEntry(ReferenceQueue queue, Object referent, int hash,
      WeakEntry next) {
    super(referent, queue);
    this.hash = hash;
    this.next = next;
  }

  @Override
  public Object getKey() {
    // Returns null once the referent has been cleared.
    return get();
  }

  @Override
  public int getHash() {
    return hash;
  }

  @Override
  public HashEntry getNext() {
    return next;
  }

  @Override
  public abstract Object getValue();

}
