/*
 * A listener for the video ad player. It casts each event object to n4 and forwards it, with the
 * stored source and value, to one of two static handlers chosen by kind.
 */
package unnamed;

public final class PlayerEventConsumer implements com.naver.ads.internal.video.ju.a {
    public final int kind;
    public final com.naver.ads.internal.video.n4.b source;
    public final com.naver.ads.internal.video.c20 value;

    public PlayerEventConsumer(com.naver.ads.internal.video.n4.b source, com.naver.ads.internal.video.c20 value, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    @Override
    public final void invoke(Object object) {
        // Kind 0 calls fe.b; every other kind, not only 1, calls fe.a.
        switch(this.kind) {
            case 0: {
                com.naver.ads.internal.video.fe.b(this.source, this.value, ((com.naver.ads.internal.video.n4)object));
                return;
            }
            default: {
                com.naver.ads.internal.video.fe.a(this.source, this.value, ((com.naver.ads.internal.video.n4)object));
            }
        }
    }
}
