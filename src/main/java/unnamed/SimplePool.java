/*
 * Fixed-capacity pool that works as a stack. acquire returns the most recently released object, or
 * null when the pool is empty, and release adds an object unless that object is already pooled or
 * the pool is full.
 */
package unnamed;

public class SimplePool implements pdd {
    public final Object[] pool;
    public int count;

    public SimplePool(int maxPoolSize) {
        // A size of zero or less is rejected before the array is allocated.
        if (maxPoolSize <= 0) {
            g.h("The max pool size must be > 0");
            throw null;
        }
        this.pool = new Object[maxPoolSize];
    }

    @Override
    public Object acquire() {
        if (this.count <= 0) {
            return null;
        }
        int lastPoolIndex = this.count - 1;
        Object[] objArr = this.pool;
        Object result = objArr[lastPoolIndex];
        result.getClass();
        // The slot is cleared so the pool no longer holds the handed-out object.
        objArr[lastPoolIndex] = null;
        this.count--;
        return result;
    }

    @Override
    public boolean release(Object instance) {
        instance.getClass();
        // The duplicate check compares by identity and scans all pooled entries, so its cost grows
        // with count.
        for (int j = 0; j < this.count; j++) {
            if (this.pool[j] == instance) {
                rte.d("Already in the pool!");
                return false;
            }
        }
        int i = this.count;
        Object[] objArr = this.pool;
        // With capacity 2, releasing A and then B fills the pool, releasing C then returns false,
        // and the next acquire returns B.
        if (i < objArr.length) {
            objArr[i] = instance;
            this.count = i + 1;
            return true;
        }
        return false;
    }
}
