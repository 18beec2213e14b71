/*
 * Configures an Android WebView for page display and adds touch, scroll and zoom hooks that the
 * wrapping content view uses. Every constructor calls initWebSettings, which sets the background
 * colour, creates the gesture detector and enables JavaScript, file access, DOM storage and
 * wide-viewport overview loading. A touch event goes first to the gesture detector, whose
 * DoubleTapListener toggles the initial scale when pinch zoom is on. On ACTION_UP it then goes to
 * the touch-up callback, and finally to WebView itself. Scroll changes are passed on to the scroll
 * callback.
 */
package net.daum.android.cafe.widget.webview;

import net.daum.android.cafe.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import unnamed.MultiTypeListenerAdapter;
import unnamed.ScrollListener;
import unnamed.TouchUpListener;

public class CafeWebView extends WebView {
    public static final Companion Companion = new Companion();

    public GestureDetector gestureDetector;
    public ScrollListener onScrollChangedCallback;
    public TouchUpListener onTouchUpCallback;
    /**
     * The initial scale that the last double tap applied, either 0 or 100; it starts at 0.
     */
    public int scaleFactor;
    public boolean pinchZoomEnabled;

    public CafeWebView(Context context) {
        super(context);
        initWebSettings();
    }

    public CafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSettings();
    }

    public CafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebSettings();
    }

    public final void initWebSettings() {
        setBackgroundColor(getContext().getColor(R.color.bg_1_white));
        gestureDetector = new GestureDetector(getContext(), new DoubleTapListener());

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // Mixed content on a secure page is handled in compatibility mode, so it is neither always
        // blocked nor always allowed.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Together with the wide viewport set on the next line, this makes pages load zoomed out
        // to fit their content width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        // Hides the on-screen zoom buttons; whether pinch zoom works is decided separately by
        // setPinchZoomEnabled.
        settings.setDisplayZoomControls(false);
    }

    public final ScrollListener getOnScrollChangedCallback() {
        return onScrollChangedCallback;
    }

    public final TouchUpListener getOnTouchUpCallback() {
        return onTouchUpCallback;
    }

    public final boolean isPinchZoomEnabled() {
        return pinchZoomEnabled;
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);

        // The listener must be a MultiTypeListenerAdapter, because any other ScrollListener fails
        // the cast; only the new and old vertical offsets are passed on.
        if (onScrollChangedCallback != null) {
            ((MultiTypeListenerAdapter) onScrollChangedCallback).onScroll(scrollY, oldScrollY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event so that double taps are recognised, but its result does
        // not change the return value.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        // Fires when the last finger lifts, before WebView handles the event; the return value
        // still comes from WebView.
        if (MotionEvent.ACTION_UP == event.getAction() && onTouchUpCallback != null) {
            onTouchUpCallback.onTouchUp(event);
        }

        return super.onTouchEvent(event);
    }

    public final void setOnScrollChangedCallback(ScrollListener onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    public final void setOnTouchUpCallback(TouchUpListener onTouchUpCallback) {
        this.onTouchUpCallback = onTouchUpCallback;
    }

    /**
     * Switches zoom support and the built-in zoom controls together; the zoom buttons stay hidden
     * because initWebSettings turned their display off.
     */
    public final void setPinchZoomEnabled(boolean enabled) {
        pinchZoomEnabled = enabled;

        if (enabled) {
            getSettings().setSupportZoom(true);
            getSettings().setBuiltInZoomControls(true);
        } else {
            getSettings().setSupportZoom(false);
            getSettings().setBuiltInZoomControls(false);
        }
    }

    public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double tap toggles the initial scale between 100 and the default
            if (isPinchZoomEnabled()) {
                // Starting from 0, the first double tap applies 100 and the next one applies 0
                // again; setInitialScale takes a percentage.
                scaleFactor = scaleFactor == 0 ? 100 : 0;
                setInitialScale(scaleFactor);
            }

            // Returns the superclass result, which does not consume the tap, whether or not the
            // scale changed.
            return super.onDoubleTap(e);
        }
    }

    public static final class Companion {
    }
}
