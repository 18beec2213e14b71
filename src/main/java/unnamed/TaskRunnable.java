/*
 * Runnable whose kind picks the action, with target cast to the type that action expects, so kind
 * and target must agree or run throws ClassCastException. Kind 2 passes target to
 * TickScheduler.fire, and any kind other than 0, 1 or 2 takes the default branch.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((com.naver.ads.internal.video.se.g) target).b();
                return;
            case 1:
                ((com.naver.ads.internal.video.se.i) null).a((com.naver.ads.internal.video.re) target);
                return;
            case 2:
                TickScheduler.fire((TickScheduler) target);
                return;
            default:
                ((com.naver.ads.internal.video.xb.b) target).f();
                return;
        }
    }
}
