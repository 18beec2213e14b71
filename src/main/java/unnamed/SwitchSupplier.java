/*
 * Supplier whose get chooses between two ij.c methods by index: index 0 calls a with the m6
 * source, and every other index, negatives included, calls b.
 */
package unnamed;

import com.naver.ads.internal.video.ij;
import com.naver.ads.internal.video.m6;
import com.naver.ads.internal.video.ma0;

public final class SwitchSupplier implements ma0 {
    public final int index;
    public final m6 source;

    public SwitchSupplier(m6 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override // com.naver.ads.internal.video.ma0
    public final Object get() {
        int index = this.index;
        m6 source = this.source;
        switch (index) {
            case 0:
                return ij.c.a(source);
            default:
                return ij.c.b(source);
        }
    }
}
