package unnamed;

import java.util.Arrays;

/**
 * Arithmetic over the field 2^255 - 19, using 10 limbs that alternate
 * between 26 and 25 bits, and conversion from and to 32-byte buffers.
 */
public abstract class FieldArithmetic {

    /**
     * Base index added to every limb access; with 0, limb i is simply element i.
     */
    public static final int ZERO = 0;

    /**
     * Byte offset of each limb in the 32-byte buffer.
     */
    public static final int[] BIT_OFFSETS = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};

    /**
     * Bit shift of each limb within the four bytes starting at its byte offset.
     */
    public static final int[] BIT_SHIFTS = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};

    /**
     * 26- and 25-bit masks for even/odd limb indices.
     */
    public static final int[] MASKS = {0x03FFFFFF, 0x01FFFFFF};

    /**
     * 26- and 25-bit limb widths for even/odd limb indices.
     */
    public static final int[] LIMB_BITS = {26, 25};

    /**
     * output = a + b
     */
    public static void add(final long[] output, final long[] a, final long[] b) {

        // Limb-wise sum with no carry, so limbs may exceed their 26/25-bit widths until a later
        // multiply, square or pack.
        for (int i = 0; i < 10; i++)
            output[i] = a[ZERO + i] + b[ZERO + i];

    }

    /**
     * output = a - b
     */
    public static void subtract(final long[] output, final long[] a, final long[] b) {

        // Limb-wise difference with no borrow, so limbs may go negative; pack borrows them back
        // into range.
        for (int i = 0; i < 10; i++)
            output[i] = a[ZERO + i] - b[ZERO + i];

    }

    /**
     * output = a * a, reduced modulo 2^255 - 19
     */
    public static void square(final long[] output, final long[] a) {

        long a0 = a[ZERO];
        long a1 = a[ZERO + 1];
        long a2 = a[ZERO + 2];
        long a3 = a[ZERO + 3];
        long a4 = a[ZERO + 4];
        long a5 = a[ZERO + 5];
        long a6 = a[ZERO + 6];
        long a7 = a[ZERO + 7];
        long a8 = a[ZERO + 8];
        long a9 = a[ZERO + 9];

        // Products of two odd limbs are counted twice, as odd limbs hold only 25 bits
        long t2 = a0 * a2 + a1 * a1;
        long t3 = a0 * a3 + a1 * a2;
        // a1 * a3 appears twice by symmetry and is doubled again as an odd-by-odd product, giving
        // the factor 4.
        long t4 = a2 * a2 + a1 * 4L * a3 + (a0 + a0) * a4;
        long t5 = a2 * a3 + a1 * a4 + a0 * a5;
        long t6 = a3 * a3 + a2 * a4 + a0 * a6 + (a1 + a1) * a5;
        long t7 = a3 * a4 + a2 * a5 + a1 * a6 + a0 * a7;
        long t8 = a3 * a5 + a1 * a7;
        t8 = t8 + t8 + (a2 * a6 + a0 * a8);
        long t9 = a4 * a5 + a3 * a6 + a2 * a7 + a1 * a8 + a0 * a9;
        long t10 = a1 * a9 + a3 * a7;
        t10 = t10 + t10 + (a5 * a5 + a4 * a6 + a2 * a8);
        long t11 = a5 * a6 + a4 * a7 + a3 * a8 + a2 * a9;
        long t12 = a3 * a9 + a5 * a7;
        t12 = t12 + t12 + a4 * a8;
        long t13 = a6 * a7 + a5 * a8 + a4 * a9;
        long t14 = a7 * a7 + a6 * a8 + (a5 + a5) * a9;
        long t15 = a6 * a9 + a7 * a8;

        // Entry k is the coefficient at limb position k, for positions 0..18; reduce folds 10..18
        // down.
        long[] t = new long[]{a0 * a0, (a0 + a0) * a1, t2 + t2, t3 + t3, t4, t5 + t5, t6 + t6, t7 + t7,
                t8 + t8 + a4 * a4, t9 + t9, t10 + t10, t11 + t11, t12 + t12 + a6 * a6, t13 + t13, t14 + t14,
                t15 + t15, a7 * 4L * a9 + a8 * a8, (a8 + a8) * a9, (a9 + a9) * a9};
        reduce(t, output);

    }

    /**
     * Folds limbs 10..18 into limbs 0..8 (2^255 = 19 mod p), carries,
     * and copies the 10 resulting limbs into output.
     */
    public static void reduce(long[] t, long[] output) {

        // Input may hold at most 19 entries; shorter arrays are zero-padded, and a 19-entry array
        // is modified in place.
        int length = t.length;
        if (length != 19) {
            long[] padded = new long[19];
            System.arraycopy(t, 0, padded, 0, length);
            t = padded;
        }

        // Limb 10 + i sits 255 bits above limb i, so it is folded in times 19, computed as 16 + 1
        // + 1 + 1. Only slots 0..8 are written, so the order does not matter.
        for (int i = 8; i >= 0; i--) {
            final long high = t[ZERO + i + 10];
            t[ZERO + i] += (high << 4) + high + high + high;
        }

        // Slots 10..18 still hold their unfolded values; carry clears slot 10 before using it for
        // the carry out of limb 9.
        carry(t);
        // Only the 10 normalized limbs reach output.
        System.arraycopy(t, 0, output, 0, 10);

    }

    /**
     * Carry Propagation: Normalizes limbs by shifting carries.
     */
    public static void carry(long[] t) {

        // Slot 10 must start at zero so it receives only the carry out of limb 9; t needs at least
        // 11 entries.
        t[10] = 0;
        for (int i = 0; i < 10; i += 2) {
            final long q = t[ZERO + i];
            // Division truncates toward zero, so a negative limb keeps a negative remainder, e.g.
            // q = -5 gives c = 0 and the limb stays -5.
            final long c = q / (1L << 26);
            t[ZERO + i] = q - (c << 26);
            t[ZERO + (i + 1)] += c;

            final long q1 = t[ZERO + i + 1];
            final long c1 = q1 / (1L << 25);
            t[ZERO + i + 1] = q1 - (c1 << 25);
            t[ZERO + (i + 2)] += c1;
        }

        // 2^255 = 19 (mod p)
        t[ZERO] += (t[ZERO + 10] * 18);
        // Together with the line above, the carry out of limb 9 is added 18 + 1 = 19 times.
        t[ZERO] += t[ZERO + 10];
        t[ZERO + 10] = 0;

        // Adding 19 times the carry can push limb 0 past 26 bits, so it is carried once more into
        // limb 1.
        long q = t[ZERO];
        long c = q / (1L << 26);
        t[ZERO] = q - (c << 26);
        t[ZERO + 1] += c;

    }

    /**
     * Multiplication Mod: output = a * b
     */
    public static void multiply(final long[] output, final long[] a, final long[] b) {

        long a0 = a[ZERO];
        long a1 = a[ZERO + 1];
        long a2 = a[ZERO + 2];
        long a3 = a[ZERO + 3];
        long a4 = a[ZERO + 4];
        long a5 = a[ZERO + 5];
        long a6 = a[ZERO + 6];
        long a7 = a[ZERO + 7];
        long a8 = a[ZERO + 8];
        long a9 = a[ZERO + 9];
        long b0 = b[ZERO];
        long b1 = b[ZERO + 1];
        long b2 = b[ZERO + 2];
        long b3 = b[ZERO + 3];
        long b4 = b[ZERO + 4];
        long b5 = b[ZERO + 5];
        long b6 = b[ZERO + 6];
        long b7 = b[ZERO + 7];
        long b8 = b[ZERO + 8];
        long b9 = b[ZERO + 9];

        // Products of two odd limbs are counted twice, as odd limbs hold only 25 bits
        long t4 = a1 * b3 + a3 * b1;
        long t6 = a3 * b3 + a1 * b5 + a5 * b1;
        long t8 = a3 * b5 + a5 * b3 + a1 * b7 + a7 * b1;
        long t10 = a5 * b5 + a3 * b7 + a7 * b3 + a1 * b9 + b1 * a9;
        long t12 = a5 * b7 + a7 * b5 + a3 * b9 + b3 * a9;
        long t14 = a7 * b7 + a5 * b9 + b5 * a9;
        long t16 = b7 * a9 + a7 * b9;

        // Entry k is the coefficient at limb position k; odd-by-odd products are doubled as in
        // square.
        final long[] mults = new long[]{
                a0 * b0,
                a1 * b0 + a0 * b1,
                (a1 + a1) * b1 + a0 * b2 + a2 * b0,
                a1 * b2 + a2 * b1 + a0 * b3 + a3 * b0,
                t4 + t4 + a2 * b2 + a0 * b4 + a4 * b0,
                a2 * b3 + a3 * b2 + a1 * b4 + a4 * b1 + a0 * b5 + a5 * b0,
                t6 + t6 + a2 * b4 + a4 * b2 + a0 * b6 + a6 * b0,
                a3 * b4 + a4 * b3 + a2 * b5 + a5 * b2 + a1 * b6 + a6 * b1 + a0 * b7 + a7 * b0,
                t8 + t8 + a4 * b4 + a2 * b6 + a6 * b2 + a0 * b8 + a8 * b0,
                a4 * b5 + a5 * b4 + a3 * b6 + a6 * b3 + a2 * b7 + a7 * b2 + a1 * b8 + a8 * b1 + a0 * b9 + b0 * a9,
                t10 + t10 + a4 * b6 + a6 * b4 + a2 * b8 + a8 * b2,
                a5 * b6 + a6 * b5 + a4 * b7 + a7 * b4 + a3 * b8 + a8 * b3 + a2 * b9 + b2 * a9,
                t12 + t12 + a6 * b6 + a4 * b8 + a8 * b4,
                a6 * b7 + a7 * b6 + a5 * b8 + a8 * b5 + a4 * b9 + b4 * a9,
                t14 + t14 + a6 * b8 + a8 * b6,
                a7 * b8 + a8 * b7 + a6 * b9 + b6 * a9,
                t16 + t16 + a8 * b8,
                b8 * a9 + a8 * b9,
                (a9 + a9) * b9
        };

        reduce(mults, output);

    }


    /**
     * Unpacks 32 bytes into 10 limbs (26 or 25 bits each)
     */
    public static long[] unpack(final byte[] a) {

        // Reads bytes up to offset 28 + 3 = 31, so a needs at least 32 bytes; limb 9 masks to 25
        // bits, dropping bit 255.
        final long[] limbs = new long[10];
        for (int i = 0; i < 10; i++)
            limbs[ZERO + i] = (
                    ((a[BIT_OFFSETS[i]] & 0xFFL)) |
                            ((a[BIT_OFFSETS[i] + 1] & 0xFFL) << 8) |
                            ((a[BIT_OFFSETS[i] + 2] & 0xFFL) << 16) |
                            ((a[BIT_OFFSETS[i] + 3] & 0xFFL) << 24)
            ) >> BIT_SHIFTS[i] & MASKS[i & 1];

        return limbs;

    }

    /**
     * Packs 10 limbs into 32 bytes, fully reduced modulo 2^255 - 19
     */
    public static byte[] pack(long[] h) {

        // Works on a copy of the first 10 limbs; h is left unchanged.
        long[] t = Arrays.copyOf(h, 10);

        // Twice: borrow from the next limb so that negative limbs become non-negative
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 9; j++) {

                final long limb = t[ZERO + j];
                final int bits = LIMB_BITS[j & 1];
                // Non-zero only for a negative limb, then -floor(limb / 2^bits); e.g. limb -5 with
                // 26 bits gives carry 1 and limb 2^26 - 5. Assumes limbs fit in an int.
                final int carry = -(int) ((limb >> 31 & limb) >> bits);
                t[ZERO + j] = (limb) + (carry << bits);
                t[ZERO + (j + 1)] -= carry;

            }
            {

                final long limb = t[ZERO + 9];
                final int carry = -(int) ((limb >> 31 & limb) >> 25);
                t[ZERO + 9] = (limb) + (carry << 25);
                // A borrow out of limb 9 is worth 2^255, which is taken from limb 0 as 19.
                t[ZERO + 0] -= (carry * 19L);

            }
        }

        // Final borrow for limb 0
        {

            // The wrap from limb 9 in the second pass can leave limb 0 negative again.
            final long limb = t[ZERO + 0];
            final int carry = -(int) ((limb >> 31 & limb) >> 26);
            t[ZERO + 0] = (limb) + (carry << 26);
            t[ZERO + 1] -= carry;

        }
        // Each limb keeps its low bits and passes the rest to the next limb.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 9; j++) {

                final long limb = t[ZERO + j];
                final int bit = j & 1;
                final int bits = LIMB_BITS[bit];
                final long mask = MASKS[bit];
                t[ZERO + j] = mask & limb; // Apply bitmask
                t[ZERO + (j + 1)] += (int) (limb >> bits); // Propagate carry

            }
        }
        {

            final long limb = t[ZERO + 9];
            t[ZERO + 9] = (limb) & MASKS[1];
            // Carry out of limb 9 is a multiple of 2^255 and re-enters limb 0 times 19.
            t[ZERO + 0] += ((int) (limb >> 25)) * 19L;

        }

        // Mask is all ones if the value is at least 2^255 - 19
        int m = ~(((int) t[0] - 0x03FFFFED) >> 31);
        for (int i = 1; i < 10; ++i) {

            final int limb = (int) t[ZERO + i];
            // All 32 bits are set only when the limb equals the full mask for its width, upper
            // bits included.
            final int overflow = ~(limb ^ MASKS[i & 1]);

            // AND-folding leaves bit 31 set only if every bit of overflow was set.
            final int over1 = overflow & (overflow << 16);
            final int over2 = over1 & (over1 << 8);
            final int over3 = over2 & (over2 << 4);
            final int over4 = over3 & (over3 << 2);

            // m stays all ones only while every limb 1..9 equals its full mask.
            m &= (over4 & (over4 + over4)) >> 31;

        }

        // Subtract 2^255 - 19 when the mask is set
        {

            final long limb = t[ZERO + 0];
            // With m set, limbs 1..9 drop to zero and limb 0 loses 2^26 - 19, which equals
            // 0x03FFFFED.
            t[ZERO + 0] = limb - (m & 0x03FFFFED);

        }
        {

            final long limb = t[ZERO + 1];
            t[ZERO + 1] = limb - (m & 0x01FFFFFF); // Subtract base value of odd

        }
        for (int i = 2; i < 10; i += 2) {

            {

                final long limb = t[ZERO + i];
                t[ZERO + i] = limb - (m & 0x03FFFFFF); // Subtract base value of even

            }
            {

                final long limb = t[ZERO + (i + 1)];
                t[ZERO + (i + 1)] = limb - (m & 0x01FFFFFF); // Subtract base value of odd

            }
        }

        // Bit-shift values back to natural locations
        for (int i = 0; i < 10; i++)
            t[ZERO + i] <<= BIT_SHIFTS[i];

        // Merge each limb into the four bytes at its offset
        final byte[] s = new byte[32];
        for (int i = 0; i < 10; i++) {

            final long limb = t[ZERO + i];
            // Neighbouring limbs cover disjoint bits, so OR merges them into the shared boundary
            // bytes.
            s[BIT_OFFSETS[i]] |= (limb & 0xFF); // Lowest 8 bits
            s[BIT_OFFSETS[i] + 1] |= (limb >> 8) & 0xFF; // Next 8 bits
            s[BIT_OFFSETS[i] + 2] |= (limb >> 16) & 0xFF; // Next 8 bits
            s[BIT_OFFSETS[i] + 3] |= (limb >> 24) & 0xFF; // Highest 8 bits

        }

        return s;

    }

}
