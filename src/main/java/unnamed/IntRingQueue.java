/*
 * Growable FIFO queue of ints in a power-of-two array; head is the next slot to pop, tail the next
 * free slot, and mask wraps both indices.
 */
package unnamed;

public final class IntRingQueue {
    public int head;
    public int[] elements = new int[8];
    public int mask = 7;
    public int tail;

    public final void push(int i) {
        this.elements[this.tail] = i;
        i = ((this.tail + 1) & this.mask);
        this.tail = i;
        // Equal head and tail must mean empty, so when tail reaches head after a push the array
        // grows at once to keep that rule.
        if (i == this.head) {
            // Full: double the capacity and unwrap the elements so they start at index 0.
            int[] it = this.elements;
            int oldHead = this.head;
            int oldCapacity = it.length;
            int newCapacity = oldCapacity + oldCapacity;
            int[] copy = new int[newCapacity];
            // Example: with capacity 8 and head 3, slots 3 to 7 move to 0 to 4 and slots 0 to 2
            // move to 5 to 7, then tail becomes 8 and mask 15.
            System.arraycopy(it, oldHead, copy, 0, oldCapacity - oldHead);
            System.arraycopy(it, 0, copy, oldCapacity - oldHead, oldHead);
            this.elements = copy;
            this.head = 0;
            this.tail = oldCapacity;
            this.mask = (newCapacity - 1);
        }
    }

    public final int pop() {
        int i = this.head;
        if (i != this.tail) {
            int tmp = this.elements[i];
            this.head = ((i + 1) & this.mask);
            return tmp;
        }
        // Popping an empty queue throws instead of returning a value.
        throw new ArrayIndexOutOfBoundsException();
    }

    public final boolean isEmpty() {
        return this.head == this.tail;
    }

    public final void clear() {
        // Drops all elements without shrinking the array.
        this.tail = this.head;
    }
}
