/*
 * Message-or-builder interface over a generated ad message, exposing cancellation and readiness
 * flags, a format value and a surface message.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;

public interface ExtendedAdsSource extends MessageOrBuilder2 {
    boolean isCancelled();

    zzbil$zzq getFormat();

    @Override
    boolean isInitialized();

    @Override
    ProtoDescriptor getDescriptorForType();

    boolean isReady();

    FormatMessage getSurface();
}
