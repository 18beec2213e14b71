/*
 * Download listener that does nothing with a download: onDownloadStart only reads the static field
 * w0 of com.google.android.gms.ads.internal.overlay.b.
 */
package unnamed;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    public static final DownloadStartListener INSTANCE = new DownloadStartListener();

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        int overlayFlag = com.google.android.gms.ads.internal.overlay.b.w0;
    }
}
