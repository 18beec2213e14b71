/*
 * Event callback that carries an event time and a long timestamp captured at construction. invoke
 * casts its argument to n4 and hands it, with both stored values, to one of four static fe methods
 * chosen by mode.
 */
package unnamed;

public final class ConsumerDispatcher implements com.naver.ads.internal.video.ju.a {
    public final int mode;
    public final com.naver.ads.internal.video.n4.b target;
    public final long timeUs;

    public ConsumerDispatcher(com.naver.ads.internal.video.n4.b eventTime, int i, long j) {
        this.mode = i;
        this.target = eventTime;
        this.timeUs = j;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 0 calls c, 1 calls b, 2 calls d, and any other value falls through to a.
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if the argument is not an n4.
                com.naver.ads.internal.video.fe.c(target, timeUs, (com.naver.ads.internal.video.n4) obj);
                return;
            case 1:
                com.naver.ads.internal.video.fe.b(target, timeUs, (com.naver.ads.internal.video.n4) obj);
                return;
            case 2:
                com.naver.ads.internal.video.fe.d(target, timeUs, (com.naver.ads.internal.video.n4) obj);
                return;
            default:
                com.naver.ads.internal.video.fe.a(target, timeUs, (com.naver.ads.internal.video.n4) obj);
                return;
        }
    }
}
