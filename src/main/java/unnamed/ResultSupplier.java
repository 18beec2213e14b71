/*
 * Declares a single fetch method that returns a ResultFuture and may throw zzcmb.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcmb;

public interface ResultSupplier {

    ResultFuture fetch() throws zzcmb;
}
