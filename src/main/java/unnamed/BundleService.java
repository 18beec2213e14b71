/*
 * Binder-style interface that sends a Bundle and returns a Bundle in reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleService extends IInterface {
    Bundle exchangeBundle(Bundle bundle);
}
