/*
 * Keeps a random permutation of indices 0..n-1 as a play order, with an inverse table so the next
 * or previous index after any given one is found in constant time. order lists the indices in play
 * order, and positions maps each index back to its slot. Both are filled at construction.
 * Insertion and fork return new instances whose Random is seeded from this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class ShuffledOrder {
    public final int[] order;
    public final Random random;
    public final int[] positions;

    public ShuffledOrder(int length) {
        this(length, new Random());
    }

    private ShuffledOrder(int length, Random random) {
        this(createShuffledList(length, random), random);
    }

    private static int[] createShuffledList(int length, Random random) {
        int[] shuffled = new int[length];
        for (int i = 0; i < length; i++) {
            // This is an inside-out shuffle: slot i takes whatever sat at a random slot 0..i, and
            // that slot receives i. E.g. length 2 with picks 0 and then 0 gives [1,0].
            int swapIndex = random.nextInt(i + 1);
            shuffled[i] = shuffled[swapIndex];
            shuffled[swapIndex] = i;
        }
        return shuffled;
    }

    public ShuffledOrder(int[] order, Random random) {
        this.order = order;
        this.random = random;
        // Here positions inverts the permutation, so order must hold each of 0..n-1 exactly once;
        // e.g. order [2,0,1] gives positions [1,2,0].
        this.positions = new int[order.length];
        for (int i = 0; i < order.length; i++) {
            this.positions[order[i]] = i;
        }
    }

    public final ShuffledOrder fork() {
        // Returns an empty order whose Random is seeded from this one.
        Random random = this.random;
        long nextLong = random.nextLong();
        return
                new ShuffledOrder(new Random(nextLong));
    }

    public final int first() {
        int[] order = this.order;
        if (order.length > 0) {
            return order[0];
        }
        // -1 means there is no such index; last, nextOf and previousOf use the same value.
        return -1;
    }

    public final int last() {
        int[] order = this.order;
        int length = order.length;
        if (length > 0) {
            return order[length - 1];
        }
        return -1;
    }

    public final int nextOf(int respectedIndex) {
        // respectedIndex must be in 0..size-1. E.g. with order [2,0,1], nextOf(0) is 1, because 0
        // sits at slot 1 and slot 2 holds 1; nextOf(1) is -1.
        int position = this.positions[respectedIndex] + 1;
        int[] order = this.order;
        if (position < order.length) {
            return order[position];
        }
        return -1;
    }

    public final int previousOf(int respectedIndex) {
        int position = this.positions[respectedIndex] - 1;
        if (position >= 0) {
            return this.order[position];
        }
        return -1;
    }

    public final int size() {
        return this.order.length;
    }

    /**
     * Adds values insertionIndex..insertionIndex+amount-1 at random points and raises every
     * existing value at or above insertionIndex by amount. E.g. [1,0] with insertionIndex 0 and
     * amount 1 can give [2,0,1].
     */
    public final ShuffledOrder shuffleInsert(int insertionIndex, int amount) {
        int[] insertionPoints = new int[amount];
        int[] insertionValues = new int[amount];
        int i = 0;
        while (i < amount) {
            // Each new value goes before the old element at a random slot 0..n, where n means the
            // end. Equal points place several new values next to each other.
            insertionPoints[i] = this.random.nextInt(this.order.length + 1);
            // An inside-out shuffle builds a random permutation of
            // insertionIndex..insertionIndex+amount-1.
            int swapIndex = this.random.nextInt(i + 1);
            insertionValues[i] = insertionValues[swapIndex];
            insertionValues[swapIndex] = i + insertionIndex;
            i++;
        }
        // Sorting lets the merge below consume the insertion points from left to right.
        Arrays.sort(insertionPoints);
        int[] newOrder = new int[this.order.length + amount];
        int inserted = 0;
        int oldIndex = 0;
        for (int pos = 0; pos < this.order.length + amount; pos++) {
            // An old element is copied unless the next sorted insertion point equals the current
            // old index. Once all insertions are used, the remaining old elements are copied.
            if (inserted >= amount || oldIndex != insertionPoints[inserted]) {
                int nextOldIndex = oldIndex + 1;
                newOrder[pos] = this.order[oldIndex];
                int value = newOrder[pos];
                // Old values at or above insertionIndex move up by amount to make room for the new
                // values.
                if (value >= insertionIndex) {
                    newOrder[pos] = value + amount;
                }
                oldIndex = nextOldIndex;
            } else {
                newOrder[pos] = insertionValues[inserted];
                inserted++;
            }
        }
        return new ShuffledOrder(newOrder, new Random(this.random.nextLong()));
    }

    public ShuffledOrder(Random random) {
        this(new int[0], random);
    }
}
