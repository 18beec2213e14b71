package net.daum.mf.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download that a page starts to the app that opens its URL (the system browser or a
 * viewer of its type).
 */
public class BaseFileDownloadListener implements DownloadListener {
    private final Context context;

    public BaseFileDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimetype);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setDataAndType(Uri.parse(url), null);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // nothing can open it
            }
        }
    }
}
