/*
 * A Runnable bundling a listener, a value and a mode, so that a later run() hands the value to one
 * of two listener methods. The mode is fixed when the instance is built.
 */
package unnamed;

public final class ListenerRunnable implements Runnable {
    // 0 calls c, anything else calls d
    public final int switching_field;
    public final com.naver.ads.internal.video.a6.a listener;
    public final com.naver.ads.internal.video.yd val;

    /**
     * The same listener and value can be wrapped twice with different modes to get both calls.
     */
    public ListenerRunnable(com.naver.ads.internal.video.a6.a listener, com.naver.ads.internal.video.yd val, int i) {
        this.switching_field = i;
        this.listener = listener;
        this.val = val;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (switching_field) {
            case 0:
                listener.c(val);
                return;
            default:
                listener.d(val);
                return;
        }
    }
}
