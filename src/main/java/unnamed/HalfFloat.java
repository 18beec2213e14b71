/*
 * Holds an IEEE 754 half-precision number as its raw 16-bit pattern: bit 15 is the sign, bits 10
 * to 14 are the exponent biased by 15, and bits 0 to 9 are the fraction. The logic sits in static
 * methods that take that short. The wrapper object holds one short and forwards equals, hashCode,
 * toString and compareTo to those methods. Conversion from float rebiases the exponent and rounds
 * on the highest dropped bit, while every conversion to a number or decimal string widens to float
 * first. Ceil, floor, round and trunc mask off the fraction bits below the binary point directly
 * in the pattern.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

/** IEEE 754 half-precision (16-bit) floating point value held as its raw bits. */
public final class HalfFloat implements Comparable {
    public static final int MaxExponent = 15;
    public static final int MinExponent = -14;
    public static final int Size = 16;
    public static final HalfFloatCompanion Companion = new HalfFloatCompanion(null);
    public static final short Epsilon = constructor_impl_2((short) 5120);
    public static final short LowestValue = constructor_impl_2((short) -1025);
    public static final short MaxValue = constructor_impl_2((short) 31743);
    public static final short MinNormal = constructor_impl_2((short) 1024);
    public static final short MinValue = constructor_impl_2((short) 1);
    public static final short NaN = constructor_impl_2((short) 32256);
    public static final short NegativeInfinity = constructor_impl_2((short) -1024);
    public static final short NegativeZero = constructor_impl_2((short) -32768);
    public static final short PositiveInfinity = constructor_impl_2((short) 31744);
    public static final short PositiveZero = constructor_impl_2((short) 0);

    public final short bits;

    public HalfFloat(short s) {
        this.bits = s;
    }

    public static final short absoluteValue_slo4al4(short s) {
        return constructor_impl_2((short) (s & 32767));
    }

    public static final HalfFloat box_impl(short s) {
        return new HalfFloat(s);
    }

    public static final short ceil_slo4al4(short s) {
        int bits = s & 65535;
        int magnitude = s & 32767;
        // 15360 is the pattern of 1.0 and 25600 is that of 1024.0, from which every finite value
        // is integral. Those values, infinities and NaN pass through unchanged.
        if (magnitude < 15360) {
            // |x| < 1: 1.0 for positive non-zero values, a signed zero otherwise
            bits = -(~(bits >> 15) & (magnitude == 0 ? 0 : 1)) & 15360 | s & 32768;
        } else if (magnitude < 25600) {
            // An exponent field e leaves 25 - e fraction bits. Positive values add that mask
            // before it is cleared, so any fraction carries up: 1.5 (15872) has e 15, gets mask
            // 1023 and ends at 16384, which is 2.0.
            int mask = (1 << 25 - (magnitude >> 10)) - 1;
            bits = bits + ((bits >> 15) - 1 & mask) & ~mask;
        }
        return constructor_impl_2((short) bits);
    }

    public static int compareTo_41bOqos_2(short s, short s2) {
        int left;
        int right;
        // NaN ranks above every other value and equal to another NaN.
        if (isNaN_impl(s)) {
            return !isNaN_impl(s2) ? 1 : 0;
        }
        if (isNaN_impl(s2)) {
            return -1;
        }
        // Negative patterns map to 32768 minus their unsigned bits, so -1.0 (48128) becomes -15360
        // and negative zero becomes 0. Integer order then follows numeric order, and the two zeros
        // compare equal.
        if ((s & 32768) != 0) {
            left = 32768 - (s & 65535);
        } else {
            left = s & 65535;
        }
        if ((s2 & 32768) != 0) {
            right = 32768 - (s2 & 65535);
        } else {
            right = s2 & 65535;
        }
        return Intrinsics.compare(left, right);
    }

    public static short constructor_impl_2(short s) {
        return s;
    }

    public static short constructor_impl(double d) {
        return constructor_impl_3((float) d);
    }

