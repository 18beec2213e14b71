/*
 * Hash function built from several component hashes. Its bit width is the sum of theirs, and the
 * constructor checks that each component's width is a whole number of bytes.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeHashFunction extends CompositeHasher {
    public CompositeHashFunction(final HashAlgorithm... array) {
        super(array);
        for (final HashAlgorithm hashFunction : array) {
            Preconditions4.checkArgument(hashFunction.bits() % 8 == 0, "the number of bits (%s) in hashFunction (%s) must be divisible by 8", hashFunction.bits(), hashFunction);
        }
    }

    @Override
    public int bits() {
        // For example, components of 32 and 64 bits give 96.
        int n = 0;
        for (final HashAlgorithm hashFunction : this.hashers) {
            n += hashFunction.bits();
        }
        return n;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof CompositeHashFunction) {
            return Arrays.equals(this.hashers, ((CompositeHashFunction)o).hashers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.hashers);
    }
}
