/*
 * Callable that reports whether an ad's rendering is hardware accelerated. It checks a banner view
 * first, then for native ads the activity window's flags or the activity's declared flags. The
 * answer, or null when neither check applies, is wrapped in a HardwareCheckResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;

import java.util.Set;
import java.util.concurrent.Callable;

public final class ViewHardwareCheckCallable implements Callable {
    public final HardwareCheckInput source;

    public ViewHardwareCheckCallable(HardwareCheckInput source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        HardwareCheckInput input = this.source;
        Set types = input.types;
        AdSetting bannerKey = AdSettings.ENABLE_BANNER_HARDWARE_CHECK;
        // The banner check wins when its setting is on, a view is present and types contains
        // "banner". The answer comes straight from View.isHardwareAccelerated.
        if ((Boolean) SettingsProvider.getInstance().get(bannerKey)
                && input.view != null && types.contains("banner")) {
            Boolean accelerated = input.view.isHardwareAccelerated();
            return new HardwareCheckResult(accelerated);
        }

        AdSetting nativeKey = AdSettings.ENABLE_NATIVE_HARDWARE_CHECK;
        boolean enabled = (Boolean) SettingsProvider.getInstance().get(nativeKey);
        Boolean result = null;
        // The native check runs only when its setting is on, types contains "native" and the
        // context is an Activity. Otherwise result stays null.
        if (enabled && types.contains("native") && input.context instanceof Activity) {
            Activity activity = (Activity) input.context;
            Window window = activity.getWindow();
            // If the window attributes carry this flag bit, the answer is true without asking the
            // package manager.
            if (window != null
                    && (window.getAttributes().flags & 0x1000000) != 0) {
                result = Boolean.TRUE;
            } else {
                // Falls back to the activity's declared flags: true if FLAG_HARDWARE_ACCELERATED
                // is set, false if not. A NameNotFoundException leaves result null.
                try {
                    ActivityInfo actInfo = activity.getPackageManager().getActivityInfo(
                            activity.getComponentName(), 0);
                    int flags = actInfo.flags;
                    result = (flags & ActivityInfo.FLAG_HARDWARE_ACCELERATED) != 0;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }
        return new HardwareCheckResult(result);
    }
}
