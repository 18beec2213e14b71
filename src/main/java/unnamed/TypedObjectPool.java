/*
 * Hands out ArrayKey objects from the pooled queue, creating a new key bound to this pool when the
 * queue is empty. The key's size and class are overwritten on each call.
 */
package unnamed;

public final class TypedObjectPool extends BoundedOfferQueue {
    public final ArrayKey obtain(int i, Class cls) {
        Poolable poolable = (Poolable) this.queue.poll();
        // Items taken from the queue are cast to ArrayKey.
        ArrayKey key = (ArrayKey) (poolable == null ? new ArrayKey(this) : poolable);
        key.size = i;
        key.arrayClass = cls;
        return key;
    }
}
