/*
 * Vertical LinearLayout that turns a pull at the top of a child RecyclerView into a refresh,
 * growing a header view placed above the list. onInterceptTouchEvent arms a pull only when a down
 * event lands while the first item sits at the top. onTouch, installed on the RecyclerView, then
 * tracks the moves, sends the list a cancel once the finger passes the touch slop, and sizes the
 * header with an easing curve. Releasing past the header's gap holds the header at that height and
 * calls refresh(); the caller must then call endLoading to collapse it. isStartable, isUpdatable
 * and isUpdating mark the armed, pulling and refreshing phases.
 */
package net.daum.android.cafe.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

public class PullDownRefreshRecyclerviewWrapper extends LinearLayout implements View.OnTouchListener {

	private static final int STAND_GAP = 30;
	RecyclerView listView;
	PullDownRefreshHeader headerView;
	/**
	 * Touch slop that a pull must exceed before the wrapper takes the gesture over from the list.
	 */
	private int startFireGap;
	private int listId = -1;
	private int headerId = -1;
	private boolean isEnable = true;
	private boolean isStartable = false;
	private boolean isUpdatable = false;
	private boolean isUpdating = false;
	private float initPointY;
	/**
	 * Header height that arms a refresh: 30dp converted to pixels by default, replaced by the
	 * header's getGap once a header is set.
	 */
	private int stdGap = STAND_GAP;
	/**
	 * Display height, used as the easing duration so that a drag the full height of the screen
	 * reaches the end of the curve.
	 */
	int viewHeight;
	PullDownRefreshListener listener;
	PullDownRefreshSubListener subListener;

	public PullDownRefreshRecyclerviewWrapper(Context context) {
		super(context);
		init();
	}

	public PullDownRefreshRecyclerviewWrapper(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	protected void init() {
		setOrientation(VERTICAL);
		startFireGap = ViewConfiguration.getTouchSlop();
		stdGap = UIUtil.convertDipToPx(getContext(), STAND_GAP);

		WindowManager win = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		viewHeight = win.getDefaultDisplay().getHeight();
	}

	protected void init(AttributeSet attrs) {
		init();
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PullDownRefreshWrapper);
			// index 1: list view id, index 0: header layout
			listId = a.getResourceId(1, -1);
			headerId = a.getResourceId(0, -1);

			a.recycle();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Both ids default to -1, so the list and the header are wired only when the layout names
		// them.
		if (listId > 0) {
			RecyclerView listView = (RecyclerView) findViewById(listId);
			setListView(listView);
		}

		if (headerId > 0) {
			View header = View.inflate(getContext(), headerId, null);
			PullDownRefreshHeader refreshHeader = (PullDownRefreshHeader) header;
			setHeaderView(refreshHeader);
		}
	}

	protected void setListView(RecyclerView listView) {
		this.listView = listView;
		this.listView.setOnTouchListener(PullDownRefreshRecyclerviewWrapper.this);
	}

	public void setOuterHeaderView(PullDownRefreshHeader pullDownRefreshHeader) {
		headerView = pullDownRefreshHeader;
		// Adopts a header that lives elsewhere: only its gap is taken, and it is not added to this
		// layout.
		stdGap = headerView.getGap();
	}

	protected View getHeaderView() {
		return (View) headerView;
	}

	protected void setHeaderView(PullDownRefreshHeader pullDownRefreshHeader) {
		this.headerView = pullDownRefreshHeader;
		stdGap = pullDownRefreshHeader.getGap();
		View view = (View) pullDownRefreshHeader;

		// The header starts at zero height and is inserted as the first child, above the list, so
		// a pull only has to change its height.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		addView(view, 0, lp);
	}

	protected void setHeaderViewHeight(int h) {
		ViewGroup.LayoutParams lp = getHeaderView().getLayoutParams();
		lp.height = h;
		getHeaderView().setLayoutParams(lp);
	}

	protected void startLoading() {
		if (listener != null) {
			isUpdating = true;
			listener.refresh();
		}
	}

	private void performScrollEvent(int scrollState) {

		if (listView != null) {
			listView.onScrollStateChanged(scrollState);
		}
	}

	public void endLoading() {
		performScrollEvent(RecyclerView.SCROLL_STATE_IDLE);
		setHeaderViewHeight(0);
		// Clearing isUpdating re-enables both touch handlers, which ignore every event while a
		// refresh runs.
		isUpdating = false;
		headerView.onUpdated();
		if (subListener != null) {
			subListener.onFinishPullDown();
		}
	}

	public void setPullDownRefreshListListener(PullDownRefreshListener listener) {
		this.listener = listener;
	}

	public void setPullDownRefreshListSubListener(PullDownRefreshSubListener listener) {
		this.subListener = listener;
	}

