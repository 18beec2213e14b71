/*
 * Walks the bytes of a zzacr source one at a time, from index 0 up to the length read once at
 * construction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

public final class ByteArrayIterator extends ByteIteratorBase {

    public final zzacr source;
    public int position;
    public final int limit;

    public ByteArrayIterator(zzacr source) {
        this.source = source;
        this.position = 0;
        this.limit = source.zzb();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i < this.limit) {
            this.position = i + 1;
            return this.source.zza(i);
        }
        // Past the end, the missing element is reported through the error logger, and the 0 is
        // returned only if that call does not throw.
        ErrorLogger2.failNoSuchElement();
        return 0;
    }
}
