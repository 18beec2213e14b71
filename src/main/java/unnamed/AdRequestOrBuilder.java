/*
 * Read-only accessor contract for a protocol-buffer-style message. Each optional scalar or
 * nested-message field comes as a has/get pair, so callers check presence before reading. The
 * initialization check and default instance come from the base accessor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzaf$zzd;
import com.google.android.gms.internal.ads.zzbil$zzd$zza;
import com.google.android.gms.internal.ads.zzbil$zzq;

import java.util.List;

public interface AdRequestOrBuilder extends MessageAccessor {
    boolean hasSecondMessage();

    zzbil$zzq getSecondMessage();

    boolean hasThirdMessage();

    zzbil$zzq getThirdMessage();

    boolean hasFourthMessage();

    zzbil$zzq getFourthMessage();

    boolean hasCode();

    int getCode();

    boolean hasFifthMessage();

    zzbil$zzq getFifthMessage();

    boolean hasSubtype();

    zzbil$zzaf$zzd getSubtype();

    boolean hasFirstValue();

    boolean hasFourthValue();

    long getFourthValue();

    long getFirstValue();

    @Override
    boolean isInitialized();

    @Override
    ProtoMessage getDefaultInstance();

    boolean hasFirstMessage();

    zzbil$zzq getFirstMessage();

    boolean hasSecondValue();

    long getSecondValue();

    boolean hasThirdValue();

    long getThirdValue();

    /**
     * The one repeated field is exposed three ways: as the whole list, as a count, and by
     * position. The index passed to getItem should stay below getItemCount().
     */
    List<zzbil$zzd$zza> getItems();

    int getItemCount();

    zzbil$zzd$zza getItem(int index);

    boolean hasDetail();

    DetailMessage getDetail();
}
