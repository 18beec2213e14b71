/*
 * Defers one call on its owner with a stored event. run calls b with the event for type 0 and a
 * for any other type, so one class can carry either of two deferred calls.
 */
package unnamed;

public final class VideoEventRunnable implements Runnable {
    public final com.naver.ads.internal.video.y3.d event;
    public final com.naver.ads.internal.video.y3 owner;
    public final int type;

    public VideoEventRunnable(com.naver.ads.internal.video.y3 owner, com.naver.ads.internal.video.y3.d event, int type) {
        this.type = type;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        int i = this.type;
        com.naver.ads.internal.video.y3.d event = this.event;
        com.naver.ads.internal.video.y3 owner = this.owner;
        switch (i) {
            case 0:
                owner.b(event);
                return;
            default:
                owner.a(event);
                return;
        }
    }
}
