/*
 * Hash key that pairs an object with an index and compares the object by reference rather than by
 * equals, and the index by value.
 */
package unnamed;

public final class IdentityKey {
  public final Object target;

  public final int index;

  public IdentityKey(ObjectKey target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof IdentityKey)) return false;
    IdentityKey that = (IdentityKey)o;
    return this.target == that.target
        && this.index == that.index;
  }

  @Override
  public int hashCode() {
    // Uses the identity hash to match the reference equality. For example, an identity hash of 3
    // and an index of 2 give 3*65535+2 = 196607. Larger values wrap silently on int overflow.
    return System.identityHashCode(target) * 65535 + index;
  }
}
