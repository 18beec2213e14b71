/*
 * Checks that a BrowserView enables JavaScript on its WebView and registers the DaumGlueLoader
 * interface. It also checks that the WebViewClient takes over a URL carrying dg_a_id and turns it
 * into a javascript: call to the page's findTarget with that id and the escaped URL.
 */
package net.daum.mf.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserViewTest {

    @Test
    public void setsUpItsWebViewAndHandsGlueDialogRequestsToThePageScript() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BrowserView browser = new BrowserView(activity);
        WebView webView = browser.getWebView();
        ShadowWebView shadow = Shadows.shadowOf(webView);

        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadow.getJavascriptInterface("DaumGlueLoader"));

        // The id menu1 comes from the URL's dg_a_id query parameter.
        boolean handled = shadow.getWebViewClient().shouldOverrideUrlLoading(webView,
                "https://m.cafe.example/glue?dg_a_id=menu1");

        assertTrue(handled);
        // The URL is passed with each slash escaped as backslash-slash, and the call is guarded so
        // that it does nothing when the page's script lacks findTarget.
        assertEquals("javascript:(window.daumGlue && window.daumGlue.findTarget) && "
                + "window.daumGlue.findTarget(\"menu1\", \"https:\\/\\/m.cafe.example\\/glue?dg_a_id=menu1\");",
                shadow.getLastLoadedUrl());
    }
}
