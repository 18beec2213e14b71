/*
 * A ListView loads further pages through a MoreListListener, either when a scroll stops near the
 * end or when the footer is tapped. A footer inflated from the footer_layout attribute is attached
 * as a header or a footer, and its state follows the flags here. loading blocks duplicate requests
 * until endLoading or showErrorView, and errorState stops scroll-triggered loads until a tap
 * retries. The list registers itself as its own scroll listener and forwards events to any
 * listener set through setOnScrollListener.
 */
package net.daum.android.cafe.widget.list;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;


/**
 * The footer is attached either as a list header (footerOnTop) or as a footer; footerAdded tracks
 * whether it is currently attached in either case.
 */
public class MoreListView extends ListView implements View.OnClickListener,
    AbsListView.OnScrollListener {

    public MoreListFooter footerView;
    public MoreListListener moreListListener;
    public boolean footerOnTop;
    /**
     * Set by loadMore and cleared only by endLoading or showErrorView, so the caller must call one
     * of them after each more() request.
     */
    public boolean loading;
    /**
     * True after showErrorView; it blocks loadByScroll, so only a footer tap can retry, and
     * loadMore clears it.
     */
    public boolean errorState;
    public AbsListView.OnScrollListener scrollListener;
    public boolean footerAdded;

    public MoreListView(Context context) {
        this(context, null);
    }

    public MoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public MoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    public final void refreshFooterState() {
        // With a listener and adapter, the listener decides from the adapter count whether more
        // exists, and manual loading is requested; without them the footer stays attached with
        // manual loading off.
        if (moreListListener != null && getAdapter() != null) {
            applyMoreState(moreListListener.hasMoreList(getAdapter().getCount()), true);
        } else {
            applyMoreState(true, false);
        }
    }

    /**
     * In the top mode, removal uses removeHeaderView, and showFooterView re-adds it as a header
     * when more items exist again.
     */
    public final void applyMoreState(boolean always, boolean manualLoading) {
        if (footerView != null) {
            if (always) {
                if (!footerAdded) {
                    showFooterView();
                }

                footerView.showMoreView(manualLoading);
            } else {
                if (footerOnTop) {
                    removeHeaderView((View) footerView);
                    footerAdded = false;
                }
                else
                {
                    hideFooterView();
                }
            }
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        loading = false;
        errorState = false;
        // -1 marks "no footer layout"; resource ids are positive, so the check below skips
        // inflation for it.
        int footerLayoutId = -1;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoreView);
            footerLayoutId = a.getResourceId(R.styleable.MoreView_footer_layout, -1);
            // Read before setFooterView, which uses it to choose between header and footer
            // placement.
            footerOnTop = a.getBoolean(R.styleable.MoreView_is_top, false);
            a.recycle();
        }

        // The list listens to its own scrolling only when a footer layout is given, so
        // scroll-triggered loading needs that attribute.
        if (footerLayoutId > 0) {
            // Runs in the constructor, before any adapter is set, so the footer is in place when
            // setAdapter wraps the adapter.
            setFooterView((MoreListFooter) View.inflate(getContext(), footerLayoutId, null));
            super.setOnScrollListener(this);
        }
    }

    public final void loadMore() {
        if (loading) {
            return;
        }

        loading = true;

        if (moreListListener != null) {
            if (footerView != null) {
                // after an error, show the retry progress briefly before requesting more
                if (errorState) {
                    footerView.showErrorLoadingView();
                    // The request goes out 500 ms later on the calling thread's looper, after the
                    // retry spinner is shown; loading stays true meanwhile, so repeat taps return
                    // early.
                    new Handler().postDelayed(() -> moreListListener.more(), 500L);
                } else {
                    footerView.showLoadingBar();
                    moreListListener.more();
                }
            }

            // Reached only with a listener; without one, loading remains true and errorState is
            // unchanged.
            errorState = false;
        }
    }

    public void endLoading() {
        refreshFooterState();

        loading = false;
    }

    public boolean hasMore() {
        // False when either the listener or the adapter is missing.
        return moreListListener != null && getAdapter() != null ?
            moreListListener.hasMoreList(getAdapter().getCount()) :
            false;
    }

    public void hideFooterView() {
        if (footerView != null && footerAdded) {
            try {
                // In top mode nothing is removed here; applyMoreState removes the header directly.
                if (!footerOnTop) {
                    removeFooterView((View) footerView);
                    footerAdded = false;
                }
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadByScroll(int scrollState) {
        // scrollState 0 is SCROLL_STATE_IDLE, so the check runs only when a scroll comes to rest.
        if ((scrollState == 0)
            && (getAdapter() != null)
            && (!errorState)) {
            int itemCount = getAdapter().getCount();

            if (moreListListener != null && moreListListener.hasMoreList(itemCount)) {
                // distance to the end the footer sits on
                int lastItem;
                // Bottom mode example: count 50, one footer view and last visible position 45 give
                // 50 - 1 - 45 = 4, under 8, so loading starts. Top mode: one header plus first
                // visible position 3 also gives 4. Math.abs keeps a negative bottom distance
                // within range.
                if (footerOnTop) {
                    lastItem = getHeaderViewsCount() + getFirstVisiblePosition();
                } else {
                    lastItem = itemCount - getFooterViewsCount() - getLastVisiblePosition();
                }

                if (Math.abs(lastItem) < 8) {
                    loadMore();
                }
            }
        }
    }

    @Override
    public void onClick(View footerItem) {
        loadMore();
    }

    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(listView, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
        loadByScroll(scrollState);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(listView, scrollState);
        }
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The observer re-evaluates the footer on every data change of this adapter, so the footer
        // detaches once the listener reports no more items.
        listAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                refreshFooterState();
            }
        });
        refreshFooterState();
    }

    public void setFooterView(MoreListFooter view) {
        footerView = view;
        // The footer's more button reports to onClick here, which calls loadMore.
        footerView.setOnclickListener(this);
        if (footerOnTop) {
            addHeaderView((View) footerView);
        } else {
            addFooterView((View) footerView);
        }
        footerAdded = true;
    }

    public void setMoreListListener(MoreListListener moreListener) {
        moreListListener = moreListener;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener scrollListener) {
        // Does not call super, so the list itself stays the framework's scroll listener and this
        // one only receives forwarded calls.
        this.scrollListener = scrollListener;
    }

    public void showErrorView() {
        // Clears loading so the next tap can start a retry.
        errorState = true;
        loading = false;
        if (footerView != null) {
            if (!footerAdded) {
                showFooterView();
            }

            footerView.showErrorView();
        }
    }

    public void showFooterView() {
        if (footerView != null && !footerAdded) {
            try {
                if (footerOnTop) {
                    addHeaderView((View) footerView);
                } else {
                    addFooterView((View) footerView);
                }
                footerAdded = true;
            } catch (Exception localException) {
                // A failure while attaching is printed and footerAdded stays false.
                localException.printStackTrace();
            }
        }
    }
}
