/*
 * Collects unrelated static helpers along with a set of abstract hooks. The static helpers cover
 * byte prefix tests, hash smearing, and an open-hash bucket table kept in the smallest primitive
 * array that fits, with entry read, write and removal. They also cover argument and overflow
 * checks that build messages, float offset arithmetic, C-style byte escaping, UTF-8 decoding into
 * chars, and closing and copying of streams and descriptors. The abstract methods leave record
 * reflection and the compare-and-set or set operations on value, waiter and listener slots to
 * subclasses; no static helper depends on them.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import com.google.android.material.appbar.AppBarLayout;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.util.Objects;

public abstract class ByteUtils2 implements WaiterHelper {
    public static final int[] APP_BAR_STATE_LIST_ANIMATOR =
            new int[] {android.R.attr.stateListAnimator};
    public static final Object lock = new Object();
    public static Method cachedMethod;
    public static boolean initialized = false;

    public abstract Method getAccessor(Class clazz, Field field);

    public abstract Constructor getCanonicalRecordConstructor(Class clazz);

    public abstract String[] getFieldNames(Class clazz);

    public abstract boolean isRecord(Class clazz);

    public abstract boolean casValue(com.google.common.util.concurrent.b bVar, Object obj, Object obj2);

    public abstract void setValue(ValueAccessor valueAccessor, Object obj);

    public abstract boolean casWaiters(com.google.common.util.concurrent.b bVar, WaiterNode waiterNode, WaiterNode waiterNode2);

    public abstract void setThread(WaiterNode waiterNode, Thread thread);

    public abstract void setNext(WaiterNode waiterNode, WaiterNode waiterNode2);

    public abstract boolean casListeners(com.google.common.util.concurrent.b bVar, FirstRef firstRef, FirstRef firstRef2);

    public abstract FirstRef getListeners(com.google.common.util.concurrent.b bVar);

    public abstract WaiterNode getWaiters(com.google.common.util.concurrent.b bVar);

    public abstract boolean compareAndSetListeners(com.google.android.gms.internal.ads.i1 i1Var, ListenerNode listenerNode, ListenerNode listenerNode2);

    public abstract boolean compareAndSetValue(com.google.android.gms.internal.ads.i1 i1Var, Object obj, Object obj2);

    public abstract void setListenerThread(ListenerNode listenerNode, Thread thread);

    public abstract void setNextListener(ListenerNode listenerNode, ListenerNode listenerNode2);

    public abstract boolean compareAndSetWaiterList(com.google.android.gms.internal.ads.h1 h1Var, ExecutionNode executionNode, ExecutionNode executionNode2);

    public abstract ListenerNode getListenerList(com.google.android.gms.internal.ads.h1 h1Var);

    public abstract ExecutionNode getWaiterList(com.google.android.gms.internal.ads.h1 h1Var);

    /**
     * True when bArr2 is a prefix of bArr. A null prefix gives false, an empty prefix gives true,
     * and a prefix longer than the array gives false before any byte is compared. A null bArr
     * throws NullPointerException unless the prefix is null.
     */
    public static boolean startsWith(byte[] bArr, byte[] bArr2) {
        if (bArr2 == null || bArr.length < bArr2.length) {
            return false;
        }
        for (int i = 0; i < bArr2.length; i++) {
            if (bArr[i] != bArr2[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scrambles the bits by multiplying by one odd constant, rotating left by 15 and multiplying
     * by a second odd constant. Each long product is truncated back to int, so only the low 32
     * bits count, and close inputs such as 1 and 2 end up far apart.
     */
    public static int smearHash(int i) {
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

    public static int hashObject(Object obj) {
        // A null object hashes as 0, and smearHash(0) is 0, so null always lands on 0.
        return smearHash(obj == null ? 0 : obj.hashCode());
    }

    /**
     * Builds a state list animator for the bar's elevation. An enabled, liftable, not-lifted bar
     * animates to 0. Any other enabled bar animates to maxElevation. Every remaining state, such
     * as disabled, jumps to 0 at once. The animated entries use the duration read from resources.
     */
    public static void applyElevationAnimation(AppBarLayout appBarLayout, float maxElevation) {
        int duration = appBarLayout.getResources()
                .getInteger(p8e.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        ObjectAnimator elevationAnimator0 = ObjectAnimator.ofFloat(appBarLayout, "elevation",
                                 new float[] {0.0f})
                                            .setDuration((long) duration);
        stateListAnimator.addState(
                new int[] {android.R.attr.state_enabled, m5e.state_liftable,
                        -m5e.state_lifted},
                elevationAnimator0);
        ObjectAnimator elevationAnimator1 = ObjectAnimator.ofFloat(appBarLayout, "elevation",
                        new float[] {maxElevation})
                .setDuration((long) duration);
        stateListAnimator.addState(new int[] {android.R.attr.state_enabled},
                elevationAnimator1);
        ObjectAnimator elevationAnimator2 =
                ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[] {0.0f})
                        .setDuration(0L);
        // StateListAnimator applies the first entry whose state set matches. This empty set
        // matches everything, so it must stay last, and the liftable entry must stay ahead of the
        // plain enabled one.
        stateListAnimator.addState(new int[0], elevationAnimator2);
        appBarLayout.setStateListAnimator(stateListAnimator);
    }

    /**
     * Returns a power-of-two table size for i expected entries at load factor d. It starts from
     * the largest power of two not above max(i, 2) and doubles it once if i is larger than d times
     * that value. Example: d 0.75 and i 3 start at 2; 3 > (int) 1.5 = 1, so the result is 4. With
     * d 1.0 and i 4 the result stays 4.
     */
    public static int computeTableSize(double d, int i) {
        int iMax = Math.max(i, 2);
        int iHighestOneBit = Integer.highestOneBit(iMax);
        if (iMax > ((int) (d * iHighestOneBit))) {
            iHighestOneBit <<= 1;
            // Doubling 2^30 overflows to a negative int, so the result is capped at 2^30.
            if (iHighestOneBit > 0) {
                return iHighestOneBit;
            }
            return 1073741824;
        }
        return iHighestOneBit;
    }

    /**
     * An int[] is widened element by element into a new long[]. A long[] is returned as the same
     * reference. Any other type, and null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = (long) iArr[i];
            }
            return jArr;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    public static boolean isNormal(double d) {
        // Math.getExponent returns 1024 only for NaN and infinities, so this is true for every
        // finite value, zero and subnormals included.
        return Math.getExponent(d) <= 1023;
    }

    /**
     * Keeps the low 52 stored mantissa bits. For zero and subnormals, whose exponent reads as
     * -1023, it shifts them left by one; otherwise it sets bit 52, the implicit leading one.
     * Example: 1.0 has mantissa bits 0 and exponent 0, so it yields 2^52. NaN and infinities fail
     * the argument check.
     */
    public static long getSignificandBits(double d) {
        Preconditions4.checkArgument(isNormal(d), "not a normal value");
        int exponent = Math.getExponent(d);
        long jDoubleToRawLongBits = Double.doubleToRawLongBits(d) & 4503599627370495L;
        return exponent == -1023 ? jDoubleToRawLongBits << 1 : jDoubleToRawLongBits | 4503599627370496L;
    }

    public static double clampToNonNegative(double d) {
        // NaN fails the check; negative values, -infinity included, become 0.0, and all other
        // values pass through unchanged.
        Preconditions4.checkArgument(!Double.isNaN(d));
        return Math.max(d, 0.0d);
    }

    /**
     * Allocates a bucket table of i slots in the narrowest array type: byte[] up to 256 slots,
     * short[] up to 65536, int[] beyond that. A size that is not a power of two between 2 and 2^30
     * is reported through Logger3, and null is returned.
     */
    public static Object createTable(int i) {
        if (i < 2 || i > 1073741824 || Integer.highestOneBit(i) != i) {
            int length = String.valueOf(i).length();
            Logger3.reportInvalidArgument(StringBuilderInts.appendAndFinish(i,
                    "must be power of 2 between 2^1 and 2^30: ", new StringBuilder(length + 41)));
            return null;
        }
        if (i <= 256) {
            return new byte[i];
        }
        if (i <= 65536) {
            return new short[i];
        }
        return new int[i];
    }

    /**
     * Reads entries as unsigned values, so a byte stored as -56 reads back as 200 and a short
     * reads as 0 to 65535. Any object that is neither byte[] nor short[] is cast to int[], and the
     * cast throws ClassCastException if it is not one.
     */
    public static int getTableEntry(int i, Object obj) {
        if (obj instanceof byte[]) {
            return ((byte[]) obj)[i] & 255;
        }
        if (obj instanceof short[]) {
            return ((short[]) obj)[i] & 65535;
        }
        return ((int[]) obj)[i];
    }

    /**
     * Narrows i2 to the array's element type, so values above 255 or 65535 wrap. The caller must
     * size the table for the largest value it stores.
     */
    public static void setTableEntry(int i, int i2, Object obj) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) i2;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) i2;
        } else {
            ((int[]) obj)[i] = i2;
        }
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    public static int removeEntry(Object obj, Object obj2, int i, Object obj3, int[] iArr,
            Object[] objArr, Object[] objArr2) {
        // i is the table mask: hash & i picks the bucket, and the bits above the mask form a
        // prefix that is compared with each entry. Example: mask 7 and hash 42 give bucket 2 and
        // prefix 40.
        int iK = ViewStateDelegate.smearedHash(obj);
        int iTableEntry = getTableEntry(iK & i, obj3);
        // Table slots hold an entry index plus one, so 0 means the bucket is empty.
        if (iTableEntry == 0) {
            return -1;
        }
        // Each iArr word packs the entry's hash prefix above the mask and the next entry's index
        // plus one below it. i4 holds the previous entry and stays -1 while the walk is at the
        // chain head.
        int i2 = ~i;
        int i3 = iK & i2;
        int i4 = -1;
        do {
            int i5 = iTableEntry - 1;
            int i6 = iArr[i5];
            // The cheap prefix comparison runs first, then key equality, then value equality only
            // when a value array is given.
            if ((i6 & i2) == i3 && Objects.equals(obj, objArr[i5]) && (objArr2 == null || Objects.equals(obj2, objArr2[i5]))) {
                int i7 = i6 & i;
                // Removing the head rewrites the bucket slot. Otherwise only the predecessor's
                // next bits are replaced, and its own prefix bits are kept; the removed entry's
                // own slots are left as they are.
                if (i4 == -1) {
                    setTableEntry(iK & i, i7, obj3);
                } else {
                    iArr[i4] = (i7 & i) | (iArr[i4] & i2);
                }
                return i5;
            }
            iTableEntry = i6 & i;
            i4 = i5;
        } while (iTableEntry != 0);
        return -1;
    }

    public static void checkElementsNotNull(Object[] objArr, int i) {
        // Checks only the first i elements and reports the first null with its index, then stops.
        // An i larger than the array throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                int length = String.valueOf(i2).length();
                Logger4.reportNullElement(StringBuilderInts.appendAndFinish(i2, "at index ",
                        new StringBuilder(length + 9)));
                return;
            }
        }
    }

    public static void checkNonNegativeLong(long j, String str) {
        // Zero passes. A negative value goes to the AdLog helper with the name, the value and the
        // message tail, and the first argument sizes that helper's message buffer.
        if (j >= 0) {
            return;
        }
        AdLog.throwIllegalWithLong(str.length() + 36, str, j, ") must be >= 0");
    }

    public static void checkNonNegative(int i, String str) {
        // Int form of the check above, with a smaller estimate for the buffer size.
        if (i >= 0) {
            return;
        }
        AdLog.throwIllegalWithIndex(str.length() + 27, str, i, ") must be >= 0");
    }

    public static void checkPositive(int i) {
        // Zero fails too. The message always names the value x; for example -3 gives "x (-3) must
        // be > 0".
        if (i <= 0) {
            int length = "x".length() + 26;
            StringBuilder sb = new StringBuilder(length);
            sb.append("x");
            sb.append(" (");
            sb.append(i);
            sb.append(") must be > 0");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    public static void checkPositiveLong(long j) {
        // Long counterpart of checkPositive, with a buffer sized for longer digits.
        if (j <= 0) {
            int length = "x".length() + 35;
            StringBuilder sb = new StringBuilder(length);
            sb.append("x");
            sb.append(" (");
            sb.append(j);
            sb.append(") must be > 0");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    public static void checkNoOverflowInt(String str, int i, int i2, boolean z) {
        // The message starts with "overflow: ", the operation name, "(" and the first operand, and
        // ValueSizeHelper appends the second operand and the closing text.
        if (!z) {
            int length = str.length() + 36;
            StringBuilder sb = new StringBuilder(length);
            sb.append("overflow: ");
            sb.append(str);
            sb.append("(");
            sb.append(i);
            throw new ArithmeticException(ValueSizeHelper.appendFormatted(sb, ", ", i2, ")"));
        }
    }

    public static void checkNoOverflowLong(boolean z, String str, long j, long j2) {
        // Long counterpart that builds the full "overflow: name(a, b)" message itself.
        if (!z) {
            int length = str.length() + 54;
            StringBuilder sb = new StringBuilder(length);
            sb.append("overflow: ");
            sb.append(str);
            sb.append("(");
            sb.append(j);
            sb.append(", ");
            sb.append(j2);
            sb.append(")");
            throw new ArithmeticException(sb.toString());
        }
    }

    public static void checkRoundingUnnecessary(boolean z) {
        if (!z) {
            throw new ArithmeticException(
                    "mode was UNNECESSARY, but rounding was necessary");
        }
    }

    public static void checkRoundingMode(boolean z, double d, RoundingMode roundingMode) {
        // When z is false, the value and the mode's text go to the AdLog helper; a null mode
        // prints as "null".
        if (z) {
            return;
        }
        String modeText = String.valueOf(roundingMode);
        AdLog.throwRoundingOutOfRange(modeText.length() + 83, d, modeText);
    }

    public static boolean equalNullSafe(Object obj, Object obj2) {
        // The same reference, both null included, counts as equal. Otherwise a non-null first
        // argument decides through its equals, and a null first argument with a non-null second is
        // unequal.
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    public static float computeStartOffset(float currentOffset, float delta, int count) {
        // Adds half of delta only when count is positive; for example 10, 6 and 3 give 13, while
        // count 0 returns 10.
        if (count > 0) {
            currentOffset += delta / 2.0f;
        }
        return currentOffset;
    }

    public static float computeCenteredOffset(
            float currentColumnIndex, float columnIndex, float size, int count) {
        // With a positive count the result is columnIndex plus half of size, and
        // currentColumnIndex is ignored. With count 0 or less, currentColumnIndex is returned
        // unchanged.
        return count > 0 ? (size / 2.0f) + columnIndex : currentColumnIndex;
    }

    public static float computeTotalSpan(float currentColumnIndex, float columnIndex, int count) {
        // Adds count - 1 gaps of columnIndex to currentColumnIndex, never fewer than zero gaps.
        // Example: base 10, gap 8 and count 4 give 34, and count 0 gives 10.
        return (Math.max(0, count - 1) * columnIndex) + currentColumnIndex;
    }

    /**
     * Produces a C-style escaped string. Quotes and backslash get a backslash, common control
     * bytes get their letter escape, printable ASCII is copied as is, and every other byte becomes
     * a three-digit octal escape.
     */
    public static String escapeBytes(ByteString byteString) {
        ByteStringReader byteStringReader = new ByteStringReader(byteString);
        // The byte count is only a starting capacity, since escapes take more than one char.
        StringBuilder sb = new StringBuilder(byteStringReader.size());
        for (int i = 0; i < byteStringReader.size(); i++) {
            byte bByteAt = byteStringReader.byteAt(i);
            if (bByteAt == 34) {
                sb.append("\\\"");
            } else if (bByteAt == 39) {
                sb.append("\\'");
            } else if (bByteAt != 92) {
                switch (bByteAt) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Bytes are signed, so values 128 to 255 arrive negative and also take
                        // this branch.
                        if (bByteAt < 32 || bByteAt > 126) {
                            // Three-digit octal escape
                            sb.append('\\');
                            // Shifting works on the sign-extended int, and the masks keep only the
                            // needed digit bits, so byte -1 gives \377 and byte 0 gives \000.
                            sb.append((char) (((bByteAt >>> 6) & 3) + 48));
                            sb.append((char) (((bByteAt >>> 3) & 7) + 48));
                            sb.append((char) ((bByteAt & 7) + 48));
                        } else {
                            sb.append((char) bByteAt);
                        }
                        break;
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored. Runtime exceptions from close propagate, while checked ones such as
        // IOException are swallowed.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    public static void decodeUtf8Pair(byte b, byte b2, char[] cArr, int i)
            throws InvalidProtocolBufferException {
        // Rejects lead bytes below 0xC2, whose two-byte forms would be overlong, and a second byte
        // that is not a continuation byte. Example: 0xC3 0xA9 gives 0x29 | (3 << 6) = 0xE9.
        if (b < -62 || isNotContinuationByte(b2)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        cArr[i] = (char) ((b2 & 63) | ((b & 31) << 6));
    }

    public static void decodeUtf8Triple(byte b, byte b2, byte b3, char[] cArr, int i)
            throws InvalidProtocolBufferException {
        // Rejects non-continuation bytes, overlong forms (lead 0xE0 with a second byte below 0xA0)
        // and surrogate code points (lead 0xED with a second byte of 0xA0 or more). It then joins
        // 4, 6 and 6 bits into one char.
        if (isNotContinuationByte(b2) || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isNotContinuationByte(b3)))) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
    }

    // Decodes a four-byte sequence into a surrogate pair.
    public static void decodeUtf8Quad(
            byte b, byte b2, byte b3, byte b4, char[] cArr, int i)
            throws InvalidProtocolBufferException {
        // Besides the continuation checks, the combined shift test rejects second bytes that, with
        // this lead, would be overlong or go above U+10FFFF.
        if (isNotContinuationByte(b2) || ((b2 + 112) + (b << 28)) >> 30 != 0 || isNotContinuationByte(b3) || isNotContinuationByte(b4)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        int i2 = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // The 21-bit code point is split into a high and a low surrogate, so the caller must leave
        // room for two chars at i. Example: U+1F600 gives 0x7D + 0xD7C0 = 0xD83D and 0x200 +
        // 0xDC00 = 0xDE00.
        cArr[i] = (char) ((i2 >>> 10) + 55232);
        cArr[i + 1] = (char) ((i2 & 1023) + 56320);
    }

    public static boolean isNotContinuationByte(byte b) {
        // Continuation bytes are 0x80 to 0xBF, which are -128 to -65 as signed bytes; anything
        // greater is not one.
        return b > -65;
    }

    public static void closeFileDescriptor(FileDescriptor fileDescriptor) {
        try {
            Os.close(fileDescriptor);
        } catch (ErrnoException e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.", e);
        }
    }

    /**
     * Copies in 8 KiB chunks until read returns -1, writing only the bytes actually read. Neither
     * stream is closed or flushed here.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        byte[] bArr = new byte[8192];
        while (true) {
            int i = inputStream.read(bArr);
            if (i != -1) {
                outputStream.write(bArr, 0, i);
            } else {
                return;
            }
        }
    }

    /**
     * Copies exactly count bytes in chunks of at most 8192; a count of zero or less copies
     * nothing.
     */
    public static void copyBytes(ByteInputSource inputSource, OutputStream outputStream, int count)
            throws IOException {
        byte[] bArr = new byte[8192];
        while (count > 0) {
            int chunk = Math.min(count, 8192);
            int read = inputSource.read(bArr, 0, chunk);
            // A read that returns fewer bytes than asked for, -1 at end of stream included, is
            // reported and ends the loop, and that chunk is not written.
            if (read != chunk) {
                StreamErrors.reportShortCopy(
                        "Failed to copy the given amount of bytes from the inputstream to the output stream.");
                break;
            }
            count -= read;
            outputStream.write(bArr, 0, read);
        }
    }
}
