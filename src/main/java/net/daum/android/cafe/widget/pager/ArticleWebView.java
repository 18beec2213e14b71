/*
 * Article WebView that tells a parent pager whether the page can still scroll sideways, toggles
 * initial scale on double tap when VersionHelper.isAboveKitKat() holds, and, when the content-only
 * setting is on, reports scroll changes to a listener and asks another listener to re-enable
 * scrolling after a finger lift while the pager is disabled. External scrollTo calls are dropped
 * below Jelly Bean, and gotoTop bypasses that override.
 */
package net.daum.android.cafe.widget.pager;

import android.content.Context;
import android.os.Build;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.mf.browser.WebViewEx;

public class ArticleWebView extends WebViewEx {
    public static final int DEFAULT_SCALE = 0;
    public static final int MAX_SCALE = 100;
    public static final int DIRECTION_DOWN = 1;
    /**
     * Set by the owner through setEnablePager; read only in onTouchEvent to decide whether to send
     * the re-enable request.
     */
    private boolean isEnablePager = true;
    private boolean isScaled = false;
    private int currentScale = DEFAULT_SCALE;
    private OnScrollChangedListener onScrollChangedListener;
    private LoginFacade loginFacade;
    private SettingManager settingManager;
    private StoppableWebViewListener stoppableWebViewListener;
    private boolean mIsBeingDragged;
    private float mLastMotionY;
    private int deltaY;
    private VelocityTracker mVelocityTracker;
    private boolean fling;
    private GestureDetector mGestureDetector;

    public ArticleWebView(Context context) {
        super(context);
        init();
    }

    public ArticleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArticleWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ArticleWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        init();
    }

    /**
     * The horizontal range is content width minus visible width. With content 1500 and view 1000
     * the range is 500: at offset 0 the page cannot go left but can go right; at offset 499 or
     * more it can no longer go right. A range of 0 always answers false.
     */
    public boolean canScrollHor(int direction) {
        int offset = computeHorizontalScrollOffset();
        int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        if (range == 0) return false;
        if (direction < 0) {
            return offset > 0;
        } else {
            return offset < range - 1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            // Records the Y of each down event; returning false never steals touches from child
            // views.
            mLastMotionY =  event.getY();
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (VersionHelper.isAboveKitKat() && mGestureDetector != null) {
            mGestureDetector.onTouchEvent(ev);
        }
        // Fires on finger lift only when content-only mode is on, paging has been disabled and a
        // listener is set, letting the owner turn scrolling back on.
        if (isContentOnly() && (!isEnablePager) && MotionEvent.ACTION_UP == ev.getAction() && stoppableWebViewListener != null) {
            stoppableWebViewListener.requestWebViewScrollEnable();
        }

        return super.onTouchEvent(ev);
    }

    private boolean useScrollListener() {
        return isContentOnly() && onScrollChangedListener != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Invalidating after every draw schedules another draw, so the view keeps redrawing while
        // it is shown.
        super.onDraw(canvas);
        invalidate();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            // The listener sees the change before super does; a NullPointerException from either
            // is caught and ignored.
            if (useScrollListener()) onScrollChangedListener.onWebViewScrollChanged(l, t, oldl, oldt);
            super.onScrollChanged(l, t, oldl, oldt);
        } catch (NullPointerException e) {
            // ignored
        }
    }

    public void setEnablePager(boolean isEnable) {
        isEnablePager = isEnable;
    }

    public void setStoppableWebViewListener(StoppableWebViewListener stoppableWebViewListener) {
        this.stoppableWebViewListener = stoppableWebViewListener;
    }
    
    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public interface OnScrollChangedListener {
        void onWebViewScrollChanged(int l, int t, int oldl, int oldt);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Outside calls to scrollTo do nothing unless the title sits outside the WebView (the
        // embedded title bar is gone from Jelly Bean on); gotoTop calls super directly so it always
        // works.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.scrollTo(x, y);
        }
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            // From Froyo on, the view is not clickable itself and mirrors its parent's pressed and
            // focused state.
            setClickable(false);
            setDuplicateParentStateEnabled(true);
        }

        if (VersionHelper.isAboveKitKat()) {
            mGestureDetector = new GestureDetector(getContext(), new DoubleTapDetector());
        }

        // Both singletons are fetched once, but isContentOnly rereads the setting on every call,
        // so a changed setting applies without rebuilding the view.
        loginFacade = LoginFacade.INSTANCE;
        settingManager = SettingManager.INSTANCE;
    }

    private boolean isContentOnly() {
        return settingManager.isContentOnlySetting();
    }

    public void gotoTop() {
        super.scrollTo(0, 0);
    }

    private class DoubleTapDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Starts at 0, the WebView default, then flips between 100 and 0 on each double tap.
            currentScale = (currentScale == DEFAULT_SCALE) ? MAX_SCALE : DEFAULT_SCALE;
            setInitialScale(currentScale);
            return super.onDoubleTap(e);
        }
    }

    public interface StoppableWebViewListener {
        void requestWebViewScrollEnable();
    }
}
