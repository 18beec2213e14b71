/*
 * Declares the contract of an audio output engine: lifecycle calls, timestamped buffer writes,
 * sink, volume, track and attribute settings, format queries and position reporting. The hooks
 * onReset, onTrackChange, onEvent, onSizeChange, onOffsetChange, onDeviceChanged and onMetadata
 * default to doing nothing. createRenderer, setErrorHandler and getClock default to throw null, so
 * calling any of them without an override raises a NullPointerException.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import java.nio.ByteBuffer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioAttributes;

public interface AudioEngine {

  void start();

  void prepare();

  void stop();

  void pausePlayback();

  void flush();

  void reset();

  default void onReset() {}

  boolean isPlaying();

  boolean isReady();

  boolean writeBuffer(ByteBuffer buffer, long timeUs, int flags);

  void setSink(SinkParameters parameters);

  SinkParameters getSink();

  boolean isSupported(Format format);

  int getCapability(Format format);

  void setVolume(float totalVolume);

  void setMuted(boolean muted);

  void setTrack(TrackInfo mediaItem);

  void setRenderer(AudioAttributes renderer);

  void setListener(AdReference listener);

  default FlagSet createRenderer(Format format) {
    throw null;
  }

  default void setErrorHandler(AudioErrorHandler handler) {
    throw null;
  }

  default AudioClock getClock() {
    throw null;
  }

  long getPosition(boolean ignoreLatency);

  long getDuration();

  void setMode(int mode);

  default void onTrackChange(int trigger) {}

  default void onEvent(AudioEvent event) {}

  default void onSizeChange(int updateType, int value) {}

  default void onOffsetChange(long offsetUs) {}

  default void onDeviceChanged(AudioDeviceInfo device) {}

  default void onMetadata(AudioMetadata metadata) {}
}
