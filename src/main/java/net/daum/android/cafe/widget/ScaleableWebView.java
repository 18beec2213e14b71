/*
 * WebView whose double tap toggles the initial scale between the WebView default and 100 percent,
 * active only when VersionHelper.isAboveKitKat() is true at construction.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import net.daum.android.cafe.util.VersionHelper;
import net.daum.mf.browser.WebViewEx;

public class ScaleableWebView extends WebViewEx {
    /**
     * setInitialScale treats 0 as use-the-default and other values as a percentage, so these two
     * constants are the two double-tap states.
     */
    public static final int DEFAULT_SCALE = 0;
    public static final int MAX_SCALE = 100;
    private int currentScale = DEFAULT_SCALE;
    private GestureDetector mGestureDetector;

    public ScaleableWebView(Context context) {
        super(context);
        init();
    }

    public ScaleableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ScaleableWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The detector only observes the event; its result is ignored and every event still
        // reaches super, so normal scrolling and zooming keep working.
        if (VersionHelper.isAboveKitKat() && mGestureDetector != null) {
            mGestureDetector.onTouchEvent(ev);
        }

        return super.onTouchEvent(ev);
    }

    private void init() {
        if (VersionHelper.isAboveKitKat()) {
            mGestureDetector = new GestureDetector(getContext(), new DoubleTapDetector());
        }
    }

    private class DoubleTapDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Starting at 0, the first double tap sets 100, the second sets 0 again, and so on.
            currentScale = (currentScale == DEFAULT_SCALE) ? MAX_SCALE : DEFAULT_SCALE;
            setInitialScale(currentScale);

            return super.onDoubleTap(e);
        }
    }
}
