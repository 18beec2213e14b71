/*
 * Read-only accessor contract for a message. It offers presence checks and getters for ad break,
 * video ad and placement, plus state flags, a count and a rank, and getters for descriptor,
 * config, unit and details objects.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;

public interface MessageOptionsOrBuilder extends MessageOrBuilder2 {
    boolean hasAdBreak();

    zzbil$zzq getAdBreak();

    boolean hasVideoAd();

    zzbil$zzq getVideoAd();

    boolean hasPlacement();

    zzbil$zzq getPlacement();

    boolean isReady();

    String getMessage();

    boolean isInitialized();

    ProtoDescriptor getDescriptor();

    zziei getConfig();

    boolean isFrozen();

    FormatMessage getUnit();

    boolean isLocked();

    int getCount();

    boolean isPending();

    Details getDetails();

    boolean isActive();

    int getRank();
}
