/*
 * Contract for a playback source that reports duration, current position and end state, accepts
 * events and takes a new position.
 */
package unnamed;

public interface PlaybackStateSource {
    long getDuration();

    long getCurrentPosition();

    boolean handleEvent(PlaybackEvent event);

    boolean isEnded();

    void setPosition(long position);
}
