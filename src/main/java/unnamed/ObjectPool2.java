/*
 * Last-in, first-out pool of up to 256 objects. release and releaseAll push onto elements at index
 * size, and acquire pops the top entry. Slots from size upward are always null.
 */
package unnamed;

public final class ObjectPool2 implements Pool {
    public int size;
    public final Object[] elements = new Object[256];

    @Override // unnamed.Pool
    public Object acquire() {
        int current = this.size;
        // An empty pool returns null and hands out nothing.
        if (current <= 0) {
            return null;
        }
        int index = current - 1;
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        // Clearing the slot stops the pool from keeping a reference to an object it has handed
        // out.
        objArr[index] = null;
        this.size = index;
        return obj;
    }

    @Override // unnamed.Pool
    public boolean release(Object obj) {
        int current = this.size;
        Object[] objArr = this.elements;
        // When all 256 slots are used, the object is dropped and false is returned. Nothing checks
        // for duplicates, so one object released twice can be acquired twice.
        boolean hasRoom = current < objArr.length;
        if (hasRoom) {
            objArr[current] = obj;
            this.size = current + 1;
        }
        return hasRoom;
    }

    @Override // unnamed.Pool
    public void releaseAll(Object[] objArr, int i) {
        int length = objArr.length;
        // The count is clamped to the array length. For example, i = 10 with a 4-element array
        // pushes 4 items.
        if (i > length) {
            i = length;
        }
        for (int index = 0; index < i; index++) {
            Object obj = objArr[index];
            int current = this.size;
            Object[] pooled = this.elements;
            // Once the pool is full, the remaining items are skipped and the caller gets no
            // signal.
            if (current < pooled.length) {
                pooled[current] = obj;
                this.size = current + 1;
            }
        }
    }
}
