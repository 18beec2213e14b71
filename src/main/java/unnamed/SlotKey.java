/*
 * Immutable holder of an int key, an optional object key, a long handle, a node count and an
 * index. getAddress derives its value from the handle through Groups.getGroup, and getJoinedKey
 * merges the two keys into one object.
 */
package unnamed;

public final class SlotKey {
    public static final int $stable = 8;
    public final long handle;
    public final int index;
    public final int key;
    public final int nodes;
    public final Object objectKey;

    /**
     * Arguments arrive as key, objectKey, handle, nodes, index, which is not the order the fields
     * are declared in.
     */
    public SlotKey(int i, Object obj, long j, int i2, int i3) {
        this.key = i;
        this.objectKey = obj;
        this.handle = j;
        this.nodes = i2;
        this.index = i3;
    }

    public final int getAddress() {
        return Groups.getGroup(getHandle());
    }

    public final long getHandle() {
        return this.handle;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Object getJoinedKey() {
        Object obj = this.objectKey;
        int i = this.key;
        // Key 5 with a null objectKey yields Integer 5; with an object it yields new ot8(5, obj).
        return obj != null ? new ot8(i, obj) : Integer.valueOf(i);
    }

    public final int getKey() {
        return this.key;
    }

    public final int getNodes() {
        return this.nodes;
    }

    public final Object getObjectKey() {
        return this.objectKey;
    }
}
