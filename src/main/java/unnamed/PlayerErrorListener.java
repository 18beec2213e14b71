/*
 * Listener that holds an event and an exception and, when invoked with an n4 object, passes all
 * three to one of four static fe methods chosen by type: 0 goes to d, 1 to a, 2 to c, and any
 * other value to b.
 */
package unnamed;

public final class PlayerErrorListener implements com.naver.ads.internal.video.ju.a {
    public final int type;
    public final com.naver.ads.internal.video.n4.b event;
    public final Exception exception;

    public PlayerErrorListener(com.naver.ads.internal.video.n4.b event, Exception exc, int i) {
        this.type = i;
        this.event = event;
        this.exception = exc;
    }

    @Override // com.naver.ads.internal.video.ju.a
    public final void invoke(Object obj) {
        Exception exc = this.exception;
        com.naver.ads.internal.video.n4.b event = this.event;
        switch (this.type) {
            case 0:
                // Every branch casts the argument to n4, so an argument of another type throws
                // ClassCastException.
                com.naver.ads.internal.video.fe.d(event, exc, (com.naver.ads.internal.video.n4) obj);
                break;
            case 1:
                com.naver.ads.internal.video.fe.a(event, exc, (com.naver.ads.internal.video.n4) obj);
                break;
            case 2:
                com.naver.ads.internal.video.fe.c(event, exc, (com.naver.ads.internal.video.n4) obj);
                break;
            default:
                com.naver.ads.internal.video.fe.b(event, exc, (com.naver.ads.internal.video.n4) obj);
                break;
        }
    }
}
