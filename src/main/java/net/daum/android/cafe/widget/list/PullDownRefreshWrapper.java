/*
 * A vertical container adds pull-to-refresh above a list: a header view sits at index 0 with zero
 * height, and drags on the list resize it. On ACTION_DOWN it arms a pull when the list is at its
 * top. As the list's touch listener it then takes over moves once they pass the touch slop,
 * cancels the list's own handling and grows the header with a damped height. Releasing beyond the
 * trigger height keeps the header open, sets updating and calls the refresh listener. All touches
 * are then ignored until endLoading collapses the header.
 */
package net.daum.android.cafe.widget.list;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;

import net.daum.android.cafe.util.UIUtil;

public class PullDownRefreshWrapper extends LinearLayout implements
    View.OnTouchListener {

    public PullDownRefreshHeader headerView;
    /**
     * Raw screen Y where the pull started; raw coordinates do not shift as the header pushes the
     * list down.
     */
    public float touchStartY;
    public boolean enabled;
    /**
     * Armed on a DOWN at the list top; cleared by cancel, CANCEL, UP or the start of a refresh.
     */
    public boolean pulling;
    /**
     * Set once the drag passes touchSlop; from then on moves resize the header and are consumed.
     */
    public boolean headerDragging;
    /**
     * While true, both touch handlers skip all pull logic and the list handles touches itself;
     * endLoading clears it.
     */
    public boolean updating;
    /**
     * Pull distance in pixels that starts a refresh; init sets it to 30dp, and setHeaderView
     * replaces it with the header's getGap.
     */
    public int headerTriggerHeight;
    public AbsListView listView;
    public int headerLayoutId;
    public int touchSlop;
    public int screenHeight;
    public PullDownRefreshListener refreshListener;
    public int listViewId;

    public PullDownRefreshWrapper(Context context) {
        super(context);

        listViewId = -1;
        headerLayoutId = -1;
        enabled = true;
        pulling = false;
        headerDragging = false;
        updating = false;
        headerTriggerHeight = 30;

        init();
    }

    public PullDownRefreshWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);

        listViewId = -1;
        headerLayoutId = -1;
        enabled = true;
        pulling = false;
        headerDragging = false;
        updating = false;
        headerTriggerHeight = 30;

        init();

        // Attributes are only stored here; the list and the header are resolved in
        // onFinishInflate, once children exist.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.PullDownRefreshWrapper);

            listViewId = a.getResourceId(
                R.styleable.PullDownRefreshWrapper_listview, -1);
            headerLayoutId = a.getResourceId(
                R.styleable.PullDownRefreshWrapper_header_layout, -1);

            a.recycle();
        }
    }

    public final void init() {
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.getTouchSlop();
        headerTriggerHeight = UIUtil.convertDipToPx(getContext(),30);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Full display height, used to scale the damping curve in onTouch.
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    // forwards the scroll state to an adapter that listens for it
    public final void dispatchScrollState(int scrollState) {
        if (listView != null) {
            AbsListView.OnScrollListener listener;
            Adapter adapter = listView.getAdapter();
            // ListView wraps the adapter in a HeaderViewListAdapter once headers or footers are
            // added, so it is unwrapped to reach the caller's adapter.
            if ((adapter instanceof HeaderViewListAdapter)) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }

            if ((adapter instanceof AbsListView.OnScrollListener)) {
                listener = (AbsListView.OnScrollListener) adapter;
            } else {
                listener = null;
            }

            if (listener != null)
                listener.onScrollStateChanged(listView, scrollState);
        }
    }

    public void cancel() {
        pulling = false;
    }

    public void endLoading() {
        // Tells the adapter scrolling is idle, then collapses the header; the header's onUpdated
        // resets its own display.
        dispatchScrollState(AbsListView.OnScrollListener.SCROLL_STATE_IDLE);

        setHeaderViewHeight(0);
        updating = false;
        headerView.onUpdated();
    }

    public View getHeaderView() {
        return (View) headerView;
    }

    public boolean isUpdating() {
        return updating;
    }

    @Override
    public final void onFinishInflate() {
        // Resource ids are positive, so the -1 default skips the lookup; the list must be a
        // descendant of this wrapper.
        if (listViewId > 0) {
            AbsListView listView = (AbsListView) findViewById(listViewId);
            setListView(listView);
        }

        if (headerLayoutId > 0) {
            // setHeaderView inserts the inflated header at index 0, above the list.
            setHeaderView((PullDownRefreshHeader) View.inflate(getContext(), headerLayoutId, null));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (enabled && (!updating)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // listView must be set, through the listview attribute or setListView, before
                // touches arrive, as it is used without a null check.
                int firstVisibleItem = listView.getFirstVisiblePosition();
                View v = listView.getChildAt(firstVisibleItem);
                if (v != null) {
                    int top = v.getTop();
                    // a pull may only start when the list is scrolled to the very top
                    if (firstVisibleItem == 0 && top >= 0) {
                        pulling = true;
                        touchStartY = event.getRawY();
                    }
                }
            }
        }
        // Never intercepts; the wrapper only watches DOWN here and does the rest in the list's
        // touch listener.
        return false;
    }

    @Override
    public boolean onTouch(View v,MotionEvent event) {
        if (enabled && (!updating)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (pulling) {
                        // Distance pulled since the start point, positive downward.
                        int heightDelta = (int) (event.getRawY() - touchStartY);
                        if (headerDragging) {
                            ViewGroup.LayoutParams lp = getHeaderView().getLayoutParams();
                            if (heightDelta >= 0) {
                                // Integer division first: a 1800 px screen gives 300.
                                float dumpThreshold = screenHeight / 6;
                                float dumpRatio = (float) heightDelta / screenHeight;
                                // Ease-out quadratic, (ratio - 2) * (-threshold * ratio): the height grows ever slower
                                // toward dumpThreshold as the drag nears the full screen height.
                                int dumpedHeightDelta = (int) ((dumpRatio - 2F) * (-dumpThreshold * dumpRatio) * 1F);
                                // With screenHeight 1800 and a 900 px drag, the ratio 0.5 gives
                                // (0.5 - 2) * (-300 * 0.5) = 225 px; the header's progress is that
                                // height over the trigger height, capped at 1.
                                headerView.onTouch((dumpedHeightDelta < headerTriggerHeight ? (float) dumpedHeightDelta / headerTriggerHeight : 1F));
                                // Header state flips only when the height crosses the trigger:
                                // upward from below enables, downward from above disables, and a
                                // height exactly equal to it triggers neither.
                                if ((lp.height < headerTriggerHeight) && (dumpedHeightDelta >= headerTriggerHeight)) {
                                    headerView.onUpdateEnable();
                                } else if ((lp.height > headerTriggerHeight) && (dumpedHeightDelta <= headerTriggerHeight)) {
                                    headerView.onUpdateDisable();
                                }

                                lp.height = dumpedHeightDelta;

                                getHeaderView().setLayoutParams(lp);

                                // Adapters that implement OnScrollListener see the pull as a touch
                                // scroll.
                                dispatchScrollState(AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);

                                return true;
                            } else {
                                // Dragging back above the start point keeps the header at zero
                                // rather than negative.
                                lp.height = 0;
                                getHeaderView().setLayoutParams(lp);
                                return true;
                            }
                        }
                        // Moves must pass touchSlop before the header takes over, so small jitters
                        // and taps still reach the list.
                        if (heightDelta > touchSlop) {
                            // start dragging the header and cancel the list's own touch handling
                            listView.scrollBy(0, 0);
                            // Shifting the start by the slop makes the header begin near zero:
                            // with start 500 and slop 24, a move to 530 takes over, and the next
                            // move at 540 measures 540 - 524 = 16.
                            touchStartY += touchSlop;
                            headerDragging = true;
                            MotionEvent cancelEvent = event;
                            // Redispatching the move re-enters onTouch, which now takes the
                            // header-dragging branch and consumes it. The list then gets the same
                            // event as CANCEL, so it drops its own press and scroll tracking.
                            listView.dispatchTouchEvent(cancelEvent);
                            event.setAction(MotionEvent.ACTION_CANCEL);
                            listView.onTouchEvent(event);
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    pulling = false;
                    headerDragging = false;
                    break;
                case MotionEvent.ACTION_UP:
                    touchStartY = 0;
                    ViewGroup.LayoutParams lp = getHeaderView().getLayoutParams();
                    // A tap or short move that never took over leaves the header at zero height.
                    if (!headerDragging) {
                        lp.height = 0;
                    } else {
                        // The release reaches the list as CANCEL. Dispatching it re-enters
                        // onTouch's CANCEL case, which clears pulling and headerDragging before
                        // the height check below.
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        if (pulling) {
                            listView.dispatchTouchEvent(event);
                            // released past the trigger height: keep the header open and refresh
                            if (lp.height > headerTriggerHeight) {
                                // For example, the default header stays open at exactly its 58dp
                                // gap while loading.
                                lp.height = headerTriggerHeight;
                                getHeaderView().setLayoutParams(lp);
                                pulling = false;
                                headerDragging = false;
                                updating = true;

                                headerView.onLoading();

                                if (refreshListener != null) {
                                    refreshListener.refresh();
                                }

                                // Consumed; the header stays open and all touches are ignored
                                // until endLoading.
                                return true;
                            }

                            // Released short of the trigger, so the header snaps closed.
                            lp.height = 0;
                        }
                    }
                    pulling = false;
                    headerDragging = false;
                    getHeaderView().setLayoutParams(lp);
            }
        }
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Does not call super, so only the pull gesture is switched off and the view's own enabled
        // state is unchanged.
        this.enabled = enabled;
    }

    public void setHeaderView(PullDownRefreshHeader headerView) {
        this.headerView = headerView;

        headerTriggerHeight = headerView.getGap();

        // Inserted above the list with zero height; onTouch grows it during a drag.
        addView((View) headerView, 0, new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT, 0));
    }

    public void setHeaderViewHeight(int height) {
        ViewGroup.LayoutParams lp = getHeaderView().getLayoutParams();
        lp.height = height;
        getHeaderView().setLayoutParams(lp);
    }

    public void setListView(AbsListView listView) {
        this.listView = listView;
        listView.setOnTouchListener(this);
    }

    /**
     * For a header placed elsewhere: it is not added to this layout, but its gap, callbacks and
     * layout params are still used as for an inner header.
     */
    public void setOuterHeaderView(PullDownRefreshHeader headerView) {
        this.headerView = headerView;

        headerTriggerHeight = headerView.getGap();
    }

    public void setPullDownRefreshListListener(
        PullDownRefreshListener pullDownRefreshListener) {
        this.refreshListener = pullDownRefreshListener;
    }

    public void setPullDownRefreshListSubListener(
        PullDownRefreshSubListener pullDownRefreshListener) {
    }
}
