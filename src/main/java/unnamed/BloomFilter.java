/*
 * Thread-safe bit array for a Bloom filter. Bits live in the 64-bit words of an AtomicLongArray
 * and are set with compare-and-set loops, so concurrent writers never lose each other's bits.
 * bitCounter grows only by the bits that actually flip from 0 to 1, and the array constructor
 * seeds it with the population of the given words.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLongArray;

public final class BloomFilter {
    public final AtomicLongArray bits;
    public final LongCounter bitCounter;

    public BloomFilter(long numBits) {
        Preconditions4.checkArgument(numBits > 0, "data length is zero!");
        // Rounds the word count up: 100 bits need 2 words, so getBitSize later reports 128.
        this.bits = new AtomicLongArray(com.google.common.primitives.f.checkedCast(com.google.common.math.LongMath.divide(numBits, 64L, RoundingMode.CEILING)));
        this.bitCounter = com.google.common.hash.m.create();
    }

    public static long[] toPlainArray(AtomicLongArray atomicLongArray) {
        int length = atomicLongArray.length();
        long[] result = new long[length];
        for (int i = 0; i < length; i++) {
            result[i] = atomicLongArray.get(i);
        }
        return result;
    }

    public final long getBitSize() {
        // Multiplying by a long literal keeps large arrays from overflowing int.
        return this.bits.length() * 64L;
    }

    public final boolean contains(long bitIndex) {
        // Java masks a long shift count to its low 6 bits, so the shift picks bit index mod 64 and
        // >>> 6 picks the word; index 70 tests bit 6 of word 1.
        return ((1L << ((int) bitIndex)) & this.bits.get((int) (bitIndex >>> 6))) != 0;
    }

    // Sets the mask bits in one word and adds the number of newly set bits to the counter.
    public final void orWord(int wordIndex, long mask) {
        long current;
        do {
            current = this.bits.get(wordIndex);
            // Returning when every mask bit is already set also leaves the counter unchanged.
            if (((~current) & mask) == 0) {
                return;
            }
        } while (!this.bits.compareAndSet(wordIndex, current, current | mask));
        this.bitCounter.add(Long.bitCount(current | mask) - Long.bitCount(current));
    }

    public final boolean put(long bitIndex) {
        // Cheap read first; the loop below checks again because another thread may set the bit
        // before the compare-and-set.
        if (contains(bitIndex)) {
            return false;
        }
        int wordIndex = (int) (bitIndex >>> 6);
        long mask = 1L << ((int) bitIndex);
        long current;
        do {
            current = this.bits.get(wordIndex);
            if ((current & mask) != 0) {
                return false;
            }
        } while (!this.bits.compareAndSet(wordIndex, current, current | mask));
        this.bitCounter.increment();
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BloomFilter) {
            BloomFilter bloomFilter = (BloomFilter) obj;
            return Arrays.equals(toPlainArray(this.bits), toPlainArray(bloomFilter.bits));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(toPlainArray(this.bits));
    }

    public BloomFilter(long[] data) {
        Preconditions4.checkArgument(data.length > 0, "data length is zero!");
        this.bits = new AtomicLongArray(data);
        this.bitCounter = com.google.common.hash.m.create();
        long setBits = 0;
        for (long word : data) {
            setBits += Long.bitCount(word);
        }
        this.bitCounter.add(setBits);
    }
}
