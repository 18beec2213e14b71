/*
 * Holds a shared zero-length byte array and two hash helpers; at class load it runs zzD(0) once on
 * a wrapper over the empty array and rethrows a zzaeh as IllegalArgumentException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.nio.ByteBuffer;

public abstract class ProtobufInternal {
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteSink writer = new ByteArrayWrapper(EMPTY_BYTES);
        try {
            // keeps the checked exception reachable for the catch below
            if (false) {
                throw (zzaeh) null;
            } else {
                writer.zzD(0);
            }
        } catch (zzaeh exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * Folds bytes[offset, offset+length) into hash with multiplier 31, adding signed bytes; for
     * example, hash 1 over {2} gives 33.
     */
    public static int hashBytes(int hash, int offset, int length, byte[] bytes) {
        for (int i = offset; i < offset + length; i++) {
            hash = (hash * 31) + bytes[i];
        }
        return hash;
    }

    public static int hashBoolean(boolean value) {
        // Same constants that Boolean.hashCode uses.
        return value ? 1231 : 1237;
    }
}
