/*
 * Runnable that parses the stored URL string into a Uri and hands it to the holder's handler.
 */
package unnamed;

import android.net.Uri;

/**
 * The handler is read from the holder when run() executes, and must be a WebViewGmsgHandler or the
 * cast fails.
 */
public final class UriDispatchTask implements Runnable {
    public final GmsgHandlerHolder holder;
    public final String url;

    public UriDispatchTask(GmsgHandlerHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        ((WebViewGmsgHandler) this.holder.handler).handleUri(Uri.parse(this.url));
    }
}
