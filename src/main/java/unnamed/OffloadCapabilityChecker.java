/*
 * Decides whether an audio format can be played with offload and returns a FlagSet of supported,
 * extended and variable-rate flags. Several cases return FlagSet.DEFAULT: an older platform, an
 * unknown sample rate, an encoding of 0 or one newer than the running SDK, a channel mask of 0, or
 * a format the AudioFormat builder rejects. Variable-rate support is asked from AudioManager once
 * and cached in variableRateSupported. Which platform query runs depends on the SDK level: 33 and
 * up, 31 to 32, or 29 to 30.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;

public final class OffloadCapabilityChecker {
  public final Context context;
  public Boolean variableRateSupported;

  public OffloadCapabilityChecker() {
    this((Context) null);
  }

  public OffloadCapabilityChecker(Context context2) {
    // Only the application context is stored. A null context makes variable-rate support come out
    // false.
    Context applicationContext = context2 == null ? null : context2.getApplicationContext();
    this.context = applicationContext;
  }

  public final FlagSet resolveOffloadCapability(MediaFormat2 mediaFormat, AudioAttributesWrapper audioAttributesWrapper) {
    mediaFormat.getClass();
    audioAttributesWrapper.getClass();
    if (Build.VERSION.SDK_INT < 29) {
      FlagSet flagSet = FlagSet.DEFAULT;
      return flagSet;
    }
    int i = mediaFormat.sampleRate;
    // -1 marks an unknown sample rate, which cannot go into an AudioFormat.
    if (i == -1) {
      FlagSet flagSet2 = FlagSet.DEFAULT;
      return flagSet2;
    }
    boolean variableRate;
    // The first call queries the device and caches the result; later calls reuse it.
    Boolean bool = this.variableRateSupported;
    if (bool != null) {
      variableRate = bool.booleanValue();
    } else {
      Boolean bool2;
      Context context2 = this.context;
      if (context2 != null) {
        AudioManager audioManager = AudioManagers.get(context2);
        String parameters = audioManager.getParameters("offloadVariableRateSupported");
        // Only the exact reply "offloadVariableRateSupported=1" counts as supported. A null reply
        // or any other text gives false.
        bool2 = Boolean.valueOf(parameters != null && parameters.equals("offloadVariableRateSupported=1"));
        this.variableRateSupported = bool2;
      } else {
        bool2 = Boolean.FALSE;
        this.variableRateSupported = bool2;
      }
      variableRate = bool2.booleanValue();
    }
    String str = mediaFormat.mimeType;
    str.getClass();
    int zzg = AudioEncodings.encodingFor(str, mediaFormat.codecs);
    // 0 is AudioFormat.ENCODING_INVALID. An encoding whose minimum SDK is above the running one is
    // also treated as unsupported.
    if (zzg == 0 || Build.VERSION.SDK_INT < ByteUtil.minSdkForEncoding(zzg)) {
      FlagSet flagSet3 = FlagSet.DEFAULT;
      return flagSet3;
    }
    int zzF = ByteUtil.channelMaskFor(mediaFormat);
    if (zzF == 0) {
      FlagSet flagSet4 = FlagSet.DEFAULT;
      return flagSet4;
    }
    android.media.AudioFormat build;
    // The builder throws IllegalArgumentException for a combination it rejects, and that is
    // reported as unsupported.
    try {
      build = new AudioFormat.Builder().setSampleRate(i).setChannelMask(zzF).setEncoding(zzg).build();
    } catch (IllegalArgumentException e) {
      FlagSet flagSet5 = FlagSet.DEFAULT;
      return flagSet5;
    }
    if (Build.VERSION.SDK_INT >= 33) {
      int directPlaybackSupport = AudioManager.getDirectPlaybackSupport(build, audioAttributesWrapper.getAudioAttributes());
      // Bit 1 is the platform's offload-supported flag; without it nothing else matters.
      if ((directPlaybackSupport & 1) == 0) {
        return FlagSet.DEFAULT;
      }
      FlagSetBuilder builder = new FlagSetBuilder();
      builder.setSupported(true);
      // 3 is the gapless offload value. For example, support 3 sets extended to true, while
      // support 1 leaves it false.
      builder.setExtendedSupport((directPlaybackSupport & 3) == 3);
      builder.setVariableRateSupported(variableRate);
      return builder.build();
    }
    if (Build.VERSION.SDK_INT >= 31) {
      int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(build, audioAttributesWrapper.getAudioAttributes());
      if (playbackOffloadSupport == 0) {
        return FlagSet.DEFAULT;
      }
      FlagSetBuilder builder = new FlagSetBuilder();
      builder.setSupported(true);
      builder.setExtendedSupport(Build.VERSION.SDK_INT > 32 && playbackOffloadSupport == 2);
      builder.setVariableRateSupported(variableRate);
      return builder.build();
    }
    // Before API 31 the platform gives only yes or no, so extended support is never set.
    if (!AudioManager.isOffloadedPlaybackSupported(build, audioAttributesWrapper.getAudioAttributes())) {
      return FlagSet.DEFAULT;
    }
    FlagSetBuilder builder = new FlagSetBuilder();
    builder.setSupported(true);
    builder.setVariableRateSupported(variableRate);
    return builder.build();
  }
}
