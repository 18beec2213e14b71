/*
 * Walks a zziei's bytes in index order, reading each one through zza, with the length read once
 * from zzb at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

/**
 * An iterator over the bytes contained in a {@link zziei}.
 */
public final class ByteIterator6 extends ByteIteratorBase2 {
    public final zziei source;
    public int position;
    public final int length;

    public ByteIterator6(zziei arg) {
        source = arg;
        position = 0;
        length = arg.zzb();
    }

    @Override
    public final boolean hasNext() {
        return position < length;
    }

    @Override
    public final byte nextByte() {
        int oldPos = position;
        // At or past length, position is left unchanged and ErrorLogger2.throwNoSuchElement is
        // called; 0 is returned only if that call returns.
        if (oldPos < length) {
            position = oldPos + 1;
            return source.zza(oldPos);
        }
        ErrorLogger2.throwNoSuchElement();
        return 0;
    }
}
