/*
 * Holds an int and two k values at construction, then forwards them with each received object to
 * one of two static handlers chosen by kind.
 */
package unnamed;

public final class DelegatingConsumer3 implements com.naver.ads.internal.video.ju.a {
    public final int kind;
    public final int value;
    public final com.naver.ads.internal.video.i20.k first;
    public final com.naver.ads.internal.video.i20.k second;

    public DelegatingConsumer3(
        int i,
        com.naver.ads.internal.video.i20.k kVar,
        com.naver.ads.internal.video.i20.k kVar2,
        int kind) {
        this.kind = kind;
        this.value = i;
        this.first = kVar;
        this.second = kVar2;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 routes to jj.a; every other kind, including negatives, falls to o60.a. The
        // argument must be an i20.g, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                com.naver.ads.internal.video.jj.a(this.value, this.first, this.second, (com.naver.ads.internal.video.i20.g) obj);
                return;
            default:
                com.naver.ads.internal.video.o60.a(this.value, this.first, this.second, (com.naver.ads.internal.video.i20.g) obj);
                return;
        }
    }
}
