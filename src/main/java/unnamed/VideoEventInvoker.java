/*
 * Callback that forwards a video event to one of two static methods on fe. It passes the stored
 * event info, media source and load data along with the object it receives.
 */
package unnamed;

import com.naver.ads.internal.video.ce;
import com.naver.ads.internal.video.fe;
import com.naver.ads.internal.video.ju;
import com.naver.ads.internal.video.n4;
import com.naver.ads.internal.video.rl;

public final class VideoEventInvoker implements ju.a {
    /**
     * 0 selects fe.a; any other value selects fe.b.
     */
    public final int kind;
    public final n4.b eventInfo;
    public final rl mediaSource;
    public final ce loadData;

    public VideoEventInvoker(n4.b eventInfo, rl mediaSource, ce loadData, int kind) {
        this.kind = kind;
        this.eventInfo = eventInfo;
        this.mediaSource = mediaSource;
        this.loadData = loadData;
    }

    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to n4, so invoking with any other type throws
                // ClassCastException.
                fe.a(this.eventInfo, this.mediaSource, this.loadData, (n4) obj);
                return;
            default:
                fe.b(this.eventInfo, this.mediaSource, this.loadData, (n4) obj);
                return;
        }
    }
}
