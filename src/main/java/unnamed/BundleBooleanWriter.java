/*
 * Writes its stored boolean into a Bundle under the key "ibrr". The argument must be a Bundle or
 * the cast throws.
 */
package unnamed;

import android.os.Bundle;

public final class BundleBooleanWriter implements BundleWriter {
    public final boolean value;

    public BundleBooleanWriter(boolean b) {
        this.value = b;
    }

    @Override
    public final void write(Object bundle) {
        ((Bundle) bundle).putBoolean("ibrr", value);
    }
}
