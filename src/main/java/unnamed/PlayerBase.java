/*
 * Abstract contract for a media player. Subclasses supply position, buffering, frame and size
 * queries, together with playback, seeking, data-source, surface and volume controls. The class
 * itself holds two static atomic counters, createdCount and releasedCount, which any thread can
 * read through the static getters.
 */
package unnamed;

import android.net.Uri;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class PlayerBase {
    /**
     * These counters are static, so every subclass shares them; AtomicInteger lets different
     * threads update and read them without locking.
     */
    public static final AtomicInteger createdCount = new AtomicInteger(0);
    public static final AtomicInteger releasedCount = new AtomicInteger(0);

    public static int getCreatedCount() {
        return createdCount.get();
    }

    public static int getReleasedCount() {
        return releasedCount.get();
    }

    public abstract long getBufferedBytes();

    public abstract long getBufferedPosition();

    public abstract long getCurrentPosition();

    public abstract long getDroppedFrames();

    public abstract long getDuration();

    public abstract Integer getSessionId();

    public abstract int getPlaybackState();

    public abstract long getRenderedBytes();

    public abstract long getTotalBufferedDuration();

    public abstract int getVideoWidth();

    public abstract boolean isPlaying();

    public abstract void play();

    public abstract void prepare();

    public abstract void seekTo(long position);

    public abstract void setAudioSessionId(int sessionId);

    public abstract void setCurrentWindow(int index);

    public abstract void setDataSources(Uri[] uris, String cacheKey);

    /**
     * This variant of setDataSources also carries a key buffer and a flag that says whether to use
     * it.
     */
    public abstract void setDataSourcesWithKeyBuffer(Uri[] uris, String cacheKey, ByteBuffer keyBuffer, boolean useBuffer);

    public abstract void setListener(PlaybackListener listener);

    public abstract void setMuted(boolean muted);

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract void setPlaybackMode(int mode);

    public abstract void setRepeatMode(int repeatMode);

    public abstract void setSessionId(Integer sessionId);

    public abstract void setSpeedMode(int mode);

    public abstract void setVideoSurface(Surface surface, boolean isOglSurface);

    public abstract void setVolume(float volume, boolean isOglSurface);
}
