/*
 * Shows search results for one query as two swipeable pages, cafe names first and cafe articles
 * second, under a tab strip. The query must be set with setQuery before the view is created,
 * because initAdapter passes it to both child fragments when it builds the pager. Page changes are
 * logged with the selected tab, and onDestroyView tells both child fragments to unregister their
 * events.
 */
package net.daum.android.cafe.activity.search;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.myhome.adapter.PagerAdapter;
import net.daum.android.cafe.util.TiaraUtil;

public class SearchResultFragment extends CafeBaseFragment {
    public static String TAG = SearchResultFragment.class.getSimpleName();

    private View contentView;
    private PagerAdapter adapter;
    private TabLayout tabWidget;
    private ViewPager viewPager;

    /**
     * Read only once, when the child pages are created; changing it afterwards does not reach
     * them.
     */
    private String query;

    public SearchResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_search_result, container, false);
        }

        doAfterSetView();

        return contentView;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public SearchResultFragment setQuery(String query) {
        this.query = query;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void doAfterSetView() {
        tabWidget = (TabLayout) contentView.findViewById(R.id.search_result_tabwidget);
        viewPager = (ViewPager) contentView.findViewById(R.id.search_result_viewpager);
        initAdapter();
    }

    private void initAdapter() {
        // getContext() is cast to FragmentActivity, so the fragment must be hosted by one.
        adapter = new PagerAdapter((FragmentActivity) getContext());
        // onDestroyView relies on this page order when it casts page 0 and page 1 to these two
        // types.
        adapter.addFragment(new SearchCafeNameFragment().setQuery(query), R.string.Search_tab_cafe_name);
        adapter.addFragment(new SearchCafeArticleFragment().setQuery(query), R.string.Search_tab_cafe_article);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is logged as "search_area cafe_name_tab"; any other page is logged as
                // "search_area post_tab".
                TiaraUtil.click(getContext(), "TOP|SEARCH_ALL", "SEARCH_PAGE", "search_area " + (position == 0 ? "cafe_name_tab" : "post_tab"));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        bindTabWidget();
    }

    private void bindTabWidget() {
        // Adds tabs only while the strip is still empty, so a reused tab strip does not get
        // duplicates.
        if (tabWidget.getChildCount() == 0) {
            tabWidget.addTab(tabWidget.newTab().setText(R.string.Search_tab_cafe_name).setTag(R.id.search_tab_cafename));
            tabWidget.addTab(tabWidget.newTab().setText(R.string.Search_tab_cafe_article).setTag(R.id.search_tab_cafename));
        }

        // Linking the tabs to the pager is deferred to a posted runnable, which first checks that
        // tabWidget is still set.
        tabWidget.post(() -> {
            if (tabWidget == null) {
                return;
            }

            tabWidget.setupWithViewPager(viewPager);
            // A limit of 2 covers both pages, so neither page is destroyed while the other is
            // shown.
            viewPager.setOffscreenPageLimit(2);
        });
    }

    /**
     * Both child pages unregister before the base class tears down the view; the casts depend on
     * the page order set in initAdapter.
     */
    @Override
    public void onDestroyView() {
        ((SearchCafeNameFragment) adapter.getItem(0)).unregisterEvent();
        ((SearchCafeArticleFragment) adapter.getItem(1)).unregisterEvent();
        super.onDestroyView();
    }
}
