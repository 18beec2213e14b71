package unnamed;

/**
 * Callback that receives a VideoAdDetails object when a video ad event is delivered.
 */
public interface VideoAdEventListener {
    void onVideoAdEvent(VideoAdDetails details);
}
