/*
 * Shows a featured emoticon set as a vertical RecyclerView, with a page-count toast near the top.
 * In landscape it briefly runs the pull-to-refresh indicator to show the featured title and
 * keywords. setFeaturedEmoticon must be called before resizeView, which reads that item to fill
 * the adapter, the toast and the keyword text. resizeView reuses one adapter until clearView drops
 * it.
 */
package com.kakao.emoticon.ui;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.kakao.emoticon.R;
import com.kakao.emoticon.controller.EmoticonSectionViewController;
import com.kakao.emoticon.interfaces.IEmoticonContentView;
import com.kakao.emoticon.model.EmoticonFeaturedItem;
import com.kakao.emoticon.ui.tab.FeaturedItemAdapter;
import com.kakao.emoticon.ui.widget.EmoticonPullToRefreshLayout;
import com.kakao.emoticon.util.ScreenUtils;

import java.util.Locale;

public class FeaturedView extends ContentFrameView implements IEmoticonContentView {
    /**
     * Must be set before resizeView, which dereferences it with no null check.
     */
    private EmoticonFeaturedItem featuredEmoticon;
    private RecyclerView featuredRecyclerView;
    private FeaturedItemAdapter itemAdapter;
    private EmoticonPullToRefreshLayout pullToRefreshLayout;
    private View pageToastView;
    private TextView tvPageCount;

    public FeaturedView(@NonNull Context context) {
        this(context, null);
    }

    public FeaturedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeaturedView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // The layout is inflated into this view, so the findViewById lookups below search its own
        // children.
        inflate(context, R.layout.layout_emoticon_featured, this);

        pullToRefreshLayout = (EmoticonPullToRefreshLayout) findViewById(R.id.emoticon_featured_pulltorefresh);
        featuredRecyclerView = (RecyclerView) findViewById(R.id.rv_featured);
        pageToastView = findViewById(R.id.ll_featured_page_toast);
        tvPageCount = (TextView) findViewById(R.id.tv_featured_page_count);

        featuredRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        featuredRecyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setFeaturedEmoticon(EmoticonFeaturedItem featuredItem) {
        featuredEmoticon = featuredItem;
    }

    /**
     * Writes width into dimension[0] and height into dimension[1], so the array needs at least two
     * slots. If the view's width differs from the screen width (for example, before layout, when
     * it is 0), the screen width and the default pager height are used. Otherwise it measures
     * itself and records its height as the pager height.
     */
    public void getViewSize(int[] dimension) {
        final int width;
        final int height;

        if (getWidth() != ScreenUtils.INSTANCE.getWidth()) {
            width = ScreenUtils.INSTANCE.getWidth() - getPaddingLeft() - getPaddingRight();
            height = DefaultViewSizeProvider.getPagerHeight(getContext());
        } else {
            width = getWidth() - getPaddingLeft() - getPaddingRight();
            height = getHeight() - getPaddingTop() - getPaddingBottom();

            DefaultViewSizeProvider.setMeasuredPagerHeight(height);
        }

        dimension[0] = width;
        dimension[1] = height;
    }

    /**
     * Hides the page toast once the list is scrolled more than 10 dp from the top and shows it
     * again when back within that distance.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (recyclerView.computeVerticalScrollOffset() > ScreenUtils.INSTANCE.dp2px(10)) {
                if (pageToastView.getVisibility() != View.GONE) {
                    pageToastView.setVisibility(View.GONE);
                }
            } else {
                if (pageToastView.getVisibility() != View.VISIBLE) {
                    pageToastView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void resizeView() {

        int[] viewSize = new int[2];
        getViewSize(viewSize);

        // Stable ids are set only when the adapter is created, before it is attached, because
        // RecyclerView refuses the change once observers are registered.
        if (itemAdapter == null) {
            itemAdapter = new FeaturedItemAdapter(getContext());
            itemAdapter.setHasStableIds(true);
        }

        itemAdapter.setKeywords(featuredEmoticon.getKeywords());
        itemAdapter.setEmoticonList(featuredEmoticon.getEmoticons());

        featuredRecyclerView.setAdapter(itemAdapter);

        // The toast appears only for more than one emoticon. For example, 5 items give the text
        // "/5", and Locale.US keeps the digits ASCII.
        if (featuredEmoticon.getEmoticons().size() > 1) {
            pageToastView.setVisibility(View.VISIBLE);
            tvPageCount.setText(String.format(Locale.US, "/%d", featuredEmoticon.getEmoticons().size()));
            // Removing before adding keeps one listener registered across repeated resizeView
            // calls.
            featuredRecyclerView.removeOnScrollListener(onScrollListener);
            featuredRecyclerView.addOnScrollListener(onScrollListener);
        } else {
            pageToastView.setVisibility(View.GONE);
        }

        // In landscape the layout is enabled but drag-to-refresh is off, so only the code-driven
        // refresh below shows the text.
        if (ScreenUtils.INSTANCE.isLandscape()) {
            pullToRefreshLayout.setEnabled(true);

            pullToRefreshLayout.setDragRefresh(false);
            StringBuilder keywords = new StringBuilder();
            // Each keyword is prefixed with a space, so ["a", "b"] becomes " a b".
            for (String aKeyword : featuredEmoticon.getKeywords()) {
                keywords.append(" ").append(aKeyword);
            }

            pullToRefreshLayout.setTextLoadingDrawble(getResources().getString(R.string.label_featured_tab_title), keywords.toString(),
                    (int) getResources().getDimension(R.dimen.emoticon_featured_keyword_text), Color.BLACK, viewSize[0]);


        } else {
            pullToRefreshLayout.setEnabled(false);
        }

        // Portrait items are 42 dp shorter than the measured height.
        if (ScreenUtils.INSTANCE.isLandscape()) {
            itemAdapter.setItemHeight(viewSize[1]);
        } else {
            itemAdapter.setItemHeight(viewSize[1] - ScreenUtils.INSTANCE.dp2px(42));
        }


        if (ScreenUtils.INSTANCE.isLandscape()) {
            // Posted so it runs after the current layout, showing the refresh text for about 400
            // ms.
            pullToRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshLayout.startRefreshing(1);
                    pullToRefreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullToRefreshLayout.stopRefreshing();
                        }
                    }, 400);
                }
            });
        }

        setVisibility(VISIBLE);
    }

    @Override
    public void clearView() {
        // The next resizeView then builds a fresh adapter.
        itemAdapter = null;
    }

    @Override
    public void setViewEventListener(EmoticonSectionViewController.ViewEventListener viewEventListener) {
        super.setViewEventListener(viewEventListener);
    }

    @Override
    public View getView() {
        return this;
    }
}
