/*
 * Scan-completion callback that logs the scanned path and its resulting content Uri at info level,
 * under the MediaScannerConnection tag.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        String migrationKey = DownloadService.NEED_DOWNLOAD_PATH_MIGRATION_KEY;
        Log.i("MediaScannerConnection", "connectedfile " + path + " was scanned seccessfully: " + uri);
    }
}
