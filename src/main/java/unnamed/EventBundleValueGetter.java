/*
 * Stateless shared function that returns the zzb field of a zzoh; any other argument type fails
 * the cast.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.function.Function;

public final class EventBundleValueGetter implements Function {
    public static final EventBundleValueGetter INSTANCE = new EventBundleValueGetter();

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((zzoh) obj).zzb;
    }
}