    public static short constructor_impl_3(float f) {
        int floatBits = Float.floatToRawIntBits(f);
        int sign = floatBits >>> 31;
        int exponent = floatBits >>> 23 & 255;
        int significand = floatBits & 8388607;
        int outExponent = 31;
        int outSignificand = 0;
        int result;
        // A float NaN becomes a half NaN with fraction 512 and its sign kept, while infinity keeps
        // a zero fraction.
        if (exponent == 255) {
            if (significand != 0) {
                outSignificand = 512;
            }
            result = sign << 15 | outExponent << 10 | outSignificand;
        } else {
            // Subtracting 112 moves from float's bias of 127 to half's 15. For example, 1.0f has
            // exponent 127, which becomes 15 and yields 15360.
            exponent -= 112;
            if (exponent >= 31) {
                // overflow: infinity
                result = sign << 15 | outExponent << 10 | outSignificand;
            } else if (exponent <= 0) {
                // Exponents from -10 to 0 give a subnormal. The implicit bit is restored, the
                // value shifts right by 1 - exponent, and bit 12 adds 8192 to round up before the
                // final shift by 13. Anything smaller becomes a signed zero.
                if (exponent >= -10) {
                    int shifted = (8388608 | significand) >> 1 - exponent;
                    outExponent = 0;
                    outSignificand = ((shifted & 4096) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    outExponent = 0;
                }
                result = sign << 15 | outExponent << 10 | outSignificand;
            } else {
                outSignificand = significand >> 13;
                // Bit 12 is the highest of the 13 dropped bits. When it is set, 1 is added to
                // exponent and fraction together, so a fraction carry raises the exponent and,
                // from the largest finite value, reaches infinity.
                if ((floatBits & 4096) != 0) {
                    result = (exponent << 10 | outSignificand) + 1 | sign << 15;
                } else {
                    outExponent = exponent;
                    result = sign << 15 | outExponent << 10 | outSignificand;
                }
            }
        }
        return constructor_impl_2((short) result);
    }

    /**
     * Compares raw patterns, so the two zeros are unequal here although compareTo ranks them
     * equal.
     */
    public static boolean equals_impl(short s, Object obj) {
        if (!(obj instanceof HalfFloat) || s != ((HalfFloat) obj).unbox_impl()) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(short s, short s2) {
        return s == s2;
    }

    public static final short floor_slo4al4(short s) {
        int bits = s & 65535;
        int magnitude = s & 32767;
        if (magnitude < 15360) {
            // Patterns up to 32768, that is positive values and negative zero, keep their sign
            // with a zero magnitude. Every other negative becomes -1.0.
            bits = s & 32768 | (bits <= 32768 ? 0 : 65535) & 15360;
        } else if (magnitude < 25600) {
            int mask = (1 << 25 - (magnitude >> 10)) - 1;
            // Only negatives add the mask before clearing it, which moves them down: -1.5 (48640)
            // gives 49152, which is -2.0.
            bits = bits + (-(bits >> 15) & mask) & ~mask;
        }
        return constructor_impl_2((short) bits);
    }

    public static final int getExponent_impl(short s) {
        return ((s >>> 10) & 31) - 15;
    }

    /**
     * Returns 1.0 or -1.0 for nonzero numbers. Both zeros give positive zero, and NaN gives itself
     * with the sign cleared.
     */
    public static final short getSign_slo4al4(short s) {
        boolean zeroOrNaN;
        int magnitude = s & 32767;
        if (magnitude == 0 || magnitude > 31744) {
            zeroOrNaN = true;
        } else {
            zeroOrNaN = false;
        }
        if (!zeroOrNaN) {
            s = (short) ((s & 32768) | 15360);
        } else {
            s = (short) magnitude;
        }
        return constructor_impl_2(s);
    }

    public static final int getSignificand_impl(short s) {
        return s & 1023;
    }

    public static int hashCode_impl(short s) {
        return s;
    }

    public static final boolean isFinite_impl(short s) {
        if ((s & 32767) != 31744) {
            return true;
        }
        return false;
    }

    public static final boolean isInfinite_impl(short s) {
        if ((s & 32767) == 31744) {
            return true;
        }
        return false;
    }

    public static final boolean isNaN_impl(short s) {
        if ((s & 32767) > 31744) {
            return true;
        }
        return false;
    }

    public static final boolean isNormalized_impl(short s) {
        int exponentBits = s & 31744;
        return exponentBits != 0 & exponentBits != 31744;
    }

    public static final short round_slo4al4(short s) {
        short s2;
        int i;
        int bits = s & 65535;
        int magnitude = s & 32767;
        if (magnitude < 15360) {
            // 14336 is the pattern of 0.5, so magnitudes from 0.5 up to below 1.0 round to a
            // signed 1.0 and smaller ones to a signed zero.
            if (magnitude >= 14336) {
                i = 65535;
            } else {
                i = 0;
            }
            s2 = (short) (i & 15360 | (s & 32768));
        } else if (magnitude < 25600) {
            int exponent = magnitude >> 10;
            int mask = (1 << (25 - exponent)) - 1;
            // Adding half a unit, 1 shifted by 24 - e, before clearing rounds ties away from zero.
            // For example, 2.5 (16640) has e 16 and adds 256, and masking with ~511 leaves 16896,
            // which is 3.0.
            s2 = (short) ((bits + (1 << (24 - exponent))) & (mask ^ -1));
        } else {
            s2 = s;
        }
        return constructor_impl_2(s2);
    }

    /**
     * Every NaN maps to the single pattern 32256, the NaN constant, while toRawBits_impl keeps the
     * payload.
     */
    public static final int toBits_impl(short s) {
        if (isNaN_impl(s)) {
            return 32256;
        }
        return s & 65535;
    }

    /**
     * Integer results go through float and Java's narrowing, which truncates toward zero, gives 0
     * for NaN and saturates at the int or long range. The byte and short forms then keep only the
     * low bits.
     */
    public static final byte toByte_impl(short s) {
        return (byte) toFloat_impl(s);
    }

    public static final double toDouble_impl(short s) {
        return (double) toFloat_impl(s);
    }

    public static final float toFloat_impl(short s) {
        int sign = s & 32768;
        int exponent = (s & 65535) >>> 10 & 31;
        int significand = s & 1023;
        int outSignificand;
        if (exponent == 0) {
            if (significand != 0) {
                // subnormal value
                float f = Float.intBitsToFloat(significand + 1056964608) - FloatMagic.subnormalScale;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            outSignificand = 0;
        } else {
            outSignificand = significand << 13;
            if (exponent == 31) {
                // The all-ones exponent stays all ones, and NaN also gets bit 22 so the float is a
                // quiet NaN.
                exponent = 255;
                if (outSignificand != 0) {
                    outSignificand |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outSignificand);
    }

    /**
     * Infinity prints with its sign and NaN without. Other values print the fraction field in hex
     * after 0x1., or after 0x0. with the fixed exponent p-14 for subnormals. A trailing run of two
     * or more zeros is dropped, so 1.5 (fraction 512, hex 200) gives 0x1.2p0 while 1.0 gives
     * 0x1.0p0.
     */
    public static final String toHexString_impl(short s) {
        StringBuilder sb = new StringBuilder();
        int i = s & 65535;
        int i2 = (i >>> 15) & 1;
        int i3 = (i >>> 10) & 31;
        int i4 = s & 1023;
        if (i3 == 31) {
            if (i4 == 0) {
                if (i2 != 0) {
                    sb.append('-');
                }
                sb.append("Infinity");
            } else {
                sb.append("NaN");
            }
        } else {
            if (i2 == 1) {
                sb.append('-');
            }
            if (i3 == 0) {
                if (i4 == 0) {
                    sb.append("0x0.0p0");
                } else {
                    sb.append("0x0.");
                    String num = Integer.toString(i4, kotlin.text.CharsKt.checkRadix(16));
                    sb.append(new Regex("0{2,}$").replaceFirst(num, ""));
                    sb.append("p-14");
                }
            } else {
                sb.append("0x1.");
                String num2 = Integer.toString(i4, kotlin.text.CharsKt.checkRadix(16));
                sb.append(new Regex("0{2,}$").replaceFirst(num2, ""));
                sb.append('p');
                sb.append(String.valueOf(i3 - 15));
            }
        }
        return sb.toString();
    }

    public static final int toInt_impl(short s) {
        return (int) toFloat_impl(s);
    }

    public static final long toLong_impl(short s) {
        return (long) toFloat_impl(s);
    }

    public static final int toRawBits_impl(short s) {
        return s & 65535;
    }

    public static final short toShort_impl(short s) {
        return (short) toFloat_impl(s);
    }

    public static String toString_impl(short s) {
        return String.valueOf(toFloat_impl(s));
    }

    public static final short trunc_slo4al4(short s) {
        int bits = s & 65535;
        int magnitude = s & 32767;
        // Below 1.0 only the sign remains, and up to 1024.0 the 25 - e fraction bits are cleared.
        // Larger values, infinities and NaN return unchanged.
        if (magnitude < 15360) {
            bits = s & 32768;
        } else if (magnitude < 25600) {
            bits &= ((1 << (25 - (magnitude >> 10))) - 1) ^ -1;
        }
        return constructor_impl_2((short) bits);
    }

    public static final short withSign_qCeQghg(short s, short s2) {
        return constructor_impl_2((short) (s2 & 32768 | (s & 32767)));
    }

    @Override
    public int compareTo(Object obj) {
        return compareTo_41bOqos(((HalfFloat) obj).unbox_impl());
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.bits, obj);
    }

    public final short getHalfValue() {
        return this.bits;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.bits);
    }

    @Override
    public String toString() {
        return toString_impl(this.bits);
    }

    public final short unbox_impl() {
        return this.bits;
    }

    public int compareTo_41bOqos(short s) {
        return compareTo_41bOqos_2(this.bits, s);
    }
}
