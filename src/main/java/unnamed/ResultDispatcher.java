/*
 * Callback that forwards each invoked value, cast to n4, together with the three stored references
 * to one of three static handlers chosen by kind.
 */
package unnamed;

public final class ResultDispatcher implements com.naver.ads.internal.video.ju.a {
    public ResultDispatcher(com.naver.ads.internal.video.n4.b source, com.naver.ads.internal.video.tu target, com.naver.ads.internal.video.sw context, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.context = context;
    }

    @Override // com.naver.ads.internal.video.ju.a
    public final void invoke(Object obj) {
        // kind 0 picks fe.a and 1 picks fe.c; any other value, e.g. 2 or -1, falls to fe.b.
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when obj is not an n4, in every branch.
                com.naver.ads.internal.video.fe.a(this.source, this.target, this.context, (com.naver.ads.internal.video.n4) obj);
                return;
            case 1:
                com.naver.ads.internal.video.fe.c(this.source, this.target, this.context, (com.naver.ads.internal.video.n4) obj);
                return;
            default:
                com.naver.ads.internal.video.fe.b(this.source, this.target, this.context, (com.naver.ads.internal.video.n4) obj);
                return;
        }
    }

    public final com.naver.ads.internal.video.n4.b source;
    public final com.naver.ads.internal.video.sw context;
    public final com.naver.ads.internal.video.tu target;
    /**
     * Fixed at construction, so one instance always routes to the same handler.
     */
    public final int kind;
}
