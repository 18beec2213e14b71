/*
 * Receives APK checksums from PackageManager and reports one value to callback. That value is the
 * ByteEncoder encoding of the first checksum of type 8, or null when the list is null, holds none
 * of that type, or reading it throws.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager$OnChecksumsReadyListener;

import java.util.List;

public final class ChecksumsReadyCallback implements PackageManager$OnChecksumsReadyListener {
    public final bjq callback;

    public ChecksumsReadyCallback(bjq callback) {
        this.callback = callback;
    }

    @Override
    public final void onChecksumsReady(List list) {
        bjq callback = this.callback;
        if (list == null) {
            callback.setValue(null);
            return;
        }
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
                // Returning on the first match means any later checksums of the same type are
                // ignored.
                if (apkChecksum.getType() == 8) {
                    callback.setValue(ByteEncoder.encode(apkChecksum.getValue()));
                    return;
                }
            }
            callback.setValue(null);
        } catch (Throwable ignored) {
            callback.setValue(null);
        }
    }
}
