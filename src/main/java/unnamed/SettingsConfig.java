/*
 * Binder-style callback that receives a NativeAdInterface as its result.
 */
package unnamed;

import android.os.IInterface;

public interface SettingsConfig extends IInterface {
    public void onResult(NativeAdInterface nativeAdInterface);
}
