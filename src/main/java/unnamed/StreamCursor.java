package unnamed;

import com.google.android.gms.internal.ads.zzavk;
import com.google.android.gms.internal.ads.zzawh;
import com.google.android.gms.internal.ads.zzawi;
import com.google.android.gms.internal.ads.zzawn;
import com.google.android.gms.internal.ads.zzawp;

import java.util.ArrayDeque;
import java.util.Optional;

/**
 * Pops queued segment entries and checks each one against a RingBuffer count. When the count is
 * high enough, the entry's marker goes to the sink, and the buffer may be trimmed down to the
 * entry's required count. nextSegment returns an empty Optional on success and an Optional holding
 * a status value otherwise.
 */
public final class StreamCursor {
    public final SegmentSource source;
    public final RingBuffer position;
    public final SegmentSink sink;
    public final SegmentQueue queue;

    public StreamCursor(SegmentSource source, RingBuffer position, SegmentSink sink) {
        int[] keys = {};
        int i = keys[0];
        int i2 = keys[1];
        int i3 = keys[2];
        int i4 = keys[3];
        int i5 = keys[4];
        int i6 = keys[5];
        int i7 = keys[6];
        int i8 = keys[7];
        int salt = SaltMath.adjustedSum((~i & i2) | i3, (i4 & i) | i5, i6, i7) ^ (i8 % 454333378);
        this.source = source;
        this.position = position;
        this.sink = sink;
        this.queue = new SegmentQueue(salt);
    }

    /**
     * The head entry is removed before the count check, so an entry that fails the check is not
     * retried.
     */
    public final Optional nextSegment() {
        long marker;
        try {
            // never taken; declares the exceptions handled below
            if (false) {
                throw (zzawp) null;
            }
            if (false) {
                throw (zzawh) null;
            }
            if (false) {
                throw (zzawi) null;
            }
            ArrayDeque entries = this.queue.zza;
            if (entries.isEmpty()) {
                // An empty queue surfaces as zzawn, which the catch below turns into the zzavk.zzw
                // status.
                throw new zzawn();
            }
            SegmentEntry entry = (SegmentEntry) entries.pop();
            marker = entry.zza;
            long requiredCount = entry.zzb;
            long mode = entry.zzc;
            // Too few items gives the zzavk.zzG status without touching the sink or the buffer.
            if (this.position.count < requiredCount) {
                return Optional.of(zzavk.zzG);
            }
            this.sink.zza(marker);
            // Mode 0 discards items until the count equals requiredCount. For example, count 5 and
            // required 3 calls take twice, while any other mode leaves the buffer as it is.
            if (mode == 0) {
                while (this.position.count > requiredCount) {
                    this.position.take();
                }
            }
            return Optional.empty();
        } catch (zzawn unused) {
            return Optional.of(zzavk.zzw);
        } catch (zzawp unused2) {
            return Optional.of(zzavk.zzG);
        } catch (zzawh | zzawi e) {
            throw new AssertionError(StringDecoder.zza(""), e);
        }
    }
}
