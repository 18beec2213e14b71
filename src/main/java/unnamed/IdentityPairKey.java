/*
 * A hash key that pairs an object, compared by identity, with an int index. Two keys match only
 * when they hold the very same object and an equal index.
 */
package unnamed;

public final class IdentityPairKey {
    public final Object key;
    public final int index;

    public IdentityPairKey(KeyOwner key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IdentityPairKey)) {
            return false;
        }

        IdentityPairKey key2 = (IdentityPairKey) obj;
        return key == key2.key && this.index == key2.index;
    }

    @Override
    public int hashCode() {
        // The identity hash agrees with the reference comparison in equals. For example, identity
        // hash 2 and index 5 give 2*65535+5 = 131075, and large values wrap on overflow.
        return System.identityHashCode(this.key) * 65535 + this.index;
    }
}
