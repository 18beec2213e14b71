/*
 * Static helpers that each read one MediaFormat key and return a fixed default when the key is
 * absent. Further helpers set the capture policy or haptic muting on an AudioAttributes builder.
 * The defaulting getInteger, getLong and getFloat overloads and both builder setters need API
 * level 29 or higher.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.MediaFormat;

public abstract class MediaFormatUtil {

  public static int pcmEncoding(MediaFormat mediaFormat) {
    // Absent encodings, sizes, counts, rates and bitrate come back as -1, so callers can tell a
    // missing value from zero.
    return mediaFormat.getInteger("exo-pcm-encoding", -1);
  }

  public static int maxInputSize(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("max-input-size", -1);
  }

  public static int rotationDegrees(MediaFormat mediaFormat) {
    // Rotation, encoder delay and encoder padding default to 0 instead, so an absent value means
    // no rotation, delay or padding.
    return mediaFormat.getInteger("rotation-degrees", 0);
  }

  public static int width(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("width", -1);
  }

  public static int height(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("height", -1);
  }

  public static int channelCount(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("channel-count", -1);
  }

  public static int sampleRate(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("sample-rate", -1);
  }

  public static int encoderDelay(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("encoder-delay", 0);
  }

  public static int encoderPadding(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("encoder-padding", 0);
  }

  public static int captionServiceNumber(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("caption-service-number", -1);
  }

  public static long subsampleOffsetUs(MediaFormat mediaFormat) {
    // The default is above every other long, so an absent offset compares greater than any stored
    // one.
    return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
  }

  public static float pixelAspectRatio(MediaFormat mediaFormat) {
    // An absent ratio gives 1.0, which means square pixels.
    return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
  }

  public static float frameRate(MediaFormat mediaFormat) {
    return mediaFormat.getFloat("frame-rate", -1.0f);
  }

  public static int bitrate(MediaFormat mediaFormat) {
    return mediaFormat.getInteger("bitrate", -1);
  }

  public static int getIntegerOrDefault(MediaFormat mediaFormat, String str) {
    // Unlike the getters above, this one takes any key, and an absent key gives 0.
    return mediaFormat.getInteger(str, 0);
  }

  /**
   * Calls {@link AudioAttributes.Builder#setAllowedCapturePolicy(int)} with the given policy.
   *
   * @param i The capture policy.
   */
  public static void setCapturePolicy(AudioAttributes.Builder audioAttributesBuilder, int i) {
    audioAttributesBuilder.setAllowedCapturePolicy(i);
  }

  /**
   * Calls {@link AudioAttributes.Builder#setAllowedCapturePolicy(int)} with the policy
   * {@link AudioAttributes#ALLOW_CAPTURE_BY_ALL}.
   */
  public static void allowCapturePolicyDefault(AudioAttributes.Builder audioAttributesBuilder) {
    audioAttributesBuilder.setAllowedCapturePolicy(1);
  }

  /**
   * Equivalent to {@link AudioAttributes.Builder#setHapticChannelsMuted} with the value true.
   */
  public static void muteHapticChannels(AudioAttributes.Builder audioAttributesBuilder) {
    audioAttributesBuilder.setHapticChannelsMuted(true);
  }
}
