/*
 * Reads one field from a protobuf wire-format reader and stores it into a MessageWriter3 under its
 * rebuilt tag, recursing for groups. The first argument counts nesting depth, and a false result
 * ends the enclosing group's loop.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

import java.io.IOException;

public abstract class UnknownFieldParser {
    public abstract MessageWriter3 newWriter(Object obj);

    public final boolean parseUnknownField(int i, Object obj, MessageReader reader) throws IOException {
        int iZzc = reader.zzc();
        // The tag splits as in protobuf, with the field number above bit 3 and the wire type in
        // the low 3 bits; tag 26 gives field 3, type 2.
        int i2 = iZzc >>> 3;
        int i3 = iZzc & 7;
        if (i3 == 0) {
            long jZzh = reader.zzh();
            ((MessageWriter3) obj).storeField(i2 << 3, jZzh);
        } else if (i3 == 1) {
            long jZzj = reader.zzj();
            ((MessageWriter3) obj).storeField((i2 << 3) | 1, jZzj);
        } else if (i3 == 2) {
            zzacr bytes = reader.zzq();
            ((MessageWriter3) obj).storeField((i2 << 3) | 2, bytes);
        } else if (i3 == 3) {
            MessageWriter3 messageWriterA = MessageWriter3.create();
            int i4 = i2 << 3;
            // Each group adds one level, and reaching depth 100 is rejected.
            int i5 = i + 1;
            if (i5 < 100) {
                while (reader.zzb() != Integer.MAX_VALUE && parseUnknownField(i5, messageWriterA, reader)) {
                }
                // The group must close with the end tag of the same field; for example, field 3
                // opens with 27 and must end with 28.
                if ((i4 | 4) == reader.zzc()) {
                    messageWriterA.zzd();
                    ((MessageWriter3) obj).storeField(i4 | 3, messageWriterA);
                    return true;
                }
                ParseErrors.raise("Protocol message end-group tag did not match expected tag.");
                return false;
            }
            ParseErrors.raise("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            return false;
        } else {
            if (i3 != 4) {
                if (i3 != 5) {
                    AdLog.throwInvalidWireType();
                    return false;
                }
                int iZzk = reader.zzk();
                ((MessageWriter3) obj).storeField((i2 << 3) | 5, iZzk);
                return true;
            }
            // An end-group tag inside a group returns false to stop the caller's loop; at depth 0
            // there is no group to close.
            if (i != 0) {
                return false;
            }
            ParseErrors.raise("Protocol message end-group tag did not match expected tag.");
            return false;
        }
        return true;
    }
}
