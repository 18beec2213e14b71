/*
 * A WebView that, on KitKat and later, switches its initial scale between 0 and 100 on each double
 * tap. It reports vertical scroll changes to an optional callback. On each finger-up, when the
 * pager flag is off, it releases the scroll-pager lock through the helper. Each touch event goes
 * first to the gesture detector, then to the lock release, and finally to the normal WebView
 * handling, whose result is returned.
 */
package net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.util.SdkVersion;

public class CafeArticleWebView extends WebView {
    /**
     * An initial scale of 0 leaves the zoom to the WebView default, while 100 forces 100 percent,
     * so the double tap swaps between fitted and actual size.
     */
    private static final int DEFAULT_SCALE = 0;
    private static final int MAX_SCALE = 100;

    private int currentScale = DEFAULT_SCALE;

    private GestureDetector doubleTapDetector;
    private ArticleViewHelper articleViewHelper;
    /**
     * This is false until setEnablePager is called, so by default every ACTION_UP unlocks the
     * pager.
     */
    private boolean isEnablePager;

    public CafeArticleWebView(Context context) {
        super(context);
        init();
    }

    public CafeArticleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CafeArticleWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setEnablePager(boolean enable) {
        isEnablePager = enable;
    }

    public void setArticleViewHelper(ArticleViewHelper articleViewHelper) {
        this.articleViewHelper = articleViewHelper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector only sees the event, and its result is ignored, so double taps never stop
        // normal WebView touch handling.
        if((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)) {
            if(doubleTapDetector != null) {
                doubleTapDetector.onTouchEvent(event);
            }
        }
        // The whole action value is compared, so only a plain single-pointer ACTION_UP matches.
        if(!isEnablePager && MotionEvent.ACTION_UP == event.getAction()) {
            if(articleViewHelper != null)
                articleViewHelper.lockScrollPager(false);
        }
        return super.onTouchEvent(event);
    }

    private void init() {
        if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)) {
            doubleTapDetector = new GestureDetector(getContext(), new DoubleTapDetector());
        }
    }

    private class DoubleTapDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            // The scale alternates 0 → 100 → 0 on successive double taps, starting from
            // DEFAULT_SCALE.
            currentScale = currentScale == DEFAULT_SCALE ? MAX_SCALE : DEFAULT_SCALE;

            setInitialScale(currentScale);

            return super.onDoubleTap(e);
        }


    }

    public static interface OnWebViewScrollChangedCallback {
        public void onScroll(int y, int oldY);
    }

    private OnWebViewScrollChangedCallback mOnScrollChangedCallback;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Only the vertical positions t and oldt are forwarded; horizontal scrolling is dropped.
        if (mOnScrollChangedCallback != null)
            mOnScrollChangedCallback.onScroll(t, oldt);
    }

    public void setOnScrollChangedCallback(final OnWebViewScrollChangedCallback onScrollChangedCallback){
        mOnScrollChangedCallback = onScrollChangedCallback;
    }
}
