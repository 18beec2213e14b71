/*
 * Read-only view of a playback message. It adds state flags, counters, a List<Long> and nested
 * message getters to MessageOrBuilder2, and it declares no setters.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;

import java.util.List;

public interface VideoPlayer extends MessageOrBuilder2 {
    long getTrackOffsetUs(int i);

    boolean hasVideoSize();

    VideoSizeInfo getVideoSize();

    boolean isLoading();

    PlaybackParams getPlaybackParameters();

    boolean isPlaying();

    Details getRendererState();

    boolean isReady3();

    AdCallMessage getPlaybackException();

    boolean isStarted();

    boolean isMuted();

    DataMessage getMediaMetadata();

    boolean isPaused();

    FlagsMessage getTrackSelection();

    boolean isBuffering();

    TimelineInfo getTimeline();

    int getCount();

    /**
     * isReady and getResult are redeclared from MessageOrBuilder2, so one implementation serves
     * both types.
     */
    @Override
    boolean isReady();

    @Override
    MessageResult getResult();

    boolean isClosed();

    String getDescription();

    zziei getMediaFormat();

    boolean isInitialized();

    int getState();

    boolean hasError();

    zzbil$zzq getSession();

    boolean isRunning();

    StatusDetails getStatus();

    List<Long> getTimestamps();

    int getIndex();
}
