/*
 * Callbacks for the start, end and failure of media events, changes in playback and active state,
 * and stopping.
 */
package unnamed;

public interface Stoppable {
    void onEventEnd(MediaEvent event);

    void onEventFailed(MediaEvent event);

    void onEventStart(MediaEvent event);

    void onPlaybackChanged(boolean playing);

    void onActiveChanged(boolean active);

    void onStopped();
}
