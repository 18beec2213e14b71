/*
 * Defers one of three calls on a captured target until run time. When run, the same pair, load
 * request and load result are passed to the method that action picks.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable7 implements Runnable {
    public final int action;
    public final com.naver.ads.internal.video.hx.a target;
    public final Pair pair;
    public final com.naver.ads.internal.video.tu loadRequest;
    public final com.naver.ads.internal.video.sw loadResult;

    public DispatchRunnable7(com.naver.ads.internal.video.hx.a target, Pair pair, com.naver.ads.internal.video.tu loadRequest, com.naver.ads.internal.video.sw loadResult, int action) {
        this.action = action;
        this.target = target;
        this.pair = pair;
        this.loadRequest = loadRequest;
        this.loadResult = loadResult;
    }

    @Override
    public final void run() {
        // Action 0 calls b and 1 calls a. Every other value calls c, so an unexpected action still
        // dispatches instead of doing nothing.
        switch (this.action) {
            case 0:
                target.b(this.pair, this.loadRequest, this.loadResult);
                return;
            case 1:
                target.a(this.pair, this.loadRequest, this.loadResult);
                return;
            default:
                target.c(this.pair, this.loadRequest, this.loadResult);
                return;
        }
    }
}
