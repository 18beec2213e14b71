/*
 * Builds the fan cafe home screen inside a host fragment: the first onViewCreated inflates the
 * layout, installs a foldable custom header, ties the app bar scroll offset to the header and
 * navigation title, pads for the status bar, then fills a ViewPager with three or four article
 * tabs that log analytics when selected. Tab styling is posted to a later UI pass, and later cafe
 * data arriving through onUpdateData refreshes the favorite button, the tab bar template and the
 * header. The fields set during onViewCreated are dereferenced without checks elsewhere, except in
 * onStop and onResume, so other calls must come after it.
 */
package net.daum.android.cafe.activity.cafe;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.CafeHomeView;
import net.daum.android.cafe.activity.cafe.home.TopScrollableView;
import net.daum.android.cafe.activity.cafe.home.view.FanCafeHomeSubView;
import net.daum.android.cafe.activity.cafe.home.view.OnChangeOffsetListener;
import net.daum.android.cafe.activity.cafe.home.view.best.BestArticleFragment;
import net.daum.android.cafe.activity.cafe.home.view.common.FoldableFrameLayout;
import net.daum.android.cafe.activity.cafe.home.view.gallery.PhotoGalleryFragment;
import net.daum.android.cafe.activity.cafe.home.view.imagegrid.ImageGridArticleFragment;
import net.daum.android.cafe.activity.cafe.home.view.recent.RecentArticleFragment;
import net.daum.android.cafe.activity.myhome.Refreshable;
import net.daum.android.cafe.activity.myhome.adapter.PagerAdapter;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.CafeInfoModel;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.CafeTabStrip;
import net.daum.android.cafe.widget.NewFavoriteButton;
import net.daum.android.cafe.widget.SlidingTabLayout;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;
import net.daum.android.cafe.widget.cafelayout.TabMenu;

public class FanCafeHomeView implements CafeHomeView, OnUpdateDataListener<CafeInfoModel> {

    private NewCafeLayout cafeLayout;
    private SlidingTabLayout tabWidget;
    private ViewPager viewPager;
    /**
     * Built in initCustomHeaderView and null until then; later code casts it to FanCafeHomeSubView
     * and OnChangeOffsetListener, so the built view must be both.
     */
    private FoldableFrameLayout fanCafeHomeView;
    private CafeHomeFragment fragment;
    private Context context;
    /**
     * Guards onViewCreated so the layout is inflated, and the pager built, only once per instance.
     */
    private boolean inited = false;
    /**
     * Decides whether the fourth, fan magazine tab and its badge are created.
     */
    private boolean isUseFanMagazine = false;
    private PagerAdapter adapter;

    public FanCafeHomeView(CafeHomeFragment fragment) {
        this.fragment = fragment;
        // Later cast to FragmentActivity in initAdapter, so the fragment must be attached to one.
        context = fragment.getContext();
    }


    @Override
    public void onStop() {
        // The header exists only after onViewCreated, so lifecycle calls before that do nothing.
        if (fanCafeHomeView == null) {
            return;
        }
        ((FanCafeHomeSubView) fanCafeHomeView).onStop();
    }

    @Override
    public void onResume() {
        if (fanCafeHomeView == null) {
            return;
        }
        ((FanCafeHomeSubView) fanCafeHomeView).onResume();
    }


    @Override
    public void onViewCreated(View root, CafeInfoModel model) {
        if (inited) {
            return;
        }
        // Set before the work so that a repeated call returns at once.
        inited = true;
        ((RelativeLayout) root.findViewById(R.id.cafe_layout_wrap))
                .addView(fragment.getActivity().getLayoutInflater().inflate(R.layout.view_fan_cafe_home, null));
        // Read before initAdapter and bindTabWidget, which both branch on it.
        isUseFanMagazine = model.getCafeInfo().getFanCafeInfo().isUseFanMagazine();
        // Must run first: every following init step uses cafeLayout.
        initView(root);
        initCustomHeaderView();
        initNavigationBarTitleExpandedArea();
        initAppbarTopPadding();
        initAdapter(model);
    }

    @Override
    public void setOnClickTabBarButtonListener(View.OnClickListener listener) {
        cafeLayout.setOnClickTabBarButtonListener(listener);
    }

    @Override
    public void setOnClickNavigationBarButtonListener(View.OnClickListener listener) {
        cafeLayout.setOnClickNavigationBarButtonListener(listener);
    }

    private void initView(View root) {
        cafeLayout = (NewCafeLayout) root.findViewById(R.id.cafe_layout);
        tabWidget = (SlidingTabLayout) root.findViewById(R.id.activity_cafe_home_tabwidget);
        viewPager = (ViewPager) root.findViewById(R.id.activity_cafe_home_viewpager);

    }

