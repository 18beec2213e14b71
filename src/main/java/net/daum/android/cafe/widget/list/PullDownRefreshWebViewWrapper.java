/*
 * Adds pull-down-to-refresh to a WebView. A header view sits at the top of this vertical layout
 * with zero height, and the WebView is picked up when a WebViewContainer child is added.
 * onInterceptTouchEvent only notes, on each press, whether the page is scrolled to the top. The
 * real work happens in onTouch, which is registered on the WebView itself. Dragging down past the
 * touch slop from the top grows the header, and a release above pullThreshold enters the loading
 * state and calls the listener. Later pulls are ignored until endLoading collapses the header and
 * clears loading.
 */
package net.daum.android.cafe.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;


import net.daum.android.cafe.util.UIUtil;

import net.daum.android.cafe.R;

public class PullDownRefreshWebViewWrapper extends LinearLayout implements View.OnTouchListener {

    /**
     * Placed at child index 0 by setHeaderView; its layout height is the visible pull distance in
     * pixels.
     */
    public DefaultPullDownRefreshHeader headerView;

    public WebView webView;

    public boolean enabled = true;

    public PullDownRefreshListener refreshListener;
    /**
     * Header height in pixels that a release must exceed to start a refresh; init first sets it
     * from 30 dip, then setHeaderView replaces it with the header's gap.
     */
    public int pullThreshold = 30;
    /**
     * Set on a press while the WebView is scrolled to the top; a pull can only start while it is
     * true.
     */
    public boolean touchAtTop = false;
    /**
     * True once a downward drag has passed touchSlop; from then on, move events resize the header
     * instead of scrolling the page.
     */
    public boolean pulling = false;
    public int touchSlop;
    /**
     * Raw screen Y of the press, so the distance does not change as the growing header pushes the
     * WebView down.
     */
    public float touchStartY;
    /**
     * True from a successful release until endLoading; while it is set, isRefreshDisabled lets
     * every touch pass to the WebView.
     */
    public boolean loading = false;
    public int screenHeight;

    public PullDownRefreshWebViewWrapper(Context context) {
        super(context);
        init();
    }

    public PullDownRefreshWebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Registers this wrapper as the WebView's touch listener, which is how onTouch receives the
     * page's events; a null WebView is ignored.
     */
    private void setWebview(WebView webView) {
        if (webView == null)
            return;
        this.webView = webView;
        webView.setOnTouchListener(this);
    }

    public void init() {
        setOrientation(LinearLayout.VERTICAL);
        this.touchSlop = ViewConfiguration.getTouchSlop();
        pullThreshold = UIUtil.convertDipToPx(getContext(), 30);
        screenHeight = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        // setHeaderView overwrites pullThreshold, so the header's gap wins over the dip value set
        // just above.
        setHeaderView( (DefaultPullDownRefreshHeader) View.inflate(getContext(), R.layout.default_list_header, null));
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        if (child instanceof WebViewContainer) {
            setWebview(((WebViewContainer)child).getWebView());
        }
    }

    /**
     * True when pulling is switched off, a refresh is still running, or no WebView has been found
     * yet; both touch handlers then do nothing.
     */
    public final boolean isRefreshDisabled () {
        return (!enabled || loading || webView == null);
    }

