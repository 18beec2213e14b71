/*
 * Mutable record that pairs an item key with its size along the main axis, with getters, setters
 * and a readable toString.
 */
package unnamed;

public final class CachedItem {
    /**
     * Shared KeyMarker instance, built with a null constructor marker.
     */
    public static final KeyMarker NoKey = new KeyMarker(null);
    public static final int $stable = 8;
    /**
     * Both fields are public and mutable, so an instance can be reused for another item by
     * resetting the key and the size.
     */
    public Object key;
    public int mainAxisSize;

    public CachedItem(Object key, int mainAxisSize) {
        this.key = key;
        this.mainAxisSize = mainAxisSize;
    }

    public final Object getKey() {
        return this.key;
    }

    public final int getMainAxisSize() {
        return this.mainAxisSize;
    }

    public final void setKey(Object keyVal) {
        this.key = keyVal;
    }

    public final void setMainAxisSize(int size) {
        this.mainAxisSize = size;
    }

    @Override
    public String toString() {
        return "CachedItem(key=" + this.key + ", mainAxisSize=" + this.mainAxisSize + ")";
    }

    public static final class KeyMarker {
        public KeyMarker(ConstructorMarker marker) {
        }
    }
}
