package net.daum.mf.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

/**
 * Actions of the browser menu: text selection and sharing the current page.
 */
public final class BrowserUtils {
    private BrowserUtils() {
    }

    /**
     * Starts text selection in the page, as a long press with shift held does.
     */
    public static void selectText(WebView webView) {
        if (webView == null) {
            return;
        }
        KeyEvent shiftPressEvent = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
        shiftPressEvent.dispatch(webView, null, null);
    }

    /**
     * Sends the page's title and URL to an app the user picks.
     */
    public static void sharePage(Context context, String title, String url) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, url);
        Intent chooser = Intent.createChooser(send, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // no app to share with
        }
    }
}
