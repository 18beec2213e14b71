/*
 * Iterator built over a zzide whose next returns the e0 field of the value that a() yields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzide;

public final class SourceIterator2 extends com.google.android.gms.internal.ads.v1 {
    public SourceIterator2(zzide zzideVar) {
        super(zzideVar);
    }

    @Override // java.util.Iterator
    public final Object next() {
        return a().e0;
    }
}
