/*
 * Wraps one Android MediaPlayer and forwards its seven callback kinds to a single
 * OnMediaPlayerManagerListener, turning some info codes into dedicated listener calls. The
 * expected order is initMediaPlayer, then setDataSource (which resets first), then setDisplay or
 * setSurface, then prepareAsync, and start once onPrepared arrives; pause, seekTo and stop follow.
 * Query methods fall back to 0 or false when there is no player, while playback controls throw.
 * purgePlayer clears the listener and releases the player. obtainMediaPlayer moves a player,
 * without resetting it, from another manager into this one.
 */
package com.kakao.tv.player.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kakao.tv.player.utils.PlayerLog;

import java.util.Map;

public class MediaPlayerManager2 implements MediaPlayer.OnVideoSizeChangedListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnSeekCompleteListener {

  /**
   * Null before initMediaPlayer, after purgePlayer, and in a manager whose player was taken by
   * obtainMediaPlayer.
   */
  private MediaPlayer mediaPlayer;
  /**
   * Receives every forwarded event; while it is null, each MediaPlayer callback below throws
   * NullPointerException.
   */
  private OnMediaPlayerManagerListener mediaPlayerManagerListener;

  public MediaPlayerManager2() {
    PlayerLog.d("MediaPlayer used!!");
  }

  public int getCurrentPosition() {
    // Returns 0 when there is no player, so callers can poll before init or after release without
    // a null check.
    return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
  }

  public int getDuration() {
    return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
  }

  public void soundOff() {
    if (mediaPlayer != null) {
      mediaPlayer.setVolume(0f, 0f);
    }
  }

  public void soundOn() {
    if (mediaPlayer != null) {
      mediaPlayer.setVolume(1f, 1f);
    }
  }

  /**
   * The same value goes to both channels, so 0.5 halves left and right alike.
   */
  public void soundControl(@FloatRange(from = 0.0f, to = 1.0f) float val) {
    if (mediaPlayer != null) {
      mediaPlayer.setVolume(val, val);
    }
  }

  /**
   * Silently ignored when there is no player; setDisplay, setDataSource and prepareAsync have no
   * such check and need initMediaPlayer to have run first.
   */
  public void setSurface(@NonNull Surface surface) {
    if (mediaPlayer != null) {
      mediaPlayer.setSurface(surface);
    }
  }

  /**
   * Replaces only the listener; the player and its registered callbacks stay as they are.
   */
  public void setOnMediaPlayerManagerListener(@NonNull OnMediaPlayerManagerListener mediaPlayerManagerListener) {
    this.mediaPlayerManagerListener = mediaPlayerManagerListener;
  }

