/*
 * Checks once per process whether the app version name differs from the one stored in shared
 * preferences. On a change it clears the image disk cache and then stores the new version. The
 * static flag is shared by every instance, so later calls return at once.
 */
package net.daum.android.cafe.util;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

public class AppUpgradeHelper {

    private static final AtomicBoolean upgraded = new AtomicBoolean(false);

    public void doUpgrade(Context context) {
        if (upgraded.get()) {
            return;
        }
        try {
            if (isUpdated(context)) {
                resetDiskCache(context);
                setUpdatedAppVersion(context);
            }
        } catch (Exception ignored) {
        } finally {
            // Set in finally, so a failed upgrade is not retried in this process. The version is
            // stored only after the cache reset succeeds, so a failure there keeps the old value
            // and the next process tries again.
            upgraded.set(true);
        }
    }

    private boolean isUpdated(Context context) {
        String currentAppVersion = VersionHelper.getVersionName();
        // With no current version name, the check reports no update and nothing is cleared.
        if(CafeStringUtil.isEmpty(currentAppVersion)) {
            return false;
        }
        String prevAppVersion = SharedPreferenceUtil.getString(context, PREF_KEY_APP_VERSION);
        if (!currentAppVersion.equals(prevAppVersion)) {
            return true;
        }
        return false;
    }

    private static final String PREF_KEY_APP_VERSION = "appVersion";

    private void setUpdatedAppVersion(Context context) {
        SharedPreferenceUtil.put(context, PREF_KEY_APP_VERSION, VersionHelper.getVersionName());
    }

    private void resetDiskCache(Context context) {
        File cacheDir = StorageUtils.getCacheDirectory(context);
        // Renaming to a name with the current time appended frees the original path before the old
        // contents are deleted.
        File newCacheDir = new File(cacheDir.getAbsolutePath() + "_" + System.currentTimeMillis());
        cacheDir.renameTo(newCacheDir);
        FileUtils.deleteQuietly(newCacheDir);
        ImageLoadController.resetDiskCache(context);
    }
}
