/*
 * Forwards each event, cast to the handlers' event type, to one of two static handlers together
 * with the stored target. kind 0 picks the first handler and any other value picks the second; an
 * event of the wrong type throws ClassCastException.
 */
package unnamed;

public final class DelegatingConsumer implements com.naver.ads.internal.video.ju.a {
    public final int kind;
    public final com.naver.ads.internal.video.tw target;

    public DelegatingConsumer(com.naver.ads.internal.video.tw target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object event) {
        // kind selects which handler receives the event
        switch (this.kind) {
            case 0:
                com.naver.ads.internal.video.jj.a(this.target, (com.naver.ads.internal.video.i20.g) event);
                return;
            default:
                com.naver.ads.internal.video.o60.a(this.target, (com.naver.ads.internal.video.i20.g) event);
                return;
        }
    }
}
