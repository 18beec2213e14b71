/*
 * Adapts VideoLifecycleListener events to Config.VideoCallbacks, passing start, play, pause, end
 * and mute changes through one to one, with the mute flag unchanged.
 */
package unnamed;

public final class VideoListenerAdapter extends VideoLifecycleListener {
    public final Config.VideoCallbacks callbacks;

    public VideoListenerAdapter(Config.VideoCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onVideoStart() {
        this.callbacks.onVideoStart();
    }

    @Override
    public final void onVideoPlay() {
        this.callbacks.onVideoPlay();
    }

    @Override
    public final void onVideoPause() {
        this.callbacks.onVideoPause();
    }

    @Override
    public final void onVideoEnd() {
        this.callbacks.onVideoEnd();
    }

    @Override
    public final void onVideoMute(boolean z) {
        this.callbacks.onVideoMute(z);
    }
}