  /**
   * Registers this manager for all seven callback kinds, so each player event reaches the listener
   * through the methods below.
   */
  public void initMediaPlayer(@NonNull OnMediaPlayerManagerListener mediaPlayerManagerListener) {
    this.mediaPlayerManagerListener = mediaPlayerManagerListener;
    mediaPlayer = new MediaPlayer();
    // Keeps the screen on during playback, and STREAM_MUSIC ties the player to the media volume
    // stream.
    mediaPlayer.setScreenOnWhilePlaying(true);
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setOnVideoSizeChangedListener(this);
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnErrorListener(this);
    mediaPlayer.setOnBufferingUpdateListener(this);
    mediaPlayer.setOnInfoListener(this);
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.setOnSeekCompleteListener(this);
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
    PlayerLog.i("onVideoSizeChanged : width : " + width + " ::: height : " + height);
    if (mediaPlayerManagerListener != null) {
      mediaPlayerManagerListener.onVideoSizeChanged(width, height);
    } else {
      // Each forwarding callback throws rather than dropping the event when no listener is set.
      throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
    }
  }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    if (mediaPlayerManagerListener != null) {
      mediaPlayerManagerListener.onPrepared();
    } else {
      throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
    }
  }

  @Override
  public void onSeekComplete(MediaPlayer mediaPlayer) {
    if (mediaPlayerManagerListener != null) {
      mediaPlayerManagerListener.onSeekComplete();
    } else {
      throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
    }
  }

  @Override
  public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    // The listener's boolean is returned to MediaPlayer; under its contract, false makes it call
    // onCompletion afterwards.
    PlayerLog.d("mediaPlayer onerror " + what + "," + extra);
    if (mediaPlayerManagerListener != null) {
      return mediaPlayerManagerListener.onPlayerError(what, extra);
    } else {
      throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
    }
  }

  @Override
  public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    if (mediaPlayerManagerListener != null) {
      mediaPlayerManagerListener.onBufferingUpdate(percent);
    } else {
      throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
    }
  }

  @Override
  public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
    if (mediaPlayerManagerListener != null) {
      PlayerLog.d("MediaPlayer onInfo : " + what);
      // Three info codes get dedicated listener calls; every code, these included, still reaches
      // onInfo below.
      switch (what) {
        case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
          mediaPlayerManagerListener.hideCover();
          break;
        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
          mediaPlayerManagerListener.onStartBuffering();
          break;
        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
          mediaPlayerManagerListener.onStopBuffering();
          break;
        // The not-playing infos are handled only when extra is MEDIA_ERROR_IO, and are then reported as a
        // player error in addition to the onInfo call below.
        case MediaPlayer.MEDIA_INFO_AUDIO_NOT_PLAYING:
        case MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING:
          if (extra == MediaPlayer.MEDIA_ERROR_IO) {
            mediaPlayerManagerListener.onPlayerError(what, extra);
          }
          break;
      }
      // the listener may have been cleared while handling the error above
      if (mediaPlayerManagerListener != null) {
        mediaPlayerManagerListener.onInfo(what, extra);
      }
    } else {
      throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
    }
    // Always reports the info as unhandled to MediaPlayer.
    return false;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    if (mediaPlayerManagerListener != null) {
      mediaPlayerManagerListener.onCompletion();
    } else {
      throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
    }
  }

  public void setDisplay(SurfaceHolder surfaceHolder) {
    // Dereferences the player directly, so calling this before initMediaPlayer throws
    // NullPointerException.
    mediaPlayer.setDisplay(surfaceHolder);
  }

  public void setDataSource(Context context, Uri uri) {
    // Passes null headers, which selects the two-argument setDataSource below.
    setDataSource(context, uri, null);
  }

  public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
    try {
      // Returns the player to the idle state, where MediaPlayer accepts a new data source; if
      // there is no player, this throws and the catch below reports it as an error.
      reset();

      if (headers != null) {
        mediaPlayer.setDataSource(context, uri, headers);
      } else {
        mediaPlayer.setDataSource(context, uri);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure, such as a bad URI or an IO problem, goes through the normal error path with
      // MEDIA_ERROR_UNKNOWN for both what and extra, and throws if no listener is set.
      onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNKNOWN);
    }
  }

  public void prepareAsync() {
    // Completion arrives later through onPrepared; a data source must already be set.
    mediaPlayer.prepareAsync();
  }

  public void purgePlayer() {
    // Cleared first, so any forwarded callback after this point throws.
    if (mediaPlayerManagerListener != null) {
      mediaPlayerManagerListener = null;
    }

    if (mediaPlayer != null) {
      // Stop, reset and release run in that order; after release the manager has no player until
      // initMediaPlayer or obtainMediaPlayer runs again.
      mediaPlayer.stop();
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  public void start() {
    if (mediaPlayer != null) {
      mediaPlayer.start();
    } else {
      throw new NullPointerException("MediaPlayer must be not null!!");
    }
  }

  public void pause() {
    if (mediaPlayer != null) {
      mediaPlayer.pause();
    } else {
      throw new NullPointerException("MediaPlayer must be not null!!");
    }
  }

  public void stop() {
    if (mediaPlayer != null) {
      mediaPlayer.stop();
    } else {
      throw new NullPointerException("MediaPlayer must be not null!!");
    }
  }

  public void seekTo(int milliseconds) {
    if (mediaPlayer != null) {
      mediaPlayer.seekTo(milliseconds);
    } else {
      throw new NullPointerException("MediaPlayer must be not null!!");
    }
  }

  public boolean isPlaying() {
    // Also false when there is no player.
    return mediaPlayer != null && mediaPlayer.isPlaying();
  }

  public boolean isLandscapeVideo() {
    // Square frames count as landscape: 1280x720 gives true, 720x1280 gives false, and a 0x0 size,
    // before one is known, gives true.
    return mediaPlayer != null && mediaPlayer.getVideoWidth() >= mediaPlayer.getVideoHeight();
  }

  /**
   * Returns the raw player, which may be null.
   */
  public MediaPlayer getPlayer() {
    return mediaPlayer;
  }

  public int getVideoWidth() {
    return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
  }

  public int getVideoHeight() {
    return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
  }

  public void reset() {
    if (mediaPlayer != null) {
      // Playback is stopped before reset, but only when the player is actually playing.
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }

      mediaPlayer.reset();
    } else {
      throw new NullPointerException("MediaPlayer must be not null!!");
    }
  }

  /**
   * 다른 manager의 mediaPlayer 인스턴스 소유권을 가져온다.
   *
   * @param obtainer mediaPlayer를 넘겨줄 manager
   */
  public void obtainMediaPlayer(MediaPlayerManager2 obtainer) {
    // Nothing happens when the other manager has no player, so this manager keeps its current one.
    if (obtainer.mediaPlayer != null) {
      // This manager's current player is stopped, detached from its surface and released before it
      // is replaced.
      if (mediaPlayer != null) {
        if (mediaPlayer.isPlaying()) {
          mediaPlayer.stop();
        }

        mediaPlayer.reset();
        mediaPlayer.setSurface(null);
        mediaPlayer.release();
      }

      mediaPlayer = obtainer.mediaPlayer;
      // Callbacks are registered again so events from the moved player go to this manager's
      // listener instead of the other manager's.
      mediaPlayer.setOnVideoSizeChangedListener(this);
      mediaPlayer.setOnPreparedListener(this);
      mediaPlayer.setOnErrorListener(this);
      mediaPlayer.setOnBufferingUpdateListener(this);
      mediaPlayer.setOnInfoListener(this);
      mediaPlayer.setOnCompletionListener(this);
      mediaPlayer.setOnSeekCompleteListener(this);

      // After this, the other manager has no player: its getters return 0 or false, and its
      // controls throw.
      obtainer.mediaPlayer = null;
    }
  }
}
