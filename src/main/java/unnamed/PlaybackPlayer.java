/*
 * Player contract built on PlayerHost. The @Override members redeclare its playback control
 * together with its position, buffering, track and window queries. Five members are new here:
 * player-event listener add and remove, renderer count, setMediaSource and prepare.
 */
package unnamed;

import android.os.Looper;
import android.view.Surface;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public interface PlaybackPlayer extends PlayerHost {

    @Override
    long getCurrentPosition();

    @Override
    void setVolume(float volume);

    @Override
    void setVideoSurface(Surface surface);

    /**
     * Player event listeners use this add and remove pair, separate from the Builder-typed
     * analytics listeners also declared here.
     */
    void addPlayerListener(PlayerEventListener listener);
    void removePlayerListener(PlayerEventListener listener);

    int getRendererCount();

    void setMediaSource(MediaSource2 source);

    void prepare();

    @Override
    boolean isPlaying();

    @Override
    void seekTo(long position);

    @Override
    Looper getLooper();

    @Override
    void addAnalyticsListener(Builder listener);

    @Override
    void removeAnalyticsListener(Builder listener);

    @Override
    void stop();

    @Override
    int getPlaybackState();

    @Override
    int getRepeatMode();

    @Override
    void setPlayWhenReady(boolean playWhenReady);

    @Override
    boolean getPlayWhenReady();

    @Override
    int getShuffleMode();

    @Override
    boolean isLoading();

    @Override
    PlaybackSpeed getAudioAttributes();

    @Override
    void release();

    @Override
    TrackSelector getTrackSelector();

    @Override
    Timeline getTrackInfo();

    @Override
    int getVideoWidth();

    @Override
    int getVideoHeight();

    @Override
    long getDuration();

    @Override
    long getBufferedPosition();

    @Override
    long getTotalBufferedDuration();

    @Override
    long getContentPosition();

    @Override
    boolean isCurrentWindowLive();

    @Override
    int getCurrentWindowIndex();

    @Override
    int getWindowCount();
}
