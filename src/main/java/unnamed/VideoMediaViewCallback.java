/*
 * Collects signals for a video media view, but only start does anything: it reports an asset event
 * named "_videoMediaView" to the view's service bundle. recordTouch ignores its events and both
 * signal getters return null, so callers have to handle null signals.
 */
package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public final class VideoMediaViewCallback implements SignalCollector {
    public final VideoMediaView videoView;

    public VideoMediaViewCallback(VideoMediaView view) {
        this.videoView = view;
    }


    @Override
    public final void recordTouch(MotionEvent ev) {
    }

    @Override
    public final JSONObject getSignals() {
        return null;
    }

    @Override
    public final JSONObject getTouchSignals() {
        return null;
    }

    @Override
    public final void start() {
        // The bundle is read once into a local; when it is unset the event is skipped rather than
        // reported later.
        ServiceBundle serviceBundle = this.videoView.serviceBundle;
        if (serviceBundle != null) {
            serviceBundle.handleAssetEvent("_videoMediaView");
        }

    }
}
