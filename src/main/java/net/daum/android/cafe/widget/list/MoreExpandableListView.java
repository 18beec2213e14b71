/*
 * ExpandableListView that shows a "more" footer, or a header when styled that way, and asks a
 * MoreListListener for the next page when the user taps it or stops scrolling near the end. A
 * data-set observer on the adapter re-checks hasMoreList after every change and shows or drops the
 * footer to match. isLoading blocks repeated requests until endLoading or showErrorView clears it.
 * isErrorVisible stops scroll-triggered loading after an error, so only a tap retries. When a
 * footer is configured, the view becomes its own scroll listener and forwards events to any
 * listener set from outside.
 */
package net.daum.android.cafe.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import net.daum.android.cafe.R;

public class MoreExpandableListView extends ExpandableListView implements
		View.OnClickListener, AbsListView.OnScrollListener {

	private boolean isHeader;
	protected MoreListFooter footerView;
	protected MoreListListener listener;
	private boolean isFooterViewAttached;
	/**
	 * Scroll loading starts when fewer than this many rows separate the visible edge from the end,
	 * or from the start in header mode.
	 */
	private static final int LOAD_GAP_CNT = 8;
	private OnScrollListener scrollListener;
	private boolean isLoading;
	private boolean isErrorVisible;

	public MoreExpandableListView(Context context) {
		this(context, null);
	}

	public MoreExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public MoreExpandableListView(Context context, AttributeSet attrs,
			int defstyle) {
		super(context, attrs, defstyle);
		init(context, attrs);
	}

	protected void init(Context context, AttributeSet attrs) {
		isLoading = false;
		isErrorVisible = false;
		int footerId = 0;
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.MoreView);
			// index 0: footer layout, index 1: show as header
			footerId = a.getResourceId(0, -1);
			isHeader = a.getBoolean(1, false);

			a.recycle();
		}
		// footerId stays 0 without attrs and is -1 when the attribute is missing, so in neither
		// case is a footer added or scrolling handled.
		if (footerId > 0) {
			setFooterView((MoreListFooter) View.inflate(getContext(), footerId,
					null));
			super.setOnScrollListener(this);
		}
	}

	protected void setFooterView(MoreListFooter footerView) {
		this.footerView = footerView;
		this.footerView.setOnclickListener(MoreExpandableListView.this);
		// In header mode isFooterViewAttached stays false, so showFooterView and hideFooterView do
		// nothing to it.
		if (isHeader) {
			addHeaderView((View) this.footerView);
		} else {
			addFooterView((View) this.footerView);
			isFooterViewAttached = true;
		}
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				setMoreViewMode();
			}

			@Override
			public void onInvalidated() {
				super.onInvalidated();
				setMoreViewMode();
			}

		});
		setMoreViewMode();
	}

	public void setMoreListListener(MoreListListener listener) {
		this.listener = listener;
	}

	protected void setMoreViewMode() {
		if (listener != null && getAdapter() != null) {
			setMoreViewMode(listener.hasMoreList(getAdapter().getCount()), true);
		} else {
			// Without a listener or an adapter the footer stays shown, but focus is not requested.
			setMoreViewMode(true, false);
		}
	}

	protected void setMoreViewMode(boolean isMore, boolean requestFocus) {
		if (footerView != null) {
			if (isMore) {
				if (!isFooterViewAttached) {
					showFooterView();
				}
				footerView.showMoreView(requestFocus);
			} else {
				if (isHeader) {
					removeHeaderView((View) footerView);
				} else {
					hideFooterView();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		startLoading();
	}

	protected void startLoading() {
		// The flag is set even when no listener exists, so endLoading or showErrorView must run
		// before another load can start.
		if (isLoading) {
			return;
		}

		isLoading = true;
		if (listener != null) {

			if (footerView != null) {
				showLoadingView();
			}
			isErrorVisible = false;
		}
	}

	private void showLoadingView() {
		// After an error the footer shows its retry state, and more() runs 500 ms later on a
		// Handler bound to the current thread's looper.
		if (isErrorVisible) {
			footerView.showErrorLoadingView();
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					listener.more();
				}
			}, 500);
		} else {
			footerView.showLoadingBar();
			listener.more();
		}
	}

	public void showErrorView() {
		isErrorVisible = true;
		isLoading = false;
		if (footerView != null) {
			if (!isFooterViewAttached) {
				showFooterView();
			}
			footerView.showErrorView();
		}
	}

	public void endLoading() {
		setMoreViewMode();
		isLoading = false;
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		// This view stays the real scroll listener; the listener passed in only receives forwarded
		// callbacks.
		this.scrollListener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		loadByScroll(scrollState);

		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}

	public void loadByScroll(int scrollState) {

		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {

			if (getAdapter() != null && !isErrorVisible) {
				int totalCount = getAdapter().getCount();
				if (listener.hasMoreList(totalCount)) {
					int gap = 0;
					if (isHeader) {
						// Header mode measures from the top as first visible position plus header
						// count, e.g. 3 + 1 = 4, which is below 8.
						int si = getFirstVisiblePosition();
						int hi = getHeaderViewsCount();
						gap = si + hi;
					} else {
						int ei = getLastVisiblePosition();
						int fi = getFooterViewsCount();
						// E.g. 50 rows, last visible position 44 and one footer give |50 − 45| =
						// 5, below 8, so loading starts.
						gap = Math.abs(totalCount - (ei + fi));
					}

					if (gap < LOAD_GAP_CNT) {
						startLoading();
					}
				}
			}
		}
	}

	public void showFooterView() {
		if (footerView != null && !isFooterViewAttached) {
			// Add and remove failures are printed rather than thrown, and they leave the flag
			// unchanged.
			try {
				if (!isHeader) {
					addFooterView((View) footerView);
					isFooterViewAttached = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public void hideFooterView() {
		if (footerView != null && isFooterViewAttached) {
			try {
				if (!isHeader) {
					removeFooterView((View) footerView);
					isFooterViewAttached = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public boolean isLoading() {
		return isLoading;
	}

	public boolean hasMore() {
		if (listener != null && getAdapter() != null) {
			return listener.hasMoreList(getAdapter().getCount());
		} else {
			return false;
		}
	}
}
