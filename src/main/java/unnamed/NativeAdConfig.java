/*
 * Read-only contract over a message-or-builder that exposes a native ad's media aspect ratio,
 * AdChoices placement, media content, video options, result descriptor, and click, mute and load
 * flags.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;

public interface NativeAdConfig extends MessageOrBuilder2 {
    FormatMessage getMediaAspectRatio();

    VideoErrorInfo getAdChoicesPlacement();

    Details getMediaContent();

    @Override
    ProtoDescriptor getResult();

    zzbil$zzq getVideoOptions();

    boolean isClickable();

    @Override // unnamed.MessageOrBuilder2
    boolean isReady();

    boolean isMuted();

    boolean isCustomMute();

    boolean isNativeAdLoaded();
}
