/*
 * Helpers for reading from an ExtractorInput. Some report end of input as a count or a boolean
 * instead of an exception. checkState raises a zzat on a failed condition, and getBitrate looks up
 * a fixed rate for an integer code.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;

import java.io.EOFException;

public abstract class ReaderUtil {
    /**
     * Builds the exception with zzat.zzb, passing the message and a null second argument, and
     * throws only when the condition is false.
     */
    public static void checkState(boolean condition, String message) throws zzat {
        if (!condition) {
            throw zzat.zzb(message, null);
        }
    }

    /**
     * Keeps calling read until length bytes have arrived or read returns -1. The return value may
     * be less than length at end of input: with length 10, a read of 6 followed by -1 returns 6. A
     * length of 0 returns 0 without any read.
     */
    public static int readFully(ExtractorInput input, byte[] buffer, int offset, int length) {
        int totalRead = 0;
        while (totalRead < length) {
            int numRead = input.read(buffer, offset + totalRead, length - totalRead);
            if (numRead == -1) {
                break;
            }
            // Each partial read moves both the write position in buffer and the count of bytes
            // still wanted.
            totalRead += numRead;
        }
        return totalRead;
    }

    /**
     * Turns an EOFException from readFully into false. Any other exception still propagates.
     */
    public static boolean tryReadFully(ExtractorInput input, byte[] buffer, int offset, int length) {
        try {
            input.readFully(buffer, offset, length);
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Returns false instead of throwing when end of input comes before length bytes are skipped.
     */
    public static boolean trySkipFully(ExtractorInput input, int length) {
        try {
            input.skipFully(length);
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * The result of readFullyAllowEnd is returned unchanged. An EOFException becomes false only
     * when allowEndOfInput is set; otherwise it is rethrown unchecked.
     */
    public static boolean tryReadFullyAllowEnd(ExtractorInput input, byte[] buffer, int offset,
                                                      int length, boolean allowEndOfInput) {
        try {
            return input.readFullyAllowEnd(buffer, 0, length, allowEndOfInput);
        } catch (EOFException e) {
            if (allowEndOfInput) {
                return false;
            }
            // Written as "throw rethrow(e)" so the compiler sees this branch end, even though
            // rethrow itself throws.
            throw rethrow(e);
        }
    }

    /**
     * Maps each listed code to a fixed constant, for example 8 and 30 both give 2250000. Codes 13,
     * 19 and any unlisted code give Integer.MIN_VALUE + 1.
     */
    public static int getBitrate(int encodingType) {
        switch (encodingType) {
            case 5:
                return 80000;
            case 6:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 13:
                return Integer.MIN_VALUE + 1;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 18:
                return 768000;
            case 19:
                return Integer.MIN_VALUE + 1;
            case 20:
                return 63750;
            default:
                if (encodingType != 30) {
                    return Integer.MIN_VALUE + 1;
                }
                return 2250000;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged without a
        // checked throws clause.
        throw (T) thrown;
    }
}
