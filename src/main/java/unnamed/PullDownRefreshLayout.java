/*
 * Adds pull-to-refresh to a web page: a vertical LinearLayout keeps a zero-height header at index
 * 0 and listens to touches on the WebView of a CafeWebContentView child. A press while the page is
 * scrolled to the top arms tracking. Dragging down past the touch slop switches to pulling,
 * cancels the WebView's own gesture and grows the header along an eased curve. Releasing with the
 * header taller than headerGap pins it at that height, enters the refreshing state and calls the
 * listener; otherwise the header collapses. Touches are ignored while refreshing, until endLoading
 * collapses the header and clears the state.
 */
package unnamed;

import net.daum.android.cafe.widget.list.PullDownRefreshListener;

import net.daum.android.cafe.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import net.daum.android.cafe.widget.list.DefaultPullDownRefreshHeader;
import net.daum.android.cafe.widget.webview.CafeWebContentView;

public final class PullDownRefreshLayout extends LinearLayout implements View.OnTouchListener {
    public static final int $stable = 8;

    public DefaultPullDownRefreshHeader headerView;

    public PullDownRefreshListener pullDownRefreshListener;

    public WebView webView;

    /**
     * Raw screen Y of the arming press, moved down by touchSlop once pulling starts. Raw
     * coordinates do not shift when the header resizes the layout.
     */
    public float touchStartY;

    /**
     * Set by a press at the top of the page; pulling can only start while it is true.
     */
    public boolean isTouchTracking;

    /**
     * True once the drag has passed touchSlop; from then on, moves resize the header instead of
     * scrolling the page.
     */
    public boolean isPullingHeader;

    /**
     * Blocks all touch handling from a release past the gap until endLoading clears it.
     */
    public boolean isRefreshing;

    public boolean enabled = true;

    public final int touchSlop;

    /**
     * Header height that a release must exceed to refresh. It is read from a dimension resource,
     * then replaced by the header's getGap() in setHeaderView.
     */
    public int headerGap;

    /**
     * Display height, used to scale drag distance into header height.
     */
    public final int screenHeight;

    public PullDownRefreshLayout(Context context) {
        this(context, null, 2, null);
    }

    /**
     * Kotlin default-argument constructor: bit 2 of i marks attributeSet as defaulted, so it
     * becomes null. The single-argument constructor passes 2.
     */
    public PullDownRefreshLayout(Context context, AttributeSet attributeSet, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public PullDownRefreshLayout(Context context, AttributeSet attr) {
        super(context, attr);
        setOrientation(LinearLayout.VERTICAL);
        this.touchSlop = ViewConfiguration.getTouchSlop();
        this.headerGap = getResources().getDimensionPixelSize(R.dimen.webview_pull_down_refresh_header_gap);
        Object systemService = getContext().getSystemService("window");
        this.screenHeight = ((WindowManager) systemService).getDefaultDisplay().getHeight();
        View inflate = View.inflate(getContext(), R.layout.default_list_header, null);
        setHeaderView((DefaultPullDownRefreshHeader) inflate);
    }

    private final void setHeaderView(DefaultPullDownRefreshHeader header) {
        this.headerView = header;
        this.headerGap = header.getGap();
        // Width MATCH_PARENT (-1) and height 0 keep the header hidden until a pull. This
        // three-argument addView does not run the override below.
        addView(header, 0, new LinearLayout.LayoutParams(-1, 0));
    }

    /**
     * Applies len as the header height. As with every headerView access here, an unset header
     * raises Kotlin's uninitialized-property exception.
     */
    private final void setHeaderViewHeight(int len) {
        View defaultPullDownRefreshHeader = this.headerView;
        View defaultPullDownRefreshHeader2 = null;
        if (defaultPullDownRefreshHeader == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
            defaultPullDownRefreshHeader = null;
        }
        ViewGroup.LayoutParams params = defaultPullDownRefreshHeader.getLayoutParams();
        if (params != null) {
            params.height = len;
        }
        View headerView = this.headerView;
        if (headerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
        } else {
            defaultPullDownRefreshHeader2 = headerView;
        }
        defaultPullDownRefreshHeader2.setLayoutParams(params);
    }

    private final void setWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        this.webView = webView;
        // Routes the WebView's touches to onTouch; a null WebView leaves the previous one in
        // place.
        webView.setOnTouchListener(this);
    }

