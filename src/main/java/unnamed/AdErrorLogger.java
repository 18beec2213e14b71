/*
 * Receives video ad errors and hands each one to one of two static handlers. The integer given at
 * construction picks the handler: 0 selects the first, and any other value selects the second.
 */
package unnamed;

import com.naver.ads.video.VideoAdError;

public final class AdErrorLogger implements AdErrorListener {
    public final int type;

    public AdErrorLogger(int i) {
        this.type = i;
    }

    @Override
    public final void onAdError(VideoAdError videoAdError) {
        switch (this.type) {
            case 0:
                com.naver.ads.internal.video.g0.a(videoAdError);
                return;
            default:
                com.naver.ads.internal.video.g0.b(videoAdError);
                return;
        }
    }
}
