/*
 * Singleton that chooses a VersionProvider by API level: Api30VersionProvider from 30 up,
 * Api29VersionProvider on 29, and DefaultVersionProvider below that. TAG is the simple class name
 * of VersionProvider.
 */
package unnamed;

import android.os.Build;

public final class VersionHelper {
    public static final VersionHelper INSTANCE = new VersionHelper();
    public static final String TAG = VersionProvider.class.getSimpleName();

    public final VersionProvider getInstance() {
        return Build.VERSION.SDK_INT >= 30 ? (VersionProvider)Api30VersionProvider.INSTANCE : (VersionProvider)(Build.VERSION.SDK_INT >= 29 ? Api29VersionProvider.INSTANCE : DefaultVersionProvider.INSTANCE);
    }

    public final String getTAG() {
        return TAG;
    }
}
