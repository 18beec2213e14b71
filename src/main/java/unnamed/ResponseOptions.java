/*
 * Read accessors for a message: flagged and enabled booleans, a zzbil$zzab$zzc type and a
 * zzbil$zzab$zzb value, plus the initialized check and the default instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzab$zzb;
import com.google.android.gms.internal.ads.zzbil$zzab$zzc;

public interface ResponseOptions extends ProtoMessageOrBuilder {
    boolean isFlagged();

    zzbil$zzab$zzc getType();

    @Override
    boolean isInitialized();

    @Override
    ProtoDescriptor getDefaultInstanceForType();

    boolean isEnabled();

    zzbil$zzab$zzb getValue();
}
