/*
 * Captures event info, a code and previous and current values. When invoked with a listener, it
 * casts the listener to n4 and hands all five to fe.a. The constructor takes previous and current
 * before code, while fe.a receives code second. An argument that is not an n4 fails with
 * ClassCastException.
 */
package unnamed;

public final class VideoLoadCallback implements com.naver.ads.internal.video.ju.a {
    public final com.naver.ads.internal.video.n4.b eventInfo;
    public final int code;
    public final com.naver.ads.internal.video.i20.k previous;
    public final com.naver.ads.internal.video.i20.k current;

    public VideoLoadCallback(com.naver.ads.internal.video.n4.b eventInfo, com.naver.ads.internal.video.i20.k previous, com.naver.ads.internal.video.i20.k current, int code) {
        this.eventInfo = eventInfo;
        this.code = code;
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final void invoke(Object obj) {
        int code = this.code;
        com.naver.ads.internal.video.i20.k current = this.current;
        com.naver.ads.internal.video.n4 listener = (com.naver.ads.internal.video.n4) obj;
        com.naver.ads.internal.video.fe.a(this.eventInfo, code, this.previous, current, listener);
    }
}
