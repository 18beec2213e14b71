/*
 * Defers a call into o60 until get is invoked, passing the stored target and index. The variant
 * chooses which of three o60 functions runs.
 */
package unnamed;

public final class DelayedValueSupplier implements com.naver.ads.internal.video.ma0 {

    public final int variant;
    public final com.naver.ads.internal.video.o60.g target;
    public final int index;

    public DelayedValueSupplier(com.naver.ads.internal.video.o60.g target, int index, int variant) {
        this.variant = variant;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        int i2 = this.index;
        com.naver.ads.internal.video.o60.g target = this.target;
        // Variant 0 calls c and variant 1 calls b; any other value falls to a.
        switch (i) {
            case 0:
                return com.naver.ads.internal.video.o60.c(target, i2);
            case 1:
                return com.naver.ads.internal.video.o60.b(target, i2);
            default:
                return com.naver.ads.internal.video.o60.a(target, i2);
        }
    }
}
