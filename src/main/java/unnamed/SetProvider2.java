/*
 * A Factory that casts its delegate to SetProvider3, takes the Set from its zzb and wraps it in a
 * SetHolder. zzc and zzd are static shortcuts for construction and wrapping.
 */
package unnamed;

import java.util.Set;

public final class SetProvider2 implements Factory {
    public final CompositeResponse delegate;

    public SetProvider2(CompositeResponse delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SetHolder zzb() {
        return zzd((Set) ((SetProvider3) delegate).zzb());
    }

    public static SetProvider2 zzc(CompositeResponse delegate) {
        return new SetProvider2(delegate);
    }

    public static SetHolder zzd(Set s) {
        return new SetHolder(s);
    }
}
