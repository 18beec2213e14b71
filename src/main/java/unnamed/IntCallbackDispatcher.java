/*
 * Routes one int callback to one of two targets, chosen by the kind given at construction.
 */
package unnamed;

public final class IntCallbackDispatcher implements com.naver.ads.internal.video.iz.c {
    public final int kind;
    public final Object target;

    public IntCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(int i) {
        // Kind 0 calls b on the target cast to je. Any other kind passes the target and the value
        // to the static pj.a, so the target must match its kind or the cast fails.
        switch (this.kind) {
            case 0:
                ((com.naver.ads.internal.video.je) this.target).b(i);
                return;
            default:
                com.naver.ads.internal.video.pj.a((com.naver.ads.internal.video.pj) this.target, i);
                return;
        }
    }
}
