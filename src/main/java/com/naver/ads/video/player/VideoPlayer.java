package com.naver.ads.video.player;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;

import com.naver.ads.NasLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AudioFocusManager;
import unnamed.CacheManager;
import kotlin.Deprecated;
import unnamed.PlayerFactory;
import unnamed.PlayerListener;
import kotlin.ranges.RangesKt;
import kotlin.ReplaceWith;

/**
 * `VideoPlayer` is an interface to provide customizable audio or video player.
 */
public abstract class VideoPlayer {

    public static final int UNLIMITED_MAX_BITRATE_KBPS = -1;

    @NotNull
    public static final String TAG = "VideoPlayer";

    @NotNull
    public static final Companion Companion = new Companion();

    public final static class Companion {

        public Companion() {
        }

        /**
         * Enables/disables video caching. Default is true.
         */
        public final void setCacheEnabled(boolean cacheEnabled) {
            VideoPlayer.cacheEnabled = cacheEnabled;
        }

        /**
         * Returns whether video caching is enabled. The caching is enabled by default.
         *
         * @return Whether video caching is enabled.
         */
        public final boolean getCacheEnabled() {
            return VideoPlayer.cacheEnabled;
        }

        @NotNull
        public final VideoPlayer create(@NotNull Context context) {
            // Always uses the first registered factory; its name is logged to show which player
            // implementation was chosen.
            PlayerFactory factory = PlayerFactory.Companion.getFirst();
            NasLogger.Companion.d(TAG, "creating player[" + factory.getName() + "]");
            return factory.create(context);
        }

        @NotNull
        public final Looper getCurrentOrMainLooper() {
            // Falls back to the main looper when the calling thread has no looper.
            Looper looper = Looper.myLooper();
            return looper != null ? looper : Looper.getMainLooper();
        }

        @NotNull
        public final CacheManager getCacheManager() {
            return CacheManager.Companion.getInstance();
        }

        /**
         * -1 maps to Integer.MAX_VALUE, meaning no limit. Otherwise the value is widened to long
         * before multiplying so it cannot overflow, then clamped to 0..Integer.MAX_VALUE. Example:
         * 3000 gives 3000000; 3000000 would give 3000000000 and is clamped to 2147483647; other
         * negatives give 0.
         */
        public final int convertKbpsToBps(int kbps) {
            if (kbps == UNLIMITED_MAX_BITRATE_KBPS) {
                return Integer.MAX_VALUE;
            }
            return (int) RangesKt.coerceIn((long) kbps * 1000L, 0L, (long) Integer.MAX_VALUE);
        }
    }

    @NotNull
    public final Context context;

    /**
     * Defaults to full volume. It is only stored and read through the accessors here.
     */
    public float cachedVolume = 1f;

    public VideoPlayer(@NotNull Context context) {
        this.context = context;
    }

    /**
     * add the <code>PlayerListener</code>.
     *
     * @param playerListener <code>PlayerListener</code> instance to add.
     */
    public abstract void addPlayerListener(@NotNull PlayerListener playerListener);

    /**
     * remove the <code>PlayerListener</code>.
     *
     * @param playerListener <code>PlayerListener</code> instance to remove.
     */
    public abstract void removePlayerListener(@NotNull PlayerListener playerListener);

    /**
     * Set path of a video to be played.
     *
     * @param path valid url or file path.
     */
    public abstract void setVideoPath(@NotNull String path);

    /**
     * Set uri of a video to be played.
     *
     * @param uri valid uri or file path.
     */
    public abstract void setVideoPath(@NotNull Uri uri);

    /**
     * Set a texture view which a video will be output to.
     *
     * @param textureView Target view for video playback.
     */
    public abstract void setVideoTextureView(@Nullable TextureView textureView);

    /**
     * Method that informs the status of the ready state to resume playing the video.
     *
     * @param playWhenReady A Boolean value that indicates whether playback should proceed
     * when the loaded data is ready to be played.
     */
    public abstract void setPlayWhenReady(boolean playWhenReady);

    /**
     * Return boolean value whether playback proceeds or not.
     *
     * @return A Boolean value that indicates whether playback should proceed
     * when the loaded data is ready to be played.
     */
    public abstract boolean getPlayWhenReady();

    /**
     * Return playback state.
     */
    @NotNull
    public abstract PlaybackState getPlaybackState();

    /**
     * Return boolean value whether player is playing or not.
     */
    public abstract boolean isPlaying();

    /**
     * Return duration of a video.
     *
     * @return [ms]
     */
    public abstract long getDuration();

