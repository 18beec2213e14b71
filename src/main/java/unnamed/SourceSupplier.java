/*
 * Supplies a value by calling one of four static methods on the same class with the stored source.
 * classId chooses which method is called.
 */
package unnamed;

import com.naver.ads.internal.video.ma0;
import com.naver.ads.internal.video.s40;

public final class SourceSupplier implements ma0 {
    // Selects which factory method supplies the value.
    public final int classId;
    public final s40 source;

    public SourceSupplier(s40 source, int classId) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Values 0, 1 and 2 each pick their own method; every other value, negatives included,
        // falls to the default.
        switch (this.classId) {
            case 0:
                return com.naver.ads.internal.video.ij.c.b(this.source);
            case 1:
                return com.naver.ads.internal.video.ij.c.a(this.source);
            case 2:
                return com.naver.ads.internal.video.ij.c.d(this.source);
            default:
                return com.naver.ads.internal.video.ij.c.c(this.source);
        }
    }
}
