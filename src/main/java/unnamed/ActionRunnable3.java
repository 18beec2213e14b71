/*
 * Defers a single call on a stored target until run: the constructor captures target, argument and
 * mode, and run picks which of the target's two methods receives the argument.
 */
package unnamed;

public final class ActionRunnable3 implements Runnable {
    public final int mode;
    public final com.naver.ads.internal.video.a6.a target;
    public final com.naver.ads.internal.video.b6.a argument;

    public ActionRunnable3(final com.naver.ads.internal.video.a6.a target, final com.naver.ads.internal.video.b6.a argument, final int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    // Mode 0 calls d, any other mode calls c.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.target.d(this.argument);
                return;
            }
            default: {
                this.target.c(this.argument);
                return;
            }
        }
    }
}
