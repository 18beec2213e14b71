/*
 * A WebView for article content that toggles its initial zoom on a double tap, releases the
 * article pager lock when a touch ends while its own pager flag is off, and passes vertical scroll
 * changes to a registered callback. Every constructor calls init, so the gesture detector exists
 * once construction finishes.
 */
package net.daum.android.cafe.activity.articleview.article.common.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;

public class CafeArticleWebView extends WebView {

    /**
     * A double tap switches currentScale between these two values. setInitialScale reads 100 as a
     * percentage, and 0 asks WebView for its default scale.
     */
    private static final int MAX_SCALE = 100;
    private static final int DEFAULT_SCALE = 0;

    private GestureDetector doubleTapDetector;
    private int currentScale = DEFAULT_SCALE;
    private ArticleViewHelper articleViewHelper;
    /**
     * This is false by default, so each ACTION_UP calls lockScrollPager(false) until
     * setEnablePager(true) is called.
     */
    private boolean isEnablePager;
    private OnWebViewScrollChangedCallback mOnScrollChangedCallback;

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

    public void setEnablePager(boolean isEnablePager) {
        this.isEnablePager = isEnablePager;
    }

    public void setArticleViewHelper(ArticleViewHelper articleViewHelper) {
        this.articleViewHelper = articleViewHelper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The detector sees every event first, but its result is ignored, so WebView's own
        // handling below always still runs.
        if (doubleTapDetector != null) {
            doubleTapDetector.onTouchEvent(e);
        }
        if (!isEnablePager && MotionEvent.ACTION_UP == e.getAction()) {
            if (null != articleViewHelper) {
                articleViewHelper.lockScrollPager(false);
            }
        }
        return super.onTouchEvent(e);
    }

    private class DoubleTapDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // For example, from 0 the first double tap gives 100 and the second returns to 0.
            currentScale = currentScale == DEFAULT_SCALE ? MAX_SCALE : DEFAULT_SCALE;
            setInitialScale(currentScale);
            return super.onDoubleTap(e);
        }
    }

    private void init() {
        doubleTapDetector = new GestureDetector(getContext(), new DoubleTapDetector());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            // Only the new and old vertical offsets are passed on; horizontal ones are dropped.
            mOnScrollChangedCallback.onScroll(t, oldt);
        }
    }

    public void setOnScrollChangedCallback(final OnWebViewScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public static interface OnWebViewScrollChangedCallback {
        void onScroll(int t, int oldt);
    }

}
