/*
 * Wraps one Bundle and fills it through overloaded param calls, each storing the value under its
 * key with the matching typed put method; getBundle returns that same instance, so later param
 * calls still change it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleParams {
    public final Bundle bundle = new Bundle();

    public final void param(String key, double value) {
        this.bundle.putDouble(key, value);
    }

    public final void param(String key, long value) {
        this.bundle.putLong(key, value);
    }

    public final void param(String key, String value) {
        this.bundle.putString(key, value);
    }

    public final void param(String key, Bundle value) {
        this.bundle.putBundle(key, value);
    }

    public final void param(String key, Bundle[] value) {
        // The array is cast to Parcelable[] for putParcelableArray, which Bundle allows since it
        // implements Parcelable.
        this.bundle.putParcelableArray(key, (Parcelable[]) value);
    }

    public final Bundle getBundle() {
        return this.bundle;
    }
}