	@Override
	public void setEnabled(boolean isEnable) {
		this.isEnable = isEnable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		// Never intercepts; it only records whether the gesture began with the first item's top at
		// or below the list's top edge, and at what raw y.
		if (isEnable && !isUpdating) {
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				int i = getFirstVisiblePosition();
				View view = listView.getChildAt(i);
				if (view != null) {
					float top = view.getTop();

					if (i == 0 && top >= 0) {
						isStartable = true;
						initPointY = e.getRawY();
					}

				}

			}
			return false;
		}
		return false;
	}

	private int getFirstVisiblePosition() {

		RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
		// Staggered grids use the first completely visible item of the first span; any other
		// layout manager returns 0 and so counts as being at the top.
		if (layoutManager instanceof GridLayoutManager) {
			return ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
		} else if (layoutManager instanceof LinearLayoutManager) {
			return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			StaggeredGridLayoutManager staggeredGridLayoutManager = ((StaggeredGridLayoutManager) layoutManager);
			if (staggeredGridLayoutManager.getSpanCount() > 0) {
				return staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null)[0];
			} else {
				return 0;
			}
		} else {
			return 0;
		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		if (isEnable && !isUpdating) {
			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				if (isStartable) {
					int gp = (int) (e.getRawY() - initPointY);

					if (isUpdatable) {
						ViewGroup.LayoutParams lp = getHeaderView().getLayoutParams();
						if (gp >= 0) {
							// With an 1800px display, c is 300: a 900px drag gives t = 0.5 and 300
							// × 0.5 × 1.5 + 1 = 226px, and a full 1800px drag tops out at 301px.
							int curGap = easeOutQuad(gp, 1, viewHeight / 6, viewHeight);
							// pullRatio rises from 0 to 1 as the header approaches stdGap, and
							// stays at 1 beyond it.
							float pullRatio = curGap < stdGap ? (float) curGap / stdGap : 1;
							headerView.onTouch(pullRatio);
							// Comparing the previous height with the new one fires onUpdateEnable
							// or onUpdateDisable only when the gap is crossed, not on every move.
							if (lp.height < stdGap && curGap >= stdGap) {
								headerView.onUpdateEnable();
							} else if (lp.height > stdGap && curGap <= stdGap) {
								headerView.onUpdateDisable();
							}
							lp.height = curGap;
							getHeaderView().setLayoutParams(lp);

							performScrollEvent(RecyclerView.SCROLL_STATE_DRAGGING);
							return true;
						} else {
							lp.height = 0;
							getHeaderView().setLayoutParams(lp);
							return true;
						}
					} else {
						// Once the finger passes the slop, the list gets this move and then a
						// cancel so it stops its own scrolling; initPointY shifts by the slop so
						// the header grows from near zero instead of jumping.
						if (gp > startFireGap) {

							listView.scrollBy(0, 0);
							initPointY += startFireGap;
							isUpdatable = true;
							listView.dispatchTouchEvent(e);
							e.setAction(MotionEvent.ACTION_CANCEL);
							listView.onTouchEvent(e);

							if (subListener != null) {
								subListener.onStartPullDown();
							}

							return true;
						}
					}
				}
				break;
			case MotionEvent.ACTION_UP:

				initPointY = 0;
				ViewGroup.LayoutParams lp = getHeaderView().getLayoutParams();
				if (isUpdatable) {
					// The release reaches the list as a cancel, so the list does not treat the
					// drag as a click or a fling.
					e.setAction(MotionEvent.ACTION_CANCEL);

					if (isStartable) {
						listView.dispatchTouchEvent(e);
						// Releasing past stdGap snaps the header to stdGap, sets isUpdating and
						// calls refresh; otherwise the header collapses and the sub-listener hears
						// that the pull ended.
						if (lp.height > stdGap) {
							lp.height = stdGap;
							getHeaderView().setLayoutParams(lp);
							isStartable = false;
							isUpdatable = false;
							isUpdating = true;
							headerView.onLoading();
							startLoading();
							return true;
						} else {
							lp.height = 0;
							if (subListener != null) {
								subListener.onFinishPullDown();
							}
						}
					}
				} else {
					lp.height = 0;
					if (subListener != null) {
						subListener.onFinishPullDown();
					}
				}
				isStartable = false;
				isUpdatable = false;

				getHeaderView().setLayoutParams(lp);
				break;
			case MotionEvent.ACTION_CANCEL:
				isStartable = false;
				isUpdatable = false;

				break;
			}
			return false;
		}
		return false;
	}

	public boolean isUpdating() {
		return isUpdating;
	}

	private int easeOutQuad(float t, float b, float c, float d) {
		t /= d;

		// Quadratic ease-out b + c·t·(2 − t), with t normalised by d; it rises quickly at first
		// and flattens out at t = 1.
		return (int) (-c * t * (t - 2) + b);
	}
}
