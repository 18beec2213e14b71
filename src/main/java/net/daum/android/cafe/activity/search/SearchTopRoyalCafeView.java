/*
 * A LinearLayout that shows recommended cafes grouped by category in a tabbed ViewPager, with one
 * page per RoyalCafe entry. It starts in a loading state; setData hides the loading layout, shows
 * the content and builds the pager, opening on a randomly chosen tab. The selected tab's category
 * id is kept in selectedParacateId, and the "more" button passes it to the SearchActivity.
 * setActivity must be called before setData, because the pager uses the activity's fragment
 * manager, and before the more button is tapped.
 */
package net.daum.android.cafe.activity.search;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.search.model.RecommendResult;
import net.daum.android.cafe.activity.search.model.RoyalCafe;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.SlidingTabLayout;
import net.daum.android.cafe.widget.WrapContentViewPager;

public class SearchTopRoyalCafeView extends LinearLayout {
    private View contentView;
    private View loadingLayout;
    private SlidingTabLayout tabLayout;
    private WrapContentViewPager viewPager;
    private SearchActivity activity;
    private TextView moreTitle;
    private ArrayList<RoyalCafe> royalCafes;
    private View moreView;
    /**
     * Category id of the page being shown. It is set in initViewPager and on each page selection,
     * and it stays null until setData runs.
     */
    private String selectedParacateId;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Logs the tab click, then updates the more title and the selected id from this page's
            // entry and recolors every tab: the selected one in the point color, the others in the
            // main text color.
            TiaraUtil.click(getContext(), "TOP|SEARCH_ALL", "SEARCH_PAGE", "recommend_area vvip_" + royalCafes.get(position).getParcate() + "_tab");
            selectedParacateId = royalCafes.get(position).getParcateid();
            moreTitle.setText(CafeStringUtil.getTemplateMessage(activity, R.string.Search_royal_cafes_more, new String[]{royalCafes.get(position).getParcatename()}));
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TextView textView = (TextView) tabLayout.getTabChildAt(i);
                if (i == position) {
                    setFocusTab(textView, true);
                } else {
                    setFocusTab(textView, false);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * One page per royalCafes entry; each page is a SearchRoyalCafeListFragment built from that
     * entry's cafes and category name.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return SearchRoyalCafeListFragment.builder()
                    .setReferTop(true)
                    .setItems(royalCafes.get(position).getCafes())
                    .setParacate(royalCafes.get(position).getParcate())
                    .setParacatename(royalCafes.get(position).getParcatename())
                    .setLayoutId(R.layout.fragment_search_royal_cafes_list)
                    .build();
        }

        @Override
        public int getCount() {
            return royalCafes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return royalCafes.get(position).getParcatename();
        }
    }

    public SearchTopRoyalCafeView(Context context) {
        this(context, null);
    }

    public SearchTopRoyalCafeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTopRoyalCafeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself, so the findViewById calls in initLayout find the
        // children directly.
        LayoutInflater.from(context).inflate(R.layout.fragment_search_royal_cafes, this);
        initLayout();
    }

    public void setActivity(SearchActivity activity) {
        this.activity = activity;
    }

    public void setData(RecommendResult result) {
        // The list must be non-empty, because Random.nextInt in initViewPager throws for a bound
        // of zero.
        royalCafes = result.getRoyalCafes();

        loadingLayout.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);

        initViewPager();
    }

    private void initViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(activity.getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.point_color));
        tabLayout.setViewPager(viewPager);
        // Example: with 4 categories, nextInt(4) yields 0 to 3; a result of 2 opens the third tab.
        int random = new Random().nextInt(royalCafes.size());
        viewPager.setCurrentItem(random);
        // The page listener is not attached yet, so the title, the id and the tab color for this
        // first page are set by hand here.
        TextView tabTextView = (TextView) tabLayout.getTabChildAt(random);
        selectedParacateId = royalCafes.get(random).getParcateid();
        moreTitle.setText(CafeStringUtil.getTemplateMessage(activity, R.string.Search_royal_cafes_more, new String[]{royalCafes.get(random).getParcatename()}));
        setFocusTab(tabTextView, true);
        // Registered after the initial selection, so that random pick is not logged as a tab click
        // by onPageSelected.
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private void initLayout() {
        loadingLayout = findViewById(R.id.fragment_search_royal_cafes_loading);
        contentView = findViewById(R.id.fragment_search_royal_cafes_main_content);
        tabLayout = findViewById(R.id.fragment_search_royal_cafes_tab_layout);
        viewPager = findViewById(R.id.fragment_search_royal_cafes_viewpager);
        moreView = findViewById(R.id.fragment_search_royal_cafes_more_btn);
        moreTitle = findViewById(R.id.fragment_search_royal_cafes_more_title);

        // The view stays in the loading state until setData is called.
        loadingLayout.setVisibility(VISIBLE);
        contentView.setVisibility(GONE);

        moreView.setOnClickListener(view -> {
            // The activity is read at click time, so it must be set by then.
            activity.moveToRoyalCafesMain(selectedParacateId);
        });
    }

    private void setFocusTab(TextView view, boolean isFocus) {
        // A null tab view is ignored.
        if (view != null) {
            view.setTextColor(isFocus ? getContext().getResources().getColor(R.color.point_color) : getContext().getResources().getColor(R.color.text_main));
        }
    }
}
