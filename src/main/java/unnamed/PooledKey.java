/*
 * A composite key of group, index and an object, pooled in a shared queue to avoid allocation.
 * Obtain takes a pooled instance or makes a new one and fills all three fields; release puts it
 * back. Equality and hash cover all three fields.
 */
package unnamed;

import java.util.Queue;

public final class PooledKey {
    public static final Queue POOL = BitmapUtil.createQueue(0);
    public int index;
    public int group;
    public Object key;

    public static PooledKey obtain(int group, int index, Object key) {
        PooledKey pooledKey;
        // Only the queue access is locked. The fields are set outside the lock because the polled
        // instance is no longer reachable from the pool.
        synchronized (POOL) {
            pooledKey = (PooledKey) POOL.poll();
        }
        if (pooledKey == null) {
            pooledKey = new PooledKey();
        }
        pooledKey.key = key;
        pooledKey.group = group;
        pooledKey.index = index;
        return pooledKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PooledKey) {
            PooledKey pooledKey = (PooledKey) obj;
            // The key must not be null, because its equals is called directly.
            if (this.group == pooledKey.group && this.index == pooledKey.index && this.key.equals(pooledKey.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, index 2 and group 3 give (2*31+3)*31 = 2015, which is added to the key's
        // hash.
        return this.key.hashCode() + ((((this.index * 31) + this.group) * 31));
    }

    public void release() {
        // After release the caller must drop this instance, because a later obtain can hand it out
        // with new fields.
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
