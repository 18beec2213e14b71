/*
 * Function whose apply forwards the stored argument and the input to one of four static methods,
 * chosen by selector. Any selector other than 0, 1 or 2 uses the last one.
 */
package unnamed;

public final class SwitchingFunction implements com.naver.ads.internal.video.tn {
    public final int selector;
    public final Object argument;

    public SwitchingFunction(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return com.naver.ads.internal.video.yf.c(this.argument, obj);
            case 1:
                return com.naver.ads.internal.video.yf.d(this.argument, obj);
            case 2:
                // Selector 2 requires the input to be a yf.f.
                return com.naver.ads.internal.video.yf.a(this.argument, (com.naver.ads.internal.video.yf.f) obj);
            default:
                return com.naver.ads.internal.video.zd0.d(this.argument, obj);
        }
    }
}
