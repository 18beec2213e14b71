/*
 * Four public counters that start at zero, except bucketCapacity, which starts at 32.
 */
package unnamed;

public final class TableState {
	public int size;
	public int modCount;
	public int threshold;
	public int bucketCapacity;

	public TableState() {
		size = 0;
		modCount = 0;
		threshold = 0;
		bucketCapacity = 32;
	}
}