    /**
     * Ends a refresh: collapses the header, clears loading so a new pull can begin, and lets the
     * header update its display.
     */
    public void endLoading() {
        setHeaderViewHeight(0);
        loading = false;
        headerView.onUpdated();
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isRefreshDisabled())
            return false;

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (webView.getScrollY() <= 0) {
                touchAtTop = true;
                touchStartY = ev.getRawY();
            }
        }
        return false;
    }

    /**
     * Returns true to consume a move or release that belongs to a pull, so the WebView does not
     * also scroll; false lets the WebView handle the event as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        if (isRefreshDisabled())
            return false;

        switch (ev.getAction()) {

            case MotionEvent.ACTION_CANCEL:
                touchAtTop = false;
                pulling = false;
                break;

            case MotionEvent.ACTION_UP:

                touchStartY = 0;

                ViewGroup.LayoutParams lp = getHeaderView().getLayoutParams();

                if (pulling) {
                    // The WebView receives this release as a cancel, so it does not treat the end
                    // of the pull as a tap or fling.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    if (touchAtTop) {
                        webView.dispatchTouchEvent(ev);
                        int height = lp.height;
                        // Example with pullThreshold 60: a release at height 75 snaps the header
                        // to 60 and refreshes, while at 60 or less the header collapses to 0.
                        if (height > pullThreshold) {
                            lp.height = pullThreshold;
                            getHeaderView().setLayoutParams(lp);
                            touchAtTop = false;
                            pulling = false;
                            loading = true;
                            headerView.onLoading();
                            if (refreshListener != null) {
                                refreshListener.refresh();
                            }
                            return true;
                        } else {
                            lp.height = 0;
                        }
                    }
                } else {
                    lp.height = 0;
                }
                touchAtTop = false;
                pulling = false;
                getHeaderView().setLayoutParams(lp);
                break;

            case MotionEvent.ACTION_MOVE:

                if (touchAtTop) {

                    int deltaY = (int)(ev.getRawY() - touchStartY);

                    if (pulling) {
                        ViewGroup.LayoutParams p = getHeaderView().getLayoutParams();

                        if (deltaY >= 0) {

                            // Example on a 1920 px screen: the gap is 320, and a drag of 480 gives
                            // a ratio of 0.25 and a damp value of -80.
                            float dampingGap = screenHeight / 6;
                            float dampingRatio = (float)deltaY / screenHeight;
                            float dampValue = -(dampingGap * dampingRatio);
                            // Ease-out quadratic, (ratio - 2) * dampValue: 140 in the example above.
                            int padding = (int) ((dampingRatio - 2.0f) * dampValue * 1.0f);

                            // Tells the header how far toward the threshold the pull is, from 0 up
                            // to 1 once padding reaches pullThreshold.
                            headerView.onTouch(padding < pullThreshold ? ((float)padding / pullThreshold) : 1);

                            // The enable and disable callbacks fire only when the height crosses
                            // the threshold, not on every move.
                            if (p.height < pullThreshold && padding >= pullThreshold) {
                                headerView.onUpdateEnable();
                            } else if (p.height > pullThreshold && padding <= pullThreshold) {
                                headerView.onUpdateDisable();
                            }
                            p.height = padding;
                            getHeaderView().setLayoutParams(p);
                            return true;
                        } else {
                            // Dragging back above the press point collapses the header but still
                            // consumes the event.
                            p.height = 0;
                            getHeaderView().setLayoutParams(p);
                            return true;
                        }
                    }else {
                        // Example with touchSlop 8: a drag of 9 px starts a pull, and moving the
                        // start point down by the slop makes the header grow from near zero.
                        if (deltaY > touchSlop) {
                            webView.scrollBy(0, 0);
                            touchStartY += touchSlop;
                            pulling = true;
                            // The WebView gets this move and then a cancel, which ends its own
                            // gesture so it stops scrolling while the header takes over.
                            webView.dispatchTouchEvent(ev);
                            ev.setAction(MotionEvent.ACTION_CANCEL);
                            webView.onTouchEvent(ev);
                            return true;
                        }
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Only toggles pull-to-refresh through the flag that isRefreshDisabled reads.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Besides adding the header, this sets pullThreshold to the header's gap, so a release must
     * pass that height to refresh.
     */
    public void setHeaderView(DefaultPullDownRefreshHeader headerView) {
        this.headerView = headerView;
        this.pullThreshold = headerView.getGap();
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setHeaderViewBackgroundColorByIsNightMode (boolean isNightMode) {
        headerView.setBackgroundColorByIsNightMode(isNightMode);
    }

    public void setHeaderViewHeight(int height) {
        ViewGroup.LayoutParams p = getHeaderView().getLayoutParams();
        p.height = height;
        getHeaderView().setLayoutParams(p);
    }

    public void setPullDownRefreshListListener(PullDownRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
