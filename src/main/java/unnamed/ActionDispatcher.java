/*
 * Forwards each invoked value to a static handler in fe, along with the stored target and name.
 * Mode 0 selects fe.a and every other mode selects fe.b.
 */
package unnamed;

public final class ActionDispatcher implements com.naver.ads.internal.video.ju.a {
    public final int mode;
    public final com.naver.ads.internal.video.n4.b target;
    public final String name;

    public ActionDispatcher(com.naver.ads.internal.video.n4.b target, String name, int mode) {
        this.mode = mode;
        this.target = target;
        this.name = name;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the value is not an n4.
                com.naver.ads.internal.video.fe.a(this.target, this.name, (com.naver.ads.internal.video.n4) obj);
                return;
            default:
                com.naver.ads.internal.video.fe.b(this.target, this.name, (com.naver.ads.internal.video.n4) obj);
                return;
        }
    }
}
