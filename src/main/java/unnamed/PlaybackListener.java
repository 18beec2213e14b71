/*
 * Receives player callbacks: errors and warnings with message and exception, play progress,
 * renderer readiness, video size and state changes.
 */
package unnamed;

public interface PlaybackListener {
    void onError(String message, Exception exception);

    void onProgressChanged(boolean isPlaying, long positionMs);

    void onRendererReady();

    void onSizeChanged(int width, int height);

    void onStateChanged(int state);

    void onWarning(String message, Exception exception);
}
