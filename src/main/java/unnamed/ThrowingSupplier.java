/*
 * Supplies a SupplierResult, possibly failing with the checked zzfmd exception.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfmd;

public interface ThrowingSupplier {
    SupplierResult get() throws zzfmd;
}