    /**
     * 팬카페 커스텀 헤더 영역
     */
    private void initCustomHeaderView() {
        fanCafeHomeView = FanCafeHomeSubView.build(context);
        // The header starts at its full unfolded height.
        fanCafeHomeView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fanCafeHomeView.getUnfoldHeight()));
        cafeLayout.setCustomHeader(fanCafeHomeView, true);
        // The first callback runs on collapse, showing folded content and the bar title; the
        // second runs on expand, showing unfolded content and hiding the title.
        cafeLayout.addOnCustomHeaderOffsetChangedListener(() -> {//collapsed
            fanCafeHomeView.showFoldContent();
            cafeLayout.showNavigationBarTitle(true);
        }, () -> {//expanded
            fanCafeHomeView.showUnfoldContent();
            cafeLayout.showNavigationBarTitle(false);
        });
        // The screen opens expanded, so the title starts hidden to match.
        cafeLayout.showNavigationBarTitle(false);
    }

    private void initAppbarTopPadding() {
        cafeLayout.addAppbarTopPadding(UIUtil.getStatusBarHeight(), false);
    }

    /**
     * 네비게이션바가 확장형일 때 네비게이션 아이템 있는 영역 설정
     */
    private void initNavigationBarTitleExpandedArea() {
        cafeLayout.addOnOffsetChangeListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = 1;
                // Alpha is 1 - 1.5 * scrolled / unfoldHeight; with a 300px header, offset -100
                // gives 0.5 and offset -200 gives 0, so the area fades out by two thirds of the
                // header, and further scrolling yields negative values passed on unchanged.
                alpha -= -verticalOffset * 1.5f / fanCafeHomeView.getUnfoldHeight();
				((OnChangeOffsetListener)fanCafeHomeView).onChangedOffset(alpha);
                cafeLayout.setNavigationBarTitleExpandedAreaAlpha(alpha);
                // Between 0 and 1 visibility is left as it was; the area hides at 0 or below and
                // reappears only back at full alpha.
                if (alpha <= 0f) {
                    cafeLayout.showNavigationBarTitleExpandedArea(false);
                } else if (alpha >= 1f) {
                    cafeLayout.showNavigationBarTitleExpandedArea(true);
                }
            }
        });
        View btnProfile = cafeLayout.findViewById(R.id.navigation_button_menu_profile);
        // The button may be absent from the current navigation bar, hence the null check.
        if (btnProfile != null) {
            btnProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onClickButtonProfile();
                }
            });
        }
        View btnFavorite = cafeLayout.findViewById(R.id.navigation_button_menu_favorite);
        if (btnFavorite != null) {
            btnFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onClickButtonFavorite();
                }
            });
        }
    }


    @Override
    public void setNavigationBarTitle(String title) {
        cafeLayout.setNavigationBarTitle(R.id.cafehome_navigation_title_text, title);
    }


    private void initAdapter(CafeInfoModel model) {
        String grpcode = model.getCafeInfo().getGrpcode();
        adapter = new PagerAdapter((FragmentActivity) context);
        // Tab order is fixed as recent, best, gallery, then the optional fan magazine at index 3;
        // the analytics below and initFanMagTab rely on these positions.
        adapter.addFragment(RecentArticleFragment.builder().grpCode(grpcode).build(), R.string.CafeHomeView_tab_latest);
        adapter.addFragment(BestArticleFragment.builder().grpCode(grpcode).build(), R.string.CafeHomeView_tab_popular);
        adapter.addFragment(PhotoGalleryFragment.builder().grpCode(grpcode).build(), R.string.CafeHomeView_tab_gallery);
        if (isUseFanMagazine) {
            adapter.addFragment(ImageGridArticleFragment.builder().grpCode(grpcode).fanCafe().build(), R.string.CafeHomeView_fancafe_tab_fan_magazine);
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // A fresh map per selection carries the group code as the page view query.
                HashMap<String, String> actionInfo = new HashMap<>();
                actionInfo.put("grpcode", grpcode);

                if (index == 0) {
                    TiaraUtil.click(context, "CAFE|CAFE_HOME", "MERGE_ETC", "tab_area recent_tab");
                    TiaraUtil.pageViewWithQuery(context, "CAFE|CAFE_HOME", "LIST_RECENT", actionInfo);
                } else if (index == 1) {
                    TiaraUtil.click(context, "CAFE|CAFE_HOME", "MERGE_ETC", "tab_area hot_tab");
                    TiaraUtil.pageViewWithQuery(context, "CAFE|CAFE_HOME", "LIST_HOT", actionInfo);
                } else if (index == 2) {
                    TiaraUtil.click(context, "CAFE|CAFE_HOME", "MERGE_ETC", "tab_area imag_tab");
                    TiaraUtil.pageViewWithQuery(context, "CAFE|CAFE_HOME", "LIST_IMAGE", actionInfo);
                } else if (index == 3) {
                    TiaraUtil.click(context, "CAFE|CAFE_HOME", "MERGE_ETC", "tab_area fanzine_tab");
                    TiaraUtil.pageViewWithQuery(context, "CAFE|CAFE_HOME", "LIST_FANZINE", actionInfo);
                }
            }
        });
        viewPager.setAdapter(adapter);
        bindTabWidget();
    }

    private void bindTabWidget() {
        // Deferred with post to a later UI pass so the tab views can be queried by index in the
        // code that follows.
        tabWidget.post(() -> {
            if (tabWidget == null) {
                return;
            }

            tabWidget.setCustomTabView(R.layout.item_fancafe_home_tab, android.R.id.text1);
            tabWidget.setViewPager(viewPager);
            tabWidget.setSelectedIndicatorColors(context.getResources().getColor(R.color.point_color));

            // A limit of 4 keeps every page of the at most four tabs alive, so switching tabs does
            // not rebuild fragments.
            viewPager.setOffscreenPageLimit(4);
            onTabChangeListener();
        });
    }

    private void onTabChangeListener() {
        // The pager starts on tab 0, so it is coloured as selected before any selection event.
        setTabTextColor(0, true);
        // Without this check the lookup of child 3 would fail on a three-tab strip.
        if (isUseFanMagazine) {
            initFanMagTab();
        }

        // On every selection all tabs are recoloured, the selected one with point_color and the
        // rest with text_main.
        tabWidget.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                final int tabCount = tabWidget.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    setTabTextColor(i, i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Re-tapping the current tab goes to onReselectedTab.
        tabWidget.setListener(this::onReselectedTab);
    }

    private void initFanMagTab() {
        // Child 0 of the tab widget is cast to CafeTabStrip, and its fourth child is the fan
        // magazine tab, whose icon shows the new badge.
        ImageView imageView = (ImageView) ((LinearLayout) ((CafeTabStrip) tabWidget.getChildAt(0)).getChildAt(3)).findViewById(android.R.id.icon);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.badge_h_18_new);
    }

    private void setTabTextColor(int index, boolean isSelect) {
        TextView textView = (TextView) ((LinearLayout) ((CafeTabStrip) tabWidget.getChildAt(0)).getChildAt(index)).findViewById(android.R.id.text1);
        // The current text is rewrapped with a colour span covering its full length, replacing
        // whatever span it had before.
        Spannable WordToSpan = new SpannableString(String.valueOf(textView.getText()));
        WordToSpan.setSpan(new ForegroundColorSpan(isSelect ? context.getResources().getColor(R.color.point_color) : context.getResources().getColor(R.color.text_main)), 0, WordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(WordToSpan);
    }

    /**
     * Re-tapping a tab calls scrollTop on its fragment; only when that returns false, and the
     * fragment is Refreshable, is the page refreshed instead.
     */
    private void onReselectedTab(int index) {
        Fragment fragment = adapter.getItem(index);
        if (fragment != null
                && fragment instanceof TopScrollableView
                && !((TopScrollableView) fragment).scrollTop()
                && fragment instanceof Refreshable) {
            ((Refreshable) fragment).refresh();
        }
    }


    @Override
    public void onUpdateData(CafeInfoModel item) {
        // On success the favorite state, tab bar and header update; otherwise only the server
        // message is shown as a toast.
        if (item.isResultOk()) {
            updateFav(item);
            // Guests and members get different tab bar templates, and both select the MY_CAFE
            // menu.
            if (item.isGuest()) {
                cafeLayout.setTabBar(TabBarTemplate.CAFE_HOME_FOR_GUEST);
            } else {
                cafeLayout.setTabBar(TabBarTemplate.CAFE_HOME_FOR_MEMBER);
            }
            cafeLayout.selectTabMenu(TabMenu.MY_CAFE);

            // Forwarded only when the header also listens for cafe data.
            if (fanCafeHomeView instanceof OnUpdateDataListener) {
                ((OnUpdateDataListener) fanCafeHomeView).onUpdateData(item);
            }

        } else {
            Toast.makeText(context, item.getResultMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    private void updateFav(CafeInfoModel data) {
        // Reads the same favorite button wired in initNavigationBarTitleExpandedArea; absent from
        // some bars, so null is skipped.
        NewFavoriteButton favoriteItem = (NewFavoriteButton) cafeLayout.findViewById(R.id.navigation_button_menu_favorite);
        if (favoriteItem != null) {
            favoriteItem.setState(data.isFavorite() ? FavoriteState.YES : FavoriteState.NO);
        }
    }

    @Override
    public void setFold(boolean isFold) {
        // The unfold click is logged when the bar is collapsed at call time, regardless of isFold.
        if (cafeLayout.isCollapsed()) {
            TiaraUtil.click(context, "CAFE|CAFE_HOME", "HOME_FANCAFE", "bg_area unfold_title");
        }
        cafeLayout.setCollapseAppBar(isFold);
    }

    @Override
    public void scrollTop() {
        // Only the visible page is scrolled, and its scrollTop result is ignored here.
        Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
        if (fragment != null) {
            if (fragment instanceof TopScrollableView) {
                ((TopScrollableView) fragment).scrollTop();
            }
        }
    }

    @Override
    public void reloadAll() {
        // Refreshes every page in the adapter, skipping any that are not Refreshable.
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = adapter.getItem(i);
            if (fragment != null && fragment instanceof Refreshable) {
                ((Refreshable) fragment).refresh();
            }
        }
    }

    @Override
    public boolean isCollapsed() {
        return cafeLayout.isCollapsed();
    }
}
