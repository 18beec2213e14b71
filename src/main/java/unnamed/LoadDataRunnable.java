/*
 * Runnable that loads its HTML into the owner's signalsHost web view when run. It does nothing if
 * that view is null at that moment.
 */
package unnamed;

public final class LoadDataRunnable implements Runnable {
    public final KeyType owner;
    public final String html;

    public LoadDataRunnable(KeyType keyType, String str) {
        this.owner = keyType;
        this.html = str;
    }

    @Override
    public final void run() {
        AdWebView webView = this.owner.signalsHost;
        if (webView != null) {
            webView.loadData(this.html, "text/html", "UTF-8");
        }
    }
}