    /**
     * Return current playback position of player.
     *
     * @return [ms]
     */
    public abstract long getCurrentPosition();

    /**
     * Return buffered position of player.
     *
     * @return [ms]
     */
    public abstract long getBufferedPosition();

    /**
     * Does nothing; mute is used to control the volume.
     *
     * @param volume target volume of audio player.
     */
    @Deprecated(message = "Typically mute is used to control the volume")
    public void setVolume(float volume) {

    }

    /**
     * Return current volume of player.
     */
    public abstract float getVolume();

    /**
     * Mute player.
     */
    public final void mute(boolean mute) {
        // Audio focus changes only during playback: muting gives focus up, and unmuting requests
        // it. When the player is not playing, only the mute state is changed.
        if (isPlaying()) {
            if (mute) {
                AudioFocusManager audioFocusManager = getAudioFocusManager();
                if (audioFocusManager != null) {
                    audioFocusManager.abandonAudioFocusIfHeld();
                }
            } else {
                AudioFocusManager audioFocusManager2 = getAudioFocusManager();
                if (audioFocusManager2 != null) {
                    audioFocusManager2.requestAudioFocus();
                }
            }
        }
        muteInternal(mute);
    }

    /**
     * Return <code>true</code> if the player is muted.
     */
    public abstract boolean isMuted();

    /**
     * Start playback.
     */
    public final void play() {
        // A muted start does not request audio focus, so it leaves other apps' audio untouched.
        if (!isMuted()) {
            AudioFocusManager audioFocusManager = getAudioFocusManager();
            if (audioFocusManager != null) {
                audioFocusManager.requestAudioFocus();
            }
        }
        playInternal();
    }

    /**
     * Pause playback.
     */
    public final void pause() {
        // Focus is given up before the implementation pauses. The same order is used in stop and
        // release.
        AudioFocusManager audioFocusManager = getAudioFocusManager();
        if (audioFocusManager != null) {
            audioFocusManager.abandonAudioFocusIfHeld();
        }
        pauseInternal();
    }

    /**
     * Stop playback.
     */
    public final void stop() {
        AudioFocusManager audioFocusManager = getAudioFocusManager();
        if (audioFocusManager != null) {
            audioFocusManager.abandonAudioFocusIfHeld();
        }
        stopInternal();
    }

    /**
     * Move playback position.
     *
     * @param positionMs [ms]
     */
    public abstract void seekTo(long positionMs);

    /**
     * Release player.
     */
    public final void release() {
        AudioFocusManager audioFocusManager = getAudioFocusManager();
        if (audioFocusManager != null) {
            audioFocusManager.abandonAudioFocusIfHeld();
        }
        releaseInternal();
    }

    public abstract void setMaxBitrateKbps(int kbps);

    /**
     * Return boolean value whether player is loading or not.
     */
    public abstract boolean isLoading();

    /**
     * Return boolean value whether the rendered-first-frame event is supported.
     */
    public abstract boolean isOnRenderedFirstFrameSupported();

    /**
     * Does nothing; use setBufferDurationsMs() instead.
     *
     * @param backBufferDurationMillis [ms]
     */
    @Deprecated(
        message = "This method is deprecated. Use setBufferDurationsMs() instead.",
        replaceWith = @ReplaceWith(expression = "setBufferDurationsMs(BufferDurationsMs(backBufferDurationMillis = backBufferDurationMillis))", imports = {})
    )
    public void setBackBufferDurationMillis(int backBufferDurationMillis) {

    }

    /**
     * Set buffer duration of player.
     * @param durations BufferDurationsMs to be applied.
     */
    public abstract void setBufferDurationsMs(@NotNull BufferDurationsMs durations);

    public final float getCachedVolume() {
        return cachedVolume;
    }

    public final void setCachedVolume(float cachedVolume) {
        this.cachedVolume = cachedVolume;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @Nullable
    public abstract AudioFocusManager getAudioFocusManager();

    public abstract void muteInternal(boolean mute);

    public abstract void playInternal();

    public abstract void pauseInternal();

    public abstract void stopInternal();

    public abstract void releaseInternal();

    /**
     * A process-wide static shared by every player, read and written through the Companion.
     */
    public static boolean cacheEnabled = true;

    public static final VideoPlayer create(Context context) {
        return Companion.create(context);
    }

    public static final boolean getCacheEnabled() {
        return Companion.getCacheEnabled();
    }

    public static final void setCacheEnabled(boolean z) {
        Companion.setCacheEnabled(z);
    }

    public static final CacheManager getCacheManager() {
        return Companion.getCacheManager();
    }
}
