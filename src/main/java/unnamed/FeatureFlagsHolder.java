/*
 * isEnabled reads the flag through INSTANCE: get() casts the supplier's value, a single
 * SgtmUploadFlag fixed by Suppliers.ofInstance, to SgtmFlagSource.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FeatureFlagsHolder implements ValueProvider3 {
    public static final FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();
    public final ValueProvider3 supplier = Suppliers.ofInstance(new SgtmUploadFlag());

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final SgtmFlagSource get() {
        return (SgtmFlagSource) this.supplier.get();
    }
}
