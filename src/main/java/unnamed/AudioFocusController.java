/*
 * Tracks audio focus and derives a playback volume from it. requestFocus builds one
 * AudioFocusRequest on first use, asks the AudioManager for focus and stores the outcome in
 * focusState. setFocusState maps state 4 to volume 0.2 and every other state to 1.0, and tells the
 * VolumeListener of each change. Attributes must be set through setAudioAttributes before focus
 * can be requested, and release ends the cycle.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

/**
 * Controls and holds the current audio focus state.
 */
public final class AudioFocusController {
  public final MemoizingSupplier audioManagerSupplier;
  public final Handler handler;
  public VolumeListener volumeListener;
  public AudioFocusRequestHolder focusRequestHolder;
  public AudioAttributesWrapper audioAttributes;
  public float volume;
  public int hasAudioAttributes;
  /**
   * Is 0 before any request and after a reset, 1 after a refused request, and 2 after a granted or
   * delayed one. Other values arrive only through setFocusState.
   */
  public int focusState;

  public AudioFocusController(Context context, Looper looper,
      VolumeListener volumeListener) {
    volume = 1.0f;
    audioManagerSupplier = com.google.android.gms.internal.ads.y
        .zza(() -> AudioManagers.getAudioManager(context));
    this.volumeListener = volumeListener;
    handler = new Handler(looper);
    focusState = 0;
  }

  public final void abandonFocus() {
    // In states 0 and 1 no grant is recorded, so nothing is abandoned, and nothing is abandoned
    // before a request object exists.
    if (focusState != 1 && focusState != 0
        && focusRequestHolder != null) {
      AudioManager audioManager = (AudioManager) audioManagerSupplier.get();
      AudioFocusRequest request = focusRequestHolder.focusRequest;
      request.getClass();
      audioManager.abandonAudioFocusRequest(request);
    }
  }

  public final void setFocusState(int newFocusState) {
    if (focusState != newFocusState) {
      focusState = newFocusState;
      // State 4 lowers the volume (ducking).
      float newVolume = newFocusState == 4 ? 0.2f : 1.0f;
      // The listener hears only real volume changes. Going from 2 to 3 keeps 1.0 and reports
      // nothing, while going from 2 to 4 reports 0.2.
      if (volume != newVolume) {
        volume = newVolume;
        if (volumeListener != null) {
          volumeListener.onVolumeChanged(newVolume);
        }
      }
    }
  }

  public final void release() {
    // Cleared first so that the reset below notifies nobody.
    volumeListener = null;
    abandonFocus();
    setFocusState(0);
  }

  public final int requestFocus(final boolean focusGain, final int playbackState) {
    // Playback state 1 or missing attributes drops focus and still returns 1.
    if (playbackState == 1 || hasAudioAttributes != 1) {
      abandonFocus();
      setFocusState(0);
      return 1;
    }

    if (focusGain) {
      if (focusState != 2) {
        // Built once and then reused, because setAudioAttributes never clears the holder.
        if (focusRequestHolder == null) {
          AudioFocusRequestBuilder focusRequestBuilder = new AudioFocusRequestBuilder(
              AudioManager.AUDIOFOCUS_GAIN);
          AudioAttributesWrapper audioAttributes = this.audioAttributes;
          audioAttributes.getClass();
          focusRequestBuilder.setAudioAttributes(audioAttributes);
          focusRequestBuilder.setWillPauseWhenDucked(true);
          focusRequestBuilder.setOnAudioFocusChangeListener(new AudioFocusListener(this),
              handler);
          focusRequestHolder = focusRequestBuilder.build();
        }
        // request focus
        AudioManager audioManager = (AudioManager) audioManagerSupplier.get();
        AudioFocusRequest request = focusRequestHolder.focusRequest;
        request.getClass();
        final int requestFocusResult = audioManager.requestAudioFocus(request);
        // A delayed grant counts as success and moves the state to 2.
        if (requestFocusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED && requestFocusResult != AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
          setFocusState(1);
          return -1;
        }
        setFocusState(2);
        return 1;
      }
    } else {
      // Without focusGain nothing is requested. State 1 returns -1, state 3 returns 0, and any
      // other state returns 1.
      if (focusState == 1) {
        return -1;
      }
      if (focusState == 3) {
        return 0;
      }
    }
    return 1;
  }

  public final float getVolume() {
    return volume;
  }

  public final void setAudioAttributes(final AudioAttributesWrapper newAudioAttributes) {
    if (!Objects.equals(audioAttributes, newAudioAttributes)) {
      audioAttributes = newAudioAttributes;
      // Equal attributes change nothing. Null marks the attributes as missing, which makes
      // requestFocus abandon focus.
      hasAudioAttributes = newAudioAttributes == null ? 0 : 1;
    }
  }
}
