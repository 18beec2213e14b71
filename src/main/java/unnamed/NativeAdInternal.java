/*
 * Message view declaring accessors for ad choices, image info, media content and data, media view,
 * overlay, and the default instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;

public interface NativeAdInternal extends MessageOrBuilder2 {
    boolean getAdChoicesInfo();

    zzbil$zzq getImageInfo();

    @Override
    boolean isInitialized();

    @Override
    ProtoMessage getDefaultInstance();

    boolean getMediaContent();

    MediaContentData getMediaContentData();

    boolean getMediaView();

    ProtoDescriptor getOverlay();
}
