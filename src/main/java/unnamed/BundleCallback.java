/*
 * Binder-style callback interface that receives a Bundle through its single method.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void zzb(Bundle bundle);
}
