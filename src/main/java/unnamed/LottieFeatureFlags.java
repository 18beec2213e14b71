/*
 * Keeps the enabled Lottie feature flags in a HashSet; enabling is refused with a warning when the
 * running SDK is below the flag's minimum, and enable and disable both report whether the set
 * changed.
 */
package unnamed;

import android.os.Build;

import com.airbnb.lottie.LottieFeatureFlag;

import java.util.HashSet;

public final class LottieFeatureFlags {
    public final HashSet enabledFlags = new HashSet();

    /**
     * @return true if the value actually changed.
     */
    public boolean enableFlag(LottieFeatureFlag flag, boolean enabled) {
        if (enabled) {
            // Example: a flag needing 28 on SDK 26 logs a warning and returns false without
            // touching the set.
            if (Build.VERSION.SDK_INT < flag.minRequiredSdkVersion) {
                LottieLog.warning(String.format("%s is not supported pre SDK %d", flag.name(), flag.minRequiredSdkVersion));
                return false;
            }

            // add returns false for a flag already on, so repeats report no change.
            return this.enabledFlags.add(flag);
        }

        return this.enabledFlags.remove(flag);
    }

    public boolean isFlagEnabled(LottieFeatureFlag flag) {
        return this.enabledFlags.contains(flag);
    }
}
