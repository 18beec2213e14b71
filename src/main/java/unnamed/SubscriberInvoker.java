/*
 * Turns a stored subscriber, boolean and int into a single-argument callback: invoke casts its
 * argument to n4 and hands all four values to one of three static fe methods, chosen by mode.
 */
package unnamed;

public final class SubscriberInvoker implements com.naver.ads.internal.video.ju.a {

    // Selects which callback variant invoke() dispatches to.
    public final int mode;

    public final com.naver.ads.internal.video.n4.b sink;

    public final int offset;
    public final boolean flag;

    /**
     * This constructor takes mode last; the three-argument one fixes mode at 1 and takes the int
     * before the boolean.
     */
    public SubscriberInvoker(com.naver.ads.internal.video.n4.b subscriber, boolean z, int i, int k) {
        this.mode = k;
        this.sink = subscriber;
        this.flag = z;
        this.offset = i;
    }

    public SubscriberInvoker(com.naver.ads.internal.video.n4.b subscriber, int i, boolean z) {
        this.mode = 1;
        this.sink = subscriber;
        this.offset = i;
        this.flag = z;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                // Mode 0 and the default case call different methods that take the boolean before
                // the int; mode 1 passes the int first, and any mode other than 0 or 1 uses the
                // default.
                com.naver.ads.internal.video.fe.b(sink, flag, offset, (com.naver.ads.internal.video.n4) obj);
                return;
            case 1:
                com.naver.ads.internal.video.fe.a(sink, offset, flag, (com.naver.ads.internal.video.n4) obj);
                return;
            default:
                com.naver.ads.internal.video.fe.a(sink, flag, offset, (com.naver.ads.internal.video.n4) obj);
                return;
        }
    }
}
