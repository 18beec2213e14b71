/*
 * Defers one of four o60 calls until get is invoked, with kind choosing the call and value and
 * flag passed through. Kind 0 calls d, 1 calls b, 2 calls a, and any other kind calls c.
 */
package unnamed;

import com.naver.ads.internal.video.ma0;
import com.naver.ads.internal.video.o60;

public final class ThunkSupplier implements ma0 {
    public final o60.g value;
    public final boolean flag;
    public final int kind;

    public ThunkSupplier(o60.g value, boolean flag, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override // com.naver.ads.internal.video.ma0
    public final Object get() {
        switch (this.kind) {
            case 0:
                return o60.d(this.value, this.flag);
            case 1:
                return o60.b(this.value, this.flag);
            case 2:
                return o60.a(this.value, this.flag);
            default:
                return o60.c(this.value, this.flag);
        }
    }
}