    @Override
    public void addView(View view) {
        super.addView(view);
        if (view instanceof CafeWebContentView) {
            setWebView(((CafeWebContentView) view).getWebView());
        }
    }

    /**
     * Called when loading finishes: collapses the header and clears isRefreshing so new pulls are
     * accepted, then tells the header it was updated.
     */
    public final void endLoading() {
        setHeaderViewHeight(0);
        this.isRefreshing = false;
        DefaultPullDownRefreshHeader defaultPullDownRefreshHeader = this.headerView;
        if (defaultPullDownRefreshHeader == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
            defaultPullDownRefreshHeader = null;
        }
        defaultPullDownRefreshHeader.onUpdated();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Sees the ACTION_DOWN before the WebView does. Tracking is armed only when the page is at
        // or above its top, and false is always returned so the WebView still receives every
        // event.
        if (this.enabled && !this.isRefreshing && this.webView != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            View webView = this.webView;
            if ((webView != null ? webView.getScrollY() : 0.0f) <= 0.0f) {
                this.isTouchTracking = true;
                this.touchStartY = event.getRawY();
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A disabled, refreshing or WebView-less layout returns false and lets the WebView handle
        // the touch.
        if (this.enabled && !this.isRefreshing && this.webView != null) {
            int action = event.getAction();
            DefaultPullDownRefreshHeader defaultPullDownRefreshHeader = null;
            // ACTION_DOWN and any other action fall through to return false.
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    // A cancelled gesture drops tracking and pulling without touching the header
                    // height.
                    if (action == MotionEvent.ACTION_CANCEL) {
                        this.isTouchTracking = false;
                        this.isPullingHeader = false;
                        return false;
                    }
                } else if (this.isTouchTracking) {
                    // Drag distance in pixels since the arming press, positive downward.
                    int rawY = (int) (event.getRawY() - this.touchStartY);
                    if (this.isPullingHeader) {
                        View headerView = this.headerView;
                        if (headerView == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
                            headerView = null;
                        }
                        ViewGroup.LayoutParams param = headerView.getLayoutParams();
                        // Height follows a curve of the drag as a share of screen height. For
                        // example, a screen 1800 high dragged 360 gives ratio 0.2 and maxLen 300.
                        if (rawY >= 0) {
                            int height = this.screenHeight;
                            float maxLen = height / 6;
                            float ratio = (float) rawY / height;
                            float fullProgress = 1.0f;
                            // Eases out: len = maxLen * ratio * (2 - ratio), 108 for ratio 0.2 and maxLen 300.
                            int len = (int) (maxLen * ratio * (2.0f - ratio));
                            DefaultPullDownRefreshHeader defaultPullDownRefreshHeader3 = this.headerView;
                            if (defaultPullDownRefreshHeader3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
                                defaultPullDownRefreshHeader3 = null;
                            }
                            int gap = this.headerGap;
                            // Header progress is len over the gap, capped at 1; with gap 150 and
                            // len 108 it is 0.72.
                            defaultPullDownRefreshHeader3.onTouch(len < gap ? (float) len / gap : fullProgress);
                            int oldHeight = param.height;
                            int headerGap = this.headerGap;
                            // Compares the previous height with the new one, so onUpdateEnable and
                            // onUpdateDisable fire once per crossing of the gap rather than on
                            // every move.
                            if (oldHeight < headerGap && len >= headerGap) {
                                DefaultPullDownRefreshHeader defaultPullDownRefreshHeader5 = this.headerView;
                                if (defaultPullDownRefreshHeader5 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
                                    defaultPullDownRefreshHeader5 = null;
                                }
                                defaultPullDownRefreshHeader5.onUpdateEnable();
                            } else if (oldHeight > headerGap && len <= headerGap) {
                                DefaultPullDownRefreshHeader defaultPullDownRefreshHeader8 = this.headerView;
                                if (defaultPullDownRefreshHeader8 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
                                    defaultPullDownRefreshHeader8 = null;
                                }
                                defaultPullDownRefreshHeader8.onUpdateDisable();
                            }
                            param.height = len;
                            DefaultPullDownRefreshHeader defaultPullDownRefreshHeader7 = this.headerView;
                            if (defaultPullDownRefreshHeader7 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
                            } else {
                                defaultPullDownRefreshHeader = defaultPullDownRefreshHeader7;
                            }
                            defaultPullDownRefreshHeader.setLayoutParams(param);
                            return true;
                        }
                        // Dragged above the start point: the header collapses but pulling mode
                        // continues, and the move is consumed.
                        param.height = 0;
                        DefaultPullDownRefreshHeader defaultPullDownRefreshHeader10 = this.headerView;
                        if (defaultPullDownRefreshHeader10 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
                        } else {
                            defaultPullDownRefreshHeader = defaultPullDownRefreshHeader10;
                        }
                        defaultPullDownRefreshHeader.setLayoutParams(param);
                        return true;
                    }
                    // Until the drag passes the slop, false is returned and the WebView scrolls
                    // normally.
                    int slop = this.touchSlop;
                    if (rawY > slop) {
                        View webView = this.webView;
                        if (webView != null) {
                            webView.scrollBy(0, 0);
                        }
                        // Shifting the start by the slop makes the header begin near zero height
                        // instead of jumping by the slop distance.
                        this.touchStartY += (float) slop;
                        this.isPullingHeader = true;
                        View webView2 = this.webView;
                        if (webView2 != null) {
                            // The move is handed to the WebView's dispatchTouchEvent. The same
                            // event is then rewritten to ACTION_CANCEL (3) and given straight to
                            // its onTouchEvent, so the page's own gesture ends.
                            webView2.dispatchTouchEvent(event);
                        }
                        event.setAction(3);
                        WebView webView3 = this.webView;
                        if (webView3 != null) {
                            webView3.onTouchEvent(event);
                            return true;
                        }
                        return true;
                    }
                }
                return false;
            }
            // ACTION_UP: the gesture ends here in every branch.
            this.touchStartY = 0.0f;
            View defaultPullDownRefreshHeader11 = this.headerView;
            if (defaultPullDownRefreshHeader11 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
                defaultPullDownRefreshHeader11 = null;
            }
            ViewGroup.LayoutParams param2 = defaultPullDownRefreshHeader11.getLayoutParams();
            if (this.isPullingHeader) {
                // Rewrites the release to ACTION_CANCEL, so the WebView treats a pull as cancelled
                // rather than as a tap or fling.
                event.setAction(3);
                if (this.isTouchTracking) {
                    View webView4 = this.webView;
                    if (webView4 != null) {
                        webView4.dispatchTouchEvent(event);
                    }
                    int height = param2.height;
                    int headerGap = this.headerGap;
                    // Refresh needs the height strictly above the gap. With gap 150, a release at
                    // 151 snaps to 150 and refreshes, while a release at 150 collapses.
                    if (height > headerGap) {
                        // Pulled past the gap: keep the header open and start refreshing
                        param2.height = headerGap;
                        View defaultPullDownRefreshHeader12 = this.headerView;
                        if (defaultPullDownRefreshHeader12 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
                            defaultPullDownRefreshHeader12 = null;
                        }
                        defaultPullDownRefreshHeader12.setLayoutParams(param2);
                        this.isTouchTracking = false;
                        this.isPullingHeader = false;
                        this.isRefreshing = true;
                        DefaultPullDownRefreshHeader defaultPullDownRefreshHeader13 = this.headerView;
                        if (defaultPullDownRefreshHeader13 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
                        } else {
                            defaultPullDownRefreshHeader = defaultPullDownRefreshHeader13;
                        }
                        defaultPullDownRefreshHeader.onLoading();
                        PullDownRefreshListener pullDownRefreshListener = this.pullDownRefreshListener;
                        if (pullDownRefreshListener != null) {
                            // A null listener skips the callback, leaving the header in the
                            // loading state until endLoading.
                            pullDownRefreshListener.refresh();
                        }
                        return true;
                    }
                    param2.height = 0;
                }
            } else {
                param2.height = 0;
            }
            // Every non-refresh release resets both flags and collapses the header, returning
            // false so the WebView still receives the event.
            this.isTouchTracking = false;
            this.isPullingHeader = false;
            DefaultPullDownRefreshHeader defaultPullDownRefreshHeader14 = this.headerView;
            if (defaultPullDownRefreshHeader14 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headerView");
            } else {
                defaultPullDownRefreshHeader = defaultPullDownRefreshHeader14;
            }
            defaultPullDownRefreshHeader.setLayoutParams(param2);
            return false;
        }
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null listener is accepted; a refresh then only shows the loading header.
     */
    public final void setPullDownRefreshListListener(PullDownRefreshListener pullDownRefreshListener) {
        this.pullDownRefreshListener = pullDownRefreshListener;
    }
}
