/*
 * Builder over an ExtraInfo message. Getters read the current instance, while each setter or
 * clearer calls copyOnWrite before changing it and then returns this so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzab$zzb;
import com.google.android.gms.internal.ads.zzbil$zzab$zzc;

public final class StatusKindBuilder extends GeneratedBuilder implements ResponseOptions {
    public StatusKindBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    @Override
    public boolean isEnabled() {
        // Reads do not call copyOnWrite.
        return ((ExtraInfo) this.instance).isEnabled();
    }

    @Override
    public zzbil$zzab$zzc getType() {
        // setStatus and clearStatus write the field this getter reads, since they share its type.
        return ((ExtraInfo) this.instance).getType();
    }

    public StatusKindBuilder setStatus(zzbil$zzab$zzc status) {
        // Each mutator calls copyOnWrite before touching instance; keep that order in any setter
        // added here.
        copyOnWrite();
        ((ExtraInfo) this.instance).setStatus(status);
        return this;
    }

    public StatusKindBuilder clearStatus() {
        copyOnWrite();
        ((ExtraInfo) this.instance).clearStatus();
        return this;
    }

    @Override
    public boolean isFlagged() {
        return ((ExtraInfo) this.instance).isFlagged();
    }

    @Override
    public zzbil$zzab$zzb getValue() {
        // setKind and clearKind write the field this getter reads, since they share its type.
        return ((ExtraInfo) this.instance).getValue();
    }

    public StatusKindBuilder setKind(zzbil$zzab$zzb kind) {
        copyOnWrite();
        ((ExtraInfo) this.instance).setKind(kind);
        return this;
    }

    public StatusKindBuilder clearKind() {
        copyOnWrite();
        ((ExtraInfo) this.instance).clearKind();
        return this;
    }
}
